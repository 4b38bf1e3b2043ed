/*
 * Handles app-internal broadcasts by matching the intent action against four action strings and
 * running the matching step. The four steps are: stop KillProcess, sync the dynamic-release
 * config, record a timestamp and trigger a dynamic release when idle, or trigger one on login with
 * a value taken from the intent. syncDynamicReleaseConfig reads one key from ConfigService and
 * compares it with the copy kept in the default SharedPreferences. It writes or removes that copy,
 * and sends a broadcast limited to this package only when the stored value actually changes.
 * Action names, keys, log tags and messages are not literals; each is assembled at run time from a
 * char array filled by a chain of XORs and then interned.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.dynamicrelease.strategy.StartTiming;
import com.alipay.mobile.base.config.ConfigService;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.quinox.data.HotPatchDataProvider;
import com.alipay.mobile.quinox.utils.SharedPreferenceUtil;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * Receiver with no instance state. Each onReceive call rebuilds every string it needs, so nothing
 * carries over between broadcasts except what is written to SharedPreferences or
 * HotPatchDataProvider.
 */
public class RealTimeReceiver extends BroadcastReceiver {

    public static final String ACTION_CONFIG_CHANGED = "com.alipay.mobile.client.CONFIG_CHANGE";

    /**
     * Unless the receiver is registered with a Handler, Android calls onReceive on the main
     * thread. Everything below therefore runs there, including the synchronous SharedPreferences
     * read inside syncDynamicReleaseConfig.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The analytics hook is called before any branching, so it sees every broadcast, including
        // ones whose action matches none of the branches below.
        PushAutoTrackHelper.onBroadcastReceiver(this,context, intent);
        // getAction can return null. Every branch below calls equals on the built string with the
        // action as argument, so a null action matches nothing and only the log line runs.
        String intentAction = intent.getAction();
        // The array is filled in dependency order. The first assignment XORs two constants, and
        // each later slot is an already-filled slot XORed with a small constant. Moving a line
        // above the one that fills its source slot would read a zero char and change the text.
        final char[] messagePrefixChars = new char[36];
        messagePrefixChars[16] = (char) (0xFFFF822C ^ 0xFFFF8202);
        messagePrefixChars[18] = (char) (messagePrefixChars[16] ^ 0x40);
        messagePrefixChars[12] = (char) (messagePrefixChars[16] ^ 0x47);
        messagePrefixChars[0] = (char) (messagePrefixChars[18] ^ 0x3C);
        messagePrefixChars[14] = (char) (messagePrefixChars[0] ^ 0x37);
        messagePrefixChars[15] = (char) (messagePrefixChars[14] ^ 0x17);
        messagePrefixChars[1] = (char) (messagePrefixChars[0] ^ 0x37);
        messagePrefixChars[17] = (char) (messagePrefixChars[1] ^ 0xA);
        messagePrefixChars[9] = (char) (messagePrefixChars[17] ^ 0xA);
        messagePrefixChars[6] = (char) (messagePrefixChars[12] ^ 0x4);
        messagePrefixChars[21] = (char) (messagePrefixChars[9] ^ 0x6);
        messagePrefixChars[35] = (char) (messagePrefixChars[21] ^ 0x5E);
        messagePrefixChars[5] = (char) (messagePrefixChars[0] ^ 0x3B);
        messagePrefixChars[34] = (char) (messagePrefixChars[21] ^ 0xD);
        messagePrefixChars[30] = (char) (messagePrefixChars[5] ^ 0xA);
        messagePrefixChars[27] = (char) (messagePrefixChars[14] ^ 0x4C);
        messagePrefixChars[13] = (char) (messagePrefixChars[30] ^ 0x15);
        messagePrefixChars[10] = (char) (messagePrefixChars[12] ^ 0xA);
        messagePrefixChars[19] = (char) (messagePrefixChars[27] ^ 0x7B);
        messagePrefixChars[4] = (char) (messagePrefixChars[0] ^ 0x6);
        messagePrefixChars[23] = (char) (messagePrefixChars[35] ^ 0x54);
        messagePrefixChars[26] = (char) (messagePrefixChars[34] ^ 0x46);
        messagePrefixChars[28] = (char) (messagePrefixChars[27] ^ 0x9);
        messagePrefixChars[3] = (char) (messagePrefixChars[19] ^ 0x3E);
        messagePrefixChars[11] = (char) (messagePrefixChars[6] ^ 0x8);
        messagePrefixChars[20] = (char) (messagePrefixChars[19] ^ 0x37);
        messagePrefixChars[7] = (char) (messagePrefixChars[27] ^ 0x4C);
        messagePrefixChars[25] = (char) (messagePrefixChars[5] ^ 0xC);
        messagePrefixChars[32] = (char) (messagePrefixChars[14] ^ 0xC);
        messagePrefixChars[33] = (char) (messagePrefixChars[4] ^ 0x3B);
        messagePrefixChars[31] = (char) (messagePrefixChars[34] ^ 0x1A);
        messagePrefixChars[8] = (char) (messagePrefixChars[9] ^ 0x37);
        messagePrefixChars[2] = (char) (messagePrefixChars[9] ^ 0x4);
        messagePrefixChars[24] = (char) (messagePrefixChars[27] ^ 0x5F);
        messagePrefixChars[22] = (char) (messagePrefixChars[28] ^ 0x45);
        messagePrefixChars[29] = (char) (messagePrefixChars[19] ^ 0x33);
        // The log tag is built the same way, fresh on each broadcast, from 14 slots whose values
        // all trace back to slot 10.
        final char[] logTagChars = new char[14];
        logTagChars[10] = (char) (0xFFFF973E ^ 0xFFFF975B);
        logTagChars[3] = (char) (logTagChars[10] ^ 0x4);
        logTagChars[12] = (char) (logTagChars[10] ^ 0x16);
        logTagChars[11] = (char) (logTagChars[10] ^ 0x4);
        logTagChars[13] = (char) (logTagChars[11] ^ 0x4);
        logTagChars[4] = (char) (logTagChars[13] ^ 0x8);
        logTagChars[0] = (char) (logTagChars[4] ^ 0x29);
        logTagChars[6] = (char) (logTagChars[11] ^ 0x2);
        logTagChars[8] = (char) (logTagChars[12] ^ 0x16);
        logTagChars[7] = (char) (logTagChars[12] ^ 0x21);
        logTagChars[2] = (char) (logTagChars[4] ^ 0x3);
        logTagChars[1] = (char) (logTagChars[11] ^ 0x18);
        logTagChars[9] = (char) (logTagChars[7] ^ 0x3E);
        logTagChars[5] = (char) (logTagChars[6] ^ 0xA);
        // The message is the built prefix followed by the action. String concatenation turns a
        // null action into the text "null", so logging never throws on a missing action.
        LoggerFactory.getTraceLogger().info(new String(logTagChars).intern(), new String(messagePrefixChars).intern() + intentAction);

        // The four branches are mutually exclusive, and only the first match runs; an unmatched
        // action is silently ignored after logging. Each helper receives an int computed from
        // compile-time arithmetic. Inside the helper, start XOR a constant, cut to 16 bits by the
        // char cast, becomes the first character.
        if (new String(stopKillProcessActionChars(251093760 + 88897443 - 28)).intern().equals(intentAction)) {
            // 停止 KillProcess
            KillProcess.getInstance(context).stopKillProcess();
        } else if (new String(syncConfigActionChars((0x2b4b0e6c ^ 0x5ef01da0) + 118)).intern().equals(intentAction)) {
            // 同步端上配置标记
            syncDynamicReleaseConfig(context);
        } else if (new String(idleReleaseActionChars(891176243 + 433146332 + 92)).intern().equals(intentAction)) {
            // 记录触发时刻并在空闲时触发动态发布
            final char[] elapsedTimeKeyChars = new char[24];
            elapsedTimeKeyChars[17] = (char) (0x4C54 ^ 0x4C38);
            elapsedTimeKeyChars[8] = (char) (elapsedTimeKeyChars[17] ^ 0xB);
            elapsedTimeKeyChars[21] = (char) (elapsedTimeKeyChars[8] ^ 0x6);
            elapsedTimeKeyChars[20] = (char) (elapsedTimeKeyChars[21] ^ 0x15);
            elapsedTimeKeyChars[10] = (char) (elapsedTimeKeyChars[17] ^ 0x1E);
            elapsedTimeKeyChars[18] = (char) (elapsedTimeKeyChars[17] ^ 0x8);
            elapsedTimeKeyChars[1] = (char) (elapsedTimeKeyChars[18] ^ 0xD);
            elapsedTimeKeyChars[4] = (char) (elapsedTimeKeyChars[21] ^ 0x35);
            elapsedTimeKeyChars[11] = (char) (elapsedTimeKeyChars[10] ^ 0x17);
            elapsedTimeKeyChars[9] = (char) (elapsedTimeKeyChars[11] ^ 0x0);
            elapsedTimeKeyChars[0] = (char) (elapsedTimeKeyChars[20] ^ 0x0);
            elapsedTimeKeyChars[5] = (char) (elapsedTimeKeyChars[4] ^ 0x26);
            elapsedTimeKeyChars[22] = (char) (elapsedTimeKeyChars[5] ^ 0x0);
            elapsedTimeKeyChars[12] = (char) (elapsedTimeKeyChars[11] ^ 0x1);
            elapsedTimeKeyChars[16] = (char) (elapsedTimeKeyChars[11] ^ 0xA);
            elapsedTimeKeyChars[3] = (char) (elapsedTimeKeyChars[0] ^ 0x11);
            elapsedTimeKeyChars[6] = (char) (elapsedTimeKeyChars[21] ^ 0x8);
            elapsedTimeKeyChars[23] = (char) (elapsedTimeKeyChars[22] ^ 0x6);
            elapsedTimeKeyChars[19] = (char) (elapsedTimeKeyChars[5] ^ 0x21);
            elapsedTimeKeyChars[2] = (char) (elapsedTimeKeyChars[12] ^ 0x9);
            elapsedTimeKeyChars[7] = (char) (elapsedTimeKeyChars[4] ^ 0x33);
            elapsedTimeKeyChars[13] = (char) (elapsedTimeKeyChars[6] ^ 0x2B);
            elapsedTimeKeyChars[15] = (char) (elapsedTimeKeyChars[7] ^ 0x24);
            elapsedTimeKeyChars[14] = (char) (elapsedTimeKeyChars[8] ^ 0x1E);
            // SystemClock.elapsedRealtime counts milliseconds since boot, including deep sleep,
            // and is unaffected by wall-clock changes. The value is stored before
            // trigDynamicRelease is called, so it is already in place when that call starts.
            HotPatchDataProvider.putData(new String(elapsedTimeKeyChars).intern(), SystemClock.elapsedRealtime());
            // Fixed 11-char second argument for the idle trigger, built in the same
            // slot-dependency order.
            final char[] triggerInfoChars = new char[11];
            triggerInfoChars[5] = (char) (0x25F3 ^ 0x2587);
            triggerInfoChars[4] = (char) (triggerInfoChars[5] ^ 0x27);
            triggerInfoChars[9] = (char) (triggerInfoChars[4] ^ 0x6);
            triggerInfoChars[7] = (char) (triggerInfoChars[9] ^ 0x27);
            triggerInfoChars[8] = (char) (triggerInfoChars[7] ^ 0x6);
            triggerInfoChars[2] = (char) (triggerInfoChars[7] ^ 0x1E);
            triggerInfoChars[10] = (char) (triggerInfoChars[4] ^ 0x23);
            triggerInfoChars[0] = (char) (triggerInfoChars[10] ^ 0x33);
            triggerInfoChars[3] = (char) (triggerInfoChars[0] ^ 0x27);
            triggerInfoChars[1] = (char) (triggerInfoChars[7] ^ 0x1D);
            triggerInfoChars[6] = (char) (triggerInfoChars[1] ^ 0xE);
            // The idle trigger passes a constant built string, while the login branch below passes
            // whatever the intent carries.
            DynamicReleaseApi.getInstance(context).trigDynamicRelease(StartTiming.WHEN_IDLE, new String(triggerInfoChars).intern());
        } else if (new String(loginReleaseActionChars(613850689 - 235124756 - 119)).intern().equals(intentAction)) {
            // 用户登录事件
            final char[] extraKeyChars = new char[6];
            extraKeyChars[0] = (char) (0x5552 ^ 0x5527);
            extraKeyChars[2] = (char) (extraKeyChars[0] ^ 0x10);
            extraKeyChars[3] = (char) (extraKeyChars[0] ^ 0x7);
            extraKeyChars[1] = (char) (extraKeyChars[0] ^ 0x6);
            extraKeyChars[4] = (char) (extraKeyChars[0] ^ 0x3C);
            extraKeyChars[5] = (char) (extraKeyChars[2] ^ 0x1);
            // getStringExtra returns null when the extra is absent or not a String. That null is
            // handed to trigDynamicRelease unchanged, with no check in this method.
            String loginExtra = intent.getStringExtra(new String(extraKeyChars).intern());
            // DynamicReleaseApi is fetched with getInstance(context) on each call, as in the idle
            // branch, with StartTiming.WHEN_LOGIN as the timing.
            DynamicReleaseApi.getInstance(context).trigDynamicRelease(StartTiming.WHEN_LOGIN, loginExtra);
        }
    }

    /**
     * 将动态发布配置同步到本地，配置变化时发广播通知
     */
    public static void syncDynamicReleaseConfig(Context context) {
        // The 21-char string built here is used three ways: as the ConfigService key, as the
        // SharedPreferences key and as the extra name on the change broadcast. Changing how it is
        // built moves all three together.
        final char[] configKeyChars = new char[21];
        configKeyChars[11] = (char) (0x218E ^ 0x21EF);
        configKeyChars[2] = (char) (configKeyChars[11] ^ 0xF);
        configKeyChars[7] = (char) (configKeyChars[2] ^ 0x1C);
        configKeyChars[4] = (char) (configKeyChars[7] ^ 0x1F);
        configKeyChars[6] = (char) (configKeyChars[11] ^ 0x2);
        configKeyChars[5] = (char) (configKeyChars[11] ^ 0x8);
        configKeyChars[12] = (char) (configKeyChars[6] ^ 0x10);
        configKeyChars[0] = (char) (configKeyChars[7] ^ 0x16);
        configKeyChars[1] = (char) (configKeyChars[11] ^ 0x18);
        configKeyChars[18] = (char) (configKeyChars[4] ^ 0xB);
        configKeyChars[8] = (char) (configKeyChars[7] ^ 0x17);
        configKeyChars[16] = (char) (configKeyChars[4] ^ 0x2);
        configKeyChars[20] = (char) (configKeyChars[0] ^ 0x3);
        configKeyChars[13] = (char) (configKeyChars[18] ^ 0x3);
        configKeyChars[15] = (char) (configKeyChars[8] ^ 0x6);
        configKeyChars[14] = (char) (configKeyChars[4] ^ 0x32);
        configKeyChars[3] = (char) (configKeyChars[5] ^ 0x8);
        configKeyChars[17] = (char) (configKeyChars[4] ^ 0x3);
        configKeyChars[19] = (char) (configKeyChars[5] ^ 0x0);
        configKeyChars[10] = (char) (configKeyChars[14] ^ 0x3A);
        configKeyChars[9] = (char) (configKeyChars[0] ^ 0x8);
        String config_key = new String(configKeyChars).intern();
        // The service is found through the launcher's micro-application context by the interface's
        // class name. The result is cast to ConfigService and may be null, which is handled below.
        ConfigService configService = (ConfigService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(ConfigService.class.getName());
        // One log tag, built once per call, is shared by every log statement in this method,
        // including both catch blocks.
        final char[] logTagChars = new char[14];
        logTagChars[8] = (char) (0xFFFFC588 ^ 0xFFFFC5ED);
        logTagChars[12] = (char) (logTagChars[8] ^ 0x16);
        logTagChars[5] = (char) (logTagChars[12] ^ 0x1A);
        logTagChars[9] = (char) (logTagChars[5] ^ 0x5);
        logTagChars[13] = (char) (logTagChars[9] ^ 0x9);
        logTagChars[0] = (char) (logTagChars[8] ^ 0x21);
        logTagChars[4] = (char) (logTagChars[5] ^ 0x4);
        logTagChars[10] = (char) (logTagChars[5] ^ 0xC);
        logTagChars[2] = (char) (logTagChars[5] ^ 0x7);
        logTagChars[1] = (char) (logTagChars[2] ^ 0x17);
        logTagChars[3] = (char) (logTagChars[12] ^ 0x12);
        logTagChars[7] = (char) (logTagChars[1] ^ 0x2B);
        logTagChars[11] = (char) (logTagChars[10] ^ 0x4);
        logTagChars[6] = (char) (logTagChars[11] ^ 0x2);
        String logTag = new String(logTagChars).intern();
        // Without the service there is nothing to compare against. The method logs a debug message
        // and returns before touching SharedPreferences or sending a broadcast.
        if (configService == null) {
            // 45-char debug message, built only on this early-return path so the normal path does
            // not pay for it.
            final char[] noServiceChars = new char[45];
            noServiceChars[33] = (char) (0x40EB ^ 0x4099);
            noServiceChars[1] = (char) (noServiceChars[33] ^ 0xB);
            noServiceChars[28] = (char) (noServiceChars[1] ^ 0x1F);
            noServiceChars[44] = (char) (noServiceChars[33] ^ 0x1E);
            noServiceChars[21] = (char) (noServiceChars[33] ^ 0x14);
            noServiceChars[34] = (char) (noServiceChars[21] ^ 0x10);
            noServiceChars[18] = (char) (noServiceChars[34] ^ 0x35);
            noServiceChars[38] = (char) (noServiceChars[33] ^ 0x52);
            noServiceChars[20] = (char) (noServiceChars[34] ^ 0x18);
            noServiceChars[11] = (char) (noServiceChars[44] ^ 0x3E);
            noServiceChars[36] = (char) (noServiceChars[33] ^ 0x11);
            noServiceChars[3] = (char) (noServiceChars[34] ^ 0x15);
            noServiceChars[23] = (char) (noServiceChars[28] ^ 0x1);
            noServiceChars[19] = (char) (noServiceChars[3] ^ 0xC);
            noServiceChars[39] = (char) (noServiceChars[21] ^ 0x5B);
            noServiceChars[12] = (char) (noServiceChars[28] ^ 0x3);
            noServiceChars[10] = (char) (noServiceChars[38] ^ 0x43);
            noServiceChars[30] = (char) (noServiceChars[33] ^ 0x15);
            noServiceChars[6] = (char) (noServiceChars[44] ^ 0x2);
            noServiceChars[24] = (char) (noServiceChars[12] ^ 0x45);
            noServiceChars[7] = (char) (noServiceChars[44] ^ 0xD);
            noServiceChars[42] = (char) (noServiceChars[20] ^ 0x1B);
            noServiceChars[27] = (char) (noServiceChars[24] ^ 0x4E);
            noServiceChars[29] = (char) (noServiceChars[34] ^ 0x1F);
            noServiceChars[32] = (char) (noServiceChars[27] ^ 0xB);
            noServiceChars[26] = (char) (noServiceChars[21] ^ 0x9);
            noServiceChars[5] = (char) (noServiceChars[10] ^ 0x1A);
            noServiceChars[2] = (char) (noServiceChars[32] ^ 0xB);
            noServiceChars[40] = (char) (noServiceChars[44] ^ 0x4C);
            noServiceChars[0] = (char) (noServiceChars[27] ^ 0x1D);
            noServiceChars[4] = (char) (noServiceChars[12] ^ 0x21);
            noServiceChars[43] = (char) (noServiceChars[39] ^ 0x51);
            noServiceChars[15] = (char) (noServiceChars[1] ^ 0x18);
            noServiceChars[31] = (char) (noServiceChars[20] ^ 0x3D);
            noServiceChars[37] = (char) (noServiceChars[24] ^ 0x45);
            noServiceChars[13] = (char) (noServiceChars[12] ^ 0x9);
            noServiceChars[17] = (char) (noServiceChars[20] ^ 0xB);
            noServiceChars[35] = (char) (noServiceChars[5] ^ 0x10);
            noServiceChars[8] = (char) (noServiceChars[15] ^ 0xC);
            noServiceChars[41] = (char) (noServiceChars[0] ^ 0x1D);
            noServiceChars[25] = (char) (noServiceChars[37] ^ 0x6);
            noServiceChars[22] = (char) (noServiceChars[0] ^ 0x1A);
            noServiceChars[14] = (char) (noServiceChars[4] ^ 0x21);
            noServiceChars[9] = (char) (noServiceChars[8] ^ 0x4);
            noServiceChars[16] = (char) (noServiceChars[0] ^ 0x0);
            LoggerFactory.getTraceLogger().debug(logTag, new String(noServiceChars).intern());
            return;
        }
        String newConfig;
        // Any Throwable from getConfig, Errors included, is logged as a warning and ends the
        // method. The stored copy and listeners are left untouched, so a failed read is never
        // mistaken for an empty config.
        try {
            newConfig = configService.getConfig(config_key);
        } catch (Throwable e) {
            LoggerFactory.getTraceLogger().warn(logTag, e);
            return;
        }

        // TextUtils.isEmpty treats null and "" alike, so a missing config and an empty one both
        // take the clearing branch.
        boolean isEmpty = TextUtils.isEmpty(newConfig);
        // The broadcast action is built once and shared by the update and clear branches. Unlike
        // the helpers used in onReceive, configChangedActionChars is static, which this static
        // method requires.
        String action = new String(configChangedActionChars(195407235 + 574846530 + 98)).intern();
        // This try covers the preference read, the write and sendBroadcast. A Throwable from any
        // of them is logged and swallowed, so onReceive never sees an exception from this method.
        try {
            if (!isEmpty) {
                // 更新标记
                SharedPreferences sharedPreferences = SharedPreferenceUtil.getInstance().getDefaultSharedPreference(context.getApplicationContext());
                // Absent keys read as null. Because newConfig is non-empty here,
                // TextUtils.equals(null, newConfig) is false, so the first sync after install or
                // after a clear always writes and broadcasts.
                String currConfig = sharedPreferences.getString(config_key, null);
                // The comparison is null-safe. For example, stored "a" and new "a" return early
                // with no write and no broadcast, while stored "a" and new "b" fall through to the
                // update.
                if (TextUtils.equals(currConfig, newConfig)) {
                    // 修改的内容和原来一致，不用发广播通知了
                    final char[] unchangedChars = new char[23];
                    // Debug message for the unchanged case, 23 chars, built by the same XOR
                    // chaining from slot 21.
                    unchangedChars[21] = (char) (0xFFFFFF06 ^ 0xFFFFFF6F);
                    unchangedChars[13] = (char) (unchangedChars[21] ^ 0x8);
                    unchangedChars[0] = (char) (unchangedChars[13] ^ 0x2);
                    unchangedChars[10] = (char) (unchangedChars[0] ^ 0x43);
                    unchangedChars[19] = (char) (unchangedChars[10] ^ 0x53);
                    unchangedChars[3] = (char) (unchangedChars[0] ^ 0x5);
                    unchangedChars[5] = (char) (unchangedChars[21] ^ 0xE);
                    unchangedChars[7] = (char) (unchangedChars[3] ^ 0x8);
                    unchangedChars[8] = (char) (unchangedChars[0] ^ 0xC);
                    unchangedChars[15] = (char) (unchangedChars[8] ^ 0x8);
                    unchangedChars[14] = (char) (unchangedChars[3] ^ 0x8);
                    unchangedChars[17] = (char) (unchangedChars[0] ^ 0x4F);
                    unchangedChars[4] = (char) (unchangedChars[15] ^ 0xE);
                    unchangedChars[22] = (char) (unchangedChars[15] ^ 0x17);
                    unchangedChars[12] = (char) (unchangedChars[22] ^ 0x18);
                    unchangedChars[11] = (char) (unchangedChars[19] ^ 0x10);
                    unchangedChars[20] = (char) (unchangedChars[14] ^ 0x5);
                    unchangedChars[16] = (char) (unchangedChars[12] ^ 0xD);
                    unchangedChars[2] = (char) (unchangedChars[3] ^ 0x8);
                    unchangedChars[9] = (char) (unchangedChars[14] ^ 0x1A);
                    unchangedChars[18] = (char) (unchangedChars[11] ^ 0x43);
                    unchangedChars[1] = (char) (unchangedChars[4] ^ 0x6);
                    unchangedChars[6] = (char) (unchangedChars[5] ^ 0x47);
                    LoggerFactory.getTraceLogger().debug(logTag, new String(unchangedChars).intern());
                    return;
                }

                // Only the key name is logged here, not the new value.
                LoggerFactory.getTraceLogger().debug(logTag, config_key);
                // apply() updates the in-memory map at once and persists to disk in the
                // background. A getString in this process right after sees the new value, but the
                // disk write may not have finished if the process dies immediately.
                sharedPreferences.edit().putString(config_key, newConfig).apply();

                // 广播通知配置标记已变更
                Intent configChanged = new Intent(action);
                // The new value travels with the intent under the same key string used for
                // storage.
                configChanged.putExtra(config_key, newConfig);
                // setPackage limits delivery to components inside this app's own package.
                configChanged.setPackage(context.getPackageName());
                context.sendBroadcast(configChanged);
            } else {
                // Clearing branch, reached when ConfigService returned null or "".
                String currConfig;
                // 清空标记
                SharedPreferences sharedPreferences = SharedPreferenceUtil.getInstance().getDefaultSharedPreference(context.getApplicationContext());
                currConfig = sharedPreferences.getString(config_key, null);
                // If nothing non-empty is stored, there is nothing to clear. Returning here means
                // repeated empty configs produce no repeated broadcasts. For example, stored null
                // and new "" return here, while stored "x" and new null go on to remove the key
                // and broadcast.
                if (TextUtils.isEmpty(currConfig)) {
                    // 34-char debug message for the already-empty case, built from slot 17 onward.
                    final char[] alreadyEmptyChars = new char[34];
                    alreadyEmptyChars[17] = (char) (0x564F ^ 0x5621);
                    alreadyEmptyChars[27] = (char) (alreadyEmptyChars[17] ^ 0xA);
                    alreadyEmptyChars[0] = (char) (alreadyEmptyChars[27] ^ 0x7);
                    alreadyEmptyChars[11] = (char) (alreadyEmptyChars[27] ^ 0x9);
                    alreadyEmptyChars[9] = (char) (alreadyEmptyChars[27] ^ 0x44);
                    alreadyEmptyChars[20] = (char) (alreadyEmptyChars[11] ^ 0x4D);
                    alreadyEmptyChars[10] = (char) (alreadyEmptyChars[0] ^ 0x6);
                    alreadyEmptyChars[32] = (char) (alreadyEmptyChars[0] ^ 0xA);
                    alreadyEmptyChars[18] = (char) (alreadyEmptyChars[11] ^ 0x2);
                    alreadyEmptyChars[7] = (char) (alreadyEmptyChars[0] ^ 0xA);
                    alreadyEmptyChars[21] = (char) (alreadyEmptyChars[11] ^ 0xE);
                    alreadyEmptyChars[19] = (char) (alreadyEmptyChars[20] ^ 0x54);
                    alreadyEmptyChars[8] = (char) (alreadyEmptyChars[19] ^ 0x7);
                    alreadyEmptyChars[30] = (char) (alreadyEmptyChars[20] ^ 0x53);
                    alreadyEmptyChars[16] = (char) (alreadyEmptyChars[30] ^ 0x53);
                    alreadyEmptyChars[1] = (char) (alreadyEmptyChars[19] ^ 0x1B);
                    alreadyEmptyChars[5] = (char) (alreadyEmptyChars[8] ^ 0x14);
                    alreadyEmptyChars[29] = (char) (alreadyEmptyChars[1] ^ 0x4F);
                    alreadyEmptyChars[3] = (char) (alreadyEmptyChars[20] ^ 0x46);
                    alreadyEmptyChars[22] = (char) (alreadyEmptyChars[21] ^ 0xB);
                    alreadyEmptyChars[14] = (char) (alreadyEmptyChars[3] ^ 0x1F);
                    alreadyEmptyChars[25] = (char) (alreadyEmptyChars[30] ^ 0x14);
                    alreadyEmptyChars[2] = (char) (alreadyEmptyChars[30] ^ 0x1D);
                    alreadyEmptyChars[23] = (char) (alreadyEmptyChars[14] ^ 0x18);
                    alreadyEmptyChars[15] = (char) (alreadyEmptyChars[21] ^ 0x4F);
                    alreadyEmptyChars[24] = (char) (alreadyEmptyChars[16] ^ 0x4E);
                    alreadyEmptyChars[26] = (char) (alreadyEmptyChars[30] ^ 0x16);
                    alreadyEmptyChars[28] = (char) (alreadyEmptyChars[0] ^ 0x4F);
                    alreadyEmptyChars[4] = (char) (alreadyEmptyChars[18] ^ 0x6);
                    alreadyEmptyChars[33] = (char) (alreadyEmptyChars[5] ^ 0x17);
                    alreadyEmptyChars[13] = (char) (alreadyEmptyChars[24] ^ 0x1A);
                    alreadyEmptyChars[31] = (char) (alreadyEmptyChars[13] ^ 0x1F);
                    alreadyEmptyChars[12] = (char) (alreadyEmptyChars[31] ^ 0x1B);
                    alreadyEmptyChars[6] = (char) (alreadyEmptyChars[27] ^ 0x44);
                    LoggerFactory.getTraceLogger().debug(logTag, new String(alreadyEmptyChars).intern());
                    return;
                }

                // 28-char debug message logged before the key is removed. Slots 10, 13 and 25 copy
                // earlier slots through XOR with 0.
                final char[] clearedChars = new char[28];
                clearedChars[8] = (char) (0xFFFFBA82 ^ 0xFFFFBAE7);
                clearedChars[27] = (char) (clearedChars[8] ^ 0x17);
                clearedChars[0] = (char) (clearedChars[8] ^ 0x1);
                clearedChars[4] = (char) (clearedChars[0] ^ 0x9);
                clearedChars[13] = (char) (clearedChars[8] ^ 0x0);
                clearedChars[14] = (char) (clearedChars[0] ^ 0x3B);
                clearedChars[11] = (char) (clearedChars[13] ^ 0x4);
                clearedChars[21] = (char) (clearedChars[8] ^ 0x49);
                clearedChars[2] = (char) (clearedChars[8] ^ 0xB);
                clearedChars[3] = (char) (clearedChars[21] ^ 0x4D);
                clearedChars[19] = (char) (clearedChars[3] ^ 0x8);
                clearedChars[22] = (char) (clearedChars[3] ^ 0x41);
                clearedChars[6] = (char) (clearedChars[13] ^ 0x6);
                clearedChars[20] = (char) (clearedChars[2] ^ 0x9);
                clearedChars[26] = (char) (clearedChars[21] ^ 0x4D);
                clearedChars[5] = (char) (clearedChars[21] ^ 0x45);
                clearedChars[15] = (char) (clearedChars[5] ^ 0xA);
                clearedChars[9] = (char) (clearedChars[20] ^ 0xB);
                clearedChars[12] = (char) (clearedChars[19] ^ 0x1A);
                clearedChars[23] = (char) (clearedChars[11] ^ 0x2);
                clearedChars[7] = (char) (clearedChars[15] ^ 0x11);
                clearedChars[10] = (char) (clearedChars[8] ^ 0x0);
                clearedChars[24] = (char) (clearedChars[15] ^ 0xF);
                clearedChars[1] = (char) (clearedChars[4] ^ 0x14);
                clearedChars[25] = (char) (clearedChars[13] ^ 0x0);
                clearedChars[18] = (char) (clearedChars[14] ^ 0x39);
                clearedChars[17] = (char) (clearedChars[12] ^ 0x1D);
                clearedChars[16] = (char) (clearedChars[8] ^ 0xA);
                LoggerFactory.getTraceLogger().debug(logTag, new String(clearedChars).intern());

                // Removal also uses apply(), so the in-memory copy is cleared before the broadcast
                // below is sent.
                sharedPreferences.edit().remove(config_key).apply();

                // Unlike the update branch, this intent carries no extra under the config key, so
                // getStringExtra with that key on it returns null.
                Intent configChanged = new Intent(action);
                configChanged.setPackage(context.getPackageName());
                context.sendBroadcast(configChanged);
            }
        } catch (Throwable e) {
            LoggerFactory.getTraceLogger().warn(logTag, e);
        }
    }

    /**
     * Returns a new 25-char array on each call, built only from start, so equal arguments always
     * give equal characters. It is an instance method and is called only from onReceive.
     */
    private char[] loginReleaseActionChars(int start) {
        final char[] charArray = new char[25];
        // The char cast keeps only the low 16 bits of start XOR the constant, so bits above 16 in
        // start have no effect on the result.
        charArray[7] = (char) (start ^ 0xFFFFE5C6);
        charArray[8] = (char) (charArray[7] ^ 0x11);
        charArray[20] = (char) (charArray[7] ^ 0x1C);
        charArray[12] = (char) (charArray[20] ^ 0x9);
        charArray[13] = (char) (charArray[7] ^ 0x13);
        charArray[11] = (char) (charArray[12] ^ 0x16);
        charArray[14] = (char) (charArray[13] ^ 0x16);
        // XOR with 0 copies the value, so slots 5 and 20 always hold the same character.
        charArray[5] = (char) (charArray[20] ^ 0x0);
        charArray[3] = (char) (charArray[11] ^ 0x5D);
        charArray[21] = (char) (charArray[12] ^ 0xA);
        charArray[22] = (char) (charArray[21] ^ 0x8);
        charArray[17] = (char) (charArray[20] ^ 0x18);
        charArray[24] = (char) (charArray[7] ^ 0x1E);
        charArray[16] = (char) (charArray[12] ^ 0xC);
        charArray[23] = (char) (charArray[24] ^ 0x7);
        charArray[6] = (char) (charArray[5] ^ 0x5);
        charArray[0] = (char) (charArray[5] ^ 0xF);
        charArray[10] = (char) (charArray[5] ^ 0x42);
        charArray[2] = (char) (charArray[23] ^ 0x4);
        charArray[9] = (char) (charArray[24] ^ 0x17);
        charArray[18] = (char) (charArray[2] ^ 0x14);
        charArray[4] = (char) (charArray[22] ^ 0x6);
        charArray[1] = (char) (charArray[11] ^ 0x1C);
        charArray[19] = (char) (charArray[23] ^ 0x47);
        charArray[15] = (char) (charArray[16] ^ 0x1B);
        return charArray;
    }

    /**
     * Returns a new 38-char array built from start, with slot 12 as the seed and every other slot
     * derived from slots already filled above it.
     */
    private char[] syncConfigActionChars(int start) {
        final char[] charArray = new char[38];
        charArray[12] = (char) (start ^ 0x142D);
        charArray[34] = (char) (charArray[12] ^ 0x2E);
        charArray[32] = (char) (charArray[34] ^ 0x2);
        charArray[31] = (char) (charArray[12] ^ 0x30);
        charArray[35] = (char) (charArray[32] ^ 0xD);
        charArray[22] = (char) (charArray[12] ^ 0x1);
        charArray[18] = (char) (charArray[12] ^ 0xC);
        // Slots 0 and 18 are both slot 12 XORed with 0xC, so they always hold the same character.
        charArray[0] = (char) (charArray[12] ^ 0xC);
        charArray[25] = (char) (charArray[34] ^ 0x2);
        charArray[33] = (char) (charArray[22] ^ 0x26);
        charArray[6] = (char) (charArray[12] ^ 0x6);
        charArray[28] = (char) (charArray[35] ^ 0x8);
        charArray[7] = (char) (charArray[33] ^ 0x38);
        charArray[2] = (char) (charArray[22] ^ 0x3);
        charArray[29] = (char) (charArray[6] ^ 0x20);
        charArray[3] = (char) (charArray[28] ^ 0x68);
        charArray[23] = (char) (charArray[7] ^ 0x4);
        charArray[21] = (char) (charArray[2] ^ 0x8);
        charArray[1] = (char) (charArray[25] ^ 0x2C);
        charArray[36] = (char) (charArray[22] ^ 0x29);
        charArray[19] = (char) (charArray[28] ^ 0x2A);
        charArray[30] = (char) (charArray[3] ^ 0x69);
        charArray[26] = (char) (charArray[6] ^ 0x26);
        charArray[27] = (char) (charArray[28] ^ 0x8);
        charArray[11] = (char) (charArray[1] ^ 0x2);
        charArray[4] = (char) (charArray[34] ^ 0x20);
        charArray[5] = (char) (charArray[32] ^ 0x2F);
        charArray[17] = (char) (charArray[30] ^ 0x69);
        charArray[10] = (char) (charArray[5] ^ 0x42);
        charArray[24] = (char) (charArray[28] ^ 0x68);
        charArray[14] = (char) (charArray[30] ^ 0x2E);
        charArray[15] = (char) (charArray[32] ^ 0x2F);
        charArray[8] = (char) (charArray[30] ^ 0x26);
        charArray[13] = (char) (charArray[22] ^ 0xC);
        charArray[20] = (char) (charArray[8] ^ 0x8);
        charArray[37] = (char) (charArray[23] ^ 0x31);
        charArray[16] = (char) (charArray[5] ^ 0x9);
        charArray[9] = (char) (charArray[33] ^ 0x31);
        return charArray;
    }

    /**
     * Returns a new 49-char array built from start through slot 24. Each line reads only slots
     * assigned on earlier lines, so the order of the lines matters.
     */
    private char[] stopKillProcessActionChars(int start) {
        final char[] charArray = new char[49];
        charArray[24] = (char) (start ^ 0xFFFFDAE8);
        // XOR with 0 makes slot 12 a copy of slot 24, and slot 14 later copies slot 6 the same
        // way.
        charArray[12] = (char) (charArray[24] ^ 0x0);
        charArray[9] = (char) (charArray[24] ^ 0x16);
        charArray[23] = (char) (charArray[9] ^ 0xE);
        charArray[2] = (char) (charArray[9] ^ 0x14);
        charArray[13] = (char) (charArray[9] ^ 0x1B);
        charArray[0] = (char) (charArray[9] ^ 0x1A);
        charArray[22] = (char) (charArray[9] ^ 0x1C);
        charArray[32] = (char) (charArray[9] ^ 0x3E);
        charArray[8] = (char) (charArray[22] ^ 0x4);
        charArray[40] = (char) (charArray[32] ^ 0x8);
        charArray[15] = (char) (charArray[8] ^ 0xD);
        charArray[16] = (char) (charArray[32] ^ 0x22);
        charArray[26] = (char) (charArray[24] ^ 0x4);
        charArray[6] = (char) (charArray[16] ^ 0xC);
        charArray[35] = (char) (charArray[32] ^ 0x18);
        charArray[47] = (char) (charArray[35] ^ 0x11);
        charArray[31] = (char) (charArray[22] ^ 0x30);
        charArray[38] = (char) (charArray[2] ^ 0x32);
        charArray[27] = (char) (charArray[26] ^ 0x45);
        charArray[7] = (char) (charArray[38] ^ 0x2F);
        charArray[28] = (char) (charArray[7] ^ 0x32);
        charArray[36] = (char) (charArray[47] ^ 0x1A);
        charArray[10] = (char) (charArray[23] ^ 0x59);
        charArray[18] = (char) (charArray[23] ^ 0x11);
        charArray[43] = (char) (charArray[28] ^ 0x5);
        charArray[1] = (char) (charArray[13] ^ 0xD);
        charArray[29] = (char) (charArray[40] ^ 0x1D);
        charArray[44] = (char) (charArray[43] ^ 0x15);
        charArray[21] = (char) (charArray[7] ^ 0x1D);
        charArray[20] = (char) (charArray[16] ^ 0x4);
        charArray[14] = (char) (charArray[6] ^ 0x0);
        charArray[48] = (char) (charArray[40] ^ 0xB);
        charArray[11] = (char) (charArray[13] ^ 0xF);
        charArray[33] = (char) (charArray[0] ^ 0x2B);
        charArray[30] = (char) (charArray[29] ^ 0x1D);
        charArray[19] = (char) (charArray[30] ^ 0x3D);
        charArray[34] = (char) (charArray[44] ^ 0x6);
        charArray[17] = (char) (charArray[47] ^ 0x60);
        charArray[4] = (char) (charArray[1] ^ 0xE);
        charArray[41] = (char) (charArray[34] ^ 0x6);
        charArray[39] = (char) (charArray[12] ^ 0x29);
        charArray[37] = (char) (charArray[36] ^ 0x1B);
        charArray[3] = (char) (charArray[1] ^ 0x41);
        charArray[25] = (char) (charArray[7] ^ 0x2);
        charArray[5] = (char) (charArray[2] ^ 0x1);
        charArray[42] = (char) (charArray[33] ^ 0xD);
        charArray[45] = (char) (charArray[36] ^ 0x1B);
        charArray[46] = (char) (charArray[28] ^ 0x17);
        return charArray;
    }

    /**
     * Static builder for the 71-char action used by syncDynamicReleaseConfig. Like the others, it
     * allocates a fresh array per call and depends only on start.
     */
    private static char[] configChangedActionChars(int start) {
        final char[] charArray = new char[71];
        charArray[16] = (char) (start ^ 0x244E);
        charArray[18] = (char) (charArray[16] ^ 0x47);
        charArray[47] = (char) (charArray[18] ^ 0x42);
        charArray[68] = (char) (charArray[18] ^ 0x68);
        charArray[25] = (char) (charArray[18] ^ 0x43);
        charArray[67] = (char) (charArray[47] ^ 0x22);
        charArray[61] = (char) (charArray[18] ^ 0x77);
        charArray[10] = (char) (charArray[61] ^ 0x77);
        charArray[37] = (char) (charArray[67] ^ 0x60);
        charArray[29] = (char) (charArray[16] ^ 0x5);
        charArray[17] = (char) (charArray[61] ^ 0x3D);
        charArray[55] = (char) (charArray[67] ^ 0x1A);
        charArray[8] = (char) (charArray[47] ^ 0xD);
        charArray[4] = (char) (charArray[29] ^ 0xD);
        charArray[0] = (char) (charArray[55] ^ 0x37);
        charArray[24] = (char) (charArray[17] ^ 0x4A);
        charArray[32] = (char) (charArray[61] ^ 0x36);
        charArray[36] = (char) (charArray[0] ^ 0xD);
        charArray[5] = (char) (charArray[68] ^ 0x2A);
        charArray[44] = (char) (charArray[37] ^ 0x4D);
        charArray[70] = (char) (charArray[29] ^ 0x2B);
        charArray[49] = (char) (charArray[24] ^ 0x4F);
        charArray[48] = (char) (charArray[10] ^ 0x4B);
        charArray[53] = (char) (charArray[49] ^ 0x20);
        charArray[45] = (char) (charArray[53] ^ 0x33);
        charArray[52] = (char) (charArray[70] ^ 0x69);
        charArray[58] = (char) (charArray[8] ^ 0x2F);
        charArray[30] = (char) (charArray[67] ^ 0x2B);
        charArray[69] = (char) (charArray[8] ^ 0x28);
        charArray[2] = (char) (charArray[53] ^ 0x2C);
        charArray[28] = (char) (charArray[0] ^ 0xA);
        charArray[3] = (char) (charArray[61] ^ 0x77);
        charArray[14] = (char) (charArray[16] ^ 0x1B);
        charArray[60] = (char) (charArray[2] ^ 0x3E);
        charArray[62] = (char) (charArray[29] ^ 0x22);
        charArray[31] = (char) (charArray[2] ^ 0xE);
        charArray[9] = (char) (charArray[18] ^ 0x57);
        charArray[20] = (char) (charArray[47] ^ 0x4);
        charArray[15] = (char) (charArray[25] ^ 0x2);
        charArray[27] = (char) (charArray[15] ^ 0xD);
        charArray[38] = (char) (charArray[0] ^ 0x7);
        charArray[64] = (char) (charArray[24] ^ 0x71);
        charArray[42] = (char) (charArray[61] ^ 0x34);
        charArray[12] = (char) (charArray[52] ^ 0x40);
        charArray[11] = (char) (charArray[24] ^ 0x4F);
        charArray[41] = (char) (charArray[5] ^ 0xD);
        charArray[21] = (char) (charArray[10] ^ 0x41);
        charArray[66] = (char) (charArray[20] ^ 0x27);
        charArray[43] = (char) (charArray[52] ^ 0x47);
        charArray[65] = (char) (charArray[12] ^ 0x2D);
        charArray[56] = (char) (charArray[16] ^ 0x20);
        // Slot 57 copies slot 66, and slots 1 and 63 likewise copy slots 21 and 54 through XOR
        // with 0.
        charArray[57] = (char) (charArray[66] ^ 0x0);
        charArray[50] = (char) (charArray[15] ^ 0x1C);
        charArray[1] = (char) (charArray[21] ^ 0x0);
        charArray[22] = (char) (charArray[57] ^ 0x21);
        charArray[13] = (char) (charArray[66] ^ 0x2B);
        charArray[54] = (char) (charArray[50] ^ 0x30);
        charArray[63] = (char) (charArray[54] ^ 0x0);
        charArray[7] = (char) (charArray[48] ^ 0x15);
        charArray[6] = (char) (charArray[3] ^ 0x47);
        charArray[39] = (char) (charArray[37] ^ 0x57);
        charArray[59] = (char) (charArray[42] ^ 0x32);
        charArray[51] = (char) (charArray[50] ^ 0x16);
        charArray[35] = (char) (charArray[59] ^ 0x30);
        charArray[26] = (char) (charArray[36] ^ 0x1);
        charArray[34] = (char) (charArray[62] ^ 0x23);
        charArray[23] = (char) (charArray[50] ^ 0x16);
        charArray[46] = (char) (charArray[41] ^ 0x4);
        charArray[40] = (char) (charArray[0] ^ 0xD);
        charArray[19] = (char) (charArray[27] ^ 0x12);
        charArray[33] = (char) (charArray[15] ^ 0x2);
        return charArray;
    }

    /**
     * Returns a new 32-char array built from start through slot 28. It is used only for the
     * idle-release branch of onReceive.
     */
    private char[] idleReleaseActionChars(int start) {
        final char[] charArray = new char[32];
        charArray[28] = (char) (start ^ 0xFFFF8F22);
        charArray[8] = (char) (charArray[28] ^ 0x3B);
        charArray[24] = (char) (charArray[8] ^ 0x1C);
        charArray[26] = (char) (charArray[8] ^ 0x17);
        charArray[17] = (char) (charArray[28] ^ 0x2C);
        charArray[22] = (char) (charArray[17] ^ 0x4B);
        charArray[15] = (char) (charArray[24] ^ 0xB);
        charArray[13] = (char) (charArray[8] ^ 0x16);
        charArray[23] = (char) (charArray[28] ^ 0x2C);
        charArray[27] = (char) (charArray[26] ^ 0x17);
        charArray[29] = (char) (charArray[22] ^ 0x4A);
        charArray[30] = (char) (charArray[23] ^ 0x9);
        charArray[5] = (char) (charArray[13] ^ 0x4A);
        charArray[18] = (char) (charArray[29] ^ 0x12);
        charArray[21] = (char) (charArray[13] ^ 0x10);
        charArray[25] = (char) (charArray[5] ^ 0x5A);
        charArray[7] = (char) (charArray[18] ^ 0x13);
        charArray[3] = (char) (charArray[22] ^ 0x4F);
        charArray[14] = (char) (charArray[27] ^ 0x15);
        charArray[10] = (char) (charArray[18] ^ 0x58);
        charArray[31] = (char) (charArray[24] ^ 0xB);
        charArray[16] = (char) (charArray[15] ^ 0x4B);
        charArray[2] = (char) (charArray[13] ^ 0x5);
        charArray[12] = (char) (charArray[18] ^ 0x3);
        charArray[0] = (char) (charArray[21] ^ 0x19);
        charArray[6] = (char) (charArray[17] ^ 0x15);
        charArray[11] = (char) (charArray[16] ^ 0x44);
        charArray[4] = (char) (charArray[25] ^ 0x7);
        charArray[20] = (char) (charArray[27] ^ 0x1C);
        charArray[9] = (char) (charArray[23] ^ 0x3);
        // XOR with 0 makes slot 19 a copy of slot 26. Slots 17 and 23, both slot 28 XORed with
        // 0x2C, are also always equal.
        charArray[19] = (char) (charArray[26] ^ 0x0);
        charArray[1] = (char) (charArray[30] ^ 0x1C);
        return charArray;
    }
}
