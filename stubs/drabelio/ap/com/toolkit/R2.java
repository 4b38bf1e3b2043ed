/*
 * Stand-in for the biometric SDK toolkit's resource accessors (closed SDK): the shared alert texts,
 * title bar settings, colour and back icon, read from the app's resources through the SDK's
 * application context (the texts are placeholders).
 */
package drabelio.ap.com.toolkit;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.alipay.zoloz.config.ConfigCenter;

public class R2 {
    static Resources resources() {
        return ConfigCenter.getInstance().getApplicationContext().getResources();
    }

    public static class string {
        public static String system_error_title() {
            return resources().getString(ZR.string.system_error_title);
        }

        public static String system_error_msg() {
            return resources().getString(ZR.string.system_error_msg);
        }

        public static String system_error_got_it() {
            return resources().getString(ZR.string.system_error_got_it);
        }

        public static String network_error_title() {
            return resources().getString(ZR.string.network_error_title);
        }

        public static String network_error_msg() {
            return resources().getString(ZR.string.network_error_msg);
        }

        public static String network_error_retry() {
            return resources().getString(ZR.string.network_error_retry);
        }

        public static String network_error_exit() {
            return resources().getString(ZR.string.network_error_exit);
        }
    }

    public static class bool {
        public static boolean title_bar_with_line() {
            return resources().getBoolean(ZR.bool.title_bar_with_line);
        }
    }

    public static class color {
        public static int title_color() {
            return resources().getColor(ZR.color.title_color, null);
        }
    }

    public static class drawable {
        public static Drawable title_bar_back() {
            return resources().getDrawable(ZR.drawable.title_bar_back, null);
        }
    }
}
