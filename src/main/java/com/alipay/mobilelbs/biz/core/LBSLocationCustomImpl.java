/*
 * Returns the last known location for a request without starting a new fix. A null request is
 * logged and answered with null. Otherwise the process decides the source: the main process reads
 * the in-memory cache, bounded by the request's cache interval, and any other process reads the
 * copy kept in shared preferences. Either result then passes through the shared filter, which
 * applies the request's own rules before it is returned. The class keeps no per-instance state, so
 * one instance can serve any number of requests.
 */
package com.alipay.mobilelbs.biz.core;

import com.alipay.mobile.common.lbs.LBSCommonUtil;
import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.lbs.LBSLocationCustomInterface;
import com.alipay.mobile.common.lbs.LBSLocationRequest;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobilelbs.biz.cache.CacheManager;
import com.alipay.mobilelbs.biz.util.LBSUtil;

/**
 * Implements the common location-lookup contract by reading only values already stored in memory
 * or in shared preferences.
 */
public class LBSLocationCustomImpl implements LBSLocationCustomInterface
{

    /** TAG */
    private static final String TAG = "LBSLocationCustomImpl";

    /**
     * 获取内存中的位置信息
     */
    private LBSLocation getLBSLocationInMainProcess(LBSLocationRequest mLBSLocationRequest) { return CacheManager.getInstance().getLBSLocationFromCache(mLBSLocationRequest.getCacheTimeInterval()); }

    /**
     * 从sp中获取位置信息
     */
    private LBSLocation getLBSLocationInNonMainProcess() { return LBSUtil.getLocationFromMultiSp(); }

    /** 
     * @see com.alipay.mobile.common.lbs.LBSLocationCustomInterface#getLBSLocation(LBSLocationRequest)
     */
    @Override
    public LBSLocation getLBSLocation(LBSLocationRequest mLBSLocationRequest)
    {
        // A null request cannot supply a cache interval or filter rules, so no lookup is made and
        // callers must handle a null return.
        if (null == mLBSLocationRequest)
        {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            // The log tag is assembled one char at a time. Each entry is computed from a constant
            // or from an entry set earlier, so moving an assignment above the one it reads would
            // pick up an unset zero char and change the text.
            char[] tagChars = new char[21];
            tagChars[5] = (char) (0xffff9f80 ^ 0xffff9fe3);
            tagChars[19] = (char) (tagChars[5] ^ 0x13);
            tagChars[8] = (char) (tagChars[5] ^ 0xa);
            tagChars[9] = (char) (tagChars[8] ^ 6);
            tagChars[11] = (char) (tagChars[5] ^ 0x20);
            tagChars[0] = (char) (tagChars[8] ^ 0x25);
            tagChars[14] = (char) (tagChars[5] ^ 0x17);
            tagChars[20] = (char) (tagChars[5] ^ 0xf);
            tagChars[7] = (char) (tagChars[14] ^ 0);
            tagChars[4] = (char) (tagChars[20] ^ 3);
            tagChars[1] = (char) (tagChars[0] ^ 0xe);
            tagChars[15] = (char) (tagChars[9] ^ 0);
            tagChars[6] = (char) (tagChars[11] ^ 0x22);
            tagChars[3] = (char) (tagChars[0] ^ 0);
            tagChars[18] = (char) (tagChars[9] ^ 2);
            tagChars[10] = (char) (tagChars[7] ^ 0x1a);
            tagChars[2] = (char) (tagChars[15] ^ 0x3c);
            tagChars[12] = (char) (tagChars[3] ^ 0x39);
            tagChars[16] = (char) (tagChars[5] ^ 0xe);
            tagChars[13] = (char) (tagChars[15] ^ 0x1c);
            tagChars[17] = (char) (tagChars[5] ^ 0x2a);
            // Interning returns the pooled String instance, so every call that reaches this branch
            // logs with the same tag object.
            String logTag = new String(tagChars).intern();
            // The message text is built the same way as the tag, with the same dependency on
            // assignment order.
            char[] messageChars = new char[31];
            messageChars[24] = (char) (0xc8a ^ 0xcb7);
            messageChars[5] = (char) (messageChars[24] ^ 0x6e);
            messageChars[20] = (char) (messageChars[24] ^ 0x58);
            messageChars[18] = (char) (messageChars[5] ^ 0x22);
            messageChars[28] = (char) (messageChars[5] ^ 0x26);
            messageChars[30] = (char) (messageChars[18] ^ 0x1d);
            messageChars[17] = (char) (messageChars[28] ^ 0x10);
            messageChars[11] = (char) (messageChars[17] ^ 0xc);
            messageChars[13] = (char) (messageChars[28] ^ 0x1b);
            messageChars[12] = (char) (messageChars[11] ^ 6);
            messageChars[22] = (char) (messageChars[13] ^ 0x1a);
            messageChars[1] = (char) (messageChars[5] ^ 0x36);
            messageChars[6] = (char) (messageChars[17] ^ 0x29);
            messageChars[8] = (char) (messageChars[18] ^ 0x12);
            messageChars[23] = (char) (messageChars[13] ^ 0x4e);
            messageChars[16] = (char) (messageChars[28] ^ 7);
            messageChars[14] = (char) (messageChars[16] ^ 0x5e);
            messageChars[2] = (char) (messageChars[16] ^ 6);
            messageChars[7] = (char) (messageChars[13] ^ 1);
            messageChars[29] = (char) (messageChars[20] ^ 9);
            messageChars[10] = (char) (messageChars[20] ^ 0x11);
            messageChars[15] = (char) (messageChars[10] ^ 0x54);
            messageChars[27] = (char) (messageChars[15] ^ 0x4e);
            messageChars[26] = (char) (messageChars[10] ^ 0x54);
            messageChars[19] = (char) (messageChars[14] ^ 0x59);
            messageChars[0] = (char) (messageChars[10] ^ 0x13);
            messageChars[3] = (char) (messageChars[2] ^ 0x38);
            messageChars[4] = (char) (messageChars[18] ^ 0x33);
            messageChars[25] = (char) (messageChars[5] ^ 0x6e);
            messageChars[21] = (char) (messageChars[22] ^ 7);
            messageChars[9] = (char) (messageChars[14] ^ 0x4d);
            // The log call runs before the early return, so every null request leaves exactly one
            // info entry.
            traceLogger.info(logTag, new String(messageChars).intern());
            return null;
        }

        // 获取位置信息
        LBSLocation result;
        // Only the main process reads the in-memory cache, and only that path uses the request's
        // cache interval. Other processes read shared preferences without it, which leaves the
        // filter below to judge freshness.
        if (LoggerFactory.getProcessInfo().isMainProcess())
        {
            // 主进程从memory中获取
            result = getLBSLocationInMainProcess(mLBSLocationRequest);
        } else
        {
            // 非主进程从sp中获取
            result = getLBSLocationInNonMainProcess();
        }

        // 对位置信息进行筛选
        result = LBSCommonUtil.filterLastKnownLocation(mLBSLocationRequest, result);

        // Both branches feed the same filter, so memory and shared-preference results obey the
        // same request rules. The method returns whatever the filter yields.
        return result;
    }

}
