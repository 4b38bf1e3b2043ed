package com.alipay.mobilelbs.biz.core.deprecated;

import android.content.Context;
import android.text.TextUtils;
import com.alipay.mobile.common.lbs.LBSLocationListener;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobilelbs.biz.core.util.LBSLogUtil;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class LBSLocationCoreImpl {
    private Context lbsLocationContext;

    /**
     * Maps each caller listener to its own continuous wrapper. ConcurrentHashMap rejects null keys
     * and values.
     */
    private Map<LBSLocationListener, ContinuousLocationListenerWrapper> continiusListenerMap = new ConcurrentHashMap<LBSLocationListener, ContinuousLocationListenerWrapper>();

    /**
     * Adapts one caller listener to AMapLocationListener and owns the client that delivers to it.
     */
    private class ContinuousLocationListenerWrapper implements AMapLocationListener {
        private LBSLocationListener mListener = null;

        private AMapLocationClient mLocationClientContinuous = null;

        private boolean isNeedSpeed;

        private String bizType;

        private long startTime;

        private boolean isNeedAddress;

        private String isH5;

        private ArrayList<String> resultList;

        /**
         * Only the first call builds the client and its options and records startTime and
         * resultList. A later call tears the existing client down instead, and mLocationOption
         * stays null for the power check below.
         */
        public void startLocation(long interval, long startTime) {
            AMapLocationClientOption mLocationOption = null;

            if(mLocationClientContinuous == null) {
                this.startTime = startTime;
                resultList = new ArrayList<String>();
                mLocationClientContinuous = new AMapLocationClient(lbsLocationContext);
                mLocationOption = new AMapLocationClientOption();

                // This setter is static, so the HTTPS protocol applies to every AMapLocationClient
                // in the process, not only this one.
                AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);

                mLocationClientContinuous.setLocationListener(this);
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // TextUtils.equals treats two nulls as equal, but the marker is never null, so a
                // null isH5 never matches and address lookup stays on. Only an exact match with
                // the marker turns it off.
                isNeedAddress = !TextUtils.equals(isH5, new String(decodeH5Marker(352719265 - -173692637 - 112)).intern());
                mLocationOption.setNeedAddress(isNeedAddress);
                // Non-once mode makes the client keep reporting at the configured interval until
                // it is stopped.
                mLocationOption.setOnceLocation(false);
                mLocationOption.setWifiActiveScan(false);
                mLocationOption.setMockEnable(false);

                // Sensors are enabled only when the caller asked for speed.
                if(isNeedSpeed) {
                    mLocationOption.setSensorEnable(true);
                } else {
                    mLocationOption.setSensorEnable(false);
                }
                // Zero falls back to a 2000 ms interval. Any other value, including a negative
                // one, is passed through unchanged.
                if(interval == 0) {
                    mLocationOption.setInterval(2000);
                } else {
                    mLocationOption.setInterval(interval);
                }
                mLocationClientContinuous.setLocationOption(mLocationOption);
            } else {
                // Teardown errors are swallowed so that logging and the power check still run.
                try {
                    mLocationClientContinuous.unRegisterLocationListener(this);
                    mLocationClientContinuous.onDestroy();
                } catch (Throwable e) {

                }
            }
            // Logs how many continuous listeners are registered at the time of this start.
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            String sizeMessage = new StringBuilder(new String(decodeMapSizeMessage(549996167 + 786684923 + 33)).intern())
                    .append(continiusListenerMap.size()).toString();
            traceLogger.info(new String(decodeLogTag((0x4b08cbc4 ^ 0xdbbd196) + 60)).intern(), sizeMessage);
            // Refuse to start when the power consumption check rejects this request
            if (!LBSLogUtil.notePowerConsume(mListener, true, false, -1,
                -1, bizType, true, isNeedSpeed, isH5, mLocationOption)) {
                // The exception leaves the client created above assigned but not started, so the
                // next call to startLocation takes the teardown branch.
                throw new LBSRefusedByPowerException();
            }
            // Reached only after the power check has passed.
            mLocationClientContinuous.startLocation();
        }

        /**
         * Each slot is derived from a slot assigned earlier in the method, so the assignment order
         * must be kept. Only the low 16 bits of each XOR survive the char cast.
         */
        private static char[] decodeNineteenChars(int key) {
            char[] cs = new char[19];
            cs[18] = (char) (0xf25 ^ key);
            cs[8] = (char) (cs[18] ^ 5);
            cs[15] = (char) (cs[8] ^ 0x20);
            cs[11] = (char) (cs[8] ^ 0x2a);
            cs[17] = (char) (cs[8] ^ 0x19);
            cs[6] = (char) (cs[15] ^ 0x28);
            cs[5] = (char) (cs[11] ^ 0x20);
            cs[2] = (char) (cs[5] ^ 0x30);
            cs[1] = (char) (cs[15] ^ 0xb);
            cs[10] = (char) (cs[18] ^ 2);
            cs[4] = (char) (cs[17] ^ 0x1f);
            cs[7] = (char) (cs[15] ^ 0x3d);
            cs[13] = (char) (cs[5] ^ 0x11);
            cs[9] = (char) (cs[13] ^ 0x1d);
            cs[0] = (char) (cs[1] ^ 0xe);
            cs[14] = (char) (cs[0] ^ 0x29);
            cs[16] = (char) (cs[2] ^ 0x3e);
            cs[3] = (char) (cs[10] ^ 0x22);
            cs[12] = (char) (cs[13] ^ 0x1d);
            return cs;
        }

        private static char[] decodeSingleChar(int key) {
            return new char[]{(char) (0xffffc7ca ^ key)};
        }

        /**
         * Same scheme as decodeNineteenChars: slot 1 comes from the key and every later slot
         * chains from earlier ones, so the order must stay.
         */
        private char[] decodeLogTag(int key) {
            char[] cs = new char[19];
            cs[1] = (char) (0x1acc ^ key);
            cs[16] = (char) (cs[1] ^ 0x2f);
            cs[13] = (char) (cs[16] ^ 0x1f);
            cs[18] = (char) (cs[16] ^ 1);
            cs[5] = (char) (cs[18] ^ 0xf);
            cs[8] = (char) (cs[13] ^ 0x1b);
            cs[17] = (char) (cs[1] ^ 0x32);
            cs[4] = (char) (cs[8] ^ 6);
            cs[2] = (char) (cs[16] ^ 0x3e);
            cs[6] = (char) (cs[13] ^ 0x13);
            cs[7] = (char) (cs[2] ^ 0x27);
            cs[9] = (char) (cs[8] ^ 6);
            cs[3] = (char) (cs[8] ^ 0x25);
            cs[0] = (char) (cs[4] ^ 0x23);
            cs[15] = (char) (cs[13] ^ 0x3b);
            cs[11] = (char) (cs[1] ^ 1);
            cs[10] = (char) (cs[5] ^ 0xd);
            cs[14] = (char) (cs[6] ^ 4);
            cs[12] = (char) (cs[1] ^ 0x2d);
            return cs;
        }

        /**
         * Slot 8 is taken from the key and the rest chain from it. Reordering the lines would read
         * slots that are still zero.
         */
        private char[] decodeTwelveChars(int key) {
            char[] cs = new char[12];
            cs[8] = (char) (0x1982 ^ key);
            cs[7] = (char) (cs[8] ^ 0x4e);
            cs[5] = (char) (cs[8] ^ 0x1e);
            cs[1] = (char) (cs[8] ^ 0x1e);
            cs[2] = (char) (cs[1] ^ 0x1e);
            cs[4] = (char) (cs[7] ^ 0x4e);
            cs[11] = (char) (cs[8] ^ 0x4c);
            cs[0] = (char) (cs[11] ^ 0x4c);
            cs[6] = (char) (cs[2] ^ 0);
            cs[3] = (char) (cs[0] ^ 0x4e);
            cs[9] = (char) (cs[5] ^ 0);
            cs[10] = (char) (cs[7] ^ 0x4e);
            return cs;
        }

        /**
         * The 86 slots all chain back to slot 75, which is the only one taken directly from the
         * key. Each line must follow the line that fills its source slot.
         */
        private char[] decodeMapSizeMessage(int key) {
            char[] cs = new char[86];
            cs[75] = (char) (0x22c6 ^ key);
            cs[8] = (char) (cs[75] ^ 0xc);
            cs[20] = (char) (cs[8] ^ 0x4a);
            cs[78] = (char) (cs[20] ^ 0x51);
            cs[24] = (char) (cs[20] ^ 0x57);
            cs[54] = (char) (cs[24] ^ 0x57);
            cs[5] = (char) (cs[75] ^ 6);
            cs[27] = (char) (cs[75] ^ 0x10);
            cs[44] = (char) (cs[5] ^ 0xd);
            cs[33] = (char) (cs[27] ^ 0x16);
            cs[11] = (char) (cs[75] ^ 0x35);
            cs[84] = (char) (cs[33] ^ 0x17);
            cs[67] = (char) (cs[20] ^ 0x4d);
            cs[42] = (char) (cs[67] ^ 0x1a);
            cs[83] = (char) (cs[75] ^ 0xb);
            cs[46] = (char) (cs[5] ^ 0x11);
            cs[73] = (char) (cs[24] ^ 7);
            cs[30] = (char) (cs[54] ^ 0x50);
            cs[41] = (char) (cs[84] ^ 7);
            cs[15] = (char) (cs[27] ^ 0xc);
            cs[32] = (char) (cs[15] ^ 0x16);
            cs[52] = (char) (cs[46] ^ 0x17);
            cs[9] = (char) (cs[20] ^ 0x4c);
            cs[40] = (char) (cs[15] ^ 0x10);
            cs[26] = (char) (cs[24] ^ 0x1a);
            cs[0] = (char) (cs[32] ^ 0x23);
            cs[82] = (char) (cs[24] ^ 1);
            cs[59] = (char) (cs[24] ^ 0);
            cs[14] = (char) (cs[41] ^ 0xb);
            cs[53] = (char) (cs[15] ^ 0xb);
            cs[65] = (char) (cs[27] ^ 0x1c);
            cs[37] = (char) (cs[54] ^ 0x4c);
            cs[69] = (char) (cs[52] ^ 0x4c);
            cs[25] = (char) (cs[84] ^ 0x1d);
            cs[55] = (char) (cs[27] ^ 6);
            cs[79] = (char) (cs[73] ^ 0x53);
            cs[58] = (char) (cs[15] ^ 0xb);
            cs[49] = (char) (cs[32] ^ 0xe);
            cs[81] = (char) (cs[49] ^ 0xe);
            cs[77] = (char) (cs[79] ^ 0x45);
            cs[80] = (char) (cs[40] ^ 0xa);
            cs[28] = (char) (cs[82] ^ 0x1a);
            cs[48] = (char) (cs[37] ^ 0x1d);
            cs[68] = (char) (cs[49] ^ 0x49);
            cs[57] = (char) (cs[82] ^ 0x14);
            cs[85] = (char) (cs[67] ^ 0x54);
            cs[76] = (char) (cs[73] ^ 0x1d);
            cs[74] = (char) (cs[41] ^ 7);
            cs[66] = (char) (cs[73] ^ 0x1c);
            cs[13] = (char) (cs[66] ^ 0);
            cs[71] = (char) (cs[52] ^ 9);
            cs[18] = (char) (cs[76] ^ 0x1e);
            cs[2] = (char) (cs[59] ^ 0x27);
            cs[3] = (char) (cs[24] ^ 0x38);
            cs[22] = (char) (cs[48] ^ 0x1d);
            cs[1] = (char) (cs[55] ^ 0x31);
            cs[61] = (char) (cs[25] ^ 6);
            cs[29] = (char) (cs[15] ^ 0xc);
            cs[72] = (char) (cs[65] ^ 0);
            cs[39] = (char) (cs[71] ^ 0x20);
            cs[43] = (char) (cs[28] ^ 0xa);
            cs[7] = (char) (cs[14] ^ 0xc);
            cs[50] = (char) (cs[27] ^ 5);
            cs[38] = (char) (cs[15] ^ 0x17);
            cs[19] = (char) (cs[49] ^ 0xd);
            cs[62] = (char) (cs[41] ^ 0x10);
            cs[23] = (char) (cs[52] ^ 0xb);
            cs[12] = (char) (cs[58] ^ 0);
            cs[63] = (char) (cs[68] ^ 0x49);
            cs[35] = (char) (cs[74] ^ 0);
            cs[17] = (char) (cs[43] ^ 8);
            cs[51] = (char) (cs[20] ^ 0x53);
            cs[36] = (char) (cs[38] ^ 7);
            cs[4] = (char) (cs[8] ^ 6);
            cs[31] = (char) (cs[44] ^ 0x22);
            cs[56] = (char) (cs[33] ^ 0x17);
            cs[60] = (char) (cs[13] ^ 0x23);
            cs[47] = (char) (cs[27] ^ 0x22);
            cs[64] = (char) (cs[57] ^ 0x15);
            cs[6] = (char) (cs[33] ^ 2);
            cs[16] = (char) (cs[41] ^ 0x3a);
            cs[21] = (char) (cs[73] ^ 0x30);
            cs[70] = (char) (cs[55] ^ 0x50);
            cs[34] = (char) (cs[23] ^ 0xf);
            cs[10] = (char) (cs[80] ^ 0xd);
            cs[45] = (char) (cs[74] ^ 0x11);
            return cs;
        }

        private char[] decodeH5Marker(int key) {
            return new char[]{(char) (0x685a ^ key)};
        }

        private static char[] decodeStaticSingleChar(int key) {
            return new char[]{(char) (0xffff8924 ^ key)};
        }

        /**
         * The key is ignored and the result is always an empty array.
         */
        private static char[] emptyChars(int key) {
            return new char[0];
        }

    }

    /**
     * Holds the parameters of a single one-shot request for one caller listener.
     */
    private class OnceLocationListenerWrapper implements AMapLocationListener {
        private LBSLocationListener mListener = null;

        private AMapLocationClient mLocationClientOnce = null;

        private long locationOverTimeTimestamp;

        private long locationRequestTimestamp;

        private long locationCacheTimeTimestamp;

        private boolean highAccuracy;

        private String bizType;

        private String serviceType;

        private String reGeocodeMode;

        private boolean isNeedSpeed;

        private boolean isStartLocation;

        private String isH5;

        private boolean mIsNeedAddress;

        /**
         * Starts false. Being atomic, the flag can be checked and set from different threads.
         */
        private AtomicBoolean hasRemoved = new AtomicBoolean(false);

        private boolean canWatingWifiScan;

        /**
         * canWatingWifiScan always starts false. isStartLocation, mIsNeedAddress and
         * locationRequestTimestamp keep their defaults here.
         */
        public OnceLocationListenerWrapper(LBSLocationListener listener, long locationOverTimeTimestamp, long locationCacheTimeTimestamp,
                                               String bizType, String serviceType, String reGeocodeMode, boolean highAccuracy, boolean isNeedSpeed,
                                               String ish5) {
            mListener = listener;
            this.locationOverTimeTimestamp = locationOverTimeTimestamp;
            this.locationCacheTimeTimestamp = locationCacheTimeTimestamp;
            this.bizType = bizType;
            this.serviceType = serviceType;
            this.reGeocodeMode = reGeocodeMode;
            this.highAccuracy = highAccuracy;
            this.isNeedSpeed = isNeedSpeed;
            this.isH5 = ish5;
            canWatingWifiScan = false;
        }

    }

}
