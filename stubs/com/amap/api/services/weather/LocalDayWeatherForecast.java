/*
 * Stand-in for the AMap search SDK's LocalDayWeatherForecast (com.amap.api.services.weather; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.weather;

public class LocalDayWeatherForecast {
    private String date;
    private String dayTemp;
    private String dayWeather;
    private String dayWindDirection;
    private String dayWindPower;
    private String nightTemp;
    private String nightWeather;
    private String nightWindDirection;
    private String nightWindPower;
    private String week;

    public void setDate(String date) {
        this.date = date;
    }

    public void setDayTemp(String dayTemp) {
        this.dayTemp = dayTemp;
    }

    public void setDayWeather(String dayWeather) {
        this.dayWeather = dayWeather;
    }

    public void setDayWindDirection(String dayWindDirection) {
        this.dayWindDirection = dayWindDirection;
    }

    public void setDayWindPower(String dayWindPower) {
        this.dayWindPower = dayWindPower;
    }

    public void setNightTemp(String nightTemp) {
        this.nightTemp = nightTemp;
    }

    public void setNightWeather(String nightWeather) {
        this.nightWeather = nightWeather;
    }

    public void setNightWindDirection(String nightWindDirection) {
        this.nightWindDirection = nightWindDirection;
    }

    public void setNightWindPower(String nightWindPower) {
        this.nightWindPower = nightWindPower;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
