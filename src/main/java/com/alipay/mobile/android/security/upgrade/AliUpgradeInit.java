/*
 * Static entry points for the upgrade module. They pass an app data provider to the UpgradeConfig
 * singleton, start UpdatePackageManager's handling of the downloaded apk file, and register device
 * sync by scheduling a DeviceSyncMsgInit task on the framework's urgent executor. Each method
 * first writes a debug trace whose tag and message are rebuilt from char arrays filled by chained
 * XOR steps. The class holds no state of its own; the provider is stored in UpgradeConfig.
 */
package com.alipay.mobile.android.security.upgrade;

import com.alipay.mobile.android.security.upgrade.config.AppDataProvider;
import com.alipay.mobile.android.security.upgrade.config.UpgradeConfig;
import com.alipay.mobile.android.security.upgrade.service.UpdatePackageManager;
import com.alipay.mobile.android.security.upgrade.sync.DeviceSyncMsgInit;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TaskScheduleService;

public class AliUpgradeInit {

	private static final String TAG = AliUpgradeInit.class.getSimpleName();

	/**
	 * After logging, this delegates straight to the UpdatePackageManager singleton. All apk file
	 * handling happens there, and anything it throws reaches the caller.
	 */
	public static void manageUpgradePackage(){
		TraceLogger traceLogger = LoggerFactory.getTraceLogger();
		// log arguments are assembled at runtime from xor-encoded characters
		char[] firstChars = new char[14];
		// This is the sole seed slot. The other 13 slots are each derived from a slot set earlier
		// in this sequence, so the statement order fixes the text.
		firstChars[6] = (char) (0xffffc998 ^ 0xffffc9ea);
		firstChars[10] = (char) (firstChars[6] ^ 0x3b);
		firstChars[12] = (char) (firstChars[6] ^ 0x1b);
		firstChars[4] = (char) (firstChars[10] ^ 0x39);
		firstChars[3] = (char) (firstChars[12] ^ 0x3c);
		firstChars[13] = (char) (firstChars[3] ^ 0x21);
		firstChars[2] = (char) (firstChars[12] ^ 0);
		firstChars[9] = (char) (firstChars[3] ^ 0x30);
		firstChars[11] = (char) (firstChars[3] ^ 0x3b);
		firstChars[0] = (char) (firstChars[3] ^ 0x14);
		firstChars[5] = (char) (firstChars[12] ^ 0xe);
		firstChars[7] = (char) (firstChars[11] ^ 0xf);
		firstChars[8] = (char) (firstChars[13] ^ 0x10);
		firstChars[1] = (char) (firstChars[8] ^ 8);
		String first = new String(firstChars).intern();
		// A 20-char message is built by the same seed-then-chain pattern, seeded at index 2.
		char[] secondChars = new char[20];
		secondChars[2] = (char) (0xffffa295 ^ 0xffffa2fb);
		secondChars[9] = (char) (secondChars[2] ^ 0x1c);
		secondChars[14] = (char) (secondChars[2] ^ 0xf);
		secondChars[5] = (char) (secondChars[2] ^ 0xb);
		secondChars[3] = (char) (secondChars[5] ^ 4);
		secondChars[18] = (char) (secondChars[3] ^ 6);
		secondChars[7] = (char) (secondChars[9] ^ 2);
		secondChars[0] = (char) (secondChars[18] ^ 0xa);
		secondChars[17] = (char) (secondChars[5] ^ 4);
		secondChars[1] = (char) (secondChars[7] ^ 0x11);
		secondChars[15] = (char) (secondChars[14] ^ 2);
		secondChars[12] = (char) (secondChars[18] ^ 2);
		secondChars[6] = (char) (secondChars[18] ^ 0x32);
		secondChars[19] = (char) (secondChars[12] ^ 0);
		secondChars[8] = (char) (secondChars[1] ^ 6);
		secondChars[13] = (char) (secondChars[14] ^ 0x31);
		secondChars[11] = (char) (secondChars[9] ^ 0x16);
		secondChars[16] = (char) (secondChars[3] ^ 0xa);
		secondChars[10] = (char) (secondChars[15] ^ 2);
		secondChars[4] = (char) (secondChars[8] ^ 0);
		traceLogger.debug(first, new String(secondChars).intern());
		UpdatePackageManager.getInstance().manageUpgradeApkFile();
	}
	
	/**
	 * Private, and reached only through registerUpgradeSync. It looks up TaskScheduleService by
	 * its interface name in the micro-application context, then hands a new DeviceSyncMsgInit to
	 * the executor returned for URGENT. When that task runs is up to the executor, not this
	 * method.
	 */
	private static void registerSync(){
		TraceLogger traceLogger = LoggerFactory.getTraceLogger();
		char[] firstChars = new char[14];
		firstChars[7] = (char) (0x6a3b ^ 0x6a5a);
		firstChars[0] = (char) (firstChars[7] ^ 0x20);
		firstChars[8] = (char) (firstChars[0] ^ 0x25);
		firstChars[6] = (char) (firstChars[0] ^ 0x33);
		firstChars[9] = (char) (firstChars[0] ^ 0x24);
		firstChars[11] = (char) (firstChars[9] ^ 0xb);
		firstChars[3] = (char) (firstChars[9] ^ 0x30);
		firstChars[12] = (char) (firstChars[0] ^ 0x28);
		firstChars[13] = (char) (firstChars[8] ^ 0x10);
		firstChars[4] = (char) (firstChars[13] ^ 4);
		firstChars[5] = (char) (firstChars[11] ^ 9);
		firstChars[1] = (char) (firstChars[9] ^ 9);
		firstChars[10] = (char) (firstChars[0] ^ 8);
		firstChars[2] = (char) (firstChars[1] ^ 5);
		String first = new String(firstChars).intern();
		char[] secondChars = new char[12];
		// All 12 slots are filled in dependency order: index 8 is seeded, index 2 comes from 8,
		// index 1 from 2, and so on down the chain.
		secondChars[8] = (char) (0x6332 ^ 0x6361);
		secondChars[2] = (char) (secondChars[8] ^ 0x34);
		secondChars[1] = (char) (secondChars[2] ^ 2);
		secondChars[9] = (char) (secondChars[1] ^ 0x1c);
		secondChars[0] = (char) (secondChars[1] ^ 0x17);
		secondChars[4] = (char) (secondChars[1] ^ 0x16);
		secondChars[11] = (char) (secondChars[2] ^ 4);
		secondChars[5] = (char) (secondChars[11] ^ 0x17);
		secondChars[3] = (char) (secondChars[11] ^ 0xa);
		secondChars[7] = (char) (secondChars[0] ^ 0);
		secondChars[10] = (char) (secondChars[3] ^ 7);
		secondChars[6] = (char) (secondChars[5] ^ 0x11);
		traceLogger.debug(first, new String(secondChars).intern());
		// The lookup result is cast and used without a null check. TaskScheduleService must
		// therefore already be registered with the framework, or acquireExecutor raises
		// NullPointerException.
		TaskScheduleService taskScheduleService = (TaskScheduleService) LauncherApplicationAgent.getInstance()
				.getMicroApplicationContext()
				.findServiceByInterface(TaskScheduleService.class.getName());
		// device sync setup runs on the urgent executor
		taskScheduleService.acquireExecutor(TaskScheduleService.ScheduleType.URGENT).execute(new DeviceSyncMsgInit());
	}
	
	/**
	 * Public way to start sync registration. It logs its own trace, then calls registerSync, which
	 * does the service lookup and task scheduling.
	 */
	public static void registerUpgradeSync(){
		TraceLogger traceLogger = LoggerFactory.getTraceLogger();
		char[] firstChars = new char[14];
		firstChars[10] = (char) (0xffffbc4a ^ 0xffffbc03);
		firstChars[12] = (char) (firstChars[10] ^ 0x20);
		firstChars[11] = (char) (firstChars[12] ^ 7);
		firstChars[3] = (char) (firstChars[12] ^ 0x3c);
		firstChars[2] = (char) (firstChars[3] ^ 0x3c);
		firstChars[8] = (char) (firstChars[10] ^ 0x2d);
		firstChars[9] = (char) (firstChars[3] ^ 0x30);
		firstChars[13] = (char) (firstChars[11] ^ 0x1a);
		firstChars[7] = (char) (firstChars[11] ^ 0xf);
		firstChars[5] = (char) (firstChars[9] ^ 2);
		firstChars[6] = (char) (firstChars[13] ^ 6);
		firstChars[4] = (char) (firstChars[9] ^ 0x15);
		firstChars[1] = (char) (firstChars[5] ^ 0xb);
		firstChars[0] = (char) (firstChars[9] ^ 0x24);
		String first = new String(firstChars).intern();
		char[] secondChars = new char[6];
		// The message here has only six chars. Index 4 is seeded first; indices 0, 3 and 1 derive
		// from it, index 2 from 0, and index 5 from 3.
		secondChars[4] = (char) (0x70a1 ^ 0x7089);
		secondChars[0] = (char) (secondChars[4] ^ 0x41);
		secondChars[3] = (char) (secondChars[4] ^ 0x5c);
		secondChars[2] = (char) (secondChars[0] ^ 0);
		secondChars[1] = (char) (secondChars[4] ^ 0x46);
		secondChars[5] = (char) (secondChars[3] ^ 0x5d);
		traceLogger.debug(first, new String(secondChars).intern());
		
		registerSync();
	}

	/**
	 * The provider is passed to UpgradeConfig without any check here. How null or a second
	 * provider is handled depends on UpgradeConfig.setAppDataProvider.
	 */
	public static void setAppDataProvider(AppDataProvider provider){
		TraceLogger traceLogger = LoggerFactory.getTraceLogger();
		char[] firstChars = new char[14];
		// Both arrays follow the same scheme: one seeded slot, then 13 and 17 further slots
		// derived in assignment order.
		firstChars[13] = (char) (0xfffffd20 ^ 0xfffffd54);
		firstChars[2] = (char) (firstChars[13] ^ 0x1d);
		firstChars[1] = (char) (firstChars[2] ^ 5);
		firstChars[11] = (char) (firstChars[1] ^ 2);
		firstChars[7] = (char) (firstChars[13] ^ 0x15);
		firstChars[4] = (char) (firstChars[2] ^ 0x19);
		firstChars[5] = (char) (firstChars[4] ^ 0x17);
		firstChars[0] = (char) (firstChars[11] ^ 0x2f);
		firstChars[8] = (char) (firstChars[11] ^ 0xa);
		firstChars[10] = (char) (firstChars[0] ^ 8);
		firstChars[6] = (char) (firstChars[13] ^ 6);
		firstChars[3] = (char) (firstChars[5] ^ 0x32);
		firstChars[9] = (char) (firstChars[10] ^ 0x2c);
		firstChars[12] = (char) (firstChars[3] ^ 0x3c);
		String first = new String(firstChars).intern();
		char[] secondChars = new char[18];
		secondChars[9] = (char) (0xffff8370 ^ 0xffff8311);
		secondChars[10] = (char) (secondChars[9] ^ 0x31);
		secondChars[17] = (char) (secondChars[9] ^ 0x13);
		secondChars[5] = (char) (secondChars[10] ^ 0x20);
		secondChars[15] = (char) (secondChars[17] ^ 0x16);
		secondChars[11] = (char) (secondChars[15] ^ 0x16);
		secondChars[12] = (char) (secondChars[5] ^ 0x1f);
		secondChars[7] = (char) (secondChars[12] ^ 0xe);
		secondChars[4] = (char) (secondChars[7] ^ 0x11);
		secondChars[8] = (char) (secondChars[9] ^ 0x15);
		secondChars[14] = (char) (secondChars[17] ^ 0x1b);
		secondChars[1] = (char) (secondChars[7] ^ 4);
		secondChars[13] = (char) (secondChars[9] ^ 0x17);
		secondChars[2] = (char) (secondChars[13] ^ 2);
		secondChars[3] = (char) (secondChars[7] ^ 0x20);
		secondChars[0] = (char) (secondChars[17] ^ 1);
		secondChars[16] = (char) (secondChars[11] ^ 0x17);
		secondChars[6] = (char) (secondChars[5] ^ 0x34);
		traceLogger.debug(first, new String(secondChars).intern());
		UpgradeConfig.getInstance().setAppDataProvider(provider);
	}
}
