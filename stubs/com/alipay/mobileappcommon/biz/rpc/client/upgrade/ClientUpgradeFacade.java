/*
 * Stand-in for the upgrade server's RPC interface: the version check, one gateway operation.
 */
package com.alipay.mobileappcommon.biz.rpc.client.upgrade;

import com.alipay.mobile.framework.service.annotation.OperationType;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeReq;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

public interface ClientUpgradeFacade {
    @OperationType("mobileappcommon.client.upgrade.versionUpdateCheck")
    ClientUpgradeRes versionUpdateCheck(ClientUpgradeReq req);
}
