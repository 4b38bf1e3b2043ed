package com.alipay.android.phone.mobilecommon.dynamicrelease;

public final class R {

    public static final class drawable {
        public static final int download = 2131231087;
        public static final int downloading = 2131231094;
        public static final int finish = 2131231136;

        private drawable() {
        }
    }

    public static final class string {
        public static final int begin_download = 2131755096;
        public static final int cancel_confirm = 2131755108;
        public static final int cancel_info = 2131755109;
        public static final int download_cancel = 2131755200;
        public static final int download_failed = 2131755202;
        public static final int download_failed_info = 2131755203;
        public static final int download_retry = 2131755205;
        public static final int download_skip = 2131755206;
        public static final int download_subtitle = 2131755207;
        public static final int download_title = 2131755208;
        public static final int downloading = 2131755212;
        public static final int exit = 2131755221;
        public static final int finish = 2131755252;
        public static final int finish_info = 2131755253;
        public static final int goon_download = 2131755281;
        public static final int install_failed = 2131755586;
        public static final int install_failed_info = 2131755587;
        public static final int install_retry = 2131755588;
        public static final int installing = 2131755589;
        public static final int installing_info = 2131755590;
        public static final int no_skip = 2131755820;
        public static final int plugin_already_download = 2131755867;
        public static final int plugin_total_size = 2131755868;
        public static final int skip_confirm = 2131756086;
        public static final int skip_info = 2131756087;
        public static final int title_bar = 2131756193;

        private string() {
        }
    }

    public static final class style {
        public static final int alipaylogintheme = 2131821315;

        private style() {
        }
    }

    private R() {
    }
}
