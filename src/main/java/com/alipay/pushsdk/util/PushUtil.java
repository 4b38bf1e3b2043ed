/*
 * Helpers for the push SDK: read manifest meta-data, check whether the app is debuggable, open the
 * URL of a push message in an activity, and start the app's push message service. All methods are
 * static and keep no shared state. openUrl takes the URL from dealWithHUAWEIUrl, which may insert
 * one character into it on the Huawei platform. It then gets the intent action from decodeChars.
 * startPushMsgService has two overloads: the shorter one always passes true for
 * firstTimeNotification. Both put the notifier's key, data and two flags into an intent scoped to
 * the app's own package. Errors in openUrl are logged and never thrown; startPushMsgService only
 * guards against a null context.
 */
package com.alipay.pushsdk.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.pushsdk.content.OreoServiceUnlimited;
import com.alipay.pushsdk.data.MPPushMsg;
import com.alipay.pushsdk.data.NotifierInfo;
import com.alipay.pushsdk.data.PushOsType;
import com.alipay.pushsdk.thirdparty.ThirdPartyUtil;
import com.alipay.pushsdk.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PushUtil {

    private static final String HW_URL_INDEX = "hw_index";
    private static final String HW_URL_PARAM = "hw_url";

    /**
     * 处理华为通道的URL参数组装
     */
    private static String dealWithHUAWEIUrl(Context context, MPPushMsg pushMsg) throws JSONException {
        // Only the Huawei platform changes the URL; every other platform gets pushMsg.getUrl()
        // back as is, even when it is null or empty.
        if (ThirdPartyUtil.getPlatform(context) != PushOsType.HUAWEI) {
            return pushMsg.getUrl();
        }

        String targetUrl = pushMsg.getUrl();
        String extraParams = pushMsg.getParams();
        // A null or empty params string means the URL is returned unchanged. JSON is parsed only
        // after this check, so a malformed params string throws JSONException to openUrl, which
        // logs it.
        if (TextUtils.isEmpty(extraParams)) {
            return targetUrl;
        }
        JSONObject jsonObject = new JSONObject(extraParams);
        // The JSON key name is built at run time from a single seed by chained XOR steps. Each
        // entry reads only entries already set on earlier lines, so the order of these lines must
        // be kept.
        char[] flagKey = new char[6];
        flagKey[2] = (char) (0xfffff1bc ^ 0xfffff1e3);
        flagKey[5] = (char) (flagKey[2] ^ 0x33);
        flagKey[3] = (char) (flagKey[2] ^ 0x2a);
        flagKey[1] = (char) (flagKey[2] ^ 0x28);
        flagKey[4] = (char) (flagKey[3] ^ 7);
        flagKey[0] = (char) (flagKey[2] ^ 0x37);
        // optInt returns 0 when the key is missing or not numeric, so only a value of exactly 1
        // turns the insertion on; 0, 2 or an absent key all leave the URL unchanged.
        boolean huaweiUrlSuc = jsonObject.optInt(new String(flagKey).intern()) == 1;
        if (huaweiUrlSuc) {
            char[] indexKey = new char[8];
            indexKey[1] = (char) (0x5af1 ^ 0x5a86);
            indexKey[7] = (char) (indexKey[1] ^ 0xf);
            indexKey[4] = (char) (indexKey[7] ^ 0x16);
            indexKey[0] = (char) (indexKey[7] ^ 0x10);
            indexKey[6] = (char) (indexKey[0] ^ 0xd);
            indexKey[2] = (char) (indexKey[1] ^ 0x28);
            indexKey[3] = (char) (indexKey[7] ^ 0x11);
            indexKey[5] = (char) (indexKey[7] ^ 0x1c);
            // A missing index key also gives 0, which inserts at the very start of the URL. An
            // index below 0 or above the URL length makes StringBuilder.insert throw
            // StringIndexOutOfBoundsException, which openUrl catches and logs.
            int index = jsonObject.optInt(new String(indexKey).intern());
            // A null URL combined with the flag set makes this constructor throw
            // NullPointerException; openUrl's generic branch catches it.
            StringBuilder sb = new StringBuilder(targetUrl);
            char[] insertChars = {(char) (0xfffffe93 ^ 0xfffffeb0)};
            // Exactly one character is inserted. For a 20-character URL with index 5, it lands
            // after the fifth character, the following characters shift right by one, and the
            // result is 21 characters long.
            sb.insert(index, new String(insertChars).intern());
            return sb.toString();
        } else {
            return targetUrl;
        }
    }

    /**
     * Get ApplciationInfo's metaData
     */
    public static String getMetaData(Context ctx, String key) {
        // The application context is used only to reach the PackageManager. The package name is
        // still read from ctx, so both point at the same app.
        Context appContext = ctx.getApplicationContext();
        try {
            // GET_META_DATA is required here; without it ApplicationInfo.metaData is not filled
            // in, and every lookup would return null.
            ApplicationInfo ai = appContext.getPackageManager().getApplicationInfo(
                    ctx.getPackageName(), PackageManager.GET_META_DATA);
            // Returns null both when the app has no meta-data block and when the key is absent, so
            // callers cannot tell these two cases apart.
            if (ai.metaData == null) {
                return null;
            }
            Object value = ai.metaData.get(key);
            if (null == value) {
                return null;
            }
            // A String is returned as is, and an Integer is turned into text, for example 42
            // becomes "42". Any other type, such as a boolean or float, falls through to
            // Bundle.getString, which returns null for values that are not strings.
            if (value instanceof String) {
                return (String) value;
            } else if (value instanceof Integer) {
                return Integer.toString((Integer) value);
            } else {
                return ai.metaData.getString(key);
            }

        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package also yields null, so every caller must handle a null result.
            return null;
        }
    }

    /**
     * 获取Debug模式
     */
    public static boolean isDebug(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().
                    getApplicationInfo(context.getPackageName(), 16384);
            // The result depends only on the FLAG_DEBUGGABLE bit of the app's flags. Any exception
            // during the lookup is treated as not debuggable.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Launches a view of the message's URL, adjusted for Huawei, as a new task. Deep-link actions
     * also carry the raw params and the message itself. No exception leaves this method: JSON
     * errors and all other failures go to LogUtil.e.
     */
    public static void openUrl(Context context, MPPushMsg pushMsg) {
        try {
            // Both steps can fail: dealWithHUAWEIUrl can throw JSONException or an index error,
            // and Uri.parse throws NullPointerException on a null URL. The catch block below
            // handles all of these.
            Uri dest = Uri.parse(dealWithHUAWEIUrl(context, pushMsg));
            // The intent action comes from decodeChars. The whole 26-character result depends on
            // this computed argument, so changing the arithmetic changes every character of the
            // action.
            Intent intent = new Intent(new String(decodeChars(93135245 - -1915778402 - 51)).intern());
            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed from a context that is not an
            // Activity, such as a service or receiver. Without it, Android rejects the call from
            // such contexts.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(dest);
            if (pushMsg.isActionDeepLink()) {
                // Like every extra name in this file, the params key is assembled character by
                // character through XOR steps, each step reading only entries already assigned.
                char[] paramsKey = new char[4];
                paramsKey[3] = (char) (0xffff8231 ^ 0xffff8250);
                paramsKey[1] = (char) (paramsKey[3] ^ 0);
                paramsKey[2] = (char) (paramsKey[1] ^ 0x15);
                paramsKey[0] = (char) (paramsKey[2] ^ 0x10);
                // The params extra is the same raw JSON string that dealWithHUAWEIUrl reads,
                // passed on unchanged, including its index and flag fields.
                intent.putExtra(new String(paramsKey).intern(), pushMsg.getParams());
                char[] msgKey = new char[11];
                msgKey[9] = (char) (0x576b ^ 0x5718);
                msgKey[0] = (char) (msgKey[9] ^ 0x1e);
                msgKey[10] = (char) (msgKey[0] ^ 0xa);
                msgKey[3] = (char) (msgKey[10] ^ 0x17);
                msgKey[7] = (char) (msgKey[9] ^ 0x2c);
                msgKey[4] = (char) (msgKey[7] ^ 0x2a);
                msgKey[1] = (char) (msgKey[7] ^ 0x2f);
                msgKey[5] = (char) (msgKey[9] ^ 0);
                msgKey[6] = (char) (msgKey[9] ^ 0x1b);
                msgKey[2] = (char) (msgKey[10] ^ 0x38);
                msgKey[8] = (char) (msgKey[7] ^ 0x32);
                // The whole MPPushMsg object is attached under a second fixed name, so the opened
                // activity can read both the raw params and the full message.
                intent.putExtra(new String(msgKey).intern(), pushMsg);
            }
            // If no activity handles the intent, startActivity throws ActivityNotFoundException.
            // It ends up in the generic branch below and is logged together with the exception.
            context.startActivity(intent);
        } catch (Exception e) {
            // JSON failures log only a fixed message with no throwable. Every other exception is
            // logged with the exception attached, so its stack trace reaches LogUtil.
            if (e instanceof JSONException) {
                char[] message = new char[27];
                message[26] = (char) (0xffffc7a1 ^ 0xffffc7c5);
                message[23] = (char) (message[26] ^ 0xd);
                message[3] = (char) (message[26] ^ 8);
                message[25] = (char) (message[26] ^ 1);
                message[7] = (char) (message[23] ^ 8);
                message[13] = (char) (message[25] ^ 0x17);
                message[22] = (char) (message[13] ^ 0x13);
                message[8] = (char) (message[26] ^ 0x13);
                message[11] = (char) (message[23] ^ 0x49);
                message[4] = (char) (message[26] ^ 0x44);
                message[16] = (char) (message[11] ^ 0x4a);
                message[24] = (char) (message[25] ^ 9);
                message[12] = (char) (message[23] ^ 0x1c);
                message[20] = (char) (message[13] ^ 0x52);
                message[19] = (char) (message[16] ^ 4);
                message[18] = (char) (message[24] ^ 3);
                message[6] = (char) (message[25] ^ 0x10);
                message[21] = (char) (message[19] ^ 8);
                message[0] = (char) (message[4] ^ 0x44);
                message[15] = (char) (message[11] ^ 0);
                message[10] = (char) (message[19] ^ 7);
                message[2] = (char) (message[21] ^ 7);
                message[17] = (char) (message[10] ^ 0x1a);
                message[5] = (char) (message[10] ^ 1);
                message[14] = (char) (message[0] ^ 8);
                message[9] = (char) (message[16] ^ 0xf);
                message[1] = (char) (message[15] ^ 0x45);
                LogUtil.e(new String(message).intern());
            } else {
                char[] messageData = new char[45];
                messageData[27] = (char) (0xffffa558 ^ 0xffffa537);
                messageData[16] = (char) (messageData[27] ^ 6);
                messageData[2] = (char) (messageData[16] ^ 8);
                messageData[41] = (char) (messageData[2] ^ 0x41);
                messageData[44] = (char) (messageData[27] ^ 6);
                messageData[15] = (char) (messageData[41] ^ 0x54);
                messageData[8] = (char) (messageData[44] ^ 0x1d);
                messageData[24] = (char) (messageData[16] ^ 0xc);
                messageData[26] = (char) (messageData[41] ^ 0x54);
                messageData[11] = (char) (messageData[27] ^ 0x1b);
                messageData[0] = (char) (messageData[41] ^ 0x55);
                messageData[23] = (char) (messageData[26] ^ 1);
                messageData[21] = (char) (messageData[8] ^ 0x54);
                messageData[34] = (char) (messageData[44] ^ 0x49);
                messageData[36] = (char) (messageData[16] ^ 6);
                messageData[31] = (char) (messageData[2] ^ 0xe);
                messageData[7] = (char) (messageData[26] ^ 7);
                messageData[40] = (char) (messageData[11] ^ 0);
                messageData[32] = (char) (messageData[44] ^ 7);
                messageData[38] = (char) (messageData[34] ^ 0x4d);
                messageData[12] = (char) (messageData[24] ^ 0x45);
                messageData[42] = (char) (messageData[31] ^ 0x1a);
                messageData[10] = (char) (messageData[26] ^ 6);
                messageData[5] = (char) (messageData[16] ^ 0xc);
                messageData[20] = (char) (messageData[8] ^ 0xd);
                messageData[13] = (char) (messageData[2] ^ 0);
                messageData[37] = (char) (messageData[12] ^ 0x52);
                messageData[30] = (char) (messageData[31] ^ 0x1d);
                messageData[35] = (char) (messageData[38] ^ 0xb);
                messageData[29] = (char) (messageData[30] ^ 5);
                messageData[17] = (char) (messageData[42] ^ 3);
                messageData[4] = (char) (messageData[11] ^ 0x18);
                messageData[19] = (char) (messageData[44] ^ 0x1d);
                messageData[43] = (char) (messageData[5] ^ 0x17);
                messageData[18] = (char) (messageData[37] ^ 0x1b);
                messageData[33] = (char) (messageData[36] ^ 8);
                messageData[3] = (char) (messageData[40] ^ 0x16);
                messageData[6] = (char) (messageData[5] ^ 0x45);
                messageData[39] = (char) (messageData[26] ^ 0x15);
                messageData[25] = (char) (messageData[16] ^ 0x49);
                messageData[1] = (char) (messageData[35] ^ 8);
                messageData[14] = (char) (messageData[7] ^ 0x10);
                messageData[22] = (char) (messageData[38] ^ 9);
                messageData[28] = (char) (messageData[7] ^ 0x53);
                messageData[9] = (char) (messageData[4] ^ 0xd);
                LogUtil.e(new String(messageData).intern(), e);
            }
        }
    }

    // 拉起PushMsgService
    public static void startPushMsgService(Context context, NotifierInfo info, boolean isLaunchApplication) {
        // Treats every call without an explicit flag as a first-time notification.
        startPushMsgService(context, info, isLaunchApplication, true);
    }

    /**
     * @param firstTimeNotification 是否第一次发送通知
     */
    public static void startPushMsgService(Context context, NotifierInfo info, boolean isLaunchApplication, boolean firstTimeNotification) {
        // A null context only logs a fixed message and returns, so no service is started. info is
        // not checked: a null info throws NullPointerException at getMsgKey.
        if (context == null) {
            char[] array = new char[53];
            array[28] = (char) (0xffffd2a1 ^ 0xffffd2c9);
            array[37] = (char) (array[28] ^ 0xd);
            array[30] = (char) (array[28] ^ 0xd);
            array[3] = (char) (array[28] ^ 0x1c);
            array[42] = (char) (array[3] ^ 0x11);
            array[48] = (char) (array[3] ^ 4);
            array[9] = (char) (array[48] ^ 3);
            array[25] = (char) (array[48] ^ 0x20);
            array[36] = (char) (array[30] ^ 0x37);
            array[20] = (char) (array[9] ^ 1);
            array[50] = (char) (array[9] ^ 0x16);
            array[40] = (char) (array[30] ^ 0xc);
            array[27] = (char) (array[48] ^ 3);
            array[35] = (char) (array[40] ^ 0xc);
            array[15] = (char) (array[50] ^ 0x49);
            array[16] = (char) (array[27] ^ 0x53);
            array[8] = (char) (array[48] ^ 0x19);
            array[43] = (char) (array[16] ^ 0x44);
            array[24] = (char) (array[16] ^ 0x49);
            array[21] = (char) (array[42] ^ 0x11);
            array[46] = (char) (array[3] ^ 0x1f);
            array[2] = (char) (array[30] ^ 0xb);
            array[6] = (char) (array[50] ^ 0x11);
            array[33] = (char) (array[48] ^ 0x19);
            array[32] = (char) (array[24] ^ 0x1f);
            array[12] = (char) (array[42] ^ 0x10);
            array[29] = (char) (array[21] ^ 0x27);
            array[10] = (char) (array[25] ^ 0x70);
            array[18] = (char) (array[28] ^ 0x1c);
            array[17] = (char) (array[30] ^ 0x16);
            array[0] = (char) (array[29] ^ 0x30);
            array[22] = (char) (array[12] ^ 0x34);
            array[1] = (char) (array[27] ^ 0x1c);
            array[51] = (char) (array[29] ^ 0x37);
            array[13] = (char) (array[30] ^ 9);
            array[38] = (char) (array[42] ^ 6);
            array[31] = (char) (array[27] ^ 1);
            array[4] = (char) (array[50] ^ 0);
            array[26] = (char) (array[1] ^ 0x1a);
            array[5] = (char) (array[1] ^ 0x17);
            array[52] = (char) (array[8] ^ 0x47);
            array[23] = (char) (array[24] ^ 5);
            array[44] = (char) (array[12] ^ 0x55);
            array[41] = (char) (array[46] ^ 0x1d);
            array[34] = (char) (array[24] ^ 0xa);
            array[47] = (char) (array[4] ^ 0xc);
            array[7] = (char) (array[34] ^ 0x43);
            array[45] = (char) (array[30] ^ 0x16);
            array[14] = (char) (array[29] ^ 0x3f);
            array[39] = (char) (array[15] ^ 0x49);
            array[19] = (char) (array[26] ^ 0x14);
            array[11] = (char) (array[37] ^ 0xb);
            array[49] = (char) (array[45] ^ 3);
            LogUtil.e(new String(array).intern());
            return;
        }
        // The package name is used three times: as the action prefix, as the target package and as
        // a category. setPackage confines the intent to this app. Android also requires service
        // intents to be explicit from API 21 onward, where implicit ones throw
        // IllegalArgumentException.
        String action = context.getPackageName();
        Intent intent = new Intent();
        char[] actionSuffix = new char[29];
        actionSuffix[1] = (char) (0xffff88a3 ^ 0xffff88d3);
        actionSuffix[8] = (char) (actionSuffix[1] ^ 4);
        actionSuffix[20] = (char) (actionSuffix[1] ^ 0x2f);
        actionSuffix[27] = (char) (actionSuffix[20] ^ 0x1a);
        actionSuffix[25] = (char) (actionSuffix[8] ^ 0x3d);
        actionSuffix[3] = (char) (actionSuffix[8] ^ 7);
        actionSuffix[17] = (char) (actionSuffix[1] ^ 0x31);
        actionSuffix[19] = (char) (actionSuffix[27] ^ 0);
        actionSuffix[24] = (char) (actionSuffix[17] ^ 4);
        actionSuffix[2] = (char) (actionSuffix[27] ^ 0x30);
        actionSuffix[13] = (char) (actionSuffix[3] ^ 0x3e);
        actionSuffix[10] = (char) (actionSuffix[3] ^ 0x1c);
        actionSuffix[28] = (char) (actionSuffix[10] ^ 0x2b);
        actionSuffix[11] = (char) (actionSuffix[8] ^ 0x1a);
        actionSuffix[22] = (char) (actionSuffix[19] ^ 0);
        actionSuffix[14] = (char) (actionSuffix[3] ^ 0x36);
        actionSuffix[7] = (char) (actionSuffix[10] ^ 0xc);
        actionSuffix[9] = (char) (actionSuffix[14] ^ 0x2c);
        actionSuffix[18] = (char) (actionSuffix[20] ^ 0x18);
        actionSuffix[21] = (char) (actionSuffix[13] ^ 0x1f);
        actionSuffix[6] = (char) (actionSuffix[1] ^ 0x11);
        actionSuffix[16] = (char) (actionSuffix[8] ^ 0x27);
        actionSuffix[0] = (char) (actionSuffix[21] ^ 0x7c);
        actionSuffix[4] = (char) (actionSuffix[0] ^ 0x46);
        actionSuffix[23] = (char) (actionSuffix[7] ^ 0x20);
        actionSuffix[15] = (char) (actionSuffix[6] ^ 0x32);
        actionSuffix[12] = (char) (actionSuffix[23] ^ 0x6d);
        actionSuffix[26] = (char) (actionSuffix[22] ^ 0x13);
        actionSuffix[5] = (char) (actionSuffix[1] ^ 0x5e);
        // The action is the package name followed by a fixed suffix built above. Apps with
        // different package names therefore always get different actions.
        intent.setAction(action + new String(actionSuffix).intern());
        intent.setPackage(action);
        intent.addCategory(action);
        //消息体
        String msgKey = info.getMsgKey();
        char[] msgKeyName = new char[11];
        msgKeyName[4] = (char) (0x6b90 ^ 0x6bcf);
        msgKeyName[1] = (char) (msgKeyName[4] ^ 0x2a);
        msgKeyName[10] = (char) (msgKeyName[1] ^ 0xc);
        msgKeyName[5] = (char) (msgKeyName[1] ^ 0x18);
        msgKeyName[8] = (char) (msgKeyName[1] ^ 0x1e);
        msgKeyName[6] = (char) (msgKeyName[5] ^ 0x1e);
        msgKeyName[0] = (char) (msgKeyName[4] ^ 0x2f);
        msgKeyName[7] = (char) (msgKeyName[0] ^ 0x17);
        msgKeyName[2] = (char) (msgKeyName[0] ^ 3);
        msgKeyName[3] = (char) (msgKeyName[2] ^ 0x1b);
        msgKeyName[9] = (char) (msgKeyName[10] ^ 0x1c);
        // Each extra name is a fixed string built at run time. Any component that reads these
        // extras must use the identical names.
        intent.putExtra(new String(msgKeyName).intern(), msgKey);
        String msgData = info.getMsgData();
        char[] msgDataName = new char[12];
        msgDataName[11] = (char) (0xffffcf32 ^ 0xffffcf53);
        msgDataName[1] = (char) (msgDataName[11] ^ 0x14);
        msgDataName[5] = (char) (msgDataName[1] ^ 0x18);
        msgDataName[7] = (char) (msgDataName[5] ^ 0xa);
        msgDataName[3] = (char) (msgDataName[1] ^ 0x1d);
        msgDataName[6] = (char) (msgDataName[1] ^ 6);
        msgDataName[2] = (char) (msgDataName[1] ^ 6);
        msgDataName[8] = (char) (msgDataName[3] ^ 0xc);
        msgDataName[9] = (char) (msgDataName[1] ^ 0x14);
        msgDataName[10] = (char) (msgDataName[6] ^ 7);
        msgDataName[4] = (char) (msgDataName[1] ^ 0x2a);
        msgDataName[0] = (char) (msgDataName[7] ^ 0x17);
        intent.putExtra(new String(msgDataName).intern(), msgData);
        char[] launchName = new char[16];
        launchName[13] = (char) (0xffffc8ee ^ 0xffffc885);
        launchName[3] = (char) (launchName[13] ^ 3);
        launchName[12] = (char) (launchName[13] ^ 8);
        launchName[1] = (char) (launchName[3] ^ 0x1d);
        launchName[5] = (char) (launchName[1] ^ 1);
        launchName[4] = (char) (launchName[5] ^ 0x2b);
        launchName[14] = (char) (launchName[5] ^ 0x11);
        launchName[15] = (char) (launchName[1] ^ 0x11);
        launchName[6] = (char) (launchName[12] ^ 2);
        launchName[9] = (char) (launchName[3] ^ 0xb);
        launchName[8] = (char) (launchName[1] ^ 0x2a);
        launchName[11] = (char) (launchName[3] ^ 1);
        launchName[10] = (char) (launchName[11] ^ 5);
        launchName[7] = (char) (launchName[12] ^ 4);
        launchName[2] = (char) (launchName[3] ^ 0x1b);
        launchName[0] = (char) (launchName[9] ^ 0x13);
        // Tells the receiving service whether the application should be launched, stored as a
        // boolean extra.
        intent.putExtra(new String(launchName).intern(), isLaunchApplication);

        char[] firstTimeName = new char[19];
        firstTimeName[5] = (char) (0x26c ^ 0x21e);
        firstTimeName[1] = (char) (firstTimeName[5] ^ 7);
        firstTimeName[14] = (char) (firstTimeName[5] ^ 0);
        firstTimeName[9] = (char) (firstTimeName[5] ^ 0);
        firstTimeName[15] = (char) (firstTimeName[5] ^ 0x1b);
        firstTimeName[3] = (char) (firstTimeName[14] ^ 0x1a);
        firstTimeName[18] = (char) (firstTimeName[14] ^ 0x16);
        firstTimeName[12] = (char) (firstTimeName[5] ^ 0x13);
        firstTimeName[0] = (char) (firstTimeName[15] ^ 0x19);
        firstTimeName[7] = (char) (firstTimeName[1] ^ 5);
        firstTimeName[4] = (char) (firstTimeName[14] ^ 0x2d);
        firstTimeName[11] = (char) (firstTimeName[15] ^ 0x36);
        firstTimeName[17] = (char) (firstTimeName[9] ^ 0x17);
        firstTimeName[13] = (char) (firstTimeName[7] ^ 2);
        firstTimeName[2] = (char) (firstTimeName[17] ^ 0x16);
        firstTimeName[6] = (char) (firstTimeName[15] ^ 0xc);
        firstTimeName[8] = (char) (firstTimeName[5] ^ 0x1d);
        firstTimeName[10] = (char) (firstTimeName[6] ^ 0x11);
        firstTimeName[16] = (char) (firstTimeName[14] ^ 4);
        // Carries the first-time flag. The three-argument overload always sets it to true, so
        // false only arrives through an explicit caller.
        intent.putExtra(new String(firstTimeName).intern(), firstTimeNotification);
        // The finished intent is handed to OreoServiceUnlimited.startService instead of
        // context.startService directly.
        OreoServiceUnlimited.startService(context, intent);
    }
    /**
     * Builds a fixed 26-character array from key. Only chars[14] uses key directly; every other
     * entry is an XOR chain starting from it. The (char) cast keeps only the low 16 bits of
     * 0xffff9692 ^ key, so higher bits of key have no effect. Changing those low bits changes all
     * 26 characters.
     */
    private static char[] decodeChars(int key) {
        final char[] chars = new char[26];

        chars[14] = (char) (0xffff9692 ^ key);
        // XOR with zero makes chars[21] a copy of chars[14]. In the same way, chars[10] below ends
        // up equal to chars[13].
        chars[21] = (char) (chars[14] ^ 0x0);
        // Each step reads only entries assigned on earlier lines. Moving a line above the line
        // that sets its source would read an unset zero char and corrupt the result.
        chars[13] = (char) (chars[14] ^ 0x5A);
        chars[19] = (char) (chars[13] ^ 0x1B);
        chars[15] = (char) (chars[14] ^ 0x4F);
        chars[25] = (char) (chars[21] ^ 0x79);
        chars[5] = (char) (chars[21] ^ 0x47);
        chars[0] = (char) (chars[19] ^ 0xE);
        chars[10] = (char) (chars[14] ^ 0x5A);
        chars[16] = (char) (chars[19] ^ 0xC);
        chars[4] = (char) (chars[14] ^ 0x41);
        chars[18] = (char) (chars[16] ^ 0xA);
        chars[22] = (char) (chars[21] ^ 0x78);
        chars[9] = (char) (chars[10] ^ 0x1A);
        chars[11] = (char) (chars[16] ^ 0x6);
        chars[24] = (char) (chars[9] ^ 0x2B);
        chars[12] = (char) (chars[14] ^ 0x40);
        chars[20] = (char) (chars[11] ^ 0xB);
        chars[8] = (char) (chars[25] ^ 0x3E);
        chars[23] = (char) (chars[0] ^ 0x28);
        chars[6] = (char) (chars[0] ^ 0x5);
        chars[7] = (char) (chars[19] ^ 0x41);
        chars[3] = (char) (chars[0] ^ 0x13);
        chars[1] = (char) (chars[7] ^ 0x40);
        chars[17] = (char) (chars[24] ^ 0x31);
        chars[2] = (char) (chars[24] ^ 0x21);
        return chars;
    }

}
