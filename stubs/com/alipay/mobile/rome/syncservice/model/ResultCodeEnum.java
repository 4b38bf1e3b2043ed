/*
 * Stand-in for the sync service's result codes.
 */
package com.alipay.mobile.rome.syncservice.model;

public enum ResultCodeEnum {
    SUCCESS, ERROR, DB_CRUPT, REPEATED_ITEM, MSG_ID_NULL
}
