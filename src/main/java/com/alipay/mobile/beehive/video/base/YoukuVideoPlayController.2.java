package com.alipay.mobile.beehive.video.base;

import android.os.Bundle;
import android.text.TextUtils;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageDownLoadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageDownloadRsp;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.video.base.view.YoukuVideoPlayView;

/**
 * Bridges YoukuVideoPlayView callbacks to the listener and state kept by BasePlayerProxy. A
 * completion without the flag sets state 4, and any error sets state -1.
 */
public class YoukuVideoPlayController extends BasePlayerProxy implements YoukuVideoPlayView.OnCompletionListener, YoukuVideoPlayView.OnInfoListener, YoukuVideoPlayView.OnPendingStartListener, YoukuVideoPlayView.OnPlayErrorListener, YoukuVideoPlayView.OnPreparedListener, YoukuVideoPlayView.OnProgressUpdateListener, YoukuVideoPlayView.OnSeekCompleteListener, YoukuVideoPlayView.OnStatisticsListener, YoukuVideoPlayView.OnUpsInfoListener, YoukuVideoPlayView.OnVideoFileSizeChangedListener, YoukuVideoPlayView.OnVideoSizeChangedListener {
    private YoukuVideoPlayView mVideoView;

    /**
     * 加载缩略图
     * @param thumbUrl 缩略图
     */
    @Override
    public void loadVideoThumb(final String thumbUrl) {
        // String.valueOf turns a null thumbUrl into "null", so building the log text never fails
        // on null. The worker uses the raw thumbUrl, not this text.
        String thumbText = String.valueOf(thumbUrl);
        // Each slot is derived by XOR from a slot assigned above it, so these lines only give the
        // intended text in this exact order. Moving or deleting one changes every slot that
        // depends on it. The same holds for every char array built this way in this class.
        char[] chars = new char[24];
        chars[18] = (char) (0xf8 ^ 0x9c);
        chars[10] = (char) (chars[18] ^ 0xc);
        chars[14] = (char) (chars[18] ^ 0x48);
        chars[1] = (char) (chars[10] ^ 7);
        chars[4] = (char) (chars[1] ^ 0x39);
        chars[19] = (char) (chars[4] ^ 0x33);
        chars[20] = (char) (chars[14] ^ 0x43);
        chars[6] = (char) (chars[14] ^ 0x48);
        chars[16] = (char) (chars[1] ^ 0x19);
        chars[23] = (char) (chars[6] ^ 0x59);
        chars[7] = (char) (chars[10] ^ 0xd);
        chars[13] = (char) (chars[18] ^ 6);
        chars[3] = (char) (chars[23] ^ 0x59);
        chars[5] = (char) (chars[18] ^ 0xd);
        chars[9] = (char) (chars[5] ^ 0x3d);
        chars[2] = (char) (chars[23] ^ 0x5c);
        chars[12] = (char) (chars[1] ^ 2);
        chars[22] = (char) (chars[19] ^ 1);
        chars[0] = (char) (chars[9] ^ 0x38);
        chars[21] = (char) (chars[12] ^ 0x24);
        chars[17] = (char) (chars[5] ^ 0);
        chars[15] = (char) (chars[20] ^ 0x4f);
        chars[8] = (char) (chars[1] ^ 0);
        chars[11] = (char) (chars[15] ^ 0x55);
        String message = (new String(chars)).intern().concat(thumbText);
        char[] tagChars = new char[24];
        tagChars[4] = (char) (0xffffa8ac ^ 0xffffa8d9);
        tagChars[7] = (char) (tagChars[4] ^ 0x11);
        tagChars[17] = (char) (tagChars[7] ^ 0x10);
        tagChars[12] = (char) (tagChars[17] ^ 0x15);
        tagChars[14] = (char) (tagChars[12] ^ 0x22);
        tagChars[1] = (char) (tagChars[7] ^ 0xb);
        tagChars[8] = (char) (tagChars[1] ^ 0xa);
        tagChars[6] = (char) (tagChars[17] ^ 0x1d);
        tagChars[11] = (char) (tagChars[17] ^ 0x18);
        tagChars[15] = (char) (tagChars[8] ^ 0xa);
        tagChars[19] = (char) (tagChars[12] ^ 0xe);
        tagChars[2] = (char) (tagChars[17] ^ 1);
        tagChars[10] = (char) (tagChars[1] ^ 0x3f);
        tagChars[3] = (char) (tagChars[12] ^ 0xa);
        tagChars[18] = (char) (tagChars[15] ^ 0x1d);
        tagChars[5] = (char) (tagChars[12] ^ 0x37);
        tagChars[13] = (char) (tagChars[4] ^ 0xc);
        tagChars[21] = (char) (tagChars[12] ^ 0xd);
        tagChars[16] = (char) (tagChars[21] ^ 2);
        tagChars[23] = (char) (tagChars[5] ^ 0x24);
        tagChars[20] = (char) (tagChars[17] ^ 0x18);
        tagChars[22] = (char) (tagChars[10] ^ 0x35);
        tagChars[0] = (char) (tagChars[12] ^ 0x38);
        tagChars[9] = (char) (tagChars[20] ^ 3);
        LogUtils.logDebug((new String(tagChars)).intern(), message);
        // The fallback lookup and the download request run off the calling thread, and this method
        // returns before either happens.
        runOnWorkThread(new Runnable() {
            @Override
            public final void run() {
                // mConfigure and the URL check are read on the work thread when the task runs, not
                // when it was queued, so a configuration replaced in between supplies the
                // fallback.
                String thumb = thumbUrl;
                // An empty or null thumbnail URL falls back to the configured video id. Without a
                // configuration, thumb stays empty or null and is still passed to the video
                // service.
                if (TextUtils.isEmpty(thumb)) {
                    VideoConfig cfg = YoukuVideoPlayController.this.mConfigure;
                    if (cfg != null) {
                        thumb = cfg.videoId;
                    }
                }
                // Both outcomes only log. Neither changes player state or notifies
                // mPlayerListener.
                APImageDownLoadCallback imageDownloadCallback = new APImageDownLoadCallback() {
                    @Override
                    public final void onSucc(APImageDownloadRsp rsp) {
                        // String.valueOf keeps a null response from failing the log call.
                        String rspText = String.valueOf(rsp);
                        char[] chars = new char[29];
                        chars[28] = (char) (0x68cb ^ 0x68f6);
                        chars[13] = (char) (chars[28] ^ 0x5f);
                        chars[1] = (char) (chars[28] ^ 0x52);
                        chars[23] = (char) (chars[13] ^ 0x42);
                        chars[7] = (char) (chars[13] ^ 7);
                        chars[15] = (char) (chars[7] ^ 0x16);
                        chars[24] = (char) (chars[13] ^ 0x10);
                        chars[0] = (char) (chars[1] ^ 3);
                        chars[6] = (char) (chars[28] ^ 0x59);
                        chars[17] = (char) (chars[13] ^ 1);
                        chars[16] = (char) (chars[7] ^ 0x10);
                        chars[8] = (char) (chars[23] ^ 0x4f);
                        chars[11] = (char) (chars[13] ^ 0x17);
                        chars[2] = (char) (chars[15] ^ 0x12);
                        chars[18] = (char) (chars[11] ^ 0x16);
                        chars[10] = (char) (chars[7] ^ 0xd);
                        chars[19] = (char) (chars[15] ^ 0x16);
                        chars[26] = (char) (chars[2] ^ 0x12);
                        chars[20] = (char) (chars[1] ^ 0x1c);
                        chars[12] = (char) (chars[13] ^ 0xf);
                        chars[14] = (char) (chars[10] ^ 0x48);
                        chars[25] = (char) (chars[8] ^ 0xa);
                        chars[3] = (char) (chars[1] ^ 0xb);
                        chars[5] = (char) (chars[28] ^ 0x54);
                        chars[22] = (char) (chars[0] ^ 0x40);
                        chars[4] = (char) (chars[12] ^ 0x3b);
                        chars[21] = (char) (chars[24] ^ 1);
                        chars[9] = (char) (chars[15] ^ 0x27);
                        chars[27] = (char) (chars[13] ^ 0x12);
                        String message = (new String(chars)).intern().concat(rspText);
                        char[] tagChars = new char[24];
                        tagChars[7] = (char) (0x6f81 ^ 0x6fe5);
                        tagChars[1] = (char) (tagChars[7] ^ 0xb);
                        tagChars[4] = (char) (tagChars[7] ^ 0x11);
                        tagChars[0] = (char) (tagChars[7] ^ 0x3d);
                        tagChars[10] = (char) (tagChars[7] ^ 0x34);
                        tagChars[6] = (char) (tagChars[4] ^ 0x1c);
                        tagChars[5] = (char) (tagChars[4] ^ 0x23);
                        tagChars[22] = (char) (tagChars[0] ^ 0x3c);
                        tagChars[23] = (char) (tagChars[22] ^ 0x17);
                        tagChars[3] = (char) (tagChars[23] ^ 0x19);
                        tagChars[15] = (char) (tagChars[22] ^ 0xa);
                        tagChars[14] = (char) (tagChars[6] ^ 0x2a);
                        tagChars[8] = (char) (tagChars[22] ^ 0);
                        tagChars[2] = (char) (tagChars[8] ^ 0x10);
                        tagChars[16] = (char) (tagChars[7] ^ 0xa);
                        tagChars[20] = (char) (tagChars[23] ^ 0x1e);
                        tagChars[13] = (char) (tagChars[7] ^ 0x1d);
                        tagChars[17] = (char) (tagChars[8] ^ 0x11);
                        tagChars[19] = (char) (tagChars[5] ^ 0x39);
                        tagChars[12] = (char) (tagChars[7] ^ 5);
                        tagChars[21] = (char) (tagChars[17] ^ 0x18);
                        tagChars[9] = (char) (tagChars[0] ^ 0x36);
                        tagChars[11] = (char) (tagChars[20] ^ 0);
                        tagChars[18] = (char) (tagChars[23] ^ 0);
                        LogUtils.logDebug((new String(tagChars)).intern(), message);
                    }

                    @Override
                    public final void onError(APImageDownloadRsp rsp, Exception e) {
                        // A null response or exception still produces a log line. The exception
                        // itself is not logged.
                        String rspText = String.valueOf(rsp);
                        char[] chars = new char[27];
                        chars[23] = (char) (0x6ef6 ^ 0x6e93);
                        chars[11] = (char) (chars[23] ^ 0x10);
                        chars[22] = (char) (chars[23] ^ 0x17);
                        chars[26] = (char) (chars[11] ^ 0x48);
                        chars[3] = (char) (chars[23] ^ 1);
                        chars[16] = (char) (chars[26] ^ 0x4f);
                        chars[6] = (char) (chars[22] ^ 0x16);
                        chars[12] = (char) (chars[6] ^ 9);
                        chars[5] = (char) (chars[22] ^ 0x1b);
                        chars[4] = (char) (chars[5] ^ 0x3f);
                        chars[20] = (char) (chars[11] ^ 0x59);
                        chars[17] = (char) (chars[12] ^ 0x1f);
                        chars[14] = (char) (chars[23] ^ 0x45);
                        chars[10] = (char) (chars[12] ^ 5);
                        chars[7] = (char) (chars[17] ^ 0x17);
                        chars[1] = (char) (chars[26] ^ 0x52);
                        chars[8] = (char) (chars[16] ^ 0x1d);
                        chars[13] = (char) (chars[23] ^ 7);
                        chars[21] = (char) (chars[16] ^ 0x52);
                        chars[0] = (char) (chars[5] ^ 5);
                        chars[15] = (char) (chars[6] ^ 1);
                        chars[19] = (char) (chars[15] ^ 0x17);
                        chars[9] = (char) (chars[23] ^ 0x31);
                        chars[25] = (char) (chars[19] ^ 2);
                        chars[2] = (char) (chars[9] ^ 0x35);
                        chars[24] = (char) (chars[0] ^ 0x1f);
                        chars[18] = (char) (chars[17] ^ 0x1d);
                        String message = (new String(chars)).intern().concat(rspText);
                        char[] tagChars = new char[24];
                        tagChars[7] = (char) (0x2835 ^ 0x2851);
                        tagChars[15] = (char) (tagChars[7] ^ 0xb);
                        tagChars[1] = (char) (tagChars[7] ^ 0xb);
                        tagChars[8] = (char) (tagChars[1] ^ 0xa);
                        tagChars[17] = (char) (tagChars[1] ^ 0x1b);
                        tagChars[19] = (char) (tagChars[1] ^ 0);
                        tagChars[23] = (char) (tagChars[19] ^ 0x1d);
                        tagChars[10] = (char) (tagChars[19] ^ 0x3f);
                        tagChars[21] = (char) (tagChars[19] ^ 3);
                        tagChars[18] = (char) (tagChars[17] ^ 6);
                        tagChars[2] = (char) (tagChars[23] ^ 7);
                        tagChars[9] = (char) (tagChars[23] ^ 0x1d);
                        tagChars[14] = (char) (tagChars[23] ^ 0x31);
                        tagChars[13] = (char) (tagChars[10] ^ 0x29);
                        tagChars[22] = (char) (tagChars[19] ^ 0xa);
                        tagChars[4] = (char) (tagChars[7] ^ 0x11);
                        tagChars[3] = (char) (tagChars[7] ^ 0xf);
                        tagChars[12] = (char) (tagChars[22] ^ 4);
                        tagChars[16] = (char) (tagChars[4] ^ 0x1b);
                        tagChars[20] = (char) (tagChars[1] ^ 3);
                        tagChars[0] = (char) (tagChars[2] ^ 0x2c);
                        tagChars[5] = (char) (tagChars[7] ^ 0x32);
                        tagChars[6] = (char) (tagChars[10] ^ 0x39);
                        tagChars[11] = (char) (tagChars[23] ^ 0x1e);
                        LogUtils.logError((new String(tagChars)).intern(), message);
                    }

                    @Override
                    public final void onProcess(String s, int i) {
                    }
                };
                BasePlayerProxy proxy = YoukuVideoPlayController.this;
                VideoConfig cfg = proxy.mConfigure;
                String businessId;
                // Without a configuration the business id is a fixed string built below, so the
                // service never gets a null business id from this path.
                if (cfg != null) {
                    businessId = cfg.businessId;
                } else {
                    char[] chars3 = new char[22];
                    chars3[5] = (char) (0x5c51 ^ 0x5c34);
                    chars3[14] = (char) (chars3[5] ^ 0xa);
                    chars3[3] = (char) (chars3[5] ^ 0xc);
                    chars3[2] = (char) (chars3[5] ^ 0x33);
                    chars3[8] = (char) (chars3[14] ^ 3);
                    chars3[19] = (char) (chars3[8] ^ 9);
                    chars3[9] = (char) (chars3[14] ^ 0xe);
                    chars3[21] = (char) (chars3[3] ^ 0x1d);
                    chars3[18] = (char) (chars3[8] ^ 2);
                    chars3[17] = (char) (chars3[14] ^ 0);
                    chars3[0] = (char) (chars3[2] ^ 0x18);
                    chars3[1] = (char) (chars3[0] ^ 0xc);
                    chars3[10] = (char) (chars3[1] ^ 0x3b);
                    chars3[11] = (char) (chars3[18] ^ 0xb);
                    chars3[13] = (char) (chars3[18] ^ 0x2d);
                    chars3[12] = (char) (chars3[5] ^ 0x17);
                    chars3[15] = (char) (chars3[13] ^ 0x2e);
                    chars3[6] = (char) (chars3[13] ^ 0x2c);
                    chars3[20] = (char) (chars3[6] ^ 1);
                    chars3[7] = (char) (chars3[18] ^ 0x3e);
                    chars3[4] = (char) (chars3[1] ^ 0x26);
                    chars3[16] = (char) (chars3[7] ^ 0x20);
                    businessId = (new String(chars3)).intern();
                }
                // mVideoView is read when the task runs, not when loadVideoThumb was called, so
                // whichever view is current at that moment receives the thumbnail.
                proxy.getVideoService().loadVideoThumb(thumb, YoukuVideoPlayController.this.mVideoView, null, imageDownloadCallback, businessId);
            }
        });
    }

    //*************************** MVideoView的各种回调（实现YoukuVideoPlayView的各种Listener）   *********************************************************/
    @Override
    public void onCompletion(Bundle bundle) {
        char[] chars = new char[24];
        chars[6] = (char) (0xffffb933 ^ 0xffffb95a);
        chars[2] = (char) (chars[6] ^ 0x1c);
        chars[15] = (char) (chars[6] ^ 6);
        chars[1] = (char) (chars[15] ^ 0);
        chars[13] = (char) (chars[15] ^ 0x16);
        chars[23] = (char) (chars[13] ^ 0xb);
        chars[12] = (char) (chars[1] ^ 0xe);
        chars[20] = (char) (chars[13] ^ 0x15);
        chars[21] = (char) (chars[13] ^ 0x15);
        chars[8] = (char) (chars[23] ^ 0x17);
        chars[22] = (char) (chars[6] ^ 0xc);
        chars[11] = (char) (chars[23] ^ 0x1e);
        chars[3] = (char) (chars[12] ^ 0xa);
        chars[17] = (char) (chars[20] ^ 0x18);
        chars[16] = (char) (chars[13] ^ 0x17);
        chars[5] = (char) (chars[20] ^ 0x3a);
        chars[14] = (char) (chars[12] ^ 0x22);
        chars[7] = (char) (chars[3] ^ 0xf);
        chars[9] = (char) (chars[13] ^ 0x16);
        chars[4] = (char) (chars[3] ^ 0x1e);
        chars[0] = (char) (chars[7] ^ 0x3d);
        chars[19] = (char) (chars[5] ^ 0x39);
        chars[18] = (char) (chars[1] ^ 0x1d);
        chars[10] = (char) (chars[3] ^ 0x3b);
        String tag = (new String(chars)).intern();
        char[] chars1 = new char[12];
        chars1[9] = (char) (0x51a1 ^ 0x51c8);
        chars1[6] = (char) (chars1[9] ^ 5);
        chars1[3] = (char) (chars1[6] ^ 3);
        chars1[0] = (char) (chars1[3] ^ 0);
        chars1[1] = (char) (chars1[3] ^ 1);
        chars1[2] = (char) (chars1[3] ^ 0x2c);
        chars1[7] = (char) (chars1[0] ^ 0xa);
        chars1[11] = (char) (chars1[0] ^ 1);
        chars1[5] = (char) (chars1[0] ^ 0x1f);
        chars1[8] = (char) (chars1[11] ^ 0x1a);
        chars1[4] = (char) (chars1[8] ^ 0x19);
        chars1[10] = (char) (chars1[7] ^ 0xa);
        LogUtils.logDebug(tag, (new String(chars1)).intern());

        // The listener gets onCompletion before any state change below, so during that callback
        // the state is still the one held before completion.
        if (this.mPlayerListener != null) {
            this.mPlayerListener.onCompletion(bundle);
        }

        if (bundle != null) {
            char[] chars3 = new char[9];
            chars3[1] = (char) (0xffff93c2 ^ 0xffff93b1);
            chars3[5] = (char) (chars3[1] ^ 3);
            chars3[7] = (char) (chars3[5] ^ 0x1e);
            chars3[3] = (char) (chars3[1] ^ 0x1c);
            chars3[0] = (char) (chars3[3] ^ 6);
            chars3[6] = (char) (chars3[7] ^ 7);
            chars3[4] = (char) (chars3[7] ^ 1);
            chars3[2] = (char) (chars3[5] ^ 0x3c);
            chars3[8] = (char) (chars3[4] ^ 8);
            // A missing key reads as false, so a bundle without the flag counts as a real stop.
            // Only then is state set to 4 and onStopped sent. A null bundle leaves state unchanged
            // and sends neither.
            if (!bundle.getBoolean((new String(chars3)).intern(), false)) {
                setState(4);
                if (this.mPlayerListener != null) {
                    this.mPlayerListener.onStopped();
                }
            }
        }

    }

    @Override
    public void onCpuUsage(float cpuUsage) {
        // CPU samples are dropped when no report event is attached.
        if (mReportEvent != null) {
            mReportEvent.recordCpuUsage(cpuUsage);
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage, Bundle info, boolean isFatal) {
        char[] chars = new char[14];
        chars[9] = (char) (0xffff82f0 ^ 0xffff8293);
        chars[1] = (char) (chars[9] ^ 0xd);
        chars[10] = (char) (chars[9] ^ 0xc);
        chars[13] = (char) (chars[1] ^ 0x53);
        chars[12] = (char) (chars[1] ^ 0xb);
        chars[3] = (char) (chars[9] ^ 0x11);
        chars[8] = (char) (chars[13] ^ 0x1d);
        chars[2] = (char) (chars[12] ^ 0x20);
        chars[6] = (char) (chars[3] ^ 0);
        chars[7] = (char) (chars[12] ^ 0x49);
        chars[0] = (char) (chars[2] ^ 0x2a);
        chars[5] = (char) (chars[0] ^ 0);
        chars[4] = (char) (chars[7] ^ 0x5e);
        chars[11] = (char) (chars[12] ^ 1);
        String prefix = (new String(chars)).intern();
        // The message layout is prefix, error code, separator, error message, separator, isFatal.
        // For code 7, message "x" and a fatal error, it reads prefix + "7" + separator + "x" +
        // separator + "true". A null errorMessage appends "null".
        StringBuilder builder = new StringBuilder(prefix).append(errorCode);
        char[] chars6 = new char[6];
        chars6[0] = (char) (0x4523 ^ 0x450f);
        chars6[4] = (char) (chars6[0] ^ 0x4b);
        chars6[3] = (char) (chars6[0] ^ 0x5f);
        chars6[5] = (char) (chars6[3] ^ 0x4e);
        chars6[1] = (char) (chars6[5] ^ 0x1d);
        chars6[2] = (char) (chars6[0] ^ 0x41);
        StringBuilder builder1 = builder.append((new String(chars6)).intern()).append(errorMessage);
        char[] chars8 = new char[13];
        chars8[6] = (char) (0xffffe0ce ^ 0xffffe0bd);
        chars8[5] = (char) (chars8[6] ^ 3);
        chars8[4] = (char) (chars8[5] ^ 0x25);
        chars8[7] = (char) (chars8[4] ^ 0x10);
        chars8[10] = (char) (chars8[4] ^ 0x3a);
        chars8[12] = (char) (chars8[5] ^ 0x4d);
        chars8[1] = (char) (chars8[12] ^ 0x1d);
        chars8[2] = (char) (chars8[10] ^ 6);
        chars8[0] = (char) (chars8[12] ^ 0x11);
        chars8[8] = (char) (chars8[5] ^ 2);
        chars8[9] = (char) (chars8[12] ^ 0x4f);
        chars8[3] = (char) (chars8[12] ^ 0x4e);
        chars8[11] = (char) (chars8[5] ^ 2);
        String message = builder1.append((new String(chars8)).intern()).append(isFatal).toString();
        char[] chars14 = new char[24];
        chars14[16] = (char) (0xffff98bc ^ 0xffff98d2);
        chars14[9] = (char) (chars14[16] ^ 1);
        chars14[10] = (char) (chars14[9] ^ 0x3f);
        chars14[15] = (char) (chars14[10] ^ 0x3f);
        chars14[22] = (char) (chars14[15] ^ 0xa);
        chars14[3] = (char) (chars14[10] ^ 0x3b);
        chars14[20] = (char) (chars14[9] ^ 3);
        chars14[0] = (char) (chars14[10] ^ 9);
        chars14[13] = (char) (chars14[22] ^ 0x1c);
        chars14[2] = (char) (chars14[3] ^ 0x1e);
        chars14[14] = (char) (chars14[10] ^ 0x13);
        chars14[1] = (char) (chars14[10] ^ 0x3f);
        chars14[12] = (char) (chars14[2] ^ 0x14);
        chars14[5] = (char) (chars14[13] ^ 0x2f);
        chars14[23] = (char) (chars14[10] ^ 0x22);
        chars14[4] = (char) (chars14[2] ^ 0);
        chars14[17] = (char) (chars14[1] ^ 0x1b);
        chars14[18] = (char) (chars14[5] ^ 0x24);
        chars14[19] = (char) (chars14[16] ^ 1);
        chars14[6] = (char) (chars14[20] ^ 5);
        chars14[7] = (char) (chars14[5] ^ 0x32);
        chars14[11] = (char) (chars14[19] ^ 3);
        chars14[21] = (char) (chars14[3] ^ 7);
        chars14[8] = (char) (chars14[13] ^ 0x1c);
        LogUtils.logError((new String(chars14)).intern(), message);
        // State becomes -1 before the listener hears of the error, so a listener that reads state
        // sees the error state. This happens whether or not isFatal is set.
        setState(-1);

        if (this.mPlayerListener != null) {
            this.mPlayerListener.onError(errorCode, errorMessage, info, isFatal);
        }

    }
}
