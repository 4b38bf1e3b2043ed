/*
 * Stand-in for the H5 container's event filter: the set of actions a plugin asks for
 * in onPrepare.
 */
package com.alipay.mobile.h5container.api;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class H5EventFilter {
    private final Set<String> actions = new LinkedHashSet<>();

    public void addAction(String action) {
        if (action != null) {
            actions.add(action);
        }
    }

    public boolean hasAction(String action) {
        return actions.contains(action);
    }

    public Iterator<String> actionIterator() {
        return actions.iterator();
    }
}
