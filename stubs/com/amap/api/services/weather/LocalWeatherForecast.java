/*
 * Stand-in for the AMap search SDK's LocalWeatherForecast (com.amap.api.services.weather; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.weather;

import java.util.ArrayList;

public class LocalWeatherForecast {
    private String adCode;
    private String city;
    private String province;
    private String reportTime;
    private ArrayList<LocalDayWeatherForecast> weatherForecast;

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public void setWeatherForecast(ArrayList<LocalDayWeatherForecast> weatherForecast) {
        this.weatherForecast = weatherForecast;
    }
}
