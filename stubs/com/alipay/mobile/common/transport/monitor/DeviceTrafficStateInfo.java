/* Stand-in for the transport monitor's traffic snapshot (outside code, part L): the time taken; the delta is the time between two. */
package com.alipay.mobile.common.transport.monitor;

public class DeviceTrafficStateInfo {
    public final long time = System.currentTimeMillis();

    public DeviceTrafficStateInfoDelta getDiff(DeviceTrafficStateInfo later) {
        DeviceTrafficStateInfoDelta delta = new DeviceTrafficStateInfoDelta();
        delta.timeSpan = later.time - time;
        return delta;
    }

    public static class DeviceTrafficStateInfoDelta {
        public long timeSpan;
    }
}
