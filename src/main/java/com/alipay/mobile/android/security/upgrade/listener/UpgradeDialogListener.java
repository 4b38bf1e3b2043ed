/*
 * Handles the button clicks of the app-upgrade dialog for a ClientUpgradeRes answer, and passes
 * the result to UpdateServices and the logging libraries. A positive click logs the click, caches
 * the newest version for seven days in DiskCacheService, then starts the download through
 * updateServices.update. Status 203 or 206 is treated as forced: a progress overlay is shown and
 * the forced flag is passed as true. A negative click logs the click, caches the version only for
 * status 202 and calls UpdateUtils.updateNotify. Every click ends with
 * updateServices.reInitUpdateDialog. The log and cache strings are built at run time from chains
 * of XOR'd characters.
 */
package com.alipay.mobile.android.security.upgrade.listener;

import android.content.DialogInterface;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import com.alipay.mobile.android.security.upgrade.R;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeCpuSelectorHelper;
import com.alipay.mobile.android.security.upgrade.log.LoggerUtils;
import com.alipay.mobile.android.security.upgrade.log.UserBehaviorIdEnum;
import com.alipay.mobile.android.security.upgrade.service.UpdateServices;
import com.alipay.mobile.android.security.upgrade.util.ResourcesUtil;
import com.alipay.mobile.android.security.upgrade.util.UpdateUtils;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.DiskCacheService;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 点击升级的弹出框，各个按钮的回调处理
 */
public class UpgradeDialogListener implements DialogInterface.OnClickListener {
	
	/**
	 * Receives the download request and the reInitUpdateDialog call that follows every click; it
	 * is used without a null check.
	 */
	private UpdateServices updateServices;
	/**
	 * Server answer the dialog was built from. Its resultStatus picks every branch and is unboxed,
	 * so it must be non-null; newestVersion and upgradeVersion feed the cache and the logs.
	 */
	private ClientUpgradeRes updateRes = null;
	/**
	 * Looked up once in the constructor. If the lookup returned null, the later put calls throw
	 * inside their try blocks and are only logged.
	 */
	private DiskCacheService mDiskCacheService;
	private static final String TAG = "UpgradeDialogListener";
	
	/**
	 * Keeps both arguments as given and resolves the disk cache service from the launcher's
	 * micro-application context at construction time, so the service must already be registered
	 * when the dialog listener is created.
	 */
	public UpgradeDialogListener(ClientUpgradeRes updateRes, UpdateServices updateServices) {
		this.updateRes = updateRes;
        this.updateServices = updateServices;
        // Finds the service by its interface class name and casts it to DiskCacheService; there is
        // no fallback if nothing is found.
        this.mDiskCacheService = (DiskCacheService)LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(DiskCacheService.class.getName());
	}

	/** 获取连接的wifi的MAC地址 */
	private String getWifiMac() {
        // Stays null unless a connection info object is returned, so callers must accept null.
        String bssid = null;
        try {
            // Builds the system-service name one char at a time. Each char after the first is the
            // XOR of an earlier char with a constant, so the assignment order matters and the
            // indexes must not be reordered.
            char[] serviceChars = new char[4];
            serviceChars[2] = (char) (0x7711 ^ 0x7777);
            serviceChars[3] = (char) (serviceChars[2] ^ 0xf);
            serviceChars[0] = (char) (serviceChars[2] ^ 0x11);
            serviceChars[1] = (char) (serviceChars[3] ^ 0);
            // If getSystemService returns null or something that is not a WifiManager, the next
            // line or the cast throws, and the catch below turns that into a null result.
            WifiManager wifi  = (WifiManager)LauncherApplicationAgent.getInstance().getSystemService(new String(serviceChars).intern());
            // getConnectionInfo may return null; BSSID is read only when an info object is
            // present.
            WifiInfo info = wifi.getConnectionInfo();
            if (info != null) {
                bssid = info.getBSSID();
            }
        } catch (Exception e) {
            // The error tag is built the same way, from a single seed char that is XOR'd in a
            // fixed order. The exception is logged and swallowed, so a failed lookup never stops
            // the click report.
            char[] tagChars = new char[10];
            tagChars[7] = (char) (0x43ea ^ 0x438b);
            tagChars[0] = (char) (tagChars[7] ^ 0x32);
            tagChars[8] = (char) (tagChars[7] ^ 2);
            tagChars[5] = (char) (tagChars[0] ^ 7);
            tagChars[6] = (char) (tagChars[5] ^ 0x26);
            tagChars[3] = (char) (tagChars[7] ^ 2);
            tagChars[2] = (char) (tagChars[3] ^ 2);
            tagChars[9] = (char) (tagChars[8] ^ 6);
            tagChars[4] = (char) (tagChars[9] ^ 0xe);
            tagChars[1] = (char) (tagChars[0] ^ 0x27);
        	LoggerFactory.getTraceLogger().error(new String(tagChars).intern(), e);
        }

        return bssid;
    }
	
	/**
	 * 点击按钮后，上报日志信息
	 * @param updateRes
	 * @param isDownload
	 */
	private void reportClickEvent(ClientUpgradeRes updateRes, boolean isDownload) {
		// A null answer reports nothing at all, for either button.
		if(updateRes != null) {
			// Unboxes resultStatus, which throws if it is null. Status 203 and 206 (the forced
			// cases in startDownload) take the LoggerUtils path; every other status builds a
			// Behavor click record.
			int resultStatus = updateRes.resultStatus;
			if(203 != resultStatus && 206 != resultStatus) {
				Behavor b = new Behavor();
				// The case ID, seed ID, param2 and ext-param key below are each made from one
				// starting char by XOR. The (char) cast keeps only the low 16 bits, so the
				// matching high bits of the two constants cancel.
				char[] caseIdChars = new char[9];
				caseIdChars[4] = (char) (0x56f4 ^ 0x56c5);
				caseIdChars[5] = (char) (caseIdChars[4] ^ 1);
				caseIdChars[7] = (char) (caseIdChars[5] ^ 0x1d);
				caseIdChars[1] = (char) (caseIdChars[7] ^ 0x60);
				caseIdChars[3] = (char) (caseIdChars[5] ^ 0);
				caseIdChars[8] = (char) (caseIdChars[7] ^ 0x1c);
				caseIdChars[2] = (char) (caseIdChars[5] ^ 0x1d);
				caseIdChars[0] = (char) (caseIdChars[8] ^ 0x7c);
				caseIdChars[6] = (char) (caseIdChars[1] ^ 0x79);
				b.setUserCaseID(new String(caseIdChars).intern());
				char[] seedIdChars = new char[7];
				seedIdChars[4] = (char) (0x3452 ^ 0x3433);
				seedIdChars[5] = (char) (seedIdChars[4] ^ 5);
				seedIdChars[2] = (char) (seedIdChars[5] ^ 3);
				seedIdChars[0] = (char) (seedIdChars[2] ^ 0x12);
				seedIdChars[1] = (char) (seedIdChars[4] ^ 0x11);
				seedIdChars[3] = (char) (seedIdChars[1] ^ 2);
				seedIdChars[6] = (char) (seedIdChars[2] ^ 2);
				b.setSeedID(new String(seedIdChars).intern());
				// A one-char array; both constants share the same upper bits, so only the low byte
				// difference survives the cast.
				char[] param2Chars = {(char) (0xffffbcbb ^ 0xffffbc96)};
				b.setParam2(new String(param2Chars).intern());
				
				// The BSSID from getWifiMac goes into param3 and may be null when no Wi-Fi info
				// could be read.
				String wifiMac = getWifiMac();
				b.setParam3(wifiMac);
				char[] extKeyChars = new char[10];
				extKeyChars[4] = (char) (0x2754 ^ 0x2731);
				extKeyChars[3] = (char) (extKeyChars[4] ^ 0x13);
				extKeyChars[5] = (char) (extKeyChars[4] ^ 0x17);
				extKeyChars[8] = (char) (extKeyChars[4] ^ 0xa);
				extKeyChars[2] = (char) (extKeyChars[4] ^ 0x12);
				extKeyChars[9] = (char) (extKeyChars[5] ^ 0x1c);
				extKeyChars[6] = (char) (extKeyChars[9] ^ 0x1d);
				extKeyChars[0] = (char) (extKeyChars[4] ^ 0xb);
				extKeyChars[7] = (char) (extKeyChars[4] ^ 0xc);
				extKeyChars[1] = (char) (extKeyChars[3] ^ 0x13);
				// upgradeVersion is attached under a built key, so the report carries the offered
				// version whatever button was pressed.
				b.addExtParam(new String(extKeyChars).intern(), updateRes.upgradeVersion);
				// param1 is the only field that tells the two buttons apart: a three-char value
				// for download and a five-char value for the other button. Both send the record
				// through the same click call.
				if(isDownload) {
					char[] param1Chars = new char[3];
					param1Chars[1] = (char) (0xffffdfd9 ^ 0xffffdfb6);
					param1Chars[0] = (char) (param1Chars[1] ^ 1);
					param1Chars[2] = (char) (param1Chars[1] ^ 0x18);
					b.setParam1(new String(param1Chars).intern());
					LoggerFactory.getBehavorLogger().click(b);
				} else {
					char[] param1Chars = new char[5];
					param1Chars[3] = (char) (0xffffa3e9 ^ 0xffffa38c);
					param1Chars[1] = (char) (param1Chars[3] ^ 4);
					param1Chars[4] = (char) (param1Chars[1] ^ 0x13);
					param1Chars[0] = (char) (param1Chars[1] ^ 0xd);
					param1Chars[2] = (char) (param1Chars[1] ^ 0x15);
					b.setParam1(new String(param1Chars).intern());
					LoggerFactory.getBehavorLogger().click(b);
				}
			} else {
				//日志
				char[] behaviorTagChars = buildBehaviorTagChars(217035456 + 1287601162 - 47);
				char[] behaviorActionChars = new char[17];
				behaviorActionChars[12] = (char) (0xffff8f8f ^ 0xffff8fbf);
				behaviorActionChars[5] = (char) (behaviorActionChars[12] ^ 0x63);
				behaviorActionChars[8] = (char) (behaviorActionChars[12] ^ 1);
				behaviorActionChars[4] = (char) (behaviorActionChars[8] ^ 0x6b);
				behaviorActionChars[2] = (char) (behaviorActionChars[12] ^ 0x1d);
				behaviorActionChars[6] = (char) (behaviorActionChars[12] ^ 0x7a);
				behaviorActionChars[7] = (char) (behaviorActionChars[2] ^ 0);
				behaviorActionChars[1] = (char) (behaviorActionChars[5] ^ 0x10);
				behaviorActionChars[15] = (char) (behaviorActionChars[12] ^ 0);
				behaviorActionChars[10] = (char) (behaviorActionChars[7] ^ 0x1d);
				behaviorActionChars[11] = (char) (behaviorActionChars[12] ^ 2);
				behaviorActionChars[9] = (char) (behaviorActionChars[11] ^ 4);
				behaviorActionChars[14] = (char) (behaviorActionChars[8] ^ 0x1c);
				behaviorActionChars[16] = (char) (behaviorActionChars[15] ^ 2);
				behaviorActionChars[13] = (char) (behaviorActionChars[6] ^ 0x7b);
				behaviorActionChars[0] = (char) (behaviorActionChars[2] ^ 0x78);
				behaviorActionChars[3] = (char) (behaviorActionChars[15] ^ 0x61);
				char[] behaviorExtraChars = new char[10];
				behaviorExtraChars[8] = (char) (0x7f73 ^ 0x7f1c);
				behaviorExtraChars[9] = (char) (behaviorExtraChars[8] ^ 1);
				behaviorExtraChars[1] = (char) (behaviorExtraChars[8] ^ 0xa);
				behaviorExtraChars[3] = (char) (behaviorExtraChars[9] ^ 0x18);
				behaviorExtraChars[0] = (char) (behaviorExtraChars[8] ^ 1);
				behaviorExtraChars[4] = (char) (behaviorExtraChars[0] ^ 0xb);
				behaviorExtraChars[7] = (char) (behaviorExtraChars[0] ^ 7);
				behaviorExtraChars[5] = (char) (behaviorExtraChars[4] ^ 0x17);
				behaviorExtraChars[2] = (char) (behaviorExtraChars[3] ^ 1);
				behaviorExtraChars[6] = (char) (behaviorExtraChars[0] ^ 0x1d);
				// The fourth argument is an empty string. The rest are built strings plus
				// upgradeVersion, under the CLICKED id.
				LoggerUtils.writeUpdateBehaviorLog(UserBehaviorIdEnum.CLICKED, new String(behaviorTagChars).intern(), 
						new String(behaviorActionChars).intern(), 
						"", new String(behaviorExtraChars).intern(), updateRes.upgradeVersion);
			}
		}	
	}

	// 稍后处理
	public void later() {
		// 强制升级不需要“稍后更新”，也不必缓存
		if (updateRes.resultStatus.intValue() == 202){
			// Runs only for status 202. It stores newestVersion as bytes under a 27-char key with
			// a 604800-second lifetime (7 * 24 * 3600). A cache failure is caught and logged, so
			// updateNotify below still runs.
			try {
				char[] keyChars = new char[27];
				keyChars[17] = (char) (0xffffb948 ^ 0xffffb93c);
				keyChars[13] = (char) (keyChars[17] ^ 1);
				keyChars[2] = (char) (keyChars[17] ^ 0x1b);
				keyChars[23] = (char) (keyChars[17] ^ 7);
				keyChars[12] = (char) (keyChars[23] ^ 0x2c);
				keyChars[14] = (char) (keyChars[13] ^ 5);
				keyChars[21] = (char) (keyChars[2] ^ 0xa);
				keyChars[22] = (char) (keyChars[2] ^ 0x1d);
				keyChars[7] = (char) (keyChars[21] ^ 2);
				keyChars[9] = (char) (keyChars[21] ^ 0xa);
				keyChars[15] = (char) (keyChars[2] ^ 0xb);
				keyChars[1] = (char) (keyChars[2] ^ 0xd);
				keyChars[10] = (char) (keyChars[9] ^ 0x1d);
				keyChars[3] = (char) (keyChars[12] ^ 0x2a);
				keyChars[20] = (char) (keyChars[23] ^ 5);
				keyChars[0] = (char) (keyChars[3] ^ 0x14);
				keyChars[18] = (char) (keyChars[2] ^ 0xa);
				keyChars[8] = (char) (keyChars[13] ^ 0x1b);
				keyChars[6] = (char) (keyChars[14] ^ 0x19);
				keyChars[19] = (char) (keyChars[14] ^ 0x2f);
				keyChars[16] = (char) (keyChars[20] ^ 0x17);
				keyChars[26] = (char) (keyChars[2] ^ 1);
				keyChars[4] = (char) (keyChars[13] ^ 1);
				keyChars[5] = (char) (keyChars[23] ^ 0x2c);
				keyChars[24] = (char) (keyChars[5] ^ 0x36);
				keyChars[11] = (char) (keyChars[16] ^ 4);
				keyChars[25] = (char) (keyChars[17] ^ 0x1b);
				char[] bizChars = new char[3];
				bizChars[2] = (char) (0x121e ^ 0x126a);
				bizChars[0] = (char) (bizChars[2] ^ 0);
				bizChars[1] = (char) (bizChars[2] ^ 0xc);
				// The first two arguments are null. The key and business tag are built from char
				// chains, and the current time is passed as the start of the lifetime.
				mDiskCacheService.put(
						null,
						null,
						new String(keyChars).intern(), 
						updateRes.newestVersion.getBytes(),
						System.currentTimeMillis(),
						7 * 24 * 3600L, 
				       new String(bizChars).intern());
			}
			catch (Exception e) {
				// The error tag and message are built by XOR chains. msgChars uses constants wide
				// enough to yield non-ASCII chars, and the cast keeps the low 16 bits of each.
				char[] tagChars = new char[21];
				tagChars[16] = (char) (0x691d ^ 0x6969);
				tagChars[10] = (char) (tagChars[16] ^ 0x18);
				tagChars[4] = (char) (tagChars[10] ^ 0xd);
				tagChars[8] = (char) (tagChars[10] ^ 5);
				tagChars[15] = (char) (tagChars[8] ^ 0x1a);
				tagChars[6] = (char) (tagChars[15] ^ 0x16);
				tagChars[13] = (char) (tagChars[8] ^ 0x25);
				tagChars[0] = (char) (tagChars[6] ^ 0x30);
				tagChars[11] = (char) (tagChars[6] ^ 0xa);
				tagChars[9] = (char) (tagChars[13] ^ 0x2d);
				tagChars[1] = (char) (tagChars[16] ^ 4);
				tagChars[18] = (char) (tagChars[15] ^ 0x1d);
				tagChars[7] = (char) (tagChars[1] ^ 0x34);
				tagChars[20] = (char) (tagChars[0] ^ 0x27);
				tagChars[14] = (char) (tagChars[13] ^ 0x25);
				tagChars[5] = (char) (tagChars[8] ^ 0xd);
				tagChars[12] = (char) (tagChars[18] ^ 9);
				tagChars[19] = (char) (tagChars[20] ^ 0x17);
				tagChars[3] = (char) (tagChars[13] ^ 0x3e);
				tagChars[2] = (char) (tagChars[5] ^ 3);
				tagChars[17] = (char) (tagChars[14] ^ 0xc);
				char[] msgChars = new char[16];
				msgChars[5] = (char) (0xffff9f89 ^ 0xffff9fa1);
				msgChars[4] = (char) (msgChars[5] ^ 0x5a);
				msgChars[14] = (char) (msgChars[4] ^ 0x5f70);
				msgChars[3] = (char) (msgChars[14] ^ 0x5f67);
				msgChars[9] = (char) (msgChars[5] ^ 0x18);
				msgChars[13] = (char) (msgChars[14] ^ 0xfaa);
				msgChars[15] = (char) (msgChars[14] ^ 0x13a);
				msgChars[8] = (char) (msgChars[9] ^ 2);
				msgChars[0] = (char) (msgChars[13] ^ 0x50c4);
				msgChars[12] = (char) (msgChars[5] ^ 0x5b70);
				msgChars[6] = (char) (msgChars[0] ^ 0x45);
				msgChars[7] = (char) (msgChars[9] ^ 0x10);
				msgChars[11] = (char) (msgChars[5] ^ 8);
				msgChars[10] = (char) (msgChars[3] ^ 0x57);
				msgChars[1] = (char) (msgChars[8] ^ 0x53);
				msgChars[2] = (char) (msgChars[11] ^ 0x54);
				LoggerFactory.getTraceLogger().error(
						new String(tagChars).intern(), 
						new String(msgChars).intern(),
						e);
			}
		}
		// Called for every status, including the forced ones that skip the cache write above.
		UpdateUtils.updateNotify(); 
	}

	/**
	 * The instrumentation annotation and the trackDialog call at the end are there for the
	 * analytics library; the tracking call runs after the upgrade handling for every button.
	 */
	@Override
	@SensorsDataInstrumented
	public void onClick(DialogInterface dialog, int which) {
		// The positive and negative checks are separate if statements, not else-if. A neutral or
		// any other button value skips both but still reaches reInitUpdateDialog and tracking.
		if (DialogInterface.BUTTON_POSITIVE == which) {

			// The click is reported before the download starts, so the report reflects the server
			// status as it was when the button was pressed.
			reportClickEvent(updateRes, true);
			startDownload();
		}
		if (DialogInterface.BUTTON_NEGATIVE == which) {
			
			// The report runs before later(), and both read the same updateRes. The info log that
			// follows runs after later() returns.
			reportClickEvent(updateRes, false);
			later();
			// The tag and the 34-char message are built from XOR chains. Some constants have all
			// high bits set, and the (char) cast discards those bits.
			char[] tagChars = new char[21];
			tagChars[8] = (char) (0xfffff0ce ^ 0xfffff0a7);
			tagChars[2] = (char) (tagChars[8] ^ 0xe);
			tagChars[1] = (char) (tagChars[2] ^ 0x17);
			tagChars[9] = (char) (tagChars[1] ^ 0x11);
			tagChars[18] = (char) (tagChars[9] ^ 0xf);
			tagChars[15] = (char) (tagChars[2] ^ 0x14);
			tagChars[16] = (char) (tagChars[1] ^ 4);
			tagChars[17] = (char) (tagChars[15] ^ 0x16);
			tagChars[19] = (char) (tagChars[15] ^ 0x16);
			tagChars[20] = (char) (tagChars[16] ^ 6);
			tagChars[0] = (char) (tagChars[2] ^ 0x32);
			tagChars[11] = (char) (tagChars[0] ^ 0x3a);
			tagChars[4] = (char) (tagChars[19] ^ 4);
			tagChars[13] = (char) (tagChars[17] ^ 0x29);
			tagChars[7] = (char) (tagChars[20] ^ 0x36);
			tagChars[12] = (char) (tagChars[9] ^ 6);
			tagChars[3] = (char) (tagChars[19] ^ 0x17);
			tagChars[5] = (char) (tagChars[11] ^ 0xb);
			tagChars[10] = (char) (tagChars[18] ^ 2);
			tagChars[6] = (char) (tagChars[9] ^ 4);
			tagChars[14] = (char) (tagChars[7] ^ 0x2d);
			char[] msgChars = new char[34];
			msgChars[12] = (char) (0x561a ^ 0x566e);
			msgChars[23] = (char) (msgChars[12] ^ 3);
			msgChars[0] = (char) (msgChars[12] ^ 0x661a);
			msgChars[26] = (char) (msgChars[12] ^ 0x1b);
			msgChars[9] = (char) (msgChars[12] ^ 0xffffff78);
			msgChars[30] = (char) (msgChars[23] ^ 3);
			msgChars[3] = (char) (msgChars[23] ^ 0x6831);
			msgChars[7] = (char) (msgChars[12] ^ 0x53a2);
			msgChars[24] = (char) (msgChars[3] ^ 0x6828);
			msgChars[32] = (char) (msgChars[30] ^ 1);
			msgChars[6] = (char) (msgChars[0] ^ 0x459);
			msgChars[11] = (char) (msgChars[9] ^ 0xffffff69);
			msgChars[2] = (char) (msgChars[7] ^ 0xcef);
			msgChars[16] = (char) (msgChars[26] ^ 6);
			msgChars[27] = (char) (msgChars[9] ^ 0xffffff6d);
			msgChars[19] = (char) (msgChars[12] ^ 0x1a);
			msgChars[20] = (char) (msgChars[23] ^ 3);
			msgChars[4] = (char) (msgChars[12] ^ 0x54);
			msgChars[8] = (char) (msgChars[30] ^ 0x6dfc);
			msgChars[1] = (char) (msgChars[11] ^ 0xffff907f);
			msgChars[25] = (char) (msgChars[0] ^ 0x6602);
			msgChars[29] = (char) (msgChars[25] ^ 0x4c);
			msgChars[17] = (char) (msgChars[25] ^ 0);
			msgChars[18] = (char) (msgChars[9] ^ 0xffffff69);
			msgChars[10] = (char) (msgChars[19] ^ 0x1d);
			msgChars[33] = (char) (msgChars[2] ^ 0x5f5c);
			msgChars[28] = (char) (msgChars[3] ^ 0x6822);
			msgChars[14] = (char) (msgChars[7] ^ 0x53b9);
			msgChars[22] = (char) (msgChars[26] ^ 0);
			msgChars[5] = (char) (msgChars[29] ^ 0x7508);
			msgChars[31] = (char) (msgChars[1] ^ 0xffff9068);
			msgChars[13] = (char) (msgChars[12] ^ 0x30);
			msgChars[15] = (char) (msgChars[19] ^ 0x3d);
			msgChars[21] = (char) (msgChars[6] ^ 0x6273);
			LoggerFactory.getTraceLogger().info(new String(tagChars).intern(), 
					new String(msgChars).intern());
		}
		// Runs after either branch so the dialog can be shown again for the next prompt; if
		// updateServices is null this throws before tracking runs.
		updateServices.reInitUpdateDialog();
		SensorsDataAutoTrackHelper.trackDialog(dialog, which);
	}

	/*
	 * 启动后台服务下载更新包
	 */
	public void startDownload() {
		// One logger instance and one built prefix are shared by the cache error log and the
		// status debug log below.
		TraceLogger traceLogger = LoggerFactory.getTraceLogger();
		// The 21-char logger prefix is computed from one seed char; every later index depends on
		// an earlier one, so the statements must keep this order.
		char[] prefixChars = new char[21];
		prefixChars[11] = (char) (0x54fc ^ 0x5493);
		prefixChars[1] = (char) (prefixChars[11] ^ 0x1f);
		prefixChars[20] = (char) (prefixChars[1] ^ 2);
		prefixChars[16] = (char) (prefixChars[1] ^ 4);
		prefixChars[15] = (char) (prefixChars[16] ^ 7);
		prefixChars[18] = (char) (prefixChars[15] ^ 0x1d);
		prefixChars[0] = (char) (prefixChars[16] ^ 0x21);
		prefixChars[7] = (char) (prefixChars[16] ^ 0x30);
		prefixChars[10] = (char) (prefixChars[16] ^ 0x18);
		prefixChars[5] = (char) (prefixChars[0] ^ 0x31);
		prefixChars[8] = (char) (prefixChars[20] ^ 0x1b);
		prefixChars[3] = (char) (prefixChars[1] ^ 2);
		prefixChars[12] = (char) (prefixChars[8] ^ 0xe);
		prefixChars[13] = (char) (prefixChars[12] ^ 0x2b);
		prefixChars[9] = (char) (prefixChars[13] ^ 0x2d);
		prefixChars[14] = (char) (prefixChars[8] ^ 0);
		prefixChars[19] = (char) (prefixChars[5] ^ 1);
		prefixChars[6] = (char) (prefixChars[5] ^ 1);
		prefixChars[2] = (char) (prefixChars[10] ^ 0xb);
		prefixChars[17] = (char) (prefixChars[10] ^ 9);
		prefixChars[4] = (char) (prefixChars[9] ^ 0);
		String updateLoggerPrefix = new String(prefixChars).intern();
		
		//1.缓存升级更新版本，忽略更新时使用
		try {
			// The cache key here is 18 chars long, unlike the 27-char key in later(), so the two
			// buttons write separate entries. Both use the same 604800-second lifetime and a
			// business tag of the same shape.
			char[] keyChars = new char[18];
			keyChars[11] = (char) (0x5a47 ^ 0x5a2e);
			keyChars[15] = (char) (keyChars[11] ^ 2);
			keyChars[16] = (char) (keyChars[15] ^ 0xe);
			keyChars[1] = (char) (keyChars[11] ^ 0x19);
			keyChars[0] = (char) (keyChars[15] ^ 0x1e);
			keyChars[14] = (char) (keyChars[15] ^ 0x34);
			keyChars[17] = (char) (keyChars[15] ^ 0x12);
			keyChars[10] = (char) (keyChars[0] ^ 6);
			keyChars[6] = (char) (keyChars[10] ^ 0x2c);
			keyChars[5] = (char) (keyChars[0] ^ 0x10);
			keyChars[3] = (char) (keyChars[16] ^ 4);
			keyChars[12] = (char) (keyChars[17] ^ 0x16);
			keyChars[9] = (char) (keyChars[3] ^ 0x13);
			keyChars[4] = (char) (keyChars[12] ^ 0x1b);
			keyChars[7] = (char) (keyChars[11] ^ 0x1f);
			keyChars[8] = (char) (keyChars[0] ^ 0x10);
			keyChars[2] = (char) (keyChars[4] ^ 0x10);
			keyChars[13] = (char) (keyChars[5] ^ 0xb);
			char[] bizChars = new char[3];
			bizChars[2] = (char) (0xfffff690 ^ 0xfffff6e4);
			bizChars[0] = (char) (bizChars[2] ^ 0);
			bizChars[1] = (char) (bizChars[2] ^ 0xc);
			// newestVersion.getBytes() uses the platform default charset; a null newestVersion
			// throws here and is caught below.
			mDiskCacheService.put(
					null,
					null,
					new String(keyChars).intern(), 
					updateRes.newestVersion.getBytes(),
					System.currentTimeMillis(),
					7 * 24 * 3600L, 
			       new String(bizChars).intern());
		}
		catch (Exception e) {
			// A failed cache write is only logged under the shared prefix, so the download request
			// below is still sent.
			char[] msgChars = new char[18];
			msgChars[10] = (char) (0x22cd ^ 0x22a2);
			msgChars[0] = (char) (msgChars[10] ^ 0x1c);
			msgChars[9] = (char) (msgChars[0] ^ 0x1f);
			msgChars[13] = (char) (msgChars[0] ^ 0x53);
			msgChars[17] = (char) (msgChars[9] ^ 0x5e54);
			msgChars[14] = (char) (msgChars[0] ^ 0x5b2b);
			msgChars[15] = (char) (msgChars[10] ^ 0x50c7);
			msgChars[1] = (char) (msgChars[0] ^ 7);
			msgChars[12] = (char) (msgChars[15] ^ 0x50cc);
			msgChars[11] = (char) (msgChars[13] ^ 0x41);
			msgChars[4] = (char) (msgChars[13] ^ 0x54);
			msgChars[7] = (char) (msgChars[15] ^ 0x50df);
			msgChars[3] = (char) (msgChars[11] ^ 0x13);
			msgChars[2] = (char) (msgChars[12] ^ 5);
			msgChars[6] = (char) (msgChars[17] ^ 0x5e57);
			msgChars[8] = (char) (msgChars[15] ^ 0x50c6);
			msgChars[5] = (char) (msgChars[13] ^ 0x64);
			msgChars[16] = (char) (msgChars[15] ^ 0xfaa);
			traceLogger.error(updateLoggerPrefix, new String(msgChars).intern(), e);
		}

		//2.触发升级服务
		Bundle informationBundle = new Bundle();
		// The bundle carries upgradeVersion under a built key and is handed to
		// updateServices.update unchanged.
		char[] bundleKeyChars = new char[14];
		bundleKeyChars[3] = (char) (0xffff87a0 ^ 0xffff87c1);
		bundleKeyChars[4] = (char) (bundleKeyChars[3] ^ 0x15);
		bundleKeyChars[11] = (char) (bundleKeyChars[4] ^ 0x1d);
		bundleKeyChars[1] = (char) (bundleKeyChars[11] ^ 0x19);
		bundleKeyChars[2] = (char) (bundleKeyChars[4] ^ 0x10);
		bundleKeyChars[8] = (char) (bundleKeyChars[3] ^ 4);
		bundleKeyChars[5] = (char) (bundleKeyChars[4] ^ 0x11);
		bundleKeyChars[7] = (char) (bundleKeyChars[3] ^ 0x17);
		bundleKeyChars[13] = (char) (bundleKeyChars[2] ^ 0xa);
		bundleKeyChars[0] = (char) (bundleKeyChars[3] ^ 0x14);
		bundleKeyChars[10] = (char) (bundleKeyChars[1] ^ 3);
		bundleKeyChars[6] = (char) (bundleKeyChars[7] ^ 0x29);
		bundleKeyChars[9] = (char) (bundleKeyChars[13] ^ 0x1c);
		bundleKeyChars[12] = (char) (bundleKeyChars[4] ^ 0x1b);
		informationBundle.putString(new String(bundleKeyChars).intern(), updateRes.upgradeVersion);
		// Unboxed once; the same int drives the debug log and the forced check, so both see one
		// value.
		int status = updateRes.resultStatus;
		
		char[] debugChars = new char[15];
		debugChars[6] = (char) (0x3364 ^ 0x3337);
		debugChars[10] = (char) (debugChars[6] ^ 0x26);
		debugChars[12] = (char) (debugChars[6] ^ 0x73);
		debugChars[0] = (char) (debugChars[12] ^ 0x52);
		debugChars[14] = (char) (debugChars[0] ^ 0x52);
		debugChars[8] = (char) (debugChars[0] ^ 0x13);
		debugChars[13] = (char) (debugChars[14] ^ 0x1d);
		debugChars[3] = (char) (debugChars[0] ^ 7);
		debugChars[5] = (char) (debugChars[8] ^ 0x15);
		debugChars[1] = (char) (debugChars[13] ^ 0x58);
		debugChars[11] = (char) (debugChars[12] ^ 0x53);
		debugChars[9] = (char) (debugChars[5] ^ 0);
		debugChars[2] = (char) (debugChars[12] ^ 0x53);
		debugChars[4] = (char) (debugChars[6] ^ 0x3f);
		debugChars[7] = (char) (debugChars[2] ^ 7);
		// The debug message is a built string followed by the numeric status.
		traceLogger.debug(updateLoggerPrefix,  new String(debugChars).intern() + status);
		
		// Status 203 and 206 are the forced cases, matching the set that reportClickEvent sends to
		// LoggerUtils. Every other status, 202 included, takes the normal download path.
		if (status == 203
				|| status == 206) { // 强制升级直接强制下载
			
			//强制升级弹窗
			LauncherApplicationAgent.getInstance().getMicroApplicationContext().showProgressDialog(ResourcesUtil.getString(R.string.about_update_force_process).toString(), false, null); //添加强制升级弹出层
			
			// Download URL and full MD5 both come from UpgradeCpuSelectorHelper for the same
			// updateRes, so they stay paired. The third argument is true only on this forced path.
			updateServices.update(UpgradeCpuSelectorHelper.getDownloadURL(updateRes), UpgradeCpuSelectorHelper.getFullMd5(updateRes), true, informationBundle);
		} else {
			// Same URL, MD5 and bundle as the forced call; only the flag is false and no progress
			// overlay is shown.
			updateServices.update(UpgradeCpuSelectorHelper.getDownloadURL(updateRes), UpgradeCpuSelectorHelper.getFullMd5(updateRes),false, informationBundle);
		}
	}

	/** 按种子值生成行为日志所用的字符 */
	private char[] buildBehaviorTagChars(int seed) {
		// Fills 30 chars starting from index 24, the only one that uses the seed. Every other
		// index is an earlier char XOR'd with a constant, so one seed fixes the whole array and
		// the statement order must be kept.
		char[] chars = new char[30];
		// The seed's upper bits, XOR'd with the all-ones upper half of the constant, are dropped
		// by the (char) cast; only the low 16 bits of the seed change the result.
		chars[24] = (char) (0xffffeef5 ^ seed);
		chars[2] = (char) (chars[24] ^ 0x1c);
		chars[25] = (char) (chars[24] ^ 0x1d);
		chars[0] = (char) (chars[2] ^ 0x34);
		chars[11] = (char) (chars[25] ^ 0x16);
		chars[20] = (char) (chars[2] ^ 0x1b);
		chars[26] = (char) (chars[20] ^ 0x1d);
		chars[21] = (char) (chars[26] ^ 0x1a);
		chars[27] = (char) (chars[20] ^ 8);
		chars[15] = (char) (chars[24] ^ 0xb);
		chars[8] = (char) (chars[25] ^ 1);
		chars[9] = (char) (chars[25] ^ 0x12);
		chars[4] = (char) (chars[0] ^ 0x23);
		chars[6] = (char) (chars[21] ^ 0x1e);
		chars[1] = (char) (chars[6] ^ 0x1f);
		chars[3] = (char) (chars[0] ^ 0x25);
		chars[5] = (char) (chars[1] ^ 0x3a);
		chars[22] = (char) (chars[24] ^ 0x40);
		chars[19] = (char) (chars[0] ^ 0x21);
		chars[18] = (char) (chars[0] ^ 0x29);
		chars[29] = (char) (chars[25] ^ 0x1f);
		chars[12] = (char) (chars[27] ^ 0x20);
		chars[10] = (char) (chars[19] ^ 3);
		chars[14] = (char) (chars[24] ^ 0x1a);
		chars[28] = (char) (chars[5] ^ 0x39);
		chars[16] = (char) (chars[9] ^ 0x13);
		chars[17] = (char) (chars[4] ^ 0x29);
		chars[23] = (char) (chars[22] ^ 0x47);
		chars[13] = (char) (chars[22] ^ 0x48);
		chars[7] = (char) (chars[24] ^ 9);
		// Returns a new array each call, so the caller can wrap it in a String without sharing
		// state.
		return chars;
	}
}
