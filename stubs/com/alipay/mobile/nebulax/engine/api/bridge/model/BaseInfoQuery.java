/* Stand-in for the NebulaX bridge's base info of a call: the calling view's processor, activity and inner view. */
package com.alipay.mobile.nebulax.engine.api.bridge.model;

import android.app.Activity;
import android.view.View;

import com.alipay.mobile.nebulax.engine.api.NXView;

public class BaseInfoQuery {
    private final NXView view;

    public BaseInfoQuery(NXView view) {
        this.view = view;
    }

    public InternalProcessor getInternalProcessor() {
        return view == null ? null : view.getInternalProcessor();
    }

    public Activity getActivity() {
        return view == null ? null : view.getActivity();
    }

    public View getInternalView() {
        return view == null ? null : view.getView();
    }
}
