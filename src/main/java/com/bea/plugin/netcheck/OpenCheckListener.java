/*
 * Opens NetworkCheckActivity from the error dialog's activity without a host extra, so the screen
 * uses its stored host; it neither dismisses the dialog nor replies to the caller.
 */
package com.bea.plugin.netcheck;

import android.content.Intent;

import com.bea.plugin.dialog.BeaStyleDialog;

class OpenCheckListener implements BeaStyleDialog.OnNegativeClickListener {
    final ErrorDialogRunnable runner;

    OpenCheckListener(ErrorDialogRunnable runner) {
        this.runner = runner;
    }

    @Override
    public void onNegativeClick() {
        Intent intent = new Intent(this.runner.activity, NetworkCheckActivity.class);
        this.runner.activity.startActivity(intent);
    }
}
