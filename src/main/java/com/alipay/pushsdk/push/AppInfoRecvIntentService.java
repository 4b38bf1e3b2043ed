/*
 * Receives intents on a background worker and routes each one by its action string to one of three
 * handlers: an app-info update, a reconnect request, and a notifier request. The update path
 * records the incoming trigger, state, app id and app key, and then either forwards the trigger to
 * a service in the same package or stops NotificationService, depending on the saved notify
 * setting. The reconnect path resets the reconnection wait and restarts push, and the notifier
 * path shows message detail only when debug logging is enabled. Action names, extra keys,
 * preference keys and log text are all assembled at run time from char arrays in which each
 * character is the XOR of a constant with an earlier character. onCreate copies a manifest
 * meta-data value into PushPreferences before any intent is handled. A track code from
 * getTrackCode ties the log line written in handleInfoFromApp to the extra carried by the
 * forwarded intent.
 */
package com.alipay.pushsdk.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.pushsdk.AliPushAppInfo;
import com.alipay.pushsdk.AliPushInterface;
import com.alipay.pushsdk.RegisterInfo;
import com.alipay.pushsdk.content.OreoServiceUnlimited;
import com.alipay.pushsdk.content.OreoServiceUnlimitedIntentService;
import com.alipay.pushsdk.data.NotifierInfo;
import com.alipay.pushsdk.push.policy.Trigger;
import com.alipay.pushsdk.util.DataHelper;
import com.alipay.pushsdk.util.PushPreferences;
import com.alipay.pushsdk.util.PushUtil;
import com.alipay.pushsdk.util.log.LogUtil;
import com.alipay.pushsdk.v2.ExternalPushManager;

import java.util.UUID;

/**
 * Work arrives through the overridden onHandleIntent, which the superclass calls. Every handler
 * below therefore runs with this service as its Context and uses it for preferences, package name
 * and starting or stopping services.
 */
public class AppInfoRecvIntentService extends OreoServiceUnlimitedIntentService {
    /**
     * The tag comes from the class itself. Only stopService() logs with it; every other message
     * goes through log(), which calls LogUtil.d without a tag and prepends a built prefix instead.
     */
    private static final String LOGTAG = LogUtil.makeLogTag(AppInfoRecvIntentService.class);
    private static final String START_UP_KEY = "allow_broadcast_startup";

    /**
     * The name is built twice because a constructor must call super first and cannot store a local
     * before that call. intern() returns the same canonical instance both times, so the logged
     * text is exactly the name handed to the superclass.
     */
    public AppInfoRecvIntentService() {
        super(decodeServiceName());
        log(decodeServiceName());
    }

    // Builds the worker name passed to the IntentService constructor.
    private static String decodeServiceName() {
        // Each slot is assigned only after the slot it reads from has been set, starting from
        // chars[18]. That seed slot XORs two constants whose shared upper byte cancels. Reordering
        // these lines would make a character read a still-zero slot and change the result. All 24
        // slots are filled, so no zero character is left in the string.
        char[] chars = new char[24];
        chars[18] = (char) (0x649d ^ 0x64f8);
        chars[9] = (char) (chars[18] ^ 6);
        chars[4] = (char) (chars[9] ^ 0xd);
        chars[7] = (char) (chars[4] ^ 0x3c);
        chars[16] = (char) (chars[4] ^ 0x1a);
        chars[1] = (char) (chars[16] ^ 4);
        chars[8] = (char) (chars[1] ^ 0x15);
        chars[6] = (char) (chars[9] ^ 0xc);
        chars[10] = (char) (chars[7] ^ 0x24);
        chars[23] = (char) (chars[10] ^ 0x13);
        chars[13] = (char) (chars[18] ^ 0x11);
        chars[12] = (char) (chars[13] ^ 0x1a);
        chars[14] = (char) (chars[1] ^ 0x15);
        chars[21] = (char) (chars[6] ^ 6);
        chars[15] = (char) (chars[4] ^ 0);
        chars[11] = (char) (chars[16] ^ 0x3d);
        chars[22] = (char) (chars[18] ^ 6);
        chars[0] = (char) (chars[12] ^ 0x2f);
        chars[20] = (char) (chars[18] ^ 0x13);
        chars[17] = (char) (chars[23] ^ 0x36);
        chars[19] = (char) (chars[13] ^ 6);
        chars[5] = (char) (chars[23] ^ 3);
        chars[3] = (char) (chars[8] ^ 0x2c);
        chars[2] = (char) (chars[18] ^ 0x15);
        // Interning makes every call return the same String reference, so repeated construction
        // costs an array but never yields a distinct object.
        return new String(chars).intern();
    }

    /**
     * Builds an identifier by concatenating action, the current wall-clock milliseconds and a
     * random UUID with no separators. A null action is appended as the text null, because
     * StringBuilder does that for a null String. The random part makes two calls within the same
     * millisecond still differ. handleInfoFromApp passes a trigger description here and returns
     * the result as the code that handleUpdateAppInfo forwards.
     */
    public static String getTrackCode(String action) {

        // For example, action boot at time 123 gives boot123 followed by the 36-character UUID
        // text, 43 characters in all. The action length is not fixed, so callers cannot split the
        // parts apart again.
        String code = new StringBuilder()
                .append(action)
                .append(System.currentTimeMillis())
                .append(UUID.randomUUID().toString())
                .toString();
        return code;
    }

    /**
     * Handles the update action after onHandlerIntentWrap has passed the RegisterInfo on. It reads
     * the app-info extra, records it through handleInfoFromApp, and uses the returned track code.
     * With a non-empty trigger it either forwards the trigger to a package-local service or stops
     * NotificationService, depending on the saved notify state. With an empty trigger it only
     * logs.
     */
    private void handleUpdateAppInfo(Intent intent){
        // keyChars becomes appInfoKey. The same key is used to read the incoming extra and,
        // further down, to write the outgoing one, so whatever receives the forwarded intent can
        // look it up the same way.
        char[] keyChars = new char[18];
        keyChars[3] = (char) (0x1879 ^ 0x1810);
        keyChars[7] = (char) (keyChars[3] ^ 0x36);
        keyChars[1] = (char) (keyChars[7] ^ 0x2f);
        keyChars[4] = (char) (keyChars[7] ^ 0x31);
        keyChars[12] = (char) (keyChars[3] ^ 0xc);
        keyChars[15] = (char) (keyChars[7] ^ 0x3d);
        keyChars[16] = (char) (keyChars[15] ^ 0xe);
        keyChars[8] = (char) (keyChars[15] ^ 0x12);
        keyChars[2] = (char) (keyChars[7] ^ 0x2f);
        keyChars[13] = (char) (keyChars[8] ^ 0x1c);
        keyChars[10] = (char) (keyChars[1] ^ 2);
        keyChars[0] = (char) (keyChars[8] ^ 0x11);
        keyChars[5] = (char) (keyChars[2] ^ 0x16);
        keyChars[14] = (char) (keyChars[15] ^ 3);
        keyChars[9] = (char) (keyChars[10] ^ 0x13);
        keyChars[6] = (char) (keyChars[14] ^ 0xe);
        keyChars[11] = (char) (keyChars[12] ^ 6);
        keyChars[17] = (char) (keyChars[11] ^ 6);
        String appInfoKey = new String(keyChars).intern();
        // When the extra is missing, info is null and the method returns without logging,
        // persisting or forwarding anything.
        AliPushAppInfo info = (AliPushAppInfo) intent.getParcelableExtra(appInfoKey);
        if (info != null) {
            // handleInfoFromApp runs before the trigger check. State, app id and app key are
            // therefore recorded, and a track code is generated, even when the trigger is empty
            // and nothing is forwarded.
            String code = handleInfoFromApp(info);
            String trigger = info.getTrigger();
            // This repeats the non-empty test that handleInfoFromApp applied when it saved the
            // trigger. A trigger that was stored is therefore also acted on, and an empty trigger
            // takes the log-only branch at the bottom.
            if (trigger != null && trigger.length() > 0) {
                // A new PushSettingInfo is built on every update, so the notify state is read at
                // the moment the intent is handled rather than cached from an earlier intent.
                PushSettingInfo settingInfo = new PushSettingInfo(this);
                boolean isNotifyEnable = settingInfo.getNotifyState();
                // codeLabel is built before the branch because both the forward log line and the
                // disabled log line put it in front of the track code.
                char[] labelChars = new char[11];
                labelChars[7] = (char) (0x57dd ^ 0x57bc);
                labelChars[6] = (char) (labelChars[7] ^ 0x13);
                labelChars[8] = (char) (labelChars[6] ^ 0x11);
                labelChars[5] = (char) (labelChars[8] ^ 0x17);
                labelChars[4] = (char) (labelChars[7] ^ 9);
                labelChars[9] = (char) (labelChars[6] ^ 0x19);
                labelChars[2] = (char) (labelChars[5] ^ 1);
                labelChars[3] = (char) (labelChars[2] ^ 6);
                labelChars[1] = (char) (labelChars[9] ^ 0x1b);
                labelChars[0] = (char) (labelChars[8] ^ 0x43);
                labelChars[10] = (char) (labelChars[0] ^ 0x1a);
                String codeLabel = new String(labelChars).intern();
                // The notify setting alone picks the branch. When it is true the trigger is
                // forwarded. When it is false NotificationService is stopped and nothing is
                // forwarded.
                if (isNotifyEnable) {
                    Intent startService = new Intent();
                    // The suffix built here is appended to the package name to form the action.
                    // The same action string is therefore tied to whichever package is running
                    // this SDK.
                    char[] actionChars = new char[30];
                    actionChars[21] = (char) (0x1b65 ^ 0x1b36);
                    actionChars[1] = (char) (actionChars[21] ^ 0x23);
                    actionChars[24] = (char) (actionChars[21] ^ 0x16);
                    actionChars[7] = (char) (actionChars[24] ^ 0x26);
                    actionChars[6] = (char) (actionChars[1] ^ 0x11);
                    actionChars[25] = (char) (actionChars[21] ^ 1);
                    actionChars[26] = (char) (actionChars[24] ^ 0x13);
                    actionChars[9] = (char) (actionChars[7] ^ 0xa);
                    actionChars[20] = (char) (actionChars[1] ^ 0x25);
                    actionChars[15] = (char) (actionChars[7] ^ 0x22);
                    actionChars[14] = (char) (actionChars[6] ^ 0x35);
                    actionChars[28] = (char) (actionChars[15] ^ 2);
                    actionChars[23] = (char) (actionChars[28] ^ 0x10);
                    actionChars[17] = (char) (actionChars[15] ^ 0x15);
                    actionChars[19] = (char) (actionChars[6] ^ 0x31);
                    actionChars[29] = (char) (actionChars[6] ^ 0x24);
                    actionChars[0] = (char) (actionChars[20] ^ 0x7b);
                    actionChars[8] = (char) (actionChars[26] ^ 0x22);
                    actionChars[4] = (char) (actionChars[15] ^ 0x29);
                    actionChars[2] = (char) (actionChars[25] ^ 0x27);
                    actionChars[12] = (char) (actionChars[25] ^ 0x7c);
                    actionChars[18] = (char) (actionChars[7] ^ 0x3c);
                    actionChars[5] = (char) (actionChars[24] ^ 0x6b);
                    actionChars[13] = (char) (actionChars[28] ^ 0x10);
                    actionChars[27] = (char) (actionChars[18] ^ 0x16);
                    actionChars[3] = (char) (actionChars[15] ^ 0x32);
                    actionChars[11] = (char) (actionChars[8] ^ 0x1a);
                    actionChars[22] = (char) (actionChars[0] ^ 0x66);
                    actionChars[10] = (char) (actionChars[26] ^ 0x39);
                    actionChars[16] = (char) (actionChars[5] ^ 0x7c);
                    startService.setAction(getPackageName() + new String(actionChars).intern());
                    // setPackage restricts resolution of this action-based intent to components of
                    // the same application, so no other app's service can match it.
                    startService.setPackage(getPackageName());
                    // A fresh AliPushAppInfo carries only the trigger and the track code. The
                    // incoming state, app id and app key are not copied into the forwarded extra.
                    AliPushAppInfo aliPushAppInfo = new AliPushAppInfo();
                    aliPushAppInfo.setTrigger(trigger);
                    aliPushAppInfo.setTriggerTrackCode(code);
                    Bundle bundle = new Bundle();
                    // The outgoing extra goes under appInfoKey, the same key it was read from.
                    // putExtras merges the Bundle into the intent.
                    bundle.putParcelable(appInfoKey, aliPushAppInfo);
                    startService.putExtras(bundle);
                    // prefixChars, like actionLabelChars below, only supplies text for the debug
                    // line. Its value has no effect on which service is started.
                    char[] prefixChars = new char[44];
                    prefixChars[42] = (char) (0x54cc ^ 0x54b8);
                    prefixChars[43] = (char) (prefixChars[42] ^ 0x49);
                    prefixChars[14] = (char) (prefixChars[42] ^ 0);
                    prefixChars[39] = (char) (prefixChars[43] ^ 0x4b);
                    prefixChars[21] = (char) (prefixChars[43] ^ 0x4f);
                    prefixChars[40] = (char) (prefixChars[43] ^ 0x58);
                    prefixChars[1] = (char) (prefixChars[21] ^ 6);
                    prefixChars[33] = (char) (prefixChars[39] ^ 4);
                    prefixChars[28] = (char) (prefixChars[1] ^ 0x1d);
                    prefixChars[31] = (char) (prefixChars[14] ^ 0x54);
                    prefixChars[0] = (char) (prefixChars[43] ^ 0x4e);
                    prefixChars[36] = (char) (prefixChars[0] ^ 0x16);
                    prefixChars[7] = (char) (prefixChars[33] ^ 0x1d);
                    prefixChars[4] = (char) (prefixChars[14] ^ 0);
                    prefixChars[5] = (char) (prefixChars[33] ^ 0x52);
                    prefixChars[38] = (char) (prefixChars[28] ^ 0x2c);
                    prefixChars[24] = (char) (prefixChars[0] ^ 0x10);
                    prefixChars[37] = (char) (prefixChars[42] ^ 6);
                    prefixChars[6] = (char) (prefixChars[37] ^ 0x1c);
                    prefixChars[29] = (char) (prefixChars[21] ^ 6);
                    prefixChars[32] = (char) (prefixChars[29] ^ 0);
                    prefixChars[9] = (char) (prefixChars[7] ^ 6);
                    prefixChars[15] = (char) (prefixChars[5] ^ 0x49);
                    prefixChars[10] = (char) (prefixChars[15] ^ 0xf);
                    prefixChars[18] = (char) (prefixChars[31] ^ 0);
                    prefixChars[22] = (char) (prefixChars[21] ^ 4);
                    prefixChars[8] = (char) (prefixChars[36] ^ 0x11);
                    prefixChars[20] = (char) (prefixChars[38] ^ 0x20);
                    prefixChars[34] = (char) (prefixChars[24] ^ 0xa);
                    prefixChars[3] = (char) (prefixChars[5] ^ 0x52);
                    prefixChars[26] = (char) (prefixChars[15] ^ 0x49);
                    prefixChars[30] = (char) (prefixChars[6] ^ 6);
                    prefixChars[23] = (char) (prefixChars[40] ^ 0xc);
                    prefixChars[11] = (char) (prefixChars[24] ^ 0xa);
                    prefixChars[13] = (char) (prefixChars[23] ^ 8);
                    prefixChars[12] = (char) (prefixChars[4] ^ 0x17);
                    prefixChars[17] = (char) (prefixChars[39] ^ 0x18);
                    prefixChars[2] = (char) (prefixChars[13] ^ 0);
                    prefixChars[16] = (char) (prefixChars[29] ^ 0x1b);
                    prefixChars[27] = (char) (prefixChars[38] ^ 0x32);
                    prefixChars[25] = (char) (prefixChars[16] ^ 0xa);
                    prefixChars[35] = (char) (prefixChars[7] ^ 8);
                    prefixChars[41] = (char) (prefixChars[15] ^ 7);
                    prefixChars[19] = (char) (prefixChars[31] ^ 0x53);
                    String startedPrefix = new String(prefixChars).intern();
                    char[] actionLabelChars = new char[9];
                    actionLabelChars[6] = (char) (0x3c58 ^ 0x3c37);
                    actionLabelChars[0] = (char) (actionLabelChars[6] ^ 0x43);
                    actionLabelChars[1] = (char) (actionLabelChars[6] ^ 0x4f);
                    actionLabelChars[5] = (char) (actionLabelChars[0] ^ 0x45);
                    actionLabelChars[3] = (char) (actionLabelChars[0] ^ 0x4f);
                    actionLabelChars[8] = (char) (actionLabelChars[6] ^ 0x52);
                    actionLabelChars[7] = (char) (actionLabelChars[1] ^ 0x4e);
                    actionLabelChars[4] = (char) (actionLabelChars[7] ^ 0x1a);
                    actionLabelChars[2] = (char) (actionLabelChars[3] ^ 2);
                    // The log line joins trigger, resolved action and track code. The code also
                    // appears in the handleInfoFromApp log, so the two lines can be matched up.
                    log(startedPrefix + trigger + new String(actionLabelChars).intern() +
                            startService.getAction() + codeLabel + code);
                    // The start happens after logging, so the line is written even if the start
                    // throws. Such an exception travels up to onHandleIntent, which logs it and
                    // drops it.
                    OreoServiceUnlimited.startService(this, startService);
                } else {
                    char[] disabledChars = new char[29];
                    // disabledChars and suffixChars only build log text for the notify-disabled
                    // case.
                    disabledChars[0] = (char) (0x43be ^ 0x43d1);
                    disabledChars[17] = (char) (disabledChars[0] ^ 0x1f);
                    disabledChars[10] = (char) (disabledChars[17] ^ 4);
                    disabledChars[15] = (char) (disabledChars[17] ^ 0x59);
                    disabledChars[14] = (char) (disabledChars[15] ^ 1);
                    disabledChars[6] = (char) (disabledChars[14] ^ 0x44);
                    disabledChars[22] = (char) (disabledChars[15] ^ 0x4c);
                    disabledChars[1] = (char) (disabledChars[17] ^ 0x1e);
                    disabledChars[28] = (char) (disabledChars[1] ^ 0x53);
                    disabledChars[4] = (char) (disabledChars[15] ^ 0x47);
                    disabledChars[16] = (char) (disabledChars[15] ^ 9);
                    disabledChars[2] = (char) (disabledChars[16] ^ 0x68);
                    disabledChars[25] = (char) (disabledChars[14] ^ 0x41);
                    disabledChars[23] = (char) (disabledChars[28] ^ 0x49);
                    disabledChars[9] = (char) (disabledChars[22] ^ 0xb);
                    disabledChars[24] = (char) (disabledChars[17] ^ 4);
                    disabledChars[20] = (char) (disabledChars[0] ^ 7);
                    disabledChars[11] = (char) (disabledChars[1] ^ 0xb);
                    disabledChars[7] = (char) (disabledChars[4] ^ 0xb);
                    disabledChars[8] = (char) (disabledChars[17] ^ 0x39);
                    disabledChars[5] = (char) (disabledChars[10] ^ 0x10);
                    disabledChars[13] = (char) (disabledChars[4] ^ 0x1a);
                    disabledChars[18] = (char) (disabledChars[25] ^ 0x1c);
                    disabledChars[26] = (char) (disabledChars[23] ^ 0x1a);
                    disabledChars[21] = (char) (disabledChars[4] ^ 0x3d);
                    disabledChars[19] = (char) (disabledChars[16] ^ 0x53);
                    disabledChars[27] = (char) (disabledChars[4] ^ 9);
                    disabledChars[12] = (char) (disabledChars[14] ^ 0x46);
                    disabledChars[3] = (char) (disabledChars[22] ^ 4);
                    String disabledPrefix = new String(disabledChars).intern();
                    char[] suffixChars = new char[5];
                    suffixChars[0] = (char) (0x35f9 ^ 0x35d9);
                    suffixChars[2] = (char) (suffixChars[0] ^ 0x4f);
                    suffixChars[1] = (char) (suffixChars[0] ^ 0x44);
                    suffixChars[4] = (char) (suffixChars[1] ^ 1);
                    suffixChars[3] = (char) (suffixChars[1] ^ 0xa);
                    // isNotifyEnable is always false in this branch, so the logged value is
                    // constant. The line still carries the track code for matching with the
                    // earlier log.
                    log(disabledPrefix + isNotifyEnable
                            + codeLabel + code + new String(suffixChars).intern());
                    // This calls the private no-argument overload below, which stops
                    // NotificationService, not the inherited stopService(Intent).
                    stopService();
                }
            } else {
                // An empty or null trigger only produces this log. The trigger preference was left
                // unchanged by handleInfoFromApp, but any non-empty state, app id or app key from
                // the same info has already been recorded.
                char[] emptyTriggerChars = new char[32];
                emptyTriggerChars[1] = (char) (0x101a ^ 0x1074);
                emptyTriggerChars[2] = (char) (emptyTriggerChars[1] ^ 0x26);
                emptyTriggerChars[23] = (char) (emptyTriggerChars[1] ^ 0);
                emptyTriggerChars[13] = (char) (emptyTriggerChars[23] ^ 0x1a);
                emptyTriggerChars[22] = (char) (emptyTriggerChars[1] ^ 0x19);
                emptyTriggerChars[24] = (char) (emptyTriggerChars[13] ^ 0x54);
                emptyTriggerChars[5] = (char) (emptyTriggerChars[2] ^ 0x2c);
                emptyTriggerChars[0] = (char) (emptyTriggerChars[2] ^ 0x27);
                emptyTriggerChars[26] = (char) (emptyTriggerChars[0] ^ 0x1d);
                emptyTriggerChars[15] = (char) (emptyTriggerChars[24] ^ 9);
                emptyTriggerChars[27] = (char) (emptyTriggerChars[13] ^ 0x1d);
                emptyTriggerChars[8] = (char) (emptyTriggerChars[0] ^ 0x26);
                emptyTriggerChars[7] = (char) (emptyTriggerChars[13] ^ 0x11);
                emptyTriggerChars[20] = (char) (emptyTriggerChars[23] ^ 0);
                emptyTriggerChars[30] = (char) (emptyTriggerChars[22] ^ 0x12);
                emptyTriggerChars[4] = (char) (emptyTriggerChars[22] ^ 0x19);
                emptyTriggerChars[25] = (char) (emptyTriggerChars[15] ^ 0x5d);
                emptyTriggerChars[11] = (char) (emptyTriggerChars[2] ^ 0x2d);
                emptyTriggerChars[18] = (char) (emptyTriggerChars[30] ^ 0xb);
                emptyTriggerChars[28] = (char) (emptyTriggerChars[30] ^ 2);
                emptyTriggerChars[31] = (char) (emptyTriggerChars[1] ^ 0x1c);
                emptyTriggerChars[10] = (char) (emptyTriggerChars[27] ^ 0x1d);
                emptyTriggerChars[12] = (char) (emptyTriggerChars[23] ^ 0);
                emptyTriggerChars[3] = (char) (emptyTriggerChars[24] ^ 0x41);
                emptyTriggerChars[29] = (char) (emptyTriggerChars[8] ^ 0x2e);
                emptyTriggerChars[19] = (char) (emptyTriggerChars[8] ^ 0x22);
                emptyTriggerChars[6] = (char) (emptyTriggerChars[19] ^ 7);
                emptyTriggerChars[9] = (char) (emptyTriggerChars[30] ^ 0xb);
                emptyTriggerChars[17] = (char) (emptyTriggerChars[3] ^ 0x14);
                emptyTriggerChars[14] = (char) (emptyTriggerChars[27] ^ 0x41);
                emptyTriggerChars[16] = (char) (emptyTriggerChars[4] ^ 0x4e);
                emptyTriggerChars[21] = (char) (emptyTriggerChars[2] ^ 0x27);
                log(new String(emptyTriggerChars).intern());
            }
        }
    }

    /**
     * Static so that the constructor can use it before the instance is ready. The prefix array is
     * rebuilt on every call, and interning keeps a single shared String for it.
     */
    private static void log(String message) {
        char[] prefixChars = new char[24];
        // The seed slot XORs two constants with the same upper byte, and every other slot chains
        // from slot 8 or its descendants. The assignment order must stay as it is.
        prefixChars[8] = (char) (0x6374 ^ 0x6311);
        prefixChars[22] = (char) (prefixChars[8] ^ 6);
        prefixChars[15] = (char) (prefixChars[22] ^ 0xd);
        prefixChars[2] = (char) (prefixChars[22] ^ 0x13);
        prefixChars[18] = (char) (prefixChars[8] ^ 0);
        prefixChars[12] = (char) (prefixChars[15] ^ 0);
        prefixChars[23] = (char) (prefixChars[2] ^ 0x15);
        prefixChars[7] = (char) (prefixChars[2] ^ 0x22);
        prefixChars[1] = (char) (prefixChars[12] ^ 0x1e);
        prefixChars[20] = (char) (prefixChars[2] ^ 6);
        prefixChars[11] = (char) (prefixChars[12] ^ 0x27);
        prefixChars[17] = (char) (prefixChars[18] ^ 0x36);
        prefixChars[4] = (char) (prefixChars[12] ^ 0);
        prefixChars[16] = (char) (prefixChars[12] ^ 0x1a);
        prefixChars[5] = (char) (prefixChars[15] ^ 8);
        prefixChars[0] = (char) (prefixChars[4] ^ 0x2f);
        prefixChars[3] = (char) (prefixChars[16] ^ 0x3d);
        prefixChars[13] = (char) (prefixChars[23] ^ 0x11);
        prefixChars[21] = (char) (prefixChars[5] ^ 0xf);
        prefixChars[9] = (char) (prefixChars[8] ^ 6);
        prefixChars[19] = (char) (prefixChars[3] ^ 0x3b);
        prefixChars[14] = (char) (prefixChars[7] ^ 0x37);
        prefixChars[6] = (char) (prefixChars[2] ^ 0x1f);
        prefixChars[10] = (char) (prefixChars[23] ^ 0x13);
        LogUtil.d(new String(prefixChars).intern() + message);
    }

    /**
     * Single dispatcher for all intents. It initialises logging, rejects a null intent, then
     * compares the action against three strings built on each call. The first match wins, and an
     * unmatched action, including null, is logged as an error.
     */
    private void onHandlerIntentWrap(Intent intent) {
        // LogUtil is initialised with this service before any LogUtil call in this method,
        // including the entry log just below.
        LogUtil.init(this);
        char[] enterChars = new char[24];
        enterChars[13] = (char) (0xffffad6c ^ 0xffffad18);
        enterChars[14] = (char) (enterChars[13] ^ 0x4e);
        enterChars[0] = (char) (enterChars[13] ^ 0x1b);
        enterChars[9] = (char) (enterChars[0] ^ 1);
        enterChars[19] = (char) (enterChars[13] ^ 0x11);
        enterChars[4] = (char) (enterChars[9] ^ 0);
        enterChars[18] = (char) (enterChars[9] ^ 0x1a);
        enterChars[16] = (char) (enterChars[0] ^ 0xa);
        enterChars[15] = (char) (enterChars[16] ^ 0x45);
        enterChars[11] = (char) (enterChars[0] ^ 0xa);
        enterChars[5] = (char) (enterChars[9] ^ 0xa);
        enterChars[21] = (char) (enterChars[18] ^ 0x5a);
        enterChars[2] = (char) (enterChars[5] ^ 0x2c);
        enterChars[7] = (char) (enterChars[13] ^ 0x11);
        enterChars[12] = (char) (enterChars[16] ^ 0xb);
        enterChars[22] = (char) (enterChars[12] ^ 0x40);
        enterChars[8] = (char) (enterChars[9] ^ 0x27);
        enterChars[17] = (char) (enterChars[13] ^ 0x1a);
        enterChars[6] = (char) (enterChars[0] ^ 3);
        enterChars[1] = (char) (enterChars[13] ^ 0x1a);
        enterChars[23] = (char) (enterChars[16] ^ 0x4b);
        enterChars[3] = (char) (enterChars[13] ^ 0x15);
        enterChars[20] = (char) (enterChars[12] ^ 0x1c);
        enterChars[10] = (char) (enterChars[19] ^ 0x11);
        LogUtil.d(new String(enterChars).intern());
        // A null intent returns after the entry log and touches nothing else.
        if (intent == null) {
            return;
        }
        // The action may be null. Every comparison below calls equals on a built string with the
        // action as the argument, so a null action never throws and falls through to the final
        // error log.
        String action = intent.getAction();
        char[] actionLabelChars = new char[24];
        actionLabelChars[8] = (char) (0x41a ^ 0x453);
        actionLabelChars[1] = (char) (actionLabelChars[8] ^ 0x27);
        actionLabelChars[17] = (char) (actionLabelChars[1] ^ 0xf);
        actionLabelChars[6] = (char) (actionLabelChars[1] ^ 2);
        actionLabelChars[18] = (char) (actionLabelChars[6] ^ 0xf);
        actionLabelChars[12] = (char) (actionLabelChars[1] ^ 0);
        actionLabelChars[2] = (char) (actionLabelChars[8] ^ 1);
        actionLabelChars[13] = (char) (actionLabelChars[8] ^ 0x3d);
        actionLabelChars[14] = (char) (actionLabelChars[6] ^ 0x44);
        actionLabelChars[5] = (char) (actionLabelChars[2] ^ 0x2c);
        actionLabelChars[10] = (char) (actionLabelChars[1] ^ 0x1a);
        actionLabelChars[23] = (char) (actionLabelChars[13] ^ 0x4e);
        actionLabelChars[19] = (char) (actionLabelChars[1] ^ 0x1a);
        actionLabelChars[11] = (char) (actionLabelChars[18] ^ 6);
        actionLabelChars[22] = (char) (actionLabelChars[14] ^ 0x46);
        actionLabelChars[16] = (char) (actionLabelChars[12] ^ 0x4e);
        actionLabelChars[9] = (char) (actionLabelChars[13] ^ 0x1a);
        actionLabelChars[0] = (char) (actionLabelChars[14] ^ 0x47);
        actionLabelChars[4] = (char) (actionLabelChars[8] ^ 0x27);
        actionLabelChars[3] = (char) (actionLabelChars[9] ^ 0xf);
        actionLabelChars[20] = (char) (actionLabelChars[13] ^ 0x1d);
        actionLabelChars[21] = (char) (actionLabelChars[11] ^ 0xa);
        actionLabelChars[15] = (char) (actionLabelChars[21] ^ 0x46);
        actionLabelChars[7] = (char) (actionLabelChars[17] ^ 4);
        log(new String(actionLabelChars).intern() + action);
        // The seed expression is a compile-time constant. Inside decodeUpdateAction it is XORed
        // with another constant and cast to char, so only the low 16 bits of that XOR matter.
        char[] updateInfo = decodeUpdateAction((0x3672b7c9 ^ 0x192d9077) + 121);
        if (new String(updateInfo).intern().equals(action)) {
            // registerKeyChars becomes paramsKey, the extra name for RegisterInfo. It differs from
            // appInfoKey, so one update intent can carry both extras.
            char[] registerKeyChars = new char[13];
            registerKeyChars[3] = (char) (0xffffca49 ^ 0xffffca20);
            registerKeyChars[10] = (char) (registerKeyChars[3] ^ 7);
            registerKeyChars[0] = (char) (registerKeyChars[10] ^ 0x1c);
            registerKeyChars[1] = (char) (registerKeyChars[10] ^ 0xb);
            registerKeyChars[8] = (char) (registerKeyChars[1] ^ 0x3a);
            registerKeyChars[7] = (char) (registerKeyChars[8] ^ 0x2d);
            registerKeyChars[12] = (char) (registerKeyChars[1] ^ 0xa);
            registerKeyChars[9] = (char) (registerKeyChars[3] ^ 0);
            registerKeyChars[4] = (char) (registerKeyChars[9] ^ 0x1a);
            registerKeyChars[11] = (char) (registerKeyChars[0] ^ 0x14);
            registerKeyChars[2] = (char) (registerKeyChars[1] ^ 2);
            registerKeyChars[6] = (char) (registerKeyChars[11] ^ 3);
            registerKeyChars[5] = (char) (registerKeyChars[12] ^ 0x1b);
            String paramsKey = new String(registerKeyChars).intern();
            RegisterInfo registerInfo = (RegisterInfo) intent.getParcelableExtra(paramsKey);
            // init is called with whatever was read, including null. The null check that follows
            // only chooses which line to log, not whether ExternalPushManager is initialised.
            ExternalPushManager.getInstance(getApplicationContext()).init(registerInfo);
            if (registerInfo != null) {
                char[] registerLogChars = new char[32];
                registerLogChars[30] = (char) (0x51c8 ^ 0x51e8);
                registerLogChars[27] = (char) (registerLogChars[30] ^ 0x4e);
                registerLogChars[6] = (char) (registerLogChars[30] ^ 0x4c);
                registerLogChars[17] = (char) (registerLogChars[27] ^ 0x1c);
                registerLogChars[1] = (char) (registerLogChars[30] ^ 0x4e);
                registerLogChars[13] = (char) (registerLogChars[30] ^ 0x54);
                registerLogChars[11] = (char) (registerLogChars[17] ^ 0x17);
                registerLogChars[23] = (char) (registerLogChars[6] ^ 9);
                registerLogChars[25] = (char) (registerLogChars[23] ^ 0x45);
                registerLogChars[20] = (char) (registerLogChars[23] ^ 0xc);
                registerLogChars[15] = (char) (registerLogChars[20] ^ 0x40);
                registerLogChars[2] = (char) (registerLogChars[15] ^ 0x61);
                registerLogChars[31] = (char) (registerLogChars[27] ^ 0x54);
                registerLogChars[29] = (char) (registerLogChars[25] ^ 0x4f);
                registerLogChars[8] = (char) (registerLogChars[13] ^ 0x3d);
                registerLogChars[5] = (char) (registerLogChars[17] ^ 0x16);
                registerLogChars[16] = (char) (registerLogChars[2] ^ 0x68);
                registerLogChars[26] = (char) (registerLogChars[30] ^ 0x49);
                registerLogChars[3] = (char) (registerLogChars[27] ^ 0xf);
                registerLogChars[4] = (char) (registerLogChars[8] ^ 0x27);
                registerLogChars[12] = (char) (registerLogChars[25] ^ 0x4e);
                registerLogChars[10] = (char) (registerLogChars[6] ^ 0x18);
                registerLogChars[24] = (char) (registerLogChars[15] ^ 0x5b);
                registerLogChars[0] = (char) (registerLogChars[11] ^ 0xa);
                registerLogChars[21] = (char) (registerLogChars[4] ^ 0x1d);
                registerLogChars[7] = (char) (registerLogChars[3] ^ 4);
                registerLogChars[28] = (char) (registerLogChars[15] ^ 0x4f);
                registerLogChars[9] = (char) (registerLogChars[11] ^ 0xb);
                registerLogChars[19] = (char) (registerLogChars[23] ^ 2);
                registerLogChars[18] = (char) (registerLogChars[1] ^ 0xb);
                registerLogChars[22] = (char) (registerLogChars[2] ^ 0x3c);
                registerLogChars[14] = (char) (registerLogChars[25] ^ 8);
                // Logs the isAllowHmsUnsafeRegister flag of the received RegisterInfo. This is the
                // only value from it that this class reads.
                log(new String(registerLogChars).intern() +
                        registerInfo.isAllowHmsUnsafeRegister());
            } else {
                char[] nullInfoChars = new char[35];
                nullInfoChars[26] = (char) (0x3df3 ^ 0x3d9a);
                nullInfoChars[5] = (char) (nullInfoChars[26] ^ 0xd);
                nullInfoChars[25] = (char) (nullInfoChars[5] ^ 0x44);
                nullInfoChars[13] = (char) (nullInfoChars[25] ^ 0x54);
                nullInfoChars[33] = (char) (nullInfoChars[25] ^ 0x4c);
                nullInfoChars[14] = (char) (nullInfoChars[13] ^ 0x5c);
                nullInfoChars[9] = (char) (nullInfoChars[25] ^ 0x4e);
                nullInfoChars[21] = (char) (nullInfoChars[33] ^ 0x1f);
                nullInfoChars[8] = (char) (nullInfoChars[25] ^ 0x69);
                nullInfoChars[6] = (char) (nullInfoChars[9] ^ 2);
                nullInfoChars[0] = (char) (nullInfoChars[9] ^ 1);
                nullInfoChars[12] = (char) (nullInfoChars[8] ^ 0x27);
                nullInfoChars[32] = (char) (nullInfoChars[12] ^ 0x1b);
                nullInfoChars[24] = (char) (nullInfoChars[32] ^ 7);
                nullInfoChars[22] = (char) (nullInfoChars[12] ^ 0x1a);
                nullInfoChars[3] = (char) (nullInfoChars[14] ^ 0x49);
                nullInfoChars[15] = (char) (nullInfoChars[25] ^ 9);
                nullInfoChars[2] = (char) (nullInfoChars[12] ^ 0x26);
                nullInfoChars[29] = (char) (nullInfoChars[13] ^ 0x1b);
                nullInfoChars[23] = (char) (nullInfoChars[32] ^ 0x10);
                nullInfoChars[4] = (char) (nullInfoChars[2] ^ 0x26);
                nullInfoChars[16] = (char) (nullInfoChars[26] ^ 0x49);
                nullInfoChars[34] = (char) (nullInfoChars[32] ^ 0x19);
                nullInfoChars[28] = (char) (nullInfoChars[9] ^ 8);
                nullInfoChars[10] = (char) (nullInfoChars[4] ^ 0x1a);
                nullInfoChars[31] = (char) (nullInfoChars[29] ^ 1);
                nullInfoChars[30] = (char) (nullInfoChars[25] ^ 0);
                nullInfoChars[18] = (char) (nullInfoChars[0] ^ 0xa);
                nullInfoChars[11] = (char) (nullInfoChars[32] ^ 0x10);
                nullInfoChars[19] = (char) (nullInfoChars[8] ^ 0x2e);
                nullInfoChars[1] = (char) (nullInfoChars[3] ^ 0xf);
                nullInfoChars[20] = (char) (nullInfoChars[12] ^ 7);
                nullInfoChars[17] = (char) (nullInfoChars[6] ^ 0x1e);
                nullInfoChars[27] = (char) (nullInfoChars[1] ^ 0);
                nullInfoChars[7] = (char) (nullInfoChars[20] ^ 0xc);
                log(new String(nullInfoChars).intern());
            }
            // The app-info step runs after ExternalPushManager.init on both the null and the
            // non-null path, and it reads its own extra from the same intent.
            handleUpdateAppInfo(intent);
        } else if (new String(decodeReconnectAction(217499421 - -1643103137 - 81)).intern().equals(action)) {
            char[] reconnectLogChars = new char[26];
            reconnectLogChars[17] = (char) (0x7c51 ^ 0x7c38);
            reconnectLogChars[3] = (char) (reconnectLogChars[17] ^ 8);
            reconnectLogChars[2] = (char) (reconnectLogChars[3] ^ 0x29);
            reconnectLogChars[6] = (char) (reconnectLogChars[2] ^ 0x24);
            reconnectLogChars[4] = (char) (reconnectLogChars[3] ^ 0xf);
            reconnectLogChars[19] = (char) (reconnectLogChars[4] ^ 0x1e);
            reconnectLogChars[13] = (char) (reconnectLogChars[17] ^ 0x1d);
            reconnectLogChars[9] = (char) (reconnectLogChars[2] ^ 0x26);
            reconnectLogChars[23] = (char) (reconnectLogChars[17] ^ 5);
            reconnectLogChars[21] = (char) (reconnectLogChars[9] ^ 0xd);
            reconnectLogChars[16] = (char) (reconnectLogChars[2] ^ 0x68);
            reconnectLogChars[12] = (char) (reconnectLogChars[6] ^ 2);
            reconnectLogChars[25] = (char) (reconnectLogChars[6] ^ 0x42);
            reconnectLogChars[11] = (char) (reconnectLogChars[3] ^ 4);
            reconnectLogChars[0] = (char) (reconnectLogChars[11] ^ 0xa);
            reconnectLogChars[24] = (char) (reconnectLogChars[16] ^ 0x4c);
            reconnectLogChars[18] = (char) (reconnectLogChars[19] ^ 0);
            reconnectLogChars[8] = (char) (reconnectLogChars[23] ^ 0x25);
            reconnectLogChars[10] = (char) (reconnectLogChars[24] ^ 0x18);
            reconnectLogChars[15] = (char) (reconnectLogChars[19] ^ 0x59);
            reconnectLogChars[7] = (char) (reconnectLogChars[24] ^ 9);
            reconnectLogChars[14] = (char) (reconnectLogChars[23] ^ 0x44);
            reconnectLogChars[5] = (char) (reconnectLogChars[16] ^ 0x44);
            reconnectLogChars[20] = (char) (reconnectLogChars[2] ^ 0x17);
            reconnectLogChars[1] = (char) (reconnectLogChars[0] ^ 1);
            reconnectLogChars[22] = (char) (reconnectLogChars[14] ^ 0x49);
            // Logs entry into the reconnect branch before any state changes.
            log(new String(reconnectLogChars).intern());
            // The wait time is reset before startPush is called. startPush receives this service
            // as context and the two-character string built just below.
            ReconnectionTask.resetWaitingTime();
            char[] startupChars = new char[2];
            // The high bits of the two constants cancel under XOR, so the cast to char keeps a
            // value that fits in a char exactly. The second character is derived from the first.
            startupChars[1] = (char) (0xffffb657 ^ 0xffffb660);
            startupChars[0] = (char) (startupChars[1] ^ 6);
            AliPushInterface.startPush(this, new String(startupChars).intern());
        } else {
            // notifierKey serves two purposes: the action compared against and the name of the
            // NotifierInfo extra read below.
            String notifierKey = new String(decodeNotifierAction(1043722438 - 70967321 + 25)).intern();
            if (notifierKey.equals(action)) {
                // When debug logging is disabled, the notifier action is rejected with an error
                // log and the method returns before any extra is read.
                if (!LogUtil.DEBUG_ENABLE) {
                    char[] debugDisabledChars = new char[34];
                    debugDisabledChars[23] = (char) (0x7d0a ^ 0x7d6d);
                    debugDisabledChars[31] = (char) (debugDisabledChars[23] ^ 9);
                    debugDisabledChars[14] = (char) (debugDisabledChars[31] ^ 0xb);
                    debugDisabledChars[22] = (char) (debugDisabledChars[14] ^ 0x10);
                    debugDisabledChars[2] = (char) (debugDisabledChars[14] ^ 0xc);
                    debugDisabledChars[33] = (char) (debugDisabledChars[23] ^ 0x1e);
                    debugDisabledChars[0] = (char) (debugDisabledChars[22] ^ 1);
                    debugDisabledChars[7] = (char) (debugDisabledChars[0] ^ 0);
                    debugDisabledChars[15] = (char) (debugDisabledChars[7] ^ 0x54);
                    debugDisabledChars[11] = (char) (debugDisabledChars[15] ^ 0);
                    debugDisabledChars[29] = (char) (debugDisabledChars[0] ^ 0x54);
                    debugDisabledChars[21] = (char) (debugDisabledChars[22] ^ 0x17);
                    debugDisabledChars[27] = (char) (debugDisabledChars[33] ^ 0x1d);
                    debugDisabledChars[26] = (char) (debugDisabledChars[29] ^ 0x4f);
                    debugDisabledChars[12] = (char) (debugDisabledChars[7] ^ 1);
                    debugDisabledChars[30] = (char) (debugDisabledChars[0] ^ 0x1b);
                    debugDisabledChars[5] = (char) (debugDisabledChars[15] ^ 0x41);
                    debugDisabledChars[24] = (char) (debugDisabledChars[5] ^ 0x41);
                    debugDisabledChars[25] = (char) (debugDisabledChars[31] ^ 3);
                    debugDisabledChars[19] = (char) (debugDisabledChars[2] ^ 0xd);
                    debugDisabledChars[13] = (char) (debugDisabledChars[24] ^ 0x53);
                    debugDisabledChars[10] = (char) (debugDisabledChars[30] ^ 1);
                    debugDisabledChars[3] = (char) (debugDisabledChars[10] ^ 0x1d);
                    debugDisabledChars[1] = (char) (debugDisabledChars[10] ^ 6);
                    debugDisabledChars[6] = (char) (debugDisabledChars[14] ^ 6);
                    debugDisabledChars[4] = (char) (debugDisabledChars[5] ^ 0x41);
                    debugDisabledChars[9] = (char) (debugDisabledChars[22] ^ 0x1a);
                    debugDisabledChars[8] = (char) (debugDisabledChars[6] ^ 0xa);
                    debugDisabledChars[28] = (char) (debugDisabledChars[30] ^ 0xa);
                    debugDisabledChars[16] = (char) (debugDisabledChars[1] ^ 7);
                    debugDisabledChars[20] = (char) (debugDisabledChars[31] ^ 0xb);
                    debugDisabledChars[17] = (char) (debugDisabledChars[27] ^ 0xa);
                    debugDisabledChars[32] = (char) (debugDisabledChars[16] ^ 3);
                    debugDisabledChars[18] = (char) (debugDisabledChars[30] ^ 0x4f);
                    LogUtil.e(new String(debugDisabledChars).intern());
                    return;
                }
                // notifierInfo is null when the extra is absent and is passed on to DataHelper
                // unchecked.
                NotifierInfo notifierInfo = (NotifierInfo) intent.getParcelableExtra(notifierKey);
                DataHelper dataHelper = new DataHelper(this);
                // targetChars provides a suffix that is appended to the package name, so the
                // target passed to showMsgDetail follows the running package.
                char[] targetChars = new char[30];
                targetChars[22] = (char) (0x51a4 ^ 0x51e2);
                targetChars[19] = (char) (targetChars[22] ^ 9);
                targetChars[10] = (char) (targetChars[19] ^ 0x20);
                targetChars[28] = (char) (targetChars[10] ^ 0x20);
                targetChars[9] = (char) (targetChars[10] ^ 6);
                targetChars[12] = (char) (targetChars[10] ^ 0x41);
                targetChars[29] = (char) (targetChars[22] ^ 8);
                targetChars[5] = (char) (targetChars[12] ^ 0);
                targetChars[17] = (char) (targetChars[12] ^ 0x71);
                targetChars[13] = (char) (targetChars[29] ^ 0x1d);
                targetChars[3] = (char) (targetChars[22] ^ 0x35);
                targetChars[16] = (char) (targetChars[17] ^ 8);
                targetChars[2] = (char) (targetChars[3] ^ 6);
                targetChars[6] = (char) (targetChars[16] ^ 0x36);
                targetChars[20] = (char) (targetChars[13] ^ 7);
                targetChars[7] = (char) (targetChars[22] ^ 0x25);
                targetChars[21] = (char) (targetChars[19] ^ 6);
                targetChars[18] = (char) (targetChars[9] ^ 0x27);
                targetChars[11] = (char) (targetChars[2] ^ 0x1b);
                targetChars[0] = (char) (targetChars[2] ^ 0x5b);
                targetChars[4] = (char) (targetChars[29] ^ 0x26);
                targetChars[14] = (char) (targetChars[13] ^ 0x1b);
                targetChars[25] = (char) (targetChars[18] ^ 0xf);
                targetChars[27] = (char) (targetChars[12] ^ 0x67);
                targetChars[15] = (char) (targetChars[2] ^ 0x3a);
                targetChars[26] = (char) (targetChars[5] ^ 0x7a);
                targetChars[23] = (char) (targetChars[14] ^ 1);
                targetChars[8] = (char) (targetChars[0] ^ 0x5a);
                targetChars[24] = (char) (targetChars[7] ^ 0x20);
                targetChars[1] = (char) (targetChars[6] ^ 0x11);
                dataHelper.showMsgDetail(notifierInfo, getPackageName() + new String(targetChars).intern());
            } else {
                // Any action that matches none of the three built strings reaches here, and the
                // raw action, or null, is appended to the error text.
                char[] unknownActionChars = new char[15];
                unknownActionChars[5] = (char) (0x6a8b ^ 0x6afc);
                unknownActionChars[11] = (char) (unknownActionChars[5] ^ 0x1e);
                unknownActionChars[7] = (char) (unknownActionChars[11] ^ 0x49);
                unknownActionChars[12] = (char) (unknownActionChars[7] ^ 0x4f);
                unknownActionChars[4] = (char) (unknownActionChars[12] ^ 0);
                unknownActionChars[1] = (char) (unknownActionChars[7] ^ 0x4e);
                unknownActionChars[2] = (char) (unknownActionChars[1] ^ 5);
                unknownActionChars[9] = (char) (unknownActionChars[4] ^ 0xc);
                unknownActionChars[13] = (char) (unknownActionChars[1] ^ 0);
                unknownActionChars[14] = (char) (unknownActionChars[11] ^ 0x49);
                unknownActionChars[10] = (char) (unknownActionChars[14] ^ 0x54);
                unknownActionChars[8] = (char) (unknownActionChars[5] ^ 0x16);
                unknownActionChars[6] = (char) (unknownActionChars[8] ^ 0xf);
                unknownActionChars[0] = (char) (unknownActionChars[9] ^ 0x16);
                unknownActionChars[3] = (char) (unknownActionChars[9] ^ 0xd);
                LogUtil.e(new String(unknownActionChars).intern() + action);
            }
        }
    }

    /**
     * Private overload with no arguments. It stops NotificationService through
     * Context.stopService(Intent) and then logs under LOGTAG.
     */
    private void stopService() {
        try {
            // An explicit component intent names NotificationService directly, so no action or
            // package resolution is involved.
            Intent intent = new Intent(AppInfoRecvIntentService.this, NotificationService.class);
            stopService(intent);
        } catch (Exception e) {
            LogUtil.e(e);
        }
        char[] finishedChars = new char[22];
        finishedChars[5] = (char) (0x3585 ^ 0x35e0);
        finishedChars[3] = (char) (finishedChars[5] ^ 0x15);
        finishedChars[6] = (char) (finishedChars[3] ^ 2);
        finishedChars[19] = (char) (finishedChars[6] ^ 0x17);
        finishedChars[4] = (char) (finishedChars[6] ^ 0x21);
        finishedChars[14] = (char) (finishedChars[19] ^ 0x45);
        finishedChars[21] = (char) (finishedChars[4] ^ 0x7d);
        finishedChars[16] = (char) (finishedChars[19] ^ 4);
        finishedChars[8] = (char) (finishedChars[21] ^ 0x47);
        finishedChars[15] = (char) (finishedChars[14] ^ 0x43);
        finishedChars[9] = (char) (finishedChars[3] ^ 0x13);
        finishedChars[11] = (char) (finishedChars[14] ^ 0);
        finishedChars[10] = (char) (finishedChars[11] ^ 0x45);
        finishedChars[1] = (char) (finishedChars[8] ^ 0x1d);
        finishedChars[17] = (char) (finishedChars[14] ^ 0x4c);
        finishedChars[12] = (char) (finishedChars[9] ^ 0xa);
        finishedChars[2] = (char) (finishedChars[21] ^ 0x41);
        finishedChars[18] = (char) (finishedChars[14] ^ 0x4c);
        finishedChars[20] = (char) (finishedChars[10] ^ 1);
        finishedChars[13] = (char) (finishedChars[1] ^ 7);
        finishedChars[0] = (char) (finishedChars[9] ^ 0x10);
        finishedChars[7] = (char) (finishedChars[1] ^ 2);
        LogUtil.d(LOGTAG, new String(finishedChars).intern());

    }

    /**
     * Records the parts of an app-info object and returns a fresh track code. info must not be
     * null, because getTrigger is called on it right away. Trigger and state go to
     * PushPreferences, app id and key go to a PushAppInfo, and empty or null fields are skipped so
     * they never overwrite earlier values. The code is derived from the trigger's description and
     * is returned whether or not anything was stored.
     */
    public String handleInfoFromApp(AliPushAppInfo info) {

        String trigger = info.getTrigger();
        // Only a non-empty trigger is written, so an update without a trigger keeps the previously
        // saved one.
        if (trigger != null && trigger.length() > 0) {
            char[] triggerKeyChars = new char[10];
            triggerKeyChars[4] = (char) (0x4fba ^ 0x4fce);
            triggerKeyChars[6] = (char) (triggerKeyChars[4] ^ 0x1d);
            triggerKeyChars[7] = (char) (triggerKeyChars[6] ^ 0xe);
            triggerKeyChars[2] = (char) (triggerKeyChars[7] ^ 0x15);
            triggerKeyChars[5] = (char) (triggerKeyChars[2] ^ 0);
            triggerKeyChars[9] = (char) (triggerKeyChars[5] ^ 0);
            triggerKeyChars[3] = (char) (triggerKeyChars[2] ^ 0x2d);
            triggerKeyChars[8] = (char) (triggerKeyChars[7] ^ 2);
            triggerKeyChars[0] = (char) (triggerKeyChars[4] ^ 0x17);
            triggerKeyChars[1] = (char) (triggerKeyChars[2] ^ 7);
            PushPreferences.getInstance(this).putString(new String(triggerKeyChars).intern(), trigger);
        }

        String state = info.getState();
        // State follows the same rule as the trigger: an empty or null value leaves the saved
        // state untouched.
        if (state != null && state.length() > 0) {
            char[] stateKeyChars = new char[20];
            stateKeyChars[16] = (char) (0xffff9e04 ^ 0xffff9e70);
            stateKeyChars[5] = (char) (stateKeyChars[16] ^ 0x1a);
            stateKeyChars[4] = (char) (stateKeyChars[16] ^ 0x1d);
            stateKeyChars[19] = (char) (stateKeyChars[4] ^ 0xc);
            stateKeyChars[1] = (char) (stateKeyChars[16] ^ 0x11);
            stateKeyChars[10] = (char) (stateKeyChars[4] ^ 0x1d);
            stateKeyChars[7] = (char) (stateKeyChars[4] ^ 0x36);
            stateKeyChars[12] = (char) (stateKeyChars[16] ^ 0x12);
            stateKeyChars[0] = (char) (stateKeyChars[5] ^ 0x1d);
            stateKeyChars[18] = (char) (stateKeyChars[4] ^ 0x1d);
            stateKeyChars[15] = (char) (stateKeyChars[19] ^ 0x16);
            stateKeyChars[13] = (char) (stateKeyChars[15] ^ 0xa);
            stateKeyChars[8] = (char) (stateKeyChars[16] ^ 0x1a);
            stateKeyChars[14] = (char) (stateKeyChars[10] ^ 0x2b);
            stateKeyChars[11] = (char) (stateKeyChars[0] ^ 0x1a);
            stateKeyChars[2] = (char) (stateKeyChars[11] ^ 0x1d);
            stateKeyChars[6] = (char) (stateKeyChars[2] ^ 0x13);
            stateKeyChars[3] = (char) (stateKeyChars[14] ^ 0x2b);
            stateKeyChars[17] = (char) (stateKeyChars[18] ^ 0x15);
            stateKeyChars[9] = (char) (stateKeyChars[10] ^ 0x1b);
            PushPreferences.getInstance(this).putString(new String(stateKeyChars).intern(), state);
        }

        // PushAppInfo is built from this service's Context. Its setters are called only for
        // non-empty values from info.
        PushAppInfo appInfo = new PushAppInfo(this);

        String appId = info.getAppId();
        if (appId != null && appId.length() > 0) {
            appInfo.setAppId(appId);
        }

        String appKey = info.getAppkey();
        if (appKey != null && appKey.length() > 0) {
            appInfo.setAppKey(appKey);
        }


        // settingInfo is used only for its notify state in the log line below. No decision in this
        // method depends on it.
        PushSettingInfo settingInfo = new PushSettingInfo(this);
        // The track code is built from the trigger's description, not the raw trigger, so the code
        // begins with whatever getTriggerDesc returns.
        String triggerDesc = Trigger.getTriggerDesc(info.getTrigger());
        String code = getTrackCode(triggerDesc);
        // The five label arrays below only provide the separators for the single debug line
        // written at the end of this method.
        char[] triggerLabelChars = new char[31];
        triggerLabelChars[27] = (char) (0x2582 ^ 0x25e7);
        triggerLabelChars[13] = (char) (triggerLabelChars[27] ^ 8);
        triggerLabelChars[3] = (char) (triggerLabelChars[13] ^ 9);
        triggerLabelChars[16] = (char) (triggerLabelChars[13] ^ 0x1d);
        triggerLabelChars[26] = (char) (triggerLabelChars[27] ^ 0x13);
        triggerLabelChars[30] = (char) (triggerLabelChars[27] ^ 0x58);
        triggerLabelChars[23] = (char) (triggerLabelChars[30] ^ 0x58);
        triggerLabelChars[25] = (char) (triggerLabelChars[26] ^ 0x33);
        triggerLabelChars[5] = (char) (triggerLabelChars[3] ^ 1);
        triggerLabelChars[0] = (char) (triggerLabelChars[26] ^ 0x1e);
        triggerLabelChars[22] = (char) (triggerLabelChars[16] ^ 0x17);
        triggerLabelChars[4] = (char) (triggerLabelChars[16] ^ 0x1c);
        triggerLabelChars[20] = (char) (triggerLabelChars[13] ^ 4);
        triggerLabelChars[18] = (char) (triggerLabelChars[0] ^ 0x1c);
        triggerLabelChars[15] = (char) (triggerLabelChars[27] ^ 0x15);
        triggerLabelChars[7] = (char) (triggerLabelChars[25] ^ 0x2b);
        triggerLabelChars[21] = (char) (triggerLabelChars[13] ^ 0xa);
        triggerLabelChars[8] = (char) (triggerLabelChars[4] ^ 0xa);
        triggerLabelChars[19] = (char) (triggerLabelChars[20] ^ 0x1b);
        triggerLabelChars[11] = (char) (triggerLabelChars[19] ^ 0);
        triggerLabelChars[9] = (char) (triggerLabelChars[16] ^ 0x1f);
        triggerLabelChars[14] = (char) (triggerLabelChars[16] ^ 0x31);
        triggerLabelChars[12] = (char) (triggerLabelChars[20] ^ 6);
        triggerLabelChars[2] = (char) (triggerLabelChars[14] ^ 0x2f);
        triggerLabelChars[6] = (char) (triggerLabelChars[20] ^ 0x20);
        triggerLabelChars[1] = (char) (triggerLabelChars[30] ^ 0x5c);
        triggerLabelChars[24] = (char) (triggerLabelChars[6] ^ 0x3b);
        triggerLabelChars[17] = (char) (triggerLabelChars[3] ^ 0x44);
        triggerLabelChars[10] = (char) (triggerLabelChars[15] ^ 0x36);
        triggerLabelChars[29] = (char) (triggerLabelChars[26] ^ 2);
        triggerLabelChars[28] = (char) (triggerLabelChars[21] ^ 9);
        String triggerLabel = new String(triggerLabelChars).intern();
        char[] codeLabelChars = new char[18];
        codeLabelChars[14] = (char) (0x2deb ^ 0x2d84);
        codeLabelChars[12] = (char) (codeLabelChars[14] ^ 4);
        codeLabelChars[11] = (char) (codeLabelChars[12] ^ 8);
        codeLabelChars[5] = (char) (codeLabelChars[11] ^ 4);
        codeLabelChars[7] = (char) (codeLabelChars[11] ^ 0x11);
        codeLabelChars[4] = (char) (codeLabelChars[14] ^ 8);
        codeLabelChars[15] = (char) (codeLabelChars[7] ^ 0x16);
        codeLabelChars[13] = (char) (codeLabelChars[14] ^ 0x2c);
        codeLabelChars[16] = (char) (codeLabelChars[12] ^ 0xe);
        codeLabelChars[9] = (char) (codeLabelChars[5] ^ 0x15);
        codeLabelChars[17] = (char) (codeLabelChars[5] ^ 0x5d);
        codeLabelChars[1] = (char) (codeLabelChars[12] ^ 0x1f);
        codeLabelChars[6] = (char) (codeLabelChars[1] ^ 0x11);
        codeLabelChars[10] = (char) (codeLabelChars[13] ^ 0x22);
        codeLabelChars[0] = (char) (codeLabelChars[4] ^ 0x47);
        codeLabelChars[8] = (char) (codeLabelChars[9] ^ 0x26);
        codeLabelChars[3] = (char) (codeLabelChars[6] ^ 0xc);
        codeLabelChars[2] = (char) (codeLabelChars[16] ^ 0x17);
        String codeLabel = new String(codeLabelChars).intern();
        char[] appIdLabelChars = new char[8];
        appIdLabelChars[5] = (char) (0xffff959f ^ 0xffff95d6);
        appIdLabelChars[4] = (char) (appIdLabelChars[5] ^ 0x39);
        appIdLabelChars[6] = (char) (appIdLabelChars[4] ^ 0x14);
        appIdLabelChars[2] = (char) (appIdLabelChars[4] ^ 0x11);
        appIdLabelChars[3] = (char) (appIdLabelChars[2] ^ 0x11);
        appIdLabelChars[0] = (char) (appIdLabelChars[3] ^ 0x5c);
        appIdLabelChars[7] = (char) (appIdLabelChars[4] ^ 0x4d);
        appIdLabelChars[1] = (char) (appIdLabelChars[4] ^ 0x50);
        String appIdLabel = new String(appIdLabelChars).intern();
        char[] appKeyLabelChars = new char[9];
        appKeyLabelChars[5] = (char) (0xffff9cc2 ^ 0xffff9ca9);
        appKeyLabelChars[0] = (char) (appKeyLabelChars[5] ^ 0x47);
        appKeyLabelChars[1] = (char) (appKeyLabelChars[0] ^ 0xc);
        appKeyLabelChars[3] = (char) (appKeyLabelChars[5] ^ 0x1b);
        appKeyLabelChars[8] = (char) (appKeyLabelChars[5] ^ 0x56);
        appKeyLabelChars[7] = (char) (appKeyLabelChars[1] ^ 0x59);
        appKeyLabelChars[4] = (char) (appKeyLabelChars[1] ^ 0x50);
        appKeyLabelChars[2] = (char) (appKeyLabelChars[3] ^ 0x11);
        appKeyLabelChars[6] = (char) (appKeyLabelChars[0] ^ 0x49);
        String appKeyLabel = new String(appKeyLabelChars).intern();
        char[] notifyLabelChars = new char[8];
        notifyLabelChars[3] = (char) (0xffff8b7c ^ 0xffff8b08);
        notifyLabelChars[7] = (char) (notifyLabelChars[3] ^ 0x49);
        notifyLabelChars[6] = (char) (notifyLabelChars[3] ^ 0x11);
        notifyLabelChars[2] = (char) (notifyLabelChars[3] ^ 7);
        notifyLabelChars[1] = (char) (notifyLabelChars[2] ^ 0x53);
        notifyLabelChars[4] = (char) (notifyLabelChars[1] ^ 0x41);
        notifyLabelChars[5] = (char) (notifyLabelChars[3] ^ 0);
        notifyLabelChars[0] = (char) (notifyLabelChars[1] ^ 0xc);
        // The logged app id and key are read back from appInfo, not taken from info. When info's
        // fields were empty, the log shows whatever appInfo already returns.
        log(triggerLabel +
                triggerDesc +
                codeLabel + code +
                appIdLabel +
                appInfo.getAppId() +
                appKeyLabel + appInfo.getAppKey() +
                new String(notifyLabelChars).intern() + settingInfo.getNotifyState());
        // The same code that was logged is returned, and handleUpdateAppInfo attaches it to the
        // forwarded extra.
        return code;
    }

    /**
     * Logs first, then calls super.onCreate, then stores a manifest meta-data value in
     * PushPreferences. This runs on every creation, so the preference is refreshed each time the
     * service starts.
     */
    @Override
    public void onCreate() {
        char[] createLogChars = new char[33];
        createLogChars[31] = (char) (0xffffe91e ^ 0xffffe96a);
        createLogChars[15] = (char) (createLogChars[31] ^ 0x1a);
        createLogChars[1] = (char) (createLogChars[15] ^ 0x1e);
        createLogChars[19] = (char) (createLogChars[15] ^ 0x1c);
        createLogChars[12] = (char) (createLogChars[15] ^ 0);
        createLogChars[18] = (char) (createLogChars[15] ^ 0xb);
        createLogChars[27] = (char) (createLogChars[18] ^ 0x26);
        createLogChars[30] = (char) (createLogChars[12] ^ 0xf);
        createLogChars[8] = (char) (createLogChars[27] ^ 0x26);
        createLogChars[6] = (char) (createLogChars[30] ^ 0xe);
        createLogChars[17] = (char) (createLogChars[6] ^ 0x3c);
        createLogChars[11] = (char) (createLogChars[17] ^ 0x1a);
        createLogChars[16] = (char) (createLogChars[30] ^ 0x15);
        createLogChars[25] = (char) (createLogChars[1] ^ 0x1f);
        createLogChars[0] = (char) (createLogChars[19] ^ 0x33);
        createLogChars[22] = (char) (createLogChars[16] ^ 0x17);
        createLogChars[7] = (char) (createLogChars[16] ^ 0x26);
        createLogChars[26] = (char) (createLogChars[22] ^ 0xd);
        createLogChars[2] = (char) (createLogChars[1] ^ 0);
        createLogChars[9] = (char) (createLogChars[18] ^ 6);
        createLogChars[23] = (char) (createLogChars[18] ^ 0);
        createLogChars[13] = (char) (createLogChars[8] ^ 0x11);
        createLogChars[32] = (char) (createLogChars[6] ^ 0xa);
        createLogChars[21] = (char) (createLogChars[9] ^ 0xa);
        createLogChars[24] = (char) (createLogChars[12] ^ 0x4e);
        createLogChars[5] = (char) (createLogChars[8] ^ 3);
        createLogChars[28] = (char) (createLogChars[16] ^ 6);
        createLogChars[20] = (char) (createLogChars[0] ^ 0x37);
        createLogChars[29] = (char) (createLogChars[32] ^ 0);
        createLogChars[10] = (char) (createLogChars[20] ^ 0);
        createLogChars[14] = (char) (createLogChars[19] ^ 0x17);
        createLogChars[4] = (char) (createLogChars[26] ^ 0);
        createLogChars[3] = (char) (createLogChars[19] ^ 0x3b);
        log(new String(createLogChars).intern());
        super.onCreate();
        Context applicationContext = getApplicationContext();
        // metaKeyChars becomes the name of the meta-data entry read from this application's
        // manifest through PushUtil.getMetaData.
        char[] metaKeyChars = new char[23];
        metaKeyChars[21] = (char) (0xffff8f4a ^ 0xffff8f3f);
        metaKeyChars[17] = (char) (metaKeyChars[21] ^ 1);
        metaKeyChars[16] = (char) (metaKeyChars[21] ^ 6);
        metaKeyChars[2] = (char) (metaKeyChars[21] ^ 0x19);
        metaKeyChars[3] = (char) (metaKeyChars[21] ^ 0x1a);
        metaKeyChars[20] = (char) (metaKeyChars[3] ^ 0x1b);
        metaKeyChars[22] = (char) (metaKeyChars[16] ^ 3);
        metaKeyChars[13] = (char) (metaKeyChars[2] ^ 0x1f);
        metaKeyChars[11] = (char) (metaKeyChars[13] ^ 0x10);
        metaKeyChars[7] = (char) (metaKeyChars[2] ^ 0x1e);
        metaKeyChars[0] = (char) (metaKeyChars[22] ^ 0x11);
        metaKeyChars[6] = (char) (metaKeyChars[17] ^ 0x16);
        metaKeyChars[1] = (char) (metaKeyChars[6] ^ 0xe);
        metaKeyChars[19] = (char) (metaKeyChars[3] ^ 0x1d);
        metaKeyChars[5] = (char) (metaKeyChars[1] ^ 0x33);
        metaKeyChars[4] = (char) (metaKeyChars[21] ^ 2);
        metaKeyChars[15] = (char) (metaKeyChars[5] ^ 0);
        metaKeyChars[10] = (char) (metaKeyChars[16] ^ 0x17);
        metaKeyChars[14] = (char) (metaKeyChars[21] ^ 1);
        metaKeyChars[8] = (char) (metaKeyChars[17] ^ 0x1b);
        metaKeyChars[12] = (char) (metaKeyChars[7] ^ 0x13);
        metaKeyChars[18] = (char) (metaKeyChars[22] ^ 0x11);
        metaKeyChars[9] = (char) (metaKeyChars[12] ^ 0);
        String metaData = PushUtil.getMetaData(applicationContext,
                new String(metaKeyChars).intern());
        // TextUtils.isEmpty treats both null and an empty string as missing. Either one is
        // replaced by the two-character default built below.
        if (TextUtils.isEmpty(metaData)) {
            char[] defaultChars = new char[2];
            defaultChars[0] = (char) (0x4c0 ^ 0x48e);
            defaultChars[1] = (char) (defaultChars[0] ^ 1);
            metaData = new String(defaultChars).intern();
        }
        // The value is written on every creation, so an entry that is later removed from the
        // manifest falls back to the default the next time the service is created.
        char[] prefKeyChars = new char[21];
        prefKeyChars[14] = (char) (0xffffb610 ^ 0xffffb663);
        prefKeyChars[12] = (char) (prefKeyChars[14] ^ 4);
        prefKeyChars[4] = (char) (prefKeyChars[12] ^ 2);
        prefKeyChars[15] = (char) (prefKeyChars[12] ^ 3);
        prefKeyChars[2] = (char) (prefKeyChars[15] ^ 0x2b);
        prefKeyChars[9] = (char) (prefKeyChars[2] ^ 0x33);
        prefKeyChars[19] = (char) (prefKeyChars[15] ^ 1);
        prefKeyChars[18] = (char) (prefKeyChars[14] ^ 7);
        prefKeyChars[3] = (char) (prefKeyChars[4] ^ 5);
        prefKeyChars[16] = (char) (prefKeyChars[3] ^ 0x11);
        prefKeyChars[20] = (char) (prefKeyChars[9] ^ 0x1c);
        prefKeyChars[6] = (char) (prefKeyChars[19] ^ 0x1d);
        prefKeyChars[10] = (char) (prefKeyChars[9] ^ 0);
        prefKeyChars[11] = (char) (prefKeyChars[6] ^ 7);
        prefKeyChars[0] = (char) (prefKeyChars[11] ^ 2);
        prefKeyChars[8] = (char) (prefKeyChars[20] ^ 0x11);
        prefKeyChars[5] = (char) (prefKeyChars[20] ^ 3);
        prefKeyChars[17] = (char) (prefKeyChars[2] ^ 0x2d);
        prefKeyChars[1] = (char) (prefKeyChars[16] ^ 0x11);
        prefKeyChars[7] = (char) (prefKeyChars[8] ^ 0x3e);
        prefKeyChars[13] = (char) (prefKeyChars[19] ^ 0x2a);
        PushPreferences.getInstance(getApplicationContext()).putString(new String(prefKeyChars).intern(), metaData);
    }

    /**
     * Logs before super.onDestroy so the line is written while the superclass teardown has not yet
     * run.
     */
    @Override
    public void onDestroy() {
        char[] destroyLogChars = new char[34];
        destroyLogChars[30] = (char) (0x15d8 ^ 0x15ac);
        destroyLogChars[10] = (char) (destroyLogChars[30] ^ 2);
        destroyLogChars[18] = (char) (destroyLogChars[10] ^ 0x13);
        destroyLogChars[11] = (char) (destroyLogChars[30] ^ 0x3d);
        destroyLogChars[0] = (char) (destroyLogChars[10] ^ 0x37);
        destroyLogChars[33] = (char) (destroyLogChars[0] ^ 0x38);
        destroyLogChars[14] = (char) (destroyLogChars[11] ^ 0x2c);
        destroyLogChars[20] = (char) (destroyLogChars[0] ^ 0x37);
        destroyLogChars[31] = (char) (destroyLogChars[10] ^ 4);
        destroyLogChars[26] = (char) (destroyLogChars[31] ^ 0x1c);
        destroyLogChars[24] = (char) (destroyLogChars[20] ^ 0x56);
        destroyLogChars[28] = (char) (destroyLogChars[26] ^ 0xb);
        destroyLogChars[12] = (char) (destroyLogChars[10] ^ 0x18);
        destroyLogChars[19] = (char) (destroyLogChars[28] ^ 0x17);
        destroyLogChars[3] = (char) (destroyLogChars[11] ^ 0);
        destroyLogChars[29] = (char) (destroyLogChars[12] ^ 0x1d);
        destroyLogChars[32] = (char) (destroyLogChars[0] ^ 0x2e);
        destroyLogChars[9] = (char) (destroyLogChars[26] ^ 0xd);
        destroyLogChars[5] = (char) (destroyLogChars[3] ^ 0x2f);
        destroyLogChars[8] = (char) (destroyLogChars[31] ^ 0x17);
        destroyLogChars[6] = (char) (destroyLogChars[30] ^ 0x1b);
        destroyLogChars[27] = (char) (destroyLogChars[6] ^ 0x2b);
        destroyLogChars[21] = (char) (destroyLogChars[14] ^ 0xc);
        destroyLogChars[4] = (char) (destroyLogChars[12] ^ 0);
        destroyLogChars[1] = (char) (destroyLogChars[31] ^ 2);
        destroyLogChars[7] = (char) (destroyLogChars[28] ^ 0x37);
        destroyLogChars[17] = (char) (destroyLogChars[1] ^ 0x23);
        destroyLogChars[22] = (char) (destroyLogChars[7] ^ 0x31);
        destroyLogChars[13] = (char) (destroyLogChars[0] ^ 0x35);
        destroyLogChars[23] = (char) (destroyLogChars[22] ^ 6);
        destroyLogChars[15] = (char) (destroyLogChars[0] ^ 0x2f);
        destroyLogChars[2] = (char) (destroyLogChars[4] ^ 0x1e);
        destroyLogChars[16] = (char) (destroyLogChars[23] ^ 0x11);
        destroyLogChars[25] = (char) (destroyLogChars[31] ^ 0x1d);
        log(new String(destroyLogChars).intern());
        super.onDestroy();
    }

    /**
     * All work runs inside this try block. Any Exception from dispatch, parcel reading or service
     * start is logged and dropped, so one bad intent does not reach the caller. Errors are not
     * caught.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            onHandlerIntentWrap(intent);
        } catch (Exception e) {
            LogUtil.e(e);
        }
    }

    /**
     * Returns a 22-character array rather than a String; the caller wraps it and interns it. Only
     * result[4] reads the seed, and every other slot is chained from it, so changing the seed
     * changes every character. The char cast keeps the low 16 bits of the XOR.
     */
    private char[] decodeNotifierAction(int seed) {
        char[] result = new char[22];
        result[4] = (char) (0x10ab ^ seed);
        result[16] = (char) (result[4] ^ 0x43);
        result[0] = (char) (result[4] ^ 0xe);
        result[7] = (char) (result[0] ^ 2);
        result[6] = (char) (result[7] ^ 0);
        result[15] = (char) (result[7] ^ 0x18);
        result[10] = (char) (result[16] ^ 0x4f);
        result[14] = (char) (result[10] ^ 0);
        result[9] = (char) (result[0] ^ 0x4d);
        result[1] = (char) (result[6] ^ 0xe);
        result[13] = (char) (result[4] ^ 0x1d);
        result[8] = (char) (result[16] ^ 0x5d);
        result[18] = (char) (result[10] ^ 4);
        result[3] = (char) (result[10] ^ 0x4f);
        result[11] = (char) (result[4] ^ 1);
        result[12] = (char) (result[1] ^ 6);
        result[21] = (char) (result[10] ^ 6);
        result[20] = (char) (result[0] ^ 0x16);
        result[19] = (char) (result[21] ^ 5);
        result[2] = (char) (result[13] ^ 0x1d);
        result[5] = (char) (result[8] ^ 3);
        result[17] = (char) (result[14] ^ 5);
        return result;
    }

    /**
     * Same scheme with 21 slots seeded at result[16]. The XOR with a sign-extended constant is
     * cast to char, so only its low 16 bits survive, and each later slot must be assigned after
     * the slot it reads.
     */
    private char[] decodeReconnectAction(int seed) {
        char[] result = new char[21];
        result[16] = (char) (0xffff8a32 ^ seed);
        result[8] = (char) (result[16] ^ 0x71);
        result[20] = (char) (result[8] ^ 0x62);
        result[12] = (char) (result[16] ^ 0x71);
        result[15] = (char) (result[8] ^ 0x7e);
        result[11] = (char) (result[20] ^ 0x27);
        result[19] = (char) (result[20] ^ 0);
        result[7] = (char) (result[19] ^ 0x29);
        result[4] = (char) (result[12] ^ 0x5c);
        result[5] = (char) (result[16] ^ 0x30);
        result[3] = (char) (result[20] ^ 0x62);
        result[14] = (char) (result[4] ^ 0x22);
        result[18] = (char) (result[4] ^ 0x33);
        result[10] = (char) (result[12] ^ 0x4a);
        result[9] = (char) (result[10] ^ 0x17);
        result[2] = (char) (result[19] ^ 0x2b);
        result[17] = (char) (result[11] ^ 0x28);
        result[0] = (char) (result[18] ^ 0x2e);
        result[1] = (char) (result[9] ^ 1);
        result[13] = (char) (result[4] ^ 0x3b);
        result[6] = (char) (result[14] ^ 0x3d);
        return result;
    }

    /**
     * Same scheme with 37 slots seeded at result[13]. The resulting text is compared in
     * onHandlerIntentWrap against the incoming action to select the update branch.
     */
    private char[] decodeUpdateAction(int seed) {
        char[] result = new char[37];
        result[13] = (char) (0x285f ^ seed);
        result[34] = (char) (result[13] ^ 0x26);
        result[5] = (char) (result[13] ^ 0x18);
        result[10] = (char) (result[13] ^ 0x18);
        result[29] = (char) (result[13] ^ 0x29);
        result[33] = (char) (result[29] ^ 8);
        result[20] = (char) (result[34] ^ 0x20);
        result[30] = (char) (result[20] ^ 0x3e);
        result[28] = (char) (result[5] ^ 0x2f);
        result[9] = (char) (result[10] ^ 0x5e);
        result[27] = (char) (result[29] ^ 4);
        result[1] = (char) (result[34] ^ 0x21);
        result[12] = (char) (result[20] ^ 0x1d);
        result[18] = (char) (result[10] ^ 0x19);
        result[0] = (char) (result[12] ^ 0x10);
        result[31] = (char) (result[1] ^ 0x3f);
        result[35] = (char) (result[5] ^ 0x36);
        result[2] = (char) (result[29] ^ 0x2c);
        result[4] = (char) (result[34] ^ 0x23);
        result[17] = (char) (result[12] ^ 7);
        result[15] = (char) (result[9] ^ 0x4f);
        result[16] = (char) (result[20] ^ 0xd);
        result[3] = (char) (result[4] ^ 0x43);
        result[7] = (char) (result[35] ^ 0x27);
        result[11] = (char) (result[20] ^ 0x1b);
        result[24] = (char) (result[20] ^ 0x2a);
        result[14] = (char) (result[24] ^ 0x6a);
        result[8] = (char) (result[24] ^ 0x37);
        result[21] = (char) (result[16] ^ 0x4d);
        result[25] = (char) (result[15] ^ 0x20);
        result[22] = (char) (result[35] ^ 0x13);
        result[32] = (char) (result[25] ^ 0x1e);
        result[19] = (char) (result[24] ^ 0x2b);
        result[6] = (char) (result[3] ^ 0x4f);
        result[23] = (char) (result[8] ^ 0x23);
        result[26] = (char) (result[0] ^ 0x37);
        result[36] = (char) (result[17] ^ 0x3b);
        return result;
    }
}
