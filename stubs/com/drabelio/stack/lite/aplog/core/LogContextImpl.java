/*
 * Stand-in for the lite log SDK's log context (closed SDK): keeps the layout and appender of the
 * behaviour log type (BehaviorLogLayout with MasExtParams, BehaviorFileLogAppender with the AES
 * log encryption client), queues each record for an AppenderWorker that it starts, flushes the
 * appenders once the worker has taken every queued record, and uploads the archive folder that
 * an appender hands it (HttpUploader from DefaultCreater) on a background thread.
 */
package com.drabelio.stack.lite.aplog.core;

import android.content.Context;
import android.os.Build;

import com.drabelio.stack.lite.aplog.core.appender.Appender;
import com.drabelio.stack.lite.aplog.core.appender.AppenderWorker;
import com.drabelio.stack.lite.aplog.core.appender.BehaviorFileLogAppender;
import com.drabelio.stack.lite.aplog.core.encrypt.AesLogEncryptClient;
import com.drabelio.stack.lite.aplog.core.encrypt.ILogEncryptClient;
import com.drabelio.stack.lite.aplog.core.layout.AbsLayout;
import com.drabelio.stack.lite.aplog.core.layout.BehaviorLogLayout;
import com.drabelio.stack.lite.aplog.core.layout.MasExtParams;
import com.drabelio.stack.lite.aplog.core.uploader.DefaultCreater;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;

public class LogContextImpl implements ILogContext {
    private final Context context;
    private final ContextInfo contextInfo;
    private final String uploadUrl;
    private final String deviceId;
    private final String sessionId = UUID.randomUUID().toString();
    private final ILogEncryptClient encryptClient;
    private final Map<String, AbsLayout> layouts = new HashMap<>();
    private final Map<String, Appender> appenders = new HashMap<>();
    private final ArrayBlockingQueue<AbsLog> queue = new ArrayBlockingQueue<>(1000);
    private final AppenderWorker worker;
    private String userId;
    private String token;

    public LogContextImpl(Context context, String deviceId, String uploadUrl) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.contextInfo = new ContextInfo(this.context);
        this.deviceId = deviceId;
        this.uploadUrl = uploadUrl;
        this.encryptClient = new AesLogEncryptClient(this.context);
        layouts.put(Constant.LOG_TYPE_BEHAVIOR, new BehaviorLogLayout(new MasExtParams(this.context)));
        appenders.put(Constant.LOG_TYPE_BEHAVIOR, new BehaviorFileLogAppender(this.context, contextInfo, encryptClient));
        worker = new AppenderWorker(this, queue);
        worker.start();
    }

    public void append(AbsLog log) {
        queue.offer(log);
    }

    /** Writes what the appenders hold once the worker has taken and written every queued record. */
    public void flush() {
        while (!queue.isEmpty() || (worker.isAlive() && worker.getState() != Thread.State.WAITING)) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        for (Appender appender : appenders.values()) {
            appender.flush();
        }
    }

    public void handleArchiveDir(final File archiveDir) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                new DefaultCreater().createUploader(context, encryptClient).upload(archiveDir);
            }
        }, "aplog-upload").start();
    }

    public Context getContext() {
        return context;
    }

    public ContextInfo getContextInfo() {
        return contextInfo;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Map<String, AbsLayout> getLayouts() {
        return layouts;
    }

    public Map<String, Appender> getAppenders() {
        return appenders;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public String getDeviceModel() {
        return Build.MODEL;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public ContextInfo getAppInfo() {
        return contextInfo;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getUploadUrl() {
        return uploadUrl;
    }
}
