/* Stand-in for nbnet's connection request (outside code): where to connect and for what. */
package com.alipay.mobile.common.nbnet.biz.netlib;

public class NBNetReqConn {
    public String host;
    public int port;
    public boolean resumeDownload;
    public boolean downloadFile;
    public int protocol;
}
