/*
 * Stand-in for the bundle tools' 7z handler interface: tell a 7z archive and unpack one into a
 * directory.
 */
package com.alipay.mpaas.bundle.zip;

import java.io.File;

public interface ISevenZHandler {
    boolean is7zFile(File file);

    boolean unzip(File source, File target) throws Exception;
}
