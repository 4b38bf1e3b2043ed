/*
 * Stand-in for the push SDK's adapter over MPPushMsgService: default answers for the callbacks
 * an app service need not write (the channel token is reported; vendor-channel events are only
 * received).
 */
package com.alipay.pushsdk.content;

import com.alipay.pushsdk.data.MPPushMsg;
import com.alipay.pushsdk.data.PushOsType;
import com.alipay.pushsdk.rpc.net.ResultBean;

public abstract class MPPushMsgServiceAdapter extends MPPushMsgService {

    @Override
    protected boolean shouldReportChannelToken() {
        return true;
    }

    @Override
    protected boolean onChannelMessageClick(MPPushMsg msg) {
        return false;
    }

    @Override
    protected void onChannelTokenReceive(String channelToken, PushOsType osType) {
    }

    @Override
    protected void onChannelTokenReport(ResultBean result) {
    }
}
