/*
 * Captures the main WebView as vertical bitmap slices of up to 1000 pixels and saves each slice to
 * a file. The file paths go into the shared slices array. It then hands off to ScreenshotSaveTask
 * on an H5 executor, which reads outer, slices and action through this task.
 */
package com.bea.plugin.nativeweb;

import android.graphics.Bitmap;

import com.alipay.mobile.nebula.util.H5Utils;

import strings.NativeBridge;

class PageSliceCaptureTask implements Runnable {

    final NativeWebview outer;
    final int sliceCount;
    final String[] slices;
    final String action;

    PageSliceCaptureTask(NativeWebview outer, int sliceCount, String[] slices, String action) {
        this.outer = outer;
        this.sliceCount = sliceCount;
        this.slices = slices;
        this.action = action;
    }

    @Override
    public void run() {
        for (int i = 0; i < this.sliceCount; ++i) {
            // A view 1000 pixels tall or less uses its whole height as the slice height.
            int sliceHeight = 1000;
            if (this.outer.mainWebView.getMeasuredHeight() <= 1000) {
                sliceHeight = this.outer.mainWebView.getMeasuredHeight();
            }

            // The last slice takes whatever height remains
            int height = i == this.sliceCount - 1
                    ? this.outer.mainWebView.getMeasuredHeight() - i * sliceHeight
                    : sliceHeight;

            String message = NativeBridge.getString(0x2024) + i;
            Bitmap sliceBitmap = this.outer.captureWebViewSection(
                    this.outer.mainWebView,
                    sliceHeight * i, height);
            // slices must have at least sliceCount entries; slot i receives the saved path of
            // slice i.
            this.slices[i] = this.outer.saveBitmapToFile(sliceBitmap, i);
            message = NativeBridge.getString(0x2025) + i;
        }

        // Merging starts only after every slice file is written, because the hand-off follows the
        // loop.
        H5Utils.getExecutor(NativeBridge.getString(0x2026)).execute(new ScreenshotSaveTask(this));
    }
}
