/*
 * Supplies the pages of an ad banner, building each page's view from the SpaceObjectInfo carried
 * in its banner item and keeping one recycled view per position. getView first reuses a view that
 * destroyItem parked in the slot for that index. Otherwise it builds a picture, Lottie or web view
 * through AdContent, falling back to an empty ImageView. The index stored as each view's tag lets
 * destroyItem put the view back in the right slot. drawMap and the space info should be set before
 * pages are built, since getView passes them straight to the builders.
 */
package com.mpaas.cdp.ui.banner;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alipay.mobile.antui.basic.banner.BannerView;
import com.mpaas.cdp.CdpContentEum;
import com.mpaas.cdp.impl.AdContent;
import com.mpaas.cdp.structure.SpaceInfo;
import com.mpaas.cdp.structure.SpaceObjectInfo;
import com.mpaas.cdp.util.AccessibilityUtil;
import com.mpaas.cdp.util.AdLog;

import java.util.List;
import java.util.Map;

import strings.NativeBridge;

public class AdBannerPagerAdapter extends BannerView.BaseBannerPagerAdapter {

    private final static String TAG = null;
    private ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    /**
     * One slot per banner item, sized in the constructor; a slot holds a removed view until the
     * same index is requested again.
     */
    private View[] cachedViewItems;
    private Map<String, Bitmap> drawMap;
    private SpaceInfo mSpaceInfo;

    static {
        NativeBridge.a(AdBannerPagerAdapter.class, 1522);
    }

    public AdBannerPagerAdapter(BannerView banner, List<BannerView.BannerItem> items) {
        super(banner, items);
        cachedViewItems = new ImageView[items.size()];
    }

    @Override
    public View getView(ViewGroup container, int index) {
        if (cachedViewItems != null
                && index < cachedViewItems.length
                && cachedViewItems[index] != null) {
            View cachedView = cachedViewItems[index];
            // Clearing the slot hands the view back to the container, so the same cached view is
            // not handed out twice.
            cachedViewItems[index] = null;
            container.addView(cachedView, layoutParams);
            return cachedView;
        }

        View view = null;
        BannerView.BannerItem item = items.get(index);
        SpaceObjectInfo param = (SpaceObjectInfo) item.param;
        // The three checks are independent, so if a content type matched more than one, the last
        // matching builder's view is used.
        if (CdpContentEum.isPicture(param.contentType)) {
            view = AdContent.getImgView((Activity) container.getContext(),
                    param.getHrefUrl(), param, false, null, drawMap);
        }
        if (CdpContentEum.isLottie(param.contentType)) {
            view = AdContent.getLottieView((Activity) container.getContext(), mSpaceInfo, param);
        }
        if (CdpContentEum.isWeb(param.contentType)) {
            view = AdContent.getWebViewByURL((Activity) container.getContext(),
                    param.actionUrl, param, mSpaceInfo, true);
        }

        // Keeps the pager supplied with a page even when no builder matched or a builder returned
        // null.
        if (view == null) {
            view = new ImageView(container.getContext());
            AdLog.e(NativeBridge.a(10867));
        }

        container.addView(view, layoutParams);
        if (!TextUtils.isEmpty(item.contentDesc)) {
            view.setContentDescription(item.contentDesc);
        }
        AccessibilityUtil.setDisable(view);
        // destroyItem reads this tag to find the cache slot.
        view.setTag(Integer.valueOf(index));
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Any failure here, such as a view without an Integer tag, is swallowed and the view is
        // simply not cached.
        try {
            View view = (View) object;
            container.removeView(view);

            // 回收view
            int index = (Integer) view.getTag();
            // Indexes beyond the array are dropped rather than cached.
            if (cachedViewItems != null && index < cachedViewItems.length) {
                cachedViewItems[index] = (ImageView) view;
            }
        } catch (Exception e) {
        }
    }

    public Map<String, Bitmap> getDrawMap() {
        return drawMap;
    }

    public void setDrawMap(Map<String, Bitmap> drawMap) {
        this.drawMap = drawMap;
    }

    public SpaceInfo getSpaceInfo() {
        return mSpaceInfo;
    }

    public void setSpaceInfo(SpaceInfo spaceInfo) {
        this.mSpaceInfo = spaceInfo;
    }
}
