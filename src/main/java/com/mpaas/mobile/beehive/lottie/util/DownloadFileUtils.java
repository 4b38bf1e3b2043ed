/*
 * Fetches Lottie animation files and multimedia resources to local storage. getFileFromUrl stores
 * a URL's download in a file named from the URL's MD5 under LOTTIE_FILE_DIR inside the app files
 * directory, reuses that file if it already exists, and passes an open stream to a
 * WrapResponseListener through processFile. loadMeidaSync downloads by cloud id through a lazily
 * looked-up MultimediaFileService, which queryCacheFile also uses, and records each successful
 * save path in imageLocalPathCache. unzipLottieSync extracts an archive into a second MD5-named
 * directory and renames it to the per-URL unzip directory. getLottieFolder returns non-null only
 * after that unzip directory exists and has entries.
 */
package com.mpaas.mobile.beehive.lottie.util;

import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import com.alipay.android.phone.mobilecommon.multimedia.api.MultimediaFileService;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileDownCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileQueryResult;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileRsp;
import com.alipay.mobile.common.transport.Request;
import com.alipay.mobile.common.transport.Response;
import com.alipay.mobile.common.transport.TransportCallback;
import com.alipay.mobile.common.transport.download.DownloadRequest;
import com.alipay.mobile.common.utils.MD5Util;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.DownloadService;
import com.alipay.mobile.nebula.appcenter.api.H5ContentProvider;
import com.mpaas.cdp.util.ZipHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import strings.NativeBridge;

public class DownloadFileUtils {

    private static final String TAG = null;
    private static String LOTTIE_FILE_DIR;
    private static MultimediaFileService multimediaFileService;
    private static Map<String, String> imageLocalPathCache;
    public static final String MULTI_MEDIA_BIZ_TYPE = null;

    static {
        // The fields are initialised through NativeBridge before the cache and directory name are
        // set; every path helper includes LOTTIE_FILE_DIR, so it must be set before any of them
        // runs.
        NativeBridge.initFields(DownloadFileUtils.class, 1131);
        // ConcurrentHashMap rejects null keys and values, so getImageLocalPathCache or
        // putImageLocalPathCache called with a null MediaId, or a put with a null path, throws
        // NullPointerException.
        imageLocalPathCache = new ConcurrentHashMap<>();
        LOTTIE_FILE_DIR = NativeBridge.getString(47824);
    }

    /**
     * Turns a web response into a single onSuccess(stream) or onError(message) call; errorCode is
     * only stored here, and this class never sets it itself.
     */
    public abstract static class WrapResponseListener implements H5ContentProvider.ResponseListen {
        public static final int RESPONSE_IS_NULL = 0;
        public static final int LOTTIE_FILE_IS_EMPTY = 0;
        public static final int READ_LOTTIE_FAILED = 0;
        public static final int LOTTIE_DIR_CREATE_FAILED = 0;
        public static final int UNZIP_FAILED = 0;
        public static final int READ_LOTTIE_DIR_FAILED = 0;
        public static final int LOTTIE_MD5_WRONG = 0;

        private int errorCode = 0;

        static {
            NativeBridge.initFields(WrapResponseListener.class, 897);
        }

        @Override
        public void onGetResponse(WebResourceResponse response) {
            // A null response, a null data stream and a stream reporting zero available bytes each
            // end in onError and return without calling onSuccess.
            if (response == null) {
                onError(NativeBridge.getString(29667));
                return;
            }
            InputStream in = response.getData();
            if (in == null) {
                onError(NativeBridge.getString(29668));
                return;
            }
            try {
                if (in.available() == 0) {
                    onError(NativeBridge.getString(29669));
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The stream is closed in finally right after onSuccess returns, so onSuccess must
            // finish reading synchronously; a failing close also calls onError, so onError can
            // follow a successful onSuccess.
            try {
                onSuccess(in);
            } catch (Exception e) {
                LogUtils.e(NativeBridge.getString(29670), NativeBridge.getString(29671), e);
                onError(e.toString());
            } finally {
                try {
                    in.close();
                } catch (IOException e) {
                    onError(e.toString());
                }
            }
        }

        public abstract void onSuccess(InputStream in) throws IOException;

        public abstract void onError(String error);

        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }
    }

    /**
     * Returns null only when url is null. If the cached file exists, the listener runs
     * synchronously on the calling thread and the returned request is never submitted; otherwise
     * the file is downloaded to the cache path and read when the download finishes.
     */
    public static DownloadRequest getFileFromUrl(String url, final WrapResponseListener listener) {
        if (url == null) {
            LogUtils.e(NativeBridge.getString(47825), NativeBridge.getString(47826));
            return null;
        }
        // The service is looked up before the cache check, even though only the download path uses
        // it.
        DownloadService downloadService = (DownloadService) LauncherApplicationAgent
                .getInstance().getMicroApplicationContext().findServiceByInterface(DownloadService.class.getName());
        DownloadRequest mDownloadRequest = new DownloadRequest(url);
        // The same URL always maps to the same file, so an existing file is handed to the listener
        // without any check of its content.
        final File lottieFile = getLottieFile(url);
        if (lottieFile.exists()) {
            processFile(lottieFile, listener);
            return mDownloadRequest;
        }
        mDownloadRequest.setPath(lottieFile.getAbsolutePath());
        mDownloadRequest.setTransportCallback(new TransportCallback() {
            @Override
            public void onPostExecute(Request request, Response response) {
                LogUtils.i(NativeBridge.getString(843), NativeBridge.getString(844));
                // The download was written to lottieFile's path through setPath, so the listener
                // reads the finished file from there.
                processFile(lottieFile, listener);
            }

            @Override
            public void onProgressUpdate(Request request, double progress) {
                LogUtils.i(NativeBridge.getString(848), NativeBridge.getString(847) + (progress * 100));
            }

            @Override
            public void onPreExecute(Request request) {
                LogUtils.i(NativeBridge.getString(845), NativeBridge.getString(846));
            }

            @Override
            public void onCancelled(Request request) {
                LogUtils.i(NativeBridge.getString(838), NativeBridge.getString(839));
            }

            @Override
            public void onFailed(Request request, int code, String msg) {
                LogUtils.i(NativeBridge.getString(840), NativeBridge.getString(841));
                // The error text is the numeric code, a separator string, then the transport
                // message.
                listener.onError(code + NativeBridge.getString(842) + msg);
            }
        });
        downloadService.addDownload(mDownloadRequest);
        return mDownloadRequest;
    }

    /**
     * Path is filesDir / LOTTIE_FILE_DIR / MD5(url) plus a suffix, the download target used by
     * getFileFromUrl.
     */
    private static File getLottieFile(String url) {
        String fileName = MD5Util.encrypt(url) + NativeBridge.getString(47827);
        File file = new File(LauncherApplicationAgent.getInstance().getFilesDir() + File.separator + LOTTIE_FILE_DIR + File.separator + fileName);
        return file;
    }

    /**
     * Returns null for an empty URL, a missing directory or an empty one. If the first listed
     * entry's name ends with the checked suffix, the unzip directory itself is returned, otherwise
     * that first entry is returned; File.listFiles gives no guaranteed order.
     */
    public static File getLottieFolder(String url) {
        File folder = getLottieUnzipDir(url);
        if (folder == null) {
            return null;
        }
        if (!folder.exists()) {
            return null;
        }
        if (null == folder.listFiles() || 0 == folder.listFiles().length) {
            return null;
        }
        File lottieFolder = folder.listFiles()[0];
        if (lottieFolder.getName().endsWith(NativeBridge.getString(47828))) {
            return folder;
        } else {
            return lottieFolder;
        }
    }

    /**
     * Same location as getLottieFile but without the suffix; this is the directory that
     * unzipLottieSync renames its extraction into.
     */
    private static File getLottieUnzipDir(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String fileName = MD5Util.encrypt(url);
        File file = new File(LauncherApplicationAgent.getInstance().getFilesDir().getAbsolutePath() + File.separator + LOTTIE_FILE_DIR + File.separator + fileName);
        return file;
    }

    /**
     * Opens the file, hands the stream to onSuccess and always closes it afterwards; any
     * exception, including a missing file, is passed to onError as its text.
     */
    private static void processFile(File file, WrapResponseListener listener) {
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            listener.onSuccess(fileInputStream);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError(e.toString());
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Uses a fixed business type fetched from NativeBridge.
     */
    public static APFileDownloadRsp loadMeidaSync(String MediaId, String md5) {
        return loadMeidaSync(MediaId, NativeBridge.getString(47829), md5);
    }

    /**
     * Returns the save path only when the response has return code 0 and a non-null save path;
     * otherwise returns a fallback string from NativeBridge.
     */
    public static String loadMeidaSyncAsString(String MediaId, String bizType, String md5) {
        APFileRsp rsp = loadMeidaSync(MediaId, bizType, md5);
        if (rsp != null && rsp.getRetCode() == 0 && rsp.getFileReq() != null && rsp.getFileReq().getSavePath() != null) {
            return rsp.getFileReq().getSavePath();
        }
        return NativeBridge.getString(47835);
    }

    /**
     * An empty id returns null before any service call. The service field is filled on first use
     * and shared with queryCacheFile.
     */
    private static APFileDownloadRsp loadMeidaSync(String MediaId, String bizType, String md5) {
        if (TextUtils.isEmpty(MediaId)) {
            return null;
        }
        if (multimediaFileService == null) {
            multimediaFileService = (MultimediaFileService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(MultimediaFileService.class.getName());
        }
        APFileReq fileReq = new APFileReq();
        fileReq.setCloudId(MediaId);

        // The md5 is only attached when non-empty, so an empty value sends the request without
        // one.
        if (!TextUtils.isEmpty(md5)) {
            fileReq.setMd5(md5);
            LogUtils.d(NativeBridge.getString(47830), NativeBridge.getString(47831) + md5);
        }
        APFileDownloadRsp rsp = null;
        try {
            LottieFileDownCallback callback = new LottieFileDownCallback();
            rsp = multimediaFileService.downLoadSync(fileReq, callback, bizType);
            // When downLoadSync returns null, the result falls back to whatever the callback last
            // recorded in onDownloadFinished or onDownloadError, which may still be null.
            if (rsp == null) {
                rsp = callback.getSyncFileDownRsp();
            }
        } catch (Exception e) {
            LogUtils.e(NativeBridge.getString(47830), NativeBridge.getString(47832), e);
            // Any exception becomes a new response with return code 1, so callers see a failure
            // instead of the exception.
            rsp = new APFileDownloadRsp();
            rsp.setRetCode(1);
        }
        LogUtils.e(NativeBridge.getString(47830), NativeBridge.getString(47833) + MediaId);
        // Only responses with return code 0 and a save path are cached under the media id; return
        // code 4 is only logged, and other codes are returned unchanged.
        if (rsp != null && rsp.getRetCode() == 0 && rsp.getFileReq() != null && rsp.getFileReq().getSavePath() != null) {
            imageLocalPathCache.put(MediaId, rsp.getFileReq().getSavePath());
        } else if (rsp != null && rsp.getRetCode() == 4){
            LogUtils.w(NativeBridge.getString(47830), NativeBridge.getString(47834) + MediaId);
        }
        return rsp;
    }

    /**
     * Keeps the response from whichever of onDownloadFinished or onDownloadError fired last; it
     * stays null if neither fired.
     */
    public static class LottieFileDownCallback implements APFileDownCallback {
        private APFileDownloadRsp syncFileDownRsp = null;

        public APFileDownloadRsp getSyncFileDownRsp() {
            return syncFileDownRsp;
        }

        @Override
        public void onDownloadStart(APMultimediaTaskModel task) {

        }

        @Override
        public void onDownloadProgress(APMultimediaTaskModel task, int progress, long currentSize, long totalSize) {

        }

        @Override
        public void onDownloadBatchProgress(APMultimediaTaskModel task, int batchSucCount, int batchRunningCount, long currentSize, long totalSize) {

        }

        @Override
        public void onDownloadFinished(APMultimediaTaskModel task, APFileDownloadRsp rst) {
            LogUtils.d(NativeBridge.getString(10058), NativeBridge.getString(10057) + rst);
            syncFileDownRsp = rst;

        }

        @Override
        public void onDownloadError(APMultimediaTaskModel task, APFileDownloadRsp rst) {
            LogUtils.w(NativeBridge.getString(10056), NativeBridge.getString(10055) + rst);
            syncFileDownRsp = rst;
        }
    }

    public static String getImageLocalPathCache(String MediaId) {
        return imageLocalPathCache.get(MediaId);
    }

    public static void putImageLocalPathCache(String MediaId, String localPath) {
        imageLocalPathCache.put(MediaId, localPath);
    }

    /**
     * Asks the multimedia service's cache directly, not imageLocalPathCache, and returns its path
     * only when the query result reports success, otherwise null.
     */
    public static String queryCacheFile(String cloudId) {
        if (multimediaFileService == null) {
            multimediaFileService = (MultimediaFileService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(MultimediaFileService.class.getName());
        }
        APFileQueryResult result = multimediaFileService.queryCacheFile(cloudId);
        if (result != null && result.success) {
            return result.path;
        }
        return null;
    }

    /**
     * Extracts into filesDir / LOTTIE_FILE_DIR / MD5(url) plus a suffix, then renames that
     * directory to getLottieUnzipDir(url) so getLottieFolder can find it.
     */
    public static boolean unzipLottieSync(String url, String lottieFilePath) {
        LogUtils.d(NativeBridge.getString(47837), NativeBridge.getString(47836) + lottieFilePath);
        String lottieMd5 = MD5Util.encrypt(url) + NativeBridge.getString(47838);
        File dir = new File(LauncherApplicationAgent.getInstance().getFilesDir().getAbsolutePath() + File.separator + LOTTIE_FILE_DIR + File.separator + lottieMd5);
        // mkdirs also returns false when the directory already exists, so its result is only
        // logged and extraction goes ahead.
        boolean mkdirSucc = dir.mkdirs();

        LogUtils.d(NativeBridge.getString(47837), NativeBridge.getString(47839) + mkdirSucc + NativeBridge.getString(47840) + dir.getAbsolutePath());
        boolean unzipSucc = false;
        try {
            File file = new File(lottieFilePath);
            unzipSucc = ZipHelper.unZip(new FileInputStream(file), dir.getAbsolutePath() + File.separator);
            LogUtils.d(NativeBridge.getString(47837), NativeBridge.getString(47841) + unzipSucc);
        } catch (Exception e) {
            LogUtils.e(NativeBridge.getString(47837), NativeBridge.getString(47843), e);
            // An exception while opening or extracting returns false before any rename is
            // attempted.
            return unzipSucc;
        }
        if (unzipSucc) {
            // The rename result is only logged; the method's return value reflects extraction
            // alone.
            boolean renameSuccess = dir.renameTo(getLottieUnzipDir(url));
            LogUtils.d(NativeBridge.getString(47837), NativeBridge.getString(47842) + renameSuccess);
        }
        return unzipSucc;
    }
}
