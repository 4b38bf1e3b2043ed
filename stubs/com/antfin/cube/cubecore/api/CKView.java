/*
 * Stand-in for a Cube renderer page: a plain empty view with a page instance id. Binding and
 * loading draw nothing (the renderer is native); it never scrolls, so its distance stays 0 and a
 * scroll listener is not called.
 */
package com.antfin.cube.cubecore.api;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicInteger;

public class CKView extends FrameLayout {
    private static final AtomicInteger IDS = new AtomicInteger();

    public interface CKScrollListener {
        void onScroll(int offsetX, int offsetY, int maxX, int maxY);
    }

    private final String pageInstanceId;

    public CKView(Context context, String appInstanceId) {
        super(context);
        this.pageInstanceId = appInstanceId + "_" + IDS.incrementAndGet();
    }

    public String getPageInstanceId() {
        return pageInstanceId;
    }

    public void onCreate() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public void bind(String url, Bundle data) {
    }

    public void load() {
    }

    public void setScrollListener(CKScrollListener listener) {
    }

    public int getScrollDistance() {
        return 0;
    }
}
