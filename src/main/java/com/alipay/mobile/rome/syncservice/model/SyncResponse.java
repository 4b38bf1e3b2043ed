/*
 * Carries the outcome of one sync exchange for a business and user, with success flags, pushed
 * items, cursors, paging values and error details, all as public fields with no logic.
 */
package com.alipay.mobile.rome.syncservice.model;

import com.alipay.mobile.rome.syncservice.sync.convert.SyncUpRequest;

import java.util.List;

public final class SyncResponse {

    public String biz;
    public String userId;

    public Boolean success;

    public Integer resultCode;

    public List<SyncUpRequest> items;

    public int version;

    public boolean hasMore;

    public List<String> keys;


    public List<SyncCursor> cursors;


    public String errorMessage;

    public String topic;


    public Integer limit;


    public int offset;

    public String tag = "".intern();

}
