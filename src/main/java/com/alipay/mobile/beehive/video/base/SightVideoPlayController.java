/*
 * Adapts a SightVideoPlayView to the BasePlayerProxy contract. Playback commands go to the view
 * first and then to the base class. The view's prepared, info, size, error, completion, progress
 * and seek callbacks come back here, update the controller's state and are passed on to
 * mPlayerListener. setVideoConfigure must run before playback: it stores mConfigure, registers
 * this object for every view callback and gives the view its play parameters, and loadVideoThumb
 * and onCompletion later read mConfigure. Buffering is tracked apart from the base state in
 * mMinorState, which only onInfo writes. releasePlayer clears the callback registration before the
 * base class releases.
 */
package com.alipay.mobile.beehive.video.base;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMultimediaVideoServiceProtocol;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageDownLoadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.VideoPlayParams;
import com.alipay.android.phone.mobilecommon.multimedia.widget.SightPlayView;
import com.alipay.android.phone.mobilecommon.multimedia.widget.SightVideoPlayView;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.video.listeners.IStateInfoListener;

/**
 * Implements all seven view listener interfaces, so one instance can be registered for every
 * callback. Each callback copies mPlayerListener into a local, checks it for null and only then
 * calls it. With no listener attached, the controller still logs and updates its own state, and no
 * callback throws for lack of a listener.
 */
public class SightVideoPlayController extends BasePlayerProxy
        implements SightVideoPlayView.OnPreparedListener,
        SightVideoPlayView.OnInfoListener,
        SightVideoPlayView.OnVideoSizeChangedListener,
        SightVideoPlayView.OnPlayErrorListener,
        SightVideoPlayView.OnCompletionListener,
        SightVideoPlayView.OnProgressUpdateListener,
        SightVideoPlayView.OnSeekCompleteListener {
    private static final String TAG = "SightVideoPlayController";
    /**
     * The wrapped view. Only the constructor assigns it, and the constructor refuses null, so it
     * is non-null for the whole life of the object. That is why every method below dereferences it
     * without a null check.
     */
    private SightVideoPlayView mVideoView;
    /**
     * Buffering sub-state kept apart from the base state. It is 10 after a buffering-start event
     * and 11 after a buffering end, whether the end is reported or filled in by onInfo. It starts
     * at the int default 0, which isBuffering treats as not buffering. Being volatile, a write
     * made in onInfo is visible to a later isBuffering call on another thread.
     */
    private volatile int mMinorState;

    /**
     * Binds the controller to the view it will drive. A null view is refused by throwing
     * RuntimeException with a message built in the else branch. No instance can therefore exist
     * with a null mVideoView.
     */
    public SightVideoPlayController(SightVideoPlayView sightVideoPlayView) {
        if (sightVideoPlayView != null) {
            this.mVideoView = sightVideoPlayView;
        } else {
            // Each entry is computed by XOR from a constant or from an entry assigned on an
            // earlier line, so the order of these assignments matters. Moving a line above the one
            // it reads would make it read the array's default zero char and change the resulting
            // text. The same chained pattern builds every log tag and message in this class.
            char[] chars = new char[55];
            chars[27] = (char) (0xffffb8b9 ^ 0xffffb8d7);
            chars[4] = (char) (chars[27] ^ 0x1a);
            chars[51] = (char) (chars[27] ^ 0);
            chars[32] = (char) (chars[51] ^ 0xd);
            chars[49] = (char) (chars[51] ^ 0x1d);
            chars[14] = (char) (chars[49] ^ 0x30);
            chars[38] = (char) (chars[51] ^ 0x18);
            chars[26] = (char) (chars[32] ^ 0xc);
            chars[20] = (char) (chars[14] ^ 0x2f);
            chars[36] = (char) (chars[20] ^ 0x40);
            chars[12] = (char) (chars[14] ^ 0x22);
            chars[16] = (char) (chars[26] ^ 1);
            chars[0] = (char) (chars[51] ^ 0x3d);
            chars[37] = (char) (chars[14] ^ 0x63);
            chars[15] = (char) (chars[4] ^ 0x1b);
            chars[29] = (char) (chars[51] ^ 0x1a);
            chars[44] = (char) (chars[49] ^ 0x1a);
            chars[28] = (char) (chars[27] ^ 0x1d);
            chars[8] = (char) (chars[26] ^ 0xa);
            chars[43] = (char) (chars[29] ^ 0x22);
            chars[25] = (char) (chars[32] ^ 0x20);
            chars[24] = (char) (chars[15] ^ 0x4f);
            chars[19] = (char) (chars[27] ^ 1);
            chars[17] = (char) (chars[19] ^ 0x1b);
            chars[23] = (char) (chars[36] ^ 0x5e);
            chars[54] = (char) (chars[26] ^ 3);
            chars[11] = (char) (chars[25] ^ 0x2f);
            chars[22] = (char) (chars[0] ^ 0x36);
            chars[46] = (char) (chars[0] ^ 0x24);
            chars[33] = (char) (chars[12] ^ 0x15);
            chars[50] = (char) (chars[19] ^ 0x4f);
            chars[53] = (char) (chars[19] ^ 3);
            chars[6] = (char) (chars[15] ^ 6);
            chars[18] = (char) (chars[15] ^ 0x1d);
            chars[13] = (char) (chars[18] ^ 0xb);
            chars[39] = (char) (chars[27] ^ 7);
            chars[42] = (char) (chars[19] ^ 0);
            chars[52] = (char) (chars[18] ^ 7);
            chars[10] = (char) (chars[29] ^ 0x24);
            chars[30] = (char) (chars[25] ^ 0x31);
            chars[41] = (char) (chars[4] ^ 0x11);
            chars[31] = (char) (chars[30] ^ 7);
            chars[40] = (char) (chars[17] ^ 0x10);
            chars[35] = (char) (chars[36] ^ 0x5e);
            chars[45] = (char) (chars[29] ^ 0x11);
            chars[21] = (char) (chars[23] ^ 0x1e);
            chars[5] = (char) (chars[28] ^ 0x25);
            chars[47] = (char) (chars[46] ^ 0x57);
            chars[2] = (char) (chars[42] ^ 8);
            chars[48] = (char) (chars[54] ^ 5);
            chars[7] = (char) (chars[38] ^ 0x12);
            chars[1] = (char) (chars[0] ^ 0x3a);
            chars[9] = (char) (chars[39] ^ 6);
            chars[34] = (char) (chars[43] ^ 0x39);
            chars[3] = (char) (chars[31] ^ 0x1d);
            // intern() returns the pooled instance of the assembled text. That string is used only
            // as the exception message, and the throw ends construction, so the object is never
            // usable.
            String message = new String(chars).intern();
            throw new RuntimeException(message);
        }
    }

    @Override
    public Bitmap capture() {
        // A frame is returned only when the view has at least one child and its first child is a
        // SightPlayView, whose getBitmap supplies the image. With no children, or with a different
        // first child, the result is null, so callers must handle a null Bitmap.
        if (mVideoView.getChildCount() > 0 && mVideoView.getChildAt(0) instanceof SightPlayView) {
            return ((SightPlayView) mVideoView.getChildAt(0)).getBitmap();
        }
        return null;
    }

    /**
     * Position and duration are read from the view on every call. Nothing is cached in the
     * controller, so each value is whatever the view reports at that moment.
     */
    @Override
    public long getCurrentPosition() {
        return mVideoView.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mVideoView.getDuration();
    }

    /**
     * All coordinate mapping is done by the view. The controller passes x and y through unchanged
     * and returns the view's Point.
     */
    @Override
    public Point getTouchPoint(int x, int y) {
        return mVideoView.getTouchPoint(x, y);
    }

    @Override
    public Point getViewDimension() {
        // Reports the view's laid-out size. Android returns 0 for both until the view has been
        // measured and laid out, so a call made before layout yields Point(0, 0).
        int width = mVideoView.getWidth();
        int height = mVideoView.getHeight();
        return new Point(width, height);
    }

    @Override
    public boolean isBuffering() {
        // True only while the last buffering event onInfo handled was a start (code 701) not yet
        // closed by an end (702) or by a render start (3). For example, 701 then 3 makes this true
        // and then false, because onInfo sets 11 for the missing end.
        return mMinorState == 10;
    }

    @Override
    public boolean isInError() {
        // Error is signalled by base state -1, which onError and the empty-video-id path of
        // setVideoConfigure both set through setState.
        return getState() == -1;
    }

    /**
     * Asks the multimedia video service whether the given id is available locally, logs the id
     * together with the answer, and returns the service's answer unchanged. The log line is
     * prefix, id, separator, then the boolean. A null id is logged as the text null by
     * StringBuilder rather than failing during logging.
     */
    @Override
    public boolean isVideoInLocal(String videoId) {
        boolean videoAvailable = getVideoService().isVideoAvailable(videoId);
        // The prefix, the separator and the tag are each assembled from their own chained char
        // table. An entry is always derived from one already assigned above it in the same table.
        char[] prefixChars = new char[24];
        prefixChars[11] = (char) (0xffffa1bb ^ 0xffffa1da);
        prefixChars[14] = (char) (prefixChars[11] ^ 0x4d);
        prefixChars[22] = (char) (prefixChars[14] ^ 0x48);
        prefixChars[21] = (char) (prefixChars[11] ^ 0x28);
        prefixChars[15] = (char) (prefixChars[21] ^ 0x69);
        prefixChars[19] = (char) (prefixChars[21] ^ 0x2c);
        prefixChars[13] = (char) (prefixChars[15] ^ 0x4c);
        prefixChars[5] = (char) (prefixChars[19] ^ 0);
        prefixChars[17] = (char) (prefixChars[22] ^ 0xd);
        prefixChars[3] = (char) (prefixChars[21] ^ 0x20);
        prefixChars[18] = (char) (prefixChars[15] ^ 0x44);
        prefixChars[0] = (char) (prefixChars[17] ^ 0);
        prefixChars[6] = (char) (prefixChars[5] ^ 0xa);
        prefixChars[8] = (char) (prefixChars[18] ^ 0xa);
        prefixChars[1] = (char) (prefixChars[13] ^ 0x1f);
        prefixChars[10] = (char) (prefixChars[18] ^ 0xb);
        prefixChars[9] = (char) (prefixChars[22] ^ 0x28);
        prefixChars[4] = (char) (prefixChars[19] ^ 1);
        prefixChars[12] = (char) (prefixChars[6] ^ 0xc);
        prefixChars[2] = (char) (prefixChars[8] ^ 0x38);
        prefixChars[20] = (char) (prefixChars[19] ^ 0xa);
        prefixChars[7] = (char) (prefixChars[1] ^ 0x3a);
        prefixChars[16] = (char) (prefixChars[8] ^ 0x18);
        prefixChars[23] = (char) (prefixChars[19] ^ 0x58);
        String prefix = new String(prefixChars).intern();
        StringBuilder builder = new StringBuilder(prefix).append(videoId);
        char[] separatorChars = new char[12];
        separatorChars[10] = (char) (0xffff9a55 ^ 0xffff9a39);
        separatorChars[1] = (char) (separatorChars[10] ^ 0x4c);
        separatorChars[5] = (char) (separatorChars[10] ^ 2);
        separatorChars[9] = (char) (separatorChars[5] ^ 0xf);
        separatorChars[3] = (char) (separatorChars[1] ^ 0x53);
        separatorChars[8] = (char) (separatorChars[9] ^ 2);
        separatorChars[7] = (char) (separatorChars[1] ^ 0x4f);
        separatorChars[2] = (char) (separatorChars[3] ^ 0x1a);
        separatorChars[11] = (char) (separatorChars[2] ^ 0x54);
        separatorChars[6] = (char) (separatorChars[11] ^ 0x71);
        separatorChars[4] = (char) (separatorChars[11] ^ 0x74);
        separatorChars[0] = (char) (separatorChars[5] ^ 0x42);
        // StringBuilder.append(boolean) writes true or false, so the logged line ends with the
        // service's answer exactly as it will be returned.
        String message = builder.append(new String(separatorChars).intern()).append(videoAvailable).toString();
        char[] tagChars = new char[24];
        tagChars[23] = (char) (0x2423 ^ 0x2451);
        tagChars[7] = (char) (tagChars[23] ^ 0x16);
        tagChars[5] = (char) (tagChars[23] ^ 0x24);
        tagChars[19] = (char) (tagChars[23] ^ 0x1d);
        tagChars[15] = (char) (tagChars[5] ^ 0x39);
        tagChars[3] = (char) (tagChars[7] ^ 0xc);
        tagChars[21] = (char) (tagChars[5] ^ 0x3a);
        tagChars[6] = (char) (tagChars[23] ^ 0x1b);
        tagChars[0] = (char) (tagChars[6] ^ 0x3a);
        tagChars[12] = (char) (tagChars[6] ^ 8);
        tagChars[13] = (char) (tagChars[15] ^ 0x16);
        tagChars[14] = (char) (tagChars[7] ^ 0x27);
        tagChars[4] = (char) (tagChars[14] ^ 0x37);
        tagChars[11] = (char) (tagChars[5] ^ 0x3a);
        tagChars[20] = (char) (tagChars[3] ^ 4);
        tagChars[10] = (char) (tagChars[14] ^ 0x13);
        tagChars[1] = (char) (tagChars[10] ^ 0x39);
        tagChars[22] = (char) (tagChars[14] ^ 0x26);
        tagChars[18] = (char) (tagChars[22] ^ 0x17);
        tagChars[8] = (char) (tagChars[23] ^ 0x17);
        tagChars[2] = (char) (tagChars[14] ^ 0x24);
        tagChars[16] = (char) (tagChars[19] ^ 1);
        tagChars[9] = (char) (tagChars[16] ^ 1);
        tagChars[17] = (char) (tagChars[14] ^ 0x37);
        LogUtils.logDebug(new String(tagChars).intern(), message);
        return videoAvailable;
    }

    @Override
    public void loadVideoThumb(String videoId) {
        // String.valueOf turns a null id into the text null, so the log concatenation below cannot
        // throw. The id actually used for loading is chosen separately a few lines further down.
        String idText = String.valueOf(videoId);
        char[] prefixChars = new char[24];
        prefixChars[15] = (char) (0x221e ^ 0x223e);
        prefixChars[22] = (char) (prefixChars[15] ^ 0x44);
        prefixChars[2] = (char) (prefixChars[15] ^ 0x41);
        prefixChars[12] = (char) (prefixChars[15] ^ 0x4d);
        prefixChars[5] = (char) (prefixChars[12] ^ 4);
        prefixChars[20] = (char) (prefixChars[5] ^ 6);
        prefixChars[10] = (char) (prefixChars[15] ^ 0x48);
        prefixChars[16] = (char) (prefixChars[5] ^ 0x1f);
        prefixChars[8] = (char) (prefixChars[10] ^ 7);
        prefixChars[17] = (char) (prefixChars[12] ^ 4);
        prefixChars[13] = (char) (prefixChars[2] ^ 3);
        prefixChars[7] = (char) (prefixChars[10] ^ 0xd);
        prefixChars[11] = (char) (prefixChars[13] ^ 0x17);
        prefixChars[9] = (char) (prefixChars[15] ^ 0x74);
        prefixChars[18] = (char) (prefixChars[12] ^ 9);
        prefixChars[14] = (char) (prefixChars[8] ^ 0x43);
        prefixChars[23] = (char) (prefixChars[8] ^ 0x52);
        prefixChars[1] = (char) (prefixChars[10] ^ 7);
        prefixChars[3] = (char) (prefixChars[20] ^ 0xb);
        prefixChars[0] = (char) (prefixChars[1] ^ 3);
        prefixChars[21] = (char) (prefixChars[7] ^ 0x2c);
        prefixChars[4] = (char) (prefixChars[18] ^ 0x32);
        prefixChars[19] = (char) (prefixChars[11] ^ 0x10);
        prefixChars[6] = (char) (prefixChars[12] ^ 9);
        String message = new String(prefixChars).intern().concat(idText);
        char[] tagChars = new char[24];
        tagChars[2] = (char) (0x5d54 ^ 0x5d33);
        tagChars[22] = (char) (tagChars[2] ^ 2);
        tagChars[4] = (char) (tagChars[2] ^ 0x13);
        tagChars[21] = (char) (tagChars[2] ^ 0xb);
        tagChars[12] = (char) (tagChars[21] ^ 0xd);
        tagChars[6] = (char) (tagChars[21] ^ 5);
        tagChars[11] = (char) (tagChars[21] ^ 0);
        tagChars[5] = (char) (tagChars[21] ^ 0x3a);
        tagChars[19] = (char) (tagChars[4] ^ 0x1b);
        tagChars[9] = (char) (tagChars[19] ^ 0);
        tagChars[23] = (char) (tagChars[21] ^ 0x1e);
        tagChars[10] = (char) (tagChars[23] ^ 0x22);
        tagChars[16] = (char) (tagChars[10] ^ 0x3e);
        tagChars[17] = (char) (tagChars[2] ^ 0x13);
        tagChars[14] = (char) (tagChars[4] ^ 0x37);
        tagChars[7] = (char) (tagChars[9] ^ 0xb);
        tagChars[13] = (char) (tagChars[19] ^ 0x16);
        tagChars[15] = (char) (tagChars[4] ^ 0x1b);
        tagChars[0] = (char) (tagChars[16] ^ 0x3d);
        tagChars[1] = (char) (tagChars[4] ^ 0x1d);
        tagChars[20] = (char) (tagChars[13] ^ 0x15);
        tagChars[18] = (char) (tagChars[5] ^ 0x24);
        tagChars[8] = (char) (tagChars[12] ^ 4);
        tagChars[3] = (char) (tagChars[20] ^ 4);
        LogUtils.logDebug(new String(tagChars).intern(), message);
        // An empty or null argument falls back to the configured id: loadVideoThumb(null) after
        // configuring id abc loads abc. mConfigure is dereferenced at least in the load call below
        // for its business id. Calling this before any configure is stored, while mConfigure is
        // null, throws NullPointerException.
        String thumbId = TextUtils.isEmpty(videoId) ? mConfigure.videoId : videoId;
        // The three callback methods are final. onError logs at error level with the response
        // text, onSucc logs at debug level, and onProcess ignores progress updates completely.
        APImageDownLoadCallback callback = new APImageDownLoadCallback() {
            @Override
            public final void onError(APImageDownloadRsp rsp, Exception e) {
                // String.valueOf renders a null response as the text null, so a failure reported
                // without a response object still produces a log line instead of an exception.
                String rspText = String.valueOf(rsp);
                char[] prefixChars = new char[27];
                prefixChars[24] = (char) (0x781a ^ 0x7869);
                prefixChars[25] = (char) (prefixChars[24] ^ 3);
                prefixChars[7] = (char) (prefixChars[25] ^ 0x15);
                prefixChars[4] = (char) (prefixChars[25] ^ 0x26);
                prefixChars[1] = (char) (prefixChars[4] ^ 0x39);
                prefixChars[17] = (char) (prefixChars[24] ^ 1);
                prefixChars[18] = (char) (prefixChars[1] ^ 0);
                prefixChars[10] = (char) (prefixChars[4] ^ 0x3e);
                prefixChars[0] = (char) (prefixChars[1] ^ 3);
                prefixChars[12] = (char) (prefixChars[0] ^ 1);
                prefixChars[6] = (char) (prefixChars[1] ^ 0xb);
                prefixChars[2] = (char) (prefixChars[0] ^ 0xd);
                prefixChars[13] = (char) (prefixChars[24] ^ 0x11);
                prefixChars[9] = (char) (prefixChars[7] ^ 0x31);
                prefixChars[23] = (char) (prefixChars[25] ^ 0x15);
                prefixChars[19] = (char) (prefixChars[25] ^ 2);
                prefixChars[11] = (char) (prefixChars[13] ^ 0x17);
                prefixChars[22] = (char) (prefixChars[2] ^ 0x13);
                prefixChars[14] = (char) (prefixChars[10] ^ 0x48);
                prefixChars[20] = (char) (prefixChars[2] ^ 0x4d);
                prefixChars[8] = (char) (prefixChars[4] ^ 0x39);
                prefixChars[21] = (char) (prefixChars[0] ^ 0x4c);
                prefixChars[15] = (char) (prefixChars[1] ^ 0xa);
                prefixChars[5] = (char) (prefixChars[14] ^ 0x49);
                prefixChars[16] = (char) (prefixChars[22] ^ 0);
                prefixChars[26] = (char) (prefixChars[0] ^ 0x51);
                prefixChars[3] = (char) (prefixChars[12] ^ 9);
                String errorMsg = new String(prefixChars).intern().concat(rspText);
                char[] tagChars = new char[24];
                tagChars[9] = (char) (0xffffade4 ^ 0xffffad8b);
                tagChars[16] = (char) (tagChars[9] ^ 1);
                tagChars[21] = (char) (tagChars[16] ^ 2);
                tagChars[15] = (char) (tagChars[16] ^ 1);
                tagChars[6] = (char) (tagChars[9] ^ 6);
                tagChars[17] = (char) (tagChars[16] ^ 0x1a);
                tagChars[23] = (char) (tagChars[9] ^ 0x1d);
                tagChars[7] = (char) (tagChars[17] ^ 0x10);
                tagChars[19] = (char) (tagChars[21] ^ 3);
                tagChars[13] = (char) (tagChars[15] ^ 0x16);
                tagChars[11] = (char) (tagChars[13] ^ 0x15);
                tagChars[10] = (char) (tagChars[23] ^ 0x22);
                tagChars[0] = (char) (tagChars[17] ^ 0x27);
                tagChars[18] = (char) (tagChars[16] ^ 0x1c);
                tagChars[22] = (char) (tagChars[0] ^ 0x36);
                tagChars[20] = (char) (tagChars[0] ^ 0x3f);
                tagChars[2] = (char) (tagChars[7] ^ 3);
                tagChars[5] = (char) (tagChars[2] ^ 0x31);
                tagChars[1] = (char) (tagChars[17] ^ 0x1d);
                tagChars[14] = (char) (tagChars[2] ^ 0x24);
                tagChars[12] = (char) (tagChars[6] ^ 8);
                tagChars[4] = (char) (tagChars[10] ^ 0x24);
                tagChars[3] = (char) (tagChars[6] ^ 1);
                tagChars[8] = (char) (tagChars[11] ^ 9);
                LogUtils.logError(new String(tagChars).intern(), errorMsg);
            }

            @Override
            public final void onSucc(APImageDownloadRsp rsp) {
                // Same null handling as the error path. The success message is a fixed prefix
                // followed by the response's toString.
                String rspText = String.valueOf(rsp);
                char[] prefixChars = new char[29];
                prefixChars[4] = (char) (0x1b9f ^ 0x1bc9);
                prefixChars[28] = (char) (prefixChars[4] ^ 0x6b);
                prefixChars[25] = (char) (prefixChars[4] ^ 0x33);
                prefixChars[16] = (char) (prefixChars[4] ^ 0x23);
                prefixChars[9] = (char) (prefixChars[4] ^ 2);
                prefixChars[10] = (char) (prefixChars[28] ^ 0x55);
                prefixChars[18] = (char) (prefixChars[25] ^ 6);
                prefixChars[27] = (char) (prefixChars[18] ^ 0x13);
                prefixChars[6] = (char) (prefixChars[16] ^ 0x11);
                prefixChars[24] = (char) (prefixChars[25] ^ 0x17);
                prefixChars[5] = (char) (prefixChars[6] ^ 0xd);
                prefixChars[26] = (char) (prefixChars[6] ^ 0x17);
                prefixChars[14] = (char) (prefixChars[10] ^ 0x48);
                prefixChars[19] = (char) (prefixChars[6] ^ 1);
                prefixChars[13] = (char) (prefixChars[25] ^ 7);
                prefixChars[3] = (char) (prefixChars[14] ^ 0x44);
                prefixChars[0] = (char) (prefixChars[25] ^ 9);
                prefixChars[22] = (char) (prefixChars[28] ^ 0x11);
                prefixChars[23] = (char) (prefixChars[14] ^ 0);
                prefixChars[11] = (char) (prefixChars[27] ^ 5);
                prefixChars[20] = (char) (prefixChars[22] ^ 0x5f);
                prefixChars[1] = (char) (prefixChars[10] ^ 7);
                prefixChars[21] = (char) (prefixChars[1] ^ 0x1c);
                prefixChars[8] = (char) (prefixChars[4] ^ 0x39);
                prefixChars[7] = (char) (prefixChars[18] ^ 6);
                prefixChars[15] = (char) (prefixChars[25] ^ 0x16);
                prefixChars[17] = (char) (prefixChars[26] ^ 0x10);
                prefixChars[2] = (char) (prefixChars[7] ^ 4);
                prefixChars[12] = (char) (prefixChars[20] ^ 0x1e);
                String successMsg = new String(prefixChars).intern().concat(rspText);
                char[] tagChars = new char[24];
                tagChars[1] = (char) (0xfffffe28 ^ 0xfffffe41);
                tagChars[2] = (char) (tagChars[1] ^ 0xe);
                tagChars[13] = (char) (tagChars[1] ^ 0x10);
                tagChars[22] = (char) (tagChars[2] ^ 2);
                tagChars[20] = (char) (tagChars[13] ^ 0x15);
                tagChars[18] = (char) (tagChars[20] ^ 0x1e);
                tagChars[6] = (char) (tagChars[13] ^ 0x10);
                tagChars[17] = (char) (tagChars[22] ^ 0x11);
                tagChars[5] = (char) (tagChars[17] ^ 0x22);
                tagChars[21] = (char) (tagChars[18] ^ 0x1e);
                tagChars[11] = (char) (tagChars[1] ^ 5);
                tagChars[0] = (char) (tagChars[5] ^ 5);
                tagChars[16] = (char) (tagChars[20] ^ 2);
                tagChars[14] = (char) (tagChars[6] ^ 0x2a);
                tagChars[23] = (char) (tagChars[22] ^ 0x17);
                tagChars[8] = (char) (tagChars[23] ^ 0x17);
                tagChars[19] = (char) (tagChars[23] ^ 0x1d);
                tagChars[9] = (char) (tagChars[1] ^ 6);
                tagChars[4] = (char) (tagChars[14] ^ 0x37);
                tagChars[15] = (char) (tagChars[9] ^ 0);
                tagChars[7] = (char) (tagChars[19] ^ 0xb);
                tagChars[10] = (char) (tagChars[14] ^ 0x13);
                tagChars[12] = (char) (tagChars[20] ^ 0xd);
                tagChars[3] = (char) (tagChars[6] ^ 1);
                LogUtils.logDebug(new String(tagChars).intern(), successMsg);
            }

            @Override
            public final void onProcess(String taskId, int process) {
            }
        };
        // The thumbnail is requested for thumbId with the view as its display target and the
        // configured business id; the third argument is passed as null. Results are reported only
        // through the callback, and this method returns nothing about them.
        getVideoService().loadVideoThumb(thumbId, mVideoView, null, callback, mConfigure.businessId);
    }

    @Override
    public void onCompletion(Bundle extras) {
        char[] tagChars = new char[24];
        tagChars[8] = (char) (0xffffce9e ^ 0xffffcefb);
        tagChars[10] = (char) (tagChars[8] ^ 0x35);
        tagChars[7] = (char) (tagChars[8] ^ 1);
        tagChars[22] = (char) (tagChars[7] ^ 1);
        tagChars[17] = (char) (tagChars[10] ^ 0x24);
        tagChars[9] = (char) (tagChars[8] ^ 0xa);
        tagChars[15] = (char) (tagChars[7] ^ 0xb);
        tagChars[19] = (char) (tagChars[7] ^ 0xb);
        tagChars[1] = (char) (tagChars[19] ^ 6);
        tagChars[11] = (char) (tagChars[17] ^ 0x18);
        tagChars[2] = (char) (tagChars[10] ^ 0x37);
        tagChars[13] = (char) (tagChars[11] ^ 0x15);
        tagChars[21] = (char) (tagChars[13] ^ 0x15);
        tagChars[0] = (char) (tagChars[9] ^ 0x3c);
        tagChars[16] = (char) (tagChars[11] ^ 2);
        tagChars[20] = (char) (tagChars[13] ^ 0x15);
        tagChars[5] = (char) (tagChars[7] ^ 0x32);
        tagChars[4] = (char) (tagChars[1] ^ 0x1d);
        tagChars[14] = (char) (tagChars[19] ^ 0x2c);
        tagChars[12] = (char) (tagChars[22] ^ 4);
        tagChars[3] = (char) (tagChars[15] ^ 7);
        tagChars[23] = (char) (tagChars[5] ^ 0x24);
        tagChars[18] = (char) (tagChars[8] ^ 0x17);
        tagChars[6] = (char) (tagChars[4] ^ 0x1d);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[12];
        msgChars[2] = (char) (0xffffe24a ^ 0xffffe209);
        msgChars[7] = (char) (msgChars[2] ^ 0x26);
        msgChars[3] = (char) (msgChars[2] ^ 0x2c);
        msgChars[1] = (char) (msgChars[2] ^ 0x2d);
        msgChars[9] = (char) (msgChars[7] ^ 0xc);
        msgChars[4] = (char) (msgChars[1] ^ 3);
        msgChars[10] = (char) (msgChars[4] ^ 2);
        msgChars[5] = (char) (msgChars[9] ^ 0x19);
        msgChars[8] = (char) (msgChars[4] ^ 0x19);
        msgChars[0] = (char) (msgChars[4] ^ 2);
        msgChars[6] = (char) (msgChars[1] ^ 2);
        msgChars[11] = (char) (msgChars[8] ^ 0x1a);
        LogUtils.logDebug(tag, new String(msgChars).intern());
        // mPlayerListener is copied into a local once per notification, so the null check and the
        // call use the same reference even if the field is replaced in between. Every callback
        // below repeats this pattern.
        IStateInfoListener listener = mPlayerListener;
        if (listener != null) {
            listener.onCompletion(extras);
        }
        // If mConfigure is null, for example when no configure was ever accepted, neither the
        // state change nor onStopped happens, the same outcome as for a looping video. With
        // isLooping false, completion always ends in state 4 plus onStopped.
        VideoConfig config = mConfigure;
        if (config != null && !config.isLooping) {
            setState(4);
            // The listener is read again rather than reusing the earlier local, so a listener
            // swapped during onCompletion is the one that receives onStopped.
            IStateInfoListener stopListener = mPlayerListener;
            if (stopListener != null) {
                stopListener.onStopped();
            }
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        char[] prefixChars = new char[14];
        prefixChars[5] = (char) (0xffff9bf8 ^ 0xffff9b97);
        prefixChars[11] = (char) (prefixChars[5] ^ 0xb);
        prefixChars[0] = (char) (prefixChars[5] ^ 0);
        prefixChars[4] = (char) (prefixChars[11] ^ 0x16);
        prefixChars[13] = (char) (prefixChars[4] ^ 0x4f);
        prefixChars[2] = (char) (prefixChars[5] ^ 0x2a);
        prefixChars[6] = (char) (prefixChars[4] ^ 0);
        prefixChars[7] = (char) (prefixChars[6] ^ 0x5e);
        prefixChars[9] = (char) (prefixChars[4] ^ 0x11);
        prefixChars[1] = (char) (prefixChars[0] ^ 1);
        prefixChars[12] = (char) (prefixChars[11] ^ 1);
        prefixChars[8] = (char) (prefixChars[12] ^ 0x45);
        prefixChars[10] = (char) (prefixChars[0] ^ 0);
        prefixChars[3] = (char) (prefixChars[7] ^ 0x5e);
        String prefix = new String(prefixChars).intern();
        // The log text is prefix, code, separator, message. StringBuilder writes a null errorMsg
        // as the text null, while the listener still receives the original null.
        StringBuilder builder = new StringBuilder(prefix).append(errorCode);
        char[] separatorChars = new char[6];
        separatorChars[4] = (char) (0x78b6 ^ 0x78d1);
        separatorChars[2] = (char) (separatorChars[4] ^ 0xa);
        separatorChars[0] = (char) (separatorChars[2] ^ 0x41);
        separatorChars[1] = (char) (separatorChars[2] ^ 0x4d);
        separatorChars[3] = (char) (separatorChars[4] ^ 0x14);
        separatorChars[5] = (char) (separatorChars[0] ^ 0x11);
        String message = builder.append(new String(separatorChars).intern()).append(errorMsg).toString();
        char[] tagChars = new char[24];
        tagChars[6] = (char) (0x246a ^ 0x2403);
        tagChars[7] = (char) (tagChars[6] ^ 0xd);
        tagChars[0] = (char) (tagChars[7] ^ 0x37);
        tagChars[2] = (char) (tagChars[0] ^ 0x34);
        tagChars[13] = (char) (tagChars[0] ^ 0x2a);
        tagChars[19] = (char) (tagChars[7] ^ 0xb);
        tagChars[14] = (char) (tagChars[2] ^ 0x24);
        tagChars[17] = (char) (tagChars[13] ^ 0xd);
        tagChars[20] = (char) (tagChars[6] ^ 5);
        tagChars[9] = (char) (tagChars[6] ^ 6);
        tagChars[23] = (char) (tagChars[7] ^ 0x16);
        tagChars[22] = (char) (tagChars[20] ^ 9);
        tagChars[16] = (char) (tagChars[0] ^ 0x3d);
        tagChars[21] = (char) (tagChars[6] ^ 5);
        tagChars[3] = (char) (tagChars[13] ^ 0x11);
        tagChars[1] = (char) (tagChars[22] ^ 0xc);
        tagChars[4] = (char) (tagChars[9] ^ 0x1b);
        tagChars[18] = (char) (tagChars[14] ^ 0x31);
        tagChars[12] = (char) (tagChars[7] ^ 5);
        tagChars[11] = (char) (tagChars[6] ^ 5);
        tagChars[10] = (char) (tagChars[4] ^ 0x24);
        tagChars[8] = (char) (tagChars[9] ^ 0xa);
        tagChars[5] = (char) (tagChars[3] ^ 0x3e);
        tagChars[15] = (char) (tagChars[4] ^ 0x1b);
        LogUtils.logError(new String(tagChars).intern(), message);
        setState(-1);
        IStateInfoListener listener = mPlayerListener;
        if (listener != null) {
            listener.onError(errorCode, errorMsg, null, false);
        }
    }

    @Override
    public boolean onInfo(int what, Bundle extras) {
        String whatText = String.valueOf(what);
        char[] prefixChars = new char[16];
        prefixChars[9] = (char) (0xffffae02 ^ 0xffffae74);
        prefixChars[13] = (char) (prefixChars[9] ^ 0x56);
        prefixChars[5] = (char) (prefixChars[9] ^ 0x19);
        prefixChars[6] = (char) (prefixChars[13] ^ 0x1a);
        prefixChars[2] = (char) (prefixChars[13] ^ 0x69);
        prefixChars[3] = (char) (prefixChars[6] ^ 0x54);
        prefixChars[8] = (char) (prefixChars[9] ^ 0x13);
        prefixChars[1] = (char) (prefixChars[8] ^ 0xb);
        prefixChars[7] = (char) (prefixChars[13] ^ 0);
        prefixChars[11] = (char) (prefixChars[5] ^ 1);
        prefixChars[12] = (char) (prefixChars[13] ^ 0x54);
        prefixChars[0] = (char) (prefixChars[3] ^ 1);
        prefixChars[15] = (char) (prefixChars[5] ^ 0x4f);
        prefixChars[4] = (char) (prefixChars[1] ^ 8);
        prefixChars[14] = (char) (prefixChars[13] ^ 0x1d);
        prefixChars[10] = (char) (prefixChars[9] ^ 0x13);
        // The log line is a fixed prefix followed by the decimal code. An event with code 702, for
        // example, logs the prefix followed by 702.
        String message = new String(prefixChars).intern().concat(whatText);
        char[] tagChars = new char[24];
        tagChars[6] = (char) (0x421 ^ 0x448);
        tagChars[9] = (char) (tagChars[6] ^ 6);
        tagChars[20] = (char) (tagChars[6] ^ 5);
        tagChars[0] = (char) (tagChars[9] ^ 0x3c);
        tagChars[15] = (char) (tagChars[6] ^ 6);
        tagChars[21] = (char) (tagChars[0] ^ 0x3f);
        tagChars[16] = (char) (tagChars[6] ^ 7);
        tagChars[4] = (char) (tagChars[20] ^ 0x18);
        tagChars[14] = (char) (tagChars[21] ^ 0x2f);
        tagChars[5] = (char) (tagChars[21] ^ 0x3a);
        tagChars[18] = (char) (tagChars[9] ^ 0x1d);
        tagChars[12] = (char) (tagChars[14] ^ 0x22);
        tagChars[22] = (char) (tagChars[5] ^ 0x33);
        tagChars[8] = (char) (tagChars[5] ^ 0x33);
        tagChars[11] = (char) (tagChars[18] ^ 0x1e);
        tagChars[19] = (char) (tagChars[4] ^ 0x1b);
        tagChars[10] = (char) (tagChars[12] ^ 0x31);
        tagChars[13] = (char) (tagChars[20] ^ 0x15);
        tagChars[17] = (char) (tagChars[4] ^ 0);
        tagChars[3] = (char) (tagChars[11] ^ 4);
        tagChars[7] = (char) (tagChars[13] ^ 0x1d);
        tagChars[23] = (char) (tagChars[9] ^ 0x1d);
        tagChars[2] = (char) (tagChars[20] ^ 0xb);
        tagChars[1] = (char) (tagChars[17] ^ 0x1d);
        // The tag is kept in a local because each branch below logs further lines under the same
        // tag.
        String tag = new String(tagChars).intern();
        LogUtils.logDebug(tag, message);
        // Buffering start: mMinorState becomes 10 before onBufferingStart is sent. A listener that
        // calls isBuffering inside that callback therefore already sees true.
        if (what == 701) {
            char[] msgChars = new char[34];
            msgChars[4] = (char) (0xffff8d81 ^ 0xffff8de7);
            msgChars[6] = (char) (msgChars[4] ^ 0x4a);
            msgChars[31] = (char) (msgChars[4] ^ 0x27);
            msgChars[29] = (char) (msgChars[31] ^ 0x12);
            msgChars[20] = (char) (msgChars[6] ^ 0x79);
            msgChars[10] = (char) (msgChars[29] ^ 0x17);
            msgChars[21] = (char) (msgChars[31] ^ 7);
            msgChars[5] = (char) (msgChars[20] ^ 0x3a);
            msgChars[30] = (char) (msgChars[31] ^ 0x15);
            msgChars[8] = (char) (msgChars[21] ^ 0xb);
            msgChars[18] = (char) (msgChars[4] ^ 0x39);
            msgChars[32] = (char) (msgChars[10] ^ 0x16);
            msgChars[19] = (char) (msgChars[31] ^ 3);
            msgChars[12] = (char) (msgChars[21] ^ 7);
            msgChars[0] = (char) (msgChars[8] ^ 0x22);
            msgChars[7] = (char) (msgChars[30] ^ 0x74);
            msgChars[27] = (char) (msgChars[4] ^ 0x21);
            msgChars[25] = (char) (msgChars[8] ^ 4);
            msgChars[26] = (char) (msgChars[27] ^ 9);
            msgChars[9] = (char) (msgChars[4] ^ 0x23);
            msgChars[17] = (char) (msgChars[32] ^ 0x1d);
            msgChars[33] = (char) (msgChars[20] ^ 1);
            msgChars[15] = (char) (msgChars[7] ^ 0x6e);
            msgChars[1] = (char) (msgChars[19] ^ 0x2c);
            msgChars[14] = (char) (msgChars[33] ^ 0x1d);
            msgChars[28] = (char) (msgChars[0] ^ 0x30);
            msgChars[3] = (char) (msgChars[14] ^ 0x27);
            msgChars[24] = (char) (msgChars[0] ^ 0x3d);
            msgChars[11] = (char) (msgChars[15] ^ 7);
            msgChars[22] = (char) (msgChars[28] ^ 0x19);
            msgChars[16] = (char) (msgChars[25] ^ 0xf);
            msgChars[13] = (char) (msgChars[26] ^ 0x11);
            msgChars[2] = (char) (msgChars[11] ^ 0);
            msgChars[23] = (char) (msgChars[0] ^ 0x2a);
            LogUtils.logDebug(tag, new String(msgChars).intern());
            mMinorState = 10;
            IStateInfoListener listener = mPlayerListener;
            if (listener != null) {
                listener.onBufferingStart();
            }
        } else if (what == 702) {
            // Buffering end: mMinorState becomes 11 and the view's extras are forwarded with
            // onBufferingComplete. This branch does not look at the current minor state, so a 702
            // with no earlier 701 still sends the event.
            char[] msgChars = new char[32];
            msgChars[18] = (char) (0x1de9 ^ 0x1db6);
            msgChars[12] = (char) (msgChars[18] ^ 0x1e);
            msgChars[23] = (char) (msgChars[12] ^ 4);
            msgChars[15] = (char) (msgChars[12] ^ 0xf);
            msgChars[4] = (char) (msgChars[23] ^ 0x23);
            msgChars[1] = (char) (msgChars[4] ^ 8);
            msgChars[16] = (char) (msgChars[18] ^ 0x19);
            msgChars[10] = (char) (msgChars[16] ^ 2);
            msgChars[24] = (char) (msgChars[1] ^ 0x3c);
            msgChars[3] = (char) (msgChars[12] ^ 0x2f);
            msgChars[2] = (char) (msgChars[16] ^ 0xf);
            msgChars[25] = (char) (msgChars[24] ^ 0x1b);
            msgChars[29] = (char) (msgChars[12] ^ 4);
            msgChars[27] = (char) (msgChars[3] ^ 0x29);
            msgChars[26] = (char) (msgChars[1] ^ 0x20);
            msgChars[0] = (char) (msgChars[29] ^ 0x2a);
            msgChars[5] = (char) (msgChars[16] ^ 0x29);
            msgChars[7] = (char) (msgChars[3] ^ 0x4e);
            msgChars[9] = (char) (msgChars[18] ^ 0x1a);
            msgChars[31] = (char) (msgChars[2] ^ 0xd);
            msgChars[22] = (char) (msgChars[16] ^ 0);
            msgChars[28] = (char) (msgChars[27] ^ 0x18);
            msgChars[21] = (char) (msgChars[4] ^ 0x20);
            msgChars[13] = (char) (msgChars[12] ^ 0x1e);
            msgChars[17] = (char) (msgChars[0] ^ 0x20);
            msgChars[8] = (char) (msgChars[0] ^ 0x22);
            msgChars[30] = (char) (msgChars[23] ^ 0xb);
            msgChars[14] = (char) (msgChars[30] ^ 7);
            msgChars[19] = (char) (msgChars[26] ^ 0xc);
            msgChars[11] = (char) (msgChars[5] ^ 0x26);
            msgChars[6] = (char) (msgChars[5] ^ 0x43);
            msgChars[20] = (char) (msgChars[28] ^ 0xa);
            LogUtils.logDebug(tag, new String(msgChars).intern());
            mMinorState = 11;
            IStateInfoListener listener = mPlayerListener;
            if (listener != null) {
                listener.onBufferingComplete(extras);
            }
        } else if (what == 3) {
            // Render start. The order is: log, then the pending-buffering fix-up, then
            // onRealVideoStart. A listener therefore never receives real start while it still
            // believes buffering is in progress.
            char[] msgChars = new char[40];
            msgChars[27] = (char) (0xffffd25a ^ 0xffffd214);
            msgChars[29] = (char) (msgChars[27] ^ 0xb);
            msgChars[15] = (char) (msgChars[29] ^ 0xb);
            msgChars[37] = (char) (msgChars[15] ^ 0xf);
            msgChars[1] = (char) (msgChars[15] ^ 0x20);
            msgChars[3] = (char) (msgChars[15] ^ 0x20);
            msgChars[2] = (char) (msgChars[15] ^ 7);
            msgChars[36] = (char) (msgChars[2] ^ 0x1d);
            msgChars[5] = (char) (msgChars[2] ^ 0x26);
            msgChars[4] = (char) (msgChars[15] ^ 0x28);
            msgChars[25] = (char) (msgChars[36] ^ 6);
            msgChars[10] = (char) (msgChars[3] ^ 0x2a);
            msgChars[22] = (char) (msgChars[2] ^ 0xc);
            msgChars[13] = (char) (msgChars[36] ^ 0xb);
            msgChars[16] = (char) (msgChars[25] ^ 0x14);
            msgChars[24] = (char) (msgChars[10] ^ 0x1b);
            msgChars[7] = (char) (msgChars[37] ^ 0x61);
            msgChars[38] = (char) (msgChars[7] ^ 0x72);
            msgChars[33] = (char) (msgChars[24] ^ 0x18);
            msgChars[21] = (char) (msgChars[1] ^ 0x2a);
            msgChars[39] = (char) (msgChars[4] ^ 0x32);
            msgChars[6] = (char) (msgChars[10] ^ 0x68);
            msgChars[28] = (char) (msgChars[3] ^ 0x2a);
            msgChars[19] = (char) (msgChars[13] ^ 9);
            msgChars[18] = (char) (msgChars[22] ^ 0x1a);
            msgChars[26] = (char) (msgChars[7] ^ 0x65);
            msgChars[8] = (char) (msgChars[33] ^ 0xa);
            msgChars[30] = (char) (msgChars[25] ^ 0);
            msgChars[23] = (char) (msgChars[39] ^ 0x1b);
            msgChars[11] = (char) (msgChars[27] ^ 7);
            msgChars[31] = (char) (msgChars[8] ^ 4);
            msgChars[14] = (char) (msgChars[1] ^ 0x27);
            msgChars[35] = (char) (msgChars[36] ^ 7);
            msgChars[9] = (char) (msgChars[16] ^ 3);
            msgChars[17] = (char) (msgChars[1] ^ 0x21);
            msgChars[32] = (char) (msgChars[16] ^ 8);
            msgChars[0] = (char) (msgChars[4] ^ 9);
            msgChars[12] = (char) (msgChars[18] ^ 0x1e);
            msgChars[34] = (char) (msgChars[24] ^ 0);
            msgChars[20] = (char) (msgChars[17] ^ 6);
            LogUtils.logDebug(tag, new String(msgChars).intern());
            // 缓冲中收到开始渲染时，先补发缓冲结束
            if (mMinorState == 10) {
                // Worked case: 701 arrives and mMinorState is 10; then 3 arrives with no 702 in
                // between. This block logs, sets 11 and sends onBufferingComplete(null), with null
                // because no end event supplied extras. If a 702 had come first, the state would
                // already be 11 and this block is skipped, so the listener is not told twice.
                char[] resetChars = new char[84];
                resetChars[10] = (char) (0xffffddec ^ 0xffffdda8);
                resetChars[19] = (char) (resetChars[10] ^ 0x12);
                resetChars[51] = (char) (resetChars[19] ^ 0x13);
                resetChars[6] = (char) (resetChars[19] ^ 0x7a);
                resetChars[9] = (char) (resetChars[51] ^ 0);
                resetChars[75] = (char) (resetChars[19] ^ 0x34);
                resetChars[0] = (char) (resetChars[9] ^ 0x2a);
                resetChars[76] = (char) (resetChars[9] ^ 0x3c);
                resetChars[43] = (char) (resetChars[9] ^ 0x2a);
                resetChars[52] = (char) (resetChars[51] ^ 1);
                resetChars[56] = (char) (resetChars[43] ^ 0x26);
                resetChars[66] = (char) (resetChars[75] ^ 0x30);
                resetChars[83] = (char) (resetChars[52] ^ 0x22);
                resetChars[35] = (char) (resetChars[66] ^ 1);
                resetChars[59] = (char) (resetChars[66] ^ 0x1d);
                resetChars[5] = (char) (resetChars[35] ^ 0x3c);
                resetChars[37] = (char) (resetChars[75] ^ 0x23);
                resetChars[41] = (char) (resetChars[76] ^ 0x59);
                resetChars[73] = (char) (resetChars[83] ^ 0x22);
                resetChars[61] = (char) (resetChars[9] ^ 7);
                resetChars[78] = (char) (resetChars[6] ^ 0x41);
                resetChars[34] = (char) (resetChars[52] ^ 0x1b);
                resetChars[28] = (char) (resetChars[37] ^ 5);
                resetChars[63] = (char) (resetChars[28] ^ 2);
                resetChars[79] = (char) (resetChars[28] ^ 0x3d);
                resetChars[53] = (char) (resetChars[79] ^ 0x30);
                resetChars[14] = (char) (resetChars[34] ^ 0x16);
                resetChars[81] = (char) (resetChars[0] ^ 0xa);
                resetChars[18] = (char) (resetChars[78] ^ 0x32);
                resetChars[31] = (char) (resetChars[75] ^ 0x2b);
                resetChars[38] = (char) (resetChars[10] ^ 0x16);
                resetChars[39] = (char) (resetChars[19] ^ 2);
                resetChars[69] = (char) (resetChars[73] ^ 3);
                resetChars[55] = (char) (resetChars[37] ^ 0x1e);
                resetChars[33] = (char) (resetChars[56] ^ 0xe);
                resetChars[70] = (char) (resetChars[41] ^ 0x7f);
                resetChars[1] = (char) (resetChars[52] ^ 0x2a);
                resetChars[8] = (char) (resetChars[41] ^ 0x6d);
                resetChars[42] = (char) (resetChars[81] ^ 0x16);
                resetChars[77] = (char) (resetChars[76] ^ 0x59);
                resetChars[27] = (char) (resetChars[78] ^ 0x23);
                resetChars[54] = (char) (resetChars[5] ^ 0x2e);
                resetChars[3] = (char) (resetChars[66] ^ 0x3c);
                resetChars[11] = (char) (resetChars[33] ^ 0xe);
                resetChars[2] = (char) (resetChars[51] ^ 0xc);
                resetChars[13] = (char) (resetChars[1] ^ 0x31);
                resetChars[20] = (char) (resetChars[1] ^ 0x27);
                resetChars[16] = (char) (resetChars[33] ^ 1);
                resetChars[64] = (char) (resetChars[10] ^ 2);
                resetChars[45] = (char) (resetChars[54] ^ 0x32);
                resetChars[15] = (char) (resetChars[55] ^ 0x11);
                resetChars[36] = (char) (resetChars[52] ^ 0x10);
                resetChars[49] = (char) (resetChars[36] ^ 0x74);
                resetChars[72] = (char) (resetChars[79] ^ 0x37);
                resetChars[21] = (char) (resetChars[2] ^ 0xd);
                resetChars[12] = (char) (resetChars[2] ^ 8);
                resetChars[82] = (char) (resetChars[56] ^ 0x25);
                resetChars[65] = (char) (resetChars[39] ^ 0x11);
                resetChars[71] = (char) (resetChars[3] ^ 0x2b);
                resetChars[60] = (char) (resetChars[73] ^ 0x1b);
                resetChars[48] = (char) (resetChars[28] ^ 0x20);
                resetChars[23] = (char) (resetChars[83] ^ 0x29);
                resetChars[32] = (char) (resetChars[73] ^ 0xa);
                resetChars[24] = (char) (resetChars[55] ^ 0);
                resetChars[74] = (char) (resetChars[8] ^ 0x6d);
                resetChars[67] = (char) (resetChars[21] ^ 0xd);
                resetChars[46] = (char) (resetChars[63] ^ 0x23);
                resetChars[17] = (char) (resetChars[28] ^ 0xb);
                resetChars[30] = (char) (resetChars[75] ^ 0x30);
                resetChars[80] = (char) (resetChars[45] ^ 0);
                resetChars[25] = (char) (resetChars[75] ^ 0x30);
                resetChars[68] = (char) (resetChars[20] ^ 7);
                resetChars[57] = (char) (resetChars[70] ^ 0x11);
                resetChars[22] = (char) (resetChars[79] ^ 0x3c);
                resetChars[29] = (char) (resetChars[14] ^ 0xc);
                resetChars[40] = (char) (resetChars[9] ^ 0x69);
                resetChars[50] = (char) (resetChars[1] ^ 0x23);
                resetChars[58] = (char) (resetChars[75] ^ 0x24);
                resetChars[62] = (char) (resetChars[1] ^ 0x3b);
                resetChars[7] = (char) (resetChars[61] ^ 0x62);
                resetChars[47] = (char) (resetChars[15] ^ 0x20);
                resetChars[26] = (char) (resetChars[76] ^ 0x3c);
                resetChars[44] = (char) (resetChars[70] ^ 0x7f);
                resetChars[4] = (char) (resetChars[79] ^ 0x1f);
                LogUtils.logDebug(tag, new String(resetChars).intern());
                mMinorState = 11;
                IStateInfoListener bufferingListener = mPlayerListener;
                if (bufferingListener != null) {
                    bufferingListener.onBufferingComplete(null);
                }
            }
            // onRealVideoStart is sent for every code-3 event, whether or not the fix-up above
            // ran.
            IStateInfoListener listener = mPlayerListener;
            if (listener != null) {
                listener.onRealVideoStart();
            }
        }
        return true;
    }

    @Override
    public void onPrepared(Bundle extras) {
        char[] prefixChars = new char[20];
        prefixChars[18] = (char) (0xffffe587 ^ 0xffffe5e2);
        prefixChars[1] = (char) (prefixChars[18] ^ 0xb);
        prefixChars[17] = (char) (prefixChars[18] ^ 0x11);
        prefixChars[3] = (char) (prefixChars[17] ^ 6);
        prefixChars[9] = (char) (prefixChars[17] ^ 0x10);
        prefixChars[6] = (char) (prefixChars[17] ^ 0x15);
        prefixChars[0] = (char) (prefixChars[1] ^ 1);
        prefixChars[13] = (char) (prefixChars[1] ^ 0x27);
        prefixChars[19] = (char) (prefixChars[9] ^ 0x59);
        prefixChars[5] = (char) (prefixChars[17] ^ 4);
        prefixChars[15] = (char) (prefixChars[5] ^ 0x3d);
        prefixChars[8] = (char) (prefixChars[19] ^ 0x58);
        prefixChars[14] = (char) (prefixChars[0] ^ 0x1c);
        prefixChars[16] = (char) (prefixChars[17] ^ 1);
        prefixChars[2] = (char) (prefixChars[15] ^ 0x1d);
        prefixChars[4] = (char) (prefixChars[14] ^ 0x16);
        prefixChars[10] = (char) (prefixChars[4] ^ 0x49);
        prefixChars[7] = (char) (prefixChars[2] ^ 0x22);
        prefixChars[12] = (char) (prefixChars[16] ^ 0x18);
        prefixChars[11] = (char) (prefixChars[15] ^ 0x6d);
        String prefix = new String(prefixChars).intern();
        // StringBuilder.append(boolean) writes true or false after the prefix, so the log records
        // the mute value being applied.
        String message = new StringBuilder(prefix).append(mIsMute).toString();
        char[] tagChars = new char[24];
        tagChars[19] = (char) (0xb4d ^ 0xb22);
        tagChars[4] = (char) (tagChars[19] ^ 0x1b);
        tagChars[8] = (char) (tagChars[4] ^ 0x11);
        tagChars[13] = (char) (tagChars[8] ^ 0x1c);
        tagChars[1] = (char) (tagChars[19] ^ 6);
        tagChars[10] = (char) (tagChars[13] ^ 0x29);
        tagChars[18] = (char) (tagChars[10] ^ 0x22);
        tagChars[22] = (char) (tagChars[13] ^ 0x1c);
        tagChars[9] = (char) (tagChars[13] ^ 0x16);
        tagChars[14] = (char) (tagChars[19] ^ 0x2c);
        tagChars[21] = (char) (tagChars[8] ^ 9);
        tagChars[6] = (char) (tagChars[14] ^ 0x2a);
        tagChars[12] = (char) (tagChars[9] ^ 0xe);
        tagChars[5] = (char) (tagChars[18] ^ 0x24);
        tagChars[23] = (char) (tagChars[14] ^ 0x31);
        tagChars[15] = (char) (tagChars[18] ^ 0x1d);
        tagChars[3] = (char) (tagChars[21] ^ 4);
        tagChars[20] = (char) (tagChars[5] ^ 0x3a);
        tagChars[16] = (char) (tagChars[3] ^ 6);
        tagChars[2] = (char) (tagChars[9] ^ 8);
        tagChars[11] = (char) (tagChars[10] ^ 0x3c);
        tagChars[17] = (char) (tagChars[4] ^ 0);
        tagChars[7] = (char) (tagChars[3] ^ 0xc);
        tagChars[0] = (char) (tagChars[9] ^ 0x3c);
        LogUtils.logDebug(new String(tagChars).intern(), message);
        // Reapplying mIsMute here also keeps any setMute call made before preparation, since
        // setMute stores into the same field.
        mVideoView.setMute(mIsMute);
        IStateInfoListener listener = mPlayerListener;
        if (listener != null) {
            listener.onPrepared(extras);
        }
    }

    @Override
    public void onProgressUpdate(long duration) {
        IStateInfoListener listener = mPlayerListener;
        if (listener != null) {
            listener.onProgressUpdate(duration, duration);
        }
    }

    @Override
    public void onSeekComplete(Bundle extras) {
        char[] tagChars = new char[24];
        tagChars[9] = (char) (0x48d5 ^ 0x48ba);
        tagChars[1] = (char) (tagChars[9] ^ 6);
        tagChars[19] = (char) (tagChars[9] ^ 0);
        tagChars[14] = (char) (tagChars[1] ^ 0x2a);
        tagChars[12] = (char) (tagChars[14] ^ 0x22);
        tagChars[3] = (char) (tagChars[12] ^ 9);
        tagChars[13] = (char) (tagChars[14] ^ 0x3a);
        tagChars[5] = (char) (tagChars[12] ^ 0x37);
        tagChars[15] = (char) (tagChars[14] ^ 0x2c);
        tagChars[16] = (char) (tagChars[1] ^ 7);
        tagChars[22] = (char) (tagChars[9] ^ 0xa);
        tagChars[7] = (char) (tagChars[12] ^ 5);
        tagChars[18] = (char) (tagChars[9] ^ 0x1d);
        tagChars[10] = (char) (tagChars[19] ^ 0x3f);
        tagChars[21] = (char) (tagChars[16] ^ 2);
        tagChars[23] = (char) (tagChars[7] ^ 0x16);
        tagChars[4] = (char) (tagChars[14] ^ 0x37);
        tagChars[20] = (char) (tagChars[21] ^ 0);
        tagChars[6] = (char) (tagChars[14] ^ 0x2a);
        tagChars[0] = (char) (tagChars[21] ^ 0x3f);
        tagChars[2] = (char) (tagChars[12] ^ 6);
        tagChars[11] = (char) (tagChars[22] ^ 9);
        tagChars[17] = (char) (tagChars[3] ^ 0x1c);
        tagChars[8] = (char) (tagChars[0] ^ 0x36);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[14];
        msgChars[11] = (char) (0x2650 ^ 0x2635);
        msgChars[13] = (char) (msgChars[11] ^ 0);
        msgChars[12] = (char) (msgChars[11] ^ 0x11);
        msgChars[2] = (char) (msgChars[11] ^ 0x36);
        msgChars[8] = (char) (msgChars[12] ^ 0x19);
        msgChars[1] = (char) (msgChars[2] ^ 0x3d);
        msgChars[5] = (char) (msgChars[13] ^ 0xe);
        msgChars[0] = (char) (msgChars[13] ^ 0xa);
        msgChars[7] = (char) (msgChars[5] ^ 4);
        msgChars[4] = (char) (msgChars[0] ^ 0xa);
        msgChars[6] = (char) (msgChars[5] ^ 0x28);
        msgChars[9] = (char) (msgChars[12] ^ 4);
        msgChars[3] = (char) (msgChars[0] ^ 0xa);
        msgChars[10] = (char) (msgChars[12] ^ 0x18);
        LogUtils.logDebug(tag, new String(msgChars).intern());
        IStateInfoListener listener = mPlayerListener;
        if (listener != null) {
            listener.onSeekComplete(extras);
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height, Bundle extras) {
        char[] prefixChars = new char[20];
        prefixChars[12] = (char) (0xfffff060 ^ 0xfffff008);
        prefixChars[2] = (char) (prefixChars[12] ^ 0x3e);
        prefixChars[5] = (char) (prefixChars[12] ^ 0xd);
        prefixChars[1] = (char) (prefixChars[12] ^ 6);
        prefixChars[13] = (char) (prefixChars[5] ^ 4);
        prefixChars[8] = (char) (prefixChars[13] ^ 8);
        prefixChars[3] = (char) (prefixChars[2] ^ 0x3f);
        prefixChars[16] = (char) (prefixChars[1] ^ 0xb);
        prefixChars[4] = (char) (prefixChars[1] ^ 0xa);
        prefixChars[11] = (char) (prefixChars[1] ^ 0x2d);
        prefixChars[6] = (char) (prefixChars[5] ^ 0xa);
        prefixChars[0] = (char) (prefixChars[3] ^ 6);
        prefixChars[9] = (char) (prefixChars[8] ^ 0x13);
        prefixChars[7] = (char) (prefixChars[6] ^ 0x3c);
        prefixChars[17] = (char) (prefixChars[7] ^ 0x37);
        prefixChars[10] = (char) (prefixChars[6] ^ 0xa);
        prefixChars[18] = (char) (prefixChars[1] ^ 0x42);
        prefixChars[15] = (char) (prefixChars[18] ^ 0x4b);
        prefixChars[19] = (char) (prefixChars[18] ^ 0xc);
        prefixChars[14] = (char) (prefixChars[0] ^ 1);
        String prefix = new String(prefixChars).intern();
        StringBuilder builder = new StringBuilder(prefix).append(width);
        // The separator is a single-element array initialised inline instead of through a chained
        // table.
        char[] separatorChars = {(char) (0x61c2 ^ 0x61ba)};
        String message = builder.append(new String(separatorChars).intern()).append(height).toString();
        char[] tagChars = new char[24];
        tagChars[21] = (char) (0x56f9 ^ 0x5695);
        tagChars[0] = (char) (tagChars[21] ^ 0x3f);
        tagChars[12] = (char) (tagChars[0] ^ 0x32);
        tagChars[20] = (char) (tagChars[21] ^ 0);
        tagChars[6] = (char) (tagChars[12] ^ 8);
        tagChars[8] = (char) (tagChars[0] ^ 0x36);
        tagChars[9] = (char) (tagChars[0] ^ 0x3c);
        tagChars[15] = (char) (tagChars[0] ^ 0x3c);
        tagChars[19] = (char) (tagChars[9] ^ 0);
        tagChars[16] = (char) (tagChars[6] ^ 7);
        tagChars[23] = (char) (tagChars[15] ^ 0x1d);
        tagChars[1] = (char) (tagChars[8] ^ 0xc);
        tagChars[4] = (char) (tagChars[20] ^ 0x18);
        tagChars[3] = (char) (tagChars[12] ^ 9);
        tagChars[18] = (char) (tagChars[3] ^ 0x1a);
        tagChars[10] = (char) (tagChars[9] ^ 0x3f);
        tagChars[11] = (char) (tagChars[0] ^ 0x3f);
        tagChars[22] = (char) (tagChars[0] ^ 0x36);
        tagChars[2] = (char) (tagChars[20] ^ 0xb);
        tagChars[5] = (char) (tagChars[0] ^ 5);
        tagChars[17] = (char) (tagChars[12] ^ 0x15);
        tagChars[14] = (char) (tagChars[6] ^ 0x2a);
        tagChars[7] = (char) (tagChars[18] ^ 0x16);
        tagChars[13] = (char) (tagChars[16] ^ 0x17);
        LogUtils.logDebug(new String(tagChars).intern(), message);
        IStateInfoListener listener = mPlayerListener;
        if (listener != null) {
            listener.onVideoSizeChanged(width, height, extras);
        }
    }

    @Override
    public void pausePlay() {
        char[] tagChars = new char[24];
        tagChars[21] = (char) (0x62d6 ^ 0x62ba);
        tagChars[16] = (char) (tagChars[21] ^ 2);
        tagChars[22] = (char) (tagChars[21] ^ 9);
        tagChars[14] = (char) (tagChars[21] ^ 0x2f);
        tagChars[5] = (char) (tagChars[14] ^ 0x15);
        tagChars[10] = (char) (tagChars[22] ^ 0x35);
        tagChars[11] = (char) (tagChars[22] ^ 9);
        tagChars[12] = (char) (tagChars[10] ^ 0x31);
        tagChars[23] = (char) (tagChars[16] ^ 0x1c);
        tagChars[7] = (char) (tagChars[21] ^ 8);
        tagChars[4] = (char) (tagChars[11] ^ 0x18);
        tagChars[18] = (char) (tagChars[23] ^ 0);
        tagChars[15] = (char) (tagChars[16] ^ 1);
        tagChars[2] = (char) (tagChars[22] ^ 2);
        tagChars[3] = (char) (tagChars[7] ^ 0xc);
        tagChars[13] = (char) (tagChars[7] ^ 0x1d);
        tagChars[8] = (char) (tagChars[22] ^ 0);
        tagChars[9] = (char) (tagChars[14] ^ 0x2c);
        tagChars[17] = (char) (tagChars[13] ^ 0xd);
        tagChars[1] = (char) (tagChars[23] ^ 0x1b);
        tagChars[20] = (char) (tagChars[17] ^ 0x18);
        tagChars[19] = (char) (tagChars[21] ^ 3);
        tagChars[0] = (char) (tagChars[22] ^ 0x36);
        tagChars[6] = (char) (tagChars[13] ^ 0x10);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[9];
        msgChars[4] = (char) (0x34e2 ^ 0x3487);
        msgChars[0] = (char) (msgChars[4] ^ 0x15);
        msgChars[2] = (char) (msgChars[0] ^ 5);
        msgChars[3] = (char) (msgChars[2] ^ 6);
        msgChars[1] = (char) (msgChars[2] ^ 0x14);
        msgChars[6] = (char) (msgChars[1] ^ 0xd);
        msgChars[5] = (char) (msgChars[1] ^ 0x31);
        msgChars[7] = (char) (msgChars[2] ^ 0x14);
        msgChars[8] = (char) (msgChars[1] ^ 0x18);
        LogUtils.logDebug(tag, new String(msgChars).intern());
        if (isPaused()) {
            char[] pausedChars = new char[54];
            pausedChars[42] = (char) (0xffffb55e ^ 0xffffb52e);
            pausedChars[50] = (char) (pausedChars[42] ^ 0x11);
            pausedChars[34] = (char) (pausedChars[42] ^ 0x15);
            pausedChars[53] = (char) (pausedChars[34] ^ 0x44);
            pausedChars[12] = (char) (pausedChars[34] ^ 4);
            pausedChars[13] = (char) (pausedChars[53] ^ 0x52);
            pausedChars[22] = (char) (pausedChars[34] ^ 0x45);
            pausedChars[2] = (char) (pausedChars[42] ^ 5);
            pausedChars[20] = (char) (pausedChars[53] ^ 0x45);
            pausedChars[41] = (char) (pausedChars[13] ^ 0x53);
            pausedChars[35] = (char) (pausedChars[13] ^ 0x5f);
            pausedChars[24] = (char) (pausedChars[35] ^ 0x4d);
            pausedChars[21] = (char) (pausedChars[35] ^ 0x55);
            pausedChars[19] = (char) (pausedChars[42] ^ 0x11);
            pausedChars[11] = (char) (pausedChars[2] ^ 0x1d);
            pausedChars[29] = (char) (pausedChars[11] ^ 0x48);
            pausedChars[25] = (char) (pausedChars[11] ^ 4);
            pausedChars[16] = (char) (pausedChars[11] ^ 4);
            pausedChars[31] = (char) (pausedChars[24] ^ 0);
            pausedChars[1] = (char) (pausedChars[12] ^ 0);
            pausedChars[0] = (char) (pausedChars[34] ^ 0x15);
            pausedChars[51] = (char) (pausedChars[50] ^ 8);
            pausedChars[27] = (char) (pausedChars[29] ^ 0x45);
            pausedChars[15] = (char) (pausedChars[29] ^ 0x41);
            pausedChars[23] = (char) (pausedChars[31] ^ 2);
            pausedChars[17] = (char) (pausedChars[2] ^ 7);
            pausedChars[3] = (char) (pausedChars[27] ^ 0x16);
            pausedChars[37] = (char) (pausedChars[11] ^ 0xb);
            pausedChars[36] = (char) (pausedChars[23] ^ 0x43);
            pausedChars[40] = (char) (pausedChars[31] ^ 0xd);
            pausedChars[33] = (char) (pausedChars[27] ^ 0x16);
            pausedChars[49] = (char) (pausedChars[41] ^ 0x47);
            pausedChars[44] = (char) (pausedChars[50] ^ 0x14);
            pausedChars[38] = (char) (pausedChars[49] ^ 6);
            pausedChars[46] = (char) (pausedChars[51] ^ 0xc);
            pausedChars[10] = (char) (pausedChars[21] ^ 0x59);
            pausedChars[8] = (char) (pausedChars[40] ^ 0x15);
            pausedChars[14] = (char) (pausedChars[15] ^ 0x41);
            pausedChars[47] = (char) (pausedChars[21] ^ 0x59);
            pausedChars[18] = (char) (pausedChars[25] ^ 9);
            pausedChars[52] = (char) (pausedChars[19] ^ 0xf);
            pausedChars[4] = (char) (pausedChars[33] ^ 0x16);
            pausedChars[45] = (char) (pausedChars[40] ^ 0x1f);
            pausedChars[43] = (char) (pausedChars[10] ^ 0x41);
            pausedChars[6] = (char) (pausedChars[45] ^ 0x1f);
            pausedChars[48] = (char) (pausedChars[45] ^ 0x12);
            pausedChars[32] = (char) (pausedChars[50] ^ 0x14);
            pausedChars[39] = (char) (pausedChars[27] ^ 9);
            pausedChars[26] = (char) (pausedChars[53] ^ 0x4d);
            pausedChars[30] = (char) (pausedChars[44] ^ 5);
            pausedChars[28] = (char) (pausedChars[46] ^ 1);
            pausedChars[5] = (char) (pausedChars[19] ^ 0x31);
            pausedChars[7] = (char) (pausedChars[37] ^ 2);
            pausedChars[9] = (char) (pausedChars[40] ^ 0x40);
            LogUtils.logDebug(tag, new String(pausedChars).intern());
        }
        // The view is paused before the base class is told, the same view-then-base order used by
        // resumePlay, startPlay and stopPlay.
        mVideoView.pause();
        super.pausePlay();
    }

    @Override
    public void releasePlayer() {
        char[] tagChars = new char[24];
        tagChars[20] = (char) (0xffff9050 ^ 0xffff903c);
        tagChars[13] = (char) (tagChars[20] ^ 0x15);
        tagChars[22] = (char) (tagChars[13] ^ 0x1c);
        tagChars[6] = (char) (tagChars[13] ^ 0x10);
        tagChars[11] = (char) (tagChars[20] ^ 0);
        tagChars[19] = (char) (tagChars[11] ^ 3);
        tagChars[21] = (char) (tagChars[11] ^ 0);
        tagChars[2] = (char) (tagChars[19] ^ 8);
        tagChars[10] = (char) (tagChars[2] ^ 0x37);
        tagChars[7] = (char) (tagChars[6] ^ 0xd);
        tagChars[8] = (char) (tagChars[19] ^ 0xa);
        tagChars[18] = (char) (tagChars[13] ^ 0xb);
        tagChars[5] = (char) (tagChars[11] ^ 0x3a);
        tagChars[1] = (char) (tagChars[11] ^ 5);
        tagChars[4] = (char) (tagChars[22] ^ 0x11);
        tagChars[15] = (char) (tagChars[5] ^ 0x39);
        tagChars[9] = (char) (tagChars[1] ^ 6);
        tagChars[23] = (char) (tagChars[15] ^ 0x1d);
        tagChars[17] = (char) (tagChars[9] ^ 0x1b);
        tagChars[16] = (char) (tagChars[20] ^ 2);
        tagChars[3] = (char) (tagChars[1] ^ 1);
        tagChars[12] = (char) (tagChars[2] ^ 6);
        tagChars[0] = (char) (tagChars[21] ^ 0x3f);
        tagChars[14] = (char) (tagChars[23] ^ 0x31);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[13];
        msgChars[0] = (char) (0x76ab ^ 0x76d9);
        msgChars[5] = (char) (msgChars[0] ^ 1);
        msgChars[9] = (char) (msgChars[5] ^ 0x12);
        msgChars[6] = (char) (msgChars[0] ^ 0x17);
        msgChars[4] = (char) (msgChars[6] ^ 4);
        msgChars[12] = (char) (msgChars[9] ^ 0x13);
        msgChars[11] = (char) (msgChars[9] ^ 4);
        msgChars[2] = (char) (msgChars[4] ^ 0xd);
        msgChars[7] = (char) (msgChars[9] ^ 0x31);
        msgChars[8] = (char) (msgChars[2] ^ 0);
        msgChars[10] = (char) (msgChars[2] ^ 0x15);
        msgChars[3] = (char) (msgChars[2] ^ 9);
        msgChars[1] = (char) (msgChars[8] ^ 9);
        LogUtils.logDebug(tag, new String(msgChars).intern());
        // The callbacks are detached before the base class releases, so callbacks the view
        // delivers later do not reach this controller or mPlayerListener.
        mVideoView.setOnPreparedListener(null);
        mVideoView.setOnCompletionListener(null);
        mVideoView.setOnErrorListener(null);
        mVideoView.setOnProgressUpateListener(null);
        mVideoView.setOnInfoListener(null);
        mVideoView.setOnSeekCompleteListener(null);
        mVideoView.setOnVideoSizeChangedListener(null);
        // The base release runs last, after every callback is null. A later setVideoConfigure in
        // an accepted state registers this controller again.
        super.releasePlayer();
    }

    @Override
    public void resumePlay() {
        char[] tagChars = new char[24];
        tagChars[5] = (char) (0xffffabe6 ^ 0xffffabb0);
        tagChars[16] = (char) (tagChars[5] ^ 0x38);
        tagChars[13] = (char) (tagChars[5] ^ 0x2f);
        tagChars[4] = (char) (tagChars[16] ^ 0x1a);
        tagChars[1] = (char) (tagChars[5] ^ 0x3f);
        tagChars[23] = (char) (tagChars[13] ^ 0xb);
        tagChars[18] = (char) (tagChars[5] ^ 0x24);
        tagChars[20] = (char) (tagChars[13] ^ 0x15);
        tagChars[15] = (char) (tagChars[18] ^ 0x1d);
        tagChars[3] = (char) (tagChars[4] ^ 0x1c);
        tagChars[12] = (char) (tagChars[23] ^ 0x13);
        tagChars[14] = (char) (tagChars[18] ^ 0x31);
        tagChars[9] = (char) (tagChars[14] ^ 0x2c);
        tagChars[17] = (char) (tagChars[4] ^ 0);
        tagChars[6] = (char) (tagChars[18] ^ 0x1b);
        tagChars[19] = (char) (tagChars[13] ^ 0x16);
        tagChars[8] = (char) (tagChars[23] ^ 0x17);
        tagChars[11] = (char) (tagChars[18] ^ 0x1e);
        tagChars[7] = (char) (tagChars[6] ^ 0xd);
        tagChars[21] = (char) (tagChars[7] ^ 8);
        tagChars[2] = (char) (tagChars[4] ^ 0x13);
        tagChars[10] = (char) (tagChars[11] ^ 0x3c);
        tagChars[0] = (char) (tagChars[16] ^ 0x3d);
        tagChars[22] = (char) (tagChars[8] ^ 0);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[10];
        msgChars[1] = (char) (0x7f4a ^ 0x7f2f);
        msgChars[3] = (char) (msgChars[1] ^ 0x10);
        msgChars[4] = (char) (msgChars[1] ^ 8);
        msgChars[5] = (char) (msgChars[4] ^ 8);
        msgChars[2] = (char) (msgChars[3] ^ 6);
        msgChars[9] = (char) (msgChars[3] ^ 0xc);
        msgChars[6] = (char) (msgChars[4] ^ 0x3d);
        msgChars[8] = (char) (msgChars[5] ^ 4);
        msgChars[7] = (char) (msgChars[9] ^ 0x15);
        msgChars[0] = (char) (msgChars[8] ^ 0x13);
        LogUtils.logDebug(tag, new String(msgChars).intern());
        if (isPlaying()) {
            return;
        }
        mVideoView.resume();
        super.resumePlay();
    }

    @Override
    public void seekTo(long millis) {
        String millisText = String.valueOf(millis);
        char[] prefixChars = new char[8];
        prefixChars[6] = (char) (0xffffdfbc ^ 0xffffdf90);
        prefixChars[1] = (char) (prefixChars[6] ^ 0x49);
        prefixChars[2] = (char) (prefixChars[1] ^ 0);
        prefixChars[7] = (char) (prefixChars[2] ^ 0x45);
        prefixChars[0] = (char) (prefixChars[6] ^ 0x5f);
        prefixChars[5] = (char) (prefixChars[6] ^ 0x43);
        prefixChars[4] = (char) (prefixChars[0] ^ 0x27);
        prefixChars[3] = (char) (prefixChars[0] ^ 0x18);
        String message = new String(prefixChars).intern().concat(millisText);
        char[] tagChars = new char[24];
        tagChars[10] = (char) (0xffffedf9 ^ 0xffffeda9);
        tagChars[14] = (char) (tagChars[10] ^ 0x13);
        tagChars[13] = (char) (tagChars[10] ^ 0x29);
        tagChars[4] = (char) (tagChars[10] ^ 0x24);
        tagChars[11] = (char) (tagChars[14] ^ 0x2f);
        tagChars[2] = (char) (tagChars[11] ^ 0xb);
        tagChars[12] = (char) (tagChars[11] ^ 0xd);
        tagChars[16] = (char) (tagChars[14] ^ 0x2d);
        tagChars[7] = (char) (tagChars[2] ^ 3);
        tagChars[8] = (char) (tagChars[2] ^ 2);
        tagChars[22] = (char) (tagChars[8] ^ 0);
        tagChars[3] = (char) (tagChars[2] ^ 0xf);
        tagChars[23] = (char) (tagChars[12] ^ 0x13);
        tagChars[20] = (char) (tagChars[4] ^ 0x18);
        tagChars[21] = (char) (tagChars[2] ^ 0xb);
        tagChars[0] = (char) (tagChars[20] ^ 0x3f);
        tagChars[5] = (char) (tagChars[16] ^ 0x38);
        tagChars[18] = (char) (tagChars[11] ^ 0x1e);
        tagChars[9] = (char) (tagChars[13] ^ 0x16);
        tagChars[1] = (char) (tagChars[22] ^ 0xc);
        tagChars[19] = (char) (tagChars[20] ^ 3);
        tagChars[17] = (char) (tagChars[8] ^ 0x11);
        tagChars[6] = (char) (tagChars[4] ^ 0x1d);
        tagChars[15] = (char) (tagChars[22] ^ 0xa);
        LogUtils.logDebug(new String(tagChars).intern(), message);
        super.seekTo(millis);
        mVideoView.seekTo(millis);
    }

    @Override
    public void setMute(boolean mute) {
        mIsMute = mute;
        mVideoView.setMute(mute);
    }

    @Override
    public void setOnClickListener(View.OnClickListener xl) {
        if (xl != null) {
            mVideoView.setOnClickListener(xl);
        }

    }

    @Override
    public void setOnTouchListener(View.OnTouchListener xlTouch) {
        if (xlTouch != null) {
            mVideoView.setOnTouchListener(xlTouch);
        }

    }

    @Override
    public void setVideoConfigure(VideoConfig configure) {
        // A null configure is a no-op: nothing is logged, stored or reported.
        if (configure == null) {
            return;
        }

        // The state is read once, before any change. That value decides the branch and is the one
        // printed in the rejection log.
        int state = getState();
        char[] tagChars = new char[24];
        tagChars[21] = (char) (0xffffa675 ^ 0xffffa619);
        tagChars[15] = (char) (tagChars[21] ^ 3);
        tagChars[6] = (char) (tagChars[21] ^ 5);
        tagChars[9] = (char) (tagChars[6] ^ 6);
        tagChars[3] = (char) (tagChars[21] ^ 4);
        tagChars[10] = (char) (tagChars[6] ^ 0x39);
        tagChars[14] = (char) (tagChars[15] ^ 0x2c);
        tagChars[17] = (char) (tagChars[9] ^ 0x1b);
        tagChars[1] = (char) (tagChars[3] ^ 1);
        tagChars[13] = (char) (tagChars[15] ^ 0x16);
        tagChars[16] = (char) (tagChars[21] ^ 2);
        tagChars[22] = (char) (tagChars[1] ^ 0xc);
        tagChars[18] = (char) (tagChars[9] ^ 0x1d);
        tagChars[23] = (char) (tagChars[21] ^ 0x1e);
        tagChars[5] = (char) (tagChars[17] ^ 0x22);
        tagChars[8] = (char) (tagChars[9] ^ 0xa);
        tagChars[4] = (char) (tagChars[8] ^ 0x11);
        tagChars[12] = (char) (tagChars[13] ^ 0x18);
        tagChars[0] = (char) (tagChars[5] ^ 5);
        tagChars[19] = (char) (tagChars[12] ^ 0xe);
        tagChars[20] = (char) (tagChars[5] ^ 0x3a);
        tagChars[2] = (char) (tagChars[10] ^ 0x37);
        tagChars[11] = (char) (tagChars[14] ^ 0x2f);
        tagChars[7] = (char) (tagChars[13] ^ 0x1d);
        String tag = new String(tagChars).intern();

        // Worked case: state 2 or 3 skips everything below and falls to the final else, which logs
        // PlayerState.state2String(state). Any other value, including -1 left by an earlier error,
        // accepts the new configure.
        if (state != 2 && state != 3) {
            // mConfigure is replaced before the video id is checked, so even a configure that ends
            // in the empty-id error becomes the stored one that loadVideoThumb and onCompletion
            // read.
            mConfigure = configure;

            // 比较裁切，如果需要就处理视频的中心，否则就居中
            if (mConfigure.needCenterCrop) {
                mVideoView.setCenterCropped();
            } else {
                mVideoView.setAutoFitCenter(true);
            }

            // keepScreenOn and looping are copied to the view here. onCompletion reads isLooping
            // from the same mConfigure to decide whether to report a stop, so view looping and
            // stop reporting follow one setting.
            mVideoView.setKeepScreenOn(mConfigure.keepScreenOn);
            mVideoView.setLooping(mConfigure.isLooping);
            // This controller registers as every listener on each applied configure.
            // Re-registering is harmless because each setter replaces the previous listener;
            // releasePlayer clears all of these.
            mVideoView.setOnPreparedListener(this);
            mVideoView.setOnCompletionListener(this);
            mVideoView.setOnErrorListener(this);
            mVideoView.setOnProgressUpateListener(this);
            mVideoView.setOnInfoListener(this);
            mVideoView.setOnSeekCompleteListener(this);
            mVideoView.setOnVideoSizeChangedListener(this);
            // Rotation from the configure overrides any value set earlier through
            // setVideoRotation, which changes only the view and not mConfigure.
            mVideoView.setVideoRotation(mConfigure.videoRotation);
            // Only the field is set here. The view receives this mute value when onPrepared runs.
            mIsMute = mConfigure.isMuteWhenPlaying;


            // TextUtils.isEmpty treats both null and a zero-length id as missing, sending either
            // to the error path below.
            if (!TextUtils.isEmpty(mConfigure.videoId)) {
                String videoId = mConfigure.videoId;
                String videoIdConvert = String.valueOf(videoId);
                char[] prefixChars = new char[10];
                prefixChars[2] = (char) (0x76b9 ^ 0x76dd);
                prefixChars[9] = (char) (prefixChars[2] ^ 0x44);
                prefixChars[1] = (char) (prefixChars[2] ^ 0xd);
                prefixChars[7] = (char) (prefixChars[2] ^ 0x44);
                prefixChars[3] = (char) (prefixChars[7] ^ 0x45);
                prefixChars[0] = (char) (prefixChars[3] ^ 0x13);
                prefixChars[8] = (char) (prefixChars[2] ^ 0x59);
                prefixChars[4] = (char) (prefixChars[7] ^ 0x4f);
                prefixChars[6] = (char) (prefixChars[0] ^ 0x12);
                prefixChars[5] = (char) (prefixChars[6] ^ 0x2d);
                String log1 = new String(prefixChars).intern().concat(videoIdConvert);
                LogUtils.logDebug(tag, log1);
                // Audio is always enabled in these params and the type is always TYPE_URL.
                // Business id, effect and refer URL come from the configure. Whether sound is
                // heard is controlled separately through the view's mute flag.
                VideoPlayParams videoPlayParams = new VideoPlayParams();
                videoPlayParams.mBizId = mConfigure.businessId;
                videoPlayParams.mEnableAudio = true;
                videoPlayParams.mVideoId = videoId;
                videoPlayParams.mEffect = mConfigure.videoEffect;
                videoPlayParams.mType = VideoPlayParams.TYPE_URL;
                videoPlayParams.refer = mConfigure.referUrl;

                // The business id used in the comparison is assembled in a chained char table like
                // the log texts. equals is called on the assembled string, so a null mBizId fails
                // the test and keeps the cache setting unchanged.
                char[] bizChars = new char[22];
                bizChars[1] = (char) (0xffff9874 ^ 0xffff9836);
                bizChars[8] = (char) (bizChars[1] ^ 0x2e);
                bizChars[11] = (char) (bizChars[1] ^ 0x27);
                bizChars[18] = (char) (bizChars[11] ^ 0xb);
                bizChars[15] = (char) (bizChars[11] ^ 8);
                bizChars[16] = (char) (bizChars[1] ^ 0x32);
                bizChars[9] = (char) (bizChars[15] ^ 0xc);
                bizChars[20] = (char) (bizChars[18] ^ 0);
                bizChars[6] = (char) (bizChars[8] ^ 3);
                bizChars[7] = (char) (bizChars[9] ^ 0x31);
                bizChars[2] = (char) (bizChars[11] ^ 0x33);
                bizChars[21] = (char) (bizChars[15] ^ 0x19);
                bizChars[19] = (char) (bizChars[6] ^ 0xa);
                bizChars[5] = (char) (bizChars[20] ^ 0xb);
                bizChars[12] = (char) (bizChars[5] ^ 0x17);
                bizChars[0] = (char) (bizChars[12] ^ 0x3c);
                bizChars[3] = (char) (bizChars[12] ^ 0x1b);
                bizChars[17] = (char) (bizChars[16] ^ 0x1f);
                bizChars[14] = (char) (bizChars[15] ^ 2);
                bizChars[13] = (char) (bizChars[19] ^ 0x26);
                bizChars[4] = (char) (bizChars[21] ^ 0x10);
                bizChars[10] = (char) (bizChars[3] ^ 0x10);
                // 该业务不使用缓存
                if (new String(bizChars).intern().equals(videoPlayParams.mBizId)) {
                    // Only this flag differs for the matching business. Every other field of the
                    // params is set the same way for all businesses.
                    videoPlayParams.mEnableCache = false;
                }

                // With selfLooping, the progress interval in the params is set to 100. Otherwise
                // the params keep whatever default VideoPlayParams has.
                if (mConfigure.selfLooping) {
                    videoPlayParams.mProgressInterval = 100;
                }

                // The view is made visible before it receives params. This undoes a GONE set by an
                // earlier empty-id configure that used the transparent effect.
                mVideoView.setVisibility(View.VISIBLE);
                mVideoView.setVideoParams(videoPlayParams);
                // A thumbnail is requested only when needThumbnail is set and both the video id
                // and the business id are non-empty. Otherwise no thumbnail request is made from
                // here.
                if (mConfigure.needThumbnail && !TextUtils.isEmpty(mConfigure.videoId) && !TextUtils.isEmpty(mConfigure.businessId)) {
                    // This callback behaves like the one in loadVideoThumb: failures log at error
                    // level, successes log at debug level, and progress is ignored. None of its
                    // methods changes the view or the state.
                    APImageDownLoadCallback callback = new APImageDownLoadCallback() {
                        @Override
                        public final void onError(APImageDownloadRsp rsp, Exception e) {
                            String rspText = String.valueOf(rsp);
                            char[] prefixChars = new char[27];
                            prefixChars[20] = (char) (0x4ce0 ^ 0x4ccc);
                            prefixChars[13] = (char) (prefixChars[20] ^ 0x4e);
                            prefixChars[7] = (char) (prefixChars[20] ^ 0x49);
                            prefixChars[9] = (char) (prefixChars[13] ^ 0x36);
                            prefixChars[4] = (char) (prefixChars[13] ^ 0x34);
                            prefixChars[26] = (char) (prefixChars[9] ^ 0x69);
                            prefixChars[5] = (char) (prefixChars[7] ^ 0xc);
                            prefixChars[3] = (char) (prefixChars[26] ^ 0x59);
                            prefixChars[12] = (char) (prefixChars[26] ^ 0x50);
                            prefixChars[16] = (char) (prefixChars[12] ^ 0x1f);
                            prefixChars[23] = (char) (prefixChars[20] ^ 0x49);
                            prefixChars[21] = (char) (prefixChars[7] ^ 0x45);
                            prefixChars[22] = (char) (prefixChars[23] ^ 0x17);
                            prefixChars[19] = (char) (prefixChars[7] ^ 0x17);
                            prefixChars[18] = (char) (prefixChars[19] ^ 0x1d);
                            prefixChars[15] = (char) (prefixChars[23] ^ 0);
                            prefixChars[10] = (char) (prefixChars[19] ^ 0x1a);
                            prefixChars[8] = (char) (prefixChars[15] ^ 0xa);
                            prefixChars[11] = (char) (prefixChars[12] ^ 0x18);
                            prefixChars[17] = (char) (prefixChars[11] ^ 7);
                            prefixChars[24] = (char) (prefixChars[26] ^ 0x4e);
                            prefixChars[25] = (char) (prefixChars[13] ^ 0x12);
                            prefixChars[6] = (char) (prefixChars[17] ^ 0x16);
                            prefixChars[2] = (char) (prefixChars[21] ^ 0x41);
                            prefixChars[1] = (char) (prefixChars[10] ^ 7);
                            prefixChars[0] = (char) (prefixChars[11] ^ 0x19);
                            prefixChars[14] = (char) (prefixChars[2] ^ 0x41);
                            String errorMsg = new String(prefixChars).intern().concat(rspText);
                            char[] tagChars = new char[24];
                            tagChars[12] = (char) (0xffff8052 ^ 0xffff8033);
                            tagChars[5] = (char) (tagChars[12] ^ 0x37);
                            tagChars[22] = (char) (tagChars[12] ^ 4);
                            tagChars[17] = (char) (tagChars[12] ^ 0x15);
                            tagChars[10] = (char) (tagChars[5] ^ 6);
                            tagChars[6] = (char) (tagChars[10] ^ 0x39);
                            tagChars[3] = (char) (tagChars[6] ^ 1);
                            tagChars[1] = (char) (tagChars[6] ^ 0);
                            tagChars[13] = (char) (tagChars[3] ^ 0x11);
                            tagChars[14] = (char) (tagChars[1] ^ 0x2a);
                            tagChars[2] = (char) (tagChars[6] ^ 0xe);
                            tagChars[11] = (char) (tagChars[1] ^ 5);
                            tagChars[4] = (char) (tagChars[13] ^ 0xd);
                            tagChars[19] = (char) (tagChars[6] ^ 6);
                            tagChars[15] = (char) (tagChars[14] ^ 0x2c);
                            tagChars[18] = (char) (tagChars[13] ^ 0xb);
                            tagChars[20] = (char) (tagChars[11] ^ 0);
                            tagChars[9] = (char) (tagChars[6] ^ 6);
                            tagChars[8] = (char) (tagChars[19] ^ 0xa);
                            tagChars[7] = (char) (tagChars[1] ^ 0xd);
                            tagChars[16] = (char) (tagChars[17] ^ 0x1a);
                            tagChars[23] = (char) (tagChars[6] ^ 0x1b);
                            tagChars[21] = (char) (tagChars[6] ^ 5);
                            tagChars[0] = (char) (tagChars[9] ^ 0x3c);
                            LogUtils.logError(new String(tagChars).intern(), errorMsg);
                        }

                        @Override
                        public final void onSucc(APImageDownloadRsp rsp) {
                            String rspText = String.valueOf(rsp);
                            char[] prefixChars = new char[29];
                            prefixChars[15] = (char) (0x4a83 ^ 0x4af0);
                            prefixChars[23] = (char) (prefixChars[15] ^ 0x53);
                            prefixChars[13] = (char) (prefixChars[15] ^ 0x11);
                            prefixChars[4] = (char) (prefixChars[13] ^ 0x34);
                            prefixChars[5] = (char) (prefixChars[4] ^ 0x3f);
                            prefixChars[3] = (char) (prefixChars[15] ^ 0x17);
                            prefixChars[11] = (char) (prefixChars[4] ^ 0x23);
                            prefixChars[21] = (char) (prefixChars[4] ^ 0x25);
                            prefixChars[8] = (char) (prefixChars[3] ^ 0xb);
                            prefixChars[9] = (char) (prefixChars[4] ^ 2);
                            prefixChars[18] = (char) (prefixChars[9] ^ 0x37);
                            prefixChars[27] = (char) (prefixChars[11] ^ 5);
                            prefixChars[24] = (char) (prefixChars[8] ^ 0x1d);
                            prefixChars[0] = (char) (prefixChars[24] ^ 0x1e);
                            prefixChars[1] = (char) (prefixChars[11] ^ 0x1a);
                            prefixChars[10] = (char) (prefixChars[23] ^ 0x48);
                            prefixChars[22] = (char) (prefixChars[24] ^ 0x5e);
                            prefixChars[14] = (char) (prefixChars[4] ^ 0x76);
                            prefixChars[28] = (char) (prefixChars[3] ^ 0x59);
                            prefixChars[7] = (char) (prefixChars[27] ^ 0x15);
                            prefixChars[2] = (char) (prefixChars[5] ^ 8);
                            prefixChars[26] = (char) (prefixChars[23] ^ 0x53);
                            prefixChars[20] = (char) (prefixChars[5] ^ 0x1a);
                            prefixChars[19] = (char) (prefixChars[0] ^ 9);
                            prefixChars[6] = (char) (prefixChars[14] ^ 0x44);
                            prefixChars[17] = (char) (prefixChars[20] ^ 0x10);
                            prefixChars[16] = (char) (prefixChars[1] ^ 0x1a);
                            prefixChars[25] = (char) (prefixChars[28] ^ 0x58);
                            prefixChars[12] = (char) (prefixChars[21] ^ 0x1e);
                            String successMsg = new String(prefixChars).intern().concat(rspText);
                            char[] tagChars = new char[24];
                            tagChars[12] = (char) (0x4c91 ^ 0x4cf0);
                            tagChars[2] = (char) (tagChars[12] ^ 6);
                            tagChars[13] = (char) (tagChars[2] ^ 0x1e);
                            tagChars[3] = (char) (tagChars[2] ^ 0xf);
                            tagChars[22] = (char) (tagChars[12] ^ 4);
                            tagChars[7] = (char) (tagChars[3] ^ 0xc);
                            tagChars[16] = (char) (tagChars[7] ^ 0xa);
                            tagChars[4] = (char) (tagChars[7] ^ 0x10);
                            tagChars[1] = (char) (tagChars[3] ^ 1);
                            tagChars[8] = (char) (tagChars[22] ^ 0);
                            tagChars[17] = (char) (tagChars[12] ^ 0x15);
                            tagChars[14] = (char) (tagChars[7] ^ 0x27);
                            tagChars[6] = (char) (tagChars[13] ^ 0x10);
                            tagChars[10] = (char) (tagChars[6] ^ 0x39);
                            tagChars[15] = (char) (tagChars[13] ^ 0x16);
                            tagChars[0] = (char) (tagChars[16] ^ 0x3d);
                            tagChars[11] = (char) (tagChars[10] ^ 0x3c);
                            tagChars[18] = (char) (tagChars[3] ^ 0x1a);
                            tagChars[23] = (char) (tagChars[7] ^ 0x16);
                            tagChars[20] = (char) (tagChars[2] ^ 0xb);
                            tagChars[21] = (char) (tagChars[1] ^ 5);
                            tagChars[9] = (char) (tagChars[18] ^ 0x1d);
                            tagChars[19] = (char) (tagChars[14] ^ 0x2c);
                            tagChars[5] = (char) (tagChars[14] ^ 0x15);
                            LogUtils.logDebug(new String(tagChars).intern(), successMsg);
                        }

                        @Override
                        public final void onProcess(String taskId, int process) {
                        }
                    };

                    // Any exception from obtaining the service or starting the thumbnail load is
                    // caught and logged together with the video id. A thumbnail failure therefore
                    // never aborts the configure, and execution continues to
                    // super.setVideoConfigure.
                    try {
                        APMultimediaVideoServiceProtocol protocol = getVideoService();
                        String vid = mConfigure.videoId;
                        protocol.loadVideoThumb(vid, mVideoView, null, callback, mConfigure.businessId);
                    } catch (Exception e) {
                        char[] errorChars = new char[40];
                        errorChars[13] = (char) (0x4868 ^ 0x4804);
                        errorChars[25] = (char) (errorChars[13] ^ 0x38);
                        errorChars[20] = (char) (errorChars[25] ^ 2);
                        errorChars[28] = (char) (errorChars[25] ^ 0x39);
                        errorChars[32] = (char) (errorChars[25] ^ 0x22);
                        errorChars[1] = (char) (errorChars[13] ^ 0x1e);
                        errorChars[19] = (char) (errorChars[13] ^ 8);
                        errorChars[27] = (char) (errorChars[19] ^ 0x11);
                        errorChars[24] = (char) (errorChars[28] ^ 2);
                        errorChars[38] = (char) (errorChars[20] ^ 0x32);
                        errorChars[0] = (char) (errorChars[28] ^ 8);
                        errorChars[29] = (char) (errorChars[25] ^ 0x36);
                        errorChars[30] = (char) (errorChars[13] ^ 0x40);
                        errorChars[31] = (char) (errorChars[25] ^ 0x74);
                        errorChars[35] = (char) (errorChars[1] ^ 0x17);
                        errorChars[9] = (char) (errorChars[27] ^ 0x1b);
                        errorChars[34] = (char) (errorChars[28] ^ 9);
                        errorChars[17] = (char) (errorChars[28] ^ 2);
                        errorChars[37] = (char) (errorChars[35] ^ 0x2c);
                        errorChars[26] = (char) (errorChars[34] ^ 0xc);
                        errorChars[16] = (char) (errorChars[0] ^ 9);
                        errorChars[36] = (char) (errorChars[32] ^ 0x19);
                        errorChars[8] = (char) (errorChars[28] ^ 8);
                        errorChars[3] = (char) (errorChars[24] ^ 0);
                        errorChars[12] = (char) (errorChars[20] ^ 0x37);
                        errorChars[22] = (char) (errorChars[9] ^ 0xa);
                        errorChars[11] = (char) (errorChars[34] ^ 7);
                        errorChars[7] = (char) (errorChars[28] ^ 5);
                        errorChars[21] = (char) (errorChars[35] ^ 0xc);
                        errorChars[23] = (char) (errorChars[0] ^ 0);
                        errorChars[4] = (char) (errorChars[22] ^ 0x16);
                        errorChars[14] = (char) (errorChars[34] ^ 8);
                        errorChars[6] = (char) (errorChars[37] ^ 0x3e);
                        errorChars[33] = (char) (errorChars[6] ^ 0x1e);
                        errorChars[2] = (char) (errorChars[28] ^ 0x1f);
                        errorChars[15] = (char) (errorChars[34] ^ 0x44);
                        errorChars[5] = (char) (errorChars[25] ^ 0x74);
                        errorChars[39] = (char) (errorChars[34] ^ 0x59);
                        errorChars[18] = (char) (errorChars[6] ^ 0x16);
                        errorChars[10] = (char) (errorChars[33] ^ 0x49);
                        String errorPrefix = new String(errorChars).intern();
                        // StringBuilder writes the id after the prefix; the outer isEmpty check
                        // guarantees it is non-empty here.
                        String errorMsg = new StringBuilder(errorPrefix).append(mConfigure.videoId).toString();
                        LogUtils.logError(tag, errorMsg);
                    }
                }

                // The base class receives the configure only on this successful path. The return
                // skips the empty-id error handling that follows.
                super.setVideoConfigure(configure);
                return;
            }

            // Empty-id path: mConfigure has already been replaced and every callback registered,
            // but the view received no play params and the base class never sees this configure.
            char[] emptyIdChars = new char[48];
            emptyIdChars[30] = (char) (0xffffabc4 ^ 0xffffabab);
            emptyIdChars[45] = (char) (emptyIdChars[30] ^ 0);
            emptyIdChars[29] = (char) (emptyIdChars[45] ^ 0xa);
            emptyIdChars[43] = (char) (emptyIdChars[30] ^ 0xb);
            emptyIdChars[22] = (char) (emptyIdChars[29] ^ 0x16);
            emptyIdChars[12] = (char) (emptyIdChars[22] ^ 0x5f);
            emptyIdChars[10] = (char) (emptyIdChars[29] ^ 0x17);
            emptyIdChars[18] = (char) (emptyIdChars[10] ^ 0x1c);
            emptyIdChars[35] = (char) (emptyIdChars[12] ^ 0x41);
            emptyIdChars[7] = (char) (emptyIdChars[43] ^ 0xd);
            emptyIdChars[32] = (char) (emptyIdChars[35] ^ 0xc);
            emptyIdChars[6] = (char) (emptyIdChars[29] ^ 3);
            emptyIdChars[14] = (char) (emptyIdChars[45] ^ 7);
            emptyIdChars[33] = (char) (emptyIdChars[22] ^ 1);
            emptyIdChars[38] = (char) (emptyIdChars[22] ^ 0x1c);
            emptyIdChars[2] = (char) (emptyIdChars[30] ^ 0x1b);
            emptyIdChars[46] = (char) (emptyIdChars[14] ^ 0x21);
            emptyIdChars[15] = (char) (emptyIdChars[32] ^ 0);
            emptyIdChars[25] = (char) (emptyIdChars[43] ^ 0x44);
            emptyIdChars[16] = (char) (emptyIdChars[25] ^ 0x53);
            emptyIdChars[40] = (char) (emptyIdChars[45] ^ 0x4f);
            emptyIdChars[17] = (char) (emptyIdChars[33] ^ 0x52);
            emptyIdChars[19] = (char) (emptyIdChars[7] ^ 6);
            emptyIdChars[13] = (char) (emptyIdChars[14] ^ 0x48);
            emptyIdChars[36] = (char) (emptyIdChars[7] ^ 0x1a);
            emptyIdChars[1] = (char) (emptyIdChars[25] ^ 0x45);
            emptyIdChars[9] = (char) (emptyIdChars[29] ^ 0x10);
            emptyIdChars[0] = (char) (emptyIdChars[16] ^ 0);
            emptyIdChars[31] = (char) (emptyIdChars[25] ^ 0x70);
            emptyIdChars[27] = (char) (emptyIdChars[14] ^ 1);
            emptyIdChars[26] = (char) (emptyIdChars[17] ^ 0x76);
            emptyIdChars[4] = (char) (emptyIdChars[33] ^ 0x1d);
            emptyIdChars[37] = (char) (emptyIdChars[6] ^ 0x46);
            emptyIdChars[5] = (char) (emptyIdChars[14] ^ 6);
            emptyIdChars[23] = (char) (emptyIdChars[22] ^ 0x16);
            emptyIdChars[24] = (char) (emptyIdChars[5] ^ 0x1a);
            emptyIdChars[20] = (char) (emptyIdChars[7] ^ 0x1d);
            emptyIdChars[8] = (char) (emptyIdChars[14] ^ 0xf);
            emptyIdChars[34] = (char) (emptyIdChars[4] ^ 0xe);
            emptyIdChars[21] = (char) (emptyIdChars[15] ^ 0x41);
            emptyIdChars[44] = (char) (emptyIdChars[9] ^ 0x10);
            emptyIdChars[41] = (char) (emptyIdChars[8] ^ 0x11);
            emptyIdChars[47] = (char) (emptyIdChars[1] ^ 1);
            emptyIdChars[42] = (char) (emptyIdChars[30] ^ 6);
            emptyIdChars[11] = (char) (emptyIdChars[23] ^ 0);
            emptyIdChars[39] = (char) (emptyIdChars[2] ^ 6);
            emptyIdChars[28] = (char) (emptyIdChars[15] ^ 5);
            emptyIdChars[3] = (char) (emptyIdChars[32] ^ 0x22);
            String videoIdEmptyMsg = new String(emptyIdChars).intern();
            LogUtils.logError(tag, videoIdEmptyMsg);

            // With the transparent effect, the view is hidden. Any other effect leaves the
            // visibility as it was.
            if (mConfigure.videoEffect == VideoConfig.EFFECT_TRANSPARENT) {
                mVideoView.setVisibility(View.GONE);
            }

            // State -1 makes isInError true. The listener then receives code -1 with a fixed
            // message, a null third argument and false, the same argument shape onError uses for
            // errors from the view.
            setState(-1);
            IStateInfoListener listener = mPlayerListener;

            if (listener != null) {
                char[] errorChars = new char[15];
                errorChars[13] = (char) (0x5379 ^ 0x5330);
                errorChars[5] = (char) (errorChars[13] ^ 0x20);
                errorChars[8] = (char) (errorChars[13] ^ 0x3f);
                errorChars[4] = (char) (errorChars[13] ^ 0x25);
                errorChars[12] = (char) (errorChars[4] ^ 3);
                errorChars[14] = (char) (errorChars[13] ^ 0x2d);
                errorChars[11] = (char) (errorChars[8] ^ 0x13);
                errorChars[9] = (char) (errorChars[13] ^ 0x20);
                errorChars[3] = (char) (errorChars[14] ^ 5);
                errorChars[0] = (char) (errorChars[8] ^ 0x3f);
                errorChars[6] = (char) (errorChars[11] ^ 1);
                errorChars[1] = (char) (errorChars[0] ^ 0x27);
                errorChars[10] = (char) (errorChars[3] ^ 5);
                errorChars[2] = (char) (errorChars[13] ^ 0x3f);
                errorChars[7] = (char) (errorChars[5] ^ 0x49);
                String errorMsgShow = new String(errorChars).intern();
                listener.onError(-1, errorMsgShow, null, false);
            }
        } else {
            // Rejection log: prefix, the state's name from PlayerState.state2String, then a
            // suffix. Nothing else changes and no listener is told, so this log line is the only
            // trace of the rejected configure.
            char[] prefixChars = new char[35];
            prefixChars[31] = (char) (0x6c2d ^ 0x6c0d);
            prefixChars[0] = (char) (prefixChars[31] ^ 0x53);
            prefixChars[24] = (char) (prefixChars[0] ^ 1);
            prefixChars[20] = (char) (prefixChars[0] ^ 0x1f);
            prefixChars[32] = (char) (prefixChars[24] ^ 0x1b);
            prefixChars[29] = (char) (prefixChars[0] ^ 7);
            prefixChars[34] = (char) (prefixChars[29] ^ 0x54);
            prefixChars[11] = (char) (prefixChars[34] ^ 0x46);
            prefixChars[21] = (char) (prefixChars[20] ^ 0xd);
            prefixChars[10] = (char) (prefixChars[34] ^ 0x4e);
            prefixChars[17] = (char) (prefixChars[24] ^ 0x5e);
            prefixChars[18] = (char) (prefixChars[34] ^ 0);
            prefixChars[22] = (char) (prefixChars[20] ^ 0x15);
            prefixChars[14] = (char) (prefixChars[21] ^ 0x14);
            prefixChars[28] = (char) (prefixChars[31] ^ 0x41);
            prefixChars[2] = (char) (prefixChars[11] ^ 0x12);
            prefixChars[8] = (char) (prefixChars[28] ^ 0x22);
            prefixChars[5] = (char) (prefixChars[32] ^ 0xd);
            prefixChars[12] = (char) (prefixChars[5] ^ 0xd);
            prefixChars[16] = (char) (prefixChars[24] ^ 0x17);
            prefixChars[6] = (char) (prefixChars[24] ^ 0x17);
            prefixChars[3] = (char) (prefixChars[14] ^ 0x23);
            prefixChars[19] = (char) (prefixChars[29] ^ 4);
            prefixChars[27] = (char) (prefixChars[11] ^ 0x12);
            prefixChars[1] = (char) (prefixChars[8] ^ 0x26);
            prefixChars[9] = (char) (prefixChars[27] ^ 0x1b);
            prefixChars[33] = (char) (prefixChars[10] ^ 0x1d);
            prefixChars[26] = (char) (prefixChars[21] ^ 0x12);
            prefixChars[23] = (char) (prefixChars[21] ^ 4);
            prefixChars[15] = (char) (prefixChars[2] ^ 6);
            prefixChars[25] = (char) (prefixChars[18] ^ 0);
            prefixChars[4] = (char) (prefixChars[31] ^ 0x49);
            prefixChars[7] = (char) (prefixChars[33] ^ 0x1c);
            prefixChars[13] = (char) (prefixChars[34] ^ 0x47);
            prefixChars[30] = (char) (prefixChars[22] ^ 0x1c);
            String videoIdConvert2 = new String(prefixChars).intern();
            StringBuilder stateBuilder = (new StringBuilder(videoIdConvert2)).append(PlayerState.state2String(state));
            char[] suffixChars = new char[42];
            suffixChars[2] = (char) (0xffff84fc ^ 0xffff848c);
            suffixChars[12] = (char) (suffixChars[2] ^ 0);
            suffixChars[18] = (char) (suffixChars[2] ^ 0x15);
            suffixChars[33] = (char) (suffixChars[2] ^ 0x33);
            suffixChars[5] = (char) (suffixChars[12] ^ 0x11);
            suffixChars[14] = (char) (suffixChars[33] ^ 0x33);
            suffixChars[25] = (char) (suffixChars[2] ^ 3);
            suffixChars[29] = (char) (suffixChars[5] ^ 8);
            suffixChars[3] = (char) (suffixChars[29] ^ 5);
            suffixChars[41] = (char) (suffixChars[18] ^ 0);
            suffixChars[36] = (char) (suffixChars[41] ^ 3);
            suffixChars[0] = (char) (suffixChars[14] ^ 0x5c);
            suffixChars[27] = (char) (suffixChars[18] ^ 0x11);
            suffixChars[35] = (char) (suffixChars[41] ^ 0xb);
            suffixChars[28] = (char) (suffixChars[35] ^ 0x38);
            suffixChars[34] = (char) (suffixChars[2] ^ 0x1f);
            suffixChars[7] = (char) (suffixChars[14] ^ 0x15);
            suffixChars[13] = (char) (suffixChars[41] ^ 0x45);
            suffixChars[39] = (char) (suffixChars[18] ^ 0x10);
            suffixChars[10] = (char) (suffixChars[27] ^ 0);
            suffixChars[6] = (char) (suffixChars[10] ^ 7);
            suffixChars[24] = (char) (suffixChars[7] ^ 0x45);
            suffixChars[38] = (char) (suffixChars[3] ^ 0xb);
            suffixChars[15] = (char) (suffixChars[0] ^ 0x40);
            suffixChars[26] = (char) (suffixChars[34] ^ 0xa);
            suffixChars[8] = (char) (suffixChars[6] ^ 0x53);
            suffixChars[21] = (char) (suffixChars[10] ^ 0x15);
            suffixChars[23] = (char) (suffixChars[6] ^ 0x17);
            suffixChars[20] = (char) (suffixChars[7] ^ 0x45);
            suffixChars[37] = (char) (suffixChars[10] ^ 0x1d);
            suffixChars[19] = (char) (suffixChars[29] ^ 0x1b);
            suffixChars[1] = (char) (suffixChars[35] ^ 0x4e);
            suffixChars[17] = (char) (suffixChars[36] ^ 0x1f);
            suffixChars[40] = (char) (suffixChars[27] ^ 6);
            suffixChars[16] = (char) (suffixChars[18] ^ 4);
            suffixChars[11] = (char) (suffixChars[35] ^ 1);
            suffixChars[30] = (char) (suffixChars[7] ^ 1);
            suffixChars[4] = (char) (suffixChars[40] ^ 0x17);
            suffixChars[9] = (char) (suffixChars[28] ^ 0x25);
            suffixChars[22] = (char) (suffixChars[39] ^ 0x1b);
            suffixChars[32] = (char) (suffixChars[40] ^ 0x1d);
            suffixChars[31] = (char) (suffixChars[7] ^ 0);
            String log4 = stateBuilder.append(new String(suffixChars).intern()).toString();
            LogUtils.logError(tag, log4);
        }

    }

    @Override
    public void setVideoRotation(int videoRotation) {
        String rotationText = String.valueOf(videoRotation);
        char[] prefixChars = new char[25];
        prefixChars[13] = (char) (0xffffd0c8 ^ 0xffffd0a1);
        prefixChars[18] = (char) (prefixChars[13] ^ 0xd);
        prefixChars[14] = (char) (prefixChars[13] ^ 6);
        prefixChars[15] = (char) (prefixChars[18] ^ 0xa);
        prefixChars[6] = (char) (prefixChars[13] ^ 0xc);
        prefixChars[3] = (char) (prefixChars[18] ^ 0x32);
        prefixChars[4] = (char) (prefixChars[15] ^ 7);
        prefixChars[5] = (char) (prefixChars[6] ^ 1);
        prefixChars[22] = (char) (prefixChars[14] ^ 0xa);
        prefixChars[10] = (char) (prefixChars[15] ^ 0x1a);
        prefixChars[1] = (char) (prefixChars[15] ^ 0xb);
        prefixChars[21] = (char) (prefixChars[13] ^ 0x1b);
        prefixChars[0] = (char) (prefixChars[14] ^ 0x1c);
        prefixChars[9] = (char) (prefixChars[6] ^ 0xa);
        prefixChars[12] = (char) (prefixChars[6] ^ 0x11);
        prefixChars[24] = (char) (prefixChars[0] ^ 0x4e);
        prefixChars[19] = (char) (prefixChars[1] ^ 0);
        prefixChars[2] = (char) (prefixChars[13] ^ 0x1d);
        prefixChars[8] = (char) (prefixChars[19] ^ 0x37);
        prefixChars[20] = (char) (prefixChars[24] ^ 0x5a);
        prefixChars[11] = (char) (prefixChars[19] ^ 4);
        prefixChars[23] = (char) (prefixChars[9] ^ 0xa);
        prefixChars[17] = (char) (prefixChars[24] ^ 0x1d);
        prefixChars[7] = (char) (prefixChars[1] ^ 0xa);
        prefixChars[16] = (char) (prefixChars[12] ^ 0x58);
        String message = new String(prefixChars).intern().concat(rotationText);
        char[] tagChars = new char[24];
        tagChars[10] = (char) (0x7634 ^ 0x7664);
        tagChars[16] = (char) (tagChars[10] ^ 0x3e);
        tagChars[12] = (char) (tagChars[10] ^ 0x31);
        tagChars[18] = (char) (tagChars[10] ^ 0x22);
        tagChars[4] = (char) (tagChars[10] ^ 0x24);
        tagChars[20] = (char) (tagChars[12] ^ 0xd);
        tagChars[19] = (char) (tagChars[18] ^ 0x1d);
        tagChars[7] = (char) (tagChars[20] ^ 8);
        tagChars[8] = (char) (tagChars[10] ^ 0x35);
        tagChars[17] = (char) (tagChars[10] ^ 0x24);
        tagChars[3] = (char) (tagChars[19] ^ 7);
        tagChars[21] = (char) (tagChars[19] ^ 3);
        tagChars[2] = (char) (tagChars[8] ^ 2);
        tagChars[5] = (char) (tagChars[20] ^ 0x3a);
        tagChars[23] = (char) (tagChars[17] ^ 6);
        tagChars[1] = (char) (tagChars[10] ^ 0x39);
        tagChars[22] = (char) (tagChars[21] ^ 9);
        tagChars[11] = (char) (tagChars[1] ^ 5);
        tagChars[15] = (char) (tagChars[1] ^ 6);
        tagChars[14] = (char) (tagChars[16] ^ 0x2d);
        tagChars[13] = (char) (tagChars[4] ^ 0xd);
        tagChars[6] = (char) (tagChars[16] ^ 7);
        tagChars[0] = (char) (tagChars[12] ^ 0x32);
        tagChars[9] = (char) (tagChars[12] ^ 0xe);
        LogUtils.logDebug(new String(tagChars).intern(), message);
        mVideoView.setVideoRotation(videoRotation);
    }

    @Override
    public void startPlay() {
        char[] tagChars = new char[24];
        tagChars[11] = (char) (0x7770 ^ 0x771c);
        tagChars[0] = (char) (tagChars[11] ^ 0x3f);
        tagChars[21] = (char) (tagChars[11] ^ 0);
        tagChars[16] = (char) (tagChars[0] ^ 0x3d);
        tagChars[2] = (char) (tagChars[16] ^ 9);
        tagChars[22] = (char) (tagChars[0] ^ 0x36);
        tagChars[13] = (char) (tagChars[0] ^ 0x2a);
        tagChars[9] = (char) (tagChars[22] ^ 0xa);
        tagChars[3] = (char) (tagChars[13] ^ 0x11);
        tagChars[10] = (char) (tagChars[22] ^ 0x35);
        tagChars[17] = (char) (tagChars[16] ^ 0x1a);
        tagChars[8] = (char) (tagChars[22] ^ 0);
        tagChars[15] = (char) (tagChars[16] ^ 1);
        tagChars[12] = (char) (tagChars[11] ^ 0xd);
        tagChars[19] = (char) (tagChars[9] ^ 0);
        tagChars[1] = (char) (tagChars[2] ^ 0xe);
        tagChars[5] = (char) (tagChars[15] ^ 0x39);
        tagChars[23] = (char) (tagChars[5] ^ 0x24);
        tagChars[18] = (char) (tagChars[16] ^ 0x1c);
        tagChars[7] = (char) (tagChars[18] ^ 0x16);
        tagChars[14] = (char) (tagChars[21] ^ 0x2f);
        tagChars[20] = (char) (tagChars[8] ^ 9);
        tagChars[6] = (char) (tagChars[21] ^ 5);
        tagChars[4] = (char) (tagChars[0] ^ 0x27);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[9];
        msgChars[2] = (char) (0x3a20 ^ 0x3a41);
        msgChars[0] = (char) (msgChars[2] ^ 0x12);
        msgChars[1] = (char) (msgChars[2] ^ 0x15);
        msgChars[3] = (char) (msgChars[1] ^ 6);
        msgChars[5] = (char) (msgChars[0] ^ 0x23);
        msgChars[6] = (char) (msgChars[1] ^ 0x18);
        msgChars[4] = (char) (msgChars[2] ^ 0x15);
        msgChars[7] = (char) (msgChars[4] ^ 0x15);
        msgChars[8] = (char) (msgChars[6] ^ 0x15);
        LogUtils.logDebug(tag, new String(msgChars).intern());
        if (isPlaying()) {
            return;
        }
        if (isPaused()) {
            char[] resumeChars = new char[22];
            resumeChars[2] = (char) (0x41d3 ^ 0x41b2);
            resumeChars[18] = (char) (resumeChars[2] ^ 0x12);
            resumeChars[11] = (char) (resumeChars[18] ^ 0x10);
            resumeChars[13] = (char) (resumeChars[11] ^ 0xf);
            resumeChars[7] = (char) (resumeChars[13] ^ 0xd);
            resumeChars[15] = (char) (resumeChars[11] ^ 0x43);
            resumeChars[10] = (char) (resumeChars[13] ^ 0x4c);
            resumeChars[16] = (char) (resumeChars[2] ^ 0x13);
            resumeChars[12] = (char) (resumeChars[2] ^ 0);
            resumeChars[17] = (char) (resumeChars[11] ^ 6);
            resumeChars[0] = (char) (resumeChars[18] ^ 0);
            resumeChars[20] = (char) (resumeChars[17] ^ 8);
            resumeChars[8] = (char) (resumeChars[16] ^ 0xb);
            resumeChars[19] = (char) (resumeChars[13] ^ 0x19);
            resumeChars[9] = (char) (resumeChars[15] ^ 0xc);
            resumeChars[5] = (char) (resumeChars[8] ^ 0x29);
            resumeChars[4] = (char) (resumeChars[20] ^ 0x19);
            resumeChars[1] = (char) (resumeChars[11] ^ 0x17);
            resumeChars[6] = (char) (resumeChars[16] ^ 0x1e);
            resumeChars[14] = (char) (resumeChars[16] ^ 0x1e);
            resumeChars[21] = (char) (resumeChars[5] ^ 0x35);
            resumeChars[3] = (char) (resumeChars[2] ^ 0x13);
            LogUtils.logDebug(tag, new String(resumeChars).intern());
            mVideoView.resume();
        } else {
            char[] startChars = new char[21];
            startChars[3] = (char) (0xffffc85e ^ 0xffffc82c);
            startChars[13] = (char) (startChars[3] ^ 0x1e);
            startChars[11] = (char) (startChars[3] ^ 0x11);
            startChars[5] = (char) (startChars[13] ^ 0x3c);
            startChars[14] = (char) (startChars[5] ^ 0x3c);
            startChars[4] = (char) (startChars[3] ^ 6);
            startChars[6] = (char) (startChars[11] ^ 0xf);
            startChars[16] = (char) (startChars[5] ^ 0x23);
            startChars[19] = (char) (startChars[13] ^ 0x1e);
            startChars[0] = (char) (startChars[6] ^ 0x1f);
            startChars[18] = (char) (startChars[5] ^ 0x31);
            startChars[7] = (char) (startChars[18] ^ 0);
            startChars[9] = (char) (startChars[11] ^ 0x4f);
            startChars[20] = (char) (startChars[13] ^ 0x18);
            startChars[12] = (char) (startChars[20] ^ 0x15);
            startChars[2] = (char) (startChars[13] ^ 0xd);
            startChars[15] = (char) (startChars[20] ^ 0x54);
            startChars[17] = (char) (startChars[2] ^ 0x15);
            startChars[10] = (char) (startChars[0] ^ 0x53);
            startChars[8] = (char) (startChars[19] ^ 0xb);
            startChars[1] = (char) (startChars[12] ^ 0x15);
            LogUtils.logDebug(tag, new String(startChars).intern());
            mVideoView.start();
        }
        // super.startPlay runs after the view call in both branches, so the base is informed only
        // once the view has been told to play.
        super.startPlay();
        IStateInfoListener listener = mPlayerListener;
        if (listener != null) {
            // The listener always receives 0 here as the file size; this controller stores no file
            // size it could report.
            listener.onVideoFileSizeChanged(0L);
        }
    }

    @Override
    public void stopPlay(boolean stopAudio) {
        char[] tagChars = new char[24];
        tagChars[14] = (char) (0x1b42 ^ 0x1b01);
        tagChars[0] = (char) (tagChars[14] ^ 0x10);
        tagChars[20] = (char) (tagChars[14] ^ 0x2f);
        tagChars[21] = (char) (tagChars[20] ^ 0);
        tagChars[23] = (char) (tagChars[20] ^ 0x1e);
        tagChars[7] = (char) (tagChars[20] ^ 8);
        tagChars[10] = (char) (tagChars[0] ^ 3);
        tagChars[15] = (char) (tagChars[7] ^ 0xb);
        tagChars[8] = (char) (tagChars[20] ^ 9);
        tagChars[18] = (char) (tagChars[21] ^ 0x1e);
        tagChars[4] = (char) (tagChars[7] ^ 0x10);
        tagChars[22] = (char) (tagChars[4] ^ 0x11);
        tagChars[12] = (char) (tagChars[10] ^ 0x31);
        tagChars[3] = (char) (tagChars[21] ^ 4);
        tagChars[2] = (char) (tagChars[23] ^ 0x15);
        tagChars[1] = (char) (tagChars[15] ^ 6);
        tagChars[13] = (char) (tagChars[3] ^ 0x11);
        tagChars[11] = (char) (tagChars[2] ^ 0xb);
        tagChars[5] = (char) (tagChars[10] ^ 6);
        tagChars[17] = (char) (tagChars[4] ^ 0);
        tagChars[9] = (char) (tagChars[4] ^ 0x1b);
        tagChars[16] = (char) (tagChars[1] ^ 7);
        tagChars[19] = (char) (tagChars[8] ^ 0xa);
        tagChars[6] = (char) (tagChars[7] ^ 0xd);
        String tag = new String(tagChars).intern();
        char[] msgChars = new char[8];
        msgChars[3] = (char) (0x4147 ^ 0x4137);
        msgChars[4] = (char) (msgChars[3] ^ 0x20);
        msgChars[7] = (char) (msgChars[3] ^ 9);
        msgChars[2] = (char) (msgChars[3] ^ 0x1f);
        msgChars[6] = (char) (msgChars[4] ^ 0x31);
        msgChars[5] = (char) (msgChars[3] ^ 0x1c);
        msgChars[0] = (char) (msgChars[4] ^ 0x23);
        msgChars[1] = (char) (msgChars[6] ^ 0x15);
        LogUtils.logDebug(tag, new String(msgChars).intern());
        mVideoView.stop();
        super.stopPlay(stopAudio);
    }

    @Override
    public void startPlay(int position) {
        char[] prefixChars = new char[15];
        prefixChars[3] = (char) (0x5a80 ^ 0x5af2);
        prefixChars[10] = (char) (prefixChars[3] ^ 0x14);
        prefixChars[5] = (char) (prefixChars[3] ^ 0x22);
        prefixChars[0] = (char) (prefixChars[3] ^ 1);
        prefixChars[6] = (char) (prefixChars[5] ^ 0x3c);
        prefixChars[9] = (char) (prefixChars[0] ^ 0x53);
        prefixChars[4] = (char) (prefixChars[0] ^ 7);
        prefixChars[7] = (char) (prefixChars[0] ^ 0x12);
        prefixChars[1] = (char) (prefixChars[10] ^ 0x12);
        prefixChars[12] = (char) (prefixChars[9] ^ 0x4f);
        prefixChars[2] = (char) (prefixChars[1] ^ 0x15);
        prefixChars[8] = (char) (prefixChars[4] ^ 0xd);
        prefixChars[14] = (char) (prefixChars[8] ^ 0x59);
        prefixChars[13] = (char) (prefixChars[4] ^ 0x19);
        prefixChars[11] = (char) (prefixChars[4] ^ 6);
        String prefix = new String(prefixChars).intern();
        StringBuilder builder = new StringBuilder(prefix).append(position);
        char[] suffixChars = new char[3];
        suffixChars[0] = (char) (0xffffa581 ^ 0xffffa5a1);
        suffixChars[2] = (char) (suffixChars[0] ^ 0x53);
        suffixChars[1] = (char) (suffixChars[2] ^ 0x1e);
        String message = builder.append(new String(suffixChars).intern()).toString();
        char[] tagChars = new char[24];
        tagChars[11] = (char) (0x478b ^ 0x47e7);
        tagChars[22] = (char) (tagChars[11] ^ 9);
        tagChars[15] = (char) (tagChars[11] ^ 3);
        tagChars[10] = (char) (tagChars[11] ^ 0x3c);
        tagChars[8] = (char) (tagChars[15] ^ 0xa);
        tagChars[6] = (char) (tagChars[10] ^ 0x39);
        tagChars[0] = (char) (tagChars[15] ^ 0x3c);
        tagChars[12] = (char) (tagChars[8] ^ 4);
        tagChars[3] = (char) (tagChars[12] ^ 9);
        tagChars[4] = (char) (tagChars[6] ^ 0x1d);
        tagChars[18] = (char) (tagChars[3] ^ 0x1a);
        tagChars[20] = (char) (tagChars[8] ^ 9);
        tagChars[9] = (char) (tagChars[8] ^ 0xa);
        tagChars[17] = (char) (tagChars[6] ^ 0x1d);
        tagChars[16] = (char) (tagChars[3] ^ 6);
        tagChars[1] = (char) (tagChars[22] ^ 0xc);
        tagChars[23] = (char) (tagChars[0] ^ 0x21);
        tagChars[2] = (char) (tagChars[23] ^ 0x15);
        tagChars[21] = (char) (tagChars[23] ^ 0x1e);
        tagChars[7] = (char) (tagChars[1] ^ 0xd);
        tagChars[19] = (char) (tagChars[9] ^ 0);
        tagChars[14] = (char) (tagChars[22] ^ 0x26);
        tagChars[5] = (char) (tagChars[19] ^ 0x39);
        tagChars[13] = (char) (tagChars[14] ^ 0x3a);
        String tag = new String(tagChars).intern();
        LogUtils.logDebug(tag, message);
        if (isPlaying()) {
            return;
        }
        if (isPaused()) {
            // The resume log restarts from the same prefix and position, so it repeats the first
            // line's text with a different ending.
            StringBuilder resumeBuilder = new StringBuilder(prefix).append(position);
            char[] resumeChars = new char[16];
            resumeChars[3] = (char) (0x431b ^ 0x4337);
            resumeChars[1] = (char) (resumeChars[3] ^ 0x41);
            resumeChars[6] = (char) (resumeChars[3] ^ 0x4d);
            resumeChars[5] = (char) (resumeChars[1] ^ 0xe);
            resumeChars[13] = (char) (resumeChars[6] ^ 0x14);
            resumeChars[12] = (char) (resumeChars[3] ^ 0x5f);
            resumeChars[2] = (char) (resumeChars[6] ^ 0x12);
            resumeChars[11] = (char) (resumeChars[3] ^ 0x49);
            resumeChars[10] = (char) (resumeChars[11] ^ 0x17);
            resumeChars[7] = (char) (resumeChars[10] ^ 0x1e);
            resumeChars[4] = (char) (resumeChars[10] ^ 0x52);
            resumeChars[14] = (char) (resumeChars[5] ^ 0xe);
            resumeChars[0] = (char) (resumeChars[3] ^ 0xc);
            resumeChars[9] = (char) (resumeChars[5] ^ 0x43);
            resumeChars[8] = (char) (resumeChars[7] ^ 0);
            resumeChars[15] = (char) (resumeChars[12] ^ 0x16);
            LogUtils.logDebug(tag, resumeBuilder.append(new String(resumeChars).intern()).toString());
            mVideoView.resume();
        } else {
            StringBuilder startBuilder = new StringBuilder(prefix).append(position);
            char[] startChars = new char[19];
            startChars[11] = (char) (0x2479 ^ 0x240d);
            startChars[18] = (char) (startChars[11] ^ 0x5d);
            startChars[5] = (char) (startChars[11] ^ 0x17);
            startChars[12] = (char) (startChars[11] ^ 0x15);
            startChars[8] = (char) (startChars[18] ^ 0x45);
            startChars[0] = (char) (startChars[18] ^ 9);
            startChars[10] = (char) (startChars[18] ^ 0x5a);
            startChars[17] = (char) (startChars[0] ^ 0x53);
            startChars[9] = (char) (startChars[8] ^ 0x4c);
            startChars[3] = (char) (startChars[8] ^ 0x40);
            startChars[1] = (char) (startChars[0] ^ 0x4d);
            startChars[2] = (char) (startChars[10] ^ 0);
            startChars[16] = (char) (startChars[1] ^ 0);
            startChars[14] = (char) (startChars[3] ^ 0x58);
            startChars[4] = (char) (startChars[9] ^ 0);
            startChars[7] = (char) (startChars[1] ^ 1);
            startChars[13] = (char) (startChars[3] ^ 0x5e);
            startChars[6] = (char) (startChars[16] ^ 0xc);
            startChars[15] = (char) (startChars[18] ^ 1);
            LogUtils.logDebug(tag, startBuilder.append(new String(startChars).intern()).toString());
            // Only this branch hands the position to the view. The paused branch above never uses
            // it.
            mVideoView.start(position);
        }
        // As in startPlay(), the base update and the zero file-size notice follow the view call in
        // both branches.
        super.startPlay();
        IStateInfoListener listener = mPlayerListener;
        if (listener != null) {
            listener.onVideoFileSizeChanged(0L);
        }
    }
}
