/*
 * Stand-in for the UC SDK's build info: the SDK and core versions. No UC core is loaded here, so
 * the core fields stay empty until core setup fills them.
 */
package com.uc.webview.export;

public class Build {
    public static int PACK_TYPE;
    public static String TIME = "";
    public static String SDK_PRD = "";
    public static String SDK_PROFILE_ID = "";
    public static String UCM_VERSION = "";
    public static String UCM_SUPPORT_SDK_MIN = "";
    public static String CORE_VERSION = "";
    public static String CORE_TIME = "";

    public static class Version {
        public static String NAME = "";
        public static String SUPPORT_U4_MIN = "";
        public static int API_LEVEL;
    }
}
