/*
 * Stand-in for the video server (UPS) client's request (outside code): the URL, the timeout and
 * the host, cookie and user-agent headers.
 */
package com.youku.upsplayer.data;

public class RequestData {
    public String url;
    public int connect_timeout;
    public String host;
    public String cookie;
    public String agent;
}
