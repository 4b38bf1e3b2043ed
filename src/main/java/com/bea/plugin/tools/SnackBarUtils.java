/*
 * Helpers that attach a bottom-anchored CoordinatorLayout to an activity's content frame and show
 * Material Snackbars inside it, with the default look replaced by an inflated custom layout.
 * Callers first create a container with one of the add methods, then pass the returned view to a
 * show method, which uses it as the Snackbar's parent. The live-chat variant routes its link text
 * and close icon through tracked click handlers to an ISnackBarClickEvent. Both show methods
 * return the Snackbar so the caller can dismiss it.
 */
package com.bea.plugin.tools;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import cn.com.drabevia.goose.screen.ScreenUtil;
import cn.com.drabevia.goose.views.FixedFontTextView;

import com.bea.plugin.R;
import com.dynatrace.android.callback.Callback;
import com.google.android.material.snackbar.Snackbar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import strings.NativeBridge;

public class SnackBarUtils {
    /**
     * Adds a full-width, wrap-height CoordinatorLayout at the bottom of android.R.id.content,
     * inset 32dp on each side, and returns it as the host for the show methods. Each call adds
     * another container.
     */
    public static View addSnackBarContainer(Activity activity) {
        // Create CoordinatorLayout
        ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        CoordinatorLayout coordinatorLayout = new CoordinatorLayout(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        params.leftMargin = ScreenUtil.dp2px(activity, 32.0f);
        params.rightMargin = ScreenUtil.dp2px(activity, 32.0f);
        // The bottom inset is 124 raw pixels and is not passed through dp2px like the side
        // margins, so its physical height depends on screen density.
        params.bottomMargin = 124;
        contentView.addView(coordinatorLayout, params);
        return coordinatorLayout;
    }

    /**
     * Builds the same container as addSnackBarContainer, except that the bottom inset is 116dp,
     * converted to pixels for the current density.
     */
    public static View addRaisedSnackBarContainer(Activity activity) {
        // Create CoordinatorLayout
        ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        CoordinatorLayout coordinatorLayout = new CoordinatorLayout(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        params.leftMargin = ScreenUtil.dp2px(activity, 32.0f);
        params.rightMargin = ScreenUtil.dp2px(activity, 32.0f);
        params.bottomMargin = ScreenUtil.dp2px(activity, 116.0f);
        contentView.addView(coordinatorLayout, params);
        return coordinatorLayout;
    }

    private static void dispatchPrimaryClick(ISnackBarClickEvent event, View view) {
        // A null event makes the click a no-op apart from the surrounding tracking calls.
        if (event != null) {
            event.onPrimaryClick();
        }
    }

    private static void dispatchSecondaryClick(ISnackBarClickEvent event, View view) {
        if (event != null) {
            event.onSecondaryClick();
        }
    }

    // Click handler wrapped with Dynatrace and Sensors Data click tracking
    @SensorsDataInstrumented
    private static void onGoLiveChatClicked(ISnackBarClickEvent event, View view) {
        Callback.g(view);
        // The finally block keeps the closing tracking calls running even when the listener
        // throws.
        try {
            dispatchPrimaryClick(event, view);
        } finally {
            Callback.h();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    // Click handler wrapped with Dynatrace and Sensors Data click tracking
    @SensorsDataInstrumented
    private static void onCloseClicked(ISnackBarClickEvent event, View view) {
        Callback.g(view);
        try {
            dispatchSecondaryClick(event, view);
        } finally {
            Callback.h();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Receives taps from the live-chat Snackbar: onPrimaryClick for the go-live-chat text and
     * onSecondaryClick for the close icon.
     */
    public interface ISnackBarClickEvent {
        void onPrimaryClick();

        void onSecondaryClick();
    }

    /**
     * Shows a Snackbar on the given container and appends the PDF layout to its view. No click
     * handling is attached, and duration is passed straight to Snackbar.make.
     */
    public static Snackbar showPdfSnackBar(Activity activity, View coordinatorLayout, int duration) {
        Snackbar snackbar = Snackbar.make(coordinatorLayout, NativeBridge.getString(10143), duration);
        // setElevation exists only from API 21. Zero elevation, together with the transparent
        // background and zero padding, lets the appended layout alone set the look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            snackbar.getView().setElevation(0.0f);
        }
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
        snackbar.getView().setPadding(0, 0, 0, 0);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        // Because the layout is inflated with a null parent, the root's own layout_ attributes
        // from the XML are not applied.
        View customView = LayoutInflater.from(activity).inflate(R.layout.layout_pdf_snackbar_view, null);
        snackbarLayout.addView(customView);
        snackbar.show();
        return snackbar;
    }

    public static Snackbar showLiveChatSnackBar(Activity activity, View coordinatorLayout, int duration, ISnackBarClickEvent event, Snackbar.Callback callback) {
        Snackbar snackbar = Snackbar.make(coordinatorLayout, NativeBridge.getString(10144), duration);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            snackbar.getView().setElevation(0.0f);
        }
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
        snackbar.getView().setPadding(0, 0, 0, 0);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        View customView = LayoutInflater.from(activity).inflate(R.layout.layout_snackbar_view, null);
        FixedFontTextView mTextMessageTip = customView.findViewById(R.id.text_message_tip);
        mTextMessageTip.setFontSize(0);
        mTextMessageTip.setText(R.string.livechat_message_tip);
        FixedFontTextView mTextGoLiveChat = customView.findViewById(R.id.text_go_livechat);
        mTextGoLiveChat.setFontSize(2);
        mTextGoLiveChat.setText(R.string.go_livechat);
        // The event may be null, in which case taps are still tracked but dispatch nothing.
        mTextGoLiveChat.setOnClickListener(__ -> onGoLiveChatClicked(event, __));
        ImageView mImageViewClose = customView.findViewById(R.id.snackbar_img_close);
        mImageViewClose.setOnClickListener(__ -> onCloseClicked(event, __));
        snackbarLayout.addView(customView);
        snackbar.show();
        snackbar.addCallback(callback);
        return snackbar;
    }
}
