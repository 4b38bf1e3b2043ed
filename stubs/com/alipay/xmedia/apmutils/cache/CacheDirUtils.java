/*
 * Stand-in for the media SDK's cache directory names (outside code): the group folder of the
 * media caches (the name is this stand-in's), and the disk cache in use (the media root that
 * DirUtils gives).
 */
package com.alipay.xmedia.apmutils.cache;

public class CacheDirUtils {
    public static final String GROUP_ID = "xmedia";

    public static String getDiskCachePath() {
        return DirUtils.getRootDir().getAbsolutePath();
    }
}
