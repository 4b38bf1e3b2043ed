/*
 * Decides how an exit request is carried out. When a view is available it sends an event through
 * the bridge and waits at most one second for the view's reply; otherwise it exits an active page
 * directly, or reports false when neither applies. Only one view round-trip runs at a time,
 * tracked by pendingCallback. The reply handler and the one-second timer both check and clear the
 * same waiting flag, so whichever runs first completes the ExitCallback and the other does
 * nothing. A reply first dispatches each entry of an array it carries to the page, then exits the
 * page if one is active.
 */
package com.alipay.mobile.nebulax.engine.common.back;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebulax.common.utils.ExecutorUtils;
import com.alipay.mobile.nebulax.common.utils.JSONUtils;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.bridge.NXBridge;
import com.alipay.mobile.nebulax.engine.api.bridge.model.SendToViewCallback;
import com.alipay.mobile.nebulax.engine.api.bridge.model.SendToViewResult;
import com.alipay.mobile.nebulax.engine.api.model.ExitCallback;

/**
 * Handle exit events.
 *
 */
public abstract class ExitHandler {

    /**
     * Channel to the view; when null, sendExitToView does nothing, so the ExitCallback passed to
     * processExit is never called.
     */
    private NXBridge bridge;
    /**
     * Log tag used by the timeout and reply messages, built once in the constructor.
     */
    private String tag;

    /**
     * The round-trip still waiting on the view, or null. While it is set, further view-bound exit
     * requests are dropped. The reply or the timeout clears it only if it still refers to that
     * same instance, so a newer round-trip is never cleared by an older one.
     */
    private SendResultCallback pendingCallback;

    public ExitHandler(NXBridge bridge) {
        // The seed is a constant expression; buildTagChars derives every tag character from it.
        char[] tagChars = buildTagChars((0x61c253fd ^ 0x1b83c122) - 15);
        tag = new String(tagChars).intern();
        this.bridge = bridge;
    }

    /**
     * Processes an exit request.
     */
    public void processExit(final ExitCallback callback) {
        // The view takes precedence over the page: exitPage is tried here only when no view is
        // available. The callback is called with false only when there is neither a view nor an
        // active page.
        if (isViewAvailable()) {
            sendExitToView(callback);
        } else if (isPageActive()){
            exitPage(callback);
        } else {
            callback.afterProcess(false);
        }
    }

    /**
     * Hook that decides whether the exit goes to the view first.
     */
    protected abstract boolean isViewAvailable();

    /**
     * Hook checked both here and after a view reply before exitPage is called.
     */
    protected abstract boolean isPageActive();

    /**
     * Send exit to view.
     */
    private void sendExitToView(final ExitCallback callback) {
        // A request that arrives while a round-trip is pending returns at once and its callback is
        // never called; only the first request's callback gets completed.
        if (pendingCallback != null) {
            return;
        }
        if (bridge != null) {
            final SendResultCallback resultCallback = new SendResultCallback();
            // pendingCallback and waiting are set before sendToView, so a reply delivered during
            // that call is accepted rather than dropped by the waiting check.
            pendingCallback = resultCallback;
            resultCallback.waiting = true;
            resultCallback.exitCallback = callback;
            // Assembles the event name one character at a time. Each entry is XOR-derived from one
            // set earlier, so the assignments must stay in this order, starting from chars[13].
            char[] chars = new char[19];
            chars[13] = (char) (0xffffca94 ^ 0xffffcaed);
            chars[17] = (char) (chars[13] ^ 9);
            chars[0] = (char) (chars[13] ^ 0x1a);
            chars[6] = (char) (chars[0] ^ 0x17);
            chars[3] = (char) (chars[17] ^ 0x1c);
            chars[11] = (char) (chars[17] ^ 2);
            chars[12] = (char) (chars[0] ^ 0xc);
            chars[14] = (char) (chars[6] ^ 0x3e);
            chars[10] = (char) (chars[0] ^ 0x17);
            chars[1] = (char) (chars[17] ^ 0x1f);
            chars[16] = (char) (chars[14] ^ 0xb);
            chars[7] = (char) (chars[11] ^ 0x36);
            chars[9] = (char) (chars[0] ^ 0x10);
            chars[2] = (char) (chars[10] ^ 0x18);
            chars[15] = (char) (chars[7] ^ 0x37);
            chars[8] = (char) (chars[10] ^ 0x11);
            chars[5] = (char) (chars[14] ^ 0x29);
            chars[18] = (char) (chars[5] ^ 0xa);
            chars[4] = (char) (chars[14] ^ 0x2f);
            // Sent with no data; the reply arrives on resultCallback.
            bridge.sendToView(new String(chars).intern(), null, resultCallback);
            // Add a 1 second timeout limit.
            ExecutorUtils.runOnMain(new Runnable() {
                @Override
                public void run() {
                    // Runs on the main thread after 1000 ms. If no reply has arrived yet, this
                    // claims the round-trip by clearing waiting, so a late reply returns early.
                    // pendingCallback is cleared only if it is still this round-trip.
                    if (resultCallback.waiting) {
                        resultCallback.waiting = false;
                        if (pendingCallback == resultCallback) {
                            pendingCallback = null;
                        }
                        // Builds the timeout log message by the same character-chaining pattern.
                        char[] msgChars = new char[37];
                        msgChars[6] = (char) (0x5af6 ^ 0x5a82);
                        msgChars[30] = (char) (msgChars[6] ^ 0x10);
                        msgChars[22] = (char) (msgChars[30] ^ 1);
                        msgChars[16] = (char) (msgChars[30] ^ 8);
                        msgChars[26] = (char) (msgChars[6] ^ 0x19);
                        msgChars[11] = (char) (msgChars[26] ^ 4);
                        msgChars[2] = (char) (msgChars[26] ^ 1);
                        msgChars[20] = (char) (msgChars[6] ^ 0x1b);
                        msgChars[15] = (char) (msgChars[30] ^ 0);
                        msgChars[21] = (char) (msgChars[15] ^ 0x12);
                        msgChars[3] = (char) (msgChars[30] ^ 8);
                        msgChars[13] = (char) (msgChars[30] ^ 5);
                        msgChars[12] = (char) (msgChars[13] ^ 0x29);
                        msgChars[27] = (char) (msgChars[21] ^ 0x13);
                        msgChars[10] = (char) (msgChars[13] ^ 0x11);
                        msgChars[17] = (char) (msgChars[22] ^ 0);
                        msgChars[8] = (char) (msgChars[20] ^ 0x1c);
                        msgChars[19] = (char) (msgChars[2] ^ 0x4c);
                        msgChars[24] = (char) (msgChars[19] ^ 0x54);
                        msgChars[4] = (char) (msgChars[10] ^ 0x15);
                        msgChars[0] = (char) (msgChars[4] ^ 6);
                        msgChars[18] = (char) (msgChars[13] ^ 0x13);
                        msgChars[31] = (char) (msgChars[21] ^ 0x19);
                        msgChars[9] = (char) (msgChars[16] ^ 0x2d);
                        msgChars[32] = (char) (msgChars[27] ^ 0x45);
                        msgChars[14] = (char) (msgChars[4] ^ 0xb);
                        msgChars[7] = (char) (msgChars[32] ^ 0x6a);
                        msgChars[34] = (char) (msgChars[32] ^ 0x58);
                        msgChars[25] = (char) (msgChars[8] ^ 0x1a);
                        msgChars[35] = (char) (msgChars[0] ^ 0xa);
                        msgChars[29] = (char) (msgChars[4] ^ 0x45);
                        msgChars[23] = (char) (msgChars[18] ^ 0);
                        msgChars[36] = (char) (msgChars[11] ^ 0x1d);
                        msgChars[28] = (char) (msgChars[2] ^ 0x40);
                        msgChars[1] = (char) (msgChars[22] ^ 0xa);
                        msgChars[5] = (char) (msgChars[28] ^ 0x4f);
                        msgChars[33] = (char) (msgChars[17] ^ 0);
                        NXLogger.d(tag, new String(msgChars).intern());
                        // A timeout reports false without trying exitPage, even when a page is
                        // active.
                        callback.afterProcess(false);
                    }
                }
            }, 1000L);
        }
    }

    /**
     * Fills 31 characters. chars[16] comes from a constant XORed with the seed, and every other
     * character is an XOR of one set before it. Each value is cast to char, so only the low 16
     * bits of each result are kept, and a different seed changes every character.
     */
    private static char[] buildTagChars(int seed) {
        char[] chars = new char[31];
        chars[16] = (char) (0xffff92bd ^ seed);
        chars[18] = (char) (chars[16] ^ 2);
        chars[3] = (char) (chars[18] ^ 0x1a);
        chars[2] = (char) (chars[18] ^ 0xd);
        chars[27] = (char) (chars[3] ^ 0x13);
        chars[30] = (char) (chars[27] ^ 0xb);
        chars[25] = (char) (chars[27] ^ 3);
        chars[22] = (char) (chars[16] ^ 4);
        chars[9] = (char) (chars[3] ^ 0x12);
        chars[28] = (char) (chars[25] ^ 0xa);
        chars[4] = (char) (chars[30] ^ 1);
        chars[6] = (char) (chars[22] ^ 0x31);
        chars[7] = (char) (chars[9] ^ 0x22);
        chars[24] = (char) (chars[27] ^ 0x36);
        chars[1] = (char) (chars[9] ^ 2);
        chars[14] = (char) (chars[30] ^ 0x2e);
        chars[20] = (char) (chars[9] ^ 0x22);
        chars[8] = (char) (chars[18] ^ 1);
        chars[0] = (char) (chars[3] ^ 0x3b);
        chars[17] = (char) (chars[2] ^ 0xf);
        chars[21] = (char) (chars[0] ^ 0x36);
        chars[5] = (char) (chars[22] ^ 8);
        chars[10] = (char) (chars[9] ^ 0xe);
        chars[29] = (char) (chars[7] ^ 0x37);
        chars[19] = (char) (chars[25] ^ 0xb);
        chars[11] = (char) (chars[16] ^ 3);
        chars[26] = (char) (chars[2] ^ 0x10);
        chars[15] = (char) (chars[4] ^ 3);
        chars[23] = (char) (chars[10] ^ 0x1d);
        chars[13] = (char) (chars[29] ^ 0x5c);
        chars[12] = (char) (chars[17] ^ 8);
        return chars;
    }

    /**
     * Called once for each non-null object in the reply's array, in index order; data is null when
     * the entry has no such object.
     */
    protected abstract void dispatchToPage(String name, JSONObject data);

    /**
     * Reached from processExit when no view is available, and from the reply handler when a page
     * is active.
     */
    protected abstract void exitPage(ExitCallback callback);

    /**
     * One instance per round-trip. As an inner class it reads and clears the enclosing handler's
     * pendingCallback.
     */
    private class SendResultCallback implements SendToViewCallback{

        /**
         * True from just before the send until the reply or the timeout, whichever comes first,
         * clears it.
         */
        public boolean waiting = false;
        /**
         * The callback this round-trip completes, either through exitPage or with false.
         */
        public ExitCallback exitCallback;

        @Override
        public void onCallBack(SendToViewResult sendToViewRet) {
            JSONObject resultJSON = sendToViewRet.jsonObject;
            // A reply that arrives after the timeout is ignored entirely: nothing is dispatched
            // and no exit is attempted.
            if (!waiting) {
                return;
            }
            waiting = false;
            if (pendingCallback == this) {
                pendingCallback = null;
            }
            // Builds a log prefix; the raw reply JSON is appended to it.
            char[] msgChars = new char[21];
            msgChars[9] = (char) (0x7a79 ^ 0x7a38);
            msgChars[2] = (char) (msgChars[9] ^ 0x2d);
            msgChars[20] = (char) (msgChars[2] ^ 0x4c);
            msgChars[1] = (char) (msgChars[20] ^ 0x4f);
            msgChars[16] = (char) (msgChars[2] ^ 0xd);
            msgChars[12] = (char) (msgChars[2] ^ 0x4c);
            msgChars[18] = (char) (msgChars[2] ^ 0x4c);
            msgChars[19] = (char) (msgChars[16] ^ 0x5b);
            msgChars[11] = (char) (msgChars[1] ^ 6);
            msgChars[3] = (char) (msgChars[12] ^ 0x4c);
            msgChars[14] = (char) (msgChars[18] ^ 0x41);
            msgChars[4] = (char) (msgChars[9] ^ 0x24);
            msgChars[0] = (char) (msgChars[3] ^ 0xf);
            msgChars[17] = (char) (msgChars[0] ^ 0xe);
            msgChars[15] = (char) (msgChars[2] ^ 0x1e);
            msgChars[6] = (char) (msgChars[20] ^ 0x54);
            msgChars[8] = (char) (msgChars[14] ^ 0x12);
            msgChars[5] = (char) (msgChars[16] ^ 2);
            msgChars[7] = (char) (msgChars[1] ^ 0x25);
            msgChars[13] = (char) (msgChars[4] ^ 0x15);
            msgChars[10] = (char) (msgChars[2] ^ 0x1c);
            NXLogger.d(tag, new String(msgChars).intern() + resultJSON);
            // Builds the key under which the reply's array of entries is looked up.
            char[] arrayKeyChars = new char[10];
            arrayKeyChars[5] = (char) (0xffffb4a0 ^ 0xffffb4d3);
            arrayKeyChars[1] = (char) (arrayKeyChars[5] ^ 0xa);
            arrayKeyChars[2] = (char) (arrayKeyChars[1] ^ 0x17);
            arrayKeyChars[4] = (char) (arrayKeyChars[5] ^ 0x39);
            arrayKeyChars[8] = (char) (arrayKeyChars[1] ^ 0x10);
            arrayKeyChars[0] = (char) (arrayKeyChars[8] ^ 0x1a);
            arrayKeyChars[6] = (char) (arrayKeyChars[8] ^ 0x28);
            arrayKeyChars[9] = (char) (arrayKeyChars[2] ^ 0x1d);
            arrayKeyChars[3] = (char) (arrayKeyChars[2] ^ 0xd);
            arrayKeyChars[7] = (char) (arrayKeyChars[0] ^ 3);
            // The null default means a missing array skips dispatch and goes straight to the exit
            // decision.
            JSONArray entries = JSONUtils.getJSONArray(resultJSON, new String(arrayKeyChars).intern(), null);
            if (entries != null && !entries.isEmpty()) {
                // Entries are handled in order and null ones are skipped. For example, a
                // three-element array whose second element is null calls dispatchToPage for
                // indices 0 and 2 only.
                for (int i=0; i< entries.size(); i++) {
                    JSONObject entry = entries.getJSONObject(i);
                    if (entry != null) {
                        // Key for each entry's name; the data key below is built the same way.
                        char[] nameKeyChars = new char[7];
                        nameKeyChars[3] = (char) (0x152 ^ 0x11c);
                        nameKeyChars[0] = (char) (nameKeyChars[3] ^ 0x2f);
                        nameKeyChars[2] = (char) (nameKeyChars[3] ^ 0x27);
                        nameKeyChars[5] = (char) (nameKeyChars[2] ^ 4);
                        nameKeyChars[6] = (char) (nameKeyChars[5] ^ 8);
                        nameKeyChars[1] = (char) (nameKeyChars[2] ^ 0x19);
                        nameKeyChars[4] = (char) (nameKeyChars[5] ^ 0xc);
                        String name = JSONUtils.getString(entry, new String(nameKeyChars).intern());
                        char[] dataKeyChars = new char[6];
                        dataKeyChars[1] = (char) (0xffffec76 ^ 0xffffec17);
                        dataKeyChars[5] = (char) (dataKeyChars[1] ^ 0x12);
                        dataKeyChars[2] = (char) (dataKeyChars[5] ^ 1);
                        dataKeyChars[3] = (char) (dataKeyChars[5] ^ 0x12);
                        dataKeyChars[0] = (char) (dataKeyChars[1] ^ 0x11);
                        dataKeyChars[4] = (char) (dataKeyChars[3] ^ 0xc);
                        JSONObject data = JSONUtils.getJSONObject(entry, new String(dataKeyChars).intern(), null);
                        // All entries are dispatched before exitPage runs, so the page receives
                        // them before it is exited.
                        dispatchToPage(name, data);
                    }
                }
            }
            // The same page check as processExit. After a reply, false is reported only when no
            // page is active.
            if (isPageActive()) {
                exitPage(exitCallback);
            } else {
                exitCallback.afterProcess(false);
            }
        }
    }
}
