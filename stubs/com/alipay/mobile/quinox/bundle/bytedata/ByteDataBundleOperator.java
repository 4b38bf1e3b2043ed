/*
 * Stand-in for the bundle host's configuration reader (byte-data format). The bundle host is not
 * part of this build and writes no configuration, so reading one finds no file (IOException);
 * a bundle made from a module file is named after the file.
 */
package com.alipay.mobile.quinox.bundle.bytedata;

import com.alipay.mobile.quinox.bundle.Bundle;
import com.alipay.mobile.quinox.bundle.IBundle;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipFile;

public class ByteDataBundleOperator {
    private final File mRootDir;
    private final String mProductVersion;

    public ByteDataBundleOperator(File rootDir) {
        this(rootDir, null);
    }

    public ByteDataBundleOperator(File rootDir, String productVersion) {
        mRootDir = rootDir;
        mProductVersion = productVersion;
    }

    public void readBundlesFromCfg(List<String> keys, Map<String, IBundle> bundles) throws IOException {
        throw new FileNotFoundException("no bundle configuration in " + mRootDir + " for " + mProductVersion);
    }

    public Bundle createBundleFromZipFile(String path) throws IOException {
        new ZipFile(path).close();
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return new Bundle(dot > 0 ? name.substring(0, dot) : name, null, path);
    }
}
