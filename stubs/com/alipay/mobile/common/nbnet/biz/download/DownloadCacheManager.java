/*
 * Stand-in for nbnet's download cache (outside code): one cache file per request id in
 * the app's cache folder (kept between attempts so a download resumes), and the task table.
 */
package com.alipay.mobile.common.nbnet.biz.download;

import com.alipay.mobile.common.nbnet.api.NBNetException;
import com.alipay.mobile.common.nbnet.biz.db.DownloadTaskDao;
import com.alipay.mobile.common.nbnet.biz.util.NBNetEnvUtils;

import java.io.File;

public class DownloadCacheManager {
    private static DownloadCacheManager instance;
    private DownloadTaskDao taskDao;

    public static synchronized DownloadCacheManager getInstance() {
        if (instance == null) {
            instance = new DownloadCacheManager();
        }
        return instance;
    }

    public File getCacheDir() {
        File dir = new File(NBNetEnvUtils.getAppContext().getCacheDir(), "nbnet_download");
        dir.mkdirs();
        return dir;
    }

    public File getCacheFile(int requestId) {
        return new File(getCacheDir(), String.valueOf(requestId));
    }

    public void clearCache(int requestId) {
        getCacheFile(requestId).delete();
    }

    /** Fails when the cache folder lacks room for the data to come. */
    public void reserveSpace(long length, int requestId) throws NBNetException {
        if (getCacheDir().getUsableSpace() < length) {
            throw new NBNetException("no space for " + length + " bytes of request " + requestId, -19);
        }
    }

    public synchronized DownloadTaskDao getTaskDao() {
        if (taskDao == null) {
            taskDao = new DownloadTaskDao(NBNetEnvUtils.getAppContext());
        }
        return taskDao;
    }
}
