/*
 * Receives WifiSecurityChecker's int result: 0 or 1 classify the network, and negative values
 * report failures.
 */
package com.mpaas.security.api;

public interface MPWifiListener {
	
	void onWifiResult(int wifiResult);
}
