/*
 * Builds a configurable confirmation dialog from one inflated layout: close button, tip image,
 * title, countdown text, message, checkbox, and negative and positive buttons. Each setter makes
 * its section VISIBLE and fills it, then returns this so callers can chain setters before
 * showDialog. showDialog shows the window and then sizes its width from the screen's aspect ratio.
 * Clicks are forwarded to small listener interfaces, each wrapped in Callback.g/Callback.h and
 * followed by a SensorsDataAutoTrackHelper tracking call. Setters can run before show because the
 * view tree is built in the constructor and only attached in onCreate.
 */
package com.bea.plugin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.drabevia.goose.views.FixedFontTextView;

import com.bea.plugin.R;
import com.dynatrace.android.callback.Callback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import strings.NativeBridge;

public class BeaStyleDialog extends Dialog {
    private Context context;
    private View contentView;
    private ImageView closeButton;
    private View tipLayout;
    private ImageView tipImage;
    private View titleLayout;
    private FixedFontTextView titleText;
    private View timeTipLayout;
    private TextView timeCountText;
    private View messageLayout;
    private TextView messageText;
    private View checkboxLayout;
    private CheckBox checkBox;
    private View negativeLayout;
    private View positiveLayout;
    private View middleLayout;
    private FixedFontTextView negativeText;
    private FixedFontTextView positiveText;
    /**
     * Mirrors the checkbox state, but only the listener installed by setCheckTips updates it, and
     * only when a non-null listener was given; otherwise it stays false.
     */
    private boolean checked = false;

    public interface OnPositiveClickListener {
        void onPositiveClick();
    }

    public interface OnNegativeClickListener {
        void onNegativeClick();
    }

    public interface OnCloseClickListener {
        void onCloseClick();
    }

    public interface OnMessageClickListener {
        void onMessageClick();
    }

    /**
     * 勾选框状态改变监听器
     */
    public interface OnCheckTipsStatusListener {
        void onCheckChanged(boolean isChecked);
    }

    /**
     * Inflates with a null parent so the layout exists detached. bindViews then caches the views
     * so every setter works before show().
     */
    public BeaStyleDialog(@NonNull Context context) {
        //Dialog 皮肤
        super(context, R.style.bea_dialog_theme);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bea_layout, null);
        bindViews(contentView);
    }

    /**
     * Caches the view references the setters use; each id must exist in dialog_bea_layout for its
     * setter to work.
     */
    private void bindViews(View view) {
        closeButton = (ImageView) view.findViewById(R.id.btn_img_close);
        tipLayout = view.findViewById(R.id.tip_layout);
        tipImage = (ImageView) view.findViewById(R.id.image_tip_warn);
        titleLayout = view.findViewById(R.id.title_layout);
        titleText = (FixedFontTextView) view.findViewById(R.id.title_dialog);
        timeTipLayout = view.findViewById(R.id.time_tip_layout);
        timeCountText = (TextView) view.findViewById(R.id.time_count_text);
        messageLayout = view.findViewById(R.id.message_layout);
        messageText = (TextView) view.findViewById(R.id.message_dialog);
        checkboxLayout = view.findViewById(R.id.checkbox_layout);
        checkBox = (CheckBox) view.findViewById(R.id.checkbox_dialog);
        positiveLayout = view.findViewById(R.id.layout_positive_btn);
        positiveText = (FixedFontTextView) view.findViewById(R.id.btn_positive_tv);
        negativeLayout = view.findViewById(R.id.layout_negative_btn);
        negativeText = (FixedFontTextView) view.findViewById(R.id.btn_negative_tv);
        middleLayout = view.findViewById(R.id.layout_middle_btn);
        FixedFontTextView middleText = (FixedFontTextView) view.findViewById(R.id.btn_middle_tv);
    }

    public boolean isChecked() {
        return this.checked;
    }

    public BeaStyleDialog setCheckTips(CharSequence value, final OnCheckTipsStatusListener listener) {
        checkboxLayout.setVisibility(View.VISIBLE);
        checkBox.setText(value);
        // The label font is loaded from the app assets under a NativeBridge-decoded path;
        // Typeface.createFromAsset throws if that asset cannot be found.
        checkBox.setTypeface(Typeface.createFromAsset(getContext().getAssets(), NativeBridge.decode(51004)));
        if (listener != null) {
            checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @SensorsDataInstrumented
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Stored before the listener runs, so isChecked() already returns the new
                    // value inside onCheckChanged.
                    checked = isChecked;
                    listener.onCheckChanged(isChecked);
                    SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                }
            });
        }
        return this;
    }


    @Override
    public void dismiss() {
        // Any Exception thrown by Dialog.dismiss is caught and dropped, so the click handlers can
        // call dismiss without guarding it.
        try {
            super.dismiss();
        } catch (Exception ex) {

        }
    }

    public BeaStyleDialog setCancelableOption(boolean cancel) {
        // Passing true lets a back press cancel the dialog.
        setCancelable(cancel);
        return this;
    }

    /**
     * 设置消息体
     */
    public BeaStyleDialog setMessage(CharSequence content) {
        messageLayout.setVisibility(View.VISIBLE);
        messageText.setText(content);
        return this;
    }

    /**
     * 设置带超链接的提示文本
     */
    public BeaStyleDialog setMessageWithLink(String content, String linkText, final OnMessageClickListener listener) {
        messageLayout.setVisibility(View.VISIBLE);
        // content is parsed as HTML, so any markup in it is rendered rather than shown literally.
        messageText.setText(Html.fromHtml(content));
        // The accessibility text is linkText when non-empty; otherwise it is the rendered message
        // with tags stripped.
        if (!TextUtils.isEmpty(linkText)) {
            messageText.setContentDescription(linkText);
        } else {
            messageText.setContentDescription(messageText.getText().toString());
        }
        if (listener != null) {
            // The whole message view is the click target, not just a link span. Tracking runs in
            // finally, so it happens even if the listener throws.
            messageText.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    Callback.g(view);
                    try {
                        //监听超链接
                        listener.onMessageClick();
                    } finally {
                        Callback.h();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                }
            });
        }
        return this;
    }

    /**
     * 点击取消按钮
     */
    public BeaStyleDialog setNegativeButton(CharSequence content, final OnNegativeClickListener listener) {
        // Null or empty content leaves the negative button untouched and installs no listener, so
        // this call cannot attach a listener on its own.
        if (!TextUtils.isEmpty(content)) {
            negativeLayout.setVisibility(View.VISIBLE);
            negativeText.setFontSize(2);
            negativeText.setText(content);
            // The accessibility label is the button text followed by the w3c_button string
            // resource.
            negativeText.setContentDescription(String.valueOf(content) + context.getResources().getString(R.string.w3c_button));
            if (listener != null) {
                negativeText.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View view) {
                        Callback.g(view);
                        try {
                            //点击取消
                            listener.onNegativeClick();
                        } finally {
                            Callback.h();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    }
                });
            }
        }
        return this;
    }

    /**
     * 修改Button的样式
     */
    public BeaStyleDialog setNegativeButtonDefaultStyle(){
        // Applies a decoded text color and the btn_dialog_negative background. It also makes the
        // layout visible, even when setNegativeButton was given empty content.
        negativeLayout.setVisibility(View.VISIBLE);
        negativeText.setTextColor(Color.parseColor(NativeBridge.decode(51005)));
        negativeText.setBackgroundResource(R.drawable.btn_dialog_negative);
        return this;
    }


    /**
     * set Cancel Button Text Type
     */
    public BeaStyleDialog setNegativeButtonTextStyle() {
        // Turns the negative button into plain centered text: a decoded color, 14sp, a transparent
        // background and a wrap_content size inside new FrameLayout params.
        negativeLayout.setVisibility(View.VISIBLE);
        negativeText.setTextColor(Color.parseColor(NativeBridge.decode(51006)));
        negativeText.setTextSize(14);
        negativeText.setBackgroundColor(Color.TRANSPARENT);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        negativeText.setLayoutParams(layoutParams);
        return this;
    }

    /**
     * 设置取消按钮的字体大小
     */
    public BeaStyleDialog setNegativeButtonFontSize(int value) {
        negativeText.setFontSize(value);
        return this;
    }

    /**
     * 点击确定按钮
     */
    public BeaStyleDialog setPositiveButton(CharSequence content, final OnPositiveClickListener listener) {
        // Unlike the negative button, the positive button is always made visible, even for empty
        // content, and uses setFontSize(1) instead of 2.
        positiveLayout.setVisibility(View.VISIBLE);
        //设置正字体体大小
        positiveText.setFontSize(1);
        positiveText.setText(content);
        positiveText.setContentDescription(String.valueOf(content) + context.getResources().getString(R.string.w3c_button));
        if (listener != null) {
            positiveText.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    Callback.g(view);
                    try {
                        //点击确定
                        listener.onPositiveClick();
                    } finally {
                        Callback.h();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                }
            });
        }
        return this;
    }

    /**
     * 设置时间提示，javaTime 以毫秒计
     */
    public BeaStyleDialog setTimeCount(String content, int javaTime) {
        timeTipLayout.setVisibility(View.VISIBLE);

        // content is used as a format string whose placeholder receives time: a decoded prefix,
        // whole seconds and a decoded suffix. Integer division truncates, so a javaTime of 2500
        // gives 2 and 999 gives 0. The result is wrapped in two more decoded strings and parsed as
        // HTML.
        String value = content;
        String time = NativeBridge.decode(51007) + (javaTime / 1000) + NativeBridge.decode(51008);
        value = String.format(value, time);
        timeCountText.setText(Html.fromHtml(NativeBridge.decode(51009) + value + NativeBridge.decode(51010)));
        // The accessibility text is the rendered countdown with its markup removed.
        timeCountText.setContentDescription(timeCountText.getText().toString());

        return this;
    }

    /**
     * 显示Image
     */
    public BeaStyleDialog showTipLayout(int value) {
        // Shows only the tip container, without changing tipImage's visibility or bitmap.
        tipLayout.setVisibility(View.VISIBLE);
        //只显示Image
        return this;
    }

    /**
     * 设置Image的
     */
    public BeaStyleDialog setTipImage(String value) {
        tipLayout.setVisibility(View.VISIBLE);
        // value must be Base64, or Base64.decode throws IllegalArgumentException. If the decoded
        // bytes are not an image, decodeByteArray returns null and the view is left without a
        // bitmap.
        byte[] bytes = Base64.decode(value, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        tipImage.setImageBitmap(bitmap);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the view tree built in the constructor. This runs during the first show(), so
        // setters called earlier are already reflected.
        setContentView(contentView);
    }

    /**
     * 设置标题
     */
    public BeaStyleDialog setTitleText(CharSequence content) {
        titleLayout.setVisibility(View.VISIBLE);
        //设置标题大小
        titleText.setFontSize(2);
        titleText.setText(content);
        return this;
    }

    /**
     * 点击关闭弹框
     */
    public BeaStyleDialog setCloseListener(final OnCloseClickListener listener) {
        // The close button is shown even with a null listener; in that case this call installs no
        // click handler.
        closeButton.setVisibility(View.VISIBLE);
        closeButton.setContentDescription(getContext().getResources().getString(R.string.default_close_dialog_desc));
        if (listener != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    Callback.g(view);
                    try {
                        //点击关闭
                        listener.onCloseClick();
                    } finally {
                        Callback.h();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                }
            });
        }
        return this;
    }

    /**
     * 按屏幕尺寸动态设置弹框宽度
     */
    public void showDialog() {
        // Returns early when the dialog is already showing, so repeated calls skip the sizing.
        if (this.isShowing()) {
            return;
        }
        try {
            // show() comes first: it runs onCreate and creates the window, so the width set below
            // applies to the live window.
            show();
            Window window = getWindow();
            Display display = window.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = window.getAttributes();
            Point size = new Point();
            display.getSize(size);
            //Scale factor width
            double sf = 1.0;
            //高度比宽度
            if ((float) size.y / ((float) size.x * 1.0F) < 1.4F) {
                sf = 0.54;
            } else {
                sf = 0.90;
            }
            lp.width = (int) (size.x * sf);
            window.setAttributes(lp);
            // A transparent window background means only the layout's own drawing is visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        } catch (Exception ex) {

        }
    }

    /**
     * Shows both the tip container and the tip image with the default_tip_dialog_desc label. The
     * image keeps whatever drawable the layout or setTipImage gave it.
     */
    public BeaStyleDialog showWarningTip() {
        tipLayout.setVisibility(View.VISIBLE);
        //显示提示图标
        tipImage.setVisibility(View.VISIBLE);
        tipImage.setContentDescription(getContext().getResources().getString(R.string.default_tip_dialog_desc));
        return this;

    }
}
