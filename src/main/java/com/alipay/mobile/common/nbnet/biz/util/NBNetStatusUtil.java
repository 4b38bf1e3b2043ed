/*
 * Turns a failure into a numeric error code. resolveErrorCode reduces the throwable to its root
 * cause and uses an NBNetException's own code first. Next it checks the root cause against a
 * static table of exception classes kept in insertion order, then against one fixed simple name,
 * and last it checks the outer exception. The static initializer fills the table once. If
 * NBNetCommonUtil.loadCachedClass finds its optional class, that class is added too, so
 * initializing this class runs that lookup.
 */
package com.alipay.mobile.common.nbnet.biz.util;

import com.alipay.mobile.common.nbnet.api.NBNetException;
import com.alipay.mobile.common.transport.utils.MiscUtils;

import java.io.EOFException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

public final class NBNetStatusUtil {

    /**
     * Returns -1 for null input or when nothing matches. The table is scanned in insertion order
     * and the first assignable key wins. Example: an SSLHandshakeException root gives -13, an
     * EOFException gives -20 because its entry comes before IOException, and a
     * FileNotFoundException matches only IOException and gives -5.
     */
    public static final int resolveErrorCode(Throwable e) {
        if (e == null) {
            return -1;
        }
        Throwable rootCause = MiscUtils.getRootCause(e);
        if (rootCause instanceof NBNetException) {
            return ((NBNetException) rootCause).getErrorCode();
        }
        for (Map.Entry<Class, Integer> entry : errorCodeMap.entrySet()) {
            if (entry.getKey().isAssignableFrom(rootCause.getClass())) {
                return entry.getValue().intValue();
            }
        }
        // Reached only for roots that no table entry matches. The class's simple name is compared
        // case-insensitively with a string built at run time, and a match gives -5.
        if (rootCause != null) {
            String simpleName = rootCause.getClass().getSimpleName();
            char[] cs = new char[14];
            cs[7] = (char) (0xffffe721 ^ 0xffffe742);
            cs[12] = (char) (cs[7] ^ 0xc);
            cs[11] = (char) (cs[12] ^ 6);
            cs[0] = (char) (cs[11] ^ 0x2c);
            cs[9] = (char) (cs[12] ^ 0x1f);
            cs[5] = (char) (cs[11] ^ 0x2c);
            cs[3] = (char) (cs[7] ^ 0xd);
            cs[1] = (char) (cs[12] ^ 0x1d);
            cs[6] = (char) (cs[9] ^ 8);
            cs[10] = (char) (cs[11] ^ 0x1d);
            cs[8] = (char) (cs[7] ^ 6);
            cs[13] = (char) (cs[7] ^ 0xd);
            cs[2] = (char) (cs[0] ^ 0x37);
            cs[4] = (char) (cs[5] ^ 0x2a);
            if (simpleName.equalsIgnoreCase(new String(cs).intern())) {
                return -5;
            }
        }
        // Used when the outer exception is an NBNetException but its root cause matched nothing
        // above.
        if (e instanceof NBNetException) {
            return ((NBNetException) e).getErrorCode();
        }
        return -1;
    }

    /**
     * A LinkedHashMap keeps insertion order, which the lookup loop depends on to try subclasses
     * before IOException.
     */
    private static final Map<Class, Integer> errorCodeMap;

    static {
        LinkedHashMap errorCodeMap2 = new LinkedHashMap();
        errorCodeMap = errorCodeMap2;
        errorCodeMap.put(SSLPeerUnverifiedException.class, -13);
        errorCodeMap.put(SSLHandshakeException.class, -13);
        errorCodeMap.put(SSLException.class, -13);
        errorCodeMap.put(SocketTimeoutException.class, -6);
        errorCodeMap.put(ConnectException.class, -5);
        errorCodeMap.put(SocketException.class, -5);
        errorCodeMap.put(UnknownHostException.class, -16);
        errorCodeMap.put(EOFException.class, -20);
        errorCodeMap.put(IOException.class, -5);
        // Added last, after IOException, so its -5 applies only to causes that no earlier entry
        // matches.
        Class cls = NBNetCommonUtil.loadCachedClass();
        if (cls != null) {
            errorCodeMap.put(cls, -5);
        }
    }
}
