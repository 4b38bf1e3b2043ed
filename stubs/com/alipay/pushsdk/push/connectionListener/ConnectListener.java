/*
 * Stand-in for the push SDK's connect result listener.
 */
package com.alipay.pushsdk.push.connectionListener;

public interface ConnectListener {
}
