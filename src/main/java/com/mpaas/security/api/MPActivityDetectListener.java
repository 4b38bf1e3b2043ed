/*
 * Callback that MPDetector.startActivityDetect invokes with the activity name each time the
 * tracker reports a stop.
 */
package com.mpaas.security.api;

public interface MPActivityDetectListener {
	
	void onActivityDetected(String activityName);
}
