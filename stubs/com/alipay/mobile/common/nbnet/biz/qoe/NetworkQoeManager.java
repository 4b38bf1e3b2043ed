/* Stand-in for nbnet's network quality manager (outside code): the members the empty manager implements. */
package com.alipay.mobile.common.nbnet.biz.qoe;

import com.alipay.mobile.common.transport.monitor.DeviceTrafficStateInfo;

public interface NetworkQoeManager {
    int getQoeLevel();

    int getQoeValueOf(int type);

    int getQoeLevelOf(int type);

    void updateQoe(long value);

    DeviceTrafficStateInfo getDeviceTrafficStateInfo();

    DeviceTrafficStateInfo.DeviceTrafficStateInfoDelta getTrafficStateDelta(DeviceTrafficStateInfo info);

    /** Samples and events a measuring manager takes in; the empty manager keeps none. */
    default void notifyNetworkError() {
    }

    default void onMetricSample(int value) {
    }

    default void onStartMetricSample(int value) {
    }

    default void onDataRead(long bytes) {
    }
}
