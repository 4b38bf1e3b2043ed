/*
 * Supplies fully transparent black, alpha 0, each time the H5 container asks for its transparent
 * status bar color.
 */
package cn.com.drabevia.goose.views.topbar;

import android.graphics.Color;

import com.alipay.mobile.nebula.provider.H5TransStatusBarColorProvider;

public class H5TransStatusBarColorProviderImpl implements H5TransStatusBarColorProvider {
    @Override
    public int getColor() {
        return Color.argb(0, 0, 0, 0);
    }
}
