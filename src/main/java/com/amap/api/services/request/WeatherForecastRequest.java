/*
 * Requests a weather forecast for the query's city. buildParams writes a fixed leading fragment,
 * then the city passed through formatParam when it is non-empty, then the channel. getUrl returns
 * the superclass URL. parse stores the LocalWeatherForecast built by JsonResultParser in a field
 * and also returns it.
 */
package com.amap.api.services.request;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.WeatherSearchQuery;

import strings.NativeBridge;

public class WeatherForecastRequest extends AbstractRequest {
	/**
	 * Starts as an empty forecast and is replaced each time parse succeeds.
	 */
	private LocalWeatherForecast forecast = new LocalWeatherForecast();

	public WeatherForecastRequest(Context context, WeatherSearchQuery query) {
		super(context, query);
	}

	@Override
	protected Object parse(String raw) throws AMapException {
		return parseForecast(raw);
	}

	@Override
	protected String buildParams() {
		StringBuffer paramStr = new StringBuffer();
		paramStr.append(NativeBridge.a(43399));

		String city = ((WeatherSearchQuery) data).getCity();
		// A blank city leaves the city key out, and the channel fragment is appended either way.
		if (!JsonResultParser.isEmptyValue(city)) {
			String cityValue = formatParam(city);
			paramStr.append(NativeBridge.a(43400)).append(cityValue);
		}
		paramStr.append(NativeBridge.a(43401)).append(NativeBridge.a(43402) + AppInfo2.getChannel(context));
		return paramStr.toString();

	}

	protected LocalWeatherForecast parseForecast(String raw) throws AMapException {
		forecast = JsonResultParser.parseLocalWeatherForecast(raw);
		return forecast;
	}

	@Override
	public String getUrl() {
		return super.getUrl();
	}
}
