package com.alipay.mobile.android.security.upgrade;

public final class R {
    private R() {}

    public static final class attr {
        public static final int mp_aliupgrade_dynamicTextSize = 2130969368;
        public static final int mp_aliupgrade_emojiMaxRenderLength = 2130969369;
        public static final int mp_aliupgrade_emojiSize = 2130969370;
        public static final int mp_aliupgrade_supportEmoji = 2130969371;
        public static final int mp_aliupgrade_supportEmotion = 2130969372;

        private attr() {}
    }
    public static final class color {
        public static final int colorLightGray = 2131099805;
        public static final int color_transparent = 2131099813;
        public static final int color_update_00aaee = 2131099814;
        public static final int color_update_108eea = 2131099815;
        public static final int color_update_333333 = 2131099816;
        public static final int color_update_black = 2131099817;

        private color() {}
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165339;
        public static final int activity_vertical_margin = 2131165340;

        private dimen() {}
    }
    public static final class drawable {
        public static final int retry_download_dialog_btn_bg_pressed = 2131231467;
        public static final int retry_download_dialog_btn_bg_selector = 2131231468;
        public static final int update_common_dialog_bg = 2131231652;
        public static final int update_common_dialog_cancel_btn_bg_pressed = 2131231653;
        public static final int update_common_dialog_cancel_btn_bg_selector = 2131231654;
        public static final int update_common_dialog_confirm_btn_bg_pressed = 2131231655;
        public static final int update_common_dialog_confirm_btn_bg_selector = 2131231656;
        public static final int update_common_dialog_force_confirm_btn_bg_pressed = 2131231657;
        public static final int update_common_dialog_force_confirm_btn_bg_selector = 2131231658;
        public static final int update_dialog_icon = 2131231659;

        private drawable() {}
    }
    public static final class id {
        public static final int retry_dialog_cancel_btn_layout = 2131297347;
        public static final int retry_dialog_cancel_btn_tv = 2131297348;
        public static final int retry_dialog_confirm_btn_tv = 2131297349;
        public static final int retry_dialog_content_tv = 2131297350;
        public static final int retry_dialog_context_layout = 2131297351;
        public static final int retry_dialog_title_layout = 2131297352;
        public static final int retry_dialog_title_tv = 2131297353;
        public static final int update_cancel_tv = 2131297733;
        public static final int update_confirm_tv = 2131297734;
        public static final int update_icon_iv = 2131297735;
        public static final int update_icon_ll = 2131297736;
        public static final int update_line_viewone = 2131297737;
        public static final int update_line_viewtwo = 2131297738;
        public static final int update_ll_bottom = 2131297739;
        public static final int update_msg_ll = 2131297740;
        public static final int update_msg_scrollview = 2131297741;
        public static final int update_msg_tv = 2131297742;
        public static final int update_title_ll = 2131297744;
        public static final int update_title_tv = 2131297745;

        private id() {}
    }
    public static final class layout {
        public static final int update_common_dialog = 2131493256;
        public static final int update_retry_dialog = 2131493257;

        private layout() {}
    }
    public static final class string {
        public static final int about_check_new_app = 2131755035;
        public static final int about_is_new_client = 2131755036;
        public static final int about_serve_system_business = 2131755037;
        public static final int about_silent_update_find_new_version = 2131755038;
        public static final int about_update_find_new_version = 2131755039;
        public static final int about_update_force_process = 2131755040;
        public static final int about_update_next_time_to_choice = 2131755041;
        public static final int about_update_now = 2131755042;
        public static final int alipay_download = 2131755062;
        public static final int alipay_downloading_new_app = 2131755063;
        public static final int alipay_wallet = 2131755064;
        public static final int client_update_desc = 2131755154;
        public static final int exit_wallet = 2131755222;
        public static final int openplatform_exdownload = 2131755842;
        public static final int openplatform_exdownload_finished = 2131755843;
        public static final int openplatform_exdownload_percent_title = 2131755844;
        public static final int openplatform_exdownloadservice_fail = 2131755845;
        public static final int openplatform_exdownloadservice_no = 2131755846;
        public static final int openplatform_exdownloadservice_quit = 2131755847;
        public static final int openplatform_exdownloadservice_yes = 2131755848;
        public static final int retry_download = 2131755912;
        public static final int retry_download_title = 2131755913;
        public static final int silent_update_default_desc = 2131756082;
        public static final int silent_update_find_new_version = 2131756083;
        public static final int silent_update_install = 2131756084;
        public static final int silent_update_next_time = 2131756085;
        public static final int update_cancel = 2131756209;
        public static final int update_fail_retry = 2131756210;
        public static final int update_fail_retry_title = 2131756211;
        public static final int upgrade_download_failed = 2131756212;

        private string() {}
    }
    public static final class style {
        public static final int mp_aliupgrade_text_light_gray_20 = 2131821344;
        public static final int mp_aliupgrade_updateCommonDialogTheme = 2131821345;

        private style() {}
    }
    public static final class styleable {
        public static final int[] mp_aliupgrade_emojiAttr = { 2130969368, 2130969369, 2130969370, 2130969371, 2130969372 };
        public static final int mp_aliupgrade_emojiAttr_mp_aliupgrade_dynamicTextSize = 0;
        public static final int mp_aliupgrade_emojiAttr_mp_aliupgrade_emojiMaxRenderLength = 1;
        public static final int mp_aliupgrade_emojiAttr_mp_aliupgrade_emojiSize = 2;
        public static final int mp_aliupgrade_emojiAttr_mp_aliupgrade_supportEmoji = 3;
        public static final int mp_aliupgrade_emojiAttr_mp_aliupgrade_supportEmotion = 4;

        private styleable() {}
    }
}
