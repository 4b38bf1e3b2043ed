/*
 * Returns a cached last known location from the AMapLocationClient library, throttled by a minimum
 * interval and fetched only in the main process when background monitoring is off. Each fetch runs
 * as one background task at a time, guarded by an atomic flag. That task creates a client, reads
 * its last known location, destroys the client, stores the converted result in a shared volatile
 * field and wakes waiters on a shared lock. The caller waits up to 1000 ms, or 20 ms on one
 * specially named thread, and then returns whatever the shared field holds, which may come from an
 * earlier fetch.
 */
package com.alipay.mobilelbs.biz.core;

import android.content.Context;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.mobilelbs.biz.util.LBSUtil;
import com.alipay.tianyan.mobilesdk.TianyanLoggingStatus;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 高德地图缓存管理类
 */
public class AMapCacheManager {
	private static final String TAG = "AMapCacheManager";
	
	/**
	 * Wall-clock time in ms of the last completed fetch attempt; its initial 0 makes the first
	 * call pass the interval check.
	 */
	private static long sLastLocationTime = 0;
	/**
	 * True from scheduling a fetch task until that task finishes, so concurrent callers do not
	 * queue duplicate tasks.
	 */
	private static AtomicBoolean sAmapWorking = new AtomicBoolean(false);
	/**
	 * Monitor for the wait/notify handshake between the calling thread and the fetch task.
	 */
	private static Object sAmapWorkLock = new Object();
	/**
	 * Last converted location, volatile so the caller sees the worker's write; it is never
	 * cleared, so a later call can return an older value.
	 */
	private static volatile LBSLocation sAMapLastLoction = null;
	
	/**
	 * 从高德地图获取缓存定位信息
	 */
	public static LBSLocation getLBSLocationFromAmap(final Context context){
		//增加请求保护
		if ((System.currentTimeMillis() - sLastLocationTime) >=
    			LBSUtil.DEFAULT_LOCATION_INTERVAL) {
    	}else{
			// Calls made less than DEFAULT_LOCATION_INTERVAL ms after the previous fetch return
			// null without touching the client.
			return null;
    	}

		boolean isMainProcess = LoggerFactory.getProcessInfo().isMainProcess();
		// 仅在主进程且未开启后台监控时从高德拿定位
		if(!isMainProcess || TianyanLoggingStatus.isMonitorBackground()){
			// Builds a tag and a message from XOR-computed characters, logs them at info level,
			// and returns null without fetching.
			TraceLogger traceLogger = LoggerFactory.getTraceLogger();
			char[] tagChars = new char[16];
			tagChars[1] = (char) (0x58a1 ^ 0x58ec);
			tagChars[10] = (char) (tagChars[1] ^ 0x2c);
			tagChars[5] = (char) (tagChars[1] ^ 0x2c);
			tagChars[12] = (char) (tagChars[10] ^ 0);
			tagChars[14] = (char) (tagChars[5] ^ 4);
			tagChars[15] = (char) (tagChars[12] ^ 0x13);
			tagChars[6] = (char) (tagChars[12] ^ 2);
			tagChars[13] = (char) (tagChars[14] ^ 2);
			tagChars[4] = (char) (tagChars[15] ^ 0x31);
			tagChars[7] = (char) (tagChars[5] ^ 9);
			tagChars[2] = (char) (tagChars[7] ^ 9);
			tagChars[9] = (char) (tagChars[1] ^ 0);
			tagChars[0] = (char) (tagChars[2] ^ 0x20);
			tagChars[8] = (char) (tagChars[7] ^ 0xd);
			tagChars[11] = (char) (tagChars[10] ^ 0xf);
			tagChars[3] = (char) (tagChars[15] ^ 2);
			String tag = new String(tagChars).intern();
			char[] msgChars = new char[46];
			msgChars[33] = (char) (0xffffa74b ^ 0xffffa722);
			msgChars[15] = (char) (msgChars[33] ^ 0x45);
			msgChars[1] = (char) (msgChars[15] ^ 0x49);
			msgChars[20] = (char) (msgChars[33] ^ 0);
			msgChars[14] = (char) (msgChars[1] ^ 0xb);
			msgChars[25] = (char) (msgChars[20] ^ 0xa);
			msgChars[18] = (char) (msgChars[33] ^ 0x24);
			msgChars[19] = (char) (msgChars[1] ^ 4);
			msgChars[17] = (char) (msgChars[20] ^ 0x48);
			msgChars[21] = (char) (msgChars[33] ^ 7);
			msgChars[35] = (char) (msgChars[1] ^ 0x45);
			msgChars[29] = (char) (msgChars[33] ^ 0x49);
			msgChars[44] = (char) (msgChars[17] ^ 0x4f);
			msgChars[36] = (char) (msgChars[17] ^ 0x43);
			msgChars[7] = (char) (msgChars[18] ^ 1);
			msgChars[2] = (char) (msgChars[17] ^ 0x55);
			msgChars[39] = (char) (msgChars[29] ^ 0x4b);
			msgChars[16] = (char) (msgChars[29] ^ 0);
			msgChars[11] = (char) (msgChars[20] ^ 0x1d);
			msgChars[9] = (char) (msgChars[14] ^ 0xd);
			msgChars[41] = (char) (msgChars[2] ^ 6);
			msgChars[4] = (char) (msgChars[20] ^ 0x24);
			msgChars[6] = (char) (msgChars[20] ^ 0x19);
			msgChars[28] = (char) (msgChars[33] ^ 0x1a);
			msgChars[10] = (char) (msgChars[35] ^ 0x41);
			msgChars[24] = (char) (msgChars[20] ^ 6);
			msgChars[8] = (char) (msgChars[29] ^ 0x4f);
			msgChars[26] = (char) (msgChars[44] ^ 0xb);
			msgChars[13] = (char) (msgChars[4] ^ 0x22);
			msgChars[5] = (char) (msgChars[4] ^ 0x2c);
			msgChars[27] = (char) (msgChars[14] ^ 0x1d);
			msgChars[22] = (char) (msgChars[28] ^ 0x23);
			msgChars[45] = (char) (msgChars[4] ^ 0x29);
			msgChars[42] = (char) (msgChars[29] ^ 0x4f);
			msgChars[40] = (char) (msgChars[9] ^ 4);
			msgChars[30] = (char) (msgChars[20] ^ 0x15);
			msgChars[12] = (char) (msgChars[30] ^ 0x15);
			msgChars[38] = (char) (msgChars[1] ^ 6);
			msgChars[34] = (char) (msgChars[26] ^ 0x16);
			msgChars[23] = (char) (msgChars[8] ^ 0x1d);
			msgChars[3] = (char) (msgChars[42] ^ 0x2e);
			msgChars[43] = (char) (msgChars[40] ^ 0x12);
			msgChars[0] = (char) (msgChars[21] ^ 9);
			msgChars[32] = (char) (msgChars[8] ^ 0x4f);
			msgChars[31] = (char) (msgChars[2] ^ 8);
			msgChars[37] = (char) (msgChars[13] ^ 0xe);
			traceLogger.info(tag, new String(msgChars).intern());
			return null;
		}
		
		// The timestamp is taken after the wait finishes, so the throttle interval counts from the
		// end of this fetch, not its start.
		LBSLocation lastLocation = getLastLocationFromAMap(context);
		sLastLocationTime = System.currentTimeMillis();
		// A fix at exactly latitude 0 and longitude 0 is treated as no location and becomes null.
		if (lastLocation != null
				&& lastLocation.getLatitude() == 0
				&& lastLocation.getLongitude() == 0) {
			lastLocation = null;
		}
		return lastLocation;
	}
	
	/**
	 * 从高德地图获取上次定位信息
	 */
	@SuppressWarnings("deprecation")
	private static LBSLocation getLastLocationFromAMap(final Context context){
		// Only the caller that flips the flag from false to true schedules a task; others skip
		// scheduling and just wait below for the running task's notify.
		if (sAmapWorking.compareAndSet(false, true)) {
			TaskScheduleService taskScheduleService = (TaskScheduleService) LauncherApplicationAgent.getInstance()
					.getMicroApplicationContext().findServiceByInterface(TaskScheduleService.class.getName());

			// The task runs on the URGENT executor, separate from the calling thread that waits
			// for it.
			taskScheduleService.acquireExecutor(TaskScheduleService.ScheduleType.URGENT).execute(new Runnable() {
				@Override
				public void run() {
					// A fresh client is made per fetch and destroyed right after the read, so none
					// outlives the task.
					AMapLocationClient mLocationClient = new AMapLocationClient(context);
					
					AMapLocation aMapLocation = mLocationClient.getLastKnownLocation();
					mLocationClient.onDestroy();
					// A null result leaves the previously cached location in place.
					if (aMapLocation != null) {
						AMapCacheManager.sAMapLastLoction = LBSUtil.convertLocation(context, aMapLocation, 1);
					}
					
					// notifyAll wakes every caller blocked in the wait below; a caller that starts
					// waiting after this point simply runs to its timeout.
					try {
						synchronized (sAmapWorkLock) {
							sAmapWorkLock.notifyAll();
						}
					} catch (Throwable e) {
						// Assembles an error tag from XOR-computed characters and logs the
						// throwable with it.
						char[] errorChars = new char[16];
						errorChars[14] = (char) (0xffff829d ^ 0xffff82f8);
						errorChars[6] = (char) (errorChars[14] ^ 6);
						errorChars[15] = (char) (errorChars[6] ^ 0x11);
						errorChars[8] = (char) (errorChars[15] ^ 0x17);
						errorChars[13] = (char) (errorChars[6] ^ 4);
						errorChars[9] = (char) (errorChars[13] ^ 0x2a);
						errorChars[2] = (char) (errorChars[8] ^ 4);
						errorChars[5] = (char) (errorChars[8] ^ 4);
						errorChars[11] = (char) (errorChars[15] ^ 0x1c);
						errorChars[7] = (char) (errorChars[14] ^ 0xd);
						errorChars[3] = (char) (errorChars[14] ^ 0x15);
						errorChars[12] = (char) (errorChars[3] ^ 0x11);
						errorChars[4] = (char) (errorChars[2] ^ 0x22);
						errorChars[10] = (char) (errorChars[7] ^ 9);
						errorChars[1] = (char) (errorChars[5] ^ 0x2c);
						errorChars[0] = (char) (errorChars[15] ^ 0x33);
						LoggerFactory.getTraceLogger().error(new String(errorChars).intern(), e);
					}
					// Clearing the flag lets the next call schedule a new fetch.
					sAmapWorking.set(false);
				}
			});
		}
		
		// Builds a thread name from XOR-computed characters; when the current thread has that
		// name, the wait shrinks from 1000 ms to 20 ms.
		char[] threadNameChars = new char[4];
		threadNameChars[3] = (char) (0xffffcd65 ^ 0xffffcd0b);
		threadNameChars[2] = (char) (threadNameChars[3] ^ 7);
		threadNameChars[1] = (char) (threadNameChars[3] ^ 0xf);
		threadNameChars[0] = (char) (threadNameChars[2] ^ 4);
		long sleepTime = 1000;
		if (new String(threadNameChars).intern().equals(Thread.currentThread().getName())) {
			sleepTime = 20;
		}
		
		// The wait ends on notify or timeout, whichever is first; on timeout the field may still
		// hold null or a value from an earlier fetch.
		try {
			synchronized (sAmapWorkLock) {
				sAmapWorkLock.wait(sleepTime);
			}
		} catch (Throwable e) {
			// Restores the interrupt status that wait cleared, so callers up the stack can still
			// see it.
			if (e instanceof InterruptedException) {
				Thread.currentThread().interrupt();
			}
			char[] errorChars = new char[16];
			errorChars[0] = (char) (0xfffff46f ^ 0xfffff42e);
			errorChars[10] = (char) (errorChars[0] ^ 0x20);
			errorChars[5] = (char) (errorChars[0] ^ 0x20);
			errorChars[8] = (char) (errorChars[0] ^ 0x24);
			errorChars[4] = (char) (errorChars[8] ^ 0x26);
			errorChars[7] = (char) (errorChars[8] ^ 0xd);
			errorChars[12] = (char) (errorChars[5] ^ 0);
			errorChars[13] = (char) (errorChars[0] ^ 0x26);
			errorChars[2] = (char) (errorChars[13] ^ 6);
			errorChars[3] = (char) (errorChars[10] ^ 0x11);
			errorChars[11] = (char) (errorChars[2] ^ 0xf);
			errorChars[14] = (char) (errorChars[13] ^ 2);
			errorChars[9] = (char) (errorChars[0] ^ 0xc);
			errorChars[6] = (char) (errorChars[13] ^ 4);
			errorChars[1] = (char) (errorChars[5] ^ 0x2c);
			errorChars[15] = (char) (errorChars[5] ^ 0x13);
			LoggerFactory.getTraceLogger().error(new String(errorChars).intern(), e);
		}
		// Returns the shared field as it stands now, whether or not this call's task has finished.
		return sAMapLastLoction;
	}
	
}
