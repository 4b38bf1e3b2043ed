/*
 * Stand-in for the UC SDK's background init job (outside code): the launcher queues it before the
 * setup runner starts; the work it does readies the native core, which is not here, so it runs
 * nothing.
 */
package com.uc.webview.export.internal.setup;

final class InitTask implements Runnable {
    @Override
    public void run() {
    }
}
