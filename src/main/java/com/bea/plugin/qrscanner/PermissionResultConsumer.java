/*
 * Acts on the permission answer. When permission is granted, it puts the scanner's camera layout
 * under the current H5 page, fits it to the screen, starts the camera and reports success. When it
 * is denied, it reports error code -2 to the caller's bridge context and also pushes it as an
 * event to the top H5 page.
 */
package com.bea.plugin.qrscanner;

import android.graphics.Color;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cn.com.drabevia.goose.CommonHelper;
import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSONObject;
import com.bea.plugin.R;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import strings.NativeBridge;

class PermissionResultConsumer implements Consumer<Boolean> {
    final PermissionRequest permissionRequest;

    PermissionResultConsumer(PermissionRequest permissionRequest) {
        this.permissionRequest = permissionRequest;
    }

    public void accept(@NonNull Boolean granted) throws Exception {
        // The tag is set on both paths. QrScannerHandler's lifecycle callbacks and exit action
        // compare it with strings built from an activity to decide which activity owns the
        // scanner.
        permissionRequest.handler.activityTag = NativeBridge.getString(1369) + String.valueOf(permissionRequest.activity);
        if (granted) {
            // An alpha of 1 out of 255 makes the web view almost fully transparent, so the camera
            // layer below the page shows through.
            permissionRequest.service.getTopH5Page().getWebView().getView().setBackgroundColor(Color.argb(1, 0, 0, 0));
            LayoutInflater inflater = (LayoutInflater) permissionRequest.activity.getSystemService(NativeBridge.getString(1370));
            View customized = inflater.inflate(R.layout.layout_qrscan_custom, null);
            // Views must be bound before initScanner, because the scanner's onConfiguration
            // callback hands it the bound texture view.
            permissionRequest.handler.bindViews(customized);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            Display display = ((WindowManager) permissionRequest.activity.getSystemService(NativeBridge.getString(1371))).getDefaultDisplay();
            int parentWidth = display.getWidth();
            int parentHeight = display.getHeight();
            int cameraWidth = 480;
            int cameraHeight = 640;
            // Scales a 480x640 camera frame to the screen height and centres it horizontally. On a
            // 1080x1920 display, previewHeight = 1920*480/640 = 1440 and offsetX = (1440-1080)/2 =
            // 180, so leftMargin becomes -180. An offset of zero or less leaves the margin at 0.
            int previewHeight = parentHeight * cameraWidth / cameraHeight;
            int offsetX = (previewHeight - parentWidth) / 2;
            if (offsetX > 0) {
                layoutParams.leftMargin = -offsetX;
            }
            ViewGroup container = (ViewGroup) permissionRequest.service.getTopH5Page().getWebView().getView().getParent().getParent();
            container.addView(customized, layoutParams);
            permissionRequest.service.getTopH5Page().getH5TitleBar().getContentView().setVisibility(View.GONE);
            View webView = (View) permissionRequest.service.getTopH5Page().getWebView().getView().getParent();
            // addView put the camera layout on top of the container, so the web view's parent is
            // brought back to the front to keep the page above the preview.
            webView.bringToFront();
            permissionRequest.handler.initScanner(permissionRequest.activity);
            permissionRequest.handler.startCamera();
            PublicCallBackUtils.sendSuccess(null, permissionRequest.context);
            return;
        }
        // 未获得权限
        String message = NativeBridge.getString(1372);
        PublicCallBackUtils.sendErrorMessage(null, permissionRequest.context, -2, message);
        JSONObject data = new JSONObject();
        data.put(NativeBridge.getString(1373), message);
        data.put(NativeBridge.getString(1374), -2);
        CommonHelper.sendDataToTopH5Page(NativeBridge.getString(1375), data, null);
    }
}
