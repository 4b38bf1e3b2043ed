/*
 * Stand-in for the media cache's automatic clean request (outside code): handed to each
 * strategy.
 */
package com.alipay.xmedia.cache.api.clean.bean;

public class APMAutoCleanParam {
}
