/*
 * Routes text messages from a web worker during remote debugging. One prefixed form is a URI
 * asking to run a JS API, another prefixed form carries JSON to forward to a page, and any other
 * message goes to the parent provider. handleMsgFromWorker picks the branch. postMessageToPage
 * finds the target page through the parent's static lookup and sends an event over that page's
 * bridge. handleJsApiUri checks the URI origin, unpacks a JSON request from its query and, if the
 * parent grants permission for the API name, calls it with a hook that times the call and returns
 * the result to the worker. Shared state is the inherited firstJsApiCall flag, the inherited
 * webWorker and the static H5PageData.swFirstJsApiCallTime.
 */
package com.alipay.mobile.worker.remotedebug;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5PageData;
import com.alipay.mobile.h5container.api.H5ServiceWorkerHook4Bridge;
import com.alipay.mobile.nebula.provider.H5LogProvider;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.worker.H5WorkerControllerProvider;
import com.alipay.mobile.worker.WebWorker;

/**
 * Adds the remote-debug message forms to the worker controller provider. A message that matches
 * neither form still reaches the parent's handler, so the parent's behaviour is kept for
 * everything else.
 */
public class RemoteDebugWorkerControllerProvider extends H5WorkerControllerProvider {

    /**
     * Only forwards the worker to the parent constructor. Outside the anonymous hook below, this
     * class declares no fields of its own.
     */
    public RemoteDebugWorkerControllerProvider(WebWorker worker) {
        super(worker);
    }

    /**
     * Returns true when a branch accepted the message. Returns false when the message was empty,
     * when it was a forwarding message with no usable JSON, or when the chosen branch declined it.
     * The URI prefix is tested before the forwarding prefix, so text that starts with both is
     * handled as a JS API URI. Only text that matches neither prefix is passed to the parent.
     */
    @Override
    public boolean handleMsgFromWorker(String message) {
        // TextUtils.isEmpty is true for both null and zero-length text, so a null message never
        // reaches startsWith, which would throw on it.
        if (TextUtils.isEmpty(message)) {
            return false;
        }
        // The strings in this class are assembled from XOR-encoded characters.
        char[] uriPrefixChars = new char[26];
        // Each element is derived by XOR from an element assigned above it, starting from one
        // constant pair. These assignments must stay in this order: moving one above its source
        // would read the default zero char and silently change the 26-character prefix.
        uriPrefixChars[12] = (char) (0xffffcb61 ^ 0xffffcb00);
        uriPrefixChars[20] = (char) (uriPrefixChars[12] ^ 0x23);
        uriPrefixChars[14] = (char) (uriPrefixChars[20] ^ 0x6c);
        uriPrefixChars[2] = (char) (uriPrefixChars[12] ^ 0x15);
        uriPrefixChars[7] = (char) (uriPrefixChars[14] ^ 1);
        uriPrefixChars[9] = (char) (uriPrefixChars[12] ^ 0xd);
        uriPrefixChars[1] = (char) (uriPrefixChars[14] ^ 0x5a);
        uriPrefixChars[0] = (char) (uriPrefixChars[9] ^ 4);
        uriPrefixChars[11] = (char) (uriPrefixChars[2] ^ 4);
        uriPrefixChars[22] = (char) (uriPrefixChars[7] ^ 0x46);
        uriPrefixChars[5] = (char) (uriPrefixChars[7] ^ 0x15);
        uriPrefixChars[16] = (char) (uriPrefixChars[11] ^ 9);
        uriPrefixChars[15] = (char) (uriPrefixChars[12] ^ 0xa);
        uriPrefixChars[3] = (char) (uriPrefixChars[2] ^ 4);
        uriPrefixChars[13] = (char) (uriPrefixChars[5] ^ 0x43);
        uriPrefixChars[21] = (char) (uriPrefixChars[2] ^ 6);
        uriPrefixChars[19] = (char) (uriPrefixChars[11] ^ 0x1e);
        uriPrefixChars[4] = (char) (uriPrefixChars[16] ^ 0xa);
        uriPrefixChars[23] = (char) (uriPrefixChars[19] ^ 0xa);
        uriPrefixChars[24] = (char) (uriPrefixChars[20] ^ 0x25);
        uriPrefixChars[8] = (char) (uriPrefixChars[3] ^ 0x11);
        uriPrefixChars[6] = (char) (uriPrefixChars[23] ^ 0x4b);
        uriPrefixChars[18] = (char) (uriPrefixChars[6] ^ 0x46);
        uriPrefixChars[25] = (char) (uriPrefixChars[23] ^ 1);
        uriPrefixChars[17] = (char) (uriPrefixChars[14] ^ 0x42);
        uriPrefixChars[10] = (char) (uriPrefixChars[13] ^ 0x10);
        // startsWith is case-sensitive and matches only at index 0. intern returns the pooled copy
        // of the built text, which does not change the comparison.
        if (message.startsWith(new String(uriPrefixChars).intern())) {
            return handleJsApiUri(message);
        }
        // A second, 14-character prefix marks messages whose remainder is JSON meant for a page
        // rather than a JS API call. It follows the same dependent assignment order as the array
        // above.
        char[] messagePrefixChars = new char[14];
        messagePrefixChars[8] = (char) (0x20f6 ^ 0x20b1);
        messagePrefixChars[4] = (char) (messagePrefixChars[8] ^ 3);
        messagePrefixChars[6] = (char) (messagePrefixChars[4] ^ 6);
        messagePrefixChars[10] = (char) (messagePrefixChars[8] ^ 0xa);
        messagePrefixChars[5] = (char) (messagePrefixChars[10] ^ 8);
        messagePrefixChars[13] = (char) (messagePrefixChars[10] ^ 0x77);
        messagePrefixChars[1] = (char) (messagePrefixChars[8] ^ 0xa);
        messagePrefixChars[0] = (char) (messagePrefixChars[1] ^ 0xe);
        messagePrefixChars[12] = (char) (messagePrefixChars[10] ^ 0xa);
        messagePrefixChars[3] = (char) (messagePrefixChars[1] ^ 0x77);
        messagePrefixChars[2] = (char) (messagePrefixChars[6] ^ 6);
        messagePrefixChars[11] = (char) (messagePrefixChars[0] ^ 0x10);
        messagePrefixChars[7] = (char) (messagePrefixChars[4] ^ 0x11);
        messagePrefixChars[9] = (char) (messagePrefixChars[6] ^ 0x1d);
        // Kept in a variable because it is used twice: once to test the prefix and once to strip
        // it.
        String messagePrefix = new String(messagePrefixChars).intern();
        if (message.startsWith(messagePrefix)) {
            // replaceFirst treats the prefix as a regular expression and replaces its first match
            // with a zero-length string, leaving the JSON body that followed it.
            // H5Utils.parseObject then turns that body into a JSONObject.
            JSONObject parseObject = H5Utils.parseObject(message.replaceFirst(messagePrefix, new String(new char[0]).intern()));
            // A body that parses to null, or to an object with no keys, is refused here.
            // postMessageToPage therefore only sees objects with at least one entry.
            if (parseObject == null || parseObject.isEmpty()) {
                return false;
            }
            // The delivery result becomes this method's result, so a missing target page reaches
            // the caller as false.
            return postMessageToPage(parseObject);
        }
        // Reached only when neither prefix matched.
        return super.handleMsgFromWorker(message);
    }

    /**
     * Sends the whole JSON object to one page as a bridge event. The page id is read from an
     * object nested under a 4-character key; if the nested object or its id key is missing, the
     * lookup uses -1 instead. Logs an error and returns false when no page is found. Returns true
     * once sendToWeb has been called.
     */
    private boolean postMessageToPage(JSONObject jsonObject) {
        char[] nestedKeyChars = new char[4];
        // Key of the nested object, four characters long. Like every char array here, later slots
        // depend on earlier ones, so keep the assignment order.
        nestedKeyChars[0] = (char) (0xffffd7d3 ^ 0xffffd7b7);
        nestedKeyChars[3] = (char) (nestedKeyChars[0] ^ 5);
        nestedKeyChars[1] = (char) (nestedKeyChars[0] ^ 5);
        nestedKeyChars[2] = (char) (nestedKeyChars[3] ^ 0x15);
        // null is the fallback given to H5Utils.getJSONObject. The null check below handles the
        // case where no nested object came back.
        JSONObject nestedObject = H5Utils.getJSONObject(jsonObject, new String(nestedKeyChars).intern(), null);
        char[] pageIdKeyChars = new char[6];
        // Page-id key, six characters long. It is held in a variable because both containsKey and
        // getInt need it.
        pageIdKeyChars[1] = (char) (0xffff815a ^ 0xffff8133);
        pageIdKeyChars[4] = (char) (pageIdKeyChars[1] ^ 0x20);
        pageIdKeyChars[3] = (char) (pageIdKeyChars[1] ^ 0x1e);
        pageIdKeyChars[5] = (char) (pageIdKeyChars[4] ^ 0x2d);
        pageIdKeyChars[2] = (char) (pageIdKeyChars[1] ^ 0xc);
        pageIdKeyChars[0] = (char) (pageIdKeyChars[5] ^ 0x12);
        String pageIdKey = new String(pageIdKeyChars).intern();
        H5Page targetH5Page;
        // A missing nested object and a nested object without the id key both fall back to page id
        // -1. For example, a nested object whose id key holds 3 leads to getTargetH5Page(3,
        // workerId), while an empty nested object leads to getTargetH5Page(-1, workerId).
        if (nestedObject == null || !nestedObject.containsKey(pageIdKey)) {
            targetH5Page = H5WorkerControllerProvider.getTargetH5Page(-1, webWorker.getWorkerId());
        } else {
            // H5Utils.getInt reads the id from the nested object as an int. The worker id from the
            // inherited webWorker is passed to the lookup alongside it.
            targetH5Page = H5WorkerControllerProvider.getTargetH5Page(H5Utils.getInt(nestedObject, pageIdKey), webWorker.getWorkerId());
        }
        // If no page matches, delivery stops: an error is logged under the parent's TAG and false
        // is returned. Nothing is queued or retried.
        if (targetH5Page == null) {
            // A 31-character error text, built in the same dependent order as the other arrays and
            // written only on this path.
            char[] noPageChars = new char[31];
            noPageChars[3] = (char) (0xffffe299 ^ 0xffffe2f6);
            noPageChars[5] = (char) (noPageChars[3] ^ 0x4e);
            noPageChars[7] = (char) (noPageChars[3] ^ 0xc);
            noPageChars[25] = (char) (noPageChars[5] ^ 0x69);
            noPageChars[18] = (char) (noPageChars[5] ^ 0x55);
            noPageChars[23] = (char) (noPageChars[25] ^ 0x3c);
            noPageChars[15] = (char) (noPageChars[3] ^ 1);
            noPageChars[8] = (char) (noPageChars[7] ^ 2);
            noPageChars[19] = (char) (noPageChars[8] ^ 0);
            noPageChars[27] = (char) (noPageChars[25] ^ 0x18);
            noPageChars[20] = (char) (noPageChars[19] ^ 0x13);
            noPageChars[22] = (char) (noPageChars[5] ^ 0x44);
            noPageChars[11] = (char) (noPageChars[18] ^ 0);
            noPageChars[9] = (char) (noPageChars[15] ^ 0);
            noPageChars[29] = (char) (noPageChars[7] ^ 4);
            noPageChars[12] = (char) (noPageChars[9] ^ 0x4e);
            noPageChars[28] = (char) (noPageChars[27] ^ 0x31);
            noPageChars[24] = (char) (noPageChars[8] ^ 0x41);
            noPageChars[14] = (char) (noPageChars[18] ^ 0x1d);
            noPageChars[17] = (char) (noPageChars[9] ^ 0x4e);
            noPageChars[0] = (char) (noPageChars[23] ^ 0x11);
            noPageChars[30] = (char) (noPageChars[22] ^ 0);
            noPageChars[13] = (char) (noPageChars[17] ^ 0x46);
            noPageChars[26] = (char) (noPageChars[19] ^ 0x54);
            noPageChars[21] = (char) (noPageChars[12] ^ 0x47);
            noPageChars[6] = (char) (noPageChars[19] ^ 0x41);
            noPageChars[2] = (char) (noPageChars[0] ^ 0x17);
            noPageChars[4] = (char) (noPageChars[28] ^ 0x13);
            noPageChars[16] = (char) (noPageChars[6] ^ 0x44);
            noPageChars[10] = (char) (noPageChars[26] ^ 0x12);
            noPageChars[1] = (char) (noPageChars[19] ^ 0x13);
            H5Log.e(H5WorkerControllerProvider.TAG, new String(noPageChars).intern());
            return false;
        }
        // The event carries a fixed 13-character action name, the entire incoming object as params
        // and a fixed 4-character type. The params include the nested object as well, not only its
        // contents.
        H5Event.Builder builder = new H5Event.Builder();
        char[] actionChars = new char[13];
        actionChars[12] = (char) (0xffffe08a ^ 0xffffe0ef);
        actionChars[10] = (char) (actionChars[12] ^ 4);
        actionChars[11] = (char) (actionChars[12] ^ 2);
        actionChars[2] = (char) (actionChars[12] ^ 6);
        actionChars[3] = (char) (actionChars[10] ^ 0xa);
        actionChars[5] = (char) (actionChars[12] ^ 0x11);
        actionChars[6] = (char) (actionChars[11] ^ 0x2a);
        actionChars[4] = (char) (actionChars[6] ^ 0x28);
        actionChars[8] = (char) (actionChars[12] ^ 0x16);
        actionChars[0] = (char) (actionChars[11] ^ 0x14);
        actionChars[9] = (char) (actionChars[6] ^ 0x3e);
        actionChars[1] = (char) (actionChars[10] ^ 0xe);
        actionChars[7] = (char) (actionChars[1] ^ 0xa);
        H5Event.Builder param = builder.action(new String(actionChars).intern()).param(jsonObject);
        char[] typeChars = new char[4];
        typeChars[0] = (char) (0xffff8278 ^ 0xffff821b);
        typeChars[1] = (char) (typeChars[0] ^ 2);
        typeChars[3] = (char) (typeChars[0] ^ 0xf);
        typeChars[2] = (char) (typeChars[0] ^ 0xf);
        // build() is called only after action, param and type have been set, so the event is
        // complete before it leaves.
        H5Event build = param.type(new String(typeChars).intern()).build();
        // getBridge() is called on the page found above and its result is used directly. true is
        // returned right after sendToWeb, without waiting for any reply from the page.
        targetH5Page.getBridge().sendToWeb(build);
        return true;
    }

    /**
     * Handles a worker request encoded as a URI whose query holds JSON with an API name, a call
     * id, a parameter string and a callback id. Returns false when the origin differs, the query
     * JSON is missing or empty, the callback id is empty, or the API lacks sync permission.
     * Returns true once a permitted call has been attempted, even if starting it threw.
     */
    private boolean handleJsApiUri(String url) {
        // Uri.parse does not validate its input, so a malformed string still yields a Uri whose
        // scheme or host may be null.
        Uri parse = Uri.parse(url);
        // The parsed URI is logged in full before any check, so rejected requests also show up in
        // the debug log.
        H5Log.d(H5WorkerControllerProvider.TAG, parse.toString());
        String scheme = parse.getScheme();
        String host = parse.getHost();
        char[] separatorChars = new char[3];
        // A 3-character separator placed between scheme and host to form the origin text.
        separatorChars[1] = (char) (0x3586 ^ 0x35a9);
        separatorChars[0] = (char) (separatorChars[1] ^ 0x15);
        separatorChars[2] = (char) (separatorChars[1] ^ 0);
        // Java string concatenation writes a null scheme or host as the text null. Such a URI
        // therefore still yields an origin string instead of throwing.
        String origin = scheme + new String(separatorChars).intern() + host;
        char[] expectedOriginChars = new char[26];
        // The 26-character origin that requests must match. The same length as the routing prefix,
        // and built in the same dependent order.
        expectedOriginChars[25] = (char) (0xbcd ^ 0xba8);
        expectedOriginChars[5] = (char) (expectedOriginChars[25] ^ 0x5f);
        expectedOriginChars[13] = (char) (expectedOriginChars[5] ^ 0x43);
        expectedOriginChars[22] = (char) (expectedOriginChars[13] ^ 0x10);
        expectedOriginChars[0] = (char) (expectedOriginChars[5] ^ 0x52);
        expectedOriginChars[9] = (char) (expectedOriginChars[22] ^ 5);
        expectedOriginChars[21] = (char) (expectedOriginChars[9] ^ 0x1e);
        expectedOriginChars[17] = (char) (expectedOriginChars[9] ^ 0);
        expectedOriginChars[11] = (char) (expectedOriginChars[5] ^ 0x4a);
        expectedOriginChars[1] = (char) (expectedOriginChars[11] ^ 4);
        expectedOriginChars[12] = (char) (expectedOriginChars[1] ^ 0x15);
        expectedOriginChars[7] = (char) (expectedOriginChars[9] ^ 0x43);
        expectedOriginChars[8] = (char) (expectedOriginChars[11] ^ 0x11);
        expectedOriginChars[4] = (char) (expectedOriginChars[17] ^ 0x1f);
        expectedOriginChars[19] = (char) (expectedOriginChars[4] ^ 0x1d);
        expectedOriginChars[18] = (char) (expectedOriginChars[21] ^ 0x1b);
        expectedOriginChars[2] = (char) (expectedOriginChars[22] ^ 0x1d);
        expectedOriginChars[23] = (char) (expectedOriginChars[11] ^ 0x14);
        expectedOriginChars[6] = (char) (expectedOriginChars[9] ^ 0x43);
        expectedOriginChars[10] = (char) (expectedOriginChars[13] ^ 0x10);
        expectedOriginChars[3] = (char) (expectedOriginChars[2] ^ 4);
        expectedOriginChars[15] = (char) (expectedOriginChars[12] ^ 0xa);
        expectedOriginChars[14] = (char) (expectedOriginChars[10] ^ 0x47);
        expectedOriginChars[24] = (char) (expectedOriginChars[6] ^ 0x48);
        expectedOriginChars[16] = (char) (expectedOriginChars[5] ^ 0x43);
        expectedOriginChars[20] = (char) (expectedOriginChars[23] ^ 0x26);
        // equalsIgnoreCase makes the origin match case-insensitive, unlike the case-sensitive
        // prefix test in handleMsgFromWorker. Any other origin skips to the final return false.
        if (new String(expectedOriginChars).intern().equalsIgnoreCase(origin)) {
            // firstJsApiCall is an inherited flag and is cleared before the time is stamped. So on
            // this instance only the first accepted call writes swFirstJsApiCallTime, as long as
            // nothing sets the flag back to true.
            if (firstJsApiCall) {
                firstJsApiCall = false;
                // System.currentTimeMillis gives wall-clock time, stored in a static field on
                // H5PageData rather than on this provider.
                H5PageData.swFirstJsApiCallTime = System.currentTimeMillis();
            }
            char[] queryKeyChars = new char[4];
            // 4-character name of the query parameter that holds the request JSON.
            queryKeyChars[0] = (char) (0x5810 ^ 0x5874);
            queryKeyChars[2] = (char) (queryKeyChars[0] ^ 0x10);
            queryKeyChars[3] = (char) (queryKeyChars[0] ^ 5);
            queryKeyChars[1] = (char) (queryKeyChars[3] ^ 0);
            // Android's getQueryParameter returns the decoded value for that key, or null when the
            // key is absent.
            String queryParameter = parse.getQueryParameter(new String(queryKeyChars).intern());
            char[] queryLogChars = new char[25];
            queryLogChars[10] = (char) (0x1f9c ^ 0x1fd6);
            queryLogChars[7] = (char) (queryLogChars[10] ^ 0x33);
            queryLogChars[22] = (char) (queryLogChars[7] ^ 0xd);
            queryLogChars[24] = (char) (queryLogChars[7] ^ 0x59);
            queryLogChars[6] = (char) (queryLogChars[22] ^ 0x27);
            queryLogChars[4] = (char) (queryLogChars[10] ^ 0x26);
            queryLogChars[19] = (char) (queryLogChars[6] ^ 0x73);
            queryLogChars[20] = (char) (queryLogChars[19] ^ 0x44);
            queryLogChars[21] = (char) (queryLogChars[7] ^ 0x18);
            queryLogChars[0] = (char) (queryLogChars[24] ^ 0x48);
            queryLogChars[16] = (char) (queryLogChars[0] ^ 9);
            queryLogChars[17] = (char) (queryLogChars[16] ^ 0xd);
            queryLogChars[5] = (char) (queryLogChars[21] ^ 4);
            queryLogChars[12] = (char) (queryLogChars[24] ^ 0x61);
            queryLogChars[3] = (char) (queryLogChars[22] ^ 0x10);
            queryLogChars[13] = (char) (queryLogChars[17] ^ 0x1c);
            queryLogChars[14] = (char) (queryLogChars[16] ^ 8);
            queryLogChars[15] = (char) (queryLogChars[3] ^ 0x27);
            queryLogChars[23] = (char) (queryLogChars[17] ^ 0xd);
            queryLogChars[8] = (char) (queryLogChars[21] ^ 0xf);
            queryLogChars[18] = (char) (queryLogChars[16] ^ 0xd);
            queryLogChars[11] = (char) (queryLogChars[4] ^ 0x1f);
            queryLogChars[9] = (char) (queryLogChars[16] ^ 2);
            queryLogChars[2] = (char) (queryLogChars[12] ^ 0x2f);
            queryLogChars[1] = (char) (queryLogChars[3] ^ 5);
            String queryLogPrefix = new String(queryLogChars).intern();
            // StringBuilder.append writes a null parameter as the text null, so this log line
            // appears even when the query key is missing.
            H5Log.d(H5WorkerControllerProvider.TAG, new StringBuilder(queryLogPrefix).append(queryParameter).toString());
            // A null or empty result from H5Utils.parseObject returns false before any field is
            // read. The lookups below therefore run only on an object with at least one entry.
            JSONObject parseObject = H5Utils.parseObject(queryParameter);
            if (parseObject == null || parseObject.isEmpty()) {
                return false;
            }
            char[] nameKeyChars = new char[6];
            // Key of the API name, six characters, read as a string from the parsed request.
            nameKeyChars[4] = (char) (0xffff826d ^ 0xffff8202);
            nameKeyChars[0] = (char) (nameKeyChars[4] ^ 0xe);
            nameKeyChars[5] = (char) (nameKeyChars[0] ^ 0xf);
            nameKeyChars[2] = (char) (nameKeyChars[0] ^ 0x15);
            nameKeyChars[1] = (char) (nameKeyChars[2] ^ 0x17);
            nameKeyChars[3] = (char) (nameKeyChars[0] ^ 8);
            // The API name is not checked for emptiness. It goes unchanged to the permission
            // check, to callJsApi and into the hook's timing log.
            final String apiName = H5Utils.getString(parseObject, new String(nameKeyChars).intern());
            char[] idKeyChars = new char[9];
            // Key of the call id, nine characters, read as an int.
            idKeyChars[7] = (char) (0xffffad35 ^ 0xffffad7c);
            idKeyChars[3] = (char) (idKeyChars[7] ^ 0x3c);
            idKeyChars[4] = (char) (idKeyChars[3] ^ 0x10);
            idKeyChars[2] = (char) (idKeyChars[4] ^ 0x14);
            idKeyChars[0] = (char) (idKeyChars[7] ^ 0x3b);
            idKeyChars[5] = (char) (idKeyChars[3] ^ 6);
            idKeyChars[1] = (char) (idKeyChars[7] ^ 0x2c);
            idKeyChars[6] = (char) (idKeyChars[3] ^ 1);
            idKeyChars[8] = (char) (idKeyChars[5] ^ 0x17);
            // Captured now and made final, so the hook can echo the same id in its reply.
            final int callId = H5Utils.getInt(parseObject, new String(idKeyChars).intern());
            char[] paramKeyChars = new char[13];
            // Key of the parameter text, thirteen characters long.
            paramKeyChars[4] = (char) (0x22a4 ^ 0x22cd);
            paramKeyChars[9] = (char) (paramKeyChars[4] ^ 6);
            paramKeyChars[0] = (char) (paramKeyChars[4] ^ 8);
            paramKeyChars[7] = (char) (paramKeyChars[9] ^ 0x1b);
            paramKeyChars[10] = (char) (paramKeyChars[9] ^ 1);
            paramKeyChars[1] = (char) (paramKeyChars[0] ^ 0x11);
            paramKeyChars[2] = (char) (paramKeyChars[4] ^ 0x19);
            paramKeyChars[8] = (char) (paramKeyChars[0] ^ 8);
            paramKeyChars[3] = (char) (paramKeyChars[4] ^ 5);
            paramKeyChars[5] = (char) (paramKeyChars[10] ^ 0xd);
            paramKeyChars[6] = (char) (paramKeyChars[2] ^ 0x11);
            paramKeyChars[12] = (char) (paramKeyChars[3] ^ 8);
            paramKeyChars[11] = (char) (paramKeyChars[9] ^ 0x26);
            // paramJson stays raw text. It is handed to callJsApi as its own argument, next to the
            // full parsed request.
            String paramJson = H5Utils.getString(parseObject, new String(paramKeyChars).intern());
            char[] callbackKeyChars = new char[8];
            // Key of the callback id, eight characters, read as a string.
            callbackKeyChars[6] = (char) (0x50d2 ^ 0x50b1);
            callbackKeyChars[4] = (char) (callbackKeyChars[6] ^ 1);
            callbackKeyChars[5] = (char) (callbackKeyChars[6] ^ 2);
            callbackKeyChars[1] = (char) (callbackKeyChars[5] ^ 0);
            callbackKeyChars[3] = (char) (callbackKeyChars[4] ^ 0xe);
            callbackKeyChars[2] = (char) (callbackKeyChars[6] ^ 0xf);
            callbackKeyChars[7] = (char) (callbackKeyChars[5] ^ 0xa);
            callbackKeyChars[0] = (char) (callbackKeyChars[3] ^ 0xf);
            final String callbackId = H5Utils.getString(parseObject, new String(callbackKeyChars).intern());
            // A request without a callback id is dropped with false before the permission check,
            // so a reply is never built without one.
            if (TextUtils.isEmpty(callbackId)) {
                return false;
            }
            // Permission depends only on the parent's static check of the API name. The outcome is
            // logged. When it is false the method falls through to return false without calling
            // the API.
            boolean hasSyncApiPermission = H5WorkerControllerProvider.hasSyncApiPermission(apiName);
            char[] permissionLogChars = new char[19];
            // 19-character prefix for the permission log line; the boolean is appended to it.
            permissionLogChars[16] = (char) (0xfffffd82 ^ 0xfffffded);
            permissionLogChars[12] = (char) (permissionLogChars[16] ^ 6);
            permissionLogChars[4] = (char) (permissionLogChars[16] ^ 0x4f);
            permissionLogChars[13] = (char) (permissionLogChars[16] ^ 0x1c);
            permissionLogChars[7] = (char) (permissionLogChars[12] ^ 0x1a);
            permissionLogChars[0] = (char) (permissionLogChars[13] ^ 0);
            permissionLogChars[18] = (char) (permissionLogChars[13] ^ 0x53);
            permissionLogChars[9] = (char) (permissionLogChars[4] ^ 0x45);
            permissionLogChars[11] = (char) (permissionLogChars[16] ^ 2);
            permissionLogChars[10] = (char) (permissionLogChars[16] ^ 0x1d);
            permissionLogChars[2] = (char) (permissionLogChars[7] ^ 0x1d);
            permissionLogChars[6] = (char) (permissionLogChars[0] ^ 0x12);
            permissionLogChars[5] = (char) (permissionLogChars[4] ^ 0x48);
            permissionLogChars[17] = (char) (permissionLogChars[0] ^ 0x1d);
            permissionLogChars[14] = (char) (permissionLogChars[9] ^ 0x16);
            permissionLogChars[1] = (char) (permissionLogChars[7] ^ 0xa);
            permissionLogChars[3] = (char) (permissionLogChars[4] ^ 0x43);
            permissionLogChars[8] = (char) (permissionLogChars[10] ^ 0x22);
            permissionLogChars[15] = (char) (permissionLogChars[7] ^ 0x1a);
            String permissionLogPrefix = new String(permissionLogChars).intern();
            H5Log.d(H5WorkerControllerProvider.TAG, new StringBuilder(permissionLogPrefix).append(hasSyncApiPermission).toString());
            // From here the method returns true whether the call starts normally or throws,
            // because the catch below only logs.
            if (hasSyncApiPermission) {
                try {
                    // The hook carries the result back to the worker. parseObject is passed as the
                    // full request, and paramJson is passed separately.
                    callJsApi(apiName, parseObject, new H5ServiceWorkerHook4Bridge() {
                        // apiName turned into bytes with a 5-character charset name, then back
                        // into a String with the platform default charset. Set once when the hook
                        // is created.
                        String apiNameText;
                        // Wall-clock time at hook creation, just before callJsApi is entered. The
                        // measured cost therefore covers the whole span until the result arrives.
                        long startTime;

                        {
                            // This instance initializer runs when the hook is created.
                            // String.getBytes with a charset name throws the checked
                            // UnsupportedEncodingException for an unknown name. That exception
                            // escapes the anonymous class creation and is caught by the outer
                            // catch, so callJsApi is never invoked in that case.
                            char[] charsetChars = new char[5];
                            charsetChars[3] = (char) (0x6bbf ^ 0x6b92);
                            charsetChars[1] = (char) (charsetChars[3] ^ 0x59);
                            charsetChars[4] = (char) (charsetChars[1] ^ 0x4c);
                            charsetChars[2] = (char) (charsetChars[4] ^ 0x5e);
                            charsetChars[0] = (char) (charsetChars[4] ^ 0x4d);
                            byte[] bytes = apiName.getBytes(new String(charsetChars).intern());
                            apiNameText = new String(bytes);
                            startTime = System.currentTimeMillis();
                        }

                        // Receives the API result. It measures the elapsed time, logs it, reports
                        // slow calls and, when there is a result, sends it to the worker as JSON
                        // text. Everything runs inside one try, so a failure in logging or sending
                        // is logged here instead of reaching whoever delivered the result.
                        @Override
                        public void onReceiveJsapiResult(JSONObject result) {
                            try {
                                // Elapsed milliseconds since the hook was created. For example, a
                                // start of 1000 and a result at 9500 gives 8500.
                                long cost = System.currentTimeMillis() - startTime;
                                char[] costLogChars = new char[19];
                                // 19-character prefix for the timing line; the API name follows
                                // it.
                                costLogChars[2] = (char) (0x1aaa ^ 0x1ac4);
                                costLogChars[10] = (char) (costLogChars[2] ^ 0xb);
                                costLogChars[16] = (char) (costLogChars[10] ^ 0xa);
                                costLogChars[6] = (char) (costLogChars[2] ^ 0x1e);
                                costLogChars[4] = (char) (costLogChars[10] ^ 0x24);
                                costLogChars[8] = (char) (costLogChars[10] ^ 0xc);
                                costLogChars[15] = (char) (costLogChars[6] ^ 0x3c);
                                costLogChars[13] = (char) (costLogChars[8] ^ 0x1a);
                                costLogChars[3] = (char) (costLogChars[8] ^ 0x10);
                                costLogChars[9] = (char) (costLogChars[13] ^ 0x1e);
                                costLogChars[11] = (char) (costLogChars[9] ^ 0x2e);
                                costLogChars[1] = (char) (costLogChars[8] ^ 0);
                                costLogChars[17] = (char) (costLogChars[16] ^ 8);
                                costLogChars[0] = (char) (costLogChars[16] ^ 0x1b);
                                costLogChars[12] = (char) (costLogChars[4] ^ 0x2e);
                                costLogChars[14] = (char) (costLogChars[1] ^ 0x1d);
                                costLogChars[5] = (char) (costLogChars[10] ^ 0x15);
                                costLogChars[7] = (char) (costLogChars[11] ^ 0x17);
                                costLogChars[18] = (char) (costLogChars[4] ^ 0x7b);
                                String costLogPrefix = new String(costLogChars).intern();
                                StringBuilder append = new StringBuilder(costLogPrefix).append(apiName);
                                char[] costSuffixChars = new char[27];
                                // 27-character text placed between the API name and the cost in
                                // the same timing line.
                                costSuffixChars[11] = (char) (0x270c ^ 0x277f);
                                costSuffixChars[10] = (char) (costSuffixChars[11] ^ 0x39);
                                costSuffixChars[0] = (char) (costSuffixChars[11] ^ 0x53);
                                costSuffixChars[15] = (char) (costSuffixChars[10] ^ 0x18);
                                costSuffixChars[13] = (char) (costSuffixChars[0] ^ 0x50);
                                costSuffixChars[21] = (char) (costSuffixChars[15] ^ 0x72);
                                costSuffixChars[23] = (char) (costSuffixChars[0] ^ 0x4f);
                                costSuffixChars[6] = (char) (costSuffixChars[10] ^ 0x2f);
                                costSuffixChars[2] = (char) (costSuffixChars[6] ^ 0xb);
                                costSuffixChars[7] = (char) (costSuffixChars[2] ^ 7);
                                costSuffixChars[12] = (char) (costSuffixChars[11] ^ 0x12);
                                costSuffixChars[22] = (char) (costSuffixChars[2] ^ 0xd);
                                costSuffixChars[24] = (char) (costSuffixChars[21] ^ 0x53);
                                costSuffixChars[9] = (char) (costSuffixChars[6] ^ 0);
                                costSuffixChars[8] = (char) (costSuffixChars[0] ^ 0x56);
                                costSuffixChars[17] = (char) (costSuffixChars[23] ^ 0x1c);
                                costSuffixChars[18] = (char) (costSuffixChars[15] ^ 0x27);
                                costSuffixChars[4] = (char) (costSuffixChars[12] ^ 4);
                                costSuffixChars[26] = (char) (costSuffixChars[10] ^ 0x6a);
                                costSuffixChars[3] = (char) (costSuffixChars[6] ^ 0x37);
                                costSuffixChars[20] = (char) (costSuffixChars[9] ^ 0x11);
                                costSuffixChars[14] = (char) (costSuffixChars[12] ^ 8);
                                costSuffixChars[1] = (char) (costSuffixChars[14] ^ 6);
                                costSuffixChars[19] = (char) (costSuffixChars[26] ^ 0x4c);
                                costSuffixChars[5] = (char) (costSuffixChars[18] ^ 0x16);
                                costSuffixChars[16] = (char) (costSuffixChars[17] ^ 0x16);
                                costSuffixChars[25] = (char) (costSuffixChars[23] ^ 0x1b);
                                // The debug line is the prefix, the API name, the middle text and
                                // the cost, in that order.
                                H5Log.d(H5WorkerControllerProvider.TAG, append.append(new String(costSuffixChars).intern()).append(cost).toString());
                                // Only costs strictly above 8000 are reported, the same value
                                // passed to callJsApi below. With the 8500 example the slow-call
                                // log is written; a cost of exactly 8000 is not reported.
                                if (cost > 8000L) {
                                    // The log provider is fetched by class name and may be absent.
                                    // In that case the slow call shows only in the debug line
                                    // above.
                                    H5LogProvider h5LogProvider = (H5LogProvider) H5Utils.getProvider(H5LogProvider.class.getName());
                                    if (h5LogProvider != null) {
                                        char[] slowLogChars = new char[20];
                                        slowLogChars[8] = (char) (0x34ed ^ 0x349e);
                                        slowLogChars[6] = (char) (slowLogChars[8] ^ 0x18);
                                        slowLogChars[3] = (char) (slowLogChars[8] ^ 4);
                                        slowLogChars[7] = (char) (slowLogChars[3] ^ 0x28);
                                        slowLogChars[13] = (char) (slowLogChars[3] ^ 3);
                                        slowLogChars[10] = (char) (slowLogChars[7] ^ 0x31);
                                        slowLogChars[18] = (char) (slowLogChars[6] ^ 0x1e);
                                        slowLogChars[19] = (char) (slowLogChars[18] ^ 1);
                                        slowLogChars[12] = (char) (slowLogChars[3] ^ 0x28);
                                        slowLogChars[15] = (char) (slowLogChars[12] ^ 0x32);
                                        slowLogChars[2] = (char) (slowLogChars[15] ^ 0x32);
                                        slowLogChars[0] = (char) (slowLogChars[13] ^ 0x1c);
                                        slowLogChars[9] = (char) (slowLogChars[2] ^ 0x26);
                                        slowLogChars[1] = (char) (slowLogChars[18] ^ 0x40);
                                        slowLogChars[14] = (char) (slowLogChars[19] ^ 0x1d);
                                        slowLogChars[4] = (char) (slowLogChars[15] ^ 2);
                                        slowLogChars[5] = (char) (slowLogChars[4] ^ 0x1d);
                                        slowLogChars[17] = (char) (slowLogChars[7] ^ 0x30);
                                        slowLogChars[16] = (char) (slowLogChars[13] ^ 0x11);
                                        slowLogChars[11] = (char) (slowLogChars[8] ^ 0x10);
                                        // The provider gets a fixed 20-character event name and
                                        // the API name, with the three remaining arguments null.
                                        h5LogProvider.log(new String(slowLogChars).intern(), apiName, null, null, null);
                                    }
                                }
                                // A null result sends nothing, so the worker gets no reply for
                                // that callback id.
                                if (result != null) {
                                    // The reply is a fresh object with four entries: a fixed
                                    // marker pair, the call id, the result object and the callback
                                    // id from the request.
                                    JSONObject message = new JSONObject();
                                    char[] markerKeyChars = new char[4];
                                    // 4-character marker key; its 4-character value is built just
                                    // below.
                                    markerKeyChars[3] = (char) (0x177a ^ 0x171f);
                                    markerKeyChars[0] = (char) (markerKeyChars[3] ^ 0x11);
                                    markerKeyChars[2] = (char) (markerKeyChars[0] ^ 4);
                                    markerKeyChars[1] = (char) (markerKeyChars[3] ^ 0x1c);
                                    String markerKey = new String(markerKeyChars).intern();
                                    char[] markerValueChars = new char[4];
                                    markerValueChars[3] = (char) (0x2c46 ^ 0x2c25);
                                    markerValueChars[1] = (char) (markerValueChars[3] ^ 0x1a);
                                    markerValueChars[0] = (char) (markerValueChars[1] ^ 0xa);
                                    markerValueChars[2] = (char) (markerValueChars[3] ^ 0xd);
                                    message.put(markerKey, new String(markerValueChars).intern());
                                    char[] idFieldChars = new char[10];
                                    idFieldChars[3] = (char) (0x6d1d ^ 0x6d6d);
                                    idFieldChars[7] = (char) (idFieldChars[3] ^ 0x15);
                                    idFieldChars[1] = (char) (idFieldChars[7] ^ 0);
                                    idFieldChars[6] = (char) (idFieldChars[1] ^ 0x16);
                                    idFieldChars[8] = (char) (idFieldChars[7] ^ 0x2c);
                                    idFieldChars[5] = (char) (idFieldChars[1] ^ 0xb);
                                    idFieldChars[0] = (char) (idFieldChars[5] ^ 0x1c);
                                    idFieldChars[4] = (char) (idFieldChars[0] ^ 0x1d);
                                    idFieldChars[2] = (char) (idFieldChars[1] ^ 0x16);
                                    idFieldChars[9] = (char) (idFieldChars[7] ^ 1);
                                    // Integer.valueOf boxes the call id read from the request, so
                                    // the reply carries that id unchanged.
                                    message.put(new String(idFieldChars).intern(), Integer.valueOf(callId));
                                    char[] resultFieldChars = new char[12];
                                    resultFieldChars[2] = (char) (0xffffc79c ^ 0xffffc7ef);
                                    resultFieldChars[4] = (char) (resultFieldChars[2] ^ 0x1c);
                                    resultFieldChars[9] = (char) (resultFieldChars[2] ^ 0x12);
                                    resultFieldChars[7] = (char) (resultFieldChars[9] ^ 4);
                                    resultFieldChars[5] = (char) (resultFieldChars[4] ^ 1);
                                    resultFieldChars[8] = (char) (resultFieldChars[4] ^ 0x2b);
                                    resultFieldChars[6] = (char) (resultFieldChars[9] ^ 0x12);
                                    resultFieldChars[10] = (char) (resultFieldChars[9] ^ 0x15);
                                    resultFieldChars[3] = (char) (resultFieldChars[8] ^ 0x34);
                                    resultFieldChars[11] = (char) (resultFieldChars[2] ^ 0x12);
                                    resultFieldChars[0] = (char) (resultFieldChars[5] ^ 0x1c);
                                    resultFieldChars[1] = (char) (resultFieldChars[2] ^ 0x16);
                                    // The result JSONObject is stored under its key as a nested
                                    // object, not merged into the reply.
                                    message.put(new String(resultFieldChars).intern(), result);
                                    char[] callbackFieldChars = new char[8];
                                    // 8-character key under which the callback id captured from
                                    // the request is stored.
                                    callbackFieldChars[3] = (char) (0x3cfd ^ 0x3c91);
                                    callbackFieldChars[4] = (char) (callbackFieldChars[3] ^ 0xe);
                                    callbackFieldChars[5] = (char) (callbackFieldChars[4] ^ 3);
                                    callbackFieldChars[1] = (char) (callbackFieldChars[5] ^ 0);
                                    callbackFieldChars[7] = (char) (callbackFieldChars[3] ^ 7);
                                    callbackFieldChars[2] = (char) (callbackFieldChars[3] ^ 0);
                                    callbackFieldChars[0] = (char) (callbackFieldChars[3] ^ 0xf);
                                    callbackFieldChars[6] = (char) (callbackFieldChars[4] ^ 1);
                                    message.put(new String(callbackFieldChars).intern(), callbackId);
                                    // Sent through the outer instance's webWorker as one string
                                    // from toJSONString. The first two arguments are null.
                                    RemoteDebugWorkerControllerProvider.this.webWorker.sendMessageToWorker(null, null, message.toJSONString());
                                    char[] sentLogChars = new char[33];
                                    sentLogChars[24] = (char) (0xfffffad1 ^ 0xfffffaa5);
                                    sentLogChars[4] = (char) (sentLogChars[24] ^ 0x54);
                                    sentLogChars[25] = (char) (sentLogChars[4] ^ 0);
                                    sentLogChars[0] = (char) (sentLogChars[4] ^ 0x53);
                                    sentLogChars[9] = (char) (sentLogChars[4] ^ 0x43);
                                    sentLogChars[13] = (char) (sentLogChars[4] ^ 0x45);
                                    sentLogChars[16] = (char) (sentLogChars[0] ^ 0x12);
                                    sentLogChars[12] = (char) (sentLogChars[9] ^ 0x15);
                                    sentLogChars[3] = (char) (sentLogChars[0] ^ 0x10);
                                    sentLogChars[15] = (char) (sentLogChars[25] ^ 0x53);
                                    sentLogChars[18] = (char) (sentLogChars[3] ^ 0xa);
                                    sentLogChars[19] = (char) (sentLogChars[4] ^ 0x72);
                                    sentLogChars[20] = (char) (sentLogChars[0] ^ 0x16);
                                    sentLogChars[14] = (char) (sentLogChars[20] ^ 0x2f);
                                    sentLogChars[31] = (char) (sentLogChars[9] ^ 0xd);
                                    sentLogChars[8] = (char) (sentLogChars[24] ^ 0x11);
                                    sentLogChars[21] = (char) (sentLogChars[18] ^ 0x1a);
                                    sentLogChars[27] = (char) (sentLogChars[13] ^ 6);
                                    sentLogChars[11] = (char) (sentLogChars[8] ^ 0xc);
                                    sentLogChars[17] = (char) (sentLogChars[13] ^ 0x15);
                                    sentLogChars[2] = (char) (sentLogChars[25] ^ 0x4e);
                                    sentLogChars[6] = (char) (sentLogChars[27] ^ 0xd);
                                    sentLogChars[23] = (char) (sentLogChars[19] ^ 0x3e);
                                    sentLogChars[26] = (char) (sentLogChars[15] ^ 0x12);
                                    sentLogChars[29] = (char) (sentLogChars[6] ^ 7);
                                    sentLogChars[22] = (char) (sentLogChars[6] ^ 0x1b);
                                    sentLogChars[1] = (char) (sentLogChars[18] ^ 0x10);
                                    sentLogChars[32] = (char) (sentLogChars[11] ^ 0x49);
                                    sentLogChars[28] = (char) (sentLogChars[31] ^ 0x1a);
                                    sentLogChars[5] = (char) (sentLogChars[28] ^ 0x1b);
                                    sentLogChars[10] = (char) (sentLogChars[24] ^ 0x11);
                                    sentLogChars[30] = (char) (sentLogChars[10] ^ 0xa);
                                    sentLogChars[7] = (char) (sentLogChars[25] ^ 0x72);
                                    // Logged only after sendMessageToWorker returns, so a missing
                                    // line in the log points to a failure while sending.
                                    H5Log.d(H5WorkerControllerProvider.TAG, new String(sentLogChars).intern());
                                }
                            } catch (Exception e) {
                                // Any exception from timing, logging or building and sending the
                                // reply lands here. It is logged together with the exception
                                // object, and the worker gets no reply in that case.
                                char[] errorLogChars = new char[29];
                                errorLogChars[14] = (char) (0x7158 ^ 0x7178);
                                errorLogChars[17] = (char) (errorLogChars[14] ^ 0x54);
                                errorLogChars[9] = (char) (errorLogChars[14] ^ 0x45);
                                errorLogChars[12] = (char) (errorLogChars[14] ^ 0x54);
                                errorLogChars[22] = (char) (errorLogChars[14] ^ 0x45);
                                errorLogChars[8] = (char) (errorLogChars[22] ^ 9);
                                errorLogChars[4] = (char) (errorLogChars[9] ^ 0x45);
                                errorLogChars[26] = (char) (errorLogChars[4] ^ 0x52);
                                errorLogChars[20] = (char) (errorLogChars[4] ^ 0x59);
                                errorLogChars[21] = (char) (errorLogChars[9] ^ 0x11);
                                errorLogChars[11] = (char) (errorLogChars[4] ^ 0);
                                errorLogChars[19] = (char) (errorLogChars[17] ^ 0x16);
                                errorLogChars[1] = (char) (errorLogChars[12] ^ 0xd);
                                errorLogChars[18] = (char) (errorLogChars[22] ^ 0x45);
                                errorLogChars[13] = (char) (errorLogChars[1] ^ 0x16);
                                errorLogChars[3] = (char) (errorLogChars[9] ^ 6);
                                errorLogChars[27] = (char) (errorLogChars[26] ^ 0x13);
                                errorLogChars[2] = (char) (errorLogChars[1] ^ 0x17);
                                errorLogChars[16] = (char) (errorLogChars[21] ^ 0x11);
                                errorLogChars[7] = (char) (errorLogChars[17] ^ 0x1d);
                                errorLogChars[25] = (char) (errorLogChars[18] ^ 0x52);
                                errorLogChars[10] = (char) (errorLogChars[26] ^ 0x16);
                                errorLogChars[6] = (char) (errorLogChars[13] ^ 0xe);
                                errorLogChars[24] = (char) (errorLogChars[17] ^ 0x15);
                                errorLogChars[0] = (char) (errorLogChars[14] ^ 0x53);
                                errorLogChars[5] = (char) (errorLogChars[17] ^ 0x12);
                                errorLogChars[15] = (char) (errorLogChars[24] ^ 6);
                                errorLogChars[23] = (char) (errorLogChars[8] ^ 0x4c);
                                errorLogChars[28] = (char) (errorLogChars[7] ^ 0x10);
                                H5Log.e(H5WorkerControllerProvider.TAG, new String(errorLogChars).intern(), e);
                            }
                        }
                    }, paramJson, 8000);
                } catch (Exception e) {
                    // Catches exceptions from creating the hook or from callJsApi itself. Only the
                    // exception's toString text is appended to the message, and the method still
                    // returns true below.
                    char[] callErrorChars = new char[24];
                    callErrorChars[15] = (char) (0xffff892d ^ 0xffff896e);
                    callErrorChars[8] = (char) (callErrorChars[15] ^ 0x2d);
                    callErrorChars[3] = (char) (callErrorChars[15] ^ 0x27);
                    callErrorChars[6] = (char) (callErrorChars[3] ^ 0x37);
                    callErrorChars[14] = (char) (callErrorChars[6] ^ 0x3a);
                    callErrorChars[11] = (char) (callErrorChars[8] ^ 0x1d);
                    callErrorChars[18] = (char) (callErrorChars[15] ^ 0x2f);
                    callErrorChars[7] = (char) (callErrorChars[11] ^ 0xa);
                    callErrorChars[13] = (char) (callErrorChars[14] ^ 0x19);
                    callErrorChars[5] = (char) (callErrorChars[8] ^ 0xb);
                    callErrorChars[10] = (char) (callErrorChars[5] ^ 0x2f);
                    callErrorChars[4] = (char) (callErrorChars[3] ^ 8);
                    callErrorChars[16] = (char) (callErrorChars[8] ^ 0xf);
                    callErrorChars[0] = (char) (callErrorChars[13] ^ 0x18);
                    callErrorChars[23] = (char) (callErrorChars[11] ^ 0x4e);
                    callErrorChars[9] = (char) (callErrorChars[14] ^ 0xa);
                    callErrorChars[12] = (char) (callErrorChars[0] ^ 0x29);
                    callErrorChars[19] = (char) (callErrorChars[5] ^ 0x4b);
                    callErrorChars[22] = (char) (callErrorChars[5] ^ 0);
                    callErrorChars[20] = (char) (callErrorChars[16] ^ 0x4f);
                    callErrorChars[1] = (char) (callErrorChars[8] ^ 0xf);
                    callErrorChars[21] = (char) (callErrorChars[11] ^ 0x5d);
                    callErrorChars[17] = (char) (callErrorChars[14] ^ 5);
                    callErrorChars[2] = (char) (callErrorChars[0] ^ 6);
                    String callErrorPrefix = new String(callErrorChars).intern();
                    H5Log.e(H5WorkerControllerProvider.TAG, new StringBuilder(callErrorPrefix).append(e).toString());
                }
                // Returned after any permitted call, whether or not it started cleanly.
                return true;
            }
        }
        // Reached when the origin does not match or the API is not permitted.
        return false;
    }
}
