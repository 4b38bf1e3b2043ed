/*
 * Stand-in for the storage SDK's encrypted file output stream (outside code): collects what is
 * written and, on close, stores it in the file encrypted with the app's static key
 * (TaobaoSecurityEncryptor). ZSecurityFileInputStream reads it back.
 */
package com.alipay.android.phone.mobilesdk.storage.file;

import android.content.ContextWrapper;

import com.alipay.android.phone.mobilesdk.storage.encryption.TaobaoSecurityEncryptor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ZSecurityFileOutputStream extends OutputStream {
    private final File file;
    private final ContextWrapper context;
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private boolean closed;

    public ZSecurityFileOutputStream(File file, ContextWrapper context) throws FileNotFoundException {
        if (file == null || file.isDirectory()) {
            throw new FileNotFoundException(String.valueOf(file));
        }
        this.file = file;
        this.context = context;
    }

    @Override
    public void write(int oneByte) throws IOException {
        ensureOpen();
        buffer.write(oneByte);
    }

    @Override
    public void write(byte[] b) throws IOException {
        ensureOpen();
        buffer.write(b, 0, b.length);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        ensureOpen();
        buffer.write(b, off, len);
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        byte[] sealed = TaobaoSecurityEncryptor.encrypt(context, buffer.toByteArray());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(sealed);
        }
    }

    private void ensureOpen() throws IOException {
        if (closed) {
            throw new IOException("stream closed");
        }
    }
}
