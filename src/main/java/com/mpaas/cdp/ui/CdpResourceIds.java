/*
 * Copies resource ids from the com.mpaas.cdp R class into static fields, grouped into nested
 * classes that follow R's layout, so code in this ui package reads them through one entry point.
 * The fields are plain non-final ints and int arrays, filled once when each nested class
 * initializes. CdpAdvertisementViewLogic.initView reads styleable.ad and styleable.ad_space_code
 * to get a slot's space code from layout XML.
 */
package com.mpaas.cdp.ui;

/**
 * 引用本项目R资源id的入口
 */
public final class CdpResourceIds {

    // Strings...
    public static final class string {
        /**
         * Each field holds whatever value R has at class initialization. Because the fields are
         * not final, code elsewhere could reassign them.
         */
        public static int app_name = com.mpaas.cdp.R.string.app_name;
    }

    // Drawables...
    public static final class drawable {
        /**
         * Drawable ids for the feed item background, the close button, the divider line, the
         * splash round image and the default notice icon.
         */
        public static int mcdp_feed_item_background = com.mpaas.cdp.R.drawable.mcdp_feed_item_background;
        public static int mcdp_native_close_btn = com.mpaas.cdp.R.drawable.mcdp_native_close_btn;
        public static int mcdp_native_line = com.mpaas.cdp.R.drawable.mcdp_native_line;
        public static int mcp_splash_round_img = com.mpaas.cdp.R.drawable.mcp_splash_round_img;
        public static int mdefault_notice_icon = com.mpaas.cdp.R.drawable.mdefault_notice_icon;
    }

    // Dimensions...
    public static final class dimen {
        /**
         * Dimension resource ids. They must be resolved through Resources before use as pixel
         * sizes.
         */
        public static int mcdp_feedinfo_container_bottomshadow_width = com.mpaas.cdp.R.dimen.mcdp_feedinfo_container_bottomshadow_width;
        public static int mcdp_feedinfo_container_leftshadow_width = com.mpaas.cdp.R.dimen.mcdp_feedinfo_container_leftshadow_width;
        public static int mcdp_feedinfo_container_margin = com.mpaas.cdp.R.dimen.mcdp_feedinfo_container_margin;
        public static int mcdp_feedinfo_container_padding = com.mpaas.cdp.R.dimen.mcdp_feedinfo_container_padding;
        public static int mcdp_feedinfo_container_topshadow_width = com.mpaas.cdp.R.dimen.mcdp_feedinfo_container_topshadow_width;
        public static int mcdp_feedinfo_corner_bottom_margin = com.mpaas.cdp.R.dimen.mcdp_feedinfo_corner_bottom_margin;
        public static int mcdp_feedinfo_corner_max_width = com.mpaas.cdp.R.dimen.mcdp_feedinfo_corner_max_width;
        public static int mcdp_feedinfo_img_bottom_margin = com.mpaas.cdp.R.dimen.mcdp_feedinfo_img_bottom_margin;
        public static int mcdp_selfdraw_line_width = com.mpaas.cdp.R.dimen.mcdp_selfdraw_line_width;
    }

    // Attributes...
    public static final class attr {
        /**
         * Attribute ids. space_code is the attribute that layouts set to bind a view to an
         * advertisement slot.
         */
        public static int mcdp_circleBackground = com.mpaas.cdp.R.attr.mcdp_circleBackground;
        public static int mcdp_circlePadding = com.mpaas.cdp.R.attr.mcdp_circlePadding;
        public static int mcdp_roundHeight = com.mpaas.cdp.R.attr.mcdp_roundHeight;
        public static int mcdp_roundWidth = com.mpaas.cdp.R.attr.mcdp_roundWidth;
        public static int mcdp_showRound = com.mpaas.cdp.R.attr.mcdp_showRound;
        public static int space_code = com.mpaas.cdp.R.attr.space_code;
    }

    // styles...
    public static final class styleable {
        /**
         * Array of attribute ids to pass to obtainStyledAttributes when reading the ad attributes.
         */
        public static int[] ad = com.mpaas.cdp.R.styleable.ad;
        /**
         * Index into the TypedArray returned for the ad array, not an attribute id. initView
         * passes it to getString.
         */
        public static int ad_space_code = com.mpaas.cdp.R.styleable.ad_space_code;
        /**
         * Attribute array for a rounded image view. The five following int fields are indexes into
         * the TypedArray obtained with it, one per rounding attribute.
         */
        public static int[] mcdp_RoundAngleImageView = com.mpaas.cdp.R.styleable.mcdp_RoundAngleImageView;
        public static int mcdp_RoundAngleImageView_mcdp_roundWidth = com.mpaas.cdp.R.styleable.mcdp_RoundAngleImageView_mcdp_roundWidth;
        public static int mcdp_RoundAngleImageView_mcdp_roundHeight = com.mpaas.cdp.R.styleable.mcdp_RoundAngleImageView_mcdp_roundHeight;
        public static int mcdp_RoundAngleImageView_mcdp_showRound = com.mpaas.cdp.R.styleable.mcdp_RoundAngleImageView_mcdp_showRound;
        public static int mcdp_RoundAngleImageView_mcdp_circlePadding = com.mpaas.cdp.R.styleable.mcdp_RoundAngleImageView_mcdp_circlePadding;
        public static int mcdp_RoundAngleImageView_mcdp_circleBackground = com.mpaas.cdp.R.styleable.mcdp_RoundAngleImageView_mcdp_circleBackground;
    }

}
