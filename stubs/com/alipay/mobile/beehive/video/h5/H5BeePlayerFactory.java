/*
 * Stand-in for the media components' factory of embeddable player views (outside code): each
 * view gets the next key of this process.
 */
package com.alipay.mobile.beehive.video.h5;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public class H5BeePlayerFactory {

    private static final H5BeePlayerFactory INSTANCE = new H5BeePlayerFactory();

    private final AtomicInteger nextKey = new AtomicInteger();

    public static H5BeePlayerFactory getInstance() {
        return INSTANCE;
    }

    public BeeVideoPlayerViewWrapper createView(Context context, String url, String playConfig,
                                                BeeVideoPlayerViewWrapper.IEventListener listener) {
        return new BeeVideoPlayerViewWrapper(context, String.valueOf(nextKey.incrementAndGet()), url);
    }
}
