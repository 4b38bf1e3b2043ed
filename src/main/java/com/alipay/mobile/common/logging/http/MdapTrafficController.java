/*
 * Enforces a per-tag daily cap on how many bytes may be reported, keeping each tag's day number
 * and running byte total in LoggingSPCache. recordTraffic compares the current epoch day with the
 * stored one. On a new day it resets the total. Otherwise it adds the new size, and it throws
 * MdapTrafficException once the stored total is already above 2 MiB, unless the limit is relaxed.
 * reportTrafficLog decides whether a total is written back or only logged. The private decodeChunk
 * helpers build the key prefixes, log tag and message fragments from integer arguments by chained
 * XOR.
 */
package com.alipay.mobile.common.logging.http;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.strategy.LogStrategyManager;
import com.alipay.mobile.common.logging.util.LoggingSPCache;
import com.alipay.mobile.common.logging.util.NetUtil;

import java.util.concurrent.TimeUnit;

/**
 * 对全天上报量进行限制
 */
public class MdapTrafficController {

    /**
     * Adds sendSize to the daily total for tag, or throws the unchecked MdapTrafficException when
     * the earlier total is over the cap. Because tag is appended to both storage keys, each tag
     * has its own day and counter entries. Callers that must keep running need to catch the
     * exception.
     */
    public static void recordTraffic(Context context, String tag, int sendSize) {
        // Storage key for the last day number seen for this tag; a fixed prefix built by
        // decodeChunkNinth with the tag appended.
        String timeKey = new String(decodeChunkNinth(9343188 + 293369152 - 78)).intern() + tag;
        // Storage key for this tag's running byte total, built the same way with
        // decodeChunkSeventeenth's prefix.
        String trafficKey = new String(decodeChunkSeventeenth((0x6e2c2629 ^ 0x4471794b) + 5)).intern() + tag;
        // Integer division gives whole days since the epoch in UTC, so the counter rolls over at
        // UTC midnight, not local midnight; for example 129,600,000 ms / 86,400,000 = 1.
        long todayNumber = System.currentTimeMillis() / TimeUnit.DAYS.toMillis(1L);
        // Defaults to 0 when nothing is stored, which differs from any current day number, so the
        // first call for a tag takes the reset branch.
        long lastDate = LoggingSPCache.getInstance().getLong(timeKey, 0);
        String networkType = NetUtil.getNetworkType(context);
        // TextUtils.isEmpty is true for both null and "", so either result counts as having no
        // network.
        boolean hasNetwork = !TextUtils.isEmpty(networkType);
        boolean positiveDiagnose = LogStrategyManager.getInstance().isPositiveDiagnose();
        // Calling equals on the decoded constant rather than on networkType means a null network
        // type just yields false instead of throwing; positive diagnosis alone is also enough to
        // relax the limit.
        boolean limitRelaxed = positiveDiagnose
                || new String(decodeChunkFifth(6 - 816996628 ^ 0x884444b1)).intern().equals(networkType);
        // The message is filled in by whichever branch runs and is written only at the end, so the
        // throw below leaves it unlogged.
        StringBuilder exceptionMessage = new StringBuilder().append(tag).append(new String(decodeChunkTenth((0x19f26b8f ^ 0x20c6add9) + 81)).intern());
        String logTag = new String(decodeChunkSecond(670110588 - -940061095 + 117)).intern();
        // The test is inequality, not "greater than", so a stored day later than today (for
        // example after the clock moves back) also resets the counter.
        if (todayNumber != lastDate) { //已经到第二天了，重新计算
            exceptionMessage.append(new String(decodeChunkThirteenth(230795269 - -1015745912 - 13)).intern());
            // The day is stored before the total is zeroed, so later calls on the same day take
            // the else branch and add to this fresh total.
            LoggingSPCache.getInstance().putLongCommit(timeKey, todayNumber);
            LoggingSPCache.getInstance().putIntCommit(trafficKey, 0);
            // Passes only sendSize because the total was just reset. If there is no network or the
            // limit is relaxed, reportTrafficLog writes nothing and the stored total stays 0.
            reportTrafficLog( hasNetwork, limitRelaxed, trafficKey, sendSize);
        } else {
            // Read only on a repeat day; 0 if the total was never written for this tag.
            int originSize = LoggingSPCache.getInstance().getInt(trafficKey, 0);
            // Plain int sum, for example 1,500,000 + 400,000 = 1,900,000; it is only stored if the
            // pre-send total passes the check below.
            int newTraffic = originSize  + sendSize;
            exceptionMessage.append(new String(decodeChunkTwelfth(1863892350 - 417061114 - 25)).intern());
            exceptionMessage.append(newTraffic);
            // The check uses the total before this send, so a send that crosses the cap still goes
            // through. For example 2,000,000 + 500,000 is accepted and stored as 2,500,000, and
            // the next call is the one rejected. The cap is 2 × 1024 × 1024 = 2,097,152, and a
            // total exactly equal to it is not over.
            if (originSize > 2 * 1024 * 1024) { //是否已经到了上限2M
                if (!limitRelaxed) {
                    // Thrown before any store and before the summary log, so the stored total
                    // stays at originSize and the message built so far is dropped.
                    throw new MdapTrafficException(tag + new String(decodeChunkFourteenth((0xcb4887e ^ 0x368ac90b) - 91)).intern() + originSize);
                } else { //放宽限制时不抛异常
                    // Over the cap but relaxed: only a trace line is written, and the stored total
                    // is left unchanged rather than increased.
                    LoggerFactory.getTraceLogger().info(logTag, new String(decodeChunkThird(-100 - 1092930059 ^ 0xbcb469a4)).intern());
                }
            } else {  //未到上限一切照常
                // Hands over the summed total, which reportTrafficLog stores only when there is a
                // network and no relaxation.
                reportTrafficLog(hasNetwork, limitRelaxed, trafficKey, newTraffic);
            }
        }
        // Reached on every path except the throw, and logs the decoded fragments with sendSize
        // (appended twice), the network type and both flags. decodeChunkSixth ignores its argument
        // and returns a zero-length array, so its append adds no characters.
        LoggerFactory.getTraceLogger().info(logTag, exceptionMessage
                .append(new String(decodeChunkEighth(2 - 1814221051 ^ 0xdadfcadb)).intern()).append(new String(decodeChunkSixth(97 - 1371828278 ^ 0xee85cdef)).intern()).append(new String(decodeChunkSeventh(2120981288 - 929494348 - 50)).intern()).append(new String(decodeChunkFourth(959920359 + 585716836 + 48)).intern()).append(sendSize)
                .append(new String(decodeChunkFifteenth(1700835639 - 976516501 - 90)).intern()).append(sendSize)
                .append(new String(decodeChunkSixteenth(-71 - 1976750292 ^ 0x9011c56c)).intern()).append(networkType)
                .append(new String(decodeChunkEleventh((0xf1038bc ^ 0x790fa5ee) - 82)).intern()).append(hasNetwork)
                .append(new String(decodeChunkFirst((0x7519ac88 ^ 0x7191ec92) + 38)).intern()).append(positiveDiagnose).toString());
    }

    // 有网络且未放宽限制时才记录累计流量，其余情况只打日志
    private static void reportTrafficLog(boolean hasNetwork, boolean limitRelaxed, String trafficKey, int sendSize) {
        char[] tagChars = new char[11];
        tagChars[8] = (char) (9241 ^ 9343);
        tagChars[5] = (char) (tagChars[8] ^ 20);
        tagChars[3] = (char) (tagChars[5] ^ 2);
        tagChars[4] = (char) (tagChars[8] ^ 50);
        tagChars[7] = (char) (tagChars[3] ^ 22);
        tagChars[10] = (char) (tagChars[3] ^ 19);
        tagChars[2] = (char) (tagChars[10] ^ 2);
        tagChars[0] = (char) (tagChars[5] ^ 63);
        tagChars[9] = (char) (tagChars[10] ^ 10);
        tagChars[6] = (char) (tagChars[8] ^ 7);
        tagChars[1] = (char) (tagChars[5] ^ 22);
        // intern returns the pooled instance, so repeated calls share one String for the tag.
        String logTag = new String(tagChars).intern();
        if (hasNetwork) {
            // With a network but a relaxed limit, the total is deliberately not written back; only
            // a trace message is logged.
            if (limitRelaxed) {
                // Builds a 43-character message the same way: slot 34 is seeded from constants and
                // every other slot is derived from one assigned earlier.
                char[] relaxedChars = new char[43];
                relaxedChars[34] = (char) (12790 ^ 12678);
                relaxedChars[23] = (char) (relaxedChars[34] ^ 80);
                relaxedChars[35] = (char) (relaxedChars[23] ^ 79);
                relaxedChars[12] = (char) (relaxedChars[35] ^ 26);
                relaxedChars[28] = (char) (relaxedChars[12] ^ 1);
                relaxedChars[32] = (char) (relaxedChars[35] ^ 22);
                relaxedChars[40] = (char) (relaxedChars[12] ^ 3);
                relaxedChars[38] = (char) (relaxedChars[32] ^ 13);
                relaxedChars[24] = (char) (relaxedChars[32] ^ 12);
                relaxedChars[9] = (char) (relaxedChars[40] ^ 25);
                relaxedChars[21] = (char) (relaxedChars[34] ^ 31);
                relaxedChars[7] = (char) (relaxedChars[38] ^ 17);
                relaxedChars[3] = (char) (relaxedChars[28] ^ 4);
                relaxedChars[30] = (char) (relaxedChars[32] ^ 89);
                relaxedChars[25] = (char) (relaxedChars[21] ^ 31);
                relaxedChars[29] = (char) (relaxedChars[23] ^ 69);
                relaxedChars[2] = (char) (relaxedChars[35] ^ 58);
                relaxedChars[27] = (char) (relaxedChars[34] ^ 17);
                relaxedChars[6] = (char) (relaxedChars[7] ^ 17);
                relaxedChars[4] = (char) (relaxedChars[29] ^ 1);
                relaxedChars[39] = (char) (relaxedChars[7] ^ 12);
                relaxedChars[1] = (char) (relaxedChars[23] ^ 79);
                relaxedChars[5] = (char) (relaxedChars[32] ^ 24);
                relaxedChars[0] = (char) (relaxedChars[6] ^ 16);
                relaxedChars[20] = (char) (relaxedChars[24] ^ 27);
                relaxedChars[33] = (char) (relaxedChars[12] ^ 85);
                relaxedChars[8] = (char) (relaxedChars[5] ^ 34);
                relaxedChars[10] = (char) (relaxedChars[0] ^ 10);
                relaxedChars[17] = (char) (relaxedChars[3] ^ 20);
                relaxedChars[26] = (char) (relaxedChars[23] ^ 68);
                relaxedChars[13] = (char) (relaxedChars[33] ^ 77);
                relaxedChars[42] = (char) (relaxedChars[10] ^ 64);
                relaxedChars[15] = (char) (relaxedChars[33] ^ 12);
                relaxedChars[18] = (char) (relaxedChars[4] ^ 11);
                relaxedChars[14] = (char) (relaxedChars[27] ^ 4);
                relaxedChars[22] = (char) (relaxedChars[29] ^ 17);
                relaxedChars[37] = (char) (relaxedChars[8] ^ 42);
                relaxedChars[41] = (char) (relaxedChars[33] ^ 69);
                relaxedChars[31] = (char) (relaxedChars[38] ^ 22);
                relaxedChars[11] = (char) (relaxedChars[37] ^ 26);
                relaxedChars[36] = (char) (relaxedChars[32] ^ 10);
                relaxedChars[19] = (char) (relaxedChars[11] ^ 83);
                relaxedChars[16] = (char) (relaxedChars[2] ^ 117);
                LoggerFactory.getTraceLogger().info(logTag, new String(relaxedChars).intern());
            } else {
                // The only write of the total in this method. The value is whatever the caller
                // passed: sendSize right after a daily reset, or originSize plus sendSize
                // otherwise.
                LoggingSPCache.getInstance().putIntCommit(trafficKey, sendSize);
            }
        } else {
            // No network: builds a 47-character message seeded at slot 3, with the same chaining,
            // and logs it instead of storing anything.
            char[] noNetworkChars = new char[47];
            noNetworkChars[3] = (char) (11705 ^ 11721);
            noNetworkChars[17] = (char) (noNetworkChars[3] ^ 20);
            noNetworkChars[26] = (char) (noNetworkChars[17] ^ 0);
            noNetworkChars[0] = (char) (noNetworkChars[17] ^ 0);
            noNetworkChars[35] = (char) (noNetworkChars[3] ^ 25);
            noNetworkChars[10] = (char) (noNetworkChars[3] ^ 30);
            noNetworkChars[32] = (char) (noNetworkChars[0] ^ 29);
            noNetworkChars[43] = (char) (noNetworkChars[32] ^ 13);
            noNetworkChars[40] = (char) (noNetworkChars[0] ^ 10);
            noNetworkChars[2] = (char) (noNetworkChars[43] ^ 33);
            noNetworkChars[16] = (char) (noNetworkChars[17] ^ 68);
            noNetworkChars[36] = (char) (noNetworkChars[17] ^ 23);
            noNetworkChars[1] = (char) (noNetworkChars[3] ^ 31);
            noNetworkChars[39] = (char) (noNetworkChars[3] ^ 30);
            noNetworkChars[21] = (char) (noNetworkChars[16] ^ 79);
            noNetworkChars[12] = (char) (noNetworkChars[3] ^ 5);
            noNetworkChars[33] = (char) (noNetworkChars[2] ^ 117);
            noNetworkChars[5] = (char) (noNetworkChars[26] ^ 5);
            noNetworkChars[13] = (char) (noNetworkChars[40] ^ 3);
            noNetworkChars[11] = (char) (noNetworkChars[13] ^ 30);
            noNetworkChars[46] = (char) (noNetworkChars[17] ^ 74);
            noNetworkChars[37] = (char) (noNetworkChars[36] ^ 16);
            noNetworkChars[20] = (char) (noNetworkChars[33] ^ 78);
            noNetworkChars[7] = (char) (noNetworkChars[17] ^ 1);
            noNetworkChars[14] = (char) (noNetworkChars[39] ^ 11);
            noNetworkChars[22] = (char) (noNetworkChars[43] ^ 0);
            noNetworkChars[28] = (char) (noNetworkChars[16] ^ 84);
            noNetworkChars[24] = (char) (noNetworkChars[10] ^ 27);
            noNetworkChars[38] = (char) (noNetworkChars[35] ^ 6);
            noNetworkChars[23] = (char) (noNetworkChars[10] ^ 78);
            noNetworkChars[31] = (char) (noNetworkChars[39] ^ 12);
            noNetworkChars[45] = (char) (noNetworkChars[20] ^ 10);
            noNetworkChars[19] = (char) (noNetworkChars[13] ^ 77);
            noNetworkChars[27] = (char) (noNetworkChars[38] ^ 14);
            noNetworkChars[29] = (char) (noNetworkChars[5] ^ 4);
            noNetworkChars[41] = (char) (noNetworkChars[36] ^ 22);
            noNetworkChars[9] = (char) (noNetworkChars[40] ^ 1);
            noNetworkChars[34] = (char) (noNetworkChars[9] ^ 11);
            noNetworkChars[25] = (char) (noNetworkChars[32] ^ 9);
            noNetworkChars[44] = (char) (noNetworkChars[9] ^ 10);
            noNetworkChars[15] = (char) (noNetworkChars[19] ^ 12);
            noNetworkChars[18] = (char) (noNetworkChars[21] ^ 0);
            noNetworkChars[8] = (char) (noNetworkChars[9] ^ 44);
            noNetworkChars[4] = (char) (noNetworkChars[8] ^ 39);
            noNetworkChars[42] = (char) (noNetworkChars[37] ^ 0);
            noNetworkChars[30] = (char) (noNetworkChars[21] ^ 79);
            noNetworkChars[6] = (char) (noNetworkChars[28] ^ 0);
            LoggerFactory.getTraceLogger().info(logTag, new String(noNetworkChars).intern());
        }
    }
    /**
     * Extends IllegalStateException, so it is unchecked and leaves recordTraffic without a throws
     * clause; the message carries the tag and the pre-send total.
     */
    public static class MdapTrafficException extends IllegalStateException {

        public MdapTrafficException(String detailMessage) {
            super(detailMessage);
        }
    }
    /**
     * Returns 12 characters. Only the low 16 bits of c matter, since the first slot is cast to
     * char after the XOR and every other slot is chained from slot 10 through earlier-filled
     * slots.
     */
    private static char[] decodeChunkFirst(int c) {
        char[] cArr = new char[12];
        cArr[10] = (char) (c ^ 16506);
        cArr[1] = (char) (cArr[10] ^ 26);
        cArr[8] = (char) (cArr[10] ^ 76);
        cArr[11] = (char) (cArr[1] ^ 0);
        cArr[3] = (char) (cArr[8] ^ 25);
        cArr[2] = (char) (cArr[1] ^ 80);
        cArr[7] = (char) (cArr[10] ^ 83);
        cArr[0] = (char) (cArr[7] ^ 69);
        cArr[4] = (char) (cArr[11] ^ 83);
        cArr[9] = (char) (cArr[4] ^ 22);
        cArr[6] = (char) (cArr[10] ^ 78);
        cArr[5] = (char) (cArr[4] ^ 26);
        return cArr;
    }

    /**
     * Returns 11 characters seeded at slot 5 from c; recordTraffic uses the result as its
     * trace-log tag.
     */
    private static char[] decodeChunkSecond(int c) {
        char[] cArr = new char[11];
        cArr[5] = (char) (c ^ 17898);
        cArr[2] = (char) (cArr[5] ^ 19);
        cArr[9] = (char) (cArr[2] ^ 8);
        cArr[10] = (char) (cArr[9] ^ 10);
        cArr[4] = (char) (cArr[10] ^ 55);
        cArr[0] = (char) (cArr[10] ^ 46);
        cArr[6] = (char) (cArr[5] ^ 19);
        cArr[8] = (char) (cArr[10] ^ 5);
        cArr[3] = (char) (cArr[2] ^ 17);
        cArr[1] = (char) (cArr[3] ^ 20);
        cArr[7] = (char) (cArr[0] ^ 43);
        return cArr;
    }

    /**
     * Returns 48 characters seeded at slot 39; used as the trace message when the cap is exceeded
     * but the limit is relaxed.
     */
    private static char[] decodeChunkThird(int c) {
        char[] cArr = new char[48];
        cArr[39] = (char) (c ^ 23621);
        cArr[32] = (char) (cArr[39] ^ 21);
        cArr[30] = (char) (cArr[32] ^ 6);
        cArr[21] = (char) (cArr[39] ^ 92);
        cArr[19] = (char) (cArr[30] ^ 14);
        cArr[40] = (char) (cArr[19] ^ 2);
        cArr[12] = (char) (cArr[21] ^ 88);
        cArr[25] = (char) (cArr[19] ^ 77);
        cArr[8] = (char) (cArr[32] ^ 48);
        cArr[37] = (char) (cArr[25] ^ 89);
        cArr[45] = (char) (cArr[12] ^ 2);
        cArr[11] = (char) (cArr[37] ^ 24);
        cArr[46] = (char) (cArr[32] ^ 0);
        cArr[3] = (char) (cArr[8] ^ 54);
        cArr[35] = (char) (cArr[32] ^ 69);
        cArr[34] = (char) (cArr[30] ^ 8);
        cArr[31] = (char) (cArr[19] ^ 5);
        cArr[9] = (char) (cArr[46] ^ 21);
        cArr[26] = (char) (cArr[35] ^ 78);
        cArr[17] = (char) (cArr[25] ^ 83);
        cArr[41] = (char) (cArr[11] ^ 18);
        cArr[2] = (char) (cArr[3] ^ 6);
        cArr[16] = (char) (cArr[19] ^ 3);
        cArr[43] = (char) (cArr[8] ^ 33);
        cArr[14] = (char) (cArr[9] ^ 51);
        cArr[38] = (char) (cArr[35] ^ 0);
        cArr[24] = (char) (cArr[26] ^ 1);
        cArr[4] = (char) (cArr[31] ^ 3);
        cArr[6] = (char) (cArr[45] ^ 24);
        cArr[44] = (char) (cArr[11] ^ 8);
        cArr[0] = (char) (cArr[41] ^ 16);
        cArr[5] = (char) (cArr[19] ^ 44);
        cArr[27] = (char) (cArr[3] ^ 12);
        cArr[20] = (char) (cArr[46] ^ 0);
        cArr[1] = (char) (cArr[31] ^ 0);
        cArr[15] = (char) (cArr[27] ^ 0);
        cArr[42] = (char) (cArr[27] ^ 6);
        cArr[29] = (char) (cArr[6] ^ 78);
        cArr[18] = (char) (cArr[45] ^ 3);
        cArr[33] = (char) (cArr[27] ^ 12);
        cArr[47] = (char) (cArr[14] ^ 109);
        cArr[7] = (char) (cArr[30] ^ 7);
        cArr[13] = (char) (cArr[8] ^ 48);
        cArr[28] = (char) (cArr[12] ^ 0);
        cArr[23] = (char) (cArr[37] ^ 29);
        cArr[22] = (char) (cArr[40] ^ 79);
        cArr[10] = (char) (cArr[33] ^ 7);
        cArr[36] = (char) (cArr[20] ^ 7);
        return cArr;
    }

    /**
     * Returns 15 characters seeded at slot 6. The constant is negative, but the char cast keeps
     * only the low 16 bits, so the result is still a valid character.
     */
    private static char[] decodeChunkFourth(int c) {
        char[] cArr = new char[15];
        cArr[6] = (char) (c ^ -29410);
        cArr[8] = (char) (cArr[6] ^ 17);
        cArr[1] = (char) (cArr[6] ^ 69);
        cArr[0] = (char) (cArr[6] ^ 73);
        cArr[13] = (char) (cArr[8] ^ 78);
        cArr[12] = (char) (cArr[1] ^ 69);
        cArr[10] = (char) (cArr[1] ^ 73);
        cArr[14] = (char) (cArr[0] ^ 12);
        cArr[3] = (char) (cArr[6] ^ 10);
        cArr[4] = (char) (cArr[10] ^ 7);
        cArr[9] = (char) (cArr[14] ^ 115);
        cArr[7] = (char) (cArr[9] ^ 61);
        cArr[5] = (char) (cArr[12] ^ 17);
        cArr[11] = (char) (cArr[5] ^ 14);
        cArr[2] = (char) (cArr[5] ^ 23);
        return cArr;
    }

    /**
     * Returns 4 characters. Slot 3 repeats slot 1 (XOR with 0), and the result is the network type
     * compared against when deciding whether to relax the limit.
     */
    private static char[] decodeChunkFifth(int c) {
        char[] cArr = new char[4];
        cArr[1] = (char) (c ^ -9718);
        cArr[2] = (char) (cArr[1] ^ 15);
        cArr[3] = (char) (cArr[1] ^ 0);
        cArr[0] = (char) (cArr[1] ^ 30);
        return cArr;
    }
    /**
     * Returns a single character derived from the low 16 bits of c.
     */
    private static char[] decodeChunkSeventh(int c) {
        char[] cArr = new char[1];
        cArr[0] = (char) (c ^ -23159);
        return cArr;
    }
    /**
     * Returns an empty array regardless of c.
     */
    private static char[] decodeChunkSixth(int c) {
        char[] cArr = new char[0];
        return cArr;
    }
    /**
     * Returns 16 characters seeded at slot 12; the first fragment appended to the summary log.
     */
    private static char[] decodeChunkEighth(int c) {
        char[] cArr = new char[16];
        cArr[12] = (char) (c ^ -6729);
        cArr[2] = (char) (cArr[12] ^ 8);
        cArr[7] = (char) (cArr[2] ^ 13);
        cArr[4] = (char) (cArr[12] ^ 5);
        cArr[3] = (char) (cArr[4] ^ 1);
        cArr[5] = (char) (cArr[2] ^ 23);
        cArr[15] = (char) (cArr[2] ^ 64);
        cArr[10] = (char) (cArr[4] ^ 11);
        cArr[6] = (char) (cArr[15] ^ 70);
        cArr[1] = (char) (cArr[3] ^ 79);
        cArr[14] = (char) (cArr[15] ^ 3);
        cArr[13] = (char) (cArr[12] ^ 81);
        cArr[8] = (char) (cArr[3] ^ 27);
        cArr[0] = (char) (cArr[12] ^ 71);
        cArr[9] = (char) (cArr[12] ^ 59);
        cArr[11] = (char) (cArr[12] ^ 14);
        return cArr;
    }

    /**
     * Returns 12 characters seeded at slot 3; the prefix of the per-tag day-number key, so
     * changing it would orphan previously stored day values.
     */
    private static char[] decodeChunkNinth(int c) {
        char[] cArr = new char[12];
        cArr[3] = (char) (c ^ 1427);
        cArr[5] = (char) (cArr[3] ^ 57);
        cArr[8] = (char) (cArr[5] ^ 8);
        cArr[0] = (char) (cArr[3] ^ 54);
        cArr[4] = (char) (cArr[3] ^ 37);
        cArr[11] = (char) (cArr[3] ^ 44);
        cArr[1] = (char) (cArr[5] ^ 25);
        cArr[7] = (char) (cArr[8] ^ 5);
        cArr[10] = (char) (cArr[1] ^ 20);
        cArr[2] = (char) (cArr[4] ^ 2);
        cArr[9] = (char) (cArr[10] ^ 37);
        cArr[6] = (char) (cArr[3] ^ 58);
        return cArr;
    }

    /**
     * Returns 7 characters seeded at slot 1; appended right after the tag at the start of the
     * summary message.
     */
    private static char[] decodeChunkTenth(int c) {
        char[] cArr = new char[7];
        cArr[1] = (char) (c ^ -14638);
        cArr[5] = (char) (cArr[1] ^ 20);
        cArr[0] = (char) (cArr[5] ^ 65);
        cArr[3] = (char) (cArr[1] ^ 25);
        cArr[6] = (char) (cArr[0] ^ 68);
        cArr[2] = (char) (cArr[0] ^ 80);
        cArr[4] = (char) (cArr[6] ^ 11);
        return cArr;
    }

    /**
     * Returns 13 characters seeded at slot 2; slots 6 and 7 copy earlier slots through XOR with 0.
     * It precedes hasNetwork in the summary log.
     */
    private static char[] decodeChunkEleventh(int c) {
        char[] cArr = new char[13];
        cArr[2] = (char) (c ^ -25245);
        cArr[1] = (char) (cArr[2] ^ 67);
        cArr[7] = (char) (cArr[2] ^ 0);
        cArr[8] = (char) (cArr[2] ^ 23);
        cArr[9] = (char) (cArr[7] ^ 6);
        cArr[12] = (char) (cArr[8] ^ 84);
        cArr[5] = (char) (cArr[7] ^ 13);
        cArr[6] = (char) (cArr[9] ^ 0);
        cArr[0] = (char) (cArr[7] ^ 79);
        cArr[11] = (char) (cArr[9] ^ 95);
        cArr[10] = (char) (cArr[7] ^ 7);
        cArr[4] = (char) (cArr[8] ^ 26);
        cArr[3] = (char) (cArr[4] ^ 1);
        return cArr;
    }

    /**
     * Returns 13 characters seeded at slot 1; appended on the same-day branch just before the new
     * total.
     */
    private static char[] decodeChunkTwelfth(int c) {
        char[] cArr = new char[13];
        cArr[1] = (char) (c ^ -7093);
        cArr[8] = (char) (cArr[1] ^ 89);
        cArr[9] = (char) (cArr[1] ^ 84);
        cArr[6] = (char) (cArr[9] ^ 13);
        cArr[11] = (char) (cArr[6] ^ 67);
        cArr[3] = (char) (cArr[1] ^ 79);
        cArr[7] = (char) (cArr[3] ^ 45);
        cArr[12] = (char) (cArr[8] ^ 89);
        cArr[5] = (char) (cArr[6] ^ 24);
        cArr[10] = (char) (cArr[12] ^ 69);
        cArr[4] = (char) (cArr[1] ^ 68);
        cArr[0] = (char) (cArr[4] ^ 72);
        cArr[2] = (char) (cArr[0] ^ 88);
        return cArr;
    }

    /**
     * Returns 15 characters seeded at slot 4; appended to the message only on the daily-reset
     * branch.
     */
    private static char[] decodeChunkThirteenth(int c) {
        char[] cArr = new char[15];
        cArr[4] = (char) (c ^ -19196);
        cArr[3] = (char) (cArr[4] ^ 84);
        cArr[12] = (char) (cArr[4] ^ 16);
        cArr[10] = (char) (cArr[3] ^ 87);
        cArr[8] = (char) (cArr[3] ^ 78);
        cArr[0] = (char) (cArr[12] ^ 68);
        cArr[11] = (char) (cArr[10] ^ 87);
        cArr[14] = (char) (cArr[11] ^ 89);
        cArr[5] = (char) (cArr[4] ^ 28);
        cArr[7] = (char) (cArr[12] ^ 68);
        cArr[2] = (char) (cArr[0] ^ 78);
        cArr[9] = (char) (cArr[7] ^ 69);
        cArr[6] = (char) (cArr[9] ^ 0);
        cArr[1] = (char) (cArr[14] ^ 22);
        cArr[13] = (char) (cArr[14] ^ 24);
        return cArr;
    }

    /**
     * Returns 36 characters seeded at slot 14; placed between the tag and the pre-send total in
     * the exception message.
     */
    private static char[] decodeChunkFourteenth(int c) {
        char[] cArr = new char[36];
        cArr[14] = (char) (c ^ 16698);
        cArr[21] = (char) (cArr[14] ^ 68);
        cArr[23] = (char) (cArr[14] ^ 1);
        cArr[10] = (char) (cArr[21] ^ 5);
        cArr[0] = (char) (cArr[14] ^ 0);
        cArr[13] = (char) (cArr[23] ^ 66);
        cArr[35] = (char) (cArr[21] ^ 68);
        cArr[34] = (char) (cArr[10] ^ 91);
        cArr[1] = (char) (cArr[34] ^ 79);
        cArr[12] = (char) (cArr[34] ^ 83);
        cArr[25] = (char) (cArr[0] ^ 84);
        cArr[19] = (char) (cArr[35] ^ 84);
        cArr[28] = (char) (cArr[12] ^ 8);
        cArr[9] = (char) (cArr[34] ^ 72);
        cArr[2] = (char) (cArr[13] ^ 19);
        cArr[16] = (char) (cArr[9] ^ 27);
        cArr[8] = (char) (cArr[9] ^ 6);
        cArr[30] = (char) (cArr[34] ^ 120);
        cArr[33] = (char) (cArr[12] ^ 12);
        cArr[20] = (char) (cArr[9] ^ 23);
        cArr[17] = (char) (cArr[19] ^ 25);
        cArr[32] = (char) (cArr[20] ^ 17);
        cArr[31] = (char) (cArr[25] ^ 13);
        cArr[11] = (char) (cArr[23] ^ 71);
        cArr[26] = (char) (cArr[32] ^ 27);
        cArr[29] = (char) (cArr[11] ^ 31);
        cArr[5] = (char) (cArr[17] ^ 12);
        cArr[4] = (char) (cArr[28] ^ 14);
        cArr[24] = (char) (cArr[4] ^ 79);
        cArr[3] = (char) (cArr[29] ^ 21);
        cArr[22] = (char) (cArr[4] ^ 79);
        cArr[18] = (char) (cArr[16] ^ 0);
        cArr[7] = (char) (cArr[8] ^ 84);
        cArr[6] = (char) (cArr[34] ^ 94);
        cArr[27] = (char) (cArr[20] ^ 1);
        cArr[15] = (char) (cArr[7] ^ 76);
        return cArr;
    }

    /**
     * Returns 14 characters seeded at slot 7; precedes the second copy of sendSize in the summary
     * log.
     */
    private static char[] decodeChunkFifteenth(int c) {
        char[] cArr = new char[14];
        cArr[7] = (char) (c ^ 15147);
        cArr[9] = (char) (cArr[7] ^ 26);
        cArr[1] = (char) (cArr[7] ^ 67);
        cArr[6] = (char) (cArr[7] ^ 10);
        cArr[10] = (char) (cArr[7] ^ 23);
        cArr[11] = (char) (cArr[1] ^ 69);
        cArr[3] = (char) (cArr[10] ^ 6);
        cArr[2] = (char) (cArr[11] ^ 17);
        cArr[12] = (char) (cArr[11] ^ 95);
        cArr[8] = (char) (cArr[10] ^ 54);
        cArr[5] = (char) (cArr[10] ^ 18);
        cArr[0] = (char) (cArr[1] ^ 12);
        cArr[4] = (char) (cArr[10] ^ 21);
        cArr[13] = (char) (cArr[2] ^ 84);
        return cArr;
    }

    /**
     * Returns 11 characters seeded at slot 1; precedes the network type in the summary log.
     */
    private static char[] decodeChunkSixteenth(int c) {
        char[] cArr = new char[11];
        cArr[1] = (char) (c ^ -5207);
        cArr[2] = (char) (cArr[1] ^ 78);
        cArr[4] = (char) (cArr[2] ^ 26);
        cArr[5] = (char) (cArr[2] ^ 25);
        cArr[3] = (char) (cArr[1] ^ 69);
        cArr[6] = (char) (cArr[4] ^ 27);
        cArr[10] = (char) (cArr[3] ^ 69);
        cArr[9] = (char) (cArr[1] ^ 26);
        cArr[8] = (char) (cArr[5] ^ 28);
        cArr[0] = (char) (cArr[2] ^ 66);
        cArr[7] = (char) (cArr[2] ^ 28);
        return cArr;
    }

    /**
     * Returns 15 characters seeded at slot 1; the prefix of the per-tag byte-total key, so
     * changing it would make every tag start again from a fresh total.
     */
    private static char[] decodeChunkSeventeenth(int c) {
        char[] cArr = new char[15];
        cArr[1] = (char) (c ^ 24338);
        cArr[9] = (char) (cArr[1] ^ 33);
        cArr[11] = (char) (cArr[9] ^ 53);
        cArr[8] = (char) (cArr[1] ^ 17);
        cArr[13] = (char) (cArr[1] ^ 28);
        cArr[7] = (char) (cArr[13] ^ 8);
        cArr[14] = (char) (cArr[11] ^ 2);
        cArr[6] = (char) (cArr[13] ^ 6);
        cArr[10] = (char) (cArr[8] ^ 22);
        cArr[3] = (char) (cArr[1] ^ 32);
        cArr[0] = (char) (cArr[1] ^ 22);
        cArr[5] = (char) (cArr[13] ^ 5);
        cArr[12] = (char) (cArr[14] ^ 5);
        cArr[2] = (char) (cArr[9] ^ 38);
        cArr[4] = (char) (cArr[3] ^ 37);
        return cArr;
    }
}
