/*
 * Delivers finished search results to app listeners on the main thread. handleMessage routes each
 * Message by arg1 to a dispatch method for one search family, and within a family what picks the
 * callback or itself serves as the result code. The listener comes in obj, either alone or inside
 * one of the holder classes below that pair it with a result; otherwise the result code and a
 * Parcelable result sit in the Bundle under keys fetched from NativeBridge. A throw from any
 * dispatch method or listener is caught and logged in handleMessage.
 */
package com.amap.api.services.request;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.busline.BusStationResult;
import com.amap.api.services.busline.BusStationSearch;
import com.amap.api.services.cloud.CloudItemDetail;
import com.amap.api.services.cloud.CloudResult;
import com.amap.api.services.cloud.CloudSearch;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.nearby.NearbySearch;
import com.amap.api.services.nearby.NearbySearchResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.services.route.DriveRoutePlanResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TruckRouteRestult;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.routepoisearch.RoutePOISearch;
import com.amap.api.services.routepoisearch.RoutePOISearchResult;
import com.amap.api.services.share.ShareSearch;
import com.amap.api.services.traffic.TrafficSearch;
import com.amap.api.services.traffic.TrafficStatusResult;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;

import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

public class SearchResultHandler extends Handler {
    /**
     * Single shared handler, created lazily by getInstance; its looper is fixed at creation.
     */
    private static SearchResultHandler instance;

    /**
     * The no-argument Handler constructor binds to the looper of the calling thread, so it is only
     * used when that thread is the main one.
     */
    SearchResultHandler() {
    }

    /**
     * Binds to the given looper; getInstance passes the main looper when called off the main
     * thread.
     */
    SearchResultHandler(Looper l) {
        super(l);
    }

    /**
     * Synchronized so two threads cannot both see null and create two instances. Either branch
     * yields a handler on the main looper: on the main thread the default constructor picks it up
     * implicitly, elsewhere it is passed in. A thread with no looper at all also takes the second
     * branch.
     */
    public static synchronized SearchResultHandler getInstance() {
        if (instance == null)  {
            if (Looper.myLooper() != null &&
                    Looper.myLooper() == Looper.getMainLooper()) {
                // 主线程
                instance = new SearchResultHandler();
            } else {
                // 非主线程
                instance = new SearchResultHandler(Looper.getMainLooper());

            }
        }
        return instance;
    }

    /**
     * Each what value picks one callback of the route listener passed as obj; values outside the
     * chain are ignored. The result code and Parcelable result are read from the Bundle with the
     * same two keys for every route kind.
     */
    private void dispatchRouteSearched(Message msg) {
        final RouteSearch.OnRouteSearchListener listener = (RouteSearch.OnRouteSearchListener) msg.obj;
        // obj must be an OnRouteSearchListener; a null obj ends the dispatch before any data is
        // read.
        if (listener == null) {
            return;
        }
        // BusPath 
        if (msg.what == 100) {
            // A message without data is dropped, so the listener is not called at all for that
            // search.
            Bundle bundle = msg.getData();
            if (bundle == null) {
                return;
            }
            int rCode = bundle.getInt(NativeBridge.getString(37886));
            final BusRouteResult result = msg.getData().getParcelable(NativeBridge.getString(37885));
            listener.onBusRouteSearched(result, rCode);
            // DrivePath
        } else if (msg.what == 101) {
            Bundle bundle = msg.getData();
            if (bundle == null) {
                return;
            }
            // getInt returns 0 when the key is absent, so a message without the code reports 0.
            int rCode = bundle.getInt(NativeBridge.getString(37886));
            final DriveRouteResult result = msg.getData()
                    .getParcelable(NativeBridge.getString(37885));
            listener.onDriveRouteSearched(result, rCode);

        } else if (msg.what == 102) {
            // WalkRoutePath
            Bundle bundle = msg.getData();
            if (bundle == null) {
                return;
            }
            int rCode = bundle.getInt(NativeBridge.getString(37886));
            final WalkRouteResult result = msg.getData()
                    .getParcelable(NativeBridge.getString(37885));
            listener.onWalkRouteSearched(result, rCode);

        } else if (msg.what == 103) {
            // RideRoutePath
            Bundle bundle = msg.getData();
            if (bundle == null) {
                return;
            }

            int rCode = bundle.getInt(NativeBridge.getString(37886));
            final RideRouteResult result = msg.getData()
                    .getParcelable(NativeBridge.getString(37885));
            listener.onRideRouteSearched(result, rCode);
        } else if (msg.what == 104) {
            // RideRoutePath
            Bundle bundle = msg.getData();
            if (bundle == null) {
                return;
            }
            int rCode = bundle.getInt(NativeBridge.getString(37886));
            final RideRouteResult result = msg.getData()
                    .getParcelable(NativeBridge.getString(37885));
            listener.onRideRouteSearched(result, rCode);
        }
    }

    /**
     * Share results carry the code in arg2 and the URL string in the Bundle; what picks which of
     * six share callbacks runs, and an unlisted what value calls none.
     */
    private void dispatchShareSearched(Message msg) {
        int rCode = msg.arg2;
        final ShareSearch.OnShareSearchListener listener = (ShareSearch.OnShareSearchListener) msg.obj;
        // The URL is read before the listener check and is null if the Bundle lacks the key.
        final String shareUrl = msg.getData().getString(NativeBridge.getString(37881));
        if (listener == null) {
            return;
        }
        switch (msg.what) {
            case 1101:
                listener.onLocationShareUrlSearched(shareUrl, rCode);
                break;
            case 1100:
                listener.onPoiShareUrlSearched(shareUrl, rCode);
                break;
            case 1102:
                listener.onNaviShareUrlSearched(shareUrl, rCode);
                break;
            case 1103:
                listener.onBusRouteShareUrlSearched(shareUrl, rCode);
                break;
            case 1104:
                listener.onDrivingRouteShareUrlSearched(shareUrl, rCode);
                break;
            case 1105:
                listener.onWalkRouteShareUrlSearched(shareUrl, rCode);
                break;
        }

    }


    /**
     * Truck results use what 104, the same number as a route case, but reach this method only
     * through arg1 17, so the two never meet; the Bundle keys also differ from the general route
     * ones.
     */
    private void dispatchTruckRouteSearched(Message msg) {
        final RouteSearch.OnTruckRouteSearchListener listener = (RouteSearch.OnTruckRouteSearchListener) msg.obj;
        if (listener == null) {
            return;
        }
        // TruckPath
        if (msg.what == 104) {
            Bundle bundle = msg.getData();
            if (bundle == null) {
                return;
            }
            int rCode = bundle.getInt(NativeBridge.getString(37887));
            final TruckRouteRestult result = msg.getData().getParcelable(NativeBridge.getString(37888));
            listener.onTruckRouteSearched(result, rCode);
        }
    }

    /**
     * Drive route plans arrive as what 105 with their own Bundle keys; any other what is ignored.
     */
    private void dispatchRoutePlanSearched(Message msg) {
        final RouteSearch.OnRoutePlanSearchListener listener = ((RouteSearch.OnRoutePlanSearchListener) msg.obj);
        if (listener == null) {
            return;
        }
        if (msg.what == 105) {
            Bundle bundle = msg.getData();
            if (bundle == null) {
                return;
            }
            int rCode = bundle.getInt(NativeBridge.getString(37889));
            final DriveRoutePlanResult result = msg.getData().getParcelable(NativeBridge.getString(37890));
            if (listener != null) {
                listener.onDriveRoutePlanSearched(result, rCode);
            }
        }
    }

    /**
     * Geocoding messages hold a holder in obj, RegeocodeHolder for what 201 and GeocodeHolder for
     * what 200, and take the result code from arg2 rather than the Bundle. The obj type must match
     * what, or the cast throws and handleMessage logs it.
     */
    private void dispatchGeocodeSearched(Message msg) {
        if (msg.what == 201) {
            final RegeocodeHolder holder = (RegeocodeHolder) msg.obj;
            if (holder == null) {
                return;
            }
            final GeocodeSearch.OnGeocodeSearchListener listener = holder.listener;
            if (listener == null) {
                return;
            }
            // holder.result is passed as is, so a holder without a result reaches the listener as
            // null with the arg2 code.
            listener.onRegeocodeSearched(holder.result, msg.arg2);
        } else if (msg.what == 200) {
            final GeocodeHolder holder = (GeocodeHolder) msg.obj;
            if (holder == null) {
                return;
            }
            final GeocodeSearch.OnGeocodeSearchListener listener = holder.listener;
            if (listener == null) {
                return;
            }
            listener.onGeocodeSearched(holder.result, msg.arg2);
        }
    }

    /**
     * Route POI results take the listener and result from a RoutePoiHolder and the code from the
     * Bundle; a missing holder, listener or Bundle skips the callback.
     */
    private void dispatchRoutePoiSearched(Message msg) {
        RoutePoiHolder holder = (RoutePoiHolder) msg.obj;
        if (holder == null) {
            return;
        }
        RoutePOISearch.OnRoutePOISearchListener listener = holder.listener;
        if (listener == null) {
            return;
        }
        Bundle bd = msg.getData();
        if (bd == null) {
            return;
        }
        // The key is specific to route POI results; a missing key makes getInt return 0.
        int rCode = msg.getData().getInt(NativeBridge.getString(37892));
        listener.onRoutePoiSearched(holder.result, rCode);
    }

    /**
     * District results pass only the Parcelable result, with no separate code argument.
     */
    private void dispatchDistrictSearched(Message msg) {
        final DistrictSearch.OnDistrictSearchListener listener = (DistrictSearch.OnDistrictSearchListener) msg.obj;
        if (listener == null) {
            return;
        }
        final DistrictResult districtResult = msg.getData().getParcelable(NativeBridge.getString(37884));
        listener.onDistrictSearched(districtResult);
    }

    /**
     * For bus lines, what itself is the result code: only 1000 hands over the holder's result, and
     * every other code delivers null with that code.
     */
    private void dispatchBusLineSearched(Message msg) {
        BusLineHolder holder = (BusLineHolder) msg.obj;
        if (holder == null) {
            return;
        }
        BusLineSearch.OnBusLineSearchListener listener = holder.listener;
        if (listener == null) {
            return;
        }
        if (msg.what == 1000) {
            listener.onBusLineSearched(holder.result, msg.what);
        } else {
            listener.onBusLineSearched(null, msg.what);
        }
    }

    /**
     * Same rule as bus lines: what 1000 passes the stored result, anything else passes null.
     */
    private void dispatchBusStationSearched(Message msg) {
        BusStationHolder holder = (BusStationHolder) msg.obj;
        if (holder == null) {
            return;
        }
        BusStationSearch.OnBusStationSearchListener listener = holder.listener;
        if (listener == null) {
            return;
        }
        if (msg.what == 1000) {
            listener.onBusStationSearched(holder.result, msg.what);
        } else {
            listener.onBusStationSearched(null, msg.what);
        }
    }

    /**
     * POI search: what 600 reports a PoiResult from a PoiResultHolder, and what 602 a single
     * PoiItem from a PoiItemHolder; both read the code from the Bundle under the same key.
     */
    private void dispatchPoiSearched(Message msg) {
        if (msg.what == 600) {
            PoiResultHolder holder = (PoiResultHolder) msg.obj;
            if (holder == null) {
                return;
            }
            PoiSearch.OnPoiSearchListener listener = holder.listener;
            if (listener == null) {
                return;
            }
            Bundle bd = msg.getData();
            if (bd == null) {
                return;
            }
            // A missing key gives a code of 0 from Bundle.getInt.
            int rCode = msg.getData().getInt(NativeBridge.getString(37882));
            listener.onPoiSearched(holder.result, rCode);
        } else if (msg.what == 602) {

            PoiItemHolder itemhodler = (PoiItemHolder) msg.obj;
            if (itemhodler == null) {
                return;
            }
            PoiSearch.OnPoiSearchListener listener = itemhodler.listener;
            Bundle bd = msg.getData();
            if (bd == null) {
                return;
            }
            int rCode = msg.getData().getInt(NativeBridge.getString(37882));
            listener.onPoiItemSearched(itemhodler.item, rCode);

        }
    }

    /**
     * what is the result code here too; the tip list is read from the Bundle only when it is 1000,
     * otherwise the list stays null.
     */
    private void dispatchInputtipsSearched(Message msg) {
        Inputtips.InputtipsListener listener = (Inputtips.InputtipsListener) msg.obj;
        if (listener == null) {
            return;
        }
        ArrayList<Tip> tipList = null;
        if (msg.what == 1000) {
            tipList = msg.getData().getParcelableArrayList(NativeBridge.getString(37883));
        }
        // The listener is called even when the list is null, so it must check the code before
        // using the list.
        listener.onGetInputtips(tipList, msg.what);
    }

    /**
     * Distance results use what 400 and read code and result from the Bundle; other what values
     * are ignored.
     */
    private void dispatchDistanceSearched(Message msg) {
        final DistanceSearch.OnDistanceSearchListener listener = (DistanceSearch.OnDistanceSearchListener) msg.obj;
        if (listener == null) {
            return;
        }
        if (msg.what == 400) {
            Bundle bundle = msg.getData();
            if (bundle == null) {
                return;
            }
            int rCode = bundle.getInt(NativeBridge.getString(37895));
            final DistanceResult result = msg.getData().getParcelable(NativeBridge.getString(37896));
            listener.onDistanceSearched(result, rCode);
        }
    }

    /**
     * Nearby search can notify several listeners, each receiving the same result and code; what
     * 1000 shares holder.result, and any other what gives each listener null. A null or empty list
     * means nobody is called.
     */
    private void dispatchNearbyInfoSearched(Message msg) {
        NearbyHolder holder = (NearbyHolder) msg.obj;
        if (holder == null) {
            return;
        }
        List<NearbySearch.NearbyListener> list = holder.listeners;
        if (list == null || list.size() == 0) {
            return;
        }
        NearbySearchResult result = null;
        if (msg.what == 1000) {
            result = holder.result;
        }
        for (NearbySearch.NearbyListener listener : list) {
            listener.onNearbyInfoSearched(result, msg.what);
        }
    }

    /**
     * obj here is the listener list itself, not a holder, and what is the only value passed on.
     */
    private void dispatchNearbyUploaded(Message msg) {
        List<NearbySearch.NearbyListener> list = (List<NearbySearch.NearbyListener>) msg.obj;
        if (list == null || list.size() == 0) {
            return;
        }
        for (NearbySearch.NearbyListener listener : list) {
            listener.onNearbyInfoUploaded(msg.what);
        }
    }

    /**
     * Same shape as upload results: obj is the list and what is the code sent to each listener.
     */
    private void dispatchUserInfoCleared(Message msg) {
        List<NearbySearch.NearbyListener> list = (List<NearbySearch.NearbyListener>) msg.obj;
        if (list == null || list.size() == 0) {
            return;
        }
        for (NearbySearch.NearbyListener listener : list) {
            listener.onUserInfoCleared(msg.what);
        }
    }

    /**
     * Cloud search: what 700 carries a CloudResultHolder and 701 a CloudItemHolder, both with the
     * code in arg2.
     */
    private void dispatchCloudSearched(Message msg) {
        if (msg.what == 700) {
            CloudResultHolder holder = (CloudResultHolder) msg.obj;
            if (holder == null) {
                return;
            }
            holder.listener.onCloudSearched(holder.result, msg.arg2);
        } else if (msg.what == 701) {
            CloudItemHolder itemHolder = (CloudItemHolder) msg.obj;
            if (itemHolder == null) {
                return;
            }
            itemHolder.listener.onCloudItemDetailSearched(itemHolder.item, msg.arg2);
        }

    }

    /**
     * Weather: what 1301 delivers live weather and 1302 a forecast, each through its own holder,
     * with the code read from the Bundle under one shared key.
     */
    private void dispatchWeatherSearched(Message msg) {
        if (msg.what == 1301) {//获取本地天气
            WeatherLiveHolder weatherHolder = (WeatherLiveHolder) msg.obj;
            if (weatherHolder == null) {
                return;
            }
            WeatherSearch.OnWeatherSearchListener listener = weatherHolder.listener;
            if (listener == null) {
                return;
            }
            Bundle bd = msg.getData();
            if (bd == null) {
                return;
            }
            int rCode = msg.getData().getInt(NativeBridge.getString(37891));
            listener.onWeatherLiveSearched(weatherHolder.result, rCode);

        } else if (msg.what == 1302) {//天气预报
            WeatherForecastHolder forecastHolder = (WeatherForecastHolder) msg.obj;
            if (forecastHolder == null) {
                return;
            }
            WeatherSearch.OnWeatherSearchListener listener = forecastHolder.listener;
            if (listener == null) {
                return;
            }
            Bundle bd = msg.getData();
            if (bd == null) {
                return;
            }
            int rCode = msg.getData().getInt(NativeBridge.getString(37891));
            listener.onWeatherForecastSearched(forecastHolder.result, rCode);
        }

    }


    /**
     * Traffic results for what 300 and 301 both go to onRoadTrafficSearched with the same Bundle
     * keys.
     */
    private void dispatchTrafficSearched(Message msg) {
        final TrafficSearch.OnTrafficSearchListener listener = (TrafficSearch.OnTrafficSearchListener) msg.obj;
        if (listener == null) {
            return;
        }
        // TrafficStatusResult
        if (msg.what == 300) {
            Bundle bundle = msg.getData();
            if (bundle == null) {
                return;
            }
            int rCode = bundle.getInt(NativeBridge.getString(37894));
            final TrafficStatusResult result = msg.getData()
                    .getParcelable(NativeBridge.getString(37893));
            listener.onRoadTrafficSearched(result, rCode);
        } else if (msg.what == 301) {
            Bundle bundle = msg.getData();
            if (bundle == null) {
                return;
            }
            int rCode = bundle.getInt(NativeBridge.getString(37894));
            final TrafficStatusResult result = msg.getData()
                    .getParcelable(NativeBridge.getString(37893));
            listener.onRoadTrafficSearched(result, rCode);
        } else if (msg.what == 302) {
            msg.getData();
        }
    }


    /**
     * arg1 names the search family and picks one dispatch method; unknown values are ignored. The
     * catch takes Throwable, so a ClassCastException from a mismatched obj or any error thrown
     * inside a listener callback is logged here instead of reaching the looper.
     */
    @Override
    public void handleMessage(Message msg) {
        try {
            switch (msg.arg1) {
                case 1:
                    dispatchRouteSearched(msg);
                    break;
                case 2:
                    dispatchGeocodeSearched(msg);
                    break;

                case 3:
                    dispatchBusLineSearched(msg);
                    break;
                case 7:
                    dispatchBusStationSearched(msg);
                    break;
                case 4:
                    dispatchDistrictSearched(msg);
                    break;

                case 6:
                    dispatchPoiSearched(msg);
                    break;
                case 5:
                    dispatchInputtipsSearched(msg);
                    break;
                case 15:
                    dispatchTrafficSearched(msg);
                    break;
                case 9:
                    dispatchNearbyInfoSearched(msg);
                    break;
                case 10:
                    dispatchNearbyUploaded(msg);
                    break;
                case 8:
                    dispatchUserInfoCleared(msg);
                    break;
                case 11:
                    dispatchShareSearched(msg);
                    break;
                case 12:
                    dispatchCloudSearched(msg);
                    break;
                case 13:
                    dispatchWeatherSearched(msg);
                    break;
                case 14:
                    dispatchRoutePoiSearched(msg);
                    break;
                case 16:
                    dispatchDistanceSearched(msg);
                    break;
                case 17:
                    dispatchTruckRouteSearched(msg);
                    break;
                case 18:
                    dispatchRoutePlanSearched(msg);
                    break;
                default:
                    break;
            }

        } catch (Throwable e) {

            // Both strings come from NativeBridge by id, the same way as every Bundle key in this
            // class.
            CloudUtils.logError(e, NativeBridge.getString(37897), NativeBridge.getString(37898));
        }

    }

    /**
     * Holders pair a listener with its result so one Message obj can carry both; their public
     * fields are read directly by the dispatch methods above.
     */
    public static class GeocodeHolder {
        public GeocodeSearch.OnGeocodeSearchListener listener;
        public GeocodeResult result;
    }

    public static class BusLineHolder {
        public BusLineSearch.OnBusLineSearchListener listener;
        public BusLineResult result;
    }

    public static class BusStationHolder {
        public BusStationSearch.OnBusStationSearchListener listener;
        public BusStationResult result;
    }

    /**
     * Shares its listener type with GeocodeHolder; only what tells the two apart in
     * dispatchGeocodeSearched.
     */
    public static class RegeocodeHolder {
        public GeocodeSearch.OnGeocodeSearchListener listener;
        public RegeocodeResult result;
    }

    /**
     * Used for what 602; the item field, not a result list, is passed to onPoiItemSearched.
     */
    public static class PoiItemHolder {
        public PoiSearch.OnPoiSearchListener listener;
        public PoiItem item;
    }

    public static class PoiResultHolder {
        public PoiSearch.OnPoiSearchListener listener;
        public PoiResult result;
    }

    /**
     * Holds a list of listeners rather than one, since dispatchNearbyInfoSearched notifies each of
     * them.
     */
    public static class NearbyHolder {
        public List<NearbySearch.NearbyListener> listeners;
        public NearbySearchResult result;
    }

    /**
     * For both cloud holders the code travels in arg2, not in the holder.
     */
    public static class CloudResultHolder {
        public CloudSearch.OnCloudSearchListener listener;
        public CloudResult result;
    }

    public static class CloudItemHolder {
        public CloudSearch.OnCloudSearchListener listener;
        public CloudItemDetail item;
    }

    /**
     * Live and forecast weather use separate holders because their result types differ, though
     * both share one listener type.
     */
    public static class WeatherLiveHolder {
        public WeatherSearch.OnWeatherSearchListener listener;
        public LocalWeatherLiveResult result;
    }

    public static class WeatherForecastHolder {
        public WeatherSearch.OnWeatherSearchListener listener;
        public LocalWeatherForecastResult result;
    }

    /**
     * Pairs the route POI listener with its result; the result code travels separately in the
     * Bundle.
     */
    public static class RoutePoiHolder {
        public RoutePOISearch.OnRoutePOISearchListener listener;
        public RoutePOISearchResult result;
    }

}
