/*
 * Stand-in for the AMap search SDK's PoiResult (com.amap.api.services.poisearch; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.poisearch;

public class PoiResult {
}
