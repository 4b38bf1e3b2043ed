/*
 * A standalone click listener that behaves like the dialog's cancel handler. It dismisses the
 * dialog and then, if negativeListener is set, forwards BUTTON_NEGATIVE. Callback.g/h and
 * trackViewOnClick run around this work, and they also run if it throws, before the exception is
 * rethrown.
 */
package com.alipay.zoloz.zface.ui;

import android.content.DialogInterface;
import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class GarfieldDialogNegativeClickListener implements View.OnClickListener {
    final GarfieldDialog dialog;

    GarfieldDialogNegativeClickListener(GarfieldDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        Callback.g(view);
        try {
            // The dialog is dismissed before the listener is called, as in GarfieldDialog's own
            // button handlers.
            dialog.dismiss();
            if (dialog.negativeListener != null) {
                dialog.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            }
            Callback.h();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable e) {
            Callback.h();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            throw e;
        }
    }
}
