/*
 * Stand-in for the UT device-id SDK (outside code): the device id kept per installation by the
 * common library's DeviceInfo.
 */
package com.ut.device;

import android.content.Context;

import com.alipay.mobile.common.info.DeviceInfo;

public class UTDevice {
    public static String getUtdid(Context context) {
        return DeviceInfo.createInstance(context).getmDid();
    }
}
