/* Stand-in for the NebulaX engine's config service: a config value by key, or the default given. */
package com.alipay.mobile.nebulax.common.config;

public interface NXConfigService {
    String getConfig(String key, String defaultValue);
}
