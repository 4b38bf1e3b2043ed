/*
 * Builds one shared SSLContext from the platform's default key manager and default trust manager,
 * with the trust manager wrapped so that each trust check and issuer lookup is logged before the
 * decision is handed to the default manager. getSingletonSSLContext creates the context lazily
 * through createZSSLContext, under double-checked locking on the class. createZSSLContext calls
 * createDefaultKeyManager and createDefaultTrustManager, and each of those takes the first X509
 * manager its factory offers through the matching find helper. Lookup and initialisation errors
 * reach callers as KeyManagementException. The wrapper never decides trust itself; it only adds
 * logging and makes sure that server-check failures come out as CertificateException.
 */
package com.alipay.pushsdk.push.connection.ssl;

import com.alipay.pushsdk.util.log.LogUtil;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509KeyManager;
import javax.net.ssl.X509TrustManager;

// String literals below are assembled at runtime from XOR-encoded characters.
public class ZSSLContextFactory {
    private static final String TAG = "ZSSLContextFactory";
    /**
     * Holds the cached context: null until getSingletonSSLContext first succeeds. It is volatile
     * so that the lock-free read in getSingletonSSLContext sees a fully initialised context once
     * another thread has assigned it. A failed creation leaves it null, so the next call tries
     * again.
     */
    private static volatile SSLContext sslContext = null;

    /**
     * Returns the first X509KeyManager from a factory set up with the provider's default
     * algorithm. It never returns null, because findX509KeyManager either returns a matching
     * manager or throws.
     */
    public static final X509KeyManager createDefaultKeyManager() throws KeyManagementException {
        X509KeyManager x509KeyManager = null;
        try {
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            // No key store and no password are given here, so the factory gets no explicit client
            // keys; what the resulting manager holds depends on how the provider treats null
            // input.
            kmf.init(null, null);
            x509KeyManager = findX509KeyManager(kmf.getKeyManagers());
        } catch (NoSuchAlgorithmException e) {
            // This and the next two handlers wrap the factory's checked exceptions as the cause of
            // a KeyManagementException, so callers such as createZSSLContext handle one exception
            // type.
            throw new KeyManagementException(e);
        } catch (UnrecoverableKeyException e) {
            throw new KeyManagementException(e);
        } catch (KeyStoreException e) {
            throw new KeyManagementException(e);
        }
        return x509KeyManager;
    }

    /**
     * Returns the first X509TrustManager from a factory that uses the default algorithm and the
     * default trust store. It never returns null, because findX509TrustManager either returns a
     * match or throws.
     */
    public static final X509TrustManager createDefaultTrustManager() throws KeyManagementException {
        X509TrustManager x509TrustManager = null;
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The cast selects the init(KeyStore) overload over init(ManagerFactoryParameters); a
            // bare null would not compile. A null key store makes the factory fall back to the
            // platform's default trust anchors.
            trustManagerFactory.init((KeyStore) null);
            x509TrustManager = findX509TrustManager(trustManagerFactory.getTrustManagers());
        } catch (NoSuchAlgorithmException e) {
            // Both failure types become the cause of a KeyManagementException, matching how
            // createDefaultKeyManager reports errors.
            throw new KeyManagementException(e);
        } catch (KeyStoreException e) {
            throw new KeyManagementException(e);
        }
        return x509TrustManager;
    }

    /**
     * Creates a new, fully initialised context on every call; only getSingletonSSLContext caches
     * one. It throws NoSuchAlgorithmException if no installed provider supports the protocol name
     * given to getInstance, and KeyManagementException if either default manager cannot be found
     * or init rejects them.
     */
    public static final SSLContext createZSSLContext() throws NoSuchAlgorithmException, KeyManagementException {
        // The protocol name is built from a three-slot array. Slot 1 is filled first because slots
        // 2 and 0 are computed from it, so these assignments must keep their order.
        char[] chars = new char[3];
        chars[1] = (char) (0xffffb833 ^ 0xffffb87f);
        chars[2] = (char) (chars[1] ^ 0x1f);
        chars[0] = (char) (chars[1] ^ 0x18);
        SSLContext sslcontext = SSLContext.getInstance(new String(chars).intern());
        // Each array holds exactly one manager. Only the trust side is wrapped, so server checks
        // are logged while client keys come straight from the default manager. The context gets a
        // fresh SecureRandom, and if either helper throws, no context is returned.
        sslcontext.init(new X509KeyManager[]{createDefaultKeyManager()}, new X509TrustManager[]{new X509TrustManagerWrapper(createDefaultTrustManager())}, new SecureRandom());
        return sslcontext;
    }

    /**
     * Scans the array in order and returns the first element that is an X509KeyManager; later
     * matches are ignored. An empty array, or one with no match, ends in the exception below. A
     * null array would make the enhanced for loop throw NullPointerException before any message is
     * built.
     */
    private static final X509KeyManager findX509KeyManager(KeyManager[] keyManagers) throws KeyManagementException {
        for (KeyManager keyManager : keyManagers) {
            if (keyManager instanceof X509KeyManager) {
                return (X509KeyManager) keyManager;
            }
        }
        // Each slot is computed from a slot filled earlier, so moving a line above the one it
        // reads from would read an unset zero char and change the message.
        char[] chars = new char[36];
        chars[6] = (char) (0xfd2 ^ 0xff2);
        chars[24] = (char) (chars[6] ^ 0x59);
        chars[12] = (char) (chars[24] ^ 0x17);
        chars[14] = (char) (chars[12] ^ 0x4e);
        chars[2] = (char) (chars[24] ^ 0x10);
        chars[35] = (char) (chars[2] ^ 0x49);
        chars[20] = (char) (chars[2] ^ 0x59);
        chars[27] = (char) (chars[6] ^ 0x4e);
        chars[32] = (char) (chars[20] ^ 0x10);
        chars[4] = (char) (chars[24] ^ 0x1c);
        chars[11] = (char) (chars[24] ^ 0x10);
        chars[34] = (char) (chars[14] ^ 0x4e);
        chars[9] = (char) (chars[32] ^ 0);
        chars[23] = (char) (chars[11] ^ 0xc);
        chars[28] = (char) (chars[4] ^ 4);
        chars[31] = (char) (chars[2] ^ 0x1b);
        chars[22] = (char) (chars[14] ^ 0x6b);
        chars[8] = (char) (chars[22] ^ 0x24);
        chars[33] = (char) (chars[34] ^ 7);
        chars[15] = (char) (chars[14] ^ 0x41);
        chars[19] = (char) (chars[9] ^ 0x15);
        chars[21] = (char) (chars[11] ^ 0x50);
        chars[5] = (char) (chars[31] ^ 0x16);
        chars[25] = (char) (chars[19] ^ 0x78);
        chars[0] = (char) (chars[33] ^ 0x2f);
        chars[26] = (char) (chars[21] ^ 0x58);
        chars[10] = (char) (chars[32] ^ 0x46);
        chars[17] = (char) (chars[21] ^ 0x19);
        chars[30] = (char) (chars[6] ^ 0x45);
        chars[13] = (char) (chars[8] ^ 0xb);
        chars[18] = (char) (chars[31] ^ 0x2a);
        chars[1] = (char) (chars[21] ^ 0x58);
        chars[16] = (char) (chars[2] ^ 7);
        chars[7] = (char) (chars[31] ^ 6);
        chars[29] = (char) (chars[13] ^ 3);
        chars[3] = (char) (chars[11] ^ 5);
        // Arrays.toString lists what the factory actually offered; for an empty array it appends
        // "[]", which shows that no managers of any type were returned.
        throw new KeyManagementException(new String(chars).intern() + Arrays.toString(keyManagers));
    }

    /**
     * Same scheme as findX509KeyManager: returns the first X509TrustManager in array order, and
     * throws KeyManagementException when none is present, including when the array is empty.
     */
    private static final X509TrustManager findX509TrustManager(TrustManager[] trustManagers) throws KeyManagementException {
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        // As in findX509KeyManager, every slot is derived from an earlier slot, so the order of
        // these assignments matters.
        char[] chars = new char[38];
        chars[14] = (char) (0xffffbde6 ^ 0xffffbdc6);
        chars[13] = (char) (chars[14] ^ 0x44);
        chars[9] = (char) (chars[13] ^ 0x44);
        chars[35] = (char) (chars[13] ^ 0xd);
        chars[16] = (char) (chars[9] ^ 0x4e);
        chars[30] = (char) (chars[35] ^ 8);
        chars[17] = (char) (chars[16] ^ 0x4e);
        chars[25] = (char) (chars[14] ^ 0x53);
        chars[32] = (char) (chars[14] ^ 0x45);
        chars[28] = (char) (chars[16] ^ 0xf);
        chars[1] = (char) (chars[16] ^ 0xf);
        chars[29] = (char) (chars[35] ^ 7);
        chars[12] = (char) (chars[13] ^ 0xa);
        chars[2] = (char) (chars[30] ^ 8);
        chars[23] = (char) (chars[28] ^ 0x13);
        chars[6] = (char) (chars[1] ^ 0x41);
        chars[21] = (char) (chars[6] ^ 0x19);
        chars[26] = (char) (chars[6] ^ 0x54);
        chars[11] = (char) (chars[13] ^ 0xd);
        chars[33] = (char) (chars[23] ^ 0);
        chars[15] = (char) (chars[32] ^ 4);
        chars[20] = (char) (chars[2] ^ 0x59);
        chars[10] = (char) (chars[12] ^ 8);
        chars[18] = (char) (chars[21] ^ 0x61);
        chars[5] = (char) (chars[26] ^ 0x10);
        chars[31] = (char) (chars[33] ^ 0x15);
        chars[36] = (char) (chars[32] ^ 0xb);
        chars[0] = (char) (chars[21] ^ 0x7f);
        chars[8] = (char) (chars[26] ^ 0x1b);
        chars[27] = (char) (chars[9] ^ 0x6d);
        chars[34] = (char) (chars[0] ^ 0x66);
        chars[3] = (char) (chars[29] ^ 2);
        chars[37] = (char) (chars[14] ^ 0);
        chars[24] = (char) (chars[33] ^ 7);
        chars[22] = (char) (chars[11] ^ 0x3d);
        chars[4] = (char) (chars[32] ^ 0);
        chars[7] = (char) (chars[25] ^ 7);
        chars[19] = (char) (chars[30] ^ 0x54);
        // The offered managers are appended through Arrays.toString, so an empty result shows as
        // "[]" after the fixed text.
        throw new KeyManagementException(new String(chars).intern() + Arrays.toString(trustManagers));
    }

    /**
     * Returns the one process-wide context, creating it on first use. The first null check skips
     * locking once the context exists. The second check, inside the class lock, stops two threads
     * that both saw null from each building a context. If createZSSLContext throws, its exception
     * reaches the caller and the field stays null. Every caller receives the same instance.
     */
    public static final SSLContext getSingletonSSLContext() throws NoSuchAlgorithmException, KeyManagementException {
        if (sslContext != null) {
            return sslContext;
        }
        synchronized (ZSSLContextFactory.class) {
            if (sslContext != null) {
                return sslContext;
            }
            // The field is assigned only after createZSSLContext has returned a fully initialised
            // context, so readers that skip the lock never see a half-built one.
            sslContext = createZSSLContext();
            return sslContext;
        }
    }

    /**
     * Wraps a delegate trust manager, logs each call and leaves every trust decision to the
     * delegate. In this file the delegate comes from createDefaultTrustManager, which never
     * returns null, so the null check the constructor lacks is not reached here.
     */
    private static final class X509TrustManagerWrapper implements X509TrustManager {
        private final X509TrustManager x509TrustManager;

        public X509TrustManagerWrapper(X509TrustManager x509TrustManager) {
            this.x509TrustManager = x509TrustManager;
        }

        /**
         * Logs a fixed message under a fixed tag, then delegates. Any exception from the delegate,
         * checked or not, propagates unchanged; unlike checkServerTrusted, nothing is caught or
         * wrapped here.
         */
        @Override
        public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // The tag is built before the message, and both arrays are filled in dependency order,
            // with each slot computed from one set earlier.
            char[] tagChars = new char[18];
            tagChars[13] = (char) (0x1c05 ^ 0x1c66);
            tagChars[17] = (char) (tagChars[13] ^ 0x1a);
            tagChars[7] = (char) (tagChars[13] ^ 0x17);
            tagChars[16] = (char) (tagChars[13] ^ 0x11);
            tagChars[5] = (char) (tagChars[7] ^ 0x1b);
            tagChars[10] = (char) (tagChars[7] ^ 0);
            tagChars[11] = (char) (tagChars[16] ^ 0x34);
            tagChars[2] = (char) (tagChars[7] ^ 0x27);
            tagChars[9] = (char) (tagChars[11] ^ 0x3e);
            tagChars[4] = (char) (tagChars[11] ^ 5);
            tagChars[6] = (char) (tagChars[5] ^ 1);
            tagChars[14] = (char) (tagChars[13] ^ 0x17);
            tagChars[3] = (char) (tagChars[16] ^ 0x3e);
            tagChars[12] = (char) (tagChars[16] ^ 0x13);
            tagChars[15] = (char) (tagChars[2] ^ 0x3c);
            tagChars[8] = (char) (tagChars[3] ^ 0x29);
            tagChars[1] = (char) (tagChars[17] ^ 0x2a);
            tagChars[0] = (char) (tagChars[15] ^ 0x35);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[26];
            messageChars[18] = (char) (0xfffff41f ^ 0xfffff47b);
            messageChars[15] = (char) (messageChars[18] ^ 0x17);
            messageChars[25] = (char) (messageChars[15] ^ 1);
            messageChars[7] = (char) (messageChars[15] ^ 0x1f);
            messageChars[2] = (char) (messageChars[15] ^ 0x1b);
            messageChars[14] = (char) (messageChars[18] ^ 0x11);
            messageChars[1] = (char) (messageChars[7] ^ 0xf);
            messageChars[6] = (char) (messageChars[7] ^ 0x2f);
            messageChars[10] = (char) (messageChars[14] ^ 0x1b);
            messageChars[23] = (char) (messageChars[25] ^ 6);
            messageChars[11] = (char) (messageChars[7] ^ 0x18);
            messageChars[3] = (char) (messageChars[7] ^ 9);
            messageChars[9] = (char) (messageChars[25] ^ 0x17);
            messageChars[12] = (char) (messageChars[11] ^ 0x20);
            messageChars[20] = (char) (messageChars[10] ^ 0x4e);
            messageChars[4] = (char) (messageChars[20] ^ 0x43);
            messageChars[5] = (char) (messageChars[10] ^ 5);
            messageChars[22] = (char) (messageChars[9] ^ 0xb);
            messageChars[19] = (char) (messageChars[5] ^ 0x36);
            messageChars[24] = (char) (messageChars[6] ^ 0x26);
            messageChars[21] = (char) (messageChars[5] ^ 0xe);
            messageChars[8] = (char) (messageChars[15] ^ 0x1a);
            messageChars[16] = (char) (messageChars[9] ^ 0x11);
            messageChars[17] = (char) (messageChars[2] ^ 0xd);
            messageChars[13] = (char) (messageChars[22] ^ 0x1c);
            messageChars[0] = (char) (messageChars[19] ^ 6);
            LogUtil.d(tag, new String(messageChars).intern());
            this.x509TrustManager.checkClientTrusted(chain, authType);
        }

        @Override
        public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            int certificateCount;
            // A null chain counts as 0 so that the log line itself cannot throw; the delegate
            // still receives the original null and decides how to handle it.
            if (chain != null) {
                certificateCount = chain.length;
            } else {
                certificateCount = 0;
            }
            char[] prefixChars = new char[32];
            prefixChars[8] = (char) (0xfffffa65 ^ 0xfffffa17);
            prefixChars[3] = (char) (prefixChars[8] ^ 0x17);
            prefixChars[4] = (char) (prefixChars[8] ^ 0x11);
            prefixChars[23] = (char) (prefixChars[8] ^ 6);
            prefixChars[27] = (char) (prefixChars[3] ^ 0x16);
            prefixChars[9] = (char) (prefixChars[23] ^ 2);
            prefixChars[22] = (char) (prefixChars[4] ^ 0xd);
            prefixChars[16] = (char) (prefixChars[22] ^ 0x1a);
            prefixChars[25] = (char) (prefixChars[9] ^ 4);
            prefixChars[12] = (char) (prefixChars[4] ^ 0x37);
            prefixChars[17] = (char) (prefixChars[12] ^ 0x31);
            prefixChars[6] = (char) (prefixChars[16] ^ 0x27);
            prefixChars[20] = (char) (prefixChars[23] ^ 0x54);
            prefixChars[5] = (char) (prefixChars[6] ^ 0x38);
            prefixChars[13] = (char) (prefixChars[8] ^ 0);
            prefixChars[30] = (char) (prefixChars[3] ^ 0);
            prefixChars[10] = (char) (prefixChars[22] ^ 0xb);
            prefixChars[18] = (char) (prefixChars[30] ^ 1);
            prefixChars[21] = (char) (prefixChars[20] ^ 0x45);
            prefixChars[19] = (char) (prefixChars[3] ^ 0x38);
            prefixChars[14] = (char) (prefixChars[22] ^ 0x1b);
            prefixChars[7] = (char) (prefixChars[20] ^ 0x45);
            prefixChars[11] = (char) (prefixChars[21] ^ 0x17);
            prefixChars[24] = (char) (prefixChars[20] ^ 0x45);
            prefixChars[2] = (char) (prefixChars[10] ^ 0xd);
            prefixChars[0] = (char) (prefixChars[8] ^ 0x29);
            prefixChars[1] = (char) (prefixChars[7] ^ 6);
            prefixChars[31] = (char) (prefixChars[17] ^ 0x5f);
            prefixChars[28] = (char) (prefixChars[4] ^ 0xa);
            prefixChars[29] = (char) (prefixChars[0] ^ 0x21);
            prefixChars[26] = (char) (prefixChars[13] ^ 0x5e);
            prefixChars[15] = (char) (prefixChars[9] ^ 5);
            String prefix = new String(prefixChars).intern();
            char[] infixChars = new char[10];
            infixChars[6] = (char) (0x325c ^ 0x3225);
            infixChars[7] = (char) (infixChars[6] ^ 9);
            infixChars[1] = (char) (infixChars[7] ^ 0x11);
            infixChars[0] = (char) (infixChars[6] ^ 0x55);
            infixChars[8] = (char) (infixChars[1] ^ 4);
            infixChars[4] = (char) (infixChars[8] ^ 0xd);
            infixChars[3] = (char) (infixChars[8] ^ 0x11);
            infixChars[9] = (char) (infixChars[7] ^ 0x4a);
            infixChars[5] = (char) (infixChars[3] ^ 0x20);
            infixChars[2] = (char) (infixChars[0] ^ 0x59);
            // For a chain of 3 certificates with authType "RSA", this is prefix + "3" + infix +
            // "RSA". A null authType is appended as the text "null".
            String message = prefix + certificateCount + new String(infixChars).intern() + authType;
            char[] tagChars = new char[18];
            tagChars[12] = (char) (0xffff9f66 ^ 0xffff9f07);
            tagChars[3] = (char) (tagChars[12] ^ 0x2d);
            tagChars[4] = (char) (tagChars[3] ^ 0xf);
            tagChars[1] = (char) (tagChars[4] ^ 0x10);
            tagChars[16] = (char) (tagChars[12] ^ 0x13);
            tagChars[0] = (char) (tagChars[1] ^ 9);
            tagChars[7] = (char) (tagChars[12] ^ 0x15);
            tagChars[17] = (char) (tagChars[3] ^ 0x35);
            tagChars[5] = (char) (tagChars[1] ^ 0x3c);
            tagChars[8] = (char) (tagChars[12] ^ 4);
            tagChars[13] = (char) (tagChars[1] ^ 0x30);
            tagChars[2] = (char) (tagChars[8] ^ 0x36);
            tagChars[15] = (char) (tagChars[3] ^ 0x23);
            tagChars[10] = (char) (tagChars[5] ^ 0x1b);
            tagChars[6] = (char) (tagChars[5] ^ 1);
            tagChars[11] = (char) (tagChars[0] ^ 0x1c);
            tagChars[9] = (char) (tagChars[4] ^ 0x3b);
            tagChars[14] = (char) (tagChars[10] ^ 0);
            String tag = new String(tagChars).intern();
            LogUtil.d(tag, message);
            // Catching Throwable also covers unchecked exceptions and errors raised by the
            // delegate, so each failure is logged with its chain before it leaves this method.
            try {
                this.x509TrustManager.checkServerTrusted(chain, authType);
            } catch (Throwable th) {
                char[] failPrefixChars = new char[29];
                failPrefixChars[28] = (char) (0x54dd ^ 0x54e7);
                failPrefixChars[7] = (char) (failPrefixChars[28] ^ 0x48);
                failPrefixChars[11] = (char) (failPrefixChars[7] ^ 0x26);
                failPrefixChars[9] = (char) (failPrefixChars[11] ^ 0x31);
                failPrefixChars[4] = (char) (failPrefixChars[7] ^ 0x19);
                failPrefixChars[5] = (char) (failPrefixChars[9] ^ 0x36);
                failPrefixChars[12] = (char) (failPrefixChars[11] ^ 0x26);
                failPrefixChars[14] = (char) (failPrefixChars[7] ^ 1);
                failPrefixChars[24] = (char) (failPrefixChars[4] ^ 0x3f);
                failPrefixChars[1] = (char) (failPrefixChars[5] ^ 0x3b);
                failPrefixChars[8] = (char) (failPrefixChars[5] ^ 0x25);
                failPrefixChars[3] = (char) (failPrefixChars[8] ^ 0x15);
                failPrefixChars[0] = (char) (failPrefixChars[11] ^ 0x37);
                failPrefixChars[16] = (char) (failPrefixChars[14] ^ 0x16);
                failPrefixChars[2] = (char) (failPrefixChars[9] ^ 0);
                failPrefixChars[19] = (char) (failPrefixChars[9] ^ 0x45);
                failPrefixChars[10] = (char) (failPrefixChars[9] ^ 0x17);
                failPrefixChars[20] = (char) (failPrefixChars[2] ^ 4);
                failPrefixChars[26] = (char) (failPrefixChars[0] ^ 0x13);
                failPrefixChars[27] = (char) (failPrefixChars[19] ^ 0x45);
                failPrefixChars[17] = (char) (failPrefixChars[16] ^ 1);
                failPrefixChars[15] = (char) (failPrefixChars[10] ^ 6);
                failPrefixChars[13] = (char) (failPrefixChars[2] ^ 0x10);
                failPrefixChars[23] = (char) (failPrefixChars[20] ^ 9);
                failPrefixChars[25] = (char) (failPrefixChars[5] ^ 0x2a);
                failPrefixChars[21] = (char) (failPrefixChars[5] ^ 0x26);
                failPrefixChars[6] = (char) (failPrefixChars[8] ^ 0x13);
                failPrefixChars[18] = (char) (failPrefixChars[12] ^ 0x48);
                failPrefixChars[22] = (char) (failPrefixChars[0] ^ 0x17);
                String failPrefix = new String(failPrefixChars).intern();
                char[] failInfixChars = new char[20];
                failInfixChars[16] = (char) (0xffffc633 ^ 0xffffc656);
                failInfixChars[17] = (char) (failInfixChars[16] ^ 0x16);
                failInfixChars[15] = (char) (failInfixChars[17] ^ 7);
                failInfixChars[18] = (char) (failInfixChars[16] ^ 0x5f);
                failInfixChars[13] = (char) (failInfixChars[15] ^ 0x17);
                failInfixChars[9] = (char) (failInfixChars[17] ^ 7);
                failInfixChars[10] = (char) (failInfixChars[9] ^ 0x1d);
                failInfixChars[6] = (char) (failInfixChars[18] ^ 0x79);
                failInfixChars[7] = (char) (failInfixChars[18] ^ 0x5f);
                failInfixChars[0] = (char) (failInfixChars[9] ^ 0x58);
                failInfixChars[1] = (char) (failInfixChars[18] ^ 0x1a);
                failInfixChars[19] = (char) (failInfixChars[0] ^ 0xc);
                failInfixChars[11] = (char) (failInfixChars[0] ^ 0x4a);
                failInfixChars[5] = (char) (failInfixChars[9] ^ 0x4d);
                failInfixChars[2] = (char) (failInfixChars[13] ^ 0x1b);
                failInfixChars[14] = (char) (failInfixChars[7] ^ 4);
                failInfixChars[4] = (char) (failInfixChars[18] ^ 0xa);
                failInfixChars[3] = (char) (failInfixChars[7] ^ 0x50);
                failInfixChars[12] = (char) (failInfixChars[7] ^ 0xc);
                failInfixChars[8] = (char) (failInfixChars[11] ^ 0x14);
                // Arrays.toString prints each certificate's toString, or "null" for a null chain,
                // so this line can be long for a full chain.
                LogUtil.d(tag, failPrefix + authType + new String(failInfixChars).intern() + Arrays.toString(chain));
                // An existing CertificateException is rethrown as is, which keeps its subtype and
                // stack trace for the caller. Anything else, such as an IllegalArgumentException
                // from the delegate, is wrapped so callers only ever see the exception type that
                // the interface declares.
                if (th instanceof CertificateException) {
                    throw ((CertificateException) th);
                }
                throw new CertificateException(th);
            }
        }

        /**
         * Returns the delegate's array itself, without copying, after logging how many issuers it
         * holds.
         */
        @Override
        public final X509Certificate[] getAcceptedIssuers() {
            X509Certificate[] acceptedIssuers = this.x509TrustManager.getAcceptedIssuers();
            StringBuilder builder = new StringBuilder();
            // The prefix array is filled in dependency order like the other strings; slot 37 is
            // the seed that the rest build from.
            char[] prefixChars = new char[43];
            prefixChars[37] = (char) (0x663 ^ 0x60f);
            prefixChars[5] = (char) (prefixChars[37] ^ 0xf);
            prefixChars[2] = (char) (prefixChars[5] ^ 6);
            prefixChars[31] = (char) (prefixChars[37] ^ 0x1f);
            prefixChars[23] = (char) (prefixChars[31] ^ 0x10);
            prefixChars[24] = (char) (prefixChars[23] ^ 6);
            prefixChars[0] = (char) (prefixChars[31] ^ 0x28);
            prefixChars[36] = (char) (prefixChars[37] ^ 0x4c);
            prefixChars[40] = (char) (prefixChars[36] ^ 0);
            prefixChars[42] = (char) (prefixChars[24] ^ 0x45);
            prefixChars[41] = (char) (prefixChars[36] ^ 0x1a);
            prefixChars[26] = (char) (prefixChars[42] ^ 0x54);
            prefixChars[27] = (char) (prefixChars[41] ^ 0x5f);
            prefixChars[30] = (char) (prefixChars[23] ^ 0x10);
            prefixChars[32] = (char) (prefixChars[5] ^ 0x16);
            prefixChars[6] = (char) (prefixChars[27] ^ 6);
            prefixChars[10] = (char) (prefixChars[23] ^ 6);
            prefixChars[7] = (char) (prefixChars[42] ^ 0x45);
            prefixChars[14] = (char) (prefixChars[0] ^ 0x28);
            prefixChars[13] = (char) (prefixChars[36] ^ 0x53);
            prefixChars[11] = (char) (prefixChars[36] ^ 0x44);
            prefixChars[19] = (char) (prefixChars[13] ^ 0x2e);
            prefixChars[34] = (char) (prefixChars[10] ^ 0x17);
            prefixChars[4] = (char) (prefixChars[2] ^ 0x24);
            prefixChars[22] = (char) (prefixChars[37] ^ 0xf);
            prefixChars[25] = (char) (prefixChars[4] ^ 0x31);
            prefixChars[29] = (char) (prefixChars[11] ^ 0x2d);
            prefixChars[18] = (char) (prefixChars[23] ^ 0x10);
            prefixChars[12] = (char) (prefixChars[5] ^ 0x2a);
            prefixChars[15] = (char) (prefixChars[41] ^ 0x4f);
            prefixChars[21] = (char) (prefixChars[24] ^ 4);
            prefixChars[3] = (char) (prefixChars[24] ^ 0x11);
            prefixChars[33] = (char) (prefixChars[2] ^ 0);
            prefixChars[28] = (char) (prefixChars[21] ^ 5);
            prefixChars[20] = (char) (prefixChars[28] ^ 0x44);
            prefixChars[9] = (char) (prefixChars[22] ^ 0x17);
            prefixChars[1] = (char) (prefixChars[26] ^ 0x13);
            prefixChars[16] = (char) (prefixChars[27] ^ 0);
            prefixChars[38] = (char) (prefixChars[24] ^ 0);
            prefixChars[39] = (char) (prefixChars[26] ^ 0x1a);
            prefixChars[8] = (char) (prefixChars[12] ^ 0x39);
            prefixChars[17] = (char) (prefixChars[9] ^ 6);
            prefixChars[35] = (char) (prefixChars[13] ^ 0);
            builder.append(new String(prefixChars).intern());
            // Typed as Object because it holds either the boxed issuer count or a fixed
            // placeholder string; append(Object) turns either into text. For 140 issuers the
            // message is the prefix followed by "140".
            Object count;
            if (acceptedIssuers != null) {
                count = acceptedIssuers.length;
            } else {
                // Used only when the delegate returns null, so the log still records that outcome
                // instead of throwing on the length read.
                char[] absentChars = new char[10];
                absentChars[0] = (char) (0xfffff011 ^ 0xfffff031);
                absentChars[2] = (char) (absentChars[0] ^ 0x53);
                absentChars[6] = (char) (absentChars[2] ^ 0x1f);
                absentChars[5] = (char) (absentChars[2] ^ 6);
                absentChars[9] = (char) (absentChars[0] ^ 0);
                absentChars[8] = (char) (absentChars[5] ^ 0x5b);
                absentChars[4] = (char) (absentChars[9] ^ 0x4e);
                absentChars[1] = (char) (absentChars[9] ^ 0x49);
                absentChars[7] = (char) (absentChars[0] ^ 0x4c);
                absentChars[3] = (char) (absentChars[5] ^ 0x55);
                count = new String(absentChars).intern();
            }
            String message = builder.append(count).toString();
            char[] tagChars = new char[18];
            tagChars[6] = (char) (0xffffd597 ^ 0xffffd5f9);
            tagChars[11] = (char) (tagChars[6] ^ 0x28);
            tagChars[2] = (char) (tagChars[6] ^ 0x3d);
            tagChars[16] = (char) (tagChars[11] ^ 0x34);
            tagChars[1] = (char) (tagChars[6] ^ 0x3d);
            tagChars[7] = (char) (tagChars[11] ^ 0x32);
            tagChars[17] = (char) (tagChars[11] ^ 0x3f);
            tagChars[15] = (char) (tagChars[6] ^ 1);
            tagChars[8] = (char) (tagChars[11] ^ 0x23);
            tagChars[0] = (char) (tagChars[2] ^ 9);
            tagChars[4] = (char) (tagChars[17] ^ 0x3a);
            tagChars[12] = (char) (tagChars[7] ^ 0x15);
            tagChars[3] = (char) (tagChars[16] ^ 0x3e);
            tagChars[13] = (char) (tagChars[11] ^ 0x25);
            tagChars[5] = (char) (tagChars[3] ^ 0x23);
            tagChars[14] = (char) (tagChars[13] ^ 0x17);
            tagChars[10] = (char) (tagChars[1] ^ 0x27);
            tagChars[9] = (char) (tagChars[5] ^ 0x17);
            LogUtil.d(new String(tagChars).intern(), message);
            // The delegate's result, null included, goes back to the caller unchanged; logging
            // does not alter what is returned.
            return acceptedIssuers;
        }
    }
}
