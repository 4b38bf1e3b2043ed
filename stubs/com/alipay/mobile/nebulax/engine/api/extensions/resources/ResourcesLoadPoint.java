/* Stand-in for the NebulaX extension point that loads a resource for a page or worker, or an app's global resource. */
package com.alipay.mobile.nebulax.engine.api.extensions.resources;

import com.alipay.mobile.nebulax.engine.api.extensions.resources.model.ResourcesLoadContext;
import com.alipay.mobile.nebulax.engine.api.extensions.resources.model.ResourcesLoadResponse;

public interface ResourcesLoadPoint {
    ResourcesLoadResponse load(ResourcesLoadContext context);

    ResourcesLoadResponse loadGlobalResource(String config);
}
