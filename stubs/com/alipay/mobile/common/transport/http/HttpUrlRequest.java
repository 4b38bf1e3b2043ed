/*
 * Stand-in for the transport layer's HTTP request (outside code): URL, body, headers, method and
 * the per-request flags the workers read (background RPC, encryption, retry).
 */
package com.alipay.mobile.common.transport.http;

import com.alipay.mobile.common.transport.Request;
import java.net.URL;
import java.util.ArrayList;
import org.apache.http.Header;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicHeader;

public class HttpUrlRequest extends Request {
    private String url;
    private String rawUrl;
    private byte[] reqData;
    private String contentType;
    private final ArrayList<Header> headers = new ArrayList<>();
    private HttpUriRequest httpUriRequest;
    private boolean bgRpc;
    private boolean disableEncrypt;
    private boolean enableEncrypt;
    private boolean apiDefineCrypt;
    private boolean crypt;
    private String pubKey;
    private String aSymEncryptType;
    private boolean forceRetry;
    public boolean allowRetry = true;
    private int reqQueueType;
    private boolean fastReturnFailure;

    public HttpUrlRequest(String url) {
        this.url = url;
    }

    public HttpUrlRequest(String url, byte[] reqData, ArrayList<Header> headers) {
        this.url = url;
        this.reqData = reqData;
        if (headers != null) this.headers.addAll(headers);
    }

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }

    public URL getUrlObject() {
        try {
            return new URL(url);
        } catch (Exception e) {
            return null;
        }
    }

    public String getRawUrl() { return rawUrl; }
    public void setRawUrl(String rawUrl) { this.rawUrl = rawUrl; }
    public byte[] getReqData() { return reqData; }
    public String getContentType() { return contentType; }
    public void setContentType(String contentType) { this.contentType = contentType; }

    /** POST when there is a body, GET otherwise (nothing sets another method). */
    public String getRequestMethod() {
        return reqData == null ? "GET" : "POST";
    }

    public ArrayList<Header> getHeaders() { return headers; }

    public void addHeader(Header header) { headers.add(header); }

    public void setHeader(String name, String value) {
        for (int i = headers.size() - 1; i >= 0; i--) {
            if (headers.get(i).getName().equalsIgnoreCase(name)) headers.remove(i);
        }
        headers.add(new BasicHeader(name, value));
    }

    /** The client request the worker built for this request, once it runs. */
    public HttpUriRequest getHttpUriRequest() { return httpUriRequest; }
    public void setHttpUriRequest(HttpUriRequest httpUriRequest) { this.httpUriRequest = httpUriRequest; }

    public boolean isBgRpc() { return bgRpc; }
    public boolean isDisableEncrypt() { return disableEncrypt; }
    public boolean isEnableEncrypt() { return enableEncrypt; }
    public boolean isAPIDefineCrypt() { return apiDefineCrypt; }
    public boolean isCrypt() { return crypt; }

    public String getPubKey() { return pubKey; }
    public String getaSymEncryptType() { return aSymEncryptType; }
    public boolean isForceRetry() { return forceRetry; }

    public int getReqQueueType() { return reqQueueType; }
    public void setReqQueueType(int reqQueueType) { this.reqQueueType = reqQueueType; }
    public boolean isFastReturnFailure() { return fastReturnFailure; }
    public void setFastReturnFailure(boolean fastReturnFailure) { this.fastReturnFailure = fastReturnFailure; }
}
