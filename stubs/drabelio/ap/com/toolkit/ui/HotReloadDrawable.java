/*
 * Stand-in for the biometric SDK toolkit's reloadable drawables (closed SDK): the title bar's
 * backgrounds from the app's resources.
 */
package drabelio.ap.com.toolkit.ui;

import android.graphics.drawable.Drawable;

import com.alipay.zoloz.config.ConfigCenter;

import drabelio.ap.com.toolkit.ZR;

public class HotReloadDrawable {
    public static Drawable titlebar_bg() {
        return ConfigCenter.getInstance().getApplicationContext().getResources().getDrawable(ZR.drawable.titlebar_bg, null);
    }

    public static Drawable titlebar_bg_without_line() {
        return ConfigCenter.getInstance().getApplicationContext().getResources()
                .getDrawable(ZR.drawable.titlebar_bg_without_line, null);
    }
}
