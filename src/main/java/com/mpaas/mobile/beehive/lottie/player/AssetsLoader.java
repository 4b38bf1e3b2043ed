/*
 * Loads a Lottie animation's JSON and its image assets for a player, and reports each stage to a
 * listener. applyParams is the entry point: it starts a placeholder download, then takes the JSON
 * from the params, from a url, or from a djangoId download. It substitutes the params into that
 * JSON and streams it once, collecting the asset entries and handing the play-control section to
 * an optional controller. Each asset is decoded inline or downloaded into the params' asset map,
 * and mBitmapLatch is counted down once per asset so that waitLatchThenDo can wait for them. Set
 * the listener and the controller before applyParams: inline JSON is handled synchronously inside
 * it, and a null listener or controller is simply skipped.
 */
package com.mpaas.mobile.beehive.lottie.player;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonReader;

import com.alipay.mobile.nebula.util.H5Utils;
import com.mpaas.mobile.beehive.lottie.TraceUtils;
import com.mpaas.mobile.beehive.lottie.util.DownloadFileUtils;
import com.mpaas.mobile.beehive.lottie.util.LogUtils;
import com.mpaas.mobile.beehive.lottie.util.MultiThreadUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import strings.NativeBridge;

import org.json.JSONException;
import org.json.JSONObject;

public class AssetsLoader {
    private static final String TAG = null;
    private Context mContext;
    private String mSource;
    private LottieParams mParams;
    /**
     * The flag starts true and is set to false by any placeholder-independent failure. Nothing
     * here sets it back to true.
     */
    private boolean mIsLoadSuccess = true;
    /**
     * Asset failures only write a message when this is empty, while processError always overwrites
     * it. The first asset error is kept, but a JSON failure replaces it.
     */
    private String mFailedMessage = NativeBridge.a(2571);
    private OnDataStatusChangedListener mListener;
    private String mLottieSource;
    /**
     * The latch starts at a count of zero, so waitLatchThenDo proceeds at once when no assets were
     * found. It is replaced with a latch sized to the asset count before any asset is fetched.
     */
    private CountDownLatch mBitmapLatch = new CountDownLatch(0);
    private IPreparePlayController mIPrepareController;

    // static fields of this class are set up by the native string bridge
    static {
        NativeBridge.a(AssetsLoader.class, 1829);
    }

    public AssetsLoader(Context context, String source) {
        mContext = context;
        mSource = source;
    }

    /**
     * A null params value is only logged. mParams keeps its earlier value, which is null on first
     * use.
     */
    public void applyParams(LottieParams params) {

        if (params == null) {
            LogUtils.e(NativeBridge.a(2615), NativeBridge.a(2616));
            return;
        }

        LogUtils.d(NativeBridge.a(2615), NativeBridge.a(2617) + params.toString());
        mParams = params;

        // This string only labels the load in logs and failure messages. In url mode it is rebuilt
        // with the url in place of the djangoId.
        mLottieSource = mParams.getDjangoId() + NativeBridge.a(2618) + mSource + NativeBridge.a(2618) + mContext;
        // The placeholder download runs independently of the JSON path chosen below.
        preparePlaceHolder(mParams.getPlaceholder());

        // Sources are tried in this order: inline JSON, then path url, then djangoId. If all three
        // are empty, only an error is logged and the listener gets no callback.
        if (!TextUtils.isEmpty(mParams.getLottieJson())) {
            //只需要处理bitmaps, 直接去解析Assets
            parseAssetsFromParams();

        } else if (TextUtils.isEmpty(mParams.getPath())) {
            //走到这里 不存在json模式
            //走到这里 不存在url模式

            String id = mParams.getDjangoId();
            LogUtils.i(NativeBridge.a(2615), NativeBridge.a(2619) + mLottieSource);

            if (!TextUtils.isEmpty(id)) {
                //直接走djangoId下载模式
                parseAssetsFromDjangoId(id, mParams.getMd5());

            } else {
                LogUtils.e(NativeBridge.a(2615), NativeBridge.a(2620) + mLottieSource);
            }

        } else {
            //走到这里 不存在json模式
            //只需要处理bitmaps, 去解析url下载的Assets

            String url = mParams.getPath();

            mLottieSource = url + NativeBridge.a(2618) + mSource + NativeBridge.a(2618) + mContext;

            parseLottieFromUrl(url);
        }

    }

    /**
     * An empty url is logged and skipped. On a download error the failure is only logged, and the
     * listener is not told.
     */
    private void preparePlaceHolder(String url){
        if (TextUtils.isEmpty(url)) {
            LogUtils.i(NativeBridge.a(2611), NativeBridge.a(2610) + mSource);
            return;
        }

        LottieHelper.getResourceWithUrl(url, new DownloadFileUtils.WrapResponseListener() {
            @Override
            public void onSuccess(final InputStream inputStream) throws IOException {
                // An empty or null stream is dropped, so onPlaceholderLoaded fires only when real
                // data was stored.
                if (null == inputStream || inputStream.available() == 0) {
                    LogUtils.e(NativeBridge.a(11587), NativeBridge.a(11588));
                    return;
                }

                mParams.setPlaceHolderAsset(new LottieParams.Asset(inputStream));

                // The listener is notified on the main thread after the asset is stored, so the
                // placeholder asset is already set in mParams when onPlaceholderLoaded runs.
                H5Utils.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.onPlaceholderLoaded();
                        }
                    }
                });
            }

            @Override
            public void onError(String errorMsg) {

                LogUtils.e(NativeBridge.a(11586), NativeBridge.a(11585) + errorMsg);

            }
        });
    }

    public String getFailedMessage() {
        return mFailedMessage;
    }

    public void setOnDataStatusChangedListener(OnDataStatusChangedListener listener) {
        mListener = listener;
    }

    public LottieParams getParams() {
        return mParams;
    }

    public boolean isLoadSuccess() {
        return mIsLoadSuccess;
    }

    /**
     * The wait runs on a background thread for up to 10 seconds. The await result is not checked,
     * so a timeout still runs success on the main thread. Only an interrupt marks the load as
     * failed and reports onBitmapsLoadFailed instead.
     */
    void waitLatchThenDo(final Runnable success) {
        MultiThreadUtils.runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                try {
                    mBitmapLatch.await(10, TimeUnit.SECONDS);
                    H5Utils.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            if(success!=null){
                                success.run();
                            }
                        }
                    });
                } catch (final InterruptedException e) {
                    mIsLoadSuccess = false;

                    H5Utils.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            if (mListener != null) {
                                StringBuilder sb = new StringBuilder();
                                sb.append(NativeBridge.a(47154));
                                sb.append(mLottieSource);
                                sb.append(e.getLocalizedMessage());
                                mListener.onBitmapsLoadFailed(sb.toString());
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * An asset string that contains the marker is treated as inline Base64 data. Any other string
     * is treated as a file name to download relative to the assets path or the downloaded Lottie
     * folder.
     */
    @TargetApi(8)
    private void getBitmapsFromAssets(final String id, final String assetsJSON) {
        String test = NativeBridge.a(2572);
        if (assetsJSON.contains(test)) {

            // Decoding starts 8 characters past the start of the marker.
            String temp = assetsJSON.substring(assetsJSON.indexOf(test) + 8);
            LogUtils.d(NativeBridge.a(2573), NativeBridge.a(2574) + temp);

            byte[] decodedBitmapBytes = null;
            try {
                decodedBitmapBytes = Base64.decode(temp, Base64.NO_WRAP);
            } catch (Exception e) {
                LogUtils.e(NativeBridge.a(2573), e.toString());
            }

            // A failed decode marks the load as failed, yet the asset is still stored and the
            // latch still counted down. This keeps the count consistent with the number of assets.
            if (decodedBitmapBytes == null || decodedBitmapBytes.length == 0) {
                mIsLoadSuccess = false;

                if (TextUtils.isEmpty(mFailedMessage)) {
                    mFailedMessage = NativeBridge.a(2575);
                }

                LogUtils.e(NativeBridge.a(2573), NativeBridge.a(2576) + mLottieSource);
            }

            mParams.getAssets().put(id, new LottieParams.Asset(decodedBitmapBytes));

            mBitmapLatch.countDown();

        } else {

            TraceUtils.trace(NativeBridge.a(2577), assetsJSON, id);

            String url;
            // A djangoId download sets the Lottie file folder, so with no assets path the asset is
            // read from that local folder. Otherwise the name is appended to the assets path.
            if (TextUtils.isEmpty(mParams.getAssetsPath()) && null != mParams.getLottieFile()) {
                url = NativeBridge.a(2578) + mParams.getLottieFile().getAbsolutePath() + File.separator + assetsJSON;

            } else {
                url = mParams.getAssetsPath() + assetsJSON;
            }
            LogUtils.d(NativeBridge.a(2573), NativeBridge.a(2579) + url);

            LottieHelper.getResourceWithUrl(url, new DownloadFileUtils.WrapResponseListener() {
                @Override
                public void onSuccess(final InputStream bitmapStream) {
                    //获取到了bitmap
                    LogUtils.e(NativeBridge.a(11661), NativeBridge.a(11662));
                    TraceUtils.trace(NativeBridge.a(11663), assetsJSON, id);
                    mParams.getAssets().put(id, new LottieParams.Asset(bitmapStream));

                    mBitmapLatch.countDown();
                }

                @Override
                public void onError(final String errorMsg) {
                    mIsLoadSuccess = false;

                    if (TextUtils.isEmpty(mFailedMessage)) {
                        mFailedMessage = errorMsg;
                    }
                    TraceUtils.trace(NativeBridge.a(11658), assetsJSON, id);
                    LogUtils.e(NativeBridge.a(11660), NativeBridge.a(11659) + errorMsg);

                    // The id is stored with a null asset and the latch is still counted down.
                    // Without that countdown, a waiter would be held for the full timeout.
                    mParams.getAssets().put(id, null);

                    mBitmapLatch.countDown();
                }
            });

        }

    }

    /**
     * Called right after the asset fetches are started, not when they finish. Callers that need
     * the images should go through waitLatchThenDo.
     */
    private void onBitmapLoaded() {
        if (mListener != null) {
            mListener.onBitmapsLoaded();
        }
    }

    private void parseAssetsFromDjangoId(final String id, String md5) {
        LottieHelper.getResourceFromDjangoId(id, md5, new DownloadFileUtils.WrapResponseListener() {
            @Override
            public void onSuccess(final InputStream inputStream) throws IOException {
                // The folder is set before parsing, because relative asset urls in
                // getBitmapsFromAssets resolve against it.
                mParams.setLottieFile(DownloadFileUtils.getLottieFolder(id));
                parseParams(inputStream);
            }

            @Override
            public void onError(String errorMsg) {
                processError(NativeBridge.a(11614) + errorMsg);
            }
        });
    }

    /**
     * The whole stream is read into a string with the platform default charset. The params are
     * substituted into it before it is stored as the Lottie JSON, so asset parsing always sees the
     * substituted text.
     */
    private void parseParams(InputStream stream) throws IOException {
        String url = NativeBridge.a(2588) + mLottieSource;
        LogUtils.d(NativeBridge.a(2589), url);
        int size = stream.available();
        byte[] buffer = new byte[size];
        stream.read(buffer);
        String json = new String(buffer);
        LogUtils.d(NativeBridge.a(2589), NativeBridge.a(2590) + mParams.getElementId() + NativeBridge.a(2591) + json);

        json = LottieHelper.replaceLottieStringWithParams(json, mParams.getLottieParams());
        mParams.setLottieJson(json);

        //json 解析完毕处理图片资源
        parseAssetsFromParams();
    }

    private void parseLottieFromUrl(final String url) {

        String msg = NativeBridge.a(2585) + url + NativeBridge.a(2586) + mLottieSource;
        LogUtils.d(NativeBridge.a(2587), msg);
        LottieHelper.getResourceWithUrl(url, new DownloadFileUtils.WrapResponseListener() {
            @Override
            public void onSuccess(final InputStream inputStream) throws IOException {
                parseParams(inputStream);
            }

            @Override
            public void onError(String errorMsg) {
                processError(NativeBridge.a(11638) + errorMsg);
            }
        });

    }

    /**
     * In variable mode with no params, the listener only gets onJsonLoadReady and no assets are
     * read here. In every other case onJsonReady fires first and the assets are prepared right
     * after.
     */
    private void parseAssetsFromParams() {
        if (mParams.isVariableLottie()) {
            //为变量模式
            LogUtils.i(NativeBridge.a(2580), NativeBridge.a(2581));

            if (mParams.getLottieParams() != null) {
                LogUtils.i(NativeBridge.a(2580), NativeBridge.a(2583));
                //将json逆向还原 成变量的json
                mParams.setupLottieJsonWithVariableParams();

                if(null != mListener){
                    mListener.onJsonReady();
                }

                prepareAssetsAndPlayController(mParams.getLottieJson());

            } else {
                LogUtils.i(NativeBridge.a(2580), NativeBridge.a(2582));

                if(null != mListener){
                    mListener.onJsonLoadReady();
                }
            }
        } else {
            //为参数模式
            LogUtils.i(NativeBridge.a(2580), NativeBridge.a(2584));

            //先准备装载 再去获取bitmap

            if (null != mListener) {
                mListener.onJsonReady();
            }

            prepareAssetsAndPlayController(mParams.getLottieJson());

        }
    }

    /**
     * Every JSON-stage failure ends here. It overwrites any earlier asset error message and
     * reports onJsonLoadFailed on the caller's thread.
     */
    private void processError(String errorMessage) {
        LogUtils.e(NativeBridge.a(2614), NativeBridge.a(2612) + errorMessage + NativeBridge.a(2613) + mLottieSource);
        this.mIsLoadSuccess = false;
        mFailedMessage = errorMessage;

        if (null != mListener) {
            mListener.onJsonLoadFailed(errorMessage);
        }
    }

    public void setIPrepareController(IPreparePlayController iPrepareController) {
        mIPrepareController = iPrepareController;
    }

    void prepareAssetsAndPlayController(String json) {
          prepareAssetsAndPlayControllerSyncByJsonReader(json);
    }

    /**
     * Empty JSON returns with no listener callback. Otherwise the top-level object is streamed
     * once: one key yields the id-to-asset map, and another is handed to the controller. The
     * controller must consume exactly that value, or the reader is left in the wrong place for the
     * next name. All other keys are skipped.
     */
    @TargetApi(11)
    private void prepareAssetsAndPlayControllerSyncByJsonReader(String json) {
        String sDefaultErrorMessage = NativeBridge.a(2592);
        String LOG_TAG = NativeBridge.a(2593);

        if (TextUtils.isEmpty(json)) {
            return;
        }

        HashMap<String, String> assets = null;
        StringReader stringReader = new StringReader(json);
        JsonReader jsonReader = new JsonReader(stringReader);

        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if (name.equals(NativeBridge.a(2595))) {
                    assets = LottieHelper.prepareAssets(jsonReader);
                } else if (name.equals(NativeBridge.a(2594))) {
                    if (mIPrepareController != null) {
                        mIPrepareController.preparePlayController(jsonReader);
                    } else {
                        jsonReader.skipValue();
                    }
                } else {
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
        } catch (final IOException e) {
            processError(NativeBridge.a(2601) + e);
            LogUtils.e(LOG_TAG, NativeBridge.a(2602) + json);
            return;
        } catch (final AssertionError e) {
            processError(NativeBridge.a(2600) + e);
            return;
        } finally {
            try {
                jsonReader.close();
            } catch (IOException e) {
                LogUtils.e(LOG_TAG, sDefaultErrorMessage + e.getMessage());
            }
        }

        if(assets!=null && !assets.isEmpty()) {
            // The latch is replaced before the loop because inline Base64 assets count down
            // synchronously. For example, with three assets the latch starts at 3, and each
            // success or error lowers it by one until it reaches 0.
            mBitmapLatch = new CountDownLatch(assets.size());

            for (Map.Entry<String, String> asset : assets.entrySet()) {
                String id = asset.getKey();
                String temp = asset.getValue();

                String test = NativeBridge.a(2596) + id + NativeBridge.a(2597) + temp + NativeBridge.a(2598) + mLottieSource;
                LogUtils.d(LOG_TAG, test);

                getBitmapsFromAssets(id, temp);
            }

            onBitmapLoaded();

        }else {
            LogUtils.i(LOG_TAG, NativeBridge.a(2599));
            onBitmapLoaded();
        }

    }

    /**
     * This variant parses the whole JSON into a JSONObject. A parse error is only logged, and the
     * method returns with no listener callback. Assets are fetched only when the asset key exists
     * and the map is non-empty, with the same latch handling as the streaming version.
     */
    private void prepareAssetsSyncByJSONObject(String json) {
        String LOG_TAG = NativeBridge.a(2603);

        JSONObject lottieJSON = null;

        try {
            lottieJSON = new JSONObject(json);
        } catch (JSONException e) {
            LogUtils.e(LOG_TAG, NativeBridge.a(2604) + e.getMessage());
        }

        if (lottieJSON == null) {
            return;
        }

        if (mIPrepareController != null) {
            mIPrepareController.preparePlayController(lottieJSON);
        }

        HashMap<String, String> assets = LottieHelper.getAssetsFromJson(lottieJSON);


        if (lottieJSON.has(NativeBridge.a(2605)) && !assets.isEmpty()) {
            mBitmapLatch = new CountDownLatch(assets.size());

            for (Map.Entry<String, String> asset : assets.entrySet()) {
                String id = asset.getKey();
                String temp = asset.getValue();

                String test = NativeBridge.a(2606) + id + NativeBridge.a(2607) + temp + NativeBridge.a(2608) + mLottieSource;
                LogUtils.d(LOG_TAG, test);

                getBitmapsFromAssets(id, temp);
            }

            onBitmapLoaded();

        } else {
            LogUtils.i(LOG_TAG, NativeBridge.a(2609));
            onBitmapLoaded();
        }
    }

    /**
     * onPlaceholderLoaded and onBitmapsLoadFailed are posted to the main thread. The other
     * callbacks run on whichever thread reached them, either the caller of applyParams or a
     * download callback.
     */
    public interface OnDataStatusChangedListener {

        void onJsonReady();

        void onBitmapsLoaded();

        void onJsonLoadFailed(String error);

        void onPlaceholderLoaded();

        void onBitmapsLoadFailed(String error);

        void onJsonLoadReady();
    }

    /**
     * Each overload receives one form of the parsed JSON. The JsonReader form gets only the
     * play-control value and must read all of it.
     */
    public interface IPreparePlayController {
        void preparePlayController(JSONObject jsonObject);

        void preparePlayController(JsonReader jsonReader) throws IOException;

        void preparePlayController(com.alibaba.fastjson.JSONObject jsonObject);
    }
}
