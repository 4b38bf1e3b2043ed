package com.mpaas.cdp.biz.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alipay.mobilegw.server.LocalGatewayServer;
import com.bea.plugin.BridgeTestSupport;
import com.drabevia.mpaas.start.StartApp;
import com.drabevia.mpaas.util.CdpRequestProxy;
import com.mpaas.cdp.api.IMCdpRequestApi;
import com.mpaas.cdp.api.MCdpApi;
import com.mpaas.cdp.server.SpaceQueryHandler;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceQueryReq;
import com.mpaas.cdp.structure.SpaceQueryResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdBizImplTest {
    private LocalGatewayServer gateway;
    private IMCdpRequestApi previousRequestApi;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        gateway = StartApp.startGateway(app);
        BridgeTestSupport.attachAgent();
        previousRequestApi = MCdpApi.API.api().getCdpRequestApi();
    }

    @After
    public void tearDown() {
        MCdpApi.API.api().setCdpRequestApi(previousRequestApi);
        gateway.stop();
    }

    @Test
    public void spaceQueriedThroughTheAppsRequestProxyComesFromTheGateway() {
        SpaceQueryHandler server = new SpaceQueryHandler().registerOn(gateway);
        SpaceInfo banner = new SpaceInfo();
        banner.spaceCode = "HOME_BANNER";
        banner.multiStyle = "BANNER";
        banner.height = 120;
        server.putSpace(banner);
        SpaceInfo other = new SpaceInfo();
        other.spaceCode = "OTHER";
        server.putSpace(other);
        // as MainApplication joins it
        MCdpApi.API.api().setCdpRequestApi(new CdpRequestProxy());

        SpaceQueryReq req = new SpaceQueryReq();
        req.spaceCodeList = Arrays.asList("HOME_BANNER", "MISSING");
        SpaceQueryResp resp = new AdBizImpl().queryBySpaceCode(req);

        assertTrue(SpaceQueryResp.isSuccess(resp));
        assertEquals(1, resp.spaceInfoList.size());
        assertEquals("HOME_BANNER", resp.spaceInfoList.get(0).spaceCode);
        assertEquals("BANNER", resp.spaceInfoList.get(0).multiStyle);
        assertEquals(120, resp.spaceInfoList.get(0).height);
        LocalGatewayServer.Call call = gateway.getCalls().get(0);
        assertEquals(AdSpaceRpc.QUERY, call.operationType);
        // the app's proxy stamped its device id on the request
        assertNotNull(call.requestData.getJSONObject(0).getString("utdid"));
    }
}
