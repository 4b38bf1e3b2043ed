/* Stand-in for React Native's native module type: a named module JavaScript calls. */
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
