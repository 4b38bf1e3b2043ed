/*
 * Stand-in for the behaviour SDK's resource accessors (closed SDK): the capture page's texts
 * (placeholders), read from the app's resources through the SDK's application context.
 */
package com.drabelio.android.phone.zbehavior;

import com.alipay.zoloz.config.ConfigCenter;

public class R2 {
    public static class string {
        static String text(int id) {
            return ConfigCenter.getInstance().getApplicationContext().getString(id);
        }

        public static String back_description() {
            return text(ZR.string.back_description);
        }

        public static String interrupt_title() {
            return text(ZR.string.interrupt_title);
        }

        public static String interrupt_continue() {
            return text(ZR.string.interrupt_continue);
        }

        public static String interrupt_quit() {
            return text(ZR.string.interrupt_quit);
        }

        public static String title() {
            return text(ZR.string.title);
        }
    }
}
