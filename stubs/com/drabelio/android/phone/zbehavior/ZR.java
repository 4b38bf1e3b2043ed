/*
 * Stand-in for the behaviour SDK's resource ids (closed SDK): the capture page's default layout
 * and title bar, and its prompt sound, from the app's R.
 */
package com.drabelio.android.phone.zbehavior;

import com.mtel.androidbea.R;

public class ZR {
    public static class id {
        public static final int title_bar = R.id.title_bar;
    }

    public static class layout {
        public static final int default_layout = R.layout.zbehavior_default_layout;
    }

    public static class raw {
        public static final int prompt_sound = R.raw.prompt_sound;
    }

    public static class string {
        public static final int back_description = R.string.zbehavior_back_description;
        public static final int interrupt_title = R.string.zbehavior_interrupt_title;
        public static final int interrupt_continue = R.string.zbehavior_interrupt_continue;
        public static final int interrupt_quit = R.string.zbehavior_interrupt_quit;
        public static final int title = R.string.zbehavior_title;
    }
}
