/*
 * Stand-in for the media components' event bus subscriber (outside code).
 */
package com.alipay.mobile.beehive.eventbus;

public interface IEventSubscriber {
    void onEvent(String event, Object data);
}
