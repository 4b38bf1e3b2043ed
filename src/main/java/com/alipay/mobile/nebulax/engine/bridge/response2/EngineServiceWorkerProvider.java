/*
 * Decides how requests issued by a service worker are answered: requests whose headers carry a
 * marker value are handled here, and all others are handed back unprocessed.
 * shouldInterceptRequest4ServiceWorker is the entry point. It compares a key built from the URL
 * with one fixed key and sends a match to handleJsApiRequest, while any other marked URL is loaded
 * through the NebulaWorkerEngine proxy on top of EngineProxyStack. handleJsApiRequest parses a
 * JSON query parameter, records log events, and finds a WorkerProxy through getWorkerProxy. It
 * then either posts the object to the worker or makes a jsapiCall. The only per-instance state is
 * firstJsApiCall, which every request reaches through the single instance from getInstance.
 */
package com.alipay.mobile.nebulax.engine.bridge.response2;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5PageData;
import com.alipay.mobile.nebula.log.H5LogData;
import com.alipay.mobile.nebula.log.H5LogUtil;
import com.alipay.mobile.nebula.provider.NXServiceWorkerControllerProvider;
import com.alipay.mobile.nebula.provider.NXWebResourceResponse;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.webview.APWebResourceRequest;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.EngineProxy;
import com.alipay.mobile.nebulax.engine.api.worker.WorkerProxy;
import com.alipay.mobile.nebulax.engine.worker.NebulaWorkerEngine;
import com.alipay.mobile.nebulax.engine.common.proxy.EngineProxyStack;

import java.util.Map;

// String constants in this class are assembled at runtime from XOR-encoded chars.
public class EngineServiceWorkerProvider implements NXServiceWorkerControllerProvider {

    /**
     * Holds the single instance, created on the first getInstance call; the private constructor
     * leaves getInstance as the only way to get one.
     */
    private static EngineServiceWorkerProvider instance;

    /**
     * Tag passed to every NXLogger call in this class; it is public, static and not final, so code
     * elsewhere can reassign it and redirect these log lines.
     */
    public static String logTag = "NebulaXEngine.UCWorker";

    /**
     * Starts true and is cleared by the first handleJsApiRequest call, so
     * H5PageData.swFirstJsApiCallTime is stamped once for this instance. Later bridge calls leave
     * that timestamp untouched.
     */
    private boolean firstJsApiCall = true;

    private EngineServiceWorkerProvider() {

    }

    /**
     * Creates the instance only when the field is still null, so every later call returns the same
     * object and the same firstJsApiCall flag.
     */
    public static EngineServiceWorkerProvider getInstance() {
        if (instance == null) {
            instance = new EngineServiceWorkerProvider();
        }
        return instance;
    }

    /**
     * Returns the most recently pushed NebulaWorkerEngine proxy on EngineProxyStack. Marked
     * resources are loaded through it, and getWorkerProxy falls back to it; that caller checks for
     * null, so a missing proxy is expected there.
     */
    public EngineProxy getDefaultEngineProxy() {
        return EngineProxyStack.getInstance().peekProxy(NebulaWorkerEngine.class);
    }

    /**
     * Returns a wrapper whose processed flag tells the caller whether this class took the request.
     * The flag is set to true first, so every return inside the marked branch reports the request
     * as handled, including the null-URL return and a null inner response from handleJsApiRequest.
     * Only the final fall-through path resets the flag to false, which leaves the request to the
     * caller.
     */
    @Override
    public NXWebResourceResponse shouldInterceptRequest4ServiceWorker(APWebResourceRequest request) {
        NXWebResourceResponse webResourceResponse2 = new NXWebResourceResponse();
        webResourceResponse2.processed = true;

        // The header map is read once; only one header, whose name is assembled just below,
        // decides whether the request is taken.
        Map<String, String> requestHeaders = request.getRequestHeaders();
        // Each char after the seed at index 4 is the XOR of a constant with a char assigned
        // earlier, so the assignments must stay in this order. Reordering them would read unset
        // zero chars and produce a different key. The same rule holds for every char array built
        // in this class.
        char[] headerKeyChars = new char[10];
        headerKeyChars[4] = (char) (0xffff823b ^ 0xffff8216);
        headerKeyChars[0] = (char) (headerKeyChars[4] ^ 0x78);
        headerKeyChars[7] = (char) (headerKeyChars[4] ^ 0x48);
        headerKeyChars[1] = (char) (headerKeyChars[0] ^ 0x26);
        headerKeyChars[5] = (char) (headerKeyChars[0] ^ 0x14);
        headerKeyChars[8] = (char) (headerKeyChars[5] ^ 0x2f);
        headerKeyChars[3] = (char) (headerKeyChars[8] ^ 0x1c);
        headerKeyChars[2] = (char) (headerKeyChars[4] ^ 0x48);
        headerKeyChars[6] = (char) (headerKeyChars[1] ^ 0x14);
        headerKeyChars[9] = (char) (headerKeyChars[7] ^ 0x11);
        // Map.get returns null when the header is absent, and the null check below then sends the
        // request down the pass-through path.
        String instanceId = requestHeaders.get(new String(headerKeyChars).intern());
        // A request without the header skips the whole marked branch and reaches the unprocessed
        // return at the end.
        if (instanceId != null) {
            char[] markerChars = new char[13];
            markerChars[0] = (char) (0xffffae62 ^ 0xffffae2c);
            markerChars[12] = (char) (markerChars[0] ^ 0x7e);
            markerChars[4] = (char) (markerChars[0] ^ 0x22);
            markerChars[10] = (char) (markerChars[4] ^ 0x5c);
            markerChars[8] = (char) (markerChars[10] ^ 1);
            markerChars[2] = (char) (markerChars[10] ^ 0x52);
            markerChars[6] = (char) (markerChars[4] ^ 0x34);
            markerChars[5] = (char) (markerChars[6] ^ 0x39);
            markerChars[11] = (char) (markerChars[12] ^ 0x1e);
            markerChars[1] = (char) (markerChars[11] ^ 0x4b);
            markerChars[9] = (char) (markerChars[0] ^ 0x60);
            markerChars[3] = (char) (markerChars[2] ^ 0x17);
            markerChars[7] = (char) (markerChars[12] ^ 0x1f);
            // contains makes this a substring test, so the header value only has to include the
            // assembled marker somewhere rather than equal it.
            if (instanceId.contains(new String(markerChars).intern())) {
                Uri url = request.getUrl();
                // With no URL there is nothing to route, and the wrapper goes back with processed
                // still true and no inner response. The caller therefore neither loads it itself
                // nor gets a body.
                if (url == null) {
                    return webResourceResponse2;
                }

                // ResourceInterceptor.buildKey turns the URL into the form compared below; the
                // comparison ignores case, so keys differing only in letter case still match.
                String key = ResourceInterceptor.buildKey(url);
                char[] resourceKeyChars = new char[26];
                resourceKeyChars[15] = (char) (0xffffa819 ^ 0xffffa872);
                resourceKeyChars[8] = (char) (resourceKeyChars[15] ^ 0xa);
                resourceKeyChars[12] = (char) (resourceKeyChars[15] ^ 0xa);
                resourceKeyChars[4] = (char) (resourceKeyChars[12] ^ 0x12);
                resourceKeyChars[17] = (char) (resourceKeyChars[8] ^ 0xd);
                resourceKeyChars[2] = (char) (resourceKeyChars[8] ^ 0x15);
                resourceKeyChars[24] = (char) (resourceKeyChars[2] ^ 0x13);
                resourceKeyChars[23] = (char) (resourceKeyChars[12] ^ 5);
                resourceKeyChars[3] = (char) (resourceKeyChars[17] ^ 0x1c);
                resourceKeyChars[10] = (char) (resourceKeyChars[2] ^ 0x1d);
                resourceKeyChars[7] = (char) (resourceKeyChars[2] ^ 0x5b);
                resourceKeyChars[14] = (char) (resourceKeyChars[24] ^ 0x49);
                resourceKeyChars[21] = (char) (resourceKeyChars[24] ^ 0x15);
                resourceKeyChars[13] = (char) (resourceKeyChars[17] ^ 0x15);
                resourceKeyChars[0] = (char) (resourceKeyChars[4] ^ 0x1b);
                resourceKeyChars[18] = (char) (resourceKeyChars[8] ^ 8);
                resourceKeyChars[1] = (char) (resourceKeyChars[14] ^ 0x5a);
                resourceKeyChars[22] = (char) (resourceKeyChars[8] ^ 8);
                resourceKeyChars[16] = (char) (resourceKeyChars[4] ^ 0xa);
                resourceKeyChars[9] = (char) (resourceKeyChars[2] ^ 0x18);
                resourceKeyChars[5] = (char) (resourceKeyChars[22] ^ 0x53);
                resourceKeyChars[20] = (char) (resourceKeyChars[4] ^ 0x31);
                resourceKeyChars[6] = (char) (resourceKeyChars[9] ^ 0x43);
                resourceKeyChars[11] = (char) (resourceKeyChars[18] ^ 0x19);
                resourceKeyChars[19] = (char) (resourceKeyChars[1] ^ 0x1a);
                resourceKeyChars[25] = (char) (resourceKeyChars[17] ^ 9);
                // Only the one key assembled here is treated as a bridge call; every other marked
                // URL is fetched as an ordinary resource.
                if (new String(resourceKeyChars).intern().equalsIgnoreCase(key)) {
                    // handleJsApiRequest returns null when its query parameter cannot be parsed,
                    // and that null is stored as is. The request then counts as processed with no
                    // response body.
                    WebResourceResponse response = handleJsApiRequest(url);
                    webResourceResponse2.webResourceResponse = response;
                } else {
                    // Non-bridge resources go through the default worker engine proxy; the URL is
                    // passed in its full string form, not as the built key.
                    WebResourceResponse webResourceResponse = ResourceInterceptor.loadResource(getDefaultEngineProxy(),
                            url.toString());
                    webResourceResponse2.webResourceResponse = webResourceResponse;
                }
                return webResourceResponse2;
            }
        }
        // Reached when the header is missing or lacks the marker: a debug line is logged,
        // processed is reset to false, and the caller handles the request in its own way.
        char[] passLogChars = new char[33];
        passLogChars[2] = (char) (0xffff8979 ^ 0xffff890d);
        passLogChars[30] = (char) (passLogChars[2] ^ 0xc);
        passLogChars[29] = (char) (passLogChars[30] ^ 0x1d);
        passLogChars[9] = (char) (passLogChars[2] ^ 0x15);
        passLogChars[19] = (char) (passLogChars[29] ^ 0x45);
        passLogChars[6] = (char) (passLogChars[2] ^ 0x16);
        passLogChars[1] = (char) (passLogChars[9] ^ 0xe);
        passLogChars[15] = (char) (passLogChars[19] ^ 0x52);
        passLogChars[27] = (char) (passLogChars[30] ^ 0x56);
        passLogChars[24] = (char) (passLogChars[6] ^ 7);
        passLogChars[14] = (char) (passLogChars[19] ^ 0x4f);
        passLogChars[17] = (char) (passLogChars[27] ^ 0x4b);
        passLogChars[21] = (char) (passLogChars[14] ^ 0xa);
        passLogChars[10] = (char) (passLogChars[2] ^ 0xc);
        passLogChars[26] = (char) (passLogChars[10] ^ 0xc);
        passLogChars[25] = (char) (passLogChars[15] ^ 1);
        passLogChars[20] = (char) (passLogChars[19] ^ 0x52);
        passLogChars[3] = (char) (passLogChars[2] ^ 0x54);
        passLogChars[7] = (char) (passLogChars[21] ^ 0x10);
        passLogChars[28] = (char) (passLogChars[14] ^ 0x4f);
        passLogChars[16] = (char) (passLogChars[14] ^ 4);
        passLogChars[0] = (char) (passLogChars[9] ^ 0xf);
        passLogChars[4] = (char) (passLogChars[16] ^ 5);
        passLogChars[13] = (char) (passLogChars[21] ^ 0x12);
        passLogChars[8] = (char) (passLogChars[27] ^ 0x42);
        passLogChars[11] = (char) (passLogChars[3] ^ 0);
        passLogChars[32] = (char) (passLogChars[19] ^ 0x54);
        passLogChars[22] = (char) (passLogChars[20] ^ 3);
        passLogChars[23] = (char) (passLogChars[24] ^ 0x10);
        passLogChars[12] = (char) (passLogChars[19] ^ 0);
        passLogChars[31] = (char) (passLogChars[25] ^ 0x1a);
        passLogChars[18] = (char) (passLogChars[8] ^ 0x1e);
        passLogChars[5] = (char) (passLogChars[32] ^ 0x11);
        NXLogger.d(logTag, new String(passLogChars).intern());
        webResourceResponse2.processed = false;
        return webResourceResponse2;
    }

    /**
     * Turns a bridge URL into a worker call. It parses one JSON query parameter and records a
     * first-call timestamp and optional log events. It then finds the target WorkerProxy and
     * either posts the object as a message or forwards it to jsapiCall. Returns null when the
     * parameter parses to nothing, an empty response when no worker is found or for the
     * post-message API, and otherwise whatever jsapiCall returns.
     */
    private WebResourceResponse handleJsApiRequest(Uri url) {
        // Stays false unless both fields checked below match; it only decides whether the request
        // is logged at debug level.
        boolean isInternal = false;
        // Clearing the flag before stamping the time keeps the timestamp at the first bridge call,
        // even when this method returns early afterwards.
        if (firstJsApiCall) {
            firstJsApiCall = false;
            H5PageData.swFirstJsApiCallTime = System.currentTimeMillis();
        }
        // The string assembled here is used twice: as the query parameter name and later as the
        // key of the nested object inside the parsed JSON.
        char[] nameChars = new char[4];
        nameChars[3] = (char) (0xffffc232 ^ 0xffffc253);
        nameChars[1] = (char) (nameChars[3] ^ 0);
        nameChars[0] = (char) (nameChars[3] ^ 5);
        nameChars[2] = (char) (nameChars[3] ^ 0x15);
        String name = new String(nameChars).intern();
        // Android's Uri.getQueryParameter returns the first decoded value for the name, or null
        // when the parameter is absent.
        String value = url.getQueryParameter(name);
        JSONObject nameObject = H5Utils.parseObject(value);
        // A missing, unparsable or empty JSON object is logged as a warning together with the raw
        // value, and null is returned. The caller stores that null, and the request stays marked
        // as processed.
        if (nameObject == null || nameObject.isEmpty()) {
            char[] parseFailLogChars = new char[32];
            parseFailLogChars[30] = (char) (0xffffdf14 ^ 0xffffdf2e);
            parseFailLogChars[2] = (char) (parseFailLogChars[30] ^ 0x4e);
            parseFailLogChars[10] = (char) (parseFailLogChars[2] ^ 0x10);
            parseFailLogChars[18] = (char) (parseFailLogChars[10] ^ 0x17);
            parseFailLogChars[28] = (char) (parseFailLogChars[2] ^ 0x1b);
            parseFailLogChars[21] = (char) (parseFailLogChars[2] ^ 0x11);
            parseFailLogChars[5] = (char) (parseFailLogChars[28] ^ 0xc);
            parseFailLogChars[11] = (char) (parseFailLogChars[21] ^ 4);
            parseFailLogChars[14] = (char) (parseFailLogChars[5] ^ 0x43);
            parseFailLogChars[22] = (char) (parseFailLogChars[11] ^ 0x13);
            parseFailLogChars[29] = (char) (parseFailLogChars[21] ^ 0x17);
            parseFailLogChars[6] = (char) (parseFailLogChars[5] ^ 6);
            parseFailLogChars[17] = (char) (parseFailLogChars[30] ^ 0x48);
            parseFailLogChars[23] = (char) (parseFailLogChars[2] ^ 6);
            parseFailLogChars[31] = (char) (parseFailLogChars[30] ^ 0x1a);
            parseFailLogChars[8] = (char) (parseFailLogChars[14] ^ 0x54);
            parseFailLogChars[26] = (char) (parseFailLogChars[2] ^ 0x54);
            parseFailLogChars[25] = (char) (parseFailLogChars[2] ^ 6);
            parseFailLogChars[16] = (char) (parseFailLogChars[18] ^ 0x12);
            parseFailLogChars[24] = (char) (parseFailLogChars[25] ^ 0x1d);
            parseFailLogChars[13] = (char) (parseFailLogChars[25] ^ 0x13);
            parseFailLogChars[1] = (char) (parseFailLogChars[14] ^ 0x4e);
            parseFailLogChars[3] = (char) (parseFailLogChars[8] ^ 0x11);
            parseFailLogChars[27] = (char) (parseFailLogChars[2] ^ 0x12);
            parseFailLogChars[12] = (char) (parseFailLogChars[26] ^ 0x54);
            parseFailLogChars[0] = (char) (parseFailLogChars[1] ^ 7);
            parseFailLogChars[15] = (char) (parseFailLogChars[28] ^ 0x1f);
            parseFailLogChars[9] = (char) (parseFailLogChars[8] ^ 0x54);
            parseFailLogChars[19] = (char) (parseFailLogChars[26] ^ 0x45);
            parseFailLogChars[20] = (char) (parseFailLogChars[26] ^ 0);
            parseFailLogChars[7] = (char) (parseFailLogChars[25] ^ 2);
            parseFailLogChars[4] = (char) (parseFailLogChars[10] ^ 0x16);
            NXLogger.w(logTag, new String(parseFailLogChars).intern() + value);
            return null;
        }

        // The event field is read with H5Utils.getString and compared by calling equals on the
        // constant, so an absent field just fails the comparison.
        char[] eventKeyChars = new char[7];
        eventKeyChars[2] = (char) (0x47c3 ^ 0x47a6);
        eventKeyChars[4] = (char) (eventKeyChars[2] ^ 0);
        eventKeyChars[6] = (char) (eventKeyChars[4] ^ 0x11);
        eventKeyChars[0] = (char) (eventKeyChars[6] ^ 0x11);
        eventKeyChars[5] = (char) (eventKeyChars[0] ^ 0xb);
        eventKeyChars[1] = (char) (eventKeyChars[5] ^ 2);
        eventKeyChars[3] = (char) (eventKeyChars[6] ^ 0x19);
        String _nbxEventName = H5Utils.getString(nameObject, new String(eventKeyChars).intern());
        char[] eventValueChars = new char[6];
        eventValueChars[1] = (char) (0xffffa903 ^ 0xffffa962);
        eventValueChars[4] = (char) (eventValueChars[1] ^ 0);
        eventValueChars[2] = (char) (eventValueChars[1] ^ 0xf);
        eventValueChars[0] = (char) (eventValueChars[1] ^ 2);
        eventValueChars[3] = (char) (eventValueChars[1] ^ 0x17);
        eventValueChars[5] = (char) (eventValueChars[2] ^ 0x1d);
        // The flag field is consulted only when the event name matches, so isInternal needs both
        // fields to equal their constants.
        if (new String(eventValueChars).intern().equals(_nbxEventName)) {
            char[] flagKeyChars = new char[10];
            flagKeyChars[0] = (char) (0xffffb24b ^ 0xffffb22a);
            flagKeyChars[5] = (char) (flagKeyChars[0] ^ 0xf);
            flagKeyChars[9] = (char) (flagKeyChars[0] ^ 4);
            flagKeyChars[1] = (char) (flagKeyChars[0] ^ 2);
            flagKeyChars[3] = (char) (flagKeyChars[1] ^ 0xa);
            flagKeyChars[7] = (char) (flagKeyChars[9] ^ 0x1c);
            flagKeyChars[4] = (char) (flagKeyChars[9] ^ 0xa);
            flagKeyChars[6] = (char) (flagKeyChars[9] ^ 0x31);
            flagKeyChars[8] = (char) (flagKeyChars[1] ^ 0x13);
            flagKeyChars[2] = (char) (flagKeyChars[7] ^ 0xd);
            String internalValue = H5Utils.getString(nameObject, new String(flagKeyChars).intern());
            char[] flagValueChars = new char[4];
            flagValueChars[3] = (char) (0xffff8a91 ^ 0xffff8ae6);
            flagValueChars[2] = (char) (flagValueChars[3] ^ 0x16);
            flagValueChars[0] = (char) (flagValueChars[3] ^ 0x13);
            flagValueChars[1] = (char) (flagValueChars[0] ^ 0x16);
            // Same comparison order as above: the constant's equals receives the possibly null
            // field value, so no null check is needed.
            if (new String(flagValueChars).intern().equals(internalValue)) {
                isInternal = true;
            }
        }
        // Requests not marked internal are logged at debug level with the raw query value;
        // internal ones go unlogged, and nothing else depends on the flag.
        if (!isInternal) {
            char[] externalLogChars = new char[16];
            externalLogChars[9] = (char) (0x39ae ^ 0x398e);
            externalLogChars[12] = (char) (externalLogChars[9] ^ 0x54);
            externalLogChars[11] = (char) (externalLogChars[12] ^ 0x15);
            externalLogChars[6] = (char) (externalLogChars[12] ^ 0x11);
            externalLogChars[10] = (char) (externalLogChars[6] ^ 1);
            externalLogChars[7] = (char) (externalLogChars[10] ^ 0x14);
            externalLogChars[14] = (char) (externalLogChars[10] ^ 0x44);
            externalLogChars[13] = (char) (externalLogChars[11] ^ 0);
            externalLogChars[15] = (char) (externalLogChars[14] ^ 0x1d);
            externalLogChars[1] = (char) (externalLogChars[14] ^ 0x4e);
            externalLogChars[3] = (char) (externalLogChars[10] ^ 1);
            externalLogChars[2] = (char) (externalLogChars[10] ^ 0x10);
            externalLogChars[8] = (char) (externalLogChars[3] ^ 0x11);
            externalLogChars[0] = (char) (externalLogChars[7] ^ 0x19);
            externalLogChars[4] = (char) (externalLogChars[3] ^ 0x17);
            externalLogChars[5] = (char) (externalLogChars[15] ^ 0x5e);
            NXLogger.d(logTag, new String(externalLogChars).intern() + value);
        }

        // The worker id read here chooses the engine in getWorkerProxy; when it is absent or
        // empty, that method falls back to the default engine proxy.
        char[] workerIdKeyChars = new char[13];
        workerIdKeyChars[4] = (char) (0x21f9 ^ 0x2190);
        workerIdKeyChars[6] = (char) (workerIdKeyChars[4] ^ 8);
        workerIdKeyChars[1] = (char) (workerIdKeyChars[6] ^ 0x11);
        workerIdKeyChars[5] = (char) (workerIdKeyChars[4] ^ 0xa);
        workerIdKeyChars[8] = (char) (workerIdKeyChars[6] ^ 8);
        workerIdKeyChars[7] = (char) (workerIdKeyChars[1] ^ 4);
        workerIdKeyChars[2] = (char) (workerIdKeyChars[6] ^ 0x11);
        workerIdKeyChars[3] = (char) (workerIdKeyChars[7] ^ 0x18);
        workerIdKeyChars[10] = (char) (workerIdKeyChars[7] ^ 0x1a);
        workerIdKeyChars[0] = (char) (workerIdKeyChars[2] ^ 0x11);
        workerIdKeyChars[11] = (char) (workerIdKeyChars[4] ^ 0x20);
        workerIdKeyChars[12] = (char) (workerIdKeyChars[10] ^ 0xa);
        workerIdKeyChars[9] = (char) (workerIdKeyChars[5] ^ 0xc);
        String _nbxWorkerId = H5Utils.getString(nameObject, new String(workerIdKeyChars).intern());
        char[] jsapiNameKeyChars = new char[6];
        jsapiNameKeyChars[1] = (char) (0xffffba66 ^ 0xffffba05);
        jsapiNameKeyChars[4] = (char) (jsapiNameKeyChars[1] ^ 0xc);
        jsapiNameKeyChars[2] = (char) (jsapiNameKeyChars[4] ^ 0x1b);
        jsapiNameKeyChars[0] = (char) (jsapiNameKeyChars[1] ^ 2);
        jsapiNameKeyChars[5] = (char) (jsapiNameKeyChars[1] ^ 0xd);
        jsapiNameKeyChars[3] = (char) (jsapiNameKeyChars[4] ^ 6);
        // jsapiName controls three later branches: the key-event log, the post-message shortcut
        // and the name passed to jsapiCall.
        String jsapiName = H5Utils.getString(nameObject, new String(jsapiNameKeyChars).intern());
        char[] taskIdKeyChars = new char[9];
        taskIdKeyChars[5] = (char) (0xffff96c9 ^ 0xffff96ba);
        taskIdKeyChars[2] = (char) (taskIdKeyChars[5] ^ 2);
        taskIdKeyChars[3] = (char) (taskIdKeyChars[2] ^ 4);
        taskIdKeyChars[0] = (char) (taskIdKeyChars[3] ^ 7);
        taskIdKeyChars[8] = (char) (taskIdKeyChars[2] ^ 0x15);
        taskIdKeyChars[6] = (char) (taskIdKeyChars[2] ^ 5);
        taskIdKeyChars[7] = (char) (taskIdKeyChars[5] ^ 0x3a);
        taskIdKeyChars[4] = (char) (taskIdKeyChars[0] ^ 0x17);
        taskIdKeyChars[1] = (char) (taskIdKeyChars[3] ^ 0x10);
        // The task id is read as an int and passed unchanged to jsapiCall; this method uses it
        // nowhere else.
        int worTaskId = H5Utils.getInt(nameObject, new String(taskIdKeyChars).intern());
        char[] messageIdKeyChars = new char[8];
        messageIdKeyChars[2] = (char) (0x77ef ^ 0x7783);
        messageIdKeyChars[3] = (char) (messageIdKeyChars[2] ^ 0);
        messageIdKeyChars[5] = (char) (messageIdKeyChars[3] ^ 0xd);
        messageIdKeyChars[1] = (char) (messageIdKeyChars[5] ^ 0);
        messageIdKeyChars[0] = (char) (messageIdKeyChars[3] ^ 0xf);
        messageIdKeyChars[6] = (char) (messageIdKeyChars[5] ^ 2);
        messageIdKeyChars[4] = (char) (messageIdKeyChars[2] ^ 0xe);
        messageIdKeyChars[7] = (char) (messageIdKeyChars[5] ^ 0xa);
        // messageId is also only passed through to jsapiCall.
        String messageId = H5Utils.getString(nameObject, new String(messageIdKeyChars).intern());

        char[] tinyLogApiChars = new char[4];
        tinyLogApiChars[2] = (char) (0x714a ^ 0x7125);
        tinyLogApiChars[0] = (char) (tinyLogApiChars[2] ^ 2);
        tinyLogApiChars[3] = (char) (tinyLogApiChars[2] ^ 0x1f);
        tinyLogApiChars[1] = (char) (tinyLogApiChars[3] ^ 4);
        // equalsIgnoreCase returns false for a null argument, so a request without an API name
        // skips this logging block.
        if (new String(tinyLogApiChars).intern().equalsIgnoreCase(jsapiName)) {
            // The nested object is looked up under the same key as the query parameter. If it is
            // absent, the log data is treated as missing.
            JSONObject param = nameObject.getJSONObject(name);
            char[] logDataKeyChars = new char[7];
            logDataKeyChars[1] = (char) (0xffffa1fe ^ 0xffffa18e);
            logDataKeyChars[6] = (char) (logDataKeyChars[1] ^ 0x15);
            logDataKeyChars[4] = (char) (logDataKeyChars[1] ^ 0x11);
            logDataKeyChars[5] = (char) (logDataKeyChars[1] ^ 0x1d);
            logDataKeyChars[0] = (char) (logDataKeyChars[5] ^ 0xc);
            logDataKeyChars[2] = (char) (logDataKeyChars[5] ^ 4);
            logDataKeyChars[3] = (char) (logDataKeyChars[0] ^ 0x2f);
            // When the nested object is absent, logData is null, and Java string concatenation
            // turns it into the four letters of the word null. For example, a missing object
            // yields that word followed by the suffix assembled next, not an exception.
            String logData = param == null ? null : param.getString(new String(logDataKeyChars).intern());
            char[] logSuffixChars = new char[6];
            logSuffixChars[1] = (char) (0x7fcb ^ 0x7fb8);
            logSuffixChars[4] = (char) (logSuffixChars[1] ^ 1);
            logSuffixChars[0] = (char) (logSuffixChars[1] ^ 0x5d);
            logSuffixChars[3] = (char) (logSuffixChars[0] ^ 0x4f);
            logSuffixChars[5] = (char) (logSuffixChars[4] ^ 6);
            logSuffixChars[2] = (char) (logSuffixChars[3] ^ 0x15);
            String logDat = logData + new String(logSuffixChars).intern();
            char[] keyEventChars = new char[4];
            keyEventChars[1] = (char) (0x6932 ^ 0x6953);
            keyEventChars[0] = (char) (keyEventChars[1] ^ 0xc);
            keyEventChars[3] = (char) (keyEventChars[1] ^ 0xf);
            keyEventChars[2] = (char) (keyEventChars[3] ^ 7);
            // The key event is recorded before the worker lookup, so it is logged even when no
            // worker is found and an empty response is returned below.
            H5Utils.handleTinyAppKeyEvent(new String(keyEventChars).intern(), logDat);
        }

        // Resolves the worker from the id in the request, or from the default engine when that id
        // is empty or the process check in getWorkerProxy applies.
        WorkerProxy workerProxy = getWorkerProxy(_nbxWorkerId);
        // With no worker the call cannot be delivered. A warning and a technical log entry are
        // written, and an empty response is returned, so the page gets a reply instead of a null
        // body.
        if (workerProxy == null) {
            char[] noWorkerLogChars = new char[50];
            noWorkerLogChars[19] = (char) (0xffffba13 ^ 0xffffba7f);
            noWorkerLogChars[26] = (char) (noWorkerLogChars[19] ^ 9);
            noWorkerLogChars[2] = (char) (noWorkerLogChars[19] ^ 3);
            noWorkerLogChars[38] = (char) (noWorkerLogChars[2] ^ 0x1b);
            noWorkerLogChars[17] = (char) (noWorkerLogChars[26] ^ 0x10);
            noWorkerLogChars[18] = (char) (noWorkerLogChars[26] ^ 9);
            noWorkerLogChars[48] = (char) (noWorkerLogChars[18] ^ 0x1e);
            noWorkerLogChars[6] = (char) (noWorkerLogChars[2] ^ 0x1d);
            noWorkerLogChars[34] = (char) (noWorkerLogChars[6] ^ 0x52);
            noWorkerLogChars[23] = (char) (noWorkerLogChars[38] ^ 0x15);
            noWorkerLogChars[4] = (char) (noWorkerLogChars[17] ^ 0x1e);
            noWorkerLogChars[31] = (char) (noWorkerLogChars[18] ^ 4);
            noWorkerLogChars[7] = (char) (noWorkerLogChars[6] ^ 0x22);
            noWorkerLogChars[15] = (char) (noWorkerLogChars[2] ^ 0x4f);
            noWorkerLogChars[21] = (char) (noWorkerLogChars[7] ^ 0x7c);
            noWorkerLogChars[27] = (char) (noWorkerLogChars[19] ^ 0x4c);
            noWorkerLogChars[8] = (char) (noWorkerLogChars[18] ^ 0x1e);
            noWorkerLogChars[44] = (char) (noWorkerLogChars[4] ^ 0x19);
            noWorkerLogChars[13] = (char) (noWorkerLogChars[23] ^ 0x5c);
            noWorkerLogChars[35] = (char) (noWorkerLogChars[31] ^ 0xc);
            noWorkerLogChars[45] = (char) (noWorkerLogChars[15] ^ 0x45);
            noWorkerLogChars[24] = (char) (noWorkerLogChars[35] ^ 0x1d);
            noWorkerLogChars[29] = (char) (noWorkerLogChars[13] ^ 0x49);
            noWorkerLogChars[41] = (char) (noWorkerLogChars[24] ^ 0);
            noWorkerLogChars[42] = (char) (noWorkerLogChars[27] ^ 0);
            noWorkerLogChars[32] = (char) (noWorkerLogChars[48] ^ 0x13);
            noWorkerLogChars[12] = (char) (noWorkerLogChars[26] ^ 0x45);
            noWorkerLogChars[14] = (char) (noWorkerLogChars[38] ^ 0x49);
            noWorkerLogChars[40] = (char) (noWorkerLogChars[14] ^ 0x52);
            noWorkerLogChars[5] = (char) (noWorkerLogChars[45] ^ 0);
            noWorkerLogChars[10] = (char) (noWorkerLogChars[44] ^ 0xa);
            noWorkerLogChars[25] = (char) (noWorkerLogChars[13] ^ 0x5f);
            noWorkerLogChars[1] = (char) (noWorkerLogChars[19] ^ 0x1b);
            noWorkerLogChars[43] = (char) (noWorkerLogChars[5] ^ 0x4b);
            noWorkerLogChars[47] = (char) (noWorkerLogChars[25] ^ 0x17);
            noWorkerLogChars[30] = (char) (noWorkerLogChars[47] ^ 0x55);
            noWorkerLogChars[11] = (char) (noWorkerLogChars[2] ^ 0x16);
            noWorkerLogChars[49] = (char) (noWorkerLogChars[19] ^ 2);
            noWorkerLogChars[33] = (char) (noWorkerLogChars[26] ^ 0x16);
            noWorkerLogChars[0] = (char) (noWorkerLogChars[10] ^ 0x58);
            noWorkerLogChars[16] = (char) (noWorkerLogChars[12] ^ 0x4e);
            noWorkerLogChars[36] = (char) (noWorkerLogChars[49] ^ 0xb);
            noWorkerLogChars[22] = (char) (noWorkerLogChars[15] ^ 0x4d);
            noWorkerLogChars[37] = (char) (noWorkerLogChars[45] ^ 0x16);
            noWorkerLogChars[39] = (char) (noWorkerLogChars[19] ^ 0x1e);
            noWorkerLogChars[9] = (char) (noWorkerLogChars[7] ^ 0x3f);
            noWorkerLogChars[3] = (char) (noWorkerLogChars[38] ^ 6);
            noWorkerLogChars[20] = (char) (noWorkerLogChars[6] ^ 0x52);
            noWorkerLogChars[28] = (char) (noWorkerLogChars[45] ^ 0xc);
            noWorkerLogChars[46] = (char) (noWorkerLogChars[44] ^ 6);
            NXLogger.w(logTag, new String(noWorkerLogChars).intern());
            char[] seedIdChars = new char[14];
            seedIdChars[0] = (char) (0x63b7 ^ 0x63ff);
            seedIdChars[2] = (char) (seedIdChars[0] ^ 0x17);
            seedIdChars[12] = (char) (seedIdChars[2] ^ 0x33);
            seedIdChars[11] = (char) (seedIdChars[0] ^ 0x3d);
            seedIdChars[6] = (char) (seedIdChars[11] ^ 0x25);
            seedIdChars[10] = (char) (seedIdChars[2] ^ 0x11);
            seedIdChars[13] = (char) (seedIdChars[12] ^ 0);
            seedIdChars[3] = (char) (seedIdChars[10] ^ 0x1d);
            seedIdChars[9] = (char) (seedIdChars[13] ^ 9);
            seedIdChars[4] = (char) (seedIdChars[2] ^ 8);
            seedIdChars[1] = (char) (seedIdChars[9] ^ 0x50);
            seedIdChars[7] = (char) (seedIdChars[3] ^ 0x32);
            seedIdChars[8] = (char) (seedIdChars[9] ^ 2);
            seedIdChars[5] = (char) (seedIdChars[12] ^ 0x33);
            // The technical log record carries the API name in its second slot, the worker id in
            // the third and the whole request object, converted to text, in the fourth.
            H5LogData logData = H5LogData.seedId(new String(seedIdChars).intern()).param2().add(jsapiName, null)
                    .param3().add(_nbxWorkerId, null).param4();
            char[] emptyChars = new char[0];
            H5LogUtil.logNebulaTech(logData.add(nameObject + new String(emptyChars).intern(), null));
            // The empty response from ResourceInterceptor.createEmptyResponse is returned here in
            // place of null, unlike the parse-failure path above.
            return ResourceInterceptor.createEmptyResponse();
        }

        char[] postMessageChars = new char[11];
        postMessageChars[6] = (char) (0xb9d ^ 0xbee);
        postMessageChars[9] = (char) (postMessageChars[6] ^ 0x14);
        postMessageChars[1] = (char) (postMessageChars[6] ^ 0x1c);
        postMessageChars[4] = (char) (postMessageChars[9] ^ 0x2a);
        postMessageChars[10] = (char) (postMessageChars[4] ^ 0x28);
        postMessageChars[7] = (char) (postMessageChars[6] ^ 0);
        postMessageChars[3] = (char) (postMessageChars[1] ^ 0x1b);
        postMessageChars[0] = (char) (postMessageChars[3] ^ 4);
        postMessageChars[2] = (char) (postMessageChars[4] ^ 0x3e);
        postMessageChars[8] = (char) (postMessageChars[10] ^ 4);
        postMessageChars[5] = (char) (postMessageChars[6] ^ 0x16);
        // TextUtils.equals accepts null on either side, so a missing API name simply falls through
        // to jsapiCall.
        if (TextUtils.equals(jsapiName, new String(postMessageChars).intern())) {
            // The whole parsed object goes to the worker's processor as a message, and the reply
            // is empty at once, without waiting for any result from the worker.
            workerProxy.getWorkerProcessor().postMessage(nameObject);
            return ResourceInterceptor.createEmptyResponse();
        }

        // Every other API goes to jsapiCall with the worker id, task id, API name, message id and
        // the full object. Its return value becomes this method's result unchanged, and the caller
        // then wraps it.
        return workerProxy.getWorkerProcessor().jsapiCall(_nbxWorkerId, worTaskId, jsapiName, messageId, nameObject);
    }

    /**
     * Looks up the NebulaWorkerEngine proxy whose instance id equals the given string. The
     * parameter is called appId, but it is matched as an instance id.
     */
    private EngineProxy getEngineProxy(String appId) {
        return EngineProxyStack.getInstance().findByInstanceId(NebulaWorkerEngine.class, appId);
    }

    /**
     * Package-private lookup with two routes. Inside the tiny-app process, or when the id is null
     * or empty, it uses the proxy on top of EngineProxyStack and ignores the id. Otherwise it
     * searches the stack by instance id. A missing engine on either route is logged at debug level
     * and gives null, which handleJsApiRequest turns into an empty response.
     */
    WorkerProxy getWorkerProxy(String appId) {
        WorkerProxy workerProxy = null;
        // TextUtils.isEmpty is true for both null and the empty string, so a request without a
        // worker id is also sent to the default engine.
        if (H5Utils.isInTinyProcess() || TextUtils.isEmpty(appId)) {
            EngineProxy proxy = getDefaultEngineProxy();
            if (proxy == null) {
                char[] missingDefaultLogChars = new char[25];
                missingDefaultLogChars[9] = (char) (0x388d ^ 0x38e8);
                missingDefaultLogChars[14] = (char) (missingDefaultLogChars[9] ^ 0x1d);
                missingDefaultLogChars[18] = (char) (missingDefaultLogChars[9] ^ 0xc);
                missingDefaultLogChars[6] = (char) (missingDefaultLogChars[18] ^ 0xe);
                missingDefaultLogChars[0] = (char) (missingDefaultLogChars[14] ^ 0xc);
                missingDefaultLogChars[5] = (char) (missingDefaultLogChars[6] ^ 9);
                missingDefaultLogChars[21] = (char) (missingDefaultLogChars[9] ^ 0xb);
                missingDefaultLogChars[23] = (char) (missingDefaultLogChars[0] ^ 0x18);
                missingDefaultLogChars[12] = (char) (missingDefaultLogChars[14] ^ 0xa);
                missingDefaultLogChars[7] = (char) (missingDefaultLogChars[18] ^ 0);
                missingDefaultLogChars[17] = (char) (missingDefaultLogChars[14] ^ 0x58);
                missingDefaultLogChars[3] = (char) (missingDefaultLogChars[9] ^ 0x45);
                missingDefaultLogChars[10] = (char) (missingDefaultLogChars[9] ^ 0x45);
                missingDefaultLogChars[13] = (char) (missingDefaultLogChars[6] ^ 8);
                missingDefaultLogChars[11] = (char) (missingDefaultLogChars[3] ^ 0x50);
                missingDefaultLogChars[22] = (char) (missingDefaultLogChars[23] ^ 0x19);
                missingDefaultLogChars[2] = (char) (missingDefaultLogChars[12] ^ 2);
                missingDefaultLogChars[15] = (char) (missingDefaultLogChars[14] ^ 1);
                missingDefaultLogChars[20] = (char) (missingDefaultLogChars[15] ^ 0x59);
                missingDefaultLogChars[16] = (char) (missingDefaultLogChars[5] ^ 0x4e);
                missingDefaultLogChars[4] = (char) (missingDefaultLogChars[18] ^ 0xc);
                missingDefaultLogChars[8] = (char) (missingDefaultLogChars[0] ^ 0x1a);
                missingDefaultLogChars[24] = (char) (missingDefaultLogChars[8] ^ 2);
                missingDefaultLogChars[1] = (char) (missingDefaultLogChars[12] ^ 0x1d);
                missingDefaultLogChars[19] = (char) (missingDefaultLogChars[18] ^ 0x1a);
                // Only debug output is written here; the warning for the missing worker comes from
                // the caller.
                NXLogger.d(logTag, new String(missingDefaultLogChars).intern());
            } else {
                // The engine's own getWorkerProxy may still return null, and the caller's null
                // check covers that case as well.
                workerProxy = proxy.getWorkerProxy();
            }
        } else {
            EngineProxy engine = getEngineProxy(appId);
            if (engine == null) {
                char[] missingEngineLogChars = new char[32];
                missingEngineLogChars[2] = (char) (0x191e ^ 0x196a);
                missingEngineLogChars[19] = (char) (missingEngineLogChars[2] ^ 0x1f);
                missingEngineLogChars[20] = (char) (missingEngineLogChars[19] ^ 0x22);
                missingEngineLogChars[24] = (char) (missingEngineLogChars[19] ^ 2);
                missingEngineLogChars[25] = (char) (missingEngineLogChars[24] ^ 0x1a);
                missingEngineLogChars[1] = (char) (missingEngineLogChars[20] ^ 0x2c);
                missingEngineLogChars[5] = (char) (missingEngineLogChars[1] ^ 2);
                missingEngineLogChars[17] = (char) (missingEngineLogChars[2] ^ 0x1b);
                missingEngineLogChars[30] = (char) (missingEngineLogChars[24] ^ 5);
                missingEngineLogChars[18] = (char) (missingEngineLogChars[19] ^ 0x19);
                missingEngineLogChars[3] = (char) (missingEngineLogChars[17] ^ 0x2a);
                missingEngineLogChars[16] = (char) (missingEngineLogChars[5] ^ 0x30);
                missingEngineLogChars[7] = (char) (missingEngineLogChars[19] ^ 5);
                missingEngineLogChars[6] = (char) (missingEngineLogChars[7] ^ 7);
                missingEngineLogChars[11] = (char) (missingEngineLogChars[16] ^ 0x38);
                missingEngineLogChars[4] = (char) (missingEngineLogChars[18] ^ 0x1c);
                missingEngineLogChars[9] = (char) (missingEngineLogChars[7] ^ 0x3e);
                missingEngineLogChars[12] = (char) (missingEngineLogChars[1] ^ 0x1d);
                missingEngineLogChars[31] = (char) (missingEngineLogChars[19] ^ 0x47);
                missingEngineLogChars[10] = (char) (missingEngineLogChars[4] ^ 0x1c);
                missingEngineLogChars[26] = (char) (missingEngineLogChars[11] ^ 0x4f);
                missingEngineLogChars[27] = (char) (missingEngineLogChars[5] ^ 9);
                missingEngineLogChars[14] = (char) (missingEngineLogChars[3] ^ 7);
                missingEngineLogChars[22] = (char) (missingEngineLogChars[12] ^ 0x58);
                missingEngineLogChars[23] = (char) (missingEngineLogChars[16] ^ 0x77);
                missingEngineLogChars[8] = (char) (missingEngineLogChars[19] ^ 0xe);
                missingEngineLogChars[29] = (char) (missingEngineLogChars[4] ^ 2);
                missingEngineLogChars[28] = (char) (missingEngineLogChars[27] ^ 0x1b);
                missingEngineLogChars[13] = (char) (missingEngineLogChars[24] ^ 0x10);
                missingEngineLogChars[15] = (char) (missingEngineLogChars[11] ^ 0x16);
                missingEngineLogChars[0] = (char) (missingEngineLogChars[19] ^ 0xc);
                missingEngineLogChars[21] = (char) (missingEngineLogChars[9] ^ 0x34);
                // The requested id is appended to the message, so a log reader can see which
                // instance id was not found on the stack.
                NXLogger.d(logTag, new String(missingEngineLogChars).intern() + appId);
            } else {
                // As on the default route, a found engine can still hand back a null worker proxy,
                // and the caller checks for it.
                workerProxy = engine.getWorkerProxy();
            }
        }

        return workerProxy;
    }

}
