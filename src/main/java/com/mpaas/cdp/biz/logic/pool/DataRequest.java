/*
 * Describes a fetch: the space codes wanted, an extra-info map and a level bitmask in which 8 asks
 * for remote data and 2 for cached data. The default and the three-argument createRequest use 10,
 * both bits set, which isOnlyCached and isOnlyRemote reject because they test for exactly 2 or 8.
 * Setters return this for chaining, and the class registers itself with NativeBridge when first
 * initialised.
 */
package com.mpaas.cdp.biz.logic.pool;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import strings.NativeBridge;

public class DataRequest {

    public static final int REQUEST_CACHED = 0;
    public static final int REQUEST_REMOTE = 0;

    static {
        NativeBridge.register(DataRequest.class, 1104);
    }

    /**
     * 请求等级,本地或远程
     */
    private int requestLevel = 10;

    // Bit 8 selects remote data, bit 2 cached data (see isOnlyRemote / isOnlyCached).
    public static int buildDataRequestLevel(Boolean local, Boolean cached) {
        // A null flag counts as false; local and cached both true give 8 | 2 = 10, the default
        // level.
        int result = 0;
        if (local != null && local.booleanValue()) {
            result = 8;
        }
        if (cached != null && cached.booleanValue()) {
            result |= 2;
        }
        return result;
    }

    public static int buildDataRequestLocal() {
        return 2;
    }

    public static int buildDataRequestRemote() {
        return 8;
    }

    public static DataRequest createRequest(List<String> codes, Map<String, String> extInfo, boolean z) {
        DataRequest request = new DataRequest();
        request.requestLevel = 10;
        request.requestCodes = codes;
        request.extInfo = extInfo;
        return request;
    }

    public static boolean isOnlyCached(DataRequest dataRequest) {
        return dataRequest != null && dataRequest.requestLevel == 2;
    }

    public static boolean isOnlyRemote(DataRequest dataRequest) {
        return dataRequest != null && dataRequest.requestLevel == 8;
    }

    public Map<String, String> getExtInfo() {
        return extInfo;
    }

    public List<String> getRequestCodes() {
        return requestCodes;
    }

    public int getRequestLevel() {
        return requestLevel;
    }

    public DataRequest setRequestCodes(List<String> codes) {
        this.requestCodes = codes;
        return this;
    }

    public DataRequest setRequestLevel(int level) {
        this.requestLevel = level;
        return this;
    }

    /**
     * Leaves requestLevel at its default of 10.
     */
    public static DataRequest createRequest(List<String> codes, Map<String, String> extInfo) {
        DataRequest request = new DataRequest();
        request.requestCodes = codes;
        request.extInfo = extInfo;
        return request;
    }

    /**
     * Starts empty, but setRequestCodes and createRequest can store null, and MemFetchPool then
     * returns nothing.
     */
    private List<String> requestCodes = new ArrayList<>();

    private Map<String, String> extInfo;
}
