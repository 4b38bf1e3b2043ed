/*
 * Stand-in for the UC SDK's core factory setup job (outside code): it sets up the native core's
 * factory, which is not here, so it runs nothing.
 */
package com.uc.webview.export.internal.setup;

final class SetupCoreTask implements Runnable {
    @Override
    public void run() {
    }
}
