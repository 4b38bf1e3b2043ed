/*
 * Maps page URLs to files extracted from a bundled zip into the app's files directory. unzip
 * starts a background thread that extracts either a versioned default archive or a given asset
 * path, sets unzipPath and ready, and then releases readyLatch. getOfflinePath later looks for the
 * URL's last path segment under unzipPath. setVersion, setSubDir and setAssetPath must be called
 * before unzip, because the worker thread reads them when it runs.
 */
package com.drabelio.webcontainer.mgr;

import android.content.Context;
import android.net.Uri;

import com.drabelio.webcontainer.H5Log;
import com.drabelio.webcontainer.util.FileUtil;
import com.drabelio.webcontainer.util.ZipUtil;

import java.util.concurrent.CountDownLatch;

import strings.NativeBridge;

public class H5OfflineManager {

    private boolean enabled = true;//enabled by default
    /**
     * Set by the worker thread to ZipUtil's result; while it is true, unzip starts no new
     * extraction until resetReady clears it.
     */
    private volatile boolean ready;
    private String assetPath;
    private int version;
    private volatile String unzipPath;
    private final Object unzipLock = new Object();
    private String defaultDir = NativeBridge.getString(18196);
    private String subDir;
    /**
     * Replaced by a fresh latch for each extraction run and counted down when that run ends; it is
     * also counted down at once when unzip returns early, so a waiter on it is not left blocked.
     */
    volatile CountDownLatch readyLatch = new CountDownLatch(1);

    /**
     * Returns the fallback string when originUrl is null, offline use is disabled or the extracted
     * file is missing; otherwise it returns the local file path.
     */
    public String getOfflinePath(String originUrl){
        String fallback = NativeBridge.getString(18199);
        if(originUrl == null){
            return fallback;
        }

        String tag = NativeBridge.getString(18200);
        if(isEnabled()){
            String fileName = getFileName(originUrl);
            String fullName = unzipPath + NativeBridge.getString(18201) + fileName;
            boolean exist = FileUtil.isLocalFileExists(fullName);
            if(exist){
                // Re-appends whatever follows the file name in originUrl, such as a query: for an
                // originUrl ending in index.html?x=1 the file name is index.html, and the result
                // is fullName followed by ?x=1.
                return fullName + originUrl.substring(originUrl.lastIndexOf(fileName) + fileName.length());
            }
            H5Log.error(tag, NativeBridge.getString(18202) + fullName);
            return fallback;
        }else{
            H5Log.debug(tag, NativeBridge.getString(18203));
            return fallback;
        }
    }

    private String getFileName(String originUrl) {
        Uri parse = Uri.parse(originUrl);
        String fileName = parse.getLastPathSegment();
        H5Log.debug(NativeBridge.getString(18197),NativeBridge.getString(18198));
        return fileName;
    }

    /**
     * When ready is already true and no early return applies, nothing runs and readyLatch is left
     * as it was.
     */
    public void unzip(final Context context){
        if(context == null){
            readyLatch.countDown();
            return;
        }
        if(!enabled){
            H5Log.warn(NativeBridge.getString(18204),NativeBridge.getString(18205));
            readyLatch.countDown();
            return;
        }
        if(!ready){
            final CountDownLatch latch = new CountDownLatch(1);
            // The new latch is published before the thread starts, so code that reads readyLatch
            // after this call waits for this run and not an older one.
            readyLatch = latch;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String tag = NativeBridge.getString(24423);
                    // unzipLock keeps two extraction runs from executing at the same time.
                    synchronized (unzipLock) {
                        if(assetPath == null){
                            unzipPath = context.getFilesDir().getPath() + defaultDir;
                            H5Log.debug(tag, NativeBridge.getString(24427) + unzipPath);
                            ready = ZipUtil.unzip(context, version, unzipPath);
                            H5Log.debug(tag, NativeBridge.getString(24428) + ready);
                        }else{
                            unzipPath = context.getFilesDir().getPath() + NativeBridge.getString(24424) +
                                    subDir + NativeBridge.getString(24425);
                            ready = ZipUtil.assetPathUnzip(context,assetPath,unzipPath);
                            H5Log.debug(tag, NativeBridge.getString(24426));
                        }
                    }
                    // Counted down only after ready and unzipPath are assigned, so a waiter
                    // released here sees both values.
                    latch.countDown();

                }
            }).start();
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Lets the next unzip call extract again, for example after setVersion has changed the
     * version.
     */
    public void resetReady(){
        ready =false;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setSubDir(String subDir) {
        this.subDir = subDir;
    }

    public void setAssetPath(String assetPath) {
        this.assetPath = assetPath;
    }
}
