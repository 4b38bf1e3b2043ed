/*
 * Plain holder of title bar colors, height and back icon, with public mutable fields.
 */
package com.drabelio.webcontainer.dto;

import android.graphics.drawable.Drawable;

public class TitleBarConfig {

    public int backgroundColor;
    public int textColor;
    public int height;
    public Drawable backIcon;

}
