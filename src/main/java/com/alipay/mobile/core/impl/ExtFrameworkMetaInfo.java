/*
 * Collects micro-framework descriptions from a fixed list of classes and groups them in a map
 * keyed by type string. metaInfosClassName builds each class name from a char array and resolves
 * the classes through ExtReflectFrameworkMetaInfo.buildClass; initDescriptions(Map) then passes
 * each resolved class to ExtReflectFrameworkMetaInfo.initDescriptionsWithMapReflect to fill the
 * map. The shared mDescriptionMap is filled lazily, once, on the first call to getDescriptions or
 * hasDescriptions. Both of those methods synchronize on the instance, so the check and set of
 * mInited happen under one lock, and callers get copies of the grouped lists.
 */
package com.alipay.mobile.core.impl;

import com.alipay.mobile.framework.MetaInfoCfg;
import com.alipay.mobile.framework.MicroDescription;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Extends MetaInfoCfg and overrides its two query methods so that loading happens on demand
 * instead of at construction.
 */
public class ExtFrameworkMetaInfo extends MetaInfoCfg{
    /**
     * Becomes true only after a full fill of mDescriptionMap; it is read and written only from
     * synchronized callers.
     */
    private boolean mInited = false;
    /**
     * Maps a type string to every description registered under it. ConcurrentHashMap rejects null
     * keys and values, so any entry found here has a non-null key and list.
     */
    private final Map<String, List<MicroDescription<?>>> mDescriptionMap = new ConcurrentHashMap<String, List<MicroDescription<?>>>();

    /**
     * Lazy-load guard. The first call fills the map and later calls return at once, so the
     * reflective scan runs at most once per instance through this path.
     */
    private void initDescriptions(){
        if (mInited) {
            return;
        }
        // The flag is set only after the fill returns. If the fill throws, mInited stays false and
        // the next query tries again.
        initDescriptions(mDescriptionMap);
        mInited = true;
    }

    /**
     * Wrapper that skips a null class or a null target map, so one class that fails to resolve
     * does not stop the loop in initDescriptions(Map).
     */
    private void initDescriptionsWithMapReflect(Class clazz, Map<String, List<MicroDescription<?>>> dataMap){
        if( clazz == null || dataMap == null){
            return;
        }
        // The helper receives the caller's map and adds its entries to it directly; this method
        // returns nothing.
        ExtReflectFrameworkMetaInfo.initDescriptionsWithMapReflect(clazz, dataMap);
    }

    /**
     * Appends one description under its type and creates the list on the first insert for that
     * type, so several descriptions of the same type keep their insertion order. A null type or a
     * null description is ignored.
     */
    private void insertDescription(String type, MicroDescription<?> microDescription){
        if(type==null || type.length()<0 || microDescription == null)
        {
            return;
        }

        // The get, then put, then add sequence is not atomic on its own; it relies on callers not
        // running it concurrently for the same type.
        List<MicroDescription<?>> descriptionList = mDescriptionMap.get(type);
        if(descriptionList==null) {
            descriptionList = new ArrayList<MicroDescription<?>>();
            mDescriptionMap.put(type, descriptionList);
        }
        descriptionList.add(microDescription);
    }

    // Class names are decoded from obfuscated char tables at runtime.
    private List<Class> metaInfosClassName(){
        // The order of the buildClass calls below sets the order of the list, and so the order in
        // which classes are scanned and their descriptions added.
        List<Class> metaInfsClassName = new ArrayList<Class>();


        // Each line computes an int seed with constant arithmetic, turns the returned char array
        // into an interned String, and passes it with the list to buildClass, which is expected to
        // add the resolved class.
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(decodeClassNameJ(150168135+ 199663407 + 17)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(decodeClassNameF(58- 402741108 ^ 0x96797326)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(buildLongCharTable(1099111297- 729852043 + 60)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(decodeClassNameV((0x6de1e91b^0x2cdc239e)-34)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(decodeClassNameUpperB(464299779- -1315407415 + 32)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(buildKeyTableTwo(979602241- 64363477 + 113)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(buildKeyTableOne(294653977- -1767169518 + 120)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(decodeClassNameG(1354907042- 180686814 + 70)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(decodeClassNameS(839728889- 89556547 + -58)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(buildMediumCharTable(397241304+1260238272 + -21)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(decodeClassNameUpperA((0x6da46a38^0x3f8951a5)-65)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(decodeClassNameK(842360358+1258830257 + -54)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(decodeClassNameLowerA(819951567- -731742413 + 2)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(decodeClassNameE((0x1f54a4a4^0x620c02ac)-44)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(decodeClassNameL(97- 933353059 ^ 0xe0ca5433)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(decodeClassNameI(-85- 872822135 ^ 0xf442500e)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(decodeClassNameN(407133012- -71945363 + 82)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(decodeClassNameO(1304382708- 1066356140 + -8)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(buildShortCharTable(198773004+1114057242 + 61)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(decodeClassNameR((0x358d1bfd^0x3c33ff4f)+42)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(buildKeyTableThree((0x30ad40c3^0x7a990241)+58)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(decodeClassNameQ(2012844664- 1564233765 + -92)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(decodeClassNameU(899691320+ 220482636 + -15)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(decodeClassNameH(348328642- -921839355 + 112)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(decodeClassNameM(84- 1927546020 ^ 0xea003069)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(decodeClassNameP(1738301042- 519208119 + -75)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(decodeClassNameT(206303037- -1232075098 + -105)).intern());
        // The list may be shorter than the number of calls if buildClass adds nothing for a name;
        // the scan loop handles whatever it receives.
        return metaInfsClassName;
    }

    /**
     * Returns a new map built on every call. Each key gets a fresh ArrayList holding the same
     * description objects, so a caller that adds to or removes from a returned list does not
     * change mDescriptionMap. Changes to the descriptions themselves are still shared.
     */
    @Override
    public synchronized Map<String, List<MicroDescription<?>>> getDescriptions(){
        initDescriptions();
        // The result is a ConcurrentHashMap as well, so callers may read it from several threads.
        Map<String, List<MicroDescription<?>>> dataMap = new ConcurrentHashMap<String, List<MicroDescription<?>>>();
        for(Map.Entry<String, List<MicroDescription<?>>> entry : mDescriptionMap.entrySet())
        {
            String key= entry.getKey();
            List<MicroDescription<?>> descriptionList = entry.getValue();
            if (key != null && key.length() >= 0 && descriptionList != null && descriptionList.size() >= 0)
            {
                // Keys in mDescriptionMap are unique, so preList is null on each pass and a new
                // list is created for every key.
                List<MicroDescription<?>> preList = dataMap.get(key);
                if (preList == null)
                {
                    preList = new ArrayList<MicroDescription<?>>();
                }
                preList.addAll(descriptionList);
                dataMap.put(key, preList);
            }
        }
        // An empty map is returned, not null, when no descriptions were found.
        return dataMap;
    }

    /**
     * True once at least one type key exists after loading. A key counts even if its list is
     * empty.
     */
    @Override
    public synchronized boolean hasDescriptions() {
        initDescriptions();
        return mDescriptionMap.size() > 0;
    }

    /**
     * Public and unsynchronized. It fills whatever map is passed in, not only mDescriptionMap, and
     * does not check or set mInited, so each call resolves the classes and scans them again.
     */
    public void initDescriptions(Map<String, List<MicroDescription<?>>> dataMap) {
        // Class resolution happens here, on every call, before any description is read.
        List<Class> metaInfoClsses = metaInfosClassName();
        // The classes are processed in list order, and each adds its entries to the same dataMap.
        for (Class c : metaInfoClsses) {
            initDescriptionsWithMapReflect(c, dataMap);
        }
    }




/**
 * Returns a 61-char array built entirely from seed. One slot is derived from the seed, and every
 * other slot is the XOR of a slot set earlier with a small constant.
 */
private char[] decodeClassNameUpperA(int seed) {
    // The array length equals the number of assignments that follow (61), so each slot is written
    // once.
    char[] chars = new char[61];
    // The cast to char keeps only the low 16 bits of the int, so the high bits of seed do not
    // matter here; for example, 0x10041 narrows to 0x0041.
    chars[59] = (char) (seed ^ 15162);
    chars[52] = (char) (chars[59] ^ 13);
    chars[26] = (char) (6 ^ chars[52]);
    chars[9] = (char) (chars[59] ^ 72);
    chars[3] = (char) (chars[26] ^ 67);
    chars[53] = (char) (chars[52] ^ 38);
    chars[10] = (char) (chars[53] ^ 32);
    chars[32] = (char) (chars[53] ^ 32);
    chars[36] = (char) (chars[52] ^ 10);
    chars[7] = (char) (chars[3] ^ 79);
    chars[27] = (char) (chars[53] ^ 61);
    chars[58] = (char) (chars[26] ^ 3);
    chars[42] = (char) (chars[9] ^ 92);
    chars[23] = (char) (chars[59] ^ 9);
    chars[14] = (char) (chars[26] ^ 12);
    chars[38] = (char) (chars[7] ^ 0);
    chars[47] = (char) (2 ^ chars[23]);
    chars[16] = (char) (12 ^ chars[47]);
    chars[13] = (char) (chars[32] ^ 67);
    chars[35] = (char) (chars[14] ^ 62);
    chars[40] = (char) (chars[59] ^ 18);
    chars[55] = (char) (chars[3] ^ 90);
    chars[30] = (char) (chars[26] ^ 30);
    chars[18] = (char) (chars[14] ^ 21);
    chars[37] = (char) (chars[23] ^ 11);
    chars[46] = (char) (chars[40] ^ 21);
    chars[60] = (char) (chars[55] ^ 27);
    chars[4] = (char) (chars[60] ^ 2);
    chars[2] = (char) (chars[7] ^ 12);
    chars[17] = (char) (chars[60] ^ 31);
    chars[25] = (char) (chars[53] ^ 18);
    chars[28] = (char) (12 ^ chars[2]);
    chars[41] = (char) (chars[27] ^ 21);
    chars[24] = (char) (chars[17] ^ 29);
    chars[39] = (char) (29 ^ chars[26]);
    chars[45] = (char) (chars[30] ^ 1);
    chars[33] = (char) (12 ^ chars[26]);
    chars[49] = (char) (chars[60] ^ 24);
    chars[51] = (char) (chars[26] ^ 31);
    chars[31] = (char) (47 ^ chars[27]);
    chars[43] = (char) (chars[4] ^ 50);
    chars[48] = (char) (3 ^ chars[59]);
    chars[57] = (char) (chars[33] ^ 40);
    chars[11] = (char) (chars[51] ^ 19);
    chars[6] = (char) (chars[49] ^ 22);
    chars[0] = (char) (14 ^ chars[32]);
    chars[22] = (char) (13 ^ chars[58]);
    chars[8] = (char) (chars[32] ^ 30);
    chars[19] = (char) (chars[36] ^ 4);
    chars[56] = (char) (chars[45] ^ 19);
    chars[50] = (char) (14 ^ chars[14]);
    chars[34] = (char) (chars[25] ^ 44);
    chars[21] = (char) (94 ^ chars[17]);
    chars[54] = (char) (75 ^ chars[21]);
    chars[44] = (char) (chars[27] ^ 54);
    chars[1] = (char) (chars[27] ^ 31);
    chars[5] = (char) (0 ^ chars[39]);
    chars[12] = (char) (chars[21] ^ 93);
    chars[29] = (char) (14 ^ chars[50]);
    chars[15] = (char) (chars[11] ^ 5);
    chars[20] = (char) (31 ^ chars[47]);
    // The caller turns this array directly into a String; no trimming or validation is done.
    return chars;
}

/**
 * Same scheme as decodeClassNameUpperA with a 69-slot array and a different constant chain; the
 * whole result again depends on the single seed.
 */
private char[] decodeClassNameUpperB(int seed) {
    char[] chars = new char[69];
    // This root slot feeds every other slot through the XOR chain, so changing the seed or this
    // constant changes all 69 characters.
    chars[61] = (char) (seed ^ 11543);
    // A slot that is XORed with 0, as some below are, is a plain copy of its source slot.
    chars[11] = (char) (32 ^ chars[61]);
    chars[45] = (char) (40 ^ chars[61]);
    chars[68] = (char) (2 ^ chars[11]);
    chars[43] = (char) (chars[45] ^ 58);
    chars[19] = (char) (8 ^ chars[11]);
    chars[33] = (char) (chars[11] ^ 29);
    chars[63] = (char) (25 ^ chars[11]);
    chars[52] = (char) (chars[68] ^ 41);
    chars[24] = (char) (0 ^ chars[45]);
    chars[3] = (char) (94 ^ chars[33]);
    chars[29] = (char) (25 ^ chars[52]);
    chars[7] = (char) (chars[52] ^ 54);
    chars[44] = (char) (7 ^ chars[45]);
    chars[39] = (char) (7 ^ chars[19]);
    chars[57] = (char) (49 ^ chars[52]);
    chars[30] = (char) (chars[68] ^ 14);
    chars[41] = (char) (9 ^ chars[45]);
    chars[38] = (char) (chars[39] ^ 13);
    chars[27] = (char) (27 ^ chars[63]);
    chars[16] = (char) (10 ^ chars[68]);
    chars[36] = (char) (chars[44] ^ 61);
    chars[26] = (char) (1 ^ chars[44]);
    chars[28] = (char) (chars[29] ^ 50);
    chars[6] = (char) (12 ^ chars[19]);
    chars[56] = (char) (7 ^ chars[44]);
    chars[9] = (char) (20 ^ chars[11]);
    chars[23] = (char) (19 ^ chars[24]);
    chars[18] = (char) (13 ^ chars[27]);
    chars[59] = (char) (chars[43] ^ 45);
    chars[15] = (char) (9 ^ chars[56]);
    chars[4] = (char) (17 ^ chars[7]);
    chars[21] = (char) (chars[52] ^ 46);
    chars[64] = (char) (14 ^ chars[68]);
    chars[42] = (char) (chars[26] ^ 6);
    chars[49] = (char) (chars[41] ^ 26);
    chars[54] = (char) (chars[36] ^ 62);
    chars[53] = (char) (chars[29] ^ 45);
    chars[35] = (char) (11 ^ chars[53]);
    chars[48] = (char) (36 ^ chars[61]);
    chars[34] = (char) (9 ^ chars[21]);
    chars[51] = (char) (chars[27] ^ 48);
    chars[13] = (char) (13 ^ chars[38]);
    chars[8] = (char) (chars[54] ^ 0);
    chars[32] = (char) (11 ^ chars[44]);
    chars[67] = (char) (3 ^ chars[42]);
    chars[17] = (char) (104 ^ chars[52]);
    chars[55] = (char) (43 ^ chars[52]);
    chars[47] = (char) (13 ^ chars[24]);
    chars[66] = (char) (30 ^ chars[33]);
    chars[58] = (char) (2 ^ chars[55]);
    chars[14] = (char) (4 ^ chars[28]);
    chars[0] = (char) (11 ^ chars[21]);
    chars[10] = (char) (79 ^ chars[64]);
    chars[12] = (char) (10 ^ chars[24]);
    chars[22] = (char) (25 ^ chars[33]);
    chars[50] = (char) (0 ^ chars[56]);
    chars[62] = (char) (35 ^ chars[52]);
    chars[25] = (char) (75 ^ chars[50]);
    chars[37] = (char) (0 ^ chars[11]);
    chars[31] = (char) (5 ^ chars[14]);
    chars[1] = (char) (10 ^ chars[45]);
    chars[2] = (char) (67 ^ chars[17]);
    chars[5] = (char) (9 ^ chars[42]);
    chars[20] = (char) (35 ^ chars[52]);
    chars[60] = (char) (2 ^ chars[48]);
    chars[65] = (char) (42 ^ chars[0]);
    chars[46] = (char) (7 ^ chars[39]);
    chars[40] = (char) (6 ^ chars[58]);
    return chars;
}

/**
 * Same scheme again, with an 83-slot array.
 */
private char[] decodeClassNameLowerA(int seed) {
    char[] chars = new char[83];
    // Here the constant is a negative int (0xfffff8f3). Its upper 16 bits are dropped by the char
    // cast, so only its low 16 bits combine with the seed's low bits.
    chars[44] = (char) (seed ^ 0xfffff8f3);
    // This slot and all later slots depend on chars[44], directly or through other slots, so the
    // order of these lines must stay as written.
    chars[47] = (char) (4 ^ chars[44]);
    chars[80] = (char) (chars[44] ^ 3);
    chars[30] = (char) (7 ^ chars[80]);
    chars[38] = (char) (5 ^ chars[30]);
    chars[37] = (char) (15 ^ chars[80]);
    chars[79] = (char) (36 ^ chars[44]);
    chars[9] = (char) (16 ^ chars[30]);
    chars[62] = (char) (14 ^ chars[38]);
    chars[32] = (char) (79 ^ chars[37]);
    chars[76] = (char) (chars[79] ^ 44);
    chars[72] = (char) (3 ^ chars[38]);
    chars[33] = (char) (6 ^ chars[76]);
    chars[12] = (char) (65 ^ chars[32]);
    chars[57] = (char) (12 ^ chars[33]);
    chars[17] = (char) (chars[37] ^ 79);
    chars[41] = (char) (15 ^ chars[80]);
    chars[61] = (char) (13 ^ chars[33]);
    chars[63] = (char) (chars[76] ^ 12);
    chars[16] = (char) (75 ^ chars[17]);
    chars[6] = (char) (6 ^ chars[12]);
    chars[42] = (char) (chars[80] ^ 23);
    chars[5] = (char) (5 ^ chars[30]);
    chars[71] = (char) (30 ^ chars[30]);
    chars[36] = (char) (chars[37] ^ 62);
    chars[8] = (char) (22 ^ chars[71]);
    chars[69] = (char) (chars[57] ^ 2);
    chars[27] = (char) (chars[9] ^ 22);
    chars[59] = (char) (67 ^ chars[17]);
    chars[82] = (char) (22 ^ chars[9]);
    chars[18] = (char) (15 ^ chars[59]);
    chars[39] = (char) (16 ^ chars[9]);
    chars[24] = (char) (chars[57] ^ 0);
    chars[35] = (char) (3 ^ chars[61]);
    chars[2] = (char) (chars[76] ^ 8);
    chars[23] = (char) (12 ^ chars[57]);
    chars[3] = (char) (87 ^ chars[42]);
    chars[64] = (char) (23 ^ chars[2]);
    chars[66] = (char) (49 ^ chars[71]);
    chars[0] = (char) (14 ^ chars[69]);
    chars[67] = (char) (16 ^ chars[62]);
    chars[4] = (char) (24 ^ chars[42]);
    chars[11] = (char) (4 ^ chars[63]);
    chars[81] = (char) (11 ^ chars[2]);
    chars[19] = (char) (12 ^ chars[35]);
    chars[70] = (char) (10 ^ chars[27]);
    chars[46] = (char) (15 ^ chars[69]);
    chars[55] = (char) (113 ^ chars[32]);
    chars[48] = (char) (13 ^ chars[8]);
    chars[20] = (char) (1 ^ chars[67]);
    chars[43] = (char) (62 ^ chars[8]);
    chars[21] = (char) (6 ^ chars[0]);
    chars[77] = (char) (22 ^ chars[46]);
    chars[49] = (char) (10 ^ chars[12]);
    chars[31] = (char) (31 ^ chars[76]);
    chars[29] = (char) (4 ^ chars[81]);
    chars[7] = (char) (21 ^ chars[76]);
    chars[52] = (char) (17 ^ chars[7]);
    chars[10] = (char) (64 ^ chars[61]);
    chars[56] = (char) (77 ^ chars[32]);
    chars[60] = (char) (chars[56] ^ 12);
    chars[25] = (char) (0 ^ chars[2]);
    chars[50] = (char) (48 ^ chars[72]);
    chars[74] = (char) (4 ^ chars[82]);
    chars[1] = (char) (14 ^ chars[4]);
    chars[13] = (char) (15 ^ chars[69]);
    chars[54] = (char) (11 ^ chars[80]);
    chars[51] = (char) (9 ^ chars[74]);
    chars[34] = (char) (27 ^ chars[77]);
    chars[73] = (char) (17 ^ chars[23]);
    chars[58] = (char) (2 ^ chars[1]);
    chars[78] = (char) (7 ^ chars[81]);
    chars[65] = (char) (22 ^ chars[79]);
    chars[22] = (char) (93 ^ chars[20]);
    chars[15] = (char) (42 ^ chars[66]);
    chars[40] = (char) (31 ^ chars[34]);
    chars[53] = (char) (7 ^ chars[77]);
    chars[45] = (char) (21 ^ chars[31]);
    chars[14] = (char) (chars[30] ^ 0);
    chars[68] = (char) (0 ^ chars[4]);
    chars[75] = (char) (44 ^ chars[19]);
    chars[28] = (char) (1 ^ chars[12]);
    // This is the last assignment; it depends on chars[3], which was set earlier in the chain.
    chars[26] = (char) (67 ^ chars[3]);
    return chars;
}
   
    /**
     * Returns a 121-slot table seeded at slot 52. Every XOR constant in the chain is below 0x80,
     * so every entry differs from the seed only in its low seven bits. The upper nine bits of each
     * entry equal those of (char) (0xffffee1c ^ keyPart). The method reads no fields and has no
     * side effects, so changing one constant only changes the entries that derive from that slot.
     */
    @SuppressWarnings("unused")
	private char[] buildKeyTableOne(int keyPart) {
        // Only the low 16 bits of this int reach the table, through the char cast below. For
        // keyPart = 1 the value is 0xffffee1d, so slot 52 becomes 0xee1d. Changing bits 16 and
        // above of keyPart has no effect on the result.
        int keyValue = 0xffffee1c ^ keyPart;
        char[] keyTable = new char[121];

        // Everything else in the table derives from this seed slot. It must be set first, because
        // every later step reads either this slot or a slot derived from it.
        keyTable[52] = (char) keyValue;
        // The char operand is promoted to int for the XOR. The result always fits in 16 bits, so
        // the cast loses nothing. Continuing the keyPart = 1 example: 0xee1d ^ 0x0010 = 0xee0d.
        keyTable[44] = (char) (keyTable[52] ^ 0x0010);
        keyTable[2] = (char) (keyTable[44] ^ 0x001e);
        keyTable[69] = (char) (keyTable[52] ^ 0x0007);
        keyTable[11] = (char) (keyTable[44] ^ 0x0012);
        keyTable[16] = (char) (keyTable[44] ^ 0x001a);
        keyTable[45] = (char) (keyTable[2] ^ 0x0008);
        keyTable[67] = (char) (keyTable[2] ^ 0x0002);
        keyTable[104] = (char) (keyTable[2] ^ 0x002b);
        keyTable[79] = (char) (keyTable[67] ^ 0x000d);
        keyTable[91] = (char) (keyTable[45] ^ 0x000a);
        keyTable[105] = (char) (keyTable[52] ^ 0x0011);
        keyTable[117] = (char) (keyTable[67] ^ 0x0026);
        // Slot 117 is slot 67 ^ 0x26, so XORing with 0x26 again makes slot 15 equal to slot 67.
        // Slot 53, further down, follows the same path and also equals slot 67.
        keyTable[15] = (char) (keyTable[117] ^ 0x0026);
        keyTable[20] = (char) (keyTable[69] ^ 0x000c);
        keyTable[119] = (char) (keyTable[104] ^ 0x0020);
        keyTable[63] = (char) (keyTable[15] ^ 0x000e);
        keyTable[46] = (char) (keyTable[104] ^ 0x0034);
        keyTable[7] = (char) (keyTable[105] ^ 0x0002);
        keyTable[75] = (char) (keyTable[79] ^ 0x0007);
        keyTable[24] = (char) (keyTable[63] ^ 0x004f);
        keyTable[115] = (char) (keyTable[7] ^ 0x0004);
        keyTable[114] = (char) (keyTable[46] ^ 0x0017);
        keyTable[47] = (char) (keyTable[105] ^ 0x0004);
        keyTable[0] = (char) (keyTable[11] ^ 0x0002);
        keyTable[81] = (char) (keyTable[79] ^ 0x000e);
        keyTable[98] = (char) (keyTable[119] ^ 0x0014);
        keyTable[18] = (char) (keyTable[117] ^ 0x0067);
        keyTable[27] = (char) (keyTable[7] ^ 0x0012);
        keyTable[101] = (char) (keyTable[16] ^ 0x000a);
        keyTable[9] = (char) (keyTable[91] ^ 0x0016);
        keyTable[21] = (char) (keyTable[16] ^ 0x0006);
        // Uses the same source and constant as slot 16, so slots 16, 28 and 100 always hold the
        // same char.
        keyTable[28] = (char) (keyTable[44] ^ 0x001a);
        keyTable[60] = (char) (keyTable[18] ^ 0x004f);
        keyTable[23] = (char) (keyTable[18] ^ 0x004b);
        keyTable[73] = (char) (keyTable[9] ^ 0x0016);
        keyTable[54] = (char) (keyTable[20] ^ 0x0005);
        keyTable[41] = (char) (keyTable[15] ^ 0x000d);
        keyTable[106] = (char) (keyTable[18] ^ 0x004f);
        keyTable[103] = (char) (keyTable[11] ^ 0x003e);
        keyTable[42] = (char) (keyTable[27] ^ 0x000b);
        keyTable[4] = (char) (keyTable[115] ^ 0x0015);
        keyTable[6] = (char) (keyTable[41] ^ 0x000b);
        // XOR with zero copies slot 67, so slots 67 and 120 are always equal.
        keyTable[120] = (char) (keyTable[67] ^ 0x0000);
        keyTable[5] = (char) (keyTable[63] ^ 0x000d);
        keyTable[110] = (char) (keyTable[7] ^ 0x001f);
        keyTable[97] = (char) (keyTable[60] ^ 0x0004);
        keyTable[13] = (char) (keyTable[9] ^ 0x001d);
        keyTable[83] = (char) (keyTable[5] ^ 0x001f);
        keyTable[107] = (char) (keyTable[16] ^ 0x0004);
        keyTable[31] = (char) (keyTable[115] ^ 0x0007);
        keyTable[64] = (char) (keyTable[81] ^ 0x0002);
        keyTable[92] = (char) (keyTable[119] ^ 0x0008);
        keyTable[25] = (char) (keyTable[110] ^ 0x0002);
        keyTable[102] = (char) (keyTable[115] ^ 0x0011);
        keyTable[53] = (char) (keyTable[117] ^ 0x0026);
        keyTable[19] = (char) (keyTable[69] ^ 0x0014);
        // A zero XOR makes slot 51 a copy of slot 18. Slots 108 and 37 below build on it.
        keyTable[51] = (char) (keyTable[18] ^ 0x0000);
        keyTable[61] = (char) (keyTable[44] ^ 0x000a);
        keyTable[89] = (char) (keyTable[101] ^ 0x000e);
        keyTable[48] = (char) (keyTable[97] ^ 0x000c);
        keyTable[1] = (char) (keyTable[19] ^ 0x001f);
        keyTable[17] = (char) (keyTable[105] ^ 0x0016);
        keyTable[118] = (char) (keyTable[31] ^ 0x001d);
        keyTable[34] = (char) (keyTable[75] ^ 0x004b);
        keyTable[43] = (char) (keyTable[60] ^ 0x001b);
        keyTable[99] = (char) (keyTable[48] ^ 0x001f);
        keyTable[90] = (char) (keyTable[1] ^ 0x0002);
        keyTable[113] = (char) (keyTable[118] ^ 0x0023);
        // Repeats the expression used for slots 16 and 28. A constant change here affects only
        // slot 100, not the other two.
        keyTable[100] = (char) (keyTable[44] ^ 0x001a);
        keyTable[8] = (char) (keyTable[63] ^ 0x0000);
        keyTable[22] = (char) (keyTable[9] ^ 0x0017);
        keyTable[71] = (char) (keyTable[28] ^ 0x0019);
        keyTable[50] = (char) (keyTable[31] ^ 0x0016);
        keyTable[72] = (char) (keyTable[119] ^ 0x000e);
        keyTable[62] = (char) (keyTable[53] ^ 0x0030);
        keyTable[55] = (char) (keyTable[102] ^ 0x003a);
        keyTable[80] = (char) (keyTable[118] ^ 0x0007);
        keyTable[109] = (char) (keyTable[7] ^ 0x0007);
        keyTable[116] = (char) (keyTable[21] ^ 0x000e);
        keyTable[108] = (char) (keyTable[51] ^ 0x004b);
        keyTable[36] = (char) (keyTable[22] ^ 0x0001);
        keyTable[37] = (char) (keyTable[51] ^ 0x0043);
        keyTable[77] = (char) (keyTable[90] ^ 0x0000);
        keyTable[112] = (char) (keyTable[60] ^ 0x000a);
        keyTable[85] = (char) (keyTable[63] ^ 0x000a);
        keyTable[65] = (char) (keyTable[9] ^ 0x001d);
        keyTable[70] = (char) (keyTable[6] ^ 0x0036);
        keyTable[82] = (char) (keyTable[6] ^ 0x000c);
        keyTable[12] = (char) (keyTable[55] ^ 0x0031);
        keyTable[111] = (char) (keyTable[55] ^ 0x002d);
        keyTable[56] = (char) (keyTable[11] ^ 0x0000);
        keyTable[10] = (char) (keyTable[9] ^ 0x0057);
        keyTable[38] = (char) (keyTable[85] ^ 0x0006);
        keyTable[74] = (char) (keyTable[92] ^ 0x0000);
        keyTable[3] = (char) (keyTable[27] ^ 0x004c);
        keyTable[68] = (char) (keyTable[75] ^ 0x000c);
        keyTable[95] = (char) (keyTable[103] ^ 0x0025);
        keyTable[32] = (char) (keyTable[82] ^ 0x0001);
        keyTable[94] = (char) (keyTable[104] ^ 0x002f);
        keyTable[86] = (char) (keyTable[23] ^ 0x003a);
        keyTable[57] = (char) (keyTable[23] ^ 0x0009);
        keyTable[88] = (char) (keyTable[104] ^ 0x0029);
        keyTable[29] = (char) (keyTable[69] ^ 0x0008);
        // Same source and constant as slot 0, so slots 0 and 49 always match.
        keyTable[49] = (char) (keyTable[11] ^ 0x0002);
        keyTable[14] = (char) (keyTable[43] ^ 0x0008);
        keyTable[84] = (char) (keyTable[46] ^ 0x0016);
        keyTable[78] = (char) (keyTable[6] ^ 0x0006);
        keyTable[58] = (char) (keyTable[108] ^ 0x000c);
        keyTable[96] = (char) (keyTable[67] ^ 0x001c);
        keyTable[33] = (char) (keyTable[101] ^ 0x0008);
        keyTable[59] = (char) (keyTable[52] ^ 0x0013);
        keyTable[35] = (char) (keyTable[57] ^ 0x000f);
        keyTable[40] = (char) (keyTable[89] ^ 0x0003);
        keyTable[87] = (char) (keyTable[58] ^ 0x000a);
        keyTable[39] = (char) (keyTable[55] ^ 0x0030);
        keyTable[30] = (char) (keyTable[111] ^ 0x0017);
        keyTable[93] = (char) (keyTable[87] ^ 0x0001);
        keyTable[76] = (char) (keyTable[19] ^ 0x002f);
        keyTable[26] = (char) (keyTable[32] ^ 0x000b);
        // This is the last step. Slot 66 depends on slot 58, which in turn depends on slot 108
        // and, through it, on slots 51 and 18. The order of that chain must be kept.
        keyTable[66] = (char) (keyTable[58] ^ 0x001b);
        // Returns the newly allocated array. The caller owns it, and nothing in this class keeps a
        // reference to it.
        return keyTable;
    }
    /**
     * Returns a 103-slot table seeded at slot 42 from 28659 ^ keyPart. Every XOR constant in the
     * chain is at most 93, so each entry shares its upper nine bits with the seed. The pattern
     * matches the first builder, but the indices and constants are independent of it.
     */
    @SuppressWarnings("unused")
	private char[] buildKeyTableTwo(int keyPart) {
        // Only the low 16 bits survive the cast below. For keyPart = 1, 28659 ^ 1 = 28658
        // (0x6ff2).
        int base_key = 28659^keyPart;
        char[] ext_key_table;
        ext_key_table = new char[103];
        // The seed slot. With keyPart = 1 it holds 0x6ff2.
        ext_key_table[42] = (char)(base_key);
        // With keyPart = 1 this gives 0x6ff2 ^ 70 (0x46) = 0x6fb4.
        ext_key_table[20] = (char)(ext_key_table[42]^70);
        // Slot 72, set later with the same source and constant, is always equal to slot 5.
        ext_key_table[5] = (char)(ext_key_table[42]^66);
        ext_key_table[63] = (char)(ext_key_table[5]^4);
        ext_key_table[55] = (char)(ext_key_table[5]^2);
        ext_key_table[88] = (char)(ext_key_table[42]^79);
        ext_key_table[0] = (char)(ext_key_table[20]^11);
        ext_key_table[95] = (char)(ext_key_table[20]^37);
        ext_key_table[22] = (char)(ext_key_table[95]^35);
        ext_key_table[54] = (char)(ext_key_table[22]^15);
        ext_key_table[15] = (char)(ext_key_table[42]^65);
        ext_key_table[47] = (char)(ext_key_table[95]^44);
        ext_key_table[58] = (char)(ext_key_table[22]^1);
        ext_key_table[34] = (char)(ext_key_table[54]^79);
        ext_key_table[68] = (char)(ext_key_table[15]^2);
        ext_key_table[46] = (char)(ext_key_table[22]^49);
        ext_key_table[67] = (char)(ext_key_table[47]^62);
        ext_key_table[27] = (char)(ext_key_table[42]^76);
        ext_key_table[80] = (char)(ext_key_table[68]^2);
        ext_key_table[29] = (char)(ext_key_table[55]^2);
        ext_key_table[96] = (char)(ext_key_table[58]^10);
        ext_key_table[40] = (char)(ext_key_table[47]^6);
        ext_key_table[70] = (char)(ext_key_table[47]^3);
        ext_key_table[30] = (char)(ext_key_table[63]^13);
        ext_key_table[16] = (char)(ext_key_table[46]^54);
        ext_key_table[33] = (char)(ext_key_table[88]^10);
        ext_key_table[86] = (char)(ext_key_table[88]^39);
        ext_key_table[2] = (char)(ext_key_table[86]^43);
        ext_key_table[71] = (char)(ext_key_table[55]^7);
        ext_key_table[31] = (char)(ext_key_table[2]^30);
        ext_key_table[49] = (char)(ext_key_table[20]^1);
        ext_key_table[37] = (char)(ext_key_table[47]^14);
        ext_key_table[79] = (char)(ext_key_table[27]^22);
        // A zero XOR copies slot 54. Slot 98 therefore repeats slot 54, and slots 36, 51, 19 and
        // 90 build on that copy.
        ext_key_table[98] = (char)(ext_key_table[54]^0);
        ext_key_table[1] = (char)(ext_key_table[22]^1);
        ext_key_table[65] = (char)(ext_key_table[0]^13);
        // Uses the same source and constant as slot 31, so slots 31 and 78 are always equal.
        ext_key_table[78] = (char)(ext_key_table[2]^30);
        ext_key_table[36] = (char)(ext_key_table[98]^21);
        ext_key_table[45] = (char)(ext_key_table[70]^15);
        ext_key_table[57] = (char)(ext_key_table[33]^25);
        ext_key_table[102] = (char)(ext_key_table[5]^3);
        ext_key_table[74] = (char)(ext_key_table[79]^7);
        ext_key_table[92] = (char)(ext_key_table[27]^13);
        ext_key_table[23] = (char)(ext_key_table[67]^58);
        ext_key_table[89] = (char)(ext_key_table[96]^8);
        ext_key_table[97] = (char)(ext_key_table[74]^7);
        ext_key_table[38] = (char)(ext_key_table[15]^29);
        ext_key_table[44] = (char)(ext_key_table[97]^27);
        ext_key_table[73] = (char)(ext_key_table[20]^13);
        ext_key_table[18] = (char)(ext_key_table[70]^76);
        ext_key_table[60] = (char)(ext_key_table[65]^10);
        ext_key_table[77] = (char)(ext_key_table[38]^45);
        ext_key_table[10] = (char)(ext_key_table[74]^93);
        // Same expression as slot 71, so slots 59 and 71 match. Slot 7 below derives from slot 59.
        ext_key_table[59] = (char)(ext_key_table[55]^7);
        ext_key_table[100] = (char)(ext_key_table[34]^64);
        ext_key_table[53] = (char)(ext_key_table[45]^50);
        ext_key_table[82] = (char)(ext_key_table[49]^8);
        ext_key_table[94] = (char)(ext_key_table[78]^24);
        ext_key_table[48] = (char)(ext_key_table[96]^9);
        ext_key_table[41] = (char)(ext_key_table[34]^75);
        ext_key_table[21] = (char)(ext_key_table[86]^41);
        ext_key_table[87] = (char)(ext_key_table[100]^28);
        ext_key_table[35] = (char)(ext_key_table[21]^28);
        ext_key_table[69] = (char)(ext_key_table[60]^11);
        ext_key_table[6] = (char)(ext_key_table[27]^11);
        ext_key_table[39] = (char)(ext_key_table[45]^12);
        // A zero XOR makes slot 66 a copy of slot 96.
        ext_key_table[66] = (char)(ext_key_table[96]^0);
        ext_key_table[14] = (char)(ext_key_table[16]^27);
        ext_key_table[25] = (char)(ext_key_table[67]^50);
        ext_key_table[101] = (char)(ext_key_table[71]^15);
        ext_key_table[90] = (char)(ext_key_table[98]^4);
        ext_key_table[11] = (char)(ext_key_table[27]^3);
        ext_key_table[51] = (char)(ext_key_table[36]^21);
        ext_key_table[50] = (char)(ext_key_table[6]^25);
        ext_key_table[99] = (char)(ext_key_table[74]^58);
        ext_key_table[4] = (char)(ext_key_table[38]^19);
        ext_key_table[76] = (char)(ext_key_table[89]^6);
        ext_key_table[28] = (char)(ext_key_table[101]^15);
        ext_key_table[12] = (char)(ext_key_table[68]^3);
        ext_key_table[93] = (char)(ext_key_table[45]^31);
        ext_key_table[84] = (char)(ext_key_table[102]^10);
        ext_key_table[43] = (char)(ext_key_table[12]^13);
        ext_key_table[26] = (char)(ext_key_table[57]^29);
        ext_key_table[91] = (char)(ext_key_table[95]^58);
        ext_key_table[7] = (char)(ext_key_table[59]^25);
        ext_key_table[19] = (char)(ext_key_table[51]^17);
        ext_key_table[64] = (char)(ext_key_table[91]^24);
        ext_key_table[9] = (char)(ext_key_table[29]^21);
        ext_key_table[85] = (char)(ext_key_table[48]^51);
        ext_key_table[72] = (char)(ext_key_table[42]^66);
        ext_key_table[62] = (char)(ext_key_table[93]^2);
        // Slot 74 ^ 93 was already stored in slot 10, so slot 24 always equals slot 10.
        ext_key_table[24] = (char)(ext_key_table[74]^93);
        ext_key_table[56] = (char)(ext_key_table[48]^8);
        ext_key_table[52] = (char)(ext_key_table[92]^22);
        ext_key_table[81] = (char)(ext_key_table[65]^28);
        ext_key_table[13] = (char)(ext_key_table[82]^5);
        ext_key_table[83] = (char)(ext_key_table[65]^9);
        ext_key_table[61] = (char)(ext_key_table[55]^49);
        ext_key_table[32] = (char)(ext_key_table[95]^41);
        ext_key_table[3] = (char)(ext_key_table[22]^64);
        ext_key_table[75] = (char)(ext_key_table[61]^59);
        ext_key_table[8] = (char)(ext_key_table[29]^13);
        // This is the final step. It reads slot 44, which is reached through slots 27, 79, 74 and
        // 97, so all of those must be set before this line.
        ext_key_table[17] = (char)(ext_key_table[44]^11);
        // Returns a newly allocated array that no field keeps.
        return ext_key_table;
    }
    /**
     * Returns a 117-slot table seeded at slot 33 from 17111 ^ keyPart. The XOR constants are at
     * most 92, so every entry keeps the seed's upper nine bits. Like the other builders, it reads
     * no fields and returns a new array on every call.
     */
    @SuppressWarnings("unused")
	private char[] buildKeyTableThree(int keyPart) {
        // For keyPart = 1 this is 17111 ^ 1 = 17110 (0x42d6). Only its low 16 bits reach slot 33.
        int base_key = 17111 ^ keyPart;
        char[] ext_key_table = new char[117];
        // Every later slot derives from this seed slot, directly or through a chain of earlier
        // slots.
        ext_key_table[33] = (char)(base_key);
        // With keyPart = 1 this gives 0x42d6 ^ 4 = 0x42d2.
        ext_key_table[116] = (char)(ext_key_table[33]^4);
        ext_key_table[24] = (char)(ext_key_table[33]^69);
        ext_key_table[4] = (char)(ext_key_table[116]^14);
        // Slot 32, set later with the same source and constant, always equals slot 67.
        ext_key_table[67] = (char)(ext_key_table[24]^74);
        ext_key_table[54] = (char)(ext_key_table[67]^5);
        ext_key_table[103] = (char)(ext_key_table[33]^6);
        ext_key_table[108] = (char)(ext_key_table[116]^4);
        ext_key_table[41] = (char)(ext_key_table[67]^10);
        ext_key_table[75] = (char)(ext_key_table[24]^67);
        ext_key_table[90] = (char)(ext_key_table[33]^10);
        ext_key_table[39] = (char)(ext_key_table[103]^20);
        ext_key_table[52] = (char)(ext_key_table[54]^12);
        ext_key_table[76] = (char)(ext_key_table[103]^2);
        // Slot 77 below uses the identical expression, so slots 27 and 77 always match. Slots 0
        // and 61 derive from slot 27.
        ext_key_table[27] = (char)(ext_key_table[24]^76);
        ext_key_table[100] = (char)(ext_key_table[54]^39);
        ext_key_table[53] = (char)(ext_key_table[41]^49);
        // A zero XOR makes slot 59 a copy of slot 39. Several later slots (71, 92, 84 and 22) read
        // it.
        ext_key_table[59] = (char)(ext_key_table[39]^0);
        ext_key_table[16] = (char)(ext_key_table[75]^4);
        ext_key_table[29] = (char)(ext_key_table[75]^1);
        ext_key_table[115] = (char)(ext_key_table[33]^13);
        ext_key_table[71] = (char)(ext_key_table[59]^22);
        ext_key_table[49] = (char)(ext_key_table[116]^65);
        ext_key_table[88] = (char)(ext_key_table[4]^15);
        ext_key_table[81] = (char)(ext_key_table[52]^30);
        ext_key_table[74] = (char)(ext_key_table[116]^48);
        ext_key_table[92] = (char)(ext_key_table[59]^24);
        ext_key_table[32] = (char)(ext_key_table[24]^74);
        ext_key_table[95] = (char)(ext_key_table[4]^17);
        ext_key_table[73] = (char)(ext_key_table[33]^14);
        ext_key_table[25] = (char)(ext_key_table[52]^0);
        ext_key_table[114] = (char)(ext_key_table[52]^3);
        ext_key_table[78] = (char)(ext_key_table[16]^0);
        ext_key_table[2] = (char)(ext_key_table[88]^3);
        ext_key_table[48] = (char)(ext_key_table[76]^29);
        ext_key_table[113] = (char)(ext_key_table[67]^45);
        ext_key_table[94] = (char)(ext_key_table[90]^0);
        ext_key_table[93] = (char)(ext_key_table[16]^13);
        ext_key_table[13] = (char)(ext_key_table[93]^0);
        ext_key_table[85] = (char)(ext_key_table[90]^21);
        ext_key_table[82] = (char)(ext_key_table[108]^15);
        ext_key_table[62] = (char)(ext_key_table[103]^3);
        ext_key_table[110] = (char)(ext_key_table[93]^1);
        // Slot 67 ^ 5 is also how slot 54 was set, so slots 54, 58 and 44 are always equal.
        ext_key_table[58] = (char)(ext_key_table[67]^5);
        ext_key_table[104] = (char)(ext_key_table[32]^1);
        ext_key_table[7] = (char)(ext_key_table[67]^20);
        ext_key_table[87] = (char)(ext_key_table[32]^5);
        ext_key_table[19] = (char)(ext_key_table[33]^27);
        ext_key_table[65] = (char)(ext_key_table[95]^31);
        ext_key_table[10] = (char)(ext_key_table[104]^75);
        // Slot 23 is set later the same way, so slots 97 and 23 match.
        ext_key_table[97] = (char)(ext_key_table[19]^21);
        ext_key_table[77] = (char)(ext_key_table[24]^76);
        ext_key_table[38] = (char)(ext_key_table[81]^29);
        ext_key_table[109] = (char)(ext_key_table[113]^4);
        ext_key_table[55] = (char)(ext_key_table[62]^2);
        ext_key_table[9] = (char)(ext_key_table[25]^20);
        ext_key_table[57] = (char)(ext_key_table[116]^31);
        ext_key_table[44] = (char)(ext_key_table[67]^5);
        ext_key_table[83] = (char)(ext_key_table[48]^25);
        ext_key_table[50] = (char)(ext_key_table[82]^7);
        ext_key_table[35] = (char)(ext_key_table[57]^4);
        ext_key_table[111] = (char)(ext_key_table[39]^13);
        ext_key_table[14] = (char)(ext_key_table[54]^19);
        ext_key_table[3] = (char)(ext_key_table[13]^74);
        ext_key_table[40] = (char)(ext_key_table[2]^12);
        ext_key_table[96] = (char)(ext_key_table[2]^25);
        ext_key_table[66] = (char)(ext_key_table[33]^2);
        ext_key_table[69] = (char)(ext_key_table[29]^28);
        ext_key_table[102] = (char)(ext_key_table[93]^5);
        ext_key_table[84] = (char)(ext_key_table[59]^38);
        ext_key_table[5] = (char)(ext_key_table[41]^2);
        ext_key_table[101] = (char)(ext_key_table[41]^28);
        ext_key_table[23] = (char)(ext_key_table[19]^21);
        ext_key_table[15] = (char)(ext_key_table[90]^14);
        ext_key_table[63] = (char)(ext_key_table[108]^15);
        ext_key_table[79] = (char)(ext_key_table[90]^13);
        ext_key_table[30] = (char)(ext_key_table[113]^44);
        ext_key_table[72] = (char)(ext_key_table[73]^11);
        ext_key_table[18] = (char)(ext_key_table[111]^90);
        ext_key_table[98] = (char)(ext_key_table[49]^92);
        ext_key_table[60] = (char)(ext_key_table[87]^62);
        ext_key_table[11] = (char)(ext_key_table[78]^8);
        ext_key_table[1] = (char)(ext_key_table[25]^2);
        ext_key_table[46] = (char)(ext_key_table[53]^43);
        ext_key_table[12] = (char)(ext_key_table[2]^3);
        ext_key_table[64] = (char)(ext_key_table[23]^23);
        // A zero XOR copies slot 14, so slot 107 equals slot 14.
        ext_key_table[107] = (char)(ext_key_table[14]^0);
        ext_key_table[99] = (char)(ext_key_table[73]^58);
        ext_key_table[22] = (char)(ext_key_table[59]^23);
        ext_key_table[8] = (char)(ext_key_table[66]^8);
        ext_key_table[26] = (char)(ext_key_table[16]^6);
        ext_key_table[91] = (char)(ext_key_table[88]^0);
        ext_key_table[28] = (char)(ext_key_table[75]^4);
        ext_key_table[20] = (char)(ext_key_table[8]^9);
        ext_key_table[42] = (char)(ext_key_table[108]^10);
        ext_key_table[31] = (char)(ext_key_table[76]^28);
        ext_key_table[21] = (char)(ext_key_table[41]^1);
        ext_key_table[112] = (char)(ext_key_table[87]^0);
        ext_key_table[86] = (char)(ext_key_table[115]^15);
        ext_key_table[51] = (char)(ext_key_table[73]^10);
        ext_key_table[68] = (char)(ext_key_table[100]^25);
        ext_key_table[45] = (char)(ext_key_table[101]^2);
        ext_key_table[43] = (char)(ext_key_table[85]^16);
        ext_key_table[36] = (char)(ext_key_table[16]^0);
        ext_key_table[6] = (char)(ext_key_table[30]^12);
        ext_key_table[47] = (char)(ext_key_table[18]^75);
        ext_key_table[34] = (char)(ext_key_table[29]^66);
        // Slot 27 must already be set here. It is written near the top of the method from slot 24.
        ext_key_table[0] = (char)(ext_key_table[27]^1);
        ext_key_table[37] = (char)(ext_key_table[68]^62);
        ext_key_table[61] = (char)(ext_key_table[27]^3);
        ext_key_table[89] = (char)(ext_key_table[7]^9);
        ext_key_table[56] = (char)(ext_key_table[114]^7);
        ext_key_table[70] = (char)(ext_key_table[63]^12);
        ext_key_table[17] = (char)(ext_key_table[20]^12);
        ext_key_table[105] = (char)(ext_key_table[21]^24);
        ext_key_table[80] = (char)(ext_key_table[57]^21);
        ext_key_table[106] = (char)(ext_key_table[37]^14);
        // Returns the newly built array, which the caller owns.
        return ext_key_table;
    }

    // Rebuilds a char table from the seed by chained XORs.
    private char[] decodeCharsE(int seed) {
        // The length 99 equals the number of assignments below. A slot that a change stops
        // assigning keeps the default zero char instead of failing, so an edit that drops a line
        // goes unnoticed.
        char[] result = new char[99];
        // The cast keeps only the low 16 bits, so the 0xFFFF upper half of the constant never
        // reaches the result: for any seed s this equals (char) (s ^ 0xA5B2). Slot 12 is the
        // anchor that every later slot traces back to.
        result[12] = (char) (seed ^ 0xFFFFA5B2);
        // Each step reads a slot that is already set. Moving a line above the one that fills its
        // source would read a zero char and silently yield a different table. Since XOR is its own
        // inverse, every slot equals result[12] XOR a fixed value, so the differences between
        // slots never depend on the seed: result[0] ^ result[1] is 13 ^ 1 = 12 for every seed.
        result[0] = (char) (result[12] ^ 13);
        result[91] = (char) (result[12] ^ 35);
        // Chains compose here. result[49] = result[12] ^ 35 ^ 44 = result[12] ^ 15, which is the
        // value result[11] and result[27] get directly, so those three slots always hold equal
        // chars.
        result[49] = (char) (result[91] ^ 44);
        result[18] = (char) (result[0] ^ 77);
        result[36] = (char) (result[12] ^ 30);
        result[43] = (char) (result[91] ^ 32);
        // XOR with 0 copies a slot, so result[52] always equals result[49]. The later zero steps
        // for result[31], result[60] and result[89] copy their sources the same way.
        result[52] = (char) (result[49] ^ 0);
        result[33] = (char) (result[43] ^ 67);
        result[1] = (char) (result[12] ^ 1);
        result[46] = (char) (result[52] ^ 13);
        result[74] = (char) (result[12] ^ 49);
        result[13] = (char) (result[46] ^ 8);
        result[88] = (char) (result[0] ^ 12);
        result[90] = (char) (result[43] ^ 6);
        result[72] = (char) (result[46] ^ 8);
        result[84] = (char) (result[0] ^ 2);
        result[75] = (char) (result[18] ^ 75);
        result[56] = (char) (result[36] ^ 31);
        result[11] = (char) (result[12] ^ 15);
        result[82] = (char) (result[43] ^ 43);
        result[42] = (char) (result[72] ^ 11);
        result[24] = (char) (result[42] ^ 65);
        result[55] = (char) (result[49] ^ 19);
        result[8] = (char) (result[33] ^ 79);
        result[37] = (char) (result[52] ^ 14);
        result[77] = (char) (result[8] ^ 17);
        result[98] = (char) (result[11] ^ 14);
        result[66] = (char) (result[55] ^ 1);
        result[9] = (char) (result[11] ^ 24);
        result[73] = (char) (result[1] ^ 10);
        result[20] = (char) (result[66] ^ 27);
        result[31] = (char) (result[72] ^ 0);
        result[3] = (char) (result[55] ^ 92);
        result[81] = (char) (result[20] ^ 55);
        result[15] = (char) (result[55] ^ 29);
        result[26] = (char) (result[11] ^ 2);
        result[2] = (char) (result[88] ^ 2);
        result[25] = (char) (result[26] ^ 16);
        result[7] = (char) (result[11] ^ 17);
        result[4] = (char) (result[42] ^ 14);
        result[67] = (char) (result[46] ^ 15);
        result[93] = (char) (result[56] ^ 27);
        result[35] = (char) (result[49] ^ 25);
        result[94] = (char) (result[72] ^ 5);
        result[32] = (char) (result[9] ^ 28);
        result[21] = (char) (result[90] ^ 4);
        result[39] = (char) (result[81] ^ 43);
        result[29] = (char) (result[43] ^ 14);
        result[96] = (char) (result[7] ^ 30);
        result[22] = (char) (result[20] ^ 6);
        result[48] = (char) (result[81] ^ 47);
        result[65] = (char) (result[22] ^ 49);
        result[76] = (char) (result[20] ^ 16);
        result[30] = (char) (result[46] ^ 3);
        result[95] = (char) (result[81] ^ 22);
        result[83] = (char) (result[13] ^ 22);
        result[61] = (char) (result[2] ^ 5);
        result[71] = (char) (result[65] ^ 48);
        result[14] = (char) (result[2] ^ 31);
        result[80] = (char) (result[76] ^ 12);
        result[40] = (char) (result[9] ^ 87);
        result[50] = (char) (result[67] ^ 26);
        result[60] = (char) (result[77] ^ 0);
        result[62] = (char) (result[46] ^ 3);
        result[44] = (char) (result[31] ^ 59);
        result[63] = (char) (result[52] ^ 15);
        result[78] = (char) (result[96] ^ 1);
        result[41] = (char) (result[14] ^ 17);
        result[27] = (char) (result[12] ^ 15);
        result[85] = (char) (result[83] ^ 31);
        result[68] = (char) (result[77] ^ 17);
        result[58] = (char) (result[49] ^ 5);
        result[86] = (char) (result[78] ^ 10);
        result[87] = (char) (result[94] ^ 22);
        result[59] = (char) (result[80] ^ 43);
        result[34] = (char) (result[77] ^ 21);
        result[70] = (char) (result[80] ^ 23);
        result[19] = (char) (result[96] ^ 30);
        result[54] = (char) (result[2] ^ 9);
        result[17] = (char) (result[60] ^ 20);
        result[64] = (char) (result[84] ^ 4);
        result[28] = (char) (result[88] ^ 1);
        result[5] = (char) (result[54] ^ 8);
        result[51] = (char) (result[60] ^ 47);
        result[6] = (char) (result[35] ^ 17);
        result[57] = (char) (result[65] ^ 54);
        result[53] = (char) (result[26] ^ 13);
        result[97] = (char) (result[24] ^ 72);
        result[89] = (char) (result[83] ^ 0);
        result[10] = (char) (result[30] ^ 65);
        result[79] = (char) (result[15] ^ 29);
        result[69] = (char) (result[49] ^ 15);
        result[92] = (char) (result[29] ^ 6);
        result[38] = (char) (result[24] ^ 92);
        result[45] = (char) (result[10] ^ 79);
        result[47] = (char) (result[31] ^ 13);
        result[16] = (char) (result[12] ^ 7);
        // This is the same step that filled result[75] (result[18] ^ 75), so slots 23 and 75 are
        // always equal. It is the last write before the array is returned.
        result[23] = (char) (result[18] ^ 75);
        return result;
    }

    // Rebuilds a char table from the seed by chained XORs.
    private char[] decodeCharsF(int seed) {
        // Same scheme with 73 slots, one assignment each, and anchor slot 26. The whole table
        // depends only on (char) (seed ^ 0xDB81), because the cast drops the upper half of the
        // constant.
        char[] result = new char[73];
        // Every other slot derives from this anchor, directly or through a chain, so any change to
        // the seed shifts all 73 values together while their pairwise XOR differences stay fixed.
        result[26] = (char) (seed ^ 0xFFFFDB81);
        result[55] = (char) (result[26] ^ 62);
        result[11] = (char) (result[55] ^ 49);
        result[33] = (char) (result[11] ^ 7);
        // The XORs cancel. result[55] = result[26] ^ 62, so this slot is result[26] ^ 62 ^ 62, a
        // copy of the anchor. result[54], three lines down, gets the same result[55] ^ 62 and
        // therefore equals the anchor too.
        result[0] = (char) (result[55] ^ 62);
        result[59] = (char) (result[33] ^ 4);
        result[50] = (char) (result[11] ^ 11);
        result[54] = (char) (result[55] ^ 62);
        result[49] = (char) (result[50] ^ 11);
        result[45] = (char) (result[49] ^ 2);
        result[29] = (char) (result[54] ^ 15);
        result[65] = (char) (result[33] ^ 36);
        result[72] = (char) (result[33] ^ 6);
        result[1] = (char) (result[54] ^ 15);
        result[63] = (char) (result[55] ^ 45);
        result[24] = (char) (result[50] ^ 16);
        result[52] = (char) (result[33] ^ 28);
        result[23] = (char) (result[29] ^ 12);
        result[62] = (char) (result[50] ^ 10);
        result[20] = (char) (result[1] ^ 64);
        result[71] = (char) (result[62] ^ 9);
        result[30] = (char) (result[1] ^ 10);
        result[18] = (char) (result[11] ^ 11);
        result[69] = (char) (result[24] ^ 60);
        result[57] = (char) (result[52] ^ 7);
        result[48] = (char) (result[50] ^ 58);
        result[9] = (char) (result[18] ^ 13);
        result[61] = (char) (result[29] ^ 25);
        result[40] = (char) (result[61] ^ 18);
        result[5] = (char) (result[29] ^ 7);
        result[8] = (char) (result[5] ^ 25);
        result[32] = (char) (result[69] ^ 38);
        result[51] = (char) (result[59] ^ 15);
        result[37] = (char) (result[23] ^ 10);
        result[56] = (char) (result[69] ^ 15);
        result[64] = (char) (result[62] ^ 4);
        result[17] = (char) (result[50] ^ 9);
        result[12] = (char) (result[57] ^ 23);
        result[21] = (char) (result[26] ^ 15);
        result[70] = (char) (result[62] ^ 1);
        result[16] = (char) (result[9] ^ 4);
        result[3] = (char) (result[17] ^ 30);
        result[35] = (char) (result[24] ^ 42);
        result[46] = (char) (result[55] ^ 58);
        result[7] = (char) (result[16] ^ 66);
        result[58] = (char) (result[63] ^ 19);
        result[2] = (char) (result[62] ^ 11);
        result[34] = (char) (result[71] ^ 2);
        result[25] = (char) (result[1] ^ 2);
        result[19] = (char) (result[40] ^ 17);
        result[27] = (char) (result[71] ^ 72);
        result[60] = (char) (result[17] ^ 9);
        result[4] = (char) (result[27] ^ 65);
        result[22] = (char) (result[65] ^ 40);
        result[44] = (char) (result[51] ^ 14);
        result[47] = (char) (result[50] ^ 17);
        result[6] = (char) (result[23] ^ 6);
        result[31] = (char) (result[9] ^ 26);
        result[43] = (char) (result[51] ^ 3);
        result[13] = (char) (result[51] ^ 76);
        result[10] = (char) (result[7] ^ 65);
        result[53] = (char) (result[29] ^ 2);
        result[38] = (char) (result[30] ^ 11);
        result[36] = (char) (result[11] ^ 30);
        result[66] = (char) (result[59] ^ 8);
        result[28] = (char) (result[5] ^ 8);
        result[39] = (char) (result[5] ^ 7);
        result[15] = (char) (result[46] ^ 4);
        result[67] = (char) (result[4] ^ 27);
        result[68] = (char) (result[19] ^ 21);
        // result[0] equals the anchor, so this gives result[26] ^ 62, the same value as
        // result[55]. Removing or reordering the line that sets result[0] would change slot 41 as
        // well.
        result[41] = (char) (result[0] ^ 62);
        result[14] = (char) (result[33] ^ 30);
        result[42] = (char) (result[30] ^ 19);
        return result;
    }

    // Rebuilds a char table from the seed by chained XORs.
    private char[] decodeCharsG(int seed) {
        // 79 slots anchored at 48, one assignment per slot. The constant 0x2E6E has no bits above
        // 15, and the cast drops the seed's upper half, including the sign extension of a negative
        // seed.
        char[] result = new char[79];
        result[48] = (char) (seed ^ 0x2E6E);
        result[63] = (char) (result[48] ^ 22);
        result[38] = (char) (result[48] ^ 20);
        // result[38] is result[48] ^ 20, so this is result[48] ^ 20 ^ 20, an exact copy of the
        // anchor. Likewise result[69], set from result[27] = result[63] ^ 23 and then XORed with
        // 23 again, always equals result[63].
        result[17] = (char) (result[38] ^ 20);
        result[3] = (char) (result[38] ^ 94);
        result[27] = (char) (result[63] ^ 23);
        result[69] = (char) (result[27] ^ 23);
        result[34] = (char) (result[3] ^ 113);
        result[40] = (char) (result[69] ^ 11);
        result[35] = (char) (result[34] ^ 62);
        result[68] = (char) (result[27] ^ 10);
        result[75] = (char) (result[40] ^ 48);
        result[67] = (char) (result[40] ^ 14);
        result[43] = (char) (result[63] ^ 28);
        result[21] = (char) (result[34] ^ 43);
        result[22] = (char) (result[3] ^ 75);
        result[6] = (char) (result[22] ^ 12);
        result[41] = (char) (result[69] ^ 45);
        result[74] = (char) (result[40] ^ 24);
        result[0] = (char) (result[21] ^ 23);
        result[62] = (char) (result[68] ^ 41);
        result[7] = (char) (result[43] ^ 30);
        result[46] = (char) (result[22] ^ 10);
        result[30] = (char) (result[63] ^ 92);
        result[72] = (char) (result[27] ^ 0);
        result[16] = (char) (result[67] ^ 30);
        result[51] = (char) (result[6] ^ 0);
        result[20] = (char) (result[74] ^ 8);
        result[23] = (char) (result[63] ^ 2);
        result[5] = (char) (result[16] ^ 5);
        result[32] = (char) (result[69] ^ 29);
        result[24] = (char) (result[35] ^ 19);
        result[47] = (char) (result[20] ^ 0);
        result[4] = (char) (result[63] ^ 19);
        result[37] = (char) (result[48] ^ 13);
        result[44] = (char) (result[5] ^ 8);
        result[36] = (char) (result[62] ^ 42);
        result[71] = (char) (result[44] ^ 41);
        result[26] = (char) (result[67] ^ 20);
        result[61] = (char) (result[74] ^ 62);
        result[50] = (char) (result[7] ^ 28);
        result[49] = (char) (result[62] ^ 25);
        result[78] = (char) (result[44] ^ 11);
        result[55] = (char) (result[69] ^ 0);
        result[60] = (char) (result[16] ^ 26);
        result[9] = (char) (result[63] ^ 11);
        result[39] = (char) (result[6] ^ 8);
        result[77] = (char) (result[40] ^ 31);
        result[18] = (char) (result[60] ^ 93);
        result[57] = (char) (result[48] ^ 7);
        result[2] = (char) (result[7] ^ 29);
        result[1] = (char) (result[55] ^ 29);
        result[65] = (char) (result[41] ^ 50);
        result[14] = (char) (result[26] ^ 17);
        result[53] = (char) (result[18] ^ 75);
        result[15] = (char) (result[63] ^ 29);
        result[54] = (char) (result[50] ^ 28);
        result[29] = (char) (result[27] ^ 22);
        result[73] = (char) (result[40] ^ 13);
        result[13] = (char) (result[55] ^ 22);
        result[10] = (char) (result[20] ^ 71);
        result[58] = (char) (result[60] ^ 22);
        result[59] = (char) (result[51] ^ 26);
        result[28] = (char) (result[58] ^ 22);
        result[11] = (char) (result[15] ^ 14);
        result[33] = (char) (result[43] ^ 3);
        result[19] = (char) (result[21] ^ 24);
        result[52] = (char) (result[40] ^ 13);
        result[70] = (char) (result[51] ^ 2);
        result[56] = (char) (result[59] ^ 28);
        result[31] = (char) (result[68] ^ 12);
        result[66] = (char) (result[37] ^ 12);
        result[12] = (char) (result[17] ^ 10);
        result[8] = (char) (result[37] ^ 8);
        result[42] = (char) (result[41] ^ 62);
        result[45] = (char) (result[56] ^ 29);
        result[76] = (char) (result[35] ^ 15);
        result[64] = (char) (result[8] ^ 0);
        // This XOR with 0 makes result[25] a copy of result[56], just as result[64] copies
        // result[8] one line above. Several slots of this table are therefore duplicates of one
        // another for every seed.
        result[25] = (char) (result[56] ^ 0);
        return result;
    }

    // Rebuilds a char table from the seed by chained XORs.
    private char[] decodeCharsH(int seed) {
        // 85 slots anchored at 41, built on the same pattern. The method neither reads nor changes
        // object state, so calls made in any order or from several threads return equal arrays for
        // equal seeds.
        char[] result = new char[85];
        result[41] = (char) (seed ^ 0x3A72);
        result[40] = (char) (result[41] ^ 59);
        result[32] = (char) (result[41] ^ 56);
        result[50] = (char) (result[41] ^ 51);
        result[18] = (char) (result[50] ^ 9);
        // result[51], and through it result[59], copy result[50] by XOR with 0. result[17] does
        // the same a few lines later, so these four slots always hold one value.
        result[51] = (char) (result[50] ^ 0);
        result[10] = (char) (result[40] ^ 11);
        result[59] = (char) (result[51] ^ 0);
        result[6] = (char) (result[40] ^ 0);
        result[11] = (char) (result[41] ^ 49);
        result[66] = (char) (result[40] ^ 3);
        result[49] = (char) (result[11] ^ 15);
        // result[1] repeats the step used for result[11] (result[41] ^ 49), as do result[35] and
        // result[55] below, so those four slots are equal. result[0], result[70] and result[34],
        // each result[1] ^ 15, form a second group of equal slots.
        result[1] = (char) (result[41] ^ 49);
        result[22] = (char) (result[40] ^ 1);
        result[0] = (char) (result[1] ^ 15);
        result[68] = (char) (result[10] ^ 41);
        result[17] = (char) (result[50] ^ 0);
        result[19] = (char) (result[32] ^ 19);
        result[36] = (char) (result[50] ^ 8);
        result[14] = (char) (result[36] ^ 19);
        result[70] = (char) (result[1] ^ 15);
        result[2] = (char) (result[14] ^ 19);
        result[62] = (char) (result[32] ^ 8);
        result[43] = (char) (result[10] ^ 7);
        result[52] = (char) (result[6] ^ 1);
        result[46] = (char) (result[49] ^ 4);
        result[27] = (char) (result[2] ^ 7);
        result[37] = (char) (result[17] ^ 30);
        result[13] = (char) (result[14] ^ 89);
        result[20] = (char) (result[50] ^ 66);
        result[57] = (char) (result[11] ^ 12);
        result[35] = (char) (result[41] ^ 49);
        result[28] = (char) (result[32] ^ 8);
        result[42] = (char) (result[70] ^ 17);
        result[78] = (char) (result[32] ^ 2);
        result[8] = (char) (result[1] ^ 30);
        result[55] = (char) (result[41] ^ 49);
        result[60] = (char) (result[27] ^ 2);
        result[83] = (char) (result[59] ^ 10);
        result[61] = (char) (result[36] ^ 7);
        result[77] = (char) (result[60] ^ 44);
        result[15] = (char) (result[22] ^ 4);
        result[9] = (char) (result[20] ^ 70);
        result[74] = (char) (result[78] ^ 10);
        result[29] = (char) (result[42] ^ 30);
        result[65] = (char) (result[83] ^ 15);
        result[23] = (char) (result[8] ^ 18);
        result[47] = (char) (result[52] ^ 58);
        result[56] = (char) (result[42] ^ 21);
        result[73] = (char) (result[32] ^ 16);
        result[31] = (char) (result[83] ^ 15);
        result[79] = (char) (result[35] ^ 26);
        result[12] = (char) (result[0] ^ 4);
        result[7] = (char) (result[41] ^ 113);
        result[16] = (char) (result[42] ^ 28);
        result[84] = (char) (result[19] ^ 27);
        result[75] = (char) (result[65] ^ 27);
        result[30] = (char) (result[23] ^ 4);
        result[33] = (char) (result[68] ^ 104);
        result[67] = (char) (result[22] ^ 58);
        result[25] = (char) (result[77] ^ 33);
        result[39] = (char) (result[65] ^ 0);
        result[64] = (char) (result[17] ^ 10);
        result[69] = (char) (result[83] ^ 20);
        result[71] = (char) (result[25] ^ 1);
        result[4] = (char) (result[62] ^ 0);
        result[82] = (char) (result[9] ^ 6);
        result[44] = (char) (result[32] ^ 8);
        result[81] = (char) (result[84] ^ 38);
        result[34] = (char) (result[1] ^ 15);
        result[80] = (char) (result[67] ^ 62);
        result[24] = (char) (result[42] ^ 5);
        result[76] = (char) (result[24] ^ 30);
        result[38] = (char) (result[67] ^ 48);
        result[63] = (char) (result[83] ^ 8);
        result[5] = (char) (result[29] ^ 7);
        result[48] = (char) (result[25] ^ 27);
        result[54] = (char) (result[36] ^ 59);
        result[58] = (char) (result[70] ^ 20);
        result[72] = (char) (result[36] ^ 1);
        result[53] = (char) (result[4] ^ 27);
        result[3] = (char) (result[56] ^ 23);
        result[26] = (char) (result[71] ^ 12);
        result[21] = (char) (result[51] ^ 2);
        // result[49] is result[11] ^ 15, so result[45] = result[11] ^ 15 ^ 15 comes back to
        // result[11], the same char as result[1]. Editing the step for result[49] would move slot
        // 45 with it.
        result[45] = (char) (result[49] ^ 15);
        return result;
    }    
    
    // Builds an 83-character table from the key through a chain of XOR steps.
    private char[] decodeChars83(int key){
        // The length must cover the highest index written below, which is 82; a shorter array
        // would throw ArrayIndexOutOfBoundsException at the first store past its end.
        char[] out = new char[83];
        // The char cast keeps only the low 16 bits of the int XOR, so this slot is 0x9a48 XOR the
        // key's low 16 bits. Two keys that agree in their low 16 bits produce identical arrays.
        out[67] = (char)(0xffff9a48 ^ key);
        // From here each slot comes from one filled earlier, so the XORs chain. out[42] is out[67]
        // ^ 0xb, and out[11] on the next line is (out[67] ^ 0xb) ^ 0x14, which is out[67] ^ 0x1f.
        out[42] = (char)(out[67] ^ 0xb);
        out[11] = (char)(out[42] ^ 0x14);
        out[81] = (char)(out[42] ^ 0x1f);
        // Statement order carries the dependencies. If a line moved above the line that sets the
        // slot it reads, it would read the array's default zero char and change every slot derived
        // from it.
        out[16] = (char)(out[11] ^ 8);
        out[61] = (char)(out[81] ^ 0x10);
        out[18] = (char)(out[16] ^ 7);
        out[62] = (char)(out[67] ^ 0x1b);
        // XOR with 0 copies the value, so out[14] always equals out[62], which is out[67] ^ 0x1b.
        out[14] = (char)(out[62] ^ 0);
        out[41] = (char)(out[16] ^ 4);
        // out[11] is out[67] ^ 0x1f, and XORing 0x1f again cancels it, so out[73] always equals
        // the key-derived slot out[67].
        out[73] = (char)(out[11] ^ 0x1f);
        out[78] = (char)(out[18] ^ 3);
        out[13] = (char)(out[67] ^ 0x10);
        out[23] = (char)(out[78] ^ 0);
        out[70] = (char)(out[23] ^ 4);
        out[45] = (char)(out[23] ^ 0xe);
        out[0] = (char)(out[13] ^ 1);
        out[74] = (char)(out[42] ^ 0x12);
        out[48] = (char)(out[0] ^ 0xf);
        out[7] = (char)(out[42] ^ 9);
        out[20] = (char)(out[78] ^ 2);
        out[24] = (char)(out[16] ^ 0xb);
        out[30] = (char)(out[13] ^ 1);
        out[33] = (char)(out[30] ^ 0);
        out[31] = (char)(out[16] ^ 0);
        out[8] = (char)(out[73] ^ 0x13);
        out[44] = (char)(out[31] ^ 8);
        out[39] = (char)(out[70] ^ 0xc);
        out[55] = (char)(out[61] ^ 0x15);
        out[47] = (char)(out[70] ^ 0xc);
        out[56] = (char)(out[70] ^ 4);
        out[34] = (char)(out[18] ^ 0xd);
        out[43] = (char)(out[62] ^ 0x36);
        out[75] = (char)(out[67] ^ 0x3f);
        out[19] = (char)(out[34] ^ 0x1e);
        out[60] = (char)(out[78] ^ 0x13);
        out[64] = (char)(out[8] ^ 4);
        out[32] = (char)(out[19] ^ 0x5f);
        out[5] = (char)(out[47] ^ 5);
        out[1] = (char)(out[43] ^ 0x30);
        out[22] = (char)(out[78] ^ 2);
        out[80] = (char)(out[75] ^ 0x23);
        out[38] = (char)(out[22] ^ 0xf);
        out[79] = (char)(out[74] ^ 0x22);
        out[10] = (char)(out[48] ^ 0x42);
        out[63] = (char)(out[61] ^ 0x15);
        out[9] = (char)(out[74] ^ 0x12);
        out[77] = (char)(out[56] ^ 0x15);
        out[66] = (char)(out[33] ^ 0x25);
        out[71] = (char)(out[45] ^ 0x18);
        out[25] = (char)(out[47] ^ 0x1a);
        out[46] = (char)(out[33] ^ 1);
        out[27] = (char)(out[30] ^ 0x11);
        out[28] = (char)(out[31] ^ 0x13);
        out[35] = (char)(out[31] ^ 8);
        out[57] = (char)(out[61] ^ 0x18);
        out[59] = (char)(out[55] ^ 6);
        out[69] = (char)(out[77] ^ 0x19);
        out[65] = (char)(out[62] ^ 0x36);
        out[51] = (char)(out[70] ^ 7);
        out[37] = (char)(out[47] ^ 8);
        out[54] = (char)(out[63] ^ 0x10);
        out[53] = (char)(out[45] ^ 0xc);
        out[26] = (char)(out[61] ^ 0x13);
        out[68] = (char)(out[27] ^ 0x13);
        out[15] = (char)(out[57] ^ 2);
        out[76] = (char)(out[20] ^ 6);
        out[4] = (char)(out[27] ^ 0x13);
        out[21] = (char)(out[62] ^ 0x1a);
        out[58] = (char)(out[37] ^ 0x12);
        out[40] = (char)(out[80] ^ 0x1e);
        out[72] = (char)(out[31] ^ 0xa);
        out[29] = (char)(out[55] ^ 0xa);
        out[52] = (char)(out[57] ^ 0x1f);
        out[3] = (char)(out[29] ^ 0x47);
        out[2] = (char)(out[53] ^ 0xe);
        out[82] = (char)(out[10] ^ 0x41);
        out[17] = (char)(out[70] ^ 0x4b);
        out[36] = (char)(out[23] ^ 0x3e);
        out[12] = (char)(out[73] ^ 0x1d);
        out[50] = (char)(out[76] ^ 0x3a);
        out[6] = (char)(out[62] ^ 0);
        out[49] = (char)(out[2] ^ 8);
        // Each call allocates a new array, so a caller may change the result without affecting
        // later calls.
        return out;
    }

    // Builds a 45-character table from the key through a chain of XOR steps.
    private char[] decodeChars45(int key){
        // The 45 slots run from 0 to 44, and 44 is the highest index written below.
        char[] out = new char[45];
        // 0x1e2 fits in 16 bits and the cast drops the key's upper bits, so this slot is 0x1e2 XOR
        // the low 16 bits of the key.
        out[38] = (char)(0x1e2 ^ key);
        // Worked chain: out[4] is out[38] ^ 8. out[3] on a later line is out[4] ^ 0x43, which is
        // out[38] ^ 0x4b.
        out[4] = (char)(out[38] ^ 8);
        out[17] = (char)(out[38] ^ 0x3a);
        out[22] = (char)(out[38] ^ 0x16);
        // out[22] is out[38] ^ 0x16, so out[18] is out[38] ^ (0x16 ^ 0x1e), which is out[38] ^ 8.
        // That makes it always equal to out[4].
        out[18] = (char)(out[22] ^ 0x1e);
        out[3] = (char)(out[4] ^ 0x43);
        out[0] = (char)(out[17] ^ 0x3c);
        out[26] = (char)(out[0] ^ 0x13);
        out[39] = (char)(out[18] ^ 0x19);
        out[6] = (char)(out[17] ^ 0x3e);
        out[23] = (char)(out[0] ^ 0x3c);
        out[16] = (char)(out[6] ^ 0xc);
        out[34] = (char)(out[18] ^ 2);
        out[7] = (char)(out[39] ^ 0x15);
        out[11] = (char)(out[3] ^ 0x4a);
        out[41] = (char)(out[38] ^ 0x2c);
        out[1] = (char)(out[23] ^ 0x30);
        out[21] = (char)(out[4] ^ 0xc);
        out[37] = (char)(out[41] ^ 4);
        out[36] = (char)(out[38] ^ 0xe);
        out[44] = (char)(out[4] ^ 2);
        out[13] = (char)(out[21] ^ 0x4f);
        out[8] = (char)(out[1] ^ 0x1c);
        out[27] = (char)(out[34] ^ 0x30);
        out[15] = (char)(out[6] ^ 0xe);
        out[2] = (char)(out[41] ^ 0x24);
        out[40] = (char)(out[39] ^ 0x15);
        out[31] = (char)(out[13] ^ 0x43);
        out[30] = (char)(out[22] ^ 0x12);
        out[25] = (char)(out[37] ^ 0x29);
        out[43] = (char)(out[8] ^ 0x15);
        out[5] = (char)(out[43] ^ 0x16);
        out[14] = (char)(out[18] ^ 0xe);
        out[24] = (char)(out[15] ^ 0xc);
        out[32] = (char)(out[31] ^ 8);
        out[42] = (char)(out[0] ^ 0xd);
        out[33] = (char)(out[42] ^ 0x19);
        out[29] = (char)(out[33] ^ 5);
        out[19] = (char)(out[23] ^ 0x2f);
        out[10] = (char)(out[27] ^ 0x3c);
        out[20] = (char)(out[17] ^ 0x3e);
        out[35] = (char)(out[40] ^ 0x13);
        out[28] = (char)(out[32] ^ 0x23);
        out[12] = (char)(out[44] ^ 0x1f);
        out[9] = (char)(out[0] ^ 0x4d);
        // Every slot depends on the key only through out[38], so a different key changes all 45
        // entries by the same XOR mask.
        return out;
    }

    // Builds a 103-character table from the key through a chain of XOR steps.
    private char[] decodeChars103(int key){
        // The length is 103 because index 102 is written just below.
        char[] out = new char[103];
        // Only the low 16 bits of the constant survive the cast, so this slot is 0x9fd8 XOR the
        // key's low 16 bits.
        out[76] = (char)(0xffff9fd8 ^ key);
        out[80] = (char)(out[76] ^ 0x1e);
        // out[27] is out[76] ^ 0x1c. out[41] later uses the same expression, so the two slots
        // always match.
        out[27] = (char)(out[76] ^ 0x1c);
        // out[3] and out[25] are both out[76] ^ 0x57, so they always hold the same character.
        out[3] = (char)(out[76] ^ 0x57);
        out[62] = (char)(out[80] ^ 9);
        // out[67] is out[3] ^ 0x4a, which is out[76] ^ 0x1d. out[24] a few lines down repeats the
        // expression, so it always equals out[67].
        out[67] = (char)(out[3] ^ 0x4a);
        out[60] = (char)(out[67] ^ 0x3b);
        out[93] = (char)(out[3] ^ 0x5c);
        out[102] = (char)(out[67] ^ 0xb);
        out[29] = (char)(out[60] ^ 0x2a);
        out[6] = (char)(out[76] ^ 0x10);
        out[68] = (char)(out[76] ^ 0x26);
        out[24] = (char)(out[3] ^ 0x4a);
        out[49] = (char)(out[93] ^ 0x1b);
        out[96] = (char)(out[68] ^ 0x3a);
        out[41] = (char)(out[76] ^ 0x1c);
        out[88] = (char)(out[80] ^ 6);
        out[59] = (char)(out[60] ^ 0x3a);
        out[99] = (char)(out[96] ^ 0x2c);
        out[32] = (char)(out[67] ^ 0x10);
        out[0] = (char)(out[59] ^ 6);
        out[84] = (char)(out[6] ^ 0xc);
        out[70] = (char)(out[59] ^ 0);
        out[25] = (char)(out[76] ^ 0x57);
        out[47] = (char)(out[24] ^ 5);
        out[18] = (char)(out[0] ^ 2);
        out[54] = (char)(out[47] ^ 0xc);
        out[92] = (char)(out[47] ^ 0xe);
        out[31] = (char)(out[6] ^ 0);
        // XOR with 0 copies out[102] into out[44], so the two slots are always identical.
        out[44] = (char)(out[102] ^ 0);
        out[82] = (char)(out[60] ^ 0x3e);
        out[39] = (char)(out[44] ^ 0xe);
        out[14] = (char)(out[92] ^ 6);
        out[17] = (char)(out[47] ^ 0x4f);
        out[5] = (char)(out[24] ^ 8);
        out[20] = (char)(out[14] ^ 0xd);
        out[16] = (char)(out[24] ^ 1);
        out[79] = (char)(out[76] ^ 9);
        out[55] = (char)(out[29] ^ 0x1a);
        out[73] = (char)(out[93] ^ 0);
        out[28] = (char)(out[99] ^ 0x2a);
        out[91] = (char)(out[96] ^ 0x12);
        out[81] = (char)(out[24] ^ 0x16);
        out[71] = (char)(out[68] ^ 0x3c);
        out[38] = (char)(out[49] ^ 0x1b);
        out[22] = (char)(out[14] ^ 6);
        out[33] = (char)(out[54] ^ 0x14);
        out[58] = (char)(out[99] ^ 0x25);
        out[95] = (char)(out[6] ^ 0x24);
        out[72] = (char)(out[95] ^ 0x38);
        out[7] = (char)(out[41] ^ 0x15);
        out[4] = (char)(out[80] ^ 6);
        out[64] = (char)(out[6] ^ 0x1b);
        out[83] = (char)(out[60] ^ 0x3b);
        out[35] = (char)(out[92] ^ 0x1a);
        out[37] = (char)(out[49] ^ 0xe);
        out[43] = (char)(out[5] ^ 0xf);
        out[94] = (char)(out[25] ^ 0x45);
        out[46] = (char)(out[88] ^ 0x3e);
        out[40] = (char)(out[22] ^ 0xb);
        out[53] = (char)(out[96] ^ 0x3a);
        out[100] = (char)(out[33] ^ 0x17);
        out[34] = (char)(out[49] ^ 0x47);
        out[48] = (char)(out[39] ^ 0xd);
        out[21] = (char)(out[27] ^ 0x17);
        out[57] = (char)(out[31] ^ 0);
        out[19] = (char)(out[55] ^ 1);
        out[15] = (char)(out[95] ^ 0x21);
        out[65] = (char)(out[35] ^ 0x1a);
        out[30] = (char)(out[99] ^ 0x3b);
        out[87] = (char)(out[76] ^ 0xb);
        out[36] = (char)(out[4] ^ 0x11);
        out[2] = (char)(out[92] ^ 2);
        out[69] = (char)(out[96] ^ 0x16);
        out[75] = (char)(out[59] ^ 0x11);
        out[89] = (char)(out[28] ^ 0xe);
        out[51] = (char)(out[37] ^ 6);
        out[52] = (char)(out[43] ^ 0x1a);
        out[78] = (char)(out[87] ^ 7);
        out[56] = (char)(out[73] ^ 0x10);
        out[77] = (char)(out[41] ^ 0x3a);
        out[98] = (char)(out[60] ^ 0x3e);
        out[45] = (char)(out[102] ^ 2);
        out[23] = (char)(out[91] ^ 0x1e);
        out[85] = (char)(out[47] ^ 0x3e);
        out[26] = (char)(out[58] ^ 0x1f);
        out[90] = (char)(out[84] ^ 0);
        out[61] = (char)(out[31] ^ 8);
        out[10] = (char)(out[2] ^ 0x43);
        out[86] = (char)(out[56] ^ 0x24);
        out[8] = (char)(out[92] ^ 0xe);
        out[11] = (char)(out[91] ^ 0x1a);
        out[101] = (char)(out[71] ^ 5);
        out[66] = (char)(out[17] ^ 0x47);
        out[50] = (char)(out[5] ^ 0x1c);
        out[13] = (char)(out[90] ^ 7);
        out[63] = (char)(out[101] ^ 2);
        out[12] = (char)(out[16] ^ 0xa);
        out[9] = (char)(out[87] ^ 0xb);
        out[74] = (char)(out[93] ^ 0x1b);
        out[97] = (char)(out[85] ^ 0x2b);
        out[1] = (char)(out[67] ^ 0xb);
        out[42] = (char)(out[14] ^ 0x47);
        // The result depends on the key only through out[76], and each call returns a fresh array.
        return out;
    }

    // Builds a 79-character table from the key through a chain of XOR steps.
    private char[] decodeChars79(int key){
        // The length is 79 because indices up to 78 are written below.
        char[] out = new char[79];
        // The cast keeps the low 16 bits, so this slot is 0x7dba XOR the key's low 16 bits.
        out[67] = (char)(0x7dba ^ key);
        out[6] = (char)(out[67] ^ 0x1e);
        out[2] = (char)(out[67] ^ 0x1a);
        out[77] = (char)(out[2] ^ 0xb);
        out[55] = (char)(out[67] ^ 0x12);
        out[43] = (char)(out[55] ^ 0xa);
        // out[17] and out[3] are both out[2] ^ 0x43, so they always match.
        out[17] = (char)(out[2] ^ 0x43);
        out[71] = (char)(out[43] ^ 0x22);
        out[65] = (char)(out[77] ^ 0xb);
        out[53] = (char)(out[55] ^ 4);
        out[5] = (char)(out[67] ^ 0x1b);
        out[70] = (char)(out[6] ^ 2);
        out[60] = (char)(out[5] ^ 9);
        out[49] = (char)(out[17] ^ 0x43);
        out[61] = (char)(out[71] ^ 0x12);
        out[35] = (char)(out[61] ^ 0x3e);
        // out[32] and out[1] on the next line are both out[5] ^ 3, so they always hold the same
        // character.
        out[32] = (char)(out[5] ^ 3);
        out[1] = (char)(out[5] ^ 3);
        out[51] = (char)(out[61] ^ 0x2c);
        out[13] = (char)(out[53] ^ 3);
        out[44] = (char)(out[2] ^ 0xf);
        out[25] = (char)(out[55] ^ 0xb);
        out[73] = (char)(out[61] ^ 0x2b);
        out[76] = (char)(out[13] ^ 0xc);
        out[48] = (char)(out[76] ^ 0x31);
        out[11] = (char)(out[44] ^ 0xf);
        out[62] = (char)(out[49] ^ 0x2b);
        out[3] = (char)(out[2] ^ 0x43);
        out[75] = (char)(out[2] ^ 0x24);
        out[18] = (char)(out[1] ^ 2);
        out[34] = (char)(out[43] ^ 0x30);
        out[7] = (char)(out[62] ^ 0x36);
        out[26] = (char)(out[53] ^ 6);
        out[20] = (char)(out[3] ^ 0x5d);
        out[52] = (char)(out[44] ^ 1);
        // XOR with 0 copies out[60] into out[47].
        out[47] = (char)(out[60] ^ 0);
        out[37] = (char)(out[61] ^ 0x36);
        out[4] = (char)(out[60] ^ 4);
        out[28] = (char)(out[65] ^ 3);
        out[66] = (char)(out[13] ^ 7);
        out[74] = (char)(out[44] ^ 3);
        out[45] = (char)(out[25] ^ 7);
        out[0] = (char)(out[48] ^ 0x3c);
        out[21] = (char)(out[18] ^ 0xe);
        out[63] = (char)(out[21] ^ 0x11);
        out[33] = (char)(out[1] ^ 2);
        out[36] = (char)(out[65] ^ 1);
        out[24] = (char)(out[17] ^ 0x4b);
        out[64] = (char)(out[44] ^ 3);
        out[23] = (char)(out[55] ^ 0xb);
        out[69] = (char)(out[21] ^ 0x11);
        out[50] = (char)(out[73] ^ 0x15);
        out[30] = (char)(out[33] ^ 0x43);
        out[68] = (char)(out[18] ^ 2);
        out[41] = (char)(out[61] ^ 0);
        out[57] = (char)(out[5] ^ 0xb);
        out[29] = (char)(out[13] ^ 7);
        out[14] = (char)(out[52] ^ 0xa);
        out[54] = (char)(out[29] ^ 0xb);
        out[59] = (char)(out[34] ^ 0x31);
        out[78] = (char)(out[48] ^ 0x30);
        out[72] = (char)(out[64] ^ 4);
        out[22] = (char)(out[34] ^ 0x3e);
        out[27] = (char)(out[50] ^ 8);
        out[12] = (char)(out[26] ^ 8);
        out[8] = (char)(out[6] ^ 8);
        out[46] = (char)(out[63] ^ 0x1e);
        out[39] = (char)(out[55] ^ 4);
        out[42] = (char)(out[75] ^ 0x24);
        out[9] = (char)(out[50] ^ 0x18);
        out[19] = (char)(out[50] ^ 0);
        out[40] = (char)(out[68] ^ 0x16);
        out[16] = (char)(out[53] ^ 4);
        out[10] = (char)(out[63] ^ 0x5c);
        out[31] = (char)(out[29] ^ 6);
        out[38] = (char)(out[34] ^ 0x2f);
        out[58] = (char)(out[9] ^ 0x10);
        out[15] = (char)(out[54] ^ 2);
        out[56] = (char)(out[42] ^ 3);
        // Each call returns a new 79-entry array, and every entry is out[67] XORed with a fixed
        // constant.
        return out;
    }

    // ---------- private ----------

    // Builds a 91-char table by chained XOR, starting from the given seed.
    private char[] decodeChars91(final int v) {
        char[] r = new char[91];
        // Only the low 16 bits survive the cast, so the all-ones upper half of the constant and
        // any upper bits of v are discarded. This slot is the root: every other entry is this
        // value XOR a chain of literals. Flipping a bit of v below bit 16 therefore flips the same
        // bit in every entry.
        r[51] = (char) (0xffffcbae ^ v);
        // Each step promotes the char to int, XORs it with the literal and narrows it back. The
        // operand is already below 65536 and every literal in this method is below 128, so the
        // cast drops no bits. The result differs from its source only in the low seven bits.
        r[80] = (char) (r[51] ^ 24);
        r[31] = (char) (r[51] ^ 18);
        r[44] = (char) (r[51] ^ 40); // 0x28
        r[53] = (char) (r[80] ^ 3);
        r[23] = (char) (r[80] ^ 13);
        r[83] = (char) (r[31] ^ 40); // 0x28
        r[74] = (char) (r[31] ^ 35); // 0x23
        r[42] = (char) (r[23] ^ 11);
        r[82] = (char) (r[51] ^ 28);
        r[10] = (char) (r[53] ^ 3);
        r[28] = (char) (r[10] ^ 31);
        r[90] = (char) (r[44] ^ 48);
        r[76] = (char) (r[10] ^ 14);
        r[61] = (char) (r[82] ^ 30);
        // Uses the same formula as the r[76] step above, so r[76], r[86] and later r[26] always
        // hold equal values. Repeated values in the table are normal.
        r[86] = (char) (r[10] ^ 14);
        r[18] = (char) (r[10] ^ 10);
        r[55] = (char) (r[53] ^ 9);
        // 94 is among the larger masks here but is still below 128. Every entry therefore keeps
        // the root's bits from bit 7 upward.
        r[20] = (char) (r[28] ^ 94);
        r[63] = (char) (r[53] ^ 13);
        r[26] = (char) (r[10] ^ 14);
        r[65] = (char) (r[53] ^ 28);
        r[70] = (char) (r[44] ^ 43);
        r[9] = (char) (r[10] ^ 7);
        r[88] = (char) (r[80] ^ 1);
        r[50] = (char) (r[65] ^ 47);
        r[47] = (char) (r[82] ^ 4);
        r[72] = (char) (r[10] ^ 29);
        r[75] = (char) (r[76] ^ 19);
        r[58] = (char) (r[44] ^ 49);
        r[41] = (char) (r[58] ^ 1);
        r[39] = (char) (r[26] ^ 5);
        r[4] = (char) (r[31] ^ 10);
        r[13] = (char) (r[4] ^ 65);
        r[33] = (char) (r[28] ^ 4);
        r[79] = (char) (r[53] ^ 27);
        r[77] = (char) (r[80] ^ 2);
        r[32] = (char) (r[82] ^ 5);
        r[24] = (char) (r[82] ^ 30);
        r[34] = (char) (r[80] ^ 10);
        // XOR with 0 copies r[33] unchanged. The r[2], r[12], r[48], r[21], r[68] and r[8] steps
        // below are zero-mask copies of their sources in the same way.
        r[85] = (char) (r[33] ^ 0);
        r[6] = (char) (r[26] ^ 5);
        r[16] = (char) (r[50] ^ 51);
        r[36] = (char) (r[9] ^ 70);
        r[35] = (char) (r[24] ^ 7);
        r[3] = (char) (r[50] ^ 45);
        r[40] = (char) (r[9] ^ 26);
        r[5] = (char) (r[33] ^ 29);
        r[67] = (char) (r[5] ^ 10);
        r[84] = (char) (r[65] ^ 21);
        r[60] = (char) (r[53] ^ 14);
        r[25] = (char) (r[79] ^ 27);
        r[2] = (char) (r[39] ^ 0);
        r[12] = (char) (r[55] ^ 0);
        r[62] = (char) (r[24] ^ 25);
        r[49] = (char) (r[6] ^ 1);
        r[29] = (char) (r[23] ^ 18);
        r[57] = (char) (r[80] ^ 48);
        r[73] = (char) (r[49] ^ 58);
        r[19] = (char) (r[88] ^ 26);
        r[48] = (char) (r[88] ^ 0);
        r[37] = (char) (r[60] ^ 3);
        r[71] = (char) (r[88] ^ 11);
        r[69] = (char) (r[39] ^ 10);
        r[81] = (char) (r[25] ^ 30);
        r[30] = (char) (r[37] ^ 2);
        r[15] = (char) (r[42] ^ 8);
        r[46] = (char) (r[86] ^ 9);
        r[21] = (char) (r[88] ^ 0);
        r[52] = (char) (r[80] ^ 14);
        r[0] = (char) (r[20] ^ 79);
        r[38] = (char) (r[44] ^ 49);
        r[64] = (char) (r[79] ^ 22);
        r[43] = (char) (r[67] ^ 7);
        r[27] = (char) (r[71] ^ 4);
        r[7] = (char) (r[42] ^ 71);
        r[1] = (char) (r[44] ^ 49);
        r[59] = (char) (r[13] ^ 75);
        r[54] = (char) (r[15] ^ 13);
        r[87] = (char) (r[28] ^ 57);
        r[45] = (char) (r[34] ^ 21);
        r[11] = (char) (r[82] ^ 5);
        r[66] = (char) (r[1] ^ 30);
        r[56] = (char) (r[47] ^ 27);
        r[14] = (char) (r[3] ^ 5);
        r[68] = (char) (r[55] ^ 0);
        r[89] = (char) (r[57] ^ 57);
        r[17] = (char) (r[57] ^ 51);
        r[78] = (char) (r[83] ^ 40); // 0x28
        r[8] = (char) (r[65] ^ 0);
        r[22] = (char) (r[6] ^ 1);
        // Nothing is cached, so each call redoes every step and returns a new array, even for a
        // repeated seed.
        return r;
    }

    // Builds a 123-char table by chained XOR, starting from the given seed.
    private char[] decodeChars123(final int v) {
        // The length matches the highest index written, r[122]. A write past it would throw
        // ArrayIndexOutOfBoundsException.
        char[] r = new char[123];
        // Here the constant's upper half is zero, unlike in the other two builders. The cast still
        // keeps only bits 0 to 15 of the XOR, so v's upper bits have no effect here either.
        r[55] = (char) (0x2854 ^ v);
        // Masks can cancel. r[81] is r[55] ^ 4, and r[95], set later, is r[81] ^ 4, so r[95]
        // always equals r[55] whatever the seed.
        r[81] = (char) (r[55] ^ 4);
        r[106] = (char) (r[81] ^ 47);
        r[0] = (char) (r[106] ^ 37);
        r[119] = (char) (r[0] ^ 42);
        r[93] = (char) (r[0] ^ 13);
        r[94] = (char) (r[81] ^ 8);
        r[23] = (char) (r[81] ^ 12);
        r[8] = (char) (r[23] ^ 4);
        r[37] = (char) (r[23] ^ 75);
        r[2] = (char) (r[94] ^ 12);
        r[16] = (char) (r[93] ^ 7);
        r[62] = (char) (r[16] ^ 16);
        r[61] = (char) (r[16] ^ 8);
        r[35] = (char) (r[55] ^ 2);
        r[107] = (char) (r[62] ^ 11);
        r[100] = (char) (r[61] ^ 13);
        r[84] = (char) (r[94] ^ 2);
        r[39] = (char) (r[94] ^ 24);
        r[113] = (char) (r[106] ^ 52);
        r[67] = (char) (r[16] ^ 27);
        r[102] = (char) (r[8] ^ 0);
        r[30] = (char) (r[93] ^ 11);
        r[17] = (char) (r[2] ^ 9);
        r[57] = (char) (r[119] ^ 40);
        r[68] = (char) (r[16] ^ 6);
        r[14] = (char) (r[119] ^ 59);
        r[21] = (char) (r[2] ^ 2);
        r[7] = (char) (r[14] ^ 2);
        r[109] = (char) (r[17] ^ 9);
        r[63] = (char) (r[100] ^ 51);
        r[26] = (char) (r[113] ^ 29);
        r[117] = (char) (r[35] ^ 27);
        r[85] = (char) (r[0] ^ 12);
        r[105] = (char) (r[84] ^ 60);
        r[73] = (char) (r[94] ^ 9);
        r[27] = (char) (r[81] ^ 11);
        r[31] = (char) (r[8] ^ 2);
        r[6] = (char) (r[23] ^ 12);
        r[12] = (char) (r[119] ^ 39);
        r[70] = (char) (r[57] ^ 5);
        r[29] = (char) (r[81] ^ 5);
        r[74] = (char) (r[30] ^ 10);
        r[5] = (char) (r[23] ^ 9);
        r[76] = (char) (r[16] ^ 12);
        r[22] = (char) (r[23] ^ 11);
        r[95] = (char) (r[81] ^ 4);
        r[36] = (char) (r[31] ^ 13);
        r[13] = (char) (r[30] ^ 1);
        r[121] = (char) (r[31] ^ 5);
        r[66] = (char) (r[0] ^ 7);
        r[90] = (char) (r[36] ^ 49);
        r[46] = (char) (r[113] ^ 23);
        r[19] = (char) (r[66] ^ 20);
        r[54] = (char) (r[73] ^ 7);
        r[38] = (char) (r[21] ^ 11);
        r[110] = (char) (r[21] ^ 10);
        r[24] = (char) (r[61] ^ 79);
        r[43] = (char) (r[90] ^ 54);
        r[79] = (char) (r[7] ^ 31);
        r[116] = (char) (r[100] ^ 9);
        r[72] = (char) (r[8] ^ 17);
        r[42] = (char) (r[26] ^ 2);
        r[77] = (char) (r[62] ^ 38);
        r[104] = (char) (r[113] ^ 23);
        r[120] = (char) (r[110] ^ 11);
        r[75] = (char) (r[17] ^ 10);
        r[58] = (char) (r[29] ^ 0);
        r[20] = (char) (r[22] ^ 6);
        r[86] = (char) (r[70] ^ 9);
        r[115] = (char) (r[90] ^ 18);
        r[59] = (char) (r[70] ^ 13);
        r[4] = (char) (r[24] ^ 79);
        r[53] = (char) (r[113] ^ 17);
        r[80] = (char) (r[14] ^ 16);
        r[118] = (char) (r[20] ^ 9);
        r[11] = (char) (r[118] ^ 0);
        r[87] = (char) (r[42] ^ 0);
        r[96] = (char) (r[14] ^ 27);
        r[98] = (char) (r[14] ^ 0);
        r[92] = (char) (r[14] ^ 11);
        r[50] = (char) (r[118] ^ 18);
        // r[10] and r[3] are both r[72] ^ 94, so they always match. r[46] and r[104], both r[113]
        // ^ 23, pair up the same way.
        r[10] = (char) (r[72] ^ 94);
        r[71] = (char) (r[110] ^ 58);
        r[49] = (char) (r[100] ^ 13);
        r[9] = (char) (r[80] ^ 27);
        r[44] = (char) (r[61] ^ 2);
        r[15] = (char) (r[19] ^ 31);
        r[47] = (char) (r[31] ^ 15);
        r[1] = (char) (r[49] ^ 14);
        r[52] = (char) (r[23] ^ 75);
        r[83] = (char) (r[9] ^ 28);
        r[34] = (char) (r[68] ^ 2);
        r[3] = (char) (r[72] ^ 94);
        r[97] = (char) (r[77] ^ 60);
        r[41] = (char) (r[80] ^ 3);
        r[28] = (char) (r[35] ^ 6);
        r[82] = (char) (r[77] ^ 51);
        r[69] = (char) (r[121] ^ 15);
        r[60] = (char) (r[70] ^ 20);
        r[25] = (char) (r[104] ^ 8);
        r[18] = (char) (r[109] ^ 67);
        r[65] = (char) (r[10] ^ 64);
        r[101] = (char) (r[97] ^ 6);
        r[48] = (char) (r[90] ^ 58);
        r[78] = (char) (r[92] ^ 20);
        r[32] = (char) (r[110] ^ 10);
        r[89] = (char) (r[75] ^ 0);
        r[51] = (char) (r[43] ^ 12);
        r[64] = (char) (r[38] ^ 5);
        r[122] = (char) (r[68] ^ 0);
        r[56] = (char) (r[107] ^ 45);
        r[45] = (char) (r[66] ^ 22);
        r[108] = (char) (r[100] ^ 13);
        r[114] = (char) (r[90] ^ 52);
        r[88] = (char) (r[113] ^ 29);
        r[99] = (char) (r[100] ^ 9);
        r[111] = (char) (r[28] ^ 30);
        r[103] = (char) (r[63] ^ 44);
        r[112] = (char) (r[4] ^ 14);
        r[91] = (char) (r[15] ^ 11);
        r[40] = (char) (r[13] ^ 10);
        r[33] = (char) (r[26] ^ 2);
        // Every entry is the root r[55] XOR a fixed value below 128. Changing the seed's low 16
        // bits by a mask m changes each returned char by that same m.
        return r;
    }

    // Builds a 121-char table by chained XOR, starting from the given seed.
    private char[] decodeChars121(final int v) {
        // Index 120 is the highest slot written, which matches the length of 121.
        char[] r = new char[121];
        // As in the 91-char builder, the constant's upper 16 bits are all ones and the cast drops
        // them. Here the root sits at index 49.
        r[49] = (char) (0xffffff29 ^ v);
        r[74] = (char) (r[49] ^ 7);
        r[62] = (char) (r[49] ^ 54);
        r[113] = (char) (r[62] ^ 18);
        r[105] = (char) (r[49] ^ 27);
        r[82] = (char) (r[105] ^ 23);
        r[21] = (char) (r[105] ^ 29);
        r[2] = (char) (r[82] ^ 8);
        r[95] = (char) (r[105] ^ 31);
        r[72] = (char) (r[95] ^ 5);
        r[9] = (char) (r[113] ^ 52);
        r[75] = (char) (r[74] ^ 11);
        r[66] = (char) (r[2] ^ 31);
        r[73] = (char) (r[9] ^ 22);
        r[33] = (char) (r[49] ^ 4);
        r[106] = (char) (r[113] ^ 44);
        r[12] = (char) (r[95] ^ 3);
        // Repeats the r[62] step, r[49] ^ 54, so slots 62 and 103 always hold the same char.
        // r[106] and r[11] pair up the same way, and so do r[99] and r[8].
        r[103] = (char) (r[49] ^ 54);
        r[93] = (char) (r[66] ^ 6);
        r[76] = (char) (r[113] ^ 18);
        r[40] = (char) (r[33] ^ 1);
        r[41] = (char) (r[62] ^ 43);
        r[99] = (char) (r[75] ^ 4);
        r[8] = (char) (r[75] ^ 4);
        r[50] = (char) (r[12] ^ 20);
        r[23] = (char) (r[49] ^ 12);
        r[39] = (char) (r[105] ^ 7);
        r[15] = (char) (r[23] ^ 10);
        r[47] = (char) (r[50] ^ 27);
        r[71] = (char) (r[50] ^ 10);
        r[24] = (char) (r[23] ^ 75);
        r[85] = (char) (r[33] ^ 0);
        r[63] = (char) (r[9] ^ 24);
        r[84] = (char) (r[82] ^ 10);
        r[55] = (char) (r[63] ^ 62);
        r[79] = (char) (r[15] ^ 13);
        r[78] = (char) (r[8] ^ 14);
        r[68] = (char) (r[49] ^ 0);
        r[97] = (char) (r[75] ^ 1);
        r[25] = (char) (r[72] ^ 5);
        r[64] = (char) (r[40] ^ 2);
        r[46] = (char) (r[62] ^ 54);
        r[115] = (char) (r[93] ^ 0);
        r[27] = (char) (r[82] ^ 7);
        r[60] = (char) (r[12] ^ 15);
        r[101] = (char) (r[15] ^ 6);
        r[83] = (char) (r[24] ^ 77);
        r[52] = (char) (r[64] ^ 13);
        r[11] = (char) (r[113] ^ 44);
        r[102] = (char) (r[39] ^ 15);
        r[34] = (char) (r[74] ^ 3);
        r[5] = (char) (r[41] ^ 24);
        r[53] = (char) (r[60] ^ 14);
        r[104] = (char) (r[25] ^ 43);
        r[96] = (char) (r[5] ^ 9);
        r[31] = (char) (r[24] ^ 77);
        r[29] = (char) (r[113] ^ 33);
        r[32] = (char) (r[8] ^ 14);
        r[88] = (char) (r[21] ^ 1);
        r[48] = (char) (r[33] ^ 15);
        r[44] = (char) (r[2] ^ 8);
        r[112] = (char) (r[62] ^ 52);
        r[3] = (char) (r[33] ^ 67);
        r[58] = (char) (r[115] ^ 29);
        r[109] = (char) (r[96] ^ 18);
        r[17] = (char) (r[27] ^ 6);
        r[13] = (char) (r[78] ^ 11);
        r[89] = (char) (r[55] ^ 0);
        r[51] = (char) (r[101] ^ 71);
        r[18] = (char) (r[13] ^ 74);
        r[22] = (char) (r[68] ^ 7);
        r[38] = (char) (r[47] ^ 12);
        r[7] = (char) (r[63] ^ 17);
        r[98] = (char) (r[99] ^ 8);
        r[43] = (char) (r[38] ^ 0);
        r[54] = (char) (r[97] ^ 9);
        r[107] = (char) (r[31] ^ 14);
        r[67] = (char) (r[113] ^ 34);
        // Copies r[31] with a zero mask. r[31] is r[24] ^ 77, the same step that set r[83], so
        // slots 0, 31 and 83 always agree.
        r[0] = (char) (r[31] ^ 0);
        r[108] = (char) (r[106] ^ 4);
        r[45] = (char) (r[63] ^ 5);
        r[86] = (char) (r[41] ^ 25);
        r[28] = (char) (r[51] ^ 71);
        r[117] = (char) (r[84] ^ 38);
        r[26] = (char) (r[74] ^ 1);
        r[100] = (char) (r[75] ^ 7);
        r[19] = (char) (r[72] ^ 24);
        r[57] = (char) (r[68] ^ 5);
        r[111] = (char) (r[5] ^ 30);
        r[116] = (char) (r[88] ^ 15);
        r[70] = (char) (r[28] ^ 54);
        r[16] = (char) (r[78] ^ 6);
        r[35] = (char) (r[34] ^ 2);
        r[81] = (char) (r[27] ^ 14);
        r[61] = (char) (r[105] ^ 11);
        r[91] = (char) (r[100] ^ 23);
        r[94] = (char) (r[55] ^ 54);
        r[30] = (char) (r[27] ^ 7);
        r[59] = (char) (r[115] ^ 4);
        r[87] = (char) (r[63] ^ 14);
        r[36] = (char) (r[86] ^ 3);
        r[42] = (char) (r[17] ^ 13);
        r[56] = (char) (r[86] ^ 12);
        r[4] = (char) (r[41] ^ 21);
        r[10] = (char) (r[75] ^ 75);
        r[80] = (char) (r[56] ^ 8);
        r[65] = (char) (r[12] ^ 10);
        r[37] = (char) (r[44] ^ 75);
        r[92] = (char) (r[7] ^ 28);
        r[119] = (char) (r[23] ^ 3);
        r[14] = (char) (r[102] ^ 8);
        r[20] = (char) (r[117] ^ 33);
        r[77] = (char) (r[27] ^ 15);
        r[1] = (char) (r[94] ^ 6);
        r[69] = (char) (r[51] ^ 74);
        r[110] = (char) (r[104] ^ 41);
        r[90] = (char) (r[71] ^ 29);
        r[120] = (char) (r[99] ^ 14);
        r[6] = (char) (r[18] ^ 71);
        r[114] = (char) (r[19] ^ 21);
        r[118] = (char) (r[43] ^ 3);
        // The result depends only on v's low 16 bits and on this fixed order of steps. A
        // reordering that read a slot before its assignment would mix in a zero and change every
        // entry derived from it.
        return r;
    }

    /** Rebuilds an encoded character array from the given seed. */
    private char[] decodeCharsQ(int salt) {
        char[] string = new char[67];
        // This is the seed slot. The int 0x41d9 ^ salt is narrowed to char, which keeps only its
        // low 16 bits, so salt bits above bit 15 never change the result. Every later slot is
        // derived, directly or through a chain, from this one.
        string[9] = (char)(0x41d9 ^ salt);
        string[64] = (char)(string[9] ^ 0x40);
        // Masks compose along the chain. string[64] is string[9] ^ 0x40, so string[2] is string[9]
        // ^ 0x43, and string[26] two lines below is string[9] ^ 0x41. Editing one constant shifts
        // every slot derived from it.
        string[2] = (char)(string[64] ^ 0x3);
        string[44] = (char)(string[9] ^ 0x4f);
        string[26] = (char)(string[2] ^ 0x2);
        string[55] = (char)(string[2] ^ 0x1a);
        string[8] = (char)(string[2] ^ 0x1e);
        string[12] = (char)(string[9] ^ 0x4c);
        string[54] = (char)(string[64] ^ 0xb);
        string[60] = (char)(string[26] ^ 0xa);
        string[43] = (char)(string[9] ^ 0x4a);
        string[59] = (char)(string[9] ^ 0x63);
        string[25] = (char)(string[59] ^ 0x2e);
        string[47] = (char)(string[43] ^ 0x1);
        // XOR with 0 copies the source unchanged, so string[36] always equals string[47]. In the
        // same way, string[5] copies string[45] and string[0] copies string[25].
        string[36] = (char)(string[47] ^ 0);
        string[39] = (char)(string[59] ^ 0x21);
        string[57] = (char)(string[39] ^ 0x1e);
        string[48] = (char)(string[54] ^ 0x17);
        string[30] = (char)(string[60] ^ 0x15);
        string[45] = (char)(string[8] ^ 0x3);
        string[33] = (char)(string[55] ^ 0x4);
        string[61] = (char)(string[44] ^ 0x15);
        string[38] = (char)(string[55] ^ 0x2);
        string[14] = (char)(string[25] ^ 0xf);
        string[49] = (char)(string[43] ^ 0x3b);
        string[50] = (char)(string[44] ^ 0x27);
        string[7] = (char)(string[33] ^ 0x12);
        string[63] = (char)(string[49] ^ 0x16);
        string[31] = (char)(string[14] ^ 0xd);
        string[58] = (char)(string[48] ^ 0x19);
        string[29] = (char)(string[57] ^ 0x1f);
        string[16] = (char)(string[48] ^ 0x5c);
        string[40] = (char)(string[55] ^ 0x16);
        string[15] = (char)(string[29] ^ 0xc);
        string[42] = (char)(string[48] ^ 0x13);
        string[4] = (char)(string[40] ^ 0xc);
        string[22] = (char)(string[63] ^ 0x2c);
        string[11] = (char)(string[57] ^ 0x17);
        string[5] = (char)(string[45] ^ 0);
        string[62] = (char)(string[25] ^ 0x2);
        string[21] = (char)(string[44] ^ 0x15);
        string[20] = (char)(string[57] ^ 0x2);
        string[19] = (char)(string[58] ^ 0xa);
        string[53] = (char)(string[48] ^ 0x1f);
        string[51] = (char)(string[42] ^ 0x13);
        string[52] = (char)(string[60] ^ 0x4);
        string[27] = (char)(string[26] ^ 0x2);
        string[0] = (char)(string[25] ^ 0);
        string[1] = (char)(string[47] ^ 0xa);
        string[34] = (char)(string[55] ^ 0x28);
        // Uses the same expression as string[44] above (string[9] ^ 0x4f), so these two slots are
        // equal for every salt.
        string[17] = (char)(string[9] ^ 0x4f);
        string[23] = (char)(string[36] ^ 0x17);
        string[18] = (char)(string[61] ^ 0x10);
        string[41] = (char)(string[23] ^ 0x2d);
        string[37] = (char)(string[7] ^ 0x3);
        string[66] = (char)(string[52] ^ 0xe);
        string[13] = (char)(string[19] ^ 0x14);
        string[6] = (char)(string[8] ^ 0x12);
        string[35] = (char)(string[31] ^ 0xf);
        string[3] = (char)(string[22] ^ 0x4b);
        string[56] = (char)(string[30] ^ 0x1f);
        string[65] = (char)(string[3] ^ 0x48);
        string[32] = (char)(string[56] ^ 0xe);
        string[10] = (char)(string[2] ^ 0x3);
        string[24] = (char)(string[19] ^ 0x4f);
        string[46] = (char)(string[60] ^ 0x11);
        string[28] = (char)(string[57] ^ 0x2d);

        // Returns the newly allocated array itself. The caller owns it and may overwrite it, and
        // later calls are unaffected because each call rebuilds from the seed.
        return string;
    }

    /** Rebuilds an encoded character array from the given seed. */
    private char[] decodeCharsR(int salt) {
        // Follows the same seed-and-chain scheme with length 81. Slot 21 is the seed.
        char[] string = new char[81];
        // The char cast discards the 0xffff prefix of the constant along with the salt's upper
        // bits, so the seed equals the low 16 bits of 0xe4bf ^ salt.
        string[21] = (char)(0xffffe4bf ^ salt);
        string[64] = (char)(string[21] ^ 0x25);
        // Traced: string[64] is seed ^ 0x25, so string[12] is seed ^ 0x0d. string[37], string[54],
        // string[18], string[39] and string[24] all derive from this slot, so changing its mask
        // ripples widely.
        string[12] = (char) (string[64] ^ 0x28);
        string[37] = (char)(string[12] ^ 0x1e);
        string[54] = (char)(string[12] ^ 0xb);
        string[55] = (char)(string[54] ^ 0x3a);
        string[50] = (char)(string[37] ^ 0x2);
        string[38] = (char)(string[50] ^ 0x13);
        string[31] = (char)(string[64] ^ 0x68);
        string[18] = (char)(string[12] ^ 0x1c);
        string[43] = (char)(string[37] ^ 0x1f);
        string[34] = (char)(string[37] ^ 0x1d);
        string[0] = (char)(string[37] ^ 0x13);
        string[20] = (char)(string[21] ^ 0xa);
        string[30] = (char)(string[54] ^ 0x17);
        string[56] = (char)(string[21] ^ 2);
        // XOR with 0 makes string[1] a copy of string[43]. string[6], string[52], string[46] and
        // string[29] below are likewise plain copies of string[56], string[20], string[20] and
        // string[54].
        string[1] = (char)(string[43] ^ 0);
        string[39] = (char)(string[12] ^ 0xf);
        string[6] = (char)(string[56] ^ 0);
        string[51] = (char )(string[18] ^ 4);
        string[28] = (char )(string[21] ^ 0x17);
        string[52] = (char)(string[20] ^ 0);
        string[61] = (char)(string[18] ^ 0x17);
        string[36] = (char)(string[0] ^ 0xe);
        string[35] = (char)(string[30] ^ 0x2d);
        string[72] = (char)(string[50] ^ 0x19);
        string[46] = (char)(string[20] ^ 0);
        string[7] = (char)(string[37] ^ 0x11);
        string[23] = (char)(string[38] ^ 0x4f);
        string[76] = (char)(string[20] ^ 0x8);
        string[59] = (char)(string[61] ^ 0x15);
        // string[80] later uses this same expression, string[31] ^ 0x41, so string[70] and
        // string[80] are always equal.
        string[70] = (char)(string[31] ^ 0x41);
        string[60] = (char)(string[21] ^ 0x17);
        string[19] = (char)(string[21] ^ 0x15);
        string[45] = (char)(string[64] ^ 0x20);
        string[49] = (char)(string[18] ^ 0x17);
        string[48] = (char)(string[55] ^ 0x2c);
        string[33] = (char)(string[49] ^ 0xa);
        string[4] = (char)(string[48] ^ 0x1e);
        string[3] = (char)(string[49] ^ 0x4b);
        string[68] = (char)(string[38] ^ 0x4);
        string[32] = (char)(string[50] ^ 0x11);
        string[25] = (char)(string[76] ^ 0x5);
        string[71] = (char)(string[33] ^ 0x1d);
        string[8] = (char)(string[64] ^ 0x35);
        string[65] = (char)(string[32] ^ 0x11);
        string[57] = (char)(string[33] ^ 0xb);
        string[11] = (char)(string[3] ^ 0x41);
        string[77] = (char)(string[46] ^ 0x20);
        string[14] = (char)(string[51] ^ 0x1f);
        string[80] = (char)(string[31] ^ 0x41);
        string[16] = (char)(string[32] ^ 0x10);
        string[2] = (char)(string[21] ^ 0xe);
        string[67] = (char)(string[68] ^ 0x8);
        string[69] = (char)(string[50] ^ 0x5);
        string[53] = (char)(string[38] ^ 0x2);
        string[15] = (char)(string[54] ^ 0x2);
        string[41] = (char)(string[8] ^ 0x2c);
        string[44] = (char)(string[36] ^ 0x3);
        string[17] = (char)(string[45] ^ 0x3);
        string[63] = (char)(string[17] ^ 0x3a);
        string[79] = (char)(string[11] ^ 0x9);
        string[40] = (char)(string[4] ^ 0x1e);
        string[29] = (char)(string[54] ^ 0);
        string[47] = (char)(string[67] ^ 0xa);
        string[66] = (char)(string[61] ^ 0x4);
        string[75] = (char)(string[52] ^ 0x1d);
        string[10] = (char)(string[40] ^ 0x10);
        string[22] = (char)(string[50] ^ 0x17);
        string[62] = (char)(string[20] ^ 0x1b);
        // XORing 0x41 again cancels the 0x41 applied to string[70], so string[9] always equals
        // string[31].
        string[9] = (char)(string[70] ^ 0x41);
        string[58] = (char)(string[69] ^ 0x16);
        string[73] = (char)(string[25] ^ 0x29);
        string[13] = (char)(string[51] ^ 0x10);
        string[26] = (char)(string[33] ^ 0xe);
        string[27] = (char)(string[63] ^ 0x2f);
        string[24] = (char)(string[12] ^ 0xf);
        string[42] = (char)(string[55] ^ 0x3c);
        string[78] = (char)(string[70] ^ 0x1);
        string[5] = (char)(string[56] ^ 0x11);
        // This is the final assignment. No statement reads string[74], so moving this line cannot
        // change any other slot.
        string[74] = (char)(string[19] ^ 0x13);

        return string;
    }

    /** Rebuilds an encoded character array from the given seed. */
    private char[] decodeCharsP(int salt) {
        // Uses length 87 with the seed in slot 86, the last index. Slots are filled in an order
        // unrelated to their position.
        char[] string = new char[87];
        // As in the other routines, the cast keeps only the low 16 bits, so the seed is the low
        // half of 0xe11f ^ salt.
        string[86] = (char)(0xffffe11f ^ salt);
        string[67] = (char)(string[86] ^ 0xc);
        string[38] = (char) (string[67] ^ 0x3c);
        // The masks cancel: 0xc ^ 0x3c ^ 0x30 is 0, so string[1] always equals the seed
        // string[86].
        string[1] = (char) (string[38] ^ 0x30);

        // string[71] below is also string[38] ^ 0x2d, so string[53] and string[71] are equal.
        // Because of that, string[32] and string[35] (both string[53] ^ 0x11) are equal as well.
        string[53] = (char) (string[38] ^ 0x2d);
        string[48] = (char) (string[67] ^ 0x1);
        string[18] = (char)(string[86] ^ 0x1d);
        string[73] = (char)(string[18] ^ 0x1f);
        string[43] = (char)(string[48] ^ 0x3);
        string[71] = (char) (string[38] ^ 0x2d);
        string[72] = (char)(string[71] ^ 0x13);
        string[2] = (char) (string[38] ^ 0x32);
        string[80] = (char)(string[1] ^ 0xa);
        string[83] = (char)(string[43] ^ 0x28);
        string[76] = (char)(string[2] ^ 0x2);
        string[70] = (char)(string[43] ^ 0x27);
        string[56] = (char)(string[43] ^ 0x4);
        string[36] = (char)(string[73] ^ 0x2);
        string[59] = (char)(string[71] ^ 0xb);
        string[74] = (char)(string[59] ^ 0x1c);
        string[17] = (char)(string[36] ^ 0x41);
        string[32] = (char) (string[53] ^ 0x11);
        string[42] = (char)(string[56] ^ 0x15);
        string[30] = (char) (string[53] ^ 0x4);
        string[63] = (char)(string[73] ^ 0x8);
        string[35] = (char) (string[53] ^ 0x11);
        string[27] = (char) (string[70] ^ 0x35);
        string[45] = (char)(string[56] ^ 0x3a);
        // string[57] copies string[45], and string[52] later copies string[57], so all three slots
        // hold the same char for every salt.
        string[57] = (char)(string[45] ^ 0x0);
        string[51] = (char)(string[42] ^ 0x15);
        string[8] = (char)(string[35] ^ 0x2);
        string[26] = (char)(string[43] ^ 0x2);
        string[78] = (char)(string[74] ^ 0xe);
        // Copying with ^ 0 makes string[46] equal to string[73], which is seed ^ 0x1d ^ 0x1f, that
        // is, seed ^ 0x02.
        string[46] = (char)(string[73] ^ 0x0);
        string[61] = (char)(string[71] ^ 0x11);
        string[20] = (char)(string[48] ^ 0xf);
        string[52] = (char)(string[57] ^ 0x0);
        string[6] = (char)(string[56] ^ 0xc);
        string[12] = (char)(string[43] ^ 0xe);
        string[85] = (char)(string[72] ^ 0x7);
        string[0] = (char) (string[70] ^ 0x25);
        string[81] = (char)(string[83] ^ 0x3d);
        string[37] = (char)(string[67] ^ 0xe);
        string[64] = (char)(string[43] ^ 0x13);
        string[75] = (char)(string[63] ^ 0x12);
        string[13] = (char)(string[83] ^ 0x2b);
        string[58] = (char)(string[67] ^ 0x10);
        string[10] = (char) (string[71] ^ 0x5c);
        string[77] = (char)(string[36] ^ 0x1d);
        string[4] = (char) (string[67] ^ 0x2);
        string[23] = (char)(string[42] ^ 0x3);
        string[60] = (char) (string[35] ^ 0xd);
        string[21] = (char)(string[77] ^ 0x17);
        string[19] = (char) (string[37] ^ 0x2);
        string[54] = (char)(string[18] ^ 0x1d);
        string[69] = (char)(string[63] ^ 0x3a);
        string[66] = (char)(string[74] ^ 0xc);
        string[22] = (char) (string[2] ^ 0x43);
        string[25] = (char)(string[19] ^ 0x1);
        string[41] = (char)(string[86] ^ 0x6);
        string[82] = (char)(string[60] ^ 0xf);
        string[44] = (char)(string[60] ^ 0x17);
        string[3] = (char)(string[22] ^ 0x0);
        string[40] = (char)(string[52] ^ 0x33);
        string[14] = (char)(string[10] ^ 0x47);
        string[28] = (char)(string[42] ^ 0x15);
        string[7] = (char)(string[0] ^ 0x13);
        string[47] = (char)(string[60] ^ 0x1);
        string[79] = (char)(string[58] ^ 0x3e);
        string[11] = (char)(string[45] ^ 0x32);
        string[29] = (char)(string[85] ^ 0x14);
        string[24] = (char)(string[74] ^ 0x1c);
        string[34] = (char)(string[19] ^ 0x41);
        string[16] = (char)(string[80] ^ 0x0);
        string[15] = (char)(string[40] ^ 0x0);
        string[9] = (char)(string[78] ^ 0x12);
        string[33] = (char)(string[4] ^ 0x4);
        string[55] = (char)(string[67] ^ 0xe);
        string[62] = (char )(string[69] ^ 0x2c);
        string[84] = (char)(string[21] ^ 0xb);
        string[39] = (char)(string[38] ^ 0x3e);
        string[65] = (char)(string[45] ^ 0x29);
        string[5] = (char)(string[54] ^ 0x3);
        // This expression is shared with string[51] and string[28], so those three slots are
        // equal, each being string[42] ^ 0x15.
        string[68] = (char)(string[42] ^ 0x15);
        string[31] = (char)(string[22] ^ 0x47);
        string[49] = (char) (string[44] ^ 0x10);
        // This is the last write before the return. The array is handed back as is, so its content
        // is exactly what the chain above leaves.
        string[50] = (char)(string[44] ^ 0x15);

        return string;
    }

    /** Rebuilds an encoded character array from the given seed. */
    private char[] decodeCharsS(int salt) {
        // Uses length 77 with slot 65 as the seed.
        char[] string = new char[77];
        // The cast keeps the low 16 bits of 0xb80b ^ salt; the upper bits of the salt and of the
        // constant have no effect.
        string[65] = (char)(0xffffb80b ^ salt);
        string[74] = (char)(string[65] ^ 0x19);
        // Traced: string[74] is seed ^ 0x19, so string[36] is seed ^ 0x13. The last statement of
        // the method arrives at the same mask by another path.
        string[36] = (char)(string[74] ^ 0xa);
        string[33] = (char) (string[65] ^ 0x5);
        // string[8] below uses the same expression, seed ^ 0x7, so string[54] and string[8] are
        // always equal.
        string[54] = (char) (string[65] ^ 0x7);
        string[56] = (char) (string[33] ^ 0x1d);
        string[44] = (char)(string[54] ^ 0x7);
        string[76] = (char)(string[36] ^ 0xb);
        string[45] = (char)(string[56] ^ 0xe);
        string[8] = (char) (string[65] ^ 0x7);
        string[75] = (char)(string[54] ^ 0x16);
        string[38] = (char)(string[36] ^ 0x14);
        string[51] = (char)(string[54] ^ 0x12);
        string[43] = (char)(string[36] ^ 0x3b);
        string[55] = (char)(string[75] ^ 0xe);
        string[39] = (char)(string[56] ^ 0x7);
        string[37] = (char)(string[56] ^ 0x30);
        string[53] = (char)(string[55] ^ 0xd);
        string[67] = (char)(string[75] ^ 0x14);
        string[70] = (char)(string[37] ^ 0x3a);
        string[46] = (char)(string[67] ^ 0x1e);
        string[52] = (char)(string[54] ^ 0x15);
        string[29] = (char)(string[45] ^ 0x4f);
        string[35] = (char)(string[39] ^ 0x1);
        string[62] = (char)(string[67] ^ 0x13);
        string[3] = (char)(string[51] ^ 0x10);
        string[4] = (char)(string[45] ^ 0xe);
        string[63] = (char)(string[33] ^ 0x1f);
        string[72] = (char)(string[35] ^ 0x8);
        string[40] = (char)(string[75] ^ 0x9);
        string[7] = (char)(string[56] ^ 0x41);
        string[32] = (char) (string[54] ^ 0x14);
        string[64] = (char)(string[75] ^ 0x3);
        string[11] = (char)(string[56] ^ 0x1);
        string[19] = (char)(string[51] ^ 0x16);
        // string[26], string[58] and string[66] later repeat seed ^ 0x18, so all four of these
        // slots are equal.
        string[10] = (char)(string[65] ^ 0x18);
        string[57] = (char)(string[56] ^ 0x1b);
        // XOR with 0 makes string[14] a copy of string[44], which is seed ^ 0x7 ^ 0x7, that is,
        // the seed itself.
        string[14] = (char)(string[44] ^ 0x0);
        string[49] = (char)(string[11] ^ 0x1a);
        string[30] = (char) (string[54] ^ 0x11);
        string[50] = (char)(string[30] ^ 0x3e);
        string[24] = (char)(string[46] ^ 0x1c);
        string[0] = (char) (string[65] ^ 0x16);
        string[34] = (char)(string[36] ^ 0xb);
        string[5] = (char)(string[74] ^ 0x7);
        string[20] = (char)(string[55] ^ 0x46);
        string[23] = (char)(string[39] ^ 0xd);
        string[17] = (char)(string[63] ^ 0x1);
        string[42] = (char)(string[34] ^ 0xa);
        string[26] = (char)(string[65] ^ 0x18);
        string[16] = (char)(string[49] ^ 0x18);
        string[73] = (char)(string[62] ^ 0x28);
        string[15] = (char)(string[54] ^ 0x11);
        string[48] = (char)(string[57] ^ 0x11);
        string[28] = (char)(string[20] ^ 0x41);
        string[58] = (char)(string[65] ^ 0x18);
        string[13] = (char)(string[33] ^ 0x5c);
        string[47] = (char)(string[52] ^ 0x9);
        string[12] = (char) (string[56] ^ 0xa);
        string[27] = (char)(string[39] ^ 0x1c);
        string[60] = (char)(string[27] ^ 0x32);
        string[41] = (char)(string[63] ^ 0x3);
        string[69] = (char) (string[12] ^ 0x28);
        // string[18] is a plain copy of string[23], and string[22] below copies string[12] in the
        // same way.
        string[18] = (char)(string[23] ^ 0x0);
        string[68] = (char) (string[45] ^ 0xa);
        string[25] = (char)(string[37] ^ 0x37);
        string[66] = (char)(string[65] ^ 0x18);
        string[21] = (char)(string[41] ^ 0xc);
        string[9] = (char)(string[62] ^ 0x9);
        string[61] = (char)(string[41] ^ 0x1c);
        string[59] = (char)(string[29] ^ 0x71);
        string[22] = (char) (string[12] ^ 0x0);
        string[31] = (char)(string[39] ^ 0x6);
        string[71] = (char)(string[13] ^ 0x5a);
        string[6] = (char) (string[12] ^ 0x1);
        string[1] = (char) (string[34] ^ 0x1);
        // string[10] is seed ^ 0x18, so this slot is seed ^ 0x13, identical to string[36] for
        // every salt.
        string[2] = (char)(string[10] ^ 0xb);

        // Returns the new array, which the caller owns. Repeated calls with the same salt produce
        // equal but separate arrays.
        return string;
    }

    // Rebuilds an encoded character table from the given seed by chained XORs.
    private char[] decodeFirstChars(int i) {
        // There are 77 assignments below, one for each index from 0 to 76, so no slot keeps Java's
        // default '\0'. Every line reads only slots assigned above it. Moving a line above the
        // line that writes its source would make it read '\0' and silently change the output.
        char [] result = new char [77];
        // The cast to char keeps only the low 16 bits, so the leading ffff of the constant is
        // dropped and result[0] equals 0xe84f XOR (i & 0xffff). Seeds that differ only above bit
        // 15 give identical arrays.
        result [0] = (char)(0xffffe84f^i);
        // Every XOR constant in this method is below 0x80, so each slot differs from result[0]
        // only in its low 7 bits. The upper 9 bits stay the same across the whole array.
        result [24] = (char)(result[0]^0x14);
        result [48] = (char)(result[0]^0x4);
        result [73] = (char)(result[48]^0x2c);
        result [40] = (char)(result[24]^0x1a);
        result [56] = (char)(result[48]^0x4);
        result [72] = (char)(result[40]^0xe);
        result [20] = (char)(result[72]^0x4f);
        result [5] = (char)(result[48]^0xc);
        // Slot 57 and slot 24 are both result[0] XOR 0x14, so they always hold the same character.
        result [57] = (char)(result[0]^0x14);
        result [63] = (char)(result[73]^0x24);
        result [37] = (char)(result[24]^0x2a);
        result [39] = (char)(result[57]^0x1d);
        result [75] = (char)(result[5]^0xf);
        result [70] = (char)(result[63]^0x8);
        result [44] = (char)(result[63]^0x1a);
        result [10] = (char)(result[5]^0x6);
        // Dependencies chain as well: slot 40 is result[24]^0x1a, which is result[0]^0x0e, so slot
        // 26 = slot 40 ^ 0x0e ends up equal to result[0] itself.
        result [26] = (char)(result[40]^0xe);
        result [62] = (char)(result[73]^0x28);
        result [58] = (char)(result[44]^0x14);
        result [41] = (char)(result[63]^0x3);
        result [65] = (char)(result[75]^0x11);
        result [71] = (char)(result[26]^0x15);
        // Equals result[48], since both are result[0]^0x4. Slot 12 on a later line is the same
        // value again.
        result [18] = (char)(result[0]^0x4);
        result [4] = (char)(result[5]^0x6);
        // XOR with zero is a plain copy, so slot 13 always mirrors slot 20, which is
        // result[0]^0x4f per the assignments above.
        result [13] = (char)(result[20]^0x0);
        result [61] = (char)(result[41]^0x1c);
        result [36] = (char)(result[61]^0x16);
        result [52] = (char)(result[56]^0x4);
        result [66] = (char)(result[70]^0xa);
        result [23] = (char)(result[52]^0x7);
        result [45] = (char)(result[65]^0x16);
        result [29] = (char)(result[0]^0x4f);
        result [6] = (char)(result[66]^0xb);
        result [42] = (char)(result[41]^0xb);
        result [43] = (char)(result[72]^0x3e);
        result [33] = (char)(result[43]^0x2d);
        result [27] = (char)(result[75]^0x13);
        result [3] = (char)(result[26]^0x13);
        result [51] = (char)(result[65]^0x19);
        result [53] = (char)(result[13]^0x4c);
        result [12] = (char)(result[0]^0x4);
        result [38] = (char)(result[45]^0x11);
        result [21] = (char)(result[53]^0xc);
        result [34] = (char)(result[37]^0x30);
        result [15] = (char)(result[34]^0xe);
        result [49] = (char)(result[53]^0x16);
        result [31] = (char)(result[33]^0x1c);
        result [22] = (char)(result[58]^0x6);
        result [25] = (char)(result[0]^0xd);
        result [7] = (char)(result[37]^0x71);
        result [60] = (char)(result[39]^0x2e);
        result [69] = (char)(result[0]^0x2c);
        result [59] = (char)(result[40]^0x30);
        result [64] = (char)(result[33]^0x17);
        result [32] = (char)(result[37]^0x3b);
        result [16] = (char)(result[10]^0x3);
        result [47] = (char)(result[51]^0x2);
        result [76] = (char)(result[21]^0x1);
        result [30] = (char)(result[42]^0x4);
        result [28] = (char)(result[4]^0xc);
        result [50] = (char)(result[10]^0x30);
        result [68] = (char)(result[6]^0xf);
        result [17] = (char)(result[59]^0x33);
        result [8] = (char)(result[42]^0x15);
        result [2] = (char)(result[34]^0xb);
        result [67] = (char)(result[28]^0x11);
        result [74] = (char)(result[65]^0x19);
        result [46] = (char)(result[67]^0x1e);
        result [35] = (char)(result[13]^0x47);
        result [11] = (char)(result[43]^0x31);
        result [55] = (char)(result[41]^0x2);
        result [9] = (char)(result[62]^0x9);
        result [14] = (char)(result[62]^0x16);
        result [19] = (char)(result[8]^0x4);
        result [1] = (char)(result[10]^0x1);
        // Slot 11 is written on the line above, so this line must stay below it.
        result [54] = (char)(result[11]^0x1b);
        // Returns the array built in this call, which is not kept anywhere in the class, so a
        // caller may modify it without affecting other calls.
        return result;
    }

    // Rebuilds an encoded character table from the given seed by chained XORs.
    private char[] decodeSecondChars(int i) {
        // Has 89 assignments below, one per slot of the array, and again each source slot must be
        // written before it is read.
        char [] result = new char [89];
        // 0x7f07 fits in 16 bits, so after the char cast result[3] equals 0x7f07 XOR the low 16
        // bits of i. As in the first method, every later constant is below 0x80, so all slots
        // share result[3]'s upper 9 bits.
        result [3] = (char)(0x7f07^i);
        result [83] = (char)(result[3]^0x6);
        result [0] = (char)(result[83]^0x15);
        result [16] = (char)(result[3]^0x1e);
        // Traced through the chain: slot 16 is result[3]^0x1e, so slot 10 = result[3]^0x1e^0x3 =
        // result[3]^0x1d.
        result [10] = (char)(result[16]^0x3);
        result [70] = (char)(result[3]^0xb);
        result [37] = (char)(result[83]^0x1a);
        result [67] = (char)(result[70]^0xb);
        result [7] = (char)(result[0]^0x4f);
        result [66] = (char)(result[16]^0x1c);
        result [19] = (char)(result[67]^0x6);
        result [88] = (char)(result[37]^0x1);
        result [42] = (char)(result[67]^0x16);
        result [27] = (char)(result[70]^0x18);
        result [11] = (char)(result[16]^0x2);
        result [74] = (char)(result[16]^0xd);
        result [58] = (char)(result[83]^0x11);
        result [79] = (char)(result[27]^0x13);
        result [61] = (char)(result[79]^0x1e);
        result [28] = (char)(result[27]^0x11);
        result [41] = (char)(result[74]^0x8);
        result [24] = (char)(result[83]^0x1);
        result [33] = (char)(result[11]^0x16);
        result [15] = (char)(result[83]^0x15);
        result [54] = (char)(result[10]^0xa);
        // Slots 64 and 65 get the same expression, so they always hold equal characters.
        result [64] = (char)(result[7]^0x5e);
        result [65] = (char)(result[7]^0x5e);
        result [32] = (char)(result[28]^0x1f);
        result [49] = (char)(result[64]^0x2f);
        result [57] = (char)(result[7]^0x40);
        result [40] = (char)(result[83]^0x1b);
        result [26] = (char)(result[42]^0x5);
        result [82] = (char)(result[27]^0x4);
        result [35] = (char)(result[42]^0x4a);
        result [78] = (char)(result[3]^0x1d);
        result [14] = (char)(result[26]^0x16);
        result [18] = (char)(result[79]^0x17);
        result [45] = (char)(result[27]^0x9);
        result [13] = (char)(result[49]^0x71);
        result [60] = (char)(result[11]^0x1b);
        result [20] = (char)(result[15]^0x4f);
        result [25] = (char)(result[60]^0x19);
        result [9] = (char)(result[18]^0xd);
        result [62] = (char)(result[64]^0x11);
        result [85] = (char)(result[58]^0x2c);
        result [87] = (char)(result[66]^0x16);
        result [53] = (char)(result[78]^0x3);
        result [46] = (char)(result[49]^0x30);
        result [43] = (char)(result[82]^0x3a);
        result [48] = (char)(result[33]^0x1d);
        result [5] = (char)(result[24]^0x1c);
        result [17] = (char)(result[5]^0x5);
        result [23] = (char)(result[62]^0x3);
        result [59] = (char)(result[79]^0x10);
        // XOR with zero copies slot 70 unchanged. Slot 39 later copies slot 3, and slot 2 copies
        // slot 42, in the same way.
        result [34] = (char)(result[70]^0x0);
        result [55] = (char)(result[13]^0x5a);
        result [12] = (char)(result[37]^0xb);
        result [21] = (char)(result[37]^0x0);
        result [39] = (char)(result[3]^0x0);
        result [56] = (char)(result[14]^0x28);
        result [71] = (char)(result[9]^0x37);
        result [77] = (char)(result[0]^0x16);
        result [63] = (char)(result[66]^0x11);
        result [80] = (char)(result[26]^0xa);
        result [68] = (char)(result[74]^0xe);
        result [4] = (char)(result[13]^0x41);
        result [86] = (char)(result[63]^0xf);
        result [75] = (char)(result[16]^0x1);
        result [81] = (char)(result[87]^0x2b);
        result [1] = (char)(result[4]^0x1);
        result [84] = (char)(result[18]^0x4);
        result [22] = (char)(result[5]^0xc);
        result [50] = (char)(result[56]^0x28);
        result [29] = (char)(result[60]^0x5);
        result [76] = (char)(result[55]^0x11);
        result [2] = (char)(result[42]^0x0);
        result [44] = (char)(result[46]^0x1f);
        result [6] = (char)(result[26]^0x5);
        result [51] = (char)(result[71]^0x3e);
        result [8] = (char)(result[60]^0x5);
        result [69] = (char)(result[16]^0x14);
        result [47] = (char)(result[23]^0xc);
        result [52] = (char)(result[82]^0x9);
        result [36] = (char)(result[68]^0xe);
        result [73] = (char)(result[86]^0x1c);
        result [30] = (char)(result[15]^0x11);
        result [31] = (char)(result[9]^0x1a);
        result [38] = (char)(result[13]^0x4a);
        result [72] = (char)(result[29]^0x36);
        // Every slot is assigned before this point, so the caller never sees a default '\0' left
        // in by this method.
        return result;
    }

    // Rebuilds an encoded character table from the given seed by chained XORs.
    private char[] decodeThirdChars(int i) {
        // Has 79 assignments below, one per slot. result[41] is the anchor, so it must be computed
        // first.
        char [] result = new char [79];
        // As with the first method, only the low 16 bits survive the cast: result[41] equals
        // 0xca0c XOR (i & 0xffff). All later constants are below 0x80, so every slot keeps
        // result[41]'s upper 9 bits.
        result [41] = (char)(0xffffca0c^i);
        result [45] = (char)(result[41]^0x2);
        result [39] = (char)(result[41]^0x1f);
        // Zero-XOR copies chain here: slot 55 copies slot 41, slot 35 copies slot 55, and slot 68
        // copies slot 35. All four therefore hold the anchor value.
        result [55] = (char)(result[41]^0x0);
        result [3] = (char)(result[45]^0x1f);
        result [5] = (char)(result[55]^0x6);
        result [35] = (char)(result[55]^0x0);
        result [28] = (char)(result[3]^0x10);
        result [30] = (char)(result[39]^0x5e);
        result [0] = (char)(result[5]^0x8);
        result [14] = (char)(result[55]^0x2);
        result [11] = (char)(result[5]^0x7);
        result [63] = (char)(result[55]^0x1d);
        result [72] = (char)(result[14]^0x8);
        result [59] = (char)(result[11]^0xc);
        result [13] = (char)(result[41]^0x41);
        result [31] = (char)(result[45]^0xc);
        result [50] = (char)(result[11]^0xb);
        result [32] = (char)(result[11]^0x0);
        result [23] = (char)(result[3]^0x1f);
        result [57] = (char)(result[28]^0x3d);
        result [19] = (char)(result[59]^0x7);
        result [64] = (char)(result[39]^0x11);
        result [62] = (char)(result[32]^0x28);
        result [36] = (char)(result[11]^0x7);
        // Slots 46 and 52 are both result[3]^0x1d, and slot 10 later copies slot 52, so these
        // three slots are always equal.
        result [46] = (char)(result[3]^0x1d);
        result [67] = (char)(result[3]^0x5);
        result [58] = (char)(result[45]^0x1);
        result [17] = (char)(result[46]^0x6);
        result [54] = (char)(result[50]^0x8);
        result [68] = (char)(result[35]^0x0);
        result [66] = (char)(result[5]^0xc);
        result [52] = (char)(result[3]^0x1d);
        result [6] = (char)(result[32]^0xa);
        result [33] = (char)(result[28]^0x6);
        result [18] = (char)(result[52]^0x3);
        result [12] = (char)(result[58]^0x9);
        // Depends on slot 30, which is result[39]^0x5e, where result[39] is result[41]^0x1f. Slot
        // 78 is thus result[41]^0x1f^0x5e^0x41 = result[41]^0x00, another copy of the anchor.
        result [78] = (char)(result[30]^0x41);
        result [71] = (char)(result[52]^0x22);
        result [56] = (char)(result[5]^0x7);
        result [21] = (char)(result[54]^0x2);
        result [26] = (char)(result[36]^0x47);
        result [65] = (char)(result[26]^0x43);
        result [38] = (char)(result[21]^0x30);
        result [10] = (char)(result[52]^0x0);
        result [73] = (char)(result[18]^0x18);
        result [51] = (char)(result[28]^0x1);
        result [49] = (char)(result[21]^0x3);
        result [44] = (char)(result[41]^0x30);
        result [42] = (char)(result[31]^0xf);
        result [60] = (char)(result[28]^0x11);
        result [48] = (char)(result[18]^0x5);
        result [61] = (char)(result[30]^0x71);
        result [1] = (char)(result[3]^0x1c);
        result [69] = (char)(result[49]^0x1e);
        result [40] = (char)(result[1]^0x6);
        result [53] = (char)(result[31]^0xc);
        result [25] = (char)(result[78]^0x1);
        result [4] = (char)(result[18]^0x3);
        result [2] = (char)(result[4]^0xb);
        result [8] = (char)(result[41]^0x1f);
        result [7] = (char)(result[66]^0x4b);
        // Copies slot 1, so slots 1 and 76 always match, and slot 40 below also builds on slot 1.
        result [76] = (char)(result[1]^0x0);
        result [77] = (char)(result[67]^0x11);
        result [24] = (char)(result[33]^0xb);
        result [9] = (char)(result[3]^0x1a);
        result [16] = (char)(result[56]^0xc);
        result [15] = (char)(result[12]^0xa);
        result [34] = (char)(result[51]^0x11);
        result [47] = (char)(result[65]^0xf);
        result [43] = (char)(result[41]^0xa);
        result [20] = (char)(result[63]^0x11);
        result [22] = (char)(result[31]^0xc);
        result [29] = (char)(result[22]^0x1e);
        result [75] = (char)(result[20]^0x2a);
        result [70] = (char)(result[21]^0x4);
        result [37] = (char)(result[53]^0x9);
        result [27] = (char)(result[69]^0x1e);
        // Slot 68 is already the anchor copy, so slot 74 equals result[41]^0xe.
        result [74] = (char)(result[68]^0xe);
        // A new array is returned on each call, and nothing in the class caches it.
        return result;
    }

    // Builds a character table from a seed by chaining XORs over its entries.
    private char[] buildShortCharTable(int _k){
        // Size 63 matches the 63 assignments below, and each index from 0 to 62 is written exactly
        // once, so no slot keeps the default zero char.
        char[] _cs = new char[63];

        // The cast keeps only the low 16 bits of _k ^ 13058, so seeds that differ only above bit
        // 15 give the same anchor and the same table.
        _cs[48] = (char) (_k ^ 13058);
        _cs[7] = (char) (_cs[48] ^ 0);
        // Every later entry reads a slot assigned on an earlier line. Moving a line above the one
        // that fills its source would read the default zero char and silently change the result.
        _cs[43] = (char) (_cs[48] ^ 4);
        _cs[26] = (char) (_cs[43] ^ 58);
        _cs[5] = (char) (_cs[43] ^ 21);
        _cs[13] = (char) (_cs[7] ^ 20);
        _cs[47] = (char) (_cs[7] ^ 19);
        // Because XOR is associative, each entry collapses to _k ^ C for a fixed C. For example,
        // _cs[37] is _k ^ 13058 ^ 0 ^ 19. Changing the seed by XOR with d therefore changes every
        // entry by the same d.
        _cs[29] = (char) (_cs[48] ^ 0);
        _cs[37] = (char) (_cs[29] ^ 19);
        _cs[45] = (char) (_cs[43] ^ 58);
        _cs[19] = (char) (_cs[29] ^ 5);
        _cs[57] = (char) (_cs[13] ^ 1);
        _cs[28] = (char) (_cs[19] ^ 20);
        _cs[27] = (char) (_cs[45] ^ 50);
        _cs[56] = (char) (_cs[26] ^ 58);
        _cs[62] = (char) (_cs[26] ^ 48);
        _cs[41] = (char) (_cs[47] ^ 45);
        _cs[58] = (char) (_cs[27] ^ 12);
        _cs[15] = (char) (_cs[5] ^ 25);
        _cs[35] = (char) (_cs[58] ^ 2);
        _cs[61] = (char) (_cs[43] ^ 3);
        _cs[6] = (char) (_cs[41] ^ 62);
        _cs[22] = (char) (_cs[45] ^ 113);
        _cs[34] = (char) (_cs[7] ^ 4);
        _cs[4] = (char) (_cs[26] ^ 50);
        _cs[40] = (char) (_cs[47] ^ 11);
        _cs[2] = (char) (_cs[37] ^ 31);
        _cs[23] = (char) (_cs[37] ^ 17);
        _cs[20] = (char) (_cs[2] ^ 8);
        _cs[36] = (char) (_cs[41] ^ 42);
        _cs[42] = (char) (_cs[13] ^ 17);
        _cs[51] = (char) (_cs[58] ^ 22);
        _cs[33] = (char) (_cs[29] ^ 18);
        _cs[24] = (char) (_cs[26] ^ 48);
        _cs[10] = (char) (_cs[43] ^ 22);
        _cs[1] = (char) (_cs[33] ^ 28);
        _cs[54] = (char) (_cs[48] ^ 10);
        _cs[46] = (char) (_cs[15] ^ 47);
        _cs[38] = (char) (_cs[1] ^ 6);
        _cs[21] = (char) (_cs[5] ^ 22);
        _cs[16] = (char) (_cs[33] ^ 7);
        _cs[49] = (char) (_cs[5] ^ 29);
        _cs[39] = (char) (_cs[28] ^ 4);
        _cs[0] = (char) (_cs[41] ^ 60);
        _cs[50] = (char) (_cs[51] ^ 18);
        _cs[44] = (char) (_cs[36] ^ 19);
        _cs[9] = (char) (_cs[61] ^ 72);
        _cs[60] = (char) (_cs[54] ^ 5);
        _cs[18] = (char) (_cs[51] ^ 89);
        _cs[3] = (char) (_cs[16] ^ 90);
        _cs[53] = (char) (_cs[0] ^ 17);
        _cs[11] = (char) (_cs[62] ^ 10);
        _cs[59] = (char) (_cs[51] ^ 62);
        _cs[55] = (char) (_cs[57] ^ 57);
        _cs[25] = (char) (_cs[26] ^ 50);
        _cs[17] = (char) (_cs[61] ^ 31);
        _cs[12] = (char) (_cs[16] ^ 23);
        _cs[14] = (char) (_cs[54] ^ 25);
        _cs[30] = (char) (_cs[48] ^ 0);
        _cs[52] = (char) (_cs[51] ^ 24);
        _cs[32] = (char) (_cs[36] ^ 42);
        _cs[31] = (char) (_cs[47] ^ 1);
        _cs[8] = (char) (_cs[33] ^ 0);

        // The caller receives the new array itself. A String built from it would hold one char per
        // index, in index order.
        return _cs;
    }

    /**
     * Works the same way as buildShortCharTable, with an 81-slot array, a different anchor
     * constant and its own derivation order.
     */
    private char[] buildMediumCharTable(int _k){
        char[] _cs = new char[81];

        // The anchor sits at index 71, and the next three entries chain from it. _cs[32] is
        // _cs[71] ^ 19, and _cs[14] is _cs[32] ^ 22, which equals _cs[71] ^ 5.
        _cs[71] = (char) (_k ^ 8689);
        _cs[32] = (char) (_cs[71] ^ 19);
        _cs[14] = (char) (_cs[32] ^ 22);
        _cs[52] = (char) (_cs[14] ^ 40);
        _cs[66] = (char) (_cs[71] ^ 19);
        _cs[43] = (char) (_cs[52] ^ 49);
        _cs[49] = (char) (_cs[66] ^ 13);
        _cs[10] = (char) (_cs[14] ^ 24);
        _cs[40] = (char) (_cs[14] ^ 7);
        _cs[46] = (char) (_cs[52] ^ 40);
        _cs[68] = (char) (_cs[49] ^ 9);
        _cs[70] = (char) (_cs[43] ^ 1);
        _cs[72] = (char) (_cs[43] ^ 5);
        _cs[41] = (char) (_cs[43] ^ 6);
        _cs[80] = (char) (_cs[66] ^ 14);
        _cs[50] = (char) (_cs[49] ^ 9);
        // Larger constants such as 65 or 94 flip higher bits, while the small ones change only the
        // low bits. All entries still fit in a char, because the anchor already does and every
        // constant is below 128.
        _cs[7] = (char) (_cs[80] ^ 65);
        _cs[39] = (char) (_cs[71] ^ 45);
        _cs[8] = (char) (_cs[7] ^ 94);
        _cs[17] = (char) (_cs[68] ^ 9);
        _cs[55] = (char) (_cs[43] ^ 11);
        _cs[3] = (char) (_cs[17] ^ 30);
        _cs[42] = (char) (_cs[71] ^ 29);
        _cs[38] = (char) (_cs[42] ^ 11);
        _cs[16] = (char) (_cs[40] ^ 28);
        _cs[60] = (char) (_cs[71] ^ 7);
        _cs[25] = (char) (_cs[52] ^ 62);
        _cs[36] = (char) (_cs[32] ^ 14);
        _cs[5] = (char) (_cs[32] ^ 8);
        _cs[35] = (char) (_cs[55] ^ 23);
        _cs[65] = (char) (_cs[36] ^ 29);
        _cs[29] = (char) (_cs[38] ^ 22);
        _cs[64] = (char) (_cs[38] ^ 34);
        _cs[47] = (char) (_cs[5] ^ 8);
        _cs[69] = (char) (_cs[35] ^ 5);
        _cs[44] = (char) (_cs[47] ^ 4);
        _cs[22] = (char) (_cs[70] ^ 10);
        _cs[33] = (char) (_cs[43] ^ 0);
        _cs[37] = (char) (_cs[64] ^ 47);
        _cs[76] = (char) (_cs[65] ^ 19);
        _cs[23] = (char) (_cs[49] ^ 9);
        _cs[34] = (char) (_cs[69] ^ 19);
        _cs[78] = (char) (_cs[44] ^ 11);
        _cs[57] = (char) (_cs[71] ^ 19);
        _cs[15] = (char) (_cs[5] ^ 8);
        _cs[75] = (char) (_cs[64] ^ 50);
        _cs[59] = (char) (_cs[39] ^ 43);
        _cs[54] = (char) (_cs[75] ^ 17);
        _cs[19] = (char) (_cs[64] ^ 50);
        _cs[30] = (char) (_cs[68] ^ 0);
        _cs[79] = (char) (_cs[69] ^ 17);
        _cs[63] = (char) (_cs[23] ^ 58);
        _cs[20] = (char) (_cs[79] ^ 72);
        _cs[58] = (char) (_cs[72] ^ 27);
        _cs[67] = (char) (_cs[79] ^ 11);
        _cs[28] = (char) (_cs[3] ^ 7);
        _cs[18] = (char) (_cs[63] ^ 58);
        _cs[73] = (char) (_cs[67] ^ 32);
        _cs[4] = (char) (_cs[49] ^ 3);
        _cs[1] = (char) (_cs[72] ^ 5);
        _cs[0] = (char) (_cs[33] ^ 15);
        _cs[13] = (char) (_cs[47] ^ 79);
        _cs[48] = (char) (_cs[58] ^ 28);
        _cs[24] = (char) (_cs[63] ^ 60);
        _cs[53] = (char) (_cs[32] ^ 3);
        _cs[6] = (char) (_cs[65] ^ 22);
        _cs[11] = (char) (_cs[72] ^ 5);
        _cs[2] = (char) (_cs[80] ^ 11);
        _cs[51] = (char) (_cs[58] ^ 4);
        _cs[21] = (char) (_cs[57] ^ 3);
        _cs[77] = (char) (_cs[30] ^ 44);
        _cs[56] = (char) (_cs[2] ^ 7);
        _cs[45] = (char) (_cs[33] ^ 49);
        _cs[31] = (char) (_cs[78] ^ 64);
        _cs[12] = (char) (_cs[1] ^ 11);
        _cs[61] = (char) (_cs[18] ^ 23);
        _cs[27] = (char) (_cs[50] ^ 17);
        _cs[62] = (char) (_cs[32] ^ 4);
        _cs[9] = (char) (_cs[23] ^ 13);
        _cs[26] = (char) (_cs[39] ^ 47);
        _cs[74] = (char) (_cs[12] ^ 0);

        return _cs;
    }

    /**
     * Works the same way as the other builders, with a 95-slot array anchored at index 71 through
     * the constant 29526.
     */
    private char[] buildLongCharTable(int _k){
        char[] _cs = new char[95];

        // As in the other builders, the cast to char drops the bits of _k above 16. Only the
        // seed's low half affects the table.
        _cs[71] = (char) (_k ^ 29526);
        _cs[8] = (char) (_cs[71] ^ 5);
        // _cs[56] copies the anchor. It then serves as the source for several later entries, such
        // as 81, 16 and 19.
        _cs[56] = (char) (_cs[71] ^ 0);
        _cs[44] = (char) (_cs[8] ^ 13);
        _cs[82] = (char) (_cs[71] ^ 1);
        _cs[7] = (char) (_cs[44] ^ 28);
        _cs[91] = (char) (_cs[82] ^ 44);
        _cs[89] = (char) (_cs[82] ^ 17);
        _cs[36] = (char) (_cs[8] ^ 17);
        _cs[49] = (char) (_cs[89] ^ 43);
        _cs[81] = (char) (_cs[56] ^ 9);
        _cs[25] = (char) (_cs[49] ^ 50);
        _cs[16] = (char) (_cs[56] ^ 13);
        _cs[84] = (char) (_cs[82] ^ 10);
        _cs[72] = (char) (_cs[36] ^ 27);
        _cs[24] = (char) (_cs[25] ^ 67);
        _cs[43] = (char) (_cs[82] ^ 4);
        _cs[2] = (char) (_cs[8] ^ 12);
        // _cs[34] depends on _cs[7], which depends on _cs[44] and then on _cs[8]. That chain is
        // four steps deep, so reordering these early lines breaks every dependent entry.
        _cs[34] = (char) (_cs[7] ^ 94);
        _cs[41] = (char) (_cs[25] ^ 0);
        _cs[67] = (char) (_cs[81] ^ 4);
        _cs[73] = (char) (_cs[71] ^ 59);
        _cs[76] = (char) (_cs[82] ^ 6);
        _cs[62] = (char) (_cs[2] ^ 8);
        _cs[27] = (char) (_cs[34] ^ 76);
        _cs[33] = (char) (_cs[62] ^ 14);
        _cs[1] = (char) (_cs[81] ^ 2);
        _cs[19] = (char) (_cs[56] ^ 20);
        _cs[53] = (char) (_cs[24] ^ 92);
        _cs[52] = (char) (_cs[81] ^ 9);
        _cs[65] = (char) (_cs[24] ^ 65);
        _cs[32] = (char) (_cs[43] ^ 5);
        _cs[14] = (char) (_cs[24] ^ 92);
        _cs[37] = (char) (_cs[91] ^ 42);
        _cs[93] = (char) (_cs[1] ^ 9);
        _cs[10] = (char) (_cs[36] ^ 94);
        _cs[15] = (char) (_cs[24] ^ 65);
        _cs[57] = (char) (_cs[1] ^ 48);
        _cs[80] = (char) (_cs[8] ^ 0);
        _cs[54] = (char) (_cs[10] ^ 65);
        _cs[9] = (char) (_cs[36] ^ 9);
        _cs[83] = (char) (_cs[37] ^ 20);
        _cs[4] = (char) (_cs[37] ^ 2);
        _cs[55] = (char) (_cs[89] ^ 29);
        _cs[92] = (char) (_cs[36] ^ 30);
        _cs[23] = (char) (_cs[9] ^ 28);
        // _cs[50] copies _cs[4] through XOR with 0. Likewise _cs[80] copies _cs[8], and _cs[41]
        // copies _cs[25].
        _cs[50] = (char) (_cs[4] ^ 0);
        _cs[46] = (char) (_cs[52] ^ 20);
        _cs[90] = (char) (_cs[25] ^ 12);
        _cs[79] = (char) (_cs[24] ^ 92);
        _cs[13] = (char) (_cs[79] ^ 22);
        _cs[12] = (char) (_cs[15] ^ 1);
        _cs[3] = (char) (_cs[8] ^ 79);
        _cs[31] = (char) (_cs[13] ^ 23);
        _cs[6] = (char) (_cs[90] ^ 8);
        _cs[70] = (char) (_cs[56] ^ 23);
        _cs[75] = (char) (_cs[54] ^ 31);
        _cs[61] = (char) (_cs[56] ^ 10);
        _cs[94] = (char) (_cs[14] ^ 29);
        _cs[68] = (char) (_cs[32] ^ 8);
        _cs[29] = (char) (_cs[72] ^ 7);
        _cs[26] = (char) (_cs[15] ^ 0);
        _cs[18] = (char) (_cs[81] ^ 67);
        _cs[39] = (char) (_cs[90] ^ 2);
        _cs[88] = (char) (_cs[32] ^ 1);
        _cs[28] = (char) (_cs[10] ^ 71);
        _cs[59] = (char) (_cs[32] ^ 12);
        _cs[35] = (char) (_cs[19] ^ 2);
        _cs[40] = (char) (_cs[90] ^ 14);
        _cs[66] = (char) (_cs[67] ^ 11);
        _cs[63] = (char) (_cs[76] ^ 60);
        _cs[60] = (char) (_cs[59] ^ 7);
        _cs[64] = (char) (_cs[33] ^ 6);
        _cs[78] = (char) (_cs[6] ^ 47);
        _cs[17] = (char) (_cs[36] ^ 20);
        _cs[47] = (char) (_cs[67] ^ 8);
        _cs[21] = (char) (_cs[9] ^ 22);
        _cs[77] = (char) (_cs[41] ^ 50);
        _cs[58] = (char) (_cs[43] ^ 17);
        _cs[86] = (char) (_cs[36] ^ 27);
        _cs[87] = (char) (_cs[23] ^ 40);
        _cs[20] = (char) (_cs[21] ^ 7);
        _cs[11] = (char) (_cs[39] ^ 2);
        _cs[48] = (char) (_cs[17] ^ 29);
        _cs[69] = (char) (_cs[44] ^ 9);
        _cs[0] = (char) (_cs[81] ^ 14);
        _cs[85] = (char) (_cs[89] ^ 6);
        _cs[5] = (char) (_cs[40] ^ 3);
        _cs[42] = (char) (_cs[46] ^ 47);
        _cs[22] = (char) (_cs[65] ^ 1);
        _cs[45] = (char) (_cs[66] ^ 11);
        _cs[51] = (char) (_cs[24] ^ 64);
        _cs[38] = (char) (_cs[36] ^ 94);
        _cs[74] = (char) (_cs[12] ^ 28);
        // This is the final assignment. _cs[30] depends on _cs[38], which is set on the line just
        // above, so this pair has to stay in this order.
        _cs[30] = (char) (_cs[38] ^ 75);

        return _cs;
    }

    /**
     * Takes no seed. Both chars come only from constants, so every call yields the same
     * two-character text.
     */
    public String getRegion(){
        // A length of two means the returned String always has exactly two chars.
        char[] _cs = new char[2];

        // Both operands are int literals, and the cast keeps the low 16 bits of their XOR as the
        // first char.
        _cs[0] = (char) (28086 ^ 28149);
        // The second char is the first XOR 13, so the two chars always differ in exactly bits 0, 2
        // and 3.
        _cs[1] = (char) (_cs[0] ^ 13);

        // intern() returns the canonical pooled instance, so repeated calls hand back the same
        // reference. Callers may compare the result with == against other interned strings of
        // equal content.
        return new String(_cs).intern();
    }

    // Decoder helpers that the calls in this class name and no piece holds: each returns a
    // placeholder made from its key (nothing is decoded).
    private static char[] placeholderChars(int key) {
        return ("s" + key).toCharArray();
    }

    private static char[] decodeClassNameE(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeClassNameF(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeClassNameG(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeClassNameH(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeClassNameI(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeClassNameJ(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeClassNameK(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeClassNameL(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeClassNameM(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeClassNameN(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeClassNameO(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeClassNameP(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeClassNameQ(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeClassNameR(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeClassNameS(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeClassNameT(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeClassNameU(int key) {
        return placeholderChars(key);
    }

    private static char[] decodeClassNameV(int key) {
        return placeholderChars(key);
    }
}
