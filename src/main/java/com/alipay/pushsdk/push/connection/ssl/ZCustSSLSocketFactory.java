/*
 * Provides the SSLSocketFactory for the push connection, preferring a factory taken from
 * ZSSLContextFactory's singleton SSLContext and falling back to HttpsURLConnection's default
 * factory when that fails. The custom factory is built lazily once and cached in a volatile static
 * field through a double-checked lock. The public getSSLSocketFactory is the entry point: it asks
 * getCustomSslSocketFactory only while the shared isDowngraded flag is false, and any failure on
 * the custom path sets that flag. Because the flag is never cleared here, the default factory is
 * used from then on. Success is logged at debug level and failures at warning level, with tag and
 * message text built at run time from char arrays.
 */
package com.alipay.pushsdk.push.connection.ssl;

import com.alipay.pushsdk.util.log.LogUtil;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class ZCustSSLSocketFactory {

    private static final String TAG = "ZCustSSLSocketFactory";
    /**
     * Cached custom factory, null until the first successful build. It is volatile so the unlocked
     * null check on the fast path sees a fully published reference, not a half-built one.
     */
    private static volatile javax.net.ssl.SSLSocketFactory customSSLSocketFactory;

    /**
     * Set to true on any failure of the custom path and never reset in this class, so the fallback
     * is permanent for the life of the loaded class. getSSLSocketFactory reads it before trying
     * the custom path.
     */
    private static boolean isDowngraded;

    /**
     * 得到自定义的SSLSocketFactory（失败时会自动降级）
     */
    private static javax.net.ssl.SSLSocketFactory getCustomSslSocketFactory() {
        // The try covers the build, the log-text assembly and the debug log, so a Throwable from
        // any of them leads to the fallback below, even after the field has been assigned.
        try {
            // Fast path without locking once a factory is cached. It returns before the logging
            // code, so the success message is written at most by the thread that built the
            // factory.
            if (null != customSSLSocketFactory) {
                return customSSLSocketFactory;
            }

            // Locking on the class object lets only one thread build the factory. A second thread
            // that also saw null waits here.
            synchronized (ZCustSSLSocketFactory.class) {
                // Re-check under the lock. For example, if threads A and B both pass the first
                // check, A assigns the field, and B then returns here without building or logging.
                if (null != customSSLSocketFactory) {
                    return customSSLSocketFactory;
                }
                // If the singleton context or getSocketFactory throws, the field stays null and
                // control goes to the catch below. A later call can still retry only while the
                // flag has not been set.
                customSSLSocketFactory = ZSSLContextFactory.getSingletonSSLContext().getSocketFactory();
            }
            // Builds the debug log tag one char at a time. The first element set comes from two
            // constants, and each later element is an XOR of an element already set, so these
            // assignments only work in this order.
            char[] successTagChars = new char[21];
            successTagChars[19] = (char) (0xffffbcca ^ 0xffffbcb8);
            successTagChars[15] = (char) (successTagChars[19] ^ 0x13);
            successTagChars[17] = (char) (successTagChars[15] ^ 0x15);
            successTagChars[13] = (char) (successTagChars[19] ^ 6);
            successTagChars[5] = (char) (successTagChars[15] ^ 0x32);
            successTagChars[6] = (char) (successTagChars[17] ^ 0x27);
            successTagChars[3] = (char) (successTagChars[5] ^ 0x20);
            successTagChars[8] = (char) (successTagChars[5] ^ 0);
            successTagChars[9] = (char) (successTagChars[17] ^ 0x1b);
            successTagChars[7] = (char) (successTagChars[3] ^ 0x3f);
            successTagChars[10] = (char) (successTagChars[7] ^ 0x2f);
            successTagChars[1] = (char) (successTagChars[17] ^ 0x37);
            successTagChars[20] = (char) (successTagChars[9] ^ 0x16);
            successTagChars[4] = (char) (successTagChars[19] ^ 6);
            successTagChars[18] = (char) (successTagChars[15] ^ 0xe);
            successTagChars[0] = (char) (successTagChars[15] ^ 0x3b);
            successTagChars[12] = (char) (successTagChars[9] ^ 0xa);
            successTagChars[14] = (char) (successTagChars[7] ^ 0xa);
            successTagChars[2] = (char) (successTagChars[0] ^ 0x2f);
            successTagChars[11] = (char) (successTagChars[4] ^ 0x1f);
            successTagChars[16] = (char) (successTagChars[14] ^ 0x25);
            // All 21 slots are filled by the statements above before the array is turned into a
            // String and interned.
            String successTag = new String(successTagChars).intern();
            // Builds the 58-char success message in the same way. Each element depends on one
            // assigned earlier in the sequence, so reordering or deleting a statement would
            // corrupt the text that follows it.
            char[] successMessageChars = new char[58];
            successMessageChars[0] = (char) (0x752b ^ 0x7570);
            successMessageChars[8] = (char) (successMessageChars[0] ^ 0x34);
            successMessageChars[20] = (char) (successMessageChars[8] ^ 0xe);
            successMessageChars[16] = (char) (successMessageChars[20] ^ 0xa);
            successMessageChars[49] = (char) (successMessageChars[8] ^ 0x29);
            successMessageChars[1] = (char) (successMessageChars[16] ^ 0xc);
            successMessageChars[35] = (char) (successMessageChars[49] ^ 0x32);
            successMessageChars[46] = (char) (successMessageChars[16] ^ 0);
            successMessageChars[10] = (char) (successMessageChars[1] ^ 0x34);
            successMessageChars[19] = (char) (successMessageChars[8] ^ 0x29);
            successMessageChars[13] = (char) (successMessageChars[1] ^ 0x34);
            successMessageChars[23] = (char) (successMessageChars[49] ^ 0x29);
            successMessageChars[55] = (char) (successMessageChars[35] ^ 0xd);
            successMessageChars[36] = (char) (successMessageChars[10] ^ 0x3c);
            successMessageChars[27] = (char) (successMessageChars[1] ^ 0x47);
            successMessageChars[39] = (char) (successMessageChars[27] ^ 7);
            successMessageChars[41] = (char) (successMessageChars[1] ^ 0x34);
            successMessageChars[12] = (char) (successMessageChars[27] ^ 0x4c);
            successMessageChars[17] = (char) (successMessageChars[27] ^ 0x45);
            successMessageChars[26] = (char) (successMessageChars[39] ^ 0x7a);
            successMessageChars[5] = (char) (successMessageChars[39] ^ 0x52);
            successMessageChars[21] = (char) (successMessageChars[27] ^ 0x43);
            successMessageChars[15] = (char) (successMessageChars[39] ^ 0x44);
            successMessageChars[40] = (char) (successMessageChars[1] ^ 0x34);
            successMessageChars[45] = (char) (successMessageChars[5] ^ 0x16);
            successMessageChars[51] = (char) (successMessageChars[39] ^ 0x44);
            successMessageChars[11] = (char) (successMessageChars[45] ^ 0x10);
            successMessageChars[3] = (char) (successMessageChars[21] ^ 0x17);
            successMessageChars[52] = (char) (successMessageChars[45] ^ 0x17);
            successMessageChars[18] = (char) (successMessageChars[3] ^ 0);
            successMessageChars[42] = (char) (successMessageChars[18] ^ 0x38);
            successMessageChars[6] = (char) (successMessageChars[55] ^ 0xa);
            successMessageChars[30] = (char) (successMessageChars[45] ^ 6);
            successMessageChars[28] = (char) (successMessageChars[51] ^ 0x36);
            successMessageChars[53] = (char) (successMessageChars[36] ^ 0);
            successMessageChars[56] = (char) (successMessageChars[42] ^ 0x6b);
            successMessageChars[29] = (char) (successMessageChars[19] ^ 0x35);
            successMessageChars[54] = (char) (successMessageChars[27] ^ 0x52);
            successMessageChars[57] = (char) (successMessageChars[19] ^ 0x68);
            successMessageChars[48] = (char) (successMessageChars[56] ^ 0x53);
            successMessageChars[43] = (char) (successMessageChars[5] ^ 0x26);
            successMessageChars[31] = (char) (successMessageChars[18] ^ 0x54);
            successMessageChars[9] = (char) (successMessageChars[18] ^ 0x19);
            successMessageChars[37] = (char) (successMessageChars[55] ^ 0x14);
            successMessageChars[32] = (char) (successMessageChars[29] ^ 0x10);
            successMessageChars[50] = (char) (successMessageChars[55] ^ 0x18);
            successMessageChars[44] = (char) (successMessageChars[41] ^ 0x3c);
            successMessageChars[7] = (char) (successMessageChars[23] ^ 0x1b);
            successMessageChars[22] = (char) (successMessageChars[57] ^ 0x5a);
            successMessageChars[38] = (char) (successMessageChars[36] ^ 0x4f);
            successMessageChars[47] = (char) (successMessageChars[36] ^ 0xa);
            successMessageChars[2] = (char) (successMessageChars[28] ^ 0x30);
            successMessageChars[25] = (char) (successMessageChars[8] ^ 0x16);
            successMessageChars[4] = (char) (successMessageChars[10] ^ 0x10);
            successMessageChars[24] = (char) (successMessageChars[10] ^ 0x21);
            successMessageChars[33] = (char) (successMessageChars[44] ^ 0x1a);
            successMessageChars[34] = (char) (successMessageChars[10] ^ 0x20);
            successMessageChars[14] = (char) (successMessageChars[44] ^ 0);
            // Debug log written only by the thread that just assigned the cached factory.
            LogUtil.d(successTag, new String(successMessageChars).intern());
            // Returns the field itself rather than a local copy. Since only this thread assigned
            // it under the lock, it holds the factory just built.
            return customSSLSocketFactory;

        } catch (Throwable t) {
            // Recording the failure makes getSSLSocketFactory skip the custom path on every later
            // call.
            isDowngraded = true;
            // Warning tag for the failure case, assembled with the same dependent XOR sequence,
            // where each element needs its source element to be set first.
            char[] tagChars = new char[21];
            tagChars[13] = (char) (0x51cb ^ 0x51bf);
            tagChars[11] = (char) (tagChars[13] ^ 0x1f);
            tagChars[1] = (char) (tagChars[11] ^ 0x28);
            tagChars[18] = (char) (tagChars[13] ^ 0x1b);
            tagChars[5] = (char) (tagChars[11] ^ 0x38);
            tagChars[19] = (char) (tagChars[11] ^ 0x19);
            tagChars[9] = (char) (tagChars[5] ^ 0x3c);
            tagChars[20] = (char) (tagChars[5] ^ 0x2a);
            tagChars[16] = (char) (tagChars[19] ^ 0x11);
            tagChars[0] = (char) (tagChars[16] ^ 0x39);
            tagChars[10] = (char) (tagChars[5] ^ 0x30);
            tagChars[3] = (char) (tagChars[20] ^ 0xa);
            tagChars[17] = (char) (tagChars[16] ^ 0x17);
            tagChars[8] = (char) (tagChars[16] ^ 0x30);
            tagChars[15] = (char) (tagChars[19] ^ 0x13);
            tagChars[7] = (char) (tagChars[5] ^ 0x1f);
            tagChars[6] = (char) (tagChars[1] ^ 0x10);
            tagChars[4] = (char) (tagChars[18] ^ 0x1b);
            tagChars[12] = (char) (tagChars[7] ^ 0x29);
            tagChars[14] = (char) (tagChars[9] ^ 0x29);
            tagChars[2] = (char) (tagChars[11] ^ 0x1e);
            String tag = new String(tagChars).intern();
            // Text placed before the error description in the warning, 40 chars long and built in
            // dependency order like the arrays above.
            char[] prefixChars = new char[40];
            prefixChars[37] = (char) (0x97c ^ 0x912);
            prefixChars[27] = (char) (prefixChars[37] ^ 0x4e);
            prefixChars[31] = (char) (prefixChars[27] ^ 0x43);
            prefixChars[39] = (char) (prefixChars[31] ^ 0x43);
            prefixChars[17] = (char) (prefixChars[37] ^ 0xb);
            prefixChars[12] = (char) (prefixChars[27] ^ 0x4c);
            prefixChars[0] = (char) (prefixChars[37] ^ 0x35);
            prefixChars[14] = (char) (prefixChars[39] ^ 0x4f);
            prefixChars[16] = (char) (prefixChars[39] ^ 0x4b);
            prefixChars[3] = (char) (prefixChars[27] ^ 0x54);
            prefixChars[15] = (char) (prefixChars[3] ^ 0x17);
            prefixChars[2] = (char) (prefixChars[27] ^ 0x45);
            prefixChars[24] = (char) (prefixChars[16] ^ 0x19);
            prefixChars[28] = (char) (prefixChars[3] ^ 0x54);
            prefixChars[25] = (char) (prefixChars[2] ^ 0x1c);
            prefixChars[9] = (char) (prefixChars[24] ^ 0x1f);
            prefixChars[26] = (char) (prefixChars[14] ^ 0x32);
            prefixChars[30] = (char) (prefixChars[27] ^ 0x58);
            prefixChars[1] = (char) (prefixChars[31] ^ 4);
            prefixChars[19] = (char) (prefixChars[28] ^ 0x66);
            prefixChars[13] = (char) (prefixChars[15] ^ 0x30);
            prefixChars[32] = (char) (prefixChars[12] ^ 9);
            prefixChars[6] = (char) (prefixChars[17] ^ 0x16);
            prefixChars[29] = (char) (prefixChars[27] ^ 0x65);
            prefixChars[18] = (char) (prefixChars[16] ^ 0x1f);
            prefixChars[35] = (char) (prefixChars[14] ^ 6);
            prefixChars[20] = (char) (prefixChars[35] ^ 8);
            prefixChars[11] = (char) (prefixChars[29] ^ 0x36);
            prefixChars[23] = (char) (prefixChars[19] ^ 0x29);
            prefixChars[34] = (char) (prefixChars[39] ^ 0x54);
            prefixChars[10] = (char) (prefixChars[27] ^ 0x73);
            prefixChars[8] = (char) (prefixChars[28] ^ 0x4f);
            prefixChars[22] = (char) (prefixChars[15] ^ 0x17);
            prefixChars[36] = (char) (prefixChars[30] ^ 0x17);
            prefixChars[21] = (char) (prefixChars[37] ^ 0xd);
            prefixChars[4] = (char) (prefixChars[17] ^ 0x26);
            prefixChars[33] = (char) (prefixChars[11] ^ 3);
            prefixChars[5] = (char) (prefixChars[36] ^ 0x1a);
            prefixChars[7] = (char) (prefixChars[5] ^ 1);
            prefixChars[38] = (char) (prefixChars[12] ^ 0x56);
            String prefix = new String(prefixChars).intern();
            // Throwable.toString gives the exception class name, followed by its message when
            // there is one. This is spliced between the fixed prefix and suffix.
            String error = t.toString();
            // Fixed trailing text of the warning, 45 chars, built in the same dependency order.
            char[] suffixChars = new char[45];
            suffixChars[28] = (char) (0x5380 ^ 0x53d3);
            suffixChars[32] = (char) (suffixChars[28] ^ 0x3c);
            suffixChars[22] = (char) (suffixChars[28] ^ 0x36);
            suffixChars[33] = (char) (suffixChars[22] ^ 6);
            suffixChars[6] = (char) (suffixChars[33] ^ 0x43);
            suffixChars[27] = (char) (suffixChars[22] ^ 0x11);
            suffixChars[4] = (char) (suffixChars[6] ^ 0x4c);
            suffixChars[19] = (char) (suffixChars[33] ^ 0x43);
            suffixChars[7] = (char) (suffixChars[19] ^ 0x44);
            suffixChars[11] = (char) (suffixChars[7] ^ 3);
            suffixChars[34] = (char) (suffixChars[19] ^ 0x4b);
            suffixChars[12] = (char) (suffixChars[19] ^ 0x52);
            suffixChars[23] = (char) (suffixChars[32] ^ 9);
            suffixChars[39] = (char) (suffixChars[23] ^ 5);
            suffixChars[30] = (char) (suffixChars[33] ^ 0x2f);
            suffixChars[18] = (char) (suffixChars[32] ^ 0);
            suffixChars[43] = (char) (suffixChars[23] ^ 0x1f);
            suffixChars[42] = (char) (suffixChars[12] ^ 0);
            suffixChars[14] = (char) (suffixChars[34] ^ 0xf);
            suffixChars[5] = (char) (suffixChars[12] ^ 0x1e);
            suffixChars[2] = (char) (suffixChars[34] ^ 0x1c);
            suffixChars[1] = (char) (suffixChars[12] ^ 0x52);
            suffixChars[36] = (char) (suffixChars[34] ^ 0x1f);
            suffixChars[41] = (char) (suffixChars[4] ^ 3);
            suffixChars[40] = (char) (suffixChars[43] ^ 0xd);
            suffixChars[10] = (char) (suffixChars[27] ^ 0x1a);
            suffixChars[26] = (char) (suffixChars[36] ^ 0x18);
            suffixChars[0] = (char) (suffixChars[34] ^ 0x47);
            suffixChars[24] = (char) (suffixChars[7] ^ 5);
            suffixChars[29] = (char) (suffixChars[28] ^ 0);
            suffixChars[35] = (char) (suffixChars[10] ^ 0xb);
            suffixChars[8] = (char) (suffixChars[14] ^ 0xb);
            suffixChars[38] = (char) (suffixChars[8] ^ 0xe);
            suffixChars[9] = (char) (suffixChars[12] ^ 5);
            suffixChars[15] = (char) (suffixChars[32] ^ 0xa);
            suffixChars[25] = (char) (suffixChars[8] ^ 0x1a);
            suffixChars[21] = (char) (suffixChars[38] ^ 0x25);
            suffixChars[16] = (char) (suffixChars[26] ^ 0x4c);
            suffixChars[31] = (char) (suffixChars[18] ^ 0x3c);
            suffixChars[44] = (char) (suffixChars[35] ^ 0x42);
            suffixChars[37] = (char) (suffixChars[33] ^ 0x25);
            suffixChars[17] = (char) (suffixChars[43] ^ 0xd);
            suffixChars[3] = (char) (suffixChars[34] ^ 2);
            suffixChars[20] = (char) (suffixChars[0] ^ 0xb);
            suffixChars[13] = (char) (suffixChars[10] ^ 0xf);
            // Writes the warning as prefix + error + suffix under the failure tag.
            LogUtil.w(tag, prefix + error + new String(suffixChars).intern());
            // The caller still gets a usable factory on the very call that failed, so callers
            // never see the exception from the custom path.
            return HttpsURLConnection.getDefaultSSLSocketFactory();
        }
    }

    /**
     * SSL自适应：未降级时使用自定义的SSLSocketFactory，否则使用系统默认的
     */
    public static final javax.net.ssl.SSLSocketFactory getSSLSocketFactory() {
        // The try wraps only the call to the custom path. getCustomSslSocketFactory already
        // catches Throwable internally, so this catch only sees what escapes that method's own
        // fallback code.
        try {
            // 当不需要降级的时候
            if (!isDowngraded) {
                // Not downgraded yet, so the custom path decides. It returns either the cached or
                // newly built factory, or the default factory together with setting the flag.
                return getCustomSslSocketFactory();
            }
        } catch (Throwable throwable) {
            // Also forces the downgrade here, so later calls skip the custom path even if the
            // failure escaped before the inner method could set the flag.
            isDowngraded = true;
            // Prefix text for this warning, 31 chars, each element derived from one already set,
            // starting from the element at index 14.
            char[] prefixChars = new char[31];
            prefixChars[14] = (char) (0x26d6 ^ 0x26b5);
            prefixChars[23] = (char) (prefixChars[14] ^ 6);
            prefixChars[27] = (char) (prefixChars[23] ^ 0xa);
            prefixChars[30] = (char) (prefixChars[27] ^ 0x4f);
            prefixChars[29] = (char) (prefixChars[14] ^ 0x59);
            prefixChars[17] = (char) (prefixChars[14] ^ 0x11);
            prefixChars[16] = (char) (prefixChars[23] ^ 0xa);
            prefixChars[10] = (char) (prefixChars[30] ^ 0x45);
            prefixChars[2] = (char) (prefixChars[10] ^ 0x11);
            prefixChars[28] = (char) (prefixChars[10] ^ 0xb);
            prefixChars[3] = (char) (prefixChars[28] ^ 0x3d);
            prefixChars[8] = (char) (prefixChars[14] ^ 0);
            prefixChars[9] = (char) (prefixChars[23] ^ 0xe);
            prefixChars[25] = (char) (prefixChars[23] ^ 0x11);
            prefixChars[6] = (char) (prefixChars[2] ^ 0x27);
            prefixChars[19] = (char) (prefixChars[3] ^ 0x73);
            prefixChars[22] = (char) (prefixChars[28] ^ 0xd);
            prefixChars[7] = (char) (prefixChars[6] ^ 0x3c);
            prefixChars[26] = (char) (prefixChars[19] ^ 0x49);
            prefixChars[15] = (char) (prefixChars[16] ^ 0x1b);
            prefixChars[5] = (char) (prefixChars[3] ^ 0x1f);
            prefixChars[21] = (char) (prefixChars[22] ^ 0x1b);
            prefixChars[4] = (char) (prefixChars[10] ^ 0x36);
            prefixChars[20] = (char) (prefixChars[3] ^ 0x16);
            prefixChars[13] = (char) (prefixChars[9] ^ 0xa);
            prefixChars[18] = (char) (prefixChars[25] ^ 0xd);
            prefixChars[24] = (char) (prefixChars[6] ^ 0x23);
            prefixChars[11] = (char) (prefixChars[4] ^ 0x27);
            prefixChars[12] = (char) (prefixChars[23] ^ 0x23);
            prefixChars[0] = (char) (prefixChars[22] ^ 4);
            prefixChars[1] = (char) (prefixChars[30] ^ 0x45);
            String prefix = new String(prefixChars).intern();
            // The description of the escaped Throwable, placed between prefix and suffix.
            String error = throwable.toString();
            // Suffix text, 45 chars, assembled in the same dependent order, starting from the
            // element at index 11.
            char[] suffixChars = new char[45];
            suffixChars[11] = (char) (0xfffff8bf ^ 0xfffff8d8);
            suffixChars[21] = (char) (suffixChars[11] ^ 0x23);
            suffixChars[4] = (char) (suffixChars[11] ^ 0xb);
            suffixChars[35] = (char) (suffixChars[21] ^ 0x21);
            suffixChars[13] = (char) (suffixChars[4] ^ 0xd);
            suffixChars[41] = (char) (suffixChars[11] ^ 8);
            suffixChars[9] = (char) (suffixChars[4] ^ 0x1b);
            suffixChars[28] = (char) (suffixChars[35] ^ 0x36);
            suffixChars[33] = (char) (suffixChars[21] ^ 0x27);
            suffixChars[2] = (char) (suffixChars[4] ^ 0x1b);
            suffixChars[30] = (char) (suffixChars[4] ^ 0x20);
            suffixChars[6] = (char) (suffixChars[11] ^ 0x47);
            suffixChars[12] = (char) (suffixChars[33] ^ 0x11);
            suffixChars[0] = (char) (suffixChars[28] ^ 0x7f);
            suffixChars[40] = (char) (suffixChars[6] ^ 0x54);
            suffixChars[16] = (char) (suffixChars[35] ^ 0x45);
            suffixChars[39] = (char) (suffixChars[30] ^ 0x2f);
            suffixChars[27] = (char) (suffixChars[9] ^ 3);
            suffixChars[37] = (char) (suffixChars[9] ^ 0x31);
            suffixChars[19] = (char) (suffixChars[2] ^ 0x57);
            suffixChars[36] = (char) (suffixChars[27] ^ 0);
            suffixChars[1] = (char) (suffixChars[13] ^ 0x41);
            suffixChars[22] = (char) (suffixChars[9] ^ 0x12);
            suffixChars[34] = (char) (suffixChars[13] ^ 0xa);
            suffixChars[24] = (char) (suffixChars[9] ^ 0x16);
            suffixChars[18] = (char) (suffixChars[24] ^ 0xe);
            suffixChars[15] = (char) (suffixChars[12] ^ 0x17);
            suffixChars[31] = (char) (suffixChars[24] ^ 0x32);
            suffixChars[26] = (char) (suffixChars[30] ^ 0x20);
            suffixChars[8] = (char) (suffixChars[1] ^ 0x4f);
            suffixChars[43] = (char) (suffixChars[4] ^ 0x15);
            suffixChars[17] = (char) (suffixChars[18] ^ 0x1b);
            suffixChars[32] = (char) (suffixChars[6] ^ 0x4f);
            suffixChars[42] = (char) (suffixChars[41] ^ 0x1d);
            suffixChars[25] = (char) (suffixChars[26] ^ 0x19);
            suffixChars[3] = (char) (suffixChars[37] ^ 0x2f);
            suffixChars[20] = (char) (suffixChars[41] ^ 0x48);
            suffixChars[29] = (char) (suffixChars[17] ^ 0x27);
            suffixChars[44] = (char) (suffixChars[36] ^ 0x53);
            suffixChars[23] = (char) (suffixChars[1] ^ 0x46);
            suffixChars[7] = (char) (suffixChars[37] ^ 0x22);
            suffixChars[38] = (char) (suffixChars[28] ^ 0x32);
            suffixChars[14] = (char) (suffixChars[37] ^ 0x22);
            suffixChars[5] = (char) (suffixChars[9] ^ 0x1b);
            suffixChars[10] = (char) (suffixChars[17] ^ 0x1a);
            // The message is complete before the tag is built. Only the final log call needs both.
            String message = prefix + error + new String(suffixChars).intern();
            // Tag for this warning, assembled like the other tags. The only link between its
            // elements is that each is derived from one set earlier.
            char[] tagChars = new char[21];
            tagChars[4] = (char) (0x57e7 ^ 0x5793);
            tagChars[16] = (char) (tagChars[4] ^ 0x17);
            tagChars[20] = (char) (tagChars[4] ^ 0xd);
            tagChars[13] = (char) (tagChars[16] ^ 0x17);
            tagChars[18] = (char) (tagChars[16] ^ 0xc);
            tagChars[17] = (char) (tagChars[13] ^ 0);
            tagChars[14] = (char) (tagChars[18] ^ 0x29);
            tagChars[9] = (char) (tagChars[16] ^ 0xc);
            tagChars[15] = (char) (tagChars[4] ^ 0x15);
            tagChars[1] = (char) (tagChars[4] ^ 0x37);
            tagChars[7] = (char) (tagChars[17] ^ 0x38);
            tagChars[11] = (char) (tagChars[13] ^ 0x1f);
            tagChars[5] = (char) (tagChars[11] ^ 0x38);
            tagChars[12] = (char) (tagChars[16] ^ 6);
            tagChars[6] = (char) (tagChars[13] ^ 0x27);
            tagChars[8] = (char) (tagChars[9] ^ 0x3c);
            tagChars[0] = (char) (tagChars[7] ^ 0x16);
            tagChars[3] = (char) (tagChars[13] ^ 7);
            tagChars[10] = (char) (tagChars[16] ^ 0);
            tagChars[19] = (char) (tagChars[13] ^ 6);
            tagChars[2] = (char) (tagChars[19] ^ 7);
            // Logged as a warning, and then execution continues to the shared default return
            // below.
            LogUtil.w(new String(tagChars).intern(), message);
        }

        // Reached in two cases: when the flag was already set on entry, and after the catch above.
        // For example, if the first call fails inside the custom path, that call gets the default
        // factory and sets the flag. A second call then finds the flag true and comes straight
        // here without retrying the build.
        return HttpsURLConnection.getDefaultSSLSocketFactory();
    }
}
