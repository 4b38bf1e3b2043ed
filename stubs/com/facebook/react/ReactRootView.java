/*
 * Stand-in for React Native's root view. No JavaScript renders into it: starting an
 * application creates the manager's React context (and so the native modules) and shows the
 * module's name, the one thing this root knows of what it would show.
 */
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ReactRootView extends FrameLayout {
    private ReactInstanceManager reactInstanceManager;
    private String jsModuleName;

    public ReactRootView(Context context) {
        super(context);
    }

    public void startReactApplication(ReactInstanceManager manager, String moduleName, Bundle initialProperties) {
        reactInstanceManager = manager;
        jsModuleName = moduleName;
        manager.createReactContextInBackground();
        removeAllViews();
        TextView label = new TextView(getContext());
        label.setText(moduleName);
        addView(label);
    }

    public void unmountReactApplication() {
        reactInstanceManager = null;
        removeAllViews();
    }

    public ReactInstanceManager getReactInstanceManager() {
        return reactInstanceManager;
    }

    public String getJSModuleName() {
        return jsModuleName;
    }
}
