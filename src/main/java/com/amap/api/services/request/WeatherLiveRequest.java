/*
 * Requests live weather for the query's city. buildParams writes a fixed leading fragment, then
 * the city through formatParam when it is non-empty, then the channel. parse stores the
 * LocalWeatherLive from JsonResultParser in the live field and returns it, and getUrl returns the
 * superclass URL unchanged.
 */
package com.amap.api.services.request;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.WeatherSearchQuery;

import strings.NativeBridge;

public class WeatherLiveRequest extends AbstractRequest {
	/**
	 * Holds an empty LocalWeatherLive until the first successful parse replaces it.
	 */
	private LocalWeatherLive live = new LocalWeatherLive();

	public WeatherLiveRequest(Context context, WeatherSearchQuery query) {
		super(context, query);
	}

	@Override
	protected Object parse(String raw) throws AMapException {
		return parseLive(raw);
	}

	@Override
	protected String buildParams() {
		StringBuffer paramStr = new StringBuffer();
		paramStr.append(NativeBridge.a(43170));

		String city = ((WeatherSearchQuery) data).getCity();
		if (!JsonResultParser.isEmptyValue(city)) {
			String cityValue = formatParam(city);
			paramStr.append(NativeBridge.a(43171)).append(cityValue);
		}
		paramStr.append(NativeBridge.a(43172)).append(NativeBridge.a(43173)  + AppInfo2.getChannel(context));
		return paramStr.toString();
	}

	protected LocalWeatherLive parseLive(String raw) throws AMapException {
		live = JsonResultParser.parseLocalWeatherLive(raw);
		return live;
	}

	@Override
	public String getUrl() {
		return super.getUrl();
	}
}
