/*
 * Stand-in for the RPC UI kit's processor (outside code): the UI side that follow actions are
 * run for; passed through here.
 */
package com.alipay.mobile.beehive.rpc;

public class RpcUiProcessor {
}
