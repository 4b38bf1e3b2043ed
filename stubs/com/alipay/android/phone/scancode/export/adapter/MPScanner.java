/*
 * Stand-in for the scan SDK's scanner (part O's scan SDK and the camera are not in this source).
 * Decoding an image is real: scanFromBitmap hands the bitmap's pixels to ZXing for the requested
 * code types. The camera is a host device: opening it only runs the listener's configuration and
 * start callbacks, and no preview frames arrive. The torch state is kept; beep makes no sound.
 */
package com.alipay.android.phone.scancode.export.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.TextureView;

import com.alipay.android.phone.scancode.export.listener.MPScanListener;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class MPScanner {
    private final Context context;
    private MPRecognizeType[] types = MPRecognizeType.values();
    private MPScanListener listener;
    private TextureView displayView;
    private boolean torchOn;

    public MPScanner(Context context) {
        this.context = context;
    }

    public void setRecognizeType(MPRecognizeType... types) {
        this.types = types;
    }

    public void setMPScanListener(MPScanListener listener) {
        this.listener = listener;
    }

    public void setDisplayView(TextureView view) {
        this.displayView = view;
    }

    public void openCameraAndStartScan() {
        if (listener != null) {
            listener.onConfiguration();
            listener.onStart();
        }
    }

    public void closeCameraAndStopScan() {
        torchOn = false;
    }

    public void openTorch() {
        torchOn = true;
    }

    public void closeTorch() {
        torchOn = false;
    }

    public void switchTorch() {
        torchOn = !torchOn;
    }

    public boolean isTorchOn() {
        return torchOn;
    }

    public void beep() {
    }

    public void release() {
        listener = null;
        displayView = null;
    }

    /** Decodes the first code of the requested types in the bitmap, or returns null. */
    public MPScanResult scanFromBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        List<com.google.zxing.BarcodeFormat> formats = new ArrayList<>();
        for (MPRecognizeType type : types) {
            formats.addAll(type.formats);
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        MultiFormatReader reader = new MultiFormatReader();
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels))), hints);
            return new MPScanResult(result.getText(), typeOf(result.getBarcodeFormat()));
        } catch (NotFoundException e) {
            return null;
        }
    }

    private MPRecognizeType typeOf(com.google.zxing.BarcodeFormat format) {
        for (MPRecognizeType type : types) {
            if (type.formats.contains(format)) {
                return type;
            }
        }
        return null;
    }
}
