/*
 * Answers each call made through the H5IpcServer interface by forwarding it to a host-side
 * singleton, helper, service or provider, then logging and returning the result. Services come
 * from H5Utils.findServiceByInterface and providers from H5Utils.getProvider; when one is absent,
 * most methods fall back to an empty string, false or 0, though getConfig returns null. String
 * results are mostly normalized, so a caller gets "" rather than null. Log prefixes, tags and
 * Bundle keys are rebuilt at runtime by XOR-ing char constants. downloadApp alone replies later,
 * through a callback that pushes a Bundle to the process named by tinyId; blockedNames is the only
 * shared state.
 */
package com.alipay.mobile.nebulaappproxy.ipc;

import android.os.Bundle;
import android.text.TextUtils;
import com.alipay.mobile.framework.service.ext.download.DownloadCallback;
import com.alipay.mobile.framework.service.ext.download.DownloadRequest;
import com.alipay.mobile.framework.service.ext.download.ExternalDownloadManager;
import com.alipay.mobile.nebula.appcenter.apphandler.H5DevAppList;
import com.alipay.mobile.nebula.appcenter.apphandler.H5PreferAppList;
import com.alipay.mobile.nebula.process.H5IpcServer;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulaappproxy.api.H5AppProxyUtil;
import com.alipay.mobile.nebulaappproxy.ipc.handler.H5ProcessUtil;
import com.alipay.mobile.base.config.ConfigService;
import com.alipay.mobile.nebula.dev.H5DevConfig;
import com.alipay.mobile.nebula.provider.H5LoginProvider;
import com.alipay.mobile.nebula.provider.H5UCProvider;
import android.net.Uri;
import com.alipay.mobile.framework.service.common.SchemeService;
import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.liteprocess.LiteProcessApi;
import com.alipay.mobile.nebula.util.H5UrlHelper;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import com.alipay.android.phone.scancode.export.ScanService;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.nebula.process.H5IpcSchemeModel;
import com.alipay.mobile.nebula.tiny.H5TinyFallBackData;

/**
 * Server side of the H5 IPC channel: answers app list checks and path decoding,
 * and starts app downloads whose results are sent back to the tiny app process.
 */
public class H5IpcServerImpl implements H5IpcServer {

    /**
     * Writes a debug entry holding a fixed prefix followed by the id, then answers from the
     * H5DevAppList singleton. The log call runs whether or not the id is in the list. For a null
     * appId the message ends in "null", while contains still receives the null itself.
     */
    @Override
    public boolean containDevAppId(String appId) {
        // String.valueOf keeps the concat below from throwing on a null id, because
        // String.concat(null) raises a NullPointerException.
        String appIdText = String.valueOf(appId);
        // The 22-character prefix grows from one seed at index 12, taken from two int constants
        // whose upper bits cancel. Every later entry is an already-assigned entry XOR a small
        // constant, so the statements depend on their order: moving one above its source would
        // read a zero char and change the text.
        char[] prefixChars = new char[22];
        prefixChars[12] = (char) (0xfffff1da ^ 0xfffff1aa);
        prefixChars[13] = (char) (prefixChars[12] ^ 0x39);
        prefixChars[8] = (char) (prefixChars[12] ^ 0x15);
        prefixChars[21] = (char) (prefixChars[12] ^ 0x50);
        prefixChars[16] = (char) (prefixChars[12] ^ 0x11);
        prefixChars[17] = (char) (prefixChars[12] ^ 0);
        prefixChars[11] = (char) (prefixChars[16] ^ 0x11);
        prefixChars[18] = (char) (prefixChars[21] ^ 0x50);
        prefixChars[6] = (char) (prefixChars[12] ^ 0x1e);
        prefixChars[2] = (char) (prefixChars[8] ^ 0xb);
        prefixChars[5] = (char) (prefixChars[21] ^ 0x49);
        prefixChars[1] = (char) (prefixChars[18] ^ 0x1f);
        prefixChars[0] = (char) (prefixChars[13] ^ 0x2a);
        prefixChars[19] = (char) (prefixChars[13] ^ 0);
        prefixChars[15] = (char) (prefixChars[1] ^ 0x4f);
        prefixChars[14] = (char) (prefixChars[6] ^ 0xa);
        prefixChars[20] = (char) (prefixChars[1] ^ 0xb);
        prefixChars[7] = (char) (prefixChars[20] ^ 0x20);
        prefixChars[3] = (char) (prefixChars[17] ^ 4);
        prefixChars[9] = (char) (prefixChars[1] ^ 0x19);
        prefixChars[10] = (char) (prefixChars[21] ^ 0x61);
        prefixChars[4] = (char) (prefixChars[6] ^ 0xf);
        // intern() returns the pooled instance, so repeated calls reuse one prefix object, and
        // concat then appends the id text to it.
        String message = new String(prefixChars).intern().concat(appIdText);
        // The 15-character log tag is derived the same way from a seed at index 1, with each entry
        // reading only entries assigned above it.
        char[] tagChars = new char[15];
        tagChars[1] = (char) (0xffffa309 ^ 0xffffa33c);
        tagChars[9] = (char) (tagChars[1] ^ 0x50);
        tagChars[10] = (char) (tagChars[1] ^ 0x47);
        tagChars[8] = (char) (tagChars[10] ^ 4);
        tagChars[11] = (char) (tagChars[8] ^ 0x3f);
        tagChars[2] = (char) (tagChars[10] ^ 0x3b);
        tagChars[7] = (char) (tagChars[10] ^ 0);
        tagChars[0] = (char) (tagChars[10] ^ 0x3a);
        tagChars[13] = (char) (tagChars[1] ^ 0x45);
        tagChars[5] = (char) (tagChars[1] ^ 0x66);
        tagChars[14] = (char) (tagChars[10] ^ 0x1e);
        tagChars[3] = (char) (tagChars[10] ^ 2);
        tagChars[12] = (char) (tagChars[10] ^ 0x1f);
        tagChars[6] = (char) (tagChars[3] ^ 0x15);
        tagChars[4] = (char) (tagChars[2] ^ 0x2a);
        // The debug call comes before the lookup, so every query is logged, including ids that
        // turn out to be absent.
        H5Log.d(new String(tagChars).intern(), message);
        // Membership is checked with the original appId, not the String.valueOf copy, so a null id
        // reaches the list as null rather than as the text "null".
        return H5DevAppList.getInstance().contains(appId);
    }

    /**
     * Follows the log-then-lookup shape of containDevAppId, but against H5PreferAppList. The
     * 19-character prefix is seeded at index 1 and the tag at index 8, so any edit has to keep
     * each derived entry after the entry it reads.
     */
    @Override
    public boolean containPreferAppId(String appId) {
        String appIdText = String.valueOf(appId);
        char[] prefixChars = new char[19];
        prefixChars[1] = (char) (0xffff9d8a ^ 0xffff9de5);
        prefixChars[7] = (char) (prefixChars[1] ^ 0x3f);
        prefixChars[10] = (char) (prefixChars[7] ^ 0x36);
        prefixChars[14] = (char) (prefixChars[7] ^ 0x20);
        prefixChars[3] = (char) (prefixChars[10] ^ 0x12);
        prefixChars[5] = (char) (prefixChars[10] ^ 0xf);
        prefixChars[0] = (char) (prefixChars[3] ^ 0x17);
        prefixChars[4] = (char) (prefixChars[1] ^ 0xe);
        prefixChars[11] = (char) (prefixChars[10] ^ 3);
        prefixChars[15] = (char) (prefixChars[5] ^ 0x19);
        prefixChars[13] = (char) (prefixChars[0] ^ 0x22);
        prefixChars[2] = (char) (prefixChars[14] ^ 0x1e);
        prefixChars[18] = (char) (prefixChars[7] ^ 0x70);
        prefixChars[17] = (char) (prefixChars[7] ^ 0x34);
        prefixChars[9] = (char) (prefixChars[4] ^ 4);
        prefixChars[16] = (char) (prefixChars[15] ^ 0x39);
        prefixChars[6] = (char) (prefixChars[13] ^ 0x2f);
        prefixChars[8] = (char) (prefixChars[5] ^ 0x1b);
        prefixChars[12] = (char) (prefixChars[11] ^ 0x17);
        // Appends the String.valueOf copy of the id, so a null id is logged as "null" instead of
        // failing in concat.
        String message = new String(prefixChars).intern().concat(appIdText);
        char[] tagChars = new char[15];
        tagChars[8] = (char) (0xffffc7e3 ^ 0xffffc795);
        tagChars[7] = (char) (tagChars[8] ^ 4);
        tagChars[5] = (char) (tagChars[8] ^ 0x25);
        tagChars[11] = (char) (tagChars[5] ^ 0x1a);
        tagChars[2] = (char) (tagChars[11] ^ 0);
        tagChars[6] = (char) (tagChars[11] ^ 0x2c);
        tagChars[3] = (char) (tagChars[11] ^ 0x39);
        tagChars[13] = (char) (tagChars[3] ^ 0);
        tagChars[10] = (char) (tagChars[13] ^ 2);
        tagChars[14] = (char) (tagChars[6] ^ 9);
        tagChars[1] = (char) (tagChars[11] ^ 0x7c);
        tagChars[4] = (char) (tagChars[3] ^ 0x13);
        tagChars[12] = (char) (tagChars[8] ^ 0x1b);
        tagChars[0] = (char) (tagChars[1] ^ 0x7d);
        tagChars[9] = (char) (tagChars[2] ^ 0x2c);
        H5Log.d(new String(tagChars).intern(), message);
        // Returns the singleton's answer directly; nothing is cached in this class, so each call
        // queries the list again.
        return H5PreferAppList.getInstance().contains(appId);
    }

    /**
     * Converts a url to a local path through H5AppProxyUtil and maps a null or empty answer to the
     * empty string, so the other end of the channel never receives null. For example, a url the
     * helper cannot map comes back as "".
     */
    @Override
    public String decodeToPath(String url) {
        String path = H5AppProxyUtil.decodeToPath(url);
        if (TextUtils.isEmpty(path)) {
            // A string literal is already interned, so this yields the same constant object every
            // time.
            path = "".intern();
        }
        return path;
    }

    /**
     * Builds a request that uses fileName as title, description and file name, then hands it to
     * the external download manager. Results reach tinyId only through the callback below.
     * onPrepare and onProgress send nothing, so the tiny process hears about a download only once
     * it finishes, fails or is cancelled.
     */
    @Override
    public void downloadApp(String fileName, String url, final String tinyId) {
        DownloadRequest downloadRequest = new DownloadRequest();
        downloadRequest.setDescription(fileName);
        downloadRequest.setDownloadUrl(url);
        downloadRequest.setFileName(fileName);
        downloadRequest.setTitle(fileName);
        // Asks the manager to show a notification while the download runs.
        downloadRequest.setShowRunningNotification(true);
        // The request is filled in before this lookup, so it is simply dropped when no manager is
        // registered.
        ExternalDownloadManager dm = (ExternalDownloadManager) H5Utils.findServiceByInterface(ExternalDownloadManager.class.getName());
        // With no ExternalDownloadManager the method returns quietly: no download starts, and no
        // message of any type is ever sent to tinyId for this call.
        if (dm == null) {
            return;
        }
        // tinyId is final because the anonymous callback captures it, and every reply below is
        // routed to that id.
        dm.addDownload(downloadRequest, new DownloadCallback() {
            @Override
            public void onPrepare(DownloadRequest request) {
            }

            @Override
            public void onProgress(DownloadRequest request, int progress) {

            }

            // Logs the url, then sends a Bundle with two string entries to tinyId under message
            // type 200001962: the download url under an 11-character key and the saved file path
            // under a 16-character key.
            @Override
            public void onFinish(DownloadRequest request, String savePath) {
                // A null request makes the callback do nothing at all, so the tiny process gets no
                // completion message for that download.
                if (request != null) {
                    // The url is read here for the log and read again below for the Bundle, so
                    // both come from the same request object.
                    String downloadUrl = request.getDownloadUrl();
                    char[] suffixChars = new char[9];
                    suffixChars[1] = (char) (0xcab ^ 0xcc4);
                    suffixChars[7] = (char) (suffixChars[1] ^ 0x1c);
                    suffixChars[6] = (char) (suffixChars[7] ^ 0x1a);
                    suffixChars[5] = (char) (suffixChars[7] ^ 0x1d);
                    suffixChars[8] = (char) (suffixChars[5] ^ 6);
                    suffixChars[2] = (char) (suffixChars[8] ^ 6);
                    suffixChars[3] = (char) (suffixChars[2] ^ 0x28);
                    suffixChars[0] = (char) (suffixChars[3] ^ 0x66);
                    suffixChars[4] = (char) (suffixChars[7] ^ 0x1a);
                    // String concatenation turns a null url into "null" in the log, while the
                    // Bundle entry below stores the null itself.
                    String message = downloadUrl + new String(suffixChars).intern();
                    char[] tagChars = new char[15];
                    tagChars[13] = (char) (0x5786 ^ 0x57f6);
                    tagChars[5] = (char) (tagChars[13] ^ 0x23);
                    tagChars[6] = (char) (tagChars[13] ^ 0x15);
                    tagChars[11] = (char) (tagChars[6] ^ 0x2c);
                    tagChars[1] = (char) (tagChars[13] ^ 0x45);
                    tagChars[14] = (char) (tagChars[6] ^ 9);
                    tagChars[0] = (char) (tagChars[14] ^ 0x24);
                    tagChars[9] = (char) (tagChars[11] ^ 0x2c);
                    tagChars[2] = (char) (tagChars[11] ^ 0);
                    tagChars[4] = (char) (tagChars[1] ^ 0x56);
                    tagChars[12] = (char) (tagChars[14] ^ 1);
                    tagChars[8] = (char) (tagChars[2] ^ 0x3f);
                    tagChars[10] = (char) (tagChars[13] ^ 2);
                    tagChars[3] = (char) (tagChars[4] ^ 0x13);
                    tagChars[7] = (char) (tagChars[13] ^ 2);
                    H5Log.d(new String(tagChars).intern(), message);
                    // A new Bundle is made per callback, so entries from one download never appear
                    // in another download's reply.
                    Bundle extraData = new Bundle();
                    String requestUrl = request.getDownloadUrl();
                    // The 11-character key is seeded at index 1; each other entry XORs an entry
                    // assigned above it, so the assignment order must be kept.
                    char[] urlKeyChars = new char[11];
                    urlKeyChars[1] = (char) (0x52f6 ^ 0x5299);
                    urlKeyChars[0] = (char) (urlKeyChars[1] ^ 0xb);
                    urlKeyChars[2] = (char) (urlKeyChars[0] ^ 0x13);
                    urlKeyChars[4] = (char) (urlKeyChars[1] ^ 3);
                    urlKeyChars[6] = (char) (urlKeyChars[1] ^ 0xe);
                    urlKeyChars[5] = (char) (urlKeyChars[6] ^ 0xe);
                    urlKeyChars[3] = (char) (urlKeyChars[0] ^ 0xa);
                    urlKeyChars[9] = (char) (urlKeyChars[4] ^ 0x1e);
                    urlKeyChars[10] = (char) (urlKeyChars[2] ^ 0x1b);
                    urlKeyChars[8] = (char) (urlKeyChars[1] ^ 0x3a);
                    urlKeyChars[7] = (char) (urlKeyChars[4] ^ 8);
                    extraData.putString(new String(urlKeyChars).intern(), requestUrl);
                    // The 16-character path key is seeded at index 2 and follows the same rule:
                    // every entry reads only entries assigned before it.
                    char[] pathKeyChars = new char[16];
                    pathKeyChars[2] = (char) (0xffffc1d9 ^ 0xffffc1ae);
                    pathKeyChars[7] = (char) (pathKeyChars[2] ^ 0x13);
                    pathKeyChars[6] = (char) (pathKeyChars[7] ^ 5);
                    pathKeyChars[0] = (char) (pathKeyChars[2] ^ 0x13);
                    pathKeyChars[9] = (char) (pathKeyChars[7] ^ 0xd);
                    pathKeyChars[15] = (char) (pathKeyChars[9] ^ 1);
                    pathKeyChars[3] = (char) (pathKeyChars[6] ^ 0xf);
                    pathKeyChars[10] = (char) (pathKeyChars[2] ^ 0x1b);
                    pathKeyChars[4] = (char) (pathKeyChars[15] ^ 4);
                    pathKeyChars[11] = (char) (pathKeyChars[3] ^ 0xb);
                    pathKeyChars[5] = (char) (pathKeyChars[7] ^ 0xb);
                    pathKeyChars[12] = (char) (pathKeyChars[0] ^ 0x34);
                    pathKeyChars[8] = (char) (pathKeyChars[11] ^ 0x23);
                    pathKeyChars[14] = (char) (pathKeyChars[6] ^ 0x15);
                    pathKeyChars[1] = (char) (pathKeyChars[4] ^ 3);
                    pathKeyChars[13] = (char) (pathKeyChars[7] ^ 5);
                    // savePath is stored exactly as the manager passed it, without a null or empty
                    // check.
                    extraData.putString(new String(pathKeyChars).intern(), savePath);
                    // Type 200001962 marks the finish case, while the failure and cancel paths use
                    // 200001963 and 200001961, so each outcome carries its own distinct message
                    // type.
                    H5ProcessUtil.sendDataToTinyProcessWithMsgType(tinyId, extraData, 200001962);
                }
            }

            // Sends three entries to tinyId under message type 200001963: errorType as an int
            // under a 16-character key, the reason text under a 15-character key, and the download
            // url under an 11-character key.
            @Override
            public void onFailed(DownloadRequest request, int errorType, String reason) {
                // As in onFinish, a null request sends nothing, so a failed download with no
                // request object goes unreported.
                if (request != null) {
                    String downloadUrl = request.getDownloadUrl();
                    char[] suffixChars = new char[9];
                    suffixChars[2] = (char) (0xffffbf4b ^ 0xffffbf25);
                    suffixChars[6] = (char) (suffixChars[2] ^ 2);
                    suffixChars[3] = (char) (suffixChars[2] ^ 0x28);
                    suffixChars[5] = (char) (suffixChars[3] ^ 0x2f);
                    suffixChars[8] = (char) (suffixChars[3] ^ 0x22);
                    suffixChars[7] = (char) (suffixChars[8] ^ 1);
                    suffixChars[1] = (char) (suffixChars[2] ^ 1);
                    suffixChars[4] = (char) (suffixChars[8] ^ 5);
                    suffixChars[0] = (char) (suffixChars[5] ^ 0x49);
                    // A null url appears as "null" in this log text through string concatenation.
                    String message = downloadUrl + new String(suffixChars).intern();
                    char[] tagChars = new char[15];
                    tagChars[4] = (char) (0xffffe162 ^ 0xffffe101);
                    tagChars[10] = (char) (tagChars[4] ^ 0x11);
                    tagChars[3] = (char) (tagChars[4] ^ 0x13);
                    tagChars[13] = (char) (tagChars[4] ^ 0x13);
                    tagChars[0] = (char) (tagChars[10] ^ 0x3a);
                    tagChars[8] = (char) (tagChars[3] ^ 6);
                    tagChars[14] = (char) (tagChars[0] ^ 0x24);
                    tagChars[5] = (char) (tagChars[13] ^ 0x23);
                    tagChars[2] = (char) (tagChars[3] ^ 0x39);
                    tagChars[6] = (char) (tagChars[3] ^ 0x15);
                    tagChars[1] = (char) (tagChars[8] ^ 0x43);
                    tagChars[11] = (char) (tagChars[14] ^ 0x25);
                    tagChars[12] = (char) (tagChars[4] ^ 0xe);
                    tagChars[9] = (char) (tagChars[13] ^ 0x15);
                    tagChars[7] = (char) (tagChars[13] ^ 2);
                    H5Log.d(new String(tagChars).intern(), message);
                    Bundle extraData = new Bundle();
                    // The 16-character error-code key is seeded at index 1, and each entry depends
                    // on one assigned above it.
                    char[] codeKeyChars = new char[16];
                    codeKeyChars[1] = (char) (0xe94 ^ 0xefb);
                    codeKeyChars[7] = (char) (codeKeyChars[1] ^ 0xb);
                    codeKeyChars[14] = (char) (codeKeyChars[7] ^ 0);
                    codeKeyChars[3] = (char) (codeKeyChars[7] ^ 0xa);
                    codeKeyChars[11] = (char) (codeKeyChars[3] ^ 2);
                    codeKeyChars[2] = (char) (codeKeyChars[3] ^ 0x19);
                    codeKeyChars[13] = (char) (codeKeyChars[1] ^ 0);
                    codeKeyChars[6] = (char) (codeKeyChars[11] ^ 0xd);
                    codeKeyChars[15] = (char) (codeKeyChars[3] ^ 0xb);
                    codeKeyChars[9] = (char) (codeKeyChars[6] ^ 0);
                    codeKeyChars[8] = (char) (codeKeyChars[14] ^ 0x22);
                    codeKeyChars[4] = (char) (codeKeyChars[3] ^ 2);
                    codeKeyChars[12] = (char) (codeKeyChars[4] ^ 0x2f);
                    codeKeyChars[5] = (char) (codeKeyChars[3] ^ 1);
                    codeKeyChars[10] = (char) (codeKeyChars[4] ^ 5);
                    codeKeyChars[0] = (char) (codeKeyChars[9] ^ 5);
                    // errorType goes in as an int entry, not as text, so its numeric value is kept
                    // unchanged.
                    extraData.putInt(new String(codeKeyChars).intern(), errorType);
                    // The 15-character reason key is seeded at index 1 and built in dependency
                    // order like the other keys.
                    char[] reasonKeyChars = new char[15];
                    reasonKeyChars[1] = (char) (0xffffea8a ^ 0xffffeae5);
                    reasonKeyChars[2] = (char) (reasonKeyChars[1] ^ 0x18);
                    reasonKeyChars[12] = (char) (reasonKeyChars[2] ^ 0x3a);
                    reasonKeyChars[3] = (char) (reasonKeyChars[1] ^ 1);
                    reasonKeyChars[8] = (char) (reasonKeyChars[12] ^ 0xb);
                    reasonKeyChars[7] = (char) (reasonKeyChars[12] ^ 0x29);
                    reasonKeyChars[14] = (char) (reasonKeyChars[3] ^ 9);
                    reasonKeyChars[13] = (char) (reasonKeyChars[1] ^ 0x1c);
                    reasonKeyChars[5] = (char) (reasonKeyChars[14] ^ 8);
                    reasonKeyChars[9] = (char) (reasonKeyChars[8] ^ 0x27);
                    reasonKeyChars[0] = (char) (reasonKeyChars[3] ^ 0xa);
                    reasonKeyChars[11] = (char) (reasonKeyChars[14] ^ 0xb);
                    reasonKeyChars[4] = (char) (reasonKeyChars[7] ^ 8);
                    reasonKeyChars[10] = (char) (reasonKeyChars[12] ^ 0x24);
                    reasonKeyChars[6] = (char) (reasonKeyChars[13] ^ 0x12);
                    // reason may be null; Bundle.putString accepts a null value, so the key is
                    // present either way.
                    extraData.putString(new String(reasonKeyChars).intern(), reason);
                    String requestUrl = request.getDownloadUrl();
                    // This 11-character url key is seeded at index 10, and every other entry reads
                    // an entry set earlier in the block.
                    char[] urlKeyChars = new char[11];
                    urlKeyChars[10] = (char) (0xffffaa28 ^ 0xffffaa44);
                    urlKeyChars[6] = (char) (urlKeyChars[10] ^ 0xd);
                    urlKeyChars[7] = (char) (urlKeyChars[6] ^ 5);
                    urlKeyChars[4] = (char) (urlKeyChars[7] ^ 8);
                    urlKeyChars[5] = (char) (urlKeyChars[4] ^ 3);
                    urlKeyChars[2] = (char) (urlKeyChars[10] ^ 0x1b);
                    urlKeyChars[3] = (char) (urlKeyChars[7] ^ 0xa);
                    urlKeyChars[1] = (char) (urlKeyChars[5] ^ 0);
                    urlKeyChars[0] = (char) (urlKeyChars[10] ^ 8);
                    urlKeyChars[8] = (char) (urlKeyChars[10] ^ 0x39);
                    urlKeyChars[9] = (char) (urlKeyChars[1] ^ 0x1d);
                    extraData.putString(new String(urlKeyChars).intern(), requestUrl);
                    // Only this failure reply carries the reason text and the error code.
                    H5ProcessUtil.sendDataToTinyProcessWithMsgType(tinyId, extraData, 200001963);
                }
            }

            // Logs the url and sends only the download url, under an 11-character key, to tinyId
            // with message type 200001961. Unlike the other two outcomes, it carries no path and
            // no error details.
            @Override
            public void onCancel(DownloadRequest request) {
                // A null request again means no log entry and no message to tinyId.
                if (request != null) {
                    String downloadUrl = request.getDownloadUrl();
                    char[] suffixChars = new char[9];
                    suffixChars[7] = (char) (0x5f55 ^ 0x5f30);
                    suffixChars[1] = (char) (suffixChars[7] ^ 0xa);
                    suffixChars[2] = (char) (suffixChars[1] ^ 1);
                    suffixChars[5] = (char) (suffixChars[1] ^ 1);
                    suffixChars[0] = (char) (suffixChars[5] ^ 0x4e);
                    suffixChars[4] = (char) (suffixChars[0] ^ 0x41);
                    suffixChars[6] = (char) (suffixChars[1] ^ 0xc);
                    suffixChars[3] = (char) (suffixChars[1] ^ 0x2c);
                    suffixChars[8] = (char) (suffixChars[5] ^ 2);
                    String message = downloadUrl + new String(suffixChars).intern();
                    char[] tagChars = new char[15];
                    tagChars[12] = (char) (0x6ee7 ^ 0x6e8a);
                    tagChars[2] = (char) (tagChars[12] ^ 0x24);
                    tagChars[1] = (char) (tagChars[2] ^ 0x7c);
                    tagChars[14] = (char) (tagChars[2] ^ 0x25);
                    tagChars[13] = (char) (tagChars[1] ^ 0x45);
                    tagChars[9] = (char) (tagChars[2] ^ 0x2c);
                    tagChars[3] = (char) (tagChars[13] ^ 0);
                    tagChars[0] = (char) (tagChars[1] ^ 0x7d);
                    tagChars[6] = (char) (tagChars[12] ^ 8);
                    tagChars[8] = (char) (tagChars[9] ^ 0x13);
                    tagChars[5] = (char) (tagChars[1] ^ 0x66);
                    tagChars[11] = (char) (tagChars[14] ^ 0x25);
                    tagChars[10] = (char) (tagChars[3] ^ 2);
                    tagChars[4] = (char) (tagChars[10] ^ 0x11);
                    tagChars[7] = (char) (tagChars[3] ^ 2);
                    H5Log.d(new String(tagChars).intern(), message);
                    Bundle extraData = new Bundle();
                    String requestUrl = request.getDownloadUrl();
                    // This url key is seeded at index 9; the remaining entries are derived from
                    // entries assigned above them.
                    char[] urlKeyChars = new char[11];
                    urlKeyChars[9] = (char) (0x26fc ^ 0x268e);
                    urlKeyChars[2] = (char) (urlKeyChars[9] ^ 5);
                    urlKeyChars[3] = (char) (urlKeyChars[2] ^ 0x19);
                    urlKeyChars[1] = (char) (urlKeyChars[2] ^ 0x18);
                    urlKeyChars[6] = (char) (urlKeyChars[2] ^ 0x16);
                    urlKeyChars[7] = (char) (urlKeyChars[3] ^ 0xa);
                    urlKeyChars[5] = (char) (urlKeyChars[7] ^ 0xb);
                    urlKeyChars[10] = (char) (urlKeyChars[7] ^ 8);
                    urlKeyChars[8] = (char) (urlKeyChars[5] ^ 0x3a);
                    urlKeyChars[4] = (char) (urlKeyChars[1] ^ 3);
                    urlKeyChars[0] = (char) (urlKeyChars[4] ^ 8);
                    extraData.putString(new String(urlKeyChars).intern(), requestUrl);
                    // Type 200001961 identifies the cancel reply among the three outcome types.
                    H5ProcessUtil.sendDataToTinyProcessWithMsgType(tinyId, extraData, 200001961);
                }
            }
        });
    }



    /**
     * Forwards to H5UCProvider when one is registered. With no provider the answer is false, so
     * the feature stays off by default.
     */
    @Override
    public boolean enableUCCorePreheadInit() {
        H5UCProvider h5UCProvider = (H5UCProvider) H5Utils.getProvider(H5UCProvider.class.getName());
        if(h5UCProvider != null)
            return h5UCProvider.enableUCCorePreheadInit();
        else
            return false;
    }
    /**
     * Applies the same normalization as decodeToPath to H5AppProxyUtil.encodeToLocalId: a null or
     * empty id becomes "", so the result is never null.
     */
    @Override
    public String encodeToLocalId(String url) {
        String local_id = H5AppProxyUtil.encodeToLocalId(url);
        if (TextUtils.isEmpty(local_id)) {
            local_id = "".intern();
        }
        return local_id;
    }

    /**
     * Looks up the audio path for id through H5AppProxyUtil and returns "" in place of a null or
     * empty path, with no logging.
     */
    @Override
    public String getAudioPathById(String id) {
        String path = H5AppProxyUtil.getAudioPath(id);
        if (TextUtils.isEmpty(path)) {
            path = "".intern();
        }
        return path;
    }

    /**
     * Reads the flag from H5DevConfig, which is handed defaultValue directly, and logs prefix +
     * key + separator + value before returning the value unchanged. The boolean is appended as
     * text, so a true result ends the message in "true".
     */
    @Override
    public boolean getBooleanConfig(String key, boolean defaultValue) {
        boolean value = H5DevConfig.getBooleanConfig(key, defaultValue);
        // The 21-character prefix is seeded at index 8; every other entry XORs an entry assigned
        // above it.
        char[] prefixChars = new char[21];
        prefixChars[8] = (char) (0xffffa434 ^ 0xffffa455);
        prefixChars[2] = (char) (prefixChars[8] ^ 0x15);
        prefixChars[19] = (char) (prefixChars[2] ^ 0xd);
        prefixChars[3] = (char) (prefixChars[8] ^ 0x23);
        prefixChars[4] = (char) (prefixChars[3] ^ 0x2d);
        prefixChars[14] = (char) (prefixChars[3] ^ 0x2b);
        prefixChars[7] = (char) (prefixChars[4] ^ 0xa);
        prefixChars[15] = (char) (prefixChars[3] ^ 0x25);
        prefixChars[13] = (char) (prefixChars[15] ^ 1);
        prefixChars[20] = (char) (prefixChars[4] ^ 0x4f);
        prefixChars[5] = (char) (prefixChars[2] ^ 0x1b);
        prefixChars[1] = (char) (prefixChars[5] ^ 0xa);
        prefixChars[0] = (char) (prefixChars[13] ^ 1);
        prefixChars[17] = (char) (prefixChars[2] ^ 0x1f);
        prefixChars[6] = (char) (prefixChars[1] ^ 9);
        prefixChars[9] = (char) (prefixChars[3] ^ 0x2c);
        prefixChars[16] = (char) (prefixChars[4] ^ 0x4f);
        prefixChars[12] = (char) (prefixChars[4] ^ 1);
        prefixChars[18] = (char) (prefixChars[13] ^ 3);
        prefixChars[11] = (char) (prefixChars[8] ^ 0xe);
        prefixChars[10] = (char) (prefixChars[3] ^ 1);
        String prefix = new String(prefixChars).intern();
        // The seven-character separator sits between the key and the value in the log message.
        char[] separatorChars = new char[7];
        separatorChars[0] = (char) (0xffffdfdb ^ 0xffffdffb);
        separatorChars[3] = (char) (separatorChars[0] ^ 0x4c);
        separatorChars[6] = (char) (separatorChars[0] ^ 0x1a);
        separatorChars[5] = (char) (separatorChars[3] ^ 9);
        separatorChars[4] = (char) (separatorChars[6] ^ 0x4f);
        separatorChars[1] = (char) (separatorChars[4] ^ 3);
        separatorChars[2] = (char) (separatorChars[4] ^ 0x14);
        // A null key shows as "null" in the message, because string concatenation converts it.
        String message = prefix + key + new String(separatorChars).intern() + value;
        char[] tagChars = new char[15];
        tagChars[4] = (char) (0xffffd0ac ^ 0xffffd0cf);
        tagChars[3] = (char) (tagChars[4] ^ 0x13);
        tagChars[5] = (char) (tagChars[3] ^ 0x23);
        tagChars[7] = (char) (tagChars[5] ^ 0x21);
        tagChars[14] = (char) (tagChars[5] ^ 0x3f);
        tagChars[12] = (char) (tagChars[5] ^ 0x3e);
        tagChars[2] = (char) (tagChars[4] ^ 0x2a);
        tagChars[6] = (char) (tagChars[5] ^ 0x36);
        tagChars[0] = (char) (tagChars[3] ^ 0x38);
        tagChars[13] = (char) (tagChars[14] ^ 0x1c);
        tagChars[8] = (char) (tagChars[0] ^ 0x3e);
        tagChars[9] = (char) (tagChars[14] ^ 9);
        tagChars[11] = (char) (tagChars[13] ^ 0x39);
        tagChars[1] = (char) (tagChars[3] ^ 0x45);
        tagChars[10] = (char) (tagChars[1] ^ 0x47);
        H5Log.d(new String(tagChars).intern(), message);
        return value;
    }

    /**
     * Unlike most methods here, a missing ConfigService yields null rather than "", so callers
     * must handle null from this call. When the service exists, the value is logged before
     * normalization. For example, an unset key "a" gives a log line ending in "a", the separator
     * and "null", and a return of "".
     */
    @Override
    public String getConfig(String key) {
        ConfigService service = (ConfigService) H5Utils.findServiceByInterface(ConfigService.class.getName());
        if (service != null) {
            // The raw value is kept for the log below; normalization to "" happens only after
            // logging.
            String value = service.getConfig(key);
            char[] prefixChars = new char[11];
            prefixChars[4] = (char) (0x50a7 ^ 0x50c8);
            prefixChars[0] = (char) (prefixChars[4] ^ 8);
            prefixChars[5] = (char) (prefixChars[4] ^ 1);
            prefixChars[7] = (char) (prefixChars[4] ^ 6);
            prefixChars[10] = (char) (prefixChars[0] ^ 0x47);
            prefixChars[2] = (char) (prefixChars[10] ^ 0x54);
            prefixChars[3] = (char) (prefixChars[7] ^ 0x2a);
            prefixChars[8] = (char) (prefixChars[7] ^ 0xe);
            prefixChars[6] = (char) (prefixChars[7] ^ 0xf);
            prefixChars[1] = (char) (prefixChars[5] ^ 0xb);
            prefixChars[9] = (char) (prefixChars[4] ^ 0x4f);
            String prefix = new String(prefixChars).intern();
            // A one-character separator is written as an array initializer instead of indexed
            // stores.
            char[] separatorChars = {(char) (0xffffe89f ^ 0xffffe8bf)};
            String message = prefix + key + new String(separatorChars).intern() + value;
            char[] tagChars = new char[15];
            tagChars[4] = (char) (0x4273 ^ 0x4210);
            tagChars[13] = (char) (tagChars[4] ^ 0x13);
            tagChars[2] = (char) (tagChars[13] ^ 0x39);
            tagChars[7] = (char) (tagChars[13] ^ 2);
            tagChars[14] = (char) (tagChars[13] ^ 0x1c);
            tagChars[10] = (char) (tagChars[7] ^ 0);
            tagChars[3] = (char) (tagChars[13] ^ 0);
            tagChars[12] = (char) (tagChars[13] ^ 0x1d);
            tagChars[6] = (char) (tagChars[13] ^ 0x15);
            tagChars[11] = (char) (tagChars[2] ^ 0);
            tagChars[5] = (char) (tagChars[4] ^ 0x30);
            tagChars[1] = (char) (tagChars[13] ^ 0x45);
            tagChars[9] = (char) (tagChars[3] ^ 0x15);
            tagChars[0] = (char) (tagChars[5] ^ 0x1b);
            tagChars[8] = (char) (tagChars[12] ^ 0x1b);
            H5Log.d(new String(tagChars).intern(), message);
            // Null and empty both collapse to "", so from this branch the caller cannot tell an
            // unset key from one set to an empty value.
            if (TextUtils.isEmpty(value)) {
                value = "".intern();
            }
            return value;
        }
        return null;
    }

    /**
     * Reads the value recorded for appId from the H5DevAppList singleton and returns "" in place
     * of null or empty, with no logging.
     */
    @Override
    public String getDevNbsv(String appId) {
        String nbsv = H5DevAppList.getInstance().getDevInfoNbsv(appId);
        if (TextUtils.isEmpty(nbsv)) {
            nbsv = "".intern();
        }
        return nbsv;
    }

    /**
     * Starts from "" and replaces it only with a non-empty token from H5LoginProvider. A missing
     * provider, a null token and an empty token all give "". Logging happens only when a provider
     * exists.
     */
    @Override
    public String getExtern_token() {

        H5LoginProvider h5LoginProvider = (H5LoginProvider) H5Utils.getProvider(H5LoginProvider.class.getName()) ;
        String extern_token = "".intern();
        if(h5LoginProvider != null){
            String getExtern_token = h5LoginProvider.getExtern_token();
            // the token itself is not written to the log
            String loggedToken = TextUtils.isEmpty(getExtern_token) ? String.valueOf(getExtern_token) : "***";
            char[] prefixChars = new char[16];
            prefixChars[11] = (char) (0x2791 ^ 0x27fe);
            prefixChars[13] = (char) (prefixChars[11] ^ 0xa);
            prefixChars[6] = (char) (prefixChars[13] ^ 0);
            prefixChars[10] = (char) (prefixChars[13] ^ 0x11);
            prefixChars[5] = (char) (prefixChars[6] ^ 0x11);
            prefixChars[15] = (char) (prefixChars[13] ^ 0x45);
            prefixChars[1] = (char) (prefixChars[15] ^ 0x45);
            prefixChars[14] = (char) (prefixChars[13] ^ 0xb);
            prefixChars[7] = (char) (prefixChars[1] ^ 0x17);
            prefixChars[2] = (char) (prefixChars[6] ^ 0x11);
            prefixChars[8] = (char) (prefixChars[13] ^ 0xb);
            prefixChars[0] = (char) (prefixChars[1] ^ 2);
            prefixChars[3] = (char) (prefixChars[13] ^ 0x20);
            prefixChars[12] = (char) (prefixChars[8] ^ 5);
            prefixChars[9] = (char) (prefixChars[2] ^ 0x2b);
            prefixChars[4] = (char) (prefixChars[8] ^ 0x16);
            String message = new String(prefixChars).intern().concat(loggedToken);
            char[] tagChars = new char[15];
            tagChars[7] = (char) (0xffffe7fd ^ 0xffffe78f);
            tagChars[14] = (char) (tagChars[7] ^ 0x1e);
            tagChars[6] = (char) (tagChars[14] ^ 9);
            tagChars[8] = (char) (tagChars[14] ^ 0x1a);
            tagChars[2] = (char) (tagChars[8] ^ 0x3f);
            tagChars[12] = (char) (tagChars[8] ^ 0x1b);
            tagChars[3] = (char) (tagChars[12] ^ 0x1d);
            tagChars[11] = (char) (tagChars[12] ^ 0x24);
            tagChars[1] = (char) (tagChars[6] ^ 0x50);
            tagChars[5] = (char) (tagChars[12] ^ 0x3e);
            tagChars[10] = (char) (tagChars[6] ^ 0x17);
            tagChars[13] = (char) (tagChars[12] ^ 0x1d);
            tagChars[4] = (char) (tagChars[1] ^ 0x56);
            tagChars[9] = (char) (tagChars[10] ^ 0x17);
            tagChars[0] = (char) (tagChars[12] ^ 0x25);
            H5Log.d(new String(tagChars).intern(), message);
            // Only a non-empty token replaces the "" default, so null from the provider never
            // reaches the caller.
            if(!TextUtils.isEmpty(getExtern_token)){
                extern_token = getExtern_token;
            }
        }
        return extern_token;
    }

    /**
     * Has the same shape as getExtern_token, except the login id is logged as String.valueOf of
     * the provider's value rather than masked. The return is "" unless the provider gave a
     * non-empty id.
     */
    @Override
    public String getLoginId() {
        H5LoginProvider h5LoginProvider = (H5LoginProvider) H5Utils.getProvider(H5LoginProvider.class.getName()) ;
        String loginId = "".intern();

        if(h5LoginProvider != null){
            String getLoginId = h5LoginProvider.getLoginId();
            char[] prefixChars = new char[11];
            prefixChars[7] = (char) (0x3228 ^ 0x3246);
            prefixChars[4] = (char) (prefixChars[7] ^ 1);
            prefixChars[10] = (char) (prefixChars[4] ^ 0x4f);
            prefixChars[3] = (char) (prefixChars[7] ^ 0x22);
            prefixChars[0] = (char) (prefixChars[3] ^ 0x2b);
            prefixChars[1] = (char) (prefixChars[7] ^ 0xb);
            prefixChars[8] = (char) (prefixChars[3] ^ 5);
            prefixChars[6] = (char) (prefixChars[10] ^ 0x49);
            prefixChars[9] = (char) (prefixChars[1] ^ 1);
            prefixChars[2] = (char) (prefixChars[4] ^ 0x1b);
            prefixChars[5] = (char) (prefixChars[7] ^ 9);
            // String.valueOf guards concat against a null id, which is logged as "null".
            String message = new String(prefixChars).intern().concat(String.valueOf(getLoginId));
            char[] tagChars = new char[15];
            tagChars[4] = (char) (0x6534 ^ 0x6557);
            tagChars[1] = (char) (tagChars[4] ^ 0x56);
            tagChars[2] = (char) (tagChars[1] ^ 0x7c);
            tagChars[9] = (char) (tagChars[4] ^ 6);
            tagChars[12] = (char) (tagChars[4] ^ 0xe);
            tagChars[10] = (char) (tagChars[9] ^ 0x17);
            tagChars[8] = (char) (tagChars[9] ^ 0x13);
            tagChars[14] = (char) (tagChars[10] ^ 0x1e);
            tagChars[13] = (char) (tagChars[4] ^ 0x13);
            tagChars[11] = (char) (tagChars[14] ^ 0x25);
            tagChars[7] = (char) (tagChars[11] ^ 0x3b);
            tagChars[3] = (char) (tagChars[8] ^ 6);
            tagChars[6] = (char) (tagChars[2] ^ 0x2c);
            tagChars[0] = (char) (tagChars[14] ^ 0x24);
            tagChars[5] = (char) (tagChars[12] ^ 0x3e);
            H5Log.d(new String(tagChars).intern(), message);
            // The raw provider value was logged above, but it is returned only when non-empty.
            if(!TextUtils.isEmpty(getLoginId)){
                loginId = getLoginId;
            }
        }
        return loginId;
    }

    /**
     * Has the same shape as getLoginId for the nickname: the provider value is logged as given,
     * and the default "" is kept unless that value is non-empty.
     */
    @Override
    public String getNick() {
        H5LoginProvider h5LoginProvider = (H5LoginProvider) H5Utils.getProvider(H5LoginProvider.class.getName());
        String nick = "".intern();
        if(h5LoginProvider != null){
            String getNick = h5LoginProvider.getNick();
            char[] prefixChars = new char[13];
            prefixChars[11] = (char) (0xffffe8ea ^ 0xffffe881);
            prefixChars[1] = (char) (prefixChars[11] ^ 0xe);
            prefixChars[0] = (char) (prefixChars[11] ^ 0xc);
            prefixChars[3] = (char) (prefixChars[0] ^ 0x29);
            prefixChars[10] = (char) (prefixChars[3] ^ 0x2d);
            prefixChars[9] = (char) (prefixChars[3] ^ 0x27);
            prefixChars[7] = (char) (prefixChars[10] ^ 0x43);
            prefixChars[8] = (char) (prefixChars[9] ^ 7);
            prefixChars[5] = (char) (prefixChars[11] ^ 8);
            prefixChars[6] = (char) (prefixChars[9] ^ 2);
            prefixChars[4] = (char) (prefixChars[5] ^ 0xa);
            prefixChars[2] = (char) (prefixChars[0] ^ 0x13);
            prefixChars[12] = (char) (prefixChars[6] ^ 0x4b);
            // A null nickname is logged as "null" but returned as "".
            String message = new String(prefixChars).intern().concat(String.valueOf(getNick));
            char[] tagChars = new char[15];
            tagChars[11] = (char) (0xfffffa63 ^ 0xfffffa2a);
            tagChars[12] = (char) (tagChars[11] ^ 0x24);
            tagChars[3] = (char) (tagChars[12] ^ 0x1d);
            tagChars[8] = (char) (tagChars[3] ^ 6);
            tagChars[7] = (char) (tagChars[3] ^ 2);
            tagChars[0] = (char) (tagChars[12] ^ 0x25);
            tagChars[4] = (char) (tagChars[3] ^ 0x13);
            tagChars[1] = (char) (tagChars[0] ^ 0x7d);
            tagChars[6] = (char) (tagChars[1] ^ 0x50);
            tagChars[14] = (char) (tagChars[1] ^ 0x59);
            tagChars[9] = (char) (tagChars[8] ^ 0x13);
            tagChars[13] = (char) (tagChars[9] ^ 0x15);
            tagChars[5] = (char) (tagChars[9] ^ 0x36);
            tagChars[10] = (char) (tagChars[7] ^ 0);
            tagChars[2] = (char) (tagChars[8] ^ 0x3f);
            H5Log.d(new String(tagChars).intern(), message);
            if(!TextUtils.isEmpty(getNick)){
                nick = getNick;
            }
        }
        return nick;
    }

    /**
     * Reads appId's prefer version from H5PreferAppList and normalizes null or empty to "" before
     * logging. Unlike the login getters, the logged text and the returned value therefore always
     * match.
     */
    @Override
    public String getPreferVersion(String appId) {
        String preferVersion = H5PreferAppList.getInstance().getPreferVersion(appId);
        if(TextUtils.isEmpty(preferVersion)){
            preferVersion = "".intern();
        }
        // The 17-character prefix is seeded at index 2, with the other entries derived in order
        // from entries already set.
        char[] prefixChars = new char[17];
        prefixChars[2] = (char) (0x4513 ^ 0x4567);
        prefixChars[8] = (char) (prefixChars[2] ^ 6);
        prefixChars[4] = (char) (prefixChars[2] ^ 6);
        prefixChars[5] = (char) (prefixChars[4] ^ 0x17);
        prefixChars[0] = (char) (prefixChars[5] ^ 2);
        prefixChars[15] = (char) (prefixChars[5] ^ 0xb);
        prefixChars[13] = (char) (prefixChars[0] ^ 0xe);
        prefixChars[12] = (char) (prefixChars[5] ^ 0x16);
        prefixChars[6] = (char) (prefixChars[13] ^ 0xf);
        prefixChars[3] = (char) (prefixChars[2] ^ 0x24);
        prefixChars[16] = (char) (prefixChars[4] ^ 0x52);
        prefixChars[7] = (char) (prefixChars[5] ^ 0);
        prefixChars[14] = (char) (prefixChars[6] ^ 9);
        prefixChars[10] = (char) (prefixChars[2] ^ 0x11);
        prefixChars[1] = (char) (prefixChars[2] ^ 0x11);
        prefixChars[11] = (char) (prefixChars[8] ^ 0);
        prefixChars[9] = (char) (prefixChars[7] ^ 0x33);
        String message = new String(prefixChars).intern().concat(String.valueOf(preferVersion));
        char[] tagChars = new char[15];
        tagChars[8] = (char) (0xffffffde ^ 0xffffffa8);
        tagChars[10] = (char) (tagChars[8] ^ 4);
        tagChars[3] = (char) (tagChars[8] ^ 6);
        tagChars[6] = (char) (tagChars[10] ^ 0x17);
        tagChars[14] = (char) (tagChars[8] ^ 0x1a);
        tagChars[2] = (char) (tagChars[14] ^ 0x25);
        tagChars[5] = (char) (tagChars[6] ^ 0x36);
        tagChars[9] = (char) (tagChars[6] ^ 0);
        tagChars[4] = (char) (tagChars[6] ^ 6);
        tagChars[0] = (char) (tagChars[9] ^ 0x2d);
        tagChars[11] = (char) (tagChars[0] ^ 1);
        tagChars[12] = (char) (tagChars[3] ^ 0x1d);
        tagChars[13] = (char) (tagChars[3] ^ 0);
        tagChars[7] = (char) (tagChars[14] ^ 0x1e);
        tagChars[1] = (char) (tagChars[6] ^ 0x50);
        H5Log.d(new String(tagChars).intern(), message);
        return preferVersion;
    }

    /**
     * Holds the config names that getTinyProcessUseConfigList copies. The loop there dereferences
     * it, so it has to hold a non-null Set before that method is called.
     */
    static Set<String> blockedNames;

    /**
     * Reads name from H5DevConfig with defaultValue as the fallback, logs prefix + name +
     * separator + value, and returns "" whenever the resolved value is null or empty, including
     * when defaultValue itself is null or empty. StringBuilder.append writes a null value as
     * "null" in the log.
     */
    @Override
    public String getStringConfig(String name, String defaultValue) {
        String value = H5DevConfig.getStringConfig(name, defaultValue);
        // The 20-character prefix is seeded at index 19; each remaining entry is an
        // earlier-assigned entry XOR a constant.
        char[] cArr = new char[20];
        cArr[19] = (char) (0x10c2 ^ 0x10e2);
        cArr[18] = (char) (cArr[19] ^ 0x59);
        cArr[15] = (char) (cArr[18] ^ 0x59);
        cArr[11] = (char) (cArr[18] ^ 0x17);
        cArr[5] = (char) (cArr[18] ^ 0xb);
        cArr[6] = (char) (cArr[18] ^ 0x10);
        cArr[4] = (char) (cArr[18] ^ 0xd);
        cArr[13] = (char) (cArr[6] ^ 0);
        cArr[7] = (char) (cArr[5] ^ 0x1c);
        cArr[14] = (char) (cArr[11] ^ 9);
        cArr[0] = (char) (cArr[5] ^ 0x15);
        cArr[17] = (char) (cArr[4] ^ 0x11);
        cArr[8] = (char) (cArr[19] ^ 0x47);
        cArr[12] = (char) (cArr[19] ^ 0x46);
        cArr[16] = (char) (cArr[7] ^ 5);
        cArr[3] = (char) (cArr[14] ^ 0x34);
        cArr[1] = (char) (cArr[6] ^ 0xc);
        cArr[2] = (char) (cArr[0] ^ 0x13);
        cArr[9] = (char) (cArr[19] ^ 0x63);
        cArr[10] = (char) (cArr[11] ^ 1);
        String intern = new String(cArr).intern();
        StringBuilder append = new StringBuilder(intern).append(name);
        char[] cArr2 = new char[7];
        cArr2[1] = (char) (0x5c1e ^ 0x5c68);
        cArr2[5] = (char) (cArr2[1] ^ 0x13);
        cArr2[3] = (char) (cArr2[1] ^ 0x1a);
        cArr2[0] = (char) (cArr2[1] ^ 0x56);
        cArr2[2] = (char) (cArr2[0] ^ 0x41);
        cArr2[6] = (char) (cArr2[3] ^ 0x56);
        cArr2[4] = (char) (cArr2[2] ^ 0x14);
        // The seven-character separator is appended between name and value in the same builder,
        // then the value follows.
        String message = append.append(new String(cArr2).intern()).append(value).toString();
        char[] cArr3 = new char[15];
        cArr3[4] = (char) (0x1748 ^ 0x172b);
        cArr3[9] = (char) (cArr3[4] ^ 6);
        cArr3[6] = (char) (cArr3[9] ^ 0);
        cArr3[3] = (char) (cArr3[9] ^ 0x15);
        cArr3[0] = (char) (cArr3[9] ^ 0x2d);
        cArr3[1] = (char) (cArr3[4] ^ 0x56);
        cArr3[5] = (char) (cArr3[9] ^ 0x36);
        cArr3[8] = (char) (cArr3[4] ^ 0x15);
        cArr3[7] = (char) (cArr3[4] ^ 0x11);
        cArr3[12] = (char) (cArr3[7] ^ 0x1f);
        cArr3[11] = (char) (cArr3[7] ^ 0x3b);
        cArr3[14] = (char) (cArr3[11] ^ 0x25);
        cArr3[2] = (char) (cArr3[5] ^ 0x1a);
        cArr3[13] = (char) (cArr3[0] ^ 0x38);
        cArr3[10] = (char) (cArr3[3] ^ 2);
        H5Log.d(new String(cArr3).intern(), message);
        // Normalization happens after logging, so the log can show "null" while the caller
        // receives an empty string.
        if (TextUtils.isEmpty(value)) {
            char[] cArr4 = new char[0];
            return new String(cArr4).intern();
        }
        return value;
    }

    /**
     * Copies the current ConfigService value for each name in blockedNames into a new map, so the
     * returned map is a snapshot that later config changes do not touch. With no ConfigService the
     * map is returned empty, never null.
     */
    @Override
    public Map<String, String> getTinyProcessUseConfigList() {
        ConfigService findServiceByInterface = (ConfigService) H5Utils.findServiceByInterface(ConfigService.class.getName());
        // ConcurrentHashMap rejects null keys and values with a NullPointerException, which is why
        // a missing config is replaced with "" before put; a null name in blockedNames would still
        // throw.
        Map<String, String> concurrentHashMap = new ConcurrentHashMap<String, String>();
        if (findServiceByInterface != null) {
            // Iterates the static set directly; a duplicate cannot occur because it is a Set, so
            // each name yields one map entry.
            for (String name : blockedNames) {
                String config = findServiceByInterface.getConfig(name);
                if (config == null) {
                    char[] cArr = new char[0];
                    config = new String(cArr).intern();
                }
                // A name whose config is unset maps to "", so it still appears as a key in the
                // result.
                concurrentHashMap.put(name, config);
            }
        }
        return concurrentHashMap;
    }

    /**
     * Has the same pattern as the other login getters: the avatar is logged via String.valueOf
     * when a provider exists, and the "" default is replaced only by a non-empty value.
     */
    @Override
    public String getUserAvatar() {
        H5LoginProvider h5LoginProvider = (H5LoginProvider) H5Utils.getProvider(H5LoginProvider.class.getName());
        char[] cArr = new char[0];
        String intern = new String(cArr).intern();
        if (h5LoginProvider != null) {
            String userAvatar = h5LoginProvider.getUserAvatar();
            String valueOf = String.valueOf(userAvatar);
            char[] cArr2 = new char[14];
            cArr2[1] = (char) (0x5330 ^ 0x5355);
            cArr2[10] = (char) (cArr2[1] ^ 0x11);
            cArr2[8] = (char) (cArr2[10] ^ 2);
            cArr2[3] = (char) (cArr2[1] ^ 0x30);
            cArr2[7] = (char) (cArr2[1] ^ 0x24);
            cArr2[9] = (char) (cArr2[8] ^ 0x17);
            cArr2[0] = (char) (cArr2[1] ^ 2);
            cArr2[6] = (char) (cArr2[3] ^ 0x27);
            cArr2[4] = (char) (cArr2[9] ^ 0x12);
            cArr2[5] = (char) (cArr2[4] ^ 0x16);
            cArr2[2] = (char) (cArr2[0] ^ 0x13);
            cArr2[13] = (char) (cArr2[2] ^ 0x54);
            cArr2[12] = (char) (cArr2[2] ^ 6);
            cArr2[11] = (char) (cArr2[5] ^ 4);
            // A null avatar is logged as "null" because valueOf was used, yet the method still
            // returns "".
            String message = new String(cArr2).intern().concat(valueOf);
            char[] cArr3 = new char[15];
            cArr3[6] = (char) (0xffffff74 ^ 0xffffff11);
            cArr3[7] = (char) (cArr3[6] ^ 0x17);
            cArr3[9] = (char) (cArr3[7] ^ 0x17);
            cArr3[2] = (char) (cArr3[6] ^ 0x2c);
            cArr3[4] = (char) (cArr3[6] ^ 6);
            cArr3[10] = (char) (cArr3[6] ^ 0x17);
            cArr3[1] = (char) (cArr3[2] ^ 0x7c);
            cArr3[0] = (char) (cArr3[10] ^ 0x3a);
            cArr3[13] = (char) (cArr3[0] ^ 0x38);
            cArr3[12] = (char) (cArr3[2] ^ 0x24);
            cArr3[8] = (char) (cArr3[1] ^ 0x43);
            cArr3[5] = (char) (cArr3[6] ^ 0x36);
            cArr3[3] = (char) (cArr3[13] ^ 0);
            cArr3[14] = (char) (cArr3[0] ^ 0x24);
            cArr3[11] = (char) (cArr3[1] ^ 0x7c);
            H5Log.d(new String(cArr3).intern(), message);
            if (!TextUtils.isEmpty(userAvatar)) {
                intern = userAvatar;
            }
        }
        return intern;
    }

    /**
     * Returns the provider's user id when it is non-empty, otherwise ""; the id is logged as
     * given, with null written as "null".
     */
    @Override
    public String getUserId() {
        H5LoginProvider h5LoginProvider = (H5LoginProvider) H5Utils.getProvider(H5LoginProvider.class.getName());
        char[] cArr = new char[0];
        String intern = new String(cArr).intern();
        if (h5LoginProvider != null) {
            String userId = h5LoginProvider.getUserId();
            String valueOf = String.valueOf(userId);
            char[] cArr2 = new char[10];
            cArr2[9] = (char) (0xffffd27f ^ 0xffffd25f);
            cArr2[1] = (char) (cArr2[9] ^ 0x45);
            cArr2[2] = (char) (cArr2[9] ^ 0x54);
            cArr2[5] = (char) (cArr2[2] ^ 0x11);
            cArr2[8] = (char) (cArr2[1] ^ 1);
            cArr2[7] = (char) (cArr2[2] ^ 0x3d);
            cArr2[3] = (char) (cArr2[9] ^ 0x75);
            cArr2[4] = (char) (cArr2[1] ^ 0x16);
            cArr2[0] = (char) (cArr2[2] ^ 0x13);
            cArr2[6] = (char) (cArr2[1] ^ 0x17);
            String message = new String(cArr2).intern().concat(valueOf);
            char[] cArr3 = new char[15];
            cArr3[1] = (char) (0xffff8233 ^ 0xffff8206);
            cArr3[6] = (char) (cArr3[1] ^ 0x50);
            cArr3[2] = (char) (cArr3[1] ^ 0x7c);
            cArr3[12] = (char) (cArr3[2] ^ 0x24);
            cArr3[5] = (char) (cArr3[1] ^ 0x66);
            cArr3[10] = (char) (cArr3[2] ^ 0x3b);
            cArr3[4] = (char) (cArr3[5] ^ 0x30);
            cArr3[8] = (char) (cArr3[5] ^ 0x25);
            cArr3[3] = (char) (cArr3[4] ^ 0x13);
            cArr3[7] = (char) (cArr3[6] ^ 0x17);
            cArr3[9] = (char) (cArr3[1] ^ 0x50);
            cArr3[13] = (char) (cArr3[7] ^ 2);
            cArr3[14] = (char) (cArr3[6] ^ 9);
            cArr3[0] = (char) (cArr3[2] ^ 1);
            cArr3[11] = (char) (cArr3[8] ^ 0x3f);
            H5Log.d(new String(cArr3).intern(), message);
            // Only a non-empty id replaces the default, so the result is never null.
            if (!TextUtils.isEmpty(userId)) {
                intern = userId;
            }
        }
        return intern;
    }

    /**
     * Returns the video path for docID from H5AppProxyUtil, or an empty string when the helper
     * gives null or empty, without logging.
     */
    @Override
    public String getVideoPathById(String docID) {
        String videoPath = H5AppProxyUtil.getVideoPath(docID);
        if (TextUtils.isEmpty(videoPath)) {
            char[] cArr = new char[0];
            videoPath = new String(cArr).intern();
        }
        return videoPath;
    }

    /**
     * Returns false when H5Service or its BugMe manager is missing; otherwise the manager decides
     * for appID. getBugMeManager is called once for the null check and again for the query.
     */
    @Override
    public boolean hasAccessToDebug(String appID) {
        H5Service h5Service = (H5Service) H5Utils.findServiceByInterface(H5Service.class.getName());
        if (h5Service == null || h5Service.getBugMeManager() == null) {
            return false;
        }
        return h5Service.getBugMeManager().hasAccessToDebug(appID);
    }

    /**
     * && short-circuits, so with no ExternalDownloadManager the answer is false without querying
     * anything; s is passed to the manager unchanged.
     */
    @Override
    public boolean isDownloading(String s) {
        ExternalDownloadManager externalDownloadManager = (ExternalDownloadManager) H5Utils.findServiceByInterface(ExternalDownloadManager.class.getName());
        return externalDownloadManager != null && externalDownloadManager.isDownloading(s);
    }

    /**
     * Logs the login state only when a provider exists. Without one the method returns false
     * silently, so false covers both a logged-out user and a missing provider.
     */
    @Override
    public boolean isLogin() {
        H5LoginProvider h5LoginProvider = (H5LoginProvider) H5Utils.getProvider(H5LoginProvider.class.getName());
        if (h5LoginProvider != null) {
            boolean isLogin = h5LoginProvider.isLogin();
            String valueOf = String.valueOf(isLogin);
            char[] cArr = new char[8];
            cArr[0] = (char) (0xffffae8e ^ 0xffffaee7);
            cArr[2] = (char) (cArr[0] ^ 0x25);
            cArr[6] = (char) (cArr[0] ^ 7);
            cArr[1] = (char) (cArr[2] ^ 0x3f);
            cArr[5] = (char) (cArr[0] ^ 0);
            cArr[4] = (char) (cArr[2] ^ 0x2b);
            cArr[3] = (char) (cArr[4] ^ 8);
            cArr[7] = (char) (cArr[6] ^ 0x4e);
            // The eight-character prefix is followed by "true" or "false" from String.valueOf.
            String message = new String(cArr).intern().concat(valueOf);
            char[] cArr2 = new char[15];
            cArr2[6] = (char) (0xffff8b10 ^ 0xffff8b75);
            cArr2[10] = (char) (cArr2[6] ^ 0x17);
            cArr2[14] = (char) (cArr2[10] ^ 0x1e);
            cArr2[3] = (char) (cArr2[14] ^ 0x1c);
            cArr2[12] = (char) (cArr2[10] ^ 0x1f);
            cArr2[8] = (char) (cArr2[10] ^ 4);
            cArr2[9] = (char) (cArr2[6] ^ 0);
            cArr2[5] = (char) (cArr2[3] ^ 0x23);
            cArr2[1] = (char) (cArr2[14] ^ 0x59);
            cArr2[13] = (char) (cArr2[14] ^ 0x1c);
            cArr2[11] = (char) (cArr2[5] ^ 0x1a);
            cArr2[0] = (char) (cArr2[10] ^ 0x3a);
            cArr2[7] = (char) (cArr2[6] ^ 0x17);
            cArr2[4] = (char) (cArr2[12] ^ 0xe);
            cArr2[2] = (char) (cArr2[7] ^ 0x3b);
            H5Log.d(new String(cArr2).intern(), message);
            return isLogin;
        }
        return false;
    }

    /**
     * Stops the lite process for appId, then opens url through SchemeService. When url begins with
     * a fixed four-character prefix, it is URL-encoded and appended to a fixed 50-character
     * prefix, so the original url travels as an encoded part of a new url; any other url is
     * dispatched unchanged. url must be non-null, because startsWith is called on it.
     */
    @Override
    public void killTinyOpenMainUrl(String appId, String url) {
        // The stop comes before any scheme handling, so the process is stopped even if the scheme
        // service turns out to be missing.
        LiteProcessApi.stopLiteProcessByAppIdInServer(appId);
        char[] cArr = new char[4];
        cArr[1] = (char) (0xffffff36 ^ 0xffffff42);
        cArr[2] = (char) (cArr[1] ^ 0);
        cArr[0] = (char) (cArr[2] ^ 0x1c);
        cArr[3] = (char) (cArr[1] ^ 4);
        // Only urls starting with this prefix are rewritten, and startsWith compares
        // case-sensitively.
        if (url.startsWith(new String(cArr).intern())) {
            try {
                char[] cArr2 = new char[5];
                cArr2[3] = (char) (0xfffffff6 ^ 0xffffffdb);
                cArr2[4] = (char) (cArr2[3] ^ 0x15);
                cArr2[1] = (char) (cArr2[3] ^ 0x79);
                cArr2[2] = (char) (cArr2[4] ^ 0x7e);
                cArr2[0] = (char) (cArr2[2] ^ 0x13);
                // The second argument names the character set; URLEncoder.encode throws
                // UnsupportedEncodingException if the platform lacks it.
                url = URLEncoder.encode(url, new String(cArr2).intern());
            } catch (Exception e) {
                char[] cArr3 = new char[15];
                cArr3[5] = (char) (0x6aea ^ 0x6ab9);
                cArr3[8] = (char) (cArr3[5] ^ 0x25);
                cArr3[14] = (char) (cArr3[8] ^ 0x1a);
                cArr3[10] = (char) (cArr3[5] ^ 0x21);
                cArr3[9] = (char) (cArr3[8] ^ 0x13);
                cArr3[4] = (char) (cArr3[10] ^ 0x11);
                cArr3[1] = (char) (cArr3[8] ^ 0x43);
                cArr3[12] = (char) (cArr3[8] ^ 0x1b);
                cArr3[3] = (char) (cArr3[14] ^ 0x1c);
                cArr3[0] = (char) (cArr3[14] ^ 0x24);
                cArr3[6] = (char) (cArr3[14] ^ 9);
                cArr3[2] = (char) (cArr3[8] ^ 0x3f);
                cArr3[7] = (char) (cArr3[8] ^ 4);
                cArr3[13] = (char) (cArr3[14] ^ 0x1c);
                cArr3[11] = (char) (cArr3[13] ^ 0x39);
                H5Log.e(new String(cArr3).intern(), e);
            }
            String valueOf = String.valueOf(url);
            // The 50-character prefix receives the possibly encoded url as its tail through
            // concat.
            char[] cArr4 = new char[50];
            cArr4[10] = (char) (0xffffe318 ^ 0xffffe368);
            cArr4[49] = (char) (cArr4[10] ^ 0x4d);
            cArr4[21] = (char) (cArr4[10] ^ 0x5f);
            cArr4[4] = (char) (cArr4[10] ^ 0x11);
            cArr4[26] = (char) (cArr4[49] ^ 0x49);
            cArr4[20] = (char) (cArr4[49] ^ 0x54);
            cArr4[29] = (char) (cArr4[49] ^ 0x4d);
            cArr4[37] = (char) (cArr4[10] ^ 0x42);
            cArr4[9] = (char) (cArr4[4] ^ 0x4e);
            cArr4[32] = (char) (cArr4[20] ^ 0x19);
            cArr4[33] = (char) (cArr4[37] ^ 0x42);
            cArr4[13] = (char) (cArr4[21] ^ 0x5b);
            cArr4[17] = (char) (cArr4[32] ^ 0x1d);
            cArr4[1] = (char) (cArr4[21] ^ 0x43);
            cArr4[14] = (char) (cArr4[13] ^ 0x12);
            cArr4[7] = (char) (cArr4[21] ^ 0x15);
            cArr4[28] = (char) (cArr4[17] ^ 0x1d);
            cArr4[30] = (char) (cArr4[10] ^ 0x4f);
            cArr4[43] = (char) (cArr4[20] ^ 0x5f);
            cArr4[24] = (char) (cArr4[49] ^ 0x5c);
            cArr4[19] = (char) (cArr4[24] ^ 0x11);
            cArr4[6] = (char) (cArr4[19] ^ 3);
            cArr4[44] = (char) (cArr4[19] ^ 0x47);
            cArr4[46] = (char) (cArr4[9] ^ 0x5a);
            cArr4[0] = (char) (cArr4[10] ^ 0x11);
            cArr4[25] = (char) (cArr4[7] ^ 0x48);
            cArr4[12] = (char) (cArr4[26] ^ 0x15);
            cArr4[36] = (char) (cArr4[43] ^ 0xb);
            cArr4[3] = (char) (cArr4[28] ^ 0);
            cArr4[18] = (char) (cArr4[14] ^ 7);
            cArr4[41] = (char) (cArr4[49] ^ 0xd);
            cArr4[48] = (char) (cArr4[12] ^ 0xd);
            cArr4[2] = (char) (cArr4[26] ^ 0x1d);
            cArr4[23] = (char) (cArr4[49] ^ 0x49);
            cArr4[34] = (char) (cArr4[12] ^ 0x28);
            cArr4[8] = (char) (cArr4[30] ^ 0x10);
            cArr4[5] = (char) (cArr4[4] ^ 0x18);
            cArr4[45] = (char) (cArr4[43] ^ 0x10);
            cArr4[40] = (char) (cArr4[18] ^ 0x51);
            cArr4[35] = (char) (cArr4[1] ^ 8);
            cArr4[15] = (char) (cArr4[30] ^ 0x50);
            cArr4[16] = (char) (cArr4[29] ^ 2);
            cArr4[39] = (char) (cArr4[24] ^ 0x51);
            cArr4[42] = (char) (cArr4[16] ^ 0x42);
            cArr4[38] = (char) (cArr4[49] ^ 0xd);
            cArr4[31] = (char) (cArr4[40] ^ 0x51);
            cArr4[47] = (char) (cArr4[43] ^ 0x44);
            cArr4[27] = (char) (cArr4[48] ^ 0xd);
            cArr4[11] = (char) (cArr4[47] ^ 0x1e);
            cArr4[22] = (char) (cArr4[45] ^ 0x55);
            url = new String(cArr4).intern().concat(valueOf);
        }
        // If SchemeService is absent, nothing is opened, although the lite process was already
        // stopped above.
        SchemeService schemeService = (SchemeService) H5Utils.findServiceByInterface(SchemeService.class.getName());
        if (schemeService != null) {
            // H5UrlHelper.parseUrl turns the final string into the form SchemeService.process
            // takes.
            schemeService.process(H5UrlHelper.parseUrl(url));
        }
    }

    /**
     * Hands the uri to H5AppProxyUtil.goToSchemeService and returns its int result unchanged. This
     * overload passes no params, unlike process(H5IpcSchemeModel).
     */
    @Override
    public int process(Uri uri) {
        return H5AppProxyUtil.goToSchemeService(uri);
    }


    /**
     * Calls H5TinyFallBackData.removeApiPermission and, when it returns bytes, turns them into a
     * String, logs them and returns them. new String(byte[]) decodes with the platform default
     * charset. The log line is prefix, appId, separator, key, separator, result. A null byte array
     * returns "" and writes no log.
     */
    @Override
    public String removeApiPermission(String appId, String key) {
        byte[] data = H5TinyFallBackData.removeApiPermission(appId, key);
        if (data != null) {
            String result = new String(data);
            // log prefix, separator and tag are assembled from encoded characters
            char[] array = new char[17];
            // The 17-character prefix is seeded at index 3; each other entry reads one assigned
            // above it, so the order of these statements matters.
            array[3] = (char) (0xfffff255 ^ 0xfffff214);
            array[13] = (char) (array[3] ^ 0x28);
            array[14] = (char) (array[3] ^ 0x2e);
            array[6] = (char) (array[13] ^ 0x39);
            array[10] = (char) (array[13] ^ 0);
            array[5] = (char) (array[13] ^ 0);
            array[8] = (char) (array[5] ^ 0x1b);
            array[2] = (char) (array[14] ^ 0x1b);
            array[7] = (char) (array[13] ^ 0xc);
            array[12] = (char) (array[10] ^ 0x1a);
            array[1] = (char) (array[6] ^ 0x35);
            array[15] = (char) (array[7] ^ 0xb);
            array[0] = (char) (array[12] ^ 0x14);
            array[11] = (char) (array[1] ^ 0x16);
            array[9] = (char) (array[12] ^ 0x1e);
            array[4] = (char) (array[6] ^ 0x20);
            array[16] = (char) (array[12] ^ 0x53);
            String prefix = new String(array).intern();
            StringBuilder builder = new StringBuilder(prefix).append(appId);
            char[] separatorChars = {(char) (0xffffac15 ^ 0xffffac35)};
            // The separator is built once and appended twice, so both gaps in the message use the
            // same character.
            String separator = new String(separatorChars).intern();
            String message = builder.append(separator).append(key).append(separator).append(result).toString();
            char[] tagChars = new char[15];
            tagChars[12] = (char) (0xfffff84b ^ 0xfffff826);
            tagChars[6] = (char) (tagChars[12] ^ 8);
            tagChars[14] = (char) (tagChars[12] ^ 1);
            tagChars[7] = (char) (tagChars[14] ^ 0x1e);
            tagChars[2] = (char) (tagChars[7] ^ 0x3b);
            tagChars[8] = (char) (tagChars[7] ^ 4);
            tagChars[9] = (char) (tagChars[7] ^ 0x17);
            tagChars[11] = (char) (tagChars[6] ^ 0x2c);
            tagChars[10] = (char) (tagChars[14] ^ 0x1e);
            tagChars[1] = (char) (tagChars[7] ^ 0x47);
            tagChars[4] = (char) (tagChars[1] ^ 0x56);
            tagChars[3] = (char) (tagChars[12] ^ 0x1d);
            tagChars[13] = (char) (tagChars[10] ^ 2);
            tagChars[0] = (char) (tagChars[1] ^ 0x7d);
            tagChars[5] = (char) (tagChars[6] ^ 0x36);
            H5Log.d(new String(tagChars).intern(), message);
            return result;
        }
        // The null-data path skips logging entirely and returns an empty string.
        char[] empty = new char[0];
        return new String(empty).intern();
    }

    /**
     * Mirrors removeApiPermission for H5TinyFallBackData.removeAppConfigByte: the bytes become a
     * String with the default charset, are logged after appId and key, and are returned; null
     * bytes give an empty string without logging.
     */
    @Override
    public String removeAppConfigByte(String appId, String key) {
        byte[] data = H5TinyFallBackData.removeAppConfigByte(appId, key);
        if (data != null) {
            String result = new String(data);
            char[] array = new char[17];
            // The 17-character prefix is seeded at index 14, and the remaining entries are derived
            // from entries set before them.
            array[14] = (char) (0x113 ^ 0x167);
            array[13] = (char) (array[14] ^ 0xd);
            array[1] = (char) (array[14] ^ 0x11);
            array[15] = (char) (array[1] ^ 0);
            array[9] = (char) (array[15] ^ 3);
            array[10] = (char) (array[1] ^ 0xc);
            array[3] = (char) (array[10] ^ 0x28);
            array[4] = (char) (array[9] ^ 0x16);
            array[5] = (char) (array[9] ^ 0x16);
            array[11] = (char) (array[10] ^ 0xe);
            array[7] = (char) (array[4] ^ 0x1f);
            array[6] = (char) (array[9] ^ 0x25);
            array[12] = (char) (array[15] ^ 0x27);
            array[8] = (char) (array[10] ^ 7);
            array[16] = (char) (array[9] ^ 0x46);
            array[0] = (char) (array[1] ^ 2);
            array[2] = (char) (array[12] ^ 0x36);
            String prefix = new String(array).intern();
            StringBuilder builder = new StringBuilder(prefix).append(appId);
            char[] separatorChars = {(char) (0xffffc58a ^ 0xffffc5aa)};
            String separator = new String(separatorChars).intern();
            String message = builder.append(separator).append(key).append(separator).append(result).toString();
            char[] tagChars = new char[15];
            tagChars[4] = (char) (0x75c6 ^ 0x75a5);
            tagChars[3] = (char) (tagChars[4] ^ 0x13);
            tagChars[11] = (char) (tagChars[4] ^ 0x2a);
            tagChars[1] = (char) (tagChars[3] ^ 0x45);
            tagChars[9] = (char) (tagChars[1] ^ 0x50);
            tagChars[10] = (char) (tagChars[11] ^ 0x3b);
            tagChars[7] = (char) (tagChars[4] ^ 0x11);
            tagChars[2] = (char) (tagChars[7] ^ 0x3b);
            tagChars[5] = (char) (tagChars[9] ^ 0x36);
            tagChars[13] = (char) (tagChars[9] ^ 0x15);
            tagChars[0] = (char) (tagChars[7] ^ 0x3a);
            tagChars[14] = (char) (tagChars[2] ^ 0x25);
            tagChars[12] = (char) (tagChars[4] ^ 0xe);
            tagChars[8] = (char) (tagChars[0] ^ 0x3e);
            tagChars[6] = (char) (tagChars[4] ^ 6);
            H5Log.d(new String(tagChars).intern(), message);
            return result;
        }
        char[] empty = new char[0];
        return new String(empty).intern();
    }

    /**
     * Deletes appId from the H5DevAppList singleton with no logging, and returns nothing about
     * whether the id was present.
     */
    @Override
    public void removeDevApp(String appId) {
        H5DevAppList.getInstance().remove(appId);
    }

    /**
     * Logs prefix + key + separator + value before calling H5DevConfig.setStringConfig, so the log
     * entry is written even if the store call throws.
     */
    @Override
    public void setStringConfig(String key, String value) {
        char[] array = new char[20];
        array[1] = (char) (0xffffb208 ^ 0xffffb26d);
        array[17] = (char) (array[1] ^ 0);
        array[12] = (char) (array[17] ^ 3);
        array[11] = (char) (array[12] ^ 8);
        array[4] = (char) (array[1] ^ 0x11);
        array[14] = (char) (array[12] ^ 1);
        array[5] = (char) (array[4] ^ 6);
        array[0] = (char) (array[1] ^ 0x16);
        array[2] = (char) (array[12] ^ 0x12);
        array[6] = (char) (array[11] ^ 7);
        array[9] = (char) (array[11] ^ 0x2d);
        array[19] = (char) (array[12] ^ 0x46);
        array[18] = (char) (array[14] ^ 0x1e);
        array[8] = (char) (array[9] ^ 0x24);
        array[15] = (char) (array[4] ^ 0x54);
        array[16] = (char) (array[19] ^ 0x4b);
        array[10] = (char) (array[15] ^ 0x4f);
        array[13] = (char) (array[18] ^ 0x10);
        array[3] = (char) (array[19] ^ 0x73);
        array[7] = (char) (array[4] ^ 0x1a);
        // The 20-character prefix above is seeded at index 1, with each entry derived from one
        // assigned earlier.
        String prefix = new String(array).intern();
        StringBuilder builder = new StringBuilder(prefix).append(key);
        char[] separatorChars = new char[7];
        separatorChars[3] = (char) (0x1c37 ^ 0x1c5b);
        separatorChars[6] = (char) (separatorChars[3] ^ 0x56);
        separatorChars[1] = (char) (separatorChars[6] ^ 0x4c);
        separatorChars[2] = (char) (separatorChars[1] ^ 0x17);
        separatorChars[4] = (char) (separatorChars[3] ^ 0x19);
        separatorChars[0] = (char) (separatorChars[4] ^ 0x55);
        separatorChars[5] = (char) (separatorChars[0] ^ 0x45);
        String message = builder.append(new String(separatorChars).intern()).append(value).toString();
        char[] tagChars = new char[15];
        tagChars[12] = (char) (0xfffff68d ^ 0xfffff6e0);
        tagChars[14] = (char) (tagChars[12] ^ 1);
        tagChars[9] = (char) (tagChars[12] ^ 8);
        tagChars[1] = (char) (tagChars[9] ^ 0x50);
        tagChars[10] = (char) (tagChars[1] ^ 0x47);
        tagChars[11] = (char) (tagChars[10] ^ 0x3b);
        tagChars[4] = (char) (tagChars[14] ^ 0xf);
        tagChars[0] = (char) (tagChars[11] ^ 1);
        tagChars[13] = (char) (tagChars[0] ^ 0x38);
        tagChars[6] = (char) (tagChars[4] ^ 6);
        tagChars[8] = (char) (tagChars[13] ^ 6);
        tagChars[7] = (char) (tagChars[13] ^ 2);
        tagChars[3] = (char) (tagChars[9] ^ 0x15);
        tagChars[2] = (char) (tagChars[14] ^ 0x25);
        tagChars[5] = (char) (tagChars[7] ^ 0x21);
        H5Log.d(new String(tagChars).intern(), message);
        // The write is the last step; nothing is returned to confirm it.
        H5DevConfig.setStringConfig(key, value);
    }

    /**
     * Forwards the start request to the micro application context of the LauncherApplicationAgent
     * singleton, passing sourceAppId, targetAppId and params unchanged.
     */
    @Override
    public void startApp(String sourceAppId, String targetAppId, Bundle params) {
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().startApp(sourceAppId, targetAppId, params);
    }

    /**
     * Runs the scan service's synchronous scan on the file at path. A missing ScanService and a
     * null scan result both come back as "", so the caller cannot tell a missing service from an
     * empty result.
     */
    @Override
    public String syncScanBitmapFromPath(String path) {
        ScanService scanService = (ScanService) H5Utils.findServiceByInterface(ScanService.class.getName());
        char[] empty = new char[0];
        String emptyResult = new String(empty).intern();
        String r;
        if (scanService != null) {
            r = scanService.syncScanBitmapFromPath(path);
        } else {
            r = emptyResult;
        }
        // Covers a null returned by the service call; emptyResult itself is never null, so only
        // the service branch can reach the return here.
        if (r == null) {
            return emptyResult;
        }
        return r;
    }

    /**
     * A null model returns 0 without touching the scheme service. Otherwise its uri and params go
     * to the two-argument goToSchemeService, and that int is returned.
     */
    @Override
    public int process(H5IpcSchemeModel m) {
        if (m != null) {
            return H5AppProxyUtil.goToSchemeService(m.getUri(), m.getParams());
        }
        return 0;
    }
}
