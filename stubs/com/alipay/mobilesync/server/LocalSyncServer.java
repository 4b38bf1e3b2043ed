/*
 * Local replacement of the sync server (an outside server), on 127.0.0.1 at an ephemeral port,
 * for runs and tests. It speaks the long link's frames: a 15-byte header (codec version, message
 * type, priority, compression flag, big-endian payload length, seven reserved bytes) and the
 * payload, gzip when the flag is 1. Every frame a client sends is kept; a heartbeat (type 3) that
 * asks for an answer (priority 0) is answered with a heartbeat of priority 1. send() writes a
 * frame to every connected client. The app finds it through LongLinkHostAddr's address.
 */
package com.alipay.mobilesync.server;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

public class LocalSyncServer {
    public static final int HEADER_LENGTH = 15;

    /** One frame as the server read it. */
    public static class Frame {
        public final int codec;
        public final int type;
        public final int priority;
        public final byte[] payload;

        Frame(int codec, int type, int priority, byte[] payload) {
            this.codec = codec;
            this.type = type;
            this.priority = priority;
            this.payload = payload;
        }
    }

    private final int codec;
    private ServerSocket serverSocket;
    private final List<Socket> clients = new CopyOnWriteArrayList<>();
    private final BlockingQueue<Frame> received = new LinkedBlockingQueue<>();
    private final BlockingQueue<Socket> accepted = new LinkedBlockingQueue<>();

    public LocalSyncServer(int codec) {
        this.codec = codec;
    }

    public LocalSyncServer start() throws IOException {
        serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(this::acceptLoop, "local-sync-accept");
        acceptor.setDaemon(true);
        acceptor.start();
        return this;
    }

    public String getHost() {
        return "127.0.0.1";
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** Waits for a client's connection. */
    public boolean awaitClient(long millis) throws InterruptedException {
        Socket socket = accepted.poll(millis, TimeUnit.MILLISECONDS);
        if (socket != null) {
            accepted.add(socket);
        }
        return socket != null;
    }

    /** The next frame a client sent, or null after the wait. */
    public Frame nextFrame(long millis) throws InterruptedException {
        return received.poll(millis, TimeUnit.MILLISECONDS);
    }

    /** Writes one frame to every connected client. */
    public void send(int type, int priority, byte[] payload, boolean gzip) throws IOException {
        byte[] body = gzip ? gzip(payload) : payload;
        ByteBuffer frame = ByteBuffer.allocate(HEADER_LENGTH + body.length);
        frame.put((byte) codec).put((byte) type).put((byte) priority).put((byte) (gzip ? 1 : 0)).putInt(body.length);
        frame.position(HEADER_LENGTH);
        frame.put(body);
        for (Socket client : clients) {
            synchronized (client) {
                OutputStream out = client.getOutputStream();
                out.write(frame.array());
                out.flush();
            }
        }
    }

    /** Closes every client's connection; the server keeps listening. */
    public void dropClients() {
        for (Socket client : clients) {
            try {
                client.close();
            } catch (IOException ignored) {
            }
        }
        clients.clear();
    }

    public void stop() {
        dropClients();
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                final Socket client = serverSocket.accept();
                clients.add(client);
                accepted.add(client);
                Thread reader = new Thread(() -> readLoop(client), "local-sync-read");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void readLoop(Socket client) {
        try {
            DataInputStream in = new DataInputStream(client.getInputStream());
            while (true) {
                byte[] header = new byte[HEADER_LENGTH];
                in.readFully(header);
                ByteBuffer buffer = ByteBuffer.wrap(header);
                int frameCodec = buffer.get() & 0xff;
                int type = buffer.get() & 0xff;
                int priority = buffer.get() & 0xff;
                buffer.get();
                byte[] payload = new byte[buffer.getInt()];
                in.readFully(payload);
                received.add(new Frame(frameCodec, type, priority, payload));
                if (type == 3 && priority == 0) {
                    send(3, 1, new byte[0], false);
                }
            }
        } catch (IOException e) {
            clients.remove(client);
        }
    }

    private static byte[] gzip(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream zip = new GZIPOutputStream(out)) {
            zip.write(data);
        }
        return out.toByteArray();
    }
}
