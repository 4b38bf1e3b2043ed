package com.drabelio.android.phone.zbehavior.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.drabelio.android.phone.zbehavior.constant.BehaviorCodeConstants;
import com.drabelio.android.phone.zbehavior.module.ZbehaviorRemoteConfig;
import com.drabelio.android.phone.zbehavior.service.ZbehaviorRecordService;
import com.drabelio.android.phone.zbehavior.utils.DataUtils;
import com.drabelio.android.phone.zdoc.activities.FalconCardNativeActivityNew;
import com.drabelio.android.phone.zdoc.service.ZdocRecordService;
import com.ap.drabelio.hummer.api.IZLZCallback;
import com.ap.drabelio.hummer.api.ZLZFacade;
import com.ap.drabelio.hummer.api.ZLZRequest;
import com.ap.drabelio.hummer.api.ZLZResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** Behaviour capture and document scan screens, opened by the SDK's entry for their kind of run. */
@RunWith(RobolectricTestRunner.class)
public class BehaviorActivityTest {
    private final List<String> answers = new ArrayList<>();

    private <T extends Activity> T start(String zlzConfig, Class<T> screen) {
        ZLZRequest request = new ZLZRequest();
        request.zlzConfig = zlzConfig;
        request.bizConfig.put("context", RuntimeEnvironment.getApplication());
        ZLZFacade.getInstance().start(request, new IZLZCallback() {
            @Override
            public void onCompleted(ZLZResponse response) {
                answers.add("completed");
            }

            @Override
            public void onInterrupted(ZLZResponse response) {
                answers.add("interrupted " + response.extInfo.get("reason"));
            }
        });
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(answers.toString(), started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void theBehaviourScreenOpensRecordsItsRunAndAnswersASystemErrorWhenItsCapturePageIsNotFound() {
        BehaviorActivity screen = start("{\"bioType\":211,\"cfg\":{\"inputMode\":0}}", BehaviorActivity.class);
        assertNotNull(BioServiceManager.getCurrentInstance().getBioService(ZbehaviorRecordService.class));

        // The capture page is looked up by a hidden class name: the screen's own system-error alert shows.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertTrue(answers.isEmpty());

        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, answers.size());
        assertEquals("interrupted " + BehaviorCodeConstants.getMessage(BehaviorCodeConstants.codeKeyOne), answers.get(0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aBehaviourRunWhoseConfigIsNotReadableClosesTheScreenWithoutAPage() {
        BehaviorActivity screen = start("{\"bioType\":211,\"cfg\":\"not a config\"}", BehaviorActivity.class);
        assertTrue(screen.isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aConfigInInputModeOneIsInCaptchaModeAndNotInScreenMode() {
        ZbehaviorRemoteConfig config = JSON.parseObject("{\"inputMode\":1}", ZbehaviorRemoteConfig.class);
        assertEquals(ZbehaviorRemoteConfig.INPUT_MODE_CAPTCHA, config.getInputMode());
        assertNotEquals(ZbehaviorRemoteConfig.INPUT_MODE_SCREEN, config.getInputMode());
        assertEquals(ZbehaviorRemoteConfig.INPUT_MODE_SCREEN, new ZbehaviorRemoteConfig().getInputMode());
    }

    @Test
    public void aTinyMotionValueIsCutToSixDecimalsAndKeepsItsMagnitude() {
        assertEquals(1.2E-5f, DataUtils.truncateSixDigits(1.2345678E-5f), 0f);
    }

    @Test
    public void theDocumentScanRunOpensItsScreenWithItsRecordService() {
        start("{\"bioType\":110}", FalconCardNativeActivityNew.class);
        assertNotNull(BioServiceManager.getCurrentInstance().getBioService(ZdocRecordService.class));
    }
}
