/*
 * Reports the device's current location to a remote check-in service, with Wi-Fi and device
 * details attached. The reportLocation overloads call wait4Location, which asks the registered
 * location service for a fix. On success the listener calls report, which builds a
 * UserCheckInRequestPB and sends it through an RPC proxy. report first builds the Wi-Fi list with
 * buildWifiInfo and then builds extraInfos from that same list object, so the order matters:
 * extraInfos may drop the first entry, and that changes what is sent. Automatic check-ins run only
 * when needAutoUploadLocation finds a boolean flag in the app manifest's meta-data.
 */
package com.alipay.mobilelbs.biz.mpaas;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.alipay.mobile.common.info.DeviceInfo;
import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.lbs.LBSLocationRequest;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.util.MpaasPropertiesUtil;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.LBSLocationManagerService;
import com.alipay.mobile.framework.service.OnLBSLocationListener;
import com.alipay.mobile.framework.service.common.RpcService;
import com.alipay.mobile.lbs.MLBSApi;
import com.alipay.mobilegeocoding.common.service.facade.vo.WifiInfoPB;
import com.alipay.mobilegeocoding.rpc.checkin.UserCheckInService;
import com.alipay.mobilegeocoding.rpc.checkin.req.EntryStringString;
import com.alipay.mobilegeocoding.rpc.checkin.req.MapStringString;
import com.alipay.mobilegeocoding.rpc.checkin.req.UserCheckInRequestPB;
import com.alipay.mobilegeocoding.rpc.checkin.resp.UserCheckInResponsePB;
import com.alipay.mobilelbs.biz.util.LBSSwitchConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static helpers and keeps no mutable state, so calls share nothing between them except
 * the framework services they look up.
 */
public class MPLBSReportService {
	/**
	 * Used as the tag for every trace and error log line this class writes.
	 */
	private static final String TAG = MPLBSReportService.class.getName();
	private static final String NO_CONNECTED_WIFI = "no_connected_wifi";
	private static final String MANIFEST_META_KEY_AUTO_UPLOAD = "com.mpaas.lbs.autoCheckIn";
	public static final String REPORT_NAME_START_UP = "report_name_start_up";
	/**
	 * Supplies the user id for the one-argument reportLocation overload, taken from the logging
	 * context.
	 */
	private static String userId() {
		return LoggerFactory.getLogContext().getUserId();
	}
	private static String ip() {
		return null;
	}
	/**
	 * Timeout from LBSSwitchConfig; wait4Location uses this one value both as the location cache
	 * interval and as the request timeout.
	 */
	private static long timeOut() {
		return LBSSwitchConfig.getConfigUploadLocationTimeOut();
	}
	/**
	 * The mPaaS app id read from the application's properties. It goes into the request's source
	 * field, while the appId passed by callers goes into appKey.
	 */
	private static String appId() {
		return MpaasPropertiesUtil.getAppID(LauncherApplicationAgent.getInstance().getApplicationContext());
	}
	/**
	 * Builds the string pairs sent as the request's extra infos: device id, product version,
	 * current time, one fixed pair, a Wi-Fi compensation flag, a connected-Wi-Fi flag, IMEI and
	 * IMSI. It may also remove the first entry of wifi in place. location must be non-null.
	 */
	private static MapStringString extraInfos(LBSLocation location,List<WifiInfoPB> wifi) {
		// A HashMap, so the entry order sent to the server follows hash order, not the order of
		// the puts.
		Map<String, String> extraInfos = new HashMap<String, String>();
		String deviceId = LoggerFactory.getLogContext().getDeviceId();
		// Each key and value below is computed at run time from XOR of integer constants and
		// earlier characters in the same array. The cast to char keeps the low 16 bits, and the
		// array is turned into an interned String.
		char[] deviceIdKey = new char[5];
		deviceIdKey[1] = (char) (0x13ae ^ 0x13da);
		deviceIdKey[4] = (char) (deviceIdKey[1] ^ 0x10);
		deviceIdKey[3] = (char) (deviceIdKey[4] ^ 0xd);
		deviceIdKey[0] = (char) (deviceIdKey[1] ^ 1);
		deviceIdKey[2] = (char) (deviceIdKey[4] ^ 0);
		extraInfos.put(new String(deviceIdKey).intern(), deviceId);
		// Product version comes from the logging context, like the device id above.
		String productVersion = LoggerFactory.getLogContext().getProductVersion();
		char[] productVersionKey = new char[14];
		productVersionKey[13] = (char) (0x1ad2 ^ 0x1abc);
		productVersionKey[6] = (char) (productVersionKey[13] ^ 0x1a);
		productVersionKey[12] = (char) (productVersionKey[6] ^ 0x1b);
		productVersionKey[8] = (char) (productVersionKey[12] ^ 0xa);
		productVersionKey[9] = (char) (productVersionKey[6] ^ 6);
		productVersionKey[7] = (char) (productVersionKey[9] ^ 0x24);
		productVersionKey[1] = (char) (productVersionKey[9] ^ 0);
		productVersionKey[2] = (char) (productVersionKey[6] ^ 0x1b);
		productVersionKey[10] = (char) (productVersionKey[9] ^ 1);
		productVersionKey[11] = (char) (productVersionKey[1] ^ 0x1b);
		productVersionKey[0] = (char) (productVersionKey[8] ^ 0x15);
		productVersionKey[3] = (char) (productVersionKey[7] ^ 0x32);
		productVersionKey[4] = (char) (productVersionKey[9] ^ 7);
		productVersionKey[5] = (char) (productVersionKey[2] ^ 0xc);
		extraInfos.put(new String(productVersionKey).intern(), productVersion);
		// Taken separately from checkInTime(), so this value and the request's checkInTime can
		// differ by the few milliseconds between the two calls.
		String currentTime = String.valueOf(System.currentTimeMillis());
		char[] timeKey = new char[4];
		timeKey[1] = (char) (0x1606 ^ 0x166f);
		timeKey[2] = (char) (timeKey[1] ^ 4);
		timeKey[0] = (char) (timeKey[2] ^ 0x19);
		timeKey[3] = (char) (timeKey[1] ^ 0xc);
		extraInfos.put(new String(timeKey).intern(), currentTime);
		// A fixed key and value pair; it does not depend on the location or the device.
		char[] constantKey = new char[2];
		constantKey[0] = (char) (0xffff9bd4 ^ 0xffff9bbb);
		constantKey[1] = (char) (constantKey[0] ^ 0x1c);
		char[] constantValue = new char[7];
		constantValue[6] = (char) (0xffffbd75 ^ 0xffffbd11);
		constantValue[5] = (char) (constantValue[6] ^ 0xd);
		constantValue[0] = (char) (constantValue[6] ^ 5);
		constantValue[1] = (char) (constantValue[5] ^ 7);
		constantValue[3] = (char) (constantValue[6] ^ 0x16);
		constantValue[4] = (char) (constantValue[5] ^ 6);
		constantValue[2] = (char) (constantValue[6] ^ 0);
		extraInfos.put(new String(constantKey).intern(), new String(constantValue).intern());
		// Two flag strings are built next. The same pair of values serves both the compensation
		// key and the connected-Wi-Fi key, so each of those keys carries one of these two strings.
		boolean wifiCompensation = location.isWifiCompensation();
		char[] compensatedChars = new char[4];
		compensatedChars[1] = (char) (0xffffead5 ^ 0xffffeaa7);
		compensatedChars[2] = (char) (compensatedChars[1] ^ 7);
		compensatedChars[3] = (char) (compensatedChars[2] ^ 0x10);
		compensatedChars[0] = (char) (compensatedChars[1] ^ 6);
		String compensatedValue = new String(compensatedChars).intern();
		char[] notCompensatedChars = new char[5];
		notCompensatedChars[0] = (char) (0xfffffc56 ^ 0xfffffc30);
		notCompensatedChars[4] = (char) (notCompensatedChars[0] ^ 3);
		notCompensatedChars[3] = (char) (notCompensatedChars[0] ^ 0x15);
		notCompensatedChars[1] = (char) (notCompensatedChars[3] ^ 0x12);
		notCompensatedChars[2] = (char) (notCompensatedChars[3] ^ 0x1f);
		String notCompensatedValue = new String(notCompensatedChars).intern();
		// Chosen only from location.isWifiCompensation(); true selects the first of the two values
		// built above.
		String compensationFlag = wifiCompensation ? compensatedValue : notCompensatedValue;
		char[] compensationKey = new char[8];
		compensationKey[3] = (char) (0xfffff4bd ^ 0xfffff4cf);
		compensationKey[2] = (char) (compensationKey[3] ^ 0x17);
		compensationKey[5] = (char) (compensationKey[2] ^ 0x29);
		compensationKey[0] = (char) (compensationKey[5] ^ 0x3d);
		compensationKey[1] = (char) (compensationKey[3] ^ 7);
		compensationKey[4] = (char) (compensationKey[3] ^ 0xb);
		compensationKey[6] = (char) (compensationKey[4] ^ 0x1b);
		compensationKey[7] = (char) (compensationKey[1] ^ 6);
		extraInfos.put(new String(compensationKey).intern(), compensationFlag);
		// set to the second value when no connected wifi was found
		String connectedWifiFlag = compensatedValue;
		// Three outcomes are possible. An empty list gives the second value. A non-empty list
		// whose first entry has a mac equal to the 17-character string built below loses that
		// entry and also gives the second value. Any other first entry leaves the flag at its
		// starting value.
		if (!wifi.isEmpty()) {
			// Only index 0 is checked. buildWifiInfo puts the connection entry there, ahead of the
			// scan results.
			WifiInfoPB info = wifi.get(0);
			String mac = info.mac;
			char[] noWifiMark = new char[17];
			noWifiMark[6] = (char) (0xfffff57e ^ 0xfffff510);
			noWifiMark[13] = (char) (noWifiMark[6] ^ 0x19);
			noWifiMark[5] = (char) (noWifiMark[13] ^ 0x19);
			noWifiMark[1] = (char) (noWifiMark[6] ^ 1);
			noWifiMark[2] = (char) (noWifiMark[6] ^ 0x31);
			noWifiMark[12] = (char) (noWifiMark[5] ^ 0x31);
			noWifiMark[9] = (char) (noWifiMark[1] ^ 0x1b);
			noWifiMark[3] = (char) (noWifiMark[12] ^ 0x3c);
			noWifiMark[8] = (char) (noWifiMark[3] ^ 0);
			noWifiMark[16] = (char) (noWifiMark[8] ^ 0xa);
			noWifiMark[0] = (char) (noWifiMark[1] ^ 1);
			noWifiMark[14] = (char) (noWifiMark[6] ^ 7);
			noWifiMark[15] = (char) (noWifiMark[6] ^ 8);
			noWifiMark[7] = (char) (noWifiMark[12] ^ 0x3a);
			noWifiMark[10] = (char) (noWifiMark[9] ^ 0x11);
			noWifiMark[4] = (char) (noWifiMark[5] ^ 1);
			noWifiMark[11] = (char) (noWifiMark[16] ^ 0xd);
			// equals is called on the built string, so a null mac (for example a null BSSID)
			// simply fails the match.
			if (new String(noWifiMark).intern().equals(mac)) {
				// This list is the same object as requestPB.wifiInfos in report. Removing the
				// entry here changes both the Wi-Fi list sent to the server and the count logged
				// before the call.
				wifi.remove(info);
				connectedWifiFlag = notCompensatedValue;
			}
		} else {
			// Reached when buildWifiInfo added nothing, for example because an exception was
			// thrown before the first add.
			connectedWifiFlag = notCompensatedValue;
		}
		char[] connectedWifiKey = new char[8];
		connectedWifiKey[4] = (char) (0x4715 ^ 0x4756);
		connectedWifiKey[7] = (char) (connectedWifiKey[4] ^ 0x2d);
		connectedWifiKey[0] = (char) (connectedWifiKey[4] ^ 0x34);
		connectedWifiKey[3] = (char) (connectedWifiKey[0] ^ 0x1e);
		connectedWifiKey[1] = (char) (connectedWifiKey[3] ^ 0);
		connectedWifiKey[5] = (char) (connectedWifiKey[7] ^ 1);
		connectedWifiKey[2] = (char) (connectedWifiKey[5] ^ 9);
		connectedWifiKey[6] = (char) (connectedWifiKey[5] ^ 1);
		extraInfos.put(new String(connectedWifiKey).intern(), connectedWifiFlag);
		// IMEI and IMSI come from DeviceInfo. If either is null, stringMapToMapStringString leaves
		// that pair out.
		String imei = DeviceInfo.getInstance().getImei();
		char[] imeiKey = new char[4];
		imeiKey[1] = (char) (0x70c1 ^ 0x70ac);
		imeiKey[2] = (char) (imeiKey[1] ^ 8);
		imeiKey[3] = (char) (imeiKey[1] ^ 4);
		imeiKey[0] = (char) (imeiKey[2] ^ 0xc);
		extraInfos.put(new String(imeiKey).intern(), imei);
		String imsi = DeviceInfo.getInstance().getImsi();
		char[] imsiKey = new char[4];
		imsiKey[0] = (char) (0x5d0f ^ 0x5d66);
		imsiKey[1] = (char) (imsiKey[0] ^ 4);
		imsiKey[3] = (char) (imsiKey[0] ^ 0);
		imsiKey[2] = (char) (imsiKey[1] ^ 0x1e);
		extraInfos.put(new String(imsiKey).intern(), imsi);
		// The map always holds at least the time and fixed pairs, so the converter does not take
		// its null branch here.
		return stringMapToMapStringString(extraInfos);
	}
	/**
	 * Copies a String map into the RPC map type. It returns null for a null or empty map, and it
	 * skips any entry whose value is null, so keys with missing values are absent rather than sent
	 * empty.
	 */
	private static MapStringString stringMapToMapStringString(Map<String, String> extraInfos) {
		if (extraInfos == null || extraInfos.isEmpty()) {
			return null;
		}
		MapStringString result = new MapStringString();
		result.entries = new ArrayList<EntryStringString>();
		// Walks the key set and looks each value up again, once for the null check and once for
		// the copy. The entry list follows the map's iteration order.
		for (String key : extraInfos.keySet()) {
			if (extraInfos.get(key) == null) {
				continue;
			}
			EntryStringString entry = new EntryStringString();
			entry.key = key;
			entry.value = extraInfos.get(key);
			result.entries.add(entry);
		}
		return result;
	}
	/**
	 * Check-in timestamp in epoch milliseconds, boxed because the request field takes a Long.
	 */
	private static Long checkInTime() {
		return System.currentTimeMillis();
	}
	/**
	 * Collects Wi-Fi data as WifiInfoPB entries. Entry 0 describes the current connection, or a
	 * placeholder whose mac and ssid are both a fixed 17-character string when no connection info
	 * is returned. The last scan results follow it. The list is never null, but it may be empty or
	 * cut short if an exception is thrown.
	 */
	@SuppressLint("MissingPermission")
	private static List<WifiInfoPB> buildWifiInfo() {
		// Wi-Fi access goes through the launcher's application context rather than a
		// caller-supplied one.
		Context context = LauncherApplicationAgent.getInstance().getApplicationContext();
		char[] startMessage = new char[19];
		startMessage[6] = (char) (0x7562 ^ 0x750b);
		startMessage[11] = (char) (startMessage[6] ^ 0xf);
		startMessage[3] = (char) (startMessage[11] ^ 0xa);
		startMessage[14] = (char) (startMessage[11] ^ 0x15);
		startMessage[13] = (char) (startMessage[11] ^ 0x46);
		startMessage[10] = (char) (startMessage[13] ^ 0x4e);
		startMessage[5] = (char) (startMessage[11] ^ 0x31);
		startMessage[12] = (char) (startMessage[3] ^ 3);
		startMessage[16] = (char) (startMessage[5] ^ 0x36);
		startMessage[7] = (char) (startMessage[5] ^ 0x31);
		startMessage[8] = (char) (startMessage[13] ^ 0x49);
		startMessage[1] = (char) (startMessage[6] ^ 0x1c);
		startMessage[4] = (char) (startMessage[8] ^ 0xd);
		startMessage[17] = (char) (startMessage[11] ^ 0x14);
		startMessage[18] = (char) (startMessage[6] ^ 0x1d);
		startMessage[2] = (char) (startMessage[7] ^ 0xf);
		startMessage[9] = (char) (startMessage[18] ^ 0x3d);
		startMessage[15] = (char) (startMessage[11] ^ 0x12);
		startMessage[0] = (char) (startMessage[6] ^ 0xb);
		LoggerFactory.getTraceLogger().info(TAG, new String(startMessage).intern());
		char[] serviceName = new char[4];
		serviceName[3] = (char) (0xfffff4c7 ^ 0xfffff4ae);
		serviceName[2] = (char) (serviceName[3] ^ 0xf);
		serviceName[1] = (char) (serviceName[2] ^ 0xf);
		serviceName[0] = (char) (serviceName[3] ^ 0x1e);
		// The service name passed to getSystemService is built at run time from characters. The
		// result is cast to WifiManager without a null check. It is first dereferenced inside the
		// try below, so a null manager ends there with nothing added.
		WifiManager wifiManager = (WifiManager) context.getSystemService(new String(serviceName).intern());
		List<WifiInfoPB> result = new ArrayList<WifiInfoPB>();
		try {
			WifiInfoPB info = new WifiInfoPB();
			// getConnectionInfo can return null, which is what selects the placeholder branch
			// below.
			WifiInfo wifiInfo = wifiManager.getConnectionInfo();
			if (wifiInfo != null) {
				// BSSID, SSID and RSSI are copied as the platform returns them; there is no
				// formatting or filtering.
				info.mac = wifiInfo.getBSSID();
				info.ssid = wifiInfo.getSSID();
				info.rssi = wifiInfo.getRssi();
				char[] connectedMessage = new char[31];
				connectedMessage[14] = (char) (0xffffb880 ^ 0xffffb8e7);
				connectedMessage[26] = (char) (connectedMessage[14] ^ 9);
				connectedMessage[4] = (char) (connectedMessage[26] ^ 0xa);
				connectedMessage[15] = (char) (connectedMessage[14] ^ 2);
				connectedMessage[18] = (char) (connectedMessage[14] ^ 8);
				connectedMessage[30] = (char) (connectedMessage[14] ^ 8);
				connectedMessage[19] = (char) (connectedMessage[14] ^ 9);
				connectedMessage[7] = (char) (connectedMessage[19] ^ 8);
				connectedMessage[16] = (char) (connectedMessage[19] ^ 0x1a);
				connectedMessage[10] = (char) (connectedMessage[18] ^ 1);
				connectedMessage[29] = (char) (connectedMessage[4] ^ 2);
				connectedMessage[8] = (char) (connectedMessage[29] ^ 0xf);
				connectedMessage[1] = (char) (connectedMessage[29] ^ 0x13);
				connectedMessage[21] = (char) (connectedMessage[15] ^ 0);
				connectedMessage[11] = (char) (connectedMessage[1] ^ 0x13);
				connectedMessage[22] = (char) (connectedMessage[4] ^ 7);
				connectedMessage[3] = (char) (connectedMessage[11] ^ 0xa);
				connectedMessage[27] = (char) (connectedMessage[29] ^ 0x2f);
				connectedMessage[5] = (char) (connectedMessage[26] ^ 0x39);
				connectedMessage[12] = (char) (connectedMessage[19] ^ 1);
				connectedMessage[2] = (char) (connectedMessage[26] ^ 7);
				connectedMessage[23] = (char) (connectedMessage[12] ^ 0x1b);
				connectedMessage[13] = (char) (connectedMessage[22] ^ 0x43);
				connectedMessage[28] = (char) (connectedMessage[15] ^ 0xb);
				connectedMessage[20] = (char) (connectedMessage[15] ^ 0xb);
				connectedMessage[9] = (char) (connectedMessage[29] ^ 0x2f);
				connectedMessage[17] = (char) (connectedMessage[22] ^ 0x20);
				connectedMessage[0] = (char) (connectedMessage[2] ^ 0xb);
				connectedMessage[24] = (char) (connectedMessage[15] ^ 0xc);
				connectedMessage[25] = (char) (connectedMessage[10] ^ 1);
				connectedMessage[6] = (char) (connectedMessage[1] ^ 0x1c);
				LoggerFactory.getTraceLogger().info(TAG, new String(connectedMessage).intern());
			} else {
				// The placeholder string is built here, in the else branch, and is set as both mac
				// and ssid, so the entry still holds a position at index 0.
				char[] noWifiMark = new char[17];
				noWifiMark[0] = (char) (0x11c7 ^ 0x11a9);
				noWifiMark[2] = (char) (noWifiMark[0] ^ 0x31);
				noWifiMark[16] = (char) (noWifiMark[2] ^ 0x36);
				noWifiMark[1] = (char) (noWifiMark[2] ^ 0x30);
				noWifiMark[11] = (char) (noWifiMark[0] ^ 0xa);
				noWifiMark[5] = (char) (noWifiMark[0] ^ 0);
				noWifiMark[9] = (char) (noWifiMark[5] ^ 0x1a);
				noWifiMark[3] = (char) (noWifiMark[5] ^ 0xd);
				noWifiMark[10] = (char) (noWifiMark[11] ^ 1);
				noWifiMark[15] = (char) (noWifiMark[2] ^ 0x39);
				noWifiMark[7] = (char) (noWifiMark[5] ^ 0xb);
				noWifiMark[8] = (char) (noWifiMark[10] ^ 6);
				noWifiMark[6] = (char) (noWifiMark[10] ^ 0xb);
				noWifiMark[14] = (char) (noWifiMark[15] ^ 0xf);
				noWifiMark[13] = (char) (noWifiMark[9] ^ 3);
				noWifiMark[12] = (char) (noWifiMark[11] ^ 0x3b);
				noWifiMark[4] = (char) (noWifiMark[14] ^ 6);
				info.mac = info.ssid = new String(noWifiMark).intern();
			}
			// Added before the scan, so if getScanResults throws, the list still holds the
			// connection entry alone.
			result.add(info);
			// Returns the last completed scan held by the platform; this does not start a new
			// scan.
			List<ScanResult> wifiList = wifiManager.getScanResults();
			if (wifiList != null) {
				// One entry per scan result, using BSSID, SSID and level (dBm) in the same three
				// fields as the connection entry. The connected network may therefore appear both
				// at index 0 and again among the scan entries.
				for (ScanResult scanWifi : wifiList) {
					info = new WifiInfoPB();
					info.mac = scanWifi.BSSID;
					info.ssid = scanWifi.SSID;
					info.rssi = scanWifi.level;
					result.add(info);
					// A fixed trace line is written for each scan result. Its text never includes
					// the network details, so a scan of n networks writes n identical lines.
					char[] scanMessage = new char[45];
					scanMessage[22] = (char) (0x67c2 ^ 0x67a7);
					scanMessage[31] = (char) (scanMessage[22] ^ 3);
					scanMessage[40] = (char) (scanMessage[31] ^ 0xf);
					scanMessage[28] = (char) (scanMessage[31] ^ 0x46);
					scanMessage[21] = (char) (scanMessage[22] ^ 0x37);
					scanMessage[37] = (char) (scanMessage[21] ^ 0x7c);
					scanMessage[34] = (char) (scanMessage[28] ^ 0x4e);
					scanMessage[43] = (char) (scanMessage[21] ^ 0x6f);
					scanMessage[26] = (char) (scanMessage[37] ^ 0x5a);
					scanMessage[15] = (char) (scanMessage[31] ^ 3);
					scanMessage[2] = (char) (scanMessage[21] ^ 0x3b);
					scanMessage[32] = (char) (scanMessage[40] ^ 0);
					scanMessage[7] = (char) (scanMessage[26] ^ 0x12);
					scanMessage[4] = (char) (scanMessage[34] ^ 0xa);
					scanMessage[24] = (char) (scanMessage[2] ^ 0x1c);
					scanMessage[9] = (char) (scanMessage[22] ^ 0x2c);
					scanMessage[23] = (char) (scanMessage[31] ^ 0x15);
					scanMessage[10] = (char) (scanMessage[40] ^ 7);
					scanMessage[1] = (char) (scanMessage[34] ^ 0x1b);
					scanMessage[12] = (char) (scanMessage[37] ^ 0x41);
					scanMessage[25] = (char) (scanMessage[4] ^ 8);
					scanMessage[27] = (char) (scanMessage[28] ^ 0x53);
					scanMessage[19] = (char) (scanMessage[4] ^ 5);
					scanMessage[36] = (char) (scanMessage[9] ^ 0x26);
					scanMessage[16] = (char) (scanMessage[34] ^ 0x1a);
					scanMessage[18] = (char) (scanMessage[1] ^ 0x16);
					scanMessage[44] = (char) (scanMessage[4] ^ 0x44);
					scanMessage[33] = (char) (scanMessage[36] ^ 0x26);
					scanMessage[41] = (char) (scanMessage[28] ^ 0x44);
					scanMessage[39] = (char) (scanMessage[4] ^ 0x17);
					scanMessage[3] = (char) (scanMessage[31] ^ 0xa);
					scanMessage[42] = (char) (scanMessage[25] ^ 0x4c);
					scanMessage[13] = (char) (scanMessage[40] ^ 0x49);
					scanMessage[11] = (char) (scanMessage[36] ^ 9);
					scanMessage[8] = (char) (scanMessage[4] ^ 0xd);
					scanMessage[30] = (char) (scanMessage[22] ^ 0xc);
					scanMessage[20] = (char) (scanMessage[16] ^ 0x1a);
					scanMessage[14] = (char) (scanMessage[20] ^ 9);
					scanMessage[6] = (char) (scanMessage[30] ^ 0);
					scanMessage[5] = (char) (scanMessage[6] ^ 0x3e);
					scanMessage[35] = (char) (scanMessage[41] ^ 2);
					scanMessage[38] = (char) (scanMessage[28] ^ 0x53);
					scanMessage[0] = (char) (scanMessage[1] ^ 0x17);
					scanMessage[17] = (char) (scanMessage[27] ^ 0x20);
					scanMessage[29] = (char) (scanMessage[22] ^ 0x12);
					LoggerFactory.getTraceLogger().info(TAG, new String(scanMessage).intern());
				}
			}
		} catch (Throwable t) {
			// Any Throwable, including a runtime exception from the platform calls or a null
			// manager, is caught. Its text is appended to a fixed message, and the method goes on
			// to return whatever was added so far.
			char[] errorMessage = new char[22];
			errorMessage[10] = (char) (0xffff9587 ^ 0xffff95e9);
			errorMessage[21] = (char) (errorMessage[10] ^ 0x4e);
			errorMessage[7] = (char) (errorMessage[21] ^ 0x46);
			errorMessage[17] = (char) (errorMessage[21] ^ 0x4f);
			errorMessage[18] = (char) (errorMessage[17] ^ 0x1d);
			errorMessage[1] = (char) (errorMessage[21] ^ 0x55);
			errorMessage[8] = (char) (errorMessage[21] ^ 0x49);
			errorMessage[6] = (char) (errorMessage[8] ^ 0);
			errorMessage[20] = (char) (errorMessage[10] ^ 0x53);
			errorMessage[19] = (char) (errorMessage[1] ^ 0x55);
			errorMessage[9] = (char) (errorMessage[10] ^ 0x27);
			errorMessage[12] = (char) (errorMessage[19] ^ 0x4f);
			errorMessage[4] = (char) (errorMessage[6] ^ 0xd);
			errorMessage[11] = (char) (errorMessage[21] ^ 0x46);
			errorMessage[13] = (char) (errorMessage[20] ^ 0x1d);
			errorMessage[3] = (char) (errorMessage[18] ^ 0x1e);
			errorMessage[16] = (char) (errorMessage[13] ^ 0x52);
			errorMessage[0] = (char) (errorMessage[20] ^ 0x5f);
			errorMessage[14] = (char) (errorMessage[6] ^ 0xc);
			errorMessage[15] = (char) (errorMessage[1] ^ 7);
			errorMessage[2] = (char) (errorMessage[1] ^ 0x1c);
			errorMessage[5] = (char) (errorMessage[21] ^ 0x77);
			LoggerFactory.getTraceLogger().info(TAG, new String(errorMessage).intern()+t);
		}
		// Logs the final entry count. This is the count before extraInfos may remove the
		// placeholder at index 0.
		char[] countMessage = new char[29];
		countMessage[19] = (char) (0x80b ^ 0x86e);
		countMessage[14] = (char) (countMessage[19] ^ 0);
		countMessage[2] = (char) (countMessage[14] ^ 0xc);
		countMessage[7] = (char) (countMessage[19] ^ 3);
		countMessage[24] = (char) (countMessage[14] ^ 0x1f);
		countMessage[0] = (char) (countMessage[14] ^ 7);
		countMessage[13] = (char) (countMessage[24] ^ 0x5a);
		countMessage[21] = (char) (countMessage[0] ^ 0x4c);
		countMessage[4] = (char) (countMessage[13] ^ 0x44);
		countMessage[10] = (char) (countMessage[13] ^ 0x4e);
		countMessage[25] = (char) (countMessage[4] ^ 1);
		countMessage[1] = (char) (countMessage[7] ^ 0x13);
		countMessage[8] = (char) (countMessage[14] ^ 0xc);
		countMessage[27] = (char) (countMessage[4] ^ 0x59);
		countMessage[28] = (char) (countMessage[24] ^ 0x5a);
		countMessage[12] = (char) (countMessage[0] ^ 0xd);
		countMessage[16] = (char) (countMessage[1] ^ 0x11);
		countMessage[6] = (char) (countMessage[4] ^ 0xd);
		countMessage[20] = (char) (countMessage[21] ^ 0x5a);
		countMessage[3] = (char) (countMessage[19] ^ 9);
		countMessage[23] = (char) (countMessage[7] ^ 0xf);
		countMessage[17] = (char) (countMessage[19] ^ 0x45);
		countMessage[11] = (char) (countMessage[17] ^ 0x46);
		countMessage[15] = (char) (countMessage[25] ^ 0xb);
		countMessage[5] = (char) (countMessage[0] ^ 0x35);
		countMessage[9] = (char) (countMessage[21] ^ 0x67);
		countMessage[22] = (char) (countMessage[28] ^ 0x53);
		countMessage[26] = (char) (countMessage[6] ^ 0x49);
		countMessage[18] = (char) (countMessage[1] ^ 7);
		LoggerFactory.getTraceLogger().info(TAG, new String(countMessage).intern()+result.size());
		return result;
	}
	@SuppressWarnings("unused")
	public static void reportLocation(String userId, String appId) {
		try {
			wait4Location(userId, appId);
		} catch (Throwable t) {
			MLBSApi.API.api().getLogApi().e(TAG, t);
		}
	}
	
	/**
	 * Uses the logging context's user id. A Throwable from wait4Location, such as a missing
	 * location service, is logged through the MLBS log API instead of reaching the caller.
	 */
	public static void reportLocation(String appId) {
		try {
			wait4Location(userId(), appId);
		} catch (Throwable t) {
			MLBSApi.API.api().getLogApi().e(TAG, t);
		}
	}
	/**
	 * Sends one check-in for the given location and returns true only when the RPC returns a
	 * non-null response with success set. isSystemCheckIn marks automatic calls. Those are refused
	 * unless the manifest flag is on, while false skips that check entirely.
	 */
	public static boolean report(LBSLocation location, String userId, String appId, boolean isSystemCheckIn) {
		// For example, wait4Location passes true. With the meta-data flag absent or false,
		// needAutoUploadLocation returns false, so the method logs and returns false before any
		// RPC work.
		if (isSystemCheckIn && !needAutoUploadLocation()) {
			char[] skippedMessage = new char[21];
			skippedMessage[7] = (char) (0x562d ^ 0x5648);
			skippedMessage[18] = (char) (skippedMessage[7] ^ 9);
			skippedMessage[19] = (char) (skippedMessage[7] ^ 0);
			skippedMessage[9] = (char) (skippedMessage[19] ^ 0xe);
			skippedMessage[12] = (char) (skippedMessage[18] ^ 0x4c);
			skippedMessage[8] = (char) (skippedMessage[7] ^ 6);
			skippedMessage[3] = (char) (skippedMessage[9] ^ 4);
			skippedMessage[16] = (char) (skippedMessage[12] ^ 0x41);
			skippedMessage[5] = (char) (skippedMessage[7] ^ 6);
			skippedMessage[2] = (char) (skippedMessage[16] ^ 0x15);
			skippedMessage[17] = (char) (skippedMessage[19] ^ 7);
			skippedMessage[15] = (char) (skippedMessage[19] ^ 0x16);
			skippedMessage[13] = (char) (skippedMessage[8] ^ 7);
			skippedMessage[10] = (char) (skippedMessage[3] ^ 0x26);
			skippedMessage[20] = (char) (skippedMessage[3] ^ 0xb);
			skippedMessage[6] = (char) (skippedMessage[2] ^ 0x1c);
			skippedMessage[0] = (char) (skippedMessage[8] ^ 2);
			skippedMessage[4] = (char) (skippedMessage[17] ^ 0x42);
			skippedMessage[11] = (char) (skippedMessage[10] ^ 0x27);
			skippedMessage[1] = (char) (skippedMessage[12] ^ 0x55);
			skippedMessage[14] = (char) (skippedMessage[17] ^ 0xb);
			LoggerFactory.getTraceLogger().info(TAG, new String(skippedMessage).intern());
			return false;
		}
		// The RPC service is found by interface name through the micro application context. The
		// result is dereferenced directly, so a missing service throws from this method to its
		// caller.
		RpcService rpcService = (RpcService) LauncherApplicationAgent.getInstance().getMicroApplicationContext()
				.findServiceByInterface(RpcService.class.getName());
		UserCheckInService service = rpcService
				.getRpcProxy(UserCheckInService.class);
		UserCheckInRequestPB requestPB = new UserCheckInRequestPB();
		// appKey is the caller's appId, while source is the app id read from mPaaS properties. The
		// two can differ.
		requestPB.appKey = appId;
		requestPB.latitude = location.getLatitude();
		requestPB.longitude = location.getLongitude();
		// ip() always returns null, so this field is null in every request built here.
		requestPB.ip = ip();
		requestPB.source = appId();
		requestPB.userId = userId;
		requestPB.checkInTime = checkInTime();
		// Must run before extraInfos: that call reads the list and may remove its first element,
		// and it receives the very list stored in this field.
		requestPB.wifiInfos = buildWifiInfo();
		requestPB.extraInfos = extraInfos(location, requestPB.wifiInfos);
		char[] requestMessage = new char[27];
		requestMessage[17] = (char) (0x3e8b ^ 0x3ef9);
		requestMessage[18] = (char) (requestMessage[17] ^ 0x17);
		requestMessage[20] = (char) (requestMessage[17] ^ 7);
		requestMessage[11] = (char) (requestMessage[18] ^ 0);
		requestMessage[9] = (char) (requestMessage[17] ^ 0x11);
		requestMessage[12] = (char) (requestMessage[18] ^ 6);
		requestMessage[21] = (char) (requestMessage[12] ^ 6);
		requestMessage[8] = (char) (requestMessage[18] ^ 0x45);
		requestMessage[0] = (char) (requestMessage[12] ^ 7);
		requestMessage[24] = (char) (requestMessage[9] ^ 0x43);
		requestMessage[1] = (char) (requestMessage[12] ^ 0xc);
		requestMessage[14] = (char) (requestMessage[12] ^ 0x2a);
		requestMessage[7] = (char) (requestMessage[20] ^ 0x11);
		requestMessage[2] = (char) (requestMessage[21] ^ 0x30);
		requestMessage[6] = (char) (requestMessage[11] ^ 4);
		requestMessage[23] = (char) (requestMessage[21] ^ 0x11);
		requestMessage[19] = (char) (requestMessage[23] ^ 5);
		requestMessage[5] = (char) (requestMessage[0] ^ 0xb);
		requestMessage[10] = (char) (requestMessage[2] ^ 0x3d);
		requestMessage[13] = (char) (requestMessage[12] ^ 8);
		requestMessage[26] = (char) (requestMessage[9] ^ 1);
		requestMessage[4] = (char) (requestMessage[18] ^ 9);
		requestMessage[15] = (char) (requestMessage[11] ^ 0xb);
		requestMessage[25] = (char) (requestMessage[4] ^ 0x1c);
		requestMessage[3] = (char) (requestMessage[0] ^ 0x14);
		requestMessage[16] = (char) (requestMessage[5] ^ 0x4f);
		requestMessage[22] = (char) (requestMessage[20] ^ 6);
		// Logs only the number of WiFi entries; device pairs and WiFi details are not written.
		LoggerFactory.getTraceLogger().info(TAG, new String(requestMessage).intern()+requestPB.wifiInfos.size());
		UserCheckInResponsePB responsePB = null;
		try {
			// checkIn is a synchronous call through the proxy. The response stays null if the call
			// itself throws.
			responsePB = service.checkIn(requestPB);
		} catch (Exception e) {
			// An Exception from the RPC is logged with its message and turned into a false result.
			// A non-Exception Throwable, such as an Error, is not caught here.
			char[] failureMessage = new char[14];
			failureMessage[8] = (char) (0x786e ^ 0x7808);
			failureMessage[11] = (char) (failureMessage[8] ^ 0xa);
			failureMessage[9] = (char) (failureMessage[8] ^ 7);
			failureMessage[2] = (char) (failureMessage[8] ^ 3);
			failureMessage[7] = (char) (failureMessage[8] ^ 0x46);
			failureMessage[4] = (char) (failureMessage[11] ^ 7);
			failureMessage[0] = (char) (failureMessage[11] ^ 0xf);
			failureMessage[6] = (char) (failureMessage[8] ^ 8);
			failureMessage[10] = (char) (failureMessage[2] ^ 0xc);
			failureMessage[5] = (char) (failureMessage[10] ^ 0x20);
			failureMessage[12] = (char) (failureMessage[4] ^ 0xe);
			failureMessage[1] = (char) (failureMessage[6] ^ 6);
			failureMessage[3] = (char) (failureMessage[4] ^ 8);
			failureMessage[13] = (char) (failureMessage[10] ^ 0xd);
			LoggerFactory.getTraceLogger().info(TAG, new String(failureMessage).intern()+e.getMessage());
			return false;
		}
		// Null and unsuccessful responses both return false. They are told apart only so the log
		// can include the status code when a response exists.
		if (responsePB == null || !responsePB.success) {
			if (responsePB == null) {
				char[] noResponseMessage = new char[22];
				noResponseMessage[6] = (char) (0xffff8d1a ^ 0xffff8d7b);
				noResponseMessage[2] = (char) (noResponseMessage[6] ^ 0x34);
				noResponseMessage[12] = (char) (noResponseMessage[6] ^ 2);
				noResponseMessage[8] = (char) (noResponseMessage[12] ^ 0x43);
				noResponseMessage[3] = (char) (noResponseMessage[6] ^ 0x11);
				noResponseMessage[5] = (char) (noResponseMessage[6] ^ 0xe);
				noResponseMessage[21] = (char) (noResponseMessage[12] ^ 6);
				noResponseMessage[1] = (char) (noResponseMessage[21] ^ 0xa);
				noResponseMessage[11] = (char) (noResponseMessage[8] ^ 0x45);
				noResponseMessage[14] = (char) (noResponseMessage[11] ^ 0x2c);
				noResponseMessage[19] = (char) (noResponseMessage[8] ^ 0x4c);
				noResponseMessage[9] = (char) (noResponseMessage[14] ^ 0x2a);
				noResponseMessage[13] = (char) (noResponseMessage[21] ^ 0xe);
				noResponseMessage[7] = (char) (noResponseMessage[3] ^ 0x14);
				noResponseMessage[10] = (char) (noResponseMessage[7] ^ 0xc);
				noResponseMessage[0] = (char) (noResponseMessage[10] ^ 0xc);
				noResponseMessage[20] = (char) (noResponseMessage[5] ^ 0x1c);
				noResponseMessage[17] = (char) (noResponseMessage[11] ^ 3);
				noResponseMessage[18] = (char) (noResponseMessage[21] ^ 4);
				noResponseMessage[15] = (char) (noResponseMessage[6] ^ 0xf);
				noResponseMessage[4] = (char) (noResponseMessage[10] ^ 4);
				noResponseMessage[16] = (char) (noResponseMessage[10] ^ 0x44);
				LoggerFactory.getTraceLogger().info(TAG, new String(noResponseMessage).intern());
			} else {
				// Uses the response's statusCode, which is available only in this branch because
				// responsePB is non-null here.
				char[] unsuccessfulMessage = new char[34];
				unsuccessfulMessage[29] = (char) (0x5af7 ^ 0x5ab4);
				unsuccessfulMessage[4] = (char) (unsuccessfulMessage[29] ^ 0x2f);
				unsuccessfulMessage[18] = (char) (unsuccessfulMessage[4] ^ 0xd);
				unsuccessfulMessage[32] = (char) (unsuccessfulMessage[29] ^ 0x26);
				unsuccessfulMessage[3] = (char) (unsuccessfulMessage[29] ^ 0x33);
				unsuccessfulMessage[2] = (char) (unsuccessfulMessage[18] ^ 0x34);
				unsuccessfulMessage[8] = (char) (unsuccessfulMessage[32] ^ 0x45);
				unsuccessfulMessage[17] = (char) (unsuccessfulMessage[8] ^ 0x46);
				unsuccessfulMessage[14] = (char) (unsuccessfulMessage[4] ^ 0x25);
				unsuccessfulMessage[31] = (char) (unsuccessfulMessage[17] ^ 2);
				unsuccessfulMessage[9] = (char) (unsuccessfulMessage[8] ^ 0x43);
				unsuccessfulMessage[33] = (char) (unsuccessfulMessage[17] ^ 0x5b);
				unsuccessfulMessage[7] = (char) (unsuccessfulMessage[33] ^ 0x59);
				unsuccessfulMessage[6] = (char) (unsuccessfulMessage[33] ^ 0x5c);
				unsuccessfulMessage[30] = (char) (unsuccessfulMessage[33] ^ 0x52);
				unsuccessfulMessage[26] = (char) (unsuccessfulMessage[30] ^ 0x1b);
				unsuccessfulMessage[27] = (char) (unsuccessfulMessage[30] ^ 0x1a);
				unsuccessfulMessage[21] = (char) (unsuccessfulMessage[7] ^ 1);
				unsuccessfulMessage[25] = (char) (unsuccessfulMessage[3] ^ 0x11);
				unsuccessfulMessage[20] = (char) (unsuccessfulMessage[8] ^ 0x53);
				unsuccessfulMessage[28] = (char) (unsuccessfulMessage[33] ^ 0x4e);
				unsuccessfulMessage[15] = (char) (unsuccessfulMessage[18] ^ 0xf);
				unsuccessfulMessage[13] = (char) (unsuccessfulMessage[33] ^ 0x56);
				unsuccessfulMessage[0] = (char) (unsuccessfulMessage[6] ^ 5);
				unsuccessfulMessage[1] = (char) (unsuccessfulMessage[2] ^ 0x3a);
				unsuccessfulMessage[10] = (char) (unsuccessfulMessage[25] ^ 9);
				unsuccessfulMessage[23] = (char) (unsuccessfulMessage[9] ^ 0x10);
				unsuccessfulMessage[5] = (char) (unsuccessfulMessage[14] ^ 0x26);
				unsuccessfulMessage[12] = (char) (unsuccessfulMessage[8] ^ 0x43);
				unsuccessfulMessage[16] = (char) (unsuccessfulMessage[23] ^ 0x5f);
				unsuccessfulMessage[19] = (char) (unsuccessfulMessage[18] ^ 0xd);
				unsuccessfulMessage[22] = (char) (unsuccessfulMessage[13] ^ 0x47);
				unsuccessfulMessage[11] = (char) (unsuccessfulMessage[18] ^ 4);
				unsuccessfulMessage[24] = (char) (unsuccessfulMessage[20] ^ 7);
				LoggerFactory.getTraceLogger().info(TAG, new String(unsuccessfulMessage).intern()+responsePB.statusCode);
			}
			return false;
		}
		// Reached only for a non-null response with success true. The status code is logged before
		// returning true.
		char[] successMessage = new char[36];
		successMessage[22] = (char) (0x3265 ^ 0x3216);
		successMessage[0] = (char) (successMessage[22] ^ 0x17);
		successMessage[26] = (char) (successMessage[0] ^ 0x10);
		successMessage[30] = (char) (successMessage[0] ^ 0x17);
		successMessage[35] = (char) (successMessage[30] ^ 0x4e);
		successMessage[25] = (char) (successMessage[35] ^ 0x4e);
		successMessage[1] = (char) (successMessage[22] ^ 0x1c);
		successMessage[6] = (char) (successMessage[30] ^ 0x12);
		successMessage[17] = (char) (successMessage[1] ^ 0x1c);
		successMessage[16] = (char) (successMessage[0] ^ 0x48);
		successMessage[28] = (char) (successMessage[26] ^ 0);
		successMessage[11] = (char) (successMessage[17] ^ 0x16);
		successMessage[10] = (char) (successMessage[17] ^ 0x1b);
		successMessage[33] = (char) (successMessage[26] ^ 0x10);
		successMessage[29] = (char) (successMessage[30] ^ 6);
		successMessage[4] = (char) (successMessage[35] ^ 0x51);
		successMessage[23] = (char) (successMessage[35] ^ 0x4e);
		successMessage[32] = (char) (successMessage[28] ^ 0x1b);
		successMessage[24] = (char) (successMessage[0] ^ 0x48);
		successMessage[7] = (char) (successMessage[4] ^ 8);
		successMessage[14] = (char) (successMessage[11] ^ 0x2c);
		successMessage[19] = (char) (successMessage[22] ^ 0x10);
		successMessage[20] = (char) (successMessage[32] ^ 0xc);
		successMessage[3] = (char) (successMessage[28] ^ 4);
		successMessage[34] = (char) (successMessage[26] ^ 0x11);
		successMessage[13] = (char) (successMessage[4] ^ 7);
		successMessage[8] = (char) (successMessage[22] ^ 0x53);
		successMessage[21] = (char) (successMessage[32] ^ 0xa);
		successMessage[15] = (char) (successMessage[10] ^ 6);
		successMessage[5] = (char) (successMessage[0] ^ 0xb);
		successMessage[18] = (char) (successMessage[1] ^ 0x1a);
		successMessage[2] = (char) (successMessage[33] ^ 0x31);
		successMessage[27] = (char) (successMessage[18] ^ 0x14);
		successMessage[12] = (char) (successMessage[35] ^ 0x5e);
		successMessage[9] = (char) (successMessage[3] ^ 0x13);
		successMessage[31] = (char) (successMessage[8] ^ 0x63);
		LoggerFactory.getTraceLogger().info(TAG, new String(successMessage).intern()+responsePB.statusCode);
		return true;
	}

	/**
	 * Requests one location fix and reports it with isSystemCheckIn set to true, so the manifest
	 * flag decides whether anything is sent. The method returns as soon as the request is
	 * submitted; it returns nothing about the outcome, which reaches the listener.
	 */
	public static void wait4Location(String userId, final String appId) {
		LBSLocationRequest request = new LBSLocationRequest(); 
		// The same configured value bounds both how old a cached location may be and how long the
		// request may take.
		long timeOut = timeOut();
		request.setCacheTimeInterval(timeOut);
		request.setTimeOut(timeOut);
		// The business type string is built at run time from characters and identifies this
		// request to the location service.
		char[] bizType = new char[20];
		bizType[11] = (char) (0xffff8087 ^ 0xffff80e2);
		bizType[18] = (char) (bizType[11] ^ 0xa);
		bizType[15] = (char) (bizType[11] ^ 4);
		bizType[3] = (char) (bizType[11] ^ 0xa);
		bizType[7] = (char) (bizType[3] ^ 0xa);
		bizType[1] = (char) (bizType[11] ^ 0);
		bizType[9] = (char) (bizType[7] ^ 0xc);
		bizType[17] = (char) (bizType[18] ^ 6);
		bizType[5] = (char) (bizType[17] ^ 0x1d);
		bizType[10] = (char) (bizType[17] ^ 0xa);
		bizType[19] = (char) (bizType[15] ^ 0xf);
		bizType[8] = (char) (bizType[1] ^ 0x13);
		bizType[13] = (char) (bizType[1] ^ 0xa);
		bizType[6] = (char) (bizType[10] ^ 0x27);
		bizType[2] = (char) (bizType[5] ^ 4);
		bizType[16] = (char) (bizType[1] ^ 0x11);
		bizType[12] = (char) (bizType[11] ^ 0x29);
		bizType[0] = (char) (bizType[7] ^ 0x17);
		bizType[4] = (char) (bizType[5] ^ 6);
		bizType[14] = (char) (bizType[13] ^ 0xc);
		request.setBizType(new String(bizType).intern());
		// Only coordinates and the compensation flag are read from the result, so no address
		// lookup is requested.
		request.setNeedAddress(false);
		// Fails with NullPointerException if no LBSLocationManagerService is registered. Both
		// reportLocation overloads catch and log that.
		LBSLocationManagerService locationService = (LBSLocationManagerService) LauncherApplicationAgent
				.getInstance().getMicroApplicationContext()
				.findServiceByInterface(LBSLocationManagerService.class.getName());
		// The listener captures userId and appId, so neither may be reassigned in this method;
		// userId is effectively final.
		locationService.locationWithRequest(request, new OnLBSLocationListener() {
			@Override
			public void onLocationUpdate(LBSLocation location) {
				// Logs a fixed line, then forwards the location to report. report's boolean result
				// is dropped, so a failed check-in is visible only in the log.
				char[] updateMessage = new char[16];
				updateMessage[11] = (char) (0xfffff000 ^ 0xfffff063);
				updateMessage[8] = (char) (updateMessage[11] ^ 0x43);
				updateMessage[0] = (char) (updateMessage[8] ^ 0x4c);
				updateMessage[9] = (char) (updateMessage[11] ^ 0x10);
				updateMessage[12] = (char) (updateMessage[11] ^ 0);
				updateMessage[4] = (char) (updateMessage[9] ^ 7);
				updateMessage[10] = (char) (updateMessage[11] ^ 0x16);
				updateMessage[1] = (char) (updateMessage[0] ^ 3);
				updateMessage[15] = (char) (updateMessage[9] ^ 0);
				updateMessage[7] = (char) (updateMessage[11] ^ 0xd);
				updateMessage[5] = (char) (updateMessage[11] ^ 0xa);
				updateMessage[14] = (char) (updateMessage[1] ^ 0x1c);
				updateMessage[2] = (char) (updateMessage[15] ^ 0x10);
				updateMessage[6] = (char) (updateMessage[0] ^ 3);
				updateMessage[3] = (char) (updateMessage[9] ^ 0x12);
				updateMessage[13] = (char) (updateMessage[10] ^ 0x10);
				LoggerFactory.getTraceLogger().info(TAG, new String(updateMessage).intern());
				report(location,userId,appId, true);
			}

			@Override
			public void onLocationFailed(final int errorCode) {
				// The built string is used as a String.format pattern with errorCode as its only
				// argument. Any edit to this array must keep the pattern valid for one int, or
				// String.format will throw.
				char[] failedFormat = new char[47];
				failedFormat[41] = (char) (0x10ae ^ 0x10cd);
				failedFormat[31] = (char) (failedFormat[41] ^ 0x11);
				failedFormat[21] = (char) (failedFormat[31] ^ 0x1e);
				failedFormat[12] = (char) (failedFormat[31] ^ 0x1e);
				failedFormat[19] = (char) (failedFormat[21] ^ 5);
				failedFormat[13] = (char) (failedFormat[41] ^ 0x59);
				failedFormat[15] = (char) (failedFormat[41] ^ 0x10);
				failedFormat[2] = (char) (failedFormat[13] ^ 0x59);
				failedFormat[28] = (char) (failedFormat[13] ^ 0x5f);
				failedFormat[26] = (char) (failedFormat[19] ^ 0x49);
				failedFormat[44] = (char) (failedFormat[15] ^ 0x1a);
				failedFormat[20] = (char) (failedFormat[12] ^ 0);
				failedFormat[34] = (char) (failedFormat[13] ^ 0x5f);
				failedFormat[32] = (char) (failedFormat[13] ^ 0x4e);
				failedFormat[27] = (char) (failedFormat[34] ^ 0x17);
				failedFormat[5] = (char) (failedFormat[20] ^ 5);
				failedFormat[7] = (char) (failedFormat[12] ^ 2);
				failedFormat[45] = (char) (failedFormat[34] ^ 0xa);
				failedFormat[0] = (char) (failedFormat[15] ^ 0x1f);
				failedFormat[8] = (char) (failedFormat[19] ^ 0x49);
				failedFormat[30] = (char) (failedFormat[5] ^ 6);
				failedFormat[35] = (char) (failedFormat[20] ^ 0x1a);
				failedFormat[24] = (char) (failedFormat[19] ^ 6);
				failedFormat[37] = (char) (failedFormat[5] ^ 0xa);
				failedFormat[29] = (char) (failedFormat[44] ^ 0x19);
				failedFormat[25] = (char) (failedFormat[15] ^ 7);
				failedFormat[14] = (char) (failedFormat[15] ^ 0x56);
				failedFormat[6] = (char) (failedFormat[24] ^ 0);
				failedFormat[17] = (char) (failedFormat[12] ^ 0x4c);
				failedFormat[4] = (char) (failedFormat[17] ^ 0x54);
				failedFormat[10] = (char) (failedFormat[7] ^ 0xf);
				failedFormat[18] = (char) (failedFormat[6] ^ 0x18);
				failedFormat[42] = (char) (failedFormat[19] ^ 8);
				failedFormat[33] = (char) (failedFormat[30] ^ 0x2b);
				failedFormat[39] = (char) (failedFormat[30] ^ 0x23);
				failedFormat[1] = (char) (failedFormat[34] ^ 0xa);
				failedFormat[9] = (char) (failedFormat[1] ^ 9);
				failedFormat[46] = (char) (failedFormat[6] ^ 1);
				failedFormat[38] = (char) (failedFormat[28] ^ 0);
				failedFormat[16] = (char) (failedFormat[19] ^ 0x45);
				failedFormat[11] = (char) (failedFormat[12] ^ 5);
				failedFormat[3] = (char) (failedFormat[20] ^ 0xd);
				failedFormat[36] = (char) (failedFormat[19] ^ 0);
				failedFormat[22] = (char) (failedFormat[11] ^ 0x49);
				failedFormat[40] = (char) (failedFormat[15] ^ 0x1c);
				failedFormat[43] = (char) (failedFormat[1] ^ 0x1b);
				failedFormat[23] = (char) (failedFormat[10] ^ 0xf);
				LoggerFactory.getTraceLogger().info(TAG, String.format(new String(failedFormat).intern(),errorCode));
			}
		});
	}
	/**
	 * Reads an optional boolean from the application's manifest meta-data and returns false if it
	 * is absent or if any lookup step throws. Only automatic check-ins in report consult it.
	 */
	public static boolean needAutoUploadLocation(){
		// The context comes from the MLBS environment API here, not from the launcher agent used
		// elsewhere in this class.
		Context context =MLBSApi.API.api().getEnvApi().context();
		try{
			// GET_META_DATA is required; without it the returned ApplicationInfo carries no
			// metaData bundle.
			ApplicationInfo appInfo = context.getPackageManager().
					getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			// The key comes from metaKeyChars. In the seed expression, subtraction binds tighter
			// than XOR, so 29 - 1004583246 is computed first. A manifest without any meta-data
			// leaves metaData null, and the resulting NullPointerException is handled by the catch
			// below.
			return appInfo.metaData.getBoolean(new String(metaKeyChars(29 - 1004583246 ^ 0xf60a5fb0)).intern(), false);
		}catch(Throwable t){
			MLBSApi.API.api().getLogApi().e(TAG, t);
		}
		return false;
	}
	// builds the manifest meta-data key from the given seed
	private static char[] metaKeyChars(int seed) {
		char[] key = new char[25];
		// Only this character depends on the seed directly. Every other character is derived from
		// it through the chain below, so changing the seed changes all 25 characters. Each result
		// keeps the low 16 bits through the char cast.
		key[18] = (char) (0x193c ^ seed);
		// The assignment order matters: each line reads only characters already set above it, so
		// reordering these lines would read unset zero characters.
		key[2] = (char) (key[18] ^ 0x2e);
		key[19] = (char) (key[18] ^ 0x2b);
		key[4] = (char) (key[18] ^ 0x2e);
		key[11] = (char) (key[2] ^ 0xf);
		key[1] = (char) (key[2] ^ 2);
		key[7] = (char) (key[2] ^ 0xc);
		key[9] = (char) (key[2] ^ 0x43);
		key[14] = (char) (key[19] ^ 9);
		key[12] = (char) (key[18] ^ 0x30);
		key[8] = (char) (key[9] ^ 0x5d);
		key[21] = (char) (key[12] ^ 0x10);
		key[3] = (char) (key[2] ^ 0x43);
		key[13] = (char) (key[21] ^ 0x4d);
		key[24] = (char) (key[1] ^ 1);
		key[5] = (char) (key[7] ^ 0x11);
		key[22] = (char) (key[8] ^ 0x18);
		key[6] = (char) (key[19] ^ 9);
		key[23] = (char) (key[3] ^ 0x67);
		key[10] = (char) (key[21] ^ 0xf);
		key[16] = (char) (key[22] ^ 0x1f);
		key[17] = (char) (key[24] ^ 1);
		key[0] = (char) (key[5] ^ 0x13);
		key[20] = (char) (key[17] ^ 0xa);
		key[15] = (char) (key[14] ^ 0x14);
		// Returns a fresh array on each call; the caller turns it into an interned String to use
		// as the meta-data key.
		return key;
	}
}
