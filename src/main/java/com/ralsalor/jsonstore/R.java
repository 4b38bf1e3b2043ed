package com.ralsalor.jsonstore;

import strings.NativeBridge;

public final class R { 

    public R() {}

    public static final class attr {
    }

    public static final class string {

        public static int app_name;

        static  {
            NativeBridge.initClass(string.class, 1463);
        }
    }

}
