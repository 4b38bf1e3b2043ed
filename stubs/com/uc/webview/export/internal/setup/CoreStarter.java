/*
 * Stand-in for the UC SDK's core starter (outside code): it starts the native core, which is not
 * here, so there is nothing to start.
 */
package com.uc.webview.export.internal.setup;

import android.content.Context;

final class CoreStarter {
    static void start(Context context) {
    }
}
