/*
 * Caches started ReactRootView objects by module name so a screen can be shown without reloading
 * its bundle. Each view is built on a MutableContextWrapper. takeView points that wrapper at the
 * activity that shows the view. detachView removes the view from its parent and points it back at
 * the application context, so it no longer holds the old activity. The cache is a WeakHashMap, so
 * an entry may vanish once its key string is no longer strongly referenced.
 */
package com.drabevia.mpaas.rncore;

import android.app.Activity;
import android.content.MutableContextWrapper;
import android.os.Bundle;
import android.view.ViewGroup;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;

import java.util.Map;
import java.util.WeakHashMap;

public class RNRootViewPreLoader {
    private static final Map<String, ReactRootView> viewCache = new WeakHashMap<>();

    public static void detachView(String moduleName) {
        try {
            ReactRootView view = viewCache.get(moduleName);
            if (view == null) {
                return;
            }
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            if (view.getContext() instanceof MutableContextWrapper) {
                MutableContextWrapper contextWrapper = (MutableContextWrapper) view.getContext();
                contextWrapper.setBaseContext(view.getContext().getApplicationContext());
            }
        } catch (Throwable e) {
            // Any failure while detaching is swallowed, and the call returns normally.
            e.getMessage();
        }
    }

    public static ReactRootView takeView(Activity activity, String moduleName) {
        ReactRootView view = viewCache.get(moduleName);
        if(view != null) {
            if (view.getContext() instanceof MutableContextWrapper) {
                MutableContextWrapper contextWrapper = (MutableContextWrapper) view.getContext();
                contextWrapper.setBaseContext(activity);
            }
        }
        return view;
    }

    public static ReactRootView createView(Activity activity, ReactInstanceManager manager, String moduleName, Bundle launchOptions) {
        //load bundle and start rn
        ReactRootView rootView = new ReactRootView(new MutableContextWrapper(activity));
        rootView.startReactApplication(manager, moduleName, launchOptions);
        // Replaces any view already cached under the same name.
        viewCache.put(moduleName, rootView);
        return rootView;
    }
}
