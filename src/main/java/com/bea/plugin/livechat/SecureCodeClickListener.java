/*
 * Positive-button handler for the network error dialog: launches the app through launchChatApp,
 * then releases the shared chat, clears the dialog reference and finishes the activity.
 */
package com.bea.plugin.livechat;

import com.bea.plugin.dialog.BeaStyleDialog;

class SecureCodeClickListener implements BeaStyleDialog.OnPositiveClickListener {
    final NetworkErrorDialogTask task;

    SecureCodeClickListener(NetworkErrorDialogTask task) {
        this.task = task;
    }

    @Override
    public void onPositiveClick() {
        task.chat.launchChatApp(task.activity);
        task.chat.release();
        task.chat.dialog = null;
        task.activity.finish();

    }
}
