/* Stand-in for React Native's callback: a JavaScript function native code answers once. */
package com.facebook.react.bridge;

public interface Callback {
    void invoke(Object... args);
}
