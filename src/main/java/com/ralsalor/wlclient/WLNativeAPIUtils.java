/*
 * Adds a device description built from android.os.Build fields to a request header, merging it
 * with any value the header already has.
 */
package com.ralsalor.wlclient;

import android.os.Build;

import strings.NativeBridge;

import okhttp3.Request;

public class WLNativeAPIUtils {

    /**
     * add the device info to the device info request header
     * @param request request
     * @return the request with the header
     */
    public static Request addDeviceInfoHeader(Request request) {
        String deviceInfoKey = NativeBridge.a(3972);
        String deviceInfo = request.header(deviceInfoKey);
        String deviceStr = NativeBridge.a(3973) + Build.DEVICE + NativeBridge.a(3974) + Build.DISPLAY + NativeBridge.a(3974)
                + Build.MODEL + NativeBridge.a(3975) + Build.VERSION.SDK + NativeBridge.a(3976) + Build.VERSION.RELEASE + NativeBridge.a(3977);

        // An existing value gets the device string appended only if it does not already contain
        // the NativeBridge.a(3973) prefix, so repeated calls add it once; a value that already
        // contains it is kept as is.
        if (deviceInfo != null && deviceInfo.indexOf(NativeBridge.a(3973)) < 0) {
            deviceInfo = deviceInfo + NativeBridge.a(3978) + deviceStr;
        } else if (deviceInfo == null) {
            deviceInfo = deviceStr;
        }

        final Request.Builder newRequest =
                request.newBuilder();
        // Removing the header before adding it leaves exactly one header of this name, not a
        // second copy beside the old one.
        newRequest.removeHeader(NativeBridge.a(3972));
        newRequest.addHeader(NativeBridge.a(3972), deviceInfo);
        return newRequest.build();
    }
}
