/*
 * Stand-in for the network SDK's full-link recorder kind (outside code): the spider recorder, the
 * main-link recorder, or none.
 */
package com.alipay.mobile.common.netsdkextdepend.monitorinfo;

public enum FullLinkTypeEnum {
    SPIDER_FULL_LINK,
    MAIN_FULL_LINK,
    UNKNOWN_LINK
}
