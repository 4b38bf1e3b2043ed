/*
 * Supplies a rounded-corner image view as ad content and loads the image through ImageWorker at
 * the requested width and height. Only the success handler acts. It reposts to the UI thread, sets
 * the drawable, and reports the bitmap's pixel size, unless the context has been cleared or its
 * activity is finishing. Failure, cancel and progress are ignored, and the bitmap cache is not
 * used.
 */
package com.mpaas.cdp.ui.layer.substance;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.alipay.mobile.beehive.util.image.ImageWorker;
import com.alipay.mobile.beehive.util.image.ImageWorkerCallback;
import com.mpaas.cdp.biz.transport.AdExecutorService;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceObjectInfo;
import com.mpaas.cdp.ui.APRoundAngleImageView;
import com.mpaas.cdp.ui.layer.AbstractLayer;
import com.mpaas.cdp.util.AdLog;

import java.util.Map;

import strings.StringBridge;

public class ImgLayoutContent implements ILayoutContent {

    @Override
    public View createView(Context ctx, SpaceInfo spaceInfo_, SpaceObjectInfo spaceObjectInfo_) {
        APRoundAngleImageView imageView = new APRoundAngleImageView(ctx);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void loadImage(int width, int height, View sView, String hreUrl,ILayoutContentLoadCallback callback) {
        String commaStr = StringBridge.getStringForArrayList(20491);
        // The one-element array lets the anonymous callbacks read and clear the context, because
        // captured locals must be final.
        final Context[] ctx = new Context[]{sView.getContext()};
        final ImageView imageView = (ImageView) sView;
        try{
            ImageWorkerCallback workerCallback = new ImageWorkerCallback() {
                @Override
                public void onStart(String id) {

                }

                @Override
                public void onSuccess(String id, final BitmapDrawable drawable) {
                    AdExecutorService.getInstance().excuteOnUIThread(new Runnable() {
                        @Override
                        public void run() {

                            try{
                                // The drawable is set before the finishing check, so the view is
                                // updated even when the size report is skipped.
                                imageView.setImageDrawable(drawable);
                                // Clearing ctx[0] here means any later success delivered to this
                                // same callback stops at the null test.
                                if(null == ctx[0] || (ctx[0] instanceof Activity && ((Activity)ctx[0]).isFinishing())){
                                    AdLog.d(StringBridge.getStringForArrayList(29665));
                                    ctx[0] = null;
                                    return;
                                }

                                if (null != callback) {
                                    AbstractLayer.ContentSize contentSize = new AbstractLayer.ContentSize();
                                    // The reported size is that of the delivered bitmap, which
                                    // need not equal the width and height passed in.
                                    contentSize.width = drawable.getBitmap().getWidth();
                                    contentSize.height = drawable.getBitmap().getHeight();
                                    callback.onSuccess(contentSize);
                                }
                            }catch (Exception e){
                                // Exceptions during the UI update are logged and not rethrown, so
                                // the caller's callback may not run.
                                AdLog.e(StringBridge.getStringForArrayList(29666), e);
                            }
                        }
                    });
                }

                // Failures are dropped, so the caller's callback is not invoked when the load
                // fails.
                @Override
                public void onFailure(String id, int errorCode, String message) {

                }

                @Override
                public void onProgress(String id, double progress) {

                }

                @Override
                public void onCancel(String id) {

                }
            };

            // Built from ctx[0] before any callback can clear that slot.
            ImageWorker imageWorker = new ImageWorker(ctx[0]);
            imageWorker.loadImage(hreUrl, workerCallback, width, height );
            AdLog.d(StringBridge.getStringForArrayList(20492) + hreUrl + commaStr + width + commaStr + height);

        }catch (Exception e){
            AdLog.w(StringBridge.getStringForArrayList(20493) + e);
        }
    }

    /**
     * Does nothing, since this content type never reads a bitmap cache.
     */
    @Override
    public void setBitmapCache(Map<String, Bitmap> bitmapCacheMap) {

    }
}
