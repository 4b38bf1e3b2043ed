/*
 * Reads framed messages from a DataInputStream on a dedicated daemon thread and hands control
 * messages to a listener. The constructor builds the thread but does not start it; start()
 * launches readLoop. Each loop pass reads a 15-byte header, lets a codec-specific Message2 parse
 * it, checks the declared length, reads that many payload bytes and stores them as compressed or
 * plain by the gzip flag before dispatch. The volatile closed flag is shared by close() and the
 * loop; any exception ends the loop and is passed to onError unless close() had already set the
 * flag.
 */
package com.alipay.mobile.rome.syncsdk.transport.connection;

import com.alipay.mobile.rome.syncsdk.transport.message.Message2;
import com.alipay.mobile.rome.syncsdk.transport.message.MessageFactory;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;

import java.io.DataInputStream;

/**
 * One instance owns one reader thread, and a Thread can be started only once, so a reader cannot
 * be restarted after its loop ends.
 */
public final class MessageReader {
    /**
     * Read only by the reader thread; close() does not close this stream, it only sets the flag
     * and interrupts the thread.
     */
    private final DataInputStream input;

    /**
     * Supplies the codec type for each frame, receives control packets, and receives the exception
     * that ends the loop.
     */
    private final ConnectionListener2 listener;

    /**
     * Volatile so a close() on another thread is seen by the reader at its next loop check; it
     * also tells the catch block whether the stop was requested.
     */
    private volatile boolean closed;

    /**
     * Volatile so close() reads the thread reference without extra locking.
     */
    private volatile Thread readerThread;

    /**
     * Only prepares the thread; the caller must call start() for any reading to happen.
     */
    public MessageReader(ConnectionListener2 listener, DataInputStream input) {
        this.listener = listener;
        this.input = input;
        init();
    }


    /**
     * Resets the flag and creates the named daemon thread; nothing here starts it.
     */
    private void init() {
        closed = false;
        // The anonymous subclass only forwards to readLoop, so the whole read cycle runs on this
        // thread.
        readerThread = new Thread() {
            @Override
            public final void run() {
                readLoop();
            }
        };
        // The thread name is assembled from a char array at runtime; intern() returns the
        // canonical String instance for it.
        char[] nameChars = new char[12];
        nameChars[4] = (char) (0xfffff283 ^ 0xfffff2dc);
        nameChars[11] = (char) (nameChars[4] ^ 0x3a);
        nameChars[6] = (char) (nameChars[4] ^ 0x3a);
        nameChars[9] = (char) (nameChars[11] ^ 0xc);
        nameChars[5] = (char) (nameChars[6] ^ 0x17);
        nameChars[2] = (char) (nameChars[6] ^ 0xb);
        nameChars[0] = (char) (nameChars[11] ^ 0x16);
        nameChars[7] = (char) (nameChars[0] ^ 0x10);
        nameChars[1] = (char) (nameChars[2] ^ 0x17);
        nameChars[3] = (char) (nameChars[6] ^ 6);
        nameChars[8] = (char) (nameChars[0] ^ 0x16);
        nameChars[10] = (char) (nameChars[0] ^ 5);
        readerThread.setName(new String(nameChars).intern());
        // As a daemon, a thread blocked in readFully does not keep the JVM from exiting.
        readerThread.setDaemon(true);
    }

    /**
     * runs on the dedicated thread, reading messages from the connection inputstream
     */
    private void readLoop() {
        // Suffix appended after the numeric values in this method's error lines.
        char[] suffixChars = new char[2];
        suffixChars[0] = (char) (0xffffb356 ^ 0xffffb376);
        suffixChars[1] = (char) (suffixChars[0] ^ 0x7d);
        String SSS = new String(suffixChars).intern();
        // Log tag passed to every LogUtils call in this method.
        char[] tagChars = new char[12];
        tagChars[7] = (char) (0xffffee39 ^ 0xffffee5c);
        tagChars[1] = (char) (tagChars[7] ^ 4);
        tagChars[11] = (char) (tagChars[7] ^ 0x17);
        tagChars[6] = (char) (tagChars[1] ^ 0x33);
        tagChars[9] = (char) (tagChars[6] ^ 0x36);
        tagChars[10] = (char) (tagChars[9] ^ 1);
        tagChars[4] = (char) (tagChars[9] ^ 1);
        tagChars[5] = (char) (tagChars[1] ^ 0x15);
        tagChars[8] = (char) (tagChars[9] ^ 5);
        tagChars[3] = (char) (tagChars[8] ^ 0xa);
        tagChars[2] = (char) (tagChars[4] ^ 6);
        tagChars[0] = (char) (tagChars[5] ^ 0x24);
        String LTAG = new String(tagChars).intern();
        // Message logged at info level once each time the loop begins.
        char[] startChars = new char[12];
        startChars[3] = (char) (0xffff9c47 ^ 0xffff9c34);
        startChars[7] = (char) (startChars[3] ^ 0x10);
        startChars[10] = (char) (startChars[7] ^ 0x17);
        startChars[6] = (char) (startChars[7] ^ 2);
        startChars[5] = (char) (startChars[3] ^ 0x23);
        startChars[4] = (char) (startChars[6] ^ 4);
        startChars[9] = (char) (startChars[10] ^ 0x11);
        startChars[8] = (char) (startChars[9] ^ 0xe);
        startChars[0] = (char) (startChars[10] ^ 4);
        startChars[11] = (char) (startChars[5] ^ 0x23);
        startChars[1] = (char) (startChars[3] ^ 0x12);
        startChars[2] = (char) (startChars[6] ^ 0x13);
        LogUtils.i(LTAG, new String(startChars).intern());

        try {
            // The flag is tested only between frames, so a close() during a blocking read takes
            // effect only after that readFully returns or throws.
            while (!closed) {
                // A fresh header array per frame; readFully blocks until all 15 bytes arrive and
                // throws EOFException if the stream ends first, which lands in the catch below.
                byte[] header = new byte[15];
                input.readFully(header, 0, header.length);

                // The codec type is fetched per frame, so a change reported by the listener
                // applies from the next header on.
                Message2 msg = MessageFactory.create(listener.getCodecType());
                msg.parse(header);

                // Declared payload size from the parsed header; values below 0 or above 10 * 1024
                // * 1024 = 10,485,760 are rejected before any allocation, so 10,485,760 is read
                // but 10,485,761 throws.
                int length = msg.getLength();
                // size exceeding the limit?
                if ((length < 0) || (length > (10 * 1024 * 1024))) {
                    // Builds the prefix that is logged at error level together with the rejected
                    // length and the suffix.
                    char[] lengthChars = new char[22];
                    lengthChars[19] = (char) (0xffffa144 ^ 0xffffa121);
                    lengthChars[2] = (char) (lengthChars[19] ^ 0x17);
                    lengthChars[15] = (char) (lengthChars[19] ^ 4);
                    lengthChars[16] = (char) (lengthChars[15] ^ 0x15);
                    lengthChars[17] = (char) (lengthChars[15] ^ 0);
                    lengthChars[18] = (char) (lengthChars[19] ^ 0x29);
                    lengthChars[3] = (char) (lengthChars[16] ^ 7);
                    lengthChars[6] = (char) (lengthChars[19] ^ 4);
                    lengthChars[8] = (char) (lengthChars[3] ^ 0x18);
                    lengthChars[4] = (char) (lengthChars[19] ^ 0);
                    lengthChars[11] = (char) (lengthChars[8] ^ 0x18);
                    lengthChars[14] = (char) (lengthChars[17] ^ 5);
                    lengthChars[13] = (char) (lengthChars[2] ^ 0x52);
                    lengthChars[9] = (char) (lengthChars[2] ^ 0x17);
                    lengthChars[21] = (char) (lengthChars[11] ^ 0x4e);
                    lengthChars[12] = (char) (lengthChars[4] ^ 0x3e);
                    lengthChars[20] = (char) (lengthChars[3] ^ 0x1d);
                    lengthChars[7] = (char) (lengthChars[3] ^ 0x10);
                    lengthChars[5] = (char) (lengthChars[20] ^ 0x3e);
                    lengthChars[1] = (char) (lengthChars[2] ^ 0x13);
                    lengthChars[0] = (char) (lengthChars[2] ^ 2);
                    lengthChars[10] = (char) (lengthChars[16] ^ 0);
                    String lengthPrefix = new String(lengthChars).intern();
                    LogUtils.e(LTAG, lengthPrefix + length + SSS);
                    // The thrown Exception is caught by this method's own catch, so an oversized
                    // frame ends the loop and reaches onError exactly like a stream failure.
                    char[] exceptionChars = new char[30];
                    exceptionChars[18] = (char) (0xfffffb89 ^ 0xfffffbec);
                    exceptionChars[22] = (char) (exceptionChars[18] ^ 0x1d);
                    exceptionChars[0] = (char) (exceptionChars[22] ^ 8);
                    exceptionChars[3] = (char) (exceptionChars[0] ^ 3);
                    exceptionChars[9] = (char) (exceptionChars[0] ^ 0x15);
                    exceptionChars[23] = (char) (exceptionChars[9] ^ 6);
                    exceptionChars[29] = (char) (exceptionChars[23] ^ 0xd);
                    exceptionChars[20] = (char) (exceptionChars[3] ^ 0x53);
                    exceptionChars[15] = (char) (exceptionChars[18] ^ 0x11);
                    exceptionChars[10] = (char) (exceptionChars[18] ^ 0x11);
                    exceptionChars[25] = (char) (exceptionChars[10] ^ 4);
                    exceptionChars[13] = (char) (exceptionChars[10] ^ 0x10);
                    exceptionChars[4] = (char) (exceptionChars[29] ^ 0xb);
                    exceptionChars[12] = (char) (exceptionChars[4] ^ 0x45);
                    exceptionChars[28] = (char) (exceptionChars[4] ^ 0xa);
                    exceptionChars[7] = (char) (exceptionChars[4] ^ 6);
                    exceptionChars[8] = (char) (exceptionChars[4] ^ 0xe);
                    exceptionChars[27] = (char) (exceptionChars[10] ^ 0x1d);
                    exceptionChars[5] = (char) (exceptionChars[29] ^ 0x3e);
                    exceptionChars[16] = (char) (exceptionChars[8] ^ 0xa);
                    exceptionChars[19] = (char) (exceptionChars[5] ^ 0x3e);
                    exceptionChars[24] = (char) (exceptionChars[12] ^ 0x45);
                    exceptionChars[26] = (char) (exceptionChars[28] ^ 0x1b);
                    exceptionChars[17] = (char) (exceptionChars[29] ^ 0x22);
                    exceptionChars[6] = (char) (exceptionChars[27] ^ 8);
                    exceptionChars[1] = (char) (exceptionChars[12] ^ 0x41);
                    exceptionChars[14] = (char) (exceptionChars[6] ^ 0);
                    exceptionChars[11] = (char) (exceptionChars[13] ^ 0x17);
                    exceptionChars[21] = (char) (exceptionChars[22] ^ 0x1d);
                    exceptionChars[2] = (char) (exceptionChars[26] ^ 6);
                    throw new Exception(new String(exceptionChars).intern());
                }

                // read payload
                byte[] payload = new byte[length];
                // A zero length yields an empty array and readFully returns at once, so empty
                // payloads still get dispatched.
                input.readFully(payload, 0, payload.length);

                // Only a flag value of exactly 1 marks the bytes as compressed; any other value
                // stores them as a plain payload.
                if (msg.getGzipFlag() == 1) {
                    msg.setCompressedPayload(payload);
                } else {
                    msg.setPayload(payload);
                }

                // Dispatch runs synchronously on the reader thread, so a slow onPacket delays
                // reading of the next header.
                dispatch(msg);
            }
        } catch (Exception wtfExp) {
            // Builds the error prefix and a label; the line logs the exception and the current
            // closed value.
            char[] errorChars = new char[26];
            errorChars[25] = (char) (0x6d46 ^ 0x6d7b);
            errorChars[5] = (char) (errorChars[25] ^ 0x6d);
            errorChars[1] = (char) (errorChars[25] ^ 0x5c);
            errorChars[21] = (char) (errorChars[5] ^ 0x24);
            errorChars[14] = (char) (errorChars[21] ^ 0x2f);
            errorChars[16] = (char) (errorChars[25] ^ 0x78);
            errorChars[22] = (char) (errorChars[25] ^ 0x54);
            errorChars[4] = (char) (errorChars[1] ^ 4);
            errorChars[6] = (char) (errorChars[1] ^ 0);
            errorChars[19] = (char) (errorChars[4] ^ 0);
            errorChars[3] = (char) (errorChars[4] ^ 0x16);
            errorChars[9] = (char) (errorChars[22] ^ 0xc);
            errorChars[10] = (char) (errorChars[14] ^ 0x2f);
            errorChars[2] = (char) (errorChars[4] ^ 0x17);
            errorChars[11] = (char) (errorChars[5] ^ 0x23);
            errorChars[12] = (char) (errorChars[21] ^ 0x4e);
            errorChars[8] = (char) (errorChars[3] ^ 0x18);
            errorChars[17] = (char) (errorChars[9] ^ 0x1d);
            errorChars[24] = (char) (errorChars[16] ^ 0x2b);
            errorChars[7] = (char) (errorChars[24] ^ 0xd);
            errorChars[23] = (char) (errorChars[5] ^ 0x3f);
            errorChars[0] = (char) (errorChars[25] ^ 0x4d);
            errorChars[13] = (char) (errorChars[24] ^ 0x4e);
            errorChars[18] = (char) (errorChars[17] ^ 0x1b);
            errorChars[15] = (char) (errorChars[9] ^ 0x45);
            errorChars[20] = (char) (errorChars[8] ^ 0x1b);
            String errorPrefix = new String(errorChars).intern();
            char[] closedChars = new char[11];
            closedChars[0] = (char) (0x721a ^ 0x723a);
            closedChars[1] = (char) (closedChars[0] ^ 0x7d);
            closedChars[6] = (char) (closedChars[1] ^ 0x19);
            closedChars[7] = (char) (closedChars[0] ^ 0x4f);
            closedChars[9] = (char) (closedChars[6] ^ 0x21);
            closedChars[4] = (char) (closedChars[7] ^ 6);
            closedChars[2] = (char) (closedChars[6] ^ 0x1f);
            closedChars[3] = (char) (closedChars[0] ^ 0);
            closedChars[10] = (char) (closedChars[9] ^ 0x58);
            closedChars[8] = (char) (closedChars[6] ^ 0x2a);
            closedChars[5] = (char) (closedChars[2] ^ 0x28);
            LogUtils.e(LTAG, errorPrefix + wtfExp + new String(closedChars).intern() + closed + SSS);
            // If close() already set the flag, the failure is treated as the requested shutdown
            // and onError is skipped; otherwise the flag is set before onError so the reader
            // counts as closed when the listener runs.
            if (!closed) {
                closed = true;
                listener.onError(wtfExp);
            }
        }
    }


    /**
     * Logs, marks the reader closed and interrupts a live thread. Called before start(), it only
     * sets the flag; a later start() then runs readLoop, which logs its start line, sees closed is
     * true and returns without reading.
     */
    public final void close() {
        char[] tagChars = new char[12];
        tagChars[0] = (char) (0x1d3f ^ 0x1d6f);
        tagChars[1] = (char) (tagChars[0] ^ 0x31);
        tagChars[7] = (char) (tagChars[0] ^ 0x35);
        tagChars[4] = (char) (tagChars[0] ^ 0x35);
        tagChars[3] = (char) (tagChars[4] ^ 0xe);
        tagChars[11] = (char) (tagChars[0] ^ 0x22);
        tagChars[6] = (char) (tagChars[1] ^ 0x33);
        tagChars[9] = (char) (tagChars[7] ^ 1);
        tagChars[8] = (char) (tagChars[11] ^ 0x13);
        tagChars[2] = (char) (tagChars[9] ^ 7);
        tagChars[5] = (char) (tagChars[7] ^ 0x11);
        tagChars[10] = (char) (tagChars[2] ^ 6);
        // Builds the tag and the info message logged on each close.
        String LTAG = new String(tagChars).intern();
        char[] closeChars = new char[8];
        closeChars[7] = (char) (0xffffcbb3 ^ 0xffffcbdd);
        closeChars[2] = (char) (closeChars[7] ^ 0x1b);
        closeChars[3] = (char) (closeChars[7] ^ 0x1a);
        closeChars[6] = (char) (closeChars[3] ^ 3);
        closeChars[4] = (char) (closeChars[3] ^ 0x10);
        closeChars[0] = (char) (closeChars[7] ^ 0x1d);
        closeChars[5] = (char) (closeChars[7] ^ 1);
        closeChars[1] = (char) (closeChars[5] ^ 7);
        LogUtils.i(LTAG, new String(closeChars).intern());

        // The flag is set before the interrupt so that if the interrupt makes a pending read
        // throw, the catch sees closed as true and skips onError.
        closed = true;
        // isAlive is false before start() and after the loop has ended, so no interrupt is sent in
        // those cases.
        if (readerThread != null && readerThread.isAlive()) {
            readerThread.interrupt();
        }
    }

    /**
     * start the dedicated reader-thread
     */
    public final void start() {
        // A second call makes Thread.start throw IllegalThreadStateException; it is caught and
        // only logged, so the caller gets no signal that reading did not start.
        try {
            readerThread.start();
        } catch (Throwable wtfThrowable) {
            // Builds the tag and message for the error line written when the thread cannot be
            // started.
            char[] tagChars = new char[12];
            tagChars[11] = (char) (0x59fe ^ 0x598c);
            tagChars[7] = (char) (tagChars[11] ^ 0x17);
            tagChars[4] = (char) (tagChars[7] ^ 0);
            tagChars[10] = (char) (tagChars[4] ^ 0);
            tagChars[0] = (char) (tagChars[7] ^ 0x35);
            tagChars[2] = (char) (tagChars[4] ^ 6);
            tagChars[5] = (char) (tagChars[7] ^ 0x11);
            tagChars[3] = (char) (tagChars[10] ^ 0xe);
            tagChars[8] = (char) (tagChars[2] ^ 2);
            tagChars[6] = (char) (tagChars[3] ^ 0x39);
            tagChars[9] = (char) (tagChars[5] ^ 0x10);
            tagChars[1] = (char) (tagChars[8] ^ 0);
            String LTAG = new String(tagChars).intern();
            char[] failureChars = new char[13];
            failureChars[1] = (char) (0x37a5 ^ 0x37d1);
            failureChars[12] = (char) (failureChars[1] ^ 6);
            failureChars[6] = (char) (failureChars[1] ^ 4);
            failureChars[11] = (char) (failureChars[6] ^ 0x1f);
            failureChars[8] = (char) (failureChars[11] ^ 0xa);
            failureChars[9] = (char) (failureChars[11] ^ 0x1d);
            failureChars[4] = (char) (failureChars[6] ^ 4);
            failureChars[3] = (char) (failureChars[9] ^ 0);
            failureChars[0] = (char) (failureChars[3] ^ 1);
            failureChars[5] = (char) (failureChars[8] ^ 0x10);
            failureChars[10] = (char) (failureChars[4] ^ 6);
            failureChars[7] = (char) (failureChars[10] ^ 0x52);
            failureChars[2] = (char) (failureChars[8] ^ 4);
            LogUtils.e(LTAG, new String(failureChars).intern());
        }
    }


    /**
     * dispatching the message
     */
    private void dispatch(Message2 message) {
        // Message2.isControl alone decides whether the listener ever sees this frame.
        boolean controlMessage = Message2.isControl(message);
        char[] tagChars = new char[12];
        tagChars[6] = (char) (0xffffbe3e ^ 0xffffbe6c);
        tagChars[4] = (char) (tagChars[6] ^ 0x37);
        tagChars[2] = (char) (tagChars[4] ^ 6);
        tagChars[11] = (char) (tagChars[6] ^ 0x20);
        tagChars[7] = (char) (tagChars[6] ^ 0x37);
        tagChars[0] = (char) (tagChars[11] ^ 0x22);
        tagChars[5] = (char) (tagChars[7] ^ 0x11);
        tagChars[3] = (char) (tagChars[11] ^ 0x19);
        tagChars[9] = (char) (tagChars[7] ^ 1);
        tagChars[8] = (char) (tagChars[2] ^ 2);
        tagChars[1] = (char) (tagChars[0] ^ 0x31);
        tagChars[10] = (char) (tagChars[7] ^ 0);
        String LTAG = new String(tagChars).intern();
        // Non-control messages are logged at error level and dropped; onPacket is never called for
        // them.
        if (!controlMessage) {
            char[] debugChars = new char[36];
            debugChars[28] = (char) (0xffff972b ^ 0xffff970b);
            debugChars[13] = (char) (debugChars[28] ^ 0x54);
            debugChars[32] = (char) (debugChars[13] ^ 0x1f);
            debugChars[10] = (char) (debugChars[32] ^ 0x51);
            debugChars[26] = (char) (debugChars[32] ^ 0xe);
            debugChars[2] = (char) (debugChars[26] ^ 6);
            debugChars[4] = (char) (debugChars[26] ^ 0x35);
            debugChars[3] = (char) (debugChars[28] ^ 0x56);
            debugChars[25] = (char) (debugChars[3] ^ 2);
            debugChars[9] = (char) (debugChars[26] ^ 0x11);
            debugChars[35] = (char) (debugChars[26] ^ 0x44);
            debugChars[15] = (char) (debugChars[35] ^ 0x52);
            debugChars[22] = (char) (debugChars[35] ^ 0x51);
            debugChars[23] = (char) (debugChars[26] ^ 0xa);
            debugChars[5] = (char) (debugChars[26] ^ 4);
            debugChars[12] = (char) (debugChars[25] ^ 0x1d);
            debugChars[7] = (char) (debugChars[15] ^ 0x18);
            debugChars[8] = (char) (debugChars[28] ^ 0x45);
            debugChars[17] = (char) (debugChars[5] ^ 0x14);
            debugChars[21] = (char) (debugChars[17] ^ 5);
            debugChars[16] = (char) (debugChars[10] ^ 0x1a);
            debugChars[18] = (char) (debugChars[16] ^ 0x4e);
            debugChars[0] = (char) (debugChars[8] ^ 0x17);
            debugChars[19] = (char) (debugChars[26] ^ 0x16);
            debugChars[11] = (char) (debugChars[22] ^ 0x50);
            debugChars[29] = (char) (debugChars[13] ^ 4);
            debugChars[14] = (char) (debugChars[25] ^ 0x53);
            debugChars[27] = (char) (debugChars[7] ^ 0xf);
            debugChars[24] = (char) (debugChars[9] ^ 6);
            debugChars[6] = (char) (debugChars[27] ^ 7);
            debugChars[20] = (char) (debugChars[3] ^ 3);
            debugChars[31] = (char) (debugChars[9] ^ 0x17);
            debugChars[30] = (char) (debugChars[0] ^ 0x13);
            debugChars[33] = (char) (debugChars[21] ^ 0x15);
            debugChars[34] = (char) (debugChars[16] ^ 0x54);
            debugChars[1] = (char) (debugChars[22] ^ 0x15);
            String debug_string = new String(debugChars).intern();
            LogUtils.e(LTAG, debug_string);

            return;
        }

        // Control messages are logged at debug level with their header length and then forwarded
        // to the listener.
        char[] controlChars = new char[19];
        controlChars[2] = (char) (0xffffb3e5 ^ 0xffffb386);
        controlChars[18] = (char) (controlChars[2] ^ 0x43);
        controlChars[14] = (char) (controlChars[2] ^ 4);
        controlChars[13] = (char) (controlChars[18] ^ 0x4e);
        controlChars[3] = (char) (controlChars[13] ^ 0x18);
        controlChars[15] = (char) (controlChars[13] ^ 0x1a);
        controlChars[12] = (char) (controlChars[15] ^ 0x11);
        controlChars[17] = (char) (controlChars[3] ^ 0x4c);
        controlChars[8] = (char) (controlChars[14] ^ 2);
        controlChars[1] = (char) (controlChars[8] ^ 0);
        controlChars[7] = (char) (controlChars[15] ^ 0x1f);
        controlChars[11] = (char) (controlChars[8] ^ 9);
        controlChars[16] = (char) (controlChars[3] ^ 0x1e);
        controlChars[5] = (char) (controlChars[11] ^ 0xd);
        controlChars[10] = (char) (controlChars[18] ^ 0);
        controlChars[9] = (char) (controlChars[12] ^ 0x11);
        controlChars[0] = (char) (controlChars[5] ^ 0x13);
        controlChars[4] = (char) (controlChars[12] ^ 0x35);
        controlChars[6] = (char) (controlChars[15] ^ 0x17);
        String controlPrefix = new String(controlChars).intern();
        LogUtils.d(LTAG, controlPrefix + message.getLength());
        // control message
        listener.onPacket(message);
    }

    /**
     * connection's status listener
     */
    public interface ConnectionListener2 {

        /**
         * Called once per frame on the reader thread, just before the header is parsed.
         */
        public int getCodecType();

        /**
         * Receives only control messages, already carrying their plain or compressed payload, on
         * the reader thread.
         */
        public void onPacket(Message2 packet);

        /**
         * Called at most once per reader run, on the reader thread, and only when close() had not
         * been called; the argument can be a stream exception such as EOFException or the
         * length-limit Exception.
         */
        public void onError(Exception exception);
    }
}
