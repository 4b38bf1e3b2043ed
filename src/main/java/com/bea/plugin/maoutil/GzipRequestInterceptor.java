package com.bea.plugin.maoutil;

import java.io.IOException;

import strings.NativeBridge;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

/**
 * Gzips request bodies, but only for hosts listed in MAOConfig.gzipHosts.
 */
public class GzipRequestInterceptor implements Interceptor {
    private RequestBody gzipBody(final RequestBody body) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() {
                // compressed length is not known in advance
                return -1;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // Closing the gzip sink writes the gzip trailer. Without the close, the server
                // receives a truncated stream.
                BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                body.writeTo(gzipSink);
                gzipSink.close();
            }
        };
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // A request to any other host passes through unchanged.
        if (!MAOConfig.gzipHosts.contains(chain.request().url().host())) {
            return chain.proceed(chain.request());
        }

        Request originalRequest = chain.request();
        // A request with no body, or one that already has the header this step sets, is sent as
        // is, so a body is never compressed twice.
        if (originalRequest.body() == null || originalRequest.header(NativeBridge.getString(39285)) != null) {
            return chain.proceed(originalRequest);
        }

        // The method is kept and only the body is swapped for its gzipped form.
        Request compressedRequest = originalRequest.newBuilder()
                .header(NativeBridge.getString(39285), NativeBridge.getString(39286))
                .method(originalRequest.method(), gzipBody(originalRequest.body()))
                .build();

        return chain.proceed(compressedRequest);
    }
}
