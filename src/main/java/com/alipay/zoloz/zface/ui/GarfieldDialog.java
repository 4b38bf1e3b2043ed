/*
 * An AlertDialog that shows a title, a subtitle, up to two buttons and the timeout view from
 * GarfieldAnimationUtils, which shakes shortly after the dialog appears. setAnimationUtils must be
 * called before the dialog is created, because initViews, run from onCreate, adds
 * mAnimationUtils.getTimeoutView() to the layout. A button whose text is empty is hidden. Each
 * click dismisses the dialog first and then forwards BUTTON_POSITIVE or BUTTON_NEGATIVE to the
 * matching listener.
 */
package com.alipay.zoloz.zface.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alipay.zoloz.zface.ui.utils.GarfieldAnimationUtils;
import com.dynatrace.android.callback.Callback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import drabelio.ap.com.toolkit.ZR;

public class GarfieldDialog extends AlertDialog {
    /**
     * Package-private so that GarfieldDialogNegativeClickListener can read and call it.
     */
    DialogInterface.OnClickListener negativeListener;
    private Context context;
    private String title;
    private String subTitle;
    private String confirmButtonText;
    private String cacelButtonText;
    private OnClickListener positiveListener;
    private GarfieldAnimationUtils mAnimationUtils;
    private static final int COUNT_TIME_OUT = 20;

    public GarfieldDialog(Context context, String title, String subTitle, String confirmButtonText, OnClickListener positiveListener,
                          String cacelButtonText, OnClickListener negativeListener) {
        super(context, ZR.style.dialog_style);
        this.context = context;
        this.title = title;
        this.subTitle = subTitle;
        this.confirmButtonText = confirmButtonText;
        this.cacelButtonText = cacelButtonText;
        this.negativeListener = negativeListener;
        this.positiveListener = positiveListener;
    }

    private void hideView(View v) {
        if (v != null) {
            v.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        View rootView = LayoutInflater.from(getContext()).inflate(com.alipay.zoloz.toyger.ZR.layout.garfield_dialog, null);
        setContentView(rootView);
        FrameLayout frameLayout = (FrameLayout) rootView.findViewById(com.alipay.zoloz.toyger.ZR.id.face_shake);
        // Calling ViewGroup.addView on a view that already has a parent throws
        // IllegalStateException, so the timeout view must not be attached anywhere else.
        frameLayout.addView(mAnimationUtils.getTimeoutView());
        // The shake starts 200 ms after inflation, giving the dialog time to appear before it
        // animates.
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                startAnimation();
            }
        }, 200);

        ((TextView) findViewById(ZR.id.dialog_content_title)).setText(title);
        TextView subTitleTv = (TextView) findViewById(ZR.id.dialog_content_sub_title);
        subTitleTv.setText(subTitle);
        Button confirmButton = (Button) findViewById(ZR.id.dialog_btn_confirm);
        confirmButton.setText(confirmButtonText);
        Button cancelButton = (Button) findViewById(ZR.id.dialog_btn_cancel);
        cancelButton.setText(cacelButtonText);

        // A null or empty text hides the button, so the dialog can show one button, two buttons or
        // none.
        if (TextUtils.isEmpty(confirmButtonText)) {
            confirmButton.setVisibility(View.GONE);
            hideView(null);
            hideView(null);
        } else {
            confirmButton.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(cacelButtonText)) {
            cancelButton.setVisibility(View.GONE);
            hideView(null);
            hideView(null);
        } else {
            cancelButton.setVisibility(View.VISIBLE);
        }

        Window mWindow = getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // The width is 90% of the screen width, truncated to an int; for example, 1080 px gives
        // 972 px.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        mWindow.setAttributes(lp);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Callback.g(v);
                try {
                    // The dialog is dismissed before the listener runs, so the listener sees a
                    // closed dialog. A null listener just closes it.
                    dismiss();
                    if (positiveListener != null) {
                        positiveListener.onClick(GarfieldDialog.this, BUTTON_POSITIVE);
                    }
                    Callback.h();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } catch (Throwable e) {
                    Callback.h();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    throw e;
                }
            }
        });

        // Mirrors the confirm handler, but forwards BUTTON_NEGATIVE to negativeListener.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Callback.g(v);
                try {
                    dismiss();
                    if (negativeListener != null) {
                        negativeListener.onClick(GarfieldDialog.this, BUTTON_NEGATIVE);
                    }
                    Callback.h();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } catch (Throwable e) {
                    Callback.h();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    throw e;
                }
            }
        });



    }

    private void startAnimation() {
        // Looks up the same face_shake container that holds the timeout view and runs the shake
        // animation on it.
        final View view = findViewById(com.alipay.zoloz.toyger.ZR.id.face_shake);
        Animation animation = AnimationUtils.loadAnimation(getContext(), com.alipay.zoloz.toyger.ZR.anim.anim_garfield_shake);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing the animation at its end leaves the view in its untransformed position.
                view.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation);
    }

    public void setAnimationUtils(GarfieldAnimationUtils mAnimationUtils) {
        this.mAnimationUtils = mAnimationUtils;
    }
}
