/*
 * Stand-in for the H5 container's node type: pages, sessions and the service form a
 * tree; events are sent along it.
 */
package com.alipay.mobile.h5container.api;

import com.alibaba.fastjson.JSONObject;

public interface H5CoreNode {

    default H5CoreNode getParent() {
        return null;
    }

    default void setParent(H5CoreNode parent) {
    }

    /** Sends an event from this node; false when nothing took it. */
    default boolean sendEvent(String action, JSONObject param) {
        return false;
    }
}
