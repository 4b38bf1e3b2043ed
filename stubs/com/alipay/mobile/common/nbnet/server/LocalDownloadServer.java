/*
 * Local replacement for the nbnet download server, started by tests on 127.0.0.1 (any
 * free port). It reads one framed request per connection (type byte, length, reserved int,
 * version byte, MD5 of the body, MMDPReq body), answers with a framed MMDPResp head (length, MD5,
 * body) for the file id asked for, from the requested offset, followed by the file's bytes. A
 * transfer can be cut once after a number of data bytes, as a dropped link does.
 */
package com.alipay.mobile.common.nbnet.server;

import com.alipay.mobile.common.nbnet.api.download.proto.MMDPReq;
import com.alipay.mobile.common.nbnet.api.download.proto.MMDPResp;
import com.squareup.wire.Wire;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocalDownloadServer {
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<MMDPReq> requests = new CopyOnWriteArrayList<>();
    private volatile int cutAfter = -1;
    private ServerSocket serverSocket;

    public LocalDownloadServer start() throws IOException {
        serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Socket socket = serverSocket.accept();
                    new Thread(() -> serve(socket), "LocalDownloadServer-conn").start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "LocalDownloadServer");
        thread.setDaemon(true);
        thread.start();
        return this;
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    public void addFile(String fileId, byte[] content) {
        files.put(fileId, content);
    }

    /** The next transfer stops (the connection closes) after this many data bytes. */
    public void cutNextTransferAfter(int bytes) {
        cutAfter = bytes;
    }

    public List<MMDPReq> getRequests() {
        return requests;
    }

    public void stop() throws IOException {
        serverSocket.close();
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            in.readUnsignedByte();
            int packetLength = in.readInt();
            in.readInt();
            in.readUnsignedByte();
            byte[] md5 = new byte[16];
            in.readFully(md5);
            byte[] body = new byte[packetLength - 1 - 4 - 4 - 16];
            in.readFully(body);
            MMDPReq request = new Wire().parseFrom(body, MMDPReq.class);
            requests.add(request);

            byte[] file = files.get(request.fileid);
            int offset = request.rangestart == null ? 0 : request.rangestart;
            MMDPResp.Builder head = new MMDPResp.Builder().fileid(request.fileid).traceid(request.traceid)
                    .via("127.0.0.1");
            if (file == null) {
                head.errcode(404);
            } else {
                head.errcode(0).filelength(file.length).filemd5(hex(digest(file))).fileoffset(offset)
                        .datalength(file.length - offset);
            }
            byte[] headBytes = head.build().toByteArray();
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            out.writeInt(4 + 16 + headBytes.length);
            out.write(digest(headBytes));
            out.write(headBytes);
            if (file != null) {
                int length = file.length - offset;
                int cut = cutAfter;
                cutAfter = -1;
                if (cut >= 0 && cut < length) {
                    length = cut;
                }
                out.write(file, offset, length);
            }
            out.flush();
        } catch (Exception e) {
            // a dropped or malformed request ends its connection
        }
    }

    private static byte[] digest(byte[] data) throws Exception {
        return MessageDigest.getInstance("MD5").digest(data);
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
