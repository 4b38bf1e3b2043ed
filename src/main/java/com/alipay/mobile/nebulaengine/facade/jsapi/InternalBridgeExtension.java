/*
 * Exposes bridge actions that page scripts can call: showing, hiding or toggling the soft
 * keyboard, sending a synthetic tap to the internal view, setting a worker id, inserting a script,
 * reloading the page, and an action that only logs. Each action takes what it needs (activity,
 * internal view, InternalProcessor) from the BaseInfoQuery passed to it, so the class keeps no
 * state between calls. Methods marked AutoCallback return their BridgeResponse. setServiceWorkerID
 * and insertJS return void and must call sendBridgeResponse on their BridgeCallback exactly once
 * on every path. Every log tag, log message, error text and system-service name is built at run
 * time from char arrays chained by XOR, either inline or through the private xorDecodeChars
 * helpers at the end of the class.
 */
package com.alipay.mobile.nebulaengine.facade.jsapi;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.bridge.extension.BridgeCallback;
import com.alipay.mobile.nebulax.engine.api.bridge.extension.BridgeResponse;
import com.alipay.mobile.nebulax.engine.api.bridge.extension.annotation.BindingBaseInfoQuery;
import com.alipay.mobile.nebulax.engine.api.bridge.extension.annotation.BindingCallback;
import com.alipay.mobile.nebulax.engine.api.bridge.extension.annotation.BindingParam;
import com.alipay.mobile.nebulax.engine.api.bridge.model.BaseInfoQuery;
import com.alipay.mobile.nebulax.engine.api.bridge.model.InternalProcessor;
import com.alipay.mobile.nebulax.engine.api.worker.WorkerProxy;
import com.alipay.mobile.nebulax.engine.bridge.response2.worker.WorkerProxyImpl;
import com.alipay.mobile.nebulax.engine.common.support.DebugChecker;
import com.alipay.mobile.nebulax.kernel.annotation.ActionFilter;
import com.alipay.mobile.nebulax.kernel.annotation.AutoCallback;
import com.alipay.mobile.nebulax.kernel.annotation.ThreadType;
import com.alipay.mobile.nebulax.kernel.extension.bridge.BridgeExtension;
import com.alipay.mobile.nebulax.kernel.security.Permission;

/**
 * Implements BridgeExtension. Besides the action methods it only overrides permit, onInitialized
 * and onFinalized, and its only field is the static TAG constant.
 */
public class InternalBridgeExtension implements BridgeExtension {
    /**
     * Each action method declares its own local String TAG, which shadows this field. Every
     * NXLogger call inside the methods therefore uses the tag built in that method, never this
     * constant.
     */
    public static final String TAG = "NebulaXEngine.InternalBridgeExtension";

    /**
     * Shows or hides the keyboard for the internal view and returns SUCCESS, or returns Error code
     * 2. Both show and show2 bind the parameter named "show": the boolean picks the direction, and
     * the String copy is only tested with TextUtils.isEmpty. A null or empty value takes the error
     * branch whatever the boolean holds.
     */
    @ActionFilter
    @AutoCallback
    @ThreadType(ThreadType.Policy.UI)
    public BridgeResponse showSoftInput(@BindingParam("show") boolean show, @BindingParam("show") String show2, @BindingBaseInfoQuery BaseInfoQuery baseInfoQuery) {
        
        char[] serviceNameChars = new char[12];
        // The seed XORs two int constants whose upper 16 bits are both 0xffff, so those bits
        // cancel. The cast to char then keeps only the low 16 bits.
        serviceNameChars[7] = (char) (0xffffc966 ^ 0xffffc903);
        serviceNameChars[10] = (char) (serviceNameChars[7] ^ 0xa);
        serviceNameChars[6] = (char) (serviceNameChars[10] ^ 2);
        serviceNameChars[11] = (char) (serviceNameChars[7] ^ 1);
        serviceNameChars[0] = (char) (serviceNameChars[10] ^ 6);
        serviceNameChars[2] = (char) (serviceNameChars[11] ^ 0x14);
        serviceNameChars[9] = (char) (serviceNameChars[6] ^ 5);
        serviceNameChars[4] = (char) (serviceNameChars[11] ^ 0x10);
        serviceNameChars[1] = (char) (serviceNameChars[2] ^ 0x1e);
        serviceNameChars[5] = (char) (serviceNameChars[2] ^ 0x2f);
        serviceNameChars[3] = (char) (serviceNameChars[9] ^ 0x1d);
        serviceNameChars[8] = (char) (serviceNameChars[3] ^ 1);
        // getSystemService returns null for a name it does not recognize. The name built above
        // must therefore resolve to the service that yields an InputMethodManager, or the imm
        // calls below throw NullPointerException.
        InputMethodManager imm = (InputMethodManager) baseInfoQuery.getActivity().getSystemService(new String(serviceNameChars).intern());
        View view = baseInfoQuery.getInternalView();
        // Local tag from xorDecodeCharsK. In the key expression Java binds binary minus tighter
        // than ^, so the subtraction runs first and its result is XORed with the hex constant. The
        // helper uses only the low 16 bits of that key.
        String TAG = new String(xorDecodeCharsK(-105 - 1776010444 ^ 0xbb6c72d0)).intern();
        // TextUtils.isEmpty is true for both null and "", so this block runs only when the caller
        // sent a non-empty value for "show".
        if (!TextUtils.isEmpty(show2)) {
            if (show) {
                // Flag 2 equals the framework constant InputMethodManager.SHOW_FORCED. The request
                // targets the internal view fetched above, not whichever view currently holds
                // focus.
                imm.showSoftInput(view, 2);
                // Debug text for the show case, 20 chars chained from a single seed. It is built
                // only in this branch and after the keyboard call, so the log records that the
                // request was issued, not that the keyboard appeared.
                char[] logChars = new char[20];
                logChars[7] = (char) (0x2e86 ^ 0x2ef2);
                logChars[2] = (char) (logChars[7] ^ 0x1b);
                logChars[9] = (char) (logChars[2] ^ 1);
                logChars[0] = (char) (logChars[2] ^ 0x1c);
                logChars[13] = (char) (logChars[9] ^ 0x4e);
                logChars[14] = (char) (logChars[9] ^ 0x4e);
                logChars[5] = (char) (logChars[9] ^ 1);
                logChars[4] = (char) (logChars[9] ^ 0x3d);
                logChars[1] = (char) (logChars[7] ^ 0x1c);
                logChars[8] = (char) (logChars[2] ^ 0x26);
                logChars[12] = (char) (logChars[5] ^ 0x1b);
                logChars[3] = (char) (logChars[5] ^ 0x18);
                logChars[16] = (char) (logChars[5] ^ 7);
                logChars[15] = (char) (logChars[3] ^ 4);
                logChars[18] = (char) (logChars[7] ^ 3);
                logChars[17] = (char) (logChars[4] ^ 0x3c);
                logChars[10] = (char) (logChars[2] ^ 0x1f);
                logChars[6] = (char) (logChars[3] ^ 0x11);
                logChars[11] = (char) (logChars[0] ^ 6);
                // XOR with 0 copies logChars[13], so slots 19 and 13 always hold the same char.
                // Changing the seed or the chain above changes both together.
                logChars[19] = (char) (logChars[13] ^ 0);
                NXLogger.d(TAG, new String(logChars).intern());
            } else {
                // Hiding uses the window token of the same internal view with flags 0, so neither
                // hide-only-if flag applies. getWindowToken is read at call time and is null while
                // the view is not attached to a window.
                imm.hideSoftInputFromWindow(view == null ? null : view.getWindowToken(), 0);
                // Debug text for the hide case, also 20 chars. Its seed and chain are independent
                // of the show-case array, so editing one never changes the other.
                char[] logChars = new char[20];
                logChars[19] = (char) (0xfffff23a ^ 0xfffff21a);
                logChars[1] = (char) (logChars[19] ^ 0x48);
                logChars[6] = (char) (logChars[19] ^ 0x46);
                logChars[0] = (char) (logChars[1] ^ 0x1b);
                logChars[3] = (char) (logChars[1] ^ 0x1f);
                logChars[10] = (char) (logChars[6] ^ 0x16);
                logChars[7] = (char) (logChars[19] ^ 0x54);
                logChars[18] = (char) (logChars[10] ^ 0x15);
                logChars[13] = (char) (logChars[7] ^ 0x54);
                logChars[16] = (char) (logChars[7] ^ 0x1d);
                logChars[5] = (char) (logChars[16] ^ 6);
                logChars[15] = (char) (logChars[18] ^ 0xd);
                logChars[14] = (char) (logChars[7] ^ 0x54);
                logChars[4] = (char) (logChars[7] ^ 0x27);
                logChars[12] = (char) (logChars[1] ^ 0x1c);
                logChars[9] = (char) (logChars[4] ^ 0x3d);
                logChars[11] = (char) (logChars[12] ^ 1);
                logChars[17] = (char) (logChars[12] ^ 0x10);
                logChars[8] = (char) (logChars[16] ^ 0x20);
                logChars[2] = (char) (logChars[4] ^ 0x3c);
                NXLogger.d(TAG, new String(logChars).intern());
            }
            
            // Both keyboard directions share this success return. The error path below is reached
            // only when show2 was null or empty.
            return BridgeResponse.SUCCESS;
        }
        
        // Builds a 55-char message that is logged at error level through NXLogger.e. The text
        // returned to the caller is a separate 26-char array with its own seed, so the log and the
        // response text can differ.
        char[] logChars = new char[55];
        logChars[19] = (char) (0xfffffff9 ^ 0xffffff8e);
        logChars[41] = (char) (logChars[19] ^ 0x1f);
        logChars[45] = (char) (logChars[41] ^ 0x1b);
        logChars[24] = (char) (logChars[19] ^ 0x12);
        logChars[8] = (char) (logChars[24] ^ 9);
        logChars[12] = (char) (logChars[8] ^ 0x1c);
        logChars[1] = (char) (logChars[45] ^ 0x1c);
        logChars[4] = (char) (logChars[24] ^ 0x16);
        logChars[26] = (char) (logChars[45] ^ 0x53);
        logChars[2] = (char) (logChars[12] ^ 5);
        logChars[14] = (char) (logChars[24] ^ 6);
        logChars[16] = (char) (logChars[8] ^ 0xa);
        logChars[34] = (char) (logChars[16] ^ 9);
        logChars[36] = (char) (logChars[24] ^ 0x45);
        logChars[37] = (char) (logChars[26] ^ 0x54);
        logChars[5] = (char) (logChars[24] ^ 0xd);
        // XOR with 0 makes slot 49 an exact copy of slot 26. Every other slot here also traces
        // back through the chain to the seed in slot 19, which must be written first.
        logChars[49] = (char) (logChars[26] ^ 0);
        logChars[22] = (char) (logChars[14] ^ 0x17);
        logChars[15] = (char) (logChars[36] ^ 0x49);
        logChars[23] = (char) (logChars[16] ^ 0xe);
        logChars[29] = (char) (logChars[8] ^ 0x4c);
        logChars[51] = (char) (logChars[2] ^ 0x1b);
        logChars[0] = (char) (logChars[36] ^ 0x59);
        logChars[13] = (char) (logChars[45] ^ 0x16);
        logChars[33] = (char) (logChars[19] ^ 0x19);
        logChars[40] = (char) (logChars[19] ^ 4);
        logChars[28] = (char) (logChars[24] ^ 0xa);
        logChars[52] = (char) (logChars[45] ^ 3);
        logChars[30] = (char) (logChars[19] ^ 0x18);
        logChars[20] = (char) (logChars[33] ^ 6);
        logChars[38] = (char) (logChars[5] ^ 7);
        logChars[39] = (char) (logChars[5] ^ 0x48);
        logChars[25] = (char) (logChars[28] ^ 0x1d);
        logChars[17] = (char) (logChars[26] ^ 0x59);
        logChars[27] = (char) (logChars[39] ^ 0x54);
        logChars[53] = (char) (logChars[27] ^ 1);
        logChars[11] = (char) (logChars[27] ^ 7);
        logChars[18] = (char) (logChars[11] ^ 0x53);
        logChars[47] = (char) (logChars[40] ^ 0x15);
        logChars[31] = (char) (logChars[11] ^ 1);
        logChars[54] = (char) (logChars[16] ^ 0x12);
        logChars[44] = (char) (logChars[5] ^ 0x48);
        logChars[43] = (char) (logChars[15] ^ 0x1e);
        logChars[32] = (char) (logChars[45] ^ 0x53);
        logChars[21] = (char) (logChars[32] ^ 0x45);
        logChars[46] = (char) (logChars[2] ^ 0x1a);
        logChars[10] = (char) (logChars[36] ^ 0);
        logChars[50] = (char) (logChars[25] ^ 0x1b);
        logChars[3] = (char) (logChars[5] ^ 0x48);
        logChars[48] = (char) (logChars[46] ^ 0x1b);
        logChars[6] = (char) (logChars[11] ^ 0x1c);
        logChars[42] = (char) (logChars[15] ^ 6);
        logChars[7] = (char) (logChars[52] ^ 5);
        logChars[35] = (char) (logChars[21] ^ 0x11);
        logChars[9] = (char) (logChars[36] ^ 0x44);
        NXLogger.e(TAG, new String(logChars).intern());
        // This 26-char text becomes the message of Error code 2, the only response other than
        // SUCCESS that this method returns.
        char[] errorChars = new char[26];
        errorChars[16] = (char) (0x79a5 ^ 0x79cd);
        errorChars[12] = (char) (errorChars[16] ^ 0x1c);
        errorChars[21] = (char) (errorChars[16] ^ 3);
        errorChars[18] = (char) (errorChars[16] ^ 0x1f);
        errorChars[19] = (char) (errorChars[16] ^ 0x4a);
        errorChars[15] = (char) (errorChars[21] ^ 0x18);
        errorChars[8] = (char) (errorChars[16] ^ 0x1c);
        errorChars[14] = (char) (errorChars[8] ^ 0x56);
        errorChars[0] = (char) (errorChars[19] ^ 0x47);
        errorChars[20] = (char) (errorChars[8] ^ 0x54);
        errorChars[2] = (char) (errorChars[19] ^ 0x50);
        errorChars[22] = (char) (errorChars[20] ^ 0x45);
        errorChars[13] = (char) (errorChars[16] ^ 0x48);
        errorChars[24] = (char) (errorChars[22] ^ 0x45);
        errorChars[17] = (char) (errorChars[14] ^ 0x4d);
        errorChars[7] = (char) (errorChars[24] ^ 0x4f);
        errorChars[5] = (char) (errorChars[16] ^ 0x48);
        errorChars[3] = (char) (errorChars[14] ^ 0x4d);
        errorChars[23] = (char) (errorChars[13] ^ 0x59);
        errorChars[4] = (char) (errorChars[0] ^ 0x17);
        errorChars[9] = (char) (errorChars[22] ^ 0x45);
        errorChars[1] = (char) (errorChars[15] ^ 1);
        errorChars[25] = (char) (errorChars[8] ^ 0x54);
        errorChars[11] = (char) (errorChars[18] ^ 0x12);
        errorChars[6] = (char) (errorChars[15] ^ 0x1d);
        errorChars[10] = (char) (errorChars[1] ^ 1);
        // intern returns the pooled canonical instance, so repeated failures hand out the same
        // String object rather than a new one each time.
        return new BridgeResponse.Error(2, new String(errorChars).intern());
    }

    /**
     * Flips the keyboard state through toggleSoftInput without reading any bridge parameter, then
     * logs and returns SUCCESS. Unlike showSoftInput it never reads the internal view; it needs
     * only the activity to fetch the system service.
     */
    @ActionFilter
    @AutoCallback
    @ThreadType(ThreadType.Policy.UI)
    public BridgeResponse toggleSoftInput(@BindingBaseInfoQuery BaseInfoQuery baseInfoQuery) {
        
        // The 12-char service name is built from its own seed and chain, independent of the array
        // in showSoftInput. As there, the result must name the service whose object can be cast to
        // InputMethodManager.
        char[] serviceNameChars = new char[12];
        serviceNameChars[5] = (char) (0xffffd185 ^ 0xffffd1da);
        serviceNameChars[2] = (char) (serviceNameChars[5] ^ 0x2f);
        serviceNameChars[0] = (char) (serviceNameChars[2] ^ 0x19);
        serviceNameChars[11] = (char) (serviceNameChars[0] ^ 0xd);
        serviceNameChars[8] = (char) (serviceNameChars[11] ^ 0x10);
        serviceNameChars[6] = (char) (serviceNameChars[2] ^ 0x1d);
        serviceNameChars[3] = (char) (serviceNameChars[8] ^ 1);
        serviceNameChars[4] = (char) (serviceNameChars[5] ^ 0x2b);
        serviceNameChars[1] = (char) (serviceNameChars[3] ^ 0x1b);
        serviceNameChars[10] = (char) (serviceNameChars[2] ^ 0x1f);
        serviceNameChars[7] = (char) (serviceNameChars[10] ^ 0xa);
        serviceNameChars[9] = (char) (serviceNameChars[3] ^ 0x1d);
        InputMethodManager imm = (InputMethodManager) baseInfoQuery.getActivity().getSystemService(new String(serviceNameChars).intern());
        // showFlags 0 and hideFlags 2; 2 equals the framework constant
        // InputMethodManager.HIDE_NOT_ALWAYS. The call reverses whatever state the keyboard is in,
        // so the caller cannot choose the direction through this action.
        imm.toggleSoftInput(0, 2);
        
        // Tag from xorDecodeCharsE. As in the other key expressions, the minus is evaluated before
        // ^, and only the low 16 bits of the result reach the helper's seed slot.
        String TAG = new String(xorDecodeCharsE(-113 - 291365215 ^ 0xeff0baea)).intern();
        // A 24-char debug text is logged after the toggle request, so it records only that
        // toggleSoftInput was called.
        char[] logChars = new char[24];
        logChars[22] = (char) (0x7472 ^ 0x7401);
        logChars[2] = (char) (logChars[22] ^ 0x14);
        logChars[14] = (char) (logChars[22] ^ 7);
        logChars[4] = (char) (logChars[2] ^ 0xb);
        logChars[9] = (char) (logChars[2] ^ 0x13);
        logChars[3] = (char) (logChars[14] ^ 0x13);
        logChars[20] = (char) (logChars[9] ^ 0x11);
        logChars[11] = (char) (logChars[9] ^ 0x1a);
        logChars[21] = (char) (logChars[2] ^ 0x14);
        logChars[13] = (char) (logChars[2] ^ 0x12);
        logChars[19] = (char) (logChars[14] ^ 0x17);
        logChars[10] = (char) (logChars[4] ^ 0x25);
        logChars[6] = (char) (logChars[4] ^ 0x3f);
        logChars[18] = (char) (logChars[6] ^ 0x30);
        logChars[5] = (char) (logChars[6] ^ 0x36);
        logChars[1] = (char) (logChars[6] ^ 0x3c);
        logChars[0] = (char) (logChars[18] ^ 0x17);
        logChars[17] = (char) (logChars[20] ^ 0x10);
        logChars[16] = (char) (logChars[19] ^ 0x10);
        logChars[15] = (char) (logChars[14] ^ 0x54);
        logChars[8] = (char) (logChars[20] ^ 3);
        logChars[23] = (char) (logChars[0] ^ 0x54);
        logChars[7] = (char) (logChars[16] ^ 0x1c);
        logChars[12] = (char) (logChars[21] ^ 3);
        NXLogger.d(TAG, new String(logChars).intern());
        // toggleSoftInput returns nothing, so SUCCESS here means only that the request was issued;
        // the method has no failure return.
        return BridgeResponse.SUCCESS;
        
        
    }

    /**
     * 模拟点击事件
     */
    @ActionFilter
    @AutoCallback
    @ThreadType(ThreadType.Policy.UI)
    public BridgeResponse inputFocus4Android(@BindingBaseInfoQuery BaseInfoQuery baseInfoQuery, @BindingParam("coordinateX") String coordinateX, @BindingParam("coordinateY") String coordinateY) {
        
        // The internal view is fetched first. When it is null the method only logs and still
        // returns SUCCESS, so the response does not tell the caller whether a tap was delivered.
        View v = baseInfoQuery.getInternalView();
        // Tag from xorDecodeCharsF. Subtracting a negative constant adds it; int arithmetic wraps
        // on overflow, and only the low 16 bits of the key affect the chars either way.
        String TAG = new String(xorDecodeCharsF(775249519 - -1025555678 - 63)).intern();

        if (v == null) {
            
            // Null-view branch: the logged text comes from xorDecodeCharsA. No coordinate parsing
            // happens here, so malformed coordinates go unreported in this case.
            NXLogger.d(TAG, new String(xorDecodeCharsA(33 - 413203100 ^ 0xa8f5d35c)).intern());
            return BridgeResponse.SUCCESS;
        } else {
            
            // The raw coordinates are logged before parsing: a 2-char prefix from xorDecodeCharsH,
            // then coordinateX, a 4-char separator from xorDecodeCharsB, then coordinateY. String
            // concatenation turns a null coordinate into the text "null", so this line is written
            // even for input that fails to parse.
            String prefix = new String(xorDecodeCharsH((0x2117bf70 ^ 0x5808f5f6) + 79)).intern();
            char[] separatorChars = xorDecodeCharsB(-83 - 1590601705 ^ 0xd4790000);
            NXLogger.d(TAG, prefix + coordinateX + new String(separatorChars).intern() + coordinateY);
            try {
                // Float.valueOf turns text such as "120.5" into 120.5f. A null value throws
                // NullPointerException and text such as "abc" throws NumberFormatException; both
                // are caught below and answered with INVALID_PARAM. The values are used as given,
                // with no scaling.
                float x = Float.valueOf(coordinateX);
                float y = Float.valueOf(coordinateY);
                // Both events share one downTime, and the up event's eventTime is 300 ms later.
                // With uptimeMillis at 5000, the down event is stamped 5000/5000 and the up event
                // 5000/5300, so the view sees a press held for 300 ms even though both are
                // dispatched back to back.
                long currentTime = SystemClock.uptimeMillis();
                // obtain with metaState 0 builds single-pointer events at (x, y). ACTION_DOWN has
                // to reach the view before ACTION_UP, since an up event without a preceding down
                // does not form a click.
                final MotionEvent eventDown = MotionEvent.obtain(currentTime, currentTime, MotionEvent.ACTION_DOWN, x, y, 0);
                final MotionEvent eventUp = MotionEvent.obtain(currentTime + 300, currentTime + 300, MotionEvent.ACTION_UP, x, y, 0);
                v.dispatchTouchEvent(eventDown);
                v.dispatchTouchEvent(eventUp);
                // MotionEvent instances come from a shared pool. They are recycled only after both
                // dispatches are done and must not be used after these calls.
                eventDown.recycle();
                eventUp.recycle();
                return BridgeResponse.SUCCESS;
            } catch (Throwable e) {
                NXLogger.e(TAG, new String(xorDecodeCharsC(410337992 - -1033538386 + 82)).intern(), e);
                return BridgeResponse.INVALID_PARAM;
            }
            
        }
        
    }

    /**
     * Takes no input and has no effect beyond one debug log of a fixed 52-char message; it always
     * returns SUCCESS. It carries no ThreadType annotation, while the keyboard and tap actions,
     * which touch views, carry the UI one.
     */
    @AutoCallback
    @ActionFilter
    public BridgeResponse setGestureBack() {
        // Tag from xorDecodeCharsJ. Here the parentheses make the XOR run before the subtraction,
        // the reverse of the order in the other key expressions.
        String TAG = new String(xorDecodeCharsJ((0x75cf2a67 ^ 0x4d93a6e) - 19)).intern();
        // The 52-char message is seeded in slot 0 from the XOR of two hex constants. Each later
        // line reads a slot written earlier, so the assignments cannot be reordered freely.
        char[] logChars = new char[52];
        logChars[0] = (char) (0x4e50 ^ 0x4e04);
        logChars[10] = (char) (logChars[0] ^ 0x74);
        logChars[50] = (char) (logChars[10] ^ 0x63);
        logChars[32] = (char) (logChars[50] ^ 0x25);
        logChars[51] = (char) (logChars[10] ^ 0x6b);
        logChars[45] = (char) (logChars[50] ^ 0x11);
        logChars[42] = (char) (logChars[32] ^ 0x35);
        logChars[43] = (char) (logChars[45] ^ 6);
        logChars[33] = (char) (logChars[50] ^ 0x2c);
        logChars[24] = (char) (logChars[32] ^ 8);
        logChars[37] = (char) (logChars[0] ^ 0x11);
        logChars[30] = (char) (logChars[10] ^ 0x4e);
        logChars[11] = (char) (logChars[10] ^ 0x45);
        logChars[25] = (char) (logChars[43] ^ 0x20);
        logChars[39] = (char) (logChars[37] ^ 0x1a);
        logChars[22] = (char) (logChars[30] ^ 3);
        logChars[38] = (char) (logChars[24] ^ 0x3a);
        logChars[49] = (char) (logChars[10] ^ 0x61);
        logChars[23] = (char) (logChars[22] ^ 8);
        logChars[36] = (char) (logChars[11] ^ 0x36);
        logChars[14] = (char) (logChars[39] ^ 0x2b);
        logChars[47] = (char) (logChars[49] ^ 0x1e);
        logChars[16] = (char) (logChars[33] ^ 0x4f);
        logChars[19] = (char) (logChars[47] ^ 0x2f);
        logChars[34] = (char) (logChars[24] ^ 0x1c);
        logChars[27] = (char) (logChars[42] ^ 0x27);
        logChars[41] = (char) (logChars[34] ^ 0x37);
        logChars[5] = (char) (logChars[30] ^ 7);
        logChars[15] = (char) (logChars[32] ^ 0x1f);
        logChars[35] = (char) (logChars[36] ^ 0x73);
        logChars[9] = (char) (logChars[27] ^ 0x1a);
        logChars[31] = (char) (logChars[38] ^ 0x74);
        logChars[20] = (char) (logChars[31] ^ 0x4c);
        logChars[21] = (char) (logChars[0] ^ 0x31);
        logChars[3] = (char) (logChars[11] ^ 0x16);
        logChars[7] = (char) (logChars[39] ^ 0x7f);
        logChars[44] = (char) (logChars[20] ^ 0x39);
        logChars[48] = (char) (logChars[19] ^ 0x32);
        logChars[6] = (char) (logChars[36] ^ 0x20);
        logChars[2] = (char) (logChars[32] ^ 0xf);
        logChars[40] = (char) (logChars[42] ^ 0x14);
        logChars[26] = (char) (logChars[30] ^ 0xf);
        logChars[18] = (char) (logChars[25] ^ 0x19);
        logChars[13] = (char) (logChars[48] ^ 0x32);
        logChars[8] = (char) (logChars[44] ^ 0x34);
        logChars[46] = (char) (logChars[16] ^ 0x65);
        logChars[28] = (char) (logChars[40] ^ 0x2e);
        logChars[1] = (char) (logChars[45] ^ 0x3a);
        logChars[29] = (char) (logChars[9] ^ 1);
        logChars[12] = (char) (logChars[49] ^ 0x2c);
        logChars[17] = (char) (logChars[12] ^ 4);
        logChars[4] = (char) (logChars[9] ^ 0x4e);
        NXLogger.d(TAG, new String(logChars).intern());
        return BridgeResponse.SUCCESS;
        
    }

    /**
     * Installs a new WorkerProxyImpl carrying the given id on the page's InternalProcessor.
     * Without AutoCallback the method returns nothing, so each of its three paths sends exactly
     * one response and stops: code 5 when there is no processor, code 5 when the id is empty, and
     * SUCCESS once the worker is installed.
     */
    @ActionFilter("setServiceWorkerID")
    public void setServiceWorkerID(@BindingBaseInfoQuery BaseInfoQuery baseInfoQuery, @BindingCallback BridgeCallback callback, @BindingParam("id") String workerID) {
        
        // The processor is read before any check. The tag from xorDecodeCharsI is built on every
        // path because all three paths log with it.
        InternalProcessor nebulaXKernel = baseInfoQuery.getInternalProcessor();
        String TAG = new String(xorDecodeCharsI(997294619 + 110280683 + 0)).intern();
        if (nebulaXKernel == null) {
            
            // A 44-char text used twice, as the debug log and as the error message, so the caller
            // and the log show identical wording.
            char[] errorChars = new char[44];
            errorChars[31] = (char) (0x2881 ^ 0x28e4);
            errorChars[33] = (char) (errorChars[31] ^ 0x16);
            errorChars[34] = (char) (errorChars[31] ^ 0xa);
            errorChars[21] = (char) (errorChars[31] ^ 0x11);
            errorChars[18] = (char) (errorChars[31] ^ 0x45);
            errorChars[43] = (char) (errorChars[34] ^ 3);
            errorChars[5] = (char) (errorChars[43] ^ 0x1e);
            errorChars[42] = (char) (errorChars[21] ^ 0x18);
            errorChars[35] = (char) (errorChars[18] ^ 0x52);
            errorChars[0] = (char) (errorChars[35] ^ 1);
            errorChars[41] = (char) (errorChars[21] ^ 1);
            errorChars[22] = (char) (errorChars[42] ^ 9);
            errorChars[26] = (char) (errorChars[35] ^ 0x1e);
            errorChars[30] = (char) (errorChars[22] ^ 6);
            errorChars[16] = (char) (errorChars[30] ^ 0x2a);
            errorChars[37] = (char) (errorChars[16] ^ 0x20);
            errorChars[28] = (char) (errorChars[33] ^ 1);
            errorChars[29] = (char) (errorChars[18] ^ 0x4f);
            errorChars[27] = (char) (errorChars[16] ^ 0x19);
            errorChars[25] = (char) (errorChars[37] ^ 8);
            errorChars[36] = (char) (errorChars[26] ^ 0x4c);
            errorChars[2] = (char) (errorChars[28] ^ 6);
            errorChars[23] = (char) (errorChars[16] ^ 0x3b);
            errorChars[6] = (char) (errorChars[22] ^ 0x13);
            errorChars[9] = (char) (errorChars[37] ^ 0xc);
            errorChars[19] = (char) (errorChars[26] ^ 5);
            errorChars[8] = (char) (errorChars[2] ^ 0x17);
            errorChars[7] = (char) (errorChars[34] ^ 6);
            errorChars[32] = (char) (errorChars[2] ^ 7);
            errorChars[4] = (char) (errorChars[42] ^ 9);
            errorChars[11] = (char) (errorChars[35] ^ 0x1d);
            errorChars[39] = (char) (errorChars[5] ^ 0x52);
            errorChars[15] = (char) (errorChars[7] ^ 0x1b);
            errorChars[38] = (char) (errorChars[33] ^ 0);
            errorChars[17] = (char) (errorChars[6] ^ 0x32);
            errorChars[10] = (char) (errorChars[35] ^ 0x25);
            errorChars[12] = (char) (errorChars[36] ^ 0x52);
            errorChars[13] = (char) (errorChars[2] ^ 0x1f);
            errorChars[40] = (char) (errorChars[22] ^ 0xb);
            errorChars[1] = (char) (errorChars[15] ^ 0x17);
            errorChars[20] = (char) (errorChars[16] ^ 0x27);
            errorChars[24] = (char) (errorChars[12] ^ 0x1c);
            errorChars[3] = (char) (errorChars[18] ^ 0x73);
            errorChars[14] = (char) (errorChars[16] ^ 0x2c);
            String error = new String(errorChars).intern();
            NXLogger.d(TAG, error);
            // The error is sent after logging and followed by return, so nothing below runs
            // without a processor.
            callback.sendBridgeResponse(new BridgeResponse.Error(5, error));
            return;
        }
        
        // Null and "" are both rejected. An id made only of spaces passes, because
        // TextUtils.isEmpty does not trim.
        if (TextUtils.isEmpty(workerID)) {
            // In this branch the logged text (36 chars) and the message sent back (33 chars) are
            // different strings, unlike the missing-processor branch, where one string serves
            // both.
            char[] logChars = new char[36];
            logChars[10] = (char) (0xffff902b ^ 0xffff907c);
            logChars[17] = (char) (logChars[10] ^ 0x13);
            logChars[12] = (char) (logChars[10] ^ 0x25);
            logChars[21] = (char) (logChars[10] ^ 0x25);
            logChars[32] = (char) (logChars[17] ^ 0x2a);
            logChars[30] = (char) (logChars[17] ^ 0x37);
            logChars[28] = (char) (logChars[32] ^ 0x4e);
            logChars[26] = (char) (logChars[21] ^ 0x16);
            logChars[13] = (char) (logChars[12] ^ 0x19);
            logChars[14] = (char) (logChars[30] ^ 0x16);
            logChars[24] = (char) (logChars[30] ^ 1);
            logChars[7] = (char) (logChars[32] ^ 7);
            logChars[15] = (char) (logChars[32] ^ 0x1c);
            logChars[19] = (char) (logChars[26] ^ 0x13);
            logChars[3] = (char) (logChars[28] ^ 0x73);
            logChars[8] = (char) (logChars[10] ^ 0x34);
            logChars[9] = (char) (logChars[24] ^ 0x17);
            logChars[33] = (char) (logChars[14] ^ 0x10);
            logChars[1] = (char) (logChars[28] ^ 0x45);
            logChars[20] = (char) (logChars[8] ^ 0xc);
            logChars[34] = (char) (logChars[26] ^ 8);
            logChars[0] = (char) (logChars[10] ^ 0x24);
            logChars[2] = (char) (logChars[9] ^ 0x11);
            logChars[25] = (char) (logChars[3] ^ 0x1a);
            logChars[31] = (char) (logChars[21] ^ 0x52);
            logChars[22] = (char) (logChars[31] ^ 0x4b);
            logChars[16] = (char) (logChars[33] ^ 0x3c);
            logChars[4] = (char) (logChars[13] ^ 0xe);
            logChars[35] = (char) (logChars[3] ^ 0x3f);
            logChars[23] = (char) (logChars[1] ^ 0);
            logChars[27] = (char) (logChars[15] ^ 0x52);
            logChars[11] = (char) (logChars[19] ^ 0x18);
            logChars[5] = (char) (logChars[16] ^ 0x3b);
            logChars[29] = (char) (logChars[28] ^ 0x49);
            logChars[18] = (char) (logChars[12] ^ 0x52);
            logChars[6] = (char) (logChars[19] ^ 1);
            NXLogger.d(TAG, new String(logChars).intern());
            char[] errorChars = new char[33];
            errorChars[25] = (char) (0x4ed3 ^ 0x4ef3);
            errorChars[1] = (char) (errorChars[25] ^ 0x45);
            errorChars[31] = (char) (errorChars[25] ^ 0x4c);
            errorChars[13] = (char) (errorChars[25] ^ 0x4b);
            errorChars[0] = (char) (errorChars[25] ^ 0x53);
            errorChars[6] = (char) (errorChars[1] ^ 0x13);
            errorChars[9] = (char) (errorChars[0] ^ 0x16);
            errorChars[11] = (char) (errorChars[1] ^ 0xa);
            errorChars[5] = (char) (errorChars[11] ^ 0x1d);
            errorChars[12] = (char) (errorChars[11] ^ 0x1d);
            errorChars[2] = (char) (errorChars[25] ^ 0x54);
            errorChars[28] = (char) (errorChars[11] ^ 0x4f);
            errorChars[7] = (char) (errorChars[25] ^ 0x49);
            errorChars[20] = (char) (errorChars[7] ^ 6);
            errorChars[18] = (char) (errorChars[28] ^ 0);
            errorChars[32] = (char) (errorChars[18] ^ 0x4c);
            errorChars[8] = (char) (errorChars[6] ^ 0x15);
            errorChars[23] = (char) (errorChars[1] ^ 0x2c);
            errorChars[27] = (char) (errorChars[6] ^ 5);
            errorChars[10] = (char) (errorChars[25] ^ 0x77);
            errorChars[17] = (char) (errorChars[0] ^ 0x37);
            errorChars[22] = (char) (errorChars[18] ^ 0x4b);
            errorChars[24] = (char) (errorChars[12] ^ 0x16);
            errorChars[19] = (char) (errorChars[13] ^ 0x1c);
            errorChars[3] = (char) (errorChars[13] ^ 0x38);
            errorChars[4] = (char) (errorChars[1] ^ 0);
            errorChars[30] = (char) (errorChars[7] ^ 0x1c);
            errorChars[21] = (char) (errorChars[18] ^ 0x52);
            errorChars[26] = (char) (errorChars[11] ^ 6);
            errorChars[15] = (char) (errorChars[31] ^ 0x1e);
            errorChars[14] = (char) (errorChars[3] ^ 0x36);
            errorChars[16] = (char) (errorChars[27] ^ 0x3a);
            errorChars[29] = (char) (errorChars[1] ^ 0xb);
            callback.sendBridgeResponse(new BridgeResponse.Error(5, new String(errorChars).intern()));
            return;
        }
        
        // A new WorkerProxyImpl is created on every call, and its id is set before it is handed to
        // setWorkerProxy. The processor therefore never receives this proxy without an id.
        WorkerProxy worker = new WorkerProxyImpl();
        worker.setWorkerId(workerID);
        nebulaXKernel.setWorkerProxy(worker);
        // Success is sent before the log text below is built, so the caller is answered before any
        // logging work happens.
        callback.sendBridgeResponse(BridgeResponse.SUCCESS);
        // A 27-char log prefix is followed directly by workerID, so the log records which id was
        // installed.
        char[] logChars = new char[27];
        logChars[16] = (char) (0x1e5d ^ 0x1e3e);
        logChars[11] = (char) (logChars[16] ^ 0x30);
        logChars[15] = (char) (logChars[11] ^ 0x3a);
        logChars[23] = (char) (logChars[15] ^ 0x1b);
        logChars[5] = (char) (logChars[11] ^ 0x20);
        logChars[19] = (char) (logChars[5] ^ 0x1c);
        logChars[24] = (char) (logChars[11] ^ 0x1a);
        logChars[1] = (char) (logChars[5] ^ 6);
        logChars[20] = (char) (logChars[19] ^ 0x1d);
        logChars[14] = (char) (logChars[1] ^ 3);
        logChars[0] = (char) (logChars[19] ^ 0x1c);
        logChars[17] = (char) (logChars[1] ^ 0x10);
        logChars[10] = (char) (logChars[20] ^ 6);
        logChars[21] = (char) (logChars[20] ^ 0x19);
        logChars[12] = (char) (logChars[21] ^ 0xe);
        logChars[18] = (char) (logChars[12] ^ 0x32);
        logChars[6] = (char) (logChars[1] ^ 6);
        logChars[4] = (char) (logChars[17] ^ 0);
        logChars[13] = (char) (logChars[19] ^ 0x1d);
        logChars[25] = (char) (logChars[15] ^ 0x2d);
        logChars[3] = (char) (logChars[1] ^ 0x16);
        logChars[22] = (char) (logChars[15] ^ 0xc);
        logChars[9] = (char) (logChars[20] ^ 0x17);
        logChars[2] = (char) (logChars[22] ^ 6);
        logChars[7] = (char) (logChars[6] ^ 0x53);
        logChars[8] = (char) (logChars[16] ^ 0x10);
        logChars[26] = (char) (logChars[22] ^ 0x45);
        NXLogger.d(TAG, new String(logChars).intern() + workerID);
    }

    /**
     * Passes jsUrl to InternalProcessor.insertJS only when a processor exists and
     * DebugChecker.isDebuggable() is true; each refusal sends error code 5 carrying the same text
     * it logs. jsUrl itself is never checked, so null or empty values reach insertJS unchanged.
     * There is no ThreadType annotation here.
     */
    @ActionFilter("insertJS")
    public void insertJS( @BindingBaseInfoQuery BaseInfoQuery baseInfoQuery, @BindingCallback BridgeCallback callback, @BindingParam("jsUrl") String jsUrl) {
        
        InternalProcessor nebulaXKernel = baseInfoQuery.getInternalProcessor();
        // Tag from xorDecodeCharsG, built before the checks because all three paths log with it.
        String TAG = new String(xorDecodeCharsG((0x386967e5 ^ 0x254af4b5) + 62)).intern();
        if (nebulaXKernel == null) {
            
            // A 25-char text for the missing-processor case, logged and then sent as the message
            // of error code 5.
            char[] errorChars = new char[25];
            errorChars[24] = (char) (0x148f ^ 0x14e3);
            errorChars[14] = (char) (errorChars[24] ^ 0x1f);
            errorChars[22] = (char) (errorChars[24] ^ 0x19);
            errorChars[0] = (char) (errorChars[14] ^ 0x1a);
            errorChars[10] = (char) (errorChars[0] ^ 6);
            errorChars[2] = (char) (errorChars[0] ^ 0x1d);
            errorChars[8] = (char) (errorChars[24] ^ 0x3c);
            errorChars[3] = (char) (errorChars[14] ^ 0x16);
            errorChars[21] = (char) (errorChars[24] ^ 2);
            errorChars[23] = (char) (errorChars[3] ^ 9);
            errorChars[17] = (char) (errorChars[22] ^ 0x55);
            errorChars[9] = (char) (errorChars[23] ^ 0x1e);
            errorChars[7] = (char) (errorChars[23] ^ 0);
            errorChars[16] = (char) (errorChars[8] ^ 0x22);
            errorChars[15] = (char) (errorChars[23] ^ 3);
            errorChars[13] = (char) (errorChars[14] ^ 0);
            errorChars[6] = (char) (errorChars[13] ^ 0x12);
            errorChars[11] = (char) (errorChars[23] ^ 0xf);
            errorChars[18] = (char) (errorChars[7] ^ 5);
            errorChars[20] = (char) (errorChars[22] ^ 0x55);
            errorChars[19] = (char) (errorChars[3] ^ 0x16);
            errorChars[12] = (char) (errorChars[24] ^ 9);
            errorChars[5] = (char) (errorChars[3] ^ 0xb);
            errorChars[1] = (char) (errorChars[21] ^ 0);
            errorChars[4] = (char) (errorChars[7] ^ 0x1e);
            String error = new String(errorChars).intern();
            NXLogger.d(TAG, error);
            callback.sendBridgeResponse(new BridgeResponse.Error(5, error));
            return;
        }
        
        // Debug gate: in a build that is not debuggable the method stops here. The 32-char text
        // built below is both logged and sent back with code 5.
        if (!DebugChecker.isDebuggable()) {
            char[] errorChars = new char[32];
            errorChars[8] = (char) (0xffff82a5 ^ 0xffff8285);
            errorChars[27] = (char) (errorChars[8] ^ 0x47);
            errorChars[18] = (char) (errorChars[27] ^ 0x10);
            errorChars[25] = (char) (errorChars[27] ^ 5);
            errorChars[23] = (char) (errorChars[8] ^ 0x44);
            errorChars[1] = (char) (errorChars[23] ^ 0xa);
            errorChars[31] = (char) (errorChars[23] ^ 0x14);
            errorChars[29] = (char) (errorChars[31] ^ 0x11);
            errorChars[0] = (char) (errorChars[1] ^ 7);
            errorChars[28] = (char) (errorChars[29] ^ 0x41);
            errorChars[14] = (char) (errorChars[0] ^ 8);
            errorChars[12] = (char) (errorChars[28] ^ 0x59);
            errorChars[5] = (char) (errorChars[28] ^ 0x54);
            errorChars[16] = (char) (errorChars[29] ^ 0xd);
            errorChars[13] = (char) (errorChars[8] ^ 0);
            errorChars[6] = (char) (errorChars[0] ^ 0x23);
            errorChars[15] = (char) (errorChars[18] ^ 0x1b);
            errorChars[10] = (char) (errorChars[15] ^ 2);
            errorChars[20] = (char) (errorChars[15] ^ 5);
            errorChars[17] = (char) (errorChars[10] ^ 1);
            errorChars[11] = (char) (errorChars[27] ^ 0xb);
            errorChars[21] = (char) (errorChars[14] ^ 0xf);
            errorChars[22] = (char) (errorChars[18] ^ 0x57);
            errorChars[4] = (char) (errorChars[23] ^ 0x16);
            errorChars[30] = (char) (errorChars[14] ^ 0x11);
            errorChars[24] = (char) (errorChars[12] ^ 0x1c);
            errorChars[26] = (char) (errorChars[11] ^ 0x19);
            errorChars[9] = (char) (errorChars[21] ^ 1);
            errorChars[2] = (char) (errorChars[22] ^ 0x53);
            errorChars[3] = (char) (errorChars[0] ^ 0xc);
            errorChars[7] = (char) (errorChars[15] ^ 0x3f);
            errorChars[19] = (char) (errorChars[31] ^ 0x50);
            String error = new String(errorChars).intern();
            NXLogger.d(TAG, error);
            callback.sendBridgeResponse(new BridgeResponse.Error(5, error)); //js插入仅在DevMode下可行
            return;
        }
        
        // An 8-char log prefix is followed by the script URL. It is logged right before the
        // insertion, so the URL is recorded whatever insertJS then does.
        char[] prefixChars = new char[8];
        prefixChars[7] = (char) (0xffffba50 ^ 0xffffba70);
        prefixChars[2] = (char) (prefixChars[7] ^ 0x75);
        prefixChars[6] = (char) (prefixChars[2] ^ 0x68);
        prefixChars[5] = (char) (prefixChars[6] ^ 0x1d);
        prefixChars[4] = (char) (prefixChars[7] ^ 0x4c);
        prefixChars[3] = (char) (prefixChars[6] ^ 0x4f);
        prefixChars[1] = (char) (prefixChars[3] ^ 1);
        prefixChars[0] = (char) (prefixChars[3] ^ 0x18);
        NXLogger.d(TAG, new String(prefixChars).intern() + jsUrl);
        // SUCCESS is sent only after insertJS returns, and it is the last step on this path.
        nebulaXKernel.insertJS(jsUrl);
        callback.sendBridgeResponse(BridgeResponse.SUCCESS);
        
    }

    /**
     * Reloads the page through the InternalProcessor and returns SUCCESS, or returns error code 5
     * when no processor is available. The tag and error text are built only on that failure path,
     * so a normal reload does no string work.
     */
    @ActionFilter
    @AutoCallback
    @ThreadType(ThreadType.Policy.UI)
    public BridgeResponse h5PageReload(@BindingBaseInfoQuery BaseInfoQuery baseInfoQuery) {

        
        InternalProcessor nebulaXKernel = baseInfoQuery.getInternalProcessor();
        if (nebulaXKernel == null) {
            
            // Tag from xorDecodeCharsD. The key is a plain subtraction chain evaluated left to
            // right.
            String TAG = new String(xorDecodeCharsD(1515927500 - 1358742596 - 45)).intern();
            // A 25-char failure text, logged and used as the Error message.
            char[] errorChars = new char[25];
            errorChars[4] = (char) (0xffffe7ed ^ 0xffffe79f);
            errorChars[22] = (char) (errorChars[4] ^ 7);
            errorChars[21] = (char) (errorChars[4] ^ 0x1c);
            errorChars[6] = (char) (errorChars[21] ^ 0xf);
            errorChars[15] = (char) (errorChars[6] ^ 0xe);
            errorChars[14] = (char) (errorChars[6] ^ 0x12);
            errorChars[16] = (char) (errorChars[21] ^ 0x1c);
            errorChars[0] = (char) (errorChars[15] ^ 6);
            errorChars[17] = (char) (errorChars[0] ^ 0x49);
            errorChars[9] = (char) (errorChars[6] ^ 0x13);
            errorChars[18] = (char) (errorChars[15] ^ 6);
            errorChars[19] = (char) (errorChars[21] ^ 0x1d);
            errorChars[8] = (char) (errorChars[16] ^ 0x22);
            errorChars[10] = (char) (errorChars[8] ^ 0x3f);
            errorChars[13] = (char) (errorChars[8] ^ 0x23);
            errorChars[11] = (char) (errorChars[17] ^ 0x43);
            errorChars[23] = (char) (errorChars[10] ^ 3);
            errorChars[1] = (char) (errorChars[23] ^ 2);
            errorChars[20] = (char) (errorChars[23] ^ 0x4c);
            errorChars[24] = (char) (errorChars[21] ^ 2);
            errorChars[3] = (char) (errorChars[20] ^ 0x45);
            errorChars[2] = (char) (errorChars[16] ^ 6);
            errorChars[5] = (char) (errorChars[18] ^ 7);
            errorChars[12] = (char) (errorChars[6] ^ 4);
            errorChars[7] = (char) (errorChars[1] ^ 2);
            String error = new String(errorChars).intern();
            NXLogger.d(TAG, error);
            return new BridgeResponse.Error(5, error);
        }
        
        // SUCCESS only means reload was called; this method does not observe the load that
        // follows.
        nebulaXKernel.reload();
        return BridgeResponse.SUCCESS;
        
    }

    /**
     * Returns null instead of a Permission object; how a null result is handled is up to the code
     * that calls permit.
     */
    @Override
    public Permission permit() {
        return null;
    }

    /**
     * Nothing to set up: the class keeps no instance fields, so each action works only from the
     * arguments of its own call.
     */
    @Override
    public void onInitialized() {

        
    }

    /**
     * Nothing to release, for the same reason: no resource outlives a single action call.
     */
    @Override
    public void onFinalized() {

        
    }
    /**
     * Each helper builds one string from an int key. The seed slot is a fixed constant XORed with
     * the key and cast to char, keeping the low 16 bits, and every other slot XORs an earlier slot
     * with a constant. Every char therefore carries the same key bits: flipping bit 0 of the key
     * flips bit 0 of every char. Fills 38 slots for the null-view log in inputFocus4Android.
     */
    private static char[] xorDecodeCharsA(int key) {
        char[] chars = new char[38];
        chars[11] = (char) ((-10600 ^ key));
        chars[27] = (char) ((chars[11] ^ 40));
        chars[37] = (char) ((chars[27] ^ 5));
        chars[36] = (char) ((chars[27] ^ 5));
        chars[1] = (char) ((chars[36] ^ 2));
        chars[30] = (char) ((chars[1] ^ 78));
        chars[25] = (char) ((chars[11] ^ 35));
        chars[29] = (char) ((chars[36] ^ 27));
        chars[9] = (char) ((chars[27] ^ 26));
        chars[8] = (char) ((chars[30] ^ 85));
        chars[21] = (char) ((chars[30] ^ 65));
        chars[26] = (char) ((chars[27] ^ 63));
        chars[35] = (char) ((chars[36] ^ 25));
        chars[17] = (char) ((chars[1] ^ 10));
        chars[14] = (char) ((chars[36] ^ 30));
        chars[22] = (char) ((chars[21] ^ 13));
        chars[5] = (char) ((chars[11] ^ 7));
        chars[15] = (char) ((chars[14] ^ 29));
        chars[32] = (char) ((chars[9] ^ 78));
        chars[2] = (char) ((chars[27] ^ 25));
        chars[0] = (char) ((chars[22] ^ 5));
        chars[16] = (char) ((chars[9] ^ 26));
        chars[10] = (char) ((chars[17] ^ 80));
        chars[28] = (char) ((chars[36] ^ 9));
        chars[24] = (char) ((chars[25] ^ 7));
        chars[20] = (char) ((chars[17] ^ 1));
        chars[33] = (char) ((chars[16] ^ 73));
        chars[34] = (char) ((chars[37] ^ 2));
        chars[7] = (char) ((chars[2] ^ 19));
        chars[4] = (char) ((chars[10] ^ 64));
        chars[12] = (char) ((chars[9] ^ 29));
        chars[23] = (char) ((chars[35] ^ 34));
        chars[6] = (char) ((chars[30] ^ 79));
        chars[13] = (char) ((chars[10] ^ 80));
        chars[3] = (char) ((chars[35] ^ 0));
        chars[18] = (char) ((chars[4] ^ 84));
        chars[19] = (char) ((chars[1] ^ 28));
        chars[31] = (char) ((chars[1] ^ 83));
        return chars;
    }

    /**
     * Four chars, filled from slot 3 down to slot 0, each from the slot just written. Used as the
     * separator between the two coordinates in the tap log.
     */
    private static char[] xorDecodeCharsB(int key) {
        char[] chars = new char[4];
        chars[3] = (char) ((22500 ^ key));
        chars[2] = (char) ((chars[3] ^ 89));
        chars[1] = (char) ((chars[2] ^ 89));
        chars[0] = (char) ((chars[1] ^ 12));
        return chars;
    }

    /**
     * A 29-char text for the exception log in inputFocus4Android. chars[19] must be assigned
     * first, because every other slot derives from it directly or through other slots.
     */
    private static char[] xorDecodeCharsC(int key) {
        char[] chars = new char[29];
        chars[19] = (char) ((-12791 ^ key));
        chars[6] = (char) ((chars[19] ^ 10));
        chars[21] = (char) ((chars[6] ^ 12));
        chars[20] = (char) ((chars[6] ^ 23));
        chars[24] = (char) ((chars[20] ^ 12));
        chars[15] = (char) ((chars[6] ^ 0));
        chars[12] = (char) ((chars[24] ^ 26));
        chars[8] = (char) ((chars[6] ^ 26));
        chars[4] = (char) ((chars[15] ^ 27));
        chars[18] = (char) ((chars[24] ^ 84));
        chars[11] = (char) ((chars[19] ^ 36));
        chars[26] = (char) ((chars[20] ^ 23));
        chars[3] = (char) ((chars[6] ^ 26));
        chars[28] = (char) ((chars[26] ^ 79));
        chars[25] = (char) ((chars[18] ^ 73));
        chars[27] = (char) ((chars[6] ^ 1));
        chars[9] = (char) ((chars[19] ^ 22));
        chars[1] = (char) ((chars[8] ^ 27));
        chars[14] = (char) ((chars[11] ^ 51));
        chars[17] = (char) ((chars[8] ^ 17));
        chars[22] = (char) ((chars[25] ^ 12));
        chars[7] = (char) ((chars[14] ^ 17));
        chars[2] = (char) ((chars[15] ^ 31));
        chars[13] = (char) ((chars[8] ^ 17));
        chars[5] = (char) ((chars[7] ^ 37));
        chars[23] = (char) ((chars[14] ^ 2));
        chars[0] = (char) ((chars[15] ^ 6));
        chars[16] = (char) ((chars[28] ^ 73));
        chars[10] = (char) ((chars[18] ^ 20));
        return chars;
    }

    /**
     * An instance method, though it reads no instance state. Builds the 37-char tag used only on
     * the failure path of h5PageReload.
     */
    private char[] xorDecodeCharsD(int key) {
        char[] chars = new char[37];
        chars[1] = (char) ((29502 ^ key));
        chars[10] = (char) ((chars[1] ^ 12));
        chars[14] = (char) ((chars[1] ^ 44));
        chars[24] = (char) ((chars[1] ^ 12));
        chars[12] = (char) ((chars[10] ^ 12));
        chars[16] = (char) ((chars[12] ^ 17));
        chars[25] = (char) ((chars[10] ^ 13));
        chars[3] = (char) ((chars[24] ^ 28));
        chars[5] = (char) ((chars[24] ^ 8));
        chars[18] = (char) ((chars[1] ^ 23));
        chars[11] = (char) ((chars[10] ^ 7));
        chars[9] = (char) ((chars[25] ^ 3));
        chars[26] = (char) ((chars[14] ^ 46));
        chars[34] = (char) ((chars[14] ^ 32));
        chars[20] = (char) ((chars[10] ^ 8));
        chars[36] = (char) ((chars[11] ^ 0));
        chars[21] = (char) ((chars[5] ^ 13));
        chars[28] = (char) ((chars[1] ^ 32));
        chars[0] = (char) ((chars[16] ^ 58));
        chars[35] = (char) ((chars[1] ^ 10));
        chars[2] = (char) ((chars[36] ^ 12));
        chars[8] = (char) ((chars[24] ^ 7));
        chars[30] = (char) ((chars[2] ^ 22));
        chars[22] = (char) ((chars[14] ^ 11));
        chars[33] = (char) ((chars[24] ^ 26));
        chars[17] = (char) ((chars[11] ^ 11));
        chars[7] = (char) ((chars[14] ^ 12));
        chars[31] = (char) ((chars[36] ^ 11));
        chars[15] = (char) ((chars[12] ^ 11));
        chars[23] = (char) ((chars[26] ^ 21));
        chars[19] = (char) ((chars[25] ^ 10));
        chars[6] = (char) ((chars[15] ^ 54));
        chars[13] = (char) ((chars[33] ^ 93));
        chars[27] = (char) ((chars[3] ^ 16));
        chars[29] = (char) ((chars[30] ^ 12));
        chars[32] = (char) ((chars[29] ^ 22));
        chars[4] = (char) ((chars[9] ^ 11));
        return chars;
    }

    /**
     * A 37-char tag for toggleSoftInput with the same structure: one keyed seed slot, then
     * dependent XORs. A line such as chars[32] = chars[19] ^ 0 copies the seed slot, so those two
     * chars always match.
     */
    private char[] xorDecodeCharsE(int key) {
        char[] chars = new char[37];
        chars[19] = (char) ((-23372 ^ key));
        chars[1] = (char) ((chars[19] ^ 11));
        chars[24] = (char) ((chars[1] ^ 12));
        chars[14] = (char) ((chars[19] ^ 39));
        chars[13] = (char) ((chars[19] ^ 64));
        chars[17] = (char) ((chars[1] ^ 0));
        chars[34] = (char) ((chars[1] ^ 12));
        chars[23] = (char) ((chars[13] ^ 92));
        chars[9] = (char) ((chars[24] ^ 14));
        chars[29] = (char) ((chars[24] ^ 17));
        chars[15] = (char) ((chars[29] ^ 22));
        chars[26] = (char) ((chars[34] ^ 14));
        chars[32] = (char) ((chars[19] ^ 0));
        chars[30] = (char) ((chars[15] ^ 26));
        chars[5] = (char) ((chars[26] ^ 6));
        chars[18] = (char) ((chars[9] ^ 21));
        chars[11] = (char) ((chars[9] ^ 9));
        chars[12] = (char) ((chars[15] ^ 11));
        chars[8] = (char) ((chars[18] ^ 28));
        chars[31] = (char) ((chars[5] ^ 4));
        chars[7] = (char) ((chars[18] ^ 55));
        chars[6] = (char) ((chars[18] ^ 42));
        chars[22] = (char) ((chars[17] ^ 39));
        chars[10] = (char) ((chars[18] ^ 27));
        chars[33] = (char) ((chars[8] ^ 29));
        chars[20] = (char) ((chars[5] ^ 0));
        chars[25] = (char) ((chars[26] ^ 3));
        chars[4] = (char) ((chars[13] ^ 66));
        chars[0] = (char) ((chars[24] ^ 39));
        chars[2] = (char) ((chars[19] ^ 12));
        chars[21] = (char) ((chars[33] ^ 31));
        chars[27] = (char) ((chars[25] ^ 1));
        chars[16] = (char) ((chars[7] ^ 49));
        chars[28] = (char) ((chars[16] ^ 49));
        chars[3] = (char) ((chars[30] ^ 1));
        chars[36] = (char) ((chars[11] ^ 0));
        chars[35] = (char) ((chars[19] ^ 1));
        return chars;
    }

    /**
     * A static helper for the 37-char tag of inputFocus4Android. It has its own seed constant and
     * key, independent of the other 37-slot helpers.
     */
    private static char[] xorDecodeCharsF(int key) {
        char[] chars = new char[37];
        chars[12] = (char) ((7019 ^ key));
        chars[26] = (char) ((chars[12] ^ 2));
        chars[5] = (char) ((chars[26] ^ 6));
        chars[36] = (char) ((chars[12] ^ 11));
        chars[15] = (char) ((chars[36] ^ 0));
        chars[24] = (char) ((chars[15] ^ 7));
        chars[23] = (char) ((chars[5] ^ 19));
        chars[18] = (char) ((chars[26] ^ 21));
        chars[14] = (char) ((chars[15] ^ 39));
        chars[16] = (char) ((chars[24] ^ 29));
        chars[33] = (char) ((chars[14] ^ 58));
        chars[32] = (char) ((chars[26] ^ 9));
        chars[34] = (char) ((chars[24] ^ 0));
        chars[3] = (char) ((chars[24] ^ 28));
        chars[19] = (char) ((chars[16] ^ 26));
        chars[4] = (char) ((chars[19] ^ 2));
        chars[30] = (char) ((chars[14] ^ 61));
        chars[17] = (char) ((chars[32] ^ 11));
        chars[29] = (char) ((chars[34] ^ 17));
        chars[20] = (char) ((chars[19] ^ 15));
        chars[22] = (char) ((chars[32] ^ 44));
        chars[35] = (char) ((chars[26] ^ 8));
        chars[21] = (char) ((chars[24] ^ 5));
        chars[6] = (char) ((chars[26] ^ 63));
        chars[0] = (char) ((chars[16] ^ 58));
        chars[7] = (char) ((chars[4] ^ 41));
        chars[11] = (char) ((chars[26] ^ 9));
        chars[27] = (char) ((chars[33] ^ 22));
        chars[1] = (char) ((chars[23] ^ 23));
        chars[10] = (char) ((chars[14] ^ 32));
        chars[28] = (char) ((chars[4] ^ 41));
        chars[8] = (char) ((chars[21] ^ 2));
        chars[9] = (char) ((chars[22] ^ 37));
        chars[2] = (char) ((chars[17] ^ 7));
        chars[25] = (char) ((chars[16] ^ 16));
        chars[31] = (char) ((chars[17] ^ 0));
        chars[13] = (char) ((chars[18] ^ 92));
        return chars;
    }

    /**
     * A 37-char tag for insertJS, seeded in slot 20. A change to any line alters every slot that
     * reads from it further down.
     */
    private char[] xorDecodeCharsG(int key) {
        char[] chars = new char[37];
        chars[20] = (char) ((-27665 ^ key));
        chars[11] = (char) ((chars[20] ^ 15));
        chars[5] = (char) ((chars[11] ^ 15));
        chars[17] = (char) ((chars[5] ^ 4));
        chars[9] = (char) ((chars[17] ^ 2));
        chars[33] = (char) ((chars[9] ^ 20));
        chars[28] = (char) ((chars[33] ^ 54));
        chars[35] = (char) ((chars[33] ^ 28));
        chars[4] = (char) ((chars[20] ^ 13));
        chars[25] = (char) ((chars[9] ^ 3));
        chars[32] = (char) ((chars[35] ^ 1));
        chars[18] = (char) ((chars[17] ^ 23));
        chars[8] = (char) ((chars[20] ^ 15));
        chars[36] = (char) ((chars[18] ^ 28));
        chars[12] = (char) ((chars[36] ^ 11));
        chars[14] = (char) ((chars[11] ^ 39));
        chars[24] = (char) ((chars[33] ^ 26));
        chars[3] = (char) ((chars[20] ^ 20));
        chars[23] = (char) ((chars[17] ^ 23));
        chars[34] = (char) ((chars[14] ^ 32));
        chars[10] = (char) ((chars[17] ^ 12));
        chars[1] = (char) ((chars[35] ^ 10));
        chars[22] = (char) ((chars[5] ^ 35));
        chars[27] = (char) ((chars[28] ^ 32));
        chars[31] = (char) ((chars[32] ^ 11));
        chars[29] = (char) ((chars[12] ^ 29));
        chars[6] = (char) ((chars[3] ^ 45));
        chars[0] = (char) ((chars[18] ^ 60));
        chars[26] = (char) ((chars[1] ^ 2));
        chars[15] = (char) ((chars[8] ^ 0));
        chars[13] = (char) ((chars[17] ^ 75));
        chars[30] = (char) ((chars[8] ^ 26));
        chars[19] = (char) ((chars[30] ^ 26));
        chars[2] = (char) ((chars[13] ^ 76));
        chars[16] = (char) ((chars[36] ^ 26));
        chars[21] = (char) ((chars[13] ^ 66));
        chars[7] = (char) ((chars[2] ^ 39));
        return chars;
    }

    /**
     * Two chars: chars[1] comes from the key and chars[0] from chars[1]. Used as the prefix before
     * coordinateX in the tap log.
     */
    private static char[] xorDecodeCharsH(int key) {
        char[] chars = new char[2];
        chars[1] = (char) ((19189 ^ key));
        chars[0] = (char) ((chars[1] ^ 88));
        return chars;
    }

    /**
     * A 37-char tag for setServiceWorkerID. Its key is the sum of two positive constants plus 0,
     * and only its low 16 bits matter.
     */
    private char[] xorDecodeCharsI(int key) {
        char[] chars = new char[37];
        chars[21] = (char) ((17002 ^ key));
        chars[17] = (char) ((chars[21] ^ 9));
        chars[27] = (char) ((chars[17] ^ 0));
        chars[16] = (char) ((chars[21] ^ 24));
        chars[6] = (char) ((chars[17] ^ 61));
        chars[25] = (char) ((chars[21] ^ 8));
        chars[7] = (char) ((chars[17] ^ 32));
        chars[20] = (char) ((chars[16] ^ 21));
        chars[8] = (char) ((chars[27] ^ 11));
        chars[19] = (char) ((chars[16] ^ 26));
        chars[3] = (char) ((chars[17] ^ 16));
        chars[31] = (char) ((chars[21] ^ 9));
        chars[22] = (char) ((chars[16] ^ 54));
        chars[32] = (char) ((chars[6] ^ 54));
        chars[26] = (char) ((chars[8] ^ 9));
        chars[23] = (char) ((chars[6] ^ 42));
        chars[11] = (char) ((chars[21] ^ 2));
        chars[29] = (char) ((chars[16] ^ 12));
        chars[28] = (char) ((chars[21] ^ 41));
        chars[34] = (char) ((chars[27] ^ 12));
        chars[18] = (char) ((chars[22] ^ 48));
        chars[30] = (char) ((chars[31] ^ 17));
        chars[33] = (char) ((chars[20] ^ 18));
        chars[1] = (char) ((chars[22] ^ 39));
        chars[35] = (char) ((chars[29] ^ 23));
        chars[14] = (char) ((chars[27] ^ 44));
        chars[10] = (char) ((chars[19] ^ 7));
        chars[13] = (char) ((chars[1] ^ 75));
        chars[9] = (char) ((chars[27] ^ 2));
        chars[0] = (char) ((chars[21] ^ 34));
        chars[4] = (char) ((chars[9] ^ 11));
        chars[36] = (char) ((chars[0] ^ 32));
        chars[12] = (char) ((chars[31] ^ 0));
        chars[24] = (char) ((chars[20] ^ 8));
        chars[5] = (char) ((chars[27] ^ 4));
        chars[2] = (char) ((chars[20] ^ 3));
        chars[15] = (char) ((chars[11] ^ 0));
        return chars;
    }

    /**
     * A 37-char tag for setGestureBack, seeded in slot 5. chars[8] and chars[28] are both tied to
     * chars[19], so they move together when the seed changes.
     */
    private char[] xorDecodeCharsJ(int key) {
        char[] chars = new char[37];
        chars[5] = (char) ((3991 ^ key));
        chars[30] = (char) ((chars[5] ^ 21));
        chars[12] = (char) ((chars[30] ^ 17));
        chars[14] = (char) ((chars[5] ^ 40));
        chars[20] = (char) ((chars[14] ^ 40));
        chars[22] = (char) ((chars[20] ^ 35));
        chars[7] = (char) ((chars[14] ^ 12));
        chars[34] = (char) ((chars[5] ^ 8));
        chars[31] = (char) ((chars[5] ^ 4));
        chars[2] = (char) ((chars[34] ^ 11));
        chars[29] = (char) ((chars[31] ^ 29));
        chars[3] = (char) ((chars[31] ^ 16));
        chars[21] = (char) ((chars[14] ^ 37));
        chars[11] = (char) ((chars[30] ^ 26));
        chars[19] = (char) ((chars[5] ^ 15));
        chars[25] = (char) ((chars[34] ^ 13));
        chars[24] = (char) ((chars[12] ^ 12));
        chars[27] = (char) ((chars[11] ^ 11));
        chars[33] = (char) ((chars[19] ^ 29));
        chars[16] = (char) ((chars[3] ^ 1));
        chars[4] = (char) ((chars[24] ^ 5));
        chars[0] = (char) ((chars[21] ^ 34));
        chars[28] = (char) ((chars[19] ^ 43));
        chars[1] = (char) ((chars[19] ^ 11));
        chars[18] = (char) ((chars[4] ^ 30));
        chars[8] = (char) ((chars[28] ^ 43));
        chars[9] = (char) ((chars[14] ^ 46));
        chars[35] = (char) ((chars[3] ^ 26));
        chars[23] = (char) ((chars[9] ^ 21));
        chars[15] = (char) ((chars[18] ^ 28));
        chars[6] = (char) ((chars[0] ^ 22));
        chars[26] = (char) ((chars[3] ^ 18));
        chars[13] = (char) ((chars[6] ^ 118));
        chars[32] = (char) ((chars[31] ^ 11));
        chars[10] = (char) ((chars[4] ^ 5));
        chars[36] = (char) ((chars[2] ^ 12));
        chars[17] = (char) ((chars[20] ^ 4));
        return chars;
    }

    /**
     * A 37-char tag for showSoftInput, following the same rule of seed first, then chain.
     * chars[17] = chars[27] ^ 0 simply copies an earlier slot.
     */
    private char[] xorDecodeCharsK(int key) {
        char[] chars = new char[37];
        chars[31] = (char) ((18558 ^ key));
        chars[8] = (char) ((chars[31] ^ 11));
        chars[27] = (char) ((chars[8] ^ 11));
        chars[10] = (char) ((chars[27] ^ 12));
        chars[2] = (char) ((chars[31] ^ 7));
        chars[9] = (char) ((chars[2] ^ 5));
        chars[34] = (char) ((chars[31] ^ 12));
        chars[17] = (char) ((chars[27] ^ 0));
        chars[14] = (char) ((chars[9] ^ 46));
        chars[25] = (char) ((chars[9] ^ 3));
        chars[21] = (char) ((chars[9] ^ 11));
        chars[18] = (char) ((chars[31] ^ 23));
        chars[11] = (char) ((chars[17] ^ 11));
        chars[4] = (char) ((chars[18] ^ 30));
        chars[5] = (char) ((chars[10] ^ 8));
        chars[0] = (char) ((chars[21] ^ 34));
        chars[32] = (char) ((chars[18] ^ 28));
        chars[30] = (char) ((chars[25] ^ 16));
        chars[7] = (char) ((chars[11] ^ 43));
        chars[13] = (char) ((chars[17] ^ 75));
        chars[1] = (char) ((chars[8] ^ 11));
        chars[6] = (char) ((chars[30] ^ 44));
        chars[29] = (char) ((chars[7] ^ 61));
        chars[22] = (char) ((chars[11] ^ 44));
        chars[3] = (char) ((chars[17] ^ 16));
        chars[26] = (char) ((chars[1] ^ 2));
        chars[35] = (char) ((chars[26] ^ 8));
        chars[19] = (char) ((chars[35] ^ 1));
        chars[24] = (char) ((chars[7] ^ 44));
        chars[33] = (char) ((chars[30] ^ 7));
        chars[16] = (char) ((chars[26] ^ 19));
        chars[28] = (char) ((chars[18] ^ 55));
        chars[15] = (char) ((chars[26] ^ 9));
        chars[23] = (char) ((chars[3] ^ 7));
        chars[20] = (char) ((chars[29] ^ 25));
        chars[12] = (char) ((chars[7] ^ 32));
        chars[36] = (char) ((chars[35] ^ 1));
        return chars;
    }
}
