package com.ap.drabelio.hot.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.security.bio.service.BioUploadResult;
import com.alipay.zoloz.config.ConfigCenter;
import com.alipay.zoloz.zface.beans.UploadData;
import com.alipay.zoloz.zface.ui.BaseFaceActivity;
import com.alipay.zoloz.zface.ui.GarfieldActivity;
import com.bea.plugin.BridgeTestSupport;
import com.bea.plugin.BridgeTestSupport.RecordingContext;
import com.bea.plugin.drabelio.DrabelioEkycPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import strings.NativeBridge;

/** eKYC from the page: the plugin starts the SDK through its facade, which readies the face model and opens the face screen. */
@RunWith(RobolectricTestRunner.class)
public class EkycFlowTest {

    @Test
    public void startFromThePageOpensTheFaceScreenAndLeavingItReportsTheCheckInterrupted() {
        BridgeTestSupport.attachAgent();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        JSONObject param = new JSONObject();
        param.put(NativeBridge.get(51108), "config");
        param.put(NativeBridge.get(51109), "bizName");
        param.put(NativeBridge.get(51111), "req-7");
        RecordingContext ctx = new RecordingContext();

        assertTrue(new DrabelioEkycPlugin().handleEvent(BridgeTestSupport.event(NativeBridge.get(51107), param), ctx));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RuntimeEnvironment.getApplication(), ConfigCenter.getInstance().getApplicationContext());
        assertTrue(ctx.results.isEmpty());

        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(GarfieldActivity.class.getName(), started.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        GarfieldActivity face = Robolectric.buildActivity(GarfieldActivity.class, started).setup().get();
        face.onBackPressed();

        assertTrue(face.isFinishing());
        JSONObject result = ctx.only();
        assertEquals("req-7", result.getString(NativeBridge.get(32828)));
        JSONObject response = JSON.parseObject(result.getString(NativeBridge.get(32827)));
        assertEquals(BaseFaceActivity.REASON_CANCELLED, response.getJSONObject("extInfo").getString("reason"));
    }

    @Test
    public void anAcceptedCheckAnswersThePageWithItsRequestIdAndResponse() {
        BridgeTestSupport.attachAgent();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        JSONObject param = new JSONObject();
        param.put(NativeBridge.get(51108), "config");
        param.put(NativeBridge.get(51109), "bizName");
        param.put(NativeBridge.get(51111), "req-8");
        RecordingContext ctx = new RecordingContext();
        new DrabelioEkycPlugin().handleEvent(BridgeTestSupport.event(NativeBridge.get(51107), param), ctx);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        GarfieldActivity face = Robolectric.buildActivity(GarfieldActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();

        BioUploadResult upload = new BioUploadResult();
        upload.subCode = "Z0";
        face.onUploadSuccess(new UploadData(upload, "original"));
        shadowOf(Looper.getMainLooper()).idle();

        JSONObject result = ctx.only();
        assertEquals("req-8", result.getString(NativeBridge.get(32826)));
        assertEquals("OK", JSON.parseObject(result.getString(NativeBridge.get(32825))).getString("retCode"));
    }

    @Test
    public void aModelThatCannotBeDownloadedFailsEveryWaitingListener() throws Exception {
        ConfigCenter.getInstance().setApplicationContext(RuntimeEnvironment.getApplication());
        final List<String> events = new ArrayList<>();
        ModelDownloadListener listener = new ModelDownloadListener() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onSuccess(String modelName, String path) {
                events.add("success " + path);
            }

            @Override
            public void onError(String modelName, Exception reason) {
                events.add("error " + modelName + " " + reason.getClass().getSimpleName());
            }
        };
        String model = ModelLoadManager.faceModelMD5() + "-missing";
        ModelLoadManager.getInstance().download(true, model, listener);
        for (int i = 0; i < 100 && events.size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, events.size());
        assertEquals("start", events.get(0));
        assertEquals("error " + model + " FileDownloadFailedException", events.get(1));
    }
}
