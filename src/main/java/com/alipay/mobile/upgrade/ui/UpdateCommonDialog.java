/*
 * Builds a themed update-prompt dialog with an optional icon, a title, a message and up to two
 * buttons. Callers chain Builder setters, then call create() or show(). create() inflates the
 * layout, fills it from the Builder's fields, wires each button to the caller's listener followed
 * by dismissal, and sizes the window. The cancelable flag is a static field rather than a Builder
 * field, so every Builder of this class shares it and it is read at create() time. A pre-draw
 * listener gives the message area a fixed height once the message wraps past five lines.
 */
package com.alipay.mobile.upgrade.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.mobile.android.security.upgrade.R;
import com.alipay.mobile.upgrade.adapter.AdapterDialog;
import com.alipay.mobile.upgrade.widget.APImageView;
import com.alipay.mobile.upgrade.widget.APLinearLayout;
import com.alipay.mobile.upgrade.widget.APTextView;
import com.alipay.mobile.upgrade.widget.APView;
import com.alipay.mobile.upgrade.widget.utils.DensityUtil;
import com.dynatrace.android.callback.Callback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UpdateCommonDialog extends AdapterDialog {
    /**
     * Static, so a value set through any Builder stays in force for later create() calls on every
     * Builder until it is set again. It starts false, so the dialog from a Builder that never
     * calls setCancelable can't be cancelled unless an earlier Builder set it true.
     */
    private static boolean mIsCancelable;

    /** 最大行数，超过就要改变布局 */
    private static final int MSG_MAX_ROW = 5;

    public UpdateCommonDialog(Context context) {
        super(context);
    }

    public UpdateCommonDialog(Context context, int theme) {
        super(context, theme);
    }

    public UpdateCommonDialog(Context context, boolean cancelable,
                              OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private Drawable icon;
        private String positiveButtonText;
        private String negativeButtonText;
        private OnClickListener positiveButtonClickListener;
        private OnClickListener negativeButtonClickListener;
        private OnKeyListener onKeyListener;
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Writes the shared static flag instead of a Builder field, so the setting also reaches
         * other Builders used afterwards.
         */
        public Builder setCancelable(boolean cancelable) {
            mIsCancelable = cancelable;
            return this;
        }

        public Builder setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        /**
         * Resolves the resource at once with Context.getText and casts the CharSequence to String,
         * so the resource must be plain unstyled text for the cast to succeed; the other int
         * overloads work the same way.
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(int positiveButtonText,
                                         OnClickListener listener) {
            this.positiveButtonText = (String) context
                    .getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText,
                                         OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText,
                                         OnClickListener listener) {
            this.negativeButtonText = (String) context
                    .getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText,
                                         OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setOnKeyListener(OnKeyListener onKeyListener) {
            this.onKeyListener = onKeyListener;
            return this;
        }

        /**
         * Texts, icon and visibility are fixed by this call. The click handlers, however, read the
         * Builder's listener fields at click time, so a later setPositiveButton or
         * setNegativeButton replaces what an existing dialog calls.
         */
        public UpdateCommonDialog create() {
            // Assembles at run time, through chained XORs from a fixed seed, the service name
            // passed to getSystemService. Each entry is derived from one assigned earlier, so the
            // assignment order must be kept.
            char[] chars = new char[15];
            chars[3] = (char) (0x1313 ^ 0x137c);
            chars[0] = (char) (chars[3] ^ 3);
            chars[7] = (char) (chars[0] ^ 5);
            chars[4] = (char) (chars[3] ^ 0x1a);
            chars[2] = (char) (chars[4] ^ 0xc);
            chars[6] = (char) (chars[7] ^ 0x36);
            chars[11] = (char) (chars[2] ^ 0x18);
            chars[5] = (char) (chars[7] ^ 0x1d);
            chars[12] = (char) (chars[7] ^ 0x1d);
            chars[8] = (char) (chars[5] ^ 0x1a);
            chars[1] = (char) (chars[0] ^ 0xd);
            chars[10] = (char) (chars[0] ^ 0);
            chars[13] = (char) (chars[3] ^ 0xa);
            chars[14] = (char) (chars[6] ^ 0x2d);
            chars[9] = (char) (chars[1] ^ 7);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(new String(chars).intern());

            // It is final so the click handlers can pass it to the caller's listeners and dismiss
            // it.
            final UpdateCommonDialog dialog = new UpdateCommonDialog(context, R.style.mp_aliupgrade_updateCommonDialogTheme);
            // One static flag drives both back-key cancel and outside-touch cancel, so the two
            // can't differ.
            dialog.setCancelable(mIsCancelable);
            dialog.setCanceledOnTouchOutside(mIsCancelable);
            // Inflated without a parent, so the root view's own layout_width and layout_height are
            // not applied; the window width set at the end bounds it.
            View layout = inflater.inflate(R.layout.update_common_dialog, null);

            APImageView iconIV = (APImageView) layout.findViewById(R.id.update_icon_iv);
            TextView titleTV = (APTextView) layout.findViewById(R.id.update_title_tv);
            final APLinearLayout updateMsgLL = (APLinearLayout) layout.findViewById(R.id.update_msg_ll);
            final APTextView updateMsgTv = (APTextView) layout.findViewById(R.id.update_msg_tv);
            APTextView cancelBtn = (APTextView) layout.findViewById(R.id.update_cancel_tv);
            APTextView confirmBtn = (APTextView) layout.findViewById(R.id.update_confirm_tv);
            APView lineTwo = (APView) layout.findViewById(R.id.update_line_viewtwo);

            if (icon != null) {
                iconIV.setImageDrawable(icon);
            }
            titleTV.setText(title);
            // A null text hides the button. A text with a null listener leaves the button visible
            // with no click handler, so tapping it neither calls back nor dismisses.
            if (positiveButtonText != null) {
                confirmBtn.setText(positiveButtonText);
                if (positiveButtonClickListener != null) {
                    confirmBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            Callback.g(v);
                            // The caller's listener runs before dismiss(). If it throws, dismiss()
                            // is skipped, but the finally block still runs Callback.h and the
                            // click tracking.
                            try {
                                positiveButtonClickListener.onClick(dialog,
                                    DialogInterface.BUTTON_POSITIVE);
                                dialog.dismiss();
                            } finally {
                                Callback.h();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }
                    });
                }
            } else {
                confirmBtn.setVisibility(View.GONE);
            }
            if (negativeButtonText != null) {
                cancelBtn.setText(negativeButtonText);
                if (negativeButtonClickListener != null) {
                    cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            Callback.g(v);
                            try {
                                negativeButtonClickListener.onClick(dialog,
                                    DialogInterface.BUTTON_NEGATIVE);
                                dialog.dismiss();
                            } finally {
                                Callback.h();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }
                    });
                }
            } else {
                // With no negative button, the confirm view takes weight 2 and the force-confirm
                // background, and both the cancel view and the lineTwo divider are removed.
                LinearLayout.LayoutParams confirmBtnParam = (LinearLayout.LayoutParams) confirmBtn.getLayoutParams();
                confirmBtnParam.weight = 2;
                confirmBtn.setLayoutParams(confirmBtnParam);
                confirmBtn.setBackgroundResource(R.drawable.update_common_dialog_force_confirm_btn_bg_selector);
                cancelBtn.setVisibility(View.GONE);
                lineTwo.setVisibility(View.GONE);
            }


            if (onKeyListener != null) {
                dialog.setOnKeyListener(onKeyListener);
            }
            // Registered before the text is set, so the first pre-draw pass sees the wrapped
            // message. The listener is never removed, so the check repeats on every pre-draw, and
            // returning true lets each draw go ahead.
            updateMsgTv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    //获取内容行数
                    int msgRowNum = updateMsgTv.getLineCount();
                    // For example, a message wrapping to 7 lines gives 7 > 5, so the container
                    // gets a fixed 95 dp height. At 5 lines or fewer, the layout's own sizing
                    // stays. Each qualifying pass applies a new LayoutParams object.
                    if (msgRowNum > MSG_MAX_ROW) {
                    //行数超过5个时，改变布局属性
                        LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 95));
                        // Margins are left 20, top 10, right 12 and bottom 20 dp, each converted
                        // to pixels for the screen density.
                        llParam.setMargins(DensityUtil.dip2px(context, 20),
                            DensityUtil.dip2px(context, 10), DensityUtil.dip2px(context, 12),
                            DensityUtil.dip2px(context, 20));
                        updateMsgLL.setLayoutParams(llParam);
                    }

                    return true;
                }
            });
            // A null message leaves the layout's default text in place.
            if (message != null) {
                updateMsgTv.setText(message);
            }
            dialog.setContentView(layout);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();

            // The window is 280 dp wide, converted to pixels, while its height follows the
            // content, including the 95 dp message area on long messages.
            lp.width = DensityUtil.dip2px(context, 280);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            dialogWindow.setAttributes(lp);
            return dialog;
        }

        /**
         * Runs create() and then show(), and returns the shown dialog so the caller can dismiss it
         * later.
         */
        public UpdateCommonDialog show() {
            UpdateCommonDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
