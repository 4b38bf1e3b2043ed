/* Stand-in for the NebulaX kernel's bridge extension: an object whose @ActionFilter methods answer JS actions. */
package com.alipay.mobile.nebulax.kernel.extension.bridge;

import com.alipay.mobile.nebulax.kernel.security.Permission;

public interface BridgeExtension {
    Permission permit();

    void onInitialized();

    void onFinalized();
}
