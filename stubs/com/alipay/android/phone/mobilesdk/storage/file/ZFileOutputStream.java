/*
 * Stand-in for the storage SDK's file output stream base (outside code): a plain file output
 * stream, which UniformFileOutputStream instruments.
 */
package com.alipay.android.phone.mobilesdk.storage.file;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class ZFileOutputStream extends FileOutputStream {
    public ZFileOutputStream(File file) throws FileNotFoundException {
        super(file);
    }

    public ZFileOutputStream(File file, boolean append) throws FileNotFoundException {
        super(file, append);
    }

    public ZFileOutputStream(FileDescriptor fd) {
        super(fd);
    }

    public ZFileOutputStream(String path) throws FileNotFoundException {
        super(path);
    }

    public ZFileOutputStream(String path, boolean append) throws FileNotFoundException {
        super(path, append);
    }
}
