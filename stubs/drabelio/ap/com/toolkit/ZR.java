/*
 * Stand-in for the biometric SDK toolkit's resource ids (closed SDK): the dialog theme and the
 * dialog's title, sub title and button views, from the app's R.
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
}
