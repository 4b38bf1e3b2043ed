/*
 * Static lookups of device facts: Build fields, a secure-settings value, and two checks that
 * compare Build strings with fixed values from NativeBridge, one of which picks between two names
 * in getSystemName.
 */
package com.bea.plugin.tools;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import strings.NativeBridge;

public class BeaDeviceTools {

	public static String getManufacturer() {
		return (Build.MANUFACTURER);
	}

	public static String getModel() {
		return (Build.MODEL);
	}

	public static String getOsVersion() {
		return (Build.VERSION.RELEASE);
	}

	public static String getSystemName() {
		return (matchesManufacturer() ? NativeBridge.getString(29963) : NativeBridge.getString(29964));
	}

	public static String getSerial() {
		return (Build.SERIAL);
	}

	public static String getDeviceId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), NativeBridge.getString(29965));
	}

	public static boolean matchesManufacturer() {
		return (Build.MANUFACTURER.equals(NativeBridge.getString(29966)));
	}

	/**
	 * True when either Build.FINGERPRINT or Build.PRODUCT contains its substring; both are
	 * case-sensitive contains checks.
	 */
	public static boolean isEmulator() {
		return (Build.FINGERPRINT.contains(NativeBridge.getString(29967)) || Build.PRODUCT.contains(NativeBridge.getString(29968)));
	}

}
