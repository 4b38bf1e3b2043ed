/*
 * Stand-in for the push server's device channel registration RPC (outside code): one gateway
 * operation, whose name is this build's own (the first commit names none).
 */
package com.alipay.mpaas.biz.rpc.reg;

import alipay.yunpushcore.rpc.ResultPbPB;

import com.alipay.mobile.framework.service.annotation.OperationType;
import com.alipay.mpaas.biz.rpc.pb.DeviceChannelRegReqPbPB;

public interface DeviceChannelRegFacade {
    String OPERATION_TYPE = "push.device.channel.reg";

    @OperationType(OPERATION_TYPE)
    ResultPbPB deviceChannelReg(DeviceChannelRegReqPbPB req);
}
