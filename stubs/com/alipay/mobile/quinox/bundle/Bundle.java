/*
 * Stand-in for the framework's bundle record: a named, versioned module file.
 */
package com.alipay.mobile.quinox.bundle;

public class Bundle implements IBundle, Comparable<Bundle> {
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

    /** A bundle with a file holds code for the host class loader. */
    public boolean containCode() {
        return location != null;
    }

    /** The start-up level the host loads the bundle at (one level here). */
    public int getInitLevel() {
        return 0;
    }

    /** The bundles this one depends on (none recorded here). */
    public java.util.Set<String> getDependNames() {
        return java.util.Collections.emptySet();
    }

    /** Bundles are loaded in order of level, then name. */
    @Override
    public int compareTo(Bundle other) {
        int byLevel = Integer.compare(getInitLevel(), other.getInitLevel());
        return byLevel != 0 ? byLevel : name.compareTo(other.name);
    }
}
