package com.alipay.zoloz.zface.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alipay.mobile.security.bio.service.BioUploadResult;
import com.alipay.zoloz.config.ConfigCenter;
import com.alipay.zoloz.toyger.R2;
import com.alipay.zoloz.toyger.ZR;
import com.alipay.zoloz.zface.beans.UploadData;
import com.ap.drabelio.hummer.api.IZLZCallback;
import com.ap.drabelio.hummer.api.ZLZResponse;
import com.ap.drabelio.hummer.api.ZLZRequest;
import com.ap.drabelio.hummer.api.ZLZFacade;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The face capture screen: capture round timing, the timeout alert, retry, exit and the upload's success. */
@RunWith(RobolectricTestRunner.class)
public class GarfieldActivityTest {
    private final List<String> answers = new ArrayList<>();
    private GarfieldActivity face;

    @Before
    public void openTheScreenFromTheFacade() {
        ConfigCenter.getInstance().setApplicationContext(RuntimeEnvironment.getApplication());
        ZLZRequest request = new ZLZRequest();
        request.bizConfig.put("context", RuntimeEnvironment.getApplication());
        ZLZFacade.getInstance().start(request, new IZLZCallback() {
            @Override
            public void onCompleted(ZLZResponse response) {
                answers.add("completed " + response.extInfo);
            }

            @Override
            public void onInterrupted(ZLZResponse response) {
                answers.add("interrupted " + response.extInfo.get("reason"));
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        face = Robolectric.buildActivity(GarfieldActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    private String sceneText() {
        return ((TextView) face.findViewById(ZR.id.garfield_scene_text)).getText().toString();
    }

    private void advance(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void aRoundWithoutAFaceTimesOutAndExitingTheAlertInterruptsTheCheck() {
        assertEquals(R2.string.zface_garfield_scan_face(), sceneText());
        assertTrue(face.mZFacePresenter.isProcessing());
        assertEquals(View.INVISIBLE, face.findViewById(ZR.id.garfield_back_btn).getVisibility());

        advance(5);
        assertEquals(R2.string.zface_garfield_show_face(), sceneText());
        assertEquals(View.VISIBLE, face.findViewById(ZR.id.garfield_back_btn).getVisibility());

        advance(15);
        assertFalse(face.mZFacePresenter.isProcessing());
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert instanceof GarfieldDialog);
        assertTrue(alert.isShowing());
        assertNotNull(alert.findViewById(ZR.id.face_shake));

        alert.findViewById(drabelio.ap.com.toolkit.ZR.id.dialog_btn_cancel).performClick();
        assertFalse(alert.isShowing());
        assertTrue(face.isFinishing());
        assertEquals(1, answers.size());
        assertEquals("interrupted " + face.getString(ZR.string.zface_garfield_timeout_title), answers.get(0));
    }

    @Test
    public void retryingAfterTheTimeoutStartsANewRoundWithTheQuitButtonShown() {
        advance(20);
        Dialog alert = ShadowDialog.getLatestDialog();
        alert.findViewById(drabelio.ap.com.toolkit.ZR.id.dialog_btn_confirm).performClick();

        assertFalse(alert.isShowing());
        assertFalse(face.isFinishing());
        assertTrue(face.mZFacePresenter.isProcessing());
        assertEquals(R2.string.zface_garfield_scan_face(), sceneText());
        assertEquals(View.VISIBLE, face.findViewById(ZR.id.garfield_back_btn).getVisibility());
        assertTrue(answers.isEmpty());
    }

    @Test
    public void anAcceptedUploadCompletesTheCheckWithTheOriginalData() {
        face.onFrameComplete(true);
        assertEquals(R2.string.zface_processing(), sceneText());
        advance(20);
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        BioUploadResult result = new BioUploadResult();
        result.subCode = "Z0";
        face.onUploadSuccess(new UploadData(result, "original"));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(face.isFinishing());
        assertEquals(1, answers.size());
        assertTrue(answers.get(0), answers.get(0).startsWith("completed {") && answers.get(0).contains("=original"));
    }
}
