/*
 * Reads framed messages from a connection's input stream on its own daemon thread. Each pass reads
 * a fixed-size header and parses it to learn the body length, then reads and attaches the body,
 * reports traffic and passes the message to dispatchMessage. Build it after the streams are open
 * and call start once. stop() or any read failure ends the loop.
 */
package com.mpaas.mobile.rome.syncsdk.transport.connection;

import com.alipay.mobile.monitor.traffic.AOPHelper;
import com.mpaas.mobile.rome.syncsdk.transport.message.MessageFactory;
import com.mpaas.mobile.rome.syncsdk.transport.message.MessageHeader;
import com.mpaas.mobile.rome.syncsdk.transport.message.SyncMessage2;
import com.mpaas.mobile.rome.syncsdk.util.SyncLogger;

import java.io.DataInputStream;

import strings.NativeBridge;

public class MessageReader {

    private static final String TAG = null;

    private DataInputStream input;
    private AbstractConnection connection;

    private volatile boolean stopped;
    private Thread thread;

    static {
        NativeBridge.a(MessageReader.class, 1376);
    }

    /**
     * The stream is captured here, so the connection's streams must already be open. The thread is
     * only created, not started.
     */
    public MessageReader(AbstractConnection connection) {
        this.connection = connection;
        this.input = connection.getInputStream();
        createThread();
    }

    /**
     * 转发收到的消息
     */
    private void handleMessage(SyncMessage2 message) {
        SyncLogger.logDebug(TAG, NativeBridge.a(14383));

        // An invalid message is logged and dropped without ending the read loop.
        if (!SyncMessage2.isValid(message)) {
            SyncLogger.logError(TAG, NativeBridge.a(14384));
            return;
        }

        //派发消息
        connection.dispatchMessage(message);
    }

    private void createThread() {
        stopped = false;

        thread = new Thread() {
            @Override
            public void run() {
                readLoop();
            }
        };
        thread.setName(NativeBridge.a(14385));
        // Daemon, so a read blocked on the socket does not keep the process alive.
        thread.setDaemon(true);
    }

    private void readLoop() {
        SyncLogger.logInfo(TAG, NativeBridge.a(14386));

        try {
            //先读header再读body
            while (!stopped) {
                SyncMessage2 message = null;

                //读header
                int headerSize = MessageHeader.length;
                byte[] rawHeader = new byte[headerSize];
                // readFully blocks until every header byte arrives and throws EOFException if the
                // stream ends first, which leaves the loop through the catch.
                input.readFully(rawHeader, 0, headerSize);

                //解析header
                message = MessageFactory.create(connection.getTimeout());
                message.parseHeader(rawHeader);
                //header解析完后可以获取到body大小
                int bodySize = message.getBodyLength();

                SyncLogger.logInfo(TAG, NativeBridge.a(14387).concat(String.valueOf(bodySize)));

                //消息实体大小合法判断
                if (bodySize < 0 || bodySize > 1024 * 1024 * 10) {
                    throw new Exception(NativeBridge.a(14390) + bodySize + NativeBridge.a(14391) + message.getId() + NativeBridge.a(14392));
                }

                //读body
                byte[] rawBody = new byte[bodySize];
                input.readFully(rawBody, 0, bodySize);

                //解析body
                if (message.getEncoding() == 1) {
                    //解压后解析
                    message.setCompressedBody(rawBody);
                } else {
                    message.setBody(rawBody);
                }

                //上报接收流量
                try {
                    // Reports headerSize + bodySize as received bytes; any Throwable from
                    // reporting is ignored so it cannot end the loop.
                    AOPHelper.handleTraffic(connection.getConfig().getHost() + NativeBridge.a(14388) + connection.getConfig().getPort(), 0L, headerSize + bodySize, NativeBridge.a(14389));
                } catch (Throwable throwable) {

                }

                //分发消息
                handleMessage(message);
            }
        } catch (Exception e) {
            //异常通知
            SyncLogger.logError(TAG, NativeBridge.a(14393) + e + NativeBridge.a(14394) + stopped + NativeBridge.a(14395));
            // If stop() already set the flag, the exception is only logged. Otherwise the flag is
            // set here so onError fires once for this reader.
            if (!stopped) {
                stopped = true;
                connection.onError(e);
            }
        }
    }

    /**
     * 开始读
     */
    public final void start() {
        thread.start();
    }

    /**
     * 停止读
     */
    public final void stop() {
        SyncLogger.logInfo(TAG, NativeBridge.a(14396));
        // Setting the flag before interrupting means an exception the loop hits afterward is not
        // reported through onError.
        stopped = true;

        if (thread != null && thread.isAlive()) {
            thread.interrupt();
        }
    }

}
