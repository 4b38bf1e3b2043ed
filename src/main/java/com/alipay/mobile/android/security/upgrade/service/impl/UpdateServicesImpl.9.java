package com.alipay.mobile.android.security.upgrade.service.impl;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.alipay.mobile.android.security.upgrade.info.ClientUpgradeResWrap;
import com.alipay.mobile.android.security.upgrade.info.UpdateInfo;
import com.alipay.mobile.android.security.upgrade.info.UpgradeSyncInfo;
import com.alipay.mobile.android.security.upgrade.log.mainlink.MainLinkRecorder;
import com.alipay.mobile.android.security.upgrade.service.UpdateServices;
import com.alipay.mobile.android.security.upgrade.util.SharePreferenceUtil;
import com.alipay.mobile.android.security.upgrade.util.UpdateUtils;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.service.common.DiskCacheService;
import com.alipay.mobile.framework.service.common.GenericMemCacheService;
import com.alipay.mobile.upgrade.ui.UpdateCommonDialog;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

/**
 * Entry point for client upgrades. Each request is wrapped, then routed by its result status to a
 * disk-cache write, an update dialog, or no action. Every dialog is shown on the main thread,
 * against whatever activity is on top when the posted task runs.
 */
public class UpdateServicesImpl extends UpdateServices
{
    private DiskCacheService mDiskCacheService;
    private GenericMemCacheService mGenericMemCacheService;
	private UpdateCommonDialog mUpdateDialog;

	@Override
	public void update(String downLoadUrl, String downLoadFileMD5, boolean forceExitApp, Bundle bundle) {
		// The four-argument form delegates to the five-argument overload, passing null as the last
		// argument.
		this.update(downLoadUrl, downLoadFileMD5, forceExitApp, bundle, null);
	}

	@Override
	public void update(UpdateInfo updateInfo) {
		ClientUpgradeRes clientUpgradeRes = UpdateUtils.convert(updateInfo);
        ClientUpgradeResWrap resWrap = new ClientUpgradeResWrap();
        resWrap.clientUpgradeRes = clientUpgradeRes;
        // Each element is assigned exactly once, and most are derived from an element set on an
        // earlier line. Keep the assignment order; moving a line would read a slot that is still
        // zero.
        char[] typeChars = new char[18];
        typeChars[14] = (char) (0x40ef ^ 0x4080);
        typeChars[5] = (char) (typeChars[14] ^ 0xb);
        typeChars[15] = (char) (typeChars[14] ^ 8);
        typeChars[13] = (char) (typeChars[5] ^ 8);
        typeChars[3] = (char) (typeChars[5] ^ 0x16);
        typeChars[4] = (char) (typeChars[15] ^ 6);
        typeChars[17] = (char) (typeChars[14] ^ 1);
        typeChars[2] = (char) (typeChars[14] ^ 8);
        typeChars[10] = (char) (typeChars[3] ^ 0x1d);
        typeChars[7] = (char) (typeChars[15] ^ 0x38);
        typeChars[16] = (char) (typeChars[2] ^ 0xe);
        typeChars[12] = (char) (typeChars[16] ^ 0x36);
        typeChars[1] = (char) (typeChars[17] ^ 0x1e);
        typeChars[6] = (char) (typeChars[5] ^ 1);
        typeChars[8] = (char) (typeChars[6] ^ 3);
        typeChars[0] = (char) (typeChars[6] ^ 0x10);
        typeChars[9] = (char) (typeChars[16] ^ 0x1b);
        typeChars[11] = (char) (typeChars[17] ^ 3);
        // The built text is stored as the wrapper's source type. This overload and the sync-info
        // overload build arrays of different lengths (18 and 17), so the two entry points never
        // produce the same value.
        resWrap.dataSourceType = new String(typeChars).intern();
		// The source type must be set before handing over, because the wrapper is passed on fully
		// populated.
		this.update(resWrap);
    }

    @Override
    public void update(UpgradeSyncInfo updateSyncInfo) {
		ClientUpgradeRes clientUpgradeRes = UpdateUtils.convert(updateSyncInfo);
		ClientUpgradeResWrap resWrap = new ClientUpgradeResWrap();
		resWrap.clientUpgradeRes = clientUpgradeRes;
		// Same scheme as the other overload. Every element is written once, and only from elements
		// already set above it.
		char[] typeChars = new char[17];
		typeChars[15] = (char) (0x7424 ^ 0x744a);
		typeChars[12] = (char) (typeChars[15] ^ 0x31);
		typeChars[9] = (char) (typeChars[12] ^ 0x2d);
		typeChars[2] = (char) (typeChars[9] ^ 0x15);
		typeChars[7] = (char) (typeChars[12] ^ 0);
		typeChars[4] = (char) (typeChars[9] ^ 0x13);
		typeChars[13] = (char) (typeChars[4] ^ 0x12);
		typeChars[0] = (char) (typeChars[13] ^ 6);
		typeChars[11] = (char) (typeChars[13] ^ 0x1e);
		typeChars[6] = (char) (typeChars[11] ^ 8);
		typeChars[16] = (char) (typeChars[9] ^ 0x11);
		typeChars[1] = (char) (typeChars[7] ^ 0x2f);
		typeChars[5] = (char) (typeChars[12] ^ 0x3b);
		typeChars[3] = (char) (typeChars[11] ^ 0x1f);
		typeChars[8] = (char) (typeChars[11] ^ 0xb);
		typeChars[10] = (char) (typeChars[16] ^ 0xc);
		typeChars[14] = (char) (typeChars[0] ^ 0xc);
		resWrap.dataSourceType = new String(typeChars).intern();
		this.update(resWrap);
    }
	
	/**
	 * Handles one upgrade response. Statuses 202 and 204 reach the shared dialog task posted at
	 * the end of the switch, and 202 first caches the newest version on disk. Statuses 203 and 206
	 * post their own task and return. Any other status returns without UI.
	 */
	private void updateImmediately(final ClientUpgradeRes updateRes) {
        char[] logChars = decodeBlockSixteen(-35 - 2108094378 ^ 0x807b4d59);
        final String logFlag = new String(logChars).intern();
		char[] linkChars = decodeChars13Alt(791012554 - -1232015100 - 36);
		String linkName = new String(linkChars).intern();
		try {
			// The upgrade version is saved before anything else in the try block. It therefore
			// persists even if a later logging or recorder call throws.
			SharePreferenceUtil.setUpgradeVersion(updateRes.upgradeVersion);

            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] versionChars = decodeBlockEighteen(-126 - 141747450 ^ 0xc4059aad);
            String versionPrefix = new String(versionChars).intern();
            // A null newestVersion is appended as text here and does not throw. It does throw
            // later, at getBytes in case 202.
            StringBuilder message = new StringBuilder(versionPrefix).append(updateRes.newestVersion);
            char[] statusChars = decodeChars14Alt(198043666 + 275281177 - 20);
            traceLogger.info(logFlag, message.append(new String(statusChars).intern()).append(updateRes.resultStatus).toString());
			MainLinkRecorder.getInstance().initLinkRecord(linkName);
            MainLinkRecorder recorder = MainLinkRecorder.getInstance();
            char[] phaseChars = decodeBlockThree(1412487256 - -396687789 - 80);
			recorder.startLinkRecordPhase(linkName, new String(phaseChars).intern());
			MainLinkRecorder.getInstance().initLinkRecord(linkName);
            MainLinkRecorder recorder2 = MainLinkRecorder.getInstance();
			char[] phaseChars2 = decodeChars24(837921883 - -789588174 - 27);
            recorder2.startLinkRecordPhase(linkName, new String(phaseChars2).intern());
            // The package state is read once, on the calling thread, and captured as final by the
            // posted task. 1 means log and stop, 2 means silent dialog, any other value means
            // normal dialog.
            final int upgradePkgState = UpdateUtils.checkUpgradePackageState(updateRes);
			Looper mainLooper = Looper.getMainLooper();
			// Dialogs must be created on the UI thread, so the work is posted to the main looper.
			// It runs after this method returns, which is why the top activity is looked up inside
			// each task rather than here.
			final Handler mainHandler = new Handler(mainLooper);
			int resultStatus = updateRes.resultStatus;
			switch (resultStatus) {
			// Status 202 stores the version and then uses break, not return. It therefore
			// continues to the shared dialog task below, the same as 204.
			case 202: {
				DiskCacheService diskCacheService = this.mDiskCacheService;
				char[] keyChars = decodeChars27Alt((0x1c9980c8 ^ 0x699fc0a7) - 61);
				String cacheKey = new String(keyChars).intern();
				// getBytes uses the platform default charset, so whatever reads this entry must
				// decode it the same way. If newestVersion is null, this line throws, and the
				// outer catch logs the exception.
				byte[] versionBytes = updateRes.newestVersion.getBytes();
				long currentTimeMillis = System.currentTimeMillis();
				char[] groupChars = decodeBlockFourteen(1644824728 - 1283152912 - 91);
				// kept for seven days (in seconds)
				diskCacheService.put(null, null, cacheKey, versionBytes, currentTimeMillis, 604800L, new String(groupChars).intern());
                TraceLogger traceLogger2 = LoggerFactory.getTraceLogger();
				char[] debugChars = decodeChars43((0x15c4c090 ^ 0x4f7767ed) - 35);
                traceLogger2.debug(logFlag, new String(debugChars).intern());
				break;
			}
			// Statuses 203 and 206 always take the force-dialog path. The return after posting
			// keeps them from also posting the shared task below.
			case 203:
			case 206:
                mainHandler.post(new Runnable(){ 
					@Override
					public void run() {
                        Activity topActivity = getCanAlertTopActivity();
                        TraceLogger runLogger = LoggerFactory.getTraceLogger();
                        char[] prefixChars = new char[20];
                        prefixChars[5] = (char) (0xffffcbc1 ^ 0xffffcbb5);
                        prefixChars[14] = (char) (prefixChars[5] ^ 0x15);
                        prefixChars[16] = (char) (prefixChars[14] ^ 0x14);
                        prefixChars[9] = (char) (prefixChars[14] ^ 0x15);
                        prefixChars[2] = (char) (prefixChars[14] ^ 0x11);
                        prefixChars[6] = (char) (prefixChars[14] ^ 8);
                        prefixChars[17] = (char) (prefixChars[5] ^ 7);
                        prefixChars[0] = (char) (prefixChars[16] ^ 1);
                        prefixChars[3] = (char) (prefixChars[17] ^ 0x32);
                        prefixChars[10] = (char) (prefixChars[6] ^ 0x10);
                        prefixChars[13] = (char) (prefixChars[0] ^ 0);
                        prefixChars[11] = (char) (prefixChars[0] ^ 0x54);
                        prefixChars[12] = (char) (prefixChars[5] ^ 7);
                        prefixChars[8] = (char) (prefixChars[10] ^ 0x10);
                        prefixChars[1] = (char) (prefixChars[2] ^ 0x1f);
                        prefixChars[19] = (char) (prefixChars[17] ^ 0x53);
                        prefixChars[15] = (char) (prefixChars[1] ^ 0x1b);
                        prefixChars[18] = (char) (prefixChars[1] ^ 0x55);
                        prefixChars[4] = (char) (prefixChars[3] ^ 0x22);
                        prefixChars[7] = (char) (prefixChars[0] ^ 2);
                        String statePrefix = new String(prefixChars).intern();
                        StringBuilder stateMessage = new StringBuilder(statePrefix);
                        Object finishing;
                        // When there is no activity, fixed text is logged in place of the
                        // isFinishing flag. This keeps the log line well-formed.
                        if (topActivity != null) {
                            finishing = topActivity.isFinishing();
                        } else {
                            char[] nullChars = new char[4];
                            nullChars[1] = (char) (0xffffa37b ^ 0xffffa30e);
                            nullChars[2] = (char) (nullChars[1] ^ 0x19);
                            nullChars[3] = (char) (nullChars[1] ^ 0x19);
                            nullChars[0] = (char) (nullChars[2] ^ 2);
                            finishing = new String(nullChars).intern();
                        }
                        String stateText = stateMessage.append(finishing).toString();
                        char[] tagChars = new char[6];
                        tagChars[1] = (char) (0xffffe966 ^ 0xffffe936);
                        tagChars[4] = (char) (tagChars[1] ^ 4);
                        tagChars[5] = (char) (tagChars[4] ^ 0x11);
                        tagChars[0] = (char) (tagChars[5] ^ 0x10);
                        tagChars[3] = (char) (tagChars[1] ^ 0x11);
                        tagChars[2] = (char) (tagChars[1] ^ 0x14);
                        String runTag = new String(tagChars).intern();
                        runLogger.info(runTag, stateText);
                        // Without a live activity, nothing is shown and nothing is cleared. This
                        // differs from the shared task, which removes a disk-cache entry in the
                        // same situation.
                        if (topActivity == null || topActivity.isFinishing()) {
                            return;
                        }
						try {
							GenericMemCacheService memCacheService = UpdateServicesImpl.this.mGenericMemCacheService;
							char[] keyChars = new char[27];
							keyChars[1] = (char) (0x5618 ^ 0x567a);
							keyChars[11] = (char) (keyChars[1] ^ 7);
							keyChars[24] = (char) (keyChars[1] ^ 9);
							keyChars[7] = (char) (keyChars[24] ^ 0x1b);
							keyChars[19] = (char) (keyChars[24] ^ 0xa);
							keyChars[14] = (char) (keyChars[1] ^ 0xc);
							keyChars[15] = (char) (keyChars[14] ^ 8);
							keyChars[18] = (char) (keyChars[7] ^ 0x13);
							keyChars[9] = (char) (keyChars[1] ^ 3);
							keyChars[2] = (char) (keyChars[7] ^ 0x1f);
							keyChars[3] = (char) (keyChars[9] ^ 0x14);
							keyChars[22] = (char) (keyChars[11] ^ 0);
							keyChars[0] = (char) (keyChars[19] ^ 0);
							keyChars[23] = (char) (keyChars[19] ^ 0x3e);
							keyChars[6] = (char) (keyChars[9] ^ 0x14);
							keyChars[21] = (char) (keyChars[0] ^ 9);
							keyChars[8] = (char) (keyChars[9] ^ 5);
							keyChars[20] = (char) (keyChars[8] ^ 7);
							keyChars[17] = (char) (keyChars[0] ^ 0x3e);
							keyChars[25] = (char) (keyChars[6] ^ 0x10);
							keyChars[16] = (char) (keyChars[14] ^ 1);
							keyChars[12] = (char) (keyChars[9] ^ 0x3e);
							keyChars[5] = (char) (keyChars[14] ^ 0x31);
							keyChars[10] = (char) (keyChars[5] ^ 0x2b);
							keyChars[13] = (char) (keyChars[0] ^ 8);
							keyChars[4] = (char) (keyChars[19] ^ 0x15);
							keyChars[26] = (char) (keyChars[22] ^ 0x1c);
							// The memory-cache entry is removed before the dialog is shown. If
							// showForceDialog throws, the entry stays removed.
							memCacheService.remove(new String(keyChars).intern());
							UpdateServicesImpl.this.showForceDialog(updateRes, topActivity);
						} catch (Throwable t) {
							UpdateServicesImpl.this.mUpdateDialog = null;
							LoggerFactory.getTraceLogger().error(runTag, t);
						}
					}
				});
				return;
			// Status 204 leaves the switch and posts the shared task. 202 also arrives there
			// through its break.
			case 204:
				break;
			// Unrecognised statuses end here with the version already saved and the log line
			// already written.
			default:
				return;
			}
			// This shared task runs for statuses 202 and 204 only.
			mainHandler.post(new Runnable(){ 
				@Override
				public void run() {
                    Activity topActivity = getCanAlertTopActivity();
                    TraceLogger runLogger = LoggerFactory.getTraceLogger();
                    char[] prefixChars = new char[20];
                    prefixChars[5] = (char) (0xfffffed8 ^ 0xfffffeac);
                    prefixChars[19] = (char) (prefixChars[5] ^ 0x54);
                    prefixChars[16] = (char) (prefixChars[19] ^ 0x55);
                    prefixChars[6] = (char) (prefixChars[16] ^ 0x1c);
                    prefixChars[7] = (char) (prefixChars[6] ^ 0x1f);
                    prefixChars[2] = (char) (prefixChars[16] ^ 5);
                    prefixChars[9] = (char) (prefixChars[7] ^ 2);
                    prefixChars[1] = (char) (prefixChars[2] ^ 0x1f);
                    prefixChars[11] = (char) (prefixChars[5] ^ 0x54);
                    prefixChars[8] = (char) (prefixChars[19] ^ 0x49);
                    prefixChars[17] = (char) (prefixChars[19] ^ 0x53);
                    prefixChars[10] = (char) (prefixChars[7] ^ 0xf);
                    prefixChars[4] = (char) (prefixChars[19] ^ 0x43);
                    prefixChars[12] = (char) (prefixChars[5] ^ 7);
                    prefixChars[13] = (char) (prefixChars[2] ^ 4);
                    prefixChars[0] = (char) (prefixChars[9] ^ 0);
                    prefixChars[3] = (char) (prefixChars[5] ^ 0x35);
                    prefixChars[14] = (char) (prefixChars[17] ^ 0x12);
                    prefixChars[15] = (char) (prefixChars[5] ^ 0);
                    prefixChars[18] = (char) (prefixChars[9] ^ 0x4e);
                    String statePrefix = new String(prefixChars).intern();
                    StringBuilder stateMessage = new StringBuilder(statePrefix);
                    Object finishing;
                    if (topActivity != null) {
                        finishing = topActivity.isFinishing();
                    } else {
                        char[] nullChars = new char[4];
                        nullChars[0] = (char) (0x42f9 ^ 0x4297);
                        nullChars[1] = (char) (nullChars[0] ^ 0x1b);
                        nullChars[2] = (char) (nullChars[0] ^ 2);
                        nullChars[3] = (char) (nullChars[1] ^ 0x19);
                        finishing = new String(nullChars).intern();
                    }
                    String stateText = stateMessage.append(finishing).toString();
                    char[] tagChars = new char[6];
                    tagChars[5] = (char) (0xffffa27d ^ 0xffffa238);
                    tagChars[3] = (char) (tagChars[5] ^ 4);
                    tagChars[0] = (char) (tagChars[5] ^ 0x10);
                    tagChars[1] = (char) (tagChars[0] ^ 5);
                    tagChars[2] = (char) (tagChars[5] ^ 1);
                    tagChars[4] = (char) (tagChars[1] ^ 4);
                    String runTag = new String(tagChars).intern();
                    runLogger.info(runTag, stateText);
                    // When no activity can show a dialog, a disk-cache entry is removed and the
                    // task ends. No dialog is queued for later.
                    if (topActivity == null || topActivity.isFinishing()) {
                        DiskCacheService diskCacheService = UpdateServicesImpl.this.mDiskCacheService;
                        char[] flagChars = new char[27];
                        flagChars[26] = (char) (0xffff9db0 ^ 0xffff9dde);
                        flagChars[3] = (char) (flagChars[26] ^ 0x1b);
                        flagChars[22] = (char) (flagChars[3] ^ 7);
                        flagChars[21] = (char) (flagChars[3] ^ 0x10);
                        flagChars[10] = (char) (flagChars[22] ^ 0);
                        flagChars[20] = (char) (flagChars[10] ^ 4);
                        flagChars[1] = (char) (flagChars[26] ^ 0xc);
                        flagChars[24] = (char) (flagChars[21] ^ 0xc);
                        flagChars[9] = (char) (flagChars[22] ^ 0x1d);
                        flagChars[19] = (char) (flagChars[24] ^ 0x36);
                        flagChars[0] = (char) (flagChars[10] ^ 0x13);
                        flagChars[18] = (char) (flagChars[20] ^ 0x13);
                        flagChars[6] = (char) (flagChars[18] ^ 0xc);
                        flagChars[13] = (char) (flagChars[19] ^ 0x2a);
                        flagChars[7] = (char) (flagChars[19] ^ 0x38);
                        flagChars[12] = (char) (flagChars[3] ^ 0x2a);
                        flagChars[8] = (char) (flagChars[10] ^ 0x1c);
                        flagChars[4] = (char) (flagChars[7] ^ 0x13);
                        flagChars[15] = (char) (flagChars[8] ^ 0xa);
                        flagChars[17] = (char) (flagChars[22] ^ 6);
                        flagChars[16] = (char) (flagChars[26] ^ 0xf);
                        flagChars[14] = (char) (flagChars[16] ^ 0x11);
                        flagChars[5] = (char) (flagChars[7] ^ 0x38);
                        flagChars[11] = (char) (flagChars[0] ^ 4);
                        flagChars[23] = (char) (flagChars[13] ^ 6);
                        flagChars[2] = (char) (flagChars[4] ^ 0x1b);
                        flagChars[25] = (char) (flagChars[3] ^ 0x1a);
                        diskCacheService.remove(new String(flagChars).intern());
                        return;
                    }
                    try {
                        GenericMemCacheService memCacheService = UpdateServicesImpl.this.mGenericMemCacheService;
                        char[] keyChars = new char[27];
                        keyChars[16] = (char) (0xdbb ^ 0xdd4);
                        keyChars[6] = (char) (keyChars[16] ^ 0x1a);
                        keyChars[23] = (char) (keyChars[6] ^ 0x2a);
                        keyChars[5] = (char) (keyChars[16] ^ 0x30);
                        keyChars[19] = (char) (keyChars[6] ^ 0x14);
                        keyChars[17] = (char) (keyChars[23] ^ 0);
                        keyChars[7] = (char) (keyChars[5] ^ 0x2f);
                        keyChars[18] = (char) (keyChars[5] ^ 0x3c);
                        keyChars[9] = (char) (keyChars[23] ^ 0x3e);
                        keyChars[22] = (char) (keyChars[17] ^ 0x3a);
                        keyChars[0] = (char) (keyChars[7] ^ 0x11);
                        keyChars[4] = (char) (keyChars[18] ^ 0x17);
                        keyChars[10] = (char) (keyChars[9] ^ 0x15);
                        keyChars[14] = (char) (keyChars[5] ^ 0x31);
                        keyChars[2] = (char) (keyChars[4] ^ 0x1b);
                        keyChars[1] = (char) (keyChars[9] ^ 3);
                        keyChars[11] = (char) (keyChars[22] ^ 0);
                        keyChars[8] = (char) (keyChars[11] ^ 1);
                        keyChars[3] = (char) (keyChars[7] ^ 5);
                        keyChars[25] = (char) (keyChars[4] ^ 0x11);
                        keyChars[15] = (char) (keyChars[5] ^ 0x39);
                        keyChars[20] = (char) (keyChars[4] ^ 0x17);
                        keyChars[26] = (char) (keyChars[8] ^ 0x1d);
                        keyChars[12] = (char) (keyChars[3] ^ 0x2a);
                        keyChars[21] = (char) (keyChars[19] ^ 9);
                        keyChars[24] = (char) (keyChars[4] ^ 0x1f);
                        keyChars[13] = (char) (keyChars[22] ^ 0xc);
                        // The memory-cache entry is removed before the package state is checked.
                        // It is therefore cleared even when state 1 skips the dialog.
                        memCacheService.remove(new String(keyChars).intern());
                        // State 1 only logs and returns; no dialog is shown.
                        if (1 == upgradePkgState) {
                            TraceLogger stateLogger = LoggerFactory.getTraceLogger();
                            char[] skipChars = new char[6];
                            skipChars[1] = (char) (0x7cd4 ^ 0x23ed);
                            skipChars[2] = (char) (skipChars[1] ^ 0x11c2);
                            skipChars[5] = (char) (skipChars[2] ^ 0x4edb);
                            skipChars[0] = (char) (skipChars[1] ^ 0x1134);
                            skipChars[4] = (char) (skipChars[2] ^ 0x26bd);
                            skipChars[3] = (char) (skipChars[0] ^ 0x158);
                            stateLogger.info(runTag, new String(skipChars).intern());
                            return;
                        }
                        // State 2 gets the silent dialog. Any other state, including values
                        // outside 1 and 2, gets the normal dialog.
                        if (2 == upgradePkgState) {
                            UpdateServicesImpl.this.showSilentDialog(updateRes, topActivity);
                        } else {
                            UpdateServicesImpl.this.showNormalDialog(updateRes, topActivity);
                        }
                    } catch (Throwable t) {
                        UpdateServicesImpl.this.mUpdateDialog = null;
                        LoggerFactory.getTraceLogger().error(runTag, t);
                    }
				}
			});
		} catch (Exception e) {
            // Only the synchronous part of this method is covered here. Exceptions thrown inside
            // the posted tasks are handled by their own catch blocks.
            TraceLogger traceLogger3 = LoggerFactory.getTraceLogger();
			char[] errorChars = decodeBlockNine(1729060575 - 719395483 - 82);
            traceLogger3.error(logFlag, new String(errorChars).intern(), e);
		}
	}

	/**
	 * Builds 10 characters from one int. Slot 8 takes the low 16 bits of the argument XORed with a
	 * fixed mask, and every other slot is an XOR of a slot assigned earlier. Each result depends
	 * only on the argument, and the order of the lines must be kept.
	 */
	private static char[] decodeTenChars(int encrypted) {
		char[] ciphertext0 = new char[10];
		int key = 0xffffb233 ^ encrypted;

			ciphertext0[8] = (char) key;
			ciphertext0[4] = (char) (ciphertext0[8] ^ 0xa);
			ciphertext0[7] = (char) (ciphertext0[8] ^ 0x6);
			ciphertext0[5] = (char) (ciphertext0[8] ^ 0x1d);
			ciphertext0[1] = (char) (ciphertext0[4] ^ 0x0);
			ciphertext0[9] = (char) (ciphertext0[5] ^ 0x1c);
			ciphertext0[0] = (char) (ciphertext0[1] ^ 0xb);
			ciphertext0[6] = (char) (ciphertext0[8] ^ 0x1c);
			ciphertext0[3] = (char) (ciphertext0[1] ^ 0x13);
			ciphertext0[2] = (char) (ciphertext0[5] ^ 0x5);
	
		return ciphertext0;
	}

	/**
	 * Same scheme with 6 slots, seeded at slot 1. The char cast keeps only the low 16 bits, so the
	 * high bits of masks such as 0xffffc1e1 have no effect. For example, (char)(x ^ 0xffffc1e1)
	 * equals (char)(x ^ 0xc1e1).
	 */
	private static char[] decodeSixChars(int encrypted) {
		char[] ciphertext0 = new char[6];
		int key = 0xfffff4ac ^ encrypted;

			ciphertext0[1] = (char) key;
			ciphertext0[2] = (char) (ciphertext0[1] ^ 0xffffc1e1);
			ciphertext0[5] = (char) (ciphertext0[1] ^ 0xffffc0e0);
			ciphertext0[3] = (char) (ciphertext0[1] ^ 0xfffff69e);
			ciphertext0[0] = (char) (ciphertext0[5] ^ 0xffffc961);
			ciphertext0[4] = (char) (ciphertext0[5] ^ 0x13a);
	
		return ciphertext0;
	}

	/**
	 * Same scheme with 4 slots, seeded at slot 3. Each slot is derived from the slot assigned just
	 * before it, so the chain runs 3, 2, 1, 0.
	 */
	private static char[] decodeFourChars(int encrypted) {
		char[] ciphertext0 = new char[4];
		int key = 0xffffe780 ^ encrypted;

			ciphertext0[3] = (char) key;
			ciphertext0[2] = (char) (ciphertext0[3] ^ 0x377f);
			ciphertext0[1] = (char) (ciphertext0[2] ^ 0xffffc1e1);
			ciphertext0[0] = (char) (ciphertext0[1] ^ 0x981);
	
		return ciphertext0;
	}
}
