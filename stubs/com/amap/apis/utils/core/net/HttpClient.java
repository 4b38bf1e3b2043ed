/*
 * Stand-in for the AMap SDKs' HTTP client (com.amap.apis.utils.core.net.HttpClient). Posts a
 * request's body (or its form params) with its headers to the request's URL over
 * HttpURLConnection and returns the response. Protocol 1 sends http, 2 https; a URL without a
 * scheme gets the protocol's one. The connection takes the platform's proxy setting
 * (http.proxyHost / http.proxyPort), which runs and tests point at the local search server on
 * 127.0.0.1.
 */
package com.amap.apis.utils.core.net;

import com.amap.api.services.request.ServiceException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class HttpClient {
    private static final HttpClient INSTANCE = new HttpClient(false);
    private static final HttpClient IPV6_INSTANCE = new HttpClient(true);

    private final boolean ipv6;

    private HttpClient(boolean ipv6) {
        this.ipv6 = ipv6;
    }

    /** The IPv6 client sends to a request's b() URL, the other to its own URL, j(). */
    public static HttpClient getInstance(boolean isIpv6) {
        return isIpv6 ? IPV6_INSTANCE : INSTANCE;
    }

    public byte[] httpRequest(g request) throws ServiceException {
        return send(request, true).a;
    }

    public byte[] httpRequestNoCache(g request) throws ServiceException {
        return send(request, true).a;
    }

    public byte[] httpsRequest(g request) throws ServiceException {
        return send(request, false).a;
    }

    public byte[] httpsRequestNoCache(g request) throws ServiceException {
        return send(request, false).a;
    }

    i send(g request, boolean useHttp) throws ServiceException {
        String url = ipv6 ? request.b() : request.j();
        if (url == null || url.isEmpty()) {
            throw new ServiceException("url is empty");
        }
        if (!url.contains("://")) {
            url = (useHttp ? "http://" : "https://") + url;
        }
        HttpURLConnection connection = null;
        try {
            URL target = new URL(url);
            if (target.getPath().isEmpty()) {
                // An empty path is the root path.
                target = new URL(url + "/");
            }
            connection = (HttpURLConnection) target.openConnection();
            connection.setConnectTimeout(request.getConnectionTimeout());
            connection.setReadTimeout(request.getSoTimeout());
            Map<String, String> headers = request.getHeaders();
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    if (header.getKey() != null && header.getValue() != null) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
            }
            byte[] body = request.c();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                if (body != null) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new ServiceException("http " + code);
            }
            i response = new i();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int n;
                while ((n = in.read(chunk)) > 0) {
                    buffer.write(chunk, 0, n);
                }
                response.a = buffer.toByteArray();
            }
            response.b = connection.getHeaderFields();
            return response;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new ServiceException(String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    static String formEncode(Map<String, String> params) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(URLEncoder.encode(String.valueOf(param.getKey()), StandardCharsets.UTF_8))
                    .append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), StandardCharsets.UTF_8));
        }
        return query.toString();
    }
}
