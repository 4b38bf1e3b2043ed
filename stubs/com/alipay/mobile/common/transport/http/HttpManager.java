/*
 * Stand-in for the transport layer's request manager (outside code): runs each request on its own
 * worker (RpcHttpWorker for gateway calls, ResourceHttpWorker for resource requests, HttpWorker
 * otherwise) in a thread pool and hands back the future of its response.
 */
package com.alipay.mobile.common.transport.http;

import android.content.Context;
import com.alipay.mobile.common.transport.Request;
import com.alipay.mobile.common.transport.Response;
import com.alipay.mobile.common.transport.rpc.RpcHttpWorker;
import com.alipay.mobile.common.transport.rpc.RpcUrlRequest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class HttpManager {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static HttpManager sInstance;

    private final Context mContext;

    public HttpManager(Context context) {
        mContext = context == null ? null : (context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static synchronized HttpManager getInstance(Context context) {
        if (sInstance == null) sInstance = new HttpManager(context);
        return sInstance;
    }

    public Context getContext() {
        return mContext;
    }

    protected HttpWorker generateWorker(HttpUrlRequest request) {
        if (request instanceof RpcUrlRequest) {
            return new RpcHttpWorker(this, request);
        }
        if (request instanceof ResourceHttpUrlRequest) {
            return new ResourceHttpWorker(this, request);
        }
        return new HttpWorker(this, request);
    }

    public Future<Response> execute(Request request) {
        return EXECUTOR.submit(generateWorker((HttpUrlRequest) request));
    }
}
