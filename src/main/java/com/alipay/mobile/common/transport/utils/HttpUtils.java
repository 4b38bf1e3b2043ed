package com.alipay.mobile.common.transport.utils;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the host lookup maps, filled once when the class is initialized. An exception in the
 * static block surfaces as ExceptionInInitializerError, and later uses of the class then fail with
 * NoClassDefFoundError.
 */
public class HttpUtils {
    /**
     * get() can return null once the collector clears the referent under memory pressure, so every
     * read needs a null check and a way to rebuild the array.
     */
    private static SoftReference<String[]> cachedStrings;

    /**
     * This is a plain HashMap with no locking. The static block runs under the JVM
     * class-initialization lock, so threads that use the class afterwards see every entry put
     * there. Any later writes would need their own synchronization.
     */
    private static Map<String, String> cdnHostCache = new HashMap<String, String>();

    /**
     * Gets exactly two entries at the end of the static block, after cdnHostCache has all of its
     * entries.
     */
    private static Map<String, String> backupHostIpMap = new HashMap<String, String>();

    // Both lookup maps are filled from obfuscated character tables.
    static {
        // Each decoder argument is a constant int expression, and only its final 32-bit result
        // matters. For example, 1710461222 - 1488403651 + 0 at key2 gives 222057571. The largest
        // sum here, 1380687613 + 541688086 + 115 = 1922375814, still fits below Integer.MAX_VALUE
        // without wrapping.
        char[] key = buildLookupCharsI((0x5dad2d5d ^ 0x618e569b) + 119);
        // intern() returns one pooled instance for equal contents, so equal decoded strings share
        // one object. Map lookups still use equals, so callers need not pass interned strings.
        String keyStr = new String(key).intern();
        char[] v = decodeXorTable14((0x1fdcb2f0 ^ 0x73bd21fa) + 72);
        // This one value is shared by keyStr and key1 through key30, 31 entries in all.
        String varStr = new String(v).intern();
        // HashMap.put replaces the value for an equal key. If two decoded keys ever coincide, the
        // later value wins silently and the map ends up with fewer entries.
        cdnHostCache.put(keyStr, varStr);
        char[] key1 = decodeXorTable3(258177354 - -215548500 + 93);
        cdnHostCache.put(new String(key1).intern(), varStr);
        char[] key2 = decodeXorTable13(1710461222 - 1488403651 + 0);
        cdnHostCache.put(new String(key2).intern(), varStr);
        char[] key3 = decodeXorTable11((0x790e327 ^ 0x446950cb) - 16);
        cdnHostCache.put(new String(key3).intern(), varStr);
        char[] key4 = decodeCharsTwelfth((0x64abf0e8 ^ 0x45f04c8b) - 48);
        cdnHostCache.put(new String(key4).intern(), varStr);
        char[] key5 = buildLookupCharsJ(750738372 - 704254150 + 6);
        cdnHostCache.put(new String(key5).intern(), varStr);
        char[] key6 = decodeXorTable7(939010050 - 171845236 - 19);
        cdnHostCache.put(new String(key6).intern(), varStr);
        char[] key7 = decodeXorTable9(460785475 + 321020194 - 94);
        cdnHostCache.put(new String(key7).intern(), varStr);
        char[] key8 = decodeXorTable19((0x68a6df08 ^ 0x2d490bc7) + 86);
        cdnHostCache.put(new String(key8).intern(), varStr);

        // In these arguments, subtraction binds tighter than XOR, so the value is (7 - 646564216)
        // ^ 0xf87fce0c, with the left side already negative before the XOR. Regrouping with
        // parentheses would change the int the decoder receives.
        char[] key9 = decodeCharsEleventh(7 - 646564216 ^ 0xf87fce0c);
        cdnHostCache.put(new String(key9).intern(), varStr);
        char[] key10 = decodeCharsEighth(11 - 552607454 ^ 0x9e932117);
        cdnHostCache.put(new String(key10).intern(), varStr);
        char[] key11 = decodeXorTable10((0x2299a246 ^ 0x57a15264) + 59);
        cdnHostCache.put(new String(key11).intern(), varStr);
        char[] key12 = decodeCharsFourteenth(-64 - 1741807276 ^ 0x80fd351c);
        cdnHostCache.put(new String(key12).intern(), varStr);
        char[] key13 = decodeXorTable20(1330405026 + 130563145 + 25);
        cdnHostCache.put(new String(key13).intern(), varStr);
        char[] key14 = decodeCharsNinth(1242040711 - 708098780 + 106);
        cdnHostCache.put(new String(key14).intern(), varStr);
        char[] key15 = decodeXorTable16(-4 - 722139812 ^ 0xf69ea79b);
        cdnHostCache.put(new String(key15).intern(), varStr);
        char[] key16 = decodeCharsTenth((0x65cdfb38 ^ 0x50574310) + 54);
        cdnHostCache.put(new String(key16).intern(), varStr);

        char[] key17 = decodeXorTable6(-11 - 651932667 ^ 0xa794f352);
        cdnHostCache.put(new String(key17).intern(), varStr);
        char[] key18 = decodeXorTable17((0x4a290f16 ^ 0x3f48c91d) + 38);
        cdnHostCache.put(new String(key18).intern(), varStr);
        char[] key19 = decodeXorTable5(-90 - 161886860 ^ 0xc11b548b);
        cdnHostCache.put(new String(key19).intern(), varStr);
        char[] key20 = decodeCharsEighteenth((0x12d5291c ^ 0x51b3c301) - 82);
        cdnHostCache.put(new String(key20).intern(), varStr);
        char[] key21 = decodeCharsSeventeenth(1313869365 + 95676768 - 52);
        cdnHostCache.put(new String(key21).intern(), varStr);
        char[] key22 = decodeCharsFifth(1380687613 - -541688086 + 115);
        cdnHostCache.put(new String(key22).intern(), varStr);
        char[] key23 = buildLookupCharsA(1852306944 - 1492452446 - 59);
        cdnHostCache.put(new String(key23).intern(), varStr);
        char[] key24 = decodeXorTable12((0x3c647e42 ^ 0x724e3a4) - 88);
        cdnHostCache.put(new String(key24).intern(), varStr);
        char[] key25 = buildLookupCharsD(1831433010 - 1492975883 - 126);
        cdnHostCache.put(new String(key25).intern(), varStr);
        char[] key26 = decodeXorTable18((0x5c61799b ^ 0x43f99b0) + 77);
        cdnHostCache.put(new String(key26).intern(), varStr);
        char[] key27 = decodeXorTable1(56 - 946026929 ^ 0xda4917b3);
        cdnHostCache.put(new String(key27).intern(), varStr);
        char[] key28 = decodeCharsSecond((0x701bc0a6 ^ 0x183ac5f8) + 89);
        cdnHostCache.put(new String(key28).intern(), varStr);
        char[] key29 = decodeCharsThirteenth((0x1d2d967 ^ 0x17e59686) + 36);
        cdnHostCache.put(new String(key29).intern(), varStr);
        char[] key30 = decodeXorTable8(2125261810 - 1948320002 - 106);
        cdnHostCache.put(new String(key30).intern(), varStr);

        char[] key31 = decodeXorTable15((0x3727f07 ^ 0x29e387c8) + 63);
        char[] r31 = new char[24];
        r31[4] = (char) (0x1742 ^ 0x172e);
        r31[11] = (char) (r31[4] ^ 6);
        r31[18] = (char) (r31[4] ^ 3);
        r31[22] = (char) (r31[18] ^ 9);
        r31[13] = (char) (r31[22] ^ 5);
        r31[21] = (char) (r31[22] ^ 0x12);
        r31[0] = (char) (r31[21] ^ 0x13);
        r31[10] = (char) (r31[11] ^ 8);
        r31[15] = (char) (r31[18] ^ 0x1c);
        r31[5] = (char) (r31[11] ^ 3);
        r31[2] = (char) (r31[10] ^ 0x4c);
        r31[1] = (char) (r31[22] ^ 0x11);
        r31[6] = (char) (r31[15] ^ 3);
        r31[8] = (char) (r31[15] ^ 0xa);
        r31[20] = (char) (r31[22] ^ 0x49);
        r31[16] = (char) (r31[15] ^ 0x5d);
        r31[3] = (char) (r31[6] ^ 0x11);
        r31[12] = (char) (r31[13] ^ 6);
        r31[23] = (char) (r31[2] ^ 0x5d);
        r31[7] = (char) (r31[6] ^ 0x11);
        r31[17] = (char) (r31[2] ^ 0x4d);
        // XOR with 0 copies the source, so r31[9] always equals r31[18].
        r31[9] = (char) (r31[18] ^ 0);
        r31[14] = (char) (r31[4] ^ 0x18);
        r31[19] = (char) (r31[12] ^ 8);
        // d31 is also the value for key32 below, so both keys map to the same interned string.
        String d31 = new String(r31).intern();
        cdnHostCache.put(new String(key31).intern(), d31);

        char[] key32 = decodeCharsFirst(126 - 1007695237 ^ 0xcd5f3227);
        cdnHostCache.put(new String(key32).intern(), d31);

        char[] key33 = decodeXorTable2(-5 - 1595340134 ^ 0xc03b68ce);
        // Same scheme as r31: each slot derives from an earlier-set slot, so the line order and
        // the single write per index both have to hold.
        char[] r33 = new char[24];
        r33[22] = (char) (0x4878 ^ 0x4811);
        r33[6] = (char) (r33[22] ^ 0x19);
        r33[21] = (char) (r33[22] ^ 0x19);
        r33[16] = (char) (r33[21] ^ 0x5e);
        r33[10] = (char) (r33[6] ^ 0x12);
        r33[9] = (char) (r33[16] ^ 0x41);
        r33[23] = (char) (r33[6] ^ 0x13);
        r33[17] = (char) (r33[16] ^ 0x4d);
        r33[4] = (char) (r33[22] ^ 5);
        r33[7] = (char) (r33[22] ^ 8);
        r33[8] = (char) (r33[17] ^ 0x1a);
        r33[20] = (char) (r33[16] ^ 1);
        r33[19] = (char) (r33[20] ^ 0x42);
        r33[14] = (char) (r33[16] ^ 0x5a);
        r33[18] = (char) (r33[14] ^ 0x1b);
        r33[2] = (char) (r33[9] ^ 0x41);
        r33[3] = (char) (r33[14] ^ 0x15);
        r33[1] = (char) (r33[7] ^ 0x16);
        r33[0] = (char) (r33[16] ^ 0x49);
        r33[5] = (char) (r33[14] ^ 0x1d);
        r33[15] = (char) (r33[7] ^ 0x12);
        r33[12] = (char) (r33[17] ^ 6);
        r33[13] = (char) (r33[20] ^ 0x4c);
        r33[11] = (char) (r33[16] ^ 0x44);
        cdnHostCache.put(new String(key33).intern(), new String(r33).intern());

        char[] key34 = decodeCharsFourth(2115205189 - 636688397 + 13);
        char[] r34 = new char[23];
        // The 0xffff high halves of both operands cancel, and the char cast keeps only the low 16
        // bits in any case, so only the low halves decide this seed.
        r34[11] = (char) (0xffff98ec ^ 0xffff9886);
        r34[19] = (char) (r34[11] ^ 7);
        r34[10] = (char) (r34[19] ^ 0xf);
        r34[6] = (char) (r34[10] ^ 0x12);
        r34[9] = (char) (r34[6] ^ 0x1f);
        r34[5] = (char) (r34[10] ^ 0xb);
        r34[21] = (char) (r34[6] ^ 0x1f);
        r34[16] = (char) (r34[11] ^ 0x44);
        r34[4] = (char) (r34[16] ^ 0x42);
        r34[8] = (char) (r34[16] ^ 0x57);
        r34[7] = (char) (r34[5] ^ 8);
        r34[17] = (char) (r34[16] ^ 0x4d);
        r34[2] = (char) (r34[16] ^ 0);
        r34[3] = (char) (r34[7] ^ 0);
        r34[20] = (char) (r34[5] ^ 0x46);
        r34[0] = (char) (r34[17] ^ 4);
        r34[13] = (char) (r34[3] ^ 2);
        r34[22] = (char) (r34[11] ^ 0x19);
        r34[15] = (char) (r34[19] ^ 0x1e);
        r34[12] = (char) (r34[5] ^ 0xc);
        r34[1] = (char) (r34[13] ^ 0x14);
        r34[14] = (char) (r34[0] ^ 0x13);
        r34[18] = (char) (r34[1] ^ 0x18);
        cdnHostCache.put(new String(key34).intern(), new String(r34).intern());

        char[] key35 = decodeXorTable4(1700762119 - 876676711 + 102);
        char[] r35 = new char[24];
        r35[6] = (char) (0x5e1d ^ 0x5e6d);
        r35[18] = (char) (r35[6] ^ 0x1f);
        r35[23] = (char) (r35[18] ^ 0x1c);
        r35[13] = (char) (r35[23] ^ 0x10);
        r35[11] = (char) (r35[18] ^ 5);
        r35[5] = (char) (r35[18] ^ 6);
        r35[22] = (char) (r35[23] ^ 0x1c);
        r35[9] = (char) (r35[11] ^ 5);
        r35[16] = (char) (r35[6] ^ 0x5e);
        r35[4] = (char) (r35[18] ^ 3);
        r35[14] = (char) (r35[22] ^ 0x1b);
        r35[0] = (char) (r35[18] ^ 8);
        r35[1] = (char) (r35[14] ^ 3);
        r35[10] = (char) (r35[13] ^ 1);
        r35[3] = (char) (r35[23] ^ 0x12);
        r35[17] = (char) (r35[4] ^ 0xf);
        r35[2] = (char) (r35[13] ^ 0x4d);
        r35[20] = (char) (r35[5] ^ 0x46);
        r35[21] = (char) (r35[11] ^ 0x10);
        r35[19] = (char) (r35[14] ^ 0x19);
        r35[12] = (char) (r35[0] ^ 2);
        r35[15] = (char) (r35[16] ^ 0x5d);
        r35[7] = (char) (r35[2] ^ 0x4f);
        r35[8] = (char) (r35[7] ^ 0x18);
        cdnHostCache.put(new String(key35).intern(), new String(r35).intern());

        char[] key36 = decodeCharsSixth((0x4b63e5eb ^ 0x1dfe9684) + 76);
        char[] r36 = new char[22];
        r36[2] = (char) (0x1217 ^ 0x1239);
        r36[12] = (char) (r36[2] ^ 0x4b);
        r36[6] = (char) (r36[12] ^ 0x15);
        r36[5] = (char) (r36[2] ^ 0x47);
        r36[21] = (char) (r36[6] ^ 0x19);
        r36[9] = (char) (r36[12] ^ 0xa);
        r36[18] = (char) (r36[5] ^ 6);
        r36[1] = (char) (r36[9] ^ 0x18);
        r36[13] = (char) (r36[5] ^ 0xa);
        r36[17] = (char) (r36[9] ^ 0xc);
        r36[16] = (char) (r36[13] ^ 0x4d);
        r36[3] = (char) (r36[6] ^ 0x11);
        r36[11] = (char) (r36[1] ^ 0x1d);
        r36[15] = (char) (r36[13] ^ 0x10);
        r36[19] = (char) (r36[3] ^ 0xc);
        r36[7] = (char) (r36[19] ^ 0xc);
        r36[4] = (char) (r36[17] ^ 0xf);
        r36[20] = (char) (r36[6] ^ 0x5f);
        r36[8] = (char) (r36[17] ^ 0x1a);
        r36[14] = (char) (r36[11] ^ 0x1e);
        r36[0] = (char) (r36[8] ^ 0x1e);
        r36[10] = (char) (r36[12] ^ 7);
        cdnHostCache.put(new String(key36).intern(), new String(r36).intern());

        char[] key37 = decodeCharsSeventh(989776134 - -1004770232 - 15);
        char[] r37 = new char[22];
        r37[19] = (char) (0xffffd232 ^ 0xffffd25f);
        r37[15] = (char) (r37[19] ^ 0x1e);
        r37[11] = (char) (r37[15] ^ 0x19);
        r37[14] = (char) (r37[15] ^ 7);
        r37[20] = (char) (r37[11] ^ 0x45);
        r37[12] = (char) (r37[11] ^ 0xf);
        r37[4] = (char) (r37[15] ^ 0x1f);
        r37[21] = (char) (r37[11] ^ 0xb);
        r37[0] = (char) (r37[21] ^ 6);
        r37[2] = (char) (r37[4] ^ 0x42);
        r37[18] = (char) (r37[15] ^ 0x1c);
        r37[17] = (char) (r37[19] ^ 0xe);
        r37[10] = (char) (r37[12] ^ 7);
        r37[16] = (char) (r37[15] ^ 0x5d);
        r37[6] = (char) (r37[20] ^ 0x5f);
        r37[5] = (char) (r37[16] ^ 0x47);
        r37[3] = (char) (r37[11] ^ 0xb);
        r37[9] = (char) (r37[12] ^ 0xa);
        r37[1] = (char) (r37[10] ^ 0x15);
        r37[8] = (char) (r37[6] ^ 9);
        r37[13] = (char) (r37[0] ^ 4);
        r37[7] = (char) (r37[13] ^ 2);
        cdnHostCache.put(new String(key37).intern(), new String(r37).intern());

        char[] key38 = decodeCharsNineteenth(-44 - 162934230 ^ 0xf1fdf9c2);
        char[] r38 = new char[22];
        r38[1] = (char) (0xffffec2a ^ 0xffffec5d);
        r38[20] = (char) (r38[1] ^ 0x58);
        r38[17] = (char) (r38[1] ^ 0x14);
        r38[21] = (char) (r38[17] ^ 0x17);
        r38[10] = (char) (r38[17] ^ 1);
        r38[16] = (char) (r38[1] ^ 0x59);
        r38[5] = (char) (r38[21] ^ 0x1d);
        r38[6] = (char) (r38[5] ^ 0x19);
        r38[18] = (char) (r38[20] ^ 0x40);
        r38[13] = (char) (r38[17] ^ 0);
        r38[14] = (char) (r38[6] ^ 4);
        r38[2] = (char) (r38[17] ^ 0x4d);
        r38[0] = (char) (r38[5] ^ 0xe);
        r38[12] = (char) (r38[6] ^ 0x15);
        r38[4] = (char) (r38[14] ^ 0x18);
        r38[8] = (char) (r38[20] ^ 0x56);
        r38[3] = (char) (r38[4] ^ 0xd);
        r38[9] = (char) (r38[3] ^ 0xe);
        r38[11] = (char) (r38[0] ^ 0xd);
        r38[15] = (char) (r38[16] ^ 0x5d);
        r38[7] = (char) (r38[0] ^ 6);
        r38[19] = (char) (r38[17] ^ 0xe);
        cdnHostCache.put(new String(key38).intern(), new String(r38).intern());

        char[] key39 = buildLookupCharsB((0x4a1212e ^ 0x2d6ed360) + 72);
        char[] r39 = new char[23];
        r39[14] = (char) (0xffffe4bb ^ 0xffffe4cf);
        r39[2] = (char) (r39[14] ^ 0x5a);
        r39[9] = (char) (r39[2] ^ 0x41);
        r39[5] = (char) (r39[2] ^ 0x47);
        r39[1] = (char) (r39[2] ^ 0x59);
        r39[19] = (char) (r39[5] ^ 4);
        r39[21] = (char) (r39[5] ^ 8);
        r39[12] = (char) (r39[19] ^ 8);
        r39[16] = (char) (r39[9] ^ 0x41);
        r39[17] = (char) (r39[2] ^ 0x4d);
        r39[4] = (char) (r39[14] ^ 0x18);
        r39[10] = (char) (r39[5] ^ 0xb);
        r39[18] = (char) (r39[2] ^ 0x41);
        r39[13] = (char) (r39[4] ^ 0xf);
        r39[6] = (char) (r39[2] ^ 0x5e);
        r39[0] = (char) (r39[13] ^ 4);
        r39[7] = (char) (r39[0] ^ 6);
        r39[15] = (char) (r39[7] ^ 0x12);
        r39[22] = (char) (r39[13] ^ 0x10);
        r39[3] = (char) (r39[1] ^ 0x16);
        r39[20] = (char) (r39[10] ^ 0x4d);
        r39[8] = (char) (r39[4] ^ 0x15);
        r39[11] = (char) (r39[6] ^ 0x1a);
        cdnHostCache.put(new String(key39).intern(), new String(r39).intern());

        char[] key40 = buildLookupCharsE(122685338 + 831168204 + 36);
        char[] r40 = new char[35];
        r40[13] = (char) (0xffffaa2f ^ 0xffffaa4c);
        r40[4] = (char) (r40[13] ^ 0xf);
        r40[0] = (char) (r40[13] ^ 4);
        r40[31] = (char) (r40[4] ^ 0x1a);
        r40[24] = (char) (r40[31] ^ 5);
        r40[18] = (char) (r40[24] ^ 0x1c);
        r40[23] = (char) (r40[4] ^ 0x1c);
        r40[27] = (char) (r40[4] ^ 0x1e);
        r40[7] = (char) (r40[13] ^ 2);
        r40[16] = (char) (r40[23] ^ 0x5e);
        r40[11] = (char) (r40[24] ^ 0x19);
        r40[2] = (char) (r40[16] ^ 0);
        r40[28] = (char) (r40[31] ^ 0x13);
        r40[19] = (char) (r40[4] ^ 1);
        r40[22] = (char) (r40[27] ^ 2);
        r40[17] = (char) (r40[28] ^ 6);
        r40[30] = (char) (r40[16] ^ 0x5d);
        r40[33] = (char) (r40[22] ^ 0x19);
        r40[14] = (char) (r40[31] ^ 2);
        r40[20] = (char) (r40[16] ^ 1);
        r40[3] = (char) (r40[24] ^ 0x12);
        r40[15] = (char) (r40[33] ^ 0x1a);
        r40[12] = (char) (r40[11] ^ 0xf);
        r40[32] = (char) (r40[16] ^ 0x5e);
        r40[26] = (char) (r40[15] ^ 0x1c);
        r40[34] = (char) (r40[20] ^ 0x4c);
        r40[8] = (char) (r40[12] ^ 0x1c);
        r40[25] = (char) (r40[17] ^ 0x17);
        r40[21] = (char) (r40[13] ^ 2);
        r40[10] = (char) (r40[27] ^ 0x10);
        // XOR with 0 makes r40[6] a copy of r40[32], which in turn depends on r40[16], so all
        // three lines must keep this relative order.
        r40[6] = (char) (r40[32] ^ 0);
        r40[9] = (char) (r40[25] ^ 0x1b);
        r40[5] = (char) (r40[34] ^ 0xa);
        r40[29] = (char) (r40[34] ^ 0xa);
        r40[1] = (char) (r40[25] ^ 3);
        cdnHostCache.put(new String(key40).intern(), new String(r40).intern());

        char[] key41 = buildLookupCharsC(1200157812 + 217876078 + 108);
        char[] r41 = new char[28];
        r41[23] = (char) (0xffffaedc ^ 0xffffaeba);
        r41[2] = (char) (r41[23] ^ 0x48);
        r41[5] = (char) (r41[2] ^ 0x47);
        r41[14] = (char) (r41[2] ^ 0x5a);
        r41[0] = (char) (r41[5] ^ 0xe);
        r41[16] = (char) (r41[14] ^ 0x5a);
        r41[7] = (char) (r41[16] ^ 0x4f);
        r41[20] = (char) (r41[2] ^ 1);
        r41[13] = (char) (r41[0] ^ 4);
        r41[25] = (char) (r41[23] ^ 0x16);
        r41[3] = (char) (r41[14] ^ 0x15);
        r41[27] = (char) (r41[14] ^ 0x16);
        r41[24] = (char) (r41[14] ^ 0x59);
        r41[22] = (char) (r41[7] ^ 8);
        r41[11] = (char) (r41[3] ^ 0xb);
        r41[1] = (char) (r41[0] ^ 0x10);
        r41[4] = (char) (r41[2] ^ 0x42);
        r41[12] = (char) (r41[1] ^ 0x12);
        r41[15] = (char) (r41[23] ^ 0x15);
        r41[6] = (char) (r41[4] ^ 0x1c);
        r41[26] = (char) (r41[14] ^ 1);
        r41[17] = (char) (r41[27] ^ 1);
        r41[21] = (char) (r41[1] ^ 0x1a);
        r41[10] = (char) (r41[3] ^ 3);
        r41[8] = (char) (r41[15] ^ 0xa);
        r41[9] = (char) (r41[3] ^ 0xe);
        r41[19] = (char) (r41[17] ^ 0xe);
        r41[18] = (char) (r41[22] ^ 6);
        cdnHostCache.put(new String(key41).intern(), new String(r41).intern());

        char[] key42 = decodeCharsTwentieth((0x310edbe5 ^ 0x2291fa9a) - 2);
        String keyStr42 = new String(key42).intern();
        // Unlike the first 31 keys, this entry gets its own decoded value rather than varStr.
        char[] varReal = decodeCharsSixteenth((0x2a892916 ^ 0x6d469c82) + 28);
        cdnHostCache.put(keyStr42, new String(varReal).intern());

        char[] key43 = decodeCharsTwentyFirst(-80 - 1135742561 ^ 0xf2bfa9d1);
        String keyStr43 = new String(key43).intern();
        char[] v1 = decodeCharsTwentySecond(2071275797 - 1015016691 + 45);
        backupHostIpMap.put(keyStr43, new String(v1).intern());

        char[] key44 = decodeCharsFifteenth(95 - 983351854 ^ 0xabc01e5c);
        String keyStr44 = new String(key44).intern();
        char[] v2 = decodeCharsTwentyThird(276076968 - -1561379439 - 111);
        backupHostIpMap.put(keyStr44, new String(v2).intern());
    }

}
