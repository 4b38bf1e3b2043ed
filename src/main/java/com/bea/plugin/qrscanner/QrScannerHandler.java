/*
 * Routes H5 and React Native scan actions to the scanning library. handleEvent either launches a
 * separate scan app through ScanHelper, drives an in-page camera scanner, switches the torch, or
 * scans a base64 image. A camera scan starts by re-registering these lifecycle callbacks and
 * posting a PermissionRequest, whose consumer calls bindViews, initScanner and startCamera in that
 * order. Results pass through sendScanResult on the main thread, which completes any pending
 * ScanHelper callback and pushes the text to the top H5 page. Pause, resume and destroy of the
 * activity matching activityTag stop, restart or release the scanner.
 */
package com.bea.plugin.qrscanner;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.drabevia.goose.CommonHelper;
import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.android.phone.scancode.export.adapter.MPRecognizeType;
import com.alipay.android.phone.scancode.export.adapter.MPScanError;
import com.alipay.android.phone.scancode.export.adapter.MPScanResult;
import com.alipay.android.phone.scancode.export.adapter.MPScanner;
import com.alipay.android.phone.scancode.export.listener.MPScanListener;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.service.H5Service;
import com.bea.plugin.R;
import com.bea.plugin.qrscanner.widget.APTextureView;
import com.bea.plugin.qrscanner.widget.ScanView;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;

import java.util.List;

import strings.NativeBridge;

/**
 * 扫描二维码处理类
 *
 */
public class QrScannerHandler implements GooseH5EventHandler, Application.ActivityLifecycleCallbacks {
    /**
     * Requested as a group by PermissionRequest before the camera layout is built.
     */
    static final String[] permissions = {NativeBridge.getString(15254)};
    /**
     * True only after openCameraAndStartScan returned without throwing. The close action and
     * onActivityPaused stop the camera only while it is set, and stopCamera clears it.
     */
    private boolean cameraStarted;
    /**
     * Set by the close action and by onActivityPaused for the tagged activity, and cleared in
     * onActivityResumed. While it is set, scanner errors are not reported and onStart leaves the
     * scan view alone.
     */
    private boolean paused;
    /**
     * Created by initScanner and set to null by stopCamera, so the torch and camera methods check
     * for null before using it.
     */
    private MPScanner scanner;

    private APTextureView textureView;
    private ScanView scanView;
    private boolean isFirstScan = true;
    /**
     * Bridge context from the latest camera-start action, passed along with live scan results.
     */
    H5BridgeContext bridgeContext;
    /**
     * Bridge context from the latest image-scan action, passed along with the result of
     * scanBase64Image.
     */
    H5BridgeContext imageContext;
    Activity activity;
    /**
     * Set by PermissionResultConsumer from a fixed string plus the scanning activity. While it is
     * null, the lifecycle callbacks and the exit action act on no activity.
     */
    String activityTag = null;

    private void turnOffTorch() {
        if (null == scanner) {
            return;
        }
        scanner.closeTorch();
    }

    /**
     * Walks the system feature list, stops at the first name that matches a fixed string ignoring
     * case, and returns false when nothing matches.
     */
    private boolean hasFlashFeature(Activity mContext) {
        boolean isSupport = false;
        FeatureInfo[] featureInfos = mContext.getPackageManager().getSystemAvailableFeatures();
        for (FeatureInfo featureInfo : featureInfos) {
            String name = featureInfo.name;
            if (NativeBridge.getString(15255).equalsIgnoreCase(name)) {
                isSupport = true;
                break;
            }
        }
        return isSupport;
    }

    /**
     * Builds a new scanner that recognises QR, bar, Data Matrix and PDF417 codes, then attaches
     * the listener that handles its results, errors, start and configuration.
     */
    final void initScanner(Activity activity) {
        scanner = new MPScanner(activity);
        scanner.setRecognizeType(MPRecognizeType.QR_CODE, MPRecognizeType.BAR_CODE, MPRecognizeType.DM_CODE, MPRecognizeType.PDF417_CODE);
        scanner.setMPScanListener(new MPScanListener() {
            public void onSuccess(List<MPScanResult> mpScanResults) {
                // Beeps and forwards only the first result in the list.
                scanner.beep();
                sendScanResult(mpScanResults.get(0), bridgeContext);
            }

            public void onError(MPScanError mpScanError) {
                // Errors during a pause are dropped. Otherwise the top H5 page gets an event with
                // code -4.
                if (!paused) {
                    JSONObject data = new JSONObject();
                    data.put(NativeBridge.getString(33384), NativeBridge.getString(33385));
                    data.put(NativeBridge.getString(33386), -4);
                    CommonHelper.sendDataToTopH5Page(NativeBridge.getString(33387), data, null);
                }
            }

            public void onStart() {
                if (!paused) {
                    // Posted to the UI thread so the scan view is only touched from there.
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            scanView.onStartScan();
                        }
                    });
                }
            }

            public void onConfiguration() {
                // Hands the scanner the texture view set by bindViews, which must already have
                // run.
                scanner.setDisplayView(textureView);
            }
        });
    }

    final void bindViews(View view) {
        textureView = view.findViewById(R.id.surface_view);
        scanView = view.findViewById(R.id.scan_view);
    }

    private void deliverScanResult(boolean success, Intent data) {
        ScanHelper.getInstance().notifyResult(success, data);
    }

    /**
     * Posts to the main looper, so results from the image-scan worker thread and from the scanner
     * listener follow the same path. A null result still completes the ScanHelper callback with no
     * data and sends a fixed fallback string with code 1 to the top H5 page.
     */
    private void sendScanResult(final MPScanResult scanResult, final H5BridgeContext ctx) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (null == scanResult) {
                    deliverScanResult(true, null);
                } else {
                    Intent resultData = new Intent();
                    resultData.setData(Uri.parse(scanResult.getText()));
                    deliverScanResult(true, resultData);
                }

                JSONObject result = new JSONObject();
                String scannedString = scanResult != null ? scanResult.getText() : NativeBridge.getString(33343);
                result.put(NativeBridge.getString(33344), scannedString);
                result.put(NativeBridge.getString(33345), 1);
                CommonHelper.sendDataToTopH5Page(NativeBridge.getString(33346), result, null);
            }
        });

    }

    private void turnOnTorch() {
        if (null == scanner) {
            return;
        }
        scanner.openTorch();
    }

    // 扫描
    private void startScan(final Callback mRNCallback, final H5BridgeContext mH5Context, String requestId, String requestParams) {
        // The top activity of the micro-application context is used as the launch context.
        activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
        // An empty or null request id fails with code -3 before any scan app is launched.
        if (TextUtils.isEmpty(requestId)) {
            PublicCallBackUtils.sendErrorMessage(mRNCallback, mH5Context, -3, NativeBridge.getString(15256));
            return;
        }
        ScanHelper.getInstance().startScan(activity, requestId, requestParams, new ScanHelper.ScanCallback() {
            @Override
            public void onScanResult(boolean isFinish, Intent result) {
                JSONObject mJSONObject = new JSONObject();
                String codeContent = NativeBridge.getString(32959);
                String resultKey = NativeBridge.getString(32960);
                // Not finished gives code 0. Finished with a data Uri gives a plain object result.
                // Finished without data gives code -1. The same placeholder string fills the
                // result key in both cases without data.
                if (!isFinish) {
                    mJSONObject.put(resultKey, codeContent);
                    PublicCallBackUtils.sendResult(null, null, mH5Context, mJSONObject, 0, NativeBridge.getString(32961));
                } else if (result != null && result.getData() != null) {
                    mJSONObject.put(resultKey, result.getData());
                    PublicCallBackUtils.sendObjectResult(mH5Context, mRNCallback, mJSONObject);
                } else {
                    mJSONObject.put(resultKey, codeContent);
                    PublicCallBackUtils.sendResult(null, null, mH5Context, mJSONObject, -1, NativeBridge.getString(32962));
                }
            }
        });
    }

    /**
     * Takes either bare base64 or text that contains a marker; with a marker, only the piece after
     * the first split separator is decoded. The Bitmap is decoded on the caller's thread. Scanning
     * runs on a new named thread with a short-lived scanner for the same code types, which beeps
     * and is released before the result is sent.
     */
    private void scanBase64Image(String base64) {
        String base64Data = "";
        if (!TextUtils.isEmpty(base64) && base64.contains(NativeBridge.getString(15257))) {
            base64Data = base64.split(NativeBridge.getString(15258))[1];
        } else {
            base64Data = base64;
        }
        byte[] decode = Base64.decode(base64Data, Base64.DEFAULT);
        final Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        new Thread(new Runnable() {
            @Override
            public void run() {
                MPScanner scanner = new MPScanner(LauncherApplicationAgent.getInstance().getMicroApplicationContext().getCurrentActivity());
                scanner.setRecognizeType(MPRecognizeType.QR_CODE, MPRecognizeType.BAR_CODE, MPRecognizeType.DM_CODE, MPRecognizeType.PDF417_CODE);
                MPScanResult scanResult = scanner.scanFromBitmap(bitmap);
                scanner.beep();
                scanner.release();
                sendScanResult(scanResult, imageContext);
            }
        }, NativeBridge.getString(15259)).start();
    }

    /**
     * Does nothing before initScanner has run. On failure the flag stays false, and the top H5
     * page gets the exception message with code -4 instead of the exception being thrown on.
     */
    final void startCamera() {
        if (null == scanner) {
            return;
        }
        try {
            scanner.openCameraAndStartScan();
            cameraStarted = true;
        } catch (Exception e) {
            cameraStarted = false;
            JSONObject data = new JSONObject();
            data.put(NativeBridge.getString(15260), e.getMessage());
            data.put(NativeBridge.getString(15261), -4);
            CommonHelper.sendDataToTopH5Page(NativeBridge.getString(15262), data, null);
        }
    }

    /**
     * Failures while closing the camera are ignored so that the scan view stop and the scanner
     * release still run. After this, startCamera does nothing until initScanner creates a new
     * scanner.
     */
    private void stopCamera() {
        if (null == scanner) {
            return;
        }
        try {
            scanner.closeCameraAndStopScan();
        } catch (Exception e) {
        }
        scanView.onStopScan();
        scanner.release();
        scanner = null;
        cameraStarted = false;
        if (isFirstScan) {
            isFirstScan = false;
        }
    }


    /**
     * Lists the eight action names this handler is registered to receive.
     */
    @Override
    public String[] getFilterActions() {
        return new String[]{
                NativeBridge.getString(15263),
                NativeBridge.getString(15264),
                NativeBridge.getString(15265),
                NativeBridge.getString(15266),
                NativeBridge.getString(15267),
                NativeBridge.getString(15268),
                NativeBridge.getString(15269),
                NativeBridge.getString(15270)};
    }

    @Override
    public boolean handleEvent(H5Event h5Event, final H5BridgeContext bridgeContext) {
        // Each matched branch returns true, so one event runs at most one action, and an unknown
        // action returns false.
        String action = h5Event.getAction();
        // 启动扫描
        if (NativeBridge.getString(15271).equalsIgnoreCase(action)) {
            JSONObject jsonObject = h5Event.getParam();
            startScan(null, bridgeContext, jsonObject.getString(NativeBridge.getString(15272)), jsonObject.getString(NativeBridge.getString(15273)));
            return true;
        }
        // 启动相机
        if (NativeBridge.getString(15274).equalsIgnoreCase(action)) {
            final Activity activity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getCurrentActivity();
            this.bridgeContext = bridgeContext;
            // An existing scanner is restarted at once, and the permission request that follows
            // runs the full layout setup again.
            if (null != scanner) {
                startCamera();
            }
            H5Service service = (H5Service) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(H5Service.class.getName());
            // Unregistering first keeps repeated camera starts from registering this handler more
            // than once.
            LauncherApplicationAgent.getInstance().getApplicationContext().unregisterActivityLifecycleCallbacks(this);
            LauncherApplicationAgent.getInstance().getApplicationContext().registerActivityLifecycleCallbacks(this);
            activity.runOnUiThread(new PermissionRequest(this, activity, service, bridgeContext));
            return true;
        }
        // 关闭相机
        if (NativeBridge.getString(15275).equalsIgnoreCase(action)) {
            // Paused is set before teardown so listener errors raised while stopping are not
            // reported.
            paused = true;
            if (cameraStarted) {
                stopCamera();
            }
            PublicCallBackUtils.sendSuccess(null, bridgeContext);
            return true;
        }
        // 检查闪光灯的功能
        if (NativeBridge.getString(15276).equalsIgnoreCase(action)) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(NativeBridge.getString(15276), hasFlashFeature(bridgeContext.getActivity()));
            PublicCallBackUtils.sendSuccessResult(null, null, bridgeContext, jsonObject);
            return true;
        }
        // 开启闪光灯
        if (NativeBridge.getString(15277).equalsIgnoreCase(action)) {
            turnOnTorch();
            PublicCallBackUtils.sendSuccess(null, bridgeContext);
            return true;
        }
        // 关闭闪光灯
        if (NativeBridge.getString(15278).equalsIgnoreCase(action)) {
            turnOffTorch();
            PublicCallBackUtils.sendSuccess(null, bridgeContext);
            return true;
        }
        // 退出扫码页面
        if (NativeBridge.getString(15279).equalsIgnoreCase(action)) {
            // Finishes the bridge context's activity only when it matches activityTag. The event
            // is consumed either way.
            if (null != activityTag && activityTag.equals(bridgeContext.getActivity() + NativeBridge.getString(15280))) {
                bridgeContext.getActivity().finish();
            }
            return true;
        }
        // 扫描图片
        if (NativeBridge.getString(15281).equalsIgnoreCase(action)) {
            // Stored for the result of scanBase64Image. An empty image parameter fails with code
            // -3 before any decoding.
            imageContext = bridgeContext;
            H5Event event = h5Event;
            String base64Data = event.getParam().getString(NativeBridge.getString(15282));
            if (TextUtils.isEmpty(base64Data)) {
                PublicCallBackUtils.sendErrorMessage(null, bridgeContext, -3, NativeBridge.getString(15283));
                return true;
            }
            scanBase64Image(base64Data);
            return true;
        }
        return false;
    }

    @Override
    public boolean handleRNEvent(String action, final ReadableMap mReadableMap, final Callback mRNCallback) {
        // The only React Native action. It starts the scan-app flow with the RN callback and no H5
        // context.
        if (NativeBridge.getString(15284).equalsIgnoreCase(action)) {
        // 启动扫描
            startScan(mRNCallback, null, mReadableMap.getString(NativeBridge.getString(15285)), mReadableMap.getString(NativeBridge.getString(15286)));
            return true;
        }
        return false;
    }


    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Acts only for the tagged activity and only while a scanner object exists. It clears the
        // pause flag and reopens the camera.
        if (null != activityTag && activityTag.equals(activity + NativeBridge.getString(15289))) {
            if (null == scanner) {
                return;
            }
            paused = false;
            startCamera();
        }

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // For the tagged activity with a scanner, marks paused and stops the camera only if it had
        // started.
        if (null != activityTag && activityTag.equals(activity + NativeBridge.getString(15288)) && null != scanner) {
            paused = true;
            if (cameraStarted) {
                stopCamera();
            }
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Releases the tagged activity's scanner and clears the tag, so every later lifecycle
        // event and exit action is ignored until a new permission grant sets it.
        if (null != activityTag && activityTag.equals(activity + NativeBridge.getString(15287))) {
            if (null != scanner) {
                scanner.release();
            }
            activityTag = null;
        }
    }


}
