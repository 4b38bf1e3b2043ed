/*
 * Stand-in for the face SDK's resource accessors (closed SDK): the face screens' drawables and
 * texts, read from the app's resources through the SDK's application context.
 */
package com.alipay.zoloz.toyger;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.alipay.zoloz.config.ConfigCenter;

public class R2 {
    static Resources resources() {
        return ConfigCenter.getInstance().getApplicationContext().getResources();
    }

    public static class drawable {
        public static Drawable garfield_face_bg() {
            return resources().getDrawable(ZR.drawable.garfield_face_bg, null);
        }

        public static Drawable garfield_x_bg() {
            return resources().getDrawable(ZR.drawable.garfield_x_bg, null);
        }
    }

    public static class string {
        public static String zface_garfield_show_face() {
            return resources().getString(ZR.string.zface_garfield_show_face);
        }

        public static String zface_garfield_scan_face() {
            return resources().getString(ZR.string.zface_garfield_scan_face);
        }

        public static String zface_processing() {
            return resources().getString(ZR.string.zface_processing);
        }

        public static String zface_challenge_end() {
            return resources().getString(ZR.string.zface_challenge_end);
        }
    }
}
