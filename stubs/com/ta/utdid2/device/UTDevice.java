/*
 * Stand-in for the UT device-id SDK under its older package (outside code): hands on to the
 * com.ut.device stand-in, the device id kept per installation.
 */
package com.ta.utdid2.device;

import android.content.Context;

public class UTDevice {
    public static String getUtdid(Context context) {
        return com.ut.device.UTDevice.getUtdid(context);
    }
}
