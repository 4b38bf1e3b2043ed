/*
 * Stand-in for the mobile-foundation client's request listener (vendor's closed SDK core, not in
 * this source). No member is called.
 */
package com.ralsalor.wlclient;

public interface WLRequestListener {
}
