/*
 * Stand-in for the media engine's multi-booster widget (outside code; a GPU enhancement host): it
 * is made for a player view and its core, and enhances nothing here.
 */
package com.alipay.mediaflow.booster;

import android.content.Context;
import android.view.View;

public class MFMultiBoosterWidget {

    public MFMultiBoosterWidget(Context context, View playerView, String coreName) {
    }
}
