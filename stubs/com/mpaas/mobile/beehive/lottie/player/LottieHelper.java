/*
 * Stand-in for the beehive Lottie player's helper (outside code): fetches a resource off the calling
 * thread (a local file, or a download through DownloadFileUtils; a media id through the media file service, unzipped to
 * its folder, whose JSON file is handed on), lists an animation's image assets (id to u + p) and
 * puts variable values into an animation's JSON.
 */
package com.mpaas.mobile.beehive.lottie.player;

import android.net.Uri;
import android.util.JsonReader;
import android.webkit.WebResourceResponse;

import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileDownloadRsp;
import com.mpaas.mobile.beehive.lottie.util.DownloadFileUtils;
import com.mpaas.mobile.beehive.lottie.util.MultiThreadUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class LottieHelper {

    public static void getResourceWithUrl(final String url, final DownloadFileUtils.WrapResponseListener listener) {
        MultiThreadUtils.runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                if (scheme != null && (scheme.startsWith("http"))) {
                    DownloadFileUtils.getFileFromUrl(url, listener);
                    return;
                }
                handOn(new File(scheme == null ? url : uri.getPath()), listener);
            }
        });
    }

    public static void getResourceFromDjangoId(final String id, final String md5, final DownloadFileUtils.WrapResponseListener listener) {
        MultiThreadUtils.runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                fromDjangoId(id, md5, listener);
            }
        });
    }

    private static void fromDjangoId(String id, String md5, DownloadFileUtils.WrapResponseListener listener) {
        APFileDownloadRsp rsp = DownloadFileUtils.loadMeidaSync(id, md5);
        if (rsp == null || rsp.getRetCode() != 0 || rsp.getFileReq() == null || rsp.getFileReq().getSavePath() == null
                || !DownloadFileUtils.unzipLottieSync(id, rsp.getFileReq().getSavePath())) {
            listener.onError(id);
            return;
        }
        File folder = DownloadFileUtils.getLottieFolder(id);
        File[] files = folder == null ? null : folder.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().endsWith(".json")) {
                    handOn(file, listener);
                    return;
                }
            }
        }
        listener.onError(id);
    }

    private static void handOn(File file, DownloadFileUtils.WrapResponseListener listener) {
        try {
            listener.onGetResponse(new WebResourceResponse(null, null, new FileInputStream(file)));
        } catch (IOException e) {
            listener.onError(e.toString());
        }
    }

    public static HashMap<String, String> prepareAssets(JsonReader reader) throws IOException {
        HashMap<String, String> assets = new HashMap<>();
        reader.beginArray();
        while (reader.hasNext()) {
            String id = null, u = "", p = null;
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("id")) {
                    id = reader.nextString();
                } else if (name.equals("u")) {
                    u = reader.nextString();
                } else if (name.equals("p")) {
                    p = reader.nextString();
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            if (id != null && p != null) {
                assets.put(id, u + p);
            }
        }
        reader.endArray();
        return assets;
    }

    public static HashMap<String, String> getAssetsFromJson(JSONObject json) {
        HashMap<String, String> assets = new HashMap<>();
        JSONArray array = json.optJSONArray("assets");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject asset = array.optJSONObject(i);
            if (asset != null && asset.has("id") && asset.has("p")) {
                assets.put(asset.optString("id"), asset.optString("u") + asset.optString("p"));
            }
        }
        return assets;
    }

    public static String replaceLottieStringWithParams(String json, Map<String, String> params) {
        if (json == null || params == null) {
            return json;
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            json = json.replace(entry.getKey(), entry.getValue());
        }
        return json;
    }
}
