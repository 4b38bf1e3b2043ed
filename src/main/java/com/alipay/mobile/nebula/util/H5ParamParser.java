/*
 * Normalises the start parameters of a page, held in an Android Bundle, against a fixed table of
 * parameter descriptors. When the class loads, the static map is filled with one H5ParamImpl per
 * parameter, each built from a name, a short name, a value type and a default, all rebuilt from
 * XOR-chained character tables; some entries are keyed by their name and the others by a
 * separately rebuilt key. The two-argument parse first runs transParamParse, then sets one entry's
 * default from the bundle, optionally pre-fills defaults, lets every entry unify the bundle, and
 * finally aligns a few related keys and removes one key when a config value calls for it.
 * setLauncherParams copies a JSON object into a bundle without overwriting known parameters that
 * already hold a value, while getParamImp and remove find an entry by either of its names. The map
 * is the state all of these share, and the default that parse changes stays on that entry for
 * later calls.
 */
package com.alipay.mobile.nebula.util;
import android.os.Bundle;
import android.text.TextUtils;
import com.alipay.mobile.h5container.api.H5Param;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.math.BigDecimal;
import java.util.Set;
import com.alipay.mobile.nebula.provider.H5ConfigProvider;

/**
 * Holds only static members, so callers use it without an instance. After class initialisation
 * nothing here adds entries to the table or removes them; the only later write is the default that
 * the two-argument parse sets on one existing entry.
 */
public class H5ParamParser {
    public static final String TAG = "H5ParamParser";

    private static final String LAUNCHER_PARAM_URL = "launcherParamUrl";

    // Names, short names and default values are assembled from XOR-encoded characters.
    private static Map<String, H5ParamImpl> paramMap = new HashMap<String, H5ParamImpl>() {
        {
            // Declared at the top of the initialiser rather than inside a block, so every later
            // block can read it. The braces around each entry give that entry its own nameChars,
            // shortChars and keyChars, which is what lets the next block declare the same local
            // names again.
            H5Param.ParamType stringType = H5Param.ParamType.STRING;
            // A zero-length string, interned so it is the same instance as any other interned
            // empty string in the process; every string entry below without a default of its own
            // passes this one object.
            String emptyValue = new String(new char[0]).intern();
            {
                // Java zero-fills a new char array, so every slot must be assigned below or it
                // stays the null character; the three assignments cover indices 0 to 2 once each.
                char[] nameChars = new char[3];
                // The two int constants share their upper 16 bits, so the XOR cancels those and
                // the (char) cast keeps the low 16 bits; with made-up values, 0xffff1234 ^
                // 0xffff1200 is 0x34. This seed slot is the only slot not derived from another
                // slot.
                nameChars[0] = (char) (0xffffb5d2 ^ 0xffffb5a7);
                // Slots 1 and 2 are both derived from slot 0, so the seed line has to run first;
                // moved above it, they would be XORed with the zero char and come out wrong. Every
                // character in such an array is the seed character XORed with a fixed constant.
                nameChars[2] = (char) (nameChars[0] ^ 0x19);
                nameChars[1] = (char) (nameChars[0] ^ 7);
                // new String copies the array, so a later change to nameChars would not reach the
                // string; intern() then returns the canonical instance, and that object is used
                // both as the map key and as the descriptor's name.
                String name = new String(nameChars).intern();
                // A one-element array initialiser takes the place of the seed line, since a single
                // character has nothing to derive from.
                char[] shortChars = {(char) (0x37fb ^ 0x378e)};
                String shortName = new String(shortChars).intern();
                // Keyed by its own name, so parse(bundle, key, common) given that name reaches
                // this entry. A later put with an equal key would replace it, because HashMap
                // keeps one value per key.
                put(name, new H5ParamImpl(name, shortName, stringType, emptyValue));
            }
            {
                // Twelve slots, seeded at index 2. The order of the lines after it is fixed by
                // which slot each one reads, since every right-hand side names a slot assigned on
                // an earlier line.
                char[] nameChars = new char[12];
                nameChars[2] = (char) (0x1748 ^ 0x172e);
                nameChars[5] = (char) (nameChars[2] ^ 0xa);
                nameChars[3] = (char) (nameChars[5] ^ 0xd);
                // XOR with zero copies the character, so slots 10 and 5 end up equal.
                nameChars[10] = (char) (nameChars[5] ^ 0);
                nameChars[11] = (char) (nameChars[10] ^ 9);
                nameChars[9] = (char) (nameChars[3] ^ 0x15);
                nameChars[7] = (char) (nameChars[3] ^ 0x35);
                nameChars[8] = (char) (nameChars[3] ^ 8);
                nameChars[4] = (char) (nameChars[8] ^ 0x1c);
                // Slot 1 uses the same source slot and constant as slot 11, so these two
                // characters are equal too.
                nameChars[1] = (char) (nameChars[10] ^ 9);
                nameChars[6] = (char) (nameChars[1] ^ 0x11);
                nameChars[0] = (char) (nameChars[1] ^ 1);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                // The short name has its own seed pair, independent of the long name, so the two
                // strings can be changed separately.
                shortChars[0] = (char) (0x5be6 ^ 0x5b82);
                shortChars[1] = (char) (shortChars[0] ^ 0x10);
                String shortName = new String(shortChars).intern();
                // String-typed with the shared empty default, and registered under its own name
                // like the entry before it.
                put(name, new H5ParamImpl(name, shortName, stringType, emptyValue));
            }
            {
                // Ten slots, seeded at index 3. Slot 7 is reached first and then feeds slots 2, 6
                // and 9, so it must stay ahead of them.
                char[] nameChars = new char[10];
                nameChars[3] = (char) (0xffffd5a2 ^ 0xffffd5ce);
                nameChars[4] = (char) (nameChars[3] ^ 9);
                nameChars[7] = (char) (nameChars[3] ^ 0xd);
                nameChars[2] = (char) (nameChars[7] ^ 0x15);
                // Another zero XOR: slot 0 repeats slot 2.
                nameChars[0] = (char) (nameChars[2] ^ 0);
                nameChars[6] = (char) (nameChars[7] ^ 0xc);
                nameChars[8] = (char) (nameChars[4] ^ 2);
                nameChars[1] = (char) (nameChars[8] ^ 0xe);
                nameChars[5] = (char) (nameChars[1] ^ 0x20);
                nameChars[9] = (char) (nameChars[7] ^ 4);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[0] = (char) (0xffffa113 ^ 0xffffa167);
                shortChars[1] = (char) (shortChars[0] ^ 0x1d);
                String shortName = new String(shortChars).intern();
                // A third string entry with an empty default, keyed by name.
                put(name, new H5ParamImpl(name, shortName, stringType, emptyValue));
            }
            // The boolean entries that follow share this type and the canonical Boolean.TRUE
            // instance. As with stringType, both sit outside the blocks so later blocks can read
            // them.
            H5Param.ParamType booleanType = H5Param.ParamType.BOOLEAN;
            Boolean trueValue = Boolean.TRUE;
            {
                // Twelve slots, seeded at index 10. Slot 1 is the hub here and directly feeds five
                // other slots, so a change to its line shifts most of the name.
                char[] nameChars = new char[12];
                nameChars[10] = (char) (0xffffbd1b ^ 0xffffbd7a);
                nameChars[4] = (char) (nameChars[10] ^ 0x35);
                nameChars[1] = (char) (nameChars[4] ^ 0x3c);
                nameChars[11] = (char) (nameChars[1] ^ 0x1a);
                nameChars[2] = (char) (nameChars[1] ^ 7);
                nameChars[8] = (char) (nameChars[1] ^ 0xd);
                nameChars[9] = (char) (nameChars[8] ^ 0x27);
                nameChars[7] = (char) (nameChars[1] ^ 4);
                nameChars[3] = (char) (nameChars[1] ^ 0x1f);
                nameChars[0] = (char) (nameChars[11] ^ 1);
                nameChars[6] = (char) (nameChars[11] ^ 6);
                nameChars[5] = (char) (nameChars[8] ^ 0xc);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[0] = (char) (0xfffff4ee ^ 0xfffff49d);
                shortChars[1] = (char) (shortChars[0] ^ 7);
                String shortName = new String(shortChars).intern();
                // First boolean entry; it defaults to true and is keyed by its name.
                put(name, new H5ParamImpl(name, shortName, booleanType, trueValue));
            }
            // Boolean.FALSE, shared by every false-defaulting boolean entry below, including those
            // registered under a separate key.
            Boolean falseValue = Boolean.FALSE;
            {
                // Thirteen slots, seeded at index 4; slot 1 is derived from the seed and then
                // feeds slots 9, 11 and 8, which feed further slots in turn.
                char[] nameChars = new char[13];
                nameChars[4] = (char) (0xde4 ^ 0xda2);
                nameChars[1] = (char) (nameChars[4] ^ 0x2e);
                nameChars[9] = (char) (nameChars[1] ^ 1);
                nameChars[10] = (char) (nameChars[9] ^ 0x1d);
                nameChars[11] = (char) (nameChars[1] ^ 0xd);
                nameChars[5] = (char) (nameChars[4] ^ 0x27);
                nameChars[2] = (char) (nameChars[9] ^ 6);
                nameChars[0] = (char) (nameChars[11] ^ 0x16);
                nameChars[12] = (char) (nameChars[2] ^ 0x1c);
                nameChars[8] = (char) (nameChars[1] ^ 0x1a);
                nameChars[3] = (char) (nameChars[10] ^ 3);
                nameChars[6] = (char) (nameChars[2] ^ 0x19);
                nameChars[7] = (char) (nameChars[8] ^ 0x1d);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[1] = (char) (0x20bf ^ 0x20d9);
                shortChars[0] = (char) (shortChars[1] ^ 0x15);
                String shortName = new String(shortChars).intern();
                // Boolean entry defaulting to false, keyed by its name.
                put(name, new H5ParamImpl(name, shortName, booleanType, falseValue));
            }
            {
                // Thirteen slots, seeded at index 6; slots 9 and 11 are both slot 5 XORed with
                // 0x11, so they hold the same character.
                char[] nameChars = new char[13];
                nameChars[6] = (char) (0x277a ^ 0x270a);
                nameChars[1] = (char) (nameChars[6] ^ 0x18);
                nameChars[3] = (char) (nameChars[1] ^ 0x1f);
                nameChars[12] = (char) (nameChars[3] ^ 0x19);
                nameChars[7] = (char) (nameChars[12] ^ 1);
                nameChars[0] = (char) (nameChars[12] ^ 0x1d);
                nameChars[10] = (char) (nameChars[7] ^ 0x2d);
                nameChars[5] = (char) (nameChars[1] ^ 0xd);
                nameChars[11] = (char) (nameChars[5] ^ 0x11);
                nameChars[4] = (char) (nameChars[1] ^ 0x3a);
                nameChars[8] = (char) (nameChars[0] ^ 1);
                nameChars[9] = (char) (nameChars[5] ^ 0x11);
                nameChars[2] = (char) (nameChars[6] ^ 0x1f);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[1] = (char) (0xffffaf0a ^ 0xffffaf78);
                shortChars[0] = (char) (shortChars[1] ^ 1);
                String shortName = new String(shortChars).intern();
                // Another false-defaulting boolean keyed by name; it differs from the entry above
                // only in its decoded strings.
                put(name, new H5ParamImpl(name, shortName, booleanType, falseValue));
            }
            {
                // Eleven slots, seeded at index 1, with slots 0 and 6 as the next layer of
                // sources.
                char[] nameChars = new char[11];
                nameChars[1] = (char) (0xffffa5d6 ^ 0xffffa5be);
                nameChars[0] = (char) (nameChars[1] ^ 0x1b);
                nameChars[7] = (char) (nameChars[1] ^ 4);
                nameChars[4] = (char) (nameChars[0] ^ 0x27);
                nameChars[6] = (char) (nameChars[0] ^ 0x1c);
                nameChars[3] = (char) (nameChars[6] ^ 0x18);
                nameChars[8] = (char) (nameChars[6] ^ 0x2d);
                nameChars[5] = (char) (nameChars[8] ^ 0x2d);
                nameChars[2] = (char) (nameChars[7] ^ 3);
                nameChars[10] = (char) (nameChars[2] ^ 0x1d);
                nameChars[9] = (char) (nameChars[8] ^ 0x23);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[0] = (char) (0xffffb669 ^ 0xffffb61a);
                shortChars[1] = (char) (shortChars[0] ^ 0x11);
                String shortName = new String(shortChars).intern();
                // False-defaulting boolean, keyed by name.
                put(name, new H5ParamImpl(name, shortName, booleanType, falseValue));
            }
            {
                // Eleven slots, seeded at index 9; slot 5 is a zero-XOR copy of slot 2.
                char[] nameChars = new char[11];
                nameChars[9] = (char) (0x9f4 ^ 0x99a);
                nameChars[2] = (char) (nameChars[9] ^ 1);
                nameChars[8] = (char) (nameChars[9] ^ 7);
                nameChars[5] = (char) (nameChars[2] ^ 0);
                nameChars[10] = (char) (nameChars[8] ^ 0xe);
                nameChars[6] = (char) (nameChars[5] ^ 0xe);
                nameChars[0] = (char) (nameChars[2] ^ 0x1c);
                nameChars[1] = (char) (nameChars[6] ^ 9);
                nameChars[7] = (char) (nameChars[5] ^ 0xb);
                nameChars[3] = (char) (nameChars[5] ^ 0x18);
                nameChars[4] = (char) (nameChars[8] ^ 0x25);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[0] = (char) (0xffffe7c5 ^ 0xffffe7b6);
                shortChars[1] = (char) (shortChars[0] ^ 0x1f);
                String shortName = new String(shortChars).intern();
                // False-defaulting boolean, the last of a run of four such entries keyed by name.
                put(name, new H5ParamImpl(name, shortName, booleanType, falseValue));
            }
            {
                // Fifteen slots, seeded at index 10. Slots 9 and 10 differ in one bit, and most
                // other slots hang off one of them.
                char[] nameChars = new char[15];
                nameChars[10] = (char) (0x2b99 ^ 0x2bf7);
                nameChars[9] = (char) (nameChars[10] ^ 1);
                nameChars[13] = (char) (nameChars[9] ^ 0x17);
                nameChars[3] = (char) (nameChars[13] ^ 0xb);
                nameChars[14] = (char) (nameChars[10] ^ 0x1a);
                nameChars[11] = (char) (nameChars[14] ^ 0x20);
                nameChars[4] = (char) (nameChars[11] ^ 0x31);
                nameChars[12] = (char) (nameChars[9] ^ 0xa);
                nameChars[6] = (char) (nameChars[4] ^ 0x10);
                nameChars[7] = (char) (nameChars[6] ^ 1);
                nameChars[8] = (char) (nameChars[9] ^ 0x1b);
                nameChars[0] = (char) (nameChars[12] ^ 6);
                nameChars[2] = (char) (nameChars[11] ^ 0x3b);
                nameChars[5] = (char) (nameChars[6] ^ 0x37);
                nameChars[1] = (char) (nameChars[6] ^ 0x19);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[0] = (char) (0xffffb74a ^ 0xffffb729);
                shortChars[1] = (char) (shortChars[0] ^ 1);
                String shortName = new String(shortChars).intern();
                // A string entry placed among the booleans. It still passes stringType and the
                // empty default, so its place in the initialiser has no effect on its type.
                put(name, new H5ParamImpl(name, shortName, stringType, emptyValue));
            }
            {
                // Fifteen slots, seeded at index 12; slot 12 feeds slots 8, 13 and 0 by way of one
                // or two steps.
                char[] nameChars = new char[15];
                nameChars[12] = (char) (0x6b39 ^ 0x6b55);
                nameChars[8] = (char) (nameChars[12] ^ 0x29);
                nameChars[5] = (char) (nameChars[8] ^ 0x22);
                nameChars[13] = (char) (nameChars[12] ^ 9);
                nameChars[14] = (char) (nameChars[13] ^ 1);
                nameChars[9] = (char) (nameChars[5] ^ 9);
                nameChars[11] = (char) (nameChars[5] ^ 5);
                nameChars[4] = (char) (nameChars[13] ^ 0xa);
                nameChars[2] = (char) (nameChars[9] ^ 1);
                nameChars[6] = (char) (nameChars[9] ^ 7);
                nameChars[7] = (char) (nameChars[2] ^ 1);
                nameChars[0] = (char) (nameChars[14] ^ 0x17);
                nameChars[3] = (char) (nameChars[6] ^ 0x25);
                nameChars[1] = (char) (nameChars[7] ^ 0x1d);
                nameChars[10] = (char) (nameChars[9] ^ 0xf);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[1] = (char) (0x3725 ^ 0x3740);
                shortChars[0] = (char) (shortChars[1] ^ 9);
                String shortName = new String(shortChars).intern();
                // Boolean entry defaulting to true, keyed by name.
                put(name, new H5ParamImpl(name, shortName, booleanType, trueValue));
            }
            {
                // Fourteen slots, seeded at index 4; slots 1 and 9 are zero-XOR copies of slot 5,
                // so three positions share one character.
                char[] nameChars = new char[14];
                nameChars[4] = (char) (0xffffcf53 ^ 0xffffcf03);
                nameChars[8] = (char) (nameChars[4] ^ 0x3e);
                nameChars[6] = (char) (nameChars[4] ^ 0x29);
                nameChars[12] = (char) (nameChars[6] ^ 0x1c);
                nameChars[0] = (char) (nameChars[6] ^ 0xa);
                nameChars[11] = (char) (nameChars[4] ^ 0x3c);
                nameChars[5] = (char) (nameChars[4] ^ 0x31);
                nameChars[3] = (char) (nameChars[0] ^ 0x16);
                nameChars[2] = (char) (nameChars[6] ^ 0x1f);
                nameChars[13] = (char) (nameChars[0] ^ 0x17);
                nameChars[10] = (char) (nameChars[6] ^ 0x1b);
                nameChars[7] = (char) (nameChars[0] ^ 0x36);
                nameChars[1] = (char) (nameChars[5] ^ 0);
                nameChars[9] = (char) (nameChars[1] ^ 0);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[0] = (char) (0x399a ^ 0x39ea);
                shortChars[1] = (char) (shortChars[0] ^ 0x15);
                String shortName = new String(shortChars).intern();
                // Another true-defaulting boolean keyed by name.
                put(name, new H5ParamImpl(name, shortName, booleanType, trueValue));
            }
            {
                // Fourteen slots, seeded at index 6; slot 7 feeds slots 10, 4 and 2 directly.
                char[] nameChars = new char[14];
                nameChars[6] = (char) (0xffffec42 ^ 0xffffec3b);
                nameChars[7] = (char) (nameChars[6] ^ 0x3a);
                nameChars[10] = (char) (nameChars[7] ^ 0x37);
                nameChars[4] = (char) (nameChars[7] ^ 0x13);
                nameChars[8] = (char) (nameChars[6] ^ 0x16);
                nameChars[11] = (char) (nameChars[6] ^ 0x1c);
                nameChars[2] = (char) (nameChars[7] ^ 0x25);
                nameChars[13] = (char) (nameChars[11] ^ 0x11);
                nameChars[0] = (char) (nameChars[4] ^ 0x23);
                nameChars[5] = (char) (nameChars[13] ^ 0x15);
                nameChars[9] = (char) (nameChars[8] ^ 1);
                nameChars[12] = (char) (nameChars[6] ^ 1);
                nameChars[3] = (char) (nameChars[10] ^ 0x11);
                nameChars[1] = (char) (nameChars[13] ^ 0x15);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[1] = (char) (0x2aa0 ^ 0x2ac3);
                shortChars[0] = (char) (shortChars[1] ^ 0x10);
                String shortName = new String(shortChars).intern();
                // String entry with the empty default. It is the last entry registered under its
                // own name until the helper-built entries near the end of the initialiser.
                put(name, new H5ParamImpl(name, shortName, stringType, emptyValue));
            }
            {
                // From here on, most entries build a third string, the map key, separately from
                // the name. parse(bundle, key, common) looks entries up by that key, while
                // getParamImp and remove compare against the descriptor's names, so the two kinds
                // of lookup agree only when the key equals one of those names.
                char[] nameChars = new char[9];
                nameChars[4] = (char) (0x6a2f ^ 0x6a7b);
                nameChars[5] = (char) (nameChars[4] ^ 0x3d);
                nameChars[3] = (char) (nameChars[4] ^ 0x30);
                nameChars[8] = (char) (nameChars[5] ^ 0xc);
                nameChars[0] = (char) (nameChars[4] ^ 0x26);
                nameChars[6] = (char) (nameChars[3] ^ 0x10);
                nameChars[2] = (char) (nameChars[3] ^ 5);
                nameChars[7] = (char) (nameChars[5] ^ 5);
                nameChars[1] = (char) (nameChars[7] ^ 9);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[1] = (char) (0x4635 ^ 0x4641);
                shortChars[0] = (char) (shortChars[1] ^ 6);
                String shortName = new String(shortChars).intern();
                // Built before the key is decoded; the descriptor never sees the key string, only
                // the name pair, the type and the default.
                H5ParamImpl param = new H5ParamImpl(name, shortName, booleanType, trueValue);
                // Same length as the name but with an independent seed, so nothing in the code
                // ties the key to the name; whether they spell the same text is decided only by
                // the constants.
                char[] keyChars = new char[9];
                keyChars[5] = (char) (0xffffc039 ^ 0xffffc050);
                keyChars[6] = (char) (keyChars[5] ^ 0x1d);
                keyChars[1] = (char) (keyChars[6] ^ 0x11);
                keyChars[4] = (char) (keyChars[5] ^ 0x3d);
                keyChars[3] = (char) (keyChars[5] ^ 0xd);
                keyChars[0] = (char) (keyChars[6] ^ 6);
                keyChars[7] = (char) (keyChars[6] ^ 0x18);
                keyChars[8] = (char) (keyChars[0] ^ 0x17);
                keyChars[2] = (char) (keyChars[3] ^ 5);
                // The interned key, not the name, becomes the map key for this boolean entry that
                // defaults to true.
                put(new String(keyChars).intern(), param);
            }
            {
                // Eleven slots, seeded at index 10; slot 1 is a zero-XOR copy of slot 9.
                char[] nameChars = new char[11];
                nameChars[10] = (char) (0xffffc482 ^ 0xffffc4ed);
                nameChars[9] = (char) (nameChars[10] ^ 6);
                nameChars[8] = (char) (nameChars[9] ^ 0x1b);
                nameChars[7] = (char) (nameChars[8] ^ 0x13);
                nameChars[0] = (char) (nameChars[10] ^ 0xd);
                nameChars[5] = (char) (nameChars[9] ^ 0xc);
                nameChars[1] = (char) (nameChars[9] ^ 0);
                nameChars[3] = (char) (nameChars[9] ^ 0x3a);
                nameChars[4] = (char) (nameChars[3] ^ 0x30);
                nameChars[2] = (char) (nameChars[9] ^ 0x13);
                nameChars[6] = (char) (nameChars[7] ^ 0xf);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[0] = (char) (0x5e8a ^ 0x5ee8);
                shortChars[1] = (char) (shortChars[0] ^ 0x18);
                String shortName = new String(shortChars).intern();
                // String entry with the empty default.
                H5ParamImpl param = new H5ParamImpl(name, shortName, stringType, emptyValue);
                char[] keyChars = new char[11];
                keyChars[10] = (char) (0x589c ^ 0x58f3);
                keyChars[3] = (char) (keyChars[10] ^ 0x3c);
                keyChars[8] = (char) (keyChars[10] ^ 0x1d);
                keyChars[4] = (char) (keyChars[3] ^ 0x30);
                keyChars[9] = (char) (keyChars[8] ^ 0x1b);
                keyChars[6] = (char) (keyChars[9] ^ 7);
                keyChars[7] = (char) (keyChars[3] ^ 0x32);
                keyChars[0] = (char) (keyChars[4] ^ 1);
                keyChars[5] = (char) (keyChars[10] ^ 0xa);
                keyChars[2] = (char) (keyChars[7] ^ 0x1b);
                keyChars[1] = (char) (keyChars[7] ^ 8);
                // Registered under its separately decoded eleven-character key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Slots 1 and 10 are both slot 7 XORed with 0x1d, so they match.
                char[] nameChars = new char[12];
                nameChars[7] = (char) (0xfffffd39 ^ 0xfffffd4a);
                nameChars[1] = (char) (nameChars[7] ^ 0x1d);
                nameChars[10] = (char) (nameChars[7] ^ 0x1d);
                nameChars[2] = (char) (nameChars[1] ^ 0x1a);
                nameChars[4] = (char) (nameChars[7] ^ 0x23);
                nameChars[11] = (char) (nameChars[10] ^ 9);
                nameChars[9] = (char) (nameChars[7] ^ 0x1a);
                nameChars[6] = (char) (nameChars[10] ^ 7);
                nameChars[5] = (char) (nameChars[1] ^ 6);
                nameChars[8] = (char) (nameChars[2] ^ 0x1c);
                nameChars[3] = (char) (nameChars[8] ^ 1);
                nameChars[0] = (char) (nameChars[2] ^ 0x15);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[1] = (char) (0x4eb5 ^ 0x4ec5);
                shortChars[0] = (char) (shortChars[1] ^ 0x11);
                String shortName = new String(shortChars).intern();
                // Boolean, defaulting to true.
                H5ParamImpl param = new H5ParamImpl(name, shortName, booleanType, trueValue);
                char[] keyChars = new char[12];
                keyChars[2] = (char) (0x12cd ^ 0x12b9);
                keyChars[5] = (char) (keyChars[2] ^ 0x1c);
                keyChars[6] = (char) (keyChars[5] ^ 1);
                keyChars[11] = (char) (keyChars[2] ^ 0x13);
                keyChars[8] = (char) (keyChars[11] ^ 0xf);
                keyChars[7] = (char) (keyChars[11] ^ 0x14);
                keyChars[10] = (char) (keyChars[5] ^ 6);
                keyChars[4] = (char) (keyChars[2] ^ 0x24);
                keyChars[3] = (char) (keyChars[7] ^ 0x1a);
                keyChars[0] = (char) (keyChars[2] ^ 0x15);
                keyChars[9] = (char) (keyChars[2] ^ 0x1d);
                keyChars[1] = (char) (keyChars[2] ^ 0x1a);
                // Twelve-character key, the same length as the name.
                put(new String(keyChars).intern(), param);
            }
            {
                // Eleven slots, seeded at index 1; slot 6 is the main second-level source.
                char[] nameChars = new char[11];
                nameChars[1] = (char) (0xffff83cd ^ 0xffff83a2);
                nameChars[6] = (char) (nameChars[1] ^ 0x1d);
                nameChars[4] = (char) (nameChars[6] ^ 0x10);
                nameChars[5] = (char) (nameChars[6] ^ 0x13);
                nameChars[10] = (char) (nameChars[6] ^ 7);
                nameChars[9] = (char) (nameChars[1] ^ 1);
                nameChars[8] = (char) (nameChars[1] ^ 0xa);
                nameChars[2] = (char) (nameChars[6] ^ 0x1d);
                nameChars[7] = (char) (nameChars[10] ^ 0x38);
                nameChars[0] = (char) (nameChars[1] ^ 0x1b);
                nameChars[3] = (char) (nameChars[2] ^ 3);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[0] = (char) (0xfffff235 ^ 0xfffff241);
                shortChars[1] = (char) (shortChars[0] ^ 0x19);
                String shortName = new String(shortChars).intern();
                // String entry with the empty default.
                H5ParamImpl param = new H5ParamImpl(name, shortName, stringType, emptyValue);
                char[] keyChars = new char[11];
                keyChars[3] = (char) (0xffffe294 ^ 0xffffe2f8);
                keyChars[8] = (char) (keyChars[3] ^ 9);
                keyChars[2] = (char) (keyChars[3] ^ 3);
                keyChars[1] = (char) (keyChars[2] ^ 0);
                keyChars[7] = (char) (keyChars[1] ^ 0x22);
                keyChars[4] = (char) (keyChars[1] ^ 0xd);
                keyChars[10] = (char) (keyChars[3] ^ 0x19);
                keyChars[9] = (char) (keyChars[2] ^ 1);
                keyChars[5] = (char) (keyChars[7] ^ 0x2c);
                keyChars[6] = (char) (keyChars[2] ^ 0x1d);
                keyChars[0] = (char) (keyChars[2] ^ 0x1b);
                // Stored under its own decoded key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Twelve slots, seeded at index 5, which directly feeds six other slots.
                char[] nameChars = new char[12];
                nameChars[5] = (char) (0xffffcf6f ^ 0xffffcf0a);
                nameChars[1] = (char) (nameChars[5] ^ 4);
                nameChars[4] = (char) (nameChars[5] ^ 0x27);
                nameChars[6] = (char) (nameChars[5] ^ 0xd);
                nameChars[10] = (char) (nameChars[1] ^ 0xe);
                nameChars[3] = (char) (nameChars[5] ^ 0xe);
                nameChars[0] = (char) (nameChars[6] ^ 0xa);
                nameChars[8] = (char) (nameChars[10] ^ 0x19);
                nameChars[2] = (char) (nameChars[3] ^ 8);
                nameChars[11] = (char) (nameChars[3] ^ 0x19);
                nameChars[9] = (char) (nameChars[10] ^ 6);
                nameChars[7] = (char) (nameChars[3] ^ 0xa);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[0] = (char) (0x14c5 ^ 0x14a7);
                // XOR with zero makes the short name two copies of one character.
                shortChars[1] = (char) (shortChars[0] ^ 0);
                String shortName = new String(shortChars).intern();
                // Unlike the entries above, this string entry carries its own four-character
                // default instead of the shared empty one.
                char[] defaultChars = new char[4];
                defaultChars[2] = (char) (0x6cc7 ^ 0x6ca4);
                defaultChars[3] = (char) (defaultChars[2] ^ 8);
                defaultChars[1] = (char) (defaultChars[2] ^ 2);
                defaultChars[0] = (char) (defaultChars[3] ^ 9);
                String defaultValue = new String(defaultChars).intern();
                // The decoded four-character default replaces emptyValue here.
                H5ParamImpl param = new H5ParamImpl(name, shortName, stringType, defaultValue);
                char[] keyChars = new char[12];
                keyChars[4] = (char) (0xffffe8c7 ^ 0xffffe885);
                keyChars[2] = (char) (keyChars[4] ^ 0x21);
                keyChars[0] = (char) (keyChars[4] ^ 0x20);
                keyChars[6] = (char) (keyChars[4] ^ 0x2a);
                keyChars[5] = (char) (keyChars[0] ^ 7);
                keyChars[8] = (char) (keyChars[2] ^ 0x15);
                keyChars[1] = (char) (keyChars[0] ^ 3);
                keyChars[10] = (char) (keyChars[1] ^ 0xe);
                keyChars[3] = (char) (keyChars[4] ^ 0x29);
                keyChars[11] = (char) (keyChars[10] ^ 0x1d);
                keyChars[9] = (char) (keyChars[10] ^ 6);
                keyChars[7] = (char) (keyChars[6] ^ 9);
                // Keyed by its own twelve-character key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Slots 3 and 2 are both slot 8 XORed with 9, so they are equal.
                char[] nameChars = new char[11];
                nameChars[8] = (char) (0xa60 ^ 0xa05);
                nameChars[7] = (char) (nameChars[8] ^ 0x17);
                nameChars[3] = (char) (nameChars[8] ^ 9);
                nameChars[6] = (char) (nameChars[8] ^ 3);
                nameChars[10] = (char) (nameChars[6] ^ 0xe);
                nameChars[1] = (char) (nameChars[6] ^ 0x13);
                nameChars[9] = (char) (nameChars[10] ^ 0x1b);
                nameChars[4] = (char) (nameChars[3] ^ 0x3e);
                nameChars[2] = (char) (nameChars[8] ^ 9);
                nameChars[0] = (char) (nameChars[9] ^ 3);
                nameChars[5] = (char) (nameChars[0] ^ 0x15);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[1] = (char) (0xffffa129 ^ 0xffffa15b);
                shortChars[0] = (char) (shortChars[1] ^ 2);
                String shortName = new String(shortChars).intern();
                // Boolean, defaulting to false.
                H5ParamImpl param = new H5ParamImpl(name, shortName, booleanType, falseValue);
                char[] keyChars = new char[11];
                keyChars[0] = (char) (0xffffb47a ^ 0xffffb40a);
                keyChars[6] = (char) (keyChars[0] ^ 0x16);
                keyChars[5] = (char) (keyChars[0] ^ 0x15);
                keyChars[4] = (char) (keyChars[5] ^ 0x37);
                keyChars[8] = (char) (keyChars[5] ^ 0);
                keyChars[1] = (char) (keyChars[6] ^ 0x13);
                keyChars[2] = (char) (keyChars[5] ^ 9);
                keyChars[10] = (char) (keyChars[6] ^ 0xe);
                keyChars[3] = (char) (keyChars[4] ^ 0x3e);
                keyChars[9] = (char) (keyChars[10] ^ 0x1b);
                keyChars[7] = (char) (keyChars[0] ^ 2);
                // Registered under its decoded key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Sixteen slots, seeded at index 3; slot 7 sits one step from the seed and feeds
                // four further slots.
                char[] nameChars = new char[16];
                nameChars[3] = (char) (0x4f5f ^ 0x4f28);
                nameChars[7] = (char) (nameChars[3] ^ 0x1b);
                nameChars[14] = (char) (nameChars[3] ^ 0x19);
                nameChars[6] = (char) (nameChars[3] ^ 3);
                nameChars[15] = (char) (nameChars[3] ^ 0x10);
                nameChars[12] = (char) (nameChars[7] ^ 8);
                nameChars[10] = (char) (nameChars[14] ^ 1);
                nameChars[11] = (char) (nameChars[6] ^ 0x15);
                nameChars[9] = (char) (nameChars[7] ^ 0x20);
                nameChars[13] = (char) (nameChars[9] ^ 0x25);
                nameChars[2] = (char) (nameChars[9] ^ 0x23);
                nameChars[4] = (char) (nameChars[2] ^ 0x3b);
                nameChars[1] = (char) (nameChars[13] ^ 1);
                nameChars[0] = (char) (nameChars[7] ^ 0x1f);
                nameChars[8] = (char) (nameChars[6] ^ 0x11);
                nameChars[5] = (char) (nameChars[7] ^ 5);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[0] = (char) (0x4802 ^ 0x4876);
                shortChars[1] = (char) (shortChars[0] ^ 0x18);
                String shortName = new String(shortChars).intern();
                // Boolean, defaulting to false.
                H5ParamImpl param = new H5ParamImpl(name, shortName, booleanType, falseValue);
                char[] keyChars = new char[16];
                keyChars[4] = (char) (0xffffd803 ^ 0xffffd857);
                keyChars[10] = (char) (keyChars[4] ^ 0x3b);
                keyChars[8] = (char) (keyChars[10] ^ 0xa);
                keyChars[11] = (char) (keyChars[10] ^ 0xe);
                keyChars[1] = (char) (keyChars[11] ^ 9);
                keyChars[15] = (char) (keyChars[10] ^ 8);
                keyChars[7] = (char) (keyChars[1] ^ 4);
                keyChars[5] = (char) (keyChars[10] ^ 6);
                keyChars[9] = (char) (keyChars[15] ^ 0x2b);
                keyChars[6] = (char) (keyChars[5] ^ 0x1d);
                keyChars[13] = (char) (keyChars[10] ^ 6);
                keyChars[3] = (char) (keyChars[1] ^ 0x1f);
                keyChars[14] = (char) (keyChars[10] ^ 1);
                keyChars[0] = (char) (keyChars[8] ^ 0x16);
                keyChars[2] = (char) (keyChars[1] ^ 7);
                keyChars[12] = (char) (keyChars[5] ^ 0xd);
                // Sixteen-character key for this false-defaulting boolean.
                put(new String(keyChars).intern(), param);
            }
            {
                // Twelve slots, seeded at index 2; slot 6 is a zero-XOR copy of it.
                char[] nameChars = new char[12];
                nameChars[2] = (char) (0xffffad86 ^ 0xffffade9);
                nameChars[9] = (char) (nameChars[2] ^ 0xa);
                nameChars[6] = (char) (nameChars[2] ^ 0);
                nameChars[1] = (char) (nameChars[6] ^ 7);
                nameChars[11] = (char) (nameChars[1] ^ 0x1b);
                nameChars[4] = (char) (nameChars[11] ^ 0x23);
                nameChars[10] = (char) (nameChars[6] ^ 0x1c);
                nameChars[0] = (char) (nameChars[9] ^ 0x16);
                nameChars[7] = (char) (nameChars[11] ^ 0x14);
                nameChars[5] = (char) (nameChars[4] ^ 0x22);
                nameChars[8] = (char) (nameChars[6] ^ 0x1d);
                nameChars[3] = (char) (nameChars[8] ^ 5);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[0] = (char) (0xffffa62d ^ 0xffffa65e);
                shortChars[1] = (char) (shortChars[0] ^ 3);
                String shortName = new String(shortChars).intern();
                // Boolean, defaulting to false.
                H5ParamImpl param = new H5ParamImpl(name, shortName, booleanType, falseValue);
                char[] keyChars = new char[12];
                keyChars[2] = (char) (0xffffc8d3 ^ 0xffffc8bc);
                keyChars[10] = (char) (keyChars[2] ^ 0x1c);
                keyChars[11] = (char) (keyChars[10] ^ 0);
                keyChars[3] = (char) (keyChars[11] ^ 4);
                keyChars[6] = (char) (keyChars[3] ^ 0x18);
                keyChars[8] = (char) (keyChars[3] ^ 5);
                keyChars[9] = (char) (keyChars[11] ^ 0x16);
                keyChars[5] = (char) (keyChars[10] ^ 1);
                keyChars[1] = (char) (keyChars[5] ^ 0x1a);
                keyChars[7] = (char) (keyChars[11] ^ 0x14);
                keyChars[4] = (char) (keyChars[2] ^ 0x3f);
                keyChars[0] = (char) (keyChars[3] ^ 4);
                // Registered under its decoded key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Slots 3 and 11 both come from slot 2 XOR 0x13, so they match; slot 2 itself
                // copies slot 10.
                char[] nameChars = new char[12];
                nameChars[7] = (char) (0xffffe78a ^ 0xffffe7e5);
                nameChars[10] = (char) (nameChars[7] ^ 0xe);
                nameChars[4] = (char) (nameChars[7] ^ 0x1b);
                nameChars[5] = (char) (nameChars[7] ^ 0x3b);
                nameChars[0] = (char) (nameChars[4] ^ 7);
                nameChars[2] = (char) (nameChars[10] ^ 0);
                nameChars[6] = (char) (nameChars[4] ^ 0x1b);
                nameChars[1] = (char) (nameChars[5] ^ 0x39);
                nameChars[11] = (char) (nameChars[2] ^ 0x13);
                nameChars[3] = (char) (nameChars[2] ^ 0x13);
                nameChars[9] = (char) (nameChars[4] ^ 0x36);
                nameChars[8] = (char) (nameChars[10] ^ 0xd);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[1] = (char) (0xffff8b65 ^ 0xffff8b07);
                shortChars[0] = (char) (shortChars[1] ^ 0x16);
                String shortName = new String(shortChars).intern();
                // Boolean, defaulting to false.
                H5ParamImpl param = new H5ParamImpl(name, shortName, booleanType, falseValue);
                char[] keyChars = new char[12];
                keyChars[8] = (char) (0x1a58 ^ 0x1a34);
                keyChars[2] = (char) (keyChars[8] ^ 0xd);
                keyChars[10] = (char) (keyChars[8] ^ 0xd);
                keyChars[1] = (char) (keyChars[8] ^ 1);
                keyChars[5] = (char) (keyChars[2] ^ 0x35);
                keyChars[4] = (char) (keyChars[8] ^ 0x18);
                keyChars[0] = (char) (keyChars[5] ^ 0x27);
                keyChars[6] = (char) (keyChars[0] ^ 0x1c);
                keyChars[11] = (char) (keyChars[4] ^ 6);
                keyChars[7] = (char) (keyChars[4] ^ 0x1b);
                keyChars[3] = (char) (keyChars[1] ^ 0x1f);
                keyChars[9] = (char) (keyChars[11] ^ 0x30);
                // Keyed by its decoded key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Slots 5 and 0 are both slot 2 XOR 4, so they match.
                char[] nameChars = new char[11];
                nameChars[8] = (char) (0xffffa16e ^ 0xffffa101);
                nameChars[2] = (char) (nameChars[8] ^ 0xe);
                nameChars[7] = (char) (nameChars[2] ^ 0x13);
                nameChars[9] = (char) (nameChars[8] ^ 0x17);
                nameChars[4] = (char) (nameChars[7] ^ 0x1e);
                nameChars[1] = (char) (nameChars[2] ^ 0xf);
                nameChars[5] = (char) (nameChars[2] ^ 4);
                nameChars[6] = (char) (nameChars[4] ^ 0x3c);
                nameChars[0] = (char) (nameChars[2] ^ 4);
                nameChars[10] = (char) (nameChars[0] ^ 0x1c);
                nameChars[3] = (char) (nameChars[6] ^ 0x32);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[1] = (char) (0x955 ^ 0x925);
                shortChars[0] = (char) (shortChars[1] ^ 0x15);
                String shortName = new String(shortChars).intern();
                // Boolean, defaulting to false.
                H5ParamImpl param = new H5ParamImpl(name, shortName, booleanType, falseValue);
                char[] keyChars = new char[11];
                keyChars[8] = (char) (0xfc3 ^ 0xfac);
                keyChars[4] = (char) (keyChars[8] ^ 3);
                keyChars[2] = (char) (keyChars[4] ^ 0xd);
                keyChars[0] = (char) (keyChars[2] ^ 4);
                keyChars[3] = (char) (keyChars[0] ^ 7);
                keyChars[7] = (char) (keyChars[2] ^ 0x13);
                keyChars[10] = (char) (keyChars[7] ^ 0xb);
                keyChars[1] = (char) (keyChars[0] ^ 0xb);
                keyChars[9] = (char) (keyChars[10] ^ 1);
                keyChars[6] = (char) (keyChars[9] ^ 0x28);
                keyChars[5] = (char) (keyChars[9] ^ 0x1d);
                // Stored under its decoded key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Eleven slots, seeded at index 1; slot 10 repeats slot 2 through a zero XOR.
                char[] nameChars = new char[11];
                nameChars[1] = (char) (0xffff93c1 ^ 0xffff93a0);
                nameChars[9] = (char) (nameChars[1] ^ 0x16);
                nameChars[0] = (char) (nameChars[1] ^ 2);
                nameChars[6] = (char) (nameChars[1] ^ 0xd);
                nameChars[2] = (char) (nameChars[9] ^ 0x19);
                nameChars[5] = (char) (nameChars[0] ^ 0xf);
                nameChars[7] = (char) (nameChars[2] ^ 0x2a);
                nameChars[4] = (char) (nameChars[6] ^ 0x19);
                nameChars[8] = (char) (nameChars[5] ^ 3);
                nameChars[3] = (char) (nameChars[0] ^ 0x33);
                nameChars[10] = (char) (nameChars[2] ^ 0);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[0] = (char) (0xffffc27e ^ 0xffffc20e);
                shortChars[1] = (char) (shortChars[0] ^ 0x14);
                String shortName = new String(shortChars).intern();
                // Boolean, defaulting to true.
                H5ParamImpl param = new H5ParamImpl(name, shortName, booleanType, trueValue);
                char[] keyChars = new char[11];
                keyChars[1] = (char) (0xffffd9e9 ^ 0xffffd988);
                keyChars[7] = (char) (keyChars[1] ^ 0x25);
                keyChars[8] = (char) (keyChars[7] ^ 0x2b);
                keyChars[2] = (char) (keyChars[8] ^ 1);
                keyChars[3] = (char) (keyChars[8] ^ 0x3f);
                keyChars[10] = (char) (keyChars[3] ^ 0x3e);
                keyChars[0] = (char) (keyChars[8] ^ 0xc);
                keyChars[4] = (char) (keyChars[10] ^ 0x1b);
                keyChars[9] = (char) (keyChars[8] ^ 0x18);
                keyChars[6] = (char) (keyChars[3] ^ 0x3c);
                keyChars[5] = (char) (keyChars[6] ^ 0);
                // Registered under its decoded key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Ten slots, seeded at index 9, with slot 7 feeding four others.
                char[] nameChars = new char[10];
                nameChars[9] = (char) (0xffffae96 ^ 0xffffaef8);
                nameChars[8] = (char) (nameChars[9] ^ 7);
                nameChars[5] = (char) (nameChars[9] ^ 1);
                nameChars[7] = (char) (nameChars[9] ^ 0xf);
                nameChars[6] = (char) (nameChars[9] ^ 3);
                nameChars[0] = (char) (nameChars[8] ^ 0x1a);
                nameChars[1] = (char) (nameChars[7] ^ 9);
                nameChars[3] = (char) (nameChars[7] ^ 0x16);
                nameChars[4] = (char) (nameChars[7] ^ 0x25);
                nameChars[2] = (char) (nameChars[7] ^ 0xe);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[0] = (char) (0xffffafcb ^ 0xffffafb8);
                shortChars[1] = (char) (shortChars[0] ^ 0x17);
                String shortName = new String(shortChars).intern();
                // Boolean, defaulting to true.
                H5ParamImpl param = new H5ParamImpl(name, shortName, booleanType, trueValue);
                char[] keyChars = new char[10];
                keyChars[2] = (char) (0xffff8e0b ^ 0xffff8e64);
                keyChars[4] = (char) (keyChars[2] ^ 0x2b);
                keyChars[6] = (char) (keyChars[2] ^ 2);
                keyChars[0] = (char) (keyChars[4] ^ 0x37);
                keyChars[7] = (char) (keyChars[2] ^ 0xe);
                keyChars[3] = (char) (keyChars[2] ^ 0x18);
                keyChars[9] = (char) (keyChars[0] ^ 0x1d);
                keyChars[8] = (char) (keyChars[0] ^ 0x1a);
                keyChars[5] = (char) (keyChars[9] ^ 1);
                keyChars[1] = (char) (keyChars[6] ^ 5);
                // Keyed by its ten-character decoded key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Sixteen slots, seeded at index 12; slot 2 copies slot 4.
                char[] nameChars = new char[16];
                nameChars[12] = (char) (0xffffc4c3 ^ 0xffffc4b7);
                nameChars[0] = (char) (nameChars[12] ^ 4);
                nameChars[4] = (char) (nameChars[0] ^ 0x15);
                nameChars[15] = (char) (nameChars[0] ^ 0x1e);
                nameChars[8] = (char) (nameChars[0] ^ 0x3c);
                nameChars[10] = (char) (nameChars[8] ^ 0x2f);
                nameChars[7] = (char) (nameChars[10] ^ 0xb);
                nameChars[6] = (char) (nameChars[4] ^ 6);
                nameChars[11] = (char) (nameChars[0] ^ 0x11);
                nameChars[2] = (char) (nameChars[4] ^ 0);
                nameChars[14] = (char) (nameChars[12] ^ 0x1b);
                nameChars[1] = (char) (nameChars[0] ^ 2);
                nameChars[9] = (char) (nameChars[11] ^ 0xe);
                nameChars[13] = (char) (nameChars[10] ^ 0xa);
                nameChars[5] = (char) (nameChars[13] ^ 0x1d);
                nameChars[3] = (char) (nameChars[5] ^ 0x12);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[0] = (char) (0x2629 ^ 0x2659);
                shortChars[1] = (char) (shortChars[0] ^ 0x1c);
                String shortName = new String(shortChars).intern();
                // Boolean, defaulting to false.
                H5ParamImpl param = new H5ParamImpl(name, shortName, booleanType, falseValue);
                char[] keyChars = new char[16];
                keyChars[6] = (char) (0xffffdd28 ^ 0xffffdd4b);
                keyChars[4] = (char) (keyChars[6] ^ 6);
                keyChars[9] = (char) (keyChars[4] ^ 0xa);
                keyChars[1] = (char) (keyChars[9] ^ 0x1d);
                keyChars[13] = (char) (keyChars[9] ^ 6);
                keyChars[7] = (char) (keyChars[1] ^ 0x1a);
                keyChars[8] = (char) (keyChars[13] ^ 0x25);
                keyChars[15] = (char) (keyChars[13] ^ 7);
                keyChars[0] = (char) (keyChars[9] ^ 0x1f);
                keyChars[2] = (char) (keyChars[13] ^ 0xc);
                keyChars[5] = (char) (keyChars[7] ^ 0x1c);
                keyChars[3] = (char) (keyChars[5] ^ 0x12);
                keyChars[10] = (char) (keyChars[9] ^ 0xc);
                keyChars[14] = (char) (keyChars[4] ^ 0xa);
                keyChars[11] = (char) (keyChars[4] ^ 4);
                keyChars[12] = (char) (keyChars[8] ^ 0x38);
                // Registered under its sixteen-character key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Fourteen slots, seeded at index 2; slot 9 copies slot 12 through a zero XOR.
                char[] nameChars = new char[14];
                nameChars[2] = (char) (0xffffa194 ^ 0xffffa1fb);
                nameChars[12] = (char) (nameChars[2] ^ 1);
                nameChars[11] = (char) (nameChars[12] ^ 0xb);
                nameChars[1] = (char) (nameChars[2] ^ 7);
                nameChars[9] = (char) (nameChars[12] ^ 0);
                nameChars[7] = (char) (nameChars[1] ^ 1);
                nameChars[5] = (char) (nameChars[11] ^ 0x15);
                nameChars[13] = (char) (nameChars[5] ^ 5);
                nameChars[4] = (char) (nameChars[1] ^ 0x27);
                nameChars[6] = (char) (nameChars[2] ^ 0x1b);
                nameChars[10] = (char) (nameChars[1] ^ 0x25);
                nameChars[8] = (char) (nameChars[12] ^ 1);
                nameChars[3] = (char) (nameChars[7] ^ 0x1e);
                nameChars[0] = (char) (nameChars[4] ^ 0x3c);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[1] = (char) (0xffff91eb ^ 0xffff9184);
                shortChars[0] = (char) (shortChars[1] ^ 0x1c);
                String shortName = new String(shortChars).intern();
                // Boolean, defaulting to true.
                H5ParamImpl param = new H5ParamImpl(name, shortName, booleanType, trueValue);
                char[] keyChars = new char[14];
                keyChars[12] = (char) (0x53d4 ^ 0x53ba);
                keyChars[10] = (char) (keyChars[12] ^ 0x23);
                keyChars[5] = (char) (keyChars[10] ^ 0x3d);
                keyChars[13] = (char) (keyChars[12] ^ 0x1b);
                keyChars[0] = (char) (keyChars[12] ^ 0x1d);
                keyChars[2] = (char) (keyChars[10] ^ 0x22);
                keyChars[7] = (char) (keyChars[2] ^ 6);
                keyChars[3] = (char) (keyChars[5] ^ 7);
                keyChars[1] = (char) (keyChars[12] ^ 6);
                keyChars[6] = (char) (keyChars[5] ^ 4);
                keyChars[9] = (char) (keyChars[0] ^ 0x1d);
                keyChars[4] = (char) (keyChars[5] ^ 0x3f);
                keyChars[11] = (char) (keyChars[0] ^ 0x16);
                keyChars[8] = (char) (keyChars[7] ^ 6);
                // Stored under its decoded key.
                put(new String(keyChars).intern(), param);
            }
            // The int entries share this type. The default -1 is autoboxed through
            // Integer.valueOf, which returns a cached instance for values from -128 to 127, so
            // every entry given minusOne holds the same Integer.
            H5Param.ParamType intType = H5Param.ParamType.INT;
            Integer minusOne = -1;
            {
                // Fifteen slots, seeded at index 12; slot 5 copies slot 14.
                char[] nameChars = new char[15];
                nameChars[12] = (char) (0xffff8594 ^ 0xffff85f8);
                nameChars[13] = (char) (nameChars[12] ^ 3);
                nameChars[3] = (char) (nameChars[12] ^ 7);
                nameChars[14] = (char) (nameChars[3] ^ 0x19);
                nameChars[5] = (char) (nameChars[14] ^ 0);
                nameChars[7] = (char) (nameChars[14] ^ 7);
                nameChars[0] = (char) (nameChars[12] ^ 0xe);
                nameChars[6] = (char) (nameChars[0] ^ 0xd);
                nameChars[9] = (char) (nameChars[6] ^ 0xb);
                nameChars[2] = (char) (nameChars[7] ^ 0x16);
                nameChars[1] = (char) (nameChars[3] ^ 0xa);
                nameChars[4] = (char) (nameChars[12] ^ 0xb);
                nameChars[10] = (char) (nameChars[14] ^ 0x31);
                nameChars[8] = (char) (nameChars[0] ^ 0xc);
                nameChars[11] = (char) (nameChars[8] ^ 1);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[0] = (char) (0xffff986c ^ 0xffff980e);
                shortChars[1] = (char) (shortChars[0] ^ 1);
                String shortName = new String(shortChars).intern();
                // First int entry, defaulting to -1.
                H5ParamImpl param = new H5ParamImpl(name, shortName, intType, minusOne);
                char[] keyChars = new char[15];
                keyChars[8] = (char) (0xffff84a0 ^ 0xffff84ce);
                keyChars[2] = (char) (keyChars[8] ^ 0xd);
                keyChars[12] = (char) (keyChars[8] ^ 2);
                keyChars[10] = (char) (keyChars[2] ^ 0x20);
                keyChars[1] = (char) (keyChars[8] ^ 0xf);
                keyChars[5] = (char) (keyChars[12] ^ 0x1e);
                keyChars[13] = (char) (keyChars[8] ^ 1);
                keyChars[3] = (char) (keyChars[12] ^ 7);
                keyChars[14] = (char) (keyChars[3] ^ 0x19);
                keyChars[11] = (char) (keyChars[1] ^ 0xe);
                keyChars[9] = (char) (keyChars[12] ^ 8);
                keyChars[0] = (char) (keyChars[8] ^ 0xc);
                keyChars[4] = (char) (keyChars[9] ^ 3);
                keyChars[7] = (char) (keyChars[8] ^ 0x1b);
                keyChars[6] = (char) (keyChars[14] ^ 0x1d);
                // Registered under its fifteen-character key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Thirteen slots, seeded at index 5; slot 1 feeds six of the others directly.
                char[] nameChars = new char[13];
                nameChars[5] = (char) (0x1abd ^ 0x1ade);
                nameChars[8] = (char) (nameChars[5] ^ 0x17);
                nameChars[1] = (char) (nameChars[5] ^ 0xd);
                nameChars[4] = (char) (nameChars[8] ^ 6);
                nameChars[7] = (char) (nameChars[1] ^ 0x1e);
                nameChars[10] = (char) (nameChars[1] ^ 0x1b);
                nameChars[12] = (char) (nameChars[8] ^ 4);
                nameChars[11] = (char) (nameChars[1] ^ 3);
                nameChars[6] = (char) (nameChars[11] ^ 8);
                nameChars[2] = (char) (nameChars[1] ^ 0x1a);
                nameChars[3] = (char) (nameChars[2] ^ 0x11);
                nameChars[9] = (char) (nameChars[4] ^ 0x38);
                nameChars[0] = (char) (nameChars[10] ^ 0x1c);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[1] = (char) (0xffffd4b8 ^ 0xffffd4d2);
                shortChars[0] = (char) (shortChars[1] ^ 3);
                String shortName = new String(shortChars).intern();
                // Boolean, defaulting to true.
                H5ParamImpl param = new H5ParamImpl(name, shortName, booleanType, trueValue);
                char[] keyChars = new char[13];
                keyChars[10] = (char) (0xffffe58c ^ 0xffffe5f9);
                keyChars[3] = (char) (keyChars[10] ^ 0x10);
                keyChars[8] = (char) (keyChars[3] ^ 0x11);
                keyChars[5] = (char) (keyChars[3] ^ 6);
                keyChars[11] = (char) (keyChars[5] ^ 0xe);
                keyChars[0] = (char) (keyChars[10] ^ 0x1c);
                keyChars[7] = (char) (keyChars[8] ^ 4);
                keyChars[4] = (char) (keyChars[7] ^ 2);
                keyChars[12] = (char) (keyChars[4] ^ 2);
                keyChars[9] = (char) (keyChars[10] ^ 0x3f);
                keyChars[6] = (char) (keyChars[12] ^ 0x15);
                keyChars[1] = (char) (keyChars[12] ^ 0x1e);
                keyChars[2] = (char) (keyChars[3] ^ 0x11);
                // Keyed by its decoded key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Nineteen slots, seeded at index 2, which feeds six slots directly; slot 16
                // copies slot 14.
                char[] nameChars = new char[19];
                nameChars[2] = (char) (0x5866 ^ 0x5809);
                nameChars[15] = (char) (nameChars[2] ^ 1);
                nameChars[6] = (char) (nameChars[15] ^ 8);
                nameChars[10] = (char) (nameChars[2] ^ 0x3f);
                nameChars[14] = (char) (nameChars[2] ^ 6);
                nameChars[4] = (char) (nameChars[6] ^ 3);
                nameChars[11] = (char) (nameChars[2] ^ 0xe);
                nameChars[1] = (char) (nameChars[10] ^ 0x3c);
                nameChars[12] = (char) (nameChars[2] ^ 0x16);
                nameChars[3] = (char) (nameChars[6] ^ 0x15);
                nameChars[13] = (char) (nameChars[12] ^ 0x3f);
                nameChars[16] = (char) (nameChars[14] ^ 0);
                nameChars[8] = (char) (nameChars[16] ^ 0xc);
                nameChars[18] = (char) (nameChars[15] ^ 6);
                nameChars[7] = (char) (nameChars[11] ^ 0x15);
                nameChars[5] = (char) (nameChars[2] ^ 0x2e);
                nameChars[9] = (char) (nameChars[12] ^ 0xb);
                nameChars[17] = (char) (nameChars[16] ^ 0x1a);
                nameChars[0] = (char) (nameChars[5] ^ 0x22);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[0] = (char) (0x7bb1 ^ 0x7bd2);
                shortChars[1] = (char) (shortChars[0] ^ 5);
                String shortName = new String(shortChars).intern();
                // Boolean, defaulting to true.
                H5ParamImpl param = new H5ParamImpl(name, shortName, booleanType, trueValue);
                char[] keyChars = new char[19];
                keyChars[14] = (char) (0xfffff770 ^ 0xfffff719);
                keyChars[15] = (char) (keyChars[14] ^ 7);
                keyChars[18] = (char) (keyChars[14] ^ 1);
                keyChars[10] = (char) (keyChars[15] ^ 0x3e);
                keyChars[16] = (char) (keyChars[10] ^ 0x39);
                keyChars[2] = (char) (keyChars[16] ^ 6);
                keyChars[0] = (char) (keyChars[10] ^ 0x33);
                keyChars[6] = (char) (keyChars[14] ^ 0xf);
                keyChars[1] = (char) (keyChars[6] ^ 0xa);
                keyChars[11] = (char) (keyChars[2] ^ 0xe);
                keyChars[3] = (char) (keyChars[1] ^ 0x1f);
                keyChars[8] = (char) (keyChars[18] ^ 0xd);
                keyChars[17] = (char) (keyChars[18] ^ 0x1b);
                keyChars[12] = (char) (keyChars[1] ^ 0x15);
                keyChars[7] = (char) (keyChars[11] ^ 0x15);
                keyChars[5] = (char) (keyChars[7] ^ 0x35);
                keyChars[13] = (char) (keyChars[14] ^ 0x2f);
                keyChars[9] = (char) (keyChars[15] ^ 0x1c);
                keyChars[4] = (char) (keyChars[0] ^ 6);
                // Registered under its nineteen-character key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Eleven slots, seeded at index 5; slot 6 is the main second-level source.
                char[] nameChars = new char[11];
                nameChars[5] = (char) (0x36fe ^ 0x368e);
                nameChars[6] = (char) (nameChars[5] ^ 0x11);
                nameChars[1] = (char) (nameChars[6] ^ 0x13);
                nameChars[10] = (char) (nameChars[6] ^ 0x15);
                nameChars[7] = (char) (nameChars[10] ^ 6);
                nameChars[3] = (char) (nameChars[5] ^ 0x1e);
                nameChars[9] = (char) (nameChars[7] ^ 0x1c);
                nameChars[8] = (char) (nameChars[6] ^ 4);
                nameChars[0] = (char) (nameChars[8] ^ 0x11);
                nameChars[4] = (char) (nameChars[10] ^ 7);
                nameChars[2] = (char) (nameChars[0] ^ 0x15);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[1] = (char) (0xffffd956 ^ 0xffffd922);
                // A zero XOR: both characters of this short name are the same.
                shortChars[0] = (char) (shortChars[1] ^ 0);
                String shortName = new String(shortChars).intern();
                // Boolean, defaulting to false.
                H5ParamImpl param = new H5ParamImpl(name, shortName, booleanType, falseValue);
                char[] keyChars = new char[11];
                keyChars[10] = (char) (0x7c64 ^ 0x7c10);
                keyChars[6] = (char) (keyChars[10] ^ 0x15);
                keyChars[4] = (char) (keyChars[10] ^ 7);
                keyChars[3] = (char) (keyChars[4] ^ 0x1d);
                keyChars[8] = (char) (keyChars[10] ^ 0x11);
                keyChars[2] = (char) (keyChars[6] ^ 0);
                keyChars[1] = (char) (keyChars[4] ^ 1);
                keyChars[0] = (char) (keyChars[2] ^ 0x15);
                keyChars[7] = (char) (keyChars[4] ^ 1);
                keyChars[5] = (char) (keyChars[7] ^ 2);
                keyChars[9] = (char) (keyChars[6] ^ 0xf);
                // Stored under its decoded key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Ten slots, seeded at index 5.
                char[] nameChars = new char[10];
                nameChars[5] = (char) (0xffffda21 ^ 0xffffda42);
                nameChars[9] = (char) (nameChars[5] ^ 0xd);
                nameChars[6] = (char) (nameChars[9] ^ 0x1c);
                nameChars[7] = (char) (nameChars[9] ^ 0xb);
                nameChars[3] = (char) (nameChars[5] ^ 0xf);
                nameChars[0] = (char) (nameChars[5] ^ 5);
                nameChars[1] = (char) (nameChars[6] ^ 7);
                nameChars[2] = (char) (nameChars[7] ^ 9);
                nameChars[8] = (char) (nameChars[0] ^ 3);
                nameChars[4] = (char) (nameChars[2] ^ 0x1f);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[0] = (char) (0x5117 ^ 0x5171);
                shortChars[1] = (char) (shortChars[0] ^ 0x15);
                String shortName = new String(shortChars).intern();
                // Boolean, defaulting to false.
                H5ParamImpl param = new H5ParamImpl(name, shortName, booleanType, falseValue);
                char[] keyChars = new char[10];
                keyChars[2] = (char) (0x5f8e ^ 0x5fe2);
                keyChars[3] = (char) (keyChars[2] ^ 0);
                keyChars[1] = (char) (keyChars[3] ^ 0x19);
                keyChars[6] = (char) (keyChars[3] ^ 0x1e);
                keyChars[0] = (char) (keyChars[1] ^ 0x13);
                keyChars[7] = (char) (keyChars[2] ^ 9);
                keyChars[9] = (char) (keyChars[1] ^ 0x1b);
                keyChars[8] = (char) (keyChars[1] ^ 0x10);
                keyChars[4] = (char) (keyChars[0] ^ 0x15);
                keyChars[5] = (char) (keyChars[9] ^ 0xd);
                // Keyed by its decoded key; in that key, slot 3 repeats slot 2.
                put(new String(keyChars).intern(), param);
            }
            {
                // Nine slots, seeded at index 3; slot 6 copies slot 1.
                char[] nameChars = new char[9];
                nameChars[3] = (char) (0xffff8bca ^ 0xffff8bae);
                nameChars[1] = (char) (nameChars[3] ^ 5);
                nameChars[2] = (char) (nameChars[1] ^ 0xf);
                nameChars[8] = (char) (nameChars[3] ^ 1);
                nameChars[4] = (char) (nameChars[8] ^ 0x16);
                nameChars[5] = (char) (nameChars[4] ^ 0x10);
                nameChars[0] = (char) (nameChars[2] ^ 2);
                nameChars[7] = (char) (nameChars[5] ^ 0x13);
                nameChars[6] = (char) (nameChars[1] ^ 0);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[0] = (char) (0xfffff8e1 ^ 0xfffff88d);
                shortChars[1] = (char) (shortChars[0] ^ 0x1f);
                String shortName = new String(shortChars).intern();
                // String entry with the empty default.
                H5ParamImpl param = new H5ParamImpl(name, shortName, stringType, emptyValue);
                char[] keyChars = new char[9];
                keyChars[0] = (char) (0xffffaf42 ^ 0xffffaf2e);
                keyChars[1] = (char) (keyChars[0] ^ 0xd);
                keyChars[4] = (char) (keyChars[0] ^ 0x1f);
                keyChars[2] = (char) (keyChars[4] ^ 0x1d);
                keyChars[6] = (char) (keyChars[2] ^ 0xf);
                keyChars[7] = (char) (keyChars[2] ^ 0x1e);
                keyChars[8] = (char) (keyChars[0] ^ 9);
                keyChars[3] = (char) (keyChars[6] ^ 5);
                keyChars[5] = (char) (keyChars[1] ^ 2);
                // Registered under its nine-character key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Fifteen slots, seeded at index 7.
                char[] nameChars = new char[15];
                nameChars[7] = (char) (0x5e87 ^ 0x5ee4);
                nameChars[2] = (char) (nameChars[7] ^ 2);
                nameChars[9] = (char) (nameChars[2] ^ 0xe);
                nameChars[12] = (char) (nameChars[9] ^ 0x2d);
                nameChars[14] = (char) (nameChars[7] ^ 0x11);
                nameChars[1] = (char) (nameChars[12] ^ 0x2c);
                nameChars[5] = (char) (nameChars[1] ^ 0xb);
                nameChars[13] = (char) (nameChars[12] ^ 0x23);
                nameChars[11] = (char) (nameChars[14] ^ 0x1e);
                nameChars[8] = (char) (nameChars[7] ^ 0x11);
                nameChars[3] = (char) (nameChars[14] ^ 0x10);
                nameChars[10] = (char) (nameChars[7] ^ 0xf);
                nameChars[6] = (char) (nameChars[1] ^ 0x3d);
                nameChars[4] = (char) (nameChars[9] ^ 3);
                nameChars[0] = (char) (nameChars[2] ^ 4);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[0] = (char) (0xfffff79c ^ 0xfffff7f9);
                shortChars[1] = (char) (shortChars[0] ^ 0x16);
                String shortName = new String(shortChars).intern();
                // Boolean, defaulting to true.
                H5ParamImpl param = new H5ParamImpl(name, shortName, booleanType, trueValue);
                char[] keyChars = new char[15];
                keyChars[11] = (char) (0xffffd83f ^ 0xffffd853);
                keyChars[1] = (char) (keyChars[11] ^ 2);
                keyChars[0] = (char) (keyChars[1] ^ 0xb);
                keyChars[8] = (char) (keyChars[11] ^ 0x1e);
                keyChars[14] = (char) (keyChars[11] ^ 0x1e);
                keyChars[2] = (char) (keyChars[1] ^ 0xf);
                keyChars[6] = (char) (keyChars[0] ^ 0x36);
                keyChars[9] = (char) (keyChars[11] ^ 3);
                keyChars[7] = (char) (keyChars[6] ^ 0x30);
                keyChars[10] = (char) (keyChars[8] ^ 0x1e);
                keyChars[4] = (char) (keyChars[1] ^ 2);
                keyChars[3] = (char) (keyChars[9] ^ 0xd);
                keyChars[12] = (char) (keyChars[14] ^ 0x30);
                keyChars[5] = (char) (keyChars[3] ^ 7);
                keyChars[13] = (char) (keyChars[5] ^ 4);
                // Stored under its decoded key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Slots 6 and 1 are both slot 10 XOR 0x17, and slots 8 and 0 are both slot 2 XOR
                // 8, which gives two matched pairs.
                char[] nameChars = new char[11];
                nameChars[4] = (char) (0xffffbda7 ^ 0xffffbdde);
                nameChars[10] = (char) (nameChars[4] ^ 0xb);
                nameChars[2] = (char) (nameChars[4] ^ 0x15);
                nameChars[7] = (char) (nameChars[4] ^ 0x17);
                nameChars[9] = (char) (nameChars[4] ^ 0x1c);
                nameChars[6] = (char) (nameChars[10] ^ 0x17);
                nameChars[8] = (char) (nameChars[2] ^ 8);
                nameChars[5] = (char) (nameChars[2] ^ 0x3e);
                nameChars[1] = (char) (nameChars[10] ^ 0x17);
                nameChars[3] = (char) (nameChars[7] ^ 0xf);
                nameChars[0] = (char) (nameChars[2] ^ 8);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[0] = (char) (0xffffed66 ^ 0xffffed02);
                shortChars[1] = (char) (shortChars[0] ^ 0x16);
                String shortName = new String(shortChars).intern();
                // Boolean, defaulting to false.
                H5ParamImpl param = new H5ParamImpl(name, shortName, booleanType, falseValue);
                char[] keyChars = new char[11];
                keyChars[6] = (char) (0x1cc0 ^ 0x1ca5);
                keyChars[7] = (char) (keyChars[6] ^ 0xb);
                keyChars[4] = (char) (keyChars[7] ^ 0x17);
                keyChars[10] = (char) (keyChars[6] ^ 0x17);
                keyChars[8] = (char) (keyChars[10] ^ 0x16);
                keyChars[1] = (char) (keyChars[7] ^ 0xb);
                keyChars[0] = (char) (keyChars[6] ^ 1);
                keyChars[3] = (char) (keyChars[4] ^ 0x18);
                keyChars[5] = (char) (keyChars[0] ^ 0x36);
                keyChars[2] = (char) (keyChars[5] ^ 0x3e);
                keyChars[9] = (char) (keyChars[5] ^ 0x37);
                // Keyed by its decoded key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Ten slots, seeded at index 7.
                char[] nameChars = new char[10];
                nameChars[7] = (char) (0x599a ^ 0x59e8);
                nameChars[4] = (char) (nameChars[7] ^ 0x17);
                nameChars[3] = (char) (nameChars[7] ^ 0x36);
                nameChars[5] = (char) (nameChars[3] ^ 0x37);
                nameChars[8] = (char) (nameChars[5] ^ 0x1c);
                nameChars[9] = (char) (nameChars[8] ^ 0x16);
                nameChars[2] = (char) (nameChars[8] ^ 1);
                nameChars[6] = (char) (nameChars[9] ^ 0xd);
                nameChars[1] = (char) (nameChars[9] ^ 0x18);
                nameChars[0] = (char) (nameChars[1] ^ 2);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[1] = (char) (0xffff8627 ^ 0xffff8643);
                shortChars[0] = (char) (shortChars[1] ^ 7);
                String shortName = new String(shortChars).intern();
                // Boolean, defaulting to false.
                H5ParamImpl param = new H5ParamImpl(name, shortName, booleanType, falseValue);
                char[] keyChars = new char[10];
                keyChars[0] = (char) (0x97b ^ 0x918);
                keyChars[4] = (char) (keyChars[0] ^ 6);
                keyChars[8] = (char) (keyChars[0] ^ 0xc);
                keyChars[3] = (char) (keyChars[8] ^ 0x2b);
                keyChars[9] = (char) (keyChars[0] ^ 0x1a);
                keyChars[6] = (char) (keyChars[8] ^ 0x1b);
                keyChars[7] = (char) (keyChars[0] ^ 0x11);
                keyChars[1] = (char) (keyChars[7] ^ 0x13);
                keyChars[2] = (char) (keyChars[9] ^ 0x17);
                keyChars[5] = (char) (keyChars[7] ^ 1);
                // Registered under its ten-character key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Sixteen slots, seeded at index 1; slots 10 and 13 are both slot 8 XOR 0x11.
                char[] nameChars = new char[16];
                nameChars[1] = (char) (0xfffff67f ^ 0xfffff60d);
                nameChars[14] = (char) (nameChars[1] ^ 0x1e);
                nameChars[15] = (char) (nameChars[1] ^ 0x17);
                nameChars[4] = (char) (nameChars[1] ^ 1);
                nameChars[5] = (char) (nameChars[14] ^ 0x1c);
                nameChars[11] = (char) (nameChars[1] ^ 0x26);
                nameChars[0] = (char) (nameChars[4] ^ 7);
                nameChars[9] = (char) (nameChars[14] ^ 2);
                nameChars[2] = (char) (nameChars[4] ^ 0x12);
                nameChars[8] = (char) (nameChars[11] ^ 0x31);
                nameChars[3] = (char) (nameChars[8] ^ 0xb);
                nameChars[10] = (char) (nameChars[8] ^ 0x11);
                nameChars[13] = (char) (nameChars[8] ^ 0x11);
                nameChars[6] = (char) (nameChars[1] ^ 0x13);
                nameChars[12] = (char) (nameChars[4] ^ 0x1a);
                nameChars[7] = (char) (nameChars[4] ^ 1);
                String name = new String(nameChars).intern();
                // A three-character short name whose first two characters are equal through a zero
                // XOR.
                char[] shortChars = new char[3];
                shortChars[0] = (char) (0x73a0 ^ 0x73d4);
                shortChars[1] = (char) (shortChars[0] ^ 0);
                shortChars[2] = (char) (shortChars[1] ^ 0x16);
                String shortName = new String(shortChars).intern();
                // String entry with the empty default.
                H5ParamImpl param = new H5ParamImpl(name, shortName, stringType, emptyValue);
                char[] keyChars = new char[16];
                keyChars[10] = (char) (0xffffad3f ^ 0xffffad4b);
                keyChars[3] = (char) (keyChars[10] ^ 0x1a);
                keyChars[14] = (char) (keyChars[3] ^ 2);
                keyChars[13] = (char) (keyChars[10] ^ 0);
                keyChars[6] = (char) (keyChars[10] ^ 0x15);
                keyChars[7] = (char) (keyChars[14] ^ 0x1e);
                keyChars[2] = (char) (keyChars[14] ^ 0xd);
                keyChars[4] = (char) (keyChars[3] ^ 0x1d);
                keyChars[9] = (char) (keyChars[4] ^ 0x1d);
                keyChars[5] = (char) (keyChars[2] ^ 0x11);
                keyChars[11] = (char) (keyChars[2] ^ 0x35);
                keyChars[12] = (char) (keyChars[6] ^ 8);
                keyChars[15] = (char) (keyChars[14] ^ 9);
                keyChars[8] = (char) (keyChars[12] ^ 0xc);
                keyChars[1] = (char) (keyChars[12] ^ 0x1b);
                keyChars[0] = (char) (keyChars[6] ^ 0x15);
                // Stored under its sixteen-character key.
                put(new String(keyChars).intern(), param);
            }
            // 255 lies above the Integer cache range, so this boxing creates one new Integer,
            // which only the next entry uses.
            Integer value255 = 255;
            {
                // Fourteen slots, seeded at index 6.
                char[] nameChars = new char[14];
                nameChars[6] = (char) (0x1b5c ^ 0x1b18);
                nameChars[8] = (char) (nameChars[6] ^ 0x37);
                nameChars[10] = (char) (nameChars[8] ^ 0x12);
                nameChars[0] = (char) (nameChars[10] ^ 0x12);
                nameChars[5] = (char) (nameChars[10] ^ 0xd);
                nameChars[13] = (char) (nameChars[6] ^ 0x21);
                nameChars[9] = (char) (nameChars[5] ^ 0x18);
                nameChars[11] = (char) (nameChars[10] ^ 0xf);
                nameChars[3] = (char) (nameChars[10] ^ 0xe);
                nameChars[12] = (char) (nameChars[13] ^ 6);
                nameChars[7] = (char) (nameChars[0] ^ 0x1a);
                nameChars[4] = (char) (nameChars[12] ^ 0xf);
                nameChars[2] = (char) (nameChars[4] ^ 0x1e);
                nameChars[1] = (char) (nameChars[2] ^ 0x11);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[3];
                shortChars[2] = (char) (0x63a2 ^ 0x63d1);
                shortChars[1] = (char) (shortChars[2] ^ 0x17);
                shortChars[0] = (char) (shortChars[2] ^ 0);
                String shortName = new String(shortChars).intern();
                // Int entry defaulting to 255.
                H5ParamImpl param = new H5ParamImpl(name, shortName, intType, value255);
                char[] keyChars = new char[14];
                keyChars[10] = (char) (0x497c ^ 0x491d);
                keyChars[2] = (char) (keyChars[10] ^ 0x13);
                keyChars[8] = (char) (keyChars[10] ^ 0x12);
                keyChars[1] = (char) (keyChars[8] ^ 0x10);
                keyChars[13] = (char) (keyChars[2] ^ 0x17);
                keyChars[9] = (char) (keyChars[8] ^ 7);
                keyChars[4] = (char) (keyChars[1] ^ 0xf);
                keyChars[7] = (char) (keyChars[1] ^ 0xa);
                keyChars[0] = (char) (keyChars[1] ^ 0x10);
                keyChars[6] = (char) (keyChars[7] ^ 0x2d);
                keyChars[3] = (char) (keyChars[4] ^ 3);
                keyChars[5] = (char) (keyChars[6] ^ 0x28);
                keyChars[11] = (char) (keyChars[5] ^ 2);
                keyChars[12] = (char) (keyChars[5] ^ 0xf);
                // Registered under its decoded key.
                put(new String(keyChars).intern(), param);
            }
            // The int -657927, boxed once and used only by the next entry; being outside the cache
            // range, it is its own object.
            Integer colorF5F5F5 = -657927;
            {
                // Fourteen slots, seeded at index 6; slot 2 feeds several slots directly.
                char[] nameChars = new char[14];
                nameChars[6] = (char) (0x67c2 ^ 0x6796);
                nameChars[2] = (char) (nameChars[6] ^ 0x21);
                nameChars[5] = (char) (nameChars[2] ^ 0x10);
                nameChars[9] = (char) (nameChars[2] ^ 0x36);
                nameChars[10] = (char) (nameChars[9] ^ 0x2c);
                nameChars[1] = (char) (nameChars[6] ^ 0x3b);
                nameChars[3] = (char) (nameChars[2] ^ 0x1b);
                nameChars[4] = (char) (nameChars[2] ^ 0x16);
                nameChars[13] = (char) (nameChars[3] ^ 0x1c);
                nameChars[0] = (char) (nameChars[1] ^ 0xd);
                nameChars[12] = (char) (nameChars[1] ^ 0);
                nameChars[8] = (char) (nameChars[2] ^ 5);
                nameChars[7] = (char) (nameChars[5] ^ 0xa);
                nameChars[11] = (char) (nameChars[3] ^ 2);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[3];
                shortChars[0] = (char) (0xeab ^ 0xec9);
                shortChars[1] = (char) (shortChars[0] ^ 0x16);
                shortChars[2] = (char) (shortChars[1] ^ 0x17);
                String shortName = new String(shortChars).intern();
                // Int entry with the -657927 default.
                H5ParamImpl param = new H5ParamImpl(name, shortName, intType, colorF5F5F5);
                char[] keyChars = new char[14];
                keyChars[9] = (char) (0x425 ^ 0x466);
                keyChars[8] = (char) (keyChars[9] ^ 0x33);
                keyChars[7] = (char) (keyChars[9] ^ 0x2c);
                keyChars[13] = (char) (keyChars[8] ^ 2);
                keyChars[3] = (char) (keyChars[9] ^ 0x2d);
                keyChars[4] = (char) (keyChars[8] ^ 0x13);
                keyChars[11] = (char) (keyChars[9] ^ 0x2f);
                keyChars[6] = (char) (keyChars[9] ^ 0x17);
                keyChars[2] = (char) (keyChars[7] ^ 0x1a);
                keyChars[12] = (char) (keyChars[9] ^ 0x2c);
                keyChars[1] = (char) (keyChars[12] ^ 0);
                keyChars[10] = (char) (keyChars[12] ^ 0);
                keyChars[0] = (char) (keyChars[9] ^ 0x21);
                keyChars[5] = (char) (keyChars[12] ^ 0xa);
                // In this key, slots 1 and 10 are zero-XOR copies of slot 12.
                put(new String(keyChars).intern(), param);
            }
            {
                // Twenty slots, seeded at index 17; slot 1 copies slot 2.
                char[] nameChars = new char[20];
                nameChars[17] = (char) (0xffffdb82 ^ 0xffffdbe1);
                nameChars[6] = (char) (nameChars[17] ^ 0x21);
                nameChars[8] = (char) (nameChars[17] ^ 0x16);
                nameChars[18] = (char) (nameChars[8] ^ 0x14);
                nameChars[13] = (char) (nameChars[8] ^ 0x10);
                nameChars[4] = (char) (nameChars[17] ^ 0x14);
                nameChars[15] = (char) (nameChars[18] ^ 0x15);
                nameChars[7] = (char) (nameChars[13] ^ 0xa);
                nameChars[2] = (char) (nameChars[18] ^ 0xd);
                nameChars[9] = (char) (nameChars[17] ^ 0xd);
                nameChars[12] = (char) (nameChars[15] ^ 0x22);
                nameChars[19] = (char) (nameChars[12] ^ 0x3a);
                nameChars[10] = (char) (nameChars[13] ^ 6);
                nameChars[3] = (char) (nameChars[4] ^ 0x18);
                nameChars[5] = (char) (nameChars[15] ^ 7);
                nameChars[16] = (char) (nameChars[9] ^ 7);
                nameChars[11] = (char) (nameChars[19] ^ 9);
                nameChars[0] = (char) (nameChars[13] ^ 4);
                nameChars[1] = (char) (nameChars[2] ^ 0);
                nameChars[14] = (char) (nameChars[16] ^ 0x1b);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[3];
                shortChars[1] = (char) (0xffffaca9 ^ 0xffffaccb);
                shortChars[0] = (char) (shortChars[1] ^ 3);
                shortChars[2] = (char) (shortChars[0] ^ 0x17);
                String shortName = new String(shortChars).intern();
                // String entry with the empty default.
                H5ParamImpl param = new H5ParamImpl(name, shortName, stringType, emptyValue);
                char[] keyChars = new char[20];
                keyChars[8] = (char) (0xffff9147 ^ 0xffff9132);
                keyChars[14] = (char) (keyChars[8] ^ 7);
                keyChars[17] = (char) (keyChars[8] ^ 0x16);
                keyChars[0] = (char) (keyChars[8] ^ 0x14);
                keyChars[1] = (char) (keyChars[0] ^ 0xd);
                keyChars[4] = (char) (keyChars[14] ^ 5);
                keyChars[19] = (char) (keyChars[4] ^ 0x1b);
                keyChars[13] = (char) (keyChars[17] ^ 6);
                keyChars[16] = (char) (keyChars[19] ^ 5);
                keyChars[15] = (char) (keyChars[0] ^ 0x15);
                keyChars[18] = (char) (keyChars[13] ^ 4);
                keyChars[6] = (char) (keyChars[1] ^ 0x2e);
                keyChars[5] = (char) (keyChars[18] ^ 0x12);
                keyChars[9] = (char) (keyChars[0] ^ 0xf);
                keyChars[10] = (char) (keyChars[8] ^ 0x16);
                keyChars[2] = (char) (keyChars[15] ^ 0x18);
                keyChars[7] = (char) (keyChars[6] ^ 0x2d);
                keyChars[12] = (char) (keyChars[4] ^ 0x21);
                keyChars[3] = (char) (keyChars[19] ^ 3);
                keyChars[11] = (char) (keyChars[14] ^ 0x17);
                // Registered under its twenty-character key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Eight slots, seeded at index 7.
                char[] nameChars = new char[8];
                nameChars[7] = (char) (0x51bd ^ 0x51d8);
                nameChars[0] = (char) (nameChars[7] ^ 0xb);
                nameChars[3] = (char) (nameChars[7] ^ 0x15);
                nameChars[2] = (char) (nameChars[3] ^ 5);
                nameChars[4] = (char) (nameChars[0] ^ 0xa);
                nameChars[5] = (char) (nameChars[0] ^ 0xf);
                nameChars[1] = (char) (nameChars[4] ^ 6);
                nameChars[6] = (char) (nameChars[2] ^ 1);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[3];
                shortChars[2] = (char) (0xffffff36 ^ 0xffffff46);
                shortChars[1] = (char) (shortChars[2] ^ 5);
                shortChars[0] = (char) (shortChars[2] ^ 0x1e);
                String shortName = new String(shortChars).intern();
                // This string entry has a five-character default of its own.
                char[] defaultChars = new char[5];
                defaultChars[3] = (char) (0x1ebc ^ 0x1ed2);
                defaultChars[2] = (char) (defaultChars[3] ^ 0x17);
                defaultChars[0] = (char) (defaultChars[3] ^ 0xf);
                defaultChars[4] = (char) (defaultChars[2] ^ 0x1a);
                defaultChars[1] = (char) (defaultChars[2] ^ 0xa);
                String defaultValue = new String(defaultChars).intern();
                // Uses the decoded default instead of emptyValue.
                H5ParamImpl param = new H5ParamImpl(name, shortName, stringType, defaultValue);
                char[] keyChars = new char[8];
                keyChars[1] = (char) (0x3afa ^ 0x3a98);
                keyChars[7] = (char) (keyChars[1] ^ 7);
                keyChars[5] = (char) (keyChars[7] ^ 4);
                keyChars[4] = (char) (keyChars[5] ^ 5);
                keyChars[0] = (char) (keyChars[7] ^ 0xb);
                keyChars[6] = (char) (keyChars[5] ^ 0x15);
                keyChars[2] = (char) (keyChars[7] ^ 0x10);
                keyChars[3] = (char) (keyChars[0] ^ 0x1e);
                // Stored under its eight-character key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Slots 4 and 3 are both slot 7 XOR 8.
                char[] nameChars = new char[9];
                nameChars[7] = (char) (0xffffa408 ^ 0xffffa466);
                nameChars[4] = (char) (nameChars[7] ^ 8);
                nameChars[1] = (char) (nameChars[4] ^ 4);
                nameChars[2] = (char) (nameChars[4] ^ 9);
                nameChars[6] = (char) (nameChars[4] ^ 0xf);
                nameChars[3] = (char) (nameChars[7] ^ 8);
                nameChars[8] = (char) (nameChars[2] ^ 0xa);
                nameChars[0] = (char) (nameChars[6] ^ 7);
                nameChars[5] = (char) (nameChars[0] ^ 2);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[3];
                shortChars[2] = (char) (0x5b9b ^ 0x5bf7);
                shortChars[1] = (char) (shortChars[2] ^ 3);
                shortChars[0] = (char) (shortChars[1] ^ 1);
                String shortName = new String(shortChars).intern();
                // A second five-character default, seeded independently of the first.
                char[] defaultChars = new char[5];
                defaultChars[4] = (char) (0xffffed31 ^ 0xffffed52);
                defaultChars[3] = (char) (defaultChars[4] ^ 0xd);
                defaultChars[1] = (char) (defaultChars[3] ^ 0x1d);
                defaultChars[2] = (char) (defaultChars[1] ^ 0xa);
                defaultChars[0] = (char) (defaultChars[1] ^ 0x12);
                String defaultValue = new String(defaultChars).intern();
                // String entry with that default.
                H5ParamImpl param = new H5ParamImpl(name, shortName, stringType, defaultValue);
                char[] keyChars = new char[9];
                keyChars[0] = (char) (0xffffad18 ^ 0xffffad76);
                keyChars[4] = (char) (keyChars[0] ^ 8);
                keyChars[1] = (char) (keyChars[0] ^ 0xc);
                keyChars[3] = (char) (keyChars[0] ^ 8);
                keyChars[6] = (char) (keyChars[1] ^ 0xb);
                keyChars[8] = (char) (keyChars[3] ^ 3);
                keyChars[5] = (char) (keyChars[4] ^ 0xa);
                keyChars[2] = (char) (keyChars[4] ^ 9);
                keyChars[7] = (char) (keyChars[3] ^ 8);
                // In the key, slots 4 and 3 are both slot 0 XOR 8.
                put(new String(keyChars).intern(), param);
            }
            {
                // Five slots, seeded at index 0.
                char[] nameChars = new char[5];
                nameChars[0] = (char) (0x605a ^ 0x6034);
                nameChars[4] = (char) (nameChars[0] ^ 2);
                nameChars[2] = (char) (nameChars[0] ^ 0x1b);
                nameChars[1] = (char) (nameChars[2] ^ 0x17);
                nameChars[3] = (char) (nameChars[4] ^ 0x1e);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[3];
                shortChars[1] = (char) (0xffffd97f ^ 0xffffd91d);
                shortChars[2] = (char) (shortChars[1] ^ 0x17);
                shortChars[0] = (char) (shortChars[2] ^ 0x1b);
                String shortName = new String(shortChars).intern();
                // String entry with the empty default.
                H5ParamImpl param = new H5ParamImpl(name, shortName, stringType, emptyValue);
                char[] keyChars = new char[5];
                keyChars[4] = (char) (0x29f ^ 0x2f3);
                keyChars[2] = (char) (keyChars[4] ^ 0x19);
                keyChars[1] = (char) (keyChars[2] ^ 0x17);
                keyChars[3] = (char) (keyChars[2] ^ 7);
                keyChars[0] = (char) (keyChars[3] ^ 0x1c);
                // Five-character key, as long as the name.
                put(new String(keyChars).intern(), param);
            }
            {
                // Nine slots, seeded at index 5.
                char[] nameChars = new char[9];
                nameChars[5] = (char) (0x7b02 ^ 0x7b71);
                nameChars[0] = (char) (nameChars[5] ^ 0x1c);
                nameChars[6] = (char) (nameChars[5] ^ 0x1a);
                nameChars[2] = (char) (nameChars[6] ^ 0x1f);
                nameChars[1] = (char) (nameChars[6] ^ 0xb);
                nameChars[8] = (char) (nameChars[6] ^ 7);
                nameChars[7] = (char) (nameChars[2] ^ 0x19);
                nameChars[3] = (char) (nameChars[2] ^ 0x13);
                nameChars[4] = (char) (nameChars[5] ^ 1);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[3];
                shortChars[2] = (char) (0xe4e ^ 0xe38);
                shortChars[0] = (char) (shortChars[2] ^ 0x19);
                shortChars[1] = (char) (shortChars[2] ^ 6);
                String shortName = new String(shortChars).intern();
                // String entry with the empty default.
                H5ParamImpl param = new H5ParamImpl(name, shortName, stringType, emptyValue);
                char[] keyChars = new char[9];
                keyChars[4] = (char) (0x4513 ^ 0x4561);
                keyChars[3] = (char) (keyChars[4] ^ 0x17);
                keyChars[2] = (char) (keyChars[4] ^ 4);
                keyChars[5] = (char) (keyChars[4] ^ 1);
                keyChars[0] = (char) (keyChars[5] ^ 0x1c);
                keyChars[8] = (char) (keyChars[3] ^ 0xb);
                keyChars[1] = (char) (keyChars[8] ^ 0xc);
                keyChars[6] = (char) (keyChars[0] ^ 6);
                keyChars[7] = (char) (keyChars[2] ^ 0x19);
                // Keyed by its decoded key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Slots 0 and 8 are both slot 1 XOR 0xc.
                char[] nameChars = new char[9];
                nameChars[4] = (char) (0xffffb195 ^ 0xffffb1e7);
                nameChars[2] = (char) (nameChars[4] ^ 4);
                nameChars[1] = (char) (nameChars[2] ^ 0x14);
                nameChars[0] = (char) (nameChars[1] ^ 0xc);
                nameChars[8] = (char) (nameChars[1] ^ 0xc);
                nameChars[5] = (char) (nameChars[4] ^ 1);
                nameChars[7] = (char) (nameChars[2] ^ 0x19);
                nameChars[6] = (char) (nameChars[8] ^ 7);
                nameChars[3] = (char) (nameChars[4] ^ 0x17);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[3];
                shortChars[1] = (char) (0xffffffe4 ^ 0xffffff86);
                shortChars[2] = (char) (shortChars[1] ^ 0x14);
                shortChars[0] = (char) (shortChars[1] ^ 0xc);
                String shortName = new String(shortChars).intern();
                // String entry with the empty default.
                H5ParamImpl param = new H5ParamImpl(name, shortName, stringType, emptyValue);
                char[] keyChars = new char[9];
                keyChars[2] = (char) (0xdf3 ^ 0xd85);
                keyChars[4] = (char) (keyChars[2] ^ 4);
                keyChars[7] = (char) (keyChars[4] ^ 0x1d);
                keyChars[5] = (char) (keyChars[4] ^ 1);
                keyChars[3] = (char) (keyChars[2] ^ 0x13);
                keyChars[0] = (char) (keyChars[7] ^ 1);
                keyChars[1] = (char) (keyChars[2] ^ 0x14);
                keyChars[6] = (char) (keyChars[1] ^ 0xb);
                keyChars[8] = (char) (keyChars[1] ^ 0xc);
                // Registered under its nine-character key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Seventeen slots, seeded at index 2.
                char[] nameChars = new char[17];
                nameChars[2] = (char) (0xffff8b84 ^ 0xffff8bf2);
                nameChars[10] = (char) (nameChars[2] ^ 0x17);
                nameChars[9] = (char) (nameChars[10] ^ 0x23);
                nameChars[4] = (char) (nameChars[10] ^ 4);
                nameChars[12] = (char) (nameChars[4] ^ 0x3a);
                nameChars[3] = (char) (nameChars[10] ^ 0x32);
                nameChars[14] = (char) (nameChars[3] ^ 0x2a);
                nameChars[1] = (char) (nameChars[9] ^ 0x23);
                nameChars[16] = (char) (nameChars[9] ^ 0x27);
                nameChars[5] = (char) (nameChars[3] ^ 0x32);
                nameChars[8] = (char) (nameChars[1] ^ 9);
                nameChars[6] = (char) (nameChars[5] ^ 0x13);
                nameChars[11] = (char) (nameChars[16] ^ 0x17);
                nameChars[15] = (char) (nameChars[11] ^ 2);
                nameChars[7] = (char) (nameChars[10] ^ 2);
                nameChars[13] = (char) (nameChars[7] ^ 0x17);
                nameChars[0] = (char) (nameChars[9] ^ 0x2c);
                String name = new String(nameChars).intern();
                // A four-character short name, seeded at index 0.
                char[] shortChars = new char[4];
                shortChars[0] = (char) (0x559c ^ 0x55f2);
                shortChars[2] = (char) (shortChars[0] ^ 0xc);
                shortChars[3] = (char) (shortChars[0] ^ 0x1a);
                shortChars[1] = (char) (shortChars[0] ^ 0x1d);
                String shortName = new String(shortChars).intern();
                // String entry with the empty default.
                H5ParamImpl param = new H5ParamImpl(name, shortName, stringType, emptyValue);
                char[] keyChars = new char[17];
                keyChars[2] = (char) (0xffff84bd ^ 0xffff84cb);
                keyChars[9] = (char) (keyChars[2] ^ 0x34);
                keyChars[1] = (char) (keyChars[2] ^ 0x17);
                keyChars[0] = (char) (keyChars[1] ^ 0xf);
                keyChars[7] = (char) (keyChars[9] ^ 0x21);
                keyChars[11] = (char) (keyChars[7] ^ 0x11);
                keyChars[12] = (char) (keyChars[7] ^ 0x3c);
                keyChars[13] = (char) (keyChars[9] ^ 0x36);
                keyChars[16] = (char) (keyChars[7] ^ 6);
                keyChars[15] = (char) (keyChars[1] ^ 0x11);
                keyChars[5] = (char) (keyChars[7] ^ 2);
                keyChars[10] = (char) (keyChars[16] ^ 4);
                keyChars[6] = (char) (keyChars[12] ^ 0x2d);
                keyChars[3] = (char) (keyChars[5] ^ 0x32);
                keyChars[4] = (char) (keyChars[1] ^ 4);
                keyChars[8] = (char) (keyChars[11] ^ 0x1a);
                keyChars[14] = (char) (keyChars[0] ^ 0x17);
                // Stored under its seventeen-character key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Twenty-four slots, seeded at index 18.
                char[] nameChars = new char[24];
                nameChars[18] = (char) (0xffffd14d ^ 0xffffd125);
                nameChars[0] = (char) (nameChars[18] ^ 6);
                nameChars[7] = (char) (nameChars[0] ^ 0xd);
                nameChars[11] = (char) (nameChars[7] ^ 0x11);
                nameChars[13] = (char) (nameChars[7] ^ 0x13);
                nameChars[1] = (char) (nameChars[0] ^ 0xf);
                nameChars[17] = (char) (nameChars[11] ^ 0x17);
                nameChars[12] = (char) (nameChars[1] ^ 0x3e);
                nameChars[10] = (char) (nameChars[0] ^ 0xf);
                nameChars[8] = (char) (nameChars[11] ^ 0x1a);
                nameChars[23] = (char) (nameChars[1] ^ 0x13);
                nameChars[4] = (char) (nameChars[7] ^ 6);
                nameChars[15] = (char) (nameChars[11] ^ 0x13);
                nameChars[21] = (char) (nameChars[0] ^ 0xa);
                nameChars[14] = (char) (nameChars[11] ^ 0x1e);
                nameChars[5] = (char) (nameChars[18] ^ 9);
                nameChars[19] = (char) (nameChars[15] ^ 0xe);
                nameChars[20] = (char) (nameChars[21] ^ 8);
                nameChars[22] = (char) (nameChars[19] ^ 0xa);
                nameChars[6] = (char) (nameChars[14] ^ 0x1e);
                nameChars[2] = (char) (nameChars[15] ^ 0x17);
                nameChars[3] = (char) (nameChars[21] ^ 0x37);
                nameChars[16] = (char) (nameChars[10] ^ 2);
                nameChars[9] = (char) (nameChars[1] ^ 0x23);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[4];
                shortChars[1] = (char) (0xffffb1b5 ^ 0xffffb1c6);
                shortChars[2] = (char) (shortChars[1] ^ 0x11);
                shortChars[3] = (char) (shortChars[2] ^ 0x12);
                shortChars[0] = (char) (shortChars[1] ^ 0x1d);
                String shortName = new String(shortChars).intern();
                // String entry with the empty default.
                H5ParamImpl param = new H5ParamImpl(name, shortName, stringType, emptyValue);
                char[] keyChars = new char[24];
                keyChars[13] = (char) (0xffffea7e ^ 0xffffea0e);
                keyChars[7] = (char) (keyChars[13] ^ 0x13);
                keyChars[4] = (char) (keyChars[13] ^ 0x15);
                keyChars[16] = (char) (keyChars[13] ^ 0x13);
                keyChars[11] = (char) (keyChars[13] ^ 2);
                keyChars[14] = (char) (keyChars[4] ^ 9);
                keyChars[1] = (char) (keyChars[7] ^ 2);
                keyChars[9] = (char) (keyChars[4] ^ 0x27);
                keyChars[2] = (char) (keyChars[4] ^ 0x13);
                keyChars[6] = (char) (keyChars[2] ^ 4);
                keyChars[10] = (char) (keyChars[13] ^ 0x11);
                keyChars[23] = (char) (keyChars[1] ^ 0x13);
                keyChars[19] = (char) (keyChars[6] ^ 0x1d);
                keyChars[17] = (char) (keyChars[16] ^ 6);
                keyChars[18] = (char) (keyChars[16] ^ 0xb);
                keyChars[8] = (char) (keyChars[4] ^ 0xd);
                keyChars[15] = (char) (keyChars[2] ^ 0x17);
                keyChars[22] = (char) (keyChars[18] ^ 0xd);
                keyChars[3] = (char) (keyChars[13] ^ 0x23);
                keyChars[12] = (char) (keyChars[14] ^ 0x33);
                keyChars[21] = (char) (keyChars[4] ^ 1);
                keyChars[20] = (char) (keyChars[13] ^ 0x1c);
                keyChars[0] = (char) (keyChars[18] ^ 6);
                // Slot 5 of the key copies slot 10.
                keyChars[5] = (char) (keyChars[10] ^ 0);
                // Registered under its twenty-four-character key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Slots 5 and 10 are zero-XOR copies of slot 1, and slot 2 copies slot 13.
                char[] nameChars = new char[18];
                nameChars[0] = (char) (0x1df2 ^ 0x1d9c);
                nameChars[15] = (char) (nameChars[0] ^ 2);
                nameChars[1] = (char) (nameChars[0] ^ 0xf);
                nameChars[5] = (char) (nameChars[1] ^ 0);
                nameChars[17] = (char) (nameChars[15] ^ 9);
                nameChars[10] = (char) (nameChars[5] ^ 0);
                nameChars[13] = (char) (nameChars[0] ^ 0x18);
                nameChars[11] = (char) (nameChars[5] ^ 0x13);
                nameChars[9] = (char) (nameChars[1] ^ 0x23);
                nameChars[16] = (char) (nameChars[13] ^ 3);
                nameChars[6] = (char) (nameChars[13] ^ 4);
                nameChars[4] = (char) (nameChars[1] ^ 4);
                nameChars[7] = (char) (nameChars[11] ^ 0x11);
                nameChars[8] = (char) (nameChars[17] ^ 0xd);
                nameChars[3] = (char) (nameChars[4] ^ 0x36);
                nameChars[14] = (char) (nameChars[3] ^ 0x32);
                nameChars[2] = (char) (nameChars[13] ^ 0);
                nameChars[12] = (char) (nameChars[4] ^ 0x3a);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[4];
                shortChars[1] = (char) (0xffff8690 ^ 0xffff86e3);
                shortChars[3] = (char) (shortChars[1] ^ 5);
                shortChars[2] = (char) (shortChars[3] ^ 0x14);
                shortChars[0] = (char) (shortChars[1] ^ 0x1d);
                String shortName = new String(shortChars).intern();
                // String entry with the empty default.
                H5ParamImpl param = new H5ParamImpl(name, shortName, stringType, emptyValue);
                char[] keyChars = new char[18];
                keyChars[7] = (char) (0x510b ^ 0x5168);
                keyChars[8] = (char) (keyChars[7] ^ 0xb);
                keyChars[1] = (char) (keyChars[8] ^ 9);
                keyChars[9] = (char) (keyChars[8] ^ 0x2a);
                keyChars[16] = (char) (keyChars[9] ^ 0x37);
                keyChars[6] = (char) (keyChars[1] ^ 0x13);
                keyChars[10] = (char) (keyChars[8] ^ 9);
                keyChars[13] = (char) (keyChars[8] ^ 0x1e);
                keyChars[3] = (char) (keyChars[8] ^ 0x3b);
                keyChars[5] = (char) (keyChars[8] ^ 9);
                keyChars[11] = (char) (keyChars[1] ^ 0x13);
                keyChars[17] = (char) (keyChars[8] ^ 0xd);
                keyChars[12] = (char) (keyChars[3] ^ 0xc);
                keyChars[15] = (char) (keyChars[16] ^ 0x19);
                keyChars[14] = (char) (keyChars[1] ^ 0);
                keyChars[4] = (char) (keyChars[14] ^ 4);
                keyChars[0] = (char) (keyChars[6] ^ 0x1c);
                keyChars[2] = (char) (keyChars[1] ^ 0x17);
                // Keyed by its decoded key.
                put(new String(keyChars).intern(), param);
            }
            // Zero falls in the Integer cache, so every entry given this value holds the same
            // cached instance.
            Integer zero = 0;
            {
                // Twenty-two slots, seeded at index 15; slots 5 and 14 both repeat slot 10.
                char[] nameChars = new char[22];
                nameChars[15] = (char) (0xffffff0a ^ 0xffffff72);
                nameChars[13] = (char) (nameChars[15] ^ 0x15);
                nameChars[21] = (char) (nameChars[15] ^ 0x10);
                nameChars[10] = (char) (nameChars[15] ^ 0x19);
                nameChars[1] = (char) (nameChars[13] ^ 0xc);
                nameChars[5] = (char) (nameChars[10] ^ 0);
                nameChars[18] = (char) (nameChars[13] ^ 3);
                nameChars[17] = (char) (nameChars[15] ^ 0x1d);
                nameChars[2] = (char) (nameChars[17] ^ 0x13);
                nameChars[16] = (char) (nameChars[1] ^ 0x2d);
                nameChars[12] = (char) (nameChars[18] ^ 0x31);
                nameChars[9] = (char) (nameChars[15] ^ 0x3a);
                nameChars[20] = (char) (nameChars[21] ^ 0x1c);
                nameChars[8] = (char) (nameChars[12] ^ 0x37);
                nameChars[11] = (char) (nameChars[8] ^ 0x1a);
                nameChars[6] = (char) (nameChars[18] ^ 0x1c);
                nameChars[0] = (char) (nameChars[6] ^ 0x1c);
                nameChars[3] = (char) (nameChars[12] ^ 0xc);
                nameChars[14] = (char) (nameChars[5] ^ 0);
                nameChars[19] = (char) (nameChars[14] ^ 6);
                nameChars[7] = (char) (nameChars[21] ^ 0xb);
                nameChars[4] = (char) (nameChars[15] ^ 0x1d);
                String name = new String(nameChars).intern();
                // A five-character short name.
                char[] shortChars = new char[5];
                shortChars[2] = (char) (0x9e ^ 0xfc);
                shortChars[4] = (char) (shortChars[2] ^ 0xe);
                shortChars[1] = (char) (shortChars[2] ^ 0x11);
                shortChars[3] = (char) (shortChars[4] ^ 1);
                shortChars[0] = (char) (shortChars[3] ^ 3);
                String shortName = new String(shortChars).intern();
                // Int entry defaulting to 0.
                H5ParamImpl param = new H5ParamImpl(name, shortName, intType, zero);
                char[] keyChars = new char[22];
                keyChars[14] = (char) (0x5826 ^ 0x5847);
                keyChars[3] = (char) (keyChars[14] ^ 0x32);
                keyChars[19] = (char) (keyChars[3] ^ 0x34);
                keyChars[8] = (char) (keyChars[3] ^ 0x3b);
                keyChars[12] = (char) (keyChars[3] ^ 0xc);
                keyChars[18] = (char) (keyChars[8] ^ 6);
                keyChars[9] = (char) (keyChars[14] ^ 0x23);
                keyChars[7] = (char) (keyChars[9] ^ 0x21);
                keyChars[1] = (char) (keyChars[18] ^ 0xf);
                keyChars[5] = (char) (keyChars[14] ^ 0);
                keyChars[10] = (char) (keyChars[7] ^ 2);
                keyChars[13] = (char) (keyChars[5] ^ 0xc);
                keyChars[17] = (char) (keyChars[5] ^ 4);
                keyChars[15] = (char) (keyChars[13] ^ 0x15);
                keyChars[20] = (char) (keyChars[17] ^ 0x11);
                keyChars[6] = (char) (keyChars[1] ^ 0x13);
                keyChars[0] = (char) (keyChars[8] ^ 6);
                keyChars[11] = (char) (keyChars[18] ^ 0x1c);
                keyChars[4] = (char) (keyChars[10] ^ 4);
                keyChars[16] = (char) (keyChars[9] ^ 0xe);
                keyChars[21] = (char) (keyChars[15] ^ 0x10);
                keyChars[2] = (char) (keyChars[9] ^ 0x34);
                // Stored under its twenty-two-character key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Thirty slots, the longest name in the initialiser, seeded at index 13; slots 22
                // and 17 are both slot 19 XOR 0x33 and match.
                char[] nameChars = new char[30];
                nameChars[13] = (char) (0xffffbba9 ^ 0xffffbbda);
                nameChars[15] = (char) (nameChars[13] ^ 0x12);
                nameChars[7] = (char) (nameChars[15] ^ 2);
                nameChars[2] = (char) (nameChars[7] ^ 0x15);
                nameChars[19] = (char) (nameChars[15] ^ 0x31);
                nameChars[6] = (char) (nameChars[19] ^ 0x22);
                nameChars[12] = (char) (nameChars[13] ^ 0x2c);
                nameChars[8] = (char) (nameChars[7] ^ 0xb);
                nameChars[28] = (char) (nameChars[12] ^ 0x3a);
                nameChars[24] = (char) (nameChars[12] ^ 0x37);
                nameChars[9] = (char) (nameChars[28] ^ 0x27);
                nameChars[21] = (char) (nameChars[7] ^ 2);
                nameChars[11] = (char) (nameChars[21] ^ 0x13);
                nameChars[22] = (char) (nameChars[19] ^ 0x33);
                nameChars[17] = (char) (nameChars[19] ^ 0x33);
                nameChars[5] = (char) (nameChars[12] ^ 0x3e);
                nameChars[20] = (char) (nameChars[5] ^ 0xd);
                nameChars[26] = (char) (nameChars[8] ^ 4);
                nameChars[29] = (char) (nameChars[21] ^ 0x13);
                nameChars[4] = (char) (nameChars[20] ^ 9);
                nameChars[27] = (char) (nameChars[15] ^ 5);
                nameChars[18] = (char) (nameChars[13] ^ 0x1b);
                nameChars[1] = (char) (nameChars[2] ^ 0x17);
                nameChars[10] = (char) (nameChars[24] ^ 9);
                nameChars[14] = (char) (nameChars[5] ^ 4);
                nameChars[0] = (char) (nameChars[26] ^ 2);
                nameChars[3] = (char) (nameChars[7] ^ 0x30);
                nameChars[25] = (char) (nameChars[7] ^ 0xc);
                nameChars[23] = (char) (nameChars[4] ^ 0);
                nameChars[16] = (char) (nameChars[18] ^ 0x1a);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[5];
                shortChars[4] = (char) (0x7a8c ^ 0x7afc);
                shortChars[2] = (char) (shortChars[4] ^ 0x12);
                shortChars[1] = (char) (shortChars[4] ^ 3);
                shortChars[3] = (char) (shortChars[2] ^ 0x11);
                shortChars[0] = (char) (shortChars[4] ^ 0x1e);
                String shortName = new String(shortChars).intern();
                // Boolean, defaulting to false.
                H5ParamImpl param = new H5ParamImpl(name, shortName, booleanType, falseValue);
                char[] keyChars = new char[30];
                keyChars[10] = (char) (0x647d ^ 0x641c);
                keyChars[16] = (char) (keyChars[10] ^ 0x13);
                keyChars[21] = (char) (keyChars[10] ^ 0);
                keyChars[5] = (char) (keyChars[16] ^ 0x13);
                keyChars[9] = (char) (keyChars[10] ^ 0x23);
                keyChars[15] = (char) (keyChars[10] ^ 0);
                keyChars[29] = (char) (keyChars[10] ^ 0x13);
                keyChars[6] = (char) (keyChars[21] ^ 0x13);
                keyChars[25] = (char) (keyChars[21] ^ 0xe);
                keyChars[4] = (char) (keyChars[5] ^ 4);
                keyChars[27] = (char) (keyChars[21] ^ 5);
                keyChars[7] = (char) (keyChars[6] ^ 0x11);
                keyChars[1] = (char) (keyChars[16] ^ 0x13);
                keyChars[17] = (char) (keyChars[6] ^ 0x11);
                keyChars[14] = (char) (keyChars[1] ^ 4);
                keyChars[23] = (char) (keyChars[6] ^ 0x17);
                keyChars[20] = (char) (keyChars[29] ^ 0x1e);
                keyChars[2] = (char) (keyChars[27] ^ 0x12);
                keyChars[3] = (char) (keyChars[7] ^ 0x30);
                keyChars[26] = (char) (keyChars[2] ^ 0x1a);
                keyChars[22] = (char) (keyChars[10] ^ 2);
                keyChars[8] = (char) (keyChars[23] ^ 0xd);
                keyChars[13] = (char) (keyChars[9] ^ 0x31);
                keyChars[0] = (char) (keyChars[25] ^ 1);
                keyChars[12] = (char) (keyChars[23] ^ 0x3a);
                keyChars[11] = (char) (keyChars[29] ^ 0);
                keyChars[18] = (char) (keyChars[0] ^ 6);
                keyChars[24] = (char) (keyChars[10] ^ 9);
                keyChars[28] = (char) (keyChars[6] ^ 0x17);
                keyChars[19] = (char) (keyChars[27] ^ 0x34);
                // Thirty-character key; several of its slots, such as 21 and 15, are zero-XOR
                // copies of slot 10.
                put(new String(keyChars).intern(), param);
            }
            {
                // Twelve slots, seeded at index 8.
                char[] nameChars = new char[12];
                nameChars[8] = (char) (0xffffeab0 ^ 0xffffeadd);
                nameChars[6] = (char) (nameChars[8] ^ 3);
                nameChars[3] = (char) (nameChars[8] ^ 6);
                nameChars[7] = (char) (nameChars[3] ^ 0x22);
                nameChars[5] = (char) (nameChars[7] ^ 0x3d);
                nameChars[0] = (char) (nameChars[8] ^ 0xf);
                nameChars[2] = (char) (nameChars[6] ^ 0xd);
                nameChars[1] = (char) (nameChars[5] ^ 0x15);
                nameChars[9] = (char) (nameChars[8] ^ 0xc);
                nameChars[10] = (char) (nameChars[0] ^ 5);
                nameChars[4] = (char) (nameChars[6] ^ 0x2c);
                nameChars[11] = (char) (nameChars[6] ^ 0xb);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[3];
                shortChars[0] = (char) (0xffff937e ^ 0xffff931c);
                shortChars[2] = (char) (shortChars[0] ^ 0xb);
                shortChars[1] = (char) (shortChars[0] ^ 0);
                String shortName = new String(shortChars).intern();
                // A seven-character default string for this entry.
                char[] defaultChars = new char[7];
                defaultChars[4] = (char) (0x617d ^ 0x6108);
                defaultChars[3] = (char) (defaultChars[4] ^ 0x14);
                defaultChars[2] = (char) (defaultChars[3] ^ 7);
                defaultChars[1] = (char) (defaultChars[4] ^ 0x10);
                defaultChars[5] = (char) (defaultChars[1] ^ 9);
                defaultChars[6] = (char) (defaultChars[5] ^ 0x18);
                defaultChars[0] = (char) (defaultChars[3] ^ 5);
                String defaultValue = new String(defaultChars).intern();
                // String entry using that default.
                H5ParamImpl param = new H5ParamImpl(name, shortName, stringType, defaultValue);
                char[] keyChars = new char[12];
                keyChars[5] = (char) (0x1dea ^ 0x1d9e);
                keyChars[8] = (char) (keyChars[5] ^ 0x19);
                keyChars[1] = (char) (keyChars[8] ^ 0xc);
                keyChars[10] = (char) (keyChars[1] ^ 6);
                keyChars[11] = (char) (keyChars[5] ^ 0x11);
                keyChars[9] = (char) (keyChars[5] ^ 0x15);
                keyChars[0] = (char) (keyChars[11] ^ 7);
                keyChars[2] = (char) (keyChars[1] ^ 2);
                keyChars[7] = (char) (keyChars[8] ^ 0x24);
                keyChars[4] = (char) (keyChars[5] ^ 0x36);
                keyChars[3] = (char) (keyChars[4] ^ 0x29);
                keyChars[6] = (char) (keyChars[7] ^ 0x27);
                // Registered under its decoded key.
                put(new String(keyChars).intern(), param);
            }
            // -16777216, which is 0xFF000000 in two's complement; the four entries below that pass
            // colorBlack all share this one boxed object.
            Integer colorBlack = -16777216;
            {
                // Sixteen slots, seeded at index 5.
                char[] nameChars = new char[16];
                nameChars[5] = (char) (0x3a47 ^ 0x3a33);
                nameChars[9] = (char) (nameChars[5] ^ 0xc);
                nameChars[4] = (char) (nameChars[5] ^ 0x36);
                nameChars[6] = (char) (nameChars[9] ^ 0x16);
                nameChars[3] = (char) (nameChars[5] ^ 0x1f);
                nameChars[14] = (char) (nameChars[9] ^ 0x17);
                nameChars[11] = (char) (nameChars[9] ^ 0x3b);
                nameChars[1] = (char) (nameChars[3] ^ 0xa);
                nameChars[8] = (char) (nameChars[6] ^ 0xb);
                nameChars[7] = (char) (nameChars[11] ^ 0x17);
                nameChars[2] = (char) (nameChars[14] ^ 0xc);
                nameChars[10] = (char) (nameChars[1] ^ 0x15);
                nameChars[0] = (char) (nameChars[10] ^ 0x16);
                nameChars[15] = (char) (nameChars[4] ^ 0x30);
                nameChars[13] = (char) (nameChars[7] ^ 0x38);
                nameChars[12] = (char) (nameChars[7] ^ 0x3b);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[4];
                shortChars[2] = (char) (0xffffd5b1 ^ 0xffffd5c5);
                shortChars[3] = (char) (shortChars[2] ^ 0x17);
                shortChars[1] = (char) (shortChars[3] ^ 1);
                shortChars[0] = (char) (shortChars[2] ^ 0x16);
                String shortName = new String(shortChars).intern();
                // Int entry with the colorBlack default.
                H5ParamImpl param = new H5ParamImpl(name, shortName, intType, colorBlack);
                char[] keyChars = new char[16];
                keyChars[0] = (char) (0x110 ^ 0x172);
                keyChars[9] = (char) (keyChars[0] ^ 0x1a);
                keyChars[1] = (char) (keyChars[0] ^ 3);
                keyChars[12] = (char) (keyChars[9] ^ 0x17);
                keyChars[6] = (char) (keyChars[1] ^ 0xf);
                keyChars[2] = (char) (keyChars[0] ^ 1);
                keyChars[15] = (char) (keyChars[6] ^ 0x1c);
                keyChars[4] = (char) (keyChars[1] ^ 0x23);
                keyChars[10] = (char) (keyChars[15] ^ 6);
                keyChars[8] = (char) (keyChars[4] ^ 0x27);
                keyChars[7] = (char) (keyChars[1] ^ 0x35);
                keyChars[11] = (char) (keyChars[8] ^ 0x26);
                keyChars[13] = (char) (keyChars[7] ^ 0x38);
                keyChars[3] = (char) (keyChars[6] ^ 5);
                keyChars[14] = (char) (keyChars[13] ^ 3);
                keyChars[5] = (char) (keyChars[1] ^ 0x15);
                // Stored under its sixteen-character key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Ten slots, seeded at index 4.
                char[] nameChars = new char[10];
                nameChars[4] = (char) (0x25bd ^ 0x25d8);
                nameChars[3] = (char) (nameChars[4] ^ 9);
                nameChars[8] = (char) (nameChars[3] ^ 3);
                nameChars[2] = (char) (nameChars[8] ^ 0x1b);
                nameChars[9] = (char) (nameChars[8] ^ 0x1d);
                nameChars[0] = (char) (nameChars[4] ^ 0x11);
                nameChars[7] = (char) (nameChars[2] ^ 0x18);
                nameChars[1] = (char) (nameChars[0] ^ 0x1d);
                nameChars[6] = (char) (nameChars[3] ^ 3);
                nameChars[5] = (char) (nameChars[0] ^ 0x37);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[1] = (char) (0xffffb601 ^ 0xffffb662);
                shortChars[0] = (char) (shortChars[1] ^ 0x17);
                String shortName = new String(shortChars).intern();
                // Shares the colorBlack default with the entry above.
                H5ParamImpl param = new H5ParamImpl(name, shortName, intType, colorBlack);
                char[] keyChars = new char[10];
                keyChars[2] = (char) (0x52ae ^ 0x52da);
                keyChars[5] = (char) (keyChars[2] ^ 0x37);
                keyChars[4] = (char) (keyChars[2] ^ 0x11);
                keyChars[9] = (char) (keyChars[4] ^ 0x17);
                keyChars[8] = (char) (keyChars[9] ^ 0x1d);
                keyChars[7] = (char) (keyChars[4] ^ 9);
                keyChars[6] = (char) (keyChars[7] ^ 3);
                keyChars[1] = (char) (keyChars[2] ^ 0x1d);
                keyChars[0] = (char) (keyChars[6] ^ 0x1b);
                keyChars[3] = (char) (keyChars[8] ^ 3);
                // Keyed by its decoded key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Twenty-four slots, seeded at index 9; slot 13 copies slot 10.
                char[] nameChars = new char[24];
                nameChars[9] = (char) (0x17e7 ^ 0x1789);
                nameChars[19] = (char) (nameChars[9] ^ 0x1a);
                nameChars[6] = (char) (nameChars[19] ^ 0x15);
                nameChars[14] = (char) (nameChars[6] ^ 0xd);
                nameChars[21] = (char) (nameChars[19] ^ 1);
                nameChars[3] = (char) (nameChars[6] ^ 0xf);
                nameChars[11] = (char) (nameChars[9] ^ 0x3a);
                nameChars[23] = (char) (nameChars[21] ^ 0x1a);
                nameChars[15] = (char) (nameChars[23] ^ 0xa);
                nameChars[5] = (char) (nameChars[3] ^ 0x1e);
                nameChars[1] = (char) (nameChars[5] ^ 2);
                nameChars[10] = (char) (nameChars[14] ^ 0x18);
                nameChars[16] = (char) (nameChars[5] ^ 0x24);
                nameChars[7] = (char) (nameChars[3] ^ 0x1c);
                nameChars[2] = (char) (nameChars[23] ^ 0xe);
                nameChars[12] = (char) (nameChars[16] ^ 0x3d);
                nameChars[22] = (char) (nameChars[23] ^ 0x1b);
                nameChars[8] = (char) (nameChars[21] ^ 0x10);
                nameChars[20] = (char) (nameChars[12] ^ 0x28);
                nameChars[0] = (char) (nameChars[12] ^ 0x1d);
                nameChars[4] = (char) (nameChars[2] ^ 0x12);
                nameChars[13] = (char) (nameChars[10] ^ 0);
                nameChars[18] = (char) (nameChars[22] ^ 0xc);
                nameChars[17] = (char) (nameChars[7] ^ 0x17);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[4];
                shortChars[2] = (char) (0x2672 ^ 0x2606);
                // Slots 0 and 1 copy slot 2, so three of the four short-name characters are the
                // same.
                shortChars[0] = (char) (shortChars[2] ^ 0);
                shortChars[1] = (char) (shortChars[2] ^ 0);
                shortChars[3] = (char) (shortChars[2] ^ 0x15);
                String shortName = new String(shortChars).intern();
                // A two-character default.
                char[] defaultChars = new char[2];
                defaultChars[0] = (char) (0xffffbedf ^ 0xffffbe91);
                defaultChars[1] = (char) (defaultChars[0] ^ 1);
                String defaultValue = new String(defaultChars).intern();
                // String entry using that default.
                H5ParamImpl param = new H5ParamImpl(name, shortName, stringType, defaultValue);
                char[] keyChars = new char[24];
                keyChars[8] = (char) (0xffffc91e ^ 0xffffc97b);
                keyChars[3] = (char) (keyChars[8] ^ 0xb);
                keyChars[20] = (char) (keyChars[3] ^ 0x2f);
                keyChars[6] = (char) (keyChars[8] ^ 4);
                keyChars[12] = (char) (keyChars[20] ^ 0x28);
                keyChars[22] = (char) (keyChars[6] ^ 0x15);
                keyChars[16] = (char) (keyChars[8] ^ 0x31);
                keyChars[7] = (char) (keyChars[6] ^ 0x13);
                keyChars[4] = (char) (keyChars[6] ^ 0x12);
                keyChars[13] = (char) (keyChars[3] ^ 0x1a);
                keyChars[23] = (char) (keyChars[8] ^ 0xa);
                keyChars[0] = (char) (keyChars[22] ^ 0);
                keyChars[14] = (char) (keyChars[20] ^ 0x2d);
                keyChars[5] = (char) (keyChars[16] ^ 0x24);
                keyChars[15] = (char) (keyChars[23] ^ 0xa);
                keyChars[11] = (char) (keyChars[6] ^ 0x35);
                keyChars[10] = (char) (keyChars[23] ^ 0x1b);
                keyChars[19] = (char) (keyChars[23] ^ 0x1b);
                keyChars[18] = (char) (keyChars[13] ^ 0xc);
                keyChars[9] = (char) (keyChars[22] ^ 0x1a);
                keyChars[1] = (char) (keyChars[8] ^ 0x17);
                keyChars[2] = (char) (keyChars[8] ^ 4);
                keyChars[17] = (char) (keyChars[15] ^ 0);
                keyChars[21] = (char) (keyChars[2] ^ 0x14);
                // Registered under its twenty-four-character key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Eleven slots, seeded at index 1.
                char[] nameChars = new char[11];
                nameChars[1] = (char) (0xffff81fa ^ 0xffff8188);
                nameChars[7] = (char) (nameChars[1] ^ 0x1d);
                nameChars[9] = (char) (nameChars[7] ^ 6);
                nameChars[8] = (char) (nameChars[7] ^ 8);
                nameChars[2] = (char) (nameChars[8] ^ 2);
                nameChars[5] = (char) (nameChars[1] ^ 0x3d);
                nameChars[0] = (char) (nameChars[9] ^ 0x19);
                nameChars[6] = (char) (nameChars[7] ^ 0x23);
                nameChars[3] = (char) (nameChars[6] ^ 0x1f);
                nameChars[10] = (char) (nameChars[1] ^ 0x1c);
                nameChars[4] = (char) (nameChars[8] ^ 0x34);
                String name = new String(nameChars).intern();
                char[] shortChars = new char[2];
                shortChars[1] = (char) (0x2351 ^ 0x2322);
                shortChars[0] = (char) (shortChars[1] ^ 3);
                String shortName = new String(shortChars).intern();
                // A three-character default.
                char[] defaultChars = new char[3];
                defaultChars[2] = (char) (0xfff ^ 0xfac);
                defaultChars[1] = (char) (defaultChars[2] ^ 0x16);
                defaultChars[0] = (char) (defaultChars[1] ^ 0x1c);
                String defaultValue = new String(defaultChars).intern();
                H5ParamImpl param = new H5ParamImpl(name, shortName, stringType, defaultValue);
                // From here on, the key and most strings come from the static helpers below, each
                // given an int seed. In the seed expression additive operators bind tighter than
                // ^, so a - b ^ c means (a - b) ^ c; for example 10 - 3 ^ 1 is 7 ^ 1, which is 6.
                char[] keyChars = decodeKey1(59 - 100598645 ^ 0xa29f8863);
                // Stored under the helper-built key.
                put(new String(keyChars).intern(), param);
            }
            {
                // The seed is a sum of int literals, which is a constant expression, so it is
                // folded at compile time and the helper receives one fixed value.
                char[] nameChars = decodeName2(342380144 + 1152733405 + 72);
                String name = new String(nameChars).intern();
                // The short name comes from its own helper and seed.
                char[] shortChars = decodeShortName2((0x1f95ce0 ^ 0x356505ba) - 82);
                String shortName = new String(shortChars).intern();
                // String entry with the empty default.
                H5ParamImpl param = new H5ParamImpl(name, shortName, stringType, emptyValue);
                // The key gets a third seed, so name, short name and key are rebuilt
                // independently.
                char[] keyChars = decodeKey2(2131153141 - 272612466 - 110);
                // Registered under that key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Name, short name and key each come from a matching helper.
                char[] nameChars = decodeName3(828805900 + 937484771 - 81);
                String name = new String(nameChars).intern();
                char[] shortChars = decodeShortName3(1405512688 - 178313098 - 82);
                String shortName = new String(shortChars).intern();
                // String entry with the empty default.
                H5ParamImpl param = new H5ParamImpl(name, shortName, stringType, emptyValue);
                // Same (a - b) ^ c shape as the first helper-built key.
                char[] keyChars = decodeKey3(-84 - 399079046 ^ 0x9884f625);
                put(new String(keyChars).intern(), param);
            }
            {
                // An entry with no separate short name or key.
                char[] nameChars = decodeName4(115 - 365235772 ^ 0x810da5ca);
                String name = new String(nameChars).intern();
                // The one string serves as map key and as both names, so getParamImp, remove and
                // parse(bundle, key, common) all find this entry by it.
                put(name, new H5ParamImpl(name, name, stringType, emptyValue));
            }
            {
                // A name-only entry that still has its own default.
                char[] nameChars = decodeName5(493402463 + 1351229218 - 47);
                String name = new String(nameChars).intern();
                // A seven-character default from its own helper.
                char[] defaultChars = decodeDefault5(481933638 - 467214769 + 20);
                String defaultValue = new String(defaultChars).intern();
                // The name is passed twice and is also the map key.
                put(name, new H5ParamImpl(name, name, stringType, defaultValue));
            }
            {
                // Name-only int entry.
                char[] nameChars = decodeName6((0x5d99d32f ^ 0x68a6604a) - 96);
                String name = new String(nameChars).intern();
                // Int entry defaulting to -1, using its name as both names and as the key.
                put(name, new H5ParamImpl(name, name, intType, minusOne));
            }
            {
                // Name-only boolean entry.
                char[] nameChars = decodeName7(1827048457 - 197862872 + 85);
                String name = new String(nameChars).intern();
                // Boolean, defaulting to false, keyed by its name.
                put(name, new H5ParamImpl(name, name, booleanType, falseValue));
            }
            {
                // Subtracting the negative literal -665235989 adds it.
                char[] nameChars = decodeName8(1070902887 - -665235989 - 16);
                String name = new String(nameChars).intern();
                char[] shortChars = decodeShortName8(122588058 + 881775863 - 44);
                String shortName = new String(shortChars).intern();
                // Boolean, defaulting to false.
                H5ParamImpl param = new H5ParamImpl(name, shortName, booleanType, falseValue);
                char[] keyChars = decodeKey8((0x5a994192 ^ 0x31dce6ee) + 125);
                // Registered under the helper-built key.
                put(new String(keyChars).intern(), param);
            }
            {
                // This entry has all four strings from helpers: name, short name, default and key.
                char[] nameChars = decodeName9(590299940 - 501534153 + 95);
                String name = new String(nameChars).intern();
                char[] shortChars = decodeShortName9(10 - 1327899891 ^ 0x8c223c64);
                String shortName = new String(shortChars).intern();
                char[] defaultChars = decodeDefault9(1729159355 - 819362709 - 28);
                String defaultValue = new String(defaultChars).intern();
                // String entry with the helper-built default.
                H5ParamImpl param = new H5ParamImpl(name, shortName, stringType, defaultValue);
                char[] keyChars = decodeKey9(784814160 + 264363300 + 114);
                // Stored under its nine-character key.
                put(new String(keyChars).intern(), param);
            }
            {
                // A name-only string entry with its own three-character default.
                char[] nameChars = decodeName10(1934979086 - 617215736 + 86);
                String name = new String(nameChars).intern();
                char[] defaultChars = decodeDefault10((0x21ead4fc ^ 0x6ce5f11a) + 12);
                String defaultValue = new String(defaultChars).intern();
                // Keyed by the name.
                put(name, new H5ParamImpl(name, name, stringType, defaultValue));
            }
            {
                // Name-only string entry.
                char[] nameChars = decodeName11(39 - 102977955 ^ 0xab5ad2fc);
                String name = new String(nameChars).intern();
                // Empty default, keyed by the name.
                put(name, new H5ParamImpl(name, name, stringType, emptyValue));
            }
            {
                // Nine-character name from its helper.
                char[] nameChars = decodeName12(1015740263 - 83868001 - 12);
                String name = new String(nameChars).intern();
                char[] shortChars = decodeShortName12(103 - 156919409 ^ 0x9205654e);
                String shortName = new String(shortChars).intern();
                // String entry with the empty default.
                H5ParamImpl param = new H5ParamImpl(name, shortName, stringType, emptyValue);
                char[] keyChars = decodeKey12((0x3932efa1 ^ 0x4ba70e7c) + 33);
                // Registered under its helper-built key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Sixteen-character name from its helper.
                char[] nameChars = decodeName13((0x25a7f6c1 ^ 0x378459d3) + 92);
                String name = new String(nameChars).intern();
                char[] shortChars = decodeShortName13((0xd332463 ^ 0x5225e8ed) + 116);
                String shortName = new String(shortChars).intern();
                // String entry with the empty default.
                H5ParamImpl param = new H5ParamImpl(name, shortName, stringType, emptyValue);
                char[] keyChars = decodeKey13((0x322a02af ^ 0x28753cee) - 101);
                // Stored under its helper-built key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Twenty-one-character name from its helper.
                char[] nameChars = decodeName14(2070255142 - 548361445 - 51);
                String name = new String(nameChars).intern();
                char[] shortChars = decodeShortName14((0x3cb2c7d1 ^ 0x32564ea) - 101);
                String shortName = new String(shortChars).intern();
                // Int entry defaulting to 0, sharing the cached zero.
                H5ParamImpl param = new H5ParamImpl(name, shortName, intType, zero);
                char[] keyChars = decodeKey14(1530680525 - 103343586 - 127);
                // Keyed by its twenty-one-character key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Eighteen-character name from its helper.
                char[] nameChars = decodeName15(79 - 320354944 ^ 0xaccc3fb7);
                String name = new String(nameChars).intern();
                char[] shortChars = decodeShortName15((0x33dadbb0 ^ 0x2a85609f) + 62);
                String shortName = new String(shortChars).intern();
                // String entry with the empty default.
                H5ParamImpl param = new H5ParamImpl(name, shortName, stringType, emptyValue);
                char[] keyChars = decodeKey15(337328314 + 219126640 + 23);
                // Registered under its helper-built key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Twenty-character name from its helper.
                char[] nameChars = decodeName16((0x5ff0c5a8 ^ 0x740e76bd) + 103);
                String name = new String(nameChars).intern();
                char[] shortChars = decodeShortName16(1451260101 - 229179377 + 39);
                String shortName = new String(shortChars).intern();
                // Int entry defaulting to -1.
                H5ParamImpl param = new H5ParamImpl(name, shortName, intType, minusOne);
                char[] keyChars = decodeKey16((0x29eff3b0 ^ 0x6e216ee1) - 38);
                // Stored under its twenty-character key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Fourteen-character name from its helper.
                char[] nameChars = decodeName17(915064216 - 213295259 - 64);
                String name = new String(nameChars).intern();
                char[] shortChars = decodeShortName17((0x2488d9fe ^ 0x50ce8bcb) + 37);
                String shortName = new String(shortChars).intern();
                // Two-character default from its helper.
                char[] defaultChars = decodeDefault17(655940303 - 649447378 + 12);
                String defaultValue = new String(defaultChars).intern();
                // String entry with that default.
                H5ParamImpl param = new H5ParamImpl(name, shortName, stringType, defaultValue);
                char[] keyChars = decodeKey17(2097111122 - 1115002682 - 112);
                // Keyed by its helper-built key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Fourteen-character name from its helper.
                char[] nameChars = decodeName18(913370433 - 173429673 - 8);
                String name = new String(nameChars).intern();
                char[] shortChars = decodeShortName18(2071273775 - 851011146 + 95);
                String shortName = new String(shortChars).intern();
                // String entry with the empty default.
                H5ParamImpl param = new H5ParamImpl(name, shortName, stringType, emptyValue);
                char[] keyChars = decodeKey18((0x571c605a ^ 0x1a0f11d3) - 97);
                // Registered under its helper-built key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Fourteen-character name; the seed again has the (a - b) ^ c shape.
                char[] nameChars = decodeName19(-52 - 817803082 ^ 0xc722d9e5);
                String name = new String(nameChars).intern();
                char[] shortChars = decodeShortName19(2008271673 - 169834337 + 106);
                String shortName = new String(shortChars).intern();
                // Int entry with the colorBlack default.
                H5ParamImpl param = new H5ParamImpl(name, shortName, intType, colorBlack);
                char[] keyChars = decodeKey19(-77 - 1805833973 ^ 0xc6f50b8f);
                // Stored under its helper-built key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Fourteen-character name from its helper.
                char[] nameChars = decodeName20(447413731 + 110805838 + 12);
                String name = new String(nameChars).intern();
                char[] shortChars = decodeShortName20(795670897 - 125198456 + 30);
                String shortName = new String(shortChars).intern();
                // Another colorBlack int entry.
                H5ParamImpl param = new H5ParamImpl(name, shortName, intType, colorBlack);
                char[] keyChars = decodeKey20(1630602507 - 950530538 + 78);
                // Registered under its helper-built key.
                put(new String(keyChars).intern(), param);
            }
            {
                // Sixteen-character name; subtracting the negative literal adds it.
                char[] nameChars = decodeName21(528025639 - -169401184 - 47);
                String name = new String(nameChars).intern();
                char[] shortChars = decodeShortName21(206714534 - -622955714 + 39);
                String shortName = new String(shortChars).intern();
                // Int entry defaulting to 0, the last put in the initialiser.
                H5ParamImpl param = new H5ParamImpl(name, shortName, intType, zero);
                char[] keyChars = decodeKey21((0x6fa467f1 ^ 0x4be6cd7e) + 48);
                // Keyed by its helper-built key; being the last put, it replaces any earlier entry
                // with an equal key.
                put(new String(keyChars).intern(), param);
            }
        }

        // Rebuilds the 21-character name of the int entry that defaults to 0. Slot 10 is seeded
        // from i and every other slot is that character XORed with a constant, so only the low 16
        // bits of i matter; seeds that differ only above bit 15 give the same array.
        private static char[] decodeName14(int i) {
            char[] chars = new char[21];
            chars[10] = (char) (0x416b ^ i);
            chars[9] = (char) (chars[10] ^ 6);
            chars[1] = (char) (chars[9] ^ 0x16);
            chars[16] = (char) (chars[10] ^ 0x11);
            chars[5] = (char) (chars[1] ^ 0x1b);
            chars[12] = (char) (chars[1] ^ 1);
            chars[13] = (char) (chars[9] ^ 0x27);
            chars[17] = (char) (chars[13] ^ 0x25);
            chars[19] = (char) (chars[1] ^ 0x16);
            chars[7] = (char) (chars[13] ^ 0x21);
            chars[14] = (char) (chars[1] ^ 0x1c);
            chars[0] = (char) (chars[1] ^ 5);
            // Slots 3 and 2 are both slot 1 XOR 0x19, and slots 16 and 6 are both slot 10 XOR
            // 0x11, which gives two matched pairs.
            chars[3] = (char) (chars[1] ^ 0x19);
            chars[2] = (char) (chars[1] ^ 0x19);
            chars[15] = (char) (chars[12] ^ 7);
            chars[11] = (char) (chars[13] ^ 0x34);
            chars[4] = (char) (chars[17] ^ 0x28);
            chars[6] = (char) (chars[10] ^ 0x11);
            chars[20] = (char) (chars[0] ^ 0x15);
            chars[8] = (char) (chars[13] ^ 0x36);
            chars[18] = (char) (chars[1] ^ 0x1b);
            return chars;
        }

        // Rebuilds the ten-character name used as map key and both names by one string entry; slot
        // 6 is seeded and slots 0 and 9 form the next layer.
        private static char[] decodeName4(int i) {
            char[] chars = new char[10];
            chars[6] = (char) (0x57b7 ^ i);
            chars[0] = (char) (chars[6] ^ 0x3e);
            chars[9] = (char) (chars[0] ^ 0x1a);
            chars[7] = (char) (chars[9] ^ 0x1d);
            chars[3] = (char) (chars[9] ^ 0x2c);
            chars[1] = (char) (chars[3] ^ 0x23);
            chars[4] = (char) (chars[7] ^ 0x12);
            chars[2] = (char) (chars[9] ^ 0xc);
            chars[5] = (char) (chars[0] ^ 6);
            chars[8] = (char) (chars[9] ^ 1);
            return chars;
        }

        // Rebuilds the 22-character name of the first helper-built string entry; slots 16 and 10
        // are both slot 9 XOR 7, and slot 20 copies slot 17.
        private static char[] decodeName2(int i) {
            char[] chars = new char[22];
            chars[13] = (char) (0xffff9ffb ^ i);
            chars[1] = (char) (chars[13] ^ 0x1c);
            chars[9] = (char) (chars[13] ^ 7);
            chars[16] = (char) (chars[9] ^ 7);
            chars[10] = (char) (chars[9] ^ 7);
            chars[21] = (char) (chars[10] ^ 0xb);
            chars[17] = (char) (chars[16] ^ 9);
            chars[6] = (char) (chars[9] ^ 0x25);
            chars[8] = (char) (chars[10] ^ 9);
            chars[12] = (char) (chars[1] ^ 0x1b);
            chars[4] = (char) (chars[16] ^ 0x3d);
            chars[7] = (char) (chars[6] ^ 0x23);
            chars[15] = (char) (chars[21] ^ 0xc);
            chars[18] = (char) (chars[4] ^ 3);
            chars[5] = (char) (chars[9] ^ 0x26);
            chars[0] = (char) (chars[15] ^ 0x19);
            chars[11] = (char) (chars[21] ^ 0x27);
            chars[20] = (char) (chars[17] ^ 0);
            chars[19] = (char) (chars[4] ^ 0x32);
            chars[3] = (char) (chars[12] ^ 0x3a);
            chars[14] = (char) (chars[10] ^ 0xa);
            chars[2] = (char) (chars[11] ^ 0x27);
            return chars;
        }

        // Rebuilds a 14-character name; slot 0 is seeded and slot 5 feeds five others, so its line
        // must stay ahead of theirs.
        private static char[] decodeName3(int i) {
            char[] chars = new char[14];
            chars[0] = (char) (0x74ee ^ i);
            chars[11] = (char) (chars[0] ^ 0x25);
            chars[4] = (char) (chars[11] ^ 6);
            chars[13] = (char) (chars[4] ^ 0x3f);
            chars[7] = (char) (chars[4] ^ 0x3c);
            chars[5] = (char) (chars[4] ^ 0x1c);
            chars[3] = (char) (chars[5] ^ 0x1c);
            chars[1] = (char) (chars[5] ^ 0x3d);
            chars[2] = (char) (chars[5] ^ 0x2a);
            chars[9] = (char) (chars[1] ^ 0x1b);
            chars[10] = (char) (chars[1] ^ 0x1c);
            chars[12] = (char) (chars[2] ^ 0x17);
            chars[8] = (char) (chars[7] ^ 8);
            chars[6] = (char) (chars[5] ^ 3);
            return chars;
        }

        // Three-character short name; slots 0 and 2 each derive from slot 1 alone.
        private static char[] decodeShortName20(int i) {
            char[] chars = new char[3];
            chars[1] = (char) (0xffff9974 ^ i);
            chars[2] = (char) (chars[1] ^ 2);
            chars[0] = (char) (chars[1] ^ 0x10);
            return chars;
        }

        // 14-character key; slots 9, 4 and 6 are equal through zero XORs, and slots 10 and 7 are
        // both slot 12 XOR 0x13.
        private static char[] decodeKey19(int i) {
            char[] chars = new char[14];
            chars[12] = (char) (0x2350 ^ i);
            chars[10] = (char) (chars[12] ^ 0x13);
            chars[3] = (char) (chars[12] ^ 0x22);
            chars[5] = (char) (chars[10] ^ 0x1e);
            chars[9] = (char) (chars[3] ^ 0x2c);
            chars[4] = (char) (chars[9] ^ 0);
            chars[8] = (char) (chars[12] ^ 0x2f);
            chars[1] = (char) (chars[4] ^ 0xa);
            chars[13] = (char) (chars[4] ^ 3);
            chars[6] = (char) (chars[4] ^ 0);
            chars[7] = (char) (chars[12] ^ 0x13);
            chars[0] = (char) (chars[6] ^ 0x1c);
            chars[11] = (char) (chars[5] ^ 1);
            chars[2] = (char) (chars[8] ^ 0x29);
            return chars;
        }

        // Two-character short name; the second character is the first with bit 2 flipped.
        private static char[] decodeShortName17(int i) {
            char[] chars = new char[2];
            chars[0] = (char) (0x522e ^ i);
            chars[1] = (char) (chars[0] ^ 4);
            return chars;
        }

        // 16-character name; slots 11 and 13 are both slot 7 XOR 0xa and so equal.
        private static char[] decodeName13(int i) {
            char[] chars = new char[16];
            chars[7] = (char) (0xffffaf05 ^ i);
            chars[11] = (char) (chars[7] ^ 0xa);
            chars[3] = (char) (chars[11] ^ 0x13);
            chars[4] = (char) (chars[3] ^ 0x17);
            chars[14] = (char) (chars[11] ^ 0xc);
            chars[2] = (char) (chars[3] ^ 0x13);
            chars[10] = (char) (chars[14] ^ 0x3d);
            chars[1] = (char) (chars[2] ^ 9);
            chars[8] = (char) (chars[14] ^ 8);
            chars[12] = (char) (chars[1] ^ 0x1a);
            chars[5] = (char) (chars[4] ^ 0x31);
            chars[9] = (char) (chars[12] ^ 0x1c);
            chars[6] = (char) (chars[9] ^ 1);
            chars[0] = (char) (chars[12] ^ 1);
            chars[15] = (char) (chars[3] ^ 1);
            chars[13] = (char) (chars[7] ^ 0xa);
            return chars;
        }

        // 14-character key seeded at slot 4; slot 6 is a zero-XOR copy of the seed.
        private static char[] decodeKey20(int i) {
            char[] chars = new char[14];
            chars[4] = (char) (0x1300 ^ i);
            chars[11] = (char) (chars[4] ^ 6);
            chars[0] = (char) (chars[11] ^ 0x1a);
            chars[10] = (char) (chars[0] ^ 7);
            chars[12] = (char) (chars[10] ^ 2);
            chars[9] = (char) (chars[4] ^ 0xc);
            chars[2] = (char) (chars[4] ^ 8);
            chars[13] = (char) (chars[10] ^ 0x11);
            chars[6] = (char) (chars[4] ^ 0);
            chars[1] = (char) (chars[6] ^ 0xa);
            chars[7] = (char) (chars[10] ^ 6);
            chars[3] = (char) (chars[7] ^ 0x31);
            chars[5] = (char) (chars[1] ^ 9);
            chars[8] = (char) (chars[1] ^ 0x24);
            return chars;
        }

        // Three-character short name seeded at slot 2; the other two slots derive from it
        // directly.
        private static char[] decodeShortName3(int i) {
            char[] chars = new char[3];
            chars[2] = (char) (0xffff9461 ^ i);
            chars[1] = (char) (chars[2] ^ 6);
            chars[0] = (char) (chars[2] ^ 5);
            return chars;
        }

        // Four-character short name; slot 3 goes through slot 0 rather than the seed, so slot 0
        // must be set first.
        private static char[] decodeShortName14(int i) {
            char[] chars = new char[4];
            chars[2] = (char) (0xffffa2a2 ^ i);
            chars[0] = (char) (chars[2] ^ 4);
            chars[1] = (char) (chars[2] ^ 0x1d);
            chars[3] = (char) (chars[0] ^ 0x14);
            return chars;
        }

        // 21-character key seeded at slot 2; slot 8 is the main hub after slot 7.
        private static char[] decodeKey14(int i) {
            char[] chars = new char[21];
            chars[2] = (char) (0x6e00 ^ i);
            chars[7] = (char) (chars[2] ^ 9);
            chars[8] = (char) (chars[7] ^ 0x17);
            chars[18] = (char) (chars[8] ^ 0x1c);
            chars[9] = (char) (chars[8] ^ 0x11);
            chars[4] = (char) (chars[7] ^ 0x2c);
            chars[13] = (char) (chars[8] ^ 0x36);
            chars[11] = (char) (chars[13] ^ 0x34);
            chars[10] = (char) (chars[11] ^ 0x15);
            chars[5] = (char) (chars[10] ^ 0xb);
            chars[20] = (char) (chars[13] ^ 0x21);
            chars[1] = (char) (chars[9] ^ 0x16);
            chars[14] = (char) (chars[5] ^ 7);
            chars[12] = (char) (chars[11] ^ 4);
            chars[19] = (char) (chars[11] ^ 0x13);
            chars[6] = (char) (chars[13] ^ 0x30);
            chars[17] = (char) (chars[6] ^ 0x15);
            chars[0] = (char) (chars[18] ^ 0x1e);
            chars[3] = (char) (chars[8] ^ 0x1e);
            chars[15] = (char) (chars[5] ^ 0x1d);
            chars[16] = (char) (chars[18] ^ 0x1a);
            return chars;
        }

        // 13-character name used by a name-only entry; slot 0 copies slot 11.
        private static char[] decodeName10(int i) {
            char[] chars = new char[13];
            chars[2] = (char) (0x7909 ^ i);
            chars[11] = (char) (chars[2] ^ 0xa);
            chars[1] = (char) (chars[11] ^ 0x1f);
            chars[6] = (char) (chars[11] ^ 3);
            chars[0] = (char) (chars[11] ^ 0);
            chars[10] = (char) (chars[2] ^ 0xd);
            chars[5] = (char) (chars[6] ^ 0x1e);
            chars[4] = (char) (chars[2] ^ 0x30);
            chars[8] = (char) (chars[11] ^ 0xa);
            chars[9] = (char) (chars[5] ^ 6);
            chars[12] = (char) (chars[5] ^ 0x16);
            chars[3] = (char) (chars[9] ^ 0x1a);
            chars[7] = (char) (chars[2] ^ 0x28);
            return chars;
        }

        // Four-character short name built in a straight chain from slot 1 through 0 and 3 to 2.
        private static char[] decodeShortName16(int i) {
            char[] chars = new char[4];
            chars[1] = (char) (0x789c ^ i);
            chars[0] = (char) (chars[1] ^ 5);
            chars[3] = (char) (chars[0] ^ 1);
            chars[2] = (char) (chars[3] ^ 0xa);
            return chars;
        }

        // Three-character short name built in a straight chain from slot 0.
        private static char[] decodeShortName13(int i) {
            char[] chars = new char[3];
            chars[0] = (char) (0xffffcd71 ^ i);
            chars[1] = (char) (chars[0] ^ 7);
            chars[2] = (char) (chars[1] ^ 4);
            return chars;
        }

        // 20-character name seeded at slot 17; slot 6 copies slot 16.
        private static char[] decodeName16(int i) {
            char[] chars = new char[20];
            chars[17] = (char) (0xffffb310 ^ i);
            chars[2] = (char) (chars[17] ^ 0xf);
            chars[10] = (char) (chars[2] ^ 0x2a);
            chars[0] = (char) (chars[10] ^ 0x2b);
            chars[18] = (char) (chars[17] ^ 3);
            chars[16] = (char) (chars[2] ^ 0xc);
            chars[5] = (char) (chars[17] ^ 0x1e);
            chars[6] = (char) (chars[16] ^ 0);
            chars[14] = (char) (chars[10] ^ 0x2c);
            chars[1] = (char) (chars[16] ^ 0xe);
            chars[7] = (char) (chars[17] ^ 0x19);
            chars[11] = (char) (chars[7] ^ 0x18);
            chars[3] = (char) (chars[11] ^ 6);
            chars[13] = (char) (chars[11] ^ 0xa);
            chars[4] = (char) (chars[18] ^ 8);
            chars[9] = (char) (chars[11] ^ 9);
            chars[19] = (char) (chars[7] ^ 7);
            chars[8] = (char) (chars[5] ^ 0x1c);
            chars[12] = (char) (chars[11] ^ 0xc);
            chars[15] = (char) (chars[13] ^ 0x24);
            return chars;
        }

        // Three-character short name built in a chain from slot 2 down to slot 0.
        private static char[] decodeShortName12(int i) {
            char[] chars = new char[3];
            chars[2] = (char) (0xfffffccc ^ i);
            chars[1] = (char) (chars[2] ^ 0x15);
            chars[0] = (char) (chars[1] ^ 0xf);
            return chars;
        }

        // Three-character short name whose slots 0 and 1 are equal through a zero XOR.
        private static char[] decodeShortName18(int i) {
            char[] chars = new char[3];
            chars[0] = (char) (0xffffbb26 ^ i);
            chars[2] = (char) (chars[0] ^ 0x16);
            chars[1] = (char) (chars[0] ^ 0);
            return chars;
        }

        // Nine-character name; slot 3 copies slot 4, and slots 4 and 7 are both slot 5 XOR 4.
        private static char[] decodeName12(int i) {
            char[] chars = new char[9];
            chars[5] = (char) (0x3d8e ^ i);
            chars[4] = (char) (chars[5] ^ 4);
            chars[1] = (char) (chars[4] ^ 0x12);
            chars[3] = (char) (chars[4] ^ 0);
            chars[0] = (char) (chars[3] ^ 0x1e);
            chars[6] = (char) (chars[1] ^ 0x1b);
            chars[2] = (char) (chars[6] ^ 0x18);
            chars[7] = (char) (chars[5] ^ 4);
            chars[8] = (char) (chars[0] ^ 0xb);
            return chars;
        }

        // 12-character name; slots 3 and 6 are both slot 10 XOR 0x1a.
        private static char[] decodeName8(int i) {
            char[] chars = new char[12];
            chars[9] = (char) (0x600d ^ i);
            chars[7] = (char) (chars[9] ^ 8);
            chars[2] = (char) (chars[7] ^ 8);
            chars[1] = (char) (chars[7] ^ 0x1b);
            chars[11] = (char) (chars[9] ^ 4);
            chars[10] = (char) (chars[7] ^ 0x1d);
            chars[5] = (char) (chars[10] ^ 0x35);
            chars[8] = (char) (chars[1] ^ 0x1f);
            chars[3] = (char) (chars[10] ^ 0x1a);
            chars[0] = (char) (chars[5] ^ 0x35);
            chars[6] = (char) (chars[10] ^ 0x1a);
            chars[4] = (char) (chars[8] ^ 0x1e);
            return chars;
        }

        // 16-character name; slots 14, 9, 6 and 4 all repeat slot 1 through zero XORs.
        private static char[] decodeName21(int i) {
            char[] chars = new char[16];
            chars[1] = (char) (0xffffe33d ^ i);
            chars[14] = (char) (chars[1] ^ 0);
            chars[5] = (char) (chars[1] ^ 9);
            chars[9] = (char) (chars[1] ^ 0);
            chars[10] = (char) (chars[14] ^ 1);
            chars[11] = (char) (chars[14] ^ 0x2c);
            chars[6] = (char) (chars[9] ^ 0);
            chars[0] = (char) (chars[5] ^ 0x1f);
            chars[8] = (char) (chars[11] ^ 0x3d);
            chars[2] = (char) (chars[6] ^ 2);
            chars[15] = (char) (chars[1] ^ 0x1d);
            chars[7] = (char) (chars[0] ^ 0x10);
            chars[3] = (char) (chars[9] ^ 0x36);
            chars[12] = (char) (chars[8] ^ 0x1a);
            chars[4] = (char) (chars[9] ^ 0);
            chars[13] = (char) (chars[5] ^ 8);
            return chars;
        }

        // 14-character key seeded at slot 0, with slots 10 and 13 as intermediate sources.
        private static char[] decodeKey18(int i) {
            char[] chars = new char[14];
            chars[0] = (char) (0x714a ^ i);
            chars[10] = (char) (chars[0] ^ 0xa);
            chars[5] = (char) (chars[0] ^ 0x16);
            chars[9] = (char) (chars[5] ^ 0x20);
            chars[7] = (char) (chars[10] ^ 7);
            chars[12] = (char) (chars[10] ^ 5);
            chars[13] = (char) (chars[10] ^ 0xd);
            chars[11] = (char) (chars[0] ^ 7);
            chars[6] = (char) (chars[13] ^ 0x11);
            chars[8] = (char) (chars[13] ^ 0xb);
            chars[3] = (char) (chars[6] ^ 0x36);
            chars[4] = (char) (chars[11] ^ 0x10);
            chars[2] = (char) (chars[8] ^ 0x1c);
            chars[1] = (char) (chars[0] ^ 3);
            return chars;
        }

        // Four-character short name seeded at slot 3.
        private static char[] decodeShortName15(int i) {
            char[] chars = new char[4];
            chars[3] = (char) (0xffffbb18 ^ i);
            chars[2] = (char) (chars[3] ^ 0x1c);
            chars[1] = (char) (chars[3] ^ 0x12);
            chars[0] = (char) (chars[2] ^ 0xb);
            return chars;
        }

        // 14-character name; slots 6 and 8 are both slot 1 XOR 0xc.
        private static char[] decodeName17(int i) {
            char[] chars = new char[14];
            chars[1] = (char) (0x24d4 ^ i);
            chars[9] = (char) (chars[1] ^ 0x1d);
            chars[7] = (char) (chars[9] ^ 0x1a);
            chars[6] = (char) (chars[1] ^ 0xc);
            chars[8] = (char) (chars[1] ^ 0xc);
            chars[0] = (char) (chars[7] ^ 0x1a);
            chars[12] = (char) (chars[8] ^ 0x11);
            chars[13] = (char) (chars[12] ^ 0x11);
            chars[10] = (char) (chars[6] ^ 0x17);
            chars[3] = (char) (chars[6] ^ 9);
            chars[4] = (char) (chars[12] ^ 0x11);
            chars[5] = (char) (chars[3] ^ 0x3c);
            chars[2] = (char) (chars[1] ^ 0x1d);
            chars[11] = (char) (chars[1] ^ 8);
            return chars;
        }

        // Nine-character key seeded at slot 5; slots 4 and 1 carry most of the chain.
        private static char[] decodeKey9(int i) {
            char[] chars = new char[9];
            chars[5] = (char) (0x2d8b ^ i);
            chars[4] = (char) (chars[5] ^ 0xb);
            chars[2] = (char) (chars[4] ^ 9);
            chars[1] = (char) (chars[4] ^ 4);
            chars[0] = (char) (chars[4] ^ 8);
            chars[6] = (char) (chars[5] ^ 2);
            chars[7] = (char) (chars[1] ^ 6);
            chars[8] = (char) (chars[1] ^ 7);
            chars[3] = (char) (chars[1] ^ 4);
            return chars;
        }

        // 16-character key; slots 1, 14 and 9 repeat slot 4 through zero XORs.
        private static char[] decodeKey21(int i) {
            char[] chars = new char[16];
            chars[4] = (char) (0xffffaada ^ i);
            chars[0] = (char) (chars[4] ^ 0x16);
            chars[1] = (char) (chars[4] ^ 0);
            chars[2] = (char) (chars[1] ^ 2);
            chars[10] = (char) (chars[4] ^ 1);
            chars[5] = (char) (chars[0] ^ 0x1f);
            chars[13] = (char) (chars[1] ^ 1);
            chars[14] = (char) (chars[4] ^ 0);
            chars[15] = (char) (chars[1] ^ 0x1d);
            chars[9] = (char) (chars[4] ^ 0);
            chars[8] = (char) (chars[5] ^ 0x18);
            chars[12] = (char) (chars[10] ^ 0xa);
            chars[11] = (char) (chars[2] ^ 0x2e);
            chars[7] = (char) (chars[11] ^ 0x2a);
            chars[6] = (char) (chars[2] ^ 2);
            chars[3] = (char) (chars[14] ^ 0x36);
            return chars;
        }

        // 14-character key; slots 13 and 8 are both slot 11 XOR 4, slots 0 and 9 are both slot 11
        // XOR 0x15, and slot 2 copies slot 12.
        private static char[] decodeKey17(int i) {
            char[] chars = new char[14];
            chars[7] = (char) (0xffffc8c6 ^ i);
            chars[11] = (char) (chars[7] ^ 0xf);
            chars[13] = (char) (chars[11] ^ 4);
            chars[8] = (char) (chars[11] ^ 4);
            chars[0] = (char) (chars[11] ^ 0x15);
            chars[9] = (char) (chars[11] ^ 0x15);
            chars[6] = (char) (chars[7] ^ 0xb);
            chars[12] = (char) (chars[13] ^ 0x11);
            chars[10] = (char) (chars[8] ^ 0x17);
            chars[2] = (char) (chars[12] ^ 0);
            chars[5] = (char) (chars[2] ^ 0x24);
            chars[1] = (char) (chars[5] ^ 0x39);
            chars[4] = (char) (chars[2] ^ 0x11);
            chars[3] = (char) (chars[6] ^ 9);
            return chars;
        }

        // Nine-character name seeded at slot 3.
        private static char[] decodeName9(int i) {
            char[] chars = new char[9];
            chars[3] = (char) (0x75dc ^ i);
            chars[5] = (char) (chars[3] ^ 0xb);
            chars[1] = (char) (chars[3] ^ 4);
            chars[4] = (char) (chars[5] ^ 0xb);
            chars[0] = (char) (chars[3] ^ 8);
            chars[6] = (char) (chars[0] ^ 1);
            chars[8] = (char) (chars[6] ^ 0xa);
            chars[2] = (char) (chars[4] ^ 9);
            chars[7] = (char) (chars[1] ^ 6);
            return chars;
        }

        // 14-character key; slots 1 and 12 are both slot 4 XOR 0x21, and slot 3 copies slot 4.
        private static char[] decodeKey3(int i) {
            char[] chars = new char[14];
            chars[4] = (char) (0x7f50 ^ i);
            chars[1] = (char) (chars[4] ^ 0x21);
            chars[9] = (char) (chars[4] ^ 0x3a);
            chars[5] = (char) (chars[1] ^ 0x3d);
            chars[11] = (char) (chars[4] ^ 6);
            chars[8] = (char) (chars[9] ^ 0xe);
            chars[2] = (char) (chars[9] ^ 0xc);
            chars[10] = (char) (chars[11] ^ 0x3b);
            chars[13] = (char) (chars[9] ^ 5);
            chars[6] = (char) (chars[4] ^ 0x1f);
            chars[12] = (char) (chars[4] ^ 0x21);
            chars[3] = (char) (chars[4] ^ 0);
            chars[0] = (char) (chars[2] ^ 0x15);
            chars[7] = (char) (chars[2] ^ 0xa);
            return chars;
        }

        // 20-character name; slots 17, 10 and 12 are all slot 5 XOR 1, and slot 16 copies slot 11.
        private static char[] decodeName7(int i) {
            char[] chars = new char[20];
            chars[1] = (char) (0x66f4 ^ i);
            chars[5] = (char) (chars[1] ^ 0x1c);
            chars[17] = (char) (chars[5] ^ 1);
            chars[14] = (char) (chars[5] ^ 7);
            chars[11] = (char) (chars[5] ^ 0x22);
            chars[10] = (char) (chars[5] ^ 1);
            chars[15] = (char) (chars[1] ^ 0x1c);
            chars[16] = (char) (chars[11] ^ 0);
            chars[9] = (char) (chars[14] ^ 0x1d);
            chars[12] = (char) (chars[5] ^ 1);
            chars[3] = (char) (chars[9] ^ 2);
            chars[18] = (char) (chars[15] ^ 1);
            chars[0] = (char) (chars[14] ^ 0x19);
            chars[13] = (char) (chars[15] ^ 9);
            chars[7] = (char) (chars[1] ^ 0x33);
            chars[19] = (char) (chars[13] ^ 0x17);
            chars[8] = (char) (chars[13] ^ 0x12);
            chars[4] = (char) (chars[3] ^ 0x13);
            chars[2] = (char) (chars[1] ^ 0x17);
            chars[6] = (char) (chars[3] ^ 2);
            return chars;
        }

        // 14-character name; slots 5 and 13 are both slot 11 XOR 1, and slots 4 and 9 are both
        // slot 8 XOR 0x21.
        private static char[] decodeName19(int i) {
            char[] chars = new char[14];
            chars[10] = (char) (0xffff8915 ^ i);
            chars[8] = (char) (chars[10] ^ 0x3c);
            chars[11] = (char) (chars[8] ^ 0x23);
            chars[3] = (char) (chars[10] ^ 0x31);
            chars[5] = (char) (chars[11] ^ 1);
            chars[13] = (char) (chars[11] ^ 1);
            chars[4] = (char) (chars[8] ^ 0x21);
            chars[6] = (char) (chars[11] ^ 2);
            chars[2] = (char) (chars[11] ^ 0xa);
            chars[9] = (char) (chars[8] ^ 0x21);
            chars[1] = (char) (chars[4] ^ 0xa);
            chars[12] = (char) (chars[13] ^ 0xd);
            chars[0] = (char) (chars[6] ^ 0x1c);
            chars[7] = (char) (chars[11] ^ 0x1f);
            return chars;
        }

        // Nine-character key; slots 7 and 3 are zero-XOR copies of slot 4.
        private static char[] decodeKey12(int i) {
            char[] chars = new char[9];
            chars[4] = (char) (0xffffe18e ^ i);
            chars[2] = (char) (chars[4] ^ 0x11);
            chars[7] = (char) (chars[4] ^ 0);
            chars[6] = (char) (chars[7] ^ 9);
            chars[0] = (char) (chars[7] ^ 0x1e);
            chars[5] = (char) (chars[4] ^ 4);
            chars[3] = (char) (chars[7] ^ 0);
            chars[1] = (char) (chars[7] ^ 0x12);
            chars[8] = (char) (chars[0] ^ 0xb);
            return chars;
        }

        // 12-character key seeded at slot 11, which feeds five slots directly.
        private static char[] decodeKey8(int i) {
            char[] chars = new char[12];
            chars[11] = (char) (0xffffa79c ^ i);
            chars[2] = (char) (chars[11] ^ 4);
            chars[7] = (char) (chars[11] ^ 0xc);
            chars[4] = (char) (chars[7] ^ 0x1a);
            chars[5] = (char) (chars[4] ^ 0x32);
            chars[0] = (char) (chars[11] ^ 0x11);
            chars[10] = (char) (chars[4] ^ 7);
            chars[9] = (char) (chars[7] ^ 8);
            chars[3] = (char) (chars[7] ^ 7);
            chars[8] = (char) (chars[2] ^ 0xc);
            chars[6] = (char) (chars[4] ^ 0x1d);
            chars[1] = (char) (chars[11] ^ 0x17);
            return chars;
        }

        // Two-character default; the characters differ only in their lowest bit.
        private static char[] decodeDefault17(int i) {
            char[] chars = new char[2];
            chars[0] = (char) (0x1347 ^ i);
            chars[1] = (char) (chars[0] ^ 1);
            return chars;
        }

        // 14-character name seeded at slot 7; slot 2 feeds five later slots.
        private static char[] decodeName20(int i) {
            char[] chars = new char[14];
            chars[7] = (char) (0xffffc14f ^ i);
            chars[5] = (char) (chars[7] ^ 0x1e);
            chars[0] = (char) (chars[5] ^ 0x1f);
            chars[3] = (char) (chars[0] ^ 0x30);
            chars[4] = (char) (chars[7] ^ 0x1d);
            chars[2] = (char) (chars[4] ^ 8);
            chars[13] = (char) (chars[4] ^ 0xa);
            chars[9] = (char) (chars[4] ^ 0xc);
            chars[1] = (char) (chars[2] ^ 2);
            chars[6] = (char) (chars[3] ^ 0x2c);
            chars[8] = (char) (chars[2] ^ 0x26);
            chars[10] = (char) (chars[2] ^ 0x13);
            chars[11] = (char) (chars[2] ^ 0xe);
            chars[12] = (char) (chars[8] ^ 0x37);
            return chars;
        }

        // 14-character name; slots 5 and 6 are both slot 12 XOR 0x19.
        private static char[] decodeName18(int i) {
            char[] chars = new char[14];
            chars[12] = (char) (0xffff99fd ^ i);
            chars[5] = (char) (chars[12] ^ 0x19);
            chars[2] = (char) (chars[12] ^ 0x1f);
            chars[3] = (char) (chars[12] ^ 0x2f);
            chars[9] = (char) (chars[12] ^ 0x39);
            chars[10] = (char) (chars[9] ^ 0x3c);
            chars[7] = (char) (chars[10] ^ 7);
            chars[6] = (char) (chars[12] ^ 0x19);
            chars[13] = (char) (chars[7] ^ 0xa);
            chars[0] = (char) (chars[6] ^ 0x16);
            chars[4] = (char) (chars[2] ^ 7);
            chars[1] = (char) (chars[10] ^ 9);
            chars[11] = (char) (chars[12] ^ 8);
            chars[8] = (char) (chars[9] ^ 0x3a);
            return chars;
        }

        // 12-character name seeded at slot 4, with slot 1 feeding five others.
        private static char[] decodeName5(int i) {
            char[] chars = new char[12];
            chars[4] = (char) (0xffffd83e ^ i);
            chars[1] = (char) (chars[4] ^ 2);
            chars[2] = (char) (chars[1] ^ 0xf);
            chars[0] = (char) (chars[1] ^ 0xb);
            chars[11] = (char) (chars[1] ^ 0x1c);
            chars[8] = (char) (chars[1] ^ 0xc);
            chars[9] = (char) (chars[11] ^ 0x30);
            chars[3] = (char) (chars[0] ^ 7);
            chars[5] = (char) (chars[3] ^ 7);
            chars[10] = (char) (chars[5] ^ 4);
            chars[7] = (char) (chars[3] ^ 3);
            chars[6] = (char) (chars[3] ^ 0x36);
            return chars;
        }

        // Seven-character default seeded at slot 5.
        private static char[] decodeDefault5(int i) {
            char[] chars = new char[7];
            chars[5] = (char) (0xffff97c5 ^ i);
            chars[1] = (char) (chars[5] ^ 9);
            chars[3] = (char) (chars[1] ^ 4);
            chars[6] = (char) (chars[3] ^ 0x15);
            chars[0] = (char) (chars[5] ^ 8);
            chars[4] = (char) (chars[3] ^ 0x14);
            chars[2] = (char) (chars[5] ^ 0xa);
            return chars;
        }

        // Three-character short name; both other slots come straight from slot 0.
        private static char[] decodeShortName2(int i) {
            char[] chars = new char[3];
            chars[0] = (char) (0x5978 ^ i);
            chars[2] = (char) (chars[0] ^ 0x12);
            chars[1] = (char) (chars[0] ^ 3);
            return chars;
        }

        // 18-character key seeded at slot 13.
        private static char[] decodeKey15(int i) {
            char[] chars = new char[18];
            chars[13] = (char) (0xffffd426 ^ i);
            chars[2] = (char) (chars[13] ^ 4);
            chars[9] = (char) (chars[13] ^ 3);
            chars[4] = (char) (chars[2] ^ 4);
            chars[0] = (char) (chars[9] ^ 6);
            chars[16] = (char) (chars[2] ^ 0x11);
            chars[15] = (char) (chars[13] ^ 0x32);
            chars[3] = (char) (chars[0] ^ 9);
            chars[1] = (char) (chars[4] ^ 6);
            chars[8] = (char) (chars[16] ^ 0x1c);
            chars[6] = (char) (chars[16] ^ 0x1d);
            chars[10] = (char) (chars[9] ^ 0x2d);
            chars[11] = (char) (chars[2] ^ 0xe);
            chars[5] = (char) (chars[11] ^ 0x1f);
            chars[17] = (char) (chars[11] ^ 1);
            chars[14] = (char) (chars[5] ^ 0x17);
            chars[12] = (char) (chars[9] ^ 5);
            chars[7] = (char) (chars[4] ^ 0x12);
            return chars;
        }

        // Three-character default seeded at slot 1.
        private static char[] decodeDefault10(int i) {
            char[] chars = new char[3];
            chars[1] = (char) (0x25b7 ^ i);
            chars[0] = (char) (chars[1] ^ 2);
            chars[2] = (char) (chars[1] ^ 0x11);
            return chars;
        }

        // 16-character key seeded at slot 11; slots 4, 9 and 10 form the chain to most others.
        private static char[] decodeKey13(int i) {
            char[] chars = new char[16];
            chars[11] = (char) (0x3dbd ^ i);
            chars[4] = (char) (chars[11] ^ 4);
            chars[9] = (char) (chars[4] ^ 0xb);
            chars[14] = (char) (chars[4] ^ 8);
            chars[8] = (char) (chars[14] ^ 8);
            chars[3] = (char) (chars[4] ^ 0x17);
            chars[10] = (char) (chars[9] ^ 0x3e);
            chars[7] = (char) (chars[9] ^ 5);
            chars[2] = (char) (chars[4] ^ 4);
            chars[13] = (char) (chars[10] ^ 0x31);
            chars[0] = (char) (chars[10] ^ 0x23);
            chars[15] = (char) (chars[2] ^ 0x12);
            chars[12] = (char) (chars[13] ^ 0x13);
            chars[1] = (char) (chars[7] ^ 3);
            chars[6] = (char) (chars[3] ^ 0x1d);
            chars[5] = (char) (chars[11] ^ 0x35);
            return chars;
        }

        // Four-character short name; slot 1 goes through slot 0, so slot 0 must come first.
        private static char[] decodeShortName8(int i) {
            char[] chars = new char[4];
            chars[2] = (char) (0x6004 ^ i);
            chars[0] = (char) (chars[2] ^ 0x15);
            chars[3] = (char) (chars[2] ^ 0xc);
            chars[1] = (char) (chars[0] ^ 7);
            return chars;
        }

        // Eleven-character key for the entry with the three-character default; slot 2 is seeded
        // and slot 6 is the next hub.
        private static char[] decodeKey1(int i) {
            char[] chars = new char[11];
            chars[2] = (char) (0x74c0 ^ i);
            chars[6] = (char) (chars[2] ^ 0x29);
            chars[9] = (char) (chars[6] ^ 0x25);
            chars[4] = (char) (chars[6] ^ 0x1f);
            chars[8] = (char) (chars[4] ^ 0x34);
            chars[5] = (char) (chars[9] ^ 0x26);
            chars[10] = (char) (chars[2] ^ 0xb);
            chars[7] = (char) (chars[5] ^ 0x20);
            chars[3] = (char) (chars[9] ^ 0x3a);
            chars[0] = (char) (chars[7] ^ 0x1f);
            chars[1] = (char) (chars[6] ^ 0x3e);
            return chars;
        }

        // Four-character short name built in a straight chain from slot 1.
        private static char[] decodeShortName9(int i) {
            char[] chars = new char[4];
            chars[1] = (char) (0xffffe71c ^ i);
            chars[3] = (char) (chars[1] ^ 2);
            chars[2] = (char) (chars[3] ^ 1);
            chars[0] = (char) (chars[2] ^ 2);
            return chars;
        }

        // 22-character key; slots 10 and 16 are zero-XOR copies of slot 13.
        private static char[] decodeKey2(int i) {
            char[] chars = new char[22];
            chars[13] = (char) (0x147b ^ i);
            chars[15] = (char) (chars[13] ^ 7);
            chars[10] = (char) (chars[13] ^ 0);
            chars[8] = (char) (chars[10] ^ 9);
            chars[4] = (char) (chars[15] ^ 0x3a);
            chars[3] = (char) (chars[10] ^ 0x3d);
            chars[7] = (char) (chars[8] ^ 8);
            chars[16] = (char) (chars[10] ^ 0);
            chars[19] = (char) (chars[13] ^ 0xf);
            chars[14] = (char) (chars[4] ^ 0x37);
            chars[5] = (char) (chars[16] ^ 0x21);
            chars[1] = (char) (chars[16] ^ 0x1c);
            chars[9] = (char) (chars[3] ^ 0x3a);
            chars[18] = (char) (chars[14] ^ 0x34);
            chars[12] = (char) (chars[5] ^ 0x26);
            chars[21] = (char) (chars[19] ^ 4);
            chars[17] = (char) (chars[12] ^ 0xe);
            chars[6] = (char) (chars[5] ^ 3);
            chars[11] = (char) (chars[19] ^ 0x23);
            chars[0] = (char) (chars[8] ^ 0x17);
            chars[20] = (char) (chars[5] ^ 0x28);
            chars[2] = (char) (chars[18] ^ 0x35);
            return chars;
        }

        // 18-character name seeded at slot 11; slot 1 copies slot 12.
        private static char[] decodeName15(int i) {
            char[] chars = new char[18];
            chars[11] = (char) (0xfffffa15 ^ i);
            chars[13] = (char) (chars[11] ^ 0xa);
            chars[8] = (char) (chars[11] ^ 3);
            chars[10] = (char) (chars[11] ^ 0x24);
            chars[4] = (char) (chars[8] ^ 9);
            chars[14] = (char) (chars[11] ^ 8);
            chars[12] = (char) (chars[11] ^ 0xc);
            chars[17] = (char) (chars[8] ^ 2);
            chars[6] = (char) (chars[4] ^ 8);
            chars[3] = (char) (chars[4] ^ 0xc);
            chars[16] = (char) (chars[4] ^ 0x15);
            chars[1] = (char) (chars[12] ^ 0);
            chars[7] = (char) (chars[3] ^ 0x1e);
            chars[9] = (char) (chars[12] ^ 5);
            chars[2] = (char) (chars[16] ^ 0x11);
            chars[15] = (char) (chars[12] ^ 0x34);
            chars[5] = (char) (chars[12] ^ 0x13);
            chars[0] = (char) (chars[15] ^ 0x37);
            return chars;
        }

        // 17-character name seeded at slot 5.
        private static char[] decodeName11(int i) {
            char[] chars = new char[17];
            chars[5] = (char) (0x7c0a ^ i);
            chars[16] = (char) (chars[5] ^ 1);
            chars[7] = (char) (chars[16] ^ 0x23);
            chars[4] = (char) (chars[5] ^ 0x27);
            chars[8] = (char) (chars[5] ^ 0x1d);
            chars[15] = (char) (chars[7] ^ 0x3d);
            chars[12] = (char) (chars[5] ^ 0x13);
            chars[10] = (char) (chars[12] ^ 0x15);
            chars[2] = (char) (chars[4] ^ 0x30);
            chars[1] = (char) (chars[7] ^ 0x20);
            chars[11] = (char) (chars[4] ^ 5);
            chars[14] = (char) (chars[15] ^ 0xc);
            chars[0] = (char) (chars[1] ^ 0x1f);
            chars[9] = (char) (chars[11] ^ 0x23);
            chars[3] = (char) (chars[1] ^ 0x1e);
            chars[13] = (char) (chars[16] ^ 1);
            chars[6] = (char) (chars[3] ^ 2);
            return chars;
        }

        // 12-character name; slot 0 copies slot 4.
        private static char[] decodeName6(int i) {
            char[] chars = new char[12];
            chars[6] = (char) (0xffffb368 ^ i);
            chars[3] = (char) (chars[6] ^ 0x24);
            chars[4] = (char) (chars[3] ^ 0x3d);
            chars[5] = (char) (chars[6] ^ 8);
            chars[2] = (char) (chars[5] ^ 7);
            chars[9] = (char) (chars[6] ^ 0x18);
            chars[0] = (char) (chars[4] ^ 0);
            chars[7] = (char) (chars[4] ^ 0x37);
            chars[1] = (char) (chars[5] ^ 4);
            chars[11] = (char) (chars[2] ^ 0x16);
            chars[10] = (char) (chars[5] ^ 0xb);
            chars[8] = (char) (chars[6] ^ 2);
            return chars;
        }

        // Five-character default seeded at slot 3.
        private static char[] decodeDefault9(int i) {
            char[] chars = new char[5];
            chars[3] = (char) (0x6569 ^ i);
            chars[2] = (char) (chars[3] ^ 0x11);
            chars[0] = (char) (chars[3] ^ 5);
            chars[1] = (char) (chars[0] ^ 9);
            chars[4] = (char) (chars[0] ^ 3);
            return chars;
        }

        // Three-character short name; slot 0 is reached through slot 2.
        private static char[] decodeShortName19(int i) {
            char[] chars = new char[3];
            chars[1] = (char) (0x5421 ^ i);
            chars[2] = (char) (chars[1] ^ 0xd);
            chars[0] = (char) (chars[2] ^ 0x1d);
            return chars;
        }

        // Three-character short name whose slots 0 and 1 are equal.
        private static char[] decodeShortName21(int i) {
            char[] chars = new char[3];
            chars[1] = (char) (0xffffc3fc ^ i);
            chars[0] = (char) (chars[1] ^ 0);
            chars[2] = (char) (chars[1] ^ 0x1a);
            return chars;
        }

        // 20-character key; slots 19 and 5 are both slot 1 XOR 0x13.
        private static char[] decodeKey16(int i) {
            char[] chars = new char[20];
            chars[14] = (char) (0xffff9d4e ^ i);
            chars[17] = (char) (chars[14] ^ 9);
            chars[18] = (char) (chars[14] ^ 0xa);
            chars[15] = (char) (chars[14] ^ 0x26);
            chars[2] = (char) (chars[15] ^ 0x20);
            chars[8] = (char) (chars[14] ^ 0xb);
            chars[0] = (char) (chars[17] ^ 0xe);
            chars[13] = (char) (chars[17] ^ 0xb);
            chars[9] = (char) (chars[8] ^ 0xa);
            chars[3] = (char) (chars[13] ^ 0xc);
            chars[16] = (char) (chars[2] ^ 0xc);
            chars[7] = (char) (chars[2] ^ 0x16);
            chars[1] = (char) (chars[7] ^ 0x14);
            chars[12] = (char) (chars[13] ^ 6);
            chars[4] = (char) (chars[12] ^ 6);
            chars[11] = (char) (chars[8] ^ 3);
            chars[10] = (char) (chars[13] ^ 0x2e);
            chars[6] = (char) (chars[12] ^ 0xe);
            chars[19] = (char) (chars[1] ^ 0x13);
            chars[5] = (char) (chars[1] ^ 0x13);
            return chars;
        }
    };

    /**
     * Finds a descriptor by its long or short name, not by map key, through a linear scan over the
     * whole map. For a made-up entry with long name "abc" and short name "a", getParamImp("a")
     * returns it even though "a" is not a map key. If two entries share a name, which one is
     * returned depends on HashMap iteration order, which is unspecified.
     */
    public static H5ParamImpl getParamImp(String key) {
        // Null and the empty string both return null before any scan.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // Walks the keys and fetches each value, so every call costs one pass over all entries.
        Iterator<String> iterator = paramMap.keySet().iterator();
        while (iterator.hasNext()) {
            String paramKey = iterator.next();
            H5ParamImpl paramImpl = paramMap.get(paramKey);
            String longKey = paramImpl.getLongName();
            String shortKey = paramImpl.getShortName();
            // key is the receiver, so a descriptor whose names are null cannot throw here; equals
            // just returns false for it.
            if (key.equals(longKey) || key.equals(shortKey)) {
                return paramImpl;
            }
        }
        // No long or short name matched.
        return null;
    }

    /**
     * Looks up the descriptor by map key only, unlike getParamImp, and lets it unify the bundle; a
     * short name that is not also a map key finds nothing.
     */
    public static Bundle parse(Bundle bundle, String key, boolean common) {
        if (paramMap.containsKey(key)){
            // Returns whatever unify returns, which may be a different object from the bundle
            // passed in.
            return paramMap.get(key).unify(bundle, common);
        } else {
            // Unknown keys leave the bundle as it was and hand it back.
            return bundle;
        }
    }



    /**
     * The app centre calls this on a page's start params just before parse, and no piece defines
     * it. Nothing in the first commit shows which options it reads or where it puts them, so it
     * is left empty: the params go to parse as they are.
     */
    public static void parseMagicOptions(Bundle bundle, String tag) {
    }

    /**
     * Copies each top-level entry of a JSON object into the bundle under the same key, converting
     * by the value's runtime type. Known parameters that already hold a non-null value under
     * either name are skipped, strings never overwrite a non-empty string, and every decision is
     * logged.
     */
    public static void setLauncherParams(JSONObject param, Bundle paramBundle) {
        char[] arrayOfChar = new char[13];
        arrayOfChar[9] = ((char)(0xED0A ^ 0xED78));
        arrayOfChar[6] = ((char)(arrayOfChar[9] ^ 0x1F));
        arrayOfChar[11] = ((char)(arrayOfChar[6] ^ 0x8));
        arrayOfChar[2] = ((char)(arrayOfChar[9] ^ 0x22));
        arrayOfChar[0] = ((char)(arrayOfChar[9] ^ 0x3A));
        arrayOfChar[4] = ((char)(arrayOfChar[0] ^ 0x3A));
        arrayOfChar[1] = ((char)(arrayOfChar[2] ^ 0x65));
        arrayOfChar[12] = ((char)(arrayOfChar[4] ^ 0x0));
        arrayOfChar[8] = ((char)(arrayOfChar[4] ^ 0x13));
        arrayOfChar[10] = ((char)(arrayOfChar[4] ^ 0x1));
        arrayOfChar[5] = ((char)(arrayOfChar[6] ^ 0xC));
        arrayOfChar[3] = ((char)(arrayOfChar[11] ^ 0x4));
        arrayOfChar[7] = ((char)(arrayOfChar[4] ^ 0x22));
        // A local tag that shadows the class TAG for the logs of this method.
        String TAG = new String(arrayOfChar).intern();
        // A null or empty JSON object is logged as an error and the method returns before
        // paramBundle is touched, so only this path tolerates a null bundle.
        if (param == null || param.isEmpty()) {
            char[] arrayOfChar1 = new char[37];
            arrayOfChar1[30] = ((char)(0x4C03 ^ 0x4C62));
            arrayOfChar1[22] = ((char)(arrayOfChar1[30] ^ 0x0));
            arrayOfChar1[17] = ((char)(arrayOfChar1[22] ^ 0x9));
            arrayOfChar1[13] = ((char)(arrayOfChar1[30] ^ 0x0));
            arrayOfChar1[18] = ((char)(arrayOfChar1[30] ^ 0x41));
            arrayOfChar1[36] = ((char)(arrayOfChar1[30] ^ 0xF));
            arrayOfChar1[11] = ((char)(arrayOfChar1[13] ^ 0x41));
            arrayOfChar1[19] = ((char)(arrayOfChar1[13] ^ 0x11));
            arrayOfChar1[2] = ((char)(arrayOfChar1[13] ^ 0xF));
            arrayOfChar1[27] = ((char)(arrayOfChar1[2] ^ 0x1C));
            arrayOfChar1[35] = ((char)(arrayOfChar1[36] ^ 0x1));
            arrayOfChar1[10] = ((char)(arrayOfChar1[36] ^ 0xB));
            arrayOfChar1[4] = ((char)(arrayOfChar1[27] ^ 0x6));
            arrayOfChar1[14] = ((char)(arrayOfChar1[36] ^ 0x1B));
            arrayOfChar1[29] = ((char)(arrayOfChar1[10] ^ 0x45));
            arrayOfChar1[33] = ((char)(arrayOfChar1[30] ^ 0xB));
            arrayOfChar1[21] = ((char)(arrayOfChar1[33] ^ 0x18));
            arrayOfChar1[26] = ((char)(arrayOfChar1[10] ^ 0x0));
            arrayOfChar1[28] = ((char)(arrayOfChar1[27] ^ 0x1));
            arrayOfChar1[1] = ((char)(arrayOfChar1[22] ^ 0x0));
            arrayOfChar1[15] = ((char)(arrayOfChar1[13] ^ 0xF));
            arrayOfChar1[20] = ((char)(arrayOfChar1[28] ^ 0x12));
            arrayOfChar1[3] = ((char)(arrayOfChar1[10] ^ 0x42));
            arrayOfChar1[34] = ((char)(arrayOfChar1[19] ^ 0x3));
            arrayOfChar1[6] = ((char)(arrayOfChar1[36] ^ 0x1E));
            arrayOfChar1[16] = ((char)(arrayOfChar1[6] ^ 0x13));
            arrayOfChar1[23] = ((char)(arrayOfChar1[19] ^ 0x1D));
            arrayOfChar1[24] = ((char)(arrayOfChar1[10] ^ 0x0));
            arrayOfChar1[25] = ((char)(arrayOfChar1[2] ^ 0x1A));
            arrayOfChar1[31] = ((char)(arrayOfChar1[17] ^ 0x1B));
            arrayOfChar1[12] = ((char)(arrayOfChar1[22] ^ 0xD));
            arrayOfChar1[5] = ((char)(arrayOfChar1[15] ^ 0x4E));
            arrayOfChar1[7] = ((char)(arrayOfChar1[30] ^ 0x0));
            arrayOfChar1[32] = ((char)(arrayOfChar1[7] ^ 0x41));
            arrayOfChar1[0] = ((char)(arrayOfChar1[5] ^ 0x43));
            arrayOfChar1[8] = ((char)(arrayOfChar1[10] ^ 0x17));
            arrayOfChar1[9] = ((char)(arrayOfChar1[11] ^ 0x53));
            H5Log.e(TAG, new String(arrayOfChar1).intern());
            return;
        }
        // A live key view of the JSON object; the loop below only reads param, so the view does
        // not change while it is iterated.
        Set<String> keys = param.keySet();
        char[] arrayOfChar2 = new char[3];
        arrayOfChar2[1] = ((char)(0x1583 ^ 0x15F1));
        arrayOfChar2[2] = ((char)(arrayOfChar2[1] ^ 0x1E));
        arrayOfChar2[0] = ((char)(arrayOfChar2[1] ^ 0x7));
        String sourceKey = new String(arrayOfChar2).intern();
        // Read from the JSON object under a fixed key; whatever H5Utils.getString yields for a
        // missing key is passed on unchanged.
        String sourceValue = H5Utils.getString(param, sourceKey);
        char[] arrayOfChar3 = new char[16];
        arrayOfChar3[9] = ((char)(0x7D0C ^ 0x7D6D));
        arrayOfChar3[10] = ((char)(arrayOfChar3[9] ^ 0x13));
        arrayOfChar3[5] = ((char)(arrayOfChar3[10] ^ 0x1A));
        arrayOfChar3[12] = ((char)(arrayOfChar3[10] ^ 0x1F));
        arrayOfChar3[4] = ((char)(arrayOfChar3[9] ^ 0x2));
        arrayOfChar3[13] = ((char)(arrayOfChar3[9] ^ 0x34));
        arrayOfChar3[2] = ((char)(arrayOfChar3[13] ^ 0x20));
        arrayOfChar3[3] = ((char)(arrayOfChar3[13] ^ 0x3B));
        arrayOfChar3[7] = ((char)(arrayOfChar3[12] ^ 0x1F));
        arrayOfChar3[11] = ((char)(arrayOfChar3[5] ^ 0x9));
        arrayOfChar3[0] = ((char)(arrayOfChar3[11] ^ 0xD));
        arrayOfChar3[6] = ((char)(arrayOfChar3[2] ^ 0x10));
        arrayOfChar3[1] = ((char)(arrayOfChar3[9] ^ 0x0));
        arrayOfChar3[8] = ((char)(arrayOfChar3[9] ^ 0x31));
        arrayOfChar3[15] = ((char)(arrayOfChar3[13] ^ 0x39));
        arrayOfChar3[14] = ((char)(arrayOfChar3[3] ^ 0x1C));
        // Written before the loop, so if param also carries this bundle key, the String branch
        // below sees it already present and keeps it unless it is empty.
        paramBundle.putString(new String(arrayOfChar3).intern(), sourceValue);

        for (String key : keys) {
            // One linear getParamImp scan per JSON key, so the cost grows with keys times table
            // size.
            H5ParamImpl paramImp = getParamImp(key);
            // Skips only a known parameter whose bundle value under the long or short name is
            // present and non-null; a key mapped to null does not count as set.
            if (paramImp != null
                    && (paramBundle.containsKey(paramImp.getLongName()) || paramBundle.containsKey(paramImp.getShortName()))
                    && (paramBundle.get(paramImp.getLongName()) != null || paramBundle.get(paramImp.getShortName()) != null)) {
                char[] arrayOfChar4 = new char[19];
                arrayOfChar4[3] = ((char)(0x5ECE ^ 0x5EA9));
                arrayOfChar4[4] = ((char)(arrayOfChar4[3] ^ 0x2));
                arrayOfChar4[6] = ((char)(arrayOfChar4[3] ^ 0x4));
                arrayOfChar4[14] = ((char)(arrayOfChar4[6] ^ 0x8));
                arrayOfChar4[11] = ((char)(arrayOfChar4[4] ^ 0x2));
                arrayOfChar4[0] = ((char)(arrayOfChar4[14] ^ 0x6));
                arrayOfChar4[17] = ((char)(arrayOfChar4[6] ^ 0x3E));
                arrayOfChar4[16] = ((char)(arrayOfChar4[17] ^ 0x24));
                arrayOfChar4[15] = ((char)(arrayOfChar4[14] ^ 0xE));
                arrayOfChar4[18] = ((char)(arrayOfChar4[3] ^ 0x47));
                arrayOfChar4[1] = ((char)(arrayOfChar4[14] ^ 0xE));
                arrayOfChar4[9] = ((char)(arrayOfChar4[4] ^ 0x3));
                arrayOfChar4[7] = ((char)(arrayOfChar4[6] ^ 0xC));
                arrayOfChar4[10] = ((char)(arrayOfChar4[1] ^ 0xC));
                arrayOfChar4[8] = ((char)(arrayOfChar4[10] ^ 0x7));
                arrayOfChar4[13] = ((char)(arrayOfChar4[18] ^ 0x7B));
                arrayOfChar4[12] = ((char)(arrayOfChar4[10] ^ 0x49));
                arrayOfChar4[5] = ((char)(arrayOfChar4[6] ^ 0x43));
                arrayOfChar4[2] = ((char)(arrayOfChar4[17] ^ 0x2F));
                String skippedPrefix = new String(arrayOfChar4).intern();
                // The skip message is the decoded prefix followed by the JSON key.
                StringBuilder skippedBuilder = new StringBuilder(skippedPrefix).append(key);
                char[] arrayOfChar5 = new char[35];
                arrayOfChar5[33] = ((char)(0x1A98 ^ 0x1AEC));
                arrayOfChar5[15] = ((char)(arrayOfChar5[33] ^ 0x54));
                arrayOfChar5[19] = ((char)(arrayOfChar5[15] ^ 0x0));
                arrayOfChar5[24] = ((char)(arrayOfChar5[33] ^ 0x11));
                arrayOfChar5[6] = ((char)(arrayOfChar5[33] ^ 0x10));
                arrayOfChar5[9] = ((char)(arrayOfChar5[15] ^ 0x45));
                arrayOfChar5[4] = ((char)(arrayOfChar5[19] ^ 0x45));
                arrayOfChar5[21] = ((char)(arrayOfChar5[9] ^ 0x4));
                arrayOfChar5[26] = ((char)(arrayOfChar5[15] ^ 0x4E));
                arrayOfChar5[27] = ((char)(arrayOfChar5[6] ^ 0xB));
                arrayOfChar5[34] = ((char)(arrayOfChar5[9] ^ 0x1C));
                arrayOfChar5[17] = ((char)(arrayOfChar5[34] ^ 0x17));
                arrayOfChar5[0] = ((char)(arrayOfChar5[21] ^ 0x41));
                arrayOfChar5[25] = ((char)(arrayOfChar5[26] ^ 0x4E));
                arrayOfChar5[20] = ((char)(arrayOfChar5[33] ^ 0x2));
                arrayOfChar5[1] = ((char)(arrayOfChar5[4] ^ 0x4));
                arrayOfChar5[28] = ((char)(arrayOfChar5[0] ^ 0x54));
                arrayOfChar5[5] = ((char)(arrayOfChar5[15] ^ 0x41));
                arrayOfChar5[11] = ((char)(arrayOfChar5[28] ^ 0x1D));
                arrayOfChar5[32] = ((char)(arrayOfChar5[33] ^ 0x4));
                arrayOfChar5[7] = ((char)(arrayOfChar5[32] ^ 0x9));
                arrayOfChar5[2] = ((char)(arrayOfChar5[5] ^ 0xD));
                arrayOfChar5[14] = ((char)(arrayOfChar5[33] ^ 0x7));
                arrayOfChar5[10] = ((char)(arrayOfChar5[5] ^ 0x19));
                arrayOfChar5[18] = ((char)(arrayOfChar5[14] ^ 0x17));
                arrayOfChar5[3] = ((char)(arrayOfChar5[14] ^ 0x1));
                arrayOfChar5[12] = ((char)(arrayOfChar5[3] ^ 0x1));
                arrayOfChar5[29] = ((char)(arrayOfChar5[2] ^ 0x4C));
                arrayOfChar5[13] = ((char)(arrayOfChar5[5] ^ 0x15));
                arrayOfChar5[22] = ((char)(arrayOfChar5[3] ^ 0x1E));
                arrayOfChar5[30] = ((char)(arrayOfChar5[19] ^ 0x45));
                arrayOfChar5[31] = ((char)(arrayOfChar5[5] ^ 0xC));
                arrayOfChar5[8] = ((char)(arrayOfChar5[18] ^ 0x44));
                arrayOfChar5[23] = ((char)(arrayOfChar5[33] ^ 0x1));
                arrayOfChar5[16] = ((char)(arrayOfChar5[5] ^ 0x0));
                // Logs the skip; nothing is written for this key.
                H5Log.d(TAG, skippedBuilder.append(new String(arrayOfChar5).intern()).toString());
            } else {
                // Raw value from the JSON object; null values reach the last branch because
                // instanceof is false for null.
                Object object = param.get(key);
                char[] arrayOfChar6 = new char[9];
                arrayOfChar6[4] = ((char)(0xE7AC ^ 0xE7C0));
                arrayOfChar6[8] = ((char)(arrayOfChar6[4] ^ 0x4C));
                arrayOfChar6[0] = ((char)(arrayOfChar6[4] ^ 0x4C));
                arrayOfChar6[3] = ((char)(arrayOfChar6[0] ^ 0x41));
                arrayOfChar6[5] = ((char)(arrayOfChar6[4] ^ 0x19));
                arrayOfChar6[2] = ((char)(arrayOfChar6[8] ^ 0x56));
                arrayOfChar6[1] = ((char)(arrayOfChar6[4] ^ 0x37));
                arrayOfChar6[7] = ((char)(arrayOfChar6[8] ^ 0x7D));
                arrayOfChar6[6] = ((char)(arrayOfChar6[8] ^ 0x45));
                // Separator placed between key and value in both the unsupported and the stored
                // messages.
                String separator = new String(arrayOfChar6).intern();
                if (object instanceof String) {
                    String jsonString = (String)object;
                    // The string is written when the bundle lacks the key or holds an empty string
                    // there. For example, a bundle with k set to "x" keeps "x" when param has k
                    // set to "y", while a bundle with k set to "" takes "y".
                    if (!paramBundle.containsKey(key) || TextUtils.isEmpty(H5Utils.getString(paramBundle, key))) {
                        paramBundle.putString(key, jsonString);
                    } else {
                        char[] arrayOfChar7 = new char[15];
                        arrayOfChar7[14] = ((char)(0xAB89 ^ 0xABA9));
                        arrayOfChar7[3] = ((char)(arrayOfChar7[14] ^ 0x44));
                        arrayOfChar7[13] = ((char)(arrayOfChar7[14] ^ 0x4E));
                        arrayOfChar7[10] = ((char)(arrayOfChar7[14] ^ 0x54));
                        arrayOfChar7[0] = ((char)(arrayOfChar7[3] ^ 0x6));
                        arrayOfChar7[5] = ((char)(arrayOfChar7[3] ^ 0x1));
                        arrayOfChar7[9] = ((char)(arrayOfChar7[13] ^ 0x0));
                        arrayOfChar7[4] = ((char)(arrayOfChar7[13] ^ 0x2));
                        arrayOfChar7[11] = ((char)(arrayOfChar7[3] ^ 0x5));
                        arrayOfChar7[2] = ((char)(arrayOfChar7[5] ^ 0xB));
                        arrayOfChar7[6] = ((char)(arrayOfChar7[3] ^ 0x44));
                        arrayOfChar7[7] = ((char)(arrayOfChar7[0] ^ 0x1));
                        arrayOfChar7[8] = ((char)(arrayOfChar7[5] ^ 0xA));
                        arrayOfChar7[12] = ((char)(arrayOfChar7[5] ^ 0xC));
                        arrayOfChar7[1] = ((char)(arrayOfChar7[11] ^ 0x14));
                        String presentPrefix = new String(arrayOfChar7).intern();
                        StringBuilder builder = new StringBuilder(presentPrefix).append(key);
                        char[] arrayOfChar8 = new char[7];
                        arrayOfChar8[4] = ((char)(0xD7D4 ^ 0xD7A1));
                        arrayOfChar8[6] = ((char)(arrayOfChar8[4] ^ 0x4F));
                        arrayOfChar8[1] = ((char)(arrayOfChar8[6] ^ 0x4C));
                        arrayOfChar8[0] = ((char)(arrayOfChar8[1] ^ 0x56));
                        arrayOfChar8[5] = ((char)(arrayOfChar8[6] ^ 0x5F));
                        arrayOfChar8[3] = ((char)(arrayOfChar8[0] ^ 0x4C));
                        arrayOfChar8[2] = ((char)(arrayOfChar8[1] ^ 0x17));
                        String presentInfix = new String(arrayOfChar8).intern();
                        // The message carries the kept bundle value, read again through
                        // H5Utils.getString.
                        StringBuilder presentBuilder = builder.append(presentInfix).append(H5Utils.getString(paramBundle, key));
                        char[] arrayOfChar9 = new char[21];
                        arrayOfChar9[9] = ((char)(0x2171 ^ 0x2114));
                        arrayOfChar9[6] = ((char)(arrayOfChar9[9] ^ 0xA));
                        arrayOfChar9[16] = ((char)(arrayOfChar9[6] ^ 0x1F));
                        arrayOfChar9[18] = ((char)(arrayOfChar9[6] ^ 0x1));
                        arrayOfChar9[10] = ((char)(arrayOfChar9[6] ^ 0x1D));
                        arrayOfChar9[17] = ((char)(arrayOfChar9[10] ^ 0x3B));
                        arrayOfChar9[11] = ((char)(arrayOfChar9[16] ^ 0x17));
                        arrayOfChar9[0] = ((char)(arrayOfChar9[11] ^ 0x47));
                        arrayOfChar9[20] = ((char)(arrayOfChar9[17] ^ 0x26));
                        arrayOfChar9[8] = ((char)(arrayOfChar9[6] ^ 0x2));
                        arrayOfChar9[7] = ((char)(arrayOfChar9[8] ^ 0x4D));
                        arrayOfChar9[15] = ((char)(arrayOfChar9[9] ^ 0x15));
                        arrayOfChar9[3] = ((char)(arrayOfChar9[9] ^ 0x11));
                        arrayOfChar9[1] = ((char)(arrayOfChar9[17] ^ 0x27));
                        arrayOfChar9[5] = ((char)(arrayOfChar9[0] ^ 0x54));
                        arrayOfChar9[4] = ((char)(arrayOfChar9[9] ^ 0x45));
                        arrayOfChar9[19] = ((char)(arrayOfChar9[10] ^ 0x14));
                        arrayOfChar9[13] = ((char)(arrayOfChar9[5] ^ 0x54));
                        arrayOfChar9[12] = ((char)(arrayOfChar9[9] ^ 0x0));
                        arrayOfChar9[2] = ((char)(arrayOfChar9[18] ^ 0x1));
                        arrayOfChar9[14] = ((char)(arrayOfChar9[8] ^ 0xC));
                        // Logged instead of writing; control then continues to the stored log
                        // below, which also runs in this case.
                        H5Log.d(TAG, presentBuilder.append(new String(arrayOfChar9).intern()).toString());
                    }
                } else if (object instanceof Boolean) {
                    // Unboxed into a primitive boolean entry.
                    paramBundle.putBoolean(key, (Boolean)object);
                } else if (object instanceof BigDecimal) {
                    // Converted with doubleValue, so digits beyond double precision are rounded; a
                    // JSON value that arrives as a BigDecimal of 1.5 is stored as the double 1.5.
                    paramBundle.putDouble(key, ((BigDecimal)object).doubleValue());
                } else if (object instanceof Integer) {
                    // Stored as an int; a JSON integer that arrives as a Long is not an Integer
                    // and ends in the last branch.
                    paramBundle.putInt(key, (Integer)object);
                } else if (object instanceof JSONObject) {
                    // Nested objects are stored as their JSON text, so readers must fetch them as
                    // strings.
                    paramBundle.putString(key, ((JSONObject)object).toString());
                } else if (object instanceof JSONArray) {
                    // Arrays are likewise stored as JSON text.
                    paramBundle.putString(key, ((JSONArray)object).toString());
                } else {
                    char[] arrayOfChar10 = new char[26];
                    arrayOfChar10[18] = ((char)(0x529C ^ 0x52F1));
                    arrayOfChar10[13] = ((char)(arrayOfChar10[18] ^ 0x4D));
                    arrayOfChar10[10] = ((char)(arrayOfChar10[13] ^ 0x4E));
                    arrayOfChar10[22] = ((char)(arrayOfChar10[13] ^ 0x45));
                    arrayOfChar10[4] = ((char)(arrayOfChar10[22] ^ 0x17));
                    arrayOfChar10[17] = ((char)(arrayOfChar10[4] ^ 0x13));
                    arrayOfChar10[0] = ((char)(arrayOfChar10[4] ^ 0x1B));
                    arrayOfChar10[15] = ((char)(arrayOfChar10[13] ^ 0x41));
                    arrayOfChar10[11] = ((char)(arrayOfChar10[15] ^ 0x2));
                    arrayOfChar10[6] = ((char)(arrayOfChar10[15] ^ 0x41));
                    arrayOfChar10[2] = ((char)(arrayOfChar10[6] ^ 0x4E));
                    arrayOfChar10[1] = ((char)(arrayOfChar10[11] ^ 0x4));
                    arrayOfChar10[7] = ((char)(arrayOfChar10[17] ^ 0xD));
                    arrayOfChar10[14] = ((char)(arrayOfChar10[22] ^ 0x15));
                    arrayOfChar10[21] = ((char)(arrayOfChar10[11] ^ 0x8));
                    arrayOfChar10[19] = ((char)(arrayOfChar10[18] ^ 0x4D));
                    arrayOfChar10[12] = ((char)(arrayOfChar10[0] ^ 0x1));
                    arrayOfChar10[9] = ((char)(arrayOfChar10[14] ^ 0x5));
                    arrayOfChar10[24] = ((char)(arrayOfChar10[7] ^ 0x31));
                    arrayOfChar10[16] = ((char)(arrayOfChar10[11] ^ 0x11));
                    arrayOfChar10[3] = ((char)(arrayOfChar10[15] ^ 0xE));
                    arrayOfChar10[23] = ((char)(arrayOfChar10[1] ^ 0x1E));
                    arrayOfChar10[25] = ((char)(arrayOfChar10[22] ^ 0x45));
                    arrayOfChar10[5] = ((char)(arrayOfChar10[14] ^ 0x15));
                    arrayOfChar10[20] = ((char)(arrayOfChar10[14] ^ 0x2B));
                    arrayOfChar10[8] = ((char)(arrayOfChar10[20] ^ 0x3A));
                    String unsupportedPrefix = new String(arrayOfChar10).intern();
                    // Any other type, such as Long or a null value, is only logged.
                    StringBuilder unsupportedBuilder = new StringBuilder(unsupportedPrefix).append(key).append(separator);

                    // append(Object) goes through String.valueOf, so a null value prints as
                    // "null".
                    H5Log.d(TAG, unsupportedBuilder.append(object).toString());
                    // Skips the stored log that every other branch reaches.
                    continue;
                }
                char[] arrayOfChar11 = new char[24];
                arrayOfChar11[12] = ((char)(0x4ED2 ^ 0x4EA2));
                arrayOfChar11[14] = ((char)(arrayOfChar11[12] ^ 0x2));
                arrayOfChar11[9] = ((char)(arrayOfChar11[14] ^ 0x11));
                arrayOfChar11[6] = ((char)(arrayOfChar11[12] ^ 0x11));
                arrayOfChar11[10] = ((char)(arrayOfChar11[12] ^ 0x18));
                arrayOfChar11[15] = ((char)(arrayOfChar11[12] ^ 0x11));
                arrayOfChar11[13] = ((char)(arrayOfChar11[10] ^ 0x9));
                arrayOfChar11[2] = ((char)(arrayOfChar11[6] ^ 0x0));
                arrayOfChar11[5] = ((char)(arrayOfChar11[12] ^ 0x1C));
                arrayOfChar11[18] = ((char)(arrayOfChar11[2] ^ 0x3A));
                arrayOfChar11[7] = ((char)(arrayOfChar11[13] ^ 0x14));
                arrayOfChar11[16] = ((char)(arrayOfChar11[14] ^ 0x1F));
                arrayOfChar11[20] = ((char)(arrayOfChar11[10] ^ 0xD));
                arrayOfChar11[4] = ((char)(arrayOfChar11[7] ^ 0x55));
                arrayOfChar11[3] = ((char)(arrayOfChar11[6] ^ 0x5));
                arrayOfChar11[0] = ((char)(arrayOfChar11[16] ^ 0x1F));
                arrayOfChar11[17] = ((char)(arrayOfChar11[20] ^ 0x45));
                arrayOfChar11[8] = ((char)(arrayOfChar11[15] ^ 0xF));
                arrayOfChar11[19] = ((char)(arrayOfChar11[8] ^ 0x5));
                arrayOfChar11[1] = ((char)(arrayOfChar11[14] ^ 0x17));
                arrayOfChar11[21] = ((char)(arrayOfChar11[5] ^ 0x15));
                arrayOfChar11[23] = ((char)(arrayOfChar11[6] ^ 0x41));
                arrayOfChar11[22] = ((char)(arrayOfChar11[21] ^ 0x24));
                arrayOfChar11[11] = ((char)(arrayOfChar11[15] ^ 0x41));
                String storedPrefix = new String(arrayOfChar11).intern();
                // Reached after every branch except the unsupported one; the message is prefix,
                // key, separator and the JSON value.
                StringBuilder storedBuilder = new StringBuilder(storedPrefix).append(key).append(separator).append(object);
                H5Log.d(TAG, storedBuilder.toString());
            }
        }
    }

    /**
     * Rewrites a set of keys when a flag in the bundle matches a fixed value, then fills in two
     * int keys when neither is present. It works on the bundle in place and returns the same
     * object.
     */
    public static Bundle transParamParse(Bundle params) {
        // A null bundle is returned as null.
        if (params == null) {
            return params;
        }
        char[] arrayOfChar = decodePrimaryFlagKey((0x730b72c3 ^ 0x39495420) - 43);
        String primaryKey = new String(arrayOfChar).intern();
        // The flag is read first under the primary key.
        String flag = H5Utils.getString(params, primaryKey);
        // An empty or missing primary flag triggers the fallback read.
        boolean flagEmpty = TextUtils.isEmpty(flag);
        char[] arrayOfChar1 = decodeFallbackFlagKey(403925368 + 1498329459 - 122);
        String fallbackKey = new String(arrayOfChar1).intern();
        if (flagEmpty) {
            // Only now is the fallback key consulted, so the primary key wins whenever it holds a
            // non-empty string.
            flag = H5Utils.getString(params, fallbackKey);
        }
        // Records whether both string reads came back empty, for the boolean check below.
        boolean stillEmpty = TextUtils.isEmpty(flag);
        char[] arrayOfChar2 = decodeFlagValue((0x6288a70b ^ 0x47aa1496) - 79);
        // The value the flag must equal; the style checks further down compare against it too.
        String flagValue = new String(arrayOfChar2).intern();
        // without a string flag, a boolean flag under either key counts as set
        if (flagValue.equals(stillEmpty && (H5Utils.getBoolean(params, fallbackKey, false) || H5Utils.getBoolean(params, primaryKey, false)) ? flagValue
                : flag)) {
            // The condition reads as flagValue.equals(stillEmpty && (boolean under fallbackKey ||
            // boolean under primaryKey) ? flagValue : flag), since ?: binds loosest. With no
            // string flag but a true boolean under either key it compares flagValue with itself
            // and passes; with a string flag present, the boolean reads do not matter and only an
            // equal string passes.
            char[] arrayOfChar3 = decodeFirstResetKey(29328191 + 119971224 - 60);
            String firstResetKey = new String(arrayOfChar3).intern();
            // Each of the twelve keys is removed here and then written again below as a string, so
            // its previous value and type are always replaced.
            params.remove(firstResetKey);
            char[] arrayOfChar4 = decodeSecondResetKey(406269501 + 1505662316 + 94);
            String secondResetKey = new String(arrayOfChar4).intern();
            params.remove(secondResetKey);
            char[] arrayOfChar5 = decodeThirdResetKey(566960326 - -1568162616 - 100);
            String thirdResetKey = new String(arrayOfChar5).intern();
            params.remove(thirdResetKey);
            char[] arrayOfChar6 = decodeFourthResetKey(1302136776 + 786598323 + 93);
            String fourthResetKey = new String(arrayOfChar6).intern();
            params.remove(fourthResetKey);
            char[] arrayOfChar7 = decodeFifthResetKey(279439324 - -745234484 - 123);
            String fifthResetKey = new String(arrayOfChar7).intern();
            params.remove(fifthResetKey);
            char[] arrayOfChar8 = decodeSixthResetKey(471008349 - -1387272042 - 53);
            String sixthResetKey = new String(arrayOfChar8).intern();
            params.remove(sixthResetKey);
            char[] arrayOfChar9 = decodeSeventhResetKey((0x14797699 ^ 0x39c61e50) - 16);
            String seventhResetKey = new String(arrayOfChar9).intern();
            params.remove(seventhResetKey);
            char[] arrayOfChar10 = decodeEighthResetKey((0x6262131b ^ 0x3a2352ee) + 18);
            String eighthResetKey = new String(arrayOfChar10).intern();
            params.remove(eighthResetKey);
            char[] arrayOfChar11 = decodeNinthResetKey((0x486c053a ^ 0x2247199e) - 127);
            String ninthResetKey = new String(arrayOfChar11).intern();
            params.remove(ninthResetKey);
            char[] arrayOfChar12 = decodeTenthResetKey((0x1d9860fb ^ 0xab00fb5) + 67);
            String tenthResetKey = new String(arrayOfChar12).intern();
            params.remove(tenthResetKey);
            char[] arrayOfChar13 = decodeEleventhResetKey(2124019542 - 497052467 - 18);
            String eleventhResetKey = new String(arrayOfChar13).intern();
            params.remove(eleventhResetKey);
            char[] arrayOfChar14 = decodeTwelfthResetKey(-33 - 449995594 ^ 0xddab7bf2);
            String twelfthResetKey = new String(arrayOfChar14).intern();
            params.remove(twelfthResetKey);
            // A single value written under all twelve keys.
            char[] arrayOfChar15 = decodeResetValue(82 - 1641671605 ^ 0xd079addf);
            String resetValue = new String(arrayOfChar15).intern();
            // putString after remove; after this step all twelve keys hold resetValue as a String.
            params.putString(firstResetKey, resetValue);
            params.putString(secondResetKey, resetValue);
            params.putString(thirdResetKey, resetValue);
            params.putString(fourthResetKey, resetValue);
            params.putString(fifthResetKey, resetValue);
            params.putString(sixthResetKey, resetValue);
            params.putString(seventhResetKey, resetValue);
            params.putString(eighthResetKey, resetValue);
            params.putString(ninthResetKey, resetValue);
            params.putString(tenthResetKey, resetValue);
            params.putString(eleventhResetKey, resetValue);
            params.putString(twelfthResetKey, resetValue);
            // Two int keys are filled only when the bundle has neither of them, so a
            // caller-supplied value under either key is never overwritten.
            char[] arrayOfChar16 = decodeColorKey((0x95c1d07 ^ 0x2cf252a2) - 54);
            String colorKey = new String(arrayOfChar16).intern();
            // Checked first; with colorKey present nothing more happens.
            if (!params.containsKey(colorKey)) {
                char[] arrayOfChar17 = decodeAltColorKey(2107422929 - 1108387764 + 14);
                String altColorKey = new String(arrayOfChar17).intern();
                // Checked second; with altColorKey present nothing more happens either.
                if (!params.containsKey(altColorKey)) {
                    char[] arrayOfChar18 = decodeStyleFlagKey((0x48b5a41 ^ 0x392d2b87) - 56);
                    String styleFlagKey = new String(arrayOfChar18).intern();
                    // Read both as a string and, below, as a boolean.
                    String styleFlag = H5Utils.getString(params, styleFlagKey);
                    // Goes on only when the style flag is neither boolean true nor a string equal
                    // to flagValue; when it is set, both int keys stay absent.
                    if (!H5Utils.getBoolean(params, styleFlagKey, false) && (TextUtils.isEmpty(styleFlag) || !styleFlag.equals(flagValue))) {
                        char[] arrayOfChar19 = decodeFallbackStyleFlagKey(-84 - 829738615 ^ 0x8419d5f2);
                        String fallbackStyleKey = new String(arrayOfChar19).intern();
                        // The fallback style flag is likewise read as a string and as a boolean.
                        String fallbackStyle = H5Utils.getString(params, fallbackStyleKey);
                        // Boolean reading of the same fallback key.
                        boolean fallbackStyleOn = H5Utils.getBoolean(params, fallbackStyleKey, false);
                        // Parses as (non-empty and equal to flagValue) || fallbackStyleOn, since
                        // && binds tighter than ||.
                        if (!TextUtils.isEmpty(fallbackStyle) && flagValue.equals(fallbackStyle) || fallbackStyleOn) {
                            // Both keys get -1291845632, which is 0xB3000000; the other branch
                            // writes 855638016, which is 0x33000000. The two values differ only in
                            // their top byte.
                            params.putInt(altColorKey, -1291845632);
                            params.putInt(colorKey, -1291845632);
                        } else {
                            // Both keys get 855638016 when no style flag is set under either key.
                            params.putInt(altColorKey, 855638016);
                            params.putInt(colorKey, 855638016);
                        }
                    }
                }
            }
        }
        // The same bundle object, changed in place.
        return params;
    }



    /**
     * 解析并统一启动参数。
     *
     * @param bundle      当前的参数
     * @param fillDefault 是否预填默认值
     * @return 处理后的参数
     */
    public static Bundle parse(Bundle bundle, boolean fillDefault) {
        // A null bundle is returned untouched, before transParamParse or any defaulting.
        if (bundle == null) {
            return bundle;
        }
        // Runs first, so the key rewrites and int defaults it makes are what the descriptors later
        // see; its return value is this same bundle, so it can be ignored.
        transParamParse(bundle);
        char[] lookupKeyChars = new char[5];
        lookupKeyChars[4] = (char) (0xffff9a7e ^ 0xffff9a1a);
        lookupKeyChars[1] = (char) (lookupKeyChars[4] ^ 0x14);
        lookupKeyChars[3] = (char) (lookupKeyChars[1] ^ 0x39);
        lookupKeyChars[2] = (char) (lookupKeyChars[1] ^ 0);
        lookupKeyChars[0] = (char) (lookupKeyChars[4] ^ 5);
        // Read under a five-character key.
        String lookupValue = H5Utils.getString(bundle, new String(lookupKeyChars).intern());
        char[] expectedValueChars = new char[8];
        expectedValueChars[0] = (char) (0x66aa ^ 0x6698);
        expectedValueChars[3] = (char) (expectedValueChars[0] ^ 2);
        expectedValueChars[5] = (char) (expectedValueChars[3] ^ 0);
        expectedValueChars[1] = (char) (expectedValueChars[3] ^ 0);
        expectedValueChars[6] = (char) (expectedValueChars[3] ^ 6);
        expectedValueChars[7] = (char) (expectedValueChars[3] ^ 7);
        expectedValueChars[2] = (char) (expectedValueChars[3] ^ 0);
        expectedValueChars[4] = (char) (expectedValueChars[3] ^ 0);
        // true only when the bundle value equals the fixed eight-character string; equals with
        // null is false, so a missing value gives false.
        boolean defaultValue = new String(expectedValueChars).intern().equals(lookupValue);
        // A local alias of the static table.
        Map<String, H5ParamImpl> paramMap = H5ParamParser.paramMap;
        char[] paramKeyChars = new char[12];
        paramKeyChars[3] = (char) (0x7c70 ^ 0x7c07);
        paramKeyChars[6] = (char) (paramKeyChars[3] ^ 0x18);
        paramKeyChars[8] = (char) (paramKeyChars[3] ^ 5);
        paramKeyChars[1] = (char) (paramKeyChars[8] ^ 0x1a);
        paramKeyChars[9] = (char) (paramKeyChars[8] ^ 0x17);
        paramKeyChars[10] = (char) (paramKeyChars[1] ^ 0x1b);
        paramKeyChars[2] = (char) (paramKeyChars[1] ^ 7);
        paramKeyChars[5] = (char) (paramKeyChars[8] ^ 0);
        paramKeyChars[7] = (char) (paramKeyChars[8] ^ 0x15);
        paramKeyChars[11] = (char) (paramKeyChars[9] ^ 0x16);
        paramKeyChars[0] = (char) (paramKeyChars[5] ^ 1);
        paramKeyChars[4] = (char) (paramKeyChars[3] ^ 0x27);
        // Changes the default held by one shared descriptor, which stays on it for every later
        // call and every caller. This relies on that key being present in the table, since get
        // would otherwise return null.
        paramMap.get(new String(paramKeyChars).intern()).setDefaultValue(defaultValue);
        if (fillDefault) {
            // Defaults are pre-filled before any unify call, so each unify in the loop sees them.
            preFillDefault(bundle);
        }
        //检查所有的param
        for (String key : H5ParamParser.paramMap.keySet()) {
            // Unlike preFillDefault, the result of unify is kept and handed to the next entry, so
            // a replaced bundle object flows through the rest of the method. The entries run in
            // HashMap order, which is unspecified.
            bundle = H5ParamParser.paramMap.get(key).unify(bundle, fillDefault);
        }
        char[] loggedKeyChars = new char[20];
        loggedKeyChars[7] = (char) (0x46c7 ^ 0x46a8);
        loggedKeyChars[9] = (char) (loggedKeyChars[7] ^ 1);
        loggedKeyChars[10] = (char) (loggedKeyChars[7] ^ 0xc);
        loggedKeyChars[2] = (char) (loggedKeyChars[9] ^ 2);
        loggedKeyChars[14] = (char) (loggedKeyChars[10] ^ 0x11);
        loggedKeyChars[12] = (char) (loggedKeyChars[9] ^ 0x38);
        loggedKeyChars[13] = (char) (loggedKeyChars[12] ^ 0x33);
        loggedKeyChars[4] = (char) (loggedKeyChars[10] ^ 0x14);
        loggedKeyChars[5] = (char) (loggedKeyChars[7] ^ 0x1c);
        loggedKeyChars[3] = (char) (loggedKeyChars[12] ^ 0x39);
        loggedKeyChars[19] = (char) (loggedKeyChars[12] ^ 0x3a);
        loggedKeyChars[1] = (char) (loggedKeyChars[3] ^ 3);
        loggedKeyChars[17] = (char) (loggedKeyChars[13] ^ 6);
        loggedKeyChars[8] = (char) (loggedKeyChars[5] ^ 6);
        loggedKeyChars[15] = (char) (loggedKeyChars[2] ^ 0x18);
        loggedKeyChars[16] = (char) (loggedKeyChars[1] ^ 5);
        loggedKeyChars[6] = (char) (loggedKeyChars[19] ^ 0x2e);
        loggedKeyChars[0] = (char) (loggedKeyChars[5] ^ 0x12);
        loggedKeyChars[18] = (char) (loggedKeyChars[0] ^ 0);
        loggedKeyChars[11] = (char) (loggedKeyChars[7] ^ 0xa);
        String loggedKey = new String(loggedKeyChars).intern();
        char[] emptyChars = new char[0];
        // Read with an empty-string default under a twenty-character key.
        String loggedValue = H5Utils.getString(bundle, loggedKey, new String(emptyChars).intern());
        // String.valueOf turns a null into the text "null" for the log message.
        String loggedValueText = String.valueOf(loggedValue);
        char[] logPrefixChars = new char[55];
        logPrefixChars[50] = (char) (0xffffa408 ^ 0xffffa44c);
        logPrefixChars[38] = (char) (logPrefixChars[50] ^ 0xa);
        logPrefixChars[0] = (char) (logPrefixChars[38] ^ 0x23);
        logPrefixChars[7] = (char) (logPrefixChars[38] ^ 1);
        logPrefixChars[40] = (char) (logPrefixChars[7] ^ 0x10);
        logPrefixChars[25] = (char) (logPrefixChars[50] ^ 0x12);
        logPrefixChars[31] = (char) (logPrefixChars[0] ^ 0x2c);
        logPrefixChars[15] = (char) (logPrefixChars[40] ^ 8);
        logPrefixChars[46] = (char) (logPrefixChars[15] ^ 2);
        logPrefixChars[9] = (char) (logPrefixChars[50] ^ 3);
        logPrefixChars[35] = (char) (logPrefixChars[50] ^ 0x64);
        logPrefixChars[5] = (char) (logPrefixChars[0] ^ 0x4d);
        logPrefixChars[34] = (char) (logPrefixChars[25] ^ 0x70);
        logPrefixChars[10] = (char) (logPrefixChars[34] ^ 0x79);
        logPrefixChars[28] = (char) (logPrefixChars[15] ^ 3);
        logPrefixChars[16] = (char) (logPrefixChars[35] ^ 0x73);
        logPrefixChars[44] = (char) (logPrefixChars[5] ^ 0x7f);
        logPrefixChars[39] = (char) (logPrefixChars[50] ^ 3);
        logPrefixChars[2] = (char) (logPrefixChars[31] ^ 0x33);
        logPrefixChars[41] = (char) (logPrefixChars[34] ^ 0x65);
        logPrefixChars[47] = (char) (logPrefixChars[15] ^ 0x1b);
        logPrefixChars[23] = (char) (logPrefixChars[47] ^ 9);
        logPrefixChars[37] = (char) (logPrefixChars[41] ^ 0xc);
        logPrefixChars[49] = (char) (logPrefixChars[34] ^ 0x79);
        logPrefixChars[21] = (char) (logPrefixChars[2] ^ 0x3c);
        logPrefixChars[33] = (char) (logPrefixChars[35] ^ 0);
        logPrefixChars[27] = (char) (logPrefixChars[33] ^ 0x72);
        logPrefixChars[3] = (char) (logPrefixChars[49] ^ 0x38);
        logPrefixChars[14] = (char) (logPrefixChars[10] ^ 0x10);
        logPrefixChars[30] = (char) (logPrefixChars[0] ^ 0x2e);
        logPrefixChars[29] = (char) (logPrefixChars[16] ^ 0x1a);
        logPrefixChars[13] = (char) (logPrefixChars[14] ^ 3);
        logPrefixChars[36] = (char) (logPrefixChars[27] ^ 0x1e);
        logPrefixChars[24] = (char) (logPrefixChars[29] ^ 0x16);
        logPrefixChars[42] = (char) (logPrefixChars[21] ^ 0xf);
        logPrefixChars[19] = (char) (logPrefixChars[3] ^ 0x28);
        logPrefixChars[52] = (char) (logPrefixChars[9] ^ 0x10);
        logPrefixChars[12] = (char) (logPrefixChars[30] ^ 0xf);
        logPrefixChars[11] = (char) (logPrefixChars[50] ^ 5);
        logPrefixChars[6] = (char) (logPrefixChars[50] ^ 8);
        logPrefixChars[54] = (char) (logPrefixChars[5] ^ 0);
        logPrefixChars[20] = (char) (logPrefixChars[9] ^ 0x12);
        logPrefixChars[43] = (char) (logPrefixChars[44] ^ 0x11);
        logPrefixChars[1] = (char) (logPrefixChars[31] ^ 0x24);
        logPrefixChars[53] = (char) (logPrefixChars[19] ^ 1);
        logPrefixChars[32] = (char) (logPrefixChars[20] ^ 0x19);
        logPrefixChars[4] = (char) (logPrefixChars[52] ^ 0x32);
        logPrefixChars[51] = (char) (logPrefixChars[7] ^ 0);
        logPrefixChars[8] = (char) (logPrefixChars[28] ^ 0x1a);
        logPrefixChars[17] = (char) (logPrefixChars[40] ^ 0);
        logPrefixChars[18] = (char) (logPrefixChars[32] ^ 0xe);
        logPrefixChars[48] = (char) (logPrefixChars[18] ^ 0xe);
        logPrefixChars[26] = (char) (logPrefixChars[14] ^ 0xa);
        logPrefixChars[22] = (char) (logPrefixChars[35] ^ 0x63);
        logPrefixChars[45] = (char) (logPrefixChars[49] ^ 0xf);
        // The decoded prefix followed by the value.
        String logMessage = new String(logPrefixChars).intern().concat(loggedValueText);
        char[] tagChars = new char[13];
        tagChars[5] = (char) (0xffffef6e ^ 0xffffef0f);
        tagChars[11] = (char) (tagChars[5] ^ 4);
        tagChars[10] = (char) (tagChars[11] ^ 0x16);
        tagChars[0] = (char) (tagChars[5] ^ 0x29);
        tagChars[12] = (char) (tagChars[10] ^ 1);
        tagChars[4] = (char) (tagChars[5] ^ 0x13);
        tagChars[2] = (char) (tagChars[0] ^ 0x18);
        tagChars[6] = (char) (tagChars[12] ^ 0x1f);
        tagChars[8] = (char) (tagChars[6] ^ 0xc);
        tagChars[1] = (char) (tagChars[5] ^ 0x54);
        tagChars[3] = (char) (tagChars[1] ^ 0x54);
        tagChars[7] = (char) (tagChars[0] ^ 0x18);
        tagChars[9] = (char) (tagChars[6] ^ 0x1f);
        // The tag for every log in this method from here on.
        String tag = new String(tagChars).intern();
        H5Log.d(tag, logMessage);
        // An empty value leaves the boolean key below untouched.
        boolean valueEmpty = TextUtils.isEmpty(loggedValue);
        char[] flagValueChars = new char[3];
        flagValueChars[0] = (char) (0xffffe999 ^ 0xffffe9c0);
        flagValueChars[1] = (char) (flagValueChars[0] ^ 0x1c);
        flagValueChars[2] = (char) (flagValueChars[1] ^ 0x16);
        // Three-character value; it decides the boolean key here and is also the string written
        // when aligning the int and string keys further down.
        String flagValue = new String(flagValueChars).intern();
        // 根据取到的值设置布尔参数
        if (!valueEmpty) {
            // An exact, case-sensitive comparison.
            boolean matchesFlag = flagValue.equals(loggedValue);
            char[] booleanKeyChars = new char[11];
            booleanKeyChars[0] = (char) (0x5979 ^ 0x591a);
            booleanKeyChars[8] = (char) (booleanKeyChars[0] ^ 0xc);
            booleanKeyChars[1] = (char) (booleanKeyChars[8] ^ 0xe);
            booleanKeyChars[2] = (char) (booleanKeyChars[1] ^ 0xf);
            booleanKeyChars[4] = (char) (booleanKeyChars[0] ^ 0x16);
            booleanKeyChars[6] = (char) (booleanKeyChars[2] ^ 2);
            booleanKeyChars[9] = (char) (booleanKeyChars[1] ^ 0x16);
            booleanKeyChars[3] = (char) (booleanKeyChars[0] ^ 0x33);
            booleanKeyChars[7] = (char) (booleanKeyChars[8] ^ 0x2b);
            booleanKeyChars[5] = (char) (booleanKeyChars[0] ^ 0xf);
            booleanKeyChars[10] = (char) (booleanKeyChars[7] ^ 0x2a);
            String booleanKey = new String(booleanKeyChars).intern();
            if (matchesFlag) {
                // A matching value sets the boolean key to true.
                bundle.putBoolean(booleanKey, true);
            } else {
                char[] offValueChars = new char[2];
                offValueChars[0] = (char) (0xffffe685 ^ 0xffffe6cb);
                offValueChars[1] = (char) (offValueChars[0] ^ 1);
                // A value equal to the two-character string sets it to false; any other non-empty
                // value leaves the key as it was.
                if (new String(offValueChars).intern().equals(loggedValue)) {
                    bundle.putBoolean(booleanKey, false);
                }
            }
        }
        char[] intKeyChars = new char[12];
        intKeyChars[8] = (char) (0xfffffddb ^ 0xfffffdb4);
        intKeyChars[4] = (char) (intKeyChars[8] ^ 0x1b);
        intKeyChars[1] = (char) (intKeyChars[8] ^ 0xe);
        intKeyChars[5] = (char) (intKeyChars[4] ^ 0x11);
        intKeyChars[7] = (char) (intKeyChars[8] ^ 0x2c);
        intKeyChars[3] = (char) (intKeyChars[4] ^ 0x3d);
        intKeyChars[10] = (char) (intKeyChars[1] ^ 0xf);
        intKeyChars[2] = (char) (intKeyChars[1] ^ 3);
        intKeyChars[0] = (char) (intKeyChars[5] ^ 0x11);
        intKeyChars[11] = (char) (intKeyChars[8] ^ 0x1b);
        intKeyChars[6] = (char) (intKeyChars[8] ^ 2);
        intKeyChars[9] = (char) (intKeyChars[4] ^ 1);
        String intKey = new String(intKeyChars).intern();
        // -1 is the default for a missing or unreadable value, and the alignment below treats it
        // as unset.
        int intValue = H5Utils.getInt(bundle, intKey, -1);
        char[] stringKeyChars = new char[12];
        stringKeyChars[11] = (char) (0x2fab ^ 0x2fd9);
        stringKeyChars[4] = (char) (stringKeyChars[11] ^ 0x1e);
        stringKeyChars[2] = (char) (stringKeyChars[4] ^ 0xd);
        stringKeyChars[7] = (char) (stringKeyChars[4] ^ 0xd);
        stringKeyChars[8] = (char) (stringKeyChars[7] ^ 3);
        stringKeyChars[5] = (char) (stringKeyChars[11] ^ 0x17);
        stringKeyChars[3] = (char) (stringKeyChars[4] ^ 0xe);
        stringKeyChars[9] = (char) (stringKeyChars[4] ^ 0x2e);
        stringKeyChars[10] = (char) (stringKeyChars[4] ^ 0xd);
        stringKeyChars[0] = (char) (stringKeyChars[8] ^ 7);
        stringKeyChars[6] = (char) (stringKeyChars[9] ^ 0x16);
        stringKeyChars[1] = (char) (stringKeyChars[6] ^ 0x3a);
        String stringKey = new String(stringKeyChars).intern();
        char[] defaultStringChars = new char[7];
        defaultStringChars[3] = (char) (0xffff8a28 ^ 0xffff8a49);
        defaultStringChars[5] = (char) (defaultStringChars[3] ^ 0xd);
        defaultStringChars[2] = (char) (defaultStringChars[5] ^ 0xa);
        defaultStringChars[0] = (char) (defaultStringChars[2] ^ 2);
        defaultStringChars[6] = (char) (defaultStringChars[5] ^ 0x18);
        defaultStringChars[1] = (char) (defaultStringChars[0] ^ 1);
        defaultStringChars[4] = (char) (defaultStringChars[3] ^ 0x14);
        String defaultString = new String(defaultStringChars).intern();
        // Read with a seven-character fallback, so equality with defaultString below also covers a
        // missing key.
        String stringValue = H5Utils.getString(bundle, stringKey, defaultString);
        char[] intLogPrefixChars = new char[13];
        intLogPrefixChars[4] = (char) (0x3d92 ^ 0x3de6);
        intLogPrefixChars[6] = (char) (intLogPrefixChars[4] ^ 0x19);
        intLogPrefixChars[9] = (char) (intLogPrefixChars[4] ^ 1);
        intLogPrefixChars[0] = (char) (intLogPrefixChars[6] ^ 0x19);
        intLogPrefixChars[11] = (char) (intLogPrefixChars[4] ^ 0);
        intLogPrefixChars[5] = (char) (intLogPrefixChars[9] ^ 0x10);
        intLogPrefixChars[2] = (char) (intLogPrefixChars[11] ^ 0x16);
        intLogPrefixChars[8] = (char) (intLogPrefixChars[6] ^ 2);
        intLogPrefixChars[12] = (char) (intLogPrefixChars[4] ^ 0x54);
        intLogPrefixChars[10] = (char) (intLogPrefixChars[5] ^ 0xb);
        intLogPrefixChars[7] = (char) (intLogPrefixChars[12] ^ 0x63);
        intLogPrefixChars[3] = (char) (intLogPrefixChars[10] ^ 0x27);
        intLogPrefixChars[1] = (char) (intLogPrefixChars[3] ^ 0x28);
        String intLogPrefix = new String(intLogPrefixChars).intern();
        StringBuilder builder = new StringBuilder(intLogPrefix).append(intValue);
        char[] stringLogPrefixChars = new char[15];
        stringLogPrefixChars[7] = (char) (0x3bac ^ 0x3bc9);
        stringLogPrefixChars[10] = (char) (stringLogPrefixChars[7] ^ 7);
        stringLogPrefixChars[5] = (char) (stringLogPrefixChars[7] ^ 7);
        stringLogPrefixChars[9] = (char) (stringLogPrefixChars[7] ^ 4);
        stringLogPrefixChars[2] = (char) (stringLogPrefixChars[5] ^ 7);
        stringLogPrefixChars[14] = (char) (stringLogPrefixChars[10] ^ 0x42);
        stringLogPrefixChars[11] = (char) (stringLogPrefixChars[10] ^ 0x20);
        stringLogPrefixChars[4] = (char) (stringLogPrefixChars[10] ^ 3);
        stringLogPrefixChars[12] = (char) (stringLogPrefixChars[14] ^ 0x41);
        stringLogPrefixChars[3] = (char) (stringLogPrefixChars[7] ^ 0xb);
        stringLogPrefixChars[1] = (char) (stringLogPrefixChars[14] ^ 0);
        stringLogPrefixChars[8] = (char) (stringLogPrefixChars[2] ^ 0x31);
        stringLogPrefixChars[0] = (char) (stringLogPrefixChars[4] ^ 0x4d);
        stringLogPrefixChars[6] = (char) (stringLogPrefixChars[4] ^ 0xd);
        stringLogPrefixChars[13] = (char) (stringLogPrefixChars[0] ^ 0x5e);
        // One debug line with both values.
        H5Log.d(tag, builder.append(new String(stringLogPrefixChars).intern()).append(stringValue).toString());
        // 整数参数与字符串参数互相对齐
        if (TextUtils.equals(defaultString, stringValue)) {
            if (intValue != -1) {
                // The string key is missing or at its default while the int key is set, so the
                // string key becomes flagValue; for example an int of 2 with no string gives the
                // string flagValue.
                bundle.putString(stringKey, flagValue);
            }
        } else if (TextUtils.equals(flagValue, stringValue) && intValue == -1) {
            // The string equals flagValue but the int key is unset, so the int key becomes 4. With
            // any other string and any int, both stay as they are.
            bundle.putInt(intKey, 4);
        }
        char[] overrideKeyChars = new char[19];
        overrideKeyChars[3] = (char) (0x7c75 ^ 0x7c02);
        overrideKeyChars[11] = (char) (overrideKeyChars[3] ^ 4);
        overrideKeyChars[4] = (char) (overrideKeyChars[11] ^ 0x27);
        overrideKeyChars[12] = (char) (overrideKeyChars[4] ^ 0x37);
        overrideKeyChars[8] = (char) (overrideKeyChars[12] ^ 7);
        overrideKeyChars[1] = (char) (overrideKeyChars[8] ^ 0xc);
        overrideKeyChars[6] = (char) (overrideKeyChars[3] ^ 0x1e);
        overrideKeyChars[9] = (char) (overrideKeyChars[1] ^ 0x2c);
        overrideKeyChars[17] = (char) (overrideKeyChars[1] ^ 0xd);
        overrideKeyChars[13] = (char) (overrideKeyChars[9] ^ 0x28);
        overrideKeyChars[16] = (char) (overrideKeyChars[11] ^ 0x1e);
        overrideKeyChars[0] = (char) (overrideKeyChars[11] ^ 0);
        overrideKeyChars[15] = (char) (overrideKeyChars[8] ^ 0xd);
        overrideKeyChars[10] = (char) (overrideKeyChars[15] ^ 0);
        overrideKeyChars[18] = (char) (overrideKeyChars[11] ^ 1);
        overrideKeyChars[2] = (char) (overrideKeyChars[6] ^ 6);
        overrideKeyChars[5] = (char) (overrideKeyChars[15] ^ 1);
        overrideKeyChars[7] = (char) (overrideKeyChars[4] ^ 0x26);
        overrideKeyChars[14] = (char) (overrideKeyChars[4] ^ 0x35);
        // Nineteen-character key whose value, if present, is always replaced by a boolean.
        String overrideKey = new String(overrideKeyChars).intern();
        // 已存在的该参数统一替换为布尔值 true
        if (bundle.containsKey(overrideKey)) {
            char[] overrideLogChars = new char[55];
            overrideLogChars[40] = (char) (0xffffd429 ^ 0xffffd409);
            overrideLogChars[32] = (char) (overrideLogChars[40] ^ 0x73);
            overrideLogChars[8] = (char) (overrideLogChars[32] ^ 0x3d);
            overrideLogChars[53] = (char) (overrideLogChars[8] ^ 0x1b);
            overrideLogChars[1] = (char) (overrideLogChars[32] ^ 0x32);
            overrideLogChars[7] = (char) (overrideLogChars[8] ^ 1);
            overrideLogChars[46] = (char) (overrideLogChars[1] ^ 0x41);
            overrideLogChars[33] = (char) (overrideLogChars[32] ^ 0x10);
            overrideLogChars[38] = (char) (overrideLogChars[53] ^ 0x30);
            overrideLogChars[24] = (char) (overrideLogChars[38] ^ 0x1a);
            overrideLogChars[37] = (char) (overrideLogChars[8] ^ 0x23);
            overrideLogChars[3] = (char) (overrideLogChars[46] ^ 0x53);
            overrideLogChars[0] = (char) (overrideLogChars[38] ^ 0x35);
            overrideLogChars[36] = (char) (overrideLogChars[38] ^ 0xc);
            overrideLogChars[16] = (char) (overrideLogChars[7] ^ 0x20);
            overrideLogChars[13] = (char) (overrideLogChars[8] ^ 0x1d);
            overrideLogChars[43] = (char) (overrideLogChars[46] ^ 0x52);
            overrideLogChars[47] = (char) (overrideLogChars[36] ^ 0x3a);
            overrideLogChars[52] = (char) (overrideLogChars[16] ^ 0x3d);
            overrideLogChars[11] = (char) (overrideLogChars[52] ^ 0x1b);
            overrideLogChars[30] = (char) (overrideLogChars[32] ^ 0x17);
            overrideLogChars[22] = (char) (overrideLogChars[38] ^ 0xa);
            overrideLogChars[20] = (char) (overrideLogChars[30] ^ 0x17);
            overrideLogChars[9] = (char) (overrideLogChars[24] ^ 0x2b);
            overrideLogChars[28] = (char) (overrideLogChars[8] ^ 0x3c);
            overrideLogChars[48] = (char) (overrideLogChars[3] ^ 0x16);
            overrideLogChars[12] = (char) (overrideLogChars[8] ^ 0);
            overrideLogChars[29] = (char) (overrideLogChars[46] ^ 0x64);
            overrideLogChars[18] = (char) (overrideLogChars[13] ^ 0x34);
            overrideLogChars[14] = (char) (overrideLogChars[18] ^ 0x67);
            overrideLogChars[54] = (char) (overrideLogChars[3] ^ 0x16);
            overrideLogChars[10] = (char) (overrideLogChars[0] ^ 0x11);
            overrideLogChars[51] = (char) (overrideLogChars[46] ^ 0x54);
            overrideLogChars[26] = (char) (overrideLogChars[10] ^ 0x29);
            overrideLogChars[41] = (char) (overrideLogChars[9] ^ 0x12);
            overrideLogChars[21] = (char) (overrideLogChars[41] ^ 0x2e);
            overrideLogChars[5] = (char) (overrideLogChars[52] ^ 0x52);
            overrideLogChars[19] = (char) (overrideLogChars[32] ^ 0xc);
            overrideLogChars[4] = (char) (overrideLogChars[30] ^ 0x21);
            overrideLogChars[23] = (char) (overrideLogChars[29] ^ 0x13);
            overrideLogChars[6] = (char) (overrideLogChars[38] ^ 0x26);
            overrideLogChars[44] = (char) (overrideLogChars[1] ^ 2);
            overrideLogChars[2] = (char) (overrideLogChars[41] ^ 0x14);
            overrideLogChars[17] = (char) (overrideLogChars[22] ^ 1);
            overrideLogChars[35] = (char) (overrideLogChars[3] ^ 0x32);
            overrideLogChars[49] = (char) (overrideLogChars[35] ^ 0x35);
            overrideLogChars[34] = (char) (overrideLogChars[49] ^ 0x38);
            overrideLogChars[25] = (char) (overrideLogChars[21] ^ 0x1c);
            overrideLogChars[31] = (char) (overrideLogChars[20] ^ 0x1a);
            overrideLogChars[39] = (char) (overrideLogChars[7] ^ 0x3d);
            overrideLogChars[50] = (char) (overrideLogChars[46] ^ 0);
            overrideLogChars[15] = (char) (overrideLogChars[39] ^ 0x1e);
            overrideLogChars[27] = (char) (overrideLogChars[25] ^ 0x1d);
            overrideLogChars[42] = (char) (overrideLogChars[27] ^ 0x26);
            overrideLogChars[45] = (char) (overrideLogChars[47] ^ 0x16);
            H5Log.d(tag, new String(overrideLogChars).intern());
            // remove and then putBoolean: whatever type the key held, it ends up as boolean true.
            bundle.remove(overrideKey);
            bundle.putBoolean(overrideKey, true);
        }
        // 按配置决定是否移除该参数
        H5ConfigProvider provider = (H5ConfigProvider) H5Utils.getProvider(H5ConfigProvider.class.getName());
        // Without a config provider this step is skipped and the removable key stays.
        if (provider != null) {
            char[] configKeyChars = new char[25];
            configKeyChars[5] = (char) (0xffffafd1 ^ 0xffffafbc);
            configKeyChars[18] = (char) (configKeyChars[5] ^ 3);
            configKeyChars[1] = (char) (configKeyChars[18] ^ 0x5b);
            configKeyChars[11] = (char) (configKeyChars[1] ^ 0x54);
            configKeyChars[14] = (char) (configKeyChars[5] ^ 0x39);
            configKeyChars[7] = (char) (configKeyChars[11] ^ 0x17);
            configKeyChars[17] = (char) (configKeyChars[11] ^ 4);
            configKeyChars[3] = (char) (configKeyChars[17] ^ 0x17);
            configKeyChars[10] = (char) (configKeyChars[3] ^ 0x1a);
            configKeyChars[4] = (char) (configKeyChars[10] ^ 0xd);
            configKeyChars[12] = (char) (configKeyChars[7] ^ 4);
            configKeyChars[13] = (char) (configKeyChars[5] ^ 8);
            configKeyChars[15] = (char) (configKeyChars[10] ^ 7);
            configKeyChars[22] = (char) (configKeyChars[4] ^ 4);
            configKeyChars[23] = (char) (configKeyChars[5] ^ 0);
            configKeyChars[6] = (char) (configKeyChars[14] ^ 0x3b);
            configKeyChars[9] = (char) (configKeyChars[14] ^ 7);
            configKeyChars[2] = (char) (configKeyChars[6] ^ 0x30);
            configKeyChars[21] = (char) (configKeyChars[1] ^ 0x47);
            configKeyChars[19] = (char) (configKeyChars[1] ^ 0x65);
            configKeyChars[16] = (char) (configKeyChars[22] ^ 0xa);
            configKeyChars[24] = (char) (configKeyChars[23] ^ 0x1e);
            configKeyChars[0] = (char) (configKeyChars[14] ^ 0x3c);
            configKeyChars[20] = (char) (configKeyChars[7] ^ 0x17);
            configKeyChars[8] = (char) (configKeyChars[6] ^ 0xa);
            // A config value read through the provider's process cache.
            String configWithProcessCache = provider.getConfigWithProcessCache(new String(configKeyChars).intern());
            char[] removableKeyChars = new char[16];
            removableKeyChars[13] = (char) (0xffff8424 ^ 0xffff8445);
            removableKeyChars[11] = (char) (removableKeyChars[13] ^ 0);
            removableKeyChars[4] = (char) (removableKeyChars[13] ^ 4);
            removableKeyChars[8] = (char) (removableKeyChars[11] ^ 4);
            removableKeyChars[3] = (char) (removableKeyChars[8] ^ 0x17);
            removableKeyChars[1] = (char) (removableKeyChars[8] ^ 0xd);
            removableKeyChars[10] = (char) (removableKeyChars[4] ^ 0x35);
            removableKeyChars[14] = (char) (removableKeyChars[1] ^ 5);
            removableKeyChars[2] = (char) (removableKeyChars[3] ^ 0x13);
            removableKeyChars[5] = (char) (removableKeyChars[3] ^ 0x26);
            removableKeyChars[6] = (char) (removableKeyChars[13] ^ 0xe);
            removableKeyChars[12] = (char) (removableKeyChars[10] ^ 0x22);
            removableKeyChars[7] = (char) (removableKeyChars[3] ^ 0x19);
            removableKeyChars[0] = (char) (removableKeyChars[2] ^ 0x12);
            removableKeyChars[15] = (char) (removableKeyChars[3] ^ 1);
            removableKeyChars[9] = (char) (removableKeyChars[14] ^ 3);
            String removableKey = new String(removableKeyChars).intern();
            // Only a bundle that carries this key can lose it.
            if (bundle.containsKey(removableKey)) {
                char[] configValueChars = new char[2];
                configValueChars[1] = (char) (0xfffff83e ^ 0xfffff851);
                configValueChars[0] = (char) (configValueChars[1] ^ 1);
                // Removal happens unless the config value equals the two-character string,
                // ignoring case; a null config compares false and so also leads to removal.
                if (!new String(configValueChars).intern().equalsIgnoreCase(configWithProcessCache)) {
                    char[] removeLogChars = new char[23];
                    removeLogChars[8] = (char) (0x16c0 ^ 0x16a8);
                    removeLogChars[10] = (char) (removeLogChars[8] ^ 0x1a);
                    removeLogChars[21] = (char) (removeLogChars[8] ^ 5);
                    removeLogChars[15] = (char) (removeLogChars[8] ^ 0xd);
                    removeLogChars[5] = (char) (removeLogChars[21] ^ 8);
                    removeLogChars[6] = (char) (removeLogChars[15] ^ 0x45);
                    removeLogChars[3] = (char) (removeLogChars[10] ^ 0x1d);
                    removeLogChars[22] = (char) (removeLogChars[6] ^ 0x53);
                    removeLogChars[2] = (char) (removeLogChars[21] ^ 0);
                    removeLogChars[11] = (char) (removeLogChars[10] ^ 0x17);
                    removeLogChars[13] = (char) (removeLogChars[2] ^ 2);
                    removeLogChars[7] = (char) (removeLogChars[15] ^ 0x16);
                    removeLogChars[4] = (char) (removeLogChars[15] ^ 0x13);
                    removeLogChars[18] = (char) (removeLogChars[13] ^ 0xe);
                    removeLogChars[20] = (char) (removeLogChars[7] ^ 0x12);
                    removeLogChars[14] = (char) (removeLogChars[21] ^ 6);
                    removeLogChars[0] = (char) (removeLogChars[14] ^ 0x19);
                    removeLogChars[17] = (char) (removeLogChars[7] ^ 0x23);
                    removeLogChars[1] = (char) (removeLogChars[11] ^ 0);
                    removeLogChars[12] = (char) (removeLogChars[10] ^ 0x26);
                    removeLogChars[19] = (char) (removeLogChars[4] ^ 4);
                    removeLogChars[9] = (char) (removeLogChars[19] ^ 0x13);
                    removeLogChars[16] = (char) (removeLogChars[17] ^ 0x3e);
                    H5Log.d(tag, new String(removeLogChars).intern());
                    // Goes through remove, which also drops both names of any descriptor that
                    // matches this key.
                    remove(bundle, removableKey);
                }
            }
        }
        // Returns the bundle as last reassigned by the unify loop.
        return bundle;
    }


    // Each helper rebuilds a fixed char sequence from the given key through chained XORs.
    private static char[] decodeChars3(int i) {
        char[] chars = new char[3];
        chars[1] = (char) (35955 ^ i);
        chars[0] = (char) (chars[1] ^ 3);
        chars[2] = (char) (chars[0] ^ 23);
        return chars;
    }

    private static char[] decodeChars12A(int i) {
        char[] chars = new char[12];
        chars[11] = (char) (i ^ 7137);
        chars[8] = (char) (chars[11] ^ 1);
        chars[2] = (char) (chars[8] ^ 29);
        chars[6] = (char) (chars[11] ^ 28);
        chars[1] = (char) (chars[11] ^ 27);
        chars[9] = (char) (chars[8] ^ 23);
        chars[4] = (char) (chars[6] ^ 63);
        chars[5] = (char) (chars[6] ^ 29);
        chars[3] = (char) (chars[8] ^ 5);
        chars[10] = (char) (chars[5] ^ 1);
        chars[0] = (char) (chars[4] ^ 35);
        chars[7] = (char) (chars[9] ^ 2);
        return chars;
    }

    private static char[] decodeChars12B(int i) {
        char[] chars = new char[12];
        chars[10] = (char) (58547 ^ i);
        chars[4] = (char) (chars[10] ^ 7);
        chars[0] = (char) (chars[10] ^ 0);
        chars[11] = (char) (chars[0] ^ 17);
        chars[8] = (char) (chars[11] ^ 8);
        chars[7] = (char) (chars[11] ^ 12);
        chars[6] = (char) (chars[10] ^ 26);
        chars[1] = (char) (chars[0] ^ 6);
        chars[5] = (char) (chars[7] ^ 40);
        chars[9] = (char) (chars[7] ^ 8);
        chars[2] = (char) (chars[9] ^ 0);
        chars[3] = (char) (chars[7] ^ 7);
        return chars;
    }

    private static char[] decodeChars10A(int i) {
        char[] chars = new char[10];
        chars[2] = (char) (i ^ 17000);
        chars[6] = (char) (chars[2] ^ 2);
        chars[7] = (char) (chars[2] ^ 14);
        chars[8] = (char) (chars[6] ^ 4);
        chars[4] = (char) (chars[8] ^ 45);
        chars[0] = (char) (chars[8] ^ 26);
        chars[5] = (char) (chars[0] ^ 28);
        chars[9] = (char) (chars[5] ^ 1);
        chars[3] = (char) (chars[2] ^ 24);
        chars[1] = (char) (chars[2] ^ 7);
        return chars;
    }

    private static char[] decodeChars2A(int i) {
        char[] chars = new char[2];
        chars[0] = (char) (i ^ 47372);
        chars[1] = (char) (chars[0] ^ 1);
        return chars;
    }

    private static char[] decodeChars2B(int i) {
        char[] chars = new char[2];
        chars[0] = (char) (i ^ 8424);
        chars[1] = (char) (chars[0] ^ 7);
        return chars;
    }

    private static char[] decodeChars2C(int i) {
        char[] chars = new char[2];
        chars[0] = (char) (i ^ 7253);
        chars[1] = (char) (chars[0] ^ 20);
        return chars;
    }

    private static char[] decodeChars2D(int i) {
        char[] chars = new char[2];
        chars[0] = (char) (i ^ 4425);
        chars[1] = (char) (chars[0] ^ 1);
        return chars;
    }

    private static char[] decodeChars15(int i) {
        char[] chars = new char[15];
        chars[7] = (char) (i ^ 20250);
        chars[11] = (char) (chars[7] ^ 26);
        chars[1] = (char) (chars[11] ^ 14);
        chars[9] = (char) (chars[7] ^ 17);
        chars[4] = (char) (chars[1] ^ 6);
        chars[14] = (char) (chars[1] ^ 19);
        chars[13] = (char) (chars[9] ^ 11);
        chars[3] = (char) (chars[9] ^ 15);
        chars[8] = (char) (chars[3] ^ 5);
        chars[0] = (char) (chars[13] ^ 13);
        chars[5] = (char) (chars[1] ^ 19);
        chars[10] = (char) (chars[4] ^ 36);
        chars[12] = (char) (chars[5] ^ 30);
        chars[6] = (char) (chars[5] ^ 29);
        chars[2] = (char) (chars[7] ^ 22);
        return chars;
    }

    private static char[] decodeChars11A(int i) {
        char[] chars = new char[11];
        chars[8] = (char) (i ^ 28670);
        chars[9] = (char) (chars[8] ^ 24);
        chars[10] = (char) (chars[8] ^ 1);
        chars[1] = (char) (chars[9] ^ 22);
        chars[5] = (char) (chars[1] ^ 13);
        chars[2] = (char) (chars[8] ^ 1);
        chars[3] = (char) (chars[5] ^ 60);
        chars[6] = (char) (chars[10] ^ 2);
        chars[4] = (char) (chars[2] ^ 27);
        chars[7] = (char) (chars[6] ^ 40);
        chars[0] = (char) (chars[6] ^ 15);
        return chars;
    }

    private static char[] decodeChars11B(int i) {
        char[] chars = new char[11];
        chars[0] = (char) (37291 ^ i);
        chars[6] = (char) (chars[0] ^ 28);
        chars[10] = (char) (chars[6] ^ 29);
        chars[7] = (char) (chars[6] ^ 3);
        chars[4] = (char) (chars[7] ^ 56);
        chars[3] = (char) (chars[7] ^ 27);
        chars[2] = (char) (chars[7] ^ 3);
        chars[8] = (char) (chars[3] ^ 53);
        chars[1] = (char) (chars[7] ^ 4);
        chars[5] = (char) (chars[10] ^ 29);
        chars[9] = (char) (chars[2] ^ 14);
        return chars;
    }

    private static char[] decodeChars12C(int i) {
        char[] chars = new char[12];
        chars[7] = (char) (i ^ 50283);
        chars[2] = (char) (chars[7] ^ 3);
        chars[4] = (char) (chars[7] ^ 56);
        chars[8] = (char) (chars[2] ^ 10);
        chars[9] = (char) (chars[7] ^ 46);
        chars[10] = (char) (chars[9] ^ 35);
        chars[1] = (char) (chars[4] ^ 60);
        chars[5] = (char) (chars[2] ^ 6);
        chars[6] = (char) (chars[10] ^ 21);
        chars[11] = (char) (chars[2] ^ 29);
        chars[0] = (char) (chars[5] ^ 26);
        chars[3] = (char) (chars[2] ^ 24);
        return chars;
    }

    private static char[] decodeChars3B(int i) {
        char[] chars = new char[3];
        chars[2] = (char) (i ^ 45853);
        chars[1] = (char) (chars[2] ^ 22);
        chars[0] = (char) (chars[1] ^ 28);
        return chars;
    }

    private static char[] decodeChars11C(int i) {
        char[] chars = new char[11];
        chars[8] = (char) (i ^ 6676);
        chars[3] = (char) (chars[8] ^ 11);
        chars[1] = (char) (chars[3] ^ 28);
        chars[6] = (char) (chars[1] ^ 19);
        chars[9] = (char) (chars[3] ^ 0);
        chars[4] = (char) (chars[8] ^ 22);
        chars[2] = (char) (chars[8] ^ 4);
        chars[0] = (char) (chars[8] ^ 17);
        chars[5] = (char) (chars[0] ^ 4);
        chars[10] = (char) (chars[0] ^ 0);
        chars[7] = (char) (chars[10] ^ 6);
        return chars;
    }

    private static char[] decodeChars2E(int i) {
        char[] chars = new char[2];
        chars[1] = (char) (i ^ 26845);
        chars[0] = (char) (chars[1] ^ 23);
        return chars;
    }

    private static char[] decodeChars2F(int i) {
        char[] chars = new char[2];
        chars[1] = (char) (i ^ 18405);
        chars[0] = (char) (chars[1] ^ 3);
        return chars;
    }

    private static char[] decodeChars10B(int i) {
        char[] chars = new char[10];
        chars[4] = (char) (i ^ 29181);
        chars[9] = (char) (chars[4] ^ 29);
        chars[2] = (char) (chars[4] ^ 31);
        chars[5] = (char) (chars[9] ^ 13);
        chars[0] = (char) (chars[9] ^ 8);
        chars[8] = (char) (chars[4] ^ 22);
        chars[6] = (char) (chars[5] ^ 17);
        chars[1] = (char) (chars[0] ^ 19);
        chars[7] = (char) (chars[4] ^ 22);
        chars[3] = (char) (chars[2] ^ 0);
        return chars;
    }

    private static char[] decodeChars2G(int i) {
        char[] chars = new char[2];
        chars[1] = (char) (i ^ 9932);
        chars[0] = (char) (chars[1] ^ 0);
        return chars;
    }

    private static char[] decodeChars20(int i) {
        char[] chars = new char[20];
        chars[4] = (char) (i ^ 59152);
        chars[19] = (char) (chars[4] ^ 27);
        chars[5] = (char) (chars[19] ^ 31);
        chars[8] = (char) (chars[5] ^ 6);
        chars[13] = (char) (chars[5] ^ 22);
        chars[3] = (char) (chars[5] ^ 28);
        chars[1] = (char) (chars[5] ^ 31);
        chars[6] = (char) (chars[8] ^ 55);
        chars[16] = (char) (chars[4] ^ 30);
        chars[0] = (char) (chars[13] ^ 4);
        chars[9] = (char) (chars[5] ^ 29);
        chars[10] = (char) (chars[16] ^ 10);
        chars[7] = (char) (chars[5] ^ 28);
        chars[15] = (char) (chars[19] ^ 24);
        chars[18] = (char) (chars[1] ^ 13);
        chars[2] = (char) (chars[4] ^ 27);
        chars[12] = (char) (chars[18] ^ 55);
        chars[14] = (char) (chars[16] ^ 27);
        chars[11] = (char) (chars[9] ^ 11);
        chars[17] = (char) (chars[13] ^ 6);
        return chars;
    }

    private static char[] decodeChars2H(int i) {
        char[] chars = new char[2];
        chars[0] = (char) (i ^ 25577);
        chars[1] = (char) (chars[0] ^ 17);
        return chars;
    }

    /**
     * Gives each parameter that the bundle names under neither of its names its default; parse
     * calls it and no piece defines it.
     */
    private static void preFillDefault(Bundle bundle) {
        // Checks every descriptor once against the bundle.
        for (H5ParamImpl paramImpl : paramMap.values()) {
            // A value present under either name counts as supplied, so that descriptor is left
            // alone.
            if (!bundle.containsKey(paramImpl.getLongName()) && !bundle.containsKey(paramImpl.getShortName())) {
                // The returned bundle is not used, so only changes made to the bundle passed in
                // take effect.
                paramImpl.unify(bundle, true);
            }
        }
    }

    /**
     * Drops a parameter from the bundle under the given key and both of its names; the class and
     * the start-param plugin call it and no piece defines it.
     */
    public static void remove(Bundle bundle, String key) {
        // Null bundle or key makes the call a no-op.
        if (bundle == null || key == null) {
            return;
        }
        // The key is removed as given even when it names no descriptor.
        bundle.remove(key);
        // Matched by long or short name through the linear scan, not by map key.
        H5ParamImpl paramImpl = getParamImp(key);
        if (paramImpl != null) {
            // Both names are cleared, so a value stored under the other form does not survive.
            bundle.remove(paramImpl.getLongName());
            bundle.remove(paramImpl.getShortName());
        }
    }

    // Decoder helpers the code calls and none defines: each returns a placeholder made from its
    // seed (a helper that stays missing returns a placeholder).
    private static char[] decodeAltColorKey(int seed) {
        return missingHelper(seed);
    }

    /**
     * Gives transParamParse the key it checks first before writing the int default; its text
     * depends only on the seed.
     */
    private static char[] decodeColorKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeEighthResetKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeEleventhResetKey(int seed) {
        return missingHelper(seed);
    }

    /**
     * Key read for the flag when the primary key holds no string.
     */
    private static char[] decodeFallbackFlagKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeFallbackStyleFlagKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeFifthResetKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeFirstResetKey(int seed) {
        return missingHelper(seed);
    }

    /**
     * The value that flags and style flags are compared against in transParamParse.
     */
    private static char[] decodeFlagValue(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeFourthResetKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeNinthResetKey(int seed) {
        return missingHelper(seed);
    }

    /**
     * Key read first for the flag in transParamParse.
     */
    private static char[] decodePrimaryFlagKey(int seed) {
        return missingHelper(seed);
    }

    /**
     * Value written under all twelve reset keys.
     */
    private static char[] decodeResetValue(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeSecondResetKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeSeventhResetKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeSixthResetKey(int seed) {
        return missingHelper(seed);
    }

    /**
     * Key whose string and boolean readings decide whether the int defaults are written.
     */
    private static char[] decodeStyleFlagKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeTenthResetKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeThirdResetKey(int seed) {
        return missingHelper(seed);
    }

    private static char[] decodeTwelfthResetKey(int seed) {
        return missingHelper(seed);
    }

    /**
     * Builds "h" followed by Integer.toHexString(seed), which prints negatives in two's
     * complement; seed 255 gives "hff" and seed -1 gives "hffffffff". Distinct seeds always give
     * distinct strings, so the keys built from it differ whenever their seed expressions differ.
     */
    private static char[] missingHelper(int seed) {
        return ("h" + Integer.toHexString(seed)).toCharArray();
    }
}
