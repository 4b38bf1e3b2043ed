/*
 * Defines a template for styling a view. render does nothing for a null view; otherwise it applies
 * background, then text, then text colour, each step supplied by a subclass.
 */
package com.drabelio.android.phone.zbehavior.render;

import android.view.View;

public abstract class BaseRender {
    protected View view;

    public BaseRender(View view) {
        this.view = view;
    }

    protected abstract void renderBackground();

    protected abstract void renderText();

    protected abstract void renderTextColor();

    public void render() {
        if (this.view == null) {
            return;
        }

        this.renderBackground();
        this.renderText();
        this.renderTextColor();
    }
}
