package com.mpaas.cdp.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.drabevia.mpaas.MainApplication;
import com.drabevia.mpaas.start.StartApp;
import com.mpaas.cdp.CdpAdvertisementService;
import com.mpaas.cdp.CdpConstant;
import com.mpaas.cdp.api.MCdpApi;
import com.mpaas.cdp.biz.impl.AdSpaceRpc;
import com.mpaas.cdp.biz.misc.BehaviorRuleMgr;
import com.mpaas.cdp.server.SpaceQueryHandler;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceObjectBehavior;
import com.mpaas.cdp.structure.SpaceObjectInfo;
import com.mpaas.cdp.structure.SpaceRuleInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import strings.B;

/** The ad service as the app's start registers it, with its spaces from the local gateway. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class CdpAdvertisementServiceImplTest extends StartApp.FreshStart {
    private SpaceQueryHandler server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        gateway = StartApp.startGateway(app);
        server = new SpaceQueryHandler().registerOn(gateway);
    }

    static SpaceInfo space(String code, String localRule) {
        SpaceInfo space = new SpaceInfo();
        space.spaceCode = code;
        space.multiStyle = "BANNER";
        space.reqRpcTime = System.currentTimeMillis() + 3600_000L;
        SpaceObjectInfo object = new SpaceObjectInfo();
        object.objectId = code + "-ad";
        object.contentType = "PIC";
        object.gmtStart = System.currentTimeMillis() - 60_000L;
        object.gmtEnd = System.currentTimeMillis() + 3600_000L;
        space.spaceObjectList = Collections.singletonList(object);
        if (localRule != null) {
            SpaceRuleInfo rule = new SpaceRuleInfo();
            rule.ruleType = localRule;
            space.localRuleList = Collections.singletonList(rule);
        }
        return space;
    }

    static SpaceInfo query(String code) throws InterruptedException {
        return query(code, null);
    }

    static SpaceInfo query(String code, Map<String, String> params) throws InterruptedException {
        CdpAdvertisementService service = MCdpApi.API.api().getCdpAdvertisementService();
        assertNotNull(service);
        final AtomicReference<SpaceInfo> got = new AtomicReference<>();
        final CountDownLatch done = new CountDownLatch(1);
        service.getSpaceInfoByCode(code, params, false, new CdpAdvertisementService.IAdGetSingleSpaceInfoCallBack() {
            @Override
            public void onSuccess(SpaceInfo spaceInfo) {
                got.set(spaceInfo);
                done.countDown();
            }

            @Override
            public void onFail() {
                done.countDown();
            }
        });
        assertTrue(done.await(20, TimeUnit.SECONDS));
        return got.get();
    }

    private long queries() {
        return gateway.getCalls().stream().filter(c -> AdSpaceRpc.QUERY.equals(c.operationType)).count();
    }

    @Test
    public void spaceComesFromTheGatewayOnceThenFromMemory() throws Exception {
        server.putSpace(space("CDP_HOME", null));

        SpaceInfo first = query("CDP_HOME");
        assertEquals("CDP_HOME", first.spaceCode);
        assertEquals("CDP_HOME-ad", first.spaceObjectList.get(0).objectId);
        assertEquals(1, queries());

        assertEquals("CDP_HOME", query("CDP_HOME").spaceCode);
        assertEquals(1, queries());
    }

    @Test
    public void localRuleWithoutCacheRefusesTheKeptSpaceSoItIsQueriedAgain() throws Exception {
        server.putSpace(space("CDP_LIVE", CdpConstant.SPACE_RULE_RPC_WITHOUT_CACHE));

        assertEquals("CDP_LIVE", query("CDP_LIVE").spaceCode);
        assertEquals("CDP_LIVE", query("CDP_LIVE").spaceCode);
        assertEquals(2, queries());
    }

    @Test
    public void spaceQueryCarriesTheCallersParams() throws Exception {
        server.putSpace(space("CDP_PARAMS", null));

        assertEquals("CDP_PARAMS", query("CDP_PARAMS", Collections.singletonMap("branch", "HK")).spaceCode);
        JSONObject req = gateway.getCalls().stream().filter(c -> AdSpaceRpc.QUERY.equals(c.operationType))
                .findFirst().get().requestData.getJSONObject(0);
        assertEquals("HK", req.getJSONObject("extInfo").getString("branch"));
    }

    @Test
    public void objectFlaggedToStayIsKeptOnceWhenAnotherIsFilteredOut() {
        SpaceInfo space = space("CDP_KEEP", null);
        SpaceObjectInfo kept = space.spaceObjectList.get(0);
        kept.bizExtInfo = new HashMap<>(Collections.singletonMap(B.a(27122), B.a(27123)));
        kept.behaviors = new ArrayList<>();
        SpaceObjectInfo seen = space("CDP_SEEN", null).spaceObjectList.get(0);
        SpaceObjectBehavior once = new SpaceObjectBehavior();
        once.behavior = CdpConstant.BEHAVIOR_CLOSE_AFTER_TIMES;
        once.showTimes = 1;
        once.hadShowedTimes = 1;
        seen.behaviors = Collections.singletonList(once);
        space.spaceObjectList = new ArrayList<>(Arrays.asList(kept, seen));
        BehaviorRuleMgr.getInstance().cacheBehaviorRule(space.spaceCode, kept);
        BehaviorRuleMgr.getInstance().cacheBehaviorRule(space.spaceCode, seen);

        MCdpApi.API.api().getCdpAdvertisementService().checkSpaceObjectInfoBehaviors(space);

        assertEquals(Collections.singletonList(kept), space.spaceObjectList);
    }
}
