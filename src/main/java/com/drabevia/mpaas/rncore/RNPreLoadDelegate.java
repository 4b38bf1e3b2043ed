/*
 * Drives a React Native root view inside a FragmentActivity, taking a preloaded view from
 * RNRootViewPreLoader when one exists for the module. It forwards the host's lifecycle, back, key,
 * intent and permission events to the ReactInstanceManager of the application's ReactNativeHost.
 * The application must implement ReactApplication, and onHostResume also requires the activity to
 * be a DefaultHardwareBackBtnHandler. onCreateView must run before onReloadKeyUp, since it creates
 * the double-tap recognizer. The forwarding methods do nothing, or return false, until the host
 * has an instance.
 */
package com.drabevia.mpaas.rncore;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;

import com.facebook.infer.annotation.Assertions;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Callback;
import com.facebook.react.devsupport.DoubleTapReloadRecognizer;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionListener;

import strings.B;

public class RNPreLoadDelegate {
    private final FragmentActivity fragmentActivity;
    private final Activity hostActivity;
    private final String moduleName;

    private DoubleTapReloadRecognizer doubleTapRecognizer;
    private ReactRootView rootView;
    private Callback permissionCallback;
    private PermissionListener permissionListener;

    /**
     * The only constructor leaves hostActivity null, so every context lookup falls back to the
     * fragment activity.
     */
    public RNPreLoadDelegate(FragmentActivity activity, String moduleName) {
        this.fragmentActivity = activity;
        this.moduleName = moduleName;
        this.hostActivity = null;
    }

    private Context getContext() {
        if (hostActivity != null) {
            return hostActivity;
        }
        Assertions.assertNotNull(fragmentActivity);
        return fragmentActivity;
    }

    private Activity getActivity() {
        return (Activity) getContext();
    }

    public ReactInstanceManager getReactInstanceManager() {
        return getReactNativeHost().getReactInstanceManager();
    }

    public ReactNativeHost getReactNativeHost() {
        return ((ReactApplication) getActivity().getApplication()).getReactNativeHost();
    }

    /**
     * Calling this twice without onHostDestroy in between throws, since a root view is already
     * set. A cached view for moduleName is reused with its context moved to this activity;
     * otherwise a new view is started under appKey and cached under that name.
     */
    public void loadApp(String appKey) {
        if (rootView != null) {
            throw new IllegalStateException(B.a(17421));
        }
        rootView = RNRootViewPreLoader.takeView(getActivity(), moduleName);
        if (rootView == null) {
            rootView = RNRootViewPreLoader.createView(getActivity(), getReactNativeHost().getReactInstanceManager(), appKey, getLaunchOptions());
        }
        getActivity().setContentView(rootView);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (getReactNativeHost().hasInstance()) {
            getReactNativeHost().getReactInstanceManager().onActivityResult(getActivity(), requestCode, resultCode, data);
        }
    }

    public boolean onBackPressed() {
        if (getReactNativeHost().hasInstance()) {
            getReactNativeHost().getReactInstanceManager().onBackPressed();
            return true;
        }
        return false;
    }

    /**
     * Returns null here, so newly created views start without initial props.
     */
    protected Bundle getLaunchOptions() {
        return null;
    }

    public void onCreateView(Bundle savedInstanceState) {
        if (moduleName != null) {
            loadApp(moduleName);
        }
        doubleTapRecognizer = new DoubleTapReloadRecognizer();
    }

    /**
     * Unmounts the root view before telling the manager the host is gone, and clears the field so
     * loadApp may run again.
     */
    public void onHostDestroy() {
        if (rootView != null) {
            rootView.unmountReactApplication();
            rootView = null;
        }
        if (getReactNativeHost().hasInstance()) {
            getReactNativeHost().getReactInstanceManager().onHostDestroy(getActivity());
        }
    }

    public boolean onDevMenuKeyDown(int keyCode, KeyEvent event) {
        if (getReactNativeHost().hasInstance() && getReactNativeHost().getUseDeveloperSupport() && keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
            event.startTracking();
            return true;
        }
        return false;
    }

    public boolean onDevMenuKeyUp(int keyCode, KeyEvent event) {
        if (getReactNativeHost().hasInstance() && getReactNativeHost().getUseDeveloperSupport() && keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
            getReactNativeHost().getReactInstanceManager().showDevOptionsDialog();
            return true;
        }
        return false;
    }


    /**
     * With developer support on, the menu key opens the dev options dialog and a double tap of R
     * reloads the JavaScript. Other keys fall through to false.
     */
    public boolean onReloadKeyUp(int keyCode, KeyEvent event) {
        if (getReactNativeHost().hasInstance() && getReactNativeHost().getUseDeveloperSupport()) {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                getReactNativeHost().getReactInstanceManager().showDevOptionsDialog();
                return true;
            }

            Assertions.assertNotNull(doubleTapRecognizer);
            if (doubleTapRecognizer.didDoubleTapR(keyCode, getActivity().getCurrentFocus())) {
                getReactNativeHost().getReactInstanceManager().getDevSupportManager().handleReloadJS();
                return true;
            }
        }
        return false;
    }

    public boolean onNewIntent(Intent intent) {
        if (getReactNativeHost().hasInstance()) {
            getReactNativeHost().getReactInstanceManager().onNewIntent(intent);
            return true;
        }
        return false;
    }

    public void onHostPause() {
        if (getReactNativeHost().hasInstance()) {
            getReactNativeHost().getReactInstanceManager().onHostPause(getActivity());
        }
    }

    /**
     * Only stores a callback, which runs on the next onHostResume and hands the results to the
     * listener saved by requestPermissions. The listener is dropped once it returns true, so a
     * false return keeps it for later results.
     */
    public void createPermissionCallback(int requestCode, String[] permissions, int[] grantResults) {
        permissionCallback =
                new Callback() {
                    @Override
                    public void invoke(Object... args) {
                        if (permissionListener != null
                                && permissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
                            permissionListener = null;
                        }
                    }
                };
    }

    public void onHostResume() {
        if (getReactNativeHost().hasInstance()) {
            getReactNativeHost().getReactInstanceManager().onHostResume(getActivity(), (DefaultHardwareBackBtnHandler) getActivity());
        }
        // Runs any pending permission callback once, after the manager has resumed, then clears
        // it.
        if (permissionCallback != null) {
            permissionCallback.invoke();
            permissionCallback = null;
        }
    }

    /**
     * Activity.requestPermissions exists from API 23 on. The listener saved here receives the
     * results through createPermissionCallback and onHostResume.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        permissionListener = listener;
        getActivity().requestPermissions(permissions, requestCode);
    }
}
