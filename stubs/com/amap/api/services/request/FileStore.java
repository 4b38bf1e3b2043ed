/*
 * Stand-in for the AMap SDKs' interval limiter of a cache store: passes once the interval has
 * gone by since the last recorded upload (kept in a private preference file under the store's
 * name).
 */
package com.amap.api.services.request;

import android.content.Context;

public class FileStore extends FlowLimiter {
    private final Context context;
    private final long interval;
    private final String name;

    public FileStore(Context context, long interval, String name, FlowLimiter next) {
        super(next);
        this.context = context;
        this.interval = interval;
        this.name = name;
    }

    @Override
    protected boolean check() {
        long last = context.getSharedPreferences(name, Context.MODE_PRIVATE).getLong("last", 0L);
        return System.currentTimeMillis() - last >= interval;
    }

    @Override
    public void record(int size) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit()
                .putLong("last", System.currentTimeMillis()).apply();
        super.record(size);
    }
}
