/*
 * Stand-in for the framework's bundle record: a named, versioned module file.
 */
package com.alipay.mobile.quinox.bundle;

public class Bundle implements IBundle {
    private final String name;
    private final String version;
    private final String location;

    public Bundle(String name, String version, String location) {
        this.name = name;
        this.version = version;
        this.location = location;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public String getLocation() {
        return location;
    }
}
