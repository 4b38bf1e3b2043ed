/*
 * Full-screen login screen that hosts a React Native component through an RNPreLoadDelegate
 * instead of extending ReactActivity, so each activity hook is forwarded to the delegate by hand.
 * The delegate is built in the constructor, before onCreate, and onCreate passes it the saved
 * state to build its view. onDestroy tells the delegate the host is gone and then detaches the
 * preloaded root view by component name. Back, key and intent events go to the delegate first and
 * reach the superclass only when it does not consume them, and the lifecycle callbacks also report
 * to MPTracker, ignoring its failures.
 */
package com.drabevia.mpaas.act;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.com.drabevia.goose.util.ScreenUtils;

import com.drabevia.mpaas.rncore.RNPreLoadDelegate;
import com.drabevia.mpaas.rncore.RNRootViewPreLoader;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;
import com.mpaas.mas.adapter.api.MPTracker;

import strings.NativeBridge;

public class LoginActivity extends AppCompatActivity implements DefaultHardwareBackBtnHandler, PermissionAwareActivity {

    private RNPreLoadDelegate preLoadDelegate;

    public LoginActivity() {
        // Runs during construction, before onCreate and before any subclass fields are set, so
        // createPreLoadReactDelegate and getMainComponentName must not rely on them.
        this.preLoadDelegate = this.createPreLoadReactDelegate();
    }

    protected RNPreLoadDelegate createPreLoadReactDelegate() {
        return new RNPreLoadDelegate(this, this.getMainComponentName());
    }

    /**
     * The same name is used to build the delegate and to detach the root view in onDestroy, so
     * both always refer to one component.
     */
    @Nullable
    protected String getMainComponentName() {
        return NativeBridge.a(9393);
    }

    protected final ReactInstanceManager getReactInstanceManager() {
        return this.preLoadDelegate.getReactInstanceManager();
    }

    protected final ReactNativeHost getReactNativeHost() {
        return this.preLoadDelegate.getReactNativeHost();
    }

    /**
     * Pins fontScale to 1.0 by updating the shared Resources in place, so system font-size
     * settings leave the layouts unscaled.
     */
    public Resources getResources() {
        Resources res = super.getResources();

        if (res != null
                && res.getConfiguration().fontScale != 1) { //1 is default scale
            Configuration conf = res.getConfiguration();
            if (conf != null && conf.fontScale != 1.0f) {
                conf.fontScale = 1.0f;
                res.updateConfiguration(conf, res.getDisplayMetrics());
            }
        }
        return res;
    }

    /**
     * React Native calls this when JavaScript does not handle back; it goes straight to the
     * superclass, since onBackPressed would ask the delegate again.
     */
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }

    protected final void loadApp(String appKey) {
        this.preLoadDelegate.loadApp(appKey);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.preLoadDelegate.onActivityResult(requestCode, resultCode, data);
    }

    public void onBackPressed() {
        if (!this.preLoadDelegate.onBackPressed()) {
            super.onBackPressed();
        }

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setFullScreen(this);
        this.preLoadDelegate.onCreateView(savedInstanceState);

        try {
            MPTracker.onActivityCreate(this);
        } catch (Exception e) {
            // ignore
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        this.preLoadDelegate.onHostDestroy();
        // Runs after the delegate has shut down its host, and detaches the preloaded root view
        // registered under this component name.
        RNRootViewPreLoader.detachView(this.getMainComponentName());

        try {
            MPTracker.onActivityDestroy(this);
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Returns true when the delegate consumes the key; otherwise the superclass handles it.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return this.preLoadDelegate.onDevMenuKeyDown(keyCode, event) ? true : super.onKeyDown(keyCode, event);
    }

    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return this.preLoadDelegate.onDevMenuKeyUp(keyCode, event) ? true : super.onKeyLongPress(keyCode, event);
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return this.preLoadDelegate.onReloadKeyUp(keyCode, event) ? true : super.onKeyUp(keyCode, event);
    }

    public void onNewIntent(Intent intent) {
        if (!this.preLoadDelegate.onNewIntent(intent)) {
            super.onNewIntent(intent);
        }

    }

    protected void onPause() {
        super.onPause();
        this.preLoadDelegate.onHostPause();

        try {
            MPTracker.onActivityPause(this);
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * The superclass runs first, then the delegate gets the same arguments through
     * createPermissionCallback.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        this.preLoadDelegate.createPermissionCallback(requestCode, permissions, grantResults);
    }

    protected void onResume() {
        super.onResume();
        this.preLoadDelegate.onHostResume();

        try {
            MPTracker.onActivityResume(this);
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        try {
            MPTracker.onActivityWindowFocusChanged(this, hasFocus);
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        this.preLoadDelegate.requestPermissions(permissions, requestCode, listener);
    }
}
