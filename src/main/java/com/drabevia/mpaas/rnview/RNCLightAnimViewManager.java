/*
 * Exposes BeautyLightAnimView to React Native as a native view component. React asks
 * createViewInstance for each view, and each view starts hidden. Commands sent from JavaScript
 * arrive in receiveCommand, which matches them against strings from NativeBridge and calls play on
 * a match. The component name also comes from NativeBridge, and the static initializer calls
 * NativeBridge.initClass for this class when the class loads.
 */
package com.drabevia.mpaas.rnview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drabevia.mpaas.widget.BeautyLightAnimView;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

import strings.NativeBridge;

import org.jetbrains.annotations.NotNull;

public class RNCLightAnimViewManager extends SimpleViewManager<BeautyLightAnimView> {

    protected static final String REACT_CLASS = null;
    public static final String COMMAND_PLAY = null;
    public static final String COMMAND_STOP = null;

    static {
        NativeBridge.initClass(RNCLightAnimViewManager.class, 1493);
    }


    public RNCLightAnimViewManager(ReactApplicationContext reactContext) {

    }

    @NonNull
    @NotNull
    @Override
    protected BeautyLightAnimView createViewInstance(@NonNull @NotNull ThemedReactContext reactContext) {
        BeautyLightAnimView view = new BeautyLightAnimView(reactContext);
        // The view starts GONE, so it takes no layout space until something sets it visible.
        view.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void receiveCommand(@NonNull @NotNull BeautyLightAnimView root, String commandId, @Nullable @org.jetbrains.annotations.Nullable ReadableArray args) {
        super.receiveCommand(root, commandId, args);
        if (NativeBridge.getString(32228).equals(commandId)) {
            root.play();
        } else if (NativeBridge.getString(32228).equals(commandId)) {
            root.stop();
        }
    }

    @NonNull
    @NotNull
    @Override
    public String getName() {
        // React Native registers the manager under this returned name, and JavaScript refers to
        // the component by that name.
        return NativeBridge.getString(32227);
    }
}
