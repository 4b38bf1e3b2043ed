/*
 * Stand-in for the push SDK's acknowledgement sender: the push channel's connection and the
 * legacy packet listener each implement it, and the incoming-message dispatcher calls it once a
 * message has been through the processor chain.
 */
package com.alipay.pushsdk.v2;

public interface IMessageSender {

    void send(Message message);
}
