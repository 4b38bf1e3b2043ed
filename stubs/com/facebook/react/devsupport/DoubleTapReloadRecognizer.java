/* Stand-in for React Native's "R R" reload key recognizer: two R presses within 200 ms. */
package com.facebook.react.devsupport;

import android.view.KeyEvent;
import android.view.View;

public class DoubleTapReloadRecognizer {
    private long lastR;

    public boolean didDoubleTapR(int keyCode, View view) {
        if (keyCode != KeyEvent.KEYCODE_R || view instanceof android.widget.EditText) {
            return false;
        }
        long now = android.os.SystemClock.uptimeMillis();
        boolean twice = now - lastR < 200;
        lastR = twice ? 0 : now;
        return twice;
    }
}
