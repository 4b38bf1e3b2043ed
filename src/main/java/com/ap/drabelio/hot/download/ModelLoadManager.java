/*
 * Lets callers asking for the same model share a single download. Listeners are kept per model
 * name in mDownloadListenerMap under LOCK_OF_DOWNLOAD; the first request for a name starts a
 * ModelDownloadTask wired to mModelDownloadListener. That listener's success and error callbacks
 * notify every listener stored for the name and then remove the entry, so the next request starts
 * afresh. A file already in the cache bypasses the map and is reported at once.
 */
package com.ap.drabelio.hot.download;

import android.text.TextUtils;

import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.alipay.zoloz.config.ConfigCenter;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import strings.NativeBridge;

public class ModelLoadManager {
    private ModelLoadService mModelLoadService;

    /**
     * volatile so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile ModelLoadManager sInstance;

    /**
     * An entry lives from the first request for a name until success or failure; a HashSet means
     * the same listener added twice is notified once.
     */
    private final Map<String, HashSet<ModelDownloadListener>> mDownloadListenerMap = new HashMap<String, HashSet<ModelDownloadListener>>();
    private final Object LOCK_OF_DOWNLOAD = new Object();
    private final String DIR_OF_MODEL = NativeBridge.lookup(4828);
    private final String SUFFIX_OF_MODEL = NativeBridge.lookup(4829);

    /**
     * Passed to every task; its onStart does nothing because dealDownload already calls onStart on
     * the waiting listeners.
     */
    private ModelDownloadListener mModelDownloadListener = new ModelDownloadListener() {
        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess(String modelName, String path) {
            dealLoadSuccess(modelName, path);
        }

        @Override
        public void onError(String modelName, Exception reason) {
            dealDownloadFail(modelName);
        }
    };

    private ModelLoadManager() {
        mModelLoadService = BioServiceManager.getLocalService(ConfigCenter.getInstance().getApplicationContext(), ModelLoadService.class);
    }

    private void dealDownload(String path, String dir, String modelName) {
        String message = NativeBridge.lookup(4830) + modelName;
        // onStart is delivered to listeners under the lock before the task is started.
        synchronized (LOCK_OF_DOWNLOAD) {
            if (mDownloadListenerMap.containsKey(modelName)) {
                HashSet<ModelDownloadListener> listeners = mDownloadListenerMap.get(modelName);
                if (listeners != null) {
                    for (ModelDownloadListener listener : listeners) {
                        listener.onStart();
                    }
                }
            }
        }

        new ModelDownloadTask(mModelLoadService, mModelDownloadListener).execute(path, dir, modelName);
    }

    private void dealDownloadFail(String modelName) {
        String message = NativeBridge.lookup(4831) + modelName;
        // Each listener gets its own FileDownloadFailedException; removing the entry lets a later
        // download call for this name start a new task.
        synchronized (LOCK_OF_DOWNLOAD) {
            if (mDownloadListenerMap.containsKey(modelName)) {
                HashSet<ModelDownloadListener> listeners = mDownloadListenerMap.get(modelName);
                if (listeners != null) {
                    for (ModelDownloadListener listener : listeners) {
                        listener.onError(modelName, new FileDownloadFailedException());
                    }
                    listeners.clear();
                }
                mDownloadListenerMap.remove(modelName);
            }
        }
    }

    private void dealLoadSuccess(String modelName, String path) {
        // Listeners are called while the lock is held, so callbacks run before any new request for
        // this name can register.
        synchronized (LOCK_OF_DOWNLOAD) {
            if (mDownloadListenerMap.containsKey(modelName)) {
                HashSet<ModelDownloadListener> listeners = mDownloadListenerMap.get(modelName);
                if (listeners != null) {
                    for (ModelDownloadListener listener : listeners) {
                        listener.onSuccess(modelName, path);
                    }
                    listeners.clear();
                }
                mDownloadListenerMap.remove(modelName);
            }
        }
    }

    public static ModelLoadManager getInstance() {
        if (sInstance == null) {
            synchronized (ModelLoadManager.class) {
                if (sInstance == null) {
                    sInstance = new ModelLoadManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Both checks return false, so passing their result to download gives an immediate onSuccess
     * with a null path.
     */
    public static boolean needDownloadFaceModel() {
        return false;
    }

    public static boolean needDownloadDocModel() {
        return false;
    }

    public static String faceModelMD5() {
        return NativeBridge.lookup(4833);
    }

    public static String docModelMD5() {
        return NativeBridge.lookup(4832);
    }

    public void download(boolean needDownload, String modelName, ModelDownloadListener listener) {
        // This short path calls the listener even for an empty model name; the empty-name check
        // below only applies when a download is requested.
        if (!needDownload) {
            listener.onSuccess(modelName, null);
            return;
        }
        // An empty name returns without ever calling the listener.
        if (TextUtils.isEmpty(modelName)) {
            return;
        }

        // For model name m the file is the app cache dir, then a looked-up folder, then m plus a
        // looked-up suffix.
        String innerRootDir = String.valueOf(ConfigCenter.getInstance().getApplicationContext().getCacheDir()) + File.separator + NativeBridge.lookup(4834);
        String filePath = innerRootDir + File.separator + modelName + NativeBridge.lookup(4835);
        boolean hasDownload = false;
        try {
            // Any throwable from the existence check is treated as "not downloaded".
            hasDownload = new File(filePath).exists();
        } catch (Throwable throwable) {

        }
        if (hasDownload) {
            // A cached file is reported immediately, and ModelCheckTask then runs on the same name
            // and path.
            listener.onSuccess(modelName, filePath);
            new ModelCheckTask().execute(modelName, filePath);
            return;
        }
        // only the first listener for a model starts the download task
        boolean needStartTask = false;
        synchronized (LOCK_OF_DOWNLOAD) {
            HashSet<ModelDownloadListener> listeners = mDownloadListenerMap.get(modelName);
            if (listeners == null) {
                listeners = new HashSet<ModelDownloadListener>();
                mDownloadListenerMap.put(modelName, listeners);
                needStartTask = true;
            }
            listeners.add(listener);
        }
        if (needStartTask) {
            dealDownload(filePath, innerRootDir, modelName);
        }
    }

    /**
     * The entry is kept even when its set becomes empty, so a running task still finds it and
     * removes it on completion.
     */
    public void removeSingleListener(String modelName, ModelDownloadListener aListener) {
        if (TextUtils.isEmpty(modelName) || aListener == null) {
            return;
        }
        synchronized (LOCK_OF_DOWNLOAD) {
            if (mDownloadListenerMap.containsKey(modelName)) {
                HashSet<ModelDownloadListener> listeners = mDownloadListenerMap.get(modelName);
                if (listeners != null && listeners.contains(aListener)) {
                    listeners.remove(aListener);
                }
            }
        }
    }
}
