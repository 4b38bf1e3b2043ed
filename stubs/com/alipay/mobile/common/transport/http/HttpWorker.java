/*
 * Stand-in for the transport layer's request worker (outside code). It turns an HttpUrlRequest
 * into an Apache HttpClient request, lets the subclass hooks (RpcHttpWorker) add protocol headers
 * and choose links, checks it in with the login refresh (LoginRefreshHelper), sends it with a shared HttpClient (cookies kept, connection retries by the
 * client), hands the response headers to processResponseHeader and returns an HttpUrlResponse.
 * Failures to connect or read come back as HttpException. Subclasses (ResourceHttpWorker) hook in
 * before the request (preCheck), around its execution (executeHttpClientRequest()), and after it
 * (finallyProcess, then doMonitorLog, which logs the request's outcome).
 */
package com.alipay.mobile.common.transport.http;

import android.content.Context;
import com.alipay.mobile.common.transport.Response;
import com.alipay.mobile.common.transport.TransportCallback;
import com.alipay.mobile.common.transport.TransportStrategy;
import com.alipay.mobile.common.transport.context.TransportContext;
import com.alipay.mobile.common.transport.http.selfencrypt.ClientRpcPack;
import com.alipay.mobile.common.transport.rpc.RpcUrlRequest;
import com.alipay.mobile.common.transport.utils.LogCatUtil;
import com.alipay.mobile.common.transport.zfeatures.LoginRefreshHelper;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.concurrent.Callable;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URIUtils;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.LayeredConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

public class HttpWorker implements Callable<Response> {
    private static final String TAG = "HttpWorker";
    private static CloseableHttpClient sHttpClient;

    protected final Context mContext;
    protected final HttpUrlRequest mOriginRequest;
    protected final TransportContext mTransportContext = new TransportContext();
    protected HttpResponse mHttpResponse;
    protected ClientRpcPack clientRpcPack;
    private HttpUriRequest mTargetHttpUriRequest;
    protected Response mRpcResponse;
    protected Exception mException;
    private final long workerCreateTime = System.currentTimeMillis();

    public HttpWorker(HttpManager httpManager, HttpUrlRequest request) {
        mContext = httpManager == null ? null : httpManager.getContext();
        mOriginRequest = request;
        mTransportContext.extParams = request.getTags();
    }

    /**
     * The shared client. Its connection manager is given explicitly: the host's own legacy
     * org.apache.http.conn.ssl classes shadow the library's, so the library's TLS socket factory
     * cannot load; https goes through the JDK's socket factory instead.
     */
    public static synchronized CloseableHttpClient getHttpClient() {
        if (sHttpClient == null) {
            Registry<ConnectionSocketFactory> registry = RegistryBuilder.<ConnectionSocketFactory>create()
                    .register("http", PlainConnectionSocketFactory.getSocketFactory())
                    .register("https", new TlsSocketFactory())
                    .build();
            sHttpClient = HttpClients.custom().setConnectionManager(new PoolingHttpClientConnectionManager(registry)).build();
        }
        return sHttpClient;
    }

    private static final class TlsSocketFactory implements LayeredConnectionSocketFactory {
        private final javax.net.ssl.SSLSocketFactory factory = (javax.net.ssl.SSLSocketFactory) javax.net.ssl.SSLSocketFactory.getDefault();

        @Override
        public Socket createSocket(HttpContext context) throws IOException {
            return new Socket();
        }

        @Override
        public Socket connectSocket(int connectTimeout, Socket sock, HttpHost host, InetSocketAddress remoteAddress,
                                    InetSocketAddress localAddress, HttpContext context) throws IOException {
            Socket socket = sock != null ? sock : createSocket(context);
            if (localAddress != null) socket.bind(localAddress);
            socket.connect(remoteAddress, connectTimeout);
            return createLayeredSocket(socket, host.getHostName(), remoteAddress.getPort(), context);
        }

        @Override
        public Socket createLayeredSocket(Socket socket, String target, int port, HttpContext context) throws IOException {
            javax.net.ssl.SSLSocket ssl = (javax.net.ssl.SSLSocket) factory.createSocket(socket, target, port, true);
            ssl.startHandshake();
            return ssl;
        }
    }

    public HttpUrlRequest getOriginRequest() {
        return mOriginRequest;
    }

    public String getOperationType() {
        return mOriginRequest instanceof RpcUrlRequest ? ((RpcUrlRequest) mOriginRequest).getOperationType() : null;
    }

    public boolean isRpcRequest() {
        return mOriginRequest instanceof RpcUrlRequest;
    }

    protected HttpUriRequest getTargetHttpUriRequest() {
        if (mTargetHttpUriRequest == null) {
            URI uri = URI.create(mOriginRequest.getUrl());
            if ("POST".equalsIgnoreCase(mOriginRequest.getRequestMethod())) {
                HttpPost post = new HttpPost(uri);
                byte[] body = mOriginRequest.getReqData();
                ByteArrayEntity entity = new ByteArrayEntity(body == null ? new byte[0] : body);
                if (mOriginRequest.getContentType() != null) entity.setContentType(mOriginRequest.getContentType());
                post.setEntity(entity);
                mTargetHttpUriRequest = post;
            } else {
                mTargetHttpUriRequest = new HttpGet(uri);
            }
            for (Header header : mOriginRequest.getHeaders()) {
                mTargetHttpUriRequest.addHeader(header);
            }
            mOriginRequest.setHttpUriRequest(mTargetHttpUriRequest);
        }
        return mTargetHttpUriRequest;
    }

    protected Header getTargetContentType() {
        HttpUriRequest request = getTargetHttpUriRequest();
        Header header = request.getFirstHeader("Content-Type");
        if (header == null && request instanceof HttpPost) {
            HttpEntity entity = ((HttpPost) request).getEntity();
            header = entity == null ? null : entity.getContentType();
        }
        return header;
    }

    /** The external (long-link) transport is the native amnet host, not here. */
    protected boolean isCanUseExtTransport() {
        return TransportStrategy.isEnabledTransportByLocalAmnet();
    }

    protected boolean isUseSelfEncrypt() {
        return false;
    }

    protected void specialRpcGoSpdy() {
    }

    protected void addRpcProtocolHeaders() {
    }

    protected void putSubCommonMonitor() {
    }

    protected void processResponseHeader(HttpUrlRequest request, HttpResponse response) {
    }

    public String getTraceInfo() {
        return mTransportContext.rpcUUID;
    }

    protected void notifyNetworkState() {
        notifyNetworkState(getTraceInfo());
    }

    protected void notifyNetworkState(String traceInfo) {
        LogCatUtil.debug(TAG, "network state: " + traceInfo);
    }

    public long getWorkerCreateTime() {
        return workerCreateTime;
    }

    public TransportContext getTransportContext() {
        return mTransportContext;
    }

    protected void preCheck() {
        if (mOriginRequest.isCanceled()) {
            throw new HttpException(HttpException.CANCELED, "canceled");
        }
    }

    protected boolean canRetryForNetworkAvailable() {
        return false;
    }

    protected void finallyProcess() {
    }

    public String doMonitorLog() {
        String log = mOriginRequest.getUrl() + " "
                + (mException != null ? "failed: " + mException : mRpcResponse instanceof HttpUrlResponse
                ? String.valueOf(((HttpUrlResponse) mRpcResponse).getCode()) : "no response");
        LogCatUtil.info(TAG, log);
        return log;
    }

    protected HttpResponse executeHttpClientRequest() {
        HttpUriRequest request = getTargetHttpUriRequest();
        return executeHttpClientRequest(URIUtils.extractHost(request.getURI()), request, new BasicHttpContext());
    }

    protected HttpResponse executeHttpClientRequest(HttpHost target, HttpRequest request, HttpContext context) {
        try {
            return getHttpClient().execute(target, request, context);
        } catch (IOException e) {
            throw new HttpException(HttpException.NETWORK_IO_EXCEPTION, String.valueOf(e));
        }
    }

    @Override
    public Response call() {
        TransportCallback callback = mOriginRequest.getCallback();
        mTransportContext.startExecutionTime = System.currentTimeMillis();
        try {
            preCheck();
            if (callback != null) callback.onPreExecute(mOriginRequest);
            HttpUriRequest request = getTargetHttpUriRequest();
            specialRpcGoSpdy();
            addRpcProtocolHeaders();
            LoginRefreshHelper.checkIn(this, mContext);
            LoginRefreshHelper.recordRpc(this, mContext);
            HttpResponse response;
            try {
                response = executeHttpClientRequest();
            } finally {
                LoginRefreshHelper.removeRpc(this, mContext);
            }
            mHttpResponse = response;
            processResponseHeader(mOriginRequest, response);
            HttpUrlHeader header = new HttpUrlHeader();
            for (Header h : response.getAllHeaders()) {
                header.setHead(h.getName(), h.getValue());
            }
            HttpEntity entity = response.getEntity();
            byte[] data = entity == null ? null : EntityUtils.toByteArray(entity);
            HttpUrlResponse urlResponse = new HttpUrlResponse(header, response.getStatusLine().getStatusCode(),
                    response.getStatusLine().getReasonPhrase(), data);
            mRpcResponse = urlResponse;
            putSubCommonMonitor();
            notifyNetworkState();
            if (callback != null) callback.onPostExecute(mOriginRequest, urlResponse);
            return urlResponse;
        } catch (HttpException e) {
            mException = e;
            if (callback != null) callback.onFailed(mOriginRequest, e.getCode(), e.getMsg());
            throw e;
        } catch (IOException e) {
            mException = e;
            if (callback != null) callback.onFailed(mOriginRequest, HttpException.NETWORK_IO_EXCEPTION, String.valueOf(e));
            throw new HttpException(HttpException.NETWORK_IO_EXCEPTION, String.valueOf(e));
        } finally {
            finallyProcess();
            doMonitorLog();
        }
    }
}
