package com.mpaas.cdp.biz.dao.impl;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.bea.plugin.BridgeTestSupport;
import com.mpaas.cdp.biz.misc.AdMisc;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceObjectInfo;
import com.mpaas.cdp.structure.SpaceRuleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdDaoImplTest {

    @Test
    public void storedSpaceIsReadBackWithItsObjectsAndRules() throws Exception {
        BridgeTestSupport.newAgent();
        SpaceInfo space = new SpaceInfo();
        space.spaceCode = "HOME_BANNER";
        space.multiStyle = "BANNER";
        space.reqRpcTime = 1234L;
        SpaceObjectInfo object = new SpaceObjectInfo();
        object.objectId = "ad-1";
        object.contentType = "PIC";
        space.spaceObjectList = Collections.singletonList(object);
        SpaceRuleInfo rule = new SpaceRuleInfo();
        rule.ruleType = "PRELOAD";
        space.localRuleList = Collections.singletonList(rule);

        AdDaoImpl dao = AdDaoImpl.getInstance();
        dao.insertSpaceInfo(AdMisc.convert(space));

        assertEquals(1, dao.getSpaceInfoCount());
        List<SpaceInfo> read = AdMisc.convert(AdDaoImpl.getInstance().getSpaceInfoList());
        assertEquals(1, read.size());
        assertEquals("HOME_BANNER", read.get(0).spaceCode);
        assertEquals("BANNER", read.get(0).multiStyle);
        assertEquals(1234L, read.get(0).reqRpcTime);
        assertEquals("ad-1", read.get(0).spaceObjectList.get(0).objectId);
        assertEquals("PRELOAD", read.get(0).localRuleList.get(0).ruleType);
        dao.close();
    }
}
