/*
 * Stand-in for the lite web container's title bar button type (closed SDK), named by
 * TitleBtnRenderEvent: a text or an icon button.
 */
package com.drabelio.webcontainer.event;

public enum BTN_TYPE {
    TEXT,
    ICON
}
