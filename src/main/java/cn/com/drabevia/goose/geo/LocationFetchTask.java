/*
 * Runs on a worker thread started by PermissionCallback and decides how a granted request is
 * answered. It parses the options, picks a provider and reports error -4 when none is usable.
 * Otherwise it answers at once from a cached fix younger than maxAge, checking the chosen provider
 * first and then the most accurate fix across all providers. Only when neither qualifies does it
 * hand off to the UI thread for a live fix.
 */
package cn.com.drabevia.goose.geo;

import android.location.Location;
import android.location.LocationManager;

import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.facebook.react.common.SystemClock;

import java.util.List;

import strings.NativeBridge;

class LocationFetchTask implements Runnable {
    final PermissionCallback outer;

    LocationFetchTask(PermissionCallback permissionCallback) {
        this.outer = permissionCallback;
    }

    @Override
    public void run() {
        Geolocation.LocationOptions locationOptions = Geolocation.LocationOptions.parse(outer.options,outer.jsonParams);

        LocationManager locationManager = (LocationManager)LauncherApplicationAgent.getInstance().getApplicationContext().getSystemService(NativeBridge.getString(23716));
        String provider = outer.geolocation.pickProvider(locationManager, locationOptions.highAccuracy);
        if (provider == null) {
            PublicCallBackUtils.sendErrorMessage(outer.callback,outer.bridgeContext,-4, NativeBridge.getString(23717));
        } else {
            Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
            // 如果当前Location满足条件则直接返回
            if(lastKnownLocation != null ){
                // Age in milliseconds, compared with maxAge, so the default of infinity accepts
                // any cached fix. For example, a fix 5000 ms old with maxAge 3000 falls through to
                // the next step.
                long timeSpan = SystemClock.currentTimeMillis() - lastKnownLocation.getTime();
                if(timeSpan < locationOptions.maxAge){
                    Geolocation.sendLocation(lastKnownLocation, outer.callback,outer.bridgeContext);
                    return;
                }
            }
            // 寻找全部Provider的数据中最优数据
            Location currentBestLocation = null;
            List<String> allProviders = locationManager.getAllProviders();
            for(String providerName : allProviders) {
                Location location = locationManager.getLastKnownLocation(providerName);
                // A lower getAccuracy means a smaller error radius. On a tie, the earlier provider
                // in the list is kept, and age is ignored here until the check after the loop.
                if (location != null && (currentBestLocation == null || location.getAccuracy() < currentBestLocation.getAccuracy())) {
                    currentBestLocation = location;
                }
            }
            //如果历史最优数据仍然满足条件，直接使用
            if (currentBestLocation != null) {
                long timeSpan = SystemClock.currentTimeMillis() - currentBestLocation.getTime();
                if (timeSpan  < locationOptions.maxAge) {
                    Geolocation.sendLocation(currentBestLocation, outer.callback,outer.bridgeContext);
                    return;
                }
            }


            // 主线程 OneShotLocator
            // 由于需要获取单次定位，这里直接开启一个MainThread每次获取时注册，获取到一条满足条件的数据反注册
            outer.activity.runOnUiThread(new LocationDispatchTask(this, locationManager, provider, locationOptions, lastKnownLocation));

        }
    }
}
