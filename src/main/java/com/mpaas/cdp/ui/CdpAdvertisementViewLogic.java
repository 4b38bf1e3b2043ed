/*
 * Drives one advertisement slot view: it works out the slot's space code, gets that slot's
 * SpaceInfo, renders it, and reports whether showing succeeded. Requests come in through initView
 * or updateSpaceCode and go to getAdInfo. getAdInfo tries a locally held announcement first, then
 * a memory cache, then an asynchronous service fetch, and every successful path ends in showAd.
 * After a fetch it registers a weakly held change callback, so a later data change goes back into
 * updateSpaceCode and repeats the flow. mSpaceCode is shared state, set by the layout attribute,
 * by setSpaceCode, or by any non-empty code passed in.
 */
package com.mpaas.cdp.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alipay.mobile.antui.basic.banner.BannerView;
import com.alipay.mobile.common.utils.StringUtils;
import com.mpaas.cdp.CdpAdvertisementService;
import com.mpaas.cdp.CdpAdvertisementView;
import com.mpaas.cdp.biz.IAdDataChangeCallBack;
import com.mpaas.cdp.biz.logic.pool.DataPoolWrapper;
import com.mpaas.cdp.biz.misc.AdMisc;
import com.mpaas.cdp.impl.AdHelper;
import com.mpaas.cdp.impl.CdpAdvertisementServiceImpl;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.util.AdLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import strings.NativeBridge;

/**
 * 广告位逻辑
 */
public class CdpAdvertisementViewLogic implements CdpAdvertisementView.ICdpAdvertisementViewLogic {

    /**
     * Registered with the service for each space code. It holds the logic only through a weak
     * reference, so the registration does not keep a discarded view's logic alive, and it does
     * nothing once that logic has been collected.
     */
    private static class AdViewDataChangedCallback implements IAdDataChangeCallBack {

        WeakReference<CdpAdvertisementViewLogic> weakRef;
        String spaceCode;

        public AdViewDataChangedCallback(String spaceCode, CdpAdvertisementViewLogic advertisementView) {
            this.spaceCode = spaceCode;
            weakRef = new WeakReference<CdpAdvertisementViewLogic>(advertisementView);
        }

        @Override
        public void onChange(SpaceInfo spaceInfo) {
            // A null SpaceInfo falls back to the code captured at registration, so the view still
            // re-queries its own slot.
            String infoSpaceCode = spaceInfo == null ? spaceCode : spaceInfo.spaceCode;

            if (weakRef != null) {
                CdpAdvertisementViewLogic advertisementView = weakRef.get();
                if (advertisementView != null) {
                    // Calls getAdInfo again with no context params and onlyUpdateData false, so
                    // the changed data is fetched and shown again.
                    advertisementView.updateSpaceCode(infoSpaceCode);

                    AdLog.d(NativeBridge.getString(36511) + infoSpaceCode);
                }
            }
        }
    }

    /**
     * When true, dispatchTouchEvent asks the parent not to intercept touch events, so gestures
     * stay with this view.
     */
    private boolean mScrollDisable;

    private CdpAdvertisementView mAdvertisementView;
    private String mSpaceCode;

    // 统计相关
    private IonShowNotify onShowNotify = null; // 广告显示回调
    /**
     * Object ids already reported by feedbackRotationShow. Each showAd clears the list, so a new
     * rendering reports each object once again.
     */
    private List<String> hadfeedbackObjectidList = new ArrayList<String>(); // 已经统计曝光的对象
    public SpaceInfo lastShowSpaceInfo;
    /**
     * Nothing in this class assigns these fields, so getLastShowInfos returns null until outside
     * code sets lastShowInfoMap.
     */
    public Map<String, Object> lastShowInfoMap;

    /**
     * 取分隔符前的第一段
     */
    public static String decodeKey(String key) {
        // Null or empty keys are returned as they are.
        if (TextUtils.isEmpty(key)) {
            return key;
        }
        // TextUtils.split treats the separator as a regular expression. For a key shaped A<sep>B,
        // the result is A.
        String[] parts = TextUtils.split(key, NativeBridge.getString(17448));
        if (parts.length > 0) {
            return parts[0];
        }
        return NativeBridge.getString(17449);
    }

    public CdpAdvertisementViewLogic(CdpAdvertisementView adControllerView) {
        mAdvertisementView = adControllerView;
    }

    /**
     * 获取广告位数据并展示
     */
    private void getAdInfo(final Activity activity, String spaceCode, Map<String, String> contextParam, boolean onlyUpdateData) {
        // With neither a new code nor a stored one, there is no slot to query, and no result is
        // reported.
        if (StringUtils.isEmpty(spaceCode) && StringUtils.isEmpty(mSpaceCode)) {
            return;
        }

        // 未传入广告位时沿用已设置的广告位
        if (!StringUtils.isEmpty(spaceCode)) {
            this.mSpaceCode = spaceCode;
        }

        // 如果是动态公告，先获取动态公告数据
        SpaceInfo spaceInfo = getLocalAnnouncementSpaceInfo();
        // A stored announcement wins and returns early, so neither the service fetch nor the
        // change-callback registration happens on this path.
        if (spaceInfo != null) {
            AdLog.d(NativeBridge.getString(17450) + spaceInfo);
            showAd(activity, spaceInfo);
            return;
        }

        // Without the service there is no fetch and no callback registration, and the listener is
        // not notified.
        if (CdpAdvertisementServiceImpl.getInstance() == null) {
            AdLog.w(NativeBridge.getString(17451));
            return;
        }

        // 尝试从内存缓存中获取
        if (TextUtils.equals(spaceCode, NativeBridge.getString(17452))) {
            // This path is taken only when the passed code equals one particular NativeBridge
            // string. The lookup itself uses mSpaceCode.
            spaceInfo = CdpAdvertisementServiceImpl.getInstance().queryCachedSpaceInfo(mSpaceCode);
            if (spaceInfo != null && AdMisc.isResCached(spaceInfo)) {
                showAd(activity, spaceInfo);
                return;
            } else {
                // A cache miss, or cached data whose resources are not cached, reports false but
                // does not return, so the service fetch below still runs.
                returnShowResult(false);
            }
        }

        // mSpaceCode is fetched rather than the raw argument, so a null argument reuses the stored
        // slot.
        CdpAdvertisementServiceImpl.getInstance().getSpaceInfoByCode(mSpaceCode, contextParam,
                onlyUpdateData, new CdpAdvertisementService.IAdGetSingleSpaceInfoCallBack() {

                    // Set by onSuccess. If the service reports failure after a success, the
                    // listener is not told false.
                    boolean hadCallback;

                    @Override
                    public void onFail() {
                        if (!hadCallback) {
                            returnShowResult(false);
                        }

                        AdLog.d(new StringBuilder(NativeBridge.getString(17944)).append(hadCallback).toString());
                    }

                    @Override
                    public void onSuccess(SpaceInfo spaceInfo) {
                        hadCallback = true;
                        showAd(activity, spaceInfo);
                    }
                });

        // 注册回调广告位数据更新的回调
        registerAdvertisementViewCallBack(mSpaceCode);
    }

    /**
     * 如果是动态公告，获取动态公告数据 数据刷新时，也是通过广告位资源变化的方式通知的。
     * 通过onChange更新数据后，在走到本方法时，可以获取更新后的数据，此时更新就会生效
     */
    private SpaceInfo getLocalAnnouncementSpaceInfo() {
        // A null code gives null, so getAdInfo goes on to the service. A code with no entry in the
        // announcement map also gives null.
        if (mSpaceCode == null) {
            return null;
        } else {
            return DataPoolWrapper.getInstance().viewAnnouncementSpaceInfoMap().get(mSpaceCode);
        }
    }

    public void addView(View child) {
        mAdvertisementView.addView(child);
    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Always returns true. Its only effect is to pass mScrollDisable to the parent's
        // disallow-intercept flag.
        if (mAdvertisementView.getParent() != null) {
            mAdvertisementView.getParent().requestDisallowInterceptTouchEvent(mScrollDisable);
        }

        return true;
    }

    public void feedbackRotationShow(String spaceCode, String objectID, String extendInfo) {
        if (TextUtils.isEmpty(objectID)) {
            return;
        }

        // Empty and repeated ids are ignored, so each object id is logged at most once between
        // showAd calls.
        if (hadfeedbackObjectidList.contains(objectID)) {
            return;
        }
        hadfeedbackObjectidList.add(objectID);

        AdLog.d(NativeBridge.getString(17453) + objectID);
    }

    public Map<String, Object> getLastShowInfos() {
        return lastShowInfoMap;
    }

    public IonShowNotify getOnShowNotify() {
        return onShowNotify;
    }

    public String getSpaceCode() {
        return mSpaceCode;
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // The ad styleable array and the ad_space_code index come from CdpResourceIds. The
            // TypedArray is recycled after the single read.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, CdpResourceIds.styleable.ad);
            String spaceCode = typedArray.getString(CdpResourceIds.styleable.ad_space_code);
            setSpaceCode(spaceCode);
            typedArray.recycle();
        }

        AdLog.d(new StringBuilder(NativeBridge.getString(17454)).append(mSpaceCode).toString());

        // The cast requires the context to be an Activity. Passing a null code makes getAdInfo use
        // the code read from the attributes.
        getAdInfo((Activity) context, null, null, false);
    }

    public boolean isScrollDisable() {
        return mScrollDisable;
    }

    protected void onAttachedToWindow() {
        AdLog.d(new StringBuilder(NativeBridge.getString(17455)).append(getSpaceCode()).toString());
    }

    protected void onDetachedFromWindow() {
        AdLog.d(new StringBuilder(NativeBridge.getString(17456)).append(getSpaceCode()).toString());
    }

    public void registerAdvertisementViewCallBack(String spaceCode) {
        // Empty codes are skipped, so no callback is registered for an unset slot.
        if (TextUtils.isEmpty(spaceCode)) {
            return;
        }

        if (CdpAdvertisementServiceImpl.getInstance() != null) {
            // The key joins the space code, a NativeBridge separator and the host context's class
            // name, so the same slot on different screens gets separate callbacks.
            CdpAdvertisementServiceImpl.getInstance().registerAdvertisementViewCallBack(spaceCode + NativeBridge.getString(17457)
                            + mAdvertisementView.getContext().getClass().getName(),
                    new AdViewDataChangedCallback(spaceCode, this));
        }
    }

    public void removeAllViews() {
        mAdvertisementView.removeAllViews();
    }

    public void returnShowResult(boolean result) {
        // The listener is optional. Without one, the result is only logged.
        if (onShowNotify != null) {
            onShowNotify.onShow(result);
        }

        AdLog.d(new StringBuilder(NativeBridge.getString(17458)).append(result).append(NativeBridge.getString(17459)).append(mSpaceCode).toString());
    }

    public void setOnShowNotify(IonShowNotify onShowNotify) {
        this.onShowNotify = onShowNotify;
    }

    public boolean setRotationViewRunning(boolean isRunning) {
        try {
            // Expects the view's first child to be a ViewGroup whose first child is a BannerView.
            // Returns true only when that banner is started or stopped, and false for any other
            // layout or on an exception.
            if (mAdvertisementView.getChildCount() > 0 && mAdvertisementView.getChildAt(0) instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) mAdvertisementView.getChildAt(0);

                if (viewGroup == null || viewGroup.getChildCount() <= 0) {
                    AdLog.d(NativeBridge.getString(17462));

                    return false;
                }

                View childView = viewGroup.getChildAt(0);

                if (childView instanceof BannerView) {
                    BannerView drawableRotationView = (BannerView) childView;

                    if (isRunning) {
                        drawableRotationView.startRotation();
                    } else {
                        drawableRotationView.stopRotation();
                    }

                    AdLog.d(NativeBridge.getString(17460) + String.valueOf(isRunning));
                    return true;
                }
            }
        } catch (Exception e) {
            AdLog.e(NativeBridge.getString(17461), e);
        }

        AdLog.d(NativeBridge.getString(17462));
        return false;
    }

    public void setScrollDisable(boolean scrollDisable) {
        this.mScrollDisable = scrollDisable;
    }

    public void setSpaceCode(String spaceCode) {
        this.mSpaceCode = spaceCode;
    }

    public void setVisibility(int visibility) {
        mAdvertisementView.setVisibility(visibility);
    }

    /**
     * 在UI线程展示广告
     */
    public void showAd(final Activity activity, final SpaceInfo spaceInfo) {
        // A null activity or null data is ignored without notifying the listener.
        if (activity == null || spaceInfo == null) {
            return;
        }

        AdMisc.filterSpaceInfo(spaceInfo);

        // 重置已统计曝光的对象列表
        hadfeedbackObjectidList.clear();

        // The tag records which space code the view is currently showing.
        mAdvertisementView.setTag(spaceInfo.spaceCode);

        // 预解码
        final Map preDecodeImgMap = AdHelper.preDecodeImgAd(spaceInfo);

        // Pre-decoding runs on the calling thread before this post, and only rendering runs on the
        // UI thread. runOnUiThread runs the task immediately if the caller is already on that
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    AdLog.i(NativeBridge.getString(17833) + Thread.currentThread().getName());

                    // 渲染UI
                    AdHelper.showAD(activity, CdpAdvertisementViewLogic.this, spaceInfo, preDecodeImgMap);
                } catch (Exception e) {
                    // 渲染异常在此捕获，不影响其他资源的展示
                    AdLog.e(NativeBridge.getString(17834), e);
                }
            }
        });
    }

    /**
     * Builds the key from the stored mSpaceCode. If that is null, string concatenation makes the
     * key begin with the text null.
     */
    public void unregisterAdvertisementViewCallBack() {
        if (CdpAdvertisementServiceImpl.getInstance() != null) {
            CdpAdvertisementServiceImpl.getInstance().unregisterAdvertisementViewCallBack(
                    mSpaceCode + NativeBridge.getString(17463) + mAdvertisementView.getContext().getClass().getName());
        }
    }

    /**
     * Builds the same shape of key from an explicit code, so a slot other than the current one can
     * be removed.
     */
    public void unregisterAdvertisementViewCallBack(String spaceCode) {
        if (CdpAdvertisementServiceImpl.getInstance() != null) {
            CdpAdvertisementServiceImpl.getInstance().unregisterAdvertisementViewCallBack(spaceCode + NativeBridge.getString(17464)
                    + mAdvertisementView.getContext().getClass().getName());
        }
    }

    @Override
    public void updateSpaceCode(String spaceCode) {
        // Delegates with no context params and onlyUpdateData false.
        updateSpaceCode(spaceCode, null, false);
    }

    public void addView(View child, ViewGroup.LayoutParams params) {
        mAdvertisementView.addView(child, params);
    }

    @Override
    public void updateSpaceCode(String spaceCode, Map<String, String> contextParam, boolean onlyUpdateData) {
        AdLog.d(NativeBridge.getString(17465) + spaceCode + NativeBridge.getString(17466) + contextParam + NativeBridge.getString(17467) + onlyUpdateData);

        // Uses the same Activity cast as initView, here applied to the view's own context.
        getAdInfo((Activity) mAdvertisementView.getContext(), spaceCode, contextParam, onlyUpdateData);
    }

    /**
     * Receives the boolean passed to returnShowResult.
     */
    public interface IonShowNotify {
        void onShow(boolean shown);
    }

}
