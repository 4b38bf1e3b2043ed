/*
 * Base for a sync transport connection: subclasses supply connect, stream opening, write, reset,
 * disconnect and error handling, while this class holds the config, listener and timeout.
 * MessageReader and MessageWriter capture the stream fields when they are built, and hand incoming
 * messages back through dispatchMessage.
 */
package com.mpaas.mobile.rome.syncsdk.transport.connection;

import com.mpaas.mobile.rome.syncsdk.transport.message.SyncMessage2;
import com.mpaas.mobile.rome.syncsdk.transport.listener.MessageListener;
import com.mpaas.mobile.rome.syncsdk.util.SyncThreadManager;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public abstract class AbstractConnection {

    protected final ConnectionConfig config;

    /**
     * Set by subclasses; a reader or writer keeps the reference it saw when it was constructed, so
     * a later replacement is not picked up.
     */
    protected DataInputStream inputStream;
    protected DataOutputStream outputStream;

    private MessageListener listener;
    /**
     * Passed to MessageFactory.create for each message that MessageReader parses.
     */
    private int timeout;

    protected AbstractConnection(ConnectionConfig config) {
        this.config = config;
    }

    /**
     * 获取连接配置信息
     *
     * @return config
     */
    protected final ConnectionConfig getConfig() {
        return config;
    }

    public abstract void writeMessage(SyncMessage2 message);
    public abstract void connect();
    public abstract void openStreams() throws IOException;
    public abstract void reset();
    public abstract void disconnect();
    public abstract void onError(Exception e);

    public final void onReady() {
    }

    public final void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public final void setListener(MessageListener listener) {
        this.listener = listener;
    }

    public final DataInputStream getInputStream() {
        return inputStream;
    }

    /**
     * Messages rejected by accepts, and all messages when no listener is set, are dropped.
     * Accepted ones run on the SYNC_RECEIVE pool so the reading thread is not held up. The task
     * reads the listener field again when it runs.
     */
    public final void dispatchMessage(final SyncMessage2 message) {
        //主动通知接收到消息
        if (listener != null && listener.accepts(message)) {
            //独立线程执行
            SyncThreadManager.getInstance().execute(SyncThreadManager.ThreadType.SYNC_RECEIVE, new Runnable() {
                @Override
                public void run() {
                    listener.onMessage(message);
                }
            });
        }
    }

    public final int getTimeout() {
        return timeout;
    }
}
