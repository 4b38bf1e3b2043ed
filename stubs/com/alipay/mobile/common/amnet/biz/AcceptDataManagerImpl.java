/* Stand-in for the long link's accepted-data manager (outside code): the channels an activation registers (itself; the native link delivers no data). */
package com.alipay.mobile.common.amnet.biz;

public class AcceptDataManagerImpl {
    public Object getAmnetChannels() {
        return this;
    }
}
