package com.alipay.zoloz.zface.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.alipay.mobile.security.bio.service.BioUploadItem;
import com.alipay.mobile.security.bio.service.BioUploadService;
import com.alipay.zoloz.toyger.R2;
import com.alipay.zoloz.toyger.ZR;
import com.alipay.zoloz.toyger.algorithm.TGFrame;
import com.alipay.zoloz.toyger.face.ToygerFaceAttr;
import com.alipay.zoloz.toyger.face.ToygerFaceInfo;
import com.alipay.zoloz.zface.beans.FrameStateData;
import com.alipay.zoloz.zface.group.ZFaceGroupActivity;
import com.alipay.zoloz.zface.group.ZFaceGroupPresenter;
import com.alipay.zoloz.zface.ui.widget.AlgorithmScheduleProgressBar;
import com.ap.drabelio.hummer.api.IZLZCallback;
import com.ap.drabelio.hummer.api.ZLZFacade;
import com.ap.drabelio.hummer.api.ZLZRequest;
import com.ap.drabelio.hummer.api.ZLZResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/** The action round of the face check: opened from the SDK's entry when the server's config holds a liveness action config. */
@RunWith(RobolectricTestRunner.class)
public class ZFaceGroupActivityTest {
    /** Stands where the verification server's upload service would be. */
    public static class RecordingUploadService extends BioUploadService {
        static final BlockingQueue<BioUploadItem> UPLOADED = new ArrayBlockingQueue<>(4);

        @Override
        public void upload(BioUploadItem item) {
            UPLOADED.add(item);
        }
    }

    private ZFaceGroupActivity open(String actionConfig) {
        ZLZRequest request = new ZLZRequest();
        request.zlzConfig = "{\"actionConfig\":" + actionConfig + "}";
        request.bizConfig.put("context", RuntimeEnvironment.getApplication());
        ZLZFacade.getInstance().start(request, new IZLZCallback() {
            @Override
            public void onCompleted(ZLZResponse response) {
            }

            @Override
            public void onInterrupted(ZLZResponse response) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ZFaceGroupActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ZFaceGroupActivity.class, started).setup().get();
    }

    private static FrameStateData frame(boolean face, float progress) {
        FrameStateData data = new FrameStateData();
        data.tgFaceState.hasFace = face;
        data.tgFaceState.goodState = face;
        data.tgFaceState.progress = progress;
        return data;
    }

    @Test
    public void aHeadMoveRoundShowsTheAlgorithmsProgressAndResetsItWhenTheFaceIsLost() {
        ZFaceGroupActivity screen = open("{\"headMove_orientation\":3}");
        AlgorithmScheduleProgressBar progress = screen.findViewById(ZR.id.zface_progress);

        screen.onFrameStateUpdate(frame(true, 0.4f));
        assertEquals(0.4f, progress.getProgress(), 0f);

        screen.mZFacePresenter.pause();
        screen.onFrameStateUpdate(frame(true, 0.7f));
        assertEquals(0.4f, progress.getProgress(), 0f);

        screen.mZFacePresenter.resume();
        screen.onFrameStateUpdate(frame(false, 0f));
        assertEquals(0f, progress.getProgress(), 0f);
        assertEquals(View.INVISIBLE, screen.findViewById(ZR.id.zface_ball_start).getVisibility());
        assertEquals(View.GONE, screen.findViewById(ZR.id.zface_arrow).getVisibility());
    }

    @Test
    public void aPhotinusRoundRepaintsThePageAndUploadsTheVideoOfItsFaces() throws Exception {
        BioServiceManager.createInstance(RuntimeEnvironment.getApplication()).putBioService(BioUploadService.class.getName(), RecordingUploadService.class);
        RecordingUploadService.UPLOADED.clear();
        ZFaceGroupActivity screen = open("{\"color_seq\":\"#ff0000,#00ff00\"}");
        View page = screen.findViewById(ZR.id.full_bg);

        page.setBackgroundColor(Color.RED);
        screen.onEvent(-11, new HashMap<String, Object>());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.WHITE, ((ColorDrawable) page.getBackground()).getColor());

        page.setBackgroundColor(Color.RED);
        screen.onFrameStateUpdate(frame(false, 0f));
        assertEquals(Color.WHITE, ((ColorDrawable) page.getBackground()).getColor());
        assertEquals(R2.string.zface_garfield_show_face(), screen.mZfaceTopTips.getText().toString());

        ToygerFaceInfo face = new ToygerFaceInfo();
        face.attr = new ToygerFaceAttr();
        face.attr.type = "best";
        face.frame = new TGFrame();
        face.frame.data = new byte[]{1, 2, 3};
        ((ZFaceGroupPresenter) screen.mZFacePresenter).handleFinished(Arrays.asList(face), new HashMap<String, Object>());

        BioUploadItem item = RecordingUploadService.UPLOADED.poll(5, TimeUnit.SECONDS);
        assertNotNull(item);
        assertEquals(16, item.contentSig.length);
        JSONObject blob = JSON.parseObject(new String(item.content, "UTF-8"));
        Map<?, ?> video = blob.getJSONArray("elems").getJSONObject(0);
        assertTrue(Arrays.equals(new byte[]{1, 2, 3}, Base64.decode((String) video.get("content"), Base64.NO_WRAP)));
    }
}
