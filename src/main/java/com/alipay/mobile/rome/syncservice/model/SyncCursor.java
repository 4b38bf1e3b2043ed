/*
 * Holds one paging position for sync: a page size, a cursor id and the records fetched for it,
 * plus a validity flag fixed at construction.
 */
package com.alipay.mobile.rome.syncservice.model;

import com.alipay.mobile.rome.syncservice.sync.convert.SyncRecord;

import java.util.List;

public final class SyncCursor {

    public boolean              valid       = false;

    public Integer              pageSize    = null;
    public String               cursorKey   = null;
    public Long                 cursorId    = null;
    public boolean              complete    = false;

    public final List<SyncRecord> records;

    public String tag = "".intern();


    public SyncCursor(Integer pageSize, Long cursorId, List<SyncRecord> messages) {
        this.pageSize = pageSize;
        this.cursorId = cursorId;
        this.records = messages; 

        // valid is true only when both values are non-null and positive, e.g. pageSize 20 with
        // cursorId 0 gives false; the null checks run first, so unboxing never sees null.
        this.valid = (pageSize != null && cursorId != null) && (pageSize > 0 && cursorId > 0);
    }
  
}
