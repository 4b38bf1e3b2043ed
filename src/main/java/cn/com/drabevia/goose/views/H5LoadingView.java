/*
 * A process-wide singleton that puts a full-window white loading overlay with an animated image on
 * top of an activity's decor view, and removes it again. show and hide pair up through the map
 * keyed by activity and tag, so the same tag must be passed to both.
 */
package cn.com.drabevia.goose.views;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.com.drabevia.goose.R;
import cn.com.drabevia.goose.screen.ScreenUtil;

import com.bumptech.glide.Glide;

import java.util.HashMap;

public class H5LoadingView {

    private final static H5LoadingView instance = new H5LoadingView();

    /**
     * Keys are activity.toString() plus the tag. A second show with the same key first hides the
     * earlier view, so at most one view per key stays attached.
     */
    private HashMap<String,View> loadingViews = new HashMap<>();

    private H5LoadingView(){};

    public static H5LoadingView getInstance(){
        return instance;
    }

    /**
     * 显示加载页 插入在activity所有view的最上层
     */
    public void show(Activity activity, String tag) {
        if (activity==null)return;
        // Any earlier overlay for this key is removed first, so only one overlay per key stays on
        // screen.
        hide(activity, tag);
        ViewGroup rootViewGroup=(ViewGroup)activity.getWindow().getDecorView();
        View view = LayoutInflater.from(activity).inflate(R.layout.activity_h5_loading_view, rootViewGroup,false);
        ImageView imageView = view.findViewById(R.id.image_loading);
        Glide.with(activity).load(R.drawable.loading).into(imageView);
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // When the navigation bar floats over the content, the bottom margin keeps the overlay
        // clear of it.
        if(ScreenUtil.hasNavigationBarOverlay(activity)) {// 悬浮虚拟按键 添加底部高度
            ((FrameLayout.LayoutParams) params).bottomMargin = ScreenUtil.getNavigationBarHeight(activity);
        }
        view.setBackgroundColor(Color.WHITE);
        // The overlay is added as the last child of the decor view, so it is drawn above every
        // view added before it.
        rootViewGroup.addView(view, params);
        loadingViews.put(activity.toString()+tag,view);
    }

    public void hide(Activity activity, String tag){
        if (activity==null)return;
        String key = activity.toString()+tag;
        if (loadingViews.containsKey(key)&&loadingViews.get(key)!=null){
            View loadingView = loadingViews.get(key);
            ViewParent rootView = loadingView.getParent();
            // If the view has no parent, its entry stays in the map until the next show for the
            // same key replaces it.
            if(rootView!=null){
                ((ViewGroup)rootView).removeView(loadingView);
                loadingViews.remove(key);
            }
        }
    }
}
