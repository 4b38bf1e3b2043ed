package com.alipay.mobile.beehive.live.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;

import com.alipay.android.phone.mobilecommon.multimedia.api.MultimediaVideoService;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageDownLoadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.CameraParams;
import com.alipay.android.phone.mobilecommon.multimedia.widget.SightCameraView;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.bea.plugin.BridgeTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The live push view: started before the camera is ready, it asks the media video service for a
 * recording view, waits for the camera and then starts the push to its address; stopping ends
 * it. A camera facing that the device lacks reaches the error listener as a camera failure.
 */
@RunWith(RobolectricTestRunner.class)
public class LivePushViewTest {

    private final List<Object> events = new ArrayList<>();
    private LivePushView view;

    @Before
    public void setUp() {
        BridgeTestSupport.newAgent();
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, info);
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().registerExtService(
                MultimediaVideoService.class.getName(), new MultimediaVideoService() {
                    @Override
                    public boolean isVideoAvailable(String videoId) {
                        return false;
                    }

                    @Override
                    public String buildUrl(String videoId, Object options) {
                        return null;
                    }

                    @Override
                    public String getVideoPathById(String videoId) {
                        return null;
                    }

                    @Override
                    public void loadVideoThumb(String videoId, View view, Object options,
                                               APImageDownLoadCallback callback, String businessId) {
                    }

                    @Override
                    public SightCameraView createCameraView(Object biz, Context context, CameraParams params) {
                        return new SightCameraView(context, params);
                    }

                    @Override
                    public void deleteShortVideo(String path) {
                    }
                });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new LivePushView(activity);
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        view.setOnStateChangedListener(events::add);
        view.setOnLiveErrorListener(new LivePushView.ILiveErrorListener() {
            @Override
            public void onStartError() {
                events.add("start error");
            }

            @Override
            public void onCameraFailed() {
                events.add("camera failed");
            }

            @Override
            public void onRecordError() {
                events.add("record error");
            }

            @Override
            public void onNetworkError() {
                events.add("network error");
            }

            @Override
            public void onStorageError() {
                events.add("storage error");
            }

            @Override
            public void onUnknownError() {
                events.add("unknown error");
            }
        });
    }

    @After
    public void clearCameras() {
        ShadowCamera.clearCameraInfo();
    }

    @Test
    public void pushStartsOnceTheCameraIsPreparedAndStops() {
        // Out of the window, the camera view that start() makes is not prepared yet.
        Activity activity = (Activity) view.getContext();
        activity.setContentView(new View(activity));
        view.setPushUrl("rtmp://127.0.0.1/live/stream1");
        view.start();
        assertTrue(events.isEmpty());
        activity.setContentView(view);
        view.stop();

        // Once prepared, the view starts the push before it reports the camera prepared.
        assertEquals(Arrays.asList(LivePushView.LIVE_STATE.STATE_START, LivePushView.LIVE_STATE.STATE_PREPARED,
                LivePushView.LIVE_STATE.STATE_FINISH), events);
        assertTrue(view.getChildAt(0) instanceof SightCameraView);
    }

    @Test
    public void muteSetBeforeStartMutesTheCameraViewThatStartMakes() {
        view.setMute(true);
        view.setPushUrl("rtmp://127.0.0.1/live/stream1");
        view.start();

        assertTrue((Boolean) ReflectionHelpers.getField(view.getChildAt(0), "muted"));
    }

    @Test
    public void aMissingCameraIsReportedAsACameraFailure() {
        view.setCameraFacing(1);
        view.setPushUrl("rtmp://127.0.0.1/live/stream1");
        view.start();

        assertEquals(Arrays.<Object>asList("camera failed"), events);
    }
}
