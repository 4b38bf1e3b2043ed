/*
 * Logs each incoming broadcast and hands it to a background runnable that turns the broadcast
 * action into a call on the LongLinkEventHandle singleton, or into a sync config refresh.
 * onReceive only logs the action and submits a BroadcastEventRunnable to SyncExecuteTask. The
 * runnable logs again, then compares the action against nine candidate action strings. Each
 * candidate is rebuilt from a seed by one of the scrambleChars helpers. The first match runs its
 * handler and returns. Any Throwable thrown while dispatching is reported to SyncFastDiagnose,
 * sent through LinkSyncManager2.send4001 and logged as an error, so it never leaves the runnable.
 */
package com.alipay.mobile.rome.syncservice.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alipay.mobile.rome.syncsdk.diagnose.SyncFastDiagnose;
import com.alipay.mobile.rome.syncsdk.util.EnvConfigHelper;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncsdk.util.SyncExecuteTask;
import com.alipay.mobile.rome.syncservice.sync2.LinkSyncManager2;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * Entry point for the broadcasts this receiver is registered for; it holds no state of its own, so
 * every broadcast is handled independently of earlier ones.
 */
public class LongLinkEventReceiver extends BroadcastReceiver {

    /**
     * Does only lightweight work before returning: logs the action and queues a
     * BroadcastEventRunnable that carries the same Intent.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The tracking hook runs first and sits outside the try below, so it is called even when
        // building the log line later fails.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // Any Throwable from building or writing the log line is swallowed here, so the submit
        // after the block always runs and the broadcast is still dispatched.
        try {
            String action = intent.getAction();
            // The 21-character log tag is built at runtime. Only one entry comes from constants,
            // and every other entry is that seed or an already filled entry XORed with a small
            // constant. Each right-hand index is assigned before it is read, so the statements
            // cannot be reordered freely. An XOR with 0, as for index 10, copies an earlier entry
            // unchanged.
            char[] tagChars = new char[21];
            tagChars[15] = (char) (0xfffff46b ^ 0xfffff408);
            tagChars[18] = (char) (tagChars[15] ^ 0x15);
            tagChars[12] = (char) (tagChars[15] ^ 0x17);
            tagChars[6] = (char) (tagChars[12] ^ 0x1a);
            tagChars[16] = (char) (tagChars[6] ^ 0xb);
            tagChars[3] = (char) (tagChars[6] ^ 9);
            tagChars[1] = (char) (tagChars[12] ^ 0x1b);
            tagChars[11] = (char) (tagChars[18] ^ 0x18);
            tagChars[2] = (char) (tagChars[15] ^ 0xd);
            tagChars[4] = (char) (tagChars[15] ^ 0x2f);
            tagChars[17] = (char) (tagChars[2] ^ 7);
            tagChars[9] = (char) (tagChars[15] ^ 0x15);
            tagChars[14] = (char) (tagChars[1] ^ 0xa);
            tagChars[5] = (char) (tagChars[2] ^ 7);
            tagChars[19] = (char) (tagChars[12] ^ 0x11);
            tagChars[20] = (char) (tagChars[11] ^ 0x1c);
            tagChars[10] = (char) (tagChars[19] ^ 0);
            tagChars[8] = (char) (tagChars[6] ^ 0x2b);
            tagChars[0] = (char) (tagChars[2] ^ 0x22);
            tagChars[7] = (char) (tagChars[1] ^ 4);
            tagChars[13] = (char) (tagChars[9] ^ 0x24);
            // intern() returns the pool's canonical instance, so rebuilding the same tag on every
            // broadcast does not keep extra copies alive.
            String TAG = new String(tagChars).intern();
            // The 20-character message prefix is built with the same seed-then-XOR-chain scheme as
            // the tag.
            char[] prefixChars = new char[20];
            prefixChars[12] = (char) (0xffffab17 ^ 0xffffab37);
            prefixChars[7] = (char) (prefixChars[12] ^ 0x56);
            prefixChars[4] = (char) (prefixChars[12] ^ 0x43);
            prefixChars[14] = (char) (prefixChars[7] ^ 0x15);
            prefixChars[6] = (char) (prefixChars[14] ^ 0xa);
            prefixChars[16] = (char) (prefixChars[12] ^ 0x49);
            prefixChars[19] = (char) (prefixChars[12] ^ 0x1d);
            prefixChars[3] = (char) (prefixChars[12] ^ 0x45);
            prefixChars[8] = (char) (prefixChars[6] ^ 0xc);
            prefixChars[17] = (char) (prefixChars[16] ^ 6);
            prefixChars[5] = (char) (prefixChars[6] ^ 0xc);
            prefixChars[2] = (char) (prefixChars[6] ^ 0x3b);
            prefixChars[0] = (char) (prefixChars[3] ^ 0xa);
            prefixChars[13] = (char) (prefixChars[19] ^ 0x5c);
            prefixChars[18] = (char) (prefixChars[8] ^ 0xb);
            prefixChars[15] = (char) (prefixChars[12] ^ 0x54);
            prefixChars[10] = (char) (prefixChars[15] ^ 0x54);
            prefixChars[1] = (char) (prefixChars[0] ^ 1);
            prefixChars[11] = (char) (prefixChars[2] ^ 9);
            prefixChars[9] = (char) (prefixChars[4] ^ 0x59);
            String prefix = new String(prefixChars).intern();
            // If the Intent has no action, StringBuilder.append(String) writes the text "null", so
            // the log line is still produced.
            StringBuilder builder = new StringBuilder(prefix).append(action);
            // The two-character suffix closes the message after the action; its second character
            // is derived from its first.
            char[] suffixChars = new char[2];
            suffixChars[0] = (char) (0x59b8 ^ 0x5998);
            suffixChars[1] = (char) (suffixChars[0] ^ 0x7d);
            LogUtils.i(TAG, builder.append(new String(suffixChars).intern()).toString());
        } catch (Throwable e) {
        }
        // Submitted outside the try, so dispatch does not depend on logging succeeding; a null
        // Intent is passed along as is and dropped by run().
        SyncExecuteTask.submit(new BroadcastEventRunnable(intent));
    }

    /**
     * Carries one Intent from onReceive to the executor and holds all of the action matching and
     * error reporting.
     */
    private static class BroadcastEventRunnable implements Runnable {
        /**
         * The broadcast Intent this task dispatches; set once in the constructor and possibly
         * null, which run() checks for.
         */
        private final Intent intent;

        public BroadcastEventRunnable(Intent intent) {
            this.intent = intent;
        }

        /**
         * Builds its strings anew on every run, checks for a null Intent, logs, then tries the
         * nine action candidates in a fixed order and stops at the first match; failures go to the
         * catch block instead of the executor.
         */
        @Override
        public void run() {
            // The five-character diagnose tag is built before the null check because both the
            // success branch for the fifth candidate and the catch block pass it to
            // SyncFastDiagnose.doMonitor.
            char[] diagnoseTagChars = new char[5];
            diagnoseTagChars[1] = (char) (0x3826 ^ 0x3850);
            diagnoseTagChars[0] = (char) (diagnoseTagChars[1] ^ 0x13);
            diagnoseTagChars[4] = (char) (diagnoseTagChars[1] ^ 2);
            diagnoseTagChars[3] = (char) (diagnoseTagChars[1] ^ 0x18);
            diagnoseTagChars[2] = (char) (diagnoseTagChars[1] ^ 0x13);
            String diagnoseTag = new String(diagnoseTagChars).intern();
            // A null Intent ends the task with no log and no diagnose event.
            if (intent == null) {
                return;
            }
            // The action may be null. The equals checks below then never match, because
            // String.equals(null) returns false, and the TextUtils.equals check at the end also
            // does not match, since its candidate string is not null.
            String action = intent.getAction();
            // The prefix, suffix and tag below are rebuilt here with other seeds and XOR steps
            // than in onReceive, so the two log lines are built independently of each other.
            char[] prefixChars = new char[20];
            prefixChars[5] = (char) (0x1c5e ^ 0x1c3b);
            prefixChars[6] = (char) (prefixChars[5] ^ 0xc);
            prefixChars[14] = (char) (prefixChars[6] ^ 0xa);
            prefixChars[9] = (char) (prefixChars[14] ^ 0x59);
            prefixChars[15] = (char) (prefixChars[14] ^ 0x17);
            prefixChars[19] = (char) (prefixChars[14] ^ 0x5e);
            prefixChars[16] = (char) (prefixChars[19] ^ 0x54);
            prefixChars[8] = (char) (prefixChars[19] ^ 0x58);
            prefixChars[0] = (char) (prefixChars[5] ^ 0xa);
            prefixChars[11] = (char) (prefixChars[14] ^ 0x38);
            prefixChars[1] = (char) (prefixChars[14] ^ 0xd);
            prefixChars[3] = (char) (prefixChars[16] ^ 0xc);
            prefixChars[18] = (char) (prefixChars[15] ^ 0x1a);
            prefixChars[4] = (char) (prefixChars[11] ^ 0x38);
            prefixChars[10] = (char) (prefixChars[11] ^ 0x7b);
            prefixChars[13] = (char) (prefixChars[19] ^ 0x5c);
            prefixChars[12] = (char) (prefixChars[8] ^ 0x45);
            prefixChars[7] = (char) (prefixChars[6] ^ 0x1f);
            prefixChars[17] = (char) (prefixChars[14] ^ 0xc);
            prefixChars[2] = (char) (prefixChars[7] ^ 0x24);
            String prefix = new String(prefixChars).intern();
            StringBuilder builder = new StringBuilder(prefix).append(action);
            char[] suffixChars = new char[2];
            suffixChars[0] = (char) (0x3c0 ^ 0x3e0);
            suffixChars[1] = (char) (suffixChars[0] ^ 0x7d);
            // The suffix is kept in a local variable because the error log in the catch block
            // appends the same suffix after the exception.
            String suffix = new String(suffixChars).intern();
            // The message is built before TAG so both exist when LogUtils.i is called; TAG is also
            // reused by the error log.
            String logMessage = builder.append(suffix).toString();
            char[] tagChars = new char[21];
            tagChars[14] = (char) (0x65cd ^ 0x65a8);
            tagChars[0] = (char) (tagChars[14] ^ 0x29);
            tagChars[11] = (char) (tagChars[14] ^ 0xb);
            tagChars[7] = (char) (tagChars[14] ^ 0xe);
            tagChars[8] = (char) (tagChars[7] ^ 0x2e);
            tagChars[16] = (char) (tagChars[8] ^ 0x20);
            tagChars[3] = (char) (tagChars[11] ^ 9);
            tagChars[13] = (char) (tagChars[11] ^ 0x3c);
            tagChars[18] = (char) (tagChars[14] ^ 0x13);
            tagChars[2] = (char) (tagChars[16] ^ 0xb);
            tagChars[17] = (char) (tagChars[11] ^ 7);
            tagChars[5] = (char) (tagChars[0] ^ 0x25);
            tagChars[20] = (char) (tagChars[3] ^ 0x15);
            tagChars[12] = (char) (tagChars[20] ^ 6);
            tagChars[1] = (char) (tagChars[0] ^ 0x23);
            tagChars[6] = (char) (tagChars[8] ^ 0x2b);
            tagChars[4] = (char) (tagChars[13] ^ 0x1e);
            tagChars[10] = (char) (tagChars[16] ^ 0);
            tagChars[15] = (char) (tagChars[16] ^ 6);
            tagChars[19] = (char) (tagChars[5] ^ 0xc);
            tagChars[9] = (char) (tagChars[17] ^ 0x1f);
            // Same tag-building scheme as in onReceive, here seeded from a different constant and
            // with a different order of derived entries.
            String TAG = new String(tagChars).intern();
            LogUtils.i(TAG, logMessage);
            // Every candidate string comes from one helper called with a key computed from integer
            // constants. Only the low 16 bits of the key reach the output, because the seed entry
            // is cast to char; for example (char) 0x12345 keeps 0x2345. The constant arithmetic is
            // evaluated with Java int overflow, so changing an operand changes the key in ways
            // that are hard to see.
            try {
                // Dispatch the broadcast action to the matching handler
                if (new String(scrambleCharsTwo(253412098 + 1101498025 - 38)).intern().equals(action)) {
                    EnvConfigHelper.updateSyncConfigService();
                    return;
                }
                // The login, clearAccount and logout candidates hand the whole Intent to the
                // handler, so any extras the broadcast carries are read there rather than here.
                if (new String(scrambleCharsSix((0x29f5b3a5 ^ 0x165d35b0) + 78)).intern().equals(action)) {
                    LongLinkEventHandle.getInstance().login(intent);
                    return;
                }
                if (new String(scrambleCharsFour(-57 - 363298824 ^ 0x806d025b)).intern().equals(action)) {
                    LongLinkEventHandle.getInstance().clearAccount(intent);
                    return;
                }
                if (new String(scrambleCharsSeven(425321482 + 476406354 - 33)).intern().equals(action)) {
                    LongLinkEventHandle.getInstance().logout(intent);
                    return;
                }
                // The fifth candidate alone records a diagnose event, tagged with diagnoseTag and
                // a seven-character event name built like the other strings, before it calls
                // gestureSuccess. If doMonitor throws, the handler is not reached and the catch
                // block reports that Throwable instead.
                if (new String(scrambleCharsFive(35 - 1075814778 ^ 0xd1e9f0ac)).intern().equals(action)) {
                    char[] eventChars = new char[7];
                    eventChars[2] = (char) (0xffffb616 ^ 0xffffb665);
                    eventChars[1] = (char) (eventChars[2] ^ 0x16);
                    eventChars[3] = (char) (eventChars[2] ^ 7);
                    eventChars[6] = (char) (eventChars[3] ^ 0x11);
                    eventChars[4] = (char) (eventChars[6] ^ 0x10);
                    eventChars[5] = (char) (eventChars[2] ^ 1);
                    eventChars[0] = (char) (eventChars[2] ^ 0x14);
                    SyncFastDiagnose.doMonitor(diagnoseTag, new String(eventChars).intern(), null);
                    LongLinkEventHandle.getInstance().gestureSuccess(intent);
                    return;
                }
                // The eighth-helper candidate and the first-helper candidate call handlers that
                // take no arguments, so nothing from the Intent beyond its action matters for
                // them.
                if (new String(scrambleCharsEight(1552968932 - -150483859 - 22)).intern().equals(action)) {
                    LongLinkEventHandle.getInstance().frameworkActivityUserleavehint();
                    return;
                }
                if (new String(scrambleCharsOne((0x3e0918e9 ^ 0x70c648f0) - 123)).intern().equals(action)) {
                    LongLinkEventHandle.getInstance().appBackToForeground();
                    return;
                }
                // The uplink candidate passes the Intent, so the data to send is taken from it by
                // uplinkData.
                if (new String(scrambleCharsThree(191460770 + 379879293 + 81)).intern().equals(action)) {
                    LongLinkEventHandle.getInstance().uplinkData(intent);
                    return;
                }
                // Last candidate: TextUtils.equals accepts null on either side. No return is
                // needed because nothing follows, and an action that matches no candidate falls
                // through with no effect.
                if (TextUtils.equals(new String(scrambleCharsNine(-94 - 996060139 ^ 0xdd24ca9c)).intern(), action)) {
                    LongLinkEventHandle.getInstance().forceLogout(intent);
                }
            } catch (Throwable e) {
                // String.valueOf(e) gives the class name and message, while getMessage() can be
                // null; both are passed so the diagnose record holds each form.
                String reason = String.valueOf(e);
                String msg = e.getMessage();
                // The nine-character error event name is built like the other strings, with index
                // 0 copied from index 2 through an XOR with 0.
                char[] errorEventChars = new char[9];
                errorEventChars[4] = (char) (0xffffe818 ^ 0xffffe86c);
                errorEventChars[2] = (char) (errorEventChars[4] ^ 0x11);
                errorEventChars[0] = (char) (errorEventChars[2] ^ 0);
                errorEventChars[6] = (char) (errorEventChars[4] ^ 0x11);
                errorEventChars[5] = (char) (errorEventChars[2] ^ 0x3a);
                errorEventChars[8] = (char) (errorEventChars[0] ^ 0x15);
                errorEventChars[3] = (char) (errorEventChars[5] ^ 0x31);
                errorEventChars[7] = (char) (errorEventChars[3] ^ 0x16);
                errorEventChars[1] = (char) (errorEventChars[8] ^ 6);
                SyncFastDiagnose.doMonitor(diagnoseTag, new String(errorEventChars).intern(), null, reason, msg);
                // send4001 receives the exception text, two null arguments and a four-character
                // label built below from its middle entry at index 1.
                LinkSyncManager2 syncManager = LinkSyncManager2.getInstance();
                String errorText = String.valueOf(e);
                char[] sourceChars = new char[4];
                sourceChars[1] = (char) (0x38d7 ^ 0x38e6);
                sourceChars[3] = (char) (sourceChars[1] ^ 6);
                sourceChars[2] = (char) (sourceChars[1] ^ 1);
                sourceChars[0] = (char) (sourceChars[1] ^ 2);
                syncManager.send4001(errorText, null, null, new String(sourceChars).intern());
                char[] errorPrefixChars = new char[24];
                errorPrefixChars[15] = (char) (0xffff9c42 ^ 0xffff9c3a);
                errorPrefixChars[23] = (char) (errorPrefixChars[15] ^ 0x45);
                errorPrefixChars[16] = (char) (errorPrefixChars[23] ^ 0x5e);
                errorPrefixChars[8] = (char) (errorPrefixChars[23] ^ 0x58);
                errorPrefixChars[4] = (char) (errorPrefixChars[23] ^ 0x5e);
                errorPrefixChars[14] = (char) (errorPrefixChars[23] ^ 0x78);
                errorPrefixChars[21] = (char) (errorPrefixChars[16] ^ 0xc);
                errorPrefixChars[11] = (char) (errorPrefixChars[23] ^ 0x66);
                errorPrefixChars[5] = (char) (errorPrefixChars[16] ^ 6);
                errorPrefixChars[18] = (char) (errorPrefixChars[16] ^ 0x13);
                errorPrefixChars[13] = (char) (errorPrefixChars[8] ^ 0x31);
                errorPrefixChars[9] = (char) (errorPrefixChars[16] ^ 0x59);
                errorPrefixChars[17] = (char) (errorPrefixChars[18] ^ 0x15);
                errorPrefixChars[20] = (char) (errorPrefixChars[21] ^ 6);
                errorPrefixChars[6] = (char) (errorPrefixChars[9] ^ 0x53);
                errorPrefixChars[0] = (char) (errorPrefixChars[6] ^ 6);
                errorPrefixChars[1] = (char) (errorPrefixChars[21] ^ 1);
                errorPrefixChars[2] = (char) (errorPrefixChars[18] ^ 0x22);
                errorPrefixChars[10] = (char) (errorPrefixChars[23] ^ 0x1d);
                errorPrefixChars[3] = (char) (errorPrefixChars[11] ^ 0x3e);
                errorPrefixChars[12] = (char) (errorPrefixChars[21] ^ 0x4f);
                errorPrefixChars[22] = (char) (errorPrefixChars[1] ^ 0);
                errorPrefixChars[7] = (char) (errorPrefixChars[15] ^ 0xe);
                errorPrefixChars[19] = (char) (errorPrefixChars[18] ^ 4);
                String errorPrefix = new String(errorPrefixChars).intern();
                // Reuses TAG and suffix from the success path, so the error line has the same tag
                // and closing text as the normal log line, with the exception's toString in place
                // of the action.
                LogUtils.e(TAG, new StringBuilder(errorPrefix).append(e).append(suffix).toString());
            }
        }

        /**
         * 49 characters, used for the candidate that leads to appBackToForeground. Like every
         * helper here, it reads no fields and returns a new array on each call. The seed lands at
         * index 31 and every other entry is chained from entries assigned before it. Index 43
         * copies index 32, and index 20 copies index 4.
         */
        private char[] scrambleCharsOne(int key) {
            char[] o = new char[49];
            o[31] = (char) (0x4fcb ^ key);
            o[21] = (char) (o[31] ^ 0x38);
            o[9] = (char) (o[31] ^ 0x2c);
            o[13] = (char) (o[21] ^ 0xf);
            o[12] = (char) (o[9] ^ 0x16);
            o[10] = (char) (o[21] ^ 0x43);
            o[44] = (char) (o[10] ^ 0x7c);
            o[30] = (char) (o[10] ^ 0x61);
            o[47] = (char) (o[30] ^ 1);
            o[39] = (char) (o[13] ^ 0x24);
            o[24] = (char) (o[47] ^ 0x21);
            o[33] = (char) (o[39] ^ 0xe);
            o[4] = (char) (o[24] ^ 0xe);
            o[32] = (char) (o[24] ^ 0x28);
            o[22] = (char) (o[21] ^ 8);
            o[3] = (char) (o[31] ^ 0x7b);
            o[26] = (char) (o[3] ^ 0x45);
            o[11] = (char) (o[31] ^ 0x38);
            o[40] = (char) (o[22] ^ 0x2a);
            o[8] = (char) (o[26] ^ 0xa);
            o[41] = (char) (o[47] ^ 0x1c);
            o[19] = (char) (o[47] ^ 0x3c);
            o[36] = (char) (o[19] ^ 0x26);
            o[45] = (char) (o[19] ^ 0x3d);
            o[23] = (char) (o[36] ^ 0x23);
            o[17] = (char) (o[9] ^ 0x57);
            o[27] = (char) (o[45] ^ 0x61);
            o[16] = (char) (o[3] ^ 0x4b);
            o[5] = (char) (o[22] ^ 9);
            o[2] = (char) (o[13] ^ 0xf);
            o[7] = (char) (o[4] ^ 0x11);
            o[43] = (char) (o[32] ^ 0);
            o[15] = (char) (o[24] ^ 3);
            o[38] = (char) (o[7] ^ 0x2f);
            o[34] = (char) (o[30] ^ 0x1b);
            o[1] = (char) (o[13] ^ 0xd);
            o[25] = (char) (o[4] ^ 0x13);
            o[18] = (char) (o[10] ^ 0x48);
            o[14] = (char) (o[41] ^ 0x3b);
            o[28] = (char) (o[3] ^ 0x6c);
            o[42] = (char) (o[10] ^ 0x6b);
            o[37] = (char) (o[27] ^ 0x61);
            o[35] = (char) (o[7] ^ 0x2f);
            o[48] = (char) (o[18] ^ 0x22);
            o[6] = (char) (o[27] ^ 0x47);
            o[0] = (char) (o[35] ^ 0x3c);
            o[46] = (char) (o[10] ^ 0x7b);
            o[29] = (char) (o[24] ^ 0x3d);
            o[20] = (char) (o[4] ^ 0);
            return o;
        }

        /**
         * 38 characters, used for the first candidate, the config refresh. The seed lands at index
         * 10. Indexes 4 and 20 are plain copies of indexes 8 and 14.
         */
        private char[] scrambleCharsTwo(int key) {
            char[] o = new char[38];
            o[10] = (char) (0x49ab ^ key);
            o[5] = (char) (o[10] ^ 0x42);
            o[33] = (char) (o[10] ^ 0x66);
            o[31] = (char) (o[5] ^ 0x33);
            o[22] = (char) (o[5] ^ 2);
            o[24] = (char) (o[5] ^ 0x42);
            o[27] = (char) (o[24] ^ 0x60);
            o[15] = (char) (o[31] ^ 0x33);
            o[2] = (char) (o[31] ^ 0x32);
            o[35] = (char) (o[5] ^ 0x22);
            o[28] = (char) (o[35] ^ 8);
            o[12] = (char) (o[27] ^ 0x21);
            o[0] = (char) (o[27] ^ 0x2d);
            o[14] = (char) (o[35] ^ 0x27);
            o[21] = (char) (o[24] ^ 0x4b);
            o[13] = (char) (o[2] ^ 0xf);
            o[36] = (char) (o[21] ^ 0x22);
            o[37] = (char) (o[21] ^ 0x20);
            o[25] = (char) (o[31] ^ 0x1c);
            o[11] = (char) (o[14] ^ 4);
            o[8] = (char) (o[0] ^ 2);
            o[1] = (char) (o[0] ^ 0xc);
            o[23] = (char) (o[14] ^ 0x1d);
            o[19] = (char) (o[24] ^ 0x42);
            o[9] = (char) (o[19] ^ 0x15);
            o[26] = (char) (o[13] ^ 0x2d);
            o[3] = (char) (o[12] ^ 0x41);
            o[6] = (char) (o[12] ^ 6);
            o[32] = (char) (o[36] ^ 4);
            o[7] = (char) (o[11] ^ 0x1d);
            o[4] = (char) (o[8] ^ 0);
            o[34] = (char) (o[5] ^ 0x2d);
            o[29] = (char) (o[3] ^ 0x67);
            o[17] = (char) (o[15] ^ 0x42);
            o[18] = (char) (o[9] ^ 0x1a);
            o[16] = (char) (o[31] ^ 0x3a);
            o[20] = (char) (o[14] ^ 0);
            o[30] = (char) (o[19] ^ 0x2b);
            return o;
        }

        /**
         * 26 characters, used for the uplinkData candidate. The seed constant here is a negative
         * int, but the char cast keeps only the low 16 bits of the XOR with key. Indexes 4 and 17
         * copy indexes 8 and 13.
         */
        private char[] scrambleCharsThree(int key) {
            char[] o = new char[26];
            o[19] = (char) (0xfffff55e ^ key);
            o[25] = (char) (o[19] ^ 0x65);
            o[23] = (char) (o[19] ^ 0x67);
            o[0] = (char) (o[23] ^ 0x2a);
            o[11] = (char) (o[0] ^ 0xf);
            o[13] = (char) (o[23] ^ 0x27);
            o[21] = (char) (o[19] ^ 0x7e);
            o[16] = (char) (o[19] ^ 0x47);
            o[2] = (char) (o[23] ^ 0x24);
            o[10] = (char) (o[21] ^ 0x7e);
            o[8] = (char) (o[23] ^ 0x28);
            o[22] = (char) (o[8] ^ 0x2d);
            o[20] = (char) (o[13] ^ 0x3b);
            o[12] = (char) (o[8] ^ 0xe);
            o[4] = (char) (o[8] ^ 0);
            o[17] = (char) (o[13] ^ 0);
            o[15] = (char) (o[2] ^ 1);
            o[3] = (char) (o[22] ^ 0x62);
            o[24] = (char) (o[2] ^ 0x23);
            o[5] = (char) (o[22] ^ 0x20);
            o[6] = (char) (o[21] ^ 0x39);
            o[7] = (char) (o[15] ^ 0x1c);
            o[14] = (char) (o[16] ^ 0xe);
            o[18] = (char) (o[8] ^ 0xa);
            o[9] = (char) (o[4] ^ 0x18);
            o[1] = (char) (o[18] ^ 4);
            return o;
        }

        /**
         * 32 characters, used for the clearAccount candidate. The seed lands at index 18, and
         * every entry is derived from it within at most a few XOR steps.
         */
        private char[] scrambleCharsFour(int key) {
            char[] o = new char[32];
            o[18] = (char) (0x7d9d ^ key);
            o[19] = (char) (o[18] ^ 0x57);
            o[20] = (char) (o[18] ^ 0x1a);
            o[23] = (char) (o[18] ^ 0x18);
            o[4] = (char) (o[20] ^ 2);
            o[15] = (char) (o[18] ^ 0xb);
            o[28] = (char) (o[18] ^ 0x16);
            o[22] = (char) (o[28] ^ 0xa);
            o[27] = (char) (o[19] ^ 0x4d);
            o[8] = (char) (o[15] ^ 0x13);
            o[25] = (char) (o[15] ^ 0x33);
            o[1] = (char) (o[20] ^ 0xc);
            o[14] = (char) (o[8] ^ 0x14);
            o[6] = (char) (o[14] ^ 0x1c);
            o[13] = (char) (o[15] ^ 0x11);
            o[29] = (char) (o[6] ^ 0x1c);
            o[17] = (char) (o[15] ^ 6);
            o[11] = (char) (o[15] ^ 1);
            o[21] = (char) (o[18] ^ 0x15);
            o[30] = (char) (o[8] ^ 0xf);
            o[0] = (char) (o[22] ^ 6);
            o[3] = (char) (o[28] ^ 0x41);
            o[26] = (char) (o[21] ^ 0xf);
            o[16] = (char) (o[23] ^ 8);
            o[2] = (char) (o[11] ^ 0x1e);
            o[5] = (char) (o[6] ^ 5);
            o[31] = (char) (o[27] ^ 0x17);
            o[24] = (char) (o[14] ^ 0x1b);
            o[12] = (char) (o[4] ^ 4);
            o[10] = (char) (o[11] ^ 0x5d);
            o[9] = (char) (o[5] ^ 0x15);
            o[7] = (char) (o[24] ^ 0x1e);
            return o;
        }

        /**
         * 40 characters, used for the fifth candidate that also records a diagnose event. Indexes
         * 34 and 26 both equal the seed XOR 6, and indexes 35 and 39 copy the seed and index 26,
         * so several positions share a character.
         */
        private char[] scrambleCharsFive(int key) {
            char[] o = new char[40];
            o[22] = (char) (0xffffae50 ^ key);
            o[34] = (char) (o[22] ^ 6);
            o[35] = (char) (o[22] ^ 0);
            o[16] = (char) (o[35] ^ 0x30);
            o[26] = (char) (o[22] ^ 6);
            o[28] = (char) (o[26] ^ 7);
            o[7] = (char) (o[26] ^ 0x23);
            o[17] = (char) (o[7] ^ 0x5e);
            o[31] = (char) (o[34] ^ 0x1d);
            o[32] = (char) (o[7] ^ 0x37);
            o[24] = (char) (o[34] ^ 0x16);
            o[25] = (char) (o[34] ^ 0xc);
            o[12] = (char) (o[22] ^ 0x3a);
            o[4] = (char) (o[35] ^ 0x34);
            o[11] = (char) (o[12] ^ 2);
            o[23] = (char) (o[17] ^ 0x7c);
            o[20] = (char) (o[16] ^ 0x36);
            o[29] = (char) (o[24] ^ 0x11);
            o[2] = (char) (o[22] ^ 0x38);
            o[5] = (char) (o[7] ^ 0x1c);
            o[27] = (char) (o[11] ^ 0x28);
            o[10] = (char) (o[27] ^ 0x6b);
            o[3] = (char) (o[35] ^ 0x7b);
            o[33] = (char) (o[27] ^ 0x1a);
            o[19] = (char) (o[23] ^ 0x17);
            o[14] = (char) (o[12] ^ 6);
            o[8] = (char) (o[2] ^ 0xc);
            o[15] = (char) (o[33] ^ 0x33);
            o[37] = (char) (o[26] ^ 0x16);
            o[6] = (char) (o[10] ^ 0x47);
            o[30] = (char) (o[34] ^ 0x1a);
            o[13] = (char) (o[33] ^ 0x3d);
            o[39] = (char) (o[26] ^ 0);
            o[18] = (char) (o[7] ^ 0x37);
            o[38] = (char) (o[19] ^ 0x16);
            o[9] = (char) (o[4] ^ 0x18);
            o[36] = (char) (o[13] ^ 0x21);
            o[1] = (char) (o[16] ^ 0xa);
            o[21] = (char) (o[35] ^ 1);
            o[0] = (char) (o[34] ^ 0x30);
            return o;
        }

        /**
         * 25 characters, used for the login candidate. The seed lands at index 20; indexes 19 and
         * 16 copy indexes 10 and 23 through XOR with 0.
         */
        private char[] scrambleCharsSix(int key) {
            char[] o = new char[25];
            o[20] = (char) (0xffff860f ^ key);
            o[13] = (char) (o[20] ^ 0xf);
            o[22] = (char) (o[13] ^ 4);
            o[3] = (char) (o[20] ^ 0x42);
            o[12] = (char) (o[20] ^ 9);
            o[11] = (char) (o[12] ^ 0x16);
            o[4] = (char) (o[20] ^ 0xd);
            o[24] = (char) (o[4] ^ 0xf);
            o[10] = (char) (o[11] ^ 0x5d);
            o[19] = (char) (o[10] ^ 0);
            o[23] = (char) (o[22] ^ 0xe);
            o[1] = (char) (o[4] ^ 0xe);
            o[14] = (char) (o[23] ^ 0x1c);
            o[18] = (char) (o[11] ^ 0xa);
            o[9] = (char) (o[4] ^ 0x18);
            o[0] = (char) (o[24] ^ 0xd);
            o[6] = (char) (o[22] ^ 0xe);
            o[5] = (char) (o[10] ^ 0x42);
            o[2] = (char) (o[22] ^ 0xa);
            o[15] = (char) (o[14] ^ 7);
            o[7] = (char) (o[22] ^ 0x17);
            o[8] = (char) (o[9] ^ 0x18);
            o[16] = (char) (o[23] ^ 0);
            o[21] = (char) (o[24] ^ 1);
            o[17] = (char) (o[23] ^ 0x1d);
            return o;
        }

        /**
         * 26 characters, used for the logout candidate. Indexes 1 and 21 both equal the seed at
         * index 23, and indexes 18 and 9 are both index 21 XOR 0x16.
         */
        private char[] scrambleCharsSeven(int key) {
            char[] o = new char[26];
            o[23] = (char) (0x4654 ^ key);
            o[1] = (char) (o[23] ^ 0);
            o[15] = (char) (o[23] ^ 0x1d);
            o[21] = (char) (o[1] ^ 0);
            o[3] = (char) (o[21] ^ 0x41);
            o[19] = (char) (o[1] ^ 0x41);
            o[25] = (char) (o[19] ^ 0x5a);
            o[13] = (char) (o[1] ^ 0xc);
            o[2] = (char) (o[19] ^ 0x43);
            o[22] = (char) (o[19] ^ 0x49);
            o[11] = (char) (o[3] ^ 0x5d);
            o[4] = (char) (o[25] ^ 0x15);
            o[24] = (char) (o[23] ^ 0x1a);
            o[20] = (char) (o[2] ^ 1);
            o[6] = (char) (o[3] ^ 0x47);
            o[18] = (char) (o[21] ^ 0x16);
            o[9] = (char) (o[21] ^ 0x16);
            o[7] = (char) (o[9] ^ 9);
            o[17] = (char) (o[21] ^ 0x1b);
            o[10] = (char) (o[13] ^ 0x4d);
            o[0] = (char) (o[6] ^ 0xa);
            o[12] = (char) (o[18] ^ 0x1c);
            o[16] = (char) (o[10] ^ 0x47);
            o[5] = (char) (o[7] ^ 0x1c);
            o[14] = (char) (o[18] ^ 0xc);
            o[8] = (char) (o[2] ^ 0xc);
            return o;
        }

        /**
         * 41 characters, used for the frameworkActivityUserleavehint candidate. Index 15 copies
         * the seed at index 5, and index 3 copies index 10.
         */
        private char[] scrambleCharsEight(int key) {
            char[] o = new char[41];
            o[5] = (char) (0xffffa00d ^ key);
            o[16] = (char) (o[5] ^ 9);
            o[7] = (char) (o[16] ^ 0x15);
            o[21] = (char) (o[16] ^ 8);
            o[30] = (char) (o[16] ^ 0x20);
            o[1] = (char) (o[16] ^ 0xa);
            o[38] = (char) (o[5] ^ 0x25);
            o[40] = (char) (o[1] ^ 0x3b);
            o[29] = (char) (o[16] ^ 0x36);
            o[0] = (char) (o[21] ^ 0xe);
            o[12] = (char) (o[7] ^ 0x1f);
            o[14] = (char) (o[30] ^ 0x2c);
            o[24] = (char) (o[29] ^ 0x3c);
            o[13] = (char) (o[12] ^ 0xd);
            o[18] = (char) (o[12] ^ 9);
            o[19] = (char) (o[5] ^ 0x1e);
            o[32] = (char) (o[13] ^ 0x2e);
            o[17] = (char) (o[38] ^ 0x67);
            o[34] = (char) (o[29] ^ 0x12);
            o[37] = (char) (o[12] ^ 0x27);
            o[31] = (char) (o[12] ^ 0x3d);
            o[10] = (char) (o[12] ^ 0x41);
            o[26] = (char) (o[32] ^ 0x27);
            o[39] = (char) (o[5] ^ 0x22);
            o[35] = (char) (o[37] ^ 0x1e);
            o[20] = (char) (o[0] ^ 2);
            o[25] = (char) (o[24] ^ 0x1d);
            o[15] = (char) (o[5] ^ 0);
            o[9] = (char) (o[18] ^ 0x1f);
            o[6] = (char) (o[9] ^ 0x10);
            o[8] = (char) (o[32] ^ 0x2d);
            o[4] = (char) (o[25] ^ 0x13);
            o[28] = (char) (o[13] ^ 0x37);
            o[23] = (char) (o[30] ^ 0x32);
            o[27] = (char) (o[15] ^ 0x42);
            o[22] = (char) (o[20] ^ 4);
            o[33] = (char) (o[20] ^ 0x24);
            o[2] = (char) (o[18] ^ 0xb);
            o[3] = (char) (o[10] ^ 0);
            o[11] = (char) (o[26] ^ 6);
            o[36] = (char) (o[38] ^ 0xc);
            return o;
        }

        /**
         * 48 characters, used for the last candidate, compared with TextUtils.equals. The seed
         * lands at index 17. Indexes 36 and 38 are both index 9 XOR 0x36, and index 22 copies
         * index 8.
         */
        private char[] scrambleCharsNine(int key) {
            char[] o = new char[48];
            o[17] = (char) (0xffff994f ^ key);
            o[39] = (char) (o[17] ^ 0x31);
            o[43] = (char) (o[39] ^ 0x16);
            o[12] = (char) (o[39] ^ 0x3b);
            o[25] = (char) (o[43] ^ 0x22);
            o[37] = (char) (o[39] ^ 0x12);
            o[45] = (char) (o[12] ^ 0x27);
            o[34] = (char) (o[12] ^ 0x31);
            o[5] = (char) (o[34] ^ 0x33);
            o[41] = (char) (o[39] ^ 0xa);
            o[9] = (char) (o[17] ^ 0x1d);
            o[35] = (char) (o[25] ^ 0x2d);
            o[11] = (char) (o[45] ^ 0x28);
            o[3] = (char) (o[17] ^ 0x4a);
            o[14] = (char) (o[39] ^ 0x27);
            o[23] = (char) (o[43] ^ 0x27);
            o[42] = (char) (o[12] ^ 0x2f);
            o[2] = (char) (o[45] ^ 0x24);
            o[18] = (char) (o[14] ^ 0x5c);
            o[20] = (char) (o[42] ^ 0x33);
            o[8] = (char) (o[14] ^ 0x13);
            o[31] = (char) (o[8] ^ 0x33);
            o[24] = (char) (o[35] ^ 0x2f);
            o[29] = (char) (o[18] ^ 0x68);
            o[1] = (char) (o[20] ^ 0x1d);
            o[30] = (char) (o[24] ^ 0x2c);
            o[36] = (char) (o[9] ^ 0x36);
            o[38] = (char) (o[9] ^ 0x36);
            o[26] = (char) (o[5] ^ 0x1f);
            o[19] = (char) (o[34] ^ 0x3d);
            o[7] = (char) (o[38] ^ 0x3f);
            o[21] = (char) (o[26] ^ 0x1c);
            o[40] = (char) (o[39] ^ 1);
            o[16] = (char) (o[39] ^ 0x3c);
            o[22] = (char) (o[8] ^ 0);
            o[15] = (char) (o[3] ^ 0x41);
            o[4] = (char) (o[34] ^ 0x3e);
            o[47] = (char) (o[2] ^ 0x23);
            o[32] = (char) (o[14] ^ 0x31);
            o[44] = (char) (o[42] ^ 0x15);
            o[10] = (char) (o[19] ^ 0x4c);
            o[27] = (char) (o[2] ^ 0x19);
            o[33] = (char) (o[26] ^ 0x36);
            o[6] = (char) (o[17] ^ 0xd);
            o[28] = (char) (o[15] ^ 0x41);
            o[13] = (char) (o[6] ^ 0xd);
            o[46] = (char) (o[23] ^ 0x2b);
            o[0] = (char) (o[9] ^ 0x1a);
            return o;
        }
    }
}
