package com.mpaas.cdp;

import strings.NativeBridge;

public final class R {

    private R() {
    }

    public static final class string {

        public static final int app_name;

        static {
            app_name = 0;
            NativeBridge.a(string.class, 1719);
        }

        private string() {
        }
    }

    public static final class drawable {

        public static final int mcdp_feed_item_background;
        public static final int mcdp_native_close_btn;
        public static final int mcdp_native_line;
        public static final int mcp_splash_round_img;
        public static final int mdefault_notice_icon;

        static {
            mcdp_feed_item_background = 0;
            mcdp_native_close_btn = 0;
            mcdp_native_line = 0;
            mcp_splash_round_img = 0;
            mdefault_notice_icon = 0;
            NativeBridge.a(drawable.class, 901);
        }

        private drawable() {
        }
    }

    public static final class styleable {

        public static final int[] ad;
        public static final int ad_space_code;
        public static final int[] mcdp_RoundAngleImageView;
        public static final int mcdp_RoundAngleImageView_mcdp_circleBackground;
        public static final int mcdp_RoundAngleImageView_mcdp_circlePadding;
        public static final int mcdp_RoundAngleImageView_mcdp_roundHeight;
        public static final int mcdp_RoundAngleImageView_mcdp_roundWidth;
        public static final int mcdp_RoundAngleImageView_mcdp_showRound;

        static {
            ad_space_code = 0;
            mcdp_RoundAngleImageView_mcdp_circleBackground = 0;
            mcdp_RoundAngleImageView_mcdp_circlePadding = 0;
            mcdp_RoundAngleImageView_mcdp_roundHeight = 0;
            mcdp_RoundAngleImageView_mcdp_roundWidth = 0;
            mcdp_RoundAngleImageView_mcdp_showRound = 0;
            NativeBridge.a(styleable.class, 790);
            ad = new int[]{2130969540};
            mcdp_RoundAngleImageView = new int[]{
                    2130969328, 2130969329, 2130969330, 2130969331, 2130969332
            };
        }

        private styleable() {
        }
    }

    public static final class dimen {

        public static final int mcdp_feedinfo_container_bottomshadow_width;
        public static final int mcdp_feedinfo_container_leftshadow_width;
        public static final int mcdp_feedinfo_container_margin;
        public static final int mcdp_feedinfo_container_padding;
        public static final int mcdp_feedinfo_container_topshadow_width;
        public static final int mcdp_feedinfo_corner_bottom_margin;
        public static final int mcdp_feedinfo_corner_max_width;
        public static final int mcdp_feedinfo_img_bottom_margin;
        public static final int mcdp_selfdraw_line_width;

        static {
            mcdp_feedinfo_container_bottomshadow_width = 0;
            mcdp_feedinfo_container_leftshadow_width = 0;
            mcdp_feedinfo_container_margin = 0;
            mcdp_feedinfo_container_padding = 0;
            mcdp_feedinfo_container_topshadow_width = 0;
            mcdp_feedinfo_corner_bottom_margin = 0;
            mcdp_feedinfo_corner_max_width = 0;
            mcdp_feedinfo_img_bottom_margin = 0;
            mcdp_selfdraw_line_width = 0;
            NativeBridge.a(dimen.class, 331);
        }

        private dimen() {
        }
    }

    public static final class attr {

        public static final int mcdp_circleBackground;
        public static final int mcdp_circlePadding;
        public static final int mcdp_roundHeight;
        public static final int mcdp_roundWidth;
        public static final int mcdp_showRound;
        public static final int space_code;

        static {
            mcdp_circleBackground = 0;
            mcdp_circlePadding = 0;
            mcdp_roundHeight = 0;
            mcdp_roundWidth = 0;
            mcdp_showRound = 0;
            space_code = 0;
            NativeBridge.a(attr.class, 1239);
        }

        private attr() {
        }
    }


}
