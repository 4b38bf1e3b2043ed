/*
 * Hosts a code scanner with an H5 page laid over it and serves that page's bridge events. onCreate
 * only loads the layout and the page from the intent's URL and params. The scanner is built when
 * the page asks for permission and PermissionResultCallback calls initAndStart. Camera hits and
 * decoded base64 images both go through sendScanResult, which notifies ScanHelper and pushes the
 * text to the top H5 page. The paused, cameraRunning, scanPending and initialized flags let
 * onPause stop the camera and let onResume restart it only after it was stopped once and the
 * scanner exists.
 */
package com.bea.plugin.qrscanner;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import cn.com.drabevia.goose.CommonHelper;
import cn.com.drabevia.goose.h5.GooseH5EventHandler;
import cn.com.drabevia.goose.h5.GooseJSApiProxyBuilder;
import cn.com.drabevia.goose.util.PublicCallBackUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.android.phone.scancode.export.adapter.MPRecognizeType;
import com.alipay.android.phone.scancode.export.adapter.MPScanError;
import com.alipay.android.phone.scancode.export.adapter.MPScanResult;
import com.alipay.android.phone.scancode.export.adapter.MPScanner;
import com.alipay.android.phone.scancode.export.listener.MPScanListener;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.bea.plugin.R;
import com.bea.plugin.qrscanner.widget.APTextureView;
import com.bea.plugin.qrscanner.widget.ScanView;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.List;

import strings.NativeBridge;
import strings.StringsParser;
import strings.WindowFlagHelper;

public class CustomScanActivity extends Activity implements GooseH5EventHandler {

    private final String tag = CustomScanActivity.class.getSimpleName();
    private APTextureView textureView;
    private ScanView scanView;
    private ViewGroup contentContainer;

    private String h5Url;
    private String h5Params;

    /**
     * Starts true and is cleared by the first stopCamera; onResume restarts the camera only once
     * it is false.
     */
    private boolean scanPending = true;
    /**
     * True only after openCameraAndStartScan returned without throwing; it gates stopCamera in
     * onPause and in the pause event.
     */
    private boolean cameraRunning;
    /**
     * Set by onPause and the pause event, cleared by onResume. While it is set, the scanner's
     * start and error callbacks are ignored.
     */
    private boolean paused;
    /**
     * Set by initAndStart after the scanner is built.
     */
    private boolean initialized;

    public static final String APP_ID = null;
    public static final String APP_URL = null;
    /**
     * Permissions requested by PermissionRequestTask, filled in the static block.
     */
    static final String[] permissions;
    /**
     * Null until initAndStart runs after permission is granted. The bridge events check it and
     * reply with -4 while it is null.
     */
    private MPScanner scanner;
    H5BridgeContext startScanContext;
    H5BridgeContext decodeQrCodeContext;

    static {
        // The init call comes before the first NativeBridge.get in this class, which builds the
        // one-entry permission list.
        NativeBridge.init(CustomScanActivity.class, 1088);
        permissions = new String[]{NativeBridge.get(12056)};
    }

    /**
     * 关闭闪光灯
     */
    private void turnOffTorch() {
        // Callers in handleEvent check that scanner is non-null first.
        scanner.closeTorch();
    }

    /**
     * Returns true if the name of any available system feature matches the looked-up name,
     * ignoring case; returns false when none match.
     */
    private boolean hasSystemFeature(Activity activity) {
        FeatureInfo[] infos = activity.getPackageManager().getSystemAvailableFeatures();
        for(FeatureInfo feature : infos) {
            if(NativeBridge.get(12057).equalsIgnoreCase(feature.name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds the H5 page for h5Url and h5Params to the content container with a transparent
     * background, so the page does not hide what the layout draws behind the container. Needs
     * bindViews to have run.
     */
    private void loadH5Content() {
        View h5Page = CommonHelper.createH5PageView(this, h5Url, h5Params);
        h5Page.setBackgroundColor(Color.TRANSPARENT);
        contentContainer.addView(h5Page);
    }

    /**
     * With no intent, both values stay null and are passed on as null.
     */
    private void readIntentParams() {
        Intent intent = getIntent();
        if (intent != null) {
            h5Url = intent.getStringExtra(NativeBridge.get(12058));
            h5Params = intent.getStringExtra(NativeBridge.get(12059));
        }
    }

    /**
     * Creates the scanner for QR, bar, DM and PDF417 codes and wires its callbacks. The display
     * view is bound only when the scanner asks for configuration.
     */
    private void setupScanner() {
        scanner = new MPScanner(this);
        scanner.setRecognizeType(MPRecognizeType.QR_CODE, MPRecognizeType.BAR_CODE, MPRecognizeType.DM_CODE, MPRecognizeType.PDF417_CODE);
        scanner.setMPScanListener(new MPScanListener() {
            @Override
            public void onConfiguration() {
                scanner.setDisplayView(textureView);
            }

            @Override
            public void onStart() {
                // Start callbacks that arrive while paused are dropped. Otherwise the overlay is
                // updated on the UI thread, unless the activity is finishing.
                if (paused) return;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            scanView.onStartScan();
                        }
                    }
                });

            }

            @Override
            public void onSuccess(List<MPScanResult> data) {
                // Only the first result in the list is reported, after a beep.
                scanner.beep();
                sendScanResult(data.get(0), startScanContext);
            }

            @Override
            public void onError(MPScanError error) {
                // Errors while paused are dropped. Others go to the top H5 page with code -4, the
                // same code startCamera uses.
                if (paused) return;
                JSONObject scanError = new JSONObject();
                scanError.put(NativeBridge.get(10490), NativeBridge.get(10491));
                scanError.put(NativeBridge.get(10492), -4);
                CommonHelper.sendDataToTopH5Page(NativeBridge.get(10493), scanError, null);
            }
        });
    }

    private void bindViews() {
        textureView = findViewById(R.id.surface_view);
        scanView = findViewById(R.id.scan_view);
        contentContainer = findViewById(R.id.h5_content);
    }

    /**
     * Hands the outcome to the ScanHelper singleton. sendScanResult always passes true here, and
     * onBackPressed passes false.
     */
    private void deliverResult(boolean cancelled, Intent result) {
        ScanHelper.getInstance().notifyResult(cancelled, result);
    }

    /**
     * Called once permission is granted. It builds the scanner, marks the activity initialized so
     * onResume may restart it, then opens the camera.
     */
    final void initAndStart() {
        setupScanner();
        initialized = true;
        startCamera();
    }

    /**
     * Runs on the UI thread. A null result sends no Intent and keeps the default response text.
     * Otherwise the text goes out both as the Intent's data Uri and in the JSON pushed to the top
     * H5 page. Status 1 is used in both cases.
     */
    private void sendScanResult(final MPScanResult data, H5BridgeContext h5BridgeContext) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (data == null) {
                    deliverResult(true, null);
                } else {
                    Intent result = new Intent();
                    result.setData(Uri.parse(data.getText()));
                    deliverResult(true, result);
                }
                JSONObject scanRes = new JSONObject();
                String responseData = NativeBridge.get(9401);
                if (data!=null) {
                    responseData = data.getText();
                }
                scanRes.put(NativeBridge.get(9402), responseData);
                scanRes.put(NativeBridge.get(9403), 1);
                CommonHelper.sendDataToTopH5Page(NativeBridge.get(9404), scanRes, null);
            }
        });
    }

    /**
     * 开启闪光灯
     */
    private void turnOnTorch() {
        scanner.openTorch();
    }

    /**
     * Decodes a base64 image and scans it on a new named thread. The result, null or not, is
     * beeped and sent through sendScanResult rather than answered on the bridge context.
     */
    private void scanImage(final String base64) {
        String data;
        // When the marker is present, only the second segment after splitting is decoded;
        // otherwise the whole string is decoded.
        if (!TextUtils.isEmpty(base64) && base64.contains(NativeBridge.get(12060)))
            data = base64.split(NativeBridge.get(12061))[1];
        else
            data = base64;
        // Base64.decode throws IllegalArgumentException on malformed input, and that happens on
        // the caller's thread, before any scan starts.
        final byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        new Thread(new Runnable() {
            @Override
            public void run() {
                MPScanResult data = scanner.scanFromBitmap(bitmap);
                scanner.beep();
                sendScanResult(data, decodeQrCodeContext);
            }
        }, NativeBridge.get(12062)).start();
    }

    /**
     * Does nothing before the scanner exists. If opening the camera throws, cameraRunning stays
     * false and the message goes to the top H5 page with code -4 and to the trace log.
     */
    private void startCamera() {
        if(scanner == null){
            return;
        }
        try {
            scanner.openCameraAndStartScan();
            cameraRunning = true;
        } catch (Exception ex) {
            cameraRunning = false;
            JSONObject errorData = new JSONObject();
            errorData.put(NativeBridge.get(12063), ex.getMessage());
            errorData.put(NativeBridge.get(12064), -4);
            CommonHelper.sendDataToTopH5Page(NativeBridge.get(12065), errorData, null);
            LoggerFactory.getTraceLogger().error(tag, NativeBridge.get(12066) + ex.getMessage());
        }
    }

    /**
     * Closes the camera, resets the overlay and clears scanPending, which from then on lets
     * onResume restart scanning.
     */
    private void stopCamera() {
        if(scanner == null){
            return;
        }
        scanner.closeCameraAndStopScan();
        scanView.onStopScan();
        cameraRunning = false;
        if (scanPending) scanPending = false;
    }

    @Override
    public String[] getFilterActions() {
        return new String[0];
    }

    /**
     * Matches the action case-insensitively against the looked-up names and returns true for each
     * matched action, false otherwise. Every matched action except close and the feature query
     * needs the event's activity to be a CustomScanActivity and answers -1 if it is not. The torch
     * and image actions answer -4 while that activity has no scanner.
     */
    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext context) {
        String action = event.getAction();
        Activity startedActivity = event.getActivity();

        if (NativeBridge.get(12067).equalsIgnoreCase(action)) {
            if (!(startedActivity instanceof CustomScanActivity)) {
                PublicCallBackUtils.sendErrorMessage(null, context, -1, NativeBridge.get(12068));
                return true;
            }
            // The permission request runs on the UI thread; PermissionResultCallback sends the
            // reply on context later.
            runOnUiThread(new PermissionRequestTask(CustomScanActivity.this, startedActivity, context));
            return true;
        } else if (NativeBridge.get(12069).equalsIgnoreCase(action)) {
            if (!(startedActivity instanceof CustomScanActivity)) {
                PublicCallBackUtils.sendErrorMessage(null, context, -1, NativeBridge.get(12068));
                return true;
            }
            // The pause flag and the cameraRunning check belong to this instance, while the camera
            // that is stopped belongs to the event's activity.
            paused = true;
            if (cameraRunning)
                ((CustomScanActivity) startedActivity).stopCamera();
            PublicCallBackUtils.sendSuccess(null, context);
            return true;
        } else if (NativeBridge.get(12070).equalsIgnoreCase(action)) {
            // Finishes the event's activity without checking its type.
            startedActivity.finish();
            return true;
        } else if (NativeBridge.get(12071).equalsIgnoreCase(action)) {
            JSONObject params = new JSONObject();
            boolean isSupport = hasSystemFeature(startedActivity);
            // The reply uses the action name itself as the key for the boolean.
            params.put(NativeBridge.get(12071), isSupport);
            PublicCallBackUtils.sendSuccessResult(null, null, context, params);
            return true;
        } else if (NativeBridge.get(12072).equalsIgnoreCase(action)) {
            if (!(startedActivity instanceof CustomScanActivity)) {
                PublicCallBackUtils.sendErrorMessage(null, context, -1, NativeBridge.get(12068));
                return true;
            }
            if (((CustomScanActivity) startedActivity).scanner == null) {
                PublicCallBackUtils.sendErrorCode(null, context, -4);
                return true;
            }
            ((CustomScanActivity) startedActivity).turnOnTorch();
            PublicCallBackUtils.sendSuccess(null, context);
            return true;
        } else if (NativeBridge.get(12073).equalsIgnoreCase(action)) {
            if (!(startedActivity instanceof CustomScanActivity)) {
                PublicCallBackUtils.sendErrorMessage(null, context, -1, NativeBridge.get(12068));
                return true;
            }
            if (((CustomScanActivity) startedActivity).scanner == null) {
                PublicCallBackUtils.sendErrorCode(null, context, -4);
                return true;
            }
            ((CustomScanActivity) startedActivity).turnOffTorch();
            PublicCallBackUtils.sendSuccess(null, context);
            return true;
        } else if (NativeBridge.get(12074).equalsIgnoreCase(action)) {
            if (!(startedActivity instanceof CustomScanActivity)) {
                PublicCallBackUtils.sendErrorMessage(null, context, -1, NativeBridge.get(12068));
                return true;
            }
            JSONObject param = event.getParam();
            // A missing or empty image answers -3 before the scanner is checked.
            String image = param.getString(NativeBridge.get(12075));
            if (TextUtils.isEmpty(image)) {
                PublicCallBackUtils.sendErrorMessage(null, context, -3, NativeBridge.get(12076));
                return true;
            }
            if (((CustomScanActivity) startedActivity).scanner == null) {
                PublicCallBackUtils.sendErrorCode(null, context, -4);
                return true;
            }
            ((CustomScanActivity) startedActivity).scanImage(image);
            // No reply goes on context here; the decoded text reaches the page through
            // sendScanResult.
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pending hook is looked up by the request code joined with the string from
        // StringsParser.decode. Results for unknown codes are ignored, and a hook is removed once
        // it reports finished.
        GooseJSApiProxyBuilder.AgreeOnH5ActivityResult hook = GooseJSApiProxyBuilder.pendingResults.get(requestCode + StringsParser.decode(16251));
        if (hook == null)
            return;
        hook.onGetResult(requestCode, resultCode, data);
        if (hook.finished)
            GooseJSApiProxyBuilder.removeResult(hook);
    }

    @Override
    public boolean handleRNEvent(String event, ReadableMap params, Callback callback) {
        return false;
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, ScanHelper gets false with no Intent.
        super.onBackPressed();
        deliverResult(false, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qrscan_activity_custom);
        // On API 19 and up, the helper gets the same value as flags and mask, so only that bit
        // changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowFlagHelper.setFlags(getWindow(), 0x04000000, 0x04000000);
        }

        // readIntentParams and bindViews must run before loadH5Content, which uses h5Url, h5Params
        // and contentContainer.
        readIntentParams();
        bindViews();
        loadH5Content();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The scanner exists only if permission was granted.
        if (scanner != null) {
            scanner.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Setting paused first means scanner start and error callbacks that arrive during the stop
        // are ignored.
        this.paused = true;
        if (cameraRunning) {
            stopCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.paused = false;
        // Restarts only if the camera was stopped at least once and the scanner was built; the
        // first start comes from initAndStart instead.
        if (!this.scanPending && initialized) {
            startCamera();
        }
    }

    /**
     * Requires the scanner to exist, that is, initAndStart has run.
     */
    void switchTorch() {
        scanner.switchTorch();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
