/*
 * Rewrites the URLs of outgoing requests and stores cookies from responses for the transport
 * layer. For a request, tryReplaceURL first swaps a leading scheme prefix. Then, for hosts that
 * contain a configured keyword, it replaces the host using cdnHostCache and backupHostIpMap and
 * rebuilds the URL through buildAftsFileUrl, recording the earlier URL with setRawUrl. For a
 * response, extractCookiesFromResponse builds a CookieOrigin from the host and the request URI and
 * feeds the response's cookie headers through add2CookieStore into the CookieStore found in the
 * HttpContext. The two maps are filled once by the static initializer from char arrays made by
 * private XOR helpers, and a soft reference caches the keyword list read from configuration.
 */
package com.alipay.mobile.common.transport.utils;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import android.text.TextUtils;
import com.alipay.mobile.common.transport.config.TransportConfigureItem;
import java.net.URL;
import java.util.List;
import org.apache.http.Header;
import org.apache.http.HeaderIterator;
import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;
import org.apache.http.cookie.CookieOrigin;
import org.apache.http.cookie.CookieSpec;
import org.apache.http.cookie.MalformedCookieException;
import com.alipay.mobile.common.transport.TransportStrategy;
import com.alipay.mobile.common.transport.config.TransportConfigureManager;
import com.alipay.mobile.common.transport.http.ZBrowserCompatSpec;
import java.net.URI;
import java.net.URISyntaxException;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolException;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.HttpContext;
import com.alipay.mobile.common.transport.config.DtnConfigVersionSpecific;
import com.alipay.mobile.common.transport.config.DtnStrategy;
import com.alipay.mobile.common.transport.http.HttpUrlRequest;
import org.apache.http.impl.cookie.BasicClientCookie;
import com.alipay.mobile.common.transport.config.AftsCdnConfigChangedListener;
import com.alipay.mobile.common.transport.download.DownloadRequest;


/**
 * Holds only static members and has no instance fields, so all shared state is in the three static
 * fields below, and every caller in the process sees the same maps and cache.
 */
public class HttpUtils {
    /**
     * Held through a soft reference, so the garbage collector may clear the cached keyword array
     * when memory is short; getAliDomainKeyWords then reads configuration again. It stays null
     * until the first read that yields at least one item.
     */
    private static SoftReference<String[]> cachedStrings;

    /**
     * Maps a host string to the text that rewriteUrlHost puts in its place, read through
     * getHostIp. Entries are put only in the static initializer, and after class loading the map
     * is only read.
     */
    private static Map<String, String> cdnHostCache = new HashMap<String, String>();

    /**
     * Maps a host to the replacement that rewriteCdnCnDomain uses, read through getBackupHostIp;
     * the static initializer puts exactly two entries here.
     */
    private static Map<String, String> backupHostIpMap = new HashMap<String, String>();

    // Both lookup maps are filled from obfuscated character tables.
    static {
        // Each key comes from a private helper given an int seed written as constant arithmetic.
        // The arithmetic wraps on overflow, and the helper casts to char, so only the low 16 bits
        // of the seed reach the array.
        char[] key = buildLookupCharsI((0x5dad2d5d ^ 0x618e569b) + 119);
        // intern returns the pooled instance for equal text. HashMap still compares keys with
        // equals, so a lookup with any equal String, interned or not, finds the entry.
        String keyStr = new String(key).intern();
        // varStr is the one value shared by the first 31 keys, from keyStr through key30; each of
        // those puts stores the same String instance.
        char[] v = decodeXorTable14((0x1fdcb2f0 ^ 0x73bd21fa) + 72);
        String varStr = new String(v).intern();
        // A HashMap keeps one value per key, so if two helpers ever produced equal text, the later
        // put would replace the earlier one and only one entry would remain.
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

        // Subtraction binds tighter than ^, so this seed is (7 - 646564216) ^ 0xf87fce0c.
        // Regrouping the expression would change the seed and, through the chain, every char of
        // the key.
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

        // From here on most keys get their own value. key31 and key32 share d31, whose 24 chars
        // are built inline: one slot is seeded from two constants and each other slot is XORed
        // from a slot set earlier.
        char[] key31 = decodeXorTable15((0x3727f07 ^ 0x29e387c8) + 63);
        char[] r31 = new char[24];
        // The two constants have the same upper byte, which cancels, so the char holds only the
        // XOR of their low bytes.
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
        // An XOR with 0 copies slot 18 into slot 9 unchanged; the same pattern appears throughout
        // the file.
        r31[9] = (char) (r31[18] ^ 0);
        r31[14] = (char) (r31[4] ^ 0x18);
        r31[19] = (char) (r31[12] ^ 8);
        // d31 is interned once and reused for key32 below, so both map entries hold the same
        // String object.
        String d31 = new String(r31).intern();
        cdnHostCache.put(new String(key31).intern(), d31);

        char[] key32 = decodeCharsFirst(126 - 1007695237 ^ 0xcd5f3227);
        cdnHostCache.put(new String(key32).intern(), d31);

        char[] key33 = decodeXorTable2(-5 - 1595340134 ^ 0xc03b68ce);
        // key33's value is a 24-char array seeded at slot 22; it gets its own entry and is not
        // shared.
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
        // key34's value has 23 chars and is seeded at slot 11.
        char[] r34 = new char[23];
        // Both operands carry 0xffff in their high half, which cancels to zero, so the char cast
        // loses nothing from the int result.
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
        // key35's value is 24 chars, seeded at slot 6 and then chained slot by slot as above.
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
        // key36's value is 22 chars, seeded at slot 2.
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
        // key37's value is 22 chars, seeded at slot 19 from two constants whose 0xffff high halves
        // cancel.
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
        // key38's value is 22 chars, seeded at slot 1.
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
        // key39's value is 23 chars, seeded at slot 14; its key comes from buildLookupCharsB.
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
        // key40's value is the longest here at 35 chars, seeded at slot 13; its key comes from
        // buildLookupCharsE.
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
        r40[6] = (char) (r40[32] ^ 0);
        r40[9] = (char) (r40[25] ^ 0x1b);
        r40[5] = (char) (r40[34] ^ 0xa);
        r40[29] = (char) (r40[34] ^ 0xa);
        r40[1] = (char) (r40[25] ^ 3);
        cdnHostCache.put(new String(key40).intern(), new String(r40).intern());

        char[] key41 = buildLookupCharsC(1200157812 + 217876078 + 108);
        // key41's value is 28 chars, seeded at slot 23; its key comes from buildLookupCharsC.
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

        // key42 takes its value from the helper decodeCharsSixteenth, a 13-char array, rather than
        // from an inline block. Its key helper returns the letter h followed by the seed in
        // hexadecimal.
        char[] key42 = decodeCharsTwentieth((0x310edbe5 ^ 0x2291fa9a) - 2);
        String keyStr42 = new String(key42).intern();
        char[] varReal = decodeCharsSixteenth((0x2a892916 ^ 0x6d469c82) + 28);
        cdnHostCache.put(keyStr42, new String(varReal).intern());

        // The last two entries go into backupHostIpMap instead of cdnHostCache. All four helpers
        // used for them delegate to missingHelper, so each key and value is the letter h followed
        // by the hexadecimal form of its seed.
        char[] key43 = decodeCharsTwentyFirst(-80 - 1135742561 ^ 0xf2bfa9d1);
        String keyStr43 = new String(key43).intern();
        char[] v1 = decodeCharsTwentySecond(2071275797 - 1015016691 + 45);
        backupHostIpMap.put(keyStr43, new String(v1).intern());

        char[] key44 = decodeCharsFifteenth(95 - 983351854 ^ 0xabc01e5c);
        String keyStr44 = new String(key44).intern();
        char[] v2 = decodeCharsTwentyThird(276076968 - -1561379439 - 111);
        backupHostIpMap.put(keyStr44, new String(v2).intern());
    }
    
    /**
     * Parses each header that headerit yields with cookiespec and stores every cookie that also
     * passes validate. MalformedCookieException is caught at two levels: a bad cookie skips only
     * itself, and a header that fails to parse skips only its own cookies, after which the loop
     * goes on. Exceptions of other types propagate. The iterator is used up and never reset, so
     * passing the same iterator a second time adds nothing.
     */
    public static final void add2CookieStore(final HeaderIterator headerit, final CookieSpec cookiespec, final CookieOrigin cookieorigin,final CookieStore cookiestore){
        // The 9-char log tag is built once before the loop, while the warning texts are built only
        // inside the catch blocks, so the normal path pays for this one array alone.
        char[] cs = new char[9];
        cs[6] = (char) (0x1af9 ^ 0x1a90);
        cs[0] = (char) (cs[6] ^ 0x21);
        cs[2] = (char) (cs[6] ^ 0x1d);
        cs[3] = (char) (cs[2] ^ 4);
        cs[1] = (char) (cs[3] ^ 4);
        cs[7] = (char) (cs[0] ^ 0x24);
        cs[4] = (char) (cs[2] ^ 0x21);
        cs[8] = (char) (cs[2] ^ 7);
        cs[5] = (char) (cs[7] ^ 0x18);
        String tag = new String(cs).intern();
        Header header;
        while (headerit.hasNext()) {
            header = headerit.nextHeader();
            try {
                // One header can hold several cookies, so parse returns a list, and each cookie is
                // validated and stored on its own.
                List<Cookie> cookies = cookiespec.parse(header, cookieorigin);
                for (Cookie cookie : cookies) {
                    try {
                        // validate runs before addCookie, so a cookie that parses but fails the
                        // spec's checks against cookieorigin, such as a domain or path check, is
                        // never put in the store.
                        cookiespec.validate(cookie, cookieorigin);
                        cookiestore.addCookie(cookie);
                    } catch(MalformedCookieException malformedcookieexception) {
                        // One cookie failed: the warning is the fixed 29-char text followed by the
                        // exception's toString, and the for loop goes on with the next cookie from
                        // the same header.
                        char[] cs1 = new char[29];
                        cs1[15] = (char) (0x5b3d ^ 0x5b0c);
                        cs1[6] = (char) (cs1[15] ^ 0x5e);
                        cs1[14] = (char) (cs1[15] ^ 0x54);
                        cs1[0] = (char) (cs1[15] ^ 0x50);
                        cs1[7] = (char) (cs1[14] ^ 0xe);
                        cs1[25] = (char) (cs1[6] ^ 1);
                        cs1[10] = (char) (cs1[7] ^ 0x38);
                        cs1[2] = (char) (cs1[25] ^ 0xa);
                        cs1[1] = (char) (cs1[10] ^ 0x37);
                        cs1[16] = (char) (cs1[7] ^ 0x4b);
                        cs1[23] = (char) (cs1[0] ^ 8);
                        cs1[9] = (char) (cs1[25] ^ 0xb);
                        cs1[4] = (char) (cs1[9] ^ 0x26);
                        cs1[12] = (char) (cs1[10] ^ 0x3c);
                        cs1[18] = (char) (cs1[12] ^ 0x17);
                        cs1[8] = (char) (cs1[18] ^ 0x11);
                        cs1[5] = (char) (cs1[0] ^ 0xe);
                        cs1[20] = (char) (cs1[7] ^ 0xe);
                        cs1[21] = (char) (cs1[9] ^ 0x15);
                        cs1[22] = (char) (cs1[0] ^ 0x15);
                        cs1[3] = (char) (cs1[8] ^ 0x5b);
                        cs1[26] = (char) (cs1[10] ^ 0x73);
                        cs1[24] = (char) (cs1[20] ^ 0xa);
                        cs1[17] = (char) (cs1[4] ^ 0x26);
                        cs1[11] = (char) (cs1[2] ^ 0x10);
                        cs1[27] = (char) (cs1[26] ^ 0x1a);
                        cs1[13] = (char) (cs1[26] ^ 0x52);
                        cs1[19] = (char) (cs1[27] ^ 0x59);
                        cs1[28] = (char) (cs1[16] ^ 0);
                        String message = new String(cs1).intern();
                        LogCatUtil.warn(tag, new StringBuilder(message).append(malformedcookieexception.toString()).toString());
                    }
                }
            } catch (MalformedCookieException malformedcookieexception) {
                // The whole header failed to parse, so none of its cookies reach the store. This
                // warning uses a different 29-char text so the two failure kinds can be told apart
                // in the log, and the while loop moves to the next header.
                char[] cs1 = new char[29];
                cs1[27] = (char) (0xffffe23b ^ 0xffffe201);
                cs1[3] = (char) (cs1[27] ^ 8);
                cs1[15] = (char) (cs1[3] ^ 0);
                cs1[14] = (char) (cs1[15] ^ 0x57);
                cs1[4] = (char) (cs1[3] ^ 0x71);
                cs1[9] = (char) (cs1[3] ^ 0x57);
                cs1[1] = (char) (cs1[3] ^ 0x56);
                cs1[19] = (char) (cs1[3] ^ 0x51);
                cs1[17] = (char) (cs1[3] ^ 0x57);
                cs1[21] = (char) (cs1[17] ^ 0x15);
                cs1[2] = (char) (cs1[17] ^ 1);
                cs1[5] = (char) (cs1[21] ^ 0x1f);
                cs1[23] = (char) (cs1[17] ^ 0xc);
                cs1[25] = (char) (cs1[17] ^ 0xb);
                cs1[16] = (char) (cs1[27] ^ 0x1a);
                cs1[26] = (char) (cs1[19] ^ 0x43);
                cs1[6] = (char) (cs1[1] ^ 0xb);
                cs1[20] = (char) (cs1[23] ^ 0xc);
                cs1[22] = (char) (cs1[17] ^ 0x11);
                cs1[10] = (char) (cs1[19] ^ 0x30);
                cs1[28] = (char) (cs1[9] ^ 0x45);
                cs1[12] = (char) (cs1[1] ^ 0xb);
                cs1[18] = (char) (cs1[12] ^ 0x17);
                cs1[24] = (char) (cs1[16] ^ 0x4f);
                cs1[11] = (char) (cs1[5] ^ 0x1b);
                cs1[0] = (char) (cs1[11] ^ 0x15);
                cs1[8] = (char) (cs1[15] ^ 0x5b);
                cs1[7] = (char) (cs1[23] ^ 2);
                cs1[13] = (char) (cs1[2] ^ 0x16);
                String message = new String(cs1).intern();
                LogCatUtil.warn(tag, new StringBuilder(message).append(malformedcookieexception.toString()).toString());
            }
        }
    }

	
	/**
	 * Looks host up in cdnHostCache; no null key is ever put, so a null host just finds nothing.
	 * When StringUtils.isBlank accepts the result, it returns a zero-length string made from an
	 * empty char array instead, so callers test the result with TextUtils.isEmpty and never get
	 * null.
	 */
	private static String getHostIp(String host) {
		String hostIp = cdnHostCache.get(host);
		if (StringUtils.isBlank(hostIp)) {
			char[] cs = new char[0];
			hostIp = new String(cs).intern();
		}
		return hostIp;
	}
	
	/**
	 * Same contract as getHostIp, but reads backupHostIpMap. A host with no entry, or a blank one,
	 * gives a zero-length string, which rewriteCdnCnDomain takes as "leave the URL alone".
	 */
	private static String getBackupHostIp(String host){
		String backupIp = backupHostIpMap.get(host);
		if (StringUtils.isBlank(backupIp)){
			char[] cs = new char[0];
			backupIp = new String(cs).intern();
		}
		return backupIp;
	}
    
	/**
	 * Builds a new URL string in this order: a fixed 8-char head, bizType, a fixed 10-char
	 * separator, the part of localId after the first idMarker (or all of localId), and possibly
	 * fileId behind one of two 4-char prefixes. applyMdnConverge passes the request URL as
	 * localId, the request's tag value as fileId and the converge target host as bizType. localId
	 * must not be null, since indexOf is called on it.
	 */
	public static String buildAftsFileUrl(String localId, String fileId, String bizType) {
		char[] cs = new char[3];
		cs[2] = (char) (0x4f2b ^ 0x4f04);
		cs[0] = (char) (cs[2] ^ 0x15);
		cs[1] = (char) (cs[0] ^ 0x15);
		// idMarker is 3 chars long, and the substring step below adds a literal 3 to skip it, so
		// the two lengths must stay equal if the marker ever changes.
		String idMarker = new String(cs).intern();

		StringBuilder stringBuilder = new StringBuilder();
		String tempUrl = localId;
		// indexOf finds only the first occurrence. For example, with the marker starting at index
		// 5, tempUrl starts at index 8 and drops everything up to and including the marker; later
		// copies of the marker stay in tempUrl.
		int beginIdIndex = localId.indexOf(idMarker);
		if (beginIdIndex >= 0) {
			// skip the three-character marker
			tempUrl = localId.substring(beginIdIndex + 3);
		}
		// The head and the separator around bizType are fixed text from XOR chains; no parameter
		// affects them, so the result always starts with the same 8 chars whatever localId holds.
		char[] cs1 = new char[8];
		cs1[6] = (char) (0x52d1 ^ 0x52fe);
		cs1[5] = (char) (cs1[6] ^ 0x15);
		cs1[4] = (char) (cs1[5] ^ 0x49);
		cs1[0] = (char) (cs1[4] ^ 0x1b);
		cs1[3] = (char) (cs1[0] ^ 0x18);
		cs1[2] = (char) (cs1[5] ^ 0x4e);
		cs1[1] = (char) (cs1[6] ^ 0x5b);
		cs1[7] = (char) (cs1[1] ^ 0x5b);
		stringBuilder.append(new String(cs1).intern());
		stringBuilder.append(bizType);
		char[] cs2 = new char[10];
		cs2[6] = (char) (0x2066 ^ 0x200f);
		cs2[5] = (char) (cs2[6] ^ 0xf);
		cs2[4] = (char) (cs2[5] ^ 0x49);
		cs2[2] = (char) (cs2[4] ^ 0x5d);
		cs2[9] = (char) (cs2[6] ^ 0x46);
		cs2[8] = (char) (cs2[4] ^ 0x4a);
		cs2[7] = (char) (cs2[9] ^ 0x43);
		cs2[3] = (char) (cs2[8] ^ 0xc);
		cs2[1] = (char) (cs2[5] ^ 0x13);
		cs2[0] = (char) (cs2[1] ^ 0x5a);
		stringBuilder.append(new String(cs2).intern());
		stringBuilder.append(tempUrl);

		char[] cs3 = new char[4];
		cs3[3] = (char) (0xffff82d7 ^ 0xffff82ea);
		cs3[0] = (char) (cs3[3] ^ 2);
		cs3[1] = (char) (cs3[0] ^ 0x5d);
		cs3[2] = (char) (cs3[0] ^ 0x45);
		String fileIdPrefix = new String(cs3).intern();
		// Both prefix tests look at the full localId, not at tempUrl, so a prefix that appears
		// before the marker still counts as present.
		boolean containsFileIdPrefix = localId.contains(fileIdPrefix);
		char[] cs4 = new char[4];
		cs4[3] = (char) (0x41c3 ^ 0x41fe);
		cs4[2] = (char) (cs4[3] ^ 0x47);
		cs4[0] = (char) (cs4[3] ^ 0x1b);
		cs4[1] = (char) (cs4[0] ^ 0x44);
		String altFileIdPrefix = new String(cs4).intern();
		// If localId already carries either prefix, fileId is never appended, so a URL that
		// already names its file does not get a second copy.
		boolean hasFileIdPrefix = containsFileIdPrefix || localId.contains(altFileIdPrefix);

		// For example, when localId has neither prefix and fileId is not empty, exactly one prefix
		// and fileId are added at the end. When fileId is null or empty, TextUtils.isEmpty is true
		// and the result ends with tempUrl.
		if (!(hasFileIdPrefix) && (!TextUtils.isEmpty(fileId))) {
			// cs5 is a one-char string. Whether tempUrl already contains that char decides which
			// prefix is used: altFileIdPrefix when it does, fileIdPrefix when it does not.
			char[] cs5 = {(char) (0x4ef1 ^ 0x4ece)};
			if (tempUrl.contains(new String(cs5).intern())) {
				stringBuilder.append(altFileIdPrefix);
				stringBuilder.append(fileId);
			} else {
				stringBuilder.append(fileIdPrefix);
				stringBuilder.append(fileId);
			}
		}
		return stringBuilder.toString();
	}

    /**
     * Replaces the host of url with its cdnHostCache entry and passes the result on through
     * rewriteCdnCnDomain. It returns url unchanged when the grayscale switch for
     * CDN_CONVERGE_SWITCH is off, when the URL names a port, when the cache has no entry, or when
     * anything throws. All of these cases log first except the empty lookup.
     */
    private static String rewriteUrlHost(final String url) {
        // The switch is checked before any parsing, so with the switch off even a malformed url
        // comes back untouched and no error is logged.
        boolean grayscaleUtdid = SwitchGrayscaleUtil.grayscaleUtdid(TransportConfigureItem.CDN_CONVERGE_SWITCH);
        char[] cs = new char[9];
        cs[4] = (char) (0xffff8498 ^ 0xffff84cd);
        cs[7] = (char) (cs[4] ^ 0x39);
        cs[1] = (char) (cs[7] ^ 0x18);
        cs[3] = (char) (cs[7] ^ 0x1c);
        cs[5] = (char) (cs[7] ^ 0x18);
        cs[6] = (char) (cs[5] ^ 0x1d);
        cs[2] = (char) (cs[1] ^ 0);
        cs[0] = (char) (cs[7] ^ 0x24);
        cs[8] = (char) (cs[1] ^ 7);
        String tag = new String(cs).intern();
        // Switch off: one debug line with a fixed 43-char message, then the original url.
        if (!grayscaleUtdid){
            char[] cs1 = new char[43];
            cs1[2] = (char) (0xffff84d6 ^ 0xffff84a4);
            cs1[23] = (char) (cs1[2] ^ 0x1c);
            cs1[28] = (char) (cs1[23] ^ 0xb);
            cs1[42] = (char) (cs1[23] ^ 8);
            cs1[12] = (char) (cs1[2] ^ 0);
            cs1[34] = (char) (cs1[2] ^ 0x11);
            cs1[18] = (char) (cs1[28] ^ 1);
            cs1[5] = (char) (cs1[2] ^ 0x16);
            cs1[19] = (char) (cs1[18] ^ 0xa);
            cs1[1] = (char) (cs1[2] ^ 6);
            cs1[4] = (char) (cs1[34] ^ 0x20);
            cs1[7] = (char) (cs1[28] ^ 0x26);
            cs1[22] = (char) (cs1[34] ^ 0xc);
            cs1[24] = (char) (cs1[34] ^ 0x15);
            cs1[16] = (char) (cs1[22] ^ 0x4f);
            cs1[11] = (char) (cs1[34] ^ 6);
            cs1[38] = (char) (cs1[34] ^ 0x10);
            cs1[37] = (char) (cs1[24] ^ 0x1f);
            cs1[6] = (char) (cs1[16] ^ 0x4e);
            cs1[10] = (char) (cs1[28] ^ 0x13);
            cs1[9] = (char) (cs1[2] ^ 0x1c);
            cs1[17] = (char) (cs1[10] ^ 0x15);
            cs1[41] = (char) (cs1[2] ^ 0x14);
            cs1[39] = (char) (cs1[7] ^ 0x63);
            cs1[29] = (char) (cs1[7] ^ 0x63);
            cs1[14] = (char) (cs1[1] ^ 0x11);
            cs1[36] = (char) (cs1[2] ^ 0x52);
            cs1[13] = (char) (cs1[9] ^ 9);
            cs1[20] = (char) (cs1[11] ^ 0x45);
            cs1[30] = (char) (cs1[4] ^ 0x30);
            cs1[40] = (char) (cs1[23] ^ 1);
            cs1[15] = (char) (cs1[39] ^ 0x7d);
            cs1[26] = (char) (cs1[13] ^ 0x15);
            cs1[3] = (char) (cs1[9] ^ 0x17);
            cs1[31] = (char) (cs1[3] ^ 0xe);
            cs1[25] = (char) (cs1[36] ^ 0x45);
            cs1[35] = (char) (cs1[39] ^ 0x48);
            cs1[32] = (char) (cs1[4] ^ 0x2a);
            cs1[33] = (char) (cs1[28] ^ 0x11);
            cs1[27] = (char) (cs1[23] ^ 9);
            cs1[21] = (char) (cs1[32] ^ 0xa);
            cs1[8] = (char) (cs1[30] ^ 0x1c);
            cs1[0] = (char) (cs1[10] ^ 0x2d);
            LogCatUtil.debug(tag, new String(cs1).intern());
            return url;
        }
        
        URL theUrl;
        try {
            // new URL throws MalformedURLException for text it cannot parse; the catch below turns
            // that into an error log and returns the original url.
            theUrl = new URL(url);
            if (theUrl.getPort() >= 0) {
                char[] cs1 = new char[36];
                cs1[0] = (char) (0x72d2 ^ 0x7289);
                cs1[25] = (char) (cs1[0] ^ 0x3a);
                cs1[14] = (char) (cs1[25] ^ 4);
                cs1[19] = (char) (cs1[25] ^ 0xd);
                cs1[1] = (char) (cs1[0] ^ 0x2f);
                cs1[26] = (char) (cs1[0] ^ 0x32);
                cs1[20] = (char) (cs1[0] ^ 0x7b);
                cs1[29] = (char) (cs1[20] ^ 0);
                cs1[8] = (char) (cs1[0] ^ 0x34);
                cs1[15] = (char) (cs1[26] ^ 0x34);
                cs1[23] = (char) (cs1[20] ^ 0x4e);
                cs1[16] = (char) (cs1[23] ^ 0x4e);
                cs1[21] = (char) (cs1[14] ^ 6);
                cs1[30] = (char) (cs1[23] ^ 0x1e);
                cs1[24] = (char) (cs1[8] ^ 0x1b);
                cs1[22] = (char) (cs1[25] ^ 0xe);
                cs1[32] = (char) (cs1[29] ^ 0x52);
                cs1[3] = (char) (cs1[29] ^ 0x59);
                cs1[27] = (char) (cs1[26] ^ 7);
                cs1[12] = (char) (cs1[3] ^ 0xb);
                cs1[35] = (char) (cs1[0] ^ 0x7b);
                cs1[31] = (char) (cs1[24] ^ 0x1b);
                cs1[34] = (char) (cs1[30] ^ 0x4a);
                cs1[28] = (char) (cs1[14] ^ 0x16);
                cs1[17] = (char) (cs1[16] ^ 0x55);
                cs1[10] = (char) (cs1[24] ^ 2);
                cs1[7] = (char) (cs1[14] ^ 0x26);
                cs1[13] = (char) (cs1[15] ^ 0x3a);
                cs1[33] = (char) (cs1[34] ^ 0x4e);
                cs1[4] = (char) (cs1[14] ^ 0x26);
                cs1[2] = (char) (cs1[10] ^ 4);
                cs1[6] = (char) (cs1[27] ^ 0);
                cs1[11] = (char) (cs1[13] ^ 2);
                cs1[18] = (char) (cs1[11] ^ 0x17);
                cs1[9] = (char) (cs1[15] ^ 0x33);
                cs1[5] = (char) (cs1[11] ^ 1);
                String portMessage = new String(cs1).intern();
                // The debug message is the fixed 36-char prefix, the port number and a fixed
                // 14-char suffix.
                StringBuilder builder = new StringBuilder(portMessage).append(theUrl.getPort());
                char[] cs2 = new char[14];
                cs2[13] = (char) (0x3eb1 ^ 0x3ed4);
                cs2[4] = (char) (cs2[13] ^ 0x11);
                cs2[1] = (char) (cs2[13] ^ 0x45);
                cs2[3] = (char) (cs2[1] ^ 0x4f);
                cs2[7] = (char) (cs2[3] ^ 0);
                cs2[2] = (char) (cs2[3] ^ 1);
                cs2[6] = (char) (cs2[13] ^ 6);
                cs2[9] = (char) (cs2[2] ^ 0x18);
                cs2[5] = (char) (cs2[2] ^ 0x4e);
                cs2[12] = (char) (cs2[7] ^ 8);
                cs2[0] = (char) (cs2[5] ^ 0xc);
                cs2[8] = (char) (cs2[12] ^ 9);
                cs2[11] = (char) (cs2[8] ^ 0x1c);
                cs2[10] = (char) (cs2[13] ^ 0);
                LogCatUtil.debug(tag, builder.append(new String(cs2).intern()).toString());
                return url;
            }
            
            // getHostIp never returns null, so the isEmpty test covers both a host with no entry
            // and a host with a blank entry.
            String ip = getHostIp(theUrl.getHost());
            if (TextUtils.isEmpty(ip)) {
                return url;
            }
            String afterRewriteUrl = url.replaceFirst(theUrl.getHost(), ip);
            char[] cs1 = new char[16];
            cs1[11] = (char) (0xffff8708 ^ 0xffff876d);
            cs1[9] = (char) (cs1[11] ^ 0xb);
            cs1[8] = (char) (cs1[11] ^ 0xa);
            cs1[5] = (char) (cs1[11] ^ 1);
            cs1[2] = (char) (cs1[8] ^ 0x1d);
            cs1[13] = (char) (cs1[5] ^ 3);
            cs1[6] = (char) (cs1[9] ^ 0);
            cs1[1] = (char) (cs1[9] ^ 0x1a);
            cs1[12] = (char) (cs1[6] ^ 0x1c);
            cs1[4] = (char) (cs1[8] ^ 0x2c);
            cs1[7] = (char) (cs1[4] ^ 0);
            cs1[3] = (char) (cs1[9] ^ 0x17);
            cs1[14] = (char) (cs1[2] ^ 0x17);
            cs1[10] = (char) (cs1[11] ^ 0x13);
            cs1[15] = (char) (cs1[1] ^ 0x29);
            cs1[0] = (char) (cs1[5] ^ 0x3f);
            String beforeMessage = new String(cs1).intern();
            // The info line shows the URL before and after the rewrite, joined by a fixed 12-char
            // separator, so both can be compared in the log.
            StringBuilder builder = new StringBuilder(beforeMessage).append(url);
            char[] cs2 = new char[12];
            cs2[9] = (char) (0xffffe76f ^ 0xffffe71b);
            cs2[3] = (char) (cs2[9] ^ 0x1a);
            cs2[6] = (char) (cs2[3] ^ 0x1c);
            cs2[4] = (char) (cs2[9] ^ 2);
            cs2[0] = (char) (cs2[4] ^ 0x56);
            cs2[5] = (char) (cs2[9] ^ 0x11);
            cs2[11] = (char) (cs2[3] ^ 0x4e);
            cs2[2] = (char) (cs2[3] ^ 1);
            cs2[7] = (char) (cs2[2] ^ 0x1b);
            cs2[10] = (char) (cs2[6] ^ 0x1d);
            cs2[1] = (char) (cs2[3] ^ 0xd);
            cs2[8] = (char) (cs2[2] ^ 0x4f);
            LogCatUtil.info(tag, builder.append(new String(cs2).intern()).append(afterRewriteUrl).toString());
            
            //增加rewrite Domain
            return rewriteCdnCnDomain(afterRewriteUrl);
        } catch (Throwable e) {
            // Throwable is caught, so a parse error and a runtime failure both end in the error
            // log. The method then returns the original url, never a partly rewritten one.
            char[] cs1 = new char[36];
            cs1[7] = (char) (0x3973 ^ 0x3930);
            cs1[4] = (char) (cs1[7] ^ 0);
            cs1[25] = (char) (cs1[4] ^ 0x2d);
            cs1[23] = (char) (cs1[25] ^ 7);
            cs1[0] = (char) (cs1[4] ^ 0x18);
            cs1[24] = (char) (cs1[25] ^ 1);
            cs1[17] = (char) (cs1[24] ^ 0xa);
            cs1[1] = (char) (cs1[24] ^ 0x1b);
            cs1[22] = (char) (cs1[24] ^ 0x1b);
            cs1[19] = (char) (cs1[17] ^ 6);
            cs1[2] = (char) (cs1[25] ^ 0x1c);
            cs1[18] = (char) (cs1[17] ^ 0x1d);
            cs1[5] = (char) (cs1[2] ^ 0x16);
            cs1[32] = (char) (cs1[2] ^ 1);
            cs1[26] = (char) (cs1[1] ^ 0x58);
            cs1[12] = (char) (cs1[7] ^ 0x31);
            cs1[10] = (char) (cs1[26] ^ 0x5a);
            cs1[6] = (char) (cs1[7] ^ 0x2d);
            cs1[28] = (char) (cs1[10] ^ 0x13);
            cs1[27] = (char) (cs1[1] ^ 0x54);
            cs1[14] = (char) (cs1[22] ^ 0x11);
            cs1[3] = (char) (cs1[22] ^ 0xd);
            cs1[15] = (char) (cs1[17] ^ 0x38);
            cs1[34] = (char) (cs1[22] ^ 0x4e);
            cs1[33] = (char) (cs1[27] ^ 0x47);
            cs1[31] = (char) (cs1[25] ^ 0x23);
            cs1[20] = (char) (cs1[1] ^ 0x11);
            cs1[16] = (char) (cs1[15] ^ 0x7d);
            cs1[11] = (char) (cs1[16] ^ 0x45);
            cs1[35] = (char) (cs1[16] ^ 0);
            cs1[29] = (char) (cs1[28] ^ 0x17);
            cs1[30] = (char) (cs1[16] ^ 0x52);
            cs1[8] = (char) (cs1[28] ^ 0xa);
            cs1[9] = (char) (cs1[32] ^ 0x1d);
            cs1[21] = (char) (cs1[5] ^ 0x14);
            cs1[13] = (char) (cs1[3] ^ 0x1e);
            String errorMessage = new String(cs1).intern();
            LogCatUtil.error(tag, new StringBuilder(errorMessage).append(e.toString()).toString());
        }
        // Reached only after the catch; every path through the try returns earlier.
        return url;
    }
	
	/**
	 * 开关开启时，将url中的cdn域名替换为备用ip，失败或无备用ip时返回原url
	 * @param cdnRefUrl
	 * @return
	 */
	private static String rewriteCdnCnDomain(String cdnRefUrl){
		// The log tag is built before the switch test, so it is computed even on calls that return
		// at once.
		char[] tagChars = new char[9];
		tagChars[0] = (char) ('x' ^ 48);
		tagChars[8] = (char) (tagChars[0] ^ 59);
		tagChars[4] = (char) (tagChars[8] ^ 38);
		tagChars[1] = (char) (tagChars[4] ^ 33);
		tagChars[3] = (char) (tagChars[1] ^ 4);
		tagChars[6] = (char) (tagChars[3] ^ 25);
		tagChars[5] = (char) (tagChars[8] ^ 7);
		tagChars[2] = (char) (tagChars[5] ^ 0);
		tagChars[7] = (char) (tagChars[5] ^ 24);
		String logFinishTag = new String(tagChars).intern();
		// When TransportStrategy.enabledCdnCnDomainConv is false, the URL passes through.
		// rewriteUrlHost and applyMdnConverge both end by calling this method, so this one switch
		// controls the last step of each.
		if(!TransportStrategy.enabledCdnCnDomainConv()){
			return cdnRefUrl;
		}
		
		try {
			URL url = new URL(cdnRefUrl);
			// An empty result from getBackupHostIp means there is no backup entry; control then
			// leaves the try and the input URL is returned.
			String ip = getBackupHostIp(url.getHost());
			if(!TextUtils.isEmpty(ip)) {
			    // The same single, regular-expression replacement as in rewriteUrlHost, with the
			    // backup value taking the place of the host.
			    String rewriteCdnRefUrl = cdnRefUrl.replaceFirst(url.getHost(), ip);
			    char[] msgChars = new char[23];
			    msgChars[13] = (char) ('^' ^ 48);
			    msgChars[10] = (char) (msgChars[13] ^ 3);
			    msgChars[15] = (char) (msgChars[13] ^ 11);
			    msgChars[3] = (char) (msgChars[15] ^ 38);
			    msgChars[9] = (char) (msgChars[13] ^ 1);
			    msgChars[6] = (char) (msgChars[10] ^ 46);
			    msgChars[21] = (char) (msgChars[13] ^ 66);
			    msgChars[17] = (char) (msgChars[3] ^ 47);
			    msgChars[8] = (char) (msgChars[15] ^ 33);
			    msgChars[12] = (char) (msgChars[13] ^ 7);
			    msgChars[4] = (char) (msgChars[15] ^ 1);
			    msgChars[2] = (char) (msgChars[4] ^ 29);
			    msgChars[22] = (char) (msgChars[21] ^ 12);
			    msgChars[19] = (char) (msgChars[22] ^ 67);
			    msgChars[0] = (char) (msgChars[8] ^ 48);
			    msgChars[20] = (char) (msgChars[19] ^ 6);
			    msgChars[16] = (char) (msgChars[4] ^ 20);
			    msgChars[11] = (char) (msgChars[4] ^ 5);
			    msgChars[7] = (char) (msgChars[10] ^ 3);
			    msgChars[5] = (char) (msgChars[21] ^ 66);
			    msgChars[14] = (char) (msgChars[2] ^ 43);
			    msgChars[18] = (char) (msgChars[22] ^ 65);
			    msgChars[1] = (char) (msgChars[21] ^ 94);
			    String rewriteMsgTag = new String(msgChars).intern();
			    char[] msgChar = new char[12];
			    msgChar[1] = (char) ('g' ^ 4);
			    msgChar[2] = (char) (msgChar[1] ^ 12);
			    msgChar[4] = (char) (msgChar[1] ^ 21);
			    msgChar[7] = (char) (msgChar[2] ^ 27);
			    msgChar[9] = (char) (msgChar[7] ^ 0);
			    msgChar[6] = (char) (msgChar[1] ^ 17);
			    msgChar[8] = (char) (msgChar[1] ^ 67);
			    msgChar[11] = (char) (msgChar[7] ^ 84);
			    msgChar[0] = (char) (msgChar[9] ^ 84);
			    msgChar[10] = (char) (msgChar[11] ^ 79);
			    msgChar[5] = (char) (msgChar[1] ^ 6);
			    msgChar[3] = (char) (msgChar[9] ^ 26);
			    // The message is the fixed 23-char prefix, the input URL, a fixed 12-char
			    // separator and the rewritten URL.
			    String msg = new StringBuilder(rewriteMsgTag).append(cdnRefUrl)
			                 .append(new String(msgChar).intern()).append(rewriteCdnRefUrl).toString();
			    LogCatUtil.info(logFinishTag, msg);
			    return rewriteCdnRefUrl;
			}
        } catch (Throwable e) {
        	// Any Throwable, such as MalformedURLException from new URL, is logged with its
        	// toString appended, and the input URL is returned.
        	char[] errChars = new char[43];
        	errChars[9] = (char) ('Y' ^ 29);
        	errChars[28] = (char) (errChars[9] ^ 52);
        	errChars[5] = (char) (errChars[28] ^ 20);
        	errChars[7] = (char) (errChars[28] ^ 51);
        	errChars[8] = (char) (errChars[5] ^ 10);
        	errChars[11] = (char) (errChars[28] ^ 29);
        	errChars[20] = (char) (errChars[7] ^ 32);
        	errChars[36] = (char) (errChars[7] ^ 49);
        	errChars[22] = (char) (errChars[11] ^ 48);
        	errChars[6] = (char) (errChars[22] ^ 51);
        	errChars[13] = (char) (errChars[7] ^ 42);
        	errChars[34] = (char) (errChars[11] ^ 77);
        	errChars[4] = (char) (errChars[28] ^ 51);
        	errChars[40] = (char) (errChars[7] ^ 36);
        	errChars[25] = (char) (errChars[9] ^ 60);
        	errChars[2] = (char) (errChars[40] ^ 21);
        	errChars[16] = (char) (errChars[5] ^ 1);
        	errChars[32] = (char) (errChars[20] ^ 13);
        	errChars[37] = (char) (errChars[22] ^ 47);
        	errChars[12] = (char) (errChars[34] ^ 65);
        	errChars[27] = (char) (errChars[9] ^ 33);
        	errChars[41] = (char) (errChars[4] ^ 121);
        	errChars[39] = (char) (errChars[41] ^ 73);
        	errChars[15] = (char) (errChars[22] ^ 15);
        	errChars[17] = (char) (errChars[39] ^ 3);
        	errChars[0] = (char) (errChars[32] ^ 53);
        	errChars[30] = (char) (errChars[41] ^ 83);
        	errChars[42] = (char) (errChars[22] ^ 125);
        	errChars[19] = (char) (errChars[6] ^ 15);
        	errChars[38] = (char) (errChars[39] ^ 62);
        	errChars[18] = (char) (errChars[37] ^ 30);
        	errChars[35] = (char) (errChars[37] ^ 23);
        	errChars[21] = (char) (errChars[18] ^ 9);
        	errChars[29] = (char) (errChars[7] ^ 55);
        	errChars[3] = (char) (errChars[27] ^ 28);
        	errChars[31] = (char) (errChars[40] ^ 8);
        	errChars[24] = (char) (errChars[20] ^ 6);
        	errChars[26] = (char) (errChars[30] ^ 10);
        	errChars[23] = (char) (errChars[15] ^ 114);
        	errChars[14] = (char) (errChars[16] ^ 11);
        	errChars[10] = (char) (errChars[30] ^ 6);
        	errChars[33] = (char) (errChars[36] ^ 94);
        	errChars[1] = (char) (errChars[14] ^ 26);
        	String msg = new String(errChars).intern();
        	LogCatUtil.error(logFinishTag, msg + e.toString());
		}
		return cdnRefUrl;
	}
	
	/**
	 * 开关开启时按前缀替换url的协议部分
	 * @param url
	 * @return 
	 */
	private static String upgradeToHttps(String url) {
		// The log tag is built first, before the empty test and the switch test.
		char[] tagChars = new char[9];
		tagChars[3] = (char) ('@' ^ 48);
		tagChars[0] = (char) (tagChars[3] ^ 56);
		tagChars[2] = (char) (tagChars[0] ^ 60);
		tagChars[7] = (char) (tagChars[0] ^ 36);
		tagChars[1] = (char) (tagChars[3] ^ 4);
		tagChars[5] = (char) (tagChars[0] ^ 60);
		tagChars[8] = (char) (tagChars[0] ^ 59);
		tagChars[4] = (char) (tagChars[8] ^ 38);
		tagChars[6] = (char) (tagChars[2] ^ 29);
		String logTag = new String(tagChars).intern();
		try {
			// Null or empty input is returned as it is. TextUtils.isEmpty accepts null, so
			// startsWith below is never called on null.
			if(TextUtils.isEmpty(url)){
				return url;
			}
			// TransportStrategy.forceGwHttps is read on every call, so a change to that switch
			// applies from the next URL on.
			boolean upgradeHttpsFlag = TransportStrategy.forceGwHttps();
			if(!upgradeHttpsFlag){
				return url;
			}

			// Each call that passes the switch builds five strings: two prefixes to match (httpMsg
			// with 27 chars, httpsMsg with 28), two replacements (messageHttp with 28,
			// messageHttps with 29), and a 21-char log prefix.
			char[] msgChars = new char[27];
			msgChars[5] = (char) ('?' ^ 16);
			msgChars[9] = (char) (msgChars[5] ^ 1);
			msgChars[18] = (char) (msgChars[5] ^ 69);
			msgChars[17] = (char) (msgChars[9] ^ 76);
			msgChars[24] = (char) (msgChars[9] ^ 77);
			msgChars[8] = (char) (msgChars[17] ^ 21);
			msgChars[3] = (char) (msgChars[9] ^ 94);
			msgChars[21] = (char) (msgChars[8] ^ 3);
			msgChars[0] = (char) (msgChars[24] ^ 11);
			msgChars[15] = (char) (msgChars[3] ^ 9);
			msgChars[19] = (char) (msgChars[17] ^ 7);
			msgChars[25] = (char) (msgChars[18] ^ 5);
			msgChars[6] = (char) (msgChars[0] ^ 71);
			msgChars[26] = (char) (msgChars[15] ^ 20);
			msgChars[12] = (char) (msgChars[21] ^ 29);
			msgChars[14] = (char) (msgChars[19] ^ 4);
			msgChars[4] = (char) (msgChars[21] ^ 78);
			msgChars[2] = (char) (msgChars[14] ^ 21);
			msgChars[7] = (char) (msgChars[0] ^ 15);
			msgChars[10] = (char) (msgChars[24] ^ 2);
			msgChars[16] = (char) (msgChars[12] ^ 6);
			msgChars[20] = (char) (msgChars[14] ^ 2);
			msgChars[13] = (char) (msgChars[18] ^ 26);
			msgChars[11] = (char) (msgChars[13] ^ 28);
			msgChars[1] = (char) (msgChars[2] ^ 0);
			msgChars[22] = (char) (msgChars[10] ^ 18);
			msgChars[23] = (char) (msgChars[8] ^ 89);
			String httpMsg = new String(msgChars).intern();
			char[] httpsMsgChars = new char[28];
			httpsMsgChars[7] = (char) (']' ^ 48);
			httpsMsgChars[23] = (char) (httpsMsgChars[7] ^ 30);
			httpsMsgChars[3] = (char) (httpsMsgChars[7] ^ 29);
			httpsMsgChars[22] = (char) (httpsMsgChars[3] ^ 4);
			httpsMsgChars[26] = (char) (httpsMsgChars[7] ^ 2);
			httpsMsgChars[13] = (char) (httpsMsgChars[26] ^ 6);
			httpsMsgChars[16] = (char) (httpsMsgChars[3] ^ 9);
			httpsMsgChars[24] = (char) (httpsMsgChars[26] ^ 65);
			httpsMsgChars[0] = (char) (httpsMsgChars[26] ^ 7);
			httpsMsgChars[12] = (char) (httpsMsgChars[26] ^ 3);
			httpsMsgChars[15] = (char) (httpsMsgChars[22] ^ 21);
			httpsMsgChars[21] = (char) (httpsMsgChars[15] ^ 2);
			httpsMsgChars[20] = (char) (httpsMsgChars[13] ^ 12);
			httpsMsgChars[6] = (char) (httpsMsgChars[13] ^ 70);
			httpsMsgChars[17] = (char) (httpsMsgChars[22] ^ 27);
			httpsMsgChars[10] = (char) (httpsMsgChars[21] ^ 77);
			httpsMsgChars[18] = (char) (httpsMsgChars[13] ^ 11);
			httpsMsgChars[1] = (char) (httpsMsgChars[0] ^ 28);
			httpsMsgChars[2] = (char) (httpsMsgChars[0] ^ 28);
			httpsMsgChars[27] = (char) (httpsMsgChars[7] ^ 0);
			httpsMsgChars[9] = (char) (httpsMsgChars[24] ^ 64);
			httpsMsgChars[4] = (char) (httpsMsgChars[3] ^ 74);
			httpsMsgChars[14] = (char) (httpsMsgChars[21] ^ 19);
			httpsMsgChars[11] = (char) (httpsMsgChars[12] ^ 13);
			httpsMsgChars[5] = (char) (httpsMsgChars[21] ^ 76);
			httpsMsgChars[19] = (char) (httpsMsgChars[6] ^ 69);
			httpsMsgChars[8] = (char) (httpsMsgChars[17] ^ 11);
			httpsMsgChars[25] = (char) (httpsMsgChars[0] ^ 11);
			String httpsMsg = new String(httpsMsgChars).intern();
			char[] httpMsg1Chars = new char[28];
			httpMsg1Chars[0] = (char) (']' ^ 53);
			httpMsg1Chars[21] = (char) (httpMsg1Chars[0] ^ 11);
			httpMsg1Chars[19] = (char) (httpMsg1Chars[21] ^ 9);
			httpMsg1Chars[24] = (char) (httpMsg1Chars[19] ^ 68);
			httpMsg1Chars[5] = (char) (httpMsg1Chars[0] ^ 82);
			httpMsg1Chars[23] = (char) (httpMsg1Chars[5] ^ 73);
			httpMsg1Chars[6] = (char) (httpMsg1Chars[19] ^ 69);
			httpMsg1Chars[26] = (char) (httpMsg1Chars[19] ^ 5);
			httpMsg1Chars[17] = (char) (httpMsg1Chars[19] ^ 5);
			httpMsg1Chars[10] = (char) (httpMsg1Chars[19] ^ 68);
			httpMsg1Chars[22] = (char) (httpMsg1Chars[19] ^ 30);
			httpMsg1Chars[27] = (char) (httpMsg1Chars[0] ^ 5);
			httpMsg1Chars[11] = (char) (httpMsg1Chars[10] ^ 79);
			httpMsg1Chars[18] = (char) (httpMsg1Chars[26] ^ 13);
			httpMsg1Chars[1] = (char) (httpMsg1Chars[5] ^ 78);
			httpMsg1Chars[15] = (char) (httpMsg1Chars[6] ^ 78);
			httpMsg1Chars[7] = (char) (httpMsg1Chars[22] ^ 91);
			httpMsg1Chars[14] = (char) (httpMsg1Chars[17] ^ 31);
			httpMsg1Chars[25] = (char) (httpMsg1Chars[23] ^ 16);
			httpMsg1Chars[20] = (char) (httpMsg1Chars[10] ^ 75);
			httpMsg1Chars[2] = (char) (httpMsg1Chars[21] ^ 23);
			httpMsg1Chars[13] = (char) (httpMsg1Chars[27] ^ 4);
			httpMsg1Chars[16] = (char) (httpMsg1Chars[18] ^ 27);
			httpMsg1Chars[12] = (char) (httpMsg1Chars[25] ^ 15);
			httpMsg1Chars[9] = (char) (httpMsg1Chars[27] ^ 26);
			httpMsg1Chars[3] = (char) (httpMsg1Chars[15] ^ 17);
			httpMsg1Chars[4] = (char) (httpMsg1Chars[0] ^ 27);
			httpMsg1Chars[8] = (char) (httpMsg1Chars[16] ^ 30);
			String messageHttp = new String(httpMsg1Chars).intern();
			char[] messageChars = new char[29];
			messageChars[11] = (char) ('>' ^ 16);
			messageChars[12] = (char) (messageChars[11] ^ 79);
			messageChars[21] = (char) (messageChars[11] ^ 75);
			messageChars[5] = (char) (messageChars[11] ^ 20);
			messageChars[1] = (char) (messageChars[5] ^ 78);
			messageChars[19] = (char) (messageChars[12] ^ 3);
			messageChars[22] = (char) (messageChars[11] ^ 77);
			messageChars[18] = (char) (messageChars[22] ^ 12);
			messageChars[14] = (char) (messageChars[19] ^ 11);
			messageChars[17] = (char) (messageChars[14] ^ 16);
			messageChars[15] = (char) (messageChars[21] ^ 21);
			messageChars[3] = (char) (messageChars[12] ^ 17);
			messageChars[28] = (char) (messageChars[17] ^ 20);
			messageChars[6] = (char) (messageChars[12] ^ 78);
			messageChars[20] = (char) (messageChars[12] ^ 11);
			messageChars[26] = (char) (messageChars[12] ^ 2);
			messageChars[9] = (char) (messageChars[5] ^ 94);
			messageChars[27] = (char) (messageChars[3] ^ 31);
			messageChars[0] = (char) (messageChars[28] ^ 5);
			messageChars[7] = (char) (messageChars[9] ^ 75);
			messageChars[23] = (char) (messageChars[15] ^ 4);
			messageChars[25] = (char) (messageChars[19] ^ 76);
			messageChars[4] = (char) (messageChars[3] ^ 3);
			messageChars[8] = (char) (messageChars[21] ^ 8);
			messageChars[10] = (char) (messageChars[4] ^ 29);
			messageChars[2] = (char) (messageChars[10] ^ 26);
			messageChars[13] = (char) (messageChars[12] ^ 13);
			messageChars[16] = (char) (messageChars[14] ^ 8);
			messageChars[24] = (char) (messageChars[0] ^ 27);
			String messageHttps = new String(messageChars).intern();
			char[] logChars = new char[21];
			logChars[0] = (char) (78 ^ 40);
			logChars[6] = (char) (logChars[0] ^ 17);
			logChars[20] = (char) (logChars[6] ^ 74);
			logChars[7] = (char) (logChars[20] ^ 117);
			logChars[2] = (char) (logChars[6] ^ 5);
			logChars[16] = (char) (logChars[7] ^ 104);
			logChars[15] = (char) (logChars[6] ^ 0);
			logChars[18] = (char) (logChars[2] ^ 0);
			logChars[12] = (char) (logChars[0] ^ 74);
			logChars[9] = (char) (logChars[15] ^ 3);
			logChars[13] = (char) (logChars[15] ^ 25);
			logChars[11] = (char) (logChars[12] ^ 95);
			logChars[8] = (char) (logChars[9] ^ 0);
			logChars[1] = (char) (logChars[20] ^ 82);
			logChars[14] = (char) (logChars[13] ^ 11);
			logChars[19] = (char) (logChars[16] ^ 76);
			logChars[4] = (char) (logChars[2] ^ 23);
			logChars[10] = (char) (logChars[20] ^ 77);
			logChars[17] = (char) (logChars[18] ^ 7);
			logChars[3] = (char) (logChars[4] ^ 6);
			logChars[5] = (char) (logChars[9] ^ 51);
			String log = new String(logChars).intern();
			// startsWith gates the branch, and only that leading prefix is substituted. Any later
			// occurrence of the prefix text in the query or path is kept as it is.
			if(url.startsWith(httpMsg)) {
				// The replacement keeps everything after the matched prefix. For example, with the
				// 27-char httpMsg and a 40-char url, the result is messageHttp followed by the
				// last 13 chars of url.
				url = messageHttp + url.substring(httpMsg.length());
				LogCatUtil.info(logTag, log + url);
			} else if(url.startsWith(httpsMsg)) {
				url = messageHttps + url.substring(httpsMsg.length());
				LogCatUtil.info(logTag, log + url);
			}
		} catch (Throwable e) {
			// When something throws, the url returned is whatever the local variable holds at that
			// moment, and the error is logged with a fixed 17-char prefix.
			char[] errMsg = new char[17];
			errMsg[6] = (char) ('S' ^ 48);
			errMsg[10] = (char) (errMsg[6] ^ 23);
			errMsg[13] = (char) (errMsg[10] ^ 84);
			errMsg[11] = (char) (errMsg[6] ^ 19);
			errMsg[12] = (char) (errMsg[6] ^ 16);
			errMsg[4] = (char) (errMsg[6] ^ 12);
			errMsg[15] = (char) (errMsg[6] ^ 27);
			errMsg[2] = (char) (errMsg[12] ^ 10);
			errMsg[14] = (char) (errMsg[13] ^ 69);
			errMsg[8] = (char) (errMsg[2] ^ 49);
			errMsg[9] = (char) (errMsg[12] ^ 7);
			errMsg[0] = (char) (errMsg[11] ^ 4);
			errMsg[16] = (char) (errMsg[15] ^ 69);
			errMsg[5] = (char) (errMsg[10] ^ 6);
			errMsg[3] = (char) (errMsg[14] ^ 35);
			errMsg[7] = (char) (errMsg[4] ^ 10);
			errMsg[1] = (char) (errMsg[8] ^ 58);
			String messageUpgrade = new String(errMsg).intern();
			LogCatUtil.error(logTag, messageUpgrade + e.toString());
		}
		return url;
	}

    /**
     * Looks up a CookieStore in context under a 17-char key from buildLookupCharsH and, when one
     * is there, stores the cookies from the response headers in it. The CookieOrigin uses the
     * host's name, the port from MiscUtils.getEffectivePort, the path of the request URI and true
     * for the secure flag. A ProtocolException from getRequestURI reaches the caller before any
     * cookie is stored.
     */
    public static final void extractCookiesFromResponse(HttpHost host,
            HttpRequest request, HttpResponse response, HttpContext context) throws ProtocolException {
        CookieStore cookieStore = (CookieStore) context.getAttribute(
                new String(buildLookupCharsH(608266981 - -594703997 + 115)).intern());
        // With no store in the context there is nothing to fill, so the method returns without
        // reading any response header.
        if (cookieStore == null) {
            return;
        }

        // getRequestURI runs while the origin is built, so a request line that cannot be parsed
        // ends the whole method before logging and before any cookie is stored.
        CookieOrigin cookieOrigin = new CookieOrigin(
                host.getHostName(), 
                MiscUtils.getEffectivePort(host.getSchemeName(), host.getPort()),
                getRequestURI(request).getPath(), true
                );
        // The info line lists the origin's host, port and path, each behind its own fixed label,
        // under a 9-char tag built separately.
        char[] cs1 = new char[18];
        cs1[10] = (char) (0xffffbdbb ^ 0xffffbdde);
        cs1[1] = (char) (cs1[10] ^ 0x16);
        cs1[3] = (char) (cs1[10] ^ 0x11);
        cs1[9] = (char) (cs1[10] ^ 0xc);
        cs1[7] = (char) (cs1[10] ^ 0xa);
        cs1[14] = (char) (cs1[1] ^ 0x1c);
        cs1[16] = (char) (cs1[9] ^ 0x1d);
        cs1[0] = (char) (cs1[16] ^ 0x54);
        cs1[8] = (char) (cs1[1] ^ 0x18);
        cs1[5] = (char) (cs1[14] ^ 0x2c);
        cs1[15] = (char) (cs1[0] ^ 0x53);
        cs1[4] = (char) (cs1[9] ^ 0x49);
        cs1[6] = (char) (cs1[9] ^ 6);
        cs1[17] = (char) (cs1[1] ^ 0x4e);
        cs1[13] = (char) (cs1[3] ^ 0x1c);
        cs1[11] = (char) (cs1[15] ^ 0x5d);
        cs1[12] = (char) (cs1[14] ^ 0x4f);
        cs1[2] = (char) (cs1[0] ^ 0x45);
        StringBuilder sb = new StringBuilder(new String(cs1).intern());
        sb.append(cookieOrigin.getHost());
        char[] cs2 = new char[6];
        cs2[2] = (char) (0xf79 ^ 0xf16);
        cs2[5] = (char) (cs2[2] ^ 0x52);
        cs2[1] = (char) (cs2[2] ^ 0x1f);
        cs2[4] = (char) (cs2[2] ^ 0x1b);
        cs2[0] = (char) (cs2[4] ^ 0x58);
        cs2[3] = (char) (cs2[1] ^ 2);
        sb.append(new String(cs2).intern());
        sb.append(cookieOrigin.getPort());
        char[] cs3 = new char[6];
        cs3[4] = (char) (0x40f1 ^ 0x4099);
        cs3[2] = (char) (cs3[4] ^ 9);
        cs3[5] = (char) (cs3[2] ^ 0x5c);
        cs3[3] = (char) (cs3[5] ^ 0x49);
        cs3[0] = (char) (cs3[5] ^ 0x11);
        cs3[1] = (char) (cs3[2] ^ 0x11);
        sb.append(new String(cs3).intern());
        sb.append(cookieOrigin.getPath());
        char[] cs4 = new char[9];
        cs4[5] = (char) (0x2c7 ^ 0x2b3);
        cs4[0] = (char) (cs4[5] ^ 0x3c);
        cs4[6] = (char) (cs4[0] ^ 0x21);
        cs4[4] = (char) (cs4[5] ^ 0x21);
        cs4[3] = (char) (cs4[0] ^ 0x38);
        cs4[2] = (char) (cs4[4] ^ 0x21);
        cs4[1] = (char) (cs4[5] ^ 0);
        cs4[7] = (char) (cs4[6] ^ 5);
        cs4[8] = (char) (cs4[3] ^ 3);
        LogCatUtil.printInfo(new String(cs4).intern(), sb.toString());

        // cs5 is the 10-char header name for the first pass; headerIterator yields only the
        // response headers with that name.
        char[] cs5 = new char[10];
        cs5[4] = (char) (0x5cee ^ 0x5cad);
        cs5[8] = (char) (cs5[4] ^ 0x2a);
        cs5[1] = (char) (cs5[8] ^ 0xc);
        cs5[3] = (char) (cs5[4] ^ 0x6e);
        cs5[0] = (char) (cs5[1] ^ 0x36);
        cs5[9] = (char) (cs5[8] ^ 0xc);
        cs5[7] = (char) (cs5[3] ^ 0x46);
        cs5[5] = (char) (cs5[3] ^ 0x42);
        cs5[2] = (char) (cs5[9] ^ 0x11);
        cs5[6] = (char) (cs5[1] ^ 0xa);
        HeaderIterator setCookieHeadersToWrite = response.headerIterator(new String(cs5).intern());
        // A new ZBrowserCompatSpec is created on each call. The same instance serves both passes,
        // and its getVersion decides whether the second pass runs.
        CookieSpec cookieSpec = new ZBrowserCompatSpec();
        add2CookieStore(setCookieHeadersToWrite, cookieSpec, cookieOrigin, cookieStore);
        // The second pass runs only when getVersion is above zero. It reads the headers named by
        // the 11-char cs6 with the same spec, origin and store.
        if (cookieSpec.getVersion() > 0) {
            char[] cs6 = new char[11];
            cs6[5] = (char) (0x986 ^ 0x9e9);
            cs6[7] = (char) (cs6[5] ^ 4);
            cs6[9] = (char) (cs6[7] ^ 0xe);
            cs6[4] = (char) (cs6[9] ^ 0x26);
            cs6[1] = (char) (cs6[4] ^ 0x26);
            cs6[10] = (char) (cs6[4] ^ 0x71);
            cs6[8] = (char) (cs6[1] ^ 0xc);
            cs6[3] = (char) (cs6[8] ^ 0x44);
            cs6[6] = (char) (cs6[3] ^ 0x42);
            cs6[2] = (char) (cs6[9] ^ 0x11);
            cs6[0] = (char) (cs6[2] ^ 0x27);
            HeaderIterator setCookie2HeadersToWrite = response.headerIterator(new String(cs6).intern());
            add2CookieStore(setCookie2HeadersToWrite, cookieSpec, cookieOrigin, cookieStore);
        }
    }
    /**
     * Returns the host keywords from the configuration item ALI_DOMAIN_KEYWORD_LIST, split on a
     * one-char separator and cached in cachedStrings. It returns null when the value is empty,
     * when splitting leaves no items, or when anything throws. Only a read that yields items is
     * cached, so while the value is empty every call reads configuration again.
     */
    public static String[] getAliDomainKeyWords() {
        String[] aliDomainKeyWords = null;
        try {
            // The field is copied to a local once, so the null test and get act on the same
            // reference even if another call replaces the field in between.
            SoftReference<String[]> cached = cachedStrings;
            String[] cachedArr = cached != null ? cached.get() : null;
            // An empty cached array would be ignored, but the code below never caches one, since
            // an empty split returns before the cache is set.
            if (cachedArr != null && cachedArr.length > 0)
                return cachedArr;
            // TextUtils.isEmpty below treats both null and "" as "no keywords", and the method
            // returns null without caching anything.
            String strKeyWords = TransportConfigureManager.getInstance().getStringValue(TransportConfigureItem.ALI_DOMAIN_KEYWORD_LIST);
            if (TextUtils.isEmpty(strKeyWords)){
                return aliDomainKeyWords;
            }
            // String.split takes a regular expression and drops trailing empty strings. A value
            // made only of separators gives length 0, so the next test returns null. Two
            // separators in a row inside the text leave an empty item, which
            // isReqUrlSupportHighAvaiOpt skips.
            String[] keyWords = strKeyWords.split(new String(new char[]{(char) (0x4d08 ^ 0x4d24)}).intern());
            if (keyWords.length <= 0) {
                return aliDomainKeyWords;
            }
            aliDomainKeyWords = keyWords;
            // The array stored is the split result itself, and later calls return that same array,
            // so a caller that changed its contents would change what every later caller sees.
            cachedStrings = new SoftReference<String[]>(aliDomainKeyWords);
        } catch (Throwable e) {
            // Any Throwable is logged as a warning with a fixed 35-char prefix, and null is
            // returned; nothing is cached.
            char[] cs = new char[35];
            cs[33] = (char) (0xffff9574 ^ 0xffff9549);
            cs[24] = (char) (cs[33] ^ 0x45);
            cs[19] = (char) (cs[24] ^ 0x1c);
            cs[1] = (char) (cs[19] ^ 3);
            cs[28] = (char) (cs[1] ^ 0x13);
            cs[2] = (char) (cs[28] ^ 0x11);
            cs[17] = (char) (cs[28] ^ 0x1b);
            cs[3] = (char) (cs[33] ^ 0x49);
            cs[10] = (char) (cs[2] ^ 4);
            cs[6] = (char) (cs[24] ^ 0x11);
            cs[12] = (char) (cs[33] ^ 0x53);
            cs[27] = (char) (cs[3] ^ 4);
            cs[11] = (char) (cs[27] ^ 0x19);
            cs[22] = (char) (cs[12] ^ 0x4e);
            cs[0] = (char) (cs[3] ^ 0x2f);
            cs[32] = (char) (cs[11] ^ 0x49);
            cs[18] = (char) (cs[28] ^ 6);
            cs[7] = (char) (cs[19] ^ 0x20);
            cs[31] = (char) (cs[12] ^ 0);
            cs[34] = (char) (cs[28] ^ 0x54);
            cs[29] = (char) (cs[1] ^ 0xe);
            cs[14] = (char) (cs[11] ^ 0xc);
            cs[26] = (char) (cs[34] ^ 0x45);
            cs[21] = (char) (cs[26] ^ 0x38);
            cs[23] = (char) (cs[0] ^ 0x1e);
            cs[9] = (char) (cs[19] ^ 9);
            cs[25] = (char) (cs[19] ^ 7);
            cs[15] = (char) (cs[29] ^ 0x10);
            cs[16] = (char) (cs[34] ^ 0x77);
            cs[13] = (char) (cs[26] ^ 0x2e);
            cs[20] = (char) (cs[1] ^ 0x14);
            cs[4] = (char) (cs[27] ^ 0x31);
            cs[8] = (char) (cs[1] ^ 8);
            cs[30] = (char) (cs[28] ^ 0x1b);
            cs[5] = (char) (cs[19] ^ 8);
            char[] tagChars = new char[9];
            tagChars[0] = (char) (0xffffcf63 ^ 0xffffcf2b);
            tagChars[4] = (char) (tagChars[0] ^ 0x1d);
            tagChars[7] = (char) (tagChars[4] ^ 0x39);
            tagChars[6] = (char) (tagChars[0] ^ 0x21);
            tagChars[8] = (char) (tagChars[6] ^ 0x1a);
            tagChars[1] = (char) (tagChars[7] ^ 0x18);
            tagChars[3] = (char) (tagChars[8] ^ 3);
            tagChars[5] = (char) (tagChars[7] ^ 0x18);
            tagChars[2] = (char) (tagChars[8] ^ 7);
            LogCatUtil.warn(new String(tagChars).intern(), new StringBuilder(new String(cs).intern()).append(e.toString()).toString());
            return null;
        }
        return aliDomainKeyWords;
    }

    /**
     * Uses the URI object of an HttpUriRequest directly; otherwise it parses the request line's
     * URI text with java.net.URI. A URISyntaxException becomes a ProtocolException whose message
     * is a fixed 21-char prefix plus the raw text, with the original exception as its cause.
     * request must not be null.
     */
    public static final URI getRequestURI(final HttpRequest request) throws ProtocolException {
        URI uri;
        if (request instanceof HttpUriRequest) {
            uri = ((HttpUriRequest)request).getURI();
        } else {
            try {
                // The request-line text is parsed as it is, and the result may be relative, for
                // example just a path and query; getPath still works on it for the CookieOrigin in
                // extractCookiesFromResponse.
                String uriStr = request.getRequestLine().getUri();
                uri = new URI(uriStr);
            } catch (URISyntaxException ex) {
                char[] cs = new char[21];
                cs[8] = (char) (0x7881 ^ 0x78f3);
                cs[4] = (char) (cs[8] ^ 0x1e);
                cs[12] = (char) (cs[8] ^ 0x17);
                cs[17] = (char) (cs[4] ^ 0x3e);
                cs[16] = (char) (cs[8] ^ 0x27);
                cs[3] = (char) (cs[8] ^ 0x13);
                cs[0] = (char) (cs[4] ^ 0x25);
                cs[2] = (char) (cs[12] ^ 0x13);
                cs[13] = (char) (cs[17] ^ 0x21);
                cs[20] = (char) (cs[8] ^ 0x52);
                cs[5] = (char) (cs[17] ^ 0x3b);
                cs[6] = (char) (cs[2] ^ 0x12);
                cs[19] = (char) (cs[8] ^ 0x48);
                cs[15] = (char) (cs[8] ^ 0x52);
                cs[9] = (char) (cs[6] ^ 1);
                cs[18] = (char) (cs[17] ^ 0x1b);
                cs[11] = (char) (cs[18] ^ 0x3c);
                cs[10] = (char) (cs[20] ^ 0x51);
                cs[1] = (char) (cs[20] ^ 0x4e);
                cs[7] = (char) (cs[2] ^ 0x56);
                cs[14] = (char) (cs[8] ^ 6);
                // The cause is kept, so callers can reach the URISyntaxException through getCause.
                throw new ProtocolException(new StringBuilder(new String(cs).intern()).append(request.getRequestLine().getUri())
                        .toString(), ex);
            }
        }
        return uri;
    }
    /**
     * 判断Cookie是否带有HttpOnly属性，仅支持BasicClientCookie，其余情况返回false
     */
    public static final boolean isHttpOnly(Cookie cookie) {
        // supported starts false, and only the BasicClientCookie branch can set it to true. A null
        // cookie, another Cookie type and a thrown error each return false after a warning under
        // the same 9-char tag, each with its own fixed text.
        boolean supported = false;
        char[] tagChars = new char[9];
        tagChars[5] = (char)(0xfffff9fe ^ 0xfffff98a);
        tagChars[8] = (char)(tagChars[5] ^ 7);
        tagChars[7] = (char)(tagChars[8] ^ 0x1f);
        tagChars[2] = (char)(tagChars[8] ^ 7);
        tagChars[4] = (char)(tagChars[2] ^ 0x21);
        tagChars[0] = (char)(tagChars[2] ^ 0x3c);
        tagChars[6] = (char)(tagChars[8] ^ 0x1a);
        tagChars[1] = (char)(tagChars[0] ^ 0x3c);
        tagChars[3] = (char)(tagChars[7] ^ 0x1c);
        String tag = new String(tagChars).intern();
        if (null == cookie) {
            char[] charr = new char[35];
            charr[34] = (char)(0x5221 ^ 0x520f);
            charr[11] = (char)(charr[34] ^ 0x73);
            charr[3] = (char)(charr[34] ^ 0x66);
            charr[28] = (char)(charr[3] ^ 0x3b);
            charr[23] = (char)(charr[28] ^ 0x16);
            charr[14] = (char)(charr[23] ^ 0xa);
            charr[16] = (char)(charr[34] ^ 0x45);
            charr[25] = (char)(charr[3] ^ 0x3c);
            charr[17] = (char)(charr[3] ^ 0x21);
            charr[18] = (char)(charr[14] ^ 0xa);
            charr[20] = (char)(charr[28] ^ 0x1c);
            charr[12] = (char)(charr[23] ^ 0x45);
            charr[22] = (char)(charr[23] ^ 0xf);
            charr[24] = (char)(charr[28] ^ 0x10);
            charr[21] = (char)(charr[25] ^ 0x16);
            charr[32] = (char)(charr[28] ^ 0x1f);
            charr[10] = (char)(charr[3] ^ 0x31);
            charr[0] = (char)(charr[28] ^ 0x28);
            charr[26] = (char)(charr[18] ^ 0x45);
            charr[1] = (char)(charr[24] ^ 0xa);
            charr[5] = (char)(charr[10] ^ 0xd);
            charr[15] = (char)(charr[16] ^ 4);
            charr[9] = (char)(charr[18] ^ 9);
            charr[30] = (char)(charr[22] ^ 4);
            charr[19] = (char)(charr[5] ^ 0x54);
            charr[2] = (char)(charr[15] ^ 0x1c);
            charr[7] = (char)(charr[32] ^ 0x23);
            charr[33] = (char)(charr[7] ^ 0x23);
            charr[4] = (char)(charr[33] ^ 0x18);
            charr[8] = (char)(charr[16] ^ 5);
            charr[31] = (char)(charr[25] ^ 1);
            charr[27] = (char)(charr[1] ^ 0);
            charr[6] = (char)(charr[33] ^ 0x1c);
            charr[13] = (char)(charr[15] ^ 0xc);
            charr[29] = (char)(charr[26] ^ 0);
            LogCatUtil.warn(tag, new String(charr).intern());
        } else {
            // instanceof is false for null, but null was already handled by the branch above, so
            // this test only separates Cookie types.
            if (cookie instanceof BasicClientCookie) {
                try {
                    BasicClientCookie clientCookie = (BasicClientCookie) cookie;
                    char[] charr = new char[8];
                    charr[5] = (char)(0xffff8718 ^ 0xffff8776);
                    charr[4] = (char)(charr[5] ^ 1);
                    charr[2] = (char)(charr[5] ^ 0x1a);
                    charr[6] = (char)(charr[2] ^ 0x18);
                    charr[0] = (char)(charr[5] ^ 6);
                    charr[1] = (char)(charr[5] ^ 0x1a);
                    charr[3] = (char)(charr[0] ^ 0x18);
                    charr[7] = (char)(charr[5] ^ 0x17);
                    // containsAttribute asks whether the cookie's attribute map holds the 8-char
                    // name in charr; it reports only presence, not the attribute's value.
                    supported = clientCookie.containsAttribute(new String(charr).intern());
                } catch (Throwable t) {
                    char[] charr = new char[33];
                    charr[13] = (char)(0xffffc9e6 ^ 0xffffc993);
                    charr[17] = (char)(charr[13] ^ 0x1a);
                    charr[14] = (char)(charr[13] ^ 0x1b);
                    charr[24] = (char)(charr[17] ^ 0xa);
                    charr[4] = (char)(charr[14] ^ 0x1a);
                    charr[32] = (char)(charr[17] ^ 0x4f);
                    charr[31] = (char)(charr[4] ^ 0x49);
                    charr[9] = (char)(charr[4] ^ 0x18);
                    charr[22] = (char)(charr[13] ^ 0xd);
                    charr[23] = (char)(charr[4] ^ 0x17);
                    charr[27] = (char)(charr[24] ^ 0xc);
                    charr[19] = (char)(charr[14] ^ 0);
                    charr[21] = (char)(charr[9] ^ 9);
                    charr[3] = (char)(charr[21] ^ 0x2d);
                    charr[26] = (char)(charr[14] ^ 0x1a);
                    charr[25] = (char)(charr[19] ^ 0x1e);
                    charr[15] = (char)(charr[4] ^ 0x1f);
                    charr[10] = (char)(charr[13] ^ 0xc);
                    charr[7] = (char)(charr[31] ^ 0x72);
                    charr[30] = (char)(charr[26] ^ 0x54);
                    charr[18] = (char)(charr[14] ^ 0x19);
                    charr[16] = (char)(charr[17] ^ 1);
                    charr[28] = (char)(charr[31] ^ 0x52);
                    charr[2] = (char)(charr[4] ^ 7);
                    charr[12] = (char)(charr[32] ^ 0);
                    charr[8] = (char)(charr[28] ^ 1);
                    charr[11] = (char)(charr[7] ^ 0x12);
                    charr[5] = (char)(charr[22] ^ 0xc);
                    charr[6] = (char)(charr[21] ^ 0x15);
                    charr[0] = (char)(charr[13] ^ 0x2e);
                    charr[1] = (char)(charr[19] ^ 7);
                    charr[20] = (char)(charr[17] ^ 0x4f);
                    charr[29] = (char)(charr[12] ^ 0x4e);
                    String s = new String(charr).intern();
                    // The throwable is passed to warn as well as appended as text, and supported
                    // stays false.
                    LogCatUtil.warn(tag, s + t.toString(), t);
                }
            } else {
                char[] charr = new char[64];
                charr[51] = (char)(0x779c ^ 0x77df);
                charr[50] = (char)(charr[51] ^ 0x37);
                charr[61] = (char)(charr[51] ^ 0x26);
                charr[38] = (char)(charr[50] ^ 0x15);
                charr[13] = (char)(charr[51] ^ 0x20);
                charr[3] = (char)(charr[13] ^ 0x2b);
                charr[29] = (char)(charr[3] ^ 0x2d);
                charr[43] = (char)(charr[51] ^ 0x2a);
                charr[59] = (char)(charr[29] ^ 0x1c);
                charr[28] = (char)(charr[50] ^ 4);
                charr[31] = (char)(charr[61] ^ 0xc);
                charr[2] = (char)(charr[61] ^ 0x16);
                charr[20] = (char)(charr[50] ^ 0x17);
                charr[1] = (char)(charr[59] ^ 0x10);
                charr[8] = (char)(charr[38] ^ 0xf);
                charr[10] = (char)(charr[31] ^ 0x10);
                charr[58] = (char)(charr[51] ^ 0x37);
                charr[6] = (char)(charr[29] ^ 0x15);
                charr[36] = (char)(charr[43] ^ 0x1d);
                charr[14] = (char)(charr[50] ^ 0x1b);
                charr[24] = (char)(charr[36] ^ 7);
                charr[57] = (char)(charr[20] ^ 0x43);
                charr[55] = (char)(charr[2] ^ 0x1a);
                charr[56] = (char)(charr[51] ^ 0x26);
                charr[44] = (char)(charr[56] ^ 6);
                charr[41] = (char)(charr[29] ^ 4);
                charr[23] = (char)(charr[50] ^ 7);
                charr[45] = (char)(charr[23] ^ 0x30);
                charr[12] = (char)(charr[58] ^ 0x54);
                charr[37] = (char)(charr[41] ^ 0x41);
                charr[17] = (char)(charr[36] ^ 0x1d);
                charr[49] = (char)(charr[24] ^ 0x1d);
                charr[46] = (char)(charr[41] ^ 0xd);
                charr[26] = (char)(charr[2] ^ 7);
                charr[16] = (char)(charr[10] ^ 0x12);
                charr[34] = (char)(charr[12] ^ 0x4e);
                charr[0] = (char)(charr[10] ^ 0x22);
                charr[63] = (char)(charr[14] ^ 0x4f);
                charr[40] = (char)(charr[20] ^ 0x21);
                charr[54] = (char)(charr[63] ^ 0x4b);
                charr[52] = (char)(charr[61] ^ 0xa);
                charr[21] = (char)(charr[52] ^ 3);
                charr[35] = (char)(charr[10] ^ 0x16);
                charr[11] = (char)(charr[52] ^ 0x32);
                charr[48] = (char)(charr[16] ^ 0xe);
                charr[19] = (char)(charr[31] ^ 0x49);
                charr[15] = (char)(charr[2] ^ 0x1c);
                charr[47] = (char)(charr[8] ^ 7);
                charr[53] = (char)(charr[23] ^ 0x1c);
                charr[62] = (char)(charr[43] ^ 0x47);
                charr[27] = (char)(charr[53] ^ 0x16);
                charr[25] = (char)(charr[50] ^ 0x54);
                charr[5] = (char)(charr[61] ^ 0x11);
                charr[18] = (char)(charr[3] ^ 0x2d);
                charr[9] = (char)(charr[18] ^ 9);
                charr[7] = (char)(charr[5] ^ 0x3b);
                charr[39] = (char)(charr[31] ^ 0x49);
                charr[30] = (char)(charr[61] ^ 0x45);
                charr[33] = (char)(charr[8] ^ 0x4e);
                charr[32] = (char)(charr[45] ^ 0x30);
                charr[60] = (char)(charr[12] ^ 0x50);
                charr[22] = (char)(charr[24] ^ 0x12);
                charr[42] = (char)(charr[43] ^ 0x1a);
                charr[4] = (char)(charr[38] ^ 0x15);
                String s = new String(charr).intern();
                LogCatUtil.warn(tag, s);
            }
        }
        return supported;
    }

    /**
     * 判断请求URL的域名是否包含阿里域名关键字，即是否支持高可用优化
     */
    public static boolean isReqUrlSupportHighAvaiOpt(URL requestUrl) {
        // A null URL returns false before configuration is touched.
        boolean isSupport = false;
        if (null == requestUrl) {
            return false;
        }
        try {
            // A null or empty keyword list means no URL qualifies, and the method returns false.
            String[] aliDomainKeyWords = getAliDomainKeyWords();
            if (aliDomainKeyWords != null && aliDomainKeyWords.length > 0) {
                String requestHost = requestUrl.getHost();
                for (String kw : aliDomainKeyWords) {
                    // Empty items, left by two separators in a row in the configured value, are
                    // skipped. Without this test an empty keyword would match every host, since
                    // contains("") is always true.
                    if (TextUtils.isEmpty(kw)) {
                        continue;
                    }
                    // A plain substring test: the keyword example matches cdn.example.org and also
                    // myexample.net. The loop stops at the first keyword that matches.
                    if (requestHost.contains(kw)) {
                        isSupport = true;
                        break;
                    }
                }
            }
        } catch (Throwable t) {
            // Any Throwable is logged as a warning with a fixed 41-char prefix, and the method
            // returns isSupport as it stood.
            char[] charr = new char[41];
            charr[21] = (char)(0xbf5 ^ 0xb83);
            charr[31] = (char)(charr[21] ^ 0x15);
            charr[36] = (char)(charr[31] ^ 0xc);
            charr[28] = (char)(charr[21] ^ 0x56);
            charr[40] = (char)(charr[28] ^ 0);
            charr[29] = (char)(charr[31] ^ 0x26);
            charr[35] = (char)(charr[31] ^ 0xa);
            charr[15] = (char)(charr[29] ^ 0x31);
            charr[0] = (char)(charr[35] ^ 0x32);
            charr[26] = (char)(charr[36] ^ 0x1b);
            charr[22] = (char)(charr[21] ^ 0x17);
            charr[33] = (char)(charr[15] ^ 4);
            charr[10] = (char)(charr[31] ^ 0x16);
            charr[34] = (char)(charr[15] ^ 0);
            charr[6] = (char)(charr[33] ^ 0x25);
            charr[2] = (char)(charr[15] ^ 7);
            charr[12] = (char)(charr[40] ^ 0x50);
            charr[16] = (char)(charr[2] ^ 0x3b);
            charr[4] = (char)(charr[34] ^ 0x11);
            charr[23] = (char)(charr[31] ^ 0xa);
            charr[7] = (char)(charr[4] ^ 0x17);
            charr[11] = (char)(charr[23] ^ 0x19);
            charr[17] = (char)(charr[21] ^ 0x1f);
            charr[19] = (char)(charr[11] ^ 0x18);
            charr[38] = (char)(charr[6] ^ 0x75);
            charr[30] = (char)(charr[28] ^ 0x58);
            charr[5] = (char)(charr[17] ^ 0x18);
            charr[18] = (char)(charr[6] ^ 0x32);
            charr[1] = (char)(charr[5] ^ 0x18);
            charr[32] = (char)(charr[4] ^ 0);
            charr[9] = (char)(charr[16] ^ 0x1b);
            charr[8] = (char)(charr[31] ^ 0xf);
            charr[13] = (char)(charr[12] ^ 0x1f);
            charr[27] = (char)(charr[31] ^ 0x3e);
            charr[20] = (char)(charr[11] ^ 0x31);
            charr[25] = (char)(charr[2] ^ 3);
            charr[14] = (char)(charr[1] ^ 0x1b);
            charr[24] = (char)(charr[27] ^ 0x12);
            charr[37] = (char)(charr[30] ^ 0x16);
            charr[39] = (char)(charr[14] ^ 0x4f);
            charr[3] = (char)(charr[8] ^ 0x3e);
            String s = new String(charr).intern();
            String err = s + t.toString();
            char[] tagChars = new char[9];
            tagChars[2] = (char)(0x46ce ^ 0x46ba);
            tagChars[0] = (char)(tagChars[2] ^ 0x3c);
            tagChars[8] = (char)(tagChars[2] ^ 7);
            tagChars[3] = (char)(tagChars[0] ^ 0x38);
            tagChars[6] = (char)(tagChars[8] ^ 0x1a);
            tagChars[7] = (char)(tagChars[8] ^ 0x1f);
            tagChars[4] = (char)(tagChars[3] ^ 0x25);
            tagChars[1] = (char)(tagChars[0] ^ 0x3c);
            tagChars[5] = (char)(tagChars[8] ^ 7);
            String tag = new String(tagChars).intern();
            LogCatUtil.warn(tag, err);
        }
        return isSupport;
    }

    /**
     * 尝试将DTN QUIC域名替换原始域名执行请求
     */
    public static void tryReplace2DtnQuicUrl(HttpUrlRequest httpUrlRequest) {
        // Builds the tag first, then asks DtnStrategy for a QUIC host mapped to the request's
        // current host. An empty answer returns and leaves the request untouched.
        char[] charr = new char[9];
        charr[2] = (char)(0xffffd6cf ^ 0xffffd6bb);
        charr[7] = (char)(charr[2] ^ 0x18);
        charr[0] = (char)(charr[7] ^ 0x24);
        charr[5] = (char)(charr[2] ^ 0);
        charr[1] = (char)(charr[2] ^ 0);
        charr[3] = (char)(charr[5] ^ 4);
        charr[8] = (char)(charr[1] ^ 7);
        charr[4] = (char)(charr[7] ^ 0x39);
        charr[6] = (char)(charr[8] ^ 0x1a);
        String TAG = new String(charr).intern();
        try {
            // The URL object and its host are read before anything changes, so the host replaced
            // below is the request's current host, not its raw URL's host.
            URL origReqUrlObj = httpUrlRequest.getUrlObject();
            String origReqUrlHost = origReqUrlObj.getHost();
            String quicDomain = DtnStrategy.getQuicHost(DtnConfigVersionSpecific.getInstance(), origReqUrlHost);
            if(TextUtils.isEmpty(quicDomain)){
                return;
            }
            // 保存原始的URL
            String rawUrl = (TextUtils.isEmpty(httpUrlRequest.getRawUrl())) ? httpUrlRequest.getUrl()
                    : httpUrlRequest.getRawUrl();
            // rawUrl, set just above, prefers an existing raw URL to the current one, so after
            // several rewrites the request still records the first URL; a raw URL already set by
            // tryReplaceURL survives here. quicUrl swaps only the first match of the host, read as
            // a regular expression.
            String quicUrl = httpUrlRequest.getUrl().replaceFirst(origReqUrlHost, quicDomain);
            char[] charr1 = new char[23];
            charr1[7] = (char)(0x75a3 ^ 0x75c2);
            charr1[4] = (char)(charr1[7] ^ 4);
            charr1[12] = (char)(charr1[7] ^ 0x15);
            charr1[10] = (char)(charr1[7] ^ 0x53);
            charr1[0] = (char)(charr1[7] ^ 0x15);
            charr1[3] = (char)(charr1[7] ^ 0x33);
            charr1[1] = (char)(charr1[0] ^ 6);
            charr1[5] = (char)(charr1[0] ^ 4);
            charr1[2] = (char)(charr1[7] ^ 0x18);
            charr1[16] = (char)(charr1[4] ^ 0xc);
            charr1[13] = (char)(charr1[12] ^ 0x1a);
            charr1[22] = (char)(charr1[4] ^ 0x45);
            charr1[15] = (char)(charr1[10] ^ 0x47);
            charr1[6] = (char)(charr1[16] ^ 5);
            charr1[9] = (char)(charr1[2] ^ 0x1c);
            charr1[21] = (char)(charr1[5] ^ 0x5c);
            charr1[17] = (char)(charr1[5] ^ 0x13);
            charr1[18] = (char)(charr1[22] ^ 0x75);
            charr1[20] = (char)(charr1[6] ^ 0);
            charr1[8] = (char)(charr1[9] ^ 6);
            charr1[11] = (char)(charr1[15] ^ 0x31);
            charr1[19] = (char)(charr1[2] ^ 0xb);
            charr1[14] = (char)(charr1[11] ^ 0x15);
            String messagePre = new String(charr1).intern();
            char[] charr3 = new char[12];
            charr3[10] = (char)(0xffffeb45 ^ 0xffffeb2a);
            charr3[2] = (char)(charr3[10] ^ 0);
            charr3[1] = (char)(charr3[10] ^ 0xc);
            charr3[7] = (char)(charr3[1] ^ 0x17);
            charr3[11] = (char)(charr3[10] ^ 0x4f);
            charr3[5] = (char)(charr3[1] ^ 6);
            charr3[6] = (char)(charr3[7] ^ 6);
            charr3[0] = (char)(charr3[2] ^ 0x4f);
            charr3[9] = (char)(charr3[11] ^ 0x54);
            charr3[8] = (char)(charr3[11] ^ 0);
            charr3[4] = (char)(charr3[9] ^ 2);
            charr3[3] = (char)(charr3[11] ^ 0x4e);
            // The info message is a fixed 23-char prefix, the current URL, a fixed 12-char
            // separator and the QUIC URL.
            String message = new StringBuilder(messagePre).append(httpUrlRequest.getUrl())
                    .append(new String(charr3).intern()).append(quicUrl)
                    .toString();
            LogCatUtil.info(TAG, message);
            // 设置 rawUrl
            httpUrlRequest.setRawUrl(rawUrl);
            // The raw URL is stored before the new URL replaces the current one, so the original
            // can still be read after getUrl changes.
            httpUrlRequest.setUrl(quicUrl);
        } catch (Throwable t) {
            // Any Throwable is logged at error level with the throwable attached, and the method
            // returns normally to its caller.
            char[] charr2 = new char[27];
            charr2[11] = (char)(0x3936 ^ 0x3972);
            charr2[8] = (char)(charr2[11] ^ 0x27);
            charr2[10] = (char)(charr2[8] ^ 0x51);
            charr2[26] = (char)(charr2[11] ^ 0x36);
            charr2[4] = (char)(charr2[26] ^ 0x17);
            charr2[3] = (char)(charr2[26] ^ 0x20);
            charr2[21] = (char)(charr2[10] ^ 0x12);
            charr2[22] = (char)(charr2[8] ^ 6);
            charr2[23] = (char)(charr2[26] ^ 0);
            charr2[19] = (char)(charr2[11] ^ 0x36);
            charr2[17] = (char)(charr2[8] ^ 0);
            charr2[24] = (char)(charr2[19] ^ 0);
            charr2[1] = (char)(charr2[4] ^ 0x17);
            charr2[2] = (char)(charr2[4] ^ 0x1c);
            charr2[12] = (char)(charr2[4] ^ 0x11);
            charr2[9] = (char)(charr2[11] ^ 0x21);
            charr2[6] = (char)(charr2[21] ^ 0x4c);
            charr2[25] = (char)(charr2[19] ^ 0x1d);
            charr2[0] = (char)(charr2[24] ^ 6);
            charr2[13] = (char)(charr2[1] ^ 0x1c);
            charr2[5] = (char)(charr2[22] ^ 0x15);
            charr2[20] = (char)(charr2[24] ^ 0x1e);
            charr2[16] = (char)(charr2[5] ^ 0x19);
            charr2[15] = (char)(charr2[24] ^ 7);
            charr2[14] = (char)(charr2[4] ^ 0x34);
            charr2[18] = (char)(charr2[12] ^ 0x21);
            charr2[7] = (char)(charr2[14] ^ 0x30);
            String msg = new String(charr2).intern();
            LogCatUtil.error(TAG, msg, t);
        }
    }

    /**
     * 替换请求URL
     */
    public static void tryReplaceURL(HttpUrlRequest httpUrlRequest) {
        // originalUrl is read once. It serves both as the raw URL recorded below and as the input
        // to the later rewrite step, so that step starts from the URL before the scheme upgrade.
        String originalUrl = httpUrlRequest.getUrl();
        char[] tagKeyChars = new char[5];
        tagKeyChars[4] = (char) (0x64cc ^ 0x64a8);
        tagKeyChars[3] = (char) (tagKeyChars[4] ^ 0x2d);
        tagKeyChars[0] = (char) (tagKeyChars[4] ^ 6);
        tagKeyChars[2] = (char) (tagKeyChars[3] ^ 0x33);
        tagKeyChars[1] = (char) (tagKeyChars[2] ^ 0x13);
        // uniqueId is the request's tag under a 5-char key. It becomes fileId in buildAftsFileUrl
        // and may be null, which only skips appending it.
        String uniqueId = httpUrlRequest.getTag(new String(tagKeyChars).intern());

        // The scheme upgrade is applied to each request before any filtering, so requests that
        // return early below still keep it.
        String finalUrl = upgradeToHttps(originalUrl);
        if (!TextUtils.equals(finalUrl, originalUrl)) {
            httpUrlRequest.setRawUrl(originalUrl);
            httpUrlRequest.setUrl(finalUrl);
        }

        // Requests whose host matches no configured keyword stop here, with at most the scheme
        // upgrade applied.
        if (!isReqUrlSupportHighAvaiOpt(httpUrlRequest.getUrlObject())) {
            return;
        }
        // A DownloadRequest can opt out through isDisableHighAvaiOpt and then keeps at most the
        // scheme upgrade.
        if (httpUrlRequest instanceof DownloadRequest && ((DownloadRequest) httpUrlRequest).isDisableHighAvaiOpt()) {
            return;
        }
        // A request that already holds an HttpUriRequest is only logged at debug level and keeps
        // the URL it has after the scheme upgrade.
        if (httpUrlRequest.getHttpUriRequest() != null) {
            char[] logTagChars = new char[9];
            logTagChars[6] = (char) (0xffffc123 ^ 0xffffc14a);
            logTagChars[5] = (char) (logTagChars[6] ^ 0x1d);
            logTagChars[3] = (char) (logTagChars[5] ^ 4);
            logTagChars[7] = (char) (logTagChars[3] ^ 0x1c);
            logTagChars[8] = (char) (logTagChars[5] ^ 7);
            logTagChars[1] = (char) (logTagChars[7] ^ 0x18);
            logTagChars[0] = (char) (logTagChars[8] ^ 0x3b);
            logTagChars[2] = (char) (logTagChars[1] ^ 0);
            logTagChars[4] = (char) (logTagChars[5] ^ 0x21);
            String logTag = new String(logTagChars).intern();
            char[] logMessageChars = new char[38];
            logMessageChars[8] = (char) (0xffffc9ca ^ 0xffffc9af);
            logMessageChars[26] = (char) (logMessageChars[8] ^ 0x11);
            logMessageChars[33] = (char) (logMessageChars[8] ^ 0xb);
            logMessageChars[31] = (char) (logMessageChars[33] ^ 0xb);
            logMessageChars[5] = (char) (logMessageChars[26] ^ 6);
            logMessageChars[28] = (char) (logMessageChars[8] ^ 0);
            logMessageChars[36] = (char) (logMessageChars[33] ^ 2);
            logMessageChars[29] = (char) (logMessageChars[33] ^ 0x16);
            logMessageChars[10] = (char) (logMessageChars[26] ^ 1);
            logMessageChars[34] = (char) (logMessageChars[36] ^ 0xd);
            logMessageChars[0] = (char) (logMessageChars[31] ^ 0x2d);
            logMessageChars[1] = (char) (logMessageChars[29] ^ 0xc);
            logMessageChars[35] = (char) (logMessageChars[8] ^ 9);
            logMessageChars[32] = (char) (logMessageChars[1] ^ 6);
            logMessageChars[30] = (char) (logMessageChars[0] ^ 0x3c);
            logMessageChars[3] = (char) (logMessageChars[29] ^ 8);
            logMessageChars[14] = (char) (logMessageChars[26] ^ 0x54);
            logMessageChars[16] = (char) (logMessageChars[30] ^ 0x15);
            logMessageChars[12] = (char) (logMessageChars[30] ^ 7);
            logMessageChars[11] = (char) (logMessageChars[12] ^ 0x16);
            logMessageChars[2] = (char) (logMessageChars[8] ^ 0x11);
            logMessageChars[24] = (char) (logMessageChars[32] ^ 1);
            logMessageChars[7] = (char) (logMessageChars[36] ^ 0x3e);
            logMessageChars[18] = (char) (logMessageChars[24] ^ 0x53);
            logMessageChars[22] = (char) (logMessageChars[10] ^ 0x1b);
            logMessageChars[13] = (char) (logMessageChars[30] ^ 0);
            logMessageChars[15] = (char) (logMessageChars[29] ^ 0x10);
            logMessageChars[21] = (char) (logMessageChars[24] ^ 0x16);
            logMessageChars[23] = (char) (logMessageChars[28] ^ 0x45);
            logMessageChars[19] = (char) (logMessageChars[18] ^ 0x42);
            logMessageChars[4] = (char) (logMessageChars[30] ^ 0x21);
            logMessageChars[6] = (char) (logMessageChars[14] ^ 0x49);
            logMessageChars[20] = (char) (logMessageChars[8] ^ 0);
            logMessageChars[27] = (char) (logMessageChars[3] ^ 0x50);
            logMessageChars[25] = (char) (logMessageChars[21] ^ 0);
            logMessageChars[9] = (char) (logMessageChars[30] ^ 5);
            logMessageChars[17] = (char) (logMessageChars[20] ^ 0x16);
            logMessageChars[37] = (char) (logMessageChars[34] ^ 0x18);
            LogCatUtil.debug(logTag, new String(logMessageChars).intern());
            return;
        }
        // 执行MDN收敛
        finalUrl = tryReplaceURL(originalUrl, uniqueId);
        // The string overload applies upgradeToHttps again at its end, so starting again from
        // originalUrl still gives an upgraded result. setRawUrl records originalUrl, not the
        // intermediate URL. When nothing changed, neither setter is called.
        if (!TextUtils.equals(finalUrl, originalUrl)) {
            httpUrlRequest.setRawUrl(originalUrl);
            httpUrlRequest.setUrl(finalUrl);
        }
    }

    /**
     * 检查MDN收敛开关，开启时将URL替换为收敛目标域名
     */
    private static String applyMdnConverge(String originalUrl, String uniqueId) {
        // checkMdnConvergeSwitch is given the URL itself, so its decision can depend on the URL;
        // when it returns false the URL is returned unchanged.
        if (!AftsCdnConfigChangedListener.getInstance().checkMdnConvergeSwitch(originalUrl)) {
            return originalUrl;
        }

        String mdnConvergeTargetHost =
                AftsCdnConfigChangedListener.getInstance().getMdnConvergeTargetHost();

        // The URL goes in as localId and the target host as bizType, so the result is the fixed
        // head, the target host, the separator and the tail of the URL after its marker, plus
        // fileId when neither prefix was present.
        String convergedUrl = buildAftsFileUrl(originalUrl, uniqueId, mdnConvergeTargetHost);

        char[] logPrefixChars = new char[16];
        logPrefixChars[6] = (char) (0xffffad46 ^ 0xffffad28);
        logPrefixChars[8] = (char) (logPrefixChars[6] ^ 1);
        logPrefixChars[14] = (char) (logPrefixChars[6] ^ 0xb);
        logPrefixChars[7] = (char) (logPrefixChars[8] ^ 0x2c);
        logPrefixChars[15] = (char) (logPrefixChars[6] ^ 0x33);
        logPrefixChars[11] = (char) (logPrefixChars[6] ^ 0xb);
        logPrefixChars[0] = (char) (logPrefixChars[11] ^ 0x3e);
        logPrefixChars[2] = (char) (logPrefixChars[15] ^ 0x2f);
        logPrefixChars[5] = (char) (logPrefixChars[15] ^ 0x39);
        logPrefixChars[12] = (char) (logPrefixChars[8] ^ 0x1d);
        logPrefixChars[4] = (char) (logPrefixChars[6] ^ 0x23);
        logPrefixChars[3] = (char) (logPrefixChars[8] ^ 0x16);
        logPrefixChars[13] = (char) (logPrefixChars[15] ^ 0x3a);
        logPrefixChars[10] = (char) (logPrefixChars[0] ^ 0x2d);
        logPrefixChars[1] = (char) (logPrefixChars[3] ^ 0xd);
        logPrefixChars[9] = (char) (logPrefixChars[10] ^ 0x18);
        String logPrefix = new String(logPrefixChars).intern();
        StringBuilder builder = new StringBuilder(logPrefix).append(originalUrl);
        char[] logSeparatorChars = new char[12];
        logSeparatorChars[5] = (char) (0xffff9c78 ^ 0xffff9c1d);
        logSeparatorChars[4] = (char) (logSeparatorChars[5] ^ 0x13);
        logSeparatorChars[0] = (char) (logSeparatorChars[4] ^ 0x56);
        logSeparatorChars[2] = (char) (logSeparatorChars[4] ^ 0x19);
        logSeparatorChars[11] = (char) (logSeparatorChars[2] ^ 0x4f);
        logSeparatorChars[3] = (char) (logSeparatorChars[4] ^ 0x18);
        logSeparatorChars[9] = (char) (logSeparatorChars[3] ^ 0x1a);
        logSeparatorChars[7] = (char) (logSeparatorChars[4] ^ 2);
        logSeparatorChars[10] = (char) (logSeparatorChars[11] ^ 0x4f);
        logSeparatorChars[1] = (char) (logSeparatorChars[11] ^ 0x43);
        logSeparatorChars[6] = (char) (logSeparatorChars[10] ^ 0x1d);
        logSeparatorChars[8] = (char) (logSeparatorChars[5] ^ 0x45);
        // The info message is a fixed 16-char prefix, the input URL, a fixed 12-char separator and
        // the converged URL.
        String logMessage = builder.append(new String(logSeparatorChars).intern()).append(convergedUrl).toString();
        char[] logTagChars = new char[9];
        logTagChars[1] = (char) (0x2ce4 ^ 0x2c90);
        logTagChars[5] = (char) (logTagChars[1] ^ 0);
        logTagChars[3] = (char) (logTagChars[5] ^ 4);
        logTagChars[8] = (char) (logTagChars[1] ^ 7);
        logTagChars[2] = (char) (logTagChars[8] ^ 7);
        logTagChars[6] = (char) (logTagChars[3] ^ 0x19);
        logTagChars[4] = (char) (logTagChars[1] ^ 0x21);
        logTagChars[0] = (char) (logTagChars[4] ^ 0x1d);
        logTagChars[7] = (char) (logTagChars[6] ^ 5);
        LogCatUtil.info(new String(logTagChars).intern(), logMessage);

        // The converged URL then passes through the backup-host rewrite, under the same switch as
        // at the end of rewriteUrlHost.
        return rewriteCdnCnDomain(convergedUrl);
    }

    /**
     * 替换URL字符串
     */
    public static String tryReplaceURL(String originalUrl, String uniqueId) {
        // Null or empty input is returned at once, before any switch is read.
        if (TextUtils.isEmpty(originalUrl)) {
            return originalUrl;
        }
        // Order matters: the host rewrite first, then the convergence step on its result, then the
        // scheme upgrade last, so the upgrade sees whatever URL the first two produced. For
        // example, with the grayscale switch and the converge switch both off, the result is just
        // upgradeToHttps of the input.
        originalUrl = rewriteUrlHost(originalUrl);
        originalUrl = applyMdnConverge(originalUrl, uniqueId);
        return upgradeToHttps(originalUrl);

    }

    /**
     * Returns a 19-char array. cs[4] takes the seed XORed with a negative constant, and each other
     * slot is XORed from a slot filled before it, so the seed alone fixes the whole array. The
     * char cast keeps only the low 16 bits, so seeds that differ only above bit 15 give the same
     * array. The static initializer uses it for key23.
     */
    private static char[] buildLookupCharsA(int i) {
        char[] cs = new char[19];
        cs[4] = (char) (i ^ -3754);
        cs[12] = (char) (cs[4] ^ 82);
        cs[7] = (char) (cs[12] ^ 2);
        cs[1] = (char) (cs[12] ^ 14);
        cs[6] = (char) (cs[12] ^ 23);
        cs[8] = (char) (cs[1] ^ 2);
        cs[2] = (char) (cs[1] ^ 10);
        cs[10] = (char) (cs[8] ^ 14);
        cs[5] = (char) (cs[1] ^ 67);
        cs[17] = (char) (cs[7] ^ 14);
        cs[14] = (char) (cs[2] ^ 9);
        cs[16] = (char) (cs[10] ^ 2);
        cs[13] = (char) (cs[2] ^ 3);
        cs[18] = (char) (cs[5] ^ 67);
        cs[11] = (char) (cs[6] ^ 27);
        cs[0] = (char) (cs[11] ^ 6);
        cs[15] = (char) (cs[8] ^ 65);
        cs[9] = (char) (cs[11] ^ 13);
        cs[3] = (char) (cs[16] ^ 83);
        return cs;
    }

    /**
     * Returns a 20-char array seeded at cs[13]; the same low-16-bit rule applies. It produces the
     * key for key39.
     */
    private static char[] buildLookupCharsB(int i) {
        char[] cs = new char[20];
        cs[13] = (char) (i ^ -3339);
        cs[5] = (char) (cs[13] ^ 10);
        cs[15] = (char) (cs[5] ^ 26);
        cs[18] = (char) (cs[5] ^ 6);
        cs[17] = (char) (cs[13] ^ 0);
        cs[1] = (char) (cs[5] ^ 26);
        cs[2] = (char) (cs[13] ^ 77);
        cs[12] = (char) (cs[15] ^ 22);
        cs[7] = (char) (cs[12] ^ 4);
        cs[10] = (char) (cs[18] ^ 13);
        cs[3] = (char) (cs[5] ^ 8);
        cs[14] = (char) (cs[1] ^ 7);
        cs[4] = (char) (cs[1] ^ 31);
        cs[19] = (char) (cs[18] ^ 2);
        cs[8] = (char) (cs[19] ^ 20);
        cs[16] = (char) (cs[5] ^ 71);
        cs[0] = (char) (cs[10] ^ 3);
        cs[11] = (char) (cs[0] ^ 11);
        cs[9] = (char) (cs[18] ^ 0);
        cs[6] = (char) (cs[11] ^ 26);
        return cs;
    }

    /**
     * Returns a 25-char array seeded at cs[14] with a positive constant; it produces the key for
     * key41.
     */
    private static char[] buildLookupCharsC(int i) {
        char[] cs = new char[25];
        cs[14] = (char) (i ^ 31521);
        cs[15] = (char) (cs[14] ^ 13);
        cs[9] = (char) (cs[15] ^ 14);
        cs[4] = (char) (cs[15] ^ 18);
        cs[22] = (char) (cs[4] ^ 19);
        cs[20] = (char) (cs[4] ^ 3);
        cs[8] = (char) (cs[14] ^ 14);
        cs[16] = (char) (cs[4] ^ 26);
        cs[21] = (char) (cs[15] ^ 76);
        cs[10] = (char) (cs[16] ^ 3);
        cs[12] = (char) (cs[20] ^ 18);
        cs[13] = (char) (cs[10] ^ 16);
        cs[17] = (char) (cs[22] ^ 6);
        cs[0] = (char) (cs[21] ^ 67);
        cs[1] = (char) (cs[20] ^ 26);
        cs[11] = (char) (cs[22] ^ 19);
        cs[2] = (char) (cs[10] ^ 15);
        cs[23] = (char) (cs[20] ^ 28);
        cs[7] = (char) (cs[1] ^ 71);
        cs[5] = (char) (cs[17] ^ 16);
        cs[19] = (char) (cs[21] ^ 90);
        cs[18] = (char) (cs[16] ^ 9);
        cs[24] = (char) (cs[8] ^ 12);
        cs[3] = (char) (cs[9] ^ 65);
        cs[6] = (char) (cs[13] ^ 27);
        return cs;
    }

    /**
     * Returns a 19-char array seeded at cs[5]; it produces the key for key25.
     */
    private static char[] buildLookupCharsD(int i) {
        char[] cs = new char[19];
        cs[5] = (char) (i ^ 29063);
        cs[12] = (char) (cs[5] ^ 77);
        cs[10] = (char) (cs[5] ^ 79);
        cs[3] = (char) (cs[10] ^ 81);
        cs[17] = (char) (cs[3] ^ 95);
        cs[8] = (char) (cs[3] ^ 95);
        cs[9] = (char) (cs[3] ^ 82);
        cs[4] = (char) (cs[9] ^ 81);
        cs[18] = (char) (cs[10] ^ 12);
        cs[15] = (char) (cs[4] ^ 29);
        cs[7] = (char) (cs[10] ^ 0);
        cs[14] = (char) (cs[10] ^ 15);
        cs[13] = (char) (cs[14] ^ 10);
        cs[2] = (char) (cs[7] ^ 6);
        cs[0] = (char) (cs[7] ^ 8);
        cs[16] = (char) (cs[7] ^ 2);
        cs[11] = (char) (cs[0] ^ 6);
        cs[6] = (char) (cs[13] ^ 16);
        cs[1] = (char) (cs[12] ^ 14);
        return cs;
    }

    /**
     * Returns a 32-char array seeded at cs[16], the longest key helper here; it produces the key
     * for key40.
     */
    private static char[] buildLookupCharsE(int i) {
        char[] cs = new char[32];
        cs[16] = (char) (i ^ -22810);
        cs[1] = (char) (cs[16] ^ 28);
        cs[13] = (char) (cs[16] ^ 15);
        cs[23] = (char) (cs[16] ^ 6);
        cs[21] = (char) (cs[16] ^ 3);
        cs[24] = (char) (cs[16] ^ 9);
        cs[22] = (char) (cs[23] ^ 8);
        cs[7] = (char) (cs[23] ^ 15);
        cs[14] = (char) (cs[13] ^ 77);
        cs[31] = (char) (cs[22] ^ 15);
        cs[17] = (char) (cs[22] ^ 11);
        cs[0] = (char) (cs[23] ^ 11);
        cs[26] = (char) (cs[24] ^ 17);
        cs[11] = (char) (cs[16] ^ 28);
        cs[15] = (char) (cs[26] ^ 21);
        cs[5] = (char) (cs[16] ^ 3);
        cs[30] = (char) (cs[0] ^ 14);
        cs[27] = (char) (cs[30] ^ 28);
        cs[25] = (char) (cs[13] ^ 0);
        cs[3] = (char) (cs[0] ^ 18);
        cs[20] = (char) (cs[7] ^ 28);
        cs[10] = (char) (cs[30] ^ 25);
        cs[18] = (char) (cs[11] ^ 0);
        cs[4] = (char) (cs[20] ^ 13);
        cs[19] = (char) (cs[16] ^ 13);
        cs[8] = (char) (cs[26] ^ 29);
        cs[29] = (char) (cs[23] ^ 9);
        cs[9] = (char) (cs[27] ^ 0);
        cs[6] = (char) (cs[27] ^ 1);
        cs[12] = (char) (cs[19] ^ 8);
        cs[2] = (char) (cs[20] ^ 9);
        cs[28] = (char) (cs[21] ^ 65);
        return cs;
    }

    /**
     * Returns a 20-char array seeded at cs[7]. Like the others, every slot it fills follows from
     * the seed's low 16 bits through the chain.
     */
    private static char[] buildLookupCharsF(int i) {
        char[] cs = new char[20];
        cs[7] = (char) (i ^ 22783);
        cs[16] = (char) (cs[7] ^ 79);
        cs[11] = (char) (cs[7] ^ 11);
        cs[0] = (char) (cs[11] ^ 13);
        cs[17] = (char) (cs[7] ^ 2);
        cs[9] = (char) (cs[11] ^ 5);
        cs[1] = (char) (cs[17] ^ 20);
        cs[15] = (char) (cs[0] ^ 20);
        cs[2] = (char) (cs[16] ^ 0);
        cs[5] = (char) (cs[9] ^ 6);
        cs[12] = (char) (cs[1] ^ 18);
        cs[4] = (char) (cs[9] ^ 3);
        cs[19] = (char) (cs[7] ^ 12);
        cs[6] = (char) (cs[1] ^ 7);
        cs[8] = (char) (cs[1] ^ 14);
        cs[18] = (char) (cs[0] ^ 8);
        cs[3] = (char) (cs[4] ^ 13);
        cs[13] = (char) (cs[12] ^ 6);
        cs[10] = (char) (cs[15] ^ 17);
        cs[14] = (char) (cs[13] ^ 23);
        return cs;
    }

    /**
     * Returns a 19-char array seeded at cs[4]; its other slots are chained from that seed in the
     * order written.
     */
    private static char[] buildLookupCharsG(int i) {
        char[] cs = new char[19];
        cs[4] = (char) (i ^ 10325);
        cs[1] = (char) (cs[4] ^ 71);
        cs[5] = (char) (cs[1] ^ 94);
        cs[8] = (char) (cs[1] ^ 65);
        cs[15] = (char) (cs[5] ^ 94);
        cs[11] = (char) (cs[5] ^ 21);
        cs[10] = (char) (cs[8] ^ 5);
        cs[12] = (char) (cs[1] ^ 77);
        cs[18] = (char) (cs[10] ^ 7);
        cs[3] = (char) (cs[15] ^ 66);
        cs[16] = (char) (cs[10] ^ 9);
        cs[9] = (char) (cs[3] ^ 14);
        cs[14] = (char) (cs[15] ^ 93);
        cs[0] = (char) (cs[5] ^ 4);
        cs[13] = (char) (cs[16] ^ 23);
        cs[17] = (char) (cs[16] ^ 12);
        cs[7] = (char) (cs[12] ^ 26);
        cs[2] = (char) (cs[13] ^ 21);
        cs[6] = (char) (cs[4] ^ 8);
        return cs;
    }

    /**
     * Returns a 17-char array seeded at cs[10]. extractCookiesFromResponse turns it into the
     * attribute name under which it looks up the CookieStore in the HttpContext, so the seed there
     * must stay unchanged for the lookup to find the store.
     */
    private static char[] buildLookupCharsH(int i) {
        char[] cs = new char[17];
        cs[10] = (char) (i ^ -7760);
        cs[3] = (char) (cs[10] ^ 21);
        cs[4] = (char) (cs[3] ^ 94);
        cs[0] = (char) (cs[4] ^ 70);
        cs[9] = (char) (cs[3] ^ 25);
        cs[1] = (char) (cs[9] ^ 29);
        cs[16] = (char) (cs[1] ^ 17);
        cs[13] = (char) (cs[0] ^ 28);
        cs[11] = (char) (cs[4] ^ 3);
        cs[12] = (char) (cs[0] ^ 27);
        cs[14] = (char) (cs[1] ^ 27);
        cs[5] = (char) (cs[1] ^ 23);
        cs[8] = (char) (cs[14] ^ 4);
        cs[2] = (char) (cs[1] ^ 0);
        cs[6] = (char) (cs[1] ^ 27);
        cs[7] = (char) (cs[14] ^ 0);
        cs[15] = (char) (cs[9] ^ 27);
        return cs;
    }

    /**
     * Returns a 14-char array seeded at cs[1]; it produces keyStr, the first key put in
     * cdnHostCache.
     */
    private static char[] buildLookupCharsI(int i) {
        char[] cs = new char[14];
        cs[1] = (char) (i ^ 31824);
        cs[4] = (char) (cs[1] ^ 12);
        cs[5] = (char) (cs[1] ^ 1);
        cs[7] = (char) (cs[5] ^ 15);
        cs[0] = (char) (cs[1] ^ 4);
        cs[2] = (char) (cs[7] ^ 4);
        cs[12] = (char) (cs[0] ^ 6);
        cs[10] = (char) (cs[12] ^ 65);
        cs[11] = (char) (cs[2] ^ 4);
        cs[3] = (char) (cs[2] ^ 73);
        cs[6] = (char) (cs[4] ^ 8);
        cs[13] = (char) (cs[11] ^ 14);
        cs[9] = (char) (cs[0] ^ 7);
        cs[8] = (char) (cs[7] ^ 7);
        return cs;
    }

    /**
     * Returns a 13-char array seeded at cs[11]; it produces the key for key5.
     */
    private static char[] buildLookupCharsJ(int i) {
        char[] cs = new char[13];
        cs[11] = (char) (i ^ 19303);
        cs[6] = (char) (cs[11] ^ 1);
        cs[5] = (char) (cs[6] ^ 22);
        cs[9] = (char) (cs[6] ^ 12);
        cs[3] = (char) (cs[6] ^ 86);
        cs[12] = (char) (cs[3] ^ 90);
        cs[2] = (char) (cs[11] ^ 4);
        cs[1] = (char) (cs[6] ^ 15);
        cs[0] = (char) (cs[11] ^ 10);
        cs[7] = (char) (cs[11] ^ 0);
        cs[8] = (char) (cs[3] ^ 80);
        cs[10] = (char) (cs[8] ^ 74);
        cs[4] = (char) (cs[5] ^ 90);
        return cs;
    }

    /**
     * Returns a 15-char array seeded at cs[13]; as in the other helpers, each slot is read only
     * after the line that fills it.
     */
    private static char[] buildLookupCharsK(int i) {
        char[] cs = new char[15];
        cs[13] = (char) (i ^ 8466);
        cs[7] = (char) (cs[13] ^ 6);
        cs[8] = (char) (cs[7] ^ 25);
        cs[4] = (char) (cs[8] ^ 94);
        cs[0] = (char) (cs[13] ^ 2);
        cs[3] = (char) (cs[4] ^ 89);
        cs[1] = (char) (cs[3] ^ 19);
        cs[11] = (char) (cs[3] ^ 89);
        cs[6] = (char) (cs[7] ^ 5);
        cs[12] = (char) (cs[6] ^ 15);
        cs[5] = (char) (cs[13] ^ 14);
        cs[10] = (char) (cs[13] ^ 22);
        cs[2] = (char) (cs[13] ^ 8);
        cs[14] = (char) (cs[12] ^ 14);
        cs[9] = (char) (cs[7] ^ 8);
        return cs;
    }

	// Each decodeChars* method derives a fixed-length char array from the seed by chained XORs.
	private static char[] decodeCharsFirst(int seed) {
		// 20 chars, seeded at slot 19; the static initializer uses the result for key32, which
		// shares d31 with key31.
		char[] chars = new char[20];
		chars[19] = ((char) (23494 ^ seed));
		chars[15] = (((char) (chars[19] ^ 26)));
		chars[3] = ((char) (chars[19] ^ 64));
		chars[4] = ((char) (chars[3] ^ 79));
		chars[12] = ((char) (chars[4] ^ 11));
		chars[7] = (((char) (chars[19] ^ 30)));
		chars[2] = ((char) (chars[3] ^ 64));
		chars[10] = ((char) (chars[2] ^ 1));
		chars[5] = ((char) (chars[19] ^ 2));
		chars[8] = ((char) (chars[12] ^ 11));
		chars[0] = ((char) (chars[15] ^ 25));
		chars[1] = ((char) (chars[2] ^ 10));
		chars[6] = (((char) (chars[12] ^ 3)));
		chars[9] = (((char) (chars[19] ^ 23)));
		chars[18] = ((char) (chars[2] ^ 13));
		chars[17] = (((char) (chars[3] ^ 0)));
		chars[16] = (((char) (chars[7] ^ 3)));
		chars[14] = ((char) (chars[16] ^ 16));
		chars[11] = ((char) (chars[6] ^ 11));
		chars[13] = (((char) (chars[6] ^ 12)));

		return chars;
	}

	private static char[] decodeCharsSecond(int seed) {
		// 19 chars, seeded at slot 9; used for key28.
		char[] chars = new char[19];
		chars[9] = (((char) (1493 ^ seed)));
		chars[13] = ((char) (chars[9] ^ 6));
		chars[14] = ((char) (chars[9] ^ 12));
		chars[12] = (((char) (chars[14] ^ 13)));
		chars[3] = ((char) (chars[14] ^ 94));
		chars[2] = (((char) (chars[9] ^ 5)));
		chars[10] = (((char) (chars[3] ^ 81)));
		chars[8] = ((char) (chars[9] ^ 13));
		chars[17] = ((char) (chars[14] ^ 1));
		chars[0] = ((char) (chars[9] ^ 11));
		chars[15] = ((char) (chars[8] ^ 65));
		chars[5] = ((char) (chars[9] ^ 76));
		chars[4] = (((char) (chars[12] ^ 85)));
		chars[16] = (((char) (chars[2] ^ 4)));
		chars[11] = ((char) (chars[0] ^ 6));
		chars[6] = (((char) (chars[2] ^ 19)));
		chars[18] = ((char) (chars[10] ^ 12));
		chars[7] = ((char) (chars[0] ^ 8));
		chars[1] = (((char) (chars[6] ^ 25)));
		return chars;
	}

	private static char[] decodeCharsThird(int seed) {
		// 19 chars, seeded at slot 16 with a positive constant; only the seed's low 16 bits
		// matter.
		char[] chars = new char[19];
		chars[16] = (((char) (29656 ^ seed)));
		chars[18] = (((char) (chars[16] ^ 14)));
		chars[6] = (((char) (chars[16] ^ 2)));
		chars[9] = ((char) (chars[6] ^ 3));
		chars[8] = ((char) (chars[16] ^ 12));
		chars[10] = ((char) (chars[8] ^ 5));
		chars[5] = (((char) (chars[10] ^ 26)));
		chars[13] = ((char) (chars[8] ^ 27));
		chars[0] = ((char) (chars[6] ^ 8));
		chars[17] = (((char) (chars[8] ^ 0)));
		chars[3] = (((char) (chars[6] ^ 13)));
		chars[12] = (((char) (chars[6] ^ 2)));
		chars[15] = ((char) (chars[16] ^ 77));
		chars[14] = (((char) (chars[13] ^ 7)));
		chars[2] = ((char) (chars[15] ^ 79));
		chars[11] = (((char) (chars[2] ^ 4)));
		chars[4] = (((char) (chars[14] ^ 26)));
		chars[7] = ((char) (chars[6] ^ 24));
		chars[1] = ((char) (chars[5] ^ 94));


		return chars;
	}

	private static char[] decodeCharsFourth(int seed) {
		// 20 chars, seeded at slot 3; used for key34, whose value is the inline 23-char array.
		char[] chars = new char[20];
		chars[3] = ((char) (24612 ^ seed));
		chars[11] = ((char) (chars[3] ^ 11));
		chars[8] = (((char) (chars[3] ^ 24)));
		chars[10] = ((char) (chars[11] ^ 8));
		chars[15] = (((char) (chars[3] ^ 18)));
		chars[5] = (((char) (chars[8] ^ 16)));
		chars[2] = (((char) (chars[10] ^ 76)));
		chars[18] = (((char) (chars[8] ^ 22)));
		chars[14] = (((char) (chars[2] ^ 90)));
		chars[13] = (((char) (chars[8] ^ 26)));
		chars[12] = (((char) (chars[15] ^ 22)));
		chars[0] = (((char) (chars[12] ^ 10)));
		chars[17] = (((char) (chars[10] ^ 1)));
		chars[9] = ((char) (chars[13] ^ 12));
		chars[16] = ((char) (chars[14] ^ 90));
		chars[7] = (((char) (chars[3] ^ 0)));
		chars[6] = ((char) (chars[3] ^ 17));
		chars[1] = ((char) (chars[14] ^ 7));
		chars[4] = (((char) (chars[10] ^ 14)));
		chars[19] = ((char) (chars[14] ^ 25));


		return chars;
	}

	private static char[] decodeCharsFifth(int seed) {
		// 17 chars, seeded at slot 2; used for key22.
		char[] chars = new char[17];
		chars[2] = (((char) (8417 ^ seed)));
		chars[3] = ((char) (chars[2] ^ 73));
		chars[8] = ((char) (chars[2] ^ 6));
		chars[13] = (((char) (chars[3] ^ 0)));
		chars[16] = (((char) (chars[2] ^ 10)));
		chars[1] = (((char) (chars[16] ^ 0)));
		chars[9] = ((char) (chars[13] ^ 65));
		chars[10] = ((char) (chars[8] ^ 2));
		chars[12] = (((char) (chars[8] ^ 15)));
		chars[14] = (((char) (chars[16] ^ 14)));
		chars[5] = (((char) (chars[14] ^ 2)));
		chars[7] = ((char) (chars[3] ^ 76));
		chars[4] = (((char) (chars[8] ^ 21)));
		chars[11] = (((char) (chars[9] ^ 11)));
		chars[15] = (((char) (chars[13] ^ 65)));
		chars[0] = (((char) (chars[2] ^ 14)));
		chars[6] = (((char) (chars[7] ^ 13)));

		return chars;
	}

	private static char[] decodeCharsSixth(int seed) {
		// 19 chars, seeded at slot 2; used for key36.
		char[] chars = new char[19];
		chars[2] = ((char) (15457 ^ seed));
		chars[13] = (((char) (chars[2] ^ 77)));
		chars[14] = ((char) (chars[13] ^ 23));
		chars[6] = ((char) (chars[13] ^ 19));
		chars[7] = ((char) (chars[13] ^ 2));
		chars[8] = ((char) (chars[13] ^ 26));
		chars[17] = (((char) (chars[7] ^ 2)));
		chars[10] = (((char) (chars[17] ^ 1)));
		chars[9] = ((char) (chars[10] ^ 13));
		chars[12] = ((char) (chars[10] ^ 7));
		chars[11] = ((char) (chars[10] ^ 8));
		chars[4] = (((char) (chars[11] ^ 6)));
		chars[15] = ((char) (chars[2] ^ 93));
		chars[16] = ((char) (chars[2] ^ 0));
		chars[18] = (((char) (chars[11] ^ 4)));
		chars[1] = ((char) (chars[15] ^ 4));
		chars[5] = ((char) (chars[15] ^ 26));
		chars[3] = ((char) (chars[6] ^ 17));
		chars[0] = ((char) (chars[2] ^ 73));


		return chars;
	}

	private static char[] decodeCharsSeventh(int seed) {
		// 19 chars, seeded at slot 5; used for key37.
		char[] chars = new char[19];
		chars[5] = (((char) (23775 ^ seed)));
		chars[12] = (((char) (chars[5] ^ 19)));
		chars[14] = (((char) (chars[5] ^ 3)));
		chars[10] = (((char) (chars[12] ^ 9)));
		chars[18] = (((char) (chars[14] ^ 30)));
		chars[17] = (((char) (chars[10] ^ 5)));
		chars[0] = (((char) (chars[10] ^ 11)));
		chars[3] = (((char) (chars[10] ^ 6)));
		chars[2] = (((char) (chars[18] ^ 12)));
		chars[1] = ((char) (chars[2] ^ 79));
		chars[15] = ((char) (chars[17] ^ 65));
		chars[11] = (((char) (chars[3] ^ 9)));
		chars[6] = (((char) (chars[14] ^ 18)));
		chars[16] = (((char) (chars[3] ^ 15)));
		chars[7] = ((char) (chars[6] ^ 24));
		chars[9] = (((char) (chars[6] ^ 3)));
		chars[4] = ((char) (chars[0] ^ 8));
		chars[13] = ((char) (chars[9] ^ 22));
		chars[8] = ((char) (chars[14] ^ 28));

		return chars;
	}

	private static char[] decodeCharsEighth(int seed) {
		// 14 chars, seeded at slot 7. The constant is negative, which sets the high bits of the
		// int, but the char cast drops them. Used for key10.
		char[] chars = new char[14];
		chars[7] = (((char) (-16295 ^ seed)));
		chars[3] = (((char) (chars[7] ^ 77)));
		chars[13] = ((char) (chars[7] ^ 14));
		chars[12] = ((char) (chars[3] ^ 65));
		chars[1] = ((char) (chars[12] ^ 11));
		chars[10] = ((char) (chars[13] ^ 67));
		chars[5] = ((char) (chars[13] ^ 1));
		chars[11] = ((char) (chars[10] ^ 77));
		chars[4] = ((char) (chars[10] ^ 79));
		chars[2] = ((char) (chars[11] ^ 91));
		chars[6] = (((char) (chars[12] ^ 6)));
		chars[8] = (((char) (chars[4] ^ 5)));
		chars[0] = (((char) (chars[4] ^ 6)));
		chars[9] = (((char) (chars[0] ^ 9)));

		return chars;
	}

	private static char[] decodeCharsNinth(int seed) {
		// 17 chars, seeded at slot 15; used for key14.
		char[] chars = new char[17];
		chars[15] = (((char) (20346 ^ seed)));
		chars[9] = ((char) (chars[15] ^ 6));
		chars[3] = ((char) (chars[9] ^ 26));
		chars[2] = (((char) (chars[9] ^ 4)));
		chars[8] = (((char) (chars[15] ^ 3)));
		chars[6] = (((char) (chars[2] ^ 67)));
		chars[1] = ((char) (chars[9] ^ 29));
		chars[14] = (((char) (chars[2] ^ 14)));
		chars[11] = ((char) (chars[15] ^ 11));
		chars[12] = ((char) (chars[1] ^ 26));
		chars[5] = ((char) (chars[9] ^ 93));
		chars[0] = ((char) (chars[2] ^ 10));
		chars[10] = ((char) (chars[0] ^ 4));
		chars[4] = ((char) (chars[15] ^ 95));
		chars[7] = ((char) (chars[5] ^ 85));
		chars[16] = (((char) (chars[6] ^ 67)));
		chars[13] = (((char) (chars[6] ^ 0)));

		return chars;
	}

	private static char[] decodeCharsTenth(int seed) {
		// 14 chars, seeded at slot 11; used for key16.
		char[] chars = new char[14];
		chars[11] = (((char) (-18371 ^ seed)));
		chars[4] = (((char) (chars[11] ^ 2)));
		chars[12] = ((char) (chars[11] ^ 12));
		chars[13] = (((char) (chars[4] ^ 12)));
		chars[9] = ((char) (chars[11] ^ 13));
		chars[0] = ((char) (chars[4] ^ 6));
		chars[2] = (((char) (chars[9] ^ 92)));
		chars[8] = ((char) (chars[13] ^ 9));
		chars[3] = (((char) (chars[11] ^ 77)));
		chars[10] = ((char) (chars[12] ^ 65));
		chars[7] = ((char) (chars[2] ^ 81));
		chars[6] = ((char) (chars[3] ^ 71));
		chars[1] = (((char) (chars[6] ^ 30)));
		chars[5] = ((char) (chars[9] ^ 2));

		return chars;
	}

	private static char[] decodeCharsEleventh(int seed) {
		// 14 chars, seeded at slot 6; used for key9, whose seed expression groups subtraction
		// before ^.
		char[] chars = new char[14];
		chars[6] = ((char) (-1814 ^ seed));
		chars[7] = (((char) (chars[6] ^ 10)));
		chars[10] = (((char) (chars[7] ^ 77)));
		chars[0] = (((char) (chars[6] ^ 14)));
		chars[8] = (((char) (chars[7] ^ 7)));
		chars[1] = ((char) (chars[7] ^ 7));
		chars[2] = (((char) (chars[7] ^ 87)));
		chars[11] = ((char) (chars[0] ^ 4));
		chars[3] = ((char) (chars[6] ^ 71));
		chars[12] = (((char) (chars[7] ^ 12)));
		chars[5] = ((char) (chars[10] ^ 66));
		chars[13] = (((char) (chars[11] ^ 14)));
		chars[4] = (((char) (chars[10] ^ 79)));
		chars[9] = (((char) (chars[13] ^ 3)));

		return chars;
	}

	private static char[] decodeCharsTwelfth(int seed) {
		// 13 chars, seeded at slot 7; used for key4.
		char[] chars = new char[13];
		chars[7] = (((char) (-17328 ^ seed)));
		chars[10] = ((char) (chars[7] ^ 77));
		chars[9] = (((char) (chars[7] ^ 13)));
		chars[6] = (((char) (chars[9] ^ 12)));
		chars[2] = (((char) (chars[6] ^ 5)));
		chars[4] = (((char) (chars[9] ^ 64)));
		chars[5] = (((char) (chars[4] ^ 90)));
		chars[12] = (((char) (chars[10] ^ 64)));
		chars[11] = (((char) (chars[2] ^ 4)));
		chars[3] = (((char) (chars[2] ^ 84)));
		chars[0] = (((char) (chars[5] ^ 29)));
		chars[8] = ((char) (chars[5] ^ 16));
		chars[1] = ((char) (chars[7] ^ 14));

		return chars;
	}

	private static char[] decodeCharsThirteenth(int seed) {
		// 19 chars, seeded at slot 5; used for key29.
		char[] chars = new char[19];
		chars[5] = (((char) (20523 ^ seed)));
		chars[17] = ((char) (chars[5] ^ 65));
		chars[1] = (((char) (chars[17] ^ 2)));
		chars[9] = (((char) (chars[5] ^ 76)));
		chars[0] = ((char) (chars[17] ^ 6));
		chars[15] = (((char) (chars[5] ^ 0)));
		chars[2] = ((char) (chars[9] ^ 5));
		chars[4] = (((char) (chars[0] ^ 94)));
		chars[11] = ((char) (chars[9] ^ 13));
		chars[13] = (((char) (chars[0] ^ 13)));
		chars[14] = (((char) (chars[15] ^ 64)));
		chars[18] = ((char) (chars[2] ^ 10));
		chars[3] = ((char) (chars[18] ^ 93));
		chars[6] = (((char) (chars[13] ^ 16)));
		chars[7] = ((char) (chars[2] ^ 6));
		chars[8] = ((char) (chars[11] ^ 0));
		chars[10] = ((char) (chars[13] ^ 5));
		chars[12] = (((char) (chars[3] ^ 83)));
		chars[16] = (((char) (chars[11] ^ 12)));

		return chars;
	}

	private static char[] decodeCharsFourteenth(int seed) {
		// 17 chars, seeded at slot 14; used for key12.
		char[] chars = new char[17];
		chars[14] = (((char) (5227 ^ seed)));
		chars[4] = (((char) (chars[14] ^ 83)));
		chars[12] = (((char) (chars[14] ^ 13)));
		chars[7] = ((char) (chars[4] ^ 81));
		chars[2] = (((char) (chars[7] ^ 12)));
		chars[16] = (((char) (chars[2] ^ 0)));
		chars[5] = ((char) (chars[7] ^ 83));
		chars[8] = ((char) (chars[5] ^ 94));
		chars[13] = (((char) (chars[14] ^ 77)));
		chars[3] = ((char) (chars[7] ^ 18));
		chars[1] = ((char) (chars[8] ^ 24));
		chars[6] = ((char) (chars[16] ^ 67));
		chars[15] = ((char) (chars[16] ^ 2));
		chars[0] = ((char) (chars[16] ^ 10));
		chars[10] = (((char) (chars[4] ^ 83)));
		chars[9] = (((char) (chars[2] ^ 4)));
		chars[11] = (((char) (chars[0] ^ 3)));

		return chars;
	}

	private static char[] decodeCharsFifteenth(int seed) {
		// 21 chars, seeded at slot 13; used for key44, which goes into backupHostIpMap rather than
		// cdnHostCache.
		char[] chars = new char[21];
		chars[13] = (((char) (8200 ^ seed)));
		chars[16] = ((char) (chars[13] ^ 22));
		chars[6] = (((char) (chars[16] ^ 26)));
		chars[2] = (((char) (chars[6] ^ 7)));
		chars[3] = ((char) (chars[2] ^ 64));
		chars[17] = (((char) (chars[16] ^ 93)));
		chars[14] = (((char) (chars[2] ^ 13)));
		chars[10] = ((char) (chars[6] ^ 6));
		chars[4] = (((char) (chars[10] ^ 14)));
		chars[7] = (((char) (chars[16] ^ 3)));
		chars[12] = (((char) (chars[16] ^ 25)));
		chars[20] = ((char) (chars[13] ^ 8));
		chars[11] = ((char) (chars[14] ^ 1));
		chars[15] = ((char) (chars[20] ^ 25));
		chars[1] = ((char) (chars[7] ^ 20));
		chars[18] = ((char) (chars[15] ^ 23));
		chars[19] = ((char) (chars[7] ^ 31));
		chars[9] = ((char) (chars[7] ^ 9));
		chars[5] = ((char) (chars[13] ^ 9));
		chars[8] = ((char) (chars[3] ^ 79));
		chars[0] = ((char) (chars[20] ^ 0));

		return chars;
	}

	private static char[] decodeCharsSixteenth(int seed) {
		// 13 chars, seeded at slot 3; it produces the value for key42, not a key.
		char[] chars = new char[13];
		chars[3] = ((char) (31642 ^ seed));
		chars[11] = (((char) (chars[3] ^ 14)));
		chars[10] = ((char) (chars[11] ^ 12));
		chars[7] = (((char) (chars[3] ^ 5)));
		chars[5] = (((char) (chars[3] ^ 8)));
		chars[12] = ((char) (chars[11] ^ 2));
		chars[4] = ((char) (chars[5] ^ 5));
		chars[0] = (((char) (chars[7] ^ 3)));
		chars[1] = ((char) (chars[0] ^ 16));
		chars[2] = (((char) (chars[4] ^ 66)));
		chars[8] = (((char) (chars[7] ^ 10)));
		chars[6] = ((char) (chars[0] ^ 4));
		chars[9] = (((char) (chars[2] ^ 0)));

		return chars;
	}

	private static char[] decodeCharsSeventeenth(int seed) {
		// 15 chars, seeded at slot 0; used for key21.
		char[] chars = new char[15];
		chars[0] = (((char) (-2298 ^ seed)));
		chars[6] = (((char) (chars[0] ^ 11)));
		chars[10] = ((char) (chars[6] ^ 2));
		chars[8] = (((char) (chars[6] ^ 15)));
		chars[14] = ((char) (chars[6] ^ 1));
		chars[9] = ((char) (chars[6] ^ 8));
		chars[11] = ((char) (chars[9] ^ 74));
		chars[13] = (((char) (chars[10] ^ 1)));
		chars[1] = (((char) (chars[11] ^ 68)));
		chars[12] = ((char) (chars[8] ^ 0));
		chars[7] = (((char) (chars[14] ^ 4)));
		chars[5] = ((char) (chars[8] ^ 2));
		chars[4] = ((char) (chars[9] ^ 74));
		chars[3] = (((char) (chars[5] ^ 85)));
		chars[2] = ((char) (chars[0] ^ 18));

		return chars;
	}

	private static char[] decodeCharsEighteenth(int seed) {
		// 15 chars, seeded at slot 1; used for key20.
		char[] chars = new char[15];
		chars[1] = (((char) (-5727 ^ seed)));
		chars[0] = ((char) (chars[1] ^ 13));
		chars[11] = (((char) (chars[1] ^ 68)));
		chars[10] = ((char) (chars[1] ^ 4));
		chars[9] = ((char) (chars[0] ^ 3));
		chars[13] = (((char) (chars[10] ^ 1)));
		chars[6] = ((char) (chars[10] ^ 2));
		chars[8] = ((char) (chars[11] ^ 77));
		chars[2] = ((char) (chars[6] ^ 25));
		chars[7] = (((char) (chars[9] ^ 13)));
		chars[12] = (((char) (chars[11] ^ 77)));
		chars[14] = (((char) (chars[8] ^ 14)));
		chars[5] = ((char) (chars[2] ^ 20));
		chars[4] = (((char) (chars[0] ^ 73)));
		chars[3] = (((char) (chars[7] ^ 90)));

		return chars;
	}

	private static char[] decodeCharsNineteenth(int seed) {
		// 21 chars, seeded at slot 11; used for key38.
		char[] chars = new char[21];
		chars[11] = ((char) (25145 ^ seed));
		chars[19] = (((char) (chars[11] ^ 13)));
		chars[18] = (((char) (chars[11] ^ 1)));
		chars[3] = ((char) (chars[18] ^ 77));
		chars[4] = (((char) (chars[18] ^ 2)));
		chars[16] = (((char) (chars[18] ^ 16)));
		chars[15] = ((char) (chars[3] ^ 90));
		chars[9] = (((char) (chars[19] ^ 22)));
		chars[10] = ((char) (chars[3] ^ 65));
		chars[2] = (((char) (chars[3] ^ 77)));
		chars[12] = (((char) (chars[2] ^ 9)));
		chars[17] = (((char) (chars[12] ^ 68)));
		chars[6] = ((char) (chars[16] ^ 26));
		chars[1] = ((char) (chars[19] ^ 6));
		chars[7] = (((char) (chars[16] ^ 3)));
		chars[5] = (((char) (chars[16] ^ 31)));
		chars[13] = ((char) (chars[1] ^ 12));
		chars[14] = ((char) (chars[5] ^ 15));
		chars[20] = (((char) (chars[6] ^ 4)));
		chars[0] = (((char) (chars[5] ^ 28)));
		chars[8] = (((char) (chars[18] ^ 2)));


		return chars;
	}

    /**
     * Returns a 19-char array: cArr[10] takes the seed XORed with a constant, and each other slot
     * is XORed from a slot set earlier, with operands written constant first. Used for key27.
     */
    private static char[] decodeXorTable1(int i) {
        char[] cArr = new char[19];
        cArr[10] = (char)(-11947^i);
        cArr[13] = (char)(5^cArr[10]);
        cArr[14] = (char)(10^cArr[13]);
        cArr[3] = (char)(84^cArr[13]);
        cArr[5] = (char)(30^cArr[3]);
        cArr[11] = (char)(1^cArr[14]);
        cArr[7] = (char)(5^cArr[13]);
        cArr[17] = (char)(95^cArr[3]);
        cArr[8] = (char)(1^cArr[14]);
        cArr[9] = (char)(13^cArr[8]);
        cArr[15] = (char)(65^cArr[11]);
        cArr[4] = (char)(91^cArr[14]);
        cArr[2] = (char)(73^cArr[5]);
        cArr[16] = (char)(7^cArr[13]);
        cArr[6] = (char)(27^cArr[8]);
        cArr[18] = (char)(93^cArr[3]);
        cArr[1] = (char)(25^cArr[6]);
        cArr[0] = (char)(4^cArr[18]);
        cArr[12] = (char)(77^cArr[15]);
        return cArr;
    }

    /**
     * 13 chars seeded at cArr[5]; used for key11.
     */
    private static char[] decodeXorTable10(int i) {
        char[] cArr = new char[13];
        cArr[5] = (char)(21527^i);
        cArr[9] = (char)(26^cArr[5]);
        cArr[10] = (char)(90^cArr[5]);
        cArr[2] = (char)(73^cArr[10]);
        cArr[7] = (char)(13^cArr[9]);
        cArr[1] = (char)(67^cArr[10]);
        cArr[8] = (char)(3^cArr[2]);
        cArr[0] = (char)(14^cArr[2]);
        cArr[11] = (char)(14^cArr[1]);
        cArr[12] = (char)(9^cArr[2]);
        cArr[4] = (char)(0^cArr[10]);
        cArr[6] = (char)(12^cArr[9]);
        cArr[3] = (char)(92^cArr[1]);
        return cArr;
    }

    /**
     * 13 chars seeded at cArr[5]; used for key3.
     */
    private static char[] decodeXorTable11(int i) {
        char[] cArr = new char[13];
        cArr[5] = (char)(-19544^i);
        cArr[3] = (char)(70^cArr[5]);
        cArr[11] = (char)(23^cArr[5]);
        cArr[8] = (char)(86^cArr[3]);
        cArr[10] = (char)(90^cArr[5]);
        cArr[4] = (char)(74^cArr[8]);
        cArr[1] = (char)(14^cArr[11]);
        cArr[12] = (char)(64^cArr[10]);
        cArr[0] = (char)(4^cArr[1]);
        cArr[7] = (char)(0^cArr[11]);
        cArr[2] = (char)(85^cArr[3]);
        cArr[9] = (char)(92^cArr[3]);
        cArr[6] = (char)(76^cArr[10]);
        return cArr;
    }

    /**
     * 19 chars seeded at cArr[8]; used for key24.
     */
    private static char[] decodeXorTable12(int i) {
        char[] cArr = new char[19];
        cArr[8] = (char)(-25119^i);
        cArr[0] = (char)(6^cArr[8]);
        cArr[1] = (char)(2^cArr[8]);
        cArr[5] = (char)(67^cArr[1]);
        cArr[11] = (char)(6^cArr[0]);
        cArr[15] = (char)(65^cArr[8]);
        cArr[16] = (char)(77^cArr[5]);
        cArr[3] = (char)(93^cArr[1]);
        cArr[13] = (char)(11^cArr[8]);
        cArr[17] = (char)(65^cArr[5]);
        cArr[6] = (char)(90^cArr[15]);
        cArr[9] = (char)(82^cArr[3]);
        cArr[12] = (char)(0^cArr[16]);
        cArr[2] = (char)(8^cArr[8]);
        cArr[14] = (char)(64^cArr[15]);
        cArr[7] = (char)(8^cArr[0]);
        cArr[18] = (char)(25^cArr[6]);
        cArr[4] = (char)(80^cArr[9]);
        cArr[10] = (char)(5^cArr[13]);
        return cArr;
    }

    /**
     * 21 chars seeded at cArr[18]; used for key2.
     */
    private static char[] decodeXorTable13(int i) {
        char[] cArr = new char[21];
        cArr[18] = (char)(-1859^i);
        cArr[8] = (char)(2^cArr[18]);
        cArr[6] = (char)(10^cArr[18]);
        cArr[2] = (char)(18^cArr[8]);
        cArr[3] = (char)(77^cArr[18]);
        cArr[4] = (char)(8^cArr[6]);
        cArr[0] = (char)(21^cArr[4]);
        cArr[9] = (char)(10^cArr[2]);
        cArr[13] = (char)(17^cArr[0]);
        cArr[17] = (char)(79^cArr[8]);
        cArr[12] = (char)(11^cArr[8]);
        cArr[14] = (char)(16^cArr[2]);
        cArr[19] = (char)(65^cArr[3]);
        cArr[16] = (char)(26^cArr[6]);
        cArr[11] = (char)(1^cArr[18]);
        cArr[7] = (char)(26^cArr[12]);
        cArr[20] = (char)(67^cArr[3]);
        cArr[10] = (char)(12^cArr[18]);
        cArr[1] = (char)(22^cArr[7]);
        cArr[5] = (char)(21^cArr[9]);
        cArr[15] = (char)(27^cArr[10]);
        return cArr;
    }

    /**
     * 14 chars seeded at cArr[6]; it produces varStr, the value shared by the first 31 keys, so
     * changing its seed changes the replacement for all of them at once.
     */
    private static char[] decodeXorTable14(int i) {
        char[] cArr = new char[14];
        cArr[6] = (char)(-27845^i);
        cArr[5] = (char)(5^cArr[6]);
        cArr[4] = (char)(13^cArr[5]);
        cArr[7] = (char)(15^cArr[5]);
        cArr[2] = (char)(15^cArr[4]);
        cArr[0] = (char)(3^cArr[2]);
        cArr[1] = (char)(5^cArr[4]);
        cArr[8] = (char)(9^cArr[0]);
        cArr[13] = (char)(3^cArr[2]);
        cArr[9] = (char)(2^cArr[5]);
        cArr[12] = (char)(1^cArr[9]);
        cArr[11] = (char)(10^cArr[6]);
        cArr[3] = (char)(67^cArr[13]);
        cArr[10] = (char)(65^cArr[12]);
        return cArr;
    }

    /**
     * 17 chars seeded at cArr[11]; used for key31, the first of the two keys mapped to d31.
     */
    private static char[] decodeXorTable15(int i) {
        char[] cArr = new char[17];
        cArr[11] = (char)(-1681^i);
        cArr[9] = (char)(8^cArr[11]);
        cArr[5] = (char)(14^cArr[9]);
        cArr[12] = (char)(24^cArr[11]);
        cArr[1] = (char)(7^cArr[11]);
        cArr[10] = (char)(9^cArr[12]);
        cArr[16] = (char)(10^cArr[5]);
        cArr[14] = (char)(4^cArr[5]);
        cArr[13] = (char)(73^cArr[5]);
        cArr[6] = (char)(67^cArr[16]);
        cArr[2] = (char)(10^cArr[12]);
        cArr[15] = (char)(8^cArr[5]);
        cArr[7] = (char)(8^cArr[9]);
        cArr[3] = (char)(8^cArr[11]);
        cArr[8] = (char)(10^cArr[1]);
        cArr[4] = (char)(67^cArr[6]);
        cArr[0] = (char)(25^cArr[4]);
        return cArr;
    }

    /**
     * 14 chars seeded at cArr[5]; used for key15.
     */
    private static char[] decodeXorTable16(int i) {
        char[] cArr = new char[14];
        cArr[5] = (char)(-23889^i);
        cArr[2] = (char)(93^cArr[5]);
        cArr[6] = (char)(88^cArr[2]);
        cArr[9] = (char)(7^cArr[6]);
        cArr[8] = (char)(13^cArr[6]);
        cArr[0] = (char)(9^cArr[9]);
        cArr[13] = (char)(4^cArr[6]);
        cArr[10] = (char)(73^cArr[0]);
        cArr[1] = (char)(16^cArr[0]);
        cArr[7] = (char)(13^cArr[9]);
        cArr[11] = (char)(4^cArr[0]);
        cArr[12] = (char)(2^cArr[13]);
        cArr[4] = (char)(80^cArr[2]);
        cArr[3] = (char)(31^cArr[2]);
        return cArr;
    }

    /**
     * 15 chars seeded at cArr[13]; used for key18.
     */
    private static char[] decodeXorTable17(int i) {
        char[] cArr = new char[15];
        cArr[13] = (char)(-14754^i);
        cArr[11] = (char)(65^cArr[13]);
        cArr[6] = (char)(3^cArr[13]);
        cArr[12] = (char)(77^cArr[11]);
        cArr[10] = (char)(2^cArr[6]);
        cArr[4] = (char)(65^cArr[13]);
        cArr[1] = (char)(68^cArr[11]);
        cArr[3] = (char)(95^cArr[10]);
        cArr[0] = (char)(11^cArr[6]);
        cArr[9] = (char)(85^cArr[3]);
        cArr[7] = (char)(14^cArr[0]);
        cArr[8] = (char)(77^cArr[11]);
        cArr[5] = (char)(6^cArr[0]);
        cArr[14] = (char)(14^cArr[8]);
        cArr[2] = (char)(91^cArr[11]);
        return cArr;
    }

    /**
     * 19 chars seeded at cArr[4]; used for key26.
     */
    private static char[] decodeXorTable18(int i) {
        char[] cArr = new char[19];
        cArr[4] = (char)(-8116^i);
        cArr[3] = (char)(4^cArr[4]);
        cArr[11] = (char)(95^cArr[3]);
        cArr[16] = (char)(83^cArr[3]);
        cArr[17] = (char)(0^cArr[11]);
        cArr[9] = (char)(13^cArr[11]);
        cArr[0] = (char)(6^cArr[11]);
        cArr[5] = (char)(71^cArr[0]);
        cArr[1] = (char)(67^cArr[5]);
        cArr[15] = (char)(67^cArr[1]);
        cArr[12] = (char)(1^cArr[9]);
        cArr[6] = (char)(23^cArr[16]);
        cArr[13] = (char)(74^cArr[5]);
        cArr[2] = (char)(73^cArr[15]);
        cArr[8] = (char)(6^cArr[0]);
        cArr[18] = (char)(2^cArr[11]);
        cArr[14] = (char)(1^cArr[8]);
        cArr[10] = (char)(3^cArr[9]);
        cArr[7] = (char)(14^cArr[8]);
        return cArr;
    }

    /**
     * 14 chars seeded at cArr[11]; used for key8.
     */
    private static char[] decodeXorTable19(int i) {
        char[] cArr = new char[14];
        cArr[11] = (char)(-10938^i);
        cArr[0] = (char)(4^cArr[11]);
        cArr[10] = (char)(73^cArr[0]);
        cArr[12] = (char)(65^cArr[10]);
        cArr[4] = (char)(6^cArr[0]);
        cArr[2] = (char)(29^cArr[10]);
        cArr[5] = (char)(13^cArr[4]);
        cArr[7] = (char)(4^cArr[0]);
        cArr[8] = (char)(11^cArr[12]);
        cArr[6] = (char)(71^cArr[10]);
        cArr[9] = (char)(7^cArr[6]);
        cArr[1] = (char)(0^cArr[8]);
        cArr[13] = (char)(3^cArr[9]);
        cArr[3] = (char)(64^cArr[9]);
        return cArr;
    }

    /**
     * 15 chars seeded at cArr[4]; used for key33.
     */
    private static char[] decodeXorTable2(int i) {
        char[] cArr = new char[15];
        cArr[4] = (char)(-19042^i);
        cArr[7] = (char)(71^cArr[4]);
        cArr[0] = (char)(67^cArr[4]);
        cArr[8] = (char)(25^cArr[7]);
        cArr[3] = (char)(93^cArr[4]);
        cArr[5] = (char)(17^cArr[8]);
        cArr[10] = (char)(87^cArr[4]);
        cArr[2] = (char)(26^cArr[7]);
        cArr[1] = (char)(12^cArr[0]);
        cArr[13] = (char)(2^cArr[0]);
        cArr[11] = (char)(79^cArr[1]);
        cArr[9] = (char)(79^cArr[4]);
        cArr[14] = (char)(29^cArr[8]);
        cArr[12] = (char)(2^cArr[1]);
        cArr[6] = (char)(3^cArr[13]);
        return cArr;
    }

    /**
     * 17 chars seeded at cArr[6]; used for key13.
     */
    private static char[] decodeXorTable20(int i) {
        char[] cArr = new char[17];
        cArr[6] = (char)(-25814^i);
        cArr[2] = (char)(67^cArr[6]);
        cArr[10] = (char)(77^cArr[6]);
        cArr[11] = (char)(7^cArr[10]);
        cArr[13] = (char)(0^cArr[6]);
        cArr[15] = (char)(65^cArr[6]);
        cArr[12] = (char)(64^cArr[6]);
        cArr[4] = (char)(30^cArr[13]);
        cArr[7] = (char)(81^cArr[4]);
        cArr[1] = (char)(68^cArr[4]);
        cArr[3] = (char)(93^cArr[6]);
        cArr[5] = (char)(71^cArr[1]);
        cArr[14] = (char)(83^cArr[4]);
        cArr[0] = (char)(20^cArr[3]);
        cArr[9] = (char)(6^cArr[15]);
        cArr[8] = (char)(66^cArr[13]);
        cArr[16] = (char)(0^cArr[2]);
        return cArr;
    }

    /**
     * 15 chars seeded at cArr[7]; used for key1.
     */
    private static char[] decodeXorTable3(int i) {
        char[] cArr = new char[15];
        cArr[7] = (char)(-26120^i);
        cArr[9] = (char)(13^cArr[7]);
        cArr[4] = (char)(74^cArr[9]);
        cArr[8] = (char)(7^cArr[9]);
        cArr[6] = (char)(8^cArr[9]);
        cArr[10] = (char)(2^cArr[6]);
        cArr[1] = (char)(68^cArr[4]);
        cArr[11] = (char)(77^cArr[8]);
        cArr[0] = (char)(4^cArr[8]);
        cArr[2] = (char)(18^cArr[0]);
        cArr[13] = (char)(6^cArr[7]);
        cArr[5] = (char)(15^cArr[10]);
        cArr[14] = (char)(4^cArr[7]);
        cArr[3] = (char)(94^cArr[6]);
        cArr[12] = (char)(14^cArr[14]);
        return cArr;
    }

    /**
     * 17 chars seeded at cArr[10]; used for key35.
     */
    private static char[] decodeXorTable4(int i) {
        char[] cArr = new char[17];
        cArr[10] = (char)(-4034^i);
        cArr[12] = (char)(13^cArr[10]);
        cArr[15] = (char)(12^cArr[10]);
        cArr[11] = (char)(10^cArr[12]);
        cArr[1] = (char)(27^cArr[15]);
        cArr[8] = (char)(2^cArr[12]);
        cArr[16] = (char)(25^cArr[1]);
        cArr[4] = (char)(83^cArr[10]);
        cArr[14] = (char)(7^cArr[11]);
        cArr[0] = (char)(19^cArr[1]);
        cArr[6] = (char)(73^cArr[0]);
        cArr[7] = (char)(2^cArr[10]);
        cArr[9] = (char)(5^cArr[8]);
        cArr[13] = (char)(30^cArr[4]);
        cArr[2] = (char)(14^cArr[10]);
        cArr[3] = (char)(16^cArr[10]);
        cArr[5] = (char)(82^cArr[14]);
        return cArr;
    }

    /**
     * 21 chars seeded at cArr[17]; used for key19.
     */
    private static char[] decodeXorTable5(int i) {
        char[] cArr = new char[21];
        cArr[17] = (char)(-29656^i);
        cArr[3] = (char)(0^cArr[17]);
        cArr[15] = (char)(90^cArr[3]);
        cArr[19] = (char)(65^cArr[17]);
        cArr[8] = (char)(14^cArr[19]);
        cArr[5] = (char)(3^cArr[19]);
        cArr[13] = (char)(10^cArr[19]);
        cArr[6] = (char)(8^cArr[8]);
        cArr[14] = (char)(6^cArr[13]);
        cArr[12] = (char)(6^cArr[5]);
        cArr[4] = (char)(0^cArr[8]);
        cArr[7] = (char)(31^cArr[19]);
        cArr[10] = (char)(65^cArr[17]);
        cArr[11] = (char)(76^cArr[17]);
        cArr[18] = (char)(0^cArr[14]);
        cArr[2] = (char)(16^cArr[14]);
        cArr[16] = (char)(28^cArr[10]);
        cArr[0] = (char)(10^cArr[7]);
        cArr[20] = (char)(12^cArr[8]);
        cArr[1] = (char)(6^cArr[6]);
        cArr[9] = (char)(27^cArr[11]);
        return cArr;
    }

    /**
     * 14 chars seeded at cArr[2]; used for key17.
     */
    private static char[] decodeXorTable6(int i) {
        char[] cArr = new char[14];
        cArr[2] = (char)(-18277^i);
        cArr[0] = (char)(84^cArr[2]);
        cArr[12] = (char)(92^cArr[2]);
        cArr[5] = (char)(3^cArr[12]);
        cArr[6] = (char)(6^cArr[12]);
        cArr[9] = (char)(9^cArr[0]);
        cArr[3] = (char)(66^cArr[5]);
        cArr[1] = (char)(25^cArr[9]);
        cArr[13] = (char)(2^cArr[12]);
        cArr[4] = (char)(8^cArr[6]);
        cArr[7] = (char)(20^cArr[1]);
        cArr[10] = (char)(64^cArr[9]);
        cArr[8] = (char)(19^cArr[1]);
        cArr[11] = (char)(15^cArr[5]);
        return cArr;
    }

    /**
     * 14 chars seeded at cArr[10] with a positive constant; used for key6.
     */
    private static char[] decodeXorTable7(int i) {
        char[] cArr = new char[14];
        cArr[10] = (char)(341^i);
        cArr[11] = (char)(77^cArr[10]);
        cArr[6] = (char)(10^cArr[11]);
        cArr[3] = (char)(71^cArr[6]);
        cArr[13] = (char)(4^cArr[6]);
        cArr[9] = (char)(64^cArr[10]);
        cArr[2] = (char)(82^cArr[11]);
        cArr[12] = (char)(12^cArr[11]);
        cArr[8] = (char)(10^cArr[9]);
        cArr[5] = (char)(93^cArr[2]);
        cArr[0] = (char)(4^cArr[11]);
        cArr[1] = (char)(3^cArr[0]);
        cArr[4] = (char)(5^cArr[1]);
        cArr[7] = (char)(2^cArr[4]);
        return cArr;
    }

    /**
     * 19 chars seeded at cArr[10]; used for key30.
     */
    private static char[] decodeXorTable8(int i) {
        char[] cArr = new char[19];
        cArr[10] = (char)(-5401^i);
        cArr[6] = (char)(21^cArr[10]);
        cArr[16] = (char)(23^cArr[6]);
        cArr[3] = (char)(68^cArr[6]);
        cArr[5] = (char)(79^cArr[10]);
        cArr[13] = (char)(5^cArr[10]);
        cArr[9] = (char)(76^cArr[5]);
        cArr[7] = (char)(3^cArr[9]);
        cArr[14] = (char)(64^cArr[5]);
        cArr[17] = (char)(27^cArr[6]);
        cArr[18] = (char)(3^cArr[14]);
        cArr[15] = (char)(74^cArr[13]);
        cArr[11] = (char)(65^cArr[15]);
        cArr[12] = (char)(83^cArr[3]);
        cArr[2] = (char)(73^cArr[15]);
        cArr[1] = (char)(12^cArr[7]);
        cArr[8] = (char)(13^cArr[9]);
        cArr[0] = (char)(10^cArr[16]);
        cArr[4] = (char)(90^cArr[9]);
        return cArr;
    }

    /**
     * 14 chars seeded at cArr[11]; used for key7.
     */
    private static char[] decodeXorTable9(int i) {
        char[] cArr = new char[14];
        cArr[11] = (char)(26724^i);
        cArr[6] = (char)(10^cArr[11]);
        cArr[0] = (char)(14^cArr[6]);
        cArr[9] = (char)(7^cArr[6]);
        cArr[8] = (char)(7^cArr[11]);
        cArr[12] = (char)(6^cArr[6]);
        cArr[7] = (char)(10^cArr[6]);
        cArr[5] = (char)(11^cArr[0]);
        cArr[13] = (char)(10^cArr[0]);
        cArr[4] = (char)(14^cArr[12]);
        cArr[3] = (char)(77^cArr[11]);
        cArr[10] = (char)(79^cArr[4]);
        cArr[1] = (char)(13^cArr[6]);
        cArr[2] = (char)(83^cArr[4]);
        return cArr;
    }

    // Decoder helpers the pieces call and none defines: each returns a placeholder made from
    // its seed (a helper that stays missing returns a placeholder).
    private static char[] decodeCharsTwentieth(int seed) {
        // Gives the key for key42 in cdnHostCache; each call returns a new array.
        return missingHelper(seed);
    }

    private static char[] decodeCharsTwentyFirst(int seed) {
        // Gives the key for the first backupHostIpMap entry.
        return missingHelper(seed);
    }

    private static char[] decodeCharsTwentySecond(int seed) {
        // Gives the value for the first backupHostIpMap entry.
        return missingHelper(seed);
    }

    private static char[] decodeCharsTwentyThird(int seed) {
        // Gives the value for the second backupHostIpMap entry.
        return missingHelper(seed);
    }

    private static char[] missingHelper(int seed) {
        // Returns the chars of "h" followed by Integer.toHexString(seed). toHexString treats the
        // int as unsigned and drops leading zeros, so -1 gives "hffffffff" and 26 gives "h1a".
        // Unlike the XOR helpers, all 32 bits of the seed shape the result, and its length varies
        // with the seed.
        return ("h" + Integer.toHexString(seed)).toCharArray();
    }
}
