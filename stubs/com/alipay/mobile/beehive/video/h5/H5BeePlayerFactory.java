/*
 * Stand-in for the media components' factory of embeddable player views (outside code): each
 * view gets the next key of this process. A back press is taken by the first of its views still
 * shown that plays full screen: that view leaves full screen.
 */
package com.alipay.mobile.beehive.video.h5;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class H5BeePlayerFactory {

    private static final H5BeePlayerFactory INSTANCE = new H5BeePlayerFactory();

    private final AtomicInteger nextKey = new AtomicInteger();
    private final List<WeakReference<BeeVideoPlayerViewWrapper>> views = new ArrayList<>();

    public static H5BeePlayerFactory getInstance() {
        return INSTANCE;
    }

    public BeeVideoPlayerViewWrapper createView(Context context, String url, String playConfig,
                                                BeeVideoPlayerViewWrapper.IEventListener listener) {
        BeeVideoPlayerViewWrapper view = new BeeVideoPlayerViewWrapper(context, String.valueOf(nextKey.incrementAndGet()), url);
        view.setEventListener(listener);
        synchronized (views) {
            views.add(new WeakReference<>(view));
        }
        return view;
    }

    public boolean handleBackPressed() {
        synchronized (views) {
            for (WeakReference<BeeVideoPlayerViewWrapper> ref : views) {
                BeeVideoPlayerViewWrapper view = ref.get();
                if (view != null && view.exitFullScreen()) {
                    return true;
                }
            }
        }
        return false;
    }
}
