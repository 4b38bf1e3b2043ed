/*
 * Stand-in for the ad-space (CDP) SDK's parameters of a click (behaviour) report: the behaviour,
 * the ad, its space and the ext infos that go into the behaviour log.
 */
package com.mpaas.cdp.impl;

import com.mpaas.cdp.structure.SpaceInfo;

import java.util.HashMap;
import java.util.Map;

class ClickParams {
    private final String behavior;
    private final String adid;
    private final String spaceCode;
    private final Map<String, String> bizextinfo;
    private final Map<String, String> spaceExtInfo;
    private final SpaceInfo spaceInfo;
    private Map<String, String> logExtInfo;

    ClickParams(String behavior, String adid, String spaceCode, Map<String, String> bizextinfo,
                Map<String, String> spaceExtInfo, SpaceInfo spaceInfo) {
        this.behavior = behavior;
        this.adid = adid;
        this.spaceCode = spaceCode;
        this.bizextinfo = bizextinfo != null ? bizextinfo : new HashMap<String, String>();
        this.spaceExtInfo = spaceExtInfo;
        this.spaceInfo = spaceInfo;
    }

    void setLogExtInfo(Map<String, String> logExtInfo) {
        this.logExtInfo = logExtInfo;
    }

    String getBehavior() {
        return behavior;
    }

    String getAdid() {
        return adid;
    }

    String getSpaceCode() {
        return spaceCode;
    }

    Map<String, String> getBizextinfo() {
        return bizextinfo;
    }

    /** The space's ext info. */
    Map<String, String> getExtInfo() {
        return spaceExtInfo;
    }

    SpaceInfo getSpaceInfo() {
        return spaceInfo;
    }

    /** The space's ext info, then the ad's biz and log ext infos over it. */
    Map<String, String> bizAndLogExtInfo() {
        Map<String, String> merged = new HashMap<>();
        if (spaceExtInfo != null) {
            merged.putAll(spaceExtInfo);
        }
        merged.putAll(bizextinfo);
        if (logExtInfo != null) {
            merged.putAll(logExtInfo);
        }
        return merged;
    }
}
