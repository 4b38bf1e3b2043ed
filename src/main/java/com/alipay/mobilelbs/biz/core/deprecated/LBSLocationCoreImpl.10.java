package com.alipay.mobilelbs.biz.core.deprecated;

import android.content.Context;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.lbs.LBSLocationListener;
import com.alipay.mobile.common.lbs.amapservice.AlipayAuthenticator;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobilelbs.biz.core.log.LBSLogManager;
import com.alipay.mobilelbs.biz.core.model.LBSOnceResultParam;
import com.alipay.mobilelbs.biz.util.LBSUtil;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * android高德地图SDKLBS能力实现
 */
public class LBSLocationCoreImpl {
	 /**
	  * Maps each caller's listener to its one-shot wrapper. Every result path looks up the wrapper
	  * by mListener. A missing entry gives null, and then no locating interval is computed or
	  * logged.
	  */
	 private Map<LBSLocationListener, OnceLocationListenerWrapper> onceListenerMap = new ConcurrentHashMap<LBSLocationListener, OnceLocationListenerWrapper>();
	 private Context lbsLocationContext;
	 private LBSLocation mLastLocation;
	 /**
	  * Set to true only when the authenticator init callback reports 0. Any other result leaves it
	  * false, so the next fallback attempt calls init again.
	  */
	 private boolean alipayAuthenticatorinit = false;
	 /**
	  * One-shot switch for the fallback path. The first SDK failure that reads it as true resets
	  * it to false, so later failures take the plain failure path until something sets it again.
	  */
	 private boolean sdkLocationFailedisFromAPP = false;

	/**
	         * 一次定位回调类
	         *
	 */
	    private class OnceLocationListenerWrapper implements AMapLocationListener {
	        /**
	         * These request fields are copied into every LBSOnceResultParam this wrapper builds,
	         * so all result logs carry the same request context.
	         */
	        private LBSLocationListener mListener;
	        private String bizType;
	        private String serviceType;
	        private String reGeocodeMode;
	        private String isH5;
	        /**
	         * 是否已经被回收
	         */
	        private AtomicBoolean hasRemoved = new AtomicBoolean(false);
	        /**
	         * 定位请求的发起时间戳
	         */
	        private long locationRequestTimestamp;
	        /**
	         * 是否需要地址信息,需要lastknownlocation支持
	         */
	        private boolean mIsNeedAddress;

	        /**
	         * Handles one SDK callback. It ends in exactly one of these: ignored after removal,
	         * null result, 0,0 result, success, app fallback (immediate or after authenticator
	         * init), or plain failure. Every path except the ignored one calls
	         * notifyAllWrapperLoaction once.
	         */
	        @Override
	        public void onLocationChanged(final AMapLocation aMapLocation) {
	            String locationLog = new String(decodeLocationChangedLogPrefix((0x70d626b4 ^ 0x4fb700ac) - 50)).intern() + aMapLocation;
	            String logTag = new String(decodeLogTag(75 - 126860039 ^ 0xcdc2dc57)).intern();
	            LoggerFactory.getTraceLogger().info(logTag, locationLog);
	            // This must run before any result handling. Once the wrapper is marked removed,
	            // late callbacks are only logged and never reach listeners.
	            if (hasRemoved.get()) {
	                LoggerFactory.getTraceLogger().info(logTag, new String(decodeRemovedLogMessage((0x492a64de ^ 0x3d2e6ef5) + 1)).intern());
	                return;
	            }
	            // These three strings are built up front because several branches below share
	            // them.
	            String getCRes_out_of_time_interval = new String(decodeFailureIntervalLogPrefix((0x6498c1d0 ^ 0x5066ffbf) + 92)).intern();
	            String sdkLBSErrorViaErrorData = new String(decodeLocationErrorCode(36 - 1507511073 ^ 0xc6262a1f)).intern();
	            String onceLocationTimeUnit = new String(decodeIntervalLogSuffix(871650914 + 251759130 - 13)).intern();
	            // A null result is reported as a failure with errorCode -1 and no LBSLocation.
	            if (aMapLocation == null) {
	                LoggerFactory.getTraceLogger().info(logTag, new String(decodeNullLocationLogMessage(1528238735 - -221531134 - 121)).intern());
	                // The lookup can return null if this listener is no longer in the map.
	                // mLocatingInterval then keeps its default value.
	                final OnceLocationListenerWrapper locationListenerWrapper = onceListenerMap.get(mListener);
	                LocationListenerWrapper.LocationResultWrapper locationResult = new LocationListenerWrapper.LocationResultWrapper();
	                locationResult.amapLocation = aMapLocation;
	                locationResult.errorCode = -1;
	                LBSOnceResultParam param = new LBSOnceResultParam();
	                param.mBizType = bizType;
	                param.mErrorCode = sdkLBSErrorViaErrorData;
	                param.isH5 = isH5;
	                param.mServiceType = serviceType;
	                param.mReGeoCodeMode = reGeocodeMode;
	                param.mReGeoCodeLevel = 0;
	                param.mAMapLocation = aMapLocation;
	                if (locationListenerWrapper != null) {
	                    // Time from request to callback, for example a request stamped at 1000 ms
	                    // and a callback at 3500 ms gives 2500.
	                    param.mLocatingInterval = System.currentTimeMillis() - locationListenerWrapper.locationRequestTimestamp;
	                }
	                LBSLogManager.printLog(param.initLocationLog());
	                if (locationListenerWrapper != null) {
	                    LoggerFactory.getTraceLogger().info(logTag, getCRes_out_of_time_interval + (System.currentTimeMillis() - (locationListenerWrapper.locationRequestTimestamp)) + onceLocationTimeUnit);
	                }
	                // Listeners are notified after the log is written, so the log still records
	                // the interval if a listener throws.
	                notifyAllWrapperLoaction(false, locationResult);
	            } else {
	                String sdkLBSErrorViaErrorCode = new String(decodeLocationSuccessFlag(550990427 + 114257470 + 69)).intern();
	                if (aMapLocation.getErrorCode() == 0) {// 定位成功
	                    // convertLocation may return null. In that case the 0,0 check is skipped
	                    // and success is still reported, with a null location.
	                    final LBSLocation location = LBSUtil.convertLocation(lbsLocationContext, aMapLocation, 0);
	                    if (location != null) {
	                        LoggerFactory.getTraceLogger().info(logTag, new String(decodeLatitudeLogPrefix(115 - 392031110 ^ 0x81ec29b8)).intern() + location.getLatitude() + new String(decodeLongitudeLogLabel(283538401 - -1036768981 - 9)).intern() + location.getLongitude() + new String(decodeAccuracyLogLabel(89 - 814661590 ^ 0xbc6f377e)).intern() + location.getAccuracy() + new String(decodeSpeedLogLabel(1698695347 - 55497446 + 92)).intern() + location.getSpeed());
	                        // 0,0不是有效的经纬度
	                        if ((location.getLatitude() == 0) && (location.getLongitude() == 0)) {
	                            // A 0,0 fix is downgraded to a failure (errorCode -1) even though
	                            // the SDK reported error code 0.
	                            LoggerFactory.getTraceLogger().error(logTag, new String(decodeZeroCoordinateLogPrefix(1821028651 - 99602090 - 77)).intern() + location);
	                            final OnceLocationListenerWrapper locationListenerWrapper = onceListenerMap.get(mListener);
	                            LocationListenerWrapper.LocationResultWrapper locationResult = new LocationListenerWrapper.LocationResultWrapper();
	                            locationResult.amapLocation = aMapLocation;
	                            locationResult.errorCode = -1;
	                            LBSOnceResultParam param = new LBSOnceResultParam();
	                            param.mBizType = bizType;
	                            param.mErrorCode = sdkLBSErrorViaErrorData;
	                            param.mReGeoCodeSuccess = reGeoCodeSuccess(location);
	                            param.isH5 = isH5;
	                            param.mServiceType = serviceType;
	                            param.mReGeoCodeMode = reGeocodeMode;
	                            param.mReGeoCodeLevel = 0;
	                            param.mReGeoCodeAdcode = location.getAdCode();
	                            param.mAMapLocation = aMapLocation;
	                            // Both branches print the same log. Only the interval differs, and
	                            // it is measured only when the wrapper is found.
	                            if (locationListenerWrapper != null) {
	                            	param.mLocatingInterval = System.currentTimeMillis() - locationListenerWrapper.locationRequestTimestamp;
	                            	LBSLogManager.printLog(param.initLocationLog());
	                                LoggerFactory.getTraceLogger().info(logTag, new String(decodeZeroCoordinateIntervalLogPrefix(1775140517 - 467663431 - 9)).intern() + (System.currentTimeMillis() - (locationListenerWrapper.locationRequestTimestamp)) + onceLocationTimeUnit);
	                            } else {
	                            	LBSLogManager.printLog(param.initLocationLog());
	                            }
	                            notifyAllWrapperLoaction(false, locationResult);
	                            // Returning here means a 0,0 fix never updates mLastLocation and
	                            // never starts the last-known-location thread.
	                            return;
	                        }
	                    }
	                    LoggerFactory.getTraceLogger().info(logTag, new String(decodeListenerLogPrefix((0x3ff44cc1 ^ 0x407a17da) - 41)).intern() + mListener);
	                    LocationListenerWrapper.LocationResultWrapper locationResult = new LocationListenerWrapper.LocationResultWrapper();
	                    locationResult.amapLocation = aMapLocation;
	                    locationResult.location = location;
	                    locationResult.errorCode = 0;
	                    // Everything in this try block only builds and prints the log. Catching
	                    // Throwable keeps a logging failure from stopping the notification at the
	                    // end.
	                    try {
	                        OnceLocationListenerWrapper locationListenerWrapper = onceListenerMap.get(mListener);
	                        LBSOnceResultParam param = new LBSOnceResultParam();
	                        param.mBizType = bizType;
	                        param.isLocationSuccess = sdkLBSErrorViaErrorCode;
	                        // The location is converted a second time for the log instead of
	                        // reusing the object that listeners receive.
	                        param.mLBSLocation = LBSUtil.convertLocation(lbsLocationContext, aMapLocation, 0);
	                        param.mLocationMode = aMapLocation.getProvider();
	                        param.mReGeoCodeSuccess = reGeoCodeSuccess(location);
	                        param.isH5 = isH5;
	                        param.mServiceType = serviceType;
	                        param.mReGeoCodeMode = reGeocodeMode;
	                        param.mReGeoCodeLevel = 0;
	                        param.mReGeoCodeAdcode = aMapLocation.getAdCode();
	                        param.mAMapLocation = aMapLocation;
	                        if (locationListenerWrapper != null) {
	                            param.mLocatingInterval = System.currentTimeMillis() - locationListenerWrapper.locationRequestTimestamp;
	                            LBSLogManager.printLog(param.initLocationLog());
	                            LoggerFactory.getTraceLogger().info(logTag, new String(decodeSuccessIntervalLogPrefix((0x71a0e5c ^ 0xb57f1ea) - 17)).intern() + (System.currentTimeMillis() - (locationListenerWrapper.locationRequestTimestamp)) + onceLocationTimeUnit);
	                        } else {
	                        	LBSLogManager.printLog(param.initLocationLog());
	                        }
	                    } catch (Throwable e) {
	                    	 LoggerFactory.getTraceLogger().warn(logTag, e);
	                    }
	                    // Listeners are notified only after logging is done, unlike the
	                    // authenticator callback path, which notifies first.
	                    notifyAllWrapperLoaction(true, locationResult);
	                    // The constant is on the left of equals, so a null serviceType simply does
	                    // not match. mLastLocation changes only for this one service type.
	                    if (new String(decodeLastLocationServiceType((0x2b64f808 ^ 0x3d7d06ba) + 31)).intern().equals(this.serviceType)) {
	                        mLastLocation = location;
	                    }
	                    // setLastKnownLocation runs on a new thread for each successful fix, so
	                    // this callback returns without waiting for it.
	                    Runnable runnable = new Runnable() {
	                        @Override
	                        public void run() {
	                            // mIsNeedAddress is passed through because address data needs the
	                            // last-known-location support.
	                            LBSLocationCoreImpl.this.setLastKnownLocation(location, mIsNeedAddress);
	                        }
	                    };
	                    final Thread thread = new Thread(runnable, new String(decodeThreadName((0x5368b6f0 ^ 0x5879e727) + 112)).intern());
	                    thread.start();
	                    return;
	                  }
	                else {
	                    // Any non-zero SDK error code reaches this point. The code and the
	                    // location detail are logged before deciding between fallback and failure.
	                    LoggerFactory.getTraceLogger().info(logTag, new String(decodeErrorCodeLogPrefix((0x6c44e310 ^ 0x4cf4706b) + 31)).intern() + aMapLocation.getErrorCode() + new String(decodeLocationDetailLogLabel(1015140936 - 723123787 - 24)).intern() + aMapLocation.getLocationDetail());
	                    // The flag is read once here and cleared below before any asynchronous
	                    // work, so only one failure consumes it.
	                    boolean tag = sdkLocationFailedisFromAPP;
	                    String sdkLBSDefaultLocationMode = new String(decodeFallbackLocationMode(388386945 + 784672922 + 18)).intern();
	                    if (tag) {
	                        sdkLocationFailedisFromAPP = false;
	                        LoggerFactory.getTraceLogger().info(logTag, new String(decodeFallbackLogMessage((0x77c5b6f0 ^ 0x4ae9b737) - 102)).intern());
	                         final OnceLocationListenerWrapper locationListenerWrapper = onceListenerMap.get(mListener);
	                        // If the authenticator is not initialized yet, everything is delivered
	                        // from inside the init callback. The return at the end of this block
	                        // prevents a second delivery from the synchronous path.
	                        if (!alipayAuthenticatorinit) {
	                            AlipayAuthenticator.Instance().init(lbsLocationContext, new AlipayAuthenticator.InitCallback() {
	                                @Override
	                                public void callback(int result)// 0 成功
	                                {
	                                    // The init result only decides whether initialization is
	                                    // remembered. The fallback location is requested and
	                                    // success is reported whatever the result is.
	                                    if (result == 0) {
	                                        alipayAuthenticatorinit = true;
	                                    }
	                                    LBSLocation location = LBSLocationCoreImpl.this.getapplocation(aMapLocation);
	                                    LocationListenerWrapper.LocationResultWrapper locationResult = new LocationListenerWrapper.LocationResultWrapper();
	                    				locationResult.amapLocation = aMapLocation;
	                    	            locationResult.location = location;
	                    	            locationResult.errorCode = 0;
	                    				// In this path listeners are notified before the log
	                    				// parameters are built.
	                    				notifyAllWrapperLoaction(true, locationResult);
	                                    LBSOnceResultParam param = new LBSOnceResultParam();
	                                    param.mBizType = bizType;
	                                    // 异或还原的字符
	                                    char[] successChars = {(char) (0x2257 ^ 0x2203)};
	                                    param.isLocationSuccess = new String(successChars).intern();
	                                    param.mLBSLocation = LBSUtil.convertLocation(lbsLocationContext, aMapLocation, 0);
	                                    // Every entry is derived from an entry assigned earlier,
	                                    // so these statements cannot be reordered without changing
	                                    // the string.
	                                    char[] modeChars = new char[7];
	                                    modeChars[4] = (char) (0x7604 ^ 0x7665);
	                                    modeChars[1] = (char) (modeChars[4] ^ 0xc);
	                                    modeChars[5] = (char) (modeChars[1] ^ 0x1d);
	                                    modeChars[3] = (char) (modeChars[5] ^ 0);
	                                    modeChars[0] = (char) (modeChars[5] ^ 0x11);
	                                    modeChars[2] = (char) (modeChars[3] ^ 0x11);
	                                    modeChars[6] = (char) (modeChars[0] ^ 0x11);
	                                    // The mode here is built inline, while the synchronous
	                                    // fallback uses sdkLBSDefaultLocationMode.
	                                    param.mLocationMode = new String(modeChars).intern();
	                                    param.mReGeoCodeSuccess = reGeoCodeSuccess(location);
	                                    param.isH5 = isH5;
	                                    param.mServiceType = serviceType;
	                                    param.mReGeoCodeMode = reGeocodeMode;
	                                    param.mReGeoCodeLevel = 0;
	                                    param.mReGeoCodeAdcode = aMapLocation.getAdCode();
	                                    param.mAMapLocation = aMapLocation;
	                                    if (locationListenerWrapper != null) {
	                                    	param.mLocatingInterval = System.currentTimeMillis() - locationListenerWrapper.locationRequestTimestamp;
	                                        LBSLogManager.printLog(param.initLocationLog());
	                                        // 异或还原的日志前缀
	                                        char[] prefixChars = new char[105];
	                                        prefixChars[103] = (char) (0x2573 ^ 0x2516);
	                                        prefixChars[49] = (char) (prefixChars[103] ^ 0xa);
	                                        prefixChars[74] = (char) (prefixChars[103] ^ 0x15);
	                                        prefixChars[43] = (char) (prefixChars[49] ^ 0xe);
	                                        prefixChars[21] = (char) (prefixChars[103] ^ 0x2a);
	                                        prefixChars[5] = (char) (prefixChars[43] ^ 2);
	                                        prefixChars[54] = (char) (prefixChars[43] ^ 0);
	                                        prefixChars[84] = (char) (prefixChars[5] ^ 0xd);
	                                        prefixChars[37] = (char) (prefixChars[49] ^ 0xa);
	                                        prefixChars[101] = (char) (prefixChars[103] ^ 0xc);
	                                        prefixChars[35] = (char) (prefixChars[84] ^ 0x1d);
	                                        prefixChars[8] = (char) (prefixChars[54] ^ 8);
	                                        prefixChars[95] = (char) (prefixChars[5] ^ 0);
	                                        prefixChars[36] = (char) (prefixChars[43] ^ 0x15);
	                                        prefixChars[29] = (char) (prefixChars[5] ^ 0x17);
	                                        prefixChars[55] = (char) (prefixChars[5] ^ 0x17);
	                                        prefixChars[48] = (char) (prefixChars[49] ^ 0x4c);
	                                        prefixChars[6] = (char) (prefixChars[37] ^ 4);
	                                        prefixChars[9] = (char) (prefixChars[74] ^ 0x1f);
	                                        prefixChars[68] = (char) (prefixChars[29] ^ 0x57);
	                                        prefixChars[34] = (char) (prefixChars[95] ^ 0xa);
	                                        prefixChars[46] = (char) (prefixChars[95] ^ 6);
	                                        prefixChars[104] = (char) (prefixChars[36] ^ 0x4e);
	                                        prefixChars[65] = (char) (prefixChars[84] ^ 0xa);
	                                        prefixChars[86] = (char) (prefixChars[54] ^ 0x12);
	                                        prefixChars[19] = (char) (prefixChars[43] ^ 0xd);
	                                        prefixChars[39] = (char) (prefixChars[5] ^ 6);
	                                        prefixChars[33] = (char) (prefixChars[29] ^ 0x38);
	                                        prefixChars[17] = (char) (prefixChars[86] ^ 0x1e);
	                                        prefixChars[22] = (char) (prefixChars[86] ^ 0x1d);
	                                        prefixChars[40] = (char) (prefixChars[34] ^ 0x1b);
	                                        prefixChars[14] = (char) (prefixChars[33] ^ 0x34);
	                                        prefixChars[59] = (char) (prefixChars[46] ^ 0x26);
	                                        prefixChars[64] = (char) (prefixChars[84] ^ 0xb);
	                                        prefixChars[41] = (char) (prefixChars[19] ^ 0x3b);
	                                        prefixChars[0] = (char) (prefixChars[86] ^ 0x3f);
	                                        prefixChars[62] = (char) (prefixChars[55] ^ 0x1a);
	                                        prefixChars[38] = (char) (prefixChars[48] ^ 0x4d);
	                                        prefixChars[26] = (char) (prefixChars[46] ^ 0xa);
	                                        prefixChars[27] = (char) (prefixChars[54] ^ 2);
	                                        prefixChars[50] = (char) (prefixChars[21] ^ 0x21);
	                                        prefixChars[70] = (char) (prefixChars[6] ^ 0xc);
	                                        prefixChars[11] = (char) (prefixChars[5] ^ 0x33);
	                                        prefixChars[7] = (char) (prefixChars[8] ^ 0x1d);
	                                        prefixChars[31] = (char) (prefixChars[39] ^ 0xa);
	                                        prefixChars[98] = (char) (prefixChars[21] ^ 0x3b);
	                                        prefixChars[10] = (char) (prefixChars[29] ^ 0x1a);
	                                        prefixChars[13] = (char) (prefixChars[65] ^ 0xb);
	                                        prefixChars[102] = (char) (prefixChars[54] ^ 0xc);
	                                        prefixChars[79] = (char) (prefixChars[29] ^ 0x17);
	                                        prefixChars[47] = (char) (prefixChars[31] ^ 0x1d);
	                                        prefixChars[28] = (char) (prefixChars[43] ^ 0);
	                                        prefixChars[63] = (char) (prefixChars[38] ^ 9);
	                                        prefixChars[97] = (char) (prefixChars[98] ^ 7);
	                                        prefixChars[15] = (char) (prefixChars[13] ^ 0x16);
	                                        prefixChars[4] = (char) (prefixChars[31] ^ 0);
	                                        prefixChars[82] = (char) (prefixChars[21] ^ 0x26);
	                                        prefixChars[72] = (char) (prefixChars[68] ^ 0x53);
	                                        prefixChars[88] = (char) (prefixChars[68] ^ 0x40);
	                                        prefixChars[60] = (char) (prefixChars[70] ^ 5);
	                                        prefixChars[24] = (char) (prefixChars[79] ^ 6);
	                                        prefixChars[16] = (char) (prefixChars[15] ^ 0x30);
	                                        prefixChars[56] = (char) (prefixChars[22] ^ 7);
	                                        prefixChars[85] = (char) (prefixChars[70] ^ 0x4d);
	                                        prefixChars[94] = (char) (prefixChars[54] ^ 0x41);
	                                        prefixChars[51] = (char) (prefixChars[22] ^ 0x22);
	                                        prefixChars[42] = (char) (prefixChars[59] ^ 0x31);
	                                        prefixChars[25] = (char) (prefixChars[6] ^ 0x2d);
	                                        prefixChars[3] = (char) (prefixChars[104] ^ 0x76);
	                                        prefixChars[77] = (char) (prefixChars[94] ^ 0x4c);
	                                        prefixChars[18] = (char) (prefixChars[74] ^ 0);
	                                        prefixChars[80] = (char) (prefixChars[40] ^ 0x13);
	                                        prefixChars[78] = (char) (prefixChars[27] ^ 0xc);
	                                        prefixChars[32] = (char) (prefixChars[14] ^ 0x16);
	                                        prefixChars[93] = (char) (prefixChars[32] ^ 0x42);
	                                        prefixChars[73] = (char) (prefixChars[40] ^ 0x13);
	                                        prefixChars[44] = (char) (prefixChars[0] ^ 0x3c);
	                                        prefixChars[12] = (char) (prefixChars[37] ^ 0x17);
	                                        prefixChars[96] = (char) (prefixChars[10] ^ 1);
	                                        prefixChars[57] = (char) (prefixChars[55] ^ 0x1b);
	                                        prefixChars[87] = (char) (prefixChars[9] ^ 0x1a);
	                                        prefixChars[61] = (char) (prefixChars[51] ^ 0x2d);
	                                        prefixChars[69] = (char) (prefixChars[31] ^ 0xe);
	                                        prefixChars[83] = (char) (prefixChars[36] ^ 0x1b);
	                                        prefixChars[76] = (char) (prefixChars[55] ^ 0x54);
	                                        prefixChars[92] = (char) (prefixChars[15] ^ 0xa);
	                                        prefixChars[81] = (char) (prefixChars[44] ^ 4);
	                                        prefixChars[91] = (char) (prefixChars[48] ^ 0x50);
	                                        prefixChars[71] = (char) (prefixChars[96] ^ 0xe);
	                                        prefixChars[89] = (char) (prefixChars[70] ^ 0xe);
	                                        prefixChars[20] = (char) (prefixChars[13] ^ 0x4c);
	                                        prefixChars[75] = (char) (prefixChars[83] ^ 0x1f);
	                                        prefixChars[99] = (char) (prefixChars[20] ^ 3);
	                                        prefixChars[30] = (char) (prefixChars[17] ^ 4);
	                                        prefixChars[1] = (char) (prefixChars[48] ^ 0x61);
	                                        prefixChars[67] = (char) (prefixChars[18] ^ 0x59);
	                                        prefixChars[53] = (char) (prefixChars[17] ^ 0xe);
	                                        prefixChars[100] = (char) (prefixChars[71] ^ 0x15);
	                                        prefixChars[66] = (char) (prefixChars[36] ^ 0x5c);
	                                        prefixChars[23] = (char) (prefixChars[41] ^ 0x34);
	                                        prefixChars[58] = (char) (prefixChars[47] ^ 0x1c);
	                                        prefixChars[45] = (char) (prefixChars[89] ^ 0x13);
	                                        prefixChars[2] = (char) (prefixChars[70] ^ 0x3e);
	                                        prefixChars[52] = (char) (prefixChars[73] ^ 0xe);
	                                        prefixChars[90] = (char) (prefixChars[103] ^ 0);
	                                        // This is a two-char suffix appended after the
	                                        // millisecond interval.
	                                        char[] suffixChars = new char[2];
	                                        suffixChars[0] = (char) (0x2648 ^ 0x2625);
	                                        suffixChars[1] = (char) (suffixChars[0] ^ 0x1e);
	                                        String intervalLog = new String(prefixChars).intern() + (System.currentTimeMillis() - locationListenerWrapper.locationRequestTimestamp) + new String(suffixChars).intern();
	                                        // This is a 19-char tag built the same way. It goes to
	                                        // a separate info call instead of logTag.
	                                        char[] tagChars = new char[19];
	                                        tagChars[6] = (char) (0x6d4e ^ 0x6d2f);
	                                        tagChars[7] = (char) (tagChars[6] ^ 0x15);
	                                        tagChars[5] = (char) (tagChars[7] ^ 0x17);
	                                        tagChars[18] = (char) (tagChars[6] ^ 0xd);
	                                        tagChars[1] = (char) (tagChars[18] ^ 0x2e);
	                                        tagChars[17] = (char) (tagChars[18] ^ 0x1c);
	                                        tagChars[9] = (char) (tagChars[7] ^ 0x1b);
	                                        tagChars[3] = (char) (tagChars[9] ^ 0x23);
	                                        tagChars[12] = (char) (tagChars[9] ^ 0);
	                                        tagChars[10] = (char) (tagChars[1] ^ 0x2c);
	                                        tagChars[2] = (char) (tagChars[17] ^ 0x23);
	                                        tagChars[0] = (char) (tagChars[6] ^ 0x2d);
	                                        tagChars[11] = (char) (tagChars[18] ^ 0x2f);
	                                        tagChars[15] = (char) (tagChars[6] ^ 0x28);
	                                        tagChars[14] = (char) (tagChars[17] ^ 0x15);
	                                        tagChars[16] = (char) (tagChars[7] ^ 0x19);
	                                        tagChars[8] = (char) (tagChars[14] ^ 0xc);
	                                        tagChars[13] = (char) (tagChars[7] ^ 6);
	                                        tagChars[4] = (char) (tagChars[18] ^ 3);
	                                        LoggerFactory.getTraceLogger().info(new String(tagChars).intern(), intervalLog);
	                                    } else {
	                                        LBSLogManager.printLog(param.initLocationLog());
	                                    }
	                                }
	                            });
	                            // The result is delivered later by the callback, so this path must
	                            // not fall through to the synchronous fallback.
	                            return;
	                        }
	                        // When the authenticator is already initialized, the fallback result
	                        // is built and delivered right away on the callback thread.
	                        LBSLocation location = getapplocation(aMapLocation);
	                        LocationListenerWrapper.LocationResultWrapper locationResult = new LocationListenerWrapper.LocationResultWrapper();
	    		            locationResult.amapLocation = aMapLocation;
	    		            // An app-provided location is reported with errorCode 0 and success
	    		            // true, even though the SDK reported an error.
	    		            locationResult.errorCode = 0;
	    		            locationResult.location = location;
	    		            notifyAllWrapperLoaction(true, locationResult);
	                      
	                            LBSOnceResultParam param = new LBSOnceResultParam();
	                            param.mBizType = bizType;
	                            param.isLocationSuccess = sdkLBSErrorViaErrorCode;
	                            param.mLBSLocation = LBSUtil.convertLocation(lbsLocationContext, aMapLocation, 0);
	                            param.mLocationMode = sdkLBSDefaultLocationMode;
	                            param.mReGeoCodeSuccess = reGeoCodeSuccess(location);
	                            param.isH5 = isH5;
	                            param.mServiceType = serviceType;
	                            param.mReGeoCodeMode = reGeocodeMode;
	                            param.mReGeoCodeLevel = 0;
	                            param.mReGeoCodeAdcode = aMapLocation.getAdCode();
	                            param.mAMapLocation = aMapLocation;
	                            if (locationListenerWrapper != null) {
	                                param.mLocatingInterval = System.currentTimeMillis() - locationListenerWrapper.locationRequestTimestamp;
	                                LBSLogManager.printLog(param.initLocationLog());
	                                LoggerFactory.getTraceLogger().info(logTag, new String(decodeFallbackIntervalLogPrefix((0x21d56ff9 ^ 0x42cbad69) + 111)).intern()
	                                        + (System.currentTimeMillis() - locationListenerWrapper.locationRequestTimestamp) + onceLocationTimeUnit);
	                            } else {
	                            	LBSLogManager.printLog(param.initLocationLog());
	                            }
	                     // Returning here keeps the fallback from also reaching the plain failure
	                     // path below.
	                     return;
	                    }
	                    // This is the plain failure path, taken whenever the fallback flag was
	                    // false.
	                    LoggerFactory.getTraceLogger().error(logTag, new String(decodeFailureLogMessage(1516391562 + 556850188 - 112)).intern());
	                    final OnceLocationListenerWrapper locationListenerWrapper = onceListenerMap.get(mListener);
	                    LocationListenerWrapper.LocationResultWrapper locationResult = new LocationListenerWrapper.LocationResultWrapper();
	                    locationResult.amapLocation = aMapLocation;
	                    // The SDK's own error code is passed through here. This is unlike the null
	                    // and 0,0 paths, which use -1.
	                    locationResult.errorCode = aMapLocation.getErrorCode();
	                    LBSOnceResultParam param = new LBSOnceResultParam();
	                    param.mBizType = bizType;
	                    param.mLocationMode = sdkLBSDefaultLocationMode;
	                    // The numeric code is logged as its decimal string, for example 6 becomes
	                    // "6".
	                    param.mErrorCode = String.valueOf(aMapLocation.getErrorCode());
	                    param.isH5 = isH5;
	                    param.mServiceType = serviceType;
	                    param.mReGeoCodeMode = reGeocodeMode;
	                    param.mReGeoCodeLevel = 0;
	                    param.mReGeoCodeAdcode = aMapLocation.getAdCode();
	                    param.mAMapLocation = aMapLocation;
	                    if (locationListenerWrapper != null) {
	                         param.mLocatingInterval = System.currentTimeMillis() - locationListenerWrapper.locationRequestTimestamp;
	                        LBSLogManager.printLog(param.initLocationLog());
	                        LoggerFactory.getTraceLogger().info(logTag, getCRes_out_of_time_interval + (System.currentTimeMillis() - (locationListenerWrapper.locationRequestTimestamp)) + onceLocationTimeUnit);
	                    } else {
	                    	LBSLogManager.printLog(param.initLocationLog());
	                    }
	                    // Only error code 6 gets the location detail logged a second time, under a
	                    // separate prefix.
	                    if (aMapLocation.getErrorCode() == 6) {
	                        LoggerFactory.getTraceLogger().info(logTag, new String(decodeLocationFailureDetailLogPrefix(181174220 - -1173063898 - 86)).intern() + aMapLocation.getLocationDetail());
	                    }
	                    // The failure is notified last, after all logging for this callback.
	                    notifyAllWrapperLoaction(false, locationResult);
	                }
	            }
	        }
	    }
}
