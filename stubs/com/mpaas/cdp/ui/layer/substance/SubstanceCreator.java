/*
 * Missing type of the ad-space (CDP) SDK's popup layers, written from its callers: picks a
 * layer's content by resource type. A Lottie resource plays in a Lottie player; an image is read
 * from the layer's bitmap cache when it has one (GifImgLayoutContent), else loaded by the image
 * worker (ImgLayoutContent, which ignores the cache).
 */
package com.mpaas.cdp.ui.layer.substance;

import com.mpaas.cdp.ui.layer.AbstractLayer;

public class SubstanceCreator {

    public static ILayoutContent create(AbstractLayer.ResType resType) {
        return create(resType, false);
    }

    public static ILayoutContent create(AbstractLayer.ResType resType, boolean hasBitmapCache) {
        if (resType == AbstractLayer.ResType.LOTTIE) {
            return new LottieLayoutContent();
        }
        return hasBitmapCache ? new GifImgLayoutContent() : new ImgLayoutContent();
    }
}
