/*
 * Registers RNCLightAnimViewManager with React Native as this package's only view manager, and
 * registers no native modules.
 */
package com.drabevia.mpaas.rnview;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RNCViewPackage implements ReactPackage {
    @NonNull
    @NotNull
    @Override
    public List<NativeModule> createNativeModules(@NonNull @NotNull ReactApplicationContext reactContext) {
        // Collections.emptyList is immutable, so callers cannot add modules to the returned list.
        return Collections.emptyList();
    }

    @NonNull
    @NotNull
    @Override
    public List<ViewManager> createViewManagers(@NonNull @NotNull ReactApplicationContext reactContext) {
        // A fresh mutable list is built on each call, and the given context is passed to the
        // manager's constructor.
        List<ViewManager> viewManagers = new ArrayList<>();
        viewManagers.add(new RNCLightAnimViewManager(reactContext));
        return viewManagers;
    }
}
