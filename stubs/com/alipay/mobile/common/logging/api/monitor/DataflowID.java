/*
 * Stand-in for the logging framework's traffic flow kinds (outside code).
 */
package com.alipay.mobile.common.logging.api.monitor;

public enum DataflowID {
    HTTPCLIENT_RPC,
    HTTPCLIENT_H5,
    HTTPCLIENT_DJANGO,
    HTTPCLIENT_NBNET,
    HTTPCLIENT_DOWNLOAD,
    HTTPCLIENT_MDAP,
    AMNET_SYNC,
    UNKNOWN
}
