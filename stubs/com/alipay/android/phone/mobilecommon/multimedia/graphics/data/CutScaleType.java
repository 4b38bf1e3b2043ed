/* Stand-in for the media SDK's crop/scale choice of an image load (outside code): NONE keeps the image as loaded. */
package com.alipay.android.phone.mobilecommon.multimedia.graphics.data;

public enum CutScaleType {
    NONE
}
