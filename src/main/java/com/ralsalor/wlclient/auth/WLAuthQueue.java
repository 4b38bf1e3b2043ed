/*
 * Type with only a protected constructor; it has no fields or methods.
 */
package com.ralsalor.wlclient.auth;

import java.util.HashMap;

public class WLAuthQueue {
    protected WLAuthQueue() {
        new HashMap<>();
    }
}
