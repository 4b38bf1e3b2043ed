/*
 * Runs a bridge plugin that lets a page create, message and remove named script workers, kept per
 * app in one process-wide registry. onPrepare registers three action names on the event filter,
 * and handleEvent sends each matching event to createWorker, postMessageToWorker or removeWorker.
 * All three read the app id from the page's Bundle and the worker id from the event's JSON params,
 * then look up workerGroups, a static map from app id to a map of worker id to MultiJsWorker. A
 * worker must be created before it can be messaged or removed. Failures are reported through
 * H5BridgeContext.sendError, with either a standard H5Event.Error or a numeric code and message.
 */
package com.alipay.mobile.worker.multiworker;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.tinypermission.H5ApiManager;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TinyAppMultiJsWorkerPlugin extends H5SimplePlugin {
    /**
     * Registry shared by every instance of this plugin because it is static: the outer key is the
     * app id read from the page params, the inner key is the worker id from the event params. The
     * outer map is concurrent, while each inner group is a plain HashMap made in createWorker. A
     * group enters this map only after its first worker is built, and removeWorker drops it once
     * empty, so a stored group normally holds at least one worker.
     */
    private static Map<String, Map<String, MultiJsWorker>> workerGroups = new ConcurrentHashMap<>();

    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext context) {
        // The action is read once per comparison block. Each block compares it against a name
        // assembled from characters, and the first match wins and returns true so the container
        // treats the event as handled.
        String action = event.getAction();
        // Each element is computed from a constant XOR pair or from an element set on an earlier
        // line, so the assignments only work in this order. Moving a line above the one that fills
        // its source index would read a zero char and change the resulting name.
        char[] createActionChars = new char[12];
        // Seed element: the two int constants are XORed and the (char) cast keeps only the low 16
        // bits. Every other element of this array derives from it, directly or through a chain.
        createActionChars[11] = (char) (0x5bb ^ 0x5c9);
        createActionChars[3] = (char) (createActionChars[11] ^ 0x13);
        createActionChars[7] = (char) (createActionChars[3] ^ 0xe);
        createActionChars[0] = (char) (createActionChars[7] ^ 0xc);
        createActionChars[6] = (char) (createActionChars[0] ^ 0x34);
        createActionChars[8] = (char) (createActionChars[7] ^ 0x1d);
        createActionChars[1] = (char) (createActionChars[0] ^ 0x11);
        createActionChars[10] = (char) (createActionChars[3] ^ 4);
        createActionChars[9] = (char) (createActionChars[6] ^ 0x3c);
        createActionChars[2] = (char) (createActionChars[8] ^ 0x17);
        createActionChars[4] = (char) (createActionChars[10] ^ 0x11);
        createActionChars[5] = (char) (createActionChars[11] ^ 0x17);
        // intern() returns the pooled instance of the name, but equals still compares content, so
        // a match depends only on the characters built above. A null action simply fails equals
        // and falls through to the next block.
        if (new String(createActionChars).intern().equals(action)) {
            // Creation path. createWorker sends its own errors, so handleEvent returns true even
            // when creation is refused or fails.
            createWorker(event, context);
            return true;
        }
        // Same action value fetched again for the second comparison; it is not modified between
        // calls in this method.
        String postAction = event.getAction();
        // Twenty-two element name for the message-posting action, built with the same
        // derive-from-earlier-element rule as the first name.
        char[] postActionChars = new char[22];
        postActionChars[5] = (char) (0xffffe12c ^ 0xffffe17b);
        postActionChars[12] = (char) (postActionChars[5] ^ 0x38);
        postActionChars[21] = (char) (postActionChars[5] ^ 0x32);
        postActionChars[19] = (char) (postActionChars[5] ^ 0x36);
        postActionChars[6] = (char) (postActionChars[5] ^ 0x38);
        postActionChars[14] = (char) (postActionChars[19] ^ 0x15);
        postActionChars[2] = (char) (postActionChars[14] ^ 0x18);
        postActionChars[11] = (char) (postActionChars[12] ^ 0x3f);
        postActionChars[10] = (char) (postActionChars[19] ^ 0x13);
        postActionChars[0] = (char) (postActionChars[19] ^ 0xc);
        postActionChars[4] = (char) (postActionChars[0] ^ 4);
        postActionChars[3] = (char) (postActionChars[21] ^ 0x11);
        postActionChars[20] = (char) (postActionChars[19] ^ 6);
        postActionChars[15] = (char) (postActionChars[3] ^ 0x39);
        postActionChars[18] = (char) (postActionChars[11] ^ 0x23);
        postActionChars[16] = (char) (postActionChars[2] ^ 9);
        postActionChars[1] = (char) (postActionChars[2] ^ 0x19);
        postActionChars[8] = (char) (postActionChars[3] ^ 0x1f);
        postActionChars[17] = (char) (postActionChars[20] ^ 0x14);
        postActionChars[7] = (char) (postActionChars[6] ^ 0x1d);
        postActionChars[13] = (char) (postActionChars[14] ^ 7);
        postActionChars[9] = (char) (postActionChars[0] ^ 8);
        // A match hands the event to postMessageToWorker, which needs a worker that createWorker
        // has already stored for the same app and worker id.
        if (new String(postActionChars).intern().equals(postAction)) {
            postMessageToWorker(event, context);
            return true;
        }
        // Third comparison, for the removal action, again against a freshly built name.
        String removeAction = event.getAction();
        char[] removeActionChars = new char[20];
        removeActionChars[14] = (char) (0x7feb ^ 0x7f86);
        removeActionChars[17] = (char) (removeActionChars[14] ^ 0xc);
        removeActionChars[7] = (char) (removeActionChars[17] ^ 0x13);
        removeActionChars[5] = (char) (removeActionChars[17] ^ 0x36);
        removeActionChars[1] = (char) (removeActionChars[17] ^ 0x14);
        removeActionChars[16] = (char) (removeActionChars[5] ^ 0x39);
        removeActionChars[9] = (char) (removeActionChars[7] ^ 0x17);
        removeActionChars[13] = (char) (removeActionChars[7] ^ 0);
        removeActionChars[2] = (char) (removeActionChars[14] ^ 1);
        removeActionChars[11] = (char) (removeActionChars[5] ^ 3);
        removeActionChars[3] = (char) (removeActionChars[1] ^ 1);
        removeActionChars[12] = (char) (removeActionChars[5] ^ 0x32);
        removeActionChars[6] = (char) (removeActionChars[12] ^ 0xa);
        removeActionChars[15] = (char) (removeActionChars[6] ^ 6);
        removeActionChars[0] = (char) (removeActionChars[1] ^ 0x18);
        removeActionChars[18] = (char) (removeActionChars[7] ^ 6);
        removeActionChars[8] = (char) (removeActionChars[7] ^ 0x19);
        removeActionChars[19] = (char) (removeActionChars[5] ^ 0x32);
        removeActionChars[10] = (char) (removeActionChars[1] ^ 7);
        removeActionChars[4] = (char) (removeActionChars[5] ^ 0x3e);
        // A match routes to removeWorker, which releases the worker and may drop the app's whole
        // group.
        if (new String(removeActionChars).intern().equals(removeAction)) {
            removeWorker(event, context);
            return true;
        }
        // Any action not matched above goes to the base plugin, whose return value decides whether
        // the event counts as handled.
        return super.handleEvent(event, context);
    }

    @Override
    public void onPrepare(H5EventFilter filter) {
        // Each name is rebuilt here with its own seed and chain, independent of the arrays in
        // handleEvent. The order of assignments again matters because most elements read an
        // element set earlier.
        char[] createActionChars = new char[12];
        createActionChars[4] = (char) (0x3ff0 ^ 0x3f84);
        createActionChars[9] = (char) (createActionChars[4] ^ 0x1f);
        createActionChars[8] = (char) (createActionChars[9] ^ 0x19);
        createActionChars[2] = (char) (createActionChars[9] ^ 0xe);
        createActionChars[5] = (char) (createActionChars[9] ^ 0xe);
        createActionChars[6] = (char) (createActionChars[2] ^ 0x32);
        createActionChars[11] = (char) (createActionChars[6] ^ 0x25);
        createActionChars[10] = (char) (createActionChars[4] ^ 0x11);
        createActionChars[3] = (char) (createActionChars[5] ^ 4);
        createActionChars[0] = (char) (createActionChars[3] ^ 2);
        createActionChars[1] = (char) (createActionChars[10] ^ 0x17);
        createActionChars[7] = (char) (createActionChars[2] ^ 0xa);
        // Adds the first name to the filter. Registration happens once per onPrepare call, and the
        // strings are not kept in fields.
        filter.addAction(new String(createActionChars).intern());
        char[] postActionChars = new char[22];
        postActionChars[19] = (char) (0x18c5 ^ 0x18a4);
        postActionChars[7] = (char) (postActionChars[19] ^ 0x13);
        postActionChars[0] = (char) (postActionChars[19] ^ 0xc);
        postActionChars[16] = (char) (postActionChars[0] ^ 8);
        postActionChars[2] = (char) (postActionChars[7] ^ 0x1e);
        postActionChars[11] = (char) (postActionChars[16] ^ 0x35);
        postActionChars[12] = (char) (postActionChars[16] ^ 0xa);
        postActionChars[17] = (char) (postActionChars[19] ^ 0x12);
        postActionChars[13] = (char) (postActionChars[19] ^ 0x12);
        postActionChars[21] = (char) (postActionChars[7] ^ 0x17);
        postActionChars[6] = (char) (postActionChars[21] ^ 0xa);
        postActionChars[4] = (char) (postActionChars[16] ^ 0xc);
        postActionChars[18] = (char) (postActionChars[19] ^ 0x12);
        postActionChars[20] = (char) (postActionChars[18] ^ 0x14);
        postActionChars[15] = (char) (postActionChars[6] ^ 0x22);
        postActionChars[5] = (char) (postActionChars[17] ^ 0x24);
        postActionChars[8] = (char) (postActionChars[13] ^ 0x18);
        postActionChars[1] = (char) (postActionChars[18] ^ 6);
        postActionChars[3] = (char) (postActionChars[20] ^ 0x13);
        postActionChars[14] = (char) (postActionChars[12] ^ 0x1b);
        postActionChars[9] = (char) (postActionChars[16] ^ 0);
        postActionChars[10] = (char) (postActionChars[12] ^ 0x1d);
        // Second registered action, for posting messages.
        filter.addAction(new String(postActionChars).intern());
        char[] removeActionChars = new char[20];
        removeActionChars[18] = (char) (0x76f4 ^ 0x7680);
        removeActionChars[15] = (char) (removeActionChars[18] ^ 0x1d);
        removeActionChars[6] = (char) (removeActionChars[15] ^ 6);
        removeActionChars[2] = (char) (removeActionChars[18] ^ 0x18);
        removeActionChars[8] = (char) (removeActionChars[2] ^ 7);
        removeActionChars[7] = (char) (removeActionChars[2] ^ 0x1e);
        removeActionChars[13] = (char) (removeActionChars[18] ^ 6);
        removeActionChars[19] = (char) (removeActionChars[6] ^ 0xa);
        removeActionChars[4] = (char) (removeActionChars[19] ^ 0xc);
        removeActionChars[12] = (char) (removeActionChars[4] ^ 0xc);
        removeActionChars[11] = (char) (removeActionChars[12] ^ 0x31);
        removeActionChars[14] = (char) (removeActionChars[13] ^ 0x1f);
        removeActionChars[9] = (char) (removeActionChars[4] ^ 0xc);
        removeActionChars[1] = (char) (removeActionChars[11] ^ 0x21);
        removeActionChars[5] = (char) (removeActionChars[11] ^ 3);
        removeActionChars[3] = (char) (removeActionChars[14] ^ 0x19);
        removeActionChars[17] = (char) (removeActionChars[19] ^ 4);
        removeActionChars[0] = (char) (removeActionChars[9] ^ 8);
        removeActionChars[10] = (char) (removeActionChars[2] ^ 0x1e);
        removeActionChars[16] = (char) (removeActionChars[7] ^ 0x1c);
        // Third registered action, for removal. After this the filter carries all three names
        // handleEvent checks.
        filter.addAction(new String(removeActionChars).intern());
    }

    /**
     * 创建worker
     */
    private static void createWorker(H5Event event, H5BridgeContext context) {
        // One-character separator used only when the worker URL is built from the app id, to join
        // the base part and the worker path.
        char[] separatorChars = {(char) (0x3cc5 ^ 0x3cea)};
        String separator = new String(separatorChars).intern();
        // The page supplies the app id through its params. Without a page there is no app scope,
        // so the call fails with UNKNOWN_ERROR before any param is read.
        H5Page page = event.getH5page();
        if (page == null) {
            context.sendError(event, H5Event.Error.UNKNOWN_ERROR);
            return;
        }
        // The app id comes from the page's Bundle, not from the event's JSON params. A caller
        // cannot pick another app's group through event params.
        Bundle params = page.getParams();
        char[] appIdKeyChars = new char[5];
        appIdKeyChars[3] = (char) (0xffffbd3d ^ 0xffffbd74);
        appIdKeyChars[4] = (char) (appIdKeyChars[3] ^ 0x2d);
        appIdKeyChars[2] = (char) (appIdKeyChars[4] ^ 0x14);
        appIdKeyChars[1] = (char) (appIdKeyChars[4] ^ 0x14);
        appIdKeyChars[0] = (char) (appIdKeyChars[1] ^ 0x11);
        // H5Utils.getString reads the value under the assembled key; an absent key gives a result
        // that TextUtils.isEmpty treats as empty on the next line.
        String appId = H5Utils.getString(params, new String(appIdKeyChars).intern());
        boolean empty = TextUtils.isEmpty(appId);
        // Log tag built once per call and shared by every H5Log line in this method.
        char[] tagChars = new char[26];
        tagChars[8] = (char) (0xffffc9ee ^ 0xffffc99b);
        tagChars[5] = (char) (tagChars[8] ^ 5);
        tagChars[0] = (char) (tagChars[8] ^ 0x21);
        tagChars[4] = (char) (tagChars[8] ^ 0x34);
        tagChars[15] = (char) (tagChars[5] ^ 0x1f);
        tagChars[25] = (char) (tagChars[4] ^ 0x2f);
        tagChars[23] = (char) (tagChars[25] ^ 9);
        tagChars[14] = (char) (tagChars[25] ^ 0x39);
        tagChars[19] = (char) (tagChars[0] ^ 0x26);
        tagChars[11] = (char) (tagChars[23] ^ 0xe);
        tagChars[9] = (char) (tagChars[23] ^ 0xb);
        tagChars[21] = (char) (tagChars[19] ^ 0x1e);
        tagChars[6] = (char) (tagChars[4] ^ 0x31);
        tagChars[20] = (char) (tagChars[21] ^ 0x3c);
        tagChars[17] = (char) (tagChars[4] ^ 0x2a);
        tagChars[22] = (char) (tagChars[23] ^ 0x12);
        tagChars[24] = (char) (tagChars[22] ^ 0x1c);
        tagChars[7] = (char) (tagChars[6] ^ 0x3d);
        tagChars[3] = (char) (tagChars[23] ^ 0x1e);
        tagChars[1] = (char) (tagChars[8] ^ 0x1c);
        tagChars[18] = (char) (tagChars[7] ^ 0x28);
        tagChars[2] = (char) (tagChars[19] ^ 0x1c);
        tagChars[13] = (char) (tagChars[0] ^ 0x27);
        tagChars[16] = (char) (tagChars[20] ^ 0x22);
        tagChars[12] = (char) (tagChars[20] ^ 0x1a);
        tagChars[10] = (char) (tagChars[7] ^ 0x39);
        String tag = new String(tagChars).intern();
        // An empty app id cannot key workerGroups, so creation stops here with UNKNOWN_ERROR after
        // a debug log.
        if (empty) {
            char[] noAppIdMsgChars = new char[28];
            noAppIdMsgChars[11] = (char) (0xffffe68c ^ 0xffffe6fe);
            noAppIdMsgChars[0] = (char) (noAppIdMsgChars[11] ^ 0x11);
            noAppIdMsgChars[27] = (char) (noAppIdMsgChars[0] ^ 0xf);
            noAppIdMsgChars[5] = (char) (noAppIdMsgChars[11] ^ 0x17);
            noAppIdMsgChars[16] = (char) (noAppIdMsgChars[27] ^ 0x1c);
            noAppIdMsgChars[4] = (char) (noAppIdMsgChars[5] ^ 0x11);
            noAppIdMsgChars[6] = (char) (noAppIdMsgChars[4] ^ 0x23);
            noAppIdMsgChars[23] = (char) (noAppIdMsgChars[16] ^ 0x50);
            noAppIdMsgChars[13] = (char) (noAppIdMsgChars[23] ^ 0xe);
            noAppIdMsgChars[8] = (char) (noAppIdMsgChars[5] ^ 0x17);
            noAppIdMsgChars[14] = (char) (noAppIdMsgChars[5] ^ 0x4b);
            noAppIdMsgChars[3] = (char) (noAppIdMsgChars[27] ^ 0xd);
            noAppIdMsgChars[15] = (char) (noAppIdMsgChars[0] ^ 2);
            noAppIdMsgChars[25] = (char) (noAppIdMsgChars[4] ^ 1);
            noAppIdMsgChars[20] = (char) (noAppIdMsgChars[25] ^ 0x55);
            noAppIdMsgChars[19] = (char) (noAppIdMsgChars[16] ^ 0x14);
            noAppIdMsgChars[17] = (char) (noAppIdMsgChars[14] ^ 0x5e);
            noAppIdMsgChars[18] = (char) (noAppIdMsgChars[15] ^ 0x28);
            noAppIdMsgChars[22] = (char) (noAppIdMsgChars[15] ^ 0x12);
            noAppIdMsgChars[7] = (char) (noAppIdMsgChars[19] ^ 0xb);
            noAppIdMsgChars[1] = (char) (noAppIdMsgChars[11] ^ 0);
            noAppIdMsgChars[26] = (char) (noAppIdMsgChars[7] ^ 3);
            noAppIdMsgChars[10] = (char) (noAppIdMsgChars[4] ^ 0x11);
            noAppIdMsgChars[9] = (char) (noAppIdMsgChars[22] ^ 0x18);
            noAppIdMsgChars[24] = (char) (noAppIdMsgChars[20] ^ 0x4e);
            noAppIdMsgChars[12] = (char) (noAppIdMsgChars[5] ^ 0x4b);
            noAppIdMsgChars[2] = (char) (noAppIdMsgChars[19] ^ 1);
            noAppIdMsgChars[21] = (char) (noAppIdMsgChars[4] ^ 0x1d);
            H5Log.d(tag, new String(noAppIdMsgChars).intern());
            context.sendError(event, H5Event.Error.UNKNOWN_ERROR);
            return;
        }
        // The worker id and the worker path both come from the event's JSON params.
        JSONObject param = event.getParam();
        char[] workerIdKeyChars = new char[8];
        workerIdKeyChars[0] = (char) (0xffffe15b ^ 0xffffe12c);
        workerIdKeyChars[5] = (char) (workerIdKeyChars[0] ^ 5);
        workerIdKeyChars[2] = (char) (workerIdKeyChars[0] ^ 5);
        workerIdKeyChars[1] = (char) (workerIdKeyChars[2] ^ 0x1d);
        workerIdKeyChars[4] = (char) (workerIdKeyChars[1] ^ 0xa);
        workerIdKeyChars[7] = (char) (workerIdKeyChars[0] ^ 0x13);
        workerIdKeyChars[6] = (char) (workerIdKeyChars[7] ^ 0x2d);
        workerIdKeyChars[3] = (char) (workerIdKeyChars[6] ^ 0x22);
        // Worker id under the assembled key. It becomes the inner map key and is also passed to
        // the MultiJsWorker constructor.
        String workerId = H5Utils.getString(param, new String(workerIdKeyChars).intern());
        // An empty worker id is a caller error, so it gets INVALID_PARAM rather than the
        // UNKNOWN_ERROR used for a missing page or app id.
        if (TextUtils.isEmpty(workerId)) {
            char[] noWorkerIdMsgChars = new char[31];
            noWorkerIdMsgChars[14] = (char) (0xffffa211 ^ 0xffffa23f);
            noWorkerIdMsgChars[22] = (char) (noWorkerIdMsgChars[14] ^ 0x4a);
            noWorkerIdMsgChars[29] = (char) (noWorkerIdMsgChars[22] ^ 8);
            noWorkerIdMsgChars[25] = (char) (noWorkerIdMsgChars[29] ^ 0x1f);
            noWorkerIdMsgChars[11] = (char) (noWorkerIdMsgChars[29] ^ 0x1e);
            noWorkerIdMsgChars[21] = (char) (noWorkerIdMsgChars[22] ^ 0x2d);
            noWorkerIdMsgChars[4] = (char) (noWorkerIdMsgChars[14] ^ 0x5a);
            noWorkerIdMsgChars[18] = (char) (noWorkerIdMsgChars[21] ^ 0x22);
            noWorkerIdMsgChars[7] = (char) (noWorkerIdMsgChars[21] ^ 0x26);
            noWorkerIdMsgChars[16] = (char) (noWorkerIdMsgChars[14] ^ 0x41);
            noWorkerIdMsgChars[23] = (char) (noWorkerIdMsgChars[21] ^ 0x69);
            noWorkerIdMsgChars[20] = (char) (noWorkerIdMsgChars[21] ^ 0x3b);
            noWorkerIdMsgChars[9] = (char) (noWorkerIdMsgChars[11] ^ 0x19);
            noWorkerIdMsgChars[3] = (char) (noWorkerIdMsgChars[9] ^ 0xa);
            noWorkerIdMsgChars[24] = (char) (noWorkerIdMsgChars[18] ^ 2);
            noWorkerIdMsgChars[13] = (char) (noWorkerIdMsgChars[16] ^ 0x41);
            noWorkerIdMsgChars[10] = (char) (noWorkerIdMsgChars[14] ^ 0x4b);
            noWorkerIdMsgChars[30] = (char) (noWorkerIdMsgChars[21] ^ 0x25);
            noWorkerIdMsgChars[6] = (char) (noWorkerIdMsgChars[22] ^ 0x33);
            noWorkerIdMsgChars[15] = (char) (noWorkerIdMsgChars[3] ^ 0x16);
            noWorkerIdMsgChars[2] = (char) (noWorkerIdMsgChars[3] ^ 4);
            noWorkerIdMsgChars[0] = (char) (noWorkerIdMsgChars[29] ^ 0xf);
            noWorkerIdMsgChars[12] = (char) (noWorkerIdMsgChars[29] ^ 0x42);
            noWorkerIdMsgChars[1] = (char) (noWorkerIdMsgChars[15] ^ 5);
            noWorkerIdMsgChars[5] = (char) (noWorkerIdMsgChars[3] ^ 4);
            noWorkerIdMsgChars[27] = (char) (noWorkerIdMsgChars[11] ^ 0x1c);
            noWorkerIdMsgChars[28] = (char) (noWorkerIdMsgChars[4] ^ 1);
            noWorkerIdMsgChars[19] = (char) (noWorkerIdMsgChars[1] ^ 0x17);
            noWorkerIdMsgChars[8] = (char) (noWorkerIdMsgChars[23] ^ 0x52);
            noWorkerIdMsgChars[17] = (char) (noWorkerIdMsgChars[7] ^ 0x1d);
            noWorkerIdMsgChars[26] = (char) (noWorkerIdMsgChars[4] ^ 0x54);
            H5Log.d(tag, new String(noWorkerIdMsgChars).intern());
            context.sendError(event, H5Event.Error.INVALID_PARAM);
            return;
        }
        // Existing group for this app, or null if the app has no live worker.
        Map<String, MultiJsWorker> workerGroup = workerGroups.get(appId);
        if (workerGroup != null) {
            // The limit check runs only when a group already exists, so the first worker of an app
            // is always allowed. With an existing group of size 2 and an allowed maximum of 2,
            // canCreateWorker returns false and the call stops here.
            if (!canCreateWorker(workerGroup.size())) {
                char[] limitLogChars = new char[36];
                limitLogChars[30] = (char) (0xffffd982 ^ 0xffffd9fb);
                limitLogChars[23] = (char) (limitLogChars[30] ^ 0x59);
                limitLogChars[6] = (char) (limitLogChars[23] ^ 0x77);
                limitLogChars[11] = (char) (limitLogChars[30] ^ 0xb);
                limitLogChars[3] = (char) (limitLogChars[11] ^ 0x13);
                limitLogChars[9] = (char) (limitLogChars[23] ^ 0x4b);
                limitLogChars[32] = (char) (limitLogChars[9] ^ 0xe);
                limitLogChars[0] = (char) (limitLogChars[9] ^ 8);
                limitLogChars[18] = (char) (limitLogChars[11] ^ 0x1d);
                limitLogChars[8] = (char) (limitLogChars[6] ^ 0x25);
                limitLogChars[7] = (char) (limitLogChars[18] ^ 0);
                limitLogChars[29] = (char) (limitLogChars[18] ^ 0xb);
                limitLogChars[25] = (char) (limitLogChars[0] ^ 0xf);
                limitLogChars[1] = (char) (limitLogChars[11] ^ 0);
                limitLogChars[21] = (char) (limitLogChars[6] ^ 0x32);
                limitLogChars[15] = (char) (limitLogChars[8] ^ 0x18);
                limitLogChars[13] = (char) (limitLogChars[25] ^ 0x42);
                limitLogChars[33] = (char) (limitLogChars[6] ^ 0x2f);
                limitLogChars[19] = (char) (limitLogChars[33] ^ 0xa);
                limitLogChars[35] = (char) (limitLogChars[1] ^ 6);
                limitLogChars[4] = (char) (limitLogChars[0] ^ 0x17);
                limitLogChars[31] = (char) (limitLogChars[19] ^ 0x52);
                limitLogChars[27] = (char) (limitLogChars[18] ^ 0xa);
                limitLogChars[10] = (char) (limitLogChars[30] ^ 0x1c);
                limitLogChars[5] = (char) (limitLogChars[4] ^ 0x11);
                limitLogChars[14] = (char) (limitLogChars[35] ^ 0x5a);
                limitLogChars[28] = (char) (limitLogChars[6] ^ 0x36);
                limitLogChars[22] = (char) (limitLogChars[11] ^ 0);
                limitLogChars[26] = (char) (limitLogChars[27] ^ 0x17);
                limitLogChars[12] = (char) (limitLogChars[6] ^ 0x79);
                limitLogChars[17] = (char) (limitLogChars[1] ^ 0x25);
                limitLogChars[16] = (char) (limitLogChars[11] ^ 1);
                limitLogChars[20] = (char) (limitLogChars[10] ^ 0xe);
                limitLogChars[2] = (char) (limitLogChars[13] ^ 0x4b);
                limitLogChars[24] = (char) (limitLogChars[4] ^ 0x15);
                limitLogChars[34] = (char) (limitLogChars[29] ^ 0xd);
                // Debug log for the refused creation, before the error is sent to the page.
                H5Log.d(tag, new String(limitLogChars).intern());
                // Error text for the refused creation. Several elements are XORed with constants
                // wider than ASCII, and the (char) cast truncates the sign-extended ints to 16
                // bits, so the derivation order matters as in the other arrays.
                char[] limitErrorChars = new char[17];
                limitErrorChars[3] = (char) (0xffffb10d ^ 0xffffe82a);
                limitErrorChars[8] = (char) (limitErrorChars[3] ^ 0x2fa3);
                limitErrorChars[13] = (char) (limitErrorChars[3] ^ 0x5942);
                limitErrorChars[15] = (char) (limitErrorChars[8] ^ 0x13f4);
                limitErrorChars[10] = (char) (limitErrorChars[13] ^ 0xa);
                limitErrorChars[4] = (char) (limitErrorChars[15] ^ 0x3431);
                limitErrorChars[11] = (char) (limitErrorChars[15] ^ 0x6502);
                limitErrorChars[5] = (char) (limitErrorChars[15] ^ 0xffffeec8);
                limitErrorChars[14] = (char) (limitErrorChars[3] ^ 0x5955);
                limitErrorChars[16] = (char) (limitErrorChars[8] ^ 0xffffe74b);
                limitErrorChars[2] = (char) (limitErrorChars[3] ^ 0x3e27);
                limitErrorChars[0] = (char) (limitErrorChars[16] ^ 0x1c4a);
                limitErrorChars[9] = (char) (limitErrorChars[4] ^ 0x5136);
                limitErrorChars[6] = (char) (limitErrorChars[8] ^ 0x249f);
                limitErrorChars[12] = (char) (limitErrorChars[15] ^ 0x651b);
                limitErrorChars[7] = (char) (limitErrorChars[3] ^ 0x7dd);
                limitErrorChars[1] = (char) (limitErrorChars[8] ^ 0xfffff943);
                // Numeric error 43 signals the per-app worker limit; the group is left unchanged.
                context.sendError(43, new String(limitErrorChars).intern());
                return;
            }
        } else {
            // A new app gets a fresh group. It is not put into workerGroups yet, only after a
            // worker is built, so a failed first creation leaves no empty group behind.
            workerGroup = new HashMap<>();
        }
        // Param object fetched again for the path; it is the same event params the worker id came
        // from.
        JSONObject pathParam = event.getParam();
        char[] workerPathKeyChars = new char[10];
        workerPathKeyChars[6] = (char) (0x341d ^ 0x344d);
        workerPathKeyChars[4] = (char) (workerPathKeyChars[6] ^ 0x20);
        workerPathKeyChars[8] = (char) (workerPathKeyChars[6] ^ 0x24);
        workerPathKeyChars[2] = (char) (workerPathKeyChars[6] ^ 0x22);
        workerPathKeyChars[5] = (char) (workerPathKeyChars[2] ^ 6);
        workerPathKeyChars[3] = (char) (workerPathKeyChars[4] ^ 0x19);
        workerPathKeyChars[9] = (char) (workerPathKeyChars[4] ^ 0x18);
        workerPathKeyChars[7] = (char) (workerPathKeyChars[8] ^ 0x15);
        workerPathKeyChars[1] = (char) (workerPathKeyChars[9] ^ 0xb);
        workerPathKeyChars[0] = (char) (workerPathKeyChars[2] ^ 1);
        // Worker script path under its own assembled key.
        String workerPath = H5Utils.getString(pathParam, new String(workerPathKeyChars).intern());
        // An empty path is rejected with INVALID_PARAM before any URL work.
        if (TextUtils.isEmpty(workerPath)) {
            char[] noWorkerPathMsgChars = new char[27];
            noWorkerPathMsgChars[21] = (char) (0xa36 ^ 0xa45);
            noWorkerPathMsgChars[5] = (char) (noWorkerPathMsgChars[21] ^ 0x16);
            noWorkerPathMsgChars[9] = (char) (noWorkerPathMsgChars[21] ^ 0x18);
            noWorkerPathMsgChars[18] = (char) (noWorkerPathMsgChars[21] ^ 0x1b);
            noWorkerPathMsgChars[14] = (char) (noWorkerPathMsgChars[18] ^ 0x46);
            noWorkerPathMsgChars[13] = (char) (noWorkerPathMsgChars[21] ^ 0x5d);
            noWorkerPathMsgChars[17] = (char) (noWorkerPathMsgChars[9] ^ 0x1f);
            noWorkerPathMsgChars[16] = (char) (noWorkerPathMsgChars[18] ^ 9);
            noWorkerPathMsgChars[4] = (char) (noWorkerPathMsgChars[21] ^ 7);
            noWorkerPathMsgChars[3] = (char) (noWorkerPathMsgChars[16] ^ 0);
            noWorkerPathMsgChars[23] = (char) (noWorkerPathMsgChars[4] ^ 0x1a);
            noWorkerPathMsgChars[8] = (char) (noWorkerPathMsgChars[5] ^ 0x17);
            noWorkerPathMsgChars[19] = (char) (noWorkerPathMsgChars[23] ^ 0x4e);
            noWorkerPathMsgChars[10] = (char) (noWorkerPathMsgChars[21] ^ 0x16);
            noWorkerPathMsgChars[2] = (char) (noWorkerPathMsgChars[17] ^ 0x11);
            noWorkerPathMsgChars[7] = (char) (noWorkerPathMsgChars[8] ^ 0x1d);
            noWorkerPathMsgChars[6] = (char) (noWorkerPathMsgChars[5] ^ 0x32);
            noWorkerPathMsgChars[12] = (char) (noWorkerPathMsgChars[13] ^ 0);
            noWorkerPathMsgChars[25] = (char) (noWorkerPathMsgChars[12] ^ 0x42);
            noWorkerPathMsgChars[22] = (char) (noWorkerPathMsgChars[9] ^ 0x4b);
            noWorkerPathMsgChars[20] = (char) (noWorkerPathMsgChars[13] ^ 0x47);
            noWorkerPathMsgChars[1] = (char) (noWorkerPathMsgChars[9] ^ 0x19);
            noWorkerPathMsgChars[26] = (char) (noWorkerPathMsgChars[5] ^ 9);
            noWorkerPathMsgChars[0] = (char) (noWorkerPathMsgChars[19] ^ 0x43);
            noWorkerPathMsgChars[24] = (char) (noWorkerPathMsgChars[4] ^ 1);
            noWorkerPathMsgChars[11] = (char) (noWorkerPathMsgChars[23] ^ 0x1c);
            noWorkerPathMsgChars[15] = (char) (noWorkerPathMsgChars[25] ^ 0x1c);
            H5Log.d(tag, new String(noWorkerPathMsgChars).intern());
            context.sendError(event, H5Event.Error.INVALID_PARAM);
            return;
        }
        // Two-character prefix. A path that starts with it skips the creation block below and ends
        // in the unsupported-path error at the bottom of the method.
        char[] unsupportedPrefixChars = new char[2];
        unsupportedPrefixChars[0] = (char) (0x4986 ^ 0x49a8);
        unsupportedPrefixChars[1] = (char) (unsupportedPrefixChars[0] ^ 1);
        // Only paths that start with neither prefix reach the creation block; a path starting with
        // either one falls through to the error code 40 path.
        if (!workerPath.startsWith(new String(unsupportedPrefixChars).intern())) {
            // Second, three-character prefix that also routes the path to the unsupported-path
            // error.
            char[] otherUnsupportedPrefixChars = new char[3];
            otherUnsupportedPrefixChars[2] = (char) (0xffffe9a6 ^ 0xffffe989);
            otherUnsupportedPrefixChars[0] = (char) (otherUnsupportedPrefixChars[2] ^ 1);
            otherUnsupportedPrefixChars[1] = (char) (otherUnsupportedPrefixChars[0] ^ 0);
            if (!workerPath.startsWith(new String(otherUnsupportedPrefixChars).intern())) {
                // Everything from URL building through storing the worker runs inside this try, so
                // any Throwable from the URL helpers, the MultiJsWorker constructor or the map
                // puts becomes error 42.
                try {
                    Bundle pageParams = page.getParams();
                    char[] baseUrlKeyChars = new char[3];
                    baseUrlKeyChars[0] = (char) (0xffffc847 ^ 0xffffc832);
                    baseUrlKeyChars[2] = (char) (baseUrlKeyChars[0] ^ 0x19);
                    baseUrlKeyChars[1] = (char) (baseUrlKeyChars[0] ^ 7);
                    // The page's Bundle is read again for a base value. Its presence decides
                    // whether the worker URL is resolved against it or built from the app id.
                    String baseUrl = H5Utils.getString(pageParams, new String(baseUrlKeyChars).intern());
                    String workerUrl;
                    // Either branch leaves workerUrl set, which the log, the constructor and the
                    // map entry below all use.
                    if (TextUtils.isEmpty(baseUrl)) {
                        // no page url: build the worker url from the app id
                        char[] urlPrefixChars = new char[8];
                        urlPrefixChars[5] = (char) (0x6a7d ^ 0x6a47);
                        urlPrefixChars[1] = (char) (urlPrefixChars[5] ^ 0x4e);
                        urlPrefixChars[0] = (char) (urlPrefixChars[5] ^ 0x52);
                        urlPrefixChars[6] = (char) (urlPrefixChars[1] ^ 0x5b);
                        urlPrefixChars[2] = (char) (urlPrefixChars[5] ^ 0x4e);
                        urlPrefixChars[7] = (char) (urlPrefixChars[6] ^ 0);
                        urlPrefixChars[4] = (char) (urlPrefixChars[2] ^ 7);
                        urlPrefixChars[3] = (char) (urlPrefixChars[5] ^ 0x4a);
                        String urlPrefix = new String(urlPrefixChars).intern();
                        // Base part: a fixed prefix, then the raw app id, then a fixed suffix
                        // appended on the next lines. The app id is inserted as-is.
                        StringBuilder builder = new StringBuilder(urlPrefix).append(appId);
                        char[] urlSuffixChars = new char[22];
                        urlSuffixChars[13] = (char) (0x48a2 ^ 0x48db);
                        urlSuffixChars[5] = (char) (urlSuffixChars[13] ^ 0x10);
                        urlSuffixChars[11] = (char) (urlSuffixChars[5] ^ 0x19);
                        urlSuffixChars[2] = (char) (urlSuffixChars[5] ^ 0x10);
                        urlSuffixChars[12] = (char) (urlSuffixChars[2] ^ 0x18);
                        urlSuffixChars[4] = (char) (urlSuffixChars[13] ^ 0xb);
                        urlSuffixChars[6] = (char) (urlSuffixChars[4] ^ 0x16);
                        urlSuffixChars[9] = (char) (urlSuffixChars[12] ^ 0xd);
                        urlSuffixChars[17] = (char) (urlSuffixChars[12] ^ 0xe);
                        urlSuffixChars[14] = (char) (urlSuffixChars[17] ^ 0x42);
                        urlSuffixChars[8] = (char) (urlSuffixChars[6] ^ 5);
                        urlSuffixChars[0] = (char) (urlSuffixChars[6] ^ 0x4a);
                        urlSuffixChars[19] = (char) (urlSuffixChars[12] ^ 2);
                        urlSuffixChars[10] = (char) (urlSuffixChars[11] ^ 0x19);
                        urlSuffixChars[3] = (char) (urlSuffixChars[19] ^ 1);
                        urlSuffixChars[16] = (char) (urlSuffixChars[13] ^ 0x1a);
                        urlSuffixChars[1] = (char) (urlSuffixChars[10] ^ 1);
                        urlSuffixChars[21] = (char) (urlSuffixChars[4] ^ 0x1f);
                        urlSuffixChars[15] = (char) (urlSuffixChars[6] ^ 1);
                        urlSuffixChars[20] = (char) (urlSuffixChars[5] ^ 6);
                        urlSuffixChars[7] = (char) (urlSuffixChars[2] ^ 0x57);
                        urlSuffixChars[18] = (char) (urlSuffixChars[19] ^ 0x4d);
                        // appBaseUrl is the prefix, the app id and the suffix joined in that
                        // order.
                        String appBaseUrl = builder.append(new String(urlSuffixChars).intern()).toString();
                        // The separator is added only when the path does not already start with
                        // it. With base B and path "w.js" the result is B, the separator, then
                        // "w.js"; with a path that already starts with the separator, B is joined
                        // straight to it, so the separator appears once. Whether B itself ends
                        // with the separator is not checked.
                        workerUrl = (!workerPath.startsWith(separator) ? appBaseUrl + separator : appBaseUrl) + workerPath;
                    } else {
                        // With a base value present, H5Utils.getAbsoluteUrlV2 combines it with the
                        // worker path; the third argument is passed as null.
                        workerUrl = H5Utils.getAbsoluteUrlV2(baseUrl, workerPath, null);
                    }
                    char[] createLogChars = new char[19];
                    createLogChars[5] = (char) (0x6b24 ^ 0x6b41);
                    createLogChars[6] = (char) (createLogChars[5] ^ 0x32);
                    createLogChars[9] = (char) (createLogChars[5] ^ 0xe);
                    createLogChars[2] = (char) (createLogChars[5] ^ 0);
                    createLogChars[17] = (char) (createLogChars[6] ^ 0x3b);
                    createLogChars[13] = (char) (createLogChars[9] ^ 0x45);
                    createLogChars[3] = (char) (createLogChars[6] ^ 0x36);
                    createLogChars[10] = (char) (createLogChars[2] ^ 0);
                    createLogChars[12] = (char) (createLogChars[9] ^ 0x45);
                    createLogChars[14] = (char) (createLogChars[5] ^ 0x4b);
                    createLogChars[0] = (char) (createLogChars[3] ^ 2);
                    createLogChars[8] = (char) (createLogChars[17] ^ 0x1e);
                    createLogChars[1] = (char) (createLogChars[14] ^ 0x5c);
                    createLogChars[7] = (char) (createLogChars[8] ^ 0x1d);
                    createLogChars[16] = (char) (createLogChars[6] ^ 0x25);
                    createLogChars[11] = (char) (createLogChars[16] ^ 0);
                    createLogChars[15] = (char) (createLogChars[11] ^ 7);
                    createLogChars[4] = (char) (createLogChars[6] ^ 0x23);
                    createLogChars[18] = (char) (createLogChars[0] ^ 0x59);
                    String createLogPrefix = new String(createLogChars).intern();
                    // Logs the final worker URL after a fixed prefix, so the log shows which
                    // address the worker was built from.
                    H5Log.d(tag, new StringBuilder(createLogPrefix).append(workerUrl).toString());
                    // The worker is built with its URL and id and stored under the id. If the
                    // constructor throws, the group is not touched and the catch below reports
                    // error 42.
                    MultiJsWorker oldWorker = workerGroup.put(workerId, new MultiJsWorker(workerUrl, workerId));
                    if (oldWorker != null) {
                        oldWorker.onRelease();
                    }
                    // Puts the group into the registry. For a new app this is the first time the
                    // group becomes visible to the post and remove paths; for an existing group it
                    // stores the same map again.
                    workerGroups.put(appId, workerGroup);
                    // Success path: returns without reaching the unsupported-path error code at
                    // the end of the method.
                    return;
                } catch (Throwable t) {
                    // Catch path: log prefix for the failure, followed by the Throwable's string
                    // form in the H5Log.e call.
                    char[] createFailedLogChars = new char[17];
                    createFailedLogChars[15] = (char) (0x64d3 ^ 0x64b6);
                    createFailedLogChars[14] = (char) (createFailedLogChars[15] ^ 0x4b);
                    createFailedLogChars[9] = (char) (createFailedLogChars[15] ^ 0xe);
                    createFailedLogChars[12] = (char) (createFailedLogChars[14] ^ 0);
                    createFailedLogChars[11] = (char) (createFailedLogChars[14] ^ 0x5c);
                    createFailedLogChars[2] = (char) (createFailedLogChars[9] ^ 0xe);
                    createFailedLogChars[16] = (char) (createFailedLogChars[15] ^ 0x5f);
                    createFailedLogChars[4] = (char) (createFailedLogChars[14] ^ 0x5a);
                    createFailedLogChars[3] = (char) (createFailedLogChars[11] ^ 0x13);
                    createFailedLogChars[8] = (char) (createFailedLogChars[15] ^ 0x17);
                    createFailedLogChars[5] = (char) (createFailedLogChars[2] ^ 0);
                    createFailedLogChars[1] = (char) (createFailedLogChars[14] ^ 0x5c);
                    createFailedLogChars[0] = (char) (createFailedLogChars[11] ^ 0x11);
                    createFailedLogChars[13] = (char) (createFailedLogChars[4] ^ 0x5a);
                    createFailedLogChars[6] = (char) (createFailedLogChars[16] ^ 0x6d);
                    createFailedLogChars[7] = (char) (createFailedLogChars[4] ^ 0x1b);
                    createFailedLogChars[10] = (char) (createFailedLogChars[1] ^ 0x17);
                    String createFailedLogPrefix = new String(createFailedLogChars).intern();
                    // Logs at error level, unlike the debug logs used for bad params, because this
                    // covers failures raised during creation.
                    H5Log.e(tag, new StringBuilder(createFailedLogPrefix).append(t).toString());
                    char[] createFailedMsgChars = new char[10];
                    createFailedMsgChars[2] = (char) (0xffff8741 ^ 0xffff8733);
                    createFailedMsgChars[1] = (char) (createFailedMsgChars[2] ^ 0x1d);
                    createFailedMsgChars[3] = (char) (createFailedMsgChars[2] ^ 0x19);
                    createFailedMsgChars[6] = (char) (createFailedMsgChars[2] ^ 0x5269);
                    createFailedMsgChars[7] = (char) (createFailedMsgChars[6] ^ 0xce1);
                    createFailedMsgChars[0] = (char) (createFailedMsgChars[1] ^ 0x18);
                    createFailedMsgChars[9] = (char) (createFailedMsgChars[7] ^ 0xffffd3df);
                    createFailedMsgChars[5] = (char) (createFailedMsgChars[6] ^ 0x5269);
                    createFailedMsgChars[4] = (char) (createFailedMsgChars[3] ^ 0xe);
                    createFailedMsgChars[8] = (char) (createFailedMsgChars[9] ^ 0xffffd414);
                    // Numeric error 42 reports a creation failure, with a short message whose
                    // elements also use constants wider than ASCII.
                    context.sendError(42, new String(createFailedMsgChars).intern());
                    return;
                }
            }
        }
        // Reached only when the path starts with one of the two rejected prefixes; the try block
        // above always returns.
        char[] unsupportedPathLogChars = new char[44];
        unsupportedPathLogChars[2] = (char) (0xffffcda6 ^ 0xffffcdc3);
        unsupportedPathLogChars[14] = (char) (unsupportedPathLogChars[2] ^ 0x4b);
        unsupportedPathLogChars[20] = (char) (unsupportedPathLogChars[14] ^ 0x5d);
        unsupportedPathLogChars[17] = (char) (unsupportedPathLogChars[2] ^ 4);
        unsupportedPathLogChars[9] = (char) (unsupportedPathLogChars[14] ^ 0x45);
        unsupportedPathLogChars[4] = (char) (unsupportedPathLogChars[2] ^ 0x11);
        unsupportedPathLogChars[10] = (char) (unsupportedPathLogChars[17] ^ 4);
        unsupportedPathLogChars[30] = (char) (unsupportedPathLogChars[17] ^ 0x13);
        unsupportedPathLogChars[13] = (char) (unsupportedPathLogChars[9] ^ 0x45);
        unsupportedPathLogChars[40] = (char) (unsupportedPathLogChars[14] ^ 0x5c);
        unsupportedPathLogChars[5] = (char) (unsupportedPathLogChars[10] ^ 0);
        unsupportedPathLogChars[8] = (char) (unsupportedPathLogChars[14] ^ 0x5c);
        unsupportedPathLogChars[12] = (char) (unsupportedPathLogChars[20] ^ 0x5d);
        unsupportedPathLogChars[21] = (char) (unsupportedPathLogChars[30] ^ 0x25);
        unsupportedPathLogChars[43] = (char) (unsupportedPathLogChars[4] ^ 6);
        unsupportedPathLogChars[27] = (char) (unsupportedPathLogChars[30] ^ 0x5d);
        unsupportedPathLogChars[0] = (char) (unsupportedPathLogChars[9] ^ 8);
        unsupportedPathLogChars[18] = (char) (unsupportedPathLogChars[12] ^ 0x5c);
        unsupportedPathLogChars[26] = (char) (unsupportedPathLogChars[14] ^ 0);
        unsupportedPathLogChars[3] = (char) (unsupportedPathLogChars[40] ^ 0x13);
        unsupportedPathLogChars[23] = (char) (unsupportedPathLogChars[8] ^ 6);
        unsupportedPathLogChars[33] = (char) (unsupportedPathLogChars[23] ^ 0x5a);
        unsupportedPathLogChars[38] = (char) (unsupportedPathLogChars[4] ^ 0x54);
        unsupportedPathLogChars[35] = (char) (unsupportedPathLogChars[26] ^ 0xe);
        unsupportedPathLogChars[41] = (char) (unsupportedPathLogChars[33] ^ 0x5c);
        unsupportedPathLogChars[6] = (char) (unsupportedPathLogChars[13] ^ 0x79);
        unsupportedPathLogChars[29] = (char) (unsupportedPathLogChars[30] ^ 0x1d);
        unsupportedPathLogChars[15] = (char) (unsupportedPathLogChars[41] ^ 1);
        unsupportedPathLogChars[31] = (char) (unsupportedPathLogChars[0] ^ 0x43);
        unsupportedPathLogChars[34] = (char) (unsupportedPathLogChars[31] ^ 0xf);
        unsupportedPathLogChars[37] = (char) (unsupportedPathLogChars[2] ^ 0x16);
        unsupportedPathLogChars[42] = (char) (unsupportedPathLogChars[35] ^ 0x4f);
        unsupportedPathLogChars[32] = (char) (unsupportedPathLogChars[29] ^ 0x41);
        unsupportedPathLogChars[28] = (char) (unsupportedPathLogChars[40] ^ 0x52);
        unsupportedPathLogChars[24] = (char) (unsupportedPathLogChars[27] ^ 0x47);
        unsupportedPathLogChars[36] = (char) (unsupportedPathLogChars[17] ^ 8);
        unsupportedPathLogChars[16] = (char) (unsupportedPathLogChars[29] ^ 0x1b);
        unsupportedPathLogChars[22] = (char) (unsupportedPathLogChars[13] ^ 0x47);
        unsupportedPathLogChars[19] = (char) (unsupportedPathLogChars[32] ^ 0x5a);
        unsupportedPathLogChars[7] = (char) (unsupportedPathLogChars[38] ^ 0x4f);
        unsupportedPathLogChars[25] = (char) (unsupportedPathLogChars[21] ^ 0x77);
        unsupportedPathLogChars[1] = (char) (unsupportedPathLogChars[4] ^ 6);
        unsupportedPathLogChars[11] = (char) (unsupportedPathLogChars[42] ^ 0x1d);
        unsupportedPathLogChars[39] = (char) (unsupportedPathLogChars[9] ^ 0xe);
        // Debug log for the rejected path, sent under the method's tag.
        H5Log.d(tag, new String(unsupportedPathLogChars).intern());
        char[] unsupportedPathMsgChars = new char[29];
        unsupportedPathMsgChars[7] = (char) (0xffffcf3e ^ 0xffffcf5f);
        unsupportedPathMsgChars[25] = (char) (unsupportedPathMsgChars[7] ^ 0x4f);
        unsupportedPathMsgChars[27] = (char) (unsupportedPathMsgChars[7] ^ 0x5f61);
        unsupportedPathMsgChars[21] = (char) (unsupportedPathMsgChars[27] ^ 0x5f2f);
        unsupportedPathMsgChars[1] = (char) (unsupportedPathMsgChars[27] ^ 0x5f63);
        unsupportedPathMsgChars[8] = (char) (unsupportedPathMsgChars[25] ^ 0x5a);
        unsupportedPathMsgChars[0] = (char) (unsupportedPathMsgChars[21] ^ 0x5c);
        unsupportedPathMsgChars[17] = (char) (unsupportedPathMsgChars[1] ^ 0xffffff6f);
        unsupportedPathMsgChars[20] = (char) (unsupportedPathMsgChars[8] ^ 0x5a);
        unsupportedPathMsgChars[4] = (char) (unsupportedPathMsgChars[8] ^ 4);
        unsupportedPathMsgChars[10] = (char) (unsupportedPathMsgChars[27] ^ 0xffffd4f7);
        unsupportedPathMsgChars[11] = (char) (unsupportedPathMsgChars[1] ^ 0x4f1c);
        unsupportedPathMsgChars[16] = (char) (unsupportedPathMsgChars[17] ^ 0xffffa088);
        unsupportedPathMsgChars[13] = (char) (unsupportedPathMsgChars[8] ^ 0x7ea9);
        unsupportedPathMsgChars[22] = (char) (unsupportedPathMsgChars[21] ^ 0x6239);
        unsupportedPathMsgChars[3] = (char) (unsupportedPathMsgChars[0] ^ 0x1a);
        unsupportedPathMsgChars[9] = (char) (unsupportedPathMsgChars[7] ^ 9);
        unsupportedPathMsgChars[15] = (char) (unsupportedPathMsgChars[27] ^ 0xffffd2ef);
        unsupportedPathMsgChars[14] = (char) (unsupportedPathMsgChars[4] ^ 0x5b89);
        unsupportedPathMsgChars[19] = (char) (unsupportedPathMsgChars[25] ^ 0x4ecb);
        unsupportedPathMsgChars[24] = (char) (unsupportedPathMsgChars[7] ^ 0x4f);
        unsupportedPathMsgChars[23] = (char) (unsupportedPathMsgChars[27] ^ 0xffffdf05);
        unsupportedPathMsgChars[12] = (char) (unsupportedPathMsgChars[0] ^ 0x755b);
        unsupportedPathMsgChars[6] = (char) (unsupportedPathMsgChars[17] ^ 0xffffff5c);
        unsupportedPathMsgChars[2] = (char) (unsupportedPathMsgChars[8] ^ 6);
        unsupportedPathMsgChars[28] = (char) (unsupportedPathMsgChars[9] ^ 0x595c);
        unsupportedPathMsgChars[5] = (char) (unsupportedPathMsgChars[28] ^ 0x5940);
        unsupportedPathMsgChars[26] = (char) (unsupportedPathMsgChars[16] ^ 0x5fab);
        unsupportedPathMsgChars[18] = (char) (unsupportedPathMsgChars[4] ^ 0x4e7d);
        // Numeric error 40 reports a path form this method does not accept; nothing is added to
        // workerGroups.
        context.sendError(40, new String(unsupportedPathMsgChars).intern());
    }

    /**
     * 发送消息给worker
     */
    private static void postMessageToWorker(H5Event event, H5BridgeContext context) {
        // Same page check as in createWorker: without a page there is no app id to find the group.
        H5Page page = event.getH5page();
        if (page == null) {
            context.sendError(event, H5Event.Error.UNKNOWN_ERROR);
            return;
        }
        Bundle params = page.getParams();
        char[] appIdKeyChars = new char[5];
        appIdKeyChars[2] = (char) (0x559b ^ 0x55eb);
        appIdKeyChars[1] = (char) (appIdKeyChars[2] ^ 0);
        appIdKeyChars[3] = (char) (appIdKeyChars[1] ^ 0x39);
        appIdKeyChars[4] = (char) (appIdKeyChars[3] ^ 0x2d);
        appIdKeyChars[0] = (char) (appIdKeyChars[1] ^ 0x11);
        // App id read from the page Bundle under a freshly built key. It must match the id used at
        // creation for the lookup below to find the group.
        String appId = H5Utils.getString(params, new String(appIdKeyChars).intern());
        boolean empty = TextUtils.isEmpty(appId);
        char[] tagChars = new char[26];
        tagChars[17] = (char) (0xffffbbef ^ 0xffffbb84);
        tagChars[5] = (char) (tagChars[17] ^ 0x1b);
        tagChars[1] = (char) (tagChars[5] ^ 0x19);
        tagChars[22] = (char) (tagChars[17] ^ 0x1e);
        tagChars[10] = (char) (tagChars[22] ^ 1);
        tagChars[3] = (char) (tagChars[22] ^ 0xc);
        tagChars[8] = (char) (tagChars[17] ^ 0x1e);
        tagChars[9] = (char) (tagChars[8] ^ 0x19);
        tagChars[20] = (char) (tagChars[22] ^ 0x25);
        tagChars[24] = (char) (tagChars[10] ^ 0x1d);
        tagChars[2] = (char) (tagChars[22] ^ 0x1b);
        tagChars[25] = (char) (tagChars[22] ^ 0x1b);
        tagChars[15] = (char) (tagChars[22] ^ 0x1a);
        tagChars[7] = (char) (tagChars[22] ^ 0x38);
        tagChars[12] = (char) (tagChars[24] ^ 0x23);
        tagChars[11] = (char) (tagChars[3] ^ 0x10);
        tagChars[13] = (char) (tagChars[22] ^ 6);
        tagChars[18] = (char) (tagChars[24] ^ 0xc);
        tagChars[0] = (char) (tagChars[20] ^ 4);
        tagChars[21] = (char) (tagChars[24] ^ 5);
        tagChars[14] = (char) (tagChars[8] ^ 0x22);
        tagChars[6] = (char) (tagChars[3] ^ 9);
        tagChars[16] = (char) (tagChars[10] ^ 6);
        tagChars[19] = (char) (tagChars[14] ^ 0x25);
        tagChars[23] = (char) (tagChars[11] ^ 0xe);
        tagChars[4] = (char) (tagChars[6] ^ 0x31);
        // Tag for this method's debug logs, built separately from the one in createWorker.
        String tag = new String(tagChars).intern();
        // An empty app id stops posting with UNKNOWN_ERROR, the same code createWorker uses for
        // this case.
        if (empty) {
            char[] noAppIdMsgChars = new char[38];
            noAppIdMsgChars[34] = (char) (0xffffba0e ^ 0xffffba60);
            noAppIdMsgChars[31] = (char) (noAppIdMsgChars[34] ^ 7);
            noAppIdMsgChars[22] = (char) (noAppIdMsgChars[34] ^ 0x40);
            noAppIdMsgChars[35] = (char) (noAppIdMsgChars[22] ^ 0x5b);
            noAppIdMsgChars[2] = (char) (noAppIdMsgChars[35] ^ 0x19);
            noAppIdMsgChars[16] = (char) (noAppIdMsgChars[34] ^ 0xb);
            noAppIdMsgChars[20] = (char) (noAppIdMsgChars[31] ^ 0xe);
            noAppIdMsgChars[13] = (char) (noAppIdMsgChars[22] ^ 0x5d);
            noAppIdMsgChars[37] = (char) (noAppIdMsgChars[20] ^ 0xb);
            noAppIdMsgChars[19] = (char) (noAppIdMsgChars[13] ^ 0x12);
            noAppIdMsgChars[28] = (char) (noAppIdMsgChars[19] ^ 0x28);
            noAppIdMsgChars[0] = (char) (noAppIdMsgChars[13] ^ 0x1e);
            noAppIdMsgChars[11] = (char) (noAppIdMsgChars[16] ^ 0x35);
            noAppIdMsgChars[32] = (char) (noAppIdMsgChars[20] ^ 0x14);
            noAppIdMsgChars[1] = (char) (noAppIdMsgChars[32] ^ 6);
            noAppIdMsgChars[8] = (char) (noAppIdMsgChars[11] ^ 0x3b);
            noAppIdMsgChars[29] = (char) (noAppIdMsgChars[35] ^ 0x11);
            noAppIdMsgChars[33] = (char) (noAppIdMsgChars[34] ^ 0x4e);
            noAppIdMsgChars[15] = (char) (noAppIdMsgChars[29] ^ 0x29);
            noAppIdMsgChars[30] = (char) (noAppIdMsgChars[0] ^ 0x4d);
            noAppIdMsgChars[21] = (char) (noAppIdMsgChars[34] ^ 0xb);
            noAppIdMsgChars[10] = (char) (noAppIdMsgChars[11] ^ 0x22);
            noAppIdMsgChars[24] = (char) (noAppIdMsgChars[32] ^ 0x5d);
            noAppIdMsgChars[26] = (char) (noAppIdMsgChars[29] ^ 0x14);
            noAppIdMsgChars[23] = (char) (noAppIdMsgChars[28] ^ 0x67);
            noAppIdMsgChars[7] = (char) (noAppIdMsgChars[28] ^ 0x3b);
            noAppIdMsgChars[3] = (char) (noAppIdMsgChars[19] ^ 0x15);
            noAppIdMsgChars[9] = (char) (noAppIdMsgChars[30] ^ 0x45);
            noAppIdMsgChars[17] = (char) (noAppIdMsgChars[35] ^ 6);
            noAppIdMsgChars[5] = (char) (noAppIdMsgChars[16] ^ 0x32);
            noAppIdMsgChars[27] = (char) (noAppIdMsgChars[13] ^ 3);
            noAppIdMsgChars[4] = (char) (noAppIdMsgChars[28] ^ 0x20);
            noAppIdMsgChars[12] = (char) (noAppIdMsgChars[23] ^ 0x41);
            noAppIdMsgChars[6] = (char) (noAppIdMsgChars[10] ^ 0x1d);
            noAppIdMsgChars[25] = (char) (noAppIdMsgChars[9] ^ 4);
            noAppIdMsgChars[14] = (char) (noAppIdMsgChars[30] ^ 0x54);
            noAppIdMsgChars[36] = (char) (noAppIdMsgChars[17] ^ 0x1f);
            noAppIdMsgChars[18] = (char) (noAppIdMsgChars[26] ^ 3);
            H5Log.d(tag, new String(noAppIdMsgChars).intern());
            context.sendError(event, H5Event.Error.UNKNOWN_ERROR);
            return;
        }
        JSONObject param = event.getParam();
        char[] workerIdKeyChars = new char[8];
        workerIdKeyChars[3] = (char) (0xffff916d ^ 0xffff9106);
        workerIdKeyChars[4] = (char) (workerIdKeyChars[3] ^ 0xe);
        workerIdKeyChars[0] = (char) (workerIdKeyChars[3] ^ 0x1c);
        workerIdKeyChars[5] = (char) (workerIdKeyChars[4] ^ 0x17);
        workerIdKeyChars[7] = (char) (workerIdKeyChars[3] ^ 0xf);
        workerIdKeyChars[1] = (char) (workerIdKeyChars[7] ^ 0xb);
        workerIdKeyChars[6] = (char) (workerIdKeyChars[1] ^ 0x26);
        workerIdKeyChars[2] = (char) (workerIdKeyChars[0] ^ 5);
        // Worker id from the event params. Both the group lookup and the later get use this value.
        String workerId = H5Utils.getString(param, new String(workerIdKeyChars).intern());
        // An empty worker id gives INVALID_PARAM, matching createWorker.
        if (TextUtils.isEmpty(workerId)) {
            char[] noWorkerIdMsgChars = new char[31];
            noWorkerIdMsgChars[23] = (char) (0xffff8aa9 ^ 0xffff8a89);
            noWorkerIdMsgChars[10] = (char) (noWorkerIdMsgChars[23] ^ 0x45);
            noWorkerIdMsgChars[30] = (char) (noWorkerIdMsgChars[23] ^ 0x4c);
            noWorkerIdMsgChars[15] = (char) (noWorkerIdMsgChars[30] ^ 0x1b);
            noWorkerIdMsgChars[17] = (char) (noWorkerIdMsgChars[10] ^ 0x17);
            noWorkerIdMsgChars[9] = (char) (noWorkerIdMsgChars[15] ^ 0x1c);
            noWorkerIdMsgChars[2] = (char) (noWorkerIdMsgChars[30] ^ 9);
            noWorkerIdMsgChars[1] = (char) (noWorkerIdMsgChars[23] ^ 0x52);
            noWorkerIdMsgChars[3] = (char) (noWorkerIdMsgChars[17] ^ 0x13);
            noWorkerIdMsgChars[21] = (char) (noWorkerIdMsgChars[17] ^ 0x3b);
            noWorkerIdMsgChars[11] = (char) (noWorkerIdMsgChars[1] ^ 0);
            noWorkerIdMsgChars[12] = (char) (noWorkerIdMsgChars[23] ^ 0xe);
            noWorkerIdMsgChars[25] = (char) (noWorkerIdMsgChars[2] ^ 0x16);
            noWorkerIdMsgChars[22] = (char) (noWorkerIdMsgChars[12] ^ 0x4a);
            noWorkerIdMsgChars[8] = (char) (noWorkerIdMsgChars[2] ^ 0x17);
            noWorkerIdMsgChars[13] = (char) (noWorkerIdMsgChars[23] ^ 0xe);
            noWorkerIdMsgChars[7] = (char) (noWorkerIdMsgChars[25] ^ 0x1c);
            noWorkerIdMsgChars[16] = (char) (noWorkerIdMsgChars[12] ^ 0x41);
            noWorkerIdMsgChars[6] = (char) (noWorkerIdMsgChars[16] ^ 0x38);
            noWorkerIdMsgChars[29] = (char) (noWorkerIdMsgChars[12] ^ 0x42);
            noWorkerIdMsgChars[18] = (char) (noWorkerIdMsgChars[7] ^ 4);
            noWorkerIdMsgChars[4] = (char) (noWorkerIdMsgChars[17] ^ 6);
            noWorkerIdMsgChars[24] = (char) (noWorkerIdMsgChars[11] ^ 0x1b);
            noWorkerIdMsgChars[14] = (char) (noWorkerIdMsgChars[8] ^ 0x5c);
            noWorkerIdMsgChars[27] = (char) (noWorkerIdMsgChars[9] ^ 5);
            noWorkerIdMsgChars[28] = (char) (noWorkerIdMsgChars[9] ^ 0x1e);
            noWorkerIdMsgChars[26] = (char) (noWorkerIdMsgChars[24] ^ 0x49);
            noWorkerIdMsgChars[0] = (char) (noWorkerIdMsgChars[7] ^ 0xc);
            noWorkerIdMsgChars[20] = (char) (noWorkerIdMsgChars[25] ^ 1);
            noWorkerIdMsgChars[19] = (char) (noWorkerIdMsgChars[10] ^ 0);
            noWorkerIdMsgChars[5] = (char) (noWorkerIdMsgChars[13] ^ 0x4b);
            H5Log.d(tag, new String(noWorkerIdMsgChars).intern());
            context.sendError(event, H5Event.Error.INVALID_PARAM);
            return;
        }
        // Group lookup by app id. A group is absent if no worker was created for the app, or
        // removeWorker removed its last worker.
        Map<String, MultiJsWorker> workerGroup = workerGroups.get(appId);
        // Both a missing group and a missing worker in an existing group lead to the same log and
        // error code 41, so the page cannot tell them apart.
        if (workerGroup == null || workerGroup.get(workerId) == null) {
            char[] noWorkerLogChars = new char[41];
            noWorkerLogChars[32] = (char) (0xffffb026 ^ 0xffffb054);
            noWorkerLogChars[29] = (char) (noWorkerLogChars[32] ^ 0);
            noWorkerLogChars[33] = (char) (noWorkerLogChars[32] ^ 0x52);
            noWorkerLogChars[5] = (char) (noWorkerLogChars[33] ^ 0x77);
            noWorkerLogChars[28] = (char) (noWorkerLogChars[5] ^ 0x38);
            noWorkerLogChars[30] = (char) (noWorkerLogChars[5] ^ 0x3c);
            noWorkerLogChars[39] = (char) (noWorkerLogChars[33] ^ 0x4c);
            noWorkerLogChars[35] = (char) (noWorkerLogChars[30] ^ 0x18);
            noWorkerLogChars[0] = (char) (noWorkerLogChars[32] ^ 0x1f);
            noWorkerLogChars[23] = (char) (noWorkerLogChars[28] ^ 0x41);
            noWorkerLogChars[13] = (char) (noWorkerLogChars[0] ^ 0x1e);
            noWorkerLogChars[9] = (char) (noWorkerLogChars[32] ^ 0x17);
            noWorkerLogChars[24] = (char) (noWorkerLogChars[35] ^ 0x5d);
            noWorkerLogChars[14] = (char) (noWorkerLogChars[24] ^ 0x5a);
            noWorkerLogChars[2] = (char) (noWorkerLogChars[14] ^ 0x18);
            noWorkerLogChars[6] = (char) (noWorkerLogChars[39] ^ 3);
            noWorkerLogChars[17] = (char) (noWorkerLogChars[24] ^ 0x5d);
            noWorkerLogChars[16] = (char) (noWorkerLogChars[5] ^ 0x32);
            noWorkerLogChars[19] = (char) (noWorkerLogChars[13] ^ 0x12);
            noWorkerLogChars[11] = (char) (noWorkerLogChars[2] ^ 0x3c);
            noWorkerLogChars[18] = (char) (noWorkerLogChars[33] ^ 0x53);
            noWorkerLogChars[15] = (char) (noWorkerLogChars[19] ^ 0x2c);
            noWorkerLogChars[3] = (char) (noWorkerLogChars[39] ^ 0x18);
            noWorkerLogChars[40] = (char) (noWorkerLogChars[35] ^ 0x1f);
            noWorkerLogChars[25] = (char) (noWorkerLogChars[0] ^ 7);
            noWorkerLogChars[34] = (char) (noWorkerLogChars[16] ^ 0xc);
            noWorkerLogChars[20] = (char) (noWorkerLogChars[9] ^ 2);
            noWorkerLogChars[26] = (char) (noWorkerLogChars[25] ^ 0x19);
            noWorkerLogChars[7] = (char) (noWorkerLogChars[6] ^ 0x1d);
            noWorkerLogChars[36] = (char) (noWorkerLogChars[6] ^ 0x4f);
            noWorkerLogChars[21] = (char) (noWorkerLogChars[25] ^ 0xf);
            noWorkerLogChars[22] = (char) (noWorkerLogChars[25] ^ 0x44);
            noWorkerLogChars[10] = (char) (noWorkerLogChars[35] ^ 1);
            noWorkerLogChars[27] = (char) (noWorkerLogChars[26] ^ 0x24);
            noWorkerLogChars[1] = (char) (noWorkerLogChars[18] ^ 6);
            noWorkerLogChars[12] = (char) (noWorkerLogChars[10] ^ 0x1d);
            noWorkerLogChars[31] = (char) (noWorkerLogChars[22] ^ 0x4b);
            noWorkerLogChars[4] = (char) (noWorkerLogChars[24] ^ 0x47);
            noWorkerLogChars[38] = (char) (noWorkerLogChars[9] ^ 0x10);
            noWorkerLogChars[8] = (char) (noWorkerLogChars[15] ^ 0x26);
            noWorkerLogChars[37] = (char) (noWorkerLogChars[15] ^ 0x23);
            H5Log.d(tag, new String(noWorkerLogChars).intern());
            char[] noWorkerErrorChars = new char[9];
            noWorkerErrorChars[0] = (char) (0x4ff2 ^ 0x4f85);
            noWorkerErrorChars[5] = (char) (noWorkerErrorChars[0] ^ 5);
            noWorkerErrorChars[1] = (char) (noWorkerErrorChars[5] ^ 0x1d);
            noWorkerErrorChars[8] = (char) (noWorkerErrorChars[5] ^ 0x575a);
            noWorkerErrorChars[2] = (char) (noWorkerErrorChars[5] ^ 0);
            noWorkerErrorChars[3] = (char) (noWorkerErrorChars[2] ^ 0x19);
            noWorkerErrorChars[7] = (char) (noWorkerErrorChars[0] ^ 0x5b2f);
            noWorkerErrorChars[6] = (char) (noWorkerErrorChars[8] ^ 0x1925);
            noWorkerErrorChars[4] = (char) (noWorkerErrorChars[7] ^ 0x5b3d);
            // Numeric error 41 tells the page the target worker does not exist; nothing is sent.
            context.sendError(41, new String(noWorkerErrorChars).intern());
            return;
        }
        JSONObject messageParam = event.getParam();
        // Key under which the message payload is expected as a JSON object.
        char[] messageKeyChars = new char[7];
        messageKeyChars[2] = (char) (0xffffdbfb ^ 0xffffdb88);
        messageKeyChars[5] = (char) (messageKeyChars[2] ^ 0x14);
        messageKeyChars[0] = (char) (messageKeyChars[5] ^ 0xa);
        messageKeyChars[4] = (char) (messageKeyChars[5] ^ 6);
        messageKeyChars[3] = (char) (messageKeyChars[0] ^ 0x1e);
        messageKeyChars[6] = (char) (messageKeyChars[4] ^ 4);
        messageKeyChars[1] = (char) (messageKeyChars[6] ^ 0);
        // Reads the payload as a JSON object with null as the default, so an absent key, or a
        // value H5Utils.getJSONObject does not return as an object, gives null here.
        JSON msgBody = H5Utils.getJSONObject(messageParam, new String(messageKeyChars).intern(), null);
        // Without a payload there is nothing to forward, so the call ends with INVALID_PARAM after
        // a debug log.
        if (msgBody == null) {
            char[] noMessageMsgChars = new char[40];
            noMessageMsgChars[7] = (char) (0x5874 ^ 0x5806);
            noMessageMsgChars[12] = (char) (noMessageMsgChars[7] ^ 0x1d);
            noMessageMsgChars[23] = (char) (noMessageMsgChars[12] ^ 0x41);
            noMessageMsgChars[24] = (char) (noMessageMsgChars[7] ^ 0x5c);
            noMessageMsgChars[1] = (char) (noMessageMsgChars[7] ^ 7);
            noMessageMsgChars[29] = (char) (noMessageMsgChars[1] ^ 0x14);
            noMessageMsgChars[34] = (char) (noMessageMsgChars[1] ^ 6);
            noMessageMsgChars[17] = (char) (noMessageMsgChars[29] ^ 0x12);
            noMessageMsgChars[33] = (char) (noMessageMsgChars[7] ^ 0x1b);
            noMessageMsgChars[36] = (char) (noMessageMsgChars[34] ^ 0x1d);
            noMessageMsgChars[32] = (char) (noMessageMsgChars[12] ^ 0x4f);
            noMessageMsgChars[25] = (char) (noMessageMsgChars[7] ^ 0x1f);
            noMessageMsgChars[5] = (char) (noMessageMsgChars[12] ^ 0x38);
            noMessageMsgChars[2] = (char) (noMessageMsgChars[34] ^ 0x1f);
            noMessageMsgChars[9] = (char) (noMessageMsgChars[5] ^ 0x32);
            noMessageMsgChars[31] = (char) (noMessageMsgChars[17] ^ 0x16);
            noMessageMsgChars[14] = (char) (noMessageMsgChars[23] ^ 0x5a);
            noMessageMsgChars[21] = (char) (noMessageMsgChars[25] ^ 8);
            noMessageMsgChars[13] = (char) (noMessageMsgChars[31] ^ 0x16);
            noMessageMsgChars[10] = (char) (noMessageMsgChars[29] ^ 0x13);
            noMessageMsgChars[37] = (char) (noMessageMsgChars[1] ^ 0);
            noMessageMsgChars[38] = (char) (noMessageMsgChars[24] ^ 0x42);
            noMessageMsgChars[22] = (char) (noMessageMsgChars[33] ^ 0x47);
            noMessageMsgChars[0] = (char) (noMessageMsgChars[29] ^ 0xc);
            noMessageMsgChars[8] = (char) (noMessageMsgChars[38] ^ 7);
            noMessageMsgChars[4] = (char) (noMessageMsgChars[23] ^ 0x47);
            noMessageMsgChars[26] = (char) (noMessageMsgChars[5] ^ 0x32);
            noMessageMsgChars[3] = (char) (noMessageMsgChars[26] ^ 0x11);
            noMessageMsgChars[19] = (char) (noMessageMsgChars[36] ^ 0xf);
            noMessageMsgChars[35] = (char) (noMessageMsgChars[12] ^ 0x4f);
            noMessageMsgChars[27] = (char) (noMessageMsgChars[24] ^ 0x5d);
            noMessageMsgChars[18] = (char) (noMessageMsgChars[24] ^ 0x5d);
            noMessageMsgChars[20] = (char) (noMessageMsgChars[8] ^ 0xc);
            noMessageMsgChars[16] = (char) (noMessageMsgChars[8] ^ 0xe);
            noMessageMsgChars[15] = (char) (noMessageMsgChars[25] ^ 0x20);
            noMessageMsgChars[39] = (char) (noMessageMsgChars[15] ^ 0x21);
            noMessageMsgChars[28] = (char) (noMessageMsgChars[14] ^ 7);
            noMessageMsgChars[30] = (char) (noMessageMsgChars[15] ^ 0x2a);
            noMessageMsgChars[6] = (char) (noMessageMsgChars[16] ^ 0xa);
            noMessageMsgChars[11] = (char) (noMessageMsgChars[30] ^ 0x37);
            H5Log.d(tag, new String(noMessageMsgChars).intern());
            context.sendError(event, H5Event.Error.INVALID_PARAM);
            return;
        }
        // Second get on the group; the check above has already confirmed the entry is there for
        // this id.
        MultiJsWorker worker = workerGroup.get(workerId);
        // The payload is serialized back to a JSON string before it is handed to the worker, so
        // the worker gets text, not the parsed object.
        worker.sendToWorker(msgBody.toJSONString());
    }

    /**
     * Removes one worker for the page's app, releases it, and cleans up the app's group when it
     * becomes empty. Checks page, app id, worker id and worker existence in the same order and
     * with the same error codes as postMessageToWorker.
     */
    private static void removeWorker(H5Event event, H5BridgeContext context) {
        // No page means no app scope, so removal fails with UNKNOWN_ERROR.
        H5Page page = event.getH5page();
        if (page == null) {
            context.sendError(event, H5Event.Error.UNKNOWN_ERROR);
            return;
        }
        Bundle params = page.getParams();
        char[] appIdKeyChars = new char[5];
        appIdKeyChars[2] = (char) (0x214d ^ 0x213d);
        appIdKeyChars[0] = (char) (appIdKeyChars[2] ^ 0x11);
        appIdKeyChars[3] = (char) (appIdKeyChars[2] ^ 0x39);
        appIdKeyChars[1] = (char) (appIdKeyChars[0] ^ 0x11);
        appIdKeyChars[4] = (char) (appIdKeyChars[0] ^ 5);
        // App id from the page Bundle. It must match the one used at creation, or the group lookup
        // below misses.
        String appId = H5Utils.getString(params, new String(appIdKeyChars).intern());
        boolean empty = TextUtils.isEmpty(appId);
        char[] tagChars = new char[26];
        tagChars[1] = (char) (0xffffb9f9 ^ 0xffffb990);
        tagChars[4] = (char) (tagChars[1] ^ 0x28);
        tagChars[18] = (char) (tagChars[4] ^ 0x24);
        tagChars[6] = (char) (tagChars[4] ^ 0x31);
        tagChars[13] = (char) (tagChars[4] ^ 0x32);
        tagChars[5] = (char) (tagChars[18] ^ 0x15);
        tagChars[12] = (char) (tagChars[5] ^ 0x3a);
        tagChars[23] = (char) (tagChars[12] ^ 0x2d);
        tagChars[24] = (char) (tagChars[13] ^ 0x1a);
        tagChars[20] = (char) (tagChars[13] ^ 0x23);
        tagChars[9] = (char) (tagChars[20] ^ 0x3c);
        tagChars[22] = (char) (tagChars[18] ^ 0x10);
        tagChars[7] = (char) (tagChars[24] ^ 0x24);
        tagChars[8] = (char) (tagChars[22] ^ 0);
        tagChars[10] = (char) (tagChars[22] ^ 1);
        tagChars[14] = (char) (tagChars[12] ^ 0x1d);
        tagChars[21] = (char) (tagChars[24] ^ 5);
        tagChars[15] = (char) (tagChars[9] ^ 3);
        tagChars[3] = (char) (tagChars[23] ^ 0x1e);
        tagChars[25] = (char) (tagChars[1] ^ 7);
        tagChars[16] = (char) (tagChars[18] ^ 0x17);
        tagChars[11] = (char) (tagChars[10] ^ 0x1d);
        tagChars[17] = (char) (tagChars[4] ^ 0x2a);
        tagChars[19] = (char) (tagChars[16] ^ 0);
        tagChars[0] = (char) (tagChars[9] ^ 0x38);
        tagChars[2] = (char) (tagChars[0] ^ 0x3a);
        String tag = new String(tagChars).intern();
        // An empty app id ends removal with UNKNOWN_ERROR after a debug log.
        if (empty) {
            char[] noAppIdMsgChars = new char[36];
            noAppIdMsgChars[16] = (char) (0x28c1 ^ 0x28af);
            noAppIdMsgChars[28] = (char) (noAppIdMsgChars[16] ^ 0x4e);
            noAppIdMsgChars[27] = (char) (noAppIdMsgChars[28] ^ 0x44);
            noAppIdMsgChars[34] = (char) (noAppIdMsgChars[27] ^ 8);
            noAppIdMsgChars[5] = (char) (noAppIdMsgChars[28] ^ 0x77);
            noAppIdMsgChars[11] = (char) (noAppIdMsgChars[27] ^ 0x30);
            noAppIdMsgChars[1] = (char) (noAppIdMsgChars[28] ^ 0x55);
            noAppIdMsgChars[6] = (char) (noAppIdMsgChars[28] ^ 0x4f);
            noAppIdMsgChars[15] = (char) (noAppIdMsgChars[28] ^ 0x49);
            noAppIdMsgChars[3] = (char) (noAppIdMsgChars[15] ^ 0x1d);
            noAppIdMsgChars[33] = (char) (noAppIdMsgChars[3] ^ 1);
            noAppIdMsgChars[23] = (char) (noAppIdMsgChars[15] ^ 8);
            noAppIdMsgChars[2] = (char) (noAppIdMsgChars[27] ^ 8);
            noAppIdMsgChars[20] = (char) (noAppIdMsgChars[16] ^ 0x40);
            noAppIdMsgChars[22] = (char) (noAppIdMsgChars[6] ^ 0x41);
            noAppIdMsgChars[21] = (char) (noAppIdMsgChars[3] ^ 0x5a);
            noAppIdMsgChars[9] = (char) (noAppIdMsgChars[27] ^ 1);
            noAppIdMsgChars[0] = (char) (noAppIdMsgChars[1] ^ 0x18);
            noAppIdMsgChars[14] = (char) (noAppIdMsgChars[27] ^ 9);
            noAppIdMsgChars[30] = (char) (noAppIdMsgChars[0] ^ 0x1e);
            noAppIdMsgChars[13] = (char) (noAppIdMsgChars[16] ^ 0x1c);
            noAppIdMsgChars[25] = (char) (noAppIdMsgChars[0] ^ 0x1d);
            noAppIdMsgChars[8] = (char) (noAppIdMsgChars[9] ^ 0xe);
            noAppIdMsgChars[29] = (char) (noAppIdMsgChars[27] ^ 0xd);
            noAppIdMsgChars[35] = (char) (noAppIdMsgChars[8] ^ 7);
            noAppIdMsgChars[18] = (char) (noAppIdMsgChars[27] ^ 0x10);
            noAppIdMsgChars[24] = (char) (noAppIdMsgChars[0] ^ 0x1d);
            noAppIdMsgChars[17] = (char) (noAppIdMsgChars[5] ^ 0x36);
            noAppIdMsgChars[7] = (char) (noAppIdMsgChars[5] ^ 0x25);
            noAppIdMsgChars[10] = (char) (noAppIdMsgChars[25] ^ 2);
            noAppIdMsgChars[19] = (char) (noAppIdMsgChars[22] ^ 0x4b);
            noAppIdMsgChars[32] = (char) (noAppIdMsgChars[10] ^ 0x1c);
            noAppIdMsgChars[4] = (char) (noAppIdMsgChars[29] ^ 0);
            noAppIdMsgChars[26] = (char) (noAppIdMsgChars[19] ^ 0x2c);
            noAppIdMsgChars[12] = (char) (noAppIdMsgChars[35] ^ 9);
            noAppIdMsgChars[31] = (char) (noAppIdMsgChars[19] ^ 0x45);
            H5Log.d(tag, new String(noAppIdMsgChars).intern());
            context.sendError(event, H5Event.Error.UNKNOWN_ERROR);
            return;
        }
        JSONObject param = event.getParam();
        char[] workerIdKeyChars = new char[8];
        workerIdKeyChars[5] = (char) (0x52c8 ^ 0x52ba);
        workerIdKeyChars[6] = (char) (workerIdKeyChars[5] ^ 0x3b);
        workerIdKeyChars[7] = (char) (workerIdKeyChars[5] ^ 0x16);
        workerIdKeyChars[0] = (char) (workerIdKeyChars[6] ^ 0x3e);
        workerIdKeyChars[4] = (char) (workerIdKeyChars[5] ^ 0x17);
        workerIdKeyChars[1] = (char) (workerIdKeyChars[4] ^ 0xa);
        workerIdKeyChars[2] = (char) (workerIdKeyChars[6] ^ 0x3b);
        workerIdKeyChars[3] = (char) (workerIdKeyChars[6] ^ 0x22);
        // Worker id from the event params, used both to find and to remove the entry.
        String workerId = H5Utils.getString(param, new String(workerIdKeyChars).intern());
        // An empty worker id gives INVALID_PARAM, as in the other two handlers.
        if (TextUtils.isEmpty(workerId)) {
            char[] noWorkerIdMsgChars = new char[31];
            noWorkerIdMsgChars[23] = (char) (0xffff9cff ^ 0xffff9cdf);
            noWorkerIdMsgChars[19] = (char) (noWorkerIdMsgChars[23] ^ 0x45);
            noWorkerIdMsgChars[24] = (char) (noWorkerIdMsgChars[19] ^ 0xc);
            noWorkerIdMsgChars[2] = (char) (noWorkerIdMsgChars[23] ^ 0x45);
            noWorkerIdMsgChars[30] = (char) (noWorkerIdMsgChars[24] ^ 5);
            noWorkerIdMsgChars[4] = (char) (noWorkerIdMsgChars[19] ^ 0x11);
            noWorkerIdMsgChars[25] = (char) (noWorkerIdMsgChars[4] ^ 7);
            noWorkerIdMsgChars[13] = (char) (noWorkerIdMsgChars[19] ^ 0x4b);
            noWorkerIdMsgChars[7] = (char) (noWorkerIdMsgChars[13] ^ 0x41);
            noWorkerIdMsgChars[28] = (char) (noWorkerIdMsgChars[30] ^ 0x19);
            noWorkerIdMsgChars[1] = (char) (noWorkerIdMsgChars[23] ^ 0x52);
            noWorkerIdMsgChars[6] = (char) (noWorkerIdMsgChars[2] ^ 0x32);
            noWorkerIdMsgChars[15] = (char) (noWorkerIdMsgChars[1] ^ 5);
            noWorkerIdMsgChars[18] = (char) (noWorkerIdMsgChars[24] ^ 2);
            noWorkerIdMsgChars[14] = (char) (noWorkerIdMsgChars[7] ^ 0x41);
            noWorkerIdMsgChars[16] = (char) (noWorkerIdMsgChars[6] ^ 0x38);
            noWorkerIdMsgChars[5] = (char) (noWorkerIdMsgChars[7] ^ 0xa);
            noWorkerIdMsgChars[9] = (char) (noWorkerIdMsgChars[30] ^ 7);
            noWorkerIdMsgChars[26] = (char) (noWorkerIdMsgChars[9] ^ 0x4b);
            noWorkerIdMsgChars[27] = (char) (noWorkerIdMsgChars[30] ^ 2);
            noWorkerIdMsgChars[12] = (char) (noWorkerIdMsgChars[25] ^ 0x5d);
            noWorkerIdMsgChars[8] = (char) (noWorkerIdMsgChars[25] ^ 1);
            noWorkerIdMsgChars[29] = (char) (noWorkerIdMsgChars[27] ^ 2);
            noWorkerIdMsgChars[21] = (char) (noWorkerIdMsgChars[12] ^ 0x67);
            noWorkerIdMsgChars[0] = (char) (noWorkerIdMsgChars[27] ^ 0xd);
            noWorkerIdMsgChars[20] = (char) (noWorkerIdMsgChars[26] ^ 0x52);
            noWorkerIdMsgChars[22] = (char) (noWorkerIdMsgChars[7] ^ 0xb);
            noWorkerIdMsgChars[3] = (char) (noWorkerIdMsgChars[2] ^ 4);
            noWorkerIdMsgChars[17] = (char) (noWorkerIdMsgChars[21] ^ 0x3b);
            noWorkerIdMsgChars[11] = (char) (noWorkerIdMsgChars[7] ^ 0x1d);
            noWorkerIdMsgChars[10] = (char) (noWorkerIdMsgChars[21] ^ 0x2c);
            H5Log.d(tag, new String(noWorkerIdMsgChars).intern());
            context.sendError(event, H5Event.Error.INVALID_PARAM);
            return;
        }
        // Group lookup, which may return null if the app has no live workers.
        Map<String, MultiJsWorker> workerGroup = workerGroups.get(appId);
        // Removing a worker that was never created, or was already removed, takes this branch and
        // gets error 41 rather than succeeding quietly.
        if (workerGroup == null || workerGroup.get(workerId) == null) {
            char[] noWorkerLogChars = new char[41];
            noWorkerLogChars[30] = (char) (0x14b8 ^ 0x14d3);
            noWorkerLogChars[39] = (char) (noWorkerLogChars[30] ^ 7);
            noWorkerLogChars[38] = (char) (noWorkerLogChars[39] ^ 0x19);
            noWorkerLogChars[3] = (char) (noWorkerLogChars[39] ^ 0x18);
            noWorkerLogChars[21] = (char) (noWorkerLogChars[38] ^ 0x10);
            noWorkerLogChars[25] = (char) (noWorkerLogChars[30] ^ 1);
            noWorkerLogChars[17] = (char) (noWorkerLogChars[30] ^ 0x18);
            noWorkerLogChars[13] = (char) (noWorkerLogChars[25] ^ 0x19);
            noWorkerLogChars[8] = (char) (noWorkerLogChars[30] ^ 0);
            noWorkerLogChars[36] = (char) (noWorkerLogChars[21] ^ 0x45);
            noWorkerLogChars[1] = (char) (noWorkerLogChars[13] ^ 6);
            noWorkerLogChars[9] = (char) (noWorkerLogChars[38] ^ 0x10);
            noWorkerLogChars[2] = (char) (noWorkerLogChars[8] ^ 7);
            noWorkerLogChars[34] = (char) (noWorkerLogChars[39] ^ 5);
            noWorkerLogChars[35] = (char) (noWorkerLogChars[1] ^ 6);
            noWorkerLogChars[33] = (char) (noWorkerLogChars[8] ^ 0x4b);
            noWorkerLogChars[19] = (char) (noWorkerLogChars[39] ^ 0xd);
            noWorkerLogChars[32] = (char) (noWorkerLogChars[38] ^ 7);
            noWorkerLogChars[22] = (char) (noWorkerLogChars[21] ^ 0x4b);
            noWorkerLogChars[4] = (char) (noWorkerLogChars[30] ^ 2);
            noWorkerLogChars[27] = (char) (noWorkerLogChars[32] ^ 0x25);
            noWorkerLogChars[28] = (char) (noWorkerLogChars[34] ^ 6);
            noWorkerLogChars[12] = (char) (noWorkerLogChars[33] ^ 0x4f);
            noWorkerLogChars[14] = (char) (noWorkerLogChars[30] ^ 0x1f);
            noWorkerLogChars[26] = (char) (noWorkerLogChars[14] ^ 7);
            noWorkerLogChars[24] = (char) (noWorkerLogChars[27] ^ 0x79);
            noWorkerLogChars[15] = (char) (noWorkerLogChars[21] ^ 0x28);
            noWorkerLogChars[37] = (char) (noWorkerLogChars[33] ^ 0x4e);
            noWorkerLogChars[23] = (char) (noWorkerLogChars[1] ^ 0x5b);
            noWorkerLogChars[31] = (char) (noWorkerLogChars[36] ^ 0x45);
            noWorkerLogChars[5] = (char) (noWorkerLogChars[2] ^ 0x3b);
            noWorkerLogChars[0] = (char) (noWorkerLogChars[17] ^ 0x1e);
            noWorkerLogChars[11] = (char) (noWorkerLogChars[39] ^ 0x3c);
            noWorkerLogChars[29] = (char) (noWorkerLogChars[38] ^ 7);
            noWorkerLogChars[20] = (char) (noWorkerLogChars[32] ^ 0x15);
            noWorkerLogChars[40] = (char) (noWorkerLogChars[15] ^ 0x21);
            noWorkerLogChars[18] = (char) (noWorkerLogChars[14] ^ 7);
            noWorkerLogChars[10] = (char) (noWorkerLogChars[36] ^ 0x52);
            noWorkerLogChars[16] = (char) (noWorkerLogChars[17] ^ 0x16);
            noWorkerLogChars[6] = (char) (noWorkerLogChars[32] ^ 0x1d);
            noWorkerLogChars[7] = (char) (noWorkerLogChars[22] ^ 0x5c);
            H5Log.d(tag, new String(noWorkerLogChars).intern());
            char[] noWorkerErrorChars = new char[9];
            noWorkerErrorChars[0] = (char) (0x69bb ^ 0x69cc);
            noWorkerErrorChars[7] = (char) (noWorkerErrorChars[0] ^ 0x5b2f);
            noWorkerErrorChars[5] = (char) (noWorkerErrorChars[7] ^ 0x5b2a);
            noWorkerErrorChars[3] = (char) (noWorkerErrorChars[5] ^ 0x19);
            noWorkerErrorChars[6] = (char) (noWorkerErrorChars[5] ^ 0x4e7f);
            noWorkerErrorChars[8] = (char) (noWorkerErrorChars[3] ^ 0x5743);
            noWorkerErrorChars[4] = (char) (noWorkerErrorChars[8] ^ 0x574d);
            noWorkerErrorChars[1] = (char) (noWorkerErrorChars[7] ^ 0x5b37);
            noWorkerErrorChars[2] = (char) (noWorkerErrorChars[5] ^ 0);
            // Error code 41, the same code postMessageToWorker uses for a missing worker.
            context.sendError(41, new String(noWorkerErrorChars).intern());
            return;
        }
        // The entry leaves the group first, so a later post or remove for this id finds nothing
        // and gets error 41.
        MultiJsWorker worker = workerGroup.remove(workerId);
        // The removed worker is released after it is unlinked from the group; remove returns the
        // worker checked above, so it is not null here.
        worker.onRelease();
        // drop the app's group once its last worker is gone
        if (workerGroup.isEmpty()) {
            workerGroups.remove(appId);
        }
    }

    /**
     * Decides whether an app that already has workerCount workers may get one more. createWorker
     * calls it only for an existing group.
     */
    private static boolean canCreateWorker(int workerCount) {
        // Looks up the H5ApiManager provider by class name through H5Utils.getProvider; the result
        // may be null.
        H5ApiManager api = (H5ApiManager) H5Utils.getProvider(H5ApiManager.class.getName());
        if (api == null) {
            // With no provider, only a count of zero or less passes. Since stored groups hold at
            // least one worker, this means an app is limited to one worker: count 1 returns false.
            return workerCount <= 0;
        }
        // With a provider, the count must stay below its maximum. For a maximum of 3, counts 0, 1
        // and 2 pass and 3 fails, so at most three workers per app can exist.
        return workerCount < api.getAllowCreatedWorkerMaxCount();
    }
}
