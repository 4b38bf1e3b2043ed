/*
 * Close-button handler for the network error dialog: dismisses it while the reference still
 * exists, then releases the shared chat, clears that reference and finishes the activity.
 */
package com.bea.plugin.livechat;

import com.bea.plugin.dialog.BeaStyleDialog;

class CloseClickListener implements BeaStyleDialog.OnCloseClickListener {
    final NetworkErrorDialogTask task;

    CloseClickListener(NetworkErrorDialogTask task) {
        this.task = task;
    }

    @Override
    public void onCloseClick() {
        task.chat.dialog.dismiss();
        task.chat.release();
        task.chat.dialog = null;
        task.activity.finish();
    }
}
