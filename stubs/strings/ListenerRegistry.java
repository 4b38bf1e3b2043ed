/*
 * Stand-in for the app-protection (RASP) engine's registry (the engine, a native host, is not
 * part of this source): install keeps the observer, and report hands it each finding that a run
 * gives the engine; the stand-in runs no checks of its own.
 */
package strings;

import android.app.Activity;

public final class ListenerRegistry {

    private static PayloadCallback observer;

    private ListenerRegistry() {
    }

    public static synchronized void install(Activity activity, PayloadCallback callback) {
        observer = callback;
    }

    /** Delivers a finding to the installed observer; without one the finding is dropped. */
    public static void report(PropertyHolder finding) {
        PayloadCallback current;
        synchronized (ListenerRegistry.class) {
            current = observer;
        }
        if (current != null) {
            current.onPayload(finding);
        }
    }
}
