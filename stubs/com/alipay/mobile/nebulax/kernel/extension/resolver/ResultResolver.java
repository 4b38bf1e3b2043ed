/* Stand-in for the NebulaX kernel's result resolver: folds the results of all extensions of a point into one. */
package com.alipay.mobile.nebulax.kernel.extension.resolver;

import java.util.List;

public interface ResultResolver {
    Object resolve(List results);
}
