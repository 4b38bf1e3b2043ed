/* Stand-in for the NebulaX kernel's node: an app, page or view in the kernel's node tree. */
package com.alipay.mobile.nebulax.kernel.node;

public interface Node {
}
