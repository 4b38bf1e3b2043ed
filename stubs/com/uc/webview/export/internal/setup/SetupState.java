/*
 * Stand-in for the UC SDK's setup state: the application context, the setup state code and the
 * class loaders of an installed core. No core is installed here, so the loaders are the SDK's own.
 * The package, values, flag and error code are what the SDK's setup steps record; nothing records
 * them here.
 */
package com.uc.webview.export.internal.setup;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SetupState {
    public static Context context;
    public static SetupBridge bridge;
    public static boolean flag;
    public static boolean fromCache;
    public static Object settings;
    public static int errorCode;
    private static final Map<String, Object> VALUES = new ConcurrentHashMap<>();
    private static volatile int state;
    private static volatile boolean applied;
    private static volatile ClassLoader coreClassLoader;

    public static void updateState(Integer newState) {
        state = newState;
    }

    /** A setup value the SDK's steps recorded under the key. */
    public static Object getValue(String key) {
        return key == null ? null : VALUES.get(key);
    }

    /** Takes the setup's options as its values; setup counts as enabled from then on. */
    public static void apply(Map<String, Object> options) {
        VALUES.putAll(options);
        applied = true;
    }

    /** The setup state code the SDK's steps recorded (updateState). */
    public static int computeState() {
        return state;
    }

    public static boolean isEnabled() {
        return applied;
    }

    /** Hands a setup event to the core's listeners: there is no core here to hear it. */
    public static void report(int event, Object[] args) {
    }

    /** Whether a core is installed: none is here. */
    public static boolean isReady() {
        return coreClassLoader != null;
    }

    public static ClassLoader getCoreClassLoader() {
        return coreClassLoader;
    }

    public static ClassLoader getClassLoader() {
        return coreClassLoader != null ? coreClassLoader : SetupState.class.getClassLoader();
    }

    /** Records a setup event with the context it came with; a given context becomes the setup's context. */
    public static void record(int event, Context eventContext) {
        if (eventContext != null) {
            context = eventContext;
        }
    }

    public static void install(String executablePath, String resultPath, Object extra) {
    }
}
