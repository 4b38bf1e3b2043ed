/*
 * Starts a phone call or dial screen for a number. callPhone rewrites the number into a URI
 * string, picks the intent action depending on whether the device reports a phone radio, and, when
 * asked, pins the intent to a dialer package chosen by findDialerPackage from the activities that
 * resolve it.
 */
package cn.com.drabevia.goose.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;

import java.util.List;

import strings.NativeBridge;

/**
 * 拨打电话的工具类
 * 
 */
public class CallPhoneUtil {

	public static void callPhone(Context context, String _phoneNumber,
			boolean isTelephoneCap) {

		// A null _phoneNumber throws NullPointerException here, before the try block.
		String phoneNumber = _phoneNumber.replaceAll(NativeBridge.getString(38737), NativeBridge.getString(38738));
		if (!phoneNumber.startsWith(NativeBridge.getString(38739))) {
			phoneNumber = String.format(NativeBridge.getString(38740), phoneNumber);
		}
		try {
			// hasTelephony decides which of the two actions is used, so a device without a phone
			// radio gets the alternative action.
			Intent it = new Intent(hasTelephony(context) ? NativeBridge.getString(38741)
					: NativeBridge.getString(38742));

			Uri datauri = Uri.parse(phoneNumber);

			it.setData(datauri);

			if (isTelephoneCap) {
				it.setPackage(findDialerPackage(context, it));
			}
			context.startActivity(it);
		} catch (Exception ex) {

			throw ex;
		}
	}

	private static String findDialerPackage(Context context, Intent it) {
		List<ResolveInfo> list = context.getPackageManager()
				.queryIntentActivities(it,
						PackageManager.MATCH_DEFAULT_ONLY);
		for (int i = 0; i < list.size(); i++) {
			// Matching is done on the lower-cased ResolveInfo.toString(), and the first resolved
			// activity that matches any check wins, with the checks tried in this order for each
			// entry.
			if (list.get(i).toString().toLowerCase().contains(NativeBridge.getString(38743))) {

				return NativeBridge.getString(38743);
			}
			if (list.get(i).toString().toLowerCase().contains(NativeBridge.getString(38744))) {

				return NativeBridge.getString(38744);
			}
			if (list.get(i).toString().toLowerCase().contains(NativeBridge.getString(38745))) {
				// The package is cut out of the ResolveInfo text, between the first separator and
				// the next; when the first separator is missing, index 1 throws
				// ArrayIndexOutOfBoundsException.
				return list.get(i).toString().split(NativeBridge.getString(38746))[1]
						.split(NativeBridge.getString(38747))[0];
			}
		}
		// With no match this fixed value becomes the package, so the intent can only resolve
		// inside that package.
		return NativeBridge.getString(38748);
	}

	public static boolean hasTelephony(Context context) {
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(NativeBridge.getString(38749));
		// A missing service and PHONE_TYPE_NONE both count as no telephony.
		return tm != null && tm.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
	}

}
