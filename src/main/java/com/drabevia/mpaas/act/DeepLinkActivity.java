/*
 * Routes an incoming deep-link URI and then always closes itself without showing anything. Two
 * specific URI paths are handed on unchanged to ItokenVerifyActivity. For any other path, the
 * query parameters and the full URI are copied into a Bundle. If a MainActivity is alive, or a
 * task rooted at it is running, the values go to the React Native JavaScript side as a device
 * event. Otherwise a fresh MainActivity is started with the Bundle as extras.
 */
package com.drabevia.mpaas.act;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.drabevia.mpaas.MainApplication;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import strings.NativeBridge;

public class DeepLinkActivity extends Activity {
    private Intent launchIntent;
    private Uri dataUri;

    /**
     * Returns true only when one of the ten most recent tasks has the resolved component as its
     * base (root) activity, so an instance sitting deeper in some other task does not count. If
     * the class cannot be resolved to a component, it returns false at once.
     */
    private boolean isTaskRunning(Class<?> activityClazz) {
        Intent intent = new Intent(this, activityClazz);
        ComponentName compName = intent.resolveActivity(getPackageManager());
        if (compName == null) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) getSystemService(NativeBridge.getString(13907));
        List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(10);
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.baseActivity.equals(compName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every key in the Bundle is copied as an extra onto the new intent, so MainActivity reads the
     * link parameters from its launch intent.
     */
    private void startMainActivity(Bundle bundle) {
        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.putExtras(bundle);
        startActivity(mainIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launchIntent = getIntent();
        // When there is no data URI there is nothing to route, and the outer else branch simply
        // finishes.
        dataUri = launchIntent.getData();
        if (dataUri != null) {
            String path = dataUri.getPath();
            String uriPath = NativeBridge.getString(13908) + path;
            if (path.equals(NativeBridge.getString(13909)) || path.equals(NativeBridge.getString(13910))) {  // these paths are handled by ItokenVerifyActivity
                Intent intent = new Intent(this, ItokenVerifyActivity.class);
                intent.setData(dataUri);
                startActivity(intent);
                finish();
                return;
            }

            // Only the first value of a repeated key is kept, and empty keys or values are
            // dropped; for example, a=1&a=2&b= yields only a="1".
            Set<String> paramKeys = dataUri.getQueryParameterNames();
            Bundle bundle = new Bundle();
            if (paramKeys != null) {
                for (String key : paramKeys) {
                    List<String> values = dataUri.getQueryParameters(key);
                    if (values != null && !values.isEmpty() && !TextUtils.isEmpty(key) && !TextUtils.isEmpty(values.get(0))) {
                        bundle.putString(key, values.get(0));
                    }
                }
            }
            // The full URI is written after the loop, so it replaces any query parameter that
            // happens to use the same key.
            bundle.putString(NativeBridge.getString(13911), dataUri.toString());
            boolean isAppRunning = false;
            // Each MainActivity found overwrites the flag, so the result reflects only the last
            // one in the list.
            for (Activity act : MainApplication.activities) {
                if (act != null && act instanceof MainActivity) {
                    isAppRunning = !act.isDestroyed();
                }
            }
            // In this branch no activity is started; the link reaches the running app only through
            // the JS event, and nothing is emitted while no React context exists yet.
            if (isAppRunning || isTaskRunning(MainActivity.class)) {
                if (paramKeys != null && MainApplication.getInstance().getReactNativeHost().getReactInstanceManager().getCurrentReactContext() != null) {
                    Set<String> valueSets = bundle.keySet();
                    Iterator<String> keyIterator = valueSets.iterator();
                    WritableMap map = Arguments.createMap();
                    while (keyIterator.hasNext()) {
                        String key = keyIterator.next();
                        map.putString(key, bundle.getString(key));
                    }
                    // The URI and a false boolean are put into the map again, alongside the copied
                    // parameters.
                    map.putString(NativeBridge.getString(13911), dataUri.toString());
                    map.putBoolean(NativeBridge.getString(13912), false);
                    // Any JavaScript listener subscribed to this event name on DeviceEventEmitter
                    // receives the map as a plain object.
                    MainApplication.getInstance().getReactNativeHost().getReactInstanceManager().getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(NativeBridge.getString(13913), map);
                }
                finish();
            } else {
                // This is the cold-start path: the parameters travel as launch extras instead of
                // as an event.
                startMainActivity(bundle);
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * A later intent delivered to this instance is only reported to the push analytics helper and
     * is not routed like the one handled in onCreate.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
