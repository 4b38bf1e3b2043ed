/* Stand-in for the NebulaX extension point that loads a resource for a page or worker. */
package com.alipay.mobile.nebulax.engine.api.extensions.resources;

import com.alipay.mobile.nebulax.engine.api.extensions.resources.model.ResourcesLoadContext;
import com.alipay.mobile.nebulax.engine.api.extensions.resources.model.ResourcesLoadResponse;

public interface ResourcesLoadPoint {
    ResourcesLoadResponse load(ResourcesLoadContext context);
}
