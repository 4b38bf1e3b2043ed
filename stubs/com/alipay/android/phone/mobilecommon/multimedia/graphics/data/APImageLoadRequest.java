/*
 * Stand-in for the media SDK's image load request (outside code): the view, size, path, default
 * drawable, business and callback of one image load handed to MultimediaImageService.loadImage.
 */
package com.alipay.android.phone.mobilecommon.multimedia.graphics.data;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageDownLoadCallback;

public class APImageLoadRequest {
    public ImageView imageView;
    public int width;
    public int height;
    public String path;
    public Drawable defaultDrawable;
    public String businessId;
    public APImageDownLoadCallback callback;
    private String bizType;
    /** The success answer carries the image's bytes; no crop or scale; cache life in ms. */
    public boolean withImageDataInCallback;
    public CutScaleType cutScaleType;
    private long expiredTime;

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }
}
