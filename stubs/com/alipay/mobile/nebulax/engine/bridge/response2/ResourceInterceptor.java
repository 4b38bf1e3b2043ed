/*
 * Stand-in for the NebulaX worker's resource interceptor: the key of a worker request (its path),
 * resources loaded through the engine's resources extension point, and an empty response. The
 * path of a JS API call carried in a URL is the engine's own hidden constant, not known here, so
 * no URI is taken for one.
 */
package com.alipay.mobile.nebulax.engine.bridge.response2;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import com.alipay.mobile.nebulax.engine.api.EngineProxy;
import com.alipay.mobile.nebulax.engine.api.extensions.resources.ResourcesLoadPoint;
import com.alipay.mobile.nebulax.engine.api.extensions.resources.model.ResourcesLoadContext;
import com.alipay.mobile.nebulax.engine.api.extensions.resources.model.ResourcesLoadResponse;
import com.alipay.mobile.nebulax.kernel.extension.ExtensionPoint;

import java.io.ByteArrayInputStream;

class ResourceInterceptor {

    static String buildKey(Uri url) {
        return url.getPath();
    }

    static boolean isSpecialUri(Uri uri) {
        return false;
    }

    static WebResourceResponse loadResource(EngineProxy engine, String url) {
        if (engine == null) {
            return null;
        }
        ResourcesLoadContext context = ResourcesLoadContext.newBuilder().uri(Uri.parse(url)).originUrl(url)
                .webType(ResourcesLoadContext.WEBTYPE_THIRD_PARTY).sourceNode(engine.getNode()).build();
        ResourcesLoadResponse response = ExtensionPoint.as(ResourcesLoadPoint.class).node(engine.getNode()).create().load(context);
        return response == null ? null : response.webResourceResponse;
    }

    static WebResourceResponse createEmptyResponse() {
        return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
    }
}
