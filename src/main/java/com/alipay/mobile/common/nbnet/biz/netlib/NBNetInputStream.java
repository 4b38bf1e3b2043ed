/*
 * Wraps an input stream so that reads fail once it is marked closed, and keeps a tally of the
 * bytes delivered through the array reads. The constructor rejects a null stream up front, and
 * close only flips a flag and logs. Each read overload checks that flag before forwarding to the
 * wrapped stream. getBytesRead exposes the running tally, which stays readable after close.
 */
package com.alipay.mobile.common.nbnet.biz.netlib;

import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ClosedChannelException;

public class NBNetInputStream extends FilterInputStream {
    /**
     * Set once by close and never cleared; every read overload checks it before touching the
     * wrapped stream.
     */
    private boolean closed;
    /**
     * Counts only bytes that pass through the three-argument read, so bytes taken by the
     * single-byte read are not included.
     */
    private int bytesRead;

    /**
     * Protected, so instances come only from this package or from subclasses. The null check runs
     * after super(stream) and fails with an IllegalArgumentException whose message is assembled at
     * run time.
     */
    protected NBNetInputStream(InputStream stream) {
        super(stream);
        this.closed = false;
        this.bytesRead = 0;
        if (stream == null) {
            char[] messageChars = new char[27];
            messageChars[3] = (char) (0x4f60 ^ 0x4f15);
            messageChars[21] = (char) (messageChars[3] ^ 0x10);
            messageChars[16] = (char) (messageChars[3] ^ 0x1b);
            messageChars[1] = (char) (messageChars[3] ^ 0x1b);
            messageChars[2] = (char) (messageChars[1] ^ 0x1e);
            messageChars[19] = (char) (messageChars[21] ^ 0x45);
            messageChars[17] = (char) (messageChars[2] ^ 0x1f);
            messageChars[8] = (char) (messageChars[19] ^ 0x45);
            messageChars[9] = (char) (messageChars[16] ^ 0xf);
            messageChars[11] = (char) (messageChars[9] ^ 0x41);
            messageChars[5] = (char) (messageChars[21] ^ 0x36);
            messageChars[12] = (char) (messageChars[2] ^ 0x1d);
            messageChars[13] = (char) (messageChars[8] ^ 4);
            messageChars[0] = (char) (messageChars[12] ^ 0x24);
            messageChars[20] = (char) (messageChars[0] ^ 0x2b);
            messageChars[15] = (char) (messageChars[16] ^ 0x4e);
            messageChars[23] = (char) (messageChars[5] ^ 0x3d);
            messageChars[7] = (char) (messageChars[11] ^ 0x52);
            messageChars[18] = (char) (messageChars[16] ^ 0x1a);
            messageChars[10] = (char) (messageChars[20] ^ 0xf);
            messageChars[22] = (char) (messageChars[17] ^ 0x4f);
            messageChars[24] = (char) (messageChars[17] ^ 0x1a);
            messageChars[14] = (char) (messageChars[1] ^ 0x17);
            messageChars[26] = (char) (messageChars[21] ^ 9);
            messageChars[6] = (char) (messageChars[8] ^ 0x11);
            messageChars[25] = (char) (messageChars[15] ^ 0x4c);
            messageChars[4] = (char) (messageChars[17] ^ 0x1b);
            String message = new String(messageChars).intern();
            throw new IllegalArgumentException(message);
        }
    }

    public final int getBytesRead() {
        return this.bytesRead;
    }

    @Override
    public void close() {
        // A second close returns here without logging again.
        if (this.closed) {
            return;
        }
        // Only the flag is set; super.close() is not called, so this method does not close the
        // wrapped stream.
        this.closed = true;
        // The tag and message for the close log are assembled at run time.
        char[] tagChars = new char[16];
        tagChars[8] = (char) (0x6e4 ^ 0x691);
        tagChars[14] = (char) (tagChars[8] ^ 0x14);
        tagChars[7] = (char) (tagChars[8] ^ 5);
        tagChars[3] = (char) (tagChars[8] ^ 0x10);
        tagChars[15] = (char) (tagChars[8] ^ 0x18);
        tagChars[12] = (char) (tagChars[15] ^ 0x1f);
        tagChars[13] = (char) (tagChars[8] ^ 0x10);
        tagChars[11] = (char) (tagChars[13] ^ 0x11);
        tagChars[4] = (char) (tagChars[13] ^ 0x11);
        tagChars[5] = (char) (tagChars[12] ^ 0x3b);
        tagChars[9] = (char) (tagChars[11] ^ 0);
        tagChars[1] = (char) (tagChars[12] ^ 0x30);
        tagChars[6] = (char) (tagChars[11] ^ 0x1a);
        tagChars[0] = (char) (tagChars[13] ^ 0x2b);
        tagChars[10] = (char) (tagChars[13] ^ 0x36);
        tagChars[2] = (char) (tagChars[5] ^ 7);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[6];
        messageChars[1] = (char) (0x61fb ^ 0x6197);
        messageChars[5] = (char) (messageChars[1] ^ 8);
        messageChars[2] = (char) (messageChars[1] ^ 3);
        messageChars[4] = (char) (messageChars[1] ^ 9);
        messageChars[0] = (char) (messageChars[2] ^ 0xc);
        messageChars[3] = (char) (messageChars[4] ^ 0x16);
        NBNetLogCat.info(tag, new String(messageChars).intern());
    }

    @Override
    public int read() throws IOException {
        if (!this.closed) {
            // The byte returned here is not added to bytesRead.
            return super.read();
        }
        // A closed single-byte read throws a plain IOException with a message built at run time,
        // while the array overloads throw ClosedChannelException. Both are IOException, so one
        // catch of IOException covers all three.
        char[] messageChars = new char[34];
        messageChars[14] = (char) (0x54fb ^ 0x54db);
        messageChars[10] = (char) (messageChars[14] ^ 0x52);
        messageChars[19] = (char) (messageChars[14] ^ 0);
        messageChars[20] = (char) (messageChars[19] ^ 0x43);
        messageChars[29] = (char) (messageChars[19] ^ 0x52);
        messageChars[12] = (char) (messageChars[29] ^ 0x13);
        messageChars[1] = (char) (messageChars[12] ^ 0x15);
        messageChars[32] = (char) (messageChars[1] ^ 0x19);
        messageChars[8] = (char) (messageChars[20] ^ 7);
        messageChars[13] = (char) (messageChars[10] ^ 0x16);
        messageChars[7] = (char) (messageChars[12] ^ 4);
        messageChars[5] = (char) (messageChars[13] ^ 0x14);
        messageChars[17] = (char) (messageChars[5] ^ 0x1f);
        messageChars[2] = (char) (messageChars[20] ^ 0x17);
        messageChars[11] = (char) (messageChars[17] ^ 0xa);
        messageChars[6] = (char) (messageChars[14] ^ 0x54);
        messageChars[21] = (char) (messageChars[12] ^ 0xd);
        messageChars[26] = (char) (messageChars[29] ^ 0x52);
        messageChars[27] = (char) (messageChars[6] ^ 7);
        messageChars[28] = (char) (messageChars[21] ^ 0x18);
        messageChars[16] = (char) (messageChars[17] ^ 0x1d);
        messageChars[3] = (char) (messageChars[16] ^ 0x17);
        messageChars[4] = (char) (messageChars[8] ^ 9);
        messageChars[9] = (char) (messageChars[20] ^ 0x43);
        messageChars[0] = (char) (messageChars[17] ^ 0x2e);
        messageChars[33] = (char) (messageChars[27] ^ 0x5d);
        messageChars[31] = (char) (messageChars[16] ^ 0x13);
        messageChars[24] = (char) (messageChars[3] ^ 0);
        messageChars[30] = (char) (messageChars[31] ^ 4);
        messageChars[23] = (char) (messageChars[4] ^ 0x1e);
        messageChars[25] = (char) (messageChars[29] ^ 0x16);
        messageChars[15] = (char) (messageChars[3] ^ 3);
        messageChars[22] = (char) (messageChars[3] ^ 0xa);
        messageChars[18] = (char) (messageChars[4] ^ 0);
        String message = new String(messageChars).intern();
        throw new IOException(message);
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        if (!this.closed) {
            // FilterInputStream answers this by calling read(buffer, 0, buffer.length). That call
            // dispatches to the override below, so these bytes are counted there.
            return super.read(buffer);
        }
        throw new ClosedChannelException();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (this.closed) {
            throw new ClosedChannelException();
        }
        int read = super.read(buffer, offset, length);
        // end of stream returns -1, which must not reduce the count
        if (read > 0) {
            // Reads returning 512, then 300, then -1 leave the tally at 812; a zero return, as for
            // a zero-length request, adds nothing either.
            this.bytesRead += read;
        }
        return read;
    }

}
