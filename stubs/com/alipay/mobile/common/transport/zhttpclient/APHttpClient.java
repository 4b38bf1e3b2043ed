/*
 * Stand-in for the transport layer's plain HTTP client (outside code): sends an APHttpUrlRequest
 * with Java's HttpURLConnection (GET, or POST when it has a body) and answers an
 * H5HttpUrlResponse with the status, the headers and the body as a stream.
 */
package com.alipay.mobile.common.transport.zhttpclient;

import com.alipay.mobile.common.transport.Response;
import com.alipay.mobile.common.transport.h5.H5HttpUrlResponse;
import com.alipay.mobile.common.transport.http.HttpUrlHeader;

import org.apache.http.Header;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class APHttpClient {

    private static final APHttpClient INSTANCE = new APHttpClient();

    public static APHttpClient getInstance() {
        return INSTANCE;
    }

    public Response execute(APHttpUrlRequest request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        if (request.getTimeout() > 0) {
            connection.setConnectTimeout(request.getTimeout());
            connection.setReadTimeout(request.getTimeout());
        }
        for (Header header : request.getHeaders()) {
            connection.setRequestProperty(header.getName(), header.getValue());
        }
        byte[] body = request.getReqData();
        if (body != null) {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        int code = connection.getResponseCode();
        HttpUrlHeader header = new HttpUrlHeader();
        for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
            if (entry.getKey() != null && !entry.getValue().isEmpty()) {
                header.setHead(entry.getKey(), entry.getValue().get(0));
            }
        }
        InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        return new H5HttpUrlResponse(header, code, connection.getResponseMessage(), in);
    }
}
