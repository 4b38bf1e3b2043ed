/*
 * Reads remote config for H5 offline packages and a React Native bundle, builds a list of
 * DownloadOfflineInfo items from it, and installs the items strictly one after another.
 * checkAndUpdate resets the shared list and counters, creates the main-thread handler and reads
 * the config on a background executor. downloadOffline then handles the item at an index, and each
 * success callback calls it again with the next index, so any failure ends the chain. H5 items go
 * through MPNebula update, download and install. Bundle items are downloaded as a zip, unzipped
 * and recorded in BundleManager.
 */
package com.drabevia.mpaas.update;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.com.drabevia.goose.network.NetWorkEventHandler;

import com.alipay.mobile.common.rpc.RpcException;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.nebula.appcenter.download.H5DownloadRequest;
import com.alipay.mobile.nebula.util.H5Utils;
import com.lzy.okgo.callback.FileCallback;
import com.mpaas.configservice.adapter.api.MPConfigService;
import com.mpaas.mas.adapter.api.MPLogger;
import com.mpaas.nebula.adapter.api.MPNebula;
import com.mpaas.nebula.adapter.api.MpaasNebulaDownloadCallback;
import com.mpaas.nebula.adapter.api.MpaasNebulaInstallCallback;
import com.mpaas.nebula.adapter.api.MpaasNebulaUpdateCallback;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import strings.NativeBridge;

import okhttp3.Call;
import okhttp3.Response;

public class BundleAndH5Update {
    public  final static String SPLIT_SEPERATOR = null;

    static {
        NativeBridge.initClass(BundleAndH5Update.class, 1980);
    }

    /**
     * Assigned inside the background task, not at call time. The posted runnables read it when
     * they run.
     */
    public ResourceUpdateListener updateListener;

    /**
     * Number of items in the current run and the divisor for every progress percentage. It is set
     * only when the list is non-empty.
     */
    int updateAllSize;

    int completeSize;

    /**
     * Shared work list, cleared at the start of each run. H5 items are added before the bundle
     * item, so the bundle installs last.
     */
    List<DownloadOfflineInfo> mDownloadOfflineInfos = new ArrayList<>();

    public void start(List<DownloadOfflineInfo> downloadOfflineInfos) {

    }

    /**
     * Handler on the main looper, created in checkAndUpdate, which must run before any of the
     * posting helpers is used.
     */
    private Handler handler;

    public void checkAndUpdate(final Activity activity, final ResourceUpdateListener updateListener) {
        updateAllSize = 0;
        completeSize = 0;
        mDownloadOfflineInfos.clear();
        handler = new Handler(Looper.getMainLooper());
        // Config reads and the start of the item chain run off the calling thread, on the executor
        // that H5Utils returns for this key.
        H5Utils.getExecutor(NativeBridge.getString(107)).execute(new Runnable() {
            @Override
            public void run() {
                BundleAndH5Update.this.updateListener = updateListener;
                // One key holds the H5 id list and the other holds the bundle version and URL,
                // which getBundleDownloadInfo parses.
                final String offlineInfo = MPConfigService.getConfig(NativeBridge.getString(5828));
                String bundleInfo = MPConfigService.getConfig(NativeBridge.getString(5829));

                final DownloadOfflineInfo downloadOfflineInfo = getBundleDownloadInfo(bundleInfo);

                // With no H5 config, the run holds at most the bundle item. With neither, it
                // completes at once without calling onUpdateStart.
                if(TextUtils.isEmpty(offlineInfo)) {
                    if (downloadOfflineInfo != null) {
                        mDownloadOfflineInfos.add(downloadOfflineInfo);
                        updateAllSize = mDownloadOfflineInfos.size();
                        start(mDownloadOfflineInfos.size());
                        downloadOffline(mDownloadOfflineInfos, 0);
                    } else {
                        complete();
                        return;
                    }
                } else {
                    // The split H5 ids go to NebulaRequetOnlineVersionTool.getOnlineVersion, whose
                    // result list becomes the H5 items.
                    NebulaRequetOnlineVersionTool.getOnlineVersion(offlineInfo.split(NativeBridge.getString(5830)), new NebulaRequetOnlineVersionTool.H5InfoGetListener() {
                        @Override
                        public void onGetH5Info(List<DownloadOfflineInfo> downloadOfflineInfos) {
                            if(downloadOfflineInfos != null) {
                                mDownloadOfflineInfos.addAll(downloadOfflineInfos);
                            }
                            if (downloadOfflineInfo != null) {
                                mDownloadOfflineInfos.add(downloadOfflineInfo);
                            }

                            // Example: two H5 items plus a bundle give updateAllSize 3, so
                            // finished items report 33, then 66, then 100.
                            if(mDownloadOfflineInfos.size() > 0){
                                start(mDownloadOfflineInfos.size());
                                updateAllSize = mDownloadOfflineInfos.size();
                                // 规定进度与次序后执行
                                downloadOffline(mDownloadOfflineInfos, 0);
                            } else {
                                complete();
                            }
                        }

                        @Override
                        public void onGetH5Failed(RpcException rpcException) {
                            // An RPC failure reports failure and stops, and the bundle item found
                            // earlier is not downloaded.
                            failed(null, null, rpcException.getMessage());
                        }
                    });
                }
            }
        });
    }

    /**
     * Expects the config value to split into exactly two non-empty parts, a version and a download
     * URL. Any other shape, or a version that BundleManager.shouldUpdate rejects, yields null and
     * no bundle item.
     */
    private DownloadOfflineInfo getBundleDownloadInfo(String msg){
        if(TextUtils.isEmpty(msg))
            return null;

        String[] bundleInfo = msg.split(NativeBridge.getString(100));
        if(bundleInfo == null || bundleInfo.length != 2)
            return null;
        if(TextUtils.isEmpty(bundleInfo[0]) ||TextUtils.isEmpty(bundleInfo[1])) {
            return null;
        }

        boolean shouldUpdate = BundleManager.shouldUpdate(bundleInfo[0]);
        if(!shouldUpdate){
            return null;
        }
        DownloadOfflineInfo downloadOfflineInfo = new DownloadOfflineInfo();
        downloadOfflineInfo.setVersion(bundleInfo[0]);
        downloadOfflineInfo.setRnUrl(bundleInfo[1]);

        return downloadOfflineInfo;
    }

    /**
     * Handles one item and continues from its success path; an index at or past the end completes
     * the run. An H5 id takes precedence over an RN URL, and an item with neither is skipped but
     * still counted in progress.
     */
    final void downloadOffline(final List<DownloadOfflineInfo> downloadOfflineInfos, int index) {
        if (downloadOfflineInfos.size() <= index) {
            complete();
            return;
        }
        final int currentIndex = index;
        final DownloadOfflineInfo downloadOfflineInfo = downloadOfflineInfos.get(currentIndex);
        //下载H5
        if (downloadOfflineInfo.getH5Id() != null) {
            try {
                Map<String, String> offlineMap = new HashMap<>();
                offlineMap.put(downloadOfflineInfo.getH5Id(), NativeBridge.getString(96));
                updateH5(downloadOfflineInfos, currentIndex, downloadOfflineInfo, offlineMap);
            } catch (Exception e) {
                failed(null, null, e.getMessage());
            }
        } else if (downloadOfflineInfo.getRnUrl() != null) {
            final Application applicationContext = LauncherApplicationAgent.getInstance().getApplicationContext();
            // The zip is saved under the app's private files directory and then extracted into
            // updateDir in onSuccess.
            final String updatePackage = applicationContext.getFilesDir().getAbsolutePath() +File.separator+NativeBridge.getString(97)+ File.separator + NativeBridge.getString(98);
            FileCallback fileCallback = new FileCallback(updatePackage, NativeBridge.getString(99)) {
                @Override
                public void onSuccess(File file, Call call, Response response) {
                    String updateFail = NativeBridge.getString(5776);
                    String bundleInstall = NativeBridge.getString(5777);
                    String bundle_update = NativeBridge.getString(5778);
                    String messageKey = NativeBridge.getString(5779);
                    String defversion = NativeBridge.getString(5780);

                    String updateDir = applicationContext.getFilesDir().getAbsolutePath() + File.separator + NativeBridge.getString(5781) + File.separator + NativeBridge.getString(5782);
                    try {
                        // unzipFile deletes the zip and returns the extracted entry whose name
                        // ends with a suffix from NativeBridge, or null if none matched.
                        // bundleFile is a fixed fallback path inside updateDir.
                        File dir = unzipFile(file.getAbsolutePath(), updateDir);
                        File bundleFile = new File(updateDir + NativeBridge.getString(5783));

                        // The install path prefers the file unzipFile returned and falls back to
                        // bundleFile.
                        String installDir = null;
                        if(dir != null && dir.exists()) {
                            installDir = dir.getAbsolutePath();
                        } else if(bundleFile.exists()) {
                            installDir = bundleFile.getAbsolutePath();
                        }

                        // With neither file present, the failure is logged, BundleManager is reset
                        // to the default value for both version and path, logs are uploaded and
                        // the chain stops.
                        if(!bundleFile.exists() && (dir == null || !dir.exists())) {
                            Map<String, String> params = new HashMap<>();
                            params.put(NativeBridge.getString(5784), bundleFile.getAbsolutePath());
                            params.put(NativeBridge.getString(5785), dir + defversion);
                            params.put(messageKey, NativeBridge.getString(5786));
                            MPLogger.event(bundle_update, bundleInstall, params);
                            BundleManager.setBundleInfo(defversion, defversion);
                            MPLogger.uploadAll();
                            failed(null, null, updateFail);
                            return;
                        }
                        // Example: item index 0 of 3 stores its version and path, reports (1 /
                        // 3.0) * 100 = 33 after the int cast, then moves on to index 1.
                        BundleManager.setBundleInfo(downloadOfflineInfo.getVersion(), installDir);
                        process((int) (((currentIndex +1) * 1.0f / updateAllSize) * 100));
                        downloadOffline(downloadOfflineInfos, currentIndex + 1);
                    } catch (IOException e) {
                        // An extraction error takes the same reset, log and fail path as a missing
                        // bundle.
                        Map<String, String> params = new HashMap<>();
                        params.put( messageKey, NativeBridge.getString(5787)+e.getMessage());
                        MPLogger.event(bundle_update, bundleInstall, params);
                        BundleManager.setBundleInfo(defversion, defversion);
                        MPLogger.uploadAll();
                        failed(null, null, updateFail);
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    failed(null, null, e.getMessage());
                }
            };
            NetWorkEventHandler.downloadFile(downloadOfflineInfo.getRnUrl(), null, null, 30, false, fileCallback);
        } else {
            process((int) (((currentIndex+1) * 1.0f / updateAllSize) * 100));
            downloadOffline(downloadOfflineInfos, currentIndex + 1);
        }
    }

    /**
     * Like process, failed and start below, this posts to the main-thread handler, so the listener
     * callbacks this class makes run on the main thread in posting order.
     */
    private void complete(){
        handler.post(new Runnable() {
            @Override
            public void run() {
                updateListener.onUpdateComplete();
            }
        });
    }

    final void process(final int process) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                updateListener.onUpdateProcess(process);
            }
        });
    }

    /**
     * Every caller in this class passes null for h5Ids and rnUrl, so only failInfo carries detail.
     */
    final void failed(final List<String> h5Ids, final String rnUrl, final String failInfo) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                updateListener.onResourceFailed(h5Ids, rnUrl, failInfo);
            }
        });
    }

    private void start(final int updateAllSize) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                updateListener.onUpdateStart(updateAllSize);
            }
        });
    }

    /**
     * Extracts each entry under extractToAbsPath and then deletes the zip. If extraction throws,
     * the exception skips the deletion and the zip is kept. Returns the last written file whose
     * name ends with the NativeBridge suffix, or null if none does.
     */
    public static File unzipFile(String zipFileAbsPath, String extractToAbsPath) throws IOException {

        FileInputStream input = new FileInputStream(zipFileAbsPath);
        ZipInputStream zipInput = new ZipInputStream(input);
        File resultFile = null;
        try {
        // The trailing separator makes the prefix check exact, so a target named update does not
        // accept paths under update2.
        String targetDirPath = new File(extractToAbsPath).getCanonicalPath() + File.separator;
        ZipEntry zipEntry = null;
        while ((zipEntry = zipInput.getNextEntry()) != null) {
            String fileName = zipEntry.getName();
            if (zipEntry.isDirectory()) {
                // Directory entry names end with a slash, which is dropped before the folders are
                // created.
                fileName = fileName.substring(0, fileName.length() - 1);
                File folder = new File(extractToAbsPath + File.separator + fileName);
                folder.mkdirs();
            } else {
                File newFile = new File(extractToAbsPath + File.separator + fileName);
                // Skip entries that would be written outside the target directory
                if (!newFile.getCanonicalPath().startsWith(targetDirPath)) {
                    continue;
                }
                if (!newFile.exists()) {
                    newFile.getParentFile().mkdirs();
                    newFile.createNewFile();
                }
                FileOutputStream fos = new FileOutputStream(newFile);
                try {
                int len;
                byte[] buf = new byte[1024];
                // read returns -1 at the end of the current entry, not of the whole archive, so
                // each file receives only its own bytes.
                while ((len = zipInput.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                    fos.flush();
                }
                } finally {
                    fos.close();
                }
                if (fileName != null) {
                    if (fileName.endsWith(NativeBridge.getString(101))) {
                        Map<String, String> params = new HashMap<String, String>();
                        String jsArg = newFile.getAbsolutePath();
                        params.put(NativeBridge.getString(102), jsArg);
                        params.put(NativeBridge.getString(103), NativeBridge.getString(104));
                        MPLogger.event(NativeBridge.getString(105), NativeBridge.getString(106), params);
                        // A later matching entry overwrites this one, so with several matches the
                        // last one in archive order is returned.
                        resultFile = newFile;
                    }
                }
            }
        }
        } finally {
            zipInput.close();
        }
        if (zipFileAbsPath != null) {
            File file = new File(zipFileAbsPath);
            if (file != null && file.exists()) {
                file.delete();
            }
        }
        return resultFile;
    }


    /**
     * Asks MPNebula to update the given app, then downloads and installs it; an install callback
     * reporting success posts progress and starts the next item. If the app is already downloaded,
     * onAppHasDownloaded installs it directly.
     */
    private void updateH5(final List<DownloadOfflineInfo> downloadOfflineInfos, final int index, final DownloadOfflineInfo info, Map<String, String> offlineMap) {
        MPNebula.updateApp(offlineMap, new MpaasNebulaUpdateCallback() {
            @Override
            public void onResult(boolean isSuccess, boolean isNeedRestart) {
                super.onResult(isSuccess, isNeedRestart);
                String msg = NativeBridge.getString(5768)+isSuccess;
                if(isSuccess) {
                    MPNebula.downloadApp(info.getH5Id(), new MpaasNebulaDownloadCallback() {
                        @Override
                        public void onFinish(@Nullable @org.jetbrains.annotations.Nullable H5DownloadRequest h5DownloadRequest, String savePath) {
                            String msg = NativeBridge.getString(13632) + savePath;
                            MPNebula.installApp(info.getH5Id(), new MpaasNebulaInstallCallback() {
                                @Override
                                public void onAppHasInstalled(String appId, String version) {
                                    super.onAppHasInstalled(appId, version);
                                    // Progress uses integer division, so index 1 of 3 gives 200 /
                                    // 3 = 66.
                                    process(((index+1)*100) / updateAllSize);
                                    downloadOffline(downloadOfflineInfos, (index+1));
                                    String downloadMsg = NativeBridge.getString(1976) + appId;
                                }

                                @Override
                                public void onResult(boolean success, boolean isPatch) {
                                    super.onResult(success, isPatch);
                                    // A failed install reports failure and stops the chain.
                                    // Success advances the same way as onAppHasInstalled.
                                    if (!success) {
                                        failed(null, null, NativeBridge.getString(1977) + success);
                                        return;
                                    }
                                    process(((index+1)*100) / updateAllSize);
                                    downloadOffline(downloadOfflineInfos, (index+1));
                                    String downloadMsg = NativeBridge.getString(1977) + success;
                                }
                            });
                        }

                        @Override
                        public void onFailed(@Nullable H5DownloadRequest h5DownloadRequest, int errorCode, String errorMsg) {
                            super.onFailed(h5DownloadRequest, errorCode, errorMsg);
                            String failMsg = info.getH5Id() + NativeBridge.getString(13630) + info.getVersion() + NativeBridge.getString(13631);
                            failed(null, null, failMsg);
                        }

                        @Override
                        public void onProgress(@Nullable @org.jetbrains.annotations.Nullable H5DownloadRequest h5DownloadRequest, int percent) {
                            super.onProgress(h5DownloadRequest, percent);
                            // Spreads the download percent over this item's share of the run:
                            // index 1 of 3 at 50 percent gives 100 / 3 + 50 / 3 = 33 + 16 = 49.
                            process(index * 100 / updateAllSize + percent / updateAllSize);
                        }

                        @Override
                        public void onAppHasDownloaded(String id, String version) {
                            super.onAppHasDownloaded(id, version);
                            String needMsg = NativeBridge.getString(13628) + id + NativeBridge.getString(13629) + version;
                            MPNebula.installApp(id, new MpaasNebulaInstallCallback() {
                                @Override
                                public void onAppHasInstalled(String appId, String version) {
                                    super.onAppHasInstalled(appId, version);
                                    process(((index+1)*100) / updateAllSize);
                                    downloadOffline(downloadOfflineInfos, (index+1));
                                    String downloadMsg = NativeBridge.getString(1942) + appId;
                                }

                                @Override
                                public void onResult(boolean success, boolean isPatch) {
                                    super.onResult(success, isPatch);
                                    if (!success) {
                                        failed(null, null, NativeBridge.getString(1943) + success);
                                        return;
                                    }
                                    process(((index+1)*100) / updateAllSize);
                                    downloadOffline(downloadOfflineInfos, (index+1));
                                    String downloadMsg = NativeBridge.getString(1943) + success;
                                }
                            });
                        }
                    });
                } else {
                    // An unsuccessful update reports failure and ends the chain without
                    // downloading anything.
                    String failMsg = info.getH5Id() + NativeBridge.getString(5769) + info.getVersion() + NativeBridge.getString(5770);
                    failed(null, null, failMsg);
                }
            }
        }, false);
    }

    /**
     * Callbacks for a run. The ones this class invokes are posted to the main thread;
     * onUpdateStart receives the item count and onUpdateProcess a percentage of the run.
     */
    public interface ResourceUpdateListener {
        void onUpdateStart(int count);
        void onUpdateComplete();
        void onUpdateProcess(int process);
        void onResourceFailed(List<String> h5Ids, String rnUrl, String errorInfo);
        void onUpdateCanceled();
    }
}
