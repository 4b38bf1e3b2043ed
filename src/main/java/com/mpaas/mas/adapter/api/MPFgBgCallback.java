/*
 * Turns process foreground/background callbacks into app start and end behaviour events, each also
 * written to the trace log. The two transition methods share three fields: the last foreground
 * time, the last background time and a background flag, all measured with
 * SystemClock.elapsedRealtime(). The first foreground call counts as a cold start. After that,
 * background and foreground calls alternate, and the flag drops repeated calls for the same state.
 */
package com.mpaas.mas.adapter.api;

import android.content.Context;
import android.os.SystemClock;

import com.alipay.mobile.common.fgbg.ProcessFgBgWatcher;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.common.logging.util.ActivityUtil;
import com.alipay.mobile.common.logging.util.ApplicationInfoProvider;

import strings.NativeBridge;

/**
 * 前后台监听
 */
public class MPFgBgCallback implements ProcessFgBgWatcher.FgBgCallback {
    private static final String TAG = null;
    /**
     * Stays 0 until the first foreground call, which is how onMoveToForeground spots the first
     * launch.
     */
    private long lastForegroundTime;
    private long lastBackgroundTime;
    /**
     * Starts false, so a foreground call is ignored until a background call has set this flag.
     */
    private boolean isBackground;

    static {
        // static fields are filled in by the native string table
        NativeBridge.a(MPFgBgCallback.class, 1425);
    }

    @Override
    public void onMoveToBackground(String activityName) {
        // elapsedRealtime is not moved by changes to the wall clock, so differences between two
        // readings are true durations.
        long current = SystemClock.elapsedRealtime();
        if (!this.isBackground) {
            this.isBackground = true;
            this.lastBackgroundTime = current;
            // Example: foreground at 10000 ms and background at 25000 ms give a duration of 15000.
            long foregroundTime = current - this.lastForegroundTime;
            this.reportAppEnd(foregroundTime, activityName);
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            String message = NativeBridge.a(24483) + activityName + NativeBridge.a(24484) + foregroundTime;
            traceLogger.info(NativeBridge.a(24485), message);
        }
    }

    @Override
    public void onMoveToForeground(String activityName) {
        long current = SystemClock.elapsedRealtime();
        String logTag = NativeBridge.a(24486);
        if (this.lastForegroundTime == 0) { // 第一次启动
            this.lastForegroundTime = current;
            this.reportAppStart(false, activityName);
            LoggerFactory.getTraceLogger().info(logTag, NativeBridge.a(24487) + activityName);
        } else if (this.isBackground) { // 从后台到前台
            this.isBackground = false;
            this.lastForegroundTime = current;
            // Example: background at 25000 ms and foreground at 31000 ms give 6000. This value
            // only goes to the trace log, not into the event.
            long backgroundTime = current - this.lastBackgroundTime;
            this.reportAppStart(true, activityName);
            LoggerFactory.getTraceLogger().info(logTag, NativeBridge.a(24488) + activityName + NativeBridge.a(24489) + backgroundTime);
        }
    }

    /**
     * 上报app启动事件
     *
     * @param isHot        是否是热启动
     * @param activityName 启动的页面名称
     */
    private void reportAppStart(boolean isHot, String activityName) {
        // isHot is false only on the first launch and true on each return from the background; the
        // event also carries the page label and MasUtil's first-start flag.
        Behavor eventEntity = new Behavor();
        eventEntity.setSeedID(NativeBridge.a(24478));
        eventEntity.addExtParam(NativeBridge.a(24479), String.valueOf(isHot));
        eventEntity.addExtParam(NativeBridge.a(24480), activityName);
        Context context = ApplicationInfoProvider.getInstance().getContext();
        eventEntity.addExtParam(NativeBridge.a(24481), (String) ActivityUtil.getLabel(context, activityName));
        eventEntity.addExtParam(NativeBridge.a(24482), String.valueOf(MasUtil.isFirstStart(context)));
        LoggerFactory.getMpaasLogger().autoEvent(eventEntity);
    }

    /**
     * 上报app结束事件
     *
     * @param duration     停留时长
     * @param activityName 结束的页面名称
     */
    private void reportAppEnd(long duration, String activityName) {
        // Sends the foreground duration in milliseconds as a decimal string, along with the page
        // name and its label.
        Behavor eventEntity = new Behavor();
        eventEntity.setSeedID(NativeBridge.a(24474));
        eventEntity.addExtParam(NativeBridge.a(24475), String.valueOf(duration));
        eventEntity.addExtParam(NativeBridge.a(24476), activityName);
        Context context = ApplicationInfoProvider.getInstance().getContext();
        eventEntity.addExtParam(NativeBridge.a(24477), (String) ActivityUtil.getLabel(context, activityName));
        LoggerFactory.getMpaasLogger().autoEvent(eventEntity);
    }
}
