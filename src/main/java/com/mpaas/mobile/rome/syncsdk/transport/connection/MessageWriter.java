/*
 * Serialises each message with toBytes, writes it to the connection's output stream, flushes it
 * and reports the sent bytes. close() or the first write failure marks the writer closed, and
 * later writes then throw. A failure goes to onError only if the writer was not already closed.
 */
package com.mpaas.mobile.rome.syncsdk.transport.connection;

import com.alipay.mobile.monitor.traffic.AOPHelper;
import com.mpaas.mobile.rome.syncsdk.transport.message.SyncMessage2;
import com.mpaas.mobile.rome.syncsdk.util.SyncLogger;

import java.io.DataOutputStream;

import strings.NativeBridge;

/**
 * 写消息过程，转成byte数组写
 */
public class MessageWriter {

    private static final String TAG = null;

    private final DataOutputStream output;

    private final AbstractConnection connection;

    private volatile boolean closed = false;

    static {
        NativeBridge.a(MessageWriter.class, 1492);
    }

    public MessageWriter(AbstractConnection connection) {
        this.connection = connection;
        // Reads the protected field directly, so the subclass must have set the stream before this
        // writer is built.
        this.output = connection.outputStream;
    }

    /**
     * 关闭写
     */
    public final void close() {
        SyncLogger.logInfo(TAG, NativeBridge.a(14430));
        // Only sets the flag; the stream itself is left open.
        closed = true;
    }

    /**
     * 写消息
     */
    public final void write(SyncMessage2 message) throws Exception {
        SyncLogger.logInfo(TAG, NativeBridge.a(14431));
        if (closed) {
            throw new Exception(NativeBridge.a(14438));
        }

        // Failures in this block are logged, not rethrown, so the caller learns of them only
        // through onError.
        try {
            //写之前检查
            if (null == message) {
                SyncLogger.logError(TAG, NativeBridge.a(14433) + message + NativeBridge.a(14432));
                return;
            }

            //转byte后写
            byte[] serializedMessage = message.toBytes();
            output.write(serializedMessage);
            output.flush();

            try {
                //写完之后统计流量
                AOPHelper.handleTraffic(connection.getConfig().getHost() + NativeBridge.a(14434) + connection.getConfig().getPort(), serializedMessage.length, 0L, NativeBridge.a(14435));
            } catch (Throwable t) {

            }
        } catch (Exception e) {
            SyncLogger.logError(TAG, NativeBridge.a(14436) + e + NativeBridge.a(14437) + closed + NativeBridge.a(14432));
            //关闭连接，通知转发异常
            if (!closed) {
                closed = true;
                connection.onError(e);
            }
        }
    }

}
