/*
 * Registers six service descriptions and one pipeline valve description into a map supplied by the
 * caller, all under one shared key. initDescriptionsWithMap builds every class name, interface
 * name, pipeline name, thread name and the key itself at run time. Each of these comes from a char
 * array filled by XOR chains, either in a private helper or in an inline block. Every description
 * goes through insertDescription, which groups entries per key in a list it creates on first use.
 * The only state the methods share is that map, and the list order follows the call order.
 */
package com.alipay.android.phone.mobilesdk.commonbizservice;

import com.alipay.mobile.framework.MetaInfoCfg;
import com.alipay.mobile.framework.MicroDescription;
import com.alipay.mobile.framework.pipeline.ValveDescription;
import com.alipay.mobile.framework.service.ServiceDescription;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Has no fields, so each call to initDescriptionsWithMap works only on the map it receives.
 * Calling it twice on the same map appends the same seven entries again rather than replacing
 * them, because nothing here removes or deduplicates entries.
 */
public class com_alipay_android_phone_mobilesdk_commonbizservice_FrameworkMetaInfo extends MetaInfoCfg {

    /**
     * Appends description to the list stored under type, first creating and storing an empty
     * ArrayList when the map has no list for that key. For example, on an empty map the first call
     * for a key leaves a list of size 1 and a second call for the same key makes it size 2, in
     * call order. The map is changed in place, so it must be non-null and modifiable: a null map
     * fails at get, and an unmodifiable one rejects put.
     */
    private void insertDescription(Map<String, List<MicroDescription<?>>> descriptions, String type, MicroDescription<?> description) {
        // A null key or a null description is dropped with no change to the map. An empty key
        // passes this check and is stored like any other key.
        if (type == null || type.length() < 0 || description == null) {
            return;
        }

        // A key that is mapped to null is handled the same as an absent key, since get returns
        // null either way, so a fresh list replaces the null value.
        List<MicroDescription<?>> list = descriptions.get(type);
        if (list == null) {
            list = new ArrayList<MicroDescription<?>>();
            // The new list is put into the map before the add below. The map therefore already
            // holds the very list that receives the description, and no second put is needed.
            descriptions.put(type, list);
        }
        // There is no duplicate check, so adding an equal description twice leaves two entries.
        list.add(description);
    }

    /**
     * Fills descriptions in a fixed order: first to sixth service, then the valve, all under the
     * single key built in typeChars. On an empty map the result is one key mapped to a list of
     * seven entries. If a list already exists under that key, it keeps its entries and these seven
     * are appended after them.
     */
    @Override
    public void initDescriptionsWithMap(Map<String, List<MicroDescription<?>>> descriptions) {
        // Each service is created, given a class name from one helper and an interface name from
        // its paired helper, and marked lazy. Only then is it inserted, so the map receives a
        // fully configured object.
        ServiceDescription firstService = new ServiceDescription();
        // The argument is a constant int expression. The helper mixes it into a character and then
        // casts to char, which keeps only its low 16 bits, so the high bits of this value do not
        // affect the resulting name.
        char[] firstClassChars = firstServiceClassName((0x6ca37d4d ^ 0x40fd0bec) - 15);
        // new String(char[]) copies the array into a String. intern then returns the pooled
        // instance, so equal names built anywhere in the process share one object.
        firstService.setClassName(new String(firstClassChars).intern());
        // Java gives subtraction higher precedence than ^, so this parses as (51 - 475798195) ^
        // 0xd44b123d. Adding parentheses around the XOR would give a different argument and a
        // different name.
        char[] firstInterfaceChars = firstServiceInterfaceName(51 - 475798195 ^ 0xd44b123d);
        firstService.setInterfaceClass(new String(firstInterfaceChars).intern());
        // All six services in this method are marked lazy with the same call; none is registered
        // with a different setting.
        firstService.setLazy(true);
        // Key under which all descriptions of this bundle are registered
        char[] typeChars = new char[51];
        // The 51 assignments below set each of the 51 slots exactly once. Slot 29 comes from two
        // constants and needs no argument, so the key is the same on every call. Each later slot
        // XORs a slot set earlier. Moving a line above the one that sets its source would read the
        // array default, char zero, and change the key.
        typeChars[29] = (char) (0xffffff6f ^ 0xffffff03);
        typeChars[10] = (char) (typeChars[29] ^ 0x41);
        typeChars[16] = (char) (typeChars[10] ^ 0x44);
        typeChars[25] = (char) (typeChars[16] ^ 4);
        typeChars[0] = (char) (typeChars[29] ^ 0xf);
        typeChars[8] = (char) (typeChars[16] ^ 8);
        typeChars[2] = (char) (typeChars[8] ^ 0xc);
        // XOR with 0 copies a slot unchanged, so slot 5 always equals slot 29. The same kind of
        // copy appears in several helpers below.
        typeChars[5] = (char) (typeChars[29] ^ 0);
        typeChars[39] = (char) (typeChars[8] ^ 0xe);
        typeChars[42] = (char) (typeChars[5] ^ 5);
        typeChars[4] = (char) (typeChars[25] ^ 0xc);
        typeChars[21] = (char) (typeChars[4] ^ 0xe);
        typeChars[32] = (char) (typeChars[29] ^ 8);
        typeChars[43] = (char) (typeChars[42] ^ 0x13);
        typeChars[33] = (char) (typeChars[43] ^ 0x11);
        typeChars[9] = (char) (typeChars[8] ^ 0x18);
        typeChars[34] = (char) (typeChars[43] ^ 0x57);
        typeChars[30] = (char) (typeChars[16] ^ 0xc);
        typeChars[47] = (char) (typeChars[32] ^ 0x12);
        typeChars[3] = (char) (typeChars[16] ^ 0x44);
        typeChars[49] = (char) (typeChars[39] ^ 0xc);
        typeChars[44] = (char) (typeChars[2] ^ 0x1e);
        typeChars[23] = (char) (typeChars[25] ^ 8);
        typeChars[37] = (char) (typeChars[25] ^ 0);
        typeChars[20] = (char) (typeChars[43] ^ 0x12);
        typeChars[17] = (char) (typeChars[47] ^ 0x12);
        typeChars[28] = (char) (typeChars[33] ^ 2);
        typeChars[24] = (char) (typeChars[30] ^ 0x48);
        typeChars[7] = (char) (typeChars[10] ^ 0x5d);
        typeChars[40] = (char) (typeChars[44] ^ 0x1d);
        typeChars[6] = (char) (typeChars[23] ^ 0xc);
        typeChars[14] = (char) (typeChars[42] ^ 0x1b);
        typeChars[46] = (char) (typeChars[42] ^ 0x1b);
        typeChars[19] = (char) (typeChars[8] ^ 0x11);
        typeChars[31] = (char) (typeChars[9] ^ 0xa);
        typeChars[22] = (char) (typeChars[8] ^ 0xf);
        typeChars[15] = (char) (typeChars[17] ^ 0xb);
        typeChars[36] = (char) (typeChars[19] ^ 0x1f);
        typeChars[18] = (char) (typeChars[36] ^ 0x42);
        typeChars[1] = (char) (typeChars[10] ^ 0x42);
        typeChars[11] = (char) (typeChars[24] ^ 0x4c);
        typeChars[13] = (char) (typeChars[15] ^ 0xb);
        typeChars[26] = (char) (typeChars[33] ^ 4);
        typeChars[45] = (char) (typeChars[24] ^ 0x48);
        typeChars[48] = (char) (typeChars[20] ^ 1);
        typeChars[27] = (char) (typeChars[21] ^ 0xd);
        typeChars[35] = (char) (typeChars[49] ^ 0);
        typeChars[50] = (char) (typeChars[1] ^ 0xa);
        typeChars[38] = (char) (typeChars[16] ^ 4);
        typeChars[12] = (char) (typeChars[33] ^ 5);
        typeChars[41] = (char) (typeChars[2] ^ 0xf);
        // Built once and reused for all seven insertDescription calls, so every entry lands in one
        // list. A standard map compares keys with equals, so lookups would match even without
        // intern.
        String type = new String(typeChars).intern();
        // Inserted right after the key exists, which puts the first service at index 0 of the
        // list.
        insertDescription(descriptions, type, firstService);
        ServiceDescription secondService = new ServiceDescription();
        // Same steps as the first service. The helpers are called in pairs, class name then
        // interface name, and each pair must feed the setters of the same service object.
        char[] secondClassChars = secondServiceClassName(-86 - 932101008 ^ 0x96a33b5f);
        secondService.setClassName(new String(secondClassChars).intern());
        // Plain + and - group left to right: (1266916369 - 546299272) + 124. The result stays
        // inside int range, so no wraparound changes the argument.
        char[] secondInterfaceChars = secondServiceInterfaceName(1266916369 - 546299272 + 124);
        secondService.setInterfaceClass(new String(secondInterfaceChars).intern());
        secondService.setLazy(true);
        insertDescription(descriptions, type, secondService);
        ServiceDescription thirdService = new ServiceDescription();
        // Subtracting a negative literal adds it: 1106307916 + 883132573 + 111 is still below
        // Integer.MAX_VALUE, so the argument is positive and does not overflow.
        char[] thirdClassChars = thirdServiceClassName(1106307916 - -883132573 + 111);
        thirdService.setClassName(new String(thirdClassChars).intern());
        // The parenthesised XOR is evaluated first and 44 is added to its result. Only the low 16
        // bits of the sum reach the helper's characters.
        char[] thirdInterfaceChars = thirdServiceInterfaceName((0x21956aa4 ^ 0x2f2c94c4) + 44);
        thirdService.setInterfaceClass(new String(thirdInterfaceChars).intern());
        thirdService.setLazy(true);
        insertDescription(descriptions, type, thirdService);
        ServiceDescription fourthService = new ServiceDescription();
        // Here the XOR is also parenthesised, so it runs before the + 125. Removing the
        // parentheses would add first and then XOR.
        char[] fourthClassChars = fourthServiceClassName((0x102ea613 ^ 0x4dccc733) + 125);
        fourthService.setClassName(new String(fourthClassChars).intern());
        // Parses as (46 - 622900883) ^ 0xf72ba638, because - binds tighter than ^.
        char[] fourthInterfaceChars = fourthServiceInterfaceName(46 - 622900883 ^ 0xf72ba638);
        fourthService.setInterfaceClass(new String(fourthInterfaceChars).intern());
        fourthService.setLazy(true);
        insertDescription(descriptions, type, fourthService);
        ServiceDescription fifthService = new ServiceDescription();
        // Parses as (-32 - 352612055) ^ 0xa259bf21. Only the low 16 bits of the result matter to
        // fifthServiceClassName.
        char[] fifthClassChars = fifthServiceClassName(-32 - 352612055 ^ 0xa259bf21);
        fifthService.setClassName(new String(fifthClassChars).intern());
        // The two subtractions run left to right: (1472170529 - 665342990) - 3.
        char[] fifthInterfaceChars = fifthServiceInterfaceName(1472170529 - 665342990 - 3);
        fifthService.setInterfaceClass(new String(fifthInterfaceChars).intern());
        fifthService.setLazy(true);
        insertDescription(descriptions, type, fifthService);
        ServiceDescription sixthService = new ServiceDescription();
        // Again - before ^: (-107 - 437176435) ^ 0xbe39fefa.
        char[] sixthClassChars = sixthServiceClassName(-107 - 437176435 ^ 0xbe39fefa);
        sixthService.setClassName(new String(sixthClassChars).intern());
        // Parses as (4 - 1192679315) ^ 0xd60189b8, which is the argument for the sixth interface
        // name.
        char[] sixthInterfaceChars = sixthServiceInterfaceName(4 - 1192679315 ^ 0xd60189b8);
        sixthService.setInterfaceClass(new String(sixthInterfaceChars).intern());
        sixthService.setLazy(true);
        insertDescription(descriptions, type, sixthService);
        // The valve gets a class name and a pipeline name from helpers, a thread name built inline
        // and a weight of 0. It goes into the same list as the services, so that list mixes
        // ServiceDescription and ValveDescription objects under MicroDescription<?>.
        ValveDescription valve = new ValveDescription();
        // The XOR in parentheses runs before subtracting 121.
        char[] valveClassChars = valveClassName((0x5a94b2bc ^ 0x37442529) - 121);
        valve.setClassName(new String(valveClassChars).intern());
        // Subtracting the negative literal adds 1709761454 to 242099131. Adding 119 still keeps
        // the sum below Integer.MAX_VALUE.
        char[] pipelineChars = valvePipelineName(242099131 - -1709761454 + 119);
        valve.setPipelineName(new String(pipelineChars).intern());
        // The 18 assignments below set each of the 18 slots exactly once. They start from two
        // constants and take no argument, so the thread name is fixed. Each slot depends only on
        // slots set above it, so this order must be kept.
        char[] threadNameChars = new char[18];
        // The cast keeps only the low 16 bits of the int. For example, an int of 0x12345 would
        // become char 0x2345, which is why the high ffff parts of such constants have no effect.
        threadNameChars[3] = (char) (0x71e3 ^ 0x7185);
        threadNameChars[4] = (char) (threadNameChars[3] ^ 0xf);
        threadNameChars[15] = (char) (threadNameChars[4] ^ 5);
        threadNameChars[0] = (char) (threadNameChars[4] ^ 0x2a);
        threadNameChars[8] = (char) (threadNameChars[4] ^ 0x1b);
        threadNameChars[13] = (char) (threadNameChars[4] ^ 0x3f);
        threadNameChars[6] = (char) (threadNameChars[15] ^ 0x3f);
        threadNameChars[10] = (char) (threadNameChars[6] ^ 0x3a);
        threadNameChars[7] = (char) (threadNameChars[13] ^ 0x33);
        threadNameChars[2] = (char) (threadNameChars[7] ^ 0xb);
        threadNameChars[9] = (char) (threadNameChars[6] ^ 0x25);
        threadNameChars[1] = (char) (threadNameChars[7] ^ 0xa);
        threadNameChars[5] = (char) (threadNameChars[13] ^ 0x31);
        threadNameChars[12] = (char) (threadNameChars[0] ^ 0x26);
        threadNameChars[14] = (char) (threadNameChars[5] ^ 6);
        threadNameChars[16] = (char) (threadNameChars[4] ^ 0x1f);
        // XOR with 0 makes slot 17 a copy of slot 12.
        threadNameChars[17] = (char) (threadNameChars[12] ^ 0);
        threadNameChars[11] = (char) (threadNameChars[2] ^ 0xd);
        // Interned like the other names, so an equal thread name built elsewhere shares this
        // object.
        valve.setThreadName(new String(threadNameChars).intern());
        // The weight is set to a fixed 0, and nothing in this file reads it back.
        valve.setWeight(0);
        // Added last, so the valve follows all six services in the shared list.
        insertDescription(descriptions, type, valve);
    }

    // Each helper below rebuilds an obfuscated name from the given seed.

    private char[] fifthServiceInterfaceName(int i) {
        // Returns a new 60-char array on each call and uses no fields, so the helpers can run in
        // any order. Slot 54 takes the low 16 bits of 0x3675 ^ i, and the 60 assignments set each
        // slot once, each from an earlier slot XOR a constant. Every character is therefore that
        // first value XOR some fixed constant. Because XOR composes this way, changing only the
        // lowest bit of i flips the lowest bit of all 60 characters.
        char[] cs = new char[60];
        cs[54] = (char) (0x3675 ^ i);
        cs[0] = (char) (cs[54] ^ 6);
        cs[23] = (char) (cs[0] ^ 0x14);
        cs[6] = (char) (cs[23] ^ 0x1e);
        cs[30] = (char) (cs[54] ^ 0x17);
        cs[24] = (char) (cs[0] ^ 0xc);
        cs[15] = (char) (cs[23] ^ 0x1b);
        cs[7] = (char) (cs[54] ^ 0x15);
        cs[32] = (char) (cs[23] ^ 0x1e);
        cs[49] = (char) (cs[54] ^ 0x27);
        cs[29] = (char) (cs[6] ^ 0xc);
        cs[26] = (char) (cs[32] ^ 2);
        cs[56] = (char) (cs[23] ^ 1);
        // Chains can run several steps deep: slot 21 comes from slot 49, which comes from slot 54.
        // The constants combine, so slot 21 equals slot 54 XOR 0x27 XOR 0x2f, that is, slot 54 XOR
        // 0x08.
        cs[21] = (char) (cs[49] ^ 0x2f);
        cs[57] = (char) (cs[30] ^ 0x1b);
        cs[35] = (char) (cs[30] ^ 0x5c);
        cs[40] = (char) (cs[29] ^ 3);
        cs[5] = (char) (cs[7] ^ 0x1c);
        cs[8] = (char) (cs[54] ^ 4);
        cs[3] = (char) (cs[29] ^ 0x4b);
        cs[51] = (char) (cs[26] ^ 7);
        cs[17] = (char) (cs[21] ^ 0x43);
        cs[37] = (char) (cs[54] ^ 0xa);
        cs[2] = (char) (cs[23] ^ 0x1a);
        cs[39] = (char) (cs[23] ^ 0x1e);
        cs[31] = (char) (cs[7] ^ 6);
        cs[12] = (char) (cs[15] ^ 3);
        cs[1] = (char) (cs[40] ^ 9);
        cs[38] = (char) (cs[26] ^ 0x1f);
        cs[18] = (char) (cs[23] ^ 0x11);
        cs[55] = (char) (cs[17] ^ 0x5c);
        cs[53] = (char) (cs[6] ^ 0x3a);
        cs[25] = (char) (cs[15] ^ 0x1e);
        cs[52] = (char) (cs[18] ^ 0xa);
        cs[45] = (char) (cs[15] ^ 0x18);
        cs[36] = (char) (cs[1] ^ 1);
        cs[22] = (char) (cs[8] ^ 4);
        cs[47] = (char) (cs[0] ^ 5);
        cs[11] = (char) (cs[57] ^ 4);
        cs[44] = (char) (cs[25] ^ 0x1d);
        cs[58] = (char) (cs[51] ^ 0xf);
        cs[48] = (char) (cs[17] ^ 0x57);
        cs[59] = (char) (cs[39] ^ 0xc);
        cs[9] = (char) (cs[52] ^ 0x15);
        cs[10] = (char) (cs[57] ^ 0x47);
        cs[42] = (char) (cs[39] ^ 0x47);
        cs[33] = (char) (cs[17] ^ 0x4d);
        cs[19] = (char) (cs[54] ^ 0x17);
        cs[43] = (char) (cs[56] ^ 0x38);
        cs[13] = (char) (cs[11] ^ 0xf);
        cs[50] = (char) (cs[18] ^ 3);
        cs[46] = (char) (cs[58] ^ 0xa);
        cs[20] = (char) (cs[12] ^ 0xe);
        cs[16] = (char) (cs[19] ^ 0x17);
        cs[28] = (char) (cs[38] ^ 7);
        cs[34] = (char) (cs[43] ^ 0x2b);
        cs[41] = (char) (cs[57] ^ 0x10);
        cs[27] = (char) (cs[33] ^ 0x4d);
        cs[14] = (char) (cs[12] ^ 6);
        cs[4] = (char) (cs[59] ^ 4);
        return cs;
    }

    private char[] valveClassName(int i) {
        // The array length fixes the name at 53 characters, because new String(char[]) keeps every
        // slot, including any left at zero.
        char[] cs = new char[53];
        // Only the low half 0x9770 of this constant survives the char cast, XORed with the low 16
        // bits of i. The 0xffff high half drops out.
        cs[15] = (char) (0xffff9770 ^ i);
        cs[0] = (char) (cs[15] ^ 0xf);
        cs[27] = (char) (cs[15] ^ 5);
        cs[25] = (char) (cs[15] ^ 2);
        cs[18] = (char) (cs[0] ^ 1);
        cs[23] = (char) (cs[18] ^ 1);
        cs[3] = (char) (cs[0] ^ 0x4d);
        cs[38] = (char) (cs[0] ^ 5);
        cs[32] = (char) (cs[27] ^ 0x19);
        cs[16] = (char) (cs[15] ^ 9);
        cs[48] = (char) (cs[0] ^ 0x35);
        cs[17] = (char) (cs[48] ^ 0x78);
        // XOR with 0 makes slot 13 an exact copy of slot 18, and slot 33 below likewise copies
        // slot 15.
        cs[13] = (char) (cs[18] ^ 0);
        cs[31] = (char) (cs[3] ^ 0x43);
        cs[22] = (char) (cs[25] ^ 0x40);
        cs[29] = (char) (cs[38] ^ 0x48);
        cs[4] = (char) (cs[23] ^ 2);
        cs[24] = (char) (cs[48] ^ 0x39);
        cs[28] = (char) (cs[3] ^ 0x49);
        cs[37] = (char) (cs[23] ^ 0xd);
        cs[44] = (char) (cs[13] ^ 0x14);
        cs[21] = (char) (cs[25] ^ 0xb);
        cs[5] = (char) (cs[25] ^ 2);
        cs[12] = (char) (cs[15] ^ 3);
        cs[6] = (char) (cs[48] ^ 0x3f);
        cs[30] = (char) (cs[28] ^ 0xe);
        cs[9] = (char) (cs[28] ^ 0x1e);
        cs[46] = (char) (cs[12] ^ 0xc);
        cs[33] = (char) (cs[15] ^ 0);
        cs[39] = (char) (cs[21] ^ 0xc);
        cs[41] = (char) (cs[32] ^ 0x23);
        cs[43] = (char) (cs[29] ^ 0x5c);
        cs[26] = (char) (cs[17] ^ 0x48);
        cs[19] = (char) (cs[4] ^ 0);
        cs[10] = (char) (cs[15] ^ 0x42);
        cs[14] = (char) (cs[39] ^ 0);
        cs[7] = (char) (cs[24] ^ 0x1f);
        cs[1] = (char) (cs[12] ^ 0);
        cs[35] = (char) (cs[21] ^ 0x26);
        cs[36] = (char) (cs[5] ^ 3);
        cs[42] = (char) (cs[16] ^ 0);
        cs[11] = (char) (cs[29] ^ 0x43);
        cs[49] = (char) (cs[3] ^ 0x4f);
        cs[51] = (char) (cs[16] ^ 0x13);
        cs[52] = (char) (cs[48] ^ 0x33);
        cs[8] = (char) (cs[37] ^ 0xf);
        cs[2] = (char) (cs[19] ^ 0xc);
        cs[45] = (char) (cs[17] ^ 0x47);
        cs[50] = (char) (cs[31] ^ 1);
        cs[34] = (char) (cs[0] ^ 0x4d);
        cs[40] = (char) (cs[24] ^ 8);
        cs[20] = (char) (cs[11] ^ 0x1e);
        cs[47] = (char) (cs[20] ^ 0x16);
        return cs;
    }

    private char[] secondServiceInterfaceName(int i) {
        // Builds 51 characters, starting at slot 18 from the low 16 bits of 0xffffbf67 ^ i.
        char[] cs = new char[51];
        cs[18] = (char) (0xffffbf67 ^ i);
        cs[38] = (char) (cs[18] ^ 5);
        cs[21] = (char) (cs[38] ^ 2);
        // Slots 39, 34 and 6 are each slot 21 XOR 0xc, so these three characters are always equal
        // whatever i is.
        cs[39] = (char) (cs[21] ^ 0xc);
        cs[50] = (char) (cs[18] ^ 7);
        cs[3] = (char) (cs[38] ^ 0x49);
        cs[31] = (char) (cs[38] ^ 8);
        cs[0] = (char) (cs[31] ^ 0xc);
        cs[30] = (char) (cs[31] ^ 0x2c);
        cs[33] = (char) (cs[21] ^ 3);
        cs[24] = (char) (cs[18] ^ 0xd);
        cs[15] = (char) (cs[0] ^ 0xf);
        // Slots 48 and 27 both come from slot 18 XOR 0xb, so they always match.
        cs[48] = (char) (cs[18] ^ 0xb);
        cs[42] = (char) (cs[39] ^ 0xc);
        cs[27] = (char) (cs[18] ^ 0xb);
        cs[34] = (char) (cs[21] ^ 0xc);
        cs[1] = (char) (cs[33] ^ 9);
        cs[32] = (char) (cs[3] ^ 0x40);
        cs[17] = (char) (cs[18] ^ 0x4c);
        cs[13] = (char) (cs[34] ^ 0xb);
        cs[7] = (char) (cs[32] ^ 0x1e);
        cs[43] = (char) (cs[1] ^ 0x1d);
        cs[19] = (char) (cs[0] ^ 2);
        cs[5] = (char) (cs[48] ^ 5);
        cs[35] = (char) (cs[38] ^ 0);
        cs[28] = (char) (cs[0] ^ 4);
        cs[44] = (char) (cs[42] ^ 0x36);
        cs[47] = (char) (cs[33] ^ 0x10);
        cs[25] = (char) (cs[31] ^ 1);
        cs[20] = (char) (cs[21] ^ 0x16);
        cs[45] = (char) (cs[31] ^ 0xa);
        cs[12] = (char) (cs[44] ^ 0x3c);
        cs[8] = (char) (cs[18] ^ 3);
        cs[16] = (char) (cs[17] ^ 0x4b);
        cs[49] = (char) (cs[47] ^ 0x15);
        cs[40] = (char) (cs[39] ^ 0x1a);
        cs[26] = (char) (cs[19] ^ 7);
        cs[29] = (char) (cs[47] ^ 0x58);
        cs[10] = (char) (cs[7] ^ 0x5e);
        cs[9] = (char) (cs[38] ^ 0x1e);
        cs[37] = (char) (cs[44] ^ 0x36);
        cs[6] = (char) (cs[21] ^ 0xc);
        cs[23] = (char) (cs[18] ^ 1);
        cs[22] = (char) (cs[6] ^ 0x47);
        cs[11] = (char) (cs[17] ^ 0x43);
        cs[4] = (char) (cs[23] ^ 2);
        cs[14] = (char) (cs[16] ^ 0xc);
        cs[2] = (char) (cs[12] ^ 2);
        cs[46] = (char) (cs[4] ^ 0x13);
        cs[36] = (char) (cs[21] ^ 0x37);
        cs[41] = (char) (cs[44] ^ 0x27);
        return cs;
    }

    private char[] thirdServiceClassName(int i) {
        // Builds 60 characters, starting at slot 54 from 0x743b ^ i.
        char[] cs = new char[60];
        cs[54] = (char) (0x743b ^ i);
        cs[18] = (char) (cs[54] ^ 1);
        cs[52] = (char) (cs[18] ^ 0x14);
        cs[53] = (char) (cs[52] ^ 0x1f);
        cs[38] = (char) (cs[53] ^ 0x47);
        // Slot 1 sits at the end of a five-step chain from slot 54: XORing 1, 0x14, 0x1f, 0x47 and
        // 0x41 together gives 0x0c, so slot 1 always equals slot 54 XOR 0x0c.
        cs[1] = (char) (cs[38] ^ 0x41);
        cs[42] = (char) (cs[18] ^ 0x12);
        cs[56] = (char) (cs[1] ^ 0x26);
        cs[6] = (char) (cs[1] ^ 6);
        // Slots 28 and 30 are both slot 6 XOR 0xc, so they are always equal.
        cs[28] = (char) (cs[6] ^ 0xc);
        cs[36] = (char) (cs[42] ^ 0);
        cs[16] = (char) (cs[54] ^ 6);
        cs[58] = (char) (cs[56] ^ 0x39);
        cs[9] = (char) (cs[28] ^ 0x1c);
        cs[20] = (char) (cs[58] ^ 3);
        cs[31] = (char) (cs[6] ^ 0xa);
        cs[15] = (char) (cs[42] ^ 0x1c);
        cs[30] = (char) (cs[6] ^ 0xc);
        cs[5] = (char) (cs[53] ^ 5);
        cs[46] = (char) (cs[5] ^ 9);
        cs[39] = (char) (cs[58] ^ 0x23);
        cs[23] = (char) (cs[30] ^ 0x16);
        cs[12] = (char) (cs[58] ^ 0x1f);
        cs[17] = (char) (cs[39] ^ 0x7d);
        cs[33] = (char) (cs[17] ^ 0);
        cs[27] = (char) (cs[58] ^ 0x14);
        cs[34] = (char) (cs[42] ^ 0x19);
        cs[14] = (char) (cs[18] ^ 0xb);
        cs[47] = (char) (cs[15] ^ 0xf);
        cs[57] = (char) (cs[39] ^ 0x3e);
        cs[29] = (char) (cs[52] ^ 2);
        cs[7] = (char) (cs[17] ^ 0x5e);
        cs[21] = (char) (cs[14] ^ 0xc);
        cs[19] = (char) (cs[46] ^ 4);
        cs[55] = (char) (cs[33] ^ 0x4b);
        cs[51] = (char) (cs[19] ^ 0x13);
        cs[4] = (char) (cs[15] ^ 0xd);
        cs[49] = (char) (cs[6] ^ 0x3a);
        cs[40] = (char) (cs[47] ^ 0x17);
        cs[2] = (char) (cs[21] ^ 8);
        cs[59] = (char) (cs[14] ^ 5);
        cs[25] = (char) (cs[49] ^ 0x36);
        cs[8] = (char) (cs[29] ^ 0x15);
        cs[10] = (char) (cs[17] ^ 0);
        cs[37] = (char) (cs[23] ^ 0x1f);
        cs[26] = (char) (cs[27] ^ 0x14);
        cs[0] = (char) (cs[8] ^ 2);
        cs[22] = (char) (cs[19] ^ 0x4f);
        cs[50] = (char) (cs[1] ^ 0xa);
        cs[13] = (char) (cs[55] ^ 7);
        cs[44] = (char) (cs[10] ^ 0x4b);
        cs[35] = (char) (cs[21] ^ 8);
        cs[43] = (char) (cs[22] ^ 0x6a);
        cs[45] = (char) (cs[12] ^ 0x1b);
        cs[41] = (char) (cs[12] ^ 0xa);
        cs[11] = (char) (cs[46] ^ 8);
        cs[48] = (char) (cs[1] ^ 0x1b);
        cs[32] = (char) (cs[0] ^ 0x17);
        cs[3] = (char) (cs[11] ^ 0x43);
        cs[24] = (char) (cs[27] ^ 0x10);
        return cs;
    }

    private char[] valvePipelineName(int i) {
        // Builds 32 characters, and the 32 assignments set each slot once. Slot 18 comes from the
        // low 16 bits of 0x783 ^ i.
        char[] cs = new char[32];
        cs[18] = (char) (0x783 ^ i);
        cs[9] = (char) (cs[18] ^ 0x1a);
        cs[6] = (char) (cs[18] ^ 0xa);
        cs[4] = (char) (cs[18] ^ 2);
        cs[10] = (char) (cs[6] ^ 0x47);
        cs[11] = (char) (cs[18] ^ 0xe);
        // Slot 10 is slot 6 XOR 0x47, and this XORs 0x47 again, so slot 14 always equals slot 6.
        // Slot 24 below equals slot 10 for the same reason.
        cs[14] = (char) (cs[10] ^ 0x47);
        cs[8] = (char) (cs[9] ^ 0x18);
        cs[26] = (char) (cs[6] ^ 0x3d);
        cs[5] = (char) (cs[11] ^ 1);
        cs[22] = (char) (cs[11] ^ 3);
        cs[7] = (char) (cs[22] ^ 0x1e);
        cs[19] = (char) (cs[4] ^ 0xd);
        cs[29] = (char) (cs[7] ^ 0x24);
        cs[3] = (char) (cs[5] ^ 0x42);
        cs[20] = (char) (cs[5] ^ 5);
        cs[12] = (char) (cs[3] ^ 0x41);
        cs[27] = (char) (cs[29] ^ 0x15);
        cs[17] = (char) (cs[12] ^ 0x41);
        cs[0] = (char) (cs[3] ^ 0x4d);
        cs[31] = (char) (cs[14] ^ 0x2d);
        cs[25] = (char) (cs[3] ^ 0x7d);
        cs[2] = (char) (cs[27] ^ 0x2c);
        cs[30] = (char) (cs[19] ^ 0x29);
        cs[21] = (char) (cs[20] ^ 0xc);
        cs[16] = (char) (cs[17] ^ 0x4b);
        cs[28] = (char) (cs[6] ^ 0x3b);
        cs[15] = (char) (cs[10] ^ 0x42);
        cs[13] = (char) (cs[27] ^ 0x23);
        cs[1] = (char) (cs[25] ^ 0x3c);
        cs[23] = (char) (cs[30] ^ 0x31);
        cs[24] = (char) (cs[6] ^ 0x47);
        return cs;
    }

    private char[] fifthServiceClassName(int i) {
        // Builds 51 characters, starting at slot 5 from 0x2e44 ^ i.
        char[] cs = new char[51];
        cs[5] = (char) (0x2e44 ^ i);
        cs[31] = (char) (cs[5] ^ 3);
        cs[33] = (char) (cs[5] ^ 5);
        cs[27] = (char) (cs[5] ^ 0xa);
        cs[42] = (char) (cs[5] ^ 0x1e);
        cs[29] = (char) (cs[5] ^ 0x42);
        cs[30] = (char) (cs[42] ^ 0x3c);
        cs[47] = (char) (cs[42] ^ 0x3b);
        cs[40] = (char) (cs[5] ^ 0x3f);
        cs[43] = (char) (cs[40] ^ 0x25);
        cs[45] = (char) (cs[5] ^ 0xf);
        cs[2] = (char) (cs[33] ^ 4);
        cs[36] = (char) (cs[30] ^ 0xc);
        // Slots 39, 15 and 50 all come from slot 36 XOR 0x2e, so the three are always the same
        // character.
        cs[39] = (char) (cs[36] ^ 0x2e);
        cs[24] = (char) (cs[27] ^ 9);
        cs[19] = (char) (cs[33] ^ 8);
        cs[37] = (char) (cs[42] ^ 0x17);
        cs[6] = (char) (cs[30] ^ 0x27);
        cs[20] = (char) (cs[36] ^ 0x31);
        cs[15] = (char) (cs[36] ^ 0x2e);
        cs[22] = (char) (cs[33] ^ 0x47);
        cs[18] = (char) (cs[22] ^ 0x4c);
        cs[3] = (char) (cs[24] ^ 0x41);
        cs[9] = (char) (cs[43] ^ 0xf);
        cs[21] = (char) (cs[15] ^ 9);
        cs[32] = (char) (cs[15] ^ 0x18);
        cs[16] = (char) (cs[5] ^ 9);
        cs[34] = (char) (cs[19] ^ 7);
        cs[28] = (char) (cs[45] ^ 0x1a);
        cs[38] = (char) (cs[31] ^ 3);
        cs[1] = (char) (cs[43] ^ 0x19);
        cs[44] = (char) (cs[42] ^ 0x1b);
        cs[0] = (char) (cs[45] ^ 0);
        cs[17] = (char) (cs[16] ^ 0x4b);
        cs[46] = (char) (cs[40] ^ 0x36);
        cs[48] = (char) (cs[30] ^ 0x23);
        cs[25] = (char) (cs[22] ^ 0x5a);
        cs[13] = (char) (cs[37] ^ 7);
        cs[14] = (char) (cs[31] ^ 6);
        cs[4] = (char) (cs[18] ^ 3);
        cs[11] = (char) (cs[44] ^ 4);
        cs[41] = (char) (cs[47] ^ 0x2c);
        cs[10] = (char) (cs[42] ^ 0x5c);
        cs[35] = (char) (cs[17] ^ 0x57);
        cs[50] = (char) (cs[36] ^ 0x2e);
        cs[26] = (char) (cs[32] ^ 0x1d);
        cs[7] = (char) (cs[31] ^ 0x1f);
        cs[8] = (char) (cs[3] ^ 0x4f);
        cs[12] = (char) (cs[7] ^ 0x1f);
        cs[49] = (char) (cs[50] ^ 0x1c);
        cs[23] = (char) (cs[19] ^ 0xf);
        return cs;
    }

    private char[] fourthServiceInterfaceName(int i) {
        // Builds 55 characters, starting at slot 53 from the low 16 bits of 0xffffefc0 ^ i.
        char[] cs = new char[55];
        cs[53] = (char) (0xffffefc0 ^ i);
        cs[9] = (char) (cs[53] ^ 0x1a);
        cs[54] = (char) (cs[53] ^ 6);
        // XOR with the same constant twice cancels: slot 54 is slot 53 XOR 6, so slot 0 equals
        // slot 53 and slot 34 equals slot 54.
        cs[0] = (char) (cs[54] ^ 6);
        cs[34] = (char) (cs[0] ^ 6);
        cs[27] = (char) (cs[53] ^ 6);
        cs[15] = (char) (cs[27] ^ 9);
        cs[7] = (char) (cs[9] ^ 9);
        cs[3] = (char) (cs[9] ^ 0x57);
        cs[38] = (char) (cs[54] ^ 6);
        cs[30] = (char) (cs[27] ^ 6);
        cs[40] = (char) (cs[30] ^ 6);
        cs[1] = (char) (cs[53] ^ 0xc);
        cs[5] = (char) (cs[30] ^ 0xf);
        cs[19] = (char) (cs[1] ^ 0);
        cs[8] = (char) (cs[34] ^ 4);
        cs[6] = (char) (cs[30] ^ 0xa);
        cs[24] = (char) (cs[34] ^ 0x4b);
        cs[42] = (char) (cs[27] ^ 9);
        cs[36] = (char) (cs[38] ^ 0x20);
        cs[17] = (char) (cs[40] ^ 0x4b);
        cs[47] = (char) (cs[9] ^ 0xb);
        cs[14] = (char) (cs[8] ^ 8);
        cs[43] = (char) (cs[34] ^ 0);
        cs[31] = (char) (cs[17] ^ 0x4f);
        cs[25] = (char) (cs[19] ^ 0xc);
        cs[29] = (char) (cs[38] ^ 0xd);
        cs[20] = (char) (cs[53] ^ 0xe);
        cs[28] = (char) (cs[7] ^ 0x11);
        cs[35] = (char) (cs[38] ^ 0x4d);
        cs[41] = (char) (cs[15] ^ 0x2f);
        cs[46] = (char) (cs[28] ^ 4);
        cs[11] = (char) (cs[6] ^ 4);
        cs[33] = (char) (cs[28] ^ 9);
        cs[21] = (char) (cs[42] ^ 1);
        cs[23] = (char) (cs[41] ^ 0x2d);
        cs[52] = (char) (cs[43] ^ 0xc);
        cs[44] = (char) (cs[36] ^ 0x22);
        cs[18] = (char) (cs[17] ^ 0x4d);
        cs[49] = (char) (cs[20] ^ 8);
        cs[51] = (char) (cs[6] ^ 0x1f);
        cs[10] = (char) (cs[24] ^ 0);
        cs[16] = (char) (cs[9] ^ 0x1c);
        cs[50] = (char) (cs[41] ^ 0x31);
        cs[2] = (char) (cs[20] ^ 0);
        cs[39] = (char) (cs[42] ^ 4);
        cs[48] = (char) (cs[15] ^ 0x3f);
        cs[32] = (char) (cs[25] ^ 0);
        cs[12] = (char) (cs[30] ^ 0xc);
        cs[45] = (char) (cs[36] ^ 0x2d);
        cs[37] = (char) (cs[9] ^ 0x18);
        cs[13] = (char) (cs[17] ^ 0x4c);
        cs[26] = (char) (cs[50] ^ 0x1e);
        cs[22] = (char) (cs[37] ^ 0xe);
        cs[4] = (char) (cs[32] ^ 2);
        return cs;
    }

    private char[] firstServiceInterfaceName(int i) {
        // Builds 43 characters, starting at slot 33 from the low 16 bits of 0xfffff7db ^ i.
        char[] cs = new char[43];
        cs[33] = (char) (0xfffff7db ^ i);
        cs[41] = (char) (cs[33] ^ 5);
        cs[25] = (char) (cs[33] ^ 8);
        cs[40] = (char) (cs[25] ^ 7);
        cs[36] = (char) (cs[40] ^ 0x3a);
        // XOR with 0 copies a slot, so slot 23 equals slot 41, and slot 31 below equals slot 1.
        cs[23] = (char) (cs[41] ^ 0);
        cs[20] = (char) (cs[25] ^ 0x1d);
        cs[34] = (char) (cs[33] ^ 0xf);
        cs[3] = (char) (cs[33] ^ 0x48);
        cs[24] = (char) (cs[20] ^ 0x1c);
        cs[35] = (char) (cs[24] ^ 8);
        cs[18] = (char) (cs[34] ^ 0xb);
        cs[22] = (char) (cs[3] ^ 0);
        cs[4] = (char) (cs[23] ^ 2);
        cs[12] = (char) (cs[23] ^ 0xc);
        cs[0] = (char) (cs[40] ^ 0xa);
        cs[11] = (char) (cs[34] ^ 4);
        cs[27] = (char) (cs[4] ^ 8);
        cs[29] = (char) (cs[41] ^ 0x4d);
        cs[21] = (char) (cs[40] ^ 0xc);
        cs[6] = (char) (cs[29] ^ 0x47);
        cs[2] = (char) (cs[12] ^ 2);
        cs[17] = (char) (cs[20] ^ 0x5d);
        cs[9] = (char) (cs[12] ^ 0x16);
        cs[37] = (char) (cs[36] ^ 0x36);
        cs[39] = (char) (cs[36] ^ 0x25);
        cs[30] = (char) (cs[40] ^ 0x2a);
        cs[1] = (char) (cs[22] ^ 0x41);
        cs[32] = (char) (cs[21] ^ 0xb);
        cs[14] = (char) (cs[23] ^ 0xa);
        cs[38] = (char) (cs[18] ^ 0x10);
        cs[15] = (char) (cs[40] ^ 5);
        cs[5] = (char) (cs[17] ^ 0x42);
        cs[19] = (char) (cs[38] ^ 0x13);
        cs[16] = (char) (cs[4] ^ 4);
        cs[42] = (char) (cs[20] ^ 0x16);
        cs[31] = (char) (cs[1] ^ 0);
        cs[13] = (char) (cs[4] ^ 3);
        cs[28] = (char) (cs[4] ^ 6);
        cs[7] = (char) (cs[17] ^ 0x5e);
        cs[8] = (char) (cs[2] ^ 0xc);
        cs[10] = (char) (cs[41] ^ 0x4d);
        cs[26] = (char) (cs[7] ^ 0x16);
        return cs;
    }

    private char[] sixthServiceInterfaceName(int i) {
        // Builds 60 characters, starting at slot 51 from the low 16 bits of 0xffffa1b3 ^ i.
        char[] cs = new char[60];
        cs[51] = (char) (0xffffa1b3 ^ i);
        cs[46] = (char) (cs[51] ^ 0x1f);
        cs[56] = (char) (cs[46] ^ 0x13);
        cs[2] = (char) (cs[46] ^ 8);
        cs[28] = (char) (cs[2] ^ 0x1e);
        // XOR with 0 makes slot 37 a copy of slot 46. Slot 54 below is another copy of slot 46,
        // and slot 42 copies slot 51.
        cs[37] = (char) (cs[46] ^ 0);
        cs[1] = (char) (cs[51] ^ 0x15);
        cs[59] = (char) (cs[2] ^ 8);
        cs[15] = (char) (cs[59] ^ 9);
        cs[38] = (char) (cs[59] ^ 0x1d);
        cs[53] = (char) (cs[15] ^ 0x3f);
        cs[23] = (char) (cs[15] ^ 0x1b);
        cs[39] = (char) (cs[59] ^ 0x11);
        cs[35] = (char) (cs[51] ^ 0x54);
        cs[44] = (char) (cs[59] ^ 0x4b);
        cs[17] = (char) (cs[38] ^ 0x56);
        cs[9] = (char) (cs[38] ^ 1);
        cs[45] = (char) (cs[44] ^ 0x7a);
        cs[33] = (char) (cs[28] ^ 0x10);
        cs[54] = (char) (cs[46] ^ 0);
        cs[16] = (char) (cs[59] ^ 0);
        cs[8] = (char) (cs[16] ^ 4);
        cs[41] = (char) (cs[35] ^ 0x47);
        cs[7] = (char) (cs[1] ^ 0x1f);
        cs[12] = (char) (cs[45] ^ 0x3b);
        cs[52] = (char) (cs[15] ^ 9);
        cs[5] = (char) (cs[1] ^ 3);
        cs[43] = (char) (cs[9] ^ 0x1c);
        cs[11] = (char) (cs[16] ^ 8);
        cs[49] = (char) (cs[17] ^ 0x7d);
        cs[6] = (char) (cs[23] ^ 0x1e);
        cs[18] = (char) (cs[54] ^ 3);
        cs[25] = (char) (cs[56] ^ 4);
        cs[48] = (char) (cs[25] ^ 6);
        cs[4] = (char) (cs[38] ^ 0x19);
        cs[27] = (char) (cs[52] ^ 0x4b);
        cs[32] = (char) (cs[12] ^ 6);
        cs[20] = (char) (cs[7] ^ 0x11);
        cs[47] = (char) (cs[1] ^ 0x17);
        cs[10] = (char) (cs[20] ^ 0x4f);
        cs[31] = (char) (cs[33] ^ 0x15);
        cs[0] = (char) (cs[32] ^ 0xa);
        cs[3] = (char) (cs[1] ^ 0x41);
        cs[13] = (char) (cs[25] ^ 0x10);
        cs[55] = (char) (cs[5] ^ 0x1e);
        cs[22] = (char) (cs[27] ^ 0x4b);
        cs[19] = (char) (cs[39] ^ 6);
        cs[36] = (char) (cs[47] ^ 0xc);
        cs[29] = (char) (cs[36] ^ 0x11);
        cs[30] = (char) (cs[28] ^ 1);
        cs[26] = (char) (cs[59] ^ 0xe);
        cs[14] = (char) (cs[22] ^ 0xc);
        cs[57] = (char) (cs[19] ^ 0x1b);
        cs[58] = (char) (cs[14] ^ 0xa);
        cs[34] = (char) (cs[10] ^ 0x4b);
        cs[50] = (char) (cs[45] ^ 0x3d);
        cs[21] = (char) (cs[45] ^ 0x39);
        cs[24] = (char) (cs[14] ^ 6);
        cs[42] = (char) (cs[51] ^ 0);
        cs[40] = (char) (cs[23] ^ 4);
        return cs;
    }

    private char[] firstServiceClassName(int i) {
        // Builds 52 characters, starting at slot 38 from 0x76f4 ^ i.
        char[] cs = new char[52];
        cs[38] = (char) (0x76f4 ^ i);
        cs[0] = (char) (cs[38] ^ 5);
        cs[44] = (char) (cs[0] ^ 0x15);
        cs[42] = (char) (cs[0] ^ 6);
        cs[39] = (char) (cs[0] ^ 0xa);
        cs[4] = (char) (cs[0] ^ 2);
        cs[17] = (char) (cs[42] ^ 0x4b);
        cs[32] = (char) (cs[17] ^ 0x5e);
        cs[22] = (char) (cs[38] ^ 0x48);
        cs[7] = (char) (cs[22] ^ 0x5e);
        cs[5] = (char) (cs[44] ^ 0x1a);
        cs[13] = (char) (cs[0] ^ 1);
        cs[14] = (char) (cs[22] ^ 0x47);
        cs[21] = (char) (cs[14] ^ 0xc);
        // Slots 31 and 49 are both slot 17 XOR 0x43, so they always hold the same character.
        cs[31] = (char) (cs[17] ^ 0x43);
        cs[18] = (char) (cs[17] ^ 0x4c);
        cs[41] = (char) (cs[21] ^ 0x36);
        cs[25] = (char) (cs[21] ^ 0xb);
        cs[47] = (char) (cs[39] ^ 0xc);
        cs[19] = (char) (cs[7] ^ 0x11);
        cs[50] = (char) (cs[44] ^ 6);
        cs[49] = (char) (cs[17] ^ 0x43);
        cs[26] = (char) (cs[42] ^ 3);
        cs[6] = (char) (cs[7] ^ 0x19);
        cs[10] = (char) (cs[39] ^ 0x47);
        cs[40] = (char) (cs[18] ^ 5);
        cs[8] = (char) (cs[41] ^ 0x32);
        cs[15] = (char) (cs[22] ^ 0x42);
        cs[37] = (char) (cs[14] ^ 7);
        cs[9] = (char) (cs[4] ^ 0x18);
        cs[1] = (char) (cs[42] ^ 0xa);
        cs[36] = (char) (cs[19] ^ 0xe);
        cs[24] = (char) (cs[41] ^ 0x3c);
        cs[30] = (char) (cs[5] ^ 5);
        cs[33] = (char) (cs[15] ^ 0);
        cs[28] = (char) (cs[49] ^ 0xa);
        cs[45] = (char) (cs[22] ^ 0x47);
        cs[46] = (char) (cs[17] ^ 0x4d);
        cs[48] = (char) (cs[44] ^ 0x3f);
        cs[43] = (char) (cs[19] ^ 0x13);
        cs[12] = (char) (cs[24] ^ 0);
        cs[35] = (char) (cs[28] ^ 0x24);
        cs[23] = (char) (cs[48] ^ 0x2a);
        cs[51] = (char) (cs[40] ^ 0xb);
        cs[11] = (char) (cs[13] ^ 0xf);
        cs[27] = (char) (cs[0] ^ 0xa);
        cs[16] = (char) (cs[12] ^ 0xa);
        cs[3] = (char) (cs[16] ^ 0x4b);
        cs[34] = (char) (cs[33] ^ 0x42);
        cs[29] = (char) (cs[11] ^ 0x43);
        cs[2] = (char) (cs[43] ^ 0x1f);
        cs[20] = (char) (cs[1] ^ 0x1c);
        return cs;
    }

    private char[] fourthServiceClassName(int i) {
        // Builds 64 characters, the longest name here, starting at slot 14 from 0x61f4 ^ i.
        char[] cs = new char[64];
        cs[14] = (char) (0x61f4 ^ i);
        // Slots 29 and 50 are both slot 14 XOR 7, so they always match. Slot 36 below copies slot
        // 14 through an XOR with 0.
        cs[29] = (char) (cs[14] ^ 7);
        cs[55] = (char) (cs[14] ^ 0x1b);
        cs[44] = (char) (cs[55] ^ 0x1a);
        cs[31] = (char) (cs[44] ^ 9);
        cs[42] = (char) (cs[14] ^ 8);
        cs[50] = (char) (cs[14] ^ 7);
        cs[39] = (char) (cs[50] ^ 2);
        cs[0] = (char) (cs[44] ^ 0xb);
        cs[16] = (char) (cs[39] ^ 9);
        cs[48] = (char) (cs[29] ^ 0xb);
        cs[20] = (char) (cs[14] ^ 4);
        cs[15] = (char) (cs[55] ^ 0x1e);
        cs[9] = (char) (cs[16] ^ 0x1c);
        cs[12] = (char) (cs[42] ^ 0xe);
        cs[2] = (char) (cs[9] ^ 0x14);
        cs[3] = (char) (cs[55] ^ 0x5c);
        cs[62] = (char) (cs[9] ^ 9);
        cs[33] = (char) (cs[2] ^ 5);
        cs[34] = (char) (cs[2] ^ 8);
        cs[22] = (char) (cs[20] ^ 2);
        cs[32] = (char) (cs[31] ^ 2);
        cs[60] = (char) (cs[34] ^ 0x2c);
        cs[4] = (char) (cs[31] ^ 0);
        cs[30] = (char) (cs[48] ^ 6);
        cs[10] = (char) (cs[0] ^ 0x4d);
        cs[19] = (char) (cs[32] ^ 0xc);
        cs[38] = (char) (cs[29] ^ 0x1e);
        cs[36] = (char) (cs[14] ^ 0);
        cs[46] = (char) (cs[36] ^ 0x2a);
        cs[11] = (char) (cs[22] ^ 2);
        cs[59] = (char) (cs[42] ^ 4);
        cs[61] = (char) (cs[55] ^ 0x1f);
        cs[23] = (char) (cs[29] ^ 0);
        cs[17] = (char) (cs[3] ^ 0);
        cs[8] = (char) (cs[48] ^ 4);
        cs[37] = (char) (cs[0] ^ 0xe);
        cs[35] = (char) (cs[12] ^ 0x41);
        cs[24] = (char) (cs[22] ^ 0x41);
        cs[1] = (char) (cs[36] ^ 6);
        cs[54] = (char) (cs[24] ^ 0x4b);
        cs[13] = (char) (cs[20] ^ 0xf);
        cs[40] = (char) (cs[35] ^ 0);
        cs[52] = (char) (cs[22] ^ 0x1d);
        cs[51] = (char) (cs[40] ^ 0x4b);
        cs[43] = (char) (cs[42] ^ 2);
        cs[7] = (char) (cs[33] ^ 0x18);
        cs[21] = (char) (cs[31] ^ 0xc);
        cs[27] = (char) (cs[32] ^ 6);
        cs[6] = (char) (cs[0] ^ 0xa);
        cs[41] = (char) (cs[46] ^ 0);
        cs[25] = (char) (cs[8] ^ 2);
        cs[63] = (char) (cs[13] ^ 0xe);
        cs[28] = (char) (cs[24] ^ 0x4f);
        cs[45] = (char) (cs[60] ^ 0x2c);
        cs[56] = (char) (cs[6] ^ 0x1f);
        cs[49] = (char) (cs[23] ^ 0xf);
        cs[26] = (char) (cs[54] ^ 9);
        cs[53] = (char) (cs[36] ^ 0x3a);
        cs[5] = (char) (cs[51] ^ 9);
        cs[47] = (char) (cs[43] ^ 0xf);
        cs[57] = (char) (cs[43] ^ 0xa);
        cs[58] = (char) (cs[4] ^ 2);
        cs[18] = (char) (cs[30] ^ 0);
        return cs;
    }

    private char[] thirdServiceInterfaceName(int i) {
        // Builds 53 characters, starting at slot 21 from the low 16 bits of 0xfffffee1 ^ i.
        char[] cs = new char[53];
        cs[21] = (char) (0xfffffee1 ^ i);
        cs[26] = (char) (cs[21] ^ 6);
        cs[45] = (char) (cs[26] ^ 0x1f);
        cs[31] = (char) (cs[21] ^ 0x1b);
        cs[14] = (char) (cs[26] ^ 2);
        cs[17] = (char) (cs[21] ^ 0x43);
        cs[29] = (char) (cs[31] ^ 0x13);
        cs[4] = (char) (cs[45] ^ 0x15);
        cs[52] = (char) (cs[45] ^ 0x11);
        cs[20] = (char) (cs[17] ^ 0x4f);
        cs[41] = (char) (cs[21] ^ 8);
        cs[48] = (char) (cs[29] ^ 0x17);
        // Slot 17 is slot 21 XOR 0x43, and XORing 0x43 again cancels it, so slot 2 always equals
        // slot 21.
        cs[2] = (char) (cs[17] ^ 0x43);
        cs[44] = (char) (cs[2] ^ 0xe);
        cs[7] = (char) (cs[31] ^ 6);
        cs[38] = (char) (cs[41] ^ 0);
        cs[8] = (char) (cs[31] ^ 0x17);
        cs[30] = (char) (cs[20] ^ 0x13);
        cs[5] = (char) (cs[26] ^ 7);
        cs[28] = (char) (cs[30] ^ 1);
        cs[33] = (char) (cs[38] ^ 6);
        cs[39] = (char) (cs[41] ^ 0x15);
        cs[11] = (char) (cs[44] ^ 0xe);
        cs[22] = (char) (cs[31] ^ 0x13);
        cs[3] = (char) (cs[26] ^ 0x45);
        cs[32] = (char) (cs[41] ^ 0xc);
        cs[35] = (char) (cs[38] ^ 0x4b);
        cs[27] = (char) (cs[39] ^ 0x5e);
        cs[16] = (char) (cs[27] ^ 0x4b);
        cs[40] = (char) (cs[29] ^ 0x21);
        cs[10] = (char) (cs[7] ^ 0x5e);
        cs[37] = (char) (cs[28] ^ 7);
        cs[23] = (char) (cs[41] ^ 0x12);
        cs[6] = (char) (cs[22] ^ 0xc);
        cs[51] = (char) (cs[41] ^ 6);
        cs[49] = (char) (cs[23] ^ 1);
        cs[50] = (char) (cs[31] ^ 0x1f);
        cs[12] = (char) (cs[39] ^ 0x1f);
        cs[34] = (char) (cs[33] ^ 6);
        cs[1] = (char) (cs[11] ^ 2);
        cs[15] = (char) (cs[23] ^ 0x1b);
        cs[25] = (char) (cs[23] ^ 5);
        cs[13] = (char) (cs[6] ^ 0xb);
        cs[46] = (char) (cs[33] ^ 0x30);
        cs[36] = (char) (cs[17] ^ 0x7d);
        cs[9] = (char) (cs[51] ^ 0x1a);
        cs[24] = (char) (cs[51] ^ 0xc);
        cs[47] = (char) (cs[9] ^ 0x1c);
        cs[18] = (char) (cs[23] ^ 0x11);
        cs[42] = (char) (cs[12] ^ 0x1b);
        cs[19] = (char) (cs[32] ^ 0x1b);
        cs[0] = (char) (cs[33] ^ 0);
        cs[43] = (char) (cs[44] ^ 6);
        return cs;
    }

    private char[] sixthServiceClassName(int i) {
        // Builds 51 characters, starting at slot 24 from the low 16 bits of 0xffffc9bd ^ i.
        char[] cs = new char[51];
        cs[24] = (char) (0xffffc9bd ^ i);
        cs[45] = (char) (cs[24] ^ 6);
        cs[15] = (char) (cs[45] ^ 0xf);
        cs[22] = (char) (cs[45] ^ 0x4d);
        cs[49] = (char) (cs[22] ^ 0x5e);
        cs[25] = (char) (cs[22] ^ 0x56);
        cs[4] = (char) (cs[49] ^ 0x11);
        cs[31] = (char) (cs[22] ^ 0);
        cs[29] = (char) (cs[45] ^ 0x19);
        cs[42] = (char) (cs[49] ^ 2);
        cs[13] = (char) (cs[42] ^ 0x10);
        cs[1] = (char) (cs[31] ^ 0x41);
        cs[37] = (char) (cs[31] ^ 0x47);
        // Slots 41 and 30 are both slot 37 XOR 0xc, so they are always equal.
        cs[41] = (char) (cs[37] ^ 0xc);
        cs[30] = (char) (cs[37] ^ 0xc);
        cs[8] = (char) (cs[45] ^ 2);
        cs[14] = (char) (cs[49] ^ 0x19);
        cs[26] = (char) (cs[24] ^ 0x11);
        cs[39] = (char) (cs[31] ^ 0x4b);
        cs[23] = (char) (cs[41] ^ 0x11);
        cs[20] = (char) (cs[4] ^ 0x12);
        cs[36] = (char) (cs[29] ^ 0x29);
        cs[18] = (char) (cs[29] ^ 0x18);
        cs[21] = (char) (cs[4] ^ 4);
        cs[11] = (char) (cs[13] ^ 0xf);
        cs[9] = (char) (cs[15] ^ 0x15);
        cs[28] = (char) (cs[15] ^ 5);
        cs[34] = (char) (cs[49] ^ 8);
        cs[19] = (char) (cs[36] ^ 0x32);
        cs[40] = (char) (cs[30] ^ 0x36);
        cs[6] = (char) (cs[15] ^ 5);
        cs[38] = (char) (cs[15] ^ 0x16);
        cs[46] = (char) (cs[4] ^ 4);
        cs[2] = (char) (cs[15] ^ 1);
        cs[7] = (char) (cs[25] ^ 8);
        cs[35] = (char) (cs[24] ^ 0x11);
        cs[50] = (char) (cs[8] ^ 0xd);
        cs[27] = (char) (cs[20] ^ 0);
        cs[17] = (char) (cs[49] ^ 0x5e);
        cs[5] = (char) (cs[39] ^ 9);
        cs[32] = (char) (cs[24] ^ 0x31);
        cs[16] = (char) (cs[22] ^ 0x4b);
        cs[0] = (char) (cs[14] ^ 0xa);
        cs[33] = (char) (cs[13] ^ 7);
        cs[48] = (char) (cs[33] ^ 8);
        cs[3] = (char) (cs[0] ^ 0x4d);
        cs[44] = (char) (cs[5] ^ 5);
        cs[12] = (char) (cs[6] ^ 6);
        cs[10] = (char) (cs[46] ^ 0x4b);
        cs[47] = (char) (cs[40] ^ 0x1a);
        cs[43] = (char) (cs[9] ^ 0xf);
        return cs;
    }

    private char[] secondServiceClassName(int i) {
        // Builds 60 characters, starting at slot 1 from 0x7f2a ^ i.
        char[] cs = new char[60];
        cs[1] = (char) (0x7f2a ^ i);
        // Slots 20 and 45 are both slot 1 XOR 0x1c, so they always match. Slot 24 below copies
        // slot 1 through an XOR with 0.
        cs[20] = (char) (cs[1] ^ 0x1c);
        cs[24] = (char) (cs[1] ^ 0);
        cs[45] = (char) (cs[1] ^ 0x1c);
        cs[32] = (char) (cs[1] ^ 0x1f);
        cs[9] = (char) (cs[20] ^ 0xa);
        cs[42] = (char) (cs[32] ^ 0x15);
        cs[56] = (char) (cs[24] ^ 0x26);
        cs[12] = (char) (cs[32] ^ 0x1f);
        cs[13] = (char) (cs[42] ^ 7);
        cs[55] = (char) (cs[24] ^ 0xa);
        cs[18] = (char) (cs[24] ^ 0xd);
        cs[41] = (char) (cs[24] ^ 0x3d);
        cs[53] = (char) (cs[1] ^ 6);
        cs[36] = (char) (cs[24] ^ 0);
        cs[40] = (char) (cs[45] ^ 0x14);
        cs[51] = (char) (cs[12] ^ 0x1d);
        cs[59] = (char) (cs[1] ^ 3);
        cs[7] = (char) (cs[59] ^ 0x1c);
        cs[19] = (char) (cs[55] ^ 4);
        cs[21] = (char) (cs[45] ^ 0x16);
        cs[57] = (char) (cs[55] ^ 8);
        cs[29] = (char) (cs[57] ^ 0x43);
        cs[10] = (char) (cs[24] ^ 0x41);
        cs[3] = (char) (cs[42] ^ 0x4b);
        cs[37] = (char) (cs[45] ^ 0x1d);
        cs[23] = (char) (cs[45] ^ 0x10);
        cs[44] = (char) (cs[56] ^ 0x20);
        cs[58] = (char) (cs[3] ^ 0x5e);
        cs[22] = (char) (cs[55] ^ 0x4b);
        cs[35] = (char) (cs[18] ^ 0x21);
        cs[14] = (char) (cs[35] ^ 0x2a);
        cs[47] = (char) (cs[13] ^ 7);
        cs[30] = (char) (cs[29] ^ 0x47);
        cs[31] = (char) (cs[41] ^ 0x3f);
        cs[6] = (char) (cs[1] ^ 6);
        cs[26] = (char) (cs[6] ^ 0xf);
        cs[28] = (char) (cs[19] ^ 6);
        cs[39] = (char) (cs[23] ^ 0xa);
        cs[50] = (char) (cs[41] ^ 0x37);
        cs[15] = (char) (cs[24] ^ 3);
        cs[25] = (char) (cs[47] ^ 0xb);
        cs[46] = (char) (cs[3] ^ 0x5a);
        cs[2] = (char) (cs[28] ^ 0xa);
        cs[16] = (char) (cs[42] ^ 0);
        cs[27] = (char) (cs[50] ^ 0xc);
        cs[8] = (char) (cs[9] ^ 0x18);
        cs[43] = (char) (cs[50] ^ 2);
        cs[54] = (char) (cs[58] ^ 0x13);
        cs[52] = (char) (cs[21] ^ 0x13);
        cs[33] = (char) (cs[39] ^ 5);
        cs[17] = (char) (cs[42] ^ 0x4b);
        cs[49] = (char) (cs[35] ^ 0x10);
        cs[48] = (char) (cs[43] ^ 0x15);
        cs[34] = (char) (cs[26] ^ 0x48);
        cs[0] = (char) (cs[2] ^ 0xe);
        cs[11] = (char) (cs[26] ^ 0xb);
        cs[38] = (char) (cs[53] ^ 0xf);
        cs[5] = (char) (cs[45] ^ 0x1f);
        cs[4] = (char) (cs[25] ^ 0xf);
        return cs;
    }
}
