/*
 * Stand-in for the Dynatrace agent's user action: a named timing that a() closes. Nothing is
 * reported here.
 */
package com.dynatrace.android.agent;

public class DTXAction {
    private final String name;

    DTXAction(String name) {
        this.name = name;
    }

    /** Closes the action; nothing is reported. */
    public void a() {
    }
}
