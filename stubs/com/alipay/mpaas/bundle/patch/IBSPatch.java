/*
 * Stand-in for the bundle tools' binary patch interface: build a target file from a base file and
 * a binary diff, checked by their MD5s.
 */
package com.alipay.mpaas.bundle.patch;

import java.io.File;

public interface IBSPatch {
    boolean patch(File baseFile, File targetFile, File patchFile, String targetMd5, String patchMd5) throws Exception;
}
