/*
 * Stand-in for the AMap search SDK's query of one cloud item: the table and the item's id.
 */
package com.amap.api.services.request;

public class CloudItemDetailQuery {
    public String tableId;
    public String id;

    public CloudItemDetailQuery(String tableId, String id) {
        this.tableId = tableId;
        this.id = id;
    }
}
