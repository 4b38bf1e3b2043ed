/*
 * Handles the dialog's secure-code button by passing the dialog's activity to the event handler's
 * openMiniApp; it sends no reply itself.
 */
package com.bea.plugin.netcheck;

import com.bea.plugin.dialog.BeaStyleDialog;

class SecureCodeListener implements BeaStyleDialog.OnPositiveClickListener {
    final ErrorDialogRunnable runner;

    SecureCodeListener(ErrorDialogRunnable runner) {
        this.runner = runner;
    }

    @Override
    public void onPositiveClick() {
        this.runner.handler.openMiniApp(this.runner.activity);
    }
}
