/*
 * Holds host lists and a switch read through the fastjson keys bhl, twhk and tcs. isBlackHost
 * checks a host by prefix against the black list, while the white list and the switch are only
 * stored and printed here. The constructor fills taskWhiteHosts with six built-in hosts, five from
 * private decodeChunk helpers and one built inline. It also sets the black list to null, so a
 * default instance blacklists nothing. toString joins built labels with the switch value and both
 * arrays rendered through Arrays.toString.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.config.items;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

/**
 * Hosts and switch related configurations.
 */
public class HostConfig {

    /**
     * Host black list.
     */
    @JSONField(name = "bhl")
    public String[] blackHostList;

    /**
     * Host white list.
     */
    @JSONField(name = "twhk")
    public String[] taskWhiteHosts;

    /**
     * Check if the host hits the blacklist.
     *
     * @param host host to check.
     * @return true if the host starts with an entry of the black list.
     */
    public boolean isBlackHost(String host) {
        // Returns false without scanning when host is null or empty or the list is null or empty.
        // Matching is a case-sensitive startsWith, so an entry "cdn." matches "cdn.example.com"
        // but not "CDN.example.com", and an empty-string entry matches every non-empty host.
        if (!TextUtils.isEmpty(host) && (null != blackHostList) && (blackHostList.length > 0)) {
            for (String blackHost : blackHostList) {
                // The first matching entry returns true, so entry order never changes the result.
                if (host.startsWith(blackHost)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Task occurs switch.
     */
    @JSONField(name = "tcs")
    public int taskOccursSwitch = 0;

    /**
     * Initial instance with the default white hosts and no black hosts.
     */
    public HostConfig() {
        // Each of the six slots gets one interned host; slots 0 to 3 and 5 come from the
        // decodeChunk helpers, whose int arguments are constant expressions folded at compile
        // time.
        String[] hosts = new String[6];
        char[] chars = decodeChunk2((0x22f2a098 ^ 0x36488191) + 96);
        hosts[0] = new String(chars).intern();
        char[] chars1 = decodeChunk3(-126 - 2139777622 ^ 0xec552bb8);
        hosts[1] = new String(chars1).intern();
        char[] chars2 = decodeChunk5(-121 - 1016293015 ^ 0xc38d40d6);
        hosts[2] = new String(chars2).intern();
        char[] chars3 = decodeChunk1((0x3d097b48 ^ 0x5f5896a6) - 103);
        hosts[3] = new String(chars3).intern();
        // The host for slot 4 is built inline: slot 0 comes from a constant XOR, and each other
        // slot is an already set slot XOR a small constant.
        char[] chars4 = new char[6];
        chars4[0] = (char) (0x1048 ^ 0x102c);
        chars4[4] = (char) (chars4[0] ^ 3);
        chars4[2] = (char) (chars4[0] ^ 5);
        chars4[5] = (char) (chars4[2] ^ 0xe);
        chars4[3] = (char) (chars4[4] ^ 9);
        chars4[1] = (char) (chars4[0] ^ 0xe);
        hosts[4] = new String(chars4).intern();
        char[] chars5 = decodeChunk4(12955541 + 1491608470 + 49);
        hosts[5] = new String(chars5).intern();
        // The field refers to this local array directly. The black list is null, which isBlackHost
        // treats as empty and Arrays.toString prints as null.
        taskWhiteHosts = hosts;
        blackHostList = null;
    }

    @Override public String toString() {
        // The leading label is a 30-character array seeded at slot 19, each other slot derived
        // from one already filled, so the statement order matters.
        char[] obj = new char[30];
        obj[19] = (char) (0x38d0 ^ 0x38b3);
        obj[27] = (char) (obj[19] ^ 0);
        obj[1] = (char) (obj[27] ^ 0xc);
        obj[22] = (char) (obj[27] ^ 0x10);
        obj[10] = (char) (obj[19] ^ 0x18);
        obj[25] = (char) (obj[19] ^ 0xa);
        obj[16] = (char) (obj[27] ^ 8);
        obj[26] = (char) (obj[25] ^ 0x1d);
        obj[28] = (char) (obj[1] ^ 7);
        obj[0] = (char) (obj[22] ^ 0x3b);
        obj[2] = (char) (obj[0] ^ 0x3b);
        obj[18] = (char) (obj[27] ^ 0);
        obj[9] = (char) (obj[26] ^ 0x13);
        obj[15] = (char) (obj[25] ^ 0x1a);
        obj[23] = (char) (obj[15] ^ 0x20);
        obj[13] = (char) (obj[27] ^ 0x17);
        obj[7] = (char) (obj[1] ^ 9);
        obj[3] = (char) (obj[15] ^ 7);
        obj[21] = (char) (obj[22] ^ 1);
        obj[20] = (char) (obj[16] ^ 0x1e);
        obj[12] = (char) (obj[27] ^ 0x43);
        obj[4] = (char) (obj[26] ^ 0x37);
        obj[6] = (char) (obj[3] ^ 0x1a);
        obj[8] = (char) (obj[13] ^ 0x1d);
        obj[11] = (char) (obj[21] ^ 0x5e);
        obj[29] = (char) (obj[6] ^ 0x53);
        obj[14] = (char) (obj[20] ^ 0x14);
        obj[5] = (char) (obj[20] ^ 0x1a);
        obj[24] = (char) (obj[19] ^ 0x14);
        obj[17] = (char) (obj[29] ^ 0x72);
        String text = new String(obj).intern();
        StringBuilder sb = new StringBuilder(text)
            .append(taskOccursSwitch);
        // The label between the switch value and the white list is built the same way from slot 1.
        char[] chars1 = new char[15];
        chars1[1] = (char) (0x65a5 ^ 0x65c4);
        chars1[13] = (char) (chars1[1] ^ 0x12);
        chars1[7] = (char) (chars1[1] ^ 0x15);
        chars1[5] = (char) (chars1[13] ^ 0x1b);
        chars1[10] = (char) (chars1[5] ^ 7);
        chars1[0] = (char) (chars1[13] ^ 7);
        chars1[3] = (char) (chars1[5] ^ 3);
        chars1[8] = (char) (chars1[3] ^ 0xe);
        chars1[12] = (char) (chars1[10] ^ 0x1b);
        chars1[14] = (char) (chars1[5] ^ 0x55);
        chars1[9] = (char) (chars1[0] ^ 0x3c);
        chars1[4] = (char) (chars1[14] ^ 0x6a);
        chars1[2] = (char) (chars1[4] ^ 0x24);
        chars1[6] = (char) (chars1[4] ^ 0x3e);
        chars1[11] = (char) (chars1[0] ^ 7);
        sb.append(new String(chars1).intern())
            .append(Arrays.toString(taskWhiteHosts));
        // The label between the white list and the black list is built the same way from slot 2.
        char[] chars2 = new char[14];
        chars2[2] = (char) (0xffffb962 ^ 0xffffb903);
        chars2[7] = (char) (chars2[2] ^ 0x12);
        chars2[11] = (char) (chars2[7] ^ 0);
        chars2[0] = (char) (chars2[7] ^ 0x11);
        chars2[3] = (char) (chars2[2] ^ 2);
        chars2[10] = (char) (chars2[11] ^ 0x1a);
        chars2[4] = (char) (chars2[2] ^ 0xa);
        chars2[13] = (char) (chars2[7] ^ 0x4e);
        chars2[1] = (char) (chars2[2] ^ 0xd);
        chars2[8] = (char) (chars2[3] ^ 0x17);
        chars2[12] = (char) (chars2[7] ^ 7);
        chars2[6] = (char) (chars2[7] ^ 0x1c);
        chars2[5] = (char) (chars2[1] ^ 0x24);
        chars2[9] = (char) (chars2[4] ^ 0x27);
        return sb.append(new String(chars2).intern())
            .append(Arrays.toString(blackHostList))
            .append('}')
            .toString();
    }

    /**
     * Same XOR chain as the other helpers: 24 characters seeded from ki in slot 3, each later slot
     * derived from an earlier one, so only the constructor's argument yields the intended host.
     */
    private static char[] decodeChunk1(int ki) {
        char[] array = new char[24];
        array[3] = (char) (ki ^ 0xffffede4);
        array[21] = (char) (array[3] ^ 0xd);
        array[9] = (char) (array[21] ^ 0xf);
        array[10] = (char) (array[21] ^ 0xc);
        array[12] = (char) (array[21] ^ 0xb);
        array[8] = (char) (array[12] ^ 0x11);
        array[20] = (char) (array[12] ^ 0x4b);
        array[14] = (char) (array[21] ^ 0xf);
        array[11] = (char) (array[14] ^ 0xd);
        array[13] = (char) (array[3] ^ 0x4d);
        array[16] = (char) (array[10] ^ 0xb);
        array[6] = (char) (array[13] ^ 0);
        array[18] = (char) (array[9] ^ 0);
        array[7] = (char) (array[16] ^ 0x1a);
        array[22] = (char) (array[3] ^ 6);
        array[23] = (char) (array[8] ^ 0);
        array[2] = (char) (array[8] ^ 0);
        array[15] = (char) (array[7] ^ 0x1f);
        array[5] = (char) (array[10] ^ 0x12);
        array[0] = (char) (array[8] ^ 0x19);
        array[1] = (char) (array[7] ^ 0x1e);
        array[4] = (char) (array[3] ^ 7);
        array[17] = (char) (array[5] ^ 0);
        array[19] = (char) (array[3] ^ 0x1a);
        return array;
    }

    /**
     * 17 characters seeded from ki in slot 4, each later slot derived from an already set one.
     */
    private static char[] decodeChunk2(int ki) {
        char[] array = new char[17];
        array[4] = (char) (ki ^ 0x2108);
        array[1] = (char) (array[4] ^ 0xd);
        array[15] = (char) (array[4] ^ 0xe);
        array[16] = (char) (array[15] ^ 2);
        array[8] = (char) (array[1] ^ 6);
        array[14] = (char) (array[1] ^ 0xf);
        array[7] = (char) (array[14] ^ 1);
        array[9] = (char) (array[14] ^ 6);
        array[6] = (char) (array[1] ^ 3);
        array[10] = (char) (array[9] ^ 6);
        array[2] = (char) (array[6] ^ 6);
        array[3] = (char) (array[9] ^ 0x15);
        array[0] = (char) (array[16] ^ 0xc);
        array[11] = (char) (array[16] ^ 0x19);
        array[5] = (char) (array[3] ^ 9);
        array[12] = (char) (array[11] ^ 7);
        array[13] = (char) (array[8] ^ 0x44);
        return array;
    }

    /**
     * 10 characters seeded from ki in slot 6, each later slot derived from an already set one.
     */
    private static char[] decodeChunk3(int ki) {
        char[] array = new char[10];
        array[6] = (char) (ki ^ 0xffffbeba);
        array[1] = (char) (array[6] ^ 0x42);
        array[0] = (char) (array[1] ^ 0xd);
        array[9] = (char) (array[1] ^ 1);
        array[8] = (char) (array[0] ^ 0xe);
        array[2] = (char) (array[9] ^ 4);
        array[7] = (char) (array[0] ^ 2);
        array[3] = (char) (array[1] ^ 0xf);
        array[4] = (char) (array[8] ^ 0xb);
        array[5] = (char) (array[4] ^ 0xa);
        return array;
    }

    /**
     * 12 characters seeded from ki in slot 2, each later slot derived from an already set one.
     */
    private static char[] decodeChunk4(int ki) {
        char[] array = new char[12];
        array[2] = (char) (ki ^ 0xffffd339);
        array[11] = (char) (array[2] ^ 8);
        array[5] = (char) (array[2] ^ 6);
        array[9] = (char) (array[11] ^ 0xe);
        array[3] = (char) (array[5] ^ 0xe);
        array[10] = (char) (array[9] ^ 0xc);
        array[8] = (char) (array[9] ^ 0x4d);
        array[1] = (char) (array[11] ^ 1);
        array[4] = (char) (array[9] ^ 6);
        array[7] = (char) (array[5] ^ 0xd);
        array[0] = (char) (array[3] ^ 8);
        array[6] = (char) (array[10] ^ 0xb);
        return array;
    }

    /**
     * 10 characters seeded from ki in slot 4, each later slot derived from an already set one.
     */
    private static char[] decodeChunk5(int ki) {
        char[] array = new char[10];
        array[4] = (char) (ki ^ 0xffffd847);
        array[6] = (char) (array[4] ^ 0x4f);
        array[5] = (char) (array[4] ^ 0x18);
        array[1] = (char) (array[5] ^ 0x15);
        array[7] = (char) (array[5] ^ 0x1a);
        array[9] = (char) (array[6] ^ 0x43);
        array[3] = (char) (array[7] ^ 0x13);
        array[8] = (char) (array[4] ^ 0xe);
        array[0] = (char) (array[5] ^ 0x18);
        array[2] = (char) (array[7] ^ 0xa);
        return array;
    }
}
