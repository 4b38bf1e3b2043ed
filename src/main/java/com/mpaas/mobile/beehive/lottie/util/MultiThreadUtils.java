/*
 * Dispatches Runnables either to the IO executor from TaskScheduleService or to the Android main
 * thread. runOnBackgroundThread logs and drops the command when no executor is available.
 * runOnUiThread runs the command inline when the caller is already on the main looper, and
 * otherwise posts it to a new main-looper Handler.
 */
package com.mpaas.mobile.beehive.lottie.util;

import android.os.Handler;
import android.os.Looper;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.mpaas.cdp.util.AdLog;

import java.util.concurrent.ThreadPoolExecutor;

import strings.NativeBridge;

public class MultiThreadUtils {
	
    /**
     * Unchecked cast: the caller picks T, and a wrong type only fails at the caller's cast.
     */
    private static <T> T getServiceByInterface(Class interfaceClass) {
        return (T)LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(interfaceClass.getName());
    }

	public static void runOnBackgroundThread(Runnable command){
		ThreadPoolExecutor ioThreadPool = ((TaskScheduleService)MultiThreadUtils.getServiceByInterface(TaskScheduleService.class)).acquireExecutor(TaskScheduleService.ScheduleType.IO);
		if(ioThreadPool != null) {
			ioThreadPool.execute(command);
		}else{
			AdLog.e(NativeBridge.getString(16982));
		}
	}
	
	public static void runOnUiThread(Runnable runnable){
		boolean isMain = Looper.myLooper()==Looper.getMainLooper();

		if(isMain){
			runnable.run();
		}else{
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(runnable);
		}
	}
}
