/*
 * Registers two application descriptions, one broadcast receiver description and one valve
 * description with the framework, all grouped under a single configuration id in a caller-supplied
 * map. Every string is built at run time by a private helper that fills a fixed-length char array
 * through a chain of XOR steps from one seed value. initDescriptionsWithMap builds the id first,
 * then fills each description and passes it to insertDescription, which appends it to the list for
 * that id. The helpers share no state, so they can run in any order, but the steps inside each
 * chain must keep their order.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease;

import com.alipay.mobile.framework.MetaInfoCfg;
import com.alipay.mobile.framework.MicroDescription;
import com.alipay.mobile.framework.app.ApplicationDescription;
import com.alipay.mobile.framework.msg.BroadcastReceiverDescription;
import com.alipay.mobile.framework.pipeline.ValveDescription;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 定义APP以及框架信息
 */

public class com_alipay_android_phone_mobilecommon_dynamicrelease_FrameworkMetaInfo extends MetaInfoCfg {

    /**
     * Fills the given map in place and returns nothing. The configuration id is built once and
     * reused as the key for all four descriptions, so they end up in one list in this order: first
     * application, second application, receiver, valve. If the map already holds a list for that
     * id, the new descriptions are appended after the existing entries rather than replacing them.
     */
    @Override
    public void initDescriptionsWithMap(Map<String, List<MicroDescription<?>>> map) {


        //configurationId，由异或链还原
        char[] configIdChars = new char[52];
        // The chain starts from one slot computed from two constants; every later line reads a
        // slot that an earlier line already wrote. Moving a line above the one that fills the slot
        // it reads would make it read the char default of zero and change the id. Both constants
        // have the same upper 16 bits, so those bits cancel in the XOR, and the char cast keeps
        // only the low 16 bits in any case.
        configIdChars[1] = (char) (0xffffdbcc ^ 0xffffdba3);
        // Each step is one slot XOR a small constant, and XOR undoes itself: (a ^ k) ^ k == a.
        // Because of this, every slot is fixed by the seed slot, and changing the seed shifts
        // every character derived from it.
        configIdChars[10] = (char) (configIdChars[1] ^ 66);
        // XOR with zero copies the value, so slots 37 and 10 always hold the same character. Slots
        // 49 and 8 are tied the same way further down.
        configIdChars[37] = (char) (configIdChars[10] ^ 0);
        configIdChars[48] = (char) (configIdChars[37] ^ 72);
        configIdChars[32] = (char) (configIdChars[37] ^ 66);
        configIdChars[23] = (char) (configIdChars[1] ^ 10);
        configIdChars[16] = (char) (configIdChars[37] ^ 68);
        configIdChars[36] = (char) (configIdChars[16] ^ 7);
        configIdChars[8] = (char) (configIdChars[36] ^ 15);
        configIdChars[15] = (char) (configIdChars[36] ^ 1);
        configIdChars[31] = (char) (configIdChars[36] ^ 13);
        configIdChars[20] = (char) (configIdChars[1] ^ 7);
        configIdChars[5] = (char) (configIdChars[36] ^ 2);
        configIdChars[45] = (char) (configIdChars[8] ^ 19);
        configIdChars[13] = (char) (configIdChars[5] ^ 8);
        configIdChars[21] = (char) (configIdChars[23] ^ 10);
        configIdChars[27] = (char) (configIdChars[5] ^ 14);
        configIdChars[18] = (char) (configIdChars[16] ^ 68);
        configIdChars[47] = (char) (configIdChars[18] ^ 65);
        configIdChars[50] = (char) (configIdChars[21] ^ 28);
        configIdChars[33] = (char) (configIdChars[1] ^ 2);
        configIdChars[38] = (char) (configIdChars[48] ^ 1);
        configIdChars[35] = (char) (configIdChars[27] ^ 13);
        configIdChars[29] = (char) (configIdChars[38] ^ 8);
        configIdChars[51] = (char) (configIdChars[29] ^ 9);
        configIdChars[7] = (char) (configIdChars[32] ^ 31);
        configIdChars[44] = (char) (configIdChars[23] ^ 6);
        configIdChars[9] = (char) (configIdChars[48] ^ 28);
        configIdChars[39] = (char) (configIdChars[33] ^ 20);
        configIdChars[28] = (char) (configIdChars[13] ^ 13);
        configIdChars[30] = (char) (configIdChars[50] ^ 22);
        configIdChars[40] = (char) (configIdChars[18] ^ 67);
        configIdChars[49] = (char) (configIdChars[8] ^ 0);
        configIdChars[6] = (char) (configIdChars[39] ^ 16);
        configIdChars[42] = (char) (configIdChars[37] ^ 64);
        configIdChars[14] = (char) (configIdChars[13] ^ 22);
        configIdChars[4] = (char) (configIdChars[32] ^ 14);
        configIdChars[11] = (char) (configIdChars[33] ^ 12);
        configIdChars[19] = (char) (configIdChars[6] ^ 25);
        configIdChars[2] = (char) (configIdChars[40] ^ 3);
        configIdChars[22] = (char) (configIdChars[31] ^ 13);
        configIdChars[26] = (char) (configIdChars[23] ^ 10);
        configIdChars[34] = (char) (configIdChars[47] ^ 1);
        configIdChars[3] = (char) (configIdChars[42] ^ 64);
        configIdChars[0] = (char) (configIdChars[38] ^ 7);
        configIdChars[41] = (char) (configIdChars[34] ^ 12);
        configIdChars[17] = (char) (configIdChars[7] ^ 20);
        configIdChars[46] = (char) (configIdChars[27] ^ 7);
        configIdChars[25] = (char) (configIdChars[32] ^ 2);
        configIdChars[43] = (char) (configIdChars[36] ^ 7);
        configIdChars[12] = (char) (configIdChars[5] ^ 2);
        configIdChars[24] = (char) (configIdChars[29] ^ 65);
        // The String constructor takes the 52 chars in index order. intern returns the pooled
        // instance, so every insert below uses one canonical key object. Map lookups compare keys
        // with equals, so a key built elsewhere with the same characters still reaches the same
        // list.
        String configId = new String(configIdChars).intern();

        {
            // Each description block is scoped in its own braces, so the same local names can be
            // declared again in the next block without clashing.
            ApplicationDescription applicationManifest = new ApplicationDescription();
            // The argument is ordinary int arithmetic, worked out before the call. The decoder
            // XORs it with a constant and casts the result to char, so only the low 16 bits of
            // this value affect the class name.
            applicationManifest.setClassName(new String(decodeAppClassName(1926901378 - 267004044 + 86)).intern()); //Application Classname
            char[] appIdChars = new char[8];
            // The application id is eight characters built from one seed slot in the same way as
            // the configuration id. The remaining slots are reached through slots 0, 4, 5 and 6.
            appIdChars[6] = (char) (0xffffba3e ^ 0xffffba0e);
            appIdChars[0] = (char) (appIdChars[6] ^ 2);
            appIdChars[3] = (char) (appIdChars[0] ^ 2);
            appIdChars[5] = (char) (appIdChars[0] ^ 2);
            // Slots 3 and 5 are both slot 0 XOR 2, and slot 2 copies slot 5 through an XOR with
            // zero, so slots 2, 3 and 5 always hold the same character. Slot 4 likewise copies
            // slot 6.
            appIdChars[2] = (char) (appIdChars[5] ^ 0);
            appIdChars[4] = (char) (appIdChars[6] ^ 0);
            appIdChars[1] = (char) (appIdChars[4] ^ 1);
            appIdChars[7] = (char) (appIdChars[0] ^ 3);
            applicationManifest.setAppId(new String(appIdChars).intern()); //应用的ID
            // Adds the first application under the shared id. If the id were null,
            // insertDescription would skip the call silently.
            insertDescription(map, configId, applicationManifest);
        }

        {
            // Same layout as the first application block, but with its own decoder and seed. This
            // gives a different class name and application id, which are stored under the same
            // configuration id.
            ApplicationDescription applicationManifest = new ApplicationDescription();
            applicationManifest.setClassName(new String(decodeSecondAppClassName((0x6fe8d59a ^ 0xbda00f1) - 125)).intern()); //Application Classname
            char[] appIdChars = new char[8];
            appIdChars[6] = (char) (0xffffcc5d ^ 0xffffcc6d);
            appIdChars[0] = (char) (appIdChars[6] ^ 2);
            appIdChars[2] = (char) (appIdChars[0] ^ 2);
            appIdChars[4] = (char) (appIdChars[6] ^ 0);
            // The zero XORs make slot 7 equal to slot 0, slot 5 equal to slot 2, and slot 3 equal
            // to slot 4. Only slots 0, 1, 2, 4 and 6 can differ from one another.
            appIdChars[7] = (char) (appIdChars[0] ^ 0);
            appIdChars[5] = (char) (appIdChars[2] ^ 0);
            appIdChars[1] = (char) (appIdChars[6] ^ 1);
            appIdChars[3] = (char) (appIdChars[4] ^ 0);
            applicationManifest.setAppId(new String(appIdChars).intern()); //应用的ID
            // Appends the second application right after the first, so the list keeps this order.
            insertDescription(map, configId, applicationManifest);
        }

        {
            //注册receiver
            BroadcastReceiverDescription broadcastReceiverDescription = new BroadcastReceiverDescription();
            // The XOR is in parentheses, so it is worked out first and 4 is then subtracted. Only
            // the low 16 bits of the result reach the character chain inside
            // decodeReceiverClassName.
            broadcastReceiverDescription.setClassName(new String(decodeReceiverClassName((0x731219b8 ^ 0x4d016e72) - 4)).intern());
            // The message-code array keeps its written order, one entry per decoder. In the second
            // and third arguments there are no brackets: Java subtraction binds tighter than ^, so
            // the difference is computed first and then XORed with the hex constant. Adding
            // brackets around the XOR would give a different seed and different codes.
            broadcastReceiverDescription.setMsgCode(new String[]{
                    new String(decodeFirstMsgCode((0x2a5c8782 ^ 0x21b21aa) + 28)).intern(),
                    new String(decodeSecondMsgCode(-111 - 765187407 ^ 0x9856df93)).intern(),
                    new String(decodeThirdMsgCode(-120 - 2103354085 ^ 0xf5e2947e)).intern(),
                    new String(decodeFourthMsgCode(1541596829 - 1261683073 + 13)).intern(),
                    new String(decodeFifthMsgCode(1002080531 - -749229974 + 21)).intern()
            });
            // The receiver is appended third, after both applications, under the same key.
            insertDescription(map, configId, broadcastReceiverDescription);
        }

        {
            //注册valve
            ValveDescription curValveDes = new ValveDescription();
            // The valve's class name, pipeline name and thread name each come from their own
            // decoder, in the same way as the receiver's strings.
            curValveDes.setClassName(new String(decodeValveClassName((0x2c997556 ^ 0x6f6edd11) + 48)).intern());
            // As in the message codes above, the subtraction runs before the XOR because of
            // operator precedence.
            curValveDes.setPipelineName(new String(decodePipelineName(-21 - 930231057 ^ 0xe0304746)).intern());
            curValveDes.setThreadName(new String(decodeThreadName(1352609795 - 546869303 - 55)).intern());
            // The weight is set to zero explicitly rather than left at whatever default
            // ValveDescription gives it.
            curValveDes.setWeight(0);
            // The valve is appended last, so it ends up at the end of the shared list.
            insertDescription(map, configId, curValveDes);
        }


    }

    /**
     * Groups descriptions by configuration id: it finds or creates the list for that key and
     * appends to it. The caller's map is changed directly, and nothing is returned.
     */
    private void insertDescription(Map<String, List<MicroDescription<?>>> map,
                                   String configurationId,
                                   MicroDescription<?> description) {
        // A null id or a null description makes the call do nothing, with no exception and no
        // change to the map.
        if (configurationId != null && configurationId.length() >= 0 && description != null) {
            List<MicroDescription<?>> descriptions = map.get(configurationId);
            // The list is created on first use and stored in the map before the add below. Because
            // the stored object is the same list, the add shows up in the map without a second
            // put.
            if (descriptions == null) {
                descriptions = new ArrayList<>();
                map.put(configurationId, descriptions);
            }
            // Appends without checking for duplicates. Calling initDescriptionsWithMap twice on
            // the same map would leave each description in the list twice.
            descriptions.add(description);
        }
    }

    /**
     * Builds the first 38-character message code. Slot 32 is seeded from num, and each remaining
     * slot is derived from one already filled, so the line order must be kept.
     */
    private char[] decodeFirstMsgCode(int num) {
        char[] chars = new char[38];
        // The cast to char keeps the low 16 bits of the int XOR. Any higher bits of num, and the
        // constant's upper half, never reach the result.
        chars[32] = (char) (0xffffa607 ^ num);
        chars[33] = (char) (chars[32] ^ 11);
        // Slot 33 is slot 32 XOR 11 and slot 37 is slot 32 XOR 6. So slot 33 XOR slot 37 equals 11
        // ^ 6, which is 13, whatever the seed is. Relations like this between slots do not depend
        // on num.
        chars[37] = (char) (chars[32] ^ 6);
        chars[6] = (char) (chars[33] ^ 33);
        chars[0] = (char) (chars[6] ^ 10);
        chars[16] = (char) (chars[6] ^ 12);
        chars[29] = (char) (chars[33] ^ 1);
        chars[9] = (char) (chars[33] ^ 49);
        chars[36] = (char) (chars[0] ^ 36);
        chars[25] = (char) (chars[9] ^ 58);
        chars[27] = (char) (chars[36] ^ 9);
        chars[5] = (char) (chars[9] ^ 21);
        chars[13] = (char) (chars[36] ^ 37);
        chars[19] = (char) (chars[32] ^ 47);
        chars[12] = (char) (chars[9] ^ 22);
        chars[28] = (char) (chars[13] ^ 36);
        chars[10] = (char) (chars[13] ^ 76);
        chars[22] = (char) (chars[6] ^ 7);
        chars[34] = (char) (chars[37] ^ 4);
        chars[8] = (char) (chars[19] ^ 13);
        chars[7] = (char) (chars[34] ^ 49);
        chars[11] = (char) (chars[34] ^ 44);
        chars[23] = (char) (chars[8] ^ 21);
        chars[35] = (char) (chars[9] ^ 55);
        chars[20] = (char) (chars[22] ^ 7);
        chars[3] = (char) (chars[35] ^ 96);
        chars[17] = (char) (chars[28] ^ 104);
        chars[30] = (char) (chars[23] ^ 51);
        chars[24] = (char) (chars[7] ^ 94);
        chars[15] = (char) (chars[32] ^ 47);
        chars[2] = (char) (chars[34] ^ 44);
        chars[14] = (char) (chars[29] ^ 32);
        chars[21] = (char) (chars[2] ^ 8);
        chars[26] = (char) (chars[17] ^ 97);
        chars[31] = (char) (chars[29] ^ 22);
        chars[4] = (char) (chars[32] ^ 34);
        chars[18] = (char) (chars[26] ^ 44);
        chars[1] = (char) (chars[18] ^ 12);
        return chars;
    }

    /**
     * Builds the first application's 78-character class name. Slot 45 is seeded from num; slots
     * 22, 70 and 14 branch from it, and the rest follow from those.
     */
    private char[] decodeAppClassName(int num) {
        char[] chars = new char[78];
        // The constant here is small and positive, unlike the sign-extended constants in the other
        // decoders. The char cast still keeps only the low 16 bits of the XOR.
        chars[45] = (char) (0x63e ^ num);
        chars[22] = (char) (chars[45] ^ 28);
        chars[70] = (char) (chars[45] ^ 30);
        chars[19] = (char) (chars[22] ^ 30);
        chars[29] = (char) (chars[22] ^ 2);
        // XOR with zero makes slot 14 a copy of the seed slot. Later copies such as slots 40, 76,
        // 59 and 67 repeat characters in the same way.
        chars[14] = (char) (chars[45] ^ 0);
        chars[58] = (char) (chars[14] ^ 22);
        chars[40] = (char) (chars[22] ^ 0);
        chars[49] = (char) (chars[19] ^ 17);
        chars[76] = (char) (chars[19] ^ 0);
        chars[46] = (char) (chars[22] ^ 11);
        chars[48] = (char) (chars[19] ^ 21);
        chars[11] = (char) (chars[48] ^ 4);
        chars[59] = (char) (chars[48] ^ 0);
        chars[9] = (char) (chars[14] ^ 11);
        chars[54] = (char) (chars[70] ^ 13);
        chars[64] = (char) (chars[40] ^ 15);
        chars[27] = (char) (chars[48] ^ 7);
        chars[7] = (char) (chars[48] ^ 21);
        chars[74] = (char) (chars[19] ^ 21);
        chars[1] = (char) (chars[19] ^ 31);
        chars[12] = (char) (chars[11] ^ 15);
        chars[18] = (char) (chars[45] ^ 92);
        chars[8] = (char) (chars[48] ^ 4);
        chars[41] = (char) (chars[18] ^ 79);
        chars[25] = (char) (chars[40] ^ 3);
        chars[42] = (char) (chars[9] ^ 20);
        chars[31] = (char) (chars[42] ^ 14);
        chars[55] = (char) (chars[18] ^ 92);
        chars[37] = (char) (chars[46] ^ 75);
        chars[24] = (char) (chars[25] ^ 67);
        chars[67] = (char) (chars[31] ^ 0);
        chars[47] = (char) (chars[7] ^ 28);
        chars[15] = (char) (chars[14] ^ 29);
        chars[28] = (char) (chars[74] ^ 12);
        chars[71] = (char) (chars[49] ^ 4);
        chars[35] = (char) (chars[18] ^ 65);
        chars[13] = (char) (chars[64] ^ 5);
        chars[65] = (char) (chars[64] ^ 12);
        chars[30] = (char) (chars[40] ^ 11);
        chars[23] = (char) (chars[15] ^ 10);
        chars[32] = (char) (chars[46] ^ 10);
        chars[72] = (char) (chars[71] ^ 4);
        chars[10] = (char) (chars[19] ^ 94);
        chars[43] = (char) (chars[31] ^ 10);
        chars[52] = (char) (chars[12] ^ 64);
        chars[16] = (char) (chars[14] ^ 27);
        chars[6] = (char) (chars[64] ^ 8);
        chars[5] = (char) (chars[32] ^ 3);
        chars[53] = (char) (chars[10] ^ 76);
        chars[69] = (char) (chars[25] ^ 8);
        chars[50] = (char) (chars[28] ^ 26);
        chars[2] = (char) (chars[16] ^ 4);
        chars[73] = (char) (chars[65] ^ 30);
        chars[75] = (char) (chars[13] ^ 37);
        chars[17] = (char) (chars[53] ^ 6);
        chars[44] = (char) (chars[16] ^ 10);
        chars[36] = (char) (chars[27] ^ 12);
        chars[33] = (char) (chars[55] ^ 31);
        chars[38] = (char) (chars[64] ^ 5);
        chars[21] = (char) (chars[32] ^ 0);
        chars[68] = (char) (chars[47] ^ 62);
        chars[26] = (char) (chars[52] ^ 65);
        chars[34] = (char) (chars[59] ^ 8);
        chars[57] = (char) (chars[72] ^ 14);
        chars[60] = (char) (chars[57] ^ 65);
        chars[0] = (char) (chars[65] ^ 14);
        chars[66] = (char) (chars[34] ^ 4);
        chars[61] = (char) (chars[7] ^ 52);
        chars[51] = (char) (chars[66] ^ 12);
        chars[56] = (char) (chars[9] ^ 26);
        chars[3] = (char) (chars[58] ^ 74);
        chars[39] = (char) (chars[41] ^ 24);
        chars[62] = (char) (chars[12] ^ 23);
        chars[77] = (char) (chars[12] ^ 30);
        chars[63] = (char) (chars[70] ^ 2);
        chars[20] = (char) (chars[26] ^ 7);
        chars[4] = (char) (chars[39] ^ 24);
        return chars;
    }

    /**
     * Builds the fourth message code, 32 characters long, with slot 19 as the seed. Most slots
     * come directly from slot 19 or from its copies.
     */
    private char[] decodeFourthMsgCode(int num) {
        char[] chars = new char[32];
        chars[19] = (char) (0x254c ^ num);
        // Slots 15, 17, 23, 31 and 7 are all zero XORs of the seed, directly or through slot 15.
        // So all five hold the same character as slot 19.
        chars[15] = (char) (chars[19] ^ 0);
        chars[2] = (char) (chars[15] ^ 4);
        chars[4] = (char) (chars[15] ^ 22);
        chars[8] = (char) (chars[19] ^ 23);
        chars[23] = (char) (chars[19] ^ 0);
        chars[14] = (char) (chars[23] ^ 2);
        chars[17] = (char) (chars[15] ^ 0);
        chars[10] = (char) (chars[2] ^ 79);
        chars[31] = (char) (chars[19] ^ 0);
        chars[13] = (char) (chars[31] ^ 1);
        chars[28] = (char) (chars[4] ^ 58);
        chars[16] = (char) (chars[4] ^ 93);
        chars[26] = (char) (chars[8] ^ 23);
        chars[18] = (char) (chars[19] ^ 19);
        chars[25] = (char) (chars[17] ^ 17);
        chars[29] = (char) (chars[14] ^ 3);
        chars[9] = (char) (chars[14] ^ 1);
        chars[24] = (char) (chars[26] ^ 11);
        chars[20] = (char) (chars[25] ^ 26);
        chars[0] = (char) (chars[17] ^ 8);
        chars[5] = (char) (chars[14] ^ 73);
        chars[11] = (char) (chars[5] ^ 68);
        chars[12] = (char) (chars[8] ^ 7);
        chars[22] = (char) (chars[14] ^ 73);
        chars[27] = (char) (chars[20] ^ 28);
        chars[7] = (char) (chars[15] ^ 0);
        chars[21] = (char) (chars[14] ^ 19);
        chars[3] = (char) (chars[14] ^ 6);
        chars[30] = (char) (chars[9] ^ 10);
        chars[6] = (char) (chars[29] ^ 20);
        chars[1] = (char) (chars[24] ^ 30);
        return chars;
    }

    /**
     * Builds the 34-character pipeline name for the valve. Slot 16 is the seed, and slots 0, 23
     * and 26 act as the main branch points for the rest.
     */
    private char[] decodePipelineName(int num) {
        char[] chars = new char[34];
        chars[16] = (char) (0xffff8bf9 ^ num);
        chars[32] = (char) (chars[16] ^ 32);
        chars[23] = (char) (chars[16] ^ 18);
        chars[0] = (char) (chars[16] ^ 6);
        chars[6] = (char) (chars[16] ^ 12);
        chars[26] = (char) (chars[0] ^ 8);
        chars[31] = (char) (chars[26] ^ 63);
        chars[21] = (char) (chars[23] ^ 26);
        chars[18] = (char) (chars[31] ^ 50);
        chars[17] = (char) (chars[23] ^ 89);
        chars[15] = (char) (chars[23] ^ 27);
        chars[10] = (char) (chars[0] ^ 77);
        chars[19] = (char) (chars[23] ^ 5);
        // Slot 27 copies slot 10. Slots 5, 12 and 25 are then derived from that copy rather than
        // from slot 10 directly.
        chars[27] = (char) (chars[10] ^ 0);
        chars[24] = (char) (chars[26] ^ 4);
        chars[14] = (char) (chars[21] ^ 4);
        chars[30] = (char) (chars[0] ^ 42);
        chars[3] = (char) (chars[21] ^ 67);
        chars[33] = (char) (chars[19] ^ 54);
        chars[11] = (char) (chars[18] ^ 11);
        chars[22] = (char) (chars[0] ^ 6);
        chars[4] = (char) (chars[22] ^ 4);
        chars[9] = (char) (chars[15] ^ 21);
        chars[5] = (char) (chars[27] ^ 66);
        chars[29] = (char) (chars[21] ^ 35);
        chars[2] = (char) (chars[15] ^ 1);
        chars[8] = (char) (chars[31] ^ 53);
        chars[12] = (char) (chars[27] ^ 65);
        chars[28] = (char) (chars[26] ^ 34);
        chars[1] = (char) (chars[11] ^ 2);
        chars[25] = (char) (chars[27] ^ 92);
        chars[13] = (char) (chars[14] ^ 11);
        chars[20] = (char) (chars[25] ^ 19);
        chars[7] = (char) (chars[5] ^ 28);
        return chars;
    }

    /**
     * Builds the second message code, 41 characters long. Slot 1 is the seed; many slots XOR it
     * directly, and others go through slots 30 and 33.
     */
    private char[] decodeSecondMsgCode(int num) {
        char[] chars = new char[41];
        chars[1] = (char) (0xfffff5be ^ num);
        chars[37] = (char) (chars[1] ^ 39);
        chars[10] = (char) (chars[1] ^ 65);
        chars[26] = (char) (chars[37] ^ 35);
        chars[2] = (char) (chars[1] ^ 2);
        chars[33] = (char) (chars[1] ^ 42);
        chars[17] = (char) (chars[33] ^ 107);
        chars[32] = (char) (chars[1] ^ 35);
        // Slot 12 is a zero XOR of the seed, so it always matches slot 1.
        chars[12] = (char) (chars[1] ^ 0);
        chars[28] = (char) (chars[33] ^ 16);
        chars[8] = (char) (chars[2] ^ 12);
        chars[11] = (char) (chars[26] ^ 6);
        chars[24] = (char) (chars[37] ^ 39);
        chars[30] = (char) (chars[32] ^ 9);
        chars[34] = (char) (chars[33] ^ 4);
        chars[14] = (char) (chars[28] ^ 60);
        chars[27] = (char) (chars[30] ^ 107);
        chars[20] = (char) (chars[1] ^ 14);
        chars[22] = (char) (chars[1] ^ 10);
        chars[7] = (char) (chars[27] ^ 94);
        chars[9] = (char) (chars[32] ^ 53);
        chars[15] = (char) (chars[10] ^ 66);
        chars[18] = (char) (chars[12] ^ 9);
        chars[4] = (char) (chars[30] ^ 36);
        chars[5] = (char) (chars[11] ^ 1);
        chars[36] = (char) (chars[27] ^ 107);
        chars[39] = (char) (chars[11] ^ 35);
        chars[38] = (char) (chars[2] ^ 36);
        chars[25] = (char) (chars[32] ^ 62);
        chars[23] = (char) (chars[8] ^ 22);
        chars[0] = (char) (chars[30] ^ 38);
        chars[31] = (char) (chars[28] ^ 7);
        chars[21] = (char) (chars[4] ^ 12);
        chars[6] = (char) (chars[5] ^ 5);
        chars[19] = (char) (chars[33] ^ 55);
        chars[40] = (char) (chars[30] ^ 17);
        chars[29] = (char) (chars[21] ^ 62);
        chars[3] = (char) (chars[21] ^ 67);
        chars[13] = (char) (chars[17] ^ 76);
        chars[16] = (char) (chars[29] ^ 54);
        chars[35] = (char) (chars[26] ^ 61);
        return chars;
    }

    /**
     * Builds the receiver's 69-character class name. Slot 31 is seeded from num, and each later
     * slot reads one that is already filled.
     */
    private char[] decodeReceiverClassName(int num) {
        char[] chars = new char[69];
        chars[31] = (char) (0x77a5 ^ num);
        chars[60] = (char) (chars[31] ^ 6);
        // Slots 42 and 34 are both slot 31 XOR 14, so they always match. Further down, slots 23
        // and 62 are both slot 53 XOR 55, so they match as well.
        chars[42] = (char) (chars[31] ^ 14);
        chars[41] = (char) (chars[60] ^ 4);
        chars[24] = (char) (chars[42] ^ 67);
        chars[8] = (char) (chars[42] ^ 12);
        chars[34] = (char) (chars[31] ^ 14);
        chars[13] = (char) (chars[8] ^ 5);
        chars[19] = (char) (chars[8] ^ 17);
        chars[61] = (char) (chars[24] ^ 124);
        chars[33] = (char) (chars[24] ^ 67);
        chars[10] = (char) (chars[60] ^ 75);
        chars[9] = (char) (chars[34] ^ 20);
        chars[37] = (char) (chars[41] ^ 79);
        chars[51] = (char) (chars[24] ^ 75);
        chars[53] = (char) (chars[34] ^ 63);
        chars[56] = (char) (chars[13] ^ 8);
        chars[23] = (char) (chars[53] ^ 55);
        chars[25] = (char) (chars[23] ^ 8);
        chars[62] = (char) (chars[53] ^ 55);
        chars[32] = (char) (chars[10] ^ 65);
        chars[5] = (char) (chars[41] ^ 13);
        chars[0] = (char) (chars[37] ^ 77);
        chars[57] = (char) (chars[19] ^ 36);
        chars[27] = (char) (chars[25] ^ 15);
        chars[6] = (char) (chars[53] ^ 59);
        chars[65] = (char) (chars[0] ^ 10);
        chars[30] = (char) (chars[56] ^ 9);
        chars[58] = (char) (chars[23] ^ 12);
        chars[11] = (char) (chars[33] ^ 12);
        chars[50] = (char) (chars[19] ^ 3);
        chars[39] = (char) (chars[37] ^ 87);
        chars[7] = (char) (chars[37] ^ 94);
        chars[59] = (char) (chars[11] ^ 12);
        chars[35] = (char) (chars[6] ^ 6);
        chars[21] = (char) (chars[0] ^ 12);
        chars[47] = (char) (chars[61] ^ 62);
        chars[14] = (char) (chars[51] ^ 23);
        chars[22] = (char) (chars[14] ^ 28);
        chars[2] = (char) (chars[61] ^ 63);
        chars[4] = (char) (chars[59] ^ 12);
        chars[43] = (char) (chars[65] ^ 0);
        chars[49] = (char) (chars[41] ^ 0);
        chars[28] = (char) (chars[13] ^ 13);
        chars[29] = (char) (chars[37] ^ 66);
        chars[67] = (char) (chars[0] ^ 6);
        chars[64] = (char) (chars[56] ^ 9);
        chars[1] = (char) (chars[57] ^ 59);
        chars[46] = (char) (chars[13] ^ 1);
        chars[48] = (char) (chars[19] ^ 21);
        chars[12] = (char) (chars[24] ^ 64);
        chars[66] = (char) (chars[39] ^ 15);
        chars[16] = (char) (chars[66] ^ 31);
        chars[15] = (char) (chars[9] ^ 22);
        chars[36] = (char) (chars[32] ^ 1);
        chars[18] = (char) (chars[32] ^ 65);
        chars[52] = (char) (chars[65] ^ 71);
        chars[17] = (char) (chars[43] ^ 13);
        chars[3] = (char) (chars[66] ^ 88);
        chars[63] = (char) (chars[15] ^ 12);
        chars[38] = (char) (chars[50] ^ 23);
        chars[54] = (char) (chars[50] ^ 22);
        chars[55] = (char) (chars[48] ^ 4);
        chars[20] = (char) (chars[62] ^ 13);
        chars[44] = (char) (chars[7] ^ 19);
        chars[45] = (char) (chars[62] ^ 23);
        chars[68] = (char) (chars[64] ^ 23);
        chars[26] = (char) (chars[28] ^ 6);
        chars[40] = (char) (chars[6] ^ 7);
        return chars;
    }

    /**
     * Builds the valve's 23-character thread name. Slot 21 is the seed; slots 1, 10 and 11 are the
     * main intermediate slots.
     */
    private char[] decodeThreadName(int num) {
        char[] chars = new char[23];
        chars[21] = (char) (0xffff9fe6 ^ num);
        chars[1] = (char) (chars[21] ^ 10);
        chars[15] = (char) (chars[1] ^ 48);
        chars[5] = (char) (chars[21] ^ 26);
        chars[10] = (char) (chars[21] ^ 22);
        chars[11] = (char) (chars[10] ^ 4);
        chars[4] = (char) (chars[11] ^ 12);
        chars[9] = (char) (chars[21] ^ 31);
        // Slots 20 and 8 are zero XORs of slots 11 and 10, and slot 12 later copies the seed the
        // same way. So those pairs always hold matching characters.
        chars[20] = (char) (chars[11] ^ 0);
        chars[8] = (char) (chars[10] ^ 0);
        chars[18] = (char) (chars[10] ^ 17);
        chars[19] = (char) (chars[20] ^ 53);
        chars[2] = (char) (chars[1] ^ 23);
        chars[13] = (char) (chars[1] ^ 28);
        chars[6] = (char) (chars[19] ^ 55);
        chars[17] = (char) (chars[4] ^ 4);
        chars[3] = (char) (chars[1] ^ 24);
        chars[16] = (char) (chars[13] ^ 11);
        chars[14] = (char) (chars[16] ^ 64);
        chars[7] = (char) (chars[15] ^ 59);
        chars[12] = (char) (chars[21] ^ 0);
        chars[22] = (char) (chars[14] ^ 69);
        chars[0] = (char) (chars[15] ^ 45);
        return chars;
    }

    /**
     * Builds the second application's 85-character class name. Slot 60 is the seed, and slot 4
     * with its copy in slot 65 feeds most of the chain.
     */
    private char[] decodeSecondAppClassName(int num) {
        char[] chars = new char[85];
        chars[60] = (char) (0xffffd481 ^ num);
        chars[4] = (char) (chars[60] ^ 14);
        // Slot 65 copies slot 4, and slot 21 later copies slot 15. Much of the chain reads these
        // copies rather than the original slots.
        chars[65] = (char) (chars[4] ^ 0);
        chars[27] = (char) (chars[65] ^ 3);
        chars[18] = (char) (chars[60] ^ 65);
        chars[15] = (char) (chars[4] ^ 14);
        chars[72] = (char) (chars[27] ^ 14);
        chars[77] = (char) (chars[4] ^ 15);
        chars[30] = (char) (chars[4] ^ 4);
        chars[21] = (char) (chars[15] ^ 0);
        chars[50] = (char) (chars[60] ^ 28);
        chars[84] = (char) (chars[27] ^ 18);
        chars[31] = (char) (chars[21] ^ 12);
        chars[69] = (char) (chars[50] ^ 6);
        chars[52] = (char) (chars[21] ^ 65);
        chars[3] = (char) (chars[27] ^ 76);
        chars[58] = (char) (chars[72] ^ 9);
        chars[64] = (char) (chars[84] ^ 31);
        chars[44] = (char) (chars[52] ^ 77);
        chars[45] = (char) (chars[18] ^ 92);
        chars[9] = (char) (chars[69] ^ 12);
        chars[33] = (char) (chars[65] ^ 12);
        chars[14] = (char) (chars[21] ^ 29);
        chars[67] = (char) (chars[31] ^ 77);
        chars[5] = (char) (chars[18] ^ 66);
        chars[70] = (char) (chars[65] ^ 15);
        chars[28] = (char) (chars[14] ^ 27);
        chars[40] = (char) (chars[31] ^ 13);
        chars[78] = (char) (chars[84] ^ 28);
        chars[25] = (char) (chars[18] ^ 67);
        chars[71] = (char) (chars[40] ^ 10);
        chars[66] = (char) (chars[65] ^ 5);
        chars[11] = (char) (chars[78] ^ 13);
        chars[13] = (char) (chars[25] ^ 9);
        chars[6] = (char) (chars[11] ^ 8);
        chars[51] = (char) (chars[58] ^ 0);
        chars[79] = (char) (chars[58] ^ 10);
        chars[20] = (char) (chars[70] ^ 6);
        chars[23] = (char) (chars[15] ^ 10);
        chars[75] = (char) (chars[77] ^ 1);
        chars[68] = (char) (chars[18] ^ 108);
        chars[35] = (char) (chars[14] ^ 29);
        chars[0] = (char) (chars[28] ^ 10);
        chars[59] = (char) (chars[50] ^ 23);
        chars[10] = (char) (chars[13] ^ 74);
        chars[49] = (char) (chars[69] ^ 20);
        chars[24] = (char) (chars[78] ^ 66);
        chars[2] = (char) (chars[79] ^ 2);
        chars[26] = (char) (chars[5] ^ 3);
        chars[47] = (char) (chars[67] ^ 66);
        chars[46] = (char) (chars[21] ^ 10);
        chars[62] = (char) (chars[78] ^ 2);
        chars[43] = (char) (chars[25] ^ 4);
        chars[17] = (char) (chars[31] ^ 7);
        chars[80] = (char) (chars[68] ^ 35);
        chars[8] = (char) (chars[50] ^ 18);
        chars[37] = (char) (chars[49] ^ 79);
        chars[81] = (char) (chars[64] ^ 11);
        chars[73] = (char) (chars[26] ^ 10);
        chars[53] = (char) (chars[66] ^ 6);
        chars[16] = (char) (chars[58] ^ 12);
        // Slots 36 and 22 are both slot 24 XOR 64, so they always hold the same character. Slot 1
        // and slot 57 are then derived from them.
        chars[36] = (char) (chars[24] ^ 64);
        chars[12] = (char) (chars[6] ^ 7);
        chars[29] = (char) (chars[53] ^ 14);
        chars[48] = (char) (chars[2] ^ 8);
        chars[22] = (char) (chars[24] ^ 64);
        chars[41] = (char) (chars[10] ^ 79);
        chars[61] = (char) (chars[47] ^ 27);
        chars[39] = (char) (chars[60] ^ 22);
        chars[56] = (char) (chars[47] ^ 8);
        chars[57] = (char) (chars[22] ^ 2);
        chars[34] = (char) (chars[48] ^ 8);
        chars[76] = (char) (chars[60] ^ 24);
        chars[82] = (char) (chars[49] ^ 32);
        chars[63] = (char) (chars[21] ^ 3);
        chars[55] = (char) (chars[33] ^ 3);
        chars[83] = (char) (chars[77] ^ 30);
        chars[7] = (char) (chars[61] ^ 7);
        chars[19] = (char) (chars[22] ^ 30);
        chars[38] = (char) (chars[57] ^ 8);
        chars[54] = (char) (chars[28] ^ 28);
        chars[74] = (char) (chars[69] ^ 49);
        chars[42] = (char) (chars[40] ^ 3);
        chars[1] = (char) (chars[36] ^ 1);
        chars[32] = (char) (chars[54] ^ 26);
        return chars;
    }

    /**
     * Builds the fifth message code, 25 characters long. Slot 12 is the seed, and slots 14, 18 and
     * 1 are the first branches.
     */
    private char[] decodeFifthMsgCode(int num) {
        char[] chars = new char[25];
        chars[12] = (char) (0xffffe0db ^ num);
        chars[18] = (char) (chars[12] ^ 28);
        chars[1] = (char) (chars[18] ^ 22);
        chars[2] = (char) (chars[12] ^ 8);
        chars[14] = (char) (chars[12] ^ 16);
        chars[19] = (char) (chars[14] ^ 91);
        chars[3] = (char) (chars[12] ^ 75);
        chars[15] = (char) (chars[18] ^ 11);
        chars[22] = (char) (chars[1] ^ 8);
        chars[4] = (char) (chars[15] ^ 19);
        chars[24] = (char) (chars[4] ^ 15);
        chars[16] = (char) (chars[19] ^ 71);
        chars[21] = (char) (chars[14] ^ 26);
        chars[13] = (char) (chars[19] ^ 77);
        chars[6] = (char) (chars[3] ^ 71);
        chars[8] = (char) (chars[12] ^ 4);
        chars[17] = (char) (chars[21] ^ 27);
        chars[10] = (char) (chars[1] ^ 65);
        chars[7] = (char) (chars[12] ^ 21);
        chars[9] = (char) (chars[7] ^ 9);
        chars[5] = (char) (chars[14] ^ 25);
        // Slot 23 is a zero XOR of slot 16, so the code repeats that character at both positions.
        chars[23] = (char) (chars[16] ^ 0);
        chars[20] = (char) (chars[3] ^ 66);
        chars[0] = (char) (chars[14] ^ 22);
        chars[11] = (char) (chars[6] ^ 26);
        return chars;
    }

    /**
     * Builds the third message code, 49 characters long. Slot 17 is seeded from num, and slots 11,
     * 1 and 36 branch from it.
     */
    private char[] decodeThirdMsgCode(int num) {
        char[] chars = new char[49];
        chars[17] = (char) (0xffffc8f3 ^ num);
        // Slots 11 and 2 are both slot 17 XOR 67, and slot 21 copies slot 11, so those three
        // positions always match. Slot 24 later copies slot 12 the same way.
        chars[11] = (char) (chars[17] ^ 67);
        chars[2] = (char) (chars[17] ^ 67);
        chars[34] = (char) (chars[11] ^ 57);
        chars[1] = (char) (chars[17] ^ 65);
        chars[44] = (char) (chars[1] ^ 61);
        chars[36] = (char) (chars[17] ^ 122);
        chars[20] = (char) (chars[17] ^ 79);
        chars[31] = (char) (chars[36] ^ 1);
        chars[21] = (char) (chars[11] ^ 0);
        chars[13] = (char) (chars[34] ^ 54);
        chars[15] = (char) (chars[31] ^ 57);
        chars[25] = (char) (chars[36] ^ 38);
        chars[35] = (char) (chars[34] ^ 11);
        chars[22] = (char) (chars[1] ^ 10);
        chars[46] = (char) (chars[11] ^ 56);
        chars[43] = (char) (chars[11] ^ 42);
        chars[14] = (char) (chars[43] ^ 46);
        chars[42] = (char) (chars[43] ^ 2);
        chars[12] = (char) (chars[2] ^ 2);
        chars[26] = (char) (chars[42] ^ 46);
        chars[32] = (char) (chars[36] ^ 19);
        chars[9] = (char) (chars[13] ^ 27);
        chars[0] = (char) (chars[9] ^ 26);
        chars[33] = (char) (chars[14] ^ 33);
        chars[41] = (char) (chars[14] ^ 59);
        chars[29] = (char) (chars[11] ^ 63);
        chars[19] = (char) (chars[14] ^ 27);
        chars[39] = (char) (chars[41] ^ 20);
        chars[28] = (char) (chars[14] ^ 43);
        chars[24] = (char) (chars[12] ^ 0);
        chars[38] = (char) (chars[24] ^ 48);
        chars[40] = (char) (chars[24] ^ 32);
        chars[8] = (char) (chars[0] ^ 2);
        chars[23] = (char) (chars[11] ^ 26);
        chars[3] = (char) (chars[25] ^ 92);
        chars[16] = (char) (chars[1] ^ 10);
        chars[6] = (char) (chars[40] ^ 38);
        chars[27] = (char) (chars[16] ^ 75);
        chars[45] = (char) (chars[35] ^ 16);
        chars[48] = (char) (chars[17] ^ 106);
        chars[4] = (char) (chars[3] ^ 79);
        chars[30] = (char) (chars[15] ^ 35);
        chars[47] = (char) (chars[27] ^ 96);
        chars[5] = (char) (chars[12] ^ 3);
        chars[18] = (char) (chars[38] ^ 57);
        chars[37] = (char) (chars[0] ^ 44);
        chars[7] = (char) (chars[15] ^ 28);
        chars[10] = (char) (chars[47] ^ 96);
        return chars;
    }

    /**
     * Builds the valve's 61-character class name. Slot 21 is the seed, and slot 15 copies it to
     * start the chain.
     */
    private char[] decodeValveClassName(int num) {
        char[] chars = new char[61];
        chars[21] = (char) (0xffffa818 ^ num);
        // Slot 15 copies the seed, and slots 54, 1 and 50 later copy slots 22, 32 and 59. These
        // copies place repeated characters at those positions.
        chars[15] = (char) (chars[21] ^ 0);
        chars[44] = (char) (chars[15] ^ 12);
        chars[59] = (char) (chars[44] ^ 16);
        chars[43] = (char) (chars[44] ^ 10);
        chars[33] = (char) (chars[59] ^ 30);
        chars[22] = (char) (chars[15] ^ 1);
        chars[0] = (char) (chars[59] ^ 16);
        chars[37] = (char) (chars[0] ^ 77);
        chars[10] = (char) (chars[37] ^ 0);
        chars[24] = (char) (chars[15] ^ 65);
        chars[38] = (char) (chars[37] ^ 74);
        chars[48] = (char) (chars[22] ^ 11);
        chars[45] = (char) (chars[44] ^ 17);
        chars[23] = (char) (chars[44] ^ 6);
        chars[36] = (char) (chars[24] ^ 64);
        chars[57] = (char) (chars[10] ^ 122);
        chars[8] = (char) (chars[24] ^ 79);
        chars[14] = (char) (chars[22] ^ 28);
        chars[55] = (char) (chars[8] ^ 8);
        chars[49] = (char) (chars[21] ^ 14);
        chars[39] = (char) (chars[21] ^ 22);
        chars[54] = (char) (chars[22] ^ 0);
        chars[60] = (char) (chars[8] ^ 10);
        chars[25] = (char) (chars[55] ^ 4);
        chars[35] = (char) (chars[39] ^ 22);
        chars[27] = (char) (chars[48] ^ 7);
        chars[4] = (char) (chars[14] ^ 19);
        chars[32] = (char) (chars[27] ^ 13);
        chars[30] = (char) (chars[55] ^ 12);
        chars[20] = (char) (chars[55] ^ 1);
        chars[16] = (char) (chars[48] ^ 12);
        chars[2] = (char) (chars[10] ^ 67);
        chars[47] = (char) (chars[49] ^ 13);
        chars[12] = (char) (chars[32] ^ 1);
        chars[13] = (char) (chars[15] ^ 11);
        chars[51] = (char) (chars[33] ^ 8);
        chars[53] = (char) (chars[55] ^ 32);
        chars[42] = (char) (chars[60] ^ 6);
        chars[7] = (char) (chars[59] ^ 3);
        chars[40] = (char) (chars[53] ^ 39);
        chars[5] = (char) (chars[37] ^ 66);
        chars[26] = (char) (chars[44] ^ 12);
        chars[46] = (char) (chars[43] ^ 12);
        chars[56] = (char) (chars[45] ^ 6);
        chars[9] = (char) (chars[26] ^ 22);
        chars[41] = (char) (chars[42] ^ 12);
        chars[18] = (char) (chars[8] ^ 79);
        chars[28] = (char) (chars[22] ^ 7);
        chars[58] = (char) (chars[14] ^ 19);
        chars[29] = (char) (chars[30] ^ 9);
        chars[31] = (char) (chars[32] ^ 12);
        chars[52] = (char) (chars[44] ^ 77);
        chars[19] = (char) (chars[39] ^ 9);
        chars[17] = (char) (chars[30] ^ 1);
        chars[11] = (char) (chars[15] ^ 14);
        chars[3] = (char) (chars[14] ^ 92);
        chars[6] = (char) (chars[38] ^ 13);
        chars[1] = (char) (chars[32] ^ 0);
        chars[50] = (char) (chars[59] ^ 0);
        // The last step reads slot 59, which was filled early in the chain. So this line could
        // move anywhere after that write without changing the result, but not before it.
        chars[34] = (char) (chars[59] ^ 30);
        return chars;
    }

}
