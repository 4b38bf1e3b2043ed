/*
 * Stand-in for nbnet's bounded input stream (outside code): reads exactly the given number
 * of bytes; a stream that ends before them is a broken transfer (EOFException).
 */
package com.alipay.mobile.common.nbnet.biz.io;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LengthInputStream extends FilterInputStream {
    private long remaining;

    public LengthInputStream(InputStream in, long length) {
        super(in);
        this.remaining = length;
    }

    @Override
    public int read() throws IOException {
        if (remaining <= 0) {
            return -1;
        }
        int b = super.read();
        if (b < 0) {
            throw new EOFException(remaining + " bytes missing");
        }
        remaining--;
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        if (remaining <= 0) {
            return -1;
        }
        int n = super.read(buffer, offset, (int) Math.min(count, remaining));
        if (n < 0) {
            throw new EOFException(remaining + " bytes missing");
        }
        remaining -= n;
        return n;
    }

    @Override
    public int available() throws IOException {
        return (int) Math.min(super.available(), remaining);
    }

    /** The connection stays open for reuse: closing this view does not close it. */
    @Override
    public void close() {
    }
}
