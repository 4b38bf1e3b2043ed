/*
 * Keeps one lazily created instance that holds an ordered executor and an URGENT executor, both
 * taken from the framework's TaskScheduleService. Callers use it to queue work in submission
 * order, run concurrent tasks, or run code on the Android main thread. A static flag records
 * whether the ad module is initialised. The flag starts true, is rechecked through AdMisc on the
 * ordered queue when the instance is first built, and can be overwritten at any time by
 * setIsInitCompleted. clear drops the cached instance, so the next getInstance builds a new one
 * and queues the check again.
 */
package com.mpaas.cdp.biz.transport;

import android.os.Handler;
import android.os.Looper;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.OrderedExecutor;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.mpaas.cdp.CdpAdvertisementService;
import com.mpaas.cdp.biz.logic.pool.DataPoolManager;
import com.mpaas.cdp.biz.misc.AdMisc;
import com.mpaas.cdp.util.AdLog;

import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import strings.NativeBridge;

public class AdExecutorService {
    private static AdExecutorService instance;
    private OrderedExecutor orderedExecutor;
    private ThreadPoolExecutor urgentExecutor;
    // default is true
    private static AtomicBoolean initialized = new AtomicBoolean(true);

    private static void setInitialized(boolean initialized) {
        AdExecutorService.initialized.set(initialized);
    }

    /**
     * singleton
     */
    private AdExecutorService() {
        // The constructor reads the service lookup result without checking it. If this line or the
        // next throws, getInstance leaves instance null and the next call tries again.
        TaskScheduleService taskService = (TaskScheduleService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(TaskScheduleService.class.getName());
        orderedExecutor = taskService.acquireOrderedExecutor();
        urgentExecutor = taskService.acquireExecutor(TaskScheduleService.ScheduleType.URGENT);
    }

    public static synchronized AdExecutorService getInstance() {
        if (instance == null) {
            instance = new AdExecutorService();

            // if not init,set false
            instance.execute(new Runnable() {
                @Override
                public final void run() {
                    if (AdMisc.isInitialed() == false) {
                        setInitialized(false);
                    } else {
                        setInitialized(true);
                    }
                    AdLog.d(NativeBridge.getString(41269) + initialized);
                }
            });
        }

        return instance;
    }

    public static void setIsInitCompleted(boolean isInit) {
        setInitialized(isInit);
    }

    /**
     * 清除实例
     */
    public void clear() {
        // Only the static reference is reset. Objects already handed out keep their executors and
        // still work.
        instance = null;
    }

    /**
     * 在UI线程执行任务 
     */
    public void excuteOnUIThread(Runnable runnable) {
        // On the main thread the task runs at once, before this method returns. From any other
        // thread it is posted to the front of the main queue, so it runs ahead of messages already
        // waiting there, after this call has returned.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postAtFrontOfQueue(runnable);
        }
    }

    /** 
     * 加入有序队列任务执行队列中 
     */
    public void execute(Runnable runnable) {
        // Submitted under a fixed NativeBridge key string. executeCallback submits under a
        // different key.
        orderedExecutor.submit(NativeBridge.getString(11433), runnable);

    }

    /**
     * 回调提交执行
     * @param runnable
     */
    public void executeCallback(Runnable runnable) {
        orderedExecutor.submit(NativeBridge.getString(11434), runnable);
    }

    /**
     * 执行并发的任务
     * @param runnable
     */
    public void executeConcurrentTask(Runnable runnable) {
        // Goes to the URGENT pool and has no ordering relative to tasks on the ordered executor.
        urgentExecutor.submit(runnable);
    }

    /**
     * 同步检查初始化
     */
    public void syncCheckAndInitial(Map<String, String> extras,
            CdpAdvertisementService.IAdGetSpaceInfoCallBack callback) {
        // Called directly on the caller's thread rather than queued. The outcome reaches the
        // caller through callback.
        DataPoolManager.API.checkAndInitAds(extras,callback);
    }

}
