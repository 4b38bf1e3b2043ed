/*
 * Registers a fixed set of framework descriptions in a map supplied by the caller: nine lazy
 * ServiceDescription entries, one ApplicationDescription and two ValveDescription entries, all
 * filed under a single key. Every text value (the key, class and interface names, app id, pipeline
 * and thread names) is rebuilt at run time from char arrays, either inline or by one of the
 * private decodeText methods, and then turned into an interned String. initDescriptionsWithMap
 * drives the whole flow and passes each finished description to insertDescription, which groups
 * entries by key in insertion order. The decodeText methods share no state, and each is called
 * exactly once.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz;

import com.alipay.mobile.framework.MetaInfoCfg;
import com.alipay.mobile.framework.MicroDescription;
import com.alipay.mobile.framework.app.ApplicationDescription;
import com.alipay.mobile.framework.pipeline.ValveDescription;
import com.alipay.mobile.framework.service.ServiceDescription;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Subclass of MetaInfoCfg with no fields, so each call to initDescriptionsWithMap rebuilds every
 * string and description object from scratch. The outcome depends only on the map passed in.
 */
public class com_alipay_android_phone_mobilecommon_multimediabiz_FrameworkMetaInfo extends MetaInfoCfg {
    // Adds the description to the list stored under the key, creating the list if needed
    private void insertDescription(Map<String, List<MicroDescription<?>>> map, String key,
            MicroDescription<?> description) {
        // An entry is stored only when both the key and the description are non-null; otherwise it
        // is dropped silently and no exception is thrown. The map is dereferenced once this check
        // passes, so a null map fails with NullPointerException rather than being ignored.
        if (key != null && key.length() >= 0 && description != null) {
            // Reuses the list already stored under this key. Calls that share a key therefore
            // append to one list object instead of replacing it.
            List<MicroDescription<?>> list = map.get(key);
            // First use of a key: the new list is put into the map before the add below. The
            // description is then visible through the map, even though the add goes through the
            // local reference.
            if (list == null) {
                list = new ArrayList<>();
                map.put(key, list);
            }
            // ArrayList keeps insertion order and allows duplicates. Adding the same description
            // twice stores it twice, and running initDescriptionsWithMap twice on one map doubles
            // every entry under the key.
            list.add(description);
        }
    }

    /**
     * Fills the map with this module's descriptions. All twelve objects go under one key, so a map
     * that starts without that key ends with one list holding, in order, the nine services, the
     * application and the two valves. If the key is already present, they are appended after the
     * existing entries. Each object gets all its setters before it is inserted, so the map never
     * holds a half-configured description.
     */
    @Override
    public void initDescriptionsWithMap(Map<String, List<MicroDescription<?>>> map) {
        // Each service follows the same four steps: create it, set the implementation class name,
        // set the interface class name, mark it lazy. The key is built only after this first
        // service, so this service is finished before the key exists and is inserted right after
        // it.
        ServiceDescription serviceDescription = new ServiceDescription();
        // The argument is a constant int expression, and subtracting a negative literal adds its
        // magnitude. decodeText2 keeps only the low 16 bits of what it derives from this value.
        // new String copies the returned array, and intern() returns the pooled instance, so equal
        // strings anywhere in the process share one object.
        serviceDescription.setClassName(new String(decodeText2(1043022916 - -601417897 + 34)).intern());
        // In Java, '-' binds tighter than '^'. The difference 122 - 260835135 is therefore
        // computed first, and the XOR applies to that difference rather than to the right-hand
        // literal alone.
        serviceDescription.setInterfaceClass(new String(decodeText9(122 - 260835135 ^ 0xc1d30028)).intern());
        // All nine services receive setLazy(true). What laziness means is decided by the framework
        // that reads the description, not by this class.
        serviceDescription.setLazy(true);
        char[] keyChars = new char[51];
        // The (char) cast keeps the low 16 bits of the int XOR; for example, (char) 0x1ffff would
        // give 0xffff. Both constants here share their upper 16 bits, so those bits cancel before
        // the cast.
        keyChars[50] = (char) (0xffffd478 ^ 0xffffd402);
        // Slot 31 depends only on slot 50, and many later slots hang off slot 31, so the
        // assignments form a tree rooted at the seed. Because XOR chains combine into one
        // constant, each assigned slot equals slot 50 XOR a fixed value, and changing the seed by
        // one bit flips that same bit in every character built from it.
        keyChars[31] = (char) (keyChars[50] ^ 0x19);
        keyChars[6] = (char) (keyChars[31] ^ 0xa);
        keyChars[37] = (char) (keyChars[31] ^ 0x4e);
        keyChars[8] = (char) (keyChars[6] ^ 8);
        keyChars[19] = (char) (keyChars[37] ^ 0x5d);
        keyChars[20] = (char) (keyChars[37] ^ 0x45);
        // XOR with 0 copies slot 6 unchanged, so slot 49 always equals slot 6.
        keyChars[49] = (char) (keyChars[6] ^ 0);
        keyChars[32] = (char) (keyChars[31] ^ 0xc);
        keyChars[18] = (char) (keyChars[31] ^ 0x4e);
        keyChars[45] = (char) (keyChars[37] ^ 0x49);
        keyChars[5] = (char) (keyChars[31] ^ 0xf);
        keyChars[15] = (char) (keyChars[50] ^ 0x15);
        keyChars[2] = (char) (keyChars[20] ^ 5);
        keyChars[46] = (char) (keyChars[32] ^ 6);
        keyChars[47] = (char) (keyChars[19] ^ 0x11);
        keyChars[23] = (char) (keyChars[20] ^ 0xd);
        keyChars[26] = (char) (keyChars[49] ^ 6);
        keyChars[30] = (char) (keyChars[20] ^ 0xd);
        keyChars[9] = (char) (keyChars[8] ^ 0x18);
        keyChars[25] = (char) (keyChars[6] ^ 4);
        // Slot 24 reads slot 15, which was itself filled from the seed a few statements earlier.
        // Long dependency chains like this one are why the statements cannot be reordered freely.
        keyChars[24] = (char) (keyChars[15] ^ 0x42);
        keyChars[12] = (char) (keyChars[31] ^ 0xd);
        keyChars[42] = (char) (keyChars[9] ^ 0x10);
        keyChars[29] = (char) (keyChars[30] ^ 9);
        keyChars[1] = (char) (keyChars[37] ^ 0x42);
        keyChars[39] = (char) (keyChars[12] ^ 0x1b);
        keyChars[48] = (char) (keyChars[39] ^ 0x17);
        keyChars[38] = (char) (keyChars[19] ^ 0x1d);
        keyChars[13] = (char) (keyChars[39] ^ 0x11);
        keyChars[36] = (char) (keyChars[9] ^ 0x17);
        keyChars[16] = (char) (keyChars[5] ^ 5);
        keyChars[7] = (char) (keyChars[16] ^ 0x19);
        keyChars[34] = (char) (keyChars[19] ^ 0x1d);
        keyChars[17] = (char) (keyChars[26] ^ 0xb);
        keyChars[10] = (char) (keyChars[12] ^ 0x43);
        keyChars[3] = (char) (keyChars[39] ^ 0x58);
        keyChars[43] = (char) (keyChars[39] ^ 0x18);
        keyChars[27] = (char) (keyChars[16] ^ 0xb);
        keyChars[40] = (char) (keyChars[38] ^ 1);
        // A second XOR-with-0 copy of slot 6, so slots 6, 28 and 49 all hold the same character.
        keyChars[28] = (char) (keyChars[6] ^ 0);
        keyChars[35] = (char) (keyChars[48] ^ 0xd);
        keyChars[33] = (char) (keyChars[39] ^ 0x18);
        keyChars[44] = (char) (keyChars[19] ^ 0x15);
        keyChars[0] = (char) (keyChars[48] ^ 1);
        keyChars[4] = (char) (keyChars[49] ^ 8);
        keyChars[21] = (char) (keyChars[16] ^ 6);
        keyChars[22] = (char) (keyChars[23] ^ 0xb);
        keyChars[14] = (char) (keyChars[47] ^ 0x13);
        keyChars[41] = (char) (keyChars[46] ^ 0x1d);
        keyChars[11] = (char) (keyChars[48] ^ 3);
        // The interned key is reused for all twelve insertDescription calls that follow. Every
        // description therefore lands in one list, and nothing in the map is keyed per
        // description.
        String key = new String(keyChars).intern();
        // The first service can only be inserted now, because its key did not exist until the
        // lines above ran.
        insertDescription(map, key, serviceDescription);
        // The second through ninth services repeat the four-step pattern, each with a different
        // pair of decoders and argument expressions.
        ServiceDescription serviceDescription2 = new ServiceDescription();
        // Here the parenthesised XOR is computed before 91 is subtracted. This is the reverse of
        // the unparenthesised expressions elsewhere in this method, where the subtraction binds
        // first.
        serviceDescription2.setClassName(new String(decodeText12((0x7de12c5c ^ 0x76877ae5) - 91)).intern());
        serviceDescription2.setInterfaceClass(new String(decodeText11(79 - 277146689 ^ 0x8df0df42)).intern());
        serviceDescription2.setLazy(true);
        // Same key as the first service, so this appends a second entry to the same list.
        insertDescription(map, key, serviceDescription2);
        ServiceDescription serviceDescription3 = new ServiceDescription();
        serviceDescription3.setClassName(new String(decodeText14(19 - 599811190 ^ 0xff3639d3)).intern());
        serviceDescription3.setInterfaceClass(new String(decodeText20(1046384799 - -1011859446 - 107)).intern());
        serviceDescription3.setLazy(true);
        // Third entry under the key. Its class and interface strings come from decodeText14 and
        // decodeText20, each of which is used only for this service.
        insertDescription(map, key, serviceDescription3);
        ServiceDescription serviceDescription4 = new ServiceDescription();
        serviceDescription4.setClassName(new String(decodeText6((0x6730f361 ^ 0x2784763a) - 65)).intern());
        serviceDescription4.setInterfaceClass(new String(decodeText1(617873899 - 294539802 - 77)).intern());
        serviceDescription4.setLazy(true);
        // Fourth service; its interface string comes from decodeText1, whose array has 74 slots.
        insertDescription(map, key, serviceDescription4);
        ServiceDescription serviceDescription5 = new ServiceDescription();
        // A negative left operand works the same way, because XOR acts on two's-complement bits.
        // decodeText21 still keeps only the low 16 bits of off XOR its own constant.
        serviceDescription5.setClassName(new String(decodeText21(-22 - 1969599680 ^ 0x96787336)).intern());
        serviceDescription5.setInterfaceClass(new String(decodeText19(97 - 1485926310 ^ 0xbbbba0e9)).intern());
        serviceDescription5.setLazy(true);
        // Fifth entry under the key; nothing distinguishes it structurally from the previous
        // services.
        insertDescription(map, key, serviceDescription5);
        ServiceDescription serviceDescription6 = new ServiceDescription();
        serviceDescription6.setClassName(new String(decodeText10((0x4312d255 ^ 0x3f717766) - 99)).intern());
        serviceDescription6.setInterfaceClass(new String(decodeText23(-54 - 904043072 ^ 0x9f02343e)).intern());
        serviceDescription6.setLazy(true);
        // Sixth service, built from decodeText10 and decodeText23.
        insertDescription(map, key, serviceDescription6);
        ServiceDescription serviceDescription7 = new ServiceDescription();
        serviceDescription7.setClassName(new String(decodeText7(1509684274 - -613381052 - 34)).intern());
        serviceDescription7.setInterfaceClass(new String(decodeText4(830248478 - -1112242794 + 119)).intern());
        serviceDescription7.setLazy(true);
        // Seventh service; its class and interface strings come from decodeText7 and decodeText4.
        insertDescription(map, key, serviceDescription7);

        ServiceDescription serviceDescription8 = new ServiceDescription();
        serviceDescription8.setClassName(new String(decodeText17(140956922 + 1668390919 - 120)).intern());
        serviceDescription8.setInterfaceClass(new String(decodeText15(18536051 + 434987485 + 109)).intern());
        serviceDescription8.setLazy(true);
        // Eighth service, built from decodeText17 and decodeText15, each called only here.
        insertDescription(map, key, serviceDescription8);

        ServiceDescription serviceDescription9 = new ServiceDescription();
        serviceDescription9.setClassName(new String(decodeText13(81 - 852856530 ^ 0x97f01e2c)).intern());
        serviceDescription9.setInterfaceClass(new String(decodeText22(1968069044 - 720643471 - 126)).intern());
        serviceDescription9.setLazy(true);
        // Ninth and last service. After this insert, a key that started empty holds nine services.
        insertDescription(map, key, serviceDescription9);

        // The application entry carries only a class name and an app id; unlike the services, it
        // has no setLazy call.
        ApplicationDescription applicationDescription = new ApplicationDescription();
        applicationDescription.setClassName(new String(decodeText3(-89 - 1251229773 ^ 0xa5aaca0c)).intern());
        // The app id is built inline in an 8-slot array seeded at slot 6. Each of the eight slots
        // is assigned exactly once, in an order that reads only slots already set.
        char[] appIdChars = new char[8];
        // The two constants share their upper 16 bits, which cancel, so only their low halves
        // decide the seed character.
        appIdChars[6] = (char) (0xffff856c ^ 0xffff855b);
        appIdChars[4] = (char) (appIdChars[6] ^ 6);
        appIdChars[0] = (char) (appIdChars[4] ^ 3);
        appIdChars[7] = (char) (appIdChars[6] ^ 5);
        appIdChars[1] = (char) (appIdChars[4] ^ 1);
        appIdChars[3] = (char) (appIdChars[6] ^ 7);
        // XOR with 0 copies slot 1, so characters 1 and 2 of the app id are equal.
        appIdChars[2] = (char) (appIdChars[1] ^ 0);
        // Slot 5 reads slot 0, which reads slot 4, which reads slot 6. That chain fixes the
        // relative order of these four assignments.
        appIdChars[5] = (char) (appIdChars[0] ^ 2);
        applicationDescription.setAppId(new String(appIdChars).intern());
        // Stored under the same key as the services, so the application follows all nine of them
        // in the list.
        insertDescription(map, key, applicationDescription);

        // Each valve gets a class name, a pipeline name, a thread name and a weight. The class and
        // pipeline names come from decoders, while the thread name is built inline.
        ValveDescription valveDescription1 = new ValveDescription();
        valveDescription1.setClassName(new String(decodeText5(86 - 1562278112 ^ 0x899bc4e0)).intern());
        valveDescription1.setPipelineName(new String(decodeText8(-93 - 220237008 ^ 0x8592f12d)).intern());
        // The first thread name uses a 17-slot array seeded at slot 3. The two seed constants
        // already fit in 16 bits, so the cast drops nothing.
        char[] threadNameChars1 = new char[17];
        threadNameChars1[3] = (char) (0x2964 ^ 0x2949);
        threadNameChars1[4] = (char) (threadNameChars1[3] ^ 0x44);
        threadNameChars1[16] = (char) (threadNameChars1[4] ^ 0xc);
        threadNameChars1[13] = (char) (threadNameChars1[16] ^ 9);
        threadNameChars1[15] = (char) (threadNameChars1[13] ^ 2);
        // Slots 4 and 6 are both slot 3 XOR 0x44, so they hold the same character.
        threadNameChars1[6] = (char) (threadNameChars1[3] ^ 0x44);
        threadNameChars1[1] = (char) (threadNameChars1[16] ^ 0x15);
        threadNameChars1[2] = (char) (threadNameChars1[4] ^ 4);
        threadNameChars1[10] = (char) (threadNameChars1[15] ^ 7);
        threadNameChars1[9] = (char) (threadNameChars1[6] ^ 0x19);
        threadNameChars1[5] = (char) (threadNameChars1[3] ^ 0x43);
        threadNameChars1[0] = (char) (threadNameChars1[5] ^ 0xf);
        threadNameChars1[11] = (char) (threadNameChars1[0] ^ 0x11);
        threadNameChars1[7] = (char) (threadNameChars1[10] ^ 0x1d);
        threadNameChars1[8] = (char) (threadNameChars1[2] ^ 0x40);
        threadNameChars1[14] = (char) (threadNameChars1[13] ^ 5);
        // XOR with 0 makes slot 12 a copy of slot 16.
        threadNameChars1[12] = (char) (threadNameChars1[16] ^ 0);
        valveDescription1.setThreadName(new String(threadNameChars1).intern());
        // Both valves use weight 0.
        valveDescription1.setWeight(0);
        // Inserted after the application entry, so this valve is the eleventh item when the key
        // was new.
        insertDescription(map, key, valveDescription1);
        // The second valve uses the same four setters, with decodeText18 and decodeText16
        // supplying the class and pipeline names.
        ValveDescription valveDescription2 = new ValveDescription();
        valveDescription2.setClassName(new String(decodeText18(71 - 656596280 ^ 0xf1d16499)).intern());
        valveDescription2.setPipelineName(new String(decodeText16((0x2bab8ec5 ^ 0x6bc26e18) - 2)).intern());
        // The second thread name uses a 19-slot array seeded at slot 10. The seed constants share
        // their upper halves, which cancel under XOR.
        char[] threadNameChars2 = new char[19];
        threadNameChars2[10] = (char) (0xffffbec3 ^ 0xffffbeee);
        threadNameChars2[18] = (char) (threadNameChars2[10] ^ 0x48);
        threadNameChars2[1] = (char) (threadNameChars2[18] ^ 0x15);
        threadNameChars2[12] = (char) (threadNameChars2[10] ^ 0x44);
        threadNameChars2[0] = (char) (threadNameChars2[18] ^ 4);
        threadNameChars2[17] = (char) (threadNameChars2[0] ^ 0xf);
        threadNameChars2[4] = (char) (threadNameChars2[0] ^ 0x13);
        threadNameChars2[7] = (char) (threadNameChars2[0] ^ 0xe);
        threadNameChars2[16] = (char) (threadNameChars2[1] ^ 0x19);
        threadNameChars2[3] = (char) (threadNameChars2[4] ^ 0x5f);
        threadNameChars2[5] = (char) (threadNameChars2[3] ^ 0x48);
        threadNameChars2[15] = (char) (threadNameChars2[12] ^ 5);
        threadNameChars2[6] = (char) (threadNameChars2[10] ^ 0x5d);
        // XOR with 0 copies slot 1 into slot 13, and slot 8 is later derived from slot 13.
        threadNameChars2[13] = (char) (threadNameChars2[1] ^ 0);
        threadNameChars2[2] = (char) (threadNameChars2[12] ^ 4);
        threadNameChars2[14] = (char) (threadNameChars2[12] ^ 0xc);
        threadNameChars2[8] = (char) (threadNameChars2[13] ^ 2);
        // Slot 9 and slot 11 both read slot 2, which was itself derived from slot 12. All three
        // must therefore follow slot 12's assignment.
        threadNameChars2[9] = (char) (threadNameChars2[2] ^ 0x19);
        threadNameChars2[11] = (char) (threadNameChars2[2] ^ 0x1d);
        valveDescription2.setThreadName(new String(threadNameChars2).intern());
        valveDescription2.setWeight(0);
        // Final insert; a list that started empty gains its twelfth entry here. The method returns
        // nothing, so callers see the results only through the map.
        insertDescription(map, key, valveDescription2);
    }

    /**
     * Builds the 74-character array for the fourth service's interface name. Slot 8 is seeded from
     * off, and every later statement fills one slot by XORing an already-filled slot with a small
     * constant. Each assigned slot therefore equals slot 8 XOR a fixed value. Only the low 16 bits
     * of off count, so two arguments that differ only above bit 15 produce the same array.
     */
    private char[] decodeText1(int off) {
        char[] str = new char[74];
        // 0xffffafe5 has its upper 16 bits set, but the (char) cast discards them, so only the low
        // half of the mask and of off affects the seed.
        str[8] = (char) (off ^ 0xffffafe5);
        str[5] = (char) (str[8] ^ 0xd);
        str[69] = (char) (str[8] ^ 0x13);
        str[21] = (char) (str[8] ^ 0xe);
        str[53] = (char) (str[8] ^ 0x2c);
        str[13] = (char) (str[5] ^ 8);
        str[4] = (char) (str[21] ^ 0xe);
        str[32] = (char) (str[8] ^ 0xe);
        str[10] = (char) (str[53] ^ 0x63);
        str[43] = (char) (str[8] ^ 0xc);
        str[19] = (char) (str[13] ^ 0x14);
        str[14] = (char) (str[5] ^ 0x1e);
        // XOR with 0 copies slot 43, so slots 33 and 43 always match.
        str[33] = (char) (str[43] ^ 0);
        str[61] = (char) (str[4] ^ 8);
        str[25] = (char) (str[4] ^ 0xc);
        str[70] = (char) (str[53] ^ 0x3b);
        str[62] = (char) (str[5] ^ 0xd);
        str[55] = (char) (str[13] ^ 8);
        str[48] = (char) (str[19] ^ 0x5e);
        str[15] = (char) (str[4] ^ 0xe);
        str[40] = (char) (str[8] ^ 0xd);
        str[9] = (char) (str[40] ^ 0x15);
        str[72] = (char) (str[25] ^ 0xe);
        str[42] = (char) (str[72] ^ 0xa);
        str[12] = (char) (str[9] ^ 0x17);
        str[34] = (char) (str[25] ^ 0);
        str[63] = (char) (str[5] ^ 0x2a);
        str[65] = (char) (str[10] ^ 0x42);
        str[60] = (char) (str[10] ^ 0x4a);
        str[58] = (char) (str[62] ^ 0xc);
        str[27] = (char) (str[65] ^ 0xe);
        str[67] = (char) (str[25] ^ 0x3e);
        str[73] = (char) (str[21] ^ 0xa);
        str[51] = (char) (str[73] ^ 0xc);
        str[54] = (char) (str[48] ^ 0x5b);
        str[71] = (char) (str[25] ^ 4);
        str[22] = (char) (str[4] ^ 0xf);
        str[52] = (char) (str[62] ^ 0x4f);
        str[66] = (char) (str[19] ^ 0x15);
        str[26] = (char) (str[69] ^ 0x1d);
        str[64] = (char) (str[33] ^ 4);
        str[57] = (char) (str[58] ^ 4);
        str[28] = (char) (str[10] ^ 0x47);
        str[68] = (char) (str[13] ^ 1);
        str[35] = (char) (str[63] ^ 0x29);
        str[50] = (char) (str[67] ^ 0x23);
        str[39] = (char) (str[72] ^ 0x16);
        str[59] = (char) (str[28] ^ 0xc);
        str[44] = (char) (str[9] ^ 0x1c);
        str[23] = (char) (str[69] ^ 0x17);
        str[47] = (char) (str[40] ^ 0xd);
        str[49] = (char) (str[60] ^ 5);
        str[31] = (char) (str[5] ^ 0xf);
        str[2] = (char) (str[14] ^ 0x1f);
        str[3] = (char) (str[72] ^ 0x4d);
        str[6] = (char) (str[63] ^ 0x2f);
        str[0] = (char) (str[62] ^ 2);
        str[37] = (char) (str[68] ^ 0x4b);
        str[41] = (char) (str[39] ^ 1);
        str[16] = (char) (str[12] ^ 7);
        str[7] = (char) (str[6] ^ 0x19);
        str[24] = (char) (str[37] ^ 0);
        str[46] = (char) (str[3] ^ 0x47);
        str[29] = (char) (str[2] ^ 1);
        str[11] = (char) (str[41] ^ 0x15);
        str[36] = (char) (str[46] ^ 7);
        str[1] = (char) (str[23] ^ 0xa);
        str[38] = (char) (str[66] ^ 8);
        str[45] = (char) (str[66] ^ 1);
        str[30] = (char) (str[7] ^ 0x15);
        str[18] = (char) (str[59] ^ 0x4b);
        str[17] = (char) (str[66] ^ 1);
        str[56] = (char) (str[18] ^ 0x5a);
        str[20] = (char) (str[11] ^ 9);
        // A new array is allocated on every call and nothing is kept. The caller copies it into a
        // String, so changing the array afterwards could not affect the result.
        return str;
    }

    /**
     * Produces the 82-slot array for the sixth service's class name, seeded at slot 51. The cast
     * in each statement is needed because char ^ int yields an int in Java, and storing it back
     * into a char element requires narrowing.
     */
    private char[] decodeText10(int off) {
        char[] str = new char[82];
        // The seed keeps bits 0 to 15 of off ^ 0xffffa4fe; the rest of the method never looks at
        // off again.
        str[51] = (char) (off ^ 0xffffa4fe);
        str[53] = (char) (str[51] ^ 0x47);
        str[25] = (char) (str[53] ^ 4);
        // XOR with 0 makes slot 37 an exact copy of the seed slot.
        str[37] = (char) (str[51] ^ 0);
        str[42] = (char) (str[37] ^ 0x47);
        str[26] = (char) (str[25] ^ 2);
        str[28] = (char) (str[53] ^ 0);
        str[0] = (char) (str[28] ^ 0xa);
        str[41] = (char) (str[0] ^ 0x17);
        str[31] = (char) (str[28] ^ 0xa);
        str[35] = (char) (str[42] ^ 6);
        str[29] = (char) (str[25] ^ 1);
        str[27] = (char) (str[41] ^ 0x16);
        str[72] = (char) (str[53] ^ 0xa);
        str[40] = (char) (str[25] ^ 1);
        str[46] = (char) (str[41] ^ 0x1d);
        str[56] = (char) (str[51] ^ 0x5d);
        str[19] = (char) (str[27] ^ 0x12);
        str[8] = (char) (str[27] ^ 3);
        str[24] = (char) (str[28] ^ 0x47);
        str[21] = (char) (str[31] ^ 0xc);
        // Slot 76 copies slot 21 through XOR with 0. Slot 2 is then derived from slot 76, so this
        // line must stay above that one.
        str[76] = (char) (str[21] ^ 0);
        str[43] = (char) (str[56] ^ 0x1e);
        str[52] = (char) (str[53] ^ 0xb);
        str[4] = (char) (str[56] ^ 0x12);
        str[81] = (char) (str[21] ^ 3);
        str[2] = (char) (str[76] ^ 2);
        str[68] = (char) (str[29] ^ 9);
        str[62] = (char) (str[24] ^ 0x4b);
        str[66] = (char) (str[25] ^ 0xc);
        str[70] = (char) (str[68] ^ 0x17);
        str[15] = (char) (str[24] ^ 0x41);
        str[10] = (char) (str[24] ^ 0);
        str[75] = (char) (str[2] ^ 0x1e);
        str[13] = (char) (str[41] ^ 0x10);
        str[57] = (char) (str[41] ^ 0x11);
        str[77] = (char) (str[66] ^ 0x13);
        str[45] = (char) (str[10] ^ 0x4a);
        str[49] = (char) (str[42] ^ 0);
        str[78] = (char) (str[81] ^ 0x25);
        str[7] = (char) (str[24] ^ 0x5e);
        str[61] = (char) (str[2] ^ 0xe);
        str[1] = (char) (str[62] ^ 0xa);
        str[73] = (char) (str[13] ^ 1);
        str[60] = (char) (str[7] ^ 0x19);
        str[5] = (char) (str[7] ^ 0x1c);
        str[69] = (char) (str[62] ^ 0x35);
        str[9] = (char) (str[0] ^ 0x1a);
        str[17] = (char) (str[10] ^ 0x4a);
        str[48] = (char) (str[70] ^ 0x10);
        str[22] = (char) (str[43] ^ 3);
        str[65] = (char) (str[4] ^ 0xc);
        str[36] = (char) (str[60] ^ 7);
        str[54] = (char) (str[26] ^ 0x15);
        str[12] = (char) (str[2] ^ 3);
        str[47] = (char) (str[26] ^ 0xe);
        str[58] = (char) (str[1] ^ 0x1d);
        str[44] = (char) (str[52] ^ 7);
        str[67] = (char) (str[19] ^ 0x17);
        str[79] = (char) (str[53] ^ 4);
        str[30] = (char) (str[0] ^ 6);
        str[6] = (char) (str[65] ^ 4);
        str[50] = (char) (str[17] ^ 0x1e);
        str[14] = (char) (str[77] ^ 0);
        str[63] = (char) (str[57] ^ 0x4b);
        str[11] = (char) (str[21] ^ 0xe);
        str[74] = (char) (str[53] ^ 0x1a);
        str[55] = (char) (str[24] ^ 0);
        str[64] = (char) (str[56] ^ 0x3a);
        str[33] = (char) (str[66] ^ 0xc);
        str[38] = (char) (str[55] ^ 0x43);
        str[18] = (char) (str[41] ^ 0x5a);
        str[32] = (char) (str[69] ^ 0x3f);
        str[80] = (char) (str[31] ^ 0x13);
        str[71] = (char) (str[27] ^ 0xd);
        str[23] = (char) (str[12] ^ 0xb);
        str[39] = (char) (str[43] ^ 0x18);
        str[59] = (char) (str[13] ^ 0x12);
        str[3] = (char) (str[64] ^ 0x67);
        str[34] = (char) (str[75] ^ 0x1e);
        str[20] = (char) (str[13] ^ 0xc);
        str[16] = (char) (str[65] ^ 4);
        // Returns the filled array to initDescriptionsWithMap, which wraps it in an interned
        // String.
        return str;
    }

    /**
     * Builds the 75-slot array for the second service's interface name, seeded at slot 49. As in
     * the other decoders, the order of statements is a dependency order: each right-hand slot is
     * assigned on an earlier line.
     */
    private char[] decodeText11(int off) {
        char[] str = new char[75];
        // Only the low 16 bits of off XOR 0xffffcb2d survive the cast into the seed slot.
        str[49] = (char) (off ^ 0xffffcb2d);
        str[42] = (char) (str[49] ^ 8);
        // Slots 42 and 61 are both slot 49 XOR 8, so they hold the same character even though
        // later slots branch from each one separately.
        str[61] = (char) (str[49] ^ 8);
        str[22] = (char) (str[61] ^ 7);
        str[57] = (char) (str[42] ^ 0);
        str[17] = (char) (str[22] ^ 0xa);
        str[38] = (char) (str[61] ^ 4);
        str[41] = (char) (str[17] ^ 0x10);
        str[66] = (char) (str[38] ^ 4);
        str[28] = (char) (str[22] ^ 7);
        str[50] = (char) (str[66] ^ 0x19);
        str[1] = (char) (str[22] ^ 1);
        str[14] = (char) (str[41] ^ 6);
        str[18] = (char) (str[38] ^ 0x43);
        str[69] = (char) (str[41] ^ 0x11);
        str[46] = (char) (str[28] ^ 0);
        str[45] = (char) (str[46] ^ 0xd);
        str[8] = (char) (str[17] ^ 5);
        str[40] = (char) (str[66] ^ 5);
        str[56] = (char) (str[18] ^ 0x5a);
        str[52] = (char) (str[17] ^ 0x4a);
        str[64] = (char) (str[61] ^ 0x1c);
        str[60] = (char) (str[61] ^ 0xd);
        str[62] = (char) (str[61] ^ 8);
        str[35] = (char) (str[69] ^ 0xa);
        str[29] = (char) (str[8] ^ 0xd);
        str[9] = (char) (str[29] ^ 0x15);
        str[33] = (char) (str[42] ^ 4);
        str[31] = (char) (str[8] ^ 2);
        str[67] = (char) (str[31] ^ 0xc);
        str[10] = (char) (str[22] ^ 0x40);
        str[55] = (char) (str[41] ^ 0x18);
        str[24] = (char) (str[35] ^ 0x41);
        str[70] = (char) (str[55] ^ 0x1e);
        str[11] = (char) (str[69] ^ 4);
        str[47] = (char) (str[50] ^ 0x11);
        str[65] = (char) (str[17] ^ 0);
        str[12] = (char) (str[1] ^ 1);
        str[25] = (char) (str[49] ^ 0xc);
        str[13] = (char) (str[1] ^ 0xb);
        str[54] = (char) (str[31] ^ 0x16);
        str[43] = (char) (str[62] ^ 0xc);
        str[21] = (char) (str[17] ^ 0xb);
        str[37] = (char) (str[50] ^ 0x5e);
        str[23] = (char) (str[11] ^ 4);
        str[4] = (char) (str[24] ^ 0x4f);
        str[71] = (char) (str[8] ^ 0x17);
        str[39] = (char) (str[62] ^ 0x14);
        str[27] = (char) (str[24] ^ 0x4c);
        str[19] = (char) (str[12] ^ 0x1e);
        str[59] = (char) (str[38] ^ 8);
        str[15] = (char) (str[11] ^ 0xe);
        str[30] = (char) (str[28] ^ 0xc);
        str[74] = (char) (str[67] ^ 0xa);
        str[72] = (char) (str[43] ^ 4);
        str[16] = (char) (str[21] ^ 6);
        str[0] = (char) (str[57] ^ 0xa);
        str[20] = (char) (str[69] ^ 0xd);
        str[5] = (char) (str[41] ^ 0x18);
        str[68] = (char) (str[0] ^ 0x30);
        str[44] = (char) (str[40] ^ 9);
        str[26] = (char) (str[55] ^ 3);
        str[51] = (char) (str[61] ^ 0);
        str[7] = (char) (str[49] ^ 0x11);
        str[53] = (char) (str[54] ^ 0x38);
        str[36] = (char) (str[52] ^ 0x40);
        str[73] = (char) (str[30] ^ 6);
        str[2] = (char) (str[51] ^ 4);
        str[58] = (char) (str[8] ^ 0xc);
        str[32] = (char) (str[11] ^ 0xe);
        str[6] = (char) (str[44] ^ 0xc);
        str[3] = (char) (str[47] ^ 0x4f);
        str[34] = (char) (str[49] ^ 0xc);
        str[63] = (char) (str[35] ^ 0x2e);
        str[48] = (char) (str[18] ^ 0);
        // The finished array goes straight back to the caller; there is no caching between calls.
        return str;
    }

    /**
     * Fills the 80-slot array used for the second service's class name, with slot 29 as the seed.
     * Flipping any bit of the seed flips the same bit in every slot derived from it, because each
     * slot is the seed XOR a fixed constant.
     */
    private char[] decodeText12(int off) {
        char[] str = new char[80];
        // 0x5632 already fits in 16 bits. The upper bits of off pass through the XOR, but the cast
        // drops them.
        str[29] = (char) (off ^ 0x5632);
        str[28] = (char) (str[29] ^ 5);
        str[2] = (char) (str[28] ^ 4);
        // Slot 25 copies slot 2 through XOR with 0.
        str[25] = (char) (str[2] ^ 0);
        str[47] = (char) (str[29] ^ 0xd);
        str[0] = (char) (str[2] ^ 0xe);
        str[4] = (char) (str[2] ^ 0xc);
        str[64] = (char) (str[4] ^ 0x20);
        str[44] = (char) (str[2] ^ 8);
        str[38] = (char) (str[64] ^ 0x2c);
        str[33] = (char) (str[38] ^ 0);
        str[50] = (char) (str[2] ^ 0x17);
        str[67] = (char) (str[0] ^ 0xa);
        str[42] = (char) (str[47] ^ 8);
        str[52] = (char) (str[64] ^ 0x23);
        str[43] = (char) (str[42] ^ 4);
        str[35] = (char) (str[2] ^ 2);
        str[59] = (char) (str[43] ^ 0x1b);
        str[39] = (char) (str[43] ^ 0x18);
        str[77] = (char) (str[35] ^ 2);
        str[65] = (char) (str[28] ^ 0x1c);
        str[68] = (char) (str[67] ^ 6);
        str[58] = (char) (str[43] ^ 0x1f);
        str[46] = (char) (str[67] ^ 0);
        str[75] = (char) (str[64] ^ 0x24);
        str[79] = (char) (str[50] ^ 0x16);
        str[51] = (char) (str[79] ^ 0x42);
        str[9] = (char) (str[43] ^ 0x14);
        str[32] = (char) (str[47] ^ 0xe);
        str[18] = (char) (str[47] ^ 0x4f);
        str[21] = (char) (str[51] ^ 0x41);
        str[15] = (char) (str[59] ^ 0x19);
        str[74] = (char) (str[67] ^ 0xa);
        str[20] = (char) (str[51] ^ 0x46);
        str[69] = (char) (str[79] ^ 0x3f);
        str[73] = (char) (str[38] ^ 4);
        str[12] = (char) (str[65] ^ 0x1b);
        str[66] = (char) (str[42] ^ 0xd);
        str[26] = (char) (str[74] ^ 0xc);
        str[55] = (char) (str[18] ^ 0);
        str[27] = (char) (str[75] ^ 7);
        str[1] = (char) (str[35] ^ 0);
        str[76] = (char) (str[67] ^ 0x20);
        str[61] = (char) (str[15] ^ 0xc);
        str[36] = (char) (str[68] ^ 1);
        str[49] = (char) (str[27] ^ 0xb);
        str[22] = (char) (str[67] ^ 7);
        str[53] = (char) (str[35] ^ 6);
        str[37] = (char) (str[28] ^ 0x47);
        str[7] = (char) (str[9] ^ 9);
        str[8] = (char) (str[73] ^ 8);
        str[56] = (char) (str[61] ^ 0x10);
        str[34] = (char) (str[67] ^ 4);
        str[14] = (char) (str[47] ^ 0x13);
        str[54] = (char) (str[12] ^ 0x14);
        str[17] = (char) (str[79] ^ 8);
        str[23] = (char) (str[59] ^ 0x13);
        str[48] = (char) (str[66] ^ 6);
        str[19] = (char) (str[17] ^ 0x14);
        str[70] = (char) (str[32] ^ 0xa);
        str[78] = (char) (str[19] ^ 0);
        str[63] = (char) (str[69] ^ 0x7d);
        str[24] = (char) (str[58] ^ 0x5c);
        str[60] = (char) (str[27] ^ 0xb);
        str[10] = (char) (str[25] ^ 0x43);
        str[72] = (char) (str[47] ^ 0x17);
        str[6] = (char) (str[8] ^ 8);
        str[62] = (char) (str[60] ^ 0xc);
        str[3] = (char) (str[12] ^ 0x40);
        str[16] = (char) (str[65] ^ 0x1c);
        str[40] = (char) (str[9] ^ 0x15);
        str[45] = (char) (str[60] ^ 0xd);
        str[31] = (char) (str[63] ^ 0x4d);
        str[11] = (char) (str[65] ^ 0x14);
        str[71] = (char) (str[76] ^ 0x3b);
        str[5] = (char) (str[74] ^ 0xf);
        str[57] = (char) (str[68] ^ 0xa);
        str[41] = (char) (str[46] ^ 0x1d);
        str[13] = (char) (str[23] ^ 1);
        str[30] = (char) (str[61] ^ 6);
        // Returns the array; the caller is responsible for turning it into a String.
        return str;
    }

    /**
     * Builds the 90-slot array for the ninth service's class name, seeded at slot 66. The seed
     * line is the only one that reads off, so the argument expression at the call site fully
     * determines the result.
     */
    private char[] decodeText13(int off) {
        char[] str = new char[90];
        // The seed takes off XOR 0x6f3f, truncated to a char.
        str[66] = (char) (off ^ 0x6f3f);
        str[54] = (char) (str[66] ^ 0x16);
        str[79] = (char) (str[66] ^ 0x3f);
        str[89] = (char) (str[54] ^ 0x16);
        str[35] = (char) (str[66] ^ 3);
        str[20] = (char) (str[89] ^ 4);
        str[63] = (char) (str[66] ^ 0x42);
        str[76] = (char) (str[79] ^ 0x3a);
        str[53] = (char) (str[54] ^ 0x13);
        str[85] = (char) (str[76] ^ 0xc);
        str[25] = (char) (str[79] ^ 0x3e);
        str[19] = (char) (str[53] ^ 0x19);
        str[22] = (char) (str[19] ^ 0x1e);
        str[21] = (char) (str[76] ^ 6);
        str[81] = (char) (str[85] ^ 0x17);
        str[33] = (char) (str[25] ^ 0);
        str[44] = (char) (str[89] ^ 9);
        // Slot 26 repeats the derivation used for slot 35 (slot 66 XOR 3), so the two slots are
        // equal.
        str[26] = (char) (str[66] ^ 3);
        str[13] = (char) (str[76] ^ 0xd);
        str[0] = (char) (str[85] ^ 6);
        str[68] = (char) (str[54] ^ 0x13);
        str[78] = (char) (str[26] ^ 0xa);
        str[38] = (char) (str[89] ^ 1);
        str[12] = (char) (str[79] ^ 0x3d);
        str[86] = (char) (str[79] ^ 0x1a);
        str[15] = (char) (str[81] ^ 0x1d);
        str[8] = (char) (str[53] ^ 8);
        str[69] = (char) (str[38] ^ 0);
        str[75] = (char) (str[12] ^ 1);
        str[24] = (char) (str[79] ^ 0x7d);
        str[65] = (char) (str[86] ^ 0x3c);
        str[71] = (char) (str[86] ^ 0x2d);
        str[61] = (char) (str[13] ^ 7);
        str[48] = (char) (str[15] ^ 0xd);
        str[18] = (char) (str[75] ^ 0x41);
        str[17] = (char) (str[76] ^ 0xd);
        str[46] = (char) (str[8] ^ 8);
        str[10] = (char) (str[65] ^ 0x5b);
        str[52] = (char) (str[38] ^ 0xf);
        str[80] = (char) (str[17] ^ 1);
        str[2] = (char) (str[12] ^ 3);
        str[6] = (char) (str[13] ^ 0xd);
        str[31] = (char) (str[20] ^ 0xb);
        str[30] = (char) (str[18] ^ 0x4b);
        str[64] = (char) (str[35] ^ 0x22);
        str[82] = (char) (str[65] ^ 3);
        str[3] = (char) (str[48] ^ 0x4c);
        str[60] = (char) (str[82] ^ 0x1f);
        str[67] = (char) (str[17] ^ 0x10);
        str[51] = (char) (str[86] ^ 0x67);
        str[59] = (char) (str[44] ^ 0x13);
        str[42] = (char) (str[38] ^ 4);
        str[34] = (char) (str[63] ^ 0x43);
        str[72] = (char) (str[21] ^ 6);
        str[1] = (char) (str[3] ^ 0x41);
        str[39] = (char) (str[63] ^ 0x5b);
        str[70] = (char) (str[60] ^ 0xc);
        str[36] = (char) (str[82] ^ 0x18);
        str[87] = (char) (str[60] ^ 4);
        str[9] = (char) (str[38] ^ 0x14);
        str[88] = (char) (str[25] ^ 0x1d);
        str[77] = (char) (str[70] ^ 6);
        str[47] = (char) (str[51] ^ 0x4f);
        str[29] = (char) (str[15] ^ 3);
        str[37] = (char) (str[21] ^ 0x41);
        str[73] = (char) (str[30] ^ 4);
        str[5] = (char) (str[12] ^ 2);
        str[55] = (char) (str[51] ^ 0);
        str[28] = (char) (str[22] ^ 7);
        // XOR with 0 copies the seed into slot 40, and slot 45 then builds on that copy.
        str[40] = (char) (str[66] ^ 0);
        str[58] = (char) (str[47] ^ 0x13);
        str[11] = (char) (str[65] ^ 0x14);
        str[62] = (char) (str[34] ^ 8);
        str[57] = (char) (str[46] ^ 0xc);
        str[50] = (char) (str[37] ^ 0x54);
        str[41] = (char) (str[20] ^ 0x1c);
        str[27] = (char) (str[87] ^ 0xf);
        str[74] = (char) (str[69] ^ 0x3b);
        str[83] = (char) (str[65] ^ 0x1c);
        str[45] = (char) (str[40] ^ 8);
        str[16] = (char) (str[72] ^ 0);
        str[4] = (char) (str[55] ^ 0x4f);
        str[43] = (char) (str[57] ^ 8);
        str[23] = (char) (str[89] ^ 9);
        str[14] = (char) (str[31] ^ 0x11);
        str[32] = (char) (str[10] ^ 0x41);
        str[84] = (char) (str[76] ^ 0xa);
        str[56] = (char) (str[69] ^ 0x1e);
        str[49] = (char) (str[1] ^ 6);
        str[7] = (char) (str[32] ^ 0x1f);
        return str;
    }

    /**
     * Produces the 90-slot array for the third service's class name, seeded at slot 87. Each
     * assignment reads a slot set on an earlier line. Reordering the lines would not raise an
     * error, only change characters silently.
     */
    private char[] decodeText14(int off) {
        char[] str = new char[90];
        // The high half of 0xffffa223 is dropped by the cast, leaving a 16-bit mask applied to
        // off.
        str[87] = (char) (off ^ 0xffffa223);
        str[16] = (char) (str[87] ^ 4);
        str[32] = (char) (str[16] ^ 6);
        str[86] = (char) (str[16] ^ 0x20);
        str[1] = (char) (str[87] ^ 2);
        str[25] = (char) (str[16] ^ 4);
        str[61] = (char) (str[87] ^ 0xe);
        str[49] = (char) (str[1] ^ 6);
        str[40] = (char) (str[86] ^ 0x25);
        str[65] = (char) (str[61] ^ 0x16);
        str[10] = (char) (str[32] ^ 0x41);
        str[39] = (char) (str[40] ^ 0x19);
        str[54] = (char) (str[65] ^ 0xf);
        str[69] = (char) (str[86] ^ 0x24);
        // Slots 25 and 43 are both slot 16 XOR 4, so they match.
        str[43] = (char) (str[16] ^ 4);
        str[63] = (char) (str[10] ^ 0);
        str[36] = (char) (str[10] ^ 0x40);
        str[79] = (char) (str[10] ^ 0x7d);
        str[26] = (char) (str[65] ^ 0x1a);
        str[28] = (char) (str[25] ^ 4);
        str[70] = (char) (str[40] ^ 9);
        str[20] = (char) (str[26] ^ 7);
        str[85] = (char) (str[1] ^ 0xa);
        str[50] = (char) (str[79] ^ 0x29);
        str[58] = (char) (str[87] ^ 0x1f);
        str[14] = (char) (str[85] ^ 0x17);
        str[68] = (char) (str[85] ^ 0xc);
        str[27] = (char) (str[69] ^ 0xf);
        str[62] = (char) (str[28] ^ 0xc);
        str[78] = (char) (str[25] ^ 2);
        str[29] = (char) (str[28] ^ 5);
        str[72] = (char) (str[78] ^ 6);
        str[24] = (char) (str[32] ^ 0x41);
        str[2] = (char) (str[49] ^ 4);
        str[80] = (char) (str[54] ^ 0x1f);
        str[41] = (char) (str[65] ^ 1);
        str[76] = (char) (str[70] ^ 1);
        str[30] = (char) (str[20] ^ 0xd);
        str[48] = (char) (str[20] ^ 0xa);
        str[42] = (char) (str[65] ^ 0x1c);
        str[75] = (char) (str[72] ^ 0);
        str[33] = (char) (str[68] ^ 4);
        str[51] = (char) (str[25] ^ 0x43);
        str[60] = (char) (str[16] ^ 0);
        str[84] = (char) (str[2] ^ 0xe);
        str[57] = (char) (str[54] ^ 0x1f);
        str[73] = (char) (str[49] ^ 8);
        str[88] = (char) (str[27] ^ 0x12);
        str[15] = (char) (str[76] ^ 0xb);
        str[82] = (char) (str[33] ^ 0x1b);
        str[59] = (char) (str[27] ^ 0x14);
        str[44] = (char) (str[72] ^ 0xc);
        str[9] = (char) (str[33] ^ 0x14);
        str[52] = (char) (str[70] ^ 7);
        str[18] = (char) (str[15] ^ 0x41);
        str[38] = (char) (str[20] ^ 5);
        str[46] = (char) (str[86] ^ 0x20);
        str[22] = (char) (str[87] ^ 3);
        str[34] = (char) (str[88] ^ 0x1d);
        str[47] = (char) (str[27] ^ 3);
        str[77] = (char) (str[52] ^ 7);
        str[64] = (char) (str[84] ^ 0x2e);
        str[53] = (char) (str[2] ^ 4);
        str[12] = (char) (str[33] ^ 3);
        str[13] = (char) (str[18] ^ 0x4a);
        str[4] = (char) (str[50] ^ 0x1b);
        str[66] = (char) (str[62] ^ 9);
        str[45] = (char) (str[76] ^ 0);
        str[5] = (char) (str[38] ^ 1);
        str[23] = (char) (str[87] ^ 8);
        str[17] = (char) (str[75] ^ 0xd);
        str[55] = (char) (str[44] ^ 0x4b);
        str[83] = (char) (str[54] ^ 0x13);
        str[35] = (char) (str[32] ^ 0);
        str[89] = (char) (str[76] ^ 8);
        str[74] = (char) (str[17] ^ 0x32);
        str[67] = (char) (str[73] ^ 0x15);
        str[0] = (char) (str[59] ^ 0x15);
        str[11] = (char) (str[22] ^ 0xf);
        str[6] = (char) (str[89] ^ 5);
        str[19] = (char) (str[49] ^ 0x19);
        str[7] = (char) (str[65] ^ 5);
        str[37] = (char) (str[74] ^ 0x78);
        str[8] = (char) (str[32] ^ 0xe);
        str[56] = (char) (str[18] ^ 0x5d);
        str[71] = (char) (str[60] ^ 0xd);
        str[21] = (char) (str[27] ^ 0xd);
        str[81] = (char) (str[24] ^ 0x5c);
        str[3] = (char) (str[4] ^ 0x4f);
        str[31] = (char) (str[83] ^ 0xa);
        // Returns the new array, which the caller copies into an interned String.
        return str;
    }

    /**
     * Fills the 67-slot array for the eighth service's interface name, seeded at slot 4. Slot 7 is
     * derived immediately and acts as a second hub that many slots read from.
     */
    private char[] decodeText15(int off) {
        char[] str = new char[67];
        // The seed is off XOR 0x38dc, cut to 16 bits.
        str[4] = (char) (off ^ 0x38dc);
        str[7] = (char) (str[4] ^ 0x11);
        str[19] = (char) (str[7] ^ 0);
        str[10] = (char) (str[7] ^ 0x5e);
        str[3] = (char) (str[19] ^ 0x5e);
        str[55] = (char) (str[19] ^ 0x3d);
        // Slots 10, 24 and 48 are all slot 7 XOR 0x5e, so these three positions hold one
        // character.
        str[48] = (char) (str[7] ^ 0x5e);
        str[32] = (char) (str[10] ^ 0x41);
        str[38] = (char) (str[55] ^ 0x20);
        str[9] = (char) (str[32] ^ 0x16);
        str[52] = (char) (str[10] ^ 0);
        str[24] = (char) (str[7] ^ 0x5e);
        str[43] = (char) (str[52] ^ 0x43);
        str[62] = (char) (str[4] ^ 0x13);
        str[11] = (char) (str[55] ^ 0x2c);
        str[51] = (char) (str[10] ^ 0x47);
        str[25] = (char) (str[9] ^ 0x14);
        str[16] = (char) (str[11] ^ 8);
        str[45] = (char) (str[62] ^ 0x16);
        str[37] = (char) (str[11] ^ 0x4f);
        str[63] = (char) (str[52] ^ 0x58);
        str[5] = (char) (str[9] ^ 0x15);
        str[59] = (char) (str[3] ^ 0x42);
        str[53] = (char) (str[32] ^ 0x2e);
        str[1] = (char) (str[3] ^ 0x41);
        str[57] = (char) (str[24] ^ 0x41);
        str[61] = (char) (str[5] ^ 9);
        str[35] = (char) (str[16] ^ 6);
        str[21] = (char) (str[53] ^ 0x2e);
        str[14] = (char) (str[38] ^ 0x1f);
        str[27] = (char) (str[52] ^ 0x4c);
        str[42] = (char) (str[45] ^ 0xd);
        str[30] = (char) (str[43] ^ 8);
        str[26] = (char) (str[53] ^ 0x2e);
        str[2] = (char) (str[24] ^ 0x43);
        str[20] = (char) (str[35] ^ 7);
        str[0] = (char) (str[26] ^ 0xc);
        str[46] = (char) (str[0] ^ 0xa);
        str[47] = (char) (str[42] ^ 8);
        str[17] = (char) (str[7] ^ 0x14);
        str[33] = (char) (str[0] ^ 0xe);
        str[28] = (char) (str[26] ^ 6);
        str[34] = (char) (str[62] ^ 0x1f);
        str[40] = (char) (str[30] ^ 9);
        str[41] = (char) (str[37] ^ 0x5a);
        str[39] = (char) (str[45] ^ 0x11);
        str[31] = (char) (str[38] ^ 0xe);
        str[23] = (char) (str[34] ^ 8);
        str[66] = (char) (str[7] ^ 0x15);
        str[13] = (char) (str[2] ^ 9);
        str[29] = (char) (str[24] ^ 0x42);
        str[18] = (char) (str[28] ^ 0x47);
        str[65] = (char) (str[14] ^ 0x11);
        str[8] = (char) (str[51] ^ 8);
        str[58] = (char) (str[48] ^ 0x41);
        str[12] = (char) (str[53] ^ 0x2f);
        str[64] = (char) (str[25] ^ 4);
        str[60] = (char) (str[28] ^ 0x3a);
        str[15] = (char) (str[51] ^ 6);
        str[54] = (char) (str[16] ^ 0x39);
        str[44] = (char) (str[38] ^ 8);
        str[50] = (char) (str[7] ^ 0);
        str[22] = (char) (str[46] ^ 7);
        str[36] = (char) (str[42] ^ 7);
        str[56] = (char) (str[30] ^ 0x31);
        str[6] = (char) (str[30] ^ 0xc);
        str[49] = (char) (str[33] ^ 0xc);
        // The array is returned as is; the caller does the String conversion and interning.
        return str;
    }

    /**
     * Builds the 48-slot array for the second valve's pipeline name, seeded at slot 7. Slot 39 is
     * set right after the seed and feeds several early slots, so it must stay near the top.
     */
    private char[] decodeText16(int off) {
        char[] str = new char[48];
        // The cast removes the upper 16 bits of 0xffffe0ab along with those of off.
        str[7] = (char) (off ^ 0xffffe0ab);
        str[39] = (char) (str[7] ^ 0x31);
        str[38] = (char) (str[39] ^ 0xe);
        str[47] = (char) (str[38] ^ 7);
        str[6] = (char) (str[39] ^ 0x28);
        str[10] = (char) (str[47] ^ 0x66);
        str[23] = (char) (str[7] ^ 7);
        str[31] = (char) (str[39] ^ 4);
        str[16] = (char) (str[31] ^ 0x20);
        str[41] = (char) (str[7] ^ 0x2f);
        str[26] = (char) (str[39] ^ 0x2a);
        str[33] = (char) (str[38] ^ 0xe);
        str[17] = (char) (str[41] ^ 0x71);
        str[15] = (char) (str[26] ^ 7);
        str[19] = (char) (str[16] ^ 0x17);
        str[0] = (char) (str[19] ^ 0x11);
        str[25] = (char) (str[47] ^ 0x3a);
        str[5] = (char) (str[39] ^ 0x2d);
        str[45] = (char) (str[47] ^ 1);
        str[2] = (char) (str[45] ^ 0x24);
        str[27] = (char) (str[31] ^ 0x6b);
        str[36] = (char) (str[2] ^ 0x32);
        str[22] = (char) (str[47] ^ 0x2d);
        str[42] = (char) (str[10] ^ 0x68);
        str[37] = (char) (str[31] ^ 9);
        str[44] = (char) (str[38] ^ 1);
        str[4] = (char) (str[45] ^ 0x28);
        str[20] = (char) (str[23] ^ 0x16);
        str[30] = (char) (str[4] ^ 0x2c);
        str[8] = (char) (str[41] ^ 0x3e);
        str[3] = (char) (str[22] ^ 0x4b);
        str[12] = (char) (str[10] ^ 0x41);
        str[34] = (char) (str[37] ^ 0xb);
        str[21] = (char) (str[42] ^ 0x2b);
        str[1] = (char) (str[26] ^ 4);
        str[35] = (char) (str[19] ^ 0x37);
        str[32] = (char) (str[8] ^ 0x31);
        str[14] = (char) (str[27] ^ 0x47);
        str[24] = (char) (str[38] ^ 0x20);
        str[29] = (char) (str[32] ^ 0x1f);
        str[9] = (char) (str[26] ^ 0x12);
        str[43] = (char) (str[0] ^ 0x2a);
        str[11] = (char) (str[41] ^ 0x32);
        str[18] = (char) (str[15] ^ 0xa);
        str[28] = (char) (str[20] ^ 0x29);
        str[13] = (char) (str[8] ^ 3);
        str[46] = (char) (str[4] ^ 0x32);
        str[40] = (char) (str[25] ^ 0x36);
        // Returns the array; each call allocates a fresh one.
        return str;
    }

    /**
     * Builds the 82-slot array for the eighth service's class name, with slot 47 as the seed and
     * slot 81 as the first derived hub.
     */
    private char[] decodeText17(int off) {
        char[] str = new char[82];
        // Only the low 16 bits of off XOR 0x74e8 reach the seed slot.
        str[47] = (char) (off ^ 0x74e8);
        str[81] = (char) (str[47] ^ 0xd);
        str[36] = (char) (str[81] ^ 2);
        // XOR with 0 makes slot 5 a copy of slot 81.
        str[5] = (char) (str[81] ^ 0);
        str[67] = (char) (str[81] ^ 0x38);
        str[1] = (char) (str[81] ^ 3);
        str[22] = (char) (str[47] ^ 0xf);
        str[37] = (char) (str[36] ^ 0x40);
        str[50] = (char) (str[1] ^ 0x15);
        str[13] = (char) (str[37] ^ 0x4a);
        str[11] = (char) (str[13] ^ 5);
        str[72] = (char) (str[22] ^ 0xb);
        str[18] = (char) (str[1] ^ 0x41);
        str[51] = (char) (str[36] ^ 0x40);
        str[38] = (char) (str[81] ^ 1);
        str[40] = (char) (str[67] ^ 0x38);
        str[71] = (char) (str[36] ^ 0x3d);
        str[4] = (char) (str[50] ^ 0x1b);
        str[24] = (char) (str[47] ^ 0x4f);
        str[44] = (char) (str[5] ^ 9);
        str[52] = (char) (str[36] ^ 0xc);
        str[31] = (char) (str[71] ^ 0x30);
        str[15] = (char) (str[51] ^ 0x41);
        str[28] = (char) (str[52] ^ 0xb);
        str[6] = (char) (str[38] ^ 4);
        str[0] = (char) (str[1] ^ 0xc);
        str[73] = (char) (str[5] ^ 0x1e);
        str[33] = (char) (str[31] ^ 0xe);
        str[12] = (char) (str[73] ^ 0x1c);
        str[8] = (char) (str[13] ^ 5);
        str[10] = (char) (str[71] ^ 0x7d);
        str[66] = (char) (str[8] ^ 0x2c);
        str[79] = (char) (str[4] ^ 0xc);
        str[29] = (char) (str[15] ^ 3);
        str[9] = (char) (str[15] ^ 0x16);
        str[64] = (char) (str[81] ^ 0x2d);
        str[74] = (char) (str[8] ^ 0x17);
        str[59] = (char) (str[64] ^ 0x37);
        str[68] = (char) (str[11] ^ 0xe);
        str[21] = (char) (str[59] ^ 0x19);
        str[46] = (char) (str[38] ^ 4);
        str[34] = (char) (str[13] ^ 9);
        str[42] = (char) (str[28] ^ 0);
        str[80] = (char) (str[5] ^ 0x1c);
        str[30] = (char) (str[9] ^ 0x1c);
        str[70] = (char) (str[10] ^ 0x42);
        str[45] = (char) (str[13] ^ 0);
        str[20] = (char) (str[70] ^ 4);
        str[16] = (char) (str[36] ^ 7);
        str[69] = (char) (str[34] ^ 2);
        str[3] = (char) (str[8] ^ 0x4f);
        str[53] = (char) (str[0] ^ 0xa);
        str[7] = (char) (str[68] ^ 0x1f);
        str[26] = (char) (str[52] ^ 0xd);
        str[57] = (char) (str[45] ^ 1);
        str[58] = (char) (str[59] ^ 4);
        str[75] = (char) (str[45] ^ 0xd);
        str[63] = (char) (str[37] ^ 0);
        str[14] = (char) (str[28] ^ 0x1b);
        str[19] = (char) (str[69] ^ 0x1f);
        str[56] = (char) (str[80] ^ 3);
        str[39] = (char) (str[63] ^ 0x5b);
        str[25] = (char) (str[4] ^ 0xc);
        str[43] = (char) (str[56] ^ 0x1e);
        str[61] = (char) (str[7] ^ 0x13);
        str[49] = (char) (str[15] ^ 6);
        str[76] = (char) (str[73] ^ 0x11);
        str[35] = (char) (str[26] ^ 0);
        str[17] = (char) (str[35] ^ 0xb);
        str[78] = (char) (str[69] ^ 0x26);
        str[65] = (char) (str[81] ^ 0x3c);
        str[77] = (char) (str[5] ^ 9);
        str[54] = (char) (str[0] ^ 0x19);
        str[41] = (char) (str[28] ^ 0x1d);
        str[62] = (char) (str[28] ^ 0xc);
        str[2] = (char) (str[53] ^ 4);
        str[48] = (char) (str[45] ^ 6);
        str[55] = (char) (str[14] ^ 0x5c);
        str[32] = (char) (str[17] ^ 0xb);
        str[60] = (char) (str[37] ^ 0x47);
        str[27] = (char) (str[33] ^ 0xf);
        str[23] = (char) (str[39] ^ 0x10);
        // Returns the filled array to the caller.
        return str;
    }

    /**
     * Produces the 82-slot array for the second valve's class name, seeded at slot 44. Any slot
     * equals slot 44 XOR a constant fixed by its derivation chain.
     */
    private char[] decodeText18(int off) {
        char[] str = new char[82];
        // The seed is the char-truncated value of off XOR 0x47f3.
        str[44] = (char) (off ^ 0x47f3);
        str[58] = (char) (str[44] ^ 0x15);
        str[51] = (char) (str[44] ^ 0x4b);
        str[21] = (char) (str[58] ^ 0x1f);
        str[50] = (char) (str[58] ^ 0xa);
        str[25] = (char) (str[50] ^ 0x17);
        str[23] = (char) (str[51] ^ 0x4b);
        str[3] = (char) (str[21] ^ 0x41);
        str[35] = (char) (str[3] ^ 0x41);
        // Slots 26 and 35 are both slot 3 XOR 0x41, and the next line copies slot 26 into slot 1
        // through XOR with 0. All three characters are therefore equal.
        str[26] = (char) (str[3] ^ 0x41);
        str[1] = (char) (str[26] ^ 0);
        str[30] = (char) (str[1] ^ 0xa);
        str[36] = (char) (str[23] ^ 0xb);
        str[81] = (char) (str[50] ^ 0xe);
        str[45] = (char) (str[3] ^ 0x4a);
        str[11] = (char) (str[30] ^ 4);
        str[63] = (char) (str[25] ^ 8);
        str[73] = (char) (str[58] ^ 0x19);
        str[40] = (char) (str[81] ^ 0x18);
        str[55] = (char) (str[11] ^ 0x4f);
        str[4] = (char) (str[23] ^ 4);
        str[22] = (char) (str[36] ^ 0);
        str[8] = (char) (str[26] ^ 0xe);
        str[78] = (char) (str[36] ^ 0x1e);
        str[13] = (char) (str[35] ^ 0xb);
        str[15] = (char) (str[78] ^ 0x1f);
        str[57] = (char) (str[3] ^ 0x47);
        str[64] = (char) (str[36] ^ 0x40);
        str[61] = (char) (str[58] ^ 0x19);
        str[6] = (char) (str[22] ^ 7);
        str[12] = (char) (str[25] ^ 3);
        str[56] = (char) (str[15] ^ 0x1f);
        str[69] = (char) (str[30] ^ 0xc);
        str[43] = (char) (str[69] ^ 4);
        str[72] = (char) (str[4] ^ 0xd);
        str[2] = (char) (str[72] ^ 1);
        str[33] = (char) (str[36] ^ 3);
        str[24] = (char) (str[23] ^ 0x4b);
        str[16] = (char) (str[63] ^ 0xc);
        str[68] = (char) (str[25] ^ 0x3d);
        str[66] = (char) (str[11] ^ 0x31);
        str[70] = (char) (str[1] ^ 0x1f);
        str[62] = (char) (str[23] ^ 0xb);
        str[41] = (char) (str[57] ^ 0x1d);
        str[17] = (char) (str[57] ^ 0xd);
        str[34] = (char) (str[16] ^ 4);
        str[75] = (char) (str[33] ^ 8);
        str[20] = (char) (str[69] ^ 1);
        str[74] = (char) (str[33] ^ 3);
        str[29] = (char) (str[24] ^ 0x42);
        str[31] = (char) (str[4] ^ 2);
        str[49] = (char) (str[44] ^ 0xc);
        str[27] = (char) (str[8] ^ 3);
        str[28] = (char) (str[57] ^ 0);
        str[14] = (char) (str[21] ^ 0x1d);
        str[10] = (char) (str[34] ^ 0x43);
        str[52] = (char) (str[36] ^ 0xc);
        str[67] = (char) (str[36] ^ 0x23);
        str[0] = (char) (str[69] ^ 0xa);
        str[48] = (char) (str[75] ^ 7);
        str[76] = (char) (str[22] ^ 0x3c);
        str[47] = (char) (str[43] ^ 0xc);
        str[37] = (char) (str[51] ^ 0);
        str[79] = (char) (str[30] ^ 0xa);
        str[59] = (char) (str[34] ^ 8);
        str[5] = (char) (str[27] ^ 0xe);
        str[80] = (char) (str[22] ^ 0x1c);
        str[65] = (char) (str[52] ^ 0x23);
        str[46] = (char) (str[44] ^ 0xc);
        str[32] = (char) (str[51] ^ 0x41);
        str[42] = (char) (str[11] ^ 8);
        str[60] = (char) (str[17] ^ 8);
        str[71] = (char) (str[31] ^ 6);
        str[7] = (char) (str[73] ^ 0x19);
        str[77] = (char) (str[45] ^ 1);
        str[18] = (char) (str[16] ^ 0x47);
        str[53] = (char) (str[51] ^ 0x47);
        str[19] = (char) (str[48] ^ 0x12);
        str[54] = (char) (str[33] ^ 0x17);
        str[39] = (char) (str[73] ^ 0x1c);
        str[9] = (char) (str[41] ^ 0xd);
        str[38] = (char) (str[81] ^ 0x19);
        // Returns the new array; nothing is stored on the instance.
        return str;
    }

    /**
     * Builds the 78-slot array for the fifth service's interface name, seeded at slot 60.
     */
    private char[] decodeText19(int off) {
        char[] str = new char[78];
        // 0x3036 fits in 16 bits, so the cast only strips the upper half of off.
        str[60] = (char) (off ^ 0x3036);
        str[9] = (char) (str[60] ^ 0x1d);
        str[59] = (char) (str[9] ^ 0x1c);
        str[25] = (char) (str[60] ^ 9);
        str[11] = (char) (str[59] ^ 4);
        str[55] = (char) (str[11] ^ 0xd);
        str[13] = (char) (str[11] ^ 5);
        str[71] = (char) (str[55] ^ 0x3f);
        str[21] = (char) (str[25] ^ 2);
        str[3] = (char) (str[71] ^ 0x7d);
        str[57] = (char) (str[25] ^ 4);
        str[70] = (char) (str[13] ^ 8);
        str[69] = (char) (str[55] ^ 0xd);
        str[39] = (char) (str[25] ^ 0x18);
        str[51] = (char) (str[59] ^ 0xc);
        str[50] = (char) (str[70] ^ 0x1c);
        str[61] = (char) (str[21] ^ 6);
        str[37] = (char) (str[25] ^ 0x43);
        str[34] = (char) (str[55] ^ 1);
        str[64] = (char) (str[13] ^ 5);
        // Slot 24 is derived the same way as slot 37 (slot 25 XOR 0x43), so the two are equal.
        str[24] = (char) (str[25] ^ 0x43);
        str[47] = (char) (str[11] ^ 0);
        str[32] = (char) (str[51] ^ 6);
        str[40] = (char) (str[55] ^ 0);
        str[53] = (char) (str[39] ^ 0x38);
        str[22] = (char) (str[61] ^ 7);
        str[14] = (char) (str[25] ^ 0x1f);
        str[33] = (char) (str[39] ^ 0x18);
        str[48] = (char) (str[57] ^ 0x47);
        str[56] = (char) (str[48] ^ 0x5a);
        str[66] = (char) (str[51] ^ 0xc);
        str[73] = (char) (str[50] ^ 2);
        str[10] = (char) (str[50] ^ 0x5e);
        str[0] = (char) (str[60] ^ 7);
        str[2] = (char) (str[64] ^ 0xc);
        str[29] = (char) (str[3] ^ 0x42);
        str[38] = (char) (str[57] ^ 4);
        str[31] = (char) (str[73] ^ 0x11);
        str[26] = (char) (str[2] ^ 2);
        str[67] = (char) (str[26] ^ 0x1d);
        str[54] = (char) (str[33] ^ 0x18);
        str[19] = (char) (str[10] ^ 0x5e);
        str[75] = (char) (str[13] ^ 0xd);
        str[8] = (char) (str[57] ^ 8);
        str[6] = (char) (str[54] ^ 0x1c);
        str[30] = (char) (str[47] ^ 4);
        str[18] = (char) (str[71] ^ 0x7d);
        str[12] = (char) (str[34] ^ 3);
        str[27] = (char) (str[50] ^ 0x12);
        str[74] = (char) (str[0] ^ 0x15);
        str[44] = (char) (str[31] ^ 6);
        str[43] = (char) (str[12] ^ 3);
        str[23] = (char) (str[55] ^ 9);
        str[58] = (char) (str[26] ^ 2);
        str[62] = (char) (str[3] ^ 0x4f);
        str[46] = (char) (str[62] ^ 8);
        str[16] = (char) (str[71] ^ 0x3a);
        str[42] = (char) (str[50] ^ 0x19);
        str[36] = (char) (str[14] ^ 0x1c);
        str[76] = (char) (str[54] ^ 0x16);
        str[63] = (char) (str[19] ^ 0x3d);
        str[28] = (char) (str[21] ^ 6);
        str[1] = (char) (str[30] ^ 0xa);
        str[65] = (char) (str[16] ^ 0x1d);
        str[15] = (char) (str[12] ^ 1);
        str[72] = (char) (str[30] ^ 0);
        str[4] = (char) (str[62] ^ 0);
        str[45] = (char) (str[26] ^ 0xb);
        str[52] = (char) (str[0] ^ 0x4d);
        str[41] = (char) (str[3] ^ 0x5a);
        str[7] = (char) (str[25] ^ 0x1d);
        str[49] = (char) (str[69] ^ 0);
        str[20] = (char) (str[57] ^ 1);
        str[68] = (char) (str[43] ^ 4);
        str[77] = (char) (str[22] ^ 0xb);
        str[5] = (char) (str[7] ^ 0x1c);
        str[17] = (char) (str[26] ^ 0xb);
        str[35] = (char) (str[59] ^ 0xa);
        // Returns the array to initDescriptionsWithMap.
        return str;
    }

    /**
     * Fills the 90-slot array for the first service's class name, seeded at slot 74. Statements
     * are ordered so that every slot read on the right has already been assigned.
     */
    private char[] decodeText2(int off) {
        char[] str = new char[90];
        // The seed is off XOR 0x2d46, truncated to a char.
        str[74] = (char) (off ^ 0x2d46);
        str[83] = (char) (str[74] ^ 0x20);
        str[85] = (char) (str[74] ^ 0x2c);
        str[15] = (char) (str[85] ^ 0xa);
        str[19] = (char) (str[15] ^ 0x1f);
        str[66] = (char) (str[85] ^ 9);
        str[55] = (char) (str[15] ^ 0x41);
        str[8] = (char) (str[66] ^ 0xd);
        str[60] = (char) (str[8] ^ 8);
        str[17] = (char) (str[19] ^ 0x14);
        str[72] = (char) (str[17] ^ 0xd);
        str[11] = (char) (str[55] ^ 0x4f);
        str[33] = (char) (str[11] ^ 0xc);
        str[18] = (char) (str[85] ^ 0x4b);
        str[10] = (char) (str[72] ^ 0x47);
        str[64] = (char) (str[8] ^ 0x2c);
        str[39] = (char) (str[15] ^ 0x1a);
        str[54] = (char) (str[83] ^ 0x13);
        str[47] = (char) (str[66] ^ 0xd);
        str[16] = (char) (str[54] ^ 0x13);
        str[20] = (char) (str[19] ^ 0x18);
        str[48] = (char) (str[15] ^ 0xd);
        str[25] = (char) (str[16] ^ 4);
        // XOR with 0 copies slot 33 here, and the same copy is later made into slots 75 and 43.
        // Slots 33, 34, 43 and 75 therefore all hold one character.
        str[34] = (char) (str[33] ^ 0);
        str[6] = (char) (str[48] ^ 0xb);
        str[69] = (char) (str[55] ^ 0x43);
        str[58] = (char) (str[18] ^ 0x5c);
        str[75] = (char) (str[33] ^ 0);
        str[2] = (char) (str[54] ^ 0x17);
        str[9] = (char) (str[20] ^ 0x11);
        str[5] = (char) (str[17] ^ 8);
        str[14] = (char) (str[15] ^ 0x1d);
        str[88] = (char) (str[25] ^ 0x1d);
        str[80] = (char) (str[16] ^ 0xc);
        str[23] = (char) (str[72] ^ 0xc);
        str[77] = (char) (str[60] ^ 0xe);
        str[61] = (char) (str[58] ^ 0x11);
        str[21] = (char) (str[10] ^ 0x41);
        str[31] = (char) (str[75] ^ 0xe);
        str[57] = (char) (str[80] ^ 0);
        str[12] = (char) (str[83] ^ 7);
        str[29] = (char) (str[5] ^ 0);
        str[71] = (char) (str[83] ^ 0xd);
        str[38] = (char) (str[54] ^ 0x17);
        str[41] = (char) (str[72] ^ 0x1d);
        str[89] = (char) (str[14] ^ 0x1e);
        str[63] = (char) (str[20] ^ 0x46);
        str[52] = (char) (str[41] ^ 0x16);
        str[13] = (char) (str[71] ^ 0);
        str[50] = (char) (str[61] ^ 0x19);
        str[4] = (char) (str[17] ^ 5);
        str[30] = (char) (str[83] ^ 0xc);
        str[32] = (char) (str[69] ^ 2);
        str[43] = (char) (str[33] ^ 0);
        str[7] = (char) (str[20] ^ 0x18);
        str[46] = (char) (str[71] ^ 0xd);
        str[37] = (char) (str[32] ^ 0x41);
        str[0] = (char) (str[57] ^ 6);
        str[40] = (char) (str[0] ^ 0xf);
        str[68] = (char) (str[63] ^ 0x47);
        str[59] = (char) (str[68] ^ 0x1f);
        str[45] = (char) (str[4] ^ 5);
        str[79] = (char) (str[59] ^ 0x25);
        str[76] = (char) (str[16] ^ 8);
        str[65] = (char) (str[13] ^ 0x11);
        str[26] = (char) (str[29] ^ 3);
        str[84] = (char) (str[48] ^ 1);
        str[53] = (char) (str[79] ^ 0x3a);
        str[81] = (char) (str[31] ^ 0x11);
        str[82] = (char) (str[57] ^ 0x13);
        str[44] = (char) (str[72] ^ 0xc);
        str[36] = (char) (str[13] ^ 0xa);
        str[70] = (char) (str[60] ^ 0xc);
        str[1] = (char) (str[79] ^ 0x3c);
        str[86] = (char) (str[5] ^ 0x25);
        str[49] = (char) (str[23] ^ 0xc);
        str[27] = (char) (str[80] ^ 7);
        str[51] = (char) (str[21] ^ 0x41);
        str[67] = (char) (str[33] ^ 0x19);
        str[28] = (char) (str[14] ^ 0x1b);
        str[78] = (char) (str[16] ^ 0xc);
        str[73] = (char) (str[51] ^ 0x4f);
        str[62] = (char) (str[17] ^ 1);
        str[42] = (char) (str[7] ^ 0x19);
        str[24] = (char) (str[52] ^ 0x4c);
        str[22] = (char) (str[59] ^ 0x18);
        str[35] = (char) (str[72] ^ 6);
        str[87] = (char) (str[0] ^ 0xe);
        str[56] = (char) (str[48] ^ 0x11);
        str[3] = (char) (str[19] ^ 0x5e);
        // Returns the array; the caller copies it into a String.
        return str;
    }

    /**
     * Builds the 75-slot array for the third service's interface name, seeded at slot 55. Slot 42
     * is derived first and serves as the main hub for the slots after it.
     */
    private char[] decodeText20(int off) {
        char[] str = new char[75];
        // Only bits 0 to 15 of off XOR 0x5046 are kept in the seed.
        str[55] = (char) (off ^ 0x5046);
        str[42] = (char) (str[55] ^ 5);
        str[68] = (char) (str[42] ^ 0x3a);
        str[33] = (char) (str[55] ^ 1);
        // Slot 57 copies slot 42 through XOR with 0.
        str[57] = (char) (str[42] ^ 0);
        str[9] = (char) (str[42] ^ 0x10);
        str[22] = (char) (str[42] ^ 7);
        str[40] = (char) (str[57] ^ 5);
        str[32] = (char) (str[57] ^ 6);
        str[24] = (char) (str[57] ^ 0x47);
        str[63] = (char) (str[57] ^ 0x3f);
        str[5] = (char) (str[42] ^ 5);
        str[14] = (char) (str[40] ^ 0x1e);
        str[18] = (char) (str[22] ^ 0x40);
        str[16] = (char) (str[24] ^ 0x47);
        str[70] = (char) (str[63] ^ 0x24);
        str[21] = (char) (str[5] ^ 3);
        str[48] = (char) (str[63] ^ 0x78);
        str[53] = (char) (str[48] ^ 0x63);
        str[72] = (char) (str[48] ^ 0x47);
        str[20] = (char) (str[57] ^ 1);
        str[8] = (char) (str[14] ^ 0x13);
        str[65] = (char) (str[68] ^ 0x37);
        str[34] = (char) (str[22] ^ 3);
        str[19] = (char) (str[40] ^ 0x1c);
        str[41] = (char) (str[53] ^ 0x39);
        str[37] = (char) (str[24] ^ 0);
        str[51] = (char) (str[18] ^ 0x47);
        str[43] = (char) (str[22] ^ 3);
        str[4] = (char) (str[5] ^ 0xd);
        str[26] = (char) (str[9] ^ 0x16);
        str[10] = (char) (str[19] ^ 0x5e);
        str[17] = (char) (str[70] ^ 0x16);
        str[7] = (char) (str[20] ^ 0x18);
        str[31] = (char) (str[8] ^ 2);
        str[46] = (char) (str[18] ^ 0x47);
        str[13] = (char) (str[14] ^ 0x16);
        str[15] = (char) (str[53] ^ 0x22);
        str[50] = (char) (str[26] ^ 0x1f);
        str[69] = (char) (str[72] ^ 0xc);
        str[58] = (char) (str[8] ^ 0xc);
        str[61] = (char) (str[9] ^ 0x10);
        str[35] = (char) (str[37] ^ 0x41);
        str[44] = (char) (str[53] ^ 0x28);
        str[71] = (char) (str[9] ^ 0xf);
        str[1] = (char) (str[18] ^ 0x41);
        str[62] = (char) (str[19] ^ 0x11);
        str[3] = (char) (str[51] ^ 0x47);
        str[39] = (char) (str[15] ^ 0x1a);
        str[2] = (char) (str[9] ^ 0x14);
        str[74] = (char) (str[40] ^ 9);
        str[73] = (char) (str[46] ^ 0xa);
        str[6] = (char) (str[13] ^ 0xd);
        str[36] = (char) (str[71] ^ 0x18);
        str[52] = (char) (str[48] ^ 0);
        str[67] = (char) (str[17] ^ 0xb);
        str[28] = (char) (str[32] ^ 6);
        str[64] = (char) (str[50] ^ 0x19);
        str[30] = (char) (str[2] ^ 8);
        str[0] = (char) (str[24] ^ 0x4d);
        str[12] = (char) (str[39] ^ 0x1b);
        str[60] = (char) (str[72] ^ 0xd);
        str[23] = (char) (str[3] ^ 0x4b);
        str[27] = (char) (str[43] ^ 0xf);
        str[29] = (char) (str[27] ^ 0xe);
        str[38] = (char) (str[32] ^ 2);
        str[59] = (char) (str[48] ^ 0x4b);
        str[45] = (char) (str[68] ^ 0x37);
        str[54] = (char) (str[34] ^ 0x18);
        str[47] = (char) (str[65] ^ 5);
        str[66] = (char) (str[74] ^ 0);
        str[56] = (char) (str[16] ^ 0x1d);
        str[11] = (char) (str[42] ^ 8);
        str[25] = (char) (str[8] ^ 0xc);
        str[49] = (char) (str[51] ^ 8);
        // Returns the filled array.
        return str;
    }

    /**
     * Produces the 93-slot array, the longest here, for the fifth service's class name. It is the
     * only decoder in this class whose seed sits at slot 0.
     */
    private char[] decodeText21(int off) {
        char[] str = new char[93];
        // The seed is off XOR 0x387f, narrowed to a char.
        str[0] = (char) (off ^ 0x387f);
        str[7] = (char) (str[0] ^ 0x13);
        str[69] = (char) (str[7] ^ 0x1d);
        str[24] = (char) (str[0] ^ 0x4d);
        str[54] = (char) (str[7] ^ 0xa);
        str[5] = (char) (str[24] ^ 0x42);
        str[71] = (char) (str[54] ^ 0x1e);
        str[8] = (char) (str[24] ^ 0x4f);
        str[75] = (char) (str[54] ^ 0x1b);
        str[23] = (char) (str[8] ^ 4);
        str[91] = (char) (str[24] ^ 0x5e);
        str[82] = (char) (str[91] ^ 0x23);
        str[27] = (char) (str[0] ^ 1);
        str[13] = (char) (str[75] ^ 5);
        str[84] = (char) (str[91] ^ 2);
        str[92] = (char) (str[5] ^ 0);
        str[6] = (char) (str[24] ^ 0x47);
        str[29] = (char) (str[0] ^ 0xf);
        str[19] = (char) (str[92] ^ 0x1c);
        str[51] = (char) (str[54] ^ 0x54);
        str[39] = (char) (str[84] ^ 7);
        str[45] = (char) (str[0] ^ 7);
        str[80] = (char) (str[7] ^ 0x11);
        str[61] = (char) (str[27] ^ 1);
        str[37] = (char) (str[92] ^ 0x42);
        str[11] = (char) (str[0] ^ 2);
        str[81] = (char) (str[61] ^ 0xf);
        str[44] = (char) (str[82] ^ 0x36);
        str[67] = (char) (str[82] ^ 0x27);
        str[46] = (char) (str[61] ^ 0xa);
        str[76] = (char) (str[13] ^ 0x10);
        str[4] = (char) (str[91] ^ 0x11);
        str[74] = (char) (str[91] ^ 0x3d);
        // XOR with 0 copies slot 24 into slot 55.
        str[55] = (char) (str[24] ^ 0);
        str[78] = (char) (str[7] ^ 2);
        str[14] = (char) (str[46] ^ 0x1b);
        str[50] = (char) (str[67] ^ 0xe);
        str[1] = (char) (str[76] ^ 0x1b);
        str[66] = (char) (str[75] ^ 0xd);
        str[83] = (char) (str[84] ^ 0x17);
        str[57] = (char) (str[71] ^ 1);
        str[31] = (char) (str[83] ^ 6);
        str[35] = (char) (str[81] ^ 3);
        str[77] = (char) (str[84] ^ 0x17);
        str[18] = (char) (str[35] ^ 0x41);
        str[41] = (char) (str[57] ^ 0x11);
        str[64] = (char) (str[37] ^ 0x63);
        str[3] = (char) (str[54] ^ 0x54);
        str[87] = (char) (str[11] ^ 2);
        str[30] = (char) (str[8] ^ 4);
        str[88] = (char) (str[50] ^ 0x1f);
        str[33] = (char) (str[11] ^ 0xc);
        str[38] = (char) (str[75] ^ 0xc);
        str[15] = (char) (str[75] ^ 0xe);
        str[9] = (char) (str[67] ^ 0xd);
        str[42] = (char) (str[13] ^ 0xd);
        str[21] = (char) (str[23] ^ 0xa);
        str[68] = (char) (str[44] ^ 0xc);
        str[56] = (char) (str[51] ^ 0x5d);
        str[12] = (char) (str[78] ^ 0x1c);
        str[49] = (char) (str[9] ^ 0x10);
        str[17] = (char) (str[12] ^ 0xa);
        str[63] = (char) (str[74] ^ 0x63);
        str[32] = (char) (str[68] ^ 6);
        str[47] = (char) (str[69] ^ 0xc);
        str[79] = (char) (str[29] ^ 5);
        str[59] = (char) (str[31] ^ 0x15);
        str[22] = (char) (str[31] ^ 0xd);
        str[36] = (char) (str[13] ^ 0xa);
        str[58] = (char) (str[82] ^ 0x21);
        str[40] = (char) (str[31] ^ 0xf);
        str[65] = (char) (str[47] ^ 0x14);
        str[73] = (char) (str[88] ^ 4);
        str[89] = (char) (str[68] ^ 0x20);
        str[72] = (char) (str[45] ^ 0xd);
        str[25] = (char) (str[30] ^ 8);
        str[90] = (char) (str[11] ^ 0xc);
        str[43] = (char) (str[57] ^ 8);
        str[16] = (char) (str[21] ^ 6);
        str[26] = (char) (str[90] ^ 2);
        str[70] = (char) (str[61] ^ 6);
        str[20] = (char) (str[38] ^ 5);
        str[53] = (char) (str[36] ^ 7);
        str[2] = (char) (str[80] ^ 0xc);
        str[85] = (char) (str[30] ^ 0x13);
        str[52] = (char) (str[72] ^ 0xb);
        str[62] = (char) (str[72] ^ 0xc);
        str[28] = (char) (str[68] ^ 0);
        str[34] = (char) (str[63] ^ 0x43);
        str[86] = (char) (str[66] ^ 5);
        str[48] = (char) (str[71] ^ 6);
        str[60] = (char) (str[32] ^ 6);
        str[10] = (char) (str[50] ^ 0x54);
        // Returns the array to the caller.
        return str;
    }

    /**
     * Builds the 75-slot array for the ninth service's interface name, seeded at slot 40.
     */
    private char[] decodeText22(int off) {
        char[] str = new char[75];
        // Only the low 16 bits of off XOR 0x33cb are kept.
        str[40] = (char) (off ^ 0x33cb);
        str[16] = (char) (str[40] ^ 5);
        str[36] = (char) (str[16] ^ 7);
        str[62] = (char) (str[16] ^ 8);
        str[67] = (char) (str[16] ^ 0xc);
        str[52] = (char) (str[36] ^ 0x40);
        str[13] = (char) (str[36] ^ 0xa);
        str[38] = (char) (str[36] ^ 3);
        str[44] = (char) (str[13] ^ 1);
        str[26] = (char) (str[40] ^ 3);
        str[50] = (char) (str[44] ^ 0x15);
        str[31] = (char) (str[38] ^ 0xe);
        str[11] = (char) (str[26] ^ 0xe);
        str[74] = (char) (str[31] ^ 6);
        str[1] = (char) (str[44] ^ 0xa);
        str[18] = (char) (str[16] ^ 0x47);
        str[25] = (char) (str[1] ^ 2);
        str[61] = (char) (str[18] ^ 0x47);
        str[53] = (char) (str[44] ^ 0x28);
        str[15] = (char) (str[61] ^ 6);
        str[68] = (char) (str[40] ^ 0x3f);
        str[71] = (char) (str[50] ^ 6);
        str[72] = (char) (str[16] ^ 0);
        str[69] = (char) (str[67] ^ 0);
        str[49] = (char) (str[71] ^ 0x17);
        str[35] = (char) (str[40] ^ 3);
        str[57] = (char) (str[25] ^ 4);
        str[60] = (char) (str[50] ^ 0x14);
        str[27] = (char) (str[69] ^ 7);
        str[21] = (char) (str[67] ^ 0xa);
        str[29] = (char) (str[72] ^ 5);
        str[65] = (char) (str[36] ^ 7);
        str[19] = (char) (str[36] ^ 0x1e);
        str[48] = (char) (str[13] ^ 0x4a);
        str[28] = (char) (str[68] ^ 0x3a);
        str[7] = (char) (str[69] ^ 0x15);
        str[56] = (char) (str[29] ^ 0x18);
        str[2] = (char) (str[56] ^ 0x19);
        str[54] = (char) (str[1] ^ 0x1a);
        str[47] = (char) (str[35] ^ 0xe);
        str[70] = (char) (str[35] ^ 0x1d);
        str[64] = (char) (str[67] ^ 0xa);
        str[22] = (char) (str[18] ^ 0x40);
        str[63] = (char) (str[21] ^ 0x39);
        str[32] = (char) (str[40] ^ 3);
        str[30] = (char) (str[11] ^ 4);
        str[73] = (char) (str[21] ^ 0xc);
        str[8] = (char) (str[21] ^ 0xe);
        str[58] = (char) (str[73] ^ 0xe);
        str[46] = (char) (str[16] ^ 0);
        // Slot 46 copies slot 16, then slot 42 copies slot 46, so slots 16, 42 and 46 all match.
        // Slot 5 is later derived from slot 42.
        str[42] = (char) (str[46] ^ 0);
        str[59] = (char) (str[69] ^ 0);
        str[4] = (char) (str[52] ^ 0x4f);
        str[3] = (char) (str[31] ^ 0x4d);
        str[12] = (char) (str[35] ^ 1);
        str[37] = (char) (str[38] ^ 0x43);
        str[33] = (char) (str[27] ^ 0xf);
        str[24] = (char) (str[12] ^ 0x40);
        str[43] = (char) (str[61] ^ 4);
        str[10] = (char) (str[48] ^ 0);
        str[39] = (char) (str[22] ^ 0x1b);
        str[34] = (char) (str[12] ^ 3);
        str[9] = (char) (str[73] ^ 0x1a);
        str[51] = (char) (str[61] ^ 0);
        str[17] = (char) (str[1] ^ 0xb);
        str[20] = (char) (str[68] ^ 0x3b);
        str[66] = (char) (str[49] ^ 2);
        str[55] = (char) (str[46] ^ 5);
        str[45] = (char) (str[43] ^ 9);
        str[14] = (char) (str[61] ^ 0x1b);
        str[41] = (char) (str[68] ^ 0x27);
        str[5] = (char) (str[42] ^ 5);
        str[0] = (char) (str[50] ^ 0x13);
        str[23] = (char) (str[70] ^ 0x17);
        str[6] = (char) (str[14] ^ 0x1b);
        // Returns the array; a new one is allocated on each call.
        return str;
    }

    /**
     * Fills the 77-slot array for the sixth service's interface name, seeded at slot 2. Like the
     * other decoders, it reads off exactly once.
     */
    private char[] decodeText23(int off) {
        char[] str = new char[77];
        // The seed is off XOR 0x51d9, truncated by the cast.
        str[2] = (char) (off ^ 0x51d9);
        str[6] = (char) (str[2] ^ 4);
        str[12] = (char) (str[6] ^ 7);
        str[44] = (char) (str[2] ^ 8);
        str[45] = (char) (str[2] ^ 9);
        str[38] = (char) (str[45] ^ 9);
        str[73] = (char) (str[44] ^ 0x16);
        str[16] = (char) (str[45] ^ 0xd);
        str[71] = (char) (str[44] ^ 6);
        str[10] = (char) (str[2] ^ 0x43);
        // XOR with 0 copies slot 44 into slot 67, and the following lines also copy that value
        // into slot 72.
        str[67] = (char) (str[44] ^ 0);
        str[46] = (char) (str[2] ^ 4);
        str[64] = (char) (str[12] ^ 3);
        str[55] = (char) (str[2] ^ 1);
        str[19] = (char) (str[45] ^ 0x14);
        str[69] = (char) (str[73] ^ 1);
        str[20] = (char) (str[6] ^ 1);
        str[15] = (char) (str[73] ^ 0x1c);
        str[5] = (char) (str[6] ^ 5);
        str[72] = (char) (str[67] ^ 0);
        str[27] = (char) (str[5] ^ 0xe);
        str[61] = (char) (str[20] ^ 1);
        str[63] = (char) (str[69] ^ 0x3b);
        str[23] = (char) (str[71] ^ 6);
        str[11] = (char) (str[20] ^ 9);
        str[57] = (char) (str[15] ^ 6);
        str[54] = (char) (str[2] ^ 0x18);
        str[58] = (char) (str[5] ^ 1);
        str[22] = (char) (str[11] ^ 0xf);
        str[28] = (char) (str[69] ^ 0x1b);
        str[47] = (char) (str[61] ^ 8);
        str[66] = (char) (str[61] ^ 0xe);
        str[34] = (char) (str[61] ^ 4);
        str[8] = (char) (str[6] ^ 8);
        str[9] = (char) (str[58] ^ 0x14);
        str[29] = (char) (str[44] ^ 9);
        str[14] = (char) (str[67] ^ 0x17);
        str[30] = (char) (str[22] ^ 0xb);
        str[62] = (char) (str[28] ^ 8);
        str[35] = (char) (str[67] ^ 0xa);
        str[36] = (char) (str[73] ^ 0x1d);
        str[48] = (char) (str[27] ^ 0x4c);
        str[51] = (char) (str[19] ^ 0x19);
        str[59] = (char) (str[20] ^ 0xd);
        str[41] = (char) (str[62] ^ 0x15);
        str[18] = (char) (str[45] ^ 0x4a);
        str[53] = (char) (str[38] ^ 0x20);
        str[17] = (char) (str[62] ^ 5);
        str[26] = (char) (str[61] ^ 6);
        str[33] = (char) (str[44] ^ 8);
        str[70] = (char) (str[51] ^ 6);
        str[0] = (char) (str[47] ^ 2);
        str[49] = (char) (str[11] ^ 0);
        str[40] = (char) (str[14] ^ 0x1e);
        str[52] = (char) (str[2] ^ 0x43);
        str[32] = (char) (str[10] ^ 0x41);
        str[50] = (char) (str[30] ^ 0x15);
        str[21] = (char) (str[41] ^ 0x1b);
        str[4] = (char) (str[58] ^ 0xc);
        str[1] = (char) (str[63] ^ 0x26);
        str[43] = (char) (str[10] ^ 0x43);
        str[37] = (char) (str[61] ^ 0x47);
        str[76] = (char) (str[62] ^ 0x13);
        str[60] = (char) (str[58] ^ 9);
        str[68] = (char) (str[32] ^ 0x3f);
        str[42] = (char) (str[10] ^ 0x47);
        str[31] = (char) (str[50] ^ 0x13);
        str[3] = (char) (str[76] ^ 0x5c);
        str[7] = (char) (str[71] ^ 0x13);
        str[25] = (char) (str[0] ^ 0xe);
        str[75] = (char) (str[41] ^ 0x1b);
        str[74] = (char) (str[3] ^ 0x5d);
        str[65] = (char) (str[70] ^ 0xe);
        str[24] = (char) (str[75] ^ 0x41);
        str[56] = (char) (str[46] ^ 0x1d);
        str[13] = (char) (str[52] ^ 0x4a);
        str[39] = (char) (str[66] ^ 0x12);
        // Returns the filled array.
        return str;
    }

    /**
     * Builds the 74-slot array for the application entry's class name, seeded at slot 26.
     */
    private char[] decodeText3(int off) {
        char[] str = new char[74];
        // The seed keeps the low 16 bits of off XOR 0x7539.
        str[26] = (char) (off ^ 0x7539);
        str[54] = (char) (str[26] ^ 0x15);
        str[11] = (char) (str[54] ^ 0x1b);
        // Slot 50 is computed the same way as slot 54 (slot 26 XOR 0x15), so the two are equal.
        str[50] = (char) (str[26] ^ 0x15);
        str[45] = (char) (str[26] ^ 0xb);
        str[42] = (char) (str[45] ^ 0xd);
        str[47] = (char) (str[42] ^ 8);
        str[7] = (char) (str[11] ^ 0x11);
        str[72] = (char) (str[54] ^ 0xa);
        str[21] = (char) (str[26] ^ 0);
        str[34] = (char) (str[45] ^ 9);
        str[32] = (char) (str[72] ^ 0x1f);
        str[41] = (char) (str[50] ^ 0xe);
        str[48] = (char) (str[45] ^ 6);
        str[55] = (char) (str[7] ^ 0x5e);
        str[67] = (char) (str[50] ^ 0xf);
        str[28] = (char) (str[55] ^ 0x47);
        str[52] = (char) (str[54] ^ 0x18);
        str[14] = (char) (str[41] ^ 6);
        str[16] = (char) (str[52] ^ 0xb);
        str[27] = (char) (str[32] ^ 0xd);
        str[25] = (char) (str[7] ^ 0x1d);
        str[5] = (char) (str[7] ^ 0x1c);
        str[66] = (char) (str[25] ^ 0xc);
        str[30] = (char) (str[27] ^ 7);
        str[6] = (char) (str[11] ^ 8);
        str[59] = (char) (str[21] ^ 0xa);
        str[65] = (char) (str[52] ^ 0x2e);
        str[15] = (char) (str[55] ^ 0x41);
        str[37] = (char) (str[6] ^ 0x47);
        str[44] = (char) (str[26] ^ 0xa);
        str[12] = (char) (str[34] ^ 3);
        str[13] = (char) (str[72] ^ 0x14);
        str[71] = (char) (str[6] ^ 0x28);
        str[38] = (char) (str[6] ^ 4);
        str[31] = (char) (str[28] ^ 0xa);
        str[69] = (char) (str[26] ^ 0xc);
        str[56] = (char) (str[26] ^ 3);
        str[23] = (char) (str[71] ^ 0x24);
        str[58] = (char) (str[34] ^ 0x1b);
        str[3] = (char) (str[47] ^ 0x4f);
        str[10] = (char) (str[54] ^ 0x54);
        str[70] = (char) (str[5] ^ 4);
        str[68] = (char) (str[72] ^ 0x1e);
        str[43] = (char) (str[55] ^ 0x43);
        str[60] = (char) (str[47] ^ 0x4f);
        str[4] = (char) (str[14] ^ 0x13);
        str[18] = (char) (str[55] ^ 0);
        str[39] = (char) (str[14] ^ 7);
        str[61] = (char) (str[3] ^ 0x62);
        str[63] = (char) (str[65] ^ 0x3a);
        str[53] = (char) (str[11] ^ 8);
        str[36] = (char) (str[69] ^ 0xd);
        str[9] = (char) (str[68] ^ 0x17);
        str[35] = (char) (str[65] ^ 0x23);
        str[2] = (char) (str[6] ^ 4);
        str[1] = (char) (str[14] ^ 0x1d);
        str[46] = (char) (str[63] ^ 0x1f);
        str[49] = (char) (str[50] ^ 0x13);
        str[73] = (char) (str[61] ^ 0x3c);
        str[20] = (char) (str[66] ^ 9);
        str[0] = (char) (str[5] ^ 0xf);
        str[64] = (char) (str[32] ^ 0xa);
        str[17] = (char) (str[37] ^ 0x4a);
        str[22] = (char) (str[13] ^ 0xa);
        str[24] = (char) (str[46] ^ 0x47);
        str[51] = (char) (str[27] ^ 0x4c);
        str[57] = (char) (str[61] ^ 0x25);
        str[40] = (char) (str[67] ^ 0x19);
        str[19] = (char) (str[39] ^ 5);
        str[62] = (char) (str[68] ^ 7);
        str[33] = (char) (str[55] ^ 0x43);
        str[29] = (char) (str[51] ^ 0x42);
        str[8] = (char) (str[9] ^ 0x18);
        // Returns the array; the caller interns the resulting String.
        return str;
    }

    /**
     * Produces the 75-slot array for the seventh service's interface name, seeded at slot 47.
     */
    private char[] decodeText4(int off) {
        char[] str = new char[75];
        // The seed is off XOR 0x109e, narrowed to a char.
        str[47] = (char) (off ^ 0x109e);
        str[42] = (char) (str[47] ^ 8);
        str[44] = (char) (str[47] ^ 4);
        str[50] = (char) (str[47] ^ 0x11);
        str[65] = (char) (str[42] ^ 0xa);
        str[41] = (char) (str[44] ^ 0x11);
        str[20] = (char) (str[41] ^ 0x1c);
        str[18] = (char) (str[41] ^ 0x5a);
        str[70] = (char) (str[20] ^ 0x1a);
        str[54] = (char) (str[20] ^ 0x1d);
        str[31] = (char) (str[44] ^ 6);
        str[36] = (char) (str[42] ^ 7);
        str[58] = (char) (str[70] ^ 0x1f);
        str[8] = (char) (str[54] ^ 0x14);
        str[16] = (char) (str[31] ^ 0xa);
        str[27] = (char) (str[65] ^ 1);
        str[52] = (char) (str[16] ^ 0x47);
        str[10] = (char) (str[31] ^ 0x4d);
        str[71] = (char) (str[50] ^ 6);
        str[5] = (char) (str[58] ^ 1);
        str[33] = (char) (str[52] ^ 0x43);
        str[25] = (char) (str[54] ^ 0x18);
        str[30] = (char) (str[50] ^ 0x15);
        str[28] = (char) (str[36] ^ 7);
        str[43] = (char) (str[36] ^ 3);
        // Slot 73 copies slot 31 through XOR with 0, and slot 61 is later derived from it.
        str[73] = (char) (str[31] ^ 0);
        str[69] = (char) (str[20] ^ 0xd);
        str[57] = (char) (str[41] ^ 0x1d);
        str[51] = (char) (str[5] ^ 5);
        str[23] = (char) (str[52] ^ 0x4b);
        str[59] = (char) (str[73] ^ 6);
        str[66] = (char) (str[33] ^ 5);
        str[22] = (char) (str[30] ^ 0xb);
        str[7] = (char) (str[47] ^ 0x11);
        str[68] = (char) (str[41] ^ 0x27);
        str[17] = (char) (str[54] ^ 0x11);
        str[64] = (char) (str[54] ^ 0x14);
        str[53] = (char) (str[31] ^ 0x2e);
        str[37] = (char) (str[17] ^ 0x4a);
        str[60] = (char) (str[36] ^ 0xa);
        str[1] = (char) (str[41] ^ 0x1b);
        str[9] = (char) (str[28] ^ 0x10);
        str[48] = (char) (str[27] ^ 0x4c);
        str[26] = (char) (str[73] ^ 0xc);
        str[32] = (char) (str[23] ^ 0xa);
        str[24] = (char) (str[20] ^ 0x46);
        str[63] = (char) (str[57] ^ 0x2a);
        str[0] = (char) (str[53] ^ 0x2e);
        str[74] = (char) (str[30] ^ 0);
        str[67] = (char) (str[53] ^ 0x28);
        str[35] = (char) (str[60] ^ 0xb);
        str[19] = (char) (str[0] ^ 0x13);
        str[6] = (char) (str[35] ^ 6);
        str[15] = (char) (str[69] ^ 0xa);
        str[56] = (char) (str[9] ^ 0xd);
        str[72] = (char) (str[58] ^ 4);
        str[46] = (char) (str[56] ^ 0x1d);
        str[4] = (char) (str[69] ^ 4);
        str[38] = (char) (str[44] ^ 8);
        str[14] = (char) (str[65] ^ 0x11);
        str[21] = (char) (str[27] ^ 0xd);
        str[13] = (char) (str[32] ^ 0xb);
        str[49] = (char) (str[24] ^ 0x4f);
        str[12] = (char) (str[67] ^ 0xb);
        str[2] = (char) (str[49] ^ 0xc);
        str[11] = (char) (str[22] ^ 0xf);
        str[3] = (char) (str[12] ^ 0x40);
        str[45] = (char) (str[15] ^ 0xb);
        str[61] = (char) (str[73] ^ 0xa);
        str[40] = (char) (str[24] ^ 0x42);
        str[62] = (char) (str[56] ^ 0x15);
        str[39] = (char) (str[36] ^ 0x1b);
        str[55] = (char) (str[44] ^ 9);
        str[34] = (char) (str[61] ^ 4);
        str[29] = (char) (str[41] ^ 0x18);
        // Returns the array to the caller.
        return str;
    }

    /**
     * Builds the 80-slot array for the first valve's class name, seeded at slot 67.
     */
    private char[] decodeText5(int off) {
        char[] str = new char[80];
        // Only the low 16 bits of off XOR 0x43db survive the cast.
        str[67] = (char) (off ^ 0x43db);
        str[75] = (char) (str[67] ^ 0x28);
        str[52] = (char) (str[75] ^ 7);
        str[64] = (char) (str[75] ^ 0x4b);
        // Slots 37 and 64 are both slot 75 XOR 0x4b. Slot 75 is also re-derived later into slots
        // 30 and 59 (slot 67 XOR 0x28), so those positions match slot 75.
        str[37] = (char) (str[75] ^ 0x4b);
        str[32] = (char) (str[75] ^ 0xa);
        str[69] = (char) (str[32] ^ 6);
        str[63] = (char) (str[32] ^ 0xa);
        str[28] = (char) (str[52] ^ 0xb);
        str[14] = (char) (str[37] ^ 0x5c);
        str[12] = (char) (str[69] ^ 7);
        str[44] = (char) (str[63] ^ 0);
        str[5] = (char) (str[75] ^ 9);
        str[26] = (char) (str[63] ^ 0xa);
        str[71] = (char) (str[75] ^ 0);
        str[50] = (char) (str[28] ^ 0x13);
        str[43] = (char) (str[64] ^ 0x43);
        str[62] = (char) (str[26] ^ 1);
        str[51] = (char) (str[71] ^ 0x4b);
        str[70] = (char) (str[37] ^ 0x5e);
        str[68] = (char) (str[67] ^ 0x1d);
        str[48] = (char) (str[71] ^ 7);
        str[17] = (char) (str[32] ^ 0xb);
        str[72] = (char) (str[12] ^ 2);
        str[29] = (char) (str[50] ^ 0x16);
        str[34] = (char) (str[32] ^ 2);
        str[57] = (char) (str[34] ^ 4);
        str[66] = (char) (str[48] ^ 0x32);
        str[73] = (char) (str[63] ^ 0xc);
        str[74] = (char) (str[29] ^ 2);
        str[18] = (char) (str[73] ^ 0x47);
        str[45] = (char) (str[29] ^ 8);
        str[38] = (char) (str[34] ^ 0);
        str[7] = (char) (str[17] ^ 0x14);
        str[19] = (char) (str[68] ^ 0x20);
        str[40] = (char) (str[44] ^ 9);
        str[1] = (char) (str[32] ^ 0);
        str[20] = (char) (str[74] ^ 6);
        str[53] = (char) (str[43] ^ 4);
        str[22] = (char) (str[43] ^ 3);
        str[79] = (char) (str[19] ^ 0x1b);
        str[33] = (char) (str[63] ^ 8);
        str[25] = (char) (str[20] ^ 5);
        str[39] = (char) (str[73] ^ 0x1c);
        str[56] = (char) (str[74] ^ 0x1e);
        str[0] = (char) (str[69] ^ 0xa);
        str[30] = (char) (str[67] ^ 0x28);
        str[59] = (char) (str[67] ^ 0x28);
        str[65] = (char) (str[50] ^ 0x3b);
        str[42] = (char) (str[28] ^ 0);
        str[21] = (char) (str[29] ^ 3);
        str[41] = (char) (str[65] ^ 0x35);
        str[61] = (char) (str[69] ^ 0);
        str[78] = (char) (str[1] ^ 0x1c);
        str[10] = (char) (str[69] ^ 0x47);
        str[16] = (char) (str[18] ^ 0x47);
        str[49] = (char) (str[42] ^ 0);
        str[24] = (char) (str[18] ^ 0);
        str[11] = (char) (str[48] ^ 3);
        str[54] = (char) (str[51] ^ 0x54);
        str[4] = (char) (str[38] ^ 0xc);
        str[23] = (char) (str[56] ^ 0x15);
        str[46] = (char) (str[70] ^ 0x19);
        str[77] = (char) (str[0] ^ 2);
        str[47] = (char) (str[5] ^ 0xd);
        str[15] = (char) (str[79] ^ 4);
        str[27] = (char) (str[40] ^ 0xe);
        str[35] = (char) (str[69] ^ 6);
        str[2] = (char) (str[57] ^ 4);
        str[9] = (char) (str[51] ^ 0x57);
        str[13] = (char) (str[50] ^ 0x1e);
        str[58] = (char) (str[70] ^ 0);
        str[3] = (char) (str[38] ^ 0x43);
        str[8] = (char) (str[22] ^ 0xf);
        str[6] = (char) (str[7] ^ 0x19);
        str[55] = (char) (str[69] ^ 0x47);
        str[60] = (char) (str[8] ^ 0xd);
        str[31] = (char) (str[75] ^ 6);
        str[76] = (char) (str[40] ^ 0x38);
        str[36] = (char) (str[45] ^ 0xa);
        // Returns the filled array.
        return str;
    }

    /**
     * Fills the 79-slot array for the fourth service's class name, seeded at slot 13.
     */
    private char[] decodeText6(int off) {
        char[] str = new char[79];
        // The cast removes the upper half of 0xffff857e, leaving a 16-bit mask on off.
        str[13] = (char) (off ^ 0xffff857e);
        str[34] = (char) (str[13] ^ 9);
        str[40] = (char) (str[13] ^ 8);
        str[21] = (char) (str[34] ^ 2);
        str[31] = (char) (str[34] ^ 0xe);
        str[51] = (char) (str[40] ^ 0x42);
        str[62] = (char) (str[40] ^ 9);
        str[44] = (char) (str[34] ^ 8);
        str[36] = (char) (str[62] ^ 0xb);
        str[78] = (char) (str[40] ^ 0);
        // Slot 22 repeats the derivation used for slot 36 (slot 62 XOR 0xb), so the two are equal.
        str[22] = (char) (str[62] ^ 0xb);
        str[48] = (char) (str[36] ^ 0xc);
        str[28] = (char) (str[51] ^ 0x47);
        str[5] = (char) (str[48] ^ 0xe);
        str[67] = (char) (str[5] ^ 9);
        str[46] = (char) (str[21] ^ 6);
        str[63] = (char) (str[31] ^ 0x4d);
        str[38] = (char) (str[67] ^ 8);
        str[60] = (char) (str[13] ^ 0xd);
        str[19] = (char) (str[60] ^ 0x19);
        str[10] = (char) (str[40] ^ 0x42);
        str[27] = (char) (str[31] ^ 1);
        str[76] = (char) (str[51] ^ 0x43);
        str[41] = (char) (str[5] ^ 0x18);
        str[12] = (char) (str[67] ^ 0xb);
        str[53] = (char) (str[44] ^ 0xc);
        str[33] = (char) (str[63] ^ 0x43);
        str[9] = (char) (str[51] ^ 0x57);
        str[74] = (char) (str[34] ^ 8);
        str[26] = (char) (str[22] ^ 1);
        str[59] = (char) (str[62] ^ 0x13);
        str[16] = (char) (str[21] ^ 6);
        str[55] = (char) (str[27] ^ 0x4c);
        str[15] = (char) (str[74] ^ 0xa);
        str[7] = (char) (str[36] ^ 0x1e);
        str[69] = (char) (str[7] ^ 0x15);
        str[47] = (char) (str[41] ^ 0x15);
        str[70] = (char) (str[36] ^ 0x1c);
        str[73] = (char) (str[9] ^ 0x1a);
        str[64] = (char) (str[48] ^ 0x24);
        str[42] = (char) (str[76] ^ 4);
        str[50] = (char) (str[38] ^ 0x17);
        str[72] = (char) (str[9] ^ 0x10);
        str[35] = (char) (str[78] ^ 3);
        str[77] = (char) (str[70] ^ 2);
        str[3] = (char) (str[13] ^ 0x4a);
        str[56] = (char) (str[40] ^ 0x1f);
        str[1] = (char) (str[3] ^ 0x41);
        str[14] = (char) (str[7] ^ 2);
        str[57] = (char) (str[22] ^ 0xb);
        str[30] = (char) (str[3] ^ 0x4b);
        str[43] = (char) (str[13] ^ 9);
        str[6] = (char) (str[14] ^ 0x1b);
        str[29] = (char) (str[73] ^ 0xf);
        str[23] = (char) (str[69] ^ 0);
        str[58] = (char) (str[51] ^ 0x5c);
        str[18] = (char) (str[53] ^ 0x47);
        str[52] = (char) (str[30] ^ 7);
        str[45] = (char) (str[3] ^ 0x4a);
        str[49] = (char) (str[57] ^ 0xc);
        str[17] = (char) (str[7] ^ 0x14);
        str[75] = (char) (str[16] ^ 0x20);
        str[8] = (char) (str[49] ^ 8);
        str[71] = (char) (str[58] ^ 4);
        str[11] = (char) (str[52] ^ 3);
        str[39] = (char) (str[74] ^ 0x10);
        str[2] = (char) (str[70] ^ 0x1f);
        str[37] = (char) (str[67] ^ 0x4b);
        str[20] = (char) (str[15] ^ 7);
        str[66] = (char) (str[46] ^ 5);
        str[68] = (char) (str[77] ^ 0x23);
        str[25] = (char) (str[77] ^ 0x1d);
        str[32] = (char) (str[43] ^ 2);
        str[54] = (char) (str[29] ^ 0x16);
        str[65] = (char) (str[69] ^ 0xc);
        str[61] = (char) (str[20] ^ 0xb);
        str[4] = (char) (str[43] ^ 0xc);
        str[0] = (char) (str[17] ^ 7);
        str[24] = (char) (str[13] ^ 0x4a);
        // Returns the array; nothing persists between calls.
        return str;
    }

    /**
     * Builds the 80-slot array for the seventh service's class name, seeded at slot 53, with slot
     * 27 as the first hub.
     */
    private char[] decodeText7(int off) {
        char[] str = new char[80];
        // The seed is off XOR 0x67a5, narrowed to 16 bits.
        str[53] = (char) (off ^ 0x67a5);
        str[27] = (char) (str[53] ^ 0xb);
        str[54] = (char) (str[27] ^ 0x18);
        // XOR with 0 copies slot 27 into slot 48.
        str[48] = (char) (str[27] ^ 0);
        str[20] = (char) (str[27] ^ 0xa);
        str[2] = (char) (str[20] ^ 5);
        str[32] = (char) (str[20] ^ 7);
        str[23] = (char) (str[27] ^ 7);
        str[40] = (char) (str[53] ^ 5);
        str[30] = (char) (str[54] ^ 0x1f);
        str[64] = (char) (str[40] ^ 0x2f);
        str[17] = (char) (str[64] ^ 0x27);
        str[22] = (char) (str[17] ^ 0xa);
        str[63] = (char) (str[48] ^ 0x4c);
        str[29] = (char) (str[64] ^ 0x2f);
        str[41] = (char) (str[63] ^ 0x5a);
        str[73] = (char) (str[30] ^ 0xc);
        str[67] = (char) (str[32] ^ 7);
        str[42] = (char) (str[22] ^ 7);
        str[10] = (char) (str[48] ^ 0x4c);
        str[37] = (char) (str[10] ^ 0);
        str[6] = (char) (str[41] ^ 0x1d);
        str[7] = (char) (str[63] ^ 0x5e);
        str[50] = (char) (str[20] ^ 0x12);
        str[76] = (char) (str[23] ^ 0x2c);
        str[79] = (char) (str[32] ^ 3);
        str[16] = (char) (str[40] ^ 5);
        str[36] = (char) (str[6] ^ 7);
        str[26] = (char) (str[10] ^ 0x41);
        str[61] = (char) (str[23] ^ 6);
        str[43] = (char) (str[6] ^ 4);
        str[0] = (char) (str[61] ^ 0);
        str[39] = (char) (str[0] ^ 0x16);
        str[28] = (char) (str[63] ^ 0x47);
        str[44] = (char) (str[41] ^ 0x11);
        str[19] = (char) (str[36] ^ 0x1e);
        str[1] = (char) (str[36] ^ 1);
        str[45] = (char) (str[43] ^ 9);
        str[4] = (char) (str[26] ^ 0xe);
        str[46] = (char) (str[67] ^ 1);
        str[14] = (char) (str[43] ^ 0x1f);
        str[60] = (char) (str[63] ^ 0x47);
        str[57] = (char) (str[32] ^ 0xa);
        str[5] = (char) (str[45] ^ 8);
        str[71] = (char) (str[60] ^ 0x1b);
        str[33] = (char) (str[0] ^ 0xe);
        str[52] = (char) (str[40] ^ 0xe);
        str[18] = (char) (str[46] ^ 0x47);
        str[49] = (char) (str[52] ^ 0xb);
        str[70] = (char) (str[0] ^ 6);
        str[62] = (char) (str[23] ^ 0);
        str[66] = (char) (str[44] ^ 6);
        str[12] = (char) (str[26] ^ 1);
        str[9] = (char) (str[28] ^ 0x10);
        str[74] = (char) (str[20] ^ 0xb);
        str[51] = (char) (str[79] ^ 0x42);
        str[3] = (char) (str[1] ^ 0x41);
        str[34] = (char) (str[29] ^ 1);
        str[55] = (char) (str[44] ^ 0x4b);
        str[75] = (char) (str[53] ^ 0xc);
        str[68] = (char) (str[74] ^ 6);
        str[59] = (char) (str[44] ^ 0x13);
        str[38] = (char) (str[49] ^ 4);
        str[47] = (char) (str[34] ^ 0xc);
        str[8] = (char) (str[14] ^ 0x13);
        str[25] = (char) (str[36] ^ 3);
        str[77] = (char) (str[53] ^ 4);
        str[56] = (char) (str[0] ^ 0x10);
        str[13] = (char) (str[10] ^ 0x4a);
        str[24] = (char) (str[38] ^ 0x43);
        str[58] = (char) (str[66] ^ 0x11);
        str[65] = (char) (str[47] ^ 0);
        str[69] = (char) (str[55] ^ 0x7d);
        str[35] = (char) (str[27] ^ 0xd);
        str[21] = (char) (str[28] ^ 6);
        str[72] = (char) (str[43] ^ 0x1b);
        str[78] = (char) (str[72] ^ 6);
        str[11] = (char) (str[46] ^ 8);
        str[15] = (char) (str[21] ^ 0);
        str[31] = (char) (str[4] ^ 2);
        // Returns the array to initDescriptionsWithMap.
        return str;
    }

    /**
     * Produces the 32-slot array, the shortest decoder output here, for the first valve's pipeline
     * name. It is seeded at slot 3.
     */
    private char[] decodeText8(int off) {
        char[] str = new char[32];
        // Only the low 16 bits of off XOR 0xffff83d0 reach the seed slot.
        str[3] = (char) (off ^ 0xffff83d0);
        str[1] = (char) (str[3] ^ 0x41);
        // Slot 12 uses the same derivation as slot 1 (slot 3 XOR 0x41), so those characters match.
        str[12] = (char) (str[3] ^ 0x41);
        str[31] = (char) (str[12] ^ 0x2b);
        str[23] = (char) (str[3] ^ 0x5a);
        str[4] = (char) (str[1] ^ 0xe);
        str[0] = (char) (str[1] ^ 0xc);
        str[21] = (char) (str[3] ^ 0x4b);
        str[19] = (char) (str[23] ^ 0x18);
        str[27] = (char) (str[21] ^ 0x24);
        str[7] = (char) (str[21] ^ 0x15);
        str[9] = (char) (str[4] ^ 0x18);
        str[24] = (char) (str[27] ^ 0x6f);
        str[5] = (char) (str[3] ^ 0x42);
        str[28] = (char) (str[23] ^ 0x26);
        str[13] = (char) (str[28] ^ 0x30);
        str[26] = (char) (str[13] ^ 0x36);
        str[2] = (char) (str[12] ^ 2);
        str[10] = (char) (str[27] ^ 0x6f);
        str[17] = (char) (str[3] ^ 0);
        str[16] = (char) (str[10] ^ 0x4b);
        str[15] = (char) (str[28] ^ 0x3e);
        str[8] = (char) (str[3] ^ 0x4f);
        str[30] = (char) (str[4] ^ 0x24);
        str[22] = (char) (str[28] ^ 0x3c);
        str[20] = (char) (str[28] ^ 0x3b);
        str[6] = (char) (str[26] ^ 0x3d);
        str[29] = (char) (str[17] ^ 0x7a);
        str[11] = (char) (str[20] ^ 4);
        str[14] = (char) (str[27] ^ 0x28);
        str[25] = (char) (str[0] ^ 0x30);
        str[18] = (char) (str[26] ^ 0x37);
        // Returns the array; the caller copies it into an interned String.
        return str;
    }

    /**
     * Builds the 75-slot array for the first service's interface name, seeded at slot 60. Slot 4
     * is the main hub that early slots derive from.
     */
    private char[] decodeText9(int off) {
        char[] str = new char[75];
        // The cast keeps just the low half of off XOR 0xfffff977.
        str[60] = (char) (off ^ 0xfffff977);
        str[4] = (char) (str[60] ^ 5);
        str[27] = (char) (str[4] ^ 3);
        str[63] = (char) (str[4] ^ 0x28);
        str[73] = (char) (str[27] ^ 1);
        str[17] = (char) (str[4] ^ 5);
        str[18] = (char) (str[27] ^ 0x4c);
        str[29] = (char) (str[18] ^ 0x42);
        str[5] = (char) (str[73] ^ 0xf);
        str[71] = (char) (str[4] ^ 0x17);
        str[72] = (char) (str[5] ^ 5);
        str[22] = (char) (str[27] ^ 0xc);
        str[14] = (char) (str[72] ^ 0x1b);
        str[55] = (char) (str[71] ^ 0x1a);
        str[24] = (char) (str[71] ^ 0x58);
        str[16] = (char) (str[18] ^ 0x47);
        str[0] = (char) (str[4] ^ 2);
        str[51] = (char) (str[24] ^ 0x47);
        str[61] = (char) (str[29] ^ 5);
        str[32] = (char) (str[61] ^ 6);
        str[39] = (char) (str[29] ^ 0x19);
        str[59] = (char) (str[4] ^ 4);
        str[3] = (char) (str[72] ^ 0x47);
        str[43] = (char) (str[18] ^ 0x43);
        str[23] = (char) (str[73] ^ 6);
        str[7] = (char) (str[51] ^ 0x19);
        str[70] = (char) (str[16] ^ 0x1b);
        // Slots 59 and 69 are both slot 4 XOR 4, so they hold the same character.
        str[69] = (char) (str[4] ^ 4);
        str[34] = (char) (str[24] ^ 0x43);
        str[62] = (char) (str[23] ^ 4);
        str[66] = (char) (str[0] ^ 4);
        str[48] = (char) (str[18] ^ 0);
        str[31] = (char) (str[73] ^ 0);
        str[44] = (char) (str[66] ^ 2);
        str[47] = (char) (str[16] ^ 8);
        str[42] = (char) (str[22] ^ 7);
        str[45] = (char) (str[70] ^ 0x16);
        str[33] = (char) (str[60] ^ 9);
        str[40] = (char) (str[63] ^ 0x25);
        str[25] = (char) (str[63] ^ 0x24);
        str[12] = (char) (str[7] ^ 0x1e);
        str[36] = (char) (str[5] ^ 2);
        str[1] = (char) (str[71] ^ 0x19);
        str[10] = (char) (str[0] ^ 0x4d);
        str[15] = (char) (str[24] ^ 0x41);
        str[68] = (char) (str[48] ^ 0x7d);
        str[6] = (char) (str[10] ^ 0x47);
        str[54] = (char) (str[14] ^ 7);
        str[21] = (char) (str[15] ^ 0);
        str[65] = (char) (str[5] ^ 0xd);
        str[19] = (char) (str[22] ^ 0x1e);
        str[74] = (char) (str[66] ^ 2);
        str[11] = (char) (str[45] ^ 5);
        str[58] = (char) (str[14] ^ 0x1f);
        str[35] = (char) (str[45] ^ 0xb);
        str[28] = (char) (str[17] ^ 0xd);
        str[30] = (char) (str[6] ^ 0xc);
        str[38] = (char) (str[28] ^ 4);
        str[41] = (char) (str[38] ^ 0x19);
        str[46] = (char) (str[58] ^ 4);
        str[56] = (char) (str[35] ^ 0x1b);
        str[49] = (char) (str[44] ^ 4);
        str[50] = (char) (str[72] ^ 0x19);
        str[52] = (char) (str[44] ^ 0x4b);
        str[37] = (char) (str[30] ^ 0x4b);
        str[64] = (char) (str[17] ^ 9);
        str[9] = (char) (str[15] ^ 0x16);
        str[13] = (char) (str[42] ^ 0xd);
        str[26] = (char) (str[35] ^ 0);
        str[67] = (char) (str[54] ^ 0x10);
        str[53] = (char) (str[61] ^ 0x24);
        str[2] = (char) (str[54] ^ 0x18);
        str[57] = (char) (str[33] ^ 4);
        str[8] = (char) (str[12] ^ 0xf);
        str[20] = (char) (str[30] ^ 0xd);
        // Returns the filled array, which initDescriptionsWithMap converts to a String before use.
        return str;
    }

}
