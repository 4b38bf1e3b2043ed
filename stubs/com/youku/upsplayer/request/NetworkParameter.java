/*
 * Stand-in for the UPS client's network settings (outside code): time-outs, user agent and cookie
 * of one UPS request.
 */
package com.youku.upsplayer.request;

public class NetworkParameter {
    public int connect_timeout;
    public int read_timeout;
    public String userAgent;
    public String cookie;

    @Override
    public String toString() {
        return "NetworkParameter{connect_timeout=" + connect_timeout + ", read_timeout=" + read_timeout + "}";
    }
}
