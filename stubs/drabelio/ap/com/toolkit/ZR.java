/*
 * Stand-in for the biometric SDK toolkit's resource ids (closed SDK): the dialog theme, the
 * dialog's title, sub title and button views, the shared alert texts and the title bar's settings,
 * colour and drawables, from the app's R.
 */
package drabelio.ap.com.toolkit;

import com.mtel.androidbea.R;

public class ZR {
    public static class style {
        public static final int dialog_style = R.style.dialog_style;
    }

    public static class id {
        public static final int dialog_content_title = R.id.dialog_content_title;
        public static final int dialog_content_sub_title = R.id.dialog_content_sub_title;
        public static final int dialog_btn_confirm = R.id.dialog_btn_confirm;
        public static final int dialog_btn_cancel = R.id.dialog_btn_cancel;
    }

    public static class string {
        public static final int system_error_title = R.string.system_error_title;
        public static final int system_error_msg = R.string.system_error_msg;
        public static final int system_error_got_it = R.string.system_error_got_it;
        public static final int network_error_title = R.string.network_error_title;
        public static final int network_error_msg = R.string.network_error_msg;
        public static final int network_error_retry = R.string.network_error_retry;
        public static final int network_error_exit = R.string.network_error_exit;
    }

    public static class bool {
        public static final int title_bar_with_line = R.bool.title_bar_with_line;
    }

    public static class color {
        public static final int title_color = R.color.title_color;
    }

    public static class drawable {
        public static final int title_bar_back = R.drawable.title_bar_back;
        public static final int titlebar_bg = R.drawable.titlebar_bg;
        public static final int titlebar_bg_without_line = R.drawable.titlebar_bg_without_line;
    }
}
