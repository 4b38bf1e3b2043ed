/*
 * A click listener that does nothing to the dialog. It only records the click with Callback.g/h
 * and trackViewOnClick, so a view that uses it consumes taps without closing anything.
 */
package com.alipay.zoloz.zface.ui;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class GarfieldDialogNoOpClickListener implements View.OnClickListener {
    final GarfieldDialog dialog;

    GarfieldDialogNoOpClickListener(GarfieldDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The try/catch has the same shape as the other listeners, so the tracking calls are made
        // the same way in every click handler.
        Callback.g(view);
        try {
            Callback.h();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable e) {
            Callback.h();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            throw e;
        }
    }
}
