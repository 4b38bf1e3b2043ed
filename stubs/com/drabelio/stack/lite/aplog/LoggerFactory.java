/*
 * Stand-in for the lite log SDK's entry (closed SDK): init sets the log up for a product and
 * business type with the log server's upload URL (a setting of its caller); behavior queues a
 * behaviour record, flush writes and archives the log file, which is then uploaded.
 */
package com.drabelio.stack.lite.aplog;

import android.content.Context;
import android.provider.Settings;

import com.drabelio.stack.lite.aplog.core.ILogContext;
import com.drabelio.stack.lite.aplog.core.LogContextImpl;

import java.util.Map;

public class LoggerFactory {
    private static LoggerFactory instance;

    private final LogContextImpl logContext;
    private final String productId;
    private final String bizType;

    private LoggerFactory(Context context, String productId, String bizType, String uploadUrl) {
        this.productId = productId;
        this.bizType = bizType;
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        this.logContext = new LogContextImpl(context, deviceId, uploadUrl);
    }

    public static synchronized LoggerFactory init(Context context, String productId, String bizType, String uploadUrl) {
        instance = new LoggerFactory(context, productId, bizType, uploadUrl);
        return instance;
    }

    public static LoggerFactory getInstance() {
        return instance;
    }

    public static ILogContext getLogContext() {
        return instance == null ? null : instance.logContext;
    }

    public void behavior(String eventId, Map<String, String> params) {
        logContext.append(new BehaviorLog(eventId, params));
    }

    public void flush() {
        logContext.flush();
    }

    public void setUserId(String userId) {
        logContext.setUserId(userId);
    }

    public String getProductId() {
        return productId;
    }

    public String getBizType() {
        return bizType;
    }

    public String getUserId() {
        return logContext.getUserId();
    }

    public String getDeviceId() {
        return logContext.getDeviceId();
    }
}
