/*
 * Classifies the active network into int codes. 0 means none or unknown. 3 means a connected
 * network of ConnectivityManager type 1, which is Wi-Fi. 1, 2 or 4 are for type 0, which is
 * mobile, chosen by its subtype. Only isWifiConnected is public: it calls getNetworkType, which
 * takes the NetworkInfo from getActiveNetwork and, for mobile networks, passes it through
 * getMobileNetworkType to mapNetworkSubtype. Failures are caught and read as 0.
 */
package com.mpaas.security.connectivity;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

import strings.NativeBridge;

public final class NetworkTypeUtil {
	
	/**
	 * Asks TelephonyManager, through a reflected method with a NativeBridge name, for the
	 * subtype's class. Classes 1, 2 and 3 become codes 1, 2 and 4, and any other class gives 0.
	 * The receiver passed to invoke is ignored only for a static method; otherwise invoke throws
	 * and the fallback switch below runs.
	 */
	private static int mapNetworkSubtype(int subtype) {
		int type = 0;
		try {
			Method method = TelephonyManager.class.getMethod(NativeBridge.getString(16819), new Class[] { Integer.TYPE });
			Object result = method.invoke(TelephonyManager.class, new Object[] { Integer.valueOf(subtype) });
			type = ((Integer) result).intValue();
			if (type == 1) {
				return 1;
			}
			if (type == 2) {
				return 2;
			}
			if (type == 3) {
				return 4;
			}
		} catch (Throwable e) {
			String msg = NativeBridge.getString(16820);
			StringBuilder sb = new StringBuilder(msg);
			sb.append(e.toString());
			String errorMsg = sb.toString();
			// Fallback mapping of the mobile subtype when the reflective lookup fails
			switch (subtype) {
			// For example, subtype 13 maps to 4, subtype 3 to 2 and subtype 1 to 1. Unlisted
			// subtypes such as 0 give 0.
			case 2:
			case 4:
			case 7:
			case 1:
			case 11:
				return 1;
			case 18:
			case 3:
			case 5:
			case 6:
			case 8:
			case 9:
			case 10:
			case 12:
			case 14:
			case 15:
				return 2;
			case 13:
				return 4;
			default:
				return 0;
			}
		}
		return 0;
	}

	@TargetApi(3)
	private static int getMobileNetworkType(NetworkInfo networkInfo) {
		if (networkInfo == null) {
			return 0;
		}
		int networkType = networkInfo.getSubtype();
		return mapNetworkSubtype(networkType);
	}

	/** Return whether wifi is currently connected. */
	public static boolean isWifiConnected(Context context) {
		if (context == null) {
			return false;
		}
		// Code 3 is produced only for an active network that is connected and of type 1.
		int type = getNetworkType(context);
		return type == 3;
	}

	/** Return current network type. */
	private static int getNetworkType(Context context) {
		NetworkInfo activeNet = getActiveNetwork(context);
		int result = 0;
		if (activeNet == null) {
			return result;
		}
		
		// A disconnected active network falls through to 0 even when its type is known.
		if (activeNet.isConnected()) {
			int type = activeNet.getType();
			if (type == 1) {
				return 3;
			}
			if (type == 0) {
				return getMobileNetworkType(activeNet);
			}
		}
		return result;
	}

	/** The NetworkInfo representing the active network */
	private static NetworkInfo getActiveNetwork(Context context) {
		// Any failure, including a null ConnectivityManager, is caught and treated as no active
		// network.
		try {
			String serviceName = NativeBridge.getString(16821);
			ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(serviceName);
			return connectivityManager.getActiveNetworkInfo();
		} catch (Throwable e) {
			String errorFmt = NativeBridge.getString(16822);
			StringBuilder msg = new StringBuilder(errorFmt);
			String errorMsg = e.getMessage();
			msg.append(errorMsg).toString();
		}
		return null;
	}
}
