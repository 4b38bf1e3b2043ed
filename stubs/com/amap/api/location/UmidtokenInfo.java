/*
 * Stand-in for the AMap location SDK's token holder, reached only by reflection through methods
 * looked up by hidden names: it has none of them, so those look-ups find nothing.
 */
package com.amap.api.location;

public class UmidtokenInfo {
}
