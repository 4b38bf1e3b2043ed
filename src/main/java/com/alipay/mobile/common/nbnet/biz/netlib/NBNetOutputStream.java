/*
 * Wraps an output stream, refusing writes after close and tallying the count passed to the ranged
 * write. The constructor rejects null, close only sets the flag, and getBytesWritten reports the
 * running total.
 */
package com.alipay.mobile.common.nbnet.biz.netlib;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.ClosedChannelException;

public class NBNetOutputStream extends FilterOutputStream {

    private boolean closed;
    /**
     * Grows only by the count argument of the three-argument write; single-byte writes made
     * directly are not added.
     */
    private int bytesWritten;

    public NBNetOutputStream(OutputStream stream) {
        super(stream);
        closed = false;
        bytesWritten = 0;
        // Null is rejected after super(stream) with an IllegalArgumentException whose message is
        // assembled at run time.
        if (stream == null) {
            char[] messageChars = new char[28];
            messageChars[9] = (char) (0xffffa37f ^ 0xffffa31a);
            messageChars[26] = (char) (messageChars[9] ^ 9);
            messageChars[22] = (char) (messageChars[26] ^ 9);
            messageChars[12] = (char) (messageChars[22] ^ 0x45);
            messageChars[16] = (char) (messageChars[22] ^ 0x45);
            messageChars[24] = (char) (messageChars[26] ^ 2);
            messageChars[0] = (char) (messageChars[22] ^ 0x2a);
            messageChars[20] = (char) (messageChars[12] ^ 0);
            messageChars[7] = (char) (messageChars[26] ^ 0x18);
            messageChars[1] = (char) (messageChars[26] ^ 0x19);
            messageChars[18] = (char) (messageChars[7] ^ 0x1b);
            messageChars[19] = (char) (messageChars[24] ^ 0x1a);
            messageChars[5] = (char) (messageChars[18] ^ 0x1b);
            messageChars[25] = (char) (messageChars[1] ^ 0);
            messageChars[15] = (char) (messageChars[12] ^ 0x59);
            messageChars[6] = (char) (messageChars[22] ^ 0x36);
            messageChars[10] = (char) (messageChars[12] ^ 0x41);
            messageChars[23] = (char) (messageChars[9] ^ 0x45);
            messageChars[3] = (char) (messageChars[5] ^ 4);
            messageChars[14] = (char) (messageChars[15] ^ 0x18);
            messageChars[8] = (char) (messageChars[10] ^ 0x13);
            messageChars[17] = (char) (messageChars[6] ^ 0x3d);
            messageChars[27] = (char) (messageChars[7] ^ 0x18);
            messageChars[4] = (char) (messageChars[15] ^ 0xc);
            messageChars[2] = (char) (messageChars[26] ^ 0x18);
            messageChars[11] = (char) (messageChars[3] ^ 0x1d);
            messageChars[13] = (char) (messageChars[23] ^ 0x4d);
            messageChars[21] = (char) (messageChars[2] ^ 0x16);
            String message = new String(messageChars).intern();
            throw new IllegalArgumentException(message);
        }
    }

    public final int getBytesWritten() {
        return this.bytesWritten;
    }

    @Override
    public void close() {
        if (this.closed) {
            return;
        }
        // Neither flush nor close is called on the wrapped stream here; the flag only blocks
        // further writes.
        this.closed = true;
    }

    @Override
    public void write(int oneByte) throws IOException {
        if (this.closed) {
            throw new ClosedChannelException();
        }
        super.write(oneByte);
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        if (this.closed) {
            // This overload signals a closed stream with a plain IOException, while the other two
            // use ClosedChannelException.
            throw new IOException();
        }
        // FilterOutputStream routes this through write(buffer, 0, buffer.length), so the bytes are
        // counted by the override below.
        super.write(buffer);
    }

    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {
        if (this.closed) {
            throw new ClosedChannelException();
        }
        // The count is added before writing, so a write of 100 bytes that fails partway still
        // raises the total by 100. FilterOutputStream then sends each byte through write(int)
        // above, which does not count, so no byte is counted twice.
        this.bytesWritten += count;
        super.write(buffer, offset, count);
    }

}
