/*
 * Bridges network actions from H5 pages and React Native screens onto one shared OkGoExpand
 * client: plain requests, file downloads, multipart uploads and a network-type query. handleEvent
 * and handleRNEvent both funnel into dispatchAction, which gives the same handlers either a
 * ReadableMap plus Callback or a JSONObject plus H5BridgeContext, and ParamsHelper reads each
 * option from whichever is given. Each reply is built as a WritableMap when the Callback is
 * non-null, else as a JSONObject when a bridge context is present, and goes out through
 * PublicCallBackUtils. All requests share the OkGoExpand singleton, so certificate, trust-manager
 * and timeout changes made for one request stay on the client for the next.
 */
package cn.com.drabevia.goose.network;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.util.ParamsHelper;
import cn.com.drabevia.goose.util.PublicCallBackUtils;
import cn.com.drabevia.goose.util.Uri2PathUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.dynatrace.android.callback.OkCallback;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.cookie.store.MemoryCookieStore;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.mpaas.mas.adapter.api.MPLogger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.security.Security;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import strings.NativeBridge;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.conscrypt.Conscrypt;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

/**
 * Stateless apart from the static certFileByHost map and the OkGoExpand singleton configured in
 * the constructor.
 */
public class NetWorkEventHandler implements GooseH5EventHandler {

    private static final String logTag = NetWorkEventHandler.class.getSimpleName();
    /**
     * Maps a URL host to the asset file name opened when useCert is set; a host with no entry
     * leaves the lookup null and lands in the caller's catch block.
     */
    private static Map<String, String> certFileByHost = new HashMap<>();

    /**
     * Configures the shared OkGoExpand singleton each time a handler is created, so a later
     * instance reapplies the same settings.
     */
    public NetWorkEventHandler() {
        OkGoExpand.init(LauncherApplicationAgent.getInstance().getApplicationContext());
        try {
            OkGoExpand okGo = OkGoExpand.getInstance();
            // Any exception from here on is swallowed, so a failure partway leaves the later
            // settings, including the Conscrypt provider, unapplied.
            okGo.addLogging(NativeBridge.a(35158), Level.INFO, false);
            // Client-wide defaults in milliseconds (60000 ms is 60 s); per-request timeouts set
            // later override them for that request.
            okGo.setConnectTimeout(60000L);
            okGo.setReadTimeout(60000L);
            okGo.setWriteTimeout(60000L);
            okGo.setCacheMode(CacheMode.NO_CACHE);
            okGo.setCookieStore(new MemoryCookieStore());
            // Position 1 puts Conscrypt first in the JCA provider order, so TLS lookups prefer it
            // over the platform providers.
            Security.insertProviderAt(Conscrypt.newProvider(), 1);
        } catch (Exception e) {
        }
    }


    /**
     * @param url     请求地址
     * @param params  请求参数
     * @param headers 请求头
     * @param time    连接,读写超时(秒)
     * @return 请求的 Call
     */
    public static Call postSync(String url, Map<String, Object> params, Map<String, Object> headers, int time) {
        // Builds a POST whose params are appended to the URL as a query string rather than sent as
        // a body, and returns the Call without executing it; the caller owns execution.
        Activity currentActivity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();

        PostRequest stringPostRequest = OkGoExpand.postRequest(appendQueryParams(url, params)).tag(currentActivity);
        // time is in seconds and multiplied by 1000, e.g. time 60 gives 60000 ms for each of the
        // three timeouts.
        stringPostRequest.readTimeOut(time * 1000).connTimeOut(time * 1000).writeTimeOut(time * 1000);
        HttpHeaders reqHeaders = buildHeaders(headers);
        stringPostRequest.headers(reqHeaders);
        return stringPostRequest.getCall();


    }


    /**
     * @param url      请求地址
     * @param bodyText 请求json String
     * @param headers  请求头
     * @param gzip     是否压缩数据
     * @param time     连接,读写超时(秒)
     * @param useCert  是否使用https
     */
    public static void postRawBody(String url, String bodyText, Map<String, Object> headers, boolean gzip, int time,
                                   boolean useCert, StringCallback callback) {
        // Sends bodyText as the raw request body with the method and media type from fixed
        // constants, bypassing OkGo's request builders and using the OkHttpClient built from
        // OkGoExpand.
        Activity currentActivity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
        // An empty or null body is replaced by a fixed constant so RequestBody.create always gets
        // text.
        if (TextUtils.isEmpty(bodyText)) bodyText = NativeBridge.a(35235);
        // With useCert, the host's asset file is installed on the shared client; any failure is
        // logged as an MPLogger event with the message and url, and the request still proceeds.
        if (useCert)
            try {
                OkGoExpand.getInstance().setCertificatesOnly(currentActivity.getAssets().open(certFileByHost.get(getUrlHost(url))));
            } catch (Exception e) {
                Map<String, String> props = new HashMap<>();
                props.put(NativeBridge.a(35236), e.getMessage());
                props.put(NativeBridge.a(35237), url);
                MPLogger.event(NativeBridge.a(35238), NativeBridge.a(35239), props);
                String err = NativeBridge.a(35240) + e.getMessage();
            }
        Headers.Builder builder = new Headers.Builder();
        if (headers != null && headers.size() > 0) {
            Set<String> keySet = headers.keySet();
            for (String key : keySet) {
                // Each header value is turned into text by string concatenation with a fixed
                // suffix; unlike buildHeaders, empty keys and null values are not skipped here.
                builder.add(key, headers.get(key) + NativeBridge.a(35241));
            }
        }
        MediaType mediaType = MediaType.parse(NativeBridge.a(35242));
        RequestBody requestBody = RequestBody.create(mediaType, bodyText);

        // build() is called after any certificate change above, so the client used reflects it.
        OkHttpClient httpClient = OkGoExpand.getInstance().build();
        Request.Builder reBuilder = new Request.Builder();
        reBuilder.method(NativeBridge.a(35243), requestBody).url(url)
                .tag(LauncherApplicationAgent.getInstance().getMicroApplicationContext().getCurrentActivity())
                .headers(builder.build());


        // The okhttp3.Callback passed here reports to the StringCallback; the paired OkCallback
        // calls in each branch run in finally blocks so they happen even when the StringCallback
        // throws.
        OkCallback.a(httpClient.newCall(reBuilder.build()), new okhttp3.Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                OkCallback.d(call, e);
                try {
                    callback.onError(call, null, e);
                } finally {
                    OkCallback.e();
                }
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                OkCallback.f(call, response);
                try {
                    try {
                        // A non-2xx status goes to onError with a message ending in the status
                        // code, and its body is left unread so sendRequestError can still read it.
                        if (response.isSuccessful()) {
                            callback.onSuccess(response.body().string(), call, response);
                        } else {
                            callback.onError(call, response, new Exception(NativeBridge.a(50718) + response.code()));
                        }
                    } catch (Exception e) {
                        // Catches failures from reading the body or from onSuccess itself and
                        // routes them to onError with the response attached.
                        callback.onError(call, response, e);
                    }
                } finally {
                    OkCallback.g();
                }
            }
        });
    }


    /**
     * @param url
     * @param params
     * @param headers
     * @param time     连接,读写超时(秒)
     * @param useCert
     * @param callback
     */
    public static void getAsync(String url, Map<String, Object> params, Map<String, Object> headers, int time,
                                boolean useCert, StringCallback callback) {
        // Runs an asynchronous GET with params appended as a query string; on a
        // certificate-loading failure it also installs a new SafeTrustManager on the shared
        // client, which the other methods do not do.
        Activity currentActivity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
        if (useCert)
            try {
                OkGoExpand.getInstance().setCertificatesOnly(currentActivity.getAssets().open(certFileByHost.get(getUrlHost(url))));
            } catch (Exception e) {
                Map<String, String> props = new HashMap<>();
                props.put(NativeBridge.a(35218), e.getMessage());
                props.put(NativeBridge.a(35219), url);
                MPLogger.event(NativeBridge.a(35220), NativeBridge.a(35221), props);
                String err = NativeBridge.a(35222) + e.getMessage();
                OkGoExpand.getInstance().setTrustManager(new SafeTrustManager());
            }

        // The request is tagged with the top activity, so OkGo can find it by that tag.
        GetRequest stringGetRequest = OkGoExpand.getRequest(appendQueryParams(url, params)).tag(currentActivity);
        stringGetRequest.readTimeOut(time * 1000).connTimeOut(time * 1000).writeTimeOut(time * 1000);
        HttpHeaders reqHeaders = buildHeaders(headers);
        stringGetRequest.headers(reqHeaders);
        // execute enqueues the request; results arrive only through the StringCallback.
        stringGetRequest.execute(callback);
    }

    /**
     * 下载文件
     *
     * @param url
     * @param params
     * @param headers
     * @param time             连接,读写超时(秒)
     * @param useCert
     * @param fileDownCallback
     */
    public static void downloadFile(String url, Map<String, Object> params, Map<String, Object> headers, int time,
                                    boolean useCert, FileCallback fileDownCallback) {
        // Same flow as getAsync but hands the response to a FileCallback, which decides the
        // destination file; a certificate failure is only logged.
        Activity currentActivity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
        if (useCert) {
            try {
                OkGoExpand.getInstance().setCertificatesOnly(currentActivity.getAssets().open(certFileByHost.get(getUrlHost(url))));
            } catch (Exception e) {
                Map<String, String> props = new HashMap<>();
                props.put(NativeBridge.a(35213), e.getMessage());
                props.put(NativeBridge.a(35214), url);
                MPLogger.event(NativeBridge.a(35215), NativeBridge.a(35216), props);
                String err = NativeBridge.a(35217) + e.getMessage();
            }
        }

        // Query params go into the URL the same way as for GET requests.
        GetRequest getRequest = OkGoExpand.getRequest(appendQueryParams(url, params)).tag(currentActivity);
        getRequest.readTimeOut(time * 1000).connTimeOut(time * 1000).writeTimeOut(time * 1000);

        HttpHeaders reqHeaders = buildHeaders(headers);
        getRequest.headers(reqHeaders);
        getRequest.execute(fileDownCallback);
    }

    /**
     * @param url
     * @param params
     * @param headers
     * @param time     连接,读写超时(秒)
     * @param useCert
     * @param callback
     */
    public static void postJsonAsync(String url, Map<String, Object> params, Map<String, Object> headers, int time,
                                     boolean useCert, StringCallback callback) {
        // Sends params as a JSON body via upJson instead of the URL; params must be non-null
        // because toJsonObject reads its key set directly.
        Activity currentActivity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
        if (useCert) {
            try {
                OkGoExpand.getInstance().setCertificatesOnly(currentActivity.getAssets()
                        .open(certFileByHost.get(getUrlHost(url))));
            } catch (Exception e) {
                Map<String, String> props = new HashMap<>();
                props.put(NativeBridge.a(35159), e.getMessage());
                props.put(NativeBridge.a(35160), url);
                MPLogger.event(NativeBridge.a(35161), NativeBridge.a(35162), props);
                String err = NativeBridge.a(35163) + e.getMessage();
            }
        }

        PostRequest stringPostRequest = OkGoExpand.postRequest(url).tag(currentActivity);
        // Entries with empty keys or null values are dropped by toJsonObject before upload.
        org.json.JSONObject jsonObject = toJsonObject(params);
        stringPostRequest.upJson(jsonObject);
        stringPostRequest.readTimeOut(time * 1000).connTimeOut(time * 1000).writeTimeOut(time * 1000);
        HttpHeaders reqHeaders = buildHeaders(headers);
        stringPostRequest.headers(reqHeaders);
        stringPostRequest.execute(callback);
    }

    @Override
    public String[] getFilterActions() {
        // The four action names this handler registers for with the host container.
        return new String[]{NativeBridge.a(35244), NativeBridge.a(35245), NativeBridge.a(35246), NativeBridge.a(35247)};
    }

    @Override
    public boolean handleEvent(H5Event h5Event, H5BridgeContext h5BridgeContext) {
        // H5 path: the event's JSON param and bridge context are passed, with the React Native
        // arguments left null.
        String action = h5Event.getAction();
        JSONObject param = h5Event.getParam();
        return dispatchAction(action, null, null, param, h5BridgeContext);
    }


    @Override
    public boolean handleRNEvent(String action, ReadableMap param, Callback callback) {
        // React Native path: the map and Callback are passed, with the H5 arguments left null, so
        // replies take the WritableMap branch.
        return dispatchAction(action, param, callback, null, null);
    }


    /**
     * Reads the request options, loads the certificate for the URL's host, and picks getAsync or
     * postRawBody by the method string; any other method is refused with -3.
     */
    private void handleRequest(final ReadableMap param, final Callback callback, JSONObject jParam, final H5BridgeContext h5BridgeContext) {
        final String url = ParamsHelper.getString(NativeBridge.a(35164), param, jParam, null);
        // Both a missing url and one whose host is empty, for example an unparseable URL that
        // yields the getUrlHost default, are refused with -3 before any network work.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(getUrlHost(url))) {
            PublicCallBackUtils.sendErrorMessage(callback, h5BridgeContext, -3, NativeBridge.a(35178));
            return;
        }
        String certPath = ParamsHelper.getString(NativeBridge.a(35165), param, jParam, NativeBridge.a(35166));
        // Certificate loading for the host runs before the useCert flag is read, so it happens on
        // every valid request.
        OkGoExpand.getInstance().loadCertificates(NativeBridge.a(35167), getUrlHost(url), certPath);
        boolean useCert = ParamsHelper.getBoolean(NativeBridge.a(35168), param, jParam, false);
        // useBody is passed in postRawBody's gzip position.
        boolean useBody = ParamsHelper.getBoolean(NativeBridge.a(35169), param, jParam, false);

        // Timeout in seconds, defaulting to 60, which the request methods turn into milliseconds.
        int overTime = ParamsHelper.getInt(NativeBridge.a(35170), param, jParam, 60);
        String body = ParamsHelper.getString(NativeBridge.a(35171), param, jParam, null);
        Map<String, Object> headers = ParamsHelper.getMap(NativeBridge.a(35172), param, jParam);
        String method = ParamsHelper.getString(NativeBridge.a(35173), param, jParam, NativeBridge.a(35174));

        Map<String, Object> params = null;
        // For the method that goes to getAsync, a non-empty body must be JSON object text; its
        // entries become query params, and a parse failure is not caught here.
        if (NativeBridge.a(35175).equalsIgnoreCase(method) && !TextUtils.isEmpty(body)) {
            params = JSON.parseObject(body).getInnerMap();
        }
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onSuccess(String statusCode, Call call, Response response) {
                // Response headers are serialized as a JSON map from each name to its list of
                // values.
                String headerStr = JSON.toJSONString(response.headers().toMultimap());
                WritableMap map = null;
                JSONObject jsonObject = null;
                // The first argument, named statusCode, carries the response text; for postRawBody
                // it is the body string. It goes under one key with the header JSON and the
                // numeric code, all nested under an outer key.
                if (callback != null) {
                    WritableMap data = Arguments.createMap();
                    map = Arguments.createMap();
                    data.putString(NativeBridge.a(50559), statusCode);
                    data.putString(NativeBridge.a(50558), headerStr);
                    data.putInt(NativeBridge.a(50557), response.code());
                    map.putMap(NativeBridge.a(50556), data);
                } else if (h5BridgeContext != null) {
                    jsonObject = new JSONObject();
                    JSONObject data = new JSONObject();
                    data.put(NativeBridge.a(50559), statusCode);
                    data.put(NativeBridge.a(50558), headerStr);
                    data.put(NativeBridge.a(50557), response.code());
                    jsonObject.put(NativeBridge.a(50556), data);
                }
                // If neither a Callback nor a bridge context exists, both results stay null and
                // are still passed on.
                PublicCallBackUtils.sendSuccessResult(callback, map, h5BridgeContext, jsonObject);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                sendRequestError(response, e, callback, h5BridgeContext);
            }
        };

        // Method names are compared ignoring case against two constants; the first goes to
        // getAsync with the parsed params, the second to postRawBody with the raw body.
        if (NativeBridge.a(35175).equalsIgnoreCase(method))
            getAsync(url, params, headers, overTime, useCert, stringCallback);
        else if (NativeBridge.a(35176).equalsIgnoreCase(method))
            postRawBody(url, body, headers, useBody, overTime, useCert, stringCallback);
        else
            PublicCallBackUtils.sendErrorMessage(callback, h5BridgeContext, -3, method + NativeBridge.a(35177));
    }


    /**
     * Appends each entry as key, separator, value, pair separator, then trims the final character.
     * For example, pairs a→1 and b→2 give a, kv-separator, 1, pair-separator, b, kv-separator, 2,
     * with the trailing pair separator removed.
     */
    private static String appendQueryParams(String url, Map<String, Object> params) {
        // A null or empty map returns the URL unchanged.
        if (params == null || params.isEmpty()) return url;
        StringBuilder encodedParams = new StringBuilder();

        for (String key : params.keySet()) {
            if (TextUtils.isEmpty(key) || params.get(key) == null) continue;
            encodedParams.append(key).append(NativeBridge.a(35180)).append(params.get(key)).append(NativeBridge.a(35179));
        }
        if (encodedParams.length() > 0) encodedParams.deleteCharAt(encodedParams.length() - 1);
        // If the URL already contains the query-start constant, the params are joined with the
        // pair separator; otherwise the query-start constant is added first.
        if (url.contains(NativeBridge.a(35181))) return url + NativeBridge.a(35179) + encodedParams.toString();
        else return url + NativeBridge.a(35181) + encodedParams.toString();
    }


    /**
     * True only when an active network exists and reports itself connected; no active network
     * gives false.
     */
    private boolean isNetworkConnected(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(NativeBridge.a(35182));
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }


    /**
     * Callers in this class never ask for the extra default header.
     */
    private static HttpHeaders buildHeaders(Map<String, Object> headers) {
        return buildHeadersWithDefaults(headers, false);
    }

    private static HttpHeaders buildHeadersWithDefaults(Map<String, Object> headers, boolean addDefaults) {
        HttpHeaders reqHeaders = new HttpHeaders();
        // A null map yields an empty header set, so callers can always pass the result on.
        if (headers == null) return reqHeaders;

        for (String key : headers.keySet()) {
            if (TextUtils.isEmpty(key) || headers.get(key) == null) continue;
            // Empty keys and null values are skipped; other values become text by concatenation
            // with a fixed suffix.
            reqHeaders.put(key, headers.get(key) + NativeBridge.a(35183));
        }
        if (addDefaults) reqHeaders.put(NativeBridge.a(35184), NativeBridge.a(35185));
        return reqHeaders;
    }


    /**
     * Builds the error payload for every failure path: the header JSON, message and status code,
     * falling back to a fixed message and 500 when there is no response. The final callback code
     * is -1.
     */
    private void sendRequestError(Response response, Exception e, Callback callback, H5BridgeContext h5BridgeContext) {
        // Placeholder header text used when no response exists.
        String toJSONString = NativeBridge.a(35186);
        if (response != null)
            toJSONString = JSON.toJSONString(response.headers().toMultimap());
        WritableMap map = null;
        JSONObject jsonObject = null;
        if (callback != null) {
            WritableMap data = Arguments.createMap();
            map = Arguments.createMap();
            data.putString(NativeBridge.a(35188), toJSONString);
            if (response != null) {
                data.putString(NativeBridge.a(35190), response.message());
                data.putInt(NativeBridge.a(35189), response.code());
            } else {
                data.putString(NativeBridge.a(35190), NativeBridge.a(35191));
                data.putInt(NativeBridge.a(35189), 500);
            }
            map.putMap(NativeBridge.a(35187), data);
        } else if (h5BridgeContext != null) {
            jsonObject = new JSONObject();
            JSONObject data = new JSONObject();
            try {
                if (response != null) {
                    // Reading the body consumes it, so it must not have been read before;
                    // onPermissionGranted rebuilds the response with a buffered body for this
                    // reason.
                    data.put(NativeBridge.a(35192), response.body().string());
                    data.put(NativeBridge.a(35190), response.message());
                    data.put(NativeBridge.a(35189), response.code());
                } else {
                    data.put(NativeBridge.a(35192), toJSONString);
                }
            } catch (Exception e1) {
                data.put(NativeBridge.a(35190), e1.getMessage());
                data.put(NativeBridge.a(35189), 500);
                data.put(NativeBridge.a(35192), e1.getMessage());
            }
            data.put(NativeBridge.a(35188), toJSONString);
            jsonObject.put(NativeBridge.a(35187), data);
        }
        // When no exception is given, as from sendFileResult, a fixed message is sent instead.
        PublicCallBackUtils.sendResult(callback, map, h5BridgeContext, jsonObject, -1, e != null ? e.getMessage() : NativeBridge.a(35193));
    }

    /**
     * Reports the downloaded file's absolute path only when the file exists; a null or missing
     * file is turned into an error with no exception.
     */
    private void sendFileResult(File file, Response response, Callback callback, H5BridgeContext h5BridgeContext) {
        WritableMap map = null;
        JSONObject jsonObject = null;
        if (file != null && file.exists()) {
            if (callback != null) {
                map = Arguments.createMap();
                map.putString(NativeBridge.a(35194), file.getAbsolutePath());
            } else if (h5BridgeContext != null) {
                jsonObject = new JSONObject();
                jsonObject.put(NativeBridge.a(35194), file.getAbsolutePath());
            }
            PublicCallBackUtils.sendSuccessResult(callback, map, h5BridgeContext, jsonObject);
        } else {
            sendRequestError(response, null, callback, h5BridgeContext);
        }
    }


    /**
     * Routes an action to its handler and returns true for any of the four known actions, even
     * though each result is delivered later through the callbacks; unknown actions return false.
     */
    private boolean dispatchAction(String action, ReadableMap param, Callback callback, JSONObject jParam, H5BridgeContext h5BridgeContext) {
        // The no-argument setCertificatesOnly runs on the shared client before every action,
        // including ones this method then declines.
        OkGoExpand.getInstance().setCertificatesOnly();
        if (NativeBridge.a(35195).equals(action)) {
            handleRequest(param, callback, jParam, h5BridgeContext);
        } else if (NativeBridge.a(35196).equals(action)) {
            handleDownload(param, callback, jParam, h5BridgeContext);
        } else if (NativeBridge.a(35197).equals(action)) {
            // The network-type action asks for one permission on the UI thread and replies only
            // once the permission result arrives.
            final Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RxPermissions rxPermissions = new RxPermissions(activity);
                    rxPermissions.request(NativeBridge.a(50720))
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    if (granted) {
                                        sendNetworkType(callback, h5BridgeContext);
                                    } else {
                                        PublicCallBackUtils.sendErrorMessage(callback, h5BridgeContext, -2, NativeBridge.a(40256));
                                    }
                                }
                            });
                }
            });
        } else if (NativeBridge.a(35198).equals(action)) {
            Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
            String[] permissions;
            // The upload permission set depends on the SDK level: three permissions on API 33 and
            // above, two below it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{NativeBridge.a(35199), NativeBridge.a(35200), NativeBridge.a(35201)};
            } else {
                permissions = new String[]{NativeBridge.a(35202), NativeBridge.a(35203)};
            }
            RxPermissions rxPermissions = new RxPermissions(activity);
            // RxPermissions emits a single true only when every requested permission is granted;
            // otherwise the caller gets -2.
            rxPermissions.request(permissions)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                onPermissionGranted(param, callback, jParam, h5BridgeContext);
                            } else {
                                PublicCallBackUtils.sendErrorMessage(callback, h5BridgeContext, -2, NativeBridge.a(50793));
                            }
                        }
                    });
        } else {
            return false;
        }
        return true;
    }


    /**
     * Uploads the file at {@code filePath} to {@code url} as a multipart form part ({@code name},
     * "file" by default) with the given {@code headers}, on OkGoExpand's client. The reply has the
     * shape of a request's reply; a missing url or file, or a file outside the app's folders
     * (Uri2PathUtil.isInAppFolder), is refused with -3.
     */
    private void onPermissionGranted(ReadableMap param, final Callback callback, JSONObject jParam, final H5BridgeContext h5BridgeContext) {
        String url = ParamsHelper.getString("url", param, jParam, null);
        String filePath = ParamsHelper.getString("filePath", param, jParam, null);
        // The path must name an existing regular file inside the app's folders; the File is built
        // again below for the upload.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(filePath) || !new File(filePath).isFile()
                || !Uri2PathUtil.isInAppFolder(LauncherApplicationAgent.getInstance().getApplicationContext(), new File(filePath))) {
            PublicCallBackUtils.sendErrorMessage(callback, h5BridgeContext, -3, "url and an existing filePath are required");
            return;
        }
        File file = new File(filePath);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(ParamsHelper.getString("name", param, jParam, "file"), file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        // Headers are applied with header(), so a repeated name replaces the earlier value;
        // String.valueOf turns a null value into the text "null".
        Request.Builder request = new Request.Builder().url(url).post(body);
        Map<String, Object> headers = ParamsHelper.getMap("headers", param, jParam);
        if (headers != null) {
            for (Map.Entry<String, Object> header : headers.entrySet()) {
                request.header(header.getKey(), String.valueOf(header.getValue()));
            }
        }
        // OkHttp's enqueue callbacks run on its worker threads, so every reply is posted to the
        // main looper before reaching the bridge callbacks.
        final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        OkGoExpand.getInstance().build().newCall(request.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                main.post(() -> sendRequestError(null, e, callback, h5BridgeContext));
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                // The body is read once on the worker thread; text stays null when the response
                // has no body.
                String text = response.body() == null ? null : response.body().string();
                // OkHttp bodies can be read only once, so the error path gets a copy rebuilt from
                // the buffered text that sendRequestError can read again.
                Response answer = text == null ? response : response.newBuilder().body(ResponseBody.create(response.body().contentType(), text)).build();
                main.post(() -> {
                    if (!response.isSuccessful()) {
                        sendRequestError(answer, null, callback, h5BridgeContext);
                        return;
                    }
                    JSONObject data = new JSONObject();
                    // Same payload shape as handleRequest's success reply: body text, header JSON
                    // and status code under one outer key.
                    data.put(NativeBridge.a(50559), text);
                    data.put(NativeBridge.a(50558), JSON.toJSONString(response.headers().toMultimap()));
                    data.put(NativeBridge.a(50557), response.code());
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(NativeBridge.a(50556), data);
                    // The React Native map is converted from the same JSONObject, so both bridges
                    // receive identical content.
                    WritableMap map = callback == null ? null : Arguments.makeNativeMap(jsonObject);
                    PublicCallBackUtils.sendSuccessResult(callback, map, h5BridgeContext, jsonObject);
                });
            }
        });
    }


    /**
     * Collects the download options and chooses a FileCallback by destination; an empty url is
     * refused with -3 before any network work.
     */
    private void handleDownload(final ReadableMap param, final Callback callback, JSONObject jParam, final H5BridgeContext h5BridgeContext) {
        String url = ParamsHelper.getString(NativeBridge.a(35204), param, jParam, null);
        if (TextUtils.isEmpty(url)) {
            PublicCallBackUtils.sendErrorMessage(callback, h5BridgeContext, -3, NativeBridge.a(35205));
            return;
        }
        boolean useCert = ParamsHelper.getBoolean(NativeBridge.a(35206), param, jParam, false);
        int overTime = ParamsHelper.getInt(NativeBridge.a(35207), param, jParam, 60);
        Map<String, Object> params = ParamsHelper.getMap(NativeBridge.a(35208), param, jParam);
        Map<String, Object> headers = ParamsHelper.getMap(NativeBridge.a(35209), param, jParam);

        String filePath = ParamsHelper.getString(NativeBridge.a(35210), param, jParam, null);

        FileCallback fileDownCallback;
        // With no filePath, the default FileCallback constructor chooses the destination.
        if (TextUtils.isEmpty(filePath)) {
            fileDownCallback = new FileCallback() {
                @Override
                public void onError(Call call, Response response, Exception e) {
                    sendRequestError(response, e, callback, h5BridgeContext);
                }

                @Override
                public void onSuccess(File file, Call call, Response response) {
                    sendFileResult(file, response, callback, h5BridgeContext);
                }
            };
        } else {
            if (filePath.startsWith(NativeBridge.a(35211))) {
                // String.replace substitutes every occurrence of the prefix constant, not only the
                // leading one.
                filePath = filePath.replace(NativeBridge.a(35211), NativeBridge.a(35212));
            }
            File file = new File(filePath);
            String destFileDir = file.getParent();
            String destFileName = file.getName();
            // A path with a parent directory must lie inside the app's folders, otherwise only the
            // code -3 is sent; a bare file name skips this check.
            if (!TextUtils.isEmpty(destFileDir)
                    && !Uri2PathUtil.isInAppFolder(LauncherApplicationAgent.getInstance().getApplicationContext(), file)) {
                PublicCallBackUtils.sendErrorCode(callback, h5BridgeContext, -3);
                return;
            }
            // A bare name, e.g. "b.txt" with a null parent, uses the one-argument constructor;
            // "a/b.txt" splits into directory "a" and name "b.txt" for the two-argument one.
            if (TextUtils.isEmpty(destFileDir)) {
                fileDownCallback = new FileCallback(filePath) {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        sendRequestError(response, e, callback, h5BridgeContext);
                    }

                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        sendFileResult(file, response, callback, h5BridgeContext);
                    }
                };
            } else {
                fileDownCallback = new FileCallback(destFileDir, destFileName) {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        sendRequestError(response, e, callback, h5BridgeContext);
                    }

                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        sendFileResult(file, response, callback, h5BridgeContext);
                    }
                };
            }

        }
        // The shared callbacks all report through sendFileResult or sendRequestError.
        downloadFile(url, params, headers, overTime, useCert, fileDownCallback);
    }


    /**
     * Returns the host parsed by java.net.URL, or a fixed default when the URL is malformed; a URL
     * with no host can yield an empty string.
     */
    public static String getUrlHost(String url) {
        String host = NativeBridge.a(35225);
        try {
            host = new URL(url).getHost();
        } catch (Exception e) {
            String err = NativeBridge.a(35224) + e.getMessage();
        }
        return host;
    }


    /**
     * Returns the first address across all interfaces that is neither loopback nor link-local,
     * which may be IPv4 or IPv6, or null when none exists or enumeration fails.
     */
    private static String getLocalIpAddress() {
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface intf = en.nextElement();
                Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                while (enumIpAddr.hasMoreElements()) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    //不能是回环地址和链路地址
                    if (!inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress()) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
        }
        return null;
    }

    /**
     * With Wi-Fi enabled it formats the Wi-Fi connection's address; otherwise it scans the network
     * interfaces.
     */
    public static String getDeviceIpAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(NativeBridge.a(35226));
        if (wifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            return formatIpAddress(wifiInfo.getIpAddress());
        }
        return getLocalIpAddress();
    }


    /**
     * The int holds the lowest byte first. For example 0x0100A8C0 gives 192, 168, 0 and 1 in that
     * order, joined by the separator constant.
     */
    private static String formatIpAddress(int ipAddress) {
        return (ipAddress & 0xFF) + NativeBridge.a(35232) + ((ipAddress >> 8) & 0xFF) + NativeBridge.a(35232)
                + ((ipAddress >> 16) & 0xFF) + NativeBridge.a(35232)
                + ((ipAddress >> 24) & 0xFF);
    }


    /**
     * Copies entries into an org.json object, skipping empty keys and null values; a value
     * org.json rejects is dropped silently.
     */
    private static org.json.JSONObject toJsonObject(Map<String, Object> params) {
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        Set<String> keys = params.keySet();
        for (String key : keys) {
            if (TextUtils.isEmpty(key) || params.get(key) == null) continue;
            try {
                jsonObject.put(key, params.get(key));
            } catch (JSONException e) {
            }
        }
        return jsonObject;
    }

    @SuppressLint({"MissingPermission"})
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    private static String getOperatorCodeForSubscription(Context context, int subId) {
        SubscriptionManager localSubscriptionManager = SubscriptionManager.from(context);
        List<SubscriptionInfo> subscriptionInfos = localSubscriptionManager.getActiveSubscriptionInfoList();
        if (subscriptionInfos != null && subscriptionInfos.size() > 0) {
            for (SubscriptionInfo si : subscriptionInfos) {
                if (si.getSubscriptionId() == subId) {
                    if (si.getMcc() == 460) {
                        int mnc = si.getMnc();
                        return mnc < 10 ? NativeBridge.a(35230) + mnc : String.valueOf(mnc);
                    }
                }
            }
        }
        return NativeBridge.a(35231);
    }

    /**
     * 获取默认数据卡的运营商网络代码(MNC)，需要电话权限
     *
     * @param context
     * @return
     */
    public static String getMobileOperatorCode(Context context) {
        try {
            // getDefaultDataSubscriptionId exists only from API 24; any exception, including a
            // permission failure, returns a fixed constant.
            int subId = SubscriptionManager.getDefaultDataSubscriptionId();
            return getOperatorCodeForSubscription(context, subId);
        } catch (Exception e) {
            return NativeBridge.a(35223);
        }
    }

    /**
     * Defaults to the same constant as the mobile case, so types other than Wi-Fi and mobile also
     * report it. There must be an active network, since its type is read without a null check;
     * sendNetworkType checks isNetworkConnected first.
     */
    public static String getActiveNetworkType(Context context) {
        String networkType = NativeBridge.a(35228);
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(NativeBridge.a(35227));
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        switch (activeNetInfo.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                networkType = NativeBridge.a(35229);
                break;
            case ConnectivityManager.TYPE_MOBILE:
                networkType = NativeBridge.a(35228);
                break;
            default:
                break;
        }
        return networkType;
    }

    /**
     * Reports 1 when the device is connected and its type matches the compared constant, otherwise
     * 2, including when it is offline.
     */
    final void sendNetworkType(Callback callback, H5BridgeContext h5BridgeContext) {
        Application application = LauncherApplicationAgent.getInstance().getApplicationContext();
        int networktype = 1;
        if (isNetworkConnected(application)) {
            String type = getActiveNetworkType(application);
            if (NativeBridge.a(35233).equalsIgnoreCase(type)) networktype = 1;
            else networktype = 2;
        } else networktype = 2;
        WritableMap map = null;
        JSONObject jsonObject = null;
        if (callback != null) {
            map = Arguments.createMap();
            map.putInt(NativeBridge.a(35234), networktype);
        } else if (h5BridgeContext != null) {
            jsonObject = new JSONObject();
            jsonObject.put(NativeBridge.a(35234), networktype);
        }
        PublicCallBackUtils.sendSuccessResult(callback, map, h5BridgeContext, jsonObject);
    }


}
