/* Stand-in for React Native's key iterator over a ReadableMap. */
package com.facebook.react.bridge;

public interface ReadableMapKeySetIterator {
    boolean hasNextKey();

    String nextKey();
}
