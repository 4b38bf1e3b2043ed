/*
 * Stand-in for the scan engine's native decoder. Decoding is real: the pixels go to ZXing for the
 * formats asked, and the code found comes back as a DecodeResult under the engine's type number
 * (0 product bar code, 1 QR, 2 other bar codes, 1024 Data Matrix, 2048 PDF417); no code gives null.
 * The engine's AI models run in its native library, which is not here: their set-up, reader
 * settings and removal are accepted and change nothing.
 */
package com.alipay.ma.decode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

public final class MaDecode {

    private MaDecode() {
    }

    public static DecodeResult decode(int[] pixels, int width, int height,
            Collection<BarcodeFormat> formats) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels))), hints);
            return new DecodeResult(typeOf(result.getBarcodeFormat()), 0, result.getText());
        } catch (NotFoundException e) {
            return null;
        }
    }

    public static void setReaderParamsJ(String key, String value) {
    }

    public static void AISetupJ(String modelPath, String modelKey, String libPath, String libPath2,
            String tag) {
    }

    public static void AIUninstallJ() {
    }

    private static int typeOf(BarcodeFormat format) {
        switch (format) {
            case QR_CODE:
                return 1;
            case EAN_13:
            case EAN_8:
            case UPC_A:
            case UPC_E:
                return 0;
            case DATA_MATRIX:
                return 1024;
            case PDF_417:
                return 2048;
            default:
                return 2;
        }
    }
}
