/*
 * Serves a location request that arrives either from an H5 page through handleEvent or from React
 * Native through handleRNEvent; both go into handleAction with the other channel's arguments set
 * to null. On a matching action it requests two permissions through RxPermissions and hands the
 * result to PermissionCallback, which later runs LocationFetchTask off the main thread.
 * sendLocation turns a Location and its reverse-geocoded Address into either a WritableMap for the
 * React Native callback or a JSONObject for the H5 bridge, and also writes two address fields into
 * the DefaultStorer4H5 cache. OneShotLocator listens for live updates on the UI thread and answers
 * with the first acceptable fix or with an error when its timeout fires, whichever comes first.
 */
package cn.com.drabevia.goose.geo;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.store.impl.DefaultStorer4H5;
import cn.com.drabevia.goose.util.ParamsHelper;
import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.facebook.common.logging.FLog;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

import strings.NativeBridge;

public class Geolocation implements GooseH5EventHandler {

  /**
   * Passed as-is to RxPermissions.request, which emits one Boolean that is true only when every
   * entry is granted.
   */
  String[] permissions= new String[]{
          NativeBridge.getString(14933),
          NativeBridge.getString(14934)
  };

  /**
   * Exactly one input pair is filled: args and callback for React Native, or jsonParams and
   * h5BridgeContext for H5. Returns true as soon as the action is claimed, before any location
   * exists, because the result is delivered later through the callback or bridge context.
   */
  private boolean handleAction(String action, ReadableMap args, Callback callback, final JSONObject jsonParams, final H5BridgeContext h5BridgeContext) {

    if (NativeBridge.getString(14935).equals(action)) {
      // The current activity is needed to build RxPermissions and, through PermissionCallback, to
      // post the locator onto the UI thread later.
      Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getCurrentActivity();
      RxPermissions rxPermissions = new RxPermissions(activity);
      rxPermissions.request(permissions)
              .subscribe(new PermissionCallback(this,args,jsonParams,callback
                      ,h5BridgeContext,activity
              ));
      return true;
    }
    return false;
  }

  /**
   * Asks the Geocoder for at most one address. Any exception leaves the list null, and an empty
   * list is treated the same way, so the method returns null in both cases and callers must treat
   * the address as optional.
   */
  public static Address reverseGeocode(double lat, double lng,Context context) {
    List<Address> addresses = null;
    try {
      Geocoder geocoder = new Geocoder(context, Locale.getDefault());
      // Geocoder.getFromLocation is synchronous, so this blocks the calling thread for the
      // duration of the lookup.
      addresses = geocoder.getFromLocation(lat, lng, 1);
    } catch (Exception ignored) {
    }

    if (addresses != null && addresses.size() > 0) {

      return addresses.get(0);
    } else {

      return null;
    }
  }

  /**
   * Starts from the high-accuracy provider when highAccuracy is true and from the other provider
   * otherwise. If that provider is disabled, it tries the other one, and it returns null when
   * neither is enabled. For example, highAccuracy true with the high-accuracy provider off and the
   * other on yields the other provider. The high-accuracy provider is also rejected when the
   * checked permission isn't granted, so even a fallback onto it can end as null.
   */
  @Nullable
  final String pickProvider(LocationManager locationManager, boolean highAccuracy) {
    String provider = highAccuracy ? NativeBridge.getString(14937) : NativeBridge.getString(14936);

    if (!locationManager.isProviderEnabled(provider)) {
      // Only these two provider names are ever considered, so a single swap covers every fallback.
      provider = provider.equals(NativeBridge.getString(14937)) ? NativeBridge.getString(14936) : NativeBridge.getString(14937);
      if (!locationManager.isProviderEnabled(provider)) {

        return null;
      }
    }

    // Checked against the application context. This check gates only the high-accuracy provider;
    // the other provider is returned whatever this permission's state is.
    int permissionState = ContextCompat.checkSelfPermission(LauncherApplicationAgent.getInstance().getApplicationContext(), NativeBridge.getString(14938));
    if (provider.equals(NativeBridge.getString(14937)) && permissionState != PackageManager.PERMISSION_GRANTED) {

      return null;
    } else {
      return provider;
    }
  }

  /**
   * Builds a payload only for the channel that is present, preferring callback when both are
   * non-null, then passes both payload slots, one of them null, to sendSuccessResult. Reverse
   * geocoding runs synchronously here, so the call blocks whichever thread invokes it, including
   * the UI thread when OneShotLocator reports a fix.
   */
  static void sendLocation(Location location, @Nullable Callback callback,H5BridgeContext h5BridgeContext) {
    int currentApiVersion = Build.VERSION.SDK_INT;
    Address address = reverseGeocode(location.getLatitude(),location.getLongitude()
            ,LauncherApplicationAgent.getInstance().getApplicationContext());

    JSONObject h5ResultObj = null;
    WritableMap object = null;
    if (callback != null){
      object = Arguments.createMap();
      object.putDouble(NativeBridge.getString(14954), location.getLatitude());
      object.putDouble(NativeBridge.getString(14953), location.getLongitude());

      object.putDouble(NativeBridge.getString(14952), location.getAltitude());
      object.putDouble(NativeBridge.getString(14951), location.getAccuracy());
      object.putDouble(NativeBridge.getString(14950), location.getBearing());
      object.putDouble(NativeBridge.getString(14949), location.getSpeed());
      object.putDouble(NativeBridge.getString(14948), location.getTime());
      if (address != null){
        object.putString(NativeBridge.getString(14957),address.getCountryName());
        // Besides filling the payload, this writes the country name with a fixed suffix into the
        // shared H5 cache, so each reported fix overwrites the cached value left by the previous
        // one.
        DefaultStorer4H5.getCache().put(NativeBridge.getString(14957),address.getCountryName()+NativeBridge.getString(14956));
        object.putString(NativeBridge.getString(14947),address.getAdminArea());
        object.putString(NativeBridge.getString(14955),address.getLocality());
        DefaultStorer4H5.getCache().put(NativeBridge.getString(14955),address.getLocality()+NativeBridge.getString(14956));
        object.putString(NativeBridge.getString(14946),address.getSubLocality());
        object.putString(NativeBridge.getString(14945),address.getPostalCode());
        object.putString(NativeBridge.getString(14944),address.getSubAdminArea());
        object.putString(NativeBridge.getString(14943),address.getCountryCode());
        object.putString(NativeBridge.getString(14942),address.getFeatureName());
        object.putString(NativeBridge.getString(14941),address.getLocality());
        object.putString(NativeBridge.getString(14940),address.getPremises());
      }
      // getVerticalAccuracyMeters exists only from API 26, so on older devices the payload simply
      // lacks that key.
      if (currentApiVersion >= 26) {
        object.putDouble(NativeBridge.getString(14939), location.getVerticalAccuracyMeters());
      }
      boolean mock = location.isFromMockProvider();
      object.putBoolean(NativeBridge.getString(14958),mock);
    }else if (h5BridgeContext != null){
      h5ResultObj = new JSONObject();
      h5ResultObj.put(NativeBridge.getString(14954),location.getLatitude());
      h5ResultObj.put(NativeBridge.getString(14953),location.getLongitude());

      h5ResultObj.put(NativeBridge.getString(14952),location.getAltitude());
      if (currentApiVersion >= 26) {
        h5ResultObj.put(NativeBridge.getString(14939),location.getVerticalAccuracyMeters());
      }
      h5ResultObj.put(NativeBridge.getString(14951),location.getAccuracy());
      h5ResultObj.put(NativeBridge.getString(14950),location.getBearing());
      h5ResultObj.put(NativeBridge.getString(14949),location.getSpeed());
      h5ResultObj.put(NativeBridge.getString(14948),location.getTime());
      if (address != null) {
        h5ResultObj.put(NativeBridge.getString(14957),address.getCountryName());
        DefaultStorer4H5.getCache().put(NativeBridge.getString(14957),address.getCountryName()+NativeBridge.getString(14956));
        h5ResultObj.put(NativeBridge.getString(14947),address.getAdminArea());
        h5ResultObj.put(NativeBridge.getString(14955),address.getLocality());
        DefaultStorer4H5.getCache().put(NativeBridge.getString(14955),address.getLocality()+NativeBridge.getString(14956));
        h5ResultObj.put(NativeBridge.getString(14946),address.getSubLocality());
        h5ResultObj.put(NativeBridge.getString(14945),address.getPostalCode());
        h5ResultObj.put(NativeBridge.getString(14944),address.getSubAdminArea());
        h5ResultObj.put(NativeBridge.getString(14943),address.getCountryCode());
        h5ResultObj.put(NativeBridge.getString(14942),address.getFeatureName());
        h5ResultObj.put(NativeBridge.getString(14941),address.getLocality());
        h5ResultObj.put(NativeBridge.getString(14940),address.getPremises());
      }
      Boolean mock = location.isFromMockProvider();
      // The H5 payload stores the mock flag under a different string id than the React Native map
      // does, so the two channels see different key names for it.
      h5ResultObj.put(NativeBridge.getString(14959),mock);
    }
    PublicCallBackUtils.sendSuccessResult(callback, object,h5BridgeContext,h5ResultObj);
  }

  /**
   * Declares the action this handler registers for with the H5 container.
   */
  @Override
  public String[] getFilterActions() {

    return new String[]{NativeBridge.getString(14960)};
  }

  /**
   * On the H5 path, the event parameters become jsonParams, and there is no React Native map or
   * callback.
   */
  @Override
  public boolean handleEvent(H5Event h5Event, H5BridgeContext h5BridgeContext) {

    return handleAction(h5Event.getAction(), null, null, h5Event.getParam(), h5BridgeContext);
  }

  /**
   * On the React Native path, the H5 inputs are null, so sendLocation builds a WritableMap rather
   * than a JSONObject.
   */
  @Override
  public boolean handleRNEvent(String action, ReadableMap args, Callback callback) {

    return handleAction(action, args,callback, null, null);
  }

  /**
   * Holds the settings for one request; LocationFetchTask reads them once and passes the timeout
   * on to OneShotLocator.
   */
  static class LocationOptions {
    final long timeout;
    final double maxAge;
    final boolean highAccuracy;

    private LocationOptions(long timeout, double maxAge, boolean highAccuracy, float distanceFilter) {
      this.timeout = timeout;
      this.maxAge = maxAge;
      this.highAccuracy = highAccuracy;
    }

    /**
     * ParamsHelper reads each value by key from options or jsonParams, falling back to defaults.
     * The timeout defaults to 10000 and is read as an int, then widened to long; it is later used
     * as milliseconds by Handler.postDelayed. maxAge defaults to positive infinity, so any cached
     * fix qualifies unless the caller limits it, and highAccuracy defaults to false.
     */
    static LocationOptions parse(@Nullable ReadableMap options,@Nullable JSONObject jsonParams) {
      long timeout = ParamsHelper.getInt(NativeBridge.getString(50845), options,jsonParams, 10000);
      double maxAge = ParamsHelper.getDouble(NativeBridge.getString(50846), options,jsonParams, Double.POSITIVE_INFINITY);
      boolean highAccuracy = ParamsHelper.getBoolean(NativeBridge.getString(50847), options,jsonParams, false);
      float distanceFilter = ParamsHelper.getInt(NativeBridge.getString(50848), options,jsonParams, 100);
      return new LocationOptions(timeout, maxAge, highAccuracy, distanceFilter);
    }
  }

  /**
   * Owns one update registration and one delayed timeout task. The finished flag, guarded by the
   * instance monitor, ensures the request is answered only once, either with a fix or with the
   * timeout error. It must be built and started on a thread with a Looper, because new Handler()
   * binds to the current thread's looper, which is why LocationDispatchTask runs it on the UI
   * thread.
   */
  static class OneShotLocator {

    private final LocationManager locationManager;
    private final Runnable timeoutTask;
    private final LocationListener locationListener;
    private final String provider;
    private final long timeout;
    private final Callback callback;
    private final H5BridgeContext bridgeContext;
    private final Handler handler = new Handler();
    /**
     * Baseline for isBetterLocation. It is seeded with the provider's last known fix and replaced
     * by every incoming update, whether or not that update was accepted.
     */
    private Location lastLocation;
    private boolean finished;

    /**
     * A fix more than two minutes newer wins and one more than two minutes older loses. Otherwise,
     * a more accurate fix wins, and a newer fix that isn't less accurate wins. A newer but less
     * accurate fix wins only if the accuracy radius grows by at most 200 and it comes from the
     * same provider. Example: a fix 30 s newer with accuracy 250 against 20 gives a delta of 230,
     * so it is rejected.
     */
    private boolean isBetterLocation(Location location, Location currentBestLocation) {
      if (currentBestLocation == null) {
        return true;
      } else {
        long timeDelta = location.getTime() - currentBestLocation.getTime();
        boolean isSignificantlyNewer = timeDelta > 120000L;
        boolean isSignificantlyOlder = timeDelta < -120000L;
        boolean isNewer = timeDelta > 0L;

        if (isSignificantlyNewer) {
          return true;
        } else if (isSignificantlyOlder) {
          return false;
        } else {
          // The int cast truncates, so a difference of 0.8 becomes 0 and counts as neither more
          // nor less accurate.
          int accuracyDelta = (int)(location.getAccuracy() - currentBestLocation.getAccuracy());
          boolean isLessAccurate = accuracyDelta > 0;
          boolean isMoreAccurate = accuracyDelta < 0;
          boolean isSignificantlyLessAccurate = accuracyDelta > 200;
          boolean isFromSameProvider = isSameProvider(location.getProvider(), currentBestLocation.getProvider());
          if (isMoreAccurate) {
            return true;
          } else if (isNewer && !isLessAccurate) {
            return true;
          } else {
            return isNewer && !isSignificantlyLessAccurate && isFromSameProvider;
          }
        }
      }
    }

    private boolean isSameProvider(String provider1, String provider2) {
      return provider1 == null ? provider2 == null : provider1.equals(provider2);
    }

    /**
     * Registers with a minimum interval of 100 ms and a minimum distance of 1 m, then schedules
     * the timeout; whichever of the listener or the timeout finishes first tears both down.
     */
    public void start(Location lastKnownLocation) {
      this.lastLocation = lastKnownLocation;
      this.locationManager.requestLocationUpdates(this.provider, 100L, 1.0F, this.locationListener);
      this.handler.postDelayed(this.timeoutTask, this.timeout);
    }

    OneShotLocator(LocationManager locationManager, String provider, long timeout, Callback callback,H5BridgeContext bridgeContext) {
      // Runs on the handler's thread after the timeout elapses. It sends error code -1 and
      // unregisters the listener unless a fix has already finished the request.
      this.timeoutTask = new Runnable() {
        @Override
        public void run() {
          synchronized(OneShotLocator.this) {
            if (!OneShotLocator.this.finished) {
                PublicCallBackUtils.sendErrorMessage(OneShotLocator.this.callback, OneShotLocator.this.bridgeContext,-1, NativeBridge.getString(43642));
                OneShotLocator.this.locationManager.removeUpdates(OneShotLocator.this.locationListener);
                FLog.w(NativeBridge.getString(43643), NativeBridge.getString(43644));
                OneShotLocator.this.finished = true;
            }

          }
        }
      };
      this.locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
          synchronized(OneShotLocator.this) {
            // The first update is compared with the seeded last-known fix; when that fix is null,
            // any first update is accepted at once.
            if (!OneShotLocator.this.finished && OneShotLocator.this.isBetterLocation(location, OneShotLocator.this.lastLocation)) {
              Geolocation.sendLocation(location, OneShotLocator.this.callback,OneShotLocator.this.bridgeContext);
              // Cancels the pending timeout so it cannot send an error after a success, while
              // finished acts as a second guard if the task is already running.
              OneShotLocator.this.handler.removeCallbacks(OneShotLocator.this.timeoutTask);
              OneShotLocator.this.finished = true;
              OneShotLocator.this.locationManager.removeUpdates(OneShotLocator.this.locationListener);
            }

            // Updated even after finishing or after a rejection, so the next comparison is against
            // the latest reading rather than the best one.
            OneShotLocator.this.lastLocation = location;
          }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
      };
      // The anonymous classes above read these fields through OneShotLocator.this only when they
      // are invoked, which happens after start, so they see the assigned values.
      this.locationManager = locationManager;
      this.provider = provider;
      this.timeout = timeout;
      this.callback = callback;
      this.bridgeContext=bridgeContext;
    }
  }
}
