/*
 * Holds string constants for the ad code, in two kinds. Twenty-two are declared null and receive
 * their values from NativeBridge.initFields when the class initialises. The rest are built from
 * the names of CdpBehaviorEum, CdpMultiStyleEum, CdpContentEum, CdpLocalRule and CdpAdPosition
 * constants; these are upper-cased for the style, content, rule and position groups but used as-is
 * for the behaviour group. Because static initialisers run in source order, the initFields call
 * finishes before any enum-derived field is assigned.
 */
package com.mpaas.cdp;

import strings.NativeBridge;

/**
 * Cdp内部常量定义
 *
 */
public class CdpConstant {

    /**
     * A null initialiser is not a compile-time constant, so javac cannot inline these fields into
     * callers; each read fetches the value the static block stores at run time.
     */
    public static final String LONG_URL = null;
    public static final String SPACE_CODE_STARTPAGE = null;

    /**
     * These four LOCATION_* keys come from initFields, while the other LOCATION_* keys further
     * down are CdpAdPosition names.
     */
    public static final String LOCATION_FLOAT_FULL = null;
    public static final String LOCATION_LIST_HEADER = null;
    public static final String LOCATION_NULL = null;
    public static final String LOCATION_CENTER = null;

    /**
     * EXT_INFO_LAYER_TYPE has no enum-derived counterpart, so its value exists only through
     * initFields.
     */
    public static final String EXT_INFO_LAYER_TYPE = null;
    /**
     * This is the only MULTI_STYLE_* key set by initFields; every other style is an upper-cased
     * CdpMultiStyleEum name.
     */
    public static final String MULTI_STYLE_DIALOG = null;
    public static final String MDAP_BIZ_TYPE = null;
    public static final String CDP_BLACK_LIST = null;
    public static final String H5_TITLE_BAR_TAG = null;
    public static final String H5_TITLE_BAR_TAG_EXTRA = null;
    public static final String TITLE_BAR_TAG = null;
    /**
     * These close-behaviour keys come from initFields, whereas the BEHAVIOR_* keys below are
     * CdpBehaviorEum names without upper-casing, so the two groups are produced in different ways.
     */
    public static final String BEHAVIOR_CLOSE_AFTER_JUMP = null;
    public static final String BEHAVIOR_CLOSE_EVERYWEEK_TIMES = null;
    public static final String BEHAVIOR_CLOSE_EVERYWEEK_CLICK = null;
    public static final String BEHAVIOR_CLOSE_MULTIDAYS_CLICK = null;
    public static final String BEHAVIOR_CLOSE_MULTIDAYS_CLOSE = null;
    public static final String BEHAVIOR_CLOSE_MULTIDAYS_TIMES = null;
    public static final String BEHAVIOR_CLOSE_EVERYMONTH_TIMES = null;
    public static final String BEHAVIOR_CLOSE_EVERYMONTH_CLICK = null;
    public static final String VIEW_ID_ALL_MATCHER = null;

    // 初始化上面以 null 声明的常量
    static {
        // Must stay after the null declarations: if it ran before a declaration, that
        // declaration's null would overwrite the stored value. Any field that initFields leaves
        // unset stays null.
        NativeBridge.initFields(CdpConstant.class, 637);
    }

    /** 关闭事件：每次关闭 */
    public static final String BEHAVIOR_CLOSE_AFTER_SHUT = CdpBehaviorEum.CLOSE_AFTER_SHUT.name();
    /** 关闭事件：每时间段关闭 */
    public static final String BEHAVIOR_CLOSE_AFTER_MOMENT = CdpBehaviorEum.CLOSE_AFTER_MOMENT.name();
    /** 关闭事件：每天关闭次数 */
    public static final String BEHAVIOR_CLOSE_EVERYDAY_TIMES = CdpBehaviorEum.CLOSE_EVERYDAY_TIMES.name();
    /** 点击事件：每次点击 */
    public static final String BEHAVIOR_CLOSE_AFTER_TIMES = CdpBehaviorEum.CLOSE_AFTER_TIMES.name();
    /** 展现事件：每天点击次数 */
    public static final String BEHAVIOR_CLOSE_EVERYDAY_CLICK = CdpBehaviorEum.CLOSE_EVERYDAY_CLICK.name();
    /** 自动关闭事件 */
    public static final String BEHAVIOR_CLOSE_EVERYDAY_CLOSE = CdpBehaviorEum.CLOSE_EVERYDAY_CLOSE.name();
    /** 每多少天再周期显示事件（多天点击后，发生一次多天再显示） */
    public static final String BEHAVIOR_CLOSE_AFTER_CLICK = CdpBehaviorEum.CLOSE_AFTER_CLICK.name();
    /** 多少天再周期显示（多天关闭，发生一次多天再显示） */
    public static final String BEHAVIOR_CLOSE_AFTER_CLOSE = CdpBehaviorEum.CLOSE_AFTER_CLOSE.name();
    //不关闭
    public static final String BEHAVIOR_ALWAYS = CdpBehaviorEum.ALWAYS.name();
    /** 轮播位 */
    public static final String MULTI_STYLE_ROTATION = CdpMultiStyleEum.ROTATION.name().toUpperCase();
    /** 横幅位 */
    public static final String MULTI_STYLE_BANNER = CdpMultiStyleEum.BANNER.name().toUpperCase();
    /** 列表 1行、3行、6行+ */
    public static final String MULTI_STYLE_LIST = CdpMultiStyleEum.LIST.name().toUpperCase();
    /** 播报位  */
    public static final String MULTI_STYLE_ANNOUNCEMENT = CdpMultiStyleEum.ANNOUNCEMENT.name().toUpperCase();
    /** 通知位  */
    public static final String MULTI_STYLE_NOTIFY = CdpMultiStyleEum.NOTIFY.name().toUpperCase();
    /** 浮标 */
    public static final String MULTI_STYLE_BUOY = CdpMultiStyleEum.BUOY.name().toUpperCase();
    /** FEED流 */
    public static final String MULTI_STYLE_FEED = CdpMultiStyleEum.FEED.name().toUpperCase();
    /** 应用内 Launcher */
    public static final String MULTI_STYLE_LAUNCHER = CdpMultiStyleEum.LAUNCHER.name().toUpperCase();

    /** 所有模板类型 */
    public static final String CONTENT_TYPE_ALL = CdpContentEum.ALL.name().toUpperCase();
    /** 文本 */
    public static final String CONTENT_TYPE_TEXT = CdpContentEum.TEXT.name().toUpperCase();
    /** 资讯类型 */
    public static final String CONTENT_TYPE_INFORMATION = CdpContentEum.ACTIVITY_INFORMATION.name().toUpperCase();
    /** 图片 */
    public static final String CONTENT_TYPE_PIC = CdpContentEum.PIC.name().toUpperCase();
    /** 代码 */
    public static final String CONTENT_TYPE_HTML = CdpContentEum.HTML.name().toUpperCase();
    /** URL */
    public static final String CONTENT_TYPE_URL = CdpContentEum.URL.name().toUpperCase();
    /** LOTTIE */
    public static final String CONTENT_TYPE_LOTTIE = CdpContentEum.LOTTIE.name().toUpperCase();
    /** 图文 */
    public static final String CONTENT_TYPE_PIC_TEXT = CdpContentEum.PIC_TEXT.name().toUpperCase();
    /** GIF */
    public static final String CONTENT_TYPE_GIF = CdpContentEum.GIF.name().toUpperCase();

    /** LBS接口方式请求数据 */
    public static final String SPACE_RULE_LBS = CdpLocalRule.LBS.name().toUpperCase();
    /** 不走缓存，直接RPC接口请求 */
    public static final String SPACE_RULE_RPC_WITHOUT_CACHE = CdpLocalRule.RPC_WITHOUT_CACHE.name().toUpperCase();
    /** 走预加载RPC接口方式请求*/
    public static final String SPACE_RULE_PRELOAD = CdpLocalRule.PRELOAD.name().toUpperCase();
    /**首屏右上角*/
    public static final String LOCATION_FIRSTSCREENTOPRIGHT = CdpAdPosition.FIRSTSCREENTOPRIGHT.name().toUpperCase();
    /**首屏左上角*/
    public static final String LOCATION_FIRSTSCREENTOPLEFT = CdpAdPosition.FIRSTSCREENTOPLEFT.name().toUpperCase();
    /**首屏左下角*/
    public static final String LOCATION_FIRSTSCREENBOTTOMLEFT = CdpAdPosition.FIRSTSCREENBOTTOMLEFT.name().toUpperCase();
    /**首屏右下角*/
    public static final String LOCATION_FIRSTSCREENBOTTOMRIGHT = CdpAdPosition.FIRSTSCREENBOTTOMRIGHT.name().toUpperCase();
    /**首屏左中间*/
    public static final String LOCATION_FIRSTSCREENMIDDLELEFT = CdpAdPosition.FIRSTSCREENMIDDLELEFT.name().toUpperCase();
    /**首屏右中间*/
    public static final String LOCATION_FIRSTSCREENMIDDLERIGHT = CdpAdPosition.FIRSTSCREENMIDDLERIGHT.name().toUpperCase();
    /**顶部区域左边*/
    public static final String LOCATION_TOP = CdpAdPosition.TOP.name().toUpperCase();
    /**首屏右上角区域弹窗*/
    public static final String LOCATION_FLOAT_TOP = CdpAdPosition.FLOAT_TOP.name().toUpperCase();
    /**底部区域左边*/
    public static final String LOCATION_BOTTOM = CdpAdPosition.BOTTOM.name().toUpperCase();
    /**全屏位*/
    public static final String LOCATION_FULL = CdpAdPosition.FULL.name().toUpperCase();
    /**顶部区域右边*/
    public static final String LOCATION_HEADER = CdpAdPosition.HEADER.name().toUpperCase();
    /**底部区域右边*/
    public static final String LOCATION_FOOTER = CdpAdPosition.FOOTER.name().toUpperCase();

}
