/* Stand-in for the Cube renderer's app factory (native renderer host): creates a plain app instance. */
package com.alipay.mobile.nebulax.engine.cube.app;

import android.os.Bundle;

import com.alipay.mobile.nebulax.kernel.node.Node;
import com.antfin.cube.cubecore.api.CKApp;

public class CubeAppFactory {
    public static CKApp createApp(Node node, String jsFramework, Bundle options, Bundle startParams) {
        return new CKApp();
    }
}
