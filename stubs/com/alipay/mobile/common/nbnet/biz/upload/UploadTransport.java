/*
 * Stand-in for nbnet's upload transport (outside code): one HTTP/1.1 POST per attempt to
 * the upload server (the gateway setting's host on the nbnet upload port), through nbnet's
 * connection manager. The body is the content from the start of its range; headers name the
 * content's MD5, its length, the range start, the trace id and the business id. A 200 answer
 * gives the file id (header x-nbnet-fileid) and the body as the result and finishes the session;
 * a 206 answer names the bytes the server already holds (x-nbnet-range "start-end") and pairs the
 * session with that range; any other status is a server error with that code.
 */
package com.alipay.mobile.common.nbnet.biz.upload;

import android.net.Uri;

import com.alipay.mobile.common.nbnet.api.NBNetContext;
import com.alipay.mobile.common.nbnet.api.NBNetException;
import com.alipay.mobile.common.nbnet.biz.exception.NBNetCancelException;
import com.alipay.mobile.common.nbnet.biz.exception.NBNetServerException;
import com.alipay.mobile.common.nbnet.biz.netlib.NBNetConnectionEntity;
import com.alipay.mobile.common.nbnet.biz.netlib.NBNetConntionManagerFactory;
import com.alipay.mobile.common.nbnet.biz.netlib.NBNetReqConn;
import com.alipay.mobile.common.nbnet.biz.util.NBNetConfigUtil;
import com.alipay.mobile.common.nbnet.biz.util.NBNetEnvUtils;
import com.alipay.mobile.common.transport.http.HeaderMap;
import com.alipay.mobile.common.transport.utils.ReadSettingServerUrl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class UploadTransport {
    private static final int BUFFER_SIZE = 64 * 1024;

    private NBNetContext context;
    private NBNetConnectionEntity connection;
    private UploadRequestEntity lastRequest;
    private volatile boolean cancelled;
    private int sentBytes;
    private int receivedBytes;

    public void setContext(NBNetContext context) {
        this.context = context;
    }

    /** No TLS on the local link: changes nothing here. */
    public void enableForceHttps() {
    }

    public void connect() throws IOException {
        if (cancelled) {
            throw new NBNetCancelException("upload cancelled");
        }
        String gateway = ReadSettingServerUrl.getInstance().getGWFURL(NBNetEnvUtils.getAppContext());
        NBNetReqConn reqConn = new NBNetReqConn();
        reqConn.host = gateway == null ? null : Uri.parse(gateway).getHost();
        reqConn.port = NBNetConfigUtil.getUploadServerPort();
        connection = NBNetConntionManagerFactory.getInstance().getConnection(reqConn, context);
    }

    public int getBufferSize() {
        return BUFFER_SIZE;
    }

    public void upload(UploadRequestEntity entity) throws IOException {
        lastRequest = entity;
        ContentDescription description = entity.getContentDescription();
        long length = entity.getTotalLength();
        StringBuilder head = new StringBuilder("POST /upload HTTP/1.1\r\n")
                .append("Host: ").append(connection.getConnection().getRoute().getHost()).append("\r\n")
                .append("x-nbnet-md5: ").append(description.getMd5()).append("\r\n")
                .append("x-nbnet-total: ").append(description.getLength()).append("\r\n")
                .append("x-nbnet-start: ").append(entity.getRangeStart()).append("\r\n")
                .append("x-nbnet-traceid: ").append(entity.getTraceId()).append("\r\n")
                .append("x-nbnet-bizid: ").append(entity.getRequest().getBizId()).append("\r\n")
                .append("Content-Length: ").append(length).append("\r\n")
                .append("Connection: close\r\n\r\n");
        OutputStream out = connection.getOutputStream();
        byte[] headBytes = head.toString().getBytes(StandardCharsets.UTF_8);
        out.write(headBytes);
        sentBytes += headBytes.length;
        try (InputStream in = entity.openContent()) {
            byte[] buffer = new byte[BUFFER_SIZE];
            int n;
            while ((n = in.read(buffer)) >= 0) {
                if (cancelled) {
                    throw new NBNetCancelException("upload cancelled");
                }
                out.write(buffer, 0, n);
                sentBytes += n;
            }
        }
        out.flush();
    }

    public UploadResponseEntity receiveResponse() throws IOException {
        InputStream in = connection.getInputStream();
        String statusLine = readLine(in);
        String[] status = statusLine.split(" ", 3);
        if (status.length < 2) {
            throw new NBNetException("bad status line: " + statusLine);
        }
        int code = Integer.parseInt(status[1]);
        Map<String, String> headers = new HeaderMap<>();
        for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
            }
        }
        String lengthHeader = headers.get("Content-Length");
        int length = lengthHeader == null ? 0 : Integer.parseInt(lengthHeader);
        byte[] body = new byte[length];
        int read = 0;
        while (read < length) {
            int n = in.read(body, read, length - read);
            if (n < 0) {
                throw new NBNetException("answer ends after " + read + " of " + length + " bytes");
            }
            read += n;
        }
        receivedBytes += read;
        connection.abort();

        UploadResponseEntity entity = new UploadResponseEntity();
        entity.respHeader = headers;
        entity.content = new String(body, StandardCharsets.UTF_8);
        UploadActionSession session = lastRequest.getSession();
        if (code == 200) {
            lastRequest.getContentDescription().setContentType(headers.get("x-nbnet-fileid"));
            session.finish();
        } else if (code == 206) {
            String[] range = String.valueOf(headers.get("x-nbnet-range")).split("-");
            session.setPair(new android.util.Pair<>(Integer.parseInt(range[0]), Integer.parseInt(range[1])));
        } else {
            entity.setException(new NBNetServerException(code, "upload answered " + statusLine));
            session.finish();
        }
        return entity;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) >= 0 && b != '\n') {
            if (b != '\r') {
                line.write(b);
            }
        }
        if (b < 0 && line.size() == 0) {
            throw new NBNetException("no answer from the upload server");
        }
        return line.toString("UTF-8");
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        cancelled = true;
    }

    public void abort() {
        cancelled = true;
        if (connection != null) {
            connection.abort();
        }
    }

    public int getSentBytes() {
        return sentBytes;
    }

    public int getReceivedBytes() {
        return receivedBytes;
    }
}
