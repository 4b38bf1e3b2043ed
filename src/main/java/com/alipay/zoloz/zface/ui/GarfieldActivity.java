/*
 * A face-capture screen that plays a timed scanning animation over a rounded camera preview and
 * reports a successful upload to the presenter. onInitView reads collection timings from the
 * presenter's remote config, builds GarfieldAnimationUtils, and wraps a TimeOutListener in
 * ProxyGarfieldAnimationListener, which drives the scene text and the back button. It also passes
 * the animation utils to mAlertUtil, so createAlertUtils must already have assigned that field.
 * Retry, resume, pause, frame-complete and showFrame reset, cancel or advance the same animation
 * object. On upload success, the success animation runs to its end before a BioResponse is sent
 * and the activity finishes.
 */
package com.alipay.zoloz.zface.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alipay.mobile.security.bio.api.BioResponse;
import com.alipay.mobile.security.bio.service.BioUploadResult;
import com.alipay.zoloz.hardware.camera.preview.CameraTextureRender;
import com.alipay.zoloz.hardware.camera.widget.gl.CameraGLSurfaceView;
import com.alipay.zoloz.toyger.R2;
import com.alipay.zoloz.toyger.ZR;
import com.alipay.zoloz.toyger.face.ToygerFaceAttr;
import com.alipay.zoloz.zface.beans.FaceRemoteConfig;
import com.alipay.zoloz.zface.beans.FrameStateData;
import com.alipay.zoloz.zface.beans.PreviewData;
import com.alipay.zoloz.zface.beans.UploadData;
import com.alipay.zoloz.zface.presenter.ZFacePresenter;
import com.alipay.zoloz.zface.ui.util.AlertUtil;
import com.alipay.zoloz.zface.ui.utils.AnimationCallback;
import com.alipay.zoloz.zface.ui.utils.GarfieldAlertUtils;
import com.alipay.zoloz.zface.ui.utils.GarfieldAnimationUtils;
import com.alipay.zoloz.zface.ui.utils.ProxyGarfieldAnimationListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

public class GarfieldActivity extends BaseFaceActivity implements AlertUtil.AlertClickEvents {
    private final String TAG;
    /**
     * Set to true once onShowQuit fires, so that onStart shows the back button again after the
     * animation restarts; nothing in this class sets it back to false.
     */
    private boolean isNeedShowBtn = false;
    private View mRootView;
    private CameraGLSurfaceView mCameraSurfaceView;
    private View mMaskView;
    private TextView mGarfieldScene;
    private View mBackBtn;
    private GarfieldAlertUtils mAlertUtil;
    private GarfieldAnimationUtils mGarfieldAnimationUtils;
    private ProxyGarfieldAnimationListener mProxyGarfieldAnimationListener;
    private String mSceneText;

    /**
     * TAG is built at runtime from XOR'd character values and interned, so it needs no literal in
     * the class.
     */
    public GarfieldActivity() {
        char[] t = new char[8];
        t[7] = (char) (0xffffde3d ^ 0xffffde59);
        t[6] = (char) (t[7] ^ 8);
        t[5] = (char) (t[7] ^ 1);
        t[2] = (char) (t[5] ^ 23);
        t[3] = (char) (t[5] ^ 3);
        t[0] = (char) (t[7] ^ 35);
        t[1] = (char) (t[3] ^ 7);
        t[4] = (char) (t[6] ^ 5);
        TAG = new String(t).intern();
    }

    @Override
    public void onUploadSuccess(final UploadData uploadData) {

        // The animation and finish() run on the UI thread through runOnUiThread, whatever thread
        // delivered the upload result.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The response is built only in the success animation's callback, so the user sees
                // the success state before the activity closes.
                mGarfieldAnimationUtils.updateUploadSuccess(new AnimationCallback() {
                    @Override
                    public void onCallback() {
                        BioResponse bioResponse = new BioResponse();
                        bioResponse.setSuccess(true);
                        bioResponse.setToken(mZFacePresenter.getBioAppDescription().getBistoken());
                        BioUploadResult bioUploadResult = uploadData.getBioUploadResult();
                        bioResponse.subCode = bioUploadResult.subCode;
                        bioResponse.subMsg = bioUploadResult.subMsg;
                        bioResponse.setResultMessage(bioUploadResult.subMsg);
                        bioResponse.setResult(500);
                        bioResponse.setTag(mAppTag);

                        // The upload's original data goes into the response ext map under one key,
                        // built character by character the same way as TAG.
                        Map<String, String> extMap = new HashMap<String, String>();
                        String data = uploadData.getOriginalData();
                        char[] c = new char[15];
                        c[8] = (char) (0x1233 ^ 0x1256);
                        c[11] = (char) (c[8] ^ 10);
                        c[0] = (char) (c[8] ^ 16);
                        c[14] = (char) (c[11] ^ 10);
                        c[5] = (char) (c[14] ^ 6 ^ 7);
                        c[9] = (char) (c[14] ^ 22);
                        c[3] = (char) (c[9] ^ 28);
                        c[2] = (char) (c[0] ^ 25);
                        c[1] = (char) (c[8] ^ 10 ^ 31);
                        c[4] = (char) (c[3] ^ 14);
                        c[12] = (char) (c[5] ^ 10);
                        c[6] = (char) (c[3] ^ 48);
                        c[10] = (char) (c[4] ^ 20 ^ 5);
                        c[13] = (char) (c[5] ^ 23);
                        c[7] = (char) (c[6] ^ 45);
                        String extKey = new String(c).intern();
                        extMap.put(extKey, data);
                        bioResponse.setExt(extMap);
                        // The response is sent before finish(), so the presenter already has the
                        // result when the activity starts to tear down.
                        mZFacePresenter.sendResponse(bioResponse);
                        finish();
                    }
                });
            }
        });
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        mRootView = findViewById(ZR.id.garfield_layout_all_view);
        mCameraSurfaceView = (CameraGLSurfaceView) findViewById(ZR.id.zface_surface_view);
        // The preview corner radius comes from the dialog corner dimension, so the camera view's
        // corners match the dialog's.
        mCameraSurfaceView.setCornerSize(getResources().getDimensionPixelSize(ZR.dimen.zface_garfield_dialog_corner));
        mMaskView = findViewById(ZR.id.garfield_root_view);
        mGarfieldScene = (TextView) findViewById(ZR.id.garfield_scene_text);
        // Read once here. onStart uses it and falls back to the default scan-face string when it
        // is null or empty.
        mSceneText = mZFacePresenter.getRemoteConfig().getFaceTips().sceneText;
        mBackBtn = findViewById(ZR.id.garfield_back_btn);
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Callback.g and Callback.h bracket the real handler and trackViewOnClick records
                // the click. If onBackPressed throws, both calls still run before the exception is
                // rethrown.
                com.dynatrace.android.callback.Callback.g(view);
                try {
                    onBackPressed();
                    com.dynatrace.android.callback.Callback.h();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                } catch (Throwable e) {
                    com.dynatrace.android.callback.Callback.h();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    throw e;
                }
            }
        });
        findViewById(ZR.id.garfield_mask_view).setBackground(R2.drawable.garfield_face_bg());
        mBackBtn.setBackground(R2.drawable.garfield_x_bg());
        // These defaults (processTime 20, both start times 0) stay in place when the presenter,
        // its remote config or getColl() is null.
        int processTime = 20;
        int liftPhoneStartTime = 0;
        int quitButtonStartTime = 0;
        ZFacePresenter zFacePresenter = mZFacePresenter;
        if (zFacePresenter != null) {
            FaceRemoteConfig faceRemoteConfig = zFacePresenter.getRemoteConfig();
            if (faceRemoteConfig != null && faceRemoteConfig.getColl() != null) {
                processTime = faceRemoteConfig.getColl().getTime();
                // Integer division by 1000 drops the remainder: 2500 becomes 2, and any value
                // below 1000 becomes 0.
                liftPhoneStartTime = faceRemoteConfig.getColl().getLift_phone_start_time() / 1000;
                quitButtonStartTime = faceRemoteConfig.getColl().getQuit_button_start_time() / 1000;
            }
        }
        mGarfieldAnimationUtils = new GarfieldAnimationUtils(this, mRootView, liftPhoneStartTime, quitButtonStartTime, processTime);
        // The proxy wraps the anonymous listener, and onDestroy calls destroy on it to release
        // that wrapping.
        mProxyGarfieldAnimationListener = new ProxyGarfieldAnimationListener(this, new GarfieldAnimationUtils.TimeOutListener() {
            @Override
            public void onNoFace() {
                if (mGarfieldScene != null) {
                    mGarfieldScene.setText(R2.string.zface_garfield_show_face());
                }
            }

            @Override
            public void onTimeOut() {

                // Processing is stopped before the timeout alert appears, so no more frames are
                // handled behind the alert.
                mZFacePresenter.stopProcess();
                mAlertUtil.alertTimeOut();
            }

            @Override
            public void onShowQuit() {
                if (mBackBtn != null) {
                    mBackBtn.setVisibility(View.VISIBLE);
                    isNeedShowBtn = true;
                }
            }

            /**
             * 开始
             */
            @Override
            public void onStart() {
                // Runs each time the animation starts. It restores the scene text that onNoFace,
                // onSuccess or onProcessing may have replaced.
                if (mGarfieldScene != null) {
                    if (!TextUtils.isEmpty(mSceneText)) {
                        mGarfieldScene.setText(mSceneText);
                    } else {
                        mGarfieldScene.setText(R2.string.zface_garfield_scan_face());
                    }
                }
                if (isNeedShowBtn && mBackBtn != null) {
                    mBackBtn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess() {
                // INVISIBLE rather than GONE hides the button without changing the layout around
                // it.
                mBackBtn.setVisibility(View.INVISIBLE);
                mGarfieldScene.setText("");
            }

            @Override
            public void onProcessing() {
                mBackBtn.setVisibility(View.INVISIBLE);
                mGarfieldScene.setText(R2.string.zface_processing());
            }
        });
        mGarfieldAnimationUtils.setTimeOutListener(mProxyGarfieldAnimationListener);
        // Gives the alert util the same animation instance, so alerts act on the running
        // animation.
        mAlertUtil.setUtils(mGarfieldAnimationUtils);
    }

    void visibleView(int visibility) {
        // Every call, whatever the visibility, writes this static field, which is shared by all
        // CameraTextureRender users.
        CameraTextureRender.ANIMRATION = 0.0001f;
        if (mRootView != null) {
            mRootView.setVisibility(visibility);
        }
    }

    @Override
    protected void onDestroy() {

        // The listener is detached from the animation before the animation is destroyed, so the
        // animation keeps no reference to this activity's listener.
        if (mProxyGarfieldAnimationListener != null) {
            mProxyGarfieldAnimationListener.destroy();
        }
        if (mGarfieldAnimationUtils != null) {
            mGarfieldAnimationUtils.setTimeOutListener(null);
            mGarfieldAnimationUtils.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void retry(int type) {
        visibleView(View.VISIBLE);
        // Both the animation reset and the presenter retry are skipped when there is no presenter.
        // The root view is made visible again in either case.
        if (mZFacePresenter != null) {
            mGarfieldAnimationUtils.reset();
            mZFacePresenter.retry(type);
        }
    }

    @Override
    public void retryUpload() {
        super.retryUpload();
        visibleView(View.VISIBLE);
        // Puts the animation back into the face-detection state after the base class restarts the
        // upload.
        mGarfieldAnimationUtils.updateDetectFace();
    }

    @Override
    public void handleFinish(boolean forceFinish) {

    }


    @Override
    public void onSurfaceviewInit(double width, double height) {

    }

    @Override
    public void onPreviewFrame(PreviewData previewData) {

    }

    @Override
    public void onFrameStateUpdate(FrameStateData frameStateData) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate, so it is in effect when the window and
        // content view are created.
        setTheme(ZR.style.FaceTranslucentNoAnimationTheme);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected AlertUtil createAlertUtils(int requestCode) {
        // Keeps the created alert util in mAlertUtil, which onInitView and onTimeOut use later.
        mAlertUtil = new GarfieldAlertUtils(this, this, requestCode);
        return mAlertUtil;
    }

    @Override
    protected int getLayoutResId() {
        return ZR.layout.activity_garfield;
    }

    @Override
    protected void onHasPermissionResume() {
        super.onHasPermissionResume();
        // Each resume that already has permission restarts the animation from its initial state.
        mGarfieldAnimationUtils.reset();
    }


    @Override
    public void showFrame() {
        // The animation is cancelled first, so no timer callbacks change views after the root view
        // is hidden.
        mGarfieldAnimationUtils.cancel();
        visibleView(View.INVISIBLE);
    }

    @Override
    public String getCurrentActionName() {
        return null;
    }

    @Override
    public void onFrameComplete(boolean success) {
        super.onFrameComplete(success);
        mGarfieldAnimationUtils.updateDetectFace();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A pause cancels the animation only when no upload is in progress, so the upload-success
        // animation and its callback still run.
        if (!mIsUploading) {
            mGarfieldAnimationUtils.cancel();
        }
    }

    @Override
    public void onEvent(int stepCode, Map<String, Object> ret) {

    }

    @Override
    public void onFrameQualify(Bitmap bmp, ToygerFaceAttr rect) {

    }
}
