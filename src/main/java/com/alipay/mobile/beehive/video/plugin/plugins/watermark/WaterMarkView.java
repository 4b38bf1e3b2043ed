/*
 * Custom RelativeLayout that shows one image watermark and two text labels over a player, and can
 * snapshot itself as a bitmap. initViews inflates the layout into this view, then viewInflated
 * keeps the three children and their RelativeLayout.LayoutParams objects. Every show method edits
 * those same params objects and then hands them back to the child, so sizes, rules and margins
 * carry over from one call to the next. The descriptor-driven methods (showWaterMark,
 * showYoukuNum, showLicenseNum) pick a corner from refCoord through setLayoutParams. The two text
 * methods also build a color string from a prefix, getAlphaString and the descriptor's textColor.
 */
package com.alipay.mobile.beehive.video.plugin.plugins.watermark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.video.plugin.plugins.watermark.base.UrlImageView;
import com.alipay.mobile.beevideo.R;
import com.youku.playerservice.data.SdkVideoInfo;
import com.youku.upsplayer.module.Watermark;

public class WaterMarkView extends RelativeLayout {
    private UrlImageView mWaterMark;
    private TextView mYoukuNumTextView;
    private TextView mLicenseNumTextView;

    /**
     * Kept only to reach resources and display metrics for dimension lookups and dp-to-pixel
     * conversions.
     */
    private Context mContext;

    private static final String TAG = "WaterMarkPlugin";

    /**
     * Filled once in viewInflated and never replaced; each show call mutates this instance, so
     * corner rules and margins from an earlier call stay until setLayoutParams overrides them.
     */
    private RelativeLayout.LayoutParams mYoukuNumLayoutParams;

    private RelativeLayout.LayoutParams mWaterMarkLayoutParams;

    private RelativeLayout.LayoutParams mLicenseNumLayoutParams;

    /**
     * All three constructors call initViews, so the child references and params fields are set
     * before any public method can run.
     */
    public WaterMarkView(Context context) {
        super(context);
        initViews(context);
    }

    public WaterMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public WaterMarkView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    /**
     * 返回alpha值对应的字符窜
     * @param alpha
     * @return
     */
    private String getAlphaString(float alpha) {
        // The result is chosen by exact float equality, so a value such as 0.30000001f matches
        // none of the constants. The first if/else sets either the 0.1f string or a fallback. Each
        // later if overwrites aStr only on an exact match, so an alpha like 0.25f or 0.0f returns
        // the fallback. Each result is two chars built by XOR of fixed constants and interned.
        String aStr;
        if (alpha == 0.1f) {
            char[] chars = new char[2];
            chars[0] = (char) (0x445b ^ 0x441e);
            chars[1] = (char) (chars[0] ^ 0x73);
            aStr = new String(chars).intern();
        } else {
            char[] chars = new char[2];
            chars[0] = (char) (0xffffe6a1 ^ 0xffffe6e7);
            chars[1] = (char) (chars[0] ^ 0);
            aStr = new String(chars).intern();
        }
        if (alpha == 0.2f) {
            char[] chars = new char[2];
            chars[1] = (char) (0x1d7c ^ 0x1d3f);
            chars[0] = (char) (chars[1] ^ 0);
            aStr = new String(chars).intern();
        }
        if (alpha == 0.3f) {
            char[] chars = new char[2];
            chars[0] = (char) (0xffffa243 ^ 0xffffa201);
            chars[1] = (char) (chars[0] ^ 0x71);
            aStr = new String(chars).intern();
        }
        if (alpha == 0.4f) {
            char[] chars = new char[2];
            chars[0] = (char) (0x62f8 ^ 0x62c1);
            chars[1] = (char) (chars[0] ^ 0);
            aStr = new String(chars).intern();
        }
        if (alpha == 0.5f) {
            char[] chars = new char[2];
            chars[0] = (char) (0x2e97 ^ 0x2eaf);
            chars[1] = (char) (chars[0] ^ 8);
            aStr = new String(chars).intern();
        }
        if (alpha == 0.6f) {
            char[] chars = new char[2];
            chars[0] = (char) (0xffffc690 ^ 0xffffc6a6);
            chars[1] = (char) (chars[0] ^ 0);
            aStr = new String(chars).intern();
        }
        if (alpha == 0.7f) {
            char[] chars = new char[2];
            chars[1] = (char) (0x57c5 ^ 0x5781);
            chars[0] = (char) (chars[1] ^ 0x70);
            aStr = new String(chars).intern();
        }
        if (alpha == 0.8f) {
            char[] chars = new char[2];
            chars[0] = (char) (0xffffe293 ^ 0xffffe2a0);
            chars[1] = (char) (chars[0] ^ 0);
            aStr = new String(chars).intern();
        }
        if (alpha == 0.9f) {
            char[] chars = new char[2];
            chars[1] = (char) (0xffffc01d ^ 0xffffc05c);
            chars[0] = (char) (chars[1] ^ 0x70);
            aStr = new String(chars).intern();
        }
        if (alpha == 1.0f) {
            char[] chars = new char[2];
            chars[0] = (char) (0xbe ^ 0x8e);
            chars[1] = (char) (chars[0] ^ 0);
            aStr = new String(chars).intern();
        }
        return aStr;
    }

    private int getLayoutId() {
        return R.layout.layout_player_watermark;
    }

    private void initViews(Context context) {
        mContext = context;
        // Passing this as the root attaches the inflated children directly to this RelativeLayout.
        // That is why viewInflated can search this view and cast the children's params to
        // RelativeLayout.LayoutParams.
        LayoutInflater.from(context).inflate(getLayoutId(), this);

        viewInflated(this);
    }

    //设置水印或优酷编播号的位置，重调用分别OR水印和优酷编播号的alginX， alginY
    private void setLayoutParams(LayoutParams params, int alignType, float alignX, float alignY) {
        // alignType selects a corner: 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left; any
        // other value leaves params untouched. The opposite-edge rules are removed first because
        // the params object is reused, and a leftover rule on the opposite edge would align the
        // view to both sides. removeRule needs API level 17 or newer.
        switch (alignType) {
            case 0: {
                params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                // alignX and alignY are in dp and become pixel margins, truncated by the int cast;
                // for example, 10dp at density 2.75 gives 27.5, stored as 27.
                params.topMargin =
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, alignY,
                                mContext.getResources().getDisplayMetrics());
                params.leftMargin =
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, alignX,
                                mContext.getResources().getDisplayMetrics());
                break;
            }
            case 1: {
                params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.topMargin =
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, alignY,
                                mContext.getResources().getDisplayMetrics());
                params.rightMargin =
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, alignX,
                                mContext.getResources().getDisplayMetrics());
                break;
            }
            case 2: {
                params.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.bottomMargin =
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, alignY,
                                mContext.getResources().getDisplayMetrics());
                params.rightMargin =
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, alignX,
                                mContext.getResources().getDisplayMetrics());
                break;
            }
            case 3: {
                params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params.bottomMargin =
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, alignY,
                                mContext.getResources().getDisplayMetrics());
                params.leftMargin =
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, alignX,
                                mContext.getResources().getDisplayMetrics());
                break;
            }
        }
    }

    private void viewInflated(View view) {
        // The casts assume the layout defines these ids with these view types. The params read
        // here are the live objects that every later setLayoutParams call passes back.
        mWaterMark = (UrlImageView) view.findViewById(R.id.water_mark);
        mYoukuNumTextView = (TextView) view.findViewById(R.id.youku_num);
        mLicenseNumTextView = (TextView) view.findViewById(R.id.license_num);
        mYoukuNumLayoutParams = (LayoutParams) mYoukuNumTextView.getLayoutParams();
        mWaterMarkLayoutParams = (LayoutParams) mWaterMark.getLayoutParams();
        mLicenseNumLayoutParams = (LayoutParams) mLicenseNumTextView.getLayoutParams();
    }

    /**
     * Returns null without capturing when the image child is absent or not VISIBLE. The capture
     * covers the whole container, including any visible text labels, not just the image.
     */
    public Bitmap getWaterMarkShot() {

        if (mWaterMark == null || mWaterMark.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A 15-char log tag built by chained XOR of constants; both debug messages below use it.
        char[] tagChars = new char[15];
        tagChars[1] = (char) (0x3369 ^ 0x3308);
        tagChars[11] = (char) (tagChars[1] ^ 0x14);
        tagChars[2] = (char) (tagChars[1] ^ 0x15);
        tagChars[9] = (char) (tagChars[1] ^ 0x31);
        tagChars[13] = (char) (tagChars[9] ^ 0x39);
        tagChars[0] = (char) (tagChars[2] ^ 0x23);
        tagChars[12] = (char) (tagChars[11] ^ 0x12);
        tagChars[5] = (char) (tagChars[11] ^ 0x38);
        tagChars[4] = (char) (tagChars[5] ^ 0x3f);
        tagChars[7] = (char) (tagChars[5] ^ 0x3f);
        tagChars[14] = (char) (tagChars[4] ^ 0x1c);
        tagChars[3] = (char) (tagChars[7] ^ 0x17);
        tagChars[10] = (char) (tagChars[0] ^ 0x3b);
        tagChars[6] = (char) (tagChars[10] ^ 0xd);
        tagChars[8] = (char) (tagChars[2] ^ 0x1f);
        String tag = new String(tagChars).intern();
        // The first debug message is assembled the same way and logged before the capture starts.
        char[] firstMessageChars = new char[16];
        firstMessageChars[4] = (char) (0x5eab ^ 0x5eca);
        firstMessageChars[9] = (char) (firstMessageChars[4] ^ 0);
        firstMessageChars[14] = (char) (firstMessageChars[4] ^ 0xe);
        firstMessageChars[1] = (char) (firstMessageChars[14] ^ 0xa);
        firstMessageChars[0] = (char) (firstMessageChars[14] ^ 8);
        firstMessageChars[12] = (char) (firstMessageChars[1] ^ 0x36);
        firstMessageChars[10] = (char) (firstMessageChars[4] ^ 0x13);
        firstMessageChars[7] = (char) (firstMessageChars[0] ^ 0x15);
        firstMessageChars[5] = (char) (firstMessageChars[7] ^ 6);
        firstMessageChars[15] = (char) (firstMessageChars[5] ^ 0);
        firstMessageChars[3] = (char) (firstMessageChars[0] ^ 0x30);
        firstMessageChars[2] = (char) (firstMessageChars[1] ^ 0x11);
        firstMessageChars[11] = (char) (firstMessageChars[9] ^ 0xa);
        firstMessageChars[6] = (char) (firstMessageChars[12] ^ 0x36);
        firstMessageChars[8] = (char) (firstMessageChars[6] ^ 0x28);
        firstMessageChars[13] = (char) (firstMessageChars[8] ^ 0x25);
        LogUtils.logDebug(tag, new String(firstMessageChars).intern());
        // The order matters: enable the cache, read it, copy it, then disable it. Disabling
        // releases the cached bitmap, so the Bitmap.createBitmap copy must be taken first for the
        // returned bitmap to stay usable.
        setDrawingCacheEnabled(true);
        Bitmap drawing = getDrawingCache();
        // getDrawingCache can yield null, for example when the view has no size yet; in that case
        // null is returned and the second message is skipped.
        if (drawing != null) {
            drawing = Bitmap.createBitmap(drawing);
        }
        setDrawingCacheEnabled(false);
        if (drawing != null) {
            // The second debug message is only logged after a copy was made.
            char[] secondMessageChars = new char[17];
            secondMessageChars[3] = (char) (0xfffff095 ^ 0xfffff0e2);
            secondMessageChars[8] = (char) (secondMessageChars[3] ^ 0x3a);
            secondMessageChars[13] = (char) (secondMessageChars[8] ^ 0x56b3);
            secondMessageChars[16] = (char) (secondMessageChars[13] ^ 0xffffa9ff);
            secondMessageChars[0] = (char) (secondMessageChars[13] ^ 0xffffd549);
            secondMessageChars[5] = (char) (secondMessageChars[13] ^ 0x568a);
            secondMessageChars[7] = (char) (secondMessageChars[8] ^ 0x3f);
            secondMessageChars[11] = (char) (secondMessageChars[0] ^ 0xffff83dc);
            secondMessageChars[4] = (char) (secondMessageChars[0] ^ 0xffff83d6);
            secondMessageChars[12] = (char) (secondMessageChars[3] ^ 0x625d);
            secondMessageChars[10] = (char) (secondMessageChars[3] ^ 5);
            secondMessageChars[9] = (char) (secondMessageChars[16] ^ 0xffffff60);
            secondMessageChars[15] = (char) (secondMessageChars[11] ^ 0x52f4);
            secondMessageChars[6] = (char) (secondMessageChars[5] ^ 0x11);
            secondMessageChars[14] = (char) (secondMessageChars[11] ^ 0x627b);
            secondMessageChars[1] = (char) (secondMessageChars[5] ^ 0x53a2);
            secondMessageChars[2] = (char) (secondMessageChars[6] ^ 0x45);
            LogUtils.logDebug(tag, new String(secondMessageChars).intern());
        }
        return drawing;
    }

    public void hideDefaultYoukuNumAndLicenseNum() {
        // GONE rather than INVISIBLE, so the hidden labels take no space; the image child is not
        // affected.
        mLicenseNumTextView.setVisibility(View.GONE);
        mYoukuNumTextView.setVisibility(View.GONE);
    }

    public void hideLicenseNum() {
        mLicenseNumTextView.setVisibility(View.GONE);
    }

    public void hideWaterMark() {

        // Only the image path checks for null here; the label methods call straight into their
        // TextViews.
        if (mWaterMark != null) {
            mWaterMark.setVisibility(View.GONE);
        }
    }

    public void hideYoukuNum() {
        mYoukuNumTextView.setVisibility(View.GONE);
    }

    /**
     * Reflects only the container's own visibility. It reports true even when all three children
     * are GONE.
     */
    public boolean isShowing() {
        return this.getVisibility() == View.VISIBLE;
    }

    /**
     * Makes only the container visible; each child keeps the visibility set by earlier show or
     * hide calls.
     */
    public void show() {
        this.setVisibility(View.VISIBLE);
    }

    /**
     * Position is not set here, so the image keeps whatever alignment rules the params already
     * hold, from the layout file or a previous setLayoutParams call.
     */
    public void showDefaultWaterMark(boolean isExclusive, boolean isToZoom) {
        if (isExclusive) {
            // Dimension resources come back in pixels and are truncated to int.
            int width = (int) mContext.getResources().getDimension(R.dimen.exclusive_watermark_width);
            int height = (int) mContext.getResources().getDimension(R.dimen.exclusive_watermark_height);
            mWaterMarkLayoutParams.width = width;
            mWaterMarkLayoutParams.height = height;
            mWaterMark.setImageResource(R.drawable.exclusive_water_mark);
        } else {
            int width = (int) mContext.getResources().getDimension(R.dimen.watermark_width);
            int height = (int) mContext.getResources().getDimension(R.dimen.watermark_height);
            mWaterMarkLayoutParams.width = width;
            mWaterMarkLayoutParams.height = height;
            mWaterMark.setImageResource(R.drawable.play_water_mark);
        }

        // Shrinks to three quarters with integer math, rounding down; for example, 90x30 px
        // becomes 67x22 px. Note the contrast with showWaterMark, where isToZoom enlarges by 4/3.
        if (isToZoom) {
            mWaterMarkLayoutParams.width = mWaterMarkLayoutParams.width * 3 / 4;
            mWaterMarkLayoutParams.height = mWaterMarkLayoutParams.height * 3 / 4;
        }

        mWaterMark.setVisibility(View.VISIBLE);
        // The params object was changed in place; setting it again is what makes the child pick up
        // the new size.
        mWaterMark.setLayoutParams(mWaterMarkLayoutParams);
    }

    /**
     * sdkVideoInfo itself must be non-null. If the video info or its show entry is null, both
     * strings stay null and both labels are hidden below. Text size, color and position are left
     * as they were.
     */
    public void showDefaultYoukuNumAndLicenseNum(SdkVideoInfo sdkVideoInfo) {
        String youkuRegisterNum = null;
        String licenseNum = null;
        if (sdkVideoInfo.getVideoInfo() != null && sdkVideoInfo.getVideoInfo().getShow() != null) {
            youkuRegisterNum = sdkVideoInfo.getVideoInfo().getShow().youku_register_num;
        }
        if (sdkVideoInfo.getVideoInfo() != null && sdkVideoInfo.getVideoInfo().getShow() != null) {
            licenseNum = sdkVideoInfo.getVideoInfo().getShow().license_num;
        }
        // TextUtils.isEmpty treats null and "" alike, so a blank value hides the label instead of
        // showing an empty one.
        if (!TextUtils.isEmpty(youkuRegisterNum)) {
            mYoukuNumTextView.setText(youkuRegisterNum);
            mYoukuNumTextView.setVisibility(View.VISIBLE);
        } else {
            mYoukuNumTextView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(licenseNum)) {
            mLicenseNumTextView.setText(licenseNum);
            mLicenseNumTextView.setVisibility(View.VISIBLE);
        } else {
            mLicenseNumTextView.setVisibility(View.GONE);
        }

    }

    /**
     * The label's params, size and color all come from licenseNumWatermark, which must be non-null
     * along with its text color string. The alignX and alignY values are dp offsets from the
     * corner chosen by refCoord.
     */
    public void showLicenseNum(com.youku.upsplayer.module.Watermark licenseNumWatermark, float alignX, float alignY) {
        String licenseNum = licenseNumWatermark.text;
        // The descriptor size is divided by 1.5 and applied in sp; for example, a textSize of 24
        // becomes 16sp and 21 becomes 14sp.
        float textSize = (float)(licenseNumWatermark.textSize / 1.5);
        String alpha = getAlphaString(licenseNumWatermark.alpha);
        // A one-char prefix for the color string, built by XOR of two constants.
        char[] prefixChars = {(char) (0x72c4 ^ 0x72e7)};
        String prefix = new String(prefixChars).intern();
        // A two-char sequence; every occurrence of it is deleted from textColor below.
        char[] removedChars = new char[2];
        removedChars[1] = (char) (0xffffd76f ^ 0xffffd717);
        removedChars[0] = (char) (removedChars[1] ^ 0x48);
        String removed = new String(removedChars).intern();
        char[] replacementChars = new char[0];
        // Builds the string for Color.parseColor: the prefix, then the two chars from
        // getAlphaString, then textColor with the removed sequence replaced by an empty string.
        String alphaColor = prefix + alpha
                + licenseNumWatermark.textColor.replace(removed, new String(replacementChars).intern());
        // Moves the label to the corner given by refCoord. The new rules take effect when the
        // params are set again at the end.
        setLayoutParams(mLicenseNumLayoutParams, licenseNumWatermark.refCoord, alignX, alignY);
        mLicenseNumTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // Color.parseColor throws on a string it cannot parse. The catch logs the error and keeps
        // the previous text color, and the method still goes on to show the text.
        try {
            mLicenseNumTextView.setTextColor(Color.parseColor(alphaColor));
        } catch (Throwable e) {
            // A 15-char label for the exception log, built by chained XOR like the other strings
            // here.
            char[] errorChars = new char[15];
            errorChars[9] = (char) (0x58ab ^ 0x58fb);
            errorChars[8] = (char) (errorChars[9] ^ 0x3b);
            errorChars[7] = (char) (errorChars[9] ^ 0x22);
            errorChars[0] = (char) (errorChars[9] ^ 7);
            errorChars[12] = (char) (errorChars[8] ^ 0xc);
            errorChars[4] = (char) (errorChars[7] ^ 0);
            errorChars[6] = (char) (errorChars[9] ^ 0x31);
            errorChars[13] = (char) (errorChars[12] ^ 0xe);
            errorChars[3] = (char) (errorChars[9] ^ 0x35);
            errorChars[14] = (char) (errorChars[9] ^ 0x3e);
            errorChars[2] = (char) (errorChars[14] ^ 0x1a);
            errorChars[10] = (char) (errorChars[6] ^ 0xd);
            errorChars[11] = (char) (errorChars[9] ^ 0x25);
            errorChars[5] = (char) (errorChars[10] ^ 0x21);
            errorChars[1] = (char) (errorChars[6] ^ 0);
            LogUtils.logException(new String(errorChars).intern(), e);
        }
        // These steps run whether or not the color was applied, so the label is always shown with
        // the new text, size and position.
        mLicenseNumTextView.setText(licenseNum);
        mLicenseNumTextView.setVisibility(View.VISIBLE);
        mLicenseNumTextView.setLayoutParams(mLicenseNumLayoutParams);
    }

    /**
     * 设置水印位置和图片
     * @param urlWatermark 水印
     * @param url 水印url
     * @param alignX 水印x轴开始位置
     * @param alignY 水印y轴开始位置
     * @param width 水印图片宽
     * @param height 水印图片高
     * @param isToZoom 是否缩放
     */
    public void showWaterMark(com.youku.upsplayer.module.Watermark urlWatermark
            , String url, float alignX, float alignY, int width, int height, boolean isToZoom) {
        // When zooming, the dp sizes grow by 4/3 with integer math before conversion; for example,
        // 60x20 becomes 80x26, since 80/3 truncates to 26.
        if (isToZoom) {
            width = width * 4 / 3;
            height = height * 4 / 3;
        }

        // width and height are dp values. They are converted to pixels and truncated; for example,
        // 80dp at density 3.0 becomes 240px.
        float widthDP = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, width, mContext.getResources().getDisplayMetrics());
        mWaterMarkLayoutParams.width = (int) widthDP;
        float heightDP = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                height,
                mContext.getResources().getDisplayMetrics());
        mWaterMarkLayoutParams.height = (int) heightDP;

        // The descriptor is only read for refCoord here; the image source comes from the separate
        // url argument.
        setLayoutParams(mWaterMarkLayoutParams, urlWatermark.refCoord, alignX, alignY);

        // Loading the image from url is left to UrlImageView.
        mWaterMark.setImageUrl(url);
        mWaterMark.setVisibility(View.VISIBLE);
        mWaterMark.setLayoutParams(mWaterMarkLayoutParams);
    }

    /**
     * 在此方法统一处理watermark
     * @param youkuNumWatermark
     * @param alignX
     * @param alignY
     */
    public void showYoukuNum(com.youku.upsplayer.module.Watermark youkuNumWatermark, float alignX, float alignY) {
        // Follows showLicenseNum step for step, but on mYoukuNumTextView and
        // mYoukuNumLayoutParams. It uses the same 1.5 divisor, the alpha lookup and a color string
        // with the same structure. The prefix and removed chars are built from their own constants
        // here.
        String youkuNum = youkuNumWatermark.text;
        // For example, a descriptor textSize of 18 becomes 12sp.
        float textSize = (float)(youkuNumWatermark.textSize / 1.5);
        String alpha = getAlphaString(youkuNumWatermark.alpha);
        char[] prefixChars = {(char) (0xffffaa9c ^ 0xffffaabf)};
        String prefix = new String(prefixChars).intern();
        char[] removedChars = new char[2];
        removedChars[0] = (char) (0x1c6 ^ 0x1f6);
        removedChars[1] = (char) (removedChars[0] ^ 0x48);
        String removed = new String(removedChars).intern();
        char[] replacementChars = new char[0];
        // textColor must be non-null because replace is called on it directly.
        String alphaColor = prefix + alpha
                + youkuNumWatermark.textColor.replace(removed, new String(replacementChars).intern());
        setLayoutParams(mYoukuNumLayoutParams, youkuNumWatermark.refCoord, alignX, alignY);
        mYoukuNumTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // A parse failure is only logged; the label keeps its previous color and is still shown
        // below.
        try {
            mYoukuNumTextView.setTextColor(Color.parseColor(alphaColor));
        } catch (Throwable e) {
            // A 15-char label for the exception log, assembled by chained XOR.
            char[] errorChars = new char[15];
            errorChars[13] = (char) (0xfffff0d7 ^ 0xfffff0be);
            errorChars[10] = (char) (errorChars[13] ^ 5);
            errorChars[3] = (char) (errorChars[13] ^ 0xc);
            errorChars[14] = (char) (errorChars[10] ^ 2);
            errorChars[7] = (char) (errorChars[10] ^ 0x1e);
            errorChars[8] = (char) (errorChars[3] ^ 0xe);
            errorChars[1] = (char) (errorChars[3] ^ 4);
            errorChars[6] = (char) (errorChars[3] ^ 4);
            errorChars[12] = (char) (errorChars[1] ^ 6);
            errorChars[2] = (char) (errorChars[14] ^ 0x1a);
            errorChars[0] = (char) (errorChars[2] ^ 0x23);
            errorChars[4] = (char) (errorChars[6] ^ 0x13);
            errorChars[11] = (char) (errorChars[2] ^ 1);
            errorChars[9] = (char) (errorChars[12] ^ 0x37);
            errorChars[5] = (char) (errorChars[8] ^ 0x26);
            LogUtils.logException(new String(errorChars).intern(), e);
        }
        // Reapplying the mutated params after setting text and visibility makes the new corner and
        // margins take effect.
        mYoukuNumTextView.setText(youkuNum);
        mYoukuNumTextView.setVisibility(View.VISIBLE);
        mYoukuNumTextView.setLayoutParams(mYoukuNumLayoutParams);
    }

    public void zoomWaterMark(int width, int height, boolean isZoomIn) {
    }

    /**
     * Returns a constant 0 and does not read mWaterMarkLayoutParams.
     */
    public int getWaterMarkMarginRight() {
        return 0;
    }

    /**
     * Returns a constant 0, whatever margins setLayoutParams has stored.
     */
    public int getWaterMarkMarginTop() {
        return 0;
    }
}
