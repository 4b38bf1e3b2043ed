/*
 * Stand-in for the H5 container's app centre: the offline apps the container holds,
 * registered as the framework's H5AppCenterService (its app table is this H5AppDBService) and set
 * as the H5AppProvider. Preset apps are held with their package in the assets; update asks the app
 * centre's package list (AppPackageFacade, through the framework's RPC service) and holds each app
 * it answers at the version it names; download fetches a held app's package over HTTP into the
 * app's files; install unpacks it (a tar) into the app's folder, whose main page is the app's URL.
 * An app whose packages must be verified is not installed: no verification key is known here
 * (H5PackageParser). The apps are held in memory for the process (the folder names are this stand-in's own).
 */
package com.alipay.mobile.nebulaappcenter.service;

import android.net.Uri;
import android.text.TextUtils;

import com.alipay.mobile.common.rpc.RpcException;
import com.alipay.mobile.framework.service.common.RpcService;
import com.alipay.mobile.h5container.service.H5AppCenterService;
import com.alipay.mobile.nebula.appcenter.api.H5AppDBService;
import com.alipay.mobile.nebula.appcenter.download.H5DownloadRequest;
import com.alipay.mobile.nebula.appcenter.model.AppInfo;
import com.alipay.mobile.nebula.provider.H5AppProvider;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.util.tar.TarEntry;
import com.alipay.mobile.nebula.util.tar.TarInputStream;
import com.alipay.mobile.nebulaappcenter.rpc.AppPackageFacade;
import com.mpaas.nebula.adapter.api.MpaasNebulaDownloadCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class H5AppCenterServiceImpl implements H5AppCenterService, H5AppDBService, H5AppProvider {
    private static final String TAG = "H5AppCenter";

    /** A held app: its record at the held version, its package once it has one, its folder once installed. */
    private static class Held {
        AppInfo info;
        String packagePath;
        boolean packageInAssets;
        File installDir;
    }

    private final Map<String, Held> apps = new ConcurrentHashMap<>();
    private final Set<String> verified = ConcurrentHashMap.newKeySet();

    private Held hold(AppInfo info) {
        Held held = apps.get(info.app_id);
        if (held == null || !TextUtils.equals(held.info.version, info.version)) {
            held = new Held();
            apps.put(info.app_id, held);
        }
        held.info = info;
        return held;
    }

    /** The app's packages are to be verified before they are installed. */
    public void enableVerification(String appId) {
        verified.add(appId);
    }

    /** A preset app: its package is the asset. */
    public void preset(String appId, String version, String packageAsset) {
        AppInfo info = new AppInfo();
        info.app_id = appId;
        info.version = version;
        Held held = hold(info);
        held.packagePath = packageAsset;
        held.packageInAssets = true;
    }

    /** Asks the app centre for the apps (every app it serves when none is named); true when it answered each one asked. */
    public boolean update(Map<String, String> asked) {
        try {
            RpcService rpcService = H5Utils.findServiceByInterface(RpcService.class.getName());
            List<AppInfo> listed = rpcService.getRpcProxy(AppPackageFacade.class).packageList(asked);
            Set<String> answered = new HashSet<>();
            for (AppInfo info : listed == null ? Collections.<AppInfo>emptyList() : listed) {
                hold(info);
                answered.add(info.app_id);
            }
            return answered.containsAll(asked.keySet());
        } catch (RpcException e) {
            H5Log.e(TAG, "package list failed", e);
            return false;
        }
    }

    /** Fetches a held app's package; one it has already is reported downloaded. */
    public void download(String appId, MpaasNebulaDownloadCallback callback) {
        Held held = apps.get(appId);
        H5DownloadRequest request = new H5DownloadRequest();
        request.setAppId(appId);
        if (held != null && held.packagePath != null) {
            callback.onAppHasDownloaded(appId, held.info.version);
            return;
        }
        if (held == null || held.info.package_url == null) {
            callback.onFailed(request, -1, appId);
            return;
        }
        request.setVersion(held.info.version);
        request.setDownloadUrl(held.info.package_url);
        File file = new File(folder(), appId + "-" + held.info.version + ".tar");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(held.info.package_url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                callback.onFailed(request, connection.getResponseCode(), connection.getResponseMessage());
                return;
            }
            int length = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (length > 0) {
                        callback.onProgress(request, (int) (done * 100 / length));
                    }
                }
            }
            held.packagePath = file.getPath();
            held.packageInAssets = false;
            callback.onFinish(request, file.getPath());
        } catch (IOException e) {
            callback.onFailed(request, -1, String.valueOf(e));
        }
    }

    /** Unpacks a held app's package into its folder; false when it has none or it cannot be read. */
    public boolean install(String appId) {
        Held held = apps.get(appId);
        if (held == null || held.packagePath == null) {
            return false;
        }
        if (verified.contains(appId)) {
            H5Log.w(TAG, appId + " needs a verified package and no verification key is known");
            return false;
        }
        File dir = new File(folder(), appId + File.separator + held.info.version);
        try (InputStream in = held.packageInAssets ? H5Utils.getContext().getAssets().open(held.packagePath)
                : new FileInputStream(held.packagePath); TarInputStream tar = new TarInputStream(in)) {
            String root = dir.getCanonicalPath() + File.separator;
            byte[] buffer = new byte[8192];
            for (TarEntry entry; (entry = tar.getNextEntry()) != null; ) {
                File file = new File(dir, entry.getName());
                if (entry.isDirectory() || !file.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = tar.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            held.installDir = dir;
            return true;
        } catch (IOException e) {
            H5Log.e(TAG, "install of " + appId + " failed", e);
            return false;
        }
    }

    /** The URL of a held app's main page, installing its package first if needed; null when it has none. */
    public String getMainPage(String appId) {
        Held held = apps.get(appId);
        if (held == null || held.info.main_url == null || (held.installDir == null && !install(appId))) {
            return null;
        }
        return Uri.fromFile(new File(held.installDir, held.info.main_url)).toString();
    }

    private static File folder() {
        File folder = new File(H5Utils.getContext().getFilesDir(), "nebulaApps");
        folder.mkdirs();
        return folder;
    }

    @Override
    public H5AppDBService getAppDBService() {
        return this;
    }

    @Override
    public Map<String, String> getInstalledApp() {
        Map<String, String> installed = new HashMap<>();
        for (Held held : apps.values()) {
            if (held.installDir != null) {
                installed.put(held.info.app_id, held.info.version);
            }
        }
        return installed;
    }

    @Override
    public Map<String, List<AppInfo>> getAllApp() {
        Map<String, List<AppInfo>> all = new HashMap<>();
        for (Held held : apps.values()) {
            all.put(held.info.app_id, Collections.singletonList(held.info));
        }
        return all;
    }

    @Override
    public AppInfo getAppInfo(String appId, String version) {
        Held held = appId == null ? null : apps.get(appId);
        return held != null && TextUtils.equals(held.info.version, version) ? held.info : null;
    }

    @Override
    public boolean isInstalled(String appId, String version) {
        Held held = appId == null ? null : apps.get(appId);
        return held != null && held.installDir != null && TextUtils.equals(held.info.version, version);
    }

    @Override
    public String getInstallPath(String appId, String version) {
        return isInstalled(appId, version) ? apps.get(appId).installDir.getPath() : null;
    }

    @Override
    public String getVersion(String appId) {
        Held held = appId == null ? null : apps.get(appId);
        return held == null ? null : held.info.version;
    }
}
