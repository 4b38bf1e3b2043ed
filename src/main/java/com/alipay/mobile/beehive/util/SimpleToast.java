/*
 * Wraps AUToast helpers so callers can build and show toasts from a resource id or text, passing a
 * height percentage and gravity through. The showToastWithSuper path sends Activity contexts to
 * AUToast's Activity-based display and any other context to a plain system toast after logging an
 * error. Any Throwable becomes a false result instead of propagating.
 */
package com.alipay.mobile.beehive.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.alipay.mobile.antui.basic.AUToast;
import com.alipay.mobile.antui.utils.AuiLogger;

@SuppressLint({"ShowToast"})
public class SimpleToast {

    // Delegates straight to AUToast.checkOp with the given operation code and adds no logic of its
    // own.
    public static int checkOp(Context context, int op) {
        return AUToast.checkOp(context, op);
    }

    // Resolves the string resource through the context's resources, then builds the toast with a
    // height percent of 0, so it follows the same path as the text overload.
    public static Toast makeToast(Context context, int resId, int duration) {
        return makeToast(context, 0, context.getResources().getText(resId), duration);
    }

    public static Toast makeToast(Context context, int resId, int duration, int gravity) {
        return makeToast(context, resId, context.getResources().getText(duration), gravity);
    }

    // Both other makeToast overloads and showSysToast end here. The returned Toast is not shown
    // yet, which is why showSysToast calls show itself.
    public static Toast makeToast(Context context, int heightPercent, CharSequence msg, int gravity) {
        return AUToast.makeToast(context, heightPercent, msg, gravity);
    }

    public static Toast showSysToast(Context context, int heightPercent, CharSequence msg, int gravity) {
        Toast toast = makeToast(context, heightPercent, msg, gravity);
        // The toast is shown before it is returned, so the caller receives one that is already on
        // screen and can still cancel it.
        toast.show();
        return toast;
    }

    public static boolean showToastWithSuper(Context context, CharSequence msg, int gravity) {
        // Uses a height percent of 0, matching the resource-id makeToast overload.
        return showToastWithSuper(context, 0, msg, gravity);
    }

    public static boolean showToastWithSuper(Context context, int heightPercent, CharSequence msg, int gravity) {
        try {
            // Only an Activity can be passed to AUToast.showToastWithSuper. For any other Context,
            // such as an application context, the code falls back to a system toast below.
            if (context instanceof Activity) {
                AUToast.showToastWithSuper((Activity) context, heightPercent, msg, gravity);
            } else {
                // Log tag and message are assembled at runtime
                char[] tagChars = new char[11];
                tagChars[10] = (char) (0xfffff8bd ^ 0xfffff8c9);
                tagChars[2] = (char) (tagChars[10] ^ 0x19);
                tagChars[8] = (char) (tagChars[10] ^ 0x15);
                tagChars[6] = (char) (tagChars[8] ^ 0x35);
                tagChars[1] = (char) (tagChars[8] ^ 8);
                tagChars[3] = (char) (tagChars[1] ^ 0x19);
                tagChars[9] = (char) (tagChars[8] ^ 0x12);
                tagChars[7] = (char) (tagChars[9] ^ 0x1c);
                tagChars[4] = (char) (tagChars[1] ^ 5);
                tagChars[5] = (char) (tagChars[2] ^ 8);
                tagChars[0] = (char) (tagChars[4] ^ 0x3f);
                String tag = new String(tagChars).intern();
                char[] msgChars = new char[23];
                msgChars[10] = (char) (0xffffcdb1 ^ 0xffffcd91);
                msgChars[8] = (char) (msgChars[10] ^ 0x49);
                msgChars[9] = (char) (msgChars[10] ^ 0x53);
                msgChars[22] = (char) (msgChars[10] ^ 0x59);
                msgChars[18] = (char) (msgChars[10] ^ 0x49);
                msgChars[15] = (char) (msgChars[22] ^ 0x38);
                msgChars[12] = (char) (msgChars[10] ^ 0x4f);
                msgChars[11] = (char) (msgChars[22] ^ 0x17);
                msgChars[3] = (char) (msgChars[11] ^ 0x1a);
                msgChars[13] = (char) (msgChars[11] ^ 0x1a);
                msgChars[6] = (char) (msgChars[12] ^ 0x1b);
                msgChars[5] = (char) (msgChars[3] ^ 0xc);
                msgChars[19] = (char) (msgChars[10] ^ 0x56);
                msgChars[16] = (char) (msgChars[13] ^ 0x17);
                msgChars[4] = (char) (msgChars[15] ^ 0x24);
                msgChars[14] = (char) (msgChars[18] ^ 0x49);
                msgChars[21] = (char) (msgChars[8] ^ 0x1d);
                msgChars[20] = (char) (msgChars[19] ^ 0x1f);
                msgChars[1] = (char) (msgChars[8] ^ 6);
                msgChars[0] = (char) (msgChars[13] ^ 0x17);
                msgChars[2] = (char) (msgChars[18] ^ 7);
                msgChars[7] = (char) (msgChars[0] ^ 0x43);
                msgChars[17] = (char) (msgChars[15] ^ 0x35);
                // The error is logged before the fallback so that non-Activity calls are recorded,
                // yet the toast is still shown.
                AuiLogger.error(tag, new String(msgChars).intern());
                showSysToast(context, heightPercent, msg, gravity);
            }
            // True means the display call on either branch returned without throwing.
            return true;
        } catch (Throwable e) {
            e.getMessage();
            return false;
        }
    }
}
