/*
 * Builds a themed retry dialog with a title, a message and up to two buttons. It follows the same
 * Builder flow as the common update dialog, but has no icon and no handling for long messages.
 * Builder setters store values; create() inflates the retry layout, fills it, wires each button to
 * the caller's listener followed by dismissal, and fixes the window width; show() adds the show
 * call. Cancelability sits in a static field of this class, separate from the common dialog's, and
 * is shared by every Builder here.
 */
package com.alipay.mobile.upgrade.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.mobile.android.security.upgrade.R;
import com.alipay.mobile.upgrade.adapter.AdapterDialog;
import com.alipay.mobile.upgrade.widget.APTextView;
import com.alipay.mobile.upgrade.widget.utils.DensityUtil;
import com.dynatrace.android.callback.Callback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UpdateRetryDialog extends AdapterDialog {

    /**
     * Static and false by default, so a value set through any Builder of this class applies to
     * every later create() until it is set again.
     */
    private static boolean mIsCancelable;

    public UpdateRetryDialog(Context context) {
        super(context);
    }

    public UpdateRetryDialog(Context context, int theme) {
        super(context, theme);
    }

    public UpdateRetryDialog(Context context, boolean cancelable,
                             OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private OnClickListener positiveButtonClickListener;
        private OnClickListener negativeButtonClickListener;
        private OnKeyListener onKeyListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Writes the shared static flag, not a Builder field.
         */
        public Builder setCancelable(boolean cancelable) {
            mIsCancelable = cancelable;
            return this;
        }

        /**
         * Context.getText returns a CharSequence, and the cast requires the resource to be plain
         * unstyled text; the other int overloads work the same way.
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
            this.positiveButtonText = (String) context.getText(positiveButtonText);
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
            this.negativeButtonText = (String) context.getText(negativeButtonText);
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
         * Texts and visibility are fixed by this call, but the click handlers read the Builder's
         * listener fields when clicked, so later listener setters change what an existing dialog
         * calls.
         */
        public UpdateRetryDialog create() {
            // Builds the service name for getSystemService at run time from chained XORs on a
            // fixed seed. Each entry depends on one assigned before it, so the order must be kept.
            char[] chars = new char[15];
            chars[13] = (char) (0xffffaa5c ^ 0xffffaa39);
            chars[14] = (char) (chars[13] ^ 0x17);
            chars[11] = (char) (chars[13] ^ 4);
            chars[3] = (char) (chars[13] ^ 0xa);
            chars[2] = (char) (chars[14] ^ 0xb);
            chars[0] = (char) (chars[3] ^ 3);
            chars[5] = (char) (chars[0] ^ 0x18);
            chars[8] = (char) (chars[11] ^ 0xf);
            chars[12] = (char) (chars[5] ^ 0);
            chars[10] = (char) (chars[13] ^ 9);
            chars[1] = (char) (chars[5] ^ 0x15);
            chars[4] = (char) (chars[10] ^ 0x19);
            chars[7] = (char) (chars[5] ^ 0x1d);
            chars[9] = (char) (chars[2] ^ 0x1f);
            chars[6] = (char) (chars[0] ^ 0x33);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(new String(chars).intern());

            // Uses the same theme as the common update dialog. It is final so the click handlers
            // can reach it.
            final UpdateRetryDialog dialog = new UpdateRetryDialog(context, R.style.mp_aliupgrade_updateCommonDialogTheme);
            dialog.setCancelable(mIsCancelable);
            dialog.setCanceledOnTouchOutside(mIsCancelable);
            View layout = inflater.inflate(R.layout.update_retry_dialog, null);

            TextView tvTitle = (APTextView)layout.findViewById(R.id.retry_dialog_title_tv);
            TextView tvContent = (APTextView)layout.findViewById(R.id.retry_dialog_content_tv);
            APTextView btnCancel = (APTextView)layout.findViewById(R.id.retry_dialog_cancel_btn_tv);
            APTextView btnConfirm = (APTextView)layout.findViewById(R.id.retry_dialog_confirm_btn_tv);

            tvTitle.setText(title);

            // A null text hides the button. A text with a null listener leaves a visible button
            // that does nothing when tapped.
            if (positiveButtonText != null) {
                btnConfirm.setText(positiveButtonText);
                if (positiveButtonClickListener != null) {
                    btnConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            Callback.g(v);
                            // The listener runs before dismiss(). If it throws, the dialog stays
                            // open, while the finally block still runs Callback.h and the click
                            // tracking.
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
                btnConfirm.setVisibility(View.GONE);
            }
            if (negativeButtonText != null) {
                btnCancel.setText(negativeButtonText);
                if (negativeButtonClickListener != null) {
                    btnCancel.setOnClickListener(new View.OnClickListener() {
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
                // The confirm view's params are read and set back unchanged, so it keeps its
                // layout weight and background; only the cancel view is hidden.
                LinearLayout.LayoutParams btnConfirmParams = (LinearLayout.LayoutParams)btnConfirm.getLayoutParams();
                btnConfirm.setLayoutParams(btnConfirmParams);
                btnCancel.setVisibility(View.GONE);
            }


            // Without a key listener, the dialog's default key handling applies.
            if (onKeyListener != null) {
                dialog.setOnKeyListener(onKeyListener);
            }

            // Set unconditionally, so a null message shows empty text, since TextView treats null
            // as empty.
            tvContent.setText(message);

            dialog.setContentView(layout);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();

            // Fixes the width at 280 dp, converted to pixels, with the height following the
            // content.
            lp.width = DensityUtil.dip2px(context, 280);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            dialogWindow.setAttributes(lp);
            return dialog;
        }

        /**
         * Runs create() and then show(), and returns the shown dialog.
         */
        public UpdateRetryDialog show() {
            UpdateRetryDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
