/* Stand-in for React Native's value types. */
package com.facebook.react.bridge;

public enum ReadableType {
    Null, Boolean, Number, String, Map, Array;

    static ReadableType of(Object value) {
        if (value == null) {
            return Null;
        } else if (value instanceof Boolean) {
            return Boolean;
        } else if (value instanceof Number) {
            return Number;
        } else if (value instanceof ReadableMap || value instanceof java.util.Map) {
            return Map;
        } else if (value instanceof ReadableArray || value instanceof java.util.List) {
            return Array;
        }
        return String;
    }
}
