/*
 * Stand-in for the RPC UI kit's action processor (outside code): the follow action's trigger
 * actions are the UI kit's own; none runs here.
 */
package com.alipay.mobile.beehive.rpc.action;

import com.alipay.mobile.beehive.rpc.RpcUiProcessor;
import com.alipay.mobile.beehive.rpc.model.FollowAction;

public class DefaultActionProcessor {
    public void runTriggerActions(RpcUiProcessor uiProcessor, FollowAction followAction, String trigger) {
    }
}
