/*
 * Stand-in for the media components' factory of embeddable live-push views (outside code): one
 * view per cache key, made on first request and handed out again after.
 */
package com.alipay.mobile.beehive.live.h5;

import android.content.Context;

import com.alipay.mobile.beehive.live.view.BeeLivePushView;

import java.util.HashMap;
import java.util.Map;

public class H5BeeLivePushFactory {

    private static final H5BeeLivePushFactory INSTANCE = new H5BeeLivePushFactory();

    private final Map<String, BeeLivePushView> views = new HashMap<>();

    public static H5BeeLivePushFactory getInstance() {
        return INSTANCE;
    }

    public synchronized BeeLivePushView getOrCreateView(Context context, String cacheKey) {
        BeeLivePushView view = views.get(cacheKey);
        if (view == null) {
            view = new BeeLivePushView(context);
            views.put(cacheKey, view);
        }
        return view;
    }
}
