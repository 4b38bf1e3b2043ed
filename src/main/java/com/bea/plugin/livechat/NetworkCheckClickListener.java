/*
 * Negative-button handler for the network error dialog: opens NetworkCheckActivity, then releases
 * the shared chat, clears its dialog reference so a later error can raise a new one, and finishes
 * the activity.
 */
package com.bea.plugin.livechat;

import android.content.Intent;

import com.bea.plugin.dialog.BeaStyleDialog;
import com.bea.plugin.netcheck.NetworkCheckActivity;

class NetworkCheckClickListener implements BeaStyleDialog.OnNegativeClickListener {
    final NetworkErrorDialogTask task;

    NetworkCheckClickListener(NetworkErrorDialogTask task) {
        this.task = task;
    }

    @Override
    public void onNegativeClick() {
        Intent intent = new Intent(task.activity, NetworkCheckActivity.class);
        task.activity.startActivity(intent);
        task.chat.release();
        task.chat.dialog =null;
        task.activity.finish();


    }
}
