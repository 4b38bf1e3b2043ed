/*
 * Supplies views to the H5 container. The title view is a custom implementation created with its
 * title hidden. The nav menu, pull header and web content factories all return null, so this
 * provider gives no custom view for those three.
 */
package cn.com.drabevia.goose.views;

import android.content.Context;
import android.view.ViewGroup;

import cn.com.drabevia.goose.views.topbar.impl.GooseH5TitleViewImpl;

import com.alipay.mobile.nebula.provider.H5ViewProvider;
import com.alipay.mobile.nebula.view.H5NavMenuView;
import com.alipay.mobile.nebula.view.H5PullHeaderView;
import com.alipay.mobile.nebula.view.H5TitleView;
import com.alipay.mobile.nebula.view.H5WebContentView;

public class GooseH5ViewProviderImpl implements H5ViewProvider {

    @Override
    public H5TitleView createTitleView(Context context) {
        GooseH5TitleViewImpl titleView = new GooseH5TitleViewImpl(context);
        titleView.setTitleShown(false);
        return titleView;
    }

    @Override
    public H5NavMenuView createNavMenu() {
        return null;
    }

    @Override
    public H5PullHeaderView createPullHeaderView(Context context, ViewGroup viewGroup) {
        return null;
    }

    @Override
    public H5WebContentView createWebContentView(Context context) {
        return null;
    }
}
