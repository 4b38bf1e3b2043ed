/*
 * Stand-in for the push SDK's gateway client. There is no push gateway here: the channel-token
 * report is refused (a failed result), which the push service handles as a failed report.
 */
package com.alipay.pushsdk.rpc.net;

import android.content.Context;

public class NetFactory {
    private static final NetFactory INSTANCE = new NetFactory();

    public static NetFactory getIns() {
        return INSTANCE;
    }

    public ResultBean report(Context context, String token, int channel, String channelToken) {
        return new ResultBean(false, "no push gateway");
    }
}
