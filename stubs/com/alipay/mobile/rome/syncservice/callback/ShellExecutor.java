/*
 * Stand-in for the sync service's shell runner (a device host): no shell is run here, so every
 * command list reports failure and the caller takes its own failure path (the database helper
 * then resets the database).
 */
package com.alipay.mobile.rome.syncservice.callback;

import java.util.List;

public final class ShellExecutor {
    private ShellExecutor() {
    }

    public static boolean runCommands(List<String> commands) {
        return false;
    }
}
