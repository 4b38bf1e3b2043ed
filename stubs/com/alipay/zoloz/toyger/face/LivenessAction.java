/*
 * Stand-in for the face SDK's liveness action (closed SDK): one step of an action round, its
 * place in the round and, for a head move, its direction (0 up, 3 right, 6 down, 9 left); a
 * photinus action lights the face with page colours.
 */
package com.alipay.zoloz.toyger.face;

public class LivenessAction {
    public static final String ACTION_HEAD = "headMove";
    public static final String ACTION_PHOTINUS = "photinus";

    public String name;
    public String tag;
    public int index;
    public int orientation = -1;

    public LivenessAction(String name, int index, int orientation) {
        this.name = name;
        this.index = index;
        this.orientation = orientation;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }

    public int getOrientation() {
        return orientation;
    }
}
