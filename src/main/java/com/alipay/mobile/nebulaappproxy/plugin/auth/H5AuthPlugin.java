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

}
