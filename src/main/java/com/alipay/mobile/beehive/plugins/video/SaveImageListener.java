/*
 * Reports a BeeImageLoader result for a VideoFrameRequest back to JavaScript through the request's
 * plugin and bridgeContext. onFailed logs the exception under a fixed tag, then sends a fixed
 * two-character code and a 29-character message through notifyJsFail. onSuccess writes a fixed
 * debug line and passes the bitmap and the stored filePath to saveFileAndNotifyJS. Every tag, code
 * and message is assembled from XORed constants at call time, not held as a literal. The class has
 * no mutable state; its two final fields are set once by the constructor.
 */
package com.alipay.mobile.beehive.plugins.video;

import android.graphics.Bitmap;

import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.video.utils.BeeImageLoader;

/**
 * Image-load callback that logs the outcome and hands the result to the owning plugin. The
 * callback is tied to the request through parent.bridgeContext.
 */
final class SaveImageListener implements BeeImageLoader.ILoadListener {
    /**
     * Supplies plugin and bridgeContext to both callbacks and is read anew on each call.
     */
    final VideoFrameRequest parent;
    /**
     * Used only on the success path, as the destination given to saveFileAndNotifyJS.
     */
    final String filePath;

    /**
     * Stores both references as given, without any checks.
     */
    SaveImageListener(VideoFrameRequest parent, String filePath) {
        this.parent = parent;
        this.filePath = filePath;
    }

    /**
     * The code argument is ignored and only e is forwarded, to logException. The JS caller
     * receives the same fixed code and message for every failure.
     */
    @Override
    public final void onFailed(int code, Exception e) {
    	// The seed is at index 6, and every other element is XORed from one already assigned, so
    	// this order is required; reading an element before it is set would yield zero and change
    	// the tag.
    	char[] chars = new char[15];
    	chars[6] = (char) (0x1db0 ^ 0x1dde);
    	chars[11] = (char) (chars[6] ^ 0x1b);
    	chars[7] = (char) (chars[6] ^ 8);
    	chars[0] = (char) (chars[11] ^ 0x23);
    	chars[5] = (char) (chars[0] ^ 0x1f);
    	chars[2] = (char) (chars[7] ^ 2);
    	chars[13] = (char) (chars[11] ^ 0x1c);
    	chars[1] = (char) (chars[0] ^ 0x3f);
    	chars[14] = (char) (chars[7] ^ 8);
    	chars[10] = (char) (chars[0] ^ 0x3a);
    	chars[8] = (char) (chars[11] ^ 0x1a);
    	chars[9] = (char) (chars[6] ^ 0x3e);
    	chars[12] = (char) (chars[11] ^ 0x12);
    	chars[3] = (char) (chars[13] ^ 0xc);
    	chars[4] = (char) (chars[13] ^ 6);
    	LogUtils.logException(new String(chars).intern(), e);
        //notify Js
        char[] codeChars = new char[2];
        // The second char is derived from the first, so index 0 must be assigned first.
        codeChars[0] = (char) (0x524b ^ 0x5266);
        codeChars[1] = (char) (codeChars[0] ^ 0x1f);
        // The 29-character message is seeded at index 20, and each remaining index is derived from
        // an earlier-set one, following the same ordering rule as the tag.
        char[] messageChars = new char[29];
        messageChars[20] = (char) (0x3dc4 ^ 0x3daa);
        messageChars[3] = (char) (messageChars[20] ^ 0xffff8b81);
        messageChars[18] = (char) (messageChars[3] ^ 0xffff8ba5);
        messageChars[28] = (char) (messageChars[18] ^ 0xffff8d6f);
        messageChars[13] = (char) (messageChars[20] ^ 0xb);
        messageChars[5] = (char) (messageChars[3] ^ 0xffff8b83);
        messageChars[9] = (char) (messageChars[28] ^ 0xffff8d63);
        messageChars[10] = (char) (messageChars[13] ^ 0x17);
        messageChars[12] = (char) (messageChars[9] ^ 0x2b);
        messageChars[14] = (char) (messageChars[10] ^ 0x34);
        messageChars[8] = (char) (messageChars[5] ^ 8);
        messageChars[23] = (char) (messageChars[13] ^ 0);
        messageChars[22] = (char) (messageChars[20] ^ 2);
        messageChars[1] = (char) (messageChars[10] ^ 0xffff909a);
        messageChars[21] = (char) (messageChars[13] ^ 2);
        messageChars[16] = (char) (messageChars[23] ^ 0xa);
        messageChars[4] = (char) (messageChars[3] ^ 0x74f5);
        messageChars[27] = (char) (messageChars[23] ^ 0x5954);
        messageChars[6] = (char) (messageChars[21] ^ 8);
        messageChars[26] = (char) (messageChars[16] ^ 0x4f);
        messageChars[7] = (char) (messageChars[12] ^ 0xc);
        messageChars[17] = (char) (messageChars[6] ^ 2);
        messageChars[25] = (char) (messageChars[9] ^ 0x22);
        messageChars[11] = (char) (messageChars[9] ^ 0x27);
        messageChars[2] = (char) (messageChars[5] ^ 0xffff9575);
        messageChars[0] = (char) (messageChars[26] ^ 0x51a5);
        messageChars[15] = (char) (messageChars[17] ^ 0x1f);
        messageChars[19] = (char) (messageChars[3] ^ 0xffff8b9a);
        messageChars[24] = (char) (messageChars[23] ^ 0x2c);
        // The failure is reported to the same request context (bridgeContext) that the success path uses.
        // Each load ends in exactly one of the two notify calls.
        this.parent.plugin.notifyJsFail(new String(codeChars).intern(), new String(messageChars).intern(), this.parent.bridgeContext);
    }

    /**
     * imageUrl is not read. The bitmap goes to saveFileAndNotifyJS exactly as the loader supplied
     * it.
     */
    @Override
    public final void onSuccess(String imageUrl, Bitmap bitmap) {
        // The tag is seeded at index 9. Index 4 and index 14 are XORed with 0, so each is a copy
        // of the element it reads, and that element must already be set.
        char[] tagChars = new char[15];
        tagChars[9] = (char) (0x16ad ^ 0x16fd);
        tagChars[6] = (char) (tagChars[9] ^ 0x3e);
        tagChars[14] = (char) (tagChars[6] ^ 0);
        tagChars[12] = (char) (tagChars[9] ^ 0x37);
        tagChars[5] = (char) (tagChars[14] ^ 0x27);
        tagChars[3] = (char) (tagChars[5] ^ 0x2c);
        tagChars[8] = (char) (tagChars[3] ^ 0xa);
        tagChars[13] = (char) (tagChars[8] ^ 6);
        tagChars[7] = (char) (tagChars[6] ^ 8);
        tagChars[10] = (char) (tagChars[3] ^ 9);
        tagChars[2] = (char) (tagChars[8] ^ 0xb);
        tagChars[11] = (char) (tagChars[10] ^ 0x19);
        tagChars[1] = (char) (tagChars[14] ^ 7);
        tagChars[0] = (char) (tagChars[8] ^ 0x39);
        tagChars[4] = (char) (tagChars[8] ^ 0);
        // Interning makes repeated callbacks share one String instance for this tag.
        String tag = new String(tagChars).intern();
        // The 49-character debug text is fixed and has no per-load values, so it is the same for
        // every bitmap.
        char[] messageChars = new char[49];
        messageChars[10] = (char) (0xffffb0f6 ^ 0xffffb084);
        messageChars[32] = (char) (messageChars[10] ^ 0x1f);
        messageChars[45] = (char) (messageChars[10] ^ 0x11);
        messageChars[1] = (char) (messageChars[45] ^ 6);
        messageChars[41] = (char) (messageChars[45] ^ 0x43);
        messageChars[44] = (char) (messageChars[1] ^ 6);
        messageChars[13] = (char) (messageChars[10] ^ 0x24);
        messageChars[18] = (char) (messageChars[10] ^ 0x5e);
        messageChars[21] = (char) (messageChars[44] ^ 0xc);
        messageChars[37] = (char) (messageChars[21] ^ 3);
        messageChars[38] = (char) (messageChars[41] ^ 0x45);
        messageChars[30] = (char) (messageChars[32] ^ 0x1f);
        messageChars[16] = (char) (messageChars[21] ^ 0xa);
        messageChars[33] = (char) (messageChars[32] ^ 0x27);
        messageChars[6] = (char) (messageChars[21] ^ 0x1b);
        messageChars[8] = (char) (messageChars[16] ^ 0x17);
        messageChars[35] = (char) (messageChars[45] ^ 0xd);
        messageChars[4] = (char) (messageChars[13] ^ 0x39);
        messageChars[15] = (char) (messageChars[1] ^ 1);
        messageChars[20] = (char) (messageChars[6] ^ 0x18);
        messageChars[7] = (char) (messageChars[44] ^ 6);
        messageChars[40] = (char) (messageChars[30] ^ 0x16);
        messageChars[36] = (char) (messageChars[33] ^ 0x2d);
        messageChars[39] = (char) (messageChars[10] ^ 0x3b);
        messageChars[5] = (char) (messageChars[16] ^ 0x16);
        messageChars[48] = (char) (messageChars[8] ^ 1);
        messageChars[34] = (char) (messageChars[18] ^ 0x59);
        messageChars[42] = (char) (messageChars[15] ^ 0x17);
        messageChars[24] = (char) (messageChars[33] ^ 0xc);
        messageChars[0] = (char) (messageChars[13] ^ 0x31);
        messageChars[29] = (char) (messageChars[40] ^ 0x22);
        messageChars[3] = (char) (messageChars[34] ^ 0x25);
        messageChars[22] = (char) (messageChars[33] ^ 0x2b);
        messageChars[11] = (char) (messageChars[37] ^ 3);
        messageChars[19] = (char) (messageChars[4] ^ 0x4f);
        messageChars[46] = (char) (messageChars[21] ^ 0xa);
        messageChars[9] = (char) (messageChars[6] ^ 0x32);
        messageChars[47] = (char) (messageChars[41] ^ 0x53);
        messageChars[43] = (char) (messageChars[5] ^ 6);
        messageChars[2] = (char) (messageChars[45] ^ 0x17);
        messageChars[31] = (char) (messageChars[7] ^ 0xa);
        messageChars[12] = (char) (messageChars[41] ^ 0x4d);
        messageChars[28] = (char) (messageChars[44] ^ 6);
        messageChars[25] = (char) (messageChars[45] ^ 0x11);
        messageChars[17] = (char) (messageChars[1] ^ 0xa);
        messageChars[27] = (char) (messageChars[41] ^ 0x4d);
        messageChars[26] = (char) (messageChars[6] ^ 0x15);
        messageChars[14] = (char) (messageChars[9] ^ 0x2f);
        messageChars[23] = (char) (messageChars[35] ^ 0xa);
        // This log line is written before the save call, so it appears before any saving work
        // begins.
        LogUtils.logDebug(tag, new String(messageChars).intern());
        
        // This is the same plugin entry point as the success path in LogAndSaveImageListener.
        // filePath sets where the image is saved, and bridgeContext ties the callback to the
        // request that asked for it.
        this.parent.plugin.saveFileAndNotifyJS(bitmap, this.filePath, this.parent.bridgeContext);
    }

}
