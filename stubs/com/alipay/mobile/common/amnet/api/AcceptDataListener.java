/*
 * Stand-in for the long link's data listener (outside code): what a channel's listener hears
 * from the link (a data event, a recycled packet, a send report). The link is a native host.
 */
package com.alipay.mobile.common.amnet.api;

import com.alipay.mobile.common.amnet.api.model.AcceptedData;

import java.util.Map;

public interface AcceptDataListener {

    void onAcceptedDataEvent(AcceptedData data);

    void recycle(byte type, Map<String, String> headers, byte[] data);

    void tell(byte msg, long seq, int statusCode, int payloadSize);
}
