/*
 * Stand-in for the Digipass utilities SDK's integer boxing helper (vendor's closed SDK, not in
 * this source).
 */
package com.cyvevex.digipass.sdk.utils.utilities.obfuscated;

public final class IntBoxer {

    private IntBoxer() {
    }

    public static Integer box(int value) {
        return Integer.valueOf(value);
    }
}
