/*
 * Stand-in for the storage SDK's encrypted file input stream (outside code): reads a file that
 * ZSecurityFileOutputStream wrote and serves its decrypted bytes. A file that does not decrypt
 * with the app's static key fails with an IOException.
 */
package com.alipay.android.phone.mobilesdk.storage.file;

import android.content.ContextWrapper;

import com.alipay.android.phone.mobilesdk.storage.encryption.TaobaoSecurityEncryptor;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

public class ZSecurityFileInputStream extends InputStream {
    private final File file;
    private final ContextWrapper context;
    private ByteArrayInputStream plain;

    public ZSecurityFileInputStream(File file, ContextWrapper context) throws FileNotFoundException {
        if (file == null || !file.isFile()) {
            throw new FileNotFoundException(String.valueOf(file));
        }
        this.file = file;
        this.context = context;
    }

    private ByteArrayInputStream plain() throws IOException {
        if (plain == null) {
            byte[] data = TaobaoSecurityEncryptor.decrypt(context, Files.readAllBytes(file.toPath()));
            if (data == null) {
                throw new IOException("cannot decrypt " + file);
            }
            plain = new ByteArrayInputStream(data);
        }
        return plain;
    }

    @Override
    public int read() throws IOException {
        return plain().read();
    }

    @Override
    public int read(byte[] b) throws IOException {
        return plain().read(b, 0, b.length);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return plain().read(b, off, len);
    }

    @Override
    public int available() throws IOException {
        return plain().available();
    }

    @Override
    public long skip(long n) throws IOException {
        return plain().skip(n);
    }
}
