/*
 * Stand-in for the behaviour SDK's module of the remote config (closed SDK): the capture module's
 * collection settings.
 */
package com.drabelio.android.phone.zbehavior.module;

import java.io.Serializable;

public class BehaviorModule implements Serializable {
    private CollModule coll;

    public CollModule getColl() {
        return coll;
    }

    public void setColl(CollModule coll) {
        this.coll = coll;
    }
}
