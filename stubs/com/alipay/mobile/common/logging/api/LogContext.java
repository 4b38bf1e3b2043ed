/*
 * Stand-in for the logging framework's log context interface (outside code): the client's
 * identity values that every log line carries, the pending log events, and flush and upload.
 * LoggerFactoryBinder binds LogContextImpl to it.
 */
package com.alipay.mobile.common.logging.api;

import android.content.Context;
import android.os.Bundle;

public interface LogContext {
    Context getApplicationContext();

    void appendLogEvent(LogEvent event);

    void flush(boolean sync);

    void flush(String category, boolean sync);

    void upload(String category);

    void upload(String category, String uploadUrl, Bundle bundle);

    void uploadAfterSync(String category);

    void uploadAfterSync(String category, String uploadUrl, Bundle bundle);

    void adjustUploadCoreByCategoryDirectly(String category, String subCategory, Bundle bundle);

    void updateLogStrategyCfg(String config);

    void notifyClientEvent(String event, Object param);

    void traceNativeCrash(String filePath, String callStack, boolean isBoot);

    void putContextParam(String key, String value);

    void putLocalParam(String key, String value);

    String getLocalParam(String key);

    void putBizExternParams(String key, String value);

    void resetExtrasToSet();

    String getUploadUrl();

    String getToken();

    boolean isPrintTraceLogRelease();

    boolean isForceKillPushProcess();

    boolean isAutoReportClientLaunch();

    boolean getIMEIOrIMSIAllowed();

    int runningBit();

    String getProductABI();

    String getProductABIBit();

    String getDeviceModel();

    String getMpaasBaseline();

    String getUserId();

    void setUserIdNoCommit(String value);

    String getDeviceId();

    void setDeviceId(String value);

    void setDeviceIdNoCommit(String value);

    String getProductId();

    void setProductIdNoCommit(String value);

    String getProductVersion();

    void setProductVersionNoCommit(String value);

    String getReleaseCode();

    void setReleaseCodeNoCommit(String value);

    void setReleaseTypeNoCommit(String value);

    void setPackageIdNoCommit(String value);

    void setLogHostNoCommit(String value);

    void setLanguageNoCommit(String value);

    void setChannelIdNoCommit(String value);

    void setClientIdNoCommit(String value);

    void setLogNeedEncryptNoCommit(String value);

    String getMpaasMode();

    void setMpaasMode(String value);

    void setMpaasModeNoCommit(String value);

    String getHotpatchVersion();

    void setHotpatchVersion(String value);

    void setHotpatchVersionNoCommit(String value);

    String getHotpatchDesc();

    void setHotpatchDesc(String value);

    void setHotpatchDescNoCommit(String value);

    void setHotpatchBundleVersion(String value);

    void setHotpatchBundleVersionNoCommit(String value);

    String getBundleVersion();

    void setBundleVersion(String value);

    void setBundleVersionNoCommit(String value);

    String getBirdNestVersion();

    void setBirdNestVersion(String value);

    void setBirdNestVersionNoCommit(String value);
}
