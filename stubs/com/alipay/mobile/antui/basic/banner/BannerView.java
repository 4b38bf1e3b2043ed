/*
 * Stand-in for AntUI's rotating banner (outside UI library, not served): a ViewPager over the
 * adapter's items that turns to the next page every interval while rotation runs, and tells the
 * page-selected listener of each page shown.
 */
package com.alipay.mobile.antui.basic.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class BannerView extends FrameLayout {

    public static class BannerItem {
        public String id;
        public String imageUrl;
        public String actionUrl;
        public String contentDesc;
        public Object param;
    }

    public interface BannerItemClickListener {
        void onBannerAdClick(View v, int pos);
    }

    public interface BannerPageSelectedListener {
        void onPageSelected(int position);
    }

    /** Pages of the banner: the subclass makes each page's view; a tap tells the click listener. */
    public abstract static class BaseBannerPagerAdapter extends PagerAdapter {
        protected final BannerView banner;
        protected final List<BannerItem> items;
        private BannerItemClickListener itemClickListener;

        public BaseBannerPagerAdapter(BannerView banner, List<BannerItem> items) {
            this.banner = banner;
            this.items = items;
        }

        public abstract View getView(ViewGroup container, int index);

        public void setItemClickListener(BannerItemClickListener listener) {
            itemClickListener = listener;
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = getView(container, position);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onBannerAdClick(v, position);
                    }
                }
            });
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    private final ViewPager pager;
    private final int interval;
    private boolean rotating;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = pager.getAdapter();
            if (rotating && adapter != null && adapter.getCount() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getCount());
            }
            if (rotating) {
                postDelayed(this, interval);
            }
        }
    };

    public BannerView(Context context, int interval) {
        super(context);
        this.interval = interval > 0 ? interval : 3000;
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(BaseBannerPagerAdapter adapter) {
        pager.setAdapter(adapter);
    }

    public void setBannerPageSelectedListener(final BannerPageSelectedListener listener) {
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }
        });
    }

    public void startRotation() {
        if (!rotating) {
            rotating = true;
            postDelayed(turn, interval);
        }
    }

    public void stopRotation() {
        rotating = false;
        removeCallbacks(turn);
    }
}
