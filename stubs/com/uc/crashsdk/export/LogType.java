/* Stand-in for the crash SDK's log types: bit flags for native (1), Java (16) and unexpected-exit (256) logs. */
package com.uc.crashsdk.export;

public class LogType {
    public static final int NATIVE = 1;
    public static final int JAVA = 16;
    public static final int UNEXP = 256;

    public static boolean isForNative(int type) {
        return (type & NATIVE) != 0;
    }

    public static boolean isForJava(int type) {
        return (type & JAVA) != 0;
    }

    public static boolean isForUnexp(int type) {
        return (type & UNEXP) != 0;
    }

    public static int addType(int type, int add) {
        return type | add;
    }

    public static int removeType(int type, int remove) {
        return type & ~remove;
    }
}
