/*
 * A liveness action view that sets a full-screen background and a circular frame layout to a color
 * given by value. It forwards four step codes to the group presenter and updates the top tips from
 * frame state. innerInitView must run first: until both views are found, changeColor returns
 * without doing anything. When a frame has no face, both views go back to white, which undoes any
 * earlier changeColor.
 */
package com.alipay.zoloz.zface.ui;

import android.graphics.Color;
import android.view.View;

import com.alipay.zoloz.toyger.ZR;
import com.alipay.zoloz.zface.beans.FrameStateData;
import com.alipay.zoloz.zface.group.ZFaceGroupActivity;
import com.alipay.zoloz.zface.group.ZFaceGroupPresenter;
import com.alipay.zoloz.zface.utils.ObjectUtil;

import java.util.Map;

public class PhotinusActionView extends LivenessActionView {
    private View mFullBg;
    private View mCircleFramelayout;

    @Override
    public void innerInitView(ZFaceGroupActivity context) {
        mFullBg = context.findViewById(ZR.id.full_bg);
        mCircleFramelayout = context.findViewById(ZR.id.zface_circle_framelayout);
    }

    @Override
    public void changeColor(String value) {
        if (mFullBg == null || mCircleFramelayout == null) {
            return;
        }

        // Color.WHITE is passed to ObjectUtil.getColor as the fallback color for value.
        int color = ObjectUtil.getColor(value, Color.WHITE);
        mFullBg.setBackgroundColor(color);
        mCircleFramelayout.setBackgroundColor(color);
    }

    @Override
    public void onEvent(int stepCode, Map<String, Object> ret) {
        // A string is built character by character from XOR'd values and joined with stepCode to
        // make log.
        char[] c = new char[14];
        c[6] = (char) (0xffffb974 ^ 0xffffb91b);
        c[8] = (char) (c[6] ^ 0x2a);
        c[11] = (char) (c[8] ^ 0x2b);
        c[3] = (char) (c[11] ^ 0x1a);
        c[1] = (char) (c[6] ^ 0);
        c[12] = (char) (c[3] ^ 0);
        c[10] = (char) (c[11] ^ 0xb);
        c[7] = (char) (c[8] ^ 0x2b);
        c[9] = (char) (c[1] ^ 0x19);
        c[4] = (char) (c[1] ^ 0xa);
        c[0] = (char) (c[10] ^ 0x17);
        c[5] = (char) (c[7] ^ 0x12);
        c[2] = (char) (c[10] ^ 0x10);
        c[13] = (char) (c[2] ^ 0x4f);
        String log = new String(c).intern() + stepCode;

        // Only codes -16, -15, -11 and -10 reach the presenter; all other step codes are ignored
        // here.
        if (stepCode == -16
                || stepCode == -15
                || stepCode == -11
                || stepCode == -10) {
            // The cast requires the presenter to be a ZFaceGroupPresenter; any other presenter
            // type throws ClassCastException.
            ZFaceGroupPresenter presenter = (ZFaceGroupPresenter) mZFacePresenter;
            presenter.handleEvent(stepCode, ret);
        }
    }

    @Override
    public void onFrameStateUpdate(FrameStateData frameStateData) {
        // The top tips are updated for every uiDesState except 1.
        if (frameStateData.uiDesState != 1) {
            mGroupActivity.setZfaceTopTips(frameStateData);
        }
        if (!frameStateData.tgFaceState.hasFace && mFullBg != null && mCircleFramelayout != null) {
            mFullBg.setBackgroundColor(Color.WHITE);
            mCircleFramelayout.setBackgroundColor(Color.WHITE);
        }
    }
}
