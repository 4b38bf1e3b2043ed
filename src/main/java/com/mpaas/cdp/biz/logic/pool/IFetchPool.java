/*
 * Source of space entries: all lists what it holds, fetch answers a request's codes, and update
 * stores entries tagged with their source. Initialising the interface registers it with
 * NativeBridge.
 */
package com.mpaas.cdp.biz.logic.pool;

import com.mpaas.cdp.structure.SpaceInfo;

import java.util.Collection;
import java.util.List;

import strings.NativeBridge;

public interface IFetchPool {

    boolean initialized = initialize();

    String UPDATE_SOURCE_REMOTE = null;

    String UPDATE_SOURCE_DB = null;

    String UPDATE_SOURCE_MEM = null;

    String UPDATE_SOURCE_UI = null;

    Collection<? extends SpaceInfo> all();

    List<SpaceInfo> fetch(DataRequest request);

    void update(List<SpaceInfo> spaceInfos, String source);

    static boolean initialize() {
        NativeBridge.register(IFetchPool.class, 1691);
        return true;
    }

}
