/*
 * Stand-in for the national-cryptography (GM) adapter's settings (outside SDK, not served): its
 * library is not here (MpGmUtils.checkGmExist is false), so the switch is off, no GM type is set
 * and no failures are allowed.
 */
package com.mpaas.gm.adapter.api;

public final class MPGm {
    private MPGm() {
    }

    public static long getGMSwitch() {
        return 0L;
    }

    public static GMType getGmType() {
        return null;
    }

    public static int getAllowFailedTimes() {
        return 0;
    }
}
