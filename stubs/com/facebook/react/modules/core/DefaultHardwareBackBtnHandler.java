/* Stand-in for React Native's back-button fallback: called when JS does not take back. */
package com.facebook.react.modules.core;

public interface DefaultHardwareBackBtnHandler {
    void invokeDefaultOnBackPressed();
}
