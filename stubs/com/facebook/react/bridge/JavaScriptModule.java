/* Stand-in for React Native's JavaScript-side module type (part C). */
package com.facebook.react.bridge;

public interface JavaScriptModule {
}
