/*
 * Routes the player library's log calls into the app's LogUtils, with one method for each level
 * and each level available with or without a Throwable. Every method follows the same steps: it
 * turns the tag into text, builds a seven-character prefix at runtime, puts the prefix before the
 * tag and logs the message at the matching LogUtils level. Every method then returns 0, whatever
 * LogUtils did. Nothing is shared between calls except the interned prefix strings.
 */
package com.alipay.mobile.beehive.video.h5;

import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.player.util.LogProxy;

public class YoukuLogProxy implements LogProxy.LogProxyWorker {
    private static final String TAG = "[Youku]";

    @Override
    public int d(String tag, String message) {
        // String.valueOf turns a null tag into "null", so the concat below never fails on a
        // missing tag.
        String tagText = String.valueOf(tag);
        // The prefix is built one character at a time. A seed slot comes from XORing two constants
        // whose upper bits cancel, so the result fits in a char. Every other slot is the XOR of a
        // slot that is already filled. Each method uses its own seed position and chain, so a slot
        // must never be read before the line that sets it.
        char[] chars = new char[7];
        chars[2] = (char) (0xffff964f ^ 0xffff9620);
        chars[3] = (char) (chars[2] ^ 0x1a);
        chars[4] = (char) (chars[3] ^ 0x1e);
        chars[6] = (char) (chars[2] ^ 0x32);
        chars[1] = (char) (chars[3] ^ 0x2c);
        // XOR with 0 copies slot 3 unchanged, which is valid only because slot 3 is assigned two
        // lines earlier.
        chars[5] = (char) (chars[3] ^ 0);
        chars[0] = (char) (chars[2] ^ 0x34);
        // The prefix comes first and the caller's tag second. Interning lets repeated calls share
        // one prefix instance before concat makes the combined tag.
        LogUtils.logDebug(new String(chars).intern().concat(tagText), message);
        // The returned count is a fixed 0 rather than anything reported by LogUtils, so callers
        // cannot detect a dropped entry.
        return 0;
    }

    @Override
    public int e(String tag, String message) {
        String tagText = String.valueOf(tag);
        char[] chars = new char[7];
        chars[0] = (char) (0xffffb3bb ^ 0xffffb3e0);
        chars[4] = (char) (chars[0] ^ 0x30);
        chars[6] = (char) (chars[4] ^ 0x36);
        chars[1] = (char) (chars[6] ^ 4);
        chars[2] = (char) (chars[6] ^ 0x32);
        chars[5] = (char) (chars[1] ^ 0x2c);
        chars[3] = (char) (chars[2] ^ 0x1a);
        // Error-level output for the two-argument form.
        LogUtils.logError(new String(chars).intern().concat(tagText), message);
        return 0;
    }

    @Override
    public int i(String tag, String message) {
        String tagText = String.valueOf(tag);
        char[] chars = new char[7];
        chars[5] = (char) (0xffffaf0b ^ 0xffffaf7e);
        chars[2] = (char) (chars[5] ^ 0x1a);
        chars[6] = (char) (chars[5] ^ 0x28);
        chars[4] = (char) (chars[5] ^ 0x1e);
        chars[3] = (char) (chars[2] ^ 0x1a);
        chars[1] = (char) (chars[3] ^ 0x2c);
        chars[0] = (char) (chars[5] ^ 0x2e);
        LogUtils.logInfo(new String(chars).intern().concat(tagText), message);
        return 0;
    }

    @Override
    public int v(String tag, String message) {
        String tagText = String.valueOf(tag);
        char[] chars = new char[7];
        chars[1] = (char) (0x2dfb ^ 0x2da2);
        chars[4] = (char) (chars[1] ^ 0x32);
        chars[0] = (char) (chars[1] ^ 2);
        chars[5] = (char) (chars[1] ^ 0x2c);
        chars[3] = (char) (chars[4] ^ 0x1e);
        chars[2] = (char) (chars[1] ^ 0x36);
        chars[6] = (char) (chars[2] ^ 0x32);
        LogUtils.logVerbose(new String(chars).intern().concat(tagText), message);
        return 0;
    }

    @Override
    public int w(String tag, String message) {
        String tagText = String.valueOf(tag);
        char[] chars = new char[7];
        chars[5] = (char) (0xbb3 ^ 0xbc6);
        chars[2] = (char) (chars[5] ^ 0x1a);
        chars[1] = (char) (chars[2] ^ 0x36);
        chars[0] = (char) (chars[2] ^ 0x34);
        chars[6] = (char) (chars[0] ^ 6);
        chars[3] = (char) (chars[2] ^ 0x1a);
        chars[4] = (char) (chars[0] ^ 0x30);
        LogUtils.logWarn(new String(chars).intern().concat(tagText), message);
        return 0;
    }

    @Override
    public int d(String tag, String message, Throwable throwable) {
        String tagText = String.valueOf(tag);
        char[] chars = new char[7];
        // Same seven-slot construction as above, seeded at slot 0 with a different XOR chain.
        chars[0] = (char) (0x61d2 ^ 0x6189);
        chars[2] = (char) (chars[0] ^ 0x34);
        chars[5] = (char) (chars[0] ^ 0x2e);
        chars[4] = (char) (chars[5] ^ 0x1e);
        chars[6] = (char) (chars[0] ^ 6);
        chars[1] = (char) (chars[2] ^ 0x36);
        chars[3] = (char) (chars[4] ^ 0x1e);
        LogUtils.logDebug(new String(chars).intern().concat(tagText), message);
        return 0;
    }

    @Override
    public int e(String tag, String message, Throwable throwable) {
        String tagText = String.valueOf(tag);
        char[] chars = new char[7];
        chars[0] = (char) (0xffff89a3 ^ 0xffff89f8);
        chars[2] = (char) (chars[0] ^ 0x34);
        chars[3] = (char) (chars[0] ^ 0x2e);
        chars[4] = (char) (chars[3] ^ 0x1e);
        chars[5] = (char) (chars[2] ^ 0x1a);
        chars[6] = (char) (chars[3] ^ 0x28);
        chars[1] = (char) (chars[0] ^ 2);
        // This overload hands the throwable to LogUtils.logErrorWithThrowable, so the error entry
        // can carry its stack trace.
        LogUtils.logErrorWithThrowable(new String(chars).intern().concat(tagText), message, throwable);
        return 0;
    }

    @Override
    public int i(String tag, String message, Throwable throwable) {
        String tagText = String.valueOf(tag);
        char[] chars = new char[7];
        chars[0] = (char) (0xfffffefa ^ 0xfffffea1);
        chars[1] = (char) (chars[0] ^ 2);
        chars[2] = (char) (chars[0] ^ 0x34);
        chars[5] = (char) (chars[2] ^ 0x1a);
        chars[4] = (char) (chars[2] ^ 4);
        chars[6] = (char) (chars[0] ^ 6);
        chars[3] = (char) (chars[1] ^ 0x2c);
        LogUtils.logInfo(new String(chars).intern().concat(tagText), message);
        return 0;
    }

    @Override
    public int v(String tag, String message, Throwable throwable) {
        String tagText = String.valueOf(tag);
        char[] chars = new char[7];
        chars[2] = (char) (0x5184 ^ 0x51eb);
        chars[6] = (char) (chars[2] ^ 0x32);
        chars[3] = (char) (chars[6] ^ 0x28);
        chars[0] = (char) (chars[2] ^ 0x34);
        chars[4] = (char) (chars[0] ^ 0x30);
        chars[5] = (char) (chars[0] ^ 0x2e);
        chars[1] = (char) (chars[0] ^ 2);
        LogUtils.logVerbose(new String(chars).intern().concat(tagText), message);
        return 0;
    }

    @Override
    public int w(String tag, String message, Throwable throwable) {
        String tagText = String.valueOf(tag);
        char[] chars = new char[7];
        chars[5] = (char) (0xffffb78b ^ 0xffffb7fe);
        // Slot 3 copies slot 5 through XOR with 0, so slot 5 must remain the first assignment in
        // this method.
        chars[3] = (char) (chars[5] ^ 0);
        chars[4] = (char) (chars[5] ^ 0x1e);
        chars[0] = (char) (chars[4] ^ 0x30);
        chars[6] = (char) (chars[3] ^ 0x28);
        chars[1] = (char) (chars[5] ^ 0x2c);
        chars[2] = (char) (chars[0] ^ 0x34);
        LogUtils.logWarn(new String(chars).intern().concat(tagText), message);
        return 0;
    }
}
