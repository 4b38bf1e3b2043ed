/*
 * Runs a single AMap location request for one caller and turns its outcome into one success or
 * failure callback. onStart builds a once-only AMapLocationClientOption from the
 * LBSOnceLocationParam and creates the client with this object as its listener. It then asks
 * LBSLogUtil.notePowerConsume for approval and only after that starts the client.
 * onLocationChanged routes a null result, a nonzero error code or a valid fix to separate
 * handlers, and every handler reports through LBSLocationManager.notifyOnceListener.
 * notifyLocationListener calls the inner listener and then setHasRemoved(true), which destroys the
 * client and makes later AMap callbacks return after logging; an AMap error can fall back once to
 * location strings read through AlipayAuthenticator, and a good fix is followed by work on the log
 * handler that caches the location and may start a GPS follow-up.
 */
package com.alipay.mobilelbs.biz.core;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.lbs.amapservice.AlipayAuthenticator;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobilelbs.biz.core.log.LBSLogManager;
import com.alipay.mobilelbs.biz.core.model.LBSLocationResult;
import com.alipay.mobilelbs.biz.core.model.LBSOnceLocationWithGpsParam;
import com.alipay.mobilelbs.biz.core.util.LBSLogUtil;
import com.alipay.mobilelbs.biz.core.wrapper.LocationProxyWrapper;
import com.alipay.mobilelbs.biz.util.LBSSwitchConfig;
import com.alipay.mobilelbs.biz.util.LBSUtil;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements AMapLocationListener so that the AMapLocationClient created in onStart delivers its
 * result to onLocationChanged on this same object; each instance carries one caller's listener and
 * parameters.
 */
public class LBSOnceLocation implements AMapLocationListener {
	private static final String TAG = "LBSOnceLocation";
	/**
	 * Created in onStart and released in onDestroy, which sets it back to null; startLocation
	 * relies on onStart having assigned it first, and only onDestroy checks it for null.
	 */
	private AMapLocationClient mLocationClient;
	/**
	 * Final consumer of the outcome. It may be null, in which case notifyLocationListener only
	 * logs and returns, but isConsumeAccept and the success log read its class name and need it
	 * non-null.
	 */
	private LBSLocationInnerListener mLocationListener;
	/**
	 * Request settings read by every stage; its sdkLocationFailedisFromAPP field is cleared in
	 * place when the app fallback is taken, so this object is changed during the request.
	 */
	private LBSOnceLocationParam mLocationParam;
	/**
	 * AMap mode derived once in the constructor from mLocationParam.locationMode and applied to
	 * the option in getAMapLocationClientOption.
	 */
	private AMapLocationClientOption.AMapLocationMode mLocationMode;
	/**
	 * Latest raw AMap result, written by onLocationChanged before any handler runs so the error,
	 * success and result-building code can read it; onDestroy sets it to null, and the catch in
	 * getapplocation reports a failure only while it is still set.
	 */
	private AMapLocation mAMapLocation;

	/**
	 * True from the start of onStart until onDestroy runs, and exposed through isLocationStart.
	 */
	private boolean isLocationStart;
	/**
	 * Static, so all instances share it: it becomes true only when the authenticator init callback
	 * reports code 0, and every new LBSOnceLocation sets it back to false, so the next app
	 * fallback runs init again.
	 */
	private static boolean mAlipayAuthenticatorinit;
	/**
	 * Application context taken when the object is built; it is used for the AMap client, the
	 * authenticator init and the location conversion.
	 */
	private Context mContext = LauncherApplicationAgent.getInstance().getApplicationContext();
	/**
	 * Gate checked at the top of onLocationChanged; once setHasRemoved(true) has stored true,
	 * later AMap callbacks are logged and reach no handler.
	 */
	private AtomicBoolean mHasRemoved;

    /**
     * 启动时间
     */
	public long mStartTime;

	/**
	 * mLocationParam must be assigned before getAMapLocationMode runs, because that method reads
	 * locationMode from it, so a null param fails here. The static authenticator flag is reset for
	 * every instance, and mHasRemoved starts false so the first callback is processed.
	 */
	public LBSOnceLocation(LBSLocationInnerListener locationListener, LBSOnceLocationParam param) {
		this.mLocationParam = param;
		this.mLocationListener = locationListener;
		this.mLocationMode = this.getAMapLocationMode();
		mAlipayAuthenticatorinit = false;
		mHasRemoved = new AtomicBoolean(false);
	}

	/**
	 * Milliseconds elapsed since onStart stored mStartTime, as a string for log lines: with
	 * mStartTime 1000 and the clock at 1350 it returns "350". Before onStart mStartTime is 0, so
	 * the value is the raw current time.
	 */
	private String costTimeStr() {
		return String.valueOf(System.currentTimeMillis() - mStartTime);
	}

	/**
	 * Builds the option for a single fix: mock locations, active Wi-Fi scanning and address lookup
	 * are off, while sensor use, latest-fix behaviour and cache lifetime come from the param.
	 */
	private AMapLocationClientOption getAMapLocationClientOption() {
		AMapLocationClientOption lbsOpt = new AMapLocationClientOption();
		// setLocationProtocol is static on AMapLocationClientOption, so it sets HTTPS for the
		// class as a whole, not for this option object alone.
		AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS); // 使用HTTPS请求
		lbsOpt.setOnceLocation(true);
		lbsOpt.setMockEnable(false);
		lbsOpt.setWifiActiveScan(false);
		lbsOpt.setNeedAddress(false);
		// Sensors are enabled only when the caller needs speed; the same isNeedSpeed flag is also
		// reported to the power check.
		lbsOpt.setSensorEnable(this.mLocationParam.isNeedSpeed);
		// isWifiscan drives setOnceLocationLatest, not Wi-Fi active scanning, which stays off two
		// lines above.
		lbsOpt.setOnceLocationLatest(this.mLocationParam.isWifiscan);
		// The cache lifetime never drops below the configured or default floor; see
		// getDefaultAmapCacheAvailableSeconds.
		lbsOpt.setLastLocationLifeCycle(getDefaultAmapCacheAvailableSeconds(this.mLocationParam.cacheTime));
		lbsOpt.setLocationMode(this.mLocationMode);
		return lbsOpt;
	}

	/**
	 * Maps the integer mode: 0 gives Hight_Accuracy, 1 gives Device_Sensors, and 2 or any other
	 * value, for example 5 or -1, gives Battery_Saving. isConsumeAccept separately treats 0 and 1
	 * as one group.
	 */
	private AMapLocationClientOption.AMapLocationMode getAMapLocationMode() {
		switch (this.mLocationParam.locationMode) {
		case 0:
			return AMapLocationClientOption.AMapLocationMode.Hight_Accuracy;
		case 1:
			return AMapLocationClientOption.AMapLocationMode.Device_Sensors;
		case 2:
			return AMapLocationClientOption.AMapLocationMode.Battery_Saving;
		default:
			return AMapLocationClientOption.AMapLocationMode.Battery_Saving;
		}
	}

	/**
	 * 高德缓存时间默认值
	 */
	private long getDefaultAmapCacheAvailableSeconds(long cacheTime) {
		// Assembles this method's log tag from character codes at runtime; the text serves only as
		// the tag for the info and warn calls below.
		char[] tagChars = new char[15];
		tagChars[12] = (char) (0x3110 ^ 0x3179);
		tagChars[14] = (char) (tagChars[12] ^ 7);
		tagChars[8] = (char) (tagChars[14] ^ 1);
		tagChars[4] = (char) (tagChars[14] ^ 0);
		tagChars[10] = (char) (tagChars[4] ^ 0xf);
		tagChars[2] = (char) (tagChars[10] ^ 0x32);
		tagChars[6] = (char) (tagChars[2] ^ 0x36);
		tagChars[3] = (char) (tagChars[4] ^ 0x21);
		tagChars[11] = (char) (tagChars[6] ^ 0x11);
		tagChars[5] = (char) (tagChars[10] ^ 2);
		tagChars[13] = (char) (tagChars[12] ^ 6);
		tagChars[7] = (char) (tagChars[13] ^ 0x23);
		tagChars[9] = (char) (tagChars[7] ^ 0x2f);
		tagChars[0] = (char) (tagChars[3] ^ 3);
		tagChars[1] = (char) (tagChars[9] ^ 0x21);
		String tag = new String(tagChars).intern();
		// Floor used when the config value is empty or cannot be read; it stays 30000 when parsing
		// throws, because the assignment below runs only after a successful parse.
		long amapCacheAvailableSeconds = 30000L;
		try {
			// Reads the remote switch value as a string; an empty or null string leaves the
			// default in place.
			String amapCacheTimeDefault = LBSSwitchConfig.crossapp_available_milliseconds();
			if (!TextUtils.isEmpty(amapCacheTimeDefault)) {
				TraceLogger traceLogger = LoggerFactory.getTraceLogger();
				// Builds the log message prefix character by character; the raw config string is
				// appended, so the logged line shows the value about to be parsed.
				char[] msgChars = new char[40];
				msgChars[2] = (char) (0xffffa5f7 ^ 0xffffa596);
				msgChars[7] = (char) (msgChars[2] ^ 0xe);
				msgChars[21] = (char) (msgChars[2] ^ 3);
				msgChars[33] = (char) (msgChars[7] ^ 0x2c);
				msgChars[12] = (char) (msgChars[7] ^ 0x1f);
				msgChars[26] = (char) (msgChars[21] ^ 7);
				msgChars[6] = (char) (msgChars[21] ^ 0x10);
				msgChars[22] = (char) (msgChars[7] ^ 3);
				msgChars[15] = (char) (msgChars[6] ^ 0x13);
				msgChars[5] = (char) (msgChars[21] ^ 1);
				msgChars[28] = (char) (msgChars[6] ^ 0x1d);
				msgChars[9] = (char) (msgChars[7] ^ 0x1c);
				msgChars[25] = (char) (msgChars[9] ^ 0);
				msgChars[19] = (char) (msgChars[22] ^ 0);
				msgChars[24] = (char) (msgChars[15] ^ 0x41);
				msgChars[30] = (char) (msgChars[26] ^ 1);
				msgChars[18] = (char) (msgChars[21] ^ 0xb);
				msgChars[4] = (char) (msgChars[18] ^ 0x49);
				msgChars[37] = (char) (msgChars[4] ^ 0x49);
				msgChars[0] = (char) (msgChars[4] ^ 0x41);
				msgChars[10] = (char) (msgChars[33] ^ 0x63);
				msgChars[39] = (char) (msgChars[25] ^ 0x49);
				msgChars[34] = (char) (msgChars[26] ^ 0xa);
				msgChars[16] = (char) (msgChars[33] ^ 0x35);
				msgChars[27] = (char) (msgChars[30] ^ 7);
				msgChars[38] = (char) (msgChars[2] ^ 6);
				msgChars[17] = (char) (msgChars[34] ^ 0xe);
				msgChars[3] = (char) (msgChars[4] ^ 0x50);
				msgChars[31] = (char) (msgChars[15] ^ 0x12);
				msgChars[8] = (char) (msgChars[17] ^ 0x12);
				msgChars[1] = (char) (msgChars[4] ^ 0x4d);
				msgChars[36] = (char) (msgChars[8] ^ 0x15);
				msgChars[35] = (char) (msgChars[9] ^ 0x1d);
				msgChars[29] = (char) (msgChars[19] ^ 2);
				msgChars[14] = (char) (msgChars[1] ^ 0x4d);
				msgChars[20] = (char) (msgChars[19] ^ 0xd);
				msgChars[32] = (char) (msgChars[27] ^ 0x43);
				msgChars[11] = (char) (msgChars[2] ^ 0);
				msgChars[23] = (char) (msgChars[7] ^ 0xa);
				msgChars[13] = (char) (msgChars[4] ^ 0x50);
				traceLogger.info(tag, new String(msgChars).intern().concat(String.valueOf(amapCacheTimeDefault)));
				// Long.parseLong throws NumberFormatException for text such as "abc"; the
				// Throwable catch below logs it and the default 30000 remains.
				amapCacheAvailableSeconds = Long.parseLong(amapCacheTimeDefault);
			}
		} catch (Throwable e) {
			// Any failure, including one from the config lookup itself, is only logged as a
			// warning with the exception text, and the method still returns a value.
			TraceLogger traceLogger = LoggerFactory.getTraceLogger();
			String error = String.valueOf(e);
			char[] msgChars = new char[41];
			msgChars[27] = (char) (0xffffc3d2 ^ 0xffffc3a6);
			msgChars[35] = (char) (msgChars[27] ^ 0x11);
			msgChars[25] = (char) (msgChars[35] ^ 2);
			msgChars[38] = (char) (msgChars[35] ^ 0xa);
			msgChars[36] = (char) (msgChars[25] ^ 0x15);
			msgChars[20] = (char) (msgChars[36] ^ 0x13);
			msgChars[10] = (char) (msgChars[36] ^ 0x52);
			msgChars[28] = (char) (msgChars[25] ^ 0x24);
			msgChars[30] = (char) (msgChars[10] ^ 0x4e);
			msgChars[5] = (char) (msgChars[36] ^ 0x11);
			msgChars[1] = (char) (msgChars[35] ^ 8);
			msgChars[22] = (char) (msgChars[36] ^ 0x1e);
			msgChars[34] = (char) (msgChars[30] ^ 0x4e);
			msgChars[19] = (char) (msgChars[22] ^ 0);
			msgChars[39] = (char) (msgChars[5] ^ 0x11);
			msgChars[6] = (char) (msgChars[35] ^ 0x17);
			msgChars[32] = (char) (msgChars[6] ^ 0x1b);
			msgChars[0] = (char) (msgChars[5] ^ 2);
			msgChars[8] = (char) (msgChars[27] ^ 7);
			msgChars[2] = (char) (msgChars[32] ^ 8);
			msgChars[37] = (char) (msgChars[2] ^ 0x13);
			msgChars[7] = (char) (msgChars[8] ^ 0x1c);
			msgChars[24] = (char) (msgChars[5] ^ 0x43);
			msgChars[18] = (char) (msgChars[37] ^ 0x1b);
			msgChars[26] = (char) (msgChars[8] ^ 0x16);
			msgChars[12] = (char) (msgChars[22] ^ 0x1c);
			msgChars[16] = (char) (msgChars[27] ^ 2);
			msgChars[29] = (char) (msgChars[12] ^ 0x1f);
			msgChars[33] = (char) (msgChars[35] ^ 2);
			msgChars[4] = (char) (msgChars[33] ^ 0x47);
			msgChars[11] = (char) (msgChars[22] ^ 0xd);
			msgChars[21] = (char) (msgChars[12] ^ 0x12);
			msgChars[9] = (char) (msgChars[34] ^ 0x53);
			msgChars[31] = (char) (msgChars[19] ^ 0xa);
			msgChars[3] = (char) (msgChars[28] ^ 0x33);
			msgChars[40] = (char) (msgChars[19] ^ 0x56);
			msgChars[15] = (char) (msgChars[3] ^ 0x11);
			msgChars[13] = (char) (msgChars[37] ^ 2);
			msgChars[17] = (char) (msgChars[4] ^ 0x41);
			msgChars[23] = (char) (msgChars[5] ^ 6);
			msgChars[14] = (char) (msgChars[39] ^ 0x52);
			traceLogger.warn(tag, new String(msgChars).intern().concat(error));
		}

		// Raises the requested cache time to the floor and never lowers it: with floor 30000, a
		// requested 10000 becomes 30000, 30000 stays 30000, and 60000 stays 60000.
		if (cacheTime <= amapCacheAvailableSeconds) {
			cacheTime = amapCacheAvailableSeconds;
		}
		return cacheTime;
	}

	/**
	 * Path taken after an AMap error when the param allows it. It logs the current authenticator
	 * state, makes sure AlipayAuthenticator is initialised, then reads location data through
	 * getLocationValueFromGDApp, either from the init callback or directly.
	 */
	private void getLocationFromGDApp() {
		TraceLogger traceLogger = LoggerFactory.getTraceLogger();
		// Message text built at runtime from character codes; the current value of the static init
		// flag is appended to it.
		char[] msgChars = new char[90];
		msgChars[50] = (char) (0xffffb233 ^ 0xffffb252);
		msgChars[17] = (char) (msgChars[50] ^ 0x20);
		msgChars[44] = (char) (msgChars[50] ^ 0);
		msgChars[29] = (char) (msgChars[50] ^ 2);
		msgChars[19] = (char) (msgChars[50] ^ 0x11);
		msgChars[70] = (char) (msgChars[29] ^ 2);
		msgChars[39] = (char) (msgChars[70] ^ 0xe);
		msgChars[40] = (char) (msgChars[29] ^ 0x11);
		msgChars[2] = (char) (msgChars[29] ^ 0x17);
		msgChars[57] = (char) (msgChars[17] ^ 0x2e);
		msgChars[7] = (char) (msgChars[17] ^ 0x35);
		msgChars[43] = (char) (msgChars[29] ^ 0x17);
		msgChars[16] = (char) (msgChars[50] ^ 0x25);
		msgChars[86] = (char) (msgChars[7] ^ 0x1a);
		msgChars[35] = (char) (msgChars[29] ^ 0x43);
		msgChars[33] = (char) (msgChars[39] ^ 0);
		msgChars[46] = (char) (msgChars[57] ^ 0x1b);
		msgChars[48] = (char) (msgChars[40] ^ 0x33);
		msgChars[10] = (char) (msgChars[50] ^ 0xf);
		msgChars[82] = (char) (msgChars[44] ^ 0x15);
		msgChars[30] = (char) (msgChars[35] ^ 0x41);
		msgChars[28] = (char) (msgChars[86] ^ 1);
		msgChars[75] = (char) (msgChars[10] ^ 6);
		msgChars[78] = (char) (msgChars[48] ^ 0x35);
		msgChars[6] = (char) (msgChars[40] ^ 0x13);
		msgChars[65] = (char) (msgChars[50] ^ 0xc);
		msgChars[73] = (char) (msgChars[43] ^ 1);
		msgChars[26] = (char) (msgChars[39] ^ 1);
		msgChars[77] = (char) (msgChars[78] ^ 0x1a);
		msgChars[25] = (char) (msgChars[44] ^ 0xe);
		msgChars[24] = (char) (msgChars[28] ^ 0x24);
		msgChars[55] = (char) (msgChars[75] ^ 0x48);
		msgChars[21] = (char) (msgChars[82] ^ 0x54);
		msgChars[53] = (char) (msgChars[16] ^ 0x14);
		msgChars[58] = (char) (msgChars[40] ^ 0x11);
		msgChars[88] = (char) (msgChars[55] ^ 0x54);
		msgChars[76] = (char) (msgChars[30] ^ 4);
		msgChars[87] = (char) (msgChars[26] ^ 7);
		msgChars[54] = (char) (msgChars[82] ^ 0x24);
		msgChars[11] = (char) (msgChars[30] ^ 0x27);
		msgChars[89] = (char) (msgChars[21] ^ 0x1d);
		msgChars[20] = (char) (msgChars[29] ^ 0x4f);
		msgChars[52] = (char) (msgChars[43] ^ 0x35);
		msgChars[84] = (char) (msgChars[48] ^ 0x33);
		msgChars[71] = (char) (msgChars[44] ^ 0x18);
		msgChars[12] = (char) (msgChars[2] ^ 6);
		msgChars[67] = (char) (msgChars[29] ^ 0xf);
		msgChars[0] = (char) (msgChars[29] ^ 4);
		msgChars[23] = (char) (msgChars[73] ^ 0x31);
		msgChars[3] = (char) (msgChars[84] ^ 0x3e);
		msgChars[31] = (char) (msgChars[35] ^ 0x54);
		msgChars[22] = (char) (msgChars[29] ^ 0x30);
		msgChars[32] = (char) (msgChars[12] ^ 0x1b);
		msgChars[47] = (char) (msgChars[0] ^ 0x47);
		msgChars[79] = (char) (msgChars[30] ^ 8);
		msgChars[60] = (char) (msgChars[65] ^ 0x19);
		msgChars[38] = (char) (msgChars[58] ^ 0x11);
		msgChars[27] = (char) (msgChars[79] ^ 0x25);
		msgChars[45] = (char) (msgChars[43] ^ 6);
		msgChars[14] = (char) (msgChars[31] ^ 0x19);
		msgChars[85] = (char) (msgChars[11] ^ 0x2f);
		msgChars[59] = (char) (msgChars[25] ^ 0xe);
		msgChars[63] = (char) (msgChars[32] ^ 7);
		msgChars[62] = (char) (msgChars[24] ^ 0x24);
		msgChars[81] = (char) (msgChars[65] ^ 0xc);
		msgChars[51] = (char) (msgChars[3] ^ 0x3c);
		msgChars[66] = (char) (msgChars[17] ^ 0);
		msgChars[37] = (char) (msgChars[55] ^ 0x52);
		msgChars[13] = (char) (msgChars[22] ^ 0x3c);
		msgChars[61] = (char) (msgChars[25] ^ 6);
		msgChars[18] = (char) (msgChars[62] ^ 0x1f);
		msgChars[8] = (char) (msgChars[21] ^ 0x49);
		msgChars[34] = (char) (msgChars[48] ^ 0x2f);
		msgChars[69] = (char) (msgChars[33] ^ 0x1f);
		msgChars[80] = (char) (msgChars[39] ^ 0xc);
		msgChars[72] = (char) (msgChars[35] ^ 0x61);
		msgChars[1] = (char) (msgChars[54] ^ 0x35);
		msgChars[49] = (char) (msgChars[87] ^ 4);
		msgChars[42] = (char) (msgChars[72] ^ 0x12);
		msgChars[41] = (char) (msgChars[87] ^ 0x49);
		msgChars[83] = (char) (msgChars[20] ^ 0x43);
		msgChars[56] = (char) (msgChars[61] ^ 0x25);
		msgChars[64] = (char) (msgChars[21] ^ 0xc);
		msgChars[9] = (char) (msgChars[13] ^ 0);
		msgChars[74] = (char) (msgChars[35] ^ 0x54);
		msgChars[68] = (char) (msgChars[70] ^ 8);
		msgChars[36] = (char) (msgChars[76] ^ 0x20);
		msgChars[15] = (char) (msgChars[85] ^ 0x2e);
		msgChars[4] = (char) (msgChars[83] ^ 0);
		msgChars[5] = (char) (msgChars[17] ^ 0x22);
		String msg = new String(msgChars).intern() + mAlipayAuthenticatorinit;
		// Log tag for this method, assembled the same way.
		char[] tagChars = new char[15];
		tagChars[12] = (char) (0x2b31 ^ 0x2b58);
		tagChars[13] = (char) (tagChars[12] ^ 6);
		tagChars[9] = (char) (tagChars[13] ^ 0xc);
		tagChars[10] = (char) (tagChars[13] ^ 0xe);
		tagChars[3] = (char) (tagChars[10] ^ 0x2e);
		tagChars[6] = (char) (tagChars[10] ^ 4);
		tagChars[5] = (char) (tagChars[9] ^ 0);
		tagChars[8] = (char) (tagChars[3] ^ 0x20);
		tagChars[11] = (char) (tagChars[5] ^ 0x17);
		tagChars[1] = (char) (tagChars[12] ^ 0x2b);
		tagChars[7] = (char) (tagChars[11] ^ 0x38);
		tagChars[4] = (char) (tagChars[3] ^ 0x21);
		tagChars[2] = (char) (tagChars[13] ^ 0x3c);
		tagChars[14] = (char) (tagChars[4] ^ 0);
		tagChars[0] = (char) (tagChars[12] ^ 0x25);
		traceLogger.info(new String(tagChars).intern(), msg);
		// Init runs only while the static flag is false; because every constructor clears that
		// flag, the first fallback after a new instance is built goes through init.
		if (!mAlipayAuthenticatorinit) {
			AlipayAuthenticator.Instance().init(this.mContext, new AlipayAuthenticator.InitCallback() {
				@Override
				public void callback(int resultCode) {
					// Only result code 0 marks init as done; any other code leaves the flag false,
					// yet the callback still goes on to request the location values.
					if (resultCode == 0) {
						mAlipayAuthenticatorinit = true;
					}
					getLocationValueFromGDApp();
				}
			});
		} else {
			this.getLocationValueFromGDApp();
		}

	}

	/**
	 * Logs the time spent so far, asks getapplocation for the app-provided data and, if it gets an
	 * object back, reports it as a success with error code 0. A null return means getapplocation
	 * hit an exception; this method then reports nothing, and any failure report has already come
	 * from getapplocation's catch block.
	 */
	private void getLocationValueFromGDApp() {
		TraceLogger traceLogger = LoggerFactory.getTraceLogger();
		// Log message assembled from character codes; the elapsed milliseconds and a short suffix
		// are appended.
		char[] msgChars = new char[62];
		msgChars[38] = (char) (0x250b ^ 0x257f);
		msgChars[6] = (char) (msgChars[38] ^ 0x15);
		msgChars[45] = (char) (msgChars[6] ^ 2);
		msgChars[53] = (char) (msgChars[6] ^ 0xe);
		msgChars[28] = (char) (msgChars[38] ^ 0x15);
		msgChars[52] = (char) (msgChars[38] ^ 0x17);
		msgChars[25] = (char) (msgChars[38] ^ 0x58);
		msgChars[57] = (char) (msgChars[52] ^ 0x17);
		msgChars[50] = (char) (msgChars[28] ^ 0x4d);
		msgChars[17] = (char) (msgChars[25] ^ 0x5e);
		msgChars[21] = (char) (msgChars[28] ^ 0x25);
		msgChars[31] = (char) (msgChars[25] ^ 0x5c);
		msgChars[44] = (char) (msgChars[21] ^ 0x31);
		msgChars[19] = (char) (msgChars[45] ^ 0xe);
		msgChars[59] = (char) (msgChars[38] ^ 0x19);
		msgChars[33] = (char) (msgChars[45] ^ 0x43);
		msgChars[36] = (char) (msgChars[31] ^ 0x13);
		msgChars[34] = (char) (msgChars[57] ^ 0x18);
		msgChars[46] = (char) (msgChars[17] ^ 0x11);
		msgChars[15] = (char) (msgChars[31] ^ 0x15);
		msgChars[4] = (char) (msgChars[33] ^ 0x4f);
		msgChars[60] = (char) (msgChars[45] ^ 6);
		msgChars[55] = (char) (msgChars[45] ^ 0x17);
		msgChars[48] = (char) (msgChars[15] ^ 0x16);
		msgChars[27] = (char) (msgChars[48] ^ 0x1e);
		msgChars[0] = (char) (msgChars[45] ^ 4);
		msgChars[1] = (char) (msgChars[4] ^ 0xa);
		msgChars[40] = (char) (msgChars[48] ^ 0x1c);
		msgChars[10] = (char) (msgChars[48] ^ 0x1d);
		msgChars[35] = (char) (msgChars[19] ^ 2);
		msgChars[29] = (char) (msgChars[44] ^ 5);
		msgChars[61] = (char) (msgChars[19] ^ 0x50);
		msgChars[42] = (char) (msgChars[31] ^ 0x50);
		msgChars[49] = (char) (msgChars[17] ^ 1);
		msgChars[32] = (char) (msgChars[10] ^ 0x1e);
		msgChars[2] = (char) (msgChars[29] ^ 4);
		msgChars[41] = (char) (msgChars[27] ^ 3);
		msgChars[56] = (char) (msgChars[32] ^ 0x50);
		msgChars[43] = (char) (msgChars[32] ^ 3);
		msgChars[22] = (char) (msgChars[1] ^ 0x24);
		msgChars[5] = (char) (msgChars[38] ^ 0x17);
		msgChars[24] = (char) (msgChars[55] ^ 4);
		msgChars[39] = (char) (msgChars[28] ^ 8);
		msgChars[20] = (char) (msgChars[0] ^ 0x20);
		msgChars[58] = (char) (msgChars[2] ^ 0x1d);
		msgChars[16] = (char) (msgChars[57] ^ 0x32);
		msgChars[26] = (char) (msgChars[6] ^ 0);
		msgChars[13] = (char) (msgChars[61] ^ 0x51);
		msgChars[12] = (char) (msgChars[26] ^ 0);
		msgChars[9] = (char) (msgChars[41] ^ 1);
		msgChars[11] = (char) (msgChars[36] ^ 0x35);
		msgChars[8] = (char) (msgChars[40] ^ 6);
		msgChars[54] = (char) (msgChars[21] ^ 0x37);
		msgChars[7] = (char) (msgChars[31] ^ 4);
		msgChars[23] = (char) (msgChars[46] ^ 0x13);
		msgChars[14] = (char) (msgChars[57] ^ 1);
		msgChars[3] = (char) (msgChars[21] ^ 8);
		msgChars[18] = (char) (msgChars[1] ^ 0xa);
		msgChars[51] = (char) (msgChars[31] ^ 0x50);
		msgChars[37] = (char) (msgChars[5] ^ 2);
		msgChars[30] = (char) (msgChars[9] ^ 0xe);
		msgChars[47] = (char) (msgChars[34] ^ 9);
		String msg = new String(msgChars).intern() + this.costTimeStr();
		// Two-character suffix added after the elapsed time, built the same way.
		char[] suffixChars = new char[2];
		suffixChars[0] = (char) (0x7bf3 ^ 0x7b9e);
		suffixChars[1] = (char) (suffixChars[0] ^ 0x1e);
		msg = msg + new String(suffixChars).intern();
		// Log tag assembled at runtime.
		char[] tagChars = new char[15];
		tagChars[0] = (char) (0x7379 ^ 0x7335);
		tagChars[9] = (char) (tagChars[0] ^ 0x2f);
		tagChars[2] = (char) (tagChars[0] ^ 0x1f);
		tagChars[4] = (char) (tagChars[9] ^ 0xd);
		tagChars[6] = (char) (tagChars[4] ^ 0xb);
		tagChars[1] = (char) (tagChars[2] ^ 0x11);
		tagChars[5] = (char) (tagChars[4] ^ 0xd);
		tagChars[12] = (char) (tagChars[2] ^ 0x3a);
		tagChars[11] = (char) (tagChars[0] ^ 0x38);
		tagChars[14] = (char) (tagChars[4] ^ 0);
		tagChars[3] = (char) (tagChars[4] ^ 0x21);
		tagChars[8] = (char) (tagChars[1] ^ 0x2d);
		tagChars[10] = (char) (tagChars[2] ^ 0x32);
		tagChars[7] = (char) (tagChars[12] ^ 0x25);
		tagChars[13] = (char) (tagChars[1] ^ 0x2d);
		traceLogger.info(new String(tagChars).intern(), msg);
		LBSLocation appLbsLocation = getapplocation();
		if (appLbsLocation == null) {
			return;
		}
		// initLocationResult also attaches mAMapLocation, the failed AMap result that led here,
		// beside the app-derived location.
		LBSLocationResult appLocation = initLocationResult(appLbsLocation, 0);
		LBSLocationManager.getInstance().notifyOnceListener(this, appLocation, true);
	}

	/**
	 * Makes three AlipayAuthenticator.process calls, each with a new Bundle holding a different
	 * request value under the same request key, and reads a value string and a key string from
	 * each response. The six strings go on an LBSLocation flagged with setIsGetAMapAPP(true); its
	 * coordinates stay at the android.location.Location defaults, so the fetched data lives only
	 * in those string fields. Returns null when any step throws.
	 */
	private LBSLocation getapplocation() {
		// The two response field names and the request key are built from character codes at
		// runtime and reused for all three requests.
		char[] locationKeyNameChars = new char[3];
		locationKeyNameChars[1] = (char) (0xffffa47e ^ 0xffffa41b);
		locationKeyNameChars[0] = (char) (locationKeyNameChars[1] ^ 0xe);
		locationKeyNameChars[2] = (char) (locationKeyNameChars[1] ^ 0x1c);
		String locationKeyName = new String(locationKeyNameChars).intern();
		char[] locationValueNameChars = new char[6];
		locationValueNameChars[4] = (char) (0xffff9648 ^ 0xffff9624);
		locationValueNameChars[3] = (char) (locationValueNameChars[4] ^ 0x19);
		locationValueNameChars[5] = (char) (locationValueNameChars[4] ^ 0x18);
		locationValueNameChars[0] = (char) (locationValueNameChars[5] ^ 6);
		locationValueNameChars[1] = (char) (locationValueNameChars[3] ^ 0x10);
		locationValueNameChars[2] = (char) (locationValueNameChars[1] ^ 0x16);
		String locationValueName = new String(locationValueNameChars).intern();
		char[] requestKeyChars = new char[4];
		requestKeyChars[3] = (char) (0x47b5 ^ 0x47d0);
		requestKeyChars[0] = (char) (requestKeyChars[3] ^ 0x11);
		requestKeyChars[2] = (char) (requestKeyChars[0] ^ 4);
		requestKeyChars[1] = (char) (requestKeyChars[0] ^ 0xd);
		String requestKey = new String(requestKeyChars).intern();
		LBSLocation loc = null;
		try {
			// Each request uses a fresh Bundle, so no entry from an earlier request is sent again.
			Bundle param = new Bundle();
			char[] wifiRequestChars = new char[4];
			wifiRequestChars[1] = (char) (0x54fb ^ 0x5492);
			wifiRequestChars[3] = (char) (wifiRequestChars[1] ^ 0);
			wifiRequestChars[0] = (char) (wifiRequestChars[3] ^ 0x1e);
			wifiRequestChars[2] = (char) (wifiRequestChars[0] ^ 0x11);
			param.putString(requestKey, new String(wifiRequestChars).intern());
			// If process returns null, the getString calls throw NullPointerException, which the
			// catch below handles like any other failure.
			Bundle res = AlipayAuthenticator.Instance().process(param);
			String strwifi = res.getString(locationValueName);
			String strwifikey = res.getString(locationKeyName);

			param = new Bundle();
			char[] cellRequestChars = new char[4];
			cellRequestChars[0] = (char) (0xffffb88b ^ 0xffffb8e8);
			cellRequestChars[2] = (char) (cellRequestChars[0] ^ 0xf);
			cellRequestChars[1] = (char) (cellRequestChars[2] ^ 9);
			cellRequestChars[3] = (char) (cellRequestChars[0] ^ 0xf);
			param.putString(requestKey, new String(cellRequestChars).intern());
			res = AlipayAuthenticator.Instance().process(param);

			String strcell = res.getString(locationValueName);
			String strcellkey = res.getString(locationKeyName);

			param = new Bundle();
			char[] corseRequestChars = new char[5];
			corseRequestChars[0] = (char) (0x7e10 ^ 0x7e73);
			corseRequestChars[2] = (char) (corseRequestChars[0] ^ 0x11);
			corseRequestChars[1] = (char) (corseRequestChars[0] ^ 0xc);
			corseRequestChars[3] = (char) (corseRequestChars[2] ^ 1);
			corseRequestChars[4] = (char) (corseRequestChars[3] ^ 0x16);
			param.putString(requestKey, new String(corseRequestChars).intern());
			res = AlipayAuthenticator.Instance().process(param);

			String strcorse = res.getString(locationValueName);
			String strcorsekey = res.getString(locationKeyName);

			// Provider name for the android.location.Location, built at runtime; only the string
			// fields set below carry the fetched data.
			char[] providerChars = new char[17];
			providerChars[9] = (char) (0xffffa470 ^ 0xffffa457);
			providerChars[2] = (char) (providerChars[9] ^ 0x4b);
			providerChars[10] = (char) (providerChars[9] ^ 0x4b);
			providerChars[13] = (char) (providerChars[2] ^ 0x4b);
			providerChars[6] = (char) (providerChars[13] ^ 0x1d);
			providerChars[11] = (char) (providerChars[6] ^ 0x5b);
			providerChars[4] = (char) (providerChars[11] ^ 0xf);
			providerChars[8] = (char) (providerChars[11] ^ 0x4d);
			providerChars[12] = (char) (providerChars[6] ^ 0x4e);
			providerChars[16] = (char) (providerChars[11] ^ 0x1c);
			providerChars[0] = (char) (providerChars[10] ^ 0x17);
			providerChars[5] = (char) (providerChars[12] ^ 0x53);
			providerChars[14] = (char) (providerChars[2] ^ 0x56);
			providerChars[3] = (char) (providerChars[6] ^ 0x55);
			providerChars[7] = (char) (providerChars[16] ^ 0x4d);
			providerChars[1] = (char) (providerChars[9] ^ 0);
			providerChars[15] = (char) (providerChars[6] ^ 0xa);
			String providerString = new String(providerChars).intern();
			Location android_loc = new Location(providerString);
			loc = new LBSLocation(android_loc);
			loc.setIsGetAMapAPP(true);
			loc.setWifiLocation(strwifi);
			loc.setWifiLocationkey(strwifikey);
			loc.setCellInfo(strcell);
			loc.setCellInfokey(strcellkey);
			loc.setCorseLocation(strcorse);
			loc.setCorseLocationkey(strcorsekey);

		} catch (Exception ex) {
			// A failure is reported only when both the listener and the earlier AMap result are
			// still set; otherwise the exception is dropped and the method just returns null.
			if (this.mLocationListener != null && this.mAMapLocation != null) {
				TraceLogger traceLogger = LoggerFactory.getTraceLogger();
				// Log message assembled at runtime; the AMap error code, a one-character separator
				// and the AMap location detail are appended to it.
				char[] msgChars = new char[26];
				msgChars[3] = (char) (0x1262 ^ 0x1203);
				msgChars[6] = (char) (msgChars[3] ^ 0xd);
				msgChars[21] = (char) (msgChars[6] ^ 0x2f);
				msgChars[20] = (char) (msgChars[6] ^ 0x1e);
				msgChars[19] = (char) (msgChars[6] ^ 3);
				msgChars[5] = (char) (msgChars[21] ^ 0x33);
				msgChars[10] = (char) (msgChars[5] ^ 4);
				msgChars[9] = (char) (msgChars[10] ^ 0x15);
				msgChars[12] = (char) (msgChars[3] ^ 0xe);
				msgChars[2] = (char) (msgChars[21] ^ 0x37);
				msgChars[17] = (char) (msgChars[12] ^ 0x1d);
				msgChars[1] = (char) (msgChars[2] ^ 0x11);
				msgChars[4] = (char) (msgChars[20] ^ 2);
				msgChars[16] = (char) (msgChars[5] ^ 0x35);
				msgChars[18] = (char) (msgChars[10] ^ 6);
				msgChars[0] = (char) (msgChars[4] ^ 0x17);
				msgChars[15] = (char) (msgChars[20] ^ 0x52);
				msgChars[22] = (char) (msgChars[5] ^ 0x1f);
				msgChars[13] = (char) (msgChars[9] ^ 0xf);
				msgChars[23] = (char) (msgChars[3] ^ 5);
				msgChars[7] = (char) (msgChars[2] ^ 0x1b);
				msgChars[11] = (char) (msgChars[2] ^ 0x1d);
				msgChars[25] = (char) (msgChars[17] ^ 0x48);
				msgChars[14] = (char) (msgChars[11] ^ 0x45);
				msgChars[24] = (char) (msgChars[15] ^ 0x45);
				msgChars[8] = (char) (msgChars[16] ^ 0x26);
				// Single separator character placed between the error code and the location detail
				// in the log line.
				char[] separatorChars = {(char) (0x6352 ^ 0x6372)};
				String msg = new String(msgChars).intern() + this.mAMapLocation.getErrorCode()
						+ new String(separatorChars).intern() + this.mAMapLocation.getLocationDetail();
				// Log tag assembled at runtime.
				char[] tagChars = new char[15];
				tagChars[12] = (char) (0xffffc6cd ^ 0xffffc6a4);
				tagChars[6] = (char) (tagChars[12] ^ 0xc);
				tagChars[0] = (char) (tagChars[12] ^ 0x25);
				tagChars[8] = (char) (tagChars[0] ^ 0x23);
				tagChars[9] = (char) (tagChars[6] ^ 6);
				tagChars[13] = (char) (tagChars[6] ^ 0xa);
				tagChars[2] = (char) (tagChars[0] ^ 0x1f);
				tagChars[10] = (char) (tagChars[13] ^ 0xe);
				tagChars[1] = (char) (tagChars[6] ^ 0x27);
				tagChars[11] = (char) (tagChars[8] ^ 0x1b);
				tagChars[5] = (char) (tagChars[11] ^ 0x17);
				tagChars[14] = (char) (tagChars[0] ^ 0x22);
				tagChars[4] = (char) (tagChars[14] ^ 0);
				tagChars[3] = (char) (tagChars[14] ^ 0x21);
				tagChars[7] = (char) (tagChars[5] ^ 0x2f);
				traceLogger.info(new String(tagChars).intern(), msg);
                // The failure result carries only the AMap error code; its location and
                // amapLocation fields keep whatever defaults LBSLocationResult gives them.
                LBSLocationResult result = new LBSLocationResult();
                result.errorCode = this.mAMapLocation.getErrorCode();
                //通知sdk locationerror
                LBSLocationManager.getInstance().notifyOnceListener(this, result, false);
            }

        }

		// Non-null only when all three requests and the object construction succeeded.
		return loc;

    }

	/**
	 * Packs one outcome for notifyOnceListener. It holds the current raw AMap result, the
	 * converted or app-derived location (null on failure paths) and the caller's error code: 0 for
	 * success, -1 for a null or zero-coordinate result, or AMap's own code. It also holds the
	 * integer locationMode from the param, not the mapped AMap enum.
	 */
	private LBSLocationResult initLocationResult(LBSLocation lbsLocation, int errorCode) {
		LBSLocationResult result = new LBSLocationResult();
		result.amapLocation = this.mAMapLocation;
		result.location = lbsLocation;
		result.errorCode = errorCode;
		result.locationMode = this.mLocationParam.locationMode;
		return result;
	}

    /**
     * 功耗监控
     *
     * @return 功耗是否允许本次定位
     */
    private boolean isConsumeAccept(AMapLocationClientOption locationOption) {
        // The listener's class name identifies the caller to the power check, so a null listener
        // makes this throw NullPointerException before the check runs.
        Class locationCallback = this.mLocationListener.getClass();
        String callerClsName = locationCallback.getName();
        // overTime is passed as the maximum wait, together with the cache time, business type, a
        // flag that is true only for mode 0 or 1, the speed flag, the H5 marker and the full
        // option; LBSLogUtil makes the decision, and false makes onStart throw.
        long maxWaitTime = this.mLocationParam.overTime;
        return LBSLogUtil
                .notePowerConsume(callerClsName, true, true, maxWaitTime, this.mLocationParam.cacheTime,
                        this.mLocationParam.bizType,
                        this.mLocationParam.locationMode == 0 || this.mLocationParam.locationMode == 1,
                        this.mLocationParam.isNeedSpeed,
						this.mLocationParam.isH5, locationOption);
	}

	/**
	 * 判断结果是否有效
	 *
	 * @return true:无效，false:有效
	 */
	private boolean isLatAndLonEqualsZero(LBSLocation lbsLocation) {
		// A null location returns false, the same as a valid one, so onAMapLocationSuccess goes on
		// to the success path with a null location. For a real location it logs latitude,
		// longitude, accuracy, speed and elapsed time, and treats only exact 0.0 on both axes as
		// invalid, reporting failure code -1 and returning true. Latitude 0.0 with longitude 116.4
		// returns false and counts as valid.
		char[] tagChars = new char[15];
		tagChars[5] = (char) (0xffff9f1f ^ 0xffff9f7c);
		tagChars[9] = (char) (tagChars[5] ^ 0);
		tagChars[8] = (char) (tagChars[9] ^ 0xc);
		tagChars[14] = (char) (tagChars[9] ^ 0xd);
		tagChars[6] = (char) (tagChars[5] ^ 6);
		tagChars[1] = (char) (tagChars[6] ^ 0x27);
		tagChars[2] = (char) (tagChars[5] ^ 0x30);
		tagChars[7] = (char) (tagChars[14] ^ 0x22);
		tagChars[10] = (char) (tagChars[1] ^ 0x23);
		tagChars[0] = (char) (tagChars[14] ^ 0x22);
		tagChars[11] = (char) (tagChars[0] ^ 0x38);
		tagChars[3] = (char) (tagChars[1] ^ 0xd);
		tagChars[4] = (char) (tagChars[1] ^ 0x2c);
		tagChars[13] = (char) (tagChars[2] ^ 0x3c);
		tagChars[12] = (char) (tagChars[1] ^ 0x2b);
		String tag = new String(tagChars).intern();
		if (lbsLocation == null) {
			TraceLogger traceLogger = LoggerFactory.getTraceLogger();
			// Message text for the null case, assembled at runtime and logged with no values.
			char[] msgChars = new char[38];
			msgChars[14] = (char) (0xffffd848 ^ 0xffffd829);
			msgChars[15] = (char) (msgChars[14] ^ 0xd);
			msgChars[18] = (char) (msgChars[15] ^ 9);
			msgChars[26] = (char) (msgChars[18] ^ 4);
			msgChars[2] = (char) (msgChars[14] ^ 0x2d);
			msgChars[32] = (char) (msgChars[14] ^ 0x5c);
			msgChars[34] = (char) (msgChars[32] ^ 0x53);
			msgChars[8] = (char) (msgChars[26] ^ 0x2d);
			msgChars[3] = (char) (msgChars[32] ^ 0x5c);
			msgChars[36] = (char) (msgChars[15] ^ 0);
			msgChars[16] = (char) (msgChars[32] ^ 0x4e);
			msgChars[21] = (char) (msgChars[32] ^ 0x11);
			msgChars[30] = (char) (msgChars[21] ^ 0x42);
			msgChars[6] = (char) (msgChars[14] ^ 0xf);
			msgChars[19] = (char) (msgChars[18] ^ 0x17);
			msgChars[1] = (char) (msgChars[6] ^ 0x1d);
			msgChars[0] = (char) (msgChars[3] ^ 8);
			msgChars[12] = (char) (msgChars[8] ^ 0x3d);
			msgChars[9] = (char) (msgChars[1] ^ 0x1c);
			msgChars[31] = (char) (msgChars[3] ^ 0x41);
			msgChars[5] = (char) (msgChars[18] ^ 0x24);
			msgChars[29] = (char) (msgChars[19] ^ 0x1d);
			msgChars[4] = (char) (msgChars[3] ^ 0x15);
			msgChars[25] = (char) (msgChars[1] ^ 0x10);
			msgChars[22] = (char) (msgChars[32] ^ 0x1d);
			msgChars[20] = (char) (msgChars[34] ^ 1);
			msgChars[10] = (char) (msgChars[19] ^ 0x1c);
			msgChars[37] = (char) (msgChars[4] ^ 0x18);
			msgChars[17] = (char) (msgChars[15] ^ 0x36);
			msgChars[24] = (char) (msgChars[20] ^ 0);
			msgChars[11] = (char) (msgChars[9] ^ 0x2a);
			msgChars[33] = (char) (msgChars[4] ^ 0x54);
			msgChars[13] = (char) (msgChars[1] ^ 6);
			msgChars[27] = (char) (msgChars[15] ^ 0x18);
			msgChars[28] = (char) (msgChars[21] ^ 0x45);
			msgChars[7] = (char) (msgChars[8] ^ 0x28);
			msgChars[35] = (char) (msgChars[1] ^ 6);
			msgChars[23] = (char) (msgChars[22] ^ 0x4c);
			traceLogger.info(tag, new String(msgChars).intern());
			return false;
		} else {
			TraceLogger traceLogger = LoggerFactory.getTraceLogger();
			// Prefix built from character codes; latitude, then longitude, accuracy, speed and
			// elapsed time are appended, each after its own runtime-built label.
			char[] latPrefixChars = new char[27];
			latPrefixChars[4] = (char) (0x7f13 ^ 0x7f67);
			latPrefixChars[21] = (char) (latPrefixChars[4] ^ 0x58);
			latPrefixChars[14] = (char) (latPrefixChars[4] ^ 0x15);
			latPrefixChars[16] = (char) (latPrefixChars[21] ^ 0x5f);
			latPrefixChars[26] = (char) (latPrefixChars[21] ^ 0x11);
			latPrefixChars[6] = (char) (latPrefixChars[14] ^ 0xf);
			latPrefixChars[15] = (char) (latPrefixChars[26] ^ 0x51);
			latPrefixChars[10] = (char) (latPrefixChars[21] ^ 0x42);
			latPrefixChars[2] = (char) (latPrefixChars[21] ^ 0x60);
			latPrefixChars[5] = (char) (latPrefixChars[26] ^ 0x7c);
			latPrefixChars[13] = (char) (latPrefixChars[14] ^ 0x14);
			latPrefixChars[25] = (char) (latPrefixChars[16] ^ 7);
			latPrefixChars[18] = (char) (latPrefixChars[15] ^ 9);
			latPrefixChars[23] = (char) (latPrefixChars[10] ^ 2);
			latPrefixChars[11] = (char) (latPrefixChars[14] ^ 0x24);
			latPrefixChars[8] = (char) (latPrefixChars[13] ^ 0x39);
			latPrefixChars[24] = (char) (latPrefixChars[6] ^ 0xf);
			latPrefixChars[7] = (char) (latPrefixChars[16] ^ 0x17);
			latPrefixChars[20] = (char) (latPrefixChars[6] ^ 1);
			latPrefixChars[0] = (char) (latPrefixChars[26] ^ 0x54);
			latPrefixChars[3] = (char) (latPrefixChars[24] ^ 0);
			latPrefixChars[17] = (char) (latPrefixChars[6] ^ 0x34);
			latPrefixChars[9] = (char) (latPrefixChars[20] ^ 0);
			latPrefixChars[12] = (char) (latPrefixChars[15] ^ 0x1d);
			latPrefixChars[1] = (char) (latPrefixChars[20] ^ 0x1c);
			latPrefixChars[19] = (char) (latPrefixChars[21] ^ 0x5e);
			latPrefixChars[22] = (char) (latPrefixChars[19] ^ 0x52);
			StringBuilder builder = new StringBuilder(new String(latPrefixChars).intern()).append(lbsLocation.getLatitude());
			char[] lonPrefixChars = new char[12];
			lonPrefixChars[5] = (char) (0x3a23 ^ 0x3a44);
			lonPrefixChars[9] = (char) (lonPrefixChars[5] ^ 3);
			lonPrefixChars[11] = (char) (lonPrefixChars[5] ^ 0x5a);
			lonPrefixChars[6] = (char) (lonPrefixChars[11] ^ 0x54);
			lonPrefixChars[4] = (char) (lonPrefixChars[9] ^ 0xa);
			lonPrefixChars[8] = (char) (lonPrefixChars[5] ^ 0x12);
			lonPrefixChars[0] = (char) (lonPrefixChars[11] ^ 0x11);
			lonPrefixChars[2] = (char) (lonPrefixChars[6] ^ 0x25);
			lonPrefixChars[1] = (char) (lonPrefixChars[0] ^ 0xc);
			lonPrefixChars[7] = (char) (lonPrefixChars[1] ^ 0x54);
			lonPrefixChars[10] = (char) (lonPrefixChars[7] ^ 0x11);
			lonPrefixChars[3] = (char) (lonPrefixChars[1] ^ 0x4f);
			builder.append(new String(lonPrefixChars).intern()).append(lbsLocation.getLongitude());
			char[] accPrefixChars = new char[10];
			accPrefixChars[4] = (char) (0xffffcfb5 ^ 0xffffcfc0);
			accPrefixChars[7] = (char) (accPrefixChars[4] ^ 0x16);
			accPrefixChars[3] = (char) (accPrefixChars[7] ^ 0);
			accPrefixChars[6] = (char) (accPrefixChars[3] ^ 2);
			accPrefixChars[2] = (char) (accPrefixChars[3] ^ 0);
			accPrefixChars[9] = (char) (accPrefixChars[2] ^ 0x5e);
			accPrefixChars[5] = (char) (accPrefixChars[6] ^ 0x13);
			accPrefixChars[8] = (char) (accPrefixChars[4] ^ 0xc);
			accPrefixChars[0] = (char) (accPrefixChars[6] ^ 0x4d);
			accPrefixChars[1] = (char) (accPrefixChars[5] ^ 0x33);
			builder.append(new String(accPrefixChars).intern()).append(lbsLocation.getAccuracy());
			char[] speedPrefixChars = new char[7];
			speedPrefixChars[0] = (char) (0x41cf ^ 0x41e3);
			speedPrefixChars[2] = (char) (speedPrefixChars[0] ^ 0x5c);
			speedPrefixChars[3] = (char) (speedPrefixChars[0] ^ 0x49);
			speedPrefixChars[6] = (char) (speedPrefixChars[2] ^ 0x4d);
			speedPrefixChars[1] = (char) (speedPrefixChars[6] ^ 0x6e);
			speedPrefixChars[5] = (char) (speedPrefixChars[0] ^ 0x48);
			speedPrefixChars[4] = (char) (speedPrefixChars[2] ^ 0x15);
			builder.append(new String(speedPrefixChars).intern()).append(lbsLocation.getSpeed());
			char[] costPrefixChars = new char[9];
			costPrefixChars[4] = (char) (0x146f ^ 0x141b);
			costPrefixChars[1] = (char) (costPrefixChars[4] ^ 0x1b);
			costPrefixChars[0] = (char) (costPrefixChars[4] ^ 0x17);
			costPrefixChars[8] = (char) (costPrefixChars[4] ^ 0x49);
			costPrefixChars[5] = (char) (costPrefixChars[1] ^ 6);
			costPrefixChars[6] = (char) (costPrefixChars[1] ^ 2);
			costPrefixChars[3] = (char) (costPrefixChars[0] ^ 0x17);
			costPrefixChars[2] = (char) (costPrefixChars[5] ^ 0x1a);
			costPrefixChars[7] = (char) (costPrefixChars[0] ^ 6);
			builder.append(new String(costPrefixChars).intern()).append(this.costTimeStr());
			char[] suffixChars = new char[2];
			suffixChars[1] = (char) (0xffffb11d ^ 0xffffb16e);
			suffixChars[0] = (char) (suffixChars[1] ^ 0x1e);
			traceLogger.info(tag, builder.append(new String(suffixChars).intern()).toString());
			// Exact equality on doubles, so any nonzero value on either axis passes. Only this
			// branch reports; a false return leaves reporting to the caller.
			if (lbsLocation.getLatitude() == 0.0D
					&& lbsLocation.getLongitude() == 0.0D) {
				// Failure result with no location and error code -1, the same code used for a null
				// AMap result, so the two cases cannot be told apart by code alone.
				LBSLocationResult result = initLocationResult(null, -1);
				LBSLocationManager.getInstance().notifyOnceListener(this, result, false);
				return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * 高德返回结果不为0
	 */
	private void onAMapLocationError() {
		// Runs when AMap returns a non-null result with a nonzero error code. It logs the code,
		// the app-fallback flag and AMap's location detail, then either switches to the app
		// fallback or reports failure with AMap's own error code.
		TraceLogger traceLogger = LoggerFactory.getTraceLogger();
		// Message prefix assembled at runtime; the builder appends the error code, a label with
		// the fallback flag, and a label with the location detail.
		char[] msgChars = new char[31];
		msgChars[1] = (char) (0xffff9868 ^ 0xffff9806);
		msgChars[23] = (char) (msgChars[1] ^ 1);
		msgChars[29] = (char) (msgChars[1] ^ 0x53);
		msgChars[14] = (char) (msgChars[23] ^ 0x2a);
		msgChars[30] = (char) (msgChars[1] ^ 0x4e);
		msgChars[13] = (char) (msgChars[29] ^ 0x53);
		msgChars[10] = (char) (msgChars[29] ^ 0x49);
		msgChars[25] = (char) (msgChars[23] ^ 0x2c);
		msgChars[4] = (char) (msgChars[30] ^ 0x41);
		msgChars[5] = (char) (msgChars[4] ^ 0x11);
		msgChars[11] = (char) (msgChars[4] ^ 8);
		msgChars[9] = (char) (msgChars[10] ^ 0x15);
		msgChars[16] = (char) (msgChars[29] ^ 0x4f);
		msgChars[8] = (char) (msgChars[23] ^ 0xc);
		msgChars[28] = (char) (msgChars[23] ^ 0xa);
		msgChars[12] = (char) (msgChars[5] ^ 0x1f);
		msgChars[2] = (char) (msgChars[9] ^ 0x20);
		msgChars[20] = (char) (msgChars[4] ^ 0x24);
		msgChars[7] = (char) (msgChars[8] ^ 0xc);
		msgChars[21] = (char) (msgChars[5] ^ 2);
		msgChars[3] = (char) (msgChars[25] ^ 0xe);
		msgChars[24] = (char) (msgChars[5] ^ 2);
		msgChars[18] = (char) (msgChars[4] ^ 0x13);
		msgChars[17] = (char) (msgChars[29] ^ 0x52);
		msgChars[15] = (char) (msgChars[25] ^ 0x31);
		msgChars[0] = (char) (msgChars[25] ^ 0x2c);
		msgChars[22] = (char) (msgChars[3] ^ 0x3f);
		msgChars[26] = (char) (msgChars[24] ^ 0x1d);
		msgChars[6] = (char) (msgChars[14] ^ 9);
		msgChars[19] = (char) (msgChars[24] ^ 0x5e);
		msgChars[27] = (char) (msgChars[17] ^ 0xb);
		StringBuilder builder = new StringBuilder(new String(msgChars).intern()).append(this.mAMapLocation.getErrorCode());
		char[] fromAppChars = new char[28];
		fromAppChars[25] = (char) (0x4964 ^ 0x4934);
		fromAppChars[26] = (char) (fromAppChars[25] ^ 0);
		fromAppChars[12] = (char) (fromAppChars[25] ^ 0x16);
		fromAppChars[2] = (char) (fromAppChars[25] ^ 0x34);
		fromAppChars[24] = (char) (fromAppChars[2] ^ 0x25);
		fromAppChars[5] = (char) (fromAppChars[12] ^ 0x29);
		fromAppChars[19] = (char) (fromAppChars[5] ^ 0x1c);
		fromAppChars[11] = (char) (fromAppChars[5] ^ 1);
		fromAppChars[23] = (char) (fromAppChars[2] ^ 9);
		fromAppChars[16] = (char) (fromAppChars[11] ^ 0xb);
		fromAppChars[13] = (char) (fromAppChars[5] ^ 0xe);
		fromAppChars[3] = (char) (fromAppChars[19] ^ 0x18);
		fromAppChars[21] = (char) (fromAppChars[26] ^ 0x22);
		fromAppChars[0] = (char) (fromAppChars[16] ^ 0x49);
		fromAppChars[6] = (char) (fromAppChars[5] ^ 0xc);
		fromAppChars[15] = (char) (fromAppChars[0] ^ 0x40);
		fromAppChars[9] = (char) (fromAppChars[26] ^ 0x39);
		fromAppChars[1] = (char) (fromAppChars[6] ^ 0x10);
		fromAppChars[18] = (char) (fromAppChars[26] ^ 0x39);
		fromAppChars[17] = (char) (fromAppChars[15] ^ 8);
		fromAppChars[7] = (char) (fromAppChars[11] ^ 0xf);
		fromAppChars[8] = (char) (fromAppChars[16] ^ 0x11);
		fromAppChars[4] = (char) (fromAppChars[2] ^ 0x28);
		fromAppChars[27] = (char) (fromAppChars[26] ^ 0x6d);
		fromAppChars[20] = (char) (fromAppChars[23] ^ 0x2b);
		fromAppChars[10] = (char) (fromAppChars[16] ^ 0xa);
		fromAppChars[22] = (char) (fromAppChars[27] ^ 0x52);
		fromAppChars[14] = (char) (fromAppChars[16] ^ 0xc);
		builder.append(new String(fromAppChars).intern()).append(this.mLocationParam.sdkLocationFailedisFromAPP);
		char[] detailChars = new char[8];
		detailChars[6] = (char) (0xffffd517 ^ 0xffffd57b);
		detailChars[3] = (char) (detailChars[6] ^ 0x18);
		detailChars[0] = (char) (detailChars[6] ^ 0x40);
		detailChars[7] = (char) (detailChars[6] ^ 0x51);
		detailChars[5] = (char) (detailChars[0] ^ 0x45);
		detailChars[2] = (char) (detailChars[3] ^ 0x11);
		detailChars[1] = (char) (detailChars[7] ^ 0x59);
		detailChars[4] = (char) (detailChars[5] ^ 8);
		String msg = builder.append(new String(detailChars).intern()).append(this.mAMapLocation.getLocationDetail()).toString();
		// Log tag built at runtime and reused for the final failure log in the else branch.
		char[] tagChars = new char[15];
		tagChars[4] = (char) (0x53c6 ^ 0x53a8);
		tagChars[12] = (char) (tagChars[4] ^ 7);
		tagChars[8] = (char) (tagChars[12] ^ 6);
		tagChars[7] = (char) (tagChars[12] ^ 0x25);
		tagChars[6] = (char) (tagChars[12] ^ 0xc);
		tagChars[5] = (char) (tagChars[4] ^ 0xd);
		tagChars[3] = (char) (tagChars[7] ^ 3);
		tagChars[1] = (char) (tagChars[7] ^ 0xe);
		tagChars[11] = (char) (tagChars[4] ^ 0x1a);
		tagChars[9] = (char) (tagChars[4] ^ 0xd);
		tagChars[0] = (char) (tagChars[1] ^ 0xe);
		tagChars[13] = (char) (tagChars[12] ^ 6);
		tagChars[10] = (char) (tagChars[3] ^ 0x2e);
		tagChars[14] = (char) (tagChars[5] ^ 0xd);
		tagChars[2] = (char) (tagChars[0] ^ 0x1f);
		String tag = new String(tagChars).intern();
		traceLogger.info(tag, msg);
		// The flag is cleared before the fallback starts, so a later error handled with the same
		// param object goes straight to the failure report. In the fallback branch this method
		// reports nothing; the outcome comes from getLocationValueFromGDApp or getapplocation.
		if (this.mLocationParam.sdkLocationFailedisFromAPP) {
			this.mLocationParam.sdkLocationFailedisFromAPP = false;
			getLocationFromGDApp();
		} else {
			TraceLogger failLogger = LoggerFactory.getTraceLogger();
			// Failure message built at runtime, followed by the elapsed time and a two-character
			// suffix.
			char[] failMsgChars = new char[46];
			failMsgChars[20] = (char) (0x38ce ^ 0x38a2);
			failMsgChars[37] = (char) (failMsgChars[20] ^ 0xf);
			failMsgChars[40] = (char) (failMsgChars[20] ^ 0x18);
			failMsgChars[32] = (char) (failMsgChars[40] ^ 0x18);
			failMsgChars[11] = (char) (failMsgChars[40] ^ 0x1d);
			failMsgChars[1] = (char) (failMsgChars[32] ^ 2);
			failMsgChars[14] = (char) (failMsgChars[11] ^ 0x2c);
			failMsgChars[18] = (char) (failMsgChars[40] ^ 6);
			failMsgChars[35] = (char) (failMsgChars[14] ^ 0x69);
			failMsgChars[33] = (char) (failMsgChars[32] ^ 9);
			failMsgChars[21] = (char) (failMsgChars[11] ^ 6);
			failMsgChars[45] = (char) (failMsgChars[35] ^ 0x11);
			failMsgChars[3] = (char) (failMsgChars[40] ^ 0x39);
			failMsgChars[8] = (char) (failMsgChars[33] ^ 6);
			failMsgChars[6] = (char) (failMsgChars[20] ^ 0x20);
			failMsgChars[26] = (char) (failMsgChars[32] ^ 3);
			failMsgChars[36] = (char) (failMsgChars[14] ^ 0x65);
			failMsgChars[7] = (char) (failMsgChars[20] ^ 3);
			failMsgChars[24] = (char) (failMsgChars[20] ^ 0x18);
			failMsgChars[30] = (char) (failMsgChars[3] ^ 0x2c);
			failMsgChars[22] = (char) (failMsgChars[11] ^ 0xa);
			failMsgChars[10] = (char) (failMsgChars[20] ^ 0x18);
			failMsgChars[15] = (char) (failMsgChars[33] ^ 0x17);
			failMsgChars[31] = (char) (failMsgChars[15] ^ 0x1b);
			failMsgChars[17] = (char) (failMsgChars[3] ^ 0x22);
			failMsgChars[44] = (char) (failMsgChars[3] ^ 0x28);
			failMsgChars[5] = (char) (failMsgChars[8] ^ 0x13);
			failMsgChars[23] = (char) (failMsgChars[35] ^ 0x4d);
			failMsgChars[16] = (char) (failMsgChars[18] ^ 0);
			failMsgChars[0] = (char) (failMsgChars[18] ^ 0x1d);
			failMsgChars[43] = (char) (failMsgChars[32] ^ 1);
			failMsgChars[12] = (char) (failMsgChars[23] ^ 0xe);
			failMsgChars[13] = (char) (failMsgChars[5] ^ 0x1e);
			failMsgChars[41] = (char) (failMsgChars[6] ^ 0x38);
			failMsgChars[28] = (char) (failMsgChars[40] ^ 0x54);
			failMsgChars[25] = (char) (failMsgChars[10] ^ 0x1d);
			failMsgChars[9] = (char) (failMsgChars[20] ^ 0xd);
			failMsgChars[39] = (char) (failMsgChars[32] ^ 0x1f);
			failMsgChars[42] = (char) (failMsgChars[35] ^ 0x45);
			failMsgChars[27] = (char) (failMsgChars[43] ^ 3);
			failMsgChars[4] = (char) (failMsgChars[0] ^ 0xe);
			failMsgChars[2] = (char) (failMsgChars[32] ^ 0x2d);
			failMsgChars[19] = (char) (failMsgChars[23] ^ 0x4d);
			failMsgChars[29] = (char) (failMsgChars[7] ^ 9);
			failMsgChars[34] = (char) (failMsgChars[8] ^ 7);
			failMsgChars[38] = (char) (failMsgChars[30] ^ 0xe);
			String failMsg = new String(failMsgChars).intern() + this.costTimeStr();
			char[] suffixChars = new char[2];
			suffixChars[0] = (char) (0xffffb255 ^ 0xffffb238);
			suffixChars[1] = (char) (suffixChars[0] ^ 0x1e);
			failLogger.info(tag, failMsg + new String(suffixChars).intern());
			// Failure result with a null location and AMap's nonzero error code, so the caller
			// sees the provider's code rather than -1.
			LBSLocationResult result = initLocationResult(null, this.mAMapLocation.getErrorCode());
			LBSLocationManager.getInstance().notifyOnceListener(this, result, false);
		}
	}

	/**
	 * 高德返回结果为null
	 */
	private void onAMapLocationIsNull() {
		// Runs when AMap calls back with null. It logs the elapsed time and reports failure with
		// code -1 and no location; mAMapLocation is null at this point, so the result's
		// amapLocation is null too.
		TraceLogger traceLogger = LoggerFactory.getTraceLogger();
		// Message text assembled at runtime from character codes, followed by the elapsed time and
		// a two-character suffix.
		char[] msgChars = new char[31];
		msgChars[0] = (char) (0x6b47 ^ 0x6b28);
		msgChars[1] = (char) (msgChars[0] ^ 1);
		msgChars[3] = (char) (msgChars[0] ^ 0x22);
		msgChars[14] = (char) (msgChars[1] ^ 0x27);
		msgChars[15] = (char) (msgChars[1] ^ 0x1d);
		msgChars[23] = (char) (msgChars[3] ^ 0x22);
		msgChars[19] = (char) (msgChars[14] ^ 0x25);
		msgChars[9] = (char) (msgChars[15] ^ 0x12);
		msgChars[17] = (char) (msgChars[14] ^ 0x3c);
		msgChars[25] = (char) (msgChars[14] ^ 0x3d);
		msgChars[28] = (char) (msgChars[17] ^ 0x18);
		msgChars[11] = (char) (msgChars[9] ^ 8);
		msgChars[8] = (char) (msgChars[19] ^ 0xf);
		msgChars[18] = (char) (msgChars[23] ^ 3);
		msgChars[7] = (char) (msgChars[14] ^ 0x26);
		msgChars[24] = (char) (msgChars[25] ^ 7);
		msgChars[30] = (char) (msgChars[9] ^ 0x5c);
		msgChars[29] = (char) (msgChars[11] ^ 0xc);
		msgChars[27] = (char) (msgChars[30] ^ 0x54);
		msgChars[4] = (char) (msgChars[19] ^ 0xd);
		msgChars[21] = (char) (msgChars[1] ^ 0x4e);
		msgChars[13] = (char) (msgChars[17] ^ 0x1b);
		msgChars[6] = (char) (msgChars[28] ^ 0x21);
		msgChars[26] = (char) (msgChars[14] ^ 0x3d);
		msgChars[10] = (char) (msgChars[23] ^ 0x1b);
		msgChars[20] = (char) (msgChars[11] ^ 0x45);
		msgChars[22] = (char) (msgChars[17] ^ 0x16);
		msgChars[12] = (char) (msgChars[3] ^ 0x22);
		msgChars[16] = (char) (msgChars[25] ^ 0x3a);
		msgChars[2] = (char) (msgChars[17] ^ 0x34);
		msgChars[5] = (char) (msgChars[22] ^ 0x13);
		String msg = new String(msgChars).intern() + this.costTimeStr();
		char[] suffixChars = new char[2];
		suffixChars[1] = (char) (0x2caa ^ 0x2cd9);
		suffixChars[0] = (char) (suffixChars[1] ^ 0x1e);
		msg = msg + new String(suffixChars).intern();
		// Log tag assembled at runtime.
		char[] tagChars = new char[15];
		tagChars[5] = (char) (0x74c7 ^ 0x74a4);
		tagChars[2] = (char) (tagChars[5] ^ 0x30);
		tagChars[14] = (char) (tagChars[2] ^ 0x3d);
		tagChars[6] = (char) (tagChars[14] ^ 0xb);
		tagChars[12] = (char) (tagChars[5] ^ 0xa);
		tagChars[8] = (char) (tagChars[5] ^ 0xc);
		tagChars[4] = (char) (tagChars[5] ^ 0xd);
		tagChars[1] = (char) (tagChars[8] ^ 0x2d);
		tagChars[7] = (char) (tagChars[5] ^ 0x2f);
		tagChars[3] = (char) (tagChars[6] ^ 0x2a);
		tagChars[9] = (char) (tagChars[7] ^ 0x2f);
		tagChars[10] = (char) (tagChars[9] ^ 2);
		tagChars[11] = (char) (tagChars[9] ^ 0x17);
		tagChars[0] = (char) (tagChars[6] ^ 0x29);
		tagChars[13] = (char) (tagChars[14] ^ 1);
		traceLogger.info(new String(tagChars).intern(), msg);
		LBSLocationResult result = initLocationResult(null, -1);
		LBSLocationManager.getInstance().notifyOnceListener(this, result, false);
	}

	/**
	 * 高德定位返回正确结果
	 */
	private void onAMapLocationSuccess() {
		// Converts the raw AMap result using the application context; the zero-coordinate check
		// that follows can end the request with a -1 failure before the success path runs.
		LBSLocation lbsLocation = LBSUtil.convertLocation(mContext, this.mAMapLocation, 0);
		// 验证定位结果是否有效
		if (this.isLatAndLonEqualsZero(lbsLocation)) return;

		// Reached for valid coordinates and also for a null conversion result, because the check
		// returns false for null.
		onAMapLocationSuccessWithCorrectValue(lbsLocation);
	}

	/**
	 * Logs the caller class and elapsed time and reports success. It then posts the caching and an
	 * optional GPS follow-up to the log handler, where they run after the success report.
	 */
	private void onAMapLocationSuccessWithCorrectValue(LBSLocation lbsLocation) {
		TraceLogger traceLogger = LoggerFactory.getTraceLogger();
		// Message prefix built at runtime; the listener class name, a cost label with the elapsed
		// time and a suffix are appended. Calling getClass here needs a non-null listener.
		char[] msgChars = new char[48];
		msgChars[39] = (char) (0xffffe682 ^ 0xffffe6ce);
		msgChars[43] = (char) (msgChars[39] ^ 0x29);
		msgChars[17] = (char) (msgChars[43] ^ 6);
		msgChars[38] = (char) (msgChars[43] ^ 8);
		msgChars[4] = (char) (msgChars[39] ^ 0x2d);
		msgChars[37] = (char) (msgChars[38] ^ 0xffffff61);
		msgChars[46] = (char) (msgChars[4] ^ 0x13);
		msgChars[20] = (char) (msgChars[46] ^ 1);
		msgChars[29] = (char) (msgChars[37] ^ 0xffffff69);
		msgChars[3] = (char) (msgChars[37] ^ 0xffffff41);
		msgChars[0] = (char) (msgChars[43] ^ 0xa);
		msgChars[18] = (char) (msgChars[46] ^ 0x17);
		msgChars[42] = (char) (msgChars[43] ^ 0x11);
		msgChars[5] = (char) (msgChars[43] ^ 0x15);
		msgChars[15] = (char) (msgChars[4] ^ 0x14);
		msgChars[7] = (char) (msgChars[38] ^ 2);
		msgChars[21] = (char) (msgChars[38] ^ 0x3a);
		msgChars[8] = (char) (msgChars[0] ^ 0xc);
		msgChars[35] = (char) (msgChars[29] ^ 0x10);
		msgChars[22] = (char) (msgChars[42] ^ 0x1d);
		msgChars[19] = (char) (msgChars[21] ^ 0x24);
		msgChars[24] = (char) (msgChars[19] ^ 0x1b);
		msgChars[23] = (char) (msgChars[43] ^ 0x11);
		msgChars[2] = (char) (msgChars[3] ^ 0xc);
		msgChars[16] = (char) (msgChars[46] ^ 0x11);
		msgChars[44] = (char) (msgChars[42] ^ 0x1a);
		msgChars[36] = (char) (msgChars[2] ^ 0x24);
		msgChars[14] = (char) (msgChars[20] ^ 0x20);
		msgChars[28] = (char) (msgChars[29] ^ 0x17);
		msgChars[27] = (char) (msgChars[3] ^ 0x3f);
		msgChars[34] = (char) (msgChars[3] ^ 0x21);
		msgChars[25] = (char) (msgChars[4] ^ 0x22);
		msgChars[10] = (char) (msgChars[35] ^ 1);
		msgChars[1] = (char) (msgChars[23] ^ 0x1a);
		msgChars[40] = (char) (msgChars[21] ^ 0x3e);
		msgChars[47] = (char) (msgChars[17] ^ 0x5e);
		msgChars[9] = (char) (msgChars[5] ^ 0x11);
		msgChars[31] = (char) (msgChars[40] ^ 0x1d);
		msgChars[41] = (char) (msgChars[9] ^ 0x12);
		msgChars[30] = (char) (msgChars[21] ^ 0x34);
		msgChars[12] = (char) (msgChars[43] ^ 0xa);
		msgChars[11] = (char) (msgChars[42] ^ 0x1d);
		msgChars[45] = (char) (msgChars[30] ^ 6);
		msgChars[13] = (char) (msgChars[38] ^ 3);
		msgChars[33] = (char) (msgChars[41] ^ 0x12);
		msgChars[26] = (char) (msgChars[36] ^ 0xa);
		msgChars[32] = (char) (msgChars[29] ^ 0x33);
		msgChars[6] = (char) (msgChars[46] ^ 0x3e);
		StringBuilder builder = new StringBuilder(new String(msgChars).intern()).append(this.mLocationListener.getClass().getName());
		char[] costChars = new char[10];
		costChars[2] = (char) (0x51bb ^ 0x51d4);
		costChars[3] = (char) (costChars[2] ^ 0x1c);
		costChars[7] = (char) (costChars[2] ^ 2);
		costChars[5] = (char) (costChars[7] ^ 0x19);
		costChars[6] = (char) (costChars[7] ^ 4);
		costChars[8] = (char) (costChars[2] ^ 0xa);
		costChars[4] = (char) (costChars[3] ^ 7);
		costChars[9] = (char) (costChars[3] ^ 0x4e);
		costChars[1] = (char) (costChars[5] ^ 0x17);
		costChars[0] = (char) (costChars[8] ^ 0x49);
		builder.append(new String(costChars).intern()).append(this.costTimeStr());
		char[] suffixChars = new char[2];
		suffixChars[1] = (char) (0x7178 ^ 0x710b);
		suffixChars[0] = (char) (suffixChars[1] ^ 0x1e);
		String msg = builder.append(new String(suffixChars).intern()).toString();
		// Log tag built at runtime.
		char[] tagChars = new char[15];
		tagChars[0] = (char) (0x3e7a ^ 0x3e36);
		tagChars[8] = (char) (tagChars[0] ^ 0x23);
		tagChars[13] = (char) (tagChars[0] ^ 0x23);
		tagChars[9] = (char) (tagChars[13] ^ 0xc);
		tagChars[11] = (char) (tagChars[0] ^ 0x38);
		tagChars[7] = (char) (tagChars[0] ^ 0);
		tagChars[2] = (char) (tagChars[13] ^ 0x3c);
		tagChars[6] = (char) (tagChars[9] ^ 6);
		tagChars[5] = (char) (tagChars[8] ^ 0xc);
		tagChars[10] = (char) (tagChars[2] ^ 0x32);
		tagChars[4] = (char) (tagChars[0] ^ 0x22);
		tagChars[14] = (char) (tagChars[0] ^ 0x22);
		tagChars[12] = (char) (tagChars[13] ^ 6);
		tagChars[3] = (char) (tagChars[11] ^ 0x3b);
		tagChars[1] = (char) (tagChars[4] ^ 0x2c);
		traceLogger.info(new String(tagChars).intern(), msg);
		// Computed before reporting and held in a final local, so the posted Runnable does not
		// read mAMapLocation, which onDestroy sets to null.
		final String locationType = LBSLogUtil.getLocationType(mAMapLocation);

        LBSLocationResult result = initLocationResult(lbsLocation, 0);

        // true marks this as a success for notifyOnceListener.
        LBSLocationManager.getInstance().notifyOnceListener(this, result, true);

		// Without a log handler the request ends here: the last-known location is not saved and no
		// GPS follow-up starts, but the caller already has its result.
		Handler mHandler = LBSLogManager.getmLogHandler();
		if (mHandler == null)
			return;

		// Final copy so the anonymous Runnable can capture the converted location.
		final LBSLocation locationCopy = lbsLocation;
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				// First step on the handler thread, done for every success whatever the location
				// type.
				LBSLocationManager.getInstance().saveLastKnownLocationWithOnce(locationCopy, true, false);
				// A one-character type value built at runtime; when the location type equals it,
				// only the business type is logged and no GPS follow-up is considered.
				char[] typeChars = {(char) (0xffff9823 ^ 0xffff9812)};
				if (new String(typeChars).intern().equals(locationType)) {
					TraceLogger typeLogger = LoggerFactory.getTraceLogger();
					// Log message and tag built at runtime; the business type is appended to the
					// message.
					char[] typeMsgChars = new char[25];
					typeMsgChars[5] = (char) (0xffffb41c ^ 0xffffb475);
					typeMsgChars[20] = (char) (typeMsgChars[5] ^ 0x3d);
					typeMsgChars[21] = (char) (typeMsgChars[5] ^ 0x10);
					typeMsgChars[9] = (char) (typeMsgChars[20] ^ 0x21);
					typeMsgChars[23] = (char) (typeMsgChars[5] ^ 0xc);
					typeMsgChars[1] = (char) (typeMsgChars[20] ^ 0x3b);
					typeMsgChars[0] = (char) (typeMsgChars[9] ^ 0x19);
					typeMsgChars[3] = (char) (typeMsgChars[23] ^ 4);
					typeMsgChars[14] = (char) (typeMsgChars[21] ^ 0xa);
					typeMsgChars[22] = (char) (typeMsgChars[1] ^ 0x1f);
					typeMsgChars[2] = (char) (typeMsgChars[5] ^ 0xa);
					typeMsgChars[8] = (char) (typeMsgChars[5] ^ 0x3a);
					typeMsgChars[7] = (char) (typeMsgChars[5] ^ 7);
					typeMsgChars[6] = (char) (typeMsgChars[21] ^ 0x16);
					typeMsgChars[10] = (char) (typeMsgChars[9] ^ 0x16);
					typeMsgChars[13] = (char) (typeMsgChars[8] ^ 0x20);
					typeMsgChars[11] = (char) (typeMsgChars[5] ^ 0xa);
					typeMsgChars[16] = (char) (typeMsgChars[6] ^ 0x4f);
					typeMsgChars[24] = (char) (typeMsgChars[10] ^ 0x5e);
					typeMsgChars[17] = (char) (typeMsgChars[0] ^ 0xe);
					typeMsgChars[15] = (char) (typeMsgChars[6] ^ 0x43);
					typeMsgChars[4] = (char) (typeMsgChars[3] ^ 0x15);
					typeMsgChars[18] = (char) (typeMsgChars[23] ^ 0xc);
					typeMsgChars[19] = (char) (typeMsgChars[9] ^ 0xf);
					typeMsgChars[12] = (char) (typeMsgChars[16] ^ 0x45);
					String typeMsg = new String(typeMsgChars).intern() + LBSOnceLocation.this.mLocationParam.bizType;
					char[] typeTagChars = new char[15];
					typeTagChars[7] = (char) (0x31d2 ^ 0x319e);
					typeTagChars[9] = (char) (typeTagChars[7] ^ 0x2f);
					typeTagChars[0] = (char) (typeTagChars[9] ^ 0x2f);
					typeTagChars[12] = (char) (typeTagChars[9] ^ 0xa);
					typeTagChars[8] = (char) (typeTagChars[9] ^ 0xc);
					typeTagChars[2] = (char) (typeTagChars[7] ^ 0x1f);
					typeTagChars[1] = (char) (typeTagChars[0] ^ 0xe);
					typeTagChars[3] = (char) (typeTagChars[7] ^ 3);
					typeTagChars[5] = (char) (typeTagChars[8] ^ 0xc);
					typeTagChars[4] = (char) (typeTagChars[0] ^ 0x22);
					typeTagChars[13] = (char) (typeTagChars[9] ^ 0xc);
					typeTagChars[10] = (char) (typeTagChars[7] ^ 0x2d);
					typeTagChars[14] = (char) (typeTagChars[3] ^ 0x21);
					typeTagChars[6] = (char) (typeTagChars[14] ^ 0xb);
					typeTagChars[11] = (char) (typeTagChars[13] ^ 0x1b);
					typeLogger.info(new String(typeTagChars).intern(), typeMsg);
				} else{

                    // For any other location type, a config key built at runtime is checked for
                    // this business type; a GPS request starts only when the type is listed.
                    String bizType = LBSOnceLocation.this.mLocationParam.bizType;
                    char[] configChars = new char[24];
                    configChars[15] = (char) (0x7ea ^ 0x783);
                    configChars[5] = (char) (configChars[15] ^ 0xc);
                    configChars[14] = (char) (configChars[15] ^ 0xf);
                    configChars[10] = (char) (configChars[14] ^ 0xe);
                    configChars[12] = (char) (configChars[10] ^ 0x1f);
                    configChars[3] = (char) (configChars[15] ^ 8);
                    configChars[4] = (char) (configChars[12] ^ 3);
                    configChars[13] = (char) (configChars[12] ^ 0x1e);
                    configChars[22] = (char) (configChars[13] ^ 0x19);
                    configChars[9] = (char) (configChars[4] ^ 0);
                    configChars[17] = (char) (configChars[5] ^ 4);
                    configChars[19] = (char) (configChars[15] ^ 0xd);
                    configChars[21] = (char) (configChars[15] ^ 0xe);
                    configChars[7] = (char) (configChars[9] ^ 3);
                    configChars[0] = (char) (configChars[22] ^ 0x1c);
                    configChars[23] = (char) (configChars[0] ^ 0x1f);
                    configChars[2] = (char) (configChars[5] ^ 6);
                    configChars[1] = (char) (configChars[3] ^ 0xe);
                    configChars[11] = (char) (configChars[17] ^ 0x3e);
                    configChars[16] = (char) (configChars[21] ^ 0x38);
                    configChars[8] = (char) (configChars[12] ^ 0x1e);
                    configChars[20] = (char) (configChars[21] ^ 0x38);
                    configChars[6] = (char) (configChars[5] ^ 0x3a);
                    configChars[18] = (char) (configChars[6] ^ 0x31);
                    if (LBSSwitchConfig.isConfigContainsBizType(bizType, new String(configChars).intern())) {
                        //如果配置开启，执行一次GPS定位
                        LBSOnceLocationWithGpsParam locationParams = new LBSOnceLocationWithGpsParam();
                        // The follow-up copies the business type, H5 marker, cache time and
                        // timeout from this request, plus the source fix. That covers when it was
                        // reported, how long it took (start 1000 and now 1800 give 800 ms), its
                        // coordinates and its type.
                        locationParams.mBizType = LBSOnceLocation.this.mLocationParam.bizType;
                        locationParams.isH5 = LBSOnceLocation.this.mLocationParam.isH5;
                        locationParams.mCacheTime = LBSOnceLocation.this.mLocationParam.cacheTime;
                        locationParams.mOverTime = LBSOnceLocation.this.mLocationParam.overTime;
                        locationParams.mSourceLocateTime = System.currentTimeMillis();
                        locationParams.mSourceLocateConsumeTime = locationParams.mSourceLocateTime - LBSOnceLocation.this.mStartTime;
                        locationParams.mSourceLongitude = locationCopy.getLongitude();
                        locationParams.mSourceLatitude = locationCopy.getLatitude();
                        locationParams.mSourceLocateType = locationType;

                        // The new LBSOnceLocationWithGps is started at once and is not stored by
                        // this object.
                        LBSOnceLocationWithGps mlBSOnceLocationWithGps = new LBSOnceLocationWithGps(locationParams,true);
                        mlBSOnceLocationWithGps.onStart();
                    }

				}
			}
		});
	}

	/**
	 * Returns the business type from the param, which must be non-null.
	 */
	public String getLocationBizType() {
		return mLocationParam.bizType;
	}

	/**
	 * Called only from onStart, after the client exists and the power check has passed; the HTTP
	 * client setting is applied before the AMap client starts.
	 */
	private void startLocation() {
		char[] switchKeyChars = new char[20];
		switchKeyChars[1] = (char) (0xffffd10b ^ 0xffffd164);
		switchKeyChars[14] = (char) (switchKeyChars[1] ^ 0x1b);
		switchKeyChars[8] = (char) (switchKeyChars[1] ^ 6);
		switchKeyChars[4] = (char) (switchKeyChars[1] ^ 0x1b);
		switchKeyChars[16] = (char) (switchKeyChars[8] ^ 0x1b);
		switchKeyChars[15] = (char) (switchKeyChars[8] ^ 0x19);
		switchKeyChars[13] = (char) (switchKeyChars[1] ^ 0xa);
		switchKeyChars[12] = (char) (switchKeyChars[16] ^ 0x1c);
		switchKeyChars[5] = (char) (switchKeyChars[15] ^ 0x15);
		switchKeyChars[17] = (char) (switchKeyChars[4] ^ 0x1b);
		switchKeyChars[6] = (char) (switchKeyChars[4] ^ 0x2b);
		switchKeyChars[10] = (char) (switchKeyChars[4] ^ 0x1c);
		switchKeyChars[2] = (char) (switchKeyChars[4] ^ 0x17);
		switchKeyChars[19] = (char) (switchKeyChars[6] ^ 0x26);
		switchKeyChars[9] = (char) (switchKeyChars[5] ^ 0x11);
		switchKeyChars[7] = (char) (switchKeyChars[9] ^ 3);
		switchKeyChars[11] = (char) (switchKeyChars[14] ^ 0x2b);
		switchKeyChars[18] = (char) (switchKeyChars[17] ^ 0x17);
		switchKeyChars[3] = (char) (switchKeyChars[1] ^ 0xe);
		switchKeyChars[0] = (char) (switchKeyChars[10] ^ 4);
		// The switch value is read under a config key built at runtime: exactly 1 installs the
		// HTTP client through LocationProxyWrapper, and any other value, such as 0 or -1, removes
		// it.
		if (1 == LBSSwitchConfig.getSwitchValueFromConfig(new String(switchKeyChars).intern())) {
			LocationProxyWrapper.create().setHttpClient();
		} else {
			LocationProxyWrapper.create().removeHttpClient();
		}
		this.mLocationClient.startLocation();
	}

	public LBSLocationInnerListener getmLocationListener() {
		return mLocationListener;
	}

	public boolean isLocationStart() {
		return isLocationStart;
	}

	/**
	 * Hands the outcome to the inner listener and then ends this request. With a null listener it
	 * only logs and returns early, so setHasRemoved is not called and the client is not destroyed
	 * on that path. Otherwise success goes to onLocationUpdate and failure to onLocationFailed.
	 */
	public void notifyLocationListener(LBSLocationResult lbsLocationRet, boolean success) {
		if (this.mLocationListener == null) {
			// Tag and message are built at runtime from character codes; the message carries no
			// values.
			TraceLogger traceLogger = LoggerFactory.getTraceLogger();
			char[] tagChars = new char[15];
			tagChars[4] = (char) (0x5cc9 ^ 0x5ca7);
			tagChars[7] = (char) (tagChars[4] ^ 0x22);
			tagChars[5] = (char) (tagChars[4] ^ 0xd);
			tagChars[9] = (char) (tagChars[4] ^ 0xd);
			tagChars[10] = (char) (tagChars[9] ^ 2);
			tagChars[2] = (char) (tagChars[4] ^ 0x3d);
			tagChars[14] = (char) (tagChars[5] ^ 0xd);
			tagChars[6] = (char) (tagChars[2] ^ 0x36);
			tagChars[3] = (char) (tagChars[10] ^ 0x2e);
			tagChars[11] = (char) (tagChars[9] ^ 0x17);
			tagChars[13] = (char) (tagChars[5] ^ 0xc);
			tagChars[12] = (char) (tagChars[5] ^ 0xa);
			tagChars[1] = (char) (tagChars[9] ^ 0x21);
			tagChars[8] = (char) (tagChars[5] ^ 0xc);
			tagChars[0] = (char) (tagChars[4] ^ 0x22);
			String tag = new String(tagChars).intern();
			char[] msgChars = new char[49];
			msgChars[46] = (char) (0x44ee ^ 0x449b);
			msgChars[0] = (char) (msgChars[46] ^ 0x1b);
			msgChars[4] = (char) (msgChars[0] ^ 8);
			msgChars[3] = (char) (msgChars[0] ^ 7);
			msgChars[5] = (char) (msgChars[0] ^ 0x17);
			msgChars[22] = (char) (msgChars[0] ^ 0x42);
			msgChars[45] = (char) (msgChars[22] ^ 0x42);
			msgChars[41] = (char) (msgChars[5] ^ 0x59);
			msgChars[42] = (char) (msgChars[46] ^ 0x1c);
			msgChars[19] = (char) (msgChars[45] ^ 0);
			msgChars[29] = (char) (msgChars[3] ^ 0x1d);
			msgChars[36] = (char) (msgChars[19] ^ 0x1a);
			msgChars[18] = (char) (msgChars[41] ^ 0x45);
			msgChars[25] = (char) (msgChars[18] ^ 0x29);
			msgChars[13] = (char) (msgChars[36] ^ 0x1a);
			msgChars[30] = (char) (msgChars[42] ^ 0);
			msgChars[44] = (char) (msgChars[46] ^ 0x55);
			msgChars[16] = (char) (msgChars[45] ^ 0x1d);
			msgChars[37] = (char) (msgChars[19] ^ 0xb);
			msgChars[21] = (char) (msgChars[0] ^ 0x1c);
			msgChars[43] = (char) (msgChars[41] ^ 0x53);
			msgChars[27] = (char) (msgChars[13] ^ 0xd);
			msgChars[12] = (char) (msgChars[45] ^ 1);
			msgChars[15] = (char) (msgChars[3] ^ 0);
			msgChars[17] = (char) (msgChars[46] ^ 1);
			msgChars[9] = (char) (msgChars[41] ^ 0x41);
			msgChars[10] = (char) (msgChars[45] ^ 0x1a);
			msgChars[47] = (char) (msgChars[41] ^ 0x4c);
			msgChars[33] = (char) (msgChars[21] ^ 0x3e);
			msgChars[11] = (char) (msgChars[29] ^ 0x1d);
			msgChars[8] = (char) (msgChars[44] ^ 0x43);
			msgChars[31] = (char) (msgChars[22] ^ 0x43);
			msgChars[24] = (char) (msgChars[5] ^ 0x14);
			msgChars[32] = (char) (msgChars[18] ^ 0xb);
			msgChars[38] = (char) (msgChars[17] ^ 0x1a);
			msgChars[28] = (char) (msgChars[46] ^ 0x14);
			msgChars[48] = (char) (msgChars[33] ^ 0x20);
			msgChars[34] = (char) (msgChars[0] ^ 7);
			msgChars[14] = (char) (msgChars[24] ^ 0x21);
			msgChars[26] = (char) (msgChars[41] ^ 0x4f);
			msgChars[1] = (char) (msgChars[14] ^ 0x23);
			msgChars[7] = (char) (msgChars[48] ^ 3);
			msgChars[23] = (char) (msgChars[32] ^ 0x4e);
			msgChars[35] = (char) (msgChars[13] ^ 0x1d);
			msgChars[39] = (char) (msgChars[26] ^ 0xa);
			msgChars[40] = (char) (msgChars[39] ^ 0x17);
			msgChars[20] = (char) (msgChars[25] ^ 0x29);
			msgChars[2] = (char) (msgChars[11] ^ 0x1d);
			msgChars[6] = (char) (msgChars[27] ^ 0x2f);
			traceLogger.info(tag, new String(msgChars).intern());
			return;
		}

		if (success) {
			this.mLocationListener.onLocationUpdate(lbsLocationRet);
		} else {
			this.mLocationListener.onLocationFailed(lbsLocationRet);
		}

		// Runs after the listener returns: it destroys the client and sets the gate, so any later
		// onLocationChanged call only logs. If the listener throws, this line is skipped.
		setHasRemoved(true);
	}

	/**
	 * 发起定位前先验证功耗
	 */
	public void onStart() {
		// Order matters here. The start time is recorded before the client exists, so elapsed
		// times include setup, and the client gets its option and listener before the power check.
		// If the check refuses, LBSRefusedByPowerException reaches the caller with the client
		// created but not started, and onDestroy can still release it because the field is set.
		TraceLogger traceLogger = LoggerFactory.getTraceLogger();
		// Tag and start message built at runtime and logged without values.
		char[] tagChars = new char[15];
		tagChars[4] = (char) (0xffff88c9 ^ 0xffff88a7);
		tagChars[9] = (char) (tagChars[4] ^ 0xd);
		tagChars[1] = (char) (tagChars[9] ^ 0x21);
		tagChars[13] = (char) (tagChars[9] ^ 0xc);
		tagChars[6] = (char) (tagChars[9] ^ 6);
		tagChars[7] = (char) (tagChars[1] ^ 0xe);
		tagChars[14] = (char) (tagChars[1] ^ 0x2c);
		tagChars[2] = (char) (tagChars[13] ^ 0x3c);
		tagChars[8] = (char) (tagChars[7] ^ 0x23);
		tagChars[12] = (char) (tagChars[6] ^ 0xc);
		tagChars[0] = (char) (tagChars[9] ^ 0x2f);
		tagChars[10] = (char) (tagChars[7] ^ 0x2d);
		tagChars[11] = (char) (tagChars[14] ^ 0x1a);
		tagChars[3] = (char) (tagChars[1] ^ 0xd);
		tagChars[5] = (char) (tagChars[6] ^ 6);
		String tag = new String(tagChars).intern();
		char[] msgChars = new char[20];
		msgChars[18] = (char) (0x41c0 ^ 0x41a9);
		msgChars[17] = (char) (msgChars[18] ^ 0xe);
		msgChars[12] = (char) (msgChars[18] ^ 7);
		msgChars[5] = (char) (msgChars[18] ^ 0x25);
		msgChars[8] = (char) (msgChars[12] ^ 0xf);
		msgChars[7] = (char) (msgChars[8] ^ 2);
		msgChars[1] = (char) (msgChars[12] ^ 0x1a);
		msgChars[2] = (char) (msgChars[17] ^ 6);
		msgChars[3] = (char) (msgChars[5] ^ 0x3e);
		msgChars[10] = (char) (msgChars[18] ^ 0);
		msgChars[6] = (char) (msgChars[17] ^ 8);
		msgChars[13] = (char) (msgChars[18] ^ 0x45);
		msgChars[14] = (char) (msgChars[13] ^ 0xc);
		msgChars[19] = (char) (msgChars[1] ^ 0x1a);
		msgChars[9] = (char) (msgChars[2] ^ 0x15);
		msgChars[15] = (char) (msgChars[13] ^ 0x4e);
		msgChars[16] = (char) (msgChars[10] ^ 0xc);
		msgChars[11] = (char) (msgChars[6] ^ 0);
		msgChars[4] = (char) (msgChars[1] ^ 0);
		msgChars[0] = (char) (msgChars[13] ^ 0x5f);
		traceLogger.info(tag, new String(msgChars).intern());

		// Set even when the power check later refuses the request; it stays true until onDestroy
		// clears it.
		isLocationStart = true;
		this.mStartTime = System.currentTimeMillis();

		AMapLocationClientOption lbsOpt = getAMapLocationClientOption();
		// The client uses the application context and receives the option built just above.
		mLocationClient = new AMapLocationClient(mContext);
		mLocationClient.setLocationOption(lbsOpt);
		// Registers this object, so results arrive at onLocationChanged.
		mLocationClient.setLocationListener(this);

        // 功耗控制
        if (!isConsumeAccept(lbsOpt)) {
			// Thrown before startLocation, so AMap is never asked for a fix when the power check
			// refuses.
			throw new LBSLocationManager.LBSRefusedByPowerException();
		}

		// Reached only after approval; applies the HTTP client setting and starts the AMap client.
		startLocation();
	}

	/**
	 * Stops listening, frees the AMap client and then drops the last raw result. The listener is
	 * unregistered before the client is destroyed. A Throwable from either call is logged as an
	 * error, and the field then keeps its value because the null assignment is skipped. After a
	 * clean teardown, a second call skips the client block because the field is null.
	 */
	public void onDestroy() {
		isLocationStart = false;
		if (this.mLocationClient != null) {
			try {
				this.mLocationClient.unRegisterLocationListener(this);
				this.mLocationClient.onDestroy();
				this.mLocationClient = null;
			} catch (Throwable ex) {
				TraceLogger traceLogger = LoggerFactory.getTraceLogger();
				String error = String.valueOf(ex);
				// Error message prefix and tag built at runtime; the exception text is appended to
				// the message.
				char[] msgChars = new char[17];
				msgChars[14] = (char) (0xffffea61 ^ 0xffffea0e);
				msgChars[7] = (char) (msgChars[14] ^ 0);
				msgChars[8] = (char) (msgChars[7] ^ 0x16);
				msgChars[1] = (char) (msgChars[8] ^ 0x17);
				msgChars[12] = (char) (msgChars[1] ^ 0x1c);
				msgChars[3] = (char) (msgChars[8] ^ 0x1c);
				msgChars[5] = (char) (msgChars[12] ^ 6);
				msgChars[15] = (char) (msgChars[1] ^ 0x1c);
				msgChars[6] = (char) (msgChars[3] ^ 0x17);
				msgChars[2] = (char) (msgChars[8] ^ 0x3d);
				msgChars[4] = (char) (msgChars[2] ^ 0x37);
				msgChars[0] = (char) (msgChars[12] ^ 0x1d);
				msgChars[9] = (char) (msgChars[12] ^ 0x5e);
				msgChars[11] = (char) (msgChars[14] ^ 0xa);
				msgChars[13] = (char) (msgChars[15] ^ 0);
				msgChars[10] = (char) (msgChars[3] ^ 0x45);
				msgChars[16] = (char) (msgChars[3] ^ 0x5f);
				String msg = new String(msgChars).intern().concat(error);
				char[] tagChars = new char[15];
				tagChars[1] = (char) (0x346e ^ 0x342c);
				tagChars[14] = (char) (tagChars[1] ^ 0x2c);
				tagChars[8] = (char) (tagChars[14] ^ 1);
				tagChars[3] = (char) (tagChars[1] ^ 0xd);
				tagChars[5] = (char) (tagChars[8] ^ 0xc);
				tagChars[0] = (char) (tagChars[5] ^ 0x2f);
				tagChars[9] = (char) (tagChars[8] ^ 0xc);
				tagChars[13] = (char) (tagChars[14] ^ 1);
				tagChars[4] = (char) (tagChars[1] ^ 0x2c);
				tagChars[6] = (char) (tagChars[3] ^ 0x2a);
				tagChars[2] = (char) (tagChars[4] ^ 0x3d);
				tagChars[12] = (char) (tagChars[3] ^ 0x26);
				tagChars[11] = (char) (tagChars[0] ^ 0x38);
				tagChars[7] = (char) (tagChars[8] ^ 0x23);
				tagChars[10] = (char) (tagChars[9] ^ 2);
				traceLogger.error(new String(tagChars).intern(), msg);
			}
		}
		// Cleared on every call, including when client teardown failed.
		this.mAMapLocation = null;
	}

	/**
	 * 高德定位返回接口
	 */
	@Override
	public void onLocationChanged(AMapLocation amapLocation) {
		// Entry point for AMap results. It logs the raw result, for which String.valueOf gives
		// "null" when the result is null, and drops the call if the request has already been
		// removed. Otherwise it stores the result and dispatches: null to onAMapLocationIsNull, a
		// nonzero error code to onAMapLocationError, and code 0 to onAMapLocationSuccess.
		TraceLogger traceLogger = LoggerFactory.getTraceLogger();
		String locationText = String.valueOf(amapLocation);
		// Message prefix and tag built at runtime; the raw result text is appended to the message.
		char[] msgChars = new char[32];
		msgChars[30] = (char) (0xffffaf92 ^ 0xffffaffc);
		msgChars[23] = (char) (msgChars[30] ^ 0x22);
		msgChars[7] = (char) (msgChars[30] ^ 7);
		msgChars[22] = (char) (msgChars[23] ^ 0x3c);
		msgChars[4] = (char) (msgChars[30] ^ 0xd);
		msgChars[19] = (char) (msgChars[7] ^ 8);
		msgChars[25] = (char) (msgChars[23] ^ 0x2f);
		msgChars[1] = (char) (msgChars[25] ^ 0xd);
		msgChars[8] = (char) (msgChars[25] ^ 0xc);
		msgChars[16] = (char) (msgChars[7] ^ 0xd);
		msgChars[17] = (char) (msgChars[23] ^ 0x60);
		msgChars[21] = (char) (msgChars[7] ^ 8);
		msgChars[12] = (char) (msgChars[8] ^ 0xe);
		msgChars[28] = (char) (msgChars[17] ^ 0x45);
		msgChars[24] = (char) (msgChars[19] ^ 0xe);
		msgChars[18] = (char) (msgChars[17] ^ 0xc);
		msgChars[2] = (char) (msgChars[23] ^ 0);
		msgChars[3] = (char) (msgChars[21] ^ 0xe);
		msgChars[27] = (char) (msgChars[16] ^ 0x10);
		msgChars[6] = (char) (msgChars[16] ^ 0x10);
		msgChars[9] = (char) (msgChars[16] ^ 0xa);
		msgChars[15] = (char) (msgChars[17] ^ 0x49);
		msgChars[29] = (char) (msgChars[28] ^ 6);
		msgChars[20] = (char) (msgChars[25] ^ 0x2e);
		msgChars[14] = (char) (msgChars[28] ^ 0xe);
		msgChars[26] = (char) (msgChars[19] ^ 0);
		msgChars[13] = (char) (msgChars[9] ^ 0);
		msgChars[31] = (char) (msgChars[18] ^ 0x1d);
		msgChars[11] = (char) (msgChars[2] ^ 0x24);
		msgChars[5] = (char) (msgChars[11] ^ 9);
		msgChars[10] = (char) (msgChars[12] ^ 0x22);
		msgChars[0] = (char) (msgChars[3] ^ 0);
		String msg = new String(msgChars).intern().concat(locationText);
		char[] tagChars = new char[15];
		tagChars[2] = (char) (0x2ae4 ^ 0x2ab7);
		tagChars[4] = (char) (tagChars[2] ^ 0x3d);
		tagChars[9] = (char) (tagChars[4] ^ 0xd);
		tagChars[8] = (char) (tagChars[9] ^ 0xc);
		tagChars[13] = (char) (tagChars[8] ^ 0);
		tagChars[14] = (char) (tagChars[2] ^ 0x3d);
		tagChars[5] = (char) (tagChars[13] ^ 0xc);
		tagChars[6] = (char) (tagChars[8] ^ 0xa);
		tagChars[10] = (char) (tagChars[8] ^ 0xe);
		tagChars[11] = (char) (tagChars[13] ^ 0x1b);
		tagChars[0] = (char) (tagChars[14] ^ 0x22);
		tagChars[3] = (char) (tagChars[10] ^ 0x2e);
		tagChars[12] = (char) (tagChars[0] ^ 0x25);
		tagChars[7] = (char) (tagChars[10] ^ 0x2d);
		tagChars[1] = (char) (tagChars[6] ^ 0x27);
		String tag = new String(tagChars).intern();
		traceLogger.info(tag, msg);

		// Once setHasRemoved(true) has run, the callback is logged and ignored, so neither
		// mAMapLocation nor the listener is touched.
		if (this.mHasRemoved.get()) {
			TraceLogger removedLogger = LoggerFactory.getTraceLogger();
			// Log text built at runtime, with no values appended.
			char[] removedMsgChars = new char[39];
			removedMsgChars[32] = (char) (0x18ac ^ 0x18c5);
			removedMsgChars[18] = (char) (removedMsgChars[32] ^ 0x49);
			removedMsgChars[25] = (char) (removedMsgChars[32] ^ 6);
			removedMsgChars[21] = (char) (removedMsgChars[18] ^ 0x53);
			removedMsgChars[24] = (char) (removedMsgChars[18] ^ 0x4d);
			removedMsgChars[23] = (char) (removedMsgChars[21] ^ 0x16);
			removedMsgChars[26] = (char) (removedMsgChars[25] ^ 0x19);
			removedMsgChars[35] = (char) (removedMsgChars[18] ^ 0x54);
			removedMsgChars[14] = (char) (removedMsgChars[23] ^ 2);
			removedMsgChars[6] = (char) (removedMsgChars[18] ^ 0x54);
			removedMsgChars[31] = (char) (removedMsgChars[18] ^ 0);
			removedMsgChars[38] = (char) (removedMsgChars[6] ^ 0x11);
			removedMsgChars[3] = (char) (removedMsgChars[35] ^ 0x1b);
			removedMsgChars[10] = (char) (removedMsgChars[3] ^ 0x2c);
			removedMsgChars[36] = (char) (removedMsgChars[6] ^ 6);
			removedMsgChars[27] = (char) (removedMsgChars[24] ^ 8);
			removedMsgChars[0] = (char) (removedMsgChars[27] ^ 0xa);
			removedMsgChars[37] = (char) (removedMsgChars[18] ^ 0x55);
			removedMsgChars[2] = (char) (removedMsgChars[37] ^ 0x39);
			removedMsgChars[28] = (char) (removedMsgChars[25] ^ 0xb);
			removedMsgChars[16] = (char) (removedMsgChars[18] ^ 0x44);
			removedMsgChars[4] = (char) (removedMsgChars[31] ^ 0x43);
			removedMsgChars[20] = (char) (removedMsgChars[4] ^ 2);
			removedMsgChars[7] = (char) (removedMsgChars[23] ^ 0xc);
			removedMsgChars[1] = (char) (removedMsgChars[38] ^ 0xb);
			removedMsgChars[15] = (char) (removedMsgChars[0] ^ 0xa);
			removedMsgChars[9] = (char) (removedMsgChars[7] ^ 7);
			removedMsgChars[33] = (char) (removedMsgChars[23] ^ 0x16);
			removedMsgChars[19] = (char) (removedMsgChars[35] ^ 0x1c);
			removedMsgChars[30] = (char) (removedMsgChars[14] ^ 0x4e);
			removedMsgChars[34] = (char) (removedMsgChars[30] ^ 9);
			removedMsgChars[8] = (char) (removedMsgChars[28] ^ 0xb);
			removedMsgChars[17] = (char) (removedMsgChars[37] ^ 0x59);
			removedMsgChars[5] = (char) (removedMsgChars[24] ^ 0xc);
			removedMsgChars[22] = (char) (removedMsgChars[0] ^ 0x3d);
			removedMsgChars[13] = (char) (removedMsgChars[30] ^ 0x47);
			removedMsgChars[12] = (char) (removedMsgChars[8] ^ 0xe);
			removedMsgChars[29] = (char) (removedMsgChars[9] ^ 0x46);
			removedMsgChars[11] = (char) (removedMsgChars[0] ^ 7);
			removedLogger.info(tag, new String(removedMsgChars).intern());
			return;
		}

		// Stored before the null check, because the handlers read this field rather than a
		// parameter.
		this.mAMapLocation = amapLocation;
		if (this.mAMapLocation == null) { //当定位结果为null，直接返回失败
			onAMapLocationIsNull();
			return;
		}

		// 0 is the only code handled as success; any other code, for example 12, goes to the error
		// handler.
		if (this.mAMapLocation.getErrorCode() != 0) {//当定位结果出错
			onAMapLocationError();
		} else {//正确结果
			onAMapLocationSuccess();
		}
	}

	/**
	 * Logs the requested value, destroys the client through onDestroy, then stores the value in
	 * the gate. Because onDestroy runs first, the flag is not updated if onDestroy throws; the
	 * Throwable is logged as an error instead. Passing false also destroys the client but reopens
	 * the gate for later callbacks.
	 */
	public void setHasRemoved(boolean hasRemoved) {
		TraceLogger traceLogger = LoggerFactory.getTraceLogger();
		String hasRemovedText = String.valueOf(hasRemoved);
		// Message prefix and tag built at runtime; the boolean text is appended to the message.
		char[] msgChars = new char[26];
		msgChars[22] = (char) (0x199 ^ 0x1ef);
		msgChars[19] = (char) (msgChars[22] ^ 0x13);
		msgChars[16] = (char) (msgChars[19] ^ 4);
		msgChars[8] = (char) (msgChars[19] ^ 8);
		msgChars[4] = (char) (msgChars[16] ^ 0);
		msgChars[6] = (char) (msgChars[8] ^ 0x3f);
		msgChars[12] = (char) (msgChars[19] ^ 1);
		msgChars[3] = (char) (msgChars[8] ^ 0x25);
		msgChars[0] = (char) (msgChars[12] ^ 0x17);
		msgChars[10] = (char) (msgChars[3] ^ 0x3e);
		msgChars[7] = (char) (msgChars[8] ^ 8);
		msgChars[24] = (char) (msgChars[0] ^ 0x17);
		msgChars[23] = (char) (msgChars[4] ^ 4);
		msgChars[5] = (char) (msgChars[3] ^ 0x3b);
		msgChars[21] = (char) (msgChars[10] ^ 0x19);
		msgChars[2] = (char) (msgChars[4] ^ 0x15);
		msgChars[18] = (char) (msgChars[0] ^ 0x21);
		msgChars[9] = (char) (msgChars[19] ^ 0xa);
		msgChars[11] = (char) (msgChars[9] ^ 0xa);
		msgChars[14] = (char) (msgChars[24] ^ 0x44);
		msgChars[1] = (char) (msgChars[23] ^ 0);
		msgChars[20] = (char) (msgChars[9] ^ 2);
		msgChars[15] = (char) (msgChars[22] ^ 0x1e);
		msgChars[17] = (char) (msgChars[20] ^ 0x1e);
		msgChars[25] = (char) (msgChars[1] ^ 0x58);
		msgChars[13] = (char) (msgChars[8] ^ 0x41);
		String msg = new String(msgChars).intern().concat(hasRemovedText);
		char[] tagChars = new char[15];
		tagChars[14] = (char) (0xffffd113 ^ 0xffffd17d);
		tagChars[9] = (char) (tagChars[14] ^ 0xd);
		tagChars[2] = (char) (tagChars[9] ^ 0x30);
		tagChars[8] = (char) (tagChars[14] ^ 1);
		tagChars[1] = (char) (tagChars[8] ^ 0x2d);
		tagChars[3] = (char) (tagChars[2] ^ 0x1c);
		tagChars[11] = (char) (tagChars[1] ^ 0x36);
		tagChars[4] = (char) (tagChars[9] ^ 0xd);
		tagChars[7] = (char) (tagChars[8] ^ 0x23);
		tagChars[12] = (char) (tagChars[1] ^ 0x2b);
		tagChars[6] = (char) (tagChars[14] ^ 0xb);
		tagChars[0] = (char) (tagChars[8] ^ 0x23);
		tagChars[13] = (char) (tagChars[12] ^ 6);
		tagChars[10] = (char) (tagChars[6] ^ 4);
		tagChars[5] = (char) (tagChars[9] ^ 0);
		String tag = new String(tagChars).intern();
		traceLogger.info(tag, msg);
		try {
			onDestroy();
			this.mHasRemoved.set(hasRemoved);
		} catch (Throwable ex) {
			TraceLogger errorLogger = LoggerFactory.getTraceLogger();
			String error = String.valueOf(ex);
			// Error message built at runtime with the exception text appended.
			char[] errorMsgChars = new char[21];
			errorMsgChars[14] = (char) (0xffffb255 ^ 0xffffb275);
			errorMsgChars[16] = (char) (errorMsgChars[14] ^ 0x52);
			errorMsgChars[4] = (char) (errorMsgChars[14] ^ 0x41);
			errorMsgChars[12] = (char) (errorMsgChars[14] ^ 0x44);
			errorMsgChars[19] = (char) (errorMsgChars[12] ^ 0x16);
			errorMsgChars[13] = (char) (errorMsgChars[19] ^ 0x5e);
			errorMsgChars[11] = (char) (errorMsgChars[12] ^ 1);
			errorMsgChars[1] = (char) (errorMsgChars[11] ^ 0);
			errorMsgChars[15] = (char) (errorMsgChars[16] ^ 0x17);
			errorMsgChars[20] = (char) (errorMsgChars[16] ^ 0x4f);
			errorMsgChars[5] = (char) (errorMsgChars[20] ^ 0x4e);
			errorMsgChars[7] = (char) (errorMsgChars[4] ^ 4);
			errorMsgChars[8] = (char) (errorMsgChars[14] ^ 0x4d);
			errorMsgChars[6] = (char) (errorMsgChars[19] ^ 0x20);
			errorMsgChars[2] = (char) (errorMsgChars[15] ^ 0x11);
			errorMsgChars[0] = (char) (errorMsgChars[20] ^ 0x4e);
			errorMsgChars[17] = (char) (errorMsgChars[8] ^ 0x1f);
			errorMsgChars[9] = (char) (errorMsgChars[4] ^ 0xe);
			errorMsgChars[10] = (char) (errorMsgChars[1] ^ 0x13);
			errorMsgChars[18] = (char) (errorMsgChars[0] ^ 0x1c);
			errorMsgChars[3] = (char) (errorMsgChars[14] ^ 0x68);
			errorLogger.error(tag, new String(errorMsgChars).intern().concat(error));
		}
	}

	/**
	 * 定位参数。
	 */
	public static class LBSOnceLocationParam {
		/**
		 * Maximum wait reported to the power check and copied into a GPS follow-up.
		 */
		public long overTime;
		/**
		 * Requested AMap cache lifetime; it is raised to the configured floor before use and also
		 * passed to the power check and the follow-up.
		 */
		public long cacheTime;
		/**
		 * Business type used for the power check, for the config lookup that decides a GPS
		 * follow-up, in logs and by getLocationBizType.
		 */
		public String bizType;
		/**
		 * 0, 1 or 2 choose the AMap mode, and any other value falls to Battery_Saving; it is
		 * copied unchanged into every result.
		 */
		public int locationMode;
		/**
		 * Allows one fallback to AlipayAuthenticator data after an AMap error; onAMapLocationError
		 * clears it when it takes that path.
		 */
		public boolean sdkLocationFailedisFromAPP;
		/**
		 * Passed to setOnceLocationLatest, not to Wi-Fi active scanning.
		 */
		public boolean isWifiscan;
		/**
		 * Enables AMap sensors and is reported to the power check.
		 */
		public boolean isNeedSpeed;
		/**
		 * A string passed unchanged to the power check and to the GPS follow-up.
		 */
		public String isH5;
	}
}
