/*
 * Draws picture and text watermarks over a video player in response to player events. onPlayerSet
 * registers four event names. consumeEvent compares each incoming event name with four strings and
 * routes a match to the video-info, real-start, position-update or screen-mode handler.
 * constructWaterMarks sorts the video's Watermark list into text watermarks by type and picture
 * watermarks by displayMode, queues image downloads on an IO executor, and picks mPicWaterMark for
 * the current screen mode. Position updates show or hide each watermark as the position enters or
 * leaves its DisplayDTOS time windows, and screen-mode changes swap the selected picture watermark
 * and redraw it.
 */
package com.alipay.mobile.beehive.video.plugin.plugins.watermark;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.utils.event.PlayerEvent;
import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.plugin.base.BaseUIPlugin;
import com.alipay.mobile.beevideo.R;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.alipay.mobile.monitor.traffic.AOPHelper;
import com.alipay.player.util.Logger;
import com.dynatrace.android.callback.Callback;
import com.youku.playerservice.data.SdkVideoInfo;
import com.youku.upsplayer.module.DisplayDTOS;
import com.youku.upsplayer.module.Watermark;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * A UI plugin layered on the player whose state lives in fields written by the event handlers and
 * read by the show/hide controls, so the order of events matters. constructWaterMarks must fill
 * the watermark fields before the position and screen-mode handlers can draw anything, and
 * mWaterMarkView must have been inflated, or the drawing paths return early. Many log tags,
 * messages, event names and file-name parts are assembled at run time from char arrays through
 * chained XOR steps, either inline or through the static helpers at the end of the class.
 */
public class WaterMarkPlugin extends BaseUIPlugin {

    private static final String TAG = "WaterMarkPlugin";

    /**
     * Factor that constructWaterMarks applies, in place, to the first DisplayDTOS entry of each
     * picture watermark when the video is HLS. For example, a window of width 200 and height 100
     * at posX 400, posY 60 becomes width 70 and height 35 at posX 140, posY 21. The Watermark
     * object itself is changed, so anything that reads its windows afterwards sees the scaled
     * values.
     */
    private float mLiveSmallScale = 0.35f;    // 直播视频的水印缩放比例

    /**
     * The last payload of the video-info event, stored even when it is null. onScreenModeChange
     * reads its isExclusive flag when it redraws the default watermark and skips that redraw while
     * this field is null.
     */
    private SdkVideoInfo mVideoInfo;

    /**
     * Text watermark whose rsType is 1, whose type is 2 and whose text is non-empty. When the list
     * holds several, the last one wins. It is assigned only in constructWaterMarks, so it keeps
     * its value through later parses whose list has no type-2 entry. Position updates show it at
     * its own time windows.
     */
    private Watermark mYoukuNumWaterMark;      //视频端视讯码水印，用于绘制 视讯码 和 播放许可证
    /**
     * Same selection rule as the field above, but for type 3. When both text fields are null,
     * onCurrentPositionUpdate instead shows the view's default text watermarks while the position
     * is below 5000.
     */
    private Watermark mLicenseWaterMark;

    //不同状态控制水印
    private Watermark mHorizontalFullWaterMark;
    /**
     * Picture watermarks are sorted by displayMode: 1 goes to the landscape field above, 2 here, 3
     * to the small-window field and 0 to the all-show field. Each is paired with the local file
     * path in the matching path field below, and onScreenModeChange copies the right pair into
     * mPicWaterMark and mWaterMarkPath when the layout changes.
     */
    private Watermark mVerticalFullWaterMark;
    /**
     * The watermark chosen for small-window mode. onScreenModeChange assigns it to mPicWaterMark
     * even when it is null, which leaves no picture watermark drawn until onRealVideoStart parses
     * the list again.
     */
    private Watermark mSmallWindowWaterMark;
    /**
     * The displayMode 0 watermark. When present it overrides the per-mode choice in
     * constructWaterMarks, and onScreenModeChange keeps it selected across orientation changes,
     * only redrawing it for the new full-screen flag.
     */
    private Watermark mAllShowWaterMark;

    /**
     * Local paths built as WATERMARK_DIR plus a one-character separator plus the file name. Each
     * is set in the same switch case as the watermark field of its mode, so every pair refers to
     * one list entry.
     */
    private String mHorizontalFullPath;
    private String mVerticalFullPath;
    private String mSmallWindowPath;
    private String mAllShowWaterMarkPath;
    /**
     * Path of the image for mPicWaterMark. Every statement that copies a mode slot into
     * mPicWaterMark also copies the matching path here.
     */
    private String mWaterMarkPath;

    /**
     * Child container looked up in viewInflated. The show/hide paths check it for null and do
     * nothing before inflation. constructWaterMarks does not need it, so parsing and downloads can
     * still run earlier.
     */
    private WaterMarkView mWaterMarkView;
    /**
     * The picture watermark currently in use. It is set by constructWaterMarks and by
     * onScreenModeChange, and the latter can set it to null when the new mode has no watermark.
     * watermarkShowControl and changeScreenModeForWatermark return early while it is null, and
     * onRealVideoStart parses the list again only when it is null.
     */
    private Watermark mPicWaterMark;

    /**
     * Set to true once onRealVideoStart falls back to the default watermark. From then on, each
     * screen-mode switch made while the container is showing redraws the default watermark in its
     * small or full form. The only assignment in this class sets it to true.
     */
    private boolean mShowDefaultWaterMark;

    /**
     * True when the current bit stream reports a non-empty logo that differs from a fixed
     * four-character string. While it is true, position updates and screen-mode changes are
     * ignored entirely. It also feeds the show decision in onRealVideoStart.
     */
    private boolean mHasLogoInStream;
    /**
     * Result of the show decision in onRealVideoStart. watermarkShowControl draws a picture
     * watermark only when this is true or when the watermark's rsType is 2.
     */
    private boolean mShouldShowWaterMark;

    /**
     * Edge flags, one per watermark kind, recording whether that watermark is currently drawn. The
     * position-driven controls call the view's show method only on the hidden-to-visible
     * transition and its hide method only on the reverse, not on every position tick.
     * changeScreenModeForWatermark draws and hides without updating the picture flag.
     */
    private boolean mIsPicWaterMarkShown = false;
    private boolean mIsYoukuNumberShown = false;
    private boolean mIsLicenseNumberShown = false;

    /**
     * True while the default text watermarks drawn below position 5000 are on screen, so the hide
     * after position 5000 happens once.
     */
    boolean mHasShowDefaultYoukuNumberAndLicenseNum = false;

    /**
     * Static, so all instances share one cache folder, and each constructor recomputes it. If no
     * initRootDir call has yet produced a path, it is null and both constructWaterMarks and
     * downloadWatermarkPic skip every download.
     */
    private static String WATERMARK_DIR;

    /**
     * Set to true in constructWaterMarks just before each download is queued. The worker sets it
     * to false only when the target file already exists.
     */
    boolean mIsFileDownLoading = false;
    /**
     * Set to true by the worker when the target file already exists or when a transfer has written
     * the whole body.
     */
    boolean misFileDownloaded = false;

    /**
     * Every constructor resolves the shared cache folder through initRootDir right after the base
     * constructor runs.
     */
    public WaterMarkPlugin(Context context){
        super(context);
        initRootDir(context);
    }

    /**
     * Same as the one-argument constructor, with XML attributes passed to the base class.
     */
    public WaterMarkPlugin(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRootDir(context);
    }

    /**
     * Same again, with a default style attribute as well.
     */
    public WaterMarkPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRootDir(context);
    }

    /**
     * Integer codes for the three layouts that a picture watermark can target. constructWaterMarks
     * and onScreenModeChange derive them from the player's full-screen flag and screen direction,
     * and a full-screen direction other than 0 or 1 falls back to MODE_SMALL.
     */
    static public class ScreenMode {
        public static final int MODE_SMALL = 0;
        public static final int MODE_FULL_SCREEN = 1;
        public static final int MODE_FULL_SCREEN_VERTICAL = 2;
    }

    /**
     * Factory that builds the plugin with the one-argument constructor and attaches it to parent
     * before returning it.
     */
    public static WaterMarkPlugin createPlugin(Context context, UIConfig uiConfig, VideoConfig videoConfig,
            FrameLayout parent) {
        WaterMarkPlugin plugin = new WaterMarkPlugin(context);
        // WRAP_CONTENT in both dimensions, so the plugin's size comes from its inflated layout and
        // not from the parent.
        parent.addView(plugin, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return plugin;
    }

    /**
     * Computes WATERMARK_DIR as the app's external cache path followed by a fixed 17-character
     * suffix assembled below. Any Throwable is swallowed, which leaves the static field as it was.
     * getExternalCacheDir returns null when external storage is unavailable, and the getPath call
     * then throws.
     */
    private void initRootDir(Context context) {
        try {
            String cachePath = context.getExternalCacheDir().getPath();
            // Each entry is derived from one seeded entry by XOR with a constant. The assignments
            // run in an order in which every entry read has already been set, and reordering them
            // would read zero chars.
            char[] dirChars = new char[17];
            dirChars[8] = (char) (0xffffeb5a ^ 0xffffeb2a);
            dirChars[4] = (char) (dirChars[8] ^ 0);
            dirChars[1] = (char) (dirChars[4] ^ 0x11);
            dirChars[7] = (char) (dirChars[1] ^ 0x4e);
            dirChars[14] = (char) (dirChars[8] ^ 0x15);
            dirChars[2] = (char) (dirChars[7] ^ 0x43);
            dirChars[9] = (char) (dirChars[1] ^ 8);
            dirChars[12] = (char) (dirChars[8] ^ 5);
            dirChars[16] = (char) (dirChars[12] ^ 0x5a);
            dirChars[15] = (char) (dirChars[9] ^ 0x1a);
            dirChars[0] = (char) (dirChars[14] ^ 0x4a);
            dirChars[6] = (char) (dirChars[16] ^ 0x56);
            dirChars[11] = (char) (dirChars[8] ^ 4);
            dirChars[10] = (char) (dirChars[6] ^ 0x1a);
            dirChars[13] = (char) (dirChars[12] ^ 7);
            dirChars[3] = (char) (dirChars[6] ^ 0x10);
            dirChars[5] = (char) (dirChars[16] ^ 0x4e);
            // Plain concatenation: this line inserts no separator between the cache path and the
            // suffix. Interning yields the canonical String instance for the suffix.
            WATERMARK_DIR = cachePath + new String(dirChars).intern();
        } catch (Throwable e) {
            // Nothing to do
        }
    }

    /**
     * Redraws mPicWaterMark for the new layout at the player's current position, or hides it when
     * no DisplayDTOS window covers that position. Unlike watermarkShowControl, it does not consult
     * mShouldShowWaterMark and does not update mIsPicWaterMarkShown. It is called after every
     * screen-mode switch that gets past the early checks in onScreenModeChange.
     */
    private void changeScreenModeForWatermark(boolean isFullScreen) {
        if (mPicWaterMark == null || mWaterMarkView == null) {
            return;
        }
        // getCurrentPosition is narrowed to int for the window lookup, the same cast
        // watermarkShowControl applies.
        DisplayDTOS displayDTOS = getDisplayDTOS(mPicWaterMark.displayDTOS, (int)mPlayer.getCurrentPosition());

        if (displayDTOS != null) {
            // The container is made visible before the watermark is drawn in it.
            mWaterMarkView.show();
            // The image URL, the window's position and size and the caller's full-screen flag all
            // go to the view in one call.
            mWaterMarkView.showWaterMark(mPicWaterMark, mPicWaterMark.rsUrl, displayDTOS.posX, displayDTOS.posY, displayDTOS.width, displayDTOS.height, isFullScreen);
            // The tag and message for the debug log below are assembled here and used only for
            // that log.
            char[] tagChars = new char[15];
            tagChars[0] = (char) (0x6a4 ^ 0x6f3);
            tagChars[3] = (char) (tagChars[0] ^ 0x32);
            tagChars[1] = (char) (tagChars[0] ^ 0x36);
            tagChars[7] = (char) (tagChars[0] ^ 0x25);
            tagChars[10] = (char) (tagChars[1] ^ 0xd);
            tagChars[5] = (char) (tagChars[0] ^ 0x1a);
            tagChars[8] = (char) (tagChars[10] ^ 7);
            tagChars[4] = (char) (tagChars[5] ^ 0x3f);
            tagChars[9] = (char) (tagChars[4] ^ 0x22);
            tagChars[11] = (char) (tagChars[0] ^ 0x22);
            tagChars[14] = (char) (tagChars[0] ^ 0x39);
            tagChars[12] = (char) (tagChars[7] ^ 0x15);
            tagChars[6] = (char) (tagChars[14] ^ 0xf);
            tagChars[2] = (char) (tagChars[8] ^ 0x1f);
            tagChars[13] = (char) (tagChars[12] ^ 0xe);
            String tag = new String(tagChars).intern();
            char[] msgChars = new char[23];
            msgChars[17] = (char) (0x27a ^ 0x20d);
            msgChars[20] = (char) (msgChars[17] ^ 0x13);
            msgChars[5] = (char) (msgChars[17] ^ 0x16);
            msgChars[21] = (char) (msgChars[5] ^ 0xe);
            msgChars[13] = (char) (msgChars[17] ^ 0x57);
            msgChars[10] = (char) (msgChars[20] ^ 5);
            msgChars[9] = (char) (msgChars[17] ^ 0x3a);
            msgChars[6] = (char) (msgChars[5] ^ 0x15);
            msgChars[19] = (char) (msgChars[10] ^ 0xf);
            msgChars[15] = (char) (msgChars[13] ^ 0x4e);
            msgChars[14] = (char) (msgChars[10] ^ 8);
            msgChars[4] = (char) (msgChars[20] ^ 0x33);
            msgChars[2] = (char) (msgChars[20] ^ 0xb);
            msgChars[16] = (char) (msgChars[17] ^ 0x57);
            msgChars[3] = (char) (msgChars[5] ^ 0x16);
            msgChars[18] = (char) (msgChars[19] ^ 7);
            msgChars[22] = (char) (msgChars[2] ^ 0x18);
            msgChars[8] = (char) (msgChars[21] ^ 0x1d);
            msgChars[7] = (char) (msgChars[3] ^ 0x12);
            msgChars[1] = (char) (msgChars[20] ^ 0xc);
            msgChars[11] = (char) (msgChars[19] ^ 0x1c);
            msgChars[0] = (char) (msgChars[2] ^ 0x1c);
            msgChars[12] = (char) (msgChars[9] ^ 0x26);
            Logger.d(tag, new String(msgChars).intern());
        }
        // No window covers the position, so the watermark is hidden even if it had never been
        // drawn.
        if (displayDTOS == null) {
            mWaterMarkView.hideWaterMark();
        }

    }

    /**
     * Parses the server's watermark list into the fields that the show/hide controls read, so it
     * must run before any of them can draw. It is called from onGetVideoInfoSuccess and, when no
     * picture watermark has been selected yet, from onRealVideoStart.
     */
    private void constructWaterMarks(SdkVideoInfo videoInfo, Watermark[] watermarks) {
        // A null list returns before the mode selection below and leaves earlier selections in
        // place.
        if (watermarks == null) {
            return;
        }
        // A later entry replaces an earlier one that has the same text type or the same
        // displayMode.
        for (int i = 0; i < watermarks.length; i++) {
            Watermark watermark = watermarks[i];
            // rsType 1 marks a text watermark. One with empty text matches neither branch, because
            // the picture branch requires an rsType other than 1.
            if (watermark.rsType == 1 && !TextUtils.isEmpty(watermark.text)) {
                int type = watermark.type;
                if (type == 2) {
                    // Type 2 and type 3 are the only text types kept. Other types are dropped
                    // without effect.
                    mYoukuNumWaterMark = watermark;
                }
                if (type == 3) {
                    mLicenseWaterMark = watermark;
                }
            }
            // Any other rsType with a non-empty rsUrl is treated as a picture watermark,
            // downloaded and stored by displayMode. An entry with an empty rsUrl is ignored.
            if (watermark.rsType != 1 && !TextUtils.isEmpty(watermark.rsUrl)) {
                String rsUrl = watermark.rsUrl;
                // A one-character separator string, used both to cut the file name out of the URL
                // and to join WATERMARK_DIR with that name.
                String separator = new String(xorSingleChar(11 - 453186076 ^ 0xa31b503d)).intern();
                // Takes the text after the last separator. If the separator sits at index 20 of a
                // 30-character URL, the name is the last 9 characters. If the separator does not
                // occur, lastIndexOf gives -1 and substring(0) keeps the whole URL.
                String fileName = rsUrl.substring(rsUrl.lastIndexOf(separator) + 1);
                // A name lacking a fixed one-character marker gets the fixed four-character suffix
                // from xorChars4 appended, so names without the marker still get that ending.
                if (!fileName.contains(new String(xorSingleCharAlt((0x229b1795 ^ 0x1834d9a9) - 120)).intern())) {
                    fileName = fileName + new String(xorChars4(1966363740 - 221647312 - 23)).intern();
                }

                //直播视频对水印进行缩放
                if (videoInfo.isHLS() && watermark.displayDTOS != null && watermark.displayDTOS.length > 0) {
                    // Only the first DisplayDTOS entry of an HLS watermark is scaled, in place on
                    // the shared object. Later entries keep the server's coordinates. See
                    // mLiveSmallScale for worked numbers.
                    watermark.displayDTOS[0].width *= mLiveSmallScale;
                    watermark.displayDTOS[0].height *= mLiveSmallScale;
                    watermark.displayDTOS[0].posX *= mLiveSmallScale;
                    watermark.displayDTOS[0].posY *= mLiveSmallScale;
                }
                // With no cache folder, this return leaves the whole method. Later entries are not
                // read and the screen-mode selection below does not run, so mPicWaterMark keeps
                // its earlier value.
                if (TextUtils.isEmpty(WATERMARK_DIR)) {
                    return;
                }
                // The local download target. The same path is stored beside the watermark so the
                // mode switch can hand it on together with the watermark.
                String path = WATERMARK_DIR + separator + fileName;
                // Set before the job is queued. The worker clears it only if the file is already
                // present.
                mIsFileDownLoading = true;
                // The download is queued, not awaited, so the file may not exist yet when the
                // watermark is selected below and drawn soon after.
                downloadWatermarkPic(watermark.rsUrl, path);
                // displayMode values outside 0 to 3 still start a download but are stored in no
                // slot, so they are never selected.
                switch (watermark.displayMode) {
                    case 0:
                        // Mode 0 targets every layout and is given priority after the per-mode
                        // switch further below.
                        mAllShowWaterMark = watermark;
                        mAllShowWaterMarkPath = path;
                        break;
                    case 1:
                        mHorizontalFullWaterMark = watermark;
                        mHorizontalFullPath = path;
                        break;
                    case 2:
                        mVerticalFullWaterMark = watermark;
                        mVerticalFullPath = path;
                        break;
                    case 3:
                        mSmallWindowWaterMark = watermark;
                        mSmallWindowPath = path;
                        break;
                }
            }
        }
        // Debug log whose tag and text come from the XOR helpers, marking the end of parsing.
        Logger.d(new String(xorChars15Second((0x15733621 ^ 0x774e50c) - 48)).intern(), new String(xorCharsWide20(753893571 - -634807845 - 122)).intern());
        // screen direction 0 is full screen, 1 is vertical full screen
        int screenDirection = mPlayer.getScreenDirection();
        // Defaults to the small window. Only full screen consults the direction.
        int screenMode = ScreenMode.MODE_SMALL;
        if (mPlayer.isFullScreen()) {
            if (screenDirection == 0) {
                screenMode = ScreenMode.MODE_FULL_SCREEN;
            } else if (screenDirection == 1) {
                screenMode = ScreenMode.MODE_FULL_SCREEN_VERTICAL;
            }
        }
        // A mode whose slot is empty leaves mPicWaterMark and mWaterMarkPath as they were. For
        // example, in vertical full screen with only displayMode 1 and 3 entries, the previous
        // selection is kept.
        switch (screenMode) {
            case ScreenMode.MODE_SMALL:
                if (mSmallWindowWaterMark != null) {
                    mPicWaterMark = mSmallWindowWaterMark;
                    mWaterMarkPath = mSmallWindowPath;
                }
                break;
            case ScreenMode.MODE_FULL_SCREEN:
                if (mHorizontalFullWaterMark != null) {
                    mPicWaterMark = mHorizontalFullWaterMark;
                    mWaterMarkPath = mHorizontalFullPath;
                }
                break;
            case ScreenMode.MODE_FULL_SCREEN_VERTICAL:
                if (mVerticalFullWaterMark != null) {
                    mPicWaterMark = mVerticalFullWaterMark;
                    mWaterMarkPath = mVerticalFullPath;
                }
                break;
        }
        //有不区分屏幕显示水印时，优先使用
        if (mAllShowWaterMark != null) {
            // Checked after the switch, so a displayMode 0 entry wins over any per-mode choice,
            // including one just made.
            mPicWaterMark = mAllShowWaterMark;
            mWaterMarkPath = mAllShowWaterMarkPath;
        }
    }

    /**
     * Downloads url into path on the shared IO executor and never fetches again over a file that
     * already exists. The empty file is created before the transfer, and a failed transfer deletes
     * it. Flags record progress for other code.
     */
    private void downloadWatermarkPic(final String url, final String path) {
        // Checked again here because this method can be reached with the folder unresolved. The
        // worker below builds Files from WATERMARK_DIR.
        if (TextUtils.isEmpty(WATERMARK_DIR)) {
            return;
        }
        // The TaskScheduleService lookup runs on the calling thread. Only the work inside the
        // Runnable runs on the IO executor.
        TaskScheduleService scheduleService = (TaskScheduleService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(TaskScheduleService.class.getName());
        // The IO schedule type is requested because the job does disk and network work.
        scheduleService.acquireExecutor(TaskScheduleService.ScheduleType.IO).execute(new Runnable() {
            @Override
            public void run() {
                // Message logged only if releasing the streams fails. It is built before the
                // transfer starts.
                char[] errorChars = new char[35];
                errorChars[28] = (char) (0xf2d ^ 0xf4c);
                errorChars[2] = (char) (errorChars[28] ^ 0x16);
                errorChars[1] = (char) (errorChars[28] ^ 0xe);
                errorChars[33] = (char) (errorChars[2] ^ 0x56);
                errorChars[19] = (char) (errorChars[1] ^ 0x1d);
                errorChars[30] = (char) (errorChars[19] ^ 0x1e);
                errorChars[12] = (char) (errorChars[1] ^ 0x18);
                errorChars[7] = (char) (errorChars[33] ^ 0x45);
                errorChars[27] = (char) (errorChars[19] ^ 0x14);
                errorChars[13] = (char) (errorChars[19] ^ 0x13);
                errorChars[25] = (char) (errorChars[12] ^ 0x12);
                errorChars[32] = (char) (errorChars[30] ^ 8);
                errorChars[23] = (char) (errorChars[32] ^ 0xd);
                errorChars[8] = (char) (errorChars[33] ^ 0x48);
                errorChars[18] = (char) (errorChars[33] ^ 0x40);
                errorChars[24] = (char) (errorChars[25] ^ 9);
                errorChars[31] = (char) (errorChars[27] ^ 3);
                errorChars[22] = (char) (errorChars[8] ^ 0xf);
                errorChars[0] = (char) (errorChars[2] ^ 0x33);
                errorChars[10] = (char) (errorChars[30] ^ 0xb);
                errorChars[9] = (char) (errorChars[24] ^ 2);
                errorChars[4] = (char) (errorChars[24] ^ 0);
                errorChars[6] = (char) (errorChars[22] ^ 7);
                errorChars[29] = (char) (errorChars[13] ^ 8);
                errorChars[15] = (char) (errorChars[2] ^ 0x12);
                errorChars[14] = (char) (errorChars[28] ^ 0x15);
                errorChars[5] = (char) (errorChars[18] ^ 0xe);
                errorChars[34] = (char) (errorChars[12] ^ 0x56);
                errorChars[21] = (char) (errorChars[18] ^ 0x41);
                errorChars[16] = (char) (errorChars[12] ^ 5);
                errorChars[11] = (char) (errorChars[19] ^ 0x52);
                errorChars[17] = (char) (errorChars[16] ^ 0x1f);
                errorChars[26] = (char) (errorChars[15] ^ 0x45);
                errorChars[20] = (char) (errorChars[15] ^ 0xe);
                errorChars[3] = (char) (errorChars[13] ^ 0xf);
                String closeErrorMessage = new String(errorChars).intern();
                // Tag used by the Throwable log calls below.
                char[] tagChars = new char[15];
                tagChars[14] = (char) (0xffffa076 ^ 0xffffa018);
                tagChars[2] = (char) (tagChars[14] ^ 0x1a);
                tagChars[10] = (char) (tagChars[2] ^ 0x18);
                tagChars[8] = (char) (tagChars[2] ^ 0x1f);
                tagChars[7] = (char) (tagChars[10] ^ 0x1e);
                tagChars[4] = (char) (tagChars[8] ^ 0x19);
                tagChars[6] = (char) (tagChars[10] ^ 0xd);
                tagChars[0] = (char) (tagChars[2] ^ 0x23);
                tagChars[5] = (char) (tagChars[10] ^ 0x21);
                tagChars[3] = (char) (tagChars[14] ^ 0xb);
                tagChars[12] = (char) (tagChars[7] ^ 0x15);
                tagChars[13] = (char) (tagChars[5] ^ 0x24);
                tagChars[9] = (char) (tagChars[0] ^ 7);
                tagChars[11] = (char) (tagChars[7] ^ 7);
                tagChars[1] = (char) (tagChars[8] ^ 0xa);
                String tag = new String(tagChars).intern();
                // Creates the cache folder, including missing parents, before any file is made in
                // it. File.createNewFile throws an IOException when the parent folder is missing.
                File subDir = new File(WATERMARK_DIR);
                if (!subDir.exists()) {
                    subDir.mkdirs();
                }

                // A file already at path marks the download as done without network access. The
                // try block below then only logs.
                if (new File(path).exists()) {
                    mIsFileDownLoading = false;
                    misFileDownloaded = true;
                }

                // Second existence check. After the mkdirs above it normally finds the folder and
                // takes the else branch, which only logs. mkdir runs only if the folder is still
                // missing.
                File subDir1 = new File(WATERMARK_DIR);
                if(!subDir1.exists()){
                    // The log below is written only when mkdir reports that it created the folder.
                    if(subDir1.mkdir()){
                        char[] msgChars = new char[24];
                        msgChars[21] = (char) (0x4c71 ^ 0x4c02);
                        msgChars[19] = (char) (msgChars[21] ^ 0x10);
                        msgChars[7] = (char) (msgChars[19] ^ 5);
                        msgChars[6] = (char) (msgChars[19] ^ 0x43);
                        msgChars[22] = (char) (msgChars[19] ^ 0x10);
                        msgChars[20] = (char) (msgChars[21] ^ 0x16);
                        msgChars[4] = (char) (msgChars[19] ^ 0x17);
                        msgChars[11] = (char) (msgChars[21] ^ 0x53);
                        msgChars[5] = (char) (msgChars[4] ^ 0x11);
                        msgChars[18] = (char) (msgChars[22] ^ 0x10);
                        msgChars[14] = (char) (msgChars[6] ^ 0x52);
                        msgChars[3] = (char) (msgChars[5] ^ 4);
                        msgChars[16] = (char) (msgChars[18] ^ 0x10);
                        msgChars[0] = (char) (msgChars[5] ^ 6);
                        msgChars[9] = (char) (msgChars[4] ^ 0x1a);
                        msgChars[2] = (char) (msgChars[5] ^ 0);
                        msgChars[12] = (char) (msgChars[11] ^ 0x44);
                        msgChars[10] = (char) (msgChars[12] ^ 0x10);
                        msgChars[1] = (char) (msgChars[20] ^ 0x17);
                        msgChars[15] = (char) (msgChars[21] ^ 0x53);
                        msgChars[8] = (char) (msgChars[6] ^ 0x4f);
                        msgChars[17] = (char) (msgChars[22] ^ 6);
                        msgChars[13] = (char) (msgChars[14] ^ 0x1b);
                        msgChars[23] = (char) (msgChars[21] ^ 0x52);
                        Logger.d(new String(msgChars).intern());
                    }
                } else{
                    char[] msgChars = new char[21];
                    msgChars[19] = (char) (0xf3d ^ 0xf49);
                    msgChars[13] = (char) (msgChars[19] ^ 7);
                    msgChars[7] = (char) (msgChars[19] ^ 0x18);
                    msgChars[5] = (char) (msgChars[7] ^ 0xa);
                    msgChars[6] = (char) (msgChars[19] ^ 0x1b);
                    msgChars[14] = (char) (msgChars[6] ^ 0x4f);
                    msgChars[4] = (char) (msgChars[14] ^ 0);
                    msgChars[1] = (char) (msgChars[7] ^ 3);
                    msgChars[9] = (char) (msgChars[6] ^ 0xa);
                    msgChars[11] = (char) (msgChars[9] ^ 0x45);
                    msgChars[3] = (char) (msgChars[1] ^ 0x1b);
                    msgChars[2] = (char) (msgChars[6] ^ 1);
                    msgChars[15] = (char) (msgChars[1] ^ 0xa);
                    msgChars[16] = (char) (msgChars[15] ^ 0x1d);
                    msgChars[18] = (char) (msgChars[5] ^ 0x15);
                    msgChars[10] = (char) (msgChars[2] ^ 0x1c);
                    msgChars[17] = (char) (msgChars[14] ^ 0x49);
                    msgChars[12] = (char) (msgChars[4] ^ 0x49);
                    msgChars[8] = (char) (msgChars[15] ^ 1);
                    msgChars[0] = (char) (msgChars[16] ^ 0x1e);
                    msgChars[20] = (char) (msgChars[4] ^ 0xe);
                    Logger.d(new String(msgChars).intern());
                }

                // Declared outside the try so the finally block can release whichever of them were
                // opened.
                File file = new File(path);
                HttpURLConnection connection = null;
                OutputStream out = null;
                InputStream inputStream = null;
                try {
                    // An existing file is logged and reused as it is, with no size or content
                    // check.
                    if (file.exists()) {
                        char[] msgChars = new char[22];
                        msgChars[14] = (char) (0x494b ^ 0x4938);
                        msgChars[15] = (char) (msgChars[14] ^ 0x53);
                        msgChars[7] = (char) (msgChars[15] ^ 0);
                        msgChars[4] = (char) (msgChars[15] ^ 0x55);
                        msgChars[9] = (char) (msgChars[7] ^ 0x49);
                        msgChars[6] = (char) (msgChars[7] ^ 0x54);
                        msgChars[11] = (char) (msgChars[9] ^ 0xc);
                        msgChars[2] = (char) (msgChars[15] ^ 0x46);
                        msgChars[18] = (char) (msgChars[7] ^ 0x49);
                        msgChars[17] = (char) (msgChars[15] ^ 0x58);
                        msgChars[19] = (char) (msgChars[15] ^ 0x53);
                        msgChars[13] = (char) (msgChars[9] ^ 0);
                        msgChars[5] = (char) (msgChars[19] ^ 0x1f);
                        msgChars[10] = (char) (msgChars[2] ^ 0xa);
                        msgChars[20] = (char) (msgChars[17] ^ 0xc);
                        msgChars[3] = (char) (msgChars[6] ^ 0x15);
                        msgChars[16] = (char) (msgChars[15] ^ 0x45);
                        msgChars[12] = (char) (msgChars[2] ^ 0x46);
                        msgChars[21] = (char) (msgChars[7] ^ 1);
                        msgChars[8] = (char) (msgChars[2] ^ 0);
                        msgChars[1] = (char) (msgChars[9] ^ 0xc);
                        msgChars[0] = (char) (msgChars[19] ^ 0x17);
                        Logger.d(new String(msgChars).intern());
                    } else {
                        // The empty file is created before the connection opens, so the path
                        // exists from this point; a failed transfer deletes it again.
                        file.createNewFile();
                        char[] msgChars = new char[25];
                        msgChars[15] = (char) (0xffffa011 ^ 0xffffa074);
                        msgChars[12] = (char) (msgChars[15] ^ 3);
                        msgChars[3] = (char) (msgChars[12] ^ 7);
                        msgChars[7] = (char) (msgChars[12] ^ 0);
                        msgChars[17] = (char) (msgChars[3] ^ 0x12);
                        msgChars[4] = (char) (msgChars[17] ^ 7);
                        msgChars[21] = (char) (msgChars[4] ^ 0x11);
                        msgChars[20] = (char) (msgChars[12] ^ 5);
                        msgChars[1] = (char) (msgChars[20] ^ 0x11);
                        msgChars[9] = (char) (msgChars[3] ^ 0xf);
                        msgChars[19] = (char) (msgChars[3] ^ 2);
                        msgChars[23] = (char) (msgChars[7] ^ 0x15);
                        msgChars[0] = (char) (msgChars[21] ^ 6);
                        msgChars[24] = (char) (msgChars[12] ^ 0x47);
                        msgChars[6] = (char) (msgChars[24] ^ 1);
                        msgChars[22] = (char) (msgChars[1] ^ 1);
                        msgChars[14] = (char) (msgChars[12] ^ 0xa);
                        msgChars[11] = (char) (msgChars[22] ^ 0x53);
                        msgChars[2] = (char) (msgChars[11] ^ 0x45);
                        msgChars[10] = (char) (msgChars[12] ^ 0x12);
                        msgChars[8] = (char) (msgChars[4] ^ 0x1b);
                        msgChars[16] = (char) (msgChars[17] ^ 0x53);
                        msgChars[13] = (char) (msgChars[14] ^ 5);
                        msgChars[5] = (char) (msgChars[23] ^ 0x16);
                        msgChars[18] = (char) (msgChars[13] ^ 0x1c);
                        Logger.d(new String(msgChars).intern());
                        // A malformed URL raises MalformedURLException, an IOException, so it
                        // reaches the first catch and the empty file is deleted.
                        URL getUrl = new URL(url);
                        URLConnection urlConnection = getUrl.openConnection();
                        // The connection is handed to Callback.v before any stream is taken from
                        // it. getInputStreamFromUrl follows the same order.
                        Callback.v(urlConnection);
                        // The cast requires an HTTP-type connection. Any other connection throws
                        // ClassCastException, which the Throwable branch catches, deleting the
                        // file.
                        connection = (HttpURLConnection) urlConnection;
                        // The input stream is obtained through AOPHelper.getInputStream and not
                        // from the connection directly.
                        inputStream = AOPHelper.getInputStream(connection);
                        // Opening the stream truncates the empty file created above, so its
                        // content comes only from this transfer.
                        out = new FileOutputStream(file);
                        // Copies in chunks of at most 4096 bytes until read returns -1. A
                        // 10000-byte image can arrive, for example, as reads of 4096, 4096 and
                        // 1808 bytes.
                        byte[] buffer = new byte[4096];
                        int len;
                        while ((len = inputStream.read(buffer)) != -1) {
                            // Only len bytes are written, since the last read usually fills the
                            // buffer only in part.
                            out.write(buffer, 0, len);
                        }
                        // Set only after the whole body has been written. A read or write error
                        // skips it and falls into a catch.
                        misFileDownloaded = true;
                        char[] doneChars = new char[46];
                        doneChars[21] = (char) (0xffffe5bc ^ 0xffffe5df);
                        doneChars[29] = (char) (doneChars[21] ^ 0x16);
                        doneChars[22] = (char) (doneChars[29] ^ 0x55);
                        doneChars[17] = (char) (doneChars[22] ^ 0x4b);
                        doneChars[37] = (char) (doneChars[22] ^ 0x46);
                        doneChars[6] = (char) (doneChars[29] ^ 0x14);
                        doneChars[41] = (char) (doneChars[17] ^ 0x3b);
                        doneChars[45] = (char) (doneChars[6] ^ 0x5c);
                        doneChars[38] = (char) (doneChars[41] ^ 0x39);
                        doneChars[33] = (char) (doneChars[22] ^ 0x53);
                        doneChars[32] = (char) (doneChars[41] ^ 0x35);
                        doneChars[12] = (char) (doneChars[45] ^ 0x58);
                        doneChars[35] = (char) (doneChars[22] ^ 1);
                        doneChars[42] = (char) (doneChars[33] ^ 0x12);
                        doneChars[19] = (char) (doneChars[12] ^ 0x15);
                        doneChars[40] = (char) (doneChars[33] ^ 0x16);
                        doneChars[20] = (char) (doneChars[41] ^ 0x39);
                        doneChars[44] = (char) (doneChars[42] ^ 9);
                        doneChars[36] = (char) (doneChars[40] ^ 0x45);
                        doneChars[26] = (char) (doneChars[38] ^ 0xc);
                        doneChars[16] = (char) (doneChars[19] ^ 2);
                        doneChars[10] = (char) (doneChars[33] ^ 0x12);
                        doneChars[0] = (char) (doneChars[38] ^ 0xd);
                        doneChars[2] = (char) (doneChars[0] ^ 0x13);
                        doneChars[5] = (char) (doneChars[38] ^ 6);
                        doneChars[27] = (char) (doneChars[26] ^ 0x45);
                        doneChars[13] = (char) (doneChars[21] ^ 0x11);
                        doneChars[15] = (char) (doneChars[21] ^ 2);
                        doneChars[7] = (char) (doneChars[41] ^ 0x34);
                        doneChars[24] = (char) (doneChars[40] ^ 0xc);
                        doneChars[9] = (char) (doneChars[13] ^ 5);
                        doneChars[39] = (char) (doneChars[29] ^ 0x19);
                        doneChars[14] = (char) (doneChars[42] ^ 0xc);
                        doneChars[18] = (char) (doneChars[35] ^ 1);
                        doneChars[8] = (char) (doneChars[9] ^ 0x57);
                        doneChars[1] = (char) (doneChars[6] ^ 0xe);
                        doneChars[31] = (char) (doneChars[40] ^ 6);
                        doneChars[43] = (char) (doneChars[39] ^ 0x18);
                        doneChars[30] = (char) (doneChars[21] ^ 0);
                        doneChars[11] = (char) (doneChars[38] ^ 0x1d);
                        doneChars[23] = (char) (doneChars[13] ^ 0x14);
                        doneChars[28] = (char) (doneChars[32] ^ 0x16);
                        doneChars[25] = (char) (doneChars[10] ^ 0xd);
                        doneChars[34] = (char) (doneChars[43] ^ 7);
                        doneChars[4] = (char) (doneChars[43] ^ 0x18);
                        doneChars[3] = (char) (doneChars[6] ^ 0xf);
                        // The completion log ends with the local path.
                        Logger.d(new String(doneChars).intern() + path);
                    }
                } catch (IOException e) {
                    // A failed transfer removes the partial file, so the exists check above cannot
                    // later treat it as a finished download.
                    file.delete();
                    char[] msgChars = new char[45];
                    msgChars[30] = (char) (0xfffff48b ^ 0xfffff4e7);
                    msgChars[25] = (char) (msgChars[30] ^ 9);
                    msgChars[20] = (char) (msgChars[25] ^ 0xe);
                    msgChars[16] = (char) (msgChars[20] ^ 0x19);
                    msgChars[19] = (char) (msgChars[25] ^ 0x17);
                    msgChars[7] = (char) (msgChars[16] ^ 0x16);
                    msgChars[40] = (char) (msgChars[7] ^ 0xd);
                    msgChars[35] = (char) (msgChars[16] ^ 0xa);
                    msgChars[15] = (char) (msgChars[35] ^ 0x1d);
                    msgChars[13] = (char) (msgChars[25] ^ 4);
                    msgChars[21] = (char) (msgChars[30] ^ 0x4c);
                    msgChars[3] = (char) (msgChars[19] ^ 0x1c);
                    msgChars[17] = (char) (msgChars[7] ^ 9);
                    msgChars[14] = (char) (msgChars[21] ^ 0x54);
                    msgChars[1] = (char) (msgChars[16] ^ 0x1d);
                    msgChars[9] = (char) (msgChars[25] ^ 0xb);
                    msgChars[8] = (char) (msgChars[9] ^ 7);
                    msgChars[26] = (char) (msgChars[8] ^ 0x49);
                    msgChars[5] = (char) (msgChars[40] ^ 6);
                    msgChars[42] = (char) (msgChars[19] ^ 0x1c);
                    msgChars[29] = (char) (msgChars[19] ^ 0x1b);
                    msgChars[10] = (char) (msgChars[15] ^ 2);
                    msgChars[28] = (char) (msgChars[25] ^ 4);
                    msgChars[39] = (char) (msgChars[5] ^ 0x1b);
                    msgChars[24] = (char) (msgChars[19] ^ 0x1e);
                    msgChars[34] = (char) (msgChars[8] ^ 0xc);
                    msgChars[12] = (char) (msgChars[29] ^ 0x1e);
                    msgChars[22] = (char) (msgChars[25] ^ 3);
                    msgChars[41] = (char) (msgChars[16] ^ 0x1d);
                    msgChars[23] = (char) (msgChars[14] ^ 0x1d);
                    msgChars[36] = (char) (msgChars[21] ^ 0x43);
                    msgChars[18] = (char) (msgChars[41] ^ 0xe);
                    msgChars[33] = (char) (msgChars[34] ^ 0x45);
                    msgChars[11] = (char) (msgChars[5] ^ 0x4f);
                    msgChars[43] = (char) (msgChars[23] ^ 0x48);
                    msgChars[2] = (char) (msgChars[39] ^ 3);
                    msgChars[44] = (char) (msgChars[16] ^ 0x53);
                    msgChars[0] = (char) (msgChars[30] ^ 0x28);
                    msgChars[4] = (char) (msgChars[5] ^ 3);
                    msgChars[38] = (char) (msgChars[26] ^ 0x50);
                    msgChars[37] = (char) (msgChars[5] ^ 0xa);
                    msgChars[32] = (char) (msgChars[10] ^ 3);
                    msgChars[31] = (char) (msgChars[26] ^ 0x45);
                    msgChars[6] = (char) (msgChars[35] ^ 0x19);
                    msgChars[27] = (char) (msgChars[18] ^ 7);
                    // Error log for the IO failure. The exception itself is not logged in this
                    // branch.
                    Logger.e(new String(msgChars).intern());
                } catch (Throwable error) {
                    // Failures that are not IO errors, such as the cast above, also delete the
                    // file, then log with the tag and the Throwable.
                    file.delete();
                    Logger.e(tag, error);
                } finally {
                    // Releases the output, then the input, then the connection. Each step runs
                    // only if its object was created before the failure.
                    try {
                        if (out != null) {
                            out.close();
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if(connection != null){
                            connection.disconnect();
                        }
                    } catch (IOException e) {
                        // Close failures are logged and not rethrown, so the worker ends normally.
                        Logger.e(closeErrorMessage);
                    } catch (Throwable error) {
                        Logger.e(tag, error);
                    }
                }
            }
        });
    }

    /**
     * Finds the DisplayDTOS window that covers position. An entry with duration 0 is open-ended
     * from its start and ends the search at once. Otherwise the range from start to start plus
     * duration counts inclusively, and the last matching entry wins. Returns null for a null or
     * empty array or when no entry matches.
     */
    private DisplayDTOS getDisplayDTOS(DisplayDTOS[] displayDTOS, int position){
        DisplayDTOS result = null;
        if(displayDTOS == null){
            return null;
        }
        for(int i = 0; i < displayDTOS.length; i++){
            int start = displayDTOS[i].start;
            // Example: entries {start 0, duration 10000} and {start 5000, duration 0} at position
            // 7000. The first matches by range, then the second, open-ended, is returned and ends
            // the loop.
            if (position >= start && displayDTOS[i].duration == 0) {
                result = displayDTOS[i];
                break;
            }
            // Example: entries {0, 10000} and {8000, 5000} at position 9000 both match, so the
            // second is kept. With only the first entry, position 10000 still matches because the
            // end is inclusive, and 10001 does not.
            int end = displayDTOS[i].start + displayDTOS[i].duration;
            if (position >= start && position <= end) {
                // No break here, so a later matching window replaces this one.
                result = displayDTOS[i];
            }
        }
        return result;
    }

    /**
     * Opens url the same way the download worker does and returns only the stream. The caller must
     * close it, and the connection object is not returned, so it cannot be disconnected on its
     * own.
     */
    private InputStream getInputStreamFromUrl(String url) throws IOException {
        URLConnection urlConnection = new URL(url).openConnection();
        Callback.v(urlConnection);
        return AOPHelper.getInputStream((HttpURLConnection) urlConnection);
    }

    @Override
    public boolean consumeEvent(PlayerEvent event) {
        // String.valueOf turns a null event into text for the log.
        String eventText = String.valueOf(event);
        char[] prefixChars = new char[20];
        prefixChars[4] = (char) (0xffff9d52 ^ 0xffff9d27);
        prefixChars[14] = (char) (prefixChars[4] ^ 0x10);
        prefixChars[6] = (char) (prefixChars[14] ^ 0);
        prefixChars[13] = (char) (prefixChars[6] ^ 0x45);
        prefixChars[9] = (char) (prefixChars[13] ^ 0x45);
        prefixChars[2] = (char) (prefixChars[14] ^ 0xb);
        prefixChars[12] = (char) (prefixChars[14] ^ 0x49);
        prefixChars[8] = (char) (prefixChars[12] ^ 0x5a);
        prefixChars[0] = (char) (prefixChars[4] ^ 0x16);
        prefixChars[3] = (char) (prefixChars[6] ^ 0x16);
        prefixChars[18] = (char) (prefixChars[12] ^ 0x58);
        prefixChars[1] = (char) (prefixChars[8] ^ 0x19);
        prefixChars[15] = (char) (prefixChars[13] ^ 0x56);
        prefixChars[16] = (char) (prefixChars[0] ^ 6);
        prefixChars[7] = (char) (prefixChars[2] ^ 0x2b);
        prefixChars[10] = (char) (prefixChars[14] ^ 0xb);
        prefixChars[5] = (char) (prefixChars[13] ^ 0x4d);
        prefixChars[11] = (char) (prefixChars[14] ^ 0x11);
        prefixChars[17] = (char) (prefixChars[0] ^ 0xd);
        prefixChars[19] = (char) (prefixChars[8] ^ 0x4b);
        // The log message is a fixed prefix followed by the event text.
        String message = new String(prefixChars).intern().concat(eventText);
        char[] tagChars = new char[15];
        tagChars[5] = (char) (0x41df ^ 0x4192);
        tagChars[10] = (char) (tagChars[5] ^ 0x21);
        tagChars[3] = (char) (tagChars[10] ^ 9);
        tagChars[2] = (char) (tagChars[10] ^ 0x18);
        tagChars[1] = (char) (tagChars[3] ^ 4);
        tagChars[8] = (char) (tagChars[3] ^ 0xe);
        tagChars[14] = (char) (tagChars[3] ^ 0xb);
        tagChars[11] = (char) (tagChars[2] ^ 1);
        tagChars[6] = (char) (tagChars[2] ^ 0x15);
        tagChars[12] = (char) (tagChars[1] ^ 6);
        tagChars[13] = (char) (tagChars[3] ^ 0xc);
        tagChars[9] = (char) (tagChars[2] ^ 0x24);
        tagChars[0] = (char) (tagChars[12] ^ 0x30);
        tagChars[7] = (char) (tagChars[14] ^ 0x1c);
        tagChars[4] = (char) (tagChars[5] ^ 0x3f);
        LogUtils.logDebug(new String(tagChars).intern(), message);
        char[] getVideoInfoEvent = new char[42];
        getVideoInfoEvent[5] = (char) (0xffffc103 ^ 0xffffc170);
        getVideoInfoEvent[10] = (char) (getVideoInfoEvent[5] ^ 0x1f);
        getVideoInfoEvent[38] = (char) (getVideoInfoEvent[10] ^ 0xf);
        getVideoInfoEvent[18] = (char) (getVideoInfoEvent[10] ^ 3);
        getVideoInfoEvent[7] = (char) (getVideoInfoEvent[10] ^ 0x43);
        getVideoInfoEvent[41] = (char) (getVideoInfoEvent[5] ^ 0);
        getVideoInfoEvent[29] = (char) (getVideoInfoEvent[5] ^ 0x2c);
        getVideoInfoEvent[13] = (char) (getVideoInfoEvent[5] ^ 0x16);
        getVideoInfoEvent[21] = (char) (getVideoInfoEvent[29] ^ 0x3a);
        getVideoInfoEvent[16] = (char) (getVideoInfoEvent[41] ^ 0x1d);
        getVideoInfoEvent[32] = (char) (getVideoInfoEvent[13] ^ 3);
        getVideoInfoEvent[36] = (char) (getVideoInfoEvent[13] ^ 0x10);
        getVideoInfoEvent[0] = (char) (getVideoInfoEvent[32] ^ 4);
        getVideoInfoEvent[22] = (char) (getVideoInfoEvent[16] ^ 0x1a);
        getVideoInfoEvent[40] = (char) (getVideoInfoEvent[5] ^ 0);
        getVideoInfoEvent[3] = (char) (getVideoInfoEvent[0] ^ 0);
        getVideoInfoEvent[11] = (char) (getVideoInfoEvent[3] ^ 3);
        getVideoInfoEvent[28] = (char) (getVideoInfoEvent[13] ^ 0xa);
        getVideoInfoEvent[4] = (char) (getVideoInfoEvent[18] ^ 0x1a);
        getVideoInfoEvent[15] = (char) (getVideoInfoEvent[41] ^ 0x1a);
        getVideoInfoEvent[12] = (char) (getVideoInfoEvent[36] ^ 0xc);
        getVideoInfoEvent[9] = (char) (getVideoInfoEvent[21] ^ 0x15);
        getVideoInfoEvent[24] = (char) (getVideoInfoEvent[16] ^ 0x18);
        getVideoInfoEvent[17] = (char) (getVideoInfoEvent[10] ^ 0xa);
        getVideoInfoEvent[31] = (char) (getVideoInfoEvent[12] ^ 0x17);
        getVideoInfoEvent[14] = (char) (getVideoInfoEvent[21] ^ 0x17);
        getVideoInfoEvent[37] = (char) (getVideoInfoEvent[7] ^ 0x4c);
        getVideoInfoEvent[25] = (char) (getVideoInfoEvent[10] ^ 5);
        getVideoInfoEvent[33] = (char) (getVideoInfoEvent[3] ^ 0xd);
        getVideoInfoEvent[19] = (char) (getVideoInfoEvent[15] ^ 0x46);
        getVideoInfoEvent[20] = (char) (getVideoInfoEvent[0] ^ 5);
        getVideoInfoEvent[23] = (char) (getVideoInfoEvent[14] ^ 0x2d);
        getVideoInfoEvent[35] = (char) (getVideoInfoEvent[24] ^ 5);
        getVideoInfoEvent[6] = (char) (getVideoInfoEvent[4] ^ 0x4f);
        getVideoInfoEvent[34] = (char) (getVideoInfoEvent[12] ^ 0x26);
        getVideoInfoEvent[1] = (char) (getVideoInfoEvent[24] ^ 0x13);
        getVideoInfoEvent[39] = (char) (getVideoInfoEvent[37] ^ 6);
        getVideoInfoEvent[27] = (char) (getVideoInfoEvent[14] ^ 0x17);
        getVideoInfoEvent[26] = (char) (getVideoInfoEvent[12] ^ 0x1d);
        getVideoInfoEvent[30] = (char) (getVideoInfoEvent[7] ^ 0x46);
        getVideoInfoEvent[8] = (char) (getVideoInfoEvent[25] ^ 0x46);
        getVideoInfoEvent[2] = (char) (getVideoInfoEvent[28] ^ 0xa);
        // equals is called on the built string, so a null eventName counts as no match instead of
        // throwing.
        if (new String(getVideoInfoEvent).intern().equals(event.eventName)) {
            // The payload is cast to SdkVideoInfo, so an event with this name must carry one or
            // null.
            onGetVideoInfoSuccess ((SdkVideoInfo) event.payload);
        } else {
            char[] realVideoStartEvent = new char[36];
            realVideoStartEvent[25] = (char) (0xffffd9e7 ^ 0xffffd991);
            realVideoStartEvent[35] = (char) (realVideoStartEvent[25] ^ 2);
            realVideoStartEvent[9] = (char) (realVideoStartEvent[35] ^ 4);
            realVideoStartEvent[13] = (char) (realVideoStartEvent[35] ^ 0x11);
            realVideoStartEvent[11] = (char) (realVideoStartEvent[35] ^ 0x15);
            realVideoStartEvent[26] = (char) (realVideoStartEvent[35] ^ 0x1d);
            realVideoStartEvent[22] = (char) (realVideoStartEvent[26] ^ 8);
            realVideoStartEvent[16] = (char) (realVideoStartEvent[26] ^ 7);
            realVideoStartEvent[15] = (char) (realVideoStartEvent[13] ^ 0xc);
            realVideoStartEvent[0] = (char) (realVideoStartEvent[22] ^ 3);
            realVideoStartEvent[3] = (char) (realVideoStartEvent[16] ^ 0xc);
            realVideoStartEvent[17] = (char) (realVideoStartEvent[9] ^ 0x16);
            realVideoStartEvent[21] = (char) (realVideoStartEvent[22] ^ 4);
            realVideoStartEvent[2] = (char) (realVideoStartEvent[22] ^ 4);
            realVideoStartEvent[1] = (char) (realVideoStartEvent[21] ^ 0);
            realVideoStartEvent[7] = (char) (realVideoStartEvent[3] ^ 0x4d);
            realVideoStartEvent[28] = (char) (realVideoStartEvent[7] ^ 0x4a);
            realVideoStartEvent[19] = (char) (realVideoStartEvent[2] ^ 0x4a);
            realVideoStartEvent[18] = (char) (realVideoStartEvent[19] ^ 0x40);
            realVideoStartEvent[4] = (char) (realVideoStartEvent[0] ^ 0x17);
            realVideoStartEvent[33] = (char) (realVideoStartEvent[28] ^ 4);
            realVideoStartEvent[20] = (char) (realVideoStartEvent[3] ^ 0x10);
            realVideoStartEvent[31] = (char) (realVideoStartEvent[18] ^ 0x1c);
            realVideoStartEvent[23] = (char) (realVideoStartEvent[17] ^ 0xa);
            realVideoStartEvent[14] = (char) (realVideoStartEvent[18] ^ 0x1d);
            realVideoStartEvent[5] = (char) (realVideoStartEvent[25] ^ 5);
            realVideoStartEvent[34] = (char) (realVideoStartEvent[13] ^ 0x17);
            realVideoStartEvent[12] = (char) (realVideoStartEvent[11] ^ 0x18);
            realVideoStartEvent[29] = (char) (realVideoStartEvent[20] ^ 0x1d);
            realVideoStartEvent[30] = (char) (realVideoStartEvent[9] ^ 0x2f);
            realVideoStartEvent[32] = (char) (realVideoStartEvent[20] ^ 6);
            realVideoStartEvent[24] = (char) (realVideoStartEvent[22] ^ 0x3e);
            realVideoStartEvent[27] = (char) (realVideoStartEvent[25] ^ 0x12);
            realVideoStartEvent[10] = (char) (realVideoStartEvent[33] ^ 0xd);
            realVideoStartEvent[6] = (char) (realVideoStartEvent[25] ^ 0x4c);
            realVideoStartEvent[8] = (char) (realVideoStartEvent[1] ^ 0x4a);
            if (new String(realVideoStartEvent).intern().equals(event.eventName)) {
                // The same payload cast as above, for the playback-start handler.
                onRealVideoStart ((SdkVideoInfo) event.payload);
            } else {
                char[] positionUpdateEvent = new char[43];
                positionUpdateEvent[22] = (char) (0xe29 ^ 0xe5b);
                positionUpdateEvent[26] = (char) (positionUpdateEvent[22] ^ 6);
                positionUpdateEvent[1] = (char) (positionUpdateEvent[22] ^ 0x17);
                positionUpdateEvent[14] = (char) (positionUpdateEvent[22] ^ 0);
                positionUpdateEvent[0] = (char) (positionUpdateEvent[22] ^ 0x10);
                positionUpdateEvent[35] = (char) (positionUpdateEvent[14] ^ 0x1c);
                positionUpdateEvent[8] = (char) (positionUpdateEvent[22] ^ 0x5d);
                positionUpdateEvent[9] = (char) (positionUpdateEvent[35] ^ 0x1e);
                positionUpdateEvent[27] = (char) (positionUpdateEvent[1] ^ 0x3a);
                positionUpdateEvent[32] = (char) (positionUpdateEvent[1] ^ 0x11);
                positionUpdateEvent[37] = (char) (positionUpdateEvent[0] ^ 0x17);
                positionUpdateEvent[36] = (char) (positionUpdateEvent[37] ^ 0x2a);
                positionUpdateEvent[23] = (char) (positionUpdateEvent[36] ^ 0x2d);
                positionUpdateEvent[39] = (char) (positionUpdateEvent[1] ^ 1);
                positionUpdateEvent[3] = (char) (positionUpdateEvent[39] ^ 6);
                positionUpdateEvent[29] = (char) (positionUpdateEvent[1] ^ 0xa);
                positionUpdateEvent[10] = (char) (positionUpdateEvent[32] ^ 0x18);
                positionUpdateEvent[19] = (char) (positionUpdateEvent[1] ^ 0x4a);
                positionUpdateEvent[41] = (char) (positionUpdateEvent[29] ^ 0x1b);
                positionUpdateEvent[7] = (char) (positionUpdateEvent[19] ^ 0);
                positionUpdateEvent[4] = (char) (positionUpdateEvent[10] ^ 0x19);
                positionUpdateEvent[5] = (char) (positionUpdateEvent[29] ^ 0x1c);
                positionUpdateEvent[28] = (char) (positionUpdateEvent[1] ^ 0x15);
                positionUpdateEvent[13] = (char) (positionUpdateEvent[27] ^ 0x3a);
                positionUpdateEvent[18] = (char) (positionUpdateEvent[14] ^ 0x1d);
                positionUpdateEvent[34] = (char) (positionUpdateEvent[41] ^ 0x1b);
                positionUpdateEvent[16] = (char) (positionUpdateEvent[19] ^ 0x41);
                positionUpdateEvent[15] = (char) (positionUpdateEvent[23] ^ 0x1b);
                positionUpdateEvent[38] = (char) (positionUpdateEvent[18] ^ 0x1f);
                positionUpdateEvent[40] = (char) (positionUpdateEvent[18] ^ 0xe);
                positionUpdateEvent[33] = (char) (positionUpdateEvent[27] ^ 0x36);
                positionUpdateEvent[12] = (char) (positionUpdateEvent[14] ^ 0xb);
                positionUpdateEvent[30] = (char) (positionUpdateEvent[34] ^ 0x1c);
                positionUpdateEvent[17] = (char) (positionUpdateEvent[0] ^ 4);
                positionUpdateEvent[21] = (char) (positionUpdateEvent[9] ^ 5);
                positionUpdateEvent[31] = (char) (positionUpdateEvent[1] ^ 0xc);
                positionUpdateEvent[25] = (char) (positionUpdateEvent[16] ^ 0);
                positionUpdateEvent[24] = (char) (positionUpdateEvent[5] ^ 0x16);
                positionUpdateEvent[11] = (char) (positionUpdateEvent[9] ^ 0x11);
                positionUpdateEvent[6] = (char) (positionUpdateEvent[0] ^ 0x58);
                positionUpdateEvent[20] = (char) (positionUpdateEvent[26] ^ 0x17);
                positionUpdateEvent[42] = (char) (positionUpdateEvent[36] ^ 0x3a);
                positionUpdateEvent[2] = (char) (positionUpdateEvent[12] ^ 0x1c);
                if (new String(positionUpdateEvent).intern().equals(event.eventName)) {
                    // The whole event is passed on, because the handler reads both its payload and
                    // its tag.
                    onCurrentPositionUpdate (event);
                } else {
                    char[] screenModeEvent = new char[31];
                    screenModeEvent[20] = (char) (0x3796 ^ 0x37f9);
                    screenModeEvent[18] = (char) (screenModeEvent[20] ^ 0x30);
                    screenModeEvent[2] = (char) (screenModeEvent[20] ^ 0xa);
                    screenModeEvent[28] = (char) (screenModeEvent[2] ^ 2);
                    screenModeEvent[29] = (char) (screenModeEvent[20] ^ 0xa);
                    screenModeEvent[14] = (char) (screenModeEvent[28] ^ 0x15);
                    screenModeEvent[4] = (char) (screenModeEvent[18] ^ 0x2a);
                    screenModeEvent[22] = (char) (screenModeEvent[29] ^ 0);
                    screenModeEvent[16] = (char) (screenModeEvent[2] ^ 0);
                    screenModeEvent[10] = (char) (screenModeEvent[20] ^ 6);
                    screenModeEvent[30] = (char) (screenModeEvent[14] ^ 0x16);
                    screenModeEvent[24] = (char) (screenModeEvent[29] ^ 6);
                    screenModeEvent[7] = (char) (screenModeEvent[22] ^ 0x4a);
                    screenModeEvent[9] = (char) (screenModeEvent[30] ^ 0x11);
                    screenModeEvent[25] = (char) (screenModeEvent[20] ^ 7);
                    screenModeEvent[8] = (char) (screenModeEvent[29] ^ 0x4a);
                    screenModeEvent[19] = (char) (screenModeEvent[25] ^ 5);
                    screenModeEvent[1] = (char) (screenModeEvent[7] ^ 0x4a);
                    screenModeEvent[15] = (char) (screenModeEvent[19] ^ 8);
                    screenModeEvent[13] = (char) (screenModeEvent[30] ^ 7);
                    screenModeEvent[17] = (char) (screenModeEvent[14] ^ 0x1c);
                    screenModeEvent[3] = (char) (screenModeEvent[25] ^ 0xa);
                    screenModeEvent[12] = (char) (screenModeEvent[14] ^ 1);
                    screenModeEvent[27] = (char) (screenModeEvent[22] ^ 0xb);
                    screenModeEvent[11] = (char) (screenModeEvent[15] ^ 0x4a);
                    screenModeEvent[21] = (char) (screenModeEvent[9] ^ 0x11);
                    screenModeEvent[26] = (char) (screenModeEvent[29] ^ 4);
                    screenModeEvent[6] = (char) (screenModeEvent[13] ^ 0x59);
                    screenModeEvent[0] = (char) (screenModeEvent[14] ^ 0x10);
                    screenModeEvent[23] = (char) (screenModeEvent[24] ^ 0x3c);
                    screenModeEvent[5] = (char) (screenModeEvent[18] ^ 0x2c);
                    if (new String(screenModeEvent).intern().equals(event.eventName)) {
                        // This handler reads player state directly and needs nothing from the
                        // event.
                        onScreenModeChange();
                    }
                }
            }
        }

        // Reached after any branch, or none, of the dispatch above.
        return super.consumeEvent(event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_player_watermark_container;
    }

    @Override
    protected void viewInflated(Context context, View view) {
        // The cast requires the view with this id to be a WaterMarkView. If the id is absent,
        // mWaterMarkView stays null and every drawing path returns early.
        mWaterMarkView = (WaterMarkView) view.findViewById(R.id.rl_watermark);
    }

    @Override
    protected void onPlayerSet() {
        List<String> events = new ArrayList<>();
        char[] firstEvent = new char[42];
        firstEvent[15] = (char) (0xfffff752 ^ 0xfffff73b);
        firstEvent[40] = (char) (firstEvent[15] ^ 0x1a);
        firstEvent[8] = (char) (firstEvent[40] ^ 0x5c);
        firstEvent[26] = (char) (firstEvent[15] ^ 0xd);
        firstEvent[29] = (char) (firstEvent[26] ^ 0x3b);
        firstEvent[30] = (char) (firstEvent[26] ^ 0xd);
        firstEvent[5] = (char) (firstEvent[30] ^ 0x1a);
        firstEvent[37] = (char) (firstEvent[26] ^ 7);
        firstEvent[0] = (char) (firstEvent[26] ^ 6);
        firstEvent[35] = (char) (firstEvent[8] ^ 0x5c);
        firstEvent[9] = (char) (firstEvent[37] ^ 0x13);
        firstEvent[21] = (char) (firstEvent[29] ^ 0x3a);
        firstEvent[39] = (char) (firstEvent[40] ^ 0x16);
        firstEvent[10] = (char) (firstEvent[21] ^ 9);
        firstEvent[3] = (char) (firstEvent[29] ^ 0x3d);
        firstEvent[2] = (char) (firstEvent[15] ^ 0xc);
        firstEvent[17] = (char) (firstEvent[21] ^ 3);
        firstEvent[23] = (char) (firstEvent[26] ^ 0x3b);
        firstEvent[11] = (char) (firstEvent[2] ^ 4);
        firstEvent[14] = (char) (firstEvent[37] ^ 0x11);
        firstEvent[24] = (char) (firstEvent[14] ^ 4);
        firstEvent[16] = (char) (firstEvent[10] ^ 2);
        firstEvent[6] = (char) (firstEvent[29] ^ 0x65);
        firstEvent[31] = (char) (firstEvent[29] ^ 0x31);
        firstEvent[12] = (char) (firstEvent[0] ^ 0x1b);
        firstEvent[38] = (char) (firstEvent[0] ^ 1);
        firstEvent[19] = (char) (firstEvent[35] ^ 0x5c);
        firstEvent[7] = (char) (firstEvent[2] ^ 0x4a);
        firstEvent[18] = (char) (firstEvent[35] ^ 0x1c);
        firstEvent[41] = (char) (firstEvent[39] ^ 0x16);
        firstEvent[27] = (char) (firstEvent[16] ^ 0xb);
        firstEvent[25] = (char) (firstEvent[21] ^ 0xc);
        firstEvent[1] = (char) (firstEvent[24] ^ 0x13);
        firstEvent[36] = (char) (firstEvent[31] ^ 0x1b);
        firstEvent[4] = (char) (firstEvent[11] ^ 0x14);
        firstEvent[20] = (char) (firstEvent[1] ^ 2);
        firstEvent[34] = (char) (firstEvent[11] ^ 0x3e);
        firstEvent[32] = (char) (firstEvent[34] ^ 0x39);
        firstEvent[13] = (char) (firstEvent[5] ^ 0x16);
        firstEvent[28] = (char) (firstEvent[7] ^ 0x40);
        firstEvent[22] = (char) (firstEvent[36] ^ 1);
        firstEvent[33] = (char) (firstEvent[5] ^ 0x1c);
        // Each built name is interned and added in order. Registration happens once, after the
        // list is complete.
        events.add(new String(firstEvent).intern());
        char[] secondEvent = new char[36];
        secondEvent[11] = (char) (0x61e ^ 0x67f);
        secondEvent[0] = (char) (secondEvent[11] ^ 3);
        secondEvent[17] = (char) (secondEvent[0] ^ 4);
        secondEvent[35] = (char) (secondEvent[17] ^ 0x12);
        secondEvent[25] = (char) (secondEvent[11] ^ 0x17);
        secondEvent[12] = (char) (secondEvent[25] ^ 0xf);
        secondEvent[6] = (char) (secondEvent[17] ^ 0x5c);
        secondEvent[3] = (char) (secondEvent[35] ^ 0x16);
        secondEvent[14] = (char) (secondEvent[0] ^ 0x10);
        secondEvent[30] = (char) (secondEvent[12] ^ 0x26);
        secondEvent[26] = (char) (secondEvent[30] ^ 0x36);
        secondEvent[1] = (char) (secondEvent[17] ^ 3);
        secondEvent[9] = (char) (secondEvent[30] ^ 0x2f);
        secondEvent[21] = (char) (secondEvent[35] ^ 0x11);
        secondEvent[23] = (char) (secondEvent[3] ^ 0xe);
        secondEvent[28] = (char) (secondEvent[1] ^ 0);
        secondEvent[32] = (char) (secondEvent[3] ^ 0x16);
        secondEvent[19] = (char) (secondEvent[17] ^ 0x49);
        secondEvent[31] = (char) (secondEvent[25] ^ 5);
        secondEvent[20] = (char) (secondEvent[14] ^ 0);
        secondEvent[8] = (char) (secondEvent[20] ^ 0x5d);
        secondEvent[33] = (char) (secondEvent[8] ^ 0x4e);
        secondEvent[13] = (char) (secondEvent[30] ^ 0x3a);
        secondEvent[15] = (char) (secondEvent[21] ^ 0xc);
        secondEvent[5] = (char) (secondEvent[14] ^ 1);
        secondEvent[7] = (char) (secondEvent[17] ^ 0x49);
        secondEvent[18] = (char) (secondEvent[21] ^ 0xa);
        secondEvent[22] = (char) (secondEvent[17] ^ 7);
        secondEvent[29] = (char) (secondEvent[32] ^ 0x1b);
        secondEvent[24] = (char) (secondEvent[12] ^ 0x26);
        secondEvent[10] = (char) (secondEvent[9] ^ 0x1c);
        secondEvent[2] = (char) (secondEvent[22] ^ 4);
        secondEvent[16] = (char) (secondEvent[10] ^ 2);
        secondEvent[27] = (char) (secondEvent[1] ^ 1);
        secondEvent[4] = (char) (secondEvent[32] ^ 1);
        secondEvent[34] = (char) (secondEvent[19] ^ 0x5d);
        events.add(new String(secondEvent).intern());
        char[] thirdEvent = new char[43];
        thirdEvent[26] = (char) (0xffffbde7 ^ 0xffffbd93);
        thirdEvent[10] = (char) (thirdEvent[26] ^ 0x18);
        thirdEvent[5] = (char) (thirdEvent[26] ^ 7);
        thirdEvent[23] = (char) (thirdEvent[5] ^ 1);
        thirdEvent[9] = (char) (thirdEvent[23] ^ 2);
        thirdEvent[39] = (char) (thirdEvent[5] ^ 0x17);
        thirdEvent[6] = (char) (thirdEvent[26] ^ 0x4e);
        thirdEvent[12] = (char) (thirdEvent[9] ^ 9);
        thirdEvent[18] = (char) (thirdEvent[12] ^ 0x16);
        thirdEvent[37] = (char) (thirdEvent[6] ^ 0x4f);
        thirdEvent[16] = (char) (thirdEvent[23] ^ 0x1c);
        thirdEvent[40] = (char) (thirdEvent[9] ^ 0x11);
        thirdEvent[8] = (char) (thirdEvent[23] ^ 0x5d);
        thirdEvent[11] = (char) (thirdEvent[8] ^ 0x4e);
        thirdEvent[32] = (char) (thirdEvent[6] ^ 0x4e);
        thirdEvent[24] = (char) (thirdEvent[11] ^ 4);
        thirdEvent[19] = (char) (thirdEvent[32] ^ 0x5b);
        thirdEvent[21] = (char) (thirdEvent[19] ^ 0x5a);
        thirdEvent[28] = (char) (thirdEvent[12] ^ 9);
        thirdEvent[20] = (char) (thirdEvent[9] ^ 0x13);
        thirdEvent[15] = (char) (thirdEvent[37] ^ 0x1c);
        thirdEvent[42] = (char) (thirdEvent[32] ^ 0x11);
        thirdEvent[34] = (char) (thirdEvent[23] ^ 0x1d);
        thirdEvent[30] = (char) (thirdEvent[24] ^ 0x16);
        thirdEvent[13] = (char) (thirdEvent[28] ^ 0x15);
        thirdEvent[29] = (char) (thirdEvent[20] ^ 0xc);
        thirdEvent[2] = (char) (thirdEvent[9] ^ 0x15);
        thirdEvent[27] = (char) (thirdEvent[32] ^ 0x2b);
        thirdEvent[7] = (char) (thirdEvent[27] ^ 0x70);
        thirdEvent[3] = (char) (thirdEvent[9] ^ 0x12);
        thirdEvent[33] = (char) (thirdEvent[13] ^ 0xc);
        thirdEvent[38] = (char) (thirdEvent[40] ^ 0x11);
        thirdEvent[31] = (char) (thirdEvent[38] ^ 0x19);
        thirdEvent[36] = (char) (thirdEvent[13] ^ 0x3a);
        thirdEvent[25] = (char) (thirdEvent[13] ^ 0xb);
        thirdEvent[4] = (char) (thirdEvent[38] ^ 5);
        thirdEvent[14] = (char) (thirdEvent[34] ^ 0x1d);
        thirdEvent[1] = (char) (thirdEvent[12] ^ 0x1c);
        thirdEvent[35] = (char) (thirdEvent[21] ^ 0x1b);
        thirdEvent[17] = (char) (thirdEvent[14] ^ 0x14);
        thirdEvent[41] = (char) (thirdEvent[3] ^ 0x16);
        thirdEvent[0] = (char) (thirdEvent[18] ^ 0xd);
        thirdEvent[22] = (char) (thirdEvent[1] ^ 0x17);
        events.add(new String(thirdEvent).intern());
        char[] fourthEvent = new char[31];
        fourthEvent[14] = (char) (0xffff9269 ^ 0xffff921b);
        fourthEvent[23] = (char) (fourthEvent[14] ^ 0x2d);
        fourthEvent[9] = (char) (fourthEvent[14] ^ 7);
        fourthEvent[26] = (char) (fourthEvent[9] ^ 0x14);
        fourthEvent[24] = (char) (fourthEvent[9] ^ 0x16);
        fourthEvent[21] = (char) (fourthEvent[24] ^ 7);
        fourthEvent[5] = (char) (fourthEvent[24] ^ 0x10);
        fourthEvent[0] = (char) (fourthEvent[14] ^ 0x10);
        fourthEvent[1] = (char) (fourthEvent[0] ^ 7);
        fourthEvent[10] = (char) (fourthEvent[21] ^ 0xd);
        fourthEvent[8] = (char) (fourthEvent[26] ^ 0x4e);
        fourthEvent[25] = (char) (fourthEvent[0] ^ 0xa);
        fourthEvent[7] = (char) (fourthEvent[26] ^ 0x4e);
        fourthEvent[29] = (char) (fourthEvent[23] ^ 0x3a);
        fourthEvent[22] = (char) (fourthEvent[29] ^ 0);
        fourthEvent[18] = (char) (fourthEvent[25] ^ 0x37);
        fourthEvent[28] = (char) (fourthEvent[1] ^ 2);
        fourthEvent[2] = (char) (fourthEvent[24] ^ 6);
        fourthEvent[13] = (char) (fourthEvent[22] ^ 6);
        fourthEvent[17] = (char) (fourthEvent[26] ^ 0xf);
        fourthEvent[16] = (char) (fourthEvent[18] ^ 0x3a);
        fourthEvent[6] = (char) (fourthEvent[5] ^ 0x49);
        fourthEvent[11] = (char) (fourthEvent[7] ^ 0);
        fourthEvent[30] = (char) (fourthEvent[26] ^ 5);
        fourthEvent[3] = (char) (fourthEvent[6] ^ 0x58);
        fourthEvent[27] = (char) (fourthEvent[7] ^ 0x41);
        fourthEvent[19] = (char) (fourthEvent[30] ^ 9);
        fourthEvent[4] = (char) (fourthEvent[14] ^ 7);
        fourthEvent[20] = (char) (fourthEvent[27] ^ 1);
        fourthEvent[15] = (char) (fourthEvent[27] ^ 0xb);
        fourthEvent[12] = (char) (fourthEvent[9] ^ 6);
        events.add(new String(fourthEvent).intern());
        // One addListener call covers all four names with this plugin as the listener.
        mPlayer.getEventBus().addListener(events, this);
    }

    /**
     * Stores the info, then parses its watermark list when present. Nothing is drawn here: drawing
     * waits for onRealVideoStart and for position updates.
     */
    public void onGetVideoInfoSuccess(SdkVideoInfo videoInfo) {
        mVideoInfo = videoInfo;
        // A null payload still overwrites mVideoInfo, so a later screen switch skips the
        // default-watermark redraw.
        if (videoInfo == null) {
            return;
        }
        // Without inner video info, earlier watermark fields are left untouched.
        if (videoInfo.getVideoInfo() != null) {
            constructWaterMarks(videoInfo, videoInfo.getVideoInfo().getWatermarks());
        }
    }

    /**
     * At real playback start, works out whether the stream has its own logo and whether watermarks
     * should show, then draws the picture watermark, draws the default watermark, or hides the
     * watermark.
     */
    public void onRealVideoStart(SdkVideoInfo sdkVideoInfo) {
        // Both the payload and the inflated view are required. Without them nothing, not even the
        // logo flag, is updated.
        if (sdkVideoInfo == null || mWaterMarkView == null) {
            return;
        }
        // Parses the list again only if no picture watermark has been selected, for example when
        // the info event carried none or an earlier parse stopped early.
        if (mPicWaterMark == null) {
            if (sdkVideoInfo.getVideoInfo() != null) {
                constructWaterMarks(sdkVideoInfo, sdkVideoInfo.getVideoInfo().getWatermarks());
            }
        }
        // Reset before each start, so the logo state of a previous video does not carry over.
        mHasLogoInStream = false;
        if (sdkVideoInfo.getCurrentBitStream() != null) {
            String logo = sdkVideoInfo.getCurrentBitStream().getLogo();
            if (!TextUtils.isEmpty(logo)) {
                char[] logoChars = new char[4];
                logoChars[2] = (char) (0x487c ^ 0x4812);
                logoChars[0] = (char) (logoChars[2] ^ 0);
                logoChars[3] = (char) (logoChars[0] ^ 0xb);
                logoChars[1] = (char) (logoChars[3] ^ 0xa);
                // A logo equal to the fixed four-character string counts as no logo. Any other
                // non-empty logo sets the flag.
                if (new String(logoChars).intern().equals(logo)) {
                    mHasLogoInStream = false;
                } else {
                    mHasLogoInStream = true;
                }
            }
        }

        // Downloading counts only when the stream carries no logo of its own.
        boolean isDownload = sdkVideoInfo.isDownloading() && !mHasLogoInStream;
        char[] downloadMsgChars = new char[28];
        downloadMsgChars[3] = (char) (0xffff9546 ^ 0xffff9529);
        downloadMsgChars[9] = (char) (downloadMsgChars[3] ^ 0xb);
        downloadMsgChars[18] = (char) (downloadMsgChars[9] ^ 0x33);
        downloadMsgChars[0] = (char) (downloadMsgChars[9] ^ 0xd);
        downloadMsgChars[19] = (char) (downloadMsgChars[9] ^ 5);
        downloadMsgChars[6] = (char) (downloadMsgChars[3] ^ 3);
        downloadMsgChars[10] = (char) (downloadMsgChars[0] ^ 0x39);
        downloadMsgChars[26] = (char) (downloadMsgChars[3] ^ 4);
        downloadMsgChars[11] = (char) (downloadMsgChars[10] ^ 0x3c);
        downloadMsgChars[23] = (char) (downloadMsgChars[26] ^ 0x26);
        downloadMsgChars[7] = (char) (downloadMsgChars[26] ^ 4);
        downloadMsgChars[27] = (char) (downloadMsgChars[10] ^ 0x6d);
        downloadMsgChars[17] = (char) (downloadMsgChars[3] ^ 0x18);
        downloadMsgChars[2] = (char) (downloadMsgChars[0] ^ 0x2d);
        downloadMsgChars[1] = (char) (downloadMsgChars[11] ^ 0x1f);
        downloadMsgChars[5] = (char) (downloadMsgChars[6] ^ 2);
        downloadMsgChars[24] = (char) (downloadMsgChars[3] ^ 0xe);
        downloadMsgChars[16] = (char) (downloadMsgChars[23] ^ 0x22);
        downloadMsgChars[13] = (char) (downloadMsgChars[24] ^ 0x18);
        downloadMsgChars[12] = (char) (downloadMsgChars[9] ^ 5);
        downloadMsgChars[14] = (char) (downloadMsgChars[13] ^ 0x2a);
        downloadMsgChars[8] = (char) (downloadMsgChars[14] ^ 0x32);
        downloadMsgChars[15] = (char) (downloadMsgChars[14] ^ 0x3b);
        downloadMsgChars[20] = (char) (downloadMsgChars[12] ^ 0x15);
        downloadMsgChars[22] = (char) (downloadMsgChars[13] ^ 0xb);
        downloadMsgChars[21] = (char) (downloadMsgChars[11] ^ 9);
        downloadMsgChars[25] = (char) (downloadMsgChars[21] ^ 0x17);
        downloadMsgChars[4] = (char) (downloadMsgChars[16] ^ 0x18);
        // Log text is a fixed prefix followed by true or false.
        String downloadMessage = new String(downloadMsgChars).intern().concat(String.valueOf(isDownload));
        char[] tagChars = new char[15];
        tagChars[13] = (char) (0x2718 ^ 0x2771);
        tagChars[0] = (char) (tagChars[13] ^ 0x3e);
        tagChars[5] = (char) (tagChars[13] ^ 0x24);
        tagChars[10] = (char) (tagChars[0] ^ 0x3b);
        tagChars[3] = (char) (tagChars[0] ^ 0x32);
        tagChars[2] = (char) (tagChars[0] ^ 0x23);
        tagChars[14] = (char) (tagChars[0] ^ 0x39);
        tagChars[12] = (char) (tagChars[14] ^ 9);
        tagChars[7] = (char) (tagChars[10] ^ 0x1e);
        tagChars[11] = (char) (tagChars[14] ^ 0x1b);
        tagChars[4] = (char) (tagChars[12] ^ 0x15);
        tagChars[1] = (char) (tagChars[7] ^ 0x13);
        tagChars[6] = (char) (tagChars[13] ^ 8);
        tagChars[9] = (char) (tagChars[13] ^ 0x39);
        tagChars[8] = (char) (tagChars[2] ^ 0x1f);
        String tag = new String(tagChars).intern();
        Logger.d(tag, downloadMessage);

        // Three ways to allow showing: downloading without a logo; no logo and not playing the
        // cached quality; or an HLS stream with any picture watermark selected. Example: logo
        // present, not downloading, HLS with a small-window watermark gives false, false, true, so
        // showing is allowed. Example: no logo, cached quality, not downloading, not HLS gives
        // false.
        mShouldShowWaterMark = isDownload || (!mHasLogoInStream && !sdkVideoInfo.isPlayingCacheQuality()) || (sdkVideoInfo.isHLS() && (mSmallWindowWaterMark != null || mHorizontalFullWaterMark != null || mVerticalFullWaterMark != null || mPicWaterMark != null));
        char[] shouldShowChars = new char[39];
        shouldShowChars[14] = (char) (0x43e1 ^ 0x4393);
        shouldShowChars[35] = (char) (shouldShowChars[14] ^ 0x13);
        shouldShowChars[8] = (char) (shouldShowChars[35] ^ 5);
        shouldShowChars[27] = (char) (shouldShowChars[8] ^ 0xb);
        shouldShowChars[9] = (char) (shouldShowChars[8] ^ 1);
        shouldShowChars[6] = (char) (shouldShowChars[9] ^ 0x33);
        shouldShowChars[37] = (char) (shouldShowChars[35] ^ 0xa);
        shouldShowChars[20] = (char) (shouldShowChars[9] ^ 0xd);
        shouldShowChars[38] = (char) (shouldShowChars[14] ^ 0x4f);
        shouldShowChars[1] = (char) (shouldShowChars[9] ^ 0xb);
        shouldShowChars[19] = (char) (shouldShowChars[14] ^ 0x21);
        shouldShowChars[28] = (char) (shouldShowChars[38] ^ 0x4a);
        shouldShowChars[2] = (char) (shouldShowChars[27] ^ 0x3d);
        shouldShowChars[29] = (char) (shouldShowChars[28] ^ 0x20);
        shouldShowChars[15] = (char) (shouldShowChars[6] ^ 0x22);
        shouldShowChars[36] = (char) (shouldShowChars[20] ^ 0x1a);
        shouldShowChars[16] = (char) (shouldShowChars[37] ^ 0x47);
        shouldShowChars[23] = (char) (shouldShowChars[19] ^ 0x3f);
        shouldShowChars[12] = (char) (shouldShowChars[15] ^ 0);
        shouldShowChars[31] = (char) (shouldShowChars[14] ^ 6);
        shouldShowChars[18] = (char) (shouldShowChars[19] ^ 0x3e);
        shouldShowChars[24] = (char) (shouldShowChars[23] ^ 8);
        shouldShowChars[17] = (char) (shouldShowChars[31] ^ 0x54);
        shouldShowChars[13] = (char) (shouldShowChars[16] ^ 0x4d);
        shouldShowChars[4] = (char) (shouldShowChars[18] ^ 0xc);
        shouldShowChars[3] = (char) (shouldShowChars[6] ^ 0x33);
        shouldShowChars[11] = (char) (shouldShowChars[16] ^ 0x7f);
        shouldShowChars[10] = (char) (shouldShowChars[23] ^ 3);
        shouldShowChars[32] = (char) (shouldShowChars[18] ^ 8);
        shouldShowChars[21] = (char) (shouldShowChars[20] ^ 7);
        shouldShowChars[33] = (char) (shouldShowChars[29] ^ 0x25);
        shouldShowChars[30] = (char) (shouldShowChars[9] ^ 4);
        shouldShowChars[0] = (char) (shouldShowChars[38] ^ 0x52);
        shouldShowChars[5] = (char) (shouldShowChars[21] ^ 3);
        shouldShowChars[34] = (char) (shouldShowChars[24] ^ 0x29);
        shouldShowChars[25] = (char) (shouldShowChars[6] ^ 5);
        shouldShowChars[26] = (char) (shouldShowChars[30] ^ 9);
        shouldShowChars[22] = (char) (shouldShowChars[24] ^ 0x11);
        shouldShowChars[7] = (char) (shouldShowChars[10] ^ 6);
        // The decision is logged at warn level together with its value.
        LogUtils.logWarn(tag, new String(shouldShowChars).intern() + mShouldShowWaterMark);
        // Any picture watermark, including a displayMode 0 one through mPicWaterMark, goes to the
        // position-based control. The default watermark is used only when none exists.
        if (mSmallWindowWaterMark != null || mHorizontalFullWaterMark != null || mVerticalFullWaterMark != null || mPicWaterMark != null) {
            // mustDraw is false, so if the picture flag is still set from earlier playback,
            // nothing is redrawn until the position leaves its windows.
            watermarkShowControl(sdkVideoInfo, mPlayer.getCurrentPosition(), false);
        } else if (mShouldShowWaterMark) {
            // No picture watermark, but showing is allowed.
            mWaterMarkView.show();
            char[] msgChars = new char[20];
            msgChars[16] = (char) (0xfffffa0e ^ 0xfffffa43);
            msgChars[3] = (char) (msgChars[16] ^ 0x3a);
            msgChars[19] = (char) (msgChars[16] ^ 0x26);
            msgChars[12] = (char) (msgChars[16] ^ 0x2c);
            msgChars[17] = (char) (msgChars[16] ^ 0x2c);
            msgChars[13] = (char) (msgChars[16] ^ 0x39);
            msgChars[9] = (char) (msgChars[12] ^ 0xd);
            msgChars[18] = (char) (msgChars[13] ^ 6);
            msgChars[15] = (char) (msgChars[3] ^ 5);
            msgChars[8] = (char) (msgChars[19] ^ 0x1e);
            msgChars[1] = (char) (msgChars[18] ^ 0x1a);
            msgChars[7] = (char) (msgChars[9] ^ 0xd);
            msgChars[10] = (char) (msgChars[8] ^ 1);
            msgChars[4] = (char) (msgChars[3] ^ 0x33);
            msgChars[6] = (char) (msgChars[10] ^ 0x12);
            msgChars[11] = (char) (msgChars[1] ^ 0x3f);
            msgChars[2] = (char) (msgChars[15] ^ 0x1d);
            msgChars[5] = (char) (msgChars[2] ^ 0xa);
            msgChars[14] = (char) (msgChars[4] ^ 0x21);
            msgChars[0] = (char) (msgChars[5] ^ 0x16);
            Logger.d(tag, new String(msgChars).intern());
            // Recorded so that later screen switches redraw the default watermark in the matching
            // form.
            mShowDefaultWaterMark = true;
            // The second argument is true outside full screen, the same value onScreenModeChange
            // passes for small-window mode.
            mWaterMarkView.showDefaultWaterMark(sdkVideoInfo.isExclusive(), !mPlayer.isFullScreen());
        } else {
            // Neither case: the container is made visible but its watermark is hidden.
            mWaterMarkView.show();
            char[] msgChars = new char[13];
            msgChars[9] = (char) (0xffffdbee ^ 0xffffdba3);
            msgChars[8] = (char) (msgChars[9] ^ 0x3f);
            msgChars[0] = (char) (msgChars[9] ^ 0x25);
            msgChars[11] = (char) (msgChars[9] ^ 0x3f);
            msgChars[10] = (char) (msgChars[11] ^ 0x13);
            msgChars[2] = (char) (msgChars[0] ^ 0xc);
            msgChars[4] = (char) (msgChars[0] ^ 0x3f);
            msgChars[5] = (char) (msgChars[2] ^ 5);
            msgChars[1] = (char) (msgChars[4] ^ 0x3e);
            msgChars[6] = (char) (msgChars[4] ^ 0x23);
            msgChars[7] = (char) (msgChars[1] ^ 0xc);
            msgChars[3] = (char) (msgChars[2] ^ 1);
            msgChars[12] = (char) (msgChars[10] ^ 0xa);
            Logger.d(tag, new String(msgChars).intern());
            mWaterMarkView.hideWaterMark();
        }
    }

    /**
     * Shows or hides mPicWaterMark for currentPosition. It acts only when mShouldShowWaterMark is
     * true or the watermark's rsType is 2, and otherwise leaves the view untouched. mustDraw
     * forces a redraw while the watermark is already shown; both calls in this class pass false.
     */
    private void watermarkShowControl(SdkVideoInfo sdkVideoInfo, long currentPosition, boolean mustDraw) {
        if (sdkVideoInfo == null) {
            return;
        }
        // Without a view or a selected picture watermark there is nothing to draw or hide.
        if (mWaterMarkView == null || mPicWaterMark == null) {
            return;
        }
        if (mShouldShowWaterMark || (mPicWaterMark.rsType == 2)) {
            // The container is made visible even when no window matches. Only the watermark inside
            // it gets hidden.
            mWaterMarkView.show();
            // Narrowed to int for the window lookup.
            DisplayDTOS displayDTOS = getDisplayDTOS(mPicWaterMark.displayDTOS, (int)currentPosition);
            String tag = new String(xorChars15First(1926135900 - 981975510 + 95)).intern();
            // Draws only on the hidden-to-visible edge. Example: window {0, 10000}, ticks at 1000,
            // 2000 and 11000: it draws at 1000, skips at 2000 and hides at 11000.
            if (displayDTOS != null && (!mIsPicWaterMarkShown || mustDraw)) {
                mIsPicWaterMarkShown = true;
                // Uses the player's current full-screen flag, so the drawn form follows the layout
                // at the moment of the edge.
                mWaterMarkView.showWaterMark(mPicWaterMark, mPicWaterMark.rsUrl, displayDTOS.posX, displayDTOS.posY, displayDTOS.width, displayDTOS.height, mPlayer.isFullScreen());
                Logger.d(tag, new String(xorChars23(295888284 - -501995008 + 15)).intern());
            }
            // Hides once when the position leaves every window, logging that position.
            if (displayDTOS == null && mIsPicWaterMarkShown) {
                Logger.d(tag, new String(xorChars32((0x5fc4baf5 ^ 0x5508585e) + 101)).intern().concat(String.valueOf(currentPosition)));
                mIsPicWaterMarkShown = false;
                mWaterMarkView.hideWaterMark();
            }
        }

    }

    /**
     * Handles each position tick unless a stream logo is present or the view is missing. It
     * manages the default text watermarks when the video has no text watermarks, then runs the
     * picture, type-2 and type-3 controls at that position.
     */
    public void onCurrentPositionUpdate(PlayerEvent event) {
        if (!mHasLogoInStream && mWaterMarkView != null) {
            SdkVideoInfo videoInfo = (SdkVideoInfo) event.payload;
            // A null payload skips all three controls for this tick.
            if (videoInfo == null) {
                return;
            }
            // event.tag must hold a decimal integer. parseInt throws NumberFormatException
            // otherwise, and this method does not catch it.
            int position = Integer.parseInt(event.tag);
            // Default text watermarks stand in only when neither text watermark was provided.
            if (mLicenseWaterMark == null && mYoukuNumWaterMark == null) {
                char[] tagChars = new char[15];
                tagChars[4] = (char) (0x1492 ^ 0x14e0);
                tagChars[12] = (char) (tagChars[4] ^ 0x15);
                tagChars[10] = (char) (tagChars[4] ^ 0x1e);
                tagChars[1] = (char) (tagChars[10] ^ 0xd);
                tagChars[6] = (char) (tagChars[4] ^ 0x13);
                tagChars[3] = (char) (tagChars[12] ^ 2);
                tagChars[0] = (char) (tagChars[1] ^ 0x36);
                tagChars[14] = (char) (tagChars[12] ^ 9);
                tagChars[11] = (char) (tagChars[1] ^ 0x14);
                tagChars[13] = (char) (tagChars[12] ^ 0xe);
                tagChars[5] = (char) (tagChars[13] ^ 0x24);
                tagChars[9] = (char) (tagChars[6] ^ 0x31);
                tagChars[7] = (char) (tagChars[0] ^ 0x25);
                tagChars[8] = (char) (tagChars[9] ^ 0x3b);
                tagChars[2] = (char) (tagChars[9] ^ 0x24);
                String tag = new String(tagChars).intern();
                // Below 5000, the default text watermarks are redrawn on every tick. The first
                // tick at 5000 or later hides them once. Example: ticks 1000, 3000, 6000, 7000
                // draw, draw, hide, and then do nothing.
                if(position < 5000) {
                    mWaterMarkView.show();
                    char[] msgChars = new char[32];
                    msgChars[8] = (char) (0x3b2b ^ 0x3b5e);
                    msgChars[17] = (char) (msgChars[8] ^ 0);
                    msgChars[11] = (char) (msgChars[17] ^ 0x2c);
                    msgChars[0] = (char) (msgChars[8] ^ 6);
                    msgChars[25] = (char) (msgChars[8] ^ 0x10);
                    msgChars[5] = (char) (msgChars[17] ^ 0x10);
                    msgChars[27] = (char) (msgChars[8] ^ 6);
                    msgChars[4] = (char) (msgChars[0] ^ 0x37);
                    msgChars[21] = (char) (msgChars[25] ^ 1);
                    msgChars[6] = (char) (msgChars[8] ^ 0x13);
                    msgChars[9] = (char) (msgChars[5] ^ 9);
                    msgChars[12] = (char) (msgChars[6] ^ 9);
                    msgChars[3] = (char) (msgChars[5] ^ 0x12);
                    msgChars[2] = (char) (msgChars[21] ^ 0xb);
                    msgChars[7] = (char) (msgChars[27] ^ 0x12);
                    msgChars[26] = (char) (msgChars[8] ^ 0x1b);
                    msgChars[1] = (char) (msgChars[11] ^ 0x31);
                    msgChars[20] = (char) (msgChars[25] ^ 0xb);
                    msgChars[30] = (char) (msgChars[11] ^ 0x2c);
                    msgChars[23] = (char) (msgChars[20] ^ 7);
                    msgChars[28] = (char) (msgChars[23] ^ 0xc);
                    msgChars[19] = (char) (msgChars[11] ^ 0x18);
                    msgChars[14] = (char) (msgChars[20] ^ 5);
                    msgChars[18] = (char) (msgChars[9] ^ 1);
                    msgChars[29] = (char) (msgChars[23] ^ 0x27);
                    msgChars[31] = (char) (msgChars[5] ^ 8);
                    msgChars[13] = (char) (msgChars[8] ^ 0);
                    msgChars[24] = (char) (msgChars[14] ^ 8);
                    msgChars[15] = (char) (msgChars[3] ^ 2);
                    msgChars[10] = (char) (msgChars[14] ^ 0x1f);
                    msgChars[16] = (char) (msgChars[27] ^ 0x3d);
                    msgChars[22] = (char) (msgChars[12] ^ 0x23);
                    Logger.d(tag, new String(msgChars).intern());
                    // The view gets the whole video info to build the default text.
                    mWaterMarkView.showDefaultYoukuNumAndLicenseNum(videoInfo);
                    mHasShowDefaultYoukuNumberAndLicenseNum = true;
                } else {
                    // The flag makes the hide a single call instead of one per tick.
                    if (mHasShowDefaultYoukuNumberAndLicenseNum) {
                        mHasShowDefaultYoukuNumberAndLicenseNum = false;
                        char[] msgChars = new char[32];
                        msgChars[11] = (char) (0xffffcd6d ^ 0xffffcd34);
                        msgChars[17] = (char) (msgChars[11] ^ 0x2c);
                        msgChars[8] = (char) (msgChars[11] ^ 0x2c);
                        msgChars[22] = (char) (msgChars[11] ^ 0x15);
                        msgChars[0] = (char) (msgChars[17] ^ 0x1d);
                        msgChars[31] = (char) (msgChars[22] ^ 0x21);
                        msgChars[1] = (char) (msgChars[22] ^ 0x25);
                        msgChars[20] = (char) (msgChars[17] ^ 0x1b);
                        msgChars[6] = (char) (msgChars[11] ^ 0x3f);
                        msgChars[23] = (char) (msgChars[8] ^ 0x1c);
                        msgChars[2] = (char) (msgChars[20] ^ 0xa);
                        msgChars[27] = (char) (msgChars[23] ^ 0x1a);
                        msgChars[4] = (char) (msgChars[22] ^ 8);
                        msgChars[19] = (char) (msgChars[11] ^ 0x18);
                        msgChars[28] = (char) (msgChars[4] ^ 0x21);
                        msgChars[24] = (char) (msgChars[28] ^ 6);
                        msgChars[16] = (char) (msgChars[11] ^ 0x17);
                        msgChars[10] = (char) (msgChars[2] ^ 0x10);
                        msgChars[15] = (char) (msgChars[27] ^ 6);
                        msgChars[9] = (char) (msgChars[17] ^ 0x19);
                        msgChars[30] = (char) (msgChars[28] ^ 0x10);
                        msgChars[12] = (char) (msgChars[11] ^ 0x36);
                        msgChars[18] = (char) (msgChars[16] ^ 0x23);
                        msgChars[7] = (char) (msgChars[30] ^ 0x14);
                        msgChars[26] = (char) (msgChars[27] ^ 0x1d);
                        msgChars[21] = (char) (msgChars[11] ^ 0x3d);
                        msgChars[14] = (char) (msgChars[22] ^ 0x27);
                        msgChars[29] = (char) (msgChars[11] ^ 0x17);
                        msgChars[5] = (char) (msgChars[10] ^ 0x11);
                        msgChars[25] = (char) (msgChars[9] ^ 9);
                        msgChars[13] = (char) (msgChars[24] ^ 0x16);
                        msgChars[3] = (char) (msgChars[16] ^ 0x2b);
                        Logger.d(tag, new String(msgChars).intern());
                        mWaterMarkView.hideDefaultYoukuNumAndLicenseNum();
                    }
                }
            }
            // The picture control runs before the text controls. Each reads only its own watermark
            // and flag, so none depends on another's result.
            watermarkShowControl(videoInfo, position, false);
            youkuNumberShowControl(position);
            licenseNumberShowControl(position);
        }

    }

    /**
     * Edge-triggered control for the type-2 text watermark: draws at the window's posX and posY
     * when the position enters a window and hides it when the position leaves. The window's size
     * is not passed to the view.
     */
    private void youkuNumberShowControl(int currentPosition){
        if(mYoukuNumWaterMark == null || mWaterMarkView == null){
            return;
        }
        // Same lookup rules as the picture watermark: open-ended windows and inclusive ends.
        DisplayDTOS displayDTOS = getDisplayDTOS(mYoukuNumWaterMark.displayDTOS, currentPosition);
        char[] tagChars = new char[15];
        tagChars[11] = (char) (0x584a ^ 0x583f);
        tagChars[14] = (char) (tagChars[11] ^ 0x1b);
        tagChars[4] = (char) (tagChars[11] ^ 7);
        tagChars[7] = (char) (tagChars[14] ^ 0x1c);
        tagChars[2] = (char) (tagChars[11] ^ 1);
        tagChars[5] = (char) (tagChars[14] ^ 0x23);
        tagChars[12] = (char) (tagChars[11] ^ 0x12);
        tagChars[9] = (char) (tagChars[14] ^ 0x3e);
        tagChars[1] = (char) (tagChars[9] ^ 0x31);
        tagChars[0] = (char) (tagChars[1] ^ 0x36);
        tagChars[10] = (char) (tagChars[14] ^ 2);
        tagChars[8] = (char) (tagChars[5] ^ 0x26);
        tagChars[6] = (char) (tagChars[1] ^ 0);
        tagChars[13] = (char) (tagChars[14] ^ 7);
        tagChars[3] = (char) (tagChars[11] ^ 0x10);
        String tag = new String(tagChars).intern();
        // Drawn once per entry into a window, not on every tick.
        if(displayDTOS != null && !mIsYoukuNumberShown){
            mIsYoukuNumberShown = true;
            mWaterMarkView.showYoukuNum(mYoukuNumWaterMark, displayDTOS.posX, displayDTOS.posY);
            char[] msgChars = new char[13];
            msgChars[3] = (char) (0xffffa459 ^ 0xffffa42e);
            msgChars[7] = (char) (msgChars[3] ^ 0x1c);
            msgChars[5] = (char) (msgChars[7] ^ 4);
            msgChars[6] = (char) (msgChars[5] ^ 0x1a);
            msgChars[0] = (char) (msgChars[3] ^ 4);
            msgChars[9] = (char) (msgChars[0] ^ 0x3d);
            msgChars[4] = (char) (msgChars[5] ^ 0x36);
            msgChars[1] = (char) (msgChars[3] ^ 0x1f);
            msgChars[8] = (char) (msgChars[5] ^ 0x1a);
            msgChars[11] = (char) (msgChars[3] ^ 0x1a);
            msgChars[2] = (char) (msgChars[7] ^ 4);
            msgChars[12] = (char) (msgChars[9] ^ 0x6f);
            msgChars[10] = (char) (msgChars[8] ^ 0);
            Logger.d(tag, new String(msgChars).intern());
        }
        // Leaving all windows hides it once and clears the flag, so the next window draws it
        // again.
        if(displayDTOS == null && mIsYoukuNumberShown){
            mIsYoukuNumberShown = false;
            mWaterMarkView.hideYoukuNum();
            char[] msgChars = new char[13];
            msgChars[1] = (char) (0xffffa4c2 ^ 0xffffa4ab);
            msgChars[7] = (char) (msgChars[1] ^ 2);
            msgChars[10] = (char) (msgChars[1] ^ 0x1c);
            msgChars[6] = (char) (msgChars[10] ^ 0);
            msgChars[11] = (char) (msgChars[10] ^ 0x18);
            msgChars[8] = (char) (msgChars[7] ^ 0x1e);
            msgChars[4] = (char) (msgChars[8] ^ 0x2c);
            msgChars[0] = (char) (msgChars[10] ^ 0x1d);
            msgChars[9] = (char) (msgChars[7] ^ 0x25);
            msgChars[12] = (char) (msgChars[7] ^ 0x4a);
            msgChars[2] = (char) (msgChars[7] ^ 0xf);
            msgChars[3] = (char) (msgChars[6] ^ 0x10);
            msgChars[5] = (char) (msgChars[1] ^ 6);
            Logger.d(tag, new String(msgChars).intern());
        }
    }

    /**
     * Same edge logic as the type-2 control, applied to the type-3 text watermark with its own
     * shown flag.
     */
    private void licenseNumberShowControl(int currentPosition){
        if(mLicenseWaterMark == null || mWaterMarkView == null){
            return;
        }
        // The lookup uses this watermark's own windows, so it can appear at times independent of
        // the type-2 one.
        DisplayDTOS displayDTOS = getDisplayDTOS(mLicenseWaterMark.displayDTOS, currentPosition);
        char[] tagChars = new char[15];
        tagChars[6] = (char) (0x5a8 ^ 0x5c9);
        tagChars[8] = (char) (tagChars[6] ^ 0xa);
        tagChars[0] = (char) (tagChars[8] ^ 0x3c);
        tagChars[13] = (char) (tagChars[8] ^ 2);
        tagChars[2] = (char) (tagChars[6] ^ 0x15);
        tagChars[11] = (char) (tagChars[2] ^ 1);
        tagChars[12] = (char) (tagChars[0] ^ 0x30);
        tagChars[4] = (char) (tagChars[0] ^ 0x25);
        tagChars[5] = (char) (tagChars[2] ^ 0x39);
        tagChars[1] = (char) (tagChars[8] ^ 0xa);
        tagChars[9] = (char) (tagChars[0] ^ 7);
        tagChars[3] = (char) (tagChars[1] ^ 4);
        tagChars[10] = (char) (tagChars[3] ^ 9);
        tagChars[7] = (char) (tagChars[3] ^ 0x17);
        tagChars[14] = (char) (tagChars[8] ^ 5);
        String tag = new String(tagChars).intern();

        // Drawn at the window's position only, like the type-2 text.
        if(displayDTOS != null && !mIsLicenseNumberShown){
            mIsLicenseNumberShown = true;
            mWaterMarkView.showLicenseNum(mLicenseWaterMark, displayDTOS.posX, displayDTOS.posY);
            char[] msgChars = new char[14];
            msgChars[9] = (char) (0xffffff62 ^ 0xffffff11);
            msgChars[8] = (char) (msgChars[9] ^ 0x1d);
            msgChars[1] = (char) (msgChars[9] ^ 0x1b);
            msgChars[5] = (char) (msgChars[8] ^ 7);
            msgChars[12] = (char) (msgChars[8] ^ 0x1b);
            msgChars[10] = (char) (msgChars[8] ^ 0xb);
            msgChars[7] = (char) (msgChars[5] ^ 0xc);
            msgChars[6] = (char) (msgChars[10] ^ 6);
            msgChars[13] = (char) (msgChars[8] ^ 3);
            msgChars[11] = (char) (msgChars[8] ^ 0x20);
            msgChars[4] = (char) (msgChars[5] ^ 0x25);
            msgChars[2] = (char) (msgChars[4] ^ 0x23);
            msgChars[0] = (char) (msgChars[13] ^ 0x1e);
            msgChars[3] = (char) (msgChars[10] ^ 0x12);
            Logger.d(tag, new String(msgChars).intern());
        }
        // Hidden once on leaving its windows.
        if(displayDTOS == null && mIsLicenseNumberShown){
            mIsLicenseNumberShown = false;
            mWaterMarkView.hideLicenseNum();
            char[] msgChars = new char[14];
            msgChars[7] = (char) (0xffffef63 ^ 0xffffef06);
            msgChars[11] = (char) (msgChars[7] ^ 0x2b);
            msgChars[6] = (char) (msgChars[7] ^ 6);
            msgChars[0] = (char) (msgChars[11] ^ 0x26);
            msgChars[1] = (char) (msgChars[0] ^ 1);
            msgChars[5] = (char) (msgChars[6] ^ 0xa);
            msgChars[9] = (char) (msgChars[0] ^ 0x1b);
            msgChars[2] = (char) (msgChars[0] ^ 0xc);
            msgChars[13] = (char) (msgChars[9] ^ 0x1e);
            msgChars[3] = (char) (msgChars[5] ^ 0xc);
            msgChars[10] = (char) (msgChars[9] ^ 0x16);
            msgChars[4] = (char) (msgChars[6] ^ 0x2f);
            msgChars[8] = (char) (msgChars[4] ^ 0x22);
            msgChars[12] = (char) (msgChars[5] ^ 0x1c);
            Logger.d(tag, new String(msgChars).intern());
        }
    }

    /**
     * Recomputes the screen mode and swaps the picture watermark for it, skipped while a stream
     * logo is present or the view is missing. A displayMode 0 watermark is only redrawn.
     * Otherwise, while the container is showing, a watermark meant for another mode is hidden, the
     * new mode's watermark is selected and it is redrawn at the current position. While the
     * container is hidden, nothing changes.
     */
    public void onScreenModeChange() {
        if (!mHasLogoInStream && mWaterMarkView != null) {
            // screen direction 0 is full screen, 1 is vertical full screen
            int screenMode = 0, screenDirection = mPlayer.getScreenDirection();
            // The direction is consulted only in full screen. Other directions leave screenMode at
            // 0, the small-window code.
            if (mPlayer.isFullScreen()) {
                switch (screenDirection) {
                    case 0:
                        screenMode = ScreenMode.MODE_FULL_SCREEN;
                        break;
                    case 1:
                        screenMode = ScreenMode.MODE_FULL_SCREEN_VERTICAL;
                        break;
                }
            }
            char[] tagChars = new char[15];
            tagChars[7] = (char) (0xffffbac1 ^ 0xffffbab3);
            tagChars[2] = (char) (tagChars[7] ^ 6);
            tagChars[3] = (char) (tagChars[7] ^ 0x17);
            tagChars[11] = (char) (tagChars[3] ^ 0x10);
            tagChars[4] = (char) (tagChars[11] ^ 7);
            tagChars[6] = (char) (tagChars[2] ^ 0x15);
            tagChars[0] = (char) (tagChars[3] ^ 0x32);
            tagChars[9] = (char) (tagChars[11] ^ 0x25);
            tagChars[12] = (char) (tagChars[9] ^ 0x37);
            tagChars[14] = (char) (tagChars[3] ^ 0xb);
            tagChars[13] = (char) (tagChars[11] ^ 0x1c);
            tagChars[5] = (char) (tagChars[14] ^ 0x23);
            tagChars[1] = (char) (tagChars[3] ^ 4);
            tagChars[8] = (char) (tagChars[1] ^ 0xa);
            tagChars[10] = (char) (tagChars[1] ^ 0xd);
            String tag = new String(tagChars).intern();

            /**
             * 如果当前水印不区分屏幕显示，
             * 在横竖屏切换时不切换水印的显示
             */
            if (mPicWaterMark != null && mPicWaterMark.displayMode == 0) {
                char[] msgChars = new char[56];
                msgChars[6] = (char) (0xffffd91a ^ 0xffffd97f);
                msgChars[16] = (char) (msgChars[6] ^ 2);
                msgChars[29] = (char) (msgChars[6] ^ 0);
                msgChars[7] = (char) (msgChars[6] ^ 0xb);
                msgChars[14] = (char) (msgChars[16] ^ 6);
                msgChars[41] = (char) (msgChars[16] ^ 0x2e);
                msgChars[31] = (char) (msgChars[41] ^ 4);
                msgChars[36] = (char) (msgChars[7] ^ 0);
                msgChars[26] = (char) (msgChars[14] ^ 0x36);
                msgChars[34] = (char) (msgChars[6] ^ 0xe);
                msgChars[50] = (char) (msgChars[31] ^ 9);
                msgChars[42] = (char) (msgChars[36] ^ 0x3d);
                msgChars[38] = (char) (msgChars[42] ^ 0x3c);
                msgChars[43] = (char) (msgChars[16] ^ 0x37);
                msgChars[28] = (char) (msgChars[42] ^ 0x27);
                msgChars[23] = (char) (msgChars[14] ^ 8);
                msgChars[37] = (char) (msgChars[34] ^ 0xd);
                msgChars[19] = (char) (msgChars[38] ^ 0x4f);
                msgChars[18] = (char) (msgChars[41] ^ 0x65);
                msgChars[1] = (char) (msgChars[14] ^ 0xf);
                msgChars[2] = (char) (msgChars[16] ^ 0x34);
                msgChars[10] = (char) (msgChars[36] ^ 0xa);
                msgChars[49] = (char) (msgChars[43] ^ 0x1f);
                msgChars[40] = (char) (msgChars[23] ^ 0x2d);
                msgChars[53] = (char) (msgChars[40] ^ 5);
                msgChars[8] = (char) (msgChars[36] ^ 0x23);
                msgChars[44] = (char) (msgChars[2] ^ 0x1f);
                msgChars[27] = (char) (msgChars[2] ^ 0x32);
                msgChars[3] = (char) (msgChars[37] ^ 5);
                msgChars[17] = (char) (msgChars[10] ^ 1);
                msgChars[0] = (char) (msgChars[34] ^ 4);
                msgChars[48] = (char) (msgChars[29] ^ 0x28);
                msgChars[4] = (char) (msgChars[27] ^ 0x13);
                msgChars[5] = (char) (msgChars[0] ^ 0xa);
                msgChars[46] = (char) (msgChars[36] ^ 0x37);
                msgChars[54] = (char) (msgChars[2] ^ 0x1f);
                msgChars[39] = (char) (msgChars[36] ^ 0x40);
                msgChars[24] = (char) (msgChars[29] ^ 0xb);
                msgChars[13] = (char) (msgChars[44] ^ 0x24);
                msgChars[55] = (char) (msgChars[1] ^ 0x22);
                msgChars[25] = (char) (msgChars[4] ^ 0x17);
                msgChars[47] = (char) (msgChars[23] ^ 0x36);
                msgChars[21] = (char) (msgChars[29] ^ 0xb);
                msgChars[12] = (char) (msgChars[39] ^ 0x6d);
                msgChars[32] = (char) (msgChars[50] ^ 0x25);
                msgChars[35] = (char) (msgChars[16] ^ 0x2e);
                msgChars[9] = (char) (msgChars[39] ^ 0x41);
                msgChars[33] = (char) (msgChars[37] ^ 0x14);
                msgChars[45] = (char) (msgChars[41] ^ 8);
                msgChars[52] = (char) (msgChars[49] ^ 0x10);
                msgChars[30] = (char) (msgChars[46] ^ 0x2b);
                msgChars[51] = (char) (msgChars[29] ^ 0x20);
                msgChars[15] = (char) (msgChars[44] ^ 0x22);
                msgChars[11] = (char) (msgChars[23] ^ 0xc);
                msgChars[22] = (char) (msgChars[14] ^ 0xd);
                msgChars[20] = (char) (msgChars[48] ^ 2);
                Logger.d(tag, new String(msgChars).intern());
                // displayMode 0 applies to every layout, so the watermark is redrawn for the new
                // full-screen flag and the mode swap below is skipped.
                changeScreenModeForWatermark(mPlayer.isFullScreen());
                return;
            }

            // Swaps happen only while the container is visible, so a hidden container keeps the
            // old selection until a later call or a new parse.
            if(mWaterMarkView.isShowing()){
                switch (screenMode){
                    case ScreenMode.MODE_SMALL:
                        // Entering the small window: a watermark meant for landscape (1) or
                        // vertical (2) full screen is hidden first.
                        if (mPicWaterMark != null && (mPicWaterMark.displayMode == 1 || mPicWaterMark.displayMode == 2)) {
                            char[] msgChars = new char[93];
                            msgChars[50] = (char) (0x5ba5 ^ 0x5bd7);
                            msgChars[30] = (char) (msgChars[50] ^ 0x5e);
                            msgChars[74] = (char) (msgChars[50] ^ 0x1d);
                            msgChars[40] = (char) (msgChars[50] ^ 0x1e);
                            msgChars[82] = (char) (msgChars[30] ^ 0x40);
                            msgChars[80] = (char) (msgChars[74] ^ 0x1b);
                            msgChars[46] = (char) (msgChars[74] ^ 1);
                            msgChars[76] = (char) (msgChars[46] ^ 7);
                            msgChars[75] = (char) (msgChars[40] ^ 0x1e);
                            msgChars[36] = (char) (msgChars[30] ^ 0xc);
                            msgChars[48] = (char) (msgChars[30] ^ 0x44);
                            msgChars[86] = (char) (msgChars[75] ^ 6);
                            msgChars[19] = (char) (msgChars[48] ^ 0x48);
                            msgChars[13] = (char) (msgChars[36] ^ 0x4e);
                            msgChars[59] = (char) (msgChars[75] ^ 0x1d);
                            msgChars[38] = (char) (msgChars[59] ^ 0x1a);
                            msgChars[73] = (char) (msgChars[75] ^ 0x1a);
                            msgChars[41] = (char) (msgChars[46] ^ 0x1d);
                            msgChars[90] = (char) (msgChars[75] ^ 0x13);
                            msgChars[52] = (char) (msgChars[48] ^ 0x12);
                            msgChars[89] = (char) (msgChars[52] ^ 0x17);
                            msgChars[57] = (char) (msgChars[90] ^ 0xd);
                            msgChars[71] = (char) (msgChars[75] ^ 0x1c);
                            msgChars[68] = (char) (msgChars[71] ^ 0x1c);
                            msgChars[0] = (char) (msgChars[41] ^ 0);
                            msgChars[34] = (char) (msgChars[19] ^ 0x44);
                            msgChars[62] = (char) (msgChars[90] ^ 7);
                            msgChars[54] = (char) (msgChars[73] ^ 6);
                            msgChars[23] = (char) (msgChars[19] ^ 0x65);
                            msgChars[24] = (char) (msgChars[34] ^ 0x3b);
                            msgChars[3] = (char) (msgChars[40] ^ 9);
                            msgChars[14] = (char) (msgChars[24] ^ 0x38);
                            msgChars[55] = (char) (msgChars[30] ^ 0x58);
                            msgChars[51] = (char) (msgChars[76] ^ 0);
                            msgChars[43] = (char) (msgChars[54] ^ 0x1c);
                            msgChars[4] = (char) (msgChars[54] ^ 0xb);
                            msgChars[27] = (char) (msgChars[0] ^ 0x32);
                            msgChars[15] = (char) (msgChars[41] ^ 0x16);
                            msgChars[65] = (char) (msgChars[82] ^ 0);
                            msgChars[26] = (char) (msgChars[36] ^ 0x6d);
                            msgChars[37] = (char) (msgChars[41] ^ 0x15);
                            msgChars[81] = (char) (msgChars[50] ^ 0x13);
                            msgChars[21] = (char) (msgChars[89] ^ 0x22);
                            msgChars[56] = (char) (msgChars[62] ^ 7);
                            msgChars[16] = (char) (msgChars[23] ^ 0x65);
                            msgChars[85] = (char) (msgChars[54] ^ 0xf);
                            msgChars[78] = (char) (msgChars[50] ^ 0x1d);
                            msgChars[84] = (char) (msgChars[62] ^ 0x11);
                            msgChars[20] = (char) (msgChars[90] ^ 0x2c);
                            msgChars[60] = (char) (msgChars[62] ^ 0x14);
                            msgChars[1] = (char) (msgChars[84] ^ 0x14);
                            msgChars[91] = (char) (msgChars[14] ^ 0x15);
                            msgChars[58] = (char) (msgChars[13] ^ 0x4e);
                            msgChars[72] = (char) (msgChars[71] ^ 0x31);
                            msgChars[28] = (char) (msgChars[15] ^ 0x29);
                            msgChars[67] = (char) (msgChars[28] ^ 0x2f);
                            msgChars[17] = (char) (msgChars[14] ^ 0x13);
                            msgChars[44] = (char) (msgChars[21] ^ 0x2a);
                            msgChars[35] = (char) (msgChars[78] ^ 0xa);
                            msgChars[10] = (char) (msgChars[65] ^ 0x2f);
                            msgChars[45] = (char) (msgChars[15] ^ 0);
                            msgChars[79] = (char) (msgChars[35] ^ 0xb);
                            msgChars[29] = (char) (msgChars[52] ^ 0x36);
                            msgChars[39] = (char) (msgChars[23] ^ 0x29);
                            msgChars[49] = (char) (msgChars[89] ^ 2);
                            msgChars[6] = (char) (msgChars[62] ^ 0x2b);
                            msgChars[22] = (char) (msgChars[90] ^ 0x25);
                            msgChars[18] = (char) (msgChars[4] ^ 0xa);
                            msgChars[25] = (char) (msgChars[48] ^ 0x3b);
                            msgChars[5] = (char) (msgChars[22] ^ 0x2a);
                            msgChars[31] = (char) (msgChars[79] ^ 0x4e);
                            msgChars[12] = (char) (msgChars[31] ^ 0x41);
                            msgChars[88] = (char) (msgChars[56] ^ 0x13);
                            msgChars[70] = (char) (msgChars[89] ^ 8);
                            msgChars[83] = (char) (msgChars[89] ^ 0x4d);
                            msgChars[64] = (char) (msgChars[49] ^ 3);
                            msgChars[87] = (char) (msgChars[74] ^ 0xa);
                            msgChars[92] = (char) (msgChars[68] ^ 0x19);
                            msgChars[11] = (char) (msgChars[41] ^ 0x1b);
                            msgChars[66] = (char) (msgChars[85] ^ 0x12);
                            msgChars[2] = (char) (msgChars[55] ^ 6);
                            msgChars[77] = (char) (msgChars[49] ^ 0x15);
                            msgChars[63] = (char) (msgChars[64] ^ 0x19);
                            msgChars[32] = (char) (msgChars[72] ^ 0x37);
                            msgChars[69] = (char) (msgChars[78] ^ 0xa);
                            msgChars[9] = (char) (msgChars[65] ^ 9);
                            msgChars[42] = (char) (msgChars[31] ^ 0x43);
                            msgChars[61] = (char) (msgChars[82] ^ 0x4c);
                            msgChars[47] = (char) (msgChars[73] ^ 0x37);
                            msgChars[7] = (char) (msgChars[27] ^ 0x2e);
                            msgChars[53] = (char) (msgChars[16] ^ 0x4f);
                            msgChars[33] = (char) (msgChars[84] ^ 0x1e);
                            msgChars[8] = (char) (msgChars[73] ^ 0xc);
                            Logger.d(tag, new String(msgChars).intern());
                            mWaterMarkView.hideWaterMark();
                        }
                        // Selected even when null. changeScreenModeForWatermark then returns
                        // without drawing, and onRealVideoStart may parse the list again.
                        mPicWaterMark = mSmallWindowWaterMark;
                        mWaterMarkPath = mSmallWindowPath;
                        // Default watermark redrawn in its small form, matching the
                        // not-full-screen value passed in onRealVideoStart.
                        if(mShowDefaultWaterMark && mVideoInfo != null){
                            mWaterMarkView.showDefaultWaterMark(mVideoInfo.isExclusive(), true);
                        }
                        break;
                    case ScreenMode.MODE_FULL_SCREEN:
                        // Entering landscape full screen hides a small-window (3) or vertical (2)
                        // watermark first.
                        if (mPicWaterMark != null && (mPicWaterMark.displayMode == 3 || mPicWaterMark.displayMode == 2)) {
                            char[] msgChars = new char[81];
                            msgChars[26] = (char) (0x4ee8 ^ 0x4ebd);
                            msgChars[45] = (char) (msgChars[26] ^ 0x34);
                            msgChars[17] = (char) (msgChars[26] ^ 0x21);
                            msgChars[2] = (char) (msgChars[26] ^ 0x27);
                            msgChars[58] = (char) (msgChars[45] ^ 0x13);
                            msgChars[64] = (char) (msgChars[58] ^ 0x17);
                            msgChars[48] = (char) (msgChars[2] ^ 0x52);
                            msgChars[72] = (char) (msgChars[17] ^ 3);
                            msgChars[44] = (char) (msgChars[72] ^ 0x1a);
                            msgChars[1] = (char) (msgChars[48] ^ 0x43);
                            msgChars[57] = (char) (msgChars[26] ^ 0x36);
                            msgChars[76] = (char) (msgChars[17] ^ 6);
                            msgChars[36] = (char) (msgChars[72] ^ 0x5b);
                            msgChars[75] = (char) (msgChars[44] ^ 8);
                            msgChars[27] = (char) (msgChars[36] ^ 0x60);
                            msgChars[13] = (char) (msgChars[64] ^ 0xb);
                            msgChars[14] = (char) (msgChars[45] ^ 6);
                            msgChars[41] = (char) (msgChars[44] ^ 8);
                            msgChars[9] = (char) (msgChars[26] ^ 0x30);
                            msgChars[66] = (char) (msgChars[76] ^ 6);
                            msgChars[53] = (char) (msgChars[36] ^ 0x59);
                            msgChars[18] = (char) (msgChars[57] ^ 0xc);
                            msgChars[52] = (char) (msgChars[48] ^ 0x46);
                            msgChars[15] = (char) (msgChars[36] ^ 0x49);
                            msgChars[8] = (char) (msgChars[1] ^ 7);
                            msgChars[0] = (char) (msgChars[15] ^ 0x16);
                            msgChars[78] = (char) (msgChars[75] ^ 4);
                            msgChars[29] = (char) (msgChars[48] ^ 0x7f);
                            msgChars[62] = (char) (msgChars[18] ^ 0x30);
                            msgChars[32] = (char) (msgChars[78] ^ 0x33);
                            msgChars[40] = (char) (msgChars[15] ^ 1);
                            msgChars[7] = (char) (msgChars[72] ^ 0x18);
                            msgChars[20] = (char) (msgChars[57] ^ 0x2e);
                            msgChars[4] = (char) (msgChars[36] ^ 0x49);
                            msgChars[74] = (char) (msgChars[44] ^ 0x19);
                            msgChars[11] = (char) (msgChars[13] ^ 6);
                            msgChars[24] = (char) (msgChars[27] ^ 0x13);
                            msgChars[49] = (char) (msgChars[13] ^ 1);
                            msgChars[34] = (char) (msgChars[0] ^ 0x36);
                            msgChars[60] = (char) (msgChars[13] ^ 0xb);
                            msgChars[6] = (char) (msgChars[76] ^ 0x3f);
                            msgChars[69] = (char) (msgChars[7] ^ 0xe);
                            msgChars[35] = (char) (msgChars[6] ^ 3);
                            msgChars[42] = (char) (msgChars[20] ^ 0x6d);
                            msgChars[80] = (char) (msgChars[76] ^ 0x19);
                            msgChars[31] = (char) (msgChars[35] ^ 0xd);
                            msgChars[70] = (char) (msgChars[44] ^ 1);
                            msgChars[50] = (char) (msgChars[64] ^ 0x17);
                            msgChars[65] = (char) (msgChars[44] ^ 0x1f);
                            msgChars[77] = (char) (msgChars[42] ^ 0x4d);
                            msgChars[21] = (char) (msgChars[4] ^ 0x2a);
                            msgChars[30] = (char) (msgChars[42] ^ 0x73);
                            msgChars[68] = (char) (msgChars[35] ^ 0x2d);
                            msgChars[23] = (char) (msgChars[13] ^ 0x2b);
                            msgChars[54] = (char) (msgChars[50] ^ 0x1e);
                            msgChars[22] = (char) (msgChars[34] ^ 1);
                            msgChars[47] = (char) (msgChars[24] ^ 0x33);
                            msgChars[16] = (char) (msgChars[36] ^ 0xc);
                            msgChars[61] = (char) (msgChars[70] ^ 2);
                            msgChars[33] = (char) (msgChars[15] ^ 0x20);
                            msgChars[55] = (char) (msgChars[77] ^ 1);
                            msgChars[25] = (char) (msgChars[23] ^ 3);
                            msgChars[63] = (char) (msgChars[23] ^ 0x33);
                            msgChars[73] = (char) (msgChars[52] ^ 7);
                            msgChars[59] = (char) (msgChars[6] ^ 0x28);
                            msgChars[39] = (char) (msgChars[22] ^ 0x2d);
                            msgChars[12] = (char) (msgChars[61] ^ 0xf);
                            msgChars[5] = (char) (msgChars[61] ^ 0);
                            msgChars[67] = (char) (msgChars[44] ^ 4);
                            msgChars[46] = (char) (msgChars[47] ^ 0);
                            msgChars[43] = (char) (msgChars[4] ^ 0x16);
                            msgChars[28] = (char) (msgChars[80] ^ 0x27);
                            msgChars[71] = (char) (msgChars[11] ^ 0x48);
                            msgChars[38] = (char) (msgChars[1] ^ 0xb);
                            msgChars[37] = (char) (msgChars[7] ^ 0x4f);
                            msgChars[19] = (char) (msgChars[35] ^ 0x6e);
                            msgChars[10] = (char) (msgChars[37] ^ 0x63);
                            msgChars[56] = (char) (msgChars[59] ^ 0x16);
                            msgChars[3] = (char) (msgChars[12] ^ 4);
                            msgChars[79] = (char) (msgChars[67] ^ 0x1b);
                            msgChars[51] = (char) (msgChars[50] ^ 0x52);
                            Logger.d(tag, new String(msgChars).intern());
                            mWaterMarkView.hideWaterMark();
                        }
                        // Selected even when null, as in the small-window case.
                        mPicWaterMark = mHorizontalFullWaterMark;
                        mWaterMarkPath = mHorizontalFullPath;
                        if(mShowDefaultWaterMark && mVideoInfo != null){
                            // The full-screen form of the default watermark.
                            mWaterMarkView.showDefaultWaterMark(mVideoInfo.isExclusive(), false);
                        }
                        break;
                    case ScreenMode.MODE_FULL_SCREEN_VERTICAL:
                        // Entering vertical full screen hides a small-window (3) or landscape (1)
                        // watermark first.
                        if (mPicWaterMark != null && (mPicWaterMark.displayMode == 3 || mPicWaterMark.displayMode == 1)) {
                            char[] msgChars = new char[92];
                            msgChars[77] = (char) (0x292c ^ 0x2943);
                            msgChars[84] = (char) (msgChars[77] ^ 0xe);
                            msgChars[29] = (char) (msgChars[77] ^ 0x30);
                            msgChars[74] = (char) (msgChars[77] ^ 0x1d);
                            msgChars[7] = (char) (msgChars[77] ^ 0);
                            msgChars[76] = (char) (msgChars[74] ^ 8);
                            msgChars[45] = (char) (msgChars[84] ^ 0x4d);
                            msgChars[70] = (char) (msgChars[74] ^ 0x1c);
                            msgChars[52] = (char) (msgChars[77] ^ 0x1c);
                            msgChars[75] = (char) (msgChars[52] ^ 0x1a);
                            msgChars[82] = (char) (msgChars[77] ^ 0x4f);
                            msgChars[63] = (char) (msgChars[75] ^ 5);
                            msgChars[12] = (char) (msgChars[63] ^ 0xd);
                            msgChars[11] = (char) (msgChars[29] ^ 0x37);
                            msgChars[60] = (char) (msgChars[63] ^ 0x4c);
                            msgChars[1] = (char) (msgChars[60] ^ 0x43);
                            msgChars[86] = (char) (msgChars[76] ^ 0x1f);
                            msgChars[89] = (char) (msgChars[77] ^ 0xe);
                            msgChars[37] = (char) (msgChars[29] ^ 9);
                            msgChars[41] = (char) (msgChars[12] ^ 0x28);
                            msgChars[13] = (char) (msgChars[63] ^ 2);
                            msgChars[25] = (char) (msgChars[41] ^ 0xf);
                            msgChars[44] = (char) (msgChars[82] ^ 0x6c);
                            msgChars[56] = (char) (msgChars[7] ^ 3);
                            msgChars[43] = (char) (msgChars[7] ^ 0x2e);
                            msgChars[58] = (char) (msgChars[56] ^ 3);
                            msgChars[67] = (char) (msgChars[29] ^ 0x2d);
                            msgChars[32] = (char) (msgChars[75] ^ 0x3b);
                            msgChars[42] = (char) (msgChars[58] ^ 0x2c);
                            msgChars[54] = (char) (msgChars[74] ^ 0x13);
                            msgChars[26] = (char) (msgChars[41] ^ 0x1c);
                            msgChars[9] = (char) (msgChars[13] ^ 0xb);
                            msgChars[40] = (char) (msgChars[41] ^ 0x1d);
                            msgChars[35] = (char) (msgChars[11] ^ 0x26);
                            msgChars[33] = (char) (msgChars[25] ^ 3);
                            msgChars[3] = (char) (msgChars[41] ^ 0x2c);
                            msgChars[23] = (char) (msgChars[9] ^ 0x20);
                            msgChars[8] = (char) (msgChars[63] ^ 8);
                            msgChars[31] = (char) (msgChars[7] ^ 0x2c);
                            msgChars[19] = (char) (msgChars[31] ^ 0x63);
                            msgChars[73] = (char) (msgChars[56] ^ 3);
                            msgChars[49] = (char) (msgChars[67] ^ 0x16);
                            msgChars[83] = (char) (msgChars[33] ^ 0x32);
                            msgChars[78] = (char) (msgChars[82] ^ 0x4e);
                            msgChars[53] = (char) (msgChars[43] ^ 0x2c);
                            msgChars[57] = (char) (msgChars[53] ^ 0x4d);
                            msgChars[65] = (char) (msgChars[52] ^ 0);
                            msgChars[22] = (char) (msgChars[9] ^ 0x21);
                            msgChars[81] = (char) (msgChars[44] ^ 0x20);
                            msgChars[38] = (char) (msgChars[70] ^ 0x2b);
                            msgChars[50] = (char) (msgChars[49] ^ 1);
                            msgChars[15] = (char) (msgChars[42] ^ 0x26);
                            msgChars[61] = (char) (msgChars[73] ^ 9);
                            msgChars[66] = (char) (msgChars[89] ^ 2);
                            msgChars[5] = (char) (msgChars[1] ^ 0xd);
                            msgChars[24] = (char) (msgChars[82] ^ 0x7f);
                            msgChars[72] = (char) (msgChars[24] ^ 0x37);
                            msgChars[27] = (char) (msgChars[84] ^ 0x2d);
                            msgChars[47] = (char) (msgChars[73] ^ 7);
                            msgChars[68] = (char) (msgChars[23] ^ 0x20);
                            msgChars[79] = (char) (msgChars[77] ^ 0x1b);
                            msgChars[88] = (char) (msgChars[67] ^ 0x1f);
                            msgChars[85] = (char) (msgChars[57] ^ 0x54);
                            msgChars[62] = (char) (msgChars[1] ^ 0x16);
                            msgChars[6] = (char) (msgChars[13] ^ 0x23);
                            msgChars[16] = (char) (msgChars[70] ^ 0x4e);
                            msgChars[59] = (char) (msgChars[68] ^ 0x17);
                            msgChars[80] = (char) (msgChars[58] ^ 0xe);
                            msgChars[28] = (char) (msgChars[44] ^ 0);
                            msgChars[69] = (char) (msgChars[38] ^ 0x20);
                            msgChars[55] = (char) (msgChars[76] ^ 0x16);
                            msgChars[36] = (char) (msgChars[23] ^ 0x1a);
                            msgChars[51] = (char) (msgChars[41] ^ 0x69);
                            msgChars[48] = (char) (msgChars[42] ^ 0x2a);
                            msgChars[64] = (char) (msgChars[56] ^ 0);
                            msgChars[0] = (char) (msgChars[32] ^ 0x21);
                            msgChars[39] = (char) (msgChars[3] ^ 0x37);
                            msgChars[21] = (char) (msgChars[54] ^ 0x2e);
                            msgChars[71] = (char) (msgChars[64] ^ 0x33);
                            msgChars[17] = (char) (msgChars[36] ^ 0x2b);
                            msgChars[91] = (char) (msgChars[85] ^ 0x1f);
                            msgChars[14] = (char) (msgChars[40] ^ 0x33);
                            msgChars[4] = (char) (msgChars[24] ^ 0x3a);
                            msgChars[87] = (char) (msgChars[37] ^ 0x24);
                            msgChars[46] = (char) (msgChars[32] ^ 0x72);
                            msgChars[20] = (char) (msgChars[5] ^ 0x23);
                            msgChars[90] = (char) (msgChars[11] ^ 0x1a);
                            msgChars[18] = (char) (msgChars[5] ^ 1);
                            msgChars[10] = (char) (msgChars[7] ^ 0x2c);
                            msgChars[2] = (char) (msgChars[88] ^ 0x1f);
                            msgChars[30] = (char) (msgChars[56] ^ 0x3f);
                            msgChars[34] = (char) (msgChars[27] ^ 9);
                            Logger.d(tag, new String(msgChars).intern());
                            mWaterMarkView.hideWaterMark();
                        }
                        // Selected even when null, as in the other cases.
                        mPicWaterMark = mVerticalFullWaterMark;
                        mWaterMarkPath = mVerticalFullPath;
                        if(mShowDefaultWaterMark && mVideoInfo != null){
                            // Vertical full screen also uses the full-screen form.
                            mWaterMarkView.showDefaultWaterMark(mVideoInfo.isExclusive(), false);
                        }
                        break;
                }
                // Draws or hides the newly selected watermark at the current position. It returns
                // early if the selection is null.
                changeScreenModeForWatermark(mPlayer.isFullScreen());
            }
        }
    }

    /**
     * Builds a 20-char array. Entry 1 comes from a constant XORed with key, and every other entry
     * from an earlier entry XORed with a constant. Only the low 16 bits survive the char cast, so
     * a caller's computed int key matters only modulo 65536. constructWaterMarks uses the result
     * as log text.
     */
    private static char[] xorCharsWide20(int key) {
        char[] buffer = new char[20];
        buffer[1] = (char) (0xffffe601 ^ key);
        buffer[9] = (char) (buffer[1] ^ 0x38);
        buffer[7] = (char) (buffer[1] ^ 0xc);
        buffer[13] = (char) (buffer[7] ^ 0x11);
        buffer[15] = (char) (buffer[1] ^ 0xe);
        buffer[8] = (char) (buffer[7] ^ 0x17);
        buffer[5] = (char) (buffer[7] ^ 0x11);
        buffer[10] = (char) (buffer[8] ^ 0x15);
        buffer[17] = (char) (buffer[5] ^ 0x19);
        buffer[19] = (char) (buffer[10] ^ 0x40);
        buffer[14] = (char) (buffer[10] ^ 0x2c);
        buffer[3] = (char) (buffer[8] ^ 7);
        buffer[11] = (char) (buffer[19] ^ 0x55);
        buffer[0] = (char) (buffer[1] ^ 0xc);
        buffer[6] = (char) (buffer[11] ^ 1);
        buffer[16] = (char) (buffer[6] ^ 7);
        buffer[12] = (char) (buffer[10] ^ 4);
        buffer[18] = (char) (buffer[3] ^ 0);
        buffer[2] = (char) (buffer[11] ^ 0x1a);
        buffer[4] = (char) (buffer[14] ^ 0x39);
        return buffer;
    }

    /**
     * One-char array holding the low 16 bits of a constant XORed with key. constructWaterMarks
     * uses it as the path separator.
     */
    private static char[] xorSingleChar(int key) {
        return new char[]{(char) (0xffffbdfd ^ key)};
    }

    /**
     * 15-char array built the same chained way, used as the log tag in watermarkShowControl.
     */
    private static char[] xorChars15First(int key) {
        char[] buffer = new char[15];
        buffer[5] = (char) (0xffffbea8 ^ key);
        buffer[6] = (char) (buffer[5] ^ 0x2c);
        buffer[7] = (char) (buffer[6] ^ 0x13);
        buffer[1] = (char) (buffer[5] ^ 0x2c);
        buffer[12] = (char) (buffer[5] ^ 0x2a);
        buffer[2] = (char) (buffer[12] ^ 0x13);
        buffer[11] = (char) (buffer[6] ^ 0x14);
        buffer[0] = (char) (buffer[5] ^ 0x1a);
        buffer[13] = (char) (buffer[6] ^ 8);
        buffer[4] = (char) (buffer[11] ^ 7);
        buffer[10] = (char) (buffer[4] ^ 0x1e);
        buffer[8] = (char) (buffer[4] ^ 0x19);
        buffer[9] = (char) (buffer[2] ^ 0x24);
        buffer[3] = (char) (buffer[1] ^ 4);
        buffer[14] = (char) (buffer[7] ^ 0x1c);
        return buffer;
    }

    /**
     * 15-char array used as the log tag in constructWaterMarks.
     */
    private static char[] xorChars15Second(int key) {
        char[] buffer = new char[15];
        buffer[4] = (char) (0xffffd28f ^ key);
        buffer[9] = (char) (buffer[4] ^ 0x22);
        buffer[5] = (char) (buffer[4] ^ 0x3f);
        buffer[6] = (char) (buffer[9] ^ 0x31);
        buffer[1] = (char) (buffer[5] ^ 0x2c);
        buffer[0] = (char) (buffer[5] ^ 0x1a);
        buffer[11] = (char) (buffer[9] ^ 0x25);
        buffer[2] = (char) (buffer[1] ^ 0x15);
        buffer[8] = (char) (buffer[6] ^ 0xa);
        buffer[13] = (char) (buffer[9] ^ 0x39);
        buffer[12] = (char) (buffer[1] ^ 6);
        buffer[3] = (char) (buffer[8] ^ 0xe);
        buffer[14] = (char) (buffer[6] ^ 0xf);
        buffer[10] = (char) (buffer[4] ^ 0x1e);
        buffer[7] = (char) (buffer[10] ^ 0x1e);
        return buffer;
    }

    /**
     * One-char array: the marker whose absence makes constructWaterMarks append a file suffix.
     */
    private static char[] xorSingleCharAlt(int key) {
        return new char[]{(char) (0xffffcdea ^ key)};
    }

    /**
     * 32-char array used as the hide-log prefix in watermarkShowControl, followed by the position.
     */
    private static char[] xorChars32(int key) {
        char[] buffer = new char[32];
        buffer[1] = (char) (0xffffe379 ^ key);
        buffer[6] = (char) (buffer[1] ^ 8);
        buffer[2] = (char) (buffer[6] ^ 5);
        buffer[22] = (char) (buffer[6] ^ 0x15);
        buffer[12] = (char) (buffer[2] ^ 0x16);
        buffer[13] = (char) (buffer[12] ^ 0x19);
        buffer[27] = (char) (buffer[2] ^ 0x10);
        buffer[26] = (char) (buffer[22] ^ 0x1d);
        buffer[8] = (char) (buffer[13] ^ 0xe);
        buffer[15] = (char) (buffer[6] ^ 0x41);
        buffer[25] = (char) (buffer[12] ^ 1);
        buffer[10] = (char) (buffer[1] ^ 4);
        buffer[9] = (char) (buffer[26] ^ 0x1b);
        buffer[29] = (char) (buffer[8] ^ 0xa);
        buffer[20] = (char) (buffer[26] ^ 0xc);
        buffer[28] = (char) (buffer[6] ^ 8);
        buffer[0] = (char) (buffer[9] ^ 0x1a);
        buffer[16] = (char) (buffer[6] ^ 2);
        buffer[11] = (char) (buffer[9] ^ 0x13);
        buffer[19] = (char) (buffer[10] ^ 0x1f);
        buffer[14] = (char) (buffer[13] ^ 0x45);
        buffer[31] = (char) (buffer[26] ^ 0x54);
        buffer[23] = (char) (buffer[26] ^ 0x39);
        buffer[7] = (char) (buffer[20] ^ 0x11);
        buffer[4] = (char) (buffer[12] ^ 0x52);
        buffer[21] = (char) (buffer[20] ^ 0xb);
        buffer[24] = (char) (buffer[26] ^ 6);
        buffer[30] = (char) (buffer[9] ^ 0x1c);
        buffer[3] = (char) (buffer[25] ^ 0x16);
        buffer[5] = (char) (buffer[19] ^ 5);
        buffer[18] = (char) (buffer[5] ^ 5);
        buffer[17] = (char) (buffer[11] ^ 0x14);
        return buffer;
    }

    /**
     * 23-char array used as the draw-log text in watermarkShowControl.
     */
    private static char[] xorChars23(int key) {
        char[] buffer = new char[23];
        buffer[22] = (char) (0xffffbbdc ^ key);
        buffer[9] = (char) (buffer[22] ^ 0x3a);
        buffer[20] = (char) (buffer[22] ^ 0x13);
        buffer[17] = (char) (buffer[22] ^ 0);
        buffer[6] = (char) (buffer[17] ^ 3);
        buffer[5] = (char) (buffer[20] ^ 5);
        buffer[8] = (char) (buffer[5] ^ 0x13);
        buffer[15] = (char) (buffer[5] ^ 0xf);
        buffer[7] = (char) (buffer[17] ^ 0x12);
        buffer[11] = (char) (buffer[6] ^ 6);
        buffer[18] = (char) (buffer[9] ^ 0x24);
        buffer[14] = (char) (buffer[11] ^ 0x1b);
        buffer[19] = (char) (buffer[8] ^ 0x1c);
        buffer[1] = (char) (buffer[22] ^ 0x1f);
        buffer[4] = (char) (buffer[1] ^ 0x3f);
        buffer[12] = (char) (buffer[20] ^ 0xf);
        buffer[16] = (char) (buffer[20] ^ 0x44);
        buffer[10] = (char) (buffer[16] ^ 0x41);
        buffer[3] = (char) (buffer[22] ^ 0);
        buffer[21] = (char) (buffer[16] ^ 0x4f);
        buffer[0] = (char) (buffer[5] ^ 0x12);
        buffer[2] = (char) (buffer[12] ^ 4);
        buffer[13] = (char) (buffer[15] ^ 0x4e);
        return buffer;
    }

    /**
     * 4-char array appended to file names that lack the marker.
     */
    private static char[] xorChars4(int key) {
        char[] buffer = new char[4];
        buffer[2] = (char) (0x421b ^ key);
        buffer[1] = (char) (buffer[2] ^ 0x1e);
        buffer[0] = (char) (buffer[2] ^ 0x40);
        buffer[3] = (char) (buffer[1] ^ 0x17);
        return buffer;
    }

}
