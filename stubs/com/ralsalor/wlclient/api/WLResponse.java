/*
 * Stand-in for the mobile-foundation client's server response (vendor's closed SDK core, not in
 * this source); the JSON store takes only its failure form.
 */
package com.ralsalor.wlclient.api;

public class WLResponse {
}
