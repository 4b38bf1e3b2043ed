/*
 * Builds a cover-image overlay that fills the player's root FrameLayout. createPlugin stores the
 * cover id and default drawable, adds the overlay at full size and shows it. On inflation the
 * image view gets a click handler that calls the listener's onPlay, plus any touch listener stored
 * earlier. The default drawable is then set on the view, and the cover is requested through
 * BeeImageLoader with the drawable as fallback. Each constructor creates the loader with a string
 * built from character arithmetic.
 */
package com.alipay.mobile.beehive.video.plugin.plugins.extend;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.plugin.base.BaseUIPlugin;
import com.alipay.mobile.beehive.video.utils.BeeImageLoader;
import com.alipay.mobile.beevideo.R;

/**
 * 封面占位图控件
 */
public class PlaceHolderPlugin extends BaseUIPlugin {

    private Drawable mPlaceDrawable;
    private ImageView ivPlaceHolder;
    private String mPlaceHolderId;
    /**
     * Kept so that a touch listener supplied before inflation can be attached to the image view
     * once it exists.
     */
    private View.OnTouchListener mTouchListener;
    private BeeImageLoader mBeeImageLoader;

    @Override
    public int getLayoutId() {
        return R.layout.layout_place_holder;
    }

    public static PlaceHolderPlugin createPlugin(Context context, UIConfig uiConfig, VideoConfig builder, FrameLayout rootView) {
        PlaceHolderPlugin pl = new PlaceHolderPlugin(context);
        pl.setPlaceHolderDrawable(uiConfig.placeHolderId, uiConfig.placeHolderDefaultDrawable, builder.businessId);
        rootView.addView(pl, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        pl.showControl(false, false);
        return pl;
    }

    public PlaceHolderPlugin(Context context) {
        super(context);
        // Each character is XOR-derived from one set earlier in the sequence, so the order of
        // these assignments matters.
        char[] chars = new char[7];
        chars[0] = (char) (0xffffa165 ^ 0xffffa107);
        chars[6] = (char) (chars[0] ^ 7);
        chars[5] = (char) (chars[0] ^ 0x14);
        chars[2] = (char) (chars[0] ^ 7);
        chars[4] = (char) (chars[5] ^ 0x1f);
        chars[3] = (char) (chars[4] ^ 1);
        chars[1] = (char) (chars[3] ^ 0xd);
        mBeeImageLoader = new BeeImageLoader(new String(chars).intern());
    }

    public PlaceHolderPlugin(Context context, AttributeSet attrs) {
        super(context, attrs);
        char[] chars = new char[7];
        chars[4] = (char) (0xffffeb92 ^ 0xffffebfb);
        chars[5] = (char) (chars[4] ^ 0x1f);
        chars[0] = (char) (chars[4] ^ 0xb);
        chars[1] = (char) (chars[0] ^ 7);
        chars[2] = (char) (chars[1] ^ 0);
        chars[3] = (char) (chars[2] ^ 0xd);
        chars[6] = (char) (chars[0] ^ 7);
        mBeeImageLoader = new BeeImageLoader(new String(chars).intern());
    }

    public PlaceHolderPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        char[] chars = new char[7];
        chars[0] = (char) (0xffffe181 ^ 0xffffe1e3);
        chars[2] = (char) (chars[0] ^ 7);
        chars[1] = (char) (chars[2] ^ 0);
        chars[3] = (char) (chars[0] ^ 0xa);
        chars[6] = (char) (chars[3] ^ 0xd);
        chars[5] = (char) (chars[6] ^ 0x13);
        chars[4] = (char) (chars[2] ^ 0xc);
        mBeeImageLoader = new BeeImageLoader(new String(chars).intern());
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        this.mTouchListener = l;
        if (ivPlaceHolder != null){
            ivPlaceHolder.setOnTouchListener(l);
        }
    }

    /**
     * Only stores the values, which are used in viewInflated; calling this after inflation does
     * not reload the image.
     */
    public void setPlaceHolderDrawable(String coverId, Drawable placeDrawable, String businessId) {
        mPlaceHolderId = coverId;
        mPlaceDrawable = placeDrawable;
    }

    @Override
    protected void viewInflated(Context context, View rootView) {
        ivPlaceHolder = findViewById(R.id.iv_place_holder);
        ivPlaceHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOperListener != null) {
                    mOperListener.onPlay();
                }
            }
        });

        if (mTouchListener != null) {
            ivPlaceHolder.setOnTouchListener(mTouchListener);
        }

        // A null drawable leaves the layout's image until the loader sets one.
        if (mPlaceDrawable != null) {
            ivPlaceHolder.setImageDrawable(mPlaceDrawable);
        }

        // Runs after the default drawable is set, and the loader also receives that drawable along
        // with the stored cover id.
        mBeeImageLoader.loadFrameFromLocalId(ivPlaceHolder, mPlaceHolderId,mPlaceDrawable);
    }
}
