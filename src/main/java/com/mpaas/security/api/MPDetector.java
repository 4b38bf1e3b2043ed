/*
 * Entry point that ties several detectors together. Its constructor initialises DeviceRisk,
 * registers the ActivityTracker on the Application and initialises ContextMonitor. Wi-Fi checks
 * are delegated to WifiSecurityChecker. Activity detection adapts the tracker's stop events to the
 * public listener. Risk detection turns DeviceRisk's string into an MPDetectResult.
 */
package com.mpaas.security.api;

import android.app.Application;
import android.content.Context;

import com.alipay.apmobilesecuritysdk.risk.DeviceRisk;
import com.mpaas.security.internal.ActivityTracker;
import com.mpaas.security.connectivity.WifiSecurityChecker;
import com.mpaas.security.monitor.ContextMonitor;

public class MPDetector {
	public MPDetector(Context context) {
		DeviceRisk.getInstance(context.getApplicationContext());
		// The cast throws ClassCastException unless getApplicationContext returns an Application.
		ActivityTracker.register((Application) context.getApplicationContext());
		ContextMonitor.getInstance().init(context);
	}

	public void checkWifiSecurity(Context context, MPWifiListener listener) {
		WifiSecurityChecker.checkWifi(context, listener);
	}

	public void startActivityDetect(MPActivityDetectListener listener) {
		if (listener == null) {
			return;
		}
		
		ActivityTracker tracker = ActivityTracker.getInstance();
		ActivityTracker.Listener trackerListener = 
			new ActivityTracker.Listener() {
				// onStopped method implementation
				@Override
				public final void onStopped(String activityName) {
					listener.onActivityDetected(activityName);
				}
			};
		// Each call adds another adapter, so a stop reaches every listener passed in so far.
		tracker.addListener(trackerListener);
	}

	public MPDetectResult detectDeviceRisk(Context context) {
		if (context == null) {
			return MPDetectResult.unsupported();
		}
		
		String riskInfo = DeviceRisk.getDeviceRiskInfo(context);
		return MPDetectResult.parse(riskInfo);
	}
}
