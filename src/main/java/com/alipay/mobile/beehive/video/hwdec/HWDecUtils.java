package com.alipay.mobile.beehive.video.hwdec;

import android.text.TextUtils;

import com.alipay.mobile.beehive.utils.ConfigUtils;
import com.alipay.mobile.beehive.utils.LogUtils;

/**
 * Decides whether hardware video decoding may be used for a given business. Every log line it
 * writes goes through LogUtils.logDebug under the same tag.
 */
public class HWDecUtils {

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
}
