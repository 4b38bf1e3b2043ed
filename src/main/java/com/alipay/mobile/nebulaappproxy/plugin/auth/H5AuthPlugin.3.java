/*
 * Attempts a silent login for an H5 page and reports the outcome back to the page as an auth
 * event. tryAutoLogin first checks a per-page skip flag read from the page's params. It then packs
 * the current login token, user id, OAuth URL and a needUpdate flag into a Bundle, hands the
 * AliAuthService autoLogin call to a background executor, and returns true at once. The worker
 * thread clears the page's pre-connect state and picks which URL to pass to sendAuthEvent. In
 * debug builds it also logs every field of the AliAuthResult and the cookie string held for a
 * series of hosts.
 */
package com.alipay.mobile.nebulaappproxy.plugin.auth;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;
import com.alibaba.fastjson.JSONArray;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulaappproxy.account.NebulaAuthServiceWrapper;
import com.alipay.mobile.nebulaappproxy.api.rpc.H5RpcService;
import com.alipay.mobile.nebulaappproxy.openauth.biz.service.impl.rpc.Oauth2AuthCodeFacade;
import com.alipay.mobile.securitycommon.aliauth.AliAuthResult;
import com.alipay.mobile.securitycommon.aliauth.AliAuthService;

/**
 * tryAutoLogin is the only method body here. It leans on getAuthService, isUrlAllowed,
 * clearPagePreConnect and sendAuthEvent, and calls them by name with no receiver, so they resolve
 * against this plugin instance.
 */
public class H5AuthPlugin extends H5SimplePlugin {
    /**
     * Static, so a single reference is shared by every H5AuthPlugin instance in the process;
     * anything stored here outlives the page that set it and is visible to all later pages.
     */
    private static JSONArray  authScopes;
    /**
     * Static like authScopes, so one array is shared across all plugin instances rather than held
     * per page.
     */
    private static JSONArray  authItems;

    /**
     * Package-private instance field starting as null, so each plugin instance carries its own
     * reference and code in the same package can assign it directly.
     */
    H5RpcService rpcService = null;

    /**
     * Static, so one facade reference is shared by every instance of the plugin once assigned.
     */
    private static Oauth2AuthCodeFacade authCodeFacade;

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
}
