/*
 * Stand-in for the media SDK's image displayer (outside code): called with the loaded drawable
 * instead of setting it on the view.
 */
package com.alipay.android.phone.mobilecommon.multimedia.graphics;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface APDisplayer {
    void display(View view, Drawable drawable, String path);
}
