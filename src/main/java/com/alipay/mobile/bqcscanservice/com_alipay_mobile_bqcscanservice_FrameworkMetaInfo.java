/*
 * Registers two service descriptions under one shared key in the map the caller passes in.
 * initDescriptionsWithMap makes each ServiceDescription, fills in its class and interface names
 * from private builders, and files both through insertDescription, which keeps one list per key.
 * Each builder sets one array slot from its integer seed and then every other slot by XOR with a
 * slot already set, so the order of those statements matters. The key itself is built the same
 * way, starting from a constant instead of a seed, and is then interned.
 */
package com.alipay.mobile.bqcscanservice;

import com.alipay.mobile.framework.MetaInfoCfg;
import com.alipay.mobile.framework.MicroDescription;
import com.alipay.mobile.framework.service.ServiceDescription;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Supplies service metadata to the framework base class MetaInfoCfg through
 * initDescriptionsWithMap, which is its only public method.
 */
public class com_alipay_mobile_bqcscanservice_FrameworkMetaInfo extends MetaInfoCfg {
    /**
     * Appends a description to the list kept under a key, creating that list the first time the
     * key is seen.
     */
    private void insertDescription(Map<String, List<MicroDescription<?>>> descriptions, String identification, MicroDescription<?> description) {
        // A null key or a null description is dropped without any error, so the map never gets a
        // null key or a null list entry from here.
        if (identification != null && identification.length() >= 0 && description != null) {
            List<MicroDescription<?>> array = descriptions.get(identification);
            // If the map has no list for this key, a new one is stored first, so the add below
            // always has a list to write to.
            if(array == null) {
                array = new ArrayList<MicroDescription<?>>();
                descriptions.put(identification, array);
            }
            // Entries are appended in call order and never checked for duplicates, so adding the
            // same description twice leaves two entries.
            array.add(description);
        }
    }

    @Override 
    public void initDescriptionsWithMap(Map<String, List<MicroDescription<?>>> descriptions) {
        ServiceDescription ser1 = new ServiceDescription();
        // The seed is plain int arithmetic: 895230388 - 575705091 + 90 = 319525387. Interning the
        // string means equal names share one instance.
        ser1.setClassName(new String(buildPrimaryClassName(895230388 - 575705091 + 90)).intern());
        ser1.setInterfaceClass(new String(buildPrimaryInterfaceName(1413217543 - -620221709 + 30)).intern());
        // Both descriptions set here are marked lazy, with the same call made on each.
        ser1.setLazy(true);
        // All 32 slots, 0 through 31, get a value below, so no slot is left as the default char
        // zero.
        char ch1[] = new char[32];
        // Slot 17 is the only one taken from constants, and every later slot chains from slots set
        // before it, so moving a line ahead of the slot it reads would read zero.
        ch1[17] = (0x7164 ^ 0x7149);
        ch1[31] = (char)(ch1[17] ^ 0x48);
        ch1[7] = (char)(ch1[31] ^ 0x15);
        ch1[25] = (char)(ch1[31] ^ 0x16);
        ch1[6] = (char)(ch1[17] ^ 0x44);
        ch1[27] = (char)(ch1[6] ^ 0x1b);
        ch1[28] = (char)(ch1[6] ^ 0x1f);
        ch1[29] = (char)(ch1[31] ^ 0xc);
        ch1[18] = (char)(ch1[27] ^ 0x10);
        ch1[19] = (char)(ch1[27] ^ 3);
        ch1[22] = (char)(ch1[7] ^ 0x13);
        ch1[30] = (char)(ch1[31] ^ 6);
        ch1[12] = (char)(ch1[19] ^ 0x1e);
        ch1[23] = (char)(ch1[7] ^ 0x11);
        ch1[3] = (char)(ch1[18] ^ 0x4f);
        ch1[13] = (char)(ch1[29] ^ 0xb);
        ch1[2] = (char)(ch1[17] ^ 0x40);
        ch1[16] = (char)(ch1[12] ^ 0xa);
        ch1[21] = (char)(ch1[6] ^ 0x1a);
        ch1[15] = (char)(ch1[27] ^ 0x1e);
        ch1[20] = (char)(ch1[22] ^ 0);
        ch1[4] = (char)(ch1[22] ^ 2);
        ch1[11] = (char)(ch1[30] ^ 0xe);
        ch1[1] = (char)(ch1[31] ^ 0xa);
        ch1[0] = (char)(ch1[31] ^ 6);
        ch1[10] = (char)(ch1[4] ^ 0x4c);
        ch1[8] = (char)(ch1[18] ^ 3);
        ch1[24] = (char)(ch1[10] ^ 0x43);
        ch1[14] = (char)(ch1[18] ^ 0xb);
        ch1[5] = (char)(ch1[0] ^ 0xf);
        ch1[9] = (char)(ch1[18] ^ 0x1b);
        ch1[26] = (char)(ch1[21] ^ 0x16);
        // This one key string is reused for both descriptions, so both end up in the same list.
        String ch2 = new String(ch1).intern();
        insertDescription(descriptions, ch2, ser1);
        ServiceDescription ser2 = new ServiceDescription();
        // Each seed fits in an int without overflow; for example 1627131771 + 175047719 + 22 =
        // 1802179512, which is below 2147483647.
        ser2.setClassName(new String(buildSecondaryClassName(1627131771 + 175047719 + 22)).intern());
        ser2.setInterfaceClass(new String(buildSecondaryInterfaceName(1956036015 - 22680642)).intern());
        ser2.setLazy(true);
        // Because the key is the same as for the first description, this entry goes second in that
        // list, or after any entries the map already held under the key.
        insertDescription(descriptions, ch2, ser2);
    }


    // Each builder derives its characters from the seed by chained XORs.
    private char[] buildPrimaryInterfaceName(int seed)
    {
        // The length here fixes the length of the returned name. A slot that no line below assigns
        // stays char zero and would show up inside the name.
        final char[] chars = new char[47];
        // The cast to char keeps only the low 16 bits of the int XOR, so the high bits of both the
        // seed and the mask have no effect on the result.
        chars[21] = (char)(seed ^ 0xffffd241);
        chars[15] = (char)(chars[21] ^ 0x1f);
        chars[1] = (char)(chars[15] ^ 3);
        chars[33] = (char)(chars[1] ^ 0x2d);
        chars[13] = (char)(chars[33] ^ 0x20);
        chars[6] = (char)(chars[15] ^ 5);
        chars[10] = (char)(chars[15] ^ 0x42);
        chars[27] = (char)(chars[33] ^ 0x30);
        chars[22] = (char)(chars[27] ^ 0x11);
        chars[0] = (char)(chars[13] ^ 1);
        chars[40] = (char)(chars[15] ^ 0x3f);
        chars[19] = (char)(chars[0] ^ 0x12);
        chars[45] = (char)(chars[6] ^ 0xa);
        chars[34] = (char)(chars[10] ^ 0x7f);
        chars[41] = (char)(chars[6] ^ 0xc);
        chars[3] = (char)(chars[13] ^ 0x4c);
        chars[4] = (char)(chars[13] ^ 3);
        chars[46] = (char)(chars[27] ^ 0x17);
        chars[38] = (char)(chars[21] ^ 0x12);
        // XOR with 0 copies the other slot unchanged, so these two slots always hold the same
        // char.
        chars[32] = (char)(chars[3] ^ 0);
        chars[23] = (char)(chars[4] ^ 0);
        chars[25] = (char)(chars[3] ^ 0x5d);
        chars[2] = (char)(chars[13] ^ 0xf);
        chars[36] = (char)(chars[46] ^ 0x36);
        chars[17] = (char)(chars[6] ^ 0x47);
        chars[37] = (char)(chars[38] ^ 2);
        chars[30] = (char)(chars[38] ^ 2);
        chars[8] = (char)(chars[13] ^ 3);
        chars[12] = (char)(chars[45] ^ 0xc);
        chars[11] = (char)(chars[1] ^ 2);
        chars[20] = (char)(chars[2] ^ 0xe);
        chars[31] = (char)(chars[37] ^ 6);
        chars[26] = (char)(chars[41] ^ 0);
        chars[24] = (char)(chars[46] ^ 0xb);
        chars[35] = (char)(chars[15] ^ 0x2f);
        chars[9] = (char)(chars[34] ^ 0x28);
        chars[18] = (char)(chars[31] ^ 7);
        chars[39] = (char)(chars[36] ^ 0x3d);
        chars[43] = (char)(chars[27] ^ 4);
        chars[7] = (char)(chars[6] ^ 0x19);
        chars[29] = (char)(chars[3] ^ 0x47);
        chars[5] = (char)(chars[41] ^ 9);
        chars[28] = (char)(chars[15] ^ 0x1a);
        chars[42] = (char)(chars[45] ^ 0x11);
        chars[44] = (char)(chars[19] ^ 0x18);
        chars[16] = (char)(chars[44] ^ 0xc);
        chars[14] = (char)(chars[34] ^ 0x38);
        // A new array is built on every call, and the caller wraps it in a String, so nothing is
        // shared between calls.
        return chars;
    }


    /**
     * Builds the second description's class name as a 56-char array, using the same
     * seed-then-chain scheme as the other builders.
     */
    private char[] buildSecondaryClassName(int seed)
    {
        final char[] chars = new char[56];
        // Slot 42 is the root of this chain, and every other slot here is derived from it directly
        // or through other slots.
        chars[42] = (char)(seed ^ 0x13eb);
        chars[31] = (char)(chars[42] ^ 0x21);
        chars[10] = (char)(chars[42] ^ 0x7d);
        chars[17] = (char)(chars[42] ^ 0x7d);
        chars[39] = (char)(chars[42] ^ 0x30);
        chars[19] = (char)(chars[31] ^ 0x11);
        chars[2] = (char)(chars[19] ^ 0xe);
        chars[38] = (char)(chars[19] ^ 0xa);
        chars[32] = (char)(chars[10] ^ 0x43);
        chars[51] = (char)(chars[31] ^ 0x17);
        chars[14] = (char)(chars[51] ^ 0xc);
        chars[25] = (char)(chars[39] ^ 0x13);
        chars[49] = (char)(chars[39] ^ 7);
        chars[11] = (char)(chars[38] ^ 4);
        chars[23] = (char)(chars[19] ^ 2);
        chars[37] = (char)(chars[19] ^ 0x15);
        chars[44] = (char)(chars[10] ^ 0x4f);
        chars[8] = (char)(chars[38] ^ 8);
        chars[41] = (char)(chars[19] ^ 0x4d);
        chars[36] = (char)(chars[49] ^ 0x16);
        chars[48] = (char)(chars[8] ^ 8);
        chars[7] = (char)(chars[51] ^ 0x15);
        chars[47] = (char)(chars[32] ^ 0x1f);
        chars[46] = (char)(chars[11] ^ 0x2f);
        chars[34] = (char)(chars[19] ^ 0x10);
        chars[52] = (char)(chars[51] ^ 0x2c);
        chars[50] = (char)(chars[2] ^ 0xa);
        chars[9] = (char)(chars[31] ^ 0xb);
        chars[55] = (char)(chars[2] ^ 1);
        chars[54] = (char)(chars[14] ^ 0x19);
        chars[3] = (char)(chars[55] ^ 0x42);
        chars[30] = (char)(chars[46] ^ 0x2d);
        chars[4] = (char)(chars[31] ^ 0x13);
        chars[21] = (char)(chars[55] ^ 2);
        chars[26] = (char)(chars[55] ^ 0);
        chars[18] = (char)(chars[8] ^ 0x12);
        chars[35] = (char)(chars[50] ^ 2);
        chars[12] = (char)(chars[17] ^ 0x41);
        chars[16] = (char)(chars[4] ^ 4);
        chars[24] = (char)(chars[36] ^ 0);
        chars[15] = (char)(chars[52] ^ 0x25);
        chars[13] = (char)(chars[30] ^ 0xd);
        chars[29] = (char)(chars[21] ^ 8);
        // Slots 10, 17 and 22 all come from slot 42 XOR 0x7d, so those three positions always hold
        // the same char.
        chars[22] = (char)(chars[42] ^ 0x7d);
        chars[43] = (char)(chars[14] ^ 0xa);
        chars[28] = (char)(chars[46] ^ 0x36);
        chars[0] = (char)(chars[15] ^ 0xf);
        chars[33] = (char)(chars[36] ^ 0x5c);
        chars[53] = (char)(chars[42] ^ 0x3e);
        chars[1] = (char)(chars[46] ^ 0x2d);
        chars[45] = (char)(chars[22] ^ 0x40);
        chars[27] = (char)(chars[55] ^ 0xd);
        chars[20] = (char)(chars[26] ^ 0xd);
        chars[40] = (char)(chars[54] ^ 0x15);
        chars[6] = (char)(chars[13] ^ 0xb);
        chars[5] = (char)(chars[2] ^ 1);
        return chars;
    }


    /**
     * Builds the first description's class name, also 56 chars long, from the seed passed in at
     * its one call site.
     */
    private char[] buildPrimaryClassName(int seed)
    {
        final char[] chars = new char[56];
        // The seed is the right-hand operand here, but XOR is commutative, so this gives the same
        // result as the other builders' form.
        chars[13] = (char)(0xffff9269 ^ seed);
        chars[5] = (char)(chars[13] ^ 0xe);
        chars[44] = (char)(chars[13] ^ 0xc);
        chars[48] = (char)(chars[13] ^ 0x14);
        chars[46] = (char)(chars[5] ^ 9);
        chars[18] = (char)(chars[44] ^ 0xc);
        chars[4] = (char)(chars[48] ^ 0x17);
        chars[12] = (char)(chars[18] ^ 0xd);
        chars[11] = (char)(chars[13] ^ 0xf);
        chars[42] = (char)(chars[18] ^ 1);
        chars[30] = (char)(chars[44] ^ 0xd);
        chars[19] = (char)(chars[18] ^ 0x13);
        chars[55] = (char)(chars[18] ^ 0xe);
        chars[27] = (char)(chars[5] ^ 0x1e);
        chars[32] = (char)(chars[27] ^ 0x5c);
        chars[8] = (char)(chars[44] ^ 0xf);
        chars[41] = (char)(chars[18] ^ 0x31);
        chars[49] = (char)(chars[5] ^ 5);
        chars[36] = (char)(chars[42] ^ 0xf);
        chars[31] = (char)(chars[48] ^ 0x13);
        chars[25] = (char)(chars[49] ^ 0x1a);
        chars[7] = (char)(chars[46] ^ 0x15);
        chars[29] = (char)(chars[12] ^ 6);
        chars[16] = (char)(chars[13] ^ 7);
        chars[34] = (char)(chars[16] ^ 8);
        chars[22] = (char)(chars[16] ^ 6);
        chars[26] = (char)(chars[32] ^ 0x4b);
        chars[21] = (char)(chars[41] ^ 0x20);
        chars[24] = (char)(chars[36] ^ 2);
        chars[45] = (char)(chars[7] ^ 0x23);
        chars[43] = (char)(chars[5] ^ 0xd);
        chars[38] = (char)(chars[46] ^ 0x27);
        chars[53] = (char)(chars[44] ^ 3);
        chars[10] = (char)(chars[38] ^ 0x6c);
        chars[17] = (char)(chars[21] ^ 0x5d);
        chars[35] = (char)(chars[26] ^ 0x15);
        chars[54] = (char)(chars[19] ^ 1);
        chars[50] = (char)(chars[41] ^ 0x30);
        chars[2] = (char)(chars[25] ^ 0x1e);
        chars[37] = (char)(chars[29] ^ 0x47);
        chars[28] = (char)(chars[36] ^ 0x1a);
        chars[33] = (char)(chars[5] ^ 5);
        chars[3] = (char)(chars[35] ^ 0x5e);
        chars[40] = (char)(chars[42] ^ 0x20);
        chars[47] = (char)(chars[2] ^ 0x1f);
        chars[51] = (char)(chars[43] ^ 4);
        chars[52] = (char)(chars[30] ^ 0x2a);
        chars[0] = (char)(chars[2] ^ 0xe);
        chars[9] = (char)(chars[28] ^ 0xf);
        chars[15] = (char)(chars[19] ^ 0x1d);
        chars[23] = (char)(chars[51] ^ 4);
        // Slots 20 and 22 are both slot 16 XOR 6, so they always match.
        chars[20] = (char)(chars[16] ^ 6);
        chars[6] = (char)(chars[47] ^ 0x1b);
        chars[1] = (char)(chars[3] ^ 0x41);
        chars[39] = (char)(chars[27] ^ 0x23);
        chars[14] = (char)(chars[53] ^ 4);
        return chars;
    }


    /**
     * Builds the second description's interface name as a 52-char array, with slot 7 as the root
     * of its chain.
     */
    private char[] buildSecondaryInterfaceName(int seed)
    {
        final char[] chars = new char[52];
        // As in the other builders, the ffff in the upper half of the mask is dropped by the cast
        // to char, and only the low 16 bits decide slot 7.
        chars[7] = (char)(seed ^ 0xffffa91d);
        chars[49] = (char)(chars[7] ^ 0x14);
        chars[5] = (char)(chars[49] ^ 8);
        chars[11] = (char)(chars[49] ^ 9);
        chars[16] = (char)(chars[49] ^ 1);
        chars[22] = (char)(chars[49] ^ 0x4a);
        chars[38] = (char)(chars[5] ^ 5);
        chars[33] = (char)(chars[16] ^ 0x4b);
        chars[26] = (char)(chars[7] ^ 0x1c);
        chars[8] = (char)(chars[49] ^ 5);
        chars[47] = (char)(chars[11] ^ 0x1f);
        chars[35] = (char)(chars[11] ^ 8);
        chars[44] = (char)(chars[38] ^ 8);
        chars[4] = (char)(chars[7] ^ 0x11);
        chars[14] = (char)(chars[47] ^ 0x1b);
        chars[23] = (char)(chars[5] ^ 0xd);
        chars[9] = (char)(chars[4] ^ 0x18);
        chars[3] = (char)(chars[26] ^ 0x42);
        chars[45] = (char)(chars[35] ^ 0xb);
        chars[36] = (char)(chars[45] ^ 0x1c);
        chars[12] = (char)(chars[23] ^ 0xe);
        chars[40] = (char)(chars[26] ^ 9);
        chars[34] = (char)(chars[12] ^ 0x1c);
        chars[6] = (char)(chars[40] ^ 0xc);
        chars[32] = (char)(chars[7] ^ 0x1d);
        chars[46] = (char)(chars[38] ^ 0x2b);
        chars[15] = (char)(chars[9] ^ 0x15);
        chars[48] = (char)(chars[7] ^ 0x19);
        chars[2] = (char)(chars[12] ^ 2);
        chars[0] = (char)(chars[22] ^ 0x4d);
        chars[39] = (char)(chars[34] ^ 0x10);
        chars[21] = (char)(chars[34] ^ 0x1d);
        // Slots 4, 20 and 27 are each slot 7 XOR 0x11, so all three hold the same char.
        chars[20] = (char)(chars[7] ^ 0x11);
        chars[17] = (char)(chars[12] ^ 0x41);
        chars[27] = (char)(chars[7] ^ 0x11);
        chars[25] = (char)(chars[3] ^ 0x5e);
        chars[42] = (char)(chars[45] ^ 0x3d);
        chars[31] = (char)(chars[36] ^ 0);
        chars[29] = (char)(chars[44] ^ 7);
        chars[18] = (char)(chars[11] ^ 0x1e);
        chars[37] = (char)(chars[3] ^ 0x58);
        chars[19] = (char)(chars[38] ^ 0xa);
        chars[30] = (char)(chars[25] ^ 0x1f);
        chars[41] = (char)(chars[25] ^ 0x5e);
        chars[43] = (char)(chars[48] ^ 0xa);
        chars[28] = (char)(chars[40] ^ 0x11);
        chars[50] = (char)(chars[12] ^ 8);
        chars[51] = (char)(chars[3] ^ 0x4b);
        chars[13] = (char)(chars[30] ^ 0xd);
        chars[10] = (char)(chars[27] ^ 0x4f);
        chars[24] = (char)(chars[8] ^ 0x13);
        chars[1] = (char)(chars[16] ^ 0xa);
        return chars;
    }
}
