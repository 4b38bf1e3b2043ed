/*
 * Stores each space object's behaviors list as JSON in the per-user preferences of
 * CdpSharedPreferencesUtils and reads it back by the same key. The key is built from the space
 * code, object id and gmtModified. cacheBehaviorRules and cacheBehaviorRule(SpaceInfo) walk spaces
 * and their objects, writing a key only when TextUtils.isEmpty holds for its stored value. The
 * two-argument cacheBehaviorRule writes unconditionally. No instance state is kept; every read and
 * write goes straight to preferences.
 */
package com.mpaas.cdp.biz.misc;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceObjectInfo;
import com.mpaas.cdp.util.AdLog;

import java.util.List;

import strings.NativeBridge;

/**
 * 曝光行为规则管理器
 *
 */
public class BehaviorRuleMgr {
    private static final String TAG = null;

    static {
        NativeBridge.initFields(BehaviorRuleMgr.class, 1016);
    }

    private void cacheOrUpdateSpaceInfo(String spaceCode, SpaceObjectInfo spaceObjectInfo) {
        if (TextUtils.isEmpty(spaceCode)) {
            return;
        }
        if (spaceObjectInfo == null) {
            return;
        }
        String key = key(spaceCode, spaceObjectInfo);
        String valueByKey = getValueByKey(key);
        // Write-once per key: an object already cached is left alone, but because gmtModified is
        // part of the key, a modified object gets a fresh key instead.
        if (TextUtils.isEmpty(valueByKey)) {
            cacheValueByKey(key, JSON.toJSONString(spaceObjectInfo.behaviors));
        }
    }

    public static BehaviorRuleMgr getInstance() {
        // Each call builds a new instance; none holds state, so instances are interchangeable.
        return new BehaviorRuleMgr();
    }

    @NonNull
    private String key(String spaceCode, SpaceObjectInfo spaceObjectInfo) {
        String keySplit = NativeBridge.decode(29864);
        // Key layout is spaceCode, objectId and gmtModified joined by one separator; every read
        // and write builds keys here, so they agree.
        return spaceCode + keySplit + spaceObjectInfo.objectId + keySplit + SpaceObjectInfo.gmtModified(spaceObjectInfo);
    }

    public void cacheBehaviorRule(SpaceInfo spaceInfo) {
        if (spaceInfo == null) {
            return;
        }
        String spaceCode = spaceInfo.spaceCode;
        if (TextUtils.isEmpty(spaceCode)) {
            AdLog.d(TAG + spaceCode + NativeBridge.decode(29865));
            return;
        }
        List<SpaceObjectInfo> spaceObjectList = spaceInfo.spaceObjectList;

        if (spaceObjectList == null) {
            AdLog.d(TAG + NativeBridge.decode(29866)
                    + spaceCode + NativeBridge.decode(29867));
            return;
        }
        for (SpaceObjectInfo spaceObjectInfo : spaceObjectList) {
            cacheOrUpdateSpaceInfo(spaceCode, spaceObjectInfo);
        }
    }

    public void cacheBehaviorRules(List<SpaceInfo> spaceInfoList) {
        if (spaceInfoList == null || spaceInfoList.isEmpty()) {
            return;
        }
        for (SpaceInfo spaceInfo : spaceInfoList) {
            cacheBehaviorRule(spaceInfo);
        }
    }

    public void cacheValueByKey(String key, String value) {
        CdpSharedPreferencesUtils.putString(key, value);
    }

    public String getCacheBehaviorRule(String spaceCode, SpaceObjectInfo spaceObjectInfo) {
        return getValueByKey(key(spaceCode, spaceObjectInfo));
    }

    public String getValueByKey(String key) {
        return CdpSharedPreferencesUtils.getString(key);
    }

    public String queryBehavior(String spaceCode, SpaceObjectInfo spaceObjectInfo) {
        if (TextUtils.isEmpty(spaceCode) || spaceObjectInfo == null) {
            return null;
        }
        String key = key(spaceCode, spaceObjectInfo);
        return getValueByKey(key);
    }

    public void cacheBehaviorRule(String spaceCode, SpaceObjectInfo spaceObjectInfo) {
        // spaceObjectInfo must be non-null; unlike the SpaceInfo path, this replaces any value
        // already stored under the key.
        String keyStr = key(spaceCode, spaceObjectInfo);
        cacheValueByKey(keyStr, JSON.toJSONString(spaceObjectInfo.behaviors));
    }
}
