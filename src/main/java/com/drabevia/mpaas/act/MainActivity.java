package com.drabevia.mpaas.act;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

/**
 * The app's main screen: the React Native root of the main bundle, entered from SplashActivity
 * once the update step is done (and from DeepLinkActivity, whose query parameters arrive as
 * extras and are handed to React Native as launch options).
 */
public class MainActivity extends ReactActivity {
    /** Set while a malware prompt shows over the main screen; the Promon observer reads it. */
    public static boolean isScanDialogShow;

    @Override
    protected String getMainComponentName() {
        return GooseRNBundleActivity.MAIN_COMMON_NAME;
    }

    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        return new ReactActivityDelegate(this, getMainComponentName()) {
            @Nullable
            @Override
            protected Bundle getLaunchOptions() {
                return getIntent().getExtras();
            }
        };
    }
}
