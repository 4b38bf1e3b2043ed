package com.alipay.mobile.common.utils;

// Each helper below rebuilds a char array from the given key by chained XOR.
public class ChineseToPy {
    /**
     * Any int key is accepted and nothing is checked. Only the low 16 bits of the key survive the
     * char cast, so key and key + 65536 give the same array. The hex suffix in each helper's name
     * equals the low 16 bits of its seed constant; here 14668 is 0x394C.
     */
    private static char[] decodeKey394C(int key) {
        char[] chars = new char[1];
        // A new array is built on every call, so a caller can overwrite the result without
        // affecting later calls.
        chars[0] = (char) (14668 ^ key);
        return chars;
    }

    /**
     * Every element ends up as the key XOR a fixed constant for that slot, because chained XORs
     * combine into one. Changing the key therefore flips the same bits in all six chars.
     */
    private static char[] decodeKeyFCCB(int key) {
        char[] chars = new char[6];
        // The negative literal is harmless. As an int, -821 is 0xFFFFFCCB, and the cast keeps
        // 0xFCCB, which the method name repeats.
        chars[3] = (char) (-821 ^ key);
        chars[1] = (char) (chars[3] ^ 15959);
        chars[4] = (char) (chars[3] ^ -11701);
        chars[2] = (char) (chars[3] ^ -10387);
        chars[0] = (char) (chars[3] ^ 14295);
        chars[5] = (char) (chars[2] ^ 7418);
        return chars;
    }

    /**
     * The seed constant -6499 keeps 0xE69D after the cast, matching the name.
     */
    private static char[] decodeKeyE69D(int key) {
        char[] chars = new char[4];
        chars[1] = (char) (-6499 ^ key);
        // Whatever the key, chars[3] and chars[1] differ only in bit 1, since 2 is 0b10.
        chars[3] = (char) (chars[1] ^ 2);
        chars[0] = (char) (chars[1] ^ 50);
        chars[2] = (char) (chars[0] ^ 57);
        return chars;
    }

    private static char[] decodeKey06D9(int key) {
        char[] chars = new char[3];
        chars[1] = (char) (1753 ^ key);
        chars[0] = (char) (chars[1] ^ 44);
        chars[2] = (char) (chars[0] ^ 34);
        return chars;
    }

    /**
     * Statements follow the dependency chain, not index order. For example, chars[0] needs
     * chars[8], which needs the seed in chars[6]. Each source slot must be written before any slot
     * that reads it.
     */
    private static char[] decodeKeyBB52(int key) {
        char[] chars = new char[12];
        chars[6] = (char) (-17582 ^ key);
        chars[3] = (char) (chars[6] ^ 7247);
        chars[8] = (char) (chars[6] ^ 7724);
        // chars[0] is derived two steps from the seed, so its fixed offset from the key is
        // 17582-derived bits XOR 7724 XOR 4182, not 4182 alone.
        chars[0] = (char) (chars[8] ^ 4182);
        chars[7] = (char) (chars[0] ^ 12692);
        chars[2] = (char) (chars[7] ^ 295);
        chars[10] = (char) (chars[0] ^ -7241);
        chars[5] = (char) (chars[0] ^ -4278);
        chars[1] = (char) (chars[0] ^ 13853);
        // This reads chars[3], which was set only from the seed, so it is safe anywhere after that
        // assignment.
        chars[4] = (char) (chars[3] ^ -2013);
        chars[11] = (char) (chars[6] ^ 6480);
        chars[9] = (char) (chars[11] ^ 11047);
        return chars;
    }

    private static char[] decodeKeyCC8E(int key) {
        char[] chars = new char[5];
        chars[2] = (char) (-13170 ^ key);
        chars[1] = (char) (chars[2] ^ 20);
        chars[0] = (char) (chars[1] ^ 62);
        chars[3] = (char) (chars[1] ^ 27);
        chars[4] = (char) (chars[0] ^ 44);
        return chars;
    }

    /**
     * Each of the 21 slots is written exactly once. Moving a statement ahead of its source would
     * quietly use a zero char instead of the derived value.
     */
    private static char[] decodeKey9B7C(int key) {
        char[] chars = new char[21];
        chars[15] = (char) (-25732 ^ key);
        chars[10] = (char) (chars[15] ^ 15064);
        chars[16] = (char) (chars[10] ^ 560);
        // The result of this step feeds chars[1] and chars[2] further down, so it must remain
        // before both.
        chars[19] = (char) (chars[16] ^ -5854);
        chars[4] = (char) (chars[15] ^ 8813);
        chars[14] = (char) (chars[15] ^ 947);
        chars[1] = (char) (chars[19] ^ -14298);
        chars[12] = (char) (chars[16] ^ 3406);
        chars[11] = (char) (chars[12] ^ -7850);
        chars[3] = (char) (chars[11] ^ -1201);
        chars[7] = (char) (chars[4] ^ 4326);
        chars[6] = (char) (chars[7] ^ -6549);
        chars[2] = (char) (chars[19] ^ -14047);
        chars[5] = (char) (chars[10] ^ 15973);
        chars[17] = (char) (chars[10] ^ 1551);
        chars[0] = (char) (chars[3] ^ -4800);
        chars[13] = (char) (chars[5] ^ 1735);
        chars[8] = (char) (chars[5] ^ 11097);
        chars[20] = (char) (chars[8] ^ -3645);
        chars[9] = (char) (chars[20] ^ -11357);
        chars[18] = (char) (chars[11] ^ 6074);
        return chars;
    }

    /**
     * Worked example of the shared rule: chars[1] XOR chars[0] = (chars[2] XOR 14) XOR (chars[2]
     * XOR 39) = 14 XOR 39 = 41, for every key.
     */
    private static char[] decodeKey80D8(int key) {
        char[] chars = new char[3];
        chars[2] = (char) (-32552 ^ key);
        chars[1] = (char) (chars[2] ^ 14);
        chars[0] = (char) (chars[2] ^ 39);
        return chars;
    }

    /**
     * This is the longest helper, with 23 slots, all traced back to chars[2]. Some chains run five
     * steps deep, for example chars[2] to chars[15] to chars[20] to chars[8] to chars[13] to
     * chars[5]. Keep that order if statements are moved.
     */
    private static char[] decodeKey8E98(int key) {
        char[] chars = new char[23];
        chars[2] = (char) (-29032 ^ key);
        chars[16] = (char) (chars[2] ^ -12717);
        chars[15] = (char) (chars[2] ^ 4537);
        chars[20] = (char) (chars[15] ^ 5141);
        chars[7] = (char) (chars[2] ^ 14374);
        chars[8] = (char) (chars[20] ^ 5332);
        chars[13] = (char) (chars[8] ^ 14396);
        chars[5] = (char) (chars[13] ^ 5560);
        chars[22] = (char) (chars[13] ^ -3611);
        chars[6] = (char) (chars[15] ^ 9057);
        chars[3] = (char) (chars[5] ^ 3263);
        chars[21] = (char) (chars[15] ^ 14914);
        chars[4] = (char) (chars[22] ^ -9999);
        chars[17] = (char) (chars[15] ^ 4242);
        chars[10] = (char) (chars[3] ^ -7659);
        chars[19] = (char) (chars[20] ^ 10636);
        chars[1] = (char) (chars[5] ^ 6508);
        chars[14] = (char) (chars[16] ^ 1983);
        chars[9] = (char) (chars[3] ^ 12579);
        chars[11] = (char) (chars[20] ^ 5131);
        chars[0] = (char) (chars[8] ^ 9239);
        chars[12] = (char) (chars[19] ^ -3184);
        chars[18] = (char) (chars[19] ^ 11986);
        return chars;
    }

    /**
     * chars[1] always differs from chars[0] by 35, that is, bits 0, 1 and 5. The key moves both
     * chars together and never changes that gap.
     */
    private static char[] decodeKeyD730(int key) {
        char[] chars = new char[2];
        chars[0] = (char) (-10448 ^ key);
        chars[1] = (char) (chars[0] ^ 35);
        return chars;
    }

    /**
     * The positive seed 654 is 0x028E, so no sign bits need dropping; the cast only narrows the
     * XOR with the key.
     */
    private static char[] decodeKey028E(int key) {
        char[] chars = new char[3];
        chars[0] = (char) (654 ^ key);
        chars[1] = (char) (chars[0] ^ 56);
        chars[2] = (char) (chars[0] ^ 52);
        return chars;
    }

    /**
     * chars[7] is the last slot written, and it depends on chars[11], which in turn depends on
     * chars[2]. All three must keep this relative order.
     */
    private static char[] decodeKeyAEEA(int key) {
        char[] chars = new char[14];
        chars[8] = (char) (-20758 ^ key);
        chars[2] = (char) (chars[8] ^ 4473);
        chars[3] = (char) (chars[8] ^ 14417);
        chars[9] = (char) (chars[2] ^ 5925);
        chars[1] = (char) (chars[3] ^ 5122);
        chars[12] = (char) (chars[9] ^ -10737);
        chars[4] = (char) (chars[12] ^ -3878);
        chars[13] = (char) (chars[9] ^ -15671);
        chars[11] = (char) (chars[2] ^ 11897);
        chars[6] = (char) (chars[9] ^ 15486);
        chars[5] = (char) (chars[4] ^ 8401);
        chars[10] = (char) (chars[2] ^ 12789);
        chars[0] = (char) (chars[8] ^ 13234);
        chars[7] = (char) (chars[11] ^ 1987);
        return chars;
    }

    private static char[] decodeKey081B(int key) {
        char[] chars = new char[3];
        chars[1] = (char) (2075 ^ key);
        chars[0] = (char) (chars[1] ^ 42);
        chars[2] = (char) (chars[1] ^ 15);
        return chars;
    }

    private static char[] decodeKeyE57E(int key) {
        char[] chars = new char[3];
        chars[1] = (char) (-6786 ^ key);
        chars[0] = (char) (chars[1] ^ 35);
        chars[2] = (char) (chars[0] ^ 43);
        return chars;
    }

    private static char[] decodeKeyF329(int key) {
        char[] chars = new char[3];
        chars[1] = (char) (-3287 ^ key);
        chars[0] = (char) (chars[1] ^ 57);
        chars[2] = (char) (chars[1] ^ 27);
        return chars;
    }

    private static char[] decodeKeyB374(int key) {
        char[] chars = new char[3];
        chars[0] = (char) (-19596 ^ key);
        chars[1] = (char) (chars[0] ^ 38);
        chars[2] = (char) (chars[1] ^ 26);
        return chars;
    }

    /**
     * chars[14] and chars[4] are separated by -7682 and -7681 from chars[3]. In 16 bits those are
     * 0xE1FE and 0xE1FF, so chars[4] and chars[14] differ only in bit 0.
     */
    private static char[] decodeKey9857(int key) {
        char[] chars = new char[18];
        chars[13] = (char) (-26537 ^ key);
        chars[3] = (char) (chars[13] ^ -12972);
        chars[0] = (char) (chars[13] ^ 5690);
        chars[14] = (char) (chars[3] ^ -7682);
        chars[4] = (char) (chars[14] ^ -7681);
        chars[9] = (char) (chars[4] ^ -4220);
        chars[16] = (char) (chars[0] ^ 14210);
        chars[1] = (char) (chars[0] ^ -11224);
        chars[6] = (char) (chars[3] ^ -6584);
        chars[5] = (char) (chars[1] ^ 44);
        chars[15] = (char) (chars[9] ^ 7831);
        chars[8] = (char) (chars[6] ^ 1301);
        chars[17] = (char) (chars[3] ^ 7313);
        chars[12] = (char) (chars[14] ^ 12415);
        chars[11] = (char) (chars[3] ^ 2482);
        chars[7] = (char) (chars[0] ^ 1382);
        chars[10] = (char) (chars[17] ^ -6237);
        chars[2] = (char) (chars[9] ^ -5298);
        return chars;
    }

    /**
     * Here the seed goes into chars[14] and is reached from no other slot. Every other slot traces
     * back to it, directly or in a chain.
     */
    private static char[] decodeKey5BB6(int key) {
        char[] chars = new char[21];
        chars[14] = (char) (23478 ^ key);
        chars[6] = (char) (chars[14] ^ 7400);
        chars[10] = (char) (chars[14] ^ 7534);
        chars[7] = (char) (chars[6] ^ 14587);
        chars[18] = (char) (chars[10] ^ 3000);
        chars[15] = (char) (chars[14] ^ 13485);
        chars[20] = (char) (chars[14] ^ -4358);
        chars[17] = (char) (chars[18] ^ -4532);
        chars[19] = (char) (chars[18] ^ 1914);
        chars[1] = (char) (chars[19] ^ 6539);
        chars[8] = (char) (chars[15] ^ 7220);
        chars[16] = (char) (chars[6] ^ 12760);
        chars[11] = (char) (chars[10] ^ 4550);
        chars[12] = (char) (chars[16] ^ 8208);
        chars[3] = (char) (chars[7] ^ 1939);
        chars[5] = (char) (chars[19] ^ 13177);
        chars[0] = (char) (chars[3] ^ 15105);
        chars[4] = (char) (chars[7] ^ 13720);
        chars[13] = (char) (chars[7] ^ 11314);
        chars[9] = (char) (chars[1] ^ 4916);
        chars[2] = (char) (chars[5] ^ 5690);
        return chars;
    }

    private static char[] decodeKeyFDD5(int key) {
        char[] chars = new char[3];
        chars[2] = (char) (-555 ^ key);
        chars[0] = (char) (chars[2] ^ 56);
        chars[1] = (char) (chars[2] ^ 28);
        return chars;
    }

    private static char[] decodeKeyD32C(int key) {
        char[] chars = new char[3];
        chars[1] = (char) (-11476 ^ key);
        chars[2] = (char) (chars[1] ^ 27);
        chars[0] = (char) (chars[2] ^ 63);
        return chars;
    }

    /**
     * chars[12] comes from chars[2] XOR -93. In 16 bits that is 0xFFA3, so the high byte of
     * chars[2] is fully inverted.
     */
    private static char[] decodeKey9D04(int key) {
        char[] chars = new char[15];
        chars[1] = (char) (-25340 ^ key);
        chars[14] = (char) (chars[1] ^ -7926);
        chars[9] = (char) (chars[1] ^ 7527);
        chars[4] = (char) (chars[14] ^ -1874);
        chars[10] = (char) (chars[14] ^ -7492);
        chars[2] = (char) (chars[4] ^ 36);
        chars[0] = (char) (chars[4] ^ 5116);
        chars[11] = (char) (chars[14] ^ 1776);
        chars[8] = (char) (chars[9] ^ 4325);
        chars[7] = (char) (chars[1] ^ 15491);
        chars[13] = (char) (chars[10] ^ -5362);
        chars[6] = (char) (chars[7] ^ 511);
        chars[12] = (char) (chars[2] ^ -93);
        chars[5] = (char) (chars[14] ^ -1274);
        chars[3] = (char) (chars[5] ^ 3460);
        return chars;
    }

    private static char[] decodeKey6913(int key) {
        char[] chars = new char[3];
        chars[1] = (char) (26899 ^ key);
        chars[2] = (char) (chars[1] ^ 28);
        chars[0] = (char) (chars[2] ^ 59);
        return chars;
    }

    private static char[] decodeKeyAFC3(int key) {
        char[] chars = new char[4];
        chars[2] = (char) (-20541 ^ key);
        chars[3] = (char) (chars[2] ^ 9);
        chars[0] = (char) (chars[3] ^ 62);
        chars[1] = (char) (chars[0] ^ 54);
        return chars;
    }

    /**
     * Seed 9468 is 0x24FC. chars[4] is written last and reads chars[9], which itself comes two
     * steps after the seed.
     */
    private static char[] decodeKey24FC(int key) {
        char[] chars = new char[18];
        chars[12] = (char) (9468 ^ key);
        chars[8] = (char) (chars[12] ^ 1454);
        chars[11] = (char) (chars[8] ^ 12884);
        chars[13] = (char) (chars[11] ^ -13544);
        chars[17] = (char) (chars[11] ^ -12701);
        chars[7] = (char) (chars[17] ^ -7821);
        chars[16] = (char) (chars[11] ^ -8213);
        chars[9] = (char) (chars[13] ^ -15887);
        chars[5] = (char) (chars[17] ^ -14257);
        chars[0] = (char) (chars[8] ^ 3779);
        chars[14] = (char) (chars[9] ^ -15911);
        chars[1] = (char) (chars[13] ^ -14750);
        chars[2] = (char) (chars[7] ^ 699);
        chars[3] = (char) (chars[11] ^ -8248);
        chars[10] = (char) (chars[12] ^ 13617);
        chars[15] = (char) (chars[16] ^ -2614);
        chars[6] = (char) (chars[0] ^ -3532);
        chars[4] = (char) (chars[9] ^ 6732);
        return chars;
    }

    private static char[] decodeKeyACCC(int key) {
        char[] chars = new char[9];
        chars[7] = (char) (-21300 ^ key);
        chars[2] = (char) (chars[7] ^ 7626);
        chars[8] = (char) (chars[2] ^ 2456);
        chars[4] = (char) (chars[8] ^ 6390);
        chars[6] = (char) (chars[7] ^ -11826);
        chars[1] = (char) (chars[4] ^ -15944);
        chars[0] = (char) (chars[1] ^ 6587);
        chars[3] = (char) (chars[1] ^ 7462);
        chars[5] = (char) (chars[3] ^ -11681);
        return chars;
    }

    private static char[] decodeKey4586(int key) {
        char[] chars = new char[3];
        chars[1] = (char) (17798 ^ key);
        chars[0] = (char) (chars[1] ^ 54);
        chars[2] = (char) (chars[1] ^ 15);
        return chars;
    }

    private static char[] decodeKey3AFC(int key) {
        char[] chars = new char[13];
        chars[10] = (char) (15100 ^ key);
        chars[9] = (char) (chars[10] ^ 9108);
        chars[1] = (char) (chars[9] ^ 13110);
        chars[3] = (char) (chars[9] ^ 2805);
        chars[2] = (char) (chars[1] ^ -1059);
        chars[0] = (char) (chars[3] ^ 16062);
        chars[8] = (char) (chars[3] ^ 11694);
        chars[12] = (char) (chars[2] ^ 7129);
        chars[4] = (char) (chars[0] ^ 16073);
        chars[11] = (char) (chars[10] ^ 3103);
        chars[5] = (char) (chars[2] ^ -1506);
        chars[7] = (char) (chars[11] ^ 11553);
        chars[6] = (char) (chars[1] ^ 14181);
        return chars;
    }

    private static char[] decodeKeyB961(int key) {
        char[] chars = new char[3];
        chars[0] = (char) (-18079 ^ key);
        chars[2] = (char) (chars[0] ^ 50);
        chars[1] = (char) (chars[2] ^ 9);
        return chars;
    }

    private static char[] decodeKeyA2B9(int key) {
        char[] chars = new char[3];
        chars[0] = (char) (-23879 ^ key);
        chars[1] = (char) (chars[0] ^ 34);
        chars[2] = (char) (chars[1] ^ 12);
        return chars;
    }

    private static char[] decodeKey2D58(int key) {
        char[] chars = new char[3];
        chars[1] = (char) (11608 ^ key);
        chars[0] = (char) (chars[1] ^ 54);
        chars[2] = (char) (chars[0] ^ 44);
        return chars;
    }

    private static char[] decodeKeyCED1(int key) {
        char[] chars = new char[3];
        chars[0] = (char) (-12591 ^ key);
        chars[1] = (char) (chars[0] ^ 34);
        chars[2] = (char) (chars[1] ^ 26);
        return chars;
    }

    /**
     * chars[13] depends on chars[8], which depends on chars[0], which depends on chars[7].
     * Reordering any of these breaks the chain.
     */
    private static char[] decodeKey386B(int key) {
        char[] chars = new char[15];
        chars[6] = (char) (14443 ^ key);
        chars[11] = (char) (chars[6] ^ 14835);
        chars[14] = (char) (chars[6] ^ -16174);
        chars[5] = (char) (chars[11] ^ 2384);
        chars[10] = (char) (chars[5] ^ 4402);
        chars[7] = (char) (chars[11] ^ 16115);
        chars[12] = (char) (chars[5] ^ 966);
        chars[0] = (char) (chars[7] ^ -9394);
        chars[8] = (char) (chars[0] ^ -10398);
        chars[3] = (char) (chars[11] ^ -7494);
        chars[4] = (char) (chars[11] ^ 7864);
        chars[2] = (char) (chars[12] ^ 6776);
        chars[9] = (char) (chars[12] ^ -652);
        chars[13] = (char) (chars[8] ^ 8882);
        chars[1] = (char) (chars[7] ^ 14934);
        return chars;
    }

    /**
     * Seed 103 is 0x0067. When the key is also below 0x10000, chars[2] is simply the key with its
     * low bits flipped by 103.
     */
    private static char[] decodeKey0067(int key) {
        char[] chars = new char[13];
        chars[2] = (char) (103 ^ key);
        chars[12] = (char) (chars[2] ^ -14423);
        chars[3] = (char) (chars[12] ^ -6183);
        chars[10] = (char) (chars[2] ^ 15144);
        chars[6] = (char) (chars[3] ^ 8492);
        chars[7] = (char) (chars[6] ^ 260);
        chars[9] = (char) (chars[2] ^ -13877);
        chars[0] = (char) (chars[2] ^ -11777);
        chars[5] = (char) (chars[7] ^ 9773);
        chars[8] = (char) (chars[12] ^ 7994);
        chars[1] = (char) (chars[3] ^ 10217);
        chars[4] = (char) (chars[1] ^ 14854);
        chars[11] = (char) (chars[12] ^ -4882);
        return chars;
    }

    /**
     * All derived slots hang off chars[10] or its direct children. chars[1] is the deepest, three
     * steps from the seed.
     */
    private static char[] decodeKey17B0(int key) {
        char[] chars = new char[12];
        chars[10] = (char) (6064 ^ key);
        chars[4] = (char) (chars[10] ^ -1690);
        chars[5] = (char) (chars[10] ^ -2161);
        chars[6] = (char) (chars[10] ^ 11594);
        chars[8] = (char) (chars[10] ^ -5977);
        chars[11] = (char) (chars[4] ^ -2234);
        chars[9] = (char) (chars[5] ^ -5556);
        chars[2] = (char) (chars[8] ^ -15092);
        chars[0] = (char) (chars[8] ^ -14584);
        chars[3] = (char) (chars[10] ^ -243);
        chars[7] = (char) (chars[4] ^ -11514);
        chars[1] = (char) (chars[11] ^ 5317);
        return chars;
    }

    private static char[] decodeKey06CB(int key) {
        char[] chars = new char[4];
        chars[0] = (char) (1739 ^ key);
        chars[1] = (char) (chars[0] ^ 45);
        chars[2] = (char) (chars[1] ^ 7);
        chars[3] = (char) (chars[0] ^ 35);
        return chars;
    }

    /**
     * The negative constants here become 16-bit masks after the cast. For example, -4381 acts as
     * 0xEEE3 on chars[3].
     */
    private static char[] decodeKeyEC4A(int key) {
        char[] chars = new char[6];
        chars[3] = (char) (-5046 ^ key);
        chars[1] = (char) (chars[3] ^ -4381);
        chars[5] = (char) (chars[3] ^ -2378);
        chars[0] = (char) (chars[3] ^ 10590);
        chars[4] = (char) (chars[3] ^ -1484);
        chars[2] = (char) (chars[5] ^ -4388);
        return chars;
    }

    private static char[] decodeKeyB5AF(int key) {
        char[] chars = new char[15];
        chars[13] = (char) (-19025 ^ key);
        chars[6] = (char) (chars[13] ^ -10489);
        chars[11] = (char) (chars[6] ^ 9827);
        chars[3] = (char) (chars[6] ^ 11176);
        chars[5] = (char) (chars[11] ^ -8109);
        chars[9] = (char) (chars[13] ^ -9695);
        chars[14] = (char) (chars[5] ^ 3214);
        chars[1] = (char) (chars[13] ^ -8840);
        chars[4] = (char) (chars[9] ^ 12882);
        chars[2] = (char) (chars[13] ^ -7298);
        chars[8] = (char) (chars[6] ^ 1478);
        chars[12] = (char) (chars[4] ^ -4312);
        chars[10] = (char) (chars[1] ^ -12474);
        chars[7] = (char) (chars[10] ^ 4558);
        chars[0] = (char) (chars[8] ^ 15553);
        return chars;
    }

    /**
     * This is the smallest multi-char helper. chars[0] is always chars[1] XOR 54, and 1958 is
     * 0x07A6, matching the name.
     */
    private static char[] decodeKey07A6(int key) {
        char[] chars = new char[2];
        chars[1] = (char) (1958 ^ key);
        chars[0] = (char) (chars[1] ^ 54);
        return chars;
    }

}
