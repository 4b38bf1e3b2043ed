/*
 * Stand-in for the multimedia service's decode result (outside media library, not served): the
 * decoded bitmap, null when the file is no image.
 */
package com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.decode;

import android.graphics.Bitmap;

public class APDecodeResult {
    public Bitmap bitmap;
}
