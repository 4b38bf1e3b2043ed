/*
 * Stand-in for the bundle host's configuration reader (protobuf format). The bundle host is not
 * part of this build and writes no configuration, so reading one finds no file (IOException).
 */
package com.alipay.mobile.quinox.bundle.protobuf;

import com.alipay.mobile.quinox.bundle.IBundle;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public class ProtobufBundleOperator {
    private final File mRootDir;
    private final String mProductVersion;

    public ProtobufBundleOperator(File rootDir, String productVersion) {
        mRootDir = rootDir;
        mProductVersion = productVersion;
    }

    public void readBundlesFromCfg(List<String> keys, Map<String, IBundle> bundles) throws IOException {
        throw new FileNotFoundException("no bundle configuration in " + mRootDir + " for " + mProductVersion);
    }
}
