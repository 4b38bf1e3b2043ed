/*
 * Stand-in for the face SDK's presenter-to-screen callback (closed SDK): what the camera, the
 * face algorithm and the upload report to the face screen (an action round also repaints the
 * page).
 */
package com.alipay.zoloz.zface.presenter;

import android.graphics.Bitmap;

import com.alipay.zoloz.toyger.face.ToygerFaceAttr;
import com.alipay.zoloz.zface.beans.FrameStateData;
import com.alipay.zoloz.zface.beans.PreviewData;
import com.alipay.zoloz.zface.beans.UploadData;

import java.util.Map;

public interface ZFaceCallback {
    void onUploadSuccess(UploadData uploadData);

    void onSurfaceviewInit(double width, double height);

    void onPreviewFrame(PreviewData previewData);

    void onFrameStateUpdate(FrameStateData frameStateData);

    void showFrame();

    String getCurrentActionName();

    void onFrameComplete(boolean success);

    void onEvent(int stepCode, Map<String, Object> ret);

    void onFrameQualify(Bitmap bmp, ToygerFaceAttr rect);

    void changePageColor(String color);
}
