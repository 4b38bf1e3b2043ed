/*
 * Produces video thumbnails and cover images, either for an ImageView or as a Bitmap handed to a
 * listener. There are three routes: reading one frame from a video path or URL with
 * MediaMetadataRetriever; loading or displaying an image through the multimedia image service; and
 * resolving a video id through a UpsVideoInfoRequest to a CDN URL, whose frame is then read. Frame
 * reads go through getVideoFrame, which checks the image service's bitmap cache under a
 * caller-chosen key first and can save a new frame back under that key. The service is held in
 * mImageService, background work runs on TaskScheduleService's IO executor, and results arrive
 * through ILoadListener or IRequestListener.
 */
package com.alipay.mobile.beehive.video.utils;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.alipay.android.phone.mobilecommon.multimedia.api.MultimediaImageService;
import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMultimediaImageServiceProtocol;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.APDisplayer;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageDownLoadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APCacheBitmapReq;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageLoadRequest;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.CacheImageOptions;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.load.DisplayImageOptions;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.utils.MicroServiceUtil;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.youku.playerservice.PlayVideoInfo;
import com.youku.playerservice.PlayerConfig;
import com.youku.playerservice.UpsVideoInfoRequest;
import com.youku.playerservice.data.IVideoInfoRequest;
import com.youku.playerservice.data.SdkVideoInfo;
import com.youku.playerservice.error.VideoRequestError;
import com.youku.playerservice.statistics.PlayTimeTrack;
import com.youku.playerservice.util.Callable;
import com.youku.upsplayer.data.ConnectStat;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Each instance is bound to one business id, which goes into the image requests made by
 * loadPlaceHolder. Construction also resolves the image service, so the methods that read
 * mImageService directly can rely on it having been looked up once.
 */
public class BeeImageLoader {

    /**
     * Fixed log tag, used only when the frame read inside loadFrameFromUps throws. Every other log
     * call in the class builds its tag at runtime from a char array.
     */
    private static final String TAG = "[VideoInfoPlugin]BeeImageLoader";
    /**
     * Filled by getImageService, first during construction. getVideoFrame reads this field
     * directly rather than through the getter, so it depends on the constructor's lookup having
     * found the service.
     */
    protected MultimediaImageService mImageService;
    /**
     * Set once in the constructor. It is sent both as the businessId field of the load request and
     * as the second argument of loadImage.
     */
    private String                   mBusinessId;

    public BeeImageLoader(String businessId) {
        mBusinessId = businessId;
        // Resolving the service here, rather than on the first load, is what getVideoFrame relies
        // on when it reads mImageService without going through getImageService.
        getImageService();
    }

    /**
     * Looks the service up by interface name through the launcher's micro application context and
     * keeps the result. Only a non-null result is kept, so a failed lookup is simply tried again
     * on the next call, for example from loadPlaceHolder or loadFrameFromJungleId.
     */
    private MultimediaImageService getImageService() {
        if (mImageService == null) {
            mImageService = (MultimediaImageService) LauncherApplicationAgent.getInstance()
                .getMicroApplicationContext().getExtServiceByInterface(
                    MultimediaImageService.class.getName());
        }
        return mImageService;
    }

    /**
     * Shortcut to the four-argument getVideoFrame with disk caching switched on. A frame already
     * cached under key is returned as is; otherwise the frame at the given time is decoded and
     * saved under key.
     */
    private Bitmap getVideoFrame(String path, String key, long time) throws IOException {
        return getVideoFrame(path, key, time, true);
    }

    /**
     * Sends an image load for imageView to the multimedia image service, with defaultDrawable as
     * the request's default drawable. The target size is set only when the view is already laid
     * out. The callback only logs progress, success and errors and never reports back, so this
     * method gives its caller no result. loadFrameFromLocalId calls it, either directly or from a
     * one-shot pre-draw listener.
     */
    private void loadPlaceHolder(ImageView imageView, final String path, Drawable defaultDrawable) {
        // String.valueOf turns a null path into the text "null", so the debug message can always
        // be built. The request below still receives the raw path, null included.
        String pathText = String.valueOf(path);
        // The message prefix is filled one char at a time. Only the first assignment uses
        // constants alone; every later entry is XOR-derived from an entry set on an earlier line.
        // The assignment order must therefore be kept, or later entries would be computed from
        // unset zero chars.
        char[] msg = new char[31];
        msg[4] = (char) (0x13bf ^ 0x13ef);
        msg[10] = (char) (msg[4] ^ 0x3f);
        msg[25] = (char) (msg[4] ^ 0x34);
        msg[7] = (char) (msg[25] ^ 7);
        msg[9] = (char) (msg[4] ^ 0x18);
        msg[17] = (char) (msg[7] ^ 0x13);
        msg[18] = (char) (msg[10] ^ 3);
        msg[24] = (char) (msg[4] ^ 0x3c);
        msg[5] = (char) (msg[18] ^ 0);
        msg[27] = (char) (msg[24] ^ 0x1e);
        msg[21] = (char) (msg[4] ^ 0x35);
        msg[12] = (char) (msg[9] ^ 0x2c);
        msg[6] = (char) (msg[24] ^ 0xd);
        msg[26] = (char) (msg[18] ^ 9);
        msg[20] = (char) (msg[27] ^ 0x11);
        msg[19] = (char) (msg[6] ^ 0);
        msg[3] = (char) (msg[6] ^ 5);
        msg[16] = (char) (msg[9] ^ 0x68);
        msg[13] = (char) (msg[12] ^ 1);
        msg[11] = (char) (msg[26] ^ 9);
        msg[14] = (char) (msg[17] ^ 2);
        msg[22] = (char) (msg[27] ^ 0x3a);
        msg[30] = (char) (msg[3] ^ 0x59);
        msg[8] = (char) (msg[10] ^ 0xa);
        msg[28] = (char) (msg[3] ^ 0x2d);
        msg[0] = (char) (msg[27] ^ 0x1e);
        msg[29] = (char) (msg[8] ^ 1);
        msg[2] = (char) (msg[18] ^ 0xd);
        msg[15] = (char) (msg[30] ^ 0x11);
        msg[23] = (char) (msg[2] ^ 0xe);
        msg[1] = (char) (msg[13] ^ 0xa);
        // intern() returns the pooled copy of the prefix, and concat then appends the path text
        // unchanged.
        String message = new String(msg).intern().concat(pathText);
        // The log tag is built the same way, with its own chain of XOR steps that starts from a
        // constant pair and reuses earlier entries.
        char[] tag = new char[31];
        tag[3] = (char) (0xffffba45 ^ 0xffffba21);
        tag[2] = (char) (tag[3] ^ 0xd);
        tag[21] = (char) (tag[2] ^ 4);
        tag[10] = (char) (tag[3] ^ 0x34);
        tag[1] = (char) (tag[2] ^ 0x3f);
        tag[0] = (char) (tag[21] ^ 0x36);
        tag[22] = (char) (tag[21] ^ 0xc);
        tag[29] = (char) (tag[3] ^ 1);
        tag[15] = (char) (tag[1] ^ 0x38);
        tag[9] = (char) (tag[3] ^ 0xb);
        tag[17] = (char) (tag[1] ^ 0x14);
        tag[27] = (char) (tag[22] ^ 0);
        tag[24] = (char) (tag[10] ^ 0x35);
        tag[8] = (char) (tag[1] ^ 0x30);
        tag[19] = (char) (tag[8] ^ 3);
        tag[16] = (char) (tag[15] ^ 0x33);
        tag[23] = (char) (tag[24] ^ 2);
        tag[4] = (char) (tag[23] ^ 2);
        tag[20] = (char) (tag[3] ^ 0x2d);
        tag[5] = (char) (tag[19] ^ 0xa);
        tag[11] = (char) (tag[4] ^ 9);
        tag[6] = (char) (tag[16] ^ 0x14);
        tag[28] = (char) (tag[11] ^ 8);
        tag[12] = (char) (tag[0] ^ 0x2e);
        tag[7] = (char) (tag[23] ^ 9);
        tag[18] = (char) (tag[20] ^ 0x2c);
        tag[25] = (char) (tag[19] ^ 0x29);
        tag[14] = (char) (tag[16] ^ 0x34);
        tag[30] = (char) (tag[5] ^ 0x1d);
        tag[13] = (char) (tag[16] ^ 0x3a);
        tag[26] = (char) (tag[22] ^ 0xe);
        // The tag is reused for both debug lines of this method, the general one above and the
        // size line inside the branch below.
        String logTag = new String(tag).intern();
        LogUtils.logDebug(logTag, message);
        // The request carries the target view, so the image service can place the result into it
        // itself. That is why nothing is returned or forwarded from here.
        APImageLoadRequest imageLoadRequest = new APImageLoadRequest();
        imageLoadRequest.imageView = imageView;

        // Width and height are copied only from a view that is measured on both axes. With a zero
        // width or height, as before layout, the width and height fields of the request are left
        // at their defaults.
        if (imageView != null && imageView.getWidth() > 0 && imageView.getHeight() > 0) {
            // Prefix of a debug line reporting the view size. The line reads prefix, width, a
            // one-char separator, then height.
            char[] sizeMsg = new char[32];
            sizeMsg[8] = (char) (0xffffdf95 ^ 0xffffdff0);
            sizeMsg[30] = (char) (sizeMsg[8] ^ 0xb);
            sizeMsg[19] = (char) (sizeMsg[8] ^ 0);
            sizeMsg[17] = (char) (sizeMsg[30] ^ 0x18);
            sizeMsg[28] = (char) (sizeMsg[8] ^ 0xc);
            sizeMsg[26] = (char) (sizeMsg[19] ^ 0xb);
            sizeMsg[18] = (char) (sizeMsg[26] ^ 7);
            sizeMsg[29] = (char) (sizeMsg[17] ^ 0x19);
            sizeMsg[15] = (char) (sizeMsg[19] ^ 0x49);
            sizeMsg[16] = (char) (sizeMsg[29] ^ 0x4f);
            sizeMsg[23] = (char) (sizeMsg[19] ^ 0xc);
            sizeMsg[11] = (char) (sizeMsg[18] ^ 5);
            sizeMsg[2] = (char) (sizeMsg[29] ^ 0xe);
            sizeMsg[24] = (char) (sizeMsg[29] ^ 2);
            sizeMsg[0] = (char) (sizeMsg[29] ^ 3);
            sizeMsg[14] = (char) (sizeMsg[19] ^ 0x17);
            sizeMsg[10] = (char) (sizeMsg[24] ^ 2);
            sizeMsg[6] = (char) (sizeMsg[29] ^ 0xe);
            sizeMsg[9] = (char) (sizeMsg[29] ^ 0x27);
            sizeMsg[5] = (char) (sizeMsg[11] ^ 0);
            sizeMsg[7] = (char) (sizeMsg[30] ^ 0xd);
            sizeMsg[25] = (char) (sizeMsg[8] ^ 0);
            sizeMsg[31] = (char) (sizeMsg[5] ^ 0x51);
            sizeMsg[20] = (char) (sizeMsg[5] ^ 0x1b);
            sizeMsg[22] = (char) (sizeMsg[8] ^ 1);
            sizeMsg[27] = (char) (sizeMsg[8] ^ 0x16);
            sizeMsg[12] = (char) (sizeMsg[2] ^ 5);
            sizeMsg[4] = (char) (sizeMsg[26] ^ 0x3e);
            sizeMsg[21] = (char) (sizeMsg[7] ^ 0x43);
            sizeMsg[1] = (char) (sizeMsg[20] ^ 0x18);
            sizeMsg[3] = (char) (sizeMsg[14] ^ 0x16);
            sizeMsg[13] = (char) (sizeMsg[15] ^ 0x49);
            // Interned like the other runtime-built strings, then extended with the width by the
            // builder below.
            String sizePrefix = new String(sizeMsg).intern();
            StringBuilder builder = new StringBuilder(sizePrefix).append(imageView.getWidth());
            // A single separator char between the logged width and height, derived by one XOR of
            // two constants.
            char[] sep = {(char) (0x692f ^ 0x6957)};
            LogUtils.logDebug(logTag,
                builder.append(new String(sep).intern()).append(imageView.getHeight()).toString());
            // The same width and height just logged become the requested size of the load.
            imageLoadRequest.width = imageView.getWidth();
            imageLoadRequest.height = imageView.getHeight();
        }
        // Path, default drawable and business id are set whether or not a size was known, so a
        // deferred or unsized request still has everything else.
        imageLoadRequest.path = path;
        imageLoadRequest.defaultDrawable = defaultDrawable;
        imageLoadRequest.businessId = mBusinessId;
        // Biz type string of seven chars. Entry 1 comes from the constant pair and the rest chain
        // from it, so the order of these lines is part of the value.
        char[] biz = new char[7];
        biz[1] = (char) (0x16a8 ^ 0x16cd);
        biz[3] = (char) (biz[1] ^ 0xd);
        biz[6] = (char) (biz[3] ^ 0xd);
        biz[2] = (char) (biz[1] ^ 0);
        biz[4] = (char) (biz[2] ^ 0xc);
        biz[5] = (char) (biz[6] ^ 0x13);
        biz[0] = (char) (biz[1] ^ 7);
        imageLoadRequest.setBizType(new String(biz).intern());
        // A logging-only callback: none of its three methods touches imageView or any listener, so
        // a failed load shows up only in the log.
        imageLoadRequest.callback = new APImageDownLoadCallback() {

            // Logs the response text together with the throwable at error level. String.valueOf
            // keeps a null response from breaking the message build.
            public final void onError(APImageDownloadRsp apImageDownloadRsp, Exception e) {
                String rspText = String.valueOf(apImageDownloadRsp);
                // Prefix of the error message, built from a 30-char XOR chain; the response text
                // is appended after it.
                char[] errMsg = new char[30];
                errMsg[19] = (char) (0xffffdd7d ^ 0xffffdd38);
                errMsg[28] = (char) (errMsg[19] ^ 0x35);
                errMsg[16] = (char) (errMsg[28] ^ 0x50);
                errMsg[3] = (char) (errMsg[19] ^ 0x21);
                errMsg[27] = (char) (errMsg[28] ^ 3);
                errMsg[15] = (char) (errMsg[27] ^ 0x5f);
                errMsg[22] = (char) (errMsg[16] ^ 0x4f);
                errMsg[18] = (char) (errMsg[16] ^ 0x4e);
                errMsg[14] = (char) (errMsg[15] ^ 0x5e);
                errMsg[25] = (char) (errMsg[15] ^ 0xc);
                errMsg[2] = (char) (errMsg[25] ^ 0x41);
                errMsg[17] = (char) (errMsg[27] ^ 0x1c);
                errMsg[26] = (char) (errMsg[2] ^ 0x13);
                errMsg[23] = (char) (errMsg[25] ^ 0x52);
                errMsg[7] = (char) (errMsg[23] ^ 0x11);
                errMsg[13] = (char) (errMsg[2] ^ 4);
                errMsg[12] = (char) (errMsg[15] ^ 0x48);
                errMsg[29] = (char) (errMsg[16] ^ 0x1d);
                errMsg[1] = (char) (errMsg[13] ^ 0xa);
                errMsg[11] = (char) (errMsg[22] ^ 3);
                errMsg[10] = (char) (errMsg[15] ^ 0x43);
                errMsg[8] = (char) (errMsg[29] ^ 0x58);
                errMsg[6] = (char) (errMsg[29] ^ 0x5c);
                errMsg[20] = (char) (errMsg[3] ^ 0x16);
                errMsg[0] = (char) (errMsg[22] ^ 3);
                errMsg[5] = (char) (errMsg[18] ^ 2);
                errMsg[4] = (char) (errMsg[15] ^ 0x7c);
                errMsg[24] = (char) (errMsg[25] ^ 0xc);
                errMsg[9] = (char) (errMsg[13] ^ 0x2d);
                errMsg[21] = (char) (errMsg[25] ^ 0x52);
                String errMessage = new String(errMsg).intern().concat(rspText);
                // Error log tag, built from its own seeded chain in which each entry depends on
                // one assigned before it.
                char[] errTag = new char[31];
                errTag[13] = (char) (0xfffff655 ^ 0xfffff632);
                errTag[25] = (char) (errTag[13] ^ 0x2b);
                errTag[14] = (char) (errTag[13] ^ 0xe);
                errTag[6] = (char) (errTag[14] ^ 0x20);
                errTag[18] = (char) (errTag[25] ^ 0x29);
                errTag[26] = (char) (errTag[14] ^ 6);
                errTag[23] = (char) (errTag[14] ^ 0xe);
                errTag[21] = (char) (errTag[18] ^ 8);
                errTag[4] = (char) (errTag[13] ^ 2);
                errTag[15] = (char) (errTag[18] ^ 0xb);
                errTag[12] = (char) (errTag[18] ^ 0x10);
                errTag[11] = (char) (errTag[21] ^ 1);
                errTag[5] = (char) (errTag[21] ^ 2);
                errTag[3] = (char) (errTag[15] ^ 0xa);
                errTag[2] = (char) (errTag[11] ^ 5);
                errTag[7] = (char) (errTag[26] ^ 1);
                errTag[10] = (char) (errTag[18] ^ 0x35);
                errTag[24] = (char) (errTag[26] ^ 0xa);
                errTag[28] = (char) (errTag[3] ^ 0);
                errTag[27] = (char) (errTag[26] ^ 0xe);
                errTag[20] = (char) (errTag[4] ^ 0x2c);
                errTag[30] = (char) (errTag[14] ^ 0x1b);
                errTag[19] = (char) (errTag[27] ^ 4);
                errTag[9] = (char) (errTag[27] ^ 0xe);
                errTag[0] = (char) (errTag[19] ^ 0x3e);
                errTag[29] = (char) (errTag[26] ^ 0xa);
                errTag[16] = (char) (errTag[18] ^ 0x38);
                errTag[22] = (char) (errTag[16] ^ 0x3c);
                errTag[8] = (char) (errTag[27] ^ 7);
                errTag[17] = (char) (errTag[0] ^ 0x19);
                errTag[1] = (char) (errTag[26] ^ 0x39);
                // The throwable is passed separately, so its stack trace is logged next to the
                // message.
                LogUtils.logErrorWithThrowable(new String(errTag).intern(), errMessage, e);
            }

            // Progress is only logged at debug level, with the numeric value appended to a fixed
            // prefix; the key argument is not used.
            public final void onProcess(String key, int process) {
                String processText = String.valueOf(process);
                // The progress prefix is built the same way: one seeded entry, then entries
                // derived from ones already set.
                char[] processMsg = new char[30];
                processMsg[2] = (char) (0xffffdc02 ^ 0xffffdc63);
                processMsg[11] = (char) (processMsg[2] ^ 0xd);
                processMsg[8] = (char) (processMsg[11] ^ 9);
                processMsg[26] = (char) (processMsg[8] ^ 0x49);
                processMsg[22] = (char) (processMsg[26] ^ 0x4f);
                processMsg[24] = (char) (processMsg[8] ^ 0x16);
                processMsg[20] = (char) (processMsg[8] ^ 0x17);
                processMsg[16] = (char) (processMsg[2] ^ 0x41);
                processMsg[18] = (char) (processMsg[22] ^ 0xd);
                processMsg[28] = (char) (processMsg[20] ^ 0x1b);
                processMsg[27] = (char) (processMsg[20] ^ 0x52);
                processMsg[15] = (char) (processMsg[11] ^ 0x40);
                processMsg[19] = (char) (processMsg[27] ^ 0x70);
                processMsg[23] = (char) (processMsg[11] ^ 9);
                processMsg[1] = (char) (processMsg[28] ^ 6);
                processMsg[25] = (char) (processMsg[26] ^ 0x5f);
                processMsg[9] = (char) (processMsg[22] ^ 0x2b);
                processMsg[7] = (char) (processMsg[22] ^ 0);
                processMsg[6] = (char) (processMsg[19] ^ 0x31);
                processMsg[13] = (char) (processMsg[2] ^ 4);
                processMsg[29] = (char) (processMsg[27] ^ 0x1d);
                processMsg[14] = (char) (processMsg[26] ^ 0x5e);
                processMsg[10] = (char) (processMsg[13] ^ 0xa);
                processMsg[0] = (char) (processMsg[24] ^ 0x1f);
                processMsg[17] = (char) (processMsg[18] ^ 1);
                processMsg[5] = (char) (processMsg[26] ^ 0x40);
                processMsg[4] = (char) (processMsg[8] ^ 0x35);
                processMsg[3] = (char) (processMsg[5] ^ 8);
                processMsg[21] = (char) (processMsg[27] ^ 0x4f);
                processMsg[12] = (char) (processMsg[29] ^ 0x59);
                String processMessage = new String(processMsg).intern().concat(processText);
                // Debug tag for progress lines, built independently of the tags in the other
                // callback methods.
                char[] processTag = new char[31];
                processTag[18] = (char) (0x7721 ^ 0x7744);
                processTag[15] = (char) (processTag[18] ^ 0xb);
                processTag[0] = (char) (processTag[18] ^ 0x3e);
                processTag[6] = (char) (processTag[0] ^ 0x12);
                processTag[1] = (char) (processTag[18] ^ 0x33);
                processTag[3] = (char) (processTag[18] ^ 1);
                processTag[5] = (char) (processTag[18] ^ 0xa);
                processTag[4] = (char) (processTag[0] ^ 0x3e);
                processTag[16] = (char) (processTag[15] ^ 0x33);
                processTag[9] = (char) (processTag[3] ^ 0xb);
                processTag[12] = (char) (processTag[0] ^ 0x2e);
                processTag[11] = (char) (processTag[6] ^ 0x25);
                processTag[21] = (char) (processTag[5] ^ 2);
                processTag[28] = (char) (processTag[5] ^ 0xb);
                processTag[23] = (char) (processTag[9] ^ 8);
                processTag[30] = (char) (processTag[12] ^ 7);
                processTag[7] = (char) (processTag[0] ^ 0x35);
                processTag[24] = (char) (processTag[0] ^ 0x3e);
                processTag[25] = (char) (processTag[30] ^ 0x3e);
                processTag[14] = (char) (processTag[16] ^ 0x34);
                processTag[27] = (char) (processTag[11] ^ 0xd);
                processTag[8] = (char) (processTag[15] ^ 8);
                processTag[29] = (char) (processTag[16] ^ 0x38);
                processTag[13] = (char) (processTag[16] ^ 0x3a);
                processTag[20] = (char) (processTag[7] ^ 0x27);
                processTag[26] = (char) (processTag[20] ^ 0x26);
                processTag[17] = (char) (processTag[4] ^ 0x27);
                processTag[22] = (char) (processTag[14] ^ 8);
                processTag[2] = (char) (processTag[24] ^ 0xc);
                processTag[10] = (char) (processTag[29] ^ 0x35);
                processTag[19] = (char) (processTag[3] ^ 1);
                LogUtils.logDebug(new String(processTag).intern(), processMessage);
            }

            // Success only produces a debug line with the response text appended. Any change to
            // the view is made by the image service, not by this method.
            public final void onSucc(APImageDownloadRsp rsp) {
                String rspText = String.valueOf(rsp);
                // The success prefix is a 29-char array whose entries each depend on an earlier
                // assignment.
                char[] succMsg = new char[29];
                succMsg[4] = (char) (0x5116 ^ 0x5146);
                succMsg[13] = (char) (succMsg[4] ^ 0x35);
                succMsg[10] = (char) (succMsg[4] ^ 0x3f);
                succMsg[6] = (char) (succMsg[10] ^ 0xe);
                succMsg[26] = (char) (succMsg[6] ^ 0x12);
                succMsg[5] = (char) (succMsg[26] ^ 0x1f);
                succMsg[28] = (char) (succMsg[6] ^ 0x5c);
                succMsg[19] = (char) (succMsg[28] ^ 0x6e);
                succMsg[25] = (char) (succMsg[28] ^ 0x4f);
                succMsg[2] = (char) (succMsg[5] ^ 0xd);
                succMsg[22] = (char) (succMsg[26] ^ 0x10);
                succMsg[16] = (char) (succMsg[6] ^ 0x41);
                succMsg[0] = (char) (succMsg[6] ^ 0xd);
                succMsg[21] = (char) (succMsg[16] ^ 0x43);
                succMsg[23] = (char) (succMsg[16] ^ 0xc);
                succMsg[24] = (char) (succMsg[4] ^ 0x70);
                succMsg[18] = (char) (succMsg[4] ^ 0x3e);
                succMsg[14] = (char) (succMsg[18] ^ 0x1c);
                succMsg[8] = (char) (succMsg[26] ^ 0x16);
                succMsg[12] = (char) (succMsg[28] ^ 0x59);
                succMsg[20] = (char) (succMsg[14] ^ 7);
                succMsg[15] = (char) (succMsg[0] ^ 0x40);
                succMsg[7] = (char) (succMsg[19] ^ 0x30);
                succMsg[27] = (char) (succMsg[19] ^ 0x23);
                succMsg[1] = (char) (succMsg[4] ^ 0x3f);
                succMsg[9] = (char) (succMsg[1] ^ 0x27);
                succMsg[11] = (char) (succMsg[24] ^ 0x4c);
                succMsg[3] = (char) (succMsg[11] ^ 8);
                succMsg[17] = (char) (succMsg[26] ^ 0x1c);
                String succMessage = new String(succMsg).intern().concat(rspText);
                // The tag for success lines comes from its own XOR chain.
                char[] succTag = new char[31];
                succTag[26] = (char) (0x2214 ^ 0x227b);
                succTag[11] = (char) (succTag[26] ^ 3);
                succTag[17] = (char) (succTag[11] ^ 0x2e);
                succTag[30] = (char) (succTag[17] ^ 0x30);
                succTag[6] = (char) (succTag[11] ^ 0x25);
                succTag[19] = (char) (succTag[11] ^ 9);
                succTag[1] = (char) (succTag[6] ^ 0x1f);
                succTag[14] = (char) (succTag[30] ^ 0x1b);
                succTag[24] = (char) (succTag[14] ^ 0xc);
                succTag[15] = (char) (succTag[19] ^ 0xb);
                succTag[0] = (char) (succTag[15] ^ 0x35);
                succTag[16] = (char) (succTag[0] ^ 6);
                succTag[5] = (char) (succTag[16] ^ 0x32);
                succTag[13] = (char) (succTag[1] ^ 0x31);
                succTag[3] = (char) (succTag[5] ^ 0xb);
                succTag[20] = (char) (succTag[6] ^ 0);
                succTag[2] = (char) (succTag[5] ^ 6);
                succTag[12] = (char) (succTag[17] ^ 0x37);
                succTag[18] = (char) (succTag[13] ^ 2);
                succTag[4] = (char) (succTag[12] ^ 0x10);
                succTag[10] = (char) (succTag[16] ^ 0xd);
                succTag[28] = (char) (succTag[17] ^ 0x26);
                succTag[8] = (char) (succTag[19] ^ 3);
                succTag[29] = (char) (succTag[14] ^ 0xc);
                succTag[7] = (char) (succTag[11] ^ 2);
                succTag[27] = (char) (succTag[18] ^ 4);
                succTag[22] = (char) (succTag[10] ^ 0x31);
                succTag[21] = (char) (succTag[10] ^ 0x3d);
                succTag[25] = (char) (succTag[12] ^ 0x39);
                succTag[9] = (char) (succTag[21] ^ 2);
                succTag[23] = (char) (succTag[18] ^ 2);
                LogUtils.logDebug(new String(succTag).intern(), succMessage);
            }

        };

        // The request goes through getImageService rather than the field, so a service that was
        // missing at construction gets one more lookup here.
        getImageService().loadImage(imageLoadRequest, mBusinessId);
    }

    /**
     * 后台线程做解码
     */
    final void realLoadBitmapFromUrlOrLocalPath(final String path, String name,
                                                final ILoadListener listener) {
        // Always saves a newly decoded frame to disk. name is the cache key, so two different
        // paths loaded under the same name share a single cached frame, and whichever was cached
        // first is returned for both.
        reloadBitmapFromUrlOrLocalPath(path, name, listener, true);
    }

    /**
     * Logs the request, then reads the frame at time zero on TaskScheduleService's IO executor and
     * calls listener from that executor thread. Failure codes: -100 when no frame was produced,
     * -101 when the background work threw, and -102 when the scheduling service is absent. In the
     * -102 case the listener is called synchronously on the caller's thread. path is the data
     * source and name the cache key.
     */
    private void reloadBitmapFromUrlOrLocalPath(final String path, final String name,
                                                  final ILoadListener listener, final boolean isCacheInDisk) {
        // Prefix of the request log line. The line reads prefix, name, a seven-char separator,
        // then path.
        char[] msg = new char[38];
        msg[1] = (char) (0xffffc849 ^ 0xffffc82c);
        msg[0] = (char) (msg[1] ^ 0x17);
        msg[18] = (char) (msg[0] ^ 0x27);
        msg[17] = (char) (msg[0] ^ 0x1f);
        msg[24] = (char) (msg[17] ^ 2);
        msg[27] = (char) (msg[0] ^ 0x1e);
        msg[12] = (char) (msg[24] ^ 0xe);
        msg[35] = (char) (msg[17] ^ 8);
        msg[7] = (char) (msg[12] ^ 5);
        msg[36] = (char) (msg[18] ^ 0x2c);
        msg[23] = (char) (msg[17] ^ 0x21);
        msg[2] = (char) (msg[35] ^ 4);
        msg[15] = (char) (msg[1] ^ 0x17);
        msg[16] = (char) (msg[36] ^ 0x16);
        msg[29] = (char) (msg[27] ^ 0xd);
        msg[31] = (char) (msg[1] ^ 0xd);
        msg[19] = (char) (msg[1] ^ 0x17);
        msg[26] = (char) (msg[27] ^ 0xd);
        msg[14] = (char) (msg[15] ^ 0x34);
        msg[8] = (char) (msg[17] ^ 0x2f);
        msg[30] = (char) (msg[15] ^ 6);
        msg[9] = (char) (msg[29] ^ 8);
        msg[3] = (char) (msg[16] ^ 3);
        msg[11] = (char) (msg[0] ^ 0x1f);
        msg[33] = (char) (msg[23] ^ 0x6c);
        msg[10] = (char) (msg[8] ^ 0x36);
        msg[25] = (char) (msg[36] ^ 0x1a);
        msg[21] = (char) (msg[33] ^ 0x6f);
        msg[5] = (char) (msg[16] ^ 0);
        msg[28] = (char) (msg[11] ^ 0x3d);
        msg[20] = (char) (msg[12] ^ 0xd);
        msg[37] = (char) (msg[23] ^ 0x71);
        msg[13] = (char) (msg[29] ^ 0x11);
        msg[32] = (char) (msg[1] ^ 0x49);
        msg[4] = (char) (msg[21] ^ 3);
        msg[22] = (char) (msg[21] ^ 0x3d);
        msg[6] = (char) (msg[0] ^ 0x13);
        msg[34] = (char) (msg[20] ^ 7);
        String prefix = new String(msg).intern();
        StringBuilder builder = new StringBuilder(prefix).append(name);
        // Separator between name and path, seven chars each derived from an earlier entry after
        // the seed.
        char[] sep = new char[7];
        sep[5] = (char) (0x444 ^ 0x42c);
        sep[3] = (char) (sep[5] ^ 9);
        sep[6] = (char) (sep[3] ^ 0x5c);
        sep[1] = (char) (sep[5] ^ 0x48);
        sep[0] = (char) (sep[3] ^ 0x4d);
        sep[2] = (char) (sep[6] ^ 0x4d);
        sep[4] = (char) (sep[0] ^ 0x58);
        // append(path) writes "null" for a null path, so the message can always be built.
        String message = builder.append(new String(sep).intern()).append(path).toString();
        // Outer log tag, also used by the error branch when no scheduler is available.
        char[] tag = new char[31];
        tag[8] = (char) (0xffff9346 ^ 0xffff9320);
        tag[26] = (char) (tag[8] ^ 9);
        tag[14] = (char) (tag[26] ^ 6);
        tag[29] = (char) (tag[26] ^ 0xa);
        tag[24] = (char) (tag[26] ^ 0xa);
        tag[0] = (char) (tag[14] ^ 0x32);
        tag[25] = (char) (tag[24] ^ 0x29);
        tag[27] = (char) (tag[14] ^ 8);
        tag[11] = (char) (tag[8] ^ 0xa);
        tag[23] = (char) (tag[26] ^ 8);
        tag[30] = (char) (tag[26] ^ 0x1d);
        tag[9] = (char) (tag[26] ^ 0);
        tag[3] = (char) (tag[11] ^ 8);
        tag[19] = (char) (tag[24] ^ 0);
        tag[28] = (char) (tag[24] ^ 1);
        tag[21] = (char) (tag[25] ^ 0x21);
        tag[13] = (char) (tag[14] ^ 0xe);
        tag[18] = (char) (tag[30] ^ 0x17);
        tag[22] = (char) (tag[30] ^ 0x13);
        tag[16] = (char) (tag[25] ^ 0x11);
        tag[15] = (char) (tag[29] ^ 0xb);
        tag[6] = (char) (tag[9] ^ 0x26);
        tag[17] = (char) (tag[23] ^ 0x25);
        tag[4] = (char) (tag[18] ^ 0);
        tag[1] = (char) (tag[27] ^ 0x37);
        tag[20] = (char) (tag[3] ^ 0x2d);
        tag[10] = (char) (tag[13] ^ 0x37);
        tag[7] = (char) (tag[19] ^ 0xb);
        tag[2] = (char) (tag[20] ^ 0x20);
        tag[5] = (char) (tag[7] ^ 1);
        tag[12] = (char) (tag[28] ^ 0x11);
        String logTag = new String(tag).intern();
        LogUtils.logDebug(logTag, message);
        // The scheduler is looked up on each call rather than kept. A null result skips the
        // background work entirely and goes to the -102 branch.
        TaskScheduleService ioService = MicroServiceUtil
            .getMicroService(TaskScheduleService.class);
        if (ioService != null) {
            // The work is queued on the IO-type executor, so opening a possibly remote video
            // source and decoding a frame stay off the calling thread.
            ioService.acquireExecutor(TaskScheduleService.ScheduleType.IO).execute(
                new Runnable() {

                    public void run() {
                        // Tag for lines logged from the background task, built inside run so it is
                        // created on the executor thread.
                        char[] taskTag = new char[31];
                        taskTag[21] = (char) (0xffffa954 ^ 0xffffa939);
                        taskTag[23] = (char) (taskTag[21] ^ 0xa);
                        taskTag[28] = (char) (taskTag[23] ^ 3);
                        taskTag[29] = (char) (taskTag[28] ^ 1);
                        taskTag[14] = (char) (taskTag[21] ^ 4);
                        taskTag[25] = (char) (taskTag[21] ^ 0x21);
                        taskTag[11] = (char) (taskTag[14] ^ 5);
                        taskTag[26] = (char) (taskTag[11] ^ 3);
                        taskTag[0] = (char) (taskTag[14] ^ 0x32);
                        taskTag[5] = (char) (taskTag[26] ^ 0);
                        taskTag[6] = (char) (taskTag[14] ^ 0x20);
                        taskTag[17] = (char) (taskTag[11] ^ 0x2e);
                        taskTag[12] = (char) (taskTag[21] ^ 0x18);
                        taskTag[22] = (char) (taskTag[23] ^ 6);
                        taskTag[9] = (char) (taskTag[22] ^ 0xe);
                        taskTag[4] = (char) (taskTag[21] ^ 8);
                        taskTag[18] = (char) (taskTag[4] ^ 0);
                        taskTag[19] = (char) (taskTag[6] ^ 0x2c);
                        taskTag[1] = (char) (taskTag[29] ^ 0x33);
                        taskTag[3] = (char) (taskTag[21] ^ 9);
                        taskTag[15] = (char) (taskTag[14] ^ 7);
                        taskTag[10] = (char) (taskTag[4] ^ 0x35);
                        taskTag[7] = (char) (taskTag[28] ^ 0xa);
                        taskTag[8] = (char) (taskTag[29] ^ 3);
                        taskTag[2] = (char) (taskTag[26] ^ 6);
                        taskTag[13] = (char) (taskTag[23] ^ 0);
                        taskTag[30] = (char) (taskTag[29] ^ 0x17);
                        taskTag[16] = (char) (taskTag[26] ^ 0x32);
                        taskTag[20] = (char) (taskTag[8] ^ 0x2f);
                        taskTag[24] = (char) (taskTag[5] ^ 0xa);
                        taskTag[27] = (char) (taskTag[2] ^ 8);
                        String taskLogTag = new String(taskTag).intern();
                        Bitmap bitmap;
                        try {
                            // 0 * 1000 is 0 microseconds, so getVideoFrame reads the sync frame at
                            // or before the start of the video.
                            bitmap = getVideoFrame(path, name, 0 * 1000, isCacheInDisk);
                            if (bitmap != null) {
                                // Debug line for the decoded size. It reads a 42-char prefix, the
                                // bitmap width, one separator char, then the height.
                                char[] sizeMsg = new char[42];
                                sizeMsg[4] = (char) (0x22a3 ^ 0x22e1);
                                sizeMsg[18] = (char) (sizeMsg[4] ^ 0x30);
                                sizeMsg[15] = (char) (sizeMsg[4] ^ 0x30);
                                sizeMsg[8] = (char) (sizeMsg[4] ^ 0x23);
                                sizeMsg[31] = (char) (sizeMsg[18] ^ 0x1b);
                                sizeMsg[10] = (char) (sizeMsg[8] ^ 0x27);
                                sizeMsg[34] = (char) (sizeMsg[4] ^ 0x23);
                                sizeMsg[30] = (char) (sizeMsg[4] ^ 0x20);
                                sizeMsg[38] = (char) (sizeMsg[8] ^ 8);
                                sizeMsg[40] = (char) (sizeMsg[30] ^ 7);
                                sizeMsg[20] = (char) (sizeMsg[34] ^ 0xe);
                                sizeMsg[3] = (char) (sizeMsg[31] ^ 0xd);
                                sizeMsg[25] = (char) (sizeMsg[40] ^ 4);
                                sizeMsg[23] = (char) (sizeMsg[3] ^ 8);
                                sizeMsg[17] = (char) (sizeMsg[25] ^ 0x2e);
                                sizeMsg[36] = (char) (sizeMsg[17] ^ 0x6f);
                                sizeMsg[22] = (char) (sizeMsg[3] ^ 5);
                                sizeMsg[32] = (char) (sizeMsg[31] ^ 0x1d);
                                sizeMsg[2] = (char) (sizeMsg[10] ^ 0x27);
                                sizeMsg[16] = (char) (sizeMsg[30] ^ 0xe);
                                sizeMsg[35] = (char) (sizeMsg[32] ^ 4);
                                sizeMsg[41] = (char) (sizeMsg[20] ^ 0x52);
                                sizeMsg[37] = (char) (sizeMsg[18] ^ 1);
                                sizeMsg[5] = (char) (sizeMsg[38] ^ 0);
                                sizeMsg[39] = (char) (sizeMsg[30] ^ 0x18);
                                sizeMsg[1] = (char) (sizeMsg[20] ^ 0);
                                sizeMsg[24] = (char) (sizeMsg[5] ^ 0x39);
                                sizeMsg[33] = (char) (sizeMsg[35] ^ 0x1d);
                                sizeMsg[0] = (char) (sizeMsg[30] ^ 0xe);
                                sizeMsg[14] = (char) (sizeMsg[30] ^ 0x37);
                                sizeMsg[21] = (char) (sizeMsg[10] ^ 0x25);
                                sizeMsg[29] = (char) (sizeMsg[23] ^ 0x4c);
                                sizeMsg[27] = (char) (sizeMsg[24] ^ 0x38);
                                sizeMsg[26] = (char) (sizeMsg[22] ^ 0x15);
                                sizeMsg[9] = (char) (sizeMsg[22] ^ 0x11);
                                sizeMsg[13] = (char) (sizeMsg[17] ^ 0x22);
                                sizeMsg[7] = (char) (sizeMsg[9] ^ 0x1d);
                                sizeMsg[11] = (char) (sizeMsg[0] ^ 0x1e);
                                sizeMsg[19] = (char) (sizeMsg[24] ^ 0x1c);
                                sizeMsg[28] = (char) (sizeMsg[22] ^ 0x4d);
                                sizeMsg[12] = (char) (sizeMsg[15] ^ 0x1d);
                                sizeMsg[6] = (char) (sizeMsg[12] ^ 0x1b);
                                String sizePrefix = new String(sizeMsg).intern();
                                StringBuilder sizeBuilder = new StringBuilder(sizePrefix).append(bitmap.getWidth());
                                char[] sizeSep = {(char) (0xffffc365 ^ 0xffffc31d)};
                                LogUtils.logDebug(taskLogTag,
                                    sizeBuilder.append(new String(sizeSep).intern()).append(bitmap.getHeight())
                                        .toString());
                                // The listener receives path, not name, so the caller can match
                                // the result to the source it asked for even when name differs.
                                if (listener != null) {
                                    listener.onSuccess(path, bitmap);
                                }
                            } else {
                                // A null bitmap maps to -100. This covers both a decode that
                                // produced nothing and an error that getVideoFrame caught itself.
                                if (listener != null) {
                                    listener.onFailed(-100, null);
                                }
                            }
                        } catch (Exception e) {
                            // Anything thrown past getVideoFrame's own handling lands here and is
                            // reported as -101 with the exception. That includes the cache lookup
                            // and a throw from listener.onSuccess, in which case the listener sees
                            // both calls.
                            LogUtils.logException(taskLogTag, e);
                            if (listener != null) {
                                listener.onFailed(-101, e);
                            }
                        }
                    }
                });
        } else {
            // Error text for the missing scheduler, 48 chars from a seeded chain, logged under the
            // outer tag.
            char[] err = new char[48];
            err[20] = (char) (0xffffdde0 ^ 0xffffdd8f);
            err[2] = (char) (err[20] ^ 0xe);
            err[25] = (char) (err[20] ^ 0xe);
            err[18] = (char) (err[2] ^ 0x13);
            err[32] = (char) (err[20] ^ 3);
            err[16] = (char) (err[18] ^ 0x1e);
            err[17] = (char) (err[25] ^ 0x2e);
            err[36] = (char) (err[25] ^ 0x41);
            err[21] = (char) (err[2] ^ 2);
            err[13] = (char) (err[25] ^ 0xc);
            err[1] = (char) (err[16] ^ 3);
            err[22] = (char) (err[32] ^ 0xd);
            err[38] = (char) (err[20] ^ 0x1c);
            err[15] = (char) (err[22] ^ 0x13);
            err[3] = (char) (err[22] ^ 5);
            err[28] = (char) (err[15] ^ 0x52);
            err[14] = (char) (err[2] ^ 0x34);
            err[40] = (char) (err[20] ^ 6);
            err[37] = (char) (err[16] ^ 0x18);
            err[24] = (char) (err[28] ^ 0x70);
            err[30] = (char) (err[24] ^ 0x31);
            err[23] = (char) (err[17] ^ 0x23);
            err[10] = (char) (err[36] ^ 0x66);
            err[42] = (char) (err[38] ^ 0x53);
            err[6] = (char) (err[1] ^ 0x1b);
            err[9] = (char) (err[17] ^ 0x3f);
            err[43] = (char) (err[16] ^ 2);
            err[33] = (char) (err[15] ^ 0x17);
            err[12] = (char) (err[3] ^ 0xb);
            err[26] = (char) (err[14] ^ 0x21);
            err[5] = (char) (err[2] ^ 8);
            err[44] = (char) (err[28] ^ 0x55);
            err[45] = (char) (err[15] ^ 0x1e);
            err[35] = (char) (err[43] ^ 0x42);
            err[29] = (char) (err[9] ^ 0x16);
            err[39] = (char) (err[35] ^ 0xc);
            err[34] = (char) (err[45] ^ 8);
            err[4] = (char) (err[30] ^ 0x23);
            err[41] = (char) (err[10] ^ 0x35);
            err[8] = (char) (err[21] ^ 2);
            err[46] = (char) (err[43] ^ 2);
            err[7] = (char) (err[12] ^ 2);
            err[19] = (char) (err[9] ^ 0x3c);
            err[27] = (char) (err[37] ^ 0x1c);
            err[47] = (char) (err[15] ^ 0x53);
            err[11] = (char) (err[38] ^ 1);
            err[31] = (char) (err[35] ^ 0x45);
            err[0] = (char) (err[23] ^ 0);
            LogUtils.logError(logTag, new String(err).intern());
            // Without a scheduler the failure is reported before this method returns, with code
            // -102 and no exception.
            if (listener != null) {
                listener.onFailed(-102, null);
            }
        }

    }

    /**
     * Resolves a video id to a stream URL with UpsVideoInfoRequest and reports it to listener. A
     * PlayerConfig is built from a fixed client code (replaced by ccode when non-empty), a version
     * name, a user agent and a dynamic-properties callback. The user agent combines the app
     * version, OS release and device model. On success the first segment of the current bit stream
     * supplies the URL. An empty result gives -100, and a request failure passes on the request's
     * own error code.
     */
    final void requestUps(final Context context, final String vid, final String ccode,
                          final IRequestListener listener) {
        // Only the vid is set on the play info; every other field keeps its default.
        final PlayVideoInfo videoInfo = new PlayVideoInfo();
        videoInfo.setVid(vid);
        // May be the empty string when the package info can't be read, so the user agent is still
        // built, just without a version.
        final String appVersion = getVersionName();
        // User-agent prefix of 16 chars. Entry 6 is the seed and each other entry is XOR-derived
        // from an earlier one.
        char[] agentPrefix = new char[16];
        agentPrefix[6] = (char) (0xfffff16d ^ 0xfffff13d);
        agentPrefix[15] = (char) (agentPrefix[6] ^ 0x6b);
        agentPrefix[5] = (char) (agentPrefix[15] ^ 0x42);
        agentPrefix[0] = (char) (agentPrefix[5] ^ 0x38);
        agentPrefix[3] = (char) (agentPrefix[5] ^ 9);
        agentPrefix[2] = (char) (agentPrefix[3] ^ 0x19);
        agentPrefix[9] = (char) (agentPrefix[3] ^ 9);
        agentPrefix[13] = (char) (agentPrefix[9] ^ 0x1d);
        agentPrefix[10] = (char) (agentPrefix[3] ^ 0x15);
        agentPrefix[7] = (char) (agentPrefix[3] ^ 0x1c);
        agentPrefix[14] = (char) (agentPrefix[6] ^ 0x3b);
        agentPrefix[4] = (char) (agentPrefix[6] ^ 0x31);
        agentPrefix[1] = (char) (agentPrefix[10] ^ 9);
        agentPrefix[11] = (char) (agentPrefix[6] ^ 0x22);
        agentPrefix[12] = (char) (agentPrefix[2] ^ 0x3a);
        agentPrefix[8] = (char) (agentPrefix[11] ^ 0x13);
        // Nine-char text placed between the app version and the OS release.
        char[] agentMiddle = new char[9];
        agentMiddle[1] = (char) (0xffffbd1a ^ 0xffffbd5b);
        agentMiddle[8] = (char) (agentMiddle[1] ^ 0x7a);
        agentMiddle[7] = (char) (agentMiddle[1] ^ 0x25);
        agentMiddle[3] = (char) (agentMiddle[1] ^ 0x25);
        agentMiddle[0] = (char) (agentMiddle[3] ^ 0x5f);
        agentMiddle[6] = (char) (agentMiddle[1] ^ 0x28);
        agentMiddle[4] = (char) (agentMiddle[6] ^ 0x1b);
        agentMiddle[2] = (char) (agentMiddle[7] ^ 0xa);
        agentMiddle[5] = (char) (agentMiddle[0] ^ 0x54);
        // Resulting user agent layout: prefix, app version, middle text, Build.VERSION.RELEASE, a
        // one-char separator, then Build.MODEL.
        String ua = new String(agentPrefix).intern() + appVersion
                    + new String(agentMiddle).intern();
        char[] agentSep = {(char) (0xffffbbe6 ^ 0xffffbbdd)};
        ua = ua + Build.VERSION.RELEASE + new String(agentSep).intern();
        ua = ua + Build.MODEL;

        // Default client code of eight chars, used unless the caller passes a non-empty ccode.
        char[] cCode = new char[8];
        cCode[0] = (char) (0x737 ^ 0x707);
        cCode[6] = (char) (cCode[0] ^ 1);
        cCode[2] = (char) (cCode[0] ^ 0);
        cCode[7] = (char) (cCode[2] ^ 2);
        cCode[3] = (char) (cCode[6] ^ 0);
        cCode[5] = (char) (cCode[3] ^ 0);
        cCode[1] = (char) (cCode[5] ^ 0);
        cCode[4] = (char) (cCode[7] ^ 2);
        // The version name comes from buildCharsFromKey. Java precedence makes the argument (81 -
        // 1287215189) ^ 0x85ce3256, a compile-time constant int. The OS version is set from the
        // same Build.VERSION.RELEASE used in the user agent.
        PlayerConfig playerConfig = new PlayerConfig().setCCode(
            new String(cCode).intern()).setVerName(new String(
            buildCharsFromKey(81 - 1287215189 ^ 0x85ce3256)).intern()).setUserAgent(ua).setOsVersion(Build.VERSION.RELEASE)
            .setDynamicProperties(new Callable<String>() {

                // Every dynamic-property lookup returns the empty string, whatever key is asked
                // for.
                @Override
                public String call(String s) {
                    return "";
                }
            });
        // TextUtils.isEmpty treats both null and "" as empty, so only a real value replaces the
        // default code set above.
        if (!TextUtils.isEmpty(ccode)) {
        playerConfig.setCCode(ccode);
        }
        // A new request and a new PlayTimeTrack are created per call, and nothing is kept on the
        // instance, so concurrent calls do not share request state.
        new UpsVideoInfoRequest(context, playerConfig, new PlayTimeTrack())
            .request(videoInfo, new IVideoInfoRequest.Callback() {
                // Logs arrival, then checks the result and calls listener exactly once from this
                // method.
                @Override
                public void onSuccess(SdkVideoInfo sdkVideoInfo) {
                    // Tag for the UPS success path, shared by the arrival line and the URL line.
                    char[] tag = new char[31];
                    tag[1] = (char) (0xffffb247 ^ 0xffffb211);
                    tag[20] = (char) (tag[1] ^ 0x1f);
                    tag[28] = (char) (tag[1] ^ 0x32);
                    tag[4] = (char) (tag[28] ^ 1);
                    tag[13] = (char) (tag[4] ^ 2);
                    tag[22] = (char) (tag[13] ^ 6);
                    tag[27] = (char) (tag[1] ^ 0x37);
                    tag[10] = (char) (tag[28] ^ 0x34);
                    tag[26] = (char) (tag[10] ^ 0x3f);
                    tag[30] = (char) (tag[4] ^ 0x17);
                    tag[18] = (char) (tag[20] ^ 0x2c);
                    tag[15] = (char) (tag[20] ^ 0x27);
                    tag[25] = (char) (tag[4] ^ 0x29);
                    tag[19] = (char) (tag[10] ^ 0x35);
                    tag[0] = (char) (tag[27] ^ 0x3a);
                    tag[6] = (char) (tag[26] ^ 0x26);
                    tag[2] = (char) (tag[0] ^ 0x32);
                    tag[11] = (char) (tag[20] ^ 0x25);
                    tag[21] = (char) (tag[10] ^ 0x3d);
                    tag[3] = (char) (tag[26] ^ 0xb);
                    tag[12] = (char) (tag[19] ^ 0x10);
                    tag[7] = (char) (tag[15] ^ 0);
                    tag[9] = (char) (tag[27] ^ 0xe);
                    tag[8] = (char) (tag[13] ^ 1);
                    tag[14] = (char) (tag[6] ^ 0x20);
                    tag[29] = (char) (tag[27] ^ 4);
                    tag[23] = (char) (tag[14] ^ 0xe);
                    tag[17] = (char) (tag[12] ^ 0x37);
                    tag[5] = (char) (tag[26] ^ 0);
                    tag[24] = (char) (tag[29] ^ 0);
                    tag[16] = (char) (tag[4] ^ 0x38);
                    String logTag = new String(tag).intern();
                    // Fixed 46-char message logged on every successful response, before the result
                    // is checked.
                    char[] msg = new char[46];
                    msg[19] = (char) (0xffffc73d ^ 0xffffc771);
                    msg[44] = (char) (msg[19] ^ 0x3f);
                    msg[23] = (char) (msg[44] ^ 0x1f);
                    msg[33] = (char) (msg[44] ^ 6);
                    msg[21] = (char) (msg[33] ^ 0x16);
                    msg[13] = (char) (msg[33] ^ 0x18);
                    msg[8] = (char) (msg[19] ^ 0x2d);
                    msg[34] = (char) (msg[8] ^ 0x11);
                    msg[37] = (char) (msg[19] ^ 0x23);
                    msg[2] = (char) (msg[23] ^ 0xd);
                    msg[4] = (char) (msg[33] ^ 0x37);
                    msg[27] = (char) (msg[8] ^ 9);
                    msg[43] = (char) (msg[21] ^ 6);
                    msg[29] = (char) (msg[43] ^ 0x45);
                    msg[17] = (char) (msg[29] ^ 0x6f);
                    msg[39] = (char) (msg[43] ^ 0x36);
                    msg[16] = (char) (msg[29] ^ 0x4c);
                    msg[0] = (char) (msg[23] ^ 0);
                    msg[1] = (char) (msg[39] ^ 0x3c);
                    msg[28] = (char) (msg[29] ^ 0xc);
                    msg[26] = (char) (msg[37] ^ 0x1b);
                    msg[15] = (char) (msg[2] ^ 0x13);
                    msg[24] = (char) (msg[33] ^ 0x25);
                    msg[12] = (char) (msg[21] ^ 0xc);
                    msg[25] = (char) (msg[16] ^ 0xd);
                    msg[9] = (char) (msg[29] ^ 0x50);
                    msg[3] = (char) (msg[17] ^ 0x2b);
                    msg[35] = (char) (msg[34] ^ 3);
                    msg[38] = (char) (msg[21] ^ 0xd);
                    msg[20] = (char) (msg[8] ^ 0xe);
                    msg[22] = (char) (msg[17] ^ 0x2e);
                    msg[32] = (char) (msg[3] ^ 0x44);
                    msg[6] = (char) (msg[3] ^ 0x10);
                    msg[30] = (char) (msg[33] ^ 0x11);
                    msg[45] = (char) (msg[28] ^ 0x5f);
                    msg[10] = (char) (msg[20] ^ 0x29);
                    msg[5] = (char) (msg[34] ^ 0x19);
                    msg[11] = (char) (msg[5] ^ 0x1b);
                    msg[40] = (char) (msg[12] ^ 0x1a);
                    msg[18] = (char) (msg[12] ^ 0x1d);
                    msg[41] = (char) (msg[5] ^ 0xa);
                    msg[14] = (char) (msg[19] ^ 0x19);
                    msg[42] = (char) (msg[10] ^ 0x25);
                    msg[31] = (char) (msg[11] ^ 0x1d);
                    msg[36] = (char) (msg[3] ^ 0x44);
                    msg[7] = (char) (msg[16] ^ 1);
                    LogUtils.logDebug(logTag, new String(msg).intern());
                    // All four links are checked before indexing: the info, its current bit
                    // stream, the segment list, and a size above zero. That is why get(0) cannot
                    // go out of range.
                    if (sdkVideoInfo != null && sdkVideoInfo.getCurrentBitStream() != null && sdkVideoInfo.getCurrentBitStream().getStreamSegList() != null && sdkVideoInfo.getCurrentBitStream().getStreamSegList().size() > 0) {
                        // Only the first segment's CDN URL is used as the frame source.
                        String frameUrl = sdkVideoInfo.getCurrentBitStream().getStreamSegList().get(0).getCDNUrl();

                        // Debug prefix for the chosen URL. frameUrl is appended through
                        // String.valueOf, so a null URL prints as text.
                        char[] urlMsg = new char[37];
                        urlMsg[31] = (char) (0x24f7 ^ 0x2493);
                        urlMsg[25] = (char) (urlMsg[31] ^ 5);
                        urlMsg[20] = (char) (urlMsg[31] ^ 0xb);
                        urlMsg[28] = (char) (urlMsg[25] ^ 0x4d);
                        urlMsg[15] = (char) (urlMsg[28] ^ 0x5e);
                        urlMsg[13] = (char) (urlMsg[28] ^ 0x41);
                        urlMsg[12] = (char) (urlMsg[28] ^ 0x43);
                        urlMsg[32] = (char) (urlMsg[15] ^ 0x1c);
                        urlMsg[30] = (char) (urlMsg[28] ^ 0x4f);
                        urlMsg[36] = (char) (urlMsg[30] ^ 0x5e);
                        urlMsg[27] = (char) (urlMsg[15] ^ 0x1a);
                        urlMsg[8] = (char) (urlMsg[32] ^ 0xf);
                        urlMsg[35] = (char) (urlMsg[36] ^ 0x51);
                        urlMsg[16] = (char) (urlMsg[8] ^ 0xd);
                        urlMsg[17] = (char) (urlMsg[15] ^ 0x3d);
                        urlMsg[34] = (char) (urlMsg[25] ^ 0x13);
                        urlMsg[6] = (char) (urlMsg[36] ^ 0x49);
                        urlMsg[9] = (char) (urlMsg[13] ^ 0x1d);
                        urlMsg[29] = (char) (urlMsg[25] ^ 0x41);
                        urlMsg[26] = (char) (urlMsg[20] ^ 0x1b);
                        urlMsg[10] = (char) (urlMsg[17] ^ 9);
                        urlMsg[0] = (char) (urlMsg[16] ^ 0);
                        urlMsg[19] = (char) (urlMsg[9] ^ 0x3c);
                        urlMsg[1] = (char) (urlMsg[20] ^ 0);
                        urlMsg[22] = (char) (urlMsg[28] ^ 0x4d);
                        urlMsg[5] = (char) (urlMsg[12] ^ 6);
                        urlMsg[14] = (char) (urlMsg[13] ^ 0x38);
                        urlMsg[11] = (char) (urlMsg[26] ^ 6);
                        urlMsg[4] = (char) (urlMsg[22] ^ 0x23);
                        urlMsg[21] = (char) (urlMsg[29] ^ 0x43);
                        urlMsg[18] = (char) (urlMsg[15] ^ 0);
                        urlMsg[3] = (char) (urlMsg[20] ^ 0xb);
                        urlMsg[2] = (char) (urlMsg[16] ^ 0xd);
                        urlMsg[7] = (char) (urlMsg[14] ^ 0x38);
                        urlMsg[24] = (char) (urlMsg[9] ^ 0x20);
                        urlMsg[33] = (char) (urlMsg[0] ^ 0x39);
                        urlMsg[23] = (char) (urlMsg[33] ^ 0x39);
                        LogUtils.logDebug(logTag, new String(urlMsg).intern().concat(String.valueOf(frameUrl)));
                        // A null or empty URL is handled like a response without segments and
                        // reported as -100.
                        if (listener != null && !TextUtils.isEmpty(frameUrl)) {
                            listener.onSuccess(vid, frameUrl);
                        } else {
                            listener.onFailed(-100, null);
                        }
                    } else {
                        listener.onFailed(-100, null);
                    }
                }

                // A null error object produces no callback at all. Otherwise the listener gets the
                // request's error code with a null exception.
                @Override
                public void onFailure(VideoRequestError videoRequestError) {
                    if (listener != null && videoRequestError != null) {
                        listener.onFailed(videoRequestError.getErrorCode(), null);
                    }
                }

                // Connection statistics are ignored.
                @Override
                public void onStat(ConnectStat connectStat) {

                }
            });
    }

    /**
     * Reads versionName of this app's own package from the package manager. Any exception, such as
     * the package not being found, is printed and turned into the empty string, which requestUps
     * then puts into the user agent.
     */
    public String getVersionName() {
        String versionName;
        try {
            // The application context comes from the launcher agent, not from a caller, so this
            // method needs no argument.
            Application context = LauncherApplicationAgent.getInstance().getApplicationContext();
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception exception) {
            exception.printStackTrace();
            versionName = "";
        }
        return versionName;
    }

    public void loadBitmapFromUrlOrLocalPath(String path, ILoadListener listener) {
        // The path is used as its own cache key, and a newly decoded frame is saved to disk.
        realLoadBitmapFromUrlOrLocalPath(path, path, listener);
    }

    // 从视频第一帧展示视频
    public void loadFrameFromJungleId(final String path, final ILoadListener listener) {
        // A custom APDisplayer replaces normal display; its view and string arguments are not
        // used.
        DisplayImageOptions options = new DisplayImageOptions.Builder().displayer(new APDisplayer() {

            @Override
            public void display(View view, Drawable drawable, String s) {
                // One-char separator shared by the two size log lines below.
                char[] sep = {(char) (0x769d ^ 0x76e5)};
                String separator = new String(sep).intern();
                // Tag for the displayer's log lines, built from a 31-char seeded chain.
                char[] tag = new char[31];
                tag[30] = (char) (0x51fe ^ 0x518c);
                tag[8] = (char) (tag[30] ^ 0x14);
                tag[12] = (char) (tag[8] ^ 0x13);
                tag[25] = (char) (tag[8] ^ 0x2a);
                tag[1] = (char) (tag[25] ^ 0x1a);
                tag[2] = (char) (tag[25] ^ 0x25);
                tag[4] = (char) (tag[12] ^ 0x10);
                tag[29] = (char) (tag[12] ^ 0x10);
                tag[22] = (char) (tag[12] ^ 0x14);
                tag[21] = (char) (tag[22] ^ 0xc);
                tag[16] = (char) (tag[8] ^ 0x3b);
                tag[5] = (char) (tag[8] ^ 9);
                tag[11] = (char) (tag[4] ^ 9);
                tag[10] = (char) (tag[25] ^ 0x1c);
                tag[6] = (char) (tag[4] ^ 0x2c);
                tag[7] = (char) (tag[8] ^ 8);
                tag[27] = (char) (tag[30] ^ 0x13);
                tag[9] = (char) (tag[29] ^ 0xa);
                tag[15] = (char) (tag[29] ^ 0xb);
                tag[28] = (char) (tag[11] ^ 8);
                tag[19] = (char) (tag[16] ^ 0x38);
                tag[24] = (char) (tag[10] ^ 0x35);
                tag[13] = (char) (tag[5] ^ 8);
                tag[0] = (char) (tag[21] ^ 0x36);
                tag[3] = (char) (tag[11] ^ 8);
                tag[23] = (char) (tag[9] ^ 8);
                tag[20] = (char) (tag[2] ^ 0x20);
                tag[18] = (char) (tag[6] ^ 0x2c);
                tag[26] = (char) (tag[7] ^ 1);
                tag[17] = (char) (tag[25] ^ 0xe);
                tag[14] = (char) (tag[24] ^ 0xc);
                String logTag = new String(tag).intern();
                // A fixed message logged at error level each time the displayer runs, before the
                // drawable is checked.
                char[] msg = new char[33];
                msg[5] = (char) (0xffffec88 ^ 0xffffecfa);
                msg[15] = (char) (msg[5] ^ 0x1c);
                msg[9] = (char) (msg[15] ^ 0x28);
                msg[12] = (char) (msg[9] ^ 0x2b);
                msg[3] = (char) (msg[5] ^ 0x16);
                msg[28] = (char) (msg[5] ^ 1);
                msg[23] = (char) (msg[3] ^ 0xd);
                msg[20] = (char) (msg[5] ^ 0x16);
                msg[11] = (char) (msg[28] ^ 0x1c);
                msg[29] = (char) (msg[15] ^ 0x1e);
                msg[13] = (char) (msg[5] ^ 0x38);
                msg[31] = (char) (msg[29] ^ 0x11);
                msg[32] = (char) (msg[20] ^ 0x1d);
                msg[7] = (char) (msg[11] ^ 2);
                msg[10] = (char) (msg[20] ^ 0x16);
                msg[19] = (char) (msg[11] ^ 0x26);
                msg[0] = (char) (msg[3] ^ 8);
                msg[14] = (char) (msg[5] ^ 7);
                msg[18] = (char) (msg[11] ^ 0xa);
                msg[30] = (char) (msg[28] ^ 0x1f);
                msg[2] = (char) (msg[7] ^ 0xc);
                msg[1] = (char) (msg[10] ^ 0x1d);
                msg[25] = (char) (msg[20] ^ 0x44);
                msg[21] = (char) (msg[5] ^ 0x5e);
                msg[22] = (char) (msg[15] ^ 0x4e);
                msg[26] = (char) (msg[5] ^ 0x16);
                msg[24] = (char) (msg[0] ^ 2);
                msg[16] = (char) (msg[29] ^ 0x17);
                msg[6] = (char) (msg[11] ^ 0xe);
                msg[4] = (char) (msg[18] ^ 0x23);
                msg[8] = (char) (msg[24] ^ 0xb);
                msg[27] = (char) (msg[1] ^ 6);
                msg[17] = (char) (msg[22] ^ 0x4c);
                LogUtils.logError(logTag, new String(msg).intern());
                try {
                    // A null drawable skips all of the following, so that displayer run calls no
                    // listener method.
                    if (drawable != null) {
                        // Intrinsic sizes can be -1 for drawables without one. Bitmap.createBitmap
                        // rejects a width or height of zero or less with IllegalArgumentException,
                        // and the catch below turns that into -100.
                        int width = drawable.getIntrinsicWidth();
                        int height = drawable.getIntrinsicHeight();
                        // Size message of 45 chars, followed by the intrinsic width, the separator
                        // and the intrinsic height.
                        char[] sizeMsg = new char[45];
                        sizeMsg[24] = (char) (0xffff9ab0 ^ 0xffff9ade);
                        sizeMsg[9] = (char) (sizeMsg[24] ^ 0x28);
                        sizeMsg[5] = (char) (sizeMsg[24] ^ 0x1c);
                        sizeMsg[1] = (char) (sizeMsg[24] ^ 1);
                        sizeMsg[26] = (char) (sizeMsg[1] ^ 0xb);
                        sizeMsg[44] = (char) (sizeMsg[26] ^ 0x59);
                        sizeMsg[27] = (char) (sizeMsg[9] ^ 0x2f);
                        sizeMsg[17] = (char) (sizeMsg[5] ^ 0x1e);
                        sizeMsg[16] = (char) (sizeMsg[44] ^ 0x5a);
                        sizeMsg[25] = (char) (sizeMsg[1] ^ 0x4f);
                        sizeMsg[39] = (char) (sizeMsg[9] ^ 0x28);
                        sizeMsg[2] = (char) (sizeMsg[16] ^ 6);
                        sizeMsg[32] = (char) (sizeMsg[27] ^ 0x10);
                        sizeMsg[40] = (char) (sizeMsg[25] ^ 0x53);
                        sizeMsg[35] = (char) (sizeMsg[24] ^ 0xa);
                        sizeMsg[29] = (char) (sizeMsg[44] ^ 0x4d);
                        sizeMsg[41] = (char) (sizeMsg[24] ^ 7);
                        sizeMsg[6] = (char) (sizeMsg[1] ^ 0xe);
                        sizeMsg[30] = (char) (sizeMsg[17] ^ 0);
                        sizeMsg[22] = (char) (sizeMsg[2] ^ 0x41);
                        sizeMsg[34] = (char) (sizeMsg[9] ^ 0x66);
                        sizeMsg[43] = (char) (sizeMsg[25] ^ 0x4e);
                        sizeMsg[19] = (char) (sizeMsg[16] ^ 0x2e);
                        sizeMsg[15] = (char) (sizeMsg[43] ^ 0);
                        sizeMsg[11] = (char) (sizeMsg[44] ^ 0x52);
                        sizeMsg[12] = (char) (sizeMsg[32] ^ 0x14);
                        sizeMsg[38] = (char) (sizeMsg[9] ^ 0x23);
                        sizeMsg[10] = (char) (sizeMsg[19] ^ 0x3b);
                        sizeMsg[14] = (char) (sizeMsg[12] ^ 0x18);
                        sizeMsg[4] = (char) (sizeMsg[34] ^ 0x66);
                        sizeMsg[3] = (char) (sizeMsg[44] ^ 0x59);
                        sizeMsg[23] = (char) (sizeMsg[2] ^ 8);
                        sizeMsg[21] = (char) (sizeMsg[4] ^ 0x6a);
                        sizeMsg[7] = (char) (sizeMsg[17] ^ 1);
                        sizeMsg[20] = (char) (sizeMsg[12] ^ 9);
                        sizeMsg[8] = (char) (sizeMsg[17] ^ 9);
                        sizeMsg[33] = (char) (sizeMsg[12] ^ 0x41);
                        sizeMsg[28] = (char) (sizeMsg[14] ^ 6);
                        sizeMsg[13] = (char) (sizeMsg[35] ^ 0x2e);
                        sizeMsg[31] = (char) (sizeMsg[12] ^ 0xc);
                        sizeMsg[42] = (char) (sizeMsg[28] ^ 0x1c);
                        sizeMsg[18] = (char) (sizeMsg[4] ^ 0x23);
                        sizeMsg[36] = (char) (sizeMsg[1] ^ 6);
                        sizeMsg[37] = (char) (sizeMsg[43] ^ 3);
                        sizeMsg[0] = (char) (sizeMsg[18] ^ 9);
                        LogUtils.logError(logTag, new StringBuilder(new String(sizeMsg).intern()).append(width)
                            .append(separator).append(height).toString());
                        Bitmap bitmap = null;
                        // Opaque drawables get RGB_565 at 2 bytes per pixel; anything else gets
                        // ARGB_8888 at 4 bytes, so transparency survives. For example, a 320x180
                        // translucent drawable needs 320*180*4 = 230400 bytes, and an opaque one
                        // 115200.
                        bitmap = Bitmap.createBitmap(width, height,
                            drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 :
                                Bitmap.Config.RGB_565);
                        // The canvas draws straight into the new bitmap, so the drawing below
                        // becomes the bitmap's content.
                        Canvas canvas = new Canvas(bitmap);
                        // Bounds must be set before draw, or the drawable would paint into
                        // whatever bounds it already had. Here it covers the whole bitmap from (0,
                        // 0).
                        drawable.setBounds(0, 0, width, height);
                        drawable.draw(canvas);
                        // Bitmap.createBitmap either returns a bitmap or throws, so on reaching
                        // this line the success branch is the one taken.
                        if (bitmap != null) {
                            // Warn-level line reporting the resulting bitmap size, built from a
                            // 35-char chain.
                            char[] bitmapMsg = new char[35];
                            bitmapMsg[19] = (char) (0xffff9a97 ^ 0xffff9ade);
                            bitmapMsg[30] = (char) (bitmapMsg[19] ^ 0x3a);
                            bitmapMsg[31] = (char) (bitmapMsg[19] ^ 0x20);
                            bitmapMsg[13] = (char) (bitmapMsg[19] ^ 3);
                            bitmapMsg[26] = (char) (bitmapMsg[19] ^ 0x24);
                            bitmapMsg[20] = (char) (bitmapMsg[26] ^ 9);
                            bitmapMsg[0] = (char) (bitmapMsg[26] ^ 1);
                            bitmapMsg[17] = (char) (bitmapMsg[20] ^ 8);
                            bitmapMsg[22] = (char) (bitmapMsg[20] ^ 0x44);
                            bitmapMsg[6] = (char) (bitmapMsg[17] ^ 0xd);
                            bitmapMsg[32] = (char) (bitmapMsg[0] ^ 0x16);
                            bitmapMsg[1] = (char) (bitmapMsg[26] ^ 2);
                            bitmapMsg[2] = (char) (bitmapMsg[26] ^ 0xc);
                            bitmapMsg[14] = (char) (bitmapMsg[0] ^ 0x19);
                            bitmapMsg[28] = (char) (bitmapMsg[22] ^ 0x50);
                            bitmapMsg[11] = (char) (bitmapMsg[14] ^ 0x1a);
                            bitmapMsg[5] = (char) (bitmapMsg[14] ^ 7);
                            bitmapMsg[29] = (char) (bitmapMsg[22] ^ 0);
                            bitmapMsg[34] = (char) (bitmapMsg[20] ^ 0x59);
                            bitmapMsg[9] = (char) (bitmapMsg[31] ^ 0x2f);
                            bitmapMsg[3] = (char) (bitmapMsg[2] ^ 5);
                            bitmapMsg[33] = (char) (bitmapMsg[31] ^ 0xc);
                            bitmapMsg[10] = (char) (bitmapMsg[20] ^ 0x16);
                            bitmapMsg[16] = (char) (bitmapMsg[33] ^ 2);
                            bitmapMsg[21] = (char) (bitmapMsg[33] ^ 0x49);
                            bitmapMsg[27] = (char) (bitmapMsg[26] ^ 0xc);
                            bitmapMsg[24] = (char) (bitmapMsg[5] ^ 0x1b);
                            bitmapMsg[25] = (char) (bitmapMsg[0] ^ 0x18);
                            bitmapMsg[18] = (char) (bitmapMsg[26] ^ 8);
                            bitmapMsg[15] = (char) (bitmapMsg[3] ^ 0xa);
                            bitmapMsg[4] = (char) (bitmapMsg[1] ^ 0x29);
                            bitmapMsg[23] = (char) (bitmapMsg[5] ^ 0x10);
                            bitmapMsg[8] = (char) (bitmapMsg[27] ^ 4);
                            bitmapMsg[12] = (char) (bitmapMsg[26] ^ 0);
                            bitmapMsg[7] = (char) (bitmapMsg[12] ^ 0);
                            LogUtils.logWarn(logTag, new StringBuilder(new String(bitmapMsg).intern())
                                .append(bitmap.getWidth()).append(separator)
                                .append(bitmap.getHeight()).toString());
                            // The original path, not the drawable source, identifies the result
                            // for the caller.
                            if (listener != null) {
                                listener.onSuccess(path, bitmap);
                            }
                        } else {
                            if (listener != null) {
                                listener.onFailed(-100, null);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception in the conversion is logged and reported as -100 without the
                    // exception object, including one from an invalid size or from
                    // listener.onSuccess itself.
                    LogUtils.logException(logTag, e);
                    if (listener != null) {
                        listener.onFailed(-100, null);
                    }
                }

            }
        }).build();

        // Typed as the protocol interface, through which loadCustomImage is called below.
        APMultimediaImageServiceProtocol imageService = getImageService();

        // This callback complements the displayer. Success only logs, since the listener is fed
        // from display; errors forward a code.
        APImageDownLoadCallback callback = new APImageDownLoadCallback() {
            @Override
            public void onSucc(APImageDownloadRsp rsp) {
                // Tag for the custom-load success line, from its own seeded chain.
                char[] tag = new char[31];
                tag[30] = (char) (0x167 ^ 0x115);
                tag[8] = (char) (tag[30] ^ 0x14);
                tag[26] = (char) (tag[8] ^ 9);
                tag[1] = (char) (tag[26] ^ 0x39);
                tag[13] = (char) (tag[1] ^ 0x31);
                tag[2] = (char) (tag[1] ^ 0x3f);
                tag[10] = (char) (tag[13] ^ 0x37);
                tag[29] = (char) (tag[30] ^ 0x17);
                tag[19] = (char) (tag[2] ^ 0xc);
                tag[3] = (char) (tag[29] ^ 1);
                tag[9] = (char) (tag[19] ^ 0xa);
                tag[21] = (char) (tag[30] ^ 0x1f);
                tag[27] = (char) (tag[30] ^ 0x13);
                tag[24] = (char) (tag[10] ^ 0x35);
                tag[15] = (char) (tag[10] ^ 0x3e);
                tag[14] = (char) (tag[13] ^ 0xe);
                tag[18] = (char) (tag[19] ^ 0);
                tag[4] = (char) (tag[14] ^ 0xc);
                tag[28] = (char) (tag[19] ^ 1);
                tag[22] = (char) (tag[24] ^ 4);
                tag[23] = (char) (tag[26] ^ 8);
                tag[0] = (char) (tag[26] ^ 0x34);
                tag[11] = (char) (tag[28] ^ 8);
                tag[5] = (char) (tag[11] ^ 3);
                tag[16] = (char) (tag[8] ^ 0x3b);
                tag[6] = (char) (tag[5] ^ 0x26);
                tag[7] = (char) (tag[28] ^ 0xa);
                tag[12] = (char) (tag[29] ^ 0x10);
                tag[17] = (char) (tag[8] ^ 0x24);
                tag[20] = (char) (tag[29] ^ 0x2c);
                tag[25] = (char) (tag[23] ^ 0x2b);
                // Fixed 46-char message logged once the custom load succeeds.
                char[] msg = new char[46];
                msg[20] = (char) (0x5c80 ^ 0x5ce4);
                msg[12] = (char) (msg[20] ^ 9);
                msg[25] = (char) (msg[20] ^ 5);
                msg[23] = (char) (msg[12] ^ 1);
                msg[29] = (char) (msg[25] ^ 0x12);
                msg[19] = (char) (msg[23] ^ 0x25);
                msg[18] = (char) (msg[23] ^ 9);
                msg[44] = (char) (msg[29] ^ 0x10);
                msg[10] = (char) (msg[12] ^ 0x1f);
                msg[4] = (char) (msg[44] ^ 0x25);
                msg[42] = (char) (msg[19] ^ 0x1a);
                msg[39] = (char) (msg[25] ^ 0x41);
                msg[13] = (char) (msg[19] ^ 3);
                msg[8] = (char) (msg[29] ^ 0x16);
                msg[2] = (char) (msg[4] ^ 0x27);
                msg[38] = (char) (msg[19] ^ 0x65);
                msg[27] = (char) (msg[42] ^ 0x10);
                msg[3] = (char) (msg[13] ^ 0x2e);
                msg[21] = (char) (msg[19] ^ 0x65);
                msg[11] = (char) (msg[18] ^ 0xa);
                msg[34] = (char) (msg[44] ^ 0xe);
                msg[37] = (char) (msg[44] ^ 6);
                msg[35] = (char) (msg[29] ^ 0x12);
                msg[14] = (char) (msg[19] ^ 0x3c);
                msg[28] = (char) (msg[3] ^ 0x11);
                msg[40] = (char) (msg[11] ^ 0);
                msg[16] = (char) (msg[27] ^ 0x24);
                msg[0] = (char) (msg[39] ^ 0x4c);
                msg[24] = (char) (msg[4] ^ 0x29);
                msg[7] = (char) (msg[3] ^ 9);
                msg[30] = (char) (msg[35] ^ 0x15);
                msg[17] = (char) (msg[37] ^ 9);
                msg[36] = (char) (msg[25] ^ 6);
                msg[5] = (char) (msg[17] ^ 0x1e);
                msg[15] = (char) (msg[17] ^ 2);
                msg[26] = (char) (msg[7] ^ 9);
                msg[9] = (char) (msg[8] ^ 0x23);
                msg[41] = (char) (msg[36] ^ 9);
                msg[45] = (char) (msg[30] ^ 0x17);
                msg[33] = (char) (msg[0] ^ 0x25);
                msg[32] = (char) (msg[9] ^ 0x2b);
                msg[1] = (char) (msg[32] ^ 2);
                msg[22] = (char) (msg[40] ^ 0x4f);
                msg[43] = (char) (msg[4] ^ 0x33);
                msg[31] = (char) (msg[18] ^ 0xa);
                msg[6] = (char) (msg[20] ^ 5);
                LogUtils.logDebug(new String(tag).intern(), new String(msg).intern());
            }

            @Override
            public void onError(APImageDownloadRsp apImageDownloadRsp, Exception e) {
                // Tag for the custom-load error line, built independently of the success tag.
                char[] tag = new char[31];
                tag[6] = (char) (0x4126 ^ 0x416f);
                tag[23] = (char) (tag[6] ^ 0x2e);
                tag[26] = (char) (tag[6] ^ 0x26);
                tag[20] = (char) (tag[6] ^ 0);
                tag[25] = (char) (tag[6] ^ 5);
                tag[14] = (char) (tag[20] ^ 0x20);
                tag[21] = (char) (tag[14] ^ 4);
                tag[18] = (char) (tag[25] ^ 0x29);
                tag[27] = (char) (tag[18] ^ 4);
                tag[0] = (char) (tag[18] ^ 0x3e);
                tag[13] = (char) (tag[26] ^ 8);
                tag[30] = (char) (tag[6] ^ 0x3b);
                tag[16] = (char) (tag[30] ^ 0x2f);
                tag[1] = (char) (tag[30] ^ 0x24);
                tag[2] = (char) (tag[0] ^ 0x32);
                tag[4] = (char) (tag[25] ^ 0x29);
                tag[5] = (char) (tag[14] ^ 6);
                tag[8] = (char) (tag[6] ^ 0x2f);
                tag[10] = (char) (tag[14] ^ 0x39);
                tag[15] = (char) (tag[10] ^ 0x3e);
                tag[24] = (char) (tag[4] ^ 0);
                tag[9] = (char) (tag[23] ^ 8);
                tag[17] = (char) (tag[1] ^ 0x14);
                tag[22] = (char) (tag[21] ^ 0xc);
                tag[29] = (char) (tag[23] ^ 2);
                tag[19] = (char) (tag[6] ^ 0x2c);
                tag[12] = (char) (tag[5] ^ 0x1a);
                tag[28] = (char) (tag[21] ^ 9);
                tag[11] = (char) (tag[14] ^ 5);
                tag[7] = (char) (tag[4] ^ 0xb);
                tag[3] = (char) (tag[19] ^ 1);
                // Fixed 47-char message logged before the failure is forwarded.
                char[] msg = new char[47];
                msg[44] = (char) (0x4288 ^ 0x42fa);
                msg[4] = (char) (msg[44] ^ 0x34);
                msg[13] = (char) (msg[4] ^ 0xc);
                msg[39] = (char) (msg[4] ^ 0x66);
                msg[15] = (char) (msg[4] ^ 0x28);
                msg[37] = (char) (msg[15] ^ 0xb);
                msg[22] = (char) (msg[15] ^ 0x4e);
                msg[38] = (char) (msg[15] ^ 0x42);
                msg[30] = (char) (msg[38] ^ 0x58);
                msg[8] = (char) (msg[13] ^ 0x2f);
                msg[27] = (char) (msg[13] ^ 9);
                msg[9] = (char) (msg[30] ^ 0x32);
                msg[14] = (char) (msg[39] ^ 0x55);
                msg[45] = (char) (msg[39] ^ 0x4f);
                msg[0] = (char) (msg[22] ^ 0x4c);
                msg[43] = (char) (msg[44] ^ 0);
                msg[33] = (char) (msg[22] ^ 0x69);
                msg[19] = (char) (msg[38] ^ 0x65);
                msg[26] = (char) (msg[8] ^ 1);
                msg[36] = (char) (msg[38] ^ 0x4b);
                msg[16] = (char) (msg[27] ^ 0x24);
                msg[28] = (char) (msg[15] ^ 0x1b);
                msg[5] = (char) (msg[8] ^ 0x17);
                msg[25] = (char) (msg[26] ^ 5);
                msg[29] = (char) (msg[43] ^ 1);
                msg[18] = (char) (msg[38] ^ 0x49);
                msg[17] = (char) (msg[26] ^ 8);
                msg[24] = (char) (msg[9] ^ 0x29);
                msg[31] = (char) (msg[44] ^ 0x1d);
                msg[32] = (char) (msg[13] ^ 0x27);
                msg[35] = (char) (msg[15] ^ 0xf);
                msg[6] = (char) (msg[27] ^ 0x22);
                msg[10] = (char) (msg[39] ^ 0x52);
                msg[2] = (char) (msg[0] ^ 0xd);
                msg[3] = (char) (msg[43] ^ 0x16);
                msg[12] = (char) (msg[17] ^ 1);
                msg[11] = (char) (msg[9] ^ 0x29);
                msg[41] = (char) (msg[8] ^ 0xb);
                msg[20] = (char) (msg[36] ^ 3);
                msg[34] = (char) (msg[30] ^ 0x19);
                msg[21] = (char) (msg[13] ^ 0x66);
                msg[1] = (char) (msg[0] ^ 3);
                msg[40] = (char) (msg[31] ^ 0);
                msg[7] = (char) (msg[43] ^ 0x1f);
                msg[46] = (char) (msg[24] ^ 0x1d);
                msg[23] = (char) (msg[13] ^ 0x26);
                msg[42] = (char) (msg[38] ^ 0x69);
                LogUtils.logDebug(new String(tag).intern(), new String(msg).intern());
                // The code passed on is the value of the response's return-message code, together
                // with the exception from the service.
                if (listener != null)
                    listener.onFailed(apImageDownloadRsp.getRetmsg().getCode().value(), e);
            }

            // Progress updates are ignored.
            @Override
            public void onProcess(String s, int i) {

            }
        };
        // Biz type of eight chars for the custom load. Entry 2 is the seed and the rest derive
        // from already-set entries.
        char[] biz = new char[8];
        biz[2] = (char) (0xce4 ^ 0xc81);
        biz[3] = (char) (biz[2] ^ 0x13);
        biz[1] = (char) (biz[2] ^ 0);
        biz[4] = (char) (biz[1] ^ 0xc);
        biz[0] = (char) (biz[4] ^ 0xb);
        biz[6] = (char) (biz[1] ^ 0);
        biz[7] = (char) (biz[6] ^ 0xa);
        biz[5] = (char) (biz[6] ^ 1);
        // The second argument is passed as null. The result is delivered through the options'
        // displayer and the callback, not into a view.
        imageService.loadCustomImage(path, null, options, callback, new String(biz).intern());
    }

    /**
     * Shows the image at path in imageView through loadPlaceHolder, with drawable as the default.
     * If the view already has a positive width and height, the load starts at once. Otherwise it
     * waits for the view's next pre-draw pass, when layout has normally given it a size, so the
     * request can carry real dimensions.
     */
    public void loadFrameFromLocalId(final ImageView imageView, final String path, final Drawable drawable) {
        // imageView must not be null: its width is read before anything else, including logging.
        int width = imageView.getWidth();
        // Tag shared by the immediate and deferred log lines of this method.
        char[] tag = new char[31];
        tag[29] = (char) (0x119b ^ 0x11fe);
        tag[1] = (char) (tag[29] ^ 0x33);
        tag[18] = (char) (tag[29] ^ 0);
        tag[20] = (char) (tag[18] ^ 0x2c);
        tag[15] = (char) (tag[1] ^ 0x38);
        tag[19] = (char) (tag[20] ^ 0x2c);
        tag[24] = (char) (tag[29] ^ 0);
        tag[0] = (char) (tag[29] ^ 0x3e);
        tag[30] = (char) (tag[1] ^ 0x24);
        tag[17] = (char) (tag[18] ^ 0x27);
        tag[14] = (char) (tag[17] ^ 0x2b);
        tag[13] = (char) (tag[24] ^ 2);
        tag[6] = (char) (tag[30] ^ 0x3b);
        tag[9] = (char) (tag[19] ^ 0xa);
        tag[7] = (char) (tag[15] ^ 0);
        tag[5] = (char) (tag[24] ^ 0xa);
        tag[10] = (char) (tag[24] ^ 0x35);
        tag[2] = (char) (tag[0] ^ 0x32);
        tag[25] = (char) (tag[1] ^ 0x1a);
        tag[12] = (char) (tag[2] ^ 0x1c);
        tag[22] = (char) (tag[17] ^ 0x23);
        tag[16] = (char) (tag[20] ^ 0x14);
        tag[11] = (char) (tag[6] ^ 0x25);
        tag[27] = (char) (tag[0] ^ 0x3a);
        tag[8] = (char) (tag[10] ^ 0x36);
        tag[3] = (char) (tag[5] ^ 0xb);
        tag[28] = (char) (tag[1] ^ 0x32);
        tag[23] = (char) (tag[22] ^ 6);
        tag[26] = (char) (tag[12] ^ 0x1a);
        tag[21] = (char) (tag[13] ^ 0xa);
        tag[4] = (char) (tag[5] ^ 0xa);
        String logTag = new String(tag).intern();
        // Both sides must be positive. A view with only one dimension laid out still takes the
        // deferred route.
        if (width > 0 && imageView.getHeight() > 0) {
            // Message logged when the load can start at once, built from a 46-char chain.
            char[] msg = new char[46];
            msg[9] = (char) (0x12a2 ^ 0x12ea);
            msg[26] = (char) (msg[9] ^ 0x18);
            msg[18] = (char) (msg[9] ^ 0x29);
            msg[39] = (char) (msg[26] ^ 0x39);
            msg[29] = (char) (msg[9] ^ 0x2b);
            msg[6] = (char) (msg[9] ^ 0x29);
            msg[0] = (char) (msg[39] ^ 5);
            msg[41] = (char) (msg[6] ^ 4);
            msg[42] = (char) (msg[6] ^ 2);
            msg[22] = (char) (msg[39] ^ 5);
            msg[24] = (char) (msg[39] ^ 8);
            msg[40] = (char) (msg[42] ^ 0x11);
            msg[43] = (char) (msg[42] ^ 0x17);
            msg[7] = (char) (msg[9] ^ 0x2b);
            msg[35] = (char) (msg[40] ^ 0x17);
            msg[4] = (char) (msg[42] ^ 0x33);
            msg[44] = (char) (msg[24] ^ 0xd);
            msg[25] = (char) (msg[18] ^ 5);
            msg[33] = (char) (msg[6] ^ 0xd);
            msg[12] = (char) (msg[22] ^ 8);
            msg[23] = (char) (msg[4] ^ 0x3f);
            msg[21] = (char) (msg[24] ^ 0x41);
            msg[31] = (char) (msg[26] ^ 0x18);
            msg[20] = (char) (msg[44] ^ 0);
            msg[15] = (char) (msg[44] ^ 0x40);
            msg[13] = (char) (msg[26] ^ 0x35);
            msg[2] = (char) (msg[4] ^ 0x31);
            msg[8] = (char) (msg[41] ^ 0);
            msg[38] = (char) (msg[8] ^ 1);
            msg[19] = (char) (msg[13] ^ 9);
            msg[16] = (char) (msg[21] ^ 0);
            msg[11] = (char) (msg[33] ^ 0);
            msg[10] = (char) (msg[44] ^ 3);
            msg[45] = (char) (msg[24] ^ 0x18);
            msg[36] = (char) (msg[22] ^ 0x1e);
            msg[3] = (char) (msg[9] ^ 0x2c);
            msg[30] = (char) (msg[12] ^ 1);
            msg[17] = (char) (msg[23] ^ 0xc);
            msg[37] = (char) (msg[24] ^ 0x41);
            msg[28] = (char) (msg[22] ^ 0xd);
            msg[27] = (char) (msg[6] ^ 0xd);
            msg[14] = (char) (msg[28] ^ 0x13);
            msg[1] = (char) (msg[30] ^ 0xa);
            msg[32] = (char) (msg[8] ^ 0xa);
            msg[34] = (char) (msg[11] ^ 8);
            msg[5] = (char) (msg[7] ^ 0xf);
            LogUtils.logDebug(logTag, new String(msg).intern());
            loadPlaceHolder(imageView, path, drawable);
        } else {
            // Message logged when the load is postponed until the next pre-draw, from a 33-char
            // chain.
            char[] waitMsg = new char[33];
            waitMsg[4] = (char) (0x7625 ^ 0x7675);
            waitMsg[21] = (char) (waitMsg[4] ^ 4);
            waitMsg[3] = (char) (waitMsg[21] ^ 0x30);
            waitMsg[8] = (char) (waitMsg[4] ^ 0x35);
            waitMsg[15] = (char) (waitMsg[4] ^ 0x7c);
            waitMsg[27] = (char) (waitMsg[15] ^ 0x5f);
            waitMsg[23] = (char) (waitMsg[8] ^ 0);
            waitMsg[12] = (char) (waitMsg[27] ^ 0x17);
            waitMsg[31] = (char) (waitMsg[27] ^ 0x16);
            waitMsg[17] = (char) (waitMsg[21] ^ 0x35);
            waitMsg[30] = (char) (waitMsg[15] ^ 0x5a);
            waitMsg[5] = (char) (waitMsg[23] ^ 9);
            waitMsg[18] = (char) (waitMsg[23] ^ 1);
            waitMsg[28] = (char) (waitMsg[23] ^ 0);
            waitMsg[14] = (char) (waitMsg[4] ^ 0x22);
            waitMsg[29] = (char) (waitMsg[5] ^ 0x1e);
            waitMsg[7] = (char) (waitMsg[28] ^ 6);
            waitMsg[25] = (char) (waitMsg[21] ^ 0x1b);
            waitMsg[16] = (char) (waitMsg[8] ^ 0x45);
            waitMsg[24] = (char) (waitMsg[8] ^ 0);
            waitMsg[0] = (char) (waitMsg[17] ^ 0xd);
            waitMsg[11] = (char) (waitMsg[18] ^ 8);
            waitMsg[9] = (char) (waitMsg[12] ^ 0x2c);
            waitMsg[20] = (char) (waitMsg[24] ^ 0x45);
            waitMsg[10] = (char) (waitMsg[11] ^ 3);
            waitMsg[19] = (char) (waitMsg[30] ^ 0x12);
            waitMsg[13] = (char) (waitMsg[10] ^ 0xa);
            waitMsg[22] = (char) (waitMsg[9] ^ 0x3a);
            waitMsg[2] = (char) (waitMsg[10] ^ 0xe);
            waitMsg[26] = (char) (waitMsg[25] ^ 0x2d);
            waitMsg[32] = (char) (waitMsg[3] ^ 0x16);
            waitMsg[6] = (char) (waitMsg[16] ^ 0x41);
            waitMsg[1] = (char) (waitMsg[28] ^ 0xa);
            LogUtils.logDebug(logTag, new String(waitMsg).intern());
            // The listener is added to the observer the view has at this moment.
            imageView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    public boolean onPreDraw() {
                        // Removing itself first makes this run only once. Without it, every later
                        // frame would start another load of the same path.
                        imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                        // Tag for the deferred-load line, built from its own chain.
                        char[] preDrawTag = new char[31];
                        preDrawTag[6] = (char) (0xffff9668 ^ 0xffff9621);
                        preDrawTag[16] = (char) (preDrawTag[6] ^ 0x14);
                        preDrawTag[18] = (char) (preDrawTag[16] ^ 0x38);
                        preDrawTag[7] = (char) (preDrawTag[16] ^ 0x33);
                        preDrawTag[3] = (char) (preDrawTag[7] ^ 0xa);
                        preDrawTag[26] = (char) (preDrawTag[7] ^ 1);
                        preDrawTag[17] = (char) (preDrawTag[16] ^ 0x1f);
                        preDrawTag[2] = (char) (preDrawTag[3] ^ 0xd);
                        preDrawTag[23] = (char) (preDrawTag[3] ^ 3);
                        preDrawTag[24] = (char) (preDrawTag[26] ^ 0xa);
                        preDrawTag[0] = (char) (preDrawTag[3] ^ 0x3f);
                        preDrawTag[10] = (char) (preDrawTag[7] ^ 0x3e);
                        preDrawTag[20] = (char) (preDrawTag[26] ^ 0x26);
                        preDrawTag[28] = (char) (preDrawTag[17] ^ 0x26);
                        preDrawTag[30] = (char) (preDrawTag[17] ^ 0x30);
                        preDrawTag[5] = (char) (preDrawTag[20] ^ 0x26);
                        preDrawTag[4] = (char) (preDrawTag[17] ^ 0x27);
                        preDrawTag[22] = (char) (preDrawTag[0] ^ 0x3a);
                        preDrawTag[19] = (char) (preDrawTag[26] ^ 0xa);
                        preDrawTag[29] = (char) (preDrawTag[2] ^ 0xc);
                        preDrawTag[14] = (char) (preDrawTag[4] ^ 0xc);
                        preDrawTag[13] = (char) (preDrawTag[17] ^ 0x25);
                        preDrawTag[15] = (char) (preDrawTag[5] ^ 1);
                        preDrawTag[12] = (char) (preDrawTag[15] ^ 0x1b);
                        preDrawTag[27] = (char) (preDrawTag[13] ^ 6);
                        preDrawTag[8] = (char) (preDrawTag[6] ^ 0x2f);
                        preDrawTag[1] = (char) (preDrawTag[17] ^ 0x14);
                        preDrawTag[21] = (char) (preDrawTag[5] ^ 2);
                        preDrawTag[25] = (char) (preDrawTag[1] ^ 0x1a);
                        preDrawTag[11] = (char) (preDrawTag[13] ^ 0xb);
                        preDrawTag[9] = (char) (preDrawTag[19] ^ 0xa);
                        // Message of 52 chars logged when the deferred load fires.
                        char[] preDrawMsg = new char[52];
                        preDrawMsg[34] = (char) (0x3a21 ^ 0x3a4e);
                        preDrawMsg[14] = (char) (preDrawMsg[34] ^ 0x1d);
                        preDrawMsg[5] = (char) (preDrawMsg[34] ^ 3);
                        preDrawMsg[41] = (char) (preDrawMsg[5] ^ 9);
                        preDrawMsg[36] = (char) (preDrawMsg[5] ^ 8);
                        preDrawMsg[28] = (char) (preDrawMsg[5] ^ 0xf);
                        preDrawMsg[11] = (char) (preDrawMsg[34] ^ 3);
                        preDrawMsg[51] = (char) (preDrawMsg[41] ^ 0x12);
                        preDrawMsg[3] = (char) (preDrawMsg[11] ^ 8);
                        preDrawMsg[29] = (char) (preDrawMsg[14] ^ 0x13);
                        preDrawMsg[10] = (char) (preDrawMsg[36] ^ 0xb);
                        preDrawMsg[44] = (char) (preDrawMsg[10] ^ 3);
                        preDrawMsg[7] = (char) (preDrawMsg[14] ^ 0x11);
                        preDrawMsg[18] = (char) (preDrawMsg[41] ^ 0xb);
                        preDrawMsg[6] = (char) (preDrawMsg[29] ^ 0);
                        preDrawMsg[17] = (char) (preDrawMsg[5] ^ 3);
                        preDrawMsg[9] = (char) (preDrawMsg[41] ^ 0x2d);
                        preDrawMsg[15] = (char) (preDrawMsg[28] ^ 0x4f);
                        preDrawMsg[48] = (char) (preDrawMsg[6] ^ 0x41);
                        preDrawMsg[22] = (char) (preDrawMsg[41] ^ 0x21);
                        preDrawMsg[40] = (char) (preDrawMsg[14] ^ 0x11);
                        preDrawMsg[21] = (char) (preDrawMsg[6] ^ 4);
                        preDrawMsg[20] = (char) (preDrawMsg[6] ^ 0x13);
                        preDrawMsg[42] = (char) (preDrawMsg[29] ^ 0x29);
                        preDrawMsg[27] = (char) (preDrawMsg[28] ^ 0x43);
                        preDrawMsg[23] = (char) (preDrawMsg[34] ^ 0x1d);
                        preDrawMsg[45] = (char) (preDrawMsg[18] ^ 0xa);
                        preDrawMsg[33] = (char) (preDrawMsg[11] ^ 0);
                        preDrawMsg[16] = (char) (preDrawMsg[51] ^ 0x57);
                        preDrawMsg[46] = (char) (preDrawMsg[51] ^ 0x12);
                        preDrawMsg[19] = (char) (preDrawMsg[34] ^ 0x3f);
                        preDrawMsg[38] = (char) (preDrawMsg[42] ^ 0x24);
                        preDrawMsg[0] = (char) (preDrawMsg[45] ^ 8);
                        preDrawMsg[30] = (char) (preDrawMsg[6] ^ 0xd);
                        preDrawMsg[39] = (char) (preDrawMsg[23] ^ 0x13);
                        preDrawMsg[35] = (char) (preDrawMsg[29] ^ 0);
                        preDrawMsg[49] = (char) (preDrawMsg[34] ^ 1);
                        preDrawMsg[32] = (char) (preDrawMsg[49] ^ 0x4e);
                        preDrawMsg[8] = (char) (preDrawMsg[21] ^ 0);
                        preDrawMsg[47] = (char) (preDrawMsg[46] ^ 0x17);
                        preDrawMsg[37] = (char) (preDrawMsg[38] ^ 0x3c);
                        preDrawMsg[31] = (char) (preDrawMsg[40] ^ 0xf);
                        preDrawMsg[25] = (char) (preDrawMsg[38] ^ 0x1b);
                        preDrawMsg[24] = (char) (preDrawMsg[44] ^ 0xd);
                        preDrawMsg[12] = (char) (preDrawMsg[31] ^ 8);
                        preDrawMsg[50] = (char) (preDrawMsg[44] ^ 3);
                        preDrawMsg[26] = (char) (preDrawMsg[41] ^ 0x49);
                        preDrawMsg[2] = (char) (preDrawMsg[30] ^ 0xd);
                        preDrawMsg[13] = (char) (preDrawMsg[33] ^ 9);
                        preDrawMsg[4] = (char) (preDrawMsg[33] ^ 0x3c);
                        preDrawMsg[43] = (char) (preDrawMsg[42] ^ 0x27);
                        preDrawMsg[1] = (char) (preDrawMsg[11] ^ 3);
                        LogUtils.logDebug(new String(preDrawTag).intern(), new String(preDrawMsg).intern());
                        // Layout has normally run by now, so loadPlaceHolder finds a measured size
                        // and puts it into the request.
                        loadPlaceHolder(imageView, path, drawable);

                        // Returning false cancels the current drawing pass of the view tree.
                        return false;
                    }
                });

        }

    }

    /**
     * Runs the whole chain from the IO executor. requestUps turns vid into a CDN URL, then the
     * frame at time zero is read from that URL and saved to disk under vid. On success the
     * listener gets the URL with the bitmap. Every failure found here gives -100, including a
     * missing scheduler, while request failures pass through with their own code.
     */
    public void loadFrameFromUps(final Context context, final String vid, final String ccode,
                                 final ILoadListener listener) {
        TaskScheduleService ioService = MicroServiceUtil.getMicroService(TaskScheduleService.class);
        if (ioService != null) {
            ioService.acquireExecutor(TaskScheduleService.ScheduleType.IO).execute(new Runnable() {

                public void run() {
                    // The frame is read inside requestUps' success callback, on whichever thread
                    // delivers that callback.
                    requestUps(context, vid, ccode, new IRequestListener() {
                        @Override
                        public void onSuccess(String vid, String url) {
                            // Starts as null, so a failed read leaves nothing to report but -100.
                            Bitmap bitmap = null;
                            try {
                                // vid is the cache key, so a later call for the same vid returns
                                // the cached frame without opening the URL again.
                                bitmap = getVideoFrame(url, vid, 0, true);
                                if (bitmap != null) {
                                    if (listener != null) {
                                        // The URL, not the vid, identifies the result for the
                                        // caller.
                                        listener.onSuccess(url, bitmap);
                                    }
                                } else {
                                    if (listener != null) {
                                        listener.onFailed(-100, null);
                                    }
                                }
                            } catch (Exception e) {
                                // The only use of the fixed TAG; the exception itself is not
                                // forwarded and the listener gets -100 with null.
                                LogUtils.logException(TAG, e);
                                if (listener != null) {
                                    listener.onFailed(-100, null);
                                }
                            }
                        }

                        @Override
                        public void onFailed(int errorCode, Exception e) {
                            // Request failures keep their original code and exception when passed
                            // on.
                            if (listener != null) {
                                listener.onFailed(errorCode, e);
                            }
                        }
                    });
                }
            });
        } else {
            // Without a scheduler the failure is reported synchronously as -100, before the method
            // returns.
            if (listener != null) {
                listener.onFailed(-100, null);
            }
        }
    }

    /**
     * Returns the frame for key, from the cache when possible. A cache hit is returned as is,
     * whatever timeUs or isCacheInDisk say. On a miss, MediaMetadataRetriever opens videoPath and
     * reads the sync frame at or before timeUs. When isCacheInDisk is true, that frame is stored
     * under key. Errors during the read are logged and give null, and the retriever is released on
     * every path.
     */
    private Bitmap getVideoFrame(String videoPath, String key, long timeUs, boolean isCacheInDisk)
        throws IOException {
        // The cache request is built from key alone, so the same key finds the same entry whatever
        // the path or time.
        APCacheBitmapReq readreq = new APCacheBitmapReq(key);

        // The field is used directly; it was filled by the constructor's service lookup.
        Bitmap bitmap = mImageService.loadCacheBitmap(readreq);

        // Tag for all log lines of this method, including the exception logs in the catches and
        // the finally block.
        char[] tag = new char[31];
        tag[14] = (char) (0xffff8797 ^ 0xffff87fe);
        tag[0] = (char) (tag[14] ^ 0x32);
        tag[29] = (char) (tag[14] ^ 0xc);
        tag[6] = (char) (tag[29] ^ 0x2c);
        tag[12] = (char) (tag[0] ^ 0x2e);
        tag[8] = (char) (tag[29] ^ 3);
        tag[9] = (char) (tag[8] ^ 9);
        tag[15] = (char) (tag[14] ^ 7);
        tag[17] = (char) (tag[0] ^ 0x19);
        tag[11] = (char) (tag[9] ^ 3);
        tag[5] = (char) (tag[9] ^ 0);
        tag[10] = (char) (tag[15] ^ 0x3e);
        tag[20] = (char) (tag[10] ^ 0x19);
        tag[16] = (char) (tag[17] ^ 0x1f);
        tag[13] = (char) (tag[8] ^ 1);
        tag[27] = (char) (tag[9] ^ 0xe);
        tag[18] = (char) (tag[29] ^ 0);
        tag[22] = (char) (tag[13] ^ 6);
        tag[3] = (char) (tag[16] ^ 0x39);
        tag[28] = (char) (tag[11] ^ 8);
        tag[1] = (char) (tag[29] ^ 0x33);
        tag[23] = (char) (tag[0] ^ 0x3c);
        tag[4] = (char) (tag[11] ^ 9);
        tag[19] = (char) (tag[3] ^ 1);
        tag[2] = (char) (tag[27] ^ 8);
        tag[24] = (char) (tag[12] ^ 0x10);
        tag[30] = (char) (tag[19] ^ 0x17);
        tag[21] = (char) (tag[10] ^ 0x3d);
        tag[26] = (char) (tag[27] ^ 0xe);
        tag[25] = (char) (tag[20] ^ 5);
        tag[7] = (char) (tag[29] ^ 0xb);
        String logTag = new String(tag).intern();
        // A cache hit is logged at error level with the key appended, and returned without
        // creating a retriever.
        if (bitmap != null) {
            char[] cacheMsg = new char[33];
            cacheMsg[14] = (char) (0x726d ^ 0x724d);
            cacheMsg[15] = (char) (cacheMsg[14] ^ 0x48);
            cacheMsg[12] = (char) (cacheMsg[15] ^ 0xd);
            cacheMsg[1] = (char) (cacheMsg[14] ^ 0x45);
            cacheMsg[9] = (char) (cacheMsg[14] ^ 0x52);
            cacheMsg[29] = (char) (cacheMsg[1] ^ 0xe);
            cacheMsg[2] = (char) (cacheMsg[14] ^ 0x54);
            cacheMsg[10] = (char) (cacheMsg[15] ^ 9);
            cacheMsg[8] = (char) (cacheMsg[9] ^ 0x34);
            cacheMsg[20] = (char) (cacheMsg[1] ^ 4);
            cacheMsg[23] = (char) (cacheMsg[10] ^ 4);
            cacheMsg[16] = (char) (cacheMsg[9] ^ 0x13);
            cacheMsg[32] = (char) (cacheMsg[15] ^ 0x55);
            cacheMsg[6] = (char) (cacheMsg[15] ^ 0xd);
            cacheMsg[7] = (char) (cacheMsg[23] ^ 0xa);
            cacheMsg[11] = (char) (cacheMsg[7] ^ 2);
            cacheMsg[4] = (char) (cacheMsg[7] ^ 6);
            cacheMsg[30] = (char) (cacheMsg[2] ^ 0x11);
            cacheMsg[24] = (char) (cacheMsg[20] ^ 0x41);
            cacheMsg[22] = (char) (cacheMsg[7] ^ 7);
            cacheMsg[18] = (char) (cacheMsg[23] ^ 0x45);
            cacheMsg[17] = (char) (cacheMsg[12] ^ 0x16);
            cacheMsg[26] = (char) (cacheMsg[16] ^ 0xe);
            cacheMsg[3] = (char) (cacheMsg[7] ^ 0x39);
            cacheMsg[27] = (char) (cacheMsg[10] ^ 0x13);
            cacheMsg[0] = (char) (cacheMsg[6] ^ 2);
            cacheMsg[25] = (char) (cacheMsg[32] ^ 0x5b);
            cacheMsg[13] = (char) (cacheMsg[20] ^ 0x4d);
            cacheMsg[19] = (char) (cacheMsg[13] ^ 0x4f);
            cacheMsg[21] = (char) (cacheMsg[25] ^ 5);
            cacheMsg[5] = (char) (cacheMsg[6] ^ 1);
            cacheMsg[28] = (char) (cacheMsg[4] ^ 0x49);
            cacheMsg[31] = (char) (cacheMsg[27] ^ 0xb);
            LogUtils.logError(logTag, new String(cacheMsg).intern().concat(String.valueOf(key)));
            return bitmap;
        }

        // Created only after a cache miss, so cached frames never open the source.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Four-char prefix assembled at runtime. Paths starting with it go to the overload
            // that takes a URI string and a header map, here empty; all other paths go to the
            // plain-path overload.
            char[] prefixChars = new char[4];
            prefixChars[2] = (char) (0xffffb596 ^ 0xffffb5e2);
            prefixChars[1] = (char) (prefixChars[2] ^ 0);
            prefixChars[0] = (char) (prefixChars[2] ^ 0x1c);
            prefixChars[3] = (char) (prefixChars[1] ^ 4);
            String prefix = new String(prefixChars).intern();
            if (videoPath.startsWith(prefix)) {
                Map<String, String> headers = new HashMap<String, String>();
                retriever.setDataSource(videoPath, headers);
            } else {
                retriever.setDataSource(videoPath);
            }
            // OPTION_PREVIOUS_SYNC picks the sync frame at or before timeUs.
            // reloadBitmapFromUrlOrLocalPath and loadFrameFromUps both pass 0, which gives the
            // first sync frame. A null result skips the save and is returned as null.
            bitmap = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_PREVIOUS_SYNC);
            if (bitmap != null && isCacheInDisk) {
                // Message logged at error level just before a decoded frame is saved, from a
                // 35-char chain.
                char[] saveMsg = new char[35];
                saveMsg[13] = (char) (0x162f ^ 0x1603);
                saveMsg[16] = (char) (saveMsg[13] ^ 0x4d);
                saveMsg[1] = (char) (saveMsg[16] ^ 4);
                saveMsg[24] = (char) (saveMsg[1] ^ 4);
                saveMsg[19] = (char) (saveMsg[16] ^ 0x41);
                saveMsg[12] = (char) (saveMsg[1] ^ 0);
                saveMsg[29] = (char) (saveMsg[16] ^ 0x41);
                saveMsg[32] = (char) (saveMsg[12] ^ 6);
                saveMsg[4] = (char) (saveMsg[1] ^ 0xc);
                saveMsg[15] = (char) (saveMsg[4] ^ 0x1a);
                saveMsg[20] = (char) (saveMsg[12] ^ 7);
                saveMsg[31] = (char) (saveMsg[20] ^ 3);
                saveMsg[5] = (char) (saveMsg[32] ^ 7);
                saveMsg[25] = (char) (saveMsg[24] ^ 0x11);
                saveMsg[34] = (char) (saveMsg[29] ^ 0x45);
                saveMsg[3] = (char) (saveMsg[25] ^ 0x26);
                saveMsg[26] = (char) (saveMsg[12] ^ 0x45);
                saveMsg[9] = (char) (saveMsg[31] ^ 0x13);
                saveMsg[18] = (char) (saveMsg[3] ^ 0x33);
                saveMsg[0] = (char) (saveMsg[18] ^ 2);
                saveMsg[8] = (char) (saveMsg[32] ^ 0x25);
                saveMsg[10] = (char) (saveMsg[29] ^ 0x41);
                saveMsg[28] = (char) (saveMsg[8] ^ 0x29);
                saveMsg[21] = (char) (saveMsg[16] ^ 8);
                saveMsg[14] = (char) (saveMsg[13] ^ 0xc);
                saveMsg[2] = (char) (saveMsg[24] ^ 0x15);
                saveMsg[11] = (char) (saveMsg[8] ^ 0x2b);
                saveMsg[7] = (char) (saveMsg[34] ^ 0xa);
                saveMsg[6] = (char) (saveMsg[26] ^ 0x45);
                saveMsg[33] = (char) (saveMsg[25] ^ 0x18);
                saveMsg[22] = (char) (saveMsg[1] ^ 0x11);
                saveMsg[27] = (char) (saveMsg[26] ^ 0x54);
                saveMsg[17] = (char) (saveMsg[9] ^ 4);
                saveMsg[30] = (char) (saveMsg[2] ^ 0x17);
                saveMsg[23] = (char) (saveMsg[17] ^ 0x1b);
                LogUtils.logError(logTag, new String(saveMsg).intern());
                // The options request disk caching. The bitmap is stored under the same key the
                // lookup above uses, so the next call with that key is a cache hit.
                CacheImageOptions options = new CacheImageOptions();
                options.setCacheInDisk(true);
                // Biz type of eight chars used for saving the cached frame.
                char[] biz = new char[8];
                biz[0] = (char) (0xffffb0c6 ^ 0xffffb0a4);
                biz[7] = (char) (biz[0] ^ 0xd);
                biz[5] = (char) (biz[0] ^ 6);
                biz[4] = (char) (biz[5] ^ 0xd);
                biz[3] = (char) (biz[4] ^ 0x1f);
                biz[6] = (char) (biz[4] ^ 0xc);
                biz[1] = (char) (biz[6] ^ 0);
                biz[2] = (char) (biz[6] ^ 0);
                mImageService.saveImageCache(bitmap, key, options, new String(biz).intern());
            }
        } catch (IllegalArgumentException ex) {
            // IllegalArgumentException, which setDataSource throws for an unusable path, is logged
            // and turned into null, the same as the general catch below. Callers therefore see a
            // null frame rather than an exception.
            LogUtils.logException(logTag, ex);
            return null;
        } catch (Exception e) {
            // Any other failure while opening, reading or saving is handled the same way: logged,
            // then null.
            LogUtils.logException(logTag, e);
            return null;
        } finally {
            // The release runs on every exit, including the early returns from the catches. A
            // RuntimeException from it is only logged, so it cannot replace the result.
            try {
                retriever.release();
            } catch (RuntimeException ex) {
                LogUtils.logException(logTag, ex);
            }
        }

        // Either the frame just decoded or null when getFrameAtTime found none.
        return bitmap;
    }

    /**
     * Returns five chars derived from key. Entry 4 is the low 16 bits of key XOR a fixed constant,
     * and the other entries are XOR steps from entry 4 or entry 1. As a result, entries 2 and 4
     * are always equal, and entries 1 and 3 are always equal.
     */
    private char[] buildCharsFromKey(int key) {
        char[] chars = new char[5];
        chars[4] = (char) (0xffff959a ^ key);
        chars[3] = (char) (chars[4] ^ 0x1e);
        chars[1] = (char) (chars[4] ^ 0x1e);
        chars[0] = (char) (chars[1] ^ 0x1f);
        chars[2] = (char) (chars[4] ^ 0);
        return chars;
    }

    /**
     * Same as the two-argument form, but lets the caller turn off saving a newly decoded frame.
     * The path is still the cache key for the lookup.
     */
    public void loadBitmapFromUrlOrLocalPath(final String path, final ILoadListener listener,
                                             boolean isCacheInDisk) {
        reloadBitmapFromUrlOrLocalPath(path, path, listener, isCacheInDisk);
    }

    /**
     * Result callback for frame and image loads. onSuccess receives the path, or the URL in
     * loadFrameFromUps, with the bitmap. onFailed gets -100, -101 or -102 for failures found in
     * this class, or a code passed on from the image service or the UPS request.
     */
    public interface ILoadListener {
        public void onSuccess(String path, Bitmap bitmap);

        /**
         * The exception may be null: most failure paths in this class pass none.
         */
        public void onFailed(int errorCoder, Exception e);
    }

    /**
     * Callback of requestUps. onSuccess gets the requested vid and the first segment's CDN URL.
     * onFailed gets -100 for an empty result or the request's error code, and requestUps always
     * passes a null exception.
     */
    public interface IRequestListener {
        public void onSuccess(String vid, String url);

        public void onFailed(int errorCoder, Exception e);
    }
}
