/* Stand-in for nbnet's connection manager (outside code): hands out a connection for a request. */
package com.alipay.mobile.common.nbnet.biz.netlib;

import com.alipay.mobile.common.nbnet.api.NBNetContext;

import java.io.IOException;

public interface NBNetConntionManager {
    NBNetConnectionEntity getConnection(NBNetReqConn reqConn, NBNetContext context) throws IOException;
}
