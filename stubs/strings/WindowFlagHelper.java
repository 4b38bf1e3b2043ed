/*
 * Stand-in for strings.WindowFlagHelper, the app's protected helper for window flags (not part
 * of this source). It hands each call on to the Window.
 */
package strings;

import android.view.Window;

public final class WindowFlagHelper {

    private WindowFlagHelper() {
    }

    public static void applyFlags(Window window, int flags) {
        window.addFlags(flags);
    }

    public static void clearFlags(Window window, int flags) {
        window.clearFlags(flags);
    }

    public static void setFlags(Window window, int flags, int mask) {
        window.setFlags(flags, mask);
    }
}
