package com.alipay.mobile.nebulacore.wallet;
import android.os.Bundle;
import android.text.TextUtils;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PageData;
import com.alipay.mobile.h5container.api.H5Plugin;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.log.H5LogData;
import com.alipay.mobile.nebula.log.H5LogUtil;
import com.alipay.mobile.nebula.provider.H5LogProvider;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulacore.Nebula;
import java.util.HashMap;

/**
 * Builds and sends H5 log records for exceptions, tech events and favorites results. page and
 * pageData are dereferenced without null checks in every log method, so both must be set before
 * any of them runs.
 */
public class H5LoggerPlugin extends H5SimplePlugin {
    private H5LogProvider logProvider;
    private HashMap<String, Object> contextParams;
    private JSONArray logEntries;
    private H5Page page;
    private String bizType;
    private H5PageData pageData;
    private String pageUrl;
    private boolean enabled2 = false;

    private void logException(JSONObject param) {
        char[] errorNameKeyChars = decodeErrorNameKey(502432664 - -526361009 + 19);
        // Each key string is built once and reused both to read from param and to name the logged
        // field, so the incoming name and the logged name cannot drift apart.
        String errorNameKey = new String(errorNameKeyChars).intern();
        String errorName = H5Utils.getString(param, errorNameKey);
        Bundle params = page.getParams();
        char[] sourceParamKeyChars = decodeSourceParamKey(1663731877 - 81151406 - 23);
        String source;
        // A missing page param reads as 2 here, so pages that never set it take the first source
        // value.
        if (H5Utils.getInt(params, new String(sourceParamKeyChars).intern(), 2) == 2) {
            char[] sourceChars = decodeDefaultSourceValue(996666395 + 1099779188 + 26);
            source = new String(sourceChars).intern();
        } else {
            char[] sourceChars = decodeOtherSourceValue(30 - 614860464 ^ 0xac2578cb);
            source = new String(sourceChars).intern();
        }
        char[] statusCodeKeyChars = decodeStatusCodeKey(465138712 + 911765675 - 119);
        String statusCodeKey = new String(statusCodeKeyChars).intern();
        // This is the caller's status; it is replaced below when the resource is the main page
        // resource.
        int statusCode = H5Utils.getInt(param, statusCodeKey);
        char[] errorSourceKeyChars = decodeErrorSourceKey((0x7a7578ee ^ 0x44e047d7) - 20);
        String errorSourceKey = new String(errorSourceKeyChars).intern();
        String errorSource = H5Utils.getString(param, errorSourceKey);
        char[] errorMsgKeyChars = decodeErrorMsgKey(1665647563 - 71383316 - 37);
        String errorMsgKey = new String(errorMsgKeyChars).intern();
        String errorMsg = H5Utils.getString(param, errorMsgKey);
        char[] startKeyChars = decodeStartKey(-95 - 214484316 ^ 0xb08c0f53);
        String startKey = new String(startKeyChars).intern();
        long start = H5Utils.getLong(param, startKey);
        char[] durationKeyChars = decodeDurationKey((0x7aebef1d ^ 0x1d67c36) - 17);
        String durationKey = new String(durationKeyChars).intern();
        long duration = H5Utils.getLong(param, durationKey);
        char[] endKeyChars = decodeEndKey(251374628 - -1053079278 - 42);
        String endKey = new String(endKeyChars).intern();
        long end = H5Utils.getLong(param, endKey);
        char[] resUrlKeyChars = decodeResUrlKey((0x35b2a151 ^ 0x2533ab5b) - 67);
        String resUrlKey = new String(resUrlKeyChars).intern();
        String resUrl = H5Utils.getString(param, resUrlKey);
        char[] mainResUrlChars = decodeMainResUrl(701929056 - 68749165 - 6);
        // equals is called on the constant, so a null resUrl just fails the match instead of
        // throwing. On a match the page's own status code takes over from the one the caller
        // reported.
        if (new String(mainResUrlChars).intern().equals(resUrl)) {
            statusCode = pageData.getStatusCode();
        }

        String code;
        // 400 and above covers every HTTP client and server error status. Any lower value takes
        // the other result.
        if (statusCode >= 400) {
            char[] codeChars = decodeHttpErrorResult(1808392203 - 702825489 - 71);
            code = new String(codeChars).intern();
        } else {
            char[] codeChars = decodeNormalResult((0x620c83d6 ^ 0x550f0518) - 9);
            code = new String(codeChars).intern();
        }
        // a load lasting longer than one minute counts as a timeout
        if (TextUtils.isEmpty(code) && duration > 60 * 1000) {
            // The test is strictly greater than 60000 ms, so a load of exactly 60000 ms keeps the
            // result chosen above. The timeout result only replaces an empty one; a non-empty
            // result is never overwritten by duration.
            char[] codeChars = decodeTimeoutResult(110 - 90700004 ^ 0xcbd78ec4);
            code = new String(codeChars).intern();
        }

        char[] seedIdChars = decodeExceptionSeedId((0x5e233206 ^ 0x2c7791e7) + 58);
        // Fields added between two paramN() calls are grouped under the earlier one, so keep each
        // add in its current position when adding fields.
        H5LogData logData = H5LogData.seedId(new String(seedIdChars).intern()).param1();
        char[] param1KeyChars = decodeParam1Key(1613764310 - 1542339117 - 69);
        // This field is written with a null value; only its name is recorded.
        logData = logData.add(new String(param1KeyChars).intern(), null).param2();
        String appId = pageData.getAppId();
        char[] appIdKeyChars = decodeAppIdKey(73 - 1693044523 ^ 0xc1ae7b25);
        logData = logData.add(new String(appIdKeyChars).intern(), appId);
        String appVersion = pageData.getAppVersion();
        char[] appVersionKeyChars = decodeAppVersionKey((0x6f2a53c6 ^ 0x27ff1095) + 15);
        logData = logData.add(new String(appVersionKeyChars).intern(), appVersion);
        String publicId = pageData.getPublicId();
        char[] publicIdKeyChars = decodePublicIdKey(-18 - 266942918 ^ 0xb3a774d7);
        logData = logData.add(new String(publicIdKeyChars).intern(), publicId);
        // The URL comes from the page, not from pageData, so it reflects the page's current
        // address.
        String url = page.getUrl();
        char[] urlKeyChars = decodeUrlKey(-18 - 373240812 ^ 0xe43eb992);
        logData = logData.add(new String(urlKeyChars).intern(), url).param3()
                .add(errorNameKey, errorName)
                .add(errorMsgKey, errorMsg);
        char[] sourceKeyChars = decodeSourceKey((0x15ee54fe ^ 0x333c6600) + 59);
        // statusCode here is the value after the main-resource override above, not necessarily
        // what the caller sent.
        logData = logData.add(new String(sourceKeyChars).intern(), source)
                .add(statusCodeKey, statusCode)
                .add(errorSourceKey, errorSource)
                .add(endKey, end)
                .add(startKey, start)
                .add(durationKey, duration);
        char[] resultKeyChars = decodeResultKey(-46 - 146192696 ^ 0xb74ff437);
        String resultKey = new String(resultKeyChars).intern();
        logData = logData.add(resultKey, code);
        // The same status value is logged under two names, statusCodeKey above and statusValueKey
        // here; both carry the same number.
        char[] statusValueKeyChars = decodeStatusValueKey(72402559 + 1425419081 - 68);
        String statusValueKey = new String(statusValueKeyChars).intern();
        // Result, status value and resource URL are written twice: once before param4() and again
        // after it, so they appear in both the third and fourth sections. addUniteParam(pageData)
        // closes the record with the page-level fields.
        H5LogUtil.logH5Exception(logData.add(statusValueKey, statusCode)
                .add(resUrlKey, resUrl)
                .param4()
                .add(resultKey, code)
                .add(statusValueKey, statusCode)
                .add(resUrlKey, resUrl).addUniteParam(pageData));
        // Upload is only triggered when a log handler is registered; without one the record is
        // still handed to H5LogUtil but no upload is started here.
        if (Nebula.getH5LogHandler() != null) {
            Nebula.getH5LogHandler().upload();
        }
    }

    /**
     * Logs a tech event: fixed seed id, caller fields read by fixed keys, a timestamp taken at
     * logging time, and extra detail fields only for one specific value of the first field.
     */
    private void logTech(JSONObject param) {
        char[] seedIdChars = new char[21];
        seedIdChars[18] = (char) (0x1fd1 ^ 0x1f84);
        seedIdChars[0] = (char) (seedIdChars[18] ^ 0x1d);
        seedIdChars[13] = (char) (seedIdChars[0] ^ 6);
        seedIdChars[3] = (char) (seedIdChars[13] ^ 9);
        seedIdChars[1] = (char) (seedIdChars[18] ^ 0x60);
        seedIdChars[6] = (char) (seedIdChars[1] ^ 0x79);
        seedIdChars[11] = (char) (seedIdChars[3] ^ 0xe);
        seedIdChars[17] = (char) (seedIdChars[1] ^ 0x66);
        seedIdChars[16] = (char) (seedIdChars[11] ^ 0xc);
        seedIdChars[12] = (char) (seedIdChars[17] ^ 0x1c);
        seedIdChars[7] = (char) (seedIdChars[16] ^ 0xa);
        seedIdChars[10] = (char) (seedIdChars[11] ^ 0x1d);
        seedIdChars[5] = (char) (seedIdChars[1] ^ 0x61);
        seedIdChars[4] = (char) (seedIdChars[5] ^ 0x11);
        seedIdChars[20] = (char) (seedIdChars[10] ^ 0);
        seedIdChars[19] = (char) (seedIdChars[13] ^ 2);
        seedIdChars[9] = (char) (seedIdChars[11] ^ 8);
        seedIdChars[14] = (char) (seedIdChars[16] ^ 0x1a);
        seedIdChars[2] = (char) (seedIdChars[12] ^ 0x10);
        seedIdChars[15] = (char) (seedIdChars[7] ^ 0x1d);
        seedIdChars[8] = (char) (seedIdChars[2] ^ 0x1c);
        H5LogData logData = H5LogData.seedId(new String(seedIdChars).intern()).param1();
        char[] param1KeyChars = new char[6];
        param1KeyChars[3] = (char) (0xfffffa1b ^ 0xfffffa6e);
        param1KeyChars[2] = (char) (param1KeyChars[3] ^ 6);
        param1KeyChars[4] = (char) (param1KeyChars[2] ^ 0x1f);
        param1KeyChars[1] = (char) (param1KeyChars[4] ^ 9);
        param1KeyChars[5] = (char) (param1KeyChars[3] ^ 1);
        param1KeyChars[0] = (char) (param1KeyChars[5] ^ 6);
        String param1Key = new String(param1KeyChars).intern();
        // The same key both reads the value from param and names the logged field. The value is
        // read again further down for the detail check.
        logData = logData.add(param1Key, H5Utils.getString(param, param1Key)).param2();
        char[] param2KeyChars = new char[14];
        param2KeyChars[1] = (char) (0x8ec ^ 0x883);
        param2KeyChars[11] = (char) (param2KeyChars[1] ^ 6);
        param2KeyChars[9] = (char) (param2KeyChars[1] ^ 0xe);
        param2KeyChars[8] = (char) (param2KeyChars[11] ^ 0x1b);
        param2KeyChars[10] = (char) (param2KeyChars[1] ^ 0x1b);
        param2KeyChars[2] = (char) (param2KeyChars[10] ^ 0x17);
        param2KeyChars[0] = (char) (param2KeyChars[8] ^ 0x1e);
        param2KeyChars[5] = (char) (param2KeyChars[0] ^ 9);
        param2KeyChars[3] = (char) (param2KeyChars[1] ^ 0xe);
        param2KeyChars[7] = (char) (param2KeyChars[5] ^ 0x10);
        param2KeyChars[13] = (char) (param2KeyChars[9] ^ 0xf);
        param2KeyChars[12] = (char) (param2KeyChars[8] ^ 0x1d);
        param2KeyChars[6] = (char) (param2KeyChars[0] ^ 0x28);
        param2KeyChars[4] = (char) (param2KeyChars[0] ^ 0x18);
        String param2Key = new String(param2KeyChars).intern();
        // Read as an int, so a non-numeric value in param does not come through as text.
        logData = logData.add(param2Key, H5Utils.getInt(param, param2Key));
        // The timestamp is taken here on the device at logging time, not read from param.
        Long now = System.currentTimeMillis();
        char[] timeKeyChars = new char[16];
        timeKeyChars[4] = (char) (0xe73 ^ 0xe16);
        timeKeyChars[13] = (char) (timeKeyChars[4] ^ 4);
        timeKeyChars[15] = (char) (timeKeyChars[13] ^ 0x11);
        timeKeyChars[14] = (char) (timeKeyChars[4] ^ 8);
        timeKeyChars[9] = (char) (timeKeyChars[15] ^ 0x1d);
        timeKeyChars[10] = (char) (timeKeyChars[14] ^ 8);
        timeKeyChars[8] = (char) (timeKeyChars[9] ^ 4);
        timeKeyChars[1] = (char) (timeKeyChars[14] ^ 0x18);
        timeKeyChars[12] = (char) (timeKeyChars[15] ^ 4);
        timeKeyChars[6] = (char) (timeKeyChars[8] ^ 0x1d);
        timeKeyChars[7] = (char) (timeKeyChars[4] ^ 0x31);
        timeKeyChars[5] = (char) (timeKeyChars[12] ^ 0x1a);
        timeKeyChars[11] = (char) (timeKeyChars[9] ^ 0x1e);
        timeKeyChars[0] = (char) (timeKeyChars[6] ^ 0x17);
        timeKeyChars[2] = (char) (timeKeyChars[0] ^ 0x11);
        timeKeyChars[3] = (char) (timeKeyChars[0] ^ 0x11);
        logData = logData.add(new String(timeKeyChars).intern(), now).param3();
        char[] param3KeyChars = new char[17];
        param3KeyChars[3] = (char) (0xffff9d2a ^ 0xffff9d4f);
        param3KeyChars[1] = (char) (param3KeyChars[3] ^ 0);
        param3KeyChars[10] = (char) (param3KeyChars[3] ^ 0x10);
        param3KeyChars[5] = (char) (param3KeyChars[10] ^ 0x16);
        param3KeyChars[4] = (char) (param3KeyChars[1] ^ 0xa);
        param3KeyChars[13] = (char) (param3KeyChars[5] ^ 0x17);
        param3KeyChars[16] = (char) (param3KeyChars[5] ^ 0xd);
        param3KeyChars[8] = (char) (param3KeyChars[13] ^ 0x11);
        param3KeyChars[14] = (char) (param3KeyChars[8] ^ 0xc);
        param3KeyChars[0] = (char) (param3KeyChars[13] ^ 6);
        param3KeyChars[15] = (char) (param3KeyChars[16] ^ 1);
        param3KeyChars[12] = (char) (param3KeyChars[5] ^ 2);
        param3KeyChars[2] = (char) (param3KeyChars[15] ^ 0x28);
        param3KeyChars[7] = (char) (param3KeyChars[16] ^ 0xa);
        param3KeyChars[6] = (char) (param3KeyChars[8] ^ 0xa);
        param3KeyChars[9] = (char) (param3KeyChars[12] ^ 0x25);
        param3KeyChars[11] = (char) (param3KeyChars[15] ^ 0x1d);
        String param3Key = new String(param3KeyChars).intern();
        // After this point the remaining fields go into the fourth section.
        logData = logData.add(param3Key, H5Utils.getInt(param, param3Key)).param4();
        char[] firstExtraKeyChars = new char[11];
        firstExtraKeyChars[9] = (char) (0x21d4 ^ 0x21a6);
        firstExtraKeyChars[0] = (char) (firstExtraKeyChars[9] ^ 0x1e);
        firstExtraKeyChars[2] = (char) (firstExtraKeyChars[0] ^ 0xf);
        firstExtraKeyChars[7] = (char) (firstExtraKeyChars[9] ^ 6);
        firstExtraKeyChars[1] = (char) (firstExtraKeyChars[2] ^ 0xc);
        firstExtraKeyChars[5] = (char) (firstExtraKeyChars[2] ^ 6);
        firstExtraKeyChars[8] = (char) (firstExtraKeyChars[9] ^ 0x13);
        firstExtraKeyChars[10] = (char) (firstExtraKeyChars[9] ^ 6);
        firstExtraKeyChars[4] = (char) (firstExtraKeyChars[1] ^ 0x1b);
        firstExtraKeyChars[6] = (char) (firstExtraKeyChars[2] ^ 0x30);
        firstExtraKeyChars[3] = (char) (firstExtraKeyChars[0] ^ 0xd);
        String firstExtraKey = new String(firstExtraKeyChars).intern();
        logData = logData.add(firstExtraKey, H5Utils.getString(param, firstExtraKey));
        char[] secondExtraKeyChars = new char[9];
        secondExtraKeyChars[5] = (char) (0x48f2 ^ 0x4897);
        secondExtraKeyChars[6] = (char) (secondExtraKeyChars[5] ^ 0x20);
        secondExtraKeyChars[7] = (char) (secondExtraKeyChars[5] ^ 0xb);
        secondExtraKeyChars[2] = (char) (secondExtraKeyChars[5] ^ 6);
        secondExtraKeyChars[8] = (char) (secondExtraKeyChars[6] ^ 0x21);
        secondExtraKeyChars[1] = (char) (secondExtraKeyChars[5] ^ 0xa);
        secondExtraKeyChars[4] = (char) (secondExtraKeyChars[5] ^ 0x11);
        secondExtraKeyChars[3] = (char) (secondExtraKeyChars[6] ^ 0x24);
        secondExtraKeyChars[0] = (char) (secondExtraKeyChars[3] ^ 0xd);
        String secondExtraKey = new String(secondExtraKeyChars).intern();
        logData = logData.add(secondExtraKey, H5Utils.getString(param, secondExtraKey));
        char[] thirdExtraKeyChars = new char[14];
        thirdExtraKeyChars[6] = (char) (0x69ed ^ 0x6982);
        thirdExtraKeyChars[8] = (char) (thirdExtraKeyChars[6] ^ 0xa);
        thirdExtraKeyChars[9] = (char) (thirdExtraKeyChars[6] ^ 0x3c);
        thirdExtraKeyChars[5] = (char) (thirdExtraKeyChars[9] ^ 0x30);
        thirdExtraKeyChars[3] = (char) (thirdExtraKeyChars[9] ^ 0x36);
        thirdExtraKeyChars[10] = (char) (thirdExtraKeyChars[3] ^ 0x11);
        thirdExtraKeyChars[0] = (char) (thirdExtraKeyChars[5] ^ 0x11);
        thirdExtraKeyChars[7] = (char) (thirdExtraKeyChars[5] ^ 7);
        thirdExtraKeyChars[2] = (char) (thirdExtraKeyChars[0] ^ 0x35);
        thirdExtraKeyChars[11] = (char) (thirdExtraKeyChars[6] ^ 0xe);
        thirdExtraKeyChars[13] = (char) (thirdExtraKeyChars[7] ^ 0x10);
        thirdExtraKeyChars[12] = (char) (thirdExtraKeyChars[13] ^ 6);
        thirdExtraKeyChars[1] = (char) (thirdExtraKeyChars[5] ^ 6);
        thirdExtraKeyChars[4] = (char) (thirdExtraKeyChars[13] ^ 0x1b);
        String thirdExtraKey = new String(thirdExtraKeyChars).intern();
        logData = logData.add(thirdExtraKey, H5Utils.getString(param, thirdExtraKey));
        char[] fourthExtraKeyChars = new char[12];
        fourthExtraKeyChars[2] = (char) (0xffffe7df ^ 0xffffe798);
        fourthExtraKeyChars[6] = (char) (fourthExtraKeyChars[2] ^ 0x28);
        fourthExtraKeyChars[1] = (char) (fourthExtraKeyChars[2] ^ 0x22);
        fourthExtraKeyChars[4] = (char) (fourthExtraKeyChars[2] ^ 0x28);
        fourthExtraKeyChars[5] = (char) (fourthExtraKeyChars[2] ^ 0x24);
        fourthExtraKeyChars[0] = (char) (fourthExtraKeyChars[1] ^ 0x17);
        fourthExtraKeyChars[7] = (char) (fourthExtraKeyChars[5] ^ 7);
        fourthExtraKeyChars[9] = (char) (fourthExtraKeyChars[6] ^ 0x2a);
        fourthExtraKeyChars[11] = (char) (fourthExtraKeyChars[6] ^ 0xb);
        fourthExtraKeyChars[10] = (char) (fourthExtraKeyChars[2] ^ 0x29);
        fourthExtraKeyChars[3] = (char) (fourthExtraKeyChars[11] ^ 1);
        fourthExtraKeyChars[8] = (char) (fourthExtraKeyChars[2] ^ 0x22);
        String fourthExtraKey = new String(fourthExtraKeyChars).intern();
        logData = logData.add(fourthExtraKey, H5Utils.getString(param, fourthExtraKey));
        // Read a second time with the same key as the field logged above, so the check compares
        // the same value that was logged.
        String param1Value = H5Utils.getString(param, param1Key);
        char[] matchChars = new char[5];
        matchChars[4] = (char) (0xffffb725 ^ 0xffffb757);
        matchChars[2] = (char) (matchChars[4] ^ 0);
        matchChars[1] = (char) (matchChars[2] ^ 0);
        matchChars[3] = (char) (matchChars[4] ^ 0x1d);
        matchChars[0] = (char) (matchChars[1] ^ 0x17);
        // equals is called on the constant, so a missing or null first value simply skips the
        // detail fields. Only an exact, case-sensitive match adds them.
        if (new String(matchChars).intern().equals(param1Value)) {
            // The detail fields and addUniteParam(pageData) are applied only inside this branch;
            // outside it the record carries just the fields above.
            H5LogData detailData = logData.param4();
            char[] firstDetailKeyChars = new char[12];
            firstDetailKeyChars[10] = (char) (0xffffd35e ^ 0xffffd339);
            firstDetailKeyChars[3] = (char) (firstDetailKeyChars[10] ^ 8);
            firstDetailKeyChars[7] = (char) (firstDetailKeyChars[3] ^ 0x1c);
            firstDetailKeyChars[4] = (char) (firstDetailKeyChars[3] ^ 0x1d);
            firstDetailKeyChars[5] = (char) (firstDetailKeyChars[4] ^ 0x3f);
            firstDetailKeyChars[2] = (char) (firstDetailKeyChars[10] ^ 0x15);
            firstDetailKeyChars[8] = (char) (firstDetailKeyChars[7] ^ 0);
            firstDetailKeyChars[6] = (char) (firstDetailKeyChars[3] ^ 0xa);
            firstDetailKeyChars[9] = (char) (firstDetailKeyChars[6] ^ 4);
            firstDetailKeyChars[1] = (char) (firstDetailKeyChars[8] ^ 1);
            firstDetailKeyChars[11] = (char) (firstDetailKeyChars[10] ^ 2);
            firstDetailKeyChars[0] = (char) (firstDetailKeyChars[1] ^ 0x17);
            String firstDetailKey = new String(firstDetailKeyChars).intern();
            detailData = detailData.add(firstDetailKey, H5Utils.getString(param, firstDetailKey));
            char[] secondDetailKeyChars = new char[9];
            secondDetailKeyChars[1] = (char) (0xffffcfb7 ^ 0xffffcfc5);
            secondDetailKeyChars[8] = (char) (secondDetailKeyChars[1] ^ 0x17);
            secondDetailKeyChars[4] = (char) (secondDetailKeyChars[8] ^ 0x17);
            secondDetailKeyChars[7] = (char) (secondDetailKeyChars[1] ^ 0x16);
            secondDetailKeyChars[6] = (char) (secondDetailKeyChars[4] ^ 0x1d);
            secondDetailKeyChars[2] = (char) (secondDetailKeyChars[6] ^ 0x1d);
            secondDetailKeyChars[3] = (char) (secondDetailKeyChars[7] ^ 0xb);
            secondDetailKeyChars[5] = (char) (secondDetailKeyChars[4] ^ 0x31);
            secondDetailKeyChars[0] = (char) (secondDetailKeyChars[5] ^ 0x26);
            String secondDetailKey = new String(secondDetailKeyChars).intern();
            detailData = detailData.add(secondDetailKey, H5Utils.getString(param, secondDetailKey));
            char[] thirdDetailKeyChars = new char[9];
            thirdDetailKeyChars[2] = (char) (0x4a7f ^ 0x4a0d);
            thirdDetailKeyChars[5] = (char) (thirdDetailKeyChars[2] ^ 0x26);
            thirdDetailKeyChars[6] = (char) (thirdDetailKeyChars[2] ^ 0xb);
            thirdDetailKeyChars[7] = (char) (thirdDetailKeyChars[5] ^ 0x24);
            thirdDetailKeyChars[4] = (char) (thirdDetailKeyChars[5] ^ 0x26);
            thirdDetailKeyChars[8] = (char) (thirdDetailKeyChars[7] ^ 0x15);
            thirdDetailKeyChars[3] = (char) (thirdDetailKeyChars[2] ^ 0x1d);
            thirdDetailKeyChars[1] = (char) (thirdDetailKeyChars[3] ^ 0x1d);
            thirdDetailKeyChars[0] = (char) (thirdDetailKeyChars[5] ^ 0x31);
            String thirdDetailKey = new String(thirdDetailKeyChars).intern();
            detailData.add(thirdDetailKey, H5Utils.getString(param, thirdDetailKey)).addUniteParam(pageData);
        }

        // Sent through the Nebula tech channel, unlike exceptions, and no upload is triggered
        // afterwards.
        H5LogUtil.logNebulaTech(logData);
    }

    /**
     * Logs the result of a favorites action under the fixed H5_FAVORITES_RESULT seed id.
     */
    private void logFavoritesResult(JSONObject param) {
        H5LogData logData = H5LogData.seedId(H5Plugin.CommonEvents.H5_FAVORITES_RESULT).param1();
        char[] itemId = new char[3];
        itemId[2] = (char) (0x7bd0 ^ 0x7bbc);
        itemId[1] = (char) (itemId[2] ^ 0x1e);
        itemId[0] = (char) (itemId[1] ^ 7);
        // The value read from param becomes the field name here and the field value is null, so
        // what is recorded is the caller's value, not a fixed key.
        logData = logData.add(H5Utils.getString(param, new String(itemId).intern()), null)
                .param2();
        char[] itemName = new char[11];
        itemName[2] = (char) (0x4669 ^ 0x461a);
        itemName[6] = (char) (itemName[2] ^ 3);
        itemName[8] = (char) (itemName[6] ^ 0x19);
        itemName[4] = (char) (itemName[6] ^ 2);
        itemName[10] = (char) (itemName[2] ^ 0x1d);
        itemName[9] = (char) (itemName[8] ^ 6);
        itemName[1] = (char) (itemName[2] ^ 0x16);
        itemName[7] = (char) (itemName[6] ^ 4);
        itemName[5] = (char) (itemName[4] ^ 0x1b);
        itemName[3] = (char) (itemName[9] ^ 0xc);
        itemName[0] = (char) (itemName[1] ^ 1);
        // Same pattern as above: the value of the second param field is used as the field name,
        // with a null value.
        logData = logData.add(H5Utils.getString(param, new String(itemName).intern()), null)
                .param3();
        // The app id comes from pageData, not from param, so it always reflects the hosting page's
        // app.
        String appId = pageData.getAppId();
        char[] appIdKey = new char[5];
        appIdKey[1] = (char) (0x29c6 ^ 0x29b6);
        appIdKey[4] = (char) (appIdKey[1] ^ 0x14);
        appIdKey[3] = (char) (appIdKey[1] ^ 0x39);
        appIdKey[2] = (char) (appIdKey[1] ^ 0);
        appIdKey[0] = (char) (appIdKey[3] ^ 0x28);
        logData = logData.add(new String(appIdKey).intern(), appId).param4();
        char[] itemVersion = new char[11];
        itemVersion[4] = (char) (0xffff862d ^ 0xffff864e);
        itemVersion[5] = (char) (itemVersion[4] ^ 6);
        itemVersion[8] = (char) (itemVersion[4] ^ 0x11);
        itemVersion[9] = (char) (itemVersion[4] ^ 0xa);
        itemVersion[2] = (char) (itemVersion[5] ^ 0x1f);
        itemVersion[7] = (char) (itemVersion[8] ^ 0x13);
        itemVersion[6] = (char) (itemVersion[2] ^ 0x14);
        itemVersion[0] = (char) (itemVersion[6] ^ 0xc);
        itemVersion[1] = (char) (itemVersion[9] ^ 0);
        itemVersion[10] = (char) (itemVersion[7] ^ 0xe);
        itemVersion[3] = (char) (itemVersion[4] ^ 0x30);
        // The version is read from param under one key and logged under a different, shorter key
        // below.
        String version = H5Utils.getString(param, new String(itemVersion).intern());
        char[] versionKey = new char[2];
        versionKey[0] = (char) (0x224d ^ 0x222f);
        versionKey[1] = (char) (versionKey[0] ^ 0x11);
        // Unlike logTech, page-level fields are always appended here through
        // addUniteParam(pageData).
        H5LogUtil.logNebulaTech(logData.add(new String(versionKey).intern(), version)
                .addUniteParam(pageData));
    }
}
