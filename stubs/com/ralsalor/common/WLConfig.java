/*
 * Stand-in for the mobile-foundation client's configuration (vendor's closed SDK core, not in this
 * source): one process-wide set of client properties (server URL and path, application id,
 * environment, realm...) and preferences, held in memory; the server-time offset that the clock
 * sync stores. Nothing is configured unless a caller sets it.
 */
package com.ralsalor.common;

import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public final class WLConfig {

    private static final WLConfig INSTANCE = new WLConfig();

    private final Properties properties = new Properties();
    private final Map<String, String> preferences = new ConcurrentHashMap<>();
    private volatile long serverTimeOffset;

    private WLConfig() {
    }

    public static WLConfig getInstance() {
        return INSTANCE;
    }

    /** The same configuration, under its short accessor. */
    public static WLConfig k() {
        return INSTANCE;
    }

    public String getProperty(String name, String defaultValue) {
        return properties.getProperty(name, defaultValue);
    }

    /** A client property, or null. */
    public String v(String name) {
        return properties.getProperty(name);
    }

    public String readPreference(String key) {
        return preferences.get(key);
    }

    public void writePreference(String key, String value) {
        preferences.put(key, value);
    }

    public String getServerPath() {
        return properties.getProperty("wlServerPath", "");
    }

    /** The server URL of the configuration. */
    public String p() {
        return properties.getProperty("wlServerUrl");
    }

    public String getEnvironment() {
        return properties.getProperty("wlEnvironment", "android");
    }

    public String getApplicationId() {
        return properties.getProperty("wlAppId");
    }

    /** Stores the server-time offset in milliseconds (server minus device). */
    public void x(long offset) {
        serverTimeOffset = offset;
    }

    /** The stored server-time offset in milliseconds. */
    public long s() {
        return serverTimeOffset;
    }
}
