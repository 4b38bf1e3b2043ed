package com.alipay.mobile.android.security.upgrade.service.impl;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.alipay.mobile.android.security.upgrade.R;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeForceExitCallback;
import com.alipay.mobile.android.security.upgrade.log.LoggerUtils;
import com.alipay.mobile.android.security.upgrade.log.UserBehaviorIdEnum;
import com.alipay.mobile.android.security.upgrade.service.UpdateServices;
import com.alipay.mobile.android.security.upgrade.util.ResourcesUtil;
import com.alipay.mobile.android.security.upgrade.util.SharePreferenceUtil;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.MicroApplicationContext;
import com.alipay.mobile.framework.service.common.DiskCacheService;
import com.alipay.mobile.upgrade.ui.UpdateRetryDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import java.util.HashMap;
import java.util.Map;

/**
 * Upgrade service for download failures. It shows a retry dialog after an MD5 check fails,
 * dismisses the progress dialog and decides whether the app must exit on a forced upgrade.
 */
public class UpdateServicesImpl extends UpdateServices {
	
	/**
	 * Static and shared by every instance. When set, it replaces the default exit rule in
	 * forceExit. Volatile so a callback assigned on one thread is seen by a thread that later
	 * reads it.
	 */
	public static volatile UpgradeForceExitCallback upgradeForceExitCallback;
	
	/**
	 * The retry button removes an entry from this cache before the download is retried.
	 */
	private DiskCacheService mDiskCacheService;
	
	/**
	 * MD5校验失败
	 * @param isForceUpd
	 */
	private void checkMd5Failed(final boolean isForceUpd, final String productVersion) {	
		// Must run before the count is read below, so the logged count already includes this
		// failure.
		SharePreferenceUtil.recordDownloadMd5Failed();
		
		Map<String, String> extFields = new HashMap<String, String>();
		String failedCount = String.valueOf(SharePreferenceUtil.getDownloadMd5FailedCount());
		// Each element is derived from one assigned earlier in this block, and unassigned elements
		// are still zero. Reordering these statements therefore changes the resulting key. The
		// same holds for every array built this way below.
		char[] countKey = new char[31];
		countKey[1] = (char) (0xffffadd3 ^ 0xffffada3);
		countKey[14] = (char) (countKey[1] ^ 0x11);
		countKey[22] = (char) (countKey[1] ^ 0x11);
		countKey[13] = (char) (countKey[1] ^ 0x1f);
		countKey[30] = (char) (countKey[14] ^ 0x15);
		countKey[24] = (char) (countKey[22] ^ 0xd);
		countKey[20] = (char) (countKey[30] ^ 0x2b);
		countKey[19] = (char) (countKey[24] ^ 0x59);
		countKey[0] = (char) (countKey[1] ^ 5);
		countKey[25] = (char) (countKey[24] ^ 0x33);
		countKey[23] = (char) (countKey[19] ^ 0x5c);
		countKey[16] = (char) (countKey[13] ^ 0x30);
		countKey[4] = (char) (countKey[22] ^ 0);
		countKey[8] = (char) (countKey[1] ^ 0x14);
		countKey[28] = (char) (countKey[22] ^ 0x14);
		countKey[27] = (char) (countKey[24] ^ 3);
		countKey[3] = (char) (countKey[23] ^ 0x1b);
		countKey[18] = (char) (countKey[28] ^ 0x11);
		countKey[26] = (char) (countKey[13] ^ 0xc);
		countKey[5] = (char) (countKey[18] ^ 0);
		countKey[11] = (char) (countKey[28] ^ 0x1b);
		countKey[10] = (char) (countKey[19] ^ 0x42);
		countKey[29] = (char) (countKey[5] ^ 0xa);
		countKey[7] = (char) (countKey[20] ^ 0);
		countKey[17] = (char) (countKey[18] ^ 9);
		countKey[12] = (char) (countKey[25] ^ 0x33);
		countKey[6] = (char) (countKey[7] ^ 0x3a);
		countKey[15] = (char) (countKey[5] ^ 0);
		countKey[2] = (char) (countKey[13] ^ 8);
		countKey[9] = (char) (countKey[4] ^ 0xe);
		countKey[21] = (char) (countKey[17] ^ 0xb);
		extFields.put(new String(countKey).intern(), failedCount);
		char[] versionKey = new char[10];
		versionKey[9] = (char) (0x6217 ^ 0x6279);
		versionKey[6] = (char) (versionKey[9] ^ 0x1d);
		versionKey[4] = (char) (versionKey[9] ^ 0xb);
		versionKey[3] = (char) (versionKey[4] ^ 0x13);
		versionKey[7] = (char) (versionKey[9] ^ 7);
		versionKey[5] = (char) (versionKey[7] ^ 0x1b);
		versionKey[1] = (char) (versionKey[9] ^ 0xb);
		versionKey[2] = (char) (versionKey[5] ^ 5);
		versionKey[8] = (char) (versionKey[4] ^ 0xa);
		versionKey[0] = (char) (versionKey[6] ^ 0x1d);
		extFields.put(new String(versionKey).intern(), productVersion);
		char[] eventCode = new char[19];
		eventCode[1] = (char) (0xffffdde3 ^ 0xffffdd8c);
		eventCode[13] = (char) (eventCode[1] ^ 9);
		eventCode[9] = (char) (eventCode[13] ^ 0xb);
		eventCode[17] = (char) (eventCode[9] ^ 8);
		eventCode[3] = (char) (eventCode[13] ^ 8);
		eventCode[6] = (char) (eventCode[1] ^ 0xe);
		eventCode[12] = (char) (eventCode[6] ^ 0x3e);
		eventCode[0] = (char) (eventCode[17] ^ 1);
		eventCode[18] = (char) (eventCode[9] ^ 9);
		eventCode[8] = (char) (eventCode[1] ^ 0x30);
		eventCode[14] = (char) (eventCode[17] ^ 4);
		eventCode[16] = (char) (eventCode[14] ^ 0xd);
		eventCode[11] = (char) (eventCode[14] ^ 0x54);
		eventCode[4] = (char) (eventCode[0] ^ 8);
		eventCode[15] = (char) (eventCode[8] ^ 0x36);
		eventCode[5] = (char) (eventCode[4] ^ 3);
		eventCode[10] = (char) (eventCode[8] ^ 0x3b);
		eventCode[7] = (char) (eventCode[3] ^ 0xa);
		eventCode[2] = (char) (eventCode[13] ^ 0x11);
		String behaviorCode = new String(eventCode).intern();
		char[] eventParam = new char[32];
		eventParam[4] = (char) (0x6022 ^ 0x6063);
		eventParam[24] = (char) (eventParam[4] ^ 0xd);
		eventParam[18] = (char) (eventParam[4] ^ 5);
		eventParam[31] = (char) (eventParam[24] ^ 0x7f);
		eventParam[6] = (char) (eventParam[4] ^ 4);
		eventParam[9] = (char) (eventParam[18] ^ 0xb);
		eventParam[19] = (char) (eventParam[4] ^ 0x74);
		eventParam[30] = (char) (eventParam[9] ^ 0x7d);
		eventParam[14] = (char) (eventParam[9] ^ 0xe);
		eventParam[26] = (char) (eventParam[31] ^ 0x77);
		eventParam[11] = (char) (eventParam[24] ^ 2);
		eventParam[1] = (char) (eventParam[4] ^ 0x11);
		eventParam[0] = (char) (eventParam[18] ^ 0x11);
		eventParam[16] = (char) (eventParam[18] ^ 0x69);
		eventParam[3] = (char) (eventParam[0] ^ 7);
		eventParam[5] = (char) (eventParam[16] ^ 0x69);
		eventParam[10] = (char) (eventParam[26] ^ 0x13);
		eventParam[17] = (char) (eventParam[1] ^ 0x1d);
		eventParam[23] = (char) (eventParam[9] ^ 6);
		eventParam[29] = (char) (eventParam[24] ^ 0x7f);
		eventParam[8] = (char) (eventParam[0] ^ 0x11);
		eventParam[20] = (char) (eventParam[9] ^ 0x62);
		eventParam[2] = (char) (eventParam[1] ^ 0x17);
		eventParam[27] = (char) (eventParam[23] ^ 0x64);
		eventParam[13] = (char) (eventParam[18] ^ 0xb);
		eventParam[12] = (char) (eventParam[31] ^ 0x7f);
		eventParam[7] = (char) (eventParam[17] ^ 0x60);
		eventParam[15] = (char) (eventParam[18] ^ 0);
		eventParam[28] = (char) (eventParam[12] ^ 0x7c);
		eventParam[25] = (char) (eventParam[23] ^ 0xc);
		eventParam[21] = (char) (eventParam[6] ^ 3);
		eventParam[22] = (char) (eventParam[17] ^ 0xc);
		String behaviorParam = new String(eventParam).intern();
		// The empty string is passed through unchanged. extFields carries the failure count and
		// product version under the two keys built above.
		LoggerUtils.writeUpdateBehaviorLog(UserBehaviorIdEnum.EVENT, 
				behaviorCode, 
				behaviorParam, 
				"", extFields);	
		
		// The dialog is built and shown on the main looper, whatever thread calls this method. The
		// logging above runs right away on the calling thread.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			
			@Override
			public void run() {
				// The tag is a local of run() so the catch block below can reuse it.
				TraceLogger traceLogger = LoggerFactory.getTraceLogger();
				char[] tagChars = new char[6];
				tagChars[4] = (char) (0x4c73 ^ 0x4c27);
				tagChars[3] = (char) (tagChars[4] ^ 0x15);
				tagChars[1] = (char) (tagChars[4] ^ 4);
				tagChars[2] = (char) (tagChars[4] ^ 0x10);
				tagChars[5] = (char) (tagChars[3] ^ 4);
				tagChars[0] = (char) (tagChars[2] ^ 0x11);
				String tag = new String(tagChars).intern();
				char[] messageChars = new char[19];
				messageChars[16] = (char) (0x51c7 ^ 0x8f6);
				messageChars[18] = (char) (messageChars[16] ^ 0x5910);
				messageChars[4] = (char) (messageChars[18] ^ 0x65);
				messageChars[17] = (char) (messageChars[4] ^ 0xffff8d61);
				messageChars[12] = (char) (messageChars[16] ^ 0x2fb5);
				messageChars[0] = (char) (messageChars[17] ^ 0xffffeef5);
				messageChars[2] = (char) (messageChars[18] ^ 9);
				messageChars[15] = (char) (messageChars[16] ^ 0x2796);
				messageChars[9] = (char) (messageChars[18] ^ 0xffff8d04);
				messageChars[5] = (char) (messageChars[0] ^ 0x63e5);
				messageChars[7] = (char) (messageChars[12] ^ 0xffffec08);
				messageChars[10] = (char) (messageChars[17] ^ 0xffffd6d9);
				messageChars[1] = (char) (messageChars[10] ^ 0x22c6);
				messageChars[13] = (char) (messageChars[10] ^ 0x5bd5);
				messageChars[6] = (char) (messageChars[2] ^ 0x6809);
				messageChars[14] = (char) (messageChars[17] ^ 0xffffde62);
				messageChars[11] = (char) (messageChars[10] ^ 0xffffda08);
				messageChars[3] = (char) (messageChars[2] ^ 0x65);
				messageChars[8] = (char) (messageChars[9] ^ 0xffffd414);
				traceLogger.info(tag, new String(messageChars).intern());
				try {
					MicroApplicationContext context = getMicroApplicationContext();
					// getTopActivity() or its referent may be null, and the top object may not be
					// an Activity. Either case throws here and ends in the catch, so no dialog is
					// shown.
					Activity activity = (Activity) context.getTopActivity().get();
					
					// UI
					final UpdateRetryDialog.Builder builder = new UpdateRetryDialog.Builder(activity);
					builder.setTitle(ResourcesUtil.getString(R.string.retry_download_title));
					builder.setMessage(ResourcesUtil.getString(R.string.upgrade_download_failed));
					builder.setPositiveButton(ResourcesUtil.getString(R.string.retry_download),
							new DialogInterface.OnClickListener() {
								@Override
								@SensorsDataInstrumented
								public void onClick(DialogInterface dialog, int which) {
									// 重新下载
									char[] cacheKey = new char[27];
									cacheKey[18] = (char) (0xffffc924 ^ 0xffffc941);
									cacheKey[11] = (char) (cacheKey[18] ^ 0);
									cacheKey[23] = (char) (cacheKey[11] ^ 0x16);
									cacheKey[24] = (char) (cacheKey[11] ^ 0xc);
									cacheKey[16] = (char) (cacheKey[23] ^ 0x12);
									cacheKey[20] = (char) (cacheKey[16] ^ 0x17);
									cacheKey[15] = (char) (cacheKey[24] ^ 0xd);
									cacheKey[0] = (char) (cacheKey[24] ^ 8);
									cacheKey[1] = (char) (cacheKey[11] ^ 7);
									cacheKey[22] = (char) (cacheKey[1] ^ 0x10);
									cacheKey[3] = (char) (cacheKey[11] ^ 0x10);
									cacheKey[4] = (char) (cacheKey[22] ^ 6);
									cacheKey[21] = (char) (cacheKey[3] ^ 0x10);
									cacheKey[7] = (char) (cacheKey[3] ^ 0x12);
									cacheKey[5] = (char) (cacheKey[4] ^ 0x2b);
									cacheKey[9] = (char) (cacheKey[15] ^ 0xb);
									cacheKey[17] = (char) (cacheKey[5] ^ 0x2b);
									cacheKey[25] = (char) (cacheKey[22] ^ 0x1d);
									cacheKey[6] = (char) (cacheKey[9] ^ 6);
									cacheKey[2] = (char) (cacheKey[24] ^ 6);
									cacheKey[19] = (char) (cacheKey[18] ^ 0x3a);
									cacheKey[8] = (char) (cacheKey[7] ^ 9);
									cacheKey[13] = (char) (cacheKey[24] ^ 0x1c);
									cacheKey[26] = (char) (cacheKey[23] ^ 0x1d);
									cacheKey[14] = (char) (cacheKey[5] ^ 0x2f);
									cacheKey[12] = (char) (cacheKey[17] ^ 0x2b);
									cacheKey[10] = (char) (cacheKey[22] ^ 0);
									// The cache entry is removed before the retry starts, so the
									// retry runs after the removal.
									mDiskCacheService.remove(new String(cacheKey).intern());
									retryDownloadOrNot(true, isForceUpd);
									
									char[] choice = new char[6];
									choice[1] = (char) (0xffffb1a0 ^ 0xffffb1c5);
									choice[2] = (char) (choice[1] ^ 1);
									choice[0] = (char) (choice[2] ^ 0x16);
									choice[4] = (char) (choice[0] ^ 5);
									choice[3] = (char) (choice[4] ^ 0x18);
									choice[5] = (char) (choice[3] ^ 1);
									writeRetryChoiceLog(new String(choice).intern());
									// Tracking is the last step, so the retry and its log run even
									// if tracking throws.
									SensorsDataAutoTrackHelper.trackDialog(dialog, which);
								}
							}
					);
					
					// 非强制更新才显示“取消”
					if (!isForceUpd) {
						// Cancel still goes through retryDownloadOrNot, with false, so a declined
						// retry is handled in the same place as an accepted one.
						builder.setNegativeButton(ResourcesUtil.getString(R.string.update_cancel),
								new DialogInterface.OnClickListener() {
									@Override
									@SensorsDataInstrumented
									public void onClick(DialogInterface dialog, int which) {
										retryDownloadOrNot(false, isForceUpd);
										
										char[] choice = new char[6];
										choice[2] = (char) (0xfffff57d ^ 0xfffff513);
										choice[1] = (char) (choice[2] ^ 0xf);
										choice[3] = (char) (choice[1] ^ 2);
										choice[0] = (char) (choice[3] ^ 0);
										choice[4] = (char) (choice[3] ^ 6);
										choice[5] = (char) (choice[3] ^ 0xf);
										writeRetryChoiceLog(new String(choice).intern());
										SensorsDataAutoTrackHelper.trackDialog(dialog, which);
									}
								}
						);
					}
					
					// The open-page log below is written only after show() returns without
					// throwing.
					builder.show();
					
					char[] pageCode = new char[10];
					pageCode[4] = (char) (0xffff8df6 ^ 0xffff8d81);
					pageCode[0] = (char) (pageCode[4] ^ 5);
					pageCode[5] = (char) (pageCode[4] ^ 0x19);
					pageCode[1] = (char) (pageCode[5] ^ 0xb);
					pageCode[6] = (char) (pageCode[5] ^ 2);
					pageCode[8] = (char) (pageCode[6] ^ 0xd);
					pageCode[7] = (char) (pageCode[4] ^ 0x18);
					pageCode[2] = (char) (pageCode[4] ^ 0x13);
					pageCode[3] = (char) (pageCode[4] ^ 0x18);
					pageCode[9] = (char) (pageCode[1] ^ 1);
					String openPageCode = new String(pageCode).intern();
					char[] pageParam = new char[21];
					pageParam[3] = (char) (0x36f5 ^ 0x36a6);
					pageParam[17] = (char) (pageParam[3] ^ 0x66);
					pageParam[20] = (char) (pageParam[17] ^ 4);
					pageParam[19] = (char) (pageParam[17] ^ 5);
					pageParam[11] = (char) (pageParam[19] ^ 0x1d);
					pageParam[16] = (char) (pageParam[19] ^ 2);
					pageParam[4] = (char) (pageParam[11] ^ 0x68);
					pageParam[6] = (char) (pageParam[17] ^ 0x60);
					pageParam[18] = (char) (pageParam[17] ^ 0x18);
					pageParam[14] = (char) (pageParam[17] ^ 5);
					pageParam[5] = (char) (pageParam[20] ^ 0x72);
					pageParam[10] = (char) (pageParam[6] ^ 0xc);
					pageParam[2] = (char) (pageParam[10] ^ 0x74);
					pageParam[1] = (char) (pageParam[3] ^ 0x10);
					pageParam[13] = (char) (pageParam[2] ^ 0x18);
					pageParam[8] = (char) (pageParam[3] ^ 0x1a);
					pageParam[0] = (char) (pageParam[10] ^ 0xc);
					pageParam[12] = (char) (pageParam[18] ^ 0x1c);
					pageParam[7] = (char) (pageParam[0] ^ 7);
					pageParam[9] = (char) (pageParam[13] ^ 0x61);
					pageParam[15] = (char) (pageParam[6] ^ 0x6c);
					String openPageParam = new String(pageParam).intern();
					char[] pageExtra = new char[10];
					pageExtra[8] = (char) (0x5314 ^ 0x537b);
					pageExtra[3] = (char) (pageExtra[8] ^ 0x19);
					pageExtra[2] = (char) (pageExtra[3] ^ 1);
					pageExtra[6] = (char) (pageExtra[2] ^ 4);
					pageExtra[4] = (char) (pageExtra[8] ^ 0xa);
					pageExtra[1] = (char) (pageExtra[3] ^ 0x13);
					pageExtra[0] = (char) (pageExtra[6] ^ 0x1d);
					pageExtra[7] = (char) (pageExtra[1] ^ 0xc);
					pageExtra[5] = (char) (pageExtra[4] ^ 0x17);
					pageExtra[9] = (char) (pageExtra[2] ^ 0x19);
					LoggerUtils.writeUpdateBehaviorLog(UserBehaviorIdEnum.OPENPAGE, 
							openPageCode,
							openPageParam, 
							"", new String(pageExtra).intern(), productVersion);
					
				} catch (Throwable e) {
					char[] errorChars = new char[10];
					errorChars[5] = (char) (0x7632 ^ 0xfffffb17);
					errorChars[4] = (char) (errorChars[5] ^ 0xffffd414);
					errorChars[8] = (char) (errorChars[5] ^ 0xffffe3a6);
					errorChars[2] = (char) (errorChars[5] ^ 0xffffde62);
					errorChars[6] = (char) (errorChars[4] ^ 0x3cc7);
					errorChars[0] = (char) (errorChars[5] ^ 0xffffeef5);
					errorChars[3] = (char) (errorChars[8] ^ 0x1024);
					errorChars[7] = (char) (errorChars[3] ^ 0x238e);
					errorChars[1] = (char) (errorChars[0] ^ 0x1aea);
					errorChars[9] = (char) (errorChars[5] ^ 0x7224);
					LoggerFactory.getTraceLogger().info(tag, new String(errorChars).intern());
					LoggerFactory.getTraceLogger().error(tag, e);
				}
			}
		});
	}
	
	/**
	 * Dismisses the progress dialog only while a top activity reference exists and still holds an
	 * object. Any exception is logged as a warning with its message and then swallowed.
	 */
	private void closeDialog(MicroApplicationContext context) {
		try {
			// context.getTopActivity()可能为空
			if (context.getTopActivity() != null && context.getTopActivity().get() != null){
				context.dismissProgressDialog();
			}
		} catch (Throwable e) {
			char[] tagChars = new char[6];
			tagChars[3] = (char) (0xffffaccc ^ 0xffffac8d);
			tagChars[4] = (char) (tagChars[3] ^ 0x15);
			tagChars[0] = (char) (tagChars[4] ^ 1);
			tagChars[1] = (char) (tagChars[4] ^ 4);
			tagChars[5] = (char) (tagChars[4] ^ 0x11);
			tagChars[2] = (char) (tagChars[0] ^ 0x11);
			LoggerFactory.getTraceLogger().warn(new String(tagChars).intern(), e.getMessage());
		}
	}
	
	/**
	 * Only a forced upgrade reacts to a download failure here. For a non-forced upgrade this
	 * method does nothing.
	 */
	private void dealDownloadFailed(final boolean isForceUpd, String productVersion) {
		if(isForceUpd){
			forceUpdateDownloadFailed(productVersion);
		}		
	}
	
	/**
	 * A registered callback takes precedence. It is asked even when isForceUpd is false, and the
	 * app exits only if it says so. Without a callback, only a forced upgrade exits.
	 */
	private void forceExit(boolean isForceUpd, MicroApplicationContext context) {
		if (UpdateServicesImpl.upgradeForceExitCallback != null) {
			// The same static field is read again at the next call. If another thread clears it
			// between the two reads, that call throws.
			boolean isNeedForceExit = UpdateServicesImpl.upgradeForceExitCallback.needForceExit(isForceUpd, context);
			if (isNeedForceExit){
				UpdateServicesImpl.upgradeForceExitCallback.doForceExit(isForceUpd,context);
			}
		}else {
			if (isForceUpd) {
				context.exit();
				// Terminates the process after the context exit, so no code after this call runs
				// on the forced path.
				System.exit(0);
			}
		}
	}


}
