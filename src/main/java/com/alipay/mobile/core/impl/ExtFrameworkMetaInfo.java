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
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(buildChars95(1099111297- 729852043 + 60)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(decodeClassNameV((0x6de1e91b^0x2cdc239e)-34)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(decodeClassNameUpperB(464299779- -1315407415 + 32)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(buildKeyTableTwo(979602241- 64363477 + 113)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(buildKeyTableOne(294653977- -1767169518 + 120)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(decodeClassNameG(1354907042- 180686814 + 70)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(decodeClassNameS(839728889- 89556547 + -58)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(buildChars81(397241304+1260238272 + -21)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(decodeClassNameUpperA((0x6da46a38^0x3f8951a5)-65)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(decodeClassNameK(842360358+1258830257 + -54)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(decodeClassNameLowerA(819951567- -731742413 + 2)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(decodeClassNameE((0x1f54a4a4^0x620c02ac)-44)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(decodeClassNameL(97- 933353059 ^ 0xe0ca5433)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(decodeClassNameI(-85- 872822135 ^ 0xf442500e)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(decodeClassNameN(407133012- -71945363 + 82)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(decodeClassNameO(1304382708- 1066356140 + -8)).intern());
        ExtReflectFrameworkMetaInfo.buildClass(metaInfsClassName, new String(buildChars63(198773004+1114057242 + 61)).intern());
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

}
