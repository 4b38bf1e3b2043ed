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

/**
 * Server side of the H5 IPC channel: answers app list checks and path decoding,
 * and starts app downloads whose results are sent back to the tiny app process.
 */
public class H5IpcServerImpl implements H5IpcServer {

    /**
     * Logs the queried id, then answers from the developer app list alone. The logging has no
     * effect on the returned value.
     */
    @Override
    public boolean containDevAppId(String appId) {
        // String.valueOf turns a null id into the text "null" for the log message only. The list
        // lookup below still receives the original argument.
        String appIdText = String.valueOf(appId);
        // The log prefix is assembled at run time by XOR. Each entry after the first reads an
        // entry set on an earlier line, so these lines must keep their order. Moving one above its
        // source would read a still-zero char and silently change the text.
        char[] prefixChars = new char[22];
        // Both constants share the same upper bits, so those cancel and the cast to char keeps
        // only the differing low bits.
        prefixChars[12] = (char) (0xfffff1da ^ 0xfffff1aa);
        prefixChars[13] = (char) (prefixChars[12] ^ 0x39);
        prefixChars[8] = (char) (prefixChars[12] ^ 0x15);
        prefixChars[21] = (char) (prefixChars[12] ^ 0x50);
        prefixChars[16] = (char) (prefixChars[12] ^ 0x11);
        // XOR with 0 copies the source entry unchanged, so this position holds the same character
        // as the one it reads.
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
        // intern() returns the pooled instance of equal text, so the content is the same as that
        // of the plain string.
        String message = new String(prefixChars).intern().concat(appIdText);
        // The tag is built the same way. All 15 entries are assigned before the string is made, so
        // none is left as a zero char.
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
        H5Log.d(new String(tagChars).intern(), message);
        return H5DevAppList.getInstance().contains(appId);
    }

    /**
     * Same shape as containDevAppId, but the answer comes from the preferred app list. The log
     * prefix is 19 chars long and also depends on line order.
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
        return H5PreferAppList.getInstance().contains(appId);
    }

    /**
     * Never returns null. A null or empty result from the proxy util becomes the empty string, so
     * the caller on the other side of the IPC channel can use the value without a null check.
     */
    @Override
    public String decodeToPath(String url) {
        String path = H5AppProxyUtil.decodeToPath(url);
        if (TextUtils.isEmpty(path)) {
            path = "".intern();
        }
        return path;
    }

    /**
     * Queues the download and returns at once without waiting for it. Results arrive later through
     * the callback and are forwarded to the tiny process named by tinyId. That is why tinyId is
     * final: the anonymous callback captures it.
     */
    @Override
    public void downloadApp(String fileName, String url, final String tinyId) {
        DownloadRequest downloadRequest = new DownloadRequest();
        downloadRequest.setDescription(fileName);
        downloadRequest.setDownloadUrl(url);
        downloadRequest.setFileName(fileName);
        downloadRequest.setTitle(fileName);
        // The running notification is requested for every download started through this channel.
        downloadRequest.setShowRunningNotification(true);
        // The download manager is looked up by its interface name on each call rather than kept in
        // a field.
        ExternalDownloadManager dm = (ExternalDownloadManager) H5Utils.findServiceByInterface(ExternalDownloadManager.class.getName());
        // Only finish, failure and cancel send anything back. Prepare and progress are left empty,
        // so the tiny process gets no progress updates.
        dm.addDownload(downloadRequest, new DownloadCallback() {
            @Override
            public void onPrepare(DownloadRequest request) {
            }

            @Override
            public void onProgress(DownloadRequest request, int progress) {

            }

            // A null request ends the callback without logging or sending anything, so the tiny
            // process receives no result for that download.
            @Override
            public void onFinish(DownloadRequest request, String savePath) {
                if (request != null) {
                    String downloadUrl = request.getDownloadUrl();
                    // Log suffix built by the same ordered XOR chain. Each entry depends on one
                    // assigned above it.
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
                    // String concatenation prints "null" if the request has no URL. The log line
                    // does not affect what is sent below.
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
                    // Payload for the tiny process: the download URL and the local save path, each
                    // under its own runtime-built key. The receiving side reads entries by these
                    // keys, so their text has to stay in step with it.
                    Bundle extraData = new Bundle();
                    // The URL is sent with every outcome. This lets each message say which
                    // download it concerns when several run for one tiny id.
                    String requestUrl = request.getDownloadUrl();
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
                    // savePath is stored as given, with no null or empty check.
                    extraData.putString(new String(pathKeyChars).intern(), savePath);
                    // Message type 200001962 marks a finished download. The failure message uses
                    // 200001963 and the cancel message uses 200001961, so the three outcomes
                    // differ in this number.
                    H5ProcessUtil.sendDataToTinyProcessWithMsgType(tinyId, extraData, 200001962);
                }
            }

            // On failure the payload carries the error type, the reason text and the URL. A null
            // request is ignored as in onFinish.
            @Override
            public void onFailed(DownloadRequest request, int errorType, String reason) {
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
                    // Key for the error type. Its 16 entries are derived in a fixed order from the
                    // first one, like the other keys.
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
                    // Stored with putInt, so the receiver has to read this entry as an int rather
                    // than a string.
                    extraData.putInt(new String(codeKeyChars).intern(), errorType);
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
                    // The reason is passed through unchanged and may be null.
                    extraData.putString(new String(reasonKeyChars).intern(), reason);
                    String requestUrl = request.getDownloadUrl();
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
                    // 200001963 is the failure message type, distinct from the finish and cancel
                    // types.
                    H5ProcessUtil.sendDataToTinyProcessWithMsgType(tinyId, extraData, 200001963);
                }
            }

            // Cancel sends only the URL, under message type 200001961, and a null request is again
            // ignored.
            @Override
            public void onCancel(DownloadRequest request) {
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
                    // Same log pattern as the other outcomes: the URL followed by a 9-char suffix
                    // built at run time.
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
                    H5ProcessUtil.sendDataToTinyProcessWithMsgType(tinyId, extraData, 200001961);
                }
            }
        });
    }

}
