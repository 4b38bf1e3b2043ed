/*
 * Reads text lines from an InputStream through its own byte buffer and accepts only the default
 * charset, which the constructor enforces. readLine returns a line straight from the buffer when a
 * newline is already there. Otherwise it gathers bytes across refills into a growing stream. A
 * trailing carriage return is dropped in both cases. Reads and close lock on the stream, and close
 * nulls the buffer so later reads fail.
 */
package com.amap.api.services.request;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import strings.NativeBridge;

public class LineReader implements Closeable {

    public static final Charset DEFAULT_CHARSET = Charset.forName(NativeBridge.a(49745));

    private final InputStream in;

    private final Charset charset;

    private byte[] buf;

    private int pos;

    private int limit;

    /**
     * End of stream throws EOFException, so a last line without a newline is not returned.
     */
    private void fill() throws IOException {
        int result = in.read(buf, 0, buf.length);
        if (result == -1) {
            throw new EOFException();
        }
        pos = 0;
        limit = result;
    }

    /**
     * Closing twice is harmless because the second call finds buf null.
     */
    @Override
    public void close() throws IOException {
        synchronized (in) {
            if (buf != null) {
                buf = null;
                in.close();
            }
        }
    }

    public LineReader(InputStream in, Charset charset) {
        this(in, 8192, charset);
    }

    public LineReader(InputStream in, int capacity, Charset charset) {
        // throw null raises a NullPointerException.
        if (in == null || charset == null) {
            throw null;
        }
        if (capacity < 0) {
            throw new IllegalArgumentException(NativeBridge.a(49747));
        }
        if (!charset.equals(DEFAULT_CHARSET)) {
            throw new IllegalArgumentException(NativeBridge.a(49746));
        }
        this.in = in;
        this.charset = charset;
        buf = new byte[capacity];
    }

    public String readLine() throws IOException {
        synchronized (in) {
            if (buf == null) {
                throw new IOException(NativeBridge.a(49748));
            }
            if (pos >= limit) {
                fill();
            }
            for (int i = pos; i != limit; i++) {
                if (buf[i] == (byte) '\n') {
                    // For "ab\r\n" the line is "ab"; the i != pos check keeps the carriage-return
                    // test from reading before the line's first byte.
                    int end = (i != pos && buf[i - 1] == (byte) '\r') ? i - 1
                            : i;
                    String res = new String(buf, pos, end - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }
            // Sized for the leftover bytes plus 80, so short continuations do not make it grow.
            ByteArrayOutputStream out = new ByteArrayOutputStream(
                    (limit - pos) + 80) {
                @Override
                public final String toString() {
                    // Removes a carriage return left at the end of one fill when the newline
                    // starts the next.
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1
                            : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); 
                    }
                }
            };
            for (;;) {
                out.write(buf, pos, limit - pos);
                // Marks the copied bytes as used before refilling, so an EOFException from fill
                // leaves pos >= limit and the next call refills instead of copying them again.
                limit = -1;
                fill();

                for (int i = pos; i != limit; i++) {
                    if (buf[i] == '\n') {
                        int length = i - pos;
                        // When the newline is the first byte of the refill, nothing more is
                        // written.
                        if (i != pos) {
                            out.write(buf, pos, length);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }
}
