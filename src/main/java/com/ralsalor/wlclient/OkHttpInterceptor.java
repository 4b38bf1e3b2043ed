/*
 * Adds tracking headers to each outgoing OkHttp request and records analytics events around the
 * network call. intercept first tags the request with a fresh UUID header. It then adds a header
 * holding a JSON object of device ID, realm, OS, model, environment, application ID and package
 * details, and logs a request event. After the chain proceeds, it logs a second event with timing,
 * status code and response size. getEventName chooses the event prefix by whether the URL contains
 * the configured server path, and getAppName supplies the app label. JSON errors are swallowed so
 * they do not block the request.
 */
package com.ralsalor.wlclient;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.ralsalor.common.Logger;
import com.ralsalor.common.WLAnalytics;
import com.ralsalor.common.WLConfig;
import com.ralsalor.common.security.WLDeviceAuthManager;
import com.ralsalor.wlclient.auth.WLAuthorizationManagerInternal;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.UUID;

import strings.NativeBridge;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Interceptor for OkHttp client in order to add application properties
 */
public final class OkHttpInterceptor implements Interceptor {
    // set by NativeBridge.a(Class, int) in the static initializer below
    private static final String logTag = null;

    static {
        // Runs when the class loads, so logTag is set before any instance method logs with it.
        NativeBridge.a(OkHttpInterceptor.class, 2143);
    }

    /**
     * Only getEventName reads this field; intercept takes the environment and application ID from
     * WLConfig.getInstance() instead.
     */
    private WLConfig config;
    private final Context context;

    public OkHttpInterceptor(WLConfig config, Context context) {
        this.config = config;
        this.context = context;
    }

    /**
     * Returns one of two fixed prefixes: a URL containing the server path gets
     * NativeBridge.a(38771), any other URL gets NativeBridge.a(38772). The caller appends separate
     * suffixes for the request and response events.
     */
    private String getEventName(String requestUrl) {
        Logger.enter(OkHttpInterceptor.class.getSimpleName(), NativeBridge.a(38770));
        if (requestUrl.contains(config.getServerPath())) {
            Logger.exit(OkHttpInterceptor.class.getSimpleName(), NativeBridge.a(38770));
            return NativeBridge.a(38771);
        } else {
            Logger.exit(OkHttpInterceptor.class.getSimpleName(), NativeBridge.a(38770));
            return NativeBridge.a(38772);
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final String TIME_STAMP = NativeBridge.a(38773);
        Logger.enter(OkHttpInterceptor.class.getSimpleName(), NativeBridge.a(38774));
        Request req = chain.request();
        String requestUrlWithParams = req.url().toString();
        // Cuts the URL at the first occurrence of the NativeBridge.a(38775) marker, so the logged
        // URL omits that marker and everything after it; a URL without the marker is kept whole.
        String requestUrl = requestUrlWithParams.contains(NativeBridge.a(38775)) ? requestUrlWithParams.substring(0, requestUrlWithParams.indexOf(NativeBridge.a(38775))) : requestUrlWithParams;
        // The same random ID goes into the header and into infoJson, linking the request event,
        // the response event and the outgoing request.
        String requestId = UUID.randomUUID().toString();
        Request.Builder newReqBuilder = req.newBuilder();
        newReqBuilder.addHeader(NativeBridge.a(38776), requestId);
        // Built now so that the builder created below starts from a request that already carries
        // the ID header.
        req = newReqBuilder.build();
        // create headers with native device info
        JSONObject deviceInfo = new JSONObject();
        try {

            // Starts with a fallback value, so a failed device ID lookup still produces an entry
            // in the header.
            String deviceID = NativeBridge.a(38777);
            try {
                deviceID = WLDeviceAuthManager.getInstance().getDeviceId(context);
            } catch (Exception e) {
                Logger.getInstance(logTag).warn(NativeBridge.a(38778), e);
            }

            // Device ID
            deviceInfo.put(NativeBridge.a(38779), deviceID);
            deviceInfo.put(NativeBridge.a(38780), NativeBridge.a(38781));

            // realm
            deviceInfo.put(NativeBridge.a(38782), WLAuthorizationManagerInternal.getInstance().getRealm());

            // OS version
            deviceInfo.put(NativeBridge.a(38783), Build.VERSION.RELEASE);

            //Device Manufacturer
            deviceInfo.put(NativeBridge.a(38784), Build.BRAND);

            // Model
            deviceInfo.put(NativeBridge.a(38785), Build.MODEL);

            // Environment
            deviceInfo.put(NativeBridge.a(38786), WLConfig.getInstance().getEnvironment());

            // Application ID
            deviceInfo.put(NativeBridge.a(38787), WLConfig.getInstance().getApplicationId());

            // application package info
            try {
                // Flags 0 asks for no extra package data; versionCode becomes a String by
                // concatenation with NativeBridge.a(38790).
                PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                deviceInfo.put(NativeBridge.a(38788), pinfo.versionName);
                deviceInfo.put(NativeBridge.a(38789), pinfo.versionCode + NativeBridge.a(38790));
                deviceInfo.put(NativeBridge.a(38791), pinfo.packageName);
            } catch (PackageManager.NameNotFoundException e) {
                Logger.getInstance(logTag).warn(NativeBridge.a(38792), e);
            }

            // application name
            String nativeAppId = getAppName(context);

            if (nativeAppId != null){
                // Encodes with the charset named by NativeBridge.a(38794). An unsupported name
                // throws UnsupportedEncodingException, an IOException that the JSONException
                // handler does not catch, so it leaves intercept.
                nativeAppId = URLEncoder.encode(nativeAppId, NativeBridge.a(38794));
            }

            deviceInfo.put(NativeBridge.a(38793), nativeAppId);


        } catch (JSONException e) {
            // error in fetching the device info
        }

        newReqBuilder = req.newBuilder();
        // If a JSONException occurs part-way through, deviceInfo holds only the fields put before
        // it, and that partial JSON is still sent.
        newReqBuilder.addHeader(NativeBridge.a(38795), deviceInfo.toString());
        req = newReqBuilder.build();

        JSONObject infoJson = new JSONObject();
        try {
            if (req.body() != null) {
                // contentLength is -1 when the size is unknown; the size field is then left out.
                long requestSize = req.body().contentLength();
                if (requestSize != -1) {
                    infoJson.put(NativeBridge.a(38796), requestSize);
                }
            }
            Date date = new Date();
            long currentTime = date.getTime();
            infoJson.put(NativeBridge.a(38797), requestUrl);
            infoJson.put(NativeBridge.a(38798), WLAnalytics.DeviceEvent.NETWORK.toString());
            infoJson.put(NativeBridge.a(38799), requestId);
            // This TIME_STAMP entry is read back after the response to work out the round-trip
            // time.
            infoJson.put(TIME_STAMP, currentTime);
            infoJson.put(NativeBridge.a(38800), req.method());
            // The request event is logged with null data, so only its name is recorded; infoJson
            // is attached only to the response event.
            WLAnalytics.logEvent(getEventName(requestUrl) + NativeBridge.a(38801), null);
        } catch (JSONException e) {
            // CATCH exception for write request and dont stop the execution for other
        }

        // An IOException from the chain goes to the caller, and then neither the response event
        // nor Logger.exit runs.
        Response res = chain.proceed(req);

        try {
            Long timestamp = (Long) infoJson.get(TIME_STAMP);
            Date date = new Date();
            long currentTime = date.getTime();
            // tr is elapsed milliseconds: a start time of 1000 and an end time of 1250 give 250.
            long tr = currentTime - timestamp;
            infoJson.put(NativeBridge.a(38802), currentTime);
            infoJson.put(NativeBridge.a(38803), tr);
            infoJson.put(NativeBridge.a(38804), res.code());
            // Only contentLength is queried and the body stream is not read here, so the caller
            // receives it unread.
            ResponseBody body = res.body();
            if (body != null) {
                long contentLen = body.contentLength();
                if (contentLen != -1) {
                    infoJson.put(NativeBridge.a(38805), contentLen);
                }
            }
            WLAnalytics.logEvent(getEventName(requestUrl) + NativeBridge.a(38806), infoJson);
        } catch (Exception e) {
            // CATCH exception for response and dont stop the execution for other
        }

        Logger.exit(OkHttpInterceptor.class.getSimpleName(), NativeBridge.a(38774));
        return res;
    }

    /**
     * Returns the application label from PackageManager, cast from CharSequence to String, or
     * NativeBridge.a(38809) when the package lookup fails.
     */
    public String getAppName(Context context) {
        Logger.enter(OkHttpInterceptor.class.getSimpleName(), NativeBridge.a(38807));
        PackageManager pm = context.getPackageManager();
        ApplicationInfo appInfo = null;
        try {
            appInfo = pm.getApplicationInfo(context.getApplicationInfo().packageName, 0);
        } catch (final PackageManager.NameNotFoundException e) {
            Logger.getInstance(logTag).warn(NativeBridge.a(38808), e);
        }
        Logger.exit(OkHttpInterceptor.class.getSimpleName(), NativeBridge.a(38807));
        return (String) (appInfo != null ? pm.getApplicationLabel(appInfo) : NativeBridge.a(38809));
    }
}
