/*
 * Stand-in for the upgrade component's cached upgrade response (outside code): the response and
 * where it came from.
 */
package com.alipay.mobile.android.security.upgrade.info;

import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;

public class ClientUpgradeResWrap {
    public ClientUpgradeRes clientUpgradeRes;
    public String dataSourceType;
}
