/*
 * Stand-in for the NebulaX engine's page (outside code): what the media components ask of it.
 */
package com.alibaba.ariver.app.api;

public interface Page {
    void backPressed();

    /** The app the page belongs to. */
    default App getApp() {
        return null;
    }

    /** A message from one of the page's embedded views to the page's script. */
    default void sendToWeb(String event, com.alibaba.fastjson.JSONObject data) {
    }
}
