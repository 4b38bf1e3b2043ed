/*
 * Stand-in for the AMap search SDK's WeatherSearch (com.amap.api.services.weather; the SDK is not served by
 * a registry). Holds the listener the project's result handler calls.
 */
package com.amap.api.services.weather;

public class WeatherSearch {
    public interface OnWeatherSearchListener {
        void onWeatherForecastSearched(LocalWeatherForecastResult result, int errorCode);
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int errorCode);
    }
}
