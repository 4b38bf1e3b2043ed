/*
 * Compresses images named by a web-page (H5) event or by a React Native call, and returns each
 * result as a path, a size and Base64 content. Both handlers follow the same steps. They read a
 * list of paths and reply at once if it is empty. Otherwise they rewrite each path, hand the list
 * to Luban with a size threshold, a filter and a private output directory, and collect one entry
 * per image from the listener callbacks. A counter shared by the success and error callbacks
 * decides when every image is done, and only then is the single reply sent.
 */
package cn.com.drabevia.goose.media;

import android.content.Context;
import android.text.TextUtils;

import cn.com.drabevia.goose.CommonHelper;
import cn.com.drabevia.goose.h5.GooseH5EventHandler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ImageCompressEventHandler implements GooseH5EventHandler {

    @Override
    public String[] getFilterActions() {
        return new String[]{NativeBridge.getString(22998)};
    }

    @Override
    public boolean handleEvent(H5Event event, final H5BridgeContext bridgeContext) {
        String action = event.getAction();
        if (NativeBridge.getString(22999).equals(action)) {
            final Context app = LauncherApplicationAgent.getInstance().getApplicationContext();//获取全局变量
            // The paths arrive as a JSON array under one named parameter; a missing key gives null
            // and falls into the empty-input reply below.
            JSONArray params = event.getParam().getJSONArray(NativeBridge.getString(23000));
            // With no paths the event still counts as handled: a fixed two-field reply is sent and
            // true is returned, so Luban is never started.
            if (params == null || params.size() == 0) {
                JSONObject response = new JSONObject();
                response.put(NativeBridge.getString(23004), NativeBridge.getString(23005));
                response.put(NativeBridge.getString(23006), NativeBridge.getString(23007));
                bridgeContext.sendBridgeResult(response);
                return true;
            }
            // Round-tripping through a JSON string turns every array element into a String,
            // whatever its JSON type was.
            List<String> files_list = JSON.parseArray(params.toJSONString(), String.class);
            final List<String> temp_list = new ArrayList<>();
            for (int i = 0; i < files_list.size(); i++) {
                // String.replace swaps every occurrence of the fixed text, not only a leading one;
                // temp_list is both what Luban loads and what onError indexes by position.
                temp_list.add(files_list.get(i).replace(NativeBridge.getString(23001), NativeBridge.getString(23002)));
            }

            // Shared by both callbacks; entries are appended in the order the callbacks fire, not
            // necessarily the order of the input paths.
            final JSONArray results = new JSONArray();
            // Output lands in a subdirectory of the app's private files directory, created on
            // first use.
            final File f = new File(app.getFilesDir(), NativeBridge.getString(23003));
            if (!f.exists()) {
                f.mkdirs();
            }
            String logPath = f.getAbsolutePath();

            Luban.Builder builder = Luban.with(app);
            builder.load(temp_list);
            // Luban's size threshold: files under this many kilobytes are not compressed.
            builder.ignoreBy(500);
            builder.setTargetDir(logPath);
            builder.filter(new CompressionPredicate() {

                @Override
                public boolean apply(String path) {
                    // Paths that are empty, or that end with a fixed suffix (compared in lower
                    // case), are excluded from compression.
                    return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(NativeBridge.getString(48983));
                }
            });
            builder.setCompressListener(new OnCompressListener() {
                // Counts finished images across onSuccess and onError together; for 3 inputs where
                // 2 succeed and 1 fails, the third callback makes it 3 and triggers the reply, so
                // every input must produce exactly one callback.
                int count = 0;

                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    JSONObject curImage = new JSONObject();
                    //压缩成功后地址
                    String path = file.getAbsolutePath();
                    // Whichever of two known prefixes the path starts with is replaced everywhere
                    // in the path by a fixed string, and the second prefix is then put back in
                    // front, so finalPath always starts with that prefix.
                    if (path.startsWith(NativeBridge.getString(48820))) {
                        path = path.replace(NativeBridge.getString(48820), NativeBridge.getString(48821));
                    } else {
                        if (path.startsWith(NativeBridge.getString(48822))) {
                            path = path.replace(NativeBridge.getString(48822), NativeBridge.getString(48821));
                        }
                    }
                    String finalPath = NativeBridge.getString(48822) + path;
                    curImage.put(NativeBridge.getString(48823), finalPath);
                    //压缩成功后文件大小
                    String curFileSize = new File(path).length() + NativeBridge.getString(48821);
                    curImage.put(NativeBridge.getString(48824), curFileSize);
                    // The whole file is read into the reply as Base64, so the reply grows with the
                    // total size of all the images.
                    String strBase64 = CommonHelper.encodeFileBase64(new File(path));
                    curImage.put(NativeBridge.getString(48825), strBase64);
                    results.add(curImage);
                    count++;
                    // Only the callback that brings the count to the input size sends the reply,
                    // so the page gets one reply per event.
                    if (count == temp_list.size()) {
                        JSONObject response = new JSONObject();
                        response.put(NativeBridge.getString(48826), NativeBridge.getString(48827));
                        response.put(NativeBridge.getString(48828), results);
                        bridgeContext.sendBridgeResult(response);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    JSONObject curImage = new JSONObject();
                    //原始地址
                    String path = temp_list.get(count);
                    if (path.startsWith(NativeBridge.getString(48811))) {
                        path = path.replace(NativeBridge.getString(48811), NativeBridge.getString(48812));
                    } else {
                        if (path.startsWith(NativeBridge.getString(48813))) {
                            path = path.replace(NativeBridge.getString(48813), NativeBridge.getString(48812));
                        }
                    }
                    String finalPath = NativeBridge.getString(48813) + path;
                    curImage.put(NativeBridge.getString(48814), finalPath);
                    //原始文件大小
                    File file = new File(path);
                    String curFileSize = file.length() + NativeBridge.getString(48812);
                    curImage.put(NativeBridge.getString(48815), curFileSize);
                    String strBase64 = CommonHelper.encodeFileBase64(file);
                    curImage.put(NativeBridge.getString(48816), strBase64);
                    results.add(curImage);
                    count++;
                    if (count == temp_list.size()) {
                        JSONObject response = new JSONObject();
                        response.put(NativeBridge.getString(48817), NativeBridge.getString(48818));
                        response.put(NativeBridge.getString(48819), results);
                        bridgeContext.sendBridgeResult(response);
                    }
                }
            });
            // The reply is sent later from the listener, not here; returning true only marks the
            // action as taken.
            builder.launch();
            return true;
        }
        // Any other action is left for other handlers.
        return false;
    }

    @Override
    public boolean handleRNEvent(String action, ReadableMap map, final Callback callback) {
        if (NativeBridge.getString(23008).equals(action)) {
            final Context app = LauncherApplicationAgent.getInstance().getApplicationContext();//获取全局变量
            // Stays null when the key is absent, which leads to the empty-input reply.
            ReadableArray params = null;
            if (map.hasKey(NativeBridge.getString(23009))) {
                params = map.getArray(NativeBridge.getString(23009));
            }
            if (params == null || params.size() == 0) {
                WritableMap response = Arguments.createMap();
                response.putString(NativeBridge.getString(23013), NativeBridge.getString(23014));
                response.putString(NativeBridge.getString(23015), NativeBridge.getString(23016));
                // A React Native Callback may be invoked only once, so each call reaches exactly
                // one invoke: this one, or the final one in the listener.
                callback.invoke(response);
                return true;
            }
            ArrayList<Object> files_list = params.toArrayList();
            final List<String> temp_list = new ArrayList<>();
            for (int i = 0; i < files_list.size(); i++) {
                String replacement = NativeBridge.getString(23010);
                // Each value is stringified and a fixed string is appended to it; every occurrence
                // of another fixed string is then replaced by that same appended string.
                temp_list.add((String.valueOf(files_list.get(i)) + replacement).replace(NativeBridge.getString(23011), replacement));
            }

            // Filled by both callbacks in completion order and handed to the callback inside the
            // final response map.
            final WritableArray results = Arguments.createArray();
            final File f = new File(app.getFilesDir(), NativeBridge.getString(23012));
            if (!f.exists()) {
                f.mkdirs();
            }
            String logPath = f.getAbsolutePath();

            Luban.Builder builder = Luban.with(app);
            builder.load(temp_list);
            builder.ignoreBy(500);
            builder.setTargetDir(logPath);
            builder.filter(new CompressionPredicate() {

                @Override
                public boolean apply(String path) {
                    return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(NativeBridge.getString(48866));
                }
            });
            builder.setCompressListener(new OnCompressListener() {
                int count = 0;

                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    WritableMap curImage = Arguments.createMap();
                    //压缩成功后地址
                    String path = file.getAbsolutePath();
                    if (path.startsWith(NativeBridge.getString(49007))) {
                        path = path.replace(NativeBridge.getString(49007), NativeBridge.getString(49008));
                    } else {
                        if (path.startsWith(NativeBridge.getString(49009))) {
                            path = path.replace(NativeBridge.getString(49009), NativeBridge.getString(49008));
                        }
                    }
                    String finalPath = NativeBridge.getString(49009) + path;
                    curImage.putString(NativeBridge.getString(49010), finalPath);
                    //压缩成功后文件大小
                    String curFileSize = file.length() + NativeBridge.getString(49008);
                    curImage.putString(NativeBridge.getString(49011), curFileSize);
                    String strBase64 = CommonHelper.encodeFileBase64(new File(path));
                    curImage.putString(NativeBridge.getString(49012), strBase64);
                    results.pushMap(curImage);
                    count++;
                    // The count check makes the React Native callback fire once, after the last
                    // image, with the status and the results array.
                    if (count == temp_list.size()) {
                        WritableMap response = Arguments.createMap();
                        response.putString(NativeBridge.getString(49013), NativeBridge.getString(49014));
                        response.putArray(NativeBridge.getString(49015), results);
                        callback.invoke(response);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    WritableMap curImage = Arguments.createMap();
                    //原始地址
                    String path = temp_list.get(count);
                    if (path.startsWith(NativeBridge.getString(48998))) {
                        path = path.replace(NativeBridge.getString(48998), NativeBridge.getString(48999));
                    } else {
                        if (path.startsWith(NativeBridge.getString(49000))) {
                            path = path.replace(NativeBridge.getString(49000), NativeBridge.getString(48999));
                        }
                    }
                    String finalPath = NativeBridge.getString(49000) + path;
                    curImage.putString(NativeBridge.getString(49001), finalPath);
                    //原始文件大小
                    File file = new File(path);
                    String curFileSize = file.length() + NativeBridge.getString(48999);
                    curImage.putString(NativeBridge.getString(49002), curFileSize);
                    String strBase64 = CommonHelper.encodeFileBase64(file);
                    curImage.putString(NativeBridge.getString(49003), strBase64);
                    results.pushMap(curImage);
                    count++;
                    if (count == temp_list.size()) {
                        WritableMap response = Arguments.createMap();
                        response.putString(NativeBridge.getString(49004), NativeBridge.getString(49005));
                        response.putArray(NativeBridge.getString(49006), results);
                        callback.invoke(response);
                    }
                }
            });
            // The method returns true at once; the results reach JavaScript only through the
            // callback.
            builder.launch();
            return true;
        }
        return false;
    }
}
