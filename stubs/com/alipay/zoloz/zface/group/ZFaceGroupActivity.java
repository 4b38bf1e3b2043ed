/*
 * Stand-in for the face SDK's action-round screen (closed SDK; the camera and the Toyger
 * algorithm are devices not in this source). It reads the round's liveness action config from its
 * intent (the server's, as JSON): a colour sequence makes a photinus action, a head-move
 * orientation (-1 for none) a head-move action. It makes the group presenter and the action view
 * of the round: a photinus round gets the photinus view and the photinus action presenter, any
 * other round the head-move view. The algorithm's events, frame
 * states and page colours go to that view; the top tip follows whether a face is seen. An accepted
 * upload ends the check with success.
 */
package com.alipay.zoloz.zface.group;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.security.bio.api.BioResponse;
import com.alipay.zoloz.toyger.R2;
import com.alipay.zoloz.toyger.ZR;
import com.alipay.zoloz.toyger.face.LivenessAction;
import com.alipay.zoloz.toyger.face.LivenessActionConfig;
import com.alipay.zoloz.toyger.face.ToygerFaceAttr;
import com.alipay.zoloz.zface.action.ZFacePhotinusActionPresenter;
import com.alipay.zoloz.zface.beans.FrameStateData;
import com.alipay.zoloz.zface.beans.PreviewData;
import com.alipay.zoloz.zface.beans.UploadData;
import com.alipay.zoloz.zface.presenter.ZFacePresenter;
import com.alipay.zoloz.zface.ui.BaseFaceActivity;
import com.alipay.zoloz.zface.ui.BodyMotionActionActionView;
import com.alipay.zoloz.zface.ui.LivenessActionView;
import com.alipay.zoloz.zface.ui.PhotinusActionView;
import com.alipay.zoloz.zface.ui.util.AlertUtil;
import com.alipay.zoloz.zface.ui.widget.AlgorithmScheduleProgressBar;

import java.util.List;
import java.util.Map;

public class ZFaceGroupActivity extends BaseFaceActivity {
    public static final String EXTRA_ACTION_CONFIG = "actionConfig";

    public AlgorithmScheduleProgressBar mAlgorithmScheduleProgressBar;
    public TextView mZfaceTopTips;
    public final Handler safeHandler = new Handler(Looper.getMainLooper());
    public boolean mIsShowFrame;
    private LivenessActionView mActionView;

    @Override
    protected ZFacePresenter createPresenter() {
        ZFaceGroupPresenter presenter = new ZFaceGroupPresenter(this, mAppTag, null);
        String json = getIntent().getStringExtra(EXTRA_ACTION_CONFIG);
        LivenessActionConfig config = json == null ? new LivenessActionConfig()
                : JSON.parseObject(json, LivenessActionConfig.class);
        List<LivenessAction> actions = presenter.getLivenessActions();
        if (!TextUtils.isEmpty(config.getColor_seq())) {
            actions.add(new LivenessAction(LivenessAction.ACTION_PHOTINUS, actions.size(), -1));
        }
        if (config.getHeadMove_orientation() >= 0) {
            actions.add(new LivenessAction(LivenessAction.ACTION_HEAD, actions.size(), config.getHeadMove_orientation()));
        }
        return presenter;
    }

    @Override
    protected int getLayoutResId() {
        return ZR.layout.activity_zface_group;
    }

    @Override
    protected AlertUtil createAlertUtils(int requestCode) {
        return new AlertUtil(this, this, requestCode);
    }

    @Override
    protected void onInitView() {
        mAlgorithmScheduleProgressBar = findViewById(ZR.id.zface_progress);
        mZfaceTopTips = findViewById(ZR.id.zface_top_tips);
        ZFaceGroupPresenter presenter = (ZFaceGroupPresenter) mZFacePresenter;
        boolean photinus = false;
        for (LivenessAction action : presenter.getLivenessActions()) {
            photinus |= LivenessAction.ACTION_PHOTINUS.equals(action.getName());
        }
        if (photinus) {
            mActionView = new PhotinusActionView();
            presenter.setCurrentActionPresenter(new ZFacePhotinusActionPresenter(this, presenter));
        } else {
            mActionView = new BodyMotionActionActionView();
        }
        mActionView.initView(this, presenter);
    }

    public void setZfaceTopTips(FrameStateData frameStateData) {
        mZfaceTopTips.setText(frameStateData.tgFaceState.hasFace ? R2.string.zface_garfield_scan_face()
                : R2.string.zface_garfield_show_face());
    }

    @Override
    public void onEvent(int stepCode, Map<String, Object> ret) {
        mActionView.onEvent(stepCode, ret);
    }

    @Override
    public void onFrameStateUpdate(FrameStateData frameStateData) {
        mActionView.onFrameStateUpdate(frameStateData);
    }

    @Override
    public void changePageColor(final String color) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mActionView.changeColor(color);
            }
        });
    }

    @Override
    public void onUploadSuccess(UploadData uploadData) {
        BioResponse response = new BioResponse();
        response.setSuccess(true);
        response.setToken(mZFacePresenter.getBioAppDescription().getBistoken());
        response.setResult(500);
        response.setTag(mAppTag);
        mZFacePresenter.sendResponse(response);
        finish();
    }

    @Override
    public void onSurfaceviewInit(double width, double height) {
    }

    @Override
    public void onPreviewFrame(PreviewData previewData) {
    }

    @Override
    public void showFrame() {
        mIsShowFrame = true;
    }

    @Override
    public String getCurrentActionName() {
        return null;
    }

    @Override
    public void onFrameQualify(Bitmap bmp, ToygerFaceAttr rect) {
    }
}
