/*
 * Stand-in for the push SDK's connection state listener: closed, or closed on an error.
 */
package com.alipay.pushsdk.push.connectionListener;

public interface ConnectionListener {
}
