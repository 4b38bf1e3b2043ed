package com.alipay.mobile.beehive.video.h5;

import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.video.base.BeeVideoPlayerBuilder;
import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.h5.base.BeeBaseEmbedView;

/**
 * Embedded H5 video view that builds its UI and video configs once in the constructor and receives
 * player events through IEventListener.
 */
public class H5BeeVideoPlayerView extends BeeBaseEmbedView implements BeeVideoPlayerViewWrapper.IEventListener{

    private BeeVideoPlayerViewWrapper playerView;

    private boolean mPausedBySystem = false;
    private boolean mFirstPlay = true;

    private UIConfig uiConfig;
    private VideoConfig videoConfig;

    /**
     * Logs the new instance, then builds both configs; nothing here depends on the page being
     * attached yet.
     */
    public H5BeeVideoPlayerView(){
        // decodes the log message prefix
        char[] messageChars = new char[39];
        // Each entry is derived by XOR from an entry assigned on an earlier line, so the statement
        // order matters: an entry must be written before it is read, and reordering or dropping a
        // line changes every character derived from it.
        messageChars[16] = (char) (0x49b7 ^ 0x49e1);
        messageChars[2] = (char) (messageChars[16] ^ 0x14);
        messageChars[3] = (char) (messageChars[2] ^ 0x27);
        messageChars[36] = (char) (messageChars[2] ^ 0x31);
        messageChars[15] = (char) (messageChars[2] ^ 0x30);
        messageChars[9] = (char) (messageChars[36] ^ 0x1c);
        messageChars[6] = (char) (messageChars[9] ^ 6);
        messageChars[17] = (char) (messageChars[9] ^ 6);
        messageChars[23] = (char) (messageChars[2] ^ 0x2c);
        messageChars[7] = (char) (messageChars[6] ^ 0xd);
        messageChars[1] = (char) (messageChars[15] ^ 0x47);
        messageChars[5] = (char) (messageChars[6] ^ 0x3f);
        messageChars[12] = (char) (messageChars[7] ^ 5);
        messageChars[24] = (char) (messageChars[15] ^ 1);
        messageChars[27] = (char) (messageChars[12] ^ 0x14);
        messageChars[4] = (char) (messageChars[7] ^ 1);
        messageChars[22] = (char) (messageChars[1] ^ 0x5a);
        messageChars[0] = (char) (messageChars[17] ^ 0x21);
        messageChars[30] = (char) (messageChars[27] ^ 0x10);
        messageChars[10] = (char) (messageChars[27] ^ 0x25);
        messageChars[31] = (char) (messageChars[5] ^ 0x32);
        messageChars[32] = (char) (messageChars[24] ^ 0x5f);
        messageChars[13] = (char) (messageChars[24] ^ 0xa);
        messageChars[14] = (char) (messageChars[13] ^ 0x1c);
        messageChars[28] = (char) (messageChars[36] ^ 0x10);
        messageChars[11] = (char) (messageChars[32] ^ 0x40);
        messageChars[19] = (char) (messageChars[16] ^ 0x21);
        messageChars[25] = (char) (messageChars[5] ^ 0x22);
        messageChars[21] = (char) (messageChars[17] ^ 0x2a);
        messageChars[34] = (char) (messageChars[9] ^ 7);
        messageChars[29] = (char) (messageChars[25] ^ 0);
        messageChars[37] = (char) (messageChars[24] ^ 0x1b);
        messageChars[8] = (char) (messageChars[13] ^ 0x1c);
        messageChars[38] = (char) (messageChars[7] ^ 0x59);
        messageChars[33] = (char) (messageChars[6] ^ 0x49);
        messageChars[20] = (char) (messageChars[33] ^ 0);
        messageChars[35] = (char) (messageChars[5] ^ 0x37);
        messageChars[26] = (char) (messageChars[17] ^ 0x1b);
        messageChars[18] = (char) (messageChars[32] ^ 0x49);
        String messagePrefix = new String(messageChars).intern();
        // Appending hashCode() lets log lines from separate instances be told apart.
        String message = new StringBuilder(messagePrefix).append(hashCode()).toString();
        // decodes the log tag
        char[] tagChars = new char[21];
        // Same dependency rule as the message prefix: each entry is built from one assigned above
        // it, so the order of these lines must stay as is.
        tagChars[12] = (char) (0x7077 ^ 0x701e);
        tagChars[18] = (char) (tagChars[12] ^ 0x3e);
        tagChars[6] = (char) (tagChars[12] ^ 5);
        tagChars[16] = (char) (tagChars[6] ^ 0x28);
        tagChars[4] = (char) (tagChars[6] ^ 9);
        tagChars[2] = (char) (tagChars[12] ^ 0x2b);
        tagChars[9] = (char) (tagChars[2] ^ 0x27);
        tagChars[20] = (char) (tagChars[12] ^ 0x34);
        tagChars[0] = (char) (tagChars[18] ^ 0x1f);
        tagChars[7] = (char) (tagChars[6] ^ 0xd);
        tagChars[5] = (char) (tagChars[2] ^ 0x12);
        tagChars[13] = (char) (tagChars[9] ^ 0);
        tagChars[19] = (char) (tagChars[20] ^ 0x13);
        tagChars[10] = (char) (tagChars[19] ^ 0x3c);
        tagChars[1] = (char) (tagChars[12] ^ 0x5c);
        tagChars[3] = (char) (tagChars[0] ^ 0x2d);
        tagChars[11] = (char) (tagChars[16] ^ 0x12);
        tagChars[8] = (char) (tagChars[7] ^ 0x18);
        tagChars[14] = (char) (tagChars[5] ^ 0x27);
        tagChars[17] = (char) (tagChars[1] ^ 0x7a);
        tagChars[15] = (char) (tagChars[4] ^ 0x3e);
        LogUtils.d(new String(tagChars).intern(), message);
        // The UI config is fixed once here; it has a close button turned off and does not show the
        // first frame as the poster.
        BeeVideoPlayerBuilder builder = new BeeVideoPlayerBuilder();
        uiConfig = builder
                .setNeedBottomToolBar(true, true)
                .setNeedCenterPlayBtn(true, true)
                .setNeedCloseBtn(false, 0, true)
                .setNeedBufferingView(true)
                .setToolbarStyle(true, true, true)
                .showFirstFrameAsPoster(false)
                .setMobileNetHintLevel(1)
                .buildUIConfig();
        char[] videoIdChars = new char[0];
        // One builder serves both configs: the UI config is built first, then the video fields are
        // chained onto the builder that setVideoId returns.
        BeeVideoPlayerBuilder videoBuilder = builder.setVideoId(new String(videoIdChars).intern());
        // decodes the business id
        char[] businessIdChars = new char[22];
        // Each entry again depends on an earlier one; moving a line above the entry it reads from
        // yields a different business id.
        businessIdChars[17] = (char) (0x4c5b ^ 0x4c34);
        businessIdChars[9] = (char) (businessIdChars[17] ^ 0xe);
        businessIdChars[7] = (char) (businessIdChars[17] ^ 0x3f);
        businessIdChars[4] = (char) (businessIdChars[9] ^ 5);
        businessIdChars[5] = (char) (businessIdChars[17] ^ 0xa);
        businessIdChars[13] = (char) (businessIdChars[5] ^ 0x26);
        businessIdChars[3] = (char) (businessIdChars[7] ^ 0x39);
        businessIdChars[19] = (char) (businessIdChars[3] ^ 0xc);
        businessIdChars[16] = (char) (businessIdChars[4] ^ 0x14);
        businessIdChars[8] = (char) (businessIdChars[19] ^ 9);
        businessIdChars[2] = (char) (businessIdChars[3] ^ 0x3f);
        businessIdChars[20] = (char) (businessIdChars[13] ^ 0x2d);
        businessIdChars[18] = (char) (businessIdChars[7] ^ 0x3e);
        businessIdChars[11] = (char) (businessIdChars[19] ^ 0);
        businessIdChars[21] = (char) (businessIdChars[9] ^ 0x15);
        businessIdChars[15] = (char) (businessIdChars[3] ^ 4);
        businessIdChars[1] = (char) (businessIdChars[7] ^ 0x12);
        businessIdChars[14] = (char) (businessIdChars[3] ^ 6);
        businessIdChars[12] = (char) (businessIdChars[11] ^ 0x17);
        businessIdChars[6] = (char) (businessIdChars[2] ^ 0x39);
        businessIdChars[0] = (char) (businessIdChars[7] ^ 0x1e);
        businessIdChars[10] = (char) (businessIdChars[17] ^ 0x16);
        // Keeps the screen on and asks for a thumbnail, on top of the id and business id set
        // above.
        videoConfig = videoBuilder
                .setBusinessId(new String(businessIdChars).intern())
                .setKeepScreenOn(true)
                .setNeedThumbnail(true)
                .buildVideoConfig();
    }
}
