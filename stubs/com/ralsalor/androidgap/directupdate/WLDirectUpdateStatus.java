/*
 * Stand-in for the mobile-foundation direct-update status (vendor's closed SDK core, not in this
 * source): the downloader's result type; no status is named by this source.
 */
package com.ralsalor.androidgap.directupdate;

public enum WLDirectUpdateStatus {
}
