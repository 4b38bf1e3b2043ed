/*
 * Stand-in for the multimedia image processing service (outside media library, not served; a
 * framework service looked up by this interface name): decodes an image file.
 */
package com.alipay.android.phone.mobilecommon.multimedia.api;

import android.graphics.BitmapFactory;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.decode.APDecodeOptions;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.decode.APDecodeResult;

import java.io.File;

public class MultimediaImageProcessor {

    public APDecodeResult decodeBitmap(File file, APDecodeOptions options) {
        APDecodeResult result = new APDecodeResult();
        result.bitmap = BitmapFactory.decodeFile(file.getPath());
        return result;
    }
}
