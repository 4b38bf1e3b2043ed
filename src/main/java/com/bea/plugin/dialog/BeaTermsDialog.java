/*
 * Shows a bottom-anchored sheet listing terms text. addTermsContent appends one text view per
 * chunk of separator-split content. setTitleText paints the title with a horizontal gradient.
 * showDialog pins the window to the bottom at full width and 78% of the screen height. As in
 * BeaStyleDialog, the content view is inflated in the constructor but attached in onCreate, so
 * setters can be chained before showDialog.
 */
package com.bea.plugin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import cn.com.drabevia.goose.views.FixedFontTextView;

import com.bea.plugin.R;
import com.dynatrace.android.callback.Callback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import strings.NativeBridge;

public class BeaTermsDialog extends Dialog {
    private View contentView;
    private View titleLayout;
    private FixedFontTextView titleText;
    private LinearLayout contentLayout;
    private ImageView closeButton;

    public interface OnCloseClickListener {
        void onCloseClick();
    }

    /**
     * Uses the default dialog theme, unlike BeaStyleDialog's bea_dialog_theme.
     */
    public BeaTermsDialog(@NonNull Context context) {
        super(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bea_bottom_terms_layout, null);
        bindViews(contentView);
    }


    private void bindViews(View view) {
        closeButton = (ImageView) view.findViewById(R.id.btn_img_close);
        ImageView tipImage = (ImageView) view.findViewById(R.id.image_tip_warn);
        titleLayout = view.findViewById(R.id.title_layout);
        titleText = (FixedFontTextView) view.findViewById(R.id.title_dialog);
        contentLayout = (LinearLayout) view.findViewById(R.id.terms_content_dialog);
    }


    public BeaTermsDialog addTermsContent(String value) {
        // String.split treats the decoded separator as a regex and drops trailing empty pieces,
        // and a null value throws NullPointerException. Each call appends views, so calling twice
        // adds the content again rather than replacing it.
        String[] strings = value.split(NativeBridge.decode(26605));
        for (String text : strings) {
            FixedFontTextView textView = new FixedFontTextView(getContext());
            textView.setTextColor(Color.parseColor(NativeBridge.decode(26606)));
            textView.setTextSize(14);
            // Each chunk is parsed as HTML in compact mode, so simple tags keep their formatting.
            textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
            contentLayout.addView(textView);
        }
        return this;
    }

    public BeaTermsDialog setTitleText(CharSequence content) {
        titleLayout.setVisibility(View.VISIBLE);
        //设置标题大小
        titleText.setFontSize(2);
        titleText.setText(content);
        //设置渐变色
        float titleX = titleText.getPaint().measureText(content + NativeBridge.decode(26607));
        LinearGradient linearGradient = new LinearGradient(0,
                0,
                titleX,
                0,
                0xFFD82416,
                0xFFEE4C18, Shader.TileMode.MIRROR);
        // The shader is set on the paint directly, and invalidate() makes the view redraw with it.
        titleText.getPaint().setShader(linearGradient); //关键代码
        titleText.invalidate();
        return this;
    }

    /**
     * 点击关闭按钮事件
     */
    public BeaTermsDialog setCloseListener(final OnCloseClickListener listener) {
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
     * 展示弹框
     */
    public void showDialog() {
        if (this.isShowing()) {
            return;
        }
        // Shown first so the gravity, animation and size changes below apply to the live window.
        this.show();
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bea_terms_dialog_anim_style);  //添加动画
        Display display = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        Point size = new Point();
        display.getSize(size);
        // For example, a 1080x1920 screen gives a 1080x1497 sheet, since 1920 × 0.78 = 1497.6 is
        // truncated.
        lp.height = (int) (size.y * 0.78); // 高度设置为屏幕的0.78
        lp.width = size.x; // 宽度设置为屏幕宽度
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
    }
}
