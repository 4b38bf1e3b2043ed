/*
 * Stand-in for the scan SDK's scanner (the scan SDK and the camera are not in this source).
 * Decoding an image is real: scanFromBitmap hands the bitmap's pixels for the requested code types
 * to the engine's decoder (MaDecode, over ZXing) and types the result through ResultTypeMapper.
 * The camera is a host device: opening it only runs the listener's configuration and start
 * callbacks, and no preview frames arrive; the torch and the beep are the device's and do nothing.
 */
package com.alipay.android.phone.scancode.export.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.TextureView;

import com.alipay.android.phone.scancode.export.listener.MPScanListener;
import com.alipay.ma.analyze.result.ResultTypeMapper;
import com.alipay.ma.common.type.CodeType;
import com.alipay.ma.decode.DecodeResult;
import com.alipay.ma.decode.MaDecode;

import java.util.ArrayList;
import java.util.List;

public class MPScanner {
    private MPRecognizeType[] types = MPRecognizeType.values();
    private MPScanListener listener;

    public MPScanner(Context context) {
    }

    public void setRecognizeType(MPRecognizeType... types) {
        this.types = types;
    }

    public void setMPScanListener(MPScanListener listener) {
        this.listener = listener;
    }

    public void setDisplayView(TextureView view) {
    }

    public void openCameraAndStartScan() {
        if (listener != null) {
            listener.onConfiguration();
            listener.onStart();
        }
    }

    public void closeCameraAndStopScan() {
    }

    public void openTorch() {
    }

    public void closeTorch() {
    }

    public void switchTorch() {
    }

    public void beep() {
    }

    public void release() {
        listener = null;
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
        DecodeResult result = MaDecode.decode(pixels, width, height, formats);
        if (result == null) {
            return null;
        }
        return new MPScanResult(result.strCode, typeOf(ResultTypeMapper.resolveResultType(result)));
    }

    private static MPRecognizeType typeOf(CodeType type) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case QR:
            case TB_ANTI_FAKE:
                return MPRecognizeType.QR_CODE;
            case DM:
                return MPRecognizeType.DM_CODE;
            case PDF417:
                return MPRecognizeType.PDF417_CODE;
            default:
                return MPRecognizeType.BAR_CODE;
        }
    }
}
