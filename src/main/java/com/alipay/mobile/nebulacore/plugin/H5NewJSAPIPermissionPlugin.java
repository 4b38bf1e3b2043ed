/*
 * Intercepts a page's JSAPI request event and re-dispatches it under another action only after a
 * permission step. handleEvent routes the two actions registered in onPrepare. One goes to
 * handlePermissionRequest, which runs page, config and scan checks and then uses a cached route or
 * asks the provider. The other goes to handleSendSuccess, which rewrites the url parameter and
 * dispatches at once. For third-party domains the provider's answer races a main-thread timeout,
 * and logPermissionResult lets only the first result dispatch. skipNextEvent carries one skip from
 * handleSendSuccess to the next request, and every literal is assembled at runtime from char
 * arrays.
 */
package com.alipay.mobile.nebulacore.plugin;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.log.H5LogData;
import com.alipay.mobile.nebula.log.H5LogUtil;
import com.alipay.mobile.nebula.provider.H5ConfigProvider;
import com.alipay.mobile.nebula.provider.H5NewJSApiPermissionProvider;
import com.alipay.mobile.nebula.util.H5DomainUtil;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5UrlHelper;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulacore.Nebula;
import com.alipay.mobile.nebulacore.env.H5Environment;

/**
 * Keeps three pieces of state that live as long as the plugin instance: the lazily found
 * permission provider, a main-looper Handler and a one-shot skip flag. handleEvent returns
 * whatever the chosen private handler returns, and falls back to super.handleEvent for any action
 * it does not recognise.
 */
public class H5NewJSAPIPermissionPlugin extends H5SimplePlugin {
    /**
     * Looked up through H5Utils.getProvider on the first request that gets past the config checks,
     * then kept. While no provider is registered it stays null, and each such request repeats the
     * lookup and then returns false.
     */
    private H5NewJSApiPermissionProvider permissionProvider;


    /**
     * Bound to the main looper, so the timeout task always runs on the main thread whatever thread
     * posts it. It is used only for that one delayed task in handlePermissionRequest.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * One-shot flag. handleSendSuccess sets it just before re-dispatching, and the next call to
     * handlePermissionRequest clears it and returns false without running any check. It is read
     * and written without synchronization, unlike the per-request flag that logPermissionResult
     * guards.
     */
    private boolean skipNextEvent = false;

    /**
     * Registers a 19-character and a 12-character action name with the filter. handleEvent
     * rebuilds two names of the same lengths for its comparisons, and each registered string must
     * stay equal to its counterpart there, or the event is delivered to the plugin but falls
     * through to super.handleEvent.
     */
    @Override
    public void onPrepare(H5EventFilter filter) {
        char[] requestActionChars = new char[19];
        requestActionChars[2] = (char) (0x5850 ^ 0x5800);
        requestActionChars[7] = (char) (requestActionChars[2] ^ 0x38);
        requestActionChars[14] = (char) (requestActionChars[2] ^ 0x31);
        requestActionChars[16] = (char) (requestActionChars[7] ^ 0x3d);
        requestActionChars[5] = (char) (requestActionChars[7] ^ 0xd);
        requestActionChars[10] = (char) (requestActionChars[16] ^ 0x39);
        requestActionChars[1] = (char) (requestActionChars[2] ^ 0x65);
        requestActionChars[15] = (char) (requestActionChars[16] ^ 0x31);
        requestActionChars[17] = (char) (requestActionChars[1] ^ 0x47);
        requestActionChars[13] = (char) (requestActionChars[5] ^ 0xa);
        requestActionChars[12] = (char) (requestActionChars[13] ^ 0x23);
        requestActionChars[8] = (char) (requestActionChars[16] ^ 0x3a);
        requestActionChars[11] = (char) (requestActionChars[12] ^ 0x28);
        requestActionChars[6] = (char) (requestActionChars[15] ^ 0x37);
        requestActionChars[4] = (char) (requestActionChars[6] ^ 0x34);
        requestActionChars[0] = (char) (requestActionChars[8] ^ 7);
        requestActionChars[3] = (char) (requestActionChars[1] ^ 0x54);
        requestActionChars[18] = (char) (requestActionChars[13] ^ 3);
        requestActionChars[9] = (char) (requestActionChars[7] ^ 0x1d);
        // new String copies the chars and intern() gives the pooled instance. Matching in
        // handleEvent uses TextUtils.equals, so equal content is what counts, not identity.
        filter.addAction(new String(requestActionChars).intern());
        // Second registered action, 12 characters long. It is built with the same forward-only XOR
        // chain, seeded at element 4 this time.
        char[] resultActionChars = new char[12];
        resultActionChars[4] = (char) (0xffff976b ^ 0xffff970e);
        resultActionChars[7] = (char) (resultActionChars[4] ^ 4);
        resultActionChars[10] = (char) (resultActionChars[7] ^ 0x13);
        resultActionChars[5] = (char) (resultActionChars[4] ^ 0x29);
        resultActionChars[1] = (char) (resultActionChars[7] ^ 0xe);
        resultActionChars[9] = (char) (resultActionChars[1] ^ 0x3a);
        resultActionChars[11] = (char) (resultActionChars[1] ^ 3);
        resultActionChars[8] = (char) (resultActionChars[7] ^ 5);
        resultActionChars[0] = (char) (resultActionChars[10] ^ 0x14);
        resultActionChars[6] = (char) (resultActionChars[10] ^ 0x1d);
        resultActionChars[2] = (char) (resultActionChars[4] ^ 0x17);
        resultActionChars[3] = (char) (resultActionChars[2] ^ 0x11);
        filter.addAction(new String(resultActionChars).intern());
    }

    @Override
    public void onRelease() {
        super.onRelease();
    }

    /**
     * Both names are rebuilt on every call rather than kept in fields, so each event pays for the
     * array work before any comparison. TextUtils.equals accepts a null action; it matches neither
     * name and falls through to super.handleEvent.
     */
    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext context) {
        String action = event.getAction();
        // This array must produce the same text as the 19-character action registered in
        // onPrepare, even though its seed index and chain order differ.
        char[] requestActionChars = new char[19];
        requestActionChars[16] = (char) (0x4be4 ^ 0x4bb1);
        requestActionChars[12] = (char) (requestActionChars[16] ^ 0x19);
        requestActionChars[11] = (char) (requestActionChars[16] ^ 0x31);
        requestActionChars[18] = (char) (requestActionChars[16] ^ 0x39);
        requestActionChars[13] = (char) (requestActionChars[18] ^ 3);
        requestActionChars[7] = (char) (requestActionChars[11] ^ 0xc);
        requestActionChars[14] = (char) (requestActionChars[7] ^ 9);
        requestActionChars[3] = (char) (requestActionChars[18] ^ 0xd);
        requestActionChars[0] = (char) (requestActionChars[14] ^ 9);
        requestActionChars[6] = (char) (requestActionChars[7] ^ 0x3b);
        requestActionChars[9] = (char) (requestActionChars[11] ^ 0x11);
        requestActionChars[2] = (char) (requestActionChars[14] ^ 0x31);
        requestActionChars[10] = (char) (requestActionChars[9] ^ 0x19);
        requestActionChars[8] = (char) (requestActionChars[18] ^ 3);
        requestActionChars[5] = (char) (requestActionChars[2] ^ 0x35);
        requestActionChars[17] = (char) (requestActionChars[7] ^ 0x1a);
        requestActionChars[15] = (char) (requestActionChars[5] ^ 1);
        requestActionChars[1] = (char) (requestActionChars[12] ^ 0x79);
        requestActionChars[4] = (char) (requestActionChars[13] ^ 8);
        // Request action: the boolean from handlePermissionRequest is returned as is. It is true
        // only when this plugin has already dispatched the follow-up event or will dispatch it
        // itself once the first asynchronous result arrives.
        if (TextUtils.equals(action, new String(requestActionChars).intern())) {
            return handlePermissionRequest(event);
        }
        // Counterpart of the 12-character action from onPrepare, seeded at element 0 instead of
        // element 4.
        char[] resultActionChars = new char[12];
        resultActionChars[0] = (char) (0x54a9 ^ 0x54cf);
        resultActionChars[3] = (char) (resultActionChars[0] ^ 5);
        resultActionChars[2] = (char) (resultActionChars[0] ^ 0x14);
        resultActionChars[7] = (char) (resultActionChars[0] ^ 7);
        resultActionChars[5] = (char) (resultActionChars[7] ^ 0x2d);
        resultActionChars[11] = (char) (resultActionChars[3] ^ 0xf);
        resultActionChars[8] = (char) (resultActionChars[3] ^ 7);
        resultActionChars[1] = (char) (resultActionChars[7] ^ 0xe);
        resultActionChars[4] = (char) (resultActionChars[1] ^ 0xa);
        resultActionChars[6] = (char) (resultActionChars[4] ^ 0xa);
        resultActionChars[9] = (char) (resultActionChars[4] ^ 0x30);
        resultActionChars[10] = (char) (resultActionChars[8] ^ 0x16);
        // Second action: handleSendSuccess always answers the bridge context and returns true.
        if (TextUtils.equals(action, new String(resultActionChars).intern())) {
            return handleSendSuccess(event, context);
        }
        // Any other action is left to the base class unchanged.
        return super.handleEvent(event, context);
    }


    /**
     * Runs a chain of guards, each of which returns false and leaves the event untouched: null
     * page, pending skip, page skip flag, page host veto, config switch, scan entry and missing
     * provider. Past these it either dispatches at once from a still-valid cached route, or starts
     * a permission request and, for third-party domains only, a timeout. It returns true when the
     * follow-up dispatch belongs to this plugin, which is the cached-route and third-party paths.
     * It returns false otherwise, including for internal domains after the request has started.
     */
    private boolean handlePermissionRequest(final H5Event event) {
        H5Page currentPage = event.getH5page();
        // decodeSegment4 builds 26 characters shaped by its int argument. The argument is a
        // constant expression folded at compile time, and int arithmetic wraps silently, so it
        // must be kept exactly as written. This TAG serves every log line in the method body but
        // not the anonymous callbacks, which build their own tags.
        final String TAG = new String(decodeSegment4(45014922 + 1139322734 + 115)).intern();
        // Without a page there are no params or URL to check, so the event goes on without any
        // permission work and the warning is the only trace.
        if (currentPage == null) {
            H5Log.w(TAG, new String(decodeSegment5(1702748307 - 1336855433 - 23)).intern());
            return false;
        }

        // Consumes the flag set by handleSendSuccess: exactly one following request skips every
        // check and returns false, and the flag is false again afterwards. If handleSendSuccess
        // runs twice before a request arrives, the flag is still just true, so only one request is
        // skipped.
        if (skipNextEvent) {
            skipNextEvent = false;
            H5Log.d(TAG, new String(decodeSegment13((0x51349614 ^ 0x6dcd3b58) + 102)).intern());
            return false;
        }

        // shouldSkipPermission is true only when the page's skip flag is set and its app-id string
        // is empty. Such pages bypass the permission step entirely, before the config is even
        // read.
        if (shouldSkipPermission(currentPage)) {
            H5Log.d(TAG, new String(decodeSegment8((0x2f6d60dd ^ 0x1e59f5ed) - 67)).intern());
            return false;
        }

        // checkPagePermission can veto only when the page carries the flag it reads into
        // happyEyeJump. A false result returns here before any config or network work, and that
        // method has already logged its reason.
        JSONObject eventParams = event.getParam();
        if (!checkPagePermission(currentPage, eventParams)) {
            return false;
        }

        // Defaults for a config that is missing, empty or lacks a key: no permission needed, scan
        // entries not ignored, timeout 0 and no result storing. With these defaults the method
        // always returns at the needPermission check below.
        boolean needPermission = false;
        boolean ignoreScan = false;
        int timeOutSeconds = 0;
        boolean storeResult = false;
        H5ConfigProvider configProvider = (H5ConfigProvider)
                H5Utils.getProvider(H5ConfigProvider.class.getName());
        if (configProvider != null) {
            // getConfigWithProcessCache reads one named config entry, and H5Utils.parseObject
            // turns its text into a JSONObject. A null or empty object leaves every default in
            // place.
            String configData = configProvider.getConfigWithProcessCache(new String(decodeSegment9((0xfdce07 ^ 0xbbe4d29) + 76)).intern());
            JSONObject configObject = H5Utils.parseObject(configData);
            if (configObject != null && !configObject.isEmpty()) {
                // fastjson's getBooleanValue and getIntValue yield false and 0 for an absent key,
                // so a partial config still parses. For example, an object holding only the
                // timeout key gives needPermission false and ends the method at the check below.
                needPermission = configObject.getBooleanValue(new String(decodeSegment16(362226654 - -1497452546 - 31)).intern());
                ignoreScan = H5Utils.getBoolean(configObject, new String(decodeSegment10(1279368053 + 454502149 + 62)).intern(), false);
                timeOutSeconds = configObject.getIntValue(new String(decodeSegment3(2044058211 - 273459894 - 87)).intern());
                // Java binds subtraction tighter than ^, so the argument is (11 - 1758059159) ^
                // 0xac82e8c1. Regrouping the operands while tidying the expression would change
                // the key and therefore the key string that decodeSegment6 returns.
                storeResult = H5Utils.getBoolean(configObject, new String(decodeSegment6(11 - 1758059159 ^ 0xac82e8c1)).intern(), false);
                // Debug trace of the configured timeout. String.valueOf prints 0 when the key is
                // absent.
                H5Log.debug(TAG, new String(decodeSegment14(901809082 - -78038447 + 74)).intern().concat(String.valueOf(timeOutSeconds)));
            }
        } else {
            // Without a config provider nothing is read, needPermission stays false and the method
            // returns at the next check. So isInternalDomain below is never reached from here with
            // a null provider.
            H5Log.e(TAG, new String(decodeSegment2(-52 - 1675955607 ^ 0xf7753bb3)).intern());
        }

        // Switch off or absent: the original event continues with no permission step.
        if (!needPermission) {
            H5Log.d(TAG, new String(decodeSegment15((0x43ca3e1f ^ 0x1599358d) + 70)).intern());
            return false;
        }

        // Scan-entry exemption applies only when the page URL is non-empty, the config asks to
        // ignore scans, and H5Utils.isFirstMainDocFromScan reports that this URL is the first main
        // document opened from a scan. The emptiness test runs first, so the helper is never
        // handed an empty URL.
        if (!TextUtils.isEmpty(currentPage.getUrl()) && ignoreScan && H5Utils.isFirstMainDocFromScan(currentPage.getUrl())) {
            H5Log.d(TAG, new String(decodeSegment17(48 - 1221750637 ^ 0xb0a79162)).intern());
            return false;
        }
        // urlKey names the event parameter holding the target URL. The cached-route branch writes
        // the route back under this same key, replacing the URL that was read.
        String urlKey = new String(decodeSegment7(1150550886 - 976725694 - 95)).intern();
        String url = H5Utils.getString(eventParams, urlKey);

        // Decided once, before the request, and copied into finalDomainInternal for the callbacks.
        // Internal domains get no timeout, no param rewrite and no dispatch from this plugin on
        // the request path.
        boolean isInternal = isInternalDomain(configProvider, url);

        // Lazy lookup stored in the field. A failed lookup leaves null, so the next request tries
        // again.
        if (permissionProvider == null) {
            permissionProvider = (H5NewJSApiPermissionProvider)
                    H5Utils.getProvider(H5NewJSApiPermissionProvider.class.getName());
        }

        if (permissionProvider == null) {
            H5Log.w(TAG, new String(decodeSegment12((0x107af773 ^ 0x756ad8a9) - 78)).intern());
            return false;
        }

        // Only request permission info again once the cached entry has expired
        if (!permissionProvider.ifExpiredByUrl(url)) {
            // While the cache entry for this URL is still valid, no request is made. A non-empty
            // cached route means rewrite, dispatch now and return true. An empty one means log and
            // let the original event continue.
            String route = permissionProvider.getDynamicRouteByUrl(url);
            if (!TextUtils.isEmpty(route)) {
                // event.getParam() is written in place. dispatchPermittedEvent then reads this
                // same object, adds its own flag to it and hands it to the new event.
                event.getParam().put(urlKey, route);
                dispatchPermittedEvent(event);
                return true;
            } else {
                // An unexpired cache entry without a route is treated like a refusal: no request
                // and no dispatch.
                H5Log.d(TAG, new String(decodeSegment11((0x71879f2f ^ 0x2c3bc09c) + 22)).intern());
                return false;
            }
        }

        // Request payload built from the URL and the page's Bundle params. It is logged in full at
        // debug level.
        String requestData = permissionProvider.generateRequestData(url,
                currentPage.getParams());
        H5Log.debug(TAG, new String(decodeSegment1((0x6ed33a05 ^ 0x1b941628) + 108)).intern().concat(String.valueOf(requestData)));
        // A one-element array rather than a boolean local, because the anonymous Runnable and
        // callback can capture only effectively final variables but still have to flip a flag.
        // Each request gets its own array, so each request decides its own first result
        // independently of others in flight.
        final boolean[] hasResponse = new boolean[]{false};
        // Dispatches the event anyway if no answer arrived before the timeout
        final Runnable timeoutTask = new Runnable() {
            @Override
            public void run() {
                // Tag, message and source label are built inside run(), so they cost nothing until
                // the timeout actually fires. The tag has the same 26-character length as the
                // other callback tags, but it comes from its own chain.
                char[] tagChars = new char[26];
                tagChars[12] = (char) (0x29bf ^ 0x29cd);
                tagChars[16] = (char) (tagChars[12] ^ 1);
                tagChars[3] = (char) (tagChars[16] ^ 0x16);
                tagChars[14] = (char) (tagChars[3] ^ 0xc);
                tagChars[11] = (char) (tagChars[14] ^ 0xc);
                tagChars[15] = (char) (tagChars[16] ^ 0);
                tagChars[6] = (char) (tagChars[14] ^ 0x3a);
                tagChars[9] = (char) (tagChars[12] ^ 0x3b);
                tagChars[10] = (char) (tagChars[6] ^ 3);
                tagChars[23] = (char) (tagChars[14] ^ 0xe);
                tagChars[0] = (char) (tagChars[12] ^ 0x3a);
                tagChars[22] = (char) (tagChars[14] ^ 0x1c);
                tagChars[17] = (char) (tagChars[10] ^ 0x39);
                tagChars[13] = (char) (tagChars[3] ^ 8);
                tagChars[5] = (char) (tagChars[10] ^ 0x1a);
                tagChars[25] = (char) (tagChars[0] ^ 0x26);
                tagChars[8] = (char) (tagChars[9] ^ 0x19);
                tagChars[18] = (char) (tagChars[8] ^ 0x3f);
                tagChars[7] = (char) (tagChars[15] ^ 0x32);
                tagChars[19] = (char) (tagChars[22] ^ 0x1b);
                tagChars[2] = (char) (tagChars[6] ^ 0x1d);
                tagChars[24] = (char) (tagChars[11] ^ 0xc);
                tagChars[4] = (char) (tagChars[11] ^ 0x12);
                tagChars[1] = (char) (tagChars[22] ^ 0x40);
                tagChars[20] = (char) (tagChars[16] ^ 0x23);
                tagChars[21] = (char) (tagChars[4] ^ 0x1b);
                String timeoutTag = new String(tagChars).intern();
                char[] messageChars = new char[23];
                messageChars[18] = (char) (0xffffd032 ^ 0xffffd053);
                messageChars[2] = (char) (messageChars[18] ^ 2);
                messageChars[6] = (char) (messageChars[18] ^ 0xf);
                messageChars[13] = (char) (messageChars[6] ^ 0x1b);
                messageChars[7] = (char) (messageChars[6] ^ 0xd);
                messageChars[20] = (char) (messageChars[7] ^ 0x36);
                messageChars[8] = (char) (messageChars[20] ^ 0x21);
                messageChars[0] = (char) (messageChars[6] ^ 0x1c);
                messageChars[19] = (char) (messageChars[18] ^ 5);
                messageChars[3] = (char) (messageChars[20] ^ 0x75);
                messageChars[1] = (char) (messageChars[8] ^ 4);
                messageChars[15] = (char) (messageChars[1] ^ 0x50);
                messageChars[16] = (char) (messageChars[6] ^ 2);
                messageChars[14] = (char) (messageChars[1] ^ 4);
                messageChars[22] = (char) (messageChars[14] ^ 0x18);
                messageChars[11] = (char) (messageChars[2] ^ 6);
                messageChars[17] = (char) (messageChars[11] ^ 0xa);
                messageChars[12] = (char) (messageChars[16] ^ 3);
                messageChars[10] = (char) (messageChars[7] ^ 0xe);
                messageChars[21] = (char) (messageChars[22] ^ 0x1e);
                messageChars[4] = (char) (messageChars[18] ^ 0x12);
                messageChars[9] = (char) (messageChars[18] ^ 8);
                messageChars[5] = (char) (messageChars[9] ^ 0x10);
                // Timeout trace, written before logPermissionResult decides whether this timeout
                // is the first result.
                H5Log.d(timeoutTag, new String(messageChars).intern());
                char[] sourceChars = new char[5];
                sourceChars[3] = (char) (0xffffd0e1 ^ 0xffffd084);
                sourceChars[4] = (char) (sourceChars[3] ^ 0x17);
                sourceChars[0] = (char) (sourceChars[4] ^ 6);
                sourceChars[2] = (char) (sourceChars[4] ^ 0x1f);
                sourceChars[1] = (char) (sourceChars[3] ^ 0xc);
                // Passes the shared flag to logPermissionResult. If a success or failure has
                // already reported, this only logs and nothing is dispatched again. Nothing in
                // this class removes the task from the Handler, so on every third-party request it
                // runs once its delay has passed.
                logPermissionResult(event, hasResponse, new String(sourceChars).intern());
            }
        };
        // Final copies for the anonymous callback to read. None of these values change after this
        // point, so the callback sees the decisions made above.
        final boolean finalStoreResult = storeResult;
        final boolean finalDomainInternal = isInternal;
        final H5Page finalCurrentPage = currentPage;
        // The provider owns the network call, and which thread runs onRequestSuccess or
        // onRequestFail is up to it. The timeout always runs on the main thread.
        // logPermissionResult is synchronized on the plugin instance, so the check and set of the
        // shared flag cannot interleave between these threads.
        permissionProvider.requestPermissionInfo(requestData, new H5NewJSApiPermissionProvider.PermissionRequestCallback() {
            @Override
            public void onRequestSuccess(String response) {
                // String.valueOf turns a null response into the text null for the log only. The
                // raw response, which may be null, is what handleDynamicRouteByUrl receives.
                String responseText = String.valueOf(response);
                char[] prefixChars = new char[19];
                prefixChars[0] = (char) (0xfffffb33 ^ 0xfffffb5c);
                prefixChars[8] = (char) (prefixChars[0] ^ 0x1c);
                prefixChars[2] = (char) (prefixChars[0] ^ 0x3c);
                prefixChars[13] = (char) (prefixChars[8] ^ 3);
                prefixChars[6] = (char) (prefixChars[2] ^ 0x36);
                prefixChars[16] = (char) (prefixChars[13] ^ 3);
                prefixChars[3] = (char) (prefixChars[2] ^ 0x26);
                prefixChars[18] = (char) (prefixChars[2] ^ 0x73);
                prefixChars[5] = (char) (prefixChars[8] ^ 0x10);
                prefixChars[11] = (char) (prefixChars[6] ^ 0);
                prefixChars[15] = (char) (prefixChars[3] ^ 0x1b);
                prefixChars[9] = (char) (prefixChars[11] ^ 0x45);
                prefixChars[1] = (char) (prefixChars[8] ^ 0x1d);
                prefixChars[10] = (char) (prefixChars[16] ^ 1);
                prefixChars[14] = (char) (prefixChars[11] ^ 0xa);
                prefixChars[4] = (char) (prefixChars[14] ^ 0xc);
                prefixChars[12] = (char) (prefixChars[1] ^ 0x1d);
                prefixChars[7] = (char) (prefixChars[4] ^ 0x10);
                prefixChars[17] = (char) (prefixChars[3] ^ 0x10);
                String successMessage = new String(prefixChars).intern().concat(responseText);
                char[] tagChars = new char[26];
                tagChars[3] = (char) (0xffffc662 ^ 0xffffc607);
                tagChars[15] = (char) (tagChars[3] ^ 0x16);
                tagChars[0] = (char) (tagChars[3] ^ 0x2d);
                tagChars[12] = (char) (tagChars[0] ^ 0x3a);
                tagChars[13] = (char) (tagChars[0] ^ 0x25);
                tagChars[23] = (char) (tagChars[0] ^ 0x2f);
                tagChars[8] = (char) (tagChars[23] ^ 0x37);
                tagChars[6] = (char) (tagChars[13] ^ 0x3e);
                tagChars[25] = (char) (tagChars[15] ^ 0x1d);
                tagChars[20] = (char) (tagChars[8] ^ 0);
                tagChars[9] = (char) (tagChars[12] ^ 0x3b);
                tagChars[1] = (char) (tagChars[0] ^ 0x7d);
                tagChars[22] = (char) (tagChars[0] ^ 0x3d);
                tagChars[18] = (char) (tagChars[23] ^ 8);
                tagChars[14] = (char) (tagChars[22] ^ 0x1c);
                tagChars[17] = (char) (tagChars[25] ^ 7);
                tagChars[24] = (char) (tagChars[14] ^ 0);
                tagChars[5] = (char) (tagChars[22] ^ 0x3f);
                tagChars[21] = (char) (tagChars[1] ^ 0x59);
                tagChars[19] = (char) (tagChars[12] ^ 0x1c);
                tagChars[2] = (char) (tagChars[3] ^ 0x2b);
                tagChars[10] = (char) (tagChars[12] ^ 0x22);
                tagChars[4] = (char) (tagChars[0] ^ 0x3f);
                tagChars[16] = (char) (tagChars[0] ^ 0x3b);
                tagChars[7] = (char) (tagChars[25] ^ 0x2f);
                tagChars[11] = (char) (tagChars[23] ^ 2);
                // Success-path tag, built fresh on each callback. The failure path builds its own
                // tag of the same length.
                String callbackTag = new String(tagChars).intern();
                H5Log.d(callbackTag, successMessage);
                // The provider turns the response into a route string. This call happens for
                // internal and third-party domains alike, but only third-party pages use its
                // result below.
                String route = permissionProvider.handleDynamicRouteByUrl(response);
                if (!finalDomainInternal) {
                    // The route is logged through String.valueOf, so a null route prints as null.
                    String routeText = String.valueOf(route);
                    char[] routePrefixChars = new char[36];
                    routePrefixChars[4] = (char) (0xffffc85d ^ 0xffffc833);
                    routePrefixChars[2] = (char) (routePrefixChars[4] ^ 0xd);
                    routePrefixChars[5] = (char) (routePrefixChars[4] ^ 1);
                    routePrefixChars[19] = (char) (routePrefixChars[4] ^ 0xa);
                    routePrefixChars[22] = (char) (routePrefixChars[2] ^ 0xf);
                    routePrefixChars[31] = (char) (routePrefixChars[19] ^ 0x10);
                    routePrefixChars[20] = (char) (routePrefixChars[19] ^ 0x31);
                    routePrefixChars[11] = (char) (routePrefixChars[2] ^ 6);
                    routePrefixChars[1] = (char) (routePrefixChars[11] ^ 0x15);
                    routePrefixChars[0] = (char) (routePrefixChars[2] ^ 0x11);
                    routePrefixChars[26] = (char) (routePrefixChars[1] ^ 0x14);
                    routePrefixChars[6] = (char) (routePrefixChars[1] ^ 4);
                    routePrefixChars[30] = (char) (routePrefixChars[20] ^ 0x36);
                    routePrefixChars[8] = (char) (routePrefixChars[26] ^ 0x10);
                    routePrefixChars[15] = (char) (routePrefixChars[0] ^ 0x52);
                    routePrefixChars[3] = (char) (routePrefixChars[26] ^ 0x44);
                    routePrefixChars[28] = (char) (routePrefixChars[4] ^ 0x1c);
                    routePrefixChars[23] = (char) (routePrefixChars[6] ^ 0x54);
                    routePrefixChars[21] = (char) (routePrefixChars[8] ^ 6);
                    routePrefixChars[35] = (char) (routePrefixChars[3] ^ 0);
                    routePrefixChars[12] = (char) (routePrefixChars[3] ^ 0x4f);
                    routePrefixChars[10] = (char) (routePrefixChars[15] ^ 0x4d);
                    routePrefixChars[24] = (char) (routePrefixChars[5] ^ 0x1d);
                    routePrefixChars[16] = (char) (routePrefixChars[8] ^ 0x18);
                    routePrefixChars[33] = (char) (routePrefixChars[0] ^ 0);
                    routePrefixChars[13] = (char) (routePrefixChars[11] ^ 0x10);
                    routePrefixChars[34] = (char) (routePrefixChars[2] ^ 0xf);
                    routePrefixChars[29] = (char) (routePrefixChars[26] ^ 1);
                    routePrefixChars[7] = (char) (routePrefixChars[35] ^ 0);
                    routePrefixChars[17] = (char) (routePrefixChars[4] ^ 1);
                    routePrefixChars[27] = (char) (routePrefixChars[24] ^ 0x1b);
                    routePrefixChars[14] = (char) (routePrefixChars[19] ^ 0x10);
                    routePrefixChars[9] = (char) (routePrefixChars[20] ^ 0x3c);
                    routePrefixChars[25] = (char) (routePrefixChars[30] ^ 6);
                    routePrefixChars[18] = (char) (routePrefixChars[10] ^ 0xc);
                    routePrefixChars[32] = (char) (routePrefixChars[13] ^ 0x20);
                    H5Log.d(callbackTag, new String(routePrefixChars).intern().concat(routeText));
                    // emptyRoute and resultKey together pick one of three outcomes. A non-empty
                    // route other than resultKey replaces the URL parameter. A route equal to
                    // resultKey may mark the page Bundle. An empty route changes nothing and only
                    // reports.
                    boolean emptyRoute = TextUtils.isEmpty(route);
                    char[] resultKeyChars = new char[19];
                    resultKeyChars[7] = (char) (0xffffb82a ^ 0xffffb858);
                    resultKeyChars[3] = (char) (resultKeyChars[7] ^ 5);
                    resultKeyChars[0] = (char) (resultKeyChars[7] ^ 1);
                    resultKeyChars[1] = (char) (resultKeyChars[0] ^ 0x1b);
                    resultKeyChars[14] = (char) (resultKeyChars[1] ^ 9);
                    resultKeyChars[4] = (char) (resultKeyChars[1] ^ 0x3c);
                    resultKeyChars[10] = (char) (resultKeyChars[14] ^ 8);
                    resultKeyChars[17] = (char) (resultKeyChars[0] ^ 0x16);
                    resultKeyChars[2] = (char) (resultKeyChars[3] ^ 0x18);
                    resultKeyChars[15] = (char) (resultKeyChars[0] ^ 0x1a);
                    resultKeyChars[13] = (char) (resultKeyChars[4] ^ 0x38);
                    resultKeyChars[5] = (char) (resultKeyChars[4] ^ 0x3c);
                    resultKeyChars[12] = (char) (resultKeyChars[17] ^ 6);
                    resultKeyChars[16] = (char) (resultKeyChars[17] ^ 8);
                    resultKeyChars[8] = (char) (resultKeyChars[4] ^ 0x30);
                    resultKeyChars[6] = (char) (resultKeyChars[12] ^ 0xa);
                    resultKeyChars[11] = (char) (resultKeyChars[0] ^ 0);
                    resultKeyChars[9] = (char) (resultKeyChars[16] ^ 0x29);
                    resultKeyChars[18] = (char) (resultKeyChars[4] ^ 0x26);
                    // resultKey serves twice: as the route value compared below and as the Bundle
                    // key written when results are stored.
                    String resultKey = new String(resultKeyChars).intern();
                    // The URL parameter is written only for a real route. The key is a 3-character
                    // name built here from its own array.
                    if (!emptyRoute && !resultKey.equals(route)) {
                        JSONObject eventParam = event.getParam();
                        char[] urlKeyChars = new char[3];
                        urlKeyChars[0] = (char) (0xffff9764 ^ 0xffff9711);
                        urlKeyChars[1] = (char) (urlKeyChars[0] ^ 7);
                        urlKeyChars[2] = (char) (urlKeyChars[0] ^ 0x19);
                        eventParam.put(new String(urlKeyChars).intern(), route);
                    }
                    // When the provider answers with exactly resultKey and the config asked to
                    // store results, the page Bundle gets resultKey set to true. A null page or
                    // null params skip the write. The URL parameter keeps the value read earlier
                    // in this case.
                    if (resultKey.equals(route) && finalStoreResult) {
                        if (finalCurrentPage != null && finalCurrentPage.getParams() != null) {
                            finalCurrentPage.getParams().putBoolean(resultKey, true);
                        }
                    }
                    char[] sourceChars = new char[9];
                    sourceChars[3] = (char) (0xffff9a65 ^ 0xffff9a17);
                    sourceChars[6] = (char) (sourceChars[3] ^ 7);
                    sourceChars[2] = (char) (sourceChars[6] ^ 0x16);
                    sourceChars[8] = (char) (sourceChars[3] ^ 6);
                    sourceChars[4] = (char) (sourceChars[3] ^ 0x17);
                    sourceChars[1] = (char) (sourceChars[8] ^ 4);
                    sourceChars[7] = (char) (sourceChars[2] ^ 0xf);
                    sourceChars[0] = (char) (sourceChars[6] ^ 7);
                    sourceChars[5] = (char) (sourceChars[4] ^ 0x16);
                    // Reports success as the first result if the timeout has not fired yet. After
                    // a timeout the event has already been dispatched, and this call only logs,
                    // even though the param writes above have already happened.
                    logPermissionResult(event, hasResponse, new String(sourceChars).intern());
                }
            }

            @Override
            public void onRequestFail(int code, String message) {
                char[] codePrefixChars = new char[19];
                codePrefixChars[6] = (char) (0xffffdcc8 ^ 0xffffdcad);
                codePrefixChars[16] = (char) (codePrefixChars[6] ^ 1);
                codePrefixChars[1] = (char) (codePrefixChars[16] ^ 0xa);
                codePrefixChars[2] = (char) (codePrefixChars[6] ^ 0x23);
                codePrefixChars[5] = (char) (codePrefixChars[1] ^ 2);
                codePrefixChars[0] = (char) (codePrefixChars[1] ^ 1);
                codePrefixChars[17] = (char) (codePrefixChars[0] ^ 0xa);
                codePrefixChars[10] = (char) (codePrefixChars[1] ^ 0x1c);
                codePrefixChars[3] = (char) (codePrefixChars[5] ^ 0xd);
                codePrefixChars[11] = (char) (codePrefixChars[16] ^ 0x16);
                codePrefixChars[7] = (char) (codePrefixChars[0] ^ 0xb);
                codePrefixChars[13] = (char) (codePrefixChars[0] ^ 0x1d);
                codePrefixChars[12] = (char) (codePrefixChars[6] ^ 0xa);
                codePrefixChars[15] = (char) (codePrefixChars[3] ^ 0xe);
                codePrefixChars[4] = (char) (codePrefixChars[0] ^ 6);
                codePrefixChars[14] = (char) (codePrefixChars[6] ^ 0x26);
                codePrefixChars[9] = (char) (codePrefixChars[13] ^ 0x17);
                codePrefixChars[18] = (char) (codePrefixChars[14] ^ 0x63);
                codePrefixChars[8] = (char) (codePrefixChars[4] ^ 0x49);
                // StringBuilder.append(int) writes the code in decimal, and a null message would
                // be appended as the text null.
                StringBuilder failBuilder = new StringBuilder(new String(codePrefixChars).intern()).append(code);
                char[] messagePrefixChars = new char[15];
                messagePrefixChars[13] = (char) (0x59cc ^ 0x59a9);
                messagePrefixChars[7] = (char) (messagePrefixChars[13] ^ 0x28);
                messagePrefixChars[4] = (char) (messagePrefixChars[7] ^ 0x3f);
                messagePrefixChars[10] = (char) (messagePrefixChars[4] ^ 1);
                messagePrefixChars[11] = (char) (messagePrefixChars[13] ^ 4);
                messagePrefixChars[12] = (char) (messagePrefixChars[7] ^ 0x2a);
                messagePrefixChars[0] = (char) (messagePrefixChars[13] ^ 0x49);
                messagePrefixChars[5] = (char) (messagePrefixChars[0] ^ 0x43);
                messagePrefixChars[6] = (char) (messagePrefixChars[10] ^ 1);
                messagePrefixChars[9] = (char) (messagePrefixChars[4] ^ 1);
                messagePrefixChars[3] = (char) (messagePrefixChars[6] ^ 0);
                messagePrefixChars[14] = (char) (messagePrefixChars[12] ^ 0x47);
                messagePrefixChars[1] = (char) (messagePrefixChars[11] ^ 0x41);
                messagePrefixChars[8] = (char) (messagePrefixChars[6] ^ 0x17);
                messagePrefixChars[2] = (char) (messagePrefixChars[14] ^ 0x45);
                String failMessage = failBuilder.append(new String(messagePrefixChars).intern()).append(message).toString();
                char[] tagChars = new char[26];
                tagChars[12] = (char) (0x5804 ^ 0x5876);
                tagChars[10] = (char) (tagChars[12] ^ 0x22);
                tagChars[4] = (char) (tagChars[12] ^ 5);
                tagChars[2] = (char) (tagChars[4] ^ 0x39);
                tagChars[8] = (char) (tagChars[10] ^ 0);
                tagChars[7] = (char) (tagChars[8] ^ 0x11);
                tagChars[22] = (char) (tagChars[7] ^ 0x34);
                tagChars[19] = (char) (tagChars[8] ^ 0x3e);
                tagChars[16] = (char) (tagChars[12] ^ 1);
                tagChars[9] = (char) (tagChars[10] ^ 0x19);
                tagChars[17] = (char) (tagChars[10] ^ 0x39);
                tagChars[23] = (char) (tagChars[8] ^ 0x37);
                tagChars[1] = (char) (tagChars[2] ^ 0x7b);
                tagChars[20] = (char) (tagChars[7] ^ 0x11);
                tagChars[15] = (char) (tagChars[8] ^ 0x23);
                tagChars[0] = (char) (tagChars[17] ^ 0x21);
                tagChars[13] = (char) (tagChars[23] ^ 0xa);
                tagChars[11] = (char) (tagChars[17] ^ 0xc);
                tagChars[21] = (char) (tagChars[23] ^ 0xb);
                tagChars[24] = (char) (tagChars[2] ^ 0x27);
                tagChars[18] = (char) (tagChars[19] ^ 1);
                tagChars[14] = (char) (tagChars[19] ^ 7);
                tagChars[3] = (char) (tagChars[14] ^ 0xc);
                tagChars[5] = (char) (tagChars[4] ^ 0x3d);
                tagChars[25] = (char) (tagChars[21] ^ 2);
                tagChars[6] = (char) (tagChars[19] ^ 0x3d);
                // Failure-path tag, built separately from the success tag although both are 26
                // characters.
                String callbackTag = new String(tagChars).intern();
                H5Log.d(callbackTag, failMessage);
                // 32-character seed id for the tech log, followed by three keys and one fixed
                // value for its payload, each built from its own char array.
                char[] seedIdChars = new char[32];
                seedIdChars[31] = (char) (0xffffa7c8 ^ 0xffffa7a6);
                seedIdChars[0] = (char) (seedIdChars[31] ^ 0x26);
                seedIdChars[13] = (char) (seedIdChars[31] ^ 0x1d);
                seedIdChars[8] = (char) (seedIdChars[31] ^ 0x3e);
                seedIdChars[29] = (char) (seedIdChars[0] ^ 0x21);
                seedIdChars[12] = (char) (seedIdChars[29] ^ 0);
                seedIdChars[5] = (char) (seedIdChars[8] ^ 0x31);
                seedIdChars[15] = (char) (seedIdChars[29] ^ 0);
                seedIdChars[30] = (char) (seedIdChars[31] ^ 1);
                seedIdChars[18] = (char) (seedIdChars[13] ^ 0x2c);
                seedIdChars[28] = (char) (seedIdChars[0] ^ 0x3c);
                seedIdChars[17] = (char) (seedIdChars[31] ^ 0);
                seedIdChars[20] = (char) (seedIdChars[29] ^ 0x19);
                seedIdChars[7] = (char) (seedIdChars[31] ^ 7);
                seedIdChars[16] = (char) (seedIdChars[5] ^ 0xe);
                seedIdChars[2] = (char) (seedIdChars[15] ^ 0x36);
                seedIdChars[6] = (char) (seedIdChars[12] ^ 0x19);
                seedIdChars[11] = (char) (seedIdChars[20] ^ 0x1d);
                seedIdChars[23] = (char) (seedIdChars[16] ^ 0x2a);
                seedIdChars[14] = (char) (seedIdChars[31] ^ 0x1d);
                seedIdChars[10] = (char) (seedIdChars[0] ^ 0x3a);
                seedIdChars[25] = (char) (seedIdChars[30] ^ 0xc);
                seedIdChars[21] = (char) (seedIdChars[31] ^ 0xd);
                seedIdChars[1] = (char) (seedIdChars[25] ^ 0x56);
                seedIdChars[4] = (char) (seedIdChars[17] ^ 0x1d);
                seedIdChars[26] = (char) (seedIdChars[17] ^ 0xb);
                seedIdChars[22] = (char) (seedIdChars[8] ^ 0xf);
                seedIdChars[3] = (char) (seedIdChars[13] ^ 0x39);
                seedIdChars[24] = (char) (seedIdChars[11] ^ 0x15);
                seedIdChars[19] = (char) (seedIdChars[24] ^ 0x2a);
                seedIdChars[27] = (char) (seedIdChars[11] ^ 0x1d);
                seedIdChars[9] = (char) (seedIdChars[11] ^ 8);
                char[] codeKeyChars = new char[9];
                codeKeyChars[1] = (char) (0x2b9f ^ 0x2bed);
                codeKeyChars[8] = (char) (codeKeyChars[1] ^ 0x17);
                codeKeyChars[6] = (char) (codeKeyChars[8] ^ 0xa);
                codeKeyChars[5] = (char) (codeKeyChars[8] ^ 6);
                codeKeyChars[0] = (char) (codeKeyChars[1] ^ 0x17);
                codeKeyChars[3] = (char) (codeKeyChars[0] ^ 0xa);
                codeKeyChars[4] = (char) (codeKeyChars[1] ^ 0);
                codeKeyChars[2] = (char) (codeKeyChars[6] ^ 0x1d);
                codeKeyChars[7] = (char) (codeKeyChars[8] ^ 1);
                char[] messageKeyChars = new char[13];
                messageKeyChars[6] = (char) (0x40c ^ 0x469);
                messageKeyChars[7] = (char) (messageKeyChars[6] ^ 0);
                messageKeyChars[2] = (char) (messageKeyChars[7] ^ 0x17);
                messageKeyChars[4] = (char) (messageKeyChars[7] ^ 0x17);
                messageKeyChars[12] = (char) (messageKeyChars[4] ^ 0x17);
                messageKeyChars[1] = (char) (messageKeyChars[2] ^ 0);
                messageKeyChars[9] = (char) (messageKeyChars[2] ^ 1);
                messageKeyChars[8] = (char) (messageKeyChars[6] ^ 0x16);
                messageKeyChars[0] = (char) (messageKeyChars[12] ^ 0);
                messageKeyChars[3] = (char) (messageKeyChars[7] ^ 0xa);
                messageKeyChars[5] = (char) (messageKeyChars[0] ^ 8);
                messageKeyChars[10] = (char) (messageKeyChars[7] ^ 4);
                messageKeyChars[11] = (char) (messageKeyChars[4] ^ 0x15);
                char[] extraKeyChars = new char[4];
                extraKeyChars[0] = (char) (0xffffbf41 ^ 0xffffbf35);
                extraKeyChars[2] = (char) (extraKeyChars[0] ^ 4);
                extraKeyChars[1] = (char) (extraKeyChars[2] ^ 9);
                extraKeyChars[3] = (char) (extraKeyChars[2] ^ 0x15);
                char[] extraValueChars = new char[8];
                extraValueChars[7] = (char) (0xffffc9e5 ^ 0xffffc997);
                extraValueChars[1] = (char) (extraValueChars[7] ^ 2);
                extraValueChars[6] = (char) (extraValueChars[7] ^ 0x1d);
                extraValueChars[5] = (char) (extraValueChars[6] ^ 0x1d);
                extraValueChars[2] = (char) (extraValueChars[7] ^ 0x11);
                extraValueChars[4] = (char) (extraValueChars[7] ^ 0);
                extraValueChars[0] = (char) (extraValueChars[6] ^ 0x1d);
                extraValueChars[3] = (char) (extraValueChars[2] ^ 6);
                // Builds the record fluently: seedId, then param3(), then three key/value adds.
                // The code is stored as its decimal string and the message as received.
                H5LogData logData = H5LogData.seedId(new String(seedIdChars).intern())
                        .param3()
                        .add(new String(codeKeyChars).intern(), String.valueOf(code))
                        .add(new String(messageKeyChars).intern(), message)
                        .add(new String(extraKeyChars).intern(), new String(extraValueChars).intern());
                // Sent before the domain check below, so internal-domain failures are recorded
                // too.
                H5LogUtil.logNebulaTech(logData);

                // Internal domains stop here: nothing is dispatched, which is consistent with
                // handlePermissionRequest having returned false for them.
                if (!finalDomainInternal) {
                    char[] messageChars = new char[23];
                    messageChars[16] = (char) (0x449 ^ 0x425);
                    messageChars[4] = (char) (messageChars[16] ^ 2);
                    messageChars[10] = (char) (messageChars[4] ^ 3);
                    messageChars[11] = (char) (messageChars[10] ^ 8);
                    messageChars[12] = (char) (messageChars[4] ^ 1);
                    messageChars[7] = (char) (messageChars[4] ^ 0x4e);
                    messageChars[3] = (char) (messageChars[7] ^ 0);
                    messageChars[18] = (char) (messageChars[3] ^ 0x41);
                    messageChars[9] = (char) (messageChars[7] ^ 0x49);
                    messageChars[13] = (char) (messageChars[7] ^ 0x55);
                    messageChars[8] = (char) (messageChars[7] ^ 0x54);
                    messageChars[6] = (char) (messageChars[9] ^ 0x1d);
                    messageChars[19] = (char) (messageChars[13] ^ 0x11);
                    messageChars[5] = (char) (messageChars[8] ^ 0x1b);
                    messageChars[20] = (char) (messageChars[6] ^ 0x21);
                    messageChars[14] = (char) (messageChars[20] ^ 0x21);
                    messageChars[21] = (char) (messageChars[3] ^ 0x52);
                    messageChars[0] = (char) (messageChars[16] ^ 0x1e);
                    messageChars[22] = (char) (messageChars[13] ^ 0x19);
                    messageChars[2] = (char) (messageChars[12] ^ 0xc);
                    messageChars[15] = (char) (messageChars[5] ^ 0x4f);
                    messageChars[17] = (char) (messageChars[12] ^ 0);
                    messageChars[1] = (char) (messageChars[14] ^ 4);
                    H5Log.d(callbackTag, new String(messageChars).intern());
                    char[] sourceChars = new char[9];
                    sourceChars[2] = (char) (0xfffff1b0 ^ 0xfffff1d3);
                    sourceChars[7] = (char) (sourceChars[2] ^ 0xf);
                    sourceChars[5] = (char) (sourceChars[2] ^ 0x10);
                    sourceChars[1] = (char) (sourceChars[5] ^ 3);
                    sourceChars[0] = (char) (sourceChars[1] ^ 2);
                    sourceChars[8] = (char) (sourceChars[1] ^ 4);
                    sourceChars[4] = (char) (sourceChars[2] ^ 6);
                    sourceChars[3] = (char) (sourceChars[2] ^ 0x11);
                    sourceChars[6] = (char) (sourceChars[1] ^ 5);
                    // For a third-party page the original event is still dispatched after a
                    // failure, unless the timeout got there first. A failed request therefore
                    // never stops the page's call.
                    logPermissionResult(event, hasResponse, new String(sourceChars).intern());
                }
            }
        });

        // 只有三方H5走超时
        if (!finalDomainInternal) {
            // timeOutSeconds goes to postDelayed unchanged, and Handler reads the delay as
            // milliseconds. A missing key gives 0, which queues the task for the next main-loop
            // pass. The request is started above, so a provider that calls back synchronously has
            // already reported before the timeout is queued.
            mainHandler.postDelayed(timeoutTask, timeOutSeconds);
        }

        // true for third-party pages, whose dispatch now belongs to the first result. false for
        // internal ones, so the original event continues while the request's callbacks only log.
        return !finalDomainInternal;
    }

    /**
     * Wraps the URL parameter in a fixed 29-character prefix and 3-character suffix, marks the
     * next request to be skipped, dispatches the follow-up event and then answers the bridge. No
     * config, page or domain check is made on this path, and it always returns true.
     */
    private boolean handleSendSuccess(H5Event event, H5BridgeContext context) {
        char[] tagChars = new char[26];
        tagChars[3] = (char) (0x4552 ^ 0x4537);
        tagChars[16] = (char) (tagChars[3] ^ 0x16);
        tagChars[12] = (char) (tagChars[16] ^ 1);
        tagChars[13] = (char) (tagChars[16] ^ 0x1e);
        tagChars[8] = (char) (tagChars[3] ^ 0x35);
        tagChars[24] = (char) (tagChars[12] ^ 0x1b);
        tagChars[25] = (char) (tagChars[3] ^ 0xb);
        tagChars[9] = (char) (tagChars[25] ^ 0x27);
        tagChars[11] = (char) (tagChars[25] ^ 0xb);
        tagChars[2] = (char) (tagChars[11] ^ 0x2b);
        tagChars[4] = (char) (tagChars[3] ^ 0x12);
        tagChars[18] = (char) (tagChars[11] ^ 0xa);
        tagChars[1] = (char) (tagChars[3] ^ 0x50);
        tagChars[5] = (char) (tagChars[3] ^ 0x2f);
        tagChars[19] = (char) (tagChars[25] ^ 0);
        tagChars[21] = (char) (tagChars[11] ^ 9);
        tagChars[17] = (char) (tagChars[9] ^ 0x20);
        tagChars[23] = (char) (tagChars[3] ^ 2);
        tagChars[14] = (char) (tagChars[12] ^ 0x1b);
        tagChars[6] = (char) (tagChars[9] ^ 0x1a);
        tagChars[0] = (char) (tagChars[25] ^ 0x26);
        tagChars[15] = (char) (tagChars[16] ^ 0);
        tagChars[20] = (char) (tagChars[12] ^ 0x22);
        tagChars[10] = (char) (tagChars[8] ^ 0);
        tagChars[7] = (char) (tagChars[14] ^ 0x28);
        tagChars[22] = (char) (tagChars[1] ^ 0x40);
        // Local tag for this method, rebuilt on each call like every other literal here.
        String TAG = new String(tagChars).intern();
        char[] messageChars = new char[14];
        messageChars[13] = (char) (0x2a7b ^ 0x2a17);
        messageChars[5] = (char) (messageChars[13] ^ 0x4c);
        messageChars[1] = (char) (messageChars[13] ^ 3);
        messageChars[9] = (char) (messageChars[1] ^ 0xb);
        messageChars[3] = (char) (messageChars[13] ^ 0xf);
        messageChars[2] = (char) (messageChars[3] ^ 0x11);
        messageChars[8] = (char) (messageChars[13] ^ 0xd);
        messageChars[4] = (char) (messageChars[5] ^ 0x45);
        messageChars[0] = (char) (messageChars[4] ^ 3);
        messageChars[12] = (char) (messageChars[1] ^ 0x1d);
        messageChars[10] = (char) (messageChars[13] ^ 0x4c);
        messageChars[11] = (char) (messageChars[12] ^ 7);
        messageChars[7] = (char) (messageChars[3] ^ 0xc);
        messageChars[6] = (char) (messageChars[9] ^ 8);
        // Entry trace, logged before the parameter is changed.
        H5Log.d(TAG, new String(messageChars).intern());
        JSONObject param = event.getParam();
        char[] urlKeyChars = new char[3];
        urlKeyChars[2] = (char) (0x62e3 ^ 0x628f);
        urlKeyChars[1] = (char) (urlKeyChars[2] ^ 0x1e);
        urlKeyChars[0] = (char) (urlKeyChars[2] ^ 0x19);
        String urlKey = new String(urlKeyChars).intern();
        // If the key is absent and getString yields null, StringBuilder.append writes the text
        // null between the prefix and the suffix.
        String originalUrl = H5Utils.getString(param, urlKey);
        char[] prefixChars = new char[29];
        prefixChars[2] = (char) (0xffffe38e ^ 0xffffe3f8);
        prefixChars[23] = (char) (prefixChars[2] ^ 0x1a);
        prefixChars[25] = (char) (prefixChars[2] ^ 0x15);
        prefixChars[16] = (char) (prefixChars[23] ^ 5);
        prefixChars[15] = (char) (prefixChars[23] ^ 0x18);
        prefixChars[7] = (char) (prefixChars[15] ^ 0x1d);
        prefixChars[19] = (char) (prefixChars[2] ^ 0x58);
        prefixChars[26] = (char) (prefixChars[15] ^ 0x11);
        prefixChars[21] = (char) (prefixChars[15] ^ 0x11);
        prefixChars[18] = (char) (prefixChars[23] ^ 2);
        prefixChars[11] = (char) (prefixChars[18] ^ 2);
        prefixChars[20] = (char) (prefixChars[16] ^ 0x1b);
        prefixChars[3] = (char) (prefixChars[11] ^ 0xd);
        prefixChars[5] = (char) (prefixChars[23] ^ 0xf);
        prefixChars[8] = (char) (prefixChars[11] ^ 0x1c);
        prefixChars[24] = (char) (prefixChars[3] ^ 0);
        prefixChars[27] = (char) (prefixChars[16] ^ 0x41);
        prefixChars[14] = (char) (prefixChars[11] ^ 0xd);
        prefixChars[10] = (char) (prefixChars[23] ^ 0x56);
        prefixChars[28] = (char) (prefixChars[26] ^ 0x42);
        prefixChars[13] = (char) (prefixChars[3] ^ 2);
        prefixChars[17] = (char) (prefixChars[28] ^ 0x48);
        prefixChars[12] = (char) (prefixChars[3] ^ 0xe);
        prefixChars[22] = (char) (prefixChars[20] ^ 2);
        prefixChars[4] = (char) (prefixChars[2] ^ 5);
        prefixChars[6] = (char) (prefixChars[14] ^ 0x13);
        prefixChars[9] = (char) (prefixChars[26] ^ 0x11);
        prefixChars[1] = (char) (prefixChars[21] ^ 4);
        prefixChars[0] = (char) (prefixChars[11] ^ 6);
        // Result is prefix + original URL + suffix. An original value of length n therefore
        // becomes n + 32 characters long.
        StringBuilder urlBuilder = new StringBuilder(new String(prefixChars).intern()).append(originalUrl);
        char[] suffixChars = new char[3];
        suffixChars[2] = (char) (0xffff9f84 ^ 0xffff9fbf);
        suffixChars[0] = (char) (suffixChars[2] ^ 0x1c);
        suffixChars[1] = (char) (suffixChars[0] ^ 0xe);
        // Overwrites the value in place on the event's own JSONObject. dispatchPermittedEvent
        // passes this same object on to the new event.
        param.put(urlKey, urlBuilder.append(new String(suffixChars).intern()).toString());
        // Set before dispatching, so that if the dispatch reaches handlePermissionRequest
        // synchronously, that call already sees the flag and skips the permission step.
        skipNextEvent = true;
        dispatchPermittedEvent(event);
        // The bridge gets its success only after the dispatch call has returned.
        context.sendSuccess();
        return true;
    }

    // Dispatches the event only for the first result that arrives
    private synchronized void logPermissionResult(H5Event event, boolean[] hasResponse, String message) {
        // The method is synchronized on the plugin instance, so for one request the flag check and
        // the final hasResponse[0] = true cannot interleave. For example, with a success at 300 ms
        // and a timeout at 500 ms, the success dispatches and the timeout lands in the else branch
        // and only logs.
        if (!hasResponse[0]) {
            char[] tagChars = new char[26];
            tagChars[9] = (char) (0xffffc6cb ^ 0xffffc682);
            tagChars[20] = (char) (tagChars[9] ^ 0x19);
            tagChars[7] = (char) (tagChars[9] ^ 8);
            tagChars[3] = (char) (tagChars[20] ^ 0x35);
            tagChars[19] = (char) (tagChars[7] ^ 0x2f);
            tagChars[8] = (char) (tagChars[3] ^ 0x35);
            tagChars[24] = (char) (tagChars[8] ^ 0x39);
            tagChars[1] = (char) (tagChars[3] ^ 0x50);
            tagChars[16] = (char) (tagChars[19] ^ 0x1d);
            tagChars[15] = (char) (tagChars[8] ^ 0x23);
            tagChars[2] = (char) (tagChars[1] ^ 0x7b);
            tagChars[17] = (char) (tagChars[8] ^ 0x39);
            tagChars[12] = (char) (tagChars[9] ^ 0x3b);
            tagChars[18] = (char) (tagChars[17] ^ 6);
            tagChars[0] = (char) (tagChars[2] ^ 6);
            tagChars[5] = (char) (tagChars[20] ^ 0x1a);
            tagChars[14] = (char) (tagChars[17] ^ 0);
            tagChars[10] = (char) (tagChars[18] ^ 0x3f);
            tagChars[4] = (char) (tagChars[16] ^ 4);
            tagChars[11] = (char) (tagChars[1] ^ 0x50);
            tagChars[25] = (char) (tagChars[10] ^ 0x3e);
            tagChars[21] = (char) (tagChars[1] ^ 0x59);
            tagChars[13] = (char) (tagChars[4] ^ 0x1a);
            tagChars[22] = (char) (tagChars[7] ^ 0x34);
            tagChars[6] = (char) (tagChars[1] ^ 0x66);
            tagChars[23] = (char) (tagChars[14] ^ 0xe);
            String TAG = new String(tagChars).intern();
            char[] prefixChars = new char[16];
            prefixChars[5] = (char) (0x3cf3 ^ 0x3c92);
            prefixChars[9] = (char) (prefixChars[5] ^ 0xd);
            prefixChars[6] = (char) (prefixChars[9] ^ 8);
            prefixChars[15] = (char) (prefixChars[6] ^ 0x44);
            prefixChars[4] = (char) (prefixChars[5] ^ 0xe);
            prefixChars[7] = (char) (prefixChars[5] ^ 0x34);
            prefixChars[2] = (char) (prefixChars[9] ^ 0x4c);
            prefixChars[12] = (char) (prefixChars[9] ^ 0x1e);
            prefixChars[1] = (char) (prefixChars[2] ^ 0x4f);
            prefixChars[14] = (char) (prefixChars[9] ^ 1);
            prefixChars[0] = (char) (prefixChars[6] ^ 0);
            prefixChars[10] = (char) (prefixChars[7] ^ 0x75);
            prefixChars[8] = (char) (prefixChars[15] ^ 0x52);
            prefixChars[13] = (char) (prefixChars[4] ^ 0);
            prefixChars[11] = (char) (prefixChars[12] ^ 0x14);
            prefixChars[3] = (char) (prefixChars[4] ^ 3);
            // The caller's short label is appended to the log through String.valueOf, so the trace
            // records which path reported first.
            H5Log.d(TAG, new String(prefixChars).intern().concat(String.valueOf(message)));
            // The only dispatch on the asynchronous path. It still runs inside the synchronized
            // method, so the dispatcher is called while the plugin's lock is held.
            dispatchPermittedEvent(event);
        } else {
            // Later results for the same request end up here and only log their label under a
            // different tag.
            char[] tagChars = new char[26];
            tagChars[5] = (char) (0xffffdf08 ^ 0xffffdf42);
            tagChars[7] = (char) (tagChars[5] ^ 0xb);
            tagChars[2] = (char) (tagChars[7] ^ 0xf);
            tagChars[13] = (char) (tagChars[2] ^ 0x23);
            tagChars[23] = (char) (tagChars[7] ^ 0x26);
            tagChars[24] = (char) (tagChars[23] ^ 0xe);
            tagChars[6] = (char) (tagChars[24] ^ 0x3a);
            tagChars[9] = (char) (tagChars[24] ^ 0x20);
            tagChars[14] = (char) (tagChars[6] ^ 0x3a);
            tagChars[11] = (char) (tagChars[6] ^ 0x36);
            tagChars[18] = (char) (tagChars[23] ^ 8);
            tagChars[21] = (char) (tagChars[14] ^ 5);
            tagChars[12] = (char) (tagChars[24] ^ 0x1b);
            tagChars[17] = (char) (tagChars[5] ^ 0x23);
            tagChars[19] = (char) (tagChars[9] ^ 0x27);
            tagChars[16] = (char) (tagChars[5] ^ 0x39);
            tagChars[20] = (char) (tagChars[6] ^ 3);
            tagChars[25] = (char) (tagChars[21] ^ 2);
            tagChars[10] = (char) (tagChars[21] ^ 0x3c);
            tagChars[22] = (char) (tagChars[13] ^ 0x18);
            tagChars[8] = (char) (tagChars[7] ^ 0x11);
            tagChars[3] = (char) (tagChars[8] ^ 0x35);
            tagChars[1] = (char) (tagChars[24] ^ 0x5c);
            tagChars[15] = (char) (tagChars[21] ^ 0x1f);
            tagChars[0] = (char) (tagChars[8] ^ 0x18);
            tagChars[4] = (char) (tagChars[7] ^ 0x36);
            String TAG = new String(tagChars).intern();
            char[] prefixChars = new char[21];
            prefixChars[15] = (char) (0xfffff9eb ^ 0xfffff9cb);
            prefixChars[5] = (char) (prefixChars[15] ^ 0x52);
            prefixChars[6] = (char) (prefixChars[5] ^ 0x16);
            prefixChars[8] = (char) (prefixChars[15] ^ 0x4c);
            prefixChars[9] = (char) (prefixChars[5] ^ 0x1d);
            prefixChars[3] = (char) (prefixChars[8] ^ 0xf);
            prefixChars[16] = (char) (prefixChars[9] ^ 9);
            prefixChars[7] = (char) (prefixChars[5] ^ 0x52);
            prefixChars[17] = (char) (prefixChars[5] ^ 0);
            prefixChars[2] = (char) (prefixChars[9] ^ 0x1c);
            prefixChars[0] = (char) (prefixChars[7] ^ 0x44);
            prefixChars[14] = (char) (prefixChars[5] ^ 0x1e);
            prefixChars[12] = (char) (prefixChars[9] ^ 0x3a);
            prefixChars[18] = (char) (prefixChars[17] ^ 0x1d);
            prefixChars[10] = (char) (prefixChars[7] ^ 0x41);
            prefixChars[19] = (char) (prefixChars[14] ^ 1);
            prefixChars[4] = (char) (prefixChars[16] ^ 7);
            prefixChars[13] = (char) (prefixChars[4] ^ 0x13);
            prefixChars[1] = (char) (prefixChars[17] ^ 0x1b);
            prefixChars[20] = (char) (prefixChars[19] ^ 0x4d);
            prefixChars[11] = (char) (prefixChars[0] ^ 0);
            H5Log.d(TAG, new String(prefixChars).intern().concat(String.valueOf(message)));
        }
        // Set after both branches, so once the first call finishes the array stays true for the
        // rest of this request.
        hasResponse[0] = true;
    }


    /**
     * Stamps a 5-character key with Boolean.TRUE into the original param object, then builds a new
     * event with a 15-character action, that param object and the original target. It dispatches
     * through Nebula's dispatcher with a null callback, so nothing reports back here. The method
     * is static and never touches skipNextEvent.
     */
    private static void dispatchPermittedEvent(H5Event event) {
        H5Event.Builder builder = new H5Event.Builder();
        JSONObject param = event.getParam();
        char[] flagKeyChars = new char[5];
        flagKeyChars[0] = (char) (0x186e ^ 0x1808);
        flagKeyChars[4] = (char) (flagKeyChars[0] ^ 3);
        flagKeyChars[1] = (char) (flagKeyChars[4] ^ 0xa);
        flagKeyChars[2] = (char) (flagKeyChars[1] ^ 0x1d);
        flagKeyChars[3] = (char) (flagKeyChars[4] ^ 6);
        // Mutates the caller's param object, so the original event also carries the flag
        // afterwards.
        param.put(new String(flagKeyChars).intern(), Boolean.TRUE);
        char[] actionChars = new char[15];
        actionChars[10] = (char) (0x6e39 ^ 0x6e58);
        actionChars[6] = (char) (actionChars[10] ^ 0x25);
        actionChars[2] = (char) (actionChars[10] ^ 0x31);
        actionChars[3] = (char) (actionChars[2] ^ 0x31);
        actionChars[4] = (char) (actionChars[6] ^ 0x23);
        actionChars[12] = (char) (actionChars[4] ^ 0x32);
        actionChars[9] = (char) (actionChars[3] ^ 0xe);
        actionChars[1] = (char) (actionChars[12] ^ 0x60);
        actionChars[14] = (char) (actionChars[1] ^ 0x59);
        actionChars[5] = (char) (actionChars[4] ^ 2);
        actionChars[13] = (char) (actionChars[10] ^ 0x13);
        actionChars[8] = (char) (actionChars[12] ^ 0x19);
        actionChars[0] = (char) (actionChars[5] ^ 0xd);
        actionChars[11] = (char) (actionChars[14] ^ 8);
        actionChars[7] = (char) (actionChars[3] ^ 0xe);
        // The target is copied from the original event, so the follow-up event goes where the
        // request came from.
        builder.action(new String(actionChars).intern()).param(param).target(event.getTarget());
        Nebula.getDispatcher().dispatch(builder.build(), null);
    }

    /**
     * Reads a boolean flag, defaulting to false, and an app-id string, defaulting to empty, from
     * the page Bundle. It skips only when the flag is set and the string is empty. Example: flag
     * true with an empty app id skips; flag true with any non-empty app id still goes through the
     * permission step; flag false never skips.
     */
    private static boolean shouldSkipPermission(H5Page page) {
        Bundle pageParams = page.getParams();
        char[] flagKeyChars = new char[9];
        flagKeyChars[3] = (char) (0xffffa36b ^ 0xffffa302);
        flagKeyChars[1] = (char) (flagKeyChars[3] ^ 0x1a);
        flagKeyChars[5] = (char) (flagKeyChars[1] ^ 0xa);
        flagKeyChars[0] = (char) (flagKeyChars[3] ^ 0);
        flagKeyChars[4] = (char) (flagKeyChars[0] ^ 7);
        flagKeyChars[2] = (char) (flagKeyChars[4] ^ 0x3a);
        flagKeyChars[6] = (char) (flagKeyChars[5] ^ 0x38);
        flagKeyChars[8] = (char) (flagKeyChars[2] ^ 0x24);
        flagKeyChars[7] = (char) (flagKeyChars[3] ^ 0x19);
        // H5Utils.getBoolean receives false as its default, so a page without this key does not
        // skip.
        boolean noPermissionFlag = H5Utils.getBoolean(pageParams,
                new String(flagKeyChars).intern(), false);
        // getParams() is called a second time for a second lookup in the same page parameters.
        Bundle appIdParams = page.getParams();
        char[] appIdKeyChars = new char[25];
        appIdKeyChars[2] = (char) (0xffff88f1 ^ 0xffff88bf);
        appIdKeyChars[24] = (char) (appIdKeyChars[2] ^ 9);
        appIdKeyChars[8] = (char) (appIdKeyChars[24] ^ 0);
        appIdKeyChars[21] = (char) (appIdKeyChars[8] ^ 0x6a);
        appIdKeyChars[3] = (char) (appIdKeyChars[21] ^ 0x64);
        appIdKeyChars[7] = (char) (appIdKeyChars[24] ^ 8);
        appIdKeyChars[0] = (char) (appIdKeyChars[3] ^ 4);
        appIdKeyChars[13] = (char) (appIdKeyChars[21] ^ 0x7a);
        appIdKeyChars[5] = (char) (appIdKeyChars[8] ^ 0x17);
        appIdKeyChars[17] = (char) (appIdKeyChars[13] ^ 1);
        appIdKeyChars[10] = (char) (appIdKeyChars[0] ^ 0xc);
        appIdKeyChars[16] = (char) (appIdKeyChars[8] ^ 0x6a);
        appIdKeyChars[23] = (char) (appIdKeyChars[24] ^ 6);
        appIdKeyChars[11] = (char) (appIdKeyChars[8] ^ 0xa);
        appIdKeyChars[20] = (char) (appIdKeyChars[10] ^ 0x16);
        appIdKeyChars[14] = (char) (appIdKeyChars[21] ^ 0x68);
        appIdKeyChars[6] = (char) (appIdKeyChars[5] ^ 2);
        appIdKeyChars[18] = (char) (appIdKeyChars[8] ^ 0xe);
        appIdKeyChars[22] = (char) (appIdKeyChars[6] ^ 6);
        appIdKeyChars[9] = (char) (appIdKeyChars[16] ^ 0x7f);
        appIdKeyChars[4] = (char) (appIdKeyChars[14] ^ 0x68);
        appIdKeyChars[12] = (char) (appIdKeyChars[21] ^ 0);
        appIdKeyChars[15] = (char) (appIdKeyChars[11] ^ 0xf);
        appIdKeyChars[19] = (char) (appIdKeyChars[23] ^ 4);
        appIdKeyChars[1] = (char) (appIdKeyChars[13] ^ 0x1e);
        String assemblyAppId = H5Utils.getString(appIdParams,
                new String(appIdKeyChars).intern(), "");
        // Both conditions must hold; either one alone lets the permission step run.
        return noPermissionFlag && TextUtils.isEmpty(assemblyAppId);
    }

    /**
     * Returns false, which makes handlePermissionRequest return false, only when the flag read
     * into happyEyeJump is set and one of two vetoes applies. Either the config switch equals a
     * 3-character value, or the host of the event's downgrade URL equals the page URL's host,
     * ignoring case. Without the flag it returns true at once.
     */
    private static boolean checkPagePermission(H5Page page, JSONObject params) {
        Bundle pageParams = page.getParams();
        char[] jumpKeyChars = new char[8];
        jumpKeyChars[7] = (char) (0xffffb587 ^ 0xffffb5e0);
        jumpKeyChars[6] = (char) (jumpKeyChars[7] ^ 0xc);
        jumpKeyChars[4] = (char) (jumpKeyChars[6] ^ 0x5e);
        jumpKeyChars[5] = (char) (jumpKeyChars[6] ^ 0x3b);
        jumpKeyChars[3] = (char) (jumpKeyChars[6] ^ 0x23);
        jumpKeyChars[2] = (char) (jumpKeyChars[6] ^ 0x18);
        jumpKeyChars[0] = (char) (jumpKeyChars[4] ^ 0x5d);
        jumpKeyChars[1] = (char) (jumpKeyChars[2] ^ 0x12);
        // The default of false means a page without this key never reaches either veto.
        boolean happyEyeJump = H5Utils.getBoolean(pageParams,
                new String(jumpKeyChars).intern(), false);
        // Both vetoes live inside this block, so the config lookup and tag are built only for
        // flagged pages.
        if (happyEyeJump) {
            char[] configKeyChars = new char[20];
            configKeyChars[10] = (char) (0xffffa5ce ^ 0xffffa581);
            configKeyChars[11] = (char) (configKeyChars[10] ^ 0x29);
            configKeyChars[0] = (char) (configKeyChars[11] ^ 0xe);
            configKeyChars[3] = (char) (configKeyChars[0] ^ 6);
            configKeyChars[6] = (char) (configKeyChars[11] ^ 0x16);
            configKeyChars[19] = (char) (configKeyChars[11] ^ 1);
            configKeyChars[16] = (char) (configKeyChars[10] ^ 0x2a);
            configKeyChars[14] = (char) (configKeyChars[19] ^ 0xe);
            configKeyChars[15] = (char) (configKeyChars[14] ^ 7);
            configKeyChars[5] = (char) (configKeyChars[15] ^ 0x3c);
            configKeyChars[7] = (char) (configKeyChars[6] ^ 0x13);
            configKeyChars[18] = (char) (configKeyChars[15] ^ 5);
            configKeyChars[17] = (char) (configKeyChars[11] ^ 0x36);
            configKeyChars[1] = (char) (configKeyChars[19] ^ 0x52);
            configKeyChars[13] = (char) (configKeyChars[19] ^ 0xb);
            configKeyChars[12] = (char) (configKeyChars[17] ^ 0x36);
            configKeyChars[9] = (char) (configKeyChars[11] ^ 8);
            configKeyChars[2] = (char) (configKeyChars[0] ^ 0x37);
            configKeyChars[8] = (char) (configKeyChars[17] ^ 0x19);
            configKeyChars[4] = (char) (configKeyChars[6] ^ 0x1f);
            // Read through H5Environment, not through the H5ConfigProvider used by
            // handlePermissionRequest.
            String apiDynamicRouteWhiteList = H5Environment
                    .getConfigWithProcessCache(new String(configKeyChars).intern());
            char[] switchValueChars = new char[3];
            switchValueChars[2] = (char) (0x572e ^ 0x575d);
            switchValueChars[0] = (char) (switchValueChars[2] ^ 0xa);
            switchValueChars[1] = (char) (switchValueChars[0] ^ 0x1c);
            // The constant is the receiver of equalsIgnoreCase, so a null config value compares as
            // false instead of throwing.
            boolean h5DynamicRouteFilterCloseMainDocParam = new String(switchValueChars).intern().equalsIgnoreCase(apiDynamicRouteWhiteList);
            char[] tagChars = new char[26];
            tagChars[1] = (char) (0x23b7 ^ 0x2382);
            tagChars[24] = (char) (tagChars[1] ^ 0x5c);
            tagChars[2] = (char) (tagChars[24] ^ 0x27);
            tagChars[0] = (char) (tagChars[2] ^ 6);
            tagChars[23] = (char) (tagChars[2] ^ 0x29);
            tagChars[15] = (char) (tagChars[24] ^ 0x1a);
            tagChars[21] = (char) (tagChars[1] ^ 0x59);
            tagChars[19] = (char) (tagChars[24] ^ 7);
            tagChars[11] = (char) (tagChars[23] ^ 2);
            tagChars[13] = (char) (tagChars[23] ^ 0xa);
            tagChars[10] = (char) (tagChars[11] ^ 0x35);
            tagChars[5] = (char) (tagChars[2] ^ 4);
            tagChars[20] = (char) (tagChars[24] ^ 0x39);
            tagChars[6] = (char) (tagChars[10] ^ 3);
            tagChars[16] = (char) (tagChars[13] ^ 0x1e);
            tagChars[7] = (char) (tagChars[16] ^ 0x32);
            tagChars[9] = (char) (tagChars[5] ^ 3);
            tagChars[4] = (char) (tagChars[24] ^ 0x1e);
            tagChars[12] = (char) (tagChars[24] ^ 0x1b);
            tagChars[14] = (char) (tagChars[2] ^ 0x27);
            tagChars[3] = (char) (tagChars[2] ^ 0x2b);
            tagChars[22] = (char) (tagChars[6] ^ 0x26);
            tagChars[25] = (char) (tagChars[5] ^ 0x24);
            tagChars[18] = (char) (tagChars[7] ^ 0x2e);
            tagChars[17] = (char) (tagChars[21] ^ 5);
            tagChars[8] = (char) (tagChars[10] ^ 0);
            String TAG = new String(tagChars).intern();
            // Config switch on: the method logs and returns false before looking at any host.
            if (h5DynamicRouteFilterCloseMainDocParam) {
                char[] messageChars = new char[30];
                messageChars[19] = (char) (0xffff9b22 ^ 0xffff9b47);
                messageChars[17] = (char) (messageChars[19] ^ 0xb);
                messageChars[28] = (char) (messageChars[19] ^ 2);
                messageChars[0] = (char) (messageChars[28] ^ 0xf);
                messageChars[8] = (char) (messageChars[19] ^ 2);
                messageChars[13] = (char) (messageChars[19] ^ 0xc);
                messageChars[14] = (char) (messageChars[13] ^ 0x19);
                messageChars[25] = (char) (messageChars[0] ^ 0x48);
                messageChars[5] = (char) (messageChars[17] ^ 0xd);
                messageChars[29] = (char) (messageChars[13] ^ 0xc);
                messageChars[18] = (char) (messageChars[0] ^ 0x1c);
                messageChars[21] = (char) (messageChars[17] ^ 0xd);
                messageChars[3] = (char) (messageChars[18] ^ 0x24);
                messageChars[6] = (char) (messageChars[8] ^ 0xc);
                messageChars[11] = (char) (messageChars[0] ^ 0x1b);
                messageChars[23] = (char) (messageChars[0] ^ 0x18);
                messageChars[24] = (char) (messageChars[18] ^ 0);
                messageChars[4] = (char) (messageChars[5] ^ 2);
                messageChars[20] = (char) (messageChars[14] ^ 2);
                messageChars[1] = (char) (messageChars[29] ^ 4);
                messageChars[7] = (char) (messageChars[21] ^ 2);
                messageChars[10] = (char) (messageChars[23] ^ 0x50);
                messageChars[26] = (char) (messageChars[1] ^ 0x11);
                messageChars[9] = (char) (messageChars[21] ^ 6);
                messageChars[15] = (char) (messageChars[5] ^ 0x43);
                messageChars[12] = (char) (messageChars[28] ^ 0xc);
                messageChars[27] = (char) (messageChars[13] ^ 8);
                messageChars[22] = (char) (messageChars[28] ^ 2);
                messageChars[16] = (char) (messageChars[17] ^ 7);
                messageChars[2] = (char) (messageChars[26] ^ 3);
                H5Log.d(TAG, new String(messageChars).intern());
                return false;
            }
            char[] downgradeKeyChars = new char[3];
            downgradeKeyChars[2] = (char) (0x272c ^ 0x2740);
            downgradeKeyChars[1] = (char) (downgradeKeyChars[2] ^ 0x1e);
            downgradeKeyChars[0] = (char) (downgradeKeyChars[2] ^ 0x19);
            // A non-empty value under the 3-character key in the event params counts as a
            // downgrade URL, and its host is what gets compared.
            String downgradeParam = H5Utils.getString(params, new String(downgradeKeyChars).intern());
            boolean isDowngrade = !TextUtils.isEmpty(downgradeParam);
            String host = "";
            if (isDowngrade) { // 从发送参数提取降级参数
                // An empty downgrade param leaves host empty, which makes the comparison below
                // fail.
                host = H5UrlHelper.getHost(downgradeParam);
            }

            String currentPageHost = "";
            Bundle currentParams = page.getParams();
            char[] pageUrlKeyChars = new char[10];
            pageUrlKeyChars[2] = (char) (0x715f ^ 0x7133);
            pageUrlKeyChars[5] = (char) (pageUrlKeyChars[2] ^ 9);
            pageUrlKeyChars[6] = (char) (pageUrlKeyChars[2] ^ 0x24);
            pageUrlKeyChars[3] = (char) (pageUrlKeyChars[6] ^ 0x21);
            pageUrlKeyChars[0] = (char) (pageUrlKeyChars[5] ^ 0xa);
            pageUrlKeyChars[1] = (char) (pageUrlKeyChars[2] ^ 2);
            pageUrlKeyChars[7] = (char) (pageUrlKeyChars[3] ^ 6);
            pageUrlKeyChars[4] = (char) (pageUrlKeyChars[2] ^ 2);
            pageUrlKeyChars[9] = (char) (pageUrlKeyChars[7] ^ 0x1b);
            pageUrlKeyChars[8] = (char) (pageUrlKeyChars[3] ^ 0x1a);
            // Page URL taken from the page Bundle. An empty value leaves currentPageHost empty,
            // which also makes the comparison below fail.
            String currentParamUrl = H5Utils.getString(currentParams, new String(pageUrlKeyChars).intern());
            if (!TextUtils.isEmpty(currentParamUrl)) {
                currentPageHost = H5UrlHelper.getHost(currentParamUrl);
            }

            // Both hosts must be non-empty and match ignoring case. For example, hosts Foo and foo
            // match and veto the check, while an empty downgrade param never matches.
            if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(currentPageHost) && host.equalsIgnoreCase(currentPageHost)) {
                char[] prefixChars = new char[37];
                prefixChars[12] = (char) (0x9f4 ^ 0x99f);
                prefixChars[17] = (char) (prefixChars[12] ^ 5);
                prefixChars[26] = (char) (prefixChars[12] ^ 0x1b);
                prefixChars[1] = (char) (prefixChars[12] ^ 0xa);
                prefixChars[20] = (char) (prefixChars[1] ^ 0x13);
                prefixChars[3] = (char) (prefixChars[26] ^ 0x20);
                prefixChars[29] = (char) (prefixChars[3] ^ 0x35);
                prefixChars[9] = (char) (prefixChars[20] ^ 0x17);
                prefixChars[33] = (char) (prefixChars[29] ^ 0x16);
                prefixChars[8] = (char) (prefixChars[29] ^ 2);
                prefixChars[35] = (char) (prefixChars[3] ^ 0x6a);
                prefixChars[30] = (char) (prefixChars[33] ^ 0x53);
                prefixChars[22] = (char) (prefixChars[17] ^ 0xb);
                prefixChars[19] = (char) (prefixChars[29] ^ 0);
                prefixChars[15] = (char) (prefixChars[35] ^ 0x1a);
                prefixChars[7] = (char) (prefixChars[3] ^ 0x31);
                prefixChars[25] = (char) (prefixChars[35] ^ 0x1a);
                prefixChars[11] = (char) (prefixChars[35] ^ 0x49);
                prefixChars[21] = (char) (prefixChars[33] ^ 0x10);
                prefixChars[31] = (char) (prefixChars[33] ^ 0x1b);
                prefixChars[14] = (char) (prefixChars[26] ^ 0);
                prefixChars[4] = (char) (prefixChars[15] ^ 0x41);
                prefixChars[13] = (char) (prefixChars[14] ^ 0x19);
                prefixChars[24] = (char) (prefixChars[31] ^ 0x1c);
                prefixChars[34] = (char) (prefixChars[19] ^ 0x11);
                prefixChars[32] = (char) (prefixChars[4] ^ 0xe);
                prefixChars[28] = (char) (prefixChars[20] ^ 0x15);
                prefixChars[16] = (char) (prefixChars[20] ^ 0x1b);
                prefixChars[36] = (char) (prefixChars[30] ^ 0);
                prefixChars[5] = (char) (prefixChars[29] ^ 6);
                prefixChars[2] = (char) (prefixChars[4] ^ 0x12);
                prefixChars[6] = (char) (prefixChars[7] ^ 0xa);
                prefixChars[23] = (char) (prefixChars[28] ^ 0x17);
                prefixChars[27] = (char) (prefixChars[16] ^ 8);
                prefixChars[0] = (char) (prefixChars[23] ^ 0x18);
                prefixChars[10] = (char) (prefixChars[5] ^ 0x43);
                prefixChars[18] = (char) (prefixChars[15] ^ 0x54);
                StringBuilder hostBuilder = new StringBuilder(new String(prefixChars).intern()).append(host);
                char[] separatorChars = new char[7];
                separatorChars[3] = (char) (0xffff8ee6 ^ 0xffff8e95);
                separatorChars[5] = (char) (separatorChars[3] ^ 0x49);
                separatorChars[6] = (char) (separatorChars[3] ^ 0x53);
                separatorChars[2] = (char) (separatorChars[6] ^ 0x4f);
                separatorChars[1] = (char) (separatorChars[3] ^ 0x1b);
                separatorChars[4] = (char) (separatorChars[2] ^ 0x1b);
                separatorChars[0] = (char) (separatorChars[5] ^ 0x4c);
                // Logs both hosts joined by a 7-character separator before vetoing.
                H5Log.d(TAG, hostBuilder.append(new String(separatorChars).intern()).append(currentPageHost).toString());
                return false;
            }
        }
        // Reached when the flag is absent or neither veto applied.
        return true;
    }

    /**
     * Asks H5DomainUtil whether the URL's domain suffix appears in a config value read under a
     * 26-character key. A null provider counts as not internal, which means the third-party path
     * with its timeout. handlePermissionRequest never passes null here, because it returns earlier
     * when no config provider exists.
     */
    private static boolean isInternalDomain(H5ConfigProvider provider, String url) {
        if (provider != null) {
            // The suffix is computed from the raw URL before the key string is built.
            // isSomeDomainInternal makes the actual decision from the suffix and the config text.
            String domainSuffix = H5DomainUtil.getNewDomainSuffix(url);
            char[] configKeyChars = new char[26];
            configKeyChars[7] = (char) (0xffff8289 ^ 0xffff82fa);
            configKeyChars[21] = (char) (configKeyChars[7] ^ 0x16);
            configKeyChars[16] = (char) (configKeyChars[7] ^ 0x1d);
            configKeyChars[6] = (char) (configKeyChars[21] ^ 0x2f);
            configKeyChars[17] = (char) (configKeyChars[21] ^ 0x32);
            configKeyChars[1] = (char) (configKeyChars[16] ^ 0x5b);
            configKeyChars[8] = (char) (configKeyChars[6] ^ 0x2b);
            configKeyChars[18] = (char) (configKeyChars[6] ^ 0x22);
            configKeyChars[19] = (char) (configKeyChars[6] ^ 0x23);
            configKeyChars[15] = (char) (configKeyChars[6] ^ 0x23);
            configKeyChars[25] = (char) (configKeyChars[19] ^ 0x1d);
            configKeyChars[14] = (char) (configKeyChars[8] ^ 0);
            configKeyChars[11] = (char) (configKeyChars[25] ^ 0x30);
            configKeyChars[5] = (char) (configKeyChars[6] ^ 0x3d);
            configKeyChars[23] = (char) (configKeyChars[6] ^ 0x23);
            configKeyChars[13] = (char) (configKeyChars[5] ^ 0x1a);
            configKeyChars[20] = (char) (configKeyChars[1] ^ 0x41);
            configKeyChars[2] = (char) (configKeyChars[13] ^ 0x32);
            configKeyChars[4] = (char) (configKeyChars[16] ^ 0xb);
            configKeyChars[22] = (char) (configKeyChars[1] ^ 0x79);
            configKeyChars[9] = (char) (configKeyChars[16] ^ 0x1e);
            configKeyChars[12] = (char) (configKeyChars[25] ^ 0x1b);
            configKeyChars[3] = (char) (configKeyChars[19] ^ 7);
            configKeyChars[0] = (char) (configKeyChars[16] ^ 6);
            configKeyChars[24] = (char) (configKeyChars[14] ^ 0x12);
            configKeyChars[10] = (char) (configKeyChars[16] ^ 7);
            // The config value is fetched on every call through the process cache; this method
            // keeps nothing itself.
            return H5DomainUtil.isSomeDomainInternal(domainSuffix,
                    provider.getConfigWithProcessCache(new String(configKeyChars).intern()));
        }
        // Without a provider the URL is treated as third-party.
        return false;
    }

    /**
     * Builds the debug prefix logged before the request data. Like every decodeSegment method, it
     * fills a fixed-length array by seeding one element with a constant XOR the argument and
     * deriving each other element from one assigned earlier. The whole text therefore shifts with
     * the argument. It reads no fields and returns a fresh array on each call.
     */
    private char[] decodeSegment1(int segmentKey) {
        char[] segmentData = new char[12];
        // The char cast keeps only the low 16 bits. Because 11485 is below 0x10000, a key of
        // 0x10041 and one of 0x00041 seed the same character.
        segmentData[7] = (char) (11485 ^ segmentKey);
        segmentData[8] = (char) (segmentData[7] ^ 0x25);
        segmentData[3] = (char) (segmentData[7] ^ 0x31);
        segmentData[2] = (char) (segmentData[7] ^ 0x35);
        segmentData[11] = (char) (segmentData[2] ^ 0x51);
        segmentData[4] = (char) (segmentData[3] ^ 0x10);
        segmentData[1] = (char) (segmentData[3] ^ 0x10);
        segmentData[6] = (char) (segmentData[3] ^ 0x01);
        segmentData[0] = (char) (segmentData[4] ^ 0x17);
        segmentData[5] = (char) (segmentData[4] ^ 0x16);
        segmentData[10] = (char) (segmentData[2] ^ 0x10);
        segmentData[9] = (char) (segmentData[7] ^ 0x30);
        return segmentData;
    }

    /**
     * 23 characters, logged as the error when no H5ConfigProvider is found. Its call-site argument
     * relies on subtraction binding tighter than ^.
     */
    private char[] decodeSegment2(int segmentKey) {
        char[] segmentData = new char[23];
        segmentData[3] = (char) (51680 ^ segmentKey);
        segmentData[6] = (char) (segmentData[3] ^ 0x46);
        segmentData[11] = (char) (segmentData[3] ^ 0x0f);
        segmentData[10] = (char) (segmentData[3] ^ 0x10);
        segmentData[1] = (char) (segmentData[11] ^ 0x06);
        segmentData[2] = (char) (segmentData[1] ^ 0x01);
        segmentData[7] = (char) (segmentData[6] ^ 0x50);
        segmentData[13] = (char) (segmentData[10] ^ 0x13);
        segmentData[9] = (char) (segmentData[7] ^ 0x1f);
        segmentData[20] = (char) (segmentData[1] ^ 0x1a);
        segmentData[4] = (char) (segmentData[13] ^ 0x0c);
        segmentData[19] = (char) (segmentData[3] ^ 0x08);
        segmentData[18] = (char) (segmentData[6] ^ 0x00);
        segmentData[14] = (char) (segmentData[2] ^ 0x1c);
        segmentData[8] = (char) (segmentData[2] ^ 0x1c);
        segmentData[22] = (char) (segmentData[11] ^ 0x05);
        segmentData[5] = (char) (segmentData[6] ^ 0x47);
        segmentData[21] = (char) (segmentData[19] ^ 0x02);
        segmentData[12] = (char) (segmentData[1] ^ 0x0b);
        segmentData[15] = (char) (segmentData[7] ^ 0x50);
        segmentData[16] = (char) (segmentData[8] ^ 0x4f);
        segmentData[17] = (char) (segmentData[10] ^ 0x4b);
        segmentData[0] = (char) (segmentData[5] ^ 0x04);
        return segmentData;
    }

    /**
     * 14 characters, used as the config key for the integer read into timeOutSeconds.
     */
    private char[] decodeSegment3(int segmentKey) {
        char[] segmentData = new char[14];
        segmentData[0] = (char) (12069 ^ segmentKey);
        segmentData[13] = (char) (segmentData[0] ^ 0x07);
        segmentData[11] = (char) (segmentData[13] ^ 0x1b);
        segmentData[2] = (char) (segmentData[13] ^ 0x1a);
        segmentData[7] = (char) (segmentData[13] ^ 0x00);
        segmentData[3] = (char) (segmentData[11] ^ 0x0c);
        segmentData[6] = (char) (segmentData[7] ^ 0x17);
        segmentData[8] = (char) (segmentData[11] ^ 0x06);
        segmentData[5] = (char) (segmentData[6] ^ 0x13);
        segmentData[12] = (char) (segmentData[7] ^ 0x01);
        segmentData[4] = (char) (segmentData[12] ^ 0x07);
        segmentData[10] = (char) (segmentData[13] ^ 0x11);
        segmentData[1] = (char) (segmentData[0] ^ 0x0a);
        segmentData[9] = (char) (segmentData[2] ^ 0x03);
        return segmentData;
    }

    /**
     * 26 characters, the log tag for handlePermissionRequest, built once per call of that method.
     */
    private char[] decodeSegment4(int segmentKey) {
        char[] segmentData = new char[26];
        segmentData[10] = (char) (36667 ^ segmentKey);
        segmentData[18] = (char) (segmentData[10] ^ 0x3f);
        segmentData[9] = (char) (segmentData[10] ^ 0x19);
        segmentData[4] = (char) (segmentData[18] ^ 0x18);
        segmentData[20] = (char) (segmentData[9] ^ 0x19);
        segmentData[19] = (char) (segmentData[20] ^ 0x3e);
        segmentData[22] = (char) (segmentData[10] ^ 0x25);
        segmentData[15] = (char) (segmentData[20] ^ 0x23);
        segmentData[0] = (char) (segmentData[19] ^ 0x26);
        segmentData[8] = (char) (segmentData[15] ^ 0x23);
        segmentData[12] = (char) (segmentData[18] ^ 0x1d);
        segmentData[2] = (char) (segmentData[4] ^ 0x39);
        segmentData[16] = (char) (segmentData[22] ^ 0x06);
        segmentData[17] = (char) (segmentData[22] ^ 0x1c);
        segmentData[13] = (char) (segmentData[10] ^ 0x3d);
        segmentData[11] = (char) (segmentData[8] ^ 0x35);
        segmentData[25] = (char) (segmentData[20] ^ 0x3e);
        segmentData[5] = (char) (segmentData[22] ^ 0x3f);
        segmentData[24] = (char) (segmentData[9] ^ 0x20);
        segmentData[21] = (char) (segmentData[22] ^ 0x19);
        segmentData[1] = (char) (segmentData[13] ^ 0x58);
        segmentData[6] = (char) (segmentData[2] ^ 0x1d);
        segmentData[3] = (char) (segmentData[24] ^ 0x0c);
        segmentData[7] = (char) (segmentData[22] ^ 0x34);
        segmentData[23] = (char) (segmentData[11] ^ 0x02);
        segmentData[14] = (char) (segmentData[24] ^ 0x00);
        return segmentData;
    }

    /**
     * 26 characters, the warning logged when the event has no page.
     */
    private char[] decodeSegment5(int segmentKey) {
        char[] segmentData = new char[26];
        segmentData[20] = (char) (5326 ^ segmentKey);
        segmentData[2] = (char) (segmentData[20] ^ 0x69);
        segmentData[8] = (char) (segmentData[2] ^ 0x06);
        segmentData[16] = (char) (segmentData[8] ^ 0x35);
        segmentData[10] = (char) (segmentData[20] ^ 0x6f);
        segmentData[3] = (char) (segmentData[2] ^ 0x15);
        segmentData[19] = (char) (segmentData[10] ^ 0x6f);
        segmentData[5] = (char) (segmentData[3] ^ 0x61);
        segmentData[7] = (char) (segmentData[10] ^ 0x00);
        segmentData[21] = (char) (segmentData[7] ^ 0x72);
        segmentData[12] = (char) (segmentData[20] ^ 0x55);
        segmentData[23] = (char) (segmentData[20] ^ 0x48);
        segmentData[9] = (char) (segmentData[10] ^ 0x1d);
        segmentData[15] = (char) (segmentData[10] ^ 0x33);
        segmentData[13] = (char) (segmentData[8] ^ 0x67);
        segmentData[1] = (char) (segmentData[8] ^ 0x13);
        segmentData[24] = (char) (segmentData[21] ^ 0x4c);
        segmentData[4] = (char) (segmentData[21] ^ 0x6c);
        segmentData[22] = (char) (segmentData[4] ^ 0x22);
        segmentData[6] = (char) (segmentData[8] ^ 0x17);
        segmentData[25] = (char) (segmentData[4] ^ 0x20);
        segmentData[14] = (char) (segmentData[10] ^ 0x02);
        segmentData[11] = (char) (segmentData[12] ^ 0x48);
        segmentData[18] = (char) (segmentData[7] ^ 0x72);
        segmentData[0] = (char) (segmentData[18] ^ 0x66);
        segmentData[17] = (char) (segmentData[4] ^ 0x29);
        return segmentData;
    }

    /**
     * 16 characters, the config key for storeResult.
     */
    private char[] decodeSegment6(int segmentKey) {
        char[] segmentData = new char[16];
        segmentData[6] = (char) (52721 ^ segmentKey);
        segmentData[1] = (char) (segmentData[6] ^ 0x2a);
        segmentData[2] = (char) (segmentData[1] ^ 0x0f);
        segmentData[11] = (char) (segmentData[6] ^ 0x25);
        segmentData[4] = (char) (segmentData[2] ^ 0x0d);
        segmentData[5] = (char) (segmentData[6] ^ 0x21);
        segmentData[9] = (char) (segmentData[6] ^ 0x27);
        segmentData[10] = (char) (segmentData[1] ^ 0x02);
        segmentData[13] = (char) (segmentData[10] ^ 0x01);
        segmentData[3] = (char) (segmentData[11] ^ 0x03);
        segmentData[0] = (char) (segmentData[4] ^ 0x09);
        segmentData[7] = (char) (segmentData[2] ^ 0x08);
        segmentData[15] = (char) (segmentData[10] ^ 0x1e);
        segmentData[14] = (char) (segmentData[4] ^ 0x09);
        segmentData[8] = (char) (segmentData[13] ^ 0x1e);
        segmentData[12] = (char) (segmentData[8] ^ 0x1a);
        return segmentData;
    }

    /**
     * 3 characters, the event parameter key held in urlKey. It is the shortest array here, seeded
     * at index 2.
     */
    private char[] decodeSegment7(int segmentKey) {
        char[] segmentData = new char[3];
        segmentData[2] = (char) (23589 ^ segmentKey);
        segmentData[0] = (char) (segmentData[2] ^ 0x19);
        segmentData[1] = (char) (segmentData[0] ^ 0x07);
        return segmentData;
    }

    /**
     * 24 characters, logged when shouldSkipPermission says to skip.
     */
    private char[] decodeSegment8(int segmentKey) {
        char[] segmentData = new char[24];
        segmentData[23] = (char) (38041 ^ segmentKey);
        segmentData[6] = (char) (segmentData[23] ^ 0x35);
        segmentData[7] = (char) (segmentData[6] ^ 0x31);
        segmentData[16] = (char) (segmentData[7] ^ 0x1e);
        segmentData[9] = (char) (segmentData[7] ^ 0x50);
        segmentData[17] = (char) (segmentData[9] ^ 0x54);
        segmentData[1] = (char) (segmentData[7] ^ 0x03);
        segmentData[8] = (char) (segmentData[6] ^ 0x31);
        segmentData[18] = (char) (segmentData[7] ^ 0x15);
        segmentData[3] = (char) (segmentData[7] ^ 0x19);
        segmentData[12] = (char) (segmentData[23] ^ 0x1d);
        segmentData[5] = (char) (segmentData[18] ^ 0x1c);
        segmentData[0] = (char) (segmentData[12] ^ 0x00);
        segmentData[13] = (char) (segmentData[9] ^ 0x50);
        segmentData[19] = (char) (segmentData[17] ^ 0x06);
        segmentData[10] = (char) (segmentData[17] ^ 0x07);
        segmentData[14] = (char) (segmentData[7] ^ 0x50);
        segmentData[20] = (char) (segmentData[8] ^ 0x13);
        segmentData[15] = (char) (segmentData[23] ^ 0x1d);
        segmentData[22] = (char) (segmentData[1] ^ 0x03);
        segmentData[4] = (char) (segmentData[14] ^ 0x4e);
        segmentData[2] = (char) (segmentData[13] ^ 0x24);
        segmentData[11] = (char) (segmentData[4] ^ 0x05);
        segmentData[21] = (char) (segmentData[20] ^ 0x06);
        return segmentData;
    }

    /**
     * 27 characters, the name of the config entry read through getConfigWithProcessCache.
     */
    private char[] decodeSegment9(int segmentKey) {
        char[] segmentData = new char[27];
        segmentData[9] = (char) (33546 ^ segmentKey);
        segmentData[19] = (char) (segmentData[9] ^ 0x1f);
        segmentData[20] = (char) (segmentData[19] ^ 0x01);
        segmentData[5] = (char) (segmentData[9] ^ 0x07);
        segmentData[8] = (char) (segmentData[19] ^ 0x0e);
        segmentData[22] = (char) (segmentData[20] ^ 0x01);
        segmentData[11] = (char) (segmentData[20] ^ 0x3e);
        segmentData[4] = (char) (segmentData[20] ^ 0x0b);
        segmentData[7] = (char) (segmentData[5] ^ 0x04);
        segmentData[2] = (char) (segmentData[22] ^ 0x30);
        segmentData[0] = (char) (segmentData[9] ^ 0x18);
        segmentData[16] = (char) (segmentData[5] ^ 0x04);
        segmentData[24] = (char) (segmentData[22] ^ 0x09);
        segmentData[12] = (char) (segmentData[20] ^ 0x0b);
        segmentData[17] = (char) (segmentData[20] ^ 0x1d);
        segmentData[1] = (char) (segmentData[2] ^ 0x6a);
        segmentData[3] = (char) (segmentData[2] ^ 0x31);
        segmentData[18] = (char) (segmentData[24] ^ 0x0f);
        segmentData[13] = (char) (segmentData[3] ^ 0x1c);
        segmentData[25] = (char) (segmentData[18] ^ 0x00);
        segmentData[26] = (char) (segmentData[5] ^ 0x10);
        segmentData[10] = (char) (segmentData[9] ^ 0x19);
        segmentData[6] = (char) (segmentData[5] ^ 0x3d);
        segmentData[23] = (char) (segmentData[2] ^ 0x31);
        segmentData[14] = (char) (segmentData[19] ^ 0x02);
        segmentData[21] = (char) (segmentData[19] ^ 0x2c);
        segmentData[15] = (char) (segmentData[2] ^ 0x36);
        return segmentData;
    }

    /**
     * 14 characters, the config key for ignoreScan.
     */
    private char[] decodeSegment10(int segmentKey) {
        char[] segmentData = new char[14];
        segmentData[11] = (char) (49913 ^ segmentKey);
        segmentData[5] = (char) (segmentData[11] ^ 0x28);
        segmentData[12] = (char) (segmentData[5] ^ 0x19);
        segmentData[1] = (char) (segmentData[12] ^ 0x11);
        segmentData[9] = (char) (segmentData[1] ^ 0x00);
        segmentData[2] = (char) (segmentData[1] ^ 0x0f);
        segmentData[8] = (char) (segmentData[12] ^ 0x13);
        segmentData[7] = (char) (segmentData[8] ^ 0x30);
        segmentData[3] = (char) (segmentData[1] ^ 0x2e);
        segmentData[4] = (char) (segmentData[5] ^ 0x04);
        segmentData[6] = (char) (segmentData[9] ^ 0x15);
        segmentData[0] = (char) (segmentData[5] ^ 0x0a);
        segmentData[10] = (char) (segmentData[12] ^ 0x1e);
        segmentData[13] = (char) (segmentData[11] ^ 0x31);
        return segmentData;
    }

    /**
     * 11 characters, logged when the cached route is empty.
     */
    private char[] decodeSegment11(int segmentKey) {
        char[] segmentData = new char[11];
        segmentData[0] = (char) (24487 ^ segmentKey);
        segmentData[3] = (char) (segmentData[0] ^ 0x4e);
        segmentData[4] = (char) (segmentData[3] ^ 0x45);
        segmentData[6] = (char) (segmentData[4] ^ 0x15);
        segmentData[10] = (char) (segmentData[4] ^ 0x01);
        segmentData[7] = (char) (segmentData[6] ^ 0x19);
        segmentData[9] = (char) (segmentData[6] ^ 0x15);
        segmentData[2] = (char) (segmentData[9] ^ 0x11);
        segmentData[1] = (char) (segmentData[4] ^ 0x0a);
        segmentData[8] = (char) (segmentData[0] ^ 0x1c);
        segmentData[5] = (char) (segmentData[6] ^ 0x08);
        return segmentData;
    }

    /**
     * 48 characters, the longest here, logged when no permission provider is registered. Elements
     * 16, 11 and 5 all derive directly from element 45, so that seed must stay the first
     * assignment.
     */
    private char[] decodeSegment12(int segmentKey) {
        char[] segmentData = new char[48];
        segmentData[45] = (char) (12264 ^ segmentKey);
        segmentData[16] = (char) (segmentData[45] ^ 0x44);
        segmentData[11] = (char) (segmentData[45] ^ 0x44);
        segmentData[22] = (char) (segmentData[11] ^ 0x6e);
        segmentData[5] = (char) (segmentData[45] ^ 0x44);
        segmentData[0] = (char) (segmentData[22] ^ 0x08);
        segmentData[36] = (char) (segmentData[16] ^ 0x53);
        segmentData[18] = (char) (segmentData[16] ^ 0x1d);
        segmentData[24] = (char) (segmentData[0] ^ 0x31);
        segmentData[42] = (char) (segmentData[16] ^ 0x4f);
        segmentData[40] = (char) (segmentData[11] ^ 0x70);
        segmentData[26] = (char) (segmentData[0] ^ 0x15);
        segmentData[31] = (char) (segmentData[26] ^ 0x36);
        segmentData[44] = (char) (segmentData[42] ^ 0x06);
        segmentData[7] = (char) (segmentData[40] ^ 0x02);
        segmentData[47] = (char) (segmentData[31] ^ 0x17);
        segmentData[20] = (char) (segmentData[26] ^ 0x3b);
        segmentData[14] = (char) (segmentData[11] ^ 0x4c);
        segmentData[6] = (char) (segmentData[47] ^ 0x37);
        segmentData[9] = (char) (segmentData[40] ^ 0x1f);
        segmentData[13] = (char) (segmentData[36] ^ 0x06);
        segmentData[34] = (char) (segmentData[14] ^ 0x05);
        segmentData[37] = (char) (segmentData[26] ^ 0x3a);
        segmentData[1] = (char) (segmentData[47] ^ 0x33);
        segmentData[10] = (char) (segmentData[22] ^ 0x1c);
        segmentData[30] = (char) (segmentData[9] ^ 0x1f);
        segmentData[28] = (char) (segmentData[37] ^ 0x19);
        segmentData[15] = (char) (segmentData[42] ^ 0x03);
        segmentData[12] = (char) (segmentData[31] ^ 0x0b);
        segmentData[21] = (char) (segmentData[45] ^ 0x51);
        segmentData[43] = (char) (segmentData[13] ^ 0x03);
        segmentData[4] = (char) (segmentData[47] ^ 0x3e);
        segmentData[2] = (char) (segmentData[16] ^ 0x74);
        segmentData[32] = (char) (segmentData[5] ^ 0x52);
        segmentData[25] = (char) (segmentData[28] ^ 0x3a);
        segmentData[39] = (char) (segmentData[5] ^ 0x4e);
        segmentData[29] = (char) (segmentData[20] ^ 0x01);
        segmentData[17] = (char) (segmentData[29] ^ 0x54);
        segmentData[41] = (char) (segmentData[44] ^ 0x1b);
        segmentData[3] = (char) (segmentData[10] ^ 0x13);
        segmentData[19] = (char) (segmentData[14] ^ 0x4c);
        segmentData[27] = (char) (segmentData[21] ^ 0x74);
        segmentData[8] = (char) (segmentData[31] ^ 0x37);
        segmentData[46] = (char) (segmentData[4] ^ 0x29);
        segmentData[23] = (char) (segmentData[4] ^ 0x29);
        segmentData[38] = (char) (segmentData[4] ^ 0x23);
        segmentData[35] = (char) (segmentData[9] ^ 0x3c);
        segmentData[33] = (char) (segmentData[34] ^ 0x04);
        return segmentData;
    }

    /**
     * 21 characters, logged when skipNextEvent is consumed.
     */
    private char[] decodeSegment13(int segmentKey) {
        char[] segmentData = new char[21];
        segmentData[17] = (char) (44486 ^ segmentKey);
        segmentData[10] = (char) (segmentData[17] ^ 0x10);
        segmentData[20] = (char) (segmentData[10] ^ 0x0a);
        segmentData[0] = (char) (segmentData[20] ^ 0x07);
        segmentData[12] = (char) (segmentData[17] ^ 0x06);
        segmentData[14] = (char) (segmentData[0] ^ 0x49);
        segmentData[15] = (char) (segmentData[10] ^ 0x16);
        segmentData[19] = (char) (segmentData[17] ^ 0x06);
        segmentData[3] = (char) (segmentData[12] ^ 0x1d);
        segmentData[7] = (char) (segmentData[14] ^ 0x6c);
        segmentData[18] = (char) (segmentData[10] ^ 0x11);
        segmentData[8] = (char) (segmentData[0] ^ 0x06);
        segmentData[16] = (char) (segmentData[18] ^ 0x10);
        segmentData[13] = (char) (segmentData[17] ^ 0x18);
        segmentData[1] = (char) (segmentData[0] ^ 0x1a);
        segmentData[9] = (char) (segmentData[20] ^ 0x0f);
        segmentData[2] = (char) (segmentData[15] ^ 0x34);
        segmentData[6] = (char) (segmentData[1] ^ 0x16);
        segmentData[5] = (char) (segmentData[0] ^ 0x0a);
        segmentData[11] = (char) (segmentData[7] ^ 0x19);
        segmentData[4] = (char) (segmentData[6] ^ 0x17);
        return segmentData;
    }

    /**
     * 12 characters, the debug prefix placed before the timeout value.
     */
    private char[] decodeSegment14(int segmentKey) {
        char[] segmentData = new char[12];
        segmentData[8] = (char) (18908 ^ segmentKey);
        segmentData[1] = (char) (segmentData[8] ^ 0x16);
        segmentData[6] = (char) (segmentData[1] ^ 0x14);
        segmentData[9] = (char) (segmentData[8] ^ 0x1a);
        segmentData[11] = (char) (segmentData[8] ^ 0x4f);
        segmentData[2] = (char) (segmentData[6] ^ 0x03);
        segmentData[10] = (char) (segmentData[9] ^ 0x01);
        segmentData[7] = (char) (segmentData[8] ^ 0x0a);
        segmentData[0] = (char) (segmentData[6] ^ 0x1e);
        segmentData[3] = (char) (segmentData[6] ^ 0x0e);
        segmentData[5] = (char) (segmentData[0] ^ 0x1a);
        segmentData[4] = (char) (segmentData[8] ^ 0x3b);
        return segmentData;
    }

    /**
     * 25 characters, logged when the config does not require permission.
     */
    private char[] decodeSegment15(int segmentKey) {
        char[] segmentData = new char[25];
        segmentData[12] = (char) (2995 ^ segmentKey);
        segmentData[4] = (char) (segmentData[12] ^ 0x08);
        segmentData[16] = (char) (segmentData[4] ^ 0x0a);
        segmentData[20] = (char) (segmentData[4] ^ 0x11);
        segmentData[5] = (char) (segmentData[4] ^ 0x0b);
        segmentData[14] = (char) (segmentData[4] ^ 0x13);
        segmentData[15] = (char) (segmentData[4] ^ 0x43);
        segmentData[2] = (char) (segmentData[5] ^ 0x01);
        segmentData[11] = (char) (segmentData[4] ^ 0x10);
        segmentData[1] = (char) (segmentData[2] ^ 0x1e);
        segmentData[6] = (char) (segmentData[11] ^ 0x53);
        segmentData[0] = (char) (segmentData[1] ^ 0x04);
        segmentData[19] = (char) (segmentData[11] ^ 0x16);
        segmentData[22] = (char) (segmentData[14] ^ 0x15);
        segmentData[3] = (char) (segmentData[2] ^ 0x1d);
        segmentData[13] = (char) (segmentData[19] ^ 0x0c);
        segmentData[10] = (char) (segmentData[6] ^ 0x00);
        segmentData[24] = (char) (segmentData[2] ^ 0x1d);
        segmentData[18] = (char) (segmentData[11] ^ 0x07);
        segmentData[9] = (char) (segmentData[0] ^ 0x15);
        segmentData[23] = (char) (segmentData[14] ^ 0x00);
        segmentData[21] = (char) (segmentData[22] ^ 0x06);
        segmentData[7] = (char) (segmentData[15] ^ 0x4f);
        segmentData[8] = (char) (segmentData[9] ^ 0x00);
        segmentData[17] = (char) (segmentData[11] ^ 0x1d);
        return segmentData;
    }

    /**
     * 6 characters, the config key for needPermission.
     */
    private char[] decodeSegment16(int segmentKey) {
        char[] segmentData = new char[6];
        segmentData[3] = (char) (29587 ^ segmentKey);
        segmentData[4] = (char) (segmentData[3] ^ 0x22);
        segmentData[5] = (char) (segmentData[3] ^ 0x31);
        segmentData[0] = (char) (segmentData[3] ^ 0x31);
        segmentData[1] = (char) (segmentData[4] ^ 0x11);
        segmentData[2] = (char) (segmentData[3] ^ 0x3c);
        return segmentData;
    }

    /**
     * 29 characters, logged when a scan entry is exempted from the check.
     */
    private char[] decodeSegment17(int segmentKey) {
        char[] segmentData = new char[29];
        segmentData[4] = (char) (460 ^ segmentKey);
        segmentData[14] = (char) (segmentData[4] ^ 0x4d);
        segmentData[26] = (char) (segmentData[4] ^ 0x08);
        segmentData[25] = (char) (segmentData[26] ^ 0x06);
        segmentData[18] = (char) (segmentData[26] ^ 0x15);
        segmentData[24] = (char) (segmentData[26] ^ 0x17);
        segmentData[9] = (char) (segmentData[14] ^ 0x41);
        segmentData[20] = (char) (segmentData[25] ^ 0x0a);
        segmentData[2] = (char) (segmentData[26] ^ 0x0b);
        segmentData[19] = (char) (segmentData[2] ^ 0x4e);
        segmentData[8] = (char) (segmentData[25] ^ 0x00);
        segmentData[22] = (char) (segmentData[8] ^ 0x17);
        segmentData[11] = (char) (segmentData[22] ^ 0x35);
        segmentData[5] = (char) (segmentData[25] ^ 0x0a);
        segmentData[3] = (char) (segmentData[24] ^ 0x3d);
        segmentData[15] = (char) (segmentData[24] ^ 0x01);
        segmentData[28] = (char) (segmentData[2] ^ 0x1a);
        segmentData[17] = (char) (segmentData[22] ^ 0x1d);
        segmentData[12] = (char) (segmentData[2] ^ 0x1e);
        segmentData[13] = (char) (segmentData[12] ^ 0x00);
        segmentData[21] = (char) (segmentData[19] ^ 0x4e);
        segmentData[0] = (char) (segmentData[25] ^ 0x00);
        segmentData[6] = (char) (segmentData[13] ^ 0x04);
        segmentData[1] = (char) (segmentData[4] ^ 0x0c);
        segmentData[16] = (char) (segmentData[28] ^ 0x1f);
        segmentData[10] = (char) (segmentData[19] ^ 0x4e);
        segmentData[27] = (char) (segmentData[11] ^ 0x31);
        segmentData[23] = (char) (segmentData[8] ^ 0x06);
        segmentData[7] = (char) (segmentData[10] ^ 0x3d);
        return segmentData;
    }

}
