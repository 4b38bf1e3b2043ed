/*
 * Signs the init message payload through the mPaaS security API and provides small string-array
 * helpers plus an IP address check. signContent takes the auth code from
 * MetaDataReader.getOtherMpaasProperty. It falls back to a fixed default result when signing fails
 * or throws. The remaining methods are independent static helpers.
 */
package com.mpaas.mobile.rome.syncsdk.util;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.mobile.common.netsdkextdependapi.security.SecurityUtil;
import com.alipay.mobile.common.netsdkextdependapi.security.SignRequest;
import com.alipay.mobile.common.netsdkextdependapi.security.SignResult;

import java.util.StringTokenizer;

import strings.NativeBridge;

public final class SignatureUtils {
    /**
     * Returns the signature on success. A failed result logs its error code and returns the
     * initial signInfo. An exception is logged with the signed content and also returns the
     * initial signInfo.
     */
    public static String signContent(Context context, String appKey, String signContent) {
        String signInfo = NativeBridge.a(50977);
        String log = NativeBridge.a(50978) + appKey;
        String TAG = NativeBridge.a(50979);
        SyncLogger.logDebug(TAG, log);
        try {
            SignRequest signRequest = new SignRequest();
            signRequest.authCode = MetaDataReader.getOtherMpaasProperty(context);
            signRequest.appkey = appKey;
            signRequest.content = signContent;
            SignResult signResult = SecurityUtil.signature(signRequest);
            if (!signResult.isSuccess()) {
                String message = NativeBridge.a(50980) + signResult.getErrorCode();
                SyncLogger.logDebug(TAG, message);
                return signInfo;
            } else {
                signInfo = signResult.sign;
            }
        } catch (Exception ex) {
            String error = NativeBridge.a(50981) + signContent + NativeBridge.a(50982) + ex + NativeBridge.a(50983) + ex.getMessage();
            SyncLogger.logError(TAG, error);
        }
        return signInfo;
    }

    /**
     * Starts from a fixed initial string and inserts a separator before every element but the
     * first: {a, b, c} gives initial + a + sep + b + sep + c. An empty array returns the initial
     * string, and a null element is appended as "null".
     */
    public static String joinStrings(String[] stringSequence) {
        String result = NativeBridge.a(50984);
        for (int i = 0; i < stringSequence.length; i++) {
            if (i > 0) {
                result += NativeBridge.a(50985);
            }
            result += stringSequence[i];
        }
        return result;
    }

    public static String[] splitTokens(String inputString) {
        // StringTokenizer skips empty tokens between adjacent delimiters, and countTokens sizes
        // the array to exactly the tokens the loop will fill.
        StringTokenizer st = new StringTokenizer(inputString, NativeBridge.a(50986));
        int count = st.countTokens();
        String[] result = new String[count];
        int index = 0;
        while (st.hasMoreTokens()) {
            String section = st.nextToken();
            result[index] = section;
            index++;
        }
        return result;
    }

    /**
     * Returns a new array and never changes the input. A null array counts as empty and a null
     * item is not appended: {a} with b gives {a, b}, and {a} with null gives a copy {a}.
     */
    public static String[] appendString(String[] stringArray, String item) {
        if (stringArray == null) {
            stringArray = new String[0];
        }
        boolean foundNull = false;
        if (item == null) {
            foundNull = true;
        }
        int size = stringArray.length;
        int flag = foundNull ? 0 : 1;
        String[] updatedArray = new String[size + flag];
        for (int c = 0; c < size; c++) {
            String entry = stringArray[c];
            updatedArray[c] = entry;
        }
        if (flag == 1) {
            updatedArray[size] = item;
        }
        return updatedArray;
    }

    public static boolean isValidIpAddress(String ipAddress) {
        if (TextUtils.isEmpty(ipAddress)) {
            return false;
        }
        // Leading and trailing delimiter characters are stripped before matching.
        ipAddress = trimDelimiters(ipAddress);
        if (ipAddress.matches(NativeBridge.a(50987))) {
            String[] components = ipAddress.split(NativeBridge.a(50988));
            // Relies on the pattern match ensuring at least four numeric parts. Each of the first
            // four parts must be below 255, so a part equal to 255 fails the check.
            if (Integer.parseInt(components[0]) < 255 && Integer.parseInt(components[1]) < 255 &&
                    Integer.parseInt(components[2]) < 255 && Integer.parseInt(components[3]) < 255)
                return true;
        }
        return false;
    }

    public static boolean containsString(String[] stringArray, String item) {
        boolean statusFlag = false;
        for (int index = 0; index < stringArray.length; index++) {
            // TextUtils.equals treats two nulls as equal, so a null item matches a null element.
            if (TextUtils.equals(item, stringArray[index])) {
                statusFlag = true;
                break;
            }
        }
        return statusFlag;
    }

    private static String trimDelimiters(String text) {
        String pattern = NativeBridge.a(50989);
        // Each pass removes one character and then whitespace at both ends, repeating while the
        // text still starts (or ends) with the pattern.
        while (text.startsWith(pattern)) {
            text = text.substring(1, text.length()).trim();
        }
        while (text.endsWith(pattern)) {
            text = text.substring(0, text.length() - 1).trim();
        }
        return text;
    }
}
