/*
 * Stand-in for nbnet's connection manager factory (outside code): the composite (racing)
 * connection manager when the configuration's composite-connect switch is on ("T"), else the
 * default (pooled) one.
 */
package com.alipay.mobile.common.nbnet.biz.netlib;

import com.alipay.mobile.common.nbnet.biz.constants.NBNetConfigureItem;
import com.alipay.mobile.common.transport.config.TransportConfigureManager;

public class NBNetConntionManagerFactory {
    public static NBNetConntionManager getInstance() {
        String compositeSwitch = TransportConfigureManager.getInstance().getStringValue(NBNetConfigureItem.COMP_CONNECT_SWITCH);
        if ("T".equals(compositeSwitch)) {
            return NBNetCompositeConntionManager.getInstance();
        }
        return NBNetDefaultConntionManager.getInstance();
    }
}
