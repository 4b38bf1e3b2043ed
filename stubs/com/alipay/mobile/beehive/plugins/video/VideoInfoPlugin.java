/*
 * Stand-in for the media components' video-frame JS-API plugin (outside SDK code; only its worker
 * VideoFrameRequest and listeners are in this app). The page asks for a video's first frame with
 * the action ACTION and the video's address or id under "url"; the worker runs on the framework's
 * IO executor (in place when there is none), and the answer is the frame's local resource address
 * under "url", or an error code and message. Frames are kept as JPEG files named by the MD5 of the
 * address in the cache directory; a local id is the file path, URL-safe Base64 encoded.
 */
package com.alipay.mobile.beehive.plugins.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.utils.MicroServiceUtil;
import com.alipay.mobile.beehive.video.utils.BeeImageLoader;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.resourcehandler.H5ResourceHandlerUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;

public class VideoInfoPlugin extends H5SimplePlugin {
    public static final String ACTION = "getVideoInfo";
    private static final String TAG = "VideoInfoPlugin";

    BeeImageLoader mImageLoader = new BeeImageLoader(TAG);

    @Override
    public void onPrepare(H5EventFilter filter) {
        filter.addAction(ACTION);
    }

    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext bridgeContext) {
        if (!ACTION.equals(event.getAction())) {
            return false;
        }
        JSONObject param = event.getParam();
        String url = param == null ? null : param.getString("url");
        if (TextUtils.isEmpty(url)) {
            notifyJsFail("2", "url is empty", bridgeContext);
            return true;
        }
        Context context = LauncherApplicationAgent.getInstance().getApplicationContext();
        File dir = new File(context.getCacheDir(), "video_frames");
        dir.mkdirs();
        Runnable worker = new VideoFrameRequest(this, url, dir.getAbsolutePath(), bridgeContext);
        TaskScheduleService scheduler = MicroServiceUtil.getMicroService(TaskScheduleService.class);
        if (scheduler != null) {
            scheduler.acquireExecutor(TaskScheduleService.ScheduleType.IO).execute(worker);
        } else {
            worker.run();
        }
        return true;
    }

    String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    String encodeToLocalId(String path) {
        return Base64.encodeToString(path.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    String decodeToPath(String localId) {
        return new String(Base64.decode(localId, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), StandardCharsets.UTF_8);
    }

    /** The path as this process reads it (the frame is read in the same process here). */
    String decodeToPathIPC(String path) {
        return path;
    }

    /** Reads the video's first frame and keeps it at filePath. */
    void loadBmpFromUrl(String url, String filePath, H5BridgeContext bridgeContext) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (url.startsWith("http")) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame == null) {
                notifyJsFail("3", "no frame", bridgeContext);
                return;
            }
            saveFileAndNotifyJS(frame, filePath, bridgeContext);
        } catch (Exception e) {
            LogUtils.logException(TAG, e);
            notifyJsFail("3", "cannot read the video", bridgeContext);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to release
            }
        }
    }

    void saveFileAndNotifyJS(Bitmap bitmap, String filePath, H5BridgeContext bridgeContext) {
        try (OutputStream out = new FileOutputStream(filePath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            LogUtils.logException(TAG, e);
            notifyJsFail("3", "cannot save the frame", bridgeContext);
            return;
        }
        notifySuccess(bridgeContext, H5ResourceHandlerUtil.localIdToUrl(encodeToLocalId(filePath), "jpg"));
    }

    void notifySuccess(H5BridgeContext bridgeContext, String url) {
        JSONObject result = new JSONObject();
        result.put("success", true);
        result.put("url", url);
        bridgeContext.sendBridgeResult(result);
    }

    void notifyJsFail(String code, String message, H5BridgeContext bridgeContext) {
        JSONObject result = new JSONObject();
        result.put("success", false);
        result.put("error", code);
        result.put("errorMessage", message);
        bridgeContext.sendBridgeResult(result);
    }
}
