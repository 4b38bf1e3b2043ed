/*
 * Gathers location-related device details (Wi-Fi connection, cell state, mobile country code,
 * network type, network quality level, location SDK version) and records location power usage with
 * the platform monitor. updateEnvironmentInfo refreshes a set of static cached fields at most once
 * per five seconds, and the getm* getters only read that cache. getWifiInfo and getCellInfoState
 * check runtime permissions through hasAuthoritiesOnLarger23 before they touch a system service.
 * The two notePowerConsume overloads reduce the caller to an identifier string and can skip
 * recording when the monitor rejects it. Every other value they pass goes into a BatteryModel.
 * Almost every literal (log tags, messages, service names, permission names, parameter keys and
 * fallback results) is assembled from XORed char arithmetic at call time rather than written as a
 * constant.
 */
package com.alipay.mobilelbs.biz.core.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.NeighboringCellInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.monitor.BatteryID;
import com.alipay.mobile.common.logging.api.monitor.BatteryModel;
import com.alipay.mobile.common.transport.monitor.networkqos.AlipayQosService;
import com.alipay.mobile.common.transport.utils.NetworkUtils;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.app.ui.ActivityHelper;
import com.alipay.mobile.monitor.api.MonitorFactory;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationQualityReport;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Stateless apart from the static cache fields below, which all callers in the process share;
 * every public method is static, and most catch Throwable so that a lookup failure yields a
 * fallback value instead of an exception.
 */
public class LBSLogUtil {
	/**
	 * Throttle window of 5000 ms; updateEnvironmentInfo skips its refresh when the previous
	 * refresh is closer than this.
	 */
	private static final long DEFAULT_INTERVAL_TIME = TimeUnit.SECONDS.toMillis(5);
	private static final String TAG = "LBSLogUtil";
	private static final String POWER_TRUE = "T";
	private static final String POWER_FALSE = "F";
	/**
	 * Wall-clock time in ms of the last refresh; starting at 0 lets the first
	 * updateEnvironmentInfo call pass the throttle, since the current time is far more than 5000
	 * ms past the epoch.
	 */
	private static long mLastTime = 0;
	/**
	 * SSID, BSSID and RSSI of the last Wi-Fi read; all three are reset to "" together when no
	 * WifiInfo could be obtained.
	 */
	private static String mSsid = "";
	private static String mBssid = "";
	private static String mRssi = "";
	/**
	 * Set by the static block below before any refresh, then replaced only with the result of
	 * getCellInfoState, which returns a non-null string on every path.
	 */
	private static String mCellInfoState;
	/**
	 * Network quality level from AlipayQosService; stays -1 until a read succeeds and keeps its
	 * last value when a later read throws.
	 */
	private static int mAmnetQosLevel = -1;
	/**
	 * Lazily filled by getLBSSdkVersion; an empty value means the version has not been read yet,
	 * so the next call tries again.
	 */
	private static String mLBSSdkVersion = "";
	/**
	 * Label from getNetType; "" until the first refresh.
	 */
	private static String mNetType = "";

	static {
		// Gives mCellInfoState a three-character starting value, so getmCellInfoState returns a
		// real value even if updateEnvironmentInfo has never run. The casts to char keep only the
		// low 16 bits of each XOR.
		char[] stateChars = new char[3];
		stateChars[2] = (char) (0xffffc594 ^ 0xffffc5f0);
		stateChars[1] = (char) (stateChars[2] ^ 0x18);
		stateChars[0] = (char) (stateChars[2] ^ 0);
		mCellInfoState = new String(stateChars).intern();
	}

	/**
	 * 获取当前sdk版本
	 */
	public static String getLBSSdkVersion() {
		// Builds a 19-character log prefix and, below, a local TAG that shadows the class
		// constant; both are rebuilt on every call, even when the version is already cached.
		char[] prefixChars = new char[19];
		prefixChars[16] = (char) (0xffffaac2 ^ 0xffffaae2);
		prefixChars[15] = (char) (prefixChars[16] ^ 0x4e);
		prefixChars[12] = (char) (prefixChars[16] ^ 0x53);
		prefixChars[7] = (char) (prefixChars[16] ^ 0x44);
		prefixChars[10] = (char) (prefixChars[15] ^ 0xb);
		prefixChars[0] = (char) (prefixChars[12] ^ 0x14);
		prefixChars[8] = (char) (prefixChars[0] ^ 0xc);
		prefixChars[2] = (char) (prefixChars[10] ^ 0x11);
		prefixChars[14] = (char) (prefixChars[10] ^ 0xa);
		prefixChars[5] = (char) (prefixChars[10] ^ 0x36);
		prefixChars[13] = (char) (prefixChars[2] ^ 0x1d);
		prefixChars[9] = (char) (prefixChars[12] ^ 0x25);
		prefixChars[11] = (char) (prefixChars[15] ^ 0x1c);
		prefixChars[3] = (char) (prefixChars[16] ^ 0x6c);
		prefixChars[18] = (char) (prefixChars[14] ^ 0x4f);
		prefixChars[4] = (char) (prefixChars[8] ^ 0x29);
		prefixChars[6] = (char) (prefixChars[4] ^ 0x11);
		prefixChars[17] = (char) (prefixChars[10] ^ 0x58);
		prefixChars[1] = (char) (prefixChars[12] ^ 0x16);
		String prefix = new String(prefixChars).intern();
		char[] tagChars = new char[10];
		tagChars[4] = (char) (0xffffc4da ^ 0xffffc4b5);
		tagChars[7] = (char) (tagChars[4] ^ 0x1b);
		tagChars[5] = (char) (tagChars[7] ^ 0x13);
		tagChars[9] = (char) (tagChars[7] ^ 0x18);
		tagChars[8] = (char) (tagChars[5] ^ 0xe);
		tagChars[3] = (char) (tagChars[5] ^ 0x2b);
		tagChars[1] = (char) (tagChars[4] ^ 0x2d);
		tagChars[2] = (char) (tagChars[5] ^ 0x34);
		tagChars[0] = (char) (tagChars[4] ^ 0x23);
		tagChars[6] = (char) (tagChars[8] ^ 0x3c);
		String TAG = new String(tagChars).intern();
		// The version is read only while the cache is empty; once a non-empty value is stored,
		// later calls just log it and return it.
		if (TextUtils.isEmpty(mLBSSdkVersion)) {
			try {
				// Uses the launcher's application context, so this works without a caller-supplied
				// Context.
				Application context = LauncherApplicationAgent.getInstance().getApplicationContext();
				// A temporary location client is created only to ask its version and is released
				// with onDestroy right after; if the constructor or getVersion throws, the catch
				// below leaves the cache as it was, so a later call retries.
				AMapLocationClient aMapLocationClient = new AMapLocationClient(context);
				mLBSSdkVersion = aMapLocationClient.getVersion();
				aMapLocationClient.onDestroy();
				LoggerFactory.getTraceLogger().info(TAG, prefix + mLBSSdkVersion);
			} catch (Throwable e) {
				// Failure is logged under the local TAG and the method falls through to return
				// whatever is cached, normally "".
				LoggerFactory.getTraceLogger().error(TAG, e);
			}
		} else {
			LoggerFactory.getTraceLogger().info(TAG, prefix + mLBSSdkVersion);
		}
		// Returns the cached value, which after a failed first read is still the empty string.
		return mLBSSdkVersion;
	}

	/**
	 * 获取定位质量报告中的gps状态
	 */
	public static String getGpsSwitchStatus(AMapLocation aMapLocation) {
		// A null location gives "", which is a different result from the two-character value
		// returned when only the quality report is missing.
		if (aMapLocation == null) {
			return "";
		}
		AMapLocationQualityReport aMapLocationQualityReport = aMapLocation.getLocationQualityReport();
		// The location exists but carries no quality report; a fixed two-character marker is
		// returned so callers can tell this case apart from a null location.
		if (aMapLocationQualityReport == null) {
			char[] resultChars = new char[2];
			resultChars[1] = (char) (0x6aed ^ 0x6adc);
			resultChars[0] = (char) (resultChars[1] ^ 0x1c);
			return new String(resultChars).intern();
		}
		// Otherwise the report's GPS status is turned into its decimal text with String.valueOf.
		return String.valueOf(aMapLocationQualityReport.getGPSStatus());
	}
	
	/**
	 * 获取定位的类型
	 */
	public static String getLocationType(AMapLocation aMapLocation) {
		// A null location yields "" without touching the logger.
		if (aMapLocation == null) {
			return "";
		}
		// Any Throwable from getLocationType is logged under a ten-character tag and answered with
		// a fixed nine-character fallback, so this method does not throw for a non-null argument.
		try {
			return String.valueOf(aMapLocation.getLocationType());
		} catch (Throwable e) {
			char[] tagChars = new char[10];
			tagChars[4] = (char) (0x37d0 ^ 0x37bf);
			tagChars[9] = (char) (tagChars[4] ^ 3);
			tagChars[2] = (char) (tagChars[9] ^ 0x3f);
			tagChars[8] = (char) (tagChars[4] ^ 6);
			tagChars[0] = (char) (tagChars[2] ^ 0x1f);
			tagChars[5] = (char) (tagChars[8] ^ 0xe);
			tagChars[3] = (char) (tagChars[2] ^ 0x1f);
			tagChars[6] = (char) (tagChars[0] ^ 0x19);
			tagChars[1] = (char) (tagChars[4] ^ 0x2d);
			tagChars[7] = (char) (tagChars[3] ^ 0x38);
			LoggerFactory.getTraceLogger().error(new String(tagChars).intern(), e);
			char[] resultChars = new char[9];
			resultChars[5] = (char) (0x27f8 ^ 0x278c);
			resultChars[8] = (char) (resultChars[5] ^ 0x1a);
			resultChars[7] = (char) (resultChars[5] ^ 0x1b);
			resultChars[0] = (char) (resultChars[5] ^ 0x11);
			resultChars[6] = (char) (resultChars[8] ^ 7);
			resultChars[3] = (char) (resultChars[0] ^ 0);
			resultChars[4] = (char) (resultChars[6] ^ 0x19);
			resultChars[1] = (char) (resultChars[0] ^ 0x1d);
			resultChars[2] = (char) (resultChars[0] ^ 6);
			return new String(resultChars).intern();
		}
	}

	/**
	 * Returns the single entry, the second of two entries, or else the entries
	 * after the first, each cut to at most four characters and joined.
	 */
	public static String getLocationDetail(AMapLocation aMapLocation) {
		// ret stays "" for a null location, a null detail string, or a detail that splits into no
		// parts.
		String ret = "";
		if (aMapLocation == null) {
			return ret;
		}
		try {
			String locationinfo = aMapLocation.getLocationDetail();
			if (locationinfo == null) {
				return ret;
			}
			char[] delimiterChars = { (char) (0x1c08 ^ 0x1c2b) };
			// String.split takes its argument as a regular expression and drops trailing empty
			// parts. An empty detail gives one part, [""], and therefore returns "". A detail made
			// only of delimiters gives zero parts.
			String[] infos = locationinfo.split(new String(delimiterChars).intern());
			if (infos.length == 0) {
				return ret;
			} else if (infos.length == 1) {
				ret = infos[0];
				return ret;
			} else if (infos.length == 2) {
				ret = infos[1];
				return ret;
			}

			// Three or more parts: each part after the first is kept, cut to four characters, and
			// joined with a separator character. For example, parts [h, abcdef, xy, "", longer]
			// give "abcd", separator, "xy", separator, "long". The empty part is skipped, so it
			// adds no extra separator.
			StringBuilder ssids = new StringBuilder();
			for (int i = 1; i < infos.length; i++) {
				String ssid = infos[i];
				// Empty parts can still appear between two adjacent delimiters, because split
				// removes only trailing empties; skipping them here avoids doubled separators.
				if (ssid.length() == 0) {
					continue;
				}
				int size = ssid.length();
				// The separator is rebuilt on each pass; the separator is added only when ssids
				// already holds text, so there is none before the first kept part.
				char[] separatorChars = { (char) (0x5240 ^ 0x521f) };
				String split = new String(separatorChars).intern();
				// Parts shorter than four characters are appended whole; a part of exactly four
				// characters takes the else branch, and substring(0, 4) returns it unchanged, so
				// both branches give the same result for it.
				if (size < 4) {
					if (ssids.length() > 0) {
						ssids.append(split);
					}
					ssids.append(ssid);
				} else {
					String first = ssid.substring(0, 4);
					if (ssids.length() > 0) {
						ssids.append(split);
					}
					ssids.append(first);
				}
			}
			ret = ssids.toString();
		} catch (Throwable e) {
			char[] tagChars = new char[10];
			tagChars[8] = (char) (0x1bbb ^ 0x1bd2);
			tagChars[2] = (char) (tagChars[8] ^ 0x3a);
			tagChars[3] = (char) (tagChars[2] ^ 0x1f);
			tagChars[7] = (char) (tagChars[2] ^ 0x27);
			tagChars[6] = (char) (tagChars[2] ^ 6);
			tagChars[5] = (char) (tagChars[6] ^ 0x32);
			tagChars[0] = (char) (tagChars[6] ^ 0x19);
			tagChars[4] = (char) (tagChars[0] ^ 0x23);
			tagChars[9] = (char) (tagChars[4] ^ 3);
			tagChars[1] = (char) (tagChars[3] ^ 0xe);
			LoggerFactory.getTraceLogger().error(new String(tagChars).intern(), e);
			char[] resultChars = new char[9];
			resultChars[2] = (char) (0xffffb7aa ^ 0xffffb7c9);
			resultChars[8] = (char) (resultChars[2] ^ 0xd);
			resultChars[3] = (char) (resultChars[2] ^ 6);
			resultChars[7] = (char) (resultChars[8] ^ 1);
			resultChars[4] = (char) (resultChars[8] ^ 0x1e);
			resultChars[6] = (char) (resultChars[2] ^ 0xa);
			resultChars[0] = (char) (resultChars[4] ^ 0x15);
			resultChars[1] = (char) (resultChars[8] ^ 0x16);
			resultChars[5] = (char) (resultChars[1] ^ 0xc);
			return new String(resultChars).intern();
		}
		return ret;
	}

	/**
	 * 获取mcc
	 */
	public static String getMcc() {
		// Builds the ten-character tag used for all of this method's log lines, including the
		// error in the catch block.
		char[] tagChars = new char[10];
		tagChars[0] = (char) (0x7d7f ^ 0x7d33);
		tagChars[6] = (char) (tagChars[0] ^ 0x19);
		tagChars[1] = (char) (tagChars[0] ^ 0xe);
		tagChars[9] = (char) (tagChars[0] ^ 0x20);
		tagChars[8] = (char) (tagChars[1] ^ 0x2b);
		tagChars[5] = (char) (tagChars[1] ^ 0x25);
		tagChars[4] = (char) (tagChars[6] ^ 0x3a);
		tagChars[2] = (char) (tagChars[4] ^ 0x3c);
		tagChars[7] = (char) (tagChars[8] ^ 0x1d);
		tagChars[3] = (char) (tagChars[9] ^ 0x20);
		String TAG = new String(tagChars).intern();
		try {
			Context context = LauncherApplicationAgent.getInstance().getApplicationContext();
			// Without an application context, a message is logged and a two-character marker is
			// returned. Each failure point in this method has its own marker, so a logged result
			// shows where the lookup stopped.
			if (context == null) {
				char[] messageChars = new char[22];
				messageChars[3] = (char) (0xffffb6d0 ^ 0xffffb69d);
				messageChars[18] = (char) (messageChars[3] ^ 0x23);
				messageChars[19] = (char) (messageChars[18] ^ 0x1b);
				messageChars[10] = (char) (messageChars[18] ^ 0x1a);
				messageChars[14] = (char) (messageChars[19] ^ 0x55);
				messageChars[2] = (char) (messageChars[3] ^ 0x39);
				messageChars[15] = (char) (messageChars[19] ^ 0x48);
				messageChars[6] = (char) (messageChars[3] ^ 0x6d);
				messageChars[7] = (char) (messageChars[19] ^ 0x16);
				messageChars[12] = (char) (messageChars[15] ^ 0x45);
				messageChars[13] = (char) (messageChars[18] ^ 0x1a);
				messageChars[4] = (char) (messageChars[10] ^ 0x17);
				messageChars[21] = (char) (messageChars[12] ^ 0x14);
				messageChars[1] = (char) (messageChars[4] ^ 6);
				messageChars[9] = (char) (messageChars[18] ^ 0);
				messageChars[11] = (char) (messageChars[15] ^ 0x58);
				messageChars[0] = (char) (messageChars[4] ^ 4);
				messageChars[20] = (char) (messageChars[18] ^ 2);
				messageChars[5] = (char) (messageChars[19] ^ 0x16);
				messageChars[17] = (char) (messageChars[6] ^ 0);
				messageChars[8] = (char) (messageChars[21] ^ 3);
				messageChars[16] = (char) (messageChars[20] ^ 0x51);
				LoggerFactory.getTraceLogger().info(TAG, new String(messageChars).intern());
				char[] resultChars = new char[2];
				resultChars[0] = (char) (0xffffb43c ^ 0xffffb411);
				resultChars[1] = (char) (resultChars[0] ^ 0x1c);
				return new String(resultChars).intern();
			}

			// Five-character name passed to getSystemService; the result is cast to
			// TelephonyManager, so a service of another type would throw ClassCastException and
			// end in the catch block.
			char[] serviceChars = new char[5];
			serviceChars[0] = (char) (0x24e6 ^ 0x2496);
			serviceChars[4] = (char) (serviceChars[0] ^ 0x15);
			serviceChars[1] = (char) (serviceChars[4] ^ 0xd);
			serviceChars[3] = (char) (serviceChars[0] ^ 0x1e);
			serviceChars[2] = (char) (serviceChars[3] ^ 1);
			TelephonyManager telephonyManager = (TelephonyManager) context
					.getSystemService(new String(serviceChars).intern());
			// No telephony service: a 31-character message is logged and a second two-character
			// marker is returned.
			if (telephonyManager == null) {
				char[] messageChars = new char[31];
				messageChars[13] = (char) (0xffffe3eb ^ 0xffffe384);
				messageChars[9] = (char) (messageChars[13] ^ 3);
				messageChars[16] = (char) (messageChars[9] ^ 0x21);
				messageChars[29] = (char) (messageChars[16] ^ 0x21);
				messageChars[6] = (char) (messageChars[9] ^ 0x4c);
				messageChars[2] = (char) (messageChars[9] ^ 0x18);
				messageChars[26] = (char) (messageChars[16] ^ 0x6d);
				messageChars[28] = (char) (messageChars[6] ^ 0x55);
				messageChars[3] = (char) (messageChars[9] ^ 0x21);
				messageChars[23] = (char) (messageChars[3] ^ 0x6d);
				messageChars[7] = (char) (messageChars[9] ^ 0x18);
				messageChars[17] = (char) (messageChars[6] ^ 0x41);
				messageChars[12] = (char) (messageChars[28] ^ 0x1d);
				messageChars[10] = (char) (messageChars[16] ^ 0x28);
				messageChars[30] = (char) (messageChars[17] ^ 0xd);
				messageChars[22] = (char) (messageChars[23] ^ 0x52);
				messageChars[0] = (char) (messageChars[22] ^ 0x15);
				messageChars[1] = (char) (messageChars[10] ^ 0);
				messageChars[27] = (char) (messageChars[17] ^ 0xf);
				messageChars[5] = (char) (messageChars[26] ^ 0x43);
				messageChars[11] = (char) (messageChars[17] ^ 0x11);
				messageChars[4] = (char) (messageChars[11] ^ 0x13);
				messageChars[25] = (char) (messageChars[22] ^ 0x4f);
				messageChars[19] = (char) (messageChars[9] ^ 0xd);
				messageChars[15] = (char) (messageChars[13] ^ 0x16);
				messageChars[21] = (char) (messageChars[12] ^ 0xd);
				messageChars[24] = (char) (messageChars[0] ^ 0x5a);
				messageChars[20] = (char) (messageChars[10] ^ 2);
				messageChars[18] = (char) (messageChars[23] ^ 0x4e);
				messageChars[8] = (char) (messageChars[19] ^ 4);
				messageChars[14] = (char) (messageChars[27] ^ 0);
				LoggerFactory.getTraceLogger().info(TAG, new String(messageChars).intern());
				char[] resultChars = new char[2];
				resultChars[0] = (char) (0x2c11 ^ 0x2c3c);
				resultChars[1] = (char) (resultChars[0] ^ 0x1f);
				return new String(resultChars).intern();
			}
			// getNetworkOperator gives the operator's numeric MCC plus MNC as text, or an empty
			// value when there is no registered network, for example with no SIM or in airplane
			// mode.
			String iso = telephonyManager.getNetworkOperator();
			// TextUtils.isEmpty covers both null and "", and both get the third two-character
			// marker after a 23-character log message.
			if (TextUtils.isEmpty(iso)) {
				char[] messageChars = new char[23];
				messageChars[22] = (char) (0xffff97e3 ^ 0xffff978f);
				messageChars[3] = (char) (messageChars[22] ^ 0x21);
				messageChars[19] = (char) (messageChars[22] ^ 2);
				messageChars[2] = (char) (messageChars[22] ^ 0x18);
				messageChars[11] = (char) (messageChars[3] ^ 0x2c);
				messageChars[18] = (char) (messageChars[2] ^ 0x54);
				messageChars[5] = (char) (messageChars[2] ^ 0x17);
				messageChars[16] = (char) (messageChars[2] ^ 0x49);
				messageChars[13] = (char) (messageChars[5] ^ 0xc);
				messageChars[9] = (char) (messageChars[16] ^ 0x58);
				messageChars[14] = (char) (messageChars[22] ^ 0x1e);
				messageChars[12] = (char) (messageChars[19] ^ 0x1a);
				messageChars[17] = (char) (messageChars[19] ^ 0x53);
				messageChars[20] = (char) (messageChars[13] ^ 0x1a);
				messageChars[10] = (char) (messageChars[20] ^ 7);
				messageChars[8] = (char) (messageChars[3] ^ 0x3d);
				messageChars[0] = (char) (messageChars[14] ^ 0x15);
				messageChars[4] = (char) (messageChars[5] ^ 0);
				messageChars[15] = (char) (messageChars[20] ^ 0x55);
				messageChars[7] = (char) (messageChars[19] ^ 1);
				messageChars[6] = (char) (messageChars[16] ^ 0x1d);
				messageChars[1] = (char) (messageChars[18] ^ 0x45);
				messageChars[21] = (char) (messageChars[11] ^ 0xd);
				LoggerFactory.getTraceLogger().info(TAG, new String(messageChars).intern());
				char[] resultChars = new char[2];
				resultChars[0] = (char) (0x711c ^ 0x7131);
				resultChars[1] = (char) (resultChars[0] ^ 0x1e);
				return new String(resultChars).intern();
			}
			// The mobile country code is the first three digits of the operator string; for
			// example "31026" gives "310". A non-empty string shorter than three characters makes
			// substring throw StringIndexOutOfBoundsException, which the catch block below turns
			// into its own marker.
			String mcc = iso.substring(0, 3);
			char[] prefixChars = new char[11];
			prefixChars[8] = (char) (0x3760 ^ 0x3703);
			prefixChars[1] = (char) (prefixChars[8] ^ 6);
			prefixChars[2] = (char) (prefixChars[8] ^ 0x17);
			prefixChars[3] = (char) (prefixChars[1] ^ 0x28);
			prefixChars[10] = (char) (prefixChars[1] ^ 0x58);
			prefixChars[6] = (char) (prefixChars[2] ^ 0x54);
			prefixChars[4] = (char) (prefixChars[2] ^ 0x17);
			prefixChars[5] = (char) (prefixChars[2] ^ 0x17);
			prefixChars[9] = (char) (prefixChars[8] ^ 0);
			prefixChars[0] = (char) (prefixChars[1] ^ 2);
			prefixChars[7] = (char) (prefixChars[5] ^ 0xe);
			// Logs the value under an 11-character prefix before returning it.
			LoggerFactory.getTraceLogger().info(TAG, new String(prefixChars).intern() + mcc);
			return mcc;
		} catch (Throwable e) {
			// Logs the Throwable and returns a fourth two-character marker, distinct in code from
			// the three returned above.
			LoggerFactory.getTraceLogger().error(TAG, e);
			char[] resultChars = new char[2];
			resultChars[1] = (char) (0xffffd73c ^ 0xffffd708);
			resultChars[0] = (char) (resultChars[1] ^ 0x19);
			return new String(resultChars).intern();
		}
	}

	/**
	 * Returns the current Wi-Fi connection details, or null when there is no context, a required
	 * permission is missing, there is no WifiManager, or anything throws. updateEnvironmentInfo
	 * copies the result into the static cache.
	 */
	public static WifiInfo getWifiInfo() {
		char[] tagChars = new char[10];
		tagChars[2] = (char) (0x1d99 ^ 0x1dca);
		tagChars[6] = (char) (tagChars[2] ^ 6);
		tagChars[9] = (char) (tagChars[6] ^ 0x39);
		tagChars[4] = (char) (tagChars[2] ^ 0x3c);
		tagChars[5] = (char) (tagChars[9] ^ 0xb);
		tagChars[8] = (char) (tagChars[4] ^ 6);
		tagChars[1] = (char) (tagChars[6] ^ 0x17);
		tagChars[3] = (char) (tagChars[9] ^ 0x20);
		tagChars[0] = (char) (tagChars[3] ^ 0);
		tagChars[7] = (char) (tagChars[3] ^ 0x38);
		// Local ten-character tag shared by all log lines of this method.
		String TAG = new String(tagChars).intern();
		try {
			Context context = LauncherApplicationAgent.getInstance().getApplicationContext();
			// Without an application context, a 27-character message is logged and null is
			// returned; callers such as updateEnvironmentInfo treat null as no Wi-Fi.
			if (context == null) {
				char[] messageChars = new char[27];
				messageChars[10] = (char) (0xffffe53f ^ 0xffffe550);
				messageChars[3] = (char) (messageChars[10] ^ 0x38);
				messageChars[17] = (char) (messageChars[10] ^ 0x17);
				messageChars[7] = (char) (messageChars[10] ^ 0x26);
				messageChars[21] = (char) (messageChars[3] ^ 0x6a);
				messageChars[2] = (char) (messageChars[21] ^ 0x49);
				messageChars[16] = (char) (messageChars[7] ^ 0x2c);
				messageChars[25] = (char) (messageChars[16] ^ 9);
				messageChars[23] = (char) (messageChars[21] ^ 0x53);
				messageChars[24] = (char) (messageChars[17] ^ 0xd);
				messageChars[14] = (char) (messageChars[2] ^ 0x1a);
				messageChars[26] = (char) (messageChars[14] ^ 2);
				messageChars[22] = (char) (messageChars[3] ^ 0x77);
				messageChars[11] = (char) (messageChars[23] ^ 0x4e);
				messageChars[13] = (char) (messageChars[22] ^ 0x4f);
				messageChars[20] = (char) (messageChars[7] ^ 0x74);
				messageChars[19] = (char) (messageChars[22] ^ 0);
				messageChars[1] = (char) (messageChars[25] ^ 9);
				messageChars[9] = (char) (messageChars[20] ^ 0x5b);
				messageChars[5] = (char) (messageChars[26] ^ 0xa);
				messageChars[8] = (char) (messageChars[23] ^ 0);
				messageChars[0] = (char) (messageChars[10] ^ 8);
				messageChars[6] = (char) (messageChars[20] ^ 0x54);
				messageChars[15] = (char) (messageChars[7] ^ 0x3d);
				messageChars[12] = (char) (messageChars[8] ^ 0xd);
				messageChars[18] = (char) (messageChars[8] ^ 0x1a);
				messageChars[4] = (char) (messageChars[11] ^ 0x49);
				LoggerFactory.getTraceLogger().info(TAG, new String(messageChars).intern());
				return null;
			}
			// Two permission names, each produced by a helper from an int seed. The seed is a
			// constant arithmetic expression folded at compile time; the helper XORs it into one
			// character and derives the rest from that, so editing a seed changes the permission
			// string.
			String permission[] = {
					new String(wifiPermissionFirstChars(1998195861 - 1374657518 + 55)).intern(),
					new String(wifiPermissionSecondChars(-123 - 437068044 ^ 0xe1b20a29)).intern()
				};
			// Both permissions must be granted; when one is denied, hasAuthoritiesOnLarger23 logs
			// which one and this method returns null without logging anything itself.
			if (!hasAuthoritiesOnLarger23(context, permission)) {
				return null;
			}

			// Four-character service name for getSystemService; the cast to WifiManager throws
			// ClassCastException into the catch block if a different service comes back.
			char[] serviceChars = new char[4];
			serviceChars[1] = (char) (0x6f47 ^ 0x6f2e);
			serviceChars[3] = (char) (serviceChars[1] ^ 0);
			serviceChars[0] = (char) (serviceChars[3] ^ 0x1e);
			serviceChars[2] = (char) (serviceChars[1] ^ 0xf);
			WifiManager wm = (WifiManager) context.getSystemService(new String(serviceChars).intern());
			// No Wi-Fi service: a 31-character message is logged and null is returned.
			if (wm == null) {
				char[] messageChars = new char[31];
				messageChars[19] = (char) (0x7878 ^ 0x7819);
				messageChars[6] = (char) (messageChars[19] ^ 8);
				messageChars[27] = (char) (messageChars[6] ^ 7);
				messageChars[10] = (char) (messageChars[6] ^ 6);
				messageChars[13] = (char) (messageChars[10] ^ 6);
				messageChars[14] = (char) (messageChars[19] ^ 7);
				messageChars[25] = (char) (messageChars[10] ^ 0x52);
				messageChars[21] = (char) (messageChars[14] ^ 3);
				messageChars[12] = (char) (messageChars[6] ^ 0x1e);
				messageChars[29] = (char) (messageChars[14] ^ 0xa);
				messageChars[26] = (char) (messageChars[14] ^ 0x46);
				messageChars[11] = (char) (messageChars[14] ^ 0x46);
				messageChars[20] = (char) (messageChars[10] ^ 8);
				messageChars[15] = (char) (messageChars[11] ^ 0x49);
				messageChars[1] = (char) (messageChars[26] ^ 0x45);
				messageChars[16] = (char) (messageChars[1] ^ 0x28);
				messageChars[17] = (char) (messageChars[21] ^ 4);
				messageChars[24] = (char) (messageChars[15] ^ 0x54);
				messageChars[22] = (char) (messageChars[16] ^ 0x3f);
				messageChars[3] = (char) (messageChars[24] ^ 0x6a);
				messageChars[30] = (char) (messageChars[1] ^ 9);
				messageChars[7] = (char) (messageChars[27] ^ 0x27);
				messageChars[23] = (char) (messageChars[19] ^ 0x41);
				messageChars[9] = (char) (messageChars[10] ^ 9);
				messageChars[0] = (char) (messageChars[27] ^ 9);
				messageChars[2] = (char) (messageChars[26] ^ 0x54);
				messageChars[5] = (char) (messageChars[0] ^ 1);
				messageChars[8] = (char) (messageChars[14] ^ 8);
				messageChars[18] = (char) (messageChars[7] ^ 0x27);
				messageChars[28] = (char) (messageChars[26] ^ 0x55);
				messageChars[4] = (char) (messageChars[27] ^ 7);
				LoggerFactory.getTraceLogger().info(TAG, new String(messageChars).intern());
				return null;
			}
			// Returns the manager's connection info as is; this method adds no further null check.
			return wm.getConnectionInfo();
			
		} catch (Throwable e) {
			// Any Throwable, including a SecurityException thrown by the system call, is logged
			// and the method falls through to return null.
			LoggerFactory.getTraceLogger().error(TAG, e);
		}
		return null;
	}

	/**
	 * Reduces the caller object to an identifier and delegates to the String overload with every
	 * other argument unchanged. The boolean result is the delegate's result.
	 */
	public static boolean notePowerConsume(Object obj, boolean ignoreSwitch,
			boolean isFg, long desireInterval, long fastestInterval,
			String from, boolean locationChanged, boolean isOnceLocation,
			String schema, AMapLocationClientOption clientOption) {
		String objStr;
		// A null object maps to the string built from nullObjectNameChars, whose array has length
		// zero, so objStr becomes the empty string.
		if (obj == null) {
			objStr = new String(nullObjectNameChars(117 - 1313105394 ^ 0x816508a5)).intern();
		} else {
			// Otherwise the runtime class name is used; for example an instance of a class
			// com.example.Foo gives "com.example.Foo", not the declared type of the argument.
			objStr = obj.getClass().getName();
		}

		return notePowerConsume(objStr, ignoreSwitch, isFg, desireInterval,
				fastestInterval, from, locationChanged, isOnceLocation, schema,
				clientOption);
	}

	/**
	 * Records one location power-use event with the monitor and returns whether it was accepted.
	 * False means only that the monitor's accept check rejected the event. True is also returned
	 * when recording failed with an exception, so true does not prove the event was recorded.
	 */
	public static boolean notePowerConsume(String objStr,
			boolean ignoreSwitch, boolean isFg, long desireInterval,
			long fastestInterval, String from, boolean locationChanged,
			boolean isOnceLocation, String schema,
			AMapLocationClientOption clientOption) {
		// Ten-character tag, built from a seed like the other helper-made strings.
		String TAG = new String(powerConsumeTagChars(12957315 - -289699677 - 35)).intern();
		try {
			// Logs from and the original objStr before objStr is possibly replaced below, so the
			// log keeps both values.
			LoggerFactory.getTraceLogger().info(TAG,
					new String(logPrefixChars(1656501645 - 866264747 - 54)).intern() + from
							+ new String(logSeparatorChars(907839259 - 117761982 - 90)).intern() + objStr);
			
			 // A non-empty from takes priority over the object name as the identifier, both for
			 // the accept check and for the BatteryModel. A null or empty from keeps objStr.
			 if (!TextUtils.isEmpty(from)) {
                    objStr = from;
             }
			 
			 boolean ret = true; // 是否累计耗电量
             // The monitor's isPowerConsumeAccept is consulted only when ignoreSwitch is true;
             // with ignoreSwitch false, ret stays true and the event is always recorded.
             if (ignoreSwitch) { // 开关
                 ret = MonitorFactory.getMonitorContext().isPowerConsumeAccept(BatteryID.LOCATION, objStr);
             }
             // A rejected event returns false before any BatteryModel is obtained, so nothing is
             // recorded.
             if (!ret) {
                 return ret;
             }

             // obtain takes the location battery ID, the int 0 and the chosen identifier; the
             // model is then filled with string parameters.
             BatteryModel model = BatteryModel.obtain(BatteryID.LOCATION, 0, objStr);
             // A fixed key paired with a fixed three-character value, written on every recorded
             // event.
             model.putParam(new String(fixedParamKeyChars(478489370 - -509239261 + 62)).intern(),
                     new String(fixedParamValueChars(4 - 2022958317 ^ 0xa5e288aa)).intern());
             // Each boolean is stored as one of two fixed strings. ignoreSwitch and isFg use their
             // own pairs, and both also go through putParam as parameters.
             model.putParam(new String(ignoreSwitchKeyChars(1990756191 - 16440440 - 90)).intern(),
                     ignoreSwitch ? new String(ignoreSwitchTrueChars((0x2b3e05fa ^ 0x419c62b5) - 84)).intern()
                             : new String(ignoreSwitchFalseChars(1994688032 - 1251730156 - 42)).intern());
             model.putParam(new String(foregroundKeyChars(127083231 - -1331491017 - 90)).intern(),
                     isFg ? new String(foregroundTrueChars(52 - 1582925586 ^ 0xeaa47101)).intern()
                             : new String(foregroundFalseChars(457024882 - 285526293 + 115)).intern());
             // Both intervals are written as their decimal text; for example 2000L gives "2000".
             // No unit conversion is done here.
             model.putParam(new String(desireIntervalKeyChars((0x18eb777d ^ 0x12fe8b21) + 10)).intern(), String.valueOf(desireInterval));
             model.putParam(new String(fastestIntervalKeyChars(890196458 - 167343753 - 25)).intern(), String.valueOf(fastestInterval));
             // from is stored as passed, so it may be null or empty here even though objStr was
             // not replaced in that case.
             model.putParam(new String(fromKeyChars((0x32b88b51 ^ 0x268575f0) + 58)).intern(), from);
             // locationChanged and isOnceLocation share the same pair of one-character values,
             // from flagTrueChars and flagFalseChars.
             model.putParam(new String(locationChangedKeyChars((0x3a2e99b4 ^ 0x74df1284) + 118)).intern(),
                     locationChanged ? new String(flagTrueChars((0x1125db66 ^ 0x48af0d7) - 105)).intern()
                             : new String(flagFalseChars(1171267721 - 821178009 - 85)).intern());
             model.putParam(new String(onceLocationKeyChars(-11 - 465240973 ^ 0xd089c8b3)).intern(),
                     isOnceLocation ? new String(flagTrueChars((0x1125db66 ^ 0x48af0d7) - 105)).intern()
                             : new String(flagFalseChars(1171267721 - 821178009 - 85)).intern());
                 
             model.putParam(new String(schemaKeyChars(-55 - 404236940 ^ 0xffa32b14)).intern(), schema);
             // String.valueOf writes "null" for a null option and otherwise the option's toString
             // output.
             model.putParam(new String(clientOptionKeyChars(1276297864 - 355757287 + 86)).intern(), String.valueOf(clientOption));
             // Hands the filled model to the monitor; whether and when it is persisted is up to
             // the monitor.
             MonitorFactory.getMonitorContext().notePowerConsume(model);
                 
             // ret can only be true at this point, because the false case returned earlier.
             return ret;

		} catch (Throwable e) {
			// Any Throwable, from the monitor calls or from putParam, is logged, and the method
			// then returns true at the end.
			LoggerFactory.getTraceLogger().error(TAG, e);
		}
		return true;
	}

	/**
	 * Maps the integer network type from NetworkUtils to a short label: codes 1 to 4 each get
	 * their own fixed string and every other code gets a seven-character default. There is no try
	 * block, so an exception here propagates to updateEnvironmentInfo, which does not catch it
	 * around this call.
	 */
	private static String getNetType() {
		int type = NetworkUtils.getNetworkType(LauncherApplicationAgent
				.getInstance().getApplicationContext());
		String netType;
		switch (type) {
		// Each case builds its label from its own XOR pair; the cases do not share characters, so
		// editing one case leaves the others unchanged.
		case 1: {
			char[] typeChars = new char[2];
			typeChars[1] = (char) (0x7e4 ^ 0x7a3);
			typeChars[0] = (char) (typeChars[1] ^ 0x75);
			netType = new String(typeChars).intern();
			break;
		}
		case 2: {
			char[] typeChars = new char[2];
			typeChars[0] = (char) (0x351d ^ 0x352e);
			typeChars[1] = (char) (typeChars[0] ^ 0x74);
			netType = new String(typeChars).intern();
			break;
		}
		case 3: {
			char[] typeChars = new char[4];
			typeChars[3] = (char) (0x1dca ^ 0x1da3);
			typeChars[0] = (char) (typeChars[3] ^ 0x1e);
			typeChars[1] = (char) (typeChars[0] ^ 0x1e);
			typeChars[2] = (char) (typeChars[3] ^ 0xf);
			netType = new String(typeChars).intern();
			break;
		}
		case 4: {
			char[] typeChars = new char[2];
			typeChars[0] = (char) (0x20f ^ 0x23b);
			typeChars[1] = (char) (typeChars[0] ^ 0x73);
			netType = new String(typeChars).intern();
			break;
		}
		// Covers all codes outside 1 to 4, including zero and negative values.
		default: {
			char[] typeChars = new char[7];
			typeChars[1] = (char) (0xffffaf6f ^ 0xffffaf01);
			typeChars[4] = (char) (typeChars[1] ^ 2);
			typeChars[2] = (char) (typeChars[4] ^ 0x1a);
			typeChars[3] = (char) (typeChars[4] ^ 0xd);
			typeChars[0] = (char) (typeChars[2] ^ 0x1f);
			typeChars[6] = (char) (typeChars[0] ^ 0xd);
			typeChars[5] = (char) (typeChars[2] ^ 0x1f);
			netType = new String(typeChars).intern();
			break;
		}
		}

		return netType;
	}

	/**
	 * Refreshes the static cache read by the getm* getters: Wi-Fi fields, cell state, network type
	 * and network quality level. It returns early when the last refresh is less than five seconds
	 * old, so a burst of calls does the system lookups once.
	 */
	public static void updateEnvironmentInfo() {
		char[] tagChars = new char[10];
		tagChars[4] = (char) (0xffff9b6a ^ 0xffff9b05);
		tagChars[0] = (char) (tagChars[4] ^ 0x23);
		tagChars[8] = (char) (tagChars[4] ^ 6);
		tagChars[6] = (char) (tagChars[0] ^ 0x19);
		tagChars[7] = (char) (tagChars[6] ^ 0x21);
		tagChars[3] = (char) (tagChars[6] ^ 0x19);
		tagChars[9] = (char) (tagChars[3] ^ 0x20);
		tagChars[1] = (char) (tagChars[3] ^ 0xe);
		tagChars[5] = (char) (tagChars[7] ^ 0x13);
		tagChars[2] = (char) (tagChars[0] ^ 0x1f);
		// Ten-character tag for every log line of the refresh.
		String TAG = new String(tagChars).intern();
		long nowTime = System.currentTimeMillis();
		// Math.abs also blocks a refresh when the clock has moved back by less than five seconds.
		// For example, with mLastTime at 10000, a call at 13000 returns early, and a call at 15000
		// refreshes.
		if (Math.abs(nowTime - mLastTime) < DEFAULT_INTERVAL_TIME) {
			return;
		}
		char[] startChars = new char[28];
		startChars[0] = (char) (0x542 ^ 0x537);
		startChars[20] = (char) (startChars[0] ^ 0x1a);
		startChars[12] = (char) (startChars[20] ^ 1);
		startChars[8] = (char) (startChars[20] ^ 0x19);
		startChars[17] = (char) (startChars[0] ^ 0x3c);
		startChars[15] = (char) (startChars[17] ^ 0x27);
		startChars[13] = (char) (startChars[8] ^ 0x1b);
		startChars[27] = (char) (startChars[15] ^ 0x1a);
		startChars[18] = (char) (startChars[15] ^ 0);
		startChars[25] = (char) (startChars[8] ^ 0x17);
		startChars[26] = (char) (startChars[25] ^ 0x13);
		startChars[5] = (char) (startChars[0] ^ 0x10);
		startChars[22] = (char) (startChars[18] ^ 0x4e);
		startChars[24] = (char) (startChars[13] ^ 0x19);
		startChars[21] = (char) (startChars[24] ^ 0x58);
		startChars[4] = (char) (startChars[25] ^ 0x15);
		startChars[7] = (char) (startChars[15] ^ 0);
		startChars[19] = (char) (startChars[18] ^ 8);
		startChars[3] = (char) (startChars[5] ^ 4);
		startChars[10] = (char) (startChars[18] ^ 0x1c);
		startChars[16] = (char) (startChars[21] ^ 0x58);
		startChars[1] = (char) (startChars[25] ^ 0x11);
		startChars[11] = (char) (startChars[25] ^ 0xe);
		startChars[9] = (char) (startChars[19] ^ 0xf);
		startChars[2] = (char) (startChars[3] ^ 5);
		startChars[23] = (char) (startChars[10] ^ 1);
		startChars[14] = (char) (startChars[11] ^ 0xa);
		startChars[6] = (char) (startChars[7] ^ 0x2b);
		LoggerFactory.getTraceLogger().info(TAG, new String(startChars).intern());
		// The start time is stored before the slow lookups, so a call made while they run sees a
		// recent timestamp and returns early instead of starting a second refresh.
		mLastTime = nowTime;
		
		// A null result, whatever the reason, clears all three Wi-Fi fields at once, so stale
		// values from an earlier connection do not remain.
		WifiInfo info = getWifiInfo();
		if (info != null) {
			mSsid = info.getSSID();
			mBssid = info.getBSSID();
			// RSSI is stored as decimal text; for example -55 becomes "-55".
			mRssi = String.valueOf(info.getRssi());
		} else {
			mSsid = mBssid = mRssi = "";
		}

		// Neither call is wrapped here: getCellInfoState catches its own errors, but an exception
		// from getNetType leaves this method early, after mLastTime was already set.
		mCellInfoState = getCellInfoState();
		mNetType = getNetType();

		// The quality level is the only value read inside this method's try block; a 33-character
		// message is logged before the read.
		try {
			char[] qosChars = new char[33];
			qosChars[6] = (char) (0xffff948f ^ 0xffff94ca);
			qosChars[15] = (char) (qosChars[6] ^ 0x2b);
			qosChars[29] = (char) (qosChars[6] ^ 0x28);
			qosChars[3] = (char) (qosChars[29] ^ 0xc);
			qosChars[0] = (char) (qosChars[15] ^ 0x1b);
			qosChars[19] = (char) (qosChars[0] ^ 0x13);
			qosChars[14] = (char) (qosChars[15] ^ 0xb);
			qosChars[18] = (char) (qosChars[19] ^ 8);
			qosChars[7] = (char) (qosChars[14] ^ 0xb);
			qosChars[9] = (char) (qosChars[0] ^ 0x1c);
			qosChars[24] = (char) (qosChars[14] ^ 4);
			qosChars[27] = (char) (qosChars[14] ^ 0x45);
			qosChars[2] = (char) (qosChars[6] ^ 0x21);
			qosChars[13] = (char) (qosChars[7] ^ 3);
			qosChars[10] = (char) (qosChars[13] ^ 0x1f);
			qosChars[20] = (char) (qosChars[18] ^ 1);
			qosChars[31] = (char) (qosChars[24] ^ 4);
			qosChars[8] = (char) (qosChars[29] ^ 0x1b);
			qosChars[4] = (char) (qosChars[3] ^ 0x15);
			qosChars[22] = (char) (qosChars[14] ^ 0x45);
			qosChars[21] = (char) (qosChars[9] ^ 0x45);
			qosChars[17] = (char) (qosChars[7] ^ 0x27);
			qosChars[11] = (char) (qosChars[2] ^ 0xb);
			qosChars[25] = (char) (qosChars[18] ^ 0x1c);
			qosChars[23] = (char) (qosChars[19] ^ 0xb);
			qosChars[5] = (char) (qosChars[6] ^ 0x20);
			qosChars[12] = (char) (qosChars[15] ^ 0);
			qosChars[32] = (char) (qosChars[6] ^ 0x31);
			qosChars[26] = (char) (qosChars[22] ^ 0x4b);
			qosChars[30] = (char) (qosChars[3] ^ 0xf);
			qosChars[28] = (char) (qosChars[29] ^ 0xc);
			qosChars[1] = (char) (qosChars[32] ^ 4);
			qosChars[16] = (char) (qosChars[30] ^ 0x1a);
			LoggerFactory.getTraceLogger().info(TAG, new String(qosChars).intern());
			// Assigned only on success, so after a failure the previous level, or -1 if none was
			// ever read, stays in the cache.
			mAmnetQosLevel = AlipayQosService.getInstance().getQosLevel();
		} catch (Throwable e) {
			char[] errorChars = new char[30];
			errorChars[24] = (char) (0xfffff1cb ^ 0xfffff1a6);
			errorChars[18] = (char) (errorChars[24] ^ 3);
			errorChars[21] = (char) (errorChars[18] ^ 0x42);
			errorChars[6] = (char) (errorChars[18] ^ 0x2b);
			errorChars[3] = (char) (errorChars[6] ^ 0x24);
			errorChars[23] = (char) (errorChars[6] ^ 0x24);
			errorChars[7] = (char) (errorChars[6] ^ 0x2b);
			errorChars[15] = (char) (errorChars[24] ^ 3);
			errorChars[17] = (char) (errorChars[6] ^ 0xc);
			errorChars[20] = (char) (errorChars[15] ^ 1);
			errorChars[19] = (char) (errorChars[20] ^ 9);
			errorChars[13] = (char) (errorChars[6] ^ 0x28);
			errorChars[22] = (char) (errorChars[15] ^ 0x4e);
			errorChars[1] = (char) (errorChars[20] ^ 0x1f);
			errorChars[8] = (char) (errorChars[3] ^ 0x17);
			errorChars[0] = (char) (errorChars[17] ^ 0x3c);
			errorChars[25] = (char) (errorChars[19] ^ 8);
			errorChars[26] = (char) (errorChars[17] ^ 0x2c);
			errorChars[29] = (char) (errorChars[26] ^ 0x45);
			errorChars[16] = (char) (errorChars[25] ^ 0x1a);
			errorChars[9] = (char) (errorChars[26] ^ 0xc);
			errorChars[12] = (char) (errorChars[19] ^ 8);
			errorChars[27] = (char) (errorChars[16] ^ 0);
			errorChars[14] = (char) (errorChars[3] ^ 4);
			errorChars[5] = (char) (errorChars[25] ^ 0xb);
			errorChars[4] = (char) (errorChars[23] ^ 0x15);
			errorChars[10] = (char) (errorChars[0] ^ 7);
			errorChars[11] = (char) (errorChars[10] ^ 0x1d);
			errorChars[28] = (char) (errorChars[4] ^ 0x4e);
			errorChars[2] = (char) (errorChars[19] ^ 2);
			// Logs a 30-character message followed by the exception's string form, not its stack
			// trace, because the Throwable is concatenated into the message.
			LoggerFactory.getTraceLogger().error(TAG, new String(errorChars).intern() + e);
		}
		
		// mLastTime is moved to the end of the refresh, so the next five-second window is counted
		// from completion. For example, a refresh running from 20000 to 20300 allows the next one
		// from 25300.
		mLastTime = System.currentTimeMillis();
		char[] costChars = new char[29];
		costChars[25] = (char) (0x3ceb ^ 0x3c98);
		costChars[3] = (char) (costChars[25] ^ 0x12);
		costChars[15] = (char) (costChars[3] ^ 0xf);
		costChars[13] = (char) (costChars[15] ^ 3);
		costChars[26] = (char) (costChars[15] ^ 0x1a);
		costChars[14] = (char) (costChars[13] ^ 8);
		costChars[1] = (char) (costChars[3] ^ 0x11);
		costChars[12] = (char) (costChars[3] ^ 0xf);
		costChars[22] = (char) (costChars[15] ^ 0x4e);
		costChars[20] = (char) (costChars[12] ^ 1);
		costChars[9] = (char) (costChars[1] ^ 0x19);
		costChars[6] = (char) (costChars[13] ^ 0x28);
		costChars[18] = (char) (costChars[13] ^ 3);
		costChars[24] = (char) (costChars[26] ^ 0x1b);
		costChars[11] = (char) (costChars[26] ^ 0x1b);
		costChars[8] = (char) (costChars[15] ^ 0x18);
		costChars[28] = (char) (costChars[8] ^ 0x56);
		costChars[16] = (char) (costChars[18] ^ 0x1a);
		costChars[27] = (char) (costChars[26] ^ 0x4e);
		costChars[23] = (char) (costChars[12] ^ 0xd);
		costChars[5] = (char) (costChars[18] ^ 0xb);
		costChars[0] = (char) (costChars[22] ^ 0x55);
		costChars[19] = (char) (costChars[26] ^ 0x12);
		costChars[2] = (char) (costChars[15] ^ 0xa);
		costChars[17] = (char) (costChars[24] ^ 0x26);
		costChars[21] = (char) (costChars[28] ^ 0xc);
		costChars[4] = (char) (costChars[21] ^ 0x58);
		costChars[7] = (char) (costChars[14] ^ 0xb);
		costChars[10] = (char) (costChars[15] ^ 0x1c);
		// Logs the refresh duration, end time minus start time, after a 29-character prefix; in
		// the example above it logs 300.
		LoggerFactory.getTraceLogger().info(TAG, new String(costChars).intern() + Math.abs(mLastTime - nowTime));
	}

	/**
	 * Returns one of two fixed one-character strings depending on whether the framework reports
	 * the app as running in the background; it is a String rather than a boolean, so the value can
	 * be stored directly as a text field.
	 */
	public static String isBackground() {
		if (ActivityHelper.isBackgroundRunning()) {
			char[] resultChars = { (char) (0xffffdcf6 ^ 0xffffdca2) };
			return new String(resultChars).intern();
		}
		char[] resultChars = { (char) (0xffffc62a ^ 0xffffc66c) };
		return new String(resultChars).intern();
	}

	/**
	 * Describes the device's cell environment as a short text. In the normal case this is a 0-or-1
	 * flag for a serving cell location, one separator character, and the neighbour count. Each
	 * failure path returns its own fixed three-character value instead.
	 */
	private static String getCellInfoState() {
		char[] tagChars = new char[10];
		tagChars[9] = (char) (0xffffd10e ^ 0xffffd162);
		tagChars[1] = (char) (tagChars[9] ^ 0x2e);
		tagChars[3] = (char) (tagChars[9] ^ 0x20);
		tagChars[2] = (char) (tagChars[1] ^ 0x11);
		tagChars[8] = (char) (tagChars[9] ^ 5);
		tagChars[4] = (char) (tagChars[3] ^ 0x23);
		tagChars[0] = (char) (tagChars[4] ^ 0x23);
		tagChars[7] = (char) (tagChars[2] ^ 0x27);
		tagChars[6] = (char) (tagChars[9] ^ 0x39);
		tagChars[5] = (char) (tagChars[8] ^ 0xe);
		// Ten-character tag shared by this method's log lines and the catch block.
		String TAG = new String(tagChars).intern();
		try {
			Context context = LauncherApplicationAgent.getInstance()
					.getApplicationContext();
			// Without an application context, a 32-character message is logged and the first
			// three-character fallback is returned.
			if (context == null) {
				char[] messageChars = new char[32];
				messageChars[5] = (char) (0xffffbfff ^ 0xffffbf93);
				messageChars[23] = (char) (messageChars[5] ^ 0x18);
				messageChars[24] = (char) (messageChars[23] ^ 0x54);
				messageChars[17] = (char) (messageChars[5] ^ 0xf);
				messageChars[10] = (char) (messageChars[23] ^ 0x1b);
				messageChars[2] = (char) (messageChars[10] ^ 0x1b);
				messageChars[29] = (char) (messageChars[24] ^ 0x55);
				messageChars[14] = (char) (messageChars[29] ^ 1);
				messageChars[25] = (char) (messageChars[10] ^ 0x52);
				messageChars[3] = (char) (messageChars[25] ^ 0x7e);
				messageChars[28] = (char) (messageChars[5] ^ 2);
				messageChars[20] = (char) (messageChars[3] ^ 0x37);
				messageChars[0] = (char) (messageChars[3] ^ 0x24);
				messageChars[30] = (char) (messageChars[17] ^ 0xf);
				messageChars[12] = (char) (messageChars[20] ^ 0);
				messageChars[6] = (char) (messageChars[3] ^ 0x2f);
				messageChars[1] = (char) (messageChars[5] ^ 9);
				messageChars[15] = (char) (messageChars[30] ^ 9);
				messageChars[27] = (char) (messageChars[25] ^ 0x1d);
				messageChars[26] = (char) (messageChars[28] ^ 0x53);
				messageChars[13] = (char) (messageChars[12] ^ 0x15);
				messageChars[31] = (char) (messageChars[29] ^ 0x19);
				messageChars[9] = (char) (messageChars[25] ^ 0x5b);
				messageChars[8] = (char) (messageChars[30] ^ 2);
				messageChars[19] = (char) (messageChars[14] ^ 0x1a);
				messageChars[21] = (char) (messageChars[6] ^ 9);
				messageChars[22] = (char) (messageChars[2] ^ 0xc);
				messageChars[4] = (char) (messageChars[13] ^ 4);
				messageChars[18] = (char) (messageChars[9] ^ 9);
				messageChars[7] = (char) (messageChars[1] ^ 0x2c);
				messageChars[16] = (char) (messageChars[3] ^ 0x63);
				messageChars[11] = (char) (messageChars[3] ^ 0x10);
				LoggerFactory.getTraceLogger().info(TAG, new String(messageChars).intern());
				char[] resultChars = new char[3];
				resultChars[2] = (char) (0xffffee91 ^ 0xffffeeff);
				resultChars[1] = (char) (resultChars[2] ^ 0x12);
				resultChars[0] = (char) (resultChars[2] ^ 0);
				return new String(resultChars).intern();
			}

			// Three permission names are built from seeded helpers; all three must be granted on
			// API 23 and above before any telephony call is made.
			String permission[] = { 
					new String(cellPermissionFirstChars(1621177610 - 1370196022 - 67)).intern(),
					new String(cellPermissionSecondChars(-53 - 1360807001 ^ 0xeeca1764)).intern(),
					new String(cellPermissionThirdChars(-66 - 1781974513 ^ 0xc82b6504)).intern()
				};
			// A denied permission returns a second three-character value without a log line here;
			// hasAuthoritiesOnLarger23 logs the denied name.
			if (!hasAuthoritiesOnLarger23(context, permission)) {
				char[] resultChars = new char[3];
				resultChars[1] = (char) (0xffffe623 ^ 0xffffe65f);
				resultChars[0] = (char) (resultChars[1] ^ 0xc);
				resultChars[2] = (char) (resultChars[1] ^ 0xc);
				return new String(resultChars).intern();
			}

			// Five-character service name built separately from the one in getMcc; the cast to
			// TelephonyManager throws into the catch block if another type comes back.
			char[] serviceChars = new char[5];
			serviceChars[0] = (char) (0x5bed ^ 0x5b9d);
			serviceChars[1] = (char) (serviceChars[0] ^ 0x18);
			serviceChars[4] = (char) (serviceChars[1] ^ 0xd);
			serviceChars[3] = (char) (serviceChars[0] ^ 0x1e);
			serviceChars[2] = (char) (serviceChars[0] ^ 0x1f);
			TelephonyManager telephonyManager = (TelephonyManager) context
					.getSystemService(new String(serviceChars).intern());
			// No telephony service: a 41-character message is logged and a third three-character
			// value is returned.
			if (telephonyManager == null) {
				char[] messageChars = new char[41];
				messageChars[4] = (char) (0x595a ^ 0x593f);
				messageChars[28] = (char) (messageChars[4] ^ 0xb);
				messageChars[18] = (char) (messageChars[4] ^ 0);
				messageChars[2] = (char) (messageChars[18] ^ 0x11);
				messageChars[37] = (char) (messageChars[28] ^ 0);
				messageChars[38] = (char) (messageChars[18] ^ 0x10);
				messageChars[30] = (char) (messageChars[2] ^ 0x13);
				messageChars[19] = (char) (messageChars[18] ^ 9);
				messageChars[6] = (char) (messageChars[2] ^ 0x18);
				messageChars[9] = (char) (messageChars[38] ^ 0x13);
				messageChars[20] = (char) (messageChars[2] ^ 0x11);
				messageChars[32] = (char) (messageChars[18] ^ 0x17);
				messageChars[22] = (char) (messageChars[9] ^ 0xe);
				messageChars[33] = (char) (messageChars[6] ^ 0x4c);
				messageChars[14] = (char) (messageChars[38] ^ 1);
				messageChars[35] = (char) (messageChars[20] ^ 0x58);
				messageChars[40] = (char) (messageChars[4] ^ 9);
				messageChars[12] = (char) (messageChars[32] ^ 6);
				messageChars[11] = (char) (messageChars[33] ^ 0x73);
				messageChars[5] = (char) (messageChars[11] ^ 0x3f);
				messageChars[23] = (char) (messageChars[37] ^ 1);
				messageChars[13] = (char) (messageChars[19] ^ 0xd);
				messageChars[31] = (char) (messageChars[37] ^ 0xb);
				messageChars[0] = (char) (messageChars[12] ^ 0x13);
				messageChars[3] = (char) (messageChars[37] ^ 0x2d);
				messageChars[39] = (char) (messageChars[5] ^ 0);
				messageChars[25] = (char) (messageChars[22] ^ 0x11);
				messageChars[34] = (char) (messageChars[37] ^ 0x53);
				messageChars[36] = (char) (messageChars[23] ^ 0x4f);
				messageChars[29] = (char) (messageChars[33] ^ 0x41);
				messageChars[24] = (char) (messageChars[32] ^ 0x1c);
				messageChars[16] = (char) (messageChars[35] ^ 0x1d);
				messageChars[26] = (char) (messageChars[16] ^ 0x6d);
				messageChars[17] = (char) (messageChars[39] ^ 0x18);
				messageChars[21] = (char) (messageChars[4] ^ 0x15);
				messageChars[7] = (char) (messageChars[4] ^ 0x2c);
				messageChars[27] = (char) (messageChars[28] ^ 0xf);
				messageChars[10] = (char) (messageChars[3] ^ 0x2c);
				messageChars[8] = (char) (messageChars[23] ^ 1);
				messageChars[15] = (char) (messageChars[24] ^ 0xb);
				messageChars[1] = (char) (messageChars[23] ^ 0xa);
				LoggerFactory.getTraceLogger().info(TAG, new String(messageChars).intern());
				char[] resultChars = new char[3];
				resultChars[2] = (char) (0xffff9d58 ^ 0xffff9d2c);
				resultChars[1] = (char) (resultChars[2] ^ 8);
				resultChars[0] = (char) (resultChars[1] ^ 8);
				return new String(resultChars).intern();
			}
			// Only the presence of a serving cell location is recorded, as 1 or 0; no cell
			// identifiers are kept.
			int cellLocation = telephonyManager.getCellLocation() != null ? 1 : 0;
			List<NeighboringCellInfo> infoList = telephonyManager.getNeighboringCellInfo();
			int neighbCellCount = 0;
			// A null list and an empty list both give a count of 0.
			if (infoList != null && infoList.size() > 0) {
				neighbCellCount = infoList.size();
			}
			char[] separatorChars = { (char) (0x289e ^ 0x28e2) };
			// Concatenates flag, separator and count; for example a device with a serving cell and
			// three neighbours gives "1", the separator, then "3".
			String retString = cellLocation + new String(separatorChars).intern() + neighbCellCount;
			char[] prefixChars = new char[18];
			prefixChars[0] = (char) (0x2235 ^ 0x2252);
			prefixChars[12] = (char) (prefixChars[0] ^ 0x13);
			prefixChars[6] = (char) (prefixChars[0] ^ 0xb);
			prefixChars[2] = (char) (prefixChars[0] ^ 0x13);
			prefixChars[7] = (char) (prefixChars[2] ^ 0x3d);
			prefixChars[11] = (char) (prefixChars[2] ^ 0x27);
			prefixChars[15] = (char) (prefixChars[0] ^ 2);
			prefixChars[4] = (char) (prefixChars[6] ^ 9);
			prefixChars[1] = (char) (prefixChars[6] ^ 9);
			prefixChars[16] = (char) (prefixChars[2] ^ 0x4e);
			prefixChars[8] = (char) (prefixChars[11] ^ 0x3d);
			prefixChars[10] = (char) (prefixChars[7] ^ 0x26);
			prefixChars[5] = (char) (prefixChars[0] ^ 0xb);
			prefixChars[14] = (char) (prefixChars[6] ^ 0x18);
			prefixChars[17] = (char) (prefixChars[4] ^ 0x45);
			prefixChars[9] = (char) (prefixChars[6] ^ 0xa);
			prefixChars[13] = (char) (prefixChars[17] ^ 0x41);
			prefixChars[3] = (char) (prefixChars[2] ^ 0x37);
			// Logs the result after an 18-character prefix before returning it.
			LoggerFactory.getTraceLogger().info(TAG, new String(prefixChars).intern() + retString);
			return retString;
		} catch (Throwable e) {
			// Any Throwable, including one raised by the telephony calls, is logged and answered
			// with a fourth three-character value.
			LoggerFactory.getTraceLogger().error(TAG, e);
			char[] resultChars = new char[3];
			resultChars[2] = (char) (0xffff9a1d ^ 0xffff9a78);
			resultChars[0] = (char) (resultChars[2] ^ 0);
			resultChars[1] = (char) (resultChars[2] ^ 0x19);
			return new String(resultChars).intern();
		}
	}

    /**
     * Returns true only when every named permission is granted, or when the device runs below API
     * 23. A null or empty list returns false, so a call that names no permission does not count as
     * a grant.
     */
    public static boolean hasAuthoritiesOnLarger23(Context context,
            String... checkPermission) {
        char[] tagChars = new char[10];
        tagChars[8] = (char) (0xffffaffa ^ 0xffffaf93);
        tagChars[2] = (char) (tagChars[8] ^ 0x3a);
        tagChars[9] = (char) (tagChars[8] ^ 5);
        tagChars[7] = (char) (tagChars[2] ^ 0x27);
        tagChars[6] = (char) (tagChars[8] ^ 0x3c);
        tagChars[5] = (char) (tagChars[7] ^ 0x13);
        tagChars[4] = (char) (tagChars[2] ^ 0x3c);
        tagChars[1] = (char) (tagChars[7] ^ 0x36);
        tagChars[0] = (char) (tagChars[9] ^ 0x20);
        tagChars[3] = (char) (tagChars[0] ^ 0);
        // Ten-character tag for this method's log lines.
        String TAG = new String(tagChars).intern();
        // Varargs can arrive as a null array or with no elements; both are logged with a
        // 37-character message and rejected.
        if (checkPermission == null || checkPermission.length == 0) {
            char[] messageChars = new char[37];
            messageChars[4] = (char) (0x12d6 ^ 0x12a3);
            messageChars[22] = (char) (messageChars[4] ^ 0x47);
            messageChars[18] = (char) (messageChars[22] ^ 0x40);
            messageChars[33] = (char) (messageChars[18] ^ 0x1c);
            messageChars[36] = (char) (messageChars[22] ^ 0x5e);
            messageChars[10] = (char) (messageChars[18] ^ 6);
            messageChars[3] = (char) (messageChars[22] ^ 0x73);
            messageChars[9] = (char) (messageChars[33] ^ 7);
            messageChars[5] = (char) (messageChars[18] ^ 6);
            messageChars[34] = (char) (messageChars[3] ^ 0x34);
            messageChars[32] = (char) (messageChars[22] ^ 0x12);
            messageChars[35] = (char) (messageChars[5] ^ 0x18);
            messageChars[11] = (char) (messageChars[5] ^ 0x1d);
            messageChars[17] = (char) (messageChars[5] ^ 0x15);
            messageChars[21] = (char) (messageChars[5] ^ 6);
            messageChars[6] = (char) (messageChars[3] ^ 0x29);
            messageChars[16] = (char) (messageChars[6] ^ 0x24);
            messageChars[19] = (char) (messageChars[5] ^ 0x13);
            messageChars[31] = (char) (messageChars[16] ^ 0x71);
            messageChars[29] = (char) (messageChars[22] ^ 0x12);
            messageChars[26] = (char) (messageChars[6] ^ 0x1b);
            messageChars[30] = (char) (messageChars[4] ^ 0x48);
            messageChars[7] = (char) (messageChars[33] ^ 1);
            messageChars[28] = (char) (messageChars[3] ^ 0x33);
            messageChars[20] = (char) (messageChars[3] ^ 0x24);
            messageChars[15] = (char) (messageChars[26] ^ 0x1d);
            messageChars[1] = (char) (messageChars[3] ^ 0x20);
            messageChars[0] = (char) (messageChars[10] ^ 0x1c);
            messageChars[12] = (char) (messageChars[29] ^ 0x45);
            messageChars[23] = (char) (messageChars[35] ^ 0x5f);
            messageChars[2] = (char) (messageChars[7] ^ 0x1c);
            messageChars[24] = (char) (messageChars[4] ^ 0x59);
            messageChars[27] = (char) (messageChars[21] ^ 6);
            messageChars[14] = (char) (messageChars[20] ^ 0x2a);
            messageChars[13] = (char) (messageChars[33] ^ 0x1d);
            messageChars[8] = (char) (messageChars[17] ^ 0x13);
            messageChars[25] = (char) (messageChars[12] ^ 0x45);
            LoggerFactory.getTraceLogger().info(TAG, new String(messageChars).intern());
            return false;
        }
        // Below Android 6.0 (API 23), permissions are granted at install time and cannot be
        // revoked at runtime, so this method returns true without checking them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // Permissions are checked in array order and the first denied one ends the loop. For
        // example, with {A, B} and only B denied, A passes, B is logged after an 11-character
        // prefix, and false is returned.
        for (String permission : checkPermission) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                char[] prefixChars = new char[11];
                prefixChars[6] = (char) (0x2555 ^ 0x2575);
                prefixChars[4] = (char) (prefixChars[6] ^ 7);
                prefixChars[2] = (char) (prefixChars[6] ^ 0x45);
                prefixChars[1] = (char) (prefixChars[4] ^ 0x48);
                prefixChars[8] = (char) (prefixChars[6] ^ 0x41);
                prefixChars[0] = (char) (prefixChars[4] ^ 0x43);
                prefixChars[3] = (char) (prefixChars[2] ^ 0x16);
                prefixChars[9] = (char) (prefixChars[1] ^ 0x1c);
                prefixChars[7] = (char) (prefixChars[8] ^ 9);
                prefixChars[10] = (char) (prefixChars[8] ^ 0x41);
                prefixChars[5] = (char) (prefixChars[1] ^ 0x1b);
                LoggerFactory.getTraceLogger().info(TAG, new String(prefixChars).intern() + String.valueOf(permission));
                return false;
            }
        }
        // Reached only when no permission compared equal to PERMISSION_DENIED.
        return true;
    }
        
	/**
	 * Cached values last written by updateEnvironmentInfo. These getters trigger no refresh, so a
	 * caller sees stale data unless updateEnvironmentInfo ran recently.
	 */
	public static String getmSsid() {
		return mSsid;
	}

	public static String getmBssid() {
		return mBssid;
	}

	public static String getmRssi() {
		return mRssi;
	}

	/**
	 * The int level is returned as text, so a level that was never read comes back as "-1".
	 */
	public static String getmAmnetQosLevel() {
		return String.valueOf(mAmnetQosLevel);
	}
	
	/**
	 * Never null, because of the static initializer and the non-null results of getCellInfoState.
	 */
	public static String getmCellInfoState() {
		return mCellInfoState;
	}

	/**
	 * Empty until the first refresh has run getNetType.
	 */
	public static String getmNetType() {
		return mNetType;
	}

	/**
	 * Each helper below follows one pattern. It XORs the seed into one starting character, then
	 * fills each other position by XORing an earlier one with a fixed byte, and returns a new
	 * array on every call. The result depends only on the seed, so a caller's seed and the
	 * helper's constants must stay matched. This one returns eight characters and is used only for
	 * the desired-interval key in notePowerConsume.
	 */
	private static char[] desireIntervalKeyChars(int seed) {
		final char[] tmp = new char[8];
		tmp[3] = (char) (0xfffffc14 ^ seed);
		tmp[0] = (char) (tmp[3] ^ 0x1d);
		tmp[2] = (char) (tmp[0] ^ 0xa);
		tmp[4] = (char) (tmp[3] ^ 0x26);
		tmp[5] = (char) (tmp[0] ^ 6);
		tmp[7] = (char) (tmp[2] ^ 0);
		tmp[1] = (char) (tmp[3] ^ 4);
		tmp[6] = (char) (tmp[3] ^ 0x1f);
		return tmp;
	}

	/**
	 * Four characters; used only as the foreground-flag key in notePowerConsume.
	 */
	private static char[] foregroundKeyChars(int seed) {
		final char[] tmp = new char[4];
		tmp[2] = (char) (0x132a ^ seed);
		tmp[1] = (char) (tmp[2] ^ 0xb);
		tmp[0] = (char) (tmp[2] ^ 9);
		tmp[3] = (char) (tmp[1] ^ 0xa);
		return tmp;
	}

	/**
	 * Four characters; the key of the fixed parameter pair written first on every recorded event.
	 */
	private static char[] fixedParamKeyChars(int seed) {
		final char[] tmp = new char[4];
		tmp[3] = (char) (0xffff8b58 ^ seed);
		tmp[1] = (char) (tmp[3] ^ 0x1f);
		tmp[0] = (char) (tmp[3] ^ 0xb);
		tmp[2] = (char) (tmp[3] ^ 2);
		return tmp;
	}

	/**
	 * Six characters; the value written for the ignoreSwitch parameter when ignoreSwitch is false.
	 */
	private static char[] ignoreSwitchFalseChars(int seed) {
		final char[] tmp = new char[6];
		tmp[2] = (char) (0xffffa367 ^ seed);
		tmp[5] = (char) (tmp[2] ^ 8);
		tmp[1] = (char) (tmp[2] ^ 8);
		tmp[3] = (char) (tmp[5] ^ 0xa);
		tmp[4] = (char) (tmp[2] ^ 0x1b);
		tmp[0] = (char) (tmp[3] ^ 0x1d);
		return tmp;
	}

	/**
	 * Twenty-seven characters; the second of the three permissions required by getCellInfoState.
	 */
	private static char[] cellPermissionSecondChars(int seed) {
		final char[] tmp = new char[27];
		tmp[7] = (char) (0xffffac38 ^ seed);
		tmp[24] = (char) (tmp[7] ^ 0x60);
		tmp[9] = (char) (tmp[7] ^ 0x4b);
		tmp[4] = (char) (tmp[9] ^ 0xa);
		tmp[15] = (char) (tmp[9] ^ 0xc);
		tmp[1] = (char) (tmp[15] ^ 7);
		tmp[23] = (char) (tmp[4] ^ 0x3d);
		tmp[12] = (char) (tmp[9] ^ 0xc);
		tmp[21] = (char) (tmp[12] ^ 0x3d);
		tmp[0] = (char) (tmp[9] ^ 4);
		tmp[19] = (char) (tmp[4] ^ 0x26);
		tmp[10] = (char) (tmp[7] ^ 0x5c);
		tmp[8] = (char) (tmp[9] ^ 0x15);
		tmp[11] = (char) (tmp[9] ^ 8);
		tmp[14] = (char) (tmp[1] ^ 0x1d);
		tmp[17] = (char) (tmp[9] ^ 0xb);
		tmp[26] = (char) (tmp[8] ^ 0x24);
		tmp[13] = (char) (tmp[1] ^ 0x1d);
		tmp[5] = (char) (tmp[8] ^ 0x19);
		tmp[20] = (char) (tmp[23] ^ 0x1c);
		tmp[16] = (char) (tmp[23] ^ 0x3d);
		tmp[6] = (char) (tmp[9] ^ 1);
		tmp[18] = (char) (tmp[0] ^ 0x4f);
		tmp[2] = (char) (tmp[7] ^ 0x4a);
		tmp[25] = (char) (tmp[9] ^ 0x20);
		tmp[22] = (char) (tmp[11] ^ 0x28);
		tmp[3] = (char) (tmp[17] ^ 0x1c);
		return tmp;
	}

	/**
	 * One character; stored by notePowerConsume for both locationChanged and isOnceLocation when
	 * the flag is true.
	 */
	private static char[] flagTrueChars(int seed) {
		final char[] tmp = new char[1];
		tmp[0] = (char) (0x2b1c ^ seed);
		return tmp;
	}

	/**
	 * Twenty-seven characters; the second of the two permissions required by getWifiInfo.
	 */
	private static char[] wifiPermissionSecondChars(int seed) {
		final char[] tmp = new char[27];
		tmp[19] = (char) (0xffffd419 ^ seed);
		tmp[13] = (char) (tmp[19] ^ 0x3a);
		tmp[5] = (char) (tmp[19] ^ 0x20);
		tmp[24] = (char) (tmp[13] ^ 0x3d);
		tmp[12] = (char) (tmp[19] ^ 0x20);
		tmp[14] = (char) (tmp[13] ^ 0);
		tmp[11] = (char) (tmp[12] ^ 4);
		tmp[10] = (char) (tmp[13] ^ 1);
		tmp[3] = (char) (tmp[19] ^ 0x3b);
		tmp[4] = (char) (tmp[11] ^ 2);
		tmp[18] = (char) (tmp[5] ^ 0x47);
		tmp[0] = (char) (tmp[14] ^ 0x12);
		tmp[21] = (char) (tmp[14] ^ 0x27);
		tmp[15] = (char) (tmp[12] ^ 0);
		tmp[6] = (char) (tmp[11] ^ 9);
		tmp[22] = (char) (tmp[5] ^ 0x2c);
		tmp[7] = (char) (tmp[24] ^ 0x60);
		tmp[9] = (char) (tmp[15] ^ 0xc);
		tmp[26] = (char) (tmp[21] ^ 0);
		tmp[25] = (char) (tmp[24] ^ 0xb);
		tmp[20] = (char) (tmp[13] ^ 0x3d);
		tmp[8] = (char) (tmp[9] ^ 0x15);
		tmp[17] = (char) (tmp[12] ^ 7);
		tmp[23] = (char) (tmp[6] ^ 0x36);
		tmp[16] = (char) (tmp[0] ^ 0xe);
		tmp[1] = (char) (tmp[4] ^ 1);
		tmp[2] = (char) (tmp[20] ^ 0x2a);
		return tmp;
	}

	/**
	 * Forty-one characters; the third permission required by getCellInfoState.
	 */
	private static char[] cellPermissionThirdChars(int seed) {
		final char[] tmp = new char[41];
		tmp[20] = (char) (0x5c8a ^ seed);
		tmp[25] = (char) (tmp[20] ^ 0x1c);
		tmp[40] = (char) (tmp[20] ^ 0xd);
		tmp[30] = (char) (tmp[20] ^ 0x10);
		tmp[37] = (char) (tmp[20] ^ 0x17);
		tmp[27] = (char) (tmp[40] ^ 1);
		tmp[33] = (char) (tmp[27] ^ 3);
		tmp[18] = (char) (tmp[20] ^ 0x6d);
		tmp[39] = (char) (tmp[37] ^ 0x1b);
		tmp[0] = (char) (tmp[40] ^ 0x2f);
		tmp[10] = (char) (tmp[20] ^ 0x31);
		tmp[35] = (char) (tmp[0] ^ 0x22);
		tmp[6] = (char) (tmp[10] ^ 0x16);
		tmp[17] = (char) (tmp[20] ^ 0x2d);
		tmp[16] = (char) (tmp[20] ^ 0x2c);
		tmp[23] = (char) (tmp[25] ^ 0xc);
		tmp[13] = (char) (tmp[30] ^ 0x20);
		tmp[38] = (char) (tmp[10] ^ 0x3b);
		tmp[29] = (char) (tmp[30] ^ 1);
		tmp[9] = (char) (tmp[27] ^ 0x2a);
		tmp[3] = (char) (tmp[13] ^ 1);
		tmp[1] = (char) (tmp[18] ^ 0x40);
		tmp[5] = (char) (tmp[10] ^ 0x1b);
		tmp[28] = (char) (tmp[13] ^ 0x32);
		tmp[11] = (char) (tmp[10] ^ 0x1f);
		tmp[31] = (char) (tmp[25] ^ 0x1a);
		tmp[24] = (char) (tmp[30] ^ 0);
		tmp[7] = (char) (tmp[28] ^ 0x6f);
		tmp[22] = (char) (tmp[16] ^ 0x2a);
		tmp[19] = (char) (tmp[28] ^ 0);
		tmp[34] = (char) (tmp[11] ^ 0x22);
		tmp[12] = (char) (tmp[34] ^ 0x26);
		tmp[26] = (char) (tmp[13] ^ 0x30);
		tmp[36] = (char) (tmp[0] ^ 0x20);
		tmp[2] = (char) (tmp[24] ^ 0x37);
		tmp[32] = (char) (tmp[6] ^ 0x3b);
		tmp[14] = (char) (tmp[40] ^ 0x3d);
		tmp[8] = (char) (tmp[7] ^ 0x5e);
		tmp[4] = (char) (tmp[28] ^ 0x2e);
		tmp[15] = (char) (tmp[5] ^ 0);
		tmp[21] = (char) (tmp[7] ^ 0x6d);
		return tmp;
	}

	/**
	 * Nine characters; used only as the once-location key in notePowerConsume.
	 */
	private static char[] onceLocationKeyChars(int seed) {
		final char[] tmp = new char[9];
		tmp[3] = (char) (0x34bf ^ seed);
		tmp[7] = (char) (tmp[3] ^ 1);
		tmp[1] = (char) (tmp[3] ^ 1);
		tmp[4] = (char) (tmp[3] ^ 0x37);
		tmp[8] = (char) (tmp[1] ^ 1);
		tmp[5] = (char) (tmp[7] ^ 0x15);
		tmp[6] = (char) (tmp[7] ^ 0);
		tmp[0] = (char) (tmp[6] ^ 0xb);
		tmp[2] = (char) (tmp[6] ^ 0);
		return tmp;
	}

	/**
	 * Thirty-nine characters; the first permission required by getCellInfoState.
	 */
	private static char[] cellPermissionFirstChars(int seed) {
		final char[] tmp = new char[39];
		tmp[38] = (char) (0xffffacd4 ^ seed);
		tmp[36] = (char) (tmp[38] ^ 4);
		tmp[17] = (char) (tmp[36] ^ 0x2f);
		tmp[30] = (char) (tmp[36] ^ 0xe);
		tmp[19] = (char) (tmp[38] ^ 4);
		tmp[3] = (char) (tmp[30] ^ 0x3d);
		tmp[34] = (char) (tmp[30] ^ 0x1c);
		tmp[37] = (char) (tmp[34] ^ 7);
		tmp[20] = (char) (tmp[38] ^ 6);
		tmp[5] = (char) (tmp[36] ^ 0x28);
		tmp[12] = (char) (tmp[3] ^ 0x1b);
		tmp[10] = (char) (tmp[17] ^ 0x1c);
		tmp[15] = (char) (tmp[5] ^ 0);
		tmp[22] = (char) (tmp[36] ^ 4);
		tmp[27] = (char) (tmp[10] ^ 0x37);
		tmp[0] = (char) (tmp[38] ^ 0x24);
		tmp[31] = (char) (tmp[0] ^ 0x33);
		tmp[29] = (char) (tmp[15] ^ 0x3e);
		tmp[2] = (char) (tmp[10] ^ 0x16);
		tmp[1] = (char) (tmp[0] ^ 0xf);
		tmp[7] = (char) (tmp[34] ^ 0x7d);
		tmp[9] = (char) (tmp[2] ^ 1);
		tmp[21] = (char) (tmp[1] ^ 0x2d);
		tmp[35] = (char) (tmp[9] ^ 0x31);
		tmp[33] = (char) (tmp[38] ^ 0x1a);
		tmp[6] = (char) (tmp[29] ^ 0x33);
		tmp[4] = (char) (tmp[2] ^ 0xb);
		tmp[23] = (char) (tmp[20] ^ 0x10);
		tmp[24] = (char) (tmp[27] ^ 0x16);
		tmp[14] = (char) (tmp[24] ^ 0x20);
		tmp[18] = (char) (tmp[33] ^ 0x71);
		tmp[32] = (char) (tmp[22] ^ 0xe);
		tmp[28] = (char) (tmp[31] ^ 6);
		tmp[16] = (char) (tmp[22] ^ 0x2a);
		tmp[26] = (char) (tmp[18] ^ 0x60);
		tmp[25] = (char) (tmp[20] ^ 0x1c);
		tmp[11] = (char) (tmp[12] ^ 4);
		tmp[8] = (char) (tmp[19] ^ 0x31);
		tmp[13] = (char) (tmp[27] ^ 0x36);
		return tmp;
	}

	/**
	 * Seven characters; used only as the key under which notePowerConsume stores from.
	 */
	private static char[] fromKeyChars(int seed) {
		final char[] tmp = new char[7];
		tmp[6] = (char) (0xfffffebe ^ seed);
		tmp[2] = (char) (tmp[6] ^ 0x1f);
		tmp[1] = (char) (tmp[6] ^ 0xc);
		tmp[5] = (char) (tmp[2] ^ 0xa);
		tmp[3] = (char) (tmp[6] ^ 0x31);
		tmp[0] = (char) (tmp[1] ^ 0xb);
		tmp[4] = (char) (tmp[5] ^ 9);
		return tmp;
	}

	/**
	 * Thirty-nine characters; the first permission required by getWifiInfo.
	 */
	private static char[] wifiPermissionFirstChars(int seed) {
		final char[] tmp = new char[39];
		tmp[37] = (char) (0x708a ^ seed);
		tmp[8] = (char) (tmp[37] ^ 0x24);
		tmp[1] = (char) (tmp[8] ^ 0x1e);
		tmp[3] = (char) (tmp[1] ^ 0x1c);
		tmp[32] = (char) (tmp[37] ^ 0x1f);
		tmp[16] = (char) (tmp[37] ^ 0x3b);
		tmp[29] = (char) (tmp[8] ^ 0x27);
		tmp[36] = (char) (tmp[16] ^ 0x2e);
		tmp[2] = (char) (tmp[8] ^ 0x14);
		tmp[33] = (char) (tmp[32] ^ 0x14);
		tmp[5] = (char) (tmp[33] ^ 0x36);
		tmp[17] = (char) (tmp[37] ^ 0x3a);
		tmp[19] = (char) (tmp[17] ^ 0x2f);
		tmp[4] = (char) (tmp[29] ^ 0x38);
		tmp[24] = (char) (tmp[36] ^ 0x12);
		tmp[9] = (char) (tmp[37] ^ 0x31);
		tmp[14] = (char) (tmp[36] ^ 0x32);
		tmp[23] = (char) (tmp[2] ^ 0x37);
		tmp[11] = (char) (tmp[33] ^ 0x32);
		tmp[27] = (char) (tmp[32] ^ 0xe);
		tmp[35] = (char) (tmp[32] ^ 0x1f);
		tmp[26] = (char) (tmp[19] ^ 0xf);
		tmp[25] = (char) (tmp[19] ^ 0x1e);
		tmp[22] = (char) (tmp[16] ^ 0x2a);
		tmp[28] = (char) (tmp[17] ^ 0x3a);
		tmp[13] = (char) (tmp[4] ^ 0x1c);
		tmp[15] = (char) (tmp[24] ^ 0x3a);
		tmp[38] = (char) (tmp[19] ^ 4);
		tmp[6] = (char) (tmp[23] ^ 0x37);
		tmp[20] = (char) (tmp[32] ^ 8);
		tmp[30] = (char) (tmp[37] ^ 0x1b);
		tmp[7] = (char) (tmp[38] ^ 0x6b);
		tmp[21] = (char) (tmp[14] ^ 0x30);
		tmp[10] = (char) (tmp[32] ^ 0x39);
		tmp[12] = (char) (tmp[8] ^ 0x19);
		tmp[18] = (char) (tmp[32] ^ 0x65);
		tmp[0] = (char) (tmp[6] ^ 5);
		tmp[31] = (char) (tmp[24] ^ 1);
		tmp[34] = (char) (tmp[2] ^ 0x37);
		return tmp;
	}

	/**
	 * Eleven characters; placed between from and the object name in notePowerConsume's first log
	 * line.
	 */
	private static char[] logSeparatorChars(int seed) {
		final char[] tmp = new char[11];
		tmp[0] = (char) (0xffff9f2f ^ seed);
		tmp[7] = (char) (tmp[0] ^ 0x4d);
		tmp[5] = (char) (tmp[7] ^ 0x12);
		tmp[8] = (char) (tmp[0] ^ 0x41);
		tmp[2] = (char) (tmp[8] ^ 1);
		tmp[6] = (char) (tmp[5] ^ 0x1d);
		tmp[4] = (char) (tmp[6] ^ 0x1d);
		tmp[3] = (char) (tmp[2] ^ 0xd);
		tmp[10] = (char) (tmp[2] ^ 0x51);
		tmp[1] = (char) (tmp[0] ^ 0x4f);
		tmp[9] = (char) (tmp[7] ^ 4);
		return tmp;
	}

	/**
	 * Nine characters; used only as the location-changed key in notePowerConsume.
	 */
	private static char[] locationChangedKeyChars(int seed) {
		final char[] tmp = new char[9];
		tmp[3] = (char) (0xffff8be3 ^ seed);
		tmp[4] = (char) (tmp[3] ^ 0x2b);
		tmp[1] = (char) (tmp[4] ^ 0x1e);
		tmp[2] = (char) (tmp[3] ^ 0x36);
		tmp[7] = (char) (tmp[3] ^ 0x29);
		tmp[5] = (char) (tmp[7] ^ 0xd);
		tmp[6] = (char) (tmp[2] ^ 0x11);
		tmp[8] = (char) (tmp[1] ^ 0x15);
		tmp[0] = (char) (tmp[4] ^ 9);
		return tmp;
	}

	/**
	 * Six characters; used only as the key under which notePowerConsume stores schema.
	 */
	private static char[] schemaKeyChars(int seed) {
		final char[] tmp = new char[6];
		tmp[5] = (char) (0xfffffe4e ^ seed);
		tmp[3] = (char) (tmp[5] ^ 0xb);
		tmp[0] = (char) (tmp[3] ^ 4);
		tmp[2] = (char) (tmp[3] ^ 0x2a);
		tmp[1] = (char) (tmp[0] ^ 0x5d);
		tmp[4] = (char) (tmp[0] ^ 9);
		return tmp;
	}

	/**
	 * Twenty-six characters; placed before from in notePowerConsume's first log line.
	 */
	private static char[] logPrefixChars(int seed) {
		final char[] tmp = new char[26];
		tmp[25] = (char) (0xe91 ^ seed);
		tmp[18] = (char) (tmp[25] ^ 0x5f);
		tmp[19] = (char) (tmp[18] ^ 0xb);
		tmp[16] = (char) (tmp[25] ^ 0x11);
		tmp[15] = (char) (tmp[19] ^ 0xc);
		tmp[3] = (char) (tmp[25] ^ 0x58);
		tmp[22] = (char) (tmp[19] ^ 0x10);
		tmp[5] = (char) (tmp[19] ^ 6);
		tmp[21] = (char) (tmp[18] ^ 0x36);
		tmp[9] = (char) (tmp[18] ^ 0x21);
		tmp[0] = (char) (tmp[9] ^ 0x2d);
		tmp[8] = (char) (tmp[9] ^ 0x31);
		tmp[20] = (char) (tmp[0] ^ 0x14);
		tmp[1] = (char) (tmp[18] ^ 0xd);
		tmp[2] = (char) (tmp[19] ^ 0x1d);
		tmp[14] = (char) (tmp[20] ^ 0x17);
		tmp[7] = (char) (tmp[9] ^ 0x26);
		tmp[11] = (char) (tmp[14] ^ 3);
		tmp[4] = (char) (tmp[3] ^ 0x35);
		tmp[23] = (char) (tmp[8] ^ 2);
		tmp[6] = (char) (tmp[1] ^ 0x18);
		tmp[10] = (char) (tmp[2] ^ 0x1b);
		tmp[12] = (char) (tmp[19] ^ 0x1a);
		tmp[13] = (char) (tmp[8] ^ 7);
		tmp[24] = (char) (tmp[25] ^ 0x58);
		tmp[17] = (char) (tmp[15] ^ 0x45);
		return tmp;
	}

	/**
	 * One character; the false counterpart of flagTrueChars, shared by the same two parameters.
	 */
	private static char[] flagFalseChars(int seed) {
		final char[] tmp = new char[1];
		tmp[0] = (char) (0xfffff1dd ^ seed);
		return tmp;
	}

	/**
	 * Six characters; used only as the key of the ignoreSwitch parameter in notePowerConsume.
	 */
	private static char[] ignoreSwitchKeyChars(int seed) {
		final char[] tmp = new char[6];
		tmp[2] = (char) (0xffffaaf9 ^ seed);
		tmp[1] = (char) (tmp[2] ^ 0x11);
		tmp[3] = (char) (tmp[2] ^ 0x1c);
		tmp[0] = (char) (tmp[3] ^ 5);
		tmp[4] = (char) (tmp[3] ^ 7);
		tmp[5] = (char) (tmp[0] ^ 9);
		return tmp;
	}

	/**
	 * Six characters; used only as the key under which notePowerConsume stores the client option's
	 * text.
	 */
	private static char[] clientOptionKeyChars(int seed) {
		final char[] tmp = new char[6];
		tmp[4] = (char) (0x5598 ^ seed);
		tmp[3] = (char) (tmp[4] ^ 6);
		tmp[5] = (char) (tmp[3] ^ 7);
		tmp[0] = (char) (tmp[3] ^ 6);
		tmp[1] = (char) (tmp[5] ^ 0x1e);
		tmp[2] = (char) (tmp[5] ^ 0x1a);
		return tmp;
	}

	/**
	 * Nine characters; used only as the fastest-interval key in notePowerConsume.
	 */
	private static char[] fastestIntervalKeyChars(int seed) {
		final char[] tmp = new char[9];
		tmp[8] = (char) (0xffffdb2d ^ seed);
		tmp[5] = (char) (tmp[8] ^ 0x31);
		tmp[4] = (char) (tmp[5] ^ 0x31);
		tmp[6] = (char) (tmp[4] ^ 0xc);
		tmp[2] = (char) (tmp[4] ^ 6);
		tmp[0] = (char) (tmp[6] ^ 0xa);
		tmp[7] = (char) (tmp[2] ^ 0xe);
		tmp[3] = (char) (tmp[6] ^ 1);
		tmp[1] = (char) (tmp[7] ^ 0xc);
		return tmp;
	}

	/**
	 * Nine characters; the value stored for the foreground parameter when isFg is false.
	 */
	private static char[] foregroundFalseChars(int seed) {
		final char[] tmp = new char[9];
		tmp[6] = (char) (0xffffdcb9 ^ seed);
		tmp[2] = (char) (tmp[6] ^ 7);
		tmp[7] = (char) (tmp[6] ^ 0x1c);
		tmp[1] = (char) (tmp[7] ^ 0x1a);
		tmp[4] = (char) (tmp[1] ^ 6);
		tmp[0] = (char) (tmp[7] ^ 0x16);
		tmp[8] = (char) (tmp[1] ^ 0x1c);
		tmp[5] = (char) (tmp[6] ^ 7);
		tmp[3] = (char) (tmp[0] ^ 0x17);
		return tmp;
	}

	/**
	 * Three characters; the fixed value paired with the key from fixedParamKeyChars.
	 */
	private static char[] fixedParamValueChars(int seed) {
		final char[] tmp = new char[3];
		tmp[2] = (char) (0xffff93ee ^ seed);
		tmp[1] = (char) (tmp[2] ^ 0x11);
		tmp[0] = (char) (tmp[2] ^ 0x1f);
		return tmp;
	}

	/**
	 * Ten characters; the log tag used by the String overload of notePowerConsume.
	 */
	private static char[] powerConsumeTagChars(int seed) {
		final char[] tmp = new char[10];
		tmp[8] = (char) (0x2dd4 ^ seed);
		tmp[5] = (char) (tmp[8] ^ 0xe);
		tmp[3] = (char) (tmp[5] ^ 0x2b);
		tmp[6] = (char) (tmp[3] ^ 0x19);
		tmp[2] = (char) (tmp[6] ^ 6);
		tmp[1] = (char) (tmp[2] ^ 0x11);
		tmp[9] = (char) (tmp[8] ^ 5);
		tmp[0] = (char) (tmp[8] ^ 0x25);
		tmp[4] = (char) (tmp[3] ^ 0x23);
		tmp[7] = (char) (tmp[6] ^ 0x21);
		return tmp;
	}

	/**
	 * Seven characters; the value stored for the ignoreSwitch parameter when ignoreSwitch is true.
	 */
	private static char[] ignoreSwitchTrueChars(int seed) {
		final char[] tmp = new char[7];
		tmp[1] = (char) (0x669e ^ seed);
		tmp[6] = (char) (tmp[1] ^ 0x11);
		tmp[0] = (char) (tmp[1] ^ 0x17);
		tmp[3] = (char) (tmp[6] ^ 1);
		tmp[4] = (char) (tmp[6] ^ 0x11);
		tmp[5] = (char) (tmp[0] ^ 1);
		tmp[2] = (char) (tmp[6] ^ 5);
		return tmp;
	}

	/**
	 * Ignores its seed and returns a zero-length array, so a null object passed to
	 * notePowerConsume becomes the empty string.
	 */
	private static char[] nullObjectNameChars(int seed) {
		final char[] tmp = new char[0];
		return tmp;
	}

	/**
	 * Four characters; the value stored for the foreground parameter when isFg is true.
	 */
	private static char[] foregroundTrueChars(int seed) {
		final char[] tmp = new char[4];
		tmp[3] = (char) (0x846 ^ seed);
		tmp[2] = (char) (tmp[3] ^ 6);
		tmp[1] = (char) (tmp[2] ^ 0xd);
		tmp[0] = (char) (tmp[3] ^ 0xa);
		return tmp;
	}
}
