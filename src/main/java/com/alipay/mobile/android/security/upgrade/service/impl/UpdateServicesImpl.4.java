package com.alipay.mobile.android.security.upgrade.service.impl;

import android.text.TextUtils;
import com.alipay.mobile.android.security.upgrade.service.UpdateServices;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

/**
 * Holds the running-upgrade flag and the time it was last set, and refuses a repeat upgrade while
 * that flag is younger than six hours.
 */
public class UpdateServicesImpl extends UpdateServices {
    /**
     * 上一次更新的时间点;
     */
    private long                 mLastUpdatingTime;
    // 是否正在更新;
    private boolean     mIsUpdating = false;

    /**
     * 检查是否和当前渠道匹配;
     */
    public static boolean isHaveCurrentChannelId(String currentChannelId,
                                                 String channelList, String separator) {
        // 日志标签由字符数组在运行时拼出
        char[] tagChars = new char[6];
        // Each tag character is derived from entries set before it, so these assignments must keep
        // their order. The tag is rebuilt on every call.
        tagChars[3] = (char) (0xffff8def ^ 0xffff8dae);
        tagChars[0] = (char) (tagChars[3] ^ 0x14);
        tagChars[1] = (char) (tagChars[3] ^ 0x11);
        tagChars[4] = (char) (tagChars[1] ^ 4);
        tagChars[2] = (char) (tagChars[1] ^ 0x14);
        tagChars[5] = (char) (tagChars[1] ^ 0x15);
        String logTag = new String(tagChars).intern();

        boolean isHaveCurrentCh = false;

        try {
            // A null or empty channel list matches nothing and returns false. String.split treats
            // separator as a regular expression, so callers must escape characters such as "|" or
            // ".".
            if (!TextUtils.isEmpty(channelList)) {
                // 按分割符分割;
                String[] channelListArr = channelList
                        .split(separator);
                // 判断分割数;
                if (channelListArr != null && channelListArr.length > 0) {
                    int chLength = channelListArr.length;
                    for (int i = 0; i < chLength; i++) {
                        // The match ignores case. A null currentChannelId never matches, because
                        // equalsIgnoreCase returns false for null.
                        if (channelListArr[i]
                                .equalsIgnoreCase(currentChannelId)) {
                            isHaveCurrentCh = true;
                            break;
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Any exception, such as one from a null separator, is only logged. The result then
            // stays false.
            LoggerFactory.getTraceLogger().error(logTag,
                    e.getMessage());
        }

        // The outcome is logged on every call, including after an exception. The message is also
        // built char by char from earlier entries, so order matters here too.
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] messageChars = new char[26];
        messageChars[15] = (char) (0x9f2 ^ 0x993);
        messageChars[21] = (char) (messageChars[15] ^ 5);
        messageChars[7] = (char) (messageChars[15] ^ 0x14);
        messageChars[1] = (char) (messageChars[15] ^ 0x12);
        messageChars[23] = (char) (messageChars[21] ^ 0xd);
        messageChars[10] = (char) (messageChars[21] ^ 1);
        messageChars[12] = (char) (messageChars[1] ^ 7);
        messageChars[2] = (char) (messageChars[10] ^ 0x2d);
        messageChars[5] = (char) (messageChars[23] ^ 0xc);
        messageChars[8] = (char) (messageChars[10] ^ 0x17);
        messageChars[14] = (char) (messageChars[21] ^ 0xc);
        messageChars[25] = (char) (messageChars[15] ^ 0x41);
        messageChars[18] = (char) (messageChars[5] ^ 0);
        messageChars[17] = (char) (messageChars[15] ^ 0xf);
        messageChars[20] = (char) (messageChars[21] ^ 0x2d);
        messageChars[6] = (char) (messageChars[17] ^ 0x2d);
        messageChars[3] = (char) (messageChars[7] ^ 0x14);
        messageChars[19] = (char) (messageChars[2] ^ 0x24);
        messageChars[13] = (char) (messageChars[6] ^ 0);
        messageChars[0] = (char) (messageChars[6] ^ 0x2a);
        messageChars[11] = (char) (messageChars[25] ^ 0x4e);
        messageChars[24] = (char) (messageChars[5] ^ 0x16);
        messageChars[4] = (char) (messageChars[7] ^ 3);
        messageChars[22] = (char) (messageChars[13] ^ 0x63);
        messageChars[16] = (char) (messageChars[20] ^ 0x27);
        messageChars[9] = (char) (messageChars[14] ^ 0x1a);
        traceLogger.info(logTag,
                new String(messageChars).intern().concat(String.valueOf(isHaveCurrentCh)));

        return isHaveCurrentCh;
    }

    /**
     * 检查当前是否可以更新(第二次更新的时间不超过6hs)
     */
    private boolean isUpdatingAndUpdateStateTimeReasonable() {
        // The flag is logged before it is checked, so the log shows the state as it was on entry.
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] messageChars = new char[54];
        messageChars[23] = (char) (0xfffffeb0 ^ 0xfffffed5);
        messageChars[28] = (char) (messageChars[23] ^ 0x37);
        messageChars[33] = (char) (messageChars[28] ^ 0x3c);
        messageChars[34] = (char) (messageChars[28] ^ 0x33);
        messageChars[40] = (char) (messageChars[28] ^ 0x72);
        messageChars[48] = (char) (messageChars[34] ^ 0x15);
        messageChars[25] = (char) (messageChars[23] ^ 0xc);
        messageChars[47] = (char) (messageChars[28] ^ 0x33);
        messageChars[38] = (char) (messageChars[47] ^ 0x49);
        messageChars[17] = (char) (messageChars[25] ^ 0x1d);
        messageChars[46] = (char) (messageChars[23] ^ 1);
        messageChars[41] = (char) (messageChars[34] ^ 0xc);
        messageChars[37] = (char) (messageChars[23] ^ 0);
        messageChars[44] = (char) (messageChars[23] ^ 0x30);
        messageChars[12] = (char) (messageChars[17] ^ 0x10);
        messageChars[49] = (char) (messageChars[41] ^ 4);
        messageChars[7] = (char) (messageChars[25] ^ 0);
        messageChars[18] = (char) (messageChars[25] ^ 0xc);
        messageChars[43] = (char) (messageChars[48] ^ 7);
        messageChars[5] = (char) (messageChars[7] ^ 8);
        messageChars[3] = (char) (messageChars[18] ^ 0x15);
        messageChars[13] = (char) (messageChars[25] ^ 0x3c);
        messageChars[15] = (char) (messageChars[25] ^ 0xd);
        messageChars[45] = (char) (messageChars[15] ^ 0x14);
        messageChars[6] = (char) (messageChars[37] ^ 0x11);
        messageChars[50] = (char) (messageChars[3] ^ 0x1e);
        messageChars[36] = (char) (messageChars[48] ^ 0x18);
        messageChars[2] = (char) (messageChars[46] ^ 0x31);
        messageChars[52] = (char) (messageChars[46] ^ 0x5e);
        messageChars[4] = (char) (messageChars[48] ^ 0x10);
        messageChars[22] = (char) (messageChars[23] ^ 0x11);
        messageChars[11] = (char) (messageChars[38] ^ 0x46);
        messageChars[32] = (char) (messageChars[52] ^ 0x55);
        messageChars[53] = (char) (messageChars[49] ^ 0x49);
        messageChars[31] = (char) (messageChars[15] ^ 0x17);
        messageChars[14] = (char) (messageChars[28] ^ 0x22);
        messageChars[27] = (char) (messageChars[3] ^ 0x15);
        messageChars[10] = (char) (messageChars[37] ^ 0x24);
        messageChars[16] = (char) (messageChars[48] ^ 0x15);
        messageChars[39] = (char) (messageChars[52] ^ 0x13);
        messageChars[9] = (char) (messageChars[17] ^ 0x13);
        messageChars[30] = (char) (messageChars[16] ^ 0);
        messageChars[24] = (char) (messageChars[17] ^ 0x20);
        messageChars[21] = (char) (messageChars[47] ^ 0);
        messageChars[35] = (char) (messageChars[13] ^ 0x37);
        messageChars[26] = (char) (messageChars[24] ^ 0x39);
        messageChars[0] = (char) (messageChars[13] ^ 0x3c);
        messageChars[20] = (char) (messageChars[13] ^ 0x21);
        messageChars[51] = (char) (messageChars[23] ^ 2);
        messageChars[42] = (char) (messageChars[39] ^ 0x60);
        messageChars[29] = (char) (messageChars[51] ^ 2);
        messageChars[8] = (char) (messageChars[0] ^ 7);
        messageChars[1] = (char) (messageChars[6] ^ 7);
        messageChars[19] = (char) (messageChars[41] ^ 0x3e);
        String message = new StringBuilder(new String(messageChars).intern())
                .append(mIsUpdating).toString();
        char[] tagChars = new char[6];
        tagChars[2] = (char) (0x527a ^ 0x523e);
        tagChars[3] = (char) (tagChars[2] ^ 5);
        tagChars[1] = (char) (tagChars[2] ^ 0x14);
        tagChars[0] = (char) (tagChars[3] ^ 0x14);
        tagChars[4] = (char) (tagChars[2] ^ 0x10);
        tagChars[5] = (char) (tagChars[4] ^ 0x11);
        traceLogger.info(new String(tagChars).intern(), message);
        // When no upgrade is marked as running, nothing blocks a new one.
        if (!mIsUpdating) {
            return false;
        } else {
            // The window is 6*60*60*1000 = 21,600,000 ms, which fits in an int. If the clock has
            // moved back, diffTime is negative and still counts as inside the window.
            long diffTime = System.currentTimeMillis() - mLastUpdatingTime;

            // 判断时间是否超过6小时
            if (diffTime < 6 * 60 * 60 * 1000) {
                return true;
            } else {
                // A flag older than six hours is cleared here. This check therefore has a side
                // effect, and later calls see no upgrade running.
                mIsUpdating = false;
                return false;
            }
        }
    }

    /**
     * 是否可以正常升级
     */
    private boolean needUpdate(ClientUpgradeRes clientUpgradeRes) {
        // The checks stop at the first refusal. The window check, and its flag reset, runs only
        // for a non-null response that is not status 201 and is not ignored. resultStatus must be
        // non-null whenever the response is.
        if (clientUpgradeRes == null) {
            // 无升级更新
            return false;
        } else if (clientUpgradeRes.resultStatus.intValue() == 201) {
            // 已经是最新
            return false;
        } else if (ignoreUpdate(clientUpgradeRes)) {
            // 忽略本次升级
            return false;
        } else if (isUpdatingAndUpdateStateTimeReasonable()) {
            // 不可以升级(第二次升级不能小于6hs)
            return false;
        }

        // Upgrade is allowed only when none of the checks above refused it.
        return true;
    }
}
