/*
 * Stand-in for the push SDK's channel types: the plain Android channel and the vendor channels,
 * each with the number the token intents and the channel report carry.
 */
package com.alipay.pushsdk.data;

public enum PushOsType {
    ANDROID(0, "android"),
    HUAWEI(1, "huawei");

    private final int value;
    private final String name;

    PushOsType(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int value() {
        return value;
    }

    public String getName() {
        return name;
    }

    /** The type with this number, or null for an unknown number. */
    public static PushOsType create(int value) {
        for (PushOsType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
