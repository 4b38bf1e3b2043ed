/*
 * Stand-in for the H5 container's JS-API plugin type. The container calls onPrepare
 * once to learn the plugin's actions, then interceptEvent and handleEvent for each matching
 * event. CommonEvents names container events; each value is its own name.
 */
package com.alipay.mobile.h5container.api;

public interface H5Plugin {

    void onPrepare(H5EventFilter filter);

    void onInitialize(H5CoreNode coreNode);

    void onRelease();

    boolean interceptEvent(H5Event event, H5BridgeContext context);

    boolean handleEvent(H5Event event, H5BridgeContext context);

    interface CommonEvents {
        String GET_CAMERA_AUTHORIZED_STATUS = "GET_CAMERA_AUTHORIZED_STATUS";
        String HIDE_CLOSE_BUTTON = "HIDE_CLOSE_BUTTON";
        String H5_AL_GETSHARECONTENT_RESULT = "H5_AL_GETSHARECONTENT_RESULT";
        String H5_AL_NETWORK_PERFORMANCE_ERROR = "H5_AL_NETWORK_PERFORMANCE_ERROR";
        String H5_AL_PAY_BEFORE_INTERCEPT = "H5_AL_PAY_BEFORE_INTERCEPT";
        String H5_AL_SESSION_AUTOLOGIN = "H5_AL_SESSION_AUTOLOGIN";
        String H5_AL_SESSION_ENTRYRPC_ERROR = "H5_AL_SESSION_ENTRYRPC_ERROR";
        String H5_AL_SESSION_ENTRY_ERROR = "H5_AL_SESSION_ENTRY_ERROR";
        String H5_AL_SESSION_FROM_NATIVE = "H5_AL_SESSION_FROM_NATIVE";
        String H5_AL_SESSION_TO_NATIVE = "H5_AL_SESSION_TO_NATIVE";
        String H5_FAVORITES_RESULT = "H5_FAVORITES_RESULT";
        String H5_LONG_CLICK = "H5_LONG_CLICK";
        String H5_OPEN_IN_BROWSER = "H5_OPEN_IN_BROWSER";
        String H5_SHARE_RESULT = "H5_SHARE_RESULT";
        String H5_TAOBAOSSO_RESULT = "H5_TAOBAOSSO_RESULT";
        String H5_TAOBAOSSO_TIME = "H5_TAOBAOSSO_TIME";
    }
}
