/*
 * Runs the final stage of a group face check: while the session is live it passes camera frames to
 * whichever action presenter is set, and when the session finishes it records a short video with
 * metadata and reports it. innerHandleFinished starts or reuses the video emulator, randomizes
 * camera parameters, and copies the extra info map, face frames, one screen snapshot and one
 * delayed camera frame into the emulator. The screen and camera steps share a two-count latch, and
 * toCompleteVideo waits on it before the video is finished. handleVideoReady then packs the video
 * bytes, metadata bytes and the selected face info into one blob, passes it to onComplete and
 * restores the camera parameters. retry throws the emulator away, builds a new one and restarts
 * sensor collection so the next attempt starts clean.
 */
package com.alipay.zoloz.zface.group;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.SurfaceView;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.security.bio.sensor.SensorCollectors;
import com.alipay.zoloz.hardware.camera.CameraData;
import com.alipay.zoloz.hardware.camera.impl.AndroidImpl;
import com.alipay.zoloz.hardware.camera.utils.ImageUtils;
import com.alipay.zoloz.hardware.camera.widget.AbsSurfaceView;
import com.alipay.zoloz.hardware.camera.widget.CameraSurfaceView;
import com.alipay.zoloz.toyger.algorithm.TGFrame;
import com.alipay.zoloz.toyger.blob.model.BlobElem;
import com.alipay.zoloz.toyger.blob.model.FaceBlobElement;
import com.alipay.zoloz.toyger.face.ToygerFaceAttr;
import com.alipay.zoloz.toyger.face.ToygerFaceInfo;
import com.alipay.zoloz.toyger.photinus.Frame;
import com.alipay.zoloz.toyger.photinus.PhotinusCallbackListener;
import com.alipay.zoloz.video.PhotinusEmulator;
import com.alipay.zoloz.zface.presenter.ZFaceBaseVideoPresenter;
import com.alipay.zoloz.zface.presenter.ZFaceCallback;
import com.alipay.drabelio.zface.util.FalconUtil;
import com.alipay.zoloz.zface.utils.Tools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Presenter that owns the video emulator for one capture session and also acts as the delegate
 * through which action presenters reach shared processing, the emulator and event recording.
 */
public class ZFaceGroupPresenter extends ZFaceBaseVideoPresenter implements ZGroupPresenterDelegate {
    private static final String TAG = ZFaceGroupPresenter.class.getSimpleName();
    /**
     * Action presenter that receives frames and events while it is set; when null, frames go to
     * the base class and events are dropped.
     */
    private ZFaceActionPresenter mCurrentPresenter;
    /**
     * Face info whose attribute type matches the one special tag checked in
     * collectToygerFaceInfos; it becomes the single face entry in the generated blob.
     */
    private ToygerFaceInfo mPannoFaceInfo;

    /**
     * Monitor held while video and metadata bytes are read out of the emulator.
     */
    private Object PHOTINUS_EMULATOR_LOCK = new Object();

    //等待屏幕帧与相机帧收集完成
    private CountDownLatch countDownLatch = new CountDownLatch(2);

    /**
     * Reads the finished output from the emulator and wraps it as two blob elements, video first
     * and metadata second; handleVideoReady reads them back by these fixed indexes, so the order
     * must not change.
     */
    private class GenerateFalconVideoAndExifBlob {


        /**
         * Returns a new two-element array on each call; both elements are built while holding
         * PHOTINUS_EMULATOR_LOCK.
         */
        public FaceBlobElement[] invoke() {

            //增加video blob串
            FaceBlobElement videoElement = null;

            FaceBlobElement exifElement = null;

            // Both byte reads happen under one lock so the video and metadata returned come from
            // the same emulator state.
            synchronized (PHOTINUS_EMULATOR_LOCK) {
                videoElement = new FaceBlobElement();
                // The element type is built character by character from a char array and interned;
                // the same pattern makes every key, event name, tag and log string in this class.
                char[] videoTypeChars = new char[4];
                videoTypeChars[3] = (char) (0x49ef ^ 0x498a);
                videoTypeChars[2] = (char) (videoTypeChars[3] ^ 6);
                videoTypeChars[0] = (char) (videoTypeChars[3] ^ 3);
                videoTypeChars[1] = (char) (videoTypeChars[3] ^ 4);
                videoElement.type = new String(videoTypeChars).intern();
                // Stores the emulator's encoded video bytes as the element's payload.
                videoElement.content = mPhotinusEmulator.getVideoBytes();
                char[] videoSubTypeChars = new char[8];
                videoSubTypeChars[0] = (char) (0x7752 ^ 0x773f);
                videoSubTypeChars[3] = (char) (videoSubTypeChars[0] ^ 0x3b);
                videoSubTypeChars[1] = (char) (videoSubTypeChars[0] ^ 0x1d);
                videoSubTypeChars[2] = (char) (videoSubTypeChars[1] ^ 0x44);
                videoSubTypeChars[7] = (char) (videoSubTypeChars[1] ^ 0x1f);
                videoSubTypeChars[5] = (char) (videoSubTypeChars[1] ^ 0x14);
                videoSubTypeChars[6] = (char) (videoSubTypeChars[5] ^ 1);
                videoSubTypeChars[4] = (char) (videoSubTypeChars[0] ^ 4);
                videoElement.subType = new String(videoSubTypeChars).intern();


                exifElement = new FaceBlobElement();
                char[] exifTypeChars = new char[4];
                exifTypeChars[3] = (char) (0xffffb8e3 ^ 0xffffb886);
                exifTypeChars[0] = (char) (exifTypeChars[3] ^ 3);
                exifTypeChars[2] = (char) (exifTypeChars[0] ^ 5);
                exifTypeChars[1] = (char) (exifTypeChars[3] ^ 4);
                exifElement.type = new String(exifTypeChars).intern();
                // Stores the emulator's metadata bytes as this element's payload.
                exifElement.content = mPhotinusEmulator.getMetaBytes();
                char[] exifSubTypeChars = new char[7];
                exifSubTypeChars[3] = (char) (0xff6 ^ 0xfbf);
                exifSubTypeChars[6] = (char) (exifSubTypeChars[3] ^ 0x26);
                exifSubTypeChars[0] = (char) (exifSubTypeChars[3] ^ 0x2c);
                exifSubTypeChars[5] = (char) (exifSubTypeChars[0] ^ 3);
                exifSubTypeChars[1] = (char) (exifSubTypeChars[6] ^ 0x17);
                exifSubTypeChars[2] = (char) (exifSubTypeChars[6] ^ 0x1b);
                exifSubTypeChars[4] = (char) (exifSubTypeChars[1] ^ 0x16);
                exifElement.subType = new String(exifSubTypeChars).intern();

            }

            return new FaceBlobElement[]{videoElement, exifElement};

        }
    }

    /**
     * Sensor collection starts as soon as the presenter is built, so sensor data covers the whole
     * capture until collectExtInfoData stops it.
     */
    public ZFaceGroupPresenter(ZFaceCallback zFaceCallback, String appTag, AbsSurfaceView absSurfaceView) {
        super(zFaceCallback, appTag, absSurfaceView);
        initSensorCollector();
    }


    /**
     * Lets an action presenter run the base frame processing directly; calling super avoids this
     * class's processImage, which would pass the frame straight back to the current action
     * presenter.
     */
    @Override
    public void commonProcessImage(CameraData cameraData, TGFrame tgFrame) {
        super.processImage(cameraData, tgFrame);
    }

    /**
     * Asks the emulator to drop its video and clears the field; if discard throws, the error is
     * swallowed and the field keeps its old reference, which is why retry also sets the field to
     * null itself.
     */
    @Override
    public void discardVideo() {

        if (mPhotinusEmulator != null) {
            try {
                mPhotinusEmulator.discard();
                mPhotinusEmulator = null;
            } catch (Throwable e) {
                e.getLocalizedMessage();
            }
        }
    }

    @Override
    public PhotinusEmulator getPhotinusEmulator() {
        return mPhotinusEmulator;
    }

    /**
     * Passes the event to the current action presenter; with none set, the event is ignored.
     */
    public void handleEvent(int event, Map<String, Object> params) {
        if (mCurrentPresenter != null) {
            mCurrentPresenter.handleEvent(event, params);
        }
    }

    /**
     * Creates, sets up and registers the emulator only when none exists, then calls begin on every
     * call, so a reused emulator is restarted rather than rebuilt; retry is passed to initialize
     * only when a new one is created.
     */
    @Override
    public void initEmulator(boolean retry) {
        if (mPhotinusEmulator == null) {
            // The emulator is sized from the current camera preview width and height, so the
            // preview size must already be known before the first call.
            mPhotinusEmulator = new PhotinusEmulator();
            char[] prefixChars = new char[14];
            prefixChars[7] = (char) (0x2a5c ^ 0x2a30);
            prefixChars[5] = (char) (prefixChars[7] ^ 1);
            prefixChars[10] = (char) (prefixChars[7] ^ 3);
            prefixChars[6] = (char) (prefixChars[10] ^ 0x1a);
            prefixChars[0] = (char) (prefixChars[10] ^ 6);
            prefixChars[2] = (char) (prefixChars[0] ^ 0);
            prefixChars[9] = (char) (prefixChars[7] ^ 0x18);
            prefixChars[4] = (char) (prefixChars[5] ^ 0x28);
            prefixChars[12] = (char) (prefixChars[6] ^ 0x4f);
            prefixChars[11] = (char) (prefixChars[4] ^ 0x37);
            prefixChars[3] = (char) (prefixChars[11] ^ 6);
            prefixChars[1] = (char) (prefixChars[4] ^ 0x2b);
            prefixChars[8] = (char) (prefixChars[5] ^ 0xc);
            prefixChars[13] = (char) (prefixChars[12] ^ 0x1a);
            char[] separatorChars = new char[9];
            separatorChars[2] = (char) (0x568f ^ 0x56ea);
            separatorChars[1] = (char) (separatorChars[2] ^ 0xd);
            separatorChars[0] = (char) (separatorChars[1] ^ 0x48);
            separatorChars[6] = (char) (separatorChars[2] ^ 0x11);
            separatorChars[3] = (char) (separatorChars[1] ^ 1);
            separatorChars[7] = (char) (separatorChars[3] ^ 0x53);
            separatorChars[5] = (char) (separatorChars[3] ^ 1);
            separatorChars[4] = (char) (separatorChars[3] ^ 0xe);
            separatorChars[8] = (char) (separatorChars[5] ^ 0x48);
            String initLog = new String(prefixChars).intern() + this.mCameraPreviewWidth + new String(separatorChars).intern() + this.mCameraPreviewHeight;
            mPhotinusEmulator.initialize(context, this.mCameraPreviewWidth, this.mCameraPreviewHeight, retry);
            // Listener wiring: encoder messages become recorded events, and finished files start
            // blob assembly through handleVideoReady.
            mPhotinusEmulator.addCallbackListener(new PhotinusCallbackListener() {
                @Override
                public void onEncoderMsgReport(String message) {
                    // Wraps the encoder message in a one-entry map under a fixed key and records
                    // it under a fixed event name.
                    HashMap<String, String> hashMap = new HashMap<>();
                    char[] keyChars = new char[7];
                    keyChars[1] = (char) (0x2358 ^ 0x233d);
                    keyChars[2] = (char) (keyChars[1] ^ 0x16);
                    keyChars[4] = (char) (keyChars[2] ^ 0x12);
                    keyChars[6] = (char) (keyChars[4] ^ 4);
                    keyChars[5] = (char) (keyChars[4] ^ 6);
                    keyChars[0] = (char) (keyChars[4] ^ 0xc);
                    keyChars[3] = (char) (keyChars[0] ^ 0x1e);
                    hashMap.put(new String(keyChars).intern(), message);

                    char[] eventChars = new char[9];
                    eventChars[5] = (char) (0x586d ^ 0x5824);
                    eventChars[0] = (char) (eventChars[5] ^ 0x1f);
                    eventChars[8] = (char) (eventChars[5] ^ 0x26);
                    eventChars[7] = (char) (eventChars[0] ^ 0x30);
                    eventChars[1] = (char) (eventChars[8] ^ 6);
                    eventChars[6] = (char) (eventChars[1] ^ 7);
                    eventChars[3] = (char) (eventChars[6] ^ 0xb);
                    eventChars[4] = (char) (eventChars[7] ^ 9);
                    eventChars[2] = (char) (eventChars[7] ^ 2);
                    record(new String(eventChars).intern(), hashMap);
                }

                // Runs on whatever thread the emulator calls back on; this is one of the two paths
                // into handleVideoReady, the other being toCompleteVideo when the emulator has
                // already completed.
                @Override
                public void onFilesReady(Uri uri) {
                    handleVideoReady();
                }

                // Camera parameter lock requests are accepted and ignored.
                @Override
                public void onLockCameraParameterRequest() {
                }
            });
        }

        mPhotinusEmulator.begin();
    }

    /**
     * Finish handler: stops frame completion in the view, then runs the collection steps in a
     * fixed order and always returns false.
     */
    @Override

    public boolean innerHandleFinished(List<ToygerFaceInfo> list, Map<String, Object> map) {
        // Tells the view the frame flow is done, passing false.
        view.onFrameComplete(false);
        // A CountDownLatch cannot be reset, so each finish gets a new two-count latch: one count
        // for the screen snapshot and one for the camera frame.
        countDownLatch = new CountDownLatch(2);

        //初始化视频模拟器
        initEmulator(false);
        //为本次视频设置随机参数
        setRandomCameraParams();
        //搜集视频帧、其他筛选信息以及屏幕信息
        collectExtInfoData(map);
        // Face frames are added before the screen and camera frames, which are added later by
        // callbacks.
        collectToygerFaceInfos(list);
        // The screen and camera steps each count the latch down exactly once on every branch, so
        // the latch reaches zero once both are done or skipped.
        collectScreenFrame(map);
        // The camera frame is added after a delay of at least 500 ms, so it is usually the last
        // frame added before the wait in toCompleteVideo.
        collectCameraFrame(map);
        //合成视频
        toCompleteVideo();

        // Always returns false.
        return false;
    }


    /**
     * Frames go to the current action presenter when one is set; otherwise they get the base
     * processing.
     */
    @Override
    public void processImage(CameraData cameraData, TGFrame tgFrame) {
        if (mCurrentPresenter != null) {
            mCurrentPresenter.processImage(cameraData, tgFrame);
        } else {
            super.processImage(cameraData, tgFrame);
        }
    }

    /**
     * Overridden only to expose record through the delegate interface; it passes straight to the
     * base class.
     */
    @Override
    public void record(String event, HashMap<String, String> extras) {
        super.record(event, extras);
    }

    /**
     * After base cleanup, detaches listeners and drops the emulator reference, so a later
     * initEmulator builds a new one.
     */
    @Override
    public void release() {
        super.release();
        if (mPhotinusEmulator != null) {
            mPhotinusEmulator.removeCallbackListeners();
            mPhotinusEmulator = null;
        }
    }

    /**
     * Resets for another attempt: when an emulator exists it is replaced, then sensor collection
     * restarts and the base retry runs last.
     */
    @Override
    public void retry(int type) {
        if (mPhotinusEmulator != null) {
            // True when there is no video or it is under 1000 bytes; for example, 800 bytes gives
            // true and 5000 gives false. The flag is logged and also passed as the retry argument
            // to the new emulator.
            boolean byteLenMeetRequiredLen = (mPhotinusEmulator.getVideoBytes() == null
                    || mPhotinusEmulator.getVideoBytes().length < 1000) ;
            if (byteLenMeetRequiredLen) {

                // Records an event whose message is a fixed prefix followed by the video length,
                // or 0 when there are no bytes; for 800 bytes the value ends in "800".
                HashMap<String, String> hashMap = new HashMap<>();

                char[] msgChars = new char[17];
                msgChars[0] = (char) (0xfffff403 ^ 0xfffff475);
                msgChars[3] = (char) (msgChars[0] ^ 0x13);
                msgChars[2] = (char) (msgChars[3] ^ 1);
                msgChars[4] = (char) (msgChars[0] ^ 0x19);
                msgChars[8] = (char) (msgChars[3] ^ 0);
                msgChars[9] = (char) (msgChars[0] ^ 5);
                msgChars[5] = (char) (msgChars[4] ^ 0x2d);
                msgChars[11] = (char) (msgChars[9] ^ 0x16);
                msgChars[6] = (char) (msgChars[11] ^ 0x1c);
                msgChars[16] = (char) (msgChars[8] ^ 0x5f);
                msgChars[13] = (char) (msgChars[5] ^ 0x25);
                msgChars[10] = (char) (msgChars[2] ^ 0x28);
                msgChars[7] = (char) (msgChars[2] ^ 0x10);
                msgChars[12] = (char) (msgChars[9] ^ 0x1d);
                msgChars[14] = (char) (msgChars[3] ^ 0x11);
                msgChars[15] = (char) (msgChars[16] ^ 0x52);
                msgChars[1] = (char) (msgChars[0] ^ 0x1f);
                String str = (new String(msgChars).intern() + (mPhotinusEmulator.getVideoBytes() != null ? mPhotinusEmulator.getVideoBytes().length : 0));
                char[] keyChars = new char[7];
                keyChars[5] = (char) (0x5089 ^ 0x50ee);
                keyChars[1] = (char) (keyChars[5] ^ 2);
                keyChars[4] = (char) (keyChars[5] ^ 6);
                keyChars[2] = (char) (keyChars[1] ^ 0x16);
                keyChars[6] = (char) (keyChars[2] ^ 0x16);
                keyChars[0] = (char) (keyChars[6] ^ 8);
                keyChars[3] = (char) (keyChars[5] ^ 0x14);
                hashMap.put(new String(keyChars).intern(), str);
                char[] eventChars = new char[10];
                eventChars[9] = (char) (0xffff8d46 ^ 0xffff8d34);
                eventChars[3] = (char) (eventChars[9] ^ 0x17);
                eventChars[4] = (char) (eventChars[9] ^ 0x1d);
                eventChars[0] = (char) (eventChars[9] ^ 0x24);
                eventChars[5] = (char) (eventChars[4] ^ 0x2a);
                eventChars[7] = (char) (eventChars[3] ^ 0x17);
                eventChars[2] = (char) (eventChars[9] ^ 0x16);
                eventChars[8] = (char) (eventChars[7] ^ 0x1d);
                eventChars[6] = (char) (eventChars[9] ^ 0);
                eventChars[1] = (char) (eventChars[0] ^ 0x3f);
                record(new String(eventChars).intern(), hashMap);
            }
            // The old emulator is detached and discarded, and initEmulator builds and starts a fresh one.
            mPhotinusEmulator.removeCallbackListeners();
            // discardVideo swallows any failure, so the field is set to null on the next line
            // anyway; this makes initEmulator always create a new emulator here.
            discardVideo();
            mPhotinusEmulator = null;
            initEmulator(byteLenMeetRequiredLen);
        }
        // A new sensor collector is needed because collectExtInfoData destroyed the previous one
        // during the last finish.
        initSensorCollector();
        // Base retry runs only after the emulator and sensors are rebuilt.
        super.retry(type);
    }

    /**
     * Sets the presenter that later frames and events are routed to; passing null sends frames
     * back to base processing.
     */
    public void setCurrentActionPresenter(ZFaceActionPresenter zFaceActionPresenter) {
        mCurrentPresenter = zFaceActionPresenter;
    }


    /**
     * 搜集相机帧
     * <p>
     * 延迟一段时间后添加当前相机画面
     */
    private void collectCameraFrame(Map<String, Object> map) {

        // The delay defaults to 500 ms, and a remote value can only lengthen it: a configured 300
        // gives 500, and 800 gives 800.
        int falconCollectTime = 500;
        if (getRemoteConfig() != null && getRemoteConfig().getColl() != null) {
            falconCollectTime = Math.max(getRemoteConfig().getColl().getFalconCollectTime(), 500);
        }

        //添加原始相机数据
        if (FalconUtil.needCollectCameraFrame(map)) {
            // The Handler is bound to the calling thread's Looper, so this must run on a thread
            // that has one; the frame is taken when the delay expires, not at finish time.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Copies the RGB preview buffer as it is when the delay ends, together with
                    // the current camera parameters.
                    mPhotinusEmulator.addFrame(new Frame(mPreviewData.rgbData.array(), FalconUtil.getCurrentCameraParam()));
                    //addFrame完成后countDownLatch-1
                    countDownLatch.countDown();
                }
            }, falconCollectTime);

        } else {
            //在不需要上传相机画面的情况下countDownLatch-1
            countDownLatch.countDown();
        }
    }


    /**
     * Stops sensor collection, then copies every entry of the finish map into the emulator's
     * metadata map, replacing any value already stored under the same key.
     */
    private void collectExtInfoData(Map<String, Object> map) {

        //destroy the sensor collector
        mSensorCollector.destroy();
        for (Map.Entry<String, Object> entry : map.entrySet()) {

            mPhotinusEmulator.videoExfMap.put(entry.getKey(), entry.getValue());

        }
    }


    //搜集屏幕
    @SuppressLint("NewApi")
    private void collectScreenFrame(Map<String, Object> map) {

        // A screen snapshot needs three things: the map asks for it, the surface is a
        // CameraSurfaceView, and the API level is at least 24, because PixelCopy from a
        // SurfaceView needs that level.
        if (FalconUtil.needCollectScreen(map) && mSurfaceView instanceof CameraSurfaceView && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            final SurfaceView localSurfaceView = (SurfaceView) mSurfaceView;
            //预览宽高互换
            final Bitmap bitmap = Bitmap.createBitmap(mCameraPreviewHeight, mCameraPreviewWidth, Bitmap.Config.RGB_565);
            try {
                // The copy runs asynchronously, and its result arrives on the surface view's
                // handler.
                PixelCopy.request(localSurfaceView, bitmap, new PixelCopy.OnPixelCopyFinishedListener() {
                    @Override
                    public void onPixelCopyFinished(int copyResult) {
                        // Only a successful copy adds a frame; failed copies add nothing but still
                        // count the latch down below.
                        if (copyResult == PixelCopy.SUCCESS) {
                            // Converts the bitmap to NV21 bytes using the bitmap's own size, so
                            // the frame matches the swapped width and height.
                            byte[] nv21 = ImageUtils.getNV21(bitmap.getWidth(), bitmap.getHeight(), bitmap);

                            char[] frameTypeChars = new char[6];
                            frameTypeChars[1] = (char) (0x6fbb ^ 0x6fd8);
                            frameTypeChars[4] = (char) (frameTypeChars[1] ^ 6);
                            frameTypeChars[0] = (char) (frameTypeChars[4] ^ 0x16);
                            frameTypeChars[5] = (char) (frameTypeChars[1] ^ 0xd);
                            frameTypeChars[2] = (char) (frameTypeChars[1] ^ 0x11);
                            frameTypeChars[3] = (char) (frameTypeChars[1] ^ 6);
                            // Adds the snapshot as a frame with a fixed tag string and false as
                            // its last argument.
                            mPhotinusEmulator.addFrame(new Frame(nv21, new String(frameTypeChars).intern(), false));
                        }
                        //复制结束后，锁减1
                        countDownLatch.countDown();
                    }
                }, localSurfaceView.getHandler());
            } catch (Exception e) {
                //捕获异常情况下，锁减1
                countDownLatch.countDown();
            }
        } else {
            //不需要上传屏幕画面，或系统版本小于7.0情况下，锁减1
            countDownLatch.countDown();
        }
    }

    /**
     * Sorts the finish list: entries without info or attributes are skipped; an entry with one
     * special type tag is kept as the face info for the blob, and the last such entry wins; every
     * other entry with frame data is added to the video, tagged with its type.
     */
    private void collectToygerFaceInfos(List<ToygerFaceInfo> list) {
        for (ToygerFaceInfo tInfo : list) {

            if (tInfo != null && tInfo.attr != null) {
                String typeStr = tInfo.attr.type;

                char[] typeChars = new char[4];
                typeChars[2] = (char) (0x24 ^ 0x4a);
                typeChars[0] = (char) (typeChars[2] ^ 0x3e);
                typeChars[3] = (char) (typeChars[0] ^ 0x3f);
                typeChars[1] = (char) (typeChars[0] ^ 0x31);
                // Compares the tag against the entry's type; a null type never matches because
                // equals is called on the built string.
                if (new String(typeChars).intern().equals(typeStr)) {

                    mPannoFaceInfo = tInfo;
                } else if (tInfo.frame.data != null) {
                    // Frames are added in list order, tagged with their own attribute type.
                    mPhotinusEmulator.addFrame(new Frame(tInfo.frame.data, tInfo.attr.type));
                }
            }

        }
    }


    //组语视频的blob串
    private void handleVideoReady() {
        // With no ext info from the face service, the method stops here: no motion event is
        // recorded, no blob is built, onComplete is not called and camera parameters are not
        // reset.
        Map<String, Object> extInfo = mToygerFaceService.getExtInfo();
        if (extInfo == null) {
            return;
        }


        // The motion summary is recorded before the emulator output is read for the blob.
        recordMotionEnd();

        List<String> blobStrings = new ArrayList<>();


        // Video and metadata elements come back in fixed order and are placed at indexes 0 and 1.
        BlobElem[] invokes = new GenerateFalconVideoAndExifBlob().invoke();
        BlobElem[] blobElems = new BlobElem[invokes.length + 1];

        //增加video blob串
        FaceBlobElement videoElement = (FaceBlobElement) invokes[0];
        blobElems[0] = videoElement;

        //增加Exif blob串
        FaceBlobElement exifElement = (FaceBlobElement) invokes[1];
        blobElems[1] = exifElement;

        char[] keyChars = new char[10];
        keyChars[9] = (char) (0xffff8b80 ^ 0xffff8be5);
        keyChars[6] = (char) (keyChars[9] ^ 0x11);
        keyChars[7] = (char) (keyChars[9] ^ 0x1c);
        keyChars[4] = (char) (keyChars[7] ^ 9);
        keyChars[3] = (char) (keyChars[9] ^ 0x11);
        keyChars[0] = (char) (keyChars[6] ^ 0x1d);
        keyChars[2] = (char) (keyChars[0] ^ 0x1f);
        keyChars[8] = (char) (keyChars[0] ^ 0x19);
        keyChars[5] = (char) (keyChars[4] ^ 0x2f);
        keyChars[1] = (char) (keyChars[3] ^ 0x1a);
        String extKey = new String(keyChars).intern();
        char[] valueChars = new char[6];
        valueChars[0] = (char) (0x3bbd ^ 0x3bd3);
        valueChars[5] = (char) (valueChars[0] ^ 2);
        valueChars[4] = (char) (valueChars[5] ^ 0xd);
        valueChars[2] = (char) (valueChars[5] ^ 0x1e);
        valueChars[3] = (char) (valueChars[2] ^ 0x1f);
        valueChars[1] = (char) (valueChars[0] ^ 1);
        String extValue = new String(valueChars).intern();
        // Adds one fixed key/value pair to the service's ext info map before it goes into the
        // blob.
        extInfo.put(extKey, extValue);

        // The blob holds a one-item list with the selected face info, the ext info map and the
        // element array.
        String blob = mToygerFaceService.getBlobManager().generateBlob(Arrays.asList(mPannoFaceInfo), extInfo, blobElems);
        blobStrings.add(blob);

        // The blob manager's key is sent with the blob to onComplete; its length is only used in a
        // log string.
        byte[] key = mToygerFaceService.getBlobManager().getKey();
        char[] logChars = new char[33];
        logChars[26] = (char) (0x5d6f ^ 0x5d4f);
        logChars[1] = (char) (logChars[26] ^ 0x41);
        logChars[15] = (char) (logChars[1] ^ 0x48);
        logChars[9] = (char) (logChars[1] ^ 8);
        logChars[7] = (char) (logChars[9] ^ 0);
        logChars[10] = (char) (logChars[26] ^ 0x53);
        logChars[32] = (char) (logChars[1] ^ 0x5c);
        logChars[12] = (char) (logChars[10] ^ 0x16);
        logChars[29] = (char) (logChars[7] ^ 0xf);
        logChars[23] = (char) (logChars[9] ^ 0x1d);
        logChars[18] = (char) (logChars[26] ^ 0x52);
        logChars[22] = (char) (logChars[29] ^ 0xa);
        logChars[0] = (char) (logChars[29] ^ 0xe);
        logChars[20] = (char) (logChars[9] ^ 0x1a);
        logChars[28] = (char) (logChars[26] ^ 0x4e);
        logChars[11] = (char) (logChars[15] ^ 0x41);
        logChars[13] = (char) (logChars[1] ^ 5);
        logChars[31] = (char) (logChars[23] ^ 7);
        logChars[3] = (char) (logChars[26] ^ 0x44);
        logChars[17] = (char) (logChars[13] ^ 0x44);
        logChars[19] = (char) (logChars[15] ^ 0x4c);
        logChars[24] = (char) (logChars[31] ^ 0x4e);
        logChars[30] = (char) (logChars[11] ^ 7);
        logChars[5] = (char) (logChars[31] ^ 0x16);
        logChars[25] = (char) (logChars[11] ^ 0x44);
        logChars[4] = (char) (logChars[26] ^ 0x4c);
        logChars[21] = (char) (logChars[17] ^ 0x55);
        logChars[2] = (char) (logChars[12] ^ 0xb);
        logChars[8] = (char) (logChars[3] ^ 0xa);
        logChars[14] = (char) (logChars[21] ^ 0x5d);
        logChars[27] = (char) (logChars[23] ^ 0x1d);
        logChars[6] = (char) (logChars[14] ^ 0x6e);
        logChars[16] = (char) (logChars[18] ^ 0x48);
        char[] logChars1 = new char[9];
        logChars1[0] = (char) (0xffffe7c7 ^ 0xffffe7eb);
        logChars1[2] = (char) (logChars1[0] ^ 0x49);
        logChars1[1] = (char) (logChars1[0] ^ 0xc);
        logChars1[5] = (char) (logChars1[2] ^ 0x2c);
        logChars1[8] = (char) (logChars1[2] ^ 0x58);
        logChars1[4] = (char) (logChars1[2] ^ 0x11);
        logChars1[7] = (char) (logChars1[8] ^ 0x52);
        logChars1[6] = (char) (logChars1[4] ^ 0x1a);
        logChars1[3] = (char) (logChars1[5] ^ 0x31);
        char[] logChars2 = new char[6];
        logChars2[3] = (char) (0xffffa297 ^ 0xffffa2f2);
        logChars2[0] = (char) (logChars2[3] ^ 0x49);
        logChars2[5] = (char) (logChars2[0] ^ 0x16);
        logChars2[4] = (char) (logChars2[5] ^ 0x43);
        logChars2[2] = (char) (logChars2[4] ^ 0x12);
        logChars2[1] = (char) (logChars2[0] ^ 0xc);
        String logString = new String(logChars).intern() + mPannoFaceInfo + new String(logChars1).intern() + extInfo + new String(logChars2).intern() + key.length;
        // Reports a list of one blob, the key and the manager's UTF-8 flag through the base
        // completion path.
        super.onComplete(blobStrings, key, mToygerFaceService.getBlobManager().isUTF8());
        // Camera parameters are restored only after completion, undoing setRandomCameraParams from
        // the start of the finish.
        resetCameraParams();
    }

    /**
     * Creates a new collector each time and starts listening at once; the field is replaced, not
     * reused.
     */
    private void initSensorCollector() {

        mSensorCollector = new SensorCollectors(context);

        mSensorCollector.startListening();

    }

    /**
     * Records one summary event built from emulator state: a fixed key/value pair, the frame
     * count, up to two metadata entries serialized to JSON, and the video size when bytes exist.
     */
    private void recordMotionEnd() {


        HashMap<String, String> extInfoMap = new HashMap<>();
        char[] keyChars = new char[11];
        keyChars[6] = (char) (0xffffef9f ^ 0xffffefeb);
        keyChars[0] = (char) (keyChars[6] ^ 2);
        keyChars[8] = (char) (keyChars[6] ^ 0);
        keyChars[10] = (char) (keyChars[8] ^ 7);
        keyChars[1] = (char) (keyChars[0] ^ 0x1f);
        keyChars[7] = (char) (keyChars[10] ^ 0x12);
        keyChars[2] = (char) (keyChars[8] ^ 0x10);
        keyChars[5] = (char) (keyChars[1] ^ 0x3a);
        keyChars[3] = (char) (keyChars[2] ^ 1);
        keyChars[4] = (char) (keyChars[0] ^ 0x19);
        keyChars[9] = (char) (keyChars[1] ^ 0x1c);
        char[] valueChars = new char[5];
        valueChars[0] = (char) (0x7a6a ^ 0x7a18);
        valueChars[1] = (char) (valueChars[0] ^ 0x17);
        valueChars[3] = (char) (valueChars[0] ^ 0x16);
        valueChars[4] = (char) (valueChars[0] ^ 0xb);
        valueChars[2] = (char) (valueChars[4] ^ 0x18);
        extInfoMap.put(new String(keyChars).intern(), new String(valueChars).intern());


        // The emulator's frame count at this moment, stored as a decimal string.
        String frameCount = String.valueOf(mPhotinusEmulator.getFrameNums());
        char[] frameKeyChars = new char[10];
        frameKeyChars[4] = (char) (0x64f4 ^ 0x649b);
        frameKeyChars[0] = (char) (frameKeyChars[4] ^ 0x19);
        frameKeyChars[6] = (char) (frameKeyChars[0] ^ 4);
        frameKeyChars[8] = (char) (frameKeyChars[4] ^ 2);
        frameKeyChars[3] = (char) (frameKeyChars[4] ^ 0xa);
        frameKeyChars[9] = (char) (frameKeyChars[0] ^ 0x13);
        frameKeyChars[2] = (char) (frameKeyChars[8] ^ 9);
        frameKeyChars[7] = (char) (frameKeyChars[0] ^ 0x17);
        frameKeyChars[5] = (char) (frameKeyChars[9] ^ 0x23);
        frameKeyChars[1] = (char) (frameKeyChars[2] ^ 0xd);
        extInfoMap.put(new String(frameKeyChars).intern(), frameCount);

        // Each of the two metadata keys is added only when the emulator map holds a non-null value
        // for it, and that value is written as JSON text.
        if (mPhotinusEmulator.videoExfMap != null) {
            char[] key1Chars = new char[10];
            key1Chars[7] = (char) (0x5100 ^ 0x5178);
            key1Chars[4] = (char) (key1Chars[7] ^ 0x19);
            key1Chars[0] = (char) (key1Chars[7] ^ 0x1d);
            key1Chars[9] = (char) (key1Chars[4] ^ 7);
            key1Chars[5] = (char) (key1Chars[4] ^ 0x4c);
            key1Chars[2] = (char) (key1Chars[5] ^ 0x59);
            key1Chars[8] = (char) (key1Chars[9] ^ 0xf);
            key1Chars[3] = (char) (key1Chars[0] ^ 0x17);
            key1Chars[1] = (char) (key1Chars[2] ^ 0xc);
            key1Chars[6] = (char) (key1Chars[4] ^ 4);
            String key1 = new String(key1Chars).intern();
            if (mPhotinusEmulator.videoExfMap.get(key1) != null) {
                extInfoMap.put(key1, JSON.toJSONString(mPhotinusEmulator.videoExfMap.get(key1)));
            }

            char[] key2Chars = new char[8];
            key2Chars[2] = (char) (0x597 ^ 0x5e6);
            key2Chars[1] = (char) (key2Chars[2] ^ 0x14);
            key2Chars[4] = (char) (key2Chars[1] ^ 0);
            key2Chars[6] = (char) (key2Chars[1] ^ 6);
            key2Chars[7] = (char) (key2Chars[1] ^ 0);
            key2Chars[0] = (char) (key2Chars[1] ^ 0x16);
            key2Chars[3] = (char) (key2Chars[1] ^ 0x10);
            key2Chars[5] = (char) (key2Chars[7] ^ 0xb);
            String key2 = new String(key2Chars).intern();
            if (mPhotinusEmulator.videoExfMap.get(key2) != null) {
                extInfoMap.put(key2, JSON.toJSONString(mPhotinusEmulator.videoExfMap.get(key2)));
            }
        }

        //视频大小
        if (mPhotinusEmulator.getVideoBytes() != null) {
            //除以1024是单位转kb
            String videoSize = String.valueOf(mPhotinusEmulator.getVideoBytes().length/1024);
            char[] sizeKeyChars = new char[9];
            sizeKeyChars[7] = (char) (0xffffbd98 ^ 0xffffbde2);
            sizeKeyChars[1] = (char) (sizeKeyChars[7] ^ 0x13);
            sizeKeyChars[0] = (char) (sizeKeyChars[7] ^ 0xc);
            sizeKeyChars[3] = (char) (sizeKeyChars[7] ^ 0x1f);
            sizeKeyChars[5] = (char) (sizeKeyChars[3] ^ 0x36);
            sizeKeyChars[6] = (char) (sizeKeyChars[3] ^ 0xc);
            sizeKeyChars[2] = (char) (sizeKeyChars[3] ^ 1);
            sizeKeyChars[8] = (char) (sizeKeyChars[0] ^ 0x13);
            sizeKeyChars[4] = (char) (sizeKeyChars[0] ^ 0x19);
            extInfoMap.put(new String(sizeKeyChars).intern(), videoSize);
        }


        char[] eventChars = new char[9];
        eventChars[5] = (char) (0xffffd5fe ^ 0xffffd590);
        eventChars[1] = (char) (eventChars[5] ^ 1);
        eventChars[7] = (char) (eventChars[1] ^ 1);
        eventChars[3] = (char) (eventChars[1] ^ 6);
        eventChars[0] = (char) (eventChars[5] ^ 3);
        eventChars[2] = (char) (eventChars[1] ^ 0x1b);
        eventChars[4] = (char) (eventChars[5] ^ 1);
        eventChars[8] = (char) (eventChars[5] ^ 0xa);
        eventChars[6] = (char) (eventChars[3] ^ 0x2c);
        // Records the summary under a fixed event name.
        record(new String(eventChars).intern(), extInfoMap);

        char[] logChars = new char[18];
        logChars[0] = (char) (0xffffb08c ^ 0xffffb0e4);
        logChars[2] = (char) (logChars[0] ^ 6);
        logChars[6] = (char) (logChars[2] ^ 0x38);
        logChars[14] = (char) (logChars[0] ^ 0xc);
        logChars[4] = (char) (logChars[0] ^ 4);
        logChars[10] = (char) (logChars[14] ^ 0xb);
        logChars[11] = (char) (logChars[4] ^ 0x3e);
        logChars[17] = (char) (logChars[6] ^ 0x76);
        logChars[8] = (char) (logChars[4] ^ 8);
        logChars[7] = (char) (logChars[17] ^ 0x49);
        logChars[1] = (char) (logChars[0] ^ 9);
        logChars[13] = (char) (logChars[2] ^ 0xf);
        logChars[3] = (char) (logChars[17] ^ 0x44);
        logChars[16] = (char) (logChars[6] ^ 0x6c);
        logChars[9] = (char) (logChars[3] ^ 1);
        logChars[12] = (char) (logChars[4] ^ 9);
        logChars[5] = (char) (logChars[14] ^ 1);
        logChars[15] = (char) (logChars[7] ^ 0x10);
        String logString = new String(logChars).intern() + JSON.toJSONString(extInfoMap);

    }

    /**
     * Needs the camera interface to be AndroidImpl, or the cast throws; with no open camera
     * nothing changes.
     */
    private void resetCameraParams() {
        // Reads the current parameters and writes back what the helper returns.
        Camera camera = ((AndroidImpl) mCameraInterface).getCamera();
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            camera.setParameters(FalconUtil.resetOriginCameraParams(parameters));
        }
    }

    /**
     * Same cast requirement as resetCameraParams; this runs before any frames are collected, so
     * the recorded frames use the changed settings until the reset in handleVideoReady.
     */
    private void setRandomCameraParams() {
        Camera camera = ((AndroidImpl) mCameraInterface).getCamera();
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            camera.setParameters(FalconUtil.setRandomCameraParams(parameters));
        }
    }

    //合成视频
    private void toCompleteVideo() {

        // If the emulator has already completed, the blob is built right away on the current
        // thread without waiting for the latch.
        if (mPhotinusEmulator.getCurrentState() == PhotinusEmulator.State.COMPLETED) {
            handleVideoReady();
        } else {
            // Otherwise the wait happens on an IO thread so the caller is not blocked.
            Tools.runOnIOThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Waits at most two seconds; the result of await is not checked, so the
                        // next step runs after a timeout just as it does after both counts arrive.
                        countDownLatch.await(2, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        e.getMessage();
                    }
                    // Runs after the wait whether it timed out, finished or was interrupted.
                    takePictureTogetExfAndtoCompleteVideo();

                }
            });
        }
    }

}
