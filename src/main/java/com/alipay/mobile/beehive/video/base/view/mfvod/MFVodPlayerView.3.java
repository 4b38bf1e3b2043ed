package com.alipay.mobile.beehive.video.base.view.mfvod;

import android.os.Bundle;
import com.alipay.mobile.beehive.video.base.view.MFBasePlayerView;
import com.youku.playerservice.data.SdkVideoInfo;

public class MFVodPlayerView extends MFBasePlayerView {
    /** 播放器定位完成的回调接口 */
    public interface OnSeekCompleteListener {
        void onSeekComplete(Bundle extra);
    }

    public interface OnUpsInfoListener {
        /**
         * 通知获取UPS数据的结果。
         * @param isSucceed 获取数据是否成功
         * @param videoInfo Ups解析到的视频信息
         */
        void onUpsFinished(boolean isSucceed, SdkVideoInfo videoInfo);
    }

    public interface OnVideoFileSizeChangedListener {
        /**
         * Callback carrying the new file size as a long.
         */
        void onVideoFileSizeChanged(long filesize);
    }

    @Override
    protected String getCoreName() {
        // The core name is assembled character by character at runtime
        char[] chars = new char[11];
        chars[10] = (char) (0x7ab3 ^ 0x7ac1);
        // Each element is XORed from one already assigned, with chars[10] as the only root, so
        // these assignments cannot be reordered.
        chars[1] = (char) (chars[10] ^ 0x14);
        chars[5] = (char) (chars[1] ^ 0x16);
        chars[4] = (char) (chars[5] ^ 0x14);
        chars[2] = (char) (chars[1] ^ 0x10);
        chars[0] = (char) (chars[1] ^ 0xb);
        chars[8] = (char) (chars[2] ^ 0xf);
        chars[6] = (char) (chars[4] ^ 8);
        chars[7] = (char) (chars[10] ^ 0x13);
        chars[9] = (char) (chars[1] ^ 3);
        chars[3] = (char) (chars[9] ^ 0xa);
        // intern() returns the pooled instance, so every call yields the same String reference.
        return new String(chars).intern();
    }
}
