/* Stand-in for React Native's view manager: makes the native view of a JS component. */
package com.facebook.react.uimanager;

import android.view.View;

public abstract class ViewManager<T extends View, C> {
    public abstract String getName();

    protected abstract T createViewInstance(ThemedReactContext reactContext);

    /** A command sent from JavaScript to one view; the manager overrides what it knows. */
    public void receiveCommand(T root, String commandId, com.facebook.react.bridge.ReadableArray args) {
    }

    public T createView(ThemedReactContext reactContext) {
        return createViewInstance(reactContext);
    }
}
