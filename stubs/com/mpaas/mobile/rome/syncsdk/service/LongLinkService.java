/*
 * Stand-in for the mPaaS sync client's link service (the client's connection to the sync server,
 * a host): one per process; init keeps the context. connect opens the link, on a thread of its
 * own, over the client's transport classes (ConnectionConfig, ProxyInfo's socket factory,
 * MessageReader, MessageWriter, SyncMessage2) to the sync server at the address of the sync SDK's
 * host setting (LongLinkHostAddr), sends an init frame (type 0) whose body is the client's init
 * message (InitMessageBuilder for SyncAppInfo's app id), then tells the connection listeners
 * (Connected) and the callback (onReady). A data frame (type 8) from the server goes to the
 * callback's onData; sendData sends one. A refused or closed link tells the listeners
 * (ConnectFailed, Disconnected).
 */
package com.mpaas.mobile.rome.syncsdk.service;

import android.content.Context;

import com.alipay.mobile.rome.longlinkservice.ConnectionListener;
import com.alipay.mobile.rome.syncsdk.config.LongLinkHostAddr;
import com.mpaas.mobile.rome.longlinkservice.ConnectionEvent;
import com.mpaas.mobile.rome.syncsdk.config.SyncAppInfo;
import com.mpaas.mobile.rome.syncsdk.transport.connection.AbstractConnection;
import com.mpaas.mobile.rome.syncsdk.transport.connection.ConnectionConfig;
import com.mpaas.mobile.rome.syncsdk.transport.connection.MessageReader;
import com.mpaas.mobile.rome.syncsdk.transport.connection.MessageWriter;
import com.mpaas.mobile.rome.syncsdk.transport.connection.proxy.ProxyInfo;
import com.mpaas.mobile.rome.syncsdk.transport.listener.MessageListener;
import com.mpaas.mobile.rome.syncsdk.transport.message.MessageFactory;
import com.mpaas.mobile.rome.syncsdk.transport.message.SyncMessage2;
import com.mpaas.mobile.rome.syncsdk.util.InitMessageBuilder;
import com.mpaas.mobile.rome.syncsdk.util.MessageCodec;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.Observable;

public final class LongLinkService {
    static final int TYPE_INIT = 0;
    static final int TYPE_DATA = 8;

    private static final LongLinkService INSTANCE = new LongLinkService();
    private static final Observable listeners = new Observable() {
        @Override
        public void notifyObservers(Object event) {
            setChanged();
            super.notifyObservers(event);
        }
    };
    private static volatile LongLinkCallback callback;
    private static Link link;

    private volatile Context context;

    private LongLinkService() {
    }

    public static LongLinkService getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return context;
    }

    public static void addConnectionListener(ConnectionListener connectionListener) {
        if (connectionListener != null) {
            listeners.addObserver(connectionListener);
        }
    }

    public void removeConnectionListener(ConnectionListener connectionListener) {
        listeners.deleteObserver(connectionListener);
    }

    public static void setCallback(LongLinkCallback longLinkCallback) {
        callback = longLinkCallback;
    }

    public static synchronized void connect() {
        if (link != null && !link.closed) {
            return;
        }
        LongLinkHostAddr addr = LongLinkHostAddr.getInstance();
        final Link newLink = new Link(new ConnectionConfig(addr.getHost(), addr.getPort(), ProxyInfo.createDirect()));
        link = newLink;
        Thread thread = new Thread(newLink::connect, "mpaas-sync-connect");
        thread.setDaemon(true);
        thread.start();
    }

    public static synchronized boolean isConnected() {
        return link != null && link.connected;
    }

    public static synchronized void sendData(byte[] data) {
        if (link != null && link.connected) {
            link.send(TYPE_DATA, data);
        }
    }

    public static void reconnect() {
        INSTANCE.disconnect();
        connect();
    }

    public void disconnect() {
        Link current;
        synchronized (LongLinkService.class) {
            current = link;
            link = null;
        }
        if (current != null) {
            current.disconnect();
        }
    }

    private static void tell(ConnectionEvent.Type type) {
        listeners.notifyObservers(new ConnectionEvent(type));
    }

    /** One connection to the server, with its reader and writer. */
    private static final class Link extends AbstractConnection implements MessageListener {
        private Socket socket;
        private MessageReader reader;
        private MessageWriter writer;
        volatile boolean connected;
        volatile boolean closed;

        Link(ConnectionConfig config) {
            super(config);
            setListener(this);
        }

        @Override
        public void connect() {
            tell(ConnectionEvent.Type.Connecting);
            try {
                socket = getConfig().getProxyInfo().createSocketFactory().createSocket(getConfig().getHost(), getConfig().getPort());
                openStreams();
                writer = new MessageWriter(this);
                reader = new MessageReader(this);
                reader.start();
                connected = true;
                send(TYPE_INIT, MessageCodec.encodeMessage(InitMessageBuilder.buildInitMessage(INSTANCE.getContext(), SyncAppInfo.getInstance().getAppId())));
            } catch (IOException e) {
                closed = true;
                tell(ConnectionEvent.Type.ConnectFailed);
                return;
            }
            if (!connected) {
                return;
            }
            onReady();
            tell(ConnectionEvent.Type.Connected);
            LongLinkCallback cb = callback;
            if (cb != null) {
                cb.onReady();
            }
        }

        @Override
        public void openStreams() throws IOException {
            inputStream = new DataInputStream(socket.getInputStream());
            outputStream = new DataOutputStream(socket.getOutputStream());
        }

        void send(int type, byte[] body) {
            SyncMessage2 message = MessageFactory.create(getTimeout());
            message.setId(type);
            message.setBody(body);
            writeMessage(message);
        }

        @Override
        public void writeMessage(SyncMessage2 message) {
            try {
                writer.write(message);
            } catch (Exception e) {
                onError(e);
            }
        }

        @Override
        public void reset() {
            if (reader != null) {
                reader.stop();
            }
            if (writer != null) {
                writer.close();
            }
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (IOException ignored) {
            }
        }

        @Override
        public void disconnect() {
            boolean wasConnected = connected;
            connected = false;
            closed = true;
            reset();
            if (wasConnected) {
                tell(ConnectionEvent.Type.Disconnected);
            }
        }

        @Override
        public void onError(Exception e) {
            disconnect();
        }

        @Override
        public boolean accepts(SyncMessage2 message) {
            return message.getId() == TYPE_DATA;
        }

        @Override
        public void onMessage(SyncMessage2 message) {
            LongLinkCallback cb = callback;
            if (cb != null) {
                cb.onData(message.getBody());
            }
        }
    }
}
