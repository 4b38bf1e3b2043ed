/*
 * Builds one public, static, string-to-string map as soon as InsideDefaultConfig is initialized,
 * and fills it with twelve key/value pairs. No text for the pairs appears in the code; each key
 * and value is computed from a character array at run time. For every array, one slot is written
 * from a constant expression first. Each later slot is then set by XOR-ing a slot that is already
 * written with a small constant. The finished array is turned into an interned String and stored
 * with put. The helper buildChars produces the largest value by the same method, starting from a
 * seed argument. The map is filled only during the anonymous subclass's construction and has no
 * other writers here.
 */
package com.alipay.mobile.nebulaappproxy.api.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no instance state and no methods of its own; its only member is the static map. Touching
 * switchMap, or anything else that triggers class initialization, runs the whole reconstruction
 * below exactly once for each class loader.
 */
public class InsideDefaultConfig {

    /**
     * The map is an anonymous HashMap subclass so that the instance initializer block below can
     * call put while the object is being built. The block runs after HashMap's no-argument
     * constructor, so the map starts with HashMap's default capacity and load factor. The field is
     * final, which fixes only the reference. The entries themselves can still be changed by any
     * code that can see the public field. JVM class initialization runs under the initialization
     * lock, so a thread that reads the field after initialization sees all twelve entries.
     */
    public static final Map<String, String> switchMap = new HashMap<String, String>() {
        // HashMap is Serializable, so this anonymous subclass is too. Declaring the UID fixes the
        // stream identifier rather than leaving it to the default one computed from the class
        // shape.
        private static final long serialVersionUID = 1;

        // Every key and value is rebuilt at load time from an XOR-chained character array.
        {
            // The first key is nineteen characters long. Every index from 0 to 18 is assigned
            // exactly once by the statements that follow, so no slot is left holding the default
            // zero char.
            char[] firstKeyChars = new char[19];
            // Seed slot for the first key. The two int constants are XOR-ed and then narrowed to
            // char, which keeps only the low 16 bits. Every other slot in this array is derived
            // from this one, directly or through a chain of other slots.
            firstKeyChars[9] = (char) (0x411f ^ 0x4169);
            // The source slot (index 9) is already written, so this read returns the seed's
            // character and not the default zero. Moving this statement above the seed assignment
            // would quietly change the resulting key.
            firstKeyChars[10] = (char) (firstKeyChars[9] ^ 0x1f);
            firstKeyChars[13] = (char) (firstKeyChars[10] ^ 0x2a);
            firstKeyChars[15] = (char) (firstKeyChars[13] ^ 0x2d);
            // Index 6 is computed from index 10 rather than from its neighbour in the array. The
            // order of assignment follows a dependency chain, not the index order. A statement may
            // only be moved if the slot it reads is still written earlier.
            firstKeyChars[6] = (char) (firstKeyChars[10] ^ 0x3a);
            firstKeyChars[11] = (char) (firstKeyChars[10] ^ 0xa);
            firstKeyChars[5] = (char) (firstKeyChars[15] ^ 0x14);
            firstKeyChars[16] = (char) (firstKeyChars[5] ^ 0x1c);
            firstKeyChars[12] = (char) (firstKeyChars[9] ^ 0x13);
            // XOR with zero copies index 10 unchanged, so indices 4 and 10 of the first key always
            // hold the same character.
            firstKeyChars[4] = (char) (firstKeyChars[10] ^ 0);
            firstKeyChars[7] = (char) (firstKeyChars[4] ^ 0xc);
            firstKeyChars[2] = (char) (firstKeyChars[7] ^ 0x3a);
            firstKeyChars[14] = (char) (firstKeyChars[6] ^ 0x3c);
            // Each mask in this array is below 0x80, so it can only flip the low seven bits. All
            // characters of the key therefore share every bit above bit 6 with the seed slot.
            firstKeyChars[1] = (char) (firstKeyChars[12] ^ 0x50);
            firstKeyChars[18] = (char) (firstKeyChars[10] ^ 0xe);
            firstKeyChars[8] = (char) (firstKeyChars[11] ^ 0x11);
            firstKeyChars[17] = (char) (firstKeyChars[7] ^ 0xc);
            firstKeyChars[3] = (char) (firstKeyChars[18] ^ 5);
            // Index 0 is written last, from index 16, which was filled several steps earlier. The
            // position of a slot in the array does not matter; the only rule is that its source
            // must already be written.
            firstKeyChars[0] = (char) (firstKeyChars[16] ^ 0xe);
            // new String copies the char array, so nothing done to firstKeyChars afterwards can
            // change the key. intern then returns the JVM's canonical instance for this content.
            // Any other interned or literal string with the same characters is the very same
            // object.
            String firstKey = new String(firstKeyChars).intern();
            // The first value array has 673 slots. Any slot that no statement below assigns keeps
            // the default char zero and becomes a zero character in the stored string, because the
            // String constructor copies the full array length.
            char[] firstValueChars = new char[673];
            // Seed slot for the first value. The two constants share their upper byte, so that
            // byte cancels in the XOR and the result fits well within the char range. Every later
            // slot of firstValueChars descends from this one.
            firstValueChars[386] = (char) (0x2fe4 ^ 0x2f8d);
            // The first derivation reads the seed slot just written. Since XOR is associative,
            // this slot, and any slot built from it, equals the seed character XOR-ed with a fixed
            // constant that is the XOR of all the masks along its chain.
            firstValueChars[513] = (char) (firstValueChars[386] ^ 0x53);
            firstValueChars[30] = (char) (firstValueChars[513] ^ 0x18);
            firstValueChars[487] = (char) (firstValueChars[386] ^ 0xc);
            // XOR with zero makes index 242 an exact copy of index 30. Index 462, set from 242
            // with mask zero a few steps on, and index 91, set from 242 near the end, share that
            // character too.
            firstValueChars[242] = (char) (firstValueChars[30] ^ 0);
            firstValueChars[185] = (char) (firstValueChars[513] ^ 0x5e);
            firstValueChars[383] = (char) (firstValueChars[487] ^ 0xa);
            firstValueChars[622] = (char) (firstValueChars[185] ^ 1);
            firstValueChars[566] = (char) (firstValueChars[30] ^ 0x56);
            firstValueChars[653] = (char) (firstValueChars[622] ^ 9);
            firstValueChars[441] = (char) (firstValueChars[622] ^ 0x47);
            firstValueChars[276] = (char) (firstValueChars[441] ^ 0x4f);
            firstValueChars[609] = (char) (firstValueChars[566] ^ 0x11);
            firstValueChars[263] = (char) (firstValueChars[653] ^ 9);
            firstValueChars[410] = (char) (firstValueChars[263] ^ 0x55);
            firstValueChars[594] = (char) (firstValueChars[30] ^ 0x54);
            firstValueChars[38] = (char) (firstValueChars[185] ^ 0x46);
            firstValueChars[335] = (char) (firstValueChars[609] ^ 0x17);
            firstValueChars[649] = (char) (firstValueChars[38] ^ 0x16);
            firstValueChars[464] = (char) (firstValueChars[383] ^ 0x4d);
            firstValueChars[563] = (char) (firstValueChars[649] ^ 0x19);
            firstValueChars[337] = (char) (firstValueChars[513] ^ 0x18);
            firstValueChars[453] = (char) (firstValueChars[410] ^ 0x12);
            firstValueChars[465] = (char) (firstValueChars[609] ^ 0x53);
            // Index 60 is derived from index 594, which was derived from index 30. This shows how
            // a chain can run several hops deep. Any change to a mask early in the chain changes
            // every slot that descends from it.
            firstValueChars[462] = (char) (firstValueChars[242] ^ 0);
            firstValueChars[60] = (char) (firstValueChars[594] ^ 1);
            firstValueChars[32] = (char) (firstValueChars[513] ^ 0x5f);
            firstValueChars[388] = (char) (firstValueChars[337] ^ 0x45);
            firstValueChars[233] = (char) (firstValueChars[263] ^ 0x1e);
            firstValueChars[78] = (char) (firstValueChars[622] ^ 0x53);
            firstValueChars[109] = (char) (firstValueChars[441] ^ 0x4d);
            firstValueChars[232] = (char) (firstValueChars[441] ^ 0x18);
            firstValueChars[282] = (char) (firstValueChars[263] ^ 0xc);
            firstValueChars[9] = (char) (firstValueChars[60] ^ 0x4d);
            firstValueChars[216] = (char) (firstValueChars[383] ^ 0x18);
            firstValueChars[372] = (char) (firstValueChars[566] ^ 0x18);
            firstValueChars[97] = (char) (firstValueChars[233] ^ 0x24);
            firstValueChars[401] = (char) (firstValueChars[609] ^ 4);
            firstValueChars[332] = (char) (firstValueChars[335] ^ 0x5f);
            firstValueChars[485] = (char) (firstValueChars[97] ^ 0x3a);
            firstValueChars[223] = (char) (firstValueChars[233] ^ 0x56);
            firstValueChars[271] = (char) (firstValueChars[464] ^ 0);
            firstValueChars[190] = (char) (firstValueChars[609] ^ 0x53);
            firstValueChars[42] = (char) (firstValueChars[185] ^ 1);
            firstValueChars[323] = (char) (firstValueChars[401] ^ 0xe);
            firstValueChars[166] = (char) (firstValueChars[441] ^ 0x43);
            firstValueChars[662] = (char) (firstValueChars[462] ^ 0x47);
            firstValueChars[500] = (char) (firstValueChars[78] ^ 0x42);
            firstValueChars[287] = (char) (firstValueChars[401] ^ 0x1a);
            firstValueChars[620] = (char) (firstValueChars[233] ^ 9);
            firstValueChars[3] = (char) (firstValueChars[620] ^ 0x17);
            firstValueChars[269] = (char) (firstValueChars[287] ^ 0x14);
            firstValueChars[442] = (char) (firstValueChars[464] ^ 0x41);
            firstValueChars[466] = (char) (firstValueChars[410] ^ 8);
            firstValueChars[362] = (char) (firstValueChars[32] ^ 0x13);
            firstValueChars[214] = (char) (firstValueChars[563] ^ 0x41);
            firstValueChars[124] = (char) (firstValueChars[30] ^ 0x52);
            firstValueChars[39] = (char) (firstValueChars[109] ^ 3);
            firstValueChars[438] = (char) (firstValueChars[282] ^ 0x4b);
            firstValueChars[448] = (char) (firstValueChars[216] ^ 0x5a);
            firstValueChars[505] = (char) (firstValueChars[9] ^ 0x54);
            firstValueChars[243] = (char) (firstValueChars[594] ^ 0x40);
            firstValueChars[169] = (char) (firstValueChars[39] ^ 2);
            firstValueChars[290] = (char) (firstValueChars[287] ^ 0xb);
            // Index 403 reads index 109, which was filled earlier from index 441. Removing or
            // reordering the earlier statement would leave index 109 at zero, and index 403 would
            // then hold only its mask value.
            firstValueChars[403] = (char) (firstValueChars[109] ^ 0x1f);
            firstValueChars[489] = (char) (firstValueChars[214] ^ 0x33);
            firstValueChars[191] = (char) (firstValueChars[9] ^ 0xc);
            firstValueChars[81] = (char) (firstValueChars[32] ^ 0x47);
            firstValueChars[407] = (char) (firstValueChars[242] ^ 0x18);
            firstValueChars[247] = (char) (firstValueChars[448] ^ 0x1b);
            firstValueChars[406] = (char) (firstValueChars[372] ^ 0x4e);
            firstValueChars[330] = (char) (firstValueChars[662] ^ 1);
            firstValueChars[458] = (char) (firstValueChars[406] ^ 0x52);
            firstValueChars[178] = (char) (firstValueChars[609] ^ 0x5f);
            firstValueChars[549] = (char) (firstValueChars[243] ^ 0x5a);
            firstValueChars[275] = (char) (firstValueChars[97] ^ 0x25);
            firstValueChars[98] = (char) (firstValueChars[263] ^ 9);
            firstValueChars[316] = (char) (firstValueChars[30] ^ 0x4e);
            firstValueChars[146] = (char) (firstValueChars[649] ^ 0x16);
            firstValueChars[181] = (char) (firstValueChars[276] ^ 0xc);
            firstValueChars[361] = (char) (firstValueChars[81] ^ 0x47);
            firstValueChars[143] = (char) (firstValueChars[489] ^ 0x29);
            firstValueChars[295] = (char) (firstValueChars[563] ^ 0x17);
            firstValueChars[534] = (char) (firstValueChars[485] ^ 0x47);
            firstValueChars[358] = (char) (firstValueChars[386] ^ 0x45);
            firstValueChars[119] = (char) (firstValueChars[549] ^ 0x56);
            firstValueChars[536] = (char) (firstValueChars[190] ^ 0x53);
            firstValueChars[367] = (char) (firstValueChars[223] ^ 0xf);
            firstValueChars[554] = (char) (firstValueChars[290] ^ 0x5c);
            firstValueChars[325] = (char) (firstValueChars[295] ^ 0x18);
            firstValueChars[471] = (char) (firstValueChars[372] ^ 0x5f);
            firstValueChars[342] = (char) (firstValueChars[81] ^ 0x52);
            firstValueChars[559] = (char) (firstValueChars[462] ^ 0x4d);
            firstValueChars[582] = (char) (firstValueChars[620] ^ 0x4a);
            firstValueChars[596] = (char) (firstValueChars[653] ^ 0);
            firstValueChars[392] = (char) (firstValueChars[81] ^ 0x46);
            firstValueChars[381] = (char) (firstValueChars[554] ^ 0x5f);
            firstValueChars[260] = (char) (firstValueChars[287] ^ 0x41);
            firstValueChars[450] = (char) (firstValueChars[358] ^ 0x49);
            firstValueChars[244] = (char) (firstValueChars[464] ^ 0x14);
            firstValueChars[641] = (char) (firstValueChars[536] ^ 0x47);
            firstValueChars[162] = (char) (firstValueChars[362] ^ 0x17);
            firstValueChars[65] = (char) (firstValueChars[609] ^ 4);
            firstValueChars[157] = (char) (firstValueChars[442] ^ 0x14);
            firstValueChars[149] = (char) (firstValueChars[290] ^ 0x1c);
            firstValueChars[616] = (char) (firstValueChars[534] ^ 0x47);
            firstValueChars[344] = (char) (firstValueChars[662] ^ 0x2c);
            firstValueChars[217] = (char) (firstValueChars[81] ^ 0);
            firstValueChars[516] = (char) (firstValueChars[410] ^ 0x51);
            firstValueChars[528] = (char) (firstValueChars[9] ^ 0xd);
            firstValueChars[635] = (char) (firstValueChars[566] ^ 4);
            firstValueChars[331] = (char) (firstValueChars[216] ^ 0x13);
            firstValueChars[669] = (char) (firstValueChars[290] ^ 7);
            firstValueChars[317] = (char) (firstValueChars[450] ^ 0);
            // Two statements here set index 343 and then index 68, both from index 337 with
            // different masks. Siblings taken from the same source differ from each other only in
            // the bits where their masks differ.
            firstValueChars[343] = (char) (firstValueChars[337] ^ 0x52);
            firstValueChars[68] = (char) (firstValueChars[337] ^ 0x6b);
            firstValueChars[419] = (char) (firstValueChars[549] ^ 0x4e);
            firstValueChars[579] = (char) (firstValueChars[97] ^ 0x65);
            firstValueChars[194] = (char) (firstValueChars[566] ^ 0x43);
            firstValueChars[501] = (char) (firstValueChars[566] ^ 0x59);
            firstValueChars[110] = (char) (firstValueChars[536] ^ 0xb);
            firstValueChars[278] = (char) (firstValueChars[669] ^ 4);
            firstValueChars[638] = (char) (firstValueChars[358] ^ 0x48);
            firstValueChars[542] = (char) (firstValueChars[143] ^ 0x54);
            firstValueChars[142] = (char) (firstValueChars[232] ^ 0x5f);
            firstValueChars[70] = (char) (firstValueChars[60] ^ 0x55);
            firstValueChars[634] = (char) (firstValueChars[39] ^ 0xd);
            firstValueChars[318] = (char) (firstValueChars[30] ^ 0x54);
            firstValueChars[174] = (char) (firstValueChars[217] ^ 0xf);
            firstValueChars[478] = (char) (firstValueChars[260] ^ 0x4c);
            firstValueChars[504] = (char) (firstValueChars[214] ^ 0xd);
            firstValueChars[456] = (char) (firstValueChars[448] ^ 0xf);
            firstValueChars[41] = (char) (firstValueChars[275] ^ 0xc);
            firstValueChars[138] = (char) (firstValueChars[361] ^ 0x47);
            firstValueChars[644] = (char) (firstValueChars[142] ^ 0x53);
            firstValueChars[55] = (char) (firstValueChars[403] ^ 0x12);
            firstValueChars[218] = (char) (firstValueChars[596] ^ 0x11);
            firstValueChars[219] = (char) (firstValueChars[78] ^ 0x1a);
            firstValueChars[668] = (char) (firstValueChars[644] ^ 0x59);
            firstValueChars[574] = (char) (firstValueChars[478] ^ 6);
            firstValueChars[608] = (char) (firstValueChars[381] ^ 0x1d);
            firstValueChars[389] = (char) (firstValueChars[109] ^ 0x42);
            firstValueChars[285] = (char) (firstValueChars[343] ^ 0x52);
            firstValueChars[483] = (char) (firstValueChars[620] ^ 0x50);
            firstValueChars[161] = (char) (firstValueChars[232] ^ 0x18);
            firstValueChars[547] = (char) (firstValueChars[110] ^ 2);
            firstValueChars[433] = (char) (firstValueChars[620] ^ 0x2d);
            firstValueChars[173] = (char) (firstValueChars[501] ^ 0x48);
            firstValueChars[378] = (char) (firstValueChars[500] ^ 9);
            firstValueChars[112] = (char) (firstValueChars[173] ^ 1);
            firstValueChars[399] = (char) (firstValueChars[232] ^ 0x41);
            firstValueChars[102] = (char) (firstValueChars[386] ^ 0x14);
            firstValueChars[180] = (char) (firstValueChars[358] ^ 0xe);
            firstValueChars[648] = (char) (firstValueChars[180] ^ 0x16);
            firstValueChars[69] = (char) (firstValueChars[3] ^ 1);
            firstValueChars[236] = (char) (firstValueChars[344] ^ 0x39);
            firstValueChars[590] = (char) (firstValueChars[318] ^ 0x5a);
            firstValueChars[519] = (char) (firstValueChars[448] ^ 0x64);
            // Mask zero again: index 171 becomes a copy of the seed slot, index 386. Anything
            // later derived from index 171 is therefore only one mask away from the seed.
            firstValueChars[171] = (char) (firstValueChars[386] ^ 0);
            firstValueChars[277] = (char) (firstValueChars[344] ^ 0x64);
            firstValueChars[611] = (char) (firstValueChars[392] ^ 0x19);
            firstValueChars[13] = (char) (firstValueChars[277] ^ 0x5d);
            firstValueChars[670] = (char) (firstValueChars[456] ^ 0);
            firstValueChars[499] = (char) (firstValueChars[381] ^ 0x1d);
            // Index 320 is two hops from index 381, by way of index 608. Long chains like this are
            // why the statements cannot be sorted by index without breaking the result.
            firstValueChars[320] = (char) (firstValueChars[608] ^ 2);
            firstValueChars[598] = (char) (firstValueChars[332] ^ 0x17);
            firstValueChars[184] = (char) (firstValueChars[317] ^ 0x2c);
            firstValueChars[408] = (char) (firstValueChars[275] ^ 0x58);
            firstValueChars[413] = (char) (firstValueChars[442] ^ 0x53);
            firstValueChars[179] = (char) (firstValueChars[124] ^ 0xb);
            firstValueChars[633] = (char) (firstValueChars[386] ^ 0x4b);
            firstValueChars[140] = (char) (firstValueChars[413] ^ 0x12);
            firstValueChars[286] = (char) (firstValueChars[331] ^ 0x5e);
            firstValueChars[645] = (char) (firstValueChars[223] ^ 0x15);
            firstValueChars[546] = (char) (firstValueChars[320] ^ 9);
            firstValueChars[512] = (char) (firstValueChars[317] ^ 0x47);
            firstValueChars[14] = (char) (firstValueChars[403] ^ 0);
            firstValueChars[206] = (char) (firstValueChars[645] ^ 2);
            firstValueChars[257] = (char) (firstValueChars[408] ^ 0x47);
            firstValueChars[327] = (char) (firstValueChars[648] ^ 0x18);
            firstValueChars[183] = (char) (firstValueChars[441] ^ 0x52);
            firstValueChars[284] = (char) (firstValueChars[453] ^ 0x47);
            firstValueChars[346] = (char) (firstValueChars[263] ^ 0x47);
            firstValueChars[623] = (char) (firstValueChars[547] ^ 8);
            firstValueChars[587] = (char) (firstValueChars[641] ^ 0x11);
            firstValueChars[59] = (char) (firstValueChars[119] ^ 0x55);
            firstValueChars[22] = (char) (firstValueChars[247] ^ 6);
            firstValueChars[95] = (char) (firstValueChars[596] ^ 9);
            firstValueChars[655] = (char) (firstValueChars[219] ^ 0x5a);
            firstValueChars[541] = (char) (firstValueChars[112] ^ 0x5e);
            firstValueChars[405] = (char) (firstValueChars[143] ^ 0x12);
            firstValueChars[479] = (char) (firstValueChars[282] ^ 0xc);
            firstValueChars[493] = (char) (firstValueChars[641] ^ 0);
            firstValueChars[54] = (char) (firstValueChars[504] ^ 0x4c);
            firstValueChars[420] = (char) (firstValueChars[344] ^ 0x25);
            firstValueChars[628] = (char) (firstValueChars[670] ^ 0x4b);
            firstValueChars[107] = (char) (firstValueChars[465] ^ 0x43);
            firstValueChars[518] = (char) (firstValueChars[343] ^ 0);
            firstValueChars[152] = (char) (firstValueChars[381] ^ 0x16);
            firstValueChars[360] = (char) (firstValueChars[596] ^ 0);
            firstValueChars[270] = (char) (firstValueChars[464] ^ 0x55);
            firstValueChars[613] = (char) (firstValueChars[179] ^ 0x59);
            firstValueChars[584] = (char) (firstValueChars[102] ^ 0x45);
            firstValueChars[571] = (char) (firstValueChars[613] ^ 0x59);
            firstValueChars[204] = (char) (firstValueChars[594] ^ 0x1a);
            firstValueChars[141] = (char) (firstValueChars[584] ^ 0x54);
            firstValueChars[502] = (char) (firstValueChars[584] ^ 0x4c);
            firstValueChars[250] = (char) (firstValueChars[405] ^ 0x54);
            firstValueChars[90] = (char) (firstValueChars[14] ^ 0x4a);
            firstValueChars[326] = (char) (firstValueChars[628] ^ 0x14);
            firstValueChars[159] = (char) (firstValueChars[453] ^ 0x5f);
            firstValueChars[640] = (char) (firstValueChars[438] ^ 0x18);
            firstValueChars[6] = (char) (firstValueChars[542] ^ 0x41);
            firstValueChars[12] = (char) (firstValueChars[184] ^ 0x28);
            // Index 2 of the value is filled well into the sequence, from index 433. The earliest
            // array positions are not the earliest writes.
            firstValueChars[2] = (char) (firstValueChars[433] ^ 0x3b);
            firstValueChars[158] = (char) (firstValueChars[54] ^ 0xf);
            firstValueChars[125] = (char) (firstValueChars[12] ^ 0x28);
            firstValueChars[299] = (char) (firstValueChars[616] ^ 0x53);
            firstValueChars[182] = (char) (firstValueChars[158] ^ 0x52);
            firstValueChars[374] = (char) (firstValueChars[90] ^ 0x56);
            firstValueChars[322] = (char) (firstValueChars[109] ^ 3);
            firstValueChars[245] = (char) (firstValueChars[534] ^ 0x14);
            firstValueChars[86] = (char) (firstValueChars[420] ^ 0x1a);
            firstValueChars[76] = (char) (firstValueChars[323] ^ 0x59);
            firstValueChars[432] = (char) (firstValueChars[124] ^ 0x1c);
            firstValueChars[497] = (char) (firstValueChars[408] ^ 0x50);
            firstValueChars[111] = (char) (firstValueChars[247] ^ 0x1b);
            firstValueChars[639] = (char) (firstValueChars[142] ^ 0x47);
            firstValueChars[654] = (char) (firstValueChars[284] ^ 0);
            firstValueChars[591] = (char) (firstValueChars[171] ^ 0x4b);
            firstValueChars[227] = (char) (firstValueChars[386] ^ 0x1f);
            firstValueChars[224] = (char) (firstValueChars[243] ^ 0x45);
            firstValueChars[394] = (char) (firstValueChars[343] ^ 0x15);
            firstValueChars[434] = (char) (firstValueChars[282] ^ 7);
            firstValueChars[228] = (char) (firstValueChars[250] ^ 0x59);
            firstValueChars[671] = (char) (firstValueChars[219] ^ 0x51);
            firstValueChars[658] = (char) (firstValueChars[278] ^ 0x51);
            firstValueChars[291] = (char) (firstValueChars[95] ^ 0x15);
            firstValueChars[19] = (char) (firstValueChars[669] ^ 0x55);
            firstValueChars[427] = (char) (firstValueChars[2] ^ 0x46);
            firstValueChars[607] = (char) (firstValueChars[670] ^ 0x4d);
            firstValueChars[199] = (char) (firstValueChars[640] ^ 0x18);
            firstValueChars[580] = (char) (firstValueChars[12] ^ 0x43);
            firstValueChars[468] = (char) (firstValueChars[563] ^ 0x15);
            firstValueChars[187] = (char) (firstValueChars[584] ^ 2);
            firstValueChars[651] = (char) (firstValueChars[318] ^ 0x5a);
            firstValueChars[120] = (char) (firstValueChars[70] ^ 0x59);
            firstValueChars[533] = (char) (firstValueChars[326] ^ 0x51);
            firstValueChars[624] = (char) (firstValueChars[97] ^ 0x3a);
            firstValueChars[430] = (char) (firstValueChars[171] ^ 0x1f);
            firstValueChars[629] = (char) (firstValueChars[159] ^ 9);
            firstValueChars[11] = (char) (firstValueChars[566] ^ 0x56);
            firstValueChars[177] = (char) (firstValueChars[180] ^ 0);
            firstValueChars[562] = (char) (firstValueChars[19] ^ 0x47);
            firstValueChars[329] = (char) (firstValueChars[587] ^ 0x52);
            firstValueChars[417] = (char) (firstValueChars[13] ^ 0x52);
            firstValueChars[202] = (char) (firstValueChars[518] ^ 6);
            firstValueChars[328] = (char) (firstValueChars[161] ^ 0);
            firstValueChars[404] = (char) (firstValueChars[372] ^ 0x25);
            firstValueChars[457] = (char) (firstValueChars[611] ^ 0x1c);
            firstValueChars[83] = (char) (firstValueChars[190] ^ 0x14);
            firstValueChars[333] = (char) (firstValueChars[501] ^ 0x4e);
            firstValueChars[666] = (char) (firstValueChars[223] ^ 0x72);
            firstValueChars[440] = (char) (firstValueChars[276] ^ 0x41);
            // The masks used in this block stay below 0x80, as everywhere in the file. The upper
            // bits of every character therefore match those of the seed slot, and only the low
            // seven bits vary from slot to slot.
            firstValueChars[467] = (char) (firstValueChars[318] ^ 0x40);
            firstValueChars[192] = (char) (firstValueChars[629] ^ 0x42);
            firstValueChars[113] = (char) (firstValueChars[192] ^ 0x53);
            firstValueChars[279] = (char) (firstValueChars[81] ^ 0x47);
            firstValueChars[200] = (char) (firstValueChars[419] ^ 0x4e);
            firstValueChars[627] = (char) (firstValueChars[69] ^ 0x17);
            firstValueChars[398] = (char) (firstValueChars[181] ^ 0x5b);
            firstValueChars[248] = (char) (firstValueChars[140] ^ 0x1a);
            firstValueChars[498] = (char) (firstValueChars[323] ^ 0xa);
            firstValueChars[170] = (char) (firstValueChars[406] ^ 0x56);
            firstValueChars[491] = (char) (firstValueChars[582] ^ 0x57);
            firstValueChars[353] = (char) (firstValueChars[257] ^ 0x53);
            firstValueChars[334] = (char) (firstValueChars[269] ^ 0xe);
            firstValueChars[543] = (char) (firstValueChars[143] ^ 0x1a);
            firstValueChars[379] = (char) (firstValueChars[662] ^ 0x49);
            firstValueChars[496] = (char) (firstValueChars[174] ^ 0xf);
            firstValueChars[29] = (char) (firstValueChars[628] ^ 0x45);
            firstValueChars[470] = (char) (firstValueChars[512] ^ 0x12);
            firstValueChars[345] = (char) (firstValueChars[179] ^ 0x1f);
            firstValueChars[82] = (char) (firstValueChars[95] ^ 0x49);
            firstValueChars[293] = (char) (firstValueChars[627] ^ 0x17);
            firstValueChars[137] = (char) (firstValueChars[190] ^ 0);
            firstValueChars[72] = (char) (firstValueChars[467] ^ 0x14);
            firstValueChars[235] = (char) (firstValueChars[635] ^ 0x11);
            firstValueChars[195] = (char) (firstValueChars[235] ^ 0x57);
            firstValueChars[274] = (char) (firstValueChars[14] ^ 0x52);
            firstValueChars[421] = (char) (firstValueChars[111] ^ 0x48);
            firstValueChars[294] = (char) (firstValueChars[138] ^ 0);
            firstValueChars[445] = (char) (firstValueChars[478] ^ 0x12);
            firstValueChars[1] = (char) (firstValueChars[218] ^ 0x5f);
            firstValueChars[56] = (char) (firstValueChars[440] ^ 0x43);
            firstValueChars[474] = (char) (firstValueChars[82] ^ 0);
            firstValueChars[307] = (char) (firstValueChars[386] ^ 0x4b);
            firstValueChars[561] = (char) (firstValueChars[322] ^ 0xf);
            firstValueChars[416] = (char) (firstValueChars[271] ^ 0x16);
            firstValueChars[85] = (char) (firstValueChars[260] ^ 0x5f);
            firstValueChars[308] = (char) (firstValueChars[214] ^ 0);
            firstValueChars[621] = (char) (firstValueChars[59] ^ 0xa);
            firstValueChars[351] = (char) (firstValueChars[445] ^ 0x52);
            firstValueChars[535] = (char) (firstValueChars[323] ^ 3);
            firstValueChars[599] = (char) (firstValueChars[320] ^ 0x4e);
            firstValueChars[426] = (char) (firstValueChars[322] ^ 0x56);
            firstValueChars[108] = (char) (firstValueChars[362] ^ 6);
            firstValueChars[24] = (char) (firstValueChars[107] ^ 0x45);
            firstValueChars[606] = (char) (firstValueChars[179] ^ 0x15);
            firstValueChars[521] = (char) (firstValueChars[2] ^ 0x46);
            firstValueChars[347] = (char) (firstValueChars[504] ^ 0x5b);
            firstValueChars[167] = (char) (firstValueChars[102] ^ 0x11);
            firstValueChars[131] = (char) (firstValueChars[541] ^ 0xc);
            firstValueChars[425] = (char) (firstValueChars[107] ^ 0x57);
            // Index 350 is computed from index 582, which descends from index 620, itself derived
            // from index 233. Each read here is of a slot set by an earlier statement in the same
            // block.
            firstValueChars[350] = (char) (firstValueChars[582] ^ 0xe);
            firstValueChars[237] = (char) (firstValueChars[1] ^ 0x52);
            firstValueChars[49] = (char) (firstValueChars[173] ^ 0x18);
            firstValueChars[207] = (char) (firstValueChars[485] ^ 0x47);
            firstValueChars[544] = (char) (firstValueChars[458] ^ 0x15);
            firstValueChars[297] = (char) (firstValueChars[22] ^ 6);
            firstValueChars[555] = (char) (firstValueChars[404] ^ 0x6b);
            firstValueChars[659] = (char) (firstValueChars[195] ^ 0xc);
            firstValueChars[447] = (char) (firstValueChars[32] ^ 0x11);
            firstValueChars[657] = (char) (firstValueChars[180] ^ 0x4e);
            firstValueChars[531] = (char) (firstValueChars[344] ^ 0x7b);
            firstValueChars[258] = (char) (firstValueChars[284] ^ 9);
            firstValueChars[414] = (char) (firstValueChars[24] ^ 7);
            firstValueChars[565] = (char) (firstValueChars[622] ^ 0xc);
            firstValueChars[393] = (char) (firstValueChars[591] ^ 0x50);
            firstValueChars[524] = (char) (firstValueChars[182] ^ 0x46);
            firstValueChars[87] = (char) (firstValueChars[634] ^ 4);
            firstValueChars[514] = (char) (firstValueChars[233] ^ 0);
            firstValueChars[568] = (char) (firstValueChars[467] ^ 0x53);
            firstValueChars[409] = (char) (firstValueChars[621] ^ 0x57);
            firstValueChars[455] = (char) (firstValueChars[218] ^ 6);
            firstValueChars[26] = (char) (firstValueChars[641] ^ 0x17);
            firstValueChars[642] = (char) (firstValueChars[56] ^ 0x59);
            firstValueChars[256] = (char) (firstValueChars[414] ^ 0x41);
            firstValueChars[364] = (char) (firstValueChars[19] ^ 0x4e);
            firstValueChars[436] = (char) (firstValueChars[360] ^ 2);
            firstValueChars[259] = (char) (firstValueChars[514] ^ 0x59);
            firstValueChars[597] = (char) (firstValueChars[107] ^ 0x57);
            firstValueChars[92] = (char) (firstValueChars[102] ^ 0x11);
            firstValueChars[71] = (char) (firstValueChars[183] ^ 0x4a);
            firstValueChars[321] = (char) (firstValueChars[657] ^ 0x33);
            firstValueChars[339] = (char) (firstValueChars[669] ^ 0xc);
            firstValueChars[646] = (char) (firstValueChars[447] ^ 0x43);
            firstValueChars[385] = (char) (firstValueChars[646] ^ 0x47);
            firstValueChars[570] = (char) (firstValueChars[528] ^ 0xd);
            firstValueChars[188] = (char) (firstValueChars[330] ^ 0x46);
            firstValueChars[397] = (char) (firstValueChars[471] ^ 0x11);
            firstValueChars[490] = (char) (firstValueChars[468] ^ 0x54);
            firstValueChars[647] = (char) (firstValueChars[358] ^ 0x1c);
            firstValueChars[412] = (char) (firstValueChars[41] ^ 0x46);
            firstValueChars[439] = (char) (firstValueChars[584] ^ 0x45);
            firstValueChars[205] = (char) (firstValueChars[399] ^ 0x59);
            firstValueChars[354] = (char) (firstValueChars[232] ^ 2);
            firstValueChars[661] = (char) (firstValueChars[171] ^ 5);
            firstValueChars[203] = (char) (firstValueChars[182] ^ 0x15);
            firstValueChars[44] = (char) (firstValueChars[455] ^ 0x24);
            firstValueChars[20] = (char) (firstValueChars[322] ^ 0x5a);
            firstValueChars[118] = (char) (firstValueChars[566] ^ 0x56);
            firstValueChars[553] = (char) (firstValueChars[653] ^ 0x11);
            firstValueChars[264] = (char) (firstValueChars[425] ^ 0x54);
            // Index 114 takes index 2, written a little earlier from index 433, XOR 0x10. A mask
            // of 0x10 flips a single bit, so these two characters differ in exactly that bit.
            firstValueChars[114] = (char) (firstValueChars[2] ^ 0x10);
            firstValueChars[304] = (char) (firstValueChars[413] ^ 8);
            firstValueChars[384] = (char) (firstValueChars[32] ^ 0x15);
            firstValueChars[221] = (char) (firstValueChars[264] ^ 0x17);
            firstValueChars[94] = (char) (firstValueChars[323] ^ 0x19);
            firstValueChars[33] = (char) (firstValueChars[354] ^ 0x4e);
            firstValueChars[17] = (char) (firstValueChars[287] ^ 0x59);
            firstValueChars[104] = (char) (firstValueChars[408] ^ 0);
            firstValueChars[545] = (char) (firstValueChars[565] ^ 0x1f);
            firstValueChars[593] = (char) (firstValueChars[406] ^ 0x47);
            firstValueChars[273] = (char) (firstValueChars[591] ^ 0xe);
            firstValueChars[517] = (char) (firstValueChars[60] ^ 7);
            firstValueChars[355] = (char) (firstValueChars[466] ^ 1);
            firstValueChars[472] = (char) (firstValueChars[505] ^ 0x5c);
            firstValueChars[96] = (char) (firstValueChars[561] ^ 0xf);
            firstValueChars[314] = (char) (firstValueChars[269] ^ 0x55);
            firstValueChars[145] = (char) (firstValueChars[496] ^ 0x4e);
            firstValueChars[8] = (char) (firstValueChars[648] ^ 0x16);
            firstValueChars[365] = (char) (firstValueChars[616] ^ 0x47);
            firstValueChars[511] = (char) (firstValueChars[185] ^ 0xa);
            firstValueChars[234] = (char) (firstValueChars[223] ^ 0xf);
            firstValueChars[349] = (char) (firstValueChars[521] ^ 0x14);
            firstValueChars[18] = (char) (firstValueChars[56] ^ 0x55);
            firstValueChars[88] = (char) (firstValueChars[96] ^ 0);
            firstValueChars[148] = (char) (firstValueChars[41] ^ 0x54);
            firstValueChars[631] = (char) (firstValueChars[235] ^ 0x5b);
            firstValueChars[630] = (char) (firstValueChars[383] ^ 0x4d);
            firstValueChars[126] = (char) (firstValueChars[152] ^ 1);
            firstValueChars[46] = (char) (firstValueChars[398] ^ 0x55);
            firstValueChars[506] = (char) (firstValueChars[547] ^ 0x1f);
            firstValueChars[298] = (char) (firstValueChars[279] ^ 0x53);
            firstValueChars[618] = (char) (firstValueChars[574] ^ 0x5d);
            firstValueChars[552] = (char) (firstValueChars[398] ^ 0x18);
            firstValueChars[577] = (char) (firstValueChars[187] ^ 0x5e);
            firstValueChars[163] = (char) (firstValueChars[334] ^ 0x13);
            firstValueChars[463] = (char) (firstValueChars[649] ^ 0xe);
            firstValueChars[240] = (char) (firstValueChars[96] ^ 0x4e);
            firstValueChars[492] = (char) (firstValueChars[563] ^ 0x5a);
            firstValueChars[156] = (char) (firstValueChars[623] ^ 0xb);
            firstValueChars[62] = (char) (firstValueChars[465] ^ 0xc);
            firstValueChars[396] = (char) (firstValueChars[291] ^ 3);
            firstValueChars[50] = (char) (firstValueChars[44] ^ 0x73);
            firstValueChars[578] = (char) (firstValueChars[541] ^ 0x18);
            firstValueChars[303] = (char) (firstValueChars[490] ^ 0x5c);
            firstValueChars[368] = (char) (firstValueChars[649] ^ 0x58);
            firstValueChars[121] = (char) (firstValueChars[224] ^ 0x51);
            firstValueChars[103] = (char) (firstValueChars[83] ^ 0xe);
            firstValueChars[106] = (char) (firstValueChars[287] ^ 0x14);
            firstValueChars[672] = (char) (firstValueChars[414] ^ 0x4a);
            firstValueChars[176] = (char) (firstValueChars[17] ^ 0x4c);
            // Index 136 reads index 250, which was set from index 405. The chain must keep this
            // write-before-read order throughout the block.
            firstValueChars[136] = (char) (firstValueChars[250] ^ 4);
            firstValueChars[309] = (char) (firstValueChars[62] ^ 0x5f);
            firstValueChars[352] = (char) (firstValueChars[468] ^ 0xe);
            firstValueChars[35] = (char) (firstValueChars[20] ^ 0x5a);
            firstValueChars[595] = (char) (firstValueChars[187] ^ 0x5f);
            firstValueChars[301] = (char) (firstValueChars[360] ^ 0x5a);
            firstValueChars[63] = (char) (firstValueChars[445] ^ 0x1f);
            firstValueChars[446] = (char) (firstValueChars[597] ^ 0x4b);
            firstValueChars[548] = (char) (firstValueChars[355] ^ 0x66);
            firstValueChars[154] = (char) (firstValueChars[362] ^ 0x29);
            firstValueChars[529] = (char) (firstValueChars[113] ^ 0x55);
            firstValueChars[460] = (char) (firstValueChars[498] ^ 0x2c);
            firstValueChars[210] = (char) (firstValueChars[628] ^ 0x1f);
            firstValueChars[530] = (char) (firstValueChars[287] ^ 0x48);
            firstValueChars[480] = (char) (firstValueChars[548] ^ 0x33);
            firstValueChars[45] = (char) (firstValueChars[457] ^ 0xd);
            firstValueChars[315] = (char) (firstValueChars[506] ^ 0x51);
            firstValueChars[292] = (char) (firstValueChars[112] ^ 0x2d);
            firstValueChars[538] = (char) (firstValueChars[658] ^ 0x47);
            firstValueChars[539] = (char) (firstValueChars[407] ^ 0x56);
            firstValueChars[186] = (char) (firstValueChars[536] ^ 0x47);
            firstValueChars[551] = (char) (firstValueChars[315] ^ 0x55);
            firstValueChars[604] = (char) (firstValueChars[304] ^ 0x54);
            firstValueChars[225] = (char) (firstValueChars[470] ^ 0x55);
            firstValueChars[601] = (char) (firstValueChars[299] ^ 0x53);
            firstValueChars[189] = (char) (firstValueChars[162] ^ 0x57);
            firstValueChars[418] = (char) (firstValueChars[559] ^ 0x43);
            firstValueChars[605] = (char) (firstValueChars[301] ^ 0x69);
            firstValueChars[43] = (char) (firstValueChars[456] ^ 0x4e);
            firstValueChars[475] = (char) (firstValueChars[286] ^ 0x18);
            firstValueChars[600] = (char) (firstValueChars[290] ^ 0x1c);
            firstValueChars[160] = (char) (firstValueChars[38] ^ 0xe);
            firstValueChars[209] = (char) (firstValueChars[487] ^ 0);
            firstValueChars[461] = (char) (firstValueChars[148] ^ 0x46);
            firstValueChars[575] = (char) (firstValueChars[511] ^ 0x1e);
            firstValueChars[238] = (char) (firstValueChars[471] ^ 0x7a);
            firstValueChars[305] = (char) (firstValueChars[270] ^ 0x55);
            firstValueChars[48] = (char) (firstValueChars[470] ^ 0x12);
            firstValueChars[128] = (char) (firstValueChars[82] ^ 0x16);
            firstValueChars[230] = (char) (firstValueChars[44] ^ 0x3a);
            firstValueChars[617] = (char) (firstValueChars[416] ^ 0x44);
            firstValueChars[168] = (char) (firstValueChars[131] ^ 0x53);
            firstValueChars[444] = (char) (firstValueChars[633] ^ 0x47);
            firstValueChars[523] = (char) (firstValueChars[278] ^ 0x51);
            firstValueChars[569] = (char) (firstValueChars[60] ^ 0x55);
            firstValueChars[382] = (char) (firstValueChars[635] ^ 0x18);
            firstValueChars[201] = (char) (firstValueChars[511] ^ 0xb);
            firstValueChars[208] = (char) (firstValueChars[247] ^ 0x5a);
            firstValueChars[261] = (char) (firstValueChars[518] ^ 0x52);
            firstValueChars[255] = (char) (firstValueChars[389] ^ 0x48);
            // Index 28 is derived from index 420, which was set from index 344. Changing any
            // earlier mask changes all three slots.
            firstValueChars[28] = (char) (firstValueChars[420] ^ 0x4e);
            firstValueChars[151] = (char) (firstValueChars[224] ^ 5);
            firstValueChars[198] = (char) (firstValueChars[103] ^ 0);
            firstValueChars[423] = (char) (firstValueChars[384] ^ 0x15);
            firstValueChars[164] = (char) (firstValueChars[169] ^ 0x43);
            firstValueChars[133] = (char) (firstValueChars[605] ^ 0x69);
            firstValueChars[369] = (char) (firstValueChars[189] ^ 0x53);
            firstValueChars[411] = (char) (firstValueChars[278] ^ 0x43);
            firstValueChars[288] = (char) (firstValueChars[584] ^ 0x1a);
            firstValueChars[52] = (char) (firstValueChars[235] ^ 0x1b);
            firstValueChars[494] = (char) (firstValueChars[207] ^ 0x5f);
            firstValueChars[341] = (char) (firstValueChars[512] ^ 0x43);
            firstValueChars[231] = (char) (firstValueChars[535] ^ 0x4e);
            firstValueChars[51] = (char) (firstValueChars[661] ^ 0x4e);
            firstValueChars[603] = (char) (firstValueChars[490] ^ 9);
            firstValueChars[387] = (char) (firstValueChars[492] ^ 0x19);
            firstValueChars[431] = (char) (firstValueChars[182] ^ 0x15);
            firstValueChars[375] = (char) (firstValueChars[444] ^ 0xa);
            firstValueChars[61] = (char) (firstValueChars[467] ^ 0x14);
            firstValueChars[115] = (char) (firstValueChars[323] ^ 0xe);
            firstValueChars[89] = (char) (firstValueChars[408] ^ 0);
            firstValueChars[254] = (char) (firstValueChars[401] ^ 0xd);
            firstValueChars[443] = (char) (firstValueChars[521] ^ 0x50);
            firstValueChars[272] = (char) (firstValueChars[22] ^ 0x4d);
            firstValueChars[380] = (char) (firstValueChars[574] ^ 0x52);
            firstValueChars[249] = (char) (firstValueChars[433] ^ 0x6f);
            firstValueChars[226] = (char) (firstValueChars[360] ^ 0x1e);
            firstValueChars[91] = (char) (firstValueChars[242] ^ 0);
            firstValueChars[268] = (char) (firstValueChars[360] ^ 0);
            firstValueChars[150] = (char) (firstValueChars[268] ^ 9);
            firstValueChars[356] = (char) (firstValueChars[617] ^ 0x46);
            firstValueChars[469] = (char) (firstValueChars[331] ^ 0x53);
            // Index 0 of the value is assigned this late, from index 640. Index 640 itself was set
            // from index 438 much earlier, so the read sees a filled slot.
            firstValueChars[0] = (char) (firstValueChars[640] ^ 0x41);
            firstValueChars[311] = (char) (firstValueChars[270] ^ 0x12);
            firstValueChars[31] = (char) (firstValueChars[192] ^ 0x5a);
            firstValueChars[212] = (char) (firstValueChars[228] ^ 5);
            firstValueChars[665] = (char) (firstValueChars[624] ^ 9);
            firstValueChars[100] = (char) (firstValueChars[413] ^ 0x47);
            firstValueChars[602] = (char) (firstValueChars[41] ^ 0);
            firstValueChars[73] = (char) (firstValueChars[78] ^ 0);
            firstValueChars[507] = (char) (firstValueChars[109] ^ 6);
            firstValueChars[280] = (char) (firstValueChars[531] ^ 0x40);
            firstValueChars[391] = (char) (firstValueChars[411] ^ 0x54);
            firstValueChars[281] = (char) (firstValueChars[118] ^ 0x54);
            firstValueChars[508] = (char) (firstValueChars[391] ^ 0x10);
            firstValueChars[37] = (char) (firstValueChars[61] ^ 0x18);
            firstValueChars[625] = (char) (firstValueChars[201] ^ 0x15);
            firstValueChars[451] = (char) (firstValueChars[389] ^ 0x43);
            firstValueChars[371] = (char) (firstValueChars[290] ^ 0x15);
            firstValueChars[664] = (char) (firstValueChars[450] ^ 0);
            // Index 283 comes from index 498 with mask 6, which flips two bits. Index 306 is later
            // derived from index 283, so the dependency continues past this point.
            firstValueChars[283] = (char) (firstValueChars[498] ^ 6);
            firstValueChars[312] = (char) (firstValueChars[430] ^ 0x1a);
            firstValueChars[435] = (char) (firstValueChars[161] ^ 0x4d);
            firstValueChars[129] = (char) (firstValueChars[45] ^ 0x4e);
            firstValueChars[515] = (char) (firstValueChars[467] ^ 0x14);
            firstValueChars[459] = (char) (firstValueChars[447] ^ 4);
            firstValueChars[153] = (char) (firstValueChars[315] ^ 0x4e);
            firstValueChars[558] = (char) (firstValueChars[549] ^ 0x1a);
            firstValueChars[495] = (char) (firstValueChars[616] ^ 0x49);
            firstValueChars[229] = (char) (firstValueChars[450] ^ 6);
            firstValueChars[473] = (char) (firstValueChars[279] ^ 0x47);
            firstValueChars[25] = (char) (firstValueChars[365] ^ 0x13);
            firstValueChars[139] = (char) (firstValueChars[569] ^ 0xe);
            firstValueChars[532] = (char) (firstValueChars[181] ^ 0x43);
            firstValueChars[520] = (char) (firstValueChars[204] ^ 8);
            firstValueChars[117] = (char) (firstValueChars[297] ^ 0x5a);
            firstValueChars[289] = (char) (firstValueChars[69] ^ 5);
            firstValueChars[564] = (char) (firstValueChars[609] ^ 0x11);
            firstValueChars[482] = (char) (firstValueChars[297] ^ 0xc);
            firstValueChars[395] = (char) (firstValueChars[180] ^ 0x51);
            firstValueChars[583] = (char) (firstValueChars[519] ^ 0x7f);
            firstValueChars[363] = (char) (firstValueChars[158] ^ 0x47);
            firstValueChars[66] = (char) (firstValueChars[568] ^ 0x15);
            firstValueChars[313] = (char) (firstValueChars[378] ^ 0x5f);
            firstValueChars[101] = (char) (firstValueChars[628] ^ 0x4b);
            firstValueChars[589] = (char) (firstValueChars[378] ^ 0x5f);
            firstValueChars[643] = (char) (firstValueChars[291] ^ 0x48);
            firstValueChars[67] = (char) (firstValueChars[250] ^ 0x40);
            firstValueChars[296] = (char) (firstValueChars[281] ^ 0x54);
            firstValueChars[560] = (char) (firstValueChars[339] ^ 0x12);
            firstValueChars[252] = (char) (firstValueChars[286] ^ 0x16);
            firstValueChars[27] = (char) (firstValueChars[640] ^ 0xd);
            firstValueChars[155] = (char) (firstValueChars[570] ^ 0x56);
            firstValueChars[53] = (char) (firstValueChars[119] ^ 0x57);
            firstValueChars[239] = (char) (firstValueChars[518] ^ 0x14);
            firstValueChars[663] = (char) (firstValueChars[608] ^ 0x18);
            firstValueChars[197] = (char) (firstValueChars[136] ^ 0x16);
            firstValueChars[476] = (char) (firstValueChars[198] ^ 0x40);
            firstValueChars[220] = (char) (firstValueChars[73] ^ 0x14);
            firstValueChars[454] = (char) (firstValueChars[638] ^ 0x5e);
            firstValueChars[619] = (char) (firstValueChars[108] ^ 0x16);
            firstValueChars[488] = (char) (firstValueChars[174] ^ 0x41);
            firstValueChars[116] = (char) (firstValueChars[410] ^ 0x59);
            firstValueChars[449] = (char) (firstValueChars[194] ^ 0x45);
            firstValueChars[415] = (char) (firstValueChars[608] ^ 0x5f);
            firstValueChars[522] = (char) (firstValueChars[644] ^ 0xc);
            firstValueChars[612] = (char) (firstValueChars[618] ^ 1);
            firstValueChars[567] = (char) (firstValueChars[455] ^ 0x17);
            firstValueChars[215] = (char) (firstValueChars[279] ^ 0xa);
            firstValueChars[376] = (char) (firstValueChars[489] ^ 0x28);
            // Index 660 reads index 454, which was derived from index 638 a few statements above.
            // These late statements still follow the write-before-read rule.
            firstValueChars[660] = (char) (firstValueChars[454] ^ 0x18);
            firstValueChars[338] = (char) (firstValueChars[482] ^ 0);
            firstValueChars[127] = (char) (firstValueChars[341] ^ 0x43);
            firstValueChars[437] = (char) (firstValueChars[316] ^ 9);
            firstValueChars[123] = (char) (firstValueChars[89] ^ 0x52);
            firstValueChars[64] = (char) (firstValueChars[62] ^ 0x18);
            firstValueChars[84] = (char) (firstValueChars[97] ^ 0x33);
            firstValueChars[422] = (char) (firstValueChars[376] ^ 1);
            firstValueChars[213] = (char) (firstValueChars[214] ^ 0x33);
            firstValueChars[636] = (char) (firstValueChars[634] ^ 0x11);
            firstValueChars[253] = (char) (firstValueChars[369] ^ 0x47);
            firstValueChars[581] = (char) (firstValueChars[97] ^ 0x69);
            firstValueChars[366] = (char) (firstValueChars[162] ^ 0x5b);
            firstValueChars[586] = (char) (firstValueChars[502] ^ 0x44);
            firstValueChars[637] = (char) (firstValueChars[242] ^ 0x6b);
            firstValueChars[557] = (char) (firstValueChars[68] ^ 0x27);
            firstValueChars[262] = (char) (firstValueChars[523] ^ 0x4e);
            firstValueChars[592] = (char) (firstValueChars[480] ^ 0);
            firstValueChars[588] = (char) (firstValueChars[398] ^ 3);
            firstValueChars[537] = (char) (firstValueChars[592] ^ 0x1a);
            firstValueChars[402] = (char) (firstValueChars[636] ^ 0);
            firstValueChars[172] = (char) (firstValueChars[623] ^ 0xa);
            firstValueChars[15] = (char) (firstValueChars[458] ^ 0x39);
            firstValueChars[134] = (char) (firstValueChars[437] ^ 0x53);
            firstValueChars[165] = (char) (firstValueChars[590] ^ 0x5a);
            firstValueChars[58] = (char) (firstValueChars[189] ^ 0x44);
            firstValueChars[36] = (char) (firstValueChars[315] ^ 0);
            firstValueChars[57] = (char) (firstValueChars[623] ^ 0x16);
            firstValueChars[251] = (char) (firstValueChars[611] ^ 0x5f);
            firstValueChars[610] = (char) (firstValueChars[427] ^ 0);
            firstValueChars[266] = (char) (firstValueChars[637] ^ 0x25);
            firstValueChars[130] = (char) (firstValueChars[462] ^ 0x14);
            firstValueChars[300] = (char) (firstValueChars[558] ^ 0x40);
            firstValueChars[481] = (char) (firstValueChars[83] ^ 0);
            firstValueChars[340] = (char) (firstValueChars[292] ^ 0x6b);
            firstValueChars[74] = (char) (firstValueChars[620] ^ 0x44);
            firstValueChars[5] = (char) (firstValueChars[203] ^ 0x10);
            firstValueChars[510] = (char) (firstValueChars[364] ^ 3);
            firstValueChars[486] = (char) (firstValueChars[307] ^ 0x54);
            firstValueChars[377] = (char) (firstValueChars[315] ^ 0);
            firstValueChars[135] = (char) (firstValueChars[237] ^ 0x47);
            firstValueChars[348] = (char) (firstValueChars[560] ^ 0x4b);
            firstValueChars[16] = (char) (firstValueChars[469] ^ 0x53);
            firstValueChars[359] = (char) (firstValueChars[384] ^ 0x52);
            firstValueChars[75] = (char) (firstValueChars[305] ^ 0x14);
            firstValueChars[132] = (char) (firstValueChars[637] ^ 0x7f);
            firstValueChars[21] = (char) (firstValueChars[198] ^ 0x1c);
            firstValueChars[626] = (char) (firstValueChars[282] ^ 6);
            firstValueChars[193] = (char) (firstValueChars[258] ^ 0x5a);
            firstValueChars[573] = (char) (firstValueChars[66] ^ 0x11);
            // Index 47 is derived from index 195, which descends from index 235 and, in turn, from
            // index 635. Long chains like this run right to the end of the block.
            firstValueChars[47] = (char) (firstValueChars[195] ^ 0x41);
            firstValueChars[550] = (char) (firstValueChars[160] ^ 0x43);
            firstValueChars[373] = (char) (firstValueChars[403] ^ 0x2f);
            firstValueChars[122] = (char) (firstValueChars[131] ^ 0x57);
            firstValueChars[614] = (char) (firstValueChars[658] ^ 0x58);
            firstValueChars[77] = (char) (firstValueChars[664] ^ 0x53);
            firstValueChars[526] = (char) (firstValueChars[346] ^ 0x14);
            firstValueChars[484] = (char) (firstValueChars[256] ^ 0x1a);
            firstValueChars[336] = (char) (firstValueChars[365] ^ 0x46);
            firstValueChars[211] = (char) (firstValueChars[633] ^ 0x47);
            firstValueChars[105] = (char) (firstValueChars[342] ^ 0x13);
            firstValueChars[632] = (char) (firstValueChars[560] ^ 0x12);
            firstValueChars[509] = (char) (firstValueChars[220] ^ 0x4b);
            firstValueChars[370] = (char) (firstValueChars[95] ^ 0x13);
            firstValueChars[147] = (char) (firstValueChars[215] ^ 0x55);
            firstValueChars[527] = (char) (firstValueChars[655] ^ 0x4e);
            firstValueChars[7] = (char) (firstValueChars[671] ^ 9);
            firstValueChars[93] = (char) (firstValueChars[254] ^ 9);
            firstValueChars[503] = (char) (firstValueChars[338] ^ 0x48);
            firstValueChars[196] = (char) (firstValueChars[564] ^ 0x44);
            firstValueChars[144] = (char) (firstValueChars[224] ^ 0x16);
            firstValueChars[429] = (char) (firstValueChars[516] ^ 4);
            firstValueChars[40] = (char) (firstValueChars[523] ^ 0x47);
            firstValueChars[576] = (char) (firstValueChars[432] ^ 0x25);
            firstValueChars[4] = (char) (firstValueChars[36] ^ 0x46);
            firstValueChars[222] = (char) (firstValueChars[96] ^ 0x1e);
            firstValueChars[652] = (char) (firstValueChars[476] ^ 0x4e);
            firstValueChars[585] = (char) (firstValueChars[461] ^ 0x53);
            firstValueChars[99] = (char) (firstValueChars[305] ^ 0x4d);
            firstValueChars[650] = (char) (firstValueChars[557] ^ 0x4c);
            firstValueChars[23] = (char) (firstValueChars[21] ^ 0);
            firstValueChars[79] = (char) (firstValueChars[309] ^ 0x5d);
            firstValueChars[302] = (char) (firstValueChars[180] ^ 0x1a);
            firstValueChars[390] = (char) (firstValueChars[607] ^ 0xe);
            firstValueChars[306] = (char) (firstValueChars[283] ^ 0x4f);
            firstValueChars[424] = (char) (firstValueChars[127] ^ 0x4e);
            firstValueChars[265] = (char) (firstValueChars[125] ^ 0x2c);
            firstValueChars[319] = (char) (firstValueChars[638] ^ 1);
            firstValueChars[175] = (char) (firstValueChars[231] ^ 0x41);
            firstValueChars[34] = (char) (firstValueChars[320] ^ 9);
            firstValueChars[615] = (char) (firstValueChars[634] ^ 0xc);
            firstValueChars[310] = (char) (firstValueChars[27] ^ 0x41);
            firstValueChars[556] = (char) (firstValueChars[404] ^ 0x20);
            firstValueChars[667] = (char) (firstValueChars[40] ^ 9);
            firstValueChars[572] = (char) (firstValueChars[536] ^ 0x47);
            firstValueChars[400] = (char) (firstValueChars[128] ^ 0x18);
            firstValueChars[477] = (char) (firstValueChars[237] ^ 0x15);
            firstValueChars[246] = (char) (firstValueChars[18] ^ 0xc);
            firstValueChars[357] = (char) (firstValueChars[482] ^ 0x18);
            firstValueChars[267] = (char) (firstValueChars[516] ^ 0x3e);
            firstValueChars[10] = (char) (firstValueChars[384] ^ 0xb);
            firstValueChars[324] = (char) (firstValueChars[590] ^ 0x5b);
            firstValueChars[428] = (char) (firstValueChars[572] ^ 0x4e);
            firstValueChars[525] = (char) (firstValueChars[47] ^ 0x4f);
            firstValueChars[656] = (char) (firstValueChars[649] ^ 0x51);
            firstValueChars[452] = (char) (firstValueChars[447] ^ 0);
            firstValueChars[540] = (char) (firstValueChars[321] ^ 0x7d);
            firstValueChars[241] = (char) (firstValueChars[379] ^ 0x16);
            // Last assignment for the first value. It reads index 364, which was written well
            // before, so the array is complete once this statement runs and before it is wrapped
            // in a String.
            firstValueChars[80] = (char) (firstValueChars[364] ^ 0x58);
            // Stores the first pair. HashMap.put returns the previous value for an equal key, and
            // that result is ignored here. If a later reconstructed key were equal to this one,
            // its put would silently replace this value.
            put(firstKey, new String(firstValueChars).intern());
            // The second key is twenty characters long. Indices 0 to 19 are each assigned exactly
            // once below.
            char[] secondKeyChars = new char[20];
            // The literals are negative ints, but both operands carry the same upper bits. XOR
            // cancels them, and the char cast keeps only the low 16 bits, so the sign has no
            // effect on the result.
            secondKeyChars[13] = (char) (0xffffc207 ^ 0xffffc273);
            secondKeyChars[17] = (char) (secondKeyChars[13] ^ 0x1d);
            secondKeyChars[7] = (char) (secondKeyChars[13] ^ 6);
            secondKeyChars[6] = (char) (secondKeyChars[17] ^ 0x1c);
            secondKeyChars[4] = (char) (secondKeyChars[6] ^ 7);
            secondKeyChars[11] = (char) (secondKeyChars[17] ^ 1);
            secondKeyChars[18] = (char) (secondKeyChars[4] ^ 1);
            secondKeyChars[3] = (char) (secondKeyChars[17] ^ 8);
            // Index 0 is derived from index 18, which comes from index 4, which comes from index
            // 6. This three-hop chain fixes the order of these statements.
            secondKeyChars[0] = (char) (secondKeyChars[18] ^ 4);
            secondKeyChars[10] = (char) (secondKeyChars[17] ^ 0x1e);
            secondKeyChars[15] = (char) (secondKeyChars[6] ^ 0x2a);
            secondKeyChars[1] = (char) (secondKeyChars[17] ^ 0xc);
            secondKeyChars[9] = (char) (secondKeyChars[1] ^ 0x3a);
            secondKeyChars[12] = (char) (secondKeyChars[6] ^ 0x1c);
            secondKeyChars[2] = (char) (secondKeyChars[9] ^ 0x3d);
            secondKeyChars[5] = (char) (secondKeyChars[2] ^ 0x3d);
            secondKeyChars[16] = (char) (secondKeyChars[15] ^ 0x33);
            secondKeyChars[19] = (char) (secondKeyChars[10] ^ 3);
            secondKeyChars[8] = (char) (secondKeyChars[3] ^ 0xd);
            // Last slot of the second key. It depends on index 5, which was derived through index
            // 2 from index 9. The key is complete only after this statement.
            secondKeyChars[14] = (char) (secondKeyChars[5] ^ 0x3a);
            // The interned instance is kept in a local only so that it can be passed to put two
            // statements later. Unlike the third and fifth values, this local is not reused.
            String secondKey = new String(secondKeyChars).intern();
            // The second value is eighteen characters long. Every index from 0 to 17 is written
            // once below, so no zero characters remain.
            char[] secondValueChars = new char[18];
            // Seed slot of the second value, built the same way as the second key's seed: negative
            // literals whose shared upper bits cancel.
            secondValueChars[0] = (char) (0xffffe0e4 ^ 0xffffe0bf);
            secondValueChars[15] = (char) (secondValueChars[0] ^ 0x71);
            secondValueChars[17] = (char) (secondValueChars[15] ^ 0x77);
            secondValueChars[12] = (char) (secondValueChars[17] ^ 0x72);
            secondValueChars[14] = (char) (secondValueChars[17] ^ 0x73);
            // Mask zero makes index 13 a copy of index 12. The two adjacent characters of this
            // value are therefore always equal.
            secondValueChars[13] = (char) (secondValueChars[12] ^ 0);
            secondValueChars[11] = (char) (secondValueChars[13] ^ 0x15);
            secondValueChars[10] = (char) (secondValueChars[14] ^ 0x11);
            secondValueChars[7] = (char) (secondValueChars[12] ^ 7);
            secondValueChars[4] = (char) (secondValueChars[12] ^ 0x5b);
            secondValueChars[5] = (char) (secondValueChars[10] ^ 0x4b);
            secondValueChars[2] = (char) (secondValueChars[7] ^ 0x76);
            secondValueChars[16] = (char) (secondValueChars[10] ^ 0x1d);
            secondValueChars[8] = (char) (secondValueChars[14] ^ 0x5d);
            secondValueChars[1] = (char) (secondValueChars[5] ^ 0x56);
            secondValueChars[3] = (char) (secondValueChars[1] ^ 0x4a);
            secondValueChars[6] = (char) (secondValueChars[4] ^ 4);
            secondValueChars[9] = (char) (secondValueChars[14] ^ 7);
            // Second pair stored. The value string is built and interned inline; no local keeps
            // it.
            put(secondKey, new String(secondValueChars).intern());
            // The third key is eighteen characters long, and each of indices 0 to 17 is assigned
            // once.
            char[] thirdKeyChars = new char[18];
            // Seed slot of the third key, at index 16. Every other slot of this key derives from
            // it through one or more masks.
            thirdKeyChars[16] = (char) (0xffffe194 ^ 0xffffe1e4);
            thirdKeyChars[7] = (char) (thirdKeyChars[16] ^ 0x1c);
            thirdKeyChars[15] = (char) (thirdKeyChars[7] ^ 0xd);
            thirdKeyChars[11] = (char) (thirdKeyChars[16] ^ 2);
            thirdKeyChars[2] = (char) (thirdKeyChars[7] ^ 0x33);
            thirdKeyChars[10] = (char) (thirdKeyChars[7] ^ 9);
            thirdKeyChars[3] = (char) (thirdKeyChars[16] ^ 3);
            // Indices 0 and 4 are both set from index 16 with the same mask 0x18, so the key holds
            // the same character at both positions.
            thirdKeyChars[0] = (char) (thirdKeyChars[16] ^ 0x18);
            // This duplicate expression is what makes indices 0 and 4 equal. Index 12 is later
            // derived from index 4 rather than index 0, but since the two are equal the result
            // would be the same either way.
            thirdKeyChars[4] = (char) (thirdKeyChars[16] ^ 0x18);
            thirdKeyChars[13] = (char) (thirdKeyChars[0] ^ 0xe);
            thirdKeyChars[17] = (char) (thirdKeyChars[13] ^ 0x16);
            thirdKeyChars[12] = (char) (thirdKeyChars[4] ^ 1);
            thirdKeyChars[6] = (char) (thirdKeyChars[7] ^ 0x19);
            thirdKeyChars[8] = (char) (thirdKeyChars[16] ^ 0x14);
            thirdKeyChars[5] = (char) (thirdKeyChars[6] ^ 0x1a);
            thirdKeyChars[1] = (char) (thirdKeyChars[11] ^ 0x47);
            thirdKeyChars[9] = (char) (thirdKeyChars[17] ^ 6);
            thirdKeyChars[14] = (char) (thirdKeyChars[0] ^ 0x11);
            // The third key is kept in a local so that it can be passed to put after its value is
            // built.
            String thirdKey = new String(thirdKeyChars).intern();
            // The third value has only two characters, and both slots are written.
            char[] thirdValueChars = new char[2];
            // Index 1 is filled first, and index 0 is derived from it.
            thirdValueChars[1] = (char) (0xffffd1ab ^ 0xffffd1e4);
            // Mask 1 flips only the lowest bit, so the two characters of this value differ in
            // exactly that bit.
            thirdValueChars[0] = (char) (thirdValueChars[1] ^ 1);
            // Held in a local because the same interned value is stored twice: under the third key
            // and again under the fourth.
            String thirdValue = new String(thirdValueChars).intern();
            // Third pair stored under thirdKey.
            put(thirdKey, thirdValue);
            // The fourth key is nineteen characters long, with indices 0 to 18 each written once.
            // Its value is not built here; it reuses thirdValue.
            char[] fourthKeyChars = new char[19];
            // Seed slot of the fourth key, at index 0. From here the chain fans out to the other
            // eighteen slots.
            fourthKeyChars[0] = (char) (0xffff87f1 ^ 0xffff8799);
            fourthKeyChars[3] = (char) (fourthKeyChars[0] ^ 9);
            fourthKeyChars[4] = (char) (fourthKeyChars[0] ^ 5);
            fourthKeyChars[12] = (char) (fourthKeyChars[0] ^ 0xd);
            fourthKeyChars[6] = (char) (fourthKeyChars[12] ^ 0x30);
            fourthKeyChars[15] = (char) (fourthKeyChars[12] ^ 0xd);
            fourthKeyChars[13] = (char) (fourthKeyChars[3] ^ 2);
            fourthKeyChars[2] = (char) (fourthKeyChars[6] ^ 0xa);
            fourthKeyChars[10] = (char) (fourthKeyChars[6] ^ 0x25);
            fourthKeyChars[11] = (char) (fourthKeyChars[0] ^ 0x3b);
            fourthKeyChars[8] = (char) (fourthKeyChars[2] ^ 0x25);
            fourthKeyChars[16] = (char) (fourthKeyChars[3] ^ 4);
            fourthKeyChars[5] = (char) (fourthKeyChars[8] ^ 8);
            fourthKeyChars[18] = (char) (fourthKeyChars[11] ^ 0x38);
            fourthKeyChars[17] = (char) (fourthKeyChars[11] ^ 0x30);
            fourthKeyChars[1] = (char) (fourthKeyChars[12] ^ 0x50);
            fourthKeyChars[9] = (char) (fourthKeyChars[18] ^ 2);
            fourthKeyChars[14] = (char) (fourthKeyChars[11] ^ 0x10);
            fourthKeyChars[7] = (char) (fourthKeyChars[10] ^ 0x1e);
            // The fourth key goes straight from array to interned String to put, with no local.
            // Its value is the same interned object as the third key's value, so both entries
            // refer to one String instance.
            put(new String(fourthKeyChars).intern(), thirdValue);
            // The fifth key is fourteen characters long. Indices 0 to 13 are each written once.
            char[] fifthKeyChars = new char[14];
            // Seed slot of the fifth key. All thirteen remaining characters are chained from it.
            fifthKeyChars[0] = (char) (0xffffe9ca ^ 0xffffe9a2);
            fifthKeyChars[8] = (char) (fifthKeyChars[0] ^ 4);
            fifthKeyChars[13] = (char) (fifthKeyChars[8] ^ 0x3e);
            fifthKeyChars[12] = (char) (fifthKeyChars[8] ^ 0x2d);
            fifthKeyChars[5] = (char) (fifthKeyChars[0] ^ 0x1b);
            fifthKeyChars[1] = (char) (fifthKeyChars[8] ^ 0x59);
            fifthKeyChars[10] = (char) (fifthKeyChars[0] ^ 0x3d);
            fifthKeyChars[6] = (char) (fifthKeyChars[0] ^ 9);
            fifthKeyChars[4] = (char) (fifthKeyChars[12] ^ 0x28);
            fifthKeyChars[11] = (char) (fifthKeyChars[6] ^ 2);
            fifthKeyChars[9] = (char) (fifthKeyChars[1] ^ 0x50);
            fifthKeyChars[7] = (char) (fifthKeyChars[5] ^ 0x11);
            fifthKeyChars[3] = (char) (fifthKeyChars[11] ^ 7);
            fifthKeyChars[2] = (char) (fifthKeyChars[3] ^ 0x3b);
            // The fifth key needs a local only because put comes after its value is built.
            String fifthKey = new String(fifthKeyChars).intern();
            // The fifth value is three characters long. All three slots are set, in the order 0,
            // 2, 1.
            char[] fifthValueChars = new char[3];
            // Seed of the fifth value. Its upper byte cancels, as in the other seeds.
            fifthValueChars[0] = (char) (0x2c8d ^ 0x2cf4);
            fifthValueChars[2] = (char) (fifthValueChars[0] ^ 0xa);
            fifthValueChars[1] = (char) (fifthValueChars[2] ^ 0x16);
            // Kept in a local because the ninth key, near the end of the initializer, stores this
            // same interned value.
            String fifthValue = new String(fifthValueChars).intern();
            // Fifth pair stored. The ninth key later maps to this identical String instance.
            put(fifthKey, fifthValue);
            // The sixth key is twenty-three characters long. Each of indices 0 to 22 is assigned
            // once.
            char[] sixthKeyChars = new char[23];
            // Seed slot at the last index, 22. Here the chain starts from the end of the array
            // rather than the front.
            sixthKeyChars[22] = (char) (0xffff9cf7 ^ 0xffff9c85);
            sixthKeyChars[17] = (char) (sixthKeyChars[22] ^ 1);
            sixthKeyChars[8] = (char) (sixthKeyChars[22] ^ 0x17);
            sixthKeyChars[16] = (char) (sixthKeyChars[22] ^ 0x2d);
            sixthKeyChars[19] = (char) (sixthKeyChars[8] ^ 0x17);
            sixthKeyChars[15] = (char) (sixthKeyChars[17] ^ 0x14);
            sixthKeyChars[6] = (char) (sixthKeyChars[8] ^ 0x3a);
            sixthKeyChars[14] = (char) (sixthKeyChars[22] ^ 7);
            sixthKeyChars[4] = (char) (sixthKeyChars[19] ^ 1);
            sixthKeyChars[11] = (char) (sixthKeyChars[8] ^ 1);
            sixthKeyChars[21] = (char) (sixthKeyChars[19] ^ 0x17);
            sixthKeyChars[20] = (char) (sixthKeyChars[14] ^ 3);
            sixthKeyChars[1] = (char) (sixthKeyChars[16] ^ 0x3e);
            // Mask zero copies index 21 into index 18, so those two characters of the sixth key
            // are equal.
            sixthKeyChars[18] = (char) (sixthKeyChars[21] ^ 0);
            sixthKeyChars[9] = (char) (sixthKeyChars[16] ^ 0x28);
            // Another zero mask: index 2 matches index 6. Index 5, derived from index 6 further
            // down, is also one mask away from index 2.
            sixthKeyChars[2] = (char) (sixthKeyChars[6] ^ 0);
            sixthKeyChars[10] = (char) (sixthKeyChars[18] ^ 0x3a);
            sixthKeyChars[0] = (char) (sixthKeyChars[19] ^ 6);
            sixthKeyChars[13] = (char) (sixthKeyChars[16] ^ 0x3d);
            sixthKeyChars[7] = (char) (sixthKeyChars[17] ^ 0x1d);
            sixthKeyChars[12] = (char) (sixthKeyChars[20] ^ 0x13);
            sixthKeyChars[3] = (char) (sixthKeyChars[19] ^ 7);
            sixthKeyChars[5] = (char) (sixthKeyChars[6] ^ 0x3a);
            // The sixth key is kept in a local for the put that follows the one-character value.
            String sixthKey = new String(sixthKeyChars).intern();
            // An array initializer with a single element replaces the index-by-index pattern. The
            // one character comes straight from an XOR of two constants.
            char[] sixthValueChars = {(char) (0xffffe84a ^ 0xffffe87b)};
            // Sixth pair stored. Its value is a one-character interned string.
            put(sixthKey, new String(sixthValueChars).intern());
            // The seventh key is eighteen characters long, with indices 0 to 17 each written once.
            char[] seventhKeyChars = new char[18];
            // Seed slot at index 2. The remaining seventeen characters chain from it.
            seventhKeyChars[2] = (char) (0x7655 ^ 0x760a);
            seventhKeyChars[15] = (char) (seventhKeyChars[2] ^ 0x36);
            seventhKeyChars[11] = (char) (seventhKeyChars[15] ^ 0x28);
            seventhKeyChars[13] = (char) (seventhKeyChars[15] ^ 0x20);
            seventhKeyChars[1] = (char) (seventhKeyChars[15] ^ 8);
            seventhKeyChars[12] = (char) (seventhKeyChars[15] ^ 0x39);
            seventhKeyChars[7] = (char) (seventhKeyChars[13] ^ 0x3b);
            seventhKeyChars[17] = (char) (seventhKeyChars[2] ^ 0x2b);
            seventhKeyChars[14] = (char) (seventhKeyChars[15] ^ 0x25);
            seventhKeyChars[0] = (char) (seventhKeyChars[1] ^ 0x15);
            seventhKeyChars[9] = (char) (seventhKeyChars[14] ^ 0x2d);
            seventhKeyChars[6] = (char) (seventhKeyChars[11] ^ 0x24);
            seventhKeyChars[8] = (char) (seventhKeyChars[0] ^ 0x1a);
            // Mask zero: index 5 equals index 0, which was set earlier from index 1.
            seventhKeyChars[5] = (char) (seventhKeyChars[0] ^ 0);
            seventhKeyChars[3] = (char) (seventhKeyChars[11] ^ 0x28);
            seventhKeyChars[4] = (char) (seventhKeyChars[7] ^ 0x1c);
            seventhKeyChars[10] = (char) (seventhKeyChars[5] ^ 0x18);
            seventhKeyChars[16] = (char) (seventhKeyChars[4] ^ 0x1d);
            // The seventh key waits in a local while its 378-character value is built.
            String seventhKey = new String(seventhKeyChars).intern();
            // The seventh value array has 378 slots. Any slot no statement reaches stays at char
            // zero and is carried into the string, since the String constructor uses the full
            // array length.
            char[] seventhValueChars = new char[378];
            // Seed slot for the seventh value, at index 363. Every other slot of this array is
            // this character XOR-ed with a fixed constant formed along its chain.
            seventhValueChars[363] = (char) (0xffffca53 ^ 0xffffca1f);
            seventhValueChars[219] = (char) (seventhValueChars[363] ^ 0x20);
            seventhValueChars[119] = (char) (seventhValueChars[219] ^ 7);
            seventhValueChars[171] = (char) (seventhValueChars[219] ^ 9);
            // Mask zero: index 322 copies index 119. Several later slots read index 322, and they
            // all effectively start from index 119.
            seventhValueChars[322] = (char) (seventhValueChars[119] ^ 0);
            seventhValueChars[24] = (char) (seventhValueChars[171] ^ 0x2e);
            seventhValueChars[4] = (char) (seventhValueChars[24] ^ 0x3f);
            seventhValueChars[96] = (char) (seventhValueChars[4] ^ 0x11);
            seventhValueChars[28] = (char) (seventhValueChars[322] ^ 0xe);
            seventhValueChars[177] = (char) (seventhValueChars[119] ^ 0xa);
            seventhValueChars[274] = (char) (seventhValueChars[219] ^ 0x3f);
            seventhValueChars[6] = (char) (seventhValueChars[274] ^ 0x2b);
            seventhValueChars[3] = (char) (seventhValueChars[24] ^ 0x2e);
            seventhValueChars[42] = (char) (seventhValueChars[28] ^ 0x1f);
            seventhValueChars[348] = (char) (seventhValueChars[3] ^ 0xa);
            seventhValueChars[334] = (char) (seventhValueChars[348] ^ 0x43);
            seventhValueChars[25] = (char) (seventhValueChars[6] ^ 0x11);
            seventhValueChars[48] = (char) (seventhValueChars[3] ^ 0x13);
            seventhValueChars[251] = (char) (seventhValueChars[24] ^ 0x24);
            seventhValueChars[35] = (char) (seventhValueChars[48] ^ 0x5a);
            seventhValueChars[1] = (char) (seventhValueChars[24] ^ 0x69);
            seventhValueChars[203] = (char) (seventhValueChars[334] ^ 0x45);
            seventhValueChars[75] = (char) (seventhValueChars[25] ^ 0x21);
            seventhValueChars[173] = (char) (seventhValueChars[348] ^ 0x1b);
            seventhValueChars[11] = (char) (seventhValueChars[48] ^ 0x10);
            seventhValueChars[269] = (char) (seventhValueChars[173] ^ 0x54);
            seventhValueChars[97] = (char) (seventhValueChars[4] ^ 0x1a);
            seventhValueChars[29] = (char) (seventhValueChars[348] ^ 0x1e);
            seventhValueChars[344] = (char) (seventhValueChars[173] ^ 0x15);
            seventhValueChars[131] = (char) (seventhValueChars[334] ^ 0x5c);
            seventhValueChars[214] = (char) (seventhValueChars[334] ^ 0xe);
            seventhValueChars[124] = (char) (seventhValueChars[269] ^ 0x47);
            // Index 210 reads index 274, which was derived from index 219 near the top of the
            // block. Its source is therefore two hops from the seed.
            seventhValueChars[210] = (char) (seventhValueChars[274] ^ 0x36);
            seventhValueChars[329] = (char) (seventhValueChars[177] ^ 0x22);
            seventhValueChars[358] = (char) (seventhValueChars[344] ^ 0);
            seventhValueChars[326] = (char) (seventhValueChars[358] ^ 0xe);
            seventhValueChars[239] = (char) (seventhValueChars[326] ^ 0);
            seventhValueChars[373] = (char) (seventhValueChars[251] ^ 6);
            seventhValueChars[18] = (char) (seventhValueChars[97] ^ 6);
            seventhValueChars[40] = (char) (seventhValueChars[219] ^ 0x1f);
            seventhValueChars[130] = (char) (seventhValueChars[329] ^ 0x10);
            seventhValueChars[249] = (char) (seventhValueChars[348] ^ 0);
            seventhValueChars[147] = (char) (seventhValueChars[329] ^ 0x2f);
            seventhValueChars[159] = (char) (seventhValueChars[326] ^ 0x1f);
            seventhValueChars[174] = (char) (seventhValueChars[159] ^ 0x19);
            seventhValueChars[53] = (char) (seventhValueChars[334] ^ 0x6e);
            seventhValueChars[351] = (char) (seventhValueChars[322] ^ 0x1f);
            seventhValueChars[93] = (char) (seventhValueChars[249] ^ 0x2c);
            seventhValueChars[376] = (char) (seventhValueChars[1] ^ 0);
            seventhValueChars[149] = (char) (seventhValueChars[159] ^ 0x23);
            seventhValueChars[377] = (char) (seventhValueChars[376] ^ 0x7f);
            seventhValueChars[191] = (char) (seventhValueChars[159] ^ 0x1f);
            seventhValueChars[113] = (char) (seventhValueChars[376] ^ 0x47);
            seventhValueChars[183] = (char) (seventhValueChars[28] ^ 0x15);
            seventhValueChars[65] = (char) (seventhValueChars[183] ^ 0x50);
            seventhValueChars[27] = (char) (seventhValueChars[18] ^ 0x3a);
            seventhValueChars[211] = (char) (seventhValueChars[28] ^ 0xb);
            seventhValueChars[301] = (char) (seventhValueChars[363] ^ 0x6e);
            seventhValueChars[359] = (char) (seventhValueChars[251] ^ 1);
            seventhValueChars[308] = (char) (seventhValueChars[171] ^ 0x30);
            seventhValueChars[26] = (char) (seventhValueChars[24] ^ 0x3f);
            seventhValueChars[209] = (char) (seventhValueChars[177] ^ 0x15);
            seventhValueChars[349] = (char) (seventhValueChars[97] ^ 0);
            seventhValueChars[64] = (char) (seventhValueChars[211] ^ 0x42);
            seventhValueChars[317] = (char) (seventhValueChars[344] ^ 0x4d);
            seventhValueChars[207] = (char) (seventhValueChars[183] ^ 0x19);
            seventhValueChars[49] = (char) (seventhValueChars[358] ^ 4);
            seventhValueChars[292] = (char) (seventhValueChars[334] ^ 0x44);
            seventhValueChars[168] = (char) (seventhValueChars[373] ^ 0x4b);
            seventhValueChars[337] = (char) (seventhValueChars[18] ^ 1);
            seventhValueChars[39] = (char) (seventhValueChars[183] ^ 0x15);
            seventhValueChars[43] = (char) (seventhValueChars[65] ^ 0x45);
            seventhValueChars[196] = (char) (seventhValueChars[274] ^ 0x71);
            seventhValueChars[99] = (char) (seventhValueChars[48] ^ 0x35);
            seventhValueChars[201] = (char) (seventhValueChars[99] ^ 0x2c);
            seventhValueChars[262] = (char) (seventhValueChars[25] ^ 6);
            seventhValueChars[74] = (char) (seventhValueChars[329] ^ 0x28);
            seventhValueChars[300] = (char) (seventhValueChars[183] ^ 0x11);
            seventhValueChars[198] = (char) (seventhValueChars[249] ^ 0xb);
            seventhValueChars[311] = (char) (seventhValueChars[262] ^ 0x1d);
            seventhValueChars[90] = (char) (seventhValueChars[28] ^ 2);
            seventhValueChars[77] = (char) (seventhValueChars[75] ^ 0x25);
            // Index 145 derives from index 377, which was itself set from index 376. Index 376 in
            // turn copies index 1 through a zero mask. Mask zero steps like that one do not change
            // the character.
            seventhValueChars[145] = (char) (seventhValueChars[377] ^ 0x32);
            seventhValueChars[299] = (char) (seventhValueChars[28] ^ 0x11);
            seventhValueChars[170] = (char) (seventhValueChars[173] ^ 1);
            seventhValueChars[370] = (char) (seventhValueChars[35] ^ 0x6d);
            seventhValueChars[312] = (char) (seventhValueChars[196] ^ 0x6b);
            seventhValueChars[206] = (char) (seventhValueChars[168] ^ 0x6e);
            seventhValueChars[89] = (char) (seventhValueChars[39] ^ 0x47);
            seventhValueChars[310] = (char) (seventhValueChars[42] ^ 0x1f);
            seventhValueChars[144] = (char) (seventhValueChars[206] ^ 0x24);
            seventhValueChars[290] = (char) (seventhValueChars[96] ^ 0x11);
            seventhValueChars[331] = (char) (seventhValueChars[170] ^ 0x19);
            seventhValueChars[369] = (char) (seventhValueChars[75] ^ 0x2f);
            seventhValueChars[263] = (char) (seventhValueChars[174] ^ 7);
            seventhValueChars[80] = (char) (seventhValueChars[191] ^ 0x43);
            seventhValueChars[277] = (char) (seventhValueChars[300] ^ 0x13);
            seventhValueChars[105] = (char) (seventhValueChars[369] ^ 0x45);
            seventhValueChars[86] = (char) (seventhValueChars[312] ^ 0x6b);
            seventhValueChars[22] = (char) (seventhValueChars[206] ^ 0x38);
            seventhValueChars[153] = (char) (seventhValueChars[25] ^ 0x28);
            seventhValueChars[98] = (char) (seventhValueChars[29] ^ 5);
            seventhValueChars[229] = (char) (seventhValueChars[299] ^ 4);
            seventhValueChars[36] = (char) (seventhValueChars[80] ^ 0xc);
            seventhValueChars[50] = (char) (seventhValueChars[29] ^ 0x3a);
            seventhValueChars[101] = (char) (seventhValueChars[36] ^ 0x4e);
            seventhValueChars[114] = (char) (seventhValueChars[229] ^ 0x15);
            seventhValueChars[140] = (char) (seventhValueChars[4] ^ 0x58);
            seventhValueChars[341] = (char) (seventhValueChars[207] ^ 5);
            seventhValueChars[230] = (char) (seventhValueChars[206] ^ 0x23);
            seventhValueChars[117] = (char) (seventhValueChars[98] ^ 0x15);
            seventhValueChars[352] = (char) (seventhValueChars[230] ^ 0);
            seventhValueChars[133] = (char) (seventhValueChars[177] ^ 2);
            seventhValueChars[184] = (char) (seventhValueChars[348] ^ 0x5d);
            seventhValueChars[172] = (char) (seventhValueChars[49] ^ 0x16);
            seventhValueChars[221] = (char) (seventhValueChars[230] ^ 0x1c);
            seventhValueChars[336] = (char) (seventhValueChars[300] ^ 5);
            seventhValueChars[354] = (char) (seventhValueChars[75] ^ 0x6a);
            seventhValueChars[56] = (char) (seventhValueChars[25] ^ 0x1b);
            seventhValueChars[287] = (char) (seventhValueChars[341] ^ 0x4e);
            seventhValueChars[132] = (char) (seventhValueChars[206] ^ 0x2d);
            seventhValueChars[112] = (char) (seventhValueChars[206] ^ 0xa);
            seventhValueChars[13] = (char) (seventhValueChars[203] ^ 0xe);
            seventhValueChars[163] = (char) (seventhValueChars[42] ^ 0x14);
            seventhValueChars[202] = (char) (seventhValueChars[89] ^ 0x56);
            seventhValueChars[283] = (char) (seventhValueChars[74] ^ 0xa);
            seventhValueChars[128] = (char) (seventhValueChars[97] ^ 0xa);
            seventhValueChars[85] = (char) (seventhValueChars[348] ^ 0xc);
            seventhValueChars[46] = (char) (seventhValueChars[370] ^ 0x35);
            seventhValueChars[21] = (char) (seventhValueChars[74] ^ 7);
            seventhValueChars[180] = (char) (seventhValueChars[149] ^ 0x36);
            seventhValueChars[122] = (char) (seventhValueChars[348] ^ 0x4f);
            // Index 288 derives from index 352, which is an exact copy (mask zero) of index 230.
            // The dependency runs through the copy.
            seventhValueChars[288] = (char) (seventhValueChars[352] ^ 0x1c);
            seventhValueChars[232] = (char) (seventhValueChars[334] ^ 0x49);
            seventhValueChars[248] = (char) (seventhValueChars[174] ^ 0x3d);
            seventhValueChars[338] = (char) (seventhValueChars[130] ^ 0x20);
            seventhValueChars[313] = (char) (seventhValueChars[292] ^ 6);
            seventhValueChars[267] = (char) (seventhValueChars[201] ^ 0x4d);
            seventhValueChars[83] = (char) (seventhValueChars[64] ^ 0x5e);
            seventhValueChars[162] = (char) (seventhValueChars[174] ^ 0xc);
            seventhValueChars[228] = (char) (seventhValueChars[230] ^ 2);
            seventhValueChars[61] = (char) (seventhValueChars[85] ^ 0x16);
            seventhValueChars[254] = (char) (seventhValueChars[207] ^ 0x3e);
            seventhValueChars[260] = (char) (seventhValueChars[144] ^ 5);
            seventhValueChars[37] = (char) (seventhValueChars[25] ^ 0x4b);
            seventhValueChars[71] = (char) (seventhValueChars[322] ^ 0x29);
            seventhValueChars[17] = (char) (seventhValueChars[50] ^ 0x69);
            seventhValueChars[47] = (char) (seventhValueChars[42] ^ 0x13);
            seventhValueChars[273] = (char) (seventhValueChars[249] ^ 0x1b);
            seventhValueChars[250] = (char) (seventhValueChars[211] ^ 0x26);
            seventhValueChars[2] = (char) (seventhValueChars[168] ^ 0x45);
            seventhValueChars[259] = (char) (seventhValueChars[18] ^ 7);
            seventhValueChars[362] = (char) (seventhValueChars[202] ^ 0x11);
            seventhValueChars[51] = (char) (seventhValueChars[260] ^ 8);
            seventhValueChars[15] = (char) (seventhValueChars[21] ^ 0x40);
            seventhValueChars[335] = (char) (seventhValueChars[239] ^ 0x4d);
            seventhValueChars[32] = (char) (seventhValueChars[259] ^ 0x1c);
            seventhValueChars[242] = (char) (seventhValueChars[145] ^ 0x43);
            seventhValueChars[182] = (char) (seventhValueChars[359] ^ 0x1e);
            seventhValueChars[111] = (char) (seventhValueChars[180] ^ 0x15);
            seventhValueChars[371] = (char) (seventhValueChars[101] ^ 0xd);
            seventhValueChars[197] = (char) (seventhValueChars[50] ^ 0x2a);
            seventhValueChars[142] = (char) (seventhValueChars[251] ^ 0x4d);
            seventhValueChars[297] = (char) (seventhValueChars[351] ^ 0x30);
            seventhValueChars[220] = (char) (seventhValueChars[228] ^ 2);
            seventhValueChars[319] = (char) (seventhValueChars[3] ^ 0x47);
            seventhValueChars[323] = (char) (seventhValueChars[4] ^ 0x11);
            seventhValueChars[165] = (char) (seventhValueChars[13] ^ 0x45);
            seventhValueChars[81] = (char) (seventhValueChars[331] ^ 0x4c);
            seventhValueChars[374] = (char) (seventhValueChars[211] ^ 1);
            seventhValueChars[275] = (char) (seventhValueChars[2] ^ 0xf);
            seventhValueChars[63] = (char) (seventhValueChars[331] ^ 0x4e);
            seventhValueChars[356] = (char) (seventhValueChars[250] ^ 0x6a);
            seventhValueChars[185] = (char) (seventhValueChars[172] ^ 0x3b);
            seventhValueChars[66] = (char) (seventhValueChars[338] ^ 0x51);
            seventhValueChars[193] = (char) (seventhValueChars[273] ^ 0x56);
            seventhValueChars[195] = (char) (seventhValueChars[3] ^ 0x45);
            seventhValueChars[372] = (char) (seventhValueChars[17] ^ 0x56);
            seventhValueChars[104] = (char) (seventhValueChars[323] ^ 2);
            seventhValueChars[256] = (char) (seventhValueChars[207] ^ 0x1d);
            seventhValueChars[152] = (char) (seventhValueChars[25] ^ 0x1e);
            seventhValueChars[303] = (char) (seventhValueChars[1] ^ 2);
            // Index 333 reads index 133, which came from index 177, one of the earliest derived
            // slots of this array.
            seventhValueChars[333] = (char) (seventhValueChars[133] ^ 0x41);
            seventhValueChars[241] = (char) (seventhValueChars[301] ^ 0);
            seventhValueChars[125] = (char) (seventhValueChars[28] ^ 0);
            seventhValueChars[181] = (char) (seventhValueChars[241] ^ 0x63);
            seventhValueChars[109] = (char) (seventhValueChars[335] ^ 0x41);
            seventhValueChars[41] = (char) (seventhValueChars[334] ^ 0x45);
            seventhValueChars[212] = (char) (seventhValueChars[277] ^ 0x17);
            seventhValueChars[139] = (char) (seventhValueChars[39] ^ 0x47);
            seventhValueChars[19] = (char) (seventhValueChars[149] ^ 0x36);
            seventhValueChars[157] = (char) (seventhValueChars[46] ^ 0x1b);
            seventhValueChars[340] = (char) (seventhValueChars[66] ^ 0x40);
            seventhValueChars[284] = (char) (seventhValueChars[232] ^ 0x47);
            seventhValueChars[339] = (char) (seventhValueChars[11] ^ 7);
            seventhValueChars[72] = (char) (seventhValueChars[284] ^ 0x43);
            seventhValueChars[45] = (char) (seventhValueChars[331] ^ 0xd);
            seventhValueChars[94] = (char) (seventhValueChars[322] ^ 7);
            seventhValueChars[368] = (char) (seventhValueChars[35] ^ 0x42);
            seventhValueChars[38] = (char) (seventhValueChars[338] ^ 1);
            seventhValueChars[127] = (char) (seventhValueChars[329] ^ 0);
            seventhValueChars[118] = (char) (seventhValueChars[72] ^ 2);
            seventhValueChars[188] = (char) (seventhValueChars[111] ^ 0x15);
            seventhValueChars[271] = (char) (seventhValueChars[211] ^ 9);
            seventhValueChars[167] = (char) (seventhValueChars[349] ^ 0x4e);
            seventhValueChars[304] = (char) (seventhValueChars[15] ^ 0xe);
            seventhValueChars[343] = (char) (seventhValueChars[310] ^ 0x35);
            seventhValueChars[57] = (char) (seventhValueChars[303] ^ 0x44);
            seventhValueChars[320] = (char) (seventhValueChars[171] ^ 8);
            seventhValueChars[357] = (char) (seventhValueChars[343] ^ 0x38);
            seventhValueChars[137] = (char) (seventhValueChars[15] ^ 0x4a);
            seventhValueChars[218] = (char) (seventhValueChars[348] ^ 0xc);
            seventhValueChars[23] = (char) (seventhValueChars[196] ^ 0x4a);
            seventhValueChars[34] = (char) (seventhValueChars[149] ^ 0x71);
            seventhValueChars[9] = (char) (seventhValueChars[374] ^ 0);
            seventhValueChars[110] = (char) (seventhValueChars[130] ^ 0x37);
            seventhValueChars[285] = (char) (seventhValueChars[111] ^ 0x5c);
            seventhValueChars[342] = (char) (seventhValueChars[15] ^ 0x49);
            seventhValueChars[54] = (char) (seventhValueChars[201] ^ 0);
            seventhValueChars[143] = (char) (seventhValueChars[80] ^ 0x5f);
            seventhValueChars[150] = (char) (seventhValueChars[249] ^ 7);
            seventhValueChars[14] = (char) (seventhValueChars[299] ^ 0x56);
            seventhValueChars[309] = (char) (seventhValueChars[335] ^ 0x51);
            seventhValueChars[350] = (char) (seventhValueChars[209] ^ 0x1d);
            seventhValueChars[258] = (char) (seventhValueChars[51] ^ 0x26);
            seventhValueChars[136] = (char) (seventhValueChars[45] ^ 0xf);
            seventhValueChars[234] = (char) (seventhValueChars[188] ^ 0x11);
            seventhValueChars[121] = (char) (seventhValueChars[248] ^ 0x78);
            seventhValueChars[280] = (char) (seventhValueChars[26] ^ 0x30);
            seventhValueChars[367] = (char) (seventhValueChars[342] ^ 0xc);
            seventhValueChars[231] = (char) (seventhValueChars[292] ^ 6);
            seventhValueChars[252] = (char) (seventhValueChars[45] ^ 0xc);
            // Index 169 depends on index 140, which was taken from index 4 near the start.
            // Reordering would break this long-range link.
            seventhValueChars[169] = (char) (seventhValueChars[140] ^ 0x5d);
            seventhValueChars[245] = (char) (seventhValueChars[17] ^ 0x43);
            seventhValueChars[314] = (char) (seventhValueChars[142] ^ 0x44);
            seventhValueChars[327] = (char) (seventhValueChars[283] ^ 0xf);
            seventhValueChars[126] = (char) (seventhValueChars[220] ^ 0x1b);
            seventhValueChars[59] = (char) (seventhValueChars[51] ^ 0xb);
            seventhValueChars[375] = (char) (seventhValueChars[209] ^ 0x1a);
            seventhValueChars[282] = (char) (seventhValueChars[19] ^ 0x11);
            seventhValueChars[129] = (char) (seventhValueChars[356] ^ 0x52);
            seventhValueChars[79] = (char) (seventhValueChars[203] ^ 0x4b);
            seventhValueChars[120] = (char) (seventhValueChars[356] ^ 0);
            seventhValueChars[328] = (char) (seventhValueChars[50] ^ 0x2e);
            seventhValueChars[266] = (char) (seventhValueChars[41] ^ 0x1d);
            seventhValueChars[70] = (char) (seventhValueChars[75] ^ 0x3f);
            seventhValueChars[20] = (char) (seventhValueChars[36] ^ 0x41);
            seventhValueChars[246] = (char) (seventhValueChars[119] ^ 0xf);
            seventhValueChars[192] = (char) (seventhValueChars[344] ^ 0x16);
            seventhValueChars[0] = (char) (seventhValueChars[119] ^ 0x30);
            seventhValueChars[204] = (char) (seventhValueChars[129] ^ 0x16);
            seventhValueChars[67] = (char) (seventhValueChars[61] ^ 6);
            seventhValueChars[216] = (char) (seventhValueChars[67] ^ 0x53);
            seventhValueChars[123] = (char) (seventhValueChars[177] ^ 0x43);
            seventhValueChars[100] = (char) (seventhValueChars[185] ^ 0x27);
            seventhValueChars[68] = (char) (seventhValueChars[263] ^ 6);
            seventhValueChars[60] = (char) (seventhValueChars[239] ^ 0x1f);
            seventhValueChars[208] = (char) (seventhValueChars[282] ^ 7);
            seventhValueChars[213] = (char) (seventhValueChars[125] ^ 0x17);
            seventhValueChars[102] = (char) (seventhValueChars[229] ^ 0x16);
            seventhValueChars[190] = (char) (seventhValueChars[119] ^ 3);
            seventhValueChars[178] = (char) (seventhValueChars[145] ^ 6);
            seventhValueChars[261] = (char) (seventhValueChars[153] ^ 0x31);
            seventhValueChars[62] = (char) (seventhValueChars[94] ^ 0x18);
            seventhValueChars[95] = (char) (seventhValueChars[300] ^ 8);
            seventhValueChars[92] = (char) (seventhValueChars[308] ^ 0x21);
            seventhValueChars[88] = (char) (seventhValueChars[117] ^ 0x41);
            seventhValueChars[286] = (char) (seventhValueChars[191] ^ 0x4f);
            seventhValueChars[7] = (char) (seventhValueChars[375] ^ 0x1a);
            seventhValueChars[166] = (char) (seventhValueChars[46] ^ 0x58);
            seventhValueChars[148] = (char) (seventhValueChars[32] ^ 0x17);
            seventhValueChars[237] = (char) (seventhValueChars[97] ^ 0x1a);
            seventhValueChars[58] = (char) (seventhValueChars[269] ^ 0x69);
            seventhValueChars[361] = (char) (seventhValueChars[119] ^ 7);
            seventhValueChars[295] = (char) (seventhValueChars[221] ^ 0x16);
            seventhValueChars[186] = (char) (seventhValueChars[39] ^ 0xa);
            seventhValueChars[151] = (char) (seventhValueChars[114] ^ 0xa);
            seventhValueChars[55] = (char) (seventhValueChars[50] ^ 0x2a);
            seventhValueChars[233] = (char) (seventhValueChars[311] ^ 0x1c);
            seventhValueChars[179] = (char) (seventhValueChars[331] ^ 0x1e);
            seventhValueChars[155] = (char) (seventhValueChars[136] ^ 0xa);
            seventhValueChars[73] = (char) (seventhValueChars[22] ^ 0x17);
            // Index 366 reads index 100, which was set from index 185 in an earlier statement of
            // this block.
            seventhValueChars[366] = (char) (seventhValueChars[100] ^ 8);
            seventhValueChars[294] = (char) (seventhValueChars[208] ^ 1);
            seventhValueChars[205] = (char) (seventhValueChars[256] ^ 0xd);
            seventhValueChars[346] = (char) (seventhValueChars[132] ^ 4);
            seventhValueChars[227] = (char) (seventhValueChars[201] ^ 0);
            seventhValueChars[318] = (char) (seventhValueChars[346] ^ 0x45);
            seventhValueChars[164] = (char) (seventhValueChars[275] ^ 0x1c);
            seventhValueChars[243] = (char) (seventhValueChars[140] ^ 0xc);
            seventhValueChars[224] = (char) (seventhValueChars[181] ^ 0x25);
            seventhValueChars[291] = (char) (seventhValueChars[127] ^ 0x10);
            seventhValueChars[8] = (char) (seventhValueChars[290] ^ 0x37);
            seventhValueChars[279] = (char) (seventhValueChars[41] ^ 0xd);
            seventhValueChars[108] = (char) (seventhValueChars[48] ^ 0x54);
            seventhValueChars[84] = (char) (seventhValueChars[119] ^ 0x1b);
            seventhValueChars[316] = (char) (seventhValueChars[346] ^ 0x47);
            seventhValueChars[255] = (char) (seventhValueChars[117] ^ 8);
            seventhValueChars[156] = (char) (seventhValueChars[110] ^ 0x27);
            seventhValueChars[44] = (char) (seventhValueChars[363] ^ 2);
            seventhValueChars[270] = (char) (seventhValueChars[326] ^ 0x4d);
            seventhValueChars[240] = (char) (seventhValueChars[57] ^ 0xa);
            seventhValueChars[222] = (char) (seventhValueChars[350] ^ 0xc);
            seventhValueChars[76] = (char) (seventhValueChars[22] ^ 0x1b);
            seventhValueChars[364] = (char) (seventhValueChars[47] ^ 6);
            seventhValueChars[305] = (char) (seventhValueChars[186] ^ 8);
            seventhValueChars[268] = (char) (seventhValueChars[99] ^ 0x6f);
            seventhValueChars[353] = (char) (seventhValueChars[68] ^ 0x1a);
            seventhValueChars[187] = (char) (seventhValueChars[121] ^ 0x41);
            seventhValueChars[302] = (char) (seventhValueChars[51] ^ 0x49);
            seventhValueChars[355] = (char) (seventhValueChars[153] ^ 0x6d);
            seventhValueChars[296] = (char) (seventhValueChars[156] ^ 0x27);
            seventhValueChars[103] = (char) (seventhValueChars[228] ^ 4);
            seventhValueChars[10] = (char) (seventhValueChars[308] ^ 0x3b);
            seventhValueChars[176] = (char) (seventhValueChars[163] ^ 0);
            seventhValueChars[226] = (char) (seventhValueChars[283] ^ 0x22);
            seventhValueChars[238] = (char) (seventhValueChars[27] ^ 0x3b);
            seventhValueChars[52] = (char) (seventhValueChars[47] ^ 0x10);
            seventhValueChars[365] = (char) (seventhValueChars[73] ^ 4);
            seventhValueChars[87] = (char) (seventhValueChars[263] ^ 0x42);
            seventhValueChars[134] = (char) (seventhValueChars[352] ^ 0xa);
            seventhValueChars[200] = (char) (seventhValueChars[170] ^ 0x3b);
            seventhValueChars[235] = (char) (seventhValueChars[357] ^ 0x29);
            seventhValueChars[106] = (char) (seventhValueChars[311] ^ 0x5e);
            seventhValueChars[272] = (char) (seventhValueChars[305] ^ 2);
            seventhValueChars[217] = (char) (seventhValueChars[88] ^ 2);
            seventhValueChars[146] = (char) (seventhValueChars[273] ^ 1);
            seventhValueChars[247] = (char) (seventhValueChars[89] ^ 0x46);
            seventhValueChars[281] = (char) (seventhValueChars[294] ^ 0x13);
            seventhValueChars[306] = (char) (seventhValueChars[77] ^ 8);
            seventhValueChars[257] = (char) (seventhValueChars[119] ^ 3);
            seventhValueChars[298] = (char) (seventhValueChars[23] ^ 9);
            // Index 360 derives from index 81, which was derived from index 331, which came from
            // index 170. All three were written before this point.
            seventhValueChars[360] = (char) (seventhValueChars[81] ^ 0x44);
            seventhValueChars[5] = (char) (seventhValueChars[180] ^ 0x20);
            seventhValueChars[91] = (char) (seventhValueChars[341] ^ 9);
            seventhValueChars[189] = (char) (seventhValueChars[270] ^ 0x71);
            seventhValueChars[16] = (char) (seventhValueChars[40] ^ 0x53);
            seventhValueChars[160] = (char) (seventhValueChars[50] ^ 0x24);
            seventhValueChars[135] = (char) (seventhValueChars[356] ^ 0x6b);
            seventhValueChars[324] = (char) (seventhValueChars[94] ^ 0x3c);
            seventhValueChars[116] = (char) (seventhValueChars[165] ^ 0x40);
            seventhValueChars[33] = (char) (seventhValueChars[19] ^ 0x11);
            seventhValueChars[278] = (char) (seventhValueChars[213] ^ 0x17);
            seventhValueChars[289] = (char) (seventhValueChars[21] ^ 9);
            seventhValueChars[12] = (char) (seventhValueChars[262] ^ 6);
            seventhValueChars[141] = (char) (seventhValueChars[369] ^ 0x47);
            seventhValueChars[315] = (char) (seventhValueChars[305] ^ 8);
            seventhValueChars[78] = (char) (seventhValueChars[247] ^ 1);
            seventhValueChars[107] = (char) (seventhValueChars[287] ^ 2);
            seventhValueChars[115] = (char) (seventhValueChars[142] ^ 0x46);
            seventhValueChars[82] = (char) (seventhValueChars[346] ^ 0x47);
            seventhValueChars[325] = (char) (seventhValueChars[76] ^ 7);
            seventhValueChars[321] = (char) (seventhValueChars[77] ^ 0xc);
            seventhValueChars[244] = (char) (seventhValueChars[245] ^ 0x43);
            seventhValueChars[175] = (char) (seventhValueChars[310] ^ 0xa);
            seventhValueChars[158] = (char) (seventhValueChars[57] ^ 9);
            seventhValueChars[30] = (char) (seventhValueChars[91] ^ 0x10);
            seventhValueChars[138] = (char) (seventhValueChars[119] ^ 4);
            seventhValueChars[253] = (char) (seventhValueChars[180] ^ 0);
            seventhValueChars[215] = (char) (seventhValueChars[322] ^ 0x47);
            seventhValueChars[347] = (char) (seventhValueChars[187] ^ 0x20);
            seventhValueChars[332] = (char) (seventhValueChars[46] ^ 0x18);
            seventhValueChars[276] = (char) (seventhValueChars[284] ^ 0x43);
            seventhValueChars[194] = (char) (seventhValueChars[135] ^ 0x65);
            seventhValueChars[307] = (char) (seventhValueChars[355] ^ 0x58);
            seventhValueChars[154] = (char) (seventhValueChars[166] ^ 0x48);
            seventhValueChars[69] = (char) (seventhValueChars[46] ^ 0x1b);
            seventhValueChars[236] = (char) (seventhValueChars[163] ^ 0xd);
            seventhValueChars[264] = (char) (seventhValueChars[194] ^ 0x49);
            seventhValueChars[225] = (char) (seventhValueChars[23] ^ 0xc);
            seventhValueChars[265] = (char) (seventhValueChars[251] ^ 1);
            seventhValueChars[345] = (char) (seventhValueChars[255] ^ 0xe);
            seventhValueChars[330] = (char) (seventhValueChars[248] ^ 0x35);
            seventhValueChars[293] = (char) (seventhValueChars[90] ^ 6);
            seventhValueChars[223] = (char) (seventhValueChars[4] ^ 0x35);
            seventhValueChars[161] = (char) (seventhValueChars[57] ^ 0xa);
            seventhValueChars[31] = (char) (seventhValueChars[39] ^ 0);
            // Final assignment for the seventh value. It reads index 258, written much earlier
            // from index 51. After this statement the array is wrapped in a String.
            seventhValueChars[199] = (char) (seventhValueChars[258] ^ 0x27);
            // Seventh pair stored. Its value is interned like all the others, so equal content
            // anywhere in the JVM's string pool shares this instance.
            put(seventhKey, new String(seventhValueChars).intern());
            // The eighth key is sixteen characters long, with indices 0 to 15 each written once.
            char[] eighthKeyChars = new char[16];
            // Seed slot at index 0 for the eighth key.
            eighthKeyChars[0] = (char) (0xffffdb3c ^ 0xffffdb54);
            // Index 7 is set from index 0 with mask 1. Index 14 gets the same expression later, so
            // indices 7 and 14 hold equal characters.
            eighthKeyChars[7] = (char) (eighthKeyChars[0] ^ 1);
            eighthKeyChars[9] = (char) (eighthKeyChars[0] ^ 0x1f);
            eighthKeyChars[8] = (char) (eighthKeyChars[0] ^ 0xd);
            eighthKeyChars[11] = (char) (eighthKeyChars[0] ^ 7);
            eighthKeyChars[2] = (char) (eighthKeyChars[11] ^ 0x30);
            eighthKeyChars[5] = (char) (eighthKeyChars[11] ^ 0xd);
            eighthKeyChars[10] = (char) (eighthKeyChars[5] ^ 0x21);
            eighthKeyChars[6] = (char) (eighthKeyChars[8] ^ 0x33);
            eighthKeyChars[15] = (char) (eighthKeyChars[10] ^ 0x24);
            eighthKeyChars[1] = (char) (eighthKeyChars[15] ^ 0x52);
            eighthKeyChars[12] = (char) (eighthKeyChars[6] ^ 0x38);
            // This repeats the expression used for index 7, which makes index 14 the same
            // character as index 7.
            eighthKeyChars[14] = (char) (eighthKeyChars[0] ^ 1);
            eighthKeyChars[3] = (char) (eighthKeyChars[10] ^ 0x34);
            eighthKeyChars[4] = (char) (eighthKeyChars[7] ^ 0xc);
            eighthKeyChars[13] = (char) (eighthKeyChars[6] ^ 0x30);
            // The eighth key is kept in a local while the 172-character value is built.
            String eighthKey = new String(eighthKeyChars).intern();
            // The eighth value array holds 172 slots. Every slot is derived from the seed at index
            // 118.
            char[] eighthValueChars = new char[172];
            // Seed slot for the eighth value, computed from two positive constants whose upper
            // byte cancels.
            eighthValueChars[118] = (char) (0x5619 ^ 0x563b);
            eighthValueChars[129] = (char) (eighthValueChars[118] ^ 0x4e);
            eighthValueChars[93] = (char) (eighthValueChars[118] ^ 0x4b);
            eighthValueChars[64] = (char) (eighthValueChars[93] ^ 0x12);
            eighthValueChars[95] = (char) (eighthValueChars[118] ^ 0x4c);
            eighthValueChars[45] = (char) (eighthValueChars[118] ^ 0x4e);
            eighthValueChars[81] = (char) (eighthValueChars[45] ^ 0xe);
            // Mask zero: index 159 is a copy of index 81. Later reads of index 159 give the same
            // character as index 81.
            eighthValueChars[159] = (char) (eighthValueChars[81] ^ 0);
            eighthValueChars[130] = (char) (eighthValueChars[93] ^ 0x3e);
            eighthValueChars[87] = (char) (eighthValueChars[159] ^ 6);
            eighthValueChars[55] = (char) (eighthValueChars[81] ^ 3);
            eighthValueChars[17] = (char) (eighthValueChars[93] ^ 8);
            eighthValueChars[169] = (char) (eighthValueChars[81] ^ 0x58);
            eighthValueChars[90] = (char) (eighthValueChars[81] ^ 7);
            eighthValueChars[153] = (char) (eighthValueChars[17] ^ 0x13);
            eighthValueChars[107] = (char) (eighthValueChars[87] ^ 0x48);
            eighthValueChars[48] = (char) (eighthValueChars[64] ^ 0x19);
            eighthValueChars[119] = (char) (eighthValueChars[153] ^ 0x1a);
            eighthValueChars[156] = (char) (eighthValueChars[153] ^ 0x1e);
            eighthValueChars[120] = (char) (eighthValueChars[81] ^ 0x57);
            eighthValueChars[165] = (char) (eighthValueChars[169] ^ 0x79);
            eighthValueChars[83] = (char) (eighthValueChars[129] ^ 5);
            eighthValueChars[97] = (char) (eighthValueChars[45] ^ 0x56);
            eighthValueChars[75] = (char) (eighthValueChars[165] ^ 0x31);
            eighthValueChars[164] = (char) (eighthValueChars[153] ^ 0x46);
            eighthValueChars[89] = (char) (eighthValueChars[130] ^ 1);
            eighthValueChars[152] = (char) (eighthValueChars[90] ^ 0);
            eighthValueChars[76] = (char) (eighthValueChars[120] ^ 0x5b);
            eighthValueChars[82] = (char) (eighthValueChars[87] ^ 0x32);
            eighthValueChars[0] = (char) (eighthValueChars[152] ^ 0x1e);
            eighthValueChars[79] = (char) (eighthValueChars[118] ^ 0x75);
            eighthValueChars[60] = (char) (eighthValueChars[87] ^ 8);
            eighthValueChars[171] = (char) (eighthValueChars[76] ^ 0x13);
            eighthValueChars[168] = (char) (eighthValueChars[60] ^ 0x4e);
            // Index 114 reads index 55, which was set from index 81 with mask 3. The chain stays
            // within a few hops of the seed.
            eighthValueChars[114] = (char) (eighthValueChars[55] ^ 0x58);
            eighthValueChars[117] = (char) (eighthValueChars[152] ^ 0x49);
            eighthValueChars[133] = (char) (eighthValueChars[0] ^ 0x2d);
            eighthValueChars[104] = (char) (eighthValueChars[75] ^ 0x48);
            eighthValueChars[28] = (char) (eighthValueChars[60] ^ 0x4e);
            eighthValueChars[68] = (char) (eighthValueChars[107] ^ 0x44);
            eighthValueChars[62] = (char) (eighthValueChars[152] ^ 0x47);
            eighthValueChars[71] = (char) (eighthValueChars[68] ^ 0xd);
            eighthValueChars[138] = (char) (eighthValueChars[130] ^ 2);
            eighthValueChars[7] = (char) (eighthValueChars[87] ^ 5);
            eighthValueChars[37] = (char) (eighthValueChars[133] ^ 9);
            eighthValueChars[101] = (char) (eighthValueChars[129] ^ 5);
            eighthValueChars[19] = (char) (eighthValueChars[17] ^ 0x36);
            eighthValueChars[84] = (char) (eighthValueChars[81] ^ 7);
            eighthValueChars[38] = (char) (eighthValueChars[62] ^ 0x47);
            eighthValueChars[166] = (char) (eighthValueChars[17] ^ 0x31);
            eighthValueChars[12] = (char) (eighthValueChars[79] ^ 0x2f);
            eighthValueChars[10] = (char) (eighthValueChars[38] ^ 0);
            eighthValueChars[54] = (char) (eighthValueChars[164] ^ 0x47);
            eighthValueChars[102] = (char) (eighthValueChars[130] ^ 0x39);
            eighthValueChars[73] = (char) (eighthValueChars[60] ^ 0x18);
            eighthValueChars[1] = (char) (eighthValueChars[156] ^ 0x4e);
            eighthValueChars[145] = (char) (eighthValueChars[165] ^ 0x61);
            eighthValueChars[69] = (char) (eighthValueChars[64] ^ 0x4e);
            eighthValueChars[98] = (char) (eighthValueChars[159] ^ 0x19);
            eighthValueChars[15] = (char) (eighthValueChars[19] ^ 0x25);
            eighthValueChars[154] = (char) (eighthValueChars[129] ^ 2);
            eighthValueChars[113] = (char) (eighthValueChars[54] ^ 0x49);
            eighthValueChars[23] = (char) (eighthValueChars[171] ^ 0x14);
            eighthValueChars[99] = (char) (eighthValueChars[102] ^ 0x4c);
            eighthValueChars[80] = (char) (eighthValueChars[159] ^ 7);
            eighthValueChars[39] = (char) (eighthValueChars[95] ^ 0x16);
            eighthValueChars[135] = (char) (eighthValueChars[28] ^ 0x47);
            eighthValueChars[3] = (char) (eighthValueChars[28] ^ 0x17);
            eighthValueChars[146] = (char) (eighthValueChars[99] ^ 0x4a);
            eighthValueChars[58] = (char) (eighthValueChars[129] ^ 0x3e);
            eighthValueChars[33] = (char) (eighthValueChars[130] ^ 0x7b);
            eighthValueChars[5] = (char) (eighthValueChars[113] ^ 0x5f);
            eighthValueChars[144] = (char) (eighthValueChars[145] ^ 0xe);
            eighthValueChars[143] = (char) (eighthValueChars[75] ^ 0x2f);
            eighthValueChars[94] = (char) (eighthValueChars[130] ^ 0x38);
            eighthValueChars[59] = (char) (eighthValueChars[98] ^ 0xe);
            eighthValueChars[21] = (char) (eighthValueChars[164] ^ 0x56);
            eighthValueChars[150] = (char) (eighthValueChars[144] ^ 0x54);
            eighthValueChars[57] = (char) (eighthValueChars[133] ^ 0x33);
            eighthValueChars[131] = (char) (eighthValueChars[71] ^ 0);
            eighthValueChars[162] = (char) (eighthValueChars[37] ^ 0x3a);
            eighthValueChars[25] = (char) (eighthValueChars[38] ^ 0x12);
            eighthValueChars[110] = (char) (eighthValueChars[25] ^ 0x16);
            eighthValueChars[140] = (char) (eighthValueChars[10] ^ 0x47);
            // Index 14 derives from index 145, which itself came from index 165. Index 20 later
            // copies index 14 with a zero mask.
            eighthValueChars[14] = (char) (eighthValueChars[145] ^ 0x47);
            eighthValueChars[112] = (char) (eighthValueChars[143] ^ 0x7f);
            eighthValueChars[111] = (char) (eighthValueChars[110] ^ 0x19);
            eighthValueChars[100] = (char) (eighthValueChars[14] ^ 8);
            eighthValueChars[72] = (char) (eighthValueChars[140] ^ 0x5a);
            eighthValueChars[92] = (char) (eighthValueChars[93] ^ 0x1a);
            eighthValueChars[67] = (char) (eighthValueChars[5] ^ 0x47);
            eighthValueChars[122] = (char) (eighthValueChars[120] ^ 0x50);
            eighthValueChars[47] = (char) (eighthValueChars[59] ^ 0x10);
            eighthValueChars[49] = (char) (eighthValueChars[64] ^ 0x2d);
            eighthValueChars[128] = (char) (eighthValueChars[162] ^ 4);
            eighthValueChars[32] = (char) (eighthValueChars[82] ^ 0x74);
            eighthValueChars[141] = (char) (eighthValueChars[3] ^ 0xf);
            eighthValueChars[77] = (char) (eighthValueChars[19] ^ 0x36);
            eighthValueChars[65] = (char) (eighthValueChars[79] ^ 0x2a);
            eighthValueChars[4] = (char) (eighthValueChars[33] ^ 0x73);
            eighthValueChars[85] = (char) (eighthValueChars[141] ^ 0x4d);
            eighthValueChars[8] = (char) (eighthValueChars[100] ^ 0xf);
            eighthValueChars[136] = (char) (eighthValueChars[19] ^ 0x20);
            eighthValueChars[149] = (char) (eighthValueChars[162] ^ 0);
            eighthValueChars[50] = (char) (eighthValueChars[112] ^ 0x4b);
            eighthValueChars[9] = (char) (eighthValueChars[4] ^ 0x33);
            eighthValueChars[78] = (char) (eighthValueChars[141] ^ 0x56);
            eighthValueChars[43] = (char) (eighthValueChars[122] ^ 0xb);
            eighthValueChars[127] = (char) (eighthValueChars[10] ^ 0xb);
            eighthValueChars[6] = (char) (eighthValueChars[9] ^ 2);
            eighthValueChars[167] = (char) (eighthValueChars[168] ^ 0x77);
            eighthValueChars[121] = (char) (eighthValueChars[84] ^ 0x3a);
            eighthValueChars[11] = (char) (eighthValueChars[140] ^ 0x67);
            eighthValueChars[63] = (char) (eighthValueChars[69] ^ 0xf);
            eighthValueChars[52] = (char) (eighthValueChars[0] ^ 0xc);
            eighthValueChars[125] = (char) (eighthValueChars[145] ^ 0x47);
            eighthValueChars[142] = (char) (eighthValueChars[117] ^ 0x77);
            eighthValueChars[134] = (char) (eighthValueChars[168] ^ 0x4b);
            eighthValueChars[132] = (char) (eighthValueChars[45] ^ 0xe);
            eighthValueChars[170] = (char) (eighthValueChars[77] ^ 0x53);
            eighthValueChars[139] = (char) (eighthValueChars[169] ^ 0x79);
            eighthValueChars[22] = (char) (eighthValueChars[25] ^ 0x21);
            eighthValueChars[155] = (char) (eighthValueChars[101] ^ 8);
            eighthValueChars[51] = (char) (eighthValueChars[37] ^ 0x3a);
            eighthValueChars[61] = (char) (eighthValueChars[141] ^ 0x5f);
            eighthValueChars[123] = (char) (eighthValueChars[142] ^ 0x23);
            eighthValueChars[108] = (char) (eighthValueChars[45] ^ 0x4e);
            eighthValueChars[157] = (char) (eighthValueChars[97] ^ 0x6d);
            eighthValueChars[29] = (char) (eighthValueChars[130] ^ 0xe);
            eighthValueChars[34] = (char) (eighthValueChars[159] ^ 0x40);
            eighthValueChars[115] = (char) (eighthValueChars[19] ^ 0x6e);
            eighthValueChars[109] = (char) (eighthValueChars[80] ^ 8);
            eighthValueChars[151] = (char) (eighthValueChars[32] ^ 0x56);
            eighthValueChars[20] = (char) (eighthValueChars[14] ^ 0);
            // Index 2 reads index 125, set a few statements earlier from index 145. Low array
            // positions are again filled late.
            eighthValueChars[2] = (char) (eighthValueChars[125] ^ 0xd);
            eighthValueChars[56] = (char) (eighthValueChars[118] ^ 0x45);
            eighthValueChars[126] = (char) (eighthValueChars[130] ^ 0x25);
            eighthValueChars[86] = (char) (eighthValueChars[65] ^ 0x2e);
            eighthValueChars[16] = (char) (eighthValueChars[71] ^ 0xb);
            eighthValueChars[161] = (char) (eighthValueChars[108] ^ 0x4b);
            eighthValueChars[74] = (char) (eighthValueChars[123] ^ 0x1d);
            eighthValueChars[36] = (char) (eighthValueChars[16] ^ 0x5b);
            eighthValueChars[13] = (char) (eighthValueChars[75] ^ 6);
            eighthValueChars[42] = (char) (eighthValueChars[117] ^ 0x5e);
            eighthValueChars[41] = (char) (eighthValueChars[50] ^ 0xc);
            eighthValueChars[27] = (char) (eighthValueChars[76] ^ 0x54);
            eighthValueChars[31] = (char) (eighthValueChars[127] ^ 0x3d);
            eighthValueChars[44] = (char) (eighthValueChars[92] ^ 0x12);
            eighthValueChars[137] = (char) (eighthValueChars[104] ^ 0xe);
            eighthValueChars[18] = (char) (eighthValueChars[164] ^ 0x58);
            eighthValueChars[147] = (char) (eighthValueChars[57] ^ 0x50);
            eighthValueChars[66] = (char) (eighthValueChars[38] ^ 0x49);
            eighthValueChars[116] = (char) (eighthValueChars[133] ^ 0x2b);
            eighthValueChars[46] = (char) (eighthValueChars[129] ^ 0x3b);
            eighthValueChars[158] = (char) (eighthValueChars[129] ^ 9);
            eighthValueChars[148] = (char) (eighthValueChars[39] ^ 0x27);
            eighthValueChars[91] = (char) (eighthValueChars[68] ^ 0x1a);
            eighthValueChars[96] = (char) (eighthValueChars[48] ^ 0x40);
            eighthValueChars[24] = (char) (eighthValueChars[44] ^ 4);
            eighthValueChars[26] = (char) (eighthValueChars[36] ^ 0x17);
            eighthValueChars[103] = (char) (eighthValueChars[7] ^ 0x43);
            eighthValueChars[160] = (char) (eighthValueChars[83] ^ 0x3f);
            eighthValueChars[105] = (char) (eighthValueChars[120] ^ 4);
            eighthValueChars[30] = (char) (eighthValueChars[104] ^ 0x7f);
            eighthValueChars[106] = (char) (eighthValueChars[115] ^ 8);
            eighthValueChars[40] = (char) (eighthValueChars[119] ^ 0x1c);
            eighthValueChars[163] = (char) (eighthValueChars[20] ^ 0x12);
            eighthValueChars[88] = (char) (eighthValueChars[23] ^ 2);
            eighthValueChars[53] = (char) (eighthValueChars[76] ^ 0x3b);
            eighthValueChars[124] = (char) (eighthValueChars[62] ^ 0x56);
            eighthValueChars[35] = (char) (eighthValueChars[91] ^ 0x1a);
            // Last slot of the eighth value. Its source, index 63, was written earlier from index
            // 69, so the array is complete here.
            eighthValueChars[70] = (char) (eighthValueChars[63] ^ 0x65);
            // Eighth pair stored, with the value built and interned inline.
            put(eighthKey, new String(eighthValueChars).intern());
            // The ninth key is twenty-two characters long. Each of indices 0 to 21 is assigned
            // once.
            char[] ninthKeyChars = new char[22];
            // Seed slot at index 1. Its negative constants cancel in their upper bits, as in other
            // keys.
            ninthKeyChars[1] = (char) (0xffffa521 ^ 0xffffa514);
            ninthKeyChars[3] = (char) (ninthKeyChars[1] ^ 0x59);
            ninthKeyChars[19] = (char) (ninthKeyChars[3] ^ 0xe);
            ninthKeyChars[15] = (char) (ninthKeyChars[3] ^ 4);
            ninthKeyChars[18] = (char) (ninthKeyChars[15] ^ 9);
            ninthKeyChars[21] = (char) (ninthKeyChars[15] ^ 0xd);
            ninthKeyChars[14] = (char) (ninthKeyChars[19] ^ 1);
            ninthKeyChars[2] = (char) (ninthKeyChars[21] ^ 0x3a);
            ninthKeyChars[16] = (char) (ninthKeyChars[3] ^ 0x29);
            ninthKeyChars[4] = (char) (ninthKeyChars[14] ^ 0xc);
            ninthKeyChars[5] = (char) (ninthKeyChars[21] ^ 2);
            ninthKeyChars[12] = (char) (ninthKeyChars[18] ^ 0x35);
            // Mask zero copies index 3 into index 10. The statement after next copies index 10
            // into index 20 the same way.
            ninthKeyChars[10] = (char) (ninthKeyChars[3] ^ 0);
            ninthKeyChars[9] = (char) (ninthKeyChars[19] ^ 0x17);
            // Index 20 copies index 10, and so index 3 as well. Three positions of the ninth key
            // share one character.
            ninthKeyChars[20] = (char) (ninthKeyChars[10] ^ 0);
            ninthKeyChars[6] = (char) (ninthKeyChars[16] ^ 0xb);
            ninthKeyChars[0] = (char) (ninthKeyChars[9] ^ 0x1d);
            ninthKeyChars[7] = (char) (ninthKeyChars[18] ^ 4);
            ninthKeyChars[11] = (char) (ninthKeyChars[6] ^ 0x2f);
            ninthKeyChars[17] = (char) (ninthKeyChars[2] ^ 0x31);
            ninthKeyChars[13] = (char) (ninthKeyChars[19] ^ 7);
            ninthKeyChars[8] = (char) (ninthKeyChars[17] ^ 0xc);
            // The ninth key is built inline and mapped to fifthValue. The fifth and ninth entries
            // therefore hold the identical String instance.
            put(new String(ninthKeyChars).intern(), fifthValue);
            // The tenth key is twenty-six characters long, with indices 0 to 25 each written once.
            char[] tenthKeyChars = new char[26];
            // Seed slot at index 1 of the tenth key.
            tenthKeyChars[1] = (char) (0x4810 ^ 0x4825);
            // Index 25 uses the same source and mask as index 5 in the next statement, so the two
            // characters are equal.
            tenthKeyChars[25] = (char) (tenthKeyChars[1] ^ 0x52);
            // This matches the expression for index 25. Index 5 then feeds several later slots:
            // 12, 23, 3, 4 and 22.
            tenthKeyChars[5] = (char) (tenthKeyChars[1] ^ 0x52);
            tenthKeyChars[15] = (char) (tenthKeyChars[1] ^ 0x56);
            tenthKeyChars[21] = (char) (tenthKeyChars[1] ^ 0x5a);
            tenthKeyChars[8] = (char) (tenthKeyChars[21] ^ 0x18);
            tenthKeyChars[6] = (char) (tenthKeyChars[1] ^ 0x7b);
            tenthKeyChars[10] = (char) (tenthKeyChars[1] ^ 0x59);
            tenthKeyChars[14] = (char) (tenthKeyChars[8] ^ 0x24);
            tenthKeyChars[20] = (char) (tenthKeyChars[15] ^ 0x20);
            tenthKeyChars[7] = (char) (tenthKeyChars[6] ^ 0x2b);
            tenthKeyChars[12] = (char) (tenthKeyChars[5] ^ 9);
            tenthKeyChars[17] = (char) (tenthKeyChars[12] ^ 0xb);
            tenthKeyChars[9] = (char) (tenthKeyChars[20] ^ 1);
            tenthKeyChars[23] = (char) (tenthKeyChars[5] ^ 1);
            tenthKeyChars[11] = (char) (tenthKeyChars[14] ^ 0x32);
            tenthKeyChars[13] = (char) (tenthKeyChars[8] ^ 0x1c);
            tenthKeyChars[19] = (char) (tenthKeyChars[8] ^ 0x19);
            tenthKeyChars[3] = (char) (tenthKeyChars[5] ^ 0xb);
            tenthKeyChars[4] = (char) (tenthKeyChars[5] ^ 8);
            tenthKeyChars[18] = (char) (tenthKeyChars[14] ^ 0x36);
            tenthKeyChars[0] = (char) (tenthKeyChars[23] ^ 0xe);
            tenthKeyChars[22] = (char) (tenthKeyChars[5] ^ 9);
            tenthKeyChars[24] = (char) (tenthKeyChars[0] ^ 1);
            tenthKeyChars[16] = (char) (tenthKeyChars[4] ^ 0x1d);
            tenthKeyChars[2] = (char) (tenthKeyChars[15] ^ 0x3c);
            // The tenth key is kept in a local for the put below. Its value comes from the helper
            // method rather than from inline statements.
            String tenthKey = new String(tenthKeyChars).intern();
            // The seed is a constant int expression with no variables, so javac folds it to one
            // constant. The first operand is larger than the second, so the difference stays
            // positive and cannot overflow. Only the low 16 bits matter inside buildChars, where
            // the XOR result is narrowed to char.
            char[] tenthValueChars = buildChars(1605529936 - 1382611621 - 19);
            // Tenth pair stored. buildChars returns a fresh array on each call, and the String
            // constructor copies it, so the array is not referenced again.
            put(tenthKey, new String(tenthValueChars).intern());
            // The eleventh key is ten characters long. All ten indices are assigned.
            char[] eleventhKeyChars = new char[10];
            // Seed slot at index 3 of the eleventh key.
            eleventhKeyChars[3] = (char) (0x4cdd ^ 0x4cbb);
            eleventhKeyChars[4] = (char) (eleventhKeyChars[3] ^ 9);
            eleventhKeyChars[2] = (char) (eleventhKeyChars[3] ^ 0x39);
            eleventhKeyChars[6] = (char) (eleventhKeyChars[3] ^ 5);
            eleventhKeyChars[1] = (char) (eleventhKeyChars[4] ^ 0x5a);
            eleventhKeyChars[5] = (char) (eleventhKeyChars[2] ^ 0x2d);
            eleventhKeyChars[7] = (char) (eleventhKeyChars[6] ^ 6);
            eleventhKeyChars[9] = (char) (eleventhKeyChars[5] ^ 0x11);
            eleventhKeyChars[8] = (char) (eleventhKeyChars[4] ^ 0x3a);
            eleventhKeyChars[0] = (char) (eleventhKeyChars[8] ^ 0x3d);
            // The eleventh key is kept in a local for the put after its value.
            String eleventhKey = new String(eleventhKeyChars).intern();
            // The eleventh value is nineteen characters long. Each of indices 0 to 18 is written
            // once below.
            char[] eleventhValueChars = new char[19];
            // Seed slot at index 3 of the eleventh value.
            eleventhValueChars[3] = (char) (0x4153 ^ 0x413f);
            eleventhValueChars[16] = (char) (eleventhValueChars[3] ^ 0x19);
            eleventhValueChars[17] = (char) (eleventhValueChars[16] ^ 0x10);
            eleventhValueChars[0] = (char) (eleventhValueChars[17] ^ 0x1e);
            eleventhValueChars[6] = (char) (eleventhValueChars[17] ^ 4);
            eleventhValueChars[4] = (char) (eleventhValueChars[16] ^ 0x1a);
            // Mask zero: index 10 copies index 6, so those two characters match.
            eleventhValueChars[10] = (char) (eleventhValueChars[6] ^ 0);
            // Index 11 is set from index 17 with mask 2, and index 2 gets the same expression
            // later. The two positions hold the same character.
            eleventhValueChars[11] = (char) (eleventhValueChars[17] ^ 2);
            eleventhValueChars[14] = (char) (eleventhValueChars[16] ^ 1);
            eleventhValueChars[15] = (char) (eleventhValueChars[0] ^ 9);
            eleventhValueChars[1] = (char) (eleventhValueChars[15] ^ 0x50);
            eleventhValueChars[5] = (char) (eleventhValueChars[15] ^ 0x10);
            eleventhValueChars[18] = (char) (eleventhValueChars[0] ^ 6);
            eleventhValueChars[12] = (char) (eleventhValueChars[1] ^ 0);
            // This repeats the expression for index 11, which makes index 2 equal to index 11.
            eleventhValueChars[2] = (char) (eleventhValueChars[17] ^ 2);
            eleventhValueChars[9] = (char) (eleventhValueChars[12] ^ 0x4e);
            eleventhValueChars[8] = (char) (eleventhValueChars[3] ^ 0x2a);
            eleventhValueChars[7] = (char) (eleventhValueChars[14] ^ 0x18);
            eleventhValueChars[13] = (char) (eleventhValueChars[15] ^ 0x48);
            // Eleventh pair stored, with the value interned inline.
            put(eleventhKey, new String(eleventhValueChars).intern());
            // The twelfth key is seventeen characters long. Indices 0 to 16 are each written once.
            char[] twelfthKeyChars = new char[17];
            // Seed slot at index 14 of the twelfth key.
            twelfthKeyChars[14] = (char) (0x7cd7 ^ 0x7cbe);
            twelfthKeyChars[3] = (char) (twelfthKeyChars[14] ^ 0x19);
            twelfthKeyChars[13] = (char) (twelfthKeyChars[3] ^ 0x3c);
            twelfthKeyChars[12] = (char) (twelfthKeyChars[14] ^ 0x19);
            twelfthKeyChars[9] = (char) (twelfthKeyChars[3] ^ 0x14);
            twelfthKeyChars[8] = (char) (twelfthKeyChars[14] ^ 8);
            twelfthKeyChars[2] = (char) (twelfthKeyChars[8] ^ 0x3e);
            twelfthKeyChars[6] = (char) (twelfthKeyChars[12] ^ 0x3c);
            twelfthKeyChars[16] = (char) (twelfthKeyChars[8] ^ 0x15);
            twelfthKeyChars[7] = (char) (twelfthKeyChars[16] ^ 0x1b);
            twelfthKeyChars[15] = (char) (twelfthKeyChars[3] ^ 3);
            twelfthKeyChars[0] = (char) (twelfthKeyChars[3] ^ 4);
            twelfthKeyChars[5] = (char) (twelfthKeyChars[0] ^ 0x11);
            twelfthKeyChars[1] = (char) (twelfthKeyChars[2] ^ 0x38);
            twelfthKeyChars[10] = (char) (twelfthKeyChars[12] ^ 0x31);
            twelfthKeyChars[11] = (char) (twelfthKeyChars[6] ^ 0x3c);
            twelfthKeyChars[4] = (char) (twelfthKeyChars[6] ^ 0x3e);
            // The twelfth key waits in a local while its 58-character value is built.
            String twelfthKey = new String(twelfthKeyChars).intern();
            // The twelfth value array has 58 slots. Any slot left unassigned stays at char zero in
            // the final string.
            char[] twelfthValueChars = new char[58];
            // Seed slot at index 46 of the twelfth value.
            twelfthValueChars[46] = (char) (0x6c4a ^ 0x6c7a);
            twelfthValueChars[14] = (char) (twelfthValueChars[46] ^ 7);
            twelfthValueChars[27] = (char) (twelfthValueChars[46] ^ 1);
            twelfthValueChars[21] = (char) (twelfthValueChars[14] ^ 5);
            twelfthValueChars[22] = (char) (twelfthValueChars[27] ^ 1);
            // Mask zero: index 41 equals the seed slot, index 46. Index 27 and index 23 are both
            // the seed XOR 1, so they equal each other.
            twelfthValueChars[41] = (char) (twelfthValueChars[46] ^ 0);
            twelfthValueChars[37] = (char) (twelfthValueChars[41] ^ 0x12);
            twelfthValueChars[15] = (char) (twelfthValueChars[41] ^ 8);
            twelfthValueChars[40] = (char) (twelfthValueChars[27] ^ 3);
            twelfthValueChars[44] = (char) (twelfthValueChars[37] ^ 0x12);
            twelfthValueChars[8] = (char) (twelfthValueChars[15] ^ 0xa);
            twelfthValueChars[28] = (char) (twelfthValueChars[44] ^ 2);
            twelfthValueChars[30] = (char) (twelfthValueChars[28] ^ 4);
            twelfthValueChars[19] = (char) (twelfthValueChars[30] ^ 0x1a);
            twelfthValueChars[4] = (char) (twelfthValueChars[15] ^ 9);
            twelfthValueChars[32] = (char) (twelfthValueChars[44] ^ 6);
            twelfthValueChars[17] = (char) (twelfthValueChars[15] ^ 8);
            twelfthValueChars[12] = (char) (twelfthValueChars[21] ^ 0xb);
            twelfthValueChars[23] = (char) (twelfthValueChars[46] ^ 1);
            twelfthValueChars[13] = (char) (twelfthValueChars[32] ^ 6);
            twelfthValueChars[35] = (char) (twelfthValueChars[37] ^ 0x11);
            twelfthValueChars[57] = (char) (twelfthValueChars[4] ^ 0x6c);
            twelfthValueChars[38] = (char) (twelfthValueChars[15] ^ 0x14);
            twelfthValueChars[25] = (char) (twelfthValueChars[4] ^ 1);
            twelfthValueChars[29] = (char) (twelfthValueChars[32] ^ 6);
            twelfthValueChars[5] = (char) (twelfthValueChars[44] ^ 7);
            twelfthValueChars[18] = (char) (twelfthValueChars[4] ^ 0x13);
            twelfthValueChars[0] = (char) (twelfthValueChars[8] ^ 0x69);
            twelfthValueChars[6] = (char) (twelfthValueChars[27] ^ 1);
            twelfthValueChars[34] = (char) (twelfthValueChars[35] ^ 1);
            twelfthValueChars[31] = (char) (twelfthValueChars[38] ^ 0x1a);
            twelfthValueChars[45] = (char) (twelfthValueChars[5] ^ 2);
            twelfthValueChars[26] = (char) (twelfthValueChars[4] ^ 5);
            twelfthValueChars[33] = (char) (twelfthValueChars[5] ^ 0xf);
            twelfthValueChars[55] = (char) (twelfthValueChars[31] ^ 3);
            twelfthValueChars[49] = (char) (twelfthValueChars[40] ^ 5);
            twelfthValueChars[42] = (char) (twelfthValueChars[21] ^ 3);
            twelfthValueChars[39] = (char) (twelfthValueChars[32] ^ 0x14);
            twelfthValueChars[53] = (char) (twelfthValueChars[23] ^ 3);
            twelfthValueChars[56] = (char) (twelfthValueChars[41] ^ 0x12);
            twelfthValueChars[52] = (char) (twelfthValueChars[0] ^ 0x6b);
            twelfthValueChars[48] = (char) (twelfthValueChars[21] ^ 2);
            twelfthValueChars[10] = (char) (twelfthValueChars[0] ^ 0x6b);
            twelfthValueChars[3] = (char) (twelfthValueChars[18] ^ 0x12);
            twelfthValueChars[50] = (char) (twelfthValueChars[57] ^ 0x6c);
            twelfthValueChars[24] = (char) (twelfthValueChars[41] ^ 7);
            twelfthValueChars[51] = (char) (twelfthValueChars[24] ^ 6);
            twelfthValueChars[1] = (char) (twelfthValueChars[40] ^ 0x10);
            twelfthValueChars[20] = (char) (twelfthValueChars[24] ^ 0x15);
            twelfthValueChars[7] = (char) (twelfthValueChars[23] ^ 6);
            twelfthValueChars[11] = (char) (twelfthValueChars[33] ^ 0xf);
            twelfthValueChars[2] = (char) (twelfthValueChars[1] ^ 0x10);
            twelfthValueChars[9] = (char) (twelfthValueChars[38] ^ 0x1a);
            twelfthValueChars[54] = (char) (twelfthValueChars[18] ^ 0x17);
            twelfthValueChars[16] = (char) (twelfthValueChars[19] ^ 0x14);
            twelfthValueChars[47] = (char) (twelfthValueChars[51] ^ 5);
            twelfthValueChars[43] = (char) (twelfthValueChars[28] ^ 5);
            twelfthValueChars[36] = (char) (twelfthValueChars[15] ^ 0xa);
            // Last put. The map now holds up to twelve entries; fewer only if two reconstructed
            // keys are equal. HashMap does not keep insertion order, so iteration order can differ
            // from the order of these puts.
            put(twelfthKey, new String(twelfthValueChars).intern());
        }

        // Produces a fresh 653-character array. The seed is the only input; it is XOR-ed into
        // index 59, and every other slot is a fixed mask away from that slot. So the seed shifts
        // every character by the same XOR pattern, and any other seed produces a different array
        // of the same length.
        private char[] buildChars(int seed) {
            // The array is allocated on every call. Nothing is cached, so the caller owns the
            // result and may pass it to the String constructor without affecting later calls.
            char[] chars = new char[653];
            // The int XOR may set bits above bit 15, but the char cast keeps only the low 16 bits.
            // Two seeds that differ only in their upper 16 bits therefore produce identical
            // arrays.
            chars[59] = (char) (0x76ba ^ seed);
            // From here on, every statement reads a slot that is already written and applies a
            // mask below 0x80. All characters therefore share the seed slot's bits above bit 6.
            chars[557] = (char) (chars[59] ^ 0x4b);
            chars[435] = (char) (chars[59] ^ 0x12);
            chars[639] = (char) (chars[59] ^ 0x43);
            chars[71] = (char) (chars[435] ^ 0x12);
            chars[84] = (char) (chars[59] ^ 0x18);
            chars[593] = (char) (chars[435] ^ 0x5c);
            chars[226] = (char) (chars[639] ^ 0x12);
            chars[62] = (char) (chars[84] ^ 0x16);
            chars[433] = (char) (chars[59] ^ 0xb);
            chars[332] = (char) (chars[593] ^ 0x1e);
            chars[498] = (char) (chars[59] ^ 0x51);
            chars[539] = (char) (chars[71] ^ 0x47);
            chars[233] = (char) (chars[539] ^ 0x11);
            chars[34] = (char) (chars[435] ^ 0x43);
            chars[490] = (char) (chars[498] ^ 0x1b);
            chars[641] = (char) (chars[433] ^ 0x4a);
            chars[585] = (char) (chars[498] ^ 0x16);
            chars[352] = (char) (chars[34] ^ 0x36);
            chars[643] = (char) (chars[433] ^ 1);
            chars[364] = (char) (chars[643] ^ 0x6d);
            chars[610] = (char) (chars[585] ^ 0xa);
            chars[501] = (char) (chars[34] ^ 0x2e);
            chars[300] = (char) (chars[610] ^ 0x34);
            chars[273] = (char) (chars[610] ^ 1);
            chars[187] = (char) (chars[593] ^ 0x1e);
            // Mask zero makes index 180 a copy of index 557. Index 20, set later from index 557
            // with mask zero, matches both.
            chars[180] = (char) (chars[557] ^ 0);
            chars[255] = (char) (chars[490] ^ 0x14);
            chars[421] = (char) (chars[187] ^ 0x5a);
            chars[529] = (char) (chars[226] ^ 0x36);
            chars[229] = (char) (chars[187] ^ 0x1f);
            chars[169] = (char) (chars[421] ^ 0xf);
            chars[275] = (char) (chars[421] ^ 0x5b);
            chars[608] = (char) (chars[233] ^ 6);
            chars[480] = (char) (chars[433] ^ 0x12);
            chars[359] = (char) (chars[643] ^ 0x41);
            chars[230] = (char) (chars[610] ^ 0xa);
            chars[202] = (char) (chars[332] ^ 0x11);
            chars[582] = (char) (chars[169] ^ 0x53);
            chars[270] = (char) (chars[233] ^ 0x11);
            chars[253] = (char) (chars[84] ^ 0xa);
            chars[205] = (char) (chars[643] ^ 0x4d);
            chars[237] = (char) (chars[34] ^ 0x5e);
            chars[572] = (char) (chars[641] ^ 0x27);
            chars[354] = (char) (chars[233] ^ 6);
            // Index 298 is an exact copy of index 169. Index 169 itself was derived from index 421
            // by way of index 187.
            chars[298] = (char) (chars[169] ^ 0);
            chars[203] = (char) (chars[62] ^ 0x59);
            chars[26] = (char) (chars[300] ^ 0x79);
            chars[285] = (char) (chars[34] ^ 0x1e);
            chars[174] = (char) (chars[300] ^ 0x60);
            chars[311] = (char) (chars[352] ^ 0x21);
            chars[2] = (char) (chars[84] ^ 0x5f);
            chars[209] = (char) (chars[202] ^ 4);
            chars[38] = (char) (chars[270] ^ 0x11);
            chars[466] = (char) (chars[332] ^ 0x1e);
            chars[224] = (char) (chars[490] ^ 9);
            chars[88] = (char) (chars[255] ^ 5);
            chars[563] = (char) (chars[539] ^ 0x17);
            chars[303] = (char) (chars[359] ^ 0x47);
            chars[318] = (char) (chars[364] ^ 0x22);
            chars[81] = (char) (chars[253] ^ 0x40);
            chars[20] = (char) (chars[557] ^ 0);
            chars[102] = (char) (chars[62] ^ 0x45);
            chars[367] = (char) (chars[421] ^ 0x47);
            chars[403] = (char) (chars[480] ^ 0x57);
            chars[130] = (char) (chars[539] ^ 0x4c);
            chars[337] = (char) (chars[367] ^ 0x1b);
            chars[128] = (char) (chars[84] ^ 0x19);
            chars[77] = (char) (chars[643] ^ 0x5b);
            chars[327] = (char) (chars[433] ^ 0x5a);
            chars[261] = (char) (chars[270] ^ 0);
            chars[547] = (char) (chars[130] ^ 0x54);
            chars[449] = (char) (chars[608] ^ 0x14);
            chars[626] = (char) (chars[202] ^ 0xf);
            chars[296] = (char) (chars[354] ^ 0x15);
            chars[426] = (char) (chars[233] ^ 0xd);
            chars[124] = (char) (chars[174] ^ 0x74);
            chars[114] = (char) (chars[203] ^ 0x1d);
            chars[129] = (char) (chars[261] ^ 0x42);
            chars[218] = (char) (chars[230] ^ 0x11);
            chars[398] = (char) (chars[466] ^ 0x42);
            chars[389] = (char) (chars[593] ^ 0x51);
            chars[280] = (char) (chars[311] ^ 5);
            chars[553] = (char) (chars[129] ^ 0x52);
            chars[210] = (char) (chars[327] ^ 0x16);
            chars[40] = (char) (chars[557] ^ 6);
            chars[534] = (char) (chars[40] ^ 0x52);
            chars[351] = (char) (chars[237] ^ 0x61);
            chars[200] = (char) (chars[364] ^ 0x21);
            chars[645] = (char) (chars[81] ^ 2);
            chars[51] = (char) (chars[180] ^ 0x1a);
            // Index 624 reads index 563, which was derived from index 539, which came from index
            // 71. This shows the same deep chaining as the inline arrays.
            chars[624] = (char) (chars[563] ^ 0x13);
            chars[592] = (char) (chars[203] ^ 0x1c);
            chars[519] = (char) (chars[501] ^ 0x35);
            chars[629] = (char) (chars[501] ^ 0x7a);
            chars[652] = (char) (chars[300] ^ 0x26);
            chars[220] = (char) (chars[626] ^ 0x2e);
            chars[376] = (char) (chars[77] ^ 0x12);
            chars[546] = (char) (chars[332] ^ 0x49);
            chars[321] = (char) (chars[585] ^ 0x58);
            chars[161] = (char) (chars[480] ^ 0x17);
            chars[468] = (char) (chars[77] ^ 0x3d);
            chars[476] = (char) (chars[311] ^ 0xa);
            chars[326] = (char) (chars[102] ^ 0);
            chars[1] = (char) (chars[466] ^ 0x4e);
            chars[35] = (char) (chars[253] ^ 0x55);
            chars[383] = (char) (chars[130] ^ 0x4d);
            chars[96] = (char) (chars[209] ^ 0xe);
            chars[446] = (char) (chars[311] ^ 1);
            chars[181] = (char) (chars[468] ^ 0x3d);
            chars[63] = (char) (chars[88] ^ 0x5b);
            chars[520] = (char) (chars[205] ^ 0x5b);
            chars[465] = (char) (chars[34] ^ 0x1a);
            chars[131] = (char) (chars[498] ^ 0x4f);
            chars[216] = (char) (chars[203] ^ 0x10);
            chars[157] = (char) (chars[20] ^ 8);
            chars[162] = (char) (chars[383] ^ 0x43);
            chars[436] = (char) (chars[20] ^ 0x34);
            chars[16] = (char) (chars[321] ^ 0x1f);
            chars[290] = (char) (chars[608] ^ 0x1b);
            chars[231] = (char) (chars[216] ^ 0x4d);
            chars[500] = (char) (chars[81] ^ 0x19);
            chars[148] = (char) (chars[303] ^ 0x62);
            chars[282] = (char) (chars[624] ^ 0x12);
            chars[570] = (char) (chars[290] ^ 0);
            chars[78] = (char) (chars[88] ^ 0x1a);
            chars[30] = (char) (chars[20] ^ 0x45);
            chars[154] = (char) (chars[233] ^ 0x53);
            chars[269] = (char) (chars[624] ^ 0xd);
            chars[137] = (char) (chars[321] ^ 0x58);
            chars[238] = (char) (chars[501] ^ 0x2d);
            chars[186] = (char) (chars[129] ^ 0x55);
            chars[278] = (char) (chars[169] ^ 0x64);
            chars[558] = (char) (chars[436] ^ 0x2e);
            chars[497] = (char) (chars[162] ^ 0x42);
            chars[123] = (char) (chars[187] ^ 0xa);
            chars[104] = (char) (chars[557] ^ 0x41);
            chars[460] = (char) (chars[104] ^ 0x13);
            chars[112] = (char) (chars[546] ^ 0x55);
            chars[110] = (char) (chars[460] ^ 0x52);
            chars[185] = (char) (chars[337] ^ 0x31);
            chars[386] = (char) (chars[351] ^ 0x28);
            chars[70] = (char) (chars[229] ^ 0x57);
            chars[516] = (char) (chars[476] ^ 0);
            chars[357] = (char) (chars[436] ^ 0x74);
            chars[241] = (char) (chars[529] ^ 0x20);
            chars[571] = (char) (chars[557] ^ 0x1a);
            chars[322] = (char) (chars[626] ^ 0x51);
            chars[574] = (char) (chars[216] ^ 0x29);
            chars[635] = (char) (chars[285] ^ 0x45);
            chars[67] = (char) (chars[205] ^ 0x2c);
            chars[429] = (char) (chars[185] ^ 0x24);
            chars[545] = (char) (chars[500] ^ 2);
            chars[342] = (char) (chars[332] ^ 0xf);
            chars[336] = (char) (chars[326] ^ 0x54);
            chars[36] = (char) (chars[490] ^ 0x26);
            chars[567] = (char) (chars[490] ^ 0x57);
            chars[194] = (char) (chars[114] ^ 0x1b);
            chars[598] = (char) (chars[298] ^ 0x5a);
            chars[517] = (char) (chars[77] ^ 0x14);
            chars[191] = (char) (chars[290] ^ 0xf);
            chars[470] = (char) (chars[114] ^ 0xc);
            chars[291] = (char) (chars[231] ^ 0x46);
            chars[548] = (char) (chars[36] ^ 0x33);
            chars[415] = (char) (chars[389] ^ 0x4e);
            chars[126] = (char) (chars[572] ^ 0x6c);
            chars[363] = (char) (chars[157] ^ 0x2d);
            chars[214] = (char) (chars[261] ^ 0);
            chars[586] = (char) (chars[154] ^ 0xb);
            chars[301] = (char) (chars[209] ^ 0x57);
            chars[452] = (char) (chars[435] ^ 0x18);
            chars[458] = (char) (chars[278] ^ 0x7e);
            chars[312] = (char) (chars[403] ^ 9);
            chars[219] = (char) (chars[181] ^ 0);
            chars[430] = (char) (chars[342] ^ 0x1a);
            chars[297] = (char) (chars[476] ^ 0xb);
            chars[331] = (char) (chars[1] ^ 0x67);
            chars[304] = (char) (chars[253] ^ 0x53);
            chars[234] = (char) (chars[470] ^ 0xd);
            chars[477] = (char) (chars[337] ^ 0x13);
            chars[475] = (char) (chars[104] ^ 0x4d);
            chars[455] = (char) (chars[191] ^ 0x14);
            chars[445] = (char) (chars[51] ^ 0x17);
            chars[198] = (char) (chars[367] ^ 9);
            chars[308] = (char) (chars[174] ^ 0x5f);
            chars[561] = (char) (chars[468] ^ 2);
            chars[50] = (char) (chars[220] ^ 0x27);
            chars[324] = (char) (chars[261] ^ 0x4c);
            chars[122] = (char) (chars[229] ^ 8);
            chars[69] = (char) (chars[500] ^ 0x4b);
            chars[328] = (char) (chars[303] ^ 0x6a);
            // Index 384 derives from index 610. Index 283, set later from index 610 with the same
            // mask 0x21, is therefore equal to it.
            chars[384] = (char) (chars[610] ^ 0x21);
            chars[256] = (char) (chars[238] ^ 0x14);
            chars[221] = (char) (chars[327] ^ 0xa);
            chars[265] = (char) (chars[50] ^ 2);
            chars[239] = (char) (chars[421] ^ 0x49);
            chars[140] = (char) (chars[239] ^ 0x13);
            chars[4] = (char) (chars[16] ^ 0x43);
            chars[444] = (char) (chars[297] ^ 0xa);
            chars[375] = (char) (chars[298] ^ 0x51);
            chars[113] = (char) (chars[203] ^ 0x5b);
            chars[168] = (char) (chars[558] ^ 0x1f);
            chars[377] = (char) (chars[224] ^ 0x13);
            chars[379] = (char) (chars[364] ^ 0x26);
            chars[416] = (char) (chars[328] ^ 0x37);
            chars[422] = (char) (chars[519] ^ 0x4f);
            chars[75] = (char) (chars[326] ^ 0x45);
            chars[3] = (char) (chars[51] ^ 0x1d);
            chars[264] = (char) (chars[610] ^ 0x41);
            chars[631] = (char) (chars[377] ^ 0xf);
            chars[378] = (char) (chars[131] ^ 0x1c);
            chars[482] = (char) (chars[363] ^ 0x67);
            chars[504] = (char) (chars[558] ^ 0x1b);
            chars[5] = (char) (chars[269] ^ 0xe);
            chars[333] = (char) (chars[561] ^ 0x3e);
            chars[258] = (char) (chars[557] ^ 0xa);
            chars[247] = (char) (chars[304] ^ 0xd);
            chars[68] = (char) (chars[234] ^ 0xd);
            chars[179] = (char) (chars[322] ^ 0x1d);
            chars[86] = (char) (chars[465] ^ 0x1d);
            chars[283] = (char) (chars[610] ^ 0x21);
            chars[215] = (char) (chars[122] ^ 8);
            chars[13] = (char) (chars[470] ^ 0x37);
            chars[33] = (char) (chars[546] ^ 0x57);
            chars[0] = (char) (chars[180] ^ 0x12);
            chars[184] = (char) (chars[77] ^ 0x3f);
            chars[44] = (char) (chars[198] ^ 0x5c);
            chars[559] = (char) (chars[476] ^ 0x2a);
            chars[492] = (char) (chars[574] ^ 0x20);
            chars[373] = (char) (chars[298] ^ 0x42);
            chars[279] = (char) (chars[416] ^ 0x1f);
            chars[393] = (char) (chars[36] ^ 0x3b);
            chars[121] = (char) (chars[635] ^ 0x4c);
            chars[370] = (char) (chars[51] ^ 7);
            chars[491] = (char) (chars[68] ^ 0xd);
            chars[630] = (char) (chars[567] ^ 0x18);
            chars[190] = (char) (chars[270] ^ 0x58);
            chars[434] = (char) (chars[357] ^ 0x72);
            chars[395] = (char) (chars[480] ^ 0x5e);
            chars[289] = (char) (chars[582] ^ 0);
            chars[15] = (char) (chars[34] ^ 0x5f);
            chars[382] = (char) (chars[296] ^ 0xb);
            chars[372] = (char) (chars[229] ^ 0x18);
            chars[244] = (char) (chars[639] ^ 0x4f);
            chars[542] = (char) (chars[26] ^ 0x50);
            chars[6] = (char) (chars[84] ^ 0x56);
            chars[406] = (char) (chars[445] ^ 1);
            chars[139] = (char) (chars[445] ^ 0x11);
            chars[340] = (char) (chars[359] ^ 0xc);
            chars[93] = (char) (chars[372] ^ 0x1b);
            chars[525] = (char) (chars[449] ^ 0x15);
            chars[246] = (char) (chars[415] ^ 0x16);
            chars[374] = (char) (chars[370] ^ 0x4f);
            chars[594] = (char) (chars[157] ^ 0x46);
            chars[317] = (char) (chars[84] ^ 0x54);
            chars[521] = (char) (chars[35] ^ 0x55);
            chars[204] = (char) (chars[244] ^ 0x43);
            chars[617] = (char) (chars[233] ^ 7);
            chars[599] = (char) (chars[0] ^ 0x41);
            chars[213] = (char) (chars[219] ^ 0x1f);
            chars[355] = (char) (chars[626] ^ 3);
            chars[52] = (char) (chars[40] ^ 0x1b);
            chars[462] = (char) (chars[504] ^ 0x54);
            chars[579] = (char) (chars[571] ^ 1);
            chars[196] = (char) (chars[374] ^ 0);
            chars[353] = (char) (chars[122] ^ 0x17);
            chars[105] = (char) (chars[205] ^ 9);
            chars[183] = (char) (chars[255] ^ 0x2f);
            chars[199] = (char) (chars[174] ^ 0x13);
            chars[211] = (char) (chars[570] ^ 0x1d);
            chars[527] = (char) (chars[466] ^ 0x3f);
            chars[622] = (char) (chars[140] ^ 0x17);
            chars[73] = (char) (chars[421] ^ 2);
            chars[447] = (char) (chars[586] ^ 0x5f);
            chars[193] = (char) (chars[326] ^ 5);
            chars[587] = (char) (chars[204] ^ 0x4a);
            chars[651] = (char) (chars[121] ^ 0x46);
            chars[451] = (char) (chars[88] ^ 0xb);
            chars[23] = (char) (chars[200] ^ 9);
            chars[120] = (char) (chars[180] ^ 7);
            chars[362] = (char) (chars[458] ^ 0x6e);
            chars[344] = (char) (chars[110] ^ 0xf);
            chars[125] = (char) (chars[352] ^ 0x23);
            chars[401] = (char) (chars[429] ^ 0x15);
            chars[76] = (char) (chars[226] ^ 0x51);
            chars[132] = (char) (chars[558] ^ 0x4e);
            chars[496] = (char) (chars[84] ^ 0x5e);
            chars[369] = (char) (chars[219] ^ 0x4e);
            chars[330] = (char) (chars[331] ^ 9);
            chars[109] = (char) (chars[139] ^ 1);
            chars[236] = (char) (chars[234] ^ 0x10);
            // Mask zero: index 295 copies index 239, which was derived from index 421 earlier in
            // the method.
            chars[295] = (char) (chars[239] ^ 0);
            chars[222] = (char) (chars[126] ^ 0x6b);
            chars[646] = (char) (chars[130] ^ 0x5b);
            chars[225] = (char) (chars[421] ^ 0x5b);
            chars[627] = (char) (chars[593] ^ 0x4b);
            chars[66] = (char) (chars[234] ^ 0x19);
            chars[43] = (char) (chars[291] ^ 0x4c);
            chars[536] = (char) (chars[645] ^ 0x13);
            chars[469] = (char) (chars[393] ^ 0x1a);
            chars[472] = (char) (chars[233] ^ 7);
            chars[616] = (char) (chars[534] ^ 0x51);
            chars[552] = (char) (chars[594] ^ 0x53);
            chars[262] = (char) (chars[362] ^ 0x3d);
            chars[248] = (char) (chars[265] ^ 0);
            chars[404] = (char) (chars[465] ^ 0xc);
            chars[578] = (char) (chars[519] ^ 7);
            chars[338] = (char) (chars[210] ^ 0x17);
            chars[486] = (char) (chars[426] ^ 0x10);
            chars[315] = (char) (chars[472] ^ 0x1f);
            chars[207] = (char) (chars[233] ^ 0);
            chars[453] = (char) (chars[231] ^ 0x5e);
            chars[208] = (char) (chars[122] ^ 0x4b);
            chars[341] = (char) (chars[76] ^ 0x19);
            chars[612] = (char) (chars[194] ^ 0x54);
            chars[394] = (char) (chars[187] ^ 0x1f);
            chars[526] = (char) (chars[379] ^ 0x27);
            chars[134] = (char) (chars[500] ^ 0x40);
            chars[281] = (char) (chars[386] ^ 0x17);
            chars[540] = (char) (chars[646] ^ 0x49);
            chars[361] = (char) (chars[497] ^ 0x21);
            chars[524] = (char) (chars[446] ^ 0xc);
            chars[150] = (char) (chars[304] ^ 0x11);
            chars[334] = (char) (chars[480] ^ 0x54);
            chars[80] = (char) (chars[184] ^ 0x25);
            chars[391] = (char) (chars[616] ^ 3);
            chars[58] = (char) (chars[238] ^ 2);
            chars[189] = (char) (chars[36] ^ 0x3c);
            chars[514] = (char) (chars[214] ^ 9);
            chars[581] = (char) (chars[337] ^ 0x4e);
            chars[409] = (char) (chars[33] ^ 0x1f);
            chars[591] = (char) (chars[200] ^ 5);
            chars[346] = (char) (chars[525] ^ 0x52);
            chars[138] = (char) (chars[62] ^ 0x58);
            chars[560] = (char) (chars[16] ^ 0x71);
            chars[61] = (char) (chars[409] ^ 0x45);
            chars[457] = (char) (chars[226] ^ 0x1a);
            chars[118] = (char) (chars[77] ^ 0x5d);
            chars[284] = (char) (chars[185] ^ 0x24);
            chars[348] = (char) (chars[486] ^ 0x1a);
            chars[55] = (char) (chars[261] ^ 9);
            chars[313] = (char) (chars[536] ^ 0x12);
            chars[227] = (char) (chars[641] ^ 0x2d);
            chars[116] = (char) (chars[369] ^ 0x58);
            chars[609] = (char) (chars[328] ^ 0x36);
            chars[329] = (char) (chars[458] ^ 0x6e);
            chars[314] = (char) (chars[75] ^ 2);
            chars[478] = (char) (chars[88] ^ 0xd);
            chars[573] = (char) (chars[88] ^ 0x2a);
            chars[101] = (char) (chars[179] ^ 0x5b);
            chars[356] = (char) (chars[398] ^ 0x5c);
            chars[292] = (char) (chars[210] ^ 0x1c);
            chars[11] = (char) (chars[186] ^ 0x2b);
            chars[141] = (char) (chars[71] ^ 0x4c);
            chars[45] = (char) (chars[641] ^ 0x50);
            chars[420] = (char) (chars[391] ^ 0xa);
            chars[459] = (char) (chars[138] ^ 0x44);
            chars[158] = (char) (chars[624] ^ 0xd);
            chars[555] = (char) (chars[205] ^ 0xb);
            chars[288] = (char) (chars[546] ^ 0x1c);
            chars[513] = (char) (chars[375] ^ 0x58);
            chars[28] = (char) (chars[627] ^ 0x16);
            chars[483] = (char) (chars[374] ^ 0x10);
            chars[82] = (char) (chars[362] ^ 0x27);
            chars[165] = (char) (chars[364] ^ 0x31);
            chars[276] = (char) (chars[328] ^ 6);
            chars[595] = (char) (chars[375] ^ 0x4c);
            chars[506] = (char) (chars[86] ^ 0x18);
            chars[442] = (char) (chars[404] ^ 1);
            chars[568] = (char) (chars[351] ^ 0x37);
            chars[638] = (char) (chars[132] ^ 0x5e);
            chars[471] = (char) (chars[241] ^ 0);
            chars[550] = (char) (chars[571] ^ 1);
            chars[410] = (char) (chars[547] ^ 0x3f);
            chars[613] = (char) (chars[137] ^ 0x5f);
            chars[494] = (char) (chars[406] ^ 0x2b);
            chars[596] = (char) (chars[205] ^ 0x42);
            chars[569] = (char) (chars[327] ^ 0x54);
            chars[623] = (char) (chars[322] ^ 0x49);
            chars[562] = (char) (chars[131] ^ 0x79);
            chars[424] = (char) (chars[255] ^ 0x15);
            chars[648] = (char) (chars[303] ^ 0x55);
            chars[484] = (char) (chars[118] ^ 7);
            chars[611] = (char) (chars[28] ^ 0x43);
            chars[223] = (char) (chars[81] ^ 0x1c);
            chars[502] = (char) (chars[168] ^ 0x42);
            chars[166] = (char) (chars[196] ^ 0x5a);
            chars[488] = (char) (chars[395] ^ 0x4d);
            chars[277] = (char) (chars[220] ^ 0x3b);
            chars[25] = (char) (chars[148] ^ 0x38);
            chars[111] = (char) (chars[129] ^ 0x48);
            // Index 142 reads index 645, which was set from index 81, a slot that was itself
            // chained from index 84.
            chars[142] = (char) (chars[645] ^ 9);
            chars[195] = (char) (chars[586] ^ 0x49);
            chars[12] = (char) (chars[617] ^ 0x36);
            chars[633] = (char) (chars[76] ^ 0x5f);
            chars[188] = (char) (chars[646] ^ 0x1d);
            chars[232] = (char) (chars[585] ^ 0x42);
            chars[543] = (char) (chars[582] ^ 0x11);
            chars[530] = (char) (chars[215] ^ 0x1f);
            chars[556] = (char) (chars[546] ^ 0x1b);
            chars[152] = (char) (chars[465] ^ 6);
            chars[156] = (char) (chars[596] ^ 0x41);
            chars[306] = (char) (chars[15] ^ 0x45);
            chars[217] = (char) (chars[401] ^ 0x1a);
            chars[350] = (char) (chars[193] ^ 0x3f);
            chars[266] = (char) (chars[137] ^ 0);
            chars[621] = (char) (chars[142] ^ 0x1f);
            chars[250] = (char) (chars[1] ^ 0x4a);
            chars[286] = (char) (chars[587] ^ 0x42);
            chars[316] = (char) (chars[469] ^ 0xa);
            chars[91] = (char) (chars[86] ^ 0x12);
            chars[371] = (char) (chars[207] ^ 6);
            chars[325] = (char) (chars[203] ^ 0xe);
            chars[481] = (char) (chars[223] ^ 5);
            chars[508] = (char) (chars[361] ^ 0xa);
            chars[454] = (char) (chars[166] ^ 0);
            chars[443] = (char) (chars[308] ^ 0x2a);
            chars[252] = (char) (chars[504] ^ 0x55);
            chars[644] = (char) (chars[596] ^ 0x42);
            chars[95] = (char) (chars[231] ^ 0x5c);
            chars[417] = (char) (chars[111] ^ 0x21);
            chars[474] = (char) (chars[61] ^ 0x5a);
            chars[604] = (char) (chars[204] ^ 0x29);
            chars[538] = (char) (chars[458] ^ 0x4e);
            chars[319] = (char) (chars[342] ^ 9);
            chars[566] = (char) (chars[638] ^ 0x11);
            chars[206] = (char) (chars[645] ^ 0x1c);
            chars[74] = (char) (chars[276] ^ 0x60);
            chars[197] = (char) (chars[292] ^ 0x10);
            chars[396] = (char) (chars[573] ^ 0x3d);
            chars[274] = (char) (chars[374] ^ 0x4f);
            chars[427] = (char) (chars[306] ^ 0x44);
            chars[72] = (char) (chars[174] ^ 0x15);
            chars[606] = (char) (chars[434] ^ 0x17);
            chars[159] = (char) (chars[599] ^ 0x49);
            chars[431] = (char) (chars[166] ^ 4);
            chars[487] = (char) (chars[1] ^ 0x44);
            chars[615] = (char) (chars[328] ^ 0x25);
            chars[268] = (char) (chars[482] ^ 0x6e);
            chars[182] = (char) (chars[26] ^ 0x66);
            chars[607] = (char) (chars[651] ^ 0x67);
            chars[287] = (char) (chars[264] ^ 6);
            chars[65] = (char) (chars[282] ^ 3);
            chars[400] = (char) (chars[574] ^ 0x29);
            chars[358] = (char) (chars[26] ^ 0x59);
            chars[564] = (char) (chars[183] ^ 0x21);
            chars[251] = (char) (chars[157] ^ 0x5c);
            chars[21] = (char) (chars[224] ^ 0x2d);
            chars[441] = (char) (chars[569] ^ 0x4b);
            chars[115] = (char) (chars[447] ^ 1);
            chars[42] = (char) (chars[91] ^ 0xd);
            chars[413] = (char) (chars[316] ^ 9);
            chars[17] = (char) (chars[406] ^ 0x12);
            chars[650] = (char) (chars[483] ^ 0x10);
            chars[628] = (char) (chars[199] ^ 0x12);
            chars[201] = (char) (chars[350] ^ 0x3c);
            chars[8] = (char) (chars[538] ^ 0x51);
            chars[412] = (char) (chars[297] ^ 0x26);
            chars[151] = (char) (chars[16] ^ 0x50);
            chars[533] = (char) (chars[158] ^ 0x1e);
            chars[390] = (char) (chars[396] ^ 0xa);
            chars[620] = (char) (chars[253] ^ 0x17);
            chars[10] = (char) (chars[508] ^ 0x6c);
            chars[305] = (char) (chars[23] ^ 5);
            chars[106] = (char) (chars[475] ^ 0xa);
            chars[235] = (char) (chars[279] ^ 2);
            chars[584] = (char) (chars[513] ^ 0x5b);
            chars[463] = (char) (chars[645] ^ 0x11);
            chars[48] = (char) (chars[356] ^ 0x50);
            chars[89] = (char) (chars[443] ^ 0x35);
            chars[53] = (char) (chars[630] ^ 0x61);
            chars[163] = (char) (chars[552] ^ 0x10);
            chars[411] = (char) (chars[573] ^ 0x2a);
            chars[343] = (char) (chars[355] ^ 6);
            chars[323] = (char) (chars[516] ^ 0x5e);
            chars[467] = (char) (chars[378] ^ 0x44);
            chars[349] = (char) (chars[141] ^ 0x2a);
            chars[243] = (char) (chars[606] ^ 0x65);
            chars[625] = (char) (chars[112] ^ 7);
            chars[385] = (char) (chars[93] ^ 1);
            chars[589] = (char) (chars[150] ^ 0x17);
            chars[87] = (char) (chars[353] ^ 0);
            chars[39] = (char) (chars[298] ^ 0x70);
            chars[512] = (char) (chars[321] ^ 0x4e);
            chars[173] = (char) (chars[25] ^ 9);
            chars[450] = (char) (chars[568] ^ 0x14);
            chars[9] = (char) (chars[376] ^ 0x5b);
            chars[637] = (char) (chars[11] ^ 0x24);
            chars[83] = (char) (chars[248] ^ 0x45);
            chars[47] = (char) (chars[280] ^ 0x4d);
            chars[259] = (char) (chars[130] ^ 0x5c);
            // Index 212 derives from index 520, which was taken from index 205 near the top of the
            // method.
            chars[212] = (char) (chars[520] ^ 0x7b);
            chars[461] = (char) (chars[467] ^ 0xd);
            chars[531] = (char) (chars[519] ^ 0x1a);
            chars[541] = (char) (chars[273] ^ 0xc);
            chars[56] = (char) (chars[417] ^ 0x3a);
            chars[485] = (char) (chars[33] ^ 0x17);
            chars[164] = (char) (chars[284] ^ 4);
            chars[448] = (char) (chars[322] ^ 6);
            chars[31] = (char) (chars[352] ^ 0x67);
            chars[507] = (char) (chars[238] ^ 0x14);
            chars[368] = (char) (chars[308] ^ 0x16);
            chars[503] = (char) (chars[42] ^ 8);
            chars[133] = (char) (chars[278] ^ 0x73);
            chars[425] = (char) (chars[351] ^ 0x22);
            chars[511] = (char) (chars[210] ^ 0);
            chars[149] = (char) (chars[190] ^ 0x78);
            chars[153] = (char) (chars[132] ^ 0x4f);
            chars[155] = (char) (chars[488] ^ 0x12);
            chars[549] = (char) (chars[530] ^ 0xf);
            chars[418] = (char) (chars[410] ^ 0x23);
            chars[535] = (char) (chars[370] ^ 0x12);
            chars[423] = (char) (chars[613] ^ 0x4e);
            chars[366] = (char) (chars[226] ^ 1);
            chars[135] = (char) (chars[620] ^ 0x5c);
            chars[649] = (char) (chars[15] ^ 0x51);
            chars[24] = (char) (chars[485] ^ 0x12);
            chars[178] = (char) (chars[200] ^ 0x16);
            chars[634] = (char) (chars[124] ^ 0x66);
            chars[119] = (char) (chars[416] ^ 0x1a);
            chars[79] = (char) (chars[61] ^ 0x44);
            chars[479] = (char) (chars[444] ^ 7);
            chars[136] = (char) (chars[579] ^ 0);
            chars[299] = (char) (chars[582] ^ 0x5d);
            chars[554] = (char) (chars[638] ^ 0x11);
            chars[432] = (char) (chars[5] ^ 0x45);
            chars[107] = (char) (chars[84] ^ 0x59);
            chars[365] = (char) (chars[304] ^ 0x11);
            chars[99] = (char) (chars[133] ^ 0x18);
            chars[632] = (char) (chars[564] ^ 0x49);
            chars[27] = (char) (chars[5] ^ 0x58);
            chars[302] = (char) (chars[323] ^ 0x6d);
            chars[272] = (char) (chars[168] ^ 9);
            chars[257] = (char) (chars[615] ^ 0xe);
            chars[260] = (char) (chars[548] ^ 0x10);
            chars[263] = (char) (chars[67] ^ 0x3d);
            chars[640] = (char) (chars[23] ^ 0x19);
            chars[473] = (char) (chars[96] ^ 0x47);
            chars[242] = (char) (chars[358] ^ 0x5c);
            chars[172] = (char) (chars[344] ^ 0x41);
            chars[509] = (char) (chars[491] ^ 6);
            chars[642] = (char) (chars[615] ^ 9);
            chars[309] = (char) (chars[480] ^ 0x75);
            chars[14] = (char) (chars[200] ^ 0x46);
            chars[575] = (char) (chars[35] ^ 0x20);
            chars[505] = (char) (chars[519] ^ 1);
            chars[92] = (char) (chars[431] ^ 0x10);
            chars[388] = (char) (chars[545] ^ 0x18);
            chars[580] = (char) (chars[623] ^ 0x53);
            chars[408] = (char) (chars[572] ^ 0x30);
            chars[440] = (char) (chars[509] ^ 6);
            chars[510] = (char) (chars[301] ^ 0x54);
            chars[127] = (char) (chars[221] ^ 0x5e);
            chars[515] = (char) (chars[281] ^ 0x16);
            chars[60] = (char) (chars[462] ^ 6);
            chars[522] = (char) (chars[75] ^ 5);
            chars[523] = (char) (chars[367] ^ 0x14);
            chars[171] = (char) (chars[25] ^ 0x53);
            chars[495] = (char) (chars[412] ^ 0x2c);
            chars[267] = (char) (chars[93] ^ 0x1a);
            chars[46] = (char) (chars[62] ^ 0x1c);
            chars[636] = (char) (chars[44] ^ 0x13);
            chars[192] = (char) (chars[181] ^ 0x12);
            chars[456] = (char) (chars[78] ^ 0x43);
            chars[160] = (char) (chars[260] ^ 8);
            chars[7] = (char) (chars[448] ^ 0x5e);
            chars[397] = (char) (chars[317] ^ 0x1a);
            chars[414] = (char) (chars[185] ^ 0x24);
            chars[647] = (char) (chars[548] ^ 0x54);
            chars[170] = (char) (chars[169] ^ 0x1d);
            chars[618] = (char) (chars[482] ^ 0x4e);
            chars[18] = (char) (chars[535] ^ 0xf);
            chars[464] = (char) (chars[594] ^ 0x4f);
            chars[144] = (char) (chars[114] ^ 1);
            chars[544] = (char) (chars[168] ^ 0xd);
            chars[518] = (char) (chars[471] ^ 0x11);
            chars[360] = (char) (chars[413] ^ 0x1f);
            chars[339] = (char) (chars[304] ^ 0x16);
            chars[419] = (char) (chars[422] ^ 0x4a);
            chars[310] = (char) (chars[69] ^ 0x4d);
            chars[97] = (char) (chars[581] ^ 0x55);
            chars[143] = (char) (chars[328] ^ 0x63);
            chars[49] = (char) (chars[78] ^ 0x17);
            chars[64] = (char) (chars[237] ^ 0x4c);
            chars[57] = (char) (chars[346] ^ 0x44);
            chars[583] = (char) (chars[550] ^ 0);
            chars[597] = (char) (chars[242] ^ 0);
            chars[590] = (char) (chars[573] ^ 0x27);
            chars[602] = (char) (chars[519] ^ 1);
            chars[94] = (char) (chars[144] ^ 0xa);
            chars[565] = (char) (chars[373] ^ 0xa);
            // Index 528 reads index 192, set from index 181. Index 181 was derived from index 468,
            // which goes back to index 77.
            chars[528] = (char) (chars[192] ^ 0x2d);
            chars[37] = (char) (chars[277] ^ 0x1c);
            chars[438] = (char) (chars[161] ^ 0x4f);
            chars[345] = (char) (chars[579] ^ 0x5a);
            chars[177] = (char) (chars[453] ^ 0x17);
            chars[108] = (char) (chars[465] ^ 8);
            chars[175] = (char) (chars[80] ^ 0x14);
            chars[437] = (char) (chars[226] ^ 0x5d);
            chars[381] = (char) (chars[440] ^ 0);
            chars[405] = (char) (chars[53] ^ 0x2b);
            chars[167] = (char) (chars[248] ^ 0xe);
            chars[100] = (char) (chars[184] ^ 0x65);
            chars[22] = (char) (chars[14] ^ 0x4b);
            chars[54] = (char) (chars[406] ^ 0xc);
            chars[428] = (char) (chars[106] ^ 0x1f);
            chars[335] = (char) (chars[541] ^ 0x10);
            chars[537] = (char) (chars[46] ^ 0x5c);
            chars[407] = (char) (chars[182] ^ 0x2a);
            chars[439] = (char) (chars[544] ^ 9);
            chars[294] = (char) (chars[569] ^ 0x57);
            chars[402] = (char) (chars[596] ^ 0x62);
            chars[499] = (char) (chars[466] ^ 0x37);
            chars[576] = (char) (chars[470] ^ 0x16);
            chars[380] = (char) (chars[526] ^ 0x2c);
            chars[176] = (char) (chars[479] ^ 0x1e);
            chars[41] = (char) (chars[552] ^ 6);
            chars[588] = (char) (chars[68] ^ 0);
            chars[387] = (char) (chars[386] ^ 1);
            chars[489] = (char) (chars[569] ^ 0x44);
            chars[29] = (char) (chars[465] ^ 0x59);
            chars[271] = (char) (chars[208] ^ 0x43);
            chars[117] = (char) (chars[627] ^ 0x41);
            chars[245] = (char) (chars[534] ^ 0x51);
            chars[293] = (char) (chars[15] ^ 1);
            chars[103] = (char) (chars[64] ^ 7);
            chars[146] = (char) (chars[229] ^ 0x29);
            chars[145] = (char) (chars[461] ^ 0x1a);
            chars[147] = (char) (chars[179] ^ 0x73);
            chars[392] = (char) (chars[372] ^ 0x16);
            chars[98] = (char) (chars[576] ^ 0x1c);
            chars[249] = (char) (chars[141] ^ 0x1a);
            chars[32] = (char) (chars[0] ^ 0x1e);
            chars[605] = (char) (chars[465] ^ 0x3a);
            chars[603] = (char) (chars[198] ^ 0x15);
            chars[532] = (char) (chars[466] ^ 3);
            chars[577] = (char) (chars[367] ^ 0x1d);
            chars[619] = (char) (chars[410] ^ 0x6e);
            chars[320] = (char) (chars[487] ^ 0xe);
            chars[85] = (char) (chars[286] ^ 0x47);
            chars[551] = (char) (chars[2] ^ 0);
            chars[254] = (char) (chars[263] ^ 8);
            chars[307] = (char) (chars[610] ^ 3);
            chars[614] = (char) (chars[562] ^ 0x23);
            chars[347] = (char) (chars[592] ^ 0);
            chars[600] = (char) (chars[608] ^ 9);
            chars[240] = (char) (chars[64] ^ 6);
            chars[19] = (char) (chars[163] ^ 2);
            chars[493] = (char) (chars[183] ^ 0x37);
            chars[601] = (char) (chars[305] ^ 0x4f);
            chars[90] = (char) (chars[405] ^ 0x45);
            chars[228] = (char) (chars[183] ^ 0x32);
            // Final assignment. Index 527 was written long before, from index 466, so every read
            // in the method hits a filled slot.
            chars[399] = (char) (chars[527] ^ 0x34);
            // Returns the filled array directly. The caller at the tenth entry passes it to the
            // String constructor and keeps no other reference to it.
            return chars;
        }
    };
}
