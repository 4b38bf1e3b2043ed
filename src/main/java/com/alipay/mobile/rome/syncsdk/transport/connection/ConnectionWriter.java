/*
 * Writes encoded packets to a DataOutputStream and turns the first write failure into a shutdown
 * of this writer. While the writer is open, sendPacket encodes and flushes each packet. Any
 * exception during that step is logged, marks the writer closed and is passed to the ErrorListener
 * instead of being thrown. After that failure, or after close(), every later sendPacket throws.
 * The closed flag is the only state the two methods share, and close() sets it without closing the
 * stream.
 */
package com.alipay.mobile.rome.syncsdk.transport.connection;

import com.alipay.mobile.rome.syncsdk.transport.message.Packet;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;

import java.io.DataOutputStream;

public final class ConnectionWriter {
    /**
     * Receives the failure that closes this writer. It is called only from the catch block in
     * sendPacket, and only when the flag was still false there.
     */
    private final ErrorListener listener;
    /**
     * The caller keeps ownership of the stream: close() only marks this writer closed and never
     * flushes or closes it.
     */
    private final DataOutputStream out;
    /**
     * Volatile so that a close() on one thread is seen by sendPacket on another. It is set to true
     * by close() or by a failed write and is never reset, so a writer cannot be reopened.
     */
    private volatile boolean closed = false;

    public ConnectionWriter(ErrorListener listener, DataOutputStream out) {
        this.listener = listener;
        this.out = out;
    }

    /**
     * Returns normally on success, on a null packet and on a write failure; it throws only when
     * the writer is already closed. Write failures arrive through the listener, so callers must
     * watch it rather than expect an exception from this method.
     */
    public final void sendPacket(Packet packet) throws Exception {
        // The log tag is built one character at a time, and each element is XORed from one filled
        // earlier. These assignments must keep their order.
        char[] tagChars = new char[12];
        tagChars[5] = (char) (0x756a ^ 0x751e);
        tagChars[1] = (char) (tagChars[5] ^ 0x15);
        tagChars[9] = (char) (tagChars[1] ^ 0x15);
        tagChars[11] = (char) (tagChars[9] ^ 6);
        tagChars[6] = (char) (tagChars[1] ^ 0x36);
        tagChars[7] = (char) (tagChars[5] ^ 6);
        tagChars[8] = (char) (tagChars[5] ^ 0x1d);
        tagChars[3] = (char) (tagChars[6] ^ 0x3c);
        tagChars[4] = (char) (tagChars[8] ^ 0xc);
        tagChars[0] = (char) (tagChars[5] ^ 0x24);
        tagChars[2] = (char) (tagChars[1] ^ 2);
        tagChars[10] = (char) (tagChars[5] ^ 0x11);
        String tag = new String(tagChars).intern();
        // The info message is built the same way and logged on every call, before the closed
        // check, so even a rejected send leaves a log line.
        char[] startChars = new char[10];
        startChars[3] = (char) (0xffffeab4 ^ 0xffffead0);
        startChars[8] = (char) (startChars[3] ^ 1);
        startChars[7] = (char) (startChars[8] ^ 0xe);
        startChars[5] = (char) (startChars[7] ^ 0xa);
        startChars[0] = (char) (startChars[5] ^ 0x12);
        startChars[1] = (char) (startChars[5] ^ 4);
        startChars[9] = (char) (startChars[0] ^ 7);
        startChars[6] = (char) (startChars[0] ^ 0x10);
        startChars[2] = (char) (startChars[8] ^ 0xb);
        startChars[4] = (char) (startChars[7] ^ 0x3b);
        LogUtils.i(tag, new String(startChars).intern());
        if (!this.closed) {
            try {
                // A null packet is logged as an error and dropped; it neither closes the writer
                // nor reaches the listener.
                if (packet == null) {
                    char[] nullChars = new char[26];
                    nullChars[8] = (char) (0x7de0 ^ 0x7d85);
                    nullChars[16] = (char) (nullChars[8] ^ 0x11);
                    nullChars[25] = (char) (nullChars[8] ^ 0x4b);
                    nullChars[0] = (char) (nullChars[8] ^ 0x16);
                    nullChars[13] = (char) (nullChars[25] ^ 0x4d);
                    nullChars[24] = (char) (nullChars[25] ^ 0x42);
                    nullChars[10] = (char) (nullChars[0] ^ 0x53);
                    nullChars[9] = (char) (nullChars[0] ^ 7);
                    nullChars[17] = (char) (nullChars[0] ^ 0x53);
                    nullChars[22] = (char) (nullChars[25] ^ 0x5b);
                    nullChars[21] = (char) (nullChars[22] ^ 0x1b);
                    nullChars[23] = (char) (nullChars[25] ^ 0x42);
                    nullChars[15] = (char) (nullChars[17] ^ 0x45);
                    nullChars[5] = (char) (nullChars[24] ^ 0xd);
                    nullChars[18] = (char) (nullChars[8] ^ 0xc);
                    nullChars[4] = (char) (nullChars[23] ^ 0x3c);
                    nullChars[2] = (char) (nullChars[22] ^ 0x1b);
                    nullChars[3] = (char) (nullChars[0] ^ 0x17);
                    nullChars[7] = (char) (nullChars[21] ^ 5);
                    nullChars[12] = (char) (nullChars[7] ^ 0xa);
                    nullChars[6] = (char) (nullChars[13] ^ 0);
                    nullChars[19] = (char) (nullChars[24] ^ 0x1f);
                    nullChars[11] = (char) (nullChars[23] ^ 0x1c);
                    nullChars[1] = (char) (nullChars[12] ^ 4);
                    nullChars[14] = (char) (nullChars[6] ^ 8);
                    nullChars[20] = (char) (nullChars[22] ^ 0x55);
                    LogUtils.e(tag, new String(nullChars).intern());
                } else {
                    // encode() runs inside the try, so an exception from encoding is handled like
                    // an I/O failure and also closes the writer.
                    this.out.write(packet.encode());
                    // Flushing after each packet sends it through any buffering in the stream at
                    // once instead of holding it until a later write.
                    this.out.flush();
                }
            } catch (Exception e) {
                // The error log reads prefix, exception, a middle label, the closed flag, then a
                // two-character suffix. The flag is logged before it is changed below, so it
                // normally shows false.
                char[] prefixChars = new char[22];
                prefixChars[16] = (char) (0x30e0 ^ 0x3085);
                prefixChars[5] = (char) (prefixChars[16] ^ 4);
                prefixChars[6] = (char) (prefixChars[16] ^ 6);
                prefixChars[19] = (char) (prefixChars[6] ^ 0xa);
                prefixChars[1] = (char) (prefixChars[19] ^ 0xc);
                prefixChars[14] = (char) (prefixChars[5] ^ 0x19);
                prefixChars[18] = (char) (prefixChars[14] ^ 0xc);
                prefixChars[8] = (char) (prefixChars[14] ^ 0x1d);
                prefixChars[13] = (char) (prefixChars[19] ^ 0x2c);
                prefixChars[15] = (char) (prefixChars[13] ^ 0x26);
                prefixChars[0] = (char) (prefixChars[14] ^ 0xb);
                prefixChars[12] = (char) (prefixChars[19] ^ 0x49);
                prefixChars[17] = (char) (prefixChars[14] ^ 8);
                prefixChars[20] = (char) (prefixChars[0] ^ 0x1c);
                prefixChars[21] = (char) (prefixChars[6] ^ 0xd);
                prefixChars[9] = (char) (prefixChars[8] ^ 0x11);
                prefixChars[3] = (char) (prefixChars[14] ^ 0x1c);
                prefixChars[2] = (char) (prefixChars[16] ^ 0xb);
                prefixChars[4] = (char) (prefixChars[8] ^ 0x35);
                prefixChars[10] = (char) (prefixChars[19] ^ 0x49);
                prefixChars[7] = (char) (prefixChars[0] ^ 0x18);
                prefixChars[11] = (char) (prefixChars[12] ^ 0x7b);
                String prefix = new String(prefixChars).intern();
                StringBuilder builder = new StringBuilder(prefix).append(e);
                char[] middleChars = new char[11];
                middleChars[9] = (char) (0xfffff703 ^ 0xfffff766);
                middleChars[8] = (char) (middleChars[9] ^ 0xb);
                middleChars[6] = (char) (middleChars[9] ^ 0x21);
                middleChars[5] = (char) (middleChars[6] ^ 0x37);
                middleChars[2] = (char) (middleChars[9] ^ 0x3e);
                middleChars[10] = (char) (middleChars[6] ^ 0x64);
                middleChars[0] = (char) (middleChars[10] ^ 0);
                middleChars[4] = (char) (middleChars[2] ^ 0x32);
                middleChars[1] = (char) (middleChars[0] ^ 0x7d);
                middleChars[3] = (char) (middleChars[8] ^ 0x4e);
                middleChars[7] = (char) (middleChars[8] ^ 1);
                builder.append(new String(middleChars).intern()).append(this.closed);
                char[] suffixChars = new char[2];
                suffixChars[0] = (char) (0xffffd4dd ^ 0xffffd4fd);
                suffixChars[1] = (char) (suffixChars[0] ^ 0x7d);
                LogUtils.e(tag, builder.append(new String(suffixChars).intern()).toString());
                // Checked again because close() may have run on another thread in the meantime; in
                // that case the failure is only logged and the listener is not told. Example: a
                // write fails while the flag is false, so closed becomes true and onError(e) runs;
                // the next sendPacket takes the else branch and throws.
                if (!this.closed) {
                    this.closed = true;
                    this.listener.onError(e);
                }
            }
        } else {
            // Reached when the flag is already set. The exception message is built with the same
            // scheme as the log strings.
            char[] closedChars = new char[12];
            closedChars[10] = (char) (0x3de5 ^ 0x3d8b);
            closedChars[0] = (char) (closedChars[10] ^ 0xf);
            closedChars[3] = (char) (closedChars[10] ^ 0xb);
            closedChars[4] = (char) (closedChars[0] ^ 0);
            closedChars[6] = (char) (closedChars[4] ^ 0x18);
            closedChars[1] = (char) (closedChars[0] ^ 0xd);
            closedChars[2] = (char) (closedChars[1] ^ 0x1e);
            closedChars[5] = (char) (closedChars[1] ^ 8);
            closedChars[7] = (char) (closedChars[1] ^ 0x4c);
            closedChars[8] = (char) (closedChars[3] ^ 1);
            closedChars[9] = (char) (closedChars[1] ^ 3);
            closedChars[11] = (char) (closedChars[2] ^ 0x17);
            throw new Exception(new String(closedChars).intern());
        }
    }

    /**
     * Logs, then sets the flag, so later sends are refused. The stream and listener are left
     * untouched, and onError is not called.
     */
    public final void close() {
        char[] tagChars = new char[12];
        tagChars[4] = (char) (0xffffc8b6 ^ 0xffffc8d3);
        tagChars[9] = (char) (tagChars[4] ^ 0x11);
        tagChars[7] = (char) (tagChars[9] ^ 6);
        tagChars[1] = (char) (tagChars[7] ^ 0x13);
        tagChars[5] = (char) (tagChars[7] ^ 6);
        tagChars[2] = (char) (tagChars[1] ^ 2);
        tagChars[11] = (char) (tagChars[9] ^ 6);
        tagChars[6] = (char) (tagChars[2] ^ 0x34);
        tagChars[8] = (char) (tagChars[7] ^ 0x1b);
        tagChars[0] = (char) (tagChars[1] ^ 0x31);
        tagChars[10] = (char) (tagChars[7] ^ 0x17);
        tagChars[3] = (char) (tagChars[1] ^ 0xa);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[8];
        msgChars[2] = (char) (0xffff8636 ^ 0xffff8643);
        msgChars[6] = (char) (msgChars[2] ^ 2);
        msgChars[0] = (char) (msgChars[2] ^ 6);
        msgChars[3] = (char) (msgChars[6] ^ 3);
        msgChars[1] = (char) (msgChars[0] ^ 0x1b);
        msgChars[7] = (char) (msgChars[6] ^ 0x19);
        msgChars[5] = (char) (msgChars[6] ^ 0x18);
        msgChars[4] = (char) (msgChars[0] ^ 0x17);
        LogUtils.i(tag, new String(msgChars).intern());
        this.closed = true;
    }

    /**
     * Callback for the failure that shuts a writer down. It receives the original exception caught
     * in sendPacket.
     */
    public interface ErrorListener {
        void onError(Exception e);
    }
}
