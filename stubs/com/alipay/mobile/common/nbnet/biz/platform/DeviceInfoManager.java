/* Stand-in for nbnet's device information manager (outside code): DefaultDeviceInfoManager implements it. */
package com.alipay.mobile.common.nbnet.biz.platform;

public interface DeviceInfoManager {
    boolean isInBackground();

    String getDeviceTag();

    /** No network check before a retry unless a manager asks for one. */
    default boolean isNetworkCheckEnabled() {
        return false;
    }
}
