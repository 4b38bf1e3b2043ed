/*
 * Stand-in for the AMap search SDK's GeocodeResult (com.amap.api.services.geocoder; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
