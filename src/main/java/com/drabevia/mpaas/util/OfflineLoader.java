package com.drabevia.mpaas.util;

import android.content.Context;
import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mpaas.nebula.adapter.api.MPNebula;
import com.mpaas.nebula.adapter.api.MPNebulaOfflineInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import strings.NativeBridge;

/**
 * Loads offline H5 packages listed in a JSON asset: readOfflineInfos reads and parses the asset on
 * the calling thread, parseOfflineInfo turns each entry into an MPNebulaOfflineInfo, and
 * loadOfflineResources hands the array to MPNebula.loadOfflineNebula on a background AsyncTask.
 * When that task finishes, offlineLoaded is set and loadCallback, if present, runs on the main
 * thread. A callback assigned after completion is never run, so callers should assign it first or
 * check offlineLoaded.
 */
public class OfflineLoader {
    public static Runnable loadCallback = null;
    public static boolean offlineLoaded = false;


    /**
     * The whole asset is buffered in memory and decoded with a decoded charset name; an array slot
     * stays null when its entry is not a JSON object, and both streams are closed in finally even
     * when parsing throws.
     */
    private static MPNebulaOfflineInfo[] readOfflineInfos(Context context) throws IOException {
        InputStream is = null;
        ByteArrayOutputStream os = null;

        try {
            is = context.getAssets().open(NativeBridge.decode(537));
            os = new ByteArrayOutputStream();
            InsideCommUtil.copyStream(is, os);
            String jsonStr = new String(os.toByteArray(), NativeBridge.decode(538));

            JSONObject jsonObject = JSON.parseObject(jsonStr);
            JSONArray offlineObj = jsonObject.getJSONArray(NativeBridge.decode(539));
            int size = offlineObj.size();
            MPNebulaOfflineInfo[] infos = new MPNebulaOfflineInfo[size];

            for (int i = 0; i < size; i++) {
                JSONObject json = offlineObj.getJSONObject(i);
                if (json != null) {
                    infos[i] = parseOfflineInfo(json);
                }
            }

            return infos;
        } finally {
            InsideCommUtil.closeQuietly(is, os);
        }
    }

    private static MPNebulaOfflineInfo parseOfflineInfo(JSONObject jsonObject) {
        String path = jsonObject.getString(NativeBridge.decode(540));
        // The name is a decoded prefix plus the text after the last decoded separator in path;
        // without the separator lastIndexOf gives -1, so the whole path is kept.
        String fileName = NativeBridge.decode(541) + path.substring(path.lastIndexOf(NativeBridge.decode(542)) + 1);
        String appId = jsonObject.getString(NativeBridge.decode(543));
        String version = jsonObject.getString(NativeBridge.decode(544));

        return new MPNebulaOfflineInfo(fileName, appId, version);
    }

    public static void loadOfflineResources(final Context context) {
        final long startTime = System.currentTimeMillis();
        final MPNebulaOfflineInfo[] offlineInfos;

        // If the asset cannot be read, the IOException is dropped, no task starts, and
        // offlineLoaded stays false.
        try {
            offlineInfos = readOfflineInfos(context);

            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    MPNebula.loadOfflineNebula(NativeBridge.decode(48047), offlineInfos);
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    String message = System.currentTimeMillis() - startTime + NativeBridge.decode(48048);
                    String logLine = NativeBridge.decode(48049) + message;
                    offlineLoaded = true;
                    Runnable callback = loadCallback;
                    if (callback != null) {
                        callback.run();
                    }
                }
            }.execute();
        } catch (IOException ignored) {
        }
    }

    static {
        NativeBridge.registerClass(OfflineLoader.class, 1632);
    }

}
