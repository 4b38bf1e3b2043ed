/*
 * Hosts a React Native application whose bundle path comes from the launch intent. The
 * ReactInstanceManager is shared per path through RNBundleCacheUtil: it is created only when the
 * cache has no usable entry, and reused otherwise. The activity passes its lifecycle events, back
 * presses, activity results and the menu key to that manager. It also reports lifecycle and window
 * focus to MPTracker, and pins the font scale at 1.0 so the system font-size setting does not
 * resize the UI.
 */
package com.drabevia.mpaas.act;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.com.drabevia.goose.util.ScreenUtils;

import com.drabevia.mpaas.rncore.GooseReactManagerUtil;
import com.drabevia.mpaas.rncore.RNBundleCacheUtil;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;
import com.mpaas.mas.adapter.api.MPTracker;

import strings.NativeBridge;

public class GooseRNBundleActivity extends AppCompatActivity implements DefaultHardwareBackBtnHandler, PermissionAwareActivity {
    public static final String PARAM_BUNDLEID = null;
    public static final String MAIN_COMMON_NAME = null;
    private ReactRootView rootView;

    private ReactInstanceManager instanceManager;
    private String bundlePath;

    // the static string fields are filled in natively
    static {
        NativeBridge.initClass(GooseRNBundleActivity.class, 1090);
    }

    /**
     * When the system font scale is, for example, 1.3, the configuration is reset to 1.0 and
     * applied. Later calls then see 1.0 and return early, without updating again.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources == null || resources.getConfiguration().fontScale == 1.0f) {
            return resources;
        }

        Configuration configuration = resources.getConfiguration();
        if (configuration == null || configuration.fontScale == 1.0f) {
            return resources;
        }
        configuration.fontScale = 1.0f;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener permissionListener) {

    }

    /**
     * React Native calls this when JavaScript does not handle back. It goes to super rather than
     * to this class's onBackPressed, which would hand the press back to the instance manager in a
     * loop.
     */
    @Override
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (instanceManager != null) {
            instanceManager.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    /**
     * Back presses go to React Native first; the system default runs only when no instance manager
     * exists.
     */
    @Override
    public void onBackPressed() {
        if (instanceManager != null) {
            instanceManager.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Passing null makes the framework skip restoring saved state, so the React view tree is
        // always built fresh.
        super.onCreate(null);
        ScreenUtils.setFullScreen(this);
        bundlePath = getIntent().getStringExtra(NativeBridge.getString(21869));
        // A new manager is created and cached when no entry exists or the path is not marked
        // cached; otherwise a later launch for the same path reuses the running JS instance.
        if (RNBundleCacheUtil.getInstance().get(bundlePath) == null || !RNBundleCacheUtil.getInstance().isCached(bundlePath)) {
            instanceManager = GooseReactManagerUtil.getInstance().getOrCreateInstanceManager(getApplication(), bundlePath);
            RNBundleCacheUtil.getInstance().put(bundlePath, instanceManager);
        } else {
            instanceManager = RNBundleCacheUtil.getInstance().get(bundlePath);
        }
        rootView = new ReactRootView(this);
        Bundle bundle = getIntent().getExtras();
        // The intent extras become the initial props of the React application.
        rootView.startReactApplication(instanceManager, NativeBridge.getString(21870), bundle);
        ViewParent parent = rootView.getParent();
        // setContentView needs a view with no parent, so any existing parent is detached first.
        if (parent != null) {
            ((ViewGroup) parent).removeView(rootView);
        }

        setContentView(rootView);
        MPTracker.onActivityCreate(this);
    }

    @Override
    protected void onDestroy() {
        // The view is unmounted and detached, but the manager itself is not destroyed, because it
        // stays in the cache for reuse.
        super.onDestroy();
        if (instanceManager != null) {
            instanceManager.onHostDestroy(this);
        }

        if (rootView != null) {
            rootView.unmountReactApplication();
            ViewParent parent = rootView.getParent();
            if (parent != null) {
                ViewGroup viewGroup = (ViewGroup) parent;
                viewGroup.removeView(rootView);
            }
        }
        MPTracker.onActivityDestroy(this);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The menu key opens the React Native developer options dialog, and returning true
        // consumes the event.
        if (keyCode == KeyEvent.KEYCODE_MENU && instanceManager != null) {
            instanceManager.showDevOptionsDialog();
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (instanceManager != null) {
            instanceManager.onHostPause(this);
        }
        MPTracker.onActivityPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (instanceManager != null) {
            // Passing this as the back-button handler is how invokeDefaultOnBackPressed gets
            // called.
            instanceManager.onHostResume(this, this);
        }
        MPTracker.onActivityResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Window focus changes are reported to MPTracker, like the other lifecycle events.
        MPTracker.onActivityWindowFocusChanged(this, hasFocus);
    }
}
