/*
 * Forwards two in-process broadcast actions to a UserLeaveHandler by calling handleBgFirst,
 * handleBgSecond or handleFg. The static registerUserLeaveHintReceiver posts a delayed task that
 * creates a receiver and registers it with the process-local broadcast manager for two actions
 * built character by character at runtime. Each receiver creates its own logger and handler in its
 * constructor, and onReceive calls only the handler owned by that instance. onReceive first passes
 * the intent to an auto-tracking helper and, in debug mode, logs the action. It then compares the
 * action with the strings returned by decodeBgAction and decodeFgAction to choose which handler
 * methods run.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.image;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.android.phone.mobilecommon.multimediabiz.biz.image.fgbg.UserLeaveHandler;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.image.log.LogUtil;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.thread.TaskService;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * Instances are created in this class only by the task posted from registerUserLeaveHintReceiver.
 * Each one then stays registered, and its handler answers the broadcasts it receives.
 */
public class UserLeaveHintReceiver extends BroadcastReceiver {
    private Logger logger;
    /**
     * Assigned once in the constructor and only read afterwards, in onReceive.
     */
    private volatile UserLeaveHandler leaveHandler;
    /**
     * Delay in milliseconds, read when the task is posted. With 10000 the receiver is registered
     * about ten seconds after the call, and intents sent before then do not reach this class.
     */
    private static int delayMillis = 10000;

    public UserLeaveHintReceiver() {
        // Used only for the debug line in onReceive.
        this.logger = LogUtil.getFgbgMonitor(UserLeaveHintReceiver.class.getSimpleName());
        this.leaveHandler = new UserLeaveHandler();
    }

    /**
     * Returns at once and does the work later on the common handler. Each call posts its own task,
     * so two calls register two receivers, and every matching broadcast then reaches both of their
     * handlers.
     */
    public static void registerUserLeaveHintReceiver() {
        TaskService.INS.commonHandler().postDelayed(new Runnable(){

            @Override
            public void run() {
                // Any exception from getting the manager, building the filter or registering is
                // caught and logged. The app keeps running, but it gets none of these callbacks.
                try {
                    // The process-local manager delivers only intents sent through that same
                    // manager inside this process, not system-wide broadcasts.
                    LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(AppUtils.getApplicationContext());
                    UserLeaveHintReceiver userLeaveHintReceiver = new UserLeaveHintReceiver();
                    IntentFilter intentFilter = new IntentFilter();
                    // In Java, subtraction binds tighter than XOR, so the argument is (9 -
                    // 1535989623) ^ 0xe474aa28. The decoder's char casts keep only the low 16 bits
                    // of each result.
                    char[] cArray = decodeFirstFilterAction(9 - 1535989623 ^ 0xe474aa28);
                    // Interning returns the canonical String for these characters. IntentFilter
                    // matches actions exactly, so onReceive only sees intents whose action equals
                    // one of the two strings added here.
                    intentFilter.addAction(new String(cArray).intern());
                    cArray = decodeSecondFilterAction((0x33f962e0 ^ 0x2f48206e) - 108);
                    intentFilter.addAction(new String(cArray).intern());
                    // If the manager is null, registration is skipped without an error and the
                    // receiver built above is dropped.
                    if (localBroadcastManager != null) {
                        localBroadcastManager.registerReceiver(userLeaveHintReceiver, intentFilter);
                    }
                }
                catch (Exception exception) {
                    String simpleName = UserLeaveHintReceiver.class.getSimpleName();
                    // Builds the log message for a failed registration
                    char[] messageChars = new char[29];
                    // Slot 6 comes straight from constants, and every other slot is XORed from a
                    // slot already set. The order of the assignments is therefore what makes each
                    // source value ready. Moved earlier, a line would read the default zero char
                    // instead.
                    messageChars[6] = (char)(0xffffd420 ^ 0xffffd445);
                    messageChars[21] = (char)(messageChars[6] ^ 0x37);
                    messageChars[25] = (char)(messageChars[6] ^ 0xC);
                    messageChars[1] = (char)(messageChars[6] ^ 0);
                    messageChars[11] = (char)(messageChars[21] ^ 0x20);
                    messageChars[24] = (char)(messageChars[25] ^ 0xC);
                    messageChars[28] = (char)(messageChars[6] ^ 0x17);
                    messageChars[27] = (char)(messageChars[1] ^ 0);
                    messageChars[16] = (char)(messageChars[11] ^ 0x17);
                    messageChars[0] = (char)(messageChars[24] ^ 0x17);
                    messageChars[22] = (char)(messageChars[27] ^ 0);
                    messageChars[13] = (char)(messageChars[27] ^ 0);
                    messageChars[5] = (char)(messageChars[16] ^ 0x11);
                    messageChars[8] = (char)(messageChars[11] ^ 0x27);
                    messageChars[23] = (char)(messageChars[22] ^ 6);
                    messageChars[17] = (char)(messageChars[22] ^ 0x2D);
                    messageChars[14] = (char)(messageChars[6] ^ 4);
                    messageChars[4] = (char)(messageChars[14] ^ 0x12);
                    messageChars[19] = (char)(messageChars[27] ^ 0xB);
                    messageChars[9] = (char)(messageChars[25] ^ 0x1A);
                    messageChars[3] = (char)(messageChars[13] ^ 0xC);
                    messageChars[2] = (char)(messageChars[16] ^ 2);
                    messageChars[15] = (char)(messageChars[13] ^ 0x13);
                    messageChars[10] = (char)(messageChars[27] ^ 0);
                    messageChars[20] = (char)(messageChars[14] ^ 0x15);
                    messageChars[18] = (char)(messageChars[20] ^ 0x1D);
                    messageChars[12] = (char)(messageChars[6] ^ 0x29);
                    messageChars[26] = (char)(messageChars[20] ^ 2);
                    messageChars[7] = (char)(messageChars[26] ^ 4);
                    // Logs at error level with the caught exception and the built text. The empty
                    // Object array passes no format arguments.
                    Logger.E(simpleName, exception, new String(messageChars).intern(), new Object[0]);
                }
            }

            // Decodes the first action the receiver is registered for
            private char[] decodeFirstFilterAction(int n) {
                char[] cArray = new char[41];
                // Only this slot depends on n, and the cast keeps the low 16 bits of 0x2f2 ^ n.
                // All the other slots follow from it through fixed XOR constants, so a different
                // argument changes every character of the result.
                cArray[37] = (char)(0x2f2 ^ n);
                cArray[21] = (char)(cArray[37] ^ 0x25);
                cArray[24] = (char)(cArray[37] ^ 0x27);
                cArray[7] = (char)(cArray[37] ^ 0x38);
                cArray[12] = (char)(cArray[24] ^ 0);
                cArray[22] = (char)(cArray[24] ^ 0xA);
                cArray[28] = (char)(cArray[12] ^ 0x3A);
                cArray[26] = (char)(cArray[7] ^ 0x1B);
                cArray[31] = (char)(cArray[26] ^ 0x39);
                cArray[27] = (char)(cArray[24] ^ 0x41);
                cArray[20] = (char)(cArray[7] ^ 0x11);
                cArray[19] = (char)(cArray[37] ^ 0x3A);
                cArray[2] = (char)(cArray[24] ^ 2);
                cArray[11] = (char)(cArray[2] ^ 0);
                cArray[17] = (char)(cArray[37] ^ 0x66);
                cArray[5] = (char)(cArray[21] ^ 1);
                cArray[9] = (char)(cArray[20] ^ 0x18);
                cArray[25] = (char)(cArray[19] ^ 0);
                cArray[33] = (char)(cArray[22] ^ 0x20);
                cArray[39] = (char)(cArray[31] ^ 0x1C);
                cArray[3] = (char)(cArray[28] ^ 0x7B);
                cArray[4] = (char)(cArray[12] ^ 0xE);
                cArray[32] = (char)(cArray[24] ^ 0x23);
                cArray[30] = (char)(cArray[9] ^ 0x3C);
                cArray[36] = (char)(cArray[33] ^ 0);
                cArray[13] = (char)(cArray[19] ^ 0x10);
                cArray[10] = (char)(cArray[25] ^ 0x5C);
                cArray[14] = (char)(cArray[3] ^ 0x47);
                cArray[38] = (char)(cArray[33] ^ 0xC);
                cArray[40] = (char)(cArray[11] ^ 0x39);
                cArray[6] = (char)(cArray[39] ^ 0x27);
                cArray[1] = (char)(cArray[6] ^ 6);
                cArray[0] = (char)(cArray[3] ^ 0x4D);
                cArray[29] = (char)(cArray[19] ^ 0x21);
                cArray[23] = (char)(cArray[39] ^ 0x39);
                cArray[16] = (char)(cArray[13] ^ 7);
                cArray[15] = (char)(cArray[6] ^ 5);
                cArray[34] = (char)(cArray[0] ^ 0x22);
                cArray[35] = (char)(cArray[27] ^ 0x78);
                cArray[8] = (char)(cArray[0] ^ 2);
                cArray[18] = (char)(cArray[25] ^ 0x14);
                // Returns the array itself. The caller wraps it in a new String, which copies the
                // chars, so the action already added does not depend on this array afterwards.
                return cArray;
            }

            // Decodes the second action the receiver is registered for
            private char[] decodeSecondFilterAction(int n) {
                char[] cArray = new char[49];
                // Built the same way as the first action: slot 41 alone takes n, through 17008 ^
                // n, and each later slot comes from one set before it. The array holds 49 chars
                // instead of 41.
                cArray[41] = (char)(17008 ^ n);
                cArray[4] = (char)(cArray[41] ^ 0x33);
                cArray[28] = (char)(cArray[4] ^ 0x23);
                cArray[42] = (char)(cArray[4] ^ 0x24);
                cArray[1] = (char)(cArray[28] ^ 0x2D);
                cArray[10] = (char)(cArray[1] ^ 0x41);
                cArray[46] = (char)(cArray[4] ^ 0x34);
                cArray[45] = (char)(cArray[10] ^ 0x61);
                cArray[31] = (char)(cArray[45] ^ 0x1A);
                cArray[36] = (char)(cArray[10] ^ 0x7A);
                cArray[27] = (char)(cArray[31] ^ 0x7B);
                cArray[3] = (char)(cArray[1] ^ 0x41);
                cArray[38] = (char)(cArray[42] ^ 0x1A);
                cArray[6] = (char)(cArray[42] ^ 0x2C);
                cArray[0] = (char)(cArray[1] ^ 0xC);
                cArray[13] = (char)(cArray[0] ^ 1);
                cArray[34] = (char)(cArray[4] ^ 0x35);
                cArray[48] = (char)(cArray[41] ^ 0x16);
                cArray[47] = (char)(cArray[48] ^ 0xA);
                cArray[22] = (char)(cArray[41] ^ 0x37);
                cArray[29] = (char)(cArray[10] ^ 0x7C);
                cArray[2] = (char)(cArray[42] ^ 0x28);
                cArray[33] = (char)(cArray[36] ^ 0x1C);
                cArray[14] = (char)(cArray[28] ^ 0x2B);
                cArray[19] = (char)(cArray[2] ^ 0x1F);
                cArray[23] = (char)(cArray[42] ^ 0x32);
                cArray[44] = (char)(cArray[36] ^ 6);
                cArray[8] = (char)(cArray[19] ^ 0x13);
                cArray[12] = (char)(cArray[19] ^ 0x1D);
                cArray[15] = (char)(cArray[31] ^ 0x39);
                cArray[37] = (char)(cArray[10] ^ 0x61);
                cArray[20] = (char)(cArray[6] ^ 8);
                cArray[11] = (char)(cArray[27] ^ 0x43);
                cArray[16] = (char)(cArray[4] ^ 4);
                cArray[5] = (char)(cArray[44] ^ 0x3E);
                cArray[30] = (char)(cArray[48] ^ 0xB);
                cArray[35] = (char)(cArray[33] ^ 0x17);
                cArray[25] = (char)(cArray[38] ^ 0x2D);
                cArray[39] = (char)(cArray[22] ^ 0x23);
                cArray[18] = (char)(cArray[1] ^ 9);
                cArray[21] = (char)(cArray[45] ^ 0x22);
                cArray[32] = (char)(cArray[14] ^ 0x2E);
                cArray[24] = (char)(cArray[6] ^ 6);
                cArray[43] = (char)(cArray[4] ^ 0x26);
                cArray[26] = (char)(cArray[11] ^ 6);
                cArray[17] = (char)(cArray[47] ^ 0x60);
                cArray[9] = (char)(cArray[38] ^ 0x26);
                cArray[40] = (char)(cArray[13] ^ 0x2D);
                cArray[7] = (char)(cArray[29] ^ 0x22);
                return cArray;
            }
        }, delayMillis);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Hands the receiver, context and intent to the auto-tracking helper first, before the
        // debug log and the action checks.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // The prefix is built and the line logged only when AppUtils.isDebug returns true for the
        // application context.
        if (AppUtils.isDebug(AppUtils.getApplicationContext())) {
            Logger debugLogger = this.logger;
            // Builds the prefix of the debug log line
            char[] prefixChars = new char[18];
            // Slot 13 is the only one built from constants. The rest of the 18 prefix chars chain
            // from slots already set, so the order of the assignments matters here as well.
            prefixChars[13] = (char)(0xffffde45 ^ 0xffffde2c);
            prefixChars[12] = (char)(prefixChars[13] ^ 0x1D);
            prefixChars[5] = (char)(prefixChars[12] ^ 0x11);
            prefixChars[15] = (char)(prefixChars[5] ^ 0xB);
            prefixChars[1] = (char)(prefixChars[12] ^ 0x1A);
            prefixChars[7] = (char)(prefixChars[12] ^ 2);
            prefixChars[17] = (char)(prefixChars[1] ^ 0x4E);
            prefixChars[9] = (char)(prefixChars[7] ^ 0x56);
            prefixChars[0] = (char)(prefixChars[17] ^ 0x4F);
            prefixChars[8] = (char)(prefixChars[0] ^ 0xA);
            prefixChars[4] = (char)(prefixChars[0] ^ 0xC);
            prefixChars[2] = (char)(prefixChars[12] ^ 0x26);
            prefixChars[14] = (char)(prefixChars[12] ^ 0x1B);
            prefixChars[11] = (char)(prefixChars[12] ^ 0x17);
            prefixChars[10] = (char)(prefixChars[9] ^ 0x41);
            prefixChars[3] = (char)(prefixChars[13] ^ 0xC);
            prefixChars[16] = (char)(prefixChars[9] ^ 0x1A);
            prefixChars[6] = (char)(prefixChars[2] ^ 0x3B);
            StringBuilder stringBuilder = new StringBuilder(new String(prefixChars).intern());
            // StringBuilder.append writes the text null for a null action, so the debug line is
            // logged even then.
            debugLogger.d(stringBuilder.append(intent.getAction()).toString());
        }
        // A null action fails both equals and equalsIgnoreCase below, so no handler method runs
        // for it.
        String string = intent.getAction();
        // The background string is rebuilt from scratch on every broadcast. Subtraction again runs
        // before XOR, giving (43 - 654927951) ^ 0x9d1d92ab.
        char[] cArray = this.decodeBgAction(43 - 654927951 ^ 0x9d1d92ab);
        String bgAction = new String(cArray).intern();
        // This check and the next one are separate if statements. An exact match therefore runs
        // handleBgFirst and then, because equalsIgnoreCase is true too, handleBgSecond, always in
        // that order.
        if (bgAction.equals(string)) {
            this.leaveHandler.handleBgFirst();
        }
        // The comparison ignores case. An action that differs from the decoded string only in
        // letter case fails the exact check above, so it reaches handleBgSecond without
        // handleBgFirst.
        if (bgAction.equalsIgnoreCase(intent.getAction())) {
            this.leaveHandler.handleBgSecond();
        } else if (new String(this.decodeFgAction((0x530562c1 ^ 0x6549c53) - 121)).intern().equalsIgnoreCase(intent.getAction())) {
            // Runs alone, with neither background handler method, for an action that matches the
            // foreground string with case ignored.
            this.leaveHandler.handleFg();
        }
    }

    // Decodes the action that signals the app went to the background
    private char[] decodeBgAction(int n) {
        char[] cArray = new char[41];
        // Slot 32 is the only one that uses n, through 1339 ^ n. The remaining slots of the
        // 41-char array are XORed from slots filled earlier.
        cArray[32] = (char)(1339 ^ n);
        cArray[17] = (char)(cArray[32] ^ 0x62);
        cArray[28] = (char)(cArray[32] ^ 0x19);
        cArray[19] = (char)(cArray[32] ^ 0x3E);
        cArray[2] = (char)(cArray[19] ^ 0x1F);
        cArray[16] = (char)(cArray[17] ^ 0x4B);
        cArray[33] = (char)(cArray[32] ^ 9);
        cArray[35] = (char)(cArray[17] ^ 0x78);
        cArray[23] = (char)(cArray[33] ^ 0x32);
        cArray[14] = (char)(cArray[28] ^ 0x3C);
        cArray[6] = (char)(cArray[33] ^ 0x2C);
        cArray[12] = (char)(cArray[6] ^ 6);
        cArray[11] = (char)(cArray[28] ^ 0x38);
        cArray[38] = (char)(cArray[11] ^ 0x24);
        cArray[29] = (char)(cArray[16] ^ 0x36);
        cArray[39] = (char)(cArray[38] ^ 7);
        cArray[30] = (char)(cArray[12] ^ 0x2A);
        cArray[0] = (char)(cArray[17] ^ 0x4D);
        cArray[15] = (char)(cArray[14] ^ 5);
        cArray[24] = (char)(cArray[19] ^ 0x1D);
        cArray[10] = (char)(cArray[35] ^ 0x78);
        cArray[9] = (char)(cArray[10] ^ 0x57);
        cArray[4] = (char)(cArray[39] ^ 0x2F);
        cArray[37] = (char)(cArray[15] ^ 0x24);
        cArray[20] = (char)(cArray[12] ^ 0xE);
        cArray[40] = (char)(cArray[0] ^ 0x37);
        cArray[3] = (char)(cArray[12] ^ 0x41);
        cArray[25] = (char)(cArray[16] ^ 0x17);
        cArray[5] = (char)(cArray[2] ^ 1);
        cArray[8] = (char)(cArray[28] ^ 0x34);
        cArray[22] = (char)(cArray[6] ^ 0xC);
        cArray[34] = (char)(cArray[32] ^ 0xD);
        cArray[13] = (char)(cArray[33] ^ 0x27);
        cArray[7] = (char)(cArray[11] ^ 0x1D);
        cArray[18] = (char)(cArray[9] ^ 0x1F);
        cArray[1] = (char)(cArray[10] ^ 0x41);
        cArray[31] = (char)(cArray[18] ^ 0x34);
        cArray[36] = (char)(cArray[39] ^ 0xB);
        cArray[27] = (char)(cArray[3] ^ 0);
        cArray[26] = (char)(cArray[5] ^ 7);
        cArray[21] = (char)(cArray[6] ^ 4);
        return cArray;
    }

    // Decodes the action that signals the app came back to the foreground
    private char[] decodeFgAction(int n) {
        char[] cArray = new char[49];
        // The constant is a negative int, but the char cast drops everything above the low 16 bits
        // of 0xfffffe7a ^ n. From that one slot, the other slots of the 49-char array follow by
        // fixed XORs.
        cArray[0] = (char)(0xfffffe7a ^ n);
        cArray[9] = (char)(cArray[0] ^ 0x1A);
        cArray[12] = (char)(cArray[9] ^ 0x16);
        cArray[1] = (char)(cArray[9] ^ 0x16);
        cArray[48] = (char)(cArray[1] ^ 0x2B);
        cArray[21] = (char)(cArray[48] ^ 0x29);
        cArray[19] = (char)(cArray[0] ^ 0x11);
        cArray[32] = (char)(cArray[21] ^ 0x2A);
        cArray[20] = (char)(cArray[32] ^ 0x26);
        cArray[4] = (char)(cArray[32] ^ 0x26);
        cArray[41] = (char)(cArray[48] ^ 0x16);
        cArray[38] = (char)(cArray[21] ^ 0x32);
        cArray[2] = (char)(cArray[4] ^ 0xC);
        cArray[18] = (char)(cArray[12] ^ 9);
        cArray[30] = (char)(cArray[48] ^ 0xB);
        cArray[45] = (char)(cArray[18] ^ 0x29);
        cArray[31] = (char)(cArray[20] ^ 0x34);
        cArray[26] = (char)(cArray[1] ^ 4);
        cArray[10] = (char)(cArray[48] ^ 0x6A);
        cArray[34] = (char)(cArray[31] ^ 1);
        cArray[23] = (char)(cArray[45] ^ 0x38);
        cArray[6] = (char)(cArray[48] ^ 0x2D);
        cArray[25] = (char)(cArray[19] ^ 0);
        cArray[43] = (char)(cArray[30] ^ 8);
        cArray[37] = (char)(cArray[2] ^ 0x22);
        cArray[29] = (char)(cArray[12] ^ 0x3D);
        cArray[33] = (char)(cArray[6] ^ 0x21);
        cArray[3] = (char)(cArray[48] ^ 0x6A);
        cArray[28] = (char)(cArray[34] ^ 0x16);
        cArray[47] = (char)(cArray[38] ^ 0x11);
        cArray[17] = (char)(cArray[12] ^ 0x41);
        cArray[39] = (char)(cArray[4] ^ 0x27);
        cArray[7] = (char)(cArray[31] ^ 0x25);
        cArray[46] = (char)(cArray[18] ^ 0x33);
        cArray[40] = (char)(cArray[45] ^ 0);
        cArray[13] = (char)(cArray[33] ^ 0x2A);
        cArray[27] = (char)(cArray[7] ^ 0x5E);
        cArray[11] = (char)(cArray[20] ^ 0xC);
        cArray[35] = (char)(cArray[13] ^ 0x3D);
        cArray[15] = (char)(cArray[17] ^ 0x42);
        cArray[42] = (char)(cArray[17] ^ 0x6B);
        cArray[16] = (char)(cArray[45] ^ 0x2A);
        cArray[8] = (char)(cArray[33] ^ 0x29);
        cArray[44] = (char)(cArray[9] ^ 0x2B);
        cArray[14] = (char)(cArray[0] ^ 0xA);
        cArray[5] = (char)(cArray[19] ^ 0x1E);
        cArray[22] = (char)(cArray[47] ^ 0x2B);
        cArray[24] = (char)(cArray[3] ^ 0x41);
        cArray[36] = (char)(cArray[44] ^ 6);
        return cArray;
    }
}
