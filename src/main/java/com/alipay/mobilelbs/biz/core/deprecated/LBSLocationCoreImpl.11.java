package com.alipay.mobilelbs.biz.core.deprecated;

import android.content.Context;
import com.alipay.mobile.common.lbs.LBSLocationListener;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobilelbs.biz.core.util.LBSLogUtil;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Tracks one-shot location requests per caller. The map is a ConcurrentHashMap, so neither a
 * listener key nor a wrapper value may be null. Its size is written to the trace log whenever a
 * request starts.
 */
public class LBSLocationCoreImpl {

    private Context lbsLocationContext;
    /**
     * Keyed by the caller's listener, so a second request from the same listener replaces the
     * earlier wrapper in the map.
     */
    private Map<LBSLocationListener, OnceLocationListenerWrapper> onceListenerMap = new ConcurrentHashMap<>();

    /**
     * Adapts one caller's LBSLocationListener to a single AMap fix. The wrapper registers itself
     * as the AMap callback, and onTimeout feeds the same path with a null location.
     */
    private class OnceLocationListenerWrapper implements AMapLocationListener {
        private boolean canWatingWifiScan;
        private String isH5;
        private boolean isNeedSpeed;
        private boolean mIsNeedAddress;
        private LBSLocationListener mListener;
        private AMapLocationClient mLocationClientOnce = null;
        private long locationOverTimeTimestamp;
        private boolean highAccuracy;
        private long locationCacheTimeTimestamp;
        private String bizType;
        private boolean isStartLocation = false;

        public OnceLocationListenerWrapper(LBSLocationListener listen,
                                           long locationOverTimeTimestamp, long locationCacheTimeTimestamp, String bizType,
                                           String source, String netProxyTag, boolean needSpeed, boolean highAccuracy,
                                           String isH5, boolean canWatingWifiScan) {
            // Every other field is set by the nine-argument constructor. Only canWatingWifiScan is
            // assigned here, and it is read only when a new client is built in startLocation.
            this(listen, locationOverTimeTimestamp, locationCacheTimeTimestamp, bizType, source, netProxyTag, needSpeed, highAccuracy, isH5);
            this.canWatingWifiScan = canWatingWifiScan;
        }

        /**
         * The first call builds and configures a one-shot AMapLocationClient. When a client
         * already exists, this wrapper is unregistered from it and it is destroyed. On that path
         * no option object is built, so notePowerConsume receives null. The power check runs
         * before startLocation, and a refusal throws LBSRefusedByPowerException.
         */
        public void startLocation(boolean isNeedAddress) {
            String tag = new String(decodeLogTag(-55 - 1113361964 ^ 0xbb4940dd)).intern();
            LoggerFactory.getTraceLogger().info(tag, new String(decodeStartLocationLog(1122087014 - -982973216 + 103)).intern());
            // Set before anything that can throw, so the flag is true even when the power check
            // refuses the request.
            this.isStartLocation = true;
            this.mIsNeedAddress = isNeedAddress;
            AMapLocationClientOption locationClientOption;
            if (this.mLocationClientOnce == null) {
                LoggerFactory.getTraceLogger().info(tag, new String(decodeCreateClientLog(1188441880 - -633133966 - 107)).intern());
                // Uses the outer instance's context. lbsLocationContext must be set before the
                // first request.
                this.mLocationClientOnce = new AMapLocationClient(LBSLocationCoreImpl.this.lbsLocationContext);
                // Registers this wrapper as the callback, so the fix arrives in onLocationChanged
                // and the caller's listener is reached only through it.
                this.mLocationClientOnce.setLocationListener(this);
                locationClientOption = new AMapLocationClientOption();
                // This is a static setter on AMapLocationClientOption. It changes the protocol for
                // every AMap client in the process, not just this one.
                AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
                // The lifetime of the cached last location comes from the caller's cache timestamp
                // through getDefaultAmapCacheAvailableSeconds.
                locationClientOption.setLastLocationLifeCycle(LBSLocationCoreImpl.this.getDefaultAmapCacheAvailableSeconds(this.locationCacheTimeTimestamp));
                // Only highAccuracy selects Hight_Accuracy. Every other request runs in
                // Battery_Saving mode.
                if (this.highAccuracy) {
                    locationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                } else {
                    locationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
                }
                LoggerFactory.getTraceLogger().info(tag, new String(decodeNeedAddressLogPrefix(-22 - 536863588 ^ 0xe41bbf26)).intern() + isNeedAddress);
                // The address flag is fixed when the client is built. A later call with a
                // different isNeedAddress updates mIsNeedAddress but leaves this option unchanged.
                locationClientOption.setNeedAddress(isNeedAddress);
                // One-shot mode: the client delivers a single result instead of periodic updates.
                locationClientOption.setOnceLocation(true);
                locationClientOption.setWifiActiveScan(false);
                // Only requests built with canWatingWifiScan turn on setOnceLocationLatest. Others
                // keep the AMap default.
                if (this.canWatingWifiScan) {
                    locationClientOption.setOnceLocationLatest(true);
                }
                // Mock locations are not accepted for these requests.
                locationClientOption.setMockEnable(false);
                locationClientOption.setInterval(2000L);
                // Sensors are enabled only when the caller asked for speed.
                if (this.isNeedSpeed) {
                    locationClientOption.setSensorEnable(true);
                } else {
                    locationClientOption.setSensorEnable(false);
                }
                // Options must be applied before startLocation is called below.
                this.mLocationClientOnce.setLocationOption(locationClientOption);
            } else {
                // A failure while tearing down the existing client is only logged, so the request
                // still goes on to the power check and the start call.
                try {
                    // Unregistering before onDestroy means this wrapper should not receive further
                    // callbacks from the old client.
                    this.mLocationClientOnce.unRegisterLocationListener(this);
                    this.mLocationClientOnce.onDestroy();
                } catch (Throwable e) {
                    LoggerFactory.getTraceLogger().error(tag, new String(decodeDestroyErrorLogPrefix(106 - 1774003078 ^ 0xa98e4556)).intern() + String.valueOf(e));
                }
                locationClientOption = null;
            }
            LoggerFactory.getTraceLogger().info(tag, new StringBuilder(new String(decodeOverTimeLogPrefix(113 - 608331769 ^ 0xc5b93695)).intern()).append(this.locationOverTimeTimestamp).append(new String(decodeListenerCountLogLabel(38 - 592790226 ^ 0x8ff533ee)).intern()).append(LBSLocationCoreImpl.this.onceListenerMap.size()).toString());
            // The power accounting can veto the request. On refusal the client has already been
            // created and configured, but it is not started, and the exception reaches the caller.
            if (!LBSLogUtil.notePowerConsume(this.mListener, true, true, this.locationOverTimeTimestamp, this.locationCacheTimeTimestamp, this.bizType, this.highAccuracy, this.isNeedSpeed, this.isH5, locationClientOption)) {
                throw new LBSRefusedByPowerException();
            }
            // Starts the client held in mLocationClientOnce. Reaching this line requires passing
            // the power check above.
            this.mLocationClientOnce.startLocation();
            LoggerFactory.getTraceLogger().info(tag, new String(decodeLocationStartedLog(1302092128 + 724314305 - 63)).intern());
        }

        /**
         * A timeout is reported as a null location through the normal callback path, so
         * onLocationChanged must accept null.
         */
        public void onTimeout() {
            onLocationChanged(null);
        }

        // Each of the following rebuilds an encoded character table from the given seed.
        private static char[] decodeElevenChars(int key) {
            char[] chars = new char[11];
            chars[8] = (char) (19145 ^ key);
            chars[3] = (char) (10 ^ chars[8]);
            chars[7] = (char) (chars[3] ^ 27);
            chars[0] = (char) (chars[3] ^ 18);
            chars[6] = (char) (chars[7] ^ 1);
            chars[1] = (char) (chars[7] ^ 57);
            chars[9] = (char) (chars[6] ^ 17);
            chars[2] = (char) (chars[7] ^ 26);
            chars[4] = (char) (chars[2] ^ 8);
            chars[5] = (char) (chars[4] ^ 14);
            chars[10] = (char) (chars[0] ^ 70);
            return chars;
        }

        private static char[] decodeTwoChars(int key) {
            char[] chars = new char[2];
            chars[1] = (char) (-8164 ^ key);
            chars[0] = (char) (chars[1] ^ 30);
            return chars;
        }

        /**
         * Unlike the other table builders this one is an instance method. Its result becomes the
         * prefix of the start-location log line, ahead of the timeout value and the listener
         * count.
         */
        private char[] decodeOverTimeLogPrefix(int key) {
            char[] chars = new char[78];
            chars[60] = (char) (-20862 ^ key);
            chars[66] = (char) (chars[60] ^ 10);
            chars[77] = (char) (chars[66] ^ 95);
            chars[38] = (char) (chars[60] ^ 1);
            chars[42] = (char) (chars[77] ^ 72);
            chars[12] = (char) (chars[77] ^ 72);
            chars[10] = (char) (chars[38] ^ 0);
            chars[65] = (char) (chars[12] ^ 1);
            chars[55] = (char) (chars[10] ^ 1);
            chars[41] = (char) (chars[77] ^ 109);
            chars[62] = (char) (chars[38] ^ 70);
            chars[49] = (char) (chars[38] ^ 29);
            chars[61] = (char) (chars[77] ^ 84);
            chars[22] = (char) (chars[65] ^ 29);
            chars[25] = (char) (chars[77] ^ 118);
            chars[50] = (char) (chars[65] ^ 7);
            chars[58] = (char) (chars[42] ^ 6);
            chars[48] = (char) (chars[55] ^ 76);
            chars[53] = (char) (chars[61] ^ 26);
            chars[74] = (char) (chars[65] ^ 26);
            chars[9] = (char) (chars[65] ^ 28);
            chars[72] = (char) (chars[12] ^ 0);
            chars[17] = (char) (chars[12] ^ 31);
            chars[21] = (char) (chars[22] ^ 33);
            chars[3] = (char) (chars[22] ^ 34);
            chars[39] = (char) (chars[53] ^ 17);
            chars[64] = (char) (chars[39] ^ 69);
            chars[13] = (char) (chars[41] ^ 56);
            chars[34] = (char) (chars[9] ^ 6);
            chars[27] = (char) (chars[10] ^ 13);
            chars[57] = (char) (chars[50] ^ 21);
            chars[67] = (char) (chars[60] ^ 27);
            chars[45] = (char) (chars[64] ^ 80);
            chars[4] = (char) (chars[58] ^ 27);
            chars[19] = (char) (chars[50] ^ 24);
            chars[40] = (char) (chars[22] ^ 28);
            chars[46] = (char) (chars[34] ^ 12);
            chars[76] = (char) (chars[48] ^ 70);
            chars[70] = (char) (chars[10] ^ 24);
            chars[24] = (char) (chars[64] ^ 69);
            chars[16] = (char) (chars[58] ^ 61);
            chars[51] = (char) (chars[72] ^ 19);
            chars[15] = (char) (chars[34] ^ 16);
            chars[37] = (char) (chars[60] ^ 10);
            chars[18] = (char) (chars[10] ^ 30);
            chars[44] = (char) (chars[17] ^ 29);
            chars[7] = (char) (chars[61] ^ 26);
            chars[36] = (char) (chars[55] ^ 27);
            chars[54] = (char) (chars[21] ^ 3);
            chars[28] = (char) (chars[54] ^ 45);
            chars[5] = (char) (chars[19] ^ 15);
            chars[43] = (char) (chars[53] ^ 21);
            chars[73] = (char) (chars[72] ^ 6);
            chars[6] = (char) (chars[5] ^ 2);
            chars[69] = (char) (chars[72] ^ 29);
            chars[8] = (char) (chars[55] ^ 6);
            chars[32] = (char) (chars[18] ^ 30);
            chars[35] = (char) (chars[39] ^ 22);
            chars[47] = (char) (chars[38] ^ 28);
            chars[59] = (char) (chars[57] ^ 8);
            chars[20] = (char) (chars[57] ^ 66);
            chars[68] = (char) (chars[49] ^ 83);
            chars[26] = (char) (chars[59] ^ 6);
            chars[1] = (char) (chars[10] ^ 44);
            chars[2] = (char) (chars[28] ^ 50);
            chars[29] = (char) (chars[43] ^ 21);
            chars[52] = (char) (chars[54] ^ 62);
            chars[71] = (char) (chars[46] ^ 0);
            chars[63] = (char) (chars[48] ^ 10);
            chars[14] = (char) (chars[2] ^ 43);
            chars[31] = (char) (chars[48] ^ 76);
            chars[30] = (char) (chars[53] ^ 29);
            chars[0] = (char) (chars[28] ^ 45);
            chars[23] = (char) (chars[67] ^ 23);
            chars[33] = (char) (chars[50] ^ 56);
            chars[75] = (char) (chars[19] ^ 1);
            chars[56] = (char) (chars[63] ^ 74);
            chars[11] = (char) (chars[57] ^ 49);
            return chars;
        }

        private static char[] decodeNinetySixChars(int key) {
            char[] chars = new char[96];
            chars[5] = (char) (16040 ^ key);
            chars[44] = (char) (chars[5] ^ 19);
            chars[66] = (char) (chars[5] ^ 75);
            chars[57] = (char) (chars[5] ^ 12);
            chars[26] = (char) (chars[44] ^ 31);
            chars[80] = (char) (chars[26] ^ 6);
            chars[2] = (char) (chars[57] ^ 60);
            chars[42] = (char) (chars[80] ^ 27);
            chars[35] = (char) (chars[57] ^ 28);
            chars[19] = (char) (chars[66] ^ 68);
            chars[74] = (char) (chars[19] ^ 5);
            chars[30] = (char) (chars[57] ^ 6);
            chars[50] = (char) (chars[5] ^ 13);
            chars[18] = (char) (chars[66] ^ 88);
            chars[86] = (char) (chars[57] ^ 12);
            chars[24] = (char) (chars[42] ^ 23);
            chars[39] = (char) (chars[80] ^ 12);
            chars[85] = (char) (chars[86] ^ 67);
            chars[33] = (char) (chars[57] ^ 35);
            chars[0] = (char) (chars[35] ^ 63);
            chars[20] = (char) (chars[44] ^ 83);
            chars[59] = (char) (chars[35] ^ 48);
            chars[4] = (char) (chars[57] ^ 0);
            chars[71] = (char) (chars[4] ^ 12);
            chars[52] = (char) (chars[35] ^ 28);
            chars[82] = (char) (chars[44] ^ 21);
            chars[58] = (char) (chars[35] ^ 29);
            chars[53] = (char) (chars[74] ^ 10);
            chars[38] = (char) (chars[86] ^ 13);
            chars[64] = (char) (chars[33] ^ 41);
            chars[60] = (char) (chars[64] ^ 13);
            chars[12] = (char) (chars[74] ^ 27);
            chars[55] = (char) (chars[38] ^ 26);
            chars[51] = (char) (chars[39] ^ 41);
            chars[40] = (char) (chars[55] ^ 6);
            chars[17] = (char) (chars[18] ^ 29);
            chars[48] = (char) (chars[71] ^ 64);
            chars[9] = (char) (chars[59] ^ 44);
            chars[16] = (char) (chars[50] ^ 39);
            chars[13] = (char) (chars[30] ^ 6);
            chars[78] = (char) (chars[18] ^ 22);
            chars[46] = (char) (chars[38] ^ 11);
            chars[87] = (char) (chars[12] ^ 29);
            chars[34] = (char) (chars[66] ^ 65);
            chars[47] = (char) (chars[64] ^ 23);
            chars[23] = (char) (chars[30] ^ 10);
            chars[90] = (char) (chars[51] ^ 108);
            chars[6] = (char) (chars[90] ^ 65);
            chars[68] = (char) (chars[60] ^ 75);
            chars[22] = (char) (chars[59] ^ 45);
            chars[37] = (char) (chars[78] ^ 3);
            chars[10] = (char) (chars[53] ^ 13);
            chars[27] = (char) (chars[20] ^ 64);
            chars[54] = (char) (chars[0] ^ 45);
            chars[41] = (char) (chars[82] ^ 50);
            chars[65] = (char) (chars[24] ^ 1);
            chars[43] = (char) (chars[90] ^ 65);
            chars[28] = (char) (chars[86] ^ 2);
            chars[72] = (char) (chars[13] ^ 14);
            chars[84] = (char) (chars[85] ^ 12);
            chars[25] = (char) (chars[42] ^ 62);
            chars[94] = (char) (chars[24] ^ 0);
            chars[81] = (char) (chars[74] ^ 5);
            chars[76] = (char) (chars[10] ^ 0);
            chars[29] = (char) (chars[72] ^ 21);
            chars[93] = (char) (chars[5] ^ 14);
            chars[62] = (char) (chars[65] ^ 10);
            chars[75] = (char) (chars[0] ^ 35);
            chars[8] = (char) (chars[53] ^ 10);
            chars[92] = (char) (chars[28] ^ 8);
            chars[45] = (char) (chars[23] ^ 19);
            chars[63] = (char) (chars[18] ^ 23);
            chars[1] = (char) (chars[65] ^ 38);
            chars[61] = (char) (chars[4] ^ 14);
            chars[88] = (char) (chars[94] ^ 22);
            chars[95] = (char) (chars[5] ^ 89);
            chars[89] = (char) (chars[58] ^ 26);
            chars[67] = (char) (chars[40] ^ 91);
            chars[77] = (char) (chars[71] ^ 67);
            chars[15] = (char) (chars[39] ^ 28);
            chars[3] = (char) (chars[90] ^ 108);
            chars[79] = (char) (chars[93] ^ 12);
            chars[69] = (char) (chars[80] ^ 5);
            chars[14] = (char) (chars[6] ^ 25);
            chars[49] = (char) (chars[43] ^ 14);
            chars[21] = (char) (chars[46] ^ 42);
            chars[70] = (char) (chars[46] ^ 10);
            chars[7] = (char) (chars[92] ^ 29);
            chars[32] = (char) (chars[85] ^ 78);
            chars[73] = (char) (chars[86] ^ 23);
            chars[36] = (char) (chars[24] ^ 17);
            chars[11] = (char) (chars[1] ^ 18);
            chars[91] = (char) (chars[2] ^ 39);
            chars[83] = (char) (chars[49] ^ 11);
            chars[31] = (char) (chars[72] ^ 14);
            chars[56] = (char) (chars[23] ^ 10);
            return chars;
        }

        private static char[] decodeEightyTwoChars(int key) {
            char[] chars = new char[82];
            chars[74] = (char) (9609 ^ key);
            chars[77] = (char) (chars[74] ^ 27);
            chars[13] = (char) (chars[77] ^ 27);
            chars[49] = (char) (chars[77] ^ 27);
            chars[6] = (char) (chars[13] ^ 14);
            chars[16] = (char) (chars[77] ^ 61);
            chars[81] = (char) (chars[13] ^ 85);
            chars[8] = (char) (chars[49] ^ 6);
            chars[73] = (char) (chars[13] ^ 35);
            chars[65] = (char) (chars[13] ^ 11);
            chars[24] = (char) (chars[65] ^ 1);
            chars[4] = (char) (chars[74] ^ 0);
            chars[60] = (char) (chars[8] ^ 1);
            chars[41] = (char) (chars[73] ^ 27);
            chars[14] = (char) (chars[60] ^ 16);
            chars[71] = (char) (chars[77] ^ 21);
            chars[52] = (char) (chars[65] ^ 11);
            chars[76] = (char) (chars[8] ^ 8);
            chars[0] = (char) (chars[81] ^ 118);
            chars[69] = (char) (chars[49] ^ 14);
            chars[30] = (char) (chars[73] ^ 37);
            chars[21] = (char) (chars[13] ^ 32);
            chars[79] = (char) (chars[69] ^ 14);
            chars[20] = (char) (chars[60] ^ 75);
            chars[47] = (char) (chars[74] ^ 29);
            chars[46] = (char) (chars[71] ^ 4);
            chars[19] = (char) (chars[69] ^ 13);
            chars[15] = (char) (chars[74] ^ 22);
            chars[5] = (char) (chars[71] ^ 2);
            chars[11] = (char) (chars[76] ^ 49);
            chars[48] = (char) (chars[74] ^ 76);
            chars[28] = (char) (chars[52] ^ 14);
            chars[17] = (char) (chars[11] ^ 61);
            chars[3] = (char) (chars[49] ^ 35);
            chars[72] = (char) (chars[13] ^ 31);
            chars[27] = (char) (chars[0] ^ 47);
            chars[58] = (char) (chars[27] ^ 13);
            chars[40] = (char) (chars[69] ^ 19);
            chars[12] = (char) (chars[41] ^ 37);
            chars[10] = (char) (chars[21] ^ 33);
            chars[35] = (char) (chars[48] ^ 80);
            chars[29] = (char) (chars[16] ^ 61);
            chars[45] = (char) (chars[72] ^ 0);
            chars[39] = (char) (chars[76] ^ 4);
            chars[42] = (char) (chars[45] ^ 2);
            chars[68] = (char) (chars[81] ^ 25);
            chars[64] = (char) (chars[73] ^ 41);
            chars[44] = (char) (chars[48] ^ 83);
            chars[70] = (char) (chars[71] ^ 44);
            chars[67] = (char) (chars[16] ^ 96);
            chars[33] = (char) (chars[79] ^ 35);
            chars[66] = (char) (chars[6] ^ 73);
            chars[54] = (char) (chars[58] ^ 15);
            chars[23] = (char) (chars[17] ^ 14);
            chars[26] = (char) (chars[4] ^ 0);
            chars[78] = (char) (chars[4] ^ 6);
            chars[75] = (char) (chars[77] ^ 23);
            chars[62] = (char) (chars[8] ^ 7);
            chars[18] = (char) (chars[75] ^ 19);
            chars[9] = (char) (chars[72] ^ 31);
            chars[56] = (char) (chars[24] ^ 12);
            chars[55] = (char) (chars[12] ^ 6);
            chars[37] = (char) (chars[9] ^ 10);
            chars[1] = (char) (chars[69] ^ 35);
            chars[43] = (char) (chars[54] ^ 0);
            chars[59] = (char) (chars[67] ^ 106);
            chars[2] = (char) (chars[6] ^ 50);
            chars[50] = (char) (chars[18] ^ 30);
            chars[22] = (char) (chars[29] ^ 26);
            chars[32] = (char) (chars[72] ^ 30);
            chars[61] = (char) (chars[6] ^ 0);
            chars[31] = (char) (chars[37] ^ 10);
            chars[36] = (char) (chars[59] ^ 55);
            chars[53] = (char) (chars[28] ^ 2);
            chars[51] = (char) (chars[73] ^ 0);
            chars[7] = (char) (chars[16] ^ 61);
            chars[57] = (char) (chars[66] ^ 71);
            chars[25] = (char) (chars[74] ^ 35);
            chars[80] = (char) (chars[77] ^ 26);
            chars[34] = (char) (chars[13] ^ 6);
            chars[38] = (char) (chars[45] ^ 30);
            chars[63] = (char) (chars[78] ^ 14);
            return chars;
        }
    }
}
