/*
 * Stand-in for the storage SDK's file input stream base (outside code): a plain file input
 * stream, which UniformFileInputStream instruments.
 */
package com.alipay.android.phone.mobilesdk.storage.file;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class ZFileInputStream extends FileInputStream {
    public ZFileInputStream(File file) throws FileNotFoundException {
        super(file);
    }

    public ZFileInputStream(FileDescriptor fd) {
        super(fd);
    }

    public ZFileInputStream(String path) throws FileNotFoundException {
        super(path);
    }
}
