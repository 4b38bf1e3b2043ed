/*
 * Styles a TitleBar view: background, title text, text colour and back-button icon, all taken from
 * generated resource accessors.
 */
package com.drabelio.android.phone.zbehavior.render;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

import drabelio.ap.com.toolkit.R2;
import drabelio.ap.com.toolkit.ui.HotReloadDrawable;
import drabelio.ap.com.toolkit.ui.TitleBar;

public class TitleBarRender extends BaseRender {
    private TitleBar titleBar;
    public TitleBarRender(View view) {
        super(view);
    
        // Casting a view of any other type throws ClassCastException. A null view gives a null
        // titleBar, and the null checks in render then skip all work.
        this.titleBar = (TitleBar) view;
    }

    @Override
    public void render() {
        super.render();
        // titleBar is the same object as view, so this check matches the one in BaseRender.render.
        // The back button is set last, after the three base steps.
        if (this.titleBar != null) {
            renderBackButton();
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void renderBackground() {
        // The flag picks titlebar_bg when true and titlebar_bg_without_line otherwise.
        // View.setBackground needs API 16 (JELLY_BEAN), and the annotation only silences the lint
        // check without adding a runtime guard.
        if (R2.bool.title_bar_with_line()) {
            this.titleBar.setBackground(HotReloadDrawable.titlebar_bg());
        }
        else {
            this.titleBar.setBackground(HotReloadDrawable.titlebar_bg_without_line());
        }
    }

    @Override
    public void renderTextColor() {
        this.titleBar.setTextColor(R2.color.title_color());
    }

    @Override
    public void renderText() {
        // Title text comes from this module's R2, while colour and drawables come from the
        // toolkit's R2.
        this.titleBar.setText(com.drabelio.android.phone.zbehavior.R2.string.title());
    }

    public void renderBackButton() {
        this.titleBar.setBackDrawable(R2.drawable.title_bar_back());
    }
}
