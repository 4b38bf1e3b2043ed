/*
 * Builds the Android views that show an ad space's content objects: text announcements, notify
 * strips, still, animated and templated images, rotating banners, vertically scrolling
 * announcements, feed lists, web pages, inline HTML and Lottie layouts, plus a notice dialog.
 * Entry points such as showLayoutView, createSpaceLayout and createBannerView first size the space
 * with calcSpaceHeight, then build each SpaceObjectInfo through createItemView or a feed creator,
 * which dispatch on contentType. Taps run AdMisc.executeAction and report feedback through
 * AdSpaceBehaviorManager, while close, auto-hide and rotation events reach
 * CdpAdvertisementViewLogic by walking up to an enclosing CdpAdvertisementView. Web and HTML pages
 * come from H5Service, and each H5Page is cached weakly in CdpAdvertisementServiceImpl, keyed by
 * its content view's hashCode. The mutable static state is the lazily fetched image processor and
 * the key read by hasBizExtTag.
 */
package com.mpaas.cdp.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alipay.android.phone.mobilecommon.multimedia.api.MultimediaImageProcessor;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.decode.APDecodeOptions;
import com.alipay.mobile.antui.basic.banner.BannerView;
import com.alipay.mobile.antui.dialog.AUNoticeDialog;
import com.alipay.mobile.beehive.util.DisplayMetricsUtil;
import com.alipay.mobile.common.utils.StringUtils;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5Bundle;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.multimedia.widget.APMGifView;
import com.mpaas.cdp.CdpAdPosition;
import com.mpaas.cdp.CdpAdvertisementView;
import com.mpaas.cdp.CdpConstant;
import com.mpaas.cdp.CdpContentEum;
import com.mpaas.cdp.biz.misc.AdMisc;
import com.mpaas.cdp.biz.misc.TemplateHelper;
import com.mpaas.cdp.biz.model.DrawItem;
import com.mpaas.cdp.biz.transport.AdExecutorService;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceObjectBehavior;
import com.mpaas.cdp.structure.SpaceObjectInfo;
import com.mpaas.cdp.trigger.DelayShowWebViewTrigger;
import com.mpaas.cdp.ui.APAnnouncementView;
import com.mpaas.cdp.ui.APNotifyView;
import com.mpaas.cdp.ui.APVerticalAutoScrollView;
import com.mpaas.cdp.ui.CdpAdvertisementViewLogic;
import com.mpaas.cdp.ui.adcontent.TextTemplateImageView;
import com.mpaas.cdp.ui.banner.AdBannerPagerAdapter;
import com.mpaas.cdp.ui.behavoir.BehavoirUtils;
import com.mpaas.cdp.util.AccessibilityUtil;
import com.mpaas.cdp.util.AdLog;
import com.mpaas.cdp.util.MicroServiceUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import strings.NativeBridge;

/**
 * 广告内容控件创建者，根据不同的广告内容类型生成对应的控件
 */
public class AdContent {
    public final static int DEFAULT_ANNOUNCE_HEIGHT = 0;
    /**
     * Left null until decodeBitmap first needs it; it is then looked up from the micro application
     * context and kept here for every later decode.
     */
    private static MultimediaImageProcessor imageProcessor;//多媒体图片处理服务

    static {
        // Runs once when the class is loaded, so it always comes before any NativeBridge.getString
        // call made by the static methods below.
        NativeBridge.register(AdContent.class, 1718);
    }

    /**
     * Every member is static, so the private constructor stops instances from being made.
     */
    private AdContent() {
    }

    /**
     * 创建内容布局：奇数个时首条单独一行，其余两两一行
     *
     * @param context
     * @param spaceInfo
     * @param preRenderImgs
     * @return
     */
    static View showLayoutView(final Activity context, final SpaceInfo spaceInfo, final Map<String, Bitmap> preRenderImgs) {
        // Lays out all objects in rows of one shared height. With an odd count, the first object
        // fills a row alone and the rest are paired side by side; with an even count, every object
        // is paired. Example: five objects give rows [0], [1,2], [3,4], and four give [0,1],
        // [2,3]. A null activity or space, or an empty list, returns null.
        if (context == null || spaceInfo == null || spaceInfo.spaceObjectList == null || spaceInfo.spaceObjectList.size() <= 0) {
            return null;
        }
        if (spaceInfo == null || spaceInfo.spaceObjectList == null || spaceInfo.spaceObjectList.isEmpty())
            return null;
        // The single height from calcSpaceHeight is used for every row and for both cells of a
        // pair, so rows stay uniform even when objects declare different heights.
        int spaceHeight = calcSpaceHeight(context, spaceInfo);
        AdLog.d(NativeBridge.getString(35846) + spaceInfo.spaceCode + NativeBridge.getString(35847) + spaceHeight + NativeBridge.getString(35848));
        LinearLayout viewGroup = new LinearLayout(context);
        viewGroup.setOrientation(LinearLayout.VERTICAL);
        viewGroup.setBackgroundColor(Color.parseColor(NativeBridge.getString(35849)));
        for (int i = 0; i < spaceInfo.spaceObjectList.size(); i++) {
            // Only index 0 can form a single row, and only when the count is odd. After it, the
            // loop always starts pairs, at odd indexes in that case and at even indexes otherwise.
            if (i == 0 && spaceInfo.spaceObjectList.size() % 2 == 1) {
                // A single row passes shouldClipped false, so a picture uses its full href URL
                // instead of the short image URL used in paired cells.
                View subView = createItemView(context, spaceInfo, spaceInfo.spaceObjectList.get(i), false, preRenderImgs);
                if (subView == null) {
                    AdLog.w(NativeBridge.getString(35850) + spaceInfo.spaceObjectList.get(i).contentType);
                } else {
                    viewGroup.addView(subView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, spaceHeight));
                }
            } else {
                LinearLayout doubleView = new LinearLayout(context);
                doubleView.setOrientation(LinearLayout.HORIZONTAL);
                // A 1 px horizontal divider goes above every pair row except one starting at index
                // 0, so the first row never has a line above it.
                if (i != 0) {
                    View divider = getDividerLine(context);
                    viewGroup.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
                }
                for (int j = 0; j < 2; j++) {
                    // Reads indexes i and i+1. The split above keeps i+1 in range, because the
                    // items left after an optional single row are always even in number.
                    View subView = createItemView(context, spaceInfo, spaceInfo.spaceObjectList.get(i + j), true, preRenderImgs);
                    if (subView == null) {
                        AdLog.d(NativeBridge.getString(35850) + spaceInfo.spaceObjectList.get(i).contentType);
                        // A cell that could not be built is skipped, and the other cell, with its
                        // weight of 1, takes the whole row width.
                        continue;
                    }
                    // Zero-free weight 1 on each cell splits the row width evenly between the two
                    // cells, with a 1 px vertical divider between them.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, spaceHeight, 1);
                    // The vertical divider is added only before a successfully built second cell,
                    // so a row holding only its first cell gets no divider.
                    if (1 == j) {
                        View divider = getDividerLine(context);
                        divider.setLayoutParams(new LinearLayout.LayoutParams(1, spaceHeight));
                        doubleView.addView(divider);
                    }
                    doubleView.addView(subView, layoutParams);
                }
                // Steps past the partner used as j == 1, so the next loop pass starts at the
                // following pair.
                i++;
                viewGroup.addView(doubleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
        return viewGroup;
    }

    /**
     * 创建公告消息
     *
     * @param context
     * @param spaceInfo
     * @param spaceObjectInfo
     * @return
     */
    private static View createAnnouncementItem(final Activity context, final SpaceInfo spaceInfo, final SpaceObjectInfo spaceObjectInfo) {
        // Builds one text cell for createItemView. The flags and show count from getShowType go to
        // setAnnouncementType, and text and button colors fall back to a NativeBridge default when
        // unset.
        String defaultColor = NativeBridge.getString(35884);
        if (context == null || spaceObjectInfo == null) {
            return null;
        }
        APAnnouncementView announceView = new APAnnouncementView(context, false);
        ShowType showType = getShowType(spaceObjectInfo);
        announceView.setAnnouncementType(showType.flags, showType.showTimes, 0);
        announceView.setAnnouncement(spaceObjectInfo.content);
        announceView.setTextSize(16.0);
        // Color.parseColor throws IllegalArgumentException on a malformed string, so the catch
        // resets the text color to the default instead of abandoning the cell.
        try {
            if (!StringUtils.isEmpty(spaceObjectInfo.textColor)) {
                announceView.setTextColor(Color.parseColor(spaceObjectInfo.textColor));
            } else {
                announceView.setTextColor(Color.parseColor(defaultColor));
            }
        } catch (Exception e) {
            announceView.setTextColor(Color.parseColor(defaultColor));
        }
        announceView.setTextEllipsize(TextUtils.TruncateAt.END);
        announceView.setHorizontalMargin(16f, 16f);
        // Same fallback for the button color: empty or unparsable values use the default.
        try {
            if (!StringUtils.isEmpty(spaceObjectInfo.widgetColor)) {
                announceView.setBtnColor(Color.parseColor(spaceObjectInfo.widgetColor));
            } else {
                announceView.setBtnColor(Color.parseColor(defaultColor));
            }
        } catch (Exception e) {
            announceView.setBtnColor(Color.parseColor(defaultColor));
        }

        //设置背景，如果有actionUrl则设置
        int defaultBgColor = Color.parseColor(NativeBridge.getString(35885));
        // Both background colors start from NativeBridge defaults and are replaced only by
        // non-empty bgColor or fgColor values on the object.
        int defaultFgColor = Color.parseColor(NativeBridge.getString(35886));
        int bgColor = defaultBgColor, fgColor = defaultFgColor;
        if (!StringUtils.isEmpty(spaceObjectInfo.bgColor)) {
            bgColor = Color.parseColor(spaceObjectInfo.bgColor);
        }
        if (!StringUtils.isEmpty(spaceObjectInfo.fgColor)) {
            fgColor = Color.parseColor(spaceObjectInfo.fgColor);
        }
        // The second color passed is fgColor only when the object has an actionUrl; without one,
        // both arguments are bgColor.
        announceView.setBackgroundColor(bgColor, StringUtils.isEmpty(spaceObjectInfo.actionUrl) ? bgColor : fgColor);

        announceView.setSpeakerIconVisibility(View.GONE);
        //绑定事件回调
        announceView.setCallBack(new APAnnouncementView.UserBehaviorCallBack() {
            @Override
            public void onCloseButtonClick() {
                //关闭按钮点击时回调
                AdLog.d(NativeBridge.getString(6774));
                // Close only reports feedback here; unlike createAnnouncementLayout, it does not
                // touch the view logic or remove the announcement.
                AdSpaceBehaviorManager.getInstance().onUserBehaviorFeedback(NativeBridge.getString(6775), spaceInfo.spaceCode, spaceObjectInfo.objectId);
            }

            @Override
            public void onAutoHide() {
                //消息被自动隐藏时回调
                AdLog.d(NativeBridge.getString(6773));
            }

            @Override
            public void onJump() {
                //跳转时回调
                AdLog.d(NativeBridge.getString(6776));
                // The action runs only for a non-empty actionUrl, but jump feedback is reported in
                // both cases.
                if (!StringUtils.isEmpty(spaceObjectInfo.actionUrl)) {
                    AdMisc.executeAction(spaceInfo, spaceObjectInfo, spaceObjectInfo.actionUrl);
                }
                AdSpaceBehaviorManager.getInstance().onUserBehaviorFeedback(NativeBridge.getString(6777), spaceInfo.spaceCode, spaceObjectInfo.objectId);
            }
        });

        return announceView;
    }

    /**
     * Builds a notify strip from the first object of the space. The view is tagged with the space
     * code, which showNoticeDialog later uses to find and remove it from the activity's content
     * view. With a null or empty object list, the view comes back without content, colors or
     * callbacks.
     */
    static View createNotifyView(final Activity activity, final SpaceInfo spaceInfo) {
        final APNotifyView notifyView = new APNotifyView(activity);
        notifyView.setTag(spaceInfo.spaceCode);
        if (spaceInfo != null) {
            if (spaceInfo.spaceObjectList != null && !spaceInfo.spaceObjectList.isEmpty()) {
                final SpaceObjectInfo objectInfo = spaceInfo.spaceObjectList.get(0);
                notifyView.setContent(objectInfo.content);
                // Background and right-side colors share one default and are replaced
                // independently by bgColor and fgColor.
                String defaultColor = NativeBridge.getString(35894);
                int bgColor = Color.parseColor(defaultColor);
                int rightColor = Color.parseColor(defaultColor);
                if (!StringUtils.isEmpty(objectInfo.bgColor)) {
                    // The configured color has one NativeBridge string replaced by another before
                    // parsing; fgColor gets the same treatment below.
                    bgColor = Color.parseColor(objectInfo.bgColor.replace(NativeBridge.getString(35896), NativeBridge.getString(35895)));
                }
                if (!StringUtils.isEmpty(objectInfo.fgColor)) {
                    rightColor = Color.parseColor(objectInfo.fgColor.replace(NativeBridge.getString(35896), NativeBridge.getString(35895)));
                }
                if (!StringUtils.isEmpty(objectInfo.widgetColor)) {
                    // Widget and text colors are handed over as strings rather than parsed here.
                    notifyView.setRightIconColor(objectInfo.widgetColor);
                }
                notifyView.setBackgroundColor(bgColor, rightColor);
                if (!StringUtils.isEmpty(objectInfo.textColor)) {
                    notifyView.setContentColor(objectInfo.textColor);
                }
                ShowType showType = getShowType(objectInfo);
                notifyView.setType(showType.flags, showType.showTimes);
                notifyView.setCallBack(new APAnnouncementView.UserBehaviorCallBack() {
                    @Override
                    public void onCloseButtonClick() {
                        //点击关闭按钮
                        AdSpaceBehaviorManager.getInstance().onUserBehaviorFeedback(NativeBridge.getString(6831), spaceInfo.spaceCode, objectInfo.objectId
                                , false);
                        // Close feedback is sent with an extra false argument, and then
                        // checkHasMoreNotify is submitted to AdExecutorService instead of being
                        // run inside the click callback.
                        AdExecutorService.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                notifyView.checkHasMoreNotify();
                            }
                        });

                    }

                    @Override
                    public void onAutoHide() {
                    }

                    @Override
                    public void onJump() {
                        //点击通知内容
                        AdMisc.executeAction(spaceInfo, objectInfo, objectInfo.actionUrl);
                        // After the action runs, the click is broadcast with the object's
                        // bizExtInfo and then reported as feedback.
                        AdMisc.onClickNotifyBroadcast(activity, spaceInfo.spaceCode, objectInfo.objectId, objectInfo.bizExtInfo);
                        AdSpaceBehaviorManager.getInstance().onUserBehaviorFeedback(NativeBridge.getString(6832), spaceInfo.spaceCode, objectInfo.objectId);
                    }
                });
            }
        }
        // Applied to every notify view, including one returned without content.
        AccessibilityUtil.setDisable(notifyView);
        return notifyView;
    }

    /**
     * 创建Web内容
     *
     * @param context
     * @param spaceInfo
     * @return
     */
    static View createWebContentView(Activity context, SpaceInfo spaceInfo) {
        // Builds a web view from the first object of a web-content space, always asking for
        // deferred loading. Returns null when the activity is null or finishing, and needs a
        // non-empty object list, because get(0) runs without a size check.
        String failMessage = NativeBridge.getString(35900);
        if (context == null || context.isFinishing()) {
            AdLog.w(failMessage);
            return null;
        }

        SpaceObjectInfo objectInfo = spaceInfo.spaceObjectList.get(0);
        if (objectInfo == null) {
            AdLog.w(failMessage);
            return null;
        }
        Map<String, String> bizExtInfo = objectInfo.bizExtInfo;
        // When bizExtInfo maps one NativeBridge key to one NativeBridge value, a blank placeholder
        // View is returned instead of a page, so the caller still receives a non-null view.
        if (bizExtInfo != null && TextUtils.equals(bizExtInfo.get(NativeBridge.getString(35901)), NativeBridge.getString(35902))) {
            AdLog.d(NativeBridge.getString(35903));
            return new View(context);
        }
        String contentUrl = objectInfo.content;
        // Passes deferLoad true, whereas createItemView passes false for URL content;
        // getWebViewByURL forwards the flag to DelayShowWebViewTrigger.
        View view = getWebViewByURL(context, contentUrl, objectInfo, spaceInfo, true);
        AdMisc.setAccessibilityInfo(view, objectInfo);
        return view;
    }

    /**
     * 将本地文件通过多媒体提供的解析加载为bitmap
     *
     * @param file
     * @return
     */
    public static Bitmap decodeBitmap(File file) {
        // Returns null for a null file and for any Throwable, including a failed service lookup or
        // decode, so callers such as getImgView must accept a null bitmap.
        if (file == null) {
            return null;
        }
        try {
            if (imageProcessor == null) {
                imageProcessor = (MultimediaImageProcessor) LauncherApplicationAgent.getInstance().
                        getMicroApplicationContext().
                        findServiceByInterface(
                                MultimediaImageProcessor.class.getName());
            }
            // Each call decodes with a fresh APDecodeOptions in its default state.
            return imageProcessor.decodeBitmap(file, new APDecodeOptions()).bitmap;
        } catch (Throwable e) {
            AdLog.e(NativeBridge.getString(35904), e);
        }
        return null;
    }

    /**
     * dp转换px
     *
     * @param context
     * @param dpValue
     * @return
     */
    public static int dip2px(Context context, double dpValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. Example: 31
        // dp at density 2.75 is 85.25 + 0.5 = 85.75, giving 85 px. For a negative input the cast
        // truncates toward zero: -1 dp at density 2 gives -1.5, and so -1.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5);
    }

    /**
     * px转换dp
     *
     * @param context
     * @param pxValue
     * @return
     */
    public static int px2dip(Context context, double pxValue) {
        // Inverse of dip2px with the same rounding: 90 px at density 3 gives 30 + 0.5, so 30 dp.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5);
    }

    /**
     * 获取分隔线
     *
     * @param activity
     * @return
     */
    public static View getDividerLine(Context activity) {
        // Returns an unsized view filled with a NativeBridge color, and callers set its 1 px
        // thickness through layout params. A null context yields null.
        if (activity == null) {
            return null;
        }
        View divideView = new View(activity);
        int color = Color.parseColor(NativeBridge.getString(35905));
        divideView.setBackgroundColor(color);
        return divideView;
    }


    /**
     * @param activity
     * @param spaceInfo
     * @param preRenderImgs
     * @return 资讯列表
     */
    public static View getFeedList(final Activity activity, final SpaceInfo spaceInfo, final Map<String,
            Bitmap> preRenderImgs) {
        // Stacks one feed item per object vertically. Objects whose type has no creator, or whose
        // creator returns no view, are logged and skipped, so the result can be an empty layout
        // rather than null.
        if (activity == null) {
            return null;
        }
        if (spaceInfo == null || spaceInfo.spaceObjectList == null || spaceInfo.spaceObjectList.size() <= 0) {
            return null;
        }

        List<SpaceObjectInfo> spaceObjectList = spaceInfo.spaceObjectList;
        if (spaceObjectList == null || spaceObjectList.isEmpty()) {
            return null;
        }

        LinearLayout viewGroup = new LinearLayout(activity);
        viewGroup.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < spaceObjectList.size(); i++) {
            SpaceObjectInfo spaceObjectInfo = spaceObjectList.get(i);
            AdFeedViewCreator feedViewCreator = createFeedViewCreator(spaceObjectInfo);
            String failMessage = NativeBridge.getString(35906);
            if (feedViewCreator == null) {
                AdLog.w(failMessage + spaceObjectInfo.contentType);
                continue;
            }
            View feedView = feedViewCreator.getFeedListItem(activity, spaceInfo, preRenderImgs);
            if (feedView == null) {
                AdLog.w(failMessage + spaceObjectInfo.contentType);
                continue;
            }
            // Each item's height and margins come from its own creator, so image and information
            // items can differ in size within one list.
            int feedHeight = feedViewCreator.getFeedHeight(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    feedHeight);
            feedViewCreator.setMargin(params, activity);
            viewGroup.addView(feedView, params);
        }

        return viewGroup;
    }


    /**
     * @param context
     * @param httpUrl
     * @param objectInfo
     * @param preRenderImgs
     * @return
     */
    public static View getImgView(final Activity context, final String httpUrl,
                                  final SpaceObjectInfo objectInfo, final boolean showCloseButton, final String spaceCode,
                                  final Map<String, Bitmap> preRenderImgs) {
        // An empty URL gives null. Otherwise the image comes from an asset, a pre-rendered bitmap
        // or the local image cache, in that order of checks, and a loaded image may be wrapped
        // with a close button.
        if (StringUtils.isEmpty(httpUrl)) {
            AdLog.w(NativeBridge.getString(35907).concat(String.valueOf(httpUrl)));
            return null;
        }
        APMGifView imageView;
        // Text-image template objects get a TextTemplateImageView drawn from DrawItems parsed out
        // of a JSON string in bizExtInfo; every other object uses a plain APMGifView.
        if (TemplateHelper.isTextImageTemplate(objectInfo)) {
            String json = objectInfo.bizExtInfo.get(NativeBridge.getString(35908));
            List<DrawItem> drawItems = TemplateHelper.resolve(json);
            imageView = new TextTemplateImageView(context, drawItems);
        } else {
            imageView = new APMGifView(context);
        }
        imageView.setId(imageView.hashCode());
        imageView.setAdjustViewBounds(true);
        // FIT_XY stretches the image to the view bounds, so the cell height chosen by
        // calcSpaceHeight decides the shape that is shown.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // URLs starting with a NativeBridge prefix are opened from the app's assets, using the
        // whole URL as the asset path. Whether or not that succeeds, the image view is returned
        // here directly, so asset images never get the close-button wrapper.
        if (httpUrl.startsWith(NativeBridge.getString(35909))) {
            InputStream stream = null;
            AdLog.d(NativeBridge.getString(35910).concat(String.valueOf(httpUrl)));
            try {
                stream = context.getAssets().open(httpUrl);
                Drawable drawable = Drawable.createFromStream(stream, null);
                imageView.setImageDrawable(drawable);
                return imageView;
            } catch (IOException e) {
                AdLog.e(e);
            } finally {
                // The stream is closed in finally on both success and failure, and close errors
                // are ignored.
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        // ignore close failure
                    }
                }
            }
            return imageView;
        }
        try {
            // A pre-rendered bitmap stored under the exact URL is used first; only without one is
            // the local cache path looked up.
            if (preRenderImgs == null || preRenderImgs.get(httpUrl) == null) {
                String localPath = AdMisc.getImageLocalPathCache(httpUrl);
                if (!TextUtils.isEmpty(localPath)) {
                    File imgFile = new File(localPath);
                    AdLog.d(NativeBridge.getString(35912).concat(String.valueOf(localPath)));
                    // If the map holds a NativeBridge prefix plus the object's href URL, the
                    // cached file is played through init and startAnimation instead of being
                    // decoded as a still bitmap.
                    if (preRenderImgs != null && preRenderImgs.containsKey(NativeBridge.getString(35913) + objectInfo.getHrefUrl())) {
                        imageView.init(localPath);
                        imageView.startAnimation();
                        AdLog.d(NativeBridge.getString(35914));
                    } else {
                        // decodeBitmap may return null, which leaves the view without an image and
                        // raises no error to the caller.
                        imageView.setImageBitmap(decodeBitmap(imgFile));
                        AdLog.w(NativeBridge.getString(35915));
                    }
                } else {
                    // With no cached file, the error is logged and the empty view is still
                    // returned, so the space shows a blank image cell.
                    AdLog.e(NativeBridge.getString(35916).concat(String.valueOf(httpUrl)));
                }
            } else {
                imageView.setImageBitmap(preRenderImgs.get(httpUrl));
                AdLog.d(NativeBridge.getString(35911));
            }
        } catch (Exception e) {
            // Any exception while loading discards the view and returns null, and createItemView
            // then passes that null on as a missing item.
            AdLog.e(NativeBridge.getString(35917), e);
            return null;
        }
        // If the close icon cannot be loaded, createImageWithCloseButton returns null and the bare
        // image view is used instead.
        if (showCloseButton) {
            View container = createImageWithCloseButton(context, imageView, spaceCode, objectInfo.objectId);
            if (container != null) {
                return container;
            }
        }
        return imageView;
    }

    /**
     * 生成Lottie内容控件
     *
     * @param context
     * @param spaceInfo
     * @param spaceObjectInfo
     * @return
     */
    public static View getLottieView(Activity context, SpaceInfo spaceInfo, SpaceObjectInfo spaceObjectInfo) {
        return AdHelper.createLayoutType(context, spaceInfo, spaceObjectInfo, null);
    }

    /**
     * 从URL动态生成Web容器
     *
     * @param activity
     * @param url                 网址
     * @param spaceObjectInfo     (可为空)
     * @param deferLoad           是否需要延迟加载？
     * @return Andriod View
     */
    public static View getWebViewByURL(final Activity activity, String url, SpaceObjectInfo spaceObjectInfo,
                                       final SpaceInfo spaceInfo, boolean deferLoad) {
        // Creates an H5 page for the URL and returns its content view, or null when the activity,
        // URL, H5Service or created page is missing. DelayShowWebViewTrigger is registered before
        // the page exists, and loadUrl is called here only when the object has no biz-ext tag.
        if (activity == null || url == null) {
            return null;
        }
        H5Service h5Service = MicroServiceUtil.getExtServiceByInterface(H5Service.class);
        if (h5Service == null) {
            AdLog.w(NativeBridge.getString(35923));
            return null;
        }

        // The tag decides two things below: whether widgetId and the URL are put into the page
        // params, and whether the direct loadUrl is skipped.
        boolean hasBizExtInfo = hasBizExtTag(spaceObjectInfo);
        H5Bundle bundle = new H5Bundle();
        Bundle params = new Bundle();
        params.putString(NativeBridge.getString(35924), NativeBridge.getString(35925));
        // An extra parameter is added only when the activity's class name contains one of two
        // NativeBridge strings.
        if (activity.getClass().getName().contains(NativeBridge.getString(35926)) || activity.getClass().getName()
                .contains(NativeBridge.getString(35927))) {
            params.putString(NativeBridge.getString(35928), NativeBridge.getString(35929));
        }
        params.putBoolean(NativeBridge.getString(35930), false);
        params.putInt(NativeBridge.getString(35931), 0);
        params.putString(NativeBridge.getString(35932), spaceInfo.spaceCode);
        // spaceObjectInfo is dereferenced here and below, so this path needs a non-null object.
        params.putString(NativeBridge.getString(35933), spaceObjectInfo.objectId);
        // The tag joins the object id, a separator and the current time in milliseconds, so pages
        // for one object created in different milliseconds get different tags; the same tag goes
        // to DelayShowWebViewTrigger.
        String pageTag = spaceObjectInfo.objectId + NativeBridge.getString(35934) + System.currentTimeMillis();
        params.putString(NativeBridge.getString(35935), pageTag);
        if (hasBizExtInfo) {
            params.putString(NativeBridge.getString(35936), spaceObjectInfo.widgetId);
            params.putString(NativeBridge.getString(35937), url);
            AdLog.d(NativeBridge.getString(35938) + spaceObjectInfo.widgetId + NativeBridge.getString(35939) + url);
        }

        // The space's ext value, when present, is put into the same Bundle after the fixed keys
        // above.
        copyExtInfo(params, spaceInfo);

        bundle.setParams(params);

        // A URL containing a NativeBridge marker forces deferred loading even when the caller
        // passed false; a caller's true is never turned off.
        if (!deferLoad && (url.contains(NativeBridge.getString(35940)))) {
            deferLoad = true;
        }
        // The pending id is taken before the page is created and handed to the trigger, and the
        // same id is set as the pending session id only after the page's view exists.
        String jsInfo = AdPendingViewManager.pendingId(spaceInfo);
        DelayShowWebViewTrigger.register(activity, url, spaceInfo, deferLoad, jsInfo, hasBizExtInfo, spaceObjectInfo.widgetId, pageTag);
        H5Page page = h5Service.createPage(activity, bundle);
        if (page == null) {
            AdLog.w(NativeBridge.getString(35941));
            return null;
        }
        //没有业务扩展字段的时候，直接loadUrl
        if (!hasBizExtInfo) {
            page.loadUrl(url);
        }
        View container = page.getContentView();
        // Storing the page as the view's tag lets code that holds only the view reach its H5Page.
        container.setTag(page);
        AdPendingViewManager.API.setPendingSessionID(jsInfo);
        //以控件hashCode为键缓存H5Page
        if (CdpAdvertisementServiceImpl.getInstance() != null) {
            // The cache keeps the page only through a WeakReference keyed by the container's
            // hashCode, and caching is skipped when the service instance is not available.
            CdpAdvertisementServiceImpl.getInstance().h5PageMap.put(container.hashCode(), new WeakReference<>(page));
        }
        return container;
    }

    /**
     * 创建banner广告
     *
     * @param context
     * @param spaceInfo
     * @param preRenderImages
     * @return
     */
    static View createBannerView(final Activity context, final SpaceInfo spaceInfo, final Map<String, Bitmap> preRenderImages) {
        // Builds an auto-rotating BannerView with one item per object, wrapped in a RelativeLayout
        // of the computed space height. rotationTime is multiplied by 1000, so a value of 5
        // becomes 5000.
        if (context == null || spaceInfo == null || spaceInfo.spaceObjectList == null) {
            return null;
        }
        int spaceHeight = calcSpaceHeight(context, spaceInfo);
        AdLog.d(NativeBridge.getString(35897) + spaceInfo.spaceCode + NativeBridge.getString(35898) + spaceHeight + NativeBridge.getString(35899));
        List<SpaceObjectInfo> spaceObjectInfos = spaceInfo.spaceObjectList;
        List<BannerView.BannerItem> bannerItems = new ArrayList<BannerView.BannerItem>();
        // Each item takes its image from the href URL and carries its SpaceObjectInfo as param;
        // pre-rendered bitmaps reach the adapter through setDrawMap.
        for (SpaceObjectInfo so : spaceObjectInfos) {
            BannerView.BannerItem item = new BannerView.BannerItem();
            item.id = so.objectId;
            item.imageUrl = so.getHrefUrl();
            item.actionUrl = so.actionUrl;
            item.contentDesc = AdMisc.getAccessibilityInfo(so);
            item.param = so;
            bannerItems.add(item);
        }

        final BannerView bannerView = new BannerView(context, spaceInfo.rotationTime * 1000);
        AdBannerPagerAdapter adapter = new AdBannerPagerAdapter(bannerView, bannerItems);
        adapter.setDrawMap(preRenderImages);
        adapter.setSpaceInfo(spaceInfo);

        adapter.setItemClickListener(new BannerView.BannerItemClickListener() {
            @Override
            public void onBannerAdClick(View v, int pos) {
                // A position outside the object list, or a null object, ends the click without any
                // action or feedback.
                if (pos < 0 || spaceInfo == null || spaceInfo.spaceObjectList == null
                        || pos >= spaceInfo.spaceObjectList.size()) {
                    return;
                }
                SpaceObjectInfo object = spaceInfo.spaceObjectList.get(pos);
                if (object == null) {
                    return;
                }
                AdMisc.executeAction(spaceInfo, object, object.actionUrl);

                // Click feedback includes the clicked position, widened to long, as the rotation
                // position.
                AdSpaceBehaviorManager.UserBehaviorFeedbackParams paramObject = AdSpaceBehaviorManager.UserBehaviorFeedbackParams.create(NativeBridge.getString(7352),
                        spaceInfo.spaceCode, object.objectId).setRotationPosition((long) pos);
                AdSpaceBehaviorManager.getInstance().onUserBehaviorFeedback(paramObject);
                AdLog.d(NativeBridge.getString(7353).concat(String.valueOf(object)));
            }
        });
        bannerView.setAdapter(adapter);
        bannerView.setBannerPageSelectedListener(new BannerView.BannerPageSelectedListener() {
            @Override
            public void onPageSelected(int position) {
                if (position < 0 || position >= spaceInfo.spaceObjectList.size()) {
                    return;
                }
                SpaceObjectInfo object = spaceInfo.spaceObjectList.get(position);
                if (object == null) {
                    return;
                }
                try {
                    // A rotation show is reported only when the banner sits two levels below a
                    // CdpAdvertisementView whose logic is a CdpAdvertisementViewLogic; in any
                    // other layout nothing is reported, and exceptions are only logged.
                    if (bannerView.getParent() != null && bannerView.getParent().getParent() instanceof CdpAdvertisementView) {
                        CdpAdvertisementView main = (CdpAdvertisementView) bannerView.getParent().getParent();
                        //TODO 此处看看逻辑里面是否要加上判断，避免刚刚createView,然后直接loadSpace的情况
                        if (main.getLogic() instanceof CdpAdvertisementViewLogic) {
                            CdpAdvertisementViewLogic logic = (CdpAdvertisementViewLogic) main.getLogic();
                            logic.feedbackRotationShow(spaceInfo.spaceCode, object.objectId, NativeBridge.getString(7356));
                        }
                    }
                } catch (Exception e) {
                    AdLog.e(e);
                }
            }
        });
        AccessibilityUtil.setDisable(bannerView);
        // The same params object is set on the banner and passed again when adding it to the
        // RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, spaceHeight);
        bannerView.setLayoutParams(layoutParams);
        RelativeLayout viewGroup = new RelativeLayout(context);
        viewGroup.addView(bannerView, layoutParams);
        return viewGroup;
    }

    /**
     * 创建公告
     *
     * @param context
     * @param spaceInfo
     * @return
     */
    static View createAnnouncementSpace(final Activity context, final SpaceInfo spaceInfo) {
        // Only the first object is shown, and any further objects are ignored.
        if (context == null || spaceInfo == null || spaceInfo.spaceObjectList == null || spaceInfo.spaceObjectList.isEmpty()) {
            return null;
        }

        List<SpaceObjectInfo> spaceObjectInfos = spaceInfo.spaceObjectList;
        if (spaceObjectInfos == null || spaceObjectInfos.isEmpty()) {
            AdLog.d(NativeBridge.getString(35883).concat(String.valueOf(spaceObjectInfos)));
            return null;
        }
        return createAnnouncementLayout(context, spaceObjectInfos.get(0), spaceInfo);
    }

    /**
     * 创建垂直滚动广告位
     *
     * @param context
     * @param spaceInfo 广告位信息
     * @return
     */
    static View createVerticalScrollView(final Activity context, final SpaceInfo spaceInfo) {
        // Needs at least two objects, otherwise returns null. Each object becomes an announcement
        // view whose height is its contentHeight in dp, and zero or negative heights fall back to
        // WRAP_CONTENT.
        if (context == null || spaceInfo == null || spaceInfo.spaceObjectList == null || spaceInfo.spaceObjectList
                .size() <= 1) {
            return null;
        }

        List<View> viewList = new ArrayList<>();
        for (SpaceObjectInfo spaceObject : spaceInfo.spaceObjectList) {
            View view = createAnnouncementLayout(context, spaceObject, spaceInfo);
            // Example: contentHeight 44 at density 3 gives 132 px, while contentHeight 0 gives 0
            // px and takes the WRAP_CONTENT branch.
            int targetHeight = dip2px(context, spaceObject.contentHeight);
            if(targetHeight<=0){
                targetHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
            }
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, targetHeight));
            viewList.add(view);
        }
        if (viewList.isEmpty()) {
            return null;
        }
        //只有一条数据，不需要滚动
        if (viewList.size() == 1) {
            return viewList.get(0);
        }
        final APVerticalAutoScrollView scrollView = new APVerticalAutoScrollView(context);
        scrollView.setViewList(viewList);
        // rotationTime is passed here unchanged, whereas createBannerView multiplies it by 1000.
        scrollView.setLoopTime(spaceInfo.rotationTime);
        scrollView.setExposureChangedListener(new APVerticalAutoScrollView.ItemExposureListener() {
            @Override
            public void onExposureChanged(int index) {
                // The exposure index maps straight onto the object list, because viewList was
                // filled in that same order.
                if (index < 0 || index >= spaceInfo.spaceObjectList.size()) {
                    return;
                }
                SpaceObjectInfo object = spaceInfo.spaceObjectList.get(index);
                if (object == null) {
                    return;
                }
                try {
                    if (scrollView.getParent() != null && scrollView.getParent().getParent() instanceof CdpAdvertisementView) {
                        CdpAdvertisementView main = (CdpAdvertisementView) scrollView.getParent().getParent();
                        //TODO 此处看看逻辑里面是否要加上判断，避免刚刚createView,然后直接loadSpace的情况
                        if (main.getLogic() instanceof CdpAdvertisementViewLogic) {
                            CdpAdvertisementViewLogic logic = (CdpAdvertisementViewLogic) main.getLogic();
                            logic.feedbackRotationShow(spaceInfo.spaceCode, object.objectId, NativeBridge.getString(6795));
                        }
                    }
                } catch (Exception e) {
                    AdLog.e(e);
                }
            }
        });
        return scrollView;
    }


    /**
     * 创建Item所在容器
     *
     * @param context
     * @param spaceInfo
     * @param preRenderImages
     * @return
     */
    static View createSpaceLayout(final Activity context, final SpaceInfo spaceInfo, final Map<String, Bitmap> preRenderImages) {
        // Shows only the first object in a vertical LinearLayout. The height is WRAP_CONTENT for
        // self-adapting URL or NativeBridge-typed content and calcSpaceHeight otherwise, and the
        // method returns null if the item view cannot be built.
        if (context == null || spaceInfo == null || spaceInfo.spaceObjectList == null || spaceInfo.spaceObjectList.isEmpty()) {
            return null;
        }

        List<SpaceObjectInfo> spaceObjectList = spaceInfo.spaceObjectList;
        if (spaceObjectList == null || spaceObjectList.isEmpty()) {
            AdLog.d(NativeBridge.getString(35893).concat(String.valueOf(spaceObjectList)));
            return null;
        }

        SpaceObjectInfo spaceObjectInfo = spaceObjectList.get(0);
        String logPrefix = NativeBridge.getString(35887);
        int spaceHeight;
        if (spaceObjectInfo.selfAdapt && (TextUtils.equals(spaceObjectInfo.contentType, CdpConstant.CONTENT_TYPE_URL) || TextUtils.equals(spaceObjectInfo.contentType, NativeBridge.getString(35888)))) {
            spaceHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
            AdLog.d(logPrefix + spaceInfo.spaceCode + NativeBridge.getString(35889));
        } else {
            spaceHeight = calcSpaceHeight(context, spaceInfo);
            AdLog.d(logPrefix + spaceInfo.spaceCode + NativeBridge.getString(35890) + spaceHeight + NativeBridge.getString(35891));
        }

        LinearLayout viewGroup = new LinearLayout(context);
        viewGroup.setOrientation(LinearLayout.VERTICAL);
        // URL and HTML content get a transparent background, and every other type shows light gray
        // behind the item.
        if (TextUtils.equals(spaceObjectInfo.contentType, CdpConstant.CONTENT_TYPE_URL) || TextUtils.equals(spaceObjectInfo.contentType, CdpConstant.CONTENT_TYPE_HTML)) {
            viewGroup.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        } else {
            viewGroup.setBackgroundColor(Color.LTGRAY);
        }
        View subView = createItemView(context, spaceInfo, spaceObjectList.get(0), false, preRenderImages);
        if (subView == null) {
            AdLog.w(NativeBridge.getString(35892) + spaceInfo.spaceCode);
            return null;
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, spaceHeight);
        // For Lottie content the layout params are also stored as the view's tag, so they can be
        // read back from the view itself.
        if (subView != null && TextUtils.equals(spaceObjectInfo.contentType, CdpConstant.CONTENT_TYPE_LOTTIE)) {
            subView.setTag(lp);
        }
        viewGroup.addView(subView, lp);
        return viewGroup;
    }


    /**
     * 创建公告广告位
     *
     * @param context
     * @param spaceObjectInfo
     * @return
     */
    private static View createAnnouncementLayout(final Activity context, final SpaceObjectInfo spaceObjectInfo, final SpaceInfo spaceInfo) {
        // Builds one announcement, used alone by createAnnouncementSpace and once per object by
        // createVerticalScrollView. Every color passes through resolveColor, which may merge an
        // alpha value from bizExtInfo into a six-digit color.
        final APAnnouncementView announceView = new APAnnouncementView(context);
        announceView.setAnnouncement(spaceObjectInfo.content);
        ShowType showType = getShowType(spaceObjectInfo);
        announceView.setAnnouncementType(showType.flags, showType.showTimes, 0);

        //颜色，来源有样式色号，扩展字段中的透明度，和默认色号
        announceView.setTextColor(Color.parseColor(
                resolveColor(spaceObjectInfo.textColor, spaceObjectInfo.bizExtInfo, NativeBridge.getString(35851), NativeBridge.getString(35852))));
        announceView.setBtnColor(Color.parseColor(
                resolveColor(spaceObjectInfo.widgetColor, spaceObjectInfo.bizExtInfo, NativeBridge.getString(35853), NativeBridge.getString(35854))));
        String bgColor = resolveColor(spaceObjectInfo.bgColor, spaceObjectInfo.bizExtInfo, NativeBridge.getString(35855), NativeBridge.getString(35856));
        String fgColor = resolveColor(spaceObjectInfo.fgColor, spaceObjectInfo.bizExtInfo, NativeBridge.getString(35857), NativeBridge.getString(35858));
        // The second background color is the resolved fgColor only when actionUrl is non-empty.
        announceView.setBackgroundColor(Color.parseColor(bgColor), StringUtils.isEmpty(spaceObjectInfo.actionUrl) ? Color.parseColor(bgColor) : Color.parseColor(fgColor));
        announceView.setCallBack(new APAnnouncementView.UserBehaviorCallBack() {
            @Override
            public void onCloseButtonClick() {
                // Close passes true, so the announcement is also removed from the service;
                // auto-hide passes false and only updates the view logic.
                notifyAutoHide(true);
                AdSpaceBehaviorManager.getInstance().onUserBehaviorFeedback(
                        NativeBridge.getString(6827), spaceInfo.spaceCode, spaceObjectInfo.objectId);
            }

            @Override
            public void onAutoHide() {
                notifyAutoHide(false);
            }

            private void notifyAutoHide(boolean clearAnnouncement) {
                try {
                    // Unlike the banner and scroll listeners, this checks the direct parent, so it
                    // acts only when the announcement is attached straight to a
                    // CdpAdvertisementView; any other parent is logged as an error.
                    if (announceView.getParent() instanceof CdpAdvertisementView) {
                        CdpAdvertisementView main = (CdpAdvertisementView) announceView.getParent();
                        //TODO 此处看看逻辑里面是否要加上判断，避免刚刚createView,然后直接loadSpace的情况
                        if (main.getLogic() instanceof CdpAdvertisementViewLogic) {
                            CdpAdvertisementViewLogic logic = (CdpAdvertisementViewLogic) main.getLogic();
                            // Clearing lastShowSpaceInfo and sending onShow(false) happen for both
                            // close and auto-hide.
                            logic.lastShowSpaceInfo = null;
                            if (logic.getOnShowNotify() != null) {
                                logic.getOnShowNotify().onShow(false);
                                AdLog.d(NativeBridge.getString(6822) + spaceInfo.spaceCode + NativeBridge.getString(6823) + spaceObjectInfo.objectId);
                            }
                            if (clearAnnouncement && CdpAdvertisementServiceImpl.getInstance() != null) {
                                CdpAdvertisementServiceImpl.getInstance().removeAnnouncement(spaceInfo.spaceCode);
                            }
                        } else {
                            AdLog.e(NativeBridge.getString(6824));
                        }
                    } else {
                        AdLog.e(NativeBridge.getString(6825));
                    }

                } catch (Exception e) {
                    AdLog.e(NativeBridge.getString(6826) + spaceInfo.spaceCode, e);
                }
            }

            @Override
            public void onJump() {
                AdMisc.executeAction(spaceInfo, spaceObjectInfo, spaceObjectInfo.actionUrl);
                AdSpaceBehaviorManager.getInstance().onUserBehaviorFeedback(
                        NativeBridge.getString(6828), spaceInfo.spaceCode, spaceObjectInfo.objectId);
            }
        });
        return announceView;
    }

    /**
     * 创建某一条内容
     *
     * @param context
     * @param spaceInfo
     * @param spaceObjectInfo
     * @param shouldClipped   是否裁剪
     * @return 创建出来的控件
     */
    private static View createItemView(final Activity context, final SpaceInfo spaceInfo, final SpaceObjectInfo spaceObjectInfo, boolean shouldClipped, final Map<String, Bitmap> preRenderImages) {
        // Dispatches on contentType to the matching builder. The checks are separate ifs, so if
        // more than one matched, the view from the last matching one would be kept. An unmatched
        // type or a failed build returns null.
        if (context == null || spaceObjectInfo == null) {
            return null;
        }

        View view = null;
        //文字
        if (TextUtils.equals(spaceObjectInfo.contentType, CdpConstant.CONTENT_TYPE_TEXT)) {
            view = createAnnouncementItem(context, spaceInfo, spaceObjectInfo);
        }
        //图片
        if (CdpContentEum.isPicture(spaceObjectInfo.contentType)) {
            // shouldClipped true, used for paired cells, picks the short image URL, and false
            // picks the href URL.
            boolean needCloseButton = needsCloseButton(spaceInfo, spaceObjectInfo);
            if (true == shouldClipped) {
                view = getImgView(context, SpaceObjectInfo.shortImgUrl(spaceObjectInfo), spaceObjectInfo, needCloseButton, spaceInfo.spaceCode, preRenderImages);
            } else {
                view = getImgView(context, SpaceObjectInfo.hrefUrl(spaceObjectInfo), spaceObjectInfo, needCloseButton, spaceInfo.spaceCode, preRenderImages);
            }
        }
        //URL
        if (TextUtils.equals(spaceObjectInfo.contentType, CdpConstant.CONTENT_TYPE_URL)) {
            // Exceptions while creating the web view are logged and leave view null, so the item
            // is dropped instead of ending the whole layout.
            try {
                view = getWebViewByURL(context, spaceObjectInfo.content, spaceObjectInfo, spaceInfo, false);
            } catch (Exception e) {
                AdLog.e(NativeBridge.getString(35844), e);
            }
        }

        //lottie content type
        if (TextUtils.equals(spaceObjectInfo.contentType, CdpConstant.CONTENT_TYPE_LOTTIE)) {
            view = getLottieView(context, spaceInfo, spaceObjectInfo);
        }
        //HTML
        if (TextUtils.equals(spaceObjectInfo.contentType, CdpConstant.CONTENT_TYPE_HTML)) {
            view = createHtmlView(context, spaceObjectInfo.content, spaceInfo);
        }

        if (view == null) {
            return null;
        }

        // Types other than URL, HTML and one further NativeBridge type get a click listener that
        // runs a non-empty actionUrl and always reports click feedback.
        if (!TextUtils.equals(spaceObjectInfo.contentType, CdpConstant.CONTENT_TYPE_URL) && !TextUtils.equals(spaceObjectInfo.contentType, CdpConstant.CONTENT_TYPE_HTML) && !TextUtils.equals(spaceObjectInfo.contentType, NativeBridge.getString(35845))) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdLog.d(NativeBridge.getString(7361) + spaceObjectInfo.objectId);
                    if (!TextUtils.isEmpty(spaceObjectInfo.actionUrl)) {
                        AdMisc.executeAction(spaceInfo, spaceObjectInfo, spaceObjectInfo.actionUrl);
                    }
                    AdSpaceBehaviorManager.getInstance().onUserBehaviorFeedback(
                            NativeBridge.getString(7362),
                            spaceInfo.spaceCode,
                            spaceObjectInfo.objectId);
                }
            });
        }
        // Accessibility info is set on every item view that was built.
        AdMisc.setAccessibilityInfo(view, spaceObjectInfo);
        return view;
    }

    /**
     * 创建有关闭按钮的图片
     *
     * @param context
     * @param miniImageView
     * @param spaceCode
     * @param objectId
     * @return
     */
    private static View createImageWithCloseButton(final Activity context, final ImageView miniImageView, final String spaceCode, final String objectId) {
        // Wraps the image in a RelativeLayout with a close icon loaded from a NativeBridge-named
        // asset. If the asset cannot be read, this returns null, and getImgView then returns the
        // bare image.
        String closeFailMessage = NativeBridge.getString(35842);
        InputStream stream = null;
        Drawable drawable;
        try {
            stream = context.getAssets().open(NativeBridge.getString(35843));
            drawable = Drawable.createFromStream(stream, null);
        } catch (IOException e) {
            drawable = null;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    AdLog.w(closeFailMessage.concat(String.valueOf(e)));
                }
            }
        }

        if (drawable == null) {
            return null;
        }
        final RelativeLayout viewGroup = new RelativeLayout(context);
        ImageView closeButton = new ImageView(context);
        closeButton.setScaleType(ImageView.ScaleType.FIT_XY);
        closeButton.setImageDrawable(drawable);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String idSeparator = NativeBridge.getString(6506);
                // The container is hidden first, so the image disappears even if notifying the
                // view logic below fails.
                viewGroup.setVisibility(View.GONE);
                try {
                    // The view logic is found through the grandparent; close feedback is reported
                    // whether or not that lookup succeeds.
                    if (viewGroup.getParent() != null && viewGroup.getParent().getParent() instanceof CdpAdvertisementView) {
                        CdpAdvertisementView main = (CdpAdvertisementView) viewGroup.getParent().getParent();
                        if (main.getLogic() instanceof CdpAdvertisementViewLogic) {
                            CdpAdvertisementViewLogic logic = (CdpAdvertisementViewLogic) main.getLogic();
                            logic.lastShowSpaceInfo = null;
                            if (logic.getOnShowNotify() != null) {
                                logic.getOnShowNotify().onShow(false);
                                AdLog.d(NativeBridge.getString(6507) + spaceCode + idSeparator + objectId);
                            }
                        }
                    }
                } catch (Exception e) {
                    AdLog.e(NativeBridge.getString(6508) + spaceCode + idSeparator + objectId, e);
                }
                AdSpaceBehaviorManager.getInstance().onUserBehaviorFeedback(NativeBridge.getString(6509), spaceCode, objectId);
            }
        });
        // The image is added first, so the close button added afterward is drawn above it.
        viewGroup.addView(miniImageView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // The close button is a 31 dp square, 10 dp from the top and right edges, with 3 dp
        // padding; at density 2 that is 62 px wide, with 20 px margins and 6 px padding.
        int buttonWidth = dip2px(context, 31);
        RelativeLayout.LayoutParams closeLayoutParams = new RelativeLayout.LayoutParams(buttonWidth, buttonWidth);
        closeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        closeLayoutParams.rightMargin = dip2px(context, 10);
        closeLayoutParams.topMargin = dip2px(context, 10);
        viewGroup.addView(closeButton, closeLayoutParams);
        int padding = dip2px(context, 3);
        closeButton.setPadding(padding, padding, padding, padding);
        return viewGroup;
    }

    private static AdFeedViewCreator createFeedViewCreator(SpaceObjectInfo spaceObjectInfo) {
        // Image content types get AdFeedImgViewCreator and information types get
        // AdFeedInfoViewCreator; any other type returns null, which getFeedList logs and skips.
        String contentType = spaceObjectInfo.contentType;
        if (CdpContentEum.isImg(contentType)) {
            return new AdFeedImgViewCreator(spaceObjectInfo);
        } else if (CdpContentEum.isInformation(contentType)) {
            return new AdFeedInfoViewCreator(spaceObjectInfo);
        }
        return null;
    }

    private static String bizExtTagKey;

    /**
     * 是否有扩展标记
     *
     * @param spaceObjectInfo
     * @return
     */
    private static boolean hasBizExtTag(SpaceObjectInfo spaceObjectInfo) {
        // True only when the object and its bizExtInfo are non-null and the map contains
        // bizExtTagKey as a key.
        return spaceObjectInfo != null && spaceObjectInfo.bizExtInfo != null && spaceObjectInfo.bizExtInfo.containsKey(bizExtTagKey);
    }

    /**
     * 渲染HTML
     *
     * @param context
     * @param html
     * @param spaceInfo
     * @return
     */
    private static View createHtmlView(final Activity context, final String html, final SpaceInfo spaceInfo) {
        // Renders the HTML string in an H5 page and caches the page weakly, as getWebViewByURL
        // does, but registers no DelayShowWebViewTrigger and adds no object ids to the params.
        if (context == null || html == null) {
            return null;
        }
        H5Service h5Service = MicroServiceUtil.getExtServiceByInterface(H5Service.class);
        if (h5Service == null) {
            AdLog.w(NativeBridge.getString(35859));
            return null;
        }
        H5Bundle bundle = new H5Bundle();
        Bundle params = new Bundle();
        params.putString(NativeBridge.getString(35860), NativeBridge.getString(35861));
        params.putBoolean(NativeBridge.getString(35862), false);
        params.putInt(NativeBridge.getString(35863), 0);
        copyExtInfo(params, spaceInfo);
        bundle.setParams(params);
        H5Page h5Page = h5Service.createPage(context, bundle);
        if (h5Page == null) {
            return null;
        }
        // A null base URL is passed, and the two NativeBridge strings fill the MIME type and
        // encoding arguments.
        h5Page.loadDataWithBaseURL(null, html, NativeBridge.getString(35864), NativeBridge.getString(35865), null);
        View viewGroup = h5Page.getContentView();
        //以控件hashCode为键缓存H5Page
        if (CdpAdvertisementServiceImpl.getInstance() != null) {
            CdpAdvertisementServiceImpl.getInstance().h5PageMap.put(viewGroup.hashCode(), new WeakReference<>(h5Page));
        }
        return viewGroup;
    }

    /**
     * Output of getShowType: a bitmask of behavior flags plus the show count taken from a
     * close-after-moment behavior.
     */
    private static class ShowType {
        int flags;
        int showTimes;
    }

    private static ShowType getShowType(SpaceObjectInfo spaceObjectInfo) {
        ShowType showType = new ShowType();
        // With no behaviors, the result is flags 0 and showTimes 0 even when actionUrl is set,
        // because this return comes before the 0x10 check.
        if (spaceObjectInfo.behaviors == null || spaceObjectInfo.behaviors.isEmpty()) {
            return showType;
        }
        // Flags combine by OR across all behaviors: 0x01 for always, 0x02 for any of three close
        // behaviors, 0x08 for a NativeBridge-named behavior and 0x04 for close after moment.
        // Example: ALWAYS plus CLOSE_AFTER_MOMENT with showTimes 3, and a non-empty actionUrl,
        // give flags 0x15 and showTimes 3.
        for (SpaceObjectBehavior behavior : spaceObjectInfo.behaviors) {
            if (CdpConstant.BEHAVIOR_ALWAYS.equals(behavior.behavior)) {
                showType.flags |= 0x01;
            } else if (CdpConstant.BEHAVIOR_CLOSE_AFTER_SHUT.equals(behavior.behavior)
                    || CdpConstant.BEHAVIOR_CLOSE_AFTER_CLOSE.equals(behavior.behavior)
                    || CdpConstant.BEHAVIOR_CLOSE_EVERYDAY_CLOSE.equals(behavior.behavior)) {
                showType.flags |= 0x02;
            } else if (NativeBridge.getString(35866).equals(behavior.behavior)) {
                showType.flags |= 0x08;
            } else if (CdpConstant.BEHAVIOR_CLOSE_AFTER_MOMENT.equals(behavior.behavior)) {
                showType.flags |= 0x04;
                // If several close-after-moment behaviors appear, the showTimes of the last one is
                // kept.
                showType.showTimes = behavior.showTimes;
            }
        }
        if (!TextUtils.isEmpty(spaceObjectInfo.actionUrl)) {
            // 0x10 marks objects with an action URL; it is added only when at least one behavior
            // exists.
            showType.flags |= 0x10;
        }
        return showType;
    }

    /**
     * 根据图片尺寸计算图片View的高度。（图片View等宽，按照比例适配高度）
     *
     * @param context
     * @param height
     * @param width
     * @return
     */
    private static int calcImageHeight(Context context, int height, int width) {
        // Returns 0 if either value is 0. Otherwise it multiplies width by the screen width in
        // pixels and divides by height in integer arithmetic. Example: width 300, height 150 and
        // screen 1080 give 300 * 1080 / 150 = 2160.
        if (width == 0 || height == 0) {
            return 0;
        }
        return width * DisplayMetricsUtil.getWidthPixels(context) / height;
    }

    private static int calcImageHeightWithMargin(Context context, int height, int width, int marginPx) {
        // Same as calcImageHeight but with marginPx taken from the screen width first: width 300,
        // height 150, screen 1080 and margin 60 give 300 * 1020 / 150 = 2040.
        if (width == 0 || height == 0) {
            return 0;
        }
        return width * (DisplayMetricsUtil.getWidthPixels(context) - marginPx) / height;
    }

    private static int calcWidthFromRatio(Context context, float ratio, int marginPx) {
        // Screen width minus the margin, times ratio, truncated to int: screen 1080, margin 60 and
        // ratio 0.5 give 510.
        return (int) ((DisplayMetricsUtil.getWidthPixels(context) - marginPx) * ratio);
    }

    public static int getPicBizExtInfoHeight(Context context, SpaceObjectInfo spaceObjectInfo, int marginPx, float ratio) {
        // Both values are parsed as ints from two NativeBridge keys. A missing key or a
        // non-numeric value throws, is logged with the ratio and falls through to the ratio-based
        // result, and a null map goes straight to that fallback.
        Map<String, String> bizExtInfo = spaceObjectInfo.bizExtInfo;
        if (bizExtInfo != null) {
            try {
                int height = Integer.parseInt(bizExtInfo.get(NativeBridge.getString(35920)));
                int width = Integer.parseInt(spaceObjectInfo.bizExtInfo.get(NativeBridge.getString(35921)));
                // A parsed zero returns 0 here instead of falling back to the ratio.
                return calcImageHeightWithMargin(context, height, width, marginPx);
            } catch (Exception e) {
                AdLog.i(NativeBridge.getString(35922).concat(String.valueOf(ratio)));
            }
        }
        return calcWidthFromRatio(context, ratio, marginPx);
    }

    public static int getPicBizExtInfoHeight(Context context, SpaceObjectInfo spaceObjectInfo) {
        Map<String, String> bizExtInfo = spaceObjectInfo.bizExtInfo;
        // Parses two other NativeBridge keys without margin or ratio. A null map, a missing or
        // non-numeric value, or a zero all yield 0, which calcSpaceHeight treats as no height.
        if (bizExtInfo == null) {
            return 0;
        }
        try {
            int height = Integer.parseInt(bizExtInfo.get(NativeBridge.getString(35918)));
            int width = Integer.parseInt(spaceObjectInfo.bizExtInfo.get(NativeBridge.getString(35919)));
            return calcImageHeight(context, height, width);
        } catch (Exception e) {
            return 0;
        }
    }

    private static int getContentHeight(Context context, SpaceObjectInfo spaceObjectInfo) {
        // Default heights by type: 44 dp for text, 72 dp for URL or HTML, and WRAP_CONTENT for any
        // other or empty type, or for a null context or object.
        if (context == null || spaceObjectInfo == null || TextUtils.isEmpty(spaceObjectInfo.contentType)) {
            return LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        if (TextUtils.equals(spaceObjectInfo.contentType, CdpConstant.CONTENT_TYPE_TEXT)) {
            return dip2px(context, 44);
        } else if (TextUtils.equals(spaceObjectInfo.contentType, CdpConstant.CONTENT_TYPE_URL) || TextUtils
                .equals(spaceObjectInfo.contentType, CdpConstant.CONTENT_TYPE_HTML)) {
            return dip2px(context, 72);
        }
        return LinearLayout.LayoutParams.WRAP_CONTENT;
    }

    /**
     * 横幅广告位中的图片在配置了关闭类行为时需要关闭按钮；公告广告位按行为判断
     *
     * @param spaceInfo
     * @param spaceObjectInfo
     * @return
     */
    private static boolean needsCloseButton(SpaceInfo spaceInfo, SpaceObjectInfo spaceObjectInfo) {
        // Only the banner and announcement multi-styles can get a close button. Banner style needs
        // one of three close behaviors, and announcement style asks
        // BehavoirUtils.isNeedCloseBotton about each behavior. Any other style, or a null space,
        // object or behavior list, gives false.
        if (spaceObjectInfo == null || spaceInfo == null || spaceObjectInfo.behaviors == null) {
            return false;
        }
        if (CdpConstant.MULTI_STYLE_BANNER.equals(spaceInfo.multiStyle)) {
            for (SpaceObjectBehavior behavior : spaceObjectInfo.behaviors) {
                // Null behavior entries are skipped in the banner branch.
                if (behavior != null && (CdpConstant.BEHAVIOR_CLOSE_AFTER_SHUT.equals(behavior.behavior)
                        || CdpConstant.BEHAVIOR_CLOSE_EVERYDAY_CLOSE.equals(behavior.behavior)
                        || CdpConstant.BEHAVIOR_CLOSE_AFTER_CLOSE.equals(behavior.behavior))) {
                    return true;
                }
            }
        } else if (CdpConstant.MULTI_STYLE_ANNOUNCEMENT.equals(spaceInfo.multiStyle)) {
            for (SpaceObjectBehavior behavior : spaceObjectInfo.behaviors) {
                if (BehavoirUtils.isNeedCloseBotton(behavior.behavior)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 计算广告位控件的高度
     *
     * @param context
     * @param spaceInfo
     * @return
     */
    private static int calcSpaceHeight(Context context, SpaceInfo spaceInfo) {
        // Starts from WRAP_CONTENT and returns it for a null context or space or an empty list; a
        // location equal to FULL, ignoring case, gives MATCH_PARENT.
        int spaceHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
        if (context == null || spaceInfo == null || spaceInfo.spaceObjectList == null || spaceInfo.spaceObjectList
                .size() == 0) {
            return spaceHeight;
        }
        if (CdpAdPosition.FULL.name().equalsIgnoreCase(spaceInfo.location)) {
            spaceHeight = LinearLayout.LayoutParams.MATCH_PARENT;
        } else {
            int maxHeight = 0;
            int maxBizHeight = 0;
            boolean hasPic = false;
            // Picture heights take over from other types: the first picture sets maxHeight to its
            // own height, dropping any larger non-picture height seen before it, and non-pictures
            // after a picture are ignored. Example: text 60, picture 40, picture 50 give maxHeight
            // 50.
            for (SpaceObjectInfo spaceObjectInfo : spaceInfo.spaceObjectList) {
                if (spaceObjectInfo == null) {
                    continue;
                }
                int height = spaceObjectInfo.contentHeight;
                if (CdpContentEum.isPicture(spaceObjectInfo.contentType)) {
                    if (!hasPic) {
                        maxHeight = height;
                        hasPic = true;
                    } else if (height > maxHeight) {
                        maxHeight = height;
                    }
                    //如果是图片类型，且高度为0。尝试从扩展信息字段中，计算高度
                    if (height == 0) {
                        // A zero-height picture contributes a pixel height derived from
                        // bizExtInfo, and the largest such value is kept for the fallback below.
                        int hBiz = getPicBizExtInfoHeight(context, spaceObjectInfo);
                        if (hBiz > maxBizHeight) {
                            maxBizHeight = hBiz;
                        }
                    }
                } else if (!hasPic) {
                    if (height > maxHeight) {
                        maxHeight = height;
                    }
                }
            }
            String logPrefix = NativeBridge.getString(35836);
            // Order of choice: the largest object height in dp, then the space's own height in dp,
            // then the bizExtInfo-derived height, which is already in pixels and so not converted,
            // then the largest type default from getContentHeight.
            if (maxHeight > 0) {
                spaceHeight = dip2px(context, maxHeight);
                AdLog.d(logPrefix + spaceInfo.spaceCode + NativeBridge.getString(35837) + maxHeight);
            } else if (spaceInfo.height > 0) {
                spaceHeight = dip2px(context, spaceInfo.height);
                AdLog.d(logPrefix + spaceInfo.spaceCode + NativeBridge.getString(35838) + spaceInfo.height);
            } else if (hasPic && maxBizHeight > 0) {
                spaceHeight = maxBizHeight;
                AdLog.d(logPrefix + spaceInfo.spaceCode + NativeBridge.getString(35839) + maxBizHeight + NativeBridge.getString(35840));
            } else {
                int temp;
                // The comparison starts at WRAP_CONTENT (-2), so any positive default wins, and
                // types that map to WRAP_CONTENT leave it unchanged. Example at density 3: a text
                // object (132 px) and a URL object (216 px) give 216 px.
                for (SpaceObjectInfo spaceObjectInfo : spaceInfo.spaceObjectList) {
                    if (spaceObjectInfo == null) {
                        continue;
                    }
                    temp = getContentHeight(context, spaceObjectInfo);
                    if (temp > spaceHeight) {
                        spaceHeight = temp;
                    }
                }
                AdLog.d(logPrefix + spaceInfo.spaceCode + NativeBridge.getString(35841) + spaceHeight);
            }
        }
        return spaceHeight;
    }

    /**
     * 创建公告弹窗
     *
     * @param activity
     * @param spaceInfo
     * @param objectInfo
     */
    static void showNoticeDialog(final Activity activity, final SpaceInfo spaceInfo, final SpaceObjectInfo objectInfo) {
        // Shows the dialog only when bizExtInfo exists, content is non-empty and at least one
        // button text is non-empty. Otherwise it logs a warning and returns without showing
        // anything; objectInfo itself must be non-null.
        Map<String, String> bizExtInfo = objectInfo.bizExtInfo;
        if (bizExtInfo != null) {
            String positiveKey = NativeBridge.getString(35874);
            String negativeKey = NativeBridge.getString(35875);
            //至少有一个按钮文案，且内容不为空时才弹窗
            if ((!TextUtils.isEmpty(bizExtInfo.get(positiveKey)) || !TextUtils.isEmpty(objectInfo.bizExtInfo.get(negativeKey)))
                    && !TextUtils.isEmpty(objectInfo.content)) {
                String title = objectInfo.bizExtInfo.get(NativeBridge.getString(35876));
                String content = objectInfo.content;
                String positiveText = objectInfo.bizExtInfo.get(positiveKey);
                final String url = objectInfo.actionUrl;
                String negativeText = objectInfo.bizExtInfo.get(negativeKey);
                boolean hasCheckBox = false;
                final AUNoticeDialog dialog = new AUNoticeDialog(activity, title, content, positiveText, negativeText, hasCheckBox);
                dialog.setPositiveListener(new AUNoticeDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick() {
                        // The positive button runs the action only for a non-empty actionUrl,
                        // always dismisses, and reports one of two feedback types depending on
                        // whether a URL was present.
                        AdLog.d(NativeBridge.getString(6518) + objectInfo.objectId);
                        if (!TextUtils.isEmpty(url)) {
                            AdMisc.executeAction(spaceInfo, objectInfo, url);
                        }
                        dialog.dismiss();
                        String dialogAction = TextUtils.isEmpty(url) ? NativeBridge.getString(6519) : NativeBridge.getString(6520);
                        AdSpaceBehaviorManager.getInstance().onUserBehaviorFeedback(
                                dialogAction,
                                spaceInfo.spaceCode,
                                objectInfo.objectId);
                    }
                });
                dialog.setNegativeListener(new AUNoticeDialog.OnClickNegativeListener() {
                    @Override
                    public void onClick() {
                        // The negative button only dismisses and reports feedback, and no action
                        // runs.
                        AdLog.d(NativeBridge.getString(342) + objectInfo.objectId);
                        dialog.dismiss();
                        AdSpaceBehaviorManager.getInstance().onUserBehaviorFeedback(
                                NativeBridge.getString(343),
                                spaceInfo.spaceCode,
                                objectInfo.objectId);//提交点击行为
                    }
                });
                // Before showing, any view tagged with the space code in the activity's content
                // view, such as a createNotifyView strip, is removed, and earlier dialogs for the
                // same space are cleared, so the new dialog replaces them instead of stacking.
                ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
                View view1 = decorView.findViewWithTag(spaceInfo.spaceCode);
                if (view1 != null) {
                    decorView.removeView(view1);
                }
                AdHelper.removeDialogs(spaceInfo.spaceCode);
                dialog.show();
                // Only a weak reference is kept, keyed by space code, so AdHelper.removeDialogs
                // can find this dialog later without the map holding it in memory.
                AdHelper.dialogRefs.put(spaceInfo.spaceCode, new WeakReference<AUNoticeDialog>(dialog));
                AdLog.d(NativeBridge.getString(35877) + objectInfo.objectId);
                AdSpaceBehaviorManager.getInstance().onUserBehaviorFeedback(
                        NativeBridge.getString(35878),
                        spaceInfo.spaceCode,
                        objectInfo.objectId);
                return;
            }
        }
        AdLog.w(NativeBridge.getString(35879));
    }

    /**
     * 根据业务下配置和扩展字段配置计算出最终的色号
     *
     * @param color          业务方下配置色号
     * @param bizExtInfo     扩展字段
     * @param alphaKey       透明度配置对应key
     * @param defaultiColor  默认色号
     * @return
     */
    private static String resolveColor(String color, Map<String, String> bizExtInfo, String alphaKey, String defaultiColor) {
        // An empty color falls back to the default, and the result is trimmed. A 9-character value
        // is returned as is, a 7-character value may gain an alpha byte, and any other length
        // returns the default as given.
        color = StringUtils.isEmpty(color) ? defaultiColor : color;
        color = color.trim();
        if (color.length() == 7) {
            //#XXXXXX
            if (bizExtInfo != null && bizExtInfo.get(alphaKey)!=null) {
                String alphaStr = bizExtInfo.get(alphaKey);
                try {
                    // Alpha is read as a fraction, scaled by 255, rounded and turned into
                    // lowercase hex: 0.5 gives round(127.5) = 128, hex 80, and 0.02 gives 5, one
                    // digit that gets a NativeBridge prefix. A value with more than two hex
                    // digits, such as 2.0 giving 1fe, or a non-numeric string throws, is caught
                    // and leaves the 7-character color unchanged.
                    String alpha = Long.toHexString(Math.round(Double.parseDouble(alphaStr) * 255));
                    if (alpha.length() == 1) {
                        alpha = NativeBridge.getString(35867) + alpha;
                    } else if (alpha.length() != 2) {
                        throw new Exception(NativeBridge.getString(35872));
                    }
                    if (NativeBridge.getString(35868).equals(alpha)) {
                        alpha = NativeBridge.getString(35869);
                    }
                    // Reached only after the checks above pass: the color becomes a NativeBridge
                    // prefix, the two alpha digits and the RGB digits after the first character,
                    // all uppercased.
                    color = NativeBridge.getString(35870) + alpha + color.substring(1);
                    color = color.toUpperCase();
                    AdLog.d(NativeBridge.getString(35871).concat(String.valueOf(color)));
                } catch (Exception e) {
                    AdLog.e(NativeBridge.getString(35873), e);
                }
            }
            return color;
        } else if (color.length() == 9) {
            //#AARRGGBB
            return color;
        } else {
            return defaultiColor;
        }
    }

    /**
     * 拷贝扩展字符串到H5参数
     *
     * @param params
     * @param spaceInfo
     */
    private static void copyExtInfo(Bundle params, SpaceInfo spaceInfo) {
        // Copies one NativeBridge-named key from the space's extInfo into the page params when
        // present; spaceInfo itself must be non-null.
        String extInfoKey = NativeBridge.getString(35880);
        if (spaceInfo.extInfo != null && spaceInfo.extInfo.containsKey(extInfoKey)) {
            params.putString(extInfoKey, spaceInfo.extInfo.get(extInfoKey));
            AdLog.d(NativeBridge.getString(35881) + params.get(extInfoKey) + NativeBridge.getString(35882) + params);
        }
    }

}
