/*
 * Stand-in for the tracker SDK's generated message of a network event's common fields (closed
 * SDK): its one slot, filled by AntTrackerNetworkSRPCReporter.
 */
package com.alipay.anttracker.event;

public class AntTrackerNetworkEventFieldsPB {
    public String a;
}
