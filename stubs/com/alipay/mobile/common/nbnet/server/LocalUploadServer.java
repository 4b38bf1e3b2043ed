/*
 * Local replacement for the nbnet upload server, started by tests on 127.0.0.1 (any
 * free port). It takes the HTTP POSTs UploadTransport sends, keeps each content by its MD5 and
 * answers 200 with a file id (x-nbnet-fileid) and a JSON body when the bytes received match the
 * MD5 the request names, else 400.
 */
package com.alipay.mobile.common.nbnet.server;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LocalUploadServer {
    private final Map<String, byte[]> stored = new ConcurrentHashMap<>();
    private ServerSocket serverSocket;

    public LocalUploadServer start() throws IOException {
        serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Socket socket = serverSocket.accept();
                    new Thread(() -> serve(socket), "LocalUploadServer-conn").start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "LocalUploadServer");
        thread.setDaemon(true);
        thread.start();
        return this;
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** The content stored under its file id. */
    public byte[] getStored(String fileId) {
        return stored.get(fileId);
    }

    public void stop() throws IOException {
        serverSocket.close();
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            readLine(in);
            Map<String, String> headers = new HashMap<>();
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
            byte[] body = new byte[Integer.parseInt(headers.get("content-length"))];
            new DataInputStream(in).readFully(body);
            String md5 = hex(MessageDigest.getInstance("MD5").digest(body));
            String answer;
            String status;
            String fileId = null;
            if (md5.equals(headers.get("x-nbnet-md5"))) {
                fileId = "F" + md5.substring(0, 16);
                stored.put(fileId, body);
                status = "200 OK";
                answer = "{\"fileId\":\"" + fileId + "\",\"size\":" + body.length + "}";
            } else {
                status = "400 Bad Request";
                answer = "{\"error\":\"md5 mismatch\"}";
            }
            byte[] answerBytes = answer.getBytes(StandardCharsets.UTF_8);
            StringBuilder head = new StringBuilder("HTTP/1.1 ").append(status).append("\r\n");
            if (fileId != null) {
                head.append("x-nbnet-fileid: ").append(fileId).append("\r\n");
            }
            head.append("Content-Length: ").append(answerBytes.length).append("\r\nConnection: close\r\n\r\n");
            OutputStream out = s.getOutputStream();
            out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            out.write(answerBytes);
            out.flush();
        } catch (Exception e) {
            // a dropped or malformed request ends its connection
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) >= 0 && b != '\n') {
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString("UTF-8");
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
