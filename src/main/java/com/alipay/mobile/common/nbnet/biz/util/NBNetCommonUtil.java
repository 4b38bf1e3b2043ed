/*
 * Static helpers for the network layer: null-tolerant equality, integer parsing with a -1 result
 * on failure, default ports by scheme, closing with logging that never throws, and two thread
 * factories. Log tags, messages and the names that are compared or loaded are built at run time
 * from XOR-chained char arrays, not written as literals. isNetworkException reduces a throwable to
 * its root cause with MiscUtils.getRootCause and accepts a fixed set of I/O and SSL types.
 * Otherwise it tests the cause against an optional class that loadCachedClass resolves by
 * reflection and keeps in a static field, which NBNetStatusUtil also uses.
 */
package com.alipay.mobile.common.nbnet.biz.util;

import android.text.TextUtils;

import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;
import com.alipay.mobile.common.transport.utils.MiscUtils;

import java.io.Closeable;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

public final class NBNetCommonUtil {
    /**
     * Set by loadCachedClass and read only through it. It stays null until a lookup succeeds, so
     * every call repeats both lookups while no class has been found.
     */
    private static Class cachedClass;

    /**
     * Two nulls are equal and a null against a non-null is unequal; otherwise String.equals
     * decides, so case matters. Example: (null, null) gives true from the identity check, (null,
     * "a") gives false, ("a", "A") gives false.
     */
    public static final boolean equalsStrings(String a, String b) {
        if (a == b) {
            return true;
        }
        if ((a == null && b != null) || (a != null && b == null)) {
            return false;
        }
        if (a.equals(b)) {
            return true;
        }
        return false;
    }

    /**
     * Returns -1 for null, empty or unparseable text, so a literal "-1" cannot be told apart from
     * a failure. Example: "42" gives 42; "4x" logs a warning and gives -1; "" gives -1 without
     * logging.
     */
    public static final int parseIntOrDefault(String intStr) {
        if (!TextUtils.isEmpty(intStr)) {
            try {
                return Integer.parseInt(intStr);
            } catch (NumberFormatException e) {
                // The warning tag is built only in this branch, by XOR-chaining from one seed
                // character.
                char[] cs = new char[15];
                cs[2] = (char) (0xffffd7ff ^ 0xffffd7b1);
                cs[4] = (char) (cs[2] ^ 0x3a);
                cs[8] = (char) (cs[4] ^ 0x19);
                cs[6] = (char) (cs[8] ^ 2);
                cs[0] = (char) (cs[2] ^ 0);
                cs[9] = (char) (cs[6] ^ 0);
                cs[11] = (char) (cs[4] ^ 0x21);
                cs[5] = (char) (cs[11] ^ 0x16);
                cs[12] = (char) (cs[6] ^ 0x1b);
                cs[7] = (char) (cs[11] ^ 0x38);
                cs[14] = (char) (cs[9] ^ 3);
                cs[3] = (char) (cs[14] ^ 9);
                cs[13] = (char) (cs[2] ^ 0x27);
                cs[1] = (char) (cs[6] ^ 0x2d);
                cs[10] = (char) (cs[9] ^ 1);
                NBNetLogCat.warnThrowable(new String(cs).intern(), e);
            }
        }
        return -1;
    }

    /**
     * Every thread from this factory gets the same name and is a daemon, so none of them keeps the
     * process alive.
     */
    public static ThreadFactory createThreadFactory(final String name) {
        return new ThreadFactory() {
            @Override
            public final Thread newThread(Runnable runnable) {
                // Process.setThreadPriority without a thread id changes the calling thread, which
                // is whichever thread asks the factory for a thread, not the thread being created.
                // On Android's niceness scale -4 is a higher priority than the default 0.
                android.os.Process.setThreadPriority(-4);
                Thread result = new Thread(runnable, name);
                result.setDaemon(true);
                return result;
            }
        };
    }

    /**
     * Same contract as equalsStrings for any type: identical references, including two nulls, are
     * equal, a single null is unequal, and otherwise first.equals(second) decides.
     */
    public static boolean equalsObjects(Object first, Object second) {
        return first == second || !(first == null || second == null || !first.equals(second));
    }

    /**
     * Null input is ignored. For other input it logs the class name and hashCode, then closes, and
     * it catches anything close throws, Errors included, so callers never see an exception.
     */
    public static void closeQuietly(Closeable closeable) {
        // The tag is built before the null check, so it is assembled even when there is nothing to
        // close.
        char[] cs = new char[12];
        cs[4] = (char) (0xffffbd12 ^ 0xffffbd77);
        cs[0] = (char) (cs[4] ^ 6);
        cs[3] = (char) (cs[4] ^ 0x16);
        cs[10] = (char) (cs[4] ^ 9);
        cs[1] = (char) (cs[10] ^ 0);
        cs[8] = (char) (cs[4] ^ 0);
        cs[7] = (char) (cs[0] ^ 0xa);
        cs[6] = (char) (cs[0] ^ 0x16);
        cs[2] = (char) (cs[3] ^ 0x1c);
        cs[11] = (char) (cs[1] ^ 0x15);
        cs[9] = (char) (cs[4] ^ 0x11);
        cs[5] = (char) (cs[1] ^ 0x3d);
        String tag = new String(cs).intern();
        if (closeable != null) {
            try {
                char[] cs1 = new char[46];
                cs1[40] = (char) (0xfffffef3 ^ 0xfffffe92);
                cs1[0] = (char) (cs1[40] ^ 0x5c);
                cs1[6] = (char) (cs1[0] ^ 0x4f);
                cs1[44] = (char) (cs1[40] ^ 0x5c);
                cs1[41] = (char) (cs1[0] ^ 0x5f);
                cs1[14] = (char) (cs1[0] ^ 0x52);
                cs1[8] = (char) (cs1[6] ^ 0x1b);
                cs1[39] = (char) (cs1[0] ^ 0x58);
                cs1[15] = (char) (cs1[14] ^ 1);
                cs1[12] = (char) (cs1[41] ^ 0x42);
                cs1[35] = (char) (cs1[8] ^ 0xa);
                cs1[7] = (char) (cs1[44] ^ 0x53);
                cs1[3] = (char) (cs1[39] ^ 0x5b);
                cs1[4] = (char) (cs1[3] ^ 0x69);
                cs1[13] = (char) (cs1[4] ^ 0x14);
                cs1[1] = (char) (cs1[41] ^ 0x5f);
                cs1[33] = (char) (cs1[13] ^ 0x6d);
                cs1[45] = (char) (cs1[12] ^ 0x7b);
                cs1[42] = (char) (cs1[33] ^ 0x42);
                cs1[36] = (char) (cs1[33] ^ 0x42);
                cs1[11] = (char) (cs1[3] ^ 4);
                cs1[37] = (char) (cs1[11] ^ 0x55);
                cs1[25] = (char) (cs1[3] ^ 0x5d);
                cs1[43] = (char) (cs1[39] ^ 0);
                cs1[38] = (char) (cs1[14] ^ 0x1c);
                cs1[26] = (char) (cs1[33] ^ 0x42);
                cs1[22] = (char) (cs1[43] ^ 0xb);
                cs1[27] = (char) (cs1[6] ^ 0x1d);
                cs1[32] = (char) (cs1[39] ^ 0x45);
                cs1[10] = (char) (cs1[13] ^ 0x24);
                cs1[34] = (char) (cs1[41] ^ 0x42);
                cs1[23] = (char) (cs1[37] ^ 0x4f);
                cs1[29] = (char) (cs1[41] ^ 7);
                cs1[19] = (char) (cs1[27] ^ 0x1b);
                cs1[28] = (char) (cs1[36] ^ 0x1f);
                cs1[18] = (char) (cs1[35] ^ 0);
                cs1[31] = (char) (cs1[38] ^ 0x2e);
                cs1[16] = (char) (cs1[29] ^ 0xb);
                cs1[30] = (char) (cs1[7] ^ 0xa);
                cs1[21] = (char) (cs1[3] ^ 0x51);
                cs1[5] = (char) (cs1[11] ^ 0x5b);
                cs1[24] = (char) (cs1[33] ^ 0x75);
                cs1[20] = (char) (cs1[6] ^ 0x1b);
                cs1[9] = (char) (cs1[19] ^ 0x1a);
                cs1[2] = (char) (cs1[33] ^ 0x13);
                cs1[17] = (char) (cs1[36] ^ 9);
                String prefix = new String(cs1).intern();
                // The info message is a fixed prefix, the closeable's class name, a second fixed
                // string and its hashCode, in that order.
                StringBuilder builder = new StringBuilder(prefix).append(closeable.getClass().getName());
                char[] cs2 = new char[21];
                cs2[20] = (char) (0xffff8198 ^ 0xffff81a5);
                cs2[13] = (char) (cs2[20] ^ 0x5c);
                cs2[1] = (char) (cs2[13] ^ 0x41);
                cs2[15] = (char) (cs2[13] ^ 9);
                cs2[14] = (char) (cs2[13] ^ 0x12);
                cs2[11] = (char) (cs2[14] ^ 0x53);
                cs2[0] = (char) (cs2[11] ^ 0x7d);
                cs2[9] = (char) (cs2[1] ^ 0x4c);
                cs2[17] = (char) (cs2[1] ^ 0x4f);
                cs2[12] = (char) (cs2[20] ^ 0x55);
                cs2[16] = (char) (cs2[13] ^ 2);
                cs2[5] = (char) (cs2[0] ^ 0x2e);
                cs2[7] = (char) (cs2[13] ^ 0);
                cs2[8] = (char) (cs2[13] ^ 3);
                cs2[18] = (char) (cs2[1] ^ 0x44);
                cs2[4] = (char) (cs2[9] ^ 3);
                cs2[19] = (char) (cs2[14] ^ 0x16);
                cs2[6] = (char) (cs2[0] ^ 0x38);
                cs2[3] = (char) (cs2[13] ^ 0xd);
                cs2[10] = (char) (cs2[14] ^ 0x16);
                cs2[2] = (char) (cs2[14] ^ 0x10);
                NBNetLogCat.info(tag,
                        builder.append(new String(cs2).intern()).append(String.valueOf(closeable.hashCode())).toString());
                // Close runs after the info line is logged, so the line appears even when close
                // fails.
                closeable.close();
            } catch (RuntimeException e) {
                NBNetLogCat.warnThrowable(tag, e);
            } catch (Throwable e2) {
                NBNetLogCat.warnThrowable(tag, e2);
            }
        }
    }

    /**
     * Compares scheme case-insensitively with two strings built at run time: 80 for the first, 443
     * for the second. Any other value gives -1, including null, because equalsIgnoreCase returns
     * false for null.
     */
    public static int getDefaultPort(String scheme) {
        char[] cs = new char[4];
        cs[0] = (char) (0xfffff2a9 ^ 0xfffff2c1);
        cs[2] = (char) (cs[0] ^ 0x1c);
        cs[1] = (char) (cs[0] ^ 0x1c);
        cs[3] = (char) (cs[2] ^ 4);
        if (new String(cs).intern().equalsIgnoreCase(scheme)) {
            return 80;
        }
        char[] cs1 = new char[5];
        cs1[0] = (char) (0x7979 ^ 0x7911);
        cs1[3] = (char) (cs1[0] ^ 0x18);
        cs1[1] = (char) (cs1[0] ^ 0x1c);
        cs1[4] = (char) (cs1[0] ^ 0x1b);
        cs1[2] = (char) (cs1[1] ^ 0);
        if (new String(cs1).intern().equalsIgnoreCase(scheme)) {
            return 443;
        }
        return -1;
    }

    /**
     * Only a negative port is treated as unset; zero and positive ports pass through unchanged.
     * Example: (8080, any scheme) gives 8080; (-1, a scheme matching neither string) gives -1.
     */
    public static final int portOrDefault(int port, String scheme) {
        return port < 0 ? getDefaultPort(scheme) : port;
    }

    /**
     * Only the root cause is classified, so a RuntimeException wrapping a SocketTimeoutException
     * counts. Each listed type is an IOException subclass, so the order of these checks does not
     * change the result. A non-IOException cause returns true only if it is assignable to the
     * class from loadCachedClass; if that class is unavailable the result is false.
     */
    public static final boolean isNetworkException(Throwable cause) {
        boolean assignable;
        Throwable realCause = MiscUtils.getRootCause(cause);
        if (realCause instanceof SSLPeerUnverifiedException) {
            return true;
        }
        if (realCause instanceof SSLHandshakeException) {
            return true;
        }
        if (realCause instanceof ConnectException) {
            return true;
        }
        if (realCause instanceof SSLException) {
            return true;
        }
        if (realCause instanceof SocketException) {
            return true;
        }
        if (realCause instanceof SocketTimeoutException) {
            return true;
        }
        if (realCause instanceof UnknownHostException) {
            return true;
        }
        if (realCause instanceof IOException) {
            return true;
        }
        // The first call may trigger both reflective lookups; once a class is found, later calls
        // return the cached one.
        Class clazz = loadCachedClass();
        if (clazz != null) {
            assignable = isAssignable(clazz, realCause.getClass());
        } else {
            assignable = false;
        }
        return assignable;
    }

    /**
     * True when c2 is c1 or a subtype of it. Order matters: c1 is the supertype being tested.
     */
    private static boolean isAssignable(Class c1, Class c2) {
        return c1.isAssignableFrom(c2);
    }

    // Loads an optional exception class once, trying two class names in turn, and caches it.
    public static Class loadCachedClass() {
        // The log prefix and tag are built on every call, before the cache check, even when the
        // cached class is returned at once.
        char[] cs = new char[43];
        cs[41] = (char) (0x6114 ^ 0x612e);
        cs[24] = (char) (cs[41] ^ 0x5c);
        cs[10] = (char) (cs[41] ^ 0x59);
        cs[16] = (char) (cs[41] ^ 0x54);
        cs[42] = (char) (cs[41] ^ 0x1a);
        cs[28] = (char) (cs[10] ^ 2);
        cs[20] = (char) (cs[24] ^ 0x15);
        cs[7] = (char) (cs[20] ^ 0x1c);
        cs[2] = (char) (cs[42] ^ 0x54);
        cs[11] = (char) (cs[7] ^ 0xa);
        cs[0] = (char) (cs[16] ^ 9);
        cs[30] = (char) (cs[24] ^ 3);
        cs[34] = (char) (cs[28] ^ 2);
        cs[12] = (char) (cs[16] ^ 0x1e);
        cs[31] = (char) (cs[24] ^ 0x46);
        cs[35] = (char) (cs[42] ^ 0x45);
        cs[36] = (char) (cs[34] ^ 0x13);
        cs[4] = (char) (cs[12] ^ 2);
        cs[14] = (char) (cs[24] ^ 0xf);
        cs[25] = (char) (cs[35] ^ 0xa);
        cs[13] = (char) (cs[30] ^ 0x11);
        cs[18] = (char) (cs[11] ^ 9);
        cs[8] = (char) (cs[12] ^ 0x35);
        cs[40] = (char) (cs[7] ^ 1);
        cs[29] = (char) (cs[0] ^ 0xa);
        cs[23] = (char) (cs[13] ^ 0x54);
        cs[15] = (char) (cs[12] ^ 0x1f);
        cs[38] = (char) (cs[20] ^ 0x1a);
        cs[37] = (char) (cs[24] ^ 0x12);
        cs[22] = (char) (cs[36] ^ 0x5e);
        cs[17] = (char) (cs[16] ^ 0x2d);
        cs[5] = (char) (cs[35] ^ 0x17);
        cs[26] = (char) (cs[12] ^ 2);
        cs[33] = (char) (cs[17] ^ 0x3b);
        cs[32] = (char) (cs[14] ^ 0xc);
        cs[21] = (char) (cs[36] ^ 3);
        cs[19] = (char) (cs[18] ^ 0xd);
        cs[1] = (char) (cs[22] ^ 0x4b);
        cs[6] = (char) (cs[38] ^ 7);
        cs[3] = (char) (cs[23] ^ 0x65);
        cs[27] = (char) (cs[7] ^ 0x21);
        cs[9] = (char) (cs[11] ^ 0x1d);
        cs[39] = (char) (cs[8] ^ 0x2a);
        String messagePrefix = new String(cs).intern();
        char[] cs1 = new char[15];
        cs1[1] = (char) (0x79f2 ^ 0x79b0);
        cs1[11] = (char) (cs1[1] ^ 0x17);
        cs1[6] = (char) (cs1[1] ^ 0x2d);
        cs1[0] = (char) (cs1[1] ^ 0xc);
        cs1[10] = (char) (cs1[11] ^ 0x3b);
        cs1[9] = (char) (cs1[1] ^ 0x2d);
        cs1[4] = (char) (cs1[6] ^ 0x1b);
        cs1[13] = (char) (cs1[11] ^ 0x3c);
        cs1[8] = (char) (cs1[6] ^ 2);
        cs1[12] = (char) (cs1[4] ^ 0);
        cs1[7] = (char) (cs1[10] ^ 3);
        cs1[5] = (char) (cs1[6] ^ 0x2c);
        cs1[3] = (char) (cs1[9] ^ 0xa);
        cs1[2] = (char) (cs1[1] ^ 0xc);
        cs1[14] = (char) (cs1[7] ^ 1);
        String tag = new String(cs1).intern();
        // Only a successful lookup is cached; a failure leaves the field null, so the next call
        // tries again.
        if (cachedClass != null) {
            return cachedClass;
        }
        try {
            // The first candidate name comes from decodeCharsLong. Any Class.forName failure,
            // linkage Errors included, is only logged, so the second candidate can still be tried.
            cachedClass = Class.forName(new String(decodeCharsLong(285683578 + 1212093867 - 119)).intern());
        } catch (Throwable e) {
            NBNetLogCat.warn(tag, new StringBuilder(messagePrefix).append(e.toString()).toString());
        }
        if (cachedClass != null) {
            return cachedClass;
        }
        try {
            // The second candidate comes from decodeCharsShort. If it also fails, the method
            // returns null and callers treat the class as absent.
            cachedClass = Class.forName(new String(decodeCharsShort(606972976 - 3881010 + 113)).intern());
        } catch (Throwable e2) {
            NBNetLogCat.warn(tag, new StringBuilder(messagePrefix).append(e2.toString()).toString());
        }
        return cachedClass;
    }

    /**
     * Needed because the NetworkThreadFactory constructor is package-private; code outside this
     * package can get an instance only through this method.
     */
    public static final NetworkThreadFactory newNetworkThreadFactory(String namePrefix, ThreadPoolExecutor executor) {
        return new NetworkThreadFactory(namePrefix, executor);
    }

    /**
     * Builds a 25-char array from key. The first character set is 0x7441 XOR key, cut to 16 bits,
     * and every other slot is XORed from slots already set, so a different key changes every
     * character.
     */
    private static char[] decodeCharsShort(int key) {
        char[] cArr = new char[25];
        cArr[10] = (char) (0x7441 ^ key);
        cArr[15] = (char) (cArr[10] ^ 0x41);
        cArr[9] = (char) (cArr[15] ^ 0);
        cArr[24] = (char) (cArr[15] ^ 1);
        cArr[19] = (char) (cArr[15] ^ 0xa);
        cArr[17] = (char) (cArr[9] ^ 0x17);
        cArr[12] = (char) (cArr[19] ^ 0x17);
        cArr[11] = (char) (cArr[17] ^ 0x3d);
        cArr[3] = (char) (cArr[9] ^ 0xc);
        cArr[18] = (char) (cArr[17] ^ 0x1b);
        cArr[7] = (char) (cArr[3] ^ 0x4d);
        cArr[21] = (char) (cArr[18] ^ 0x17);
        cArr[16] = (char) (cArr[10] ^ 0x6b);
        cArr[5] = (char) (cArr[9] ^ 0x1d);
        cArr[4] = (char) (cArr[15] ^ 0);
        cArr[23] = (char) (cArr[16] ^ 0x2a);
        cArr[14] = (char) (cArr[10] ^ 0x40);
        cArr[2] = (char) (cArr[7] ^ 0x4c);
        cArr[8] = (char) (cArr[7] ^ 0x47);
        cArr[22] = (char) (cArr[3] ^ 0xa);
        cArr[20] = (char) (cArr[17] ^ 8);
        cArr[1] = (char) (cArr[17] ^ 0x11);
        cArr[13] = (char) (cArr[10] ^ 0x5c);
        cArr[6] = (char) (cArr[19] ^ 0);
        cArr[0] = (char) (cArr[9] ^ 3);
        return cArr;
    }

    /**
     * Same scheme as decodeCharsShort but 29 characters long, seeded from 0x44cf XOR key.
     */
    private static char[] decodeCharsLong(int key) {
        char[] cArr = new char[29];
        cArr[0] = (char) (0x44cf ^ key);
        cArr[8] = (char) (cArr[0] ^ 0x12);
        cArr[19] = (char) (cArr[8] ^ 0x1c);
        cArr[2] = (char) (cArr[19] ^ 0xb);
        cArr[25] = (char) (cArr[19] ^ 0x1b);
        cArr[5] = (char) (cArr[25] ^ 0x1d);
        cArr[22] = (char) (cArr[19] ^ 0xc);
        cArr[10] = (char) (cArr[2] ^ 0x17);
        cArr[15] = (char) (cArr[19] ^ 0x2a);
        cArr[3] = (char) (cArr[0] ^ 0x13);
        cArr[12] = (char) (cArr[10] ^ 0x16);
        cArr[11] = (char) (cArr[10] ^ 7);
        cArr[13] = (char) (cArr[25] ^ 0x19);
        cArr[24] = (char) (cArr[13] ^ 0x1d);
        cArr[16] = (char) (cArr[0] ^ 0x13);
        cArr[9] = (char) (cArr[8] ^ 0xa);
        cArr[7] = (char) (cArr[12] ^ 0x4b);
        cArr[20] = (char) (cArr[11] ^ 0x31);
        cArr[27] = (char) (cArr[3] ^ 0x1d);
        cArr[6] = (char) (cArr[9] ^ 0x1d);
        cArr[17] = (char) (cArr[24] ^ 2);
        cArr[21] = (char) (cArr[24] ^ 8);
        cArr[4] = (char) (cArr[11] ^ 0x1b);
        cArr[1] = (char) (cArr[13] ^ 3);
        cArr[14] = (char) (cArr[1] ^ 0x40);
        cArr[18] = (char) (cArr[4] ^ 1);
        cArr[26] = (char) (cArr[15] ^ 0x2c);
        cArr[23] = (char) (cArr[18] ^ 0xb);
        cArr[28] = (char) (cArr[6] ^ 0xa);
        return cArr;
    }

    /**
     * Threads are not explicitly made daemons and get no explicit priority; they inherit both from
     * the thread that calls newThread.
     */
    public static class NetworkThreadFactory implements ThreadFactory {
        /**
         * The constructor always overwrites this empty string, possibly with null;
         * StringBuilder.append(String) then writes the text "null".
         */
        public String namePrefix = new String(new char[0]).intern();
        /**
         * Optional. When it is null, thread names are just the prefix.
         */
        public ThreadPoolExecutor executor;

        NetworkThreadFactory(String mPrefix, ThreadPoolExecutor executor) {
            this.namePrefix = mPrefix;
            this.executor = executor;
        }

        @Override
        public Thread newThread(Runnable r) {
            StringBuilder nameBuilder = new StringBuilder();
            nameBuilder.append(this.namePrefix);
            // The suffix is one separator character and the pool's active count plus one, so it
            // reflects how many tasks were running when the thread was made. It is not a unique
            // counter: two threads created while the count stays the same get the same name.
            // Example: with 2 active threads the number is 3.
            if (this.executor != null) {
                String separator = new String(new char[]{(char) (0x557 ^ 0x574)}).intern();
                nameBuilder.append(new StringBuilder(separator).append(this.executor.getActiveCount() + 1).toString());
            }
            String name = nameBuilder.toString();
            return new Thread(r, name);
        }
    }
}
