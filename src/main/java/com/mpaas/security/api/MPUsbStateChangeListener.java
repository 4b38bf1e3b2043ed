/*
 * Single-method callback that receives an MPUsbState value.
 */
package com.mpaas.security.api;

public interface MPUsbStateChangeListener {
	
	void onUsbStateChanged(MPUsbState usbState);
}
