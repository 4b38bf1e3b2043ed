/*
 * Converts JSON replies from place, transit, geocoding, weather, traffic, nearby-user and routing
 * searches into the SDK's result objects. The public parse methods either take a raw reply string
 * and build a JSONObject themselves, or take an object or array already extracted by the caller.
 * They then pass nested objects down to smaller helpers that build one item per JSON object. Most
 * scalar fields flow through parseStringField and then parseFloat, parseInt, parseLong,
 * parseDouble or parseBoolean, which fall back to a default or zero instead of throwing.
 * Coordinates flow through parseLatLonPoint, parseLatLon and parseLatLonList. Field names and the
 * strings compared against are fetched from NativeBridge.get by number. All methods are static,
 * and the only shared state is the fixed invalidValues table.
 */
package com.amap.api.services.request;

import android.text.TextUtils;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.BusinessArea;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeRoad;
import com.amap.api.services.geocoder.StreetNumber;
import com.amap.api.services.help.Tip;
import com.amap.api.services.nearby.NearbyInfo;
import com.amap.api.services.poisearch.IndoorData;
import com.amap.api.services.poisearch.Photo;
import com.amap.api.services.poisearch.PoiItemExtension;
import com.amap.api.services.poisearch.SubPoiItem;
import com.amap.api.services.road.Crossroad;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.District;
import com.amap.api.services.route.Doorway;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DrivePlanPath;
import com.amap.api.services.route.DrivePlanStep;
import com.amap.api.services.route.DriveRoutePlanResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.Path;
import com.amap.api.services.route.Railway;
import com.amap.api.services.route.RailwaySpace;
import com.amap.api.services.route.RailwayStationItem;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RideStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteBusWalkItem;
import com.amap.api.services.route.RouteRailwayItem;
import com.amap.api.services.route.RouteSearchCity;
import com.amap.api.services.route.TMC;
import com.amap.api.services.route.TaxiItem;
import com.amap.api.services.route.TimeInfo;
import com.amap.api.services.route.TimeInfosElement;
import com.amap.api.services.route.TruckPath;
import com.amap.api.services.route.TruckRouteRestult;
import com.amap.api.services.route.TruckStep;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;
import com.amap.api.services.routepoisearch.RoutePOIItem;
import com.amap.api.services.traffic.TrafficStatusEvaluation;
import com.amap.api.services.traffic.TrafficStatusInfo;
import com.amap.api.services.traffic.TrafficStatusResult;
import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.LocalWeatherLive;

import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonResultParser {
	/**
	 * Table of six fixed strings that containsInvalid compares against, trimming both sides.
	 * fillCityFromProvince uses it to decide whether a reverse-geocoded city code counts as
	 * invalid. The field is private and only read after initialisation, so every call sees the
	 * same table.
	 */
	private static String[] invalidValues = { NativeBridge.get(37904), NativeBridge.get(37905), NativeBridge.get(37906), NativeBridge.get(37907), NativeBridge.get(37908), NativeBridge.get(37909) };

	/**
	 * Reads the via-stop array of a railway object and maps each object entry through
	 * parseRailwayStation, keeping array order. A null object, a missing key or a non-array value
	 * all give an empty list, never null, so parseRouteRailway can store the result directly.
	 */
	private static List<RailwayStationItem> parseViaStops(JSONObject jsonObject) {
		List<RailwayStationItem> list = new ArrayList<RailwayStationItem>();
		if (jsonObject == null) {
			return list;
		}
		JSONArray array = jsonObject.optJSONArray(NativeBridge.get(37910));
		if (array == null) {
			return list;
		}
		for (int i = 0; i < array.length(); i++) {
			JSONObject jsonViaStop = array.optJSONObject(i);
			if (jsonViaStop != null) {
				RailwayStationItem viaStop = parseRailwayStation(jsonViaStop);
				list.add(viaStop);
			}
		}
		return list;
	}

	/**
	 * Builds lightweight Railway entries that hold only an ID and a name, taken from the
	 * alternatives array. Non-object entries are skipped, and a null input or an absent array
	 * yields an empty list.
	 */
	private static List<Railway> parseAlters(JSONObject jsonObject) {
		List<Railway> list = new ArrayList<Railway>();
		if (jsonObject == null) {
			return list;
		}
		JSONArray array = jsonObject.optJSONArray(NativeBridge.get(37911));
		if (array == null) {
			return list;
		}
		for (int i = 0; i < array.length(); i++) {
			JSONObject jsonAlters = array.optJSONObject(i);
			if (jsonAlters != null) {
				Railway alters = new Railway();
				alters.setID(parseStringField(jsonAlters, NativeBridge.get(37912)));
				alters.setName(parseStringField(jsonAlters, NativeBridge.get(37913)));
				list.add(alters);
			}
		}
		return list;
	}

	/**
	 * Maps each object in the seat-space array through parseRailwaySpace. It uses the same
	 * empty-list fallbacks as parseViaStops: a null object or a missing or non-array value gives
	 * an empty list.
	 */
	private static List<RailwaySpace> parseRailwaySpaces(JSONObject jsonObject) {
		List<RailwaySpace> list = new ArrayList<RailwaySpace>();
		if (jsonObject == null) {
			return list;
		}
		JSONArray array = jsonObject.optJSONArray(NativeBridge.get(37914));
		if (array == null) {
			return list;
		}
		for (int i = 0; i < array.length(); i++) {
			JSONObject jsonSpace = array.optJSONObject(i);
			if (jsonSpace != null) {
				list.add(parseRailwaySpace(jsonSpace));
			}
		}
		return list;
	}

	/**
	 * The price arrives as a string and goes through parseFloat. A price of 123.5 therefore
	 * becomes 123.5f, while an unparsable value becomes 0 rather than an error. The code is kept
	 * as the trimmed string from parseStringField.
	 */
	private static RailwaySpace parseRailwaySpace(JSONObject jsonObject) {
		RailwaySpace space = null;
		String code = parseStringField(jsonObject, NativeBridge.get(37915));
		String price = parseStringField(jsonObject, NativeBridge.get(37916));
		space = new RailwaySpace(code, parseFloat(price));
		return space;
	}

	/**
	 * Returns null only for a null input. Otherwise every field is set: a missing coordinate is
	 * left null by parseLatLonPoint, and missing numbers go through parseFloat. parseBusStep
	 * stores the result as the step's taxi leg.
	 */
	private static TaxiItem parseTaxiItem(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		TaxiItem taxiItem = new TaxiItem();
		taxiItem.setOrigin(parseLatLonPoint(jsonObject, NativeBridge.get(37917)));
		taxiItem.setDestination(parseLatLonPoint(jsonObject, NativeBridge.get(37918)));
		taxiItem.setDistance(parseFloat(parseStringField(jsonObject, NativeBridge.get(37919))));
		taxiItem.setDuration(parseFloat(parseStringField(jsonObject, NativeBridge.get(37920))));
		taxiItem.setSname(parseStringField(jsonObject, NativeBridge.get(37921)));
		taxiItem.setTname(parseStringField(jsonObject, NativeBridge.get(37922)));

		return taxiItem;
	}

	/**
	 * attachPhotos calls this twice: once on the nested rich-info object and once on the POI
	 * object itself. It returns an empty list for a null object or an absent photo key, so the
	 * caller can test size() without a null check.
	 */
	private static List<Photo> parsePhotos(JSONObject jsonPoi) {
		List<Photo> photos = new ArrayList<Photo>();
		if (jsonPoi == null) {
			return photos;
		}
		String photoKey = NativeBridge.get(37923);
		if (!jsonPoi.has(photoKey)) {
			return photos;
		}
		JSONArray jsonPhotos = jsonPoi.optJSONArray(photoKey);
		// Entries are not null-checked. A non-object entry still yields a Photo, because
		// parseStringField returns its default for a null object.
		for (int i = 0; i < jsonPhotos.length(); i++) {
			JSONObject jsonPhoto = jsonPhotos.optJSONObject(i);
			Photo photo = new Photo();
			photo.setTitle(parseStringField(jsonPhoto, NativeBridge.get(37924)));
			photo.setUrl(parseStringField(jsonPhoto, NativeBridge.get(37925)));
			photos.add(photo);
		}
		return photos;
	}

	/**
	 * Builds one route-side POI. Every reader used here accepts a null object, so a null input
	 * gives an item with default strings, a null point and parseFloat values. parseRoutePoiItems
	 * relies on this in its single-object branch.
	 */
	private static RoutePOIItem parseRoutePoiItem(JSONObject jsonObject) {
		RoutePOIItem poiItem = new RoutePOIItem();
		poiItem.setID(parseStringField(jsonObject, NativeBridge.get(37926)));
		poiItem.setTitle(parseStringField(jsonObject, NativeBridge.get(37927)));
		poiItem.setPoint(parseLatLonPoint(jsonObject, NativeBridge.get(37928)));
		poiItem.setDistance(parseFloat(parseStringField(jsonObject, NativeBridge.get(37929))));
		poiItem.setDuration(parseFloat(parseStringField(jsonObject, NativeBridge.get(37930))));
		return poiItem;
	}

	/**
	 * Returns null for a null object. It also returns null when the steps key is present but does
	 * not hold an array, and parseRideRouteResult then drops the whole path. Path duration is read
	 * as a whole number through parseLong, while each step's duration is a float. A path duration
	 * written with a fraction is therefore logged and becomes 0.
	 */
	private static RidePath parseRidePath(JSONObject jsonObject) throws AMapException{
		String stepsKey = NativeBridge.get(37931);
		String durationKey = NativeBridge.get(37932);
		String distanceKey = NativeBridge.get(37933);
		RidePath ridePath = new RidePath();
		if (jsonObject == null) {
			return null;
		}
		try {
			// keeps the JSONException handler below valid for the compiler
			if (false) {
				throw (JSONException) null;
			}
			float distance = parseFloat(parseStringField(jsonObject, distanceKey));
			long duration = parseLong(parseStringField(jsonObject, durationKey));
			
			ridePath.setDistance(distance);
			ridePath.setDuration(duration);
			// When the steps key is absent, the path keeps only its distance and duration, with no
			// step list and no merged polyline.
			if (jsonObject.has(stepsKey)) {
				JSONArray jsonSteps = jsonObject.optJSONArray(stepsKey);	
				List<RideStep> rideSteps = new ArrayList<RideStep>();
				if (jsonSteps == null) {
					return null;
				}
				// Non-object step entries are skipped, so the step list can be shorter than the
				// JSON array.
				for (int j = 0; j < jsonSteps.length(); j++) {
					RideStep step2 = new RideStep();
					JSONObject jsonStep = jsonSteps.optJSONObject(j);
					if (jsonStep != null) {
						step2.setInstruction(parseStringField(jsonStep, NativeBridge.get(37934)));
						step2.setOrientation(parseStringField(jsonStep, NativeBridge.get(37935)));
						step2.setRoad(parseStringField(jsonStep, NativeBridge.get(37936)));
						step2.setDistance(parseFloat(parseStringField(jsonStep, distanceKey)));
						step2.setDuration(parseFloat(parseStringField(jsonStep, durationKey)));						
						step2.setPolyline(parsePolyline(jsonStep, NativeBridge.get(37937)));
						step2.setAction(parseStringField(jsonStep, NativeBridge.get(37938)));
						step2.setAssistantAction(parseStringField(jsonStep, NativeBridge.get(37939)));
						rideSteps.add(step2);
					}
				}
				ridePath.setSteps(rideSteps);
				// Must run after the step list is complete. It appends every step polyline, in
				// step order, onto the path's polyline.
				mergeRidePolylines(ridePath, rideSteps);
			}
		} catch (JSONException e) {
			// Only a JSONException reaches this handler. It is logged through CloudUtils and
			// rethrown as AMapException, so callers see one exception type.
			CloudUtils.logError(e, NativeBridge.get(37940), NativeBridge.get(37941));
			throw new AMapException(NativeBridge.get(37942));
		}

		return ridePath;
	}

	/**
	 * Reads one road of a traffic-status reply. Angle goes through parseInt, so it must be an
	 * integer string: 90 yields 90, but 90.0 is logged and becomes 0. Speed goes through
	 * parseFloat. The coordinate list comes from parsePolyline and stays null when its key is
	 * absent.
	 */
	private static TrafficStatusInfo parseTrafficStatusInfo(JSONObject jsonObject) throws AMapException{
		TrafficStatusInfo statusInfo = new TrafficStatusInfo();
		try {
			// keeps the JSONException handler below valid for the compiler
			if (false) {
				throw (JSONException) null;
			}
			statusInfo.setName(parseStringField(jsonObject, NativeBridge.get(37943)));
			statusInfo.setStatus(parseStringField(jsonObject, NativeBridge.get(37944)));
			statusInfo.setAngle(parseInt(parseStringField(jsonObject, NativeBridge.get(37945))));
			statusInfo.setSpeed(parseFloat(parseStringField(jsonObject, NativeBridge.get(37946))));
			statusInfo.setDirection(parseStringField(jsonObject, NativeBridge.get(37947)));
			statusInfo.setLcodes(parseStringField(jsonObject, NativeBridge.get(37948)));
			statusInfo.setCoordinates(parsePolyline(jsonObject, NativeBridge.get(37949)));
		} catch (JSONException e) {
			CloudUtils.logError(e, NativeBridge.get(37950), NativeBridge.get(37951));
			throw new AMapException(NativeBridge.get(37952));
		}
		return statusInfo;
	}

	/**
	 * Turns the nearby-user array into NearbyInfo items, and a missing or empty array yields an
	 * empty list. jObject is dereferenced without a check, so it must not be null. isDriving
	 * decides whether the parsed distance is stored as driving distance or as plain distance; only
	 * one of the two is set on each item.
	 */
	public static ArrayList<NearbyInfo> parseNearbyInfos(JSONObject jObject, boolean isDriving) {
		JSONArray array = jObject.optJSONArray(NativeBridge.get(37966));
		String userID = "";
		LatLonPoint point = null;
		int distance = 0;
		long timeStamp = 0;
		if (array == null || array.length() == 0) {
			return new ArrayList<NearbyInfo>();
		}
		ArrayList<NearbyInfo> infos = new ArrayList<NearbyInfo>();
		int size = array.length();
		for (int i = 0; i < size; i++) {
			JSONObject object = array.optJSONObject(i);
			double px = 0;
			double py = 0;
			userID = parseStringField(object, NativeBridge.get(37967));
			String location = parseStringField(object, NativeBridge.get(37968));
			// The location string holds longitude first, then latitude. It is used only when it
			// splits into exactly two parts; otherwise the point stays at (0, 0). For parts 116.4
			// and 39.9, px is 116.4 and py is 39.9, giving LatLonPoint(39.9, 116.4).
			if (location != null) {
				String[] c = location.split(NativeBridge.get(37969));
				if (c.length == 2) {
					px = parseDouble(c[0]);
					py = parseDouble(c[1]);
				}
			}
			distance = parseInt(parseStringField(object, NativeBridge.get(37970)));
			timeStamp = parseLong(parseStringField(object, NativeBridge.get(37971)));
			point = new LatLonPoint(py, px);
			NearbyInfo info = new NearbyInfo();
			info.setUserID(userID);
			info.setTimeStamp(timeStamp);
			info.setPoint(point);
			if (isDriving) {
				info.setDrivingDistance(distance);
			} else {
				info.setDistance(distance);
			}
			infos.add(info);
		}
		return infos;
	}

	/**
	 * Copies each element of the ID array through optString, so non-string entries are converted
	 * rather than skipped. A missing array gives an empty list, but jObject itself must not be
	 * null.
	 */
	public static ArrayList<String> parseStrings(JSONObject jObject) {
		ArrayList<String> routeIds = new ArrayList<String>();
		JSONArray array = jObject.optJSONArray(NativeBridge.get(38049));
		if (array == null) {
			return routeIds;
		}
		for (int i = 0; i < array.length(); i++) {
			String id = array.optString(i);
			routeIds.add(id);
		}
		return routeIds;
	}

	/**
	 * Maps each object in the POI array through parsePoiItem, keeping order and skipping
	 * non-object entries. A null object, a missing array or an empty array gives an empty list.
	 */
	public static ArrayList<PoiItem> parsePoiItems(JSONObject jObject) {
		ArrayList<PoiItem> poiItems = new ArrayList<PoiItem>();
		if (jObject == null) {
			return poiItems;
		}
		JSONArray array = jObject.optJSONArray(NativeBridge.get(38085));
		if (array == null || array.length() == 0) {
			return poiItems;
		}
		for (int i = 0; i < array.length(); i++) {
			JSONObject object = array.optJSONObject(i);
			if (object != null) {
				PoiItem item = parsePoiItem(object);
				poiItems.add(item);
			}

		}
		return poiItems;
	}

	/**
	 * Builds a full PoiItem from one POI object. ID, location, name and type code go to the
	 * constructor, and the remaining fields are set afterwards. Sub-POIs, indoor data, the
	 * extension and photos are delegated to parseSubPoi, parseIndoorData, parsePoiExtension and
	 * attachPhotos. object must not be null, because has() is called on it directly.
	 */
	public static PoiItem parsePoiItem(JSONObject object) {
		String POIID = null;
		LatLonPoint latLonPoint = null;
		String poiName = null;
		String poiTypeCode = null;
		String distanceKey = NativeBridge.get(38104);
		String catchIntegerExceptionKey = NativeBridge.get(38091);
		String catchExceptionKey = NativeBridge.get(38092);

		POIID = parseStringField(object, NativeBridge.get(38093));
		latLonPoint = parseLatLonPoint(object, NativeBridge.get(38094));
		poiName = parseStringField(object, NativeBridge.get(38095));
		poiTypeCode = parseStringField(object, NativeBridge.get(38096));

		PoiItem item = new PoiItem(POIID, latLonPoint, poiName, poiTypeCode);

		item.setAdCode(parseStringField(object, NativeBridge.get(38097)));
		item.setProvinceName(parseStringField(object, NativeBridge.get(38098)));
		item.setCityName(parseStringField(object, NativeBridge.get(38099)));
		item.setAdName(parseStringField(object, NativeBridge.get(38100)));
		item.setCityCode(parseStringField(object, NativeBridge.get(38101)));
		item.setProvinceCode(parseStringField(object, NativeBridge.get(38102)));
		item.setDirection(parseStringField(object, NativeBridge.get(38103)));
		// Distance is parsed as a float and truncated to int, so 123.9 becomes 123. A value that
		// isEmptyValue accepts skips the setter entirely. A malformed value is only logged, and
		// the item keeps its default distance.
		if (object.has(distanceKey)) {
			String distanceString = parseStringField(object, distanceKey);
			if (!isEmptyValue(distanceString)) {
				try {
					item.setDistance((int) (Float.parseFloat(distanceString)));
				} catch (NumberFormatException e) {
					CloudUtils.logError(e, catchExceptionKey, catchIntegerExceptionKey);
				} catch (Exception e) {
					CloudUtils.logError(e, catchExceptionKey, catchIntegerExceptionKey);
				}
			}
		}
		item.setTel(parseStringField(object, NativeBridge.get(38105)));
		item.setTypeDes(parseStringField(object, NativeBridge.get(38106)));
		item.setEnter(parseLatLonPoint(object, NativeBridge.get(38107)));

		item.setExit(parseLatLonPoint(object, NativeBridge.get(38108)));
		item.setWebsite(parseStringField(object, NativeBridge.get(38109)));
		item.setPostcode(parseStringField(object, NativeBridge.get(38110)));
		// When the primary business-area value passes isEmptyValue, the value under a second key
		// is used instead, even if that one is empty too.
		String businessArea = parseStringField(object, NativeBridge.get(38111));
		if (isEmptyValue(businessArea)) {
			businessArea = parseStringField(object, NativeBridge.get(38112));
		}
		item.setBusinessArea(businessArea);
		item.setEmail(parseStringField(object, NativeBridge.get(38113)));
		// The indoor-map flag is the inverse of isNoIndoorMap. A null value or either of its fixed
		// strings means false; any other string means true.
		boolean noIndoorMap = isNoIndoorMap(parseStringField(object, NativeBridge.get(38114)));
		if (noIndoorMap) {
			item.setIndoorMap(false);
		} else {
			item.setIndoorMap(true);
		}
		item.setParkingType(parseStringField(object, NativeBridge.get(38115)));
		ArrayList<SubPoiItem> subPois = new ArrayList<SubPoiItem>();
		String subPoiKey = NativeBridge.get(38116);
		// Sub-POIs are set only when the key exists. A present non-array value then sets an empty
		// list, while an absent key leaves the item's sub-POIs untouched.
		if (object.has(subPoiKey)) {
			JSONArray subPoiArray = object.optJSONArray(subPoiKey);
			if (subPoiArray != null) {
				for (int k = 0; k < subPoiArray.length(); k++) {
					JSONObject subPoiJson = subPoiArray.optJSONObject(k);
					if (subPoiJson != null) {
						SubPoiItem subPoiitem = parseSubPoi(subPoiJson);
						subPois.add(subPoiitem);
					}
				}
			}
			item.setSubPois(subPois);
		}
		// parseIndoorData and parsePoiExtension each build a new object on every call, filled with
		// fixed defaults when the data is missing, so these setters never receive null.
		IndoorData indoorData = parseIndoorData(object, NativeBridge.get(38117));
		item.setIndoorDate(indoorData);
		PoiItemExtension poiExtension = parsePoiExtension(object, NativeBridge.get(38118));
		item.setPoiExtension(poiExtension);
		item.setTypeCode(parseStringField(object, NativeBridge.get(38119)));
		item.setShopID(parseStringField(object, NativeBridge.get(38120)));
		attachPhotos(item, object);

		return item;
	}

	/**
	 * Maps each station object through parseBusStationWithLines and skips non-object entries. A
	 * null object or an empty or missing array yields an empty list.
	 */
	public static ArrayList<BusStationItem> parseBusStations(JSONObject jObject) {
		ArrayList<BusStationItem> busStationItems = new ArrayList<BusStationItem>();
		if (jObject == null) {
			return busStationItems;
		}
		JSONArray array = jObject.optJSONArray(NativeBridge.get(38160));
		if (array == null || array.length() == 0) {
			return busStationItems;
		}
		for (int i = 0; i < array.length(); i++) {
			JSONObject object = array.optJSONObject(i);
			if (object != null) {
				BusStationItem item = parseBusStationWithLines(object);
				busStationItems.add(item);
			}

		}
		return busStationItems;
	}

	/**
	 * Extends parseBusStation with adcode, city code and the lines listed for the station. The
	 * line list is set on both paths, empty when the lines array is missing, so callers can
	 * iterate it without a null check.
	 */
	public static BusStationItem parseBusStationWithLines(JSONObject object) {
		BusStationItem busstationitem = null;
		busstationitem = parseBusStation(object);
		if (busstationitem == null) {
			return busstationitem;
		}
		busstationitem.setAdCode(parseStringField(object, NativeBridge.get(38161)));
		busstationitem.setCityCode(parseStringField(object, NativeBridge.get(38162)));
		JSONArray busArray = object.optJSONArray(NativeBridge.get(38163));
		ArrayList<BusLineItem> buslineItems = new ArrayList<BusLineItem>();
		if (busArray == null) {
			busstationitem.setBusLineItems(buslineItems);
			return busstationitem;
		}
		for (int i = 0; i < busArray.length(); i++) {
			JSONObject busLineObject = busArray.optJSONObject(i);
			if (busLineObject != null) {
				BusLineItem buslineitem = parseBusLine(busLineObject);
				buslineItems.add(buslineitem);
			}
		}
		busstationitem.setBusLineItems(buslineItems);
		return busstationitem;
	}

	/**
	 * Reads only ID, location and name. It serves both full station results and stations embedded
	 * in a bus line. A missing location leaves the point null.
	 */
	public static BusStationItem parseBusStation(JSONObject object) {
		String busid = null;
		LatLonPoint latLonPoint = null;
		String bsname = null;
		BusStationItem busstationitem = null;

		busid = parseStringField(object, NativeBridge.get(38165));
		latLonPoint = parseLatLonPoint(object, NativeBridge.get(38166));
		bsname = parseStringField(object, NativeBridge.get(38167));

		busstationitem = new BusStationItem();
		busstationitem.setBusStationId(busid);
		busstationitem.setLatLonPoint(latLonPoint);
		busstationitem.setBusStationName(bsname);
		return busstationitem;
	}

	/**
	 * Reads the base fields shared by line results and station results. The shape string becomes a
	 * coordinate list through parsePolyline, which is null when the key is absent.
	 */
	public static BusLineItem parseBusLine(JSONObject object) {
		String buslineid = null;
		String buslineType = null;
		String buslineName = null;
		String stationfirst = null;
		String stationend = null;
		String citycode = null;
		ArrayList<LatLonPoint> buslinecoordinate = null;
		BusLineItem buslineitem = null;

		buslineid = parseStringField(object, NativeBridge.get(38171));
		buslineType = parseStringField(object, NativeBridge.get(38172));
		buslineName = parseStringField(object, NativeBridge.get(38173));
		buslinecoordinate = parsePolyline(object, NativeBridge.get(38174));
		citycode = parseStringField(object, NativeBridge.get(38175));
		stationfirst = parseStringField(object, NativeBridge.get(38176));
		stationend = parseStringField(object, NativeBridge.get(38177));

		buslineitem = new BusLineItem();
		buslineitem.setBusLineId(buslineid);
		buslineitem.setBusLineType(buslineType);
		buslineitem.setBusLineName(buslineName);
		buslineitem.setDirectionsCoordinates(buslinecoordinate);
		buslineitem.setCityCode(citycode);
		buslineitem.setOriginatingStation(stationfirst);
		buslineitem.setTerminalStation(stationend);
		return buslineitem;
	}

	/**
	 * Maps each line object through parseBusLineWithStations. jObject must be non-null, and a
	 * missing array yields an empty list.
	 */
	public static ArrayList<BusLineItem> parseBusLineItems(JSONObject jObject) {
		ArrayList<BusLineItem> busLineItems = new ArrayList<BusLineItem>();
		JSONArray array = jObject.optJSONArray(NativeBridge.get(38180));
		if (array == null) {
			return busLineItems;
		}
		for (int i = 0; i < array.length(); i++) {
			JSONObject busLineObject = array.optJSONObject(i);
			if (busLineObject != null) {
				BusLineItem lineItem = parseBusLineWithStations(busLineObject);
				busLineItems.add(lineItem);
			}
		}
		return busLineItems;
	}

	/**
	 * Starts from parseBusLine and adds timetable, company, distance, prices, bounds and the
	 * ordered station list. First and last bus times are converted by CloudUtils.parseDate.
	 * Distance and both prices go through parseFloat, so unparsable values become 0.
	 */
	public static BusLineItem parseBusLineWithStations(JSONObject object) {

		BusLineItem busLineItem = null;
		busLineItem = parseBusLine(object);
		if (busLineItem == null) {
			return busLineItem;
		}
		String firsttime = null;
		String lasttime = null;
		String buscompany = null;
		float totalPrice = 0;
		float distance = 0;
		float basicPrice = 0;
		ArrayList<LatLonPoint> boundsCoordinate = null;
		ArrayList<BusStationItem> busStations = null;

		firsttime = parseStringField(object, NativeBridge.get(38186));
		lasttime = parseStringField(object, NativeBridge.get(38187));
		buscompany = parseStringField(object, NativeBridge.get(38188));
		distance = parseFloat(parseStringField(object, NativeBridge.get(38189)));
		basicPrice = parseFloat(parseStringField(object, NativeBridge.get(38190)));
		totalPrice = parseFloat(parseStringField(object, NativeBridge.get(38191)));
		boundsCoordinate = parsePolyline(object, NativeBridge.get(38192));

		busLineItem.setFirstBusTime(CloudUtils.parseDate(firsttime));
		busLineItem.setLastBusTime(CloudUtils.parseDate(lasttime));
		busLineItem.setBusCompany(buscompany);
		busLineItem.setDistance(distance);
		busLineItem.setBasicPrice(basicPrice);
		busLineItem.setTotalPrice(totalPrice);
		busLineItem.setBounds(boundsCoordinate);

		busStations = new ArrayList<BusStationItem>();
		// Stations here are parsed with plain parseBusStation, so they carry no line lists of
		// their own and the line-station structure does not recurse.
		JSONArray busStationArray = object.optJSONArray(NativeBridge.get(38193));
		if (busStationArray == null) {
			busLineItem.setBusStations(busStations);
			return busLineItem;
		}
		for (int j = 0; j < busStationArray.length(); j++) {
			JSONObject busStationObject = busStationArray.optJSONObject(j);
			if (busStationObject != null) {
				BusStationItem stationItem = parseBusStation(busStationObject);
				busStations.add(stationItem);
			}
		}
		busLineItem.setBusStations(busStations);
		return busLineItem;
	}

	/**
	 * Builds one administrative district and, through parseSubDistricts, its children. The two
	 * methods call each other, so recursion depth follows the nesting depth of the JSON. Each call
	 * creates a fresh child list, so sibling districts never share a list.
	 */
	public static DistrictItem parseDistrict(JSONObject object) {
		String districtKey = NativeBridge.get(38205);
		String boundaryKey = NativeBridge.get(38203);
		String boundarySpilt = NativeBridge.get(38204);
		ArrayList<DistrictItem> subDistrictList = new ArrayList<DistrictItem>();

		DistrictItem districtItem = new DistrictItem();
		districtItem.setCitycode(parseStringField(object, NativeBridge.get(38198)));
		districtItem.setAdcode(parseStringField(object, NativeBridge.get(38199)));
		districtItem.setName(parseStringField(object, NativeBridge.get(38200)));
		districtItem.setLevel(parseStringField(object, NativeBridge.get(38201)));
		districtItem.setCenter(parseLatLonPoint(object, NativeBridge.get(38202)));
		// The boundary string is split on a fixed separator into raw strings and kept unparsed. A
		// missing or zero-length boundary leaves the field unset.
		if (object.has(boundaryKey)) {
			String boundarystr = object.optString(boundaryKey);
			if (boundarystr != null && boundarystr.length() > 0) {
				String[] res = boundarystr.split(boundarySpilt);
				districtItem.setDistrictBoundary(res);
			}
		}
		JSONArray jsonDistricts = object.optJSONArray(districtKey);
		parseSubDistricts(jsonDistricts, subDistrictList, districtItem);
		return districtItem;
	}

	/**
	 * Builds one GeocodeAddress per object in the geocode array. Non-object entries are skipped,
	 * and a null object or a missing or empty array yields an empty list.
	 */
	public static ArrayList<GeocodeAddress> parseGeocodeAddresses(JSONObject jObject) {
		ArrayList<GeocodeAddress> posts = new ArrayList<GeocodeAddress>();
		if (jObject == null) {
			return posts;
		}
		JSONArray array = jObject.optJSONArray(NativeBridge.get(38210));
		if (array == null || array.length() == 0) {
			return posts;
		}
		for (int i = 0; i < array.length(); i++) {
			JSONObject object = array.optJSONObject(i);
			if (object != null) {
				GeocodeAddress address = new GeocodeAddress();
				address.setFormatAddress(parseStringField(object, NativeBridge.get(38211)));
				address.setProvince(parseStringField(object, NativeBridge.get(38212)));
				address.setCity(parseStringField(object, NativeBridge.get(38213)));
				address.setDistrict(parseStringField(object, NativeBridge.get(38214)));
				address.setTownship(parseStringField(object, NativeBridge.get(38215)));
				// Neighborhood and building are nested objects read with the same name key. If
				// either object is missing, parseStringField receives null and returns its
				// default.
				JSONObject jsonNeighborhood = object.optJSONObject(NativeBridge.get(38216));
				address.setNeighborhood(parseStringField(jsonNeighborhood, NativeBridge.get(38217)));
				JSONObject jsonBuilding = object.optJSONObject(NativeBridge.get(38218));
				address.setBuilding(parseStringField(jsonBuilding, NativeBridge.get(38217)));
				address.setAdcode(parseStringField(object, NativeBridge.get(38219)));
				address.setLatLonPoint(parseLatLonPoint(object, NativeBridge.get(38220)));
				address.setLevel(parseStringField(object, NativeBridge.get(38221)));
				address.setCountry(parseStringField(object, NativeBridge.get(38222)));
				address.setPostcode(parseStringField(object, NativeBridge.get(38223)));

				posts.add(address);
			}

		}
		return posts;
	}

	/**
	 * Turns each suggestion object into a Tip, and jObject must not be null. A Tip is created on
	 * every iteration, but it is only added when the entry is an object, so non-object entries
	 * leave no trace.
	 */
	public static ArrayList<Tip> parseTips(JSONObject jObject) {
		ArrayList<Tip> tips = new ArrayList<Tip>();
		JSONArray array = jObject.optJSONArray(NativeBridge.get(38228));
		if (array == null) {
			return tips;
		}
		for (int i = 0; i < array.length(); i++) {
			Tip tip = new Tip();
			JSONObject object = array.optJSONObject(i);
			if (object != null) {
				tip.setName(parseStringField(object, NativeBridge.get(38229)));
				tip.setDistrict(parseStringField(object, NativeBridge.get(38230)));
				tip.setAdcode(parseStringField(object, NativeBridge.get(38231)));
				tip.setID(parseStringField(object, NativeBridge.get(38232)));
				tip.setAddress(parseStringField(object, NativeBridge.get(38233)));
				tip.setTypeCode(parseStringField(object, NativeBridge.get(38234)));
				String point = parseStringField(object, NativeBridge.get(38235));
				// The location is longitude then latitude, swapped into LatLonPoint(latitude,
				// longitude): parts 116.4 and 39.9 give LatLonPoint(39.9, 116.4). These parses are
				// not wrapped, so a non-numeric part raises NumberFormatException out of
				// parseTips.
				if (!TextUtils.isEmpty(point)) {
					String[] array2 = point.split(NativeBridge.get(38236));
					if (array2.length == 2) {
						LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(array2[1]), Double.parseDouble(array2[0]));
						tip.setPostion(latLonPoint);
					}
				}
				tips.add(tip);
			}
		}
		return tips;

	}

	/**
	 * Reads the business-area array of a reverse-geocode object, so object must not be null.
	 * Non-object entries are skipped, and each kept entry carries a centre point and a name.
	 */
	public static List<BusinessArea> parseBusinessAreas(JSONObject object) {
		List<BusinessArea> busiAreas = new ArrayList<BusinessArea>();
		JSONArray busiAreasArray = object.optJSONArray(NativeBridge.get(38237));
		if (busiAreasArray == null || busiAreasArray.length() == 0) {
			return busiAreas;
		}
		for (int i = 0; i < busiAreasArray.length(); i++) {
			BusinessArea busiArea = new BusinessArea();
			JSONObject jsonArea = busiAreasArray.optJSONObject(i);
			if (jsonArea != null) {
				busiArea.setCenterPoint(parseLatLonPoint(jsonArea, NativeBridge.get(38238)));
				busiArea.setName(parseStringField(jsonArea, NativeBridge.get(38239)));
				busiAreas.add(busiArea);
			}
		}
		return busiAreas;
	}

	/**
	 * Assembles one transit step from six optional parts: walk leg, bus lines, entrance, exit,
	 * railway and taxi. Each part is parsed only when its nested object exists, so absent parts
	 * keep the BusStep defaults.
	 */
	public static BusStep parseBusStep(JSONObject jsonBusStep) {
		if (jsonBusStep == null) {
			return null;
		}
		BusStep busStep = new BusStep();
		JSONObject jsonWalk = jsonBusStep.optJSONObject(NativeBridge.get(38244));
		if (jsonWalk != null) {
			RouteBusWalkItem walkItem = parseBusWalkItem(jsonWalk);
			busStep.setWalk(walkItem);
		}
		JSONObject jsonBusLines = jsonBusStep.optJSONObject(NativeBridge.get(38245));
		if (jsonBusLines != null) {
			List<RouteBusLineItem> busLines = parseRouteBusLines(jsonBusLines);
			busStep.setBusLines(busLines);
		}
		JSONObject jsonEntrance = jsonBusStep.optJSONObject(NativeBridge.get(38246));
		if (jsonEntrance != null) {
			busStep.setEntrance(parseDoorway(jsonEntrance));
		}
		JSONObject jsonExit = jsonBusStep.optJSONObject(NativeBridge.get(38247));
		if (jsonExit != null) {
			busStep.setExit(parseDoorway(jsonExit));
		}
		JSONObject jsonRailway = jsonBusStep.optJSONObject(NativeBridge.get(38248));
		if (jsonRailway != null) {
			RouteRailwayItem item = parseRouteRailway(jsonRailway);
			busStep.setRailway(item);
		}
		JSONObject jsonTaxi = jsonBusStep.optJSONObject(NativeBridge.get(38249));
		if (jsonTaxi != null) {
			TaxiItem taxiItem = parseTaxiItem(jsonTaxi);
			busStep.setTaxi(taxiItem);
		}
		// A step with no usable content is reported as null. That means no walk or a walk with
		// zero steps, an empty bus-line list, no railway and no taxi. Entrance and exit alone do
		// not keep a step alive, and parseBusPaths skips these nulls.
		if (((busStep.getWalk() == null || (busStep.getWalk() != null && busStep.getWalk().getSteps().size() == 0)) && busStep.getBusLines().size() == 0) && busStep.getRailway() == null
				&& busStep.getTaxi() == null) {
			return null;
		}
		return busStep;
	}

	/**
	 * Reads a walk leg inside a transit step. The leg-level duration goes through parseLong, so it
	 * must be an integer string, while the step durations read by parseWalkStep are floats.
	 * Without a steps array, the leg is returned with no steps and no merged polyline.
	 */
	public static RouteBusWalkItem parseBusWalkItem(JSONObject object) {
		String stepsKey = NativeBridge.get(38262);
		if (object == null)
			return null;
		RouteBusWalkItem busWalkItem = new RouteBusWalkItem();
		LatLonPoint origin = parseLatLonPoint(object, NativeBridge.get(38258));
		LatLonPoint destination = parseLatLonPoint(object, NativeBridge.get(38259));
		float distance = parseFloat(parseStringField(object, NativeBridge.get(38260)));
		long duration = parseLong(parseStringField(object, NativeBridge.get(38261)));
	
		busWalkItem.setOrigin(origin);
		busWalkItem.setDestination(destination);
		busWalkItem.setDistance(distance);
		busWalkItem.setDuration(duration);
		if (!object.has(stepsKey)){
			return busWalkItem;
		}
		JSONArray jsonSteps = object.optJSONArray(stepsKey);		
		if (jsonSteps == null){
			return busWalkItem;
		}
		List<WalkStep> walkSteps = new ArrayList<WalkStep>();
		// Non-object step entries are skipped, and the merged polyline is built from the kept
		// steps in order.
		for (int i = 0; i < jsonSteps.length(); i++) {
			JSONObject jsonStep = jsonSteps.optJSONObject(i);
			if (jsonStep == null) {
				continue;
			}
			WalkStep step = parseWalkStep(jsonStep);
			walkSteps.add(step);
		}
		busWalkItem.setSteps(walkSteps);
		mergeWalkPolylines(busWalkItem, walkSteps);

		return busWalkItem;
	}

	/**
	 * Reads the line array inside a step's bus-lines object, passing each object entry to
	 * parseRouteBusLine. A null object or a missing array yields an empty list.
	 */
	public static List<RouteBusLineItem> parseRouteBusLines(JSONObject jsonBusLines) {
		List<RouteBusLineItem> lineItems = new ArrayList<RouteBusLineItem>();
		if (jsonBusLines == null) {
			return lineItems;
		}
		JSONArray array = jsonBusLines.optJSONArray(NativeBridge.get(38285));
		if (array == null) {
			return lineItems;
		}
		for (int i = 0; i < array.length(); i++) {
			
			JSONObject jsonLineItem = array.optJSONObject(i);
			if (jsonLineItem == null) {
				continue;
			}

			RouteBusLineItem item = parseRouteBusLine(jsonLineItem);
			lineItems.add(item);
		}
		return lineItems;
	}

	/**
	 * Reads a name and a point. parseBusStep uses it for both the entrance and the exit object. A
	 * missing location leaves the point null.
	 */
	public static Doorway parseDoorway(JSONObject jsonEntrance) {
		Doorway item = new Doorway();
		item.setName(parseStringField(jsonEntrance, NativeBridge.get(38286)));
		item.setLatLonPoint(parseLatLonPoint(jsonEntrance, NativeBridge.get(38287)));
		return item;
	}

	/**
	 * Reads one walking instruction. Distance and duration are floats from parseFloat. The shape
	 * comes from parsePolyline and is null when absent, which mergeWalkPolylines then skips.
	 */
	public static WalkStep parseWalkStep(JSONObject jsonObject) {
		String name = null;
		String orientation = null;
		String road = null;
		String action = null;
		String assistantaction = null;
		WalkStep walkStep = new WalkStep();
		name = parseStringField(jsonObject, NativeBridge.get(38336));
		orientation = parseStringField(jsonObject, NativeBridge.get(38337));
		road = parseStringField(jsonObject, NativeBridge.get(38338));
		float distance = parseFloat(parseStringField(jsonObject, NativeBridge.get(38339)));
		float duration = parseFloat(parseStringField(jsonObject, NativeBridge.get(38340)));
		ArrayList<LatLonPoint> polylines = parsePolyline(jsonObject, NativeBridge.get(38341));
		action = parseStringField(jsonObject, NativeBridge.get(38342));
		assistantaction = parseStringField(jsonObject, NativeBridge.get(38343));

		walkStep.setInstruction(name);
		walkStep.setOrientation(orientation);
		walkStep.setRoad(road);
		walkStep.setDistance(distance);
		walkStep.setDuration(duration);
		walkStep.setPolyline(polylines);
		walkStep.setAction(action);
		walkStep.setAssistantAction(assistantaction);
		return walkStep;
	}

	/**
	 * Returns true only when params, trimmed, equals one of the invalidValues entries, also
	 * trimmed. Null or zero-length input returns false. A value with surrounding spaces still
	 * matches its table entry.
	 */
	private static boolean containsInvalid(String params) {
		boolean flag = false;
		if (params != null && params.length() > 0) {
			for (String str : invalidValues) {
				if (params.trim().equals(str.trim())) {
					flag = true;
					break;
				}

			}
		}
		return flag;
	}

	/**
	 * Reads the pass-station array of a route bus line, sending each object entry through
	 * parseRouteBusStation in order. A null object or a missing array gives an empty list.
	 */
	public static List<BusStationItem> parsePassStations(JSONObject jsonObject) {
		List<BusStationItem> list = new ArrayList<BusStationItem>();
		if (jsonObject == null) {
			return list;
		}
		JSONArray array = jsonObject.optJSONArray(NativeBridge.get(38355));
		if (array == null) {
			return list;
		}
		for (int i = 0; i < array.length(); i++) {
			JSONObject jsonPassStation = array.optJSONObject(i);
			if (jsonPassStation != null) {
				BusStationItem passStation = parseRouteBusStation(jsonPassStation);
				list.add(passStation);
			}
		}
		return list;
	}

	/**
	 * Reads the name, ID and location of a station inside a route. It accepts null because all
	 * three readers do, giving default strings and a null point. parseRouteBusLine relies on this
	 * when a departure or arrival object is missing.
	 */
	public static BusStationItem parseRouteBusStation(JSONObject jsonObject) {
		BusStationItem item = new BusStationItem();
		item.setBusStationName(parseStringField(jsonObject, NativeBridge.get(38356)));
		item.setBusStationId(parseStringField(jsonObject, NativeBridge.get(38357)));
		item.setLatLonPoint(parseLatLonPoint(jsonObject, NativeBridge.get(38358)));
		return item;

	}

	/**
	 * The POI field may hold an array or a single object, and opt() is checked for each type. An
	 * array is mapped item by item, while a single object has its item nested under a further key.
	 * Any other value, or a missing key, yields an empty list.
	 */
	public static ArrayList<RoutePOIItem> parseRoutePoiItems(JSONObject jObject) {
		ArrayList<RoutePOIItem> poiItems = new ArrayList<RoutePOIItem>();
		if (jObject == null) {
			return poiItems;
		}

		if (jObject.opt(NativeBridge.get(38359)) instanceof JSONArray) {
			JSONArray array = jObject.optJSONArray(NativeBridge.get(38359));
			if (array == null || array.length() == 0) {
				return poiItems;
			}
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.optJSONObject(i);
				if (object != null) {
					RoutePOIItem item = parseRoutePoiItem(object);
					poiItems.add(item);
				}

			}
		} else if (jObject.opt(NativeBridge.get(38359)) instanceof JSONObject) {
			JSONObject object = jObject.optJSONObject(NativeBridge.get(38359));
			// If the nested key is missing, parseRoutePoiItem receives null and still returns an
			// item of defaults, so this branch always adds exactly one entry.
			RoutePOIItem rPoiItem = parseRoutePoiItem(object.optJSONObject(NativeBridge.get(38360)));
			poiItems.add(rPoiItem);
		}
		return poiItems;
	}

	/**
	 * Builds a SubPoiItem the way parsePoiItem builds its parent: four constructor fields, then
	 * the sub-name and type description. Distance uses the same float-to-int truncation, so 45.7
	 * becomes 45. It is left at its default when the value is empty by isEmptyValue or malformed.
	 */
	private static SubPoiItem parseSubPoi(JSONObject jsonSubPoi) {
		String distanceKey = NativeBridge.get(38369);
		String catchIntegerExceptionKey = NativeBridge.get(38361);
		String catchExceptionKey = NativeBridge.get(38362);

		String subPOIID = parseStringField(jsonSubPoi, NativeBridge.get(38363));
		LatLonPoint subPoiPoint = parseLatLonPoint(jsonSubPoi, NativeBridge.get(38364));
		String subPoiName = parseStringField(jsonSubPoi, NativeBridge.get(38365));
		String subPoiType = parseStringField(jsonSubPoi, NativeBridge.get(38366));
		SubPoiItem subPoiItem = new SubPoiItem(subPOIID, subPoiPoint, subPoiName, subPoiType);
		subPoiItem.setSubName(parseStringField(jsonSubPoi, NativeBridge.get(38367)));
		subPoiItem.setSubTypeDes(parseStringField(jsonSubPoi, NativeBridge.get(38368)));

		if (jsonSubPoi.has(distanceKey)) {
			String dis = parseStringField(jsonSubPoi, distanceKey);
			if (!isEmptyValue(dis)) {
				try {
					subPoiItem.setDistance((int) (Float.parseFloat(dis)));
				} catch (NumberFormatException e) {
					CloudUtils.logError(e, catchExceptionKey, catchIntegerExceptionKey);
				} catch (Exception e) {
					CloudUtils.logError(e, catchExceptionKey, catchIntegerExceptionKey);
				}
			}
		}
		return subPoiItem;
	}

	/**
	 * Returns null unless both the ID key and the name key exist, so a railway object missing
	 * either is dropped from the step. Distance is read as a float, widened to double and cast
	 * back for the setter. Stops, alternatives and seat spaces all come from the same object
	 * through the list helpers above.
	 */
	private static RouteRailwayItem parseRouteRailway(JSONObject jsonObject) {
		String id;
		String name;
		String time;
		String title;
		String trip;
		double distance;
		RouteRailwayItem item = null;
		if (jsonObject == null) {
			return null;
		}
		if (jsonObject.has(NativeBridge.get(38370)) && jsonObject.has(NativeBridge.get(38371))) {

			item = new RouteRailwayItem();
			id = parseStringField(jsonObject, NativeBridge.get(38370));
			name = parseStringField(jsonObject, NativeBridge.get(38371));
			time = parseStringField(jsonObject, NativeBridge.get(38372));
			trip = parseStringField(jsonObject, NativeBridge.get(38373));
			distance = parseFloat(parseStringField(jsonObject, NativeBridge.get(38374)));
			title = parseStringField(jsonObject, NativeBridge.get(38375));
			item.setID(id);
			item.setName(name);
			item.setTime(time);
			item.setTrip(trip);
			item.setDistance((float)distance);
			item.setType(title);
			RailwayStationItem departureStop = parseRailwayStation(jsonObject.optJSONObject(NativeBridge.get(38376)));
			item.setDeparturestop(departureStop);
			RailwayStationItem arrivalStop = parseRailwayStation(jsonObject.optJSONObject(NativeBridge.get(38377)));
			item.setArrivalstop(arrivalStop);
			List<RailwayStationItem> viaStops = parseViaStops(jsonObject);
			item.setViastops(viaStops);
			List<Railway> alters = parseAlters(jsonObject);
			item.setAlters(alters);
			List<RailwaySpace> spaces = parseRailwaySpaces(jsonObject);
			item.setSpaces(spaces);
		}
		return item;
	}

	/**
	 * Reads one railway stop. The start and end flags go through parseBoolean, so only its single
	 * accepted value sets them. Wait time is a float. A null object gives default strings and a
	 * null location, because parseRouteRailway may pass null for a missing departure or arrival.
	 */
	private static RailwayStationItem parseRailwayStation(JSONObject jsonObject) {
		String adcode;
		String id;
		LatLonPoint location;
		String name;
		String time;
		boolean isEnd;
		boolean isStart;
		float wait;
		id = parseStringField(jsonObject, NativeBridge.get(38378));
		name = parseStringField(jsonObject, NativeBridge.get(38379));
		location = parseLatLonPoint(jsonObject, NativeBridge.get(38380));
		adcode = parseStringField(jsonObject, NativeBridge.get(38381));
		time = parseStringField(jsonObject, NativeBridge.get(38382));
		isStart = parseBoolean(parseStringField(jsonObject, NativeBridge.get(38383)));
		isEnd = parseBoolean(parseStringField(jsonObject, NativeBridge.get(38384)));
		wait = parseFloat(parseStringField(jsonObject, NativeBridge.get(38385)));
		RailwayStationItem item = new RailwayStationItem();
		item.setID(id);
		item.setName(name);
		item.setLocation(location);
		item.setAdcode(adcode);
		item.setTime(time);
		item.setisStart(isStart);
		item.setisEnd(isEnd);
		item.setWait(wait);
		return item;
	}

	/**
	 * Parses a truck route reply into start, target and per-path data, with steps, cities and
	 * traffic segments. Returns null when the route key is absent. The result exists but has no
	 * paths when the paths key is missing or not an array. Any JSONException, including one from a
	 * malformed reply string, is logged and rethrown as AMapException.
	 */
	public static TruckRouteRestult parseTruckRouteResult(String routeJson) throws AMapException {
		String restrictionKey = NativeBridge.get(38288);
		String tollKey = NativeBridge.get(38289);
		String durationKey = NativeBridge.get(38290);
		String distanceKey = NativeBridge.get(38291);
		String pathsKey = NativeBridge.get(38292);
		String routeKey = NativeBridge.get(38293);
		TruckRouteRestult result = null;
		try {
			JSONObject object = new JSONObject(routeJson);
			if (object.has(routeKey)) {
				result = new TruckRouteRestult();
				// Start, target and paths sit one level deeper here than in the walk and drive
				// parsers: under a nested object of the route.
				JSONObject jsonRoute = object.optJSONObject(routeKey).optJSONObject(NativeBridge.get(38294));
				LatLonPoint start = parseLatLonPoint(jsonRoute, NativeBridge.get(38295));
				LatLonPoint destination = parseLatLonPoint(jsonRoute, NativeBridge.get(38296));
				result.setStartPos(start);
				result.setTargetPos(destination);

				if (!jsonRoute.has(pathsKey)) {
					return result;
				}
				final JSONArray pathJsons = jsonRoute.optJSONArray(pathsKey);
				if (pathJsons == null) {
					return result;
				}
				final List<TruckPath> paths = new ArrayList<TruckPath>();
				final int sizePath = pathJsons.length();
				for (int i = 0; i < sizePath; i++) {

					final TruckPath item = new TruckPath();
					// getJSONObject throws JSONException for a non-object entry, so one bad path
					// fails the whole parse. The step loop below, by contrast, skips bad entries.
					final JSONObject truckJson = pathJsons.getJSONObject(i);
					float pathDistance = parseFloat(parseStringField(truckJson, distanceKey));
					long duration = parseLong(parseStringField(truckJson, durationKey));
					String strategy = parseStringField(truckJson, NativeBridge.get(38297));
					float tolls = parseFloat(parseStringField(truckJson, tollKey));
					// The value under restrictionKey is stored as the toll distance, and the
					// restriction flag comes from its own key on the next line.
					float tollDistance = parseFloat(parseStringField(truckJson, restrictionKey));
					int totalTrafficlights = parseInt(parseStringField(truckJson, NativeBridge.get(38298)));
					int restriction = parseInt(parseStringField(truckJson, NativeBridge.get(38299)));
					item.setDistance(pathDistance);
					item.setDuration(duration);
					item.setStrategy(strategy);
					item.setTolls(tolls);
					item.setTollDistance(tollDistance);
					item.setTotalTrafficlights(totalTrafficlights);
					item.setRestriction(restriction);
					final JSONArray stepAry = truckJson.optJSONArray(NativeBridge.get(38300));
					// A path without a steps array is skipped entirely and never reaches the
					// result, even though its summary fields were already read.
					if (stepAry == null) {
						continue;
					}
					final List<TruckStep> steps = new ArrayList<TruckStep>();
					final int size = stepAry.length();
					for (int j = 0; j < size; j++) {
						final TruckStep step = new TruckStep();
						final JSONObject stepObject = stepAry.optJSONObject(j);
						if (stepObject == null) {
							continue;
						}
						String instruction = parseStringField(stepObject, NativeBridge.get(38301));
						String orientation = parseStringField(stepObject, NativeBridge.get(38302));
						String road = parseStringField(stepObject, NativeBridge.get(38303));
						float distance = parseFloat(parseStringField(stepObject, distanceKey));
						float tolls2 = parseFloat(parseStringField(stepObject, tollKey));
						float tollDistance2 = parseFloat(parseStringField(stepObject, restrictionKey));
						String tollRoad = parseStringField(stepObject, NativeBridge.get(38304));
						float duration2 = parseFloat(parseStringField(stepObject, durationKey));
						List<LatLonPoint> polyline = parsePolyline(stepObject, NativeBridge.get(38305));
						String action = parseStringField(stepObject, NativeBridge.get(38306));
						String assistantAction = parseStringField(stepObject, NativeBridge.get(38307));
						step.setInstruction(instruction);
						step.setOrientation(orientation);
						step.setRoad(road);
						step.setDistance(distance);
						step.setTolls(tolls2);
						step.setTollDistance(tollDistance2);
						step.setTollRoad(tollRoad);
						step.setDuration(duration2);
						step.setPolyline(polyline);
						step.setAction(action);
						step.setAssistantAction(assistantAction);
						// City lists and traffic segments are attached per step. Both helpers
						// leave the step unchanged when their array is absent.
						parseTruckStepCities(step, stepObject);
						parseTruckStepTmcs(step, stepObject);
						steps.add(step);

					}
					item.setSteps(steps);
					paths.add(item);

				}
				result.setPaths(paths);

			}
		} catch (JSONException e) {

			CloudUtils.logError(e, NativeBridge.get(38308), NativeBridge.get(38309));
			throw new AMapException(NativeBridge.get(38310));
		}
		return result;
	}

	/**
	 * Reads one bus line of a transit step: stations, name, ID, type, distance, duration, shape,
	 * first and last times, pass-station count and the pass stations themselves. Returns null only
	 * for null input. The count comes from its own field through parseInt and is not derived from
	 * the parsed station list.
	 */
	public static RouteBusLineItem parseRouteBusLine(JSONObject jsonLineItem) {
		if (jsonLineItem == null) {
			return null;
		}
		RouteBusLineItem lineItem = new RouteBusLineItem();
		BusStationItem depatureBusStation = parseRouteBusStation(jsonLineItem.optJSONObject(NativeBridge.get(38344)));
		lineItem.setDepartureBusStation(depatureBusStation);
		BusStationItem arrivalBusStation = parseRouteBusStation(jsonLineItem.optJSONObject(NativeBridge.get(38345)));
		lineItem.setArrivalBusStation(arrivalBusStation);
		String busline = parseStringField(jsonLineItem, NativeBridge.get(38346));
		lineItem.setBusLineName(busline);
		String id = parseStringField(jsonLineItem, NativeBridge.get(38347));
		lineItem.setBusLineId(id);
		String busLineType = parseStringField(jsonLineItem, NativeBridge.get(38348));
		lineItem.setBusLineType(busLineType);
		float distance = parseFloat(parseStringField(jsonLineItem, NativeBridge.get(38349)));
		lineItem.setDistance(distance);
		float duration = parseFloat(parseStringField(jsonLineItem, NativeBridge.get(38350)));
		lineItem.setDuration(duration);
		List<LatLonPoint> lonPoints = parsePolyline(jsonLineItem, NativeBridge.get(38351));
		lineItem.setPolyline(lonPoints);
		String firstTime = parseStringField(jsonLineItem, NativeBridge.get(38352));
		lineItem.setFirstBusTime(CloudUtils.parseDate(firstTime));
		String lastTime = parseStringField(jsonLineItem, NativeBridge.get(38353));
		lineItem.setLastBusTime(CloudUtils.parseDate(lastTime));
		int passStationNum = parseInt(parseStringField(jsonLineItem, NativeBridge.get(38354)));
		lineItem.setPassStationNum(passStationNum);
		lineItem.setPassStations(parsePassStations(jsonLineItem));
		return lineItem;
	}

	/**
	 * Replaces the address's road list with one RegeocodeRoad per object in jPois, in order,
	 * skipping non-object entries. jPois must not be null. Distance goes through parseFloat.
	 */
	public static void parseRoads(JSONArray jPois, RegeocodeAddress regeocodeAddress) {
		List<RegeocodeRoad> poiBeanItems = new ArrayList<RegeocodeRoad>();
		for (int i = 0; i < jPois.length(); i++) {
			RegeocodeRoad regeocodeRoad = new RegeocodeRoad();
			JSONObject roads = jPois.optJSONObject(i);
			if (roads != null) {
				regeocodeRoad.setId(parseStringField(roads, NativeBridge.get(38064)));
				regeocodeRoad.setName(parseStringField(roads, NativeBridge.get(38065)));
				regeocodeRoad.setLatLngPoint(parseLatLonPoint(roads, NativeBridge.get(38066)));
				regeocodeRoad.setDirection(parseStringField(roads, NativeBridge.get(38067)));
				float distance = parseFloat(parseStringField(roads, NativeBridge.get(38068)));
				regeocodeRoad.setDistance(distance);
				poiBeanItems.add(regeocodeRoad);
			}
		}
		regeocodeAddress.setRoads(poiBeanItems);
	}

	/**
	 * Converts one coordinate string into a point. Null and two fixed strings give null, as does
	 * any split that does not yield exactly two parts. The first part is longitude and the second
	 * latitude, so parts 116.4 and 39.9 give LatLonPoint(39.9, 116.4).
	 */
	public static LatLonPoint parseLatLon(String latLonString) {
		if (latLonString == null || latLonString.equals(NativeBridge.get(38168)) || latLonString.equals(NativeBridge.get(38169))) {
			return null;
		}
		String[] c = latLonString.split(NativeBridge.get(38170));
		if (c.length != 2) {
			return null;
		}
		String longtitude = c[0];
		String latitude = c[1];
		// These parses are not wrapped, so a non-numeric part raises NumberFormatException to the
		// caller instead of returning null.
		double px = Double.parseDouble(longtitude);
		double py = Double.parseDouble(latitude);
		LatLonPoint point = new LatLonPoint(py, px);
		return point;
	}

	/**
	 * True for null or for exactly one fixed string, compared without trimming. parsePoiItem and
	 * parseSubPoi use it to skip distance parsing and to choose the business-area fallback.
	 */
	public static boolean isEmptyValue(String str) {
		return str == null || str.equals(NativeBridge.get(38181));
	}

	/**
	 * Returns null when the forecast key is absent. Otherwise the result exists and, when the
	 * array starts with an object, carries city, adcode, province and report time from it, plus
	 * one LocalDayWeatherForecast per day. Only element 0 of the array is read, and any further
	 * entries are ignored.
	 */
	public static LocalWeatherForecast parseLocalWeatherForecast(String jsonString) throws AMapException {
		String pEndpointKey = NativeBridge.get(38141);
		String lEndpointKey = NativeBridge.get(38142);
		LocalWeatherForecast localWeatherForecast = null;

		try {
			JSONObject object = new JSONObject(jsonString);
			if (object.has(lEndpointKey)) {
				localWeatherForecast = new LocalWeatherForecast();
				// getJSONArray throws JSONException when the value is not an array, and the
				// handler below turns that into AMapException.
				JSONArray jsonForecast = object.getJSONArray(lEndpointKey);
				if (jsonForecast != null && jsonForecast.length() > 0) {
					JSONObject jobject = jsonForecast.optJSONObject(0);
					if (jobject == null) {
						return localWeatherForecast;
					}
					String city = parseStringField(jobject, NativeBridge.get(38143));
					String adcode = parseStringField(jobject, NativeBridge.get(38144));
					String province = parseStringField(jobject, NativeBridge.get(38145));
					String reportTime = parseStringField(jobject, NativeBridge.get(38146));
					localWeatherForecast.setCity(city);
					localWeatherForecast.setAdCode(adcode);
					localWeatherForecast.setProvince(province);
					localWeatherForecast.setReportTime(reportTime);
					// Without the per-day key, the forecast list is never set. With it, a
					// non-array or empty value still sets an empty list.
					if (!jobject.has(pEndpointKey)) {
						return localWeatherForecast;
					}
					ArrayList<LocalDayWeatherForecast> weatherForecast = new ArrayList<LocalDayWeatherForecast>();
					JSONArray endpoint = jobject.optJSONArray(pEndpointKey);
					if (endpoint != null && endpoint.length() > 0) {
						for (int i = 0; i < endpoint.length(); i++) {
							LocalDayWeatherForecast weather = new LocalDayWeatherForecast();
							JSONObject jweather = endpoint.optJSONObject(i);
							if (jweather != null) {
								String date = parseStringField(jweather, NativeBridge.get(38147));
								String week = parseStringField(jweather, NativeBridge.get(38148));
								String dayWeatherString = parseStringField(jweather, NativeBridge.get(38149));
								String nightWeatherString = parseStringField(jweather, NativeBridge.get(38150));
								String dayTemp = parseStringField(jweather, NativeBridge.get(38151));
								String nightTemp = parseStringField(jweather, NativeBridge.get(38152));
								String dayWind = parseStringField(jweather, NativeBridge.get(38153));
								String nightWind = parseStringField(jweather, NativeBridge.get(38154));
								String dayWindPower = parseStringField(jweather, NativeBridge.get(38155));
								String nightWindPower = parseStringField(jweather, NativeBridge.get(38156));
								weather.setDate(date);
								weather.setWeek(week);
								weather.setDayWeather(dayWeatherString);
								weather.setNightWeather(nightWeatherString);
								weather.setDayTemp(dayTemp);
								weather.setNightTemp(nightTemp);
								weather.setDayWindDirection(dayWind);
								weather.setNightWindDirection(nightWind);
								weather.setDayWindPower(dayWindPower);
								weather.setNightWindPower(nightWindPower);
								weatherForecast.add(weather);
							}
						}
					}
					localWeatherForecast.setWeatherForecast(weatherForecast);
				}
			}
		} catch (JSONException e) {
			CloudUtils.logError(e, NativeBridge.get(38157), NativeBridge.get(38158));
			throw new AMapException(NativeBridge.get(38159));
		}
		return localWeatherForecast;
	}

	/**
	 * Returns null when the results key is absent. Otherwise it builds one DistanceItem per entry,
	 * with origin and destination IDs, distance, duration and, for failed pairs, error details.
	 * IDs go through parseInt, so they must be integer strings.
	 */
	public static DistanceResult parseDistanceResult(String routeJson) throws AMapException {

		String pathsKey = NativeBridge.get(38275);
		DistanceResult distanceResult = null;
		try {
			JSONObject object = new JSONObject(routeJson);
			if (object.has(pathsKey)) {
				distanceResult = new DistanceResult();
				JSONArray jPaths = object.optJSONArray(pathsKey);
				List<DistanceItem> items = new ArrayList<DistanceItem>();
				int size = jPaths.length();
				for (int i = 0; i < size; i++) {
					DistanceItem item = new DistanceItem();
					// getJSONObject throws on a non-object entry, so one bad entry turns the whole
					// reply into AMapException.
					JSONObject jitem = jPaths.getJSONObject(i);
					int originID = parseInt(parseStringField(jitem, NativeBridge.get(38276)));
					int destID = parseInt(parseStringField(jitem, NativeBridge.get(38277)));
					float distance = parseFloat(parseStringField(jitem, NativeBridge.get(38278)));
					float duration = parseFloat(parseStringField(jitem, NativeBridge.get(38279)));
					item.setOriginId(originID);
					item.setDestId(destID);
					item.setDistance(distance);
					item.setDuration(duration);
					String error = parseStringField(jitem, NativeBridge.get(38280));

					// Error info and code are set only when the error string is non-empty per
					// TextUtils.isEmpty; otherwise both keep their defaults.
					if (!TextUtils.isEmpty(error)) {
						item.setErrorInfo(error);
						item.setErrorCode(parseInt(parseStringField(jitem, NativeBridge.get(38281))));
					}

					items.add(item);

				}
				distanceResult.setDistanceResults(items);
			}
		} catch (JSONException e) {
			CloudUtils.logError(e, NativeBridge.get(38282), NativeBridge.get(38283));
			throw new AMapException(NativeBridge.get(38284));
		}

		return distanceResult;
	}

	/**
	 * Returns null when the route key is absent, and a result with start and target but no paths
	 * when the paths key is missing. A non-array paths value gives an empty path list. Each path
	 * carries distance, a whole-number duration from parseLong, its steps and the merged polyline.
	 */
	public static WalkRouteResult parseWalkRouteResult(String routeJson) throws AMapException {
		String stepsKey = NativeBridge.get(38069);
		String durationKey = NativeBridge.get(38070);
		String distanceKey = NativeBridge.get(38071);
		String pathsKey = NativeBridge.get(38072);
		String routeKey = NativeBridge.get(38073);
		WalkRouteResult result = null;
		try {

			JSONObject object = new JSONObject(routeJson);
			if (object.has(routeKey)) {

				result = new WalkRouteResult();
				JSONObject jsonRoute = object.optJSONObject(routeKey);

				LatLonPoint start = parseLatLonPoint(jsonRoute, NativeBridge.get(38074));
				LatLonPoint destination = parseLatLonPoint(jsonRoute, NativeBridge.get(38075));

				result.setStartPos(start);
				result.setTargetPos(destination);
				if (!jsonRoute.has(pathsKey)) {
					return result;
				}
				List<WalkPath> paths = new ArrayList<WalkPath>();
				JSONArray jPaths = jsonRoute.optJSONArray(pathsKey);
				if (jPaths == null) {
					result.setPaths(paths);
					return result;
				}
				for (int i = 0; i < jPaths.length(); i++) {
					WalkPath path = new WalkPath();
					JSONObject jPath = jPaths.optJSONObject(i);
					if (jPath == null) {
						continue;
					}
					float distance = parseFloat(parseStringField(jPath, distanceKey));
					long duration = parseLong(parseStringField(jPath, durationKey));
					path.setDistance(distance);
					path.setDuration(duration);
					if (jPath.has(stepsKey)) {

						JSONArray jsonSteps = jPath.optJSONArray(stepsKey);
						List<WalkStep> steps = new ArrayList<WalkStep>();
						// A path whose steps value exists but is not an array is dropped by this
						// continue, whereas a path without the steps key is kept with no steps.
						if (jsonSteps == null) {
							continue;
						}
						for (int j = 0; j < jsonSteps.length(); j++) {
							WalkStep step = new WalkStep();
							JSONObject jsonStep = jsonSteps.optJSONObject(j);
							if (jsonStep == null) {
								continue;
							}
							String instruction = parseStringField(jsonStep, NativeBridge.get(38076));
							String orientation = parseStringField(jsonStep, NativeBridge.get(38077));
							String road = parseStringField(jsonStep, NativeBridge.get(38078));
							float distance2 = parseFloat(parseStringField(jsonStep, distanceKey));
							float duration2 = parseFloat(parseStringField(jsonStep, durationKey));
							ArrayList<LatLonPoint> polyline = parsePolyline(jsonStep, NativeBridge.get(38079));
							String action = parseStringField(jsonStep, NativeBridge.get(38080));
							String assistantAction = parseStringField(jsonStep, NativeBridge.get(38081));
							step.setInstruction(instruction);
							step.setOrientation(orientation);
							step.setRoad(road);
							step.setDistance(distance2);
							step.setDuration(duration2);
							step.setPolyline(polyline);
							step.setAction(action);
							step.setAssistantAction(assistantAction);
							steps.add(step);
						}
						path.setSteps(steps);
						// Merging happens only after every step is read, so the path polyline
						// follows step order.
						mergeWalkPolylines(path, steps);
					}
					paths.add(path);
				}
				result.setPaths(paths);
			}
		} catch (JSONException e) {
			CloudUtils.logError(e, NativeBridge.get(38082), NativeBridge.get(38083));
			throw new AMapException(NativeBridge.get(38084));
		}
		return result;
	}

	/**
	 * True for null or either of two fixed strings. parsePoiItem inverts the result to set the
	 * indoor-map flag.
	 */
	public static boolean isNoIndoorMap(String indoor) {
		return indoor == null || indoor.equals(NativeBridge.get(38178)) || indoor.equals(NativeBridge.get(38179));
	}

	/**
	 * Returns true only when s equals one specific accepted string. Null and every other value,
	 * including the three rejected strings, give false. parseRailwayStation and parseBusPaths use
	 * it for their flags.
	 */
	public static boolean parseBoolean(String s) {
		return s != null && !s.equals(NativeBridge.get(38240)) && !s.equals(NativeBridge.get(38241)) && !s.equals(NativeBridge.get(38242))
				&& s.equals(NativeBridge.get(38243));
	}

	/**
	 * Parses a driving plan reply into paths of steps, plus a list of time slots. Each slot holds
	 * elements carrying a path index, duration, tolls, a restriction flag and traffic segments.
	 * Returns null when the route key is absent. JSONException and any other Throwable are logged
	 * with different tags and rethrown as the same AMapException.
	 */
	public static DriveRoutePlanResult parseDriveRoutePlanResult(String routeJson) throws AMapException {
		String pathsKey = NativeBridge.get(38313);
		String routeKey = NativeBridge.get(38314);
		final String valueKey = NativeBridge.get(38321);
		final String polylineKey = NativeBridge.get(38320);
		final String timeKey = NativeBridge.get(38312);
		final String startTimeKey = NativeBridge.get(38311);
		DriveRoutePlanResult result = null;
		try {
			JSONObject jsonObject = new JSONObject(routeJson);
			String countKey = NativeBridge.get(38315);
			if (jsonObject.has(countKey)) {
				jsonObject.optInt(countKey);
				jsonObject.optString(NativeBridge.get(38318));
				jsonObject.optString(NativeBridge.get(38319));
			}
			if (!jsonObject.has(routeKey)) {
				return null;
			}
			result = new DriveRoutePlanResult();
			JSONObject jsonRoute = jsonObject.optJSONObject(routeKey);
			if (jsonRoute == null) {
				return result;
			}
			if (!jsonRoute.has(pathsKey)) {
				return result;
			}
			JSONArray jpath = jsonRoute.optJSONArray(pathsKey);
			if (jpath == null) {
				return result;
			}
			List<DrivePlanPath> drivePathItems = new ArrayList<DrivePlanPath>();
			int size = jpath.length();
			for (int i = 0; i < size; i++) {
				JSONObject path = jpath.optJSONObject(i);
				if (path == null) {
					continue;
				}
				DrivePlanPath drivePath = new DrivePlanPath();
				// Path distance, step distance and the TMC distance below are all read with the
				// same valueKey.
				float distance = parseFloat(parseStringField(path, valueKey));
				int trafficLights = parseInt(parseStringField(path, NativeBridge.get(38322)));
				drivePath.setDistance(distance);
				drivePath.setTrafficLights(trafficLights);
				JSONArray jsonSteps = path.optJSONArray(NativeBridge.get(38323));
				// A path with no steps array is skipped and not added, so the path list can be
				// shorter than the JSON array.
				if (jsonSteps == null) {
					continue;
				}
				List<DrivePlanStep> driveSteps = new ArrayList<DrivePlanStep>();
				for (int j = 0; j < jsonSteps.length(); j++) {
					DrivePlanStep step = new DrivePlanStep();
					JSONObject jstep = jsonSteps.optJSONObject(j);
					if (jstep == null) {
						continue;
					}
					String adcode = parseStringField(jstep, NativeBridge.get(38324));
					String road = parseStringField(jstep, NativeBridge.get(38325));
					float stepDistance = parseFloat(parseStringField(jstep, valueKey));
					// Toll is true only when the field parses to exactly 1. Values of 0 or 2, or
					// an unparsable value, give false.
					boolean isToll = parseInt(parseStringField(jstep, NativeBridge.get(38326))) == 1 ? true : false;
					ArrayList<LatLonPoint> polyline = parsePolyline(jstep, polylineKey);
					step.setAdCode(adcode);
					step.setRoad(road);
					step.setDistance(stepDistance);
					step.setToll(isToll);
					step.setPolyline(polyline);
					driveSteps.add(step);
				}
				drivePath.setSteps(driveSteps);
				drivePathItems.add(drivePath);
			}
			// Paths are stored before the time infos are read, so every early return below still
			// leaves the paths in place.
			result.setPaths(drivePathItems);
			if (!jsonRoute.has(timeKey)) {
				return result;
			}
			JSONArray timeInfosList = jsonRoute.optJSONArray(timeKey);
			if (timeInfosList == null) {
				return result;
			}
			List<TimeInfo> timeInfos = new ArrayList<TimeInfo>();
			for (int i = 0; i < timeInfosList.length(); i++) {
				TimeInfo timeinfo = new TimeInfo();
				JSONObject timeJson = timeInfosList.optJSONObject(i);
				if (timeJson == null) {
					continue;
				}
				// A time slot missing its start-time key ends parsing at once, before
				// setTimeInfos. The result then keeps its paths but gets no time infos at all, not
				// even those already collected.
				if (!timeJson.has(startTimeKey)) {
					return result;
				}
				long starttime = parseLong(parseStringField(timeJson, startTimeKey));
				timeinfo.setStartTime(starttime);
				// 解析elements
				JSONArray elements = timeJson.optJSONArray(NativeBridge.get(38327));

				if (elements == null) {
					continue;
				}
				List<TimeInfosElement> timeInfosElements = new ArrayList<TimeInfosElement>();
				for (int j = 0; j < elements.length(); j++) {
					TimeInfosElement element = new TimeInfosElement();
					JSONObject elementJson = elements.optJSONObject(j);
					if (elementJson == null) {
						continue;
					}
					int pathIndex = parseInt(parseStringField(elementJson, NativeBridge.get(38328)));
					element.setPathindex(pathIndex);
					// 解析duration、tolls与restriction
					float duration = parseFloat(parseStringField(elementJson, NativeBridge.get(38329)));
					element.setDuration(duration);
					float elementtolls = parseFloat(parseStringField(elementJson, NativeBridge.get(38330)));
					element.setTolls(elementtolls);
					int restriction = parseInt(parseStringField(elementJson, NativeBridge.get(38331)));
					// The raw restriction code is reduced to a flag: 2 or -1 become 0, and every
					// other value becomes 1. A parsed 0, for example, maps to 1.
					if (restriction == 2 || restriction == (-1)) {
						element.setRestriction(0);
					} else {
						element.setRestriction(1);
					}

					JSONArray tmcs = elementJson.optJSONArray(NativeBridge.get(38332));

					// An element without a TMC array is skipped and is not added to its time slot.
					if (tmcs == null) {
						continue;
					}
					List<TMC> tmcItems = new ArrayList<TMC>();
					for (int k = 0; k < tmcs.length(); k++) {
						TMC tmcitem = new TMC();
						JSONObject tmcJson = tmcs.optJSONObject(k);
						if (tmcJson == null) {
							continue;
						}
						// 解析status与distance
						String status = parseStringField(tmcJson, NativeBridge.get(38333));
						int tmcdistance = parseInt(parseStringField(tmcJson, valueKey));
						tmcitem.setStatus(status);
						tmcitem.setDistance(tmcdistance);
						ArrayList<LatLonPoint> latLonPoints = parsePolyline(tmcJson, polylineKey);
						tmcitem.setPolyline(latLonPoints);
						tmcItems.add(tmcitem);
					}
					element.setTMCs(tmcItems);
					timeInfosElements.add(element);
				}
				timeinfo.setElements(timeInfosElements);
				timeInfos.add(timeinfo);
			}
			result.setTimeInfos(timeInfos);
		} catch (JSONException e) {
			CloudUtils.logError(e, NativeBridge.get(38317), NativeBridge.get(38335));
			throw new AMapException(NativeBridge.get(38316));
		} catch (Throwable e) {
			CloudUtils.logError(e, NativeBridge.get(38317), NativeBridge.get(38334));
			throw new AMapException(NativeBridge.get(38316));
		}
		return result;
	}

	/**
	 * Splits a polyline string on its point separator and converts each piece with parseLatLon,
	 * keeping order. Rejected pieces are added as null entries rather than dropped, so the list
	 * size equals the piece count: three pieces give three entries. polyline must not be null.
	 */
	public static ArrayList<LatLonPoint> parseLatLonList(String polyline) {
		ArrayList<LatLonPoint> latLonPoints = new ArrayList<LatLonPoint>();
		String[] array = polyline.split(NativeBridge.get(38164));
		for (int index = 0; index < array.length; index++) {
			LatLonPoint point = parseLatLon(array[index]);
			latLonPoints.add(point);

		}
		return latLonPoints;
	}

	/**
	 * Lenient float reader used for most numeric fields. Null and two fixed strings give 0 without
	 * logging, and a malformed string is logged through CloudUtils and also gives 0. So 12.5
	 * yields 12.5f, while a malformed value yields 0 that cannot be told apart from a real 0.
	 */
	public static float parseFloat(String m) {

		float mf = 0;
		String valueKey = NativeBridge.get(38194);
		String valueKeyChina = NativeBridge.get(38195);
		if (m != null && !m.equals(valueKey) && !m.equals(valueKeyChina)) {
			try {
				mf = Float.parseFloat(m);
			} catch (NumberFormatException e) {
				CloudUtils.logError(e, NativeBridge.get(38196), NativeBridge.get(38197));
			}
		}
		return mf;
	}

	/**
	 * Returns null when the traffic key is absent. Otherwise it sets the description, then an
	 * evaluation when its key exists and a road list when the roads key exists. A roads value that
	 * is not an array leaves the road list empty.
	 */
	public static TrafficStatusResult parseTrafficStatusResult(String routeJson) throws AMapException {
		String trafficEndpointKey = NativeBridge.get(38263);
		String desKey = NativeBridge.get(38264);
		String trafficKey = NativeBridge.get(38265);
		String roadsKey = NativeBridge.get(38266);
		TrafficStatusResult trafficStatusResult = null;
		try {
			JSONObject jsonObject = new JSONObject(routeJson);
			if (jsonObject.has(trafficKey)) {
				trafficStatusResult = new TrafficStatusResult();
				JSONObject jbean = jsonObject.optJSONObject(trafficKey);
				String description = parseStringField(jbean, desKey);
				trafficStatusResult.setDescription(description);
				if (jbean.has(trafficEndpointKey)) {
					TrafficStatusEvaluation evaluation = new TrafficStatusEvaluation();
					JSONObject evaluationbean = jbean.optJSONObject(trafficEndpointKey);
					String expedite = parseStringField(evaluationbean, NativeBridge.get(38267));
					String congested = parseStringField(evaluationbean, NativeBridge.get(38268));
					String blocked = parseStringField(evaluationbean, NativeBridge.get(38269));
					String unknown = parseStringField(evaluationbean, NativeBridge.get(38270));
					String status = parseStringField(evaluationbean, NativeBridge.get(38271));
					String des = parseStringField(evaluationbean, desKey);
					evaluation.setExpedite(expedite);
					evaluation.setCongested(congested);
					evaluation.setBlocked(blocked);
					evaluation.setUnknown(unknown);
					evaluation.setStatus(status);
					evaluation.setDescription(des);
					trafficStatusResult.setEvaluation(evaluation);
				}
				if (jbean.has(roadsKey)) {
					List<TrafficStatusInfo> statusInfos = new ArrayList<TrafficStatusInfo>();
					Object obj = jbean.opt(roadsKey);
					if (obj == null) {
						trafficStatusResult.setRoads(statusInfos);
						return trafficStatusResult;
					}
					if (obj instanceof JSONArray) {

						JSONArray roads = jbean.optJSONArray(roadsKey);
						for (int i = 0; i < roads.length(); i++) {
							JSONObject jsonroad = roads.optJSONObject(i);
							// Each entry goes to parseTrafficStatusInfo. An AMapException from it
							// is not caught by this method's JSONException handler and reaches the
							// caller directly.
							TrafficStatusInfo trafficStatusInfo = parseTrafficStatusInfo(jsonroad);
							if (trafficStatusInfo != null) {
								statusInfos.add(trafficStatusInfo);
							}
						}
					}
					trafficStatusResult.setRoads(statusInfos);
				}
			}
		} catch (JSONException e) {
			CloudUtils.logError(e, NativeBridge.get(38272), NativeBridge.get(38273));
			throw new AMapException(NativeBridge.get(38274));
		}
		return trafficStatusResult;
	}

	/**
	 * Parses a driving route reply: start, target, taxi cost and paths of steps. Each step carries
	 * cities and traffic segments, and each path gets a polyline merged from its steps. Returns
	 * null when the route key is absent. JSONException and any other Throwable are logged with
	 * separate tags and rethrown as the same AMapException built from loudException.
	 */
	public static DriveRouteResult parseDriveRouteResult(String jsonString) throws AMapException {
		String restrictionKey = NativeBridge.get(38025);
		String tollKey = NativeBridge.get(38026);
		String durationKey = NativeBridge.get(38027);
		String distanceKey = NativeBridge.get(38028);
		String pathsKey = NativeBridge.get(38029);
		String routeKey = NativeBridge.get(38030);
		String loudException = NativeBridge.get(38031);
		String loudSException = NativeBridge.get(38032);
		DriveRouteResult result = null;
		try {
			JSONObject object = new JSONObject(jsonString);
			if (object.has(routeKey)) {
				result = new DriveRouteResult();
				JSONObject jsonRoute = object.optJSONObject(routeKey);
				if (jsonRoute == null) {
					return result;
				}
				LatLonPoint start = parseLatLonPoint(jsonRoute, NativeBridge.get(38033));
				LatLonPoint destination = parseLatLonPoint(jsonRoute, NativeBridge.get(38034));
				float cost = parseFloat(parseStringField(jsonRoute, NativeBridge.get(38035)));
				result.setStartPos(start);
				result.setTargetPos(destination);
				result.setTaxiCost(cost);

				if (!jsonRoute.has(pathsKey)) {
					return result;
				}
				final JSONArray pathJsons = jsonRoute.optJSONArray(pathsKey);
				if (pathJsons == null) {
					return result;
				}
				final List<DrivePath> paths = new ArrayList<DrivePath>();
				final int sizePath = pathJsons.length();
				for (int i = 0; i < sizePath; i++) {

					final DrivePath item = new DrivePath();
					// Unlike the truck parser, non-object paths are skipped here through
					// optJSONObject rather than failing the whole parse.
					final JSONObject driveJson = pathJsons.optJSONObject(i);
					if (driveJson == null) {
						continue;
					}
					float pathDistance = parseFloat(parseStringField(driveJson, distanceKey));
					long duration = parseLong(parseStringField(driveJson, durationKey));
					String strategy = parseStringField(driveJson, NativeBridge.get(38036));
					float tolls = parseFloat(parseStringField(driveJson, tollKey));
					// As in the truck parser, the value under restrictionKey becomes the toll
					// distance.
					float tollDistance = parseFloat(parseStringField(driveJson, restrictionKey));
					int totalTrafficlights = parseInt(parseStringField(driveJson, NativeBridge.get(38037)));
					int restriction = parseInt(parseStringField(driveJson, NativeBridge.get(38038)));
					item.setDistance(pathDistance);
					item.setDuration(duration);
					item.setStrategy(strategy);
					item.setTolls(tolls);
					item.setTollDistance(tollDistance);
					item.setTotalTrafficlights(totalTrafficlights);
					item.setRestriction(restriction);
					final JSONArray stepAry = driveJson.optJSONArray(NativeBridge.get(38039));
					// A path without a steps array is dropped rather than added with empty steps.
					if (stepAry == null) {
						continue;
					}
					final List<DriveStep> steps = new ArrayList<DriveStep>();
					final int size = stepAry.length();
					for (int j = 0; j < size; j++) {
						final DriveStep step = new DriveStep();
						final JSONObject stepObject = stepAry.optJSONObject(j);
						if (stepObject == null) {
							continue;
						}
						String instruction = parseStringField(stepObject, NativeBridge.get(38040));
						String orientation = parseStringField(stepObject, NativeBridge.get(38041));
						String road = parseStringField(stepObject, NativeBridge.get(38042));
						float distance = parseFloat(parseStringField(stepObject, distanceKey));
						float tolls2 = parseFloat(parseStringField(stepObject, tollKey));
						float tollDistance2 = parseFloat(parseStringField(stepObject, restrictionKey));
						String tollRoad = parseStringField(stepObject, NativeBridge.get(38043));
						float duration2 = parseFloat(parseStringField(stepObject, durationKey));
						List<LatLonPoint> polyline = parsePolyline(stepObject, NativeBridge.get(38044));
						String action = parseStringField(stepObject, NativeBridge.get(38045));
						String assistantAction = parseStringField(stepObject, NativeBridge.get(38046));

						step.setInstruction(instruction);
						step.setOrientation(orientation);
						step.setRoad(road);
						step.setDistance(distance);
						step.setTolls(tolls2);
						step.setTollDistance(tollDistance2);
						step.setTollRoad(tollRoad);
						step.setDuration(duration2);
						step.setPolyline(polyline);
						step.setAction(action);
						step.setAssistantAction(assistantAction);
						parseDriveStepCities(step, stepObject);
						parseDriveStepTmcs(step, stepObject);
						steps.add(step);

					}
					item.setSteps(steps);
					// Polyline merging runs after the step list is complete, so the path shape
					// follows step order.
					mergeDrivePolylines(item, steps);
					paths.add(item);

				}
				result.setPaths(paths);

			}
		} catch (JSONException e) {
			CloudUtils.logError(e, loudSException, NativeBridge.get(38048));
			throw new AMapException(loudException);
		} catch (Throwable e) {
			CloudUtils.logError(e, loudSException, NativeBridge.get(38047));
			throw new AMapException(loudException);
		}
		return result;
	}

	/**
	 * Integer reader with the same fallbacks as parseFloat: null and two fixed strings give 0
	 * quietly, and malformed input is logged and gives 0. Integer.parseInt rejects decimals, so 42
	 * yields 42 but 42.0 yields 0. Values beyond the int range also give 0.
	 */
	public static int parseInt(String m) {
		int mi = 0;
		String valueKey = NativeBridge.get(38182);
		String valueKeyChina = NativeBridge.get(38183);
		if (m != null && !m.equals(valueKey) && !m.equals(valueKeyChina)) {
			try {
				mi = Integer.parseInt(m);
			} catch (NumberFormatException e) {
				CloudUtils.logError(e, NativeBridge.get(38184), NativeBridge.get(38185));
			}
		}
		return mi;
	}

	/**
	 * Appends every step polyline, in step order, onto the path's current polyline, or onto a new
	 * list when it has none, then stores the result back. Null steps and null polylines are
	 * skipped, and a null path or list returns without change. Points are appended as they are, so
	 * steps of 3 and 2 points give 5.
	 */
	private static void mergeRidePolylines(Path path, List<RideStep> allSteps) {
		if (path == null || allSteps == null) {
			return;
		}
		List<LatLonPoint> polyline = path.getPolyline();
		if (polyline == null) {
			polyline = new ArrayList<LatLonPoint>();
		}
		for (RideStep step : allSteps) {
			if (step == null || step.getPolyline() == null) {
				continue;
			}
			List<LatLonPoint> stepPolylines = step.getPolyline();
			polyline.addAll(stepPolylines);
		}

		path.setPolyline(polyline);
	}

	/**
	 * Returns null when the route key is absent. The paths value may be an array of path objects
	 * or a single object whose path sits under a further key. Both forms go through parseRidePath,
	 * and null paths are dropped. A missing paths value or nested key gives an empty list, and an
	 * AMapException from parseRidePath passes through unchanged.
	 */
	public static RideRouteResult parseRideRouteResult(String jsonString) throws AMapException {
		String pathKey = NativeBridge.get(38250);
		String routeKey = NativeBridge.get(38251);
		String pathsKey = NativeBridge.get(38252);

		RideRouteResult result = null;
		try {
			JSONObject object = new JSONObject(jsonString);
			if (object.has(routeKey)) {
				result = new RideRouteResult();
				JSONObject jsonRoute = object.optJSONObject(routeKey);
				LatLonPoint start = parseLatLonPoint(jsonRoute, NativeBridge.get(38253));
				LatLonPoint destination = parseLatLonPoint(jsonRoute, NativeBridge.get(38254));
				result.setStartPos(start);
				result.setTargetPos(destination);

				final List<RidePath> paths = new ArrayList<RidePath>();
				Object path = jsonRoute.opt(pathsKey);
				if (path == null) {
					result.setPaths(paths);
					return result;
				}
				if (path instanceof JSONArray) {
					final JSONArray pathJsons = jsonRoute.optJSONArray(pathsKey);
					final int sizePath = pathJsons.length();
					for (int i = 0; i < sizePath; i++) {
						final JSONObject pathsObject = pathJsons.optJSONObject(i);
						RidePath item = parseRidePath(pathsObject);
						if (item != null) {
							paths.add(item);
						}
					}
				} else if (path instanceof JSONObject) {
					JSONObject pathJsons = jsonRoute.optJSONObject(pathsKey);

					if (!pathJsons.has(pathKey)) {
						result.setPaths(paths);
						return result;
					}
					JSONObject pathToJson = pathJsons.optJSONObject(pathKey);
					RidePath item = parseRidePath(pathToJson);
					if (item != null)
						paths.add(item);
				}

				result.setPaths(paths);
			}
		} catch (JSONException e) {
			CloudUtils.logError(e, NativeBridge.get(38255), NativeBridge.get(38256));
			throw new AMapException(NativeBridge.get(38257));
		}
		return result;
	}

	/**
	 * Long reader with the same rules as parseInt: it returns 0 for null, either fixed string or
	 * malformed input, and only the malformed case is logged. Long.parseLong accepts no fraction,
	 * so 600 yields 600 and 600.5 yields 0.
	 */
	public static long parseLong(String str) {
		long l = 0;
		String valueKey = NativeBridge.get(38224);
		String valueKeyChina = NativeBridge.get(38225);
		if (str != null && !str.equals(valueKey) && !str.equals(valueKeyChina)) {
			try {
				l = Long.parseLong(str);
			} catch (NumberFormatException e) {
				CloudUtils.logError(e, NativeBridge.get(38226), NativeBridge.get(38227));
			}
		}
		return l;
	}

	/**
	 * Double reader with the same fallbacks. It is used for nearby-user coordinates, where an
	 * unparsable part therefore becomes 0.0 rather than an error.
	 */
	public static double parseDouble(String str) {

		double mi = 0;
		String valueKey = NativeBridge.get(38206);
		String valueKeyChina = NativeBridge.get(38207);
		if (str != null && !str.equals(valueKey) && !str.equals(valueKeyChina)) {
			try {
				mi = Double.parseDouble(str);
			} catch (NumberFormatException e) {
				CloudUtils.logError(e, NativeBridge.get(38208), NativeBridge.get(38209));
			}
		}
		return mi;
	}

	/**
	 * Reads the suggested-city array, and jObject must be non-null. Non-object entries are
	 * skipped. The count field goes through parseInt, so a malformed count becomes 0.
	 */
	public static ArrayList<SuggestionCity> parseSuggestionCities(JSONObject jObject) {
		ArrayList<SuggestionCity> infos = new ArrayList<SuggestionCity>();
		String cityKey = NativeBridge.get(37961);
		if (!jObject.has(cityKey)) {
			return infos;
		}
		JSONArray array = jObject.optJSONArray(cityKey);
		if (array == null) {
			return infos;
		}
		for (int i = 0; i < array.length(); i++) {
			JSONObject object = array.optJSONObject(i);
			if (object == null) {
				continue;
			}
			String name = parseStringField(object, NativeBridge.get(37962));
			String citycode = parseStringField(object, NativeBridge.get(37963));
			String adcode = parseStringField(object, NativeBridge.get(37964));
			int num = parseInt(parseStringField(object, NativeBridge.get(37965)));
			SuggestionCity city = new SuggestionCity(name, citycode, adcode, num);
			infos.add(city);
		}
		return infos;
	}

	/**
	 * Appends one DistrictItem per object in the array to subDistrictList, recursing through
	 * parseDistrict, then sets that list on districtItem when it is non-null. A null array returns
	 * before any set, leaving the sub-district field untouched.
	 */
	public static void parseSubDistricts(JSONArray jsubDistricts, ArrayList<DistrictItem> subDistrictList, DistrictItem districtItem) {
		if (jsubDistricts == null) {
			return;
		}
		for (int k = 0; k < jsubDistricts.length(); k++) {
			JSONObject object = jsubDistricts.optJSONObject(k);
			if (object != null) {
				DistrictItem item = parseDistrict(object);
				subDistrictList.add(item);
			}
		}
		if (districtItem != null) {
			districtItem.setSubDistrict(subDistrictList);
		}
	}

	/**
	 * Replaces the address's crossroad list. Each object entry gives an ID, direction, distance,
	 * centre point, and the IDs and names of both roads. jCroads must not be null.
	 */
	public static void parseCrossroads(JSONArray jCroads, RegeocodeAddress regeocodeAddress) {
		List<Crossroad> crossroads = new ArrayList<Crossroad>();
		for (int i = 0; i < jCroads.length(); i++) {
			Crossroad crossroad = new Crossroad();
			JSONObject jCroad = jCroads.optJSONObject(i);
			if (jCroad != null) {
				crossroad.setId(parseStringField(jCroad, NativeBridge.get(37999)));
				crossroad.setDirection(parseStringField(jCroad, NativeBridge.get(38000)));
				float distance = parseFloat(parseStringField(jCroad, NativeBridge.get(38001)));
				crossroad.setDistance(distance);
				crossroad.setCenterPoint(parseLatLonPoint(jCroad, NativeBridge.get(38002)));
				crossroad.setFirstRoadId(parseStringField(jCroad, NativeBridge.get(38003)));
				crossroad.setFirstRoadName(parseStringField(jCroad, NativeBridge.get(38004)));
				crossroad.setSecondRoadId(parseStringField(jCroad, NativeBridge.get(38005)));
				crossroad.setSecondRoadName(parseStringField(jCroad, NativeBridge.get(38006)));
				crossroads.add(crossroad);
			}
		}
		regeocodeAddress.setCrossroads(crossroads);
	}

	/**
	 * Returns a new extension on every call. When the key is absent or its value is not an object,
	 * ID and name both get the same fixed default string; otherwise each is read with
	 * parseStringField.
	 */
	private static PoiItemExtension parsePoiExtension(JSONObject object, String poiExtensionKey) {
		String POIID;
		String poiName;
		if (object.has(poiExtensionKey)) {
			JSONObject jsonExtension = object.optJSONObject(poiExtensionKey);
			if (jsonExtension != null) {
				POIID = parseStringField(jsonExtension,NativeBridge.get(38139));
				poiName = parseStringField(jsonExtension,NativeBridge.get(38140));
			} else {
				POIID = NativeBridge.get(38138);;
				poiName = NativeBridge.get(38138);;
			}
		} else {
			POIID = NativeBridge.get(38138);;
			poiName = NativeBridge.get(38138);;
		}
		PoiItemExtension poiExtension = new PoiItemExtension(POIID, poiName);
		return poiExtension;
	}

	/**
	 * Returns null, not an empty list, when the key is absent. The merge helpers depend on this to
	 * skip steps without a shape. jsonObject must not be null. A present key goes through
	 * parseLatLonList.
	 */
	public static ArrayList<LatLonPoint>  parsePolyline(JSONObject jsonObject, String polylineKey) {
		ArrayList<LatLonPoint> polylines = null;
		if (jsonObject.has(polylineKey)) {
			String polyline = jsonObject.optString(polylineKey);
			polylines = parseLatLonList(polyline);
		}
		return  polylines;
	}

	/**
	 * Replaces the address's AOI list with one item per object entry: ID, name, adcode, location
	 * and area, with the area read as a float. jAois must not be null.
	 */
	public static void parseAois(JSONArray jAois, RegeocodeAddress regeocodeAddress) {
		List<AoiItem> aoiList = new ArrayList<AoiItem>();
		for (int i = 0; i < jAois.length(); i++) {
			AoiItem aoiItem = new AoiItem();
			JSONObject jAoi = jAois.optJSONObject(i);
			if (jAoi != null) {
				aoiItem.setId(parseStringField(jAoi, NativeBridge.get(38086)));
				aoiItem.setName(parseStringField(jAoi, NativeBridge.get(38087)));
				aoiItem.setAdcode(parseStringField(jAoi, NativeBridge.get(38088)));
				aoiItem.setLocation(parseLatLonPoint(jAoi, NativeBridge.get(38089)));
				float area = parseFloat(parseStringField(jAoi, NativeBridge.get(38090)));
				aoiItem.setArea(area);
				aoiList.add(aoiItem);
			}
		}
		regeocodeAddress.setAois(aoiList);
	}

	/**
	 * Returns null when the live-weather key is absent. Otherwise it returns a LocalWeatherLive
	 * filled only from element 0 of the array. The object stays unfilled when the array is missing
	 * or empty, or when its first entry is not an object. All fields are kept as strings,
	 * temperature and humidity included.
	 */
	public static LocalWeatherLive parseLocalWeatherLive(String jsonString) throws AMapException {
		String lEndpointKey = NativeBridge.get(38125);
		LocalWeatherLive weatherLive = null;
		try {
			JSONObject object = new JSONObject(jsonString);
			if (object.has(lEndpointKey)) {
				weatherLive = new LocalWeatherLive();
				JSONArray jweathers = object.optJSONArray(lEndpointKey);
				if (jweathers != null && jweathers.length() > 0) {
					JSONObject jsonWeatherLive = jweathers.optJSONObject(0);
					if (jsonWeatherLive == null) {
						return weatherLive;
					}
					String adcode = parseStringField(jsonWeatherLive, NativeBridge.get(38126));
					String province = parseStringField(jsonWeatherLive, NativeBridge.get(38127));
					String city = parseStringField(jsonWeatherLive, NativeBridge.get(38128));
					String weather = parseStringField(jsonWeatherLive, NativeBridge.get(38129));
					String temperature = parseStringField(jsonWeatherLive, NativeBridge.get(38130));
					String wDirection = parseStringField(jsonWeatherLive, NativeBridge.get(38131));
					String wPower = parseStringField(jsonWeatherLive, NativeBridge.get(38132));
					String humidity = parseStringField(jsonWeatherLive, NativeBridge.get(38133));
					String time = parseStringField(jsonWeatherLive, NativeBridge.get(38134));
					weatherLive.setAdCode(adcode);
					weatherLive.setProvince(province);
					weatherLive.setCity(city);
					weatherLive.setWeather(weather);
					weatherLive.setTemperature(temperature);
					weatherLive.setWindDirection(wDirection);
					weatherLive.setWindPower(wPower);
					weatherLive.setHumidity(humidity);
					weatherLive.setReportTime(time);
				}
			}
		} catch (JSONException e) {
			CloudUtils.logError(e, NativeBridge.get(38135), NativeBridge.get(38136));
			throw new AMapException(NativeBridge.get(38137));
		}
		return weatherLive;
	}

	/**
	 * Fills an existing RegeocodeAddress in place from a reverse-geocode object; roads, crossroads
	 * and AOIs are handled by their own methods. Neighborhood and building are nested objects that
	 * share one name key. The street-number block is read even when it is missing, because
	 * parseStringField, parseLatLonPoint and parseFloat accept null.
	 */
	public static void parseRegeocodeAddress(JSONObject jsonRegeocodeResult, RegeocodeAddress regeocodeAddress) {
		String countryKey = NativeBridge.get(38007);
		String countryCodeKey = NativeBridge.get(38008);
		String provinceKey = NativeBridge.get(38009);
		String cityKey = NativeBridge.get(38010);
		String cityCodeKey = NativeBridge.get(38011);
		String adcodeKey = NativeBridge.get(38012);
		String districtKey = NativeBridge.get(38013);
		String townShipkey = NativeBridge.get(38014);
		String neighborhoodKey = NativeBridge.get(38015);
		String buildingKey = NativeBridge.get(38017);
		String streetNumberKey = NativeBridge.get(38018);
		String towncodeKey = NativeBridge.get(38024);
		String nameKey = NativeBridge.get(38016);

		String streetKey = NativeBridge.get(38019);
		String numberKey = NativeBridge.get(38020);

		String locationKey = NativeBridge.get(38021);
		String directionKey = NativeBridge.get(38022);
		String distanceKey = NativeBridge.get(38023);

		String country = parseStringField(jsonRegeocodeResult, countryKey);
		String countryCode = parseStringField(jsonRegeocodeResult, countryCodeKey);
		String province = parseStringField(jsonRegeocodeResult, provinceKey);
		String city = parseStringField(jsonRegeocodeResult, cityKey);
		String cityCode = parseStringField(jsonRegeocodeResult, cityCodeKey);
		String district = parseStringField(jsonRegeocodeResult, districtKey);
		String adcode = parseStringField(jsonRegeocodeResult, adcodeKey);
		String township = parseStringField(jsonRegeocodeResult, townShipkey);
		JSONObject jsonNeighborhood = jsonRegeocodeResult.optJSONObject(neighborhoodKey);
		String neighborhood = parseStringField(jsonNeighborhood, nameKey);
		JSONObject jsonBuilding = jsonRegeocodeResult.optJSONObject(buildingKey);
		String building = parseStringField(jsonBuilding, nameKey);
		regeocodeAddress.setCountry(country);
		regeocodeAddress.setCountryCode(countryCode);
		regeocodeAddress.setProvince(province);
		regeocodeAddress.setCity(city);
		regeocodeAddress.setCityCode(cityCode);
		regeocodeAddress.setAdCode(adcode);
		regeocodeAddress.setDistrict(district);
		regeocodeAddress.setTownship(township);
		regeocodeAddress.setNeighborhood(neighborhood);
		regeocodeAddress.setBuilding(building);

		JSONObject jsonStreetNumber = jsonRegeocodeResult.optJSONObject(streetNumberKey);
		String street = parseStringField(jsonStreetNumber, streetKey);
		String number = parseStringField(jsonStreetNumber, numberKey);
		LatLonPoint numberLatLonPoint = parseLatLonPoint(jsonStreetNumber, locationKey);
		String direction = parseStringField(jsonStreetNumber, directionKey);
		float distance = parseFloat(parseStringField(jsonStreetNumber, distanceKey));
		StreetNumber streetNumber = new StreetNumber();
		streetNumber.setStreet(street);
		streetNumber.setNumber(number);
		streetNumber.setLatLonPoint(numberLatLonPoint);
		streetNumber.setDirection(direction);
		streetNumber.setDistance(distance);
		regeocodeAddress.setStreetNumber(streetNumber);
		List<BusinessArea> businessAreas = parseBusinessAreas(jsonRegeocodeResult);
		regeocodeAddress.setBusinessAreas(businessAreas);
		String towncode = parseStringField(jsonRegeocodeResult, towncodeKey);
		regeocodeAddress.setTowncode(towncode);
		// Must stay last: it reads the city, city code and province set above and may copy the
		// province into the city.
		fillCityFromProvince(regeocodeAddress);
	}

	/**
	 * Reads a drive step's traffic segments, each with an integer distance, a status string and a
	 * shape. An absent array returns before setTMCs, leaving the step's list untouched. Non-object
	 * entries are skipped.
	 */
	private static void parseDriveStepTmcs(DriveStep drivestep, JSONObject stepObject) throws AMapException {
		String tmcsKey = NativeBridge.get(38050);
		String tmcDsKey = NativeBridge.get(38051);
		String statusKey = NativeBridge.get(38052);
		String stePolylineKey = NativeBridge.get(38053);
		try {
			// keeps the JSONException handler below valid for the compiler
			if (false) {
				throw (JSONException) null;
			}
			List<TMC> tmcs = new ArrayList<TMC>();
			JSONArray stepTmcsArray = stepObject.optJSONArray(tmcsKey);

			if (stepTmcsArray == null) {
				return;
			}
			for (int l = 0; l < stepTmcsArray.length(); l++) {
				TMC tmc = new TMC();
				JSONObject stepTmc = stepTmcsArray.optJSONObject(l);
				if (stepTmc != null) {
					int tmcDistance = parseInt(parseStringField(stepTmc, tmcDsKey));
					String tmcstatus = parseStringField(stepTmc, statusKey);
					List<LatLonPoint> tmclatlsList = parsePolyline(stepTmc, stePolylineKey);
					tmc.setDistance(tmcDistance);
					tmc.setStatus(tmcstatus);
					tmc.setPolyline(tmclatlsList);
					tmcs.add(tmc);

				}
			}
			drivestep.setTMCs(tmcs);

		} catch (JSONException e) {
			CloudUtils.logError(e, NativeBridge.get(38054), NativeBridge.get(38055));
			throw new AMapException(NativeBridge.get(38056));
		}
	}

	/**
	 * Returns new IndoorData on every call. The defaults are one fixed string for both ID and
	 * floor name, and 0 for the floor. They are replaced only when the nested object exists and
	 * has both the ID key and the floor key. The floor name is then read even if its own key is
	 * missing, falling back to parseStringField's default.
	 */
	private static IndoorData parseIndoorData(JSONObject object, String indoorKey) {
		String floorKey = NativeBridge.get(38123);
		String floorNameKey = NativeBridge.get(38124);
		String cPointIDKey = NativeBridge.get(38122);

		String cPID = NativeBridge.get(38121);
		int floor = 0;
		String floorName = cPID;

		if (object.has(indoorKey)) {
			JSONObject jsonObject = object.optJSONObject(indoorKey);
			if (jsonObject != null &&jsonObject.has(cPointIDKey)&&jsonObject.has(floorKey)) {
					cPID = parseStringField(jsonObject, cPointIDKey);
					floor = parseInt(parseStringField(jsonObject, floorKey));
					floorName = parseStringField(jsonObject, floorNameKey);
			}
		}
		IndoorData indoorData = new IndoorData(cPID, floor, floorName);
		return indoorData;
	}

	/**
	 * Null-tolerant wrapper: a null object or a missing key gives null; otherwise the string goes
	 * to parseLatLon, whose format rules apply. Many callers pass objects fetched with
	 * optJSONObject and rely on this null check.
	 */
	public static LatLonPoint parseLatLonPoint(JSONObject object, String locationKey) {
		LatLonPoint latLonPoint = null;
		if(object==null){
			return latLonPoint;
		}
		if (object.has(locationKey)) {
			String location = object.optString(locationKey);
			latLonPoint = parseLatLon(location);
		}
		return latLonPoint;
	}

	/**
	 * Copies the province into the city only when the city is null or empty and the city code
	 * matches invalidValues. A city code that does not match leaves an empty city as it is.
	 */
	private static void fillCityFromProvince(RegeocodeAddress regeocodeAddress) {
		if ((regeocodeAddress.getCity() == null || regeocodeAddress.getCity().length() <= 0) && containsInvalid(regeocodeAddress.getCityCode())) {
			regeocodeAddress.setCity(regeocodeAddress.getProvince());
		}
	}

	/**
	 * Works like parseDriveStepTmcs, but for a TruckStep, with its own keys and log tags. An
	 * absent array likewise leaves the step untouched.
	 */
	private static void parseTruckStepTmcs(TruckStep truckstep, JSONObject truckStepObject) throws AMapException {
		String tmcSKey = NativeBridge.get(38057);
		String tmcsDsKey = NativeBridge.get(38058);
		String tmcsStatusKey = NativeBridge.get(38059);
		String latLsKey = NativeBridge.get(38060);
		try {
			// keeps the JSONException handler below valid for the compiler
			if (false) {
				throw (JSONException) null;
			}
			List<TMC> tmcs = new ArrayList<TMC>();
			JSONArray truckstepTmcsArray = truckStepObject.optJSONArray(tmcSKey);

			if (truckstepTmcsArray == null) {
				return;
			}
			for (int l = 0; l < truckstepTmcsArray.length(); l++) {
				TMC tmc = new TMC();
				JSONObject truckstepTmc = truckstepTmcsArray.optJSONObject(l);
				if (truckstepTmc != null) {
					int tmcDistance = parseInt(parseStringField(truckstepTmc, tmcsDsKey));
					String tmcstatus = parseStringField(truckstepTmc, tmcsStatusKey);
					List<LatLonPoint> tmclatlsList = parsePolyline(truckstepTmc, latLsKey);
					tmc.setDistance(tmcDistance);
					tmc.setStatus(tmcstatus);
					tmc.setPolyline(tmclatlsList);
					tmcs.add(tmc);

				}
			}
			truckstep.setTMCs(tmcs);

		} catch (JSONException e) {
			CloudUtils.logError(e, NativeBridge.get(38061), NativeBridge.get(38062));
			throw new AMapException(NativeBridge.get(38063));
		}
	}

	/**
	 * Returns null when the route key is absent. Otherwise it sets start, target and taxi cost,
	 * plus paths from parseBusPaths when the paths array exists. A JSONException here is rethrown
	 * as AMapException without the CloudUtils logging the other parsers do.
	 */
	public static BusRouteResult parseBusRouteResult(String jsonString) throws AMapException {
		String pathsKey = NativeBridge.get(37953);
		String routeKey = NativeBridge.get(37954);
		BusRouteResult result = null;
		try {
			JSONObject object = new JSONObject(jsonString);
			if (object.has(routeKey)) {
				result = new BusRouteResult();
				JSONObject jsonRoute = object.optJSONObject(routeKey);
				if (jsonRoute == null) {
					return result;
				}
				LatLonPoint start = parseLatLonPoint(jsonRoute, NativeBridge.get(37955));
				LatLonPoint destination = parseLatLonPoint(jsonRoute, NativeBridge.get(37956));
				float cost = parseFloat(parseStringField(jsonRoute, NativeBridge.get(37957)));

				result.setStartPos(start);
				result.setTargetPos(destination);
				result.setTaxiCost(cost);
				if (!jsonRoute.has(pathsKey)) {
					return result;
				}
				JSONArray jsonPaths = jsonRoute.optJSONArray(pathsKey);
				if (jsonPaths == null) {
					return result;
				}
				result.setPaths(parseBusPaths(jsonPaths));
			}
		} catch (JSONException e) {
			throw new AMapException(NativeBridge.get(37958));
		}
		return result;
	}

	/**
	 * Same append logic as mergeRidePolylines, for drive steps. A null path or list returns
	 * without change, and steps without a polyline are skipped.
	 */
	private static void mergeDrivePolylines(Path drivePath, List<DriveStep> steps) {
		if (drivePath == null || steps == null) {
			return;
		}
		List<LatLonPoint> lonPoints = drivePath.getPolyline();
		if (lonPoints == null) {
			lonPoints = new ArrayList<LatLonPoint>();
		}
		for (DriveStep step : steps) {
			if (step == null || step.getPolyline() == null) {
				continue;
			}
			List<LatLonPoint> stepPolylines = step.getPolyline();
			lonPoints.addAll(stepPolylines);
		}

		drivePath.setPolyline(lonPoints);
	}

	/**
	 * Builds one BusPath per object entry, with cost, duration, night-bus flag and distance, then
	 * its steps through parseBusStep. Paths lacking a steps array are dropped, and steps that
	 * parseBusStep reports as null are skipped.
	 */
	public static List<BusPath> parseBusPaths(JSONArray jPath) {
		List<BusPath> paths = new ArrayList<BusPath>();
		if (jPath == null) {
			return paths;
		}
		for (int i = 0; i < jPath.length(); i++) {
			BusPath path = new BusPath();
			JSONObject jo = jPath.optJSONObject(i);
			if (jo == null) {
				continue;
			}
			float cost = parseFloat(parseStringField(jo, NativeBridge.get(37972)));
			long duration = parseLong(parseStringField(jo, NativeBridge.get(37973)));
			boolean nightBus = parseBoolean(parseStringField(jo, NativeBridge.get(37974)));
			float walkDistance = parseFloat(parseStringField(jo, NativeBridge.get(37975)));
			float distance = parseFloat(parseStringField(jo, NativeBridge.get(37976)));

			path.setCost(cost);
			path.setDuration(duration);
			path.setNightBus(nightBus);
			path.setWalkDistance(walkDistance);
			path.setDistance(distance);
			JSONArray stepsArray = jo.optJSONArray(NativeBridge.get(37977));
			if (stepsArray == null) {
				continue;
			}
			List<BusStep> steps = new ArrayList<BusStep>();
			float detectedBusDistance = 0;
			float detectedWalkDistance = 0;
			for (int j = 0; j < stepsArray.length(); j++) {
				JSONObject busstepOjbect = stepsArray.optJSONObject(j);
				if (busstepOjbect == null) {
					continue;
				}
				BusStep step = parseBusStep(busstepOjbect);
				if (step == null) {
					continue;
				}
				steps.add(step);
				if (step.getWalk() != null) {
					detectedWalkDistance += step.getWalk().getDistance();
				}
				if (step.getBusLines() != null && step.getBusLines().size() > 0) {
					detectedBusDistance += step.getBusLines().get(0).getDistance();
				}
			}
			path.setSteps(steps);
			// the distances summed from the steps replace the parsed walk distance
			path.setBusDistance(detectedBusDistance);
			path.setWalkDistance(detectedWalkDistance);
			paths.add(path);
		}
		return paths;
	}

	/**
	 * Reads the cities a drive step passes through: each has a name, city code and adcode, plus
	 * the districts from parseCityDistricts. An absent array returns before
	 * setRouteSearchCityList, and non-object entries are skipped. An AMapException from
	 * parseCityDistricts passes through unchanged.
	 */
	public static void parseDriveStepCities(DriveStep ducrivestep, JSONObject ducrivestepObject) throws AMapException {
		String rsCitiesKey = NativeBridge.get(37979);
		String rsCityNameKey = NativeBridge.get(37980);
		String citycodeKey = NativeBridge.get(37981);
		String adcodeKey = NativeBridge.get(37982);
		try {
			// keeps the JSONException handler below valid for the compiler
			if (false) {
				throw (JSONException) null;
			}
			List<RouteSearchCity> rsCities = new ArrayList<RouteSearchCity>();
			JSONArray ducrivestepCitiesArray = ducrivestepObject.optJSONArray(rsCitiesKey);
			if (ducrivestepCitiesArray == null) {
				return;
			}
			for (int l = 0; l < ducrivestepCitiesArray.length(); l++) {
				RouteSearchCity rsCity = new RouteSearchCity();
				JSONObject ducrivestepCitiesTmc = ducrivestepCitiesArray.optJSONObject(l);
				if (ducrivestepCitiesTmc != null) {
					String rsCityName = parseStringField(ducrivestepCitiesTmc, rsCityNameKey);
					String citycode = parseStringField(ducrivestepCitiesTmc, citycodeKey);
					String adcode = parseStringField(ducrivestepCitiesTmc, adcodeKey);
					rsCity.setSearchCityName(rsCityName);
					rsCity.setSearchCitycode(citycode);
					rsCity.setSearchCityhAdCode(adcode);
					parseCityDistricts(rsCity, ducrivestepCitiesTmc);
					rsCities.add(rsCity);
				}
			}
			ducrivestep.setRouteSearchCityList(rsCities);

		} catch (JSONException e) {
			CloudUtils.logError(e, NativeBridge.get(37983), NativeBridge.get(37984));
			throw new AMapException(NativeBridge.get(37985));
		}

	}

	/**
	 * Sets a city's district list from its districts array. An absent key returns without setting
	 * anything, while a present non-array value sets an empty list. Non-object entries are
	 * skipped.
	 */
	public static void parseCityDistricts(RouteSearchCity rsCity, JSONObject ducrivestepTmcObject) throws AMapException {
		String districtsKey = NativeBridge.get(37986);
		String districtNameKey = NativeBridge.get(37987);
		String districtAdcodeKey = NativeBridge.get(37988);

		if (!ducrivestepTmcObject.has(districtsKey)) {
			return;
		}
		try {
			// keeps the JSONException handler below valid for the compiler
			if (false) {
				throw (JSONException) null;
			}
			List<District> rsCities = new ArrayList<District>();
			JSONArray ducrivestepCitiesArray = ducrivestepTmcObject.optJSONArray(districtsKey);
			if (ducrivestepCitiesArray == null) {
				rsCity.setDistricts(rsCities);
				return;
			}
			for (int l = 0; l < ducrivestepCitiesArray.length(); l++) {
				District district = new District();
				JSONObject ducrivestepCitiesTmc = ducrivestepCitiesArray.optJSONObject(l);
				if (ducrivestepCitiesTmc != null) {
					String rsCityName = parseStringField(ducrivestepCitiesTmc, districtNameKey);
					String districtAdcode = parseStringField(ducrivestepCitiesTmc, districtAdcodeKey);
					district.setDistrictName(rsCityName);
					district.setDistrictAdcode(districtAdcode);
					rsCities.add(district);
				}
			}
			rsCity.setDistricts(rsCities);
		} catch (JSONException e) {
			CloudUtils.logError(e, NativeBridge.get(37989), NativeBridge.get(37990));
			throw new AMapException(NativeBridge.get(37991));
		}
	}

	/**
	 * Central string reader. A null object, a missing key, or a value equal to one fixed string
	 * all return the same default string; any other value is returned trimmed. The numeric readers
	 * and parseBoolean mostly receive its output, so changing the default changes what they see
	 * for missing fields.
	 */
	public static String parseStringField(JSONObject jsonObject, String key) {
		String defStr = NativeBridge.get(37959);
		if (jsonObject == null) {
			return defStr;
		}
		String none = NativeBridge.get(37960);
		// The fixed-string check compares the untrimmed value, so a padded copy of that string
		// passes and is returned trimmed.
		return jsonObject.has(key) && !jsonObject.optString(key).equals(none) ? jsonObject.optString(key).trim() : defStr;
	}

	/**
	 * The photo list passed to setPhotos is never null, because parsePhotos returns an empty list
	 * for a missing object or key. When both sources are empty, an empty list is set.
	 */
	public static void attachPhotos(PoiItem poiItem, JSONObject jsonPoi) {
		// photos from the nested object, else from the POI object itself
		JSONObject jRichInfo = jsonPoi.optJSONObject(NativeBridge.get(37978));
		List<Photo> photos = parsePhotos(jRichInfo);
		if (photos.size() == 0) {
			photos = parsePhotos(jsonPoi);
		}
		poiItem.setPhotos(photos);
	}

	/**
	 * Mirror of parseDriveStepCities for a TruckStep, sharing parseCityDistricts. An absent cities
	 * array leaves the step unchanged.
	 */
	public static void parseTruckStepCities(TruckStep drivestep, JSONObject drivestepObject) throws AMapException {
		String rsCitiesKey = NativeBridge.get(37992);
		String rsCityNameKey = NativeBridge.get(37993);
		String citycodeKey = NativeBridge.get(37994);
		String adcodeKey = NativeBridge.get(37995);
		try {
			// keeps the JSONException handler below valid for the compiler
			if (false) {
				throw (JSONException) null;
			}
			List<RouteSearchCity> rsCities = new ArrayList<RouteSearchCity>();
			JSONArray drivestepCitiesArray = drivestepObject.optJSONArray(rsCitiesKey);

			if (drivestepCitiesArray == null) {
				return;
			}
			for (int l = 0; l < drivestepCitiesArray.length(); l++) {
				RouteSearchCity rsCity = new RouteSearchCity();

				JSONObject drivestepCitiesTmc = drivestepCitiesArray.optJSONObject(l);
				if (drivestepCitiesTmc != null) {
					String rsCityName = parseStringField(drivestepCitiesTmc, rsCityNameKey);
					String citycode = parseStringField(drivestepCitiesTmc, citycodeKey);
					String adcode = parseStringField(drivestepCitiesTmc, adcodeKey);
					rsCity.setSearchCityName(rsCityName);
					rsCity.setSearchCitycode(citycode);
					rsCity.setSearchCityhAdCode(adcode);
					parseCityDistricts(rsCity, drivestepCitiesTmc);
					rsCities.add(rsCity);
				}
			}
			drivestep.setRouteSearchCityList(rsCities);
		} catch (JSONException e) {
			CloudUtils.logError(e, NativeBridge.get(37996), NativeBridge.get(37997));
			throw new AMapException(NativeBridge.get(37998));
		}
	}

	/**
	 * Used by the walk-route parser and parseBusWalkItem. It appends each non-null step polyline
	 * onto the path's polyline, in step order, as the other merge helpers do.
	 */
	private static void mergeWalkPolylines(Path walkPath, List<WalkStep> walksteps) {
		if (walkPath == null || walksteps == null) {
			return;
		}
		List<LatLonPoint> mlonPoints = walkPath.getPolyline();
		if (mlonPoints == null) {
			mlonPoints = new ArrayList<LatLonPoint>();
		}
		for (WalkStep walkStep : walksteps) {
			if (walkStep == null || walkStep.getPolyline() == null) {
				continue;
			}
			List<LatLonPoint> stepPolylines = walkStep.getPolyline();
			mlonPoints.addAll(stepPolylines);
		}
		walkPath.setPolyline(mlonPoints);
	}
}
