/*
 * Stand-in for the AMap search SDK's LocalDayWeatherForecast (com.amap.api.services.weather; the SDK is not served by
 * a registry). Holds what the project's request builders and JSON parsers set and read.
 */
package com.amap.api.services.weather;

public class LocalDayWeatherForecast {
    private String date;

    public void setDate(String date) {
        this.date = date;
    }

    private String dayTemp;

    public void setDayTemp(String dayTemp) {
        this.dayTemp = dayTemp;
    }

    private String dayWeather;

    public void setDayWeather(String dayWeather) {
        this.dayWeather = dayWeather;
    }

    private String dayWindDirection;

    public void setDayWindDirection(String dayWindDirection) {
        this.dayWindDirection = dayWindDirection;
    }

    private String dayWindPower;

    public void setDayWindPower(String dayWindPower) {
        this.dayWindPower = dayWindPower;
    }

    private String nightTemp;

    public void setNightTemp(String nightTemp) {
        this.nightTemp = nightTemp;
    }

    private String nightWeather;

    public void setNightWeather(String nightWeather) {
        this.nightWeather = nightWeather;
    }

    private String nightWindDirection;

    public void setNightWindDirection(String nightWindDirection) {
        this.nightWindDirection = nightWindDirection;
    }

    private String nightWindPower;

    public void setNightWindPower(String nightWindPower) {
        this.nightWindPower = nightWindPower;
    }

    private String week;

    public void setWeek(String week) {
        this.week = week;
    }
}
