/*
 * Stand-in for the AMap search SDK's LocalWeatherLiveResult (com.amap.api.services.weather; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.weather;

public class LocalWeatherLiveResult {
}
