/*
 * Builds a table that maps source domain names to target domain names and answers exact-match
 * lookups against it. The constructor first fills the table with built-in pairs, whose strings are
 * assembled at run time from XOR chains in the private char-array helpers. It then overlays pairs
 * parsed from a JSON array string, so a configured entry replaces any built-in entry with the same
 * key. After construction the table is only read, by getConvergeTargetDomain, which returns null
 * for any domain the table does not hold.
 */
package com.alipay.xmedia.apmutils.net;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;

/**
 * The only writes to domainMap happen in the constructor and in initMappings, which only the
 * constructor calls. A finished instance therefore answers every lookup from the table it had when
 * construction returned.
 */
public class ConvergeDomainConf {
    /**
     * Keyed by source domain and valued by target domain. HashMap accepts null keys and null
     * values, so a null list element or a missing value field becomes a null entry rather than an
     * error.
     */
    private HashMap<String, String> domainMap = new HashMap<>();

    /**
     * Expects a JSON array of objects. Each object holds a list of source domains under one field
     * and a single target under another. For example, one object whose list has two names adds two
     * entries that share one target string. A null or empty argument leaves only the built-in
     * pairs.
     */
    public ConvergeDomainConf(String convergeConfig) {
        // Built-ins go in first so that the config loop below runs afterwards and overwrites,
        // through HashMap.put, any built-in key that it repeats.
        initMappings();
        // TextUtils.isEmpty is true for both null and zero-length text, so neither one reaches the
        // parser.
        if (!TextUtils.isEmpty(convergeConfig)) {
            // Parse failures from fastjson are not caught here, so they propagate out of the
            // constructor and no instance is produced.
            JSONArray jsonArray = JSON.parseArray(convergeConfig);
            // Entries are applied in array order. When two entries list the same source domain,
            // the later entry's target is the one that stays in the map.
            for(int i = 0; i < jsonArray.size(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Null elements of the array are skipped. Every other element is read for its two
                // fields.
                if(jsonObject != null) {
                    // The field name for the source-domain list is built character by character.
                    // Slot 5 is seeded from two literals, and each other slot is the seed XORed
                    // with accumulated masks. For example, slot 1 is seed^0xa and slot 4 is
                    // seed^0xa^0xc = seed^0x6. Each step reads a slot set above it, so the order
                    // of these lines matters.
                    char[] listKeyChars = new char[7];
                    listKeyChars[5] = (char)(0xffffcd11 ^ 0xffffcd74);
                    listKeyChars[1] = (char)(listKeyChars[5]^ 0xa);
                    listKeyChars[4] = (char)(listKeyChars[1]^ 0xc);
                    listKeyChars[6] = (char)(listKeyChars[5]^ 0x16);
                    listKeyChars[2] = (char)(listKeyChars[4]^ 0x16);
                    listKeyChars[0] = (char)(listKeyChars[2]^ 0x6);
                    listKeyChars[3] = (char)(listKeyChars[0]^ 0x1);
                    // intern returns the pooled instance of the name. The loop below calls
                    // keyList.size() directly, so each non-null entry is required to carry this
                    // list field.
                    JSONArray keyList = jsonObject.getJSONArray(new String(listKeyChars).intern());
                    // Six-character field name for the target, seeded in slot 5. Slot 0 receives
                    // the seed unchanged because its mask is 0x0, and slot 1 becomes seed^0x15.
                    char[] valueKeyChars = new char[6];
                    valueKeyChars[5] = (char)(0x1d83 ^ 0x1df7);
                    valueKeyChars[0] = (char)(valueKeyChars[5]^ 0x0);
                    valueKeyChars[2] = (char)(valueKeyChars[5]^ 0x6);
                    valueKeyChars[1] = (char)(valueKeyChars[0]^ 0x15);
                    valueKeyChars[4] = (char)(valueKeyChars[0]^ 0x11);
                    valueKeyChars[3] = (char)(valueKeyChars[2]^ 0x15);
                    // A missing target field yields null, which is then stored for every listed
                    // key. A caller of getConvergeTargetDomain cannot tell that null apart from an
                    // absent key.
                    String valueEntry = jsonObject.getString(new String(valueKeyChars).intern());
                    // Every source name in the list maps to the same valueEntry instance. An empty
                    // list adds nothing.
                    for (int j = 0; j < keyList.size(); j++) {
                        domainMap.put(keyList.getString(j), valueEntry);
                    }
                }
            }
        }
    }

    // Built-in mappings; every string is assembled from XOR-encoded characters.
    private void initMappings() {
        // Each helper argument is a constant int expression. The helper XORs it with its own
        // constant and casts the result to char, so only the low 16 bits of the expression affect
        // the characters produced.
        domainMap.put(new String(sourceDomain1(1018344437+162333698+50)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        // Every defaultTargetDomain call here passes the same argument, so all of these keys
        // receive equal target text. Each call builds a fresh array, and intern collapses the
        // resulting strings into one shared pooled instance.
        domainMap.put(new String(sourceDomain2((0x24794fac ^ 0x6fe8ef9a)+36)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        domainMap.put(new String(sourceDomain3(1916518034-1487346322-66)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        domainMap.put(new String(sourceDomain4(1254935623-264911674+10)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        // In 1-718012260^0x918516be the subtraction binds tighter than ^, so the difference is
        // computed first and then XORed. The same precedence applies to every argument of this
        // shape below.
        domainMap.put(new String(sourceDomain5(1-718012260^0x918516be)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        domainMap.put(new String(sourceDomain6(41-2050754609^0x814361d3)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        domainMap.put(new String(sourceDomain7(119-1122079411^0xc17b855b)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        domainMap.put(new String(sourceDomain8(-21-88308691^0xcb07ceaf)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        domainMap.put(new String(sourceDomain9(1467544461-1055662145-51)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        domainMap.put(new String(sourceDomain10(551590789-509886437-119)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        domainMap.put(new String(sourceDomain11(2028666317-545304232+3)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        domainMap.put(new String(sourceDomain12(101-1657445888^0xd0467f9f)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        domainMap.put(new String(sourceDomain13(1597357144-1401725915+45)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        domainMap.put(new String(sourceDomain14(318820269+315514382-110)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        domainMap.put(new String(sourceDomain15(-8-1508446479^0xf4f7fc2a)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        domainMap.put(new String(sourceDomain16(-9-124251971^0xc9baa8d3)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        // Subtracting a negative literal is plain addition. As with every argument, 32-bit
        // wraparound would not change the low 16 bits that the helper keeps.
        domainMap.put(new String(sourceDomain17(1240309993-(-874916373)-118)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        domainMap.put(new String(sourceDomain18(1240258947+84622305-103)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        domainMap.put(new String(sourceDomain19((0x3006a1bc ^ 0xd839fa7)-40)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        domainMap.put(new String(sourceDomain20(417967126+1162412704+28)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        domainMap.put(new String(sourceDomain21(807324411-(-97795410)-105)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        domainMap.put(new String(sourceDomain22(500886981+599538522-18)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        domainMap.put(new String(sourceDomain23(224714812+307841123-34)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        domainMap.put(new String(sourceDomain24(1596081614-1480379362-68)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        domainMap.put(new String(sourceDomain25((0x1746a43f ^ 0x54bce3fa)-60)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        domainMap.put(new String(sourceDomain26(61904050+868289933-39)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        domainMap.put(new String(sourceDomain27(786600688-333385479-1)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        domainMap.put(new String(sourceDomain28(-63-954048047^0x834cfdf0)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        domainMap.put(new String(sourceDomain29((0x87bd48c ^ 0x2b69ac63)-113)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        domainMap.put(new String(sourceDomain30(-85-1472079017^0xe0ebaa08)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        domainMap.put(new String(sourceDomain31(1231247545-(-912011764)-67)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        domainMap.put(new String(sourceDomain32(107-1939092557^0xe62f8fc3)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        domainMap.put(new String(sourceDomain33(804041919-(-1274180362)+6)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        domainMap.put(new String(sourceDomain34(1408587391+495520483-40)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        domainMap.put(new String(sourceDomain35(-72-1308757021^0xbf236da3)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
        domainMap.put(new String(sourceDomain36(20-1604149340^0xae24a120)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());

        // The next eight pairs take their target from a local 22- to 24-slot array instead of
        // defaultTargetDomain. In this block slot 21 is the seed, slot 19 = seed^0x19, and slot 22
        // = seed^0x19^0xb = seed^0x12.
        char[] target = new char[24];
        target[21] = (char)(0x30e0 ^ 0x3094);
        target[19] = (char)(target[21]^ 0x19);
        target[22] = (char)(target[19]^ 0xb);
        target[11] = (char)(target[22]^ 0xc);
        target[20] = (char)(target[19]^ 0x42);
        target[12] = (char)(target[22]^ 0x3);
        target[10] = (char)(target[22]^ 0x4);
        target[7] = (char)(target[22]^ 0x7);
        target[23] = (char)(target[12]^ 0x16);
        target[4] = (char)(target[19]^ 0x1);
        target[5] = (char)(target[10]^ 0xb);
        target[17] = (char)(target[4]^ 0xf);
        target[2] = (char)(target[20]^ 0x1);
        target[15] = (char)(target[12]^ 0x16);
        target[9] = (char)(target[12]^ 0xa);
        target[6] = (char)(target[7]^ 0x11);
        target[3] = (char)(target[17]^ 0x2);
        target[13] = (char)(target[21]^ 0x17);
        target[18] = (char)(target[20]^ 0x40);
        target[8] = (char)(target[18]^ 0x16);
        target[0] = (char)(target[22]^ 0x1);
        target[16] = (char)(target[13]^ 0x4d);
        target[14] = (char)(target[8]^ 0xd);
        target[1] = (char)(target[7]^ 0x16);
        // The String constructor copies target, so reassigning the variable to a new array below
        // cannot alter the value stored here.
        domainMap.put(new String(sourceDomain37(439636911+1364914875+87)).intern(), new String(target).intern());

        target = new char[24];
        // The two literals have equal high halves, which cancel under XOR and leave a 16-bit seed
        // for slot 13.
        target[13] = (char)(0xffffa6f5 ^ 0xffffa696);
        target[8] = (char)(target[13]^ 0x1a);
        target[9] = (char)(target[8]^ 0x16);
        target[10] = (char)(target[13]^ 0x1);
        target[20] = (char)(target[8]^ 0x56);
        target[6] = (char)(target[20]^ 0x5f);
        target[3] = (char)(target[8]^ 0x18);
        target[15] = (char)(target[3]^ 0x12);
        target[18] = (char)(target[15]^ 0x1c);
        target[22] = (char)(target[6]^ 0x19);
        target[2] = (char)(target[18]^ 0x41);
        target[23] = (char)(target[22]^ 0xa);
        target[1] = (char)(target[18]^ 0x18);
        target[19] = (char)(target[8]^ 0x14);
        target[0] = (char)(target[22]^ 0xe);
        target[12] = (char)(target[15]^ 0x16);
        target[5] = (char)(target[6]^ 0x19);
        target[21] = (char)(target[13]^ 0x13);
        target[4] = (char)(target[15]^ 0x1f);
        target[7] = (char)(target[5]^ 0x8);
        target[17] = (char)(target[10]^ 0x1);
        target[11] = (char)(target[3]^ 0xb);
        target[14] = (char)(target[2]^ 0x5a);
        target[16] = (char)(target[1]^ 0x59);
        domainMap.put(new String(sourceDomain38((0x5e1ca2c9 ^ 0x59ed0f1f)+62)).intern(), new String(target).intern());

        // This target is 23 slots long. Slot 18 is slot 9 XORed with 0x0, so those two positions
        // always hold the same character.
        target = new char[23];
        target[19] = (char)(0xffffdc81 ^ 0xffffdcec);
        target[11] = (char)(target[19]^ 0x7);
        target[10] = (char)(target[11]^ 0x8);
        target[22] = (char)(target[11]^ 0x19);
        target[7] = (char)(target[10]^ 0x3);
        target[5] = (char)(target[10]^ 0xb);
        target[9] = (char)(target[7]^ 0xe);
        target[17] = (char)(target[19]^ 0xe);
        target[18] = (char)(target[9]^ 0x0);
        target[21] = (char)(target[17]^ 0xc);
        target[20] = (char)(target[17]^ 0x4c);
        target[13] = (char)(target[21]^ 0xc);
        target[1] = (char)(target[13]^ 0x14);
        target[15] = (char)(target[10]^ 0x11);
        target[3] = (char)(target[15]^ 0x12);
        target[16] = (char)(target[18]^ 0x41);
        target[14] = (char)(target[1]^ 0x3);
        target[2] = (char)(target[18]^ 0x41);
        target[0] = (char)(target[3]^ 0x6);
        target[4] = (char)(target[20]^ 0x43);
        target[12] = (char)(target[3]^ 0x4);
        target[8] = (char)(target[15]^ 0xa);
        target[6] = (char)(target[22]^ 0x3);
        domainMap.put(new String(sourceDomain39(715490856-(-443108796)-53)).intern(), new String(target).intern());

        // Slot 22 seeds this target. Slot 7 = seed^0xe and slot 17 = seed^0xc, so those two
        // characters differ only in bit 0x2.
        target = new char[24];
        target[22] = (char)(0xffffd42c ^ 0xffffd443);
        target[7] = (char)(target[22]^ 0xe);
        target[17] = (char)(target[22]^ 0xc);
        target[14] = (char)(target[17]^ 0x17);
        target[8] = (char)(target[14]^ 0xd);
        target[13] = (char)(target[8]^ 0x1a);
        target[1] = (char)(target[13]^ 0x14);
        target[0] = (char)(target[17]^ 0x4);
        target[4] = (char)(target[22]^ 0x3);
        target[2] = (char)(target[4]^ 0x42);
        target[21] = (char)(target[1]^ 0xd);
        target[10] = (char)(target[1]^ 0x15);
        target[6] = (char)(target[0]^ 0x17);
        target[16] = (char)(target[1]^ 0x59);
        target[11] = (char)(target[21]^ 0x10);
        target[12] = (char)(target[0]^ 0x2);
        target[9] = (char)(target[21]^ 0x15);
        target[18] = (char)(target[16]^ 0x41);
        target[15] = (char)(target[8]^ 0xa);
        target[23] = (char)(target[9]^ 0x1c);
        target[3] = (char)(target[21]^ 0x1b);
        target[20] = (char)(target[13]^ 0x4c);
        target[5] = (char)(target[18]^ 0x6);
        target[19] = (char)(target[21]^ 0x17);
        domainMap.put(new String(sourceDomain40(1089229938-335446796+64)).intern(), new String(target).intern());

        // This 22-slot target is seeded at slot 0, with slot 7 = seed^0x6 and slot 9 = seed^0x8.
        // Slot 19 depends on slot 8, so slot 8 must be set first.
        target = new char[22];
        target[0] = (char)(0x909 ^ 0x96e);
        target[8] = (char)(target[0]^ 0x1e);
        target[7] = (char)(target[0]^ 0x6);
        target[9] = (char)(target[0]^ 0x8);
        target[19] = (char)(target[8]^ 0x14);
        target[17] = (char)(target[19]^ 0xe);
        target[10] = (char)(target[19]^ 0xf);
        target[5] = (char)(target[19]^ 0x4);
        target[16] = (char)(target[19]^ 0x43);
        target[1] = (char)(target[19]^ 0x1a);
        target[18] = (char)(target[17]^ 0xc);
        target[12] = (char)(target[1]^ 0x12);
        target[11] = (char)(target[9]^ 0x5);
        target[13] = (char)(target[16]^ 0x4d);
        target[3] = (char)(target[17]^ 0x2);
        target[21] = (char)(target[8]^ 0x1e);
        target[15] = (char)(target[18]^ 0x1c);
        target[2] = (char)(target[5]^ 0x47);
        target[4] = (char)(target[13]^ 0xf);
        target[6] = (char)(target[17]^ 0x13);
        target[14] = (char)(target[9]^ 0x1b);
        target[20] = (char)(target[5]^ 0x46);
        domainMap.put(new String(sourceDomain41((0x4f521268 ^ 0x3bb97cbc)-90)).intern(), new String(target).intern());

        // Slots 16 and 2 are both slot 20 ^ 0x1, so they hold identical characters.
        target = new char[22];
        target[20] = (char)(0xffffe4f6 ^ 0xffffe4d9);
        target[16] = (char)(target[20]^ 0x1);
        target[2] = (char)(target[20]^ 0x1);
        target[13] = (char)(target[20]^ 0x4c);
        target[21] = (char)(target[2]^ 0x47);
        target[3] = (char)(target[20]^ 0x4e);
        target[11] = (char)(target[2]^ 0x44);
        target[7] = (char)(target[21]^ 0x8);
        target[18] = (char)(target[11]^ 0x5);
        target[14] = (char)(target[16]^ 0x5a);
        target[1] = (char)(target[16]^ 0x59);
        target[12] = (char)(target[16]^ 0x4b);
        target[10] = (char)(target[7]^ 0x3);
        target[8] = (char)(target[20]^ 0x56);
        target[19] = (char)(target[7]^ 0xc);
        target[4] = (char)(target[10]^ 0xe);
        target[9] = (char)(target[19]^ 0x2);
        target[6] = (char)(target[10]^ 0x12);
        target[0] = (char)(target[1]^ 0x10);
        target[15] = (char)(target[16]^ 0x5d);
        target[17] = (char)(target[0]^ 0x4);
        target[5] = (char)(target[14]^ 0x1d);
        domainMap.put(new String(sourceDomain42(1218778911-1067228153+21)).intern(), new String(target).intern());

        // Seeded at slot 4. Slot 7 is seed^0xd and slot 19 is seed^0xd^0xc = seed^0x1.
        target = new char[22];
        target[4] = (char)(0xffff8e29 ^ 0xffff8e45);
        target[7] = (char)(target[4]^ 0xd);
        target[19] = (char)(target[7]^ 0xc);
        target[20] = (char)(target[7]^ 0x4e);
        target[9] = (char)(target[4]^ 0x3);
        target[12] = (char)(target[7]^ 0x4);
        target[0] = (char)(target[7]^ 0x6);
        target[2] = (char)(target[20]^ 0x1);
        target[5] = (char)(target[0]^ 0xe);
        target[6] = (char)(target[12]^ 0x15);
        target[21] = (char)(target[9]^ 0xe);
        target[1] = (char)(target[21]^ 0x16);
        target[13] = (char)(target[20]^ 0x4c);
        target[3] = (char)(target[2]^ 0x4f);
        target[10] = (char)(target[0]^ 0x5);
        target[15] = (char)(target[1]^ 0x4);
        target[17] = (char)(target[4]^ 0xf);
        target[14] = (char)(target[17]^ 0x17);
        target[18] = (char)(target[12]^ 0xa);
        target[11] = (char)(target[14]^ 0x1e);
        target[16] = (char)(target[3]^ 0x4f);
        target[8] = (char)(target[15]^ 0xa);
        domainMap.put(new String(sourceDomain43(1992307421-560902302+90)).intern(), new String(target).intern());

        // Slots 18 and 9 both equal slot 6 ^ 0x1f, so this target repeats one character at those
        // two positions.
        target = new char[22];
        target[6] = (char)(0xffffd50b ^ 0xffffd57b);
        target[17] = (char)(target[6]^ 0x13);
        target[18] = (char)(target[6]^ 0x1f);
        target[1] = (char)(target[17]^ 0x14);
        target[9] = (char)(target[6]^ 0x1f);
        target[8] = (char)(target[18]^ 0x16);
        target[5] = (char)(target[17]^ 0xa);
        target[0] = (char)(target[1]^ 0x10);
        target[19] = (char)(target[17]^ 0xe);
        target[20] = (char)(target[1]^ 0x58);
        target[13] = (char)(target[8]^ 0x1a);
        target[15] = (char)(target[6]^ 0x3);
        target[21] = (char)(target[20]^ 0x5b);
        target[2] = (char)(target[21]^ 0x5a);
        target[4] = (char)(target[2]^ 0x42);
        target[3] = (char)(target[13]^ 0x2);
        target[11] = (char)(target[8]^ 0x13);
        target[12] = (char)(target[9]^ 0xa);
        target[14] = (char)(target[13]^ 0x17);
        target[10] = (char)(target[11]^ 0x8);
        target[7] = (char)(target[2]^ 0x4f);
        target[16] = (char)(target[12]^ 0x4b);
        domainMap.put(new String(sourceDomain44(-29-1113383487^0x81c9d5ae)).intern(), new String(target).intern());

        // The last built-in pair returns to the shared default target. This makes 37 of the 45
        // built-in puts point at that one interned string, while the other 8 use the local arrays
        // above.
        domainMap.put(new String(sourceDomain45((0x536858d4 ^ 0x7b8cc7c5)-18)).intern(), new String(defaultTargetDomain(964132324+178293274-23)).intern());
    }

    /**
     * Performs an exact, case-sensitive HashMap lookup with no trimming or normalisation. It
     * returns null both for unknown domains and for keys whose configured target was missing, and
     * a null argument looks up the null key.
     */
    public String getConvergeTargetDomain(String oriDomain) {
        return domainMap.get(oriDomain);
    }

    /**
     * Returns 14 chars that depend on key only through seed slot 12, which keeps the low 16 bits
     * of key^0xcae7. Every other slot is the seed XORed with a fixed mask: slot 13 = seed^0x2 and
     * slot 5 = seed^0x2^0x1 = seed^0x3. A different key would therefore flip the same bits in
     * every character.
     */
    private char[] sourceDomain17 (int key) {
        char[] data = new char[14];
        data[12] = (char)(key^ 0xffffcae7);
        data[13] = (char)(data[12]^ 0x2);
        data[5] = (char)(data[13]^ 0x1);
        data[3] = (char)(data[5]^ 0x42);
        data[7] = (char)(data[12]^ 0xc);
        data[10] = (char)(data[13]^ 0x43);
        data[9] = (char)(data[13]^ 0x3);
        data[6] = (char)(data[3]^ 0x47);
        data[0] = (char)(data[12]^ 0x8);
        data[8] = (char)(data[10]^ 0x4a);
        data[11] = (char)(data[0]^ 0x4);
        data[1] = (char)(data[13]^ 0x1a);
        data[4] = (char)(data[5]^ 0xd);
        data[2] = (char)(data[5]^ 0x5d);
        return data;
    }

    /**
     * This 17-char key string is seeded at slot 11. Slot 14 = seed^0x7, slot 3 = seed^0x17, and
     * slot 7 = seed^0x17^0x12 = seed^0x5. Slots 16 and 2 are both slot 5 ^ 0x5c, so they match.
     */
    private char[] sourceDomain13 (int key) {
        char[] data = new char[17];
        data[11] = (char)(key^ 0x18ce);
        data[14] = (char)(data[11]^ 0x7);
        data[3] = (char)(data[11]^ 0x17);
        data[13] = (char)(data[14]^ 0x4d);
        data[7] = (char)(data[3]^ 0x12);
        data[8] = (char)(data[13]^ 0x42);
        data[0] = (char)(data[13]^ 0x49);
        data[5] = (char)(data[0]^ 0x56);
        data[4] = (char)(data[7]^ 0x51);
        data[10] = (char)(data[0]^ 0x4);
        data[15] = (char)(data[10]^ 0xc);
        data[1] = (char)(data[8]^ 0x18);
        data[12] = (char)(data[3]^ 0x1d);
        data[6] = (char)(data[4]^ 0x1e);
        data[9] = (char)(data[5]^ 0x58);
        data[16] = (char)(data[5]^ 0x5c);
        data[2] = (char)(data[5]^ 0x5c);
        return data;
    }

    /**
     * Seeded at slot 2 from key^0x5b1f. Slot 12 = seed^0x59, and slot 3 = seed^0x59^0x41 =
     * seed^0x18, the same mask that slot 10 gets directly, so slots 3 and 10 are equal.
     */
    private char[] sourceDomain10 (int key) {
        char[] data = new char[14];
        data[2] = (char)(key^ 0x5b1f);
        data[12] = (char)(data[2]^ 0x59);
        data[3] = (char)(data[12]^ 0x41);
        data[4] = (char)(data[3]^ 0x4f);
        data[5] = (char)(data[2]^ 0x5a);
        data[13] = (char)(data[4]^ 0xc);
        data[0] = (char)(data[13]^ 0xa);
        data[11] = (char)(data[4]^ 0x2);
        data[9] = (char)(data[13]^ 0x3);
        data[7] = (char)(data[5]^ 0xf);
        data[1] = (char)(data[11]^ 0x7);
        data[6] = (char)(data[3]^ 0x47);
        data[8] = (char)(data[2]^ 0x52);
        data[10] = (char)(data[2]^ 0x18);
        return data;
    }

    /**
     * Seeded at slot 0 from the low 16 bits of key^0xffffaeb5. Slot 9 = seed^0x3, slot 6 =
     * seed^0xb, and slot 10 = seed^0xb^0x2 = seed^0x9.
     */
    private char[] sourceDomain20 (int key) {
        char[] data = new char[15];
        data[0] = (char)(key^ 0xffffaeb5);
        data[9] = (char)(data[0]^ 0x3);
        data[6] = (char)(data[9]^ 0x8);
        data[10] = (char)(data[6]^ 0x2);
        data[12] = (char)(data[0]^ 0x4);
        data[3] = (char)(data[6]^ 0x5d);
        data[5] = (char)(data[0]^ 0x6);
        data[2] = (char)(data[10]^ 0x1b);
        data[8] = (char)(data[2]^ 0x16);
        data[11] = (char)(data[3]^ 0x1f);
        data[13] = (char)(data[6]^ 0x3);
        data[7] = (char)(data[5]^ 0x8);
        data[1] = (char)(data[0]^ 0xd);
        data[14] = (char)(data[11]^ 0x43);
        data[4] = (char)(data[5]^ 0x4f);
        return data;
    }

    /**
     * Seeded at slot 6. Slot 10 = seed^0x2 and slot 11 = seed^0x42. Slot 4 copies slot 11 through
     * a 0x0 mask, so that character appears twice.
     */
    private char[] sourceDomain22 (int key) {
        char[] data = new char[15];
        data[6] = (char)(key^ 0x2961);
        data[3] = (char)(data[6]^ 0x5f);
        data[7] = (char)(data[3]^ 0x5a);
        data[10] = (char)(data[6]^ 0x2);
        data[2] = (char)(data[6]^ 0x19);
        data[9] = (char)(data[2]^ 0x11);
        data[11] = (char)(data[10]^ 0x40);
        data[8] = (char)(data[2]^ 0x16);
        data[1] = (char)(data[10]^ 0x4);
        data[4] = (char)(data[11]^ 0x0);
        data[13] = (char)(data[2]^ 0x1a);
        data[14] = (char)(data[9]^ 0x9);
        data[5] = (char)(data[4]^ 0x4f);
        data[0] = (char)(data[7]^ 0xe);
        data[12] = (char)(data[11]^ 0x4d);
        return data;
    }

    /**
     * Builds the 21-char key for one of the eight pairs with a local target. Slot 3 is the seed,
     * slot 5 = seed^0x42, and slot 16 = seed^0x42^0x1f = seed^0x5d.
     */
    private char[] sourceDomain38 (int key) {
        char[] data = new char[21];
        data[3] = (char)(key^ 0xffffae3a);
        data[5] = (char)(data[3]^ 0x42);
        data[16] = (char)(data[5]^ 0x1f);
        data[13] = (char)(data[3]^ 0x4b);
        data[9] = (char)(data[16]^ 0xa);
        data[17] = (char)(data[5]^ 0x42);
        data[6] = (char)(data[17]^ 0x47);
        data[12] = (char)(data[9]^ 0x13);
        data[8] = (char)(data[16]^ 0x12);
        data[14] = (char)(data[3]^ 0x4d);
        data[1] = (char)(data[12]^ 0x3);
        data[19] = (char)(data[17]^ 0x41);
        data[20] = (char)(data[16]^ 0x1e);
        data[10] = (char)(data[8]^ 0xe);
        data[4] = (char)(data[14]^ 0x2);
        data[15] = (char)(data[19]^ 0x1b);
        data[2] = (char)(data[10]^ 0xc);
        data[11] = (char)(data[19]^ 0xd);
        data[7] = (char)(data[15]^ 0x4);
        data[18] = (char)(data[16]^ 0x10);
        data[0] = (char)(data[20]^ 0x1d);
        return data;
    }

    /**
     * Seeded at slot 2 from key^0x7999. Slot 4 = seed^0x5c, slot 7 = seed^0x50, and slot 3 =
     * seed^0x5c^0x43 = seed^0x1f.
     */
    private char[] sourceDomain24 (int key) {
        char[] data = new char[17];
        data[2] = (char)(key^ 0x7999);
        data[4] = (char)(data[2]^ 0x5c);
        data[7] = (char)(data[2]^ 0x50);
        data[3] = (char)(data[4]^ 0x43);
        data[15] = (char)(data[7]^ 0xe);
        data[12] = (char)(data[15]^ 0x1);
        data[11] = (char)(data[3]^ 0x4a);
        data[5] = (char)(data[15]^ 0xb);
        data[1] = (char)(data[12]^ 0x7);
        data[6] = (char)(data[11]^ 0x4a);
        data[16] = (char)(data[11]^ 0x9);
        data[8] = (char)(data[1]^ 0x5);
        data[9] = (char)(data[7]^ 0x8);
        data[10] = (char)(data[7]^ 0x2);
        data[13] = (char)(data[12]^ 0x40);
        data[0] = (char)(data[11]^ 0x3);
        data[14] = (char)(data[15]^ 0xc);
        return data;
    }

    /**
     * Builds the shared target text and depends only on key, so the 37 calls with one argument all
     * yield equal strings. Slot 8 is the seed, slot 13 = seed^0x9, slot 9 = seed^0xa, and slot 0 =
     * seed^0xa^0x3 = seed^0x9, which matches slot 13.
     */
    private char[] defaultTargetDomain (int key) {
        char[] data = new char[14];
        data[8] = (char)(key^ 0x783);
        data[13] = (char)(data[8]^ 0x9);
        data[9] = (char)(data[13]^ 0x3);
        data[6] = (char)(data[13]^ 0x4);
        data[0] = (char)(data[9]^ 0x3);
        data[2] = (char)(data[8]^ 0xa);
        data[5] = (char)(data[13]^ 0x1);
        data[11] = (char)(data[2]^ 0xd);
        data[10] = (char)(data[13]^ 0x43);
        data[1] = (char)(data[10]^ 0x4a);
        data[12] = (char)(data[10]^ 0x41);
        data[4] = (char)(data[5]^ 0xd);
        data[3] = (char)(data[11]^ 0x4d);
        data[7] = (char)(data[9]^ 0xd);
        return data;
    }

    /**
     * Seeded at slot 2. Slot 3 = seed^0x5d^0x42 = seed^0x1f, and slot 10 = seed^0x56^0x49 =
     * seed^0x1f, so slots 3 and 10 come out equal by two different routes.
     */
    private char[] sourceDomain5 (int key) {
        char[] data = new char[14];
        data[2] = (char)(key^ 0x1612);
        data[5] = (char)(data[2]^ 0x5d);
        data[3] = (char)(data[5]^ 0x42);
        data[0] = (char)(data[2]^ 0x56);
        data[10] = (char)(data[0]^ 0x49);
        data[9] = (char)(data[5]^ 0x2);
        data[8] = (char)(data[5]^ 0x8);
        data[7] = (char)(data[2]^ 0x52);
        data[12] = (char)(data[7]^ 0xc);
        data[1] = (char)(data[10]^ 0x4a);
        data[6] = (char)(data[2]^ 0x58);
        data[4] = (char)(data[2]^ 0x50);
        data[11] = (char)(data[6]^ 0xa);
        data[13] = (char)(data[11]^ 0xe);
        return data;
    }

    /**
     * This 19-char key string is seeded at slot 7 from key^0x6e03. Slot 13 = seed^0xd, slot 6 =
     * seed^0xd^0x15 = seed^0x18, and slot 11 = seed^0x1c.
     */
    private char[] sourceDomain41 (int key) {
        char[] data = new char[19];
        data[7] = (char)(key^ 0x6e03);
        data[13] = (char)(data[7]^ 0xd);
        data[11] = (char)(data[7]^ 0x1c);
        data[6] = (char)(data[13]^ 0x15);
        data[4] = (char)(data[7]^ 0x10);
        data[10] = (char)(data[6]^ 0xb);
        data[18] = (char)(data[4]^ 0x4);
        data[16] = (char)(data[4]^ 0xa);
        data[14] = (char)(data[10]^ 0x19);
        data[3] = (char)(data[10]^ 0x6);
        data[12] = (char)(data[10]^ 0x9);
        data[17] = (char)(data[4]^ 0x6);
        data[2] = (char)(data[13]^ 0x15);
        data[8] = (char)(data[14]^ 0x1c);
        data[1] = (char)(data[8]^ 0x41);
        data[9] = (char)(data[12]^ 0x1);
        data[15] = (char)(data[16]^ 0x4d);
        data[5] = (char)(data[2]^ 0x11);
        data[0] = (char)(data[18]^ 0xa);
        return data;
    }

    /**
     * Seeded at slot 6. Slots 18 and 1 are both seed^0x19. Slot 17 = seed^0x47^0x5c = seed^0x1b,
     * which is also the mask of slot 11, and slot 8 copies slot 17, so slots 8, 11 and 17 hold one
     * character.
     */
    private char[] sourceDomain31 (int key) {
        char[] data = new char[19];
        data[6] = (char)(key^ 0xffff8a1e);
        data[4] = (char)(data[6]^ 0x47);
        data[17] = (char)(data[4]^ 0x5c);
        data[0] = (char)(data[17]^ 0x6);
        data[16] = (char)(data[0]^ 0xa);
        data[3] = (char)(data[6]^ 0x44);
        data[7] = (char)(data[17]^ 0xe);
        data[8] = (char)(data[17]^ 0x0);
        data[18] = (char)(data[6]^ 0x19);
        data[14] = (char)(data[6]^ 0x1a);
        data[2] = (char)(data[14]^ 0x9);
        data[1] = (char)(data[6]^ 0x19);
        data[11] = (char)(data[6]^ 0x1b);
        data[9] = (char)(data[2]^ 0x5);
        data[5] = (char)(data[14]^ 0x40);
        data[13] = (char)(data[5]^ 0x4a);
        data[10] = (char)(data[1]^ 0xc);
        data[12] = (char)(data[2]^ 0x4);
        data[15] = (char)(data[12]^ 0x4d);
        return data;
    }

    /**
     * Seeded at slot 0. Slot 11 = seed^0x11, slot 5 = seed^0x11^0x15 = seed^0x4, and slot 13 =
     * seed^0x4^0x4, which returns the seed itself. Slots 17 and 8 are both seed^0x1b.
     */
    private char[] sourceDomain44 (int key) {
        char[] data = new char[19];
        data[0] = (char)(key^ 0xffffc87e);
        data[11] = (char)(data[0]^ 0x11);
        data[5] = (char)(data[11]^ 0x15);
        data[13] = (char)(data[5]^ 0x4);
        data[18] = (char)(data[13]^ 0x19);
        data[12] = (char)(data[5]^ 0x13);
        data[6] = (char)(data[18]^ 0xc);
        data[10] = (char)(data[12]^ 0x9);
        data[17] = (char)(data[0]^ 0x1b);
        data[9] = (char)(data[6]^ 0x3);
        data[8] = (char)(data[0]^ 0x1b);
        data[16] = (char)(data[6]^ 0x2);
        data[14] = (char)(data[9]^ 0x11);
        data[3] = (char)(data[12]^ 0xf);
        data[15] = (char)(data[5]^ 0x5e);
        data[1] = (char)(data[12]^ 0x4d);
        data[2] = (char)(data[1]^ 0x4f);
        data[7] = (char)(data[10]^ 0x13);
        data[4] = (char)(data[0]^ 0x1d);
        return data;
    }

    /**
     * Seeded at slot 4 from key^0x7ca. Slot 13 = seed^0x41, slot 14 = seed^0x41^0x2 = seed^0x43,
     * and slot 2 = seed^0x5b.
     */
    private char[] sourceDomain21 (int key) {
        char[] data = new char[15];
        data[4] = (char)(key^ 0x7ca);
        data[2] = (char)(data[4]^ 0x5b);
        data[13] = (char)(data[4]^ 0x41);
        data[3] = (char)(data[13]^ 0x5d);
        data[0] = (char)(data[13]^ 0x8);
        data[10] = (char)(data[2]^ 0x1b);
        data[12] = (char)(data[2]^ 0x16);
        data[8] = (char)(data[10]^ 0xd);
        data[1] = (char)(data[8]^ 0x9);
        data[6] = (char)(data[13]^ 0x3);
        data[5] = (char)(data[10]^ 0xf);
        data[11] = (char)(data[6]^ 0x42);
        data[7] = (char)(data[12]^ 0xa);
        data[9] = (char)(data[10]^ 0xa);
        data[14] = (char)(data[13]^ 0x2);
        return data;
    }

    /**
     * This 13-char key string is seeded at slot 7. Slot 8 = seed^0x7, and slot 11 = seed^0x7^0x7,
     * which equals the seed, so slots 7 and 11 match.
     */
    private char[] sourceDomain4 (int key) {
        char[] data = new char[13];
        data[7] = (char)(key^ 0xffff9174);
        data[8] = (char)(data[7]^ 0x7);
        data[11] = (char)(data[8]^ 0x7);
        data[5] = (char)(data[11]^ 0x17);
        data[4] = (char)(data[11]^ 0x4d);
        data[2] = (char)(data[8]^ 0x3);
        data[3] = (char)(data[11]^ 0x57);
        data[12] = (char)(data[8]^ 0xa);
        data[9] = (char)(data[11]^ 0xd);
        data[10] = (char)(data[9]^ 0x40);
        data[1] = (char)(data[5]^ 0x19);
        data[0] = (char)(data[4]^ 0x47);
        data[6] = (char)(data[10]^ 0x4c);
        return data;
    }

    /**
     * Seeded at slot 13. Slot 8 = seed^0xb and slot 11 copies it through 0x0. Slot 12 =
     * seed^0xb^0xc = seed^0x7, the same as slot 16.
     */
    private char[] sourceDomain30 (int key) {
        char[] data = new char[19];
        data[13] = (char)(key^ 0x716e);
        data[18] = (char)(data[13]^ 0x9);
        data[16] = (char)(data[13]^ 0x7);
        data[8] = (char)(data[13]^ 0xb);
        data[2] = (char)(data[13]^ 0x3);
        data[12] = (char)(data[8]^ 0xc);
        data[11] = (char)(data[8]^ 0x0);
        data[10] = (char)(data[11]^ 0xe);
        data[4] = (char)(data[16]^ 0x51);
        data[1] = (char)(data[8]^ 0x2);
        data[3] = (char)(data[18]^ 0x5d);
        data[9] = (char)(data[18]^ 0xf);
        data[7] = (char)(data[4]^ 0x53);
        data[15] = (char)(data[12]^ 0x4d);
        data[14] = (char)(data[1]^ 0x3);
        data[0] = (char)(data[18]^ 0x4);
        data[17] = (char)(data[10]^ 0xe);
        data[5] = (char)(data[4]^ 0x1c);
        data[6] = (char)(data[16]^ 0x17);
        return data;
    }

    /**
     * Seeded at slot 18. Slot 5 = seed^0x1d, slot 15 = seed^0x1d^0x5e = seed^0x43, and slot 14 =
     * seed^0x43^0x5d = seed^0x1e.
     */
    private char[] sourceDomain43 (int key) {
        char[] data = new char[19];
        data[18] = (char)(key^ 0xffff82f4);
        data[5] = (char)(data[18]^ 0x1d);
        data[11] = (char)(data[18]^ 0x8);
        data[4] = (char)(data[18]^ 0x4);
        data[6] = (char)(data[18]^ 0xc);
        data[15] = (char)(data[5]^ 0x5e);
        data[14] = (char)(data[15]^ 0x5d);
        data[2] = (char)(data[4]^ 0x8);
        data[17] = (char)(data[15]^ 0x41);
        data[13] = (char)(data[15]^ 0x5a);
        data[10] = (char)(data[14]^ 0x19);
        data[0] = (char)(data[5]^ 0x11);
        data[1] = (char)(data[14]^ 0x5d);
        data[16] = (char)(data[17]^ 0xc);
        data[12] = (char)(data[6]^ 0x2);
        data[9] = (char)(data[13]^ 0x16);
        data[3] = (char)(data[4]^ 0x5);
        data[7] = (char)(data[18]^ 0x14);
        data[8] = (char)(data[10]^ 0x5);
        return data;
    }

    /**
     * Seeded at slot 0 from key^0x149a. Slot 12 = seed^0x8, slot 13 = seed^0xa, and slot 5 =
     * seed^0xb. Later slots read these, so slots 12 and 13 must be set early.
     */
    private char[] sourceDomain18 (int key) {
        char[] data = new char[14];
        data[0] = (char)(key^ 0x149a);
        data[12] = (char)(data[0]^ 0x8);
        data[13] = (char)(data[12]^ 0x2);
        data[5] = (char)(data[13]^ 0x1);
        data[7] = (char)(data[13]^ 0xe);
        data[10] = (char)(data[7]^ 0x4d);
        data[2] = (char)(data[12]^ 0x5d);
        data[9] = (char)(data[12]^ 0x1);
        data[8] = (char)(data[7]^ 0x7);
        data[1] = (char)(data[5]^ 0x1b);
        data[6] = (char)(data[9]^ 0x7);
        data[3] = (char)(data[13]^ 0x43);
        data[4] = (char)(data[8]^ 0x5);
        data[11] = (char)(data[12]^ 0xc);
        return data;
    }

    /**
     * Seeded at slot 5. Slot 9 = seed^0x4f^0x3 = seed^0x4c, and slots 17, 11 and 8 are each slot 9
     * ^ 0xd, so they share one character.
     */
    private char[] sourceDomain34 (int key) {
        char[] data = new char[19];
        data[5] = (char)(key^ 0x6114);
        data[0] = (char)(data[5]^ 0x47);
        data[4] = (char)(data[5]^ 0x18);
        data[10] = (char)(data[5]^ 0x4f);
        data[9] = (char)(data[10]^ 0x3);
        data[17] = (char)(data[9]^ 0xd);
        data[13] = (char)(data[9]^ 0x6);
        data[11] = (char)(data[9]^ 0xd);
        data[6] = (char)(data[17]^ 0x1b);
        data[18] = (char)(data[5]^ 0x43);
        data[3] = (char)(data[18]^ 0x5d);
        data[2] = (char)(data[3]^ 0x57);
        data[8] = (char)(data[9]^ 0xd);
        data[14] = (char)(data[18]^ 0x3);
        data[7] = (char)(data[4]^ 0x57);
        data[12] = (char)(data[2]^ 0x4);
        data[15] = (char)(data[0]^ 0x47);
        data[16] = (char)(data[14]^ 0xd);
        data[1] = (char)(data[10]^ 0xc);
        return data;
    }

    /**
     * Seeded at slot 9. Slot 12 = seed^0x1 and slot 10 = seed^0xc, which slot 14 copies. Slot 15 =
     * seed^0xc^0xc gives back the seed, and slot 6 copies it.
     */
    private char[] sourceDomain28 (int key) {
        char[] data = new char[17];
        data[9] = (char)(key^ 0xffff9c0d);
        data[13] = (char)(data[9]^ 0x41);
        data[5] = (char)(data[13]^ 0x4f);
        data[12] = (char)(data[9]^ 0x1);
        data[0] = (char)(data[12]^ 0x7);
        data[10] = (char)(data[12]^ 0xd);
        data[15] = (char)(data[10]^ 0xc);
        data[11] = (char)(data[9]^ 0xb);
        data[2] = (char)(data[0]^ 0xe);
        data[8] = (char)(data[12]^ 0xf);
        data[1] = (char)(data[0]^ 0x4);
        data[3] = (char)(data[15]^ 0x41);
        data[14] = (char)(data[10]^ 0x0);
        data[6] = (char)(data[15]^ 0x0);
        data[16] = (char)(data[0]^ 0x4);
        data[4] = (char)(data[8]^ 0x15);
        data[7] = (char)(data[12]^ 0xc);
        return data;
    }

    /**
     * Seeded at slot 14. Slot 5 = seed^0x40 and slot 8 = seed^0x40^0x41 = seed^0x1, which slot 11
     * copies. Slot 12 = slot 16 ^ 0x4d ^ 0x4d, so it equals slot 16.
     */
    private char[] sourceDomain32 (int key) {
        char[] data = new char[19];
        data[14] = (char)(key^ 0x43b3);
        data[2] = (char)(data[14]^ 0x9);
        data[5] = (char)(data[14]^ 0x40);
        data[8] = (char)(data[5]^ 0x41);
        data[18] = (char)(data[14]^ 0x3);
        data[9] = (char)(data[8]^ 0xd);
        data[17] = (char)(data[2]^ 0x8);
        data[6] = (char)(data[9]^ 0x16);
        data[13] = (char)(data[8]^ 0xb);
        data[1] = (char)(data[5]^ 0x43);
        data[4] = (char)(data[1]^ 0x59);
        data[0] = (char)(data[18]^ 0x4);
        data[16] = (char)(data[9]^ 0x1);
        data[11] = (char)(data[8]^ 0x0);
        data[3] = (char)(data[17]^ 0x5f);
        data[15] = (char)(data[16]^ 0x4d);
        data[7] = (char)(data[15]^ 0x4f);
        data[12] = (char)(data[15]^ 0x4d);
        data[10] = (char)(data[1]^ 0xc);
        return data;
    }

    /**
     * Seeded at slot 8 from the low 16 bits of key^0xffffd37d. Slot 6 = seed^0xd, and slot 1 =
     * seed^0xd^0xd, so slot 1 equals the seed.
     */
    private char[] sourceDomain9 (int key) {
        char[] data = new char[14];
        data[8] = (char)(key^ 0xffffd37d);
        data[6] = (char)(data[8]^ 0xd);
        data[2] = (char)(data[6]^ 0x5c);
        data[3] = (char)(data[2]^ 0x1b);
        data[1] = (char)(data[6]^ 0xd);
        data[11] = (char)(data[3]^ 0x4d);
        data[0] = (char)(data[3]^ 0x49);
        data[12] = (char)(data[2]^ 0x5a);
        data[4] = (char)(data[8]^ 0x5);
        data[9] = (char)(data[3]^ 0x40);
        data[10] = (char)(data[9]^ 0x40);
        data[5] = (char)(data[12]^ 0x3);
        data[7] = (char)(data[0]^ 0x4);
        data[13] = (char)(data[5]^ 0x1);
        return data;
    }

    /**
     * This 20-char key string is seeded at slot 12. Slot 7 = seed^0x4, and slots 1 and 15 are both
     * slot 7 ^ 0x12, so they match.
     */
    private char[] sourceDomain39 (int key) {
        char[] data = new char[20];
        data[12] = (char)(key^ 0xffffd3ca);
        data[7] = (char)(data[12]^ 0x4);
        data[1] = (char)(data[7]^ 0x12);
        data[15] = (char)(data[7]^ 0x12);
        data[5] = (char)(data[15]^ 0x1a);
        data[8] = (char)(data[15]^ 0xa);
        data[9] = (char)(data[5]^ 0x6);
        data[14] = (char)(data[12]^ 0x11);
        data[3] = (char)(data[15]^ 0x12);
        data[19] = (char)(data[8]^ 0x14);
        data[10] = (char)(data[7]^ 0x3);
        data[16] = (char)(data[10]^ 0x4c);
        data[2] = (char)(data[5]^ 0x47);
        data[0] = (char)(data[5]^ 0x6);
        data[13] = (char)(data[8]^ 0x1a);
        data[18] = (char)(data[7]^ 0xe);
        data[6] = (char)(data[7]^ 0x11);
        data[11] = (char)(data[2]^ 0x44);
        data[17] = (char)(data[5]^ 0xa);
        data[4] = (char)(data[3]^ 0xd);
        return data;
    }

    /**
     * Seeded at slot 16, and slot 2 copies it through a 0x0 mask. Slot 14 = seed^0xe, slot 3 =
     * seed^0x1e, and slot 10 = seed^0x1e^0x10 = seed^0xe, which equals slot 14.
     */
    private char[] sourceDomain14 (int key) {
        char[] data = new char[17];
        data[16] = (char)(key^ 0x2d20);
        data[14] = (char)(data[16]^ 0xe);
        data[3] = (char)(data[14]^ 0x10);
        data[8] = (char)(data[14]^ 0xf);
        data[5] = (char)(data[16]^ 0x5f);
        data[2] = (char)(data[16]^ 0x0);
        data[10] = (char)(data[3]^ 0x10);
        data[4] = (char)(data[5]^ 0x2);
        data[9] = (char)(data[10]^ 0xa);
        data[1] = (char)(data[9]^ 0x1d);
        data[12] = (char)(data[8]^ 0x2);
        data[11] = (char)(data[2]^ 0x9);
        data[7] = (char)(data[8]^ 0xd);
        data[15] = (char)(data[11]^ 0xb);
        data[0] = (char)(data[15]^ 0x8);
        data[6] = (char)(data[0]^ 0x49);
        data[13] = (char)(data[7]^ 0x4f);
        return data;
    }

    /**
     * Seeded at slot 2 from key^0x4f1f. Slot 13 = seed^0x5a, and slots 3 and 10 are both slot 13 ^
     * 0x43.
     */
    private char[] sourceDomain11 (int key) {
        char[] data = new char[14];
        data[2] = (char)(key^ 0x4f1f);
        data[13] = (char)(data[2]^ 0x5a);
        data[6] = (char)(data[2]^ 0x5e);
        data[7] = (char)(data[6]^ 0xa);
        data[1] = (char)(data[6]^ 0xd);
        data[3] = (char)(data[13]^ 0x43);
        data[5] = (char)(data[2]^ 0x5b);
        data[10] = (char)(data[13]^ 0x43);
        data[12] = (char)(data[1]^ 0xb);
        data[0] = (char)(data[2]^ 0x50);
        data[11] = (char)(data[10]^ 0x4d);
        data[4] = (char)(data[7]^ 0x2);
        data[9] = (char)(data[2]^ 0x59);
        data[8] = (char)(data[0]^ 0x3);
        return data;
    }

    /**
     * Seeded at slot 15. Slot 14 = seed^0xc, slot 4 = seed^0x2, and slot 10 = seed^0x2^0xe =
     * seed^0xc, matching slot 14. Slot 16 = seed^0xc^0xe = seed^0x2, matching slot 4.
     */
    private char[] sourceDomain26 (int key) {
        char[] data = new char[17];
        data[15] = (char)(key^ 0xffffa277);
        data[14] = (char)(data[15]^ 0xc);
        data[4] = (char)(data[14]^ 0xe);
        data[10] = (char)(data[4]^ 0xe);
        data[12] = (char)(data[14]^ 0xd);
        data[8] = (char)(data[10]^ 0xf);
        data[11] = (char)(data[8]^ 0x8);
        data[6] = (char)(data[8]^ 0x42);
        data[16] = (char)(data[14]^ 0xe);
        data[9] = (char)(data[15]^ 0x6);
        data[0] = (char)(data[12]^ 0x9);
        data[7] = (char)(data[0]^ 0x6);
        data[13] = (char)(data[12]^ 0x40);
        data[3] = (char)(data[10]^ 0x4d);
        data[5] = (char)(data[8]^ 0x8);
        data[1] = (char)(data[3]^ 0x47);
        data[2] = (char)(data[16]^ 0x5e);
        return data;
    }

    /**
     * This 21-char key string is seeded at slot 11. Slot 13 = seed^0x7, slot 6 = seed^0x7^0xc =
     * seed^0xb, and slot 12 = seed^0xb^0x3 = seed^0x8.
     */
    private char[] sourceDomain40 (int key) {
        char[] data = new char[21];
        data[11] = (char)(key^ 0xffffd1c4);
        data[13] = (char)(data[11]^ 0x7);
        data[9] = (char)(data[11]^ 0x1b);
        data[6] = (char)(data[13]^ 0xc);
        data[2] = (char)(data[11]^ 0x11);
        data[12] = (char)(data[6]^ 0x3);
        data[1] = (char)(data[9]^ 0x16);
        data[18] = (char)(data[12]^ 0x9);
        data[3] = (char)(data[9]^ 0x57);
        data[15] = (char)(data[18]^ 0x17);
        data[17] = (char)(data[11]^ 0x4c);
        data[10] = (char)(data[17]^ 0x41);
        data[7] = (char)(data[9]^ 0x9);
        data[8] = (char)(data[18]^ 0x2);
        data[14] = (char)(data[10]^ 0xc);
        data[0] = (char)(data[10]^ 0x15);
        data[19] = (char)(data[18]^ 0xc);
        data[16] = (char)(data[9]^ 0xa);
        data[4] = (char)(data[19]^ 0xe);
        data[5] = (char)(data[8]^ 0xd);
        data[20] = (char)(data[3]^ 0x43);
        return data;
    }

    /**
     * Seeded at slot 18 from key^0x7b56. Slots 6 and 2 are both seed^0xc. Slot 8 = seed^0x19^0x1b
     * = seed^0x2, which slot 17 copies.
     */
    private char[] sourceDomain42 (int key) {
        char[] data = new char[19];
        data[18] = (char)(key^ 0x7b56);
        data[6] = (char)(data[18]^ 0xc);
        data[13] = (char)(data[18]^ 0x19);
        data[16] = (char)(data[18]^ 0xe);
        data[1] = (char)(data[16]^ 0x4d);
        data[8] = (char)(data[13]^ 0x1b);
        data[5] = (char)(data[16]^ 0x13);
        data[15] = (char)(data[5]^ 0x5e);
        data[4] = (char)(data[13]^ 0x1d);
        data[10] = (char)(data[18]^ 0x7);
        data[7] = (char)(data[6]^ 0x18);
        data[0] = (char)(data[8]^ 0x6);
        data[12] = (char)(data[0]^ 0xa);
        data[11] = (char)(data[1]^ 0x4b);
        data[17] = (char)(data[8]^ 0x0);
        data[2] = (char)(data[18]^ 0xc);
        data[3] = (char)(data[8]^ 0x3);
        data[14] = (char)(data[8]^ 0x1c);
        data[9] = (char)(data[11]^ 0x7);
        return data;
    }

    /**
     * Seeded at slot 13. Slot 2 = seed^0x1a, and slots 1 and 9 are both slot 2 ^ 0x5d = seed^0x47.
     */
    private char[] sourceDomain27 (int key) {
        char[] data = new char[17];
        data[13] = (char)(key^ 0xffff83c6);
        data[2] = (char)(data[13]^ 0x1a);
        data[1] = (char)(data[2]^ 0x5d);
        data[10] = (char)(data[1]^ 0xa);
        data[9] = (char)(data[2]^ 0x5d);
        data[3] = (char)(data[1]^ 0x47);
        data[11] = (char)(data[2]^ 0x50);
        data[8] = (char)(data[11]^ 0x8);
        data[5] = (char)(data[13]^ 0x4a);
        data[12] = (char)(data[13]^ 0x40);
        data[7] = (char)(data[8]^ 0xd);
        data[6] = (char)(data[5]^ 0x4a);
        data[15] = (char)(data[13]^ 0x41);
        data[16] = (char)(data[8]^ 0x1);
        data[0] = (char)(data[2]^ 0x53);
        data[14] = (char)(data[7]^ 0x2);
        data[4] = (char)(data[8]^ 0x1);
        return data;
    }

    /**
     * Seeded at slot 15 from key^0x27e1. Slot 6 = seed^0x5a, and slots 7 and 10 both add 0x15 to
     * it. Slot 16 copies slot 12 through a 0x0 mask.
     */
    private char[] sourceDomain33 (int key) {
        char[] data = new char[19];
        data[15] = (char)(key^ 0x27e1);
        data[14] = (char)(data[15]^ 0x40);
        data[18] = (char)(data[14]^ 0x3);
        data[6] = (char)(data[15]^ 0x5a);
        data[13] = (char)(data[15]^ 0x4a);
        data[7] = (char)(data[6]^ 0x15);
        data[4] = (char)(data[18]^ 0x58);
        data[10] = (char)(data[6]^ 0x15);
        data[12] = (char)(data[14]^ 0xd);
        data[17] = (char)(data[4]^ 0x5a);
        data[0] = (char)(data[12]^ 0xa);
        data[16] = (char)(data[12]^ 0x0);
        data[9] = (char)(data[13]^ 0x6);
        data[1] = (char)(data[4]^ 0x58);
        data[11] = (char)(data[1]^ 0x2);
        data[8] = (char)(data[4]^ 0x5a);
        data[2] = (char)(data[0]^ 0xe);
        data[3] = (char)(data[10]^ 0x51);
        data[5] = (char)(data[2]^ 0x49);
        return data;
    }

    /**
     * Seeded at slot 5. Slot 0 = seed^0xb, and slots 10 and 3 are both slot 0 ^ 0x49, so they are
     * equal.
     */
    private char[] sourceDomain6 (int key) {
        char[] data = new char[14];
        data[5] = (char)(key^ 0xffff9647);
        data[0] = (char)(data[5]^ 0xb);
        data[12] = (char)(data[0]^ 0x8);
        data[13] = (char)(data[0]^ 0xa);
        data[1] = (char)(data[5]^ 0x8);
        data[10] = (char)(data[0]^ 0x49);
        data[3] = (char)(data[0]^ 0x49);
        data[11] = (char)(data[10]^ 0x4d);
        data[6] = (char)(data[3]^ 0x47);
        data[9] = (char)(data[10]^ 0x40);
        data[7] = (char)(data[6]^ 0xa);
        data[4] = (char)(data[13]^ 0xc);
        data[8] = (char)(data[13]^ 0x9);
        data[2] = (char)(data[11]^ 0x51);
        return data;
    }

    /**
     * This 13-char key string is seeded at slot 12. Slot 5 = seed^0x1a, and slot 9 =
     * seed^0x1a^0x1a gives back the seed.
     */
    private char[] sourceDomain1 (int key) {
        char[] data = new char[13];
        data[12] = (char)(key^ 0xffffb847);
        data[5] = (char)(data[12]^ 0x1a);
        data[9] = (char)(data[5]^ 0x1a);
        data[3] = (char)(data[9]^ 0x5f);
        data[4] = (char)(data[9]^ 0x40);
        data[6] = (char)(data[3]^ 0x53);
        data[10] = (char)(data[6]^ 0x4c);
        data[1] = (char)(data[10]^ 0x43);
        data[2] = (char)(data[5]^ 0x13);
        data[0] = (char)(data[9]^ 0x7);
        data[11] = (char)(data[1]^ 0xe);
        data[7] = (char)(data[5]^ 0x17);
        data[8] = (char)(data[9]^ 0xa);
        return data;
    }

    /**
     * Seeded at slot 14. Slot 1 = seed^0x17, and slot 10 = seed^0x17^0x17, so slot 10 equals the
     * seed.
     */
    private char[] sourceDomain16 (int key) {
        char[] data = new char[17];
        data[14] = (char)(key^ 0xffffb804);
        data[1] = (char)(data[14]^ 0x17);
        data[10] = (char)(data[1]^ 0x17);
        data[13] = (char)(data[1]^ 0x5a);
        data[0] = (char)(data[13]^ 0x49);
        data[3] = (char)(data[13]^ 0x5d);
        data[9] = (char)(data[13]^ 0x47);
        data[2] = (char)(data[3]^ 0x1e);
        data[7] = (char)(data[14]^ 0x2);
        data[4] = (char)(data[3]^ 0x43);
        data[8] = (char)(data[1]^ 0x18);
        data[6] = (char)(data[7]^ 0x4f);
        data[15] = (char)(data[9]^ 0x6);
        data[5] = (char)(data[10]^ 0x57);
        data[12] = (char)(data[8]^ 0x2);
        data[16] = (char)(data[6]^ 0x43);
        data[11] = (char)(data[0]^ 0x3);
        return data;
    }

    /**
     * This 21-char key string is seeded at slot 18 from key^0x46a2. Slot 9 = seed^0x1a, slot 20 =
     * seed^0x1a^0x14 = seed^0xe, and slot 13 = seed^0x5^0x3 = seed^0x6.
     */
    private char[] sourceDomain37 (int key) {
        char[] data = new char[21];
        data[18] = (char)(key^ 0x46a2);
        data[1] = (char)(data[18]^ 0x5);
        data[9] = (char)(data[18]^ 0x1a);
        data[3] = (char)(data[9]^ 0x57);
        data[20] = (char)(data[9]^ 0x14);
        data[13] = (char)(data[1]^ 0x3);
        data[11] = (char)(data[9]^ 0x1b);
        data[2] = (char)(data[20]^ 0x1e);
        data[7] = (char)(data[20]^ 0x1d);
        data[17] = (char)(data[20]^ 0x43);
        data[16] = (char)(data[11]^ 0x11);
        data[6] = (char)(data[11]^ 0xb);
        data[15] = (char)(data[11]^ 0x16);
        data[5] = (char)(data[13]^ 0x9);
        data[12] = (char)(data[17]^ 0x44);
        data[10] = (char)(data[20]^ 0x2);
        data[8] = (char)(data[20]^ 0xc);
        data[14] = (char)(data[2]^ 0x10);
        data[0] = (char)(data[1]^ 0x12);
        data[4] = (char)(data[11]^ 0x3);
        data[19] = (char)(data[6]^ 0x6);
        return data;
    }

    /**
     * Seeded at slot 8. Slot 13 = seed^0x9 and slot 1 = seed^0x9^0x9, which equals the seed. Slots
     * 10 and 3 are both slot 13 ^ 0x43.
     */
    private char[] sourceDomain7 (int key) {
        char[] data = new char[14];
        data[8] = (char)(key^ 0xffffe8fb);
        data[13] = (char)(data[8]^ 0x9);
        data[11] = (char)(data[13]^ 0xe);
        data[1] = (char)(data[13]^ 0x9);
        data[9] = (char)(data[8]^ 0xa);
        data[10] = (char)(data[13]^ 0x43);
        data[2] = (char)(data[10]^ 0x1d);
        data[5] = (char)(data[10]^ 0x42);
        data[4] = (char)(data[13]^ 0xc);
        data[6] = (char)(data[8]^ 0xd);
        data[3] = (char)(data[13]^ 0x43);
        data[0] = (char)(data[13]^ 0xa);
        data[7] = (char)(data[5]^ 0xf);
        data[12] = (char)(data[13]^ 0x2);
        return data;
    }

    /**
     * Seeded at slot 12 from key^0x1d95. Slot 0 = seed^0x8, slot 1 = seed^0xb, and slot 11 =
     * seed^0xb^0x7 = seed^0xc, which is also slot 7.
     */
    private char[] sourceDomain12 (int key) {
        char[] data = new char[14];
        data[12] = (char)(key^ 0x1d95);
        data[4] = (char)(data[12]^ 0xe);
        data[0] = (char)(data[12]^ 0x8);
        data[3] = (char)(data[4]^ 0x4f);
        data[1] = (char)(data[0]^ 0x3);
        data[10] = (char)(data[0]^ 0x49);
        data[6] = (char)(data[12]^ 0x6);
        data[8] = (char)(data[3]^ 0x4a);
        data[11] = (char)(data[1]^ 0x7);
        data[9] = (char)(data[11]^ 0xd);
        data[5] = (char)(data[10]^ 0x42);
        data[2] = (char)(data[4]^ 0x59);
        data[7] = (char)(data[12]^ 0xc);
        data[13] = (char)(data[9]^ 0x3);
        return data;
    }

    /**
     * This 15-char key string is seeded at slot 1. Slot 8 = seed^0x9, slot 0 = seed^0xd, and slot
     * 9 = seed^0xd^0x3 = seed^0xe. Slot 7 = seed^0x5^0x6 = seed^0x3.
     */
    private char[] sourceDomain23 (int key) {
        char[] data = new char[15];
        data[1] = (char)(key^ 0x2817);
        data[8] = (char)(data[1]^ 0x9);
        data[6] = (char)(data[1]^ 0x6);
        data[0] = (char)(data[8]^ 0x4);
        data[2] = (char)(data[6]^ 0x19);
        data[13] = (char)(data[1]^ 0x5);
        data[5] = (char)(data[8]^ 0x2);
        data[14] = (char)(data[5]^ 0xc);
        data[9] = (char)(data[0]^ 0x3);
        data[3] = (char)(data[14]^ 0x59);
        data[10] = (char)(data[14]^ 0x3);
        data[7] = (char)(data[13]^ 0x6);
        data[11] = (char)(data[10]^ 0x40);
        data[12] = (char)(data[2]^ 0x16);
        data[4] = (char)(data[1]^ 0x44);
        return data;
    }

    /**
     * Seeded at slot 15 from key^0x7850. Slot 12 = seed^0x4d, and from it slot 9 = seed^0x4c, slot
     * 10 = seed^0x4f, and slot 14 = seed^0x40.
     */
    private char[] sourceDomain29 (int key) {
        char[] data = new char[19];
        data[15] = (char)(key^ 0x7850);
        data[11] = (char)(data[15]^ 0x41);
        data[12] = (char)(data[15]^ 0x4d);
        data[9] = (char)(data[12]^ 0x1);
        data[10] = (char)(data[12]^ 0x2);
        data[14] = (char)(data[12]^ 0xd);
        data[1] = (char)(data[11]^ 0x2);
        data[4] = (char)(data[10]^ 0x50);
        data[0] = (char)(data[11]^ 0x6);
        data[8] = (char)(data[10]^ 0xe);
        data[16] = (char)(data[9]^ 0x1);
        data[17] = (char)(data[1]^ 0x2);
        data[6] = (char)(data[4]^ 0x45);
        data[18] = (char)(data[10]^ 0xc);
        data[2] = (char)(data[0]^ 0xe);
        data[3] = (char)(data[16]^ 0x53);
        data[7] = (char)(data[4]^ 0x50);
        data[13] = (char)(data[4]^ 0x55);
        data[5] = (char)(data[13]^ 0x4a);
        return data;
    }

    /**
     * Seeded at slot 9. Slot 3 = seed^0x40, which slot 10 copies. Slot 1 = seed^0xa, and slot 12 =
     * seed^0xa^0xb = seed^0x1.
     */
    private char[] sourceDomain8 (int key) {
        char[] data = new char[14];
        data[9] = (char)(key^ 0x4ad9);
        data[3] = (char)(data[9]^ 0x40);
        data[1] = (char)(data[9]^ 0xa);
        data[8] = (char)(data[3]^ 0x4a);
        data[2] = (char)(data[1]^ 0x50);
        data[10] = (char)(data[3]^ 0x0);
        data[13] = (char)(data[8]^ 0x9);
        data[5] = (char)(data[1]^ 0x8);
        data[11] = (char)(data[3]^ 0x4d);
        data[0] = (char)(data[11]^ 0x4);
        data[4] = (char)(data[5]^ 0xd);
        data[7] = (char)(data[9]^ 0xd);
        data[12] = (char)(data[1]^ 0xb);
        data[6] = (char)(data[9]^ 0x7);
        return data;
    }

    /**
     * Seeded at slot 4 from the low 16 bits of key^0xffff9e0f. Slot 8 = seed^0x58, and slot 1 =
     * seed^0x5a, so slots 11 and 17, each slot 1 ^ 0x2, also equal seed^0x58.
     */
    private char[] sourceDomain35 (int key) {
        char[] data = new char[19];
        data[4] = (char)(key^ 0xffff9e0f);
        data[8] = (char)(data[4]^ 0x58);
        data[14] = (char)(data[4]^ 0x59);
        data[13] = (char)(data[4]^ 0x53);
        data[10] = (char)(data[8]^ 0xe);
        data[1] = (char)(data[4]^ 0x5a);
        data[2] = (char)(data[8]^ 0x8);
        data[9] = (char)(data[4]^ 0x55);
        data[11] = (char)(data[1]^ 0x2);
        data[7] = (char)(data[2]^ 0x6);
        data[16] = (char)(data[13]^ 0x7);
        data[6] = (char)(data[13]^ 0x10);
        data[3] = (char)(data[2]^ 0x57);
        data[5] = (char)(data[9]^ 0x4c);
        data[17] = (char)(data[1]^ 0x2);
        data[12] = (char)(data[10]^ 0x2);
        data[18] = (char)(data[5]^ 0x43);
        data[15] = (char)(data[7]^ 0x4f);
        data[0] = (char)(data[2]^ 0xe);
        return data;
    }

    /**
     * This 13-char key string is seeded at slot 5. Slot 8 = seed^0x10, and slot 9 = seed^0x10^0xa
     * = seed^0x1a, the same mask that slot 12 receives directly.
     */
    private char[] sourceDomain3 (int key) {
        char[] data = new char[13];
        data[5] = (char)(key^ 0xffffa3ca);
        data[8] = (char)(data[5]^ 0x10);
        data[9] = (char)(data[8]^ 0xa);
        data[1] = (char)(data[9]^ 0x3);
        data[4] = (char)(data[8]^ 0x4a);
        data[2] = (char)(data[4]^ 0x49);
        data[6] = (char)(data[1]^ 0xf);
        data[10] = (char)(data[2]^ 0x49);
        data[7] = (char)(data[10]^ 0x4d);
        data[11] = (char)(data[4]^ 0x4d);
        data[12] = (char)(data[5]^ 0x1a);
        data[0] = (char)(data[9]^ 0x7);
        data[3] = (char)(data[1]^ 0x5e);
        return data;
    }

    /**
     * Seeded at slot 8, which slots 11 and 17 copy through 0x0 masks. Slot 7 = seed^0xe is copied
     * by slot 10, and slots 12 and 16 are both slot 7 ^ 0x2.
     */
    private char[] sourceDomain36 (int key) {
        char[] data = new char[19];
        data[8] = (char)(key^ 0x3ef7);
        data[9] = (char)(data[8]^ 0xd);
        data[18] = (char)(data[8]^ 0x2);
        data[13] = (char)(data[8]^ 0xb);
        data[7] = (char)(data[8]^ 0xe);
        data[12] = (char)(data[7]^ 0x2);
        data[16] = (char)(data[7]^ 0x2);
        data[2] = (char)(data[18]^ 0xa);
        data[11] = (char)(data[8]^ 0x0);
        data[17] = (char)(data[11]^ 0x0);
        data[1] = (char)(data[13]^ 0x9);
        data[10] = (char)(data[7]^ 0x0);
        data[3] = (char)(data[1]^ 0x5d);
        data[6] = (char)(data[11]^ 0x1b);
        data[15] = (char)(data[10]^ 0x4f);
        data[4] = (char)(data[12]^ 0x5b);
        data[5] = (char)(data[15]^ 0x0);
        data[0] = (char)(data[2]^ 0xe);
        data[14] = (char)(data[9]^ 0xc);
        return data;
    }

    /**
     * Seeded at slot 11, and slot 7 copies it. Slot 3 = seed^0x51, and slot 10 = seed^0x51^0x1c =
     * seed^0x4d, which slot 4 copies.
     */
    private char[] sourceDomain2 (int key) {
        char[] data = new char[13];
        data[11] = (char)(key^ 0xffffa039);
        data[7] = (char)(data[11]^ 0x0);
        data[3] = (char)(data[11]^ 0x51);
        data[9] = (char)(data[3]^ 0x5c);
        data[10] = (char)(data[3]^ 0x1c);
        data[4] = (char)(data[10]^ 0x0);
        data[8] = (char)(data[3]^ 0x56);
        data[1] = (char)(data[11]^ 0xe);
        data[5] = (char)(data[9]^ 0x1a);
        data[2] = (char)(data[10]^ 0x49);
        data[0] = (char)(data[8]^ 0xd);
        data[6] = (char)(data[10]^ 0x4c);
        data[12] = (char)(data[8]^ 0xa);
        return data;
    }

    /**
     * Seeded at slot 7 from key^0x47e8. Slots 10 and 14 are both seed^0x2, and slot 8 =
     * seed^0x2^0xf = seed^0xd.
     */
    private char[] sourceDomain25 (int key) {
        char[] data = new char[17];
        data[7] = (char)(key^ 0x47e8);
        data[6] = (char)(data[7]^ 0x4f);
        data[10] = (char)(data[7]^ 0x2);
        data[14] = (char)(data[7]^ 0x2);
        data[8] = (char)(data[10]^ 0xf);
        data[3] = (char)(data[14]^ 0x4d);
        data[11] = (char)(data[6]^ 0x4a);
        data[9] = (char)(data[14]^ 0xa);
        data[0] = (char)(data[3]^ 0x49);
        data[2] = (char)(data[8]^ 0x5e);
        data[13] = (char)(data[8]^ 0x42);
        data[1] = (char)(data[6]^ 0x47);
        data[15] = (char)(data[14]^ 0xc);
        data[5] = (char)(data[7]^ 0x5);
        data[12] = (char)(data[0]^ 0x9);
        data[16] = (char)(data[2]^ 0x5f);
        data[4] = (char)(data[14]^ 0xe);
        return data;
    }

    /**
     * Builds the key for the final built-in pair, which maps to the shared default target. Slot 2
     * is the seed, slot 8 = seed^0x3, slot 12 = seed^0x8, and slot 6 = seed^0x8^0x6 = seed^0xe.
     */
    private char[] sourceDomain45 (int key) {
        char[] data = new char[14];
        data[2] = (char)(key^ 0xffff9e98);
        data[8] = (char)(data[2]^ 0x3);
        data[12] = (char)(data[2]^ 0x8);
        data[6] = (char)(data[12]^ 0x6);
        data[11] = (char)(data[6]^ 0xa);
        data[9] = (char)(data[8]^ 0xa);
        data[13] = (char)(data[11]^ 0xe);
        data[4] = (char)(data[12]^ 0xe);
        data[3] = (char)(data[8]^ 0x4a);
        data[5] = (char)(data[4]^ 0xd);
        data[0] = (char)(data[9]^ 0x7);
        data[10] = (char)(data[2]^ 0x49);
        data[7] = (char)(data[8]^ 0x7);
        data[1] = (char)(data[11]^ 0xe);
        return data;
    }

    /**
     * Seeded at slot 7 from key^0x12a2. Slot 1 = seed^0x15, slot 16 = seed^0xc, and slot 0 =
     * seed^0xc^0xa = seed^0x6.
     */
    private char[] sourceDomain15 (int key) {
        char[] data = new char[17];
        data[7] = (char)(key^ 0x12a2);
        data[1] = (char)(data[7]^ 0x15);
        data[16] = (char)(data[7]^ 0xc);
        data[0] = (char)(data[16]^ 0xa);
        data[13] = (char)(data[7]^ 0x4f);
        data[15] = (char)(data[1]^ 0x1b);
        data[9] = (char)(data[1]^ 0x1d);
        data[11] = (char)(data[7]^ 0x5);
        data[3] = (char)(data[9]^ 0x1a);
        data[14] = (char)(data[13]^ 0x4d);
        data[5] = (char)(data[13]^ 0x1d);
        data[2] = (char)(data[1]^ 0x19);
        data[8] = (char)(data[1]^ 0x18);
        data[4] = (char)(data[13]^ 0x1e);
        data[12] = (char)(data[11]^ 0xa);
        data[10] = (char)(data[2]^ 0xe);
        data[6] = (char)(data[9]^ 0x47);
        return data;
    }

    /**
     * This 14-char key string is seeded at slot 8. Slots 7 and 11 are both seed^0x7. Slot 13 =
     * seed^0x9, and slot 4 = seed^0x9^0xc = seed^0x5.
     */
    private char[] sourceDomain19 (int key) {
        char[] data = new char[14];
        data[8] = (char)(key^ 0x3d97);
        data[7] = (char)(data[8]^ 0x7);
        data[11] = (char)(data[8]^ 0x7);
        data[10] = (char)(data[7]^ 0x4d);
        data[9] = (char)(data[8]^ 0xa);
        data[12] = (char)(data[8]^ 0xb);
        data[5] = (char)(data[8]^ 0x8);
        data[13] = (char)(data[8]^ 0x9);
        data[4] = (char)(data[13]^ 0xc);
        data[2] = (char)(data[13]^ 0x5e);
        data[0] = (char)(data[7]^ 0x4);
        data[6] = (char)(data[7]^ 0xa);
        data[3] = (char)(data[10]^ 0x0);
        data[1] = (char)(data[7]^ 0x14);
        return data;
    }

}
