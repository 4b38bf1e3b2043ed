package com.alipay.mobilelbs.biz.core.deprecated;

import com.alipay.mobile.common.lbs.LBSLocationListener;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobilelbs.biz.core.log.LBSLogManager;
import com.alipay.mobilelbs.biz.core.model.LBSContinueResultParam;
import com.alipay.mobilelbs.biz.core.util.LBSLogUtil;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;

public class LBSLocationCoreImpl {

    // Each of the following builds a hidden string from the given key.
    private char[] decodeChars19(int key) {
        char[] cs = new char[19];
        // Only this first assignment uses the key. Every later element is XORed from an element
        // set above it, so keep the order: a line moved above the one it reads would XOR against 0
        // from the new array.
        cs[4] = (char) (0xffffa2b8 ^ key);
        cs[6] = (char) (cs[4] ^ 0xe);
        cs[16] = (char) (cs[6] ^ 0xc);
        cs[8] = (char) (cs[6] ^ 8);
        cs[17] = (char) (cs[4] ^ 0x1f);
        cs[11] = (char) (cs[16] ^ 0x2e);
        cs[1] = (char) (cs[4] ^ 0x2d);
        cs[18] = (char) (cs[11] ^ 0x2f);
        cs[5] = (char) (cs[4] ^ 0xc);
        cs[13] = (char) (cs[8] ^ 0x1b);
        cs[10] = (char) (cs[1] ^ 0x2c);
        cs[15] = (char) (cs[16] ^ 0x24);
        cs[9] = (char) (cs[10] ^ 1);
        cs[0] = (char) (cs[10] ^ 0x22);
        cs[7] = (char) (cs[16] ^ 0x19);
        cs[3] = (char) (cs[5] ^ 0x2f);
        cs[2] = (char) (cs[17] ^ 0x23);
        // XOR with 0 copies the value, so element 12 always equals element 9.
        cs[12] = (char) (cs[9] ^ 0);
        cs[14] = (char) (cs[2] ^ 0x36);
        return cs;
    }

    private char[] decodeChars10(int key) {
        char[] cs = new char[10];
        cs[3] = (char) (0xffffd6b8 ^ key);
        cs[9] = (char) (cs[3] ^ 0x4e);
        cs[4] = (char) (cs[9] ^ 0x49);
        cs[5] = (char) (cs[9] ^ 0x58);
        cs[2] = (char) (cs[4] ^ 0x1d);
        cs[6] = (char) (cs[4] ^ 0x1a);
        cs[7] = (char) (cs[6] ^ 0xb);
        cs[8] = (char) (cs[5] ^ 0x17);
        cs[1] = (char) (cs[7] ^ 9);
        cs[0] = (char) (cs[2] ^ 0x45);
        return cs;
    }

    private char[] decodeChars11(int key) {
        char[] cs = new char[11];
        cs[2] = (char) (0xa87 ^ key);
        cs[4] = (char) (cs[2] ^ 0x35);
        cs[3] = (char) (cs[2] ^ 3);
        cs[5] = (char) (cs[3] ^ 0x1d);
        cs[10] = (char) (cs[4] ^ 0x78);
        cs[7] = (char) (cs[2] ^ 0x12);
        cs[8] = (char) (cs[2] ^ 0x1c);
        cs[0] = (char) (cs[10] ^ 0x11);
        cs[6] = (char) (cs[4] ^ 0x24);
        cs[1] = (char) (cs[3] ^ 0x14);
        cs[9] = (char) (cs[2] ^ 0x15);
        return cs;
    }

    /**
     * Static, unlike its neighbours, so it can be called without an instance.
     */
    private static char[] decodeChars8(int key) {
        char[] cs = new char[8];
        cs[6] = (char) (0x748a ^ key);
        cs[7] = (char) (cs[6] ^ 0xc);
        cs[4] = (char) (cs[6] ^ 0xc);
        cs[1] = (char) (cs[4] ^ 0x17);
        cs[3] = (char) (cs[6] ^ 0x16);
        cs[0] = (char) (cs[6] ^ 4);
        cs[5] = (char) (cs[0] ^ 0x19);
        cs[2] = (char) (cs[7] ^ 0x1b);
        return cs;
    }

    /**
     * Ignores the key and returns a new zero-length array on every call.
     */
    private char[] emptyChars(int key) {
        return new char[0];
    }

    private char[] decodeChars30(int key) {
        char[] cs = new char[30];
        cs[8] = (char) (0xffff9b5f ^ key);
        cs[2] = (char) (cs[8] ^ 0);
        cs[19] = (char) (cs[2] ^ 0x15);
        cs[29] = (char) (cs[8] ^ 0x5b);
        cs[7] = (char) (cs[2] ^ 2);
        cs[0] = (char) (cs[29] ^ 0x49);
        cs[15] = (char) (cs[29] ^ 0x56);
        cs[9] = (char) (cs[0] ^ 7);
        cs[11] = (char) (cs[9] ^ 0x1b);
        cs[16] = (char) (cs[29] ^ 0x55);
        cs[25] = (char) (cs[8] ^ 0x13);
        cs[18] = (char) (cs[7] ^ 2);
        cs[28] = (char) (cs[9] ^ 6);
        cs[1] = (char) (cs[7] ^ 0x17);
        cs[22] = (char) (cs[16] ^ 1);
        cs[24] = (char) (cs[28] ^ 0x17);
        cs[20] = (char) (cs[18] ^ 8);
        cs[10] = (char) (cs[25] ^ 0x1b);
        cs[23] = (char) (cs[2] ^ 0x41);
        cs[12] = (char) (cs[11] ^ 1);
        cs[5] = (char) (cs[28] ^ 0x3e);
        cs[17] = (char) (cs[24] ^ 6);
        cs[13] = (char) (cs[20] ^ 0x45);
        cs[26] = (char) (cs[5] ^ 0x3e);
        cs[4] = (char) (cs[12] ^ 0x1a);
        cs[21] = (char) (cs[0] ^ 0x1c);
        cs[27] = (char) (cs[9] ^ 0x1b);
        cs[14] = (char) (cs[2] ^ 0x41);
        cs[3] = (char) (cs[27] ^ 0x1d);
        cs[6] = (char) (cs[10] ^ 6);
        return cs;
    }

    private char[] decodeChars39(int key) {
        char[] cs = new char[39];
        cs[2] = (char) (0x46d2 ^ key);
        cs[33] = (char) (cs[2] ^ 0x5c);
        cs[31] = (char) (cs[2] ^ 0x41);
        cs[13] = (char) (cs[31] ^ 0x54);
        cs[17] = (char) (cs[2] ^ 0x4d);
        cs[11] = (char) (cs[17] ^ 0x4f);
        cs[25] = (char) (cs[2] ^ 0x13);
        cs[20] = (char) (cs[31] ^ 0x52);
        cs[0] = (char) (cs[17] ^ 0x5f);
        cs[28] = (char) (cs[13] ^ 4);
        cs[14] = (char) (cs[2] ^ 8);
        cs[9] = (char) (cs[11] ^ 0x2f);
        cs[6] = (char) (cs[28] ^ 0x1e);
        cs[18] = (char) (cs[2] ^ 0x15);
        cs[3] = (char) (cs[0] ^ 1);
        cs[34] = (char) (cs[33] ^ 0x1d);
        cs[4] = (char) (cs[25] ^ 6);
        cs[22] = (char) (cs[4] ^ 0x11);
        cs[8] = (char) (cs[14] ^ 0xc);
        cs[27] = (char) (cs[20] ^ 2);
        cs[26] = (char) (cs[20] ^ 0x13);
        cs[36] = (char) (cs[0] ^ 6);
        cs[7] = (char) (cs[22] ^ 6);
        cs[37] = (char) (cs[8] ^ 9);
        cs[23] = (char) (cs[9] ^ 0x38);
        cs[21] = (char) (cs[27] ^ 0x17);
        cs[10] = (char) (cs[20] ^ 0x1d);
        cs[35] = (char) (cs[33] ^ 0x53);
        cs[32] = (char) (cs[37] ^ 0x51);
        cs[19] = (char) (cs[18] ^ 0x15);
        cs[24] = (char) (cs[35] ^ 0x39);
        cs[1] = (char) (cs[13] ^ 0);
        cs[5] = (char) (cs[3] ^ 0x3d);
        cs[30] = (char) (cs[7] ^ 0x11);
        cs[15] = (char) (cs[17] ^ 0x43);
        cs[38] = (char) (cs[2] ^ 0xd);
        cs[29] = (char) (cs[38] ^ 9);
        cs[16] = (char) (cs[37] ^ 2);
        cs[12] = (char) (cs[2] ^ 0);
        return cs;
    }

    // Message of LBSRefusedByPowerException; built here because super(...) must come first.
    private static char[] refusedByPowerMessageChars() {
        char[] cs = new char[37];
        // Both operands are constants, so this message is the same on every call and needs no
        // caller key.
        cs[34] = (char) (0xffffd33f ^ 0xffffd34b);
        cs[23] = (char) (cs[34] ^ 0x15);
        cs[30] = (char) (cs[23] ^ 0xc);
        cs[32] = (char) (cs[23] ^ 0xf);
        cs[36] = (char) (cs[30] ^ 0x1f);
        cs[12] = (char) (cs[23] ^ 4);
        cs[35] = (char) (cs[36] ^ 0x1d);
        cs[18] = (char) (cs[12] ^ 0x45);
        cs[21] = (char) (cs[35] ^ 0x4f);
        cs[17] = (char) (cs[34] ^ 0x10);
        cs[5] = (char) (cs[21] ^ 0x4e);
        cs[28] = (char) (cs[34] ^ 0xd);
        cs[8] = (char) (cs[23] ^ 0xa);
        cs[26] = (char) (cs[17] ^ 1);
        cs[16] = (char) (cs[28] ^ 0x1c);
        cs[20] = (char) (cs[18] ^ 0x59);
        cs[15] = (char) (cs[12] ^ 0x16);
        cs[29] = (char) (cs[35] ^ 0x4f);
        cs[14] = (char) (cs[17] ^ 0x11);
        cs[6] = (char) (cs[28] ^ 0xf);
        cs[31] = (char) (cs[18] ^ 0x4f);
        cs[2] = (char) (cs[6] ^ 0x25);
        cs[9] = (char) (cs[5] ^ 0xb);
        cs[11] = (char) (cs[12] ^ 0x17);
        cs[10] = (char) (cs[9] ^ 0x45);
        cs[33] = (char) (cs[31] ^ 6);
        cs[0] = (char) (cs[36] ^ 0x3e);
        cs[4] = (char) (cs[18] ^ 0x49);
        cs[7] = (char) (cs[15] ^ 0x1c);
        cs[13] = (char) (cs[28] ^ 0x1f);
        cs[25] = (char) (cs[7] ^ 0x1b);
        cs[24] = (char) (cs[9] ^ 0x11);
        cs[3] = (char) (cs[12] ^ 0x45);
        cs[27] = (char) (cs[32] ^ 0x1c);
        cs[22] = (char) (cs[13] ^ 4);
        cs[19] = (char) (cs[26] ^ 7);
        cs[1] = (char) (cs[19] ^ 0x20);
        return cs;
    }

    /**
     * A non-static inner class, so it can only be created through an enclosing
     * LBSLocationCoreImpl. The message builder is static so it can be called inside the super(...)
     * argument.
     */
    private class LBSRefusedByPowerException extends IllegalMonitorStateException {
        public LBSRefusedByPowerException() {
            super(new String(refusedByPowerMessageChars()).intern());
        }
    }

    private class ContinuousLocationListenerWrapper implements AMapLocationListener {
        private LBSLocationListener mListener;
        private AMapLocationClient mLocationClientContinuous = null;
        private String bizType;
        private boolean isNeedSpeed;
        private boolean isNeedAddress;
        //连续定位的结果列表
        private ArrayList<String> resultList;
        //记录连续定位的开始时间
        private long startTime;
        //连续定位是否成功
        private boolean succeed;
        //连续定位失败的错误码
        private int errCode;
        //用于标识本次连续定位是否是由h5触发的
        private String isH5;
        //连续定位的次数统计
        private long totalAccount;
        private long successAccount;
        private long failAccount;
        private long dataErrorAccount;


        /**
         * isNeedAddress is not set here and keeps its default of false. The four counters start at
         * zero.
         */
        public ContinuousLocationListenerWrapper(LBSLocationListener listener, String bizType, boolean isNeedSpeed, String isH5) {
            this.mListener = listener;
            this.bizType = bizType;
            this.isNeedSpeed = isNeedSpeed;
            this.isH5 = isH5;
            totalAccount = 0;
            successAccount = 0;
            failAccount = 0;
            dataErrorAccount = 0;
        }

        /**
         * Does nothing when there is no client. Because the client is cleared below, a second call
         * is also a no-op.
         */
        public void onDestroy() {
            if (mLocationClientContinuous != null) {
                try {
                    // The end time is taken before teardown, so the logged duration does not
                    // include unregistering and destroying.
                    long endTime = System.currentTimeMillis();
                    // The listener is removed before the client is destroyed.
                    mLocationClientContinuous.unRegisterLocationListener(this);
                    mLocationClientContinuous.onDestroy();
                    String locationListStr = null;
                    // Cleared before any logging, so a failure later in this block still leaves
                    // the client released and the wrapper inert.
                    mLocationClientContinuous = null;
                    // The duration is endTime - startTime in milliseconds. For example, a start of
                    // 1000 and an end of 61000 give 60000.
                    LBSLogUtil.notePowerConsume(this.mListener, false, false, endTime - startTime, -1L, this.bizType, true, isNeedSpeed, this.isH5, null);
                    String isLocationSuccess = new String(successFlagChars(1173678860 - -153329306 - 54)).intern();
                    boolean succeed = this.succeed;
                    String locatingIntervalTime = new String(locatingIntervalChars(68121282 - -1125142433 + 100)).intern();
                    String mErrorCode;
                    if (!succeed) {
                        // On failure the error code is errCode written as decimal text. For
                        // example, 12 becomes "12".
                        isLocationSuccess = new String(failureFlagChars(806518235 + 1172588964 + 13)).intern();
                        mErrorCode = "" + errCode;
                    } else {
                        mErrorCode = locatingIntervalTime;
                    }
                    StringBuilder sb = new StringBuilder();
                    ArrayList<String> resultList = this.resultList;
                    if (resultList != null) {
                        int len = resultList.size();
                        // An empty list returns here, so no result log is printed. A null list
                        // skips this block and logs with a null point string.
                        if (len <= 0) {
                            return;
                        }
                        if (len > 300) {//最多上送300个连续定位点
                            // Keeps only the newest 300 entries. For example, with 450 entries it
                            // appends indices 150 to 449.
                            for (int i = len - 300; i < len; ++i) {
                                sb.append(this.resultList.get(i));
                            }
                        } else {
                            for (int i = 0; i < len; ++i) {
                                sb.append(this.resultList.get(i));
                            }
                        }
                        // Reached only with at least one entry. The last character of the joined
                        // text is removed.
                        sb.deleteCharAt(sb.length() - 1);
                        locationListStr = sb.toString();
                    }
                    LBSContinueResultParam param = new LBSContinueResultParam();
                    param.mBizType = bizType;
                    param.mLocatingInterval = locatingIntervalTime;
                    param.isLocationSuccess = isLocationSuccess;
                    param.mLocationListStr = locationListStr;
                    param.mStartTime = startTime;
                    param.mEndTime = endTime;
                    param.mErrorCode = mErrorCode;
                    param.isH5 = isH5;
                    param.mTotalCount = totalAccount;
                    param.mSucCount = successAccount;
                    param.mFailCount = failAccount;
                    param.mErrorAccount = dataErrorAccount;
                    LBSLogManager.printLog(param.initLocationLog());
                    return;
                } catch (Throwable e) {
                    TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                    traceLogger.error(new String(logTagChars((0x57865722 ^ 0x24bd581c) + 11)).intern(), e);
                }
            }
        }
    }


}
