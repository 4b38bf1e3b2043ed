/*
 * Gives static entry points for device location, reverse geocoding and user check-in. Location
 * requests go to the shared LBSLocationManagerProxy. Geocoding and check-in go to an
 * MPLocationProxy service looked up by interface name. Each location request wraps the caller's
 * MPLocationListener in an LBSLocationListenerWrapper, which turns each LBSLocation into an
 * MPLocation before passing it on. Only continuous requests keep their wrapper, in a static map
 * keyed by the listener's hashCode. So removeUpdatesContinuous must get the same listener object,
 * or one with an equal hash code, to stop updates.
 */
package com.alipay.mobile.mpaas;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.WorkerThread;

import com.alipay.mobile.common.lbs.LBSLocation;
import com.alipay.mobile.common.lbs.LBSLocationListener;
import com.alipay.mobile.common.lbs.LBSLocationManagerProxy;
import com.alipay.mobile.common.lbs.LBSLocationRequest;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.LBSLocationManagerService;
import com.alipay.mobile.map.model.geocode.ReGeocodeResult;
import com.alipay.mobile.mpaas.adapter.MPRequestParams;

/**
 * 地理位置服务
 */
public class MPLocationService {

	private static final String TAG = "MPLocationService";
	/**
	 * Holds the wrappers of running continuous requests. doRequestContinueLocation adds entries
	 * and removeUpdatesContinuous removes them. Because the key is the listener's hashCode, a
	 * second listener with the same hash code replaces the earlier entry.
	 */
	private static SparseArray<LBSLocationListenerWrapper> containers = new SparseArray<LBSLocationListenerWrapper>();


	/**
	 * 构造持续定位的请求参数
	 *
	 * @param bizType
	 * @param highAccuracy 是否高精度定位
	 * @param minDistance
	 * @param callbackInterval
	 */
	public static MPRequestParams continuousLocationParams(String bizType, boolean highAccuracy, float minDistance, int callbackInterval) {
		// Only these four fields are set; every other field keeps the builder's default.
		return MPRequestParams.newMPRequestParams().bizType(bizType).highAccuracy(highAccuracy).minDistance(minDistance).callbackInterval(callbackInterval).build();
	}

	/**
	 * Builds a request that asks for an address, uses LAST_LOCATION_CACHETIME as the cache
	 * interval and uses the district level (5) for reverse geocoding.
	 */
	private static LBSLocationRequest createLBSLocationRequest() {
		LBSLocationRequest lbsLocationRequest = new LBSLocationRequest();
		lbsLocationRequest.setNeedAddress(true);
		lbsLocationRequest.setCacheTimeInterval(LBSLocationManagerService.LAST_LOCATION_CACHETIME);
		lbsLocationRequest.setReGeoLevel(MPLocationService.AREALEVEL_DISTRICT());
		// The biz type is assembled at runtime from 18 characters. Each character is XORed from
		// one set on an earlier line, starting with chars[16], so the lines must stay in this
		// order.
		char[] chars = new char[18];
		chars[16] = (char) (0xffffee28 ^ 0xffffee58);
		chars[15] = (char) (chars[16] ^ 9);
		chars[11] = (char) (chars[16] ^ 0x12);
		chars[1] = (char) (chars[11] ^ 0x12);
		chars[14] = (char) (chars[15] ^ 0x2d);
		chars[0] = (char) (chars[15] ^ 0x14);
		chars[4] = (char) (chars[0] ^ 0x1e);
		chars[12] = (char) (chars[15] ^ 0x10);
		chars[7] = (char) (chars[14] ^ 0x3b);
		chars[3] = (char) (chars[15] ^ 0xa);
		chars[2] = (char) (chars[14] ^ 0x35);
		chars[5] = (char) (chars[7] ^ 0x30);
		chars[13] = (char) (chars[0] ^ 0x17);
		chars[9] = (char) (chars[0] ^ 6);
		chars[8] = (char) (chars[11] ^ 1);
		chars[17] = (char) (chars[13] ^ 0x1f);
		chars[10] = (char) (chars[4] ^ 0x2c);
		chars[6] = (char) (chars[2] ^ 0xc);
		// intern() returns the canonical pooled instance, so repeated calls share one String.
		lbsLocationRequest.setBizType(new String(chars).intern());
		return lbsLocationRequest;
	}

	/**
	 * 构造一次性定位的请求参数
	 *
	 * @param bizType
	 * @param highAccuracy 是否高精度定位
	 */
	public static MPRequestParams createOnLocationParams(String bizType, boolean highAccuracy) {
		// Only bizType and highAccuracy are set. Cache time, timeout and the other flags come from
		// the builder defaults.
		return MPRequestParams.newMPRequestParams().bizType(bizType).highAccuracy(highAccuracy).build();
	}

	/**
	 * 同步获取逆地址
	 * @param mpRequestParams
	 * @param locationType
	 */
	@WorkerThread
	public static ReGeocodeResult doRequestGeo(MPRequestParams mpRequestParams, MPLocationType locationType) {
		// The call is synchronous and blocks until the registered MPLocationProxy returns, which
		// is why the caller is marked @WorkerThread.
		MPLocationProxy locationService = findLocationProxy();
		ReGeocodeResult result = locationService.doRequestGeo(mpRequestParams, locationType);
		return result;
	}

	/**
	 * 同步获取逆地址
	 * @param latitude
	 * @param longitude
	 * @param reGeoLevel 逆地址级别(@see AREALEVEL_DISTRICT)
	 */
	@WorkerThread
	public static ReGeocodeResult doRequestGeo(double latitude, double longitude, int reGeoLevel) {
		// Wraps a bare coordinate in a params object that holds only the location and the level,
		// then always uses MPLocationType.AMAP. For example, (30.0, 120.0, AREALEVEL_CITY()) sends
		// level 4 for that point.
		MPRequestParams.Builder builder = MPRequestParams.newMPRequestParams();
		LBSLocation lbsLocation = new LBSLocation();
		lbsLocation.setLatitude(latitude);
		lbsLocation.setLongitude(longitude);
		builder.LBSLocation(lbsLocation);
		builder.reGeoLevel(reGeoLevel);
		MPRequestParams mpRequestParams = builder.build();
		return doRequestGeo(mpRequestParams, MPLocationType.AMAP);
	}


	/**
	 * 一次性定位，在定位成功后会调用onLocationUpdate接口返回定位结果
	 *
	 * @param context
	 * @param locationListener
	 * @param mpRequestParams
	 */
    public static void doRequestOnceLocation(Context context, final MPLocationListener locationListener, MPRequestParams mpRequestParams) {
        // This wrapper is not stored in containers, so a one-shot request cannot be cancelled
        // through removeUpdatesContinuous.
        LBSLocationListenerWrapper wrap = wrapper(locationListener);
        LBSLocationManagerProxy locationManagerProxy = LBSLocationManagerProxy.getInstance();
        // Arguments are positional. The only difference from doRequestOnceLocationWithGeo is the
        // seventh argument, which is false here and true there.
        locationManagerProxy.requestOnceLocation(context, wrap, mpRequestParams.getBizType(), isH5(mpRequestParams.isH5()),
                mpRequestParams.getCacheTime(),mpRequestParams.getOverTime(),false,mpRequestParams.isNeedSpeed(),mpRequestParams.isHighAccuracy()
                ,mpRequestParams.isWifiScan(),mpRequestParams.isLocationFromAmapApp());
    }
    
    /**
     * 一次性定位并同时请求逆地址，在定位成功后会调用onLocationUpdate接口返回定位结果
     *
     * @param context
     * @param locationListener
     * @param mpRequestParams
     */
    public static void doRequestOnceLocationWithGeo(Context context, final MPLocationListener locationListener, MPRequestParams mpRequestParams) {
        LBSLocationListenerWrapper wrap = wrapper(locationListener);
        LBSLocationManagerProxy locationManagerProxy = LBSLocationManagerProxy.getInstance();
        // Passes true in the seventh position, which is the only change from
        // doRequestOnceLocation.
        locationManagerProxy.requestOnceLocation(context, wrap, mpRequestParams.getBizType(), isH5(mpRequestParams.isH5()),
                mpRequestParams.getCacheTime(),mpRequestParams.getOverTime(),true,mpRequestParams.isNeedSpeed(),mpRequestParams.isHighAccuracy(),
                mpRequestParams.isWifiScan(),mpRequestParams.isLocationFromAmapApp());
    }

    /**
     * Maps the H5 flag to one of two one-character strings, each made by XORing two constants. The
     * result is passed right after the biz type in both request calls.
     */
    private static String isH5(boolean isH5Page) {
		if (isH5Page) {
			char[] chars = {(char) (0xffffa250 ^ 0xffffa204)};
			return new String(chars).intern();
		} else {
			char[] chars = {(char) (0xffffb7e0 ^ 0xffffb7a6)};
			return new String(chars).intern();
		}
	}

	/**
	 * 持续定位，定位结果通过MPLocationListener的onLocationUpdate方法返回
	 *
	 * @param context
	 * @param mpLocationListener
	 * @param mpRequestParams
	 */
	public static void doRequestContinueLocation(Context context,final MPLocationListener mpLocationListener, MPRequestParams mpRequestParams) {
		// A wrapper is created even for a null listener. It is not stored, so it cannot be removed
		// later, and its callbacks only write a log line.
		LBSLocationListenerWrapper lbsLocationListenerWrapper = wrapper(mpLocationListener);
		if (mpLocationListener != null) {
			// The key is the listener's hash code, and the stored wrapper is the exact instance
			// handed to the proxy below. Removal depends on passing that same instance back.
			containers.put(mpLocationListener.hashCode(), lbsLocationListenerWrapper);
		}
		LBSLocationManagerProxy locationManagerProxy = LBSLocationManagerProxy.getInstance();
		// Continuous requests pass the callback interval and minimum distance in place of the
		// cache time, timeout and Wi-Fi or app-source flags used by the one-shot calls.
		locationManagerProxy.requestContinueLocation(context, lbsLocationListenerWrapper, mpRequestParams.getBizType(),
				isH5(mpRequestParams.isH5()),
				mpRequestParams.getCallbackInterval(), mpRequestParams.getMinDistance(), mpRequestParams.isHighAccuracy(), mpRequestParams.isNeedSpeed());
	}

	/**
	 * A null listener, or one with no stored wrapper, returns silently with no effect.
	 */
	public static void removeUpdatesContinuous(MPLocationListener mpLocationListener) {
		if (mpLocationListener == null) {
			return;
		}
		LBSLocationListenerWrapper lbsLocationListenerWrapper = containers.get(mpLocationListener.hashCode());
		if (lbsLocationListenerWrapper != null) {
			LBSLocationManagerProxy locationManagerProxy = LBSLocationManagerProxy.getInstance();
			// Passes null for the first argument and the stored wrapper, so the proxy gets the
			// same object it was given at registration.
			locationManagerProxy.removeUpdatesContinuous(null, lbsLocationListenerWrapper);
			// The entry is removed only after the proxy call. If that call throws, the mapping
			// stays in place.
			containers.remove(mpLocationListener.hashCode());
		}
	}

	/**
	 * Each call builds a new wrapper, so two requests with one listener get two separate wrappers.
	 */
	private static LBSLocationListenerWrapper wrapper(final MPLocationListener locationListener) {
		return new LBSLocationListenerWrapper(locationListener);
	}

	public static MPLocation getLastKnownLocation() {
		LBSLocationManagerProxy locationManagerProxy = LBSLocationManagerProxy.getInstance();
		// Uses the launcher's application context rather than a caller-supplied one, then converts
		// the result through MPLocation.create.
		LBSLocation lastKnownLocation = locationManagerProxy.getLastKnownLocation(LauncherApplicationAgent.getInstance().getApplicationContext());
		return MPLocation.create(lastKnownLocation);
	}

	private static MPLocationProxy findLocationProxy() {
		// The service is looked up by the interface's fully qualified class name and cast to
		// MPLocationProxy.
		MPLocationProxy locationService = (MPLocationProxy) LauncherApplicationAgent.getInstance().getMicroApplicationContext()
				.findServiceByInterface(MPLocationProxy.class.getName());
		return locationService;
	}

	/**
	 * 用户签到
	 *
	 * @param lat
	 * @param lng
	 * @param bizType
	 */
	public static void userCheckIn(double lat, double lng, String bizType) {
		// Only latitude and longitude are set; every other field of the LBSLocation keeps its
		// default value.
		LBSLocation lbsLocation = new LBSLocation();
		lbsLocation.setLatitude(lat);
		lbsLocation.setLongitude(lng);

		MPLocationProxy mpLocationService = findLocationProxy();
		mpLocationService.userCheckIn(lbsLocation, bizType);
	}

	/**
	 * 使用用户最后一次定位位置签到
	 */
	public static void userCheckInWithLastKnownLocation(String bizType) {
		LBSLocationManagerProxy locationManagerProxy = LBSLocationManagerProxy.getInstance();

		// The last known LBSLocation is passed to the proxy as-is, with no MPLocation conversion
		// and no check on its value.
		LBSLocation lastKnownLocation = locationManagerProxy.getLastKnownLocation(LauncherApplicationAgent.getInstance().getApplicationContext());
		MPLocationProxy mpLocationService = findLocationProxy();
		mpLocationService.userCheckIn(lastKnownLocation, bizType);
	}

	/**
	 * These area-level values go into reGeoLevel. They are 1 to 6 plus 10 and 11, so the numbers
	 * are not contiguous.
	 */
	public static int AREALEVEL_CITY() {
		return 4;
	}

	public static int AREALEVEL_CONTINENT() {
		return 1;
	}

	public static int AREALEVEL_COUNTRY() {
		return 2;
	}

	public static int AREALEVEL_DISTRICT() {
		return 5;
	}

	public static int AREALEVEL_PROVINCE() {
		return 3;
	}

	public static int AREALEVEL_STREET() {
		return 10;
	}

	public static int AREALEVEL_STREET_WITH_POIS() {
		return 11;
	}

	public static int AREALEVEL_TOWN() {
		return 6;
	}

	/**
	 * Adapts the platform callback interface to MPLocationListener. When the wrapped listener is
	 * null, each callback writes a fixed log line and returns without forwarding anything.
	 */
	public static class LBSLocationListenerWrapper implements LBSLocationListener {
		private final MPLocationListener listener;

		public LBSLocationListenerWrapper(MPLocationListener mpLocationListener) {
			this.listener = mpLocationListener;
		}

		@Override
		public void onLocationFailed(int errCode) {
			if (listener == null) {
				// The log message is built from 20 characters. Each is XORed from chars[18] or a
				// character set earlier, so the order of assignment matters.
				char[] chars = new char[20];
				chars[18] = (char) (0x7336 ^ 0x735a);
				chars[9] = (char) (chars[18] ^ 2);
				chars[5] = (char) (chars[18] ^ 5);
				chars[8] = (char) (chars[18] ^ 9);
				chars[13] = (char) (chars[9] ^ 7);
				chars[2] = (char) (chars[9] ^ 0x1d);
				chars[17] = (char) (chars[13] ^ 0x1c);
				chars[7] = (char) (chars[2] ^ 7);
				chars[1] = (char) (chars[5] ^ 0xb);
				chars[14] = (char) (chars[18] ^ 0x1f);
				chars[0] = (char) (chars[14] ^ 0x1f);
				chars[19] = (char) (chars[0] ^ 0);
				chars[6] = (char) (chars[9] ^ 0x1d);
				chars[11] = (char) (chars[17] ^ 7);
				chars[3] = (char) (chars[18] ^ 0x4c);
				chars[12] = (char) (chars[7] ^ 0x54);
				chars[16] = (char) (chars[7] ^ 0x1a);
				chars[4] = (char) (chars[16] ^ 2);
				chars[10] = (char) (chars[5] ^ 0xc);
				chars[15] = (char) (chars[8] ^ 0x45);
				log(new String(chars).intern());
				return;
			}
			// The error code is forwarded unchanged.
			listener.onLocationFailed(errCode);
		}

		@Override
		public void onLocationUpdate(LBSLocation location) {
			if (listener == null) {
				char[] chars = new char[20];
				// Same scheme as onLocationFailed, a 20-character message derived from chars[6] in
				// a fixed order.
				chars[6] = (char) (0x3a27 ^ 0x3a54);
				chars[1] = (char) (chars[6] ^ 0x11);
				chars[11] = (char) (chars[6] ^ 1);
				chars[7] = (char) (chars[1] ^ 0x16);
				chars[8] = (char) (chars[1] ^ 7);
				chars[19] = (char) (chars[11] ^ 0x1e);
				chars[3] = (char) (chars[11] ^ 0x52);
				chars[15] = (char) (chars[1] ^ 0x42);
				chars[9] = (char) (chars[15] ^ 0x4e);
				chars[18] = (char) (chars[3] ^ 0x4c);
				chars[14] = (char) (chars[1] ^ 0x11);
				chars[16] = (char) (chars[9] ^ 0);
				chars[0] = (char) (chars[11] ^ 0x1e);
				chars[12] = (char) (chars[6] ^ 0x53);
				chars[13] = (char) (chars[9] ^ 7);
				chars[5] = (char) (chars[14] ^ 0x1a);
				chars[17] = (char) (chars[19] ^ 0x19);
				chars[10] = (char) (chars[12] ^ 0x45);
				chars[2] = (char) (chars[13] ^ 0x1a);
				chars[4] = (char) (chars[2] ^ 0x1f);
				log(new String(chars).intern());
				return;
			}
			// Converts the platform location into the public MPLocation type before handing it on.
			listener.onLocationUpdate(MPLocation.create(location));
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// private
	///////////////////////////////////////////////////////////////////////////

	private static void log(String message) {
		TraceLogger traceLogger = LoggerFactory.getTraceLogger();
		// The log tag is built from 17 characters XOR-derived from chars[14]. It is passed as the
		// first argument to TraceLogger.info, and the caller's message goes second.
		char[] chars = new char[17];
		chars[14] = (char) (0xffffef91 ^ 0xffffeff8);
		chars[0] = (char) (chars[14] ^ 0x24);
		chars[5] = (char) (chars[14] ^ 8);
		chars[16] = (char) (chars[0] ^ 0x28);
		chars[6] = (char) (chars[5] ^ 0x15);
		chars[1] = (char) (chars[6] ^ 0x24);
		chars[8] = (char) (chars[0] ^ 0x22);
		chars[13] = (char) (chars[8] ^ 0x19);
		chars[9] = (char) (chars[1] ^ 0x3e);
		chars[15] = (char) (chars[9] ^ 0xd);
		chars[3] = (char) (chars[1] ^ 0x3f);
		chars[4] = (char) (chars[14] ^ 0xa);
		chars[12] = (char) (chars[3] ^ 0x1d);
		chars[2] = (char) (chars[15] ^ 0x2f);
		chars[10] = (char) (chars[8] ^ 0x3c);
		chars[7] = (char) (chars[16] ^ 0xc);
		chars[11] = (char) (chars[12] ^ 0x17);
		traceLogger.info(new String(chars).intern(), message);
	}
}
