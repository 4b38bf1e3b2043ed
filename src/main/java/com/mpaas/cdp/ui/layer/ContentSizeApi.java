/*
 * Supplies the layer content size and its unit from the application's manifest meta-data, with
 * built-in defaults. The single enum instance reads width, height and mode on first use and caches
 * them. size converts a number to pixels: as-is when the mode is px, through dip2px otherwise.
 */
package com.mpaas.cdp.ui.layer;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.mobile.antui.utils.DensityUtil;
import com.mpaas.cdp.api.MCdpApi;

public enum ContentSizeApi {
    API;

    public static final int IMG_WIDTH = 253;
    public static final int IMG_HEIGHT = 316;
    private static final String DP = "dp";
    private static final String PX = "px";

    /**
     * Cached lazily; null means not yet read, and once filled the manifest is not consulted again
     * for the life of the process.
     */
    private Integer defaultWidth = null;
    private Integer defaultHeight = null;

    private String mode = null;

    private static Context content(){
        return MCdpApi.API.api().getApplicationContext();
    }

    private int contentHeight(){
        Bundle bundle = metaInfo();
        // Missing meta-data, a missing key or a failed package lookup all fall back to 316.
        return bundle != null
                ? bundle.getInt("com.mpaas.cdp.space.height", IMG_HEIGHT)
                : IMG_HEIGHT;
    }

    private String contentPx(){
        Bundle bundle = metaInfo();
        return bundle != null
                ? bundle.getString("com.mpaas.cdp.space.dpmode", DP)
                : DP ;
    }

    private int contentWidth(){
        Bundle bundle = metaInfo();
        return bundle != null
                ? bundle.getInt("com.mpaas.cdp.space.width", IMG_WIDTH)
                : IMG_WIDTH;
    }

    /**
     * Returns the application's manifest meta-data bundle, or null when the package lookup fails
     * or the manifest declares none.
     */
    private Bundle metaInfo(){
        Context context = content();
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }
        return null;
    }

    private String mode(){
        // An empty result is not kept, so the manifest is read again on the next call.
        return TextUtils.isEmpty(mode)
                ? mode = contentPx()
                : mode;
    }

    public final int height(){
        return defaultHeight == null
                ? defaultHeight = contentHeight()
                : defaultHeight;
    }

    public final int width(){
        return defaultWidth == null
                ? defaultWidth = contentWidth()
                : defaultWidth ;
    }

    public static int size( double size ){
        return size( content(), size);
    }

    public static int size(Context ctx, double size){
        // Any mode other than exactly px is treated as dp. The value is truncated to int before
        // conversion, so 12.9 becomes 12.
        return TextUtils.equals(ContentSizeApi.API.mode(), PX)
                ? (int) size
                : DensityUtil.dip2px(ctx, (int) size) ;
    }

    /**
     * Configured height in pixels as a float; for example the default 316 in dp mode becomes
     * dip2px of 316.
     */
    public final float heightLimit(){
        return 1.0f * size(height());
    }

    public final float widthLimit(){
        return 1.0f * size(width());
    }
}
