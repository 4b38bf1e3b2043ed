/*
 * Stand-in for the mobile-foundation client's response listener (vendor's closed SDK core, not in
 * this source). No member is called.
 */
package com.ralsalor.wlclient.api;

public interface WLResponseListener {
}
