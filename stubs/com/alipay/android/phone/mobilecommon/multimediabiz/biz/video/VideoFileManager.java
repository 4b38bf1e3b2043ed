/*
 * Stand-in for the media service's video file manager (outside code): new recordings go to a
 * fresh file of the given format in the app's video cache folder; a new video gets a fresh id.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.video;

import com.alipay.mobile.framework.LauncherApplicationAgent;

import java.io.File;
import java.util.UUID;

public class VideoFileManager {

    private static final VideoFileManager INSTANCE = new VideoFileManager();

    public static VideoFileManager getInstance() {
        return INSTANCE;
    }

    public String generateVideoPath(String format) {
        File dir = new File(LauncherApplicationAgent.getInstance().getApplicationContext().getCacheDir(), "video");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + "." + format).getAbsolutePath();
    }

    public String genVideoId(String path) {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
