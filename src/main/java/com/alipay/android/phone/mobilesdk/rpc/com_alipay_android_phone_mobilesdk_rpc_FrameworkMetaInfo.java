/*
 * Registers one service with the framework's metadata registry: initDescriptionsWithMap builds a
 * ServiceDescription, fills its class and interface names with text assembled character by
 * character, marks it non-lazy, and files it under a key assembled the same way. insertDescription
 * does the filing into the caller's map, which groups descriptions under string keys. The two
 * private decode methods are used only while building that description. The map passed in is
 * changed in place, and nothing is kept between calls.
 */
package com.alipay.android.phone.mobilesdk.rpc;

import com.alipay.mobile.framework.MetaInfoCfg;
import com.alipay.mobile.framework.MicroDescription;
import com.alipay.mobile.framework.service.ServiceDescription;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class com_alipay_android_phone_mobilesdk_rpc_FrameworkMetaInfo extends MetaInfoCfg {
    /**
     * Appends a description to the list kept under the given key, so several descriptions can
     * share one key and keep the order in which they were added.
     */
    private void insertDescription(Map<String, List<MicroDescription<?>>> map, String str, MicroDescription<?> microDescription) {
        // A null key or a null description is dropped silently rather than stored.
        if (str != null && str.length() >= 0 && microDescription != null) {
            List<MicroDescription<?>> list = map.get(str);
            // The first description for a key creates that key's list; later calls for the same
            // key append to the list already in the map.
            if (list == null) {
                list = new ArrayList<>();
                map.put(str, list);
            }
            list.add(microDescription);
        }
    }

    /**
     * Called by the framework with its shared registry map; each call adds one more entry under
     * the built key, so calling twice leaves two descriptions in that key's list.
     */
    @Override // com.alipay.mobile.framework.MetaInfoCfg
    public void initDescriptionsWithMap(Map<String, List<MicroDescription<?>>> map) {
        ServiceDescription serviceDescription = new ServiceDescription();
        // The argument is an arithmetic expression folded into one int, and decodeClassName needs
        // exactly that value, because it seeds the whole array; intern returns the canonical
        // String instance for that text.
        serviceDescription.setClassName(new String(decodeClassName(1495234769 - 620601636 - 124)).intern());
        serviceDescription.setInterfaceClass(new String(decodeInterfaceName(116 - 868937030 ^ 0xae069021)).intern());
        // Not lazy, so the description is flagged to be created up front rather than on first use.
        serviceDescription.setLazy(false);
        // The key is built as a 38-character array in which each slot is the XOR of an
        // earlier-written slot and a small constant. The statement order matters, because each
        // line reads a slot that an earlier line has already set.
        char[] cArr = new char[38];
        // Seed slot, computed from constants alone; every other slot in this array is derived from
        // it, directly or through a chain.
        cArr[19] = (char) (0x11c1 ^ 0x11b1);
        cArr[1] = (char) (cArr[19] ^ 31);
        cArr[29] = (char) (cArr[19] ^ 28);
        cArr[17] = (char) (cArr[1] ^ 11);
        cArr[14] = (char) (cArr[17] ^ 22);
        cArr[16] = (char) (cArr[29] ^ 5);
        cArr[4] = (char) (cArr[17] ^ 5);
        cArr[8] = (char) (cArr[29] ^ 13);
        cArr[22] = (char) (cArr[17] ^ 10);
        cArr[11] = (char) (cArr[17] ^ 5);
        cArr[27] = (char) (cArr[1] ^ 13);
        cArr[35] = (char) (cArr[8] ^ 19);
        cArr[5] = (char) (cArr[29] ^ 0);
        cArr[31] = (char) (cArr[8] ^ 18);
        cArr[24] = (char) (cArr[4] ^ 76);
        cArr[0] = (char) (cArr[22] ^ 13);
        cArr[36] = (char) (cArr[0] ^ 19);
        cArr[28] = (char) (cArr[4] ^ 8);
        cArr[6] = (char) (cArr[22] ^ 7);
        cArr[15] = (char) (cArr[27] ^ 13);
        cArr[33] = (char) (cArr[24] ^ 70);
        cArr[9] = (char) (cArr[35] ^ 11);
        cArr[2] = (char) (cArr[6] ^ 4);
        cArr[37] = (char) (cArr[0] ^ 0);
        cArr[7] = (char) (cArr[31] ^ 3);
        cArr[26] = (char) (cArr[35] ^ 29);
        cArr[10] = (char) (cArr[14] ^ 95);
        cArr[21] = (char) (cArr[0] ^ 12);
        cArr[34] = (char) (cArr[33] ^ 70);
        cArr[18] = (char) (cArr[24] ^ 0);
        cArr[30] = (char) (cArr[5] ^ 9);
        cArr[25] = (char) (cArr[5] ^ 1);
        cArr[20] = (char) (cArr[4] ^ 9);
        cArr[12] = (char) (cArr[5] ^ 2);
        cArr[23] = (char) (cArr[24] ^ 72);
        cArr[3] = (char) (cArr[1] ^ 66);
        cArr[13] = (char) (cArr[0] ^ 7);
        cArr[32] = (char) (cArr[19] ^ 20);
        // The interned key text is used as the map key, and the list under it gains this
        // description.
        insertDescription(map, new String(cArr).intern(), serviceDescription);
    }

    /**
     * Builds a 51-character array from one int: a single slot is seeded from it, and the others
     * are chained XORs of slots written earlier.
     */
    private char[] decodeClassName(int i) {
        char[] cArr = new char[51];
        // The cast keeps only the low 16 bits of the int XOR, so only those bits of the argument
        // affect the result.
        cArr[16] = (char) (0xffffd755 ^ i);
        cArr[42] = (char) (cArr[16] ^ 22);
        cArr[32] = (char) (cArr[16] ^ 74);
        cArr[28] = (char) (cArr[16] ^ 1);
        cArr[31] = (char) (cArr[28] ^ 22);
        cArr[13] = (char) (cArr[31] ^ 1);
        cArr[47] = (char) (cArr[28] ^ 44);
        cArr[6] = (char) (cArr[47] ^ 40);
        cArr[12] = (char) (cArr[32] ^ 74);
        cArr[34] = (char) (cArr[12] ^ 20);
        cArr[17] = (char) (cArr[28] ^ 75);
        cArr[9] = (char) (cArr[16] ^ 74);
        cArr[21] = (char) (cArr[12] ^ 74);
        cArr[3] = (char) (cArr[31] ^ 93);
        cArr[35] = (char) (cArr[13] ^ 17);
        cArr[2] = (char) (cArr[9] ^ 67);
        cArr[46] = (char) (cArr[31] ^ 22);
        cArr[14] = (char) (cArr[2] ^ 2);
        cArr[43] = (char) (cArr[16] ^ 18);
        cArr[44] = (char) (cArr[9] ^ 71);
        cArr[38] = (char) (cArr[35] ^ 10);
        cArr[37] = (char) (cArr[12] ^ 10);
        cArr[4] = (char) (cArr[32] ^ 67);
        cArr[22] = (char) (cArr[21] ^ 77);
        cArr[45] = (char) (cArr[3] ^ 77);
        cArr[23] = (char) (cArr[32] ^ 65);
        cArr[24] = (char) (cArr[21] ^ 67);
        cArr[18] = (char) (cArr[45] ^ 17);
        cArr[26] = (char) (cArr[18] ^ 29);
        cArr[40] = (char) (cArr[21] ^ 125);
        cArr[15] = (char) (cArr[44] ^ 0);
        cArr[33] = (char) (cArr[31] ^ 33);
        cArr[19] = (char) (cArr[9] ^ 94);
        cArr[1] = (char) (cArr[22] ^ 12);
        cArr[7] = (char) (cArr[6] ^ 0);
        cArr[25] = (char) (cArr[38] ^ 25);
        cArr[50] = (char) (cArr[6] ^ 13);
        cArr[0] = (char) (cArr[19] ^ 19);
        cArr[49] = (char) (cArr[24] ^ 29);
        cArr[10] = (char) (cArr[7] ^ 0);
        cArr[29] = (char) (cArr[7] ^ 15);
        cArr[41] = (char) (cArr[17] ^ 75);
        cArr[5] = (char) (cArr[38] ^ 25);
        cArr[11] = (char) (cArr[13] ^ 28);
        cArr[20] = (char) (cArr[10] ^ 2);
        cArr[27] = (char) (cArr[13] ^ 28);
        cArr[39] = (char) (cArr[17] ^ 90);
        cArr[36] = (char) (cArr[50] ^ 37);
        cArr[8] = (char) (cArr[31] ^ 0);
        cArr[30] = (char) (cArr[47] ^ 61);
        cArr[48] = (char) (cArr[44] ^ 4);
        return cArr;
    }

    /**
     * Same scheme as decodeClassName with a 47-character array, seeded from its own int argument.
     */
    private char[] decodeInterfaceName(int i) {
        char[] cArr = new char[47];
        // The seed is again the low 16 bits of the XOR; a different argument changes every
        // character derived from this slot.
        cArr[23] = (char) (0xffff8360 ^ i);
        cArr[24] = (char) (cArr[23] ^ 2);
        cArr[43] = (char) (cArr[23] ^ 25);
        cArr[26] = (char) (cArr[23] ^ 0);
        cArr[35] = (char) (cArr[23] ^ 12);
        cArr[40] = (char) (cArr[43] ^ 37);
        cArr[25] = (char) (cArr[24] ^ 29);
        cArr[16] = (char) (cArr[24] ^ 9);
        cArr[13] = (char) (cArr[40] ^ 33);
        cArr[29] = (char) (cArr[35] ^ 13);
        cArr[0] = (char) (cArr[25] ^ 19);
        cArr[9] = (char) (cArr[26] ^ 65);
        cArr[12] = (char) (cArr[24] ^ 9);
        cArr[3] = (char) (cArr[25] ^ 94);
        cArr[37] = (char) (cArr[24] ^ 3);
        cArr[42] = (char) (cArr[25] ^ 2);
        cArr[44] = (char) (cArr[12] ^ 13);
        cArr[17] = (char) (cArr[42] ^ 92);
        cArr[36] = (char) (cArr[24] ^ 36);
        cArr[27] = (char) (cArr[17] ^ 64);
        cArr[45] = (char) (cArr[3] ^ 77);
        cArr[41] = (char) (cArr[35] ^ 6);
        cArr[11] = (char) (cArr[43] ^ 24);
        cArr[33] = (char) (cArr[13] ^ 32);
        cArr[6] = (char) (cArr[27] ^ 15);
        cArr[22] = (char) (cArr[17] ^ 77);
        cArr[14] = (char) (cArr[25] ^ 31);
        cArr[46] = (char) (cArr[27] ^ 11);
        cArr[30] = (char) (cArr[45] ^ 23);
        cArr[18] = (char) (cArr[22] ^ 17);
        cArr[7] = (char) (cArr[3] ^ 79);
        cArr[4] = (char) (cArr[36] ^ 36);
        cArr[1] = (char) (cArr[18] ^ 29);
        cArr[19] = (char) (cArr[26] ^ 31);
        cArr[2] = (char) (cArr[9] ^ 67);
        cArr[15] = (char) (cArr[25] ^ 25);
        cArr[5] = (char) (cArr[3] ^ 94);
        cArr[28] = (char) (cArr[15] ^ 12);
        cArr[31] = (char) (cArr[5] ^ 3);
        cArr[34] = (char) (cArr[41] ^ 21);
        cArr[39] = (char) (cArr[15] ^ 29);
        cArr[38] = (char) (cArr[3] ^ 71);
        cArr[8] = (char) (cArr[24] ^ 30);
        cArr[21] = (char) (cArr[7] ^ 79);
        cArr[10] = (char) (cArr[15] ^ 8);
        cArr[32] = (char) (cArr[11] ^ 64);
        cArr[20] = (char) (cArr[0] ^ 0);
        return cArr;
    }
}
