/* Stand-in for nbnet's connection manager factory (outside code, part L): the default (pooled) connection manager. */
package com.alipay.mobile.common.nbnet.biz.netlib;

public class NBNetConntionManagerFactory {
    public static NBNetConntionManager getInstance() {
        return NBNetDefaultConntionManager.getInstance();
    }
}
