/*
 * Stand-in for the face SDK's action view base (closed SDK): the part of an action round's screen
 * that one kind of action draws. initView hands it the screen and the round's presenter, then
 * lets it find its views.
 */
package com.alipay.zoloz.zface.ui;

import com.alipay.zoloz.zface.beans.FrameStateData;
import com.alipay.zoloz.zface.group.ZFaceGroupActivity;
import com.alipay.zoloz.zface.presenter.ZFacePresenter;

import java.util.Map;

public abstract class LivenessActionView {
    protected ZFaceGroupActivity mGroupActivity;
    protected ZFacePresenter mZFacePresenter;

    public void initView(ZFaceGroupActivity groupActivity, ZFacePresenter presenter) {
        mGroupActivity = groupActivity;
        mZFacePresenter = presenter;
        innerInitView(groupActivity);
    }

    public abstract void innerInitView(ZFaceGroupActivity groupActivity);

    public void changeColor(String value) {
    }

    public abstract void onEvent(int stepCode, Map<String, Object> ret);

    public abstract void onFrameStateUpdate(FrameStateData frameStateData);
}
