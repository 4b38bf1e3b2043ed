/*
 * Stand-in for the Cube renderer's library setup (native renderer host). Setup from a library
 * path that exists marks the renderer set up and reports it loaded; otherwise the load fails.
 */
package com.alipay.mobile.nebulax.engine.cube.setup;

import com.alipay.mobile.nebulax.kernel.node.Node;
import com.antfin.cube.platform.api.ICubeKitSDK;
import com.antfin.cube.platform.handler.CKErrorType;
import com.antfin.cube.platform.handler.CKException;

import java.io.File;

public class CubeSetup {
    private static volatile boolean setuped;

    public static void preLoad(Node node) {
    }

    public static boolean isSetuped() {
        return setuped;
    }

    public static void setup(String libPath, String resourceBaseUrl, ICubeKitSDK.CubeKitLoadListener listener) {
        if (libPath != null && new File(libPath).exists()) {
            setuped = true;
            listener.onCubeLoaded();
        } else {
            listener.onCubeLoadError(new CKException(CKErrorType.COMMON_EXCEPTION, String.valueOf(libPath), null, null));
        }
    }
}
