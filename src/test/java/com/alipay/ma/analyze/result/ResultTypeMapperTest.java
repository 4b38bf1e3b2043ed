package com.alipay.ma.analyze.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.alipay.android.phone.scancode.export.adapter.MPRecognizeType;
import com.alipay.android.phone.scancode.export.adapter.MPScanResult;
import com.alipay.android.phone.scancode.export.adapter.MPScanner;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The scan path: an image's code is decoded by the engine and typed by ResultTypeMapper. */
@RunWith(RobolectricTestRunner.class)
public class ResultTypeMapperTest {

    private static Bitmap image(String text, BarcodeFormat format, int width, int height)
            throws Exception {
        BitMatrix matrix = new MultiFormatWriter().encode(text, format, width, height);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private static MPScanResult scan(Bitmap bitmap) {
        MPScanner scanner = new MPScanner(RuntimeEnvironment.getApplication());
        scanner.setRecognizeType(MPRecognizeType.QR_CODE, MPRecognizeType.BAR_CODE,
                MPRecognizeType.DM_CODE, MPRecognizeType.PDF417_CODE);
        return scanner.scanFromBitmap(bitmap);
    }

    @Test
    public void aQrCodeIsDecodedToItsTextAsAQrCode() throws Exception {
        MPScanResult result = scan(image("https://127.0.0.1/pay?id=7", BarcodeFormat.QR_CODE, 200, 200));
        assertEquals("https://127.0.0.1/pay?id=7", result.getText());
        assertEquals(MPRecognizeType.QR_CODE, result.getMPRecognizeType());
    }

    @Test
    public void aCode128BarCodeIsTypedAsABarCode() throws Exception {
        MPScanResult result = scan(image("PARCEL-0042", BarcodeFormat.CODE_128, 300, 80));
        assertEquals("PARCEL-0042", result.getText());
        assertEquals(MPRecognizeType.BAR_CODE, result.getMPRecognizeType());
    }

    @Test
    public void anImageWithNoCodeIsNotFound() {
        int[] white = new int[100 * 100];
        java.util.Arrays.fill(white, Color.WHITE);
        assertNull(scan(Bitmap.createBitmap(white, 100, 100, Bitmap.Config.ARGB_8888)));
    }
}
