/*
 * Stand-in for the lite web container's bridge callback (closed SDK): sends a plugin's result
 * back to the page that called it.
 */
package com.drabelio.webcontainer.bridge;

import com.alibaba.fastjson.JSONObject;

public interface IBridgeCallback {
    boolean sendBridgeResult(JSONObject args);
}
