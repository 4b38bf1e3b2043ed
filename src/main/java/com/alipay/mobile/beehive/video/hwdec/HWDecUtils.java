package com.alipay.mobile.beehive.video.hwdec;

import android.text.TextUtils;
import com.alipay.mobile.beehive.utils.ConfigUtils;
import com.alipay.mobile.beehive.utils.LogUtils;

/**
 * Decides whether hardware video decoding may be used for a given business. Every log line it
 * writes goes through LogUtils.logDebug under the same tag.
 */
public class HWDecUtils {

    // isHWDecoderOpened/closeOneHWDecoder are called by the MF vod view and held by no piece.
    // Nothing in this app opens a hardware decoder for a view (the decoding is the native
    // player's), so none is open and there is none to close.
    public static boolean isHWDecoderOpened() {
        return false;
    }

    public static void closeOneHWDecoder(int owner) {
    }

    /**
     * 根据业务ID判断是否可以使用硬解
     * @param bizName 业务ID
     * @param tag 可选的配置项后缀
     * @return 是否可以使用硬解
     */
    public static boolean canUseHWDecodeByBusinessId(String bizName, String tag) {
        // String.valueOf turns a null bizName into the text "null", so the log line below can
        // always be built. The emptiness check further down still tests the original bizName, not
        // this text.
        String bizNameText = String.valueOf(bizName);
        // The array length must be at least one more than the highest index written below. Any
        // slot that is never assigned stays '\0' and ends up inside the logged text.
        char[] inputPrefixChars = new char[39];
        // Each element is built from an element assigned on an earlier line, so the order of these
        // assignments matters. Moving a line above the one it reads from makes it XOR against '\0'
        // and changes the character. The two int operands have identical upper 16 bits, so those
        // bits cancel and the (char) cast keeps only the low half.
        inputPrefixChars[35] = (char) (0xffffafe8 ^ 0xffffaf9b);
        inputPrefixChars[30] = (char) (inputPrefixChars[35] ^ 0);
        inputPrefixChars[34] = (char) (inputPrefixChars[30] ^ 0);
        inputPrefixChars[1] = (char) (inputPrefixChars[30] ^ 0x12);
        inputPrefixChars[7] = (char) (inputPrefixChars[34] ^ 0x24);
        inputPrefixChars[19] = (char) (inputPrefixChars[35] ^ 0x1a);
        inputPrefixChars[26] = (char) (inputPrefixChars[7] ^ 0x7b);
        inputPrefixChars[23] = (char) (inputPrefixChars[19] ^ 0x1a);
        inputPrefixChars[32] = (char) (inputPrefixChars[30] ^ 0x1d);
        inputPrefixChars[11] = (char) (inputPrefixChars[7] ^ 0x38);
        inputPrefixChars[38] = (char) (inputPrefixChars[34] ^ 0x4e);
        inputPrefixChars[21] = (char) (inputPrefixChars[26] ^ 0x49);
        inputPrefixChars[15] = (char) (inputPrefixChars[34] ^ 0xa);
        inputPrefixChars[0] = (char) (inputPrefixChars[1] ^ 2);
        inputPrefixChars[24] = (char) (inputPrefixChars[7] ^ 0x1e);
        inputPrefixChars[2] = (char) (inputPrefixChars[19] ^ 7);
        inputPrefixChars[37] = (char) (inputPrefixChars[38] ^ 0x59);
        inputPrefixChars[25] = (char) (inputPrefixChars[26] ^ 0x48);
        inputPrefixChars[12] = (char) (inputPrefixChars[24] ^ 0x2d);
        inputPrefixChars[33] = (char) (inputPrefixChars[30] ^ 0x16);
        inputPrefixChars[36] = (char) (inputPrefixChars[24] ^ 0);
        inputPrefixChars[20] = (char) (inputPrefixChars[21] ^ 0xb);
        inputPrefixChars[10] = (char) (inputPrefixChars[12] ^ 7);
        inputPrefixChars[9] = (char) (inputPrefixChars[10] ^ 6);
        inputPrefixChars[13] = (char) (inputPrefixChars[10] ^ 6);
        inputPrefixChars[28] = (char) (inputPrefixChars[12] ^ 6);
        inputPrefixChars[31] = (char) (inputPrefixChars[11] ^ 6);
        inputPrefixChars[16] = (char) (inputPrefixChars[28] ^ 0x20);
        inputPrefixChars[18] = (char) (inputPrefixChars[23] ^ 0);
        inputPrefixChars[27] = (char) (inputPrefixChars[16] ^ 0x62);
        inputPrefixChars[17] = (char) (inputPrefixChars[33] ^ 0x10);
        inputPrefixChars[29] = (char) (inputPrefixChars[19] ^ 0x1c);
        inputPrefixChars[3] = (char) (inputPrefixChars[36] ^ 0x1c);
        inputPrefixChars[22] = (char) (inputPrefixChars[31] ^ 0x1a);
        inputPrefixChars[5] = (char) (inputPrefixChars[13] ^ 0);
        inputPrefixChars[6] = (char) (inputPrefixChars[29] ^ 0x3d);
        inputPrefixChars[14] = (char) (inputPrefixChars[5] ^ 0x27);
        inputPrefixChars[4] = (char) (inputPrefixChars[6] ^ 0x3b);
        inputPrefixChars[8] = (char) (inputPrefixChars[19] ^ 0x2d);
        // This prefix is interned, but concat produces a new String on each call because
        // bizNameText differs per call.
        String inputLog = new String(inputPrefixChars).intern().concat(bizNameText);
        char[] tagChars = new char[10];
        // Built the same way as the prefix above: each slot depends on one assigned earlier, so
        // the order of these lines must be kept.
        tagChars[8] = (char) (0x3729 ^ 0x3745);
        tagChars[3] = (char) (tagChars[8] ^ 9);
        tagChars[2] = (char) (tagChars[3] ^ 0x21);
        tagChars[0] = (char) (tagChars[3] ^ 0x2d);
        tagChars[6] = (char) (tagChars[3] ^ 0x11);
        tagChars[7] = (char) (tagChars[8] ^ 5);
        tagChars[5] = (char) (tagChars[7] ^ 0x3c);
        tagChars[4] = (char) (tagChars[7] ^ 0xa);
        tagChars[9] = (char) (tagChars[3] ^ 0x16);
        tagChars[1] = (char) (tagChars[6] ^ 0x23);
        // This tag is shared by every log call in this method, so changing it moves all of them at
        // once.
        String logTag = new String(tagChars).intern();
        // The input is logged before any check, so even rejected calls leave a trace.
        LogUtils.logDebug(logTag, inputLog);
        // TextUtils.isEmpty is true for both null and "". In either case the method returns false
        // before any config lookup or hitBlackList call.
        if (TextUtils.isEmpty(bizName)) {
            // The message array follows the same rule: the length must cover the highest index,
            // and each line must stay after the line it reads.
            char[] emptyMessageChars = new char[56];
            emptyMessageChars[5] = (char) (0xffffaade ^ 0xffffaabb);
            emptyMessageChars[25] = (char) (emptyMessageChars[5] ^ 1);
            emptyMessageChars[7] = (char) (emptyMessageChars[25] ^ 0x33);
            emptyMessageChars[40] = (char) (emptyMessageChars[7] ^ 0x23);
            emptyMessageChars[19] = (char) (emptyMessageChars[5] ^ 0xc);
            emptyMessageChars[52] = (char) (emptyMessageChars[7] ^ 0x36);
            emptyMessageChars[44] = (char) (emptyMessageChars[25] ^ 0x16);
            emptyMessageChars[21] = (char) (emptyMessageChars[19] ^ 0xc);
            emptyMessageChars[41] = (char) (emptyMessageChars[52] ^ 0x18);
            emptyMessageChars[16] = (char) (emptyMessageChars[21] ^ 0x27);
            emptyMessageChars[55] = (char) (emptyMessageChars[41] ^ 0x1c);
            emptyMessageChars[29] = (char) (emptyMessageChars[16] ^ 0x32);
            emptyMessageChars[33] = (char) (emptyMessageChars[21] ^ 0x45);
            emptyMessageChars[50] = (char) (emptyMessageChars[40] ^ 0x54);
            emptyMessageChars[10] = (char) (emptyMessageChars[44] ^ 0x11);
            emptyMessageChars[34] = (char) (emptyMessageChars[55] ^ 0xc);
            emptyMessageChars[49] = (char) (emptyMessageChars[16] ^ 0x2c);
            emptyMessageChars[37] = (char) (emptyMessageChars[21] ^ 0);
            emptyMessageChars[26] = (char) (emptyMessageChars[41] ^ 0x55);
            emptyMessageChars[46] = (char) (emptyMessageChars[41] ^ 0xd);
            emptyMessageChars[18] = (char) (emptyMessageChars[21] ^ 0x16);
            emptyMessageChars[30] = (char) (emptyMessageChars[18] ^ 3);
            emptyMessageChars[35] = (char) (emptyMessageChars[40] ^ 7);
            emptyMessageChars[11] = (char) (emptyMessageChars[19] ^ 6);
            emptyMessageChars[2] = (char) (emptyMessageChars[35] ^ 0x1d);
            emptyMessageChars[36] = (char) (emptyMessageChars[41] ^ 0x59);
            emptyMessageChars[43] = (char) (emptyMessageChars[5] ^ 0x45);
            emptyMessageChars[17] = (char) (emptyMessageChars[11] ^ 0x1a);
            emptyMessageChars[54] = (char) (emptyMessageChars[52] ^ 0x12);
            emptyMessageChars[8] = (char) (emptyMessageChars[21] ^ 0x21);
            emptyMessageChars[14] = (char) (emptyMessageChars[26] ^ 0x6e);
            emptyMessageChars[12] = (char) (emptyMessageChars[30] ^ 0x14);
            emptyMessageChars[28] = (char) (emptyMessageChars[54] ^ 0x12);
            emptyMessageChars[4] = (char) (emptyMessageChars[50] ^ 0x53);
            emptyMessageChars[38] = (char) (emptyMessageChars[29] ^ 0x1d);
            emptyMessageChars[47] = (char) (emptyMessageChars[8] ^ 0x31);
            emptyMessageChars[51] = (char) (emptyMessageChars[36] ^ 0x46);
            emptyMessageChars[15] = (char) (emptyMessageChars[5] ^ 0x1c);
            emptyMessageChars[22] = (char) (emptyMessageChars[4] ^ 0);
            emptyMessageChars[31] = (char) (emptyMessageChars[25] ^ 0xd);
            emptyMessageChars[13] = (char) (emptyMessageChars[38] ^ 8);
            emptyMessageChars[24] = (char) (emptyMessageChars[8] ^ 0xd);
            emptyMessageChars[3] = (char) (emptyMessageChars[14] ^ 0x17);
            emptyMessageChars[53] = (char) (emptyMessageChars[15] ^ 0x15);
            emptyMessageChars[9] = (char) (emptyMessageChars[14] ^ 0x27);
            emptyMessageChars[32] = (char) (emptyMessageChars[41] ^ 0x1d);
            emptyMessageChars[45] = (char) (emptyMessageChars[38] ^ 8);
            emptyMessageChars[1] = (char) (emptyMessageChars[24] ^ 0x28);
            emptyMessageChars[23] = (char) (emptyMessageChars[3] ^ 0x26);
            emptyMessageChars[6] = (char) (emptyMessageChars[36] ^ 0x68);
            emptyMessageChars[48] = (char) (emptyMessageChars[22] ^ 1);
            emptyMessageChars[42] = (char) (emptyMessageChars[45] ^ 0x49);
            emptyMessageChars[39] = (char) (emptyMessageChars[52] ^ 0x11);
            emptyMessageChars[0] = (char) (emptyMessageChars[47] ^ 0x16);
            emptyMessageChars[20] = (char) (emptyMessageChars[50] ^ 0x4e);
            emptyMessageChars[27] = (char) (emptyMessageChars[17] ^ 0x55);
            LogUtils.logDebug(logTag, new String(emptyMessageChars).intern());
            return false;
        }
        // This array builds the base config key. The same dependency order applies: each slot
        // reads one set earlier, so lines cannot be reordered.
        char[] keyChars = new char[29];
        keyChars[12] = (char) (0x7024 ^ 0x7056);
        keyChars[16] = (char) (keyChars[12] ^ 0x2d);
        keyChars[1] = (char) (keyChars[16] ^ 0x3a);
        keyChars[0] = (char) (keyChars[1] ^ 7);
        keyChars[6] = (char) (keyChars[1] ^ 0);
        keyChars[21] = (char) (keyChars[6] ^ 6);
        keyChars[4] = (char) (keyChars[12] ^ 0x1b);
        keyChars[3] = (char) (keyChars[1] ^ 0x13);
        keyChars[19] = (char) (keyChars[21] ^ 7);
        keyChars[5] = (char) (keyChars[0] ^ 6);
        keyChars[8] = (char) (keyChars[12] ^ 0x2d);
        keyChars[7] = (char) (keyChars[12] ^ 0x1d);
        keyChars[26] = (char) (keyChars[6] ^ 7);
        keyChars[18] = (char) (keyChars[8] ^ 0x28);
        keyChars[10] = (char) (keyChars[6] ^ 0xb);
        keyChars[14] = (char) (keyChars[21] ^ 0xa);
        keyChars[2] = (char) (keyChars[10] ^ 0xb);
        keyChars[9] = (char) (keyChars[8] ^ 0x3e);
        keyChars[25] = (char) (keyChars[16] ^ 0x3e);
        keyChars[17] = (char) (keyChars[16] ^ 0x37);
        keyChars[15] = (char) (keyChars[21] ^ 7);
        keyChars[28] = (char) (keyChars[19] ^ 1);
        keyChars[22] = (char) (keyChars[19] ^ 0x3b);
        keyChars[23] = (char) (keyChars[2] ^ 0);
        keyChars[20] = (char) (keyChars[16] ^ 0x3a);
        keyChars[13] = (char) (keyChars[5] ^ 0xb);
        keyChars[11] = (char) (keyChars[20] ^ 1);
        keyChars[24] = (char) (keyChars[4] ^ 7);
        keyChars[27] = (char) (keyChars[6] ^ 9);
        String key = new String(keyChars).intern();
        // A suffix is appended only when tag is non-null and non-empty. A null or empty tag
        // therefore reads the same key as calling without a tag. With a tag, the key is base + one
        // separator character + tag, so two different tags give two independent switches.
        if (!TextUtils.isEmpty(tag)) {
            // A single-character separator, made with the same cancelling-upper-bits XOR as the
            // other first elements.
            char[] separatorChars = {(char) (0xffff813c ^ 0xffff8163)};
            key = key + new String(separatorChars).intern() + tag;
        }
        // The default is true, so a missing config entry counts as enabled. Only an explicit false
        // disables hardware decoding here. Changing this default would turn the feature off for
        // every business without an entry.
        boolean gray = ConfigUtils.getBooleanConfig(key, true);
        // The prefix for the line that reports which key was read and what it returned. Keep the
        // line order, as each slot depends on an earlier one.
        char[] configLogChars = new char[32];
        configLogChars[4] = (char) (0xffffd9ad ^ 0xffffd9de);
        configLogChars[13] = (char) (configLogChars[4] ^ 0x16);
        configLogChars[30] = (char) (configLogChars[4] ^ 0xa);
        configLogChars[8] = (char) (configLogChars[13] ^ 0x21);
        configLogChars[7] = (char) (configLogChars[13] ^ 0x32);
        configLogChars[26] = (char) (configLogChars[4] ^ 0x5f);
        configLogChars[29] = (char) (configLogChars[26] ^ 0x49);
        configLogChars[0] = (char) (configLogChars[13] ^ 6);
        configLogChars[18] = (char) (configLogChars[13] ^ 0x16);
        configLogChars[17] = (char) (configLogChars[29] ^ 0x10);
        configLogChars[10] = (char) (configLogChars[8] ^ 0x27);
        configLogChars[6] = (char) (configLogChars[8] ^ 0xc);
        configLogChars[14] = (char) (configLogChars[17] ^ 0x37);
        configLogChars[12] = (char) (configLogChars[4] ^ 0x17);
        configLogChars[20] = (char) (configLogChars[26] ^ 0x42);
        configLogChars[3] = (char) (configLogChars[14] ^ 0x17);
        configLogChars[11] = (char) (configLogChars[20] ^ 1);
        configLogChars[27] = (char) (configLogChars[6] ^ 0x68);
        configLogChars[16] = (char) (configLogChars[10] ^ 0x21);
        configLogChars[31] = (char) (configLogChars[18] ^ 0x4e);
        configLogChars[25] = (char) (configLogChars[13] ^ 1);
        configLogChars[19] = (char) (configLogChars[26] ^ 0x45);
        configLogChars[28] = (char) (configLogChars[19] ^ 2);
        configLogChars[5] = (char) (configLogChars[18] ^ 0x16);
        configLogChars[2] = (char) (configLogChars[20] ^ 0);
        configLogChars[9] = (char) (configLogChars[11] ^ 0xa);
        configLogChars[23] = (char) (configLogChars[17] ^ 6);
        configLogChars[22] = (char) (configLogChars[5] ^ 0x16);
        configLogChars[15] = (char) (configLogChars[22] ^ 0xa);
        configLogChars[24] = (char) (configLogChars[29] ^ 0x2c);
        configLogChars[1] = (char) (configLogChars[4] ^ 0x12);
        configLogChars[21] = (char) (configLogChars[25] ^ 1);
        String configLogPrefix = new String(configLogChars).intern();
        // The logged key is the final one, including any tag suffix. That is the exact name to
        // look for in the config.
        StringBuilder builder = new StringBuilder(configLogPrefix).append(key);
        // A short label placed between the key and the boolean in the same log line. It has the
        // same ordering rule as the arrays above.
        char[] valueLabelChars = new char[8];
        valueLabelChars[3] = (char) (0xffffe5d3 ^ 0xffffe5b2);
        valueLabelChars[4] = (char) (valueLabelChars[3] ^ 0xd);
        valueLabelChars[1] = (char) (valueLabelChars[3] ^ 0x41);
        valueLabelChars[0] = (char) (valueLabelChars[4] ^ 0x40);
        valueLabelChars[7] = (char) (valueLabelChars[3] ^ 0x5c);
        valueLabelChars[2] = (char) (valueLabelChars[7] ^ 0x4b);
        valueLabelChars[5] = (char) (valueLabelChars[4] ^ 0x19);
        valueLabelChars[6] = (char) (valueLabelChars[3] ^ 4);
        // StringBuilder.append(boolean) writes "true" or "false", so the logged value matches what
        // the next branch tests.
        LogUtils.logDebug(logTag, builder.append(new String(valueLabelChars).intern()).append(gray).toString());
        // A false switch ends the method before the blacklist is consulted. hitBlackList is
        // therefore never called for a business whose switch is off.
        if (!gray) {
            // The message logged when the switch is off. The array length must cover index 60, and
            // each slot must stay after the slot it reads.
            char[] disabledMessageChars = new char[61];
            disabledMessageChars[3] = (char) (0x759a ^ 0x75cf);
            disabledMessageChars[23] = (char) (disabledMessageChars[3] ^ 0x26);
            disabledMessageChars[46] = (char) (disabledMessageChars[23] ^ 0x16);
            disabledMessageChars[21] = (char) (disabledMessageChars[46] ^ 0);
            disabledMessageChars[18] = (char) (disabledMessageChars[46] ^ 0x16);
            disabledMessageChars[13] = (char) (disabledMessageChars[21] ^ 0);
            disabledMessageChars[56] = (char) (disabledMessageChars[18] ^ 0x15);
            disabledMessageChars[45] = (char) (disabledMessageChars[21] ^ 0x16);
            disabledMessageChars[12] = (char) (disabledMessageChars[45] ^ 0x17);
            disabledMessageChars[27] = (char) (disabledMessageChars[13] ^ 0x45);
            disabledMessageChars[25] = (char) (disabledMessageChars[56] ^ 2);
            disabledMessageChars[6] = (char) (disabledMessageChars[25] ^ 0x2c);
            disabledMessageChars[60] = (char) (disabledMessageChars[21] ^ 0);
            disabledMessageChars[26] = (char) (disabledMessageChars[13] ^ 0x49);
            disabledMessageChars[57] = (char) (disabledMessageChars[3] ^ 0x34);
            disabledMessageChars[47] = (char) (disabledMessageChars[3] ^ 0x79);
            disabledMessageChars[7] = (char) (disabledMessageChars[27] ^ 0x77);
            disabledMessageChars[22] = (char) (disabledMessageChars[26] ^ 0x5f);
            disabledMessageChars[54] = (char) (disabledMessageChars[27] ^ 0x4e);
            disabledMessageChars[17] = (char) (disabledMessageChars[56] ^ 0x13);
            disabledMessageChars[20] = (char) (disabledMessageChars[25] ^ 0xa);
            disabledMessageChars[16] = (char) (disabledMessageChars[47] ^ 0x6e);
            disabledMessageChars[2] = (char) (disabledMessageChars[60] ^ 0xb);
            disabledMessageChars[28] = (char) (disabledMessageChars[25] ^ 0xc);
            disabledMessageChars[30] = (char) (disabledMessageChars[17] ^ 0x11);
            disabledMessageChars[52] = (char) (disabledMessageChars[6] ^ 0x3d);
            disabledMessageChars[41] = (char) (disabledMessageChars[25] ^ 0x59);
            disabledMessageChars[24] = (char) (disabledMessageChars[47] ^ 0x65);
            disabledMessageChars[4] = (char) (disabledMessageChars[20] ^ 0x1d);
            disabledMessageChars[9] = (char) (disabledMessageChars[25] ^ 1);
            disabledMessageChars[31] = (char) (disabledMessageChars[56] ^ 3);
            disabledMessageChars[10] = (char) (disabledMessageChars[26] ^ 0x4f);
            disabledMessageChars[51] = (char) (disabledMessageChars[60] ^ 0x11);
            disabledMessageChars[43] = (char) (disabledMessageChars[27] ^ 0x41);
            disabledMessageChars[42] = (char) (disabledMessageChars[2] ^ 8);
            disabledMessageChars[33] = (char) (disabledMessageChars[2] ^ 0x31);
            disabledMessageChars[34] = (char) (disabledMessageChars[21] ^ 0);
            disabledMessageChars[44] = (char) (disabledMessageChars[23] ^ 0x1f);
            disabledMessageChars[35] = (char) (disabledMessageChars[16] ^ 0x2c);
            disabledMessageChars[0] = (char) (disabledMessageChars[17] ^ 0x16);
            disabledMessageChars[58] = (char) (disabledMessageChars[54] ^ 2);
            disabledMessageChars[5] = (char) (disabledMessageChars[44] ^ 9);
            disabledMessageChars[48] = (char) (disabledMessageChars[23] ^ 0x53);
            disabledMessageChars[53] = (char) (disabledMessageChars[27] ^ 0x52);
            disabledMessageChars[36] = (char) (disabledMessageChars[21] ^ 4);
            disabledMessageChars[15] = (char) (disabledMessageChars[0] ^ 0x1a);
            disabledMessageChars[29] = (char) (disabledMessageChars[17] ^ 2);
            disabledMessageChars[50] = (char) (disabledMessageChars[18] ^ 0x16);
            disabledMessageChars[11] = (char) (disabledMessageChars[0] ^ 0xc);
            disabledMessageChars[14] = (char) (disabledMessageChars[21] ^ 0x27);
            disabledMessageChars[39] = (char) (disabledMessageChars[3] ^ 0x30);
            disabledMessageChars[1] = (char) (disabledMessageChars[56] ^ 7);
            disabledMessageChars[37] = (char) (disabledMessageChars[24] ^ 0x2b);
            disabledMessageChars[8] = (char) (disabledMessageChars[51] ^ 0x30);
            disabledMessageChars[38] = (char) (disabledMessageChars[57] ^ 0xd);
            disabledMessageChars[32] = (char) (disabledMessageChars[37] ^ 1);
            disabledMessageChars[40] = (char) (disabledMessageChars[27] ^ 0x1d);
            disabledMessageChars[55] = (char) (disabledMessageChars[21] ^ 0x45);
            disabledMessageChars[19] = (char) (disabledMessageChars[36] ^ 8);
            disabledMessageChars[59] = (char) (disabledMessageChars[56] ^ 0x15);
            disabledMessageChars[49] = (char) (disabledMessageChars[51] ^ 6);
            LogUtils.logDebug(logTag, new String(disabledMessageChars).intern());
            return false;
        }
        // This builds the first argument for hitBlackList, using the same order-dependent scheme
        // as the other arrays.
        char[] blackListChars = new char[43];
        blackListChars[15] = (char) (0xffffbfab ^ 0xffffbfcf);
        blackListChars[19] = (char) (blackListChars[15] ^ 0);
        blackListChars[20] = (char) (blackListChars[19] ^ 1);
        blackListChars[37] = (char) (blackListChars[20] ^ 6);
        blackListChars[12] = (char) (blackListChars[19] ^ 0x16);
        blackListChars[5] = (char) (blackListChars[37] ^ 7);
        blackListChars[23] = (char) (blackListChars[5] ^ 6);
        blackListChars[31] = (char) (blackListChars[37] ^ 0x2a);
        blackListChars[41] = (char) (blackListChars[37] ^ 0x10);
        blackListChars[40] = (char) (blackListChars[5] ^ 0xd);
        blackListChars[14] = (char) (blackListChars[20] ^ 0xc);
        blackListChars[9] = (char) (blackListChars[5] ^ 5);
        blackListChars[18] = (char) (blackListChars[12] ^ 5);
        blackListChars[34] = (char) (blackListChars[20] ^ 7);
        blackListChars[4] = (char) (blackListChars[18] ^ 0x1e);
        blackListChars[22] = (char) (blackListChars[5] ^ 0x3b);
        blackListChars[17] = (char) (blackListChars[40] ^ 1);
        blackListChars[1] = (char) (blackListChars[31] ^ 0x2c);
        blackListChars[38] = (char) (blackListChars[37] ^ 8);
        blackListChars[7] = (char) (blackListChars[9] ^ 0xe);
        blackListChars[3] = (char) (blackListChars[18] ^ 1);
        blackListChars[16] = (char) (blackListChars[18] ^ 0x28);
        blackListChars[26] = (char) (blackListChars[41] ^ 0x1a);
        blackListChars[24] = (char) (blackListChars[1] ^ 0x10);
        blackListChars[11] = (char) (blackListChars[24] ^ 0x11);
        blackListChars[2] = (char) (blackListChars[40] ^ 0xc);
        blackListChars[39] = (char) (blackListChars[26] ^ 5);
        blackListChars[10] = (char) (blackListChars[4] ^ 7);
        blackListChars[21] = (char) (blackListChars[40] ^ 0xa);
        blackListChars[42] = (char) (blackListChars[3] ^ 2);
        blackListChars[33] = (char) (blackListChars[23] ^ 0x3d);
        blackListChars[6] = (char) (blackListChars[23] ^ 7);
        blackListChars[27] = (char) (blackListChars[42] ^ 0x1a);
        blackListChars[29] = (char) (blackListChars[37] ^ 0x10);
        blackListChars[28] = (char) (blackListChars[10] ^ 0xb);
        blackListChars[35] = (char) (blackListChars[4] ^ 5);
        blackListChars[8] = (char) (blackListChars[20] ^ 0x3a);
        blackListChars[30] = (char) (blackListChars[33] ^ 0x2c);
        blackListChars[0] = (char) (blackListChars[38] ^ 9);
        blackListChars[36] = (char) (blackListChars[1] ^ 4);
        blackListChars[25] = (char) (blackListChars[5] ^ 0x17);
        blackListChars[32] = (char) (blackListChars[3] ^ 0x12);
        blackListChars[13] = (char) (blackListChars[37] ^ 0xc);
        // bizName is passed as given, not the valueOf text; it is known to be non-empty at this
        // point. A true result makes the whole method return false, even when the config switch is
        // on.
        if (hitBlackList(new String(blackListChars).intern(), bizName)) {
            // The message logged when hitBlackList matches. It has the same length and ordering
            // rules as the other message arrays.
            char[] blackListedMessageChars = new char[54];
            blackListedMessageChars[8] = (char) (0xfffff068 ^ 0xfffff02c);
            blackListedMessageChars[17] = (char) (blackListedMessageChars[8] ^ 0x31);
            blackListedMessageChars[51] = (char) (blackListedMessageChars[8] ^ 0x28);
            blackListedMessageChars[0] = (char) (blackListedMessageChars[51] ^ 0xf);
            blackListedMessageChars[41] = (char) (blackListedMessageChars[51] ^ 0x4c);
            blackListedMessageChars[10] = (char) (blackListedMessageChars[0] ^ 0);
            blackListedMessageChars[7] = (char) (blackListedMessageChars[10] ^ 0x34);
            blackListedMessageChars[23] = (char) (blackListedMessageChars[10] ^ 0x10);
            blackListedMessageChars[33] = (char) (blackListedMessageChars[41] ^ 0x41);
            blackListedMessageChars[46] = (char) (blackListedMessageChars[33] ^ 0x13);
            blackListedMessageChars[34] = (char) (blackListedMessageChars[17] ^ 0x16);
            blackListedMessageChars[52] = (char) (blackListedMessageChars[8] ^ 0x37);
            blackListedMessageChars[26] = (char) (blackListedMessageChars[10] ^ 0x4f);
            blackListedMessageChars[11] = (char) (blackListedMessageChars[33] ^ 0xe);
            blackListedMessageChars[14] = (char) (blackListedMessageChars[46] ^ 0x30);
            blackListedMessageChars[2] = (char) (blackListedMessageChars[10] ^ 0xd);
            blackListedMessageChars[43] = (char) (blackListedMessageChars[34] ^ 6);
            blackListedMessageChars[40] = (char) (blackListedMessageChars[51] ^ 0x40);
            blackListedMessageChars[47] = (char) (blackListedMessageChars[52] ^ 0x1d);
            blackListedMessageChars[12] = (char) (blackListedMessageChars[34] ^ 7);
            blackListedMessageChars[42] = (char) (blackListedMessageChars[12] ^ 0x16);
            blackListedMessageChars[38] = (char) (blackListedMessageChars[46] ^ 1);
            blackListedMessageChars[18] = (char) (blackListedMessageChars[14] ^ 0x31);
            blackListedMessageChars[4] = (char) (blackListedMessageChars[12] ^ 0x17);
            blackListedMessageChars[30] = (char) (blackListedMessageChars[10] ^ 0x43);
            blackListedMessageChars[24] = (char) (blackListedMessageChars[12] ^ 0x2d);
            blackListedMessageChars[28] = (char) (blackListedMessageChars[26] ^ 0x45);
            blackListedMessageChars[31] = (char) (blackListedMessageChars[17] ^ 0x17);
            blackListedMessageChars[9] = (char) (blackListedMessageChars[46] ^ 0x17);
            blackListedMessageChars[35] = (char) (blackListedMessageChars[4] ^ 0x18);
            blackListedMessageChars[1] = (char) (blackListedMessageChars[34] ^ 2);
            blackListedMessageChars[15] = (char) (blackListedMessageChars[47] ^ 0x17);
            blackListedMessageChars[16] = (char) (blackListedMessageChars[30] ^ 0x62);
            blackListedMessageChars[37] = (char) (blackListedMessageChars[31] ^ 0xb);
            blackListedMessageChars[6] = (char) (blackListedMessageChars[31] ^ 0x2a);
            blackListedMessageChars[19] = (char) (blackListedMessageChars[42] ^ 0x1b);
            blackListedMessageChars[36] = (char) (blackListedMessageChars[6] ^ 0x24);
            blackListedMessageChars[21] = (char) (blackListedMessageChars[35] ^ 0xe);
            blackListedMessageChars[25] = (char) (blackListedMessageChars[35] ^ 0xf);
            blackListedMessageChars[49] = (char) (blackListedMessageChars[4] ^ 0x15);
            blackListedMessageChars[20] = (char) (blackListedMessageChars[30] ^ 0x4e);
            blackListedMessageChars[22] = (char) (blackListedMessageChars[8] ^ 0x37);
            blackListedMessageChars[32] = (char) (blackListedMessageChars[7] ^ 0x3b);
            blackListedMessageChars[3] = (char) (blackListedMessageChars[11] ^ 0x3a);
            blackListedMessageChars[48] = (char) (blackListedMessageChars[46] ^ 0x52);
            blackListedMessageChars[45] = (char) (blackListedMessageChars[34] ^ 0x16);
            blackListedMessageChars[29] = (char) (blackListedMessageChars[10] ^ 0xd);
            blackListedMessageChars[27] = (char) (blackListedMessageChars[23] ^ 0x53);
            blackListedMessageChars[39] = (char) (blackListedMessageChars[1] ^ 0x15);
            blackListedMessageChars[53] = (char) (blackListedMessageChars[11] ^ 0xa);
            blackListedMessageChars[13] = (char) (blackListedMessageChars[46] ^ 0x17);
            blackListedMessageChars[50] = (char) (blackListedMessageChars[0] ^ 2);
            blackListedMessageChars[44] = (char) (blackListedMessageChars[31] ^ 0x16);
            blackListedMessageChars[5] = (char) (blackListedMessageChars[24] ^ 0x2c);
            LogUtils.logDebug(logTag, new String(blackListedMessageChars).intern());
            return false;
        }
        // This point is reached only when bizName is non-empty, the switch read true (either set
        // or by default), and hitBlackList returned false. It is the only path that returns true.
        char[] enabledMessageChars = new char[47];
        // The success message. Keep the assignment order, because each slot is XORed from one
        // assigned earlier.
        enabledMessageChars[16] = (char) (0x7bc7 ^ 0x7b85);
        enabledMessageChars[11] = (char) (enabledMessageChars[16] ^ 0x2d);
        enabledMessageChars[15] = (char) (enabledMessageChars[11] ^ 0x16);
        enabledMessageChars[3] = (char) (enabledMessageChars[15] ^ 0x2c);
        enabledMessageChars[5] = (char) (enabledMessageChars[3] ^ 0x30);
        enabledMessageChars[35] = (char) (enabledMessageChars[11] ^ 0x4f);
        enabledMessageChars[29] = (char) (enabledMessageChars[16] ^ 0x2b);
        enabledMessageChars[32] = (char) (enabledMessageChars[35] ^ 0x4c);
        enabledMessageChars[21] = (char) (enabledMessageChars[11] ^ 0xa);
        enabledMessageChars[30] = (char) (enabledMessageChars[32] ^ 2);
        enabledMessageChars[27] = (char) (enabledMessageChars[16] ^ 0x62);
        enabledMessageChars[44] = (char) (enabledMessageChars[35] ^ 0x52);
        enabledMessageChars[26] = (char) (enabledMessageChars[29] ^ 0x45);
        enabledMessageChars[33] = (char) (enabledMessageChars[11] ^ 3);
        enabledMessageChars[31] = (char) (enabledMessageChars[15] ^ 0x18);
        enabledMessageChars[34] = (char) (enabledMessageChars[35] ^ 0x59);
        enabledMessageChars[10] = (char) (enabledMessageChars[31] ^ 2);
        enabledMessageChars[4] = (char) (enabledMessageChars[3] ^ 0x26);
        enabledMessageChars[37] = (char) (enabledMessageChars[32] ^ 9);
        enabledMessageChars[1] = (char) (enabledMessageChars[15] ^ 0x18);
        enabledMessageChars[7] = (char) (enabledMessageChars[15] ^ 0x2e);
        enabledMessageChars[43] = (char) (enabledMessageChars[30] ^ 0x1a);
        enabledMessageChars[9] = (char) (enabledMessageChars[29] ^ 0xc);
        enabledMessageChars[40] = (char) (enabledMessageChars[33] ^ 0x1e);
        enabledMessageChars[36] = (char) (enabledMessageChars[3] ^ 0x27);
        enabledMessageChars[39] = (char) (enabledMessageChars[32] ^ 0x19);
        enabledMessageChars[20] = (char) (enabledMessageChars[36] ^ 0x1c);
        enabledMessageChars[2] = (char) (enabledMessageChars[1] ^ 0xf);
        enabledMessageChars[0] = (char) (enabledMessageChars[32] ^ 0xf);
        enabledMessageChars[6] = (char) (enabledMessageChars[5] ^ 0x2d);
        enabledMessageChars[18] = (char) (enabledMessageChars[20] ^ 0x1d);
        enabledMessageChars[25] = (char) (enabledMessageChars[44] ^ 0x16);
        enabledMessageChars[19] = (char) (enabledMessageChars[37] ^ 0xc);
        enabledMessageChars[42] = (char) (enabledMessageChars[34] ^ 0x59);
        enabledMessageChars[41] = (char) (enabledMessageChars[27] ^ 0x4e);
        enabledMessageChars[28] = (char) (enabledMessageChars[21] ^ 3);
        enabledMessageChars[17] = (char) (enabledMessageChars[4] ^ 6);
        enabledMessageChars[45] = (char) (enabledMessageChars[15] ^ 0xc);
        enabledMessageChars[13] = (char) (enabledMessageChars[29] ^ 0xc);
        enabledMessageChars[38] = (char) (enabledMessageChars[4] ^ 7);
        enabledMessageChars[22] = (char) (enabledMessageChars[7] ^ 0x24);
        enabledMessageChars[14] = (char) (enabledMessageChars[21] ^ 0x27);
        enabledMessageChars[46] = (char) (enabledMessageChars[35] ^ 0x45);
        enabledMessageChars[23] = (char) (enabledMessageChars[2] ^ 0x1d);
        enabledMessageChars[8] = (char) (enabledMessageChars[42] ^ 0x64);
        enabledMessageChars[24] = (char) (enabledMessageChars[28] ^ 0x2f);
        enabledMessageChars[12] = (char) (enabledMessageChars[35] ^ 0x44);
        // Each outcome logs exactly one closing message under logTag before returning, so the last
        // line for a call shows which branch decided it.
        LogUtils.logDebug(logTag, new String(enabledMessageChars).intern());
        return true;
    }

    public static boolean canUseHWDecodeByUrlDomain(String url, String appId) {
        char[] cArr = new char[31];
        cArr[22] = (char) (-1991 ^ -1960);
        cArr[20] = (char) (cArr[22] ^ '\u000e');
        cArr[17] = (char) (cArr[20] ^ '\u001d');
        cArr[1] = (char) (cArr[22] ^ '\u0000');
        cArr[19] = (char) (cArr[17] ^ '6');
        cArr[12] = (char) (cArr[17] ^ 22);
        cArr[11] = (char) (cArr[22] ^ '\u000e');
        cArr[21] = (char) (cArr[19] ^ ')');
        cArr[24] = (char) (cArr[1] ^ '\u000f');
        cArr[3] = (char) (cArr[19] ^ '\u0011');
        cArr[26] = (char) (cArr[21] ^ 'M');
        cArr[10] = (char) (cArr[21] ^ '\u000e');
        cArr[23] = (char) (cArr[24] ^ '\u0007');
        cArr[7] = (char) (cArr[19] ^ '\u0013');
        cArr[2] = (char) (cArr[3] ^ ';');
        cArr[25] = (char) (cArr[17] ^ 94);
        cArr[9] = (char) (cArr[17] ^ '\u0017');
        cArr[15] = (char) (cArr[3] ^ ',');
        cArr[28] = (char) (cArr[15] ^ '\u000b');
        cArr[8] = (char) (cArr[11] ^ 43);
        cArr[30] = (char) (cArr[10] ^ '^');
        cArr[27] = (char) (cArr[11] ^ 26);
        cArr[6] = (char) (cArr[8] ^ '\f');
        cArr[13] = (char) (cArr[20] ^ '\n');
        cArr[14] = (char) (cArr[11] ^ '-');
        cArr[4] = (char) (cArr[20] ^ 28);
        cArr[5] = (char) (cArr[28] ^ '\u0017');
        cArr[18] = (char) (cArr[17] ^ 30);
        cArr[29] = (char) (cArr[8] ^ 40);
        cArr[16] = (char) (cArr[21] ^ '8');
        cArr[0] = (char) (cArr[25] ^ 'O');
        String prefix = new String(cArr).intern();
        String message = prefix.concat(String.valueOf(url));
        char[] cArr2 = new char[10];
        cArr2[0] = (char) (-31646 ^ -31702);
        cArr2[3] = (char) (cArr2[0] ^ '-');
        cArr2[6] = (char) (cArr2[3] ^ 17);
        cArr2[9] = (char) (cArr2[3] ^ 22);
        cArr2[7] = (char) (cArr2[6] ^ 29);
        cArr2[1] = (char) (cArr2[0] ^ 31);
        cArr2[2] = (char) (cArr2[0] ^ '\f');
        cArr2[8] = (char) (cArr2[3] ^ '\t');
        cArr2[5] = (char) (cArr2[7] ^ '<');
        cArr2[4] = (char) (cArr2[2] ^ '\'');
        String tag = new String(cArr2).intern();
        LogUtils.logDebug(tag, message);
        if (TextUtils.isEmpty(url)) {
            char[] cArr3 = new char[50];
            cArr3[27] = (char) (-28793 ^ -28686);
            cArr3[48] = (char) (cArr3[27] ^ 6);
            cArr3[7] = (char) (cArr3[48] ^ '$');
            cArr3[8] = (char) (cArr3[48] ^ '7');
            cArr3[16] = (char) (cArr3[7] ^ 2);
            cArr3[36] = (char) (cArr3[7] ^ '{');
            cArr3[23] = (char) (cArr3[7] ^ '>');
            cArr3[26] = (char) (cArr3[16] ^ 'u');
            cArr3[2] = (char) (cArr3[7] ^ '9');
            cArr3[9] = (char) (cArr3[8] ^ '!');
            cArr3[28] = (char) (cArr3[27] ^ 7);
            cArr3[35] = (char) (cArr3[9] ^ 28);
            cArr3[39] = (char) (cArr3[26] ^ 'E');
            cArr3[13] = (char) (cArr3[48] ^ 22);
            cArr3[29] = (char) (cArr3[48] ^ 31);
            cArr3[44] = (char) (cArr3[28] ^ 'R');
            cArr3[42] = (char) (cArr3[29] ^ 30);
            cArr3[3] = (char) (cArr3[48] ^ '&');
            cArr3[12] = (char) (cArr3[27] ^ 17);
            cArr3[10] = (char) (cArr3[29] ^ 15);
            cArr3[30] = (char) (cArr3[9] ^ 'E');
            cArr3[37] = (char) (cArr3[23] ^ 'I');
            cArr3[47] = (char) (cArr3[44] ^ 'L');
            cArr3[18] = (char) (cArr3[3] ^ '9');
            cArr3[6] = (char) (cArr3[23] ^ '!');
            cArr3[5] = (char) (cArr3[12] ^ 1);
            cArr3[46] = (char) (cArr3[10] ^ 2);
            cArr3[15] = (char) (cArr3[16] ^ ',');
            cArr3[40] = (char) (cArr3[36] ^ 'X');
            cArr3[17] = (char) (cArr3[47] ^ 30);
            cArr3[14] = (char) (cArr3[7] ^ 21);
            cArr3[20] = (char) (cArr3[9] ^ '\n');
            cArr3[33] = (char) (cArr3[20] ^ 31);
            cArr3[21] = (char) (cArr3[30] ^ 'M');
            cArr3[49] = (char) (cArr3[7] ^ '2');
            cArr3[11] = (char) (cArr3[23] ^ 6);
            cArr3[43] = (char) (cArr3[20] ^ 1);
            cArr3[31] = (char) (cArr3[17] ^ 23);
            cArr3[1] = (char) (cArr3[9] ^ 4);
            cArr3[0] = (char) (cArr3[3] ^ '6');
            cArr3[4] = (char) (cArr3[13] ^ 22);
            cArr3[24] = (char) (cArr3[49] ^ 11);
            cArr3[19] = (char) (cArr3[48] ^ '7');
            cArr3[45] = (char) (cArr3[2] ^ '\b');
            cArr3[22] = (char) (cArr3[27] ^ 20);
            cArr3[38] = (char) (cArr3[47] ^ 30);
            cArr3[25] = (char) (cArr3[30] ^ '\f');
            cArr3[32] = (char) (cArr3[8] ^ ')');
            cArr3[34] = (char) (cArr3[0] ^ 23);
            cArr3[41] = (char) (cArr3[11] ^ 26);
            LogUtils.logError(tag, new String(cArr3).intern());
            return false;
        }
        char[] cArr4 = new char[29];
        cArr4[16] = (char) (8476 ^ 8515);
        cArr4[2] = (char) (cArr4[16] ^ ':');
        cArr4[15] = (char) (cArr4[2] ^ 1);
        cArr4[23] = (char) (cArr4[16] ^ ':');
        cArr4[22] = (char) (cArr4[16] ^ '\u0000');
        cArr4[8] = (char) (cArr4[23] ^ ':');
        cArr4[7] = (char) (cArr4[16] ^ '0');
        cArr4[20] = (char) (cArr4[22] ^ ':');
        cArr4[25] = (char) (cArr4[15] ^ 5);
        cArr4[12] = (char) (cArr4[7] ^ 29);
        cArr4[17] = (char) (cArr4[2] ^ '\r');
        cArr4[21] = (char) (cArr4[8] ^ '<');
        cArr4[6] = (char) (cArr4[8] ^ ':');
        cArr4[4] = (char) (cArr4[2] ^ '\f');
        cArr4[14] = (char) (cArr4[17] ^ 1);
        cArr4[19] = (char) (cArr4[20] ^ 1);
        cArr4[11] = (char) (cArr4[15] ^ '\u0000');
        cArr4[1] = (char) (cArr4[11] ^ 1);
        cArr4[27] = (char) (cArr4[16] ^ '3');
        cArr4[18] = (char) (cArr4[23] ^ 18);
        cArr4[13] = (char) (cArr4[15] ^ 11);
        cArr4[26] = (char) (cArr4[14] ^ 11);
        cArr4[0] = (char) (cArr4[22] ^ '=');
        cArr4[3] = (char) (cArr4[17] ^ 30);
        cArr4[9] = (char) (cArr4[19] ^ 5);
        cArr4[24] = (char) (cArr4[6] ^ 11);
        cArr4[10] = (char) (cArr4[17] ^ 6);
        cArr4[28] = (char) (cArr4[12] ^ 23);
        cArr4[5] = (char) (cArr4[6] ^ 1);
        String configKey = new String(cArr4).intern();
        if (!TextUtils.isEmpty(appId)) {
            char[] cArr5 = {(char) (-13408 ^ -13313)};
            configKey = configKey + new String(cArr5).intern() + appId;
        }
        boolean booleanConfig = ConfigUtils.getBooleanConfig(configKey, true);
        char[] cArr6 = new char[20];
        cArr6[6] = (char) (28993 ^ 28937);
        cArr6[9] = (char) (cArr6[6] ^ '-');
        cArr6[5] = (char) (cArr6[6] ^ '-');
        cArr6[10] = (char) (cArr6[9] ^ 6);
        cArr6[0] = (char) (cArr6[9] ^ 6);
        cArr6[2] = (char) (cArr6[6] ^ '&');
        cArr6[4] = (char) (cArr6[9] ^ 22);
        cArr6[11] = (char) (cArr6[5] ^ '\n');
        cArr6[18] = (char) (cArr6[0] ^ 26);
        cArr6[17] = (char) (cArr6[2] ^ 11);
        cArr6[3] = (char) (cArr6[6] ^ '\u001d');
        cArr6[8] = (char) (cArr6[9] ^ '!');
        cArr6[15] = (char) (cArr6[0] ^ 'C');
        cArr6[1] = (char) (cArr6[0] ^ 2);
        cArr6[7] = (char) (cArr6[0] ^ '4');
        cArr6[16] = (char) (cArr6[10] ^ '\b');
        cArr6[19] = (char) (cArr6[18] ^ 'D');
        cArr6[14] = (char) (cArr6[10] ^ 'O');
        cArr6[13] = (char) (cArr6[2] ^ 11);
        cArr6[12] = (char) (cArr6[16] ^ 15);
        String configLogPrefix = new String(cArr6).intern();
        StringBuilder builder = new StringBuilder(configLogPrefix).append(configKey);
        char[] cArr7 = new char[8];
        cArr7[3] = (char) (32496 ^ 32401);
        cArr7[5] = (char) (cArr7[3] ^ 20);
        cArr7[4] = (char) (cArr7[3] ^ '\r');
        cArr7[0] = (char) (cArr7[4] ^ '@');
        cArr7[2] = (char) (cArr7[4] ^ 26);
        cArr7[1] = (char) (cArr7[5] ^ 'U');
        cArr7[6] = (char) (cArr7[2] ^ 19);
        cArr7[7] = (char) (cArr7[1] ^ 29);
        LogUtils.logDebug(tag, builder.append(new String(cArr7).intern()).append(booleanConfig).toString());
        if (!booleanConfig) {
            char[] cArr8 = new char[60];
            cArr8[46] = (char) (-23395 ^ -23375);
            cArr8[1] = (char) (cArr8[46] ^ 'M');
            cArr8[15] = (char) (cArr8[1] ^ 24);
            cArr8[6] = (char) (cArr8[15] ^ 49);
            cArr8[9] = (char) (cArr8[6] ^ '-');
            cArr8[55] = (char) (cArr8[46] ^ 'J');
            cArr8[42] = (char) (cArr8[46] ^ 'M');
            cArr8[20] = (char) (cArr8[46] ^ 'C');
            cArr8[4] = (char) (cArr8[46] ^ '_');
            cArr8[45] = (char) (cArr8[42] ^ 4);
            cArr8[57] = (char) (cArr8[46] ^ '@');
            cArr8[28] = (char) (cArr8[57] ^ 27);
            cArr8[24] = (char) (cArr8[15] ^ 23);
            cArr8[32] = (char) (cArr8[20] ^ '0');
            cArr8[47] = (char) (cArr8[15] ^ 'Y');
            cArr8[27] = (char) (cArr8[15] ^ 17);
            cArr8[33] = (char) (cArr8[9] ^ 0);
            cArr8[58] = (char) (cArr8[47] ^ 'S');
            cArr8[53] = (char) (cArr8[55] ^ '\b');
            cArr8[34] = (char) (cArr8[1] ^ 15);
            cArr8[50] = (char) (cArr8[20] ^ 27);
            cArr8[35] = (char) (cArr8[27] ^ '\t');
            cArr8[23] = (char) (cArr8[47] ^ 'I');
            cArr8[21] = (char) (cArr8[46] ^ 'A');
            cArr8[49] = (char) (cArr8[34] ^ 11);
            cArr8[56] = (char) (cArr8[1] ^ '\u0000');
            cArr8[43] = (char) (cArr8[34] ^ 2);
            cArr8[26] = (char) (cArr8[47] ^ '\u0000');
            cArr8[2] = (char) (cArr8[46] ^ 'B');
            cArr8[19] = (char) (cArr8[33] ^ '!');
            cArr8[29] = (char) (cArr8[35] ^ 5);
            cArr8[8] = (char) (cArr8[33] ^ '!');
            cArr8[59] = (char) (cArr8[47] ^ 'E');
            cArr8[39] = (char) (cArr8[20] ^ 'R');
            cArr8[3] = (char) (cArr8[20] ^ ':');
            cArr8[38] = (char) (cArr8[2] ^ 11);
            cArr8[11] = (char) (cArr8[43] ^ 3);
            cArr8[5] = (char) (cArr8[20] ^ '\n');
            cArr8[44] = (char) (cArr8[49] ^ 22);
            cArr8[48] = (char) (cArr8[55] ^ 20);
            cArr8[31] = (char) (cArr8[58] ^ 16);
            cArr8[22] = (char) (cArr8[44] ^ 18);
            cArr8[16] = (char) (cArr8[6] ^ 29);
            cArr8[54] = (char) (cArr8[34] ^ 'N');
            cArr8[41] = (char) (cArr8[45] ^ 3);
            cArr8[40] = (char) (cArr8[59] ^ 'X');
            cArr8[17] = (char) (cArr8[49] ^ 23);
            cArr8[30] = (char) (cArr8[4] ^ 22);
            cArr8[25] = (char) (cArr8[29] ^ 'H');
            cArr8[18] = (char) (cArr8[15] ^ 21);
            cArr8[12] = (char) (cArr8[40] ^ 'Y');
            cArr8[0] = (char) (cArr8[30] ^ 6);
            cArr8[36] = (char) (cArr8[19] ^ '&');
            cArr8[52] = (char) (cArr8[40] ^ 'O');
            cArr8[14] = (char) (cArr8[11] ^ '-');
            cArr8[13] = (char) (cArr8[38] ^ '\u0000');
            cArr8[10] = (char) (cArr8[34] ^ 13);
            cArr8[37] = (char) (cArr8[49] ^ '\t');
            cArr8[51] = (char) (cArr8[56] ^ 20);
            cArr8[7] = (char) (cArr8[21] ^ ':');
            LogUtils.logError(tag, new String(cArr8).intern());
            return false;
        }
        char[] cArr9 = new char[42];
        cArr9[35] = (char) (16982 ^ 16951);
        cArr9[15] = (char) (cArr9[35] ^ 5);
        cArr9[32] = (char) (cArr9[35] ^ '>');
        cArr9[26] = (char) (cArr9[32] ^ ';');
        cArr9[34] = (char) (cArr9[35] ^ 13);
        cArr9[12] = (char) (cArr9[15] ^ 22);
        cArr9[20] = (char) (cArr9[35] ^ 4);
        cArr9[6] = (char) (cArr9[20] ^ '\u0000');
        cArr9[8] = (char) (cArr9[32] ^ '\u0000');
        cArr9[3] = (char) (cArr9[26] ^ 18);
        cArr9[36] = (char) (cArr9[20] ^ 6);
        cArr9[10] = (char) (cArr9[3] ^ 24);
        cArr9[38] = (char) (cArr9[20] ^ '\t');
        cArr9[2] = (char) (cArr9[34] ^ '\t');
        cArr9[27] = (char) (cArr9[36] ^ '\f');
        cArr9[9] = (char) (cArr9[3] ^ 23);
        cArr9[11] = (char) (cArr9[15] ^ '\u0000');
        cArr9[7] = (char) (cArr9[10] ^ 1);
        cArr9[21] = (char) (cArr9[26] ^ 7);
        cArr9[5] = (char) (cArr9[35] ^ 5);
        cArr9[39] = (char) (cArr9[21] ^ 10);
        cArr9[40] = (char) (cArr9[34] ^ 31);
        cArr9[37] = (char) (cArr9[2] ^ 14);
        cArr9[13] = (char) (cArr9[36] ^ '\f');
        cArr9[16] = (char) (cArr9[36] ^ '<');
        cArr9[4] = (char) (cArr9[32] ^ 54);
        cArr9[30] = (char) (cArr9[36] ^ '\n');
        cArr9[23] = (char) (cArr9[38] ^ 25);
        cArr9[24] = (char) (cArr9[3] ^ 4);
        cArr9[41] = (char) (cArr9[39] ^ 29);
        cArr9[0] = (char) (cArr9[23] ^ 23);
        cArr9[31] = (char) (cArr9[8] ^ 49);
        cArr9[1] = (char) (cArr9[5] ^ 1);
        cArr9[29] = (char) (cArr9[27] ^ 14);
        cArr9[17] = (char) (cArr9[8] ^ '7');
        cArr9[19] = (char) (cArr9[36] ^ 7);
        cArr9[14] = (char) (cArr9[21] ^ '\n');
        cArr9[18] = (char) (cArr9[23] ^ 2);
        cArr9[22] = (char) (cArr9[41] ^ '+');
        cArr9[25] = (char) (cArr9[16] ^ '3');
        cArr9[28] = (char) (cArr9[22] ^ '2');
        cArr9[33] = (char) (cArr9[39] ^ 11);
        String configValue = ConfigUtils.getConfigValue(new String(cArr9).intern());
        if (!TextUtils.isEmpty(configValue)) {
            char[] cArr10 = {(char) (4327 ^ 4316)};
            String[] domains = configValue.split(new String(cArr10).intern());
            if (domains != null && domains.length > 0) {
                // Reject urls that contain any entry of the configured list
                for (String domain : domains) {
                    if (!TextUtils.isEmpty(domain) && url.contains(domain)) {
                        char[] cArr11 = new char[51];
                        cArr11[13] = (char) (19278 ^ 19243);
                        cArr11[37] = (char) (cArr11[13] ^ 'I');
                        cArr11[44] = (char) (cArr11[37] ^ 'B');
                        cArr11[21] = (char) (cArr11[44] ^ 3);
                        cArr11[39] = (char) (cArr11[44] ^ 28);
                        cArr11[50] = (char) (cArr11[44] ^ 11);
                        cArr11[10] = (char) (cArr11[13] ^ 6);
                        cArr11[40] = (char) (cArr11[50] ^ '\u0000');
                        cArr11[4] = (char) (cArr11[44] ^ 29);
                        cArr11[7] = (char) (cArr11[4] ^ '$');
                        cArr11[30] = (char) (cArr11[44] ^ 15);
                        cArr11[24] = (char) (cArr11[39] ^ 28);
                        cArr11[6] = (char) (cArr11[39] ^ ':');
                        cArr11[31] = (char) (cArr11[13] ^ '\f');
                        cArr11[17] = (char) (cArr11[7] ^ '%');
                        cArr11[32] = (char) (cArr11[4] ^ 29);
                        cArr11[41] = (char) (cArr11[31] ^ 29);
                        cArr11[12] = (char) (cArr11[10] ^ 7);
                        cArr11[29] = (char) (cArr11[30] ^ '\f');
                        cArr11[19] = (char) (cArr11[12] ^ 32);
                        cArr11[43] = (char) (cArr11[29] ^ 31);
                        cArr11[14] = (char) (cArr11[13] ^ '\'');
                        cArr11[3] = (char) (cArr11[19] ^ 17);
                        cArr11[28] = (char) (cArr11[44] ^ 1);
                        cArr11[2] = (char) (cArr11[12] ^ '\n');
                        cArr11[38] = (char) (cArr11[40] ^ 'E');
                        cArr11[35] = (char) (cArr11[17] ^ 27);
                        cArr11[15] = (char) (cArr11[3] ^ ',');
                        cArr11[46] = (char) (cArr11[12] ^ 2);
                        cArr11[5] = (char) (cArr11[17] ^ 23);
                        cArr11[45] = (char) (cArr11[4] ^ 'S');
                        cArr11[49] = (char) (cArr11[28] ^ 28);
                        cArr11[36] = (char) (cArr11[44] ^ 26);
                        cArr11[33] = (char) (cArr11[37] ^ '\f');
                        cArr11[22] = (char) (cArr11[33] ^ 'A');
                        cArr11[9] = (char) (cArr11[3] ^ '0');
                        cArr11[42] = (char) (cArr11[13] ^ 16);
                        cArr11[25] = (char) (cArr11[2] ^ 'B');
                        cArr11[20] = (char) (cArr11[13] ^ '\n');
                        cArr11[0] = (char) (cArr11[25] ^ 'O');
                        cArr11[1] = (char) (cArr11[5] ^ 4);
                        cArr11[26] = (char) (cArr11[49] ^ 'S');
                        cArr11[47] = (char) (cArr11[49] ^ 18);
                        cArr11[18] = (char) (cArr11[40] ^ 9);
                        cArr11[11] = (char) (cArr11[12] ^ 11);
                        cArr11[48] = (char) (cArr11[10] ^ 15);
                        cArr11[16] = (char) (cArr11[32] ^ ';');
                        cArr11[8] = (char) (cArr11[4] ^ '7');
                        cArr11[27] = (char) (cArr11[35] ^ '\r');
                        cArr11[34] = (char) (cArr11[1] ^ '\t');
                        cArr11[23] = (char) (cArr11[7] ^ '>');
                        LogUtils.logError(tag, new String(cArr11).intern());
                        return false;
                    }
                }
            }
        }
        char[] cArr12 = new char[46];
        cArr12[13] = (char) (24280 ^ 24253);
        cArr12[34] = (char) (cArr12[13] ^ 'E');
        cArr12[32] = (char) (cArr12[13] ^ '\t');
        cArr12[29] = (char) (cArr12[32] ^ 2);
        cArr12[19] = (char) (cArr12[29] ^ '*');
        cArr12[0] = (char) (cArr12[34] ^ 'C');
        cArr12[37] = (char) (cArr12[32] ^ 24);
        cArr12[38] = (char) (cArr12[13] ^ 16);
        cArr12[5] = (char) (cArr12[0] ^ 6);
        cArr12[44] = (char) (cArr12[38] ^ '\u0000');
        cArr12[43] = (char) (cArr12[37] ^ 6);
        cArr12[21] = (char) (cArr12[5] ^ '\b');
        cArr12[26] = (char) (cArr12[19] ^ 'd');
        cArr12[24] = (char) (cArr12[43] ^ 28);
        cArr12[28] = (char) (cArr12[24] ^ 7);
        cArr12[7] = (char) (cArr12[26] ^ 'w');
        cArr12[22] = (char) (cArr12[7] ^ '6');
        cArr12[20] = (char) (cArr12[32] ^ 3);
        cArr12[1] = (char) (cArr12[28] ^ '\b');
        cArr12[15] = (char) (cArr12[37] ^ '\r');
        cArr12[35] = (char) (cArr12[7] ^ '%');
        cArr12[2] = (char) (cArr12[0] ^ '\r');
        cArr12[39] = (char) (cArr12[7] ^ '%');
        cArr12[10] = (char) (cArr12[7] ^ '4');
        cArr12[14] = (char) (cArr12[2] ^ ',');
        cArr12[31] = (char) (cArr12[10] ^ 15);
        cArr12[4] = (char) (cArr12[43] ^ 1);
        cArr12[40] = (char) (cArr12[34] ^ 'N');
        cArr12[8] = (char) (cArr12[10] ^ '\'');
        cArr12[6] = (char) (cArr12[43] ^ ':');
        cArr12[41] = (char) (cArr12[29] ^ 'N');
        cArr12[12] = (char) (cArr12[26] ^ 'D');
        cArr12[36] = (char) (cArr12[15] ^ 28);
        cArr12[23] = (char) (cArr12[43] ^ 27);
        cArr12[9] = (char) (cArr12[38] ^ 16);
        cArr12[33] = (char) (cArr12[37] ^ '\r');
        cArr12[27] = (char) (cArr12[4] ^ 21);
        cArr12[42] = (char) (cArr12[10] ^ 23);
        cArr12[45] = (char) (cArr12[10] ^ 6);
        cArr12[11] = (char) (cArr12[39] ^ 29);
        cArr12[25] = (char) (cArr12[38] ^ 'Y');
        cArr12[18] = (char) (cArr12[9] ^ '\t');
        cArr12[3] = (char) (cArr12[25] ^ 'y');
        cArr12[16] = (char) (cArr12[1] ^ '4');
        cArr12[30] = (char) (cArr12[31] ^ '\r');
        cArr12[17] = (char) (cArr12[25] ^ '^');
        LogUtils.logDebug(tag, new String(cArr12).intern());
        return true;
    }

    /**
     * Whether bizName is listed (comma-separated) in the config value under key.
     */
    private static boolean hitBlackList(String key, String bizName) {
        String value = ConfigUtils.getConfigValue(key);
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(bizName)) {
            return false;
        }
        for (String item : value.split(",")) {
            if (bizName.equals(item.trim())) {
                return true;
            }
        }
        return false;
    }
}
