/*
 * Stand-in for the NebulaX engine's app (outside code): its page on top.
 */
package com.alibaba.ariver.app.api;

public interface App {
    Page getActivePage();

    default String getAppId() {
        return null;
    }

    default String getAppVersion() {
        return null;
    }
}
