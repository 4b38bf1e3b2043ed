/*
 * Opens an HTTP resource as an InputStream as soon as the object is built, and falls back once to
 * a per-app mirror address if the first open fails. The constructor first works out the mirror
 * address with resolveFallbackUrl and then calls openStream, which either asks a registered
 * H5FallbackStreamProvider for the bytes or connects directly with HttpURLConnection. On failure,
 * openStream logs the error, reports it to the Nebula tech log, and calls itself once with the
 * mirror address. The listener inherited from H5InputStream is told of success through onInputOpen
 * or of final failure through onInputException.
 */
package com.alipay.mobile.nebulacore.web;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alipay.mobile.monitor.traffic.AOPHelper;
import com.alipay.mobile.nebula.appcenter.model.AppInfo;
import com.alipay.mobile.nebula.log.H5LogData;
import com.alipay.mobile.nebula.log.H5LogUtil;
import com.alipay.mobile.nebula.provider.H5AppProvider;
import com.alipay.mobile.nebula.provider.H5FallbackStreamProvider;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.dynatrace.android.callback.Callback;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Holds the opened stream in the inherited realStream field; the stream is set up once, eagerly,
 * in the constructor.
 */
public class H5FallbackRetryInputStream extends H5InputStream {

    /**
     * The mirror address tried after a failed first open, or null when the app has no usable retry
     * address. It is set once in the constructor and read only in openStream's failure path.
     */
    private String fallbackUrl;
    /**
     * Public constant; the log calls in this class pass their own tag strings, built inside each
     * method, rather than this value.
     */
    public static final String TAG = "H5InputStream";

    /**
     * The url and listener go to the parent first, because openStream reads the inherited url,
     * listener, connection and statusCode members.
     */
    public H5FallbackRetryInputStream(String url, String appId, H5InputListener listener) {
        super(url, listener);
        // This must run before openStream: openStream's catch block reads fallbackUrl to decide
        // whether a retry is possible, so reversing these two lines would disable the retry.
        this.fallbackUrl = resolveFallbackUrl(appId, url);
        // Passes true to mark this as the first attempt, which is the only attempt allowed to
        // retry. The result may be null if both attempts fail, so realStream can end up null.
        this.realStream = openStream(this.url, true);
    }

    /**
     * Final so that subclasses cannot supply a stream through this hook; this class supplies its
     * stream by assigning realStream in the constructor instead.
     */
    @Override
    protected final InputStream openRealStream() {
        // Yields no stream here, because the real stream has already been opened by the
        // constructor.
        return null;
    }

    /**
     * Opens the given url, either through the fallback stream provider or a direct connection.
     * On failure of the first attempt, retries once with the resolved fallback url.
     */
    private InputStream openStream(String url, boolean isOnLineUrl) {
        // Builds the log tag used for every debug and error line in this method, one character at
        // a time, recomputed on each call including the retry.
        char[] tagChars = new char[13];
        tagChars[11] = (char) (0xffffe762 ^ 0xffffe703);
        tagChars[0] = (char) (tagChars[11] ^ 0x29);
        tagChars[7] = (char) (tagChars[0] ^ 0x1b);
        tagChars[5] = (char) (tagChars[7] ^ 0x26);
        tagChars[2] = (char) (tagChars[5] ^ 0x3c);
        tagChars[3] = (char) (tagChars[5] ^ 0x1b);
        tagChars[10] = (char) (tagChars[5] ^ 0x10);
        tagChars[1] = (char) (tagChars[10] ^ 0x50);
        tagChars[4] = (char) (tagChars[11] ^ 0x11);
        tagChars[12] = (char) (tagChars[11] ^ 0xc);
        tagChars[9] = (char) (tagChars[12] ^ 0x1f);
        tagChars[6] = (char) (tagChars[10] ^ 0x11);
        tagChars[8] = (char) (tagChars[7] ^ 0x27);
        String logTag = new String(tagChars).intern();

        // Stays null if the open throws and no retry succeeds, and null is what the caller then
        // receives.
        InputStream inputStream = null;
        try {
            // Looks the provider up by its class name on every call, so whether one is registered
            // is decided per attempt, not once per object.
            H5FallbackStreamProvider provider = (H5FallbackStreamProvider) H5Utils.getProvider(H5FallbackStreamProvider.class.getName());
            // The direct network path is taken when the inherited fallbackEnabled flag is off or
            // no provider is registered; otherwise the provider supplies the bytes.
            if(!fallbackEnabled || provider == null) {
                // Assembles the debug message that marks the direct-connection branch.
                char[] connectLogChars = new char[37];
                connectLogChars[19] = (char) (0xfffff72f ^ 0xfffff75b);
                connectLogChars[13] = (char) (connectLogChars[19] ^ 0x1d);
                connectLogChars[24] = (char) (connectLogChars[19] ^ 0x18);
                connectLogChars[25] = (char) (connectLogChars[24] ^ 0xe);
                connectLogChars[36] = (char) (connectLogChars[13] ^ 0x1d);
                connectLogChars[2] = (char) (connectLogChars[13] ^ 0xc);
                connectLogChars[15] = (char) (connectLogChars[19] ^ 0x1a);
                connectLogChars[31] = (char) (connectLogChars[2] ^ 0xa);
                connectLogChars[23] = (char) (connectLogChars[31] ^ 3);
                connectLogChars[28] = (char) (connectLogChars[25] ^ 9);
                connectLogChars[33] = (char) (connectLogChars[19] ^ 0);
                connectLogChars[16] = (char) (connectLogChars[25] ^ 0x42);
                connectLogChars[30] = (char) (connectLogChars[23] ^ 0xf);
                connectLogChars[22] = (char) (connectLogChars[30] ^ 2);
                connectLogChars[5] = (char) (connectLogChars[28] ^ 7);
                connectLogChars[3] = (char) (connectLogChars[19] ^ 0x21);
                connectLogChars[27] = (char) (connectLogChars[23] ^ 0xf);
                connectLogChars[8] = (char) (connectLogChars[13] ^ 7);
                connectLogChars[0] = (char) (connectLogChars[30] ^ 0x16);
                connectLogChars[26] = (char) (connectLogChars[5] ^ 0xd);
                connectLogChars[6] = (char) (connectLogChars[26] ^ 0x22);
                connectLogChars[35] = (char) (connectLogChars[19] ^ 0x1a);
                connectLogChars[34] = (char) (connectLogChars[19] ^ 0x11);
                connectLogChars[32] = (char) (connectLogChars[6] ^ 0x2d);
                connectLogChars[10] = (char) (connectLogChars[16] ^ 0x45);
                connectLogChars[18] = (char) (connectLogChars[2] ^ 0);
                connectLogChars[17] = (char) (connectLogChars[5] ^ 0xb);
                connectLogChars[12] = (char) (connectLogChars[22] ^ 0x15);
                connectLogChars[20] = (char) (connectLogChars[16] ^ 0);
                connectLogChars[21] = (char) (connectLogChars[34] ^ 3);
                connectLogChars[11] = (char) (connectLogChars[33] ^ 0x17);
                connectLogChars[14] = (char) (connectLogChars[35] ^ 1);
                connectLogChars[1] = (char) (connectLogChars[11] ^ 0x10);
                connectLogChars[9] = (char) (connectLogChars[15] ^ 0);
                connectLogChars[7] = (char) (connectLogChars[21] ^ 9);
                connectLogChars[29] = (char) (connectLogChars[13] ^ 0x49);
                connectLogChars[4] = (char) (connectLogChars[36] ^ 6);
                H5Log.d(logTag, new String(connectLogChars).intern());

                // A malformed url throws MalformedURLException here, which lands in the catch
                // block below and can trigger the retry.
                URL url1 = new URL(url);
                URLConnection conn = url1.openConnection();
                // Hands the new connection to the Callback helper before it is used; the status
                // code below is also read through Callback rather than directly.
                Callback.v(conn);
                // The cast throws ClassCastException for a url whose connection is not HTTP, and
                // that too is handled by the catch block and may lead to the retry.
                connection = (HttpURLConnection) conn;
                // Stores the response code in the inherited statusCode field; reading it makes the
                // request happen, so a network failure surfaces here as an exception.
                statusCode = Callback.f(connection);

                // Builds the label that is printed just before the status code in the next debug
                // line.
                char[] statusLabelChars = new char[11];
                statusLabelChars[7] = (char) (0x6131 ^ 0x615e);
                statusLabelChars[4] = (char) (statusLabelChars[7] ^ 0x1a);
                statusLabelChars[8] = (char) (statusLabelChars[7] ^ 0xb);
                statusLabelChars[1] = (char) (statusLabelChars[4] ^ 1);
                statusLabelChars[9] = (char) (statusLabelChars[1] ^ 0x11);
                statusLabelChars[6] = (char) (statusLabelChars[9] ^ 0x26);
                statusLabelChars[10] = (char) (statusLabelChars[1] ^ 0x54);
                statusLabelChars[0] = (char) (statusLabelChars[10] ^ 0x53);
                statusLabelChars[5] = (char) (statusLabelChars[8] ^ 0x17);
                statusLabelChars[3] = (char) (statusLabelChars[6] ^ 0x37);
                statusLabelChars[2] = (char) (statusLabelChars[7] ^ 0xe);
                String statusLabel = new String(statusLabelChars).intern();
                H5Log.d(logTag, statusLabel + statusCode);
                // Takes the response body through AOPHelper and buffers it; an error status can
                // make the body read throw, which again goes to the catch block.
                inputStream = new BufferedInputStream(AOPHelper.getInputStream(connection));
            } else {
                // Assembles the debug message that marks the provider branch.
                char[] fallbackLogChars = new char[30];
                fallbackLogChars[9] = (char) (0xffffa9bc ^ 0xffffa99c);
                fallbackLogChars[15] = (char) (fallbackLogChars[9] ^ 0x41);
                fallbackLogChars[5] = (char) (fallbackLogChars[15] ^ 0x15);
                fallbackLogChars[8] = (char) (fallbackLogChars[15] ^ 0xa);
                fallbackLogChars[23] = (char) (fallbackLogChars[5] ^ 0x17);
                fallbackLogChars[2] = (char) (fallbackLogChars[23] ^ 6);
                fallbackLogChars[29] = (char) (fallbackLogChars[8] ^ 0x1f);
                fallbackLogChars[4] = (char) (fallbackLogChars[23] ^ 6);
                fallbackLogChars[24] = (char) (fallbackLogChars[29] ^ 0x1b);
                fallbackLogChars[6] = (char) (fallbackLogChars[4] ^ 0x16);
                fallbackLogChars[7] = (char) (fallbackLogChars[4] ^ 1);
                fallbackLogChars[16] = (char) (fallbackLogChars[8] ^ 7);
                fallbackLogChars[10] = (char) (fallbackLogChars[23] ^ 4);
                fallbackLogChars[13] = (char) (fallbackLogChars[29] ^ 0x54);
                fallbackLogChars[26] = (char) (fallbackLogChars[24] ^ 0x1b);
                fallbackLogChars[22] = (char) (fallbackLogChars[26] ^ 0x54);
                fallbackLogChars[12] = (char) (fallbackLogChars[23] ^ 0x17);
                fallbackLogChars[18] = (char) (fallbackLogChars[10] ^ 5);
                fallbackLogChars[20] = (char) (fallbackLogChars[18] ^ 1);
                fallbackLogChars[28] = (char) (fallbackLogChars[13] ^ 0x4e);
                fallbackLogChars[3] = (char) (fallbackLogChars[23] ^ 0x2d);
                fallbackLogChars[25] = (char) (fallbackLogChars[2] ^ 0xb);
                fallbackLogChars[17] = (char) (fallbackLogChars[28] ^ 2);
                fallbackLogChars[21] = (char) (fallbackLogChars[28] ^ 5);
                fallbackLogChars[1] = (char) (fallbackLogChars[10] ^ 0x14);
                fallbackLogChars[14] = (char) (fallbackLogChars[17] ^ 0xa);
                fallbackLogChars[11] = (char) (fallbackLogChars[24] ^ 0xa);
                fallbackLogChars[27] = (char) (fallbackLogChars[8] ^ 0xe);
                fallbackLogChars[19] = (char) (fallbackLogChars[4] ^ 4);
                fallbackLogChars[0] = (char) (fallbackLogChars[28] ^ 0x1b);
                H5Log.d(logTag, new String(fallbackLogChars).intern());
                // The provider is given the same url that a direct connection would use, so a
                // retry through this branch passes the mirror address to the provider.
                InputStream fallbackStream = provider.getFallbackInputStream(url);
                // Buffers whatever the provider returns; nothing here checks that result for null
                // before wrapping it.
                inputStream = new BufferedInputStream(fallbackStream);
            }

            // Reached only when the open above did not throw, so onInputOpen means a stream was
            // obtained on this attempt.
            if(listener != null) {
                listener.onInputOpen(this);
            }
        } catch (Exception e) {
            // Builds a suffix that is appended after the url in both the error log and the tech
            // log entry below.
            char[] errorSuffixChars = new char[23];
            errorSuffixChars[2] = (char) (0x53e ^ 0x55f);
            errorSuffixChars[5] = (char) (errorSuffixChars[2] ^ 4);
            errorSuffixChars[12] = (char) (errorSuffixChars[2] ^ 0xf);
            errorSuffixChars[19] = (char) (errorSuffixChars[5] ^ 0);
            errorSuffixChars[20] = (char) (errorSuffixChars[5] ^ 4);
            errorSuffixChars[1] = (char) (errorSuffixChars[5] ^ 3);
            errorSuffixChars[16] = (char) (errorSuffixChars[20] ^ 0x12);
            errorSuffixChars[14] = (char) (errorSuffixChars[16] ^ 7);
            errorSuffixChars[7] = (char) (errorSuffixChars[16] ^ 0x53);
            errorSuffixChars[15] = (char) (errorSuffixChars[12] ^ 0x4e);
            errorSuffixChars[18] = (char) (errorSuffixChars[2] ^ 0x13);
            errorSuffixChars[22] = (char) (errorSuffixChars[2] ^ 0x41);
            errorSuffixChars[21] = (char) (errorSuffixChars[22] ^ 0x4d);
            errorSuffixChars[17] = (char) (errorSuffixChars[19] ^ 0x11);
            errorSuffixChars[13] = (char) (errorSuffixChars[12] ^ 7);
            errorSuffixChars[3] = (char) (errorSuffixChars[17] ^ 0x1d);
            errorSuffixChars[0] = (char) (errorSuffixChars[3] ^ 0x49);
            errorSuffixChars[4] = (char) (errorSuffixChars[19] ^ 9);
            errorSuffixChars[11] = (char) (errorSuffixChars[14] ^ 0x1d);
            errorSuffixChars[6] = (char) (errorSuffixChars[21] ^ 9);
            errorSuffixChars[8] = (char) (errorSuffixChars[5] ^ 0x11);
            errorSuffixChars[10] = (char) (errorSuffixChars[1] ^ 0x46);
            errorSuffixChars[9] = (char) (errorSuffixChars[7] ^ 0x4f);
            String errorSuffix = new String(errorSuffixChars).intern();
            // Logs the failure with the exception attached, before any retry is started.
            H5Log.e(logTag, url + errorSuffix, e);

            // Builds the seed id that keys the H5LogData entry sent to the Nebula tech log.
            char[] seedIdChars = new char[20];
            seedIdChars[19] = (char) (0xffffd492 ^ 0xffffd4fc);
            seedIdChars[4] = (char) (seedIdChars[19] ^ 0xf);
            seedIdChars[10] = (char) (seedIdChars[4] ^ 0xa);
            seedIdChars[15] = (char) (seedIdChars[19] ^ 0x1e);
            seedIdChars[3] = (char) (seedIdChars[10] ^ 0x2d);
            seedIdChars[1] = (char) (seedIdChars[19] ^ 0x5b);
            seedIdChars[17] = (char) (seedIdChars[1] ^ 0x5c);
            seedIdChars[7] = (char) (seedIdChars[15] ^ 0x12);
            seedIdChars[6] = (char) (seedIdChars[10] ^ 7);
            seedIdChars[14] = (char) (seedIdChars[10] ^ 0xe);
            seedIdChars[18] = (char) (seedIdChars[10] ^ 4);
            seedIdChars[12] = (char) (seedIdChars[18] ^ 0x17);
            seedIdChars[16] = (char) (seedIdChars[17] ^ 0x1d);
            seedIdChars[8] = (char) (seedIdChars[3] ^ 0x27);
            seedIdChars[2] = (char) (seedIdChars[19] ^ 0x31);
            seedIdChars[0] = (char) (seedIdChars[8] ^ 0x29);
            seedIdChars[5] = (char) (seedIdChars[3] ^ 0x2a);
            seedIdChars[9] = (char) (seedIdChars[8] ^ 2);
            seedIdChars[11] = (char) (seedIdChars[7] ^ 0x27);
            seedIdChars[13] = (char) (seedIdChars[1] ^ 0x56);
            H5LogData data = H5LogData.seedId(new String(seedIdChars).intern()).param4();

            // Builds the label placed before the url in the tech log entry; the entry text is
            // label + url + suffix + exception string.
            char[] detailLabelChars = new char[14];
            detailLabelChars[2] = (char) (0xfffff101 ^ 0xfffff160);
            detailLabelChars[3] = (char) (detailLabelChars[2] ^ 0xd);
            detailLabelChars[1] = (char) (detailLabelChars[3] ^ 0xa);
            detailLabelChars[8] = (char) (detailLabelChars[1] ^ 0xd);
            detailLabelChars[13] = (char) (detailLabelChars[3] ^ 0x40);
            detailLabelChars[11] = (char) (detailLabelChars[3] ^ 0x595d);
            detailLabelChars[5] = (char) (detailLabelChars[1] ^ 4);
            detailLabelChars[0] = (char) (detailLabelChars[5] ^ 0xffff8d12);
            detailLabelChars[10] = (char) (detailLabelChars[0] ^ 0xffffe132);
            detailLabelChars[9] = (char) (detailLabelChars[2] ^ 0xffff8b96);
            detailLabelChars[6] = (char) (detailLabelChars[0] ^ 0xffff8d11);
            detailLabelChars[7] = (char) (detailLabelChars[10] ^ 0x6c21);
            detailLabelChars[4] = (char) (detailLabelChars[8] ^ 7);
            detailLabelChars[12] = (char) (detailLabelChars[1] ^ 0xffff8d43);
            String detailLabel = new String(detailLabelChars).intern();
            H5LogUtil.logNebulaTech(data.add(detailLabel + url + errorSuffix + e, null));

            // Retry rule: only the first attempt, where isOnLineUrl is true, may retry, and only
            // if a mirror address was resolved. The nested call passes false, so there is at most
            // one retry and the recursion stops at depth two. For example, if the first url fails
            // and fallbackUrl is set, the nested call either succeeds and reports onInputOpen, or
            // fails and, seeing false, reports onInputException.
            if(isOnLineUrl && !TextUtils.isEmpty(fallbackUrl)) {
                char[] retryLogChars = new char[15];
                retryLogChars[8] = (char) (0x4e ^ 0x39);
                retryLogChars[14] = (char) (retryLogChars[8] ^ 0x57);
                retryLogChars[1] = (char) (retryLogChars[14] ^ 0x45);
                retryLogChars[11] = (char) (retryLogChars[8] ^ 5);
                retryLogChars[2] = (char) (retryLogChars[11] ^ 6);
                retryLogChars[13] = (char) (retryLogChars[8] ^ 0x4d);
                retryLogChars[12] = (char) (retryLogChars[11] ^ 0x1e);
                retryLogChars[5] = (char) (retryLogChars[1] ^ 0x45);
                retryLogChars[0] = (char) (retryLogChars[11] ^ 0);
                retryLogChars[3] = (char) (retryLogChars[14] ^ 0x52);
                retryLogChars[7] = (char) (retryLogChars[13] ^ 0x5f);
                retryLogChars[4] = (char) (retryLogChars[1] ^ 0x1c);
                retryLogChars[10] = (char) (retryLogChars[8] ^ 0x22);
                retryLogChars[9] = (char) (retryLogChars[8] ^ 0x57);
                retryLogChars[6] = (char) (retryLogChars[2] ^ 0x1a);
                String retryLabel = new String(retryLogChars).intern();
                H5Log.d(logTag, retryLabel + fallbackUrl);
                // The retry's result replaces the null stream from the failed attempt; listener
                // callbacks for the retry are made inside the nested call, so none is made here.
                inputStream = openStream(fallbackUrl, false);
            } else if(listener != null) {
                // Reached when no retry is allowed or possible, so this reports the final failure
                // of the open.
                listener.onInputException();
            }
        }
        // Returns the buffered stream from whichever attempt worked, or null.
        return inputStream;
    }

    /**
     * Builds the fallback url from the app's configured download retry url and the path of the given url.
     */
    private static String resolveFallbackUrl(String appId, String url) {
        // Stays null unless every check below passes, so null means "no retry".
        String fallbackUrl = null;

        // An empty url gives null at once, since there would be no path to carry over.
        if (!TextUtils.isEmpty(url)) {
            // A do/while(false) used as a block that each break leaves early, so every rejected
            // case falls through to return null.
            do {
                // Without an app id there is no AppInfo to read a retry address from.
                if (TextUtils.isEmpty(appId)) {
                    break;
                }

                // Stays null when the provider or the AppInfo is missing, which the empty check
                // further down then rejects.
                String downloadRetryUrl = null;
                // Both the provider and the app lookup may give null, and each case is checked
                // before use.
                H5AppProvider appProvider =
                        (H5AppProvider) H5Utils.getProvider(H5AppProvider.class.getName());
                if (null != appProvider) {
                    final AppInfo appInfo = appProvider.getAppInfo(appId);
                    if (null != appInfo) {
                        downloadRetryUrl = appInfo.downloadRetryUrl;
                    }
                }

                // Builds the label used in both debug lines that print the retry address, before
                // and after parsing.
                char[] retryLabelChars = new char[36];
                retryLabelChars[33] = (char) (0xffffa51f ^ 0xffffa56d);
                retryLabelChars[18] = (char) (retryLabelChars[33] ^ 0x17);
                retryLabelChars[11] = (char) (retryLabelChars[18] ^ 0xc);
                retryLabelChars[28] = (char) (retryLabelChars[33] ^ 0x1d);
                retryLabelChars[8] = (char) (retryLabelChars[11] ^ 0x49);
                retryLabelChars[2] = (char) (retryLabelChars[8] ^ 0x57);
                retryLabelChars[24] = (char) (retryLabelChars[28] ^ 0);
                retryLabelChars[34] = (char) (retryLabelChars[33] ^ 0x1e);
                retryLabelChars[23] = (char) (retryLabelChars[24] ^ 0xb);
                retryLabelChars[31] = (char) (retryLabelChars[33] ^ 0x52);
                retryLabelChars[20] = (char) (retryLabelChars[11] ^ 0x1b);
                retryLabelChars[10] = (char) (retryLabelChars[31] ^ 0x41);
                retryLabelChars[32] = (char) (retryLabelChars[34] ^ 0x19);
                retryLabelChars[26] = (char) (retryLabelChars[23] ^ 0xa);
                retryLabelChars[12] = (char) (retryLabelChars[20] ^ 0x1e);
                retryLabelChars[6] = (char) (retryLabelChars[23] ^ 5);
                retryLabelChars[35] = (char) (retryLabelChars[31] ^ 0x1a);
                retryLabelChars[16] = (char) (retryLabelChars[28] ^ 0x4f);
                retryLabelChars[21] = (char) (retryLabelChars[6] ^ 0x18);
                retryLabelChars[17] = (char) (retryLabelChars[12] ^ 0x1e);
                retryLabelChars[3] = (char) (retryLabelChars[6] ^ 0xf);
                retryLabelChars[25] = (char) (retryLabelChars[18] ^ 0x12);
                retryLabelChars[4] = (char) (retryLabelChars[33] ^ 0x1e);
                retryLabelChars[29] = (char) (retryLabelChars[35] ^ 0x5b);
                retryLabelChars[13] = (char) (retryLabelChars[26] ^ 0xb);
                retryLabelChars[1] = (char) (retryLabelChars[34] ^ 3);
                retryLabelChars[5] = (char) (retryLabelChars[28] ^ 0);
                retryLabelChars[15] = (char) (retryLabelChars[12] ^ 0x40);
                retryLabelChars[0] = (char) (retryLabelChars[23] ^ 0);
                retryLabelChars[14] = (char) (retryLabelChars[23] ^ 0);
                retryLabelChars[9] = (char) (retryLabelChars[10] ^ 7);
                retryLabelChars[7] = (char) (retryLabelChars[20] ^ 0x16);
                retryLabelChars[27] = (char) (retryLabelChars[16] ^ 0x4c);
                retryLabelChars[22] = (char) (retryLabelChars[21] ^ 0x59);
                retryLabelChars[30] = (char) (retryLabelChars[5] ^ 0xb);
                retryLabelChars[19] = (char) (retryLabelChars[22] ^ 0x54);
                String retryLabel = new String(retryLabelChars).intern();
                // A one-character separator placed between the values in two debug lines below.
                char[] separatorChars = {(char) (0x55a6 ^ 0x5586)};
                String separator = new String(separatorChars).intern();
                // Builds the log tag for this method's debug lines.
                char[] tagChars = new char[13];
                tagChars[12] = (char) (0x3cec ^ 0x3c81);
                tagChars[2] = (char) (tagChars[12] ^ 0x24);
                tagChars[6] = (char) (tagChars[2] ^ 0x3d);
                tagChars[0] = (char) (tagChars[2] ^ 1);
                tagChars[1] = (char) (tagChars[2] ^ 0x7c);
                tagChars[10] = (char) (tagChars[12] ^ 8);
                tagChars[9] = (char) (tagChars[10] ^ 0x17);
                tagChars[4] = (char) (tagChars[1] ^ 0x45);
                tagChars[11] = (char) (tagChars[2] ^ 0x28);
                tagChars[8] = (char) (tagChars[2] ^ 0x3d);
                tagChars[3] = (char) (tagChars[4] ^ 0x1e);
                tagChars[7] = (char) (tagChars[6] ^ 0x27);
                tagChars[5] = (char) (tagChars[6] ^ 1);
                String logTag = new String(tagChars).intern();

                // Logs the raw configured value together with the app id before any parsing.
                H5Log.d(logTag, retryLabel + downloadRetryUrl + separator + appId);
                // Stops here when the app configures no retry address.
                if (TextUtils.isEmpty(downloadRetryUrl)) {
                    break;
                }

                // The configured value is first read as a JSON array and its first element is
                // used. If parsing throws, the catch block leaves the original string untouched,
                // so a plain non-array value passes on to the checks below as it is.
                try {
                    JSONArray array = JSON.parseArray(downloadRetryUrl);
                    // An empty array gives a null address, which the empty check after parsing
                    // then rejects.
                    if (array.size() <= 0) {
                        downloadRetryUrl = null;
                    } else {
                        // Only the first entry is used; for a value such as ["A","B"] the address
                        // becomes "A" and "B" is ignored.
                        downloadRetryUrl = array.getString(0);
                    }
                } catch (Throwable t) {
                    // Builds the debug message logged when the value cannot be parsed as a JSON
                    // array; nothing else happens on this path.
                    char[] parseErrorChars = new char[18];
                    parseErrorChars[10] = (char) (0xffff901e ^ 0xffff9070);
                    parseErrorChars[3] = (char) (parseErrorChars[10] ^ 0x1c);
                    parseErrorChars[0] = (char) (parseErrorChars[10] ^ 0x1c);
                    parseErrorChars[7] = (char) (parseErrorChars[10] ^ 0x1c);
                    parseErrorChars[4] = (char) (parseErrorChars[10] ^ 0x17);
                    parseErrorChars[8] = (char) (parseErrorChars[7] ^ 0x1e);
                    parseErrorChars[12] = (char) (parseErrorChars[3] ^ 6);
                    parseErrorChars[9] = (char) (parseErrorChars[4] ^ 0x59);
                    parseErrorChars[15] = (char) (parseErrorChars[0] ^ 1);
                    parseErrorChars[17] = (char) (parseErrorChars[12] ^ 0x1a);
                    parseErrorChars[5] = (char) (parseErrorChars[7] ^ 0x52);
                    parseErrorChars[13] = (char) (parseErrorChars[0] ^ 0x52);
                    parseErrorChars[14] = (char) (parseErrorChars[9] ^ 0x4a);
                    parseErrorChars[6] = (char) (parseErrorChars[5] ^ 0x55);
                    parseErrorChars[11] = (char) (parseErrorChars[4] ^ 0x16);
                    parseErrorChars[16] = (char) (parseErrorChars[13] ^ 0x4f);
                    parseErrorChars[2] = (char) (parseErrorChars[3] ^ 6);
                    parseErrorChars[1] = (char) (parseErrorChars[6] ^ 0x10);
                    H5Log.d(logTag, new String(parseErrorChars).intern());
                }

                // String.valueOf prints "null" here when the array was empty, so the line is
                // logged even in that case.
                H5Log.d(logTag, retryLabel.concat(String.valueOf(downloadRetryUrl)));
                // Rejects an empty array, an array whose first element is missing or empty, and an
                // empty string.
                if (TextUtils.isEmpty(downloadRetryUrl)) {
                    break;
                }
                // Builds the fixed four-character prefix that the retry address must start with.
                char[] requiredPrefixChars = new char[4];
                requiredPrefixChars[1] = (char) (0x6487 ^ 0x64f3);
                requiredPrefixChars[2] = (char) (requiredPrefixChars[1] ^ 0);
                requiredPrefixChars[0] = (char) (requiredPrefixChars[1] ^ 0x1c);
                requiredPrefixChars[3] = (char) (requiredPrefixChars[2] ^ 4);
                // An address without the required prefix gives no fallback.
                if (!downloadRetryUrl.startsWith(new String(requiredPrefixChars).intern())) {
                    break;
                }

                // Builds a single character; if the retry address ends with it, that character is
                // dropped before the path is appended.
                char[] trailingChars = {(char) (0xffffe5f9 ^ 0xffffe5d6)};
                boolean downloadRetryUrlEndsWithTrailing = downloadRetryUrl.endsWith(new String(trailingChars).intern());
                // Only the path of the original url is carried over, so its scheme, host, query
                // and fragment are not part of the result.
                Uri uri = Uri.parse(url);
                // An url with no path, or an empty one, gives no fallback, since the result is
                // built by appending that path.
                if (null == uri || TextUtils.isEmpty(uri.getPath())) {
                    break;
                }

                String path = uri.getPath();
                StringBuilder urlPrefix = new StringBuilder();
                // Trims one character only when the address ends with the character built above.
                // For example, a 20-character address ending in it keeps its first 19 characters,
                // and the path is then appended to those.
                urlPrefix.append(downloadRetryUrlEndsWithTrailing ?
                        downloadRetryUrl.substring(0, downloadRetryUrl.length() - 1) :
                        downloadRetryUrl);
                // The result is the (possibly trimmed) retry address followed directly by the
                // original path, with no separator added.
                urlPrefix.append(path);

                // Builds the label for the debug line that shows the resulting url and the path
                // that was used.
                char[] resultLabelChars = new char[28];
                resultLabelChars[12] = (char) (0xffffeb43 ^ 0xffffeb63);
                resultLabelChars[8] = (char) (resultLabelChars[12] ^ 0x75);
                resultLabelChars[15] = (char) (resultLabelChars[8] ^ 0x22);
                resultLabelChars[24] = (char) (resultLabelChars[15] ^ 0x22);
                resultLabelChars[3] = (char) (resultLabelChars[8] ^ 7);
                resultLabelChars[6] = (char) (resultLabelChars[15] ^ 5);
                resultLabelChars[26] = (char) (resultLabelChars[6] ^ 0x1e);
                resultLabelChars[14] = (char) (resultLabelChars[3] ^ 0x37);
                resultLabelChars[17] = (char) (resultLabelChars[12] ^ 0x4f);
                resultLabelChars[2] = (char) (resultLabelChars[24] ^ 0x21);
                resultLabelChars[20] = (char) (resultLabelChars[6] ^ 0x1e);
                resultLabelChars[22] = (char) (resultLabelChars[17] ^ 0xe);
                resultLabelChars[18] = (char) (resultLabelChars[14] ^ 0x12);
                resultLabelChars[10] = (char) (resultLabelChars[14] ^ 9);
                resultLabelChars[25] = (char) (resultLabelChars[15] ^ 5);
                resultLabelChars[9] = (char) (resultLabelChars[26] ^ 0x1e);
                resultLabelChars[5] = (char) (resultLabelChars[9] ^ 6);
                resultLabelChars[27] = (char) (resultLabelChars[24] ^ 0x68);
                resultLabelChars[16] = (char) (resultLabelChars[15] ^ 0x33);
                resultLabelChars[21] = (char) (resultLabelChars[22] ^ 0xe);
                resultLabelChars[4] = (char) (resultLabelChars[27] ^ 0x58);
                resultLabelChars[1] = (char) (resultLabelChars[4] ^ 0);
                resultLabelChars[0] = (char) (resultLabelChars[18] ^ 0x10);
                resultLabelChars[11] = (char) (resultLabelChars[0] ^ 0x5d);
                resultLabelChars[23] = (char) (resultLabelChars[26] ^ 8);
                resultLabelChars[19] = (char) (resultLabelChars[4] ^ 0xb);
                resultLabelChars[13] = (char) (resultLabelChars[24] ^ 0x3b);
                resultLabelChars[7] = (char) (resultLabelChars[20] ^ 0x15);
                String resultLabel = new String(resultLabelChars).intern();
                H5Log.d(logTag, resultLabel + urlPrefix.toString() + separator + path);

                // Set only here, once all checks have passed.
                fallbackUrl = urlPrefix.toString();
            } while (false);
        }
        // Returns the built mirror address, or null if any check above stopped the build.
        return fallbackUrl;
    }

}
