/* Stand-in for the NebulaX extension point asked whether a URL may be loaded. */
package com.alipay.mobile.nebulax.engine.api.extensions.url;

import com.alibaba.fastjson.JSONObject;

public interface ShouldLoadUrlPoint {
    Boolean shouldLoad(JSONObject pageParams, String url);
}
