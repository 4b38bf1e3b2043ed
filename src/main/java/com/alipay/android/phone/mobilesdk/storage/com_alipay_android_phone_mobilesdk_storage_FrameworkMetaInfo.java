/*
 * Builds one broadcast receiver description and files it in a caller-supplied map of description
 * lists. The class name, the two message codes and the map key are not stored as literals. Each is
 * rebuilt at run time as a char array: one slot is set from an int seed, and each later slot is
 * the XOR of an earlier slot with a constant. `initDescriptionsWithMap` gets the class name and
 * message codes from the three private builders and passes the finished description to
 * `insertDescription`, which groups descriptions by key.
 */
package com.alipay.android.phone.mobilesdk.storage;

import com.alipay.mobile.framework.MetaInfoCfg;
import com.alipay.mobile.framework.MicroDescription;
import com.alipay.mobile.framework.msg.BroadcastReceiverDescription;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Extends `MetaInfoCfg` so the registration runs through the `initDescriptionsWithMap` override.
 * It keeps no fields, so every call rebuilds the strings from scratch.
 */
public class com_alipay_android_phone_mobilesdk_storage_FrameworkMetaInfo extends MetaInfoCfg {

    /**
     * Appends a description to the list stored under `key`. If no list exists yet, it creates one
     * and stores it first. A repeated key adds to the existing list instead of replacing it. The
     * same description passed twice is stored twice.
     */
    private void insertDescription(Map<String, List<MicroDescription<?>>> map, String key, MicroDescription<?> description) {
        // Returns quietly when the key or the description is null, so nothing is added to the map
        // in that case.
        if (key == null || key.length() < 0 || description == null) {
            return;
        }
        List<MicroDescription<?>> descriptionList = map.get(key);
        // The new list is put into the map before the add, so the added element is visible through
        // the map right away.
        if (descriptionList == null) {
            descriptionList = new ArrayList<MicroDescription<?>>();
            map.put(key, descriptionList);
        }
        descriptionList.add(description);
    }

    /**
     * Writes into the caller's map and changes nothing else. Calling it twice puts a second,
     * separate description object under the same key.
     */
    @Override
    public void initDescriptionsWithMap(Map<String, List<MicroDescription<?>>> map) {
        BroadcastReceiverDescription desc = new BroadcastReceiverDescription();
        // The seed is computed before the call, and `decodeClassName` keeps only its low 16 bits.
        // `intern()` returns the pooled copy, so equal strings built by later calls share one
        // instance.
        desc.setClassName(new String(decodeClassName((0x710f4507 ^ 0x342963aa) + 108)).intern());
        // Java gives subtraction higher precedence than `^`, so each seed here is computed as
        // (constant − constant) and then XORed. The message codes go into the array in a fixed
        // order: the output of `decodeMsgCodeFirst`, then the output of `decodeMsgCodeSecond`.
        desc.setMsgCode(new String[]{new String(decodeMsgCodeFirst(43 - 405692796 ^ 0xda6453dd)).intern(), new String(decodeMsgCodeSecond(-27 - 222896927 ^ 0xa431a529)).intern()});
        // Key characters are chained by XOR from a single seed character
        final char destArrLevelOne1[] = new char[42];
        // This is the seed slot. The cast to char drops the upper 16 bits of the int result, so
        // only the low halves of the two constants matter. All other slots below are read from
        // slots that were already assigned above them.
        destArrLevelOne1[33] = (char)(0xffffc697 ^ 0xffffc6fc);
        destArrLevelOne1[6] = (char)(destArrLevelOne1[33] ^ 2);
        // `^` binds more loosely than `+`, so `3+21` is applied as a single XOR with 24. Slot 31
        // therefore differs from slot 33 by 24.
        destArrLevelOne1[31] = (char)(destArrLevelOne1[33] ^ 3+21);
        destArrLevelOne1[9] = (char)(destArrLevelOne1[6] ^ 0x10);
        destArrLevelOne1[41] = (char)(destArrLevelOne1[9] ^ 4*7);
        destArrLevelOne1[12] = (char)(destArrLevelOne1[9] ^ 7+16);
        destArrLevelOne1[40] = (char)(destArrLevelOne1[12] ^ 9);
        destArrLevelOne1[30] = (char)(destArrLevelOne1[9] ^ 0x1c);
        destArrLevelOne1[5] = (char)(destArrLevelOne1[40] ^ 6+5);
        destArrLevelOne1[7] = (char)(destArrLevelOne1[31] ^ 3);
        destArrLevelOne1[37] = (char)(destArrLevelOne1[33] ^ 4);
        destArrLevelOne1[13] = (char)(destArrLevelOne1[12] ^ 27-17);
        destArrLevelOne1[21] = (char)(destArrLevelOne1[7] ^ 0x1f);
        // XOR with 0 copies a char unchanged, so slot 32 always equals slot 13. Slots 8, 15 and 26
        // below are copies in the same way.
        destArrLevelOne1[32] = (char)(destArrLevelOne1[13] ^ 0);
        destArrLevelOne1[11] = (char)(destArrLevelOne1[9] ^ 3*8);
        destArrLevelOne1[8] = (char)(destArrLevelOne1[11] ^ 0);
        destArrLevelOne1[29] = (char)(destArrLevelOne1[11] ^ 16-3);
        destArrLevelOne1[3] = (char)(destArrLevelOne1[21] ^ 36+30);
        destArrLevelOne1[28] = (char)(destArrLevelOne1[9] ^ 2*8);
        destArrLevelOne1[1] = (char)(destArrLevelOne1[33] ^ 4);
        destArrLevelOne1[4] = (char)(destArrLevelOne1[31] ^ 0x12);
        destArrLevelOne1[22] = (char)(destArrLevelOne1[13] ^ 0xa);
        destArrLevelOne1[2] = (char)(destArrLevelOne1[11] ^ 0xc);
        destArrLevelOne1[34] = (char)(destArrLevelOne1[5] ^ 0x41);
        destArrLevelOne1[20] = (char)(destArrLevelOne1[9] ^ 0x11);
        destArrLevelOne1[15] = (char)(destArrLevelOne1[37] ^ 0+0);
        destArrLevelOne1[18] = (char)(destArrLevelOne1[30] ^ 64+8);
        destArrLevelOne1[27] = (char)(destArrLevelOne1[41] ^ 7);
        destArrLevelOne1[35] = (char)(destArrLevelOne1[9] ^ 0xa);
        // Integer division gives 33/11 = 3, so slot 19 is slot 35 XOR 3.
        destArrLevelOne1[19] = (char)(destArrLevelOne1[35] ^ 33/11);
        destArrLevelOne1[16] = (char)(destArrLevelOne1[30] ^ 0xc);
        destArrLevelOne1[0] = (char)(destArrLevelOne1[37] ^ 0xc);
        destArrLevelOne1[36] = (char)(destArrLevelOne1[6] ^ 24+5);
        destArrLevelOne1[25] = (char)(destArrLevelOne1[19] ^ 8+21);
        destArrLevelOne1[10] = (char)(destArrLevelOne1[37] ^ 0x42);
        destArrLevelOne1[38] = (char)(destArrLevelOne1[22] ^ 20+8);
        destArrLevelOne1[23] = (char)(destArrLevelOne1[4] ^ 4);
        destArrLevelOne1[24] = (char)(destArrLevelOne1[32] ^ 0x49);
        destArrLevelOne1[17] = (char)(destArrLevelOne1[7] ^ 0x14);
        destArrLevelOne1[26] = (char)(destArrLevelOne1[21] ^ 0+0);
        destArrLevelOne1[39] = (char)(destArrLevelOne1[16] ^ 8);
        destArrLevelOne1[14] = (char)(destArrLevelOne1[5] ^ 30-0);
        // The interned key picks the list in `map` that receives this description. Because of the
        // lazy list creation, the key exists in the map after this call even if it was absent
        // before.
        insertDescription(map, new String(destArrLevelOne1).intern(), desc);
    }

    /**
     * Returns a 49-char array derived from `i`. Every slot equals the seed slot XOR some fixed
     * constant, so changing `i` by XOR with d changes every char by XOR with the low 16 bits of d.
     */
    private char[] decodeMsgCodeSecond(int i) {
        final char str0[] = new char[49];
        // Only this slot reads the argument. The cast keeps the low 16 bits of `0x79ba ^ i`.
        str0[46] = (char)(0x79ba ^ i);
        str0[3] = (char)(str0[46] ^ 0x7b);
        str0[23] = (char)(str0[46] ^ 0x22);
        str0[43] = (char)(str0[23] ^ 0x30);
        str0[41] = (char)(str0[3] ^ 0x7c);
        str0[8] = (char)(str0[3] ^ 59+20);
        str0[42] = (char)(str0[41] ^ 6*4-1);
        str0[11] = (char)(str0[42] ^ 0x28);
        str0[6] = (char)(str0[8] ^ 4-4+8);
        str0[33] = (char)(str0[8] ^ 0+41);
        str0[16] = (char)(str0[46] ^ 0x30);
        str0[39] = (char)(str0[42] ^ 45/15);
        str0[47] = (char)(str0[43] ^ 9);
        str0[24] = (char)(str0[11] ^ 2);
        str0[15] = (char)(str0[43] ^ 0x2b);
        // `12-12-12+12-0` evaluates to 0, so slot 31 is a copy of slot 46.
        str0[31] = (char)(str0[46] ^ 12-12-12+12-0);
        str0[28] = (char)(str0[3] ^ 0x6c);
        str0[32] = (char)(str0[46] ^ 0x12);
        str0[12] = (char)(str0[8] ^ 0xe);
        str0[37] = (char)(str0[3] ^ 0x61);
        str0[38] = (char)(str0[37] ^ 25-9);
        str0[2] = (char)(str0[15] ^ 1);
        str0[44] = (char)(str0[15] ^ 0x3e);
        str0[30] = (char)(str0[6] ^ 0x26);
        str0[40] = (char)(str0[37] ^ 0);
        str0[34] = (char)(str0[32] ^ 0x13);
        // `0xC-2` is 10, so slot 35 is slot 31 XOR 10.
        str0[35] = (char)(str0[31] ^ 0xC-2);
        str0[36] = (char)(str0[44] ^ 0xB-5);
        str0[5] = (char)(str0[6] ^ 5);
        str0[21] = (char)(str0[8] ^ 5+7);
        str0[48] = (char)(str0[36] ^ 0x10);
        str0[26] = (char)(str0[28] ^ 0xC+29);
        str0[20] = (char)(str0[43] ^ 0x26);
        str0[0] = (char)(str0[2] ^ 4*2+6);
        str0[25] = (char)(str0[46] ^ 9/3+36);
        str0[29] = (char)(str0[30] ^ 21+8);
        str0[7] = (char)(str0[32] ^ 0x37);
        str0[13] = (char)(str0[12] ^ 0xd);
        str0[17] = (char)(str0[6] ^ 0x47);
        str0[45] = (char)(str0[29] ^ 0x1d);
        str0[19] = (char)(str0[12] ^ 0x1d);
        str0[18] = (char)(str0[8] ^ 7);
        str0[14] = (char)(str0[28] ^ 0x2b);
        str0[1] = (char)(str0[35] ^ 0x30);
        str0[10] = (char)(str0[45] ^ 0x61);
        str0[9] = (char)(str0[34] ^ 0x2d);
        str0[4] = (char)(str0[41] ^ 0x33);
        // The parenthesised term is (17)*5 = 85, and 85−82 = 3. So slot 22 is slot 18 XOR 3.
        str0[22] = (char)(str0[18] ^ (24-7)*5-82);
        str0[27] = (char)(str0[32] ^ 0x69);
        return str0;
    }

    /**
     * Produces the 72-char class name from `state` by the same chained-XOR scheme. The order of
     * assignments matters: moving a line above the slot it reads would make it read the default
     * value 0 instead of a computed char.
     */
    private char[] decodeClassName(int state) {
        final char[] ret = new char[72];
        // This is the seed slot. Every other character depends on it through the XOR chain that
        // follows.
        ret[16] = (char)(0x2770 ^ state);
        ret[29] = (char)(ret[16] ^ 5);
        ret[12] = (char)(ret[29] ^ 2);
        ret[24] = (char)(ret[12] ^ 0x40);
        ret[7] = (char)(ret[29] ^ 22+6);
        ret[61] = (char)(ret[7] ^ 4);
        ret[32] = (char)(ret[16] ^ 0xd);
        // 72/6 = 12, so slot 23 is slot 16 XOR 12.
        ret[23] = (char)(ret[16] ^ (72/6));
        ret[43] = (char)(ret[32] ^ 0x31);
        ret[8] = (char)(ret[16] ^ 15-7);
        ret[0] = (char)(ret[16] ^ 0xa);
        ret[50] = (char)(ret[29] ^ 50+13);
        ret[2] = (char)(ret[32] ^ 6+3);
        ret[26] = (char)(ret[0] ^ 5+7);
        ret[36] = (char)(ret[50] ^ 0x27);
        ret[66] = (char)(ret[12] ^ 9+4);
        ret[31] = (char)(ret[16] ^ 0x1a);
        ret[49] = (char)(ret[23] ^ 8);
        ret[51] = (char)(ret[31] ^ 7+0);
        ret[1] = (char)(ret[12] ^ 16/4-3);
        ret[20] = (char)(ret[29] ^ (20-16));
        ret[30] = (char)(ret[36] ^ 35-18);
        ret[22] = (char)(ret[30] ^ 32/32+0+10);
        ret[62] = (char)(ret[36] ^ 0x1b);
        ret[44] = (char)(ret[26] ^ 1);
        ret[46] = (char)(ret[16] ^ 255/17);
        ret[52] = (char)(ret[1] ^ 0);
        ret[4] = (char)(ret[1] ^ (25-11));
        ret[3] = (char)(ret[52] ^ 0x41);
        // `14-(27-41)` is 14 − (−14) = 28.
        ret[47] = (char)(ret[31] ^ 14-(27-41));
        ret[63] = (char)(ret[30] ^ 0x17);
        ret[28] = (char)(ret[22] ^ (6+3)-2);
        ret[60] = (char)(ret[26] ^ 6);
        ret[57] = (char)(ret[20] ^ 0x25);
        ret[14] = (char)(ret[3] ^ 0x5c);
        ret[67] = (char)(ret[22] ^ (60/5/1)-1);
        ret[64] = (char)(ret[29] ^ (37+25));
        ret[17] = (char)(ret[57] ^ 0x29);
        ret[42] = (char)(ret[0] ^ 0x4d);
        ret[18] = (char)(ret[62] ^ 0x41);
        ret[38] = (char)(ret[22] ^ 0x1c);
        ret[21] = (char)(ret[61] ^ 0x1b);
        ret[54] = (char)(ret[0] ^ 2);
        ret[9] = (char)(ret[3] ^ 0x57);
        ret[13] = (char)(ret[50] ^ 0x37);
        ret[41] = (char)(ret[62] ^ 0xa);
        ret[71] = (char)(ret[7] ^ 2);
        ret[48] = (char)(ret[3] ^ 0x5c);
        ret[11] = (char)(ret[30] ^ 4);
        ret[10] = (char)(ret[32] ^ 0x4a);
        ret[69] = (char)(ret[11] ^ 15+8);
        // 810/27 = 30, and 30 − 30 = 0, so slot 6 is an exact copy of slot 16.
        ret[6] = (char)(ret[16] ^ (810/27-30));
        ret[70] = (char)(ret[49] ^ (25-13-4));
        ret[45] = (char)(ret[1] ^ 6);
        ret[65] = (char)(ret[51] ^ 0x11);
        ret[55] = (char)(ret[30] ^ 64/16/2);
        ret[56] = (char)(ret[7] ^ 0x15);
        ret[5] = (char)(ret[18] ^ (36+30));
        ret[15] = (char)(ret[57] ^ 0x22);
        ret[68] = (char)(ret[56] ^ 0xc);
        ret[59] = (char)(ret[49] ^ 3);
        ret[40] = (char)(ret[6] ^ 103/7);
        ret[25] = (char)(ret[11] ^ 0xc);
        ret[37] = (char)(ret[10] ^ 0x41);
        ret[27] = (char)(ret[31] ^ 17+0);
        ret[34] = (char)(ret[9] ^ 0x57);
        ret[39] = (char)(ret[61] ^ 12/3+17);
        ret[19] = (char)(ret[4] ^ 0x11);
        ret[33] = (char)(ret[31] ^ (16+(34-26)));
        ret[53] = (char)(ret[46] ^ 0x14);
        ret[35] = (char)(ret[62] ^ 0x1c);
        ret[58] = (char)(ret[18] ^ 0x41);
        return ret;
    }

    /**
     * Builds the 41-char first message code from `i`. Its only input is the seed, so the result is
     * fixed for a given argument.
     */
    private char[] decodeMsgCodeFirst(int i) {
        final char str0[] = new char[41];
        // Only the low 16 bits of `0xffffcd1d ^ i` survive the cast. The sign-extended upper bits
        // of the constant therefore have no effect on the result.
        str0[24] = (char)(0xffffcd1d ^ i);
        str0[7] = (char)(str0[24] ^ 2+29);
        str0[23] = (char)(str0[24] ^ 0xb+13);
        str0[6] = (char)(str0[24] ^ 6);
        str0[37] = (char)(str0[24] ^ 0x27);
        str0[20] = (char)(str0[7] ^ 0x11);
        str0[1] = (char)(str0[6] ^ 25-19);
        str0[3] = (char)(str0[6] ^ 0x47);
        str0[39] = (char)(str0[24] ^ 29+4);
        str0[26] = (char)(str0[39] ^ 19+18);
        str0[11] = (char)(str0[3] ^ 0x43);
        str0[15] = (char)(str0[37] ^ 55-19);
        str0[29] = (char)(str0[15] ^ 0x3f);
        str0[16] = (char)(str0[1] ^ 5+5);
        // `0xC+18-24` is 12 + 18 − 24 = 6, so slot 21 is slot 26 XOR 6.
        str0[21] = (char)(str0[26] ^ 0xC+18-24);
        str0[18] = (char)(str0[37] ^ 0x2e);
        str0[30] = (char)(str0[39] ^ 0xb);
        str0[36] = (char)(str0[26] ^ 20+26);
        str0[32] = (char)(str0[37] ^ 2+2);
        str0[8] = (char)(str0[21] ^ 0xc);
        str0[5] = (char)(str0[39] ^ 0x22);
        str0[31] = (char)(str0[18] ^ 0x34);
        str0[34] = (char)(str0[15] ^ 19+26);
        str0[28] = (char)(str0[7] ^ 0x25);
        str0[19] = (char)(str0[16] ^ 0x17);
        str0[4] = (char)(str0[1] ^ 70-56);
        str0[25] = (char)(str0[5] ^ 0x1e);
        str0[12] = (char)(str0[5] ^ 15-12);
        str0[2] = (char)(str0[36] ^ 0x28);
        str0[33] = (char)(str0[18] ^ 0x23);
        str0[13] = (char)(str0[34] ^ 0x23);
        str0[22] = (char)(str0[24] ^ 2+8);
        str0[35] = (char)(str0[7] ^ 0x26);
        str0[10] = (char)(str0[6] ^ 0x47);
        str0[0] = (char)(str0[24] ^ 0xc);
        str0[9] = (char)(str0[10] ^ 0x57);
        str0[38] = (char)(str0[18] ^ 0x2f);
        // 57 − 25 = 32, so slot 14 is slot 38 XOR 32. This reads slot 38, which is assigned on the
        // line just above.
        str0[14] = (char)(str0[38] ^ (57-25));
        str0[17] = (char)(str0[33] ^ 0x6b);
        str0[27] = (char)(str0[15] ^ 0x42);
        str0[40] = (char)(str0[7] ^ 0x24);
        return str0;
    }
}
