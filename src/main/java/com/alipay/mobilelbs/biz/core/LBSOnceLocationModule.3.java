package com.alipay.mobilelbs.biz.core;
import android.os.Looper;
import android.text.TextUtils;
import com.alipay.mobile.common.lbs.LBSLocationRequest;
import com.alipay.mobile.common.lbs.LBSRequestRule;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.service.OnLBSLocationListener;
import com.alipay.mobilelbs.biz.core.model.LBSOnceResultParam;
import com.alipay.mobilelbs.biz.util.LBSSwitchConfig;
import com.alipay.mobilelbs.biz.util.LBSUtil;

import java.util.Map;

/**
 * Holds the parameters of one location request and builds the result record it reports;
 * mResultParam is created once and reused.
 */
public class LBSOnceLocationModule {
	
	private LBSLocationRequest mLocationRequest;
	private boolean isWaitScanWifi;
	private OnLBSLocationListener mOnLBSLocationListener;
	private LBSOnceResultParam mResultParam;
	
	/**
	 * Fills mResultParam only on the first call, so later calls keep the first request's values;
	 * isWaitScanWifi is still recomputed on every call.
	 */
	private void initParam() {
		// 调用initParam时务必确保mLocationRequest已被初始化
		if (mResultParam == null) {
			mResultParam = new LBSOnceResultParam();
			mResultParam.mBizType = mLocationRequest.getBizType();
			String reGeoCodeMode;
			// The regeocode mode is a three-char string when an address is requested and empty
			// otherwise.
			if (mLocationRequest.isNeedAddress()) {
				char[] modeChars = new char[3];
				// The high 16 bits of both operands cancel, so the cast to char loses nothing;
				// slots 1 and 2 derive from slot 0, so slot 0 must be set first.
				modeChars[0] = (char) (0xffffd950 ^ 0xffffd922);
				modeChars[1] = (char) (modeChars[0] ^ 2);
				modeChars[2] = (char) (modeChars[0] ^ 0x11);
				reGeoCodeMode = new String(modeChars).intern();
			} else {
				reGeoCodeMode = "".intern();
			}
			mResultParam.mReGeoCodeMode = reGeoCodeMode;
			mResultParam.mReGeoCodeLevel = mLocationRequest.getReGeoLevel();
			mResultParam.mTimeoutValue = mLocationRequest.getTimeOut();
			mResultParam.mCacheTimeValue = mLocationRequest.getCacheTimeInterval();
			
			// 记录是否在主线程发起请求以及请求规则
			mResultParam.mRequestInMainThread = (Thread.currentThread() == Looper.getMainLooper().getThread());
			mResultParam.mRequestRule = mLocationRequest.getRequestRule();
			// A rule of 0 means none was set, so the default cache-plus-RPC rule is used.
			if (mResultParam.mRequestRule == 0) {
				mResultParam.mRequestRule = LBSRequestRule.onlyLocationWithCacheAndRpc();
			}
			
			// 标记是否为H5页面发起的调用
			if (null != mOnLBSLocationListener) {
				Map<String, Object> extraInfo = mLocationRequest.getExtraInfo();
				String listenerClassName = mOnLBSLocationListener.getClass().getName();
				// Every slot is computed from a slot assigned earlier, so these lines cannot be
				// reordered.
				char[] listenerNameChars = new char[10];
				listenerNameChars[0] = (char) (0xffffe0e2 ^ 0xffffe0aa);
				listenerNameChars[8] = (char) (listenerNameChars[0] ^ 0x27);
				listenerNameChars[4] = (char) (listenerNameChars[0] ^ 0x2b);
				listenerNameChars[5] = (char) (listenerNameChars[8] ^ 0xe);
				listenerNameChars[7] = (char) (listenerNameChars[4] ^ 0xa);
				listenerNameChars[3] = (char) (listenerNameChars[5] ^ 0xe);
				listenerNameChars[1] = (char) (listenerNameChars[3] ^ 0x5a);
				listenerNameChars[6] = (char) (listenerNameChars[7] ^ 0x1d);
				listenerNameChars[9] = (char) (listenerNameChars[0] ^ 0x26);
				listenerNameChars[2] = (char) (listenerNameChars[6] ^ 0x38);
				// contains() is a substring test, so any listener class whose name includes this
				// text counts.
				mResultParam.isH5 = LBSUtil.isH5(extraInfo, listenerClassName.contains(new String(listenerNameChars).intern()));
			}
			// 初始化反馈的页面和触发来源字段
			LBSUtil.initPageUrlAndRequestSource(mLocationRequest, mResultParam);
		}
		// 初始化其他参数
		isWaitScanWifi = isWaitScanWifi();
	}
	
	/**
	 * Requires mResultParam to exist, since mBizType is read for the log; call initParam first.
	 */
	private void initParamOnWifiLocationFailed(int errorCode, int wifiErrorCode) {
		// 记录当前wifi定位失败的错误码
		TraceLogger traceLogger = LoggerFactory.getTraceLogger();
		// Each slot derives from one set on an earlier line, so reordering these assignments
		// changes the text.
		char[] messagePrefixChars = new char[39];
		messagePrefixChars[17] = (char) (0xffffc6d1 ^ 0xffffc6b2);
		messagePrefixChars[11] = (char) (messagePrefixChars[17] ^ 0x34);
		messagePrefixChars[23] = (char) (messagePrefixChars[11] ^ 0x11);
		messagePrefixChars[29] = (char) (messagePrefixChars[23] ^ 0x6a);
		messagePrefixChars[4] = (char) (messagePrefixChars[23] ^ 0x16);
		messagePrefixChars[18] = (char) (messagePrefixChars[11] ^ 0x36);
		messagePrefixChars[31] = (char) (messagePrefixChars[18] ^ 3);
		messagePrefixChars[22] = (char) (messagePrefixChars[17] ^ 0xd);
		messagePrefixChars[37] = (char) (messagePrefixChars[17] ^ 6);
		messagePrefixChars[33] = (char) (messagePrefixChars[11] ^ 0x2d);
		messagePrefixChars[15] = (char) (messagePrefixChars[29] ^ 0x60);
		messagePrefixChars[13] = (char) (messagePrefixChars[11] ^ 0x31);
		messagePrefixChars[19] = (char) (messagePrefixChars[18] ^ 0x15);
		messagePrefixChars[9] = (char) (messagePrefixChars[31] ^ 0x2d);
		messagePrefixChars[28] = (char) (messagePrefixChars[37] ^ 1);
		messagePrefixChars[12] = (char) (messagePrefixChars[4] ^ 0x39);
		messagePrefixChars[26] = (char) (messagePrefixChars[11] ^ 0x3b);
		messagePrefixChars[30] = (char) (messagePrefixChars[37] ^ 0x45);
		messagePrefixChars[0] = (char) (messagePrefixChars[23] ^ 0x2f);
		messagePrefixChars[20] = (char) (messagePrefixChars[13] ^ 0xf);
		messagePrefixChars[7] = (char) (messagePrefixChars[23] ^ 0x27);
		messagePrefixChars[1] = (char) (messagePrefixChars[28] ^ 0xa);
		messagePrefixChars[32] = (char) (messagePrefixChars[17] ^ 0xa);
		messagePrefixChars[24] = (char) (messagePrefixChars[37] ^ 4);
		messagePrefixChars[38] = (char) (messagePrefixChars[23] ^ 0x7b);
		messagePrefixChars[21] = (char) (messagePrefixChars[19] ^ 0x1b);
		messagePrefixChars[25] = (char) (messagePrefixChars[30] ^ 0x49);
		messagePrefixChars[5] = (char) (messagePrefixChars[20] ^ 8);
		messagePrefixChars[10] = (char) (messagePrefixChars[11] ^ 0x39);
		messagePrefixChars[2] = (char) (messagePrefixChars[7] ^ 8);
		messagePrefixChars[27] = (char) (messagePrefixChars[26] ^ 9);
		messagePrefixChars[6] = (char) (messagePrefixChars[4] ^ 0x22);
		messagePrefixChars[35] = (char) (messagePrefixChars[6] ^ 0xb);
		messagePrefixChars[14] = (char) (messagePrefixChars[1] ^ 7);
		messagePrefixChars[34] = (char) (messagePrefixChars[18] ^ 0x15);
		messagePrefixChars[16] = (char) (messagePrefixChars[6] ^ 0x1d);
		messagePrefixChars[8] = (char) (messagePrefixChars[24] ^ 0xc);
		messagePrefixChars[3] = (char) (messagePrefixChars[5] ^ 0x15);
		messagePrefixChars[36] = (char) (messagePrefixChars[12] ^ 0x19);
		char[] messageSuffixChars = new char[16];
		messageSuffixChars[2] = (char) (0xffffa323 ^ 0xffffa354);
		messageSuffixChars[11] = (char) (messageSuffixChars[2] ^ 0x14);
		messageSuffixChars[4] = (char) (messageSuffixChars[2] ^ 0x11);
		messageSuffixChars[12] = (char) (messageSuffixChars[2] ^ 0x18);
		messageSuffixChars[15] = (char) (messageSuffixChars[2] ^ 0x4a);
		messageSuffixChars[9] = (char) (messageSuffixChars[2] ^ 0x18);
		messageSuffixChars[1] = (char) (messageSuffixChars[9] ^ 0x4f);
		messageSuffixChars[3] = (char) (messageSuffixChars[2] ^ 0x1e);
		messageSuffixChars[14] = (char) (messageSuffixChars[1] ^ 0x45);
		messageSuffixChars[13] = (char) (messageSuffixChars[2] ^ 0x13);
		messageSuffixChars[7] = (char) (messageSuffixChars[1] ^ 0x52);
		messageSuffixChars[0] = (char) (messageSuffixChars[13] ^ 0x48);
		messageSuffixChars[6] = (char) (messageSuffixChars[3] ^ 0x2c);
		messageSuffixChars[8] = (char) (messageSuffixChars[2] ^ 5);
		messageSuffixChars[10] = (char) (messageSuffixChars[12] ^ 0x1d);
		messageSuffixChars[5] = (char) (messageSuffixChars[11] ^ 0xa);
		// The log line is prefix, biz type, suffix, then the wifi error code.
		String message = new String(messagePrefixChars).intern() + mResultParam.mBizType + new String(messageSuffixChars).intern() + wifiErrorCode;
		char[] tagChars = new char[21];
		tagChars[1] = (char) (0x5dd7 ^ 0x5d95);
		tagChars[19] = (char) (tagChars[1] ^ 0x2e);
		tagChars[8] = (char) (tagChars[1] ^ 0x2d);
		tagChars[13] = (char) (tagChars[1] ^ 0x2d);
		tagChars[18] = (char) (tagChars[1] ^ 0x37);
		tagChars[11] = (char) (tagChars[13] ^ 0x1b);
		tagChars[6] = (char) (tagChars[18] ^ 0x10);
		tagChars[2] = (char) (tagChars[11] ^ 0x27);
		tagChars[5] = (char) (tagChars[1] ^ 0x21);
		tagChars[0] = (char) (tagChars[1] ^ 0xe);
		tagChars[17] = (char) (tagChars[5] ^ 7);
		tagChars[14] = (char) (tagChars[6] ^ 0xb);
		// XOR with 0 copies slot 14 into slot 4.
		tagChars[4] = (char) (tagChars[14] ^ 0);
		tagChars[3] = (char) (tagChars[17] ^ 0x2b);
		tagChars[9] = (char) (tagChars[2] ^ 0x30);
		tagChars[10] = (char) (tagChars[13] ^ 0xe);
		tagChars[16] = (char) (tagChars[4] ^ 1);
		tagChars[15] = (char) (tagChars[4] ^ 0x23);
		tagChars[7] = (char) (tagChars[13] ^ 0x23);
		tagChars[20] = (char) (tagChars[10] ^ 4);
		tagChars[12] = (char) (tagChars[9] ^ 0xa);
		traceLogger.info(new String(tagChars).intern(), message);
		// Both error codes are stored as decimal strings, e.g. -3 becomes "-3".
		mResultParam.mErrorCode = String.valueOf(errorCode);
		mResultParam.mWifiErrorCode = String.valueOf(wifiErrorCode);
		// The compensation flag defaults to this one-char value and is only replaced for the two
		// wifi errors below.
		char[] compensationChars = {(char) (0xffff870c ^ 0xffff8758)};
		mResultParam.isCompensation = new String(compensationChars).intern();
		
		boolean isErrorCodeNoWifi = (LBSUtil.WIFI_LOCATION_ERROR_NOWIFI == wifiErrorCode);
		boolean isErrorCodeSwitch = (LBSUtil.WIFI_LOCATION_ERROR_SWITCH == wifiErrorCode);
		
		// Either no wifi or wifi switched off swaps in the other one-char flag; all other codes
		// keep the default.
		if (isErrorCodeNoWifi || isErrorCodeSwitch) {
			// 没有wifi或者wifi功能关闭时，改写补偿标记
			char[] noCompensationChars = {(char) (0x7529 ^ 0x756f)};
			mResultParam.isCompensation = new String(noCompensationChars).intern();
		}
	}
	
	/*
	 * 定位精度超过配置值，且appKey在优化白名单中时返回true
	 * */
	private boolean isAppKeyInOptimizeWhiteList(String appKey, float accuracy) {
		String locateOptimizeAccuracyString = LBSSwitchConfig.getCONFIG_KEY_LOCATE_OPTIMIZE_ACCURACY();
		TraceLogger traceLogger = LoggerFactory.getTraceLogger();
		char[] accuracyMessageChars = new char[44];
		accuracyMessageChars[26] = (char) (0x4c14 ^ 0x4c60);
		accuracyMessageChars[28] = (char) (accuracyMessageChars[26] ^ 0x54);
		accuracyMessageChars[25] = (char) (accuracyMessageChars[26] ^ 7);
		accuracyMessageChars[4] = (char) (accuracyMessageChars[28] ^ 0x50);
		accuracyMessageChars[37] = (char) (accuracyMessageChars[26] ^ 0x37);
		accuracyMessageChars[20] = (char) (accuracyMessageChars[25] ^ 0x1a);
		accuracyMessageChars[41] = (char) (accuracyMessageChars[26] ^ 0x1d);
		accuracyMessageChars[3] = (char) (accuracyMessageChars[25] ^ 3);
		accuracyMessageChars[10] = (char) (accuracyMessageChars[26] ^ 0x3b);
		accuracyMessageChars[38] = (char) (accuracyMessageChars[20] ^ 6);
		accuracyMessageChars[32] = (char) (accuracyMessageChars[28] ^ 0x55);
		accuracyMessageChars[42] = (char) (accuracyMessageChars[32] ^ 0x12);
		accuracyMessageChars[15] = (char) (accuracyMessageChars[42] ^ 0xe);
		accuracyMessageChars[23] = (char) (accuracyMessageChars[10] ^ 3);
		accuracyMessageChars[22] = (char) (accuracyMessageChars[23] ^ 0x29);
		accuracyMessageChars[19] = (char) (accuracyMessageChars[15] ^ 1);
		accuracyMessageChars[0] = (char) (accuracyMessageChars[38] ^ 6);
		accuracyMessageChars[8] = (char) (accuracyMessageChars[37] ^ 0xa);
		accuracyMessageChars[9] = (char) (accuracyMessageChars[41] ^ 7);
		accuracyMessageChars[12] = (char) (accuracyMessageChars[15] ^ 0x1d);
		accuracyMessageChars[7] = (char) (accuracyMessageChars[0] ^ 0x10);
		accuracyMessageChars[31] = (char) (accuracyMessageChars[28] ^ 0x43);
		accuracyMessageChars[16] = (char) (accuracyMessageChars[25] ^ 9);
		accuracyMessageChars[30] = (char) (accuracyMessageChars[12] ^ 0x17);
		accuracyMessageChars[35] = (char) (accuracyMessageChars[8] ^ 0x2a);
		accuracyMessageChars[5] = (char) (accuracyMessageChars[15] ^ 0x22);
		accuracyMessageChars[14] = (char) (accuracyMessageChars[10] ^ 0x22);
		accuracyMessageChars[13] = (char) (accuracyMessageChars[9] ^ 7);
		accuracyMessageChars[6] = (char) (accuracyMessageChars[31] ^ 6);
		accuracyMessageChars[17] = (char) (accuracyMessageChars[16] ^ 0x1f);
		accuracyMessageChars[18] = (char) (accuracyMessageChars[31] ^ 0x34);
		accuracyMessageChars[11] = (char) (accuracyMessageChars[3] ^ 0);
		accuracyMessageChars[27] = (char) (accuracyMessageChars[23] ^ 0x60);
		accuracyMessageChars[24] = (char) (accuracyMessageChars[25] ^ 0x1a);
		accuracyMessageChars[21] = (char) (accuracyMessageChars[31] ^ 0x17);
		accuracyMessageChars[29] = (char) (accuracyMessageChars[11] ^ 0x11);
		accuracyMessageChars[36] = (char) (accuracyMessageChars[14] ^ 0x14);
		accuracyMessageChars[40] = (char) (accuracyMessageChars[8] ^ 0x2f);
		accuracyMessageChars[39] = (char) (accuracyMessageChars[19] ^ 6);
		accuracyMessageChars[33] = (char) (accuracyMessageChars[27] ^ 0x5e);
		accuracyMessageChars[2] = (char) (accuracyMessageChars[12] ^ 0x35);
		accuracyMessageChars[43] = (char) (accuracyMessageChars[19] ^ 0x55);
		accuracyMessageChars[1] = (char) (accuracyMessageChars[13] ^ 0x1a);
		accuracyMessageChars[34] = (char) (accuracyMessageChars[10] ^ 0x2e);
		// String.valueOf turns a null config into the text "null", so logging happens before the
		// empty check.
		String accuracyMessage = new String(accuracyMessageChars).intern().concat(String.valueOf(locateOptimizeAccuracyString));
		char[] tagChars = new char[21];
		tagChars[0] = (char) (0xfffffa3d ^ 0xfffffa71);
		tagChars[18] = (char) (tagChars[0] ^ 0x39);
		tagChars[13] = (char) (tagChars[0] ^ 0x23);
		tagChars[1] = (char) (tagChars[13] ^ 0x2d);
		tagChars[16] = (char) (tagChars[13] ^ 0);
		tagChars[15] = (char) (tagChars[18] ^ 0x38);
		tagChars[5] = (char) (tagChars[0] ^ 0x2f);
		tagChars[3] = (char) (tagChars[18] ^ 0x3a);
		tagChars[7] = (char) (tagChars[15] ^ 1);
		tagChars[17] = (char) (tagChars[5] ^ 7);
		tagChars[10] = (char) (tagChars[0] ^ 0x2d);
		tagChars[8] = (char) (tagChars[17] ^ 0xb);
		tagChars[19] = (char) (tagChars[13] ^ 3);
		tagChars[14] = (char) (tagChars[15] ^ 0x23);
		tagChars[11] = (char) (tagChars[13] ^ 0x1b);
		tagChars[2] = (char) (tagChars[8] ^ 0x3c);
		tagChars[6] = (char) (tagChars[13] ^ 0xa);
		tagChars[9] = (char) (tagChars[17] ^ 7);
		tagChars[12] = (char) (tagChars[7] ^ 0x25);
		tagChars[20] = (char) (tagChars[6] ^ 0);
		tagChars[4] = (char) (tagChars[17] ^ 0xa);
		// The tag is kept in a variable because the whitelist log and the catch block reuse it.
		String logTag = new String(tagChars).intern();
		traceLogger.info(logTag, accuracyMessage);
		
		// With no threshold configured, nothing is optimized.
		if (TextUtils.isEmpty(locateOptimizeAccuracyString)) {
			return false;
		}
		
		try {
			// 定位精度不超过配置值时不进行优化
			if (accuracy <= Float.valueOf(locateOptimizeAccuracyString)) {
				return false;
			}
			String locateOptimizeWhiteListString = LBSSwitchConfig.getCONFIG_KEY_LOCATE_OPTIMIZE_BIZLIST();
			char[] bizListMessageChars = new char[39];
			bizListMessageChars[8] = (char) (0xffffe422 ^ 0xffffe46b);
			bizListMessageChars[19] = (char) (bizListMessageChars[8] ^ 0x21);
			bizListMessageChars[33] = (char) (bizListMessageChars[19] ^ 7);
			bizListMessageChars[1] = (char) (bizListMessageChars[19] ^ 0x1b);
			bizListMessageChars[38] = (char) (bizListMessageChars[19] ^ 0x55);
			bizListMessageChars[28] = (char) (bizListMessageChars[38] ^ 0x1d);
			bizListMessageChars[27] = (char) (bizListMessageChars[1] ^ 0x5f);
			bizListMessageChars[0] = (char) (bizListMessageChars[1] ^ 0x1a);
			bizListMessageChars[37] = (char) (bizListMessageChars[1] ^ 0x14);
			bizListMessageChars[9] = (char) (bizListMessageChars[8] ^ 0x27);
			bizListMessageChars[13] = (char) (bizListMessageChars[38] ^ 0x54);
			bizListMessageChars[34] = (char) (bizListMessageChars[0] ^ 7);
			bizListMessageChars[26] = (char) (bizListMessageChars[0] ^ 0x1d);
			bizListMessageChars[31] = (char) (bizListMessageChars[19] ^ 0x12);
			bizListMessageChars[16] = (char) (bizListMessageChars[28] ^ 0x5a);
			bizListMessageChars[18] = (char) (bizListMessageChars[37] ^ 0x30);
			bizListMessageChars[15] = (char) (bizListMessageChars[34] ^ 7);
			bizListMessageChars[17] = (char) (bizListMessageChars[33] ^ 0xa);
			bizListMessageChars[6] = (char) (bizListMessageChars[18] ^ 0x32);
			bizListMessageChars[25] = (char) (bizListMessageChars[28] ^ 0x53);
			bizListMessageChars[23] = (char) (bizListMessageChars[33] ^ 0x23);
			bizListMessageChars[32] = (char) (bizListMessageChars[31] ^ 0x39);
			bizListMessageChars[36] = (char) (bizListMessageChars[26] ^ 0x1d);
			bizListMessageChars[11] = (char) (bizListMessageChars[25] ^ 3);
			bizListMessageChars[14] = (char) (bizListMessageChars[31] ^ 0x17);
			bizListMessageChars[35] = (char) (bizListMessageChars[37] ^ 1);
			bizListMessageChars[24] = (char) (bizListMessageChars[17] ^ 0xc);
			bizListMessageChars[20] = (char) (bizListMessageChars[15] ^ 0);
			bizListMessageChars[3] = (char) (bizListMessageChars[38] ^ 0x4d);
			bizListMessageChars[30] = (char) (bizListMessageChars[13] ^ 0);
			bizListMessageChars[7] = (char) (bizListMessageChars[31] ^ 3);
			bizListMessageChars[4] = (char) (bizListMessageChars[24] ^ 0x19);
			bizListMessageChars[21] = (char) (bizListMessageChars[33] ^ 0x1b);
			bizListMessageChars[2] = (char) (bizListMessageChars[23] ^ 0xd);
			bizListMessageChars[10] = (char) (bizListMessageChars[18] ^ 0x18);
			bizListMessageChars[22] = (char) (bizListMessageChars[7] ^ 0x1c);
			bizListMessageChars[29] = (char) (bizListMessageChars[26] ^ 0x16);
			bizListMessageChars[12] = (char) (bizListMessageChars[1] ^ 7);
			bizListMessageChars[5] = (char) (bizListMessageChars[6] ^ 0x2e);
			LoggerFactory.getTraceLogger().info(logTag, new String(bizListMessageChars).intern().concat(String.valueOf(locateOptimizeWhiteListString)));
			
			// An empty whitelist disables optimization even when accuracy exceeds the threshold.
			if (TextUtils.isEmpty(locateOptimizeWhiteListString)) {
				return false;
			}
			// split() takes a regular expression, so the separator is read as a regex pattern.
			char[] separatorChars = {(char) (0xa43 ^ 0xa6f)};
			String[] enableAppArray = locateOptimizeWhiteListString.split(new String(separatorChars).intern());
			// A list made only of separators splits to an empty array and returns false.
			if (enableAppArray == null || enableAppArray.length == 0) {
				return false;
			}
			
			for (int i = 0; i < enableAppArray.length; i++) {
				// Matching is exact and case-sensitive with no trimming, so a space beside a
				// separator stops that entry from matching; a null appKey never matches a
				// non-empty entry.
				if (TextUtils.equals(appKey, enableAppArray[i])) {
					return true;
				}
			}
		} catch (Throwable e) {
			LoggerFactory.getTraceLogger().error(logTag, e);
		}
		
		return false;
	}

}
