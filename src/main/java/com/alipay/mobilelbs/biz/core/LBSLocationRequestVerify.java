/*
 * Normalizes a location request in place before it is used, changing only values that fall outside
 * the limits set here. The reGeo level is kept within 0 to 11. Switch settings keyed by bizType
 * can force the request rule to 0 and can raise the cache time and timeout to fixed minimums. A
 * null request is logged and left alone. Every method is static and the class holds no state
 * besides its tag, so the checks can be called from any caller without setup.
 */
package com.alipay.mobilelbs.biz.core;

import com.alipay.mobile.common.lbs.LBSLocationRequest;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobilelbs.biz.util.LBSSwitchConfig;

import java.util.concurrent.TimeUnit;

/**
 * Static helper only. Callers invoke verifyRequestParam, and the private checks each adjust a
 * single request property.
 */
public class LBSLocationRequestVerify
{
    private static final String TAG = "LBSLocationRequestVerify";

    /**
     * verify ReGeoLevel, 0 ~ 11, 超出范围时重置为4
     */
    private static void verifyReGeoLevel(LBSLocationRequest lbsLocationRequest)
    {
        // Both bounds are inclusive. For example, 12 and -1 are each reset to 4, while 0 and 11
        // are kept as given.
        if (lbsLocationRequest.getReGeoLevel() > 11
                || lbsLocationRequest.getReGeoLevel() < 0)
        {
            lbsLocationRequest.setReGeoLevel(4);
        }
    }

    /**
     * 校验入参
     */
    public static void verifyRequestParam(LBSLocationRequest mLBSLocationRequest)
    {

        // A null request skips every check below. The method only logs, so the caller still holds
        // the null.
        if (null == mLBSLocationRequest)
        {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            // The tag is built char by char, and each entry comes from a constant or an earlier
            // entry. Reordering the assignments would read unset zero chars and alter the string.
            char[] tagChars = new char[24];
            tagChars[13] = (char) (0x7220 ^ 0x7251);
            tagChars[21] = (char) (tagChars[13] ^ 0x18);
            tagChars[4] = (char) (tagChars[13] ^ 0x1e);
            tagChars[5] = (char) (tagChars[21] ^ 0xa);
            tagChars[10] = (char) (tagChars[4] ^ 1);
            tagChars[17] = (char) (tagChars[21] ^ 0x1d);
            tagChars[12] = (char) (tagChars[10] ^ 0xb);
            tagChars[20] = (char) (tagChars[4] ^ 0x1d);
            tagChars[23] = (char) (tagChars[21] ^ 0x10);
            tagChars[2] = (char) (tagChars[4] ^ 0x3c);
            tagChars[14] = (char) (tagChars[23] ^ 0xc);
            tagChars[6] = (char) (tagChars[23] ^ 0x18);
            tagChars[9] = (char) (tagChars[2] ^ 0x3c);
            tagChars[18] = (char) (tagChars[21] ^ 0x3f);
            tagChars[8] = (char) (tagChars[17] ^ 0x1d);
            tagChars[22] = (char) (tagChars[17] ^ 0x12);
            tagChars[11] = (char) (tagChars[20] ^ 0x20);
            tagChars[7] = (char) (tagChars[4] ^ 0x1b);
            tagChars[19] = (char) (tagChars[17] ^ 0x11);
            tagChars[16] = (char) (tagChars[5] ^ 0x10);
            tagChars[3] = (char) (tagChars[8] ^ 0x25);
            tagChars[0] = (char) (tagChars[7] ^ 0x38);
            tagChars[1] = (char) (tagChars[17] ^ 0x36);
            tagChars[15] = (char) (tagChars[7] ^ 0x11);
            String logTag = new String(tagChars).intern();
            char[] messageChars = new char[33];
            messageChars[21] = (char) (0xffffddfa ^ 0xffffdd9f);
            messageChars[26] = (char) (messageChars[21] ^ 0x11);
            messageChars[30] = (char) (messageChars[26] ^ 1);
            messageChars[7] = (char) (messageChars[26] ^ 0x11);
            messageChars[13] = (char) (messageChars[30] ^ 0x25);
            messageChars[2] = (char) (messageChars[30] ^ 7);
            messageChars[1] = (char) (messageChars[26] ^ 0x11);
            messageChars[16] = (char) (messageChars[1] ^ 4);
            messageChars[18] = (char) (messageChars[30] ^ 0x59);
            messageChars[9] = (char) (messageChars[2] ^ 7);
            messageChars[11] = (char) (messageChars[16] ^ 0x12);
            messageChars[14] = (char) (messageChars[13] ^ 0x31);
            messageChars[10] = (char) (messageChars[18] ^ 0x49);
            messageChars[5] = (char) (messageChars[9] ^ 0xc);
            messageChars[12] = (char) (messageChars[1] ^ 0x11);
            messageChars[29] = (char) (messageChars[7] ^ 0xb);
            messageChars[8] = (char) (messageChars[13] ^ 0x21);
            messageChars[23] = (char) (messageChars[16] ^ 0x14);
            messageChars[15] = (char) (messageChars[14] ^ 0x13);
            messageChars[17] = (char) (messageChars[1] ^ 8);
            messageChars[20] = (char) (messageChars[23] ^ 7);
            messageChars[3] = (char) (messageChars[29] ^ 7);
            messageChars[32] = (char) (messageChars[11] ^ 0x1f);
            messageChars[0] = (char) (messageChars[23] ^ 3);
            messageChars[24] = (char) (messageChars[8] ^ 0x14);
            messageChars[22] = (char) (messageChars[5] ^ 8);
            messageChars[28] = (char) (messageChars[29] ^ 0x53);
            messageChars[19] = (char) (messageChars[13] ^ 0x70);
            messageChars[25] = (char) (messageChars[10] ^ 0x16);
            messageChars[31] = (char) (messageChars[29] ^ 2);
            messageChars[27] = (char) (messageChars[7] ^ 0x58);
            messageChars[6] = (char) (messageChars[18] ^ 0x7e);
            messageChars[4] = (char) (messageChars[14] ^ 7);
            // Logging happens before returning, so each null request produces one info entry and
            // makes no change.
            traceLogger.info(logTag, new String(messageChars).intern());
            return;
        }

        // Each step reads bizType, which none of them alter, and writes a different request
        // property. Because of this, the relative order of the four calls does not change the
        // final request.
        verifyReGeoLevel(mLBSLocationRequest);
        verifyRequestRule(mLBSLocationRequest);
        verifyCacheTime(mLBSLocationRequest);
        verifyTimeOut(mLBSLocationRequest);
    }

    /**
     * 开关打开时将request rule 重置为0
     */
    private static void verifyRequestRule(LBSLocationRequest lbsLocationRequest)
    {
        // The switch is looked up per bizType. When it is on, any rule the caller set is replaced
        // with 0. When it is off, the caller's value stays.
        boolean isCloseWaltz = LBSSwitchConfig
                .isCONFIG_KEY_REQUEST_RULE_VERIFY_KEY(lbsLocationRequest.getBizType());

        if (isCloseWaltz)
        {
            lbsLocationRequest.setRequestRule(0);
        }
    }

    /**
     * 白名单内的bizType 超时时间不低于10秒
     */
    private static void verifyTimeOut(LBSLocationRequest lbsLocationRequest)
    {
        boolean isWhiteList = LBSSwitchConfig
                .isCONFIG_KEY_TIMEOUT_BIZTYPE_WHITELIST(lbsLocationRequest.getBizType());

        // Requests whose bizType is not whitelisted keep their timeout exactly as given, even when
        // it is zero.
        if (!isWhiteList)
        {
            // 不在白名单，跳过
            return;
        }

        // The timeout is only ever raised, never lowered. For example, 3000 ms becomes 10000 ms
        // and 15000 ms is kept; the comparison is in milliseconds.
        if (lbsLocationRequest.getTimeOut() < TimeUnit.SECONDS.toMillis(10))
        {
            lbsLocationRequest.setTimeOut(TimeUnit.SECONDS.toMillis(10));
        }
    }

    /**
     * verify  Cache time(ms), 白名单内的bizType cache 时间不低于30秒
     */
    private static void verifyCacheTime(LBSLocationRequest lbsLocationRequest)
    {
        boolean isWhiteList = LBSSwitchConfig
                .isCONFIG_KEY_CACHETIME_BIZTYPE_WHITELIST(lbsLocationRequest.getBizType());

        if (!isWhiteList)
        {
            // 不在白名单，跳过
            return;
        }

        // The check acts as a floor of 30000 ms. For example, 5000 becomes 30000 and 60000 stays.
        // This longer interval is the value the main-process cache lookup later receives.
        if (lbsLocationRequest.getCacheTimeInterval() < TimeUnit.SECONDS.toMillis(30))
        {
            lbsLocationRequest.setCacheTimeInterval(TimeUnit.SECONDS.toMillis(30));
        }

    }

}
