/*
 * Stand-in for the push SDK's acknowledgement over the long link: the link is a native host that
 * is not here, so the acknowledgement of a handled message is only logged.
 */
package com.alipay.pushsdk.v2.amnet;

import com.alipay.pushsdk.util.log.LogUtil;
import com.alipay.pushsdk.v2.IMessageSender;
import com.alipay.pushsdk.v2.Message;

public class AmnetAckSender implements IMessageSender {

    @Override
    public void send(Message message) {
        LogUtil.d("mPush.AmnetAckSender", "ack " + message.getMsgId());
    }
}
