package com.alipay.mobile.beehive.video.plugin;
import android.text.TextUtils;

import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.video.plugin.base.BaseUIPlugin;
import com.alipay.mobile.beehive.video.plugin.base.LazyLoadView;

import java.util.HashMap;
import java.util.Map;

public class PluginManager {
    private Map<String, BaseUIPlugin> mControlMap = new HashMap<String, BaseUIPlugin>();

    /**
     * 显示、隐藏 插件
     */
    public void showOrHidePlugin(String controlId, boolean isShow, boolean immediately, boolean cancelTimer) {
        if (TextUtils.isEmpty(controlId)) {
            return;
        }
        LazyLoadView plugin = mControlMap.get(controlId);
        if (plugin != null) {
            char[] prefixChars = new char[20];
            prefixChars[9] = (char) (0x1bf3 ^ 0x1b96);
            prefixChars[2] = (char) (prefixChars[9] ^ 0xa);
            prefixChars[14] = (char) (prefixChars[2] ^ 0x43);
            prefixChars[10] = (char) (prefixChars[9] ^ 0x33);
            prefixChars[4] = (char) (prefixChars[14] ^ 0x63);
            prefixChars[18] = (char) (prefixChars[2] ^ 8);
            prefixChars[0] = (char) (prefixChars[4] ^ 0x3c);
            prefixChars[16] = (char) (prefixChars[14] ^ 0x58);
            prefixChars[12] = (char) (prefixChars[18] ^ 2);
            prefixChars[1] = (char) (prefixChars[0] ^ 0x1b);
            prefixChars[5] = (char) (prefixChars[0] ^ 1);
            prefixChars[15] = (char) (prefixChars[0] ^ 0x53);
            prefixChars[3] = (char) (prefixChars[2] ^ 0x18);
            prefixChars[13] = (char) (prefixChars[4] ^ 0x38);
            prefixChars[8] = (char) (prefixChars[10] ^ 0x32);
            prefixChars[19] = (char) (prefixChars[9] ^ 0x58);
            prefixChars[6] = (char) (prefixChars[15] ^ 0x68);
            prefixChars[11] = (char) (prefixChars[19] ^ 0x54);
            prefixChars[7] = (char) (prefixChars[14] ^ 0x45);
            prefixChars[17] = (char) (prefixChars[8] ^ 5);
            String prefix = new String(prefixChars).intern();
            StringBuilder builder = new StringBuilder(prefix).append(controlId);
            char[] showLabelChars = new char[7];
            showLabelChars[1] = (char) (0xffff87fe ^ 0xffff87de);
            showLabelChars[3] = (char) (showLabelChars[1] ^ 0x48);
            showLabelChars[4] = (char) (showLabelChars[1] ^ 0x4f);
            showLabelChars[2] = (char) (showLabelChars[1] ^ 0x53);
            showLabelChars[0] = (char) (showLabelChars[1] ^ 0xc);
            showLabelChars[6] = (char) (showLabelChars[3] ^ 0x55);
            showLabelChars[5] = (char) (showLabelChars[0] ^ 0x5b);
            builder.append(new String(showLabelChars).intern()).append(isShow);
            char[] immediatelyLabelChars = new char[11];
            immediatelyLabelChars[7] = (char) (0xfffff4ef ^ 0xfffff486);
            immediatelyLabelChars[8] = (char) (immediatelyLabelChars[7] ^ 0xd);
            immediatelyLabelChars[3] = (char) (immediatelyLabelChars[8] ^ 0x11);
            immediatelyLabelChars[2] = (char) (immediatelyLabelChars[8] ^ 5);
            immediatelyLabelChars[5] = (char) (immediatelyLabelChars[7] ^ 6);
            immediatelyLabelChars[6] = (char) (immediatelyLabelChars[5] ^ 0x27);
            immediatelyLabelChars[1] = (char) (immediatelyLabelChars[6] ^ 0x68);
            immediatelyLabelChars[0] = (char) (immediatelyLabelChars[5] ^ 0x43);
            immediatelyLabelChars[10] = (char) (immediatelyLabelChars[3] ^ 0x48);
            immediatelyLabelChars[4] = (char) (immediatelyLabelChars[5] ^ 0x1b);
            immediatelyLabelChars[9] = (char) (immediatelyLabelChars[4] ^ 0x11);
            builder.append(new String(immediatelyLabelChars).intern()).append(immediately);
            char[] cancelTimerLabelChars = new char[12];
            cancelTimerLabelChars[11] = (char) (0xffffe497 ^ 0xffffe4aa);
            cancelTimerLabelChars[10] = (char) (cancelTimerLabelChars[11] ^ 0x53);
            cancelTimerLabelChars[1] = (char) (cancelTimerLabelChars[11] ^ 0x1d);
            cancelTimerLabelChars[2] = (char) (cancelTimerLabelChars[11] ^ 0x5c);
            cancelTimerLabelChars[8] = (char) (cancelTimerLabelChars[1] ^ 0x49);
            cancelTimerLabelChars[5] = (char) (cancelTimerLabelChars[1] ^ 0x4d);
            cancelTimerLabelChars[7] = (char) (cancelTimerLabelChars[8] ^ 0x1d);
            cancelTimerLabelChars[6] = (char) (cancelTimerLabelChars[7] ^ 0x15);
            cancelTimerLabelChars[4] = (char) (cancelTimerLabelChars[10] ^ 7);
            cancelTimerLabelChars[3] = (char) (cancelTimerLabelChars[2] ^ 0xf);
            cancelTimerLabelChars[9] = (char) (cancelTimerLabelChars[2] ^ 0xe);
            cancelTimerLabelChars[0] = (char) (cancelTimerLabelChars[2] ^ 0x4d);
            String message = builder.append(new String(cancelTimerLabelChars).intern()).append(cancelTimer).toString();
            char[] tagChars = new char[13];
            tagChars[5] = (char) (0x4002 ^ 0x406c);
            tagChars[1] = (char) (tagChars[5] ^ 2);
            tagChars[11] = (char) (tagChars[1] ^ 9);
            tagChars[7] = (char) (tagChars[1] ^ 0xd);
            tagChars[3] = (char) (tagChars[7] ^ 6);
            tagChars[6] = (char) (tagChars[1] ^ 0x21);
            tagChars[2] = (char) (tagChars[1] ^ 0x19);
            tagChars[9] = (char) (tagChars[3] ^ 6);
            tagChars[0] = (char) (tagChars[6] ^ 0x1d);
            tagChars[10] = (char) (tagChars[9] ^ 6);
            tagChars[8] = (char) (tagChars[10] ^ 9);
            tagChars[4] = (char) (tagChars[0] ^ 0x39);
            tagChars[12] = (char) (tagChars[2] ^ 7);
            LogUtils.logDebug(new String(tagChars).intern(), message);
            if (isShow) {
                plugin.showControl(immediately, cancelTimer);
            } else {
                plugin.hideControl(cancelTimer);
            }
        }
    }

    // CHECKSTYLE:OFF
    private static char[] makeCharTable1(int seed){char[] chars = new char[39];chars[6] = (char)(3538 ^ seed);chars[2] = (char)(chars[6] ^ 59);chars[26] = (char)(chars[2] ^ 7);chars[28] = (char)(chars[6] ^ '\u002c');chars[18] = (char)(chars[26] ^ '\u001a');chars[34] = (char)(chars[6] ^ '\u0069');chars[20] = (char)(chars[34] ^ 69);chars[17] = (char)(chars[2] ^ '\u001f');chars[32] = (char)(chars[28] ^ 0);chars[24] = (char)(chars[20] ^ '\u0016');chars[5] = (char)(chars[32] ^ '\u0030');chars[23] = (char)(chars[26] ^ '\u0010');chars[14] = (char)(chars[23] ^ 69);chars[8] = (char)(chars[28] ^ '\n');chars[10] = (char)(chars[34] ^ '\u0046');chars[1] = (char)(chars[17] ^ '\u000c');chars[3] = (char)(chars[17] ^ '\u001e');chars[9] = (char)(chars[14] ^ '\u004e');chars[4] = (char)(chars[6] ^ '\u002c');chars[22] = (char)(chars[2] ^ '\u0015');chars[15] = (char)(chars[26] ^ 7);chars[11] = (char)(chars[20] ^ '\f');chars[29] = (char)(chars[14] ^ '\r');chars[12] = (char)(chars[2] ^ '\u0015');chars[19] = (char)(chars[18] ^ '\u0019');chars[30] = (char)(chars[11] ^ 6);chars[16] = (char)(chars[4] ^ 0);chars[35] = (char)(chars[22] ^ '\u0011');chars[37] = (char)(chars[12] ^ 2);chars[25] = (char)(chars[8] ^ '\u001b');chars[38] = (char)(chars[19] ^ 1);chars[31] = (char)(chars[9] ^ '\u001e');chars[27] = (char)(chars[18] ^ '\u001d');chars[13] = (char)(chars[14] ^ '\f');chars[33] = (char)(chars[19] ^ 4);chars[36] = (char)(chars[12] ^ 14);chars[7] = (char)(chars[31] ^ '\u0033');chars[0] = (char)(chars[14] ^ 'P');chars[21] = (char)(chars[36] ^ 'I');return chars;}private static char[] makeCharTable2(int seed){char[] chars = new char[45];chars[27] = (char)(24591 ^ seed);chars[36] = (char)(chars[27] ^ 76);chars[31] = (char)(chars[36] ^ 0);chars[33] = (char)(chars[36] ^ 'I');chars[42] = (char)(chars[33] ^ 1);chars[0] = (char)(chars[33] ^ 25);chars[4] = (char)(chars[31] ^ 'E');chars[26] = (char)(chars[42] ^ 7);chars[6] = (char)(chars[33] ^ ' ');chars[10] = (char)(chars[0] ^ 22);chars[28] = (char)(chars[4] ^ 7);chars[3] = (char)(chars[33] ^ 26);chars[16] = (char)(chars[3] ^ 28);chars[38] = (char)(chars[31] ^ 'I');chars[29] = (char)(chars[3] ^ 18);chars[15] = (char)(chars[36] ^ 76);chars[40] = (char)(chars[16] ^ 6);chars[13] = (char)(chars[42] ^ 68);chars[39] = (char)(chars[36] ^ 'N');chars[24] = (char)(chars[28] ^ 22);chars[23] = (char)(chars[42] ^ 69);chars[37] = (char)(chars[39] ^ 8);chars[14] = (char)(chars[26] ^ 'O');chars[32] = (char)(chars[27] ^ '\u001a');chars[1] = (char)(chars[4] ^ 4);chars[35] = (char)(chars[23] ^ 90);chars[7] = (char)(chars[39] ^ '-');chars[41] = (char)(chars[32] ^ 5);chars[19] = (char)(chars[0] ^ 80);chars[22] = (char)(chars[10] ^ 2);chars[12] = (char)(chars[3] ^ 20);chars[44] = (char)(chars[1] ^ 5);chars[5] = (char)(chars[15] ^ '9');chars[8] = (char)(chars[37] ^ 9);chars[20] = (char)(chars[29] ^ 18);chars[17] = (char)(chars[8] ^ 14);chars[43] = (char)(chars[6] ^ ',');chars[34] = (char)(chars[5] ^ '0');chars[30] = (char)(chars[13] ^ '^');chars[11] = (char)(chars[14] ^ 'I');chars[9] = (char)(chars[19] ^ 'N');chars[2] = (char)(chars[11] ^ 27);chars[21] = (char)(chars[27] ^ 24);chars[25] = (char)(chars[0] ^ 31);chars[18] = (char)(chars[29] ^ 5);return chars;}private static char[] makeCharTable3(int seed){char[] chars = new char[36];chars[11] = (char)(40149 ^ seed);chars[5] = (char)(chars[11] ^ '<');chars[35] = (char)(chars[11] ^ 30);chars[30] = (char)(chars[11] ^ 14);chars[17] = (char)(chars[30] ^ 10);chars[6] = (char)(chars[17] ^ '$');chars[20] = (char)(chars[17] ^ '\b');chars[0] = (char)(chars[35] ^ 7);chars[22] = (char)(chars[20] ^ 7);chars[10] = (char)(chars[22] ^ 4);chars[1] = (char)(chars[22] ^ 3);chars[27] = (char)(chars[20] ^ 23);chars[2] = (char)(chars[22] ^ 16);chars[23] = (char)(chars[20] ^ 16);chars[7] = (char)(chars[27] ^ 49);chars[14] = (char)(chars[20] ^ 'E');chars[9] = (char)(chars[30] ^ 9);chars[12] = (char)(chars[35] ^ 16);chars[29] = (char)(chars[10] ^ '\b');chars[15] = (char)(chars[17] ^ 31);chars[3] = (char)(chars[12] ^ 20);chars[18] = (char)(chars[3] ^ 28);chars[21] = (char)(chars[11] ^ 73);chars[24] = (char)(chars[22] ^ 4);chars[13] = (char)(chars[2] ^ 94);chars[4] = (char)(chars[2] ^ 23);chars[25] = (char)(chars[1] ^ 7);chars[34] = (char)(chars[12] ^ 2);chars[33] = (char)(chars[12] ^ 14);chars[31] = (char)(chars[29] ^ 78);chars[26] = (char)(chars[15] ^ 23);chars[32] = (char)(chars[33] ^ 31);chars[8] = (char)(chars[21] ^ 79);chars[28] = (char)(chars[27] ^ 27);chars[19] = (char)(chars[2] ^ 4);chars[16] = (char)(chars[35] ^ 18);return chars;}private static char[] makeCharTable4(int seed){char[] chars = new char[14];chars[5] = (char)(3771 ^ seed);chars[12] = (char)(chars[5] ^ 2);chars[1] = (char)(chars[12] ^ 21);chars[2] = (char)(chars[5] ^ 6);chars[8] = (char)(chars[2] ^ 4);chars[6] = (char)(chars[1] ^ 14);chars[3] = (char)(chars[1] ^ 18);chars[4] = (char)(chars[1] ^ 10);chars[10] = (char)(chars[1] ^ 10);chars[13] = (char)(chars[1] ^ 17);chars[11] = (char)(chars[2] ^ 25);chars[9] = (char)(chars[11] ^ 31);chars[7] = (char)(chars[13] ^ 43);chars[0] = (char)(chars[10] ^ 1);return chars;}private static char[] makeCharTable5(int seed){char[] chars = new char[42];chars[30] = (char)(7173 ^ seed);chars[39] = (char)(chars[30] ^ 5);chars[32] = (char)(chars[30] ^ 21);chars[12] = (char)(chars[32] ^ 30);chars[5] = (char)(chars[32] ^ 44);chars[9] = (char)(chars[39] ^ 7);chars[35] = (char)(chars[9] ^ 26);chars[21] = (char)(chars[5] ^ 117);chars[16] = (char)(chars[12] ^ 2);chars[22] = (char)(chars[32] ^ 26);chars[31] = (char)(chars[30] ^ 13);chars[29] = (char)(chars[22] ^ 19);chars[23] = (char)(chars[31] ^ 4);chars[24] = (char)(chars[5] ^ 59);chars[0] = (char)(chars[35] ^ 4);chars[26] = (char)(chars[31] ^ 4);chars[17] = (char)(chars[31] ^ 12);chars[33] = (char)(chars[35] ^ 89);chars[13] = (char)(chars[31] ^ 77);chars[25] = (char)(chars[24] ^ 26);chars[7] = (char)(chars[39] ^ 42);chars[20] = (char)(chars[24] ^ 11);chars[36] = (char)(chars[9] ^ 0);chars[10] = (char)(chars[17] ^ 11);chars[37] = (char)(chars[31] ^ 65);chars[15] = (char)(chars[32] ^ 11);chars[27] = (char)(chars[12] ^ 21);chars[28] = (char)(chars[5] ^ 120);chars[3] = (char)(chars[10] ^ 21);chars[34] = (char)(chars[9] ^ 12);chars[40] = (char)(chars[35] ^ 17);chars[8] = (char)(chars[33] ^ 66);chars[19] = (char)(chars[20] ^ 19);chars[4] = (char)(chars[37] ^ 69);chars[41] = (char)(chars[12] ^ 16);chars[2] = (char)(chars[39] ^ 27);chars[1] = (char)(chars[30] ^ 13);chars[14] = (char)(chars[10] ^ 70);chars[11] = (char)(chars[1] ^ 8);chars[18] = (char)(chars[16] ^ 10);chars[6] = (char)(chars[32] ^ 48);chars[38] = (char)(chars[17] ^ 27);return chars;}private static char[] makeCharTable6(int seed){char[] chars = new char[18];chars[15] = (char)(12833 ^ seed);chars[7] = (char)(chars[15] ^ 16);chars[1] = (char)(chars[7] ^ 30);chars[10] = (char)(chars[1] ^ 30);chars[13] = (char)(chars[7] ^ 1);chars[14] = (char)(chars[7] ^ 45);chars[17] = (char)(chars[15] ^ 16);chars[5] = (char)(chars[17] ^ 45);chars[8] = (char)(chars[7] ^ 29);chars[0] = (char)(chars[15] ^ 17);chars[12] = (char)(chars[1] ^ 31);chars[16] = (char)(chars[1] ^ 13);chars[11] = (char)(chars[1] ^ 9);chars[4] = (char)(chars[12] ^ 22);chars[9] = (char)(chars[10] ^ 21);chars[6] = (char)(chars[13] ^ 3);chars[3] = (char)(chars[0] ^ 16);chars[2] = (char)(chars[10] ^ 27);return chars;}private static char[] makeCharTable7(int seed){char[] chars = new char[37];chars[23] = (char)(-19855 ^ seed);chars[36] = (char)(chars[23] ^ 5);chars[34] = (char)(chars[36] ^ 30);chars[10] = (char)(chars[23] ^ 20);chars[12] = (char)(chars[10] ^ 1);chars[13] = (char)(chars[12] ^ 75);chars[18] = (char)(chars[23] ^ 29);chars[28] = (char)(chars[36] ^ 31);chars[14] = (char)(chars[36] ^ 87);chars[9] = (char)(chars[13] ^ 66);chars[7] = (char)(chars[36] ^ 52);chars[1] = (char)(chars[10] ^ 7);chars[30] = (char)(chars[23] ^ 28);chars[4] = (char)(chars[10] ^ 3);chars[25] = (char)(chars[28] ^ 7);chars[0] = (char)(chars[25] ^ 31);chars[29] = (char)(chars[14] ^ 73);chars[27] = (char)(chars[36] ^ 90);chars[21] = (char)(chars[23] ^ 82);chars[3] = (char)(chars[13] ^ 95);chars[24] = (char)(chars[10] ^ 20);chars[16] = (char)(chars[3] ^ 22);chars[31] = (char)(chars[7] ^ 55);chars[8] = (char)(chars[31] ^ 27);chars[15] = (char)(chars[25] ^ 29);chars[20] = (char)(chars[15] ^ 23);chars[26] = (char)(chars[25] ^ 29);chars[22] = (char)(chars[16] ^ 0);chars[33] = (char)(chars[12] ^ 17);chars[35] = (char)(chars[4] ^ 0);chars[5] = (char)(chars[30] ^ 59);chars[17] = (char)(chars[34] ^ 4);chars[11] = (char)(chars[25] ^ 6);chars[2] = (char)(chars[35] ^ 23);chars[6] = (char)(chars[21] ^ 105);chars[32] = (char)(chars[30] ^ 78);chars[19] = (char)(chars[17] ^ 27);return chars;}
    // CHECKSTYLE:ON
}
