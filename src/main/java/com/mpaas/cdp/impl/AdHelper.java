/*
 * Decides how and where an advertising space's content appears inside an Android activity. One
 * showAD overload hosts the built view in a CdpAdvertisementViewLogic container. The other
 * attaches it to the activity's content root at the CdpAdPosition parsed from the space's
 * location, or hands it to the splash, layer, float or notice-dialog builders. Content that needs
 * a web view is built only after the H5 service's ucIsReady callback. Views with URL content are
 * then parked in AdPendingViewManager under a session id until resumePending replays them, and a
 * 30-second main-thread timer drops entries nobody claims. Static fields hold weak dialog
 * references per space code and the last popup's app id and view.
 */
package com.mpaas.cdp.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.alipay.mobile.antui.R;
import com.alipay.mobile.antui.basic.AUDialog;
import com.alipay.mobile.antui.basic.AULinearLayout;
import com.alipay.mobile.antui.basic.AURelativeLayout;
import com.alipay.mobile.antui.basic.AUTitleBar;
import com.alipay.mobile.antui.dialog.AUNoticeDialog;
import com.alipay.mobile.antui.utils.DensityUtil;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.app.MicroApplication;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5UcReadyCallBack;
import com.alipay.mobile.h5container.service.H5Service;
import com.mpaas.cdp.CdpAdPosition;
import com.mpaas.cdp.CdpAdvertisementService;
import com.mpaas.cdp.CdpConstant;
import com.mpaas.cdp.CdpContentEum;
import com.mpaas.cdp.biz.log.AdBizLog;
import com.mpaas.cdp.biz.misc.AdMisc;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceObjectInfo;
import com.mpaas.cdp.ui.CdpAdvertisementViewLogic;
import com.mpaas.cdp.ui.floatview.AdFloatView;
import com.mpaas.cdp.ui.layer.AbstractLayer;
import com.mpaas.cdp.ui.layer.BtnLayer;
import com.mpaas.cdp.ui.layer.NormalLayer;
import com.mpaas.cdp.ui.layer.SpecialLayer;
import com.mpaas.cdp.ui.layer.StandardLayer;
import com.mpaas.cdp.ui.splash.NormalSplash;
import com.mpaas.cdp.util.AdLog;
import com.mpaas.cdp.util.CollectionUtils;
import com.mpaas.cdp.util.MicroServiceUtil;
import com.mpaas.cdp.util.StatusBarUtil;
import com.mpaas.cdp.util.media.ImageFileType;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import strings.B;

/**
 * Static-only helper; every member is static and the constructor below is private.
 */
public class AdHelper {

    /**
     * Private so the class cannot be instantiated and is used only through its static methods.
     */
    private AdHelper() {
    }

    /**
     * Matches the space's location against CdpAdPosition constant names, ignoring case and
     * surrounding whitespace; for example " top " trims and upper-cases to "TOP" and matches TOP.
     * Returns null when location is null or matches no constant, which the positional showAD
     * treats as an error unless the space is a launcher space.
     */
    private static CdpAdPosition findPosition(SpaceInfo spaceInfo) {
        if (spaceInfo.location == null) {
            return null;
        }
        for (CdpAdPosition position : CdpAdPosition.values()) {
            if (TextUtils.equals(spaceInfo.location.trim().toUpperCase(), position.name().toUpperCase())) {
                return position;
            }
        }
        return null;
    }

    /**
     * Delegates to SpaceInfo.isLauncher; the positional showAD uses it to send launcher spaces to
     * the splash builder even when findPosition finds nothing.
     */
    private static boolean isLauncherSpace(SpaceInfo spaceInfo) {
        return SpaceInfo.isLauncher(spaceInfo);
    }

    /**
     * Returns false for a null activity and true for any activity whose class name matches neither
     * of the two compared names, so the checks below apply only to those two classes. For them,
     * the activity's app id must be non-empty and equal spaceInfo.appId. The top running micro
     * application's id must also be non-empty and differ from a fixed id. Any exception while
     * querying the launcher agent also yields false.
     */
    public static boolean checkMainActivity(Activity activity, SpaceInfo spaceInfo) {
        if (activity == null) {
            return false;
        }
        String activityName = activity.getClass().getName();
        if (TextUtils.equals(B.a(3111), activityName) || TextUtils.equals(B.a(3112), activity.getClass().getName())) {
            // An empty app id, or one that differs from spaceInfo.appId, rejects the space, so
            // spaceInfo must be non-null whenever the activity is one of the two classes.
            String appId = AdMisc.getAppId(activity);
            if (TextUtils.isEmpty(appId) || !appId.equals(spaceInfo.appId)) {
                AdLog.w(B.a(3118) + spaceInfo.spaceCode + B.a(3119) + appId);
                return false;
            }
            try {
                // findTopRunningApp may return null; topAppId then stays null, and the emptiness
                // test below rejects it like any other missing id.
                MicroApplication topAppCaller = LauncherApplicationAgent.getInstance().getMicroApplicationContext().findTopRunningApp();
                String topAppId = null;
                if (topAppCaller != null) {
                    topAppId = topAppCaller.getAppId();
                }
                AdLog.d(B.a(3113) + topAppId);

                if (TextUtils.isEmpty(topAppId) || TextUtils.equals(topAppId, B.a(3114))) {
                    AdLog.w(B.a(3115) + topAppId + B.a(3116) + spaceInfo.spaceCode);
                    return false;
                }
            } catch (Exception e) {
                AdLog.e(B.a(3117), e);
                return false;
            }
        }
        return true;
    }

    //创建简单界面的场景
    public static AbstractLayer createLayoutType(Activity activity, SpaceInfo spaceInfo, SpaceObjectInfo spaceObjectInfo, Map<String, Bitmap> bitmapMap) {
        // Picks a layer class by comparing the object's layer type with four fixed values; the
        // first match wins, and a null or unmatched type is logged and yields null. Only
        // NormalLayer receives the pre-decoded bitmap map; the other three build from the space
        // and object alone.
        String layer_type = SpaceObjectInfo.LAYER_TYPE(spaceObjectInfo);
        if(TextUtils.equals(layer_type, B.a(3120))){
            return new NormalLayer(activity, spaceInfo, spaceObjectInfo, bitmapMap);
        }else if(TextUtils.equals(layer_type, B.a(3121))){
            return new BtnLayer(activity, spaceInfo, spaceObjectInfo);
        }else if(TextUtils.equals(layer_type, B.a(3122))){
            return new SpecialLayer(activity, spaceInfo, spaceObjectInfo);
        }else if(TextUtils.equals(layer_type, B.a(3123))){
            return new StandardLayer(activity, spaceInfo, spaceObjectInfo);
        }else {
            AdLog.d(B.a(3124));
            return null;
        }
    }

    /**
     * Notice dialogs keyed by space code, held through weak references so an entry in this map
     * does not keep a dialog reachable by itself.
     */
    static Map<String, WeakReference<AUNoticeDialog>> dialogRefs = new HashMap<>();

    /**
     * Removes the entry for the space code and dismisses the dialog if it is still reachable; an
     * unknown code or an already collected dialog does nothing. showLayoutView and
     * createSplashView call this before building a new view, so an older dialog for the same space
     * is gone first.
     */
    public static void removeDialogs(String spaceCode) {
        WeakReference<AUNoticeDialog> ret = dialogRefs.remove(spaceCode);
        if (ret != null) {
            AUDialog dialog = ret.get();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    //是否需要加载webview
    private static boolean hasUrlContent(SpaceInfo spaceInfo) {
        // True if any non-null object has the URL content type; null entries are skipped, but the
        // list itself must be non-null, which isValidSpace guarantees on every path. Together with
        // hasHtmlContent it decides whether showAD waits for the H5 service.
        for (SpaceObjectInfo spaceObjectInfo : spaceInfo.spaceObjectList) {
            if (spaceObjectInfo != null) {
                if (CdpConstant.CONTENT_TYPE_URL.equals(spaceObjectInfo.contentType)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same scan as hasUrlContent but for the HTML content type. It only affects the wait for H5
     * readiness; pendIfNeeded parks views based on URL content alone.
     */
    private static boolean hasHtmlContent(SpaceInfo spaceInfo) {
        for (SpaceObjectInfo spaceObjectInfo : spaceInfo.spaceObjectList) {
            if (spaceObjectInfo != null) {
                if (CdpConstant.CONTENT_TYPE_HTML.equals(spaceObjectInfo.contentType)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sends a feedback event for the sole object when the list has exactly one entry; with zero or
     * several objects nothing is sent. recordShowBehavior uses this instead of the general show
     * report for single-object rotation spaces shown in a container.
     */
    private static void sendSingleObjectFeedback(SpaceInfo spaceInfo) {
        if (spaceInfo.spaceObjectList != null && spaceInfo.spaceObjectList.size() == 1) {
            AdSpaceBehaviorManager.getInstance().onUserBehaviorFeedback(
                    B.a(3125),
                    spaceInfo.spaceCode,
                    spaceInfo.spaceObjectList.get(0).objectId);
        }
    }

    /**
     * Builds a map from image URL to decoded Bitmap for picture and information objects whose
     * image is already cached locally. GIF files are not decoded: they are stored with a null
     * value under a fixed prefix plus the URL, so a lookup by the bare URL finds nothing for them.
     * Objects without a cached path are skipped, and a decode failure is logged without stopping
     * the loop. Returns null only when spaceInfo or its list is null; otherwise the map may be
     * empty.
     */
    public static Map<String, Bitmap> preDecodeImgAd(SpaceInfo spaceInfo) {
        if (spaceInfo == null || spaceInfo.spaceObjectList == null) {
            return null;
        }
        Map<String, Bitmap> imgBitmapMap = new HashMap<>();
        for (SpaceObjectInfo gso : spaceInfo.spaceObjectList) {
            if (isPictureOrInfo(gso)) {
                String path = AdMisc.getImageLocalPathCache(gso.getHrefUrl());//从缓存中获取本地路径
                if (!TextUtils.isEmpty(path)) {
                    try {
                        if (ImageFileType.isGif(new File(path))) {
                            imgBitmapMap.put(B.a(3126) + gso.getHrefUrl(), null);
                            AdLog.d(B.a(3127) + gso.getHrefUrl());
                        } else {
                            Bitmap img = AdContent.decodeBitmap(new File(path));
                            // Keyed by the bare href URL, so two objects sharing a URL end up as
                            // one entry, with the later object's bitmap overwriting the earlier
                            // one.
                            imgBitmapMap.put(gso.getHrefUrl(), img);
                            AdLog.d(B.a(3128) + gso.getHrefUrl());
                        }
                    } catch (Exception e) {
                        AdLog.e(B.a(3129), e);
                    }
                }
            }
        }
        return imgBitmapMap;
    }

    /**
     * True for a non-null object whose content type counts as picture or information and whose
     * href URL is non-null; the null check lets preDecodeImgAd pass null list entries through
     * safely.
     */
    private static boolean isPictureOrInfo(@NonNull SpaceObjectInfo gso) {
        return gso != null && (CdpContentEum.isPicture(gso.contentType) || CdpContentEum.isInformation(gso.contentType)) && gso.getHrefUrl() != null;
    }

    /**
     * Last popup recorded by recordLastPopupAdInMainActivity; the view is held weakly so the
     * record alone does not keep it reachable, and both fields are written together.
     */
    private static WeakReference<View> lastPopupView;
    private static String lastPopupAppId;

    /**
     * Logs the activity's app id, but only when the activity is one of the two compared classes
     * and that id is non-empty.
     */
    public static void recordLastFloatViewInMainActivity(Activity activity, AdFloatView adFloatView) {
        String activityName = activity.getClass().getName();
        if (TextUtils.equals(B.a(3130), activityName) || TextUtils.equals(B.a(3131), activity.getClass().getName())) {
            String appId = AdMisc.getAppId(activity);
            if (!TextUtils.isEmpty(appId)) {
                AdLog.d(B.a(3132) + appId);
            }
        }
    }

    /**
     * Only for the two compared activity classes and a non-empty app id does this overwrite the
     * static popup record; any other activity leaves the previous record in place.
     */
    public static void recordLastPopupAdInMainActivity(Activity activity, View popupAdView) {
        String activityName = activity.getClass().getName();
        if (TextUtils.equals(B.a(3133), activityName) || TextUtils.equals(B.a(3134), activity.getClass().getName())) {
            String appId = AdMisc.getAppId(activity);
            //记录当前正在显示的界面
            if (!TextUtils.isEmpty(appId)) {
                lastPopupAppId = appId;
                lastPopupView = new WeakReference<View>(popupAdView);
                AdLog.d(B.a(3135) + appId);
            }
        }
    }

    //取出保存的view，重新展现
    public static void resumePending(String sessionID) {
        // Removing the entry means each session id can be resumed at most once; a second call, or
        // a call after the 30-second timer removed it, only logs a warning. Entries with a
        // position came from placeOrPend and go back to the content root; entries without one came
        // from the container path. Cleared weak references pass null, and placeOnUiThread and
        // showInViewLogic both handle a null activity.
        PendingInfo rst = AdPendingViewManager.API.remove(sessionID);
        if (rst == null) {
            String errorMsg = B.a(3136) + sessionID;
            AdLog.w(errorMsg);
            return;
        }
        AdLog.d(B.a(3137) + sessionID);
        if (rst.position != null) {
            placeOnUiThread(rst.activityRef.get(), rst.view, rst.spaceInfo, rst.position);
        } else {//处于viewLogic
            showInViewLogic(rst.activityRef.get(), rst.logicRef.get(), rst.view, rst.spaceInfo);
        }
    }

    /**
     * Each failed early check clears the container, forgets its last shown space and reports
     * false. If the container already shows an equal SpaceInfo, it reports true without
     * rebuilding. Native content is built and shown at once. URL or HTML content is built only
     * after the H5 service reports readiness; if the service is absent or not ready, no result is
     * reported. viewLogic must be non-null, because even the first branch calls it.
     */
    public static void showAD(final Activity activity, final CdpAdvertisementViewLogic viewLogic, final SpaceInfo spaceInfo, final Map<String, Bitmap> imgBitmapMap) {
        if (activity == null || activity.isFinishing() || spaceInfo == null) {
            viewLogic.removeAllViews();
            viewLogic.lastShowSpaceInfo = null;
            viewLogic.returnShowResult(false);
        } else if (!isValidSpace(spaceInfo)) {
            viewLogic.removeAllViews();//该占位无可以展现的广告内容，清空展现
            viewLogic.lastShowSpaceInfo = null;
            AdBizLog.w(spaceInfo.spaceCode, B.a(3146), B.a(3147) + spaceInfo.spaceCode);
            viewLogic.returnShowResult(false);
        } else if (viewLogic.lastShowSpaceInfo != null && viewLogic.lastShowSpaceInfo.equals(spaceInfo)) {
            AdBizLog.w(spaceInfo.spaceCode, B.a(3146), B.a(3148) + spaceInfo.spaceCode);
            viewLogic.returnShowResult(true);
        } else {
            AdBizLog.w(spaceInfo.spaceCode, B.a(3146), B.a(3149) + spaceInfo.toString());
            if (!hasUrlContent(spaceInfo) && !hasHtmlContent(spaceInfo)) {//原生内容直接展现即可
                // Position is null here, so createAdView never takes its full-screen web view
                // shortcut, and multiStyle alone chooses the builder.
                View view = createAdView(activity, spaceInfo, null, imgBitmapMap);
                showPreparedView(activity, viewLogic, spaceInfo, view);
            } else {
                H5Service h5Service = MicroServiceUtil.getExtServiceByInterface(H5Service.class);
                if (h5Service == null) {
                    AdLog.w(B.a(3150));
                } else {
                    // The view is built inside the callback, so nothing appears until readiness is
                    // reported; showInViewLogic then posts the actual view changes to the UI
                    // thread.
                    h5Service.ucIsReady(new H5UcReadyCallBack() {
                        @Override
                        public void usIsReady(boolean flag) {
                            if (flag) {
                                AdBizLog.w(spaceInfo.spaceCode, B.a(13382), B.a(13383) + spaceInfo.spaceCode);
                                View view = AdHelper.createAdView(activity, spaceInfo, null, imgBitmapMap);
                                showPreparedView(activity, viewLogic, spaceInfo, view);
                            } else {
                                AdBizLog.w(spaceInfo.spaceCode, B.a(13382), B.a(13384) + spaceInfo.spaceCode);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * A null view from createAdView clears the container and reports failure. Otherwise
     * pendIfNeeded may park the view with a null position, which marks it for showInViewLogic when
     * resumePending replays it. The view is shown now only when it was not parked.
     */
    private static void showPreparedView(Activity activity, CdpAdvertisementViewLogic viewLogic, SpaceInfo spaceInfo, View view) {
        if (view == null) {
            viewLogic.removeAllViews();
            viewLogic.lastShowSpaceInfo = null;
            viewLogic.returnShowResult(false);
            return;
        }
        if (pendIfNeeded(spaceInfo, view, activity, viewLogic, null)) {
            return;
        }
        showInViewLogic(activity, viewLogic, view, spaceInfo);
    }

    //显示简单界面的场景
    private static void showLayoutView(Activity activity, SpaceInfo spaceInfo, Map<String, Bitmap> imgBitmapMap) {
        // Clears any view tagged with the space code from the content root and dismisses that
        // space's dialog. It then builds a layer for the first object only when that object has an
        // href URL and a specific bizExtInfo key; otherwise it just logs.
        if (activity == null || spaceInfo == null || spaceInfo.spaceObjectList == null || spaceInfo.spaceObjectList.size() <= 0) {
            AdLog.d(B.a(3087));
        } else {
            ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
            View oldView = root.findViewWithTag(spaceInfo.spaceCode);
            if (oldView != null) {
                root.removeView(oldView);
            }
            removeDialogs(spaceInfo.spaceCode);
            SpaceObjectInfo spaceObjectInfo = spaceInfo.spaceObjectList.get(0);
            if (!TextUtils.isEmpty(spaceObjectInfo.getHrefUrl()) && spaceObjectInfo.bizExtInfo != null && spaceObjectInfo.bizExtInfo.get(B.a(3085)) != null) {
                createLayoutType(activity, spaceInfo, spaceObjectInfo, imgBitmapMap);
            } else {
                AdLog.d(B.a(3086));
            }
        }
    }

    /**
     * Attaches adView under the content root according to position and returns whether it was
     * placed. The view or its wrapper is tagged with the space code, so the next call finds and
     * replaces it through findViewWithTag. Announcement and notify styles get a fixed height:
     * spaceInfo.height in dp when positive, else 36 dp; for example height 50 becomes dip2px(50),
     * while 0 gives dip2px(36). Any exception is logged and returns false. multiStyle must be
     * non-null, which isValidSpace checks upstream.
     */
    private static boolean placeAdView(Activity activity, View adView, SpaceInfo spaceInfo, CdpAdPosition position) {
        if (activity != null && !activity.isFinishing()
                && adView != null && spaceInfo != null && position != null) {
            try {
                ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
                if (root == null) {
                    return false;
                }
                View oldView = root.findViewWithTag(spaceInfo.spaceCode);
                // The tag is set before branching; HEADER, FOOTER and BOTTOM then clear it and
                // move it to their wrapper, so a later lookup finds the wrapper rather than the
                // inner view.
                adView.setTag(spaceInfo.spaceCode);
                int height = ViewGroup.LayoutParams.WRAP_CONTENT;
                if (TextUtils.equals(spaceInfo.multiStyle.trim(), CdpConstant.MULTI_STYLE_ANNOUNCEMENT)
                        || TextUtils.equals(spaceInfo.multiStyle.trim(), CdpConstant.MULTI_STYLE_NOTIFY)) {
                    if (spaceInfo.height > 0) {
                        height = AdContent.dip2px(activity, spaceInfo.height);
                    } else {
                        height = AdContent.dip2px(activity, 36.0);
                    }
                }
                // TOP tries hosts in order: a container found by one tag, then a slot directly
                // below the title bar, then containers found by two other tags. Each fallback runs
                // only while content is still null, so the first host found wins. Returns false
                // when none exists.
                if (position == CdpAdPosition.TOP) {
                    ViewGroup content = (ViewGroup) root.findViewWithTag(B.a(3102));
                    boolean result = false;
                    if (content != null) {
                        content.removeView(oldView);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, height);
                        if (oldView == null) {
                            // With no previous ad, the top margin equals the container's current
                            // height, so the new view starts outside the container's visible area.
                            // A replacement reuses the old view's margin, keeping its on-screen
                            // offset, and this cast assumes the old view had FrameLayout params.
                            layoutParams.topMargin = content.getHeight();// 置于content底部外面，需要时制造出效果。
                        } else {
                            layoutParams.topMargin = ((FrameLayout.LayoutParams) oldView.getLayoutParams()).topMargin;
                        }

                        layoutParams.gravity = Gravity.BOTTOM;
                        content.addView(adView, layoutParams);
                        content.setVisibility(View.VISIBLE);
                        result = true;
                    }
                    if (content == null && activity.findViewById(R.id.title_bar_kernel) != null) {
                        ViewGroup titleBar = (ViewGroup) activity.findViewById(R.id.title_bar_kernel);
                        ViewGroup parent = (ViewGroup) titleBar.getParent();

                        if (oldView != null) {
                            if (oldView.getParent() == null) {
                                parent.removeView(oldView);
                            } else {
                                ((ViewGroup) oldView.getParent()).removeView(oldView);
                            }
                        }
                        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                        // The BELOW rule takes effect only if the title bar's parent is a
                        // RelativeLayout; the ad is added as a sibling directly under the title
                        // bar.
                        params1.addRule(RelativeLayout.BELOW, titleBar.getId());
                        parent.addView(adView, params1);
                        return true;
                    }

                    if (content == null) {
                        content = (ViewGroup) root.findViewWithTag(B.a(3103));
                        if (content == null) {
                            content = (ViewGroup) root.findViewWithTag(B.a(3101));
                        }
                        if (content != null) {
                            content.removeView(oldView);
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                            content.addView(adView, layoutParams);
                            content.setVisibility(View.VISIBLE);
                            return true;
                        }
                    }
                    return result;
                } else if (position == CdpAdPosition.HEADER) {
                    // Searches the view tree for the first ListView and wraps the ad in a new
                    // linear container that carries the space-code tag. The wrapper is added only
                    // if no header remains after the old one is removed, so a list that already
                    // has another header yields false.
                    ListView listView = findListView(root);
                    if (listView != null) {
                        adView.setTag(null);
                        listView.removeHeaderView(oldView);
                        if (listView.getHeaderViewsCount() == 0) {
                            AULinearLayout container = new AULinearLayout(activity);
                            container.addView(adView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                            container.setTag(spaceInfo.spaceCode);
                            listView.addHeaderView(container);
                            return true;
                        }
                    }
                    return false;
                } else if (position == CdpAdPosition.FOOTER) {
                    // Mirrors HEADER using footer views: the old tagged footer is removed, and the
                    // new wrapper is added only when the list then has no footers.
                    ListView listView = findListView(root);
                    if (listView != null) {
                        adView.setTag(null);
                        listView.removeFooterView(oldView);
                        if (listView.getFooterViewsCount() == 0) {
                            AULinearLayout container = new AULinearLayout(activity);
                            container.addView(adView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                            container.setTag(spaceInfo.spaceCode);
                            listView.addFooterView(container);
                            return true;
                        }
                    }
                    return false;
                } else if (position == CdpAdPosition.BOTTOM) {
                    // Wraps the ad in a relative layout aligned to the bottom, moves the tag to
                    // the wrapper, removes the previous tagged view and adds the wrapper to root
                    // with default params.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    AURelativeLayout layout = new AURelativeLayout(activity);
                    layout.addView(adView, layoutParams);
                    adView.setTag(null);
                    layout.setTag(spaceInfo.spaceCode);
                    root.removeView(oldView);
                    root.addView(layout);
                } else if (position == CdpAdPosition.FULL) {
                    // When the first object's bizExtInfo sets a specific key to a specific value,
                    // the object's action runs with its content and no view is added, yet the
                    // method still returns true. Otherwise the ad fills the content root.
                    Map<String, String> bizExtInfo = spaceInfo.spaceObjectList.get(0).bizExtInfo;
                    //有对应业务配置则执行动作，否则全屏展现
                    if (bizExtInfo != null && TextUtils.equals(bizExtInfo.get(B.a(3104)), B.a(3105))) {
                        AdMisc.executeAction(spaceInfo, spaceInfo.spaceObjectList.get(0), spaceInfo.spaceObjectList.get(0).content);
                    } else {
                        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        root.removeView(oldView);
                        root.addView(adView, layoutParams);
                    }
                } else if (position == CdpAdPosition.FLOAT_TOP) {
                    // Finds an anchor: the title bar, then a tagged view, then, for one activity
                    // class, another tagged view. Without an anchor it returns false. The ad is
                    // pinned top-left in root with a top margin equal to the anchor's height, so
                    // it sits just below the title area.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                    View title = root.findViewById(R.id.title_bar_kernel);
                    if (title == null) {
                        title = root.findViewWithTag(B.a(3101));
                    }

                    if (title == null && B.a(3100).equals(activity.getClass().getSimpleName())) {
                        try {
                            title = root.findViewWithTag(B.a(3102));
                        } catch (Exception e) {
                            AdLog.w(B.a(3106) + e);
                        }

                    }
                    if (title == null) {
                        return false;
                    }

                    // The anchor is forced visible before its height is taken, so a hidden title
                    // still produces a non-zero margin.
                    title.setVisibility(View.VISIBLE);
                    int spaceHeight = title.getVisibility() == View.VISIBLE ? (!(title.getParent() instanceof AUTitleBar) || ((AUTitleBar) title.getParent()).getVisibility() == View.VISIBLE ? title.getVisibility() == View.VISIBLE ? title.getHeight() : 0 : 0) : 0;
                    // For the one named activity class, the margin is the status bar height, when
                    // StatusBarUtil reports support, plus 48 dp; for example a 24 px status bar at
                    // density 3 gives 24 + 144 = 168 px. Other activities measure the anchor with
                    // unspecified specs and use its measured height.
                    if (B.a(3100).equals(activity.getClass().getSimpleName())) {
                        spaceHeight = (StatusBarUtil.isSupport() ? StatusBarUtil.getStatusBarHeight(activity) : 0) + DensityUtil.dip2px(activity, 48.0F);
                    } else {
                        title.measure(0, 0);
                        spaceHeight = title.getMeasuredHeight();
                    }
                    layoutParams.setMargins(0, spaceHeight, 0, 0);
                    layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
                    root.removeView(oldView);
                    root.addView(adView, layoutParams);
                } else {
                    return false;
                }
                return true;
            } catch (Exception e) {
                AdLog.e(B.a(3107), e);
                return false;
            }
        } else {
            AdBizLog.w(spaceInfo == null ? B.a(3108) : spaceInfo.spaceCode, B.a(3109), B.a(3110));
            return false;
        }
    }

    /**
     * Depth-first, pre-order search. The loop condition stops as soon as any subtree returns a
     * ListView, so the first one in child order is returned, or null when the tree has none.
     */
    private static ListView findListView(ViewGroup root) {
        ListView listView = null;
        int count = root.getChildCount();
        for (int i = 0; i < count && listView == null; ++i) {
            View child = root.getChildAt(i);
            if (child instanceof ListView) {
                listView = (ListView) child;
            } else if (child instanceof ViewGroup) {
                listView = findListView((ViewGroup) child);
            }
        }

        return listView;
    }

    /**
     * Returns a full-screen web content view when position is FULL and the first object's content
     * type is URL, ignoring case. Otherwise multiStyle picks the builder. Announcement with more
     * than one object is tested before single announcement, so several items get the vertical
     * scroller. An unknown style, or a builder returning null, is logged and null is returned.
     * multiStyle and the first object must be non-null.
     */
    private static View createAdView(final Activity activity, final SpaceInfo spaceInfo, CdpAdPosition position, Map<String, Bitmap> imgBitmapMap) {
        if (position == CdpAdPosition.FULL && CdpConstant.CONTENT_TYPE_URL.equalsIgnoreCase(spaceInfo.spaceObjectList.get(0).contentType)) {
            return AdContent.createWebContentView(activity, spaceInfo);
        }
        View view = null;
        String tag = B.a(3094);
        if (TextUtils.equals(spaceInfo.multiStyle.trim(), CdpConstant.MULTI_STYLE_ANNOUNCEMENT) && (spaceInfo.spaceObjectList.size() > 1)) {//多条滚动广播
            view = AdContent.createVerticalScrollView(activity, spaceInfo);
        } else if (TextUtils.equals(spaceInfo.multiStyle.trim(), CdpConstant.MULTI_STYLE_ROTATION)) {
            view = AdContent.createBannerView(activity, spaceInfo, imgBitmapMap);
        } else if (TextUtils.equals(spaceInfo.multiStyle.trim(), CdpConstant.MULTI_STYLE_LIST)) {
            view = AdContent.showLayoutView(activity, spaceInfo, imgBitmapMap);
        } else if (TextUtils.equals(spaceInfo.multiStyle.trim(), CdpConstant.MULTI_STYLE_ANNOUNCEMENT)) {//单条滚动广播
            view = AdContent.createAnnouncementSpace(activity, spaceInfo);
        } else if (TextUtils.equals(spaceInfo.multiStyle.trim(), CdpConstant.MULTI_STYLE_BANNER)) {
            view = AdContent.createSpaceLayout(activity, spaceInfo, imgBitmapMap);
        } else if (TextUtils.equals(spaceInfo.multiStyle.trim(), CdpConstant.MULTI_STYLE_NOTIFY)) {//通知(信息)
            view = AdContent.createNotifyView(activity, spaceInfo);
        } else if (TextUtils.equals(spaceInfo.multiStyle.trim(), CdpConstant.MULTI_STYLE_LAUNCHER)) {//Splash
            // The splash built on this path gets no event handler, unlike the launcher branch of
            // the positional showAD.
            view = createSplashView(activity, spaceInfo, null);
        } else if (TextUtils.equals(spaceInfo.multiStyle.trim(), CdpConstant.MULTI_STYLE_BUOY)) {
            view = createFloatView(B.a(3095), activity, spaceInfo, imgBitmapMap);
        } else if (TextUtils.equals(spaceInfo.multiStyle.trim(), CdpConstant.MULTI_STYLE_FEED)) {//Feed流
            view = AdContent.getFeedList(activity, spaceInfo, imgBitmapMap);
        } else {
            AdBizLog.w(spaceInfo.spaceCode, tag, B.a(3096) + spaceInfo.multiStyle);
        }
        if (view == null) {
            AdBizLog.w(spaceInfo.spaceCode, tag, B.a(3097));
        }
        return view;
    }

    /**
     * Requires a non-null space, a non-empty object list and a non-null multiStyle. Later code
     * reads the first object and trims multiStyle without further checks, relying on these tests;
     * location is not checked here.
     */
    private static boolean isValidSpace(SpaceInfo spaceInfo) {
        if (spaceInfo == null) {
            return false;
        }
        if (spaceInfo.spaceObjectList == null) {
            return false;
        }
        if (spaceInfo.spaceObjectList.isEmpty()) {
            return false;
        }
        if (spaceInfo.multiStyle == null) {
            return false;
        }
        return true;
    }

    /**
     * Snapshot of a view waiting for resumePending. The activity and container are weak, so a
     * parked entry does not keep them alive, while the view and space are held strongly. A null
     * position marks a container entry, and timestamp records when the entry was created.
     */
    public static class PendingInfo {
        WeakReference<Activity> activityRef;
        WeakReference<CdpAdvertisementViewLogic> logicRef;
        View view;
        SpaceInfo spaceInfo;
        CdpAdPosition position;
        long timestamp;
    }

    /**
     * A null or finishing activity, a missing container or a null view is logged, and false is
     * reported when a container exists. Otherwise all view changes run on the UI thread: clear,
     * add, make visible, remember the space, record the show and report true. Rotation style adds
     * the view with default params. Announcement uses the same height rule as placeAdView. Buoy
     * uses its width and height in dp when positive, else match-parent width and wrap-content
     * height.
     */
    private static void showInViewLogic(final Activity activity, final CdpAdvertisementViewLogic viewLogic, final View view, final SpaceInfo spaceInfo) {
        if (activity == null || activity.isFinishing() || viewLogic == null || view == null) {
            String errorMsg = B.a(3089) + spaceInfo.spaceCode;
            AdBizLog.w(spaceInfo.spaceCode, B.a(3090), errorMsg);
            if (viewLogic != null) {
                viewLogic.returnShowResult(false);
            }
        } else {
            System.err.println(B.a(3088));
            if (activity.isFinishing()) {
                return;
            }

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewLogic.removeAllViews();
                    // Cleared before adding so the container never pairs the new view with the
                    // previous space; it is set again only after the view is added and shown.
                    viewLogic.lastShowSpaceInfo = null;
                    if (CdpConstant.MULTI_STYLE_ROTATION.equalsIgnoreCase(spaceInfo.multiStyle)) {//banner占满可用整个屏幕的宽度.
                        viewLogic.addView(view);
                    } else {
                        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        int width = ViewGroup.LayoutParams.MATCH_PARENT;
                        if (TextUtils.equals(spaceInfo.multiStyle.trim(), CdpConstant.MULTI_STYLE_ANNOUNCEMENT)) {
                            if (spaceInfo.height > 0) {
                                height = AdContent.dip2px(activity, spaceInfo.height);
                            } else {
                                height = AdContent.dip2px(activity, 36.0);
                            }
                        } else if (TextUtils.equals(spaceInfo.multiStyle.trim(), CdpConstant.MULTI_STYLE_BUOY)) {//悬浮按钮
                            if (spaceInfo.width > 0) {
                                width = AdContent.dip2px(activity, spaceInfo.width);
                            }
                            if (spaceInfo.height > 0) {
                                height = AdContent.dip2px(activity, spaceInfo.height);
                            }
                        }
                        viewLogic.addView(view, new RelativeLayout.LayoutParams(width, height));
                    }


                    viewLogic.setVisibility(View.VISIBLE);
                    viewLogic.lastShowSpaceInfo = spaceInfo;
                    //反馈下展现
                    recordShowBehavior(spaceInfo, true);
                    viewLogic.returnShowResult(true);
                }
            });
        }
    }

    /**
     * Removes the old tagged view and dialog for the space, then builds a NormalSplash for the
     * first object only when it has an href URL and a specific bizExtInfo key. Its callback wraps
     * the given event handler, which may be null. Returns null when the space has no objects or
     * the object lacks those values.
     */
    private static View createSplashView(final Activity activity, SpaceInfo spaceInfo, final CdpAdvertisementService.IAdEventHandler eventHandler) {
        String tag = B.a(3079);
        if (activity == null || spaceInfo == null || spaceInfo.spaceObjectList == null || spaceInfo.spaceObjectList.size() <= 0) {
            AdBizLog.w(spaceInfo.spaceCode, tag, B.a(3082));
            return null;
        } else {
            ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
            View oldView = root.findViewWithTag(spaceInfo.spaceCode);
            if (oldView != null) {
                root.removeView(oldView);
            }
            removeDialogs(spaceInfo.spaceCode);
            final SpaceObjectInfo spaceObjectInfo = spaceInfo.spaceObjectList.get(0);
            String hrefUrl = spaceObjectInfo.getHrefUrl();//图片的网络地址
            if (!TextUtils.isEmpty(hrefUrl) && spaceObjectInfo.bizExtInfo != null && spaceObjectInfo.bizExtInfo.get(B.a(3080)) != null) {
                NormalSplash cdpSplash = new NormalSplash(activity, spaceInfo, spaceObjectInfo);
                cdpSplash.setSplashCallback(new SplashActions(eventHandler));
                return cdpSplash;
            } else {
                AdBizLog.w(spaceInfo.spaceCode, tag, B.a(3081));
                return null;
            }
        }
    }

    //普通的广告需要带上eventHandler
    public static void showAD(final Activity activity, final SpaceInfo spaceInfo, final Map<String, Bitmap> imgBitmapMap, final CdpAdvertisementService.IAdEventHandler eventHandler) {
        // Returns silently for a null or finishing activity or a null space. A valid space needs a
        // known position unless it is a launcher space. Launcher spaces build a splash. FULL
        // banners whose first object is picture-text, lottie or picture go to showLayoutView. BUOY
        // banners with a picture build a float view, and FULL banners with one specific content
        // type open a notice dialog. Everything else is built by createAdView and placed, after H5
        // readiness when any object has URL or HTML content.
        if (activity == null || activity.isFinishing() || spaceInfo == null) {
            return;
        }

        if (isValidSpace(spaceInfo)) {
            CdpAdPosition position = findPosition(spaceInfo);
            boolean isLauncherSpace = isLauncherSpace(spaceInfo);
            if (position == null && !isLauncherSpace) {
                String errorMsg = B.a(3140) + spaceInfo.location + B.a(3141) + spaceInfo.spaceCode;
                AdBizLog.w(spaceInfo.spaceCode, B.a(3138), errorMsg);
                return;
            }
            AdBizLog.w(spaceInfo.spaceCode, B.a(3138), B.a(3142) + spaceInfo.toString());
            // The launcher test comes first, so a launcher space never reaches the positional
            // branches. Those branches compare location with FULL's name exactly, so a location
            // that findPosition accepts only after trimming or case folding falls through to the
            // generic path.
            if (isLauncherSpace) {//启动页上的
                createSplashView(activity, spaceInfo, eventHandler);
            } else if (TextUtils.equals(spaceInfo.location, CdpAdPosition.FULL.name()) &&
                    TextUtils.equals(spaceInfo.multiStyle, CdpConstant.MULTI_STYLE_BANNER) &&
                    (CdpConstant.CONTENT_TYPE_PIC_TEXT.equals(spaceInfo.spaceObjectList.get(0).contentType)
                            || CdpConstant.CONTENT_TYPE_LOTTIE.equals(spaceInfo.spaceObjectList.get(0).contentType)
                            || CdpContentEum.isPicture(spaceInfo.spaceObjectList.get(0).contentType))) {//单条广告，且是文案或lottie，不受Viewlogic控制,独立
                showLayoutView(activity, spaceInfo, imgBitmapMap);
            } else if (CdpAdPosition.isBUOY(spaceInfo.location) &&
                    TextUtils.equals(spaceInfo.multiStyle, CdpConstant.MULTI_STYLE_BANNER) &&
                    (CdpContentEum.isPicture(spaceInfo.spaceObjectList.get(0).contentType))) {
                createFloatView(B.a(3143), activity, spaceInfo, imgBitmapMap);
            } else if (TextUtils.equals(spaceInfo.location, CdpAdPosition.FULL.name())
                    && TextUtils.equals(spaceInfo.multiStyle, CdpConstant.MULTI_STYLE_BANNER)
                    && B.a(3144).equals(spaceInfo.spaceObjectList.get(0).contentType)) {
                AdContent.showNoticeDialog(activity, spaceInfo, spaceInfo.spaceObjectList.get(0));
            } else {
                if (hasUrlContent(spaceInfo) || hasHtmlContent(spaceInfo)) {
                    H5Service h5Service = MicroServiceUtil.getExtServiceByInterface(H5Service.class);
                    if (h5Service == null) {
                        AdBizLog.w(spaceInfo.spaceCode, B.a(3138), B.a(3145));
                    } else {
                        h5Service.ucIsReady(new H5UcReadyCallBack() {
                            @Override
                            public void usIsReady(boolean flag) {
                                if (flag) {
                                    AdBizLog.w(spaceInfo.spaceCode, B.a(13767), B.a(13768) + spaceInfo.spaceCode);
                                    View view = AdHelper.createAdView(activity, spaceInfo, position, imgBitmapMap);
                                    placeOrPend(activity, spaceInfo, position, view);
                                } else {
                                    AdBizLog.w(spaceInfo.spaceCode, B.a(13767), B.a(13769) + spaceInfo.spaceCode);
                                }
                            }
                        });
                    }
                } else {
                    View view = createAdView(activity, spaceInfo, position, imgBitmapMap);
                    placeOrPend(activity, spaceInfo, position, view);
                }
            }
        } else {
            AdBizLog.w(spaceInfo.spaceCode, B.a(3138), B.a(3139) + spaceInfo.spaceCode);
        }
    }

    /**
     * A null view is logged and dropped. Otherwise pendIfNeeded may park it together with its
     * position, so resumePending later routes it to placeOnUiThread; if it is not parked, it is
     * placed now.
     */
    private static void placeOrPend(final Activity activity, final SpaceInfo spaceInfo, final CdpAdPosition position, final View view) {
        if (view == null) {
            AdBizLog.w(spaceInfo.spaceCode, B.a(3098), B.a(3099));
            return;
        }
        if (pendIfNeeded(spaceInfo, view, activity, null, position)) {
            return;
        }
        placeOnUiThread(activity, view, spaceInfo, position);
    }

    /**
     * Posts placement to the UI thread; runOnUiThread runs it immediately when already on that
     * thread. A show is recorded only when placeAdView returns true. A null activity, possible
     * after a weak reference was cleared, does nothing.
     */
    private static void placeOnUiThread(final Activity activity, final View view, final SpaceInfo spaceInfo,
                                        final CdpAdPosition position) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (placeAdView(activity, view, spaceInfo, position)) {
                        recordShowBehavior(spaceInfo, false);
                    }
                } catch (Exception e) {
                    AdBizLog.e(spaceInfo.spaceCode, B.a(13781), B.a(13782), e);
                }

            }
        });
    }

    /**
     * Container shows of a rotation space with exactly one object send single-object feedback;
     * every other show, including all placements through placeAdView, is reported as a space show.
     * For example, a one-object rotation space in a container sends feedback, while the same space
     * placed at TOP reports a show.
     */
    private static void recordShowBehavior(SpaceInfo spaceInfo, boolean isShowInContainer) {
        if (isShowInContainer
                && TextUtils.equals(spaceInfo.multiStyle, CdpConstant.MULTI_STYLE_ROTATION)
                && CollectionUtils.size(spaceInfo.spaceObjectList) == 1) {
            sendSingleObjectFeedback(spaceInfo);
        } else {
            AdSpaceBehaviorManager.getInstance().onUerBehaviorShow(spaceInfo);
        }
    }

    /**
     * If root already holds an AdFloatView for this space code and isNewSpaceInfo reports no
     * change, that view is notified and returned as is. Otherwise any old tagged view is removed,
     * and a new AdFloatView initialised from the first object is returned. Returns null for a
     * missing activity or an empty space.
     */
    private static AdFloatView createFloatView(String tag, Activity activity, SpaceInfo spaceInfo, Map<String, Bitmap> imgBitmapMap) {
        if (activity == null || spaceInfo == null || spaceInfo.spaceObjectList == null || spaceInfo.spaceObjectList.size() <= 0) {
            AdLog.d(B.a(3084));
        } else {
            ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
            View oldView = root.findViewWithTag(spaceInfo.spaceCode);

            if (oldView instanceof AdFloatView) {
                AdFloatView adFloatView = (AdFloatView) oldView;
                if (!adFloatView.isNewSpaceInfo(spaceInfo)) {
                    adFloatView.notifyHasShowed();
                    AdLog.d(B.a(3083));
                    return adFloatView;
                }
            }
            if (oldView != null) {
                root.removeView(oldView);
            }
            final SpaceObjectInfo spaceObjectInfo = spaceInfo.spaceObjectList.get(0);
            AdFloatView adFloatView = new AdFloatView(activity);
            adFloatView.init(tag, spaceInfo, spaceObjectInfo, imgBitmapMap);
            return adFloatView;
        }
        return null;
    }

    /**
     * Decides whether a built view must wait instead of being shown. FULL spaces are never parked
     * when their first object is picture-text, lottie or picture, or when its bizExtInfo sets a
     * specific key to a specific value. Otherwise a view is parked only if some object has URL
     * content; HTML alone never parks. Returns true when the view was parked.
     */
    private static boolean pendIfNeeded(final SpaceInfo spaceInfo, View view, Activity activity, CdpAdvertisementViewLogic viewLogic, CdpAdPosition position) {
        final SpaceObjectInfo spaceObjectInfo = spaceInfo.spaceObjectList.get(0);
        if (position == CdpAdPosition.FULL) {
            if (CdpConstant.CONTENT_TYPE_PIC_TEXT.equals(spaceObjectInfo.contentType) ||
                    CdpConstant.CONTENT_TYPE_LOTTIE.equals(spaceObjectInfo.contentType) ||
                    CdpContentEum.isPicture(spaceObjectInfo.contentType)) {
                return false;
            }
            Map<String, String> bizExtInfo = spaceObjectInfo.bizExtInfo;
            if (bizExtInfo != null && TextUtils.equals(bizExtInfo.get(B.a(3091)), B.a(3092))) {
                return false; //不处理，由外部来处理
            }
        }
        if (view != null && hasUrlContent(spaceInfo)) {
            PendingInfo pendingInfo = new PendingInfo();
            pendingInfo.activityRef = new WeakReference<Activity>(activity);
            pendingInfo.logicRef = new WeakReference<CdpAdvertisementViewLogic>(viewLogic);
            pendingInfo.view = view;
            pendingInfo.spaceInfo = spaceInfo;
            pendingInfo.position = position;
            pendingInfo.timestamp = System.currentTimeMillis();

            // Reuses the current pending session id when one is set, so a view parked while that
            // id is current is stored under the same id; otherwise a new id is derived from the
            // space.
            String sessionId = TextUtils.isEmpty(AdPendingViewManager.API.getPendingSessionID())?
                            AdPendingViewManager.pendingId(spaceInfo):AdPendingViewManager.API.getPendingSessionID();
            AdPendingViewManager.API.put(sessionId, pendingInfo);
            //一段时间后若没有继续展现，则退出h5页面
            AdLog.d(B.a(3093) + sessionId);
            scheduleExitPending(sessionId);
            AdPendingViewManager.API.setPendingSessionID(sessionId);
            return true;
        }

        return false;
    }

    /**
     * After 30 * 1000 = 30000 ms on the main looper, removes the entry if it is still present and,
     * when the parked view's tag is an H5Page, exits that page. An entry already taken by
     * resumePending makes the timer do nothing. Exceptions are logged so the posted runnable does
     * not throw on the main thread.
     */
    private static void scheduleExitPending(final String sessionId) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    PendingInfo pendingInfo = AdPendingViewManager.API.remove(sessionId);
                    if (pendingInfo != null) {
                        AdLog.w(B.a(13708) + sessionId);
                        if (pendingInfo.view != null && pendingInfo.view.getTag() instanceof H5Page) {
                            ((H5Page) pendingInfo.view.getTag()).exitPage();
                        }
                    }
                } catch (Exception ex) {
                    AdLog.e(ex);
                }

            }
        }, 30 * 1000);
    }
}
