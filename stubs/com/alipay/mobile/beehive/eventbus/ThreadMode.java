/*
 * Stand-in for the media components' event bus thread mode (outside code): where a subscriber
 * hears its events.
 */
package com.alipay.mobile.beehive.eventbus;

public enum ThreadMode {
    BACKGROUND
}
