/*
 * Plain data holder describing a top bar: a title block, a back button, left and right lists of
 * buttons, and a show flag. Every nested type only stores values through getters and setters.
 * Colors, icons and red-dot values are kept as strings, and nothing here parses or checks them.
 * The lists are stored and returned as the same references and stay null until set.
 */
package cn.com.drabevia.goose.views.topbar;

import cn.com.drabevia.goose.base.BaseModel;

import java.util.List;

import strings.NativeBridge;

/**
 * data class for Goose TOP BAR
 */
public class GooseTopBarModel implements BaseModel {

    TitleContent title;
    BackButton back;
    List<TopbarButtonDesc> leftBtn;
    /**
     * Both lists are null unless set, so readers must handle a missing list as well as an empty
     * one.
     */
    List<TopbarButtonDesc> rightBtn;
    /**
     * Unlike showBack, this starts true, so a freshly built model is visible.
     */
    boolean show = true; // 默认显示

    public BackButton getBack() {
        return back;
    }

    public List<TopbarButtonDesc> getLeftBtn() {
        return leftBtn;
    }

    public List<TopbarButtonDesc> getRightBtn() {
        return rightBtn;
    }

    public TitleContent getTitle() {
        return title;
    }

    public boolean isShow() {
        return show;
    }

    public void setBack(BackButton back) {
        this.back = back;
    }

    public void setLeftBtn(List<TopbarButtonDesc> leftBtn) {
        this.leftBtn = leftBtn;
    }

    public void setRightBtn(List<TopbarButtonDesc> rightBtn) {
        this.rightBtn = rightBtn;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setTitle(TitleContent title) {
        this.title = title;
    }

    /**
     * Title block; the subtitle's text, color and event name live here as flat strings rather than
     * in a SubTitle.
     */
    public static class TitleContent implements BaseModel {
        String title;
        String subTitle;
        String subTitleEventName;
        String subTitleColor;
        /**
         * The default comes from NativeBridge by a numeric key when the object is created;
         * setBottomLine replaces it, and passing null clears it.
         */
        String bottomLine = NativeBridge.getString(48876);
        String backgroundColor;
        String titleColor;
        boolean showTitleLoading = true; // 是否显示标题加载状态图标

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public String getBottomLine() {
            return bottomLine;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getSubTitleColor() {
            return subTitleColor;
        }

        public String getSubTitleEventName() {
            return subTitleEventName;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleColor() {
            return titleColor;
        }

        public boolean isShowTitleLoading() {
            return showTitleLoading;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public void setBottomLine(String bottomLine) {
            this.bottomLine = bottomLine;
        }

        public void setShowTitleLoading(boolean showTitleLoading) {
            this.showTitleLoading = showTitleLoading;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setSubTitleColor(String subTitleColor) {
            this.subTitleColor = subTitleColor;
        }

        public void setSubTitleEventName(String subTitleEventName) {
            this.subTitleEventName = subTitleEventName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleColor(String titleColor) {
            this.titleColor = titleColor;
        }
    }

    /**
     * Back button settings; showBack starts false, so the back button stays off until it is set
     * true.
     */
    public static class BackButton implements BaseModel {
        String backIcon;
        String backText;
        boolean showBack;
        String textColor;
        String redDot;
        String iconColor;

        public String getBackIcon() {
            return backIcon;
        }

        public String getBackText() {
            return backText;
        }

        public String getIconColor() {
            return iconColor;
        }

        public String getRedDot() {
            return redDot;
        }

        public String getTextColor() {
            return textColor;
        }

        public boolean isShowBack() {
            return showBack;
        }

        public void setBackIcon(String backIcon) {
            this.backIcon = backIcon;
        }

        public void setBackText(String backText) {
            this.backText = backText;
        }

        public void setIconColor(String iconColor) {
            this.iconColor = iconColor;
        }

        public void setRedDot(String redDot) {
            this.redDot = redDot;
        }

        public void setShowBack(boolean showBack) {
            this.showBack = showBack;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }
    }

    /**
     * One left or right button: icon and text, optional colors, a red-dot value, and the event
     * name tied to it.
     */
    public static class TopbarButtonDesc implements BaseModel {
        String icon; // icon name
        String text; //  icon title
        String iconColor;
        String redDot;
        String eventName;
        String textColor;

        public TopbarButtonDesc() {
        }

        /**
         * Sets only icon and text; colors, red dot and event name stay null.
         */
        public TopbarButtonDesc(String icon, String text) {
            this.icon = icon;
            this.text = text;
        }

        public String getEventName() {
            return eventName;
        }

        public String getIcon() {
            return icon;
        }

        public String getIconColor() {
            return iconColor;
        }

        public String getRedDot() {
            return redDot;
        }

        public String getText() {
            return text;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIconColor(String iconColor) {
            this.iconColor = iconColor;
        }

        public void setRedDot(String redDot) {
            this.redDot = redDot;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }
    }

    /**
     * Subtitle as text, color and event name; no field of the outer class or of TitleContent holds
     * this type.
     */
    public static class SubTitle implements BaseModel {
        String titleTxt;
        String titleColor;
        String eventName;

        public SubTitle() {
        }

        public SubTitle(String titleTxt, String titleColor, String eventName) {
            this.titleTxt = titleTxt;
            this.titleColor = titleColor;
            this.eventName = eventName;
        }

        public String getEventName() {
            return eventName;
        }

        public String getTitleColor() {
            return titleColor;
        }

        public String getTitleTxt() {
            return titleTxt;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public void setTitleColor(String titleColor) {
            this.titleColor = titleColor;
        }

        public void setTitleTxt(String titleTxt) {
            this.titleTxt = titleTxt;
        }
    }
}
