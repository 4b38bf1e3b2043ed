/*
 * Builds intents that carry push settings to AppInfoRecvIntentService and starts that service
 * through OreoServiceUnlimited. Registration, push state changes and trigger requests each fill an
 * AliPushAppInfo. They all end in startService(AliPushAppInfo, RegisterInfo), which adds the app
 * id read from manifest meta-data and wraps the info in a Bundle. Debug-only notifier messages
 * take a separate path through startService(NotifierInfo), which uses its own action and bundle
 * key. The only state is the application context and an optional weak reference to the Activity
 * that built the instance, so calls can come in any order. Key names, action names and log text
 * are built at runtime from XOR-chained character codes.
 */
package com.alipay.pushsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.pushsdk.content.OreoServiceUnlimited;
import com.alipay.pushsdk.data.NotifierInfo;
import com.alipay.pushsdk.push.AppInfoRecvIntentService;
import com.alipay.pushsdk.util.PushUtil;
import com.alipay.pushsdk.util.log.LogUtil;

import java.lang.ref.WeakReference;

/**
 * Each instance is bound to the context passed to its constructor. Every public entry point builds
 * a new info object per call, so nothing carries over from one call to the next.
 */
public final class ServiceManager {

    /**
     * Tag passed to the debug log calls, derived by LogUtil from this class.
     */
    private static final String LOGTAG = LogUtil.makeLogTag(ServiceManager.class);

    /**
     * Application context used for every intent and meta-data lookup. Storing it instead of the
     * caller's context means an Activity caller is not kept reachable through this field.
     */
    private Context mContext;

    /**
     * Set only when the constructor receives an Activity, otherwise null. Being weak, it does not
     * stop the Activity from being garbage collected.
     */
    private WeakReference<Activity> mRefActivity;

    /**
     * Takes a non-null context. Calling getApplicationContext on null throws before anything is
     * stored.
     */
    public ServiceManager(Context context) {
        mContext = context.getApplicationContext();
        // For example, an Activity argument fills mRefActivity, while an Application or Service
        // context leaves it null, so getActivity later returns null.
        if (context instanceof Activity) {
            mRefActivity = new WeakReference<Activity>((Activity) context);
        }
    }

    /**
     * Reads the app id from the application's manifest meta-data. The lookup key is not a literal:
     * it is assembled below character by character, each character derived by XOR from a constant
     * or from a character set earlier.
     */
    private String getAppId(Context context) {
        // Assignment order matters: every entry after the first is computed from one already
        // written, so reordering these lines would read unset zero characters.
        char[] keyChars = new char[13];
        keyChars[12] = (char) (0xffff8b53 ^ 0xffff8b17);
        keyChars[7] = (char) (keyChars[12] ^ 0x1b);
        keyChars[4] = (char) (keyChars[12] ^ 0x11);
        keyChars[6] = (char) (keyChars[12] ^ 0xc);
        keyChars[0] = (char) (keyChars[12] ^ 5);
        keyChars[5] = (char) (keyChars[0] ^ 0x12);
        keyChars[11] = (char) (keyChars[12] ^ 0xd);
        keyChars[9] = (char) (keyChars[5] ^ 3);
        keyChars[2] = (char) (keyChars[5] ^ 0x1a);
        keyChars[3] = (char) (keyChars[5] ^ 3);
        keyChars[8] = (char) (keyChars[2] ^ 8);
        keyChars[1] = (char) (keyChars[2] ^ 5);
        keyChars[10] = (char) (keyChars[12] ^ 0x14);
        // Whatever PushUtil.getMetaData returns is passed straight back. Callers test it for null
        // or empty before use, so a missing meta-data entry does not fail here.
        return PushUtil.getMetaData(context, new String(keyChars).intern());
    }

    /**
     * Returns null in two cases: no Activity was given at construction, or the Activity has since
     * been collected.
     */
    public Activity getActivity() {
        if (mRefActivity != null) {
            return mRefActivity.get();
        }
        return null;
    }

    /**
     * Shorthand that passes no RegisterInfo, so startService takes its no-register-info branch and
     * logs that fact.
     */
    public void registerApp(String appkey) {
        registerApp(appkey, null);
    }

    /**
     * Registers using only the manifest app id and a logger class name. If the app id is null or
     * empty, the method does nothing, with no log and no service start.
     */
    public void registerAppWithLogger(String loggerCls) {
        String appId = getAppId(mContext);
        if (appId != null && appId.length() > 0) {
            AliPushAppInfo appInfo = new AliPushAppInfo();
            appInfo.setAppId(appId);
            appInfo.setLoggerCls(loggerCls);
            // One-character trigger value built by XOR. The service side reads it to tell what
            // kind of request this is.
            char[] triggerChars = {(char) (0xffff82e5 ^ 0xffff82d5)};
            appInfo.setTrigger(new String(triggerChars).intern());
            // Prefix for the debug line below. It is built the same chained-XOR way as the key in
            // getAppId and has the app id appended.
            char[] logChars = new char[28];
            logChars[20] = (char) (0x2056 ^ 0x2024);
            logChars[22] = (char) (logChars[20] ^ 0x13);
            logChars[24] = (char) (logChars[22] ^ 0x11);
            logChars[26] = (char) (logChars[20] ^ 0x16);
            logChars[14] = (char) (logChars[26] ^ 0xc);
            logChars[9] = (char) (logChars[26] ^ 0x14);
            logChars[23] = (char) (logChars[9] ^ 0);
            logChars[15] = (char) (logChars[24] ^ 0x3c);
            logChars[17] = (char) (logChars[14] ^ 0xf);
            logChars[10] = (char) (logChars[22] ^ 0x11);
            logChars[27] = (char) (logChars[24] ^ 0x4d);
            logChars[12] = (char) (logChars[27] ^ 0x54);
            logChars[18] = (char) (logChars[20] ^ 0x15);
            logChars[1] = (char) (logChars[18] ^ 2);
            logChars[16] = (char) (logChars[10] ^ 0x1f);
            logChars[0] = (char) (logChars[15] ^ 0x3e);
            logChars[25] = (char) (logChars[20] ^ 0x3b);
            logChars[21] = (char) (logChars[15] ^ 0x6c);
            logChars[4] = (char) (logChars[23] ^ 3);
            logChars[7] = (char) (logChars[22] ^ 0x13);
            logChars[19] = (char) (logChars[24] ^ 0x15);
            logChars[11] = (char) (logChars[21] ^ 0x77);
            logChars[2] = (char) (logChars[11] ^ 0x30);
            logChars[5] = (char) (logChars[14] ^ 0x1c);
            logChars[13] = (char) (logChars[16] ^ 0x1b);
            logChars[8] = (char) (logChars[14] ^ 0x29);
            logChars[3] = (char) (logChars[0] ^ 0x1b);
            logChars[6] = (char) (logChars[20] ^ 0x17);
            LogUtil.d(LOGTAG, new String(logChars).intern() + appId);
            // The overload with no RegisterInfo reads the app id from meta-data a second time and
            // sets it again on appInfo, overwriting the value set above with the same lookup
            // result.
            startService(appInfo);
        }
    }

    /**
     * Sends only a state value plus its own trigger. Any app id comes from the meta-data lookup
     * inside startService; the state string is passed through unchecked.
     */
    public void setPushState(String state) {
        AliPushAppInfo appInfo = new AliPushAppInfo();
        appInfo.setState(state);
        // Trigger marking this request as a state change. It is set before sending, like every
        // other AliPushAppInfo entry point.
        char[] triggerChars = {(char) (0x3225 ^ 0x3217)};
        appInfo.setTrigger(new String(triggerChars).intern());
        // Prefix of the debug line that logs the requested state.
        char[] logChars = new char[19];
        logChars[8] = (char) (0x415 ^ 0x461);
        logChars[13] = (char) (logChars[8] ^ 7);
        logChars[3] = (char) (logChars[8] ^ 0x24);
        logChars[2] = (char) (logChars[13] ^ 7);
        logChars[12] = (char) (logChars[3] ^ 0x70);
        logChars[5] = (char) (logChars[8] ^ 7);
        logChars[17] = (char) (logChars[5] ^ 0x16);
        logChars[10] = (char) (logChars[5] ^ 7);
        logChars[6] = (char) (logChars[12] ^ 0x48);
        logChars[16] = (char) (logChars[3] ^ 0x24);
        logChars[1] = (char) (logChars[12] ^ 0x45);
        logChars[15] = (char) (logChars[10] ^ 0x15);
        logChars[0] = (char) (logChars[12] ^ 0x53);
        logChars[11] = (char) (logChars[5] ^ 0x16);
        logChars[7] = (char) (logChars[1] ^ 0x36);
        logChars[14] = (char) (logChars[11] ^ 0x11);
        logChars[9] = (char) (logChars[2] ^ 0x15);
        logChars[4] = (char) (logChars[14] ^ 1);
        logChars[18] = (char) (logChars[0] ^ 0x4e);
        LogUtil.d(LOGTAG, new String(logChars).intern() + state);
        startService(appInfo);
    }

    /**
     * Convenience form that uses the current time in milliseconds as the message key. For example,
     * a clock reading of 123456789 gives the key "123456789". The message data passed along has
     * zero length.
     */
    public void showDefaultMsg() {
        String msgKey = String.valueOf(System.currentTimeMillis());
        // Goes through showDefaultMsg(String, String), so when debug logging is off this too only
        // logs an error.
        showDefaultMsg(msgKey, new String(new char[]{}).intern());
    }
    
    /**
     * Same as sending without RegisterInfo. It is used by every AliPushAppInfo path in this class
     * except registerApp(String, RegisterInfo).
     */
    public void startService(AliPushAppInfo info) {
        startService(info, null);
    }

    /**
     * Registers with an app key and optional extra register info, using its own one-character
     * trigger. A null regInfo is allowed and handled in startService.
     */
    public void registerApp(String appkey, RegisterInfo regInfo) {
        AliPushAppInfo appInfo = new AliPushAppInfo();
        appInfo.setAppkey(appkey);
        char[] triggerChars = {(char) (0x3a8e ^ 0x3abe)};
        appInfo.setTrigger(new String(triggerChars).intern());
        startService(appInfo, regInfo);
    }

    /**
     * Core send path. It fills the app id, builds an intent aimed at AppInfoRecvIntentService with
     * a fixed action, bundles appInfo and, when present, regInfo, and then starts the service. Any
     * Exception thrown on the way is caught and logged, so callers get no failure signal.
     */
    public void startService(AliPushAppInfo appInfo, RegisterInfo regInfo) {
        try {
            // An empty or null meta-data result leaves any app id already on appInfo untouched
            // rather than clearing it.
            String appId = getAppId(mContext);
            if (!TextUtils.isEmpty(appId)) {
                appInfo.setAppId(appId);
            }

            // Explicit component intent, so only this service class in the app receives it.
            Intent intent = new Intent(mContext, AppInfoRecvIntentService.class);
            // The action characters come from decodeXorCharsB. The argument is an int expression
            // worked out at run time, and the same expression is used on every call, so the action
            // is identical each time.
            char[] actionChars = decodeXorCharsB(-106 - 1791442048 ^ 0x8ca63166);
            intent.setAction(new String(actionChars).intern());

            // One bundle holds both parcelables. The receiving service reads them back under the
            // same two runtime-built keys.
            Bundle bd = new Bundle();
            // Key under which appInfo is stored. Its characters are chained by XOR, so each
            // depends on entries written earlier.
            char[] infoKeyChars = new char[18];
            infoKeyChars[14] = (char) (0xffffa0d8 ^ 0xffffa0b9);
            infoKeyChars[0] = (char) (infoKeyChars[14] ^ 0);
            infoKeyChars[15] = (char) (infoKeyChars[0] ^ 3);
            infoKeyChars[8] = (char) (infoKeyChars[0] ^ 0x11);
            infoKeyChars[3] = (char) (infoKeyChars[8] ^ 0x19);
            infoKeyChars[7] = (char) (infoKeyChars[0] ^ 0x3e);
            infoKeyChars[1] = (char) (infoKeyChars[14] ^ 0x11);
            infoKeyChars[4] = (char) (infoKeyChars[0] ^ 0xf);
            infoKeyChars[9] = (char) (infoKeyChars[4] ^ 0xf);
            infoKeyChars[11] = (char) (infoKeyChars[1] ^ 0x13);
            infoKeyChars[2] = (char) (infoKeyChars[14] ^ 0x11);
            infoKeyChars[5] = (char) (infoKeyChars[0] ^ 7);
            infoKeyChars[17] = (char) (infoKeyChars[4] ^ 0xb);
            infoKeyChars[16] = (char) (infoKeyChars[1] ^ 0x1c);
            infoKeyChars[13] = (char) (infoKeyChars[2] ^ 0x1c);
            infoKeyChars[12] = (char) (infoKeyChars[14] ^ 4);
            infoKeyChars[6] = (char) (infoKeyChars[11] ^ 0xc);
            infoKeyChars[10] = (char) (infoKeyChars[11] ^ 0x11);
            bd.putParcelable(new String(infoKeyChars).intern(), appInfo);
            // With register info present, its unsafe-register flag is logged and the object is
            // added under a second key. Without it, only a log line is written and the bundle
            // holds appInfo alone.
            if (regInfo != null) {
                // Prefix of the debug line that ends with the result of
                // regInfo.isAllowHmsUnsafeRegister().
                char[] logChars = new char[54];
                logChars[28] = (char) (0x37cb ^ 0x37a4);
                logChars[11] = (char) (logChars[28] ^ 0xa);
                logChars[10] = (char) (logChars[28] ^ 0xc);
                logChars[4] = (char) (logChars[10] ^ 0x17);
                logChars[29] = (char) (logChars[10] ^ 0x17);
                logChars[37] = (char) (logChars[10] ^ 2);
                logChars[16] = (char) (logChars[4] ^ 0x1d);
                logChars[53] = (char) (logChars[10] ^ 0x43);
                logChars[18] = (char) (logChars[37] ^ 0x15);
                logChars[50] = (char) (logChars[37] ^ 0);
                logChars[43] = (char) (logChars[4] ^ 0x1c);
                logChars[3] = (char) (logChars[16] ^ 0x1b);
                logChars[39] = (char) (logChars[28] ^ 3);
                logChars[0] = (char) (logChars[11] ^ 0x16);
                logChars[26] = (char) (logChars[28] ^ 0x4f);
                logChars[27] = (char) (logChars[37] ^ 0xf);
                logChars[46] = (char) (logChars[43] ^ 0x48);
                logChars[15] = (char) (logChars[16] ^ 0xe);
                logChars[42] = (char) (logChars[18] ^ 0x54);
                logChars[23] = (char) (logChars[50] ^ 0xf);
                logChars[44] = (char) (logChars[42] ^ 0x4d);
                logChars[36] = (char) (logChars[15] ^ 0x47);
                logChars[13] = (char) (logChars[37] ^ 0x13);
                logChars[40] = (char) (logChars[18] ^ 0x1b);
                logChars[49] = (char) (logChars[0] ^ 0);
                logChars[41] = (char) (logChars[3] ^ 5);
                logChars[14] = (char) (logChars[15] ^ 2);
                logChars[33] = (char) (logChars[14] ^ 9);
                logChars[31] = (char) (logChars[53] ^ 0x4e);
                logChars[34] = (char) (logChars[42] ^ 0x4c);
                logChars[7] = (char) (logChars[18] ^ 6);
                logChars[38] = (char) (logChars[41] ^ 0x1b);
                logChars[30] = (char) (logChars[7] ^ 0x52);
                logChars[21] = (char) (logChars[34] ^ 0x4c);
                logChars[52] = (char) (logChars[14] ^ 0);
                logChars[47] = (char) (logChars[26] ^ 0x55);
                logChars[1] = (char) (logChars[50] ^ 0x15);
                logChars[12] = (char) (logChars[52] ^ 0x45);
                logChars[22] = (char) (logChars[44] ^ 4);
                logChars[20] = (char) (logChars[15] ^ 0x15);
                logChars[9] = (char) (logChars[3] ^ 0x1b);
                logChars[24] = (char) (logChars[22] ^ 0xf);
                logChars[17] = (char) (logChars[37] ^ 0x12);
                logChars[25] = (char) (logChars[23] ^ 1);
                logChars[45] = (char) (logChars[33] ^ 0x1f);
                logChars[48] = (char) (logChars[0] ^ 0x1d);
                logChars[6] = (char) (logChars[39] ^ 9);
                logChars[5] = (char) (logChars[41] ^ 0x24);
                logChars[2] = (char) (logChars[10] ^ 2);
                logChars[8] = (char) (logChars[53] ^ 0x56);
                logChars[51] = (char) (logChars[21] ^ 0x46);
                logChars[35] = (char) (logChars[8] ^ 0x5a);
                logChars[19] = (char) (logChars[12] ^ 0x45);
                logChars[32] = (char) (logChars[44] ^ 0x18);
                LogUtil.d(LOGTAG, new String(logChars).intern() + regInfo.isAllowHmsUnsafeRegister());
                // Separate key for the RegisterInfo parcelable, so the two objects do not
                // overwrite each other in the bundle.
                char[] regKeyChars = new char[13];
                regKeyChars[7] = (char) (0x41f8 ^ 0x418a);
                regKeyChars[11] = (char) (regKeyChars[7] ^ 0x14);
                regKeyChars[8] = (char) (regKeyChars[11] ^ 0x39);
                regKeyChars[1] = (char) (regKeyChars[11] ^ 3);
                regKeyChars[6] = (char) (regKeyChars[11] ^ 3);
                regKeyChars[10] = (char) (regKeyChars[8] ^ 0x31);
                regKeyChars[12] = (char) (regKeyChars[7] ^ 0x1d);
                regKeyChars[2] = (char) (regKeyChars[12] ^ 8);
                regKeyChars[3] = (char) (regKeyChars[6] ^ 0xc);
                regKeyChars[9] = (char) (regKeyChars[11] ^ 0xf);
                regKeyChars[5] = (char) (regKeyChars[11] ^ 0x12);
                regKeyChars[4] = (char) (regKeyChars[2] ^ 0x14);
                regKeyChars[0] = (char) (regKeyChars[3] ^ 0x1b);
                bd.putParcelable(new String(regKeyChars).intern(), regInfo);
            } else {
                // Debug text logged when no register info came with the request.
                char[] logChars = new char[31];
                logChars[29] = (char) (0x393b ^ 0x3957);
                logChars[0] = (char) (logChars[29] ^ 0x1f);
                logChars[24] = (char) (logChars[29] ^ 0xa);
                logChars[7] = (char) (logChars[0] ^ 1);
                logChars[8] = (char) (logChars[7] ^ 4);
                logChars[14] = (char) (logChars[24] ^ 3);
                logChars[26] = (char) (logChars[0] ^ 0x53);
                logChars[1] = (char) (logChars[0] ^ 7);
                logChars[3] = (char) (logChars[8] ^ 4);
                logChars[11] = (char) (logChars[26] ^ 0x45);
                logChars[20] = (char) (logChars[0] ^ 1);
                logChars[12] = (char) (logChars[1] ^ 0x54);
                logChars[16] = (char) (logChars[11] ^ 0xc);
                logChars[23] = (char) (logChars[12] ^ 0x4e);
                logChars[6] = (char) (logChars[14] ^ 0);
                logChars[2] = (char) (logChars[7] ^ 0x13);
                logChars[4] = (char) (logChars[24] ^ 0x12);
                logChars[19] = (char) (logChars[6] ^ 0);
                logChars[30] = (char) (logChars[0] ^ 0x1f);
                logChars[17] = (char) (logChars[16] ^ 0x1a);
                logChars[27] = (char) (logChars[24] ^ 8);
                logChars[21] = (char) (logChars[1] ^ 0x54);
                logChars[15] = (char) (logChars[1] ^ 0x13);
                logChars[13] = (char) (logChars[27] ^ 0x1c);
                logChars[25] = (char) (logChars[0] ^ 0x1c);
                logChars[5] = (char) (logChars[29] ^ 0x3f);
                logChars[28] = (char) (logChars[8] ^ 3);
                logChars[9] = (char) (logChars[17] ^ 0x1a);
                logChars[10] = (char) (logChars[8] ^ 0x15);
                logChars[22] = (char) (logChars[24] ^ 0xf);
                logChars[18] = (char) (logChars[21] ^ 0x54);
                LogUtil.d(LOGTAG, new String(logChars).intern());
            }
            
            // putExtras copies the bundle's entries into the intent's extras. The bundle must be
            // fully filled by this point, because later changes to it are not made here.
            intent.putExtras(bd);
            // Starting goes through OreoServiceUnlimited, not Context.startService. Exceptions it
            // throws land in the catch below.
            OreoServiceUnlimited.startService(mContext, intent);

        } catch (Exception e) {
            // Error text for the failure log, built the same XOR way. The exception is passed with
            // it and then dropped, not rethrown.
            char[] errorChars = new char[17];
            errorChars[3] = (char) (0xfffff231 ^ 0xfffff243);
            errorChars[2] = (char) (errorChars[3] ^ 0x13);
            errorChars[10] = (char) (errorChars[2] ^ 2);
            errorChars[0] = (char) (errorChars[3] ^ 1);
            errorChars[15] = (char) (errorChars[0] ^ 1);
            errorChars[1] = (char) (errorChars[15] ^ 6);
            errorChars[13] = (char) (errorChars[10] ^ 6);
            errorChars[7] = (char) (errorChars[13] ^ 0x17);
            errorChars[6] = (char) (errorChars[10] ^ 6);
            errorChars[12] = (char) (errorChars[7] ^ 0x52);
            errorChars[4] = (char) (errorChars[3] ^ 6);
            errorChars[16] = (char) (errorChars[7] ^ 0x48);
            errorChars[9] = (char) (errorChars[10] ^ 0xa);
            errorChars[14] = (char) (errorChars[15] ^ 0);
            errorChars[11] = (char) (errorChars[2] ^ 4);
            errorChars[8] = (char) (errorChars[1] ^ 2);
            errorChars[5] = (char) (errorChars[15] ^ 0x21);
            LogUtil.e(new String(errorChars).intern(), e);
        }

    }

    /**
     * Builds a NotifierInfo from a key and data and hands it to startService(NotifierInfo). Both
     * strings are passed through as given, with no null or empty checks.
     */
    public void showDefaultMsg(String msgKey, String msgData) {
        // Only available in debug builds
        if (!LogUtil.DEBUG_ENABLE) {
            // With debug logging off, this branch writes an error log line and returns before any
            // NotifierInfo is created.
            char[] logChars = new char[44];
            logChars[0] = (char) (0xffffde00 ^ 0xffffde73);
            logChars[6] = (char) (logChars[0] ^ 0x15);
            logChars[19] = (char) (logChars[0] ^ 0x1c);
            logChars[17] = (char) (logChars[19] ^ 0x1b);
            logChars[10] = (char) (logChars[0] ^ 7);
            logChars[9] = (char) (logChars[6] ^ 0xa);
            logChars[15] = (char) (logChars[0] ^ 0x1e);
            logChars[39] = (char) (logChars[17] ^ 0x54);
            logChars[22] = (char) (logChars[10] ^ 1);
            logChars[30] = (char) (logChars[0] ^ 0x16);
            logChars[34] = (char) (logChars[39] ^ 0);
            logChars[7] = (char) (logChars[22] ^ 0x14);
            logChars[14] = (char) (logChars[15] ^ 0x4d);
            logChars[42] = (char) (logChars[9] ^ 0);
            logChars[32] = (char) (logChars[19] ^ 0x1a);
            logChars[23] = (char) (logChars[9] ^ 0x1f);
            logChars[5] = (char) (logChars[19] ^ 0xa);
            logChars[12] = (char) (logChars[6] ^ 0x15);
            logChars[36] = (char) (logChars[10] ^ 0x1b);
            logChars[31] = (char) (logChars[39] ^ 0x42);
            logChars[41] = (char) (logChars[22] ^ 0x1b);
            logChars[29] = (char) (logChars[10] ^ 0x10);
            logChars[3] = (char) (logChars[10] ^ 3);
            logChars[16] = (char) (logChars[29] ^ 1);
            logChars[26] = (char) (logChars[5] ^ 0xa);
            logChars[2] = (char) (logChars[15] ^ 2);
            logChars[25] = (char) (logChars[23] ^ 0x53);
            logChars[27] = (char) (logChars[0] ^ 0x1d);
            logChars[38] = (char) (logChars[7] ^ 4);
            logChars[13] = (char) (logChars[39] ^ 0x47);
            logChars[40] = (char) (logChars[2] ^ 0);
            logChars[33] = (char) (logChars[16] ^ 2);
            logChars[28] = (char) (logChars[27] ^ 0x4e);
            logChars[11] = (char) (logChars[38] ^ 0x28);
            logChars[18] = (char) (logChars[26] ^ 7);
            logChars[24] = (char) (logChars[41] ^ 0xb);
            logChars[1] = (char) (logChars[42] ^ 4);
            logChars[8] = (char) (logChars[33] ^ 0x12);
            logChars[43] = (char) (logChars[39] ^ 0x59);
            logChars[37] = (char) (logChars[42] ^ 8);
            logChars[21] = (char) (logChars[2] ^ 0x4f);
            logChars[20] = (char) (logChars[3] ^ 0x13);
            logChars[4] = (char) (logChars[15] ^ 0x29);
            logChars[35] = (char) (logChars[10] ^ 0x19);
            LogUtil.e(new String(logChars).intern());
            return;
        }

        // Reached only when LogUtil.DEBUG_ENABLE is true.
        NotifierInfo info = new NotifierInfo();
        info.setMsgKey(msgKey);
        info.setMsgData(msgData);

        // startService(NotifierInfo) tests the debug flag again, so calling it directly is held to
        // the same limit.
        startService(info);
    }

    /**
     * Sends a NotifierInfo to AppInfoRecvIntentService. It differs from the AliPushAppInfo path:
     * no app id is added, and one runtime-built string is both the intent action and the bundle
     * key.
     */
    public void startService(NotifierInfo info) {
        // Built outside the try, so an exception while building it would not be caught by the
        // handler below. The key argument is a fixed sum worked out at run time.
        char[] actionChars = decodeXorCharsA(307450566 - -628359317 + 94);
        String targetActionStr = new String(actionChars).intern();
        try {
            // Only available in debug builds
            if (!LogUtil.DEBUG_ENABLE) {
                // Error text logged when debug is off. The method then returns without starting
                // the service.
                char[] logChars = new char[34];
                logChars[21] = (char) (0xffffa3cb ^ 0xffffa3a9);
                logChars[5] = (char) (logChars[21] ^ 0xf);
                logChars[25] = (char) (logChars[21] ^ 0xf);
                logChars[11] = (char) (logChars[21] ^ 0x42);
                logChars[24] = (char) (logChars[25] ^ 0x4d);
                logChars[33] = (char) (logChars[24] ^ 0x59);
                logChars[22] = (char) (logChars[5] ^ 0x18);
                logChars[16] = (char) (logChars[21] ^ 0xd);
                logChars[15] = (char) (logChars[16] ^ 0x4f);
                logChars[31] = (char) (logChars[22] ^ 0x1b);
                logChars[4] = (char) (logChars[24] ^ 0);
                logChars[18] = (char) (logChars[33] ^ 0x59);
                logChars[13] = (char) (logChars[16] ^ 0x1c);
                logChars[6] = (char) (logChars[31] ^ 0xb);
                logChars[19] = (char) (logChars[18] ^ 0x44);
                logChars[3] = (char) (logChars[13] ^ 0);
                logChars[28] = (char) (logChars[4] ^ 0x45);
                logChars[30] = (char) (logChars[15] ^ 0x4f);
                logChars[0] = (char) (logChars[21] ^ 0x16);
                logChars[10] = (char) (logChars[19] ^ 0);
                logChars[8] = (char) (logChars[16] ^ 7);
                logChars[14] = (char) (logChars[18] ^ 0x45);
                logChars[26] = (char) (logChars[11] ^ 0x4f);
                logChars[20] = (char) (logChars[31] ^ 0xb);
                logChars[2] = (char) (logChars[19] ^ 0xd);
                logChars[23] = (char) (logChars[5] ^ 0xa);
                logChars[1] = (char) (logChars[18] ^ 0x48);
                logChars[12] = (char) (logChars[16] ^ 0x1a);
                logChars[7] = (char) (logChars[25] ^ 0x19);
                logChars[17] = (char) (logChars[2] ^ 7);
                logChars[9] = (char) (logChars[7] ^ 0x1b);
                logChars[32] = (char) (logChars[20] ^ 9);
                logChars[29] = (char) (logChars[8] ^ 0x48);
                logChars[27] = (char) (logChars[3] ^ 0x17);
                LogUtil.e(new String(logChars).intern());
                return;
            }
            // Explicit intent for the same service as the registration path, told apart only by
            // its action string.
            Intent notifierIntent = new Intent(mContext, AppInfoRecvIntentService.class);
            notifierIntent.setAction(targetActionStr);
            Bundle bundle = new Bundle();
            // Reusing the action string as the extra key means the receiver can read the
            // parcelable back by the action it was started with.
            bundle.putParcelable(targetActionStr, info);
            notifierIntent.putExtras(bundle);
            // Any exception here is caught and logged below and goes no further.
            OreoServiceUnlimited.startService(mContext, notifierIntent);

        } catch (Exception e) {
            // Failure message for the notifier path, logged together with the caught exception.
            char[] errorChars = new char[17];
            errorChars[2] = (char) (0x4b57 ^ 0x4b36);
            errorChars[12] = (char) (errorChars[2] ^ 0x41);
            errorChars[10] = (char) (errorChars[2] ^ 2);
            errorChars[4] = (char) (errorChars[2] ^ 0x15);
            errorChars[11] = (char) (errorChars[2] ^ 4);
            errorChars[3] = (char) (errorChars[11] ^ 0x17);
            errorChars[1] = (char) (errorChars[12] ^ 0x54);
            errorChars[5] = (char) (errorChars[12] ^ 0x73);
            errorChars[6] = (char) (errorChars[3] ^ 0x17);
            errorChars[9] = (char) (errorChars[6] ^ 0xc);
            errorChars[7] = (char) (errorChars[11] ^ 0x17);
            errorChars[14] = (char) (errorChars[11] ^ 0x17);
            errorChars[13] = (char) (errorChars[2] ^ 4);
            errorChars[0] = (char) (errorChars[12] ^ 0x53);
            errorChars[8] = (char) (errorChars[11] ^ 0x13);
            errorChars[16] = (char) (errorChars[7] ^ 0x48);
            errorChars[15] = (char) (errorChars[6] ^ 0x17);
            LogUtil.e(new String(errorChars).intern(), e);
        }
    }

    /**
     * Starts the service with the given trigger.
     * @param trigger trigger set on the app info
     */
    public void startService(String trigger) {
        // Only the trigger is set here. The app id is added later by startService(appInfo, null)
        // when meta-data holds one, and the trigger string is used exactly as the caller passed
        // it.
        AliPushAppInfo appInfo = new AliPushAppInfo();
        appInfo.setTrigger(trigger);
        // Prefix of the debug line that ends with the caller's trigger.
        char[] logChars = new char[21];
        logChars[15] = (char) (0x4900 ^ 0x4969);
        logChars[17] = (char) (logChars[15] ^ 0xe);
        logChars[6] = (char) (logChars[15] ^ 0xc);
        logChars[8] = (char) (logChars[15] ^ 0x1f);
        logChars[11] = (char) (logChars[17] ^ 2);
        logChars[9] = (char) (logChars[6] ^ 0xc);
        logChars[14] = (char) (logChars[15] ^ 0x1b);
        logChars[2] = (char) (logChars[8] ^ 0x17);
        logChars[16] = (char) (logChars[11] ^ 2);
        logChars[5] = (char) (logChars[17] ^ 0x34);
        logChars[1] = (char) (logChars[15] ^ 0x1d);
        logChars[18] = (char) (logChars[17] ^ 2);
        logChars[7] = (char) (logChars[17] ^ 0x15);
        logChars[10] = (char) (logChars[1] ^ 0x17);
        logChars[20] = (char) (logChars[14] ^ 0x4f);
        logChars[0] = (char) (logChars[8] ^ 5);
        logChars[4] = (char) (logChars[17] ^ 0x13);
        logChars[13] = (char) (logChars[8] ^ 2);
        logChars[12] = (char) (logChars[20] ^ 0x1d);
        logChars[19] = (char) (logChars[1] ^ 6);
        logChars[3] = (char) (logChars[5] ^ 0x21);
        LogUtil.d(LOGTAG, new String(logChars).intern() + trigger);
        // Uses the shared AliPushAppInfo path, so registration info never goes with this request.
        startService(appInfo);
    }

    /**
     * Returns 22 characters, the action used by startService(NotifierInfo). Only the first
     * computed entry mixes in the key; every other entry is an XOR of an entry set earlier, so a
     * different key changes all of them.
     */
    private char[] decodeXorCharsA(int key) {
        char[] chars = new char[22];
        // The (char) cast keeps only the low 16 bits of the XOR with the int key, so higher key
        // bits have no effect on the result.
        chars[6] = (char) (0x53d8 ^ key);
        chars[20] = (char) (chars[6] ^ 0x14);
        chars[7] = (char) (chars[6] ^ 0);
        chars[1] = (char) (chars[20] ^ 0x1a);
        chars[14] = (char) (chars[1] ^ 0xe);
        chars[17] = (char) (chars[14] ^ 5);
        chars[3] = (char) (chars[7] ^ 0x4f);
        chars[4] = (char) (chars[1] ^ 2);
        chars[16] = (char) (chars[7] ^ 0x4f);
        chars[0] = (char) (chars[16] ^ 0x4d);
        chars[15] = (char) (chars[16] ^ 0x57);
        chars[18] = (char) (chars[1] ^ 0xa);
        chars[9] = (char) (chars[16] ^ 0);
        chars[2] = (char) (chars[0] ^ 0xe);
        chars[21] = (char) (chars[4] ^ 0xa);
        chars[10] = (char) (chars[0] ^ 2);
        chars[13] = (char) (chars[3] ^ 0x5e);
        chars[11] = (char) (chars[20] ^ 0x19);
        chars[19] = (char) (chars[3] ^ 0x4c);
        chars[5] = (char) (chars[4] ^ 0x1d);
        chars[12] = (char) (chars[13] ^ 0x19);
        chars[8] = (char) (chars[21] ^ 0x14);
        // A new array is returned on each call. Callers wrap it in a String and intern it, so
        // repeated calls yield the same pooled string.
        return chars;
    }

    /**
     * Returns 37 characters, the action used by startService(AliPushAppInfo, RegisterInfo). It
     * follows the same scheme as decodeXorCharsA: one key-dependent seed, then a chain of XORs
     * against entries already written.
     */
    private char[] decodeXorCharsB(int key) {
        char[] chars = new char[37];
        // Seed character from the key. As in the other decoder, the cast to char drops all but the
        // low 16 bits of the result.
        chars[23] = (char) (0xfffff220 ^ key);
        chars[19] = (char) (chars[23] ^ 0x3f);
        chars[30] = (char) (chars[23] ^ 0);
        chars[32] = (char) (chars[30] ^ 0xf);
        chars[22] = (char) (chars[19] ^ 0x3a);
        chars[17] = (char) (chars[23] ^ 0x24);
        chars[27] = (char) (chars[30] ^ 0x15);
        chars[29] = (char) (chars[17] ^ 0x35);
        chars[31] = (char) (chars[29] ^ 0x11);
        chars[18] = (char) (chars[19] ^ 6);
        chars[36] = (char) (chars[23] ^ 0x1f);
        chars[35] = (char) (chars[18] ^ 0x2f);
        chars[10] = (char) (chars[29] ^ 0x31);
        chars[8] = (char) (chars[35] ^ 0x35);
        chars[33] = (char) (chars[35] ^ 0xf);
        chars[15] = (char) (chars[19] ^ 0xe);
        chars[20] = (char) (chars[17] ^ 0x1a);
        chars[14] = (char) (chars[29] ^ 0x6f);
        chars[5] = (char) (chars[27] ^ 0x35);
        chars[16] = (char) (chars[29] ^ 0x22);
        chars[9] = (char) (chars[8] ^ 0x5d);
        chars[2] = (char) (chars[5] ^ 0x1d);
        chars[26] = (char) (chars[2] ^ 0x39);
        chars[1] = (char) (chars[15] ^ 0xe);
        chars[3] = (char) (chars[27] ^ 0x6b);
        chars[6] = (char) (chars[22] ^ 0x34);
        chars[34] = (char) (chars[33] ^ 7);
        chars[28] = (char) (chars[15] ^ 0x3e);
        chars[4] = (char) (chars[33] ^ 0x24);
        chars[21] = (char) (chars[30] ^ 0x7e);
        chars[25] = (char) (chars[31] ^ 0x11);
        chars[24] = (char) (chars[4] ^ 0x29);
        chars[7] = (char) (chars[17] ^ 0x15);
        chars[13] = (char) (chars[23] ^ 0x38);
        chars[0] = (char) (chars[2] ^ 0xe);
        chars[11] = (char) (chars[24] ^ 0x31);
        chars[12] = (char) (chars[13] ^ 0x1b);
        // Nothing here is cached; the caller builds the final action String from this array on
        // every send.
        return chars;
    }
}
