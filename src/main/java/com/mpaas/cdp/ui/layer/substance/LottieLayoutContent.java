/*
 * Supplies a Lottie player view as ad content. createView reads an autoplay flag from the space's
 * ext info and a cache value from the space object's ext info, then passes them to the player
 * along with the href URL. loadImage starts the animation's initialisation from a task on
 * AdExecutorService; on success it shows and plays the player on the UI thread and then reports to
 * the caller. The reported ContentSize is always a fresh default one, so callers get no real
 * dimensions from this type, and a failed initialisation is only logged.
 */
package com.mpaas.cdp.ui.layer.substance;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.alipay.android.phone.lottie.LottieComposition;
import com.mpaas.cdp.biz.misc.AdMisc;
import com.mpaas.cdp.biz.transport.AdExecutorService;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceObjectInfo;
import com.mpaas.cdp.ui.layer.AbstractLayer;
import com.mpaas.cdp.util.AdLog;
import com.mpaas.mobile.beehive.lottie.CDPLottiePlayer;

import java.util.Map;

import strings.StringBridge;

public class LottieLayoutContent implements ILayoutContent {

    @Override
    public View createView(Context ctx, SpaceInfo spaceInfo_, SpaceObjectInfo spaceObjectInfo_) {
        String autoKey = StringBridge.getStringForArrayList(43122);
        // autoValue is true only when the entry equals the expected string; a missing entry gives
        // false.
        boolean autoValue = TextUtils.equals(AdMisc.getValueInSpaceExtInfo(spaceInfo_, autoKey),
                StringBridge.getStringForArrayList(43123));
        String cache = StringBridge.getStringForArrayList(43124);
        String cacheValue =  SpaceInfo.spaceObjectInfoExtInfo(spaceObjectInfo_, cache);

        return new CDPLottiePlayer(ctx, spaceObjectInfo_.getHrefUrl(), null, cacheValue, autoValue);
    }

    @Override
    public void loadImage(int width, int height, View sView, String hreUrl,ILayoutContentLoadCallback callback) {
        // A null view returns at once, without calling the callback.
        if (null == sView){
            return;
        }

        final CDPLottiePlayer lottiePlayer = (CDPLottiePlayer)sView;
        AdLog.d(StringBridge.getStringForArrayList(43125));
        // Initialisation is started from the executor, and the success path reposts to the UI
        // thread before touching the player view.
        AdExecutorService.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try{

                    CDPLottiePlayer.LottieInitCallback lottieInitCallback = new CDPLottiePlayer.LottieInitCallback(){
                        @Override
                        public void onSuccess(boolean success, LottieComposition composition) {
                            AdExecutorService.getInstance().excuteOnUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    AdLog.d(StringBridge.getStringForArrayList(30409));
                                    lottiePlayer.setVisibility(View.VISIBLE);
                                    lottiePlayer.play();
                                    lottiePlayer.getComposition().getBounds();
                                    if (null != callback) {
                                        AbstractLayer.ContentSize contentSize = new AbstractLayer.ContentSize();
                                        callback.onSuccess(contentSize);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFail(int type, String message)
                        {
                            // The caller's callback is not invoked on failure.
                            AdLog.e(StringBridge.getStringForArrayList(36694) + type + StringBridge.getStringForArrayList(36695) + message);
                        }
                    };
                    lottiePlayer.initLottieAnimationAsync(lottieInitCallback);
                }catch (Exception e){
                    // Only exceptions thrown while starting initialisation are caught here; the
                    // UI-thread runnable has no handler of its own.
                    AdLog.e(StringBridge.getStringForArrayList(47886), e);
                }
            }
        });
    }

    /**
     * Does nothing, since this content type never reads a bitmap cache.
     */
    @Override
    public void setBitmapCache(Map<String, Bitmap> bitmapCacheMap) {

    }
}
