/*
 * Stand-in for the image service's framework service type (outside code): hidden marks added to
 * and read from images.
 */
package com.alipay.mobile.beehive.imagebase.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.alipay.mobile.beehive.imagebase.listeners.IAddMarkListener;
import com.alipay.mobile.beehive.imagebase.listeners.IReadMarkListener;
import com.alipay.mobile.framework.service.ext.ExternalService;

public abstract class BeeImageService extends ExternalService {
    public abstract void addHiddenMark(Context context, Bitmap bitmap, byte[] self, byte[] others,
                                       IAddMarkListener listener, Bundle extInfo);

    public abstract void readHiddenMark(Context context, Bitmap bitmap, byte[] others, IReadMarkListener listener,
                                        Bundle extInfo);
}
