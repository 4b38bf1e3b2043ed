/*
 * Stand-in for the media SDK's video surface (outside code): the texture view that
 * SightVideoPlayView renders into; a capture reads its bitmap.
 */
package com.alipay.android.phone.mobilecommon.multimedia.widget;

import android.content.Context;
import android.view.TextureView;

public class SightPlayView extends TextureView {
    public SightPlayView(Context context) {
        super(context);
    }
}
