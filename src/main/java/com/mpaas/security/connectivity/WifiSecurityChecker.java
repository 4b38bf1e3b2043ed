/*
 * Decides the security of the connected Wi-Fi network and reports one int through MPWifiListener.
 * -1 means failure, -2 a missing permission and -3 that Wi-Fi is not connected. checkWifi checks
 * the input, the connection and two permissions, then picks a strategy. On API 29+ with
 * targetSdkVersion 29+, it matches the connection against scan results and starts a new scan
 * through a one-shot receiver if none match. Otherwise it looks up the saved WifiConfiguration.
 * Internal codes (10–13 for configurations, 20–22 for scan results) are collapsed to 0 or 1 only
 * when reporting.
 */
package com.mpaas.security.connectivity;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.mpaas.security.api.MPWifiListener;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Iterator;
import java.util.List;

import strings.NativeBridge;

public final class WifiSecurityChecker {

	/**
	 * Lower-cases the capabilities and tests two NativeBridge substrings in order. The first match
	 * gives 21 and the second gives 22. Neither gives 20, and an empty string gives -1, which is
	 * later reported unchanged.
	 */
	private static int getScanResultSecurity(ScanResult scanResult) {
		String capabilities = scanResult.capabilities.toLowerCase();
		
		if (!TextUtils.isEmpty(capabilities)) {
			if (capabilities.contains(NativeBridge.getString(16849))) {
				return 21;
			}
			if (capabilities.contains(NativeBridge.getString(16850))) {
				return 22;
			}
			return 20;
		}
		return -1;
	}

	/**
	 * Bit 1 (KeyMgmt.WPA_PSK) gives 12, and bit 2 or 3 (WPA_EAP, IEEE8021X) gives 13. With none
	 * set, a non-null first WEP key gives 11, otherwise 10. Only 10 later becomes result 0.
	 */
	private static int getConfigSecurity(WifiConfiguration wifiConfig) {
		if (wifiConfig.allowedKeyManagement.get(1))
		{
			return 12;
		}
		if (wifiConfig.allowedKeyManagement.get(2)) {
			return 13;
		}
		if (wifiConfig.allowedKeyManagement.get(3)) {
			return 13;
		}
		String[] wepKeys = wifiConfig.wepKeys;
		String key = wepKeys[0];
		boolean isNull = key == null;
		if (!isNull)
		{
			return 11;
		}
		return 10;
	}

	/**
	 * Uses the current scan list first, and only triggers a fresh scan when no entry matches both
	 * SSID and BSSID.
	 */
	private static void checkViaScanResults(Context context, WifiManager wifiManager, 
			MPWifiListener wifiListener) {
		ScanResult result = findConnectedScanResult(wifiManager);
		if (result != null) {
			notifyScanResult(result, wifiListener);
		} else {
			scanAndCheck(context, wifiManager, wifiListener);
		}
	}

	public static void checkWifi(Context context, MPWifiListener wifiListener) {
		if (wifiListener == null)
			return;
		int resultCode;
		if (context == null) {
			resultCode = -1;
			wifiListener.onWifiResult(resultCode);
			return;
		}

		boolean wifiAvailable = NetworkTypeUtil.isWifiConnected(context);
		if (!wifiAvailable) {
			resultCode = -3;
			wifiListener.onWifiResult(resultCode);
			return;
		}

		String firstPermission = NativeBridge.getString(16851);
		String secondPermission = NativeBridge.getString(16852);
		String[] permissions = {firstPermission, secondPermission};
		int length = permissions.length;
		// Permissions are checked in order, and the first one not granted ends the check with -2.
		for (int i = 0; i < length; i++) {
			String permission = permissions[i];
			int permissionCheck = ContextCompat.checkSelfPermission(context, permission);
			if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
				resultCode = -2;
				StringBuilder builder = new StringBuilder();
				String msg = NativeBridge.getString(16853);
				builder.append(msg).append(permission).toString();
				wifiListener.onWifiResult(resultCode);
				return;
			}
		}

		String wifiService = NativeBridge.getString(16854);
		Object service = context.getApplicationContext().getSystemService(wifiService);
		WifiManager wifiManager = (WifiManager) service;
		
		if (wifiManager != null) {
			// Check API level >= 29
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				int targetVersion = context.getApplicationInfo().targetSdkVersion;
				// Device API and targetSdkVersion must both be at least 29. For example, an app
				// targeting 28 on an API 30 device still reads configured networks.
				if (targetVersion >= Build.VERSION_CODES.Q) {
					checkViaScanResults(context, wifiManager, wifiListener);
					return;
				}
			}
			checkConfiguredNetworks(wifiManager, wifiListener);
		}
	}

	private static void checkConfiguredNetworks(WifiManager wifiManager, 
			final MPWifiListener listener) {
		// Both SSIDs go through the same NativeBridge replacement, so configured and connected
		// names are compared in the same form.
		String replacement = NativeBridge.getString(16855);
		String target = NativeBridge.getString(16856);
		
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		int result = -1;

		try {
			for (WifiConfiguration config : wifiManager.getConfiguredNetworks()) {
				String configSsid = config.SSID.replace(target, replacement);
				String ssid = wifiInfo.getSSID().replace(target, replacement);
				// A configuration matches only when both its SSID and its network id equal the
				// connection's, and the first match ends the loop.
				if (TextUtils.equals(configSsid, ssid)) {
					int id = wifiInfo.getNetworkId();
					int netId = config.networkId;
					boolean equals = id == netId;
					if (equals) {
						result = getConfigSecurity(config);
						break;
					}
				}
			}
			// 10 becomes 0 and 11–13 become 1. -1 (no matching configuration) is reported
			// unchanged.
			if (result != -1) {
				result = result == 10 ? 0 : 1;
			}
			listener.onWifiResult(result);
		} catch (Throwable e) {
			e.printStackTrace();
			result = -1;
			listener.onWifiResult(result);
		}
	}

	/**
	 * Only the connected SSID is normalised; scan-result SSIDs are compared as given. Returns null
	 * when nothing matches or anything throws.
	 */
	private static ScanResult findConnectedScanResult(WifiManager wifiManager) {
		String bssid;
		String ssid;
		
		List<ScanResult> results;
		
		try {
			WifiInfo wifiInfo = wifiManager.getConnectionInfo();
			
			ssid = wifiInfo.getSSID();
			ssid = ssid.replace(NativeBridge.getString(16857), NativeBridge.getString(16858));
			
			bssid = wifiInfo.getBSSID();
			results = wifiManager.getScanResults();
			Iterator<ScanResult> it = results.iterator();
			
			ScanResult result;
		    while (it.hasNext()) {
		    	result = it.next();
				String resultSsid = result.SSID;
				boolean equal = TextUtils.equals(ssid, resultSsid);
				if (equal) {
					String resultBssid = result.BSSID;
					equal = TextUtils.equals(bssid, resultBssid);
					if (equal) {
						return result;
					}
				}				
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		
		return null;
	}

	private static void scanAndCheck(Context context, final WifiManager wifiManager, final MPWifiListener wifiListener) {
		final Context registeredContext = context;
		// The receiver unregisters itself on its first broadcast, so it reports at most once per
		// scanAndCheck call.
		BroadcastReceiver receiver = new BroadcastReceiver(){
			@Override
			@TargetApi(23)
			public void onReceive(Context context, Intent intent) {
				PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
				registeredContext.unregisterReceiver(this);
				
				ScanResult result = null;
				String resultField = NativeBridge.getString(40560);
				// A false or missing extra is reported as -1 without consulting the scan results.
				boolean resultsUpdated = intent.getBooleanExtra(resultField, false);
				
				if (!resultsUpdated) {
					notifyFailure(wifiListener);
				} else {
					result = findConnectedScanResult(wifiManager);
					if (result != null) {
						notifyScanResult(result, wifiListener);
					} else {
						int errorCode = -1;
						wifiListener.onWifiResult(errorCode);
					}
				}
			}
		};
		IntentFilter filter = new IntentFilter();
		String action = NativeBridge.getString(16859);
		filter.addAction(action);
		// The receiver is registered before startScan, so a broadcast that arrives right after the
		// scan starts is not missed.
		context.registerReceiver(receiver, filter);
		
		boolean success = wifiManager.startScan();
		// If the scan cannot start, the receiver is removed so it never fires, and -1 is reported
		// instead.
		if (!success) {
			context.unregisterReceiver(receiver);
			notifyFailure(wifiListener);
		}
	}

	/**
	 * For example, 21 or 22 gives 1, 20 gives 0 and -1 stays -1.
	 */
	private static void notifyScanResult(ScanResult result, MPWifiListener wifiListener) {
		int scanResultSecurity = getScanResultSecurity(result);
		int resultCode = scanResultSecurity;
		
		if (resultCode != -1) {
			if (resultCode == 20) {
				resultCode = 0;
			} else {
				resultCode = 1;
			}
		}
		wifiListener.onWifiResult(resultCode);
	}

	private static void notifyFailure(MPWifiListener wifiListener) {
		wifiListener.onWifiResult(-1);
	}
}
