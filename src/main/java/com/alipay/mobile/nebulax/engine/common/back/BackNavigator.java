/*
 * Decides how a back request is handled: either straight through the subclass's handleBack, or by
 * first asking the page view whether it wants to consume the back event. goBack2 picks the path
 * from the shared state field and from the busy flag and timestamp kept in the single
 * pendingCallback instance. The view path first offers the event to a PageBackInterceptPoint
 * extension, then sends the request over NXBridge, and the view's reply arrives in
 * BackResultCallback.onCallBack. Each path that does not end with the view or interceptor
 * consuming the event ends in handleBack, so subclasses only implement the real navigation.
 */
package com.alipay.mobile.nebulax.engine.common.back;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebulax.common.utils.JSONUtils;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.NXView;
import com.alipay.mobile.nebulax.engine.api.bridge.NXBridge;
import com.alipay.mobile.nebulax.engine.api.bridge.model.SendToViewCallback;
import com.alipay.mobile.nebulax.engine.api.bridge.model.SendToViewResult;
import com.alipay.mobile.nebulax.engine.api.bridge.model.ViewCallContext;
import com.alipay.mobile.nebulax.engine.api.model.GoBackCallback;
import com.alipay.mobile.nebulax.engine.api.point.PageBackInterceptPoint;
import com.alipay.mobile.nebulax.kernel.extension.ExtensionPoint;

public abstract class BackNavigator {
    /**
     * Built once per instance from buildTagChars and interned; it is the tag for every debug log
     * here, including those from the inner callback class.
     */
    private String logTag = new String(buildTagChars(83 - 918070777 ^ 0xa3a59330)).intern();

    /**
     * MODE_DEFAULT and MODE_CONFIRM are the values setMode stores in mode; goBack2 never reads
     * mode, and only getMode exposes it.
     */
    public static int MODE_DEFAULT = 0;
    public static int MODE_CONFIRM = 1;
    protected int mode;

    private NXBridge bridge;
    protected NXView view;
    private PageBackInterceptPoint interceptPoint;

    /**
     * MODE_IDLE and MODE_BLOCKING are values for state, not mode; MODE_IDLE shares the value 0
     * with MODE_DEFAULT, but the two live in separate fields.
     */
    public static int MODE_IDLE = 0;

    public static int MODE_BLOCKING = 4;
    /**
     * Starts idle, so until setState(MODE_BLOCKING) is called every goBack2 goes straight to
     * handleBack.
     */
    private int state = MODE_IDLE;

    /**
     * Logs the given string after a built prefix, then maps it to a mode: an exact, case-sensitive
     * match with a built three-character constant gives MODE_DEFAULT, and anything else, null
     * included, gives MODE_CONFIRM.
     */
    public void setMode(String mode) {
        // Each slot is derived by XOR from a slot set earlier, so the first assignment fixes all
        // the others; moving a line above the one it reads from would read the default '\0'
        // instead.
        char[] prefix = new char[16];
        prefix[9] = (char) (0x5160 ^ 0x5108);
        prefix[7] = (char) (prefix[9] ^ 0x2a);
        prefix[3] = (char) (prefix[7] ^ 0);
        prefix[2] = (char) (prefix[7] ^ 0x36);
        prefix[14] = (char) (prefix[3] ^ 0x30);
        prefix[12] = (char) (prefix[14] ^ 0x1b);
        prefix[15] = (char) (prefix[12] ^ 0x49);
        prefix[13] = (char) (prefix[7] ^ 0x2d);
        prefix[5] = (char) (prefix[3] ^ 0x21);
        prefix[8] = (char) (prefix[13] ^ 0xa);
        prefix[1] = (char) (prefix[3] ^ 0x27);
        prefix[4] = (char) (prefix[7] ^ 0x23);
        prefix[6] = (char) (prefix[2] ^ 0x1f);
        prefix[11] = (char) (prefix[14] ^ 4);
        prefix[0] = (char) (prefix[9] ^ 0x1b);
        prefix[10] = (char) (prefix[15] ^ 0x41);
        NXLogger.d(logTag, new String(prefix).intern() + mode);
        char[] defaultMode = new char[3];
        defaultMode[0] = (char) (0xffffb372 ^ 0xffffb302);
        defaultMode[2] = (char) (defaultMode[0] ^ 0);
        defaultMode[1] = (char) (defaultMode[2] ^ 0x1f);
        // Calling equals on the built constant rather than on mode means a null argument simply
        // falls to MODE_CONFIRM instead of throwing.
        if (new String(defaultMode).intern().equals(mode)) {
            this.mode = MODE_DEFAULT;
        } else {
            this.mode = MODE_CONFIRM;
        }
    }

    /**
     * Despite the parameter name, this sets state; any value other than MODE_BLOCKING makes
     * goBack2 skip the view round trip.
     */
    public void setState(int mode) {
        this.state = mode;
    }

    /**
     * view must be non-null, because its node is read here; the interceptor is created once for
     * that node and kept for the navigator's life.
     */
    public BackNavigator(NXBridge bridge, NXView view) {
        this.bridge = bridge;
        this.view = view;
        this.interceptPoint = ExtensionPoint.as(PageBackInterceptPoint.class).node(this.view.getNode()).create();
    }

    /**
     * One shared instance per navigator; its busy flag and timestamp carry over between goBack2
     * calls, while its callback field is replaced on each send.
     */
    private BackResultCallback pendingCallback = new BackResultCallback();

    public void goBack2(GoBackCallback callback) {
        // Example: with the last send at 1000 ms, a call at 1400 ms gives 400, which is not over
        // 500, so it goes to handleBack; at 1501 ms, 501 passes. The initial timestamp of 0 lets
        // the first call pass.
        long now = System.currentTimeMillis();
        //处于阻塞状态且当前不忙，并且距离上次发送已超过500ms时，才通知视图
        boolean isBlocking = state == MODE_BLOCKING && !pendingCallback.busy;
        boolean resetState = now - pendingCallback.timestamp > 500;

        if (isBlocking && resetState) {
            char[] message = new char[26];
            message[23] = (char) (0x966 ^ 0x901);
            message[20] = (char) (message[23] ^ 0x15);
            message[19] = (char) (message[23] ^ 5);
            message[0] = (char) (message[20] ^ 1);
            message[11] = (char) (message[20] ^ 4);
            message[7] = (char) (message[23] ^ 4);
            message[9] = (char) (message[23] ^ 0x47);
            message[17] = (char) (message[23] ^ 8);
            message[15] = (char) (message[20] ^ 0x52);
            message[16] = (char) (message[11] ^ 2);
            message[4] = (char) (message[20] ^ 0x52);
            message[13] = (char) (message[0] ^ 0x1d);
            message[24] = (char) (message[11] ^ 0x13);
            message[5] = (char) (message[11] ^ 0x14);
            message[2] = (char) (message[0] ^ 0x1d);
            message[8] = (char) (message[15] ^ 0x4b);
            message[3] = (char) (message[8] ^ 0xf);
            message[14] = (char) (message[3] ^ 0x10);
            message[1] = (char) (message[4] ^ 0x45);
            message[25] = (char) (message[15] ^ 1);
            message[6] = (char) (message[23] ^ 6);
            message[18] = (char) (message[15] ^ 0);
            message[21] = (char) (message[2] ^ 7);
            message[12] = (char) (message[16] ^ 0x11);
            message[10] = (char) (message[0] ^ 0x16);
            message[22] = (char) (message[18] ^ 0x44);
            NXLogger.d(logTag, new String(message).intern());
            // busy and timestamp are set before sending, so a second back press during the wait
            // fails the check above and goes straight to handleBack.
            pendingCallback.busy = true;
            pendingCallback.timestamp = now;
            pendingCallback.setCallback(callback);
            // The request carries only an action name, built from four characters.
            ViewCallContext.Builder builder = new ViewCallContext.Builder();
            char[] action = new char[4];
            action[1] = (char) (0xffff9d20 ^ 0xffff9d41);
            action[2] = (char) (action[1] ^ 2);
            action[3] = (char) (action[2] ^ 8);
            action[0] = (char) (action[2] ^ 1);
            builder.action(new String(action).intern());
            this.sendToView(builder.build(), callback);
        } else {
            // Fallback branch: it only logs a fixed message before handing the request to the
            // subclass.
            char[] message = new char[28];
            message[27] = (char) (0xffff9375 ^ 0xffff9354);
            message[26] = (char) (message[27] ^ 0x4a);
            message[21] = (char) (message[27] ^ 0x4c);
            message[5] = (char) (message[27] ^ 0x44);
            message[4] = (char) (message[5] ^ 0x17);
            message[15] = (char) (message[5] ^ 0x15);
            message[1] = (char) (message[4] ^ 0x15);
            message[22] = (char) (message[5] ^ 0x45);
            message[20] = (char) (message[26] ^ 0x19);
            message[9] = (char) (message[26] ^ 2);
            message[14] = (char) (message[5] ^ 0x45);
            message[8] = (char) (message[4] ^ 0);
            message[2] = (char) (message[27] ^ 0x4f);
            message[23] = (char) (message[22] ^ 0x42);
            message[19] = (char) (message[1] ^ 8);
            message[12] = (char) (message[22] ^ 0x45);
            message[18] = (char) (message[9] ^ 0xf);
            message[16] = (char) (message[9] ^ 0xc);
            message[6] = (char) (message[2] ^ 0x4e);
            message[7] = (char) (message[12] ^ 7);
            message[13] = (char) (message[2] ^ 0x42);
            message[11] = (char) (message[2] ^ 9);
            message[10] = (char) (message[23] ^ 6);
            message[0] = (char) (message[6] ^ 0x49);
            message[17] = (char) (message[5] ^ 0x17);
            message[25] = (char) (message[16] ^ 6);
            message[24] = (char) (message[6] ^ 0x41);
            message[3] = (char) (message[5] ^ 0xa);
            NXLogger.d(logTag, new String(message).intern());
            this.handleBack(callback);
        }
    }

    /**
     * The interceptor is asked first; the bridge is used only when it reports that it did not take
     * the event.
     */
    private void sendToView(ViewCallContext request, final GoBackCallback callback) {
        // When the interceptor calls afterProcess, handleBack runs with the original callback
        // whatever hasProcess says.
        boolean hasOver = interceptPoint.interceptBackEvent(new GoBackCallback() {
            @Override
            public void afterProcess(boolean hasProcess) {
                handleBack(callback);
            }
        });
        if (!hasOver) {
            this.bridge.sendToView(request, pendingCallback);
        } else {
            // 返回事件已被拦截，不再等待视图回调
            pendingCallback.busy = false;
        }
    }

    /**
     * Returns whatever setMode last stored; it is 0 (MODE_DEFAULT) until setMode is called.
     */
    public int getMode() {
        return mode;
    }

    // 按种子生成日志标签的字符
    private static char[] buildTagChars(int seed) {
        // Only chars[13] reads the seed; every other slot is an XOR of a slot filled before it, so
        // a different seed shifts the whole tag.
        char[] chars = new char[25];
        chars[13] = (char) (0xffffc944 ^ seed);
        chars[4] = (char) (chars[13] ^ 0x42);
        chars[5] = (char) (chars[4] ^ 0xd);
        chars[8] = (char) (chars[4] ^ 2);
        chars[17] = (char) (chars[13] ^ 0x45);
        chars[24] = (char) (chars[5] ^ 0xc);
        chars[21] = (char) (chars[17] ^ 0xd);
        chars[16] = (char) (chars[17] ^ 8);
        chars[2] = (char) (chars[13] ^ 0x4c);
        chars[18] = (char) (chars[13] ^ 0x7e);
        chars[19] = (char) (chars[13] ^ 0x4b);
        chars[10] = (char) (chars[5] ^ 8);
        chars[11] = (char) (chars[13] ^ 0x40);
        chars[12] = (char) (chars[16] ^ 6);
        chars[3] = (char) (chars[19] ^ 0x10);
        chars[9] = (char) (chars[21] ^ 1);
        chars[1] = (char) (chars[8] ^ 0xb);
        chars[22] = (char) (chars[2] ^ 0xd);
        chars[20] = (char) (chars[11] ^ 0x1c);
        chars[7] = (char) (chars[21] ^ 0x23);
        chars[15] = (char) (chars[17] ^ 0xa);
        chars[23] = (char) (chars[2] ^ 0x10);
        chars[6] = (char) (chars[10] ^ 0x31);
        chars[0] = (char) (chars[16] ^ 0x2d);
        chars[14] = (char) (chars[2] ^ 0x20);
        return chars;
    }

    /**
     * Performs the actual back navigation. It is reached from the non-blocking branch of goBack2,
     * from the interceptor's afterProcess, and from onCallBack when the view reports that it did
     * not handle the event.
     */
    public abstract void handleBack(GoBackCallback goBackCallback);

    /**
     * Non-static inner class, so onCallBack can read logTag and call the outer handleBack.
     */
    public class BackResultCallback implements SendToViewCallback {
        //是否正在等待视图回调
        public boolean busy = false;
        /**
         * Time in milliseconds of the last send to the view; goBack2 measures the 500 ms gap from
         * it.
         */
        public long timestamp = 0;

        /**
         * The caller's callback for the request in flight; handleBack receives it when the view
         * does not handle the event.
         */
        public GoBackCallback callback;

        public void setCallback(GoBackCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onCallBack(SendToViewResult result) {
            // Cleared first so a later goBack2 can send again, subject to the 500 ms gap.
            busy = false;
            boolean handled = false;
            // First key, seven characters; getBoolean defaults to false, so a missing key counts
            // as not handled.
            char[] firstKey = new char[7];
            firstKey[0] = (char) (0xffffcb44 ^ 0xffffcb34);
            firstKey[3] = (char) (firstKey[0] ^ 6);
            firstKey[4] = (char) (firstKey[0] ^ 0x15);
            firstKey[5] = (char) (firstKey[4] ^ 0xb);
            firstKey[6] = (char) (firstKey[3] ^ 2);
            firstKey[1] = (char) (firstKey[6] ^ 6);
            firstKey[2] = (char) (firstKey[4] ^ 0);
            if (JSONUtils.getBoolean(result.jsonObject, new String(firstKey).intern(), false)) {
                handled = true;
            } else {
                // The second key is checked only when the first is not true; either one being true
                // marks the event handled.
                JSONObject jsonObject = result.jsonObject;
                char[] secondKey = new char[9];
                secondKey[7] = (char) (0xffff82ee ^ 0xffff828b);
                secondKey[2] = (char) (secondKey[7] ^ 0);
                secondKey[8] = (char) (secondKey[2] ^ 1);
                secondKey[0] = (char) (secondKey[7] ^ 0x15);
                secondKey[6] = (char) (secondKey[7] ^ 0x11);
                secondKey[4] = (char) (secondKey[0] ^ 0x15);
                secondKey[5] = (char) (secondKey[6] ^ 0x1a);
                secondKey[3] = (char) (secondKey[0] ^ 6);
                secondKey[1] = (char) (secondKey[6] ^ 6);
                if (JSONUtils.getBoolean(jsonObject, new String(secondKey).intern(), false)) {
                    handled = true;
                }
            }

            // The log line is this prefix followed by the handled flag, true or false.
            char[] prefix = new char[19];
            prefix[13] = (char) (0xe94 ^ 0xef1);
            prefix[1] = (char) (prefix[13] ^ 4);
            prefix[10] = (char) (prefix[1] ^ 0x41);
            prefix[16] = (char) (prefix[10] ^ 0x4e);
            prefix[0] = (char) (prefix[10] ^ 0x42);
            prefix[9] = (char) (prefix[16] ^ 0x1a);
            prefix[8] = (char) (prefix[9] ^ 0x1a);
            prefix[15] = (char) (prefix[9] ^ 0x11);
            prefix[12] = (char) (prefix[15] ^ 0x17);
            prefix[14] = (char) (prefix[13] ^ 0x13);
            prefix[4] = (char) (prefix[13] ^ 0x45);
            prefix[6] = (char) (prefix[1] ^ 0x17);
            prefix[5] = (char) (prefix[0] ^ 7);
            prefix[7] = (char) (prefix[4] ^ 0x45);
            prefix[2] = (char) (prefix[5] ^ 6);
            prefix[18] = (char) (prefix[10] ^ 0);
            prefix[17] = (char) (prefix[6] ^ 2);
            prefix[3] = (char) (prefix[15] ^ 0xe);
            prefix[11] = (char) (prefix[4] ^ 0x50);
            NXLogger.d(logTag, new String(prefix).intern() + handled);
            // When the view did not handle the event, fall back to the subclass; when it did,
            // nothing in this method invokes the callback.
            if (!handled) {
                handleBack(callback);
            }
        }
    }

}
