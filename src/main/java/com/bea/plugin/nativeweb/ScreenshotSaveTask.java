/*
 * Runs after PageSliceCaptureTask has written every slice. It stitches the slice files into one
 * bitmap, saves that as a file and adds it to the gallery. It then deletes the other files,
 * keeping the merged one. Finally it signals one of two handlers on NativeWebview.
 */
package com.bea.plugin.nativeweb;

import android.graphics.Bitmap;
import android.os.Message;

import strings.NativeBridge;

class ScreenshotSaveTask implements Runnable {

    final PageSliceCaptureTask loader;

    ScreenshotSaveTask(PageSliceCaptureTask loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        // 1000 matches the nominal slice height used while capturing.
        Bitmap mergedBitmap = this.loader.outer.stitchBitmaps(this.loader.slices,
                1000);

        String aimPath = this.loader.outer.saveBitmapToFile(mergedBitmap, 0);
        this.loader.outer.saveImageToGallery(aimPath, this.loader.outer.activity.getApplicationContext());
        this.loader.outer.deleteOtherFiles(this.loader.slices, aimPath);

        String action = this.loader.action;
        // One action value posts to reloadHandler. Any other value, including null, posts to
        // retryHandler. The empty Message carries no data.
        if (NativeBridge.getString(0x5D3B).equals(action)) {
            this.loader.outer.reloadHandler.sendMessage(new Message());
        } else {
            this.loader.outer.retryHandler.sendMessage(new Message());
        }
    }
}
