/*
 * Sends one prepared log body over HTTP. send fills a map of request headers from fixed pairs and
 * from the log context: device id and model, token, app version, user id, file name and body
 * length. It makes sure the upload URL ends with a fixed suffix and posts through httpRequest. The
 * upload counts as successful only when the JSON reply holds status 200. httpRequest writes the
 * body and returns the response text only on HTTP 200, otherwise null.
 */
package com.drabelio.stack.lite.aplog.core.uploader;

import android.content.Context;

import com.dynatrace.android.callback.Callback;
import com.drabelio.stack.lite.aplog.LoggerFactory;
import com.drabelio.stack.lite.aplog.core.encrypt.ILogEncryptClient;
import com.drabelio.stack.lite.aplog.core.logcat.TraceLogger;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import strings.NativeBridge;

import org.json.JSONObject;

public class HttpUploader extends BaseUploader {

    public HttpUploader(Context context) {
        super(context);
    }
    public HttpUploader(Context context,ILogEncryptClient encryptClient) {
        super(context,encryptClient);
    }

    @Override
    protected boolean send(File logFile, byte[] logBytes) {
        // Each entry becomes a request header in httpRequest; none of them goes into the body.
        Map<String, String> parameters = new HashMap<String, String>();

        parameters.put(NativeBridge.getString(42792), NativeBridge.getString(42793));
        parameters.put(NativeBridge.getString(42794), NativeBridge.getString(42795));
        String deviceId = LoggerFactory.getLogContext().getDeviceId();
        parameters.put(NativeBridge.getString(42796), deviceId);

        String deviceModel = LoggerFactory.getLogContext().getDeviceModel();
        parameters.put(NativeBridge.getString(42797), deviceModel);

        String token = LoggerFactory.getLogContext().getToken();
        parameters.put(NativeBridge.getString(42798), token);

        // the same string is used as header name and value
        String header = NativeBridge.getString(42799);
        parameters.put(header, header);

        String appVersion = LoggerFactory.getLogContext().getAppInfo().getAppVersion();
        parameters.put(NativeBridge.getString(42800), appVersion);

        String userId = LoggerFactory.getLogContext().getUserId();
        parameters.put(NativeBridge.getString(42801), userId);

        String fileName = logFile.getName();
        parameters.put(NativeBridge.getString(42802), fileName);

        // This is the length of the bytes passed in, which upload supplies already gzipped, not
        // the size of the file on disk.
        String logLen = String.valueOf(logBytes.length);
        parameters.put(NativeBridge.getString(42803), logLen);
        // send logging data
        String urlAddr = LoggerFactory.getLogContext().getUploadUrl();
        String urlSuffix = NativeBridge.getString(42804);
        // Appends the suffix only when it is missing, so a URL that already ends with it is not
        // doubled.
        if (!urlAddr.endsWith(urlSuffix)) {
            urlAddr = urlAddr + urlSuffix;
        }
        TraceLogger.log(NativeBridge.getString(42805) + urlAddr);
        try {
            // Any exception from the request, from JSON parsing, or from a missing status key is
            // logged in the catch below and yields false, so upload may retry.
            String result = this.httpRequest(urlAddr, NativeBridge.getString(42806), parameters, logBytes);
            TraceLogger.log(NativeBridge.getString(42807), result);
            JSONObject ret = new JSONObject(result);
            int status = ret.getInt(NativeBridge.getString(42808));
            return status == 200;
        } catch (Throwable e) {
            TraceLogger.logThrowable(e);
        }
        return false;
    }

    /**
     * Headers are set before the output stream is obtained, because HttpURLConnection rejects
     * request properties once it is connected.
     */
    public String httpRequest(String url, String method, Map<String, String> parameters, byte[] httpBodyBytes) {
        HttpURLConnection urlConnection = null;
        try {
            URL myurl = new URL(url);
            URLConnection connection = myurl.openConnection();
            Callback.v(connection);
            urlConnection = (HttpURLConnection) connection;
            urlConnection.setDoOutput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setUseCaches(false);
            urlConnection.setRequestMethod(method);
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                urlConnection.setRequestProperty(key, value);
            }
            BufferedOutputStream buffOutput = new BufferedOutputStream(Callback.c(urlConnection));
            try {
                buffOutput.write(httpBodyBytes);
                buffOutput.flush();
            } finally {
                // Closed in finally so the stream is released even when the write throws.
                buffOutput.close();
            }
            int responseCode = Callback.f(urlConnection);
            // Any other code throws here, is logged by the outer catch and ends with null.
            if (HttpURLConnection.HTTP_OK == responseCode) {
                StringBuffer sb = new StringBuffer();
                BufferedReader in = new BufferedReader(new InputStreamReader(
                        Callback.a(urlConnection), NativeBridge.getString(42809)));
                String line = "";
                try {
                    while ((line = in.readLine()) != null) {
                        sb.append(line);
                        // A separator follows every line, so non-empty text always ends with one.
                        sb.append(NativeBridge.getString(42810));
                    }
                } finally {
                    in.close();
                }
                return sb.toString();
            }else {
                throw new IllegalStateException(NativeBridge.getString(42811) + responseCode);
            }
        } catch (Throwable e) {
            TraceLogger.logThrowable(e);
        } finally {
            if (urlConnection != null) {
                // Runs on every path, including the error paths that return null.
                urlConnection.disconnect();
            }
        }
        return null;
    }
}
