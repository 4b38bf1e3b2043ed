/*
 * Stand-in for the H5 container's layer over a page's web view that holds the native embedded
 * views: a plain frame layout; views are placed in it by margins.
 */
package com.alipay.mobile.nebula.embedviewcommon;

import android.content.Context;
import android.widget.FrameLayout;

public class H5NewEmbedCommonLayout extends FrameLayout {

    public H5NewEmbedCommonLayout(Context context) {
        super(context);
    }
}
