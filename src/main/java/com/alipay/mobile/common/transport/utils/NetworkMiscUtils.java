/*
 * Wraps three queries to ExtTransportOffice.getInstance() so that none of them can throw: the last
 * shutdown time, whether the app's long-link service has started, and whether the push process is
 * bound. Only the shutdown time is cached, in two static fields that hold the value and the time
 * it was last fetched. The two boolean checks go to the office on every call. Each method catches
 * any Throwable, including one from getInstance itself, logs it under a tag built in place, and
 * returns 0 or false.
 */
package com.alipay.mobile.common.transport.utils;

import com.alipay.mobile.common.transport.ext.ExtTransportOffice;

import java.util.concurrent.TimeUnit;

public class NetworkMiscUtils {

    /**
     * Last value fetched from the office; it stays 0 until a query succeeds and is left unchanged
     * when a query throws.
     */
    private static long lastShutdownTime;

    /**
     * Time of the last query attempt in milliseconds; starting at 0 makes the first call fetch,
     * because the elapsed time is then far above five seconds.
     */
    private static long lastQueryTime;

    /**
     * @Description: 上一次kill的时间
     */
    public static long getLastShutdownTime() {
        // Returns the cached shutdown time while it is fresh; otherwise it asks the office and
        // stores the answer.
        try {
            long now = System.currentTimeMillis();
            // The value is cached for 5 seconds
            if (now - lastQueryTime < TimeUnit.SECONDS.toMillis(5L)) {
                return lastShutdownTime;
            }
            // The stamp is set before the remote call. If that call throws, the next five seconds
            // still serve the older cached value, or 0 if nothing was fetched, instead of
            // retrying.
            lastQueryTime = now;
            // Assigns and returns in one step; the fresh value becomes the cache for the next five
            // seconds.
            return lastShutdownTime = ExtTransportOffice.getInstance().getLastShutdownTime();
        } catch (Throwable th) {
            // The error text is a prefix built here followed by the Throwable's toString().
            char[] errorChars = new char[24];
            errorChars[0] = (char) (0x3107 ^ 0x3160);
            errorChars[11] = (char) (errorChars[0] ^ 3);
            errorChars[23] = (char) (errorChars[0] ^ 0x47);
            errorChars[14] = (char) (errorChars[23] ^ 0x4e);
            errorChars[17] = (char) (errorChars[11] ^ 9);
            errorChars[8] = (char) (errorChars[0] ^ 0xf);
            errorChars[20] = (char) (errorChars[11] ^ 1);
            errorChars[16] = (char) (errorChars[8] ^ 1);
            errorChars[10] = (char) (errorChars[0] ^ 0x13);
            errorChars[2] = (char) (errorChars[10] ^ 0);
            errorChars[22] = (char) (errorChars[20] ^ 0x58);
            errorChars[1] = (char) (errorChars[16] ^ 0xc);
            errorChars[13] = (char) (errorChars[11] ^ 0x13);
            errorChars[18] = (char) (errorChars[10] ^ 0x11);
            errorChars[19] = (char) (errorChars[0] ^ 0x47);
            errorChars[5] = (char) (errorChars[8] ^ 0x1b);
            errorChars[7] = (char) (errorChars[2] ^ 0x27);
            errorChars[6] = (char) (errorChars[1] ^ 0x11);
            errorChars[3] = (char) (errorChars[22] ^ 0x71);
            errorChars[21] = (char) (errorChars[3] ^ 0x34);
            errorChars[9] = (char) (errorChars[14] ^ 0x1b);
            errorChars[12] = (char) (errorChars[23] ^ 0x4f);
            errorChars[4] = (char) (errorChars[0] ^ 6);
            errorChars[15] = (char) (errorChars[3] ^ 0x18);
            String errorPrefix = new String(errorChars).intern();
            String message = new StringBuilder(errorPrefix).append(th.toString()).toString();
            // The tag is built the same way as the other strings here, each entry XOR-derived from
            // one assigned earlier, so the line order matters.
            char[] tagChars = new char[16];
            tagChars[5] = (char) (0x4332 ^ 0x4340);
            tagChars[9] = (char) (tagChars[5] ^ 1);
            tagChars[7] = (char) (tagChars[9] ^ 0x3e);
            tagChars[11] = (char) (tagChars[5] ^ 0x27);
            tagChars[1] = (char) (tagChars[11] ^ 0x30);
            tagChars[15] = (char) (tagChars[9] ^ 0);
            tagChars[13] = (char) (tagChars[11] ^ 0x3c);
            tagChars[10] = (char) (tagChars[11] ^ 0x36);
            tagChars[14] = (char) (tagChars[7] ^ 0x21);
            tagChars[2] = (char) (tagChars[15] ^ 7);
            tagChars[4] = (char) (tagChars[5] ^ 0x1d);
            tagChars[3] = (char) (tagChars[2] ^ 3);
            tagChars[6] = (char) (tagChars[14] ^ 7);
            tagChars[8] = (char) (tagChars[10] ^ 0xa);
            tagChars[12] = (char) (tagChars[5] ^ 6);
            tagChars[0] = (char) (tagChars[11] ^ 0x1b);
            LogCatUtil.error(new String(tagChars).intern(), message);
            // This caller gets 0 on failure, but lastShutdownTime keeps its previous value for
            // calls that take the cached path.
            return 0L;
        }
    }

    /**
     * Not cached: every call goes to the office, so the answer can change from one call to the
     * next.
     */
    public static boolean isAppLongLinkServiceStartup() {
        try {
            return ExtTransportOffice.getInstance().isAppLongLinkServiceStartup();
        } catch (Throwable th) {
            // The tag and message are both built inside the catch block, so this work happens only
            // when the query fails.
            char[] tagChars = new char[16];
            tagChars[8] = (char) (0x308e ^ 0x30e7);
            tagChars[3] = (char) (tagChars[8] ^ 0x1e);
            tagChars[0] = (char) (tagChars[8] ^ 0x27);
            tagChars[7] = (char) (tagChars[3] ^ 0x3a);
            tagChars[11] = (char) (tagChars[7] ^ 0x18);
            tagChars[5] = (char) (tagChars[0] ^ 0x3c);
            tagChars[13] = (char) (tagChars[7] ^ 0x24);
            tagChars[9] = (char) (tagChars[8] ^ 0x1a);
            tagChars[2] = (char) (tagChars[7] ^ 0x39);
            tagChars[15] = (char) (tagChars[2] ^ 7);
            tagChars[14] = (char) (tagChars[0] ^ 0x22);
            tagChars[4] = (char) (tagChars[13] ^ 6);
            tagChars[12] = (char) (tagChars[4] ^ 0x1b);
            tagChars[6] = (char) (tagChars[8] ^ 2);
            tagChars[1] = (char) (tagChars[3] ^ 0x12);
            tagChars[10] = (char) (tagChars[0] ^ 0x2d);
            String logTag = new String(tagChars).intern();
            // Unlike getLastShutdownTime, the logged message here is a fixed string that leaves
            // out the Throwable's details, so the cause of a failure is not recorded.
            char[] messageChars = new char[30];
            messageChars[17] = (char) (0xffff8b6a ^ 0xffff8b03);
            messageChars[8] = (char) (messageChars[17] ^ 0xe);
            messageChars[20] = (char) (messageChars[8] ^ 0x34);
            messageChars[5] = (char) (messageChars[8] ^ 0x2b);
            messageChars[2] = (char) (messageChars[5] ^ 0xd);
            messageChars[1] = (char) (messageChars[2] ^ 0x32);
            messageChars[13] = (char) (messageChars[20] ^ 0);
            messageChars[21] = (char) (messageChars[8] ^ 0x13);
            messageChars[10] = (char) (messageChars[20] ^ 0x3a);
            messageChars[7] = (char) (messageChars[21] ^ 0x1a);
            messageChars[16] = (char) (messageChars[13] ^ 0x25);
            messageChars[23] = (char) (messageChars[5] ^ 0x3e);
            messageChars[25] = (char) (messageChars[10] ^ 0x1c);
            messageChars[27] = (char) (messageChars[17] ^ 0x49);
            messageChars[22] = (char) (messageChars[25] ^ 0x14);
            messageChars[3] = (char) (messageChars[13] ^ 0x23);
            messageChars[4] = (char) (messageChars[8] ^ 0x17);
            messageChars[14] = (char) (messageChars[7] ^ 0xb);
            messageChars[6] = (char) (messageChars[1] ^ 0x1c);
            messageChars[24] = (char) (messageChars[22] ^ 0x15);
            messageChars[15] = (char) (messageChars[22] ^ 0x13);
            messageChars[11] = (char) (messageChars[23] ^ 0x1c);
            messageChars[26] = (char) (messageChars[24] ^ 4);
            messageChars[19] = (char) (messageChars[22] ^ 4);
            messageChars[18] = (char) (messageChars[5] ^ 0x2f);
            messageChars[0] = (char) (messageChars[23] ^ 0x1b);
            messageChars[12] = (char) (messageChars[16] ^ 0x1d);
            messageChars[9] = (char) (messageChars[12] ^ 0x27);
            messageChars[29] = (char) (messageChars[20] ^ 0x2b);
            messageChars[28] = (char) (messageChars[26] ^ 0x15);
            LogCatUtil.error(logTag, new String(messageChars).intern());
            // A false from a failure cannot be told apart from a real not-started answer.
            return false;
        }
    }

    /**
     * Follows the same pattern as isAppLongLinkServiceStartup: a direct query on each call, a
     * fixed log message on any Throwable, and false as the fallback.
     */
    public static boolean isBindedPushProcess() {
        try {
            return ExtTransportOffice.getInstance().isBindedPushProcess();
        } catch (Throwable th) {
            char[] tagChars = new char[16];
            tagChars[13] = (char) (0xffffb906 ^ 0xffffb96f);
            tagChars[1] = (char) (tagChars[13] ^ 0xc);
            tagChars[11] = (char) (tagChars[13] ^ 0x3c);
            tagChars[4] = (char) (tagChars[11] ^ 0x3a);
            tagChars[14] = (char) (tagChars[4] ^ 3);
            tagChars[7] = (char) (tagChars[14] ^ 0x21);
            tagChars[12] = (char) (tagChars[13] ^ 0x1d);
            tagChars[2] = (char) (tagChars[13] ^ 0x1d);
            tagChars[0] = (char) (tagChars[13] ^ 0x27);
            tagChars[9] = (char) (tagChars[1] ^ 0x16);
            tagChars[3] = (char) (tagChars[0] ^ 0x39);
            tagChars[10] = (char) (tagChars[13] ^ 0xa);
            tagChars[6] = (char) (tagChars[14] ^ 7);
            tagChars[5] = (char) (tagChars[3] ^ 5);
            tagChars[15] = (char) (tagChars[7] ^ 0x3e);
            tagChars[8] = (char) (tagChars[5] ^ 0x1b);
            String logTag = new String(tagChars).intern();
            char[] messageChars = new char[22];
            messageChars[12] = (char) (0xffffcd53 ^ 0xffffcd03);
            messageChars[5] = (char) (messageChars[12] ^ 0x34);
            messageChars[9] = (char) (messageChars[12] ^ 0x25);
            messageChars[2] = (char) (messageChars[5] ^ 0x26);
            messageChars[7] = (char) (messageChars[12] ^ 0x34);
            messageChars[17] = (char) (messageChars[5] ^ 0x17);
            messageChars[4] = (char) (messageChars[12] ^ 0x3e);
            messageChars[3] = (char) (messageChars[12] ^ 0x39);
            messageChars[15] = (char) (messageChars[5] ^ 7);
            messageChars[10] = (char) (messageChars[12] ^ 0x23);
            messageChars[1] = (char) (messageChars[12] ^ 0x23);
            messageChars[20] = (char) (messageChars[1] ^ 0x16);
            messageChars[11] = (char) (messageChars[10] ^ 0x1b);
            messageChars[0] = (char) (messageChars[1] ^ 0x1a);
            messageChars[6] = (char) (messageChars[12] ^ 0x35);
            messageChars[19] = (char) (messageChars[6] ^ 0x45);
            messageChars[8] = (char) (messageChars[17] ^ 0x23);
            messageChars[16] = (char) (messageChars[5] ^ 1);
            messageChars[13] = (char) (messageChars[17] ^ 1);
            messageChars[18] = (char) (messageChars[13] ^ 1);
            messageChars[14] = (char) (messageChars[9] ^ 0x1a);
            messageChars[21] = (char) (messageChars[20] ^ 0x1d);
            LogCatUtil.error(logTag, new String(messageChars).intern());
            // As above, callers see a failed query and a real false the same way.
            return false;
        }
    }
}
