/* Stand-in for the NebulaX engine's H5 service proxy: pushes a message to the page's service worker (the service worker host; nothing registers it here). */
package com.alipay.mobile.nebulax.engine.api.proxy;

import java.util.Map;

public interface NXH5Service {
    void sendServiceWorkerPushMessage(Map<String, ?> message);
}
