/*
 * Stand-in for the framework's file download service (outside code): hands the GET on to the
 * transport's DownloadManager, which saves the body at the path, and reports the stages to the
 * caller's transport callback (start, then saved or failed). The framework registers it in
 * MicroApplicationContext under this class's name.
 */
package com.alipay.mobile.framework.service.common;

import android.content.Context;

import com.alipay.mobile.common.transport.Response;
import com.alipay.mobile.common.transport.TransportCallback;
import com.alipay.mobile.common.transport.download.DownloadManager;
import com.alipay.mobile.common.transport.download.DownloadRequest;
import com.alipay.mobile.common.transport.http.HttpException;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class DownloadService {
    private static final ExecutorService TASKS = Executors.newCachedThreadPool();
    private final DownloadManager downloadManager;

    public DownloadService(Context context) {
        downloadManager = new DownloadManager(context);
    }

    /** A request that carries its own path and callback, run as the call below. */
    public Future<?> addDownload(DownloadRequest request) {
        TransportCallback callback = request.getCallback();
        request.setTransportCallback(null);
        return addDownload(request.getUrl(), request.getPath(), null, callback);
    }

    public Future<?> addDownload(String url, String path, Map<String, String> headers,
                                 final TransportCallback callback) {
        final DownloadRequest request = new DownloadRequest(url);
        request.setPath(path);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.setHeader(header.getKey(), header.getValue());
            }
        }
        return TASKS.submit(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onPreExecute(request);
                }
                try {
                    Response response = downloadManager.addDownload(request).get();
                    if (callback != null) {
                        callback.onPostExecute(request, response);
                    }
                } catch (InterruptedException e) {
                    if (callback != null) {
                        callback.onCancelled(request);
                    }
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    if (callback != null) {
                        if (cause instanceof HttpException) {
                            callback.onFailed(request, ((HttpException) cause).getCode(), ((HttpException) cause).getMsg());
                        } else {
                            callback.onFailed(request, HttpException.NETWORK_IO_EXCEPTION, String.valueOf(cause));
                        }
                    }
                }
            }
        });
    }
}
