/*
 * Receives intents on a worker, sends each one by its action to push-token handling or to message
 * handling, and reports the token pair once both halves are known. The push token, channel token
 * and channel type live in static fields, so values from earlier intents stay visible to later
 * ones in the same process. handleToken stores whichever token arrived and then calls
 * tryToReportChannelToken. That method reports only when the subclass allows it and both tokens
 * are non-empty. handleMessage takes one of two paths, chosen by a boolean extra: a click path
 * that reports the open and may launch a URL, or an arrival path that reports delivery and may
 * post a notification. Each path hands control to the subclass hooks before running its default
 * handling.
 */
package com.alipay.pushsdk.content;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.alipay.pushsdk.badge.BadgeOperator;
import com.alipay.pushsdk.badge.BadgeSetting;
import com.alipay.pushsdk.data.MPPushMsg;
import com.alipay.pushsdk.data.PushOsType;
import com.alipay.pushsdk.rpc.net.NetFactory;
import com.alipay.pushsdk.rpc.net.ResultBean;
import com.alipay.pushsdk.ui.MPNotificationManager;
import com.alipay.pushsdk.ui.UserActionReceiver;
import com.alipay.pushsdk.util.PushUtil;
import com.alipay.pushsdk.util.log.LogUtil;

/**
 * Subclasses provide six hooks. Three boolean ones let them take over default handling: opening a
 * URL, posting a notification, or reporting at all. The other three are told when a token arrives
 * and what the report returned. All hooks run on the thread that calls onHandleIntent.
 */
public abstract class MPPushMsgService extends OreoServiceUnlimitedIntentService {
    /**
     * Used as the log tag for every log call in this class and as the worker name passed to the
     * superclass constructor.
     */
    private static final String TAG = LogUtil.makeLogTag(MPPushMsgService.class);
    /**
     * Written only in handleToken, when the intent carries a non-empty value under the first token
     * key. It is static, so a token received by one service instance is still there when a later
     * intent delivers the channel token.
     */
    private static String token;
    /**
     * Written only in the channel branch of handleToken, after that branch has checked the value
     * is non-empty. tryToReportChannelToken treats null or empty as not yet known.
     */
    private static String channelToken;
    /**
     * Assigned in the same step as channelToken, so whenever channelToken is non-empty this holds
     * the type built from the same intent. tryToReportChannelToken relies on this when it calls
     * channel.value().
     */
    private static PushOsType channel;
    /**
     * Process-wide guard. The receiver lives on the application context, so it is registered once
     * per process rather than once per service object.
     */
    private static boolean isRegistered;

    /**
     * Passes TAG as the worker name, so a no-arg constructor is enough for the platform to
     * instantiate the concrete subclass.
     */
    public MPPushMsgService() {
        super(TAG);
    }

    @Override
    public void onCreate() {
        // The superclass setup runs first. LogUtil is then initialised with this service as
        // context, before any intent reaches this class's own logging.
        super.onCreate();
        LogUtil.init(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent is logged as an error and dropped before receiver registration, so it
        // never registers the receiver and never touches the token fields.
        if (intent == null) {
            String tag = TAG;
            // The error text is built in a 15-slot array. Only slot 12 comes from constants. Each
            // of the other 14 slots is the XOR of a slot already set and a fixed value, so the
            // statements must keep this order or they would read unset zero chars.
            char[] logChars = new char[15];
            logChars[12] = (char) (0xffff9967 ^ 0xffff990b);
            logChars[6] = (char) (logChars[12] ^ 0x4c);
            logChars[13] = (char) (logChars[6] ^ 0x4c);
            logChars[14] = (char) (logChars[6] ^ 0xe);
            logChars[0] = (char) (logChars[14] ^ 0x47);
            logChars[2] = (char) (logChars[0] ^ 0x1d);
            logChars[1] = (char) (logChars[14] ^ 0x40);
            logChars[4] = (char) (logChars[0] ^ 7);
            logChars[8] = (char) (logChars[0] ^ 0x1a);
            logChars[9] = (char) (logChars[13] ^ 0x4c);
            logChars[7] = (char) (logChars[1] ^ 7);
            logChars[10] = (char) (logChars[1] ^ 0);
            logChars[3] = (char) (logChars[1] ^ 0xb);
            logChars[5] = (char) (logChars[13] ^ 0x18);
            logChars[11] = (char) (logChars[13] ^ 0x19);
            LogUtil.e(tag, new String(logChars).intern());
            return;
        }

        // Runs for every non-null intent. The static flag makes it do work only on the first call
        // in the process.
        ensureActionReceiverRegistered(this);

        // The action may be null. TextUtils.equals handles null and never matches it against the
        // built strings, so a null action ends in the unknown-action log below.
        String action = intent.getAction();
        // Both expected actions are this app's package name followed by a fixed suffix, so the
        // same code matches different full strings in each app that embeds it.
        String pkgName = getPackageName();

        // Builds the 28-character suffix that, after the package name, forms the action sent to
        // handleToken. Slot 20 is the only one set from constants; the rest chain from it.
        char[] tokenActionChars = new char[28];
        tokenActionChars[20] = (char) (0xffffd783 ^ 0xffffd7c2);
        tokenActionChars[12] = (char) (tokenActionChars[20] ^ 0x6f);
        tokenActionChars[18] = (char) (tokenActionChars[20] ^ 0x15);
        tokenActionChars[6] = (char) (tokenActionChars[20] ^ 0x20);
        tokenActionChars[15] = (char) (tokenActionChars[12] ^ 0x69);
        tokenActionChars[0] = (char) (tokenActionChars[12] ^ 0);
        tokenActionChars[27] = (char) (tokenActionChars[18] ^ 0x10);
        tokenActionChars[21] = (char) (tokenActionChars[12] ^ 0x7a);
        tokenActionChars[11] = (char) (tokenActionChars[6] ^ 0xf);
        tokenActionChars[10] = (char) (tokenActionChars[6] ^ 0xe);
        tokenActionChars[5] = (char) (tokenActionChars[27] ^ 0x6a);
        tokenActionChars[2] = (char) (tokenActionChars[12] ^ 0x5b);
        tokenActionChars[26] = (char) (tokenActionChars[10] ^ 0x26);
        tokenActionChars[19] = (char) (tokenActionChars[2] ^ 0x27);
        tokenActionChars[23] = (char) (tokenActionChars[2] ^ 0x3a);
        tokenActionChars[14] = (char) (tokenActionChars[19] ^ 0x17);
        tokenActionChars[17] = (char) (tokenActionChars[12] ^ 0x7d);
        tokenActionChars[4] = (char) (tokenActionChars[10] ^ 7);
        tokenActionChars[1] = (char) (tokenActionChars[23] ^ 0x3f);
        tokenActionChars[13] = (char) (tokenActionChars[20] ^ 0x13);
        tokenActionChars[16] = (char) (tokenActionChars[0] ^ 0x67);
        tokenActionChars[22] = (char) (tokenActionChars[21] ^ 0x1d);
        tokenActionChars[3] = (char) (tokenActionChars[21] ^ 0x27);
        tokenActionChars[7] = (char) (tokenActionChars[20] ^ 0x22);
        tokenActionChars[8] = (char) (tokenActionChars[18] ^ 0x20);
        tokenActionChars[9] = (char) (tokenActionChars[2] ^ 0x1c);
        tokenActionChars[25] = (char) (tokenActionChars[21] ^ 0xb);
        tokenActionChars[24] = (char) (tokenActionChars[18] ^ 0x1a);
        // An exact match is required: a trailing extra character or a different package prefix
        // fails and falls through to the message check.
        if (TextUtils.equals(action, pkgName + new String(tokenActionChars).intern())) {
            handleToken(intent);
        } else {
            // Builds the 29-character suffix for the action sent to handleMessage. It is only
            // built when the token action did not match, so each intent pays for at most two
            // suffix builds.
            char[] messageActionChars = new char[29];
            messageActionChars[10] = (char) (0xffff9d80 ^ 0xffff9def);
            messageActionChars[15] = (char) (messageActionChars[10] ^ 0x3c);
            messageActionChars[1] = (char) (messageActionChars[15] ^ 0x23);
            messageActionChars[19] = (char) (messageActionChars[10] ^ 0x2a);
            messageActionChars[7] = (char) (messageActionChars[1] ^ 0x13);
            messageActionChars[6] = (char) (messageActionChars[7] ^ 2);
            messageActionChars[20] = (char) (messageActionChars[15] ^ 0xc);
            messageActionChars[3] = (char) (messageActionChars[20] ^ 0x2c);
            messageActionChars[25] = (char) (messageActionChars[15] ^ 0x1a);
            messageActionChars[27] = (char) (messageActionChars[15] ^ 0x16);
            messageActionChars[4] = (char) (messageActionChars[6] ^ 9);
            messageActionChars[16] = (char) (messageActionChars[6] ^ 0x32);
            messageActionChars[18] = (char) (messageActionChars[27] ^ 2);
            messageActionChars[21] = (char) (messageActionChars[27] ^ 0x17);
            messageActionChars[9] = (char) (messageActionChars[25] ^ 0x20);
            messageActionChars[14] = (char) (messageActionChars[16] ^ 0x16);
            messageActionChars[24] = (char) (messageActionChars[18] ^ 2);
            messageActionChars[2] = (char) (messageActionChars[25] ^ 0x3c);
            messageActionChars[23] = (char) (messageActionChars[3] ^ 0x30);
            messageActionChars[13] = (char) (messageActionChars[7] ^ 0x2e);
            messageActionChars[8] = (char) (messageActionChars[18] ^ 0x33);
            messageActionChars[12] = (char) (messageActionChars[15] ^ 0x7d);
            messageActionChars[26] = (char) (messageActionChars[2] ^ 0x23);
            messageActionChars[11] = (char) (messageActionChars[4] ^ 6);
            messageActionChars[5] = (char) (messageActionChars[15] ^ 0x7d);
            messageActionChars[28] = (char) (messageActionChars[5] ^ 0x6a);
            messageActionChars[22] = (char) (messageActionChars[18] ^ 2);
            messageActionChars[0] = (char) (messageActionChars[1] ^ 0x5e);
            messageActionChars[17] = (char) (messageActionChars[26] ^ 0x17);
            if (TextUtils.equals(action, pkgName + new String(messageActionChars).intern())) {
                handleMessage(intent);
            } else {
                // Neither action matched. The error log adds the raw action, which shows as "null"
                // when the intent had none, and the intent is otherwise ignored.
                String tag = TAG;
                char[] logChars = new char[16];
                logChars[1] = (char) (0xffffc74e ^ 0xffffc720);
                logChars[3] = (char) (logChars[1] ^ 0);
                logChars[12] = (char) (logChars[3] ^ 1);
                logChars[8] = (char) (logChars[3] ^ 0xf);
                logChars[10] = (char) (logChars[1] ^ 0x1a);
                logChars[11] = (char) (logChars[8] ^ 8);
                logChars[2] = (char) (logChars[12] ^ 4);
                logChars[15] = (char) (logChars[10] ^ 0x54);
                logChars[5] = (char) (logChars[10] ^ 3);
                logChars[0] = (char) (logChars[11] ^ 0x1c);
                logChars[13] = (char) (logChars[2] ^ 5);
                logChars[9] = (char) (logChars[0] ^ 0x16);
                logChars[14] = (char) (logChars[3] ^ 0x54);
                logChars[7] = (char) (logChars[12] ^ 0x4f);
                logChars[4] = (char) (logChars[14] ^ 0x55);
                logChars[6] = (char) (logChars[0] ^ 0x1b);
                LogUtil.e(tag, new String(logChars).intern() + action);
            }
        }
    }

    // Builds the action string for the user action receiver's filter from a seed.
    private char[] decodeChars(int i) {
        // All 33 slots are set, and each is derived from slot 24. So every char equals the low 16
        // bits of (0x6493 ^ i) XORed with a fixed per-slot value. Example: flipping bit 0 of the
        // seed flips bit 0 of every char in the result.
        char[] cArr = new char[33];
        cArr[24] = (char) (0x6493 ^ i);
        cArr[1] = (char) (cArr[24] ^ 0x35);
        cArr[5] = (char) (cArr[1] ^ 0x5e);
        cArr[11] = (char) (cArr[1] ^ 0x11);
        cArr[25] = (char) (cArr[5] ^ 0x71);
        cArr[4] = (char) (cArr[24] ^ 0x36);
        cArr[6] = (char) (cArr[1] ^ 0);
        cArr[17] = (char) (cArr[1] ^ 0x5e);
        cArr[32] = (char) (cArr[4] ^ 0x37);
        cArr[29] = (char) (cArr[24] ^ 6);
        cArr[14] = (char) (cArr[6] ^ 0x19);
        cArr[10] = (char) (cArr[11] ^ 0x4f);
        cArr[20] = (char) (cArr[32] ^ 0x17);
        cArr[3] = (char) (cArr[25] ^ 0x3e);
        cArr[7] = (char) (cArr[25] ^ 0x2a);
        cArr[15] = (char) (cArr[10] ^ 0x41);
        cArr[18] = (char) (cArr[15] ^ 0x22);
        cArr[31] = (char) (cArr[11] ^ 0x24);
        cArr[23] = (char) (cArr[1] ^ 0x37);
        cArr[27] = (char) (cArr[18] ^ 1);
        cArr[0] = (char) (cArr[29] ^ 0x2e);
        cArr[19] = (char) (cArr[27] ^ 9);
        cArr[12] = (char) (cArr[32] ^ 0x27);
        cArr[16] = (char) (cArr[0] ^ 3);
        cArr[2] = (char) (cArr[3] ^ 0);
        cArr[30] = (char) (cArr[17] ^ 0x65);
        cArr[21] = (char) (cArr[16] ^ 0x3d);
        cArr[9] = (char) (cArr[29] ^ 0x2b);
        cArr[22] = (char) (cArr[7] ^ 0x34);
        cArr[26] = (char) (cArr[29] ^ 0);
        cArr[28] = (char) (cArr[4] ^ 0x3a);
        cArr[13] = (char) (cArr[14] ^ 0x1d);
        cArr[8] = (char) (cArr[12] ^ 0x10);
        return cArr;
    }

    /**
     * Not synchronized; it relies on the static flag alone. If registerReceiver throws, the
     * exception leaves before the flag is set, and the next intent tries again.
     */
    private void ensureActionReceiverRegistered(Context context) {
        if (!isRegistered) {
            IntentFilter intentFilter = new IntentFilter();
            // The seed is a constant int expression with no overflow, since both operands are
            // positive and below the int limit. The filter holds that one action and nothing else.
            intentFilter.addAction(new String(decodeChars(1533267027 - 813590484 + 87)).intern());
            // From API 33 (TIRAMISU) the three-argument overload is used with the not-exported
            // flag. Older releases take the two-argument path below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Registered on the application context so the receiver does not depend on this
                // service instance. Context.RECEIVER_NOT_EXPORTED keeps
                // broadcasts from other apps out.
                context.getApplicationContext().registerReceiver(new UserActionReceiver(), intentFilter, Context.RECEIVER_NOT_EXPORTED);
                // The debug confirmation is assembled and logged only after registerReceiver
                // returns. A failed registration therefore leaves no success line.
                char[] logChars = new char[66];
                logChars[27] = (char) (0xffffe1fa ^ 0xffffe19f);
                logChars[31] = (char) (logChars[27] ^ 0x11);
                logChars[50] = (char) (logChars[31] ^ 0x22);
                logChars[46] = (char) (logChars[31] ^ 0x31);
                logChars[61] = (char) (logChars[50] ^ 0x19);
                logChars[33] = (char) (logChars[31] ^ 0x1b);
                logChars[28] = (char) (logChars[33] ^ 0x1d);
                logChars[22] = (char) (logChars[27] ^ 0);
                logChars[4] = (char) (logChars[33] ^ 0xa);
                logChars[1] = (char) (logChars[46] ^ 0x2a);
                logChars[58] = (char) (logChars[1] ^ 0x2a);
                logChars[6] = (char) (logChars[50] ^ 0x22);
                logChars[3] = (char) (logChars[58] ^ 0x31);
                logChars[60] = (char) (logChars[46] ^ 0x15);
                logChars[0] = (char) (logChars[33] ^ 0xc);
                logChars[40] = (char) (logChars[60] ^ 0x26);
                logChars[37] = (char) (logChars[31] ^ 0x17);
                logChars[9] = (char) (logChars[61] ^ 0x2a);
                logChars[38] = (char) (logChars[31] ^ 0x11);
                logChars[23] = (char) (logChars[1] ^ 0x1d);
                logChars[41] = (char) (logChars[60] ^ 0x35);
                logChars[56] = (char) (logChars[0] ^ 0x37);
                logChars[19] = (char) (logChars[56] ^ 0x31);
                logChars[39] = (char) (logChars[60] ^ 0x39);
                logChars[2] = (char) (logChars[37] ^ 0xd);
                logChars[47] = (char) (logChars[37] ^ 0x20);
                logChars[14] = (char) (logChars[47] ^ 0x26);
                logChars[17] = (char) (logChars[40] ^ 0x13);
                logChars[55] = (char) (logChars[50] ^ 0x19);
                logChars[49] = (char) (logChars[23] ^ 0x3b);
                logChars[26] = (char) (logChars[56] ^ 0x27);
                logChars[52] = (char) (logChars[2] ^ 0x3c);
                logChars[35] = (char) (logChars[40] ^ 0x24);
                logChars[63] = (char) (logChars[28] ^ 0x26);
                logChars[24] = (char) (logChars[31] ^ 0x54);
                logChars[36] = (char) (logChars[28] ^ 0x17);
                logChars[30] = (char) (logChars[50] ^ 0x35);
                logChars[64] = (char) (logChars[55] ^ 0xa);
                logChars[21] = (char) (logChars[39] ^ 0x1f);
                logChars[13] = (char) (logChars[58] ^ 0x31);
                logChars[25] = (char) (logChars[55] ^ 0x1a);
                logChars[10] = (char) (logChars[31] ^ 0x13);
                logChars[5] = (char) (logChars[46] ^ 0x3d);
                logChars[44] = (char) (logChars[24] ^ 0);
                logChars[65] = (char) (logChars[40] ^ 0x32);
                logChars[45] = (char) (logChars[22] ^ 0x37);
                logChars[8] = (char) (logChars[55] ^ 0x3d);
                logChars[43] = (char) (logChars[17] ^ 0x49);
                logChars[57] = (char) (logChars[46] ^ 0x1a);
                logChars[20] = (char) (logChars[25] ^ 0x3c);
                logChars[59] = (char) (logChars[60] ^ 8);
                logChars[62] = (char) (logChars[3] ^ 0x26);
                logChars[32] = (char) (logChars[20] ^ 0);
                logChars[7] = (char) (logChars[45] ^ 0x7c);
                logChars[48] = (char) (logChars[46] ^ 0);
                logChars[18] = (char) (logChars[2] ^ 0xd);
                logChars[54] = (char) (logChars[5] ^ 0x36);
                logChars[34] = (char) (logChars[36] ^ 0xb);
                logChars[51] = (char) (logChars[35] ^ 0x17);
                logChars[53] = (char) (logChars[19] ^ 0x3a);
                logChars[42] = (char) (logChars[55] ^ 0x3d);
                logChars[29] = (char) (logChars[24] ^ 0x61);
                logChars[16] = (char) (logChars[54] ^ 0x1c);
                logChars[12] = (char) (logChars[27] ^ 0x16);
                logChars[15] = (char) (logChars[16] ^ 0x20);
                logChars[11] = (char) (logChars[40] ^ 0x1f);
                LogUtil.d(new String(logChars).intern());
            } else {
                // Below API 33 the two-argument overload is used, so no export flag is passed.
                // Like the branch above, it registers on the application context, not on this
                // service.
                context.getApplicationContext().registerReceiver(new UserActionReceiver(), intentFilter);
                // Debug confirmation for the pre-33 path, built the same way as the one above but
                // with its own seed pair and length.
                char[] logChars = new char[43];
                logChars[27] = (char) (0x695 ^ 0x6f0);
                logChars[35] = (char) (logChars[27] ^ 0x37);
                logChars[14] = (char) (logChars[35] ^ 0x37);
                logChars[13] = (char) (logChars[27] ^ 0x11);
                logChars[8] = (char) (logChars[27] ^ 0x17);
                logChars[38] = (char) (logChars[13] ^ 0x11);
                logChars[37] = (char) (logChars[38] ^ 6);
                logChars[3] = (char) (logChars[13] ^ 0);
                logChars[15] = (char) (logChars[14] ^ 0x17);
                logChars[41] = (char) (logChars[15] ^ 0x17);
                logChars[32] = (char) (logChars[37] ^ 0xa);
                logChars[31] = (char) (logChars[38] ^ 0x11);
                logChars[1] = (char) (logChars[35] ^ 0x3d);
                logChars[19] = (char) (logChars[13] ^ 0x11);
                logChars[21] = (char) (logChars[14] ^ 0x13);
                logChars[34] = (char) (logChars[1] ^ 1);
                logChars[18] = (char) (logChars[37] ^ 0);
                logChars[2] = (char) (logChars[41] ^ 0xb);
                logChars[6] = (char) (logChars[1] ^ 0x1b);
                logChars[22] = (char) (logChars[21] ^ 0x13);
                logChars[42] = (char) (logChars[22] ^ 0x17);
                logChars[29] = (char) (logChars[32] ^ 0x28);
                logChars[4] = (char) (logChars[18] ^ 6);
                logChars[16] = (char) (logChars[3] ^ 0x26);
                logChars[12] = (char) (logChars[4] ^ 0x16);
                logChars[10] = (char) (logChars[32] ^ 0xe);
                logChars[40] = (char) (logChars[21] ^ 0);
                logChars[23] = (char) (logChars[29] ^ 0x33);
                logChars[25] = (char) (logChars[29] ^ 0x14);
                logChars[36] = (char) (logChars[4] ^ 0);
                logChars[26] = (char) (logChars[32] ^ 0x1a);
                logChars[20] = (char) (logChars[16] ^ 0x3b);
                logChars[9] = (char) (logChars[36] ^ 0);
                logChars[28] = (char) (logChars[8] ^ 0);
                logChars[33] = (char) (logChars[9] ^ 0xa);
                logChars[0] = (char) (logChars[8] ^ 0x11);
                logChars[24] = (char) (logChars[20] ^ 0x49);
                logChars[17] = (char) (logChars[42] ^ 0x17);
                logChars[11] = (char) (logChars[15] ^ 0x1b);
                logChars[7] = (char) (logChars[25] ^ 0x7b);
                logChars[39] = (char) (logChars[37] ^ 0xa);
                logChars[5] = (char) (logChars[9] ^ 0x1d);
                logChars[30] = (char) (logChars[23] ^ 0x11);
                LogUtil.d(new String(logChars).intern());
            }
        }
        // Set after whichever branch ran. Later calls in this process then skip registration, even
        // when a new service instance handles the intent.
        isRegistered = true;
    }

    /**
     * A non-empty push token takes priority. When the first key holds one, the channel-token and
     * channel-type extras in the same intent are never read.
     */
    private void handleToken(Intent intent) {
        char[] tokenKeyChars = new char[12];
        tokenKeyChars[5] = (char) (0x7ae7 ^ 0x7a86);
        tokenKeyChars[10] = (char) (tokenKeyChars[5] ^ 4);
        tokenKeyChars[9] = (char) (tokenKeyChars[10] ^ 0xe);
        tokenKeyChars[3] = (char) (tokenKeyChars[9] ^ 3);
        tokenKeyChars[8] = (char) (tokenKeyChars[9] ^ 4);
        tokenKeyChars[1] = (char) (tokenKeyChars[8] ^ 0x1a);
        tokenKeyChars[11] = (char) (tokenKeyChars[8] ^ 1);
        tokenKeyChars[0] = (char) (tokenKeyChars[3] ^ 0x18);
        tokenKeyChars[2] = (char) (tokenKeyChars[1] ^ 6);
        tokenKeyChars[4] = (char) (tokenKeyChars[8] ^ 0x30);
        tokenKeyChars[6] = (char) (tokenKeyChars[10] ^ 1);
        tokenKeyChars[7] = (char) (tokenKeyChars[0] ^ 4);
        // getStringExtra returns null when the key is absent. The isEmpty check below treats that
        // the same as an empty string.
        String stringExtra = intent.getStringExtra(new String(tokenKeyChars).intern());
        // This block runs only when there is no push token. It accepts a channel token only if a
        // positive channel type comes with it; otherwise the intent changes nothing.
        if (TextUtils.isEmpty(stringExtra)) {
            char[] channelTokenKeyChars = new char[20];
            channelTokenKeyChars[3] = (char) (0x9b8 ^ 0x9d0);
            channelTokenKeyChars[15] = (char) (channelTokenKeyChars[3] ^ 0x1c);
            channelTokenKeyChars[6] = (char) (channelTokenKeyChars[15] ^ 0x1c);
            channelTokenKeyChars[0] = (char) (channelTokenKeyChars[6] ^ 0x18);
            channelTokenKeyChars[18] = (char) (channelTokenKeyChars[6] ^ 0xd);
            channelTokenKeyChars[13] = (char) (channelTokenKeyChars[6] ^ 0x1c);
            channelTokenKeyChars[2] = (char) (channelTokenKeyChars[0] ^ 3);
            channelTokenKeyChars[9] = (char) (channelTokenKeyChars[2] ^ 0x17);
            channelTokenKeyChars[11] = (char) (channelTokenKeyChars[9] ^ 5);
            channelTokenKeyChars[1] = (char) (channelTokenKeyChars[15] ^ 1);
            channelTokenKeyChars[17] = (char) (channelTokenKeyChars[13] ^ 0x1f);
            channelTokenKeyChars[16] = (char) (channelTokenKeyChars[15] ^ 0x1b);
            channelTokenKeyChars[10] = (char) (channelTokenKeyChars[18] ^ 0x15);
            channelTokenKeyChars[7] = (char) (channelTokenKeyChars[0] ^ 0x19);
            channelTokenKeyChars[5] = (char) (channelTokenKeyChars[2] ^ 7);
            channelTokenKeyChars[14] = (char) (channelTokenKeyChars[9] ^ 0x1d);
            channelTokenKeyChars[4] = (char) (channelTokenKeyChars[9] ^ 0x3b);
            channelTokenKeyChars[8] = (char) (channelTokenKeyChars[15] ^ 6);
            channelTokenKeyChars[19] = (char) (channelTokenKeyChars[11] ^ 0xf);
            channelTokenKeyChars[12] = (char) (channelTokenKeyChars[1] ^ 7);
            // Read under a second key. It may be null, which the combined check at the end of the
            // block rejects.
            String stringExtra2 = intent.getStringExtra(new String(channelTokenKeyChars).intern());
            char[] channelTypeKeyChars = new char[17];
            channelTypeKeyChars[7] = (char) (0xffffc5c1 ^ 0xffffc5a8);
            channelTypeKeyChars[6] = (char) (channelTypeKeyChars[7] ^ 1);
            channelTypeKeyChars[15] = (char) (channelTypeKeyChars[6] ^ 0xd);
            channelTypeKeyChars[16] = (char) (channelTypeKeyChars[6] ^ 4);
            channelTypeKeyChars[8] = (char) (channelTypeKeyChars[6] ^ 0x1a);
            channelTypeKeyChars[11] = (char) (channelTypeKeyChars[15] ^ 0xd);
            channelTypeKeyChars[14] = (char) (channelTypeKeyChars[8] ^ 0x1c);
            channelTypeKeyChars[1] = (char) (channelTypeKeyChars[15] ^ 0x10);
            channelTypeKeyChars[9] = (char) (channelTypeKeyChars[11] ^ 0xc);
            channelTypeKeyChars[5] = (char) (channelTypeKeyChars[15] ^ 0x11);
            channelTypeKeyChars[0] = (char) (channelTypeKeyChars[5] ^ 4);
            channelTypeKeyChars[10] = (char) (channelTypeKeyChars[0] ^ 0x13);
            channelTypeKeyChars[13] = (char) (channelTypeKeyChars[7] ^ 7);
            channelTypeKeyChars[3] = (char) (channelTypeKeyChars[14] ^ 6);
            channelTypeKeyChars[2] = (char) (channelTypeKeyChars[11] ^ 0x1b);
            channelTypeKeyChars[4] = (char) (channelTypeKeyChars[6] ^ 0x37);
            channelTypeKeyChars[12] = (char) (channelTypeKeyChars[6] ^ 9);
            // Defaults to 0 when the extra is missing. Together with the check below, a missing,
            // zero or negative type is rejected.
            int intExtra = intent.getIntExtra(new String(channelTypeKeyChars).intern(), 0);
            // Example: a channel token "abc" with type 0 fails the second test. Nothing is stored,
            // no hook fires and no report is tried. With type 2, both fields are set and the
            // report is attempted.
            if (!TextUtils.isEmpty(stringExtra2) && intExtra > 0) {
                String tag = TAG;
                char[] logChars = new char[23];
                logChars[5] = (char) (0x7c6a ^ 0x7c1c);
                logChars[20] = (char) (logChars[5] ^ 0x18);
                logChars[14] = (char) (logChars[5] ^ 0x1a);
                logChars[2] = (char) (logChars[14] ^ 0xf);
                logChars[1] = (char) (logChars[2] ^ 6);
                logChars[13] = (char) (logChars[5] ^ 0x13);
                logChars[9] = (char) (logChars[5] ^ 0x1e);
                logChars[18] = (char) (logChars[2] ^ 8);
                logChars[6] = (char) (logChars[20] ^ 0xb);
                logChars[0] = (char) (logChars[2] ^ 0x11);
                logChars[15] = (char) (logChars[14] ^ 0x4c);
                logChars[19] = (char) (logChars[6] ^ 0);
                logChars[12] = (char) (logChars[6] ^ 0xb);
                logChars[4] = (char) (logChars[6] ^ 0xc);
                logChars[8] = (char) (logChars[13] ^ 6);
                logChars[3] = (char) (logChars[13] ^ 0);
                logChars[16] = (char) (logChars[13] ^ 0x11);
                logChars[7] = (char) (logChars[4] ^ 0x49);
                logChars[17] = (char) (logChars[7] ^ 0x4f);
                logChars[11] = (char) (logChars[1] ^ 0xb);
                logChars[22] = (char) (logChars[0] ^ 0x52);
                logChars[21] = (char) (logChars[19] ^ 0x5f);
                logChars[10] = (char) (logChars[9] ^ 9);
                char[] logChars2 = new char[11];
                logChars2[4] = (char) (0x6f94 ^ 0x6ff5);
                logChars2[6] = (char) (logChars2[4] ^ 0xf);
                logChars2[9] = (char) (logChars2[4] ^ 0x5b);
                logChars2[5] = (char) (logChars2[4] ^ 0xf);
                logChars2[10] = (char) (logChars2[5] ^ 0x4e);
                logChars2[3] = (char) (logChars2[9] ^ 0x52);
                logChars2[2] = (char) (logChars2[6] ^ 0xd);
                logChars2[1] = (char) (logChars2[10] ^ 0);
                logChars2[8] = (char) (logChars2[4] ^ 0xd);
                logChars2[0] = (char) (logChars2[2] ^ 0x4f);
                logChars2[7] = (char) (logChars2[5] ^ 0xb);
                // Logs the channel token and its type as two labelled parts joined by
                // concatenation.
                LogUtil.d(tag, new String(logChars).intern() + stringExtra2 + new String(logChars2).intern() + intExtra);
                // The static fields are written before the hook and the report.
                // tryToReportChannelToken reads them directly, so it sees this intent's values.
                channelToken = stringExtra2;
                PushOsType osType = PushOsType.create(intExtra);
                channel = osType;
                // Runs before the report attempt. If it throws, the exception leaves
                // onHandleIntent and no report is made for this intent.
                onChannelTokenReceive(stringExtra2, osType);
                // The push token may still be unknown here. In that case the call only logs that
                // it is waiting, and a later token intent will trigger the report.
                tryToReportChannelToken();
                return;
            }
            // Silent exit when the channel extras are incomplete; no log is written for this case.
            return;
        }
        // Token path: the value is non-empty here because the isEmpty test above failed.
        String tag = TAG;
        char[] logChars = new char[15];
        logChars[1] = (char) (0x7598 ^ 0x75fd);
        logChars[4] = (char) (logChars[1] ^ 0xc);
        logChars[2] = (char) (logChars[4] ^ 0xa);
        logChars[5] = (char) (logChars[2] ^ 0x15);
        logChars[6] = (char) (logChars[2] ^ 6);
        logChars[12] = (char) (logChars[5] ^ 0x18);
        logChars[7] = (char) (logChars[2] ^ 0x43);
        logChars[3] = (char) (logChars[12] ^ 0xb);
        logChars[13] = (char) (logChars[6] ^ 0x5f);
        logChars[0] = (char) (logChars[3] ^ 0x17);
        logChars[9] = (char) (logChars[3] ^ 0xa);
        logChars[11] = (char) (logChars[13] ^ 0x5f);
        logChars[14] = (char) (logChars[4] ^ 0x49);
        logChars[8] = (char) (logChars[7] ^ 0x54);
        logChars[10] = (char) (logChars[3] ^ 0xe);
        LogUtil.d(tag, new String(logChars).intern() + stringExtra);
        // Stored before the hook and the report, for the same reason as channelToken in the
        // channel branch.
        token = stringExtra;
        onTokenReceive(stringExtra);
        // Each token update retries the report. Once both tokens are known, every later update of
        // either one sends a new report.
        tryToReportChannelToken();
    }

    /**
     * Reads two string extras and two boolean extras. The first boolean picks the click or arrival
     * path; the second matters only on the arrival path.
     */
    private void handleMessage(Intent intent) {
        char[] keyChars1 = new char[11];
        keyChars1[0] = (char) (0xffffdb37 ^ 0xffffdb47);
        keyChars1[6] = (char) (keyChars1[0] ^ 3);
        keyChars1[10] = (char) (keyChars1[6] ^ 0xa);
        keyChars1[4] = (char) (keyChars1[6] ^ 0x2c);
        keyChars1[9] = (char) (keyChars1[6] ^ 0x16);
        keyChars1[3] = (char) (keyChars1[0] ^ 0x18);
        keyChars1[2] = (char) (keyChars1[10] ^ 0xa);
        keyChars1[5] = (char) (keyChars1[10] ^ 0x14);
        keyChars1[8] = (char) (keyChars1[5] ^ 6);
        keyChars1[1] = (char) (keyChars1[2] ^ 6);
        keyChars1[7] = (char) (keyChars1[9] ^ 2);
        // May be null when absent. The value is passed on to MPPushMsg.create without a null check
        // here.
        String stringExtra = intent.getStringExtra(new String(keyChars1).intern());
        char[] keyChars2 = new char[12];
        keyChars2[7] = (char) (0x62e4 ^ 0x6283);
        keyChars2[3] = (char) (keyChars2[7] ^ 0xf);
        keyChars2[8] = (char) (keyChars2[7] ^ 3);
        keyChars2[1] = (char) (keyChars2[3] ^ 0x1d);
        keyChars2[10] = (char) (keyChars2[1] ^ 1);
        keyChars2[9] = (char) (keyChars2[10] ^ 0x15);
        keyChars2[2] = (char) (keyChars2[9] ^ 0x12);
        keyChars2[4] = (char) (keyChars2[2] ^ 0x2c);
        keyChars2[0] = (char) (keyChars2[2] ^ 3);
        keyChars2[11] = (char) (keyChars2[1] ^ 0x14);
        keyChars2[5] = (char) (keyChars2[7] ^ 0xa);
        keyChars2[6] = (char) (keyChars2[8] ^ 0x17);
        // Read second but passed first to MPPushMsg.create, so the two strings reach the factory
        // in the opposite order to how they are read.
        String stringExtra2 = intent.getStringExtra(new String(keyChars2).intern());
        char[] keyChars3 = new char[16];
        keyChars3[4] = (char) (0x106e ^ 0x1031);
        keyChars3[9] = (char) (keyChars3[4] ^ 0x3c);
        keyChars3[7] = (char) (keyChars3[9] ^ 4);
        keyChars3[8] = (char) (keyChars3[4] ^ 0);
        keyChars3[11] = (char) (keyChars3[7] ^ 0xe);
        keyChars3[2] = (char) (keyChars3[7] ^ 0x14);
        keyChars3[1] = (char) (keyChars3[2] ^ 6);
        keyChars3[10] = (char) (keyChars3[7] ^ 0xb);
        keyChars3[13] = (char) (keyChars3[11] ^ 2);
        keyChars3[14] = (char) (keyChars3[1] ^ 0x10);
        keyChars3[0] = (char) (keyChars3[11] ^ 0x19);
        keyChars3[3] = (char) (keyChars3[9] ^ 0xb);
        keyChars3[6] = (char) (keyChars3[2] ^ 0x12);
        keyChars3[15] = (char) (keyChars3[6] ^ 5);
        keyChars3[5] = (char) (keyChars3[10] ^ 0x18);
        keyChars3[12] = (char) (keyChars3[9] ^ 0);
        // Defaults to false, so an intent that lacks this key takes the arrival path.
        boolean booleanExtra = intent.getBooleanExtra(new String(keyChars3).intern(), false);
        char[] keyChars4 = new char[19];
        keyChars4[3] = (char) (0x44e3 ^ 0x448b);
        keyChars4[11] = (char) (keyChars4[3] ^ 0x37);
        keyChars4[10] = (char) (keyChars4[3] ^ 0x1c);
        keyChars4[15] = (char) (keyChars4[10] ^ 0x1d);
        keyChars4[13] = (char) (keyChars4[3] ^ 0x1a);
        keyChars4[4] = (char) (keyChars4[13] ^ 0x2d);
        keyChars4[16] = (char) (keyChars4[4] ^ 0x29);
        keyChars4[1] = (char) (keyChars4[13] ^ 7);
        keyChars4[9] = (char) (keyChars4[4] ^ 0x2d);
        keyChars4[2] = (char) (keyChars4[9] ^ 1);
        keyChars4[7] = (char) (keyChars4[16] ^ 6);
        keyChars4[14] = (char) (keyChars4[16] ^ 4);
        keyChars4[18] = (char) (keyChars4[14] ^ 0x16);
        keyChars4[17] = (char) (keyChars4[16] ^ 0x13);
        keyChars4[12] = (char) (keyChars4[11] ^ 0x3e);
        keyChars4[6] = (char) (keyChars4[13] ^ 0x17);
        keyChars4[0] = (char) (keyChars4[11] ^ 0x2f);
        keyChars4[8] = (char) (keyChars4[13] ^ 0x1d);
        keyChars4[5] = (char) (keyChars4[7] ^ 2);
        // Defaults to true, so delivery is reported unless the sender explicitly sets this extra
        // to false. It is read even for clicks, where it is then ignored.
        boolean booleanExtra2 = intent.getBooleanExtra(new String(keyChars4).intern(), true);
        String tag = TAG;
        char[] logChars1 = new char[7];
        logChars1[2] = (char) (0xffffb00c ^ 0xffffb06b);
        logChars1[0] = (char) (logChars1[2] ^ 0xa);
        logChars1[1] = (char) (logChars1[2] ^ 0x14);
        logChars1[3] = (char) (logChars1[2] ^ 0x2e);
        logChars1[5] = (char) (logChars1[2] ^ 0x5d);
        logChars1[4] = (char) (logChars1[1] ^ 0x17);
        logChars1[6] = (char) (logChars1[4] ^ 0x44);
        String logPart1 = new String(logChars1).intern();
        char[] logChars2 = new char[11];
        logChars2[7] = (char) (0xffff9261 ^ 0xffff9215);
        logChars2[4] = (char) (logChars2[7] ^ 0x13);
        logChars2[10] = (char) (logChars2[7] ^ 0x54);
        logChars2[8] = (char) (logChars2[7] ^ 0x15);
        logChars2[0] = (char) (logChars2[8] ^ 0x4d);
        logChars2[9] = (char) (logChars2[10] ^ 0x1a);
        logChars2[1] = (char) (logChars2[10] ^ 0);
        logChars2[6] = (char) (logChars2[7] ^ 0x15);
        logChars2[3] = (char) (logChars2[4] ^ 0x14);
        logChars2[2] = (char) (logChars2[4] ^ 0xa);
        logChars2[5] = (char) (logChars2[6] ^ 0x25);
        String logPart2 = new String(logChars2).intern();
        char[] logChars3 = new char[11];
        logChars3[4] = (char) (0x7318 ^ 0x7371);
        logChars3[10] = (char) (logChars3[4] ^ 0x49);
        logChars3[1] = (char) (logChars3[10] ^ 0);
        logChars3[9] = (char) (logChars3[10] ^ 0x1a);
        logChars3[3] = (char) (logChars3[10] ^ 0x4c);
        logChars3[2] = (char) (logChars3[9] ^ 0x59);
        logChars3[7] = (char) (logChars3[9] ^ 0x5f);
        logChars3[6] = (char) (logChars3[7] ^ 0xe);
        logChars3[5] = (char) (logChars3[2] ^ 0);
        logChars3[8] = (char) (logChars3[7] ^ 1);
        logChars3[0] = (char) (logChars3[5] ^ 0x4f);
        String logPart3 = new String(logChars3).intern();
        char[] logChars4 = new char[17];
        logChars4[11] = (char) (0x1e2b ^ 0x1e42);
        logChars4[9] = (char) (logChars4[11] ^ 0x1b);
        logChars4[14] = (char) (logChars4[11] ^ 0xd);
        logChars4[8] = (char) (logChars4[11] ^ 0x28);
        logChars4[5] = (char) (logChars4[14] ^ 0xb);
        logChars4[4] = (char) (logChars4[14] ^ 0x14);
        logChars4[1] = (char) (logChars4[5] ^ 0x4f);
        logChars4[7] = (char) (logChars4[5] ^ 0x1b);
        logChars4[13] = (char) (logChars4[9] ^ 0x17);
        logChars4[2] = (char) (logChars4[11] ^ 0x1b);
        logChars4[0] = (char) (logChars4[5] ^ 0x43);
        logChars4[6] = (char) (logChars4[8] ^ 0x33);
        logChars4[10] = (char) (logChars4[9] ^ 0);
        logChars4[16] = (char) (logChars4[5] ^ 0x4f);
        logChars4[12] = (char) (logChars4[6] ^ 4);
        logChars4[15] = (char) (logChars4[6] ^ 0x48);
        logChars4[3] = (char) (logChars4[6] ^ 0x17);
        // All four extras go into one debug line. A null string shows as "null" and the booleans
        // as true or false.
        LogUtil.d(tag, logPart1 + stringExtra + logPart2 + stringExtra2 + logPart3 + booleanExtra + new String(logChars4).intern() + booleanExtra2);
        // The message object is built once and shared by the reporter calls, the hooks and the
        // default handling.
        MPPushMsg msg = MPPushMsg.create(stringExtra2, stringExtra);
        LogUtil.d(tag, msg.toString());
        // Click path: every exit in this block returns. So a click never sends the arrival report,
        // never calls onMessageReceive and never posts a notification.
        if (booleanExtra) {
            // The open is reported before the subclass hook runs, so it is sent even when the hook
            // takes over the click.
            AliPushRcvServiceReporter.reportPushOpen(msg);
            // A false return from the hook means it did not handle the click, and the default URL
            // opening runs instead.
            if (!onChannelMessageClick(msg)) {
                PushUtil.openUrl(this, msg);
            }
            // The badge is reset to 0 only when auto-clear is on and a non-empty activity class
            // name is stored. Otherwise the badge stays as it is.
            if (BadgeSetting.isAutoClearEnabled(getApplicationContext())) {
                String badgeActivityClass = BadgeSetting.getBadgeActivityClass(getApplicationContext());
                if (!TextUtils.isEmpty(badgeActivityClass)) {
                    BadgeOperator.getInstance().setBadgeNumber(getApplicationContext(), 0, badgeActivityClass);
                    return;
                }
                return;
            }
            return;
        }
        // Arrival path. The delivery report goes out before the subclass sees the message, so it
        // is sent whatever the hook decides.
        if (booleanExtra2) {
            AliPushRcvServiceReporter.reportPushArrived(msg);
        }
        // A default notification is posted only when the hook returns false and the message is not
        // silent. Both conditions must hold; a silent message never gets one.
        if (!onMessageReceive(msg) && !msg.isSilent()) {
            MPNotificationManager.getInstance().handleNotification(getApplicationContext(), msg);
        }
    }

    /**
     * Three gates in order: subclass permission, then both tokens present, then the network
     * report. Each failed gate logs and returns without calling onChannelTokenReport.
     */
    private void tryToReportChannelToken() {
        // Checked first on every attempt, so a false return blocks the report even when both
        // tokens are known.
        if (!shouldReportChannelToken()) {
            String tag = TAG;
            char[] logChars = new char[62];
            logChars[36] = (char) (0x4f5 ^ 0x4a7);
            logChars[17] = (char) (logChars[36] ^ 0x39);
            logChars[51] = (char) (logChars[36] ^ 0x39);
            logChars[1] = (char) (logChars[17] ^ 0xe);
            logChars[20] = (char) (logChars[1] ^ 0x45);
            logChars[32] = (char) (logChars[20] ^ 0x4f);
            logChars[59] = (char) (logChars[51] ^ 0x18);
            logChars[24] = (char) (logChars[51] ^ 0x1b);
            logChars[48] = (char) (logChars[36] ^ 0x3e);
            logChars[58] = (char) (logChars[48] ^ 0);
            logChars[45] = (char) (logChars[24] ^ 0x1e);
            logChars[5] = (char) (logChars[17] ^ 0x1f);
            logChars[2] = (char) (logChars[32] ^ 0x1f);
            logChars[0] = (char) (logChars[24] ^ 2);
            logChars[50] = (char) (logChars[0] ^ 0x1d);
            logChars[41] = (char) (logChars[5] ^ 0);
            logChars[53] = (char) (logChars[20] ^ 0x4e);
            logChars[4] = (char) (logChars[53] ^ 0x1c);
            logChars[8] = (char) (logChars[5] ^ 0x1c);
            logChars[28] = (char) (logChars[5] ^ 0x58);
            logChars[25] = (char) (logChars[32] ^ 0x1f);
            logChars[7] = (char) (logChars[20] ^ 0x43);
            logChars[21] = (char) (logChars[36] ^ 0x21);
            logChars[30] = (char) (logChars[32] ^ 0x1c);
            logChars[22] = (char) (logChars[17] ^ 0);
            logChars[43] = (char) (logChars[59] ^ 0x1b);
            logChars[60] = (char) (logChars[43] ^ 0xd);
            logChars[27] = (char) (logChars[43] ^ 0xc);
            logChars[23] = (char) (logChars[17] ^ 2);
            logChars[46] = (char) (logChars[4] ^ 0x1c);
            logChars[29] = (char) (logChars[24] ^ 0x50);
            logChars[35] = (char) (logChars[51] ^ 0xf);
            logChars[56] = (char) (logChars[60] ^ 3);
            logChars[14] = (char) (logChars[51] ^ 0x4b);
            logChars[61] = (char) (logChars[22] ^ 0x45);
            logChars[31] = (char) (logChars[56] ^ 0xe);
            logChars[49] = (char) (logChars[8] ^ 0x3c);
            logChars[54] = (char) (logChars[61] ^ 0x14);
            logChars[15] = (char) (logChars[29] ^ 0x54);
            logChars[11] = (char) (logChars[48] ^ 2);
            logChars[10] = (char) (logChars[30] ^ 0x1d);
            logChars[16] = (char) (logChars[43] ^ 7);
            logChars[26] = (char) (logChars[49] ^ 0x31);
            logChars[44] = (char) (logChars[28] ^ 0x4d);
            logChars[37] = (char) (logChars[29] ^ 0x45);
            logChars[55] = (char) (logChars[44] ^ 0x41);
            logChars[19] = (char) (logChars[29] ^ 0x4e);
            logChars[3] = (char) (logChars[37] ^ 0xa);
            logChars[47] = (char) (logChars[15] ^ 0x11);
            logChars[42] = (char) (logChars[32] ^ 0x2c);
            logChars[34] = (char) (logChars[51] ^ 7);
            logChars[6] = (char) (logChars[24] ^ 0x50);
            logChars[52] = (char) (logChars[34] ^ 9);
            logChars[9] = (char) (logChars[10] ^ 0xf);
            logChars[57] = (char) (logChars[10] ^ 0xf);
            logChars[18] = (char) (logChars[41] ^ 0x11);
            logChars[40] = (char) (logChars[59] ^ 1);
            logChars[38] = (char) (logChars[19] ^ 0x1e);
            logChars[12] = (char) (logChars[4] ^ 0x17);
            logChars[33] = (char) (logChars[52] ^ 0x10);
            logChars[13] = (char) (logChars[28] ^ 0x40);
            logChars[39] = (char) (logChars[38] ^ 0x1f);
            LogUtil.d(tag, new String(logChars).intern());
            return;
        }
        // Runs when either token is null or empty. Example: a push token arrives first,
        // channelToken is still null, so this logs both values and returns. The report is made
        // when the channel token arrives later.
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(channelToken)) {
            String tag = TAG;
            char[] logChars = new char[37];
            logChars[29] = (char) (0xffffd29e ^ 0xffffd2be);
            logChars[9] = (char) (logChars[29] ^ 0x41);
            logChars[3] = (char) (logChars[9] ^ 0xe);
            logChars[6] = (char) (logChars[29] ^ 0);
            logChars[23] = (char) (logChars[6] ^ 0x49);
            logChars[22] = (char) (logChars[23] ^ 2);
            logChars[19] = (char) (logChars[23] ^ 7);
            logChars[26] = (char) (logChars[23] ^ 0xc);
            logChars[21] = (char) (logChars[22] ^ 0x18);
            logChars[4] = (char) (logChars[3] ^ 0x1d);
            logChars[27] = (char) (logChars[9] ^ 5);
            logChars[1] = (char) (logChars[27] ^ 1);
            logChars[0] = (char) (logChars[21] ^ 1);
            logChars[18] = (char) (logChars[4] ^ 0x17);
            logChars[10] = (char) (logChars[22] ^ 5);
            logChars[2] = (char) (logChars[18] ^ 0x15);
            logChars[31] = (char) (logChars[21] ^ 0x1c);
            logChars[32] = (char) (logChars[27] ^ 0xf);
            logChars[14] = (char) (logChars[9] ^ 0x41);
            logChars[17] = (char) (logChars[1] ^ 0xe);
            logChars[33] = (char) (logChars[14] ^ 0x45);
            logChars[7] = (char) (logChars[0] ^ 0x11);
            logChars[34] = (char) (logChars[4] ^ 0x1c);
            logChars[13] = (char) (logChars[34] ^ 2);
            logChars[36] = (char) (logChars[27] ^ 0x44);
            logChars[24] = (char) (logChars[13] ^ 0x1c);
            logChars[11] = (char) (logChars[19] ^ 0);
            logChars[15] = (char) (logChars[10] ^ 0x1a);
            logChars[30] = (char) (logChars[14] ^ 0x54);
            logChars[28] = (char) (logChars[11] ^ 0x42);
            logChars[35] = (char) (logChars[31] ^ 0x55);
            logChars[25] = (char) (logChars[36] ^ 0x50);
            logChars[16] = (char) (logChars[19] ^ 1);
            logChars[8] = (char) (logChars[30] ^ 0x1c);
            logChars[5] = (char) (logChars[24] ^ 4);
            logChars[12] = (char) (logChars[30] ^ 0x11);
            logChars[20] = (char) (logChars[31] ^ 0x4f);
            char[] logChars2 = new char[16];
            logChars2[14] = (char) (0x17ae ^ 0x1794);
            logChars2[6] = (char) (logChars2[14] ^ 0x54);
            logChars2[13] = (char) (logChars2[14] ^ 0x54);
            logChars2[4] = (char) (logChars2[14] ^ 0x5b);
            logChars2[0] = (char) (logChars2[6] ^ 0x42);
            logChars2[15] = (char) (logChars2[4] ^ 0x41);
            logChars2[3] = (char) (logChars2[6] ^ 6);
            logChars2[7] = (char) (logChars2[0] ^ 0x49);
            logChars2[8] = (char) (logChars2[14] ^ 0x56);
            logChars2[11] = (char) (logChars2[14] ^ 0x51);
            logChars2[10] = (char) (logChars2[8] ^ 3);
            logChars2[12] = (char) (logChars2[14] ^ 0x5f);
            logChars2[1] = (char) (logChars2[0] ^ 0xc);
            logChars2[9] = (char) (logChars2[7] ^ 0x31);
            logChars2[2] = (char) (logChars2[0] ^ 0x4f);
            logChars2[5] = (char) (logChars2[10] ^ 1);
            // Logs both current values; an unset one appears as "null".
            LogUtil.d(tag, new String(logChars).intern() + token + new String(logChars2).intern() + channelToken);
            return;
        }
        try {
            // channel is set together with channelToken, and the check above ensures channelToken
            // is non-empty. The report call runs on the same thread as onHandleIntent.
            ResultBean result = NetFactory.getIns().report(getApplicationContext(), token, channel.value(), channelToken);
            String tag = TAG;
            char[] logChars = new char[29];
            logChars[26] = (char) (0xffffb56b ^ 0xffffb51f);
            logChars[13] = (char) (logChars[26] ^ 0x18);
            logChars[19] = (char) (logChars[26] ^ 0x1a);
            logChars[4] = (char) (logChars[19] ^ 0x1c);
            logChars[18] = (char) (logChars[19] ^ 0xb);
            logChars[5] = (char) (logChars[26] ^ 0);
            logChars[7] = (char) (logChars[5] ^ 0x17);
            logChars[17] = (char) (logChars[26] ^ 0x1f);
            logChars[25] = (char) (logChars[18] ^ 9);
            logChars[28] = (char) (logChars[18] ^ 0x45);
            logChars[21] = (char) (logChars[5] ^ 6);
            logChars[9] = (char) (logChars[28] ^ 0x41);
            logChars[23] = (char) (logChars[21] ^ 1);
            logChars[3] = (char) (logChars[23] ^ 0x1c);
            logChars[10] = (char) (logChars[28] ^ 0x4e);
            logChars[6] = (char) (logChars[23] ^ 0x53);
            logChars[16] = (char) (logChars[3] ^ 0);
            logChars[20] = (char) (logChars[13] ^ 0x4c);
            logChars[2] = (char) (logChars[7] ^ 0x13);
            logChars[0] = (char) (logChars[6] ^ 0x52);
            logChars[12] = (char) (logChars[21] ^ 0x17);
            logChars[8] = (char) (logChars[17] ^ 3);
            logChars[22] = (char) (logChars[20] ^ 0x45);
            logChars[15] = (char) (logChars[17] ^ 0x1f);
            logChars[11] = (char) (logChars[6] ^ 0x4e);
            logChars[1] = (char) (logChars[7] ^ 6);
            logChars[14] = (char) (logChars[23] ^ 0x53);
            logChars[24] = (char) (logChars[19] ^ 0x1b);
            logChars[27] = (char) (logChars[25] ^ 0x56);
            String resultText;
            // A null result gets a fixed four-character label in the log, but it is still passed
            // to onChannelTokenReport below.
            if (result == null) {
                char[] nullChars = new char[4];
                nullChars[0] = (char) (0x1830 ^ 0x185e);
                nullChars[2] = (char) (nullChars[0] ^ 2);
                nullChars[1] = (char) (nullChars[0] ^ 0x1b);
                nullChars[3] = (char) (nullChars[1] ^ 0x19);
                resultText = new String(nullChars).intern();
            } else {
                resultText = result.toString();
            }
            // The result line is logged before the hook, so it is written even if
            // onChannelTokenReport then throws.
            LogUtil.d(tag, new String(logChars).intern() + resultText);
            // Receives whatever report returned, including null. It is skipped entirely when
            // report throws.
            onChannelTokenReport(result);
        } catch (Exception e) {
            String tag = TAG;
            char[] logChars = new char[28];
            logChars[9] = (char) (0x1a9e ^ 0x1aff);
            logChars[4] = (char) (logChars[9] ^ 0x13);
            logChars[8] = (char) (logChars[4] ^ 0x1a);
            logChars[20] = (char) (logChars[8] ^ 0x48);
            logChars[22] = (char) (logChars[20] ^ 0x52);
            logChars[2] = (char) (logChars[9] ^ 0x11);
            logChars[19] = (char) (logChars[20] ^ 0x4e);
            logChars[3] = (char) (logChars[20] ^ 0x4f);
            logChars[21] = (char) (logChars[8] ^ 0xd);
            logChars[25] = (char) (logChars[8] ^ 0x1a);
            logChars[0] = (char) (logChars[20] ^ 0x52);
            logChars[18] = (char) (logChars[21] ^ 0);
            logChars[11] = (char) (logChars[21] ^ 0xb);
            logChars[23] = (char) (logChars[9] ^ 0x13);
            logChars[16] = (char) (logChars[19] ^ 1);
            logChars[6] = (char) (logChars[2] ^ 0x50);
            logChars[15] = (char) (logChars[18] ^ 0x11);
            logChars[14] = (char) (logChars[2] ^ 0x50);
            logChars[7] = (char) (logChars[4] ^ 0x11);
            logChars[13] = (char) (logChars[8] ^ 4);
            logChars[12] = (char) (logChars[16] ^ 0xa);
            logChars[27] = (char) (logChars[25] ^ 0x52);
            logChars[1] = (char) (logChars[14] ^ 0x45);
            logChars[10] = (char) (logChars[19] ^ 0);
            logChars[5] = (char) (logChars[8] ^ 0x1c);
            logChars[24] = (char) (logChars[13] ^ 3);
            logChars[17] = (char) (logChars[4] ^ 0x19);
            logChars[26] = (char) (logChars[17] ^ 0x51);
            LogUtil.e(tag, new String(logChars).intern(), e);
        }
    }

    /**
     * Called only on the click path, after the open report. Returning true stops PushUtil.openUrl;
     * the badge reset runs either way.
     */
    protected abstract boolean onChannelMessageClick(MPPushMsg msg);

    /**
     * Called with the stored channel token and the type built from the intent's positive int, just
     * before the report attempt.
     */
    protected abstract void onChannelTokenReceive(String channelToken, PushOsType osType);

    /**
     * Gets the return value of the report call, which may be null. It is not called when the call
     * throws or when a gate blocks the report.
     */
    protected abstract void onChannelTokenReport(ResultBean result);

    /**
     * Called only for non-click messages, after any arrival report. Returning true stops the
     * default notification.
     */
    protected abstract boolean onMessageReceive(MPPushMsg msg);

    /**
     * Called with the non-empty push token after the static field is updated and before the report
     * attempt.
     */
    protected abstract void onTokenReceive(String token);

    /**
     * Consulted on every report attempt, after each token update. A false return means the pair is
     * never reported while it stays false.
     */
    protected abstract boolean shouldReportChannelToken();
}
