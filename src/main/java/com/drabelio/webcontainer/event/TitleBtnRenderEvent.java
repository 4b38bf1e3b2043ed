package com.drabelio.webcontainer.event;

/**
 * titlebar 上button的渲染事件
 */
public class TitleBtnRenderEvent {

    /** 文本 */
    public String text;
    /** 图标名 */
    public String iconName;
    /** 类型 */
    public BTN_TYPE type;


}
