/* Stand-in for React Native's JavaScript-side module type. */
package com.facebook.react.bridge;

public interface JavaScriptModule {
}
