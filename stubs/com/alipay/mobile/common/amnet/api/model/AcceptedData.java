/*
 * Stand-in for the long link's received data (outside code): the channel it came on and its body.
 */
package com.alipay.mobile.common.amnet.api.model;

public class AcceptedData {
    public byte channel;
    public byte[] data;
}
