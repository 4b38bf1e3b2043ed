/*
 * Stand-in for the AMap search SDK's LocalWeatherLive (com.amap.api.services.weather; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.weather;

public class LocalWeatherLive {
    private String adCode;

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    private String city;

    public void setCity(String city) {
        this.city = city;
    }

    private String humidity;

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    private String province;

    public void setProvince(String province) {
        this.province = province;
    }

    private String reportTime;

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    private String temperature;

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    private String weather;

    public void setWeather(String weather) {
        this.weather = weather;
    }

    private String windDirection;

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    private String windPower;

    public void setWindPower(String windPower) {
        this.windPower = windPower;
    }
}
