package com.alipay.mobile.common.amnet.biz;
import android.text.TextUtils;
import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.common.transportext.Transport;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AmnetOperationManager {

    /**
     * Five minutes expressed in milliseconds: 5 * 60 * 1000 = 300000.
     */
    private static long LONG_CONNECT_TIMEOUT = 5 * 60 * 1000;
    
    /**
     * Bit flag in the state byte. It is bit1 (value 2), so it can be set and tested apart from the
     * bit0 flag below.
     */
    private static byte ACTIVATED = 0x02; //bit1
    
    /**
     * Bit flag in the state byte. It is bit0 (value 1). It does not overlap ACTIVATED, so state
     * can hold both at once (value 3).
     */
    private static byte MODE_BIFROST = 0x01; //bit0
    
    /**
     * Starts from defaultState, which nothing here assigns. As a static byte it therefore holds 0,
     * and no flag is set.
     */
    private byte state = defaultState;
    /**
     * Starts at -1, which differs from the counter's starting value of 0.
     */
    private long lastId = -1;
    /**
     * Single add, remove and contains calls are synchronized. Iterating still needs a manual lock
     * on this set.
     */
    private Set<Long> pendingIds = Collections.synchronizedSet(new HashSet<Long>());
    /**
     * ConcurrentHashMap rejects null keys and null values with a NullPointerException.
     */
    private Map<Long, Long> idMapping = new ConcurrentHashMap<Long, Long>();
    private long counter = 0;
    /**
     * Static, so one value is shared by every instance of this class.
     */
    private static boolean enabled = true;
    
    private static byte defaultState;

    /**
     * Edits posting.params in place. If the downgrade parameter is present, is not empty, and
     * differs from a one-char marker, and the switch manager reports downgrade mode without QUIC,
     * this removes that parameter and one more, then logs. A null posting or null params returns
     * without any change.
     */
    private static void handleRpcDowngradeParams(Transport.Posting posting){
        if(posting==null || posting.params==null){
            return;
        }
        Map<String, String> params = posting.params;
        char[] keyChars = new char[24];
        keyChars[0] = (char) (4183 ^ 4132);
        keyChars[15] = (char) (keyChars[0] ^ 16);
        keyChars[4] = (char) (keyChars[15] ^ 12);
        keyChars[21] = (char) (keyChars[15] ^ 12);
        keyChars[6] = (char) (keyChars[15] ^ 23);
        keyChars[19] = (char) (keyChars[15] ^ 60);
        keyChars[1] = (char) (keyChars[6] ^ 1);
        keyChars[10] = (char) (keyChars[6] ^ 29);
        keyChars[22] = (char) (keyChars[15] ^ 7);
        keyChars[13] = (char) (keyChars[21] ^ 13);
        keyChars[16] = (char) (keyChars[15] ^ 8);
        keyChars[23] = (char) (keyChars[16] ^ 14);
        keyChars[17] = (char) (keyChars[19] ^ 42);
        keyChars[2] = (char) (keyChars[1] ^ 5);
        keyChars[9] = (char) (keyChars[2] ^ 5);
        keyChars[11] = (char) (keyChars[4] ^ 12);
        keyChars[18] = (char) (keyChars[16] ^ 27);
        keyChars[14] = (char) (keyChars[21] ^ 14);
        keyChars[7] = (char) (keyChars[15] ^ 60);
        keyChars[12] = (char) (keyChars[17] ^ 42);
        keyChars[20] = (char) (keyChars[6] ^ 25);
        keyChars[8] = (char) (keyChars[0] ^ 2);
        keyChars[5] = (char) (keyChars[15] ^ 17);
        keyChars[3] = (char) (keyChars[18] ^ 0);
        // Map lookup uses equals, so interning does not change which entry matches.
        String key = new String(keyChars).intern();
        String value = params.get(key);
        // Covers both a missing key (null) and an empty value; either way the params stay
        // untouched.
        if(TextUtils.isEmpty(value)){
            return;
        }
        // The upper 0xffff bits of the two constants cancel, so the XOR fits in a char.
        char[] valueChars = {(char) (0xffffaef6 ^ 0xffffaec6)};
        // TextUtils.equals accepts null. Any value other than the one-char marker goes on to the
        // downgrade check.
        if(!TextUtils.equals(value,new String(valueChars).intern())){
            // Removal depends only on this switch. When it is off, the parameter stays even though
            // it was present.
            if(AmnetSwitchManagerImpl.getInstance().isRpcDowngradeModeWithoutQuic()){
                // params and posting.params are the same map, so this removal also affects the
                // later lookups above. An immutable map would throw UnsupportedOperationException
                // here.
                posting.params.remove(key);
                // Same per-index XOR build as the key: 12 chars, each index set once, and the
                // order matters. Removing a key that is absent does nothing.
                char[] removeChars = new char[12];
                removeChars[11] = (char) (5742 ^ 5645);
                removeChars[9] = (char) (removeChars[11] ^ 22);
                removeChars[10] = (char) (removeChars[11] ^ 10);
                removeChars[0] = (char) (removeChars[10] ^ 26);
                removeChars[5] = (char) (removeChars[10] ^ 27);
                removeChars[7] = (char) (removeChars[0] ^ 44);
                removeChars[6] = (char) (removeChars[9] ^ 1);
                removeChars[1] = (char) (removeChars[10] ^ 28);
                removeChars[3] = (char) (removeChars[7] ^ 47);
                removeChars[4] = (char) (removeChars[0] ^ 28);
                removeChars[8] = (char) (removeChars[4] ^ 30);
                removeChars[2] = (char) (removeChars[0] ^ 3);
                posting.params.remove(new String(removeChars).intern());
                // Tag and message are only built on the removal path, so no string work happens
                // when nothing is removed.
                char[] tagChars = new char[21];
                tagChars[18] = (char) (18865 ^ 18902);
                tagChars[5] = (char) (tagChars[18] ^ 40);
                tagChars[15] = (char) (tagChars[18] ^ 6);
                tagChars[7] = (char) (tagChars[5] ^ 42);
                tagChars[19] = (char) (tagChars[7] ^ 0);
                tagChars[16] = (char) (tagChars[19] ^ 11);
                tagChars[20] = (char) (tagChars[15] ^ 19);
                tagChars[17] = (char) (tagChars[20] ^ 19);
                tagChars[13] = (char) (tagChars[15] ^ 15);
                tagChars[14] = (char) (tagChars[13] ^ 35);
                tagChars[4] = (char) (tagChars[18] ^ 19);
                tagChars[11] = (char) (tagChars[7] ^ 12);
                tagChars[12] = (char) (tagChars[19] ^ 10);
                tagChars[0] = (char) (tagChars[14] ^ 12);
                tagChars[10] = (char) (tagChars[20] ^ 6);
                tagChars[8] = (char) (tagChars[14] ^ 63);
                tagChars[6] = (char) (tagChars[20] ^ 2);
                tagChars[2] = (char) (tagChars[12] ^ 1);
                tagChars[1] = (char) (tagChars[10] ^ 25);
                tagChars[9] = (char) (tagChars[10] ^ 21);
                tagChars[3] = (char) (tagChars[17] ^ 4);
                String tag = new String(tagChars).intern();
                // 35-char message. Every index from 0 to 34 is assigned once, and each entry is
                // derived from one set before it.
                char[] msgChars = new char[35];
                msgChars[9] = (char) (22145 ^ 22244);
                msgChars[33] = (char) (msgChars[9] ^ 1);
                msgChars[32] = (char) (msgChars[33] ^ 11);
                msgChars[27] = (char) (msgChars[33] ^ 15);
                msgChars[19] = (char) (msgChars[33] ^ 21);
                msgChars[12] = (char) (msgChars[33] ^ 17);
                msgChars[25] = (char) (msgChars[19] ^ 16);
                msgChars[31] = (char) (msgChars[33] ^ 9);
                msgChars[3] = (char) (msgChars[9] ^ 10);
                msgChars[15] = (char) (msgChars[31] ^ 2);
                msgChars[24] = (char) (msgChars[19] ^ 19);
                msgChars[13] = (char) (msgChars[25] ^ 17);
                msgChars[11] = (char) (msgChars[31] ^ 30);
                msgChars[23] = (char) (msgChars[3] ^ 79);
                msgChars[20] = (char) (msgChars[33] ^ 17);
                msgChars[5] = (char) (msgChars[15] ^ 10);
                msgChars[8] = (char) (msgChars[12] ^ 29);
                msgChars[18] = (char) (msgChars[24] ^ 66);
                msgChars[2] = (char) (msgChars[18] ^ 77);
                msgChars[21] = (char) (msgChars[9] ^ 12);
                msgChars[1] = (char) (msgChars[3] ^ 10);
                msgChars[6] = (char) (msgChars[19] ^ 81);
                msgChars[0] = (char) (msgChars[5] ^ 23);
                msgChars[30] = (char) (msgChars[1] ^ 69);
                msgChars[4] = (char) (msgChars[18] ^ 86);
                msgChars[7] = (char) (msgChars[8] ^ 28);
                msgChars[16] = (char) (msgChars[11] ^ 1);
                msgChars[28] = (char) (msgChars[2] ^ 24);
                msgChars[14] = (char) (msgChars[11] ^ 3);
                msgChars[17] = (char) (msgChars[30] ^ 84);
                msgChars[22] = (char) (msgChars[20] ^ 22);
                msgChars[26] = (char) (msgChars[32] ^ 12);
                msgChars[29] = (char) (msgChars[4] ^ 6);
                msgChars[34] = (char) (msgChars[11] ^ 22);
                msgChars[10] = (char) (msgChars[19] ^ 81);
                LogCatUtil.debug(tag , new String(msgChars).intern());
            }
        }
    }

    /**
     * Returns a one-char array equal to 29241 XOR key, keeping only the low 16 bits. XOR is its
     * own inverse, so decodeOneChar(29241 ^ c) returns c.
     */
    private static char[] decodeOneChar(int key){
        char[] chars = new char[1];
        chars[0] = (char) (29241 ^ key);
        return chars;
    }

    /**
     * Same as decodeOneChar but with 7424 as the fixed mask: decodeOneCharAlt(7424 ^ c) returns c.
     */
    private static char[] decodeOneCharAlt(int key){
        char[] chars = new char[1];
        chars[0] = (char) (7424 ^ key);
        return chars;
    }

    /**
     * The first char seeds all the rest through fixed XOR offsets, so one int decides the whole
     * array. A different key changes every char. The (char) cast keeps only the low 16 bits, so
     * the upper bits of key and of the 0xffff994c constant have no effect.
     */
    private static char[] decodeSixteenChars(int key){
        char[] chars = new char[16];
        chars[13] = (char) (0xffff994c ^ key);
        chars[11] = (char) (chars[13] ^ 76);
        chars[5] = (char) (chars[11] ^ 75);
        chars[2] = (char) (chars[5] ^ 20);
        chars[3] = (char) (chars[2] ^ 6);
        chars[7] = (char) (chars[3] ^ 23);
        chars[12] = (char) (chars[5] ^ 8);
        chars[6] = (char) (chars[12] ^ 7);
        chars[9] = (char) (chars[6] ^ 29);
        chars[4] = (char) (chars[11] ^ 68);
        chars[10] = (char) (chars[4] ^ 12);
        chars[1] = (char) (chars[10] ^ 0);
        chars[0] = (char) (chars[7] ^ 0);
        chars[14] = (char) (chars[12] ^ 3);
        chars[8] = (char) (chars[12] ^ 15);
        chars[15] = (char) (chars[2] ^ 23);
        return chars;
    }

    /**
     * Same scheme over 50 chars, seeded at index 23. Some pairs share a formula (for example 15
     * and 17, 34 and 44), so those positions always hold equal chars.
     */
    private static char[] decodeFiftyChars(int key){
        char[] chars = new char[50];
        chars[23] = (char) (19385 ^ key);
        chars[39] = (char) (chars[23] ^ 6);
        chars[2] = (char) (chars[39] ^ 22);
        chars[40] = (char) (chars[23] ^ 85);
        chars[22] = (char) (chars[2] ^ 54);
        chars[17] = (char) (chars[39] ^ 18);
        chars[15] = (char) (chars[39] ^ 18);
        chars[36] = (char) (chars[22] ^ 54);
        chars[42] = (char) (chars[2] ^ 11);
        chars[0] = (char) (chars[15] ^ 58);
        chars[9] = (char) (chars[42] ^ 15);
        chars[47] = (char) (chars[23] ^ 5);
        chars[13] = (char) (chars[36] ^ 2);
        chars[3] = (char) (chars[15] ^ 21);
        chars[41] = (char) (chars[22] ^ 60);
        chars[1] = (char) (chars[40] ^ 83);
        chars[5] = (char) (chars[23] ^ 22);
        chars[18] = (char) (chars[13] ^ 10);
        chars[11] = (char) (chars[2] ^ 12);
        chars[4] = (char) (chars[13] ^ 38);
        chars[24] = (char) (chars[17] ^ 3);
        chars[25] = (char) (chars[41] ^ 79);
        chars[48] = (char) (chars[22] ^ 48);
        chars[20] = (char) (chars[42] ^ 51);
        chars[10] = (char) (chars[13] ^ 19);
        chars[12] = (char) (chars[9] ^ 15);
        chars[8] = (char) (chars[18] ^ 27);
        chars[28] = (char) (chars[48] ^ 17);
        chars[31] = (char) (chars[42] ^ 26);
        chars[33] = (char) (chars[4] ^ 53);
        chars[7] = (char) (chars[12] ^ 7);
        chars[16] = (char) (chars[9] ^ 19);
        chars[27] = (char) (chars[7] ^ 8);
        chars[44] = (char) (chars[9] ^ 24);
        chars[43] = (char) (chars[20] ^ 49);
        chars[34] = (char) (chars[9] ^ 24);
        chars[30] = (char) (chars[18] ^ 8);
        chars[21] = (char) (chars[27] ^ 65);
        chars[26] = (char) (chars[40] ^ 84);
        chars[46] = (char) (chars[7] ^ 27);
        chars[38] = (char) (chars[31] ^ 29);
        chars[29] = (char) (chars[4] ^ 38);
        chars[32] = (char) (chars[12] ^ 78);
        chars[14] = (char) (chars[1] ^ 35);
        chars[37] = (char) (chars[15] ^ 65);
        chars[49] = (char) (chars[42] ^ 64);
        chars[35] = (char) (chars[20] ^ 45);
        chars[19] = (char) (chars[15] ^ 18);
        chars[45] = (char) (chars[12] ^ 78);
        chars[6] = (char) (chars[9] ^ 21);
        return chars;
    }

    /**
     * Same scheme over 22 chars, seeded at index 14. Index 5 uses XOR 0, so it always equals index
     * 14; index 11 likewise always equals index 12.
     */
    private static char[] decodeTwentyTwoChars(int key){
        char[] chars = new char[22];
        chars[14] = (char) (0xffffb8b1 ^ key);
        chars[12] = (char) (chars[14] ^ 76);
        chars[5] = (char) (chars[14] ^ 0);
        chars[2] = (char) (chars[14] ^ 117);
        chars[15] = (char) (chars[12] ^ 30);
        chars[17] = (char) (chars[12] ^ 24);
        chars[16] = (char) (chars[5] ^ 69);
        chars[7] = (char) (chars[12] ^ 31);
        chars[20] = (char) (chars[2] ^ 59);
        chars[19] = (char) (chars[12] ^ 30);
        chars[1] = (char) (chars[14] ^ 18);
        chars[6] = (char) (chars[5] ^ 73);
        chars[4] = (char) (chars[1] ^ 94);
        chars[18] = (char) (chars[19] ^ 7);
        chars[0] = (char) (chars[20] ^ 6);
        chars[9] = (char) (chars[18] ^ 27);
        chars[13] = (char) (chars[19] ^ 92);
        chars[11] = (char) (chars[12] ^ 0);
        chars[3] = (char) (chars[13] ^ 92);
        chars[21] = (char) (chars[12] ^ 66);
        chars[10] = (char) (chars[3] ^ 7);
        chars[8] = (char) (chars[6] ^ 73);
        return chars;
    }

    /**
     * Same scheme over 35 chars, seeded at index 33. Index 1 always equals index 25, and index 11
     * always equals index 16.
     */
    private static char[] decodeThirtyFiveChars(int key){
        char[] chars = new char[35];
        chars[33] = (char) (31745 ^ key);
        chars[13] = (char) (chars[33] ^ 78);
        chars[16] = (char) (chars[33] ^ 91);
        chars[25] = (char) (chars[33] ^ 85);
        chars[20] = (char) (chars[16] ^ 6);
        chars[1] = (char) (chars[25] ^ 0);
        chars[11] = (char) (chars[33] ^ 91);
        chars[6] = (char) (chars[20] ^ 19);
        chars[19] = (char) (chars[20] ^ 9);
        chars[10] = (char) (chars[16] ^ 65);
        chars[28] = (char) (chars[19] ^ 11);
        chars[3] = (char) (chars[6] ^ 26);
        chars[27] = (char) (chars[3] ^ 10);
        chars[26] = (char) (chars[27] ^ 63);
        chars[23] = (char) (chars[28] ^ 11);
        chars[30] = (char) (chars[6] ^ 1);
        chars[2] = (char) (chars[26] ^ 53);
        chars[29] = (char) (chars[3] ^ 12);
        chars[0] = (char) (chars[25] ^ 44);
        chars[24] = (char) (chars[19] ^ 8);
        chars[18] = (char) (chars[2] ^ 7);
        chars[8] = (char) (chars[19] ^ 1);
        chars[22] = (char) (chars[8] ^ 38);
        chars[34] = (char) (chars[3] ^ 53);
        chars[31] = (char) (chars[30] ^ 18);
        chars[21] = (char) (chars[19] ^ 78);
        chars[15] = (char) (chars[30] ^ 3);
        chars[4] = (char) (chars[1] ^ 10);
        chars[5] = (char) (chars[1] ^ 12);
        chars[32] = (char) (chars[20] ^ 58);
        chars[7] = (char) (chars[33] ^ 83);
        chars[14] = (char) (chars[31] ^ 14);
        chars[12] = (char) (chars[26] ^ 56);
        chars[9] = (char) (chars[16] ^ 15);
        chars[17] = (char) (chars[1] ^ 27);
        return chars;
    }

    /**
     * Same scheme over 8 chars, seeded at index 5. Each of the 8 indexes is assigned once, and
     * every line reads only indexes already set above it.
     */
    private static char[] decodeEightChars(int key){
        char[] chars = new char[8];
        chars[5] = (char) (0xffffdec5 ^ key);
        chars[7] = (char) (chars[5] ^ 16);
        chars[1] = (char) (chars[5] ^ 12);
        chars[0] = (char) (chars[7] ^ 10);
        chars[2] = (char) (chars[0] ^ 16);
        chars[3] = (char) (chars[0] ^ 6);
        chars[6] = (char) (chars[0] ^ 7);
        chars[4] = (char) (chars[3] ^ 7);
        return chars;
    }

    /**
     * Same scheme over 46 chars, seeded at index 12. Indexes 9, 17 and 43 share one formula and
     * always match, as do 6 and 30.
     */
    private static char[] decodeFortySixChars(int key){
        char[] chars = new char[46];
        chars[12] = (char) (0xffff8c63 ^ key);
        chars[8] = (char) (chars[12] ^ 24);
        chars[30] = (char) (chars[12] ^ 26);
        chars[24] = (char) (chars[30] ^ 0);
        chars[39] = (char) (chars[8] ^ 24);
        chars[6] = (char) (chars[12] ^ 26);
        chars[18] = (char) (chars[39] ^ 3);
        chars[23] = (char) (chars[39] ^ 11);
        chars[38] = (char) (chars[6] ^ 21);
        chars[41] = (char) (chars[30] ^ 39);
        chars[26] = (char) (chars[41] ^ 50);
        chars[36] = (char) (chars[26] ^ 65);
        chars[3] = (char) (chars[38] ^ 21);
        chars[5] = (char) (chars[41] ^ 48);
        chars[16] = (char) (chars[18] ^ 31);
        chars[44] = (char) (chars[5] ^ 17);
        chars[1] = (char) (chars[24] ^ 7);
        chars[33] = (char) (chars[6] ^ 17);
        chars[14] = (char) (chars[6] ^ 36);
        chars[45] = (char) (chars[36] ^ 75);
        chars[19] = (char) (chars[26] ^ 18);
        chars[20] = (char) (chars[19] ^ 46);
        chars[4] = (char) (chars[3] ^ 53);
        chars[27] = (char) (chars[26] ^ 12);
        chars[37] = (char) (chars[4] ^ 41);
        chars[28] = (char) (chars[5] ^ 13);
        chars[10] = (char) (chars[33] ^ 17);
        chars[22] = (char) (chars[33] ^ 22);
        chars[21] = (char) (chars[16] ^ 82);
        chars[17] = (char) (chars[37] ^ 9);
        chars[0] = (char) (chars[26] ^ 58);
        chars[34] = (char) (chars[45] ^ 14);
        chars[31] = (char) (chars[34] ^ 69);
        chars[13] = (char) (chars[34] ^ 2);
        chars[2] = (char) (chars[5] ^ 6);
        chars[42] = (char) (chars[23] ^ 13);
        chars[40] = (char) (chars[41] ^ 55);
        chars[25] = (char) (chars[41] ^ 115);
        chars[29] = (char) (chars[4] ^ 36);
        chars[9] = (char) (chars[37] ^ 9);
        chars[7] = (char) (chars[24] ^ 29);
        chars[11] = (char) (chars[19] ^ 26);
        chars[15] = (char) (chars[42] ^ 9);
        chars[32] = (char) (chars[21] ^ 78);
        chars[35] = (char) (chars[30] ^ 16);
        chars[43] = (char) (chars[37] ^ 9);
        return chars;
    }

    /**
     * Same scheme over 6 chars, seeded at index 5. Only the low 16 bits of key reach the result.
     */
    private static char[] decodeSixChars(int key){
        char[] chars = new char[6];
        chars[5] = (char) (0xfffffee8 ^ key);
        chars[1] = (char) (chars[5] ^ 46);
        chars[4] = (char) (chars[5] ^ 2);
        chars[0] = (char) (chars[5] ^ 53);
        chars[3] = (char) (chars[1] ^ 66);
        chars[2] = (char) (chars[3] ^ 93);
        return chars;
    }

    /**
     * Same scheme over 25 chars, seeded at index 0. Index 20 always equals index 1, and index 16
     * always equals index 8.
     */
    private static char[] decodeTwentyFiveChars(int key){
        char[] chars = new char[25];
        chars[0] = (char) (8376 ^ key);
        chars[8] = (char) (chars[0] ^ 18);
        chars[1] = (char) (chars[0] ^ 22);
        chars[6] = (char) (chars[8] ^ 8);
        chars[14] = (char) (chars[6] ^ 8);
        chars[13] = (char) (chars[6] ^ 57);
        chars[18] = (char) (chars[14] ^ 18);
        chars[3] = (char) (chars[0] ^ 50);
        chars[16] = (char) (chars[0] ^ 18);
        chars[10] = (char) (chars[1] ^ 12);
        chars[24] = (char) (chars[6] ^ 27);
        chars[19] = (char) (chars[24] ^ 82);
        chars[12] = (char) (chars[1] ^ 2);
        chars[20] = (char) (chars[1] ^ 0);
        chars[17] = (char) (chars[12] ^ 10);
        chars[15] = (char) (chars[8] ^ 19);
        chars[23] = (char) (chars[15] ^ 29);
        chars[5] = (char) (chars[20] ^ 17);
        chars[11] = (char) (chars[17] ^ 3);
        chars[7] = (char) (chars[19] ^ 86);
        chars[4] = (char) (chars[1] ^ 6);
        chars[22] = (char) (chars[23] ^ 29);
        chars[21] = (char) (chars[16] ^ 19);
        chars[2] = (char) (chars[6] ^ 29);
        chars[9] = (char) (chars[19] ^ 84);
        return chars;
    }

}
