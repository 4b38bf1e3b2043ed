package com.alipay.mobile.upgrade.service;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.common.info.DeviceInfo;
import com.alipay.mobilegw.server.LocalGatewayServer;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;
import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The client upgrade check against the local gateway, on the framework the app sets up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class CheckNewVersionBizTest extends StartApp.WithGateway {
    @Test
    public void findsNewVersionAndSendsThisClient() throws Exception {
        gateway.register(StartApp.UPGRADE_CHECK, call -> LocalGatewayServer.Result.ok(
                "{\"resultStatus\":202,\"upgradeVersion\":\"99.0.0\",\"downloadURL\":\""
                        + gateway.getBaseUrl() + "/app.apk\"}"));

        ClientUpgradeRes res = new CheckNewVersionBiz().checkNewVersion();

        assertEquals(Integer.valueOf(202), res.resultStatus);
        assertEquals("99.0.0", res.upgradeVersion);
        assertEquals(gateway.getBaseUrl() + "/app.apk", res.downloadURL);
        JSONObject req = gateway.getCalls().get(0).requestData.getJSONObject(0);
        assertEquals(DeviceInfo.createInstance(app).getClientId(), req.getString("clientId"));
        assertNotNull(req.getString("apkMd5"));
    }
}
