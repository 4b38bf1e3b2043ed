/*
 * Turns an authorization URL into an auth-code destination URL through an RPC call run on an IO
 * executor, then reports the outcome to the page as an event. getAuthService lazily fetches an
 * auth service object once and, on that same first call, reads two JSON arrays from a named config
 * into static fields. requestAuthCode logs, builds the request and schedules a task that calls the
 * facade and hands either the returned destination URL or the original URL to sendAuthEvent.
 * isOauthUrl is a standalone check that matches a URL's host prefix and exact path. The static
 * fields lock, authScopes, authItems and authCodeFacade are each filled at most once and are never
 * reset here.
 */
package com.alipay.mobile.nebulaappproxy.plugin.auth;

import android.net.Uri;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.nebula.provider.H5ConfigProvider;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5UrlHelper;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulaappproxy.account.NebulaAuthServiceWrapper;
import com.alipay.mobile.nebulaappproxy.api.rpc.H5RpcService;
import com.alipay.mobile.nebulaappproxy.openauth.biz.service.impl.rpc.Oauth2AuthCodeFacade;
import com.alipay.mobile.nebulaappproxy.openauth.biz.service.impl.rpc.req.WalletAuthCodeCreateReq;
import com.alipay.mobile.nebulaappproxy.openauth.biz.service.impl.rpc.res.WalletAuthCodeCreateRes;
import android.text.TextUtils;
import com.alipay.mobile.nebula.util.H5PatternHelper;
import com.alipay.mobile.nebulaappproxy.api.H5AppProxyUtil;
import com.alipay.mobile.nebulaappproxy.api.config.H5ConfigServiceWrap;
import com.alipay.mobile.nebulaappproxy.api.rpc.H5RpcServiceUtils;
import com.alipay.mobile.securitycommon.aliauth.AliAuthService;
import android.os.Bundle;
import android.webkit.CookieManager;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.securitycommon.aliauth.AliAuthResult;
import com.alipay.mobile.h5container.api.H5SsoFlagHolder;
import com.alipay.mobile.nebula.log.H5LogData;
import com.alipay.mobile.nebula.log.H5LogUtil;
import com.alipay.mobile.nebula.provider.H5PreConnectProvider;
import android.webkit.CookieSyncManager;

// String constants in this class are assembled at runtime from XOR-masked characters.
public class H5AuthPlugin extends H5SimplePlugin {

    public static final String KEY_APP_ID = "app_id";

    public static final String KEY_REDIRECT_URI = "redirect_uri";

    /**
     * Array read from the config under the five-character key built in getAuthService. It stays
     * null until the first getAuthService call that finds a config provider.
     */
    private static JSONArray authScopes;

    /**
     * Array read from the same config object under the three-character key. It follows the same
     * lifecycle as authScopes.
     */
    private static JSONArray authItems;

    /**
     * Holds the auth service object returned by the wrapper and also marks initialization as done:
     * once it is non-null, the config arrays are never read again. If getService returns null, the
     * whole block, config lookup included, runs again on the next call.
     */
    private static Object lock;

    /**
     * Lazily initializes and returns the cached auth service. There is no synchronization, so two
     * threads arriving while lock is still null can both run the block and both assign the static
     * fields.
     */
    private static Object getAuthService() {
        if (lock == null) {
            // The instance returned by getInstance is discarded. Only the static getService result
            // is kept, and it is stored before the config is read.
            NebulaAuthServiceWrapper.getInstance();
            lock = NebulaAuthServiceWrapper.getService();
            // When no config provider is registered, lock is still set, so authScopes and
            // authItems keep their current values and this method never tries to load them again.
            H5ConfigProvider h5ConfigProvider = (H5ConfigProvider) H5Utils.getProvider(H5ConfigProvider.class.getName());
            if (h5ConfigProvider != null) {
                // Builds the 16-character config name. Slot 10 is seeded from a constant XOR, and
                // every later line XORs an entry that was assigned above it. Reordering these
                // lines would read unset slots, which are zero chars, and produce a different
                // name.
                char[] configNameChars = new char[16];
                configNameChars[10] = (char) (0x4db6 ^ 0x4dd9);
                configNameChars[15] = (char) (configNameChars[10] ^ 1);
                configNameChars[4] = (char) (configNameChars[15] ^ 0x17);
                configNameChars[12] = (char) (configNameChars[10] ^ 0);
                configNameChars[1] = (char) (configNameChars[12] ^ 0x5a);
                configNameChars[5] = (char) (configNameChars[12] ^ 1);
                configNameChars[2] = (char) (configNameChars[12] ^ 0x30);
                configNameChars[0] = (char) (configNameChars[10] ^ 7);
                configNameChars[13] = (char) (configNameChars[12] ^ 8);
                configNameChars[3] = (char) (configNameChars[0] ^ 0x1b);
                configNameChars[7] = (char) (configNameChars[12] ^ 0x2e);
                configNameChars[6] = (char) (configNameChars[3] ^ 0x10);
                configNameChars[8] = (char) (configNameChars[5] ^ 0x1b);
                configNameChars[9] = (char) (configNameChars[1] ^ 0x41);
                configNameChars[14] = (char) (configNameChars[2] ^ 0x36);
                configNameChars[11] = (char) (configNameChars[14] ^ 0x25);
                // The name is interned before the lookup. The returned object is passed straight
                // to getJSONArray and is not null-checked here.
                JSONObject jsonObject = h5ConfigProvider.getConfigJSONObject(new String(configNameChars).intern());
                // Five-character key for authScopes. Slot 0 is the seed, and slots 4, 2, 1 and 3
                // each derive from one that is already set.
                char[] authScopesKeyChars = new char[5];
                authScopesKeyChars[0] = (char) (0xffffb1ac ^ 0xffffb1cd);
                authScopesKeyChars[4] = (char) (authScopesKeyChars[0] ^ 5);
                authScopesKeyChars[2] = (char) (authScopesKeyChars[4] ^ 0x14);
                authScopesKeyChars[1] = (char) (authScopesKeyChars[0] ^ 0x11);
                authScopesKeyChars[3] = (char) (authScopesKeyChars[4] ^ 0x2d);
                // The null third argument is the fallback value handed to getJSONArray.
                authScopes = H5Utils.getJSONArray(jsonObject, new String(authScopesKeyChars).intern(), null);
                // Three-character key for authItems. Slot 1 is seeded first, and slots 2 and 0
                // derive from it.
                char[] authItemsKeyChars = new char[3];
                authItemsKeyChars[1] = (char) (0xffffd9c5 ^ 0xffffd9b7);
                authItemsKeyChars[2] = (char) (authItemsKeyChars[1] ^ 0x1e);
                authItemsKeyChars[0] = (char) (authItemsKeyChars[1] ^ 7);
                authItems = H5Utils.getJSONArray(jsonObject, new String(authItemsKeyChars).intern(), null);
            }
        }
        // Returns null only when getService returned null.
        return lock;
    }

    /**
     * Returns as soon as the task is scheduled. The page learns the result later, from the IO
     * thread, through sendAuthEvent, and never through a return value.
     */
    private void requestAuthCode(final String authUrl, final H5Event h5Event) {
        // String.valueOf turns a null authUrl into the text "null" for the log message only. The
        // request still receives the raw value.
        String urlText = String.valueOf(authUrl);
        // Fifteen-character log prefix. Slot 9 is the seed, and every other slot derives from
        // slots assigned before it.
        char[] messagePrefixChars = new char[15];
        messagePrefixChars[9] = (char) (0xffffbc32 ^ 0xffffbc46);
        messagePrefixChars[7] = (char) (messagePrefixChars[9] ^ 0x35);
        messagePrefixChars[2] = (char) (messagePrefixChars[9] ^ 5);
        messagePrefixChars[12] = (char) (messagePrefixChars[9] ^ 6);
        messagePrefixChars[0] = (char) (messagePrefixChars[2] ^ 3);
        messagePrefixChars[4] = (char) (messagePrefixChars[2] ^ 0x14);
        messagePrefixChars[6] = (char) (messagePrefixChars[7] ^ 0x35);
        messagePrefixChars[10] = (char) (messagePrefixChars[12] ^ 0x1a);
        messagePrefixChars[1] = (char) (messagePrefixChars[10] ^ 0xd);
        messagePrefixChars[8] = (char) (messagePrefixChars[0] ^ 7);
        messagePrefixChars[3] = (char) (messagePrefixChars[10] ^ 0x1d);
        messagePrefixChars[11] = (char) (messagePrefixChars[3] ^ 0x20);
        messagePrefixChars[5] = (char) (messagePrefixChars[12] ^ 1);
        messagePrefixChars[14] = (char) (messagePrefixChars[4] ^ 0x45);
        messagePrefixChars[13] = (char) (messagePrefixChars[9] ^ 0x18);
        String message = new String(messagePrefixChars).intern().concat(urlText);
        // Twelve-character log tag, built the same way with slot 10 as the seed.
        char[] tagChars = new char[12];
        tagChars[10] = (char) (0xffffb6d0 ^ 0xffffb6b9);
        tagChars[3] = (char) (tagChars[10] ^ 0x1c);
        tagChars[2] = (char) (tagChars[3] ^ 0x34);
        tagChars[0] = (char) (tagChars[3] ^ 0x3d);
        tagChars[8] = (char) (tagChars[10] ^ 0x1c);
        tagChars[4] = (char) (tagChars[3] ^ 1);
        tagChars[5] = (char) (tagChars[4] ^ 0x1c);
        tagChars[9] = (char) (tagChars[2] ^ 0x26);
        tagChars[11] = (char) (tagChars[10] ^ 7);
        tagChars[1] = (char) (tagChars[9] ^ 0x52);
        tagChars[6] = (char) (tagChars[4] ^ 0x24);
        tagChars[7] = (char) (tagChars[5] ^ 4);
        H5Log.d(new String(tagChars).intern(), message);
        // Declared final so the anonymous task can capture it. authSrcUrl is the only field this
        // code sets on it.
        final WalletAuthCodeCreateReq request = new WalletAuthCodeCreateReq();
        request.authSrcUrl = authUrl;
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // Passed to logAuthResult as the destination on both failure paths, where no
                // destination URL exists.
                String emptyUrl = "";
                // The task builds its own tag, seeded from slot 9. It is reused by every log call
                // in both the try and the catch blocks.
                char[] tagChars = new char[12];
                tagChars[9] = (char) (0xffffccb1 ^ 0xffffccd6);
                tagChars[8] = (char) (tagChars[9] ^ 0x12);
                tagChars[3] = (char) (tagChars[8] ^ 0);
                tagChars[6] = (char) (tagChars[9] ^ 0x37);
                tagChars[5] = (char) (tagChars[3] ^ 0x1d);
                tagChars[1] = (char) (tagChars[5] ^ 0x5d);
                tagChars[0] = (char) (tagChars[3] ^ 0x3d);
                tagChars[10] = (char) (tagChars[0] ^ 0x21);
                tagChars[7] = (char) (tagChars[8] ^ 0x19);
                tagChars[11] = (char) (tagChars[6] ^ 0x3e);
                tagChars[2] = (char) (tagChars[0] ^ 9);
                tagChars[4] = (char) (tagChars[6] ^ 0x24);
                String tag = new String(tagChars).intern();
                try {
                    // When no facade is available, the task returns without logging a result,
                    // calling the log helpers or sending an event, so the page gets no reply at
                    // all.
                    Oauth2AuthCodeFacade authCodeFacade = getAuthCodeFacade();
                    if (authCodeFacade == null)
                        return;
                    WalletAuthCodeCreateRes res = authCodeFacade.createAuthCodeUrl(request);
                    // Success needs all three conditions. For example, a response with success set
                    // to true but a null authDestUrl counts as a failure, and the original authUrl
                    // is echoed back.
                    boolean success = res != null && res.success && res.authDestUrl != null;
                    // Twenty-three-character prefix for the success-flag log, seeded from slot 14.
                    char[] resultMessageChars = new char[23];
                    resultMessageChars[14] = (char) (0x3c3 ^ 0x3e3);
                    resultMessageChars[16] = (char) (resultMessageChars[14] ^ 0x55);
                    resultMessageChars[9] = (char) (resultMessageChars[16] ^ 1);
                    resultMessageChars[20] = (char) (resultMessageChars[9] ^ 7);
                    resultMessageChars[6] = (char) (resultMessageChars[16] ^ 1);
                    resultMessageChars[5] = (char) (resultMessageChars[14] ^ 0x53);
                    resultMessageChars[18] = (char) (resultMessageChars[16] ^ 0x16);
                    resultMessageChars[12] = (char) (resultMessageChars[6] ^ 6);
                    resultMessageChars[1] = (char) (resultMessageChars[18] ^ 6);
                    resultMessageChars[0] = (char) (resultMessageChars[9] ^ 6);
                    resultMessageChars[3] = (char) (resultMessageChars[18] ^ 0x16);
                    resultMessageChars[21] = (char) (resultMessageChars[0] ^ 1);
                    resultMessageChars[8] = (char) (resultMessageChars[18] ^ 0x16);
                    resultMessageChars[22] = (char) (resultMessageChars[6] ^ 0x54);
                    resultMessageChars[15] = (char) (resultMessageChars[18] ^ 0x10);
                    resultMessageChars[7] = (char) (resultMessageChars[0] ^ 0x33);
                    resultMessageChars[11] = (char) (resultMessageChars[12] ^ 0x27);
                    resultMessageChars[10] = (char) (resultMessageChars[14] ^ 0x48);
                    resultMessageChars[19] = (char) (resultMessageChars[6] ^ 0x11);
                    resultMessageChars[17] = (char) (resultMessageChars[3] ^ 0x16);
                    resultMessageChars[2] = (char) (resultMessageChars[8] ^ 4);
                    resultMessageChars[13] = (char) (resultMessageChars[2] ^ 0x1d);
                    resultMessageChars[4] = (char) (resultMessageChars[0] ^ 0x17);
                    H5Log.d(tag, new String(resultMessageChars).intern().concat(String.valueOf(success)));
                    // Called once with the boolean before branching, so it runs for both outcomes.
                    // It is not reached when the RPC call throws.
                    logAuthEvent(success, authUrl);
                    if (success) {
                        String destUrl = res.authDestUrl;
                        // Prefix for the destination-URL log, seeded from slot 1.
                        char[] destUrlMessageChars = new char[23];
                        destUrlMessageChars[1] = (char) (0xffffdffe ^ 0xffffdf9b);
                        destUrlMessageChars[3] = (char) (destUrlMessageChars[1] ^ 0x10);
                        destUrlMessageChars[10] = (char) (destUrlMessageChars[3] ^ 0x1d);
                        destUrlMessageChars[4] = (char) (destUrlMessageChars[3] ^ 0x10);
                        destUrlMessageChars[9] = (char) (destUrlMessageChars[3] ^ 1);
                        destUrlMessageChars[6] = (char) (destUrlMessageChars[3] ^ 1);
                        destUrlMessageChars[21] = (char) (destUrlMessageChars[9] ^ 0x18);
                        destUrlMessageChars[11] = (char) (destUrlMessageChars[21] ^ 0x39);
                        destUrlMessageChars[18] = (char) (destUrlMessageChars[10] ^ 0);
                        destUrlMessageChars[22] = (char) (destUrlMessageChars[10] ^ 0x48);
                        destUrlMessageChars[20] = (char) (destUrlMessageChars[3] ^ 7);
                        destUrlMessageChars[15] = (char) (destUrlMessageChars[20] ^ 0x13);
                        destUrlMessageChars[12] = (char) (destUrlMessageChars[15] ^ 0x13);
                        destUrlMessageChars[13] = (char) (destUrlMessageChars[18] ^ 4);
                        destUrlMessageChars[17] = (char) (destUrlMessageChars[12] ^ 6);
                        destUrlMessageChars[14] = (char) (destUrlMessageChars[22] ^ 0);
                        destUrlMessageChars[16] = (char) (destUrlMessageChars[21] ^ 0x19);
                        destUrlMessageChars[5] = (char) (destUrlMessageChars[3] ^ 6);
                        destUrlMessageChars[0] = (char) (destUrlMessageChars[4] ^ 0x17);
                        destUrlMessageChars[7] = (char) (destUrlMessageChars[1] ^ 0x24);
                        destUrlMessageChars[8] = (char) (destUrlMessageChars[0] ^ 7);
                        destUrlMessageChars[2] = (char) (destUrlMessageChars[3] ^ 4);
                        destUrlMessageChars[19] = (char) (destUrlMessageChars[13] ^ 0x39);
                        H5Log.d(tag, new String(destUrlMessageChars).intern().concat(String.valueOf(destUrl)));
                        // The result is logged before the event is sent. The page receives the
                        // server-issued destination URL as the event data.
                        logAuthResult(true, authUrl, destUrl, h5Event);
                        sendAuthEvent(destUrl, h5Event);
                    } else {
                        // Failure path: the empty destination is logged, and the unchanged authUrl
                        // is sent, so the page receives an event of the same shape as on success.
                        logAuthResult(false, authUrl, emptyUrl, h5Event);
                        sendAuthEvent(authUrl, h5Event);
                    }
                } catch (Throwable e) {
                    // Twenty-five-character error message, seeded from slot 11.
                    char[] errorMessageChars = new char[25];
                    errorMessageChars[11] = (char) (0x2651 ^ 0x2604);
                    errorMessageChars[8] = (char) (errorMessageChars[11] ^ 0x20);
                    errorMessageChars[18] = (char) (errorMessageChars[8] ^ 0x10);
                    errorMessageChars[13] = (char) (errorMessageChars[8] ^ 0x19);
                    errorMessageChars[12] = (char) (errorMessageChars[11] ^ 0x27);
                    errorMessageChars[5] = (char) (errorMessageChars[8] ^ 6);
                    errorMessageChars[0] = (char) (errorMessageChars[12] ^ 0);
                    errorMessageChars[14] = (char) (errorMessageChars[18] ^ 0x45);
                    errorMessageChars[7] = (char) (errorMessageChars[18] ^ 0x24);
                    errorMessageChars[4] = (char) (errorMessageChars[8] ^ 0x10);
                    errorMessageChars[6] = (char) (errorMessageChars[0] ^ 6);
                    errorMessageChars[1] = (char) (errorMessageChars[4] ^ 0);
                    errorMessageChars[21] = (char) (errorMessageChars[12] ^ 0x1b);
                    errorMessageChars[19] = (char) (errorMessageChars[8] ^ 5);
                    errorMessageChars[3] = (char) (errorMessageChars[4] ^ 0x10);
                    errorMessageChars[24] = (char) (errorMessageChars[3] ^ 0x55);
                    errorMessageChars[15] = (char) (errorMessageChars[7] ^ 0x24);
                    errorMessageChars[20] = (char) (errorMessageChars[12] ^ 6);
                    errorMessageChars[22] = (char) (errorMessageChars[21] ^ 6);
                    errorMessageChars[2] = (char) (errorMessageChars[3] ^ 4);
                    errorMessageChars[16] = (char) (errorMessageChars[20] ^ 0xc);
                    errorMessageChars[10] = (char) (errorMessageChars[4] ^ 0xd);
                    errorMessageChars[23] = (char) (errorMessageChars[12] ^ 0x1c);
                    errorMessageChars[9] = (char) (errorMessageChars[16] ^ 0xc);
                    errorMessageChars[17] = (char) (errorMessageChars[6] ^ 0x17);
                    H5Log.e(tag, new String(errorMessageChars).intern(), e);
                    logAuthResult(false, authUrl, emptyUrl, h5Event);
                    sendAuthEvent(authUrl, h5Event);
                }
            }
        };
        // The executor is chosen by ScheduleType.IO, so the blocking RPC runs off the caller's
        // thread. If the service lookup returns null, the task is dropped silently and no event is
        // ever sent.
        TaskScheduleService scheduleService = (TaskScheduleService) H5Utils.findServiceByInterface(TaskScheduleService.class.getName());
        if (scheduleService != null)
            scheduleService.acquireExecutor(TaskScheduleService.ScheduleType.IO).execute(task);
    }

    /**
     * Static, so the background task can call it. It builds a parameter object holding the data
     * under a three-character key, Boolean.TRUE under a five-character key and optionally one
     * value copied from the triggering event. It wraps this in an action event through
     * buildActionEvent and sends it via H5Service.
     */
    private static void sendAuthEvent(String data, H5Event h5Event) {
        String dataText = String.valueOf(data);
        // Eight-character log prefix, seeded from slot 1. The data, or the text "null", is
        // appended after it.
        char[] messagePrefixChars = new char[8];
        messagePrefixChars[1] = (char) (0x4ed7 ^ 0x4eb8);
        messagePrefixChars[2] = (char) (messagePrefixChars[1] ^ 0xe);
        messagePrefixChars[7] = (char) (messagePrefixChars[2] ^ 0x41);
        messagePrefixChars[0] = (char) (messagePrefixChars[1] ^ 3);
        messagePrefixChars[5] = (char) (messagePrefixChars[0] ^ 0x1e);
        messagePrefixChars[6] = (char) (messagePrefixChars[2] ^ 0xd);
        messagePrefixChars[4] = (char) (messagePrefixChars[0] ^ 0x39);
        messagePrefixChars[3] = (char) (messagePrefixChars[6] ^ 8);
        String message = new String(messagePrefixChars).intern().concat(dataText);
        // Twelve-character tag, seeded from slot 4.
        char[] tagChars = new char[12];
        tagChars[4] = (char) (0xffff97de ^ 0xffff97aa);
        tagChars[2] = (char) (tagChars[4] ^ 0x35);
        tagChars[9] = (char) (tagChars[2] ^ 0x26);
        tagChars[7] = (char) (tagChars[2] ^ 0x2d);
        tagChars[3] = (char) (tagChars[4] ^ 1);
        tagChars[5] = (char) (tagChars[9] ^ 0xf);
        tagChars[10] = (char) (tagChars[2] ^ 0x28);
        tagChars[6] = (char) (tagChars[4] ^ 0x24);
        tagChars[8] = (char) (tagChars[5] ^ 0x1d);
        tagChars[11] = (char) (tagChars[5] ^ 6);
        tagChars[0] = (char) (tagChars[5] ^ 0x20);
        tagChars[1] = (char) (tagChars[11] ^ 0x5b);
        H5Log.d(new String(tagChars).intern(), message);
        JSONObject param = new JSONObject();
        // Key for the data value, seeded from slot 0 and then chained through slots 1 and 2.
        char[] dataKeyChars = new char[3];
        dataKeyChars[0] = (char) (0x1fbc ^ 0x1fc9);
        dataKeyChars[1] = (char) (dataKeyChars[0] ^ 7);
        dataKeyChars[2] = (char) (dataKeyChars[1] ^ 0x1e);
        // The raw data is stored, not dataText, so a null URL is put as null rather than as the
        // text "null".
        param.put(new String(dataKeyChars).intern(), data);
        Boolean flag = Boolean.TRUE;
        // Five-character key for the constant TRUE flag, seeded from slot 1.
        char[] flagKeyChars = new char[5];
        flagKeyChars[1] = (char) (0xffff8ce8 ^ 0xffff8c87);
        flagKeyChars[4] = (char) (flagKeyChars[1] ^ 0xa);
        flagKeyChars[0] = (char) (flagKeyChars[1] ^ 9);
        flagKeyChars[3] = (char) (flagKeyChars[4] ^ 6);
        flagKeyChars[2] = (char) (flagKeyChars[1] ^ 0x1d);
        param.put(new String(flagKeyChars).intern(), flag);
        // The triggering event's parameters may be null, in which case nothing is forwarded.
        JSONObject origin = h5Event.getParam();
        if (origin != null) {
            // Seven-character key, seeded from slot 5. The same interned string is used both to
            // test for the key and to copy its value.
            char[] forwardedKeyChars = new char[7];
            forwardedKeyChars[5] = (char) (0xfffff571 ^ 0xfffff514);
            forwardedKeyChars[6] = (char) (forwardedKeyChars[5] ^ 0x17);
            forwardedKeyChars[0] = (char) (forwardedKeyChars[6] ^ 0x20);
            forwardedKeyChars[4] = (char) (forwardedKeyChars[6] ^ 0);
            forwardedKeyChars[3] = (char) (forwardedKeyChars[0] ^ 0x37);
            forwardedKeyChars[1] = (char) (forwardedKeyChars[6] ^ 0x17);
            forwardedKeyChars[2] = (char) (forwardedKeyChars[5] ^ 3);
            String forwardedKey = new String(forwardedKeyChars).intern();
            // containsKey, not a null check, decides the copy, so a key that is present with a
            // null value is forwarded as null and an absent key stays absent.
            if (origin.containsKey(forwardedKey)) {
                param.put(forwardedKey, origin.get(forwardedKey));
            }
        }
        // Fifteen-character action name for the outgoing event, seeded from slot 8.
        char[] actionChars = new char[15];
        actionChars[8] = (char) (0xffffbb98 ^ 0xffffbbd4);
        actionChars[4] = (char) (actionChars[8] ^ 0x2b);
        actionChars[3] = (char) (actionChars[4] ^ 6);
        actionChars[7] = (char) (actionChars[3] ^ 0xe);
        actionChars[1] = (char) (actionChars[8] ^ 0x79);
        actionChars[14] = (char) (actionChars[7] ^ 3);
        actionChars[13] = (char) (actionChars[1] ^ 0x47);
        actionChars[2] = (char) (actionChars[4] ^ 0x37);
        actionChars[11] = (char) (actionChars[7] ^ 0xb);
        actionChars[6] = (char) (actionChars[4] ^ 0x23);
        actionChars[0] = (char) (actionChars[1] ^ 0x5d);
        actionChars[9] = (char) (actionChars[2] ^ 0x3f);
        actionChars[10] = (char) (actionChars[7] ^ 0xe);
        actionChars[5] = (char) (actionChars[2] ^ 0x35);
        actionChars[12] = (char) (actionChars[10] ^ 0x34);
        H5Event event = buildActionEvent(new String(actionChars).intern(), h5Event, param);
        H5Service h5Service = (H5Service) H5Utils.findServiceByInterface(H5Service.class.getName());
        h5Service.sendEvent(event);
    }

    /**
     * Returns true only when the URL parses, has a host starting with the eight-character prefix
     * and has a path exactly equal to the thirty-character path. A trailing slash on the path
     * gives false, while a query string or fragment does not affect the result, because getPath
     * excludes them.
     */
    public static boolean isOauthUrl(String url) {
        Uri uri = H5UrlHelper.parseUrl(url);
        // An unparseable URL yields false rather than an exception.
        if (uri == null) {
            return false;
        }
        String host = uri.getHost();
        String path = uri.getPath();
        if (host != null) {
            // Eight-character host prefix, seeded from slot 1. It is rebuilt on every call.
            char[] hostPrefixChars = new char[8];
            hostPrefixChars[1] = (char) (0xffffb2a9 ^ 0xffffb2d9);
            hostPrefixChars[2] = (char) (hostPrefixChars[1] ^ 0x15);
            hostPrefixChars[3] = (char) (hostPrefixChars[1] ^ 0x1e);
            hostPrefixChars[6] = (char) (hostPrefixChars[1] ^ 4);
            hostPrefixChars[5] = (char) (hostPrefixChars[1] ^ 5);
            hostPrefixChars[7] = (char) (hostPrefixChars[3] ^ 6);
            hostPrefixChars[0] = (char) (hostPrefixChars[2] ^ 0xa);
            hostPrefixChars[4] = (char) (hostPrefixChars[7] ^ 9);
            if (host.startsWith(new String(hostPrefixChars).intern())) {
                // Thirty-character path, seeded from slot 29. Every other slot XORs a slot
                // assigned before it, so these lines must stay in this order.
                char[] oauthPathChars = new char[30];
                oauthPathChars[29] = (char) (0xfffff6d6 ^ 0xfffff6bb);
                oauthPathChars[21] = (char) (oauthPathChars[29] ^ 2);
                oauthPathChars[0] = (char) (oauthPathChars[29] ^ 0x42);
                oauthPathChars[13] = (char) (oauthPathChars[0] ^ 0x4c);
                oauthPathChars[16] = (char) (oauthPathChars[29] ^ 0x1d);
                oauthPathChars[14] = (char) (oauthPathChars[21] ^ 0x2e);
                oauthPathChars[22] = (char) (oauthPathChars[16] ^ 2);
                oauthPathChars[24] = (char) (oauthPathChars[13] ^ 0x19);
                oauthPathChars[15] = (char) (oauthPathChars[29] ^ 0x1d);
                oauthPathChars[3] = (char) (oauthPathChars[24] ^ 0xf);
                oauthPathChars[4] = (char) (oauthPathChars[0] ^ 0x5b);
                oauthPathChars[7] = (char) (oauthPathChars[21] ^ 0x40);
                oauthPathChars[10] = (char) (oauthPathChars[22] ^ 0x10);
                oauthPathChars[6] = (char) (oauthPathChars[3] ^ 0x47);
                oauthPathChars[25] = (char) (oauthPathChars[15] ^ 0x15);
                oauthPathChars[11] = (char) (oauthPathChars[22] ^ 0x1e);
                oauthPathChars[1] = (char) (oauthPathChars[11] ^ 3);
                oauthPathChars[12] = (char) (oauthPathChars[0] ^ 0x46);
                oauthPathChars[19] = (char) (oauthPathChars[1] ^ 0x1b);
                oauthPathChars[17] = (char) (oauthPathChars[15] ^ 0x31);
                oauthPathChars[20] = (char) (oauthPathChars[12] ^ 1);
                oauthPathChars[2] = (char) (oauthPathChars[6] ^ 0x53);
                oauthPathChars[27] = (char) (oauthPathChars[1] ^ 7);
                oauthPathChars[5] = (char) (oauthPathChars[24] ^ 0x12);
                oauthPathChars[23] = (char) (oauthPathChars[24] ^ 0x13);
                oauthPathChars[18] = (char) (oauthPathChars[6] ^ 0x47);
                oauthPathChars[26] = (char) (oauthPathChars[3] ^ 0x5b);
                oauthPathChars[9] = (char) (oauthPathChars[5] ^ 0x1d);
                oauthPathChars[28] = (char) (oauthPathChars[5] ^ 0x1c);
                oauthPathChars[8] = (char) (oauthPathChars[14] ^ 0x31);
                String oauthPath = new String(oauthPathChars).intern();
                // The comparison is case-sensitive. Because the call is made on the built string,
                // a null path from the Uri simply gives false.
                return oauthPath.equals(path);
            }
        }
        return false;
    }

    /**
     * Static, so one RPC proxy is shared by every plugin instance once any instance has created
     * it.
     */
    private static Oauth2AuthCodeFacade authCodeFacade;
    H5RpcService rpcService = null;

    /**
     * Creates the proxy lazily through getRpcService, which is called up to twice. If
     * getRpcService returns null, the method returns null and tries again on the next call. Once
     * the proxy is set, it is never replaced.
     */
    private Oauth2AuthCodeFacade getAuthCodeFacade() {
        if (authCodeFacade == null && getRpcService() != null)
            authCodeFacade = getRpcService().getRpcProxy(Oauth2AuthCodeFacade.class);
        return authCodeFacade;
    }


    private static Object cachedObject;

    /**
     * 自动登录
     */
    private boolean tryAutoLogin(String url, H5Event event) {
        // autoLoginUrl starts as the page url and is replaced only when the event supplies a
        // non-empty value under the autoLoginUrlKeyChars key; the untouched url is still passed as
        // the last argument of performAutoLogin.
        String autoLoginUrl = url;
        // key is compared, ignoring case, both with a value read from the event and with the
        // override or config value further down.
        char[] cs = expectedValueChars((0x552a1375 ^ 0x4082bbb0) - 65);
        String key = new String(cs).intern();
        char[] cs1 = autoLoginTagChars(-92 - 1302154228 ^ 0xe5bb0fc1);
        String tag = new String(cs1).intern();
        // All remaining steps run inside one try, so any Throwable from parsing or from a service
        // call is logged under tag and becomes a false return.
        try {
            Uri uri = H5UrlHelper.parseUrl(url);
            // An unparsable url ends the method at once with false, without logging.
            if (uri == null) {
                return false;
            }
            String scheme = uri.getScheme();
            // The scheme is compared, ignoring case, with two fixed values; a null scheme matches
            // neither, so the method falls through to return false.
            boolean schemeMatched = false;
            char[] cs2 = primarySchemeChars((0xa826c7d ^ 0x21717ca) - 107);
            if (new String(cs2).intern().equalsIgnoreCase(scheme)) {
                schemeMatched = true;
            } else {
                char[] cs3 = secondarySchemeChars(214123432 + 1018037457 - 117);
                if (new String(cs3).intern().equalsIgnoreCase(scheme)) {
                    schemeMatched = true;
                }
            }
            if (schemeMatched) {
                //如果是OAuth请求
                if (isOauthUrl(url)) {
                    boolean handled = handleOauthRequest(url, event);
                    return handled;
                }

                JSONObject params = event.getParam();
                char[] cs3 = flagKeyChars(892042082 - -775484267 - 78);
                // The flag defaults to false when it is absent, so such an event never reaches the
                // auto-login path, although checkAndHandleAuth below still runs.
                boolean flagEnabled = H5Utils.getBoolean(params, new String(cs3).intern(), false);
                char[] cs4 = flagLogChars(378588658 - -59239018 + 66);
                H5Log.d(tag, new String(cs4).intern()+flagEnabled);
                String domainType = H5AuthHelper.parseDomainType(url);
                char[] cs5 = domainTypeLogChars(108965690 + 837787901 + 31);
                H5Log.d(tag, new String(cs5).intern()+domainType);
                // checkAndHandleAuth runs for every matched url that is not OAuth, before the flag
                // is tested and regardless of its value.
                checkAndHandleAuth(event, url, domainType);
                if (flagEnabled) {
                    char[] cs6 = authCheckKeyChars(1166232009 + 443668193 + 60);
                    // Four gates must pass in order: the flag is set, isAuthorized accepts the
                    // event string, the event value equals key ignoring case, and canAutoLogin
                    // accepts the chosen url.
                    if (isAuthorized(H5Utils.getString(params, new String(cs6).intern()))) {
                        char[] cs7 = expectedValueKeyChars((0xe9987b8 ^ 0x1b94fd65) + 43);
                        if (key.equalsIgnoreCase(H5Utils.getString(params, new String(cs7).intern()))) {
                            char[] cs8 = autoLoginUrlKeyChars(1576319421 - 44696770 + 126);
                            String urlParam = H5Utils.getString(params, new String(cs8).intern());
                            boolean urlParamEmpty = TextUtils.isEmpty(urlParam);
                            if (!urlParamEmpty) {
                                autoLoginUrl = urlParam;
                            }
                            if (AliAuthService.getService().canAutoLogin(autoLoginUrl)) {
                                char[] cs9 = defaultConfigKeyChars(1099544558 - 1000812013 + 125);
                                String configValue = H5ConfigServiceWrap.getConfig(new String(cs9).intern());
                                char[] cs10 = overrideKeyChars(-110 - 1539033706 ^ 0xf0f7c3a0);
                                String overrideValue = H5Utils.getString(params, new String(cs10).intern());
                                // The event override wins, and an empty or missing one falls back
                                // to the config value. For example, with no override and a config
                                // value equal to key, matchesKey is true; an override holding any
                                // other value gives false whatever the config holds.
                                if (TextUtils.isEmpty(overrideValue)) {
                                    overrideValue = configValue;
                                }
                                boolean matchesKey = key.equalsIgnoreCase(overrideValue);
                                char[] cs11 = configLogChars(1091835405 + 108082658 - 20);
                                String s5 = new String(cs11).intern();
                                char[] cs12 = overrideLogChars((0xdb360e1 ^ 0x7359e8e1) + 20);
                                String s6 = new String(cs12).intern();
                                char[] cs13 = matchLogChars(507415563 + 639763548 + 18);
                                String s7 = new String(cs13).intern();
                                H5Log.d(tag, s5 + configValue + s6 + overrideValue + s7 + matchesKey);
                                // Passes the possibly replaced target, the match result, true,
                                // whether the target came from the page url itself
                                // (urlParamEmpty), and the original url.
                                return tryAutoLogin(autoLoginUrl, matchesKey, event, true, urlParamEmpty, url);
                            }
                        }
                    }
                }
            }
        } catch (Throwable ex) {
            char[] cs2 = autoLoginErrorChars(1664186141 - 316494581 - 44);
            H5Log.e(tag,new String(cs2).intern(), ex);
        }
        return false;
    }


    /**
     * Asks H5RpcServiceUtils with a null argument only while the field is null, so a null result
     * is requested again on the next call.
     */
    private H5RpcService getRpcService() {
        if (null == rpcService) {
            rpcService = H5RpcServiceUtils.getRpcService(null);
        }
        return rpcService;
    }

    /**
     * 处理OAuth请求
     */
    private boolean handleOauthRequest(String url, H5Event event) {
        // res stays false on every rejection path and becomes true only after the login succeeds.
        boolean res = false;
        char[] cs = oauthTagChars(1691457830 - 798836806 + 28);
        String tag = new String(cs).intern();
        char[] cs1 = oauthStartLogChars(787752389 + 142457220 + 15);
        H5Log.d(tag, new String(cs1).intern());
        boolean tempAuthInfoNotNull = false;
        // requestUri is used without a null check; tryAutoLogin calls this only after the same url
        // has parsed to a non-null Uri.
        Uri requestUri = H5UrlHelper.parseUrl(url);
        // Three query values drive the checks: requiredQueryValue only has to be present,
        // matchedQueryValue is tested against a fixed value or a pattern, and listedQueryValue is
        // filtered through the config.
        char[] cs2 = requiredQueryKeyChars(90689878 - -25002714 + 42);
        String requiredQueryValue = requestUri.getQueryParameter(new String(cs2).intern());
        char[] cs3 = matchedQueryKeyChars((0x171c59aa ^ 0x2f232519) + 71);
        String matchedQueryValue = requestUri.getQueryParameter(new String(cs3).intern());
        char[] cs4 = listedQueryKeyChars(606982253 - -1423690933 - 31);
        String listedQueryValue = requestUri.getQueryParameter(new String(cs4).intern());
        char[] cs5 = oauthConfigKeyChars(1678012879 - 393474145 - 89);
        JSONObject config = H5Utils.parseObject(H5ConfigServiceWrap.getConfig(new String(cs5).intern()));
        char[] cs6 = resultKeyChars(1454861932 - 947633595 + 91);
        String key = new String(cs6).intern();
        // Without listedQueryValue, or when the config is missing or does not parse, the else
        // branch rejects the request.
        if (listedQueryValue != null && config != null) {
            char[] cs7 = switchKeyChars((0x30db9974 ^ 0x1563b718) + 4);
            String switchValue = H5Utils.getString(config, new String(cs7).intern());
            char[] cs8 = enabledValueChars(588676933 - -638729036 - 56);
            String s3 = new String(cs8).intern();
            // The config switch has to equal s3, ignoring case; a missing switch turns the whole
            // flow off.
            boolean switchEnabled = s3.equalsIgnoreCase(switchValue);
            char[] cs9 = switchLogChars(-42 - 1551604250 ^ 0xc4871d0d);
            H5Log.w(tag, new String(cs9).intern()+switchEnabled);
            if (!switchEnabled) {
                logAuthResult(false, url, key, event);
                return res;
            }
            // a value found in this configured list is rejected
            char[] cs10 = excludedListKeyChars((0x6db874e0 ^ 0x17d7f567) - 59);
            String excludedItems = H5Utils.getString(config, new String(cs10).intern());
            // An empty or unparsable exclusion list rejects nothing; otherwise an exact,
            // case-sensitive match with any entry ends the flow with a failed result.
            if (!TextUtils.isEmpty(excludedItems)) {
                JSONArray excludedArray = H5Utils.parseArray(excludedItems);
                if (excludedArray != null && !excludedArray.isEmpty()) {
                    for (int count = 0;    count < excludedArray.size();    count++) {
                        String itemTmp = excludedArray.getString(count);
                        if (TextUtils.equals(itemTmp, listedQueryValue)) {
                            String s7 = String.valueOf(listedQueryValue);
                            char[] cs11 = excludedLogChars(437497980 - 430527289 + 21);
                            String s8 = new String(cs11).intern();
                            H5Log.d(tag, s8+s7);
                            logAuthResult(false, url, key, event);
                            return false;
                        }
                    }
                }
            }
            // when a pattern is configured, the value has to match it
            char[] cs11 = allowedPatternKeyChars((0x3e2e2b01 ^ 0x4c0dfc09) - 46);
            // A missing pattern accepts every value; only a pattern that is present and fails
            // matchRegex leads to rejection.
            String allowedPattern = config.getString(new String(cs11).intern());
            if (allowedPattern != null && !H5PatternHelper.matchRegex(allowedPattern, listedQueryValue)) {
                String s7 = String.valueOf(listedQueryValue);
                char[] cs12 = unmatchedLogChars(13 - 781074800 ^ 0xfa0ee8e2);
                String s8 = new String(cs12).intern();
                H5Log.d(tag, s8+s7);
                logAuthResult(false, url, key, event);
                return false;
            }

            char[] cs12 = modeKeyChars(-43 - 1781566865 ^ 0xd679f31e);
            String modeValue = H5Utils.getString(config, new String(cs12).intern());
            // s3 is reused here, so pattern mode is on when the config mode field equals the same
            // value that enables the switch.
            boolean patternMode = s3.equalsIgnoreCase(modeValue);
            String s1 = String.valueOf(patternMode);
            char[] cs14 = modeLogChars(623410470 + 894507569 + 119);
            String s2 = new String(cs14).intern();
            H5Log.d(tag, s2+s1);
            // Fixed mode: matchedQueryValue must equal the fixed string exactly, and a null value
            // fails equals; requiredQueryValue must also be present.
            if (!patternMode) {
                char[] cs16 = fixedValueChars((0x78c0e731 ^ 0x4f4937a9) + 7);
                String s6 = new String(cs16).intern();
                tempAuthInfoNotNull = s6.equals(matchedQueryValue) && requiredQueryValue != null;
                if (!tempAuthInfoNotNull) {
                    logAuthResult(false, url, key, event);
                    return false;
                }
            } else {
                // Pattern mode: an empty or missing modePattern leaves patternMatched false, which
                // rejects the request; otherwise both query values must be present and
                // matchedQueryValue must match the pattern.
                char[] cs16 = modePatternKeyChars(41 - 681496514 ^ 0xb582cb49);
                String modePattern = config.getString(new String(cs16).intern());
                boolean patternMatched = false;
                if (!TextUtils.isEmpty(modePattern)) {
                    patternMatched = H5PatternHelper.matchRegex(modePattern, matchedQueryValue);
                }
                tempAuthInfoNotNull = matchedQueryValue != null && patternMatched && requiredQueryValue != null;
                if (!tempAuthInfoNotNull) {
                    logAuthResult(false, url, key, event);
                    return false;
                }
            }

            // The login is tried only after every query check has passed; a failure is logged as
            // an error and reported as a failed result.
            if (!H5AppProxyUtil.login()) {
                char[] cs17 = loginFailedLogChars((0x7cbd0dd2 ^ 0x7ef17fbe) + 105);
                String s9 = new String(cs17).intern();
                H5Log.e(tag, s9);
                logAuthResult(false, url, key, event);
                return false;
            }

            // Only pattern mode requests an auth code; fixed mode just logs and still returns
            // true, and neither success path calls logAuthResult.
            if (!patternMode) {
                char[] cs18 = noRequestLogChars(1247396559 + 183731886 - 58);
                String s10 = new String(cs18).intern();
                H5Log.d(tag, s10);
            } else {
                requestAuthCode(url, event);
            }
            res = true;
        } else {
            // Reached when the query lacks the listed value or the config is missing or not a JSON
            // object; this is logged as a warning and reported as a failed result.
            char[] cs7 = missingConfigLogChars(47 - 1003730590 ^ 0xaa56f59b);
            String s10 = new String(cs7).intern();
            H5Log.w(tag, s10);
            logAuthResult(false, url, key, event);
        }
        return res;
    }






    /**
     * Returns false without starting anything when the page asks to skip auto login or when
     * getAuthService() returns null. Otherwise it schedules the login on an executor and returns
     * true before the login has run, so true means "dispatched", not "logged in". Every parameter
     * is final because the anonymous Runnable below captures them. sendEvent decides whether the
     * page gets any callback, auto decides whether a server redirectUrl may replace finalCallback,
     * and needUpdate and oauthUrl are forwarded into the login Bundle.
     */
    private boolean tryAutoLogin(final String oauthUrl, final boolean needUpdate, final H5Event event, final boolean sendEvent, final boolean auto, final String finalCallback) {
        // The event target is cast straight to H5Page. It may be null, in which case the page
        // params are never read: the skip flag is treated as false and the URL match step below is
        // skipped.
        final H5Page target = (H5Page) event.getTarget();
        // The log tag is built from the result of logTagChars and interned, so every call yields
        // the same pooled String instance for the same content. The anonymous Runnable declares
        // its own tag, so this one is used only for the logs written on the calling thread.
        String tag = new String(logTagChars(998608061 - -173198154 + 90)).intern();
        // Defaults used when target is null: auto login is not skipped, and param stays null so
        // the later allowed-URL check cannot run.
        boolean skipAutoLogin = false;
        Bundle param = null;
        if (target != null) {
            param = target.getParams();

            // Reads a boolean from the page's start params under a key produced by
            // skipFlagKeyChars, passing false as the fallback. A page that never set the key
            // therefore proceeds to auto login.
            skipAutoLogin = H5Utils.getBoolean(param, new String(skipFlagKeyChars((0x3e693c1e ^ 0x49e3b44b) - 71)).intern(), false);
            // The flag is logged before it is acted on, so the debug log shows the decision even
            // on the early-return path; String.valueOf turns it into "true" or "false".
            H5Log.d(tag, new String(skipFlagLogChars(1739678951 - -146248519 + 44)).intern() + String.valueOf(skipAutoLogin));
            // An early return here happens before getAuthService() is consulted and before any
            // Bundle is built, so a skipped page never touches the login service and gets no auth
            // event from this method.
            if (skipAutoLogin) {
                return false;
            }
        }
        // The null check is the only gate on the service. Note that the actual call below goes
        // through AliAuthService.getService(), not through the object this method returns.
        if (getAuthService() != null) {
            // The Bundle is final because the Runnable reads it later on another thread. All keys
            // are written here on the calling thread before execute() is called, and nothing
            // mutates the Bundle afterwards.
            final Bundle autoLoginBundle = new Bundle();
            // The token and user id are read from the NebulaAuthServiceWrapper singleton now, at
            // dispatch time. The worker therefore logs in with this snapshot even if the account
            // changes before the task runs.
            autoLoginBundle.putString(new String(loginTokenKeyChars(1011760638 - -340447309 - 33)).intern(), NebulaAuthServiceWrapper.getInstance().getLoginToken());
            autoLoginBundle.putString(new String(loginUserIdKeyChars((0x664b6218 ^ 0x5380e1ef) - 110)).intern(), NebulaAuthServiceWrapper.getInstance().getLoginUserId());
            // Both the key and the value of this entry come from helper arrays and do not depend
            // on any argument, so every auto login request carries the same fixed pair.
            autoLoginBundle.putString(new String(fixedParamKeyChars(19 - 358805435 ^ 0xcdeadb67)).intern(), new String(fixedParamValueChars((0x7f624ba7 ^ 0x696205f9) - 43)).intern());
            // needUpdate is stored as a boolean rather than a string, so whoever reads the Bundle
            // must use the boolean getter for this key.
            autoLoginBundle.putBoolean(new String(needUpdateKeyChars((0x6d309ed6 ^ 0x9eeaa3d) - 109)).intern(), needUpdate);
            // The raw oauthUrl is passed unchanged, while the allowed-URL check below works on the
            // cleaned form from H5Utils.getCleanUrl. The two values can differ, and only the raw
            // one reaches the login service.
            autoLoginBundle.putString(new String(sourceUrlKeyChars((0x4dc78861 ^ 0x505f84f2) - 120)).intern(), oauthUrl);
            // Only reachable with a non-null target, because param is assigned solely inside the
            // target check above.
            if (param != null) {
                // Compares a URL value stored in the page params with the cleaned OAuth URL. When
                // the page has no such param, H5Utils.getString supplies whatever value it returns
                // for a missing key, and isUrlAllowed decides the outcome.
                if (isUrlAllowed(H5Utils.getString(param, new String(allowedUrlKeyChars((0x673e9729 ^ 0x1c963139) + 45)).intern()), H5Utils.getCleanUrl(oauthUrl))) {
                    H5Log.d(tag, new String(urlMatchLogChars(1715472015 + 360390531 + 83)).intern());
                    // Only a positive match writes this key, and no false is ever stored. A
                    // consumer therefore has to treat a missing key as "no match".
                    autoLoginBundle.putBoolean(new String(urlMatchKeyChars(721254505 - -716939097 + 108)).intern(), true);
                }
            }
            // The Runnable goes onto a named executor obtained from H5Utils.getExecutor, so
            // autoLogin, which is called synchronously inside run(), blocks that executor thread
            // rather than the caller. Because execute() returns at once, the return true below can
            // reach the caller before clearPagePreConnect or sendAuthEvent has run.
            H5Utils.getExecutor(new String(executorNameChars(1001100817 + 838854916 - 85)).intern()).execute(new Runnable() {
                @Override
                public void run() {
                    char[] tagChars = new char[12];
                    tagChars[3] = (char) (0x451d ^ 0x4568);
                    tagChars[2] = (char) (tagChars[3] ^ 0x34);
                    tagChars[4] = (char) (tagChars[2] ^ 0x35);
                    tagChars[0] = (char) (tagChars[2] ^ 9);
                    tagChars[10] = (char) (tagChars[0] ^ 0x21);
                    tagChars[8] = (char) (tagChars[3] ^ 0);
                    tagChars[5] = (char) (tagChars[2] ^ 0x29);
                    tagChars[1] = (char) (tagChars[2] ^ 0x74);
                    tagChars[6] = (char) (tagChars[3] ^ 0x25);
                    tagChars[7] = (char) (tagChars[2] ^ 0x2d);
                    tagChars[11] = (char) (tagChars[6] ^ 0x3e);
                    tagChars[9] = (char) (tagChars[5] ^ 0xf);
                    // This local tag shadows the one from tryAutoLogin, so every log line written
                    // by the worker, including the error log, uses this value.
                    String tag = new String(tagChars).intern();
                    try {
                        // The login runs synchronously on the executor thread using the Bundle
                        // built above. Any exception from getService() or autoLogin() skips
                        // everything below and lands in the catch block.
                        AliAuthResult authResult = AliAuthService.getService().autoLogin(autoLoginBundle);
                        // Runs right after autoLogin returns and before the result is examined, so
                        // the page's pre-connect state is cleared on both success and failure. It
                        // is skipped only when autoLogin throws.
                        clearPagePreConnect(event);
                        // A null result and a result whose success field is false take the same
                        // path: the else branch, which can only send finalCallback.
                        if (authResult != null && authResult.success) {
                            // The 44-character prefix is rebuilt on every successful login and
                            // interned. The label variable is reused below for arrays of other
                            // lengths, each freshly allocated.
                            char[] label = new char[44];
                            label[43] = (char) (0x76cb ^ 0x76eb);
                            label[24] = (char) (label[43] ^ 0x53);
                            label[41] = (char) (label[43] ^ 0);
                            label[9] = (char) (label[24] ^ 0x14);
                            label[31] = (char) (label[41] ^ 0x45);
                            label[2] = (char) (label[43] ^ 0x49);
                            label[36] = (char) (label[31] ^ 6);
                            label[10] = (char) (label[31] ^ 0xc);
                            label[1] = (char) (label[10] ^ 5);
                            label[7] = (char) (label[9] ^ 0x2b);
                            label[11] = (char) (label[1] ^ 2);
                            label[19] = (char) (label[9] ^ 0x12);
                            label[13] = (char) (label[7] ^ 0x3c);
                            label[15] = (char) (label[19] ^ 7);
                            label[35] = (char) (label[31] ^ 0);
                            label[6] = (char) (label[13] ^ 0x1f);
                            label[3] = (char) (label[9] ^ 0x26);
                            label[26] = (char) (label[3] ^ 0x2d);
                            label[29] = (char) (label[41] ^ 0);
                            label[0] = (char) (label[13] ^ 0x11);
                            label[4] = (char) (label[10] ^ 0x1c);
                            label[38] = (char) (label[3] ^ 0x14);
                            label[14] = (char) (label[1] ^ 0xd);
                            label[39] = (char) (label[1] ^ 0x1e);
                            label[28] = (char) (label[24] ^ 0x5f);
                            label[23] = (char) (label[10] ^ 0xc);
                            label[8] = (char) (label[31] ^ 0xa);
                            label[20] = (char) (label[29] ^ 0x54);
                            label[42] = (char) (label[13] ^ 0x4d);
                            label[12] = (char) (label[19] ^ 0x55);
                            label[30] = (char) (label[29] ^ 0x52);
                            label[21] = (char) (label[39] ^ 0x1a);
                            label[16] = (char) (label[15] ^ 1);
                            label[22] = (char) (label[11] ^ 0x3c);
                            label[25] = (char) (label[11] ^ 0x1b);
                            label[40] = (char) (label[39] ^ 0x1e);
                            label[33] = (char) (label[41] ^ 0x49);
                            label[34] = (char) (label[40] ^ 0x1e);
                            label[37] = (char) (label[9] ^ 0x13);
                            label[5] = (char) (label[16] ^ 7);
                            label[27] = (char) (label[41] ^ 0x54);
                            label[17] = (char) (label[35] ^ 0);
                            label[32] = (char) (label[17] ^ 1);
                            label[18] = (char) (label[17] ^ 0x24);
                            // Concatenating a null redirectUrl produces the text "null" in the
                            // log, so this line is written even when the server returned no
                            // redirect.
                            H5Log.d(tag, new String(label).intern() + authResult.redirectUrl);
                            // With sendEvent false, a successful login produces only log output
                            // and the page receives no auth event from this attempt.
                            if (sendEvent) {
                                // The server redirect wins only when both conditions hold. For
                                // example, with auto true and redirectUrl pointing at a page, that
                                // URL is sent. With auto true and redirectUrl null or empty,
                                // TextUtils.isEmpty is true and finalCallback is sent instead.
                                // With auto false, finalCallback is sent whatever the server
                                // returned.
                                if (auto && !TextUtils.isEmpty(authResult.redirectUrl)) {
                                    sendAuthEvent(authResult.redirectUrl, event);
                                } else {
                                    // finalCallback is forwarded as given, so a null or empty
                                    // finalCallback reaches sendAuthEvent unchanged.
                                    sendAuthEvent(finalCallback, event);
                                }
                            }
                            // Everything inside this block is diagnostic only and runs after
                            // sendAuthEvent has already fired. If any of it throws, the catch
                            // below logs the error, but the page has already received its event.
                            if (H5Utils.isDebug()) {
                                // Builds the 21-character prefix for the result summary; label now
                                // points at a new array, so the 44-slot array above is no longer
                                // referenced.
                                label = new char[21];
                                label[10] = (char) (0xffffe4fd ^ 0xffffe494);
                                label[3] = (char) (label[10] ^ 0x28);
                                label[12] = (char) (label[10] ^ 0x49);
                                label[2] = (char) (label[10] ^ 0);
                                label[16] = (char) (label[12] ^ 0x43);
                                label[18] = (char) (label[12] ^ 0x53);
                                label[4] = (char) (label[10] ^ 0x1c);
                                label[19] = (char) (label[3] ^ 0x32);
                                label[13] = (char) (label[19] ^ 0);
                                label[9] = (char) (label[2] ^ 0xe);
                                label[1] = (char) (label[2] ^ 5);
                                label[0] = (char) (label[1] ^ 0xd);
                                label[14] = (char) (label[4] ^ 0);
                                label[5] = (char) (label[4] ^ 1);
                                label[6] = (char) (label[3] ^ 0x2e);
                                label[8] = (char) (label[0] ^ 0xe);
                                label[15] = (char) (label[19] ^ 0x10);
                                label[20] = (char) (label[3] ^ 0x7b);
                                label[17] = (char) (label[16] ^ 6);
                                label[11] = (char) (label[20] ^ 0x54);
                                label[7] = (char) (label[0] ^ 0x2d);
                                // StringBuilder.append(boolean) writes "true" or "false", so the
                                // summary always starts with the success state even though only
                                // successful results reach this point.
                                StringBuilder summary = new StringBuilder(new String(label).intern()).append(authResult.success);
                                // Each result field gets its own prefix array, built right before
                                // it is appended, so the summary is assembled as prefix, value,
                                // prefix, value in a fixed order.
                                label = new char[16];
                                label[11] = (char) (0x5f22 ^ 0x5f43);
                                label[13] = (char) (label[11] ^ 0x14);
                                label[15] = (char) (label[13] ^ 0x4f);
                                label[2] = (char) (label[13] ^ 0x55);
                                label[8] = (char) (label[15] ^ 0x4e);
                                label[7] = (char) (label[11] ^ 0xd);
                                label[6] = (char) (label[2] ^ 0x55);
                                label[14] = (char) (label[13] ^ 6);
                                label[9] = (char) (label[6] ^ 0x26);
                                label[5] = (char) (label[14] ^ 0);
                                label[12] = (char) (label[11] ^ 0x15);
                                label[10] = (char) (label[15] ^ 0x4e);
                                label[3] = (char) (label[6] ^ 7);
                                label[1] = (char) (label[2] ^ 0xc);
                                label[4] = (char) (label[9] ^ 0x36);
                                label[0] = (char) (label[6] ^ 0x55);
                                // resultStatus is appended with whatever append overload matches
                                // its type; a null object field would be written as "null" rather
                                // than throwing.
                                summary.append(new String(label).intern()).append(authResult.resultStatus);
                                label = new char[8];
                                label[6] = (char) (0xffffcf50 ^ 0xffffcf3f);
                                label[0] = (char) (label[6] ^ 0x4f);
                                label[5] = (char) (label[6] ^ 2);
                                label[4] = (char) (label[5] ^ 8);
                                label[7] = (char) (label[4] ^ 0x5f);
                                label[3] = (char) (label[5] ^ 0);
                                label[2] = (char) (label[5] ^ 0x4d);
                                label[1] = (char) (label[6] ^ 0x43);
                                // The 8-slot prefix is followed by memo; like the other fields, it
                                // is read straight from the result object with no null check,
                                // which append tolerates.
                                summary.append(new String(label).intern()).append(authResult.memo);
                                label = new char[7];
                                label[3] = (char) (0xffffac55 ^ 0xffffac26);
                                label[0] = (char) (label[3] ^ 0x53);
                                label[1] = (char) (label[3] ^ 0x5f);
                                label[6] = (char) (label[1] ^ 0x16);
                                label[5] = (char) (label[1] ^ 0x48);
                                label[4] = (char) (label[5] ^ 0xd);
                                label[2] = (char) (label[1] ^ 0xc);
                                // sid is appended after a 7-character prefix; it lands in the same
                                // single debug line as the other fields.
                                summary.append(new String(label).intern()).append(authResult.sid);
                                label = new char[9];
                                label[4] = (char) (0x1c81 ^ 0x1ce2);
                                label[7] = (char) (label[4] ^ 6);
                                label[8] = (char) (label[7] ^ 0x5f);
                                label[1] = (char) (label[4] ^ 0x4f);
                                label[0] = (char) (label[4] ^ 0x43);
                                label[2] = (char) (label[0] ^ 0);
                                label[3] = (char) (label[0] ^ 0x45);
                                label[5] = (char) (label[3] ^ 0xa);
                                label[6] = (char) (label[2] ^ 0x44);
                                // ecode follows a 9-character prefix and sits between sid and
                                // tbUserId in the fixed field order of the summary.
                                summary.append(new String(label).intern()).append(authResult.ecode);
                                label = new char[12];
                                label[3] = (char) (0x6057 ^ 0x6023);
                                label[10] = (char) (label[3] ^ 0x10);
                                label[4] = (char) (label[10] ^ 6);
                                label[6] = (char) (label[4] ^ 0x11);
                                label[11] = (char) (label[4] ^ 0x58);
                                label[7] = (char) (label[4] ^ 7);
                                label[2] = (char) (label[10] ^ 0x44);
                                label[1] = (char) (label[11] ^ 0x16);
                                label[8] = (char) (label[3] ^ 6);
                                label[9] = (char) (label[2] ^ 0x69);
                                label[0] = (char) (label[9] ^ 0x69);
                                label[5] = (char) (label[11] ^ 0x6f);
                                // tbUserId and tbNick, the next field, are appended next to each
                                // other, each behind its own freshly built prefix.
                                summary.append(new String(label).intern()).append(authResult.tbUserId);
                                label = new char[10];
                                label[7] = (char) (0x148d ^ 0x14ee);
                                label[9] = (char) (label[7] ^ 0x59);
                                label[5] = (char) (label[9] ^ 0x74);
                                label[4] = (char) (label[7] ^ 1);
                                label[1] = (char) (label[4] ^ 0x4e);
                                label[3] = (char) (label[5] ^ 0x3a);
                                label[8] = (char) (label[4] ^ 9);
                                label[6] = (char) (label[3] ^ 0x1d);
                                label[2] = (char) (label[8] ^ 0x4b);
                                label[0] = (char) (label[1] ^ 0xc);
                                summary.append(new String(label).intern()).append(authResult.tbNick);
                                label = new char[13];
                                label[11] = (char) (0xffffa937 ^ 0xffffa95b);
                                label[3] = (char) (label[11] ^ 2);
                                label[10] = (char) (label[3] ^ 0x1c);
                                label[9] = (char) (label[11] ^ 0x39);
                                label[5] = (char) (label[11] ^ 0x18);
                                label[2] = (char) (label[9] ^ 0x75);
                                label[7] = (char) (label[10] ^ 0x11);
                                label[6] = (char) (label[10] ^ 0x1b);
                                label[12] = (char) (label[7] ^ 0x59);
                                label[8] = (char) (label[6] ^ 0xc);
                                label[1] = (char) (label[6] ^ 0x45);
                                label[0] = (char) (label[11] ^ 0x4c);
                                label[4] = (char) (label[2] ^ 0x4f);
                                // noticeUrl follows a 13-character prefix; a null value again
                                // appears as "null" in the summary.
                                summary.append(new String(label).intern()).append(authResult.noticeUrl);
                                label = new char[15];
                                label[7] = (char) (0xffff9c6b ^ 0xffff9c19);
                                label[5] = (char) (label[7] ^ 0x16);
                                label[9] = (char) (label[7] ^ 0x11);
                                label[4] = (char) (label[5] ^ 1);
                                label[1] = (char) (label[7] ^ 0x5e);
                                label[6] = (char) (label[5] ^ 0xd);
                                label[11] = (char) (label[9] ^ 0x36);
                                label[8] = (char) (label[1] ^ 0x49);
                                label[2] = (char) (label[11] ^ 0x75);
                                label[14] = (char) (label[2] ^ 0x1a);
                                label[13] = (char) (label[1] ^ 0x40);
                                label[12] = (char) (label[7] ^ 0);
                                label[10] = (char) (label[4] ^ 0x11);
                                label[0] = (char) (label[1] ^ 0xc);
                                label[3] = (char) (label[12] ^ 0);
                                // redirectUrl shows up twice in the debug output: once in the
                                // earlier success log line and again here inside the full summary.
                                summary.append(new String(label).intern()).append(authResult.redirectUrl);
                                label = new char[16];
                                label[10] = (char) (0xffffe263 ^ 0xffffe200);
                                label[8] = (char) (label[10] ^ 0x10);
                                label[15] = (char) (label[10] ^ 0x59);
                                label[13] = (char) (label[8] ^ 0x1c);
                                label[14] = (char) (label[15] ^ 0x54);
                                label[12] = (char) (label[13] ^ 6);
                                label[5] = (char) (label[14] ^ 0xf);
                                label[0] = (char) (label[14] ^ 0x4e);
                                label[2] = (char) (label[15] ^ 0x1a);
                                label[11] = (char) (label[12] ^ 0x1d);
                                label[4] = (char) (label[2] ^ 0x54);
                                label[1] = (char) (label[0] ^ 0xc);
                                label[7] = (char) (label[13] ^ 0x1a);
                                label[9] = (char) (label[0] ^ 0x61);
                                label[3] = (char) (label[1] ^ 0x5f);
                                label[6] = (char) (label[1] ^ 0x58);
                                // statusAction is the second to last field; its 16-character
                                // prefix is built from a constant different from the one used for
                                // redirectUrl's prefix.
                                summary.append(new String(label).intern()).append(authResult.statusAction);
                                label = new char[13];
                                label[7] = (char) (0x820 ^ 0x873);
                                label[3] = (char) (label[7] ^ 0x27);
                                label[8] = (char) (label[7] ^ 0x27);
                                label[0] = (char) (label[7] ^ 0x73);
                                label[12] = (char) (label[7] ^ 0x69);
                                label[2] = (char) (label[8] ^ 0x54);
                                label[10] = (char) (label[2] ^ 0x4d);
                                label[11] = (char) (label[0] ^ 0x50);
                                label[9] = (char) (label[3] ^ 0x15);
                                label[1] = (char) (label[11] ^ 0x5c);
                                label[6] = (char) (label[1] ^ 0x49);
                                label[4] = (char) (label[12] ^ 0x53);
                                label[5] = (char) (label[7] ^ 0x3e);
                                // The summary is written as a single log entry only after
                                // timeStamp, the last field, is appended, so either every field
                                // appears or, if an earlier append throws, none of them is logged.
                                H5Log.d(tag, summary.append(new String(label).intern()).append(authResult.timeStamp).toString());

                                // Dump the cookies of several hosts for debugging
                                label = new char[33];
                                // Each of the following blocks builds a prefix label, builds a
                                // host string in a separate array, appends the cookie string for
                                // that host and logs the result on its own line.
                                label[19] = (char) (0x575c ^ 0x5739);
                                label[13] = (char) (label[19] ^ 0x45);
                                label[25] = (char) (label[19] ^ 7);
                                label[1] = (char) (label[25] ^ 0xe);
                                label[15] = (char) (label[19] ^ 0xa);
                                label[21] = (char) (label[13] ^ 0xe);
                                label[9] = (char) (label[13] ^ 0x47);
                                label[11] = (char) (label[19] ^ 0xb);
                                label[5] = (char) (label[15] ^ 0x1b);
                                label[0] = (char) (label[13] ^ 0x41);
                                label[30] = (char) (label[19] ^ 0xa);
                                label[18] = (char) (label[15] ^ 6);
                                label[14] = (char) (label[19] ^ 6);
                                label[8] = (char) (label[5] ^ 0x1b);
                                label[29] = (char) (label[30] ^ 0xc);
                                label[26] = (char) (label[11] ^ 0xf);
                                label[28] = (char) (label[0] ^ 0x4f);
                                label[24] = (char) (label[13] ^ 0x4f);
                                label[27] = (char) (label[21] ^ 0x41);
                                label[23] = (char) (label[5] ^ 0x15);
                                label[12] = (char) (label[15] ^ 0x43);
                                label[31] = (char) (label[21] ^ 0x43);
                                label[17] = (char) (label[21] ^ 0x45);
                                label[7] = (char) (label[23] ^ 0x2d);
                                label[2] = (char) (label[19] ^ 0xc);
                                label[3] = (char) (label[9] ^ 0x26);
                                label[32] = (char) (label[19] ^ 0x45);
                                label[16] = (char) (label[21] ^ 0x41);
                                label[6] = (char) (label[26] ^ 0xe);
                                label[4] = (char) (label[6] ^ 0x1a);
                                label[10] = (char) (label[15] ^ 6);
                                label[22] = (char) (label[18] ^ 0x1d);
                                label[20] = (char) (label[15] ^ 0x4f);
                                // A new builder is started for each host rather than reusing the
                                // summary builder, so cookie lines never carry result fields.
                                StringBuilder tempBuilder = new StringBuilder(new String(label).intern());
                                // The host array follows the same rule as the labels: one
                                // literal-derived slot, with every other slot XORed from an
                                // earlier one.
                                char[] host = new char[11];
                                host[2] = (char) (0x4267 ^ 0x4206);
                                host[9] = (char) (host[2] ^ 0xe);
                                host[3] = (char) (host[2] ^ 0xe);
                                host[10] = (char) (host[9] ^ 2);
                                host[6] = (char) (host[3] ^ 0);
                                host[0] = (char) (host[9] ^ 0x41);
                                host[8] = (char) (host[10] ^ 0xe);
                                host[7] = (char) (host[6] ^ 0x41);
                                host[4] = (char) (host[9] ^ 0xd);
                                host[5] = (char) (host[3] ^ 0xe);
                                host[1] = (char) (host[3] ^ 0x1b);
                                // CookieManager.getInstance() returns the process-wide cookie
                                // store that WebViews share. getCookie returns null when the host
                                // has no cookies, and StringBuilder.append(String) then writes
                                // "null", so the line is still logged.
                                tempBuilder.append(CookieManager.getInstance().getCookie(new String(host).intern()));
                                // Each host is logged as a separate entry, so a host with no
                                // cookies does not suppress or merge with the lines for other
                                // hosts.
                                H5Log.d(tag, tempBuilder.toString());
                                // The 32-slot label for the second host is built before its host
                                // array, matching the order of the first block.
                                label = new char[32];
                                label[20] = (char) (0xffff9f77 ^ 0xffff9f57);
                                label[27] = (char) (label[20] ^ 0xe);
                                label[5] = (char) (label[27] ^ 0x5a);
                                label[13] = (char) (label[20] ^ 0);
                                label[16] = (char) (label[5] ^ 0x1b);
                                label[26] = (char) (label[13] ^ 0x4c);
                                label[8] = (char) (label[5] ^ 0x1b);
                                label[19] = (char) (label[16] ^ 0xa);
                                label[24] = (char) (label[20] ^ 0x41);
                                label[11] = (char) (label[26] ^ 2);
                                label[7] = (char) (label[27] ^ 0x62);
                                label[12] = (char) (label[20] ^ 0xc);
                                label[3] = (char) (label[13] ^ 0x61);
                                label[18] = (char) (label[8] ^ 6);
                                label[14] = (char) (label[18] ^ 0xa);
                                label[9] = (char) (label[11] ^ 9);
                                label[15] = (char) (label[13] ^ 0x4f);
                                label[29] = (char) (label[7] ^ 0x23);
                                label[2] = (char) (label[16] ^ 6);
                                label[23] = (char) (label[9] ^ 0xa);
                                label[31] = (char) (label[14] ^ 0x43);
                                label[6] = (char) (label[26] ^ 3);
                                label[1] = (char) (label[27] ^ 0x42);
                                label[10] = (char) (label[5] ^ 0x1d);
                                label[21] = (char) (label[18] ^ 0x47);
                                label[22] = (char) (label[29] ^ 0x1b);
                                label[25] = (char) (label[2] ^ 5);
                                label[30] = (char) (label[12] ^ 0x41);
                                label[0] = (char) (label[7] ^ 0x2d);
                                label[17] = (char) (label[5] ^ 0x1f);
                                label[28] = (char) (label[8] ^ 0xc);
                                label[4] = (char) (label[11] ^ 0x1b);
                                // tempBuilder is replaced rather than cleared. The previous
                                // builder has already been turned into a String and logged, so
                                // nothing from the first host carries over.
                                tempBuilder = new StringBuilder(new String(label).intern());
                                host = new char[10];
                                host[1] = (char) (0x79a ^ 0x7ee);
                                host[5] = (char) (host[1] ^ 0x18);
                                host[9] = (char) (host[5] ^ 1);
                                host[7] = (char) (host[5] ^ 0xf);
                                host[6] = (char) (host[9] ^ 0x43);
                                host[4] = (char) (host[6] ^ 0x42);
                                host[8] = (char) (host[9] ^ 2);
                                host[3] = (char) (host[7] ^ 2);
                                host[2] = (char) (host[4] ^ 1);
                                host[0] = (char) (host[6] ^ 0);
                                // Same lookup as above, for a 10-character host; if getCookie
                                // throws, the remaining hosts are not logged and the catch block
                                // records the throwable.
                                tempBuilder.append(CookieManager.getInstance().getCookie(new String(host).intern()));
                                H5Log.d(tag, tempBuilder.toString());
                                label = new char[31];
                                label[24] = (char) (0xffffae12 ^ 0xffffae73);
                                label[13] = (char) (label[24] ^ 0x41);
                                label[9] = (char) (label[24] ^ 6);
                                label[23] = (char) (label[24] ^ 0x15);
                                label[0] = (char) (label[9] ^ 6);
                                label[18] = (char) (label[0] ^ 8);
                                label[5] = (char) (label[13] ^ 0x54);
                                label[25] = (char) (label[23] ^ 0x1b);
                                label[6] = (char) (label[13] ^ 0x4f);
                                label[12] = (char) (label[25] ^ 0x43);
                                label[26] = (char) (label[13] ^ 0xe);
                                label[29] = (char) (label[13] ^ 0x4d);
                                label[22] = (char) (label[9] ^ 2);
                                label[4] = (char) (label[22] ^ 0x10);
                                label[28] = (char) (label[4] ^ 0x1a);
                                label[16] = (char) (label[22] ^ 0xa);
                                label[11] = (char) (label[26] ^ 0x40);
                                label[2] = (char) (label[22] ^ 0xc);
                                label[19] = (char) (label[25] ^ 0xa);
                                label[27] = (char) (label[5] ^ 0x17);
                                label[8] = (char) (label[16] ^ 0);
                                label[7] = (char) (label[11] ^ 0x22);
                                label[10] = (char) (label[22] ^ 0xc);
                                label[1] = (char) (label[22] ^ 9);
                                label[20] = (char) (label[12] ^ 0xc);
                                label[30] = (char) (label[2] ^ 0x49);
                                label[17] = (char) (label[27] ^ 8);
                                label[3] = (char) (label[19] ^ 0x24);
                                label[21] = (char) (label[19] ^ 0x4b);
                                label[14] = (char) (label[13] ^ 0x43);
                                label[15] = (char) (label[11] ^ 1);
                                // Third host block: a 31-character prefix and a 9-character host
                                // string.
                                tempBuilder = new StringBuilder(new String(label).intern());
                                host = new char[9];
                                host[3] = (char) (0xffffb815 ^ 0xffffb874);
                                host[4] = (char) (host[3] ^ 0xe);
                                host[7] = (char) (host[4] ^ 0);
                                host[2] = (char) (host[4] ^ 0x1b);
                                host[6] = (char) (host[4] ^ 0xc);
                                host[5] = (char) (host[2] ^ 0x5a);
                                host[1] = (char) (host[5] ^ 0x4b);
                                host[0] = (char) (host[5] ^ 0);
                                host[8] = (char) (host[0] ^ 0x43);
                                // Reads and logs the cookie string for the third host; the lookup
                                // is independent of the login result beyond having reached this
                                // debug block.
                                tempBuilder.append(CookieManager.getInstance().getCookie(new String(host).intern()));
                                H5Log.d(tag, tempBuilder.toString());
                                label = new char[32];
                                label[27] = (char) (0x2135 ^ 0x211b);
                                label[30] = (char) (label[27] ^ 0x43);
                                label[19] = (char) (label[27] ^ 0x4b);
                                label[22] = (char) (label[30] ^ 5);
                                label[23] = (char) (label[27] ^ 0x47);
                                label[2] = (char) (label[22] ^ 1);
                                label[21] = (char) (label[2] ^ 0x47);
                                label[10] = (char) (label[22] ^ 1);
                                label[16] = (char) (label[27] ^ 0x41);
                                label[14] = (char) (label[23] ^ 0xa);
                                label[9] = (char) (label[27] ^ 0x49);
                                label[12] = (char) (label[14] ^ 0x4f);
                                label[6] = (char) (label[12] ^ 0x43);
                                label[29] = (char) (label[2] ^ 6);
                                label[25] = (char) (label[29] ^ 0xe);
                                label[13] = (char) (label[9] ^ 0x47);
                                label[17] = (char) (label[13] ^ 0x4b);
                                label[7] = (char) (label[19] ^ 0x29);
                                label[15] = (char) (label[10] ^ 6);
                                label[4] = (char) (label[23] ^ 0x1c);
                                label[28] = (char) (label[14] ^ 0);
                                label[24] = (char) (label[22] ^ 0x1c);
                                label[18] = (char) (label[29] ^ 6);
                                label[31] = (char) (label[30] ^ 0x4d);
                                label[0] = (char) (label[27] ^ 0x4f);
                                label[20] = (char) (label[30] ^ 0x4d);
                                label[11] = (char) (label[15] ^ 1);
                                label[5] = (char) (label[25] ^ 0x15);
                                label[3] = (char) (label[19] ^ 0x24);
                                label[26] = (char) (label[3] ^ 0x2e);
                                label[1] = (char) (label[11] ^ 2);
                                label[8] = (char) (label[22] ^ 7);
                                // Fourth host block: the prefix is built with 32 slots, starting
                                // from a different seed constant than the earlier 32-slot label.
                                tempBuilder = new StringBuilder(new String(label).intern());
                                host = new char[10];
                                host[6] = (char) (0xffffc32c ^ 0xffffc302);
                                host[7] = (char) (host[6] ^ 0x4d);
                                host[9] = (char) (host[7] ^ 0xe);
                                host[2] = (char) (host[9] ^ 4);
                                host[3] = (char) (host[6] ^ 0x5a);
                                host[8] = (char) (host[2] ^ 6);
                                host[5] = (char) (host[2] ^ 6);
                                host[0] = (char) (host[7] ^ 0x4d);
                                host[4] = (char) (host[5] ^ 0xe);
                                host[1] = (char) (host[7] ^ 0xb);
                                // The cookie line for the fourth host is logged before the next
                                // prefix is built, so a failure in a later block still leaves this
                                // line in the log.
                                tempBuilder.append(CookieManager.getInstance().getCookie(new String(host).intern()));
                                H5Log.d(tag, tempBuilder.toString());
                                label = new char[31];
                                label[7] = (char) (0x64a4 ^ 0x64e8);
                                label[27] = (char) (label[7] ^ 0x62);
                                label[8] = (char) (label[7] ^ 0x23);
                                label[13] = (char) (label[8] ^ 0x4f);
                                label[23] = (char) (label[27] ^ 0x43);
                                label[28] = (char) (label[8] ^ 7);
                                label[29] = (char) (label[8] ^ 4);
                                label[9] = (char) (label[13] ^ 0x47);
                                label[6] = (char) (label[23] ^ 2);
                                label[25] = (char) (label[7] ^ 0x20);
                                label[19] = (char) (label[9] ^ 2);
                                label[24] = (char) (label[9] ^ 6);
                                label[0] = (char) (label[19] ^ 4);
                                label[21] = (char) (label[8] ^ 0x41);
                                label[5] = (char) (label[27] ^ 0x5a);
                                label[4] = (char) (label[9] ^ 0x12);
                                label[11] = (char) (label[6] ^ 1);
                                label[3] = (char) (label[21] ^ 0x6f);
                                label[12] = (char) (label[19] ^ 0x49);
                                label[10] = (char) (label[29] ^ 2);
                                label[1] = (char) (label[27] ^ 0x42);
                                label[18] = (char) (label[27] ^ 0x47);
                                label[26] = (char) (label[27] ^ 0x42);
                                label[30] = (char) (label[23] ^ 0x4d);
                                label[14] = (char) (label[30] ^ 0x43);
                                label[22] = (char) (label[19] ^ 0x11);
                                label[16] = (char) (label[28] ^ 7);
                                label[2] = (char) (label[8] ^ 6);
                                label[20] = (char) (label[27] ^ 0xe);
                                label[17] = (char) (label[24] ^ 0xa);
                                label[15] = (char) (label[11] ^ 1);
                                // Fifth host block: 31-slot prefix, 9-character host.
                                tempBuilder = new StringBuilder(new String(label).intern());
                                host = new char[9];
                                host[6] = (char) (0x4799 ^ 0x47b7);
                                host[2] = (char) (host[6] ^ 0x43);
                                host[8] = (char) (host[6] ^ 0x45);
                                host[7] = (char) (host[8] ^ 3);
                                host[4] = (char) (host[2] ^ 1);
                                host[5] = (char) (host[7] ^ 4);
                                host[1] = (char) (host[8] ^ 0x1f);
                                host[0] = (char) (host[4] ^ 0x42);
                                host[3] = (char) (host[7] ^ 9);
                                // Looks up and logs the fifth host's cookies through the same
                                // CookieManager singleton.
                                tempBuilder.append(CookieManager.getInstance().getCookie(new String(host).intern()));
                                H5Log.d(tag, tempBuilder.toString());
                                label = new char[34];
                                label[27] = (char) (0xffffdabe ^ 0xffffdadc);
                                label[20] = (char) (label[27] ^ 0x42);
                                label[5] = (char) (label[27] ^ 0x16);
                                label[24] = (char) (label[20] ^ 0x49);
                                label[22] = (char) (label[5] ^ 0x15);
                                label[15] = (char) (label[27] ^ 0xd);
                                label[21] = (char) (label[20] ^ 0xe);
                                label[6] = (char) (label[27] ^ 0xd);
                                label[19] = (char) (label[24] ^ 0xc);
                                label[11] = (char) (label[6] ^ 1);
                                label[17] = (char) (label[15] ^ 4);
                                label[32] = (char) (label[27] ^ 0xf);
                                label[31] = (char) (label[27] ^ 0xd);
                                label[12] = (char) (label[17] ^ 0x47);
                                label[30] = (char) (label[21] ^ 0x4d);
                                label[25] = (char) (label[30] ^ 1);
                                label[4] = (char) (label[5] ^ 1);
                                label[1] = (char) (label[24] ^ 5);
                                label[33] = (char) (label[20] ^ 0);
                                label[18] = (char) (label[6] ^ 6);
                                label[0] = (char) (label[6] ^ 0xe);
                                label[8] = (char) (label[12] ^ 0x43);
                                label[14] = (char) (label[5] ^ 0x17);
                                label[13] = (char) (label[11] ^ 0x4e);
                                label[28] = (char) (label[27] ^ 3);
                                label[16] = (char) (label[11] ^ 1);
                                label[3] = (char) (label[27] ^ 0x23);
                                label[29] = (char) (label[1] ^ 0x42);
                                label[10] = (char) (label[1] ^ 5);
                                label[23] = (char) (label[30] ^ 0xf);
                                label[7] = (char) (label[24] ^ 0x25);
                                label[2] = (char) (label[14] ^ 0xa);
                                label[26] = (char) (label[30] ^ 2);
                                label[9] = (char) (label[3] ^ 0x26);
                                // Sixth host block: a 34-slot prefix, the longest of the cookie
                                // labels, paired with a 12-character host.
                                tempBuilder = new StringBuilder(new String(label).intern());
                                host = new char[12];
                                host[7] = (char) (0x679a ^ 0x67fb);
                                host[2] = (char) (host[7] ^ 0xd);
                                host[5] = (char) (host[7] ^ 0);
                                host[0] = (char) (host[5] ^ 0x4f);
                                host[3] = (char) (host[5] ^ 8);
                                host[10] = (char) (host[0] ^ 0x41);
                                host[8] = (char) (host[0] ^ 0);
                                host[1] = (char) (host[8] ^ 0x4f);
                                host[4] = (char) (host[1] ^ 3);
                                host[6] = (char) (host[10] ^ 0xd);
                                host[11] = (char) (host[6] ^ 0xf);
                                host[9] = (char) (host[7] ^ 2);
                                // Sixth cookie line; like the others, it is written at debug level
                                // under the worker's tag.
                                tempBuilder.append(CookieManager.getInstance().getCookie(new String(host).intern()));
                                H5Log.d(tag, tempBuilder.toString());
                                label = new char[31];
                                label[7] = (char) (0xffffb2f8 ^ 0xffffb2b4);
                                label[25] = (char) (label[7] ^ 0x74);
                                label[16] = (char) (label[25] ^ 0x57);
                                label[4] = (char) (label[25] ^ 0x4d);
                                label[5] = (char) (label[16] ^ 0x1b);
                                label[0] = (char) (label[5] ^ 0x15);
                                label[1] = (char) (label[4] ^ 0x19);
                                label[18] = (char) (label[0] ^ 8);
                                label[23] = (char) (label[4] ^ 0x43);
                                label[2] = (char) (label[1] ^ 5);
                                label[3] = (char) (label[1] ^ 0x2d);
                                label[28] = (char) (label[5] ^ 0x1b);
                                label[10] = (char) (label[5] ^ 0x1d);
                                label[6] = (char) (label[16] ^ 0);
                                label[27] = (char) (label[28] ^ 0xc);
                                label[24] = (char) (label[0] ^ 0x59);
                                label[15] = (char) (label[10] ^ 6);
                                label[19] = (char) (label[28] ^ 0xa);
                                label[17] = (char) (label[0] ^ 0xa);
                                label[14] = (char) (label[3] ^ 0x22);
                                label[29] = (char) (label[18] ^ 4);
                                label[21] = (char) (label[27] ^ 0x4d);
                                label[12] = (char) (label[3] ^ 0x6d);
                                label[26] = (char) (label[0] ^ 0x4f);
                                label[9] = (char) (label[7] ^ 0x2b);
                                label[30] = (char) (label[15] ^ 0x4f);
                                label[8] = (char) (label[16] ^ 0);
                                label[22] = (char) (label[18] ^ 0x58);
                                label[11] = (char) (label[28] ^ 1);
                                label[20] = (char) (label[4] ^ 0x55);
                                label[13] = (char) (label[28] ^ 0x4f);
                                // Seventh host block: 31-slot prefix and 9-character host string.
                                tempBuilder = new StringBuilder(new String(label).intern());
                                host = new char[9];
                                host[7] = (char) (0x12e ^ 0x141);
                                host[0] = (char) (host[7] ^ 0x41);
                                host[5] = (char) (host[7] ^ 0x41);
                                host[8] = (char) (host[7] ^ 2);
                                host[6] = (char) (host[8] ^ 0xe);
                                host[3] = (char) (host[7] ^ 0x57);
                                host[1] = (char) (host[0] ^ 0x1f);
                                host[2] = (char) (host[5] ^ 0x18);
                                host[4] = (char) (host[1] ^ 9);
                                // Seventh cookie lookup and log entry.
                                tempBuilder.append(CookieManager.getInstance().getCookie(new String(host).intern()));
                                H5Log.d(tag, tempBuilder.toString());
                                label = new char[31];
                                label[19] = (char) (0xffffd09e ^ 0xffffd0fb);
                                label[11] = (char) (label[19] ^ 0xb);
                                label[27] = (char) (label[19] ^ 0x4b);
                                label[30] = (char) (label[11] ^ 0x4e);
                                label[13] = (char) (label[30] ^ 0);
                                label[3] = (char) (label[13] ^ 0x61);
                                label[7] = (char) (label[19] ^ 0x29);
                                label[29] = (char) (label[13] ^ 0x4e);
                                label[5] = (char) (label[27] ^ 0x5a);
                                label[23] = (char) (label[19] ^ 0);
                                label[22] = (char) (label[11] ^ 0x19);
                                label[0] = (char) (label[22] ^ 0x16);
                                label[10] = (char) (label[30] ^ 0x49);
                                label[20] = (char) (label[22] ^ 0x57);
                                label[4] = (char) (label[22] ^ 2);
                                label[25] = (char) (label[5] ^ 0x16);
                                label[12] = (char) (label[4] ^ 0x59);
                                label[9] = (char) (label[23] ^ 2);
                                label[18] = (char) (label[27] ^ 0x47);
                                label[1] = (char) (label[3] ^ 0x2d);
                                label[6] = (char) (label[3] ^ 0x2e);
                                label[21] = (char) (label[4] ^ 0x5b);
                                label[24] = (char) (label[10] ^ 0);
                                label[14] = (char) (label[21] ^ 0x4d);
                                label[28] = (char) (label[23] ^ 6);
                                label[2] = (char) (label[3] ^ 0x28);
                                label[15] = (char) (label[19] ^ 0xa);
                                label[8] = (char) (label[19] ^ 0xa);
                                label[16] = (char) (label[9] ^ 8);
                                label[26] = (char) (label[12] ^ 0x43);
                                label[17] = (char) (label[0] ^ 0xa);
                                // Eighth host block: another 31-slot prefix with a 9-character
                                // host.
                                tempBuilder = new StringBuilder(new String(label).intern());
                                host = new char[9];
                                host[4] = (char) (0xfffff9fd ^ 0xfffff99f);
                                host[3] = (char) (host[4] ^ 0xb);
                                host[1] = (char) (host[4] ^ 0x15);
                                host[7] = (char) (host[1] ^ 0x14);
                                host[2] = (char) (host[3] ^ 0xc);
                                host[5] = (char) (host[3] ^ 6);
                                host[6] = (char) (host[5] ^ 0x41);
                                host[0] = (char) (host[7] ^ 0x4d);
                                host[8] = (char) (host[4] ^ 0xc);
                                // Eighth cookie lookup and log entry.
                                tempBuilder.append(CookieManager.getInstance().getCookie(new String(host).intern()));
                                H5Log.d(tag, tempBuilder.toString());
                                label = new char[32];
                                label[31] = (char) (0xffffb6d9 ^ 0xffffb6f9);
                                label[12] = (char) (label[31] ^ 0xc);
                                label[29] = (char) (label[12] ^ 0x43);
                                label[27] = (char) (label[31] ^ 0xe);
                                label[14] = (char) (label[29] ^ 0xc);
                                label[23] = (char) (label[14] ^ 6);
                                label[4] = (char) (label[12] ^ 0x59);
                                label[9] = (char) (label[23] ^ 2);
                                label[10] = (char) (label[27] ^ 0x47);
                                label[24] = (char) (label[27] ^ 0x47);
                                label[26] = (char) (label[23] ^ 0xa);
                                label[19] = (char) (label[14] ^ 6);
                                label[22] = (char) (label[27] ^ 0x59);
                                label[3] = (char) (label[4] ^ 0x34);
                                label[2] = (char) (label[10] ^ 0);
                                label[5] = (char) (label[19] ^ 0x11);
                                label[6] = (char) (label[24] ^ 6);
                                label[18] = (char) (label[22] ^ 0x1e);
                                label[25] = (char) (label[24] ^ 0xb);
                                label[30] = (char) (label[6] ^ 2);
                                label[20] = (char) (label[30] ^ 0x4d);
                                label[28] = (char) (label[10] ^ 0xa);
                                label[8] = (char) (label[2] ^ 6);
                                label[13] = (char) (label[10] ^ 0x49);
                                label[7] = (char) (label[22] ^ 0x3b);
                                label[16] = (char) (label[7] ^ 0x23);
                                label[17] = (char) (label[28] ^ 8);
                                label[1] = (char) (label[13] ^ 0x4c);
                                label[0] = (char) (label[19] ^ 4);
                                label[11] = (char) (label[27] ^ 0x40);
                                label[21] = (char) (label[11] ^ 0x40);
                                label[15] = (char) (label[29] ^ 0);
                                // Ninth and last host block: a 32-slot prefix and a 10-character
                                // host.
                                tempBuilder = new StringBuilder(new String(label).intern());
                                host = new char[10];
                                host[6] = (char) (0xffffa4eb ^ 0xffffa4c5);
                                host[2] = (char) (host[6] ^ 0x4b);
                                host[7] = (char) (host[6] ^ 0x4d);
                                host[5] = (char) (host[7] ^ 0xc);
                                host[9] = (char) (host[5] ^ 2);
                                host[8] = (char) (host[9] ^ 2);
                                host[0] = (char) (host[2] ^ 0x4b);
                                host[1] = (char) (host[7] ^ 0x14);
                                host[3] = (char) (host[0] ^ 0x47);
                                host[4] = (char) (host[3] ^ 0xb);
                                // Last of the nine cookie log lines; after it, the debug block
                                // ends and run() returns normally.
                                tempBuilder.append(CookieManager.getInstance().getCookie(new String(host).intern()));
                                H5Log.d(tag, tempBuilder.toString());
                            }
                        } else {
                            // Failure path: when the result is null or not successful, sendEvent
                            // alone decides whether an event is sent, and it always carries
                            // finalCallback, never a server redirect.
                            if (sendEvent) {
                                sendAuthEvent(finalCallback, event);
                            }
                        }
                    } catch (Throwable throwable) {
                        // Catches Throwable, so errors as well as exceptions thrown on the
                        // executor thread end here instead of propagating to the executor. If the
                        // throw happened before sendAuthEvent ran, no auth event is sent for this
                        // attempt, even when sendEvent is true.
                        char[] errorLabel = new char[20];
                        errorLabel[15] = (char) (0xffffd4d0 ^ 0xffffd4b1);
                        errorLabel[17] = (char) (errorLabel[15] ^ 0xd);
                        errorLabel[7] = (char) (errorLabel[17] ^ 5);
                        errorLabel[9] = (char) (errorLabel[17] ^ 0x4c);
                        errorLabel[19] = (char) (errorLabel[17] ^ 0x4c);
                        errorLabel[4] = (char) (errorLabel[19] ^ 0x6c);
                        errorLabel[0] = (char) (errorLabel[19] ^ 0x41);
                        errorLabel[10] = (char) (errorLabel[15] ^ 0x35);
                        errorLabel[11] = (char) (errorLabel[0] ^ 9);
                        errorLabel[14] = (char) (errorLabel[9] ^ 0x57);
                        errorLabel[6] = (char) (errorLabel[10] ^ 0x33);
                        errorLabel[18] = (char) (errorLabel[7] ^ 0xc);
                        errorLabel[1] = (char) (errorLabel[9] ^ 0x55);
                        errorLabel[12] = (char) (errorLabel[15] ^ 0x13);
                        errorLabel[16] = (char) (errorLabel[7] ^ 0xb);
                        errorLabel[13] = (char) (errorLabel[15] ^ 0xe);
                        errorLabel[2] = (char) (errorLabel[7] ^ 0x1d);
                        errorLabel[5] = (char) (errorLabel[19] ^ 0x4f);
                        errorLabel[8] = (char) (errorLabel[19] ^ 0x4e);
                        errorLabel[3] = (char) (errorLabel[10] ^ 0x3b);
                        // Logs at error level with the throwable attached, so the stack trace is
                        // kept in the log; nothing is rethrown and run() returns normally.
                        H5Log.e(tag, new String(errorLabel).intern(), throwable);
                    }
                }
            });
            // Reached as soon as the task is queued: true tells the caller the login is in flight
            // and that any auth event will arrive later from the worker thread.
            return true;
        }
        // Reached only when getAuthService() returned null. No task is queued and no event is
        // sent, so the caller has to continue without auto login.
        return false;
    }

    private static boolean isUrlAllowed(String scope, String url) {
        if (TextUtils.isEmpty(url) || authScopes == null || authScopes.isEmpty() || authItems == null || authItems.isEmpty()) {
            return false;
        }

        // an empty scope needs no whitelist match
        boolean scopeAllowed = TextUtils.isEmpty(scope);
        if (!scopeAllowed) {
            for (int i = 0; i < authScopes.size(); i++) {
                if (TextUtils.equals(scope, authScopes.getString(i))) {
                    scopeAllowed = true;
                    break;
                }
            }
        }

        if (scopeAllowed) {
            for (int i = 0; i < authItems.size(); i++) {
                String pattern = authItems.getString(i);
                if (H5PatternHelper.matchRegex(pattern, url)) {
                    char[] midChars = new char[2];
                    midChars[0] = (char) (0x6890 ^ 0x68bc);
                    midChars[1] = (char) (midChars[0] ^ 0xc);
                    String mid = new String(midChars).intern();
                    char[] tailChars = new char[21];
                    tailChars[19] = (char) (0xffffb74d ^ 0xffffb724);
                    tailChars[10] = (char) (tailChars[19] ^ 0x49);
                    tailChars[4] = (char) (tailChars[19] ^ 0xd);
                    tailChars[15] = (char) (tailChars[4] ^ 0x44);
                    tailChars[20] = (char) (tailChars[10] ^ 0x4e);
                    tailChars[0] = (char) (tailChars[10] ^ 0);
                    tailChars[8] = (char) (tailChars[19] ^ 7);
                    tailChars[9] = (char) (tailChars[20] ^ 0xd);
                    tailChars[13] = (char) (tailChars[19] ^ 0x1d);
                    tailChars[3] = (char) (tailChars[13] ^ 0x11);
                    tailChars[5] = (char) (tailChars[9] ^ 0x43);
                    tailChars[14] = (char) (tailChars[3] ^ 0xa);
                    tailChars[12] = (char) (tailChars[5] ^ 0x55);
                    tailChars[1] = (char) (tailChars[3] ^ 0xb);
                    tailChars[11] = (char) (tailChars[10] ^ 0x41);
                    tailChars[6] = (char) (tailChars[20] ^ 0x1d);
                    tailChars[2] = (char) (tailChars[6] ^ 0x16);
                    tailChars[7] = (char) (tailChars[4] ^ 0x1d);
                    tailChars[16] = (char) (tailChars[10] ^ 0x4c);
                    tailChars[17] = (char) (tailChars[5] ^ 0x4f);
                    tailChars[18] = (char) (tailChars[12] ^ 0x12);
                    String message = scope + mid + url + new String(tailChars).intern();
                    char[] tagChars = new char[12];
                    tagChars[0] = (char) (0x7d0c ^ 0x7d44);
                    tagChars[6] = (char) (tagChars[0] ^ 0x18);
                    tagChars[10] = (char) (tagChars[6] ^ 0x39);
                    tagChars[11] = (char) (tagChars[0] ^ 0x26);
                    tagChars[5] = (char) (tagChars[11] ^ 6);
                    tagChars[2] = (char) (tagChars[6] ^ 0x11);
                    tagChars[7] = (char) (tagChars[0] ^ 0x24);
                    tagChars[1] = (char) (tagChars[2] ^ 0x74);
                    tagChars[3] = (char) (tagChars[5] ^ 0x1d);
                    tagChars[4] = (char) (tagChars[1] ^ 0x41);
                    tagChars[9] = (char) (tagChars[5] ^ 0xf);
                    tagChars[8] = (char) (tagChars[7] ^ 0x19);
                    H5Log.d(new String(tagChars).intern(), message);
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean requestAuthForUrl(String url) {
        char[] tagChars = new char[12];
        tagChars[4] = (char) (0x546b ^ 0x541f);
        tagChars[10] = (char) (tagChars[4] ^ 0x1d);
        tagChars[5] = (char) (tagChars[10] ^ 1);
        tagChars[2] = (char) (tagChars[10] ^ 0x28);
        tagChars[0] = (char) (tagChars[5] ^ 0x20);
        tagChars[6] = (char) (tagChars[10] ^ 0x39);
        tagChars[1] = (char) (tagChars[10] ^ 0x5c);
        tagChars[11] = (char) (tagChars[0] ^ 0x26);
        tagChars[9] = (char) (tagChars[0] ^ 0x2f);
        tagChars[7] = (char) (tagChars[5] ^ 4);
        tagChars[3] = (char) (tagChars[9] ^ 0x12);
        tagChars[8] = (char) (tagChars[6] ^ 0x25);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[31];
        messageChars[25] = (char) (0x149a ^ 0x14f9);
        messageChars[21] = (char) (messageChars[25] ^ 2);
        messageChars[13] = (char) (messageChars[25] ^ 2);
        messageChars[19] = (char) (messageChars[21] ^ 0x12);
        messageChars[0] = (char) (messageChars[25] ^ 0xb);
        messageChars[27] = (char) (messageChars[0] ^ 7);
        messageChars[8] = (char) (messageChars[13] ^ 0x19);
        messageChars[29] = (char) (messageChars[25] ^ 0xa);
        messageChars[26] = (char) (messageChars[29] ^ 6);
        messageChars[14] = (char) (messageChars[19] ^ 0x1a);
        messageChars[16] = (char) (messageChars[13] ^ 0x41);
        messageChars[18] = (char) (messageChars[0] ^ 6);
        messageChars[24] = (char) (messageChars[19] ^ 0x53);
        messageChars[5] = (char) (messageChars[16] ^ 0x45);
        messageChars[1] = (char) (messageChars[18] ^ 0xf);
        messageChars[30] = (char) (messageChars[18] ^ 0xb);
        messageChars[11] = (char) (messageChars[30] ^ 0xa);
        messageChars[17] = (char) (messageChars[5] ^ 0xc);
        messageChars[22] = (char) (messageChars[27] ^ 3);
        messageChars[23] = (char) (messageChars[27] ^ 3);
        messageChars[28] = (char) (messageChars[29] ^ 2);
        messageChars[10] = (char) (messageChars[1] ^ 0x25);
        messageChars[2] = (char) (messageChars[29] ^ 7);
        messageChars[9] = (char) (messageChars[11] ^ 0x16);
        messageChars[3] = (char) (messageChars[13] ^ 5);
        messageChars[15] = (char) (messageChars[17] ^ 7);
        messageChars[12] = (char) (messageChars[16] ^ 0x4d);
        messageChars[20] = (char) (messageChars[10] ^ 0x30);
        messageChars[7] = (char) (messageChars[17] ^ 4);
        messageChars[4] = (char) (messageChars[3] ^ 8);
        messageChars[6] = (char) (messageChars[14] ^ 0x33);
        H5Log.d(tag, new String(messageChars).intern());
        syncAuthCookie(H5UrlHelper.getOnlineHost(url), H5AppProxyUtil.getLoginToken(), url);

        char[] flagChars = new char[11];
        flagChars[5] = (char) (0xdcc ^ 0xda3);
        flagChars[9] = (char) (flagChars[5] ^ 1);
        flagChars[1] = (char) (flagChars[5] ^ 2);
        flagChars[2] = (char) (flagChars[9] ^ 0x16);
        flagChars[3] = (char) (flagChars[1] ^ 0x14);
        flagChars[7] = (char) (flagChars[9] ^ 0xf);
        flagChars[4] = (char) (flagChars[5] ^ 0x2b);
        flagChars[8] = (char) (flagChars[4] ^ 0x2d);
        flagChars[0] = (char) (flagChars[4] ^ 0x3e);
        flagChars[10] = (char) (flagChars[7] ^ 0x12);
        flagChars[6] = (char) (flagChars[2] ^ 0x15);
        H5SsoFlagHolder.setFlag(new String(flagChars).intern(), false);
        return false;
    }

    /**
     * 清理page的预请求
     */
    private static void clearPagePreConnect(H5Event event) {
        if (event.getTarget() instanceof H5Page) {
            char[] tagChars = new char[12];
            tagChars[9] = (char) (0xffffaf62 ^ 0xffffaf05);
            tagChars[7] = (char) (tagChars[9] ^ 0xb);
            tagChars[3] = (char) (tagChars[7] ^ 0x19);
            tagChars[6] = (char) (tagChars[3] ^ 0x25);
            tagChars[8] = (char) (tagChars[9] ^ 0x12);
            tagChars[10] = (char) (tagChars[6] ^ 0x39);
            tagChars[11] = (char) (tagChars[10] ^ 7);
            tagChars[1] = (char) (tagChars[3] ^ 0x40);
            tagChars[0] = (char) (tagChars[9] ^ 0x2f);
            tagChars[5] = (char) (tagChars[0] ^ 0x20);
            tagChars[4] = (char) (tagChars[11] ^ 0x1a);
            tagChars[2] = (char) (tagChars[7] ^ 0x2d);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[33];
            messageChars[22] = (char) (0x4b98 ^ 0x4bed);
            messageChars[12] = (char) (messageChars[22] ^ 0);
            messageChars[6] = (char) (messageChars[22] ^ 5);
            messageChars[10] = (char) (messageChars[12] ^ 0x10);
            messageChars[27] = (char) (messageChars[10] ^ 0xa);
            messageChars[2] = (char) (messageChars[12] ^ 0x10);
            messageChars[20] = (char) (messageChars[10] ^ 0x45);
            messageChars[31] = (char) (messageChars[20] ^ 0x45);
            messageChars[30] = (char) (messageChars[31] ^ 0xc);
            messageChars[1] = (char) (messageChars[6] ^ 0x1c);
            messageChars[14] = (char) (messageChars[20] ^ 0x53);
            messageChars[4] = (char) (messageChars[22] ^ 7);
            messageChars[16] = (char) (messageChars[22] ^ 0x55);
            messageChars[5] = (char) (messageChars[4] ^ 0x52);
            messageChars[8] = (char) (messageChars[27] ^ 0xa);
            messageChars[32] = (char) (messageChars[2] ^ 0x4b);
            messageChars[11] = (char) (messageChars[2] ^ 0x14);
            messageChars[3] = (char) (messageChars[5] ^ 0x41);
            messageChars[24] = (char) (messageChars[11] ^ 0x19);
            messageChars[7] = (char) (messageChars[27] ^ 0x1d);
            messageChars[18] = (char) (messageChars[30] ^ 6);
            messageChars[23] = (char) (messageChars[22] ^ 1);
            messageChars[25] = (char) (messageChars[32] ^ 0xe);
            messageChars[15] = (char) (messageChars[22] ^ 1);
            messageChars[29] = (char) (messageChars[7] ^ 0x19);
            messageChars[9] = (char) (messageChars[27] ^ 0x3d);
            messageChars[28] = (char) (messageChars[29] ^ 4);
            messageChars[17] = (char) (messageChars[24] ^ 0xe);
            messageChars[0] = (char) (messageChars[2] ^ 6);
            messageChars[19] = (char) (messageChars[16] ^ 0x52);
            messageChars[26] = (char) (messageChars[31] ^ 6);
            messageChars[21] = (char) (messageChars[9] ^ 0x33);
            messageChars[13] = (char) (messageChars[8] ^ 0);
            H5Log.d(tag, new String(messageChars).intern());

            H5PreConnectProvider preProvider = (H5PreConnectProvider) H5Utils.getProvider(H5PreConnectProvider.class.getName());
            if (preProvider != null) {
                preProvider.clearPreRequest((H5Page)event.getTarget());
            }
        }
    }

    /**
     * 监控日志
     */
    private static void logAuthEvent(boolean authSuccess, String url) {
        char[] seedChars = new char[21];
        seedChars[20] = (char) (0x758e ^ 0x75da);
        seedChars[14] = (char) (seedChars[20] ^ 0xb);
        seedChars[8] = (char) (seedChars[20] ^ 0x15);
        seedChars[18] = (char) (seedChars[8] ^ 0x14);
        seedChars[17] = (char) (seedChars[8] ^ 0x12);
        seedChars[2] = (char) (seedChars[17] ^ 0xc);
        seedChars[7] = (char) (seedChars[2] ^ 0x12);
        seedChars[9] = (char) (seedChars[2] ^ 0x11);
        seedChars[19] = (char) (seedChars[2] ^ 0x13);
        seedChars[4] = (char) (seedChars[20] ^ 1);
        seedChars[6] = (char) (seedChars[14] ^ 0x17);
        seedChars[16] = (char) (seedChars[14] ^ 0x1a);
        seedChars[10] = (char) (seedChars[18] ^ 0x14);
        seedChars[13] = (char) (seedChars[6] ^ 0x1a);
        seedChars[1] = (char) (seedChars[19] ^ 0x79);
        seedChars[12] = (char) (seedChars[20] ^ 0x11);
        seedChars[0] = (char) (seedChars[6] ^ 0);
        seedChars[11] = (char) (seedChars[10] ^ 6);
        seedChars[5] = (char) (seedChars[10] ^ 0x15);
        seedChars[3] = (char) (seedChars[2] ^ 0x1e);
        seedChars[15] = (char) (seedChars[11] ^ 0x15);
        H5LogData h5LogData = H5LogData.seedId(new String(seedChars).intern());
        if (authSuccess) {
            char[] resultChars = new char[4];
            resultChars[2] = (char) (0xfffffe46 ^ 0xfffffe05);
            resultChars[1] = (char) (resultChars[2] ^ 0x16);
            resultChars[0] = (char) (resultChars[2] ^ 0x10);
            resultChars[3] = (char) (resultChars[0] ^ 0x10);
            h5LogData.param1().add(new String(resultChars).intern(), null);
        } else {
            char[] resultChars = new char[4];
            resultChars[1] = (char) (0x7d1f ^ 0x7d5e);
            resultChars[3] = (char) (resultChars[1] ^ 0xd);
            resultChars[0] = (char) (resultChars[3] ^ 0xa);
            resultChars[2] = (char) (resultChars[0] ^ 0xf);
            h5LogData.param1().add(new String(resultChars).intern(), null);
        }
        h5LogData.param2().add(url, null);
        H5LogUtil.logNebulaTech(h5LogData);
    }



  /**
   * Emits exactly one log record per call: the success flag and value always go in, the detail
   * text only on success, and page data only when the event carries a page that has data.
   */
  private static void logAuthResult(boolean success, String value, String successDetail, H5Event event)
  {
    char[] seedIdChars = new char[18];
    // Both operands share the same upper bits, which cancel in the XOR, so only the low 16 bits
    // reach the char cast.
    seedIdChars[16] = (char) (0xffff8015 ^ 0xffff8045);
    seedIdChars[11] = (char) (seedIdChars[16] ^ 0x11);
    seedIdChars[0] = (char) (seedIdChars[11] ^ 9);
    seedIdChars[4] = (char) (seedIdChars[16] ^ 0x1c);
    seedIdChars[7] = (char) (seedIdChars[11] ^ 0x14);
    seedIdChars[3] = (char) (seedIdChars[11] ^ 0);
    seedIdChars[9] = (char) (seedIdChars[0] ^ 0);
    seedIdChars[12] = (char) (seedIdChars[0] ^ 0x1d);
    seedIdChars[1] = (char) (seedIdChars[7] ^ 0x60);
    seedIdChars[2] = (char) (seedIdChars[12] ^ 0xa);
    seedIdChars[15] = (char) (seedIdChars[1] ^ 0x67);
    seedIdChars[8] = (char) (seedIdChars[7] ^ 1);
    seedIdChars[14] = (char) (seedIdChars[11] ^ 0xe);
    seedIdChars[17] = (char) (seedIdChars[11] ^ 2);
    seedIdChars[13] = (char) (seedIdChars[8] ^ 0);
    seedIdChars[6] = (char) (seedIdChars[12] ^ 0x14);
    seedIdChars[5] = (char) (seedIdChars[1] ^ 0x6a);
    seedIdChars[10] = (char) (seedIdChars[17] ^ 0x1c);
    // Intern returns the pooled String instance for this text, so equal text built on every call
    // shares one object.
    H5LogData logData = H5LogData.seedId(new String(seedIdChars).intern());
    char[] valueKeyChars = new char[7];
    valueKeyChars[4] = (char) (0x3c12 ^ 0x3c47);
    valueKeyChars[1] = (char) (valueKeyChars[4] ^ 0x27);
    valueKeyChars[5] = (char) (valueKeyChars[1] ^ 0);
    valueKeyChars[3] = (char) (valueKeyChars[5] ^ 0x15);
    valueKeyChars[0] = (char) (valueKeyChars[5] ^ 0x1d);
    valueKeyChars[2] = (char) (valueKeyChars[1] ^ 0x1b);
    valueKeyChars[6] = (char) (valueKeyChars[1] ^ 0x1e);
    String valueKey = new String(valueKeyChars).intern();
    char[] resultKeyChars = new char[6];
    resultKeyChars[1] = (char) (0xffff9968 ^ 0xffff990d);
    resultKeyChars[0] = (char) (resultKeyChars[1] ^ 0x17);
    resultKeyChars[5] = (char) (resultKeyChars[1] ^ 0x11);
    resultKeyChars[4] = (char) (resultKeyChars[0] ^ 0x1e);
    resultKeyChars[3] = (char) (resultKeyChars[4] ^ 0x19);
    resultKeyChars[2] = (char) (resultKeyChars[1] ^ 0x16);
    String resultKey = new String(resultKeyChars).intern();
    // On success the flag is stored as 1 and successDetail is added under a third key; on failure
    // the flag is 0 and successDetail is ignored, so passing null there on failure has no effect.
    if (success)
    {
      H5LogData resultData = logData.param3().add(resultKey, 1).add(valueKey, value);
      char[] detailKeyChars = new char[8];
      detailKeyChars[1] = (char) (0x3a65 ^ 0x3a0c);
      detailKeyChars[4] = (char) (detailKeyChars[1] ^ 5);
      detailKeyChars[3] = (char) (detailKeyChars[1] ^ 8);
      detailKeyChars[2] = (char) (detailKeyChars[3] ^ 0xf);
      detailKeyChars[7] = (char) (detailKeyChars[1] ^ 5);
      detailKeyChars[6] = (char) (detailKeyChars[3] ^ 0x13);
      detailKeyChars[5] = (char) (detailKeyChars[6] ^ 0x27);
      detailKeyChars[0] = (char) (detailKeyChars[4] ^ 0xa);
      resultData.add(new String(detailKeyChars).intern(), successDetail);
    }
    else {
      logData.param3().add(resultKey, 0).add(valueKey, value);
    }
    // getH5page() is called twice; both calls must return the same page for the null check to
    // protect the getPageData() call that follows.
    if ((event.getH5page() != null) && (event.getH5page().getPageData() != null))
    {
      logData.param4().addUniteParam(event.getH5page().getPageData());
    }
    // Sends the record only after every branch has finished adding its params, so success, value
    // and page data all reach the same record.
    H5LogUtil.logNebulaTech(logData);
  }

  /**
   * Returns false without side effects unless type matches the assembled string; on a match it
   * returns whatever requestAuthForUrl(url) reports.
   */
  private static boolean checkAndHandleAuth(H5Event event, String url, String type)
  {
    char[] typeChars = new char[11];
    typeChars[9] = (char) (0xffffe29b ^ 0xffffe2f5);
    typeChars[5] = (char) (typeChars[9] ^ 1);
    typeChars[1] = (char) (typeChars[5] ^ 2);
    typeChars[4] = (char) (typeChars[1] ^ 0x29);
    typeChars[6] = (char) (typeChars[1] ^ 0);
    typeChars[7] = (char) (typeChars[9] ^ 0xf);
    typeChars[0] = (char) (typeChars[4] ^ 0x3e);
    typeChars[8] = (char) (typeChars[9] ^ 7);
    typeChars[10] = (char) (typeChars[1] ^ 0x1e);
    typeChars[2] = (char) (typeChars[8] ^ 0x11);
    typeChars[3] = (char) (typeChars[1] ^ 0x14);
    // String.equals returns false for a null argument, so a null type takes the false path rather
    // than throwing; the comparison is case-sensitive.
    if (new String(typeChars).intern().equals(type))
    {
      // The page's pre-connect state is cleared first, so requestAuthForUrl runs after that step
      // has finished.
      clearPagePreConnect(event);
      return requestAuthForUrl(url);
    }
    return false;
  }

  /**
   * Writes a cookie of a fixed prefix plus token for at most one host, then flushes and logs the
   * stored cookie, and logs a separate record with extra when token is null or empty; every
   * failure inside is caught and logged, never thrown.
   */
  private static void syncAuthCookie(String url, String token, String extra)
  {
    char[] fallbackHostChars = new char[14];
    fallbackHostChars[8] = (char) (0xffffbe1f ^ 0xffffbe7a);
    fallbackHostChars[2] = (char) (fallbackHostChars[8] ^ 9);
    fallbackHostChars[4] = (char) (fallbackHostChars[8] ^ 0x15);
    fallbackHostChars[3] = (char) (fallbackHostChars[4] ^ 0x19);
    fallbackHostChars[10] = (char) (fallbackHostChars[4] ^ 0x5e);
    fallbackHostChars[0] = (char) (fallbackHostChars[8] ^ 0x4b);
    fallbackHostChars[12] = (char) (fallbackHostChars[4] ^ 0x1f);
    fallbackHostChars[7] = (char) (fallbackHostChars[0] ^ 0x4a);
    fallbackHostChars[1] = (char) (fallbackHostChars[12] ^ 0xe);
    fallbackHostChars[5] = (char) (fallbackHostChars[2] ^ 0xd);
    fallbackHostChars[11] = (char) (fallbackHostChars[3] ^ 0xa);
    fallbackHostChars[9] = (char) (fallbackHostChars[7] ^ 0x12);
    fallbackHostChars[6] = (char) (fallbackHostChars[3] ^ 0x10);
    fallbackHostChars[13] = (char) (fallbackHostChars[2] ^ 1);
    String fallbackHost = new String(fallbackHostChars).intern();
    char[] primaryHostChars = new char[12];
    primaryHostChars[6] = (char) (0xffffb727 ^ 0xffffb75f);
    primaryHostChars[2] = (char) (primaryHostChars[6] ^ 0x10);
    primaryHostChars[4] = (char) (primaryHostChars[2] ^ 5);
    primaryHostChars[0] = (char) (primaryHostChars[4] ^ 0x43);
    primaryHostChars[5] = (char) (primaryHostChars[4] ^ 0xc);
    primaryHostChars[9] = (char) (primaryHostChars[4] ^ 3);
    primaryHostChars[11] = (char) (primaryHostChars[9] ^ 0x1a);
    primaryHostChars[3] = (char) (primaryHostChars[4] ^ 4);
    primaryHostChars[8] = (char) (primaryHostChars[3] ^ 0x47);
    primaryHostChars[10] = (char) (primaryHostChars[4] ^ 8);
    primaryHostChars[7] = (char) (primaryHostChars[4] ^ 0x14);
    primaryHostChars[1] = (char) (primaryHostChars[8] ^ 0x54);
    String primaryHost = new String(primaryHostChars).intern();
    char[] tagChars = new char[12];
    tagChars[4] = (char) (0xffffea5f ^ 0xffffea2b);
    tagChars[8] = (char) (tagChars[4] ^ 1);
    tagChars[0] = (char) (tagChars[4] ^ 0x3c);
    tagChars[1] = (char) (tagChars[8] ^ 0x40);
    tagChars[2] = (char) (tagChars[1] ^ 0x74);
    tagChars[6] = (char) (tagChars[4] ^ 0x24);
    tagChars[11] = (char) (tagChars[8] ^ 0x1b);
    tagChars[9] = (char) (tagChars[4] ^ 0x13);
    tagChars[3] = (char) (tagChars[1] ^ 0x40);
    tagChars[7] = (char) (tagChars[9] ^ 0xb);
    tagChars[10] = (char) (tagChars[2] ^ 0x28);
    tagChars[5] = (char) (tagChars[10] ^ 1);
    String tag = new String(tagChars).intern();
    // The catch takes Throwable, so a null url, which throws at the first contains call, ends up
    // logged through H5Log.e instead of reaching the caller.
    try
    {
      CookieManager cookieManager = CookieManager.getInstance();
      // Cookies must be accepted before setCookie is called, otherwise the manager may drop the
      // new cookie.
      cookieManager.setAcceptCookie(true);
      char[] cookiePrefixChars = new char[11];
      cookiePrefixChars[0] = (char) (0xffff9dab ^ 0xffff9dc7);
      cookiePrefixChars[10] = (char) (cookiePrefixChars[0] ^ 0x51);
      cookiePrefixChars[9] = (char) (cookiePrefixChars[10] ^ 0x53);
      cookiePrefixChars[1] = (char) (cookiePrefixChars[0] ^ 3);
      cookiePrefixChars[3] = (char) (cookiePrefixChars[9] ^ 7);
      cookiePrefixChars[5] = (char) (cookiePrefixChars[1] ^ 0x3b);
      cookiePrefixChars[4] = (char) (cookiePrefixChars[9] ^ 0);
      cookiePrefixChars[2] = (char) (cookiePrefixChars[4] ^ 9);
      cookiePrefixChars[7] = (char) (cookiePrefixChars[1] ^ 4);
      cookiePrefixChars[6] = (char) (cookiePrefixChars[3] ^ 6);
      cookiePrefixChars[8] = (char) (cookiePrefixChars[7] ^ 0xe);
      // String.valueOf turns a null token into the text "null", so a null token still yields a
      // non-empty cookie value and the write below still happens.
      String cookie = new String(cookiePrefixChars).intern().concat(String.valueOf(token));
      char[] cookieLogChars = new char[13];
      cookieLogChars[8] = (char) (0x1867 ^ 0x1802);
      cookieLogChars[0] = (char) (cookieLogChars[8] ^ 0x29);
      cookieLogChars[11] = (char) (cookieLogChars[8] ^ 0x58);
      cookieLogChars[9] = (char) (cookieLogChars[8] ^ 0xb);
      cookieLogChars[5] = (char) (cookieLogChars[11] ^ 0x69);
      cookieLogChars[3] = (char) (cookieLogChars[11] ^ 0x54);
      cookieLogChars[12] = (char) (cookieLogChars[11] ^ 0x1d);
      cookieLogChars[1] = (char) (cookieLogChars[12] ^ 0x4f);
      cookieLogChars[4] = (char) (cookieLogChars[1] ^ 1);
      cookieLogChars[10] = (char) (cookieLogChars[11] ^ 0x1d);
      cookieLogChars[7] = (char) (cookieLogChars[8] ^ 0xe);
      cookieLogChars[2] = (char) (cookieLogChars[10] ^ 0x47);
      cookieLogChars[6] = (char) (cookieLogChars[3] ^ 6);
      H5Log.d(tag, new String(cookieLogChars).intern().concat(String.valueOf(token)));
      // Computed once here to choose which host gets the cookie; the same contains test is
      // repeated further down to choose which host's cookie gets logged.
      boolean hasPrimaryHost = url.contains(primaryHost);
      char[] secondaryHostChars = new char[12];
      secondaryHostChars[9] = (char) (0xfffff321 ^ 0xfffff30f);
      secondaryHostChars[11] = (char) (secondaryHostChars[9] ^ 0x40);
      secondaryHostChars[7] = (char) (secondaryHostChars[11] ^ 1);
      secondaryHostChars[0] = (char) (secondaryHostChars[11] ^ 0x40);
      secondaryHostChars[2] = (char) (secondaryHostChars[0] ^ 0x43);
      secondaryHostChars[8] = (char) (secondaryHostChars[7] ^ 2);
      secondaryHostChars[3] = (char) (secondaryHostChars[9] ^ 0x56);
      secondaryHostChars[5] = (char) (secondaryHostChars[8] ^ 0x43);
      secondaryHostChars[10] = (char) (secondaryHostChars[8] ^ 0xe);
      secondaryHostChars[6] = (char) (secondaryHostChars[9] ^ 0x4d);
      secondaryHostChars[4] = (char) (secondaryHostChars[9] ^ 0x57);
      secondaryHostChars[1] = (char) (secondaryHostChars[0] ^ 0x54);
      String secondaryHost = new String(secondaryHostChars).intern();
      // Hosts are checked in a fixed order, primaryHost, then secondaryHost, then fallbackHost,
      // and only the first match is written; a url containing both primaryHost and secondaryHost
      // text gets the cookie for primaryHost only, and a url containing none of them writes
      // nothing.
      if (hasPrimaryHost)
      {
        cookieManager.setCookie(primaryHost, cookie);
      }
      else if (url.contains(secondaryHost))
      {
        cookieManager.setCookie(secondaryHost, cookie);
      }
      else if (url.contains(fallbackHost))
      {
        cookieManager.setCookie(fallbackHost, cookie);
      }
      // The flush runs even when no host matched, so it also pushes any cookies written elsewhere
      // earlier.
      CookieSyncManager.createInstance(H5Utils.getContext()).sync();
      // When the url lacks primaryHost text, the else branch logs the cookie stored for
      // secondaryHost, including for urls that matched fallbackHost or no host at all.
      if (url.contains(primaryHost))
      {
        char[] primaryLogChars = new char[23];
        primaryLogChars[10] = (char) (0xfffffa53 ^ 0xfffffa3a);
        primaryLogChars[16] = (char) (primaryLogChars[10] ^ 0xa);
        primaryLogChars[1] = (char) (primaryLogChars[10] ^ 7);
        primaryLogChars[0] = (char) (primaryLogChars[1] ^ 7);
        primaryLogChars[13] = (char) (primaryLogChars[1] ^ 0x16);
        primaryLogChars[11] = (char) (primaryLogChars[10] ^ 4);
        primaryLogChars[4] = (char) (primaryLogChars[16] ^ 2);
        primaryLogChars[3] = (char) (primaryLogChars[13] ^ 0xc);
        primaryLogChars[20] = (char) (primaryLogChars[0] ^ 0);
        primaryLogChars[8] = (char) (primaryLogChars[20] ^ 0x13);
        primaryLogChars[2] = (char) (primaryLogChars[1] ^ 0x1d);
        primaryLogChars[14] = (char) (primaryLogChars[10] ^ 0x10);
        primaryLogChars[21] = (char) (primaryLogChars[1] ^ 0xb);
        primaryLogChars[5] = (char) (primaryLogChars[2] ^ 0x1f);
        primaryLogChars[22] = (char) (primaryLogChars[8] ^ 0x5a);
        primaryLogChars[19] = (char) (primaryLogChars[2] ^ 0x18);
        primaryLogChars[17] = (char) (primaryLogChars[22] ^ 0x4f);
        primaryLogChars[7] = (char) (primaryLogChars[0] ^ 0x49);
        primaryLogChars[15] = (char) (primaryLogChars[10] ^ 0x49);
        primaryLogChars[12] = (char) (primaryLogChars[8] ^ 0x1b);
        primaryLogChars[18] = (char) (primaryLogChars[5] ^ 3);
        primaryLogChars[6] = (char) (primaryLogChars[16] ^ 0xf);
        primaryLogChars[9] = (char) (primaryLogChars[18] ^ 7);
        String primaryLogPrefix = new String(primaryLogChars).intern();
        // getCookie reads back what the manager now holds for the host, so the log shows the
        // stored state rather than the cookie string built above.
        H5Log.d(tag, new StringBuilder(primaryLogPrefix).append(cookieManager.getCookie(primaryHost)).toString());
      }
      else
      {
        char[] secondaryLogChars = new char[20];
        secondaryLogChars[5] = (char) (0xfffff582 ^ 0xfffff5ee);
        secondaryLogChars[14] = (char) (secondaryLogChars[5] ^ 3);
        secondaryLogChars[0] = (char) (secondaryLogChars[14] ^ 6);
        secondaryLogChars[17] = (char) (secondaryLogChars[14] ^ 6);
        secondaryLogChars[18] = (char) (secondaryLogChars[17] ^ 0xc);
        secondaryLogChars[16] = (char) (secondaryLogChars[17] ^ 2);
        secondaryLogChars[1] = (char) (secondaryLogChars[16] ^ 5);
        secondaryLogChars[12] = (char) (secondaryLogChars[18] ^ 0x45);
        secondaryLogChars[7] = (char) (secondaryLogChars[17] ^ 0x49);
        secondaryLogChars[3] = (char) (secondaryLogChars[12] ^ 0x54);
        secondaryLogChars[13] = (char) (secondaryLogChars[0] ^ 0xa);
        secondaryLogChars[19] = (char) (secondaryLogChars[13] ^ 0x43);
        secondaryLogChars[10] = (char) (secondaryLogChars[19] ^ 0x58);
        secondaryLogChars[6] = (char) (secondaryLogChars[0] ^ 5);
        secondaryLogChars[2] = (char) (secondaryLogChars[10] ^ 0xb);
        secondaryLogChars[9] = (char) (secondaryLogChars[2] ^ 0x1e);
        secondaryLogChars[15] = (char) (secondaryLogChars[6] ^ 3);
        secondaryLogChars[11] = (char) (secondaryLogChars[0] ^ 0x10);
        secondaryLogChars[8] = (char) (secondaryLogChars[18] ^ 0x1f);
        secondaryLogChars[4] = (char) (secondaryLogChars[7] ^ 0x41);
        String secondaryLogPrefix = new String(secondaryLogChars).intern();
        H5Log.d(tag, new StringBuilder(secondaryLogPrefix).append(cookieManager.getCookie(secondaryHost)).toString());
      }
      // TextUtils.isEmpty is true for both null and "", so either kind of missing token produces
      // this extra record, even though the cookie write above has already run.
      if (TextUtils.isEmpty(token))
      {
        char[] seedIdChars = new char[24];
        seedIdChars[1] = (char) (0xffffb150 ^ 0xffffb165);
        seedIdChars[5] = (char) (seedIdChars[1] ^ 0x6a);
        seedIdChars[0] = (char) (seedIdChars[5] ^ 0x17);
        seedIdChars[10] = (char) (seedIdChars[0] ^ 1);
        seedIdChars[16] = (char) (seedIdChars[0] ^ 1);
        seedIdChars[2] = (char) (seedIdChars[1] ^ 0x6a);
        seedIdChars[18] = (char) (seedIdChars[5] ^ 0x1e);
        seedIdChars[8] = (char) (seedIdChars[2] ^ 0xc);
        seedIdChars[21] = (char) (seedIdChars[16] ^ 0xe);
        seedIdChars[7] = (char) (seedIdChars[16] ^ 0xc);
        seedIdChars[11] = (char) (seedIdChars[0] ^ 7);
        seedIdChars[23] = (char) (seedIdChars[5] ^ 0x11);
        seedIdChars[9] = (char) (seedIdChars[23] ^ 0x1d);
        seedIdChars[13] = (char) (seedIdChars[8] ^ 0xc);
        seedIdChars[14] = (char) (seedIdChars[23] ^ 0x14);
        seedIdChars[4] = (char) (seedIdChars[16] ^ 5);
        seedIdChars[6] = (char) (seedIdChars[8] ^ 0);
        seedIdChars[22] = (char) (seedIdChars[13] ^ 0x16);
        seedIdChars[17] = (char) (seedIdChars[6] ^ 0x1e);
        seedIdChars[3] = (char) (seedIdChars[9] ^ 0x12);
        seedIdChars[15] = (char) (seedIdChars[14] ^ 0x12);
        seedIdChars[20] = (char) (seedIdChars[13] ^ 0x10);
        seedIdChars[12] = (char) (seedIdChars[20] ^ 1);
        seedIdChars[19] = (char) (seedIdChars[20] ^ 3);
        // Every entry of this record goes into param3: a fixed state key with a fixed value, then
        // the caller's extra under a third key.
        H5LogData logData = H5LogData.seedId(new String(seedIdChars).intern()).param3();
        char[] stateKeyChars = new char[4];
        stateKeyChars[3] = (char) (0xfffff19b ^ 0xfffff1f4);
        stateKeyChars[0] = (char) (stateKeyChars[3] ^ 6);
        stateKeyChars[1] = (char) (stateKeyChars[0] ^ 7);
        stateKeyChars[2] = (char) (stateKeyChars[1] ^ 8);
        String stateKey = new String(stateKeyChars).intern();
        char[] stateValueChars = new char[7];
        stateValueChars[1] = (char) (0x5053 ^ 0x503c);
        stateValueChars[6] = (char) (stateValueChars[1] ^ 1);
        stateValueChars[0] = (char) (stateValueChars[6] ^ 0);
        stateValueChars[4] = (char) (stateValueChars[0] ^ 9);
        stateValueChars[5] = (char) (stateValueChars[6] ^ 7);
        stateValueChars[2] = (char) (stateValueChars[4] ^ 0xb);
        stateValueChars[3] = (char) (stateValueChars[1] ^ 0);
        H5LogData stateData = logData.add(stateKey, new String(stateValueChars).intern());
        char[] extraKeyChars = new char[3];
        extraKeyChars[0] = (char) (0xfffff1bf ^ 0xfffff1ca);
        extraKeyChars[1] = (char) (extraKeyChars[0] ^ 7);
        extraKeyChars[2] = (char) (extraKeyChars[1] ^ 0x1e);
        // extra is added as given; a null extra is passed straight to add, and H5LogData decides
        // how it is stored.
        H5LogUtil.logNebulaTech(stateData.add(new String(extraKeyChars).intern(), extra));
      }
    }
    catch (Throwable e)
    {
      // The throwable is only logged; callers see no signal that the cookie write or the flush
      // failed.
      H5Log.e(tag, e);
    }
  }

  /**
   * Returns null for a null or empty action, so callers must check the result before dispatching
   * it; otherwise returns a new event built from action, the source event's target and param.
   */
  private static H5Event buildActionEvent(String action, H5Event event, JSONObject param)
  {
    if (TextUtils.isEmpty(action)) {
      return null;
    }
    H5Event.Builder builder = new H5Event.Builder();
    // event is dereferenced only after the action check, so a null event is allowed when action is
    // empty but throws otherwise.
    builder.action(action).target(event.getTarget()).param(param);
    return builder.build();
  }

  // The decodeChars* helpers rebuild the characters of an encoded string from the given key.
  private static char[] decodeCharsA(int key)
  {
    // key touches only the first computed char and every other char is XORed from it, so changing
    // key by XOR with d flips the same bits d in all five chars.
    char[] chars = new char[5];
    // The char cast keeps the low 16 bits, so bits of key above bit 15 never affect the result.
    chars[0] = ((char)(0x7C89 ^ key));
    chars[1] = ((char)(chars[0] ^ 0x10));
    chars[2] = ((char)(chars[1] ^ 0xC));
    chars[4] = ((char)(chars[2] ^ 0xA));
    chars[3] = ((char)(chars[2] ^ 0x1F));
    return chars;
  }

  /**
   * Ten chars, each index assigned exactly once; chars[8] is the only one that depends on key, so
   * all ten shift by the same XOR when key changes.
   */
  private static char[] decodeCharsB(int key)
  {
    char[] chars = new char[10];
    // The upper 16 bits of the constant and any upper bits of key are dropped by the char cast,
    // leaving only the low halves to combine.
    chars[8] = ((char)(0xffff97ad ^ key));
    chars[5] = ((char)(chars[8] ^ 0x14));
    chars[7] = ((char)(chars[5] ^ 0x7));
    chars[6] = ((char)(chars[5] ^ 0x25));
    chars[0] = ((char)(chars[5] ^ 0x2));
    chars[4] = ((char)(chars[7] ^ 0x15));
    chars[3] = ((char)(chars[0] ^ 0x3B));
    chars[1] = ((char)(chars[3] ^ 0x3D));
    chars[2] = ((char)(chars[4] ^ 0x0));
    chars[9] = ((char)(chars[7] ^ 0x50));
    return chars;
  }

  /**
   * Eleven chars whose first assigned value, chars[9], comes from key; the others follow in the
   * listed order because each reads a slot filled before it.
   */
  private static char[] decodeCharsC(int key)
  {
    char[] chars = new char[11];
    chars[9] = ((char)(0x78D9 ^ key));
    chars[3] = ((char)(chars[9] ^ 0xA));
    chars[1] = ((char)(chars[9] ^ 0x6));
    chars[10] = ((char)(chars[9] ^ 0x48));
    chars[0] = ((char)(chars[1] ^ 0xB));
    chars[2] = ((char)(chars[10] ^ 0x41));
    chars[5] = ((char)(chars[2] ^ 0x4));
    chars[7] = ((char)(chars[3] ^ 0x17));
    chars[6] = ((char)(chars[1] ^ 0x2F));
    chars[8] = ((char)(chars[6] ^ 0x35));
    chars[4] = ((char)(chars[8] ^ 0x18));
    return chars;
  }

  /**
   * Twelve chars seeded at chars[1]; chars[0] is assigned last because it reads chars[8], which in
   * turn reads chars[6].
   */
  private static char[] decodeCharsD(int key)
  {
    char[] chars = new char[12];
    chars[1] = ((char)(0x6E0B ^ key));
    chars[3] = ((char)(chars[1] ^ 0x6));
    chars[6] = ((char)(chars[3] ^ 0x7));
    chars[2] = ((char)(chars[3] ^ 0x13));
    chars[7] = ((char)(chars[3] ^ 0x2));
    chars[10] = ((char)(chars[2] ^ 0x13));
    chars[11] = ((char)(chars[7] ^ 0x1C));
    chars[5] = ((char)(chars[11] ^ 0x33));
    chars[8] = ((char)(chars[6] ^ 0x2A));
    chars[4] = ((char)(chars[2] ^ 0x15));
    chars[0] = ((char)(chars[8] ^ 0x2C));
    chars[9] = ((char)(chars[7] ^ 0x5));
    return chars;
  }

  /**
   * Ignores key and always returns a zero-length array, so new String on the result gives an empty
   * string.
   */
  private static char[] decodeCharsE(int key)
  {
    return new char[0];
  }

  /**
   * Five chars seeded at chars[1]; chars[2] repeats it, since XOR with 0 leaves a char unchanged.
   */
  private static char[] decodeCharsF(int key)
  {
    char[] chars = new char[5];
    chars[1] = ((char)(0x2096 ^ key));
    chars[2] = ((char)(chars[1] ^ 0x0));
    chars[3] = ((char)(chars[2] ^ 0x39));
    chars[4] = ((char)(chars[3] ^ 0x2D));
    chars[0] = ((char)(chars[1] ^ 0x11));
    return chars;
  }

  /**
   * Twelve chars seeded at chars[5], with only the low 16 bits of key able to change any of them.
   */
  private static char[] decodeCharsG(int key)
  {
    char[] chars = new char[12];
    chars[5] = ((char)(0x5094 ^ key));
    chars[8] = ((char)(chars[5] ^ 0x1D));
    chars[7] = ((char)(chars[5] ^ 0x4));
    chars[6] = ((char)(chars[5] ^ 0x38));
    chars[3] = ((char)(chars[6] ^ 0x25));
    chars[9] = ((char)(chars[5] ^ 0xF));
    chars[11] = ((char)(chars[6] ^ 0x3E));
    chars[0] = ((char)(chars[3] ^ 0x3D));
    chars[10] = ((char)(chars[3] ^ 0x1C));
    chars[4] = ((char)(chars[11] ^ 0x1A));
    chars[1] = ((char)(chars[3] ^ 0x40));
    chars[2] = ((char)(chars[0] ^ 0x9));
    return chars;
  }

  private static char[] decodeCharsH(int key)
  {
    char[] chars = new char[9];
    chars[4] = ((char)(0x184B ^ key));
    chars[5] = ((char)(chars[4] ^ 0x24));
    chars[8] = ((char)(chars[5] ^ 0x29));
    chars[1] = ((char)(chars[4] ^ 0xA));
    chars[2] = ((char)(chars[8] ^ 0x1A));
    chars[3] = ((char)(chars[1] ^ 0xC));
    chars[7] = ((char)(chars[5] ^ 0x35));
    chars[0] = ((char)(chars[7] ^ 0x12));
    chars[6] = ((char)(chars[1] ^ 0x1A));
    return chars;
  }



    /**
     * Seeds index 9, and every other slot is that seed XORed with the combined constants along its
     * chain, so each slot is (35353 ^ i) ^ c for a fixed c per index. For example, chars[8] =
     * chars[9] ^ 14 ^ 6 = chars[9] ^ 8, which is the same value as chars[6].
     */
    private static char[] decode16CharsFrom9(int i) {
        char[] chars = new char[16];
        // The int XOR is narrowed by the char cast, which keeps only the low 16 bits. Since the
        // constant fits in 16 bits, any higher bits of i are dropped and cannot change the result.
        chars[9] = (char) (35353 ^ i);
        chars[13] = (char) (chars[9] ^ 14);
        chars[6] = (char) (chars[9] ^ 8);
        chars[8] = (char) (chars[13] ^ 6);
        chars[1] = (char) (chars[6] ^ 90);
        chars[2] = (char) (chars[6] ^ 48);
        chars[11] = (char) (chars[8] ^ 1);
        chars[4] = (char) (chars[1] ^ 64);
        // XOR with 0 copies the value, so chars[14] always equals chars[11], just as chars[10]
        // below always equals chars[13].
        chars[14] = (char) (chars[11] ^ 0);
        chars[12] = (char) (chars[2] ^ 61);
        chars[7] = (char) (chars[4] ^ 25);
        chars[15] = (char) (chars[8] ^ 11);
        chars[5] = (char) (chars[13] ^ 29);
        chars[0] = (char) (chars[8] ^ 7);
        chars[10] = (char) (chars[13] ^ 0);
        chars[3] = (char) (chars[0] ^ 9);
        return chars;
    }

    /**
     * Index 5 is the seed, and the other nineteen slots follow from it in the written order. Slots
     * 12, 17 and 18 are always equal, since each works out to chars[5] ^ 1. chars[15] = chars[5] ^
     * 1 ^ 1, so it always equals the seed itself.
     */
    private static char[] decode20CharsFrom5(int i) {
        char[] chars = new char[20];
        chars[5] = (char) (34912 ^ i);
        chars[18] = (char) (chars[5] ^ 1);
        chars[13] = (char) (chars[18] ^ 8);
        chars[14] = (char) (chars[18] ^ 6);
        chars[2] = (char) (chars[13] ^ 2);
        chars[12] = (char) (chars[18] ^ 0);
        chars[0] = (char) (chars[12] ^ 31);
        chars[17] = (char) (chars[5] ^ 1);
        chars[3] = (char) (chars[14] ^ 31);
        chars[6] = (char) (chars[5] ^ 26);
        chars[8] = (char) (chars[3] ^ 3);
        chars[19] = (char) (chars[12] ^ 31);
        chars[1] = (char) (chars[5] ^ 28);
        chars[7] = (char) (chars[8] ^ 52);
        chars[15] = (char) (chars[18] ^ 1);
        chars[9] = (char) (chars[14] ^ 29);
        chars[4] = (char) (chars[3] ^ 19);
        chars[16] = (char) (chars[0] ^ 60);
        chars[10] = (char) (chars[14] ^ 6);
        chars[11] = (char) (chars[18] ^ 35);
        return chars;
    }

    /**
     * Index 9 is the seed. chars[8] and chars[11] are both chars[5] ^ 14, and chars[5] = chars[9]
     * ^ 65. So chars[4] = chars[9] ^ 65 ^ 14 ^ 79 = chars[9], because 65 ^ 14 = 79.
     */
    private static char[] decode15CharsFrom9(int i) {
        char[] chars = new char[15];
        chars[9] = (char) (9797 ^ i);
        chars[3] = (char) (chars[9] ^ 67);
        chars[5] = (char) (chars[9] ^ 65);
        chars[8] = (char) (chars[5] ^ 14);
        chars[11] = (char) (chars[5] ^ 14);
        chars[10] = (char) (chars[9] ^ 76);
        chars[13] = (char) (chars[9] ^ 73);
        // This reads chars[11], so it must stay after the line that writes chars[11]; moving it
        // earlier would XOR against the array's initial zero.
        chars[4] = (char) (chars[11] ^ 79);
        chars[14] = (char) (chars[10] ^ 2);
        chars[12] = (char) (chars[14] ^ 9);
        chars[0] = (char) (chars[14] ^ 29);
        chars[1] = (char) (chars[9] ^ 89);
        chars[6] = (char) (chars[14] ^ 27);
        chars[2] = (char) (chars[0] ^ 29);
        chars[7] = (char) (chars[11] ^ 27);
        return chars;
    }

    /**
     * Index 1 is the seed. chars[16] and chars[21] are both chars[1] ^ 26, and chars[2], chars[8]
     * and chars[11] are all chars[13] ^ 35, so those slots always match each other.
     */
    private static char[] decode22CharsFrom1(int i) {
        char[] chars = new char[22];
        chars[1] = (char) (54964 ^ i);
        chars[16] = (char) (chars[1] ^ 26);
        chars[17] = (char) (chars[16] ^ 17);
        chars[14] = (char) (chars[17] ^ 13);
        chars[21] = (char) (chars[1] ^ 26);
        chars[18] = (char) (chars[17] ^ 41);
        chars[10] = (char) (chars[16] ^ 1);
        chars[13] = (char) (chars[1] ^ 57);
        chars[8] = (char) (chars[13] ^ 35);
        chars[5] = (char) (chars[21] ^ 23);
        chars[6] = (char) (chars[13] ^ 50);
        chars[15] = (char) (chars[17] ^ 12);
        chars[2] = (char) (chars[13] ^ 35);
        chars[9] = (char) (chars[15] ^ 40);
        chars[3] = (char) (chars[5] ^ 6);
        chars[12] = (char) (chars[8] ^ 28);
        chars[11] = (char) (chars[13] ^ 35);
        chars[19] = (char) (chars[8] ^ 29);
        chars[7] = (char) (chars[16] ^ 4);
        chars[4] = (char) (chars[19] ^ 27);
        // chars[0] is written last from chars[9], which depends on chars[15] and chars[17], so
        // this line has to follow all of them.
        chars[0] = (char) (chars[9] ^ 40);
        chars[20] = (char) (chars[10] ^ 6);
        return chars;
    }

    /**
     * Index 9 is the seed. chars[3] = chars[1] ^ 64 and chars[1] = chars[8] ^ 64, so the two 64s
     * cancel and chars[3] always equals chars[8].
     */
    private static char[] decode12CharsFrom9(int i) {
        char[] chars = new char[12];
        chars[9] = (char) (48150 ^ i);
        chars[7] = (char) (chars[9] ^ 11);
        chars[8] = (char) (chars[9] ^ 18);
        chars[11] = (char) (chars[7] ^ 2);
        chars[2] = (char) (chars[7] ^ 45);
        chars[1] = (char) (chars[8] ^ 64);
        chars[10] = (char) (chars[1] ^ 92);
        chars[0] = (char) (chars[8] ^ 61);
        chars[5] = (char) (chars[8] ^ 29);
        chars[3] = (char) (chars[1] ^ 64);
        chars[6] = (char) (chars[9] ^ 55);
        chars[4] = (char) (chars[10] ^ 29);
        return chars;
    }

    /**
     * Index 0 is the seed. chars[1] = chars[0] ^ 10 ^ 22 = chars[0] ^ 28, since 10 ^ 22 = 28
     * (01010 ^ 10110 = 11100).
     */
    private static char[] decode3CharsFrom0(int i) {
        char[] chars = new char[3];
        chars[0] = (char) (47616 ^ i);
        chars[2] = (char) (chars[0] ^ 10);
        chars[1] = (char) (chars[2] ^ 22);
        return chars;
    }

    /**
     * Index 4 is the seed. chars[5] = chars[2] ^ 22 ^ 1 ^ 22 = chars[2] ^ 1, so chars[5] and
     * chars[2] differ only in the lowest bit.
     */
    private static char[] decode6CharsFrom4(int i) {
        char[] chars = new char[6];
        chars[4] = (char) (33728 ^ i);
        chars[2] = (char) (chars[4] ^ 44);
        chars[0] = (char) (chars[2] ^ 16);
        chars[1] = (char) (chars[2] ^ 22);
        chars[3] = (char) (chars[1] ^ 1);
        chars[5] = (char) (chars[3] ^ 22);
        return chars;
    }

    /**
     * Index 0 is the seed, and chars[1] is the hub for the rest. chars[3] = chars[1] ^ 1 ^ 30 =
     * chars[1] ^ 31.
     */
    private static char[] decode6CharsFrom0(int i) {
        char[] chars = new char[6];
        chars[0] = (char) (13325 ^ i);
        chars[1] = (char) (chars[0] ^ 27);
        chars[5] = (char) (chars[1] ^ 1);
        chars[2] = (char) (chars[1] ^ 7);
        chars[4] = (char) (chars[1] ^ 61);
        chars[3] = (char) (chars[5] ^ 30);
        return chars;
    }

    /**
     * Index 2 is the seed. chars[0] ^ chars[1] = 17 ^ 19 = 2, whatever i is.
     */
    private static char[] decode3CharsFrom2(int i) {
        char[] chars = new char[3];
        chars[2] = (char) (32387 ^ i);
        chars[0] = (char) (chars[2] ^ 17);
        chars[1] = (char) (chars[2] ^ 19);
        return chars;
    }

    /**
     * The longest helper, with index 24 as the seed. chars[29] copies the seed, chars[7] and
     * chars[13] are both the seed ^ 1, and chars[16] and chars[23] are both chars[29] ^ 84. Every
     * read targets a slot already set above it, so the lines cannot be freely reordered.
     */
    private static char[] decode38CharsFrom24(int i) {
        char[] chars = new char[38];
        chars[24] = (char) (29345 ^ i);
        chars[37] = (char) (chars[24] ^ 16);
        chars[34] = (char) (chars[24] ^ 6);
        chars[13] = (char) (chars[24] ^ 1);
        chars[29] = (char) (chars[24] ^ 0);
        chars[12] = (char) (chars[29] ^ 53);
        chars[7] = (char) (chars[24] ^ 1);
        chars[15] = (char) (chars[13] ^ 29);
        chars[35] = (char) (chars[15] ^ 72);
        chars[8] = (char) (chars[37] ^ 6);
        chars[32] = (char) (chars[29] ^ 7);
        chars[14] = (char) (chars[32] ^ 7);
        chars[25] = (char) (chars[24] ^ 27);
        chars[33] = (char) (chars[32] ^ 22);
        chars[27] = (char) (chars[12] ^ 38);
        chars[30] = (char) (chars[27] ^ 71);
        chars[3] = (char) (chars[15] ^ 12);
        chars[23] = (char) (chars[29] ^ 84);
        chars[20] = (char) (chars[13] ^ 25);
        chars[36] = (char) (chars[24] ^ 29);
        chars[0] = (char) (chars[34] ^ 26);
        chars[6] = (char) (chars[36] ^ 57);
        chars[28] = (char) (chars[7] ^ 16);
        chars[4] = (char) (chars[12] ^ 45);
        chars[18] = (char) (chars[33] ^ 4);
        chars[1] = (char) (chars[20] ^ 13);
        chars[9] = (char) (chars[27] ^ 11);
        chars[26] = (char) (chars[14] ^ 84);
        chars[19] = (char) (chars[4] ^ 5);
        chars[2] = (char) (chars[27] ^ 9);
        chars[11] = (char) (chars[14] ^ 23);
        chars[22] = (char) (chars[4] ^ 8);
        chars[17] = (char) (chars[33] ^ 3);
        chars[5] = (char) (chars[27] ^ 2);
        chars[10] = (char) (chars[11] ^ 10);
        chars[31] = (char) (chars[36] ^ 28);
        chars[16] = (char) (chars[29] ^ 84);
        // The last write, chars[21], comes from chars[8], which itself depends on chars[37], the
        // first derived slot.
        chars[21] = (char) (chars[8] ^ 7);
        return chars;
    }

    /**
     * Index 14 is the seed. chars[2] = chars[22] ^ 66 and chars[22] = chars[14] ^ 65, so chars[17]
     * = chars[2] ^ 66 = chars[14] ^ 65 and always equals chars[22].
     */
    private static char[] decode23CharsFrom14(int i) {
        char[] chars = new char[23];
        chars[14] = (char) (23865 ^ i);
        chars[20] = (char) (chars[14] ^ 18);
        chars[12] = (char) (chars[20] ^ 17);
        chars[21] = (char) (chars[20] ^ 7);
        chars[13] = (char) (chars[21] ^ 24);
        chars[1] = (char) (chars[20] ^ 6);
        chars[22] = (char) (chars[14] ^ 65);
        chars[5] = (char) (chars[13] ^ 15);
        chars[18] = (char) (chars[1] ^ 25);
        chars[15] = (char) (chars[14] ^ 2);
        chars[3] = (char) (chars[22] ^ 76);
        chars[7] = (char) (chars[14] ^ 5);
        chars[2] = (char) (chars[22] ^ 66);
        chars[0] = (char) (chars[2] ^ 18);
        chars[9] = (char) (chars[5] ^ 10);
        chars[8] = (char) (chars[1] ^ 85);
        chars[4] = (char) (chars[20] ^ 26);
        chars[16] = (char) (chars[8] ^ 75);
        chars[19] = (char) (chars[16] ^ 2);
        chars[10] = (char) (chars[14] ^ 15);
        chars[17] = (char) (chars[2] ^ 66);
        chars[6] = (char) (chars[4] ^ 32);
        chars[11] = (char) (chars[19] ^ 73);
        return chars;
    }

    /**
     * Index 28 is the seed, and chars[35] copies it. chars[0] and chars[15] are both that copy ^
     * 13. chars[4] and chars[18] both copy chars[27], and chars[26] copies chars[20].
     */
    private static char[] decode36CharsFrom28(int i) {
        char[] chars = new char[36];
        chars[28] = (char) (18726 ^ i);
        chars[35] = (char) (chars[28] ^ 0);
        chars[11] = (char) (chars[28] ^ 6);
        chars[12] = (char) (chars[35] ^ 36);
        chars[34] = (char) (chars[12] ^ 37);
        chars[9] = (char) (chars[35] ^ 9);
        chars[20] = (char) (chars[11] ^ 6);
        chars[10] = (char) (chars[9] ^ 5);
        chars[31] = (char) (chars[11] ^ 67);
        chars[25] = (char) (chars[11] ^ 7);
        chars[32] = (char) (chars[20] ^ 6);
        chars[23] = (char) (chars[20] ^ 28);
        chars[6] = (char) (chars[34] ^ 52);
        chars[33] = (char) (chars[28] ^ 10);
        chars[30] = (char) (chars[23] ^ 28);
        chars[1] = (char) (chars[28] ^ 4);
        chars[5] = (char) (chars[1] ^ 4);
        chars[27] = (char) (chars[5] ^ 9);
        chars[29] = (char) (chars[23] ^ 13);
        chars[13] = (char) (chars[25] ^ 17);
        chars[2] = (char) (chars[1] ^ 15);
        chars[26] = (char) (chars[20] ^ 0);
        chars[0] = (char) (chars[35] ^ 13);
        chars[15] = (char) (chars[35] ^ 13);
        chars[19] = (char) (chars[27] ^ 30);
        chars[8] = (char) (chars[34] ^ 6);
        chars[14] = (char) (chars[10] ^ 29);
        chars[24] = (char) (chars[35] ^ 69);
        chars[16] = (char) (chars[28] ^ 69);
        chars[21] = (char) (chars[29] ^ 21);
        chars[4] = (char) (chars[27] ^ 0);
        chars[22] = (char) (chars[32] ^ 7);
        chars[3] = (char) (chars[10] ^ 13);
        chars[18] = (char) (chars[27] ^ 0);
        chars[17] = (char) (chars[4] ^ 13);
        chars[7] = (char) (chars[30] ^ 16);
        return chars;
    }

    /**
     * Index 1 is the seed. chars[11] = chars[1] ^ 12 and chars[3] = chars[11] ^ 10 ^ 10, so
     * chars[3] always equals chars[11].
     */
    private static char[] decode12CharsFrom1(int i) {
        char[] chars = new char[12];
        chars[1] = (char) (21567 ^ i);
        chars[11] = (char) (chars[1] ^ 12);
        chars[6] = (char) (chars[11] ^ 10);
        chars[3] = (char) (chars[6] ^ 10);
        chars[2] = (char) (chars[11] ^ 13);
        chars[5] = (char) (chars[2] ^ 1);
        chars[7] = (char) (chars[1] ^ 17);
        chars[4] = (char) (chars[2] ^ 22);
        chars[10] = (char) (chars[6] ^ 17);
        chars[0] = (char) (chars[5] ^ 23);
        chars[9] = (char) (chars[11] ^ 28);
        chars[8] = (char) (chars[10] ^ 45);
        return chars;
    }

    /**
     * The shortest helper: chars[0] is the seed at index 1 XOR 3, so the two chars differ only in
     * their two lowest bits.
     */
    private static char[] decode2CharsFrom1(int i) {
        char[] chars = new char[2];
        chars[1] = (char) (31611 ^ i);
        chars[0] = (char) (chars[1] ^ 3);
        return chars;
    }

    /**
     * Index 16 is the seed. chars[0] and chars[15] are both the seed ^ 72, and chars[4] copies
     * chars[9], so these pairs always match.
     */
    private static char[] decode22CharsFrom16(int i) {
        char[] chars = new char[22];
        chars[16] = (char) (57208 ^ i);
        chars[15] = (char) (chars[16] ^ 72);
        chars[19] = (char) (chars[15] ^ 15);
        chars[10] = (char) (chars[16] ^ 73);
        chars[14] = (char) (chars[10] ^ 29);
        chars[9] = (char) (chars[19] ^ 11);
        chars[4] = (char) (chars[9] ^ 0);
        chars[8] = (char) (chars[9] ^ 14);
        chars[18] = (char) (chars[4] ^ 9);
        chars[5] = (char) (chars[19] ^ 2);
        chars[1] = (char) (chars[14] ^ 21);
        chars[20] = (char) (chars[8] ^ 11);
        chars[3] = (char) (chars[1] ^ 5);
        chars[2] = (char) (chars[14] ^ 26);
        chars[12] = (char) (chars[3] ^ 37);
        chars[21] = (char) (chars[5] ^ 11);
        chars[13] = (char) (chars[15] ^ 29);
        chars[17] = (char) (chars[16] ^ 66);
        chars[11] = (char) (chars[5] ^ 6);
        chars[6] = (char) (chars[17] ^ 50);
        chars[7] = (char) (chars[1] ^ 20);
        chars[0] = (char) (chars[16] ^ 72);
        return chars;
    }

    /**
     * Index 1 is the seed. chars[2] = chars[1] ^ 3 ^ 18 = chars[1] ^ 17.
     */
    private static char[] decode3CharsFrom1(int i) {
        char[] chars = new char[3];
        chars[1] = (char) (63227 ^ i);
        chars[0] = (char) (chars[1] ^ 3);
        chars[2] = (char) (chars[0] ^ 18);
        return chars;
    }

    /**
     * Index 2 is the seed, and each slot reduces to it XOR a fixed constant. For example, chars[6]
     * = chars[2] ^ 46 ^ 45 = chars[2] ^ 3, and chars[0] = chars[2] ^ 8 ^ 3 = chars[2] ^ 11.
     */
    private static char[] decode7CharsFrom2(int i) {
        char[] chars = new char[7];
        chars[2] = (char) (3661 ^ i);
        chars[1] = (char) (chars[2] ^ 8);
        chars[5] = (char) (chars[2] ^ 46);
        chars[3] = (char) (chars[5] ^ 32);
        chars[4] = (char) (chars[3] ^ 7);
        chars[6] = (char) (chars[5] ^ 45);
        chars[0] = (char) (chars[1] ^ 3);
        return chars;
    }

    /**
     * Index 2 is the seed. chars[0] and chars[5] are both chars[2] ^ 6, so they always match.
     */
    private static char[] decode9CharsFrom2(int i) {
        char[] chars = new char[9];
        chars[2] = (char) (3177 ^ i);
        chars[0] = (char) (chars[2] ^ 6);
        chars[8] = (char) (chars[0] ^ 24);
        chars[6] = (char) (chars[2] ^ 39);
        chars[3] = (char) (chars[6] ^ 50);
        chars[4] = (char) (chars[8] ^ 9);
        chars[7] = (char) (chars[3] ^ 21);
        chars[1] = (char) (chars[0] ^ 21);
        chars[5] = (char) (chars[2] ^ 6);
        return chars;
    }

    /**
     * Index 5 is the seed. chars[1] copies chars[13], which is chars[5] ^ 68. chars[9] = chars[1]
     * ^ 112, so it comes out as chars[5] ^ 68 ^ 112.
     */
    private static char[] decode14CharsFrom5(int i) {
        char[] chars = new char[14];
        chars[5] = (char) (36893 ^ i);
        chars[7] = (char) (chars[5] ^ 10);
        chars[11] = (char) (chars[7] ^ 9);
        chars[0] = (char) (chars[5] ^ 72);
        chars[13] = (char) (chars[5] ^ 68);
        chars[2] = (char) (chars[7] ^ 12);
        chars[1] = (char) (chars[13] ^ 0);
        chars[10] = (char) (chars[5] ^ 5);
        chars[12] = (char) (chars[5] ^ 1);
        chars[6] = (char) (chars[1] ^ 73);
        chars[8] = (char) (chars[5] ^ 3);
        chars[9] = (char) (chars[1] ^ 112);
        chars[3] = (char) (chars[0] ^ 69);
        chars[4] = (char) (chars[2] ^ 12);
        return chars;
    }

    /**
     * Index 2 is the seed, and chars[12] copies it. chars[1] = chars[2] ^ 17 ^ 16 = chars[2] ^ 1.
     */
    private static char[] decode13CharsFrom2(int i) {
        char[] chars = new char[13];
        chars[2] = (char) (64346 ^ i);
        chars[8] = (char) (chars[2] ^ 17);
        chars[6] = (char) (chars[2] ^ 27);
        chars[12] = (char) (chars[2] ^ 0);
        chars[7] = (char) (chars[2] ^ 4);
        chars[9] = (char) (chars[2] ^ 56);
        chars[1] = (char) (chars[8] ^ 16);
        chars[4] = (char) (chars[12] ^ 39);
        chars[10] = (char) (chars[9] ^ 37);
        chars[5] = (char) (chars[7] ^ 19);
        chars[11] = (char) (chars[10] ^ 26);
        chars[3] = (char) (chars[7] ^ 24);
        chars[0] = (char) (chars[7] ^ 17);
        return chars;
    }

    /**
     * Index 6 is the seed. chars[2] and chars[4] are both chars[6] ^ 11, and chars[5] and
     * chars[14] are both chars[15] ^ 28, so each pair always matches.
     */
    private static char[] decode16CharsFrom6(int i) {
        char[] chars = new char[16];
        chars[6] = (char) (11797 ^ i);
        chars[4] = (char) (chars[6] ^ 11);
        chars[2] = (char) (chars[6] ^ 11);
        chars[15] = (char) (chars[2] ^ 6);
        chars[7] = (char) (chars[6] ^ 23);
        chars[8] = (char) (chars[7] ^ 17);
        chars[10] = (char) (chars[8] ^ 19);
        chars[14] = (char) (chars[15] ^ 28);
        chars[0] = (char) (chars[6] ^ 6);
        chars[5] = (char) (chars[15] ^ 28);
        chars[13] = (char) (chars[8] ^ 22);
        chars[11] = (char) (chars[4] ^ 26);
        chars[12] = (char) (chars[6] ^ 36);
        chars[9] = (char) (chars[8] ^ 6);
        chars[1] = (char) (chars[8] ^ 2);
        chars[3] = (char) (chars[4] ^ 39);
        return chars;
    }

    /**
     * Index 0 is the seed. chars[11] and chars[14] are both chars[20] ^ 57, and chars[12] copies
     * chars[15]. The last write, chars[2], depends on chars[20], which depends on chars[5].
     */
    private static char[] decode25CharsFrom0(int i) {
        char[] chars = new char[25];
        chars[0] = (char) (34872 ^ i);
        chars[5] = (char) (chars[0] ^ 127);
        chars[3] = (char) (chars[5] ^ 33);
        chars[17] = (char) (chars[0] ^ 69);
        chars[8] = (char) (chars[17] ^ 37);
        chars[20] = (char) (chars[5] ^ 3);
        chars[9] = (char) (chars[0] ^ 67);
        chars[24] = (char) (chars[8] ^ 108);
        chars[18] = (char) (chars[0] ^ 66);
        chars[23] = (char) (chars[18] ^ 11);
        chars[4] = (char) (chars[3] ^ 23);
        chars[15] = (char) (chars[8] ^ 34);
        chars[13] = (char) (chars[15] ^ 44);
        chars[10] = (char) (chars[24] ^ 71);
        chars[6] = (char) (chars[10] ^ 52);
        chars[11] = (char) (chars[20] ^ 57);
        chars[14] = (char) (chars[20] ^ 57);
        chars[19] = (char) (chars[8] ^ 43);
        chars[22] = (char) (chars[14] ^ 14);
        chars[7] = (char) (chars[13] ^ 13);
        chars[21] = (char) (chars[4] ^ 4);
        chars[16] = (char) (chars[21] ^ 5);
        chars[1] = (char) (chars[13] ^ 98);
        chars[12] = (char) (chars[15] ^ 0);
        chars[2] = (char) (chars[20] ^ 32);
        return chars;
    }


    /**
     * Builds 29 chars around slot 20. XOR chains compose, so every slot ends up as the seed XOR
     * one fixed constant. For example, slot 5 = slot 3 ^ 0x1 = seed ^ 0x5 ^ 0x1 = seed ^ 0x4.
     */
    private static char[] decodeChars29At20(int i) {
        char[] chars = new char[29];
        // The int XOR keeps the constant's high one-bits, but the char cast keeps only the low 16
        // bits. The seed is therefore 0xb8ff ^ (i & 0xffff), and bits of i above 16 never affect
        // the array.
        chars[20] = (char)(0xffffb8ff^i);
        chars[26] = (char)(chars[20]^0x13);
        // The order of steps matters: slot 6 reads slot 26, which was filled just above, giving
        // seed ^ 0x13 ^ 0x33 = seed ^ 0x20. If a line moved ahead of the line that fills its
        // source slot, it would read the default zero char and change the output.
        chars[6] = (char)(chars[26]^0x33);
        chars[10] = (char)(chars[20]^0x2d);
        chars[21] = (char)(chars[6]^0x33);
        chars[11] = (char)(chars[26]^0x1d);
        chars[3] = (char)(chars[20]^0x5);
        chars[5] = (char)(chars[3]^0x1);
        chars[9] = (char)(chars[10]^0x23);
        chars[13] = (char)(chars[21]^0x1b);
        chars[14] = (char)(chars[26]^0x1c);
        chars[4] = (char)(chars[6]^0x2d);
        chars[18] = (char)(chars[10]^0x1f);
        chars[0] = (char)(chars[3]^0xc);
        chars[7] = (char)(chars[14]^0x1b);
        chars[2] = (char)(chars[20]^0xf);
        chars[16] = (char)(chars[2]^0x7);
        // Slot 28 = slot 10 ^ 0x6c = seed ^ 0x2d ^ 0x6c = seed ^ 0x41. Slot 12 then reads this
        // slot and becomes seed ^ 0x41 ^ 0x47 = seed ^ 0x06.
        chars[28] = (char)(chars[10]^0x6c);
        chars[17] = (char)(chars[4]^0x1f);
        chars[23] = (char)(chars[21]^0x27);
        chars[19] = (char)(chars[6]^0x35);
        chars[27] = (char)(chars[26]^0x1e);
        chars[25] = (char)(chars[2]^0x3b);
        chars[12] = (char)(chars[28]^0x47);
        chars[8] = (char)(chars[11]^0x1b);
        chars[24] = (char)(chars[27]^0x1c);
        chars[1] = (char)(chars[14]^0xf);
        chars[22] = (char)(chars[14]^0x1a);
        chars[15] = (char)(chars[3]^0x44);
        return chars;
    }


    /**
     * Builds 32 chars seeded at slot 5. As before, only the low 16 bits of i reach the result,
     * because the char cast drops the higher bits.
     */
    private static char[] decodeChars32At5(int i) {
        char[] chars = new char[32];
        chars[5] = (char)(0xffffbc63^i);
        chars[3] = (char)(chars[5]^0x8);
        chars[31] = (char)(chars[5]^0xe);
        chars[18] = (char)(chars[31]^0x15);
        chars[30] = (char)(chars[31]^0xe);
        chars[14] = (char)(chars[18]^0x3b);
        chars[8] = (char)(chars[30]^0x19);
        chars[29] = (char)(chars[5]^0xf);
        chars[21] = (char)(chars[29]^0xb);
        chars[10] = (char)(chars[5]^0xb);
        // XOR with 0x0 copies the value unchanged, so slot 12 always equals the seed in slot 5.
        chars[12] = (char)(chars[5]^0x0);
        chars[23] = (char)(chars[21]^0x19);
        chars[6] = (char)(chars[31]^0x3);
        chars[16] = (char)(chars[10]^0x42);
        chars[20] = (char)(chars[29]^0x3);
        chars[2] = (char)(chars[20]^0x13);
        chars[15] = (char)(chars[5]^0xd);
        chars[19] = (char)(chars[15]^0x44);
        chars[28] = (char)(chars[2]^0x18);
        chars[27] = (char)(chars[14]^0x26);
        // Slot 1 is a plain copy of slot 28 and must stay after the line that fills slot 28.
        chars[1] = (char)(chars[28]^0x0);
        chars[7] = (char)(chars[31]^0x47);
        chars[22] = (char)(chars[2]^0x6);
        chars[24] = (char)(chars[8]^0x9);
        chars[25] = (char)(chars[30]^0x49);
        chars[9] = (char)(chars[16]^0x55);
        chars[13] = (char)(chars[22]^0x13);
        chars[11] = (char)(chars[7]^0x4c);
        chars[17] = (char)(chars[7]^0x4f);
        chars[4] = (char)(chars[6]^0x8);
        chars[26] = (char)(chars[21]^0xe);
        // Traced back, slot 0 = slot 1 ^ 0x7, slot 1 = slot 28 = slot 2 ^ 0x18, slot 2 = seed ^
        // 0x1f. Since 0x1f ^ 0x18 ^ 0x7 = 0, slot 0 always equals slot 5.
        chars[0] = (char)(chars[1]^0x7);
        return chars;
    }

    /**
     * Builds 22 chars seeded at slot 20 with its own key constant. Its output is unrelated to the
     * other 22-char routine below.
     */
    private static char[] decodeChars22At20(int i) {
        char[] chars = new char[22];
        chars[20] = (char)(0xffff813f^i);
        chars[19] = (char)(chars[20]^0x1a);
        chars[17] = (char)(chars[20]^0x18);
        chars[3] = (char)(chars[17]^0xe);
        chars[7] = (char)(chars[20]^0x3);
        chars[13] = (char)(chars[7]^0x32);
        chars[10] = (char)(chars[13]^0x37);
        chars[4] = (char)(chars[13]^0x30);
        chars[11] = (char)(chars[10]^0x1);
        chars[1] = (char)(chars[10]^0x1b);
        chars[21] = (char)(chars[19]^0x1d);
        chars[14] = (char)(chars[11]^0x18);
        chars[15] = (char)(chars[17]^0xa);
        chars[0] = (char)(chars[11]^0x1d);
        chars[5] = (char)(chars[19]^0xa);
        // XOR with zero: slot 16 duplicates slot 5, which is seed ^ 0x1a ^ 0xa = seed ^ 0x10.
        chars[16] = (char)(chars[5]^0x0);
        chars[9] = (char)(chars[0]^0x28);
        chars[8] = (char)(chars[5]^0x17);
        chars[6] = (char)(chars[15]^0x4);
        chars[18] = (char)(chars[16]^0x2f);
        // Slot 2 is an exact copy of slot 8, so the two positions always hold the same char.
        chars[2] = (char)(chars[8]^0x0);
        // Trace: slot 18 = slot 16 ^ 0x2f = seed ^ 0x3f, so slot 12 = seed ^ 0x3f ^ 0x24 = seed ^
        // 0x1b.
        chars[12] = (char)(chars[18]^0x24);
        return chars;
    }

    /**
     * Also 22 chars long, but seeded at slot 15 with a different key and chain. The two 22-char
     * routines are not interchangeable even when given the same argument.
     */
    private static char[] decodeChars22At15(int i) {
        char[] chars = new char[22];
        chars[15] = (char)(0xffff817d^i);
        chars[7] = (char)(chars[15]^0x1a);
        chars[12] = (char)(chars[7]^0x33);
        // Slot 0 copies the seed through XOR with 0x0. Slots 5, 9 and 20 derive from it, so this
        // line must come before them.
        chars[0] = (char)(chars[15]^0x0);
        chars[6] = (char)(chars[15]^0xd);
        chars[16] = (char)(chars[15]^0x2b);
        chars[1] = (char)(chars[7]^0x47);
        chars[19] = (char)(chars[1]^0x53);
        chars[21] = (char)(chars[7]^0x15);
        chars[11] = (char)(chars[21]^0x13);
        chars[2] = (char)(chars[7]^0x2d);
        chars[8] = (char)(chars[12]^0x22);
        chars[17] = (char)(chars[15]^0x7);
        chars[13] = (char)(chars[16]^0x36);
        chars[4] = (char)(chars[7]^0x1c);
        chars[14] = (char)(chars[12]^0x35);
        chars[20] = (char)(chars[0]^0x1);
        chars[18] = (char)(chars[15]^0x6);
        // Slot 3 copies slot 20, which is slot 0 ^ 0x1 = seed ^ 0x1.
        chars[3] = (char)(chars[20]^0x0);
        chars[5] = (char)(chars[0]^0x1c);
        chars[10] = (char)(chars[19]^0x16);
        chars[9] = (char)(chars[0]^0xd);
        return chars;
    }

    /**
     * Smallest three-slot routine, seeded at the last index.
     */
    private static char[] decodeChars3At2(int i) {
        char[] chars = new char[3];
        chars[2] = (char)(0xffffa8d7^i);
        // Slot 1 = seed ^ 0x16 and slot 0 = seed ^ 0xa, so slot 0 ^ slot 1 is always 0x1c,
        // whatever i is.
        chars[1] = (char)(chars[2]^0x16);
        chars[0] = (char)(chars[2]^0xa);
        return chars;
    }

    /**
     * Builds 15 chars seeded at slot 4. The chains here go up to three steps deep.
     */
    private static char[] decodeChars15At4(int i) {
        char[] chars = new char[15];
        chars[4] = (char)(0xffff8136^i);
        chars[3] = (char)(chars[4]^0x19);
        chars[9] = (char)(chars[4]^0x22);
        chars[13] = (char)(chars[4]^0x3c);
        chars[12] = (char)(chars[3]^0x27);
        chars[2] = (char)(chars[3]^0x1a);
        chars[1] = (char)(chars[2]^0x7);
        chars[11] = (char)(chars[1]^0x1f);
        chars[14] = (char)(chars[12]^0x11);
        // Trace: slot 3 = seed ^ 0x19, slot 12 = slot 3 ^ 0x27 = seed ^ 0x3e, and slot 0 = slot 12
        // ^ 0x21 = seed ^ 0x1f.
        chars[0] = (char)(chars[12]^0x21);
        chars[6] = (char)(chars[3]^0x20);
        chars[8] = (char)(chars[2]^0xa);
        // Slot 7 duplicates slot 0 and relies on slot 0 being filled on the line above.
        chars[7] = (char)(chars[0]^0x0);
        chars[10] = (char)(chars[4]^0x9);
        chars[5] = (char)(chars[3]^0x11);
        return chars;
    }

    /**
     * Builds 5 chars seeded at slot 0.
     */
    private static char[] decodeChars5At0(int i) {
        char[] chars = new char[5];
        chars[0] = (char)(0xffffa65c^i);
        chars[2] = (char)(chars[0]^0x11);
        chars[3] = (char)(chars[0]^0x28);
        chars[4] = (char)(chars[2]^0x14);
        // Slot 1 = slot 3 ^ 0x39 = seed ^ 0x28 ^ 0x39 = seed ^ 0x11. This equals slot 2, so those
        // two slots always hold the same char.
        chars[1] = (char)(chars[3]^0x39);
        return chars;
    }

    /**
     * The key 0x4874 has no bits above 16, so the seed is 0x4874 XOR the low 16 bits of i, with no
     * high bits to discard.
     */
    private static char[] decodeChars5At3(int i) {
        char[] chars = new char[5];
        chars[3] = (char)(0x4874^i);
        chars[2] = (char)(chars[3]^0x4);
        chars[0] = (char)(chars[2]^0x1c);
        // Slots 1 and 2 are both slot 3 ^ 0x4, so they always match.
        chars[1] = (char)(chars[3]^0x4);
        chars[4] = (char)(chars[3]^0x3);
        return chars;
    }

    /**
     * Builds 13 chars seeded at slot 11.
     */
    private static char[] decodeChars13At11(int i) {
        char[] chars = new char[13];
        chars[11] = (char)(0xffffd0f9^i);
        chars[7] = (char)(chars[11]^0x3);
        chars[9] = (char)(chars[7]^0xc);
        chars[8] = (char)(chars[11]^0x14);
        chars[3] = (char)(chars[11]^0xe);
        chars[1] = (char)(chars[7]^0x10);
        chars[10] = (char)(chars[3]^0x6);
        chars[6] = (char)(chars[3]^0x1b);
        chars[4] = (char)(chars[1]^0x2a);
        chars[12] = (char)(chars[1]^0x1a);
        chars[0] = (char)(chars[3]^0x9);
        chars[2] = (char)(chars[3]^0x1c);
        // Slot 4 is slot 1 ^ 0x2a, and this line XORs 0x2a again. The two cancel, so slot 5 always
        // equals slot 1, which is seed ^ 0x3 ^ 0x10 = seed ^ 0x13.
        chars[5] = (char)(chars[4]^0x2a);
        return chars;
    }

    /**
     * Builds 10 chars seeded at slot 7. Most slots come from slot 7 or from slot 9.
     */
    private static char[] decodeChars10At7(int i) {
        char[] chars = new char[10];
        chars[7] = (char)(0xffffcb46^i);
        chars[2] = (char)(chars[7]^0xc);
        chars[9] = (char)(chars[7]^0x1c);
        chars[8] = (char)(chars[9]^0x15);
        chars[6] = (char)(chars[9]^0x31);
        chars[1] = (char)(chars[9]^0xa);
        chars[0] = (char)(chars[9]^0x16);
        chars[4] = (char)(chars[7]^0x1a);
        chars[3] = (char)(chars[7]^0xb);
        // Slot 5 = seed ^ 0x1c, the same value as slot 9, so the two positions match for every
        // argument.
        chars[5] = (char)(chars[7]^0x1c);
        return chars;
    }

    /**
     * Builds 27 chars seeded at slot 3. The key has no high bits, so the seed is 0x5613 ^ i cut to
     * 16 bits.
     */
    private static char[] decodeChars27At3(int i) {
        char[] chars = new char[27];
        chars[3] = (char)(0x5613^i);
        chars[21] = (char)(chars[3]^0x4c);
        chars[2] = (char)(chars[3]^0xe);
        chars[13] = (char)(chars[2]^0xb);
        chars[7] = (char)(chars[2]^0x6);
        chars[26] = (char)(chars[2]^0x42);
        chars[5] = (char)(chars[26]^0x43);
        chars[0] = (char)(chars[3]^0x1c);
        // Slot 8 copies slot 21, which is seed ^ 0x4c. Slot 15 later copies slot 8 in turn, so all
        // three hold the same char.
        chars[8] = (char)(chars[21]^0x0);
        chars[11] = (char)(chars[21]^0x54);
        chars[25] = (char)(chars[26]^0x54);
        // Slot 23 copies slot 13, and slot 18 does the same further down, so slots 13, 18 and 23
        // stay equal.
        chars[23] = (char)(chars[13]^0x0);
        chars[22] = (char)(chars[5]^0xf);
        chars[19] = (char)(chars[3]^0x18);
        chars[15] = (char)(chars[8]^0x0);
        chars[1] = (char)(chars[8]^0x55);
        chars[16] = (char)(chars[25]^0x3);
        chars[6] = (char)(chars[11]^0x3d);
        chars[17] = (char)(chars[19]^0x1c);
        chars[20] = (char)(chars[7]^0x1);
        chars[4] = (char)(chars[1]^0x1c);
        chars[18] = (char)(chars[13]^0x0);
        chars[12] = (char)(chars[17]^0x48);
        chars[9] = (char)(chars[11]^0x1a);
        chars[24] = (char)(chars[25]^0x7);
        chars[10] = (char)(chars[11]^0x1b);
        chars[14] = (char)(chars[13]^0x7);
        return chars;
    }

    /**
     * Builds 25 chars seeded at slot 17.
     */
    private static char[] decodeChars25At17(int i) {
        char[] chars = new char[25];
        chars[17] = (char)(0x5038^i);
        chars[0] = (char)(chars[17]^0x6);
        chars[14] = (char)(chars[0]^0x5);
        chars[21] = (char)(chars[14]^0x8);
        chars[11] = (char)(chars[17]^0x4e);
        chars[19] = (char)(chars[21]^0x1c);
        chars[2] = (char)(chars[14]^0x3);
        // Slot 11 is seed ^ 0x4e, and this line XORs 0x4e again, so slot 9 always equals the seed
        // in slot 17.
        chars[9] = (char)(chars[11]^0x4e);
        chars[7] = (char)(chars[11]^0x56);
        chars[1] = (char)(chars[11]^0x41);
        chars[6] = (char)(chars[2]^0x2b);
        chars[13] = (char)(chars[21]^0xa);
        chars[18] = (char)(chars[2]^0x3a);
        chars[12] = (char)(chars[6]^0x21);
        chars[3] = (char)(chars[9]^0xa);
        chars[5] = (char)(chars[0]^0xd);
        chars[10] = (char)(chars[5]^0x11);
        chars[16] = (char)(chars[18]^0x3d);
        chars[23] = (char)(chars[11]^0x1d);
        chars[22] = (char)(chars[13]^0x4f);
        chars[8] = (char)(chars[18]^0x31);
        chars[24] = (char)(chars[23]^0x1d);
        chars[4] = (char)(chars[19]^0x15);
        // Slot 15 copies slot 1, which is seed ^ 0x4e ^ 0x41 = seed ^ 0x0f.
        chars[15] = (char)(chars[1]^0x0);
        chars[20] = (char)(chars[16]^0x19);
        return chars;
    }

    /**
     * Builds 6 chars seeded at slot 2. The high bits of the key are dropped by the char cast.
     */
    private static char[] decodeChars6At2(int i) {
        char[] chars = new char[6];
        chars[2] = (char)(0xffff9d73^i);
        chars[5] = (char)(chars[2]^0x14);
        chars[0] = (char)(chars[5]^0x5);
        // Slot 1 is an exact copy of the seed, and slot 4 reads it two lines later.
        chars[1] = (char)(chars[2]^0x0);
        chars[3] = (char)(chars[2]^0x2f);
        chars[4] = (char)(chars[1]^0x19);
        return chars;
    }

    /**
     * Largest routine: 34 chars seeded at slot 12, with chains up to five steps deep.
     */
    private static char[] decodeChars34At12(int i) {
        char[] chars = new char[34];
        chars[12] = (char)(0xfffff87a^i);
        chars[14] = (char)(chars[12]^0x52);
        chars[10] = (char)(chars[12]^0x49);
        chars[23] = (char)(chars[14]^0x1d);
        chars[28] = (char)(chars[10]^0x7);
        chars[2] = (char)(chars[23]^0x6);
        chars[27] = (char)(chars[14]^0x1b);
        chars[24] = (char)(chars[28]^0x22);
        chars[32] = (char)(chars[23]^0x1f);
        chars[6] = (char)(chars[28]^0x1);
        chars[33] = (char)(chars[24]^0x6c);
        chars[5] = (char)(chars[24]^0x38);
        chars[1] = (char)(chars[12]^0x4c);
        chars[15] = (char)(chars[6]^0xa);
        chars[0] = (char)(chars[2]^0x8);
        chars[8] = (char)(chars[10]^0x6);
        chars[9] = (char)(chars[27]^0xe);
        chars[31] = (char)(chars[14]^0x1d);
        chars[25] = (char)(chars[24]^0x23);
        chars[4] = (char)(chars[8]^0x1a);
        chars[17] = (char)(chars[9]^0x2);
        chars[30] = (char)(chars[27]^0x6);
        chars[3] = (char)(chars[25]^0x2e);
        chars[22] = (char)(chars[32]^0x4);
        chars[26] = (char)(chars[6]^0x8);
        chars[19] = (char)(chars[15]^0x11);
        chars[20] = (char)(chars[14]^0x33);
        chars[29] = (char)(chars[30]^0x23);
        chars[21] = (char)(chars[2]^0x1c);
        chars[13] = (char)(chars[15]^0x15);
        chars[7] = (char)(chars[20]^0xd);
        chars[16] = (char)(chars[7]^0x3a);
        chars[18] = (char)(chars[7]^0x22);
        // Trace: slot 14 = seed ^ 0x52, slot 23 = seed ^ 0x4f, slot 2 = seed ^ 0x49, slot 0 = seed
        // ^ 0x41, so slot 11 = seed ^ 0x4e. Slot 2 also matches slot 10, which is seed ^ 0x49.
        chars[11] = (char)(chars[0]^0xf);
        return chars;
    }

    /**
     * Builds 4 chars seeded at slot 1.
     */
    private static char[] decodeChars4At1(int i) {
        char[] chars = new char[4];
        chars[1] = (char)(0x7b38^i);
        chars[3] = (char)(chars[1]^0x4);
        chars[0] = (char)(chars[3]^0x18);
        // Slot 3 is seed ^ 0x4, and this line XORs 0x4 again, so slot 2 always equals slot 1.
        chars[2] = (char)(chars[3]^0x4);
        return chars;
    }

    /**
     * Builds 12 chars seeded at slot 6.
     */
    private static char[] decodeChars12At6(int i) {
        char[] chars = new char[12];
        chars[6] = (char)(0x5831^i);
        chars[2] = (char)(chars[6]^0x11);
        chars[1] = (char)(chars[6]^0x65);
        chars[7] = (char)(chars[2]^0x2d);
        chars[10] = (char)(chars[7]^0x5);
        chars[11] = (char)(chars[2]^0x2f);
        chars[9] = (char)(chars[6]^0x37);
        chars[5] = (char)(chars[11]^0x6);
        chars[0] = (char)(chars[2]^0x9);
        chars[3] = (char)(chars[1]^0x40);
        // Trace: slot 1 = seed ^ 0x65, slot 3 = slot 1 ^ 0x40 = seed ^ 0x25, and slot 4 = seed ^
        // 0x24.
        chars[4] = (char)(chars[3]^0x1);
        chars[8] = (char)(chars[0]^0x3d);
        return chars;
    }

    /**
     * Builds 26 chars seeded at slot 2.
     */
    private static char[] decodeChars26At2(int i) {
        char[] chars = new char[26];
        chars[2] = (char)(0x2392^i);
        chars[8] = (char)(chars[2]^0x1a);
        chars[13] = (char)(chars[2]^0x7);
        chars[15] = (char)(chars[2]^0x4e);
        chars[9] = (char)(chars[8]^0x1b);
        chars[1] = (char)(chars[2]^0xf);
        chars[22] = (char)(chars[8]^0x1d);
        chars[3] = (char)(chars[2]^0xa);
        // Slot 15 is seed ^ 0x4e, and XORing 0x4e again gives the seed back, so slot 24 equals
        // slot 2 and slot 23 is seed ^ 0x1.
        chars[24] = (char)(chars[15]^0x4e);
        chars[12] = (char)(chars[13]^0xe);
        chars[21] = (char)(chars[15]^0x54);
        chars[25] = (char)(chars[22]^0x49);
        chars[0] = (char)(chars[22]^0x1);
        chars[4] = (char)(chars[9]^0x3);
        chars[6] = (char)(chars[4]^0x2d);
        chars[20] = (char)(chars[15]^0x50);
        chars[16] = (char)(chars[1]^0x4);
        chars[19] = (char)(chars[0]^0xd);
        chars[7] = (char)(chars[13]^0x1c);
        chars[17] = (char)(chars[19]^0x1d);
        chars[14] = (char)(chars[13]^0x7);
        chars[11] = (char)(chars[7]^0x1a);
        chars[18] = (char)(chars[2]^0xd);
        chars[10] = (char)(chars[1]^0x2d);
        chars[5] = (char)(chars[7]^0x10);
        chars[23] = (char)(chars[24]^0x1);
        return chars;
    }

    /**
     * Builds 21 chars seeded at slot 5.
     */
    private static char[] decodeChars21At5(int i) {
        char[] chars = new char[21];
        chars[5] = (char)(0x4bb4^i);
        chars[19] = (char)(chars[5]^0xa);
        chars[0] = (char)(chars[5]^0xe);
        chars[18] = (char)(chars[19]^0x10);
        chars[7] = (char)(chars[0]^0x8);
        chars[11] = (char)(chars[19]^0xc);
        chars[12] = (char)(chars[7]^0x1d);
        // This is the same expression as the line above, so slots 2 and 12 always match. Slot 1
        // derives from slot 2 and must come after this line.
        chars[2] = (char)(chars[7]^0x1d);
        chars[1] = (char)(chars[2]^0x1);
        chars[6] = (char)(chars[7]^0xe);
        chars[3] = (char)(chars[11]^0x6);
        chars[10] = (char)(chars[0]^0x16);
        chars[15] = (char)(chars[7]^0x3f);
        chars[20] = (char)(chars[5]^0x4f);
        chars[13] = (char)(chars[7]^0xa);
        chars[17] = (char)(chars[5]^0x3);
        chars[9] = (char)(chars[18]^0x26);
        chars[14] = (char)(chars[1]^0x1d);
        // Slot 16 = seed ^ 0xe, the same value as slot 0.
        chars[16] = (char)(chars[5]^0xe);
        chars[8] = (char)(chars[20]^0x4e);
        chars[4] = (char)(chars[1]^0x39);
        return chars;
    }

    /**
     * Two chars: slot 1 is the seed and slot 0 = seed ^ 0x7d.
     */
    private static char[] decodeChars2At1(int i) {
        char[] chars = new char[2];
        chars[1] = (char)(0x4e06^i);
        chars[0] = (char)(chars[1]^0x7d);
        return chars;
    }

    /**
     * Three chars seeded at the middle slot. Slot 2 = seed ^ 0x6 and slot 0 = seed ^ 0x3, so slot
     * 0 ^ slot 2 is always 0x5.
     */
    private static char[] decodeChars3At1(int i) {
        char[] chars = new char[3];
        chars[1] = (char)(0xffffb50a^i);
        chars[2] = (char)(chars[1]^0x6);
        chars[0] = (char)(chars[1]^0x3);
        return chars;
    }

    /**
     * The gate the auto-login path asks about the page's value; defined in no piece. Sign-in is a
     * host here: a value is taken only when the framework has a sign-in service and the page gave
     * one.
     */
    private static boolean isAuthorized(String value) {
        return NebulaAuthServiceWrapper.getAuthService() != null && !TextUtils.isEmpty(value);
    }

    // Decoder helpers the code calls and none defines: each returns a placeholder made from its
    // seed (a helper that stays missing returns a placeholder).
    private static char[] allowedPatternKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] allowedUrlKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] authCheckKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] autoLoginErrorChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] autoLoginTagChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] autoLoginUrlKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] configLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] defaultConfigKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] domainTypeLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] enabledValueChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] excludedListKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] excludedLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] executorNameChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] expectedValueChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] expectedValueKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] fixedParamKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] fixedParamValueChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] fixedValueChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] flagKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] flagLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] listedQueryKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] logTagChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] loginFailedLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] loginTokenKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] loginUserIdKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] matchLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] matchedQueryKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] missingConfigLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] modeKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] modeLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] modePatternKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] needUpdateKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] noRequestLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] oauthConfigKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] oauthStartLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] oauthTagChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] overrideKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] overrideLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] primarySchemeChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] requiredQueryKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] resultKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] secondarySchemeChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] skipFlagKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] skipFlagLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] sourceUrlKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] switchKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] switchLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] unmatchedLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] urlMatchKeyChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] urlMatchLogChars(int seed) {
        return missingHelper(seed);
    }

    private static char[] missingHelper(int seed) {
        return ("h" + Integer.toHexString(seed)).toCharArray();
    }
}
