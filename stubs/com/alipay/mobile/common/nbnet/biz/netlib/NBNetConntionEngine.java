/* Stand-in for nbnet's connection engine (outside code): NBNetDefaultConntionEngine implements it. */
package com.alipay.mobile.common.nbnet.biz.netlib;

import com.alipay.mobile.common.nbnet.api.NBNetContext;

import java.io.IOException;

public interface NBNetConntionEngine {
    NBNetConnection connect(NBNetRoute route, NBNetContext context) throws IOException;
}
