/*
 * Stand-in for the push SDK's vendor-channel helper: the vendor channel of this device, by its
 * maker (the Huawei channel on a Huawei device, the plain Android channel otherwise).
 */
package com.alipay.pushsdk.thirdparty;

import android.content.Context;
import android.os.Build;

import com.alipay.pushsdk.data.PushOsType;

public class ThirdPartyUtil {

    public static PushOsType getPlatform(Context context) {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) ? PushOsType.HUAWEI : PushOsType.ANDROID;
    }
}
