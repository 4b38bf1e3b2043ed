/*
 * Runs one GPS-only location request through the AMap client and reports the outcome to an
 * optional inner listener. onStart records the start time, builds a once-only option set,
 * registers this object as the AMap listener, passes a power-consumption gate and starts locating.
 * AMap then calls onLocationChanged, which stores the raw fix in mAMapLocation, sends it to a
 * null, error or success handler, and then tears the client down through onDestroy. A success
 * whose coordinates are exactly (0, 0) is reported as a failure; otherwise optional statistics are
 * written into the param object, the fix is cached on a pool thread and the listener gets the
 * result. onStart must run before the callback because every elapsed time is measured from
 * mStartTime.
 */
package com.alipay.mobilelbs.biz.core;

import android.content.Context;

import java.util.Locale;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobilelbs.biz.cache.CacheManager;
import com.alipay.mobilelbs.biz.core.log.LBSLogManager;
import com.alipay.mobilelbs.biz.core.model.LBSLocationResult;
import com.alipay.mobilelbs.biz.core.model.LBSOnceLocationWithGpsParam;
import com.alipay.mobilelbs.biz.core.util.LBSLogUtil;
import com.alipay.mobilelbs.biz.util.LBSUtil;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * Acts as its own AMap listener, so one instance serves one request: onStart creates the client
 * and onLocationChanged ends it.
 */
public class LBSOnceLocationWithGps implements AMapLocationListener{

	private static final String TAG = "LBSOnceLocationWithGps";

	private Context mContext;
	/**
	 * Latest raw AMap fix. It is set at the start of onLocationChanged, read by the handlers and
	 * by initLocationResult, and reset to null in onDestroy.
	 */
	private AMapLocation mAMapLocation;
	/**
	 * Used both as input (biz type, timeouts, cache time, H5 flag, source coordinates) and as
	 * output, because the success path writes the new-fix statistics back into it.
	 */
	private LBSOnceLocationWithGpsParam mLocationParam;
	/**
	 * May be null when the two-argument constructor is used, so every notification checks it
	 * first.
	 */
	private LBSLocationInnerListener mLocationListener;
	/**
	 * Non-null only from onStart until onDestroy completes; onDestroy uses this to decide whether
	 * there is anything to release.
	 */
	private AMapLocationClient mLocationClient;
	/**
	 * Wall-clock milliseconds taken in onStart; costTimeStr and the consume-time statistic
	 * subtract from it.
	 */
	private long mStartTime;
	/**
	 * When false, the success path skips writing statistics into mLocationParam and skips printing
	 * the location log.
	 */
	private boolean shouldStatisticData;

	/**
	 * Delegates with a null listener, so results only reach the cache and, if enabled, the
	 * statistics log.
	 */
	public LBSOnceLocationWithGps(LBSOnceLocationWithGpsParam locationParam, boolean shouldStatisticData) {
		this(locationParam, null, shouldStatisticData);
	}

	/**
	 * Only stores state and the application context; the AMap client is not created until onStart.
	 */
	public LBSOnceLocationWithGps(LBSOnceLocationWithGpsParam locationParam, LBSLocationInnerListener locationListener
			, boolean shouldStatisticData) {

		mContext = LauncherApplicationAgent.getInstance().getApplicationContext();
		mLocationParam = locationParam;
		mLocationListener = locationListener;
		this.shouldStatisticData = shouldStatisticData;
	}

	/**
	 * Elapsed milliseconds since onStart as a decimal string. For example, start 1000 and now 1350
	 * gives "350". Before onStart, mStartTime is 0, so the result is the full current epoch time.
	 */
	private String costTimeStr() {
		return String.valueOf(System.currentTimeMillis() - mStartTime);
	}

	/**
	 * Builds the option set for a single fix from device sensors only, with no address lookup, no
	 * mock locations and no active Wi-Fi scan.
	 */
	private AMapLocationClientOption getAMapLocationClientOption() {
		AMapLocationClientOption mAMapLocationClientOption = new AMapLocationClientOption();
		// setLocationProtocol is static on AMapLocationClientOption, so the HTTPS protocol applies
		// process-wide and not only to the option instance built here.
		AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
		//设置是否只定位一次,默认为false
		mAMapLocationClientOption.setOnceLocation(true);

		//disable MockEnable
		mAMapLocationClientOption.setMockEnable(false);

		//disable WifiActive
		mAMapLocationClientOption.setWifiActiveScan(false);

		//不需要包含地址信息
		mAMapLocationClientOption.setNeedAddress(false);

		//禁用传感器
		mAMapLocationClientOption.setSensorEnable(false);

		//是否等待wifi刷新
		mAMapLocationClientOption.setOnceLocationLatest(false);

		//设置定位模式为仅设备模式.只会使用GPS定位
		mAMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
		return mAMapLocationClientOption;
	}

	/**
	 * Wraps a result for the listener. It always attaches the current mAMapLocation, which is null
	 * on the null-callback path, and always sets locationMode to 1 for results from this class.
	 * Callers pass 0 for success, -1 for null or (0, 0) fixes, or AMap's own error code.
	 */
	private LBSLocationResult initLocationResult(LBSLocation lbsLocation, int errorCode){
		LBSLocationResult result = new LBSLocationResult();
		result.amapLocation = mAMapLocation;
		result.location = lbsLocation;
		result.errorCode = errorCode;
		result.locationMode = 1;
		return result;
	}

	/**
	 * Releases the client in a fixed order: stop locating, detach this listener, destroy, drop the
	 * reference. It is called at the end of every callback, and a second call skips the client
	 * block because the reference is already null.
	 */
	public void onDestroy() {
		if (null != mLocationClient) {
			try{
				mLocationClient.stopLocation();
				mLocationClient.unRegisterLocationListener(this);
				mLocationClient.onDestroy();
				mLocationClient = null;
			} catch (Throwable throwable) {
				// Assembles the error message and log tag character by character from XOR chains
				// seeded by a constant.
				char[] messageChars = new char[17];
				messageChars[4] = (char) (0xffffb987 ^ 0xffffb9f4);
				messageChars[14] = (char) (messageChars[4] ^ 0x1c);
				messageChars[8] = (char) (messageChars[14] ^ 0x16);
				messageChars[5] = (char) (messageChars[8] ^ 0xd);
				messageChars[16] = (char) (messageChars[5] ^ 0x4e);
				messageChars[10] = (char) (messageChars[8] ^ 0x59);
				messageChars[9] = (char) (messageChars[5] ^ 0x58);
				messageChars[3] = (char) (messageChars[8] ^ 0x1c);
				messageChars[11] = (char) (messageChars[5] ^ 0x11);
				messageChars[15] = (char) (messageChars[11] ^ 0x17);
				messageChars[0] = (char) (messageChars[3] ^ 0xa);
				messageChars[7] = (char) (messageChars[8] ^ 0x16);
				messageChars[1] = (char) (messageChars[15] ^ 0x1c);
				messageChars[2] = (char) (messageChars[15] ^ 0x36);
				messageChars[12] = (char) (messageChars[7] ^ 0x1d);
				messageChars[13] = (char) (messageChars[5] ^ 6);
				messageChars[6] = (char) (messageChars[12] ^ 0);
				char[] tagChars = new char[22];
				tagChars[3] = (char) (0xffffd6bf ^ 0xffffd6f0);
				tagChars[7] = (char) (tagChars[3] ^ 3);
				tagChars[14] = (char) (tagChars[3] ^ 0x21);
				tagChars[8] = (char) (tagChars[7] ^ 0x23);
				tagChars[2] = (char) (tagChars[7] ^ 0x1f);
				tagChars[11] = (char) (tagChars[3] ^ 0x3b);
				tagChars[21] = (char) (tagChars[8] ^ 0x1c);
				tagChars[16] = (char) (tagChars[2] ^ 0x3a);
				tagChars[9] = (char) (tagChars[7] ^ 0x2f);
				tagChars[18] = (char) (tagChars[9] ^ 0xb);
				tagChars[1] = (char) (tagChars[14] ^ 0x2c);
				tagChars[6] = (char) (tagChars[11] ^ 0x11);
				tagChars[15] = (char) (tagChars[21] ^ 0x24);
				tagChars[0] = (char) (tagChars[6] ^ 0x29);
				tagChars[5] = (char) (tagChars[11] ^ 0x17);
				tagChars[20] = (char) (tagChars[2] ^ 0x23);
				tagChars[13] = (char) (tagChars[8] ^ 0);
				tagChars[17] = (char) (tagChars[14] ^ 0x1a);
				tagChars[19] = (char) (tagChars[16] ^ 0x2e);
				tagChars[10] = (char) (tagChars[8] ^ 0xe);
				tagChars[12] = (char) (tagChars[6] ^ 0xc);
				tagChars[4] = (char) (tagChars[17] ^ 0x1a);
				LoggerFactory.getTraceLogger().error(new String(tagChars).intern(),
						new String(messageChars).intern() + throwable);
			}
		}
		// Cleared whether or not a client existed. This runs after the handlers in
		// onLocationChanged, so results built during dispatch still carry the fix.
		mAMapLocation = null;
	}

	/**
	 * Returns true only for a non-null location whose latitude and longitude are both exactly 0.
	 * In that case it also notifies the listener of failure with code -1, so the caller just
	 * stops. A null location is logged and gives false.
	 */
	private boolean isLatAndLonEqualsZero(LBSLocation mlbsLocation) {
		// Builds the log tag shared by both log calls in this method, character by character.
		char[] tagChars = new char[22];
		tagChars[18] = (char) (0x689c ^ 0x68f4);
		tagChars[2] = (char) (tagChars[18] ^ 0x3b);
		tagChars[4] = (char) (tagChars[2] ^ 0x3d);
		tagChars[14] = (char) (tagChars[18] ^ 6);
		tagChars[13] = (char) (tagChars[4] ^ 1);
		tagChars[7] = (char) (tagChars[14] ^ 0x22);
		tagChars[21] = (char) (tagChars[2] ^ 0x20);
		tagChars[12] = (char) (tagChars[14] ^ 7);
		tagChars[6] = (char) (tagChars[14] ^ 0xb);
		tagChars[9] = (char) (tagChars[13] ^ 0xc);
		tagChars[10] = (char) (tagChars[14] ^ 0xf);
		tagChars[17] = (char) (tagChars[10] ^ 0x15);
		tagChars[0] = (char) (tagChars[12] ^ 0x25);
		tagChars[19] = (char) (tagChars[21] ^ 0x34);
		tagChars[1] = (char) (tagChars[6] ^ 0x27);
		tagChars[15] = (char) (tagChars[18] ^ 0x3f);
		tagChars[8] = (char) (tagChars[7] ^ 0x23);
		tagChars[20] = (char) (tagChars[10] ^ 0x11);
		tagChars[5] = (char) (tagChars[19] ^ 0x24);
		tagChars[16] = (char) (tagChars[0] ^ 0x25);
		tagChars[11] = (char) (tagChars[20] ^ 4);
		tagChars[3] = (char) (tagChars[11] ^ 0x3b);
		String tag = new String(tagChars).intern();
		// In the null branch, a fixed message is logged and false is returned, so
		// onAMapLocationSuccess goes on to the correct-value path with that null.
		if (mlbsLocation == null) {
			char[] nullChars = new char[38];
			nullChars[8] = (char) (0xffffdba7 ^ 0xffffdbeb);
			nullChars[12] = (char) (nullChars[8] ^ 0x3d);
			nullChars[5] = (char) (nullChars[12] ^ 0x30);
			nullChars[2] = (char) (nullChars[8] ^ 0);
			nullChars[10] = (char) (nullChars[12] ^ 0x1f);
			nullChars[9] = (char) (nullChars[10] ^ 1);
			nullChars[34] = (char) (nullChars[5] ^ 0x2f);
			nullChars[18] = (char) (nullChars[34] ^ 0xb);
			nullChars[36] = (char) (nullChars[10] ^ 2);
			nullChars[1] = (char) (nullChars[34] ^ 0x1d);
			nullChars[25] = (char) (nullChars[36] ^ 0xf);
			nullChars[3] = (char) (nullChars[9] ^ 0xe);
			nullChars[37] = (char) (nullChars[34] ^ 2);
			nullChars[26] = (char) (nullChars[12] ^ 0x10);
			nullChars[6] = (char) (nullChars[34] ^ 0);
			nullChars[23] = (char) (nullChars[10] ^ 2);
			nullChars[15] = (char) (nullChars[12] ^ 0x1d);
			nullChars[19] = (char) (nullChars[15] ^ 0x1e);
			nullChars[11] = (char) (nullChars[37] ^ 0x29);
			nullChars[24] = (char) (nullChars[3] ^ 0xe);
			nullChars[30] = (char) (nullChars[36] ^ 2);
			nullChars[32] = (char) (nullChars[12] ^ 0x4c);
			nullChars[0] = (char) (nullChars[6] ^ 7);
			nullChars[27] = (char) (nullChars[23] ^ 0x18);
			nullChars[31] = (char) (nullChars[34] ^ 0x4e);
			nullChars[21] = (char) (nullChars[19] ^ 0x5e);
			nullChars[4] = (char) (nullChars[15] ^ 0x18);
			nullChars[7] = (char) (nullChars[2] ^ 0x28);
			nullChars[17] = (char) (nullChars[25] ^ 0x39);
			nullChars[14] = (char) (nullChars[7] ^ 5);
			nullChars[33] = (char) (nullChars[19] ^ 0x52);
			nullChars[22] = (char) (nullChars[3] ^ 0x41);
			nullChars[16] = (char) (nullChars[14] ^ 0x12);
			nullChars[13] = (char) (nullChars[4] ^ 1);
			nullChars[29] = (char) (nullChars[22] ^ 0x4f);
			nullChars[35] = (char) (nullChars[23] ^ 0x19);
			nullChars[20] = (char) (nullChars[18] ^ 0xa);
			nullChars[28] = (char) (nullChars[37] ^ 5);
			LoggerFactory.getTraceLogger().info(tag, new String(nullChars).intern());
			return false;
		}
		// Builds one diagnostic line: a prefix, then latitude, longitude, accuracy, speed and the
		// elapsed time from costTimeStr, each preceded by a label built the same way, then a
		// closing suffix.
		char[] prefixChars = new char[27];
		prefixChars[5] = (char) (0xffffe900 ^ 0xffffe941);
		prefixChars[10] = (char) (prefixChars[5] ^ 0x2f);
		prefixChars[4] = (char) (prefixChars[10] ^ 0x1a);
		prefixChars[7] = (char) (prefixChars[10] ^ 0xa);
		prefixChars[18] = (char) (prefixChars[4] ^ 0x11);
		prefixChars[19] = (char) (prefixChars[10] ^ 0x1c);
		prefixChars[2] = (char) (prefixChars[19] ^ 0x3e);
		prefixChars[6] = (char) (prefixChars[10] ^ 0);
		prefixChars[9] = (char) (prefixChars[4] ^ 0x1b);
		prefixChars[23] = (char) (prefixChars[4] ^ 0x18);
		prefixChars[21] = (char) (prefixChars[19] ^ 0x5e);
		prefixChars[16] = (char) (prefixChars[2] ^ 0x3f);
		prefixChars[24] = (char) (prefixChars[9] ^ 0xe);
		prefixChars[22] = (char) (prefixChars[5] ^ 0x61);
		prefixChars[25] = (char) (prefixChars[18] ^ 0x11);
		prefixChars[14] = (char) (prefixChars[21] ^ 0x4d);
		prefixChars[1] = (char) (prefixChars[7] ^ 0x17);
		prefixChars[3] = (char) (prefixChars[24] ^ 0);
		prefixChars[20] = (char) (prefixChars[22] ^ 0x4f);
		prefixChars[13] = (char) (prefixChars[25] ^ 1);
		prefixChars[0] = (char) (prefixChars[14] ^ 8);
		prefixChars[12] = (char) (prefixChars[13] ^ 4);
		prefixChars[26] = (char) (prefixChars[0] ^ 0x54);
		prefixChars[11] = (char) (prefixChars[16] ^ 0x36);
		prefixChars[15] = (char) (prefixChars[16] ^ 0x1f);
		prefixChars[17] = (char) (prefixChars[7] ^ 0x3e);
		prefixChars[8] = (char) (prefixChars[13] ^ 0x39);
		StringBuilder builder = new StringBuilder(new String(prefixChars).intern()).append(mlbsLocation.getLatitude());
		char[] beforeLongitude = new char[12];
		beforeLongitude[9] = (char) (0x43d9 ^ 0x43bd);
		beforeLongitude[7] = (char) (beforeLongitude[9] ^ 0x10);
		beforeLongitude[8] = (char) (beforeLongitude[7] ^ 1);
		beforeLongitude[5] = (char) (beforeLongitude[7] ^ 0x13);
		beforeLongitude[0] = (char) (beforeLongitude[5] ^ 0x4b);
		beforeLongitude[10] = (char) (beforeLongitude[0] ^ 0x49);
		beforeLongitude[1] = (char) (beforeLongitude[9] ^ 0x44);
		beforeLongitude[4] = (char) (beforeLongitude[9] ^ 0xa);
		beforeLongitude[11] = (char) (beforeLongitude[4] ^ 0x53);
		beforeLongitude[2] = (char) (beforeLongitude[7] ^ 0x38);
		beforeLongitude[3] = (char) (beforeLongitude[2] ^ 0x23);
		beforeLongitude[6] = (char) (beforeLongitude[9] ^ 0xd);
		builder.append(new String(beforeLongitude).intern()).append(mlbsLocation.getLongitude());
		char[] beforeAccuracy = new char[10];
		beforeAccuracy[4] = (char) (0x47c ^ 0x409);
		beforeAccuracy[7] = (char) (beforeAccuracy[4] ^ 0x16);
		beforeAccuracy[8] = (char) (beforeAccuracy[4] ^ 0xc);
		beforeAccuracy[5] = (char) (beforeAccuracy[8] ^ 0xb);
		beforeAccuracy[0] = (char) (beforeAccuracy[4] ^ 0x59);
		beforeAccuracy[3] = (char) (beforeAccuracy[8] ^ 0x1a);
		beforeAccuracy[9] = (char) (beforeAccuracy[5] ^ 0x4f);
		beforeAccuracy[1] = (char) (beforeAccuracy[0] ^ 0x6d);
		beforeAccuracy[2] = (char) (beforeAccuracy[0] ^ 0x4f);
		beforeAccuracy[6] = (char) (beforeAccuracy[3] ^ 2);
		builder.append(new String(beforeAccuracy).intern()).append(mlbsLocation.getAccuracy());
		char[] beforeSpeed = new char[7];
		beforeSpeed[1] = (char) (0xffffc8d6 ^ 0xffffc885);
		beforeSpeed[4] = (char) (beforeSpeed[1] ^ 0x36);
		beforeSpeed[2] = (char) (beforeSpeed[1] ^ 0x23);
		beforeSpeed[0] = (char) (beforeSpeed[4] ^ 0x49);
		beforeSpeed[6] = (char) (beforeSpeed[0] ^ 0x11);
		beforeSpeed[3] = (char) (beforeSpeed[2] ^ 0x15);
		beforeSpeed[5] = (char) (beforeSpeed[6] ^ 0x59);
		builder.append(new String(beforeSpeed).intern()).append(mlbsLocation.getSpeed());
		char[] beforeCostTime = new char[9];
		beforeCostTime[4] = (char) (0xffff91ed ^ 0xffff9199);
		beforeCostTime[5] = (char) (beforeCostTime[4] ^ 0x1d);
		beforeCostTime[0] = (char) (beforeCostTime[4] ^ 0x17);
		beforeCostTime[3] = (char) (beforeCostTime[4] ^ 0);
		beforeCostTime[8] = (char) (beforeCostTime[5] ^ 0x54);
		beforeCostTime[6] = (char) (beforeCostTime[0] ^ 0xe);
		beforeCostTime[2] = (char) (beforeCostTime[4] ^ 7);
		beforeCostTime[1] = (char) (beforeCostTime[0] ^ 0xc);
		beforeCostTime[7] = (char) (beforeCostTime[2] ^ 0x16);
		builder.append(new String(beforeCostTime).intern()).append(costTimeStr());
		char[] suffixChars = new char[2];
		suffixChars[0] = (char) (0xfffffa10 ^ 0xfffffa7d);
		suffixChars[1] = (char) (suffixChars[0] ^ 0x1e);
		LoggerFactory.getTraceLogger().info(tag, builder.append(new String(suffixChars).intern()).toString());
		// Uses exact equality on both coordinates. For example, (0.0, 0.0) is rejected, while
		// (0.0, 116.4) or (1e-9, 0.0) passes through as a valid fix.
		if (mlbsLocation.getLatitude() == 0 && mlbsLocation.getLongitude() == 0) {
			if (mLocationListener != null) {
				LBSLocationResult gpsResult = initLocationResult(null, -1);
				mLocationListener.onLocationFailed(gpsResult);
			}
			// Returns true even when there is no listener, so the success path never caches or
			// reports a (0, 0) fix.
			return true;
		}
		return false;
	}

	private void onAMapLocationSuccess() {
		// Converts the raw AMap fix into the app's location type with mode argument 0, then
		// screens out the (0, 0) case before continuing.
		LBSLocation mlbsLocation = LBSUtil.convertLocation(mContext, mAMapLocation, 0);
		if (isLatAndLonEqualsZero(mlbsLocation)) {
			return;
		}
		onAMapLocationSuccessWithCorrectValue(mlbsLocation);
	}

	/**
	 * Handles a usable fix in this order: optional statistics, start the asynchronous cache save,
	 * then notify the listener.
	 */
	private void onAMapLocationSuccessWithCorrectValue(LBSLocation mlbsLocation) {
		if (shouldStatisticData) {
			mLocationParam.mNewLongitude = mlbsLocation.getLongitude();
			mLocationParam.mNewLatitude = mlbsLocation.getLatitude();
			// System.currentTimeMillis is read twice, so mNewLocateTime and mNewLocateConsumeTime
			// can differ by the time between the two reads.
			mLocationParam.mNewLocateTime = System.currentTimeMillis();
			mLocationParam.mNewLocateConsumeTime = System.currentTimeMillis() - mStartTime;
			// Records which kind of source produced the fix, as judged by LBSLogUtil from the raw
			// AMap object.
			mLocationParam.mNewLocateType = LBSLogUtil.getLocationType(mAMapLocation);
			// isDiff is true when LBSUtil, comparing within its accuracy threshold, does not treat
			// the source and new coordinates as the same place. The arguments go latitude pair
			// first, then longitude pair.
			mLocationParam.isDiff = !LBSUtil.isTheSameLocationByAccuracy(mLocationParam.mSourceLatitude,
					mLocationParam.mNewLatitude,
					mLocationParam.mSourceLongitude,
					mLocationParam.mNewLongitude);
			// The log is printed only after every statistic field above is set, because
			// initLocationLog reads them from the param object.
			LBSLogManager.printLog(mLocationParam.initLocationLog());
		}

		// Caching runs on a pool thread and may finish after the listener call below. The same
		// LBSLocation instance goes to both, and the cache task can replace its coordinates after
		// the listener has already received it.
		saveGpsLocationData(mlbsLocation);

		if (null != mLocationListener) {
			LBSLocationResult gpsResult = initLocationResult(mlbsLocation, 0);
			mLocationListener.onLocationUpdate(gpsResult);
		}
	}

	/**
	 * AMap delivered no location object, which is reported as a failure with code -1.
	 */
	private void onAMapLocationIsNull() {
		if (mLocationListener != null) {
			LBSLocationResult gpsResult = initLocationResult(null, -1);
			mLocationListener.onLocationFailed(gpsResult);
		}
	}

	/**
	 * Passes AMap's own non-zero error code to the listener. mAMapLocation is non-null here
	 * because onLocationChanged only reaches this branch after its null check.
	 */
	private void onAMapLocationError() {
		if (null != mLocationListener) {
			LBSLocationResult gpsResult = initLocationResult(null, mAMapLocation.getErrorCode());
			mLocationListener.onLocationFailed(gpsResult);
		}
	}

	/**
	 * 	Amap定位的结果回调
	 */
	@Override
	public void onLocationChanged(AMapLocation aMapLocation) {
		// Logs the raw AMap location and the elapsed time before any handling, with prefix,
		// separator and tag built character by character.
		char[] prefixChars = new char[17];
		prefixChars[15] = (char) (0x854 ^ 0x83a);
		prefixChars[9] = (char) (prefixChars[15] ^ 1);
		prefixChars[2] = (char) (prefixChars[15] ^ 0x1d);
		prefixChars[14] = (char) (prefixChars[2] ^ 0x1c);
		prefixChars[11] = (char) (prefixChars[2] ^ 0x12);
		prefixChars[3] = (char) (prefixChars[11] ^ 0x4d);
		prefixChars[1] = (char) (prefixChars[15] ^ 0x1e);
		prefixChars[0] = (char) (prefixChars[2] ^ 0x14);
		prefixChars[8] = (char) (prefixChars[9] ^ 0x23);
		prefixChars[10] = (char) (prefixChars[15] ^ 0xd);
		prefixChars[13] = (char) (prefixChars[1] ^ 0x19);
		prefixChars[6] = (char) (prefixChars[1] ^ 0x11);
		prefixChars[12] = (char) (prefixChars[3] ^ 0x58);
		prefixChars[5] = (char) (prefixChars[12] ^ 0x39);
		prefixChars[16] = (char) (prefixChars[8] ^ 0x71);
		prefixChars[7] = (char) (prefixChars[0] ^ 0x17);
		prefixChars[4] = (char) (prefixChars[2] ^ 0x12);
		StringBuilder builder = new StringBuilder(new String(prefixChars).intern()).append(aMapLocation);
		char[] beforeCostTime = new char[10];
		beforeCostTime[3] = (char) (0xffffe3c5 ^ 0xffffe3b6);
		beforeCostTime[6] = (char) (beforeCostTime[3] ^ 0x1a);
		beforeCostTime[4] = (char) (beforeCostTime[6] ^ 0x1d);
		beforeCostTime[7] = (char) (beforeCostTime[6] ^ 4);
		beforeCostTime[0] = (char) (beforeCostTime[3] ^ 0x5f);
		beforeCostTime[1] = (char) (beforeCostTime[7] ^ 0xe);
		beforeCostTime[8] = (char) (beforeCostTime[1] ^ 6);
		beforeCostTime[9] = (char) (beforeCostTime[8] ^ 0x58);
		beforeCostTime[2] = (char) (beforeCostTime[4] ^ 0x1b);
		beforeCostTime[5] = (char) (beforeCostTime[7] ^ 0x39);
		String message = builder.append(new String(beforeCostTime).intern()).append(costTimeStr()).toString();
		char[] tagChars = new char[22];
		tagChars[21] = (char) (0x1788 ^ 0x17fb);
		tagChars[7] = (char) (tagChars[21] ^ 0x3f);
		tagChars[16] = (char) (tagChars[21] ^ 0x1a);
		tagChars[9] = (char) (tagChars[16] ^ 0xa);
		tagChars[11] = (char) (tagChars[16] ^ 0x1d);
		tagChars[8] = (char) (tagChars[16] ^ 6);
		tagChars[10] = (char) (tagChars[8] ^ 0xe);
		tagChars[18] = (char) (tagChars[8] ^ 7);
		tagChars[20] = (char) (tagChars[11] ^ 4);
		tagChars[14] = (char) (tagChars[10] ^ 0xf);
		tagChars[19] = (char) (tagChars[14] ^ 0x29);
		tagChars[5] = (char) (tagChars[16] ^ 0xa);
		tagChars[4] = (char) (tagChars[19] ^ 0x29);
		tagChars[12] = (char) (tagChars[16] ^ 0);
		tagChars[6] = (char) (tagChars[21] ^ 0x16);
		tagChars[2] = (char) (tagChars[9] ^ 0x30);
		tagChars[13] = (char) (tagChars[18] ^ 7);
		tagChars[3] = (char) (tagChars[6] ^ 0x2a);
		tagChars[15] = (char) (tagChars[11] ^ 0x23);
		tagChars[17] = (char) (tagChars[15] ^ 0x23);
		tagChars[1] = (char) (tagChars[9] ^ 0x21);
		tagChars[0] = (char) (tagChars[18] ^ 0x24);
		LoggerFactory.getTraceLogger().info(new String(tagChars).intern(), message);
		// Stored before dispatch because every handler and initLocationResult read the field
		// instead of taking the callback argument.
		mAMapLocation = aMapLocation;

		// Only one handler runs per callback: null, then AMap error code 0 meaning success, then
		// any other code as an error. onDestroy follows in every case, so a single callback ends
		// the request.
		if (mAMapLocation == null) {
			onAMapLocationIsNull();
		} else if (mAMapLocation.getErrorCode() == 0) {
			onAMapLocationSuccess();
		} else{
			onAMapLocationError();
		}

		//Amap无需再次监听
		onDestroy();
	}

	/**
	 * Hands the fix to a pool thread that reformats both coordinates through a decoded format
	 * pattern, writes them back, and adds the location to the shared cache.
	 */
	private void saveGpsLocationData(final LBSLocation location) {
		LBSUtil.startThreadInThreadPool(new Runnable() {
			@Override
			public void run() {
				// The format pattern comes from decodeFormatChars, with the key computed by
				// integer arithmetic at the call site.
				String formatString = new String(decodeFormatChars(342275888 - -1719953638 - 33)).intern();
				double latitude = location.getLatitude();
				double longitude = location.getLongitude();

				try {
					// Locale.US fixes the decimal separator to a dot, so Double.parseDouble can
					// read the formatted text back. Under a locale that uses a comma, the parse
					// would throw.
					latitude =
							Double.parseDouble(String.format(Locale.US, formatString, Double.valueOf(latitude)));
					longitude =
							Double.parseDouble(String.format(Locale.US, formatString, Double.valueOf(longitude)));
					// Both setters run only after both coordinates parse, so a failure on either
					// one leaves the location unchanged.
					location.setLatitude(latitude);
					location.setLongitude(longitude);
				} catch (Throwable throwable) {
					char[] messageChars = new char[27];
					messageChars[17] = (char) (0x7ee9 ^ 0x7e9d);
					messageChars[18] = (char) (messageChars[17] ^ 0x15);
					messageChars[20] = (char) (messageChars[17] ^ 0x54);
					messageChars[5] = (char) (messageChars[20] ^ 0x50);
					messageChars[25] = (char) (messageChars[17] ^ 6);
					messageChars[26] = (char) (messageChars[25] ^ 0x4f);
					messageChars[16] = (char) (messageChars[17] ^ 0x15);
					messageChars[22] = (char) (messageChars[5] ^ 2);
					messageChars[23] = (char) (messageChars[25] ^ 0);
					messageChars[10] = (char) (messageChars[17] ^ 0x15);
					messageChars[6] = (char) (messageChars[16] ^ 0x12);
					messageChars[9] = (char) (messageChars[22] ^ 0x11);
					messageChars[7] = (char) (messageChars[26] ^ 0x71);
					messageChars[11] = (char) (messageChars[18] ^ 0x15);
					messageChars[21] = (char) (messageChars[11] ^ 0x11);
					messageChars[0] = (char) (messageChars[22] ^ 1);
					messageChars[13] = (char) (messageChars[21] ^ 0xa);
					messageChars[12] = (char) (messageChars[5] ^ 0x19);
					messageChars[8] = (char) (messageChars[17] ^ 0x1b);
					messageChars[4] = (char) (messageChars[9] ^ 0x24);
					messageChars[1] = (char) (messageChars[11] ^ 0x15);
					messageChars[3] = (char) (messageChars[18] ^ 4);
					messageChars[2] = (char) (messageChars[6] ^ 5);
					messageChars[14] = (char) (messageChars[3] ^ 0xb);
					messageChars[19] = (char) (messageChars[3] ^ 0x49);
					messageChars[15] = (char) (messageChars[17] ^ 0x30);
					messageChars[24] = (char) (messageChars[3] ^ 0xa);
					String message = new String(messageChars).intern() + throwable;
					char[] tagChars = new char[22];
					tagChars[12] = (char) (0x5b63 ^ 0x5b0a);
					tagChars[21] = (char) (tagChars[12] ^ 0x1a);
					tagChars[6] = (char) (tagChars[21] ^ 0x16);
					tagChars[3] = (char) (tagChars[21] ^ 0x3c);
					tagChars[10] = (char) (tagChars[12] ^ 8);
					tagChars[11] = (char) (tagChars[21] ^ 7);
					tagChars[1] = (char) (tagChars[10] ^ 0x23);
					tagChars[18] = (char) (tagChars[12] ^ 1);
					tagChars[0] = (char) (tagChars[1] ^ 0xe);
					tagChars[8] = (char) (tagChars[11] ^ 0x1b);
					tagChars[7] = (char) (tagChars[12] ^ 0x25);
					tagChars[20] = (char) (tagChars[0] ^ 0x3c);
					tagChars[5] = (char) (tagChars[20] ^ 0x13);
					tagChars[2] = (char) (tagChars[18] ^ 0x3b);
					tagChars[14] = (char) (tagChars[1] ^ 0x2c);
					tagChars[4] = (char) (tagChars[21] ^ 0x1d);
					tagChars[9] = (char) (tagChars[18] ^ 0xb);
					tagChars[19] = (char) (tagChars[5] ^ 0x24);
					tagChars[13] = (char) (tagChars[3] ^ 0x20);
					tagChars[17] = (char) (tagChars[0] ^ 0x38);
					tagChars[15] = (char) (tagChars[7] ^ 0x1b);
					tagChars[16] = (char) (tagChars[11] ^ 0x1d);
					LoggerFactory.getTraceLogger().info(new String(tagChars).intern(), message);
				}

				// Reached on both the success and the failure path, so every fix that gets this
				// far is cached.
				CacheManager.getInstance().addLBSLocationToCache(location);
			}

			// Produces four characters by an XOR chain seeded from the key. Only the low 16 bits
			// of the key matter, because each result is cast to char.
			private char[] decodeFormatChars(int key) {
				char[] chars = new char[4];
				chars[2] = (char) (0x1fc3 ^ key);
				chars[0] = (char) (chars[2] ^ 0x13);
				chars[3] = (char) (chars[0] ^ 0x43);
				chars[1] = (char) (chars[3] ^ 0x48);
				return chars;
			}
		});
	}

	/**
	 * Must run before any callback. It records the start time first, creates and configures the
	 * client, registers this object as listener, checks the power gate and only then starts
	 * locating.
	 */
	public void onStart() {
		// Logs a fixed start entry whose tag and message come from decodeLogText and decodeText,
		// with keys computed by arithmetic at the call site.
		LoggerFactory.getTraceLogger().info(new String(decodeLogText(2069932074 - 2029426972 - 56)).intern(),
				new String(decodeText((0x5f5e8b3e ^ 0x6b36721f) + 108)).intern());
		mStartTime = System.currentTimeMillis();
		AMapLocationClientOption localmAMapLocationClientOption = getAMapLocationClientOption();
		//init mLocationClient
		mLocationClient = new AMapLocationClient(mContext);
		mLocationClient.setLocationOption(localmAMapLocationClientOption);
		mLocationClient.setLocationListener(this);

		// mBizType is passed in two argument positions, and the option set built above is passed
		// as well. If LBSLogUtil reports false, a refusal exception is thrown after the client was
		// created and registered but before it started; onDestroy still releases it because
		// mLocationClient is non-null.
		if (!LBSLogUtil.notePowerConsume(mLocationParam.mBizType, true, true, mLocationParam.mOverTime,
				mLocationParam.mCacheTime, mLocationParam.mBizType, true, false, mLocationParam.isH5,
				localmAMapLocationClientOption)) {
			throw new LBSLocationManager.LBSRefusedByPowerException();
		}

		// The result arrives asynchronously through onLocationChanged; this object holds no other
		// completion or timeout handling.
		mLocationClient.startLocation();
	}

	/**
	 * Fills 24 characters through an XOR chain seeded from the key and returns the array; onStart
	 * turns it into the start log message.
	 */
	private static char[] decodeText(int key) {
		char[] chars = new char[24];
		chars[14] = (char) (0xfffff9e4 ^ key);
		chars[16] = (char) (chars[14] ^ 7);
		chars[12] = (char) (chars[14] ^ 8);
		chars[22] = (char) (chars[16] ^ 7);
		chars[2] = (char) (chars[16] ^ 0x1d);
		chars[23] = (char) (chars[16] ^ 0);
		chars[19] = (char) (chars[12] ^ 3);
		chars[15] = (char) (chars[19] ^ 0xd);
		chars[13] = (char) (chars[2] ^ 7);
		chars[20] = (char) (chars[2] ^ 0x16);
		chars[21] = (char) (chars[22] ^ 0xe);
		chars[3] = (char) (chars[22] ^ 0x49);
		chars[5] = (char) (chars[3] ^ 0x54);
		chars[17] = (char) (chars[20] ^ 0x49);
		chars[18] = (char) (chars[13] ^ 0x54);
		chars[9] = (char) (chars[5] ^ 0x38);
		chars[1] = (char) (chars[23] ^ 0x1e);
		chars[11] = (char) (chars[18] ^ 0x43);
		chars[10] = (char) (chars[23] ^ 1);
		chars[6] = (char) (chars[18] ^ 0x41);
		chars[0] = (char) (chars[14] ^ 0xe);
		chars[7] = (char) (chars[23] ^ 0x1c);
		chars[4] = (char) (chars[12] ^ 0x12);
		chars[8] = (char) (chars[4] ^ 7);
		return chars;
	}

	/**
	 * Fills 22 characters in the same way from its own key; onStart uses the result as the start
	 * log tag.
	 */
	private static char[] decodeLogText(int key) {
		char[] chars = new char[22];
		chars[15] = (char) (0xe81 ^ key);
		chars[21] = (char) (chars[15] ^ 0x24);
		chars[9] = (char) (chars[15] ^ 0x34);
		chars[17] = (char) (chars[21] ^ 7);
		chars[20] = (char) (chars[17] ^ 4);
		chars[11] = (char) (chars[17] ^ 0);
		chars[14] = (char) (chars[9] ^ 0xd);
		chars[8] = (char) (chars[9] ^ 0xc);
		chars[3] = (char) (chars[21] ^ 0x3c);
		chars[1] = (char) (chars[15] ^ 0x15);
		chars[2] = (char) (chars[1] ^ 0x11);
		chars[6] = (char) (chars[17] ^ 0x11);
		chars[10] = (char) (chars[8] ^ 0xe);
		chars[4] = (char) (chars[15] ^ 0x39);
		chars[5] = (char) (chars[20] ^ 0x13);
		chars[12] = (char) (chars[21] ^ 0x1a);
		chars[0] = (char) (chars[20] ^ 0x3c);
		chars[19] = (char) (chars[1] ^ 5);
		chars[7] = (char) (chars[20] ^ 0x3c);
		chars[18] = (char) (chars[11] ^ 0x1c);
		chars[16] = (char) (chars[10] ^ 8);
		chars[13] = (char) (chars[19] ^ 0x28);
		return chars;
	}
}
