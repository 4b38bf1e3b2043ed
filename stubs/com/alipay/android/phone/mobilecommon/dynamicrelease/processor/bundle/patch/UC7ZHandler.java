/*
 * Stand-in for the native 7z library of the dynamic release: tells a 7z archive by its signature;
 * unpacking needs the native library, which this build does not hold, so it refuses (IOException).
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease.processor.bundle.patch;

import android.content.Context;

import com.alipay.mpaas.bundle.zip.ISevenZHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class UC7ZHandler implements ISevenZHandler {
    private static final byte[] SIGNATURE = {'7', 'z', (byte) 0xBC, (byte) 0xAF, 0x27, 0x1C};

    public UC7ZHandler(Context context) {
    }

    @Override
    public boolean is7zFile(File file) {
        byte[] head = new byte[SIGNATURE.length];
        try (InputStream in = new FileInputStream(file)) {
            return in.read(head) == head.length && Arrays.equals(head, SIGNATURE);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public boolean unzip(File source, File target) throws IOException {
        throw new IOException("7z unpacking needs the native library: " + source);
    }
}
