/*
 * Stand-in for the face SDK's base capture screen (closed SDK): sets the screen's layout, makes
 * the screen's presenter (camera and face algorithm are devices: no frames arrive) and the alerts, asks for
 * the camera and starts the capture on each resume that has it. Back, a refused camera or an
 * alert's exit ends the check: the presenter hands a failed response with the reason to the SDK.
 */
package com.alipay.zoloz.zface.ui;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.alipay.mobile.security.bio.api.BioResponse;
import com.alipay.zoloz.zface.presenter.ZFaceCallback;
import com.alipay.zoloz.zface.presenter.ZFacePresenter;
import com.alipay.zoloz.zface.ui.util.AlertUtil;

public abstract class BaseFaceActivity extends Activity implements ZFaceCallback, AlertUtil.AlertClickEvents {
    public static final String EXTRA_APP_TAG = "appTag";
    public static final String REASON_CANCELLED = "cancelled";
    public static final String REASON_NO_CAMERA = "no camera permission";
    private static final int REQUEST_CAMERA = 1;

    protected ZFacePresenter mZFacePresenter;
    protected String mAppTag;
    protected boolean mIsUploading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAppTag = getIntent().getStringExtra(EXTRA_APP_TAG);
        mZFacePresenter = createPresenter();
        createAlertUtils(REQUEST_CAMERA);
        setContentView(getLayoutResId());
        onInitView();
    }

    protected ZFacePresenter createPresenter() {
        return new ZFacePresenter(this);
    }

    protected abstract int getLayoutResId();

    protected abstract AlertUtil createAlertUtils(int requestCode);

    protected void onInitView() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            onHasPermissionResume();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA
                && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            exit(REASON_NO_CAMERA);
        }
    }

    protected void onHasPermissionResume() {
        mZFacePresenter.startProcess();
    }

    @Override
    public void onBackPressed() {
        exit(REASON_CANCELLED);
    }

    @Override
    public void exit(String reason) {
        BioResponse response = new BioResponse();
        response.setSuccess(false);
        response.setResultMessage(reason);
        response.setTag(mAppTag);
        mZFacePresenter.sendResponse(response);
        finish();
    }

    @Override
    public void retry(int type) {
        mZFacePresenter.retry(type);
    }

    @Override
    public void retryUpload() {
        mIsUploading = true;
    }

    @Override
    public void handleFinish(boolean forceFinish) {
        finish();
    }

    @Override
    public void onFrameComplete(boolean success) {
        mIsUploading = success;
    }

    @Override
    public void changePageColor(String color) {
    }
}
