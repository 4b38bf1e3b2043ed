/*
 * Stand-in for nbnet's connection wrapper (outside code): a connection a racing connect
 * made (type 0: the direct connect, 1: the composite engine), its context, or what failed.
 */
package com.alipay.mobile.common.nbnet.biz.netlib;

import com.alipay.mobile.common.nbnet.api.NBNetContext;

public class NBNetConnectionWrapper {
    public int connType;
    public NBNetConnection connection;
    public NBNetContext context;
    public Throwable throwable;
}
