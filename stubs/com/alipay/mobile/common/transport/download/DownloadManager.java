/*
 * Stand-in for the transport layer's download manager (outside code): runs the
 * request's GET through the transport's HTTP worker and writes the body to the request's path;
 * an answer other than 200/206 fails the download (HttpException).
 */
package com.alipay.mobile.common.transport.download;

import android.content.Context;

import com.alipay.mobile.common.transport.Response;
import com.alipay.mobile.common.transport.http.HttpException;
import com.alipay.mobile.common.transport.http.HttpManager;
import com.alipay.mobile.common.transport.http.HttpUrlResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class DownloadManager extends HttpManager {
    private static final ExecutorService DOWNLOADS = Executors.newCachedThreadPool();

    public DownloadManager(Context context) {
        super(context);
    }

    public Future<Response> addDownload(final DownloadRequest request) {
        return DOWNLOADS.submit(() -> {
            HttpUrlResponse response = (HttpUrlResponse) generateWorker(request).call();
            if (response.getCode() != 200 && response.getCode() != 206) {
                throw new HttpException(HttpException.SERVER_ERROR, response.getCode() + " " + response.getMsg());
            }
            File target = new File(request.getPath());
            File parent = target.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try (OutputStream out = new FileOutputStream(target)) {
                byte[] data = response.getResData();
                if (data != null) {
                    out.write(data);
                }
            }
            return response;
        });
    }
}
