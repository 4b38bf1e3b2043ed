/*
 * Builds and shows the network error dialog and wires its three listeners, each of which keeps
 * this runnable to reach the activity, the caller's callback, the H5 context and the event
 * handler. NetworkCheckEventHandler posts it to the activity's UI thread, so run() executes there.
 */
package com.bea.plugin.netcheck;

import android.app.Activity;

import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.bea.plugin.R;
import com.bea.plugin.dialog.BeaStyleDialog;
import com.facebook.react.bridge.Callback;

class ErrorDialogRunnable implements Runnable {
    final Activity activity;
    final Callback callback;
    final H5BridgeContext context;
    final NetworkCheckEventHandler handler;

    ErrorDialogRunnable(NetworkCheckEventHandler eventHandler, Activity act, Callback cb, H5BridgeContext ctx) {
        this.handler = eventHandler;
        this.activity = act;
        this.callback = cb;
        this.context = ctx;
    }

    @Override
    public void run() {
        BeaStyleDialog dialog = new BeaStyleDialog(this.activity);
        dialog.setCancelable(false);
        dialog.setTitleText(this.activity.getString(R.string.network_error_dialog_title));
        dialog.setCloseListener(new CloseClickListener(this, dialog));
        dialog.setNegativeButton(this.activity.getString(R.string.network_error_dialog_networkcheck), new OpenCheckListener(this));
        // The secure-code button is added only when the stored option read by isSecureCodeEnabled
        // is true; any read or parse failure leaves the dialog with just the close and
        // network-check actions.
        if (this.handler.isSecureCodeEnabled()) {
            dialog.setPositiveButton(this.activity.getString(R.string.network_error_dialog_generage_sercure_code), new SecureCodeListener(this));
        }

        dialog.showTipLayout(0);
        dialog.setNegativeButtonDefaultStyle();
        dialog.setMessage(this.activity.getString(R.string.network_error_dialog_message));
        dialog.showDialog();
    }
}
