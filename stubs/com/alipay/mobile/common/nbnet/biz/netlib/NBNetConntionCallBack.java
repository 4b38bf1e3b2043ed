/* Stand-in for nbnet's connection callback (outside code): told of each connection a racing connect made. */
package com.alipay.mobile.common.nbnet.biz.netlib;

public interface NBNetConntionCallBack {
    void onConnected(NBNetConnectionWrapper wrapper);
}
