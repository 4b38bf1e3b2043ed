/*
 * Handles button clicks on an upgrade prompt dialog. A negative click writes a monitor record and
 * calls later(), which caches the offered newestVersion only when resultStatus is 202 and then
 * calls UpdateUtils.updateNotify(). A positive click writes a monitor record and calls
 * startInstall(), which caches newestVersion, then either downloads a forced upgrade (status 203
 * or 206) or installs a local APK. After either branch the dialog is reset through UpdateServices
 * and the click is reported to the analytics tracker. Cache keys, log tags, messages and monitor
 * fields are assembled at runtime from char arrays filled by XOR chains.
 */
package com.alipay.mobile.android.security.upgrade.listener;

import android.content.DialogInterface;
import android.os.Bundle;

import com.alipay.mobile.android.security.upgrade.R;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeCpuSelectorHelper;
import com.alipay.mobile.android.security.upgrade.log.LoggerUtils;
import com.alipay.mobile.android.security.upgrade.service.UpdatePackageManager;
import com.alipay.mobile.android.security.upgrade.service.UpdateServices;
import com.alipay.mobile.android.security.upgrade.util.ResourcesUtil;
import com.alipay.mobile.android.security.upgrade.util.UpdateUtils;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.DiskCacheService;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Each instance is bound to one upgrade response and one UpdateServices. The caller attaches it as
 * the click listener of the upgrade dialog.
 */
public class SilentUpgradeDialogListener implements DialogInterface.OnClickListener {

    private static final String TAG = "SilentUpgradeDialogListener";
    /**
     * The server response that every method reads: resultStatus, newestVersion and upgradeVersion.
     * It must be non-null before onClick runs, because later() and startInstall() dereference it
     * without a check.
     */
    private ClientUpgradeRes  updateRes=null;
    /**
     * Resolved once in the constructor. Both later() and startInstall() write into it with the
     * same period argument.
     */
    private DiskCacheService mDiskCacheService;

    /**
     * Used by onClick to reset the dialog after every click, and by startInstall to start the
     * forced-upgrade download.
     */
    private UpdateServices updateServices;

    /**
     * Stores both arguments as given, without null checks. A null updateRes only fails later, when
     * a button is clicked.
     */
    public SilentUpgradeDialogListener(ClientUpgradeRes updateRes ,UpdateServices updateServices) {
        this.updateRes = updateRes;
        this.updateServices = updateServices;
        // Looks up the disk cache through the launcher's micro-application context at construction
        // time, so the framework must be initialised before this listener is created. If the
        // lookup yields null, the put in later() throws inside its try and is logged. The put in
        // startInstall() is not guarded, so the failure escapes onClick.
        mDiskCacheService = (DiskCacheService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(DiskCacheService.class.getName());

    }

    /**
     * 点击更新下次提醒到该日期.
     */
    public void later() {
    	
    // Only status 202 records the version here. For any other status, later() skips the cache
    // write and goes straight to updateNotify().
    if(updateRes.resultStatus == 202){
	 	// The try covers key building, newestVersion.getBytes() and the cache put. A null
	 	// newestVersion or a failing put is therefore logged instead of thrown, and updateNotify()
	 	// still runs.
	 	try {
	 		// Builds the 27-char cache key. Only keyChars[0] comes from a constant. Every other
	 		// slot is XORed from a slot already set, so the assignment order matters: moving a
	 		// line before the slot it reads would pick up the array's initial zero.
	 		char[] keyChars = new char[27];
	 		keyChars[0] = (char) (0x34ab ^ 0x34ca);
	 		keyChars[18] = (char) (keyChars[0] ^ 4);
	 		keyChars[10] = (char) (keyChars[0] ^ 0x13);
	 		keyChars[13] = (char) (keyChars[10] ^ 7);
	 		keyChars[4] = (char) (keyChars[13] ^ 1);
	 		keyChars[22] = (char) (keyChars[10] ^ 0);
	 		keyChars[15] = (char) (keyChars[0] ^ 5);
	 		keyChars[14] = (char) (keyChars[15] ^ 0x14);
	 		keyChars[26] = (char) (keyChars[0] ^ 0xf);
	 		keyChars[7] = (char) (keyChars[26] ^ 9);
	 		keyChars[5] = (char) (keyChars[10] ^ 0x2d);
	 		keyChars[23] = (char) (keyChars[10] ^ 1);
	 		keyChars[3] = (char) (keyChars[15] ^ 0x11);
	 		keyChars[24] = (char) (keyChars[4] ^ 0x1d);
	 		keyChars[8] = (char) (keyChars[3] ^ 0x1b);
	 		keyChars[25] = (char) (keyChars[10] ^ 0x1d);
	 		keyChars[6] = (char) (keyChars[22] ^ 0x1b);
	 		keyChars[1] = (char) (keyChars[10] ^ 0x10);
	 		keyChars[21] = (char) (keyChars[26] ^ 0xb);
	 		keyChars[11] = (char) (keyChars[26] ^ 0xb);
	 		keyChars[16] = (char) (keyChars[0] ^ 0);
	 		keyChars[12] = (char) (keyChars[7] ^ 0x38);
	 		keyChars[17] = (char) (keyChars[0] ^ 0x15);
	 		keyChars[2] = (char) (keyChars[8] ^ 1);
	 		keyChars[20] = (char) (keyChars[7] ^ 0x11);
	 		keyChars[19] = (char) (keyChars[18] ^ 0x3a);
	 		keyChars[9] = (char) (keyChars[16] ^ 0xe);
	 		String cacheKey = new String(keyChars).intern();
	 		// Encodes with the platform default charset. The cached value is the version string
	 		// offered by the server.
	 		byte[] bytes = updateRes.newestVersion.getBytes();
	 		// Passed as the entry's creation time. The following 604800L is 7 × 24 × 3600, the
	 		// period argument also used in startInstall().
	 		long currentTimeMillis = System.currentTimeMillis();
	 		// Three-char group label for the cache entry, built the same XOR way as the key.
	 		char[] groupChars = new char[3];
	 		groupChars[1] = (char) (0xffffe761 ^ 0xffffe719);
	 		groupChars[0] = (char) (groupChars[1] ^ 0xc);
	 		groupChars[2] = (char) (groupChars[0] ^ 0);
	 		// The two leading nulls are passed as the put's first two arguments. The key and group
	 		// are the runtime-built strings above.
	 		mDiskCacheService.put(null, null, cacheKey, bytes, currentTimeMillis, 604800L, new String(groupChars).intern());
	 	} catch (Exception e) {
	 		// Error path: builds a 27-char tag and a 23-char message the same way, then logs them
	 		// with the exception. Nothing is rethrown, so the caller always continues to
	 		// updateNotify().
	 		TraceLogger traceLogger = LoggerFactory.getTraceLogger();
	 		char[] tagChars = new char[27];
	 		tagChars[26] = (char) (0xffff91ea ^ 0xffff9198);
	 		tagChars[13] = (char) (tagChars[26] ^ 0x36);
	 		tagChars[4] = (char) (tagChars[26] ^ 0x1c);
	 		tagChars[15] = (char) (tagChars[26] ^ 0x13);
	 		tagChars[6] = (char) (tagChars[26] ^ 0x27);
	 		tagChars[9] = (char) (tagChars[15] ^ 0x13);
	 		tagChars[20] = (char) (tagChars[26] ^ 0x1b);
	 		tagChars[17] = (char) (tagChars[26] ^ 0x1d);
	 		tagChars[25] = (char) (tagChars[6] ^ 0x30);
	 		tagChars[0] = (char) (tagChars[6] ^ 6);
	 		tagChars[10] = (char) (tagChars[26] ^ 0x13);
	 		tagChars[12] = (char) (tagChars[0] ^ 0x36);
	 		tagChars[19] = (char) (tagChars[9] ^ 0x3e);
	 		tagChars[23] = (char) (tagChars[12] ^ 0);
	 		tagChars[22] = (char) (tagChars[0] ^ 0x27);
	 		tagChars[5] = (char) (tagChars[12] ^ 0x11);
	 		tagChars[18] = (char) (tagChars[20] ^ 0xe);
	 		tagChars[1] = (char) (tagChars[25] ^ 0xc);
	 		tagChars[7] = (char) (tagChars[18] ^ 0x17);
	 		tagChars[14] = (char) (tagChars[17] ^ 6);
	 		tagChars[16] = (char) (tagChars[7] ^ 0x1c);
	 		tagChars[2] = (char) (tagChars[20] ^ 5);
	 		tagChars[3] = (char) (tagChars[7] ^ 0x15);
	 		tagChars[11] = (char) (tagChars[4] ^ 0xa);
	 		tagChars[8] = (char) (tagChars[11] ^ 3);
	 		tagChars[24] = (char) (tagChars[0] ^ 0x3d);
	 		tagChars[21] = (char) (tagChars[6] ^ 0x26);
	 		String errorTag = new String(tagChars).intern();
	 		char[] messageChars = new char[23];
	 		messageChars[13] = (char) (0x56c6 ^ 0x56ef);
	 		messageChars[10] = (char) (messageChars[13] ^ 0x4c);
	 		messageChars[17] = (char) (messageChars[13] ^ 0x1b);
	 		messageChars[15] = (char) (messageChars[13] ^ 0x1b);
	 		messageChars[5] = (char) (messageChars[17] ^ 0x46);
	 		messageChars[21] = (char) (messageChars[5] ^ 0x5f76);
	 		messageChars[11] = (char) (messageChars[17] ^ 0x40);
	 		messageChars[14] = (char) (messageChars[15] ^ 0x12);
	 		messageChars[12] = (char) (messageChars[11] ^ 0x5a);
	 		messageChars[1] = (char) (messageChars[10] ^ 0xc);
	 		messageChars[9] = (char) (messageChars[21] ^ 0x5f76);
	 		messageChars[3] = (char) (messageChars[15] ^ 0x57);
	 		messageChars[20] = (char) (messageChars[1] ^ 0x50c1);
	 		messageChars[2] = (char) (messageChars[5] ^ 0x18);
	 		messageChars[7] = (char) (messageChars[11] ^ 0x1e);
	 		messageChars[18] = (char) (messageChars[1] ^ 0x49);
	 		messageChars[4] = (char) (messageChars[1] ^ 7);
	 		messageChars[0] = (char) (messageChars[4] ^ 0x1d);
	 		messageChars[8] = (char) (messageChars[15] ^ 0x53);
	 		messageChars[16] = (char) (messageChars[1] ^ 0x59);
	 		messageChars[19] = (char) (messageChars[9] ^ 0x5b2c);
	 		messageChars[6] = (char) (messageChars[11] ^ 0x52);
	 		messageChars[22] = (char) (messageChars[21] ^ 0x13a);
	 		// Passes the caught exception as the third argument so the stack trace goes to the
	 		// trace log.
	 		traceLogger.error(errorTag, new String(messageChars).intern(), e);
			}
        }
        
        // Runs for every resultStatus and whether or not the cache write succeeded.
        UpdateUtils.updateNotify();
    }

    /**
     * Dialog callback. The annotation marks it for the analytics SDK, and trackDialog at the end
     * reports the same dialog and which value.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialog, int which) {
        // Builds the monitor source and monitor code shared by both button branches. Each branch
        // passes them to writeUpdateMonitorLog with its own action name and type.
        char[] sourceChars = new char[10];
        sourceChars[7] = (char) (0x501d ^ 0x5074);
        sourceChars[4] = (char) (sourceChars[7] ^ 0xc);
        sourceChars[8] = (char) (sourceChars[4] ^ 0xa);
        sourceChars[1] = (char) (sourceChars[8] ^ 0xa);
        sourceChars[2] = (char) (sourceChars[1] ^ 0x12);
        sourceChars[9] = (char) (sourceChars[7] ^ 7);
        sourceChars[0] = (char) (sourceChars[1] ^ 0xb);
        sourceChars[5] = (char) (sourceChars[8] ^ 0x1d);
        sourceChars[6] = (char) (sourceChars[5] ^ 1);
        sourceChars[3] = (char) (sourceChars[4] ^ 0x13);
        String monitorSource = new String(sourceChars).intern();
        char[] codeChars = new char[14];
        codeChars[8] = (char) (0xffffc275 ^ 0xffffc225);
        codeChars[7] = (char) (codeChars[8] ^ 5);
        codeChars[5] = (char) (codeChars[7] ^ 1);
        codeChars[6] = (char) (codeChars[8] ^ 0x7d);
        codeChars[1] = (char) (codeChars[5] ^ 0x1d);
        codeChars[9] = (char) (codeChars[8] ^ 0x17);
        codeChars[3] = (char) (codeChars[1] ^ 0xc);
        codeChars[13] = (char) (codeChars[5] ^ 0x11);
        codeChars[2] = (char) (codeChars[6] ^ 0x61);
        codeChars[12] = (char) (codeChars[1] ^ 0xd);
        codeChars[0] = (char) (codeChars[2] ^ 0x1f);
        codeChars[10] = (char) (codeChars[9] ^ 0x15);
        codeChars[4] = (char) (codeChars[7] ^ 0x1b);
        codeChars[11] = (char) (codeChars[13] ^ 4);
        String monitorCode = new String(codeChars).intern();
        // Builds the 27-char tag used for the debug line of both branches.
        char[] logTagChars = new char[27];
        logTagChars[1] = (char) (0x2ac5 ^ 0x2aac);
        logTagChars[2] = (char) (logTagChars[1] ^ 5);
        logTagChars[23] = (char) (logTagChars[1] ^ 0xc);
        logTagChars[18] = (char) (logTagChars[23] ^ 2);
        logTagChars[26] = (char) (logTagChars[1] ^ 0x1b);
        logTagChars[5] = (char) (logTagChars[26] ^ 6);
        logTagChars[20] = (char) (logTagChars[23] ^ 0xc);
        logTagChars[4] = (char) (logTagChars[18] ^ 9);
        logTagChars[24] = (char) (logTagChars[23] ^ 0xb);
        logTagChars[7] = (char) (logTagChars[2] ^ 0x1c);
        logTagChars[14] = (char) (logTagChars[7] ^ 0x19);
        logTagChars[8] = (char) (logTagChars[14] ^ 0xe);
        logTagChars[19] = (char) (logTagChars[8] ^ 0x2b);
        logTagChars[13] = (char) (logTagChars[1] ^ 0x2d);
        logTagChars[9] = (char) (logTagChars[23] ^ 0x17);
        logTagChars[11] = (char) (logTagChars[9] ^ 0x16);
        logTagChars[16] = (char) (logTagChars[2] ^ 0);
        logTagChars[3] = (char) (logTagChars[8] ^ 2);
        logTagChars[15] = (char) (logTagChars[19] ^ 0x2d);
        logTagChars[22] = (char) (logTagChars[2] ^ 0x18);
        logTagChars[0] = (char) (logTagChars[16] ^ 0x3f);
        logTagChars[12] = (char) (logTagChars[7] ^ 0x15);
        logTagChars[25] = (char) (logTagChars[1] ^ 0xc);
        logTagChars[10] = (char) (logTagChars[4] ^ 0xf);
        logTagChars[17] = (char) (logTagChars[10] ^ 0xe);
        logTagChars[21] = (char) (logTagChars[16] ^ 0x1f);
        logTagChars[6] = (char) (logTagChars[10] ^ 0x34);
        String logTag = new String(logTagChars).intern();
        // Only BUTTON_NEGATIVE and BUTTON_POSITIVE are handled. Any other which value, such as
        // BUTTON_NEUTRAL, writes no debug or monitor log and calls neither later() nor
        // startInstall(), but still reaches the reset and tracking below.
        if(DialogInterface.BUTTON_NEGATIVE == which) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] debugChars = new char[27];
            debugChars[0] = (char) (0xffff836c ^ 0xffff831f);
            debugChars[4] = (char) (debugChars[0] ^ 0x1d);
            debugChars[9] = (char) (debugChars[4] ^ 0xb);
            debugChars[26] = (char) (debugChars[9] ^ 0);
            debugChars[17] = (char) (debugChars[0] ^ 0x53);
            debugChars[14] = (char) (debugChars[17] ^ 0x49);
            debugChars[22] = (char) (debugChars[14] ^ 0x49);
            debugChars[8] = (char) (debugChars[9] ^ 0x16);
            debugChars[7] = (char) (debugChars[8] ^ 6);
            debugChars[5] = (char) (debugChars[4] ^ 0x1a);
            debugChars[12] = (char) (debugChars[14] ^ 0xa);
            debugChars[20] = (char) (debugChars[0] ^ 0xb);
            debugChars[3] = (char) (debugChars[7] ^ 0x10);
            debugChars[11] = (char) (debugChars[20] ^ 0x58);
            debugChars[6] = (char) (debugChars[12] ^ 0x43);
            debugChars[19] = (char) (debugChars[22] ^ 0x45);
            debugChars[25] = (char) (debugChars[9] ^ 8);
            debugChars[13] = (char) (debugChars[20] ^ 0x14);
            debugChars[18] = (char) (debugChars[20] ^ 0x16);
            debugChars[16] = (char) (debugChars[18] ^ 5);
            debugChars[23] = (char) (debugChars[16] ^ 0x1f);
            debugChars[2] = (char) (debugChars[20] ^ 0x14);
            debugChars[21] = (char) (debugChars[18] ^ 0x1a);
            debugChars[15] = (char) (debugChars[12] ^ 0);
            debugChars[10] = (char) (debugChars[6] ^ 0x52);
            debugChars[1] = (char) (debugChars[19] ^ 0xc);
            debugChars[24] = (char) (debugChars[13] ^ 5);
            traceLogger.debug(logTag, new String(debugChars).intern());
            // The version label attached to the monitor record. It may differ from newestVersion,
            // which is the value later() caches.
            String upgradeVersion = updateRes.upgradeVersion;
            // The action name comes from negativeActionChars. The seed is a constant expression
            // where subtraction binds before XOR, and the helper XORs it into its first char, so
            // editing this expression changes every char of the name.
            String actionName = new String(negativeActionChars(-3 - 944990772 ^ 0xc6c666dc)).intern();
            char[] actionTypeChars = new char[9];
            actionTypeChars[3] = (char) (0x7da5 ^ 0x7d97);
            actionTypeChars[4] = (char) (actionTypeChars[3] ^ 2);
            actionTypeChars[6] = (char) (actionTypeChars[4] ^ 0x1d);
            actionTypeChars[0] = (char) (actionTypeChars[4] ^ 1);
            actionTypeChars[5] = (char) (actionTypeChars[0] ^ 0);
            actionTypeChars[7] = (char) (actionTypeChars[6] ^ 0x1d);
            actionTypeChars[8] = (char) (actionTypeChars[5] ^ 2);
            actionTypeChars[1] = (char) (actionTypeChars[3] ^ 4);
            actionTypeChars[2] = (char) (actionTypeChars[4] ^ 0);
            // Writes the monitor record before later() runs. The record is kept even if later()
            // fails to cache.
            LoggerUtils.writeUpdateMonitorLog(monitorCode, actionName, new String(actionTypeChars).intern(), monitorSource, upgradeVersion);
            later();
        } else if(DialogInterface.BUTTON_POSITIVE == which) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] debugChars = new char[25];
            debugChars[22] = (char) (0xffffb68d ^ 0xffffb6ec);
            debugChars[10] = (char) (debugChars[22] ^ 0x13);
            debugChars[1] = (char) (debugChars[22] ^ 8);
            debugChars[18] = (char) (debugChars[22] ^ 8);
            debugChars[14] = (char) (debugChars[22] ^ 8);
            debugChars[3] = (char) (debugChars[18] ^ 0xc);
            debugChars[16] = (char) (debugChars[3] ^ 0xe);
            debugChars[15] = (char) (debugChars[14] ^ 0xa);
            debugChars[5] = (char) (debugChars[14] ^ 0x1d);
            debugChars[2] = (char) (debugChars[22] ^ 0xd);
            debugChars[21] = (char) (debugChars[18] ^ 0x1d);
            debugChars[7] = (char) (debugChars[1] ^ 0x1c);
            debugChars[23] = (char) (debugChars[2] ^ 0);
            debugChars[13] = (char) (debugChars[7] ^ 0x19);
            debugChars[4] = (char) (debugChars[2] ^ 2);
            debugChars[0] = (char) (debugChars[7] ^ 6);
            debugChars[11] = (char) (debugChars[14] ^ 0x49);
            debugChars[6] = (char) (debugChars[22] ^ 0x41);
            debugChars[17] = (char) (debugChars[6] ^ 0);
            debugChars[20] = (char) (debugChars[22] ^ 0x12);
            debugChars[24] = (char) (debugChars[17] ^ 0x4c);
            debugChars[19] = (char) (debugChars[1] ^ 7);
            debugChars[9] = (char) (debugChars[7] ^ 0x10);
            debugChars[8] = (char) (debugChars[16] ^ 0x18);
            debugChars[12] = (char) (debugChars[14] ^ 0xa);
            traceLogger.debug(logTag, new String(debugChars).intern());
            String upgradeVersion = updateRes.upgradeVersion;
            // The action name comes from positiveActionChars, whose seed is again a constant
            // expression XORed into the first char.
            String actionName = new String(positiveActionChars((0x1d43e3d5 ^ 0x3c84fa98) - 54)).intern();
            char[] actionTypeChars = new char[9];
            actionTypeChars[8] = (char) (0x186f ^ 0x185d);
            actionTypeChars[7] = (char) (actionTypeChars[8] ^ 2);
            actionTypeChars[6] = (char) (actionTypeChars[7] ^ 0x1d);
            actionTypeChars[1] = (char) (actionTypeChars[6] ^ 0x1b);
            actionTypeChars[3] = (char) (actionTypeChars[7] ^ 2);
            actionTypeChars[2] = (char) (actionTypeChars[3] ^ 2);
            actionTypeChars[5] = (char) (actionTypeChars[6] ^ 0x1c);
            actionTypeChars[4] = (char) (actionTypeChars[1] ^ 6);
            actionTypeChars[0] = (char) (actionTypeChars[3] ^ 3);
            LoggerUtils.writeUpdateMonitorLog(monitorCode, actionName, new String(actionTypeChars).intern(), monitorSource, upgradeVersion);
            // Not wrapped in try. An exception from the cache put or from a null newestVersion
            // leaves onClick here, so reInitUpdateDialog and trackDialog below are skipped.
            startInstall();
        }
        // Resets the update dialog after any handled or unhandled button, once the chosen action
        // has returned normally.
        updateServices.reInitUpdateDialog();
        
        // Reports the click last, after all upgrade work.
        SensorsDataAutoTrackHelper.trackDialog(dialog,which);
    }
    /**
     * Records the offered version, then either starts the forced download or installs a local APK,
     * chosen by resultStatus. Public, so it can also be called without a dialog click, and it
     * needs the same non-null updateRes.
     */
    public void startInstall(){
    	// Unlike in later(), this cache write happens for every resultStatus, not only 202.
    	byte[] bytes = updateRes.newestVersion.getBytes();
    	long currentTimeMillis = System.currentTimeMillis();
    	// Builds an 18-char cache key, separate from the 27-char key in later(), with the same XOR
    	// chaining so the slot order must be kept.
    	char[] keyChars = new char[18];
    	keyChars[12] = (char) (0x72c6 ^ 0x72a9);
    	keyChars[5] = (char) (keyChars[12] ^ 0xa);
    	keyChars[4] = (char) (keyChars[12] ^ 0x1b);
    	keyChars[17] = (char) (keyChars[5] ^ 0x1c);
    	keyChars[0] = (char) (keyChars[4] ^ 1);
    	keyChars[11] = (char) (keyChars[4] ^ 0x1d);
    	keyChars[8] = (char) (keyChars[5] ^ 0);
    	keyChars[1] = (char) (keyChars[5] ^ 0x15);
    	keyChars[13] = (char) (keyChars[11] ^ 7);
    	keyChars[6] = (char) (keyChars[13] ^ 0x31);
    	keyChars[15] = (char) (keyChars[12] ^ 4);
    	keyChars[10] = (char) (keyChars[5] ^ 0x16);
    	keyChars[2] = (char) (keyChars[12] ^ 0xb);
    	keyChars[9] = (char) (keyChars[10] ^ 1);
    	keyChars[7] = (char) (keyChars[10] ^ 5);
    	keyChars[16] = (char) (keyChars[1] ^ 0x15);
    	keyChars[3] = (char) (keyChars[5] ^ 4);
    	keyChars[14] = (char) (keyChars[13] ^ 0x31);
    	String cacheKey = new String(keyChars).intern();
    	// A three-char group label built the same way as in later().
    	char[] groupChars = new char[3];
    	groupChars[0] = (char) (0x76be ^ 0x76ca);
    	groupChars[2] = (char) (groupChars[0] ^ 0);
    	groupChars[1] = (char) (groupChars[2] ^ 0xc);
    	 // Not caught here. A failing put stops startInstall before any download or install
    	 // begins.
    	 mDiskCacheService.put(null, null, cacheKey, bytes, currentTimeMillis,
				  604800L, new String(groupChars).intern());
    	// Carries upgradeVersion under a runtime-built 14-char key. Only the forced-upgrade branch
    	// passes this bundle on, to updateServices.update.
    	Bundle bundle = new Bundle();
    	char[] bundleKeyChars = new char[14];
    	bundleKeyChars[7] = (char) (0xffffeb93 ^ 0xffffebe5);
    	bundleKeyChars[0] = (char) (bundleKeyChars[7] ^ 3);
    	bundleKeyChars[6] = (char) (bundleKeyChars[7] ^ 0x29);
    	bundleKeyChars[9] = (char) (bundleKeyChars[6] ^ 0x2d);
    	bundleKeyChars[8] = (char) (bundleKeyChars[7] ^ 0x13);
    	bundleKeyChars[11] = (char) (bundleKeyChars[9] ^ 0x1b);
    	bundleKeyChars[5] = (char) (bundleKeyChars[9] ^ 0x17);
    	bundleKeyChars[1] = (char) (bundleKeyChars[7] ^ 6);
    	bundleKeyChars[3] = (char) (bundleKeyChars[7] ^ 0x17);
    	bundleKeyChars[12] = (char) (bundleKeyChars[0] ^ 0x1a);
    	bundleKeyChars[10] = (char) (bundleKeyChars[1] ^ 3);
    	bundleKeyChars[2] = (char) (bundleKeyChars[3] ^ 5);
    	bundleKeyChars[4] = (char) (bundleKeyChars[10] ^ 7);
    	bundleKeyChars[13] = (char) (bundleKeyChars[1] ^ 0x1e);
    	bundle.putString(new String(bundleKeyChars).intern(), updateRes.upgradeVersion);
        // Chooses between the forced and normal upgrade paths by resultStatus.
        switch(updateRes.resultStatus){
          /**强制升级**/
          case 203:

          // Case 203 has no statements or break, so it falls through into this branch. Both 203
          // and 206 take the forced path, while every other status, including 202, goes to
          // default.
          case 206:
              // Shows the forced-update progress text before starting the download, so the user
              // sees progress while update runs.
              LauncherApplicationAgent.getInstance().getMicroApplicationContext().showProgressDialog(ResourcesUtil.getString(R.string.about_update_force_process).toString());
              // UpgradeCpuSelectorHelper picks the download URL and full MD5 from the response.
              // The true flag and the bundle go to UpdateServices.update, which performs the
              // download.
              updateServices.update( UpgradeCpuSelectorHelper.getDownloadURL(updateRes) ,  UpgradeCpuSelectorHelper.getFullMd5(updateRes) ,true, bundle);
              break;
          /**普通升级**/
          default:
              // Normal upgrade: asks UpdatePackageManager for the APK path of upgradeVersion and
              // installs it directly, without showing a progress dialog.
              UpdateUtils.installApk(UpdatePackageManager.getInstance().getUpgradeApkFilePath(updateRes.upgradeVersion));
              break;
    	}

    }

    /**
     * Builds the negative-branch action name. cs[10] is the only slot that mixes in the seed, and
     * every other slot is derived from it directly or through other slots, so the whole name
     * depends on the caller's constant.
     */
    private char[] negativeActionChars(int seed) {
        char[] cs = new char[24];
        cs[10] = (char) (0xfffff340 ^ seed);
        cs[7] = (char) (cs[10] ^ 0x30);
        cs[13] = (char) (cs[10] ^ 0x27);
        cs[0] = (char) (cs[13] ^ 0x3a);
        cs[19] = (char) (cs[10] ^ 0x34);
        cs[8] = (char) (cs[19] ^ 0xf);
        cs[3] = (char) (cs[10] ^ 0x30);
        cs[5] = (char) (cs[10] ^ 0x3c);
        cs[1] = (char) (cs[7] ^ 0xa);
        cs[6] = (char) (cs[7] ^ 9);
        cs[21] = (char) (cs[13] ^ 0x11);
        cs[20] = (char) (cs[21] ^ 0xd);
        cs[4] = (char) (cs[0] ^ 0x1b);
        cs[2] = (char) (cs[20] ^ 3);
        cs[15] = (char) (cs[6] ^ 8);
        cs[9] = (char) (cs[21] ^ 0x17);
        cs[12] = (char) (cs[6] ^ 0xb);
        cs[17] = (char) (cs[8] ^ 0x40);
        cs[22] = (char) (cs[7] ^ 0);
        cs[14] = (char) (cs[7] ^ 4);
        cs[18] = (char) (cs[6] ^ 0xf);
        cs[23] = (char) (cs[22] ^ 9);
        cs[16] = (char) (cs[21] ^ 6);
        cs[11] = (char) (cs[13] ^ 2);
        return cs;
    }

    /**
     * Builds the positive-branch action name. Only cs[0] mixes in the seed, and the remaining 24
     * slots chain from it, so a different seed shifts every char.
     */
    private char[] positiveActionChars(int seed) {
        char[] cs = new char[25];
        cs[0] = (char) (0x195f ^ seed);
        cs[19] = (char) (cs[0] ^ 0x26);
        cs[7] = (char) (cs[19] ^ 0xb);
        cs[22] = (char) (cs[0] ^ 0x29);
        cs[16] = (char) (cs[22] ^ 4);
        cs[2] = (char) (cs[16] ^ 8);
        cs[11] = (char) (cs[16] ^ 0x15);
        cs[15] = (char) (cs[19] ^ 0xa);
        cs[13] = (char) (cs[11] ^ 2);
        cs[20] = (char) (cs[22] ^ 0x12);
        cs[9] = (char) (cs[15] ^ 0x10);
        cs[4] = (char) (cs[9] ^ 0x27);
        cs[10] = (char) (cs[7] ^ 0x30);
        cs[3] = (char) (cs[11] ^ 0x15);
        cs[12] = (char) (cs[19] ^ 9);
        cs[5] = (char) (cs[7] ^ 0xc);
        cs[24] = (char) (cs[2] ^ 1);
        cs[17] = (char) (cs[12] ^ 0x49);
        cs[23] = (char) (cs[20] ^ 0x1f);
        cs[21] = (char) (cs[17] ^ 0x5a);
        cs[8] = (char) (cs[7] ^ 0xb);
        cs[18] = (char) (cs[8] ^ 7);
        cs[6] = (char) (cs[15] ^ 8);
        cs[14] = (char) (cs[12] ^ 6);
        cs[1] = (char) (cs[18] ^ 6);
        return cs;
    }
}
