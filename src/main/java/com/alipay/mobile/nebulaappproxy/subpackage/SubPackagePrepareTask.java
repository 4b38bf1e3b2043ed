/*
 * Starts a download of one sub package for an app and turns the outcome into a JSONObject handed
 * to a Callback. run() first requires a non-empty app id and url, then creates a DownloadProvider
 * for the app id if none exists yet, and starts the download with a DownloadFailedCallback. That
 * DownloadFailedCallback wraps an InstallResultCallback, and both report to the same Callback. An
 * install result yields a JSON with the boolean outcome, the package name and the message. A
 * download failure yields a JSON with FALSE and the package name only. When the Callback is null,
 * either path only logs and reports nothing.
 */
package com.alipay.mobile.nebulaappproxy.subpackage;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebula.appcenter.download.H5DownloadRequest;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebulaappproxy.utils.Callback;

/**
 * Downloads a sub package through a {@link DownloadProvider} and reports the result to a callback.
 */
public class SubPackagePrepareTask implements Runnable {
    /**
     * Must be non-empty for run() to do anything, and is the only argument used to build the
     * DownloadProvider.
     */
    private String appId;
    private String packageName;
    private String url;
    /**
     * Receives the result JSON from both nested callbacks. It may be null: run() does not check
     * it, and each nested callback then logs instead of reporting.
     */
    private Callback<JSONObject>    callback;

    /**
     * Null until the first run() that passes the input check, then reused by later run() calls on
     * the same task.
     */
    private DownloadProvider downloadProvider;

    /**
     * Stores the arguments only and does no work, so validation and the download wait until run()
     * is called.
     */
    public SubPackagePrepareTask(String appId, String packageName, String url, Callback<JSONObject> callback) {
        this.appId = appId;
        this.packageName = packageName;
        this.url = url;
        this.callback = callback;
    }

    /**
     * Can run on any thread as a Runnable. The result arrives later through the nested callbacks,
     * not by return.
     */
    @Override
    public void run() {
        // Rejects a null or empty appId or url. packageName is not checked here and is passed on
        // as given.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(url)) {
            // Fills the log tag one character at a time. Each slot is an XOR of a constant pair or
            // of a slot set earlier, so the assignment order matters: reordering lines would read
            // slots that are still zero.
            char[] tagChars = new char[21];
            tagChars[20] = (char) (0xdfe ^ 0xd95);
            tagChars[15] = (char) (tagChars[20] ^ 0x19);
            tagChars[0] = (char) (tagChars[20] ^ 0x38);
            tagChars[12] = (char) (tagChars[20] ^ 0xe);
            tagChars[11] = (char) (tagChars[0] ^ 0x21);
            tagChars[3] = (char) (tagChars[11] ^ 0x22);
            tagChars[1] = (char) (tagChars[15] ^ 7);
            tagChars[7] = (char) (tagChars[0] ^ 0x32);
            tagChars[6] = (char) (tagChars[3] ^ 0x3b);
            tagChars[17] = (char) (tagChars[1] ^ 0x21);
            tagChars[14] = (char) (tagChars[1] ^ 0x14);
            tagChars[5] = (char) (tagChars[20] ^ 8);
            tagChars[19] = (char) (tagChars[7] ^ 0x12);
            tagChars[10] = (char) (tagChars[12] ^ 0x35);
            tagChars[16] = (char) (tagChars[5] ^ 6);
            tagChars[4] = (char) (tagChars[15] ^ 0x13);
            tagChars[18] = (char) (tagChars[16] ^ 4);
            tagChars[2] = (char) (tagChars[15] ^ 0x10);
            tagChars[13] = (char) (tagChars[5] ^ 0x13);
            tagChars[9] = (char) (tagChars[11] ^ 0x17);
            tagChars[8] = (char) (tagChars[17] ^ 0x33);
            // Interning keeps one shared String instance for this tag.
            String tag = new String(tagChars).intern();
            // The warning text is built by the same chained XOR scheme, so its lines also depend
            // on their order.
            char[] msgChars = new char[38];
            msgChars[35] = (char) (0x2bf0 ^ 0x2b85);
            msgChars[5] = (char) (msgChars[35] ^ 7);
            msgChars[16] = (char) (msgChars[5] ^ 0x5c);
            msgChars[6] = (char) (msgChars[16] ^ 0x4b);
            msgChars[36] = (char) (msgChars[16] ^ 0x42);
            msgChars[12] = (char) (msgChars[36] ^ 0x1e);
            msgChars[25] = (char) (msgChars[35] ^ 7);
            msgChars[17] = (char) (msgChars[12] ^ 0x5c);
            msgChars[4] = (char) (msgChars[35] ^ 0x14);
            msgChars[37] = (char) (msgChars[16] ^ 0x42);
            msgChars[9] = (char) (msgChars[6] ^ 0x16);
            msgChars[33] = (char) (msgChars[12] ^ 0x52);
            msgChars[14] = (char) (msgChars[4] ^ 0xf);
            msgChars[26] = (char) (msgChars[35] ^ 0x55);
            msgChars[30] = (char) (msgChars[26] ^ 0);
            msgChars[8] = (char) (msgChars[12] ^ 0x13);
            msgChars[7] = (char) (msgChars[33] ^ 0x74);
            msgChars[24] = (char) (msgChars[14] ^ 1);
            msgChars[22] = (char) (msgChars[37] ^ 8);
            msgChars[0] = (char) (msgChars[6] ^ 0x15);
            msgChars[15] = (char) (msgChars[37] ^ 0x42);
            msgChars[19] = (char) (msgChars[12] ^ 2);
            msgChars[34] = (char) (msgChars[16] ^ 0x40);
            msgChars[20] = (char) (msgChars[0] ^ 0);
            msgChars[10] = (char) (msgChars[20] ^ 0x1b);
            msgChars[2] = (char) (msgChars[9] ^ 0x16);
            msgChars[3] = (char) (msgChars[26] ^ 0x50);
            msgChars[18] = (char) (msgChars[34] ^ 0xf);
            msgChars[23] = (char) (msgChars[20] ^ 0x50);
            msgChars[31] = (char) (msgChars[18] ^ 8);
            msgChars[1] = (char) (msgChars[23] ^ 0x52);
            msgChars[28] = (char) (msgChars[31] ^ 0x1b);
            msgChars[27] = (char) (msgChars[9] ^ 6);
            msgChars[32] = (char) (msgChars[4] ^ 0x12);
            msgChars[13] = (char) (msgChars[19] ^ 5);
            msgChars[11] = (char) (msgChars[2] ^ 0x45);
            msgChars[21] = (char) (msgChars[10] ^ 0x22);
            msgChars[29] = (char) (msgChars[33] ^ 0x4c);
            // Logs at warning level only. The callback is never invoked on this path, so a caller
            // waiting for a result gets none.
            H5Log.w(tag, new String(msgChars).intern());
            // Returns before any DownloadProvider is created, so a rejected run leaves the field
            // untouched.
            return;
        }

        // Lazy creation: a second run() reuses the provider built for the first appId.
        if (downloadProvider == null) {
            downloadProvider = new DownloadProvider(appId);
        }

        // Nests the callbacks as download callback, then install callback, then caller callback.
        // packageName goes into the appId parameter of both inner constructors, so their appId
        // fields hold the package name.
        downloadProvider.startDownload(url, new DownloadFailedCallback(new InstallResultCallback(callback, packageName), callback, packageName));
    }

    /**
     * Turns an install outcome into the caller's JSON. It is built in run() and held by the
     * DownloadFailedCallback through its superclass.
     */
    private final class InstallResultCallback implements SubPackageInstallCallback {
        private Callback<JSONObject> callback;
        /**
         * Holds the packageName from run(), despite its name, and is written into the result JSON.
         */
        private String appId;

        public InstallResultCallback(Callback<JSONObject> callback, String appId) {
            this.callback = callback;
            this.appId = appId;
        }

        /**
         * Reports both success and failure of the install through the same three-key JSON. The
         * boolean decides nothing in this method and is only copied into the result.
         */
        @Override public final void onInstallResult(boolean result, String message) {
            // A null caller callback is the only case that skips reporting. It is logged at
            // warning level with a tag and message built like those in run().
            if (callback == null) {
                // Builds the tag with the chained XOR scheme from run(), starting from a different
                // seed slot, so the assignment order again must stay as written.
                char[] tagChars = new char[21];
                tagChars[2] = (char) (0x5f19 ^ 0x5f7b);
                tagChars[0] = (char) (tagChars[2] ^ 0x31);
                tagChars[14] = (char) (tagChars[2] ^ 3);
                tagChars[3] = (char) (tagChars[0] ^ 3);
                tagChars[6] = (char) (tagChars[0] ^ 0x38);
                tagChars[8] = (char) (tagChars[3] ^ 0x37);
                tagChars[20] = (char) (tagChars[3] ^ 0x3b);
                tagChars[15] = (char) (tagChars[3] ^ 0x22);
                tagChars[11] = (char) (tagChars[8] ^ 0x15);
                tagChars[1] = (char) (tagChars[11] ^ 7);
                tagChars[7] = (char) (tagChars[8] ^ 6);
                tagChars[12] = (char) (tagChars[11] ^ 0x17);
                tagChars[10] = (char) (tagChars[1] ^ 0x25);
                tagChars[5] = (char) (tagChars[20] ^ 8);
                tagChars[18] = (char) (tagChars[8] ^ 6);
                tagChars[17] = (char) (tagChars[3] ^ 4);
                tagChars[19] = (char) (tagChars[18] ^ 0x12);
                tagChars[13] = (char) (tagChars[6] ^ 0x1b);
                tagChars[9] = (char) (tagChars[8] ^ 2);
                tagChars[4] = (char) (tagChars[17] ^ 0x35);
                tagChars[16] = (char) (tagChars[11] ^ 0x17);
                String tag = new String(tagChars).intern();
                // The 32-character message uses the same ordered derivation. Each slot is written
                // once before it is read.
                char[] msgChars = new char[32];
                msgChars[17] = (char) (0x3542 ^ 0x3523);
                msgChars[7] = (char) (msgChars[17] ^ 0x15);
                msgChars[2] = (char) (msgChars[17] ^ 0x33);
                msgChars[20] = (char) (msgChars[7] ^ 0x16);
                msgChars[23] = (char) (msgChars[17] ^ 0xa);
                msgChars[9] = (char) (msgChars[7] ^ 0x5a);
                msgChars[6] = (char) (msgChars[2] ^ 0x3e);
                msgChars[15] = (char) (msgChars[23] ^ 0xe);
                msgChars[8] = (char) (msgChars[9] ^ 0);
                msgChars[27] = (char) (msgChars[8] ^ 0xe);
                msgChars[0] = (char) (msgChars[23] ^ 4);
                msgChars[30] = (char) (msgChars[17] ^ 0xd);
                msgChars[5] = (char) (msgChars[0] ^ 0x1a);
                msgChars[24] = (char) (msgChars[8] ^ 0xe);
                msgChars[11] = (char) (msgChars[24] ^ 0x50);
                msgChars[22] = (char) (msgChars[2] ^ 0x31);
                msgChars[28] = (char) (msgChars[7] ^ 0x1a);
                msgChars[29] = (char) (msgChars[11] ^ 5);
                msgChars[25] = (char) (msgChars[6] ^ 5);
                msgChars[14] = (char) (msgChars[29] ^ 6);
                msgChars[19] = (char) (msgChars[2] ^ 0x3e);
                msgChars[16] = (char) (msgChars[0] ^ 0x2c);
                msgChars[18] = (char) (msgChars[2] ^ 0x3e);
                msgChars[1] = (char) (msgChars[22] ^ 0xd);
                msgChars[4] = (char) (msgChars[19] ^ 0x1f);
                msgChars[10] = (char) (msgChars[25] ^ 0x47);
                msgChars[13] = (char) (msgChars[28] ^ 0x1c);
                msgChars[12] = (char) (msgChars[11] ^ 0x11);
                msgChars[26] = (char) (msgChars[28] ^ 0x1d);
                msgChars[21] = (char) (msgChars[14] ^ 0x12);
                msgChars[3] = (char) (msgChars[20] ^ 7);
                msgChars[31] = (char) (msgChars[14] ^ 0x1f);
                H5Log.w(tag, new String(msgChars).intern());
                return;
            }
            // A fresh JSON is built on every call, so nothing is shared between results.
            JSONObject cbJson = new JSONObject();
            // Autoboxes the primitive so the map stores a Boolean object.
            Boolean resultBol = result;
            // The first key, 13 characters long, is derived by the same ordered XOR steps and
            // carries the install outcome.
            char[] firstKeyChars = new char[13];
            firstKeyChars[2] = (char) (0xffffff86 ^ 0xfffffff5);
            firstKeyChars[12] = (char) (firstKeyChars[2] ^ 0);
            firstKeyChars[10] = (char) (firstKeyChars[12] ^ 7);
            firstKeyChars[11] = (char) (firstKeyChars[10] ^ 1);
            firstKeyChars[7] = (char) (firstKeyChars[10] ^ 0x27);
            firstKeyChars[9] = (char) (firstKeyChars[12] ^ 0x12);
            firstKeyChars[8] = (char) (firstKeyChars[10] ^ 0);
            firstKeyChars[5] = (char) (firstKeyChars[11] ^ 0x19);
            firstKeyChars[4] = (char) (firstKeyChars[7] ^ 0x32);
            firstKeyChars[1] = (char) (firstKeyChars[2] ^ 0x1d);
            firstKeyChars[3] = (char) (firstKeyChars[7] ^ 0x27);
            firstKeyChars[0] = (char) (firstKeyChars[2] ^ 0x1a);
            firstKeyChars[6] = (char) (firstKeyChars[0] ^ 5);
            // Interning is applied to each key, so repeated calls reuse the same key instances.
            cbJson.put(new String(firstKeyChars).intern(), resultBol);
            char[] secondKeyChars = new char[10];
            secondKeyChars[9] = (char) (0xffffbc01 ^ 0xffffbc63);
            secondKeyChars[0] = (char) (secondKeyChars[9] ^ 0x10);
            secondKeyChars[6] = (char) (secondKeyChars[9] ^ 0x16);
            secondKeyChars[5] = (char) (secondKeyChars[6] ^ 0);
            secondKeyChars[1] = (char) (secondKeyChars[0] ^ 0x1d);
            secondKeyChars[8] = (char) (secondKeyChars[1] ^ 6);
            secondKeyChars[3] = (char) (secondKeyChars[9] ^ 0x16);
            secondKeyChars[7] = (char) (secondKeyChars[3] ^ 6);
            secondKeyChars[2] = (char) (secondKeyChars[6] ^ 0x1b);
            secondKeyChars[4] = (char) (secondKeyChars[2] ^ 0x2e);
            // The second key carries the package name held in the appId field.
            cbJson.put(new String(secondKeyChars).intern(), appId);
            // The third key, 11 characters long, carries the message passed in, which may be null.
            char[] thirdKeyChars = new char[11];
            thirdKeyChars[1] = (char) (0xffff9390 ^ 0xffff93ff);
            thirdKeyChars[4] = (char) (thirdKeyChars[1] ^ 3);
            thirdKeyChars[2] = (char) (thirdKeyChars[1] ^ 0x18);
            thirdKeyChars[6] = (char) (thirdKeyChars[4] ^ 0xd);
            thirdKeyChars[5] = (char) (thirdKeyChars[1] ^ 0);
            thirdKeyChars[3] = (char) (thirdKeyChars[4] ^ 2);
            thirdKeyChars[9] = (char) (thirdKeyChars[1] ^ 0x1d);
            thirdKeyChars[8] = (char) (thirdKeyChars[3] ^ 0x3b);
            thirdKeyChars[10] = (char) (thirdKeyChars[2] ^ 0x1b);
            thirdKeyChars[0] = (char) (thirdKeyChars[2] ^ 0x13);
            thirdKeyChars[7] = (char) (thirdKeyChars[8] ^ 0x31);
            cbJson.put(new String(thirdKeyChars).intern(), message);
            // Delivers the result once per install notification. Nothing here guards against being
            // called more than once.
            callback.callback(cbJson);
        }
    }

    /**
     * Handles the download stage. The install callback goes to the SubPackageDownloadCallback
     * constructor, and this class overrides only the failure path to report directly to the
     * caller.
     */
    private final class DownloadFailedCallback extends SubPackageDownloadCallback {
        private Callback<JSONObject> callback;
        /**
         * Like in InstallResultCallback, this holds the packageName passed from run().
         */
        private String appId;

        /**
         * Takes two callbacks: the install callback goes to the superclass, and cb is kept here
         * for failure reports.
         */
        public DownloadFailedCallback(SubPackageInstallCallback callback, Callback<JSONObject> cb, String appId) {
            super(callback);
            this.callback = cb;
            this.appId = appId;
        }

        /**
         * The request, the int code and the String text are all ignored. The caller only learns
         * that the download failed and for which package.
         */
        @Override public final void onFailed(@Nullable H5DownloadRequest h5DownloadRequest, int i, String s) {
            // On a null caller callback, only a debug-level log is written, at a lower level than
            // the warnings in the other two null paths.
            if (callback == null) {
                // The tag comes from the same ordered XOR chain, seeded from slot 20.
                char[] tagChars = new char[21];
                tagChars[20] = (char) (0xfffff1ca ^ 0xfffff1a1);
                tagChars[0] = (char) (tagChars[20] ^ 0x38);
                tagChars[17] = (char) (tagChars[20] ^ 0x3f);
                tagChars[15] = (char) (tagChars[17] ^ 0x26);
                tagChars[5] = (char) (tagChars[17] ^ 0x37);
                tagChars[11] = (char) (tagChars[15] ^ 0);
                tagChars[7] = (char) (tagChars[0] ^ 0x32);
                tagChars[13] = (char) (tagChars[11] ^ 2);
                tagChars[10] = (char) (tagChars[20] ^ 0x3b);
                tagChars[4] = (char) (tagChars[7] ^ 0);
                tagChars[16] = (char) (tagChars[13] ^ 0x15);
                tagChars[1] = (char) (tagChars[20] ^ 0x1e);
                tagChars[9] = (char) (tagChars[5] ^ 6);
                tagChars[19] = (char) (tagChars[15] ^ 1);
                tagChars[3] = (char) (tagChars[7] ^ 0x31);
                tagChars[8] = (char) (tagChars[15] ^ 0x15);
                tagChars[2] = (char) (tagChars[1] ^ 0x17);
                tagChars[14] = (char) (tagChars[3] ^ 0x31);
                tagChars[18] = (char) (tagChars[2] ^ 3);
                tagChars[6] = (char) (tagChars[11] ^ 0x19);
                tagChars[12] = (char) (tagChars[20] ^ 0xe);
                String tag = new String(tagChars).intern();
                // The 27-character debug message uses the same scheme. Every slot is assigned
                // before it is read.
                char[] msgChars = new char[27];
                msgChars[26] = (char) (0x6773 ^ 0x671f);
                msgChars[0] = (char) (msgChars[26] ^ 3);
                msgChars[12] = (char) (msgChars[26] ^ 0xd);
                msgChars[10] = (char) (msgChars[12] ^ 0x4f);
                msgChars[6] = (char) (msgChars[12] ^ 4);
                msgChars[17] = (char) (msgChars[12] ^ 2);
                msgChars[4] = (char) (msgChars[10] ^ 0x47);
                msgChars[16] = (char) (msgChars[12] ^ 0);
                msgChars[19] = (char) (msgChars[12] ^ 0x41);
                msgChars[25] = (char) (msgChars[16] ^ 0xd);
                msgChars[5] = (char) (msgChars[4] ^ 5);
                msgChars[22] = (char) (msgChars[16] ^ 0x41);
                msgChars[20] = (char) (msgChars[4] ^ 0);
                msgChars[8] = (char) (msgChars[22] ^ 0xe);
                msgChars[2] = (char) (msgChars[17] ^ 0x25);
                msgChars[14] = (char) (msgChars[6] ^ 9);
                msgChars[7] = (char) (msgChars[25] ^ 8);
                msgChars[13] = (char) (msgChars[7] ^ 8);
                msgChars[18] = (char) (msgChars[26] ^ 7);
                msgChars[15] = (char) (msgChars[0] ^ 0xd);
                msgChars[9] = (char) (msgChars[15] ^ 0x4c);
                msgChars[24] = (char) (msgChars[5] ^ 0x19);
                msgChars[21] = (char) (msgChars[17] ^ 0x10);
                msgChars[3] = (char) (msgChars[14] ^ 0xd);
                msgChars[11] = (char) (msgChars[21] ^ 0x10);
                msgChars[1] = (char) (msgChars[9] ^ 0x40);
                msgChars[23] = (char) (msgChars[16] ^ 0xf);
                H5Log.d(tag, new String(msgChars).intern());
                return;
            }
            // The failure JSON has two entries. Unlike the install result, it has no message
            // entry.
            JSONObject cbJson = new JSONObject();
            // Failure is always reported as FALSE, with no dependence on the arguments.
            Boolean resultBol = Boolean.FALSE;
            // This first key is 14 characters long, while the install result's first key has 13,
            // so the two JSONs do not share that key.
            char[] firstKeyChars = new char[14];
            firstKeyChars[3] = (char) (0xffff839f ^ 0xffff83f1);
            firstKeyChars[6] = (char) (firstKeyChars[3] ^ 0xf);
            firstKeyChars[7] = (char) (firstKeyChars[6] ^ 5);
            firstKeyChars[5] = (char) (firstKeyChars[7] ^ 0xb);
            firstKeyChars[13] = (char) (firstKeyChars[7] ^ 0x17);
            firstKeyChars[10] = (char) (firstKeyChars[5] ^ 0xe);
            firstKeyChars[11] = (char) (firstKeyChars[7] ^ 0x10);
            firstKeyChars[1] = (char) (firstKeyChars[6] ^ 0xe);
            firstKeyChars[9] = (char) (firstKeyChars[5] ^ 0x1b);
            firstKeyChars[2] = (char) (firstKeyChars[10] ^ 0x16);
            firstKeyChars[8] = (char) (firstKeyChars[6] ^ 0x32);
            firstKeyChars[0] = (char) (firstKeyChars[7] ^ 0);
            firstKeyChars[4] = (char) (firstKeyChars[2] ^ 0x1b);
            firstKeyChars[12] = (char) (firstKeyChars[11] ^ 1);
            cbJson.put(new String(firstKeyChars).intern(), resultBol);
            // The second key, 10 characters long, carries the package name, the same length as the
            // install result's second key.
            char[] secondKeyChars = new char[10];
            secondKeyChars[6] = (char) (0xffff86cc ^ 0xffff86b8);
            secondKeyChars[8] = (char) (secondKeyChars[6] ^ 0x1d);
            secondKeyChars[4] = (char) (secondKeyChars[6] ^ 0x35);
            secondKeyChars[9] = (char) (secondKeyChars[6] ^ 0x16);
            secondKeyChars[0] = (char) (secondKeyChars[9] ^ 0x10);
            secondKeyChars[2] = (char) (secondKeyChars[0] ^ 0x1d);
            secondKeyChars[1] = (char) (secondKeyChars[4] ^ 0x2e);
            secondKeyChars[3] = (char) (secondKeyChars[1] ^ 0x1b);
            secondKeyChars[5] = (char) (secondKeyChars[3] ^ 0);
            secondKeyChars[7] = (char) (secondKeyChars[9] ^ 0x10);
            cbJson.put(new String(secondKeyChars).intern(), appId);
            // Reports the failure to the caller. The wrapped InstallResultCallback is not involved
            // on this path.
            callback.callback(cbJson);
        }
    }
}
