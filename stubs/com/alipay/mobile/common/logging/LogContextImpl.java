/*
 * Stand-in for the logging framework's log context (outside code). Keeps the client's identity
 * values (context, extra and per-category size settings are not kept: no line or upload reads
 * them), collects log events per category, writes them to files under the app's files dir on
 * flush, and on upload posts each category's file as one batch to the log host (set through
 * setLogHostNoCommit, else the gateway's host: the local log server in runs and tests), counting
 * the bytes against the day's cap (MdapTrafficController). Client events are dispatched through
 * ClientEventManager.
 */
package com.alipay.mobile.common.logging;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import com.alipay.mobile.common.logging.api.LogContext;
import com.alipay.mobile.common.logging.api.LogEvent;
import com.alipay.mobile.common.logging.event.ClientEventManager;
import com.alipay.mobile.common.logging.http.MdapTrafficController;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LogContextImpl implements LogContext {
    private static final String TAG = "LogContext";
    /** Path on the log host that takes a batch of lines. */
    public static final String UPLOAD_PATH = "/loggw/logUpload.do";

    private final Context context;
    private final Map<String, List<LogEvent>> pending = new LinkedHashMap<>();
    private final Map<String, String> values = new HashMap<>();
    private final Map<String, String> localParams = new HashMap<>();

    public LogContextImpl(Context context) {
        this.context = context;
    }

    private String sessionId;

    /** Creates the log folder. */
    public void init() {
        getLogDir();
    }

    public synchronized void refreshSessionId() {
        sessionId = java.util.UUID.randomUUID().toString();
    }

    public synchronized String getSessionId() {
        return sessionId;
    }

    @Override
    public Context getApplicationContext() {
        return context;
    }

    @Override
    public synchronized void appendLogEvent(LogEvent event) {
        if (event == null) return;
        String category = event.getCategory() == null ? "applog" : event.getCategory();
        List<LogEvent> list = pending.get(category);
        if (list == null) {
            list = new ArrayList<>();
            pending.put(category, list);
        }
        list.add(event);
    }

    /** Lines not yet flushed, for one category. */
    public synchronized List<LogEvent> getPending(String category) {
        List<LogEvent> list = pending.get(category);
        return list == null ? new ArrayList<LogEvent>() : new ArrayList<>(list);
    }

    public File getLogDir() {
        if (context == null) return null;
        File dir = new File(context.getFilesDir(), "mdap");
        dir.mkdirs();
        return dir;
    }

    @Override
    public void flush(boolean sync) {
        flush(null, sync);
    }

    /** Appends the pending lines of one category (all when null) to its file. */
    @Override
    public synchronized void flush(String category, boolean sync) {
        File dir = getLogDir();
        if (dir == null) return;
        for (String cat : new ArrayList<>(pending.keySet())) {
            if (category != null && !category.equals(cat)) continue;
            List<LogEvent> list = pending.remove(cat);
            StringBuilder sb = new StringBuilder();
            for (LogEvent e : list) sb.append(e).append('\n');
            try (OutputStream out = new FileOutputStream(new File(dir, cat + ".log"), true)) {
                out.write(sb.toString().getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                Log.w(TAG, "flush " + cat, e);
            }
        }
    }

    @Override
    public void upload(String category) {
        upload(category, null, null);
    }

    /**
     * Flushes and posts each category's file (one category, or all when null) to uploadUrl, or to
     * getUploadUrl() when it is empty. A file is removed once the server answered 200.
     */
    @Override
    public void upload(String category, String uploadUrl, Bundle bundle) {
        flush(category, true);
        File dir = getLogDir();
        String url = uploadUrl == null || uploadUrl.isEmpty() ? getUploadUrl() : uploadUrl;
        if (dir == null || url == null) return;
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            String cat = file.getName().replace(".log", "");
            if (category != null && !category.equals(cat)) continue;
            try {
                byte[] body = readAll(file);
                MdapTrafficController.recordTraffic(context, cat, body.length);
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setDoOutput(true);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
                conn.setRequestProperty("logCategory", cat);
                conn.setRequestProperty("productId", String.valueOf(getProductId()));
                conn.setRequestProperty("deviceId", String.valueOf(getDeviceId()));
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
                int code = conn.getResponseCode();
                conn.disconnect();
                if (code == 200) file.delete();
            } catch (Exception e) {
                Log.w(TAG, "upload " + cat, e);
            }
        }
    }

    private static byte[] readAll(File file) throws Exception {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    @Override
    public void uploadAfterSync(String category) {
        upload(category);
    }

    @Override
    public void uploadAfterSync(String category, String uploadUrl, Bundle bundle) {
        upload(category, uploadUrl, bundle);
    }

    @Override
    public void adjustUploadCoreByCategoryDirectly(String category, String subCategory, Bundle bundle) {
        upload(category, null, bundle);
    }

    @Override
    public void updateLogStrategyCfg(String config) {
        put("logStrategyCfg", config);
    }

    @Override
    public void notifyClientEvent(String event, Object param) {
        ClientEventManager manager = ClientEventManager.getInstance();
        manager.dispatchEvent(event, manager.getEvent(event), param);
    }

    @Override
    public void traceNativeCrash(String filePath, String callStack, boolean isBoot) {
        appendLogEvent(new LogEvent("crash", getUserId(), LogEvent.Level.ERROR, filePath + "|" + callStack + "|" + isBoot));
    }

    @Override
    public void putContextParam(String key, String value) {
    }

    @Override
    public synchronized void putLocalParam(String key, String value) {
        localParams.put(key, value);
    }

    @Override
    public synchronized String getLocalParam(String key) {
        return localParams.get(key);
    }

    @Override
    public void putBizExternParams(String key, String value) {
    }

    @Override
    public void resetExtrasToSet() {
    }

    private synchronized String get(String key) {
        return values.get(key);
    }

    private synchronized void put(String key, String value) {
        values.put(key, value);
    }

    /**
     * The log host plus the upload path. The host is the one set through setLogHostNoCommit, else
     * the origin of the gateway setting (ReadSettingServerUrl); null while there is neither.
     */
    @Override
    public String getUploadUrl() {
        String host = get("logHost");
        if ((host == null || host.isEmpty()) && context != null) {
            String gw = com.alipay.mobile.common.transport.utils.ReadSettingServerUrl.getInstance().getGWFURL(context);
            if (gw != null) {
                android.net.Uri uri = android.net.Uri.parse(gw);
                host = uri.getScheme() + "://" + uri.getEncodedAuthority();
            }
        }
        if (host == null || host.isEmpty()) return null;
        if (host.endsWith("/")) host = host.substring(0, host.length() - 1);
        return host + UPLOAD_PATH;
    }

    @Override public String getToken() { return get("token"); }
    @Override public boolean isPrintTraceLogRelease() { return false; }
    @Override public boolean isForceKillPushProcess() { return false; }
    @Override public boolean isAutoReportClientLaunch() { return false; }
    @Override public boolean getIMEIOrIMSIAllowed() { return false; }
    @Override public int runningBit() { return "64".equals(getProductABIBit()) ? 64 : 32; }
    @Override public String getProductABI() { return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : null; }
    @Override public String getProductABIBit() { return Build.SUPPORTED_64_BIT_ABIS.length > 0 ? "64" : "32"; }
    @Override public String getDeviceModel() { return Build.MODEL; }
    @Override public String getMpaasBaseline() { return get("mpaasBaseline"); }
    @Override public String getUserId() { return get("userId"); }
    @Override public void setUserIdNoCommit(String value) { put("userId", value); }
    @Override public String getDeviceId() { return get("deviceId"); }
    @Override public void setDeviceId(String value) { put("deviceId", value); }
    @Override public void setDeviceIdNoCommit(String value) { put("deviceId", value); }
    @Override public String getProductId() { return get("productId"); }
    @Override public void setProductIdNoCommit(String value) { put("productId", value); }
    @Override public String getProductVersion() { return get("productVersion"); }
    @Override public void setProductVersionNoCommit(String value) { put("productVersion", value); }
    @Override public String getReleaseCode() { return get("releaseCode"); }
    @Override public void setReleaseCodeNoCommit(String value) { put("releaseCode", value); }
    @Override public void setReleaseTypeNoCommit(String value) { put("releaseType", value); }
    @Override public void setPackageIdNoCommit(String value) { put("packageId", value); }
    @Override public void setLogHostNoCommit(String value) { put("logHost", value); }
    @Override public void setLanguageNoCommit(String value) { put("language", value); }
    @Override public void setChannelIdNoCommit(String value) { put("channelId", value); }
    @Override public void setClientIdNoCommit(String value) { put("clientId", value); }
    @Override public void setLogNeedEncryptNoCommit(String value) { put("logNeedEncrypt", value); }
    @Override public String getMpaasMode() { return get("mpaasMode"); }
    @Override public void setMpaasMode(String value) { put("mpaasMode", value); }
    @Override public void setMpaasModeNoCommit(String value) { put("mpaasMode", value); }
    @Override public String getHotpatchVersion() { return get("hotpatchVersion"); }
    @Override public void setHotpatchVersion(String value) { put("hotpatchVersion", value); }
    @Override public void setHotpatchVersionNoCommit(String value) { put("hotpatchVersion", value); }
    @Override public String getHotpatchDesc() { return get("hotpatchDesc"); }
    @Override public void setHotpatchDesc(String value) { put("hotpatchDesc", value); }
    @Override public void setHotpatchDescNoCommit(String value) { put("hotpatchDesc", value); }
    @Override public void setHotpatchBundleVersion(String value) { put("hotpatchBundleVersion", value); }
    @Override public void setHotpatchBundleVersionNoCommit(String value) { put("hotpatchBundleVersion", value); }
    @Override public String getBundleVersion() { return get("bundleVersion"); }
    @Override public void setBundleVersion(String value) { put("bundleVersion", value); }
    @Override public void setBundleVersionNoCommit(String value) { put("bundleVersion", value); }
    @Override public String getBirdNestVersion() { return get("birdNestVersion"); }
    @Override public void setBirdNestVersion(String value) { put("birdNestVersion", value); }
    @Override public void setBirdNestVersionNoCommit(String value) { put("birdNestVersion", value); }
}
