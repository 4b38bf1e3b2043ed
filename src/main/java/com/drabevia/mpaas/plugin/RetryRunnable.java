/*
 * Runs the delayed second half of DismissRunnable, asking the plugin to show the dialog type that
 * DismissRunnable carried.
 */
package com.drabevia.mpaas.plugin;

class RetryRunnable implements Runnable{
    final DismissRunnable dismissRunnable;
    RetryRunnable(DismissRunnable dismissRunnable){
        this.dismissRunnable=dismissRunnable;
    }
    @Override
    public void run() {
        dismissRunnable.plugin.showTimeoutDialog(dismissRunnable.message);
    }
}
