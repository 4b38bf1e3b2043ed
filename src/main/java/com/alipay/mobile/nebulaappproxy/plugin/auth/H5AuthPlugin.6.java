/*
 * Holds static state shared by every instance of the plugin: an auth-code facade, a lock object
 * and two JSON arrays for scopes and items. It also holds a per-instance RPC service reference
 * that starts null. The rest is a set of private static helpers that each map an int argument to a
 * fixed-length char array. None of them calls another, and each runs in a single pass with no
 * loops or branches. In each helper one index is seeded by XORing the argument with a built-in
 * constant. Every other index is then filled from an index that was already written, so the order
 * of the assignments matters.
 */
package com.alipay.mobile.nebulaappproxy.plugin.auth;
import com.alibaba.fastjson.JSONArray;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebulaappproxy.api.rpc.H5RpcService;
import com.alipay.mobile.nebulaappproxy.openauth.biz.service.impl.rpc.Oauth2AuthCodeFacade;

// Each private static helper below rebuilds a char array from an int key through a chain of XORs.
public class H5AuthPlugin extends H5SimplePlugin {

    /**
     * Static, so one facade reference is shared by all plugin instances in the process; like any
     * static reference field it is null until assigned.
     */
    private static Oauth2AuthCodeFacade authCodeFacade;
    /**
     * Static and null by default, so it must be assigned before any code synchronizes on it, since
     * a synchronized block on a null reference throws NullPointerException.
     */
    private static Object lock;
    /**
     * Static, so every instance reads and writes the same array; it is null until assigned.
     */
    private static JSONArray authScopes;
    /**
     * Shared across instances in the same way as the scopes array and likewise null by default.
     */
    private static JSONArray authItems;
    /**
     * Per-instance and explicitly null, so each plugin object starts with no RPC service until one
     * is set on it.
     */
    H5RpcService rpcService = null;

    /**
     * Seeds index 9, and every other slot is that seed XORed with the combined constants along its
     * chain, so each slot is (35353 ^ i) ^ c for a fixed c per index. For example, chars[8] =
     * chars[9] ^ 14 ^ 6 = chars[9] ^ 8, which is the same value as chars[6].
     */
    private static char[] decode16CharsFrom9(int i) {
        char[] chars = new char[16];
        // The int XOR is narrowed by the char cast, which keeps only the low 16 bits. Since the
        // constant fits in 16 bits, any higher bits of i are dropped and cannot change the result.
        chars[9] = (char) (35353 ^ i);
        chars[13] = (char) (chars[9] ^ 14);
        chars[6] = (char) (chars[9] ^ 8);
        chars[8] = (char) (chars[13] ^ 6);
        chars[1] = (char) (chars[6] ^ 90);
        chars[2] = (char) (chars[6] ^ 48);
        chars[11] = (char) (chars[8] ^ 1);
        chars[4] = (char) (chars[1] ^ 64);
        // XOR with 0 copies the value, so chars[14] always equals chars[11], just as chars[10]
        // below always equals chars[13].
        chars[14] = (char) (chars[11] ^ 0);
        chars[12] = (char) (chars[2] ^ 61);
        chars[7] = (char) (chars[4] ^ 25);
        chars[15] = (char) (chars[8] ^ 11);
        chars[5] = (char) (chars[13] ^ 29);
        chars[0] = (char) (chars[8] ^ 7);
        chars[10] = (char) (chars[13] ^ 0);
        chars[3] = (char) (chars[0] ^ 9);
        return chars;
    }

    /**
     * Index 5 is the seed, and the other nineteen slots follow from it in the written order. Slots
     * 12, 17 and 18 are always equal, since each works out to chars[5] ^ 1. chars[15] = chars[5] ^
     * 1 ^ 1, so it always equals the seed itself.
     */
    private static char[] decode20CharsFrom5(int i) {
        char[] chars = new char[20];
        chars[5] = (char) (34912 ^ i);
        chars[18] = (char) (chars[5] ^ 1);
        chars[13] = (char) (chars[18] ^ 8);
        chars[14] = (char) (chars[18] ^ 6);
        chars[2] = (char) (chars[13] ^ 2);
        chars[12] = (char) (chars[18] ^ 0);
        chars[0] = (char) (chars[12] ^ 31);
        chars[17] = (char) (chars[5] ^ 1);
        chars[3] = (char) (chars[14] ^ 31);
        chars[6] = (char) (chars[5] ^ 26);
        chars[8] = (char) (chars[3] ^ 3);
        chars[19] = (char) (chars[12] ^ 31);
        chars[1] = (char) (chars[5] ^ 28);
        chars[7] = (char) (chars[8] ^ 52);
        chars[15] = (char) (chars[18] ^ 1);
        chars[9] = (char) (chars[14] ^ 29);
        chars[4] = (char) (chars[3] ^ 19);
        chars[16] = (char) (chars[0] ^ 60);
        chars[10] = (char) (chars[14] ^ 6);
        chars[11] = (char) (chars[18] ^ 35);
        return chars;
    }

    /**
     * Index 9 is the seed. chars[8] and chars[11] are both chars[5] ^ 14, and chars[5] = chars[9]
     * ^ 65. So chars[4] = chars[9] ^ 65 ^ 14 ^ 79 = chars[9], because 65 ^ 14 = 79.
     */
    private static char[] decode15CharsFrom9(int i) {
        char[] chars = new char[15];
        chars[9] = (char) (9797 ^ i);
        chars[3] = (char) (chars[9] ^ 67);
        chars[5] = (char) (chars[9] ^ 65);
        chars[8] = (char) (chars[5] ^ 14);
        chars[11] = (char) (chars[5] ^ 14);
        chars[10] = (char) (chars[9] ^ 76);
        chars[13] = (char) (chars[9] ^ 73);
        // This reads chars[11], so it must stay after the line that writes chars[11]; moving it
        // earlier would XOR against the array's initial zero.
        chars[4] = (char) (chars[11] ^ 79);
        chars[14] = (char) (chars[10] ^ 2);
        chars[12] = (char) (chars[14] ^ 9);
        chars[0] = (char) (chars[14] ^ 29);
        chars[1] = (char) (chars[9] ^ 89);
        chars[6] = (char) (chars[14] ^ 27);
        chars[2] = (char) (chars[0] ^ 29);
        chars[7] = (char) (chars[11] ^ 27);
        return chars;
    }

    /**
     * Index 1 is the seed. chars[16] and chars[21] are both chars[1] ^ 26, and chars[2], chars[8]
     * and chars[11] are all chars[13] ^ 35, so those slots always match each other.
     */
    private static char[] decode22CharsFrom1(int i) {
        char[] chars = new char[22];
        chars[1] = (char) (54964 ^ i);
        chars[16] = (char) (chars[1] ^ 26);
        chars[17] = (char) (chars[16] ^ 17);
        chars[14] = (char) (chars[17] ^ 13);
        chars[21] = (char) (chars[1] ^ 26);
        chars[18] = (char) (chars[17] ^ 41);
        chars[10] = (char) (chars[16] ^ 1);
        chars[13] = (char) (chars[1] ^ 57);
        chars[8] = (char) (chars[13] ^ 35);
        chars[5] = (char) (chars[21] ^ 23);
        chars[6] = (char) (chars[13] ^ 50);
        chars[15] = (char) (chars[17] ^ 12);
        chars[2] = (char) (chars[13] ^ 35);
        chars[9] = (char) (chars[15] ^ 40);
        chars[3] = (char) (chars[5] ^ 6);
        chars[12] = (char) (chars[8] ^ 28);
        chars[11] = (char) (chars[13] ^ 35);
        chars[19] = (char) (chars[8] ^ 29);
        chars[7] = (char) (chars[16] ^ 4);
        chars[4] = (char) (chars[19] ^ 27);
        // chars[0] is written last from chars[9], which depends on chars[15] and chars[17], so
        // this line has to follow all of them.
        chars[0] = (char) (chars[9] ^ 40);
        chars[20] = (char) (chars[10] ^ 6);
        return chars;
    }

    /**
     * Index 9 is the seed. chars[3] = chars[1] ^ 64 and chars[1] = chars[8] ^ 64, so the two 64s
     * cancel and chars[3] always equals chars[8].
     */
    private static char[] decode12CharsFrom9(int i) {
        char[] chars = new char[12];
        chars[9] = (char) (48150 ^ i);
        chars[7] = (char) (chars[9] ^ 11);
        chars[8] = (char) (chars[9] ^ 18);
        chars[11] = (char) (chars[7] ^ 2);
        chars[2] = (char) (chars[7] ^ 45);
        chars[1] = (char) (chars[8] ^ 64);
        chars[10] = (char) (chars[1] ^ 92);
        chars[0] = (char) (chars[8] ^ 61);
        chars[5] = (char) (chars[8] ^ 29);
        chars[3] = (char) (chars[1] ^ 64);
        chars[6] = (char) (chars[9] ^ 55);
        chars[4] = (char) (chars[10] ^ 29);
        return chars;
    }

    /**
     * Index 0 is the seed. chars[1] = chars[0] ^ 10 ^ 22 = chars[0] ^ 28, since 10 ^ 22 = 28
     * (01010 ^ 10110 = 11100).
     */
    private static char[] decode3CharsFrom0(int i) {
        char[] chars = new char[3];
        chars[0] = (char) (47616 ^ i);
        chars[2] = (char) (chars[0] ^ 10);
        chars[1] = (char) (chars[2] ^ 22);
        return chars;
    }

    /**
     * Index 4 is the seed. chars[5] = chars[2] ^ 22 ^ 1 ^ 22 = chars[2] ^ 1, so chars[5] and
     * chars[2] differ only in the lowest bit.
     */
    private static char[] decode6CharsFrom4(int i) {
        char[] chars = new char[6];
        chars[4] = (char) (33728 ^ i);
        chars[2] = (char) (chars[4] ^ 44);
        chars[0] = (char) (chars[2] ^ 16);
        chars[1] = (char) (chars[2] ^ 22);
        chars[3] = (char) (chars[1] ^ 1);
        chars[5] = (char) (chars[3] ^ 22);
        return chars;
    }

    /**
     * Index 0 is the seed, and chars[1] is the hub for the rest. chars[3] = chars[1] ^ 1 ^ 30 =
     * chars[1] ^ 31.
     */
    private static char[] decode6CharsFrom0(int i) {
        char[] chars = new char[6];
        chars[0] = (char) (13325 ^ i);
        chars[1] = (char) (chars[0] ^ 27);
        chars[5] = (char) (chars[1] ^ 1);
        chars[2] = (char) (chars[1] ^ 7);
        chars[4] = (char) (chars[1] ^ 61);
        chars[3] = (char) (chars[5] ^ 30);
        return chars;
    }

    /**
     * Index 2 is the seed. chars[0] ^ chars[1] = 17 ^ 19 = 2, whatever i is.
     */
    private static char[] decode3CharsFrom2(int i) {
        char[] chars = new char[3];
        chars[2] = (char) (32387 ^ i);
        chars[0] = (char) (chars[2] ^ 17);
        chars[1] = (char) (chars[2] ^ 19);
        return chars;
    }

    /**
     * The longest helper, with index 24 as the seed. chars[29] copies the seed, chars[7] and
     * chars[13] are both the seed ^ 1, and chars[16] and chars[23] are both chars[29] ^ 84. Every
     * read targets a slot already set above it, so the lines cannot be freely reordered.
     */
    private static char[] decode38CharsFrom24(int i) {
        char[] chars = new char[38];
        chars[24] = (char) (29345 ^ i);
        chars[37] = (char) (chars[24] ^ 16);
        chars[34] = (char) (chars[24] ^ 6);
        chars[13] = (char) (chars[24] ^ 1);
        chars[29] = (char) (chars[24] ^ 0);
        chars[12] = (char) (chars[29] ^ 53);
        chars[7] = (char) (chars[24] ^ 1);
        chars[15] = (char) (chars[13] ^ 29);
        chars[35] = (char) (chars[15] ^ 72);
        chars[8] = (char) (chars[37] ^ 6);
        chars[32] = (char) (chars[29] ^ 7);
        chars[14] = (char) (chars[32] ^ 7);
        chars[25] = (char) (chars[24] ^ 27);
        chars[33] = (char) (chars[32] ^ 22);
        chars[27] = (char) (chars[12] ^ 38);
        chars[30] = (char) (chars[27] ^ 71);
        chars[3] = (char) (chars[15] ^ 12);
        chars[23] = (char) (chars[29] ^ 84);
        chars[20] = (char) (chars[13] ^ 25);
        chars[36] = (char) (chars[24] ^ 29);
        chars[0] = (char) (chars[34] ^ 26);
        chars[6] = (char) (chars[36] ^ 57);
        chars[28] = (char) (chars[7] ^ 16);
        chars[4] = (char) (chars[12] ^ 45);
        chars[18] = (char) (chars[33] ^ 4);
        chars[1] = (char) (chars[20] ^ 13);
        chars[9] = (char) (chars[27] ^ 11);
        chars[26] = (char) (chars[14] ^ 84);
        chars[19] = (char) (chars[4] ^ 5);
        chars[2] = (char) (chars[27] ^ 9);
        chars[11] = (char) (chars[14] ^ 23);
        chars[22] = (char) (chars[4] ^ 8);
        chars[17] = (char) (chars[33] ^ 3);
        chars[5] = (char) (chars[27] ^ 2);
        chars[10] = (char) (chars[11] ^ 10);
        chars[31] = (char) (chars[36] ^ 28);
        chars[16] = (char) (chars[29] ^ 84);
        // The last write, chars[21], comes from chars[8], which itself depends on chars[37], the
        // first derived slot.
        chars[21] = (char) (chars[8] ^ 7);
        return chars;
    }

    /**
     * Index 14 is the seed. chars[2] = chars[22] ^ 66 and chars[22] = chars[14] ^ 65, so chars[17]
     * = chars[2] ^ 66 = chars[14] ^ 65 and always equals chars[22].
     */
    private static char[] decode23CharsFrom14(int i) {
        char[] chars = new char[23];
        chars[14] = (char) (23865 ^ i);
        chars[20] = (char) (chars[14] ^ 18);
        chars[12] = (char) (chars[20] ^ 17);
        chars[21] = (char) (chars[20] ^ 7);
        chars[13] = (char) (chars[21] ^ 24);
        chars[1] = (char) (chars[20] ^ 6);
        chars[22] = (char) (chars[14] ^ 65);
        chars[5] = (char) (chars[13] ^ 15);
        chars[18] = (char) (chars[1] ^ 25);
        chars[15] = (char) (chars[14] ^ 2);
        chars[3] = (char) (chars[22] ^ 76);
        chars[7] = (char) (chars[14] ^ 5);
        chars[2] = (char) (chars[22] ^ 66);
        chars[0] = (char) (chars[2] ^ 18);
        chars[9] = (char) (chars[5] ^ 10);
        chars[8] = (char) (chars[1] ^ 85);
        chars[4] = (char) (chars[20] ^ 26);
        chars[16] = (char) (chars[8] ^ 75);
        chars[19] = (char) (chars[16] ^ 2);
        chars[10] = (char) (chars[14] ^ 15);
        chars[17] = (char) (chars[2] ^ 66);
        chars[6] = (char) (chars[4] ^ 32);
        chars[11] = (char) (chars[19] ^ 73);
        return chars;
    }

    /**
     * Index 28 is the seed, and chars[35] copies it. chars[0] and chars[15] are both that copy ^
     * 13. chars[4] and chars[18] both copy chars[27], and chars[26] copies chars[20].
     */
    private static char[] decode36CharsFrom28(int i) {
        char[] chars = new char[36];
        chars[28] = (char) (18726 ^ i);
        chars[35] = (char) (chars[28] ^ 0);
        chars[11] = (char) (chars[28] ^ 6);
        chars[12] = (char) (chars[35] ^ 36);
        chars[34] = (char) (chars[12] ^ 37);
        chars[9] = (char) (chars[35] ^ 9);
        chars[20] = (char) (chars[11] ^ 6);
        chars[10] = (char) (chars[9] ^ 5);
        chars[31] = (char) (chars[11] ^ 67);
        chars[25] = (char) (chars[11] ^ 7);
        chars[32] = (char) (chars[20] ^ 6);
        chars[23] = (char) (chars[20] ^ 28);
        chars[6] = (char) (chars[34] ^ 52);
        chars[33] = (char) (chars[28] ^ 10);
        chars[30] = (char) (chars[23] ^ 28);
        chars[1] = (char) (chars[28] ^ 4);
        chars[5] = (char) (chars[1] ^ 4);
        chars[27] = (char) (chars[5] ^ 9);
        chars[29] = (char) (chars[23] ^ 13);
        chars[13] = (char) (chars[25] ^ 17);
        chars[2] = (char) (chars[1] ^ 15);
        chars[26] = (char) (chars[20] ^ 0);
        chars[0] = (char) (chars[35] ^ 13);
        chars[15] = (char) (chars[35] ^ 13);
        chars[19] = (char) (chars[27] ^ 30);
        chars[8] = (char) (chars[34] ^ 6);
        chars[14] = (char) (chars[10] ^ 29);
        chars[24] = (char) (chars[35] ^ 69);
        chars[16] = (char) (chars[28] ^ 69);
        chars[21] = (char) (chars[29] ^ 21);
        chars[4] = (char) (chars[27] ^ 0);
        chars[22] = (char) (chars[32] ^ 7);
        chars[3] = (char) (chars[10] ^ 13);
        chars[18] = (char) (chars[27] ^ 0);
        chars[17] = (char) (chars[4] ^ 13);
        chars[7] = (char) (chars[30] ^ 16);
        return chars;
    }

    /**
     * Index 1 is the seed. chars[11] = chars[1] ^ 12 and chars[3] = chars[11] ^ 10 ^ 10, so
     * chars[3] always equals chars[11].
     */
    private static char[] decode12CharsFrom1(int i) {
        char[] chars = new char[12];
        chars[1] = (char) (21567 ^ i);
        chars[11] = (char) (chars[1] ^ 12);
        chars[6] = (char) (chars[11] ^ 10);
        chars[3] = (char) (chars[6] ^ 10);
        chars[2] = (char) (chars[11] ^ 13);
        chars[5] = (char) (chars[2] ^ 1);
        chars[7] = (char) (chars[1] ^ 17);
        chars[4] = (char) (chars[2] ^ 22);
        chars[10] = (char) (chars[6] ^ 17);
        chars[0] = (char) (chars[5] ^ 23);
        chars[9] = (char) (chars[11] ^ 28);
        chars[8] = (char) (chars[10] ^ 45);
        return chars;
    }

    /**
     * The shortest helper: chars[0] is the seed at index 1 XOR 3, so the two chars differ only in
     * their two lowest bits.
     */
    private static char[] decode2CharsFrom1(int i) {
        char[] chars = new char[2];
        chars[1] = (char) (31611 ^ i);
        chars[0] = (char) (chars[1] ^ 3);
        return chars;
    }

    /**
     * Index 16 is the seed. chars[0] and chars[15] are both the seed ^ 72, and chars[4] copies
     * chars[9], so these pairs always match.
     */
    private static char[] decode22CharsFrom16(int i) {
        char[] chars = new char[22];
        chars[16] = (char) (57208 ^ i);
        chars[15] = (char) (chars[16] ^ 72);
        chars[19] = (char) (chars[15] ^ 15);
        chars[10] = (char) (chars[16] ^ 73);
        chars[14] = (char) (chars[10] ^ 29);
        chars[9] = (char) (chars[19] ^ 11);
        chars[4] = (char) (chars[9] ^ 0);
        chars[8] = (char) (chars[9] ^ 14);
        chars[18] = (char) (chars[4] ^ 9);
        chars[5] = (char) (chars[19] ^ 2);
        chars[1] = (char) (chars[14] ^ 21);
        chars[20] = (char) (chars[8] ^ 11);
        chars[3] = (char) (chars[1] ^ 5);
        chars[2] = (char) (chars[14] ^ 26);
        chars[12] = (char) (chars[3] ^ 37);
        chars[21] = (char) (chars[5] ^ 11);
        chars[13] = (char) (chars[15] ^ 29);
        chars[17] = (char) (chars[16] ^ 66);
        chars[11] = (char) (chars[5] ^ 6);
        chars[6] = (char) (chars[17] ^ 50);
        chars[7] = (char) (chars[1] ^ 20);
        chars[0] = (char) (chars[16] ^ 72);
        return chars;
    }

    /**
     * Index 1 is the seed. chars[2] = chars[1] ^ 3 ^ 18 = chars[1] ^ 17.
     */
    private static char[] decode3CharsFrom1(int i) {
        char[] chars = new char[3];
        chars[1] = (char) (63227 ^ i);
        chars[0] = (char) (chars[1] ^ 3);
        chars[2] = (char) (chars[0] ^ 18);
        return chars;
    }

    /**
     * Index 2 is the seed, and each slot reduces to it XOR a fixed constant. For example, chars[6]
     * = chars[2] ^ 46 ^ 45 = chars[2] ^ 3, and chars[0] = chars[2] ^ 8 ^ 3 = chars[2] ^ 11.
     */
    private static char[] decode7CharsFrom2(int i) {
        char[] chars = new char[7];
        chars[2] = (char) (3661 ^ i);
        chars[1] = (char) (chars[2] ^ 8);
        chars[5] = (char) (chars[2] ^ 46);
        chars[3] = (char) (chars[5] ^ 32);
        chars[4] = (char) (chars[3] ^ 7);
        chars[6] = (char) (chars[5] ^ 45);
        chars[0] = (char) (chars[1] ^ 3);
        return chars;
    }

    /**
     * Index 2 is the seed. chars[0] and chars[5] are both chars[2] ^ 6, so they always match.
     */
    private static char[] decode9CharsFrom2(int i) {
        char[] chars = new char[9];
        chars[2] = (char) (3177 ^ i);
        chars[0] = (char) (chars[2] ^ 6);
        chars[8] = (char) (chars[0] ^ 24);
        chars[6] = (char) (chars[2] ^ 39);
        chars[3] = (char) (chars[6] ^ 50);
        chars[4] = (char) (chars[8] ^ 9);
        chars[7] = (char) (chars[3] ^ 21);
        chars[1] = (char) (chars[0] ^ 21);
        chars[5] = (char) (chars[2] ^ 6);
        return chars;
    }

    /**
     * Index 5 is the seed. chars[1] copies chars[13], which is chars[5] ^ 68. chars[9] = chars[1]
     * ^ 112, so it comes out as chars[5] ^ 68 ^ 112.
     */
    private static char[] decode14CharsFrom5(int i) {
        char[] chars = new char[14];
        chars[5] = (char) (36893 ^ i);
        chars[7] = (char) (chars[5] ^ 10);
        chars[11] = (char) (chars[7] ^ 9);
        chars[0] = (char) (chars[5] ^ 72);
        chars[13] = (char) (chars[5] ^ 68);
        chars[2] = (char) (chars[7] ^ 12);
        chars[1] = (char) (chars[13] ^ 0);
        chars[10] = (char) (chars[5] ^ 5);
        chars[12] = (char) (chars[5] ^ 1);
        chars[6] = (char) (chars[1] ^ 73);
        chars[8] = (char) (chars[5] ^ 3);
        chars[9] = (char) (chars[1] ^ 112);
        chars[3] = (char) (chars[0] ^ 69);
        chars[4] = (char) (chars[2] ^ 12);
        return chars;
    }

    /**
     * Index 2 is the seed, and chars[12] copies it. chars[1] = chars[2] ^ 17 ^ 16 = chars[2] ^ 1.
     */
    private static char[] decode13CharsFrom2(int i) {
        char[] chars = new char[13];
        chars[2] = (char) (64346 ^ i);
        chars[8] = (char) (chars[2] ^ 17);
        chars[6] = (char) (chars[2] ^ 27);
        chars[12] = (char) (chars[2] ^ 0);
        chars[7] = (char) (chars[2] ^ 4);
        chars[9] = (char) (chars[2] ^ 56);
        chars[1] = (char) (chars[8] ^ 16);
        chars[4] = (char) (chars[12] ^ 39);
        chars[10] = (char) (chars[9] ^ 37);
        chars[5] = (char) (chars[7] ^ 19);
        chars[11] = (char) (chars[10] ^ 26);
        chars[3] = (char) (chars[7] ^ 24);
        chars[0] = (char) (chars[7] ^ 17);
        return chars;
    }

    /**
     * Index 6 is the seed. chars[2] and chars[4] are both chars[6] ^ 11, and chars[5] and
     * chars[14] are both chars[15] ^ 28, so each pair always matches.
     */
    private static char[] decode16CharsFrom6(int i) {
        char[] chars = new char[16];
        chars[6] = (char) (11797 ^ i);
        chars[4] = (char) (chars[6] ^ 11);
        chars[2] = (char) (chars[6] ^ 11);
        chars[15] = (char) (chars[2] ^ 6);
        chars[7] = (char) (chars[6] ^ 23);
        chars[8] = (char) (chars[7] ^ 17);
        chars[10] = (char) (chars[8] ^ 19);
        chars[14] = (char) (chars[15] ^ 28);
        chars[0] = (char) (chars[6] ^ 6);
        chars[5] = (char) (chars[15] ^ 28);
        chars[13] = (char) (chars[8] ^ 22);
        chars[11] = (char) (chars[4] ^ 26);
        chars[12] = (char) (chars[6] ^ 36);
        chars[9] = (char) (chars[8] ^ 6);
        chars[1] = (char) (chars[8] ^ 2);
        chars[3] = (char) (chars[4] ^ 39);
        return chars;
    }

    /**
     * Index 0 is the seed. chars[11] and chars[14] are both chars[20] ^ 57, and chars[12] copies
     * chars[15]. The last write, chars[2], depends on chars[20], which depends on chars[5].
     */
    private static char[] decode25CharsFrom0(int i) {
        char[] chars = new char[25];
        chars[0] = (char) (34872 ^ i);
        chars[5] = (char) (chars[0] ^ 127);
        chars[3] = (char) (chars[5] ^ 33);
        chars[17] = (char) (chars[0] ^ 69);
        chars[8] = (char) (chars[17] ^ 37);
        chars[20] = (char) (chars[5] ^ 3);
        chars[9] = (char) (chars[0] ^ 67);
        chars[24] = (char) (chars[8] ^ 108);
        chars[18] = (char) (chars[0] ^ 66);
        chars[23] = (char) (chars[18] ^ 11);
        chars[4] = (char) (chars[3] ^ 23);
        chars[15] = (char) (chars[8] ^ 34);
        chars[13] = (char) (chars[15] ^ 44);
        chars[10] = (char) (chars[24] ^ 71);
        chars[6] = (char) (chars[10] ^ 52);
        chars[11] = (char) (chars[20] ^ 57);
        chars[14] = (char) (chars[20] ^ 57);
        chars[19] = (char) (chars[8] ^ 43);
        chars[22] = (char) (chars[14] ^ 14);
        chars[7] = (char) (chars[13] ^ 13);
        chars[21] = (char) (chars[4] ^ 4);
        chars[16] = (char) (chars[21] ^ 5);
        chars[1] = (char) (chars[13] ^ 98);
        chars[12] = (char) (chars[15] ^ 0);
        chars[2] = (char) (chars[20] ^ 32);
        return chars;
    }
}
