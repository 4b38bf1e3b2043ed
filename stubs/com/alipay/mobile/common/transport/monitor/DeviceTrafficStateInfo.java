/* Stand-in for the transport monitor's traffic snapshot (outside code): a snapshot and the delta between two carry nothing (nothing reads them). */
package com.alipay.mobile.common.transport.monitor;

public class DeviceTrafficStateInfo {

    public DeviceTrafficStateInfoDelta getDiff(DeviceTrafficStateInfo later) {
        return new DeviceTrafficStateInfoDelta();
    }

    public static class DeviceTrafficStateInfoDelta {
    }
}
