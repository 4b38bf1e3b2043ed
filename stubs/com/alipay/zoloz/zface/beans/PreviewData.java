/*
 * Stand-in for the face SDK's camera preview frame data (camera is a device not in this source):
 * the preview image last seen, passed along to the face screens.
 */
package com.alipay.zoloz.zface.beans;

import java.nio.ByteBuffer;

public class PreviewData {
    public ByteBuffer rgbData;
}
