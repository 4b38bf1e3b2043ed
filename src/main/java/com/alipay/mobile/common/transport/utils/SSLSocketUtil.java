/*
 * Turns on server name indication and session tickets for an SSLSocket, with the hostname given by
 * the caller. enableTlsExtensions rejects null, closed or half-shut sockets. On API levels above
 * N_MR1 it first tries the shared SSLCertificateSocketFactory's setHostname and
 * setUseSessionTickets. If that path fails, or on older levels, it falls back to reflection: it
 * loads a platform socket class whose name is built at runtime, looks up two public methods on it
 * and invokes them when the socket is an instance of that class. Static fields cache the factory,
 * the class and both Method objects. The factory and the class are set up under a lock on
 * SSLSocketUtil.class; the methods are looked up without a lock. Most failures are caught and
 * logged rather than thrown.
 */
package com.alipay.mobile.common.transport.utils;

import android.annotation.TargetApi;
import android.net.SSLCertificateSocketFactory;
import android.os.Build;

import com.alipay.mobile.common.transport.ssl.X509TrustManagerFactory;

import java.lang.reflect.Method;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

/**
 * All state and members are static, so every caller in the process shares the same cached factory,
 * class and methods.
 */
public class SSLSocketUtil {
    /**
     * Factory returned by getSSLCertificateSocketFactory; null until
     * SSLCertificateSocketFactory.getDefault succeeds, after which callers read it without taking
     * the lock.
     */
    private static SSLCertificateSocketFactory socketFactory;
    /**
     * Class resolved by loadSocketImplClass. It stays null when neither candidate name resolves,
     * so the lookup runs again on every later call.
     */
    private static Class<?> socketImplClass;
    /**
     * Cached result of getSetHostnameMethod; null until a lookup succeeds, so a failed lookup is
     * retried on the next call.
     */
    private static Method setHostnameMethod;
    /**
     * Cached result of getSetUseSessionTicketsMethod; like setHostnameMethod, it stays null after
     * a failed lookup, so the lookup is retried.
     */
    private static Method setUseSessionTicketsMethod;

    // Applies session tickets and hostname through reflection on the platform socket implementation class.
    private static void applyReflectiveSettings(SSLSocket delegate, String sniHostname) {
        // Builds the 13-character log tag at runtime. az[12] is seeded from an XOR of two
        // constants, and each other slot is an XOR of a slot already set, so these assignments
        // only work in this order.
        final char[] az = new char[13];
        az[12] = (char) (0xed5 ^ 0xeb9);
        az[1] = (char) (az[12] ^ 0x3f);
        az[2] = (char) (az[12] ^ 0x20);
        az[4] = (char) (az[12] ^ 3);
        az[11] = (char) (az[1] ^ 0x3a);
        az[5] = (char) (az[12] ^ 0xf);
        az[10] = (char) (az[12] ^ 0x18);
        az[8] = (char) (az[1] ^ 0x27);
        az[9] = (char) (az[1] ^ 6);
        az[6] = (char) (az[8] ^ 0x1f);
        az[3] = (char) (az[11] ^ 0x3a);
        az[7] = (char) (az[10] ^ 0x11);
        az[0] = (char) (az[12] ^ 0x3f);
        // The result is cached after the first success, so this is cheap on later calls. A null
        // result means neither candidate class name resolved.
        Class<?> socketImplClass = loadSocketImplClass();
        // The tag is interned, so every call that builds the same characters shares one String
        // instance.
        String TAG = new String(az).intern();

        // Without the class there is nothing to reflect on, so the method logs a warning and
        // returns with the socket untouched.
        if (null == socketImplClass) {
            // The 57-character warning text is assembled the same way as the tag: fz[10] comes
            // from a constant XOR and every other slot from a slot set before it.
            char[] fz = new char[57];
            fz[10] = (char) (0xffffa1ca ^ 0xffffa18f);
            fz[36] = (char) (fz[10] ^ 0x16);
            fz[34] = (char) (fz[36] ^ 0x20);
            fz[38] = (char) (fz[34] ^ 0x10);
            fz[53] = (char) (fz[34] ^ 0x1f);
            fz[13] = (char) (fz[34] ^ 0x16);
            fz[2] = (char) (fz[53] ^ 2);
            fz[11] = (char) (fz[10] ^ 0x3d);
            fz[3] = (char) (fz[38] ^ 2);
            fz[44] = (char) (fz[38] ^ 2);
            fz[21] = (char) (fz[53] ^ 0x5d);
            fz[25] = (char) (fz[13] ^ 0xa);
            fz[0] = (char) (fz[13] ^ 0x3e);
            fz[4] = (char) (fz[34] ^ 0x11);
            fz[49] = (char) (fz[25] ^ 0x1c);
            fz[52] = (char) (fz[53] ^ 0x19);
            fz[33] = (char) (fz[53] ^ 0x3f);
            fz[17] = (char) (fz[0] ^ 0x34);
            fz[15] = (char) (fz[17] ^ 0x1c);
            fz[46] = (char) (fz[2] ^ 0x1d);
            fz[8] = (char) (fz[13] ^ 9);
            fz[5] = (char) (fz[17] ^ 3);
            fz[18] = (char) (fz[5] ^ 2);
            fz[19] = (char) (fz[8] ^ 0x1f);
            fz[54] = (char) (fz[3] ^ 0xd);
            fz[30] = (char) (fz[2] ^ 0x1e);
            fz[29] = (char) (fz[3] ^ 0x2e);
            fz[56] = (char) (fz[33] ^ 0x73);
            fz[7] = (char) (fz[18] ^ 0x3a);
            fz[24] = (char) (fz[0] ^ 0x37);
            fz[9] = (char) (fz[3] ^ 0x12);
            fz[6] = (char) (fz[29] ^ 0x2a);
            fz[27] = (char) (fz[17] ^ 0xe);
            fz[35] = (char) (fz[54] ^ 0);
            fz[26] = (char) (fz[34] ^ 0x10);
            fz[42] = (char) (fz[0] ^ 0x18);
            fz[1] = (char) (fz[13] ^ 0);
            fz[39] = (char) (fz[25] ^ 4);
            fz[47] = (char) (fz[52] ^ 0x55);
            fz[37] = (char) (fz[19] ^ 0x1c);
            fz[20] = (char) (fz[18] ^ 0x38);
            fz[14] = (char) (fz[46] ^ 0x1d);
            fz[12] = (char) (fz[30] ^ 4);
            fz[48] = (char) (fz[3] ^ 8);
            fz[45] = (char) (fz[7] ^ 0x27);
            fz[32] = (char) (fz[9] ^ 0x1d);
            fz[55] = (char) (fz[19] ^ 0x5d);
            fz[51] = (char) (fz[27] ^ 0xf);
            fz[41] = (char) (fz[26] ^ 0x17);
            fz[23] = (char) (fz[49] ^ 0x53);
            fz[28] = (char) (fz[27] ^ 0xd);
            fz[22] = (char) (fz[6] ^ 0x38);
            fz[40] = (char) (fz[2] ^ 0xb);
            fz[31] = (char) (fz[39] ^ 0xe);
            fz[50] = (char) (fz[20] ^ 0x76);
            fz[16] = (char) (fz[10] ^ 0x2c);
            fz[43] = (char) (fz[37] ^ 3);
            String message = new String(fz).intern();
            LogCatUtil.warn(TAG, message);
            return;
        }

        // Only sockets that are instances of the loaded class are changed. Any other SSLSocket
        // falls through with no change and no log entry.
        if (socketImplClass.isInstance(delegate)) {
            try {
                // Session tickets are enabled before the hostname is set. Each step is skipped on
                // its own when its Method lookup returned null, so one can succeed without the
                // other.
                Method setUseSessionTickets = getSetUseSessionTicketsMethod();
                if (null != setUseSessionTickets) {
                    // The literal true is autoboxed to Boolean for invoke. Reflection unboxes it
                    // to match the primitive boolean parameter found through Boolean.TYPE.
                    setUseSessionTickets.invoke(delegate, true);
                }

                Method setHostname = getSetHostnameMethod();
                if (null != setHostname) {
                    // sniHostname is passed exactly as received, with no null or empty check here.
                    setHostname.invoke(delegate, sniHostname);
                }

                // The success message is logged only when MiscUtils.isDebugger reports so for the
                // transport context; otherwise the success path produces no output.
                if (MiscUtils.isDebugger(TransportEnvUtil.getContext())) {
                    // The 42-character info message is built by chained XOR: ez[28] is the seed,
                    // and later slots depend on earlier ones.
                    char[] ez = new char[42];
                    ez[28] = (char) (0xffff9bb1 ^ 0xffff9bc4);
                    ez[12] = (char) (ez[28] ^ 1);
                    ez[41] = (char) (ez[12] ^ 0x5a);
                    ez[1] = (char) (ez[41] ^ 0x4b);
                    ez[27] = (char) (ez[41] ^ 0x4d);
                    ez[18] = (char) (ez[28] ^ 0x1b);
                    ez[11] = (char) (ez[41] ^ 0x56);
                    ez[38] = (char) (ez[28] ^ 0x10);
                    ez[29] = (char) (ez[38] ^ 0x11);
                    ez[24] = (char) (ez[11] ^ 0x3d);
                    ez[21] = (char) (ez[18] ^ 0x5f);
                    ez[22] = (char) (ez[24] ^ 0x18);
                    ez[19] = (char) (ez[38] ^ 0x16);
                    ez[8] = (char) (ez[41] ^ 0x42);
                    ez[17] = (char) (ez[8] ^ 3);
                    ez[6] = (char) (ez[41] ^ 0x4b);
                    ez[31] = (char) (ez[22] ^ 0x32);
                    ez[32] = (char) (ez[11] ^ 0x16);
                    ez[37] = (char) (ez[6] ^ 6);
                    ez[0] = (char) (ez[1] ^ 0x3e);
                    ez[36] = (char) (ez[27] ^ 0);
                    ez[20] = (char) (ez[6] ^ 0x33);
                    ez[7] = (char) (ez[20] ^ 2);
                    ez[2] = (char) (ez[20] ^ 0x38);
                    ez[13] = (char) (ez[19] ^ 0x16);
                    ez[35] = (char) (ez[0] ^ 0x2e);
                    ez[15] = (char) (ez[35] ^ 6);
                    ez[3] = (char) (ez[18] ^ 0xf);
                    ez[34] = (char) (ez[11] ^ 0xb);
                    ez[30] = (char) (ez[11] ^ 0x11);
                    ez[39] = (char) (ez[12] ^ 7);
                    ez[16] = (char) (ez[8] ^ 5);
                    ez[14] = (char) (ez[30] ^ 7);
                    ez[25] = (char) (ez[28] ^ 0xd);
                    ez[9] = (char) (ez[27] ^ 0x10);
                    ez[5] = (char) (ez[9] ^ 0x1f);
                    ez[26] = (char) (ez[30] ^ 0xc);
                    ez[33] = (char) (ez[24] ^ 0x65);
                    ez[10] = (char) (ez[36] ^ 0x26);
                    ez[23] = (char) (ez[17] ^ 0x4f);
                    ez[40] = (char) (ez[8] ^ 0x1f);
                    ez[4] = (char) (ez[5] ^ 0xe);
                    LogCatUtil.info(TAG, new String(ez).intern());
                }
            } catch(Throwable e) {
                // The warning text is built from ez[0] outward, then e.toString() is appended so
                // the log shows the exception type and message.
                char[] ez = new char[65];
                ez[0] = (char) (0xffffe7b9 ^ 0xffffe7ed);
                ez[7] = (char) (ez[0] ^ 0x3a);
                ez[47] = (char) (ez[7] ^ 1);
                ez[13] = (char) (ez[7] ^ 0xa);
                ez[5] = (char) (ez[0] ^ 0x3d);
                ez[2] = (char) (ez[0] ^ 0x3d);
                ez[51] = (char) (ez[5] ^ 8);
                ez[49] = (char) (ez[51] ^ 0x15);
                ez[10] = (char) (ez[49] ^ 0x54);
                ez[37] = (char) (ez[10] ^ 0x6d);
                ez[59] = (char) (ez[10] ^ 0x50);
                ez[36] = (char) (ez[10] ^ 0x54);
                ez[29] = (char) (ez[10] ^ 0x54);
                ez[38] = (char) (ez[7] ^ 0xb);
                ez[14] = (char) (ez[7] ^ 0x1c);
                ez[61] = (char) (ez[14] ^ 0x1b);
                ez[20] = (char) (ez[5] ^ 0x47);
                ez[35] = (char) (ez[61] ^ 0xc);
                ez[45] = (char) (ez[7] ^ 0x1a);
                ez[57] = (char) (ez[5] ^ 0xa);
                ez[26] = (char) (ez[51] ^ 3);
                ez[50] = (char) (ez[45] ^ 0x1a);
                ez[19] = (char) (ez[57] ^ 0x51);
                ez[4] = (char) (ez[57] ^ 0x43);
                ez[18] = (char) (ez[26] ^ 0x42);
                ez[27] = (char) (ez[0] ^ 0x31);
                ez[52] = (char) (ez[2] ^ 4);
                ez[21] = (char) (ez[51] ^ 0x52);
                ez[39] = (char) (ez[0] ^ 0x20);
                ez[43] = (char) (ez[61] ^ 0x3a);
                ez[9] = (char) (ez[57] ^ 0x17);
                ez[31] = (char) (ez[59] ^ 2);
                ez[48] = (char) (ez[31] ^ 1);
                ez[56] = (char) (ez[49] ^ 0xc);
                ez[3] = (char) (ez[37] ^ 0x3e);
                ez[1] = (char) (ez[13] ^ 0xc);
                ez[34] = (char) (ez[48] ^ 0x14);
                ez[55] = (char) (ez[36] ^ 0x11);
                ez[12] = (char) (ez[7] ^ 0);
                ez[40] = (char) (ez[61] ^ 1);
                ez[11] = (char) (ez[7] ^ 0x2f);
                ez[54] = (char) (ez[19] ^ 0x12);
                ez[25] = (char) (ez[14] ^ 0x52);
                ez[41] = (char) (ez[38] ^ 0xa);
                ez[22] = (char) (ez[21] ^ 0x13);
                ez[17] = (char) (ez[56] ^ 0x1c);
                ez[16] = (char) (ez[47] ^ 6);
                ez[60] = (char) (ez[52] ^ 0x19);
                ez[28] = (char) (ez[7] ^ 0x1a);
                ez[46] = (char) (ez[13] ^ 0x2c);
                ez[8] = (char) (ez[51] ^ 0x46);
                ez[15] = (char) (ez[29] ^ 0x1b);
                ez[53] = (char) (ez[5] ^ 0xc);
                ez[33] = (char) (ez[7] ^ 0x4e);
                ez[24] = (char) (ez[19] ^ 0x40);
                ez[64] = (char) (ez[57] ^ 0x59);
                ez[42] = (char) (ez[12] ^ 0xa);
                ez[62] = (char) (ez[7] ^ 1);
                ez[63] = (char) (ez[40] ^ 6);
                ez[23] = (char) (ez[34] ^ 8);
                ez[32] = (char) (ez[18] ^ 0xe);
                ez[44] = (char) (ez[24] ^ 0x17);
                ez[30] = (char) (ez[16] ^ 0xc);
                ez[6] = (char) (ez[51] ^ 0x12);
                ez[58] = (char) (ez[59] ^ 0x15);
                LogCatUtil.warn(TAG, new StringBuilder(new String(ez).intern()).append(e.toString()).toString());
            }
        }
    }

    /**
     * The annotation only marks the API level this method targets. The real guard is the SDK_INT >
     * N_MR1 check in enableTlsExtensions, so this runs on API 26 and up.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private static boolean applyHostnameAndTickets(SSLSocket delegate, String hostname) {
        // Builds the local log tag from gz[6] outward by XOR. Each slot relies on slots assigned
        // above it.
        final char[] gz = new char[13];
        gz[6] = (char) (0xffffb49e ^ 0xffffb4f5);
        gz[3] = (char) (gz[6] ^ 0x38);
        gz[5] = (char) (gz[3] ^ 0x30);
        gz[2] = (char) (gz[3] ^ 0x1f);
        gz[8] = (char) (gz[3] ^ 0x27);
        gz[12] = (char) (gz[5] ^ 0xf);
        gz[7] = (char) (gz[8] ^ 0x11);
        gz[10] = (char) (gz[8] ^ 0);
        gz[1] = (char) (gz[7] ^ 0x36);
        gz[11] = (char) (gz[5] ^ 0xa);
        gz[0] = (char) (gz[11] ^ 0x3a);
        gz[4] = (char) (gz[2] ^ 0x23);
        gz[9] = (char) (gz[8] ^ 0x21);
        String TAG = new String(gz).intern();

        // Shares the process-wide factory, creating it on first use. A null here means creation
        // failed in getSSLCertificateSocketFactory.
        SSLCertificateSocketFactory factory = getSSLCertificateSocketFactory();
        // Returning false tells enableTlsExtensions to fall back to applyReflectiveSettings
        // instead of giving up.
        if (null == factory) {
            // Builds the 60-character warning from hz[56], with each later slot an XOR of one set
            // earlier.
            char[] hz = new char[60];
            hz[56] = (char) (0x6feb ^ 0x6f9e);
            hz[29] = (char) (hz[56] ^ 7);
            hz[57] = (char) (hz[56] ^ 0x19);
            hz[45] = (char) (hz[57] ^ 0xd);
            hz[12] = (char) (hz[56] ^ 1);
            hz[20] = (char) (hz[56] ^ 0x23);
            hz[31] = (char) (hz[56] ^ 0x1c);
            hz[58] = (char) (hz[31] ^ 5);
            hz[34] = (char) (hz[45] ^ 2);
            hz[59] = (char) (hz[45] ^ 0x4f);
            hz[50] = (char) (hz[56] ^ 0xc);
            hz[38] = (char) (hz[20] ^ 5);
            hz[19] = (char) (hz[59] ^ 0x5d);
            hz[42] = (char) (hz[34] ^ 6);
            hz[54] = (char) (hz[45] ^ 0x41);
            hz[1] = (char) (hz[56] ^ 0x10);
            hz[28] = (char) (hz[38] ^ 0x36);
            hz[43] = (char) (hz[58] ^ 0x18);
            hz[30] = (char) (hz[59] ^ 0x5a);
            hz[44] = (char) (hz[1] ^ 0x23);
            hz[32] = (char) (hz[45] ^ 7);
            hz[46] = (char) (hz[19] ^ 0x10);
            hz[13] = (char) (hz[43] ^ 0x11);
            hz[23] = (char) (hz[1] ^ 0x45);
            hz[16] = (char) (hz[56] ^ 0x1c);
            hz[11] = (char) (hz[56] ^ 0xd);
            hz[37] = (char) (hz[57] ^ 9);
            hz[0] = (char) (hz[12] ^ 0x2f);
            hz[9] = (char) (hz[59] ^ 0x5d);
            hz[26] = (char) (hz[13] ^ 9);
            hz[8] = (char) (hz[44] ^ 0x2a);
            hz[21] = (char) (hz[59] ^ 0x1c);
            hz[48] = (char) (hz[20] ^ 0x39);
            hz[33] = (char) (hz[59] ^ 0x47);
            hz[47] = (char) (hz[57] ^ 0x18);
            hz[55] = (char) (hz[42] ^ 0xb);
            hz[22] = (char) (hz[20] ^ 0xb);
            hz[7] = (char) (hz[19] ^ 0x27);
            hz[25] = (char) (hz[29] ^ 1);
            hz[14] = (char) (hz[19] ^ 0x1d);
            hz[53] = (char) (hz[12] ^ 7);
            hz[2] = (char) (hz[44] ^ 0x28);
            hz[3] = (char) (hz[21] ^ 0x53);
            hz[17] = (char) (hz[38] ^ 0x3c);
            hz[40] = (char) (hz[2] ^ 0xd);
            hz[6] = (char) (hz[23] ^ 0x45);
            hz[39] = (char) (hz[23] ^ 0x4f);
            hz[52] = (char) (hz[12] ^ 0x1d);
            hz[10] = (char) (hz[2] ^ 0x2b);
            hz[5] = (char) (hz[45] ^ 0xd);
            hz[51] = (char) (hz[22] ^ 0x7d);
            hz[24] = (char) (hz[0] ^ 0x28);
            hz[15] = (char) (hz[55] ^ 0x1d);
            hz[35] = (char) (hz[8] ^ 0xd);
            hz[41] = (char) (hz[44] ^ 0x2d);
            hz[18] = (char) (hz[30] ^ 0x1a);
            hz[4] = (char) (hz[29] ^ 0x10);
            hz[27] = (char) (hz[32] ^ 0x25);
            hz[36] = (char) (hz[45] ^ 0x15);
            hz[49] = (char) (hz[27] ^ 0x31);
            LogCatUtil.warn(TAG, new String(hz).intern());
            return false;
        } else {
            try {
                // The hostname is set first, then session tickets. If either platform call throws,
                // the catch below returns false and the caller tries the reflective path on the
                // same socket.
                factory.setHostname(delegate, hostname);
                factory.setUseSessionTickets(delegate, true);

                // As on the reflective path, the confirmation is logged only under
                // MiscUtils.isDebugger.
                if (MiscUtils.isDebugger(TransportEnvUtil.getContext())) {
                    char[] hz = new char[42];
                    hz[41] = (char) (0xffffee77 ^ 0xffffee59);
                    hz[28] = (char) (hz[41] ^ 0x5b);
                    hz[23] = (char) (hz[28] ^ 0x55);
                    hz[26] = (char) (hz[28] ^ 0x10);
                    hz[15] = (char) (hz[26] ^ 0x16);
                    hz[9] = (char) (hz[41] ^ 0x5d);
                    hz[38] = (char) (hz[23] ^ 0x45);
                    hz[12] = (char) (hz[28] ^ 1);
                    hz[27] = (char) (hz[15] ^ 0x10);
                    hz[25] = (char) (hz[23] ^ 0x58);
                    hz[19] = (char) (hz[25] ^ 0xb);
                    hz[20] = (char) (hz[41] ^ 0x78);
                    hz[29] = (char) (hz[20] ^ 0x22);
                    hz[22] = (char) (hz[27] ^ 0x3e);
                    hz[35] = (char) (hz[41] ^ 0x5b);
                    hz[4] = (char) (hz[27] ^ 1);
                    hz[30] = (char) (hz[15] ^ 0x1a);
                    hz[21] = (char) (hz[19] ^ 0x41);
                    hz[16] = (char) (hz[12] ^ 0x1d);
                    hz[33] = (char) (hz[29] ^ 0x54);
                    hz[11] = (char) (hz[25] ^ 0);
                    hz[32] = (char) (hz[19] ^ 0x1d);
                    hz[5] = (char) (hz[20] ^ 0x3a);
                    hz[17] = (char) (hz[4] ^ 0xd);
                    hz[39] = (char) (hz[38] ^ 0x16);
                    hz[13] = (char) (hz[29] ^ 0x11);
                    hz[40] = (char) (hz[13] ^ 0x16);
                    hz[0] = (char) (hz[21] ^ 0x69);
                    hz[3] = (char) (hz[25] ^ 0x19);
                    hz[37] = (char) (hz[5] ^ 0xf);
                    hz[14] = (char) (hz[33] ^ 0x4e);
                    hz[1] = (char) (hz[20] ^ 0x33);
                    hz[24] = (char) (hz[27] ^ 0x26);
                    hz[8] = (char) (hz[27] ^ 0xf);
                    hz[31] = (char) (hz[41] ^ 0x41);
                    hz[18] = (char) (hz[4] ^ 0xc);
                    hz[7] = (char) (hz[19] ^ 0x27);
                    hz[10] = (char) (hz[35] ^ 0x30);
                    hz[6] = (char) (hz[19] ^ 0x16);
                    hz[2] = (char) (hz[28] ^ 0x1b);
                    hz[34] = (char) (hz[0] ^ 0x28);
                    hz[36] = (char) (hz[25] ^ 0x1b);
                    String message = new String(hz).intern();
                    LogCatUtil.info(TAG, message);
                }
                // True is reached only after both factory calls returned normally, and it stops
                // enableTlsExtensions from running the reflective fallback.
                return true;
            } catch (Throwable e) {
                char[] hz = new char[62];
                hz[37] = (char) (0xffffcc7e ^ 0xffffcc10);
                hz[40] = (char) (hz[37] ^ 1);
                hz[1] = (char) (hz[37] ^ 0xb);
                hz[30] = (char) (hz[1] ^ 0x31);
                hz[44] = (char) (hz[30] ^ 0x66);
                hz[21] = (char) (hz[44] ^ 0);
                hz[31] = (char) (hz[37] ^ 2);
                hz[52] = (char) (hz[37] ^ 0x2b);
                hz[34] = (char) (hz[31] ^ 0x14);
                hz[33] = (char) (hz[21] ^ 0x77);
                // The XOR constant is a sign-extended int, but the (char) cast keeps only the low
                // 16 bits, so the slot still holds a single UTF-16 unit. The same applies to the
                // other 0xffffff.. constants below.
                hz[61] = (char) (hz[1] ^ 0xffffff7f);
                hz[10] = (char) (hz[40] ^ 0x2a);
                hz[24] = (char) (hz[44] ^ 0x57);
                hz[55] = (char) (hz[40] ^ 0xa);
                hz[2] = (char) (hz[52] ^ 0x2b);
                hz[26] = (char) (hz[40] ^ 0xe);
                hz[49] = (char) (hz[55] ^ 9);
                hz[22] = (char) (hz[40] ^ 0x32);
                hz[59] = (char) (hz[33] ^ 0x2a);
                hz[53] = (char) (hz[61] ^ 0xffffff62);
                hz[50] = (char) (hz[10] ^ 0x6b);
                hz[51] = (char) (hz[50] ^ 0xe);
                hz[9] = (char) (hz[61] ^ 0xffffff69);
                hz[4] = (char) (hz[21] ^ 0x50);
                hz[48] = (char) (hz[2] ^ 7);
                hz[56] = (char) (hz[49] ^ 0x1c);
                hz[12] = (char) (hz[52] ^ 0x31);
                hz[17] = (char) (hz[34] ^ 0x17);
                hz[32] = (char) (hz[52] ^ 0x36);
                hz[39] = (char) (hz[40] ^ 6);
                hz[5] = (char) (hz[50] ^ 0x42);
                hz[13] = (char) (hz[51] ^ 0x45);
                hz[25] = (char) (hz[24] ^ 0xb);
                hz[46] = (char) (hz[17] ^ 9);
                hz[7] = (char) (hz[5] ^ 0x38);
                hz[28] = (char) (hz[49] ^ 0);
                hz[16] = (char) (hz[17] ^ 6);
                hz[27] = (char) (hz[49] ^ 0xe);
                hz[14] = (char) (hz[61] ^ 0xffffff74);
                hz[19] = (char) (hz[4] ^ 0x11);
                hz[36] = (char) (hz[4] ^ 7);
                hz[47] = (char) (hz[61] ^ 0xffffff7b);
                hz[11] = (char) (hz[34] ^ 0);
                hz[54] = (char) (hz[1] ^ 6);
                hz[38] = (char) (hz[7] ^ 0x27);
                hz[60] = (char) (hz[38] ^ 0x1d);
                hz[42] = (char) (hz[13] ^ 0x16);
                hz[0] = (char) (hz[61] ^ 0xffffff41);
                hz[29] = (char) (hz[42] ^ 0x16);
                hz[57] = (char) (hz[61] ^ 0xffffff6e);
                hz[58] = (char) (hz[36] ^ 0xc);
                hz[45] = (char) (hz[46] ^ 0x46);
                hz[15] = (char) (hz[57] ^ 7);
                hz[20] = (char) (hz[12] ^ 0x22);
                hz[41] = (char) (hz[57] ^ 0x1a);
                hz[35] = (char) (hz[40] ^ 0x1b);
                hz[23] = (char) (hz[26] ^ 0x41);
                hz[8] = (char) (hz[15] ^ 0x1f);
                hz[43] = (char) (hz[55] ^ 0x33);
                hz[3] = (char) (hz[41] ^ 0xf);
                hz[6] = (char) (hz[45] ^ 0x45);
                hz[18] = (char) (hz[33] ^ 0x2b);
                // The built prefix is interned, then e.toString() is appended through a
                // StringBuilder to form the error text.
                String message = new StringBuilder(new String(hz).intern()).append(e.toString()).toString();
                LogCatUtil.error(TAG, message, e);
                return false;
            }
        }
    }

    /**
     * Resolves the platform socket class lazily with double-checked locking. On success the class
     * is cached in socketImplClass; on failure the field stays null and null is returned.
     */
    private static final Class<?> loadSocketImplClass() {
        // Fast path: reads the cached class without locking and returns it straight away when it
        // is already set.
        Class<?> sic = socketImplClass;
        if (null != sic) {
            return sic;
        }

        // Locks on SSLSocketUtil.class, the same monitor getSSLCertificateSocketFactory uses, so
        // the two first-time setups never run at the same time.
        synchronized (SSLSocketUtil.class) {
            // Reads the field again inside the lock, so a thread that waited on the monitor reuses
            // the class another thread just resolved instead of looking it up again.
            sic = socketImplClass;
            if (null != sic) {
                return sic;
            }

            try {
                try {
                    // The first candidate class name comes from decodeStringB. Its argument is a
                    // constant integer expression that seeds the first character of the returned
                    // array.
                    final char[] iz = decodeStringB(1311109826 - -757373349 - 87);
                    sic = Class.forName(new String(iz).intern());
                } catch (ClassNotFoundException e) {
                    final char[] jz = decodeStringA(-84 - 1411466384 ^ 0xe9b8d744);
                    sic = Class.forName(new String(jz).intern());
                }
                // Stored only after one of the two Class.forName calls succeeds, so a failure
                // never caches a value.
                socketImplClass = sic;
            } catch (Exception e) {
                // Builds a separate 13-character tag from vz[7] by XOR, because the TAG variables
                // of the calling methods are not in scope here.
                char[] vz = new char[13];
                vz[7] = (char) (0xffffa12b ^ 0xffffa14e);
                vz[8] = (char) (vz[7] ^ 0x11);
                vz[9] = (char) (vz[7] ^ 0x30);
                vz[11] = (char) (vz[8] ^ 0x1d);
                vz[1] = (char) (vz[11] ^ 0x3a);
                vz[6] = (char) (vz[9] ^ 0x3e);
                vz[0] = (char) (vz[7] ^ 0x36);
                vz[4] = (char) (vz[0] ^ 0x3c);
                vz[3] = (char) (vz[1] ^ 0);
                vz[12] = (char) (vz[8] ^ 0x18);
                vz[5] = (char) (vz[9] ^ 0x36);
                vz[2] = (char) (vz[11] ^ 0x25);
                vz[10] = (char) (vz[4] ^ 0x1b);
                String TAG = new String(vz).intern();
                // Builds the 41-character warning prefix from kz[28] by XOR; the exception text is
                // appended when it is logged.
                char[] kz = new char[41];
                kz[28] = (char) (0x3178 ^ 0x311d);
                kz[34] = (char) (kz[28] ^ 0);
                kz[24] = (char) (kz[28] ^ 0xb);
                kz[13] = (char) (kz[28] ^ 0x45);
                kz[0] = (char) (kz[13] ^ 0x74);
                kz[12] = (char) (kz[28] ^ 0xb);
                kz[40] = (char) (kz[24] ^ 0x54);
                kz[37] = (char) (kz[0] ^ 0x3d);
                kz[17] = (char) (kz[24] ^ 0x1c);
                kz[22] = (char) (kz[28] ^ 0x17);
                kz[19] = (char) (kz[17] ^ 0x1b);
                kz[29] = (char) (kz[13] ^ 0xc);
                kz[16] = (char) (kz[17] ^ 0x16);
                kz[3] = (char) (kz[0] ^ 0x27);
                kz[8] = (char) (kz[24] ^ 0x49);
                kz[39] = (char) (kz[12] ^ 0);
                kz[2] = (char) (kz[40] ^ 0x53);
                kz[4] = (char) (kz[2] ^ 0x49);
                kz[6] = (char) (kz[39] ^ 0x1d);
                kz[14] = (char) (kz[0] ^ 0x15);
                kz[11] = (char) (kz[0] ^ 0x35);
                kz[21] = (char) (kz[39] ^ 0x4e);
                kz[18] = (char) (kz[16] ^ 0xb);
                kz[25] = (char) (kz[39] ^ 0x1a);
                kz[5] = (char) (kz[14] ^ 0x28);
                kz[23] = (char) (kz[12] ^ 0x1b);
                kz[30] = (char) (kz[6] ^ 0x53);
                kz[31] = (char) (kz[12] ^ 0xb);
                kz[35] = (char) (kz[16] ^ 0x14);
                kz[20] = (char) (kz[31] ^ 1);
                kz[36] = (char) (kz[24] ^ 0x1a);
                kz[7] = (char) (kz[8] ^ 0x49);
                kz[38] = (char) (kz[37] ^ 6);
                kz[9] = (char) (kz[7] ^ 0x1a);
                kz[27] = (char) (kz[25] ^ 0x19);
                kz[26] = (char) (kz[31] ^ 0xc);
                kz[10] = (char) (kz[21] ^ 0);
                kz[33] = (char) (kz[0] ^ 0x37);
                kz[15] = (char) (kz[26] ^ 7);
                kz[32] = (char) (kz[20] ^ 0x1c);
                kz[1] = (char) (kz[7] ^ 6);
                String message = new String(kz).intern();
                LogCatUtil.warn(TAG, new StringBuilder(message).append(e.toString()).toString());
            }
        }

        // Returns the field rather than the local. After a success both hold the same class; after
        // a failure the field is still null.
        return socketImplClass;
    }

    /**
     * Enable TLS extensions on the SSLSocket.
     */
    public static final void enableTlsExtensions(SSLSocket socket, String hostname) {
        // Builds the log tag from lz[5] by XOR. Every other slot depends on one assigned before
        // it.
        char[] lz = new char[13];
        lz[5] = (char) (0xffffbcfc ^ 0xffffbc9f);
        lz[11] = (char) (lz[5] ^ 0xa);
        lz[10] = (char) (lz[11] ^ 0x1d);
        lz[2] = (char) (lz[5] ^ 0x2f);
        lz[12] = (char) (lz[10] ^ 0x18);
        lz[1] = (char) (lz[11] ^ 0x3a);
        lz[6] = (char) (lz[1] ^ 0x38);
        lz[9] = (char) (lz[12] ^ 0x39);
        lz[3] = (char) (lz[5] ^ 0x30);
        lz[8] = (char) (lz[6] ^ 0x1f);
        lz[7] = (char) (lz[5] ^ 6);
        lz[4] = (char) (lz[2] ^ 0x23);
        lz[0] = (char) (lz[1] ^ 0);
        String TAG = new String(lz).intern();

        // A null socket is logged and ignored rather than raising NullPointerException, so callers
        // may pass an unchecked socket.
        if (null == socket) {
            // Builds the 59-character warning text for the null-socket case, seeded at mz[1].
            char[] mz = new char[59];
            mz[1] = (char) (0x5ee ^ 0x58b);
            mz[7] = (char) (mz[1] ^ 0x31);
            mz[43] = (char) (mz[7] ^ 0x74);
            mz[45] = (char) (mz[43] ^ 0x4f);
            mz[31] = (char) (mz[7] ^ 0x3b);
            mz[8] = (char) (mz[1] ^ 9);
            mz[17] = (char) (mz[1] ^ 0xa);
            mz[28] = (char) (mz[8] ^ 0);
            mz[58] = (char) (mz[31] ^ 0x41);
            mz[21] = (char) (mz[58] ^ 0xe);
            mz[15] = (char) (mz[8] ^ 0x1f);
            mz[57] = (char) (mz[7] ^ 0x38);
            mz[36] = (char) (mz[7] ^ 0x74);
            mz[32] = (char) (mz[1] ^ 6);
            mz[47] = (char) (mz[36] ^ 0x4b);
            mz[9] = (char) (mz[15] ^ 0);
            mz[14] = (char) (mz[58] ^ 0x40);
            mz[12] = (char) (mz[31] ^ 0x1b);
            mz[2] = (char) (mz[31] ^ 1);
            mz[11] = (char) (mz[15] ^ 0xb);
            mz[20] = (char) (mz[15] ^ 0x2e);
            mz[54] = (char) (mz[7] ^ 0x3a);
            mz[55] = (char) (mz[32] ^ 0x16);
            mz[3] = (char) (mz[57] ^ 0xd);
            mz[52] = (char) (mz[32] ^ 0x10);
            mz[10] = (char) (mz[54] ^ 0x2b);
            mz[50] = (char) (mz[52] ^ 0x53);
            mz[16] = (char) (mz[2] ^ 7);
            mz[34] = (char) (mz[17] ^ 0xa);
            mz[24] = (char) (mz[1] ^ 9);
            mz[53] = (char) (mz[9] ^ 0x53);
            mz[4] = (char) (mz[1] ^ 7);
            mz[48] = (char) (mz[2] ^ 0xb);
            mz[23] = (char) (mz[54] ^ 2);
            mz[6] = (char) (mz[58] ^ 0x4b);
            mz[26] = (char) (mz[1] ^ 2);
            mz[37] = (char) (mz[20] ^ 0x2d);
            mz[46] = (char) (mz[54] ^ 0xd);
            mz[27] = (char) (mz[15] ^ 0x12);
            mz[39] = (char) (mz[23] ^ 0x1e);
            mz[49] = (char) (mz[53] ^ 0x54);
            mz[5] = (char) (mz[34] ^ 9);
            mz[13] = (char) (mz[57] ^ 9);
            mz[29] = (char) (mz[5] ^ 0x4c);
            mz[56] = (char) (mz[24] ^ 0);
            mz[19] = (char) (mz[39] ^ 1);
            mz[38] = (char) (mz[23] ^ 0xd);
            mz[42] = (char) (mz[27] ^ 0x4f);
            mz[40] = (char) (mz[58] ^ 0x4f);
            mz[18] = (char) (mz[20] ^ 0x33);
            mz[0] = (char) (mz[14] ^ 0x35);
            mz[22] = (char) (mz[24] ^ 0x25);
            mz[44] = (char) (mz[21] ^ 0x53);
            mz[25] = (char) (mz[19] ^ 0x16);
            mz[35] = (char) (mz[42] ^ 0x5a);
            mz[33] = (char) (mz[2] ^ 5);
            mz[30] = (char) (mz[52] ^ 0);
            mz[51] = (char) (mz[43] ^ 0x49);
            mz[41] = (char) (mz[33] ^ 6);
            LogCatUtil.warn(TAG, new String(mz).intern());
            return;
        }

        // Checks run left to right and stop at the first true. A closed socket, or one with either
        // its input or its output shut down, is logged and left unchanged.
        if (socket.isClosed() || socket.isInputShutdown() || socket.isOutputShutdown()) {
            // Builds the 61-character warning text for the unusable-socket case, seeded at mz[0].
            char[] mz = new char[61];
            mz[0] = (char) (0xffffc877 ^ 0xffffc82c);
            mz[28] = (char) (mz[0] ^ 0x37);
            mz[46] = (char) (mz[0] ^ 0x38);
            mz[7] = (char) (mz[28] ^ 0x38);
            mz[53] = (char) (mz[0] ^ 0x7b);
            mz[4] = (char) (mz[53] ^ 0x42);
            mz[42] = (char) (mz[46] ^ 0x4d);
            mz[14] = (char) (mz[46] ^ 0xd);
            mz[40] = (char) (mz[28] ^ 0xd);
            mz[30] = (char) (mz[7] ^ 0x27);
            mz[36] = (char) (mz[7] ^ 0x74);
            mz[15] = (char) (mz[7] ^ 0x27);
            mz[56] = (char) (mz[7] ^ 0x3b);
            mz[51] = (char) (mz[56] ^ 6);
            mz[27] = (char) (mz[7] ^ 0x35);
            mz[34] = (char) (mz[51] ^ 0xc);
            mz[26] = (char) (mz[42] ^ 0x49);
            mz[31] = (char) (mz[15] ^ 0x1c);
            mz[35] = (char) (mz[15] ^ 7);
            mz[58] = (char) (mz[27] ^ 4);
            mz[10] = (char) (mz[51] ^ 0x2c);
            mz[38] = (char) (mz[7] ^ 0x35);
            mz[2] = (char) (mz[10] ^ 0x2b);
            mz[11] = (char) (mz[26] ^ 0x1f);
            mz[33] = (char) (mz[30] ^ 0x18);
            mz[44] = (char) (mz[27] ^ 0x12);
            mz[55] = (char) (mz[56] ^ 3);
            mz[8] = (char) (mz[11] ^ 0x14);
            mz[12] = (char) (mz[14] ^ 0x1a);
            mz[29] = (char) (mz[51] ^ 0x49);
            mz[20] = (char) (mz[58] ^ 0x38);
            mz[48] = (char) (mz[51] ^ 0xc);
            mz[57] = (char) (mz[28] ^ 0x1f);
            mz[22] = (char) (mz[57] ^ 0x3a);
            mz[5] = (char) (mz[42] ^ 0x42);
            mz[19] = (char) (mz[56] ^ 0x1c);
            mz[17] = (char) (mz[2] ^ 1);
            mz[1] = (char) (mz[8] ^ 9);
            mz[41] = (char) (mz[51] ^ 4);
            mz[6] = (char) (mz[1] ^ 0);
            mz[52] = (char) (mz[38] ^ 0x12);
            mz[59] = (char) (mz[44] ^ 0x17);
            mz[21] = (char) (mz[28] ^ 0x4c);
            mz[9] = (char) (mz[28] ^ 0x1f);
            mz[45] = (char) (mz[8] ^ 3);
            mz[49] = (char) (mz[19] ^ 7);
            mz[3] = (char) (mz[44] ^ 0x12);
            mz[54] = (char) (mz[12] ^ 0x17);
            mz[39] = (char) (mz[8] ^ 0x1e);
            mz[25] = (char) (mz[42] ^ 0x4b);
            mz[18] = (char) (mz[28] ^ 2);
            mz[60] = (char) (mz[42] ^ 0);
            mz[32] = (char) (mz[49] ^ 0x17);
            mz[16] = (char) (mz[27] ^ 8);
            mz[13] = (char) (mz[18] ^ 0xb);
            mz[43] = (char) (mz[22] ^ 0x69);
            mz[23] = (char) (mz[8] ^ 0);
            mz[47] = (char) (mz[28] ^ 7);
            mz[24] = (char) (mz[48] ^ 9);
            mz[37] = (char) (mz[49] ^ 4);
            mz[50] = (char) (mz[1] ^ 0x45);
            LogCatUtil.warn(TAG, new String(mz).intern());
            return;
        }

        // SDK_INT greater than N_MR1 means API level 26 or higher. Only there is the public
        // factory API tried first.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            // Returns only when applyHostnameAndTickets reports success. A false result falls
            // through to the reflective path.
            if (applyHostnameAndTickets(socket, hostname)) {
                return;
            }
        }

        // Reached on API 25 and below, or when the factory path failed. Any failure inside this
        // call is logged there, not passed back to the caller.
        applyReflectiveSettings(socket, hostname);
    }

    /**
     * The annotation marks the API level of SSLCertificateSocketFactory.getDefault with a timeout;
     * this method adds no runtime SDK check of its own.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static final SSLCertificateSocketFactory getSSLCertificateSocketFactory() {
        // Lock-free fast path: once a factory has been stored, every call returns it without
        // synchronizing.
        SSLCertificateSocketFactory factory = socketFactory;
        if (null != factory) {
            return factory;
        }

        synchronized (SSLSocketUtil.class) {
            // Re-checks inside the lock, so concurrent first callers end up with the single
            // factory stored by whichever thread got the lock first.
            factory = socketFactory;
            if (null != factory) {
                return factory;
            }

            try {
                // getDefault takes a handshake timeout in milliseconds: 12 * 1000 gives 12000 ms,
                // so 12 seconds. Its declared return type is SocketFactory, hence the cast.
                factory = (SSLCertificateSocketFactory)SSLCertificateSocketFactory.getDefault(12 * 1000);
                // The field is assigned before setTrustManagers runs.
                socketFactory = factory;
                // A one-element TrustManager array holding the X509 trust manager from
                // X509TrustManagerFactory. That manager then replaces the factory's default trust
                // managers.
                TrustManager[] trustManager = {X509TrustManagerFactory.getX509TrustManager()};
                factory.setTrustManagers(trustManager);
                return factory;
            } catch (Throwable e) {
                // Builds the tag from wz[9] by XOR, with each slot depending on ones set earlier.
                char[] wz = new char[13];
                wz[9] = (char) (0xffffe2d4 ^ 0xffffe281);
                wz[8] = (char) (wz[9] ^ 0x21);
                wz[12] = (char) (wz[9] ^ 0x39);
                wz[11] = (char) (wz[12] ^ 5);
                wz[1] = (char) (wz[11] ^ 0x3a);
                wz[5] = (char) (wz[11] ^ 0xa);
                wz[10] = (char) (wz[11] ^ 0x1d);
                wz[2] = (char) (wz[10] ^ 0x38);
                wz[0] = (char) (wz[11] ^ 0x3a);
                wz[3] = (char) (wz[11] ^ 0x3a);
                wz[6] = (char) (wz[10] ^ 0x1f);
                wz[4] = (char) (wz[2] ^ 0x23);
                wz[7] = (char) (wz[9] ^ 0x30);
                String TAG = new String(wz).intern();
                // Builds the 48-character warning prefix from nz[1].
                char[] nz = new char[48];
                nz[1] = (char) (0xffff89b4 ^ 0xffff89d1);
                nz[22] = (char) (nz[1] ^ 0x11);
                nz[26] = (char) (nz[22] ^ 0);
                nz[12] = (char) (nz[1] ^ 0xc);
                nz[3] = (char) (nz[12] ^ 0x3a);
                nz[45] = (char) (nz[3] ^ 0x3d);
                nz[44] = (char) (nz[1] ^ 0xa);
                nz[17] = (char) (nz[44] ^ 0x3c);
                nz[13] = (char) (nz[17] ^ 0x30);
                nz[32] = (char) (nz[45] ^ 0xf);
                nz[29] = (char) (nz[12] ^ 0x10);
                nz[31] = (char) (nz[17] ^ 0x35);
                nz[15] = (char) (nz[13] ^ 0x17);
                nz[35] = (char) (nz[32] ^ 0x4f);
                nz[2] = (char) (nz[17] ^ 0x27);
                nz[6] = (char) (nz[29] ^ 0x3a);
                nz[30] = (char) (nz[31] ^ 0x46);
                nz[16] = (char) (nz[35] ^ 0x4b);
                nz[40] = (char) (nz[13] ^ 6);
                nz[28] = (char) (nz[22] ^ 6);
                nz[42] = (char) (nz[31] ^ 0x12);
                nz[46] = (char) (nz[28] ^ 0x48);
                nz[43] = (char) (nz[44] ^ 6);
                nz[23] = (char) (nz[30] ^ 0x66);
                nz[25] = (char) (nz[22] ^ 0x17);
                nz[33] = (char) (nz[12] ^ 0);
                nz[7] = (char) (nz[16] ^ 0);
                nz[8] = (char) (nz[22] ^ 6);
                nz[4] = (char) (nz[13] ^ 0x30);
                nz[38] = (char) (nz[33] ^ 0x11);
                nz[47] = (char) (nz[35] ^ 0xe);
                nz[41] = (char) (nz[35] ^ 0x5e);
                nz[11] = (char) (nz[38] ^ 0x1e);
                nz[24] = (char) (nz[31] ^ 7);
                nz[21] = (char) (nz[46] ^ 0x5f);
                nz[37] = (char) (nz[3] ^ 0x36);
                nz[9] = (char) (nz[15] ^ 0);
                nz[34] = (char) (nz[30] ^ 0x4c);
                nz[18] = (char) (nz[46] ^ 0x55);
                nz[39] = (char) (nz[45] ^ 0xd);
                nz[0] = (char) (nz[44] ^ 8);
                nz[10] = (char) (nz[9] ^ 0x1d);
                nz[5] = (char) (nz[8] ^ 0x3e);
                nz[19] = (char) (nz[0] ^ 4);
                nz[36] = (char) (nz[11] ^ 0x46);
                nz[27] = (char) (nz[47] ^ 0x4f);
                nz[14] = (char) (nz[19] ^ 2);
                nz[20] = (char) (nz[15] ^ 0x1f);
                String message = new String(nz).intern();
                LogCatUtil.warn(TAG, new StringBuilder(message).append(e.toString()).toString());
            }
        }

        // Reached only when the try block inside the lock threw, because every successful path
        // returns earlier. A second warning is logged here before null is returned.
        char[] oz = new char[13];
        oz[12] = (char) (0xffffdc55 ^ 0xffffdc39);
        oz[0] = (char) (oz[12] ^ 0x3f);
        oz[6] = (char) (oz[12] ^ 7);
        oz[10] = (char) (oz[0] ^ 0x27);
        oz[8] = (char) (oz[12] ^ 0x18);
        oz[3] = (char) (oz[0] ^ 0);
        oz[2] = (char) (oz[10] ^ 0x38);
        oz[4] = (char) (oz[2] ^ 0x23);
        oz[7] = (char) (oz[0] ^ 0x36);
        oz[1] = (char) (oz[2] ^ 0x1f);
        oz[9] = (char) (oz[3] ^ 6);
        oz[5] = (char) (oz[9] ^ 0x36);
        oz[11] = (char) (oz[12] ^ 5);
        String TAG = new String(oz).intern();
        // Builds the 69-character warning from xz[55]. Each slot is an XOR of an earlier one, so
        // reordering these lines would change the text.
        char[] xz = new char[69];
        xz[55] = (char) (0x2d52 ^ 0x2d31);
        xz[14] = (char) (xz[55] ^ 0);
        xz[42] = (char) (xz[55] ^ 0xa);
        xz[57] = (char) (xz[14] ^ 0xc);
        xz[67] = (char) (xz[42] ^ 5);
        xz[64] = (char) (xz[57] ^ 1);
        xz[58] = (char) (xz[57] ^ 0x1d);
        xz[7] = (char) (xz[55] ^ 0x20);
        xz[19] = (char) (xz[57] ^ 0);
        xz[40] = (char) (xz[14] ^ 0xa);
        xz[44] = (char) (xz[58] ^ 0x13);
        xz[27] = (char) (xz[67] ^ 0x18);
        xz[1] = (char) (xz[57] ^ 8);
        xz[8] = (char) (xz[40] ^ 0xc);
        xz[63] = (char) (xz[55] ^ 0x43);
        xz[65] = (char) (xz[19] ^ 0x1a);
        xz[21] = (char) (xz[40] ^ 2);
        xz[5] = (char) (xz[14] ^ 0x30);
        xz[51] = (char) (xz[1] ^ 2);
        xz[59] = (char) (xz[5] ^ 0x2a);
        xz[41] = (char) (xz[8] ^ 3);
        xz[17] = (char) (xz[40] ^ 0xc);
        xz[45] = (char) (xz[64] ^ 0x1a);
        xz[11] = (char) (xz[17] ^ 0xc);
        xz[26] = (char) (xz[11] ^ 0xa);
        xz[66] = (char) (xz[21] ^ 7);
        xz[53] = (char) (xz[63] ^ 0x66);
        xz[32] = (char) (xz[67] ^ 0x4c);
        xz[50] = (char) (xz[19] ^ 4);
        xz[52] = (char) (xz[44] ^ 0x15);
        xz[60] = (char) (xz[51] ^ 0x45);
        xz[4] = (char) (xz[60] ^ 0x73);
        xz[28] = (char) (xz[42] ^ 6);
        xz[16] = (char) (xz[5] ^ 0x27);
        xz[35] = (char) (xz[21] ^ 7);
        xz[38] = (char) (xz[27] ^ 6);
        xz[46] = (char) (xz[53] ^ 0x23);
        xz[23] = (char) (xz[16] ^ 0);
        xz[61] = (char) (xz[55] ^ 0xa);
        xz[47] = (char) (xz[40] ^ 0x3a);
        xz[31] = (char) (xz[16] ^ 0x29);
        xz[68] = (char) (xz[58] ^ 0x5c);
        xz[12] = (char) (xz[5] ^ 0x35);
        xz[3] = (char) (xz[23] ^ 0);
        xz[49] = (char) (xz[47] ^ 0x30);
        xz[15] = (char) (xz[5] ^ 0x32);
        xz[24] = (char) (xz[8] ^ 0x23);
        xz[25] = (char) (xz[57] ^ 0xe);
        xz[56] = (char) (xz[25] ^ 0x15);
        xz[2] = (char) (xz[63] ^ 0x45);
        xz[34] = (char) (xz[32] ^ 0x53);
        xz[18] = (char) (xz[5] ^ 0);
        xz[36] = (char) (xz[5] ^ 0x10);
        xz[29] = (char) (xz[17] ^ 0x17);
        xz[37] = (char) (xz[67] ^ 9);
        xz[54] = (char) (xz[42] ^ 8);
        xz[33] = (char) (xz[7] ^ 0x30);
        xz[62] = (char) (xz[44] ^ 0x12);
        xz[43] = (char) (xz[55] ^ 0);
        xz[6] = (char) (xz[54] ^ 0x2d);
        xz[9] = (char) (xz[17] ^ 0x17);
        xz[22] = (char) (xz[37] ^ 0);
        xz[10] = (char) (xz[9] ^ 6);
        xz[0] = (char) (xz[53] ^ 0x1d);
        xz[30] = (char) (xz[2] ^ 0x1c);
        xz[13] = (char) (xz[9] ^ 0x1b);
        xz[48] = (char) (xz[43] ^ 0xc);
        xz[20] = (char) (xz[58] ^ 0x11);
        xz[39] = (char) (xz[59] ^ 0xd);
        LogCatUtil.warn(TAG, new String(xz).intern());

        // Null tells callers such as applyHostnameAndTickets that no factory is available, and
        // they handle it by returning false.
        return null;
    }

    /**
     * Looks up and caches the public one-String-argument method on the loaded socket class. There
     * is no locking, so concurrent first callers may each do the lookup and each write the field.
     */
    private static final Method getSetHostnameMethod() {
        Method method = setHostnameMethod;
        if (null != method) {
            return method;
        }

        try {
            // Builds the 11-character method name from pz[6] by XOR.
            char[] pz = new char[11];
            pz[6] = (char) (0x553e ^ 0x554a);
            pz[7] = (char) (pz[6] ^ 0x1a);
            pz[2] = (char) (pz[7] ^ 0x1a);
            pz[1] = (char) (pz[7] ^ 0xb);
            pz[10] = (char) (pz[7] ^ 0xb);
            pz[4] = (char) (pz[6] ^ 0x1b);
            pz[0] = (char) (pz[2] ^ 7);
            pz[8] = (char) (pz[6] ^ 0x15);
            pz[5] = (char) (pz[2] ^ 7);
            pz[9] = (char) (pz[10] ^ 8);
            pz[3] = (char) (pz[9] ^ 0x25);
            // getMethod finds only public methods, including inherited ones, with exactly one
            // String parameter. The class comes from loadSocketImplClass, which the only caller
            // has already checked for null.
            method = loadSocketImplClass().getMethod(new String(pz).intern(), new Class[]{String.class});
            // Cached only on success, so a later call skips the reflective lookup entirely.
            setHostnameMethod = method;
            return method;
        } catch(NoSuchMethodException e) {
            // Builds the 65-character warning prefix from qz[23] by XOR.
            char[] qz = new char[65];
            qz[23] = (char) (0xffffb78b ^ 0xffffb7e4);
            qz[35] = (char) (qz[23] ^ 0xa);
            qz[58] = (char) (qz[35] ^ 0);
            qz[18] = (char) (qz[23] ^ 0x4f);
            qz[8] = (char) (qz[58] ^ 0x42);
            qz[19] = (char) (qz[8] ^ 0x15);
            qz[27] = (char) (qz[23] ^ 0xa);
            qz[59] = (char) (qz[27] ^ 0x15);
            qz[50] = (char) (qz[8] ^ 0x49);
            qz[16] = (char) (qz[23] ^ 6);
            qz[4] = (char) (qz[19] ^ 0x12);
            qz[30] = (char) (qz[59] ^ 0x15);
            qz[36] = (char) (qz[23] ^ 0x1b);
            qz[26] = (char) (qz[59] ^ 0x12);
            qz[5] = (char) (qz[26] ^ 0xb);
            qz[42] = (char) (qz[18] ^ 0x44);
            qz[54] = (char) (qz[35] ^ 0x45);
            qz[41] = (char) (qz[59] ^ 0x1f);
            qz[40] = (char) (qz[26] ^ 0xa);
            qz[11] = (char) (qz[5] ^ 0x28);
            qz[46] = (char) (qz[4] ^ 0x68);
            qz[34] = (char) (qz[11] ^ 0x26);
            qz[2] = (char) (qz[35] ^ 0xc);
            qz[22] = (char) (qz[42] ^ 0x44);
            qz[38] = (char) (qz[42] ^ 1);
            qz[52] = (char) (qz[36] ^ 0x19);
            qz[57] = (char) (qz[11] ^ 0x22);
            qz[3] = (char) (qz[26] ^ 0x11);
            qz[29] = (char) (qz[23] ^ 0x1b);
            qz[61] = (char) (qz[4] ^ 0x49);
            qz[31] = (char) (qz[23] ^ 0x1d);
            qz[43] = (char) (qz[23] ^ 0x3c);
            qz[24] = (char) (qz[54] ^ 0x52);
            qz[15] = (char) (qz[35] ^ 0xa);
            qz[37] = (char) (qz[24] ^ 0x3f);
            qz[47] = (char) (qz[34] ^ 8);
            qz[33] = (char) (qz[22] ^ 0);
            qz[9] = (char) (qz[42] ^ 0x10);
            qz[49] = (char) (qz[3] ^ 7);
            qz[12] = (char) (qz[30] ^ 0xb);
            qz[25] = (char) (qz[35] ^ 0x45);
            qz[28] = (char) (qz[49] ^ 0);
            qz[51] = (char) (qz[5] ^ 8);
            qz[56] = (char) (qz[47] ^ 0x17);
            qz[17] = (char) (qz[33] ^ 0x44);
            qz[13] = (char) (qz[17] ^ 0);
            qz[14] = (char) (qz[42] ^ 0x16);
            qz[0] = (char) (qz[2] ^ 0x3d);
            qz[20] = (char) (qz[8] ^ 9);
            qz[60] = (char) (qz[40] ^ 0x1c);
            qz[10] = (char) (qz[38] ^ 0x45);
            qz[44] = (char) (qz[16] ^ 0xc);
            qz[39] = (char) (qz[8] ^ 0x53);
            qz[1] = (char) (qz[54] ^ 0x48);
            qz[62] = (char) (qz[43] ^ 0x3c);
            qz[45] = (char) (qz[10] ^ 0x54);
            qz[32] = (char) (qz[4] ^ 0xe);
            qz[7] = (char) (qz[45] ^ 0x1a);
            qz[55] = (char) (qz[37] ^ 0x28);
            qz[48] = (char) (qz[32] ^ 0x5d);
            qz[63] = (char) (qz[48] ^ 0x1d);
            qz[64] = (char) (qz[49] ^ 0x4e);
            qz[21] = (char) (qz[52] ^ 0x5e);
            qz[6] = (char) (qz[58] ^ 0x16);
            qz[53] = (char) (qz[40] ^ 0xd);
            String message = new StringBuilder(new String(qz).intern()).append(e.toString()).toString();
            // Builds the 13-character tag for this warning from rz[12].
            char[] rz = new char[13];
            rz[12] = (char) (0x35e4 ^ 0x3588);
            rz[7] = (char) (rz[12] ^ 9);
            rz[4] = (char) (rz[7] ^ 0xa);
            rz[5] = (char) (rz[12] ^ 0xf);
            rz[3] = (char) (rz[4] ^ 0x3c);
            rz[6] = (char) (rz[12] ^ 7);
            rz[8] = (char) (rz[5] ^ 0x17);
            rz[10] = (char) (rz[4] ^ 0x1b);
            rz[9] = (char) (rz[8] ^ 0x21);
            rz[11] = (char) (rz[6] ^ 2);
            rz[1] = (char) (rz[7] ^ 0x36);
            rz[2] = (char) (rz[1] ^ 0x1f);
            rz[0] = (char) (rz[1] ^ 0);
            LogCatUtil.warn(new String(rz).intern(), message);
        }
        return null;
    }

    /**
     * Same pattern as getSetHostnameMethod, but for a public one-argument method that takes a
     * primitive boolean. The result is cached only on success.
     */
    private static final Method getSetUseSessionTicketsMethod() {
        Method method = setUseSessionTicketsMethod;
        if (null != method) {
            return method;
        }

        try {
            // Builds the 20-character method name from sz[8] by XOR.
            char[] sz = new char[20];
            sz[8] = (char) (0xe0a ^ 0xe79);
            sz[15] = (char) (sz[8] ^ 0x10);
            sz[1] = (char) (sz[8] ^ 0x16);
            sz[7] = (char) (sz[8] ^ 0x16);
            sz[6] = (char) (sz[15] ^ 0x30);
            sz[4] = (char) (sz[6] ^ 0x20);
            sz[13] = (char) (sz[8] ^ 0x27);
            sz[0] = (char) (sz[4] ^ 0);
            sz[5] = (char) (sz[8] ^ 0x16);
            sz[11] = (char) (sz[8] ^ 0x1c);
            sz[17] = (char) (sz[5] ^ 0);
            sz[12] = (char) (sz[15] ^ 0xd);
            sz[16] = (char) (sz[1] ^ 0xe);
            sz[10] = (char) (sz[1] ^ 0xc);
            sz[3] = (char) (sz[1] ^ 0x30);
            sz[2] = (char) (sz[16] ^ 0x1f);
            sz[19] = (char) (sz[4] ^ 0);
            sz[18] = (char) (sz[13] ^ 0x20);
            sz[9] = (char) (sz[8] ^ 0);
            sz[14] = (char) (sz[8] ^ 0x1a);
            // Boolean.TYPE is the Class for primitive boolean, so only a method declared with a
            // boolean parameter matches, not one declared with java.lang.Boolean.
            method = loadSocketImplClass().getMethod(new String(sz).intern(), new Class[]{Boolean.TYPE});
            // Cached only when the lookup succeeded. A null result leaves the field unset for a
            // retry.
            setUseSessionTicketsMethod = method;
            return method;
        } catch(NoSuchMethodException e) {
            // Builds the 74-character warning prefix from tz[2] by XOR.
            char[] tz = new char[74];
            tz[2] = (char) (0xffffd62d ^ 0xffffd644);
            tz[50] = (char) (tz[2] ^ 0xc);
            tz[70] = (char) (tz[2] ^ 0);
            tz[6] = (char) (tz[70] ^ 0x1a);
            tz[63] = (char) (tz[50] ^ 0x45);
            tz[68] = (char) (tz[2] ^ 0x19);
            tz[10] = (char) (tz[6] ^ 0x53);
            tz[66] = (char) (tz[10] ^ 0x43);
            tz[5] = (char) (tz[6] ^ 0x1a);
            tz[1] = (char) (tz[6] ^ 0x1b);
            tz[51] = (char) (tz[63] ^ 0x53);
            tz[67] = (char) (tz[63] ^ 0x45);
            tz[28] = (char) (tz[6] ^ 7);
            tz[54] = (char) (tz[2] ^ 6);
            tz[0] = (char) (tz[5] ^ 0x3d);
            tz[23] = (char) (tz[28] ^ 0x1b);
            tz[38] = (char) (tz[28] ^ 0x11);
            tz[33] = (char) (tz[6] ^ 0x53);
            tz[7] = (char) (tz[0] ^ 0x3a);
            tz[62] = (char) (tz[67] ^ 0x16);
            tz[59] = (char) (tz[62] ^ 0x18);
            tz[65] = (char) (tz[1] ^ 0x10);
            tz[49] = (char) (tz[66] ^ 0x30);
            tz[25] = (char) (tz[54] ^ 0x4f);
            tz[35] = (char) (tz[59] ^ 0xe);
            tz[8] = (char) (tz[25] ^ 7);
            tz[60] = (char) (tz[35] ^ 0);
            tz[42] = (char) (tz[8] ^ 0x43);
            tz[21] = (char) (tz[50] ^ 0x56);
            tz[13] = (char) (tz[1] ^ 0xc);
            tz[71] = (char) (tz[49] ^ 0x3c);
            tz[29] = (char) (tz[63] ^ 0x54);
            tz[14] = (char) (tz[23] ^ 0x1d);
            tz[44] = (char) (tz[42] ^ 1);
            tz[17] = (char) (tz[35] ^ 1);
            tz[36] = (char) (tz[67] ^ 0x11);
            tz[45] = (char) (tz[65] ^ 0xc);
            tz[41] = (char) (tz[42] ^ 0xb);
            tz[40] = (char) (tz[29] ^ 0x1c);
            tz[24] = (char) (tz[23] ^ 0x1d);
            tz[39] = (char) (tz[65] ^ 0xc);
            tz[47] = (char) (tz[50] ^ 0x16);
            tz[52] = (char) (tz[21] ^ 0x40);
            tz[18] = (char) (tz[66] ^ 0x43);
            tz[69] = (char) (tz[24] ^ 6);
            tz[11] = (char) (tz[71] ^ 0x2e);
            tz[3] = (char) (tz[42] ^ 0x17);
            tz[31] = (char) (tz[71] ^ 0x1d);
            tz[30] = (char) (tz[54] ^ 0xa);
            tz[9] = (char) (tz[50] ^ 0x11);
            tz[43] = (char) (tz[7] ^ 0x3d);
            tz[73] = (char) (tz[42] ^ 0x5e);
            tz[26] = (char) (tz[3] ^ 0x11);
            tz[12] = (char) (tz[35] ^ 0xb);
            tz[46] = (char) (tz[40] ^ 0x3d);
            tz[16] = (char) (tz[23] ^ 6);
            tz[53] = (char) (tz[0] ^ 0x3d);
            tz[20] = (char) (tz[17] ^ 0x4a);
            tz[15] = (char) (tz[6] ^ 0x1c);
            tz[48] = (char) (tz[42] ^ 1);
            tz[27] = (char) (tz[65] ^ 0x1d);
            tz[64] = (char) (tz[46] ^ 0x30);
            tz[55] = (char) (tz[45] ^ 0x1a);
            tz[4] = (char) (tz[54] ^ 0x4f);
            tz[34] = (char) (tz[11] ^ 0x26);
            tz[19] = (char) (tz[18] ^ 0x12);
            tz[37] = (char) (tz[11] ^ 0xc);
            tz[57] = (char) (tz[0] ^ 0x3d);
            tz[32] = (char) (tz[63] ^ 0xe);
            tz[56] = (char) (tz[63] ^ 0x74);
            tz[72] = (char) (tz[49] ^ 0x3d);
            tz[58] = (char) (tz[3] ^ 0x10);
            tz[22] = (char) (tz[5] ^ 0x49);
            tz[61] = (char) (tz[66] ^ 0x17);
            String message = new StringBuilder(new String(tz).intern()).append(e.toString()).toString();
            // Builds the tag for this warning from uz[8].
            char[] uz = new char[13];
            uz[8] = (char) (0x1203 ^ 0x1277);
            uz[5] = (char) (uz[8] ^ 0x17);
            uz[1] = (char) (uz[8] ^ 0x27);
            uz[10] = (char) (uz[1] ^ 0x27);
            uz[0] = (char) (uz[10] ^ 0x27);
            uz[6] = (char) (uz[8] ^ 0x1f);
            uz[11] = (char) (uz[6] ^ 2);
            uz[4] = (char) (uz[0] ^ 0x3c);
            uz[12] = (char) (uz[1] ^ 0x3f);
            uz[7] = (char) (uz[6] ^ 0xe);
            uz[9] = (char) (uz[10] ^ 0x21);
            uz[2] = (char) (uz[5] ^ 0x2f);
            uz[3] = (char) (uz[12] ^ 0x3f);
            LogCatUtil.warn(new String(uz).intern(), message);
        }
        return null;
    }

    /**
     * Returns a 55-character array. chars[12] is seeded by XOR of a constant with m, and every
     * other slot is an XOR of a slot set earlier, so the whole result changes with m. The (char)
     * casts keep only the low 16 bits.
     */
    private static char[] decodeStringA(int m) {
        char[] chars = new char[55];
        // m enters only here; all later slots inherit it through the XOR chain.
        chars[12] = (char ) (0x6c39 ^ m);
        chars[46] = (char ) (chars[12] ^ 0xe);
        chars[9] = (char ) (chars[46] ^ 0xa);
        chars[51] = (char ) (chars[46] ^ 0x26);
        chars[24] = (char ) (chars[51] ^ 0x39);
        chars[19] = (char ) (chars[24] ^ 8);
        chars[15] = (char ) (chars[46] ^ 0);
        chars[11] = (char ) (chars[24] ^ 0x18);
        chars[4] = (char ) (chars[19] ^ 0x19);
        chars[42] = (char ) (chars[15] ^ 0x3c);
        chars[26] = (char ) (chars[46] ^ 0);
        chars[20] = (char ) (chars[24] ^ 0x1e);
        chars[22] = (char ) (chars[42] ^ 0x27);
        chars[45] = (char ) (chars[15] ^ 0x3c);
        chars[48] = (char ) (chars[46] ^ 4);
        chars[18] = (char ) (chars[20] ^ 0x40);
        chars[13] = (char ) (chars[42] ^ 0x21);
        chars[21] = (char ) (chars[9] ^ 0);
        chars[3] = (char ) (chars[42] ^ 0x7d);
        chars[39] = (char ) (chars[19] ^ 8);
        chars[29] = (char ) (chars[18] ^ 0x4a);
        chars[16] = (char ) (chars[45] ^ 0x3d);
        chars[38] = (char ) (chars[46] ^ 0x20);
        chars[32] = (char ) (chars[45] ^ 0x7d);
        chars[2] = (char ) (chars[29] ^ 3);
        chars[14] = (char ) (chars[3] ^ 0x43);
        chars[17] = (char ) (chars[15] ^ 0x16);
        chars[54] = (char ) (chars[51] ^ 0x25);
        chars[25] = (char ) (chars[48] ^ 0x19);
        chars[34] = (char ) (chars[3] ^ 0x5d);
        chars[5] = (char ) (chars[13] ^ 2);
        chars[41] = (char ) (chars[38] ^ 0x21);
        chars[1] = (char ) (chars[22] ^ 6);
        chars[27] = (char ) (chars[4] ^ 0x17);
        chars[35] = (char ) (chars[46] ^ 0x1c);
        chars[43] = (char ) (chars[51] ^ 0x1a);
        chars[8] = (char ) (chars[41] ^ 6);
        chars[6] = (char ) (chars[5] ^ 0x11);
        chars[0] = (char ) (chars[13] ^ 0x1d);
        chars[31] = (char ) (chars[24] ^ 2);
        chars[44] = (char ) (chars[18] ^ 0x62);
        chars[28] = (char ) (chars[2] ^ 0xe);
        chars[23] = (char ) (chars[15] ^ 0x41);
        chars[40] = (char ) (chars[31] ^ 0x17);
        chars[7] = (char ) (chars[6] ^ 2);
        chars[36] = (char ) (chars[32] ^ 0x4b);
        chars[50] = (char ) (chars[11] ^ 0x1c);
        chars[30] = (char ) (chars[34] ^ 0x16);
        chars[47] = (char ) (chars[32] ^ 0x4d);
        chars[49] = (char ) (chars[39] ^ 0x15);
        chars[37] = (char ) (chars[47] ^ 0x4d);
        chars[33] = (char ) (chars[19] ^ 0x12);
        chars[10] = (char ) (chars[14] ^ 0x43);
        chars[52] = (char ) (chars[54] ^ 1);
        chars[53] = (char ) (chars[28] ^ 0x19);
        return chars;
    }

    /**
     * Returns a 43-character array built the same way as decodeStringA, seeded at chars[29] from a
     * constant XOR m. The only caller passes a constant argument.
     */
    private static char[] decodeStringB(int m) {
        char[] chars = new char[43];
        // The seed slot: the low 16 bits of the constant XOR m, with every other slot derived from
        // it.
        chars[29] = (char ) (0xffff8c7e ^ m);
        chars[3] = (char ) (chars[29] ^ 0x40);
        chars[1] = (char ) (chars[29] ^ 1);
        chars[14] = (char ) (chars[3] ^ 0x49);
        chars[38] = (char ) (chars[1] ^ 0x1b);
        chars[33] = (char ) (chars[3] ^ 0x7d);
        chars[2] = (char ) (chars[33] ^ 0x3e);
        chars[16] = (char ) (chars[1] ^ 0xc);
        chars[19] = (char ) (chars[1] ^ 0x1c);
        chars[26] = (char ) (chars[38] ^ 0x3b);
        chars[27] = (char ) (chars[2] ^ 0x1d);
        chars[28] = (char ) (chars[38] ^ 0x11);
        chars[0] = (char ) (chars[1] ^ 0xc);
        chars[12] = (char ) (chars[29] ^ 1);
        chars[23] = (char ) (chars[19] ^ 3);
        chars[32] = (char ) (chars[3] ^ 0x62);
        chars[7] = (char ) (chars[12] ^ 0x1d);
        chars[41] = (char ) (chars[33] ^ 0x23);
        chars[9] = (char ) (chars[38] ^ 0x1d);
        chars[21] = (char ) (chars[19] ^ 1);
        chars[40] = (char ) (chars[1] ^ 2);
        chars[8] = (char ) (chars[12] ^ 0);
        chars[37] = (char ) (chars[19] ^ 0x16);
        chars[34] = (char ) (chars[33] ^ 0x3c);
        chars[6] = (char ) (chars[27] ^ 0x14);
        chars[10] = (char ) (chars[27] ^ 0x14);
        chars[15] = (char ) (chars[23] ^ 0x5e);
        chars[4] = (char ) (chars[16] ^ 2);
        chars[22] = (char ) (chars[2] ^ 0x14);
        chars[18] = (char ) (chars[34] ^ 1);
        chars[20] = (char ) (chars[32] ^ 0x2f);
        chars[5] = (char ) (chars[12] ^ 1);
        chars[17] = (char ) (chars[9] ^ 6);
        chars[35] = (char ) (chars[20] ^ 0);
        chars[31] = (char ) (chars[35] ^ 0x30);
        chars[30] = (char ) (chars[10] ^ 0x37);
        chars[25] = (char ) (chars[8] ^ 0x41);
        chars[24] = (char ) (chars[17] ^ 0x1b);
        chars[39] = (char ) (chars[17] ^ 0x26);
        chars[11] = (char ) (chars[37] ^ 0x4b);
        chars[36] = (char ) (chars[17] ^ 4);
        chars[13] = (char ) (chars[15] ^ 0x5c);
        chars[42] = (char ) (chars[14] ^ 0xb);
        return chars;
    }
}
