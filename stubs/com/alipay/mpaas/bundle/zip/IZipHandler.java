/*
 * Stand-in for the bundle tools' zip handler interface: tell a zip, unpack it with a record of its
 * entries, and pack a directory back by such a record.
 */
package com.alipay.mpaas.bundle.zip;

import com.alipay.mpaas.bundle.record.ZipFileRecord;

import java.io.File;

public interface IZipHandler {
    boolean isZipFile(File file);

    ZipFileRecord unzip(File source, File target) throws Exception;

    void zip(File source, ZipFileRecord record, File target) throws Exception;
}
