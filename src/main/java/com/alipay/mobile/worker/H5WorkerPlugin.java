/*
 * Links the pages of a tiny app to a shared V8 worker through container bridge events. A
 * registration action is deferred onto a scheduled executor. It reads a worker id from the event,
 * stores it in WorkerManager and on the page's H5Session, and can also pass it to a remote debug
 * interceptor. A message action wraps the event parameters in a JSON envelope and sends it to the
 * worker found through that session id, waiting for the worker's ready callback if needed.
 * Intercepted lifecycle actions pause or resume the worker's JS timers, or prepare a message
 * channel for the page. The session's service worker id is the shared state: registration writes
 * it once, and every other path reads it.
 */
package com.alipay.mobile.worker;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5Session;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.appcenter.util.H5AppUtil;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.worker.remotedebug.TinyAppRemoteDebugInterceptor;
import com.alipay.mobile.worker.remotedebug.TinyAppRemoteDebugInterceptorManager;
import com.alipay.mobile.worker.v8worker.V8Worker;

import java.util.concurrent.TimeUnit;

/**
 * Holds no per-page state of its own. Everything it needs between calls lives in the page's
 * H5Session and in WorkerManager, so one instance can serve any number of pages.
 */
public class H5WorkerPlugin extends H5SimplePlugin {

    /**
     * Set once in the constructor and interned. It is an instance field, so each new plugin
     * rebuilds the same text.
     */
    private final String tag;

    // All strings in this class are assembled from xor-encoded characters.
    public H5WorkerPlugin() {
        // Each slot is set either from a seed, which is the XOR of two constants, or from a slot
        // filled on an earlier line. The order of the assignments is therefore a dependency chain:
        // moving a line above the one that sets its source would read the array's default '\0' and
        // change the resulting text.
        char[] tagChars = new char[14];
        // Both constants share the same upper bits, which cancel under XOR. The result is small
        // enough that the char cast keeps all of it.
        tagChars[0] = (char) (0x5927 ^ 0x596f);
        tagChars[11] = (char) (tagChars[0] ^ 0x2f);
        tagChars[10] = (char) (tagChars[0] ^ 0x3d);
        tagChars[7] = (char) (tagChars[10] ^ 7);
        tagChars[2] = (char) (tagChars[0] ^ 0x1f);
        tagChars[3] = (char) (tagChars[11] ^ 8);
        tagChars[12] = (char) (tagChars[7] ^ 0x1b);
        tagChars[1] = (char) (tagChars[3] ^ 0x5a);
        tagChars[5] = (char) (tagChars[11] ^ 0xc);
        // An XOR with 0 copies slot 7 unchanged, so slots 4 and 7 always hold the same character.
        tagChars[4] = (char) (tagChars[7] ^ 0);
        tagChars[6] = (char) (tagChars[7] ^ 0x17);
        tagChars[9] = (char) (tagChars[1] ^ 0x59);
        tagChars[13] = (char) (tagChars[5] ^ 5);
        tagChars[8] = (char) (tagChars[9] ^ 0x3c);
        // intern() returns the pooled canonical instance, so every plugin instance ends up
        // referencing one shared String for this tag.
        tag = new String(tagChars).intern();
    }

    /**
     * Runs on events before they are handled. It resolves the page's V8Worker and reacts to three
     * specific actions. It never consumes an event itself: every path ends in
     * super.interceptEvent, so the return value is whatever the base class reports.
     */
    @Override
    public boolean interceptEvent(final H5Event event, final H5BridgeContext context) {
        // A target that is not an H5Page gives a null page, and so does a null target, because
        // instanceof is false for null. In that case nothing below touches a worker.
        final H5Page h5Page = event.getTarget() instanceof H5Page ? (H5Page) event.getTarget() : null;
        V8Worker serviceWorker = null;
        // All of these must hold for a worker to be found: the page is a tiny app, it has a
        // session, and the session's worker id maps to a V8Worker in WorkerManager. If any fails,
        // serviceWorker stays null and the method only delegates.
        if (h5Page != null && h5Page.isTinyApp()) {
            H5Session h5Session = h5Page.getSession();
            if (h5Session != null) {
                H5Worker worker = WorkerManager.getWorker(h5Session.getServiceWorkerID());
                // The cast is needed because the channel and timer calls below are made on
                // V8Worker, not on H5Worker.
                if (worker != null && worker instanceof V8Worker) {
                    serviceWorker = (V8Worker)worker;
                }
            }
        }
        // The action is read once and compared by equals against each name built below. A null
        // action matches none of them.
        String action = event.getAction();
        if (serviceWorker != null) {
            // isTinyApp is already known true on this path. The real filter is that tiny web
            // views, judged from the page params, never take the prepare branch.
            if (h5Page.isTinyApp() && !H5AppUtil.isTinyWebView(h5Page.getParams())) {
                // The 18-character action name is rebuilt on every intercepted event that reaches
                // this point, and never cached.
                char[] prepareActionChars = new char[18];
                prepareActionChars[11] = (char) (0xffffd882 ^ 0xffffd8ea);
                prepareActionChars[0] = (char) (prepareActionChars[11] ^ 0);
                prepareActionChars[2] = (char) (prepareActionChars[0] ^ 0x38);
                prepareActionChars[4] = (char) (prepareActionChars[0] ^ 0xf);
                prepareActionChars[15] = (char) (prepareActionChars[0] ^ 0x11);
                prepareActionChars[6] = (char) (prepareActionChars[11] ^ 0x2e);
                prepareActionChars[12] = (char) (prepareActionChars[2] ^ 0x35);
                prepareActionChars[5] = (char) (prepareActionChars[2] ^ 0x35);
                prepareActionChars[3] = (char) (prepareActionChars[4] ^ 6);
                prepareActionChars[7] = (char) (prepareActionChars[6] ^ 0x2f);
                prepareActionChars[9] = (char) (prepareActionChars[5] ^ 0xc);
                prepareActionChars[16] = (char) (prepareActionChars[6] ^ 0x28);
                prepareActionChars[8] = (char) (prepareActionChars[9] ^ 7);
                prepareActionChars[1] = (char) (prepareActionChars[8] ^ 0x5b);
                prepareActionChars[13] = (char) (prepareActionChars[11] ^ 0xc);
                prepareActionChars[10] = (char) (prepareActionChars[0] ^ 0x1b);
                prepareActionChars[14] = (char) (prepareActionChars[11] ^ 0x3b);
                prepareActionChars[17] = (char) (prepareActionChars[10] ^ 0x10);
                // On a match the channel is prepared for this page and the method returns at once,
                // so the resume and pause checks are skipped for this action.
                if (new String(prepareActionChars).intern().equals(action)) {
                    serviceWorker.prepareMessageChannel(h5Page);
                    return super.interceptEvent(event, context);
                }
            }
            // The resume and pause checks run for any page that has a worker, tiny web view or
            // not. They exclude each other: the pause name is built only when the resume name did
            // not match.
            char[] resumeActionChars = new char[15];
            resumeActionChars[0] = (char) (0x5be9 ^ 0x5b81);
            resumeActionChars[10] = (char) (resumeActionChars[0] ^ 0xd);
            resumeActionChars[14] = (char) (resumeActionChars[10] ^ 0);
            resumeActionChars[6] = (char) (resumeActionChars[10] ^ 0xc);
            resumeActionChars[11] = (char) (resumeActionChars[6] ^ 0x1a);
            resumeActionChars[12] = (char) (resumeActionChars[10] ^ 0x10);
            resumeActionChars[13] = (char) (resumeActionChars[14] ^ 8);
            resumeActionChars[3] = (char) (resumeActionChars[12] ^ 0x10);
            resumeActionChars[2] = (char) (resumeActionChars[11] ^ 0x20);
            resumeActionChars[7] = (char) (resumeActionChars[6] ^ 6);
            resumeActionChars[1] = (char) (resumeActionChars[2] ^ 0x66);
            resumeActionChars[5] = (char) (resumeActionChars[0] ^ 0x1b);
            resumeActionChars[9] = (char) (resumeActionChars[14] ^ 0x37);
            resumeActionChars[8] = (char) (resumeActionChars[5] ^ 0x1d);
            resumeActionChars[4] = (char) (resumeActionChars[7] ^ 0x1c);
            if (new String(resumeActionChars).intern().equals(action)) {
                // The worker was found by the session's id, so this acts on whatever worker that
                // id maps to, not on an object owned by this page.
                serviceWorker.resumeJsTimers();
            } else {
                char[] pauseActionChars = new char[14];
                pauseActionChars[1] = (char) (0xffffccb2 ^ 0xffffcc87);
                pauseActionChars[13] = (char) (pauseActionChars[1] ^ 0x50);
                pauseActionChars[12] = (char) (pauseActionChars[1] ^ 0x46);
                pauseActionChars[11] = (char) (pauseActionChars[1] ^ 0x40);
                pauseActionChars[7] = (char) (pauseActionChars[12] ^ 0x1c);
                pauseActionChars[3] = (char) (pauseActionChars[12] ^ 0x16);
                pauseActionChars[0] = (char) (pauseActionChars[13] ^ 0xd);
                pauseActionChars[10] = (char) (pauseActionChars[13] ^ 4);
                pauseActionChars[5] = (char) (pauseActionChars[13] ^ 0x16);
                pauseActionChars[8] = (char) (pauseActionChars[7] ^ 1);
                pauseActionChars[2] = (char) (pauseActionChars[12] ^ 0x20);
                pauseActionChars[9] = (char) (pauseActionChars[1] ^ 0x65);
                pauseActionChars[4] = (char) (pauseActionChars[8] ^ 0x1d);
                pauseActionChars[6] = (char) (pauseActionChars[13] ^ 0xc);
                // An action that matches none of the three names leaves the worker untouched.
                if (new String(pauseActionChars).intern().equals(action)) {
                    serviceWorker.pauseJsTimers();
                }
            }
        }
        // Reached on every path except the prepare match, including when no worker was found at
        // all.
        return super.interceptEvent(event, context);
    }

    /**
     * Runs on the scheduled executor thread, not on the bridge caller's thread. Replies go out
     * through context: an error when input is missing or the app id lookup fails, and the same
     * result object for both a repeat and a fresh registration.
     */
    private static void registerServiceWorker(H5Event event, H5BridgeContext context, H5Page h5Page) {
        // The session is read when the task runs, not when it was scheduled. A session attached to
        // the page during the delay chosen in handleEvent is therefore seen here.
        H5Session h5Session = h5Page.getSession();
        JSONObject param  = event.getParam();
        // A null session, a null param, or an empty worker id value all fall through to the
        // INVALID_PARAM error at the end of the method.
        if (h5Session != null && param != null) {
            char[] workerIdKeyChars = new char[6];
            workerIdKeyChars[5] = (char) (0x35bf ^ 0x35cd);
            workerIdKeyChars[4] = (char) (workerIdKeyChars[5] ^ 0x17);
            workerIdKeyChars[0] = (char) (workerIdKeyChars[5] ^ 5);
            workerIdKeyChars[3] = (char) (workerIdKeyChars[5] ^ 0x19);
            workerIdKeyChars[1] = (char) (workerIdKeyChars[0] ^ 0x18);
            workerIdKeyChars[2] = (char) (workerIdKeyChars[5] ^ 0);
            String workerIdKey = new String(workerIdKeyChars).intern();
            // fastjson's getString gives null for a missing key, and TextUtils.isEmpty treats null
            // and "" alike, so an absent key and an empty value are rejected the same way.
            if (!TextUtils.isEmpty(param.getString(workerIdKey))) {
                // Built before the repeat check so that one object serves both the early reply and
                // the final success reply.
                JSONObject reuslt = new JSONObject();
                char[] resultKeyChars = new char[5];
                resultKeyChars[4] = (char) (0xffff91ee ^ 0xffff918b);
                resultKeyChars[2] = (char) (resultKeyChars[4] ^ 4);
                resultKeyChars[0] = (char) (resultKeyChars[4] ^ 0x16);
                resultKeyChars[1] = (char) (resultKeyChars[2] ^ 0x15);
                resultKeyChars[3] = (char) (resultKeyChars[2] ^ 0x15);
                String resultKey = new String(resultKeyChars).intern();
                char[] resultValueChars = new char[9];
                resultValueChars[1] = (char) (0xffffbfaa ^ 0xffffbfc4);
                resultValueChars[3] = (char) (resultValueChars[1] ^ 0x1a);
                resultValueChars[5] = (char) (resultValueChars[1] ^ 2);
                resultValueChars[8] = (char) (resultValueChars[1] ^ 0xa);
                resultValueChars[6] = (char) (resultValueChars[1] ^ 2);
                resultValueChars[7] = (char) (resultValueChars[8] ^ 1);
                resultValueChars[4] = (char) (resultValueChars[8] ^ 5);
                resultValueChars[0] = (char) (resultValueChars[4] ^ 8);
                resultValueChars[2] = (char) (resultValueChars[7] ^ 0x16);
                reuslt.put(resultKey, new String(resultValueChars).intern());
                // If the session already has a worker id, the method replies and keeps that id. A
                // second registration never replaces the first worker and never calls
                // WorkerManager again.
                if (!TextUtils.isEmpty(h5Session.getServiceWorkerID())) {
                    context.sendBridgeResult(reuslt);
                    return;
                }
                // Read again from the same key. It is already known to be non-empty here.
                String eventParam = param.getString(workerIdKey);
                char[] separatorChars = {(char) (0xffff8c4e ^ 0xffff8c71)};
                // workerId is the text before the first occurrence of the one-character separator.
                // For example, in "abc" + sep + "def" + sep + "g", indexOf returns 3 and workerId
                // is "abc". With no separator, indexOf returns -1, so nothing is registered and
                // the caller gets INVALID_PARAM.
                int separatorIndex = eventParam.indexOf(new String(separatorChars).intern());
                if (separatorIndex < 0) {
                    context.sendError(event, H5Event.Error.INVALID_PARAM);
                    return;
                }
                String workerId = eventParam.substring(0, separatorIndex);
                char[] workerIdMessageChars = new char[24];
                workerIdMessageChars[10] = (char) (0x2cba ^ 0x2cf5);
                workerIdMessageChars[13] = (char) (workerIdMessageChars[10] ^ 0xa);
                workerIdMessageChars[7] = (char) (workerIdMessageChars[10] ^ 0x1d);
                workerIdMessageChars[8] = (char) (workerIdMessageChars[7] ^ 0xd);
                workerIdMessageChars[17] = (char) (workerIdMessageChars[13] ^ 0x2a);
                workerIdMessageChars[19] = (char) (workerIdMessageChars[8] ^ 0x34);
                workerIdMessageChars[2] = (char) (workerIdMessageChars[17] ^ 0x28);
                workerIdMessageChars[18] = (char) (workerIdMessageChars[10] ^ 0x3d);
                workerIdMessageChars[15] = (char) (workerIdMessageChars[18] ^ 0x52);
                workerIdMessageChars[9] = (char) (workerIdMessageChars[10] ^ 0x18);
                workerIdMessageChars[0] = (char) (workerIdMessageChars[7] ^ 0);
                workerIdMessageChars[23] = (char) (workerIdMessageChars[13] ^ 0x65);
                workerIdMessageChars[22] = (char) (workerIdMessageChars[13] ^ 0x7f);
                workerIdMessageChars[4] = (char) (workerIdMessageChars[17] ^ 0x3c);
                workerIdMessageChars[14] = (char) (workerIdMessageChars[18] ^ 0x20);
                workerIdMessageChars[6] = (char) (workerIdMessageChars[14] ^ 0x17);
                workerIdMessageChars[3] = (char) (workerIdMessageChars[8] ^ 0x16);
                workerIdMessageChars[16] = (char) (workerIdMessageChars[0] ^ 0x25);
                workerIdMessageChars[20] = (char) (workerIdMessageChars[22] ^ 0x5f);
                workerIdMessageChars[5] = (char) (workerIdMessageChars[23] ^ 0x74);
                workerIdMessageChars[1] = (char) (workerIdMessageChars[23] ^ 0x65);
                workerIdMessageChars[12] = (char) (workerIdMessageChars[14] ^ 0x19);
                workerIdMessageChars[11] = (char) (workerIdMessageChars[18] ^ 0x20);
                workerIdMessageChars[21] = (char) (workerIdMessageChars[2] ^ 0x35);
                // The logged message is the constant prefix followed by the extracted id.
                String workerIdMessage = new String(workerIdMessageChars).intern() + workerId;
                char[] logTagChars = new char[14];
                logTagChars[7] = (char) (0xffff8570 ^ 0xffff8502);
                logTagChars[8] = (char) (logTagChars[7] ^ 0x22);
                logTagChars[11] = (char) (logTagChars[8] ^ 0x37);
                logTagChars[1] = (char) (logTagChars[8] ^ 0x65);
                logTagChars[5] = (char) (logTagChars[7] ^ 0x19);
                logTagChars[2] = (char) (logTagChars[7] ^ 0x25);
                logTagChars[12] = (char) (logTagChars[8] ^ 0x39);
                logTagChars[13] = (char) (logTagChars[7] ^ 0x1c);
                logTagChars[6] = (char) (logTagChars[1] ^ 0x50);
                logTagChars[9] = (char) (logTagChars[8] ^ 0x3c);
                logTagChars[3] = (char) (logTagChars[7] ^ 0x1d);
                logTagChars[10] = (char) (logTagChars[2] ^ 0x22);
                logTagChars[0] = (char) (logTagChars[13] ^ 0x26);
                logTagChars[4] = (char) (logTagChars[10] ^ 7);
                // The method is static and cannot read the instance tag field, so it builds its
                // own log tag once here and reuses it for every later log call below.
                String logTag = new String(logTagChars).intern();
                H5Log.d(logTag, workerIdMessage);
                // If matchAppId yields nothing for this id, registration stops after an error log.
                // The session is left without an id, so a later registration event can still
                // succeed.
                if (TextUtils.isEmpty(H5AppUtil.matchAppId(workerId))) {
                    char[] noAppIdMessageChars = new char[34];
                    noAppIdMessageChars[18] = (char) (0x6827 ^ 0x6878);
                    noAppIdMessageChars[11] = (char) (noAppIdMessageChars[18] ^ 0x1a);
                    noAppIdMessageChars[4] = (char) (noAppIdMessageChars[11] ^ 0xa);
                    noAppIdMessageChars[10] = (char) (noAppIdMessageChars[4] ^ 0x1d);
                    noAppIdMessageChars[14] = (char) (noAppIdMessageChars[4] ^ 0x1c);
                    noAppIdMessageChars[9] = (char) (noAppIdMessageChars[14] ^ 0x73);
                    noAppIdMessageChars[24] = (char) (noAppIdMessageChars[11] ^ 0x17);
                    noAppIdMessageChars[27] = (char) (noAppIdMessageChars[18] ^ 0x30);
                    noAppIdMessageChars[21] = (char) (noAppIdMessageChars[11] ^ 0x17);
                    noAppIdMessageChars[28] = (char) (noAppIdMessageChars[24] ^ 0x20);
                    noAppIdMessageChars[15] = (char) (noAppIdMessageChars[4] ^ 0x1b);
                    noAppIdMessageChars[25] = (char) (noAppIdMessageChars[28] ^ 0x52);
                    noAppIdMessageChars[33] = (char) (noAppIdMessageChars[27] ^ 0x4f);
                    noAppIdMessageChars[7] = (char) (noAppIdMessageChars[9] ^ 0x64);
                    noAppIdMessageChars[22] = (char) (noAppIdMessageChars[25] ^ 0x6b);
                    noAppIdMessageChars[6] = (char) (noAppIdMessageChars[18] ^ 0x1a);
                    noAppIdMessageChars[12] = (char) (noAppIdMessageChars[7] ^ 3);
                    noAppIdMessageChars[31] = (char) (noAppIdMessageChars[22] ^ 0x39);
                    noAppIdMessageChars[1] = (char) (noAppIdMessageChars[4] ^ 6);
                    noAppIdMessageChars[29] = (char) (noAppIdMessageChars[4] ^ 0x24);
                    noAppIdMessageChars[30] = (char) (noAppIdMessageChars[9] ^ 0x45);
                    noAppIdMessageChars[2] = (char) (noAppIdMessageChars[1] ^ 0xe);
                    noAppIdMessageChars[16] = (char) (noAppIdMessageChars[9] ^ 0x65);
                    noAppIdMessageChars[32] = (char) (noAppIdMessageChars[29] ^ 0x51);
                    noAppIdMessageChars[13] = (char) (noAppIdMessageChars[33] ^ 0x69);
                    noAppIdMessageChars[26] = (char) (noAppIdMessageChars[25] ^ 0x57);
                    noAppIdMessageChars[8] = (char) (noAppIdMessageChars[24] ^ 0xf);
                    noAppIdMessageChars[5] = (char) (noAppIdMessageChars[8] ^ 0xf);
                    noAppIdMessageChars[17] = (char) (noAppIdMessageChars[22] ^ 0x19);
                    noAppIdMessageChars[20] = (char) (noAppIdMessageChars[28] ^ 0x3d);
                    noAppIdMessageChars[0] = (char) (noAppIdMessageChars[31] ^ 0x29);
                    noAppIdMessageChars[3] = (char) (noAppIdMessageChars[33] ^ 0x6e);
                    noAppIdMessageChars[23] = (char) (noAppIdMessageChars[22] ^ 0xe);
                    noAppIdMessageChars[19] = (char) (noAppIdMessageChars[25] ^ 0x77);
                    String noAppIdMessage = new String(noAppIdMessageChars).intern();
                    H5Log.e(logTag, noAppIdMessage + workerId);
                    context.sendError(event, H5Event.Error.INVALID_PARAM);
                    return;
                }
                // The remote debug choice comes from the page's start params.
                Bundle params = h5Page.getParams();
                char[] remoteDebugKeyChars = new char[13];
                remoteDebugKeyChars[5] = (char) (0xfffff783 ^ 0xfffff7ec);
                remoteDebugKeyChars[6] = (char) (remoteDebugKeyChars[5] ^ 0x1b);
                remoteDebugKeyChars[4] = (char) (remoteDebugKeyChars[5] ^ 2);
                remoteDebugKeyChars[1] = (char) (remoteDebugKeyChars[6] ^ 7);
                remoteDebugKeyChars[3] = (char) (remoteDebugKeyChars[4] ^ 8);
                remoteDebugKeyChars[2] = (char) (remoteDebugKeyChars[5] ^ 0x3d);
                remoteDebugKeyChars[8] = (char) (remoteDebugKeyChars[6] ^ 0x30);
                remoteDebugKeyChars[7] = (char) (remoteDebugKeyChars[5] ^ 0xa);
                remoteDebugKeyChars[12] = (char) (remoteDebugKeyChars[6] ^ 0x13);
                remoteDebugKeyChars[10] = (char) (remoteDebugKeyChars[5] ^ 0xd);
                remoteDebugKeyChars[11] = (char) (remoteDebugKeyChars[10] ^ 0x17);
                remoteDebugKeyChars[0] = (char) (remoteDebugKeyChars[1] ^ 0x1a);
                remoteDebugKeyChars[9] = (char) (remoteDebugKeyChars[1] ^ 0x16);
                // The key is looked up in the page Bundle through H5Utils.getString, and the
                // result is compared below against a fixed four-character value.
                String isRemoteDebug = H5Utils.getString(params, new String(remoteDebugKeyChars).intern());
                char[] remoteDebugValueChars = new char[4];
                remoteDebugValueChars[1] = (char) (0xffffa417 ^ 0xffffa465);
                remoteDebugValueChars[2] = (char) (remoteDebugValueChars[1] ^ 7);
                remoteDebugValueChars[0] = (char) (remoteDebugValueChars[2] ^ 1);
                remoteDebugValueChars[3] = (char) (remoteDebugValueChars[0] ^ 0x11);
                // The constant is on the left of equals, so a null isRemoteDebug does not throw
                // and simply selects the non-debug branch.
                if (new String(remoteDebugValueChars).intern().equals(isRemoteDebug)) {
                    // The interceptor is fetched before the flag is set. The flag is set to true
                    // whether or not an interceptor exists.
                    TinyAppRemoteDebugInterceptor interceptor = TinyAppRemoteDebugInterceptorManager.get().getTinyAppRemoteDebugInterceptor();
                    TinyAppRemoteDebugInterceptorManager.get().setRemoteDebug(true);
                    // Without an interceptor the method only writes a debug log. Registration
                    // still goes on to WorkerManager and the session.
                    if (interceptor == null) {
                        char[] noInterceptorMessageChars = new char[43];
                        noInterceptorMessageChars[24] = (char) (0x7b05 ^ 0x7b41);
                        noInterceptorMessageChars[36] = (char) (noInterceptorMessageChars[24] ^ 0x64);
                        noInterceptorMessageChars[26] = (char) (noInterceptorMessageChars[36] ^ 0x42);
                        noInterceptorMessageChars[17] = (char) (noInterceptorMessageChars[36] ^ 0xe);
                        noInterceptorMessageChars[3] = (char) (noInterceptorMessageChars[24] ^ 0xd);
                        noInterceptorMessageChars[16] = (char) (noInterceptorMessageChars[36] ^ 0xe);
                        noInterceptorMessageChars[27] = (char) (noInterceptorMessageChars[36] ^ 0x55);
                        noInterceptorMessageChars[28] = (char) (noInterceptorMessageChars[26] ^ 5);
                        noInterceptorMessageChars[11] = (char) (noInterceptorMessageChars[28] ^ 0x35);
                        noInterceptorMessageChars[13] = (char) (noInterceptorMessageChars[3] ^ 0xc);
                        noInterceptorMessageChars[22] = (char) (noInterceptorMessageChars[13] ^ 0x31);
                        noInterceptorMessageChars[18] = (char) (noInterceptorMessageChars[11] ^ 0x20);
                        noInterceptorMessageChars[23] = (char) (noInterceptorMessageChars[28] ^ 2);
                        noInterceptorMessageChars[15] = (char) (noInterceptorMessageChars[28] ^ 0x49);
                        noInterceptorMessageChars[20] = (char) (noInterceptorMessageChars[16] ^ 0x43);
                        noInterceptorMessageChars[10] = (char) (noInterceptorMessageChars[36] ^ 0x6f);
                        noInterceptorMessageChars[40] = (char) (noInterceptorMessageChars[17] ^ 0x42);
                        noInterceptorMessageChars[21] = (char) (noInterceptorMessageChars[28] ^ 8);
                        noInterceptorMessageChars[38] = (char) (noInterceptorMessageChars[40] ^ 0xd);
                        noInterceptorMessageChars[12] = (char) (noInterceptorMessageChars[13] ^ 0xe);
                        noInterceptorMessageChars[1] = (char) (noInterceptorMessageChars[10] ^ 0xa);
                        noInterceptorMessageChars[31] = (char) (noInterceptorMessageChars[38] ^ 0);
                        noInterceptorMessageChars[7] = (char) (noInterceptorMessageChars[40] ^ 0x3e);
                        noInterceptorMessageChars[4] = (char) (noInterceptorMessageChars[13] ^ 0x16);
                        noInterceptorMessageChars[30] = (char) (noInterceptorMessageChars[18] ^ 0x1e);
                        noInterceptorMessageChars[34] = (char) (noInterceptorMessageChars[31] ^ 2);
                        noInterceptorMessageChars[33] = (char) (noInterceptorMessageChars[4] ^ 0x3d);
                        noInterceptorMessageChars[25] = (char) (noInterceptorMessageChars[1] ^ 0x20);
                        noInterceptorMessageChars[0] = (char) (noInterceptorMessageChars[21] ^ 0x3d);
                        noInterceptorMessageChars[32] = (char) (noInterceptorMessageChars[28] ^ 0x12);
                        noInterceptorMessageChars[8] = (char) (noInterceptorMessageChars[20] ^ 0x32);
                        noInterceptorMessageChars[29] = (char) (noInterceptorMessageChars[31] ^ 0x41);
                        noInterceptorMessageChars[35] = (char) (noInterceptorMessageChars[1] ^ 0x2d);
                        noInterceptorMessageChars[41] = (char) (noInterceptorMessageChars[0] ^ 0x37);
                        noInterceptorMessageChars[2] = (char) (noInterceptorMessageChars[29] ^ 0x67);
                        noInterceptorMessageChars[37] = (char) (noInterceptorMessageChars[28] ^ 1);
                        noInterceptorMessageChars[9] = (char) (noInterceptorMessageChars[37] ^ 0x31);
                        noInterceptorMessageChars[5] = (char) (noInterceptorMessageChars[32] ^ 0x21);
                        noInterceptorMessageChars[39] = (char) (noInterceptorMessageChars[35] ^ 1);
                        noInterceptorMessageChars[42] = (char) (noInterceptorMessageChars[37] ^ 2);
                        noInterceptorMessageChars[14] = (char) (noInterceptorMessageChars[26] ^ 0x30);
                        noInterceptorMessageChars[19] = (char) (noInterceptorMessageChars[40] ^ 9);
                        noInterceptorMessageChars[6] = (char) (noInterceptorMessageChars[12] ^ 0xe);
                        H5Log.d(logTag, new String(noInterceptorMessageChars).intern());
                    } else {
                        // The interceptor receives the worker id and the original event before
                        // WorkerManager learns of the worker.
                        interceptor.registerWorker(workerId, event);
                    }
                } else {
                    // The flag is written on every registration that gets this far, true or false,
                    // so a later registration overwrites the value set by an earlier one.
                    TinyAppRemoteDebugInterceptorManager.get().setRemoteDebug(false);
                }
                // Both steps are needed before other paths can reach the worker. interceptEvent
                // and handleEvent read the id from the session and then ask WorkerManager for the
                // worker, so a missing half leaves them without one.
                WorkerManager.registerWorker(workerId, h5Page);
                h5Session.setServiceWorkerID(workerId);
                char[] registeredMessageChars = new char[27];
                registeredMessageChars[16] = (char) (0xffffec6e ^ 0xffffec0d);
                registeredMessageChars[1] = (char) (registeredMessageChars[16] ^ 0x16);
                registeredMessageChars[6] = (char) (registeredMessageChars[1] ^ 6);
                registeredMessageChars[14] = (char) (registeredMessageChars[6] ^ 5);
                registeredMessageChars[20] = (char) (registeredMessageChars[14] ^ 4);
                registeredMessageChars[25] = (char) (registeredMessageChars[6] ^ 0x37);
                registeredMessageChars[23] = (char) (registeredMessageChars[25] ^ 0x36);
                registeredMessageChars[22] = (char) (registeredMessageChars[23] ^ 0x17);
                registeredMessageChars[0] = (char) (registeredMessageChars[25] ^ 0x37);
                registeredMessageChars[24] = (char) (registeredMessageChars[0] ^ 0x3a);
                registeredMessageChars[3] = (char) (registeredMessageChars[1] ^ 0x16);
                registeredMessageChars[11] = (char) (registeredMessageChars[14] ^ 0x25);
                registeredMessageChars[7] = (char) (registeredMessageChars[6] ^ 0x53);
                registeredMessageChars[8] = (char) (registeredMessageChars[14] ^ 5);
                registeredMessageChars[12] = (char) (registeredMessageChars[14] ^ 0x13);
                registeredMessageChars[21] = (char) (registeredMessageChars[3] ^ 8);
                registeredMessageChars[19] = (char) (registeredMessageChars[1] ^ 0x1a);
                registeredMessageChars[15] = (char) (registeredMessageChars[23] ^ 0x1b);
                registeredMessageChars[17] = (char) (registeredMessageChars[7] ^ 0x45);
                registeredMessageChars[13] = (char) (registeredMessageChars[15] ^ 0x1b);
                registeredMessageChars[10] = (char) (registeredMessageChars[6] ^ 7);
                registeredMessageChars[2] = (char) (registeredMessageChars[8] ^ 0x10);
                registeredMessageChars[4] = (char) (registeredMessageChars[12] ^ 0);
                registeredMessageChars[9] = (char) (registeredMessageChars[11] ^ 0x36);
                registeredMessageChars[26] = (char) (registeredMessageChars[7] ^ 0);
                registeredMessageChars[5] = (char) (registeredMessageChars[0] ^ 0);
                registeredMessageChars[18] = (char) (registeredMessageChars[8] ^ 0x24);
                String registeredMessage = new String(registeredMessageChars).intern();
                // This success log is written only after both the mapping and the session id are
                // in place.
                H5Log.d(logTag, registeredMessage + workerId);
                // The reply is the same reuslt object used on the repeat path, so the caller
                // cannot tell a fresh registration from a repeated one by its content.
                context.sendBridgeResult(reuslt);
                return;
            }
        }
        // Reached only when the session or param is null, or the worker id value is empty.
        context.sendError(event, H5Event.Error.INVALID_PARAM);
    }

    /**
     * Consumes two actions for page targets and returns true for both. Any other action, and any
     * event whose target is not an H5Page, goes to super.handleEvent.
     */
    @Override
    public boolean handleEvent(final H5Event event, final H5BridgeContext context) {
        final H5Page h5Page = event.getTarget() instanceof H5Page ? (H5Page) event.getTarget() : null;
        String action = event.getAction();
        if (h5Page != null) {
            char[] registerActionChars = new char[14];
            registerActionChars[13] = (char) (0x58f3 ^ 0x5881);
            registerActionChars[7] = (char) (registerActionChars[13] ^ 0);
            registerActionChars[3] = (char) (registerActionChars[7] ^ 0x1b);
            registerActionChars[5] = (char) (registerActionChars[3] ^ 0x1d);
            registerActionChars[1] = (char) (registerActionChars[7] ^ 0x17);
            registerActionChars[8] = (char) (registerActionChars[13] ^ 0x25);
            registerActionChars[10] = (char) (registerActionChars[3] ^ 0x1b);
            registerActionChars[2] = (char) (registerActionChars[1] ^ 2);
            registerActionChars[6] = (char) (registerActionChars[1] ^ 0);
            registerActionChars[9] = (char) (registerActionChars[3] ^ 6);
            registerActionChars[0] = (char) (registerActionChars[9] ^ 0x1d);
            registerActionChars[4] = (char) (registerActionChars[5] ^ 7);
            registerActionChars[12] = (char) (registerActionChars[7] ^ 0x17);
            registerActionChars[11] = (char) (registerActionChars[3] ^ 2);
            // Registration is deferred onto the scheduled executor. This method returns true at
            // once, and the bridge reply comes later from registerServiceWorker.
            if (new String(registerActionChars).intern().equals(action)) {
                // The delay is 200 ms when the page has no session yet and 0 otherwise; with 0 the
                // work still runs on an executor thread, not inline. For example, a page without a
                // session has its session read about 200 ms later. If the session is still null
                // then, the caller gets INVALID_PARAM.
                int delay = h5Page.getSession() == null ? 200 : 0;
                // The runnable captures this reference and the final event and context, and uses
                // all three when it runs after the delay.
                final H5Page pageRef = h5Page;
                H5Utils.getScheduledExecutor().schedule(new Runnable() {
                    @Override
                    public void run() {
                        registerServiceWorker(event, context, pageRef);
                    }
                }, delay, TimeUnit.MILLISECONDS);
                return true;
            }
        }
        if (h5Page != null) {
            char[] messageActionChars = new char[11];
            messageActionChars[0] = (char) (0xffffccc4 ^ 0xffffccb4);
            messageActionChars[4] = (char) (messageActionChars[0] ^ 0x3d);
            messageActionChars[9] = (char) (messageActionChars[4] ^ 0x2a);
            messageActionChars[1] = (char) (messageActionChars[0] ^ 0x1f);
            messageActionChars[3] = (char) (messageActionChars[0] ^ 4);
            messageActionChars[8] = (char) (messageActionChars[0] ^ 0x11);
            messageActionChars[5] = (char) (messageActionChars[9] ^ 2);
            messageActionChars[2] = (char) (messageActionChars[9] ^ 0x14);
            messageActionChars[7] = (char) (messageActionChars[2] ^ 0);
            messageActionChars[6] = (char) (messageActionChars[1] ^ 0x1c);
            messageActionChars[10] = (char) (messageActionChars[0] ^ 0x15);
            // The message action forwards the event's parameters to the worker as JSON text inside
            // an envelope.
            if (new String(messageActionChars).intern().equals(action)) {
                // pageId and webViewId are added into param itself. param is then nested whole
                // inside message under the payload key, so the worker sees the caller's fields
                // alongside the two ids.
                JSONObject param = event.getParam();
                final JSONObject message = new JSONObject();
                char[] typeKeyChars = new char[11];
                typeKeyChars[1] = (char) (0xffffb832 ^ 0xffffb853);
                typeKeyChars[4] = (char) (typeKeyChars[1] ^ 0xd);
                typeKeyChars[0] = (char) (typeKeyChars[4] ^ 4);
                typeKeyChars[7] = (char) (typeKeyChars[4] ^ 0x22);
                typeKeyChars[9] = (char) (typeKeyChars[4] ^ 1);
                typeKeyChars[8] = (char) (typeKeyChars[4] ^ 0xd);
                typeKeyChars[3] = (char) (typeKeyChars[0] ^ 0xc);
                typeKeyChars[10] = (char) (typeKeyChars[1] ^ 4);
                typeKeyChars[6] = (char) (typeKeyChars[9] ^ 0x1f);
                typeKeyChars[2] = (char) (typeKeyChars[9] ^ 3);
                typeKeyChars[5] = (char) (typeKeyChars[6] ^ 0x17);
                String typeKey = new String(typeKeyChars).intern();
                char[] typeValueChars = new char[7];
                typeValueChars[2] = (char) (0x778e ^ 0x77fd);
                typeValueChars[0] = (char) (typeValueChars[2] ^ 0x1e);
                typeValueChars[1] = (char) (typeValueChars[2] ^ 0x16);
                typeValueChars[6] = (char) (typeValueChars[2] ^ 0x16);
                typeValueChars[4] = (char) (typeValueChars[0] ^ 0xc);
                typeValueChars[5] = (char) (typeValueChars[1] ^ 2);
                typeValueChars[3] = (char) (typeValueChars[0] ^ 0x1e);
                // The type field always gets the same fixed value, so the worker receives one type
                // for every message sent by this action.
                message.put(typeKey, new String(typeValueChars).intern());
                Integer pageId = h5Page.getPageId();
                char[] pageIdKeyChars = new char[6];
                pageIdKeyChars[5] = (char) (0xffffaba6 ^ 0xffffabc2);
                pageIdKeyChars[0] = (char) (pageIdKeyChars[5] ^ 0x14);
                pageIdKeyChars[3] = (char) (pageIdKeyChars[5] ^ 1);
                pageIdKeyChars[4] = (char) (pageIdKeyChars[0] ^ 0x39);
                pageIdKeyChars[2] = (char) (pageIdKeyChars[5] ^ 3);
                pageIdKeyChars[1] = (char) (pageIdKeyChars[4] ^ 0x28);
                // The page id goes into the payload, not the envelope, so it travels next to the
                // caller's own fields.
                param.put(new String(pageIdKeyChars).intern(), pageId);
                Integer webViewId = h5Page.getWebViewId();
                char[] webViewIdKeyChars = new char[6];
                webViewIdKeyChars[5] = (char) (0xffffc1e8 ^ 0xffffc18c);
                webViewIdKeyChars[1] = (char) (webViewIdKeyChars[5] ^ 0xd);
                webViewIdKeyChars[2] = (char) (webViewIdKeyChars[1] ^ 0xc);
                webViewIdKeyChars[4] = (char) (webViewIdKeyChars[5] ^ 0x2d);
                webViewIdKeyChars[0] = (char) (webViewIdKeyChars[5] ^ 0x12);
                webViewIdKeyChars[3] = (char) (webViewIdKeyChars[2] ^ 0x12);
                // The web view id is added the same way. If the caller's param already used either
                // key, that value is overwritten.
                param.put(new String(webViewIdKeyChars).intern(), webViewId);
                char[] payloadKeyChars = new char[4];
                payloadKeyChars[3] = (char) (0x74f0 ^ 0x7491);
                payloadKeyChars[0] = (char) (payloadKeyChars[3] ^ 5);
                payloadKeyChars[1] = (char) (payloadKeyChars[3] ^ 0);
                payloadKeyChars[2] = (char) (payloadKeyChars[3] ^ 0x15);
                // The payload key is put after both ids are added. Later puts on param would still
                // show, because message holds param itself.
                message.put(new String(payloadKeyChars).intern(), param);
                // The worker is found by the id that registration stored on the session. A page
                // whose registration has not yet completed has no matching worker, and its message
                // is dropped.
                H5Session h5Session = h5Page.getSession();
                String serviceWorkerId = h5Session != null ? h5Session.getServiceWorkerID() : null;
                // If WorkerManager has no worker for this id, nothing is sent and nothing is
                // queued, yet the method still returns true below.
                if (h5Session != null && WorkerManager.getWorker(serviceWorkerId) != null) {
                    final H5Worker worker = WorkerManager.getWorker(serviceWorkerId);
                    // A ready worker gets the message at once on this thread. Otherwise a listener
                    // sends the same message when the worker reports readiness.
                    if (worker.isWorkerReady()) {
                        worker.sendMessageToWorker(null, null, message.toJSONString());
                    }else{
                        worker.registerWorkerReadyListener(
                                new H5Worker.WorkerReadyListener() {
                                    @Override
                                    public void onWorkerReady() {
                                        // Serialisation happens inside the callback, so the text
                                        // reflects message and param as they are when the worker
                                        // becomes ready, not when the event arrived.
                                        worker.sendMessageToWorker(null, null, message.toJSONString());
                                    }
                                });
                    }
                }
                // Returning true marks the event handled even when no worker existed and nothing
                // was sent.
                return true;
            }
        }
        // Every other action, and every event without a page target, is left to the base class.
        return super.handleEvent(event, context);
    }

    /**
     * This is the only place the plugin adds action names to the H5EventFilter it is given. Each
     * name is built with the same dependency-chain pattern as the constructor, then interned and
     * added in turn.
     */
    @Override
    public void onPrepare(H5EventFilter filter) {
        char[] firstActionChars = new char[14];
        firstActionChars[2] = (char) (0x2983 ^ 0x29e4);
        firstActionChars[11] = (char) (firstActionChars[2] ^ 0xc);
        firstActionChars[4] = (char) (firstActionChars[11] ^ 0x18);
        firstActionChars[1] = (char) (firstActionChars[11] ^ 0xe);
        firstActionChars[6] = (char) (firstActionChars[1] ^ 0);
        firstActionChars[0] = (char) (firstActionChars[1] ^ 0x17);
        firstActionChars[12] = (char) (firstActionChars[6] ^ 0);
        firstActionChars[9] = (char) (firstActionChars[2] ^ 8);
        firstActionChars[5] = (char) (firstActionChars[6] ^ 0x11);
        firstActionChars[13] = (char) (firstActionChars[11] ^ 0x19);
        firstActionChars[10] = (char) (firstActionChars[5] ^ 6);
        firstActionChars[3] = (char) (firstActionChars[4] ^ 0x1a);
        firstActionChars[8] = (char) (firstActionChars[1] ^ 0x32);
        firstActionChars[7] = (char) (firstActionChars[12] ^ 0x17);
        // Each name is complete before addAction is called, so the filter receives finished
        // strings.
        filter.addAction(new String(firstActionChars).intern());
        char[] secondActionChars = new char[11];
        secondActionChars[5] = (char) (0xffff974e ^ 0xffff972b);
        secondActionChars[8] = (char) (secondActionChars[5] ^ 4);
        secondActionChars[10] = (char) (secondActionChars[5] ^ 0);
        secondActionChars[3] = (char) (secondActionChars[10] ^ 0x11);
        secondActionChars[0] = (char) (secondActionChars[10] ^ 0x15);
        secondActionChars[2] = (char) (secondActionChars[3] ^ 7);
        secondActionChars[6] = (char) (secondActionChars[2] ^ 0);
        secondActionChars[4] = (char) (secondActionChars[6] ^ 0x3e);
        secondActionChars[7] = (char) (secondActionChars[2] ^ 0);
        secondActionChars[1] = (char) (secondActionChars[4] ^ 0x22);
        secondActionChars[9] = (char) (secondActionChars[7] ^ 0x14);
        filter.addAction(new String(secondActionChars).intern());
        char[] thirdActionChars = new char[14];
        thirdActionChars[13] = (char) (0xffffbd8f ^ 0xffffbdea);
        thirdActionChars[5] = (char) (thirdActionChars[13] ^ 0x16);
        thirdActionChars[1] = (char) (thirdActionChars[5] ^ 0x46);
        thirdActionChars[10] = (char) (thirdActionChars[13] ^ 4);
        thirdActionChars[6] = (char) (thirdActionChars[5] ^ 0x1a);
        thirdActionChars[2] = (char) (thirdActionChars[6] ^ 0x3a);
        thirdActionChars[4] = (char) (thirdActionChars[5] ^ 0);
        thirdActionChars[9] = (char) (thirdActionChars[1] ^ 0x65);
        thirdActionChars[7] = (char) (thirdActionChars[2] ^ 0x3c);
        thirdActionChars[11] = (char) (thirdActionChars[2] ^ 0x26);
        thirdActionChars[8] = (char) (thirdActionChars[13] ^ 0xb);
        thirdActionChars[3] = (char) (thirdActionChars[13] ^ 0);
        thirdActionChars[12] = (char) (thirdActionChars[10] ^ 0x12);
        thirdActionChars[0] = (char) (thirdActionChars[3] ^ 0xd);
        filter.addAction(new String(thirdActionChars).intern());
        char[] fourthActionChars = new char[15];
        fourthActionChars[9] = (char) (0x37b2 ^ 0x37e0);
        fourthActionChars[6] = (char) (fourthActionChars[9] ^ 0x3b);
        fourthActionChars[8] = (char) (fourthActionChars[9] ^ 0x3c);
        fourthActionChars[12] = (char) (fourthActionChars[8] ^ 0x1b);
        fourthActionChars[14] = (char) (fourthActionChars[6] ^ 0xc);
        fourthActionChars[0] = (char) (fourthActionChars[12] ^ 0x1d);
        fourthActionChars[5] = (char) (fourthActionChars[12] ^ 6);
        fourthActionChars[7] = (char) (fourthActionChars[8] ^ 1);
        fourthActionChars[13] = (char) (fourthActionChars[12] ^ 0x18);
        fourthActionChars[3] = (char) (fourthActionChars[7] ^ 0xa);
        fourthActionChars[10] = (char) (fourthActionChars[12] ^ 0x10);
        fourthActionChars[4] = (char) (fourthActionChars[7] ^ 0x1c);
        fourthActionChars[2] = (char) (fourthActionChars[7] ^ 0x3c);
        fourthActionChars[11] = (char) (fourthActionChars[10] ^ 0x16);
        fourthActionChars[1] = (char) (fourthActionChars[9] ^ 0x67);
        filter.addAction(new String(fourthActionChars).intern());
        char[] fifthActionChars = new char[18];
        fifthActionChars[16] = (char) (0x8f2 ^ 0x89c);
        fifthActionChars[7] = (char) (fifthActionChars[16] ^ 7);
        fifthActionChars[17] = (char) (fifthActionChars[7] ^ 0xa);
        fifthActionChars[13] = (char) (fifthActionChars[17] ^ 7);
        fifthActionChars[11] = (char) (fifthActionChars[7] ^ 1);
        fifthActionChars[6] = (char) (fifthActionChars[11] ^ 0x2e);
        fifthActionChars[4] = (char) (fifthActionChars[13] ^ 3);
        fifthActionChars[15] = (char) (fifthActionChars[4] ^ 0x1e);
        fifthActionChars[2] = (char) (fifthActionChars[15] ^ 0x29);
        fifthActionChars[9] = (char) (fifthActionChars[7] ^ 0);
        fifthActionChars[5] = (char) (fifthActionChars[16] ^ 0xb);
        fifthActionChars[12] = (char) (fifthActionChars[15] ^ 0x1c);
        fifthActionChars[8] = (char) (fifthActionChars[7] ^ 7);
        fifthActionChars[10] = (char) (fifthActionChars[13] ^ 0x17);
        fifthActionChars[0] = (char) (fifthActionChars[4] ^ 0xf);
        fifthActionChars[14] = (char) (fifthActionChars[0] ^ 0x3b);
        fifthActionChars[1] = (char) (fifthActionChars[0] ^ 0x5d);
        fifthActionChars[3] = (char) (fifthActionChars[12] ^ 4);
        // The fifth and last name is added. The method adds nothing else to the filter.
        filter.addAction(new String(fifthActionChars).intern());
    }

}
