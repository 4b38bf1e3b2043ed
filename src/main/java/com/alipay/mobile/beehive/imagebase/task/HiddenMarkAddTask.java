/*
 * Embeds a hidden mark into a bitmap through the security SDK's mark component and reports the
 * outcome through an IAddMarkListener. A caller builds the task with a bitmap and listener,
 * supplies token and config bytes through the setters, then invokes run. run first calls
 * checkParam, which rejects a missing or recycled bitmap and a missing or empty token or config
 * with code -100. Otherwise it packs the three inputs into a map under fixed keys and calls
 * encrypt. It then reads back a bitmap under the same key used for the input, plus an integer
 * code, and maps each outcome to onSuccess or to onFailed with -102, -101 or the SDK's own error
 * code.
 */
package com.alipay.mobile.beehive.imagebase.task;

import android.content.Context;
import android.graphics.Bitmap;

import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alibaba.wireless.security.open.misc.ISecurityMarkComponent;
import com.alipay.mobile.beehive.imagebase.base.OperTask;
import com.alipay.mobile.beehive.imagebase.listeners.IAddMarkListener;
import com.alipay.mobile.beehive.imagebase.utils.LogUtils;

import java.util.HashMap;

/**
 * Holds the inputs for one mark-adding call; the Context passed to the superclass is what run
 * later reads as mContext to reach SecurityGuardManager, so it must not be null when run executes.
 */
public class HiddenMarkAddTask extends OperTask {

    private static final String TAG = HiddenMarkAddTask.class.getSimpleName();

    /**
     * Image to be marked; checkParam rejects it if null or already recycled, and run places this
     * exact reference into the request map.
     */
    private Bitmap mSrcBitmap;

    /**
     * Token bytes sent under the two-character map key in run; stays null until setToken is
     * called, and checkParam rejects null or zero-length arrays with -100.
     */
    private byte[] mToken;

    /**
     * Config bytes sent under their own map key in run; null until setConfig is called, and
     * rejected by checkParam when null or empty.
     */
    private byte[] mConfig;

    /**
     * Receiver of every outcome; it may be null, and each callback site checks it first, so a null
     * listener turns every result into log output only.
     */
    private IAddMarkListener mOperListener;

    /**
     * Stores the reference as given with no copy in the shown code; must be called before run,
     * otherwise checkParam fails with code -100.
     */
    public void setToken(byte[] token) {
        mToken = token;
    }

    /**
     * Same contract as setToken: required before run, and an empty array is accepted here but
     * rejected later by checkParam.
     */
    public void setConfig(byte[] config) {
        mConfig = config;
    }

    /**
     * Token and config are not taken here, so a freshly built task is not yet runnable; isValid
     * stays false until both setters have been called with non-null arrays.
     */
    public HiddenMarkAddTask(Context context, Bitmap srcBitmap, IAddMarkListener listener) {
        super(context);
        mSrcBitmap = srcBitmap;
        mOperListener = listener;
    }

    @Override
    public boolean isValid() {
        return (mSrcBitmap != null && mToken != null && mConfig != null);
    }

    /**
     * Validates in a fixed order (bitmap, then token, then config) and reports only the first
     * failure: it logs an error, calls onFailed with code -100 when a listener is set, and returns
     * false. It returns true only when all three inputs pass.
     */
    private boolean checkParam() {
        // Builds the log tag one character at a time; every element after the seed is XORed from
        // an element assigned earlier, so the assignment order must be kept exactly or later
        // characters read unset zeros.
        char tagChars[] = new char[17];
        tagChars[8] = (char)(0xcdd4 ^ 0xcda6);
        tagChars[13] = (char)(tagChars[8] ^ 0x26);
        tagChars[15] = (char)(tagChars[13] ^ 0x27);
        tagChars[14] = (char)(tagChars[8] ^ 0x13);
        tagChars[16] = (char)(tagChars[8] ^ 0x19);
        tagChars[0] = (char)(tagChars[16] ^ 0x23);
        tagChars[3] = (char)(tagChars[14] ^ 0x5);
        tagChars[9] = (char)(tagChars[15] ^ 0x18);
        tagChars[12] = (char)(tagChars[0] ^ 0x2c);
        tagChars[11] = (char)(tagChars[14] ^ 0x5);
        tagChars[10] = (char)(tagChars[15] ^ 0x32);
        tagChars[6] = (char)(tagChars[12] ^ 0x29);
        tagChars[7] = (char)(tagChars[15] ^ 0x12);
        tagChars[5] = (char)(tagChars[14] ^ 0xf);
        tagChars[4] = (char)(tagChars[14] ^ 0x4);
        tagChars[2] = (char)(tagChars[12] ^ 0x0);
        tagChars[1] = (char)(tagChars[11] ^ 0xd);
        // intern hands back the pooled instance of the assembled text, so repeated calls reuse one
        // String for the tag.
        String tag = (new String(tagChars)).intern();
        // A single guard covers both the bitmap and the token failures; the inner if decides which
        // of the two is reported, so a bad bitmap always wins over a bad token.
        if (mSrcBitmap == null || mSrcBitmap.isRecycled() || mToken == null || mToken.length == 0) {
            String bitmapErrorPrefix;
            char bitmapMsgChars[];
            // A recycled Bitmap no longer holds pixel data, so it is treated the same as a null
            // one.
            if (mSrcBitmap == null || mSrcBitmap.isRecycled())
            {
                // Error-log prefix assembled with the same chained XOR scheme; element 39 is the
                // seed and every other element depends on it directly or indirectly.
                char bitmapLogChars[] = new char[43];
                bitmapLogChars[39] = (char)(0xa547 ^ 0xa52a);
                bitmapLogChars[14] = (char)(bitmapLogChars[39] ^ 0x1f);
                bitmapLogChars[15] = (char)(bitmapLogChars[39] ^ 0xe);
                bitmapLogChars[10] = (char)(bitmapLogChars[15] ^ 0x4f);
                bitmapLogChars[28] = (char)(bitmapLogChars[14] ^ 0x1b);
                bitmapLogChars[19] = (char)(bitmapLogChars[15] ^ 0xe);
                bitmapLogChars[40] = (char)(bitmapLogChars[14] ^ 0x13);
                bitmapLogChars[13] = (char)(bitmapLogChars[39] ^ 0x3e);
                bitmapLogChars[41] = (char)(bitmapLogChars[15] ^ 0x13);
                bitmapLogChars[16] = (char)(bitmapLogChars[40] ^ 0x23);
                bitmapLogChars[4] = (char)(bitmapLogChars[13] ^ 0x38);
                bitmapLogChars[3] = (char)(bitmapLogChars[15] ^ 0x0);
                bitmapLogChars[38] = (char)(bitmapLogChars[39] ^ 0x19);
                bitmapLogChars[20] = (char)(bitmapLogChars[38] ^ 0x15);
                bitmapLogChars[34] = (char)(bitmapLogChars[16] ^ 0x30);
                bitmapLogChars[30] = (char)(bitmapLogChars[19] ^ 0x41);
                bitmapLogChars[23] = (char)(bitmapLogChars[41] ^ 0x19);
                bitmapLogChars[25] = (char)(bitmapLogChars[15] ^ 0x15);
                bitmapLogChars[35] = (char)(bitmapLogChars[16] ^ 0x21);
                bitmapLogChars[0] = (char)(bitmapLogChars[39] ^ 0xe);
                bitmapLogChars[42] = (char)(bitmapLogChars[13] ^ 0x6e);
                bitmapLogChars[36] = (char)(bitmapLogChars[19] ^ 0x2f);
                bitmapLogChars[33] = (char)(bitmapLogChars[28] ^ 0x3a);
                bitmapLogChars[7] = (char)(bitmapLogChars[19] ^ 0x1f);
                bitmapLogChars[21] = (char)(bitmapLogChars[13] ^ 0x23);
                bitmapLogChars[2] = (char)(bitmapLogChars[33] ^ 0x36);
                bitmapLogChars[9] = (char)(bitmapLogChars[3] ^ 0xe);
                bitmapLogChars[22] = (char)(bitmapLogChars[13] ^ 0x73);
                bitmapLogChars[17] = (char)(bitmapLogChars[21] ^ 0x19);
                bitmapLogChars[27] = (char)(bitmapLogChars[20] ^ 0xd);
                bitmapLogChars[8] = (char)(bitmapLogChars[0] ^ 0x2);
                bitmapLogChars[24] = (char)(bitmapLogChars[30] ^ 0x42);
                bitmapLogChars[31] = (char)(bitmapLogChars[20] ^ 0x41);
                bitmapLogChars[18] = (char)(bitmapLogChars[2] ^ 0x11);
                bitmapLogChars[32] = (char)(bitmapLogChars[28] ^ 0x4);
                bitmapLogChars[26] = (char)(bitmapLogChars[4] ^ 0xa);
                bitmapLogChars[11] = (char)(bitmapLogChars[34] ^ 0x52);
                bitmapLogChars[12] = (char)(bitmapLogChars[14] ^ 0x1f);
                bitmapLogChars[37] = (char)(bitmapLogChars[25] ^ 0x1f);
                bitmapLogChars[5] = (char)(bitmapLogChars[26] ^ 0x31);
                bitmapLogChars[29] = (char)(bitmapLogChars[8] ^ 0x5);
                bitmapLogChars[6] = (char)(bitmapLogChars[0] ^ 0x2);
                bitmapLogChars[1] = (char)(bitmapLogChars[19] ^ 0x5);
                bitmapErrorPrefix = (new String(bitmapLogChars)).intern();
                // Appending the Bitmap object adds the text "null" when it is null, or the
                // Bitmap's toString when it is recycled, so the log shows which of the two cases
                // occurred.
                LogUtils.e(tag, (new StringBuilder(bitmapErrorPrefix)).append(mSrcBitmap).toString());
                // Message for the listener, kept separate from the log prefix; it is built even
                // when no listener is set.
                bitmapMsgChars = new char[15];
                bitmapMsgChars[6] = (char)(0x4136 ^ 0x4116);
                bitmapMsgChars[14] = (char)(bitmapMsgChars[6] ^ 0x1);
                bitmapMsgChars[12] = (char)(bitmapMsgChars[14] ^ 0x48);
                bitmapMsgChars[3] = (char)(bitmapMsgChars[12] ^ 0x4);
                bitmapMsgChars[7] = (char)(bitmapMsgChars[3] ^ 0x4);
                bitmapMsgChars[5] = (char)(bitmapMsgChars[12] ^ 0x19);
                bitmapMsgChars[10] = (char)(bitmapMsgChars[7] ^ 0x8);
                bitmapMsgChars[0] = (char)(bitmapMsgChars[5] ^ 0x12);
                bitmapMsgChars[4] = (char)(bitmapMsgChars[14] ^ 0x40);
                bitmapMsgChars[9] = (char)(bitmapMsgChars[0] ^ 0x14);
                bitmapMsgChars[8] = (char)(bitmapMsgChars[14] ^ 0x4f);
                bitmapMsgChars[13] = (char)(bitmapMsgChars[10] ^ 0x5);
                bitmapMsgChars[2] = (char)(bitmapMsgChars[4] ^ 0x15);
                bitmapMsgChars[1] = (char)(bitmapMsgChars[5] ^ 0x19);
                bitmapMsgChars[11] = (char)(bitmapMsgChars[5] ^ 0x1c);
                String bitmapMsg = (new String(bitmapMsgChars)).intern();
                // Without a listener the failure is only logged, but false is still returned, so
                // run stops either way.
                if (mOperListener != null)
                    mOperListener.onFailed(-100, bitmapMsg, null);
                return false;
            } else
            {
                // Reached only when the bitmap is usable, so the failure here is a null or
                // zero-length token.
                char tokenLogChars[] = new char[41];
                tokenLogChars[31] = (char)(0xd6e4 ^ 0xd680);
                tokenLogChars[3] = (char)(tokenLogChars[31] ^ 0x7);
                tokenLogChars[13] = (char)(tokenLogChars[31] ^ 0x30);
                tokenLogChars[34] = (char)(tokenLogChars[3] ^ 0xe);
                tokenLogChars[4] = (char)(tokenLogChars[34] ^ 0x6);
                tokenLogChars[2] = (char)(tokenLogChars[34] ^ 0x8);
                tokenLogChars[27] = (char)(tokenLogChars[3] ^ 0x15);
                tokenLogChars[19] = (char)(tokenLogChars[2] ^ 0x11);
                tokenLogChars[35] = (char)(tokenLogChars[3] ^ 0x37);
                tokenLogChars[8] = (char)(tokenLogChars[35] ^ 0x35);
                tokenLogChars[40] = (char)(tokenLogChars[4] ^ 0x56);
                tokenLogChars[16] = (char)(tokenLogChars[4] ^ 0xe);
                tokenLogChars[36] = (char)(tokenLogChars[3] ^ 0xc);
                tokenLogChars[11] = (char)(tokenLogChars[36] ^ 0x4f);
                tokenLogChars[29] = (char)(tokenLogChars[16] ^ 0x9);
                tokenLogChars[0] = (char)(tokenLogChars[4] ^ 0x8);
                tokenLogChars[17] = (char)(tokenLogChars[36] ^ 0x1);
                tokenLogChars[39] = (char)(tokenLogChars[27] ^ 0x18);
                tokenLogChars[7] = (char)(tokenLogChars[40] ^ 0x4f);
                tokenLogChars[20] = (char)(tokenLogChars[2] ^ 0x17);
                tokenLogChars[30] = (char)(tokenLogChars[11] ^ 0x49);
                tokenLogChars[15] = (char)(tokenLogChars[0] ^ 0x8);
                tokenLogChars[33] = (char)(tokenLogChars[35] ^ 0x74);
                tokenLogChars[1] = (char)(tokenLogChars[8] ^ 0x9);
                tokenLogChars[38] = (char)(tokenLogChars[31] ^ 0x1);
                tokenLogChars[12] = (char)(tokenLogChars[30] ^ 0x4);
                tokenLogChars[23] = (char)(tokenLogChars[7] ^ 0x15);
                tokenLogChars[21] = (char)(tokenLogChars[39] ^ 0x7);
                tokenLogChars[9] = (char)(tokenLogChars[15] ^ 0x6);
                tokenLogChars[37] = (char)(tokenLogChars[13] ^ 0x3f);
                tokenLogChars[22] = (char)(tokenLogChars[12] ^ 0x3);
                tokenLogChars[24] = (char)(tokenLogChars[17] ^ 0x4e);
                tokenLogChars[6] = (char)(tokenLogChars[19] ^ 0x15);
                tokenLogChars[10] = (char)(tokenLogChars[22] ^ 0x42);
                tokenLogChars[5] = (char)(tokenLogChars[2] ^ 0x35);
                tokenLogChars[32] = (char)(tokenLogChars[2] ^ 0x49);
                tokenLogChars[14] = (char)(tokenLogChars[32] ^ 0x43);
                tokenLogChars[26] = (char)(tokenLogChars[1] ^ 0x6);
                tokenLogChars[18] = (char)(tokenLogChars[22] ^ 0x3d);
                tokenLogChars[25] = (char)(tokenLogChars[14] ^ 0x6);
                tokenLogChars[28] = (char)(tokenLogChars[25] ^ 0x8);
                String tokenErrorPrefix = (new String(tokenLogChars)).intern();
                // StringBuilder.append(Object) on a byte array adds the array's type-and-hash
                // text, or "null", not the token bytes, so the log never shows the token's
                // contents.
                LogUtils.e(tag, (new StringBuilder(tokenErrorPrefix)).append(mToken).toString());
                if (mOperListener != null)
                {
                    // The listener message is assembled only inside the listener check, unlike the
                    // bitmap branch, so no work is done when nobody will receive it.
                    char tokenMsgChars[] = new char[21];
                    tokenMsgChars[10] = (char)(0x9ab6 ^ 0x9ad8);
                    tokenMsgChars[14] = (char)(tokenMsgChars[10] ^ 0x0);
                    tokenMsgChars[20] = (char)(tokenMsgChars[14] ^ 0x4f);
                    tokenMsgChars[15] = (char)(tokenMsgChars[14] ^ 0x18);
                    tokenMsgChars[8] = (char)(tokenMsgChars[20] ^ 0x53);
                    tokenMsgChars[9] = (char)(tokenMsgChars[15] ^ 0x1f);
                    tokenMsgChars[2] = (char)(tokenMsgChars[15] ^ 0x1d);
                    tokenMsgChars[18] = (char)(tokenMsgChars[10] ^ 0x7);
                    tokenMsgChars[16] = (char)(tokenMsgChars[2] ^ 0xa);
                    tokenMsgChars[0] = (char)(tokenMsgChars[16] ^ 0x15);
                    tokenMsgChars[6] = (char)(tokenMsgChars[10] ^ 0x1d);
                    tokenMsgChars[4] = (char)(tokenMsgChars[15] ^ 0x18);
                    tokenMsgChars[11] = (char)(tokenMsgChars[14] ^ 0x9);
                    tokenMsgChars[1] = (char)(tokenMsgChars[2] ^ 0x4);
                    tokenMsgChars[13] = (char)(tokenMsgChars[4] ^ 0x7);
                    tokenMsgChars[7] = (char)(tokenMsgChars[2] ^ 0x1f);
                    tokenMsgChars[19] = (char)(tokenMsgChars[18] ^ 0xd);
                    tokenMsgChars[17] = (char)(tokenMsgChars[2] ^ 0x7);
                    tokenMsgChars[3] = (char)(tokenMsgChars[8] ^ 0x17);
                    tokenMsgChars[12] = (char)(tokenMsgChars[1] ^ 0x4f);
                    tokenMsgChars[5] = (char)(tokenMsgChars[20] ^ 0x1);
                    String tokenMsg = (new String(tokenMsgChars)).intern();
                    mOperListener.onFailed(-100, tokenMsg, null);
                }
                return false;
            }
        }
        // Evaluated only after both the bitmap and the token have passed; a config that is null or
        // has length zero is rejected with the same -100 code.
        if (mConfig == null || mConfig.length == 0)
        {
            char configLogChars[] = new char[37];
            configLogChars[29] = (char)(0x1fb ^ 0x196);
            configLogChars[14] = (char)(configLogChars[29] ^ 0x2);
            configLogChars[2] = (char)(configLogChars[14] ^ 0xa);
            configLogChars[16] = (char)(configLogChars[29] ^ 0xb);
            configLogChars[12] = (char)(configLogChars[14] ^ 0x2);
            configLogChars[30] = (char)(configLogChars[2] ^ 0x26);
            configLogChars[4] = (char)(configLogChars[30] ^ 0x28);
            configLogChars[7] = (char)(configLogChars[2] ^ 0x17);
            configLogChars[10] = (char)(configLogChars[7] ^ 0x5e);
            configLogChars[35] = (char)(configLogChars[29] ^ 0xa);
            configLogChars[34] = (char)(configLogChars[30] ^ 0x2a);
            configLogChars[23] = (char)(configLogChars[14] ^ 0xe);
            configLogChars[18] = (char)(configLogChars[23] ^ 0x6);
            configLogChars[5] = (char)(configLogChars[12] ^ 0x3d);
            configLogChars[0] = (char)(configLogChars[12] ^ 0xe);
            configLogChars[20] = (char)(configLogChars[7] ^ 0x1b);
            configLogChars[8] = (char)(configLogChars[0] ^ 0x2);
            configLogChars[28] = (char)(configLogChars[23] ^ 0x41);
            configLogChars[13] = (char)(configLogChars[35] ^ 0x24);
            configLogChars[1] = (char)(configLogChars[16] ^ 0xe);
            configLogChars[9] = (char)(configLogChars[30] ^ 0x2e);
            configLogChars[21] = (char)(configLogChars[18] ^ 0x9);
            configLogChars[25] = (char)(configLogChars[1] ^ 0x1);
            configLogChars[27] = (char)(configLogChars[13] ^ 0x6f);
            configLogChars[31] = (char)(configLogChars[30] ^ 0x2c);
            configLogChars[22] = (char)(configLogChars[8] ^ 0x17);
            configLogChars[26] = (char)(configLogChars[4] ^ 0xf);
            configLogChars[19] = (char)(configLogChars[25] ^ 0x49);
            configLogChars[6] = (char)(configLogChars[14] ^ 0xe);
            configLogChars[17] = (char)(configLogChars[18] ^ 0xe);
            configLogChars[15] = (char)(configLogChars[1] ^ 0x6);
            configLogChars[24] = (char)(configLogChars[0] ^ 0xf);
            configLogChars[3] = (char)(configLogChars[15] ^ 0xd);
            configLogChars[11] = (char)(configLogChars[29] ^ 0x4d);
            configLogChars[33] = (char)(configLogChars[25] ^ 0xf);
            configLogChars[36] = (char)(configLogChars[14] ^ 0x52);
            configLogChars[32] = (char)(configLogChars[22] ^ 0x18);
            String configErrorPrefix = (new String(configLogChars)).intern();
            // As with the token, the array's identity text is logged rather than its bytes.
            LogUtils.e(tag, (new StringBuilder(configErrorPrefix)).append(mConfig).toString());
            if (mOperListener != null)
            {
                char configMsgChars[] = new char[15];
                configMsgChars[8] = (char)(0xa37f ^ 0xa311);
                configMsgChars[10] = (char)(configMsgChars[8] ^ 0xf);
                configMsgChars[2] = (char)(configMsgChars[10] ^ 0xf);
                configMsgChars[3] = (char)(configMsgChars[2] ^ 0x8);
                configMsgChars[11] = (char)(configMsgChars[10] ^ 0xd);
                configMsgChars[0] = (char)(configMsgChars[2] ^ 0xd);
                configMsgChars[4] = (char)(configMsgChars[11] ^ 0x5);
                configMsgChars[7] = (char)(configMsgChars[8] ^ 0x7);
                configMsgChars[5] = (char)(configMsgChars[4] ^ 0xe);
                configMsgChars[6] = (char)(configMsgChars[5] ^ 0x47);
                configMsgChars[13] = (char)(configMsgChars[6] ^ 0x44);
                configMsgChars[9] = (char)(configMsgChars[3] ^ 0x10);
                configMsgChars[12] = (char)(configMsgChars[13] ^ 0xd);
                configMsgChars[14] = (char)(configMsgChars[7] ^ 0x48);
                configMsgChars[1] = (char)(configMsgChars[6] ^ 0x4f);
                String configMsg = (new String(configMsgChars)).intern();
                mOperListener.onFailed(-100, configMsg, null);
            }
            return false;
        } else
        {
            // Reached only when the bitmap is present and not recycled and the token and config
            // are both non-empty.
            return true;
        }
    }

    @Override
    public void run() {
        // The bitmap key is built once and used twice, first to put the source image into the
        // request map and later to read the marked image out of the result, so both sides must use
        // this same string.
        char bitmapKeyChars[] = new char[6];
        bitmapKeyChars[2] = (char)(0x7a6c ^ 0x7a18);
        bitmapKeyChars[0] = (char)(bitmapKeyChars[2] ^ 0x36);
        bitmapKeyChars[3] = (char)(bitmapKeyChars[0] ^ 0x2f);
        bitmapKeyChars[1] = (char)(bitmapKeyChars[0] ^ 0x2b);
        bitmapKeyChars[4] = (char)(bitmapKeyChars[3] ^ 0xc);
        bitmapKeyChars[5] = (char)(bitmapKeyChars[4] ^ 0x11);
        String bitmapKey = (new String(bitmapKeyChars)).intern();
        // The tag for this method's logs is built with the same chained scheme but from a
        // different seed and chain than the one in checkParam.
        char tagChars[] = new char[17];
        tagChars[16] = (char)(0x300b ^ 0x3060);
        tagChars[0] = (char)(tagChars[16] ^ 0x23);
        tagChars[12] = (char)(tagChars[0] ^ 0x2c);
        tagChars[9] = (char)(tagChars[16] ^ 0x0);
        tagChars[11] = (char)(tagChars[16] ^ 0xf);
        tagChars[8] = (char)(tagChars[16] ^ 0x19);
        tagChars[10] = (char)(tagChars[0] ^ 0x9);
        tagChars[6] = (char)(tagChars[10] ^ 0xc);
        tagChars[2] = (char)(tagChars[11] ^ 0x0);
        tagChars[14] = (char)(tagChars[11] ^ 0x5);
        tagChars[13] = (char)(tagChars[9] ^ 0x3f);
        tagChars[3] = (char)(tagChars[11] ^ 0x0);
        tagChars[1] = (char)(tagChars[10] ^ 0x28);
        tagChars[5] = (char)(tagChars[3] ^ 0xa);
        tagChars[7] = (char)(tagChars[13] ^ 0x35);
        tagChars[15] = (char)(tagChars[2] ^ 0x17);
        tagChars[4] = (char)(tagChars[7] ^ 0x4);
        String tag = (new String(tagChars)).intern();
        // checkParam has already logged the problem and notified the listener, so run only needs
        // to return; no further callback follows.
        boolean flag = checkParam();
        if (!flag)
            return;
        try {
            // Start time in milliseconds; the gap up to the read of the result code becomes the
            // cost value in the debug log.
            long ml = System.currentTimeMillis();
            // Component lookup happens on every run; a SecException raised here or later is caught
            // below and its own error code is forwarded to the listener.
            SecurityGuardManager manager = SecurityGuardManager.getInstance(mContext);
            ISecurityMarkComponent securityMarkComp  = (ISecurityMarkComponent)manager.getInterface(ISecurityMarkComponent.class);
            // Request map with three entries (bitmap, token, config), each stored under the key
            // string the component reads.
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put(bitmapKey, mSrcBitmap);
            {
                char tokenKeyChars[] = new char[2];
                tokenKeyChars[1] = (char)(0x5dcb ^ 0x5daf);
                tokenKeyChars[0] = (char)(tokenKeyChars[1] ^ 0xd);
                String tokenKey = (new String(tokenKeyChars)).intern();
                map.put(tokenKey, mToken);
            }
            // Config key, assembled from a seed in element 0 with the same chaining rule.
            char configKeyChars[] = new char[6];
            configKeyChars[0] = (char)(0x1ba4 ^ 0x1bc7);
            configKeyChars[4] = (char)(configKeyChars[0] ^ 0xa);
            configKeyChars[1] = (char)(configKeyChars[4] ^ 0x6);
            configKeyChars[5] = (char)(configKeyChars[0] ^ 0x4);
            configKeyChars[3] = (char)(configKeyChars[0] ^ 0x5);
            configKeyChars[2] = (char)(configKeyChars[1] ^ 0x1);
            String configKey = (new String(configKeyChars)).intern();
            map.put(configKey, mConfig);
            // The returned object is cast unchecked; if it is not a HashMap, the resulting
            // ClassCastException lands in the generic catch and is reported as -101.
            HashMap<String, Object> result = (HashMap<String, Object>) securityMarkComp.encrypt(map);
            // A null result is reported as -102 with no extra payload, because there is no map to
            // hand back.
            if (result == null) {
                if (mOperListener != null) {
                    char[] errorChars = new char[28];
                    errorChars[20] = (char) (0x39af ^ 0x39c6);
                    errorChars[19] = (char) (errorChars[20] ^ 0x49);
                    errorChars[6] = (char) (errorChars[19] ^ 0x0);
                    errorChars[18] = (char) (errorChars[19] ^ 0x54);
                    errorChars[12] = (char) (errorChars[19] ^ 0x45);
                    errorChars[7] = (char) (errorChars[20] ^ 0xf);
                    errorChars[21] = (char) (errorChars[18] ^ 0x7);
                    errorChars[27] = (char) (errorChars[7] ^ 0x47);
                    errorChars[24] = (char) (errorChars[7] ^ 0x13);
                    errorChars[16] = (char) (errorChars[7] ^ 0x1f);
                    errorChars[1] = (char) (errorChars[24] ^ 0x10);
                    errorChars[3] = (char) (errorChars[18] ^ 0x1);
                    errorChars[25] = (char) (errorChars[21] ^ 0x1f);
                    errorChars[22] = (char) (errorChars[19] ^ 0x0);
                    errorChars[2] = (char) (errorChars[6] ^ 0x53);
                    errorChars[26] = (char) (errorChars[22] ^ 0x4c);
                    errorChars[4] = (char) (errorChars[26] ^ 0x0);
                    errorChars[5] = (char) (errorChars[6] ^ 0x54);
                    errorChars[15] = (char) (errorChars[5] ^ 0x6);
                    errorChars[17] = (char) (errorChars[15] ^ 0x2);
                    errorChars[23] = (char) (errorChars[3] ^ 0x1b);
                    errorChars[8] = (char) (errorChars[3] ^ 0x7);
                    errorChars[13] = (char) (errorChars[19] ^ 0x4e);
                    errorChars[10] = (char) (errorChars[2] ^ 0x1e);
                    errorChars[11] = (char) (errorChars[3] ^ 0x55);
                    errorChars[9] = (char) (errorChars[5] ^ 0x1b);
                    errorChars[14] = (char) (errorChars[11] ^ 0x43);
                    errorChars[0] = (char) (errorChars[22] ^ 0x52);
                    String errorMsg = new String(errorChars).intern();
                    mOperListener.onFailed(-102, errorMsg, null);
                }
                return;
            }

            // Null when the result holds no bitmap under the input key; that case is handled after
            // the log line, not here.
            Bitmap resultBmp = (Bitmap) result.get(bitmapKey);
            // Key for the integer code in the result map, built from a seed in element 6.
            char[] codeKeyChars = new char[7];
            codeKeyChars[6] = (char) (0x5e6e ^ 0x5e17);
            codeKeyChars[3] = (char) (codeKeyChars[6] ^ 0x15);
            codeKeyChars[2] = (char) (codeKeyChars[6] ^ 0x18);
            codeKeyChars[5] = (char) (codeKeyChars[2] ^ 0x15);
            codeKeyChars[1] = (char) (codeKeyChars[3] ^ 0x19);
            codeKeyChars[0] = (char) (codeKeyChars[3] ^ 0x1d);
            codeKeyChars[4] = (char) (codeKeyChars[0] ^ 0x18);
            String codeKey = new String(codeKeyChars).intern();

            // Unboxing a missing or null entry throws NullPointerException, which the generic
            // catch reports as -101. A result map must therefore carry this code entry even when
            // it carries no bitmap; otherwise the -102 branch below is never reached.
            int ec = (Integer)result.get(codeKey);
            // Example: if ml was 1000 and the clock now reads 1250, cost is 250 ms, covering
            // component lookup, map building and encrypt.
            long cost = System.currentTimeMillis() - ml;

            {
                // The debug line is assembled as prefix, code, cost prefix, cost and suffix; the
                // three fixed pieces are built in this block so their arrays do not outlive it.
                char[] logPrefixChars = new char[31];
                logPrefixChars[11] = (char) (0x6036 ^ 0x6042);
                logPrefixChars[5] = (char) (logPrefixChars[11] ^ 0x11);
                logPrefixChars[7] = (char) (logPrefixChars[11] ^ 0x17);
                logPrefixChars[22] = (char) (logPrefixChars[5] ^ 0x45);
                logPrefixChars[2] = (char) (logPrefixChars[7] ^ 0xd);
                logPrefixChars[17] = (char) (logPrefixChars[5] ^ 0x16);
                logPrefixChars[4] = (char) (logPrefixChars[2] ^ 0x4e);
                logPrefixChars[0] = (char) (logPrefixChars[11] ^ 0x6);
                logPrefixChars[27] = (char) (logPrefixChars[7] ^ 0xa);
                logPrefixChars[29] = (char) (logPrefixChars[17] ^ 0xa);
                logPrefixChars[28] = (char) (logPrefixChars[2] ^ 0x1a);
                logPrefixChars[3] = (char) (logPrefixChars[27] ^ 0x45);
                logPrefixChars[19] = (char) (logPrefixChars[5] ^ 0x0);
                logPrefixChars[15] = (char) (logPrefixChars[2] ^ 0x0);
                logPrefixChars[6] = (char) (logPrefixChars[27] ^ 0x7);
                logPrefixChars[14] = (char) (logPrefixChars[17] ^ 0x1a);
                logPrefixChars[10] = (char) (logPrefixChars[0] ^ 0x2);
                logPrefixChars[1] = (char) (logPrefixChars[28] ^ 0x1);
                logPrefixChars[30] = (char) (logPrefixChars[27] ^ 0x54);
                logPrefixChars[23] = (char) (logPrefixChars[29] ^ 0x8);
                logPrefixChars[16] = (char) (logPrefixChars[22] ^ 0x49);
                logPrefixChars[24] = (char) (logPrefixChars[19] ^ 0x10);
                logPrefixChars[20] = (char) (logPrefixChars[29] ^ 0x1d);
                logPrefixChars[13] = (char) (logPrefixChars[11] ^ 0x12);
                logPrefixChars[26] = (char) (logPrefixChars[20] ^ 0x8);
                logPrefixChars[25] = (char) (logPrefixChars[29] ^ 0x18);
                logPrefixChars[18] = (char) (logPrefixChars[1] ^ 0x1d);
                logPrefixChars[9] = (char) (logPrefixChars[27] ^ 0x10);
                logPrefixChars[12] = (char) (logPrefixChars[10] ^ 0x50);
                logPrefixChars[8] = (char) (logPrefixChars[26] ^ 0x1e);
                logPrefixChars[21] = (char) (logPrefixChars[27] ^ 0x45);
                String logPrefix = new String(logPrefixChars).intern();
                char[] costPrefixChars = new char[7];
                costPrefixChars[5] = (char) (0xc8b0 ^ 0xc8d4);
                costPrefixChars[1] = (char) (costPrefixChars[5] ^ 0x44);
                costPrefixChars[6] = (char) (costPrefixChars[5] ^ 0x44);
                costPrefixChars[3] = (char) (costPrefixChars[1] ^ 0x53);
                costPrefixChars[0] = (char) (costPrefixChars[3] ^ 0x5f);
                costPrefixChars[4] = (char) (costPrefixChars[6] ^ 0x45);
                costPrefixChars[2] = (char) (costPrefixChars[5] ^ 0x11);
                String costPrefix = new String(costPrefixChars).intern();
                char[] costSuffixChars = new char[3];
                costSuffixChars[0] = (char) (0x6b6e ^ 0x6b4e);
                costSuffixChars[1] = (char) (costSuffixChars[0] ^ 0x4d);
                costSuffixChars[2] = (char) (costSuffixChars[1] ^ 0x1e);
                String costSuffix = new String(costSuffixChars).intern();
                LogUtils.d(tag, new StringBuilder(logPrefix).append(ec)
                        .append(costPrefix).append(cost).append(costSuffix).toString());
            }
            // A non-null bitmap counts as success whatever the code value is; the code is passed
            // along so the listener can judge it.
            if (resultBmp != null) {
                if (mOperListener != null) {
                    mOperListener.onSuccess(resultBmp, ec, null);
                }
            } else if (mOperListener != null) {
                char[] errorChars = new char[24];
                errorChars[15] = (char) (0x592f ^ 0x590f);
                errorChars[1] = (char) (errorChars[15] ^ 0x49);
                errorChars[2] = (char) (errorChars[1] ^ 0x1d);
                errorChars[10] = (char) (errorChars[1] ^ 0x1c);
                errorChars[22] = (char) (errorChars[10] ^ 0x19);
                errorChars[18] = (char) (errorChars[2] ^ 0x54);
                errorChars[21] = (char) (errorChars[1] ^ 0x5);
                errorChars[6] = (char) (errorChars[18] ^ 0x0);
                errorChars[9] = (char) (errorChars[6] ^ 0x54);
                errorChars[23] = (char) (errorChars[21] ^ 0x4d);
                errorChars[4] = (char) (errorChars[6] ^ 0x41);
                errorChars[0] = (char) (errorChars[6] ^ 0x62);
                errorChars[8] = (char) (errorChars[9] ^ 0x11);
                errorChars[17] = (char) (errorChars[23] ^ 0x52);
                errorChars[7] = (char) (errorChars[6] ^ 0x52);
                errorChars[3] = (char) (errorChars[6] ^ 0x4d);
                errorChars[19] = (char) (errorChars[18] ^ 0x4e);
                errorChars[12] = (char) (errorChars[18] ^ 0x4e);
                errorChars[11] = (char) (errorChars[9] ^ 0x6);
                errorChars[20] = (char) (errorChars[17] ^ 0x6);
                errorChars[13] = (char) (errorChars[21] ^ 0x9);
                errorChars[5] = (char) (errorChars[1] ^ 0x19);
                errorChars[16] = (char) (errorChars[10] ^ 0x1c);
                errorChars[14] = (char) (errorChars[15] ^ 0x44);
                String errorMsg = new String(errorChars).intern();
                mOperListener.onFailed(-102, errorMsg, result);
            }
        } catch (SecException ex) {
            LogUtils.e(tag, ex);
            if (mOperListener != null) {
                mOperListener.onFailed(ex.getErrorCode(), ex.getMessage(), ex);
            }
        }catch (Exception ex) {
            LogUtils.e(tag, ex);
            if (mOperListener != null) {
                // Fixed failure message for the -101 case, assembled from a seed in element 3 with
                // the same chaining rule as the other strings.
                char[] errorChars = new char[18];
                errorChars[3] = (char) (0xbdbd ^ 0xbdd8);
                errorChars[4] = (char) (errorChars[3] ^ 0x15);
                errorChars[9] = (char) (errorChars[3] ^ 0x45);
                errorChars[13] = (char) (errorChars[9] ^ 0x55);
                errorChars[15] = (char) (errorChars[9] ^ 0x45);
                errorChars[8] = (char) (errorChars[9] ^ 0x4e);
                errorChars[16] = (char) (errorChars[15] ^ 0x1);
                errorChars[7] = (char) (errorChars[8] ^ 0x1);
                errorChars[0] = (char) (errorChars[16] ^ 0x1);
                errorChars[11] = (char) (errorChars[3] ^ 0x6);
                errorChars[2] = (char) (errorChars[8] ^ 0xd);
                errorChars[14] = (char) (errorChars[15] ^ 0x17);
                errorChars[12] = (char) (errorChars[3] ^ 0x6);
                errorChars[10] = (char) (errorChars[13] ^ 0x1a);
                errorChars[17] = (char) (errorChars[2] ^ 0x42);
                errorChars[6] = (char) (errorChars[17] ^ 0x48);
                errorChars[1] = (char) (errorChars[13] ^ 0xd);
                errorChars[5] = (char) (errorChars[6] ^ 0x1d);
                String errorMsg = new String(errorChars).intern();
                mOperListener.onFailed(-101, errorMsg, ex);
            }
        }
    }
}
