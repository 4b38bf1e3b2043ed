package com.bea.plugin.qrscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5Bridge;
import com.alipay.mobile.h5container.api.H5CallBack;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.service.H5Service;
import com.bea.plugin.BridgeTestSupport;
import com.bea.plugin.BridgeTestSupport.RecordingContext;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import strings.NativeBridge;

@RunWith(RobolectricTestRunner.class)
public class QrScannerHandlerTest {

    /** Events the handler sends to the top page, as [name, data]. */
    private final List<Object[]> pageEvents = new CopyOnWriteArrayList<>();
    private final QrScannerHandler handler = new QrScannerHandler();
    private Activity top;

    @Before
    public void setUp() {
        BridgeTestSupport.attachAgent();
        H5Page page = new H5Page() {
            @Override
            public H5Bridge getBridge() {
                return new H5Bridge() {
                    @Override
                    public void sendDataWarpToWeb(String action, JSONObject param, H5CallBack callBack) {
                        pageEvents.add(new Object[]{action, param});
                    }
                };
            }
        };
        LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .registerService(H5Service.class.getName(), new H5Service() {
                    @Override
                    public H5Page getTopH5Page() {
                        return page;
                    }
                });
        top = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static String qrPng(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    @Test
    public void aBase64ImageIsDecodedAndSentToThePage() throws Exception {
        JSONObject param = new JSONObject();
        param.put(NativeBridge.getString(15282), qrPng("https://127.0.0.1/pay?id=42"));
        assertTrue(handler.handleEvent(BridgeTestSupport.event(NativeBridge.getString(15281), param), new RecordingContext()));
        for (int i = 0; i < 200 && pageEvents.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(NativeBridge.getString(33346), pageEvents.get(0)[0]);
        JSONObject data = (JSONObject) pageEvents.get(0)[1];
        assertEquals("https://127.0.0.1/pay?id=42", data.getString(NativeBridge.getString(33344)));
    }

    @Test
    public void aStartedScanIsAnsweredWithTheDecodedCode() throws Exception {
        JSONObject start = new JSONObject();
        start.put(NativeBridge.getString(15272), "scan-request-1");
        RecordingContext scanContext = new RecordingContext();
        assertTrue(handler.handleEvent(BridgeTestSupport.event(NativeBridge.getString(15271), start), scanContext));

        JSONObject image = new JSONObject();
        image.put(NativeBridge.getString(15282), qrPng("bea://transfer/42"));
        assertTrue(handler.handleEvent(BridgeTestSupport.event(NativeBridge.getString(15281), image), new RecordingContext()));
        for (int i = 0; i < 200 && scanContext.results.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        JSONObject data = scanContext.only().getJSONObject(NativeBridge.a(4645));
        assertEquals("bea://transfer/42", String.valueOf(data.get(NativeBridge.getString(32960))));
    }

    @Test
    public void aScanWithoutRequestIdIsRejected() {
        RecordingContext ctx = new RecordingContext();
        assertTrue(handler.handleEvent(BridgeTestSupport.event(NativeBridge.getString(15271), new JSONObject()), ctx));
        assertEquals(-3, (int) ctx.only().getInteger(NativeBridge.a(4644)));
    }

    @Test
    public void anEmptyImageIsRejected() {
        RecordingContext ctx = new RecordingContext();
        assertTrue(handler.handleEvent(BridgeTestSupport.event(NativeBridge.getString(15281), new JSONObject()), ctx));
        assertEquals(-3, (int) ctx.only().getInteger(NativeBridge.a(4644)));
    }

    @Test
    public void aRefusedCameraPermissionIsReported() {
        RecordingContext ctx = new RecordingContext();
        assertTrue(handler.handleEvent(BridgeTestSupport.event(NativeBridge.getString(15274), new JSONObject()), ctx));
        shadowOf(Looper.getMainLooper()).idle();
        Intent request = shadowOf(top).getNextStartedActivityForResult().intent;
        Intent answer = new Intent();
        answer.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, QrScannerHandler.permissions);
        answer.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(top).receiveResult(request, Activity.RESULT_OK, answer);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-2, (int) ctx.only().getInteger(NativeBridge.a(4644)));
        assertEquals(NativeBridge.getString(1375), pageEvents.get(0)[0]);
    }
}
