/*
 * Stand-in for the media cache's automatic clean settings (outside code): whether expired files
 * are cleaned and how many at most, as plain fields.
 */
package com.alipay.xmedia.cache.biz.config;

public class AutoCleanStrategy {
    public int expiredCacheAutoCleanSwitch = 1;
    public int expiredCleanLimit = 100;
}
