/*
 * Drops clicks that arrive within one second of the last accepted click and forwards the rest to
 * the subclass's onSingleClick, keeping the accepted click's time as state.
 */
package cn.com.drabevia.goose.nofast;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Calendar;

public abstract class NoFastClickListener implements View.OnClickListener {
    private long lastClickTime = 0;
    private int minClickInterval = 1000; //单位毫秒

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        Callback.g(view);
        try {
            Calendar mCalendar = Calendar.getInstance();
            long time = mCalendar.getTimeInMillis();
            // 与上次点击间隔不足时忽略本次点击
            if (time - lastClickTime > minClickInterval) {
                lastClickTime = time;
                onSingleClick(view);
            }
        } finally {
            Callback.h();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public abstract void onSingleClick(View view);
}
