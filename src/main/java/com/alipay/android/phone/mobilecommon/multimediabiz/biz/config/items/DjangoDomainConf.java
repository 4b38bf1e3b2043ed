/*
 * Holds a list of host strings and answers membership queries against it. The JSON constructor
 * fills the list from a JSON array and skips null or empty entries. The no-argument constructor
 * instead adds four built-in hosts, each produced by a private decodeChunk helper from an integer
 * argument. After construction the list is only read, by contains, which does an exact,
 * case-sensitive equals lookup. A host that differs in case, carries a port or adds a subdomain is
 * therefore not matched.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.config.items;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Configured Django domains.
 */
public class DjangoDomainConf {

    /**
     * Contained domains.
     */
    private List<String> domainList = new ArrayList<String>();

    /**
     * Construct from json string.
     * @param json containing domains.
     */
    public DjangoDomainConf(String json) {
        // Each array element is read through getString; elements that come out null or empty are
        // dropped, while duplicates are kept, which does not change what contains returns.
        JSONArray list = JSON.parseArray(json);
        for (int i = 0; i < list.size(); i++) {
            String host = list.getString(i);
            if (!TextUtils.isEmpty(host)) {
                domainList.add(host);
            }
        }
    }

    /**
     * Construct initial instance.
     */
    public DjangoDomainConf() {
        // Each of the four steps passes a constant int expression, folded at compile time, to a
        // different decodeChunk helper and interns the result; the order here only sets the list
        // order, which contains does not depend on.
        char[] chars = decodeChunk1((0x41e8e982 ^ 0x700978cb) - 120);
        domainList.add(new String(chars).intern());
        char[] chars1 = decodeChunk3(853804542 - 766236230 + 126);
        domainList.add(new String(chars1).intern());
        char[] chars2 = decodeChunk2(1003732283 - 810381185 - 101);
        domainList.add(new String(chars2).intern());
        char[] chars3 = decodeChunk4((0x2b1c32b8 ^ 0x20d9548c) - 21);
        domainList.add(new String(chars3).intern());
    }

    /**
     * Check if host is in the list.
     * @param host host
     * @return true if host is in the list.
     */
    public boolean contains(String host) {
        // Linear scan using equals; since neither constructor adds null, a null host always gives
        // false.
        return domainList.contains(host);
    }

    /**
     * Builds a fixed 22-character array from ki: one slot is ki XOR a constant, cut to 16 bits by
     * the char cast, and every other slot is an already filled slot XOR a small constant. Each
     * statement reads a slot set earlier, so statements cannot be reordered freely, and only the
     * argument the constructor passes yields the intended host.
     */
    private static char[] decodeChunk1(int ki) {
        char[] array = new char[22];
        array[7] = (char) (ki ^ 0xffff90b6);
        array[21] = (char) (array[7] ^ 0xa);
        array[8] = (char) (array[21] ^ 2);
        array[0] = (char) (array[7] ^ 3);
        array[3] = (char) (array[21] ^ 9);
        array[12] = (char) (array[21] ^ 0x19);
        array[17] = (char) (array[21] ^ 2);
        array[5] = (char) (array[12] ^ 0x15);
        array[14] = (char) (array[21] ^ 2);
        array[11] = (char) (array[17] ^ 0x41);
        array[4] = (char) (array[5] ^ 0xb);
        array[10] = (char) (array[5] ^ 0x15);
        array[9] = (char) (array[21] ^ 0x43);
        array[19] = (char) (array[10] ^ 0x17);
        array[2] = (char) (array[8] ^ 0x41);
        array[18] = (char) (array[12] ^ 0x5a);
        array[1] = (char) (array[8] ^ 3);
        array[16] = (char) (array[17] ^ 0xe);
        array[20] = (char) (array[1] ^ 3);
        array[6] = (char) (array[18] ^ 0x40);
        array[13] = (char) (array[8] ^ 0xe);
        array[15] = (char) (array[2] ^ 0x4c);
        return array;
    }

    /**
     * Same scheme as decodeChunk1, producing 29 characters seeded from ki in slot 8.
     */
    private static char[] decodeChunk2(int ki) {
        char[] array = new char[29];
        array[8] = (char) (ki ^ 0x4d39);
        array[3] = (char) (array[8] ^ 0x1c);
        array[7] = (char) (array[3] ^ 0x14);
        array[17] = (char) (array[8] ^ 0x18);
        array[15] = (char) (array[17] ^ 0x1b);
        array[27] = (char) (array[17] ^ 0x1b);
        array[2] = (char) (array[7] ^ 0xd);
        array[1] = (char) (array[8] ^ 0);
        array[6] = (char) (array[7] ^ 0x49);
        array[20] = (char) (array[27] ^ 0xe);
        array[11] = (char) (array[27] ^ 5);
        array[24] = (char) (array[27] ^ 0);
        array[10] = (char) (array[8] ^ 8);
        array[22] = (char) (array[11] ^ 8);
        array[23] = (char) (array[2] ^ 8);
        array[9] = (char) (array[7] ^ 0x4a);
        array[21] = (char) (array[20] ^ 0xe);
        array[25] = (char) (array[21] ^ 0x41);
        array[18] = (char) (array[20] ^ 0x4f);
        array[13] = (char) (array[2] ^ 7);
        array[5] = (char) (array[11] ^ 0x13);
        array[4] = (char) (array[8] ^ 0xd);
        array[28] = (char) (array[13] ^ 3);
        array[0] = (char) (array[10] ^ 5);
        array[19] = (char) (array[15] ^ 0x1b);
        array[12] = (char) (array[15] ^ 0xe);
        array[26] = (char) (array[9] ^ 0x4d);
        array[16] = (char) (array[4] ^ 0x4f);
        array[14] = (char) (array[27] ^ 8);
        return array;
    }

    /**
     * Same scheme as decodeChunk1, producing 28 characters seeded from ki in slot 18.
     */
    private static char[] decodeChunk3(int ki) {
        char[] array = new char[28];
        array[18] = (char) (ki ^ 0x3057);
        array[19] = (char) (array[18] ^ 0xd);
        array[7] = (char) (array[19] ^ 0x41);
        array[3] = (char) (array[19] ^ 5);
        array[25] = (char) (array[18] ^ 2);
        array[24] = (char) (array[3] ^ 0x47);
        array[17] = (char) (array[25] ^ 0x4d);
        array[16] = (char) (array[25] ^ 0xc);
        array[8] = (char) (array[24] ^ 0x4a);
        array[14] = (char) (array[3] ^ 7);
        array[0] = (char) (array[3] ^ 6);
        array[15] = (char) (array[18] ^ 6);
        array[26] = (char) (array[25] ^ 0xc);
        array[21] = (char) (array[14] ^ 0xd);
        array[20] = (char) (array[21] ^ 0xa);
        array[13] = (char) (array[14] ^ 0xf);
        array[4] = (char) (array[13] ^ 0x11);
        array[22] = (char) (array[17] ^ 0x4a);
        array[2] = (char) (array[13] ^ 0xd);
        array[10] = (char) (array[14] ^ 0x43);
        array[27] = (char) (array[4] ^ 0x1d);
        array[23] = (char) (array[2] ^ 2);
        array[9] = (char) (array[24] ^ 0x42);
        array[6] = (char) (array[8] ^ 0x1d);
        array[1] = (char) (array[25] ^ 2);
        array[5] = (char) (array[27] ^ 0xc);
        array[11] = (char) (array[24] ^ 0x4a);
        array[12] = (char) (array[16] ^ 5);
        return array;
    }

    /**
     * Same scheme as decodeChunk1, producing 29 characters seeded from ki in slot 5.
     */
    private static char[] decodeChunk4(int ki) {
        char[] array = new char[29];
        array[5] = (char) (ki ^ 0x6666);
        array[10] = (char) (array[5] ^ 0x1d);
        array[6] = (char) (array[10] ^ 0x4a);
        array[4] = (char) (array[6] ^ 0x4f);
        array[19] = (char) (array[10] ^ 0x10);
        array[26] = (char) (array[19] ^ 0x17);
        array[24] = (char) (array[19] ^ 0x1b);
        array[14] = (char) (array[26] ^ 4);
        array[17] = (char) (array[5] ^ 0xd);
        array[8] = (char) (array[24] ^ 3);
        array[28] = (char) (array[8] ^ 1);
        array[18] = (char) (array[10] ^ 0x4a);
        array[12] = (char) (array[6] ^ 0x4f);
        array[22] = (char) (array[10] ^ 6);
        array[21] = (char) (array[24] ^ 0);
        array[20] = (char) (array[22] ^ 3);
        array[2] = (char) (array[22] ^ 0xb);
        array[0] = (char) (array[22] ^ 3);
        array[27] = (char) (array[20] ^ 0xe);
        array[1] = (char) (array[8] ^ 0);
        array[13] = (char) (array[27] ^ 1);
        array[15] = (char) (array[2] ^ 6);
        array[23] = (char) (array[21] ^ 0xe);
        array[25] = (char) (array[14] ^ 0x49);
        array[9] = (char) (array[14] ^ 0x49);
        array[11] = (char) (array[18] ^ 0x44);
        array[16] = (char) (array[20] ^ 0x4f);
        array[3] = (char) (array[10] ^ 0x14);
        array[7] = (char) (array[1] ^ 8);
        return array;
    }
}
