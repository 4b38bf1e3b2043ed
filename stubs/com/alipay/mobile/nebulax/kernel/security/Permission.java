/* Stand-in for the NebulaX kernel's permission of an extension (null: no restriction). */
package com.alipay.mobile.nebulax.kernel.security;

public interface Permission {
}
