/*
 * Runs one touch-trace collection and upload round. onCreate reads the arguments into
 * bioAppDescription and remoteConfig (initData), then registers an upload callback (initUpload),
 * then creates the record manager; the view is built later through BaseFragment.onCreateView,
 * which calls onInitView. Touch and hover events start a trace once the start point lies below
 * minTraceY, and each later event is stored in motionRecords and drawn on traceView until the
 * trace ends. upLoadImage sends captureData, and the callback turns productRetCode into UI states,
 * dialogs and a numeric code delivered through responseWithCode. The locked, tracing, moduleIndex
 * and pageNo fields are shared between the event handlers, the upload callback and formatConfigs.
 */
package com.drabelio.android.phone.zbehavior.fragment;

import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import com.alipay.mobile.security.bio.service.BioAppDescription;
import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.alipay.mobile.security.bio.service.BioUploadCallBack;
import com.alipay.mobile.security.bio.service.BioUploadResult;
import com.alipay.mobile.security.bio.service.BioUploadService;
import com.drabelio.android.phone.zbehavior.ZR;
import com.drabelio.android.phone.zbehavior.cardmanager.FalconTaskManager;
import com.drabelio.android.phone.zbehavior.cardmanager.ZbehaviorResponse;
import com.drabelio.android.phone.zbehavior.data.MotionData;
import com.drabelio.android.phone.zbehavior.module.BehaviorModule;
import com.drabelio.android.phone.zbehavior.module.CollModule;
import com.drabelio.android.phone.zbehavior.module.ZbehaviorRemoteConfig;
import com.drabelio.android.phone.zbehavior.render.TitleBarRender;
import com.drabelio.android.phone.zbehavior.ui.UIFacade;
import com.drabelio.android.phone.zbehavior.ui.UIState;
import com.drabelio.android.phone.zbehavior.upload.UploadManager;
import com.drabelio.android.phone.zbehavior.utils.DataUtils;
import com.drabelio.android.phone.zbehavior.utils.ZbehaviorRecordManager;
import com.drabelio.android.phone.zbehavior.view.TraceView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import strings.NativeBridge;

import drabelio.ap.com.toolkit.R2;
import drabelio.ap.com.toolkit.ui.DialogHelper;
import drabelio.ap.com.toolkit.ui.TitleBar;

/**
 * Define the overall process. UI part of the process needs to be implement in most sub class
 */
public class BaseBehaviorFragment extends BaseFragment {

    /**
     * Created in onCreate after initUpload; the callback and dialog listeners call it without null
     * checks, so they assume onCreate ran to the end.
     */
    protected ZbehaviorRecordManager recordManager;
    //Upload service
    protected BioUploadService bioUploadService;
    protected UploadManager uploadManager;
    protected BioAppDescription bioAppDescription;
    protected ZbehaviorRemoteConfig remoteConfig;
    protected CollModule collModule;


    protected TraceView traceView;
    /**
     * This class only appends to the list, one MotionData per recorded touch or hover event.
     */
    protected final List<MotionData> motionRecords = new ArrayList<MotionData>();
    protected TitleBar titleBar;
    protected TextView statusText;
    /**
     * Compared with a strict greater-than: with the default 0, a start point at y 0 never begins a
     * trace; with 200, a press at y 150 is drawn but not recorded.
     */
    protected int minTraceY = 0;//起始点的y坐标需大于该值才开始记录轨迹
    protected int layoutStyle = 0;
    protected DialogHelper dialogHelper;
    /**
     * Incremented only by handleFailRetry.
     */
    protected int retryCount = 0;
    /**
     * Overwritten by formatConfigs from the selected module; reset to 1 on retry and on destroy.
     */
    protected int pageNo = 1;
    /**
     * Index into remoteConfig.getModules(); formatConfigs reads it, so it must stay inside that
     * list's range.
     */
    protected int moduleIndex = 0;
    protected byte[] extraData;
    /**
     * Payload for upLoadImage; if it is null at upload time the system-error alert is shown
     * instead.
     */
    protected byte[] captureData;
    protected boolean uploadFlag;

    /**
     * True from a trace start that passed the minTraceY check until the matching up or hover-exit
     * event.
     */
    boolean tracing = false;
    /**
     * While true, onTouchEvent and onHoverEvent consume events without drawing or recording; every
     * upload response sets it back to false.
     */
    boolean locked = false;           //用于当上传后锁住滑动
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * Created lazily by prepareSound only when the chosen stream has nonzero volume; released in
     * onDestroy.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected int getLayoutId() {
        // layoutStyle is already set by initData, because onCreate runs before
        // BaseFragment.onCreateView asks for the layout.
        return UIFacade.getLayoutId(getActivity(), layoutStyle);
    }

    @Override
    protected void onInitView() {
        // Created here, so dialog paths that run before the view exists find dialogHelper null and
        // skip their alert.
        dialogHelper = new DialogHelper(getActivity());
        titleBar = (TitleBar) findViewById(ZR.id.title_bar);
        titleBar.setBackContentDescription(com.drabelio.android.phone.zbehavior.R2.string.back_description());
        // The title-bar back action opens the same confirm dialog as onBackPressed.
        titleBar.setClickListener(view -> interrupt());

        // initData may already have finished the activity with these fields null; the alert is
        // shown and hotReloadUI still runs.
        if (bioAppDescription == null || remoteConfig == null) {
            alertSystemError();
        }
        hotReloadUI();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a bio service instance the activity finishes and none of the data, upload or
        // recording setup below runs.
        if (BioServiceManager.getCurrentInstance() == null) {
            new IllegalStateException(NativeBridge.getString(25757));
            getActivity().finish();
            return;
        }

        // Must precede initUpload, which builds the upload manager only when bioAppDescription and
        // remoteConfig are already set.
        initData();
        initUpload();
        recordManager = new ZbehaviorRecordManager();
        prepareSound();
    }

    private void prepareSound() {
        // Reads the accessibility stream volume first, then music, then notification; each step
        // runs only if the one before threw.
        String NativeStringAudio = NativeBridge.getString(25736);
        // 5 equals AudioManager.STREAM_NOTIFICATION, so when the notification read succeeds the
        // type keeps this default.
        int type = 5;
        int vol = 0;
        try {
            vol = ((AudioManager) getActivity().getSystemService(NativeStringAudio)).getStreamVolume(AudioManager.STREAM_ACCESSIBILITY);
            type = AudioManager.STREAM_ACCESSIBILITY;
        } catch (Throwable ec) {
            try {
                vol = ((AudioManager) getActivity().getSystemService(NativeStringAudio)).getStreamVolume(AudioManager.STREAM_MUSIC);
                type = AudioManager.STREAM_MUSIC;
            } catch (Throwable ex) {
                try {
                    vol = ((AudioManager) getActivity().getSystemService(NativeStringAudio)).getStreamVolume(AudioManager.STREAM_NOTIFICATION);
                } catch (Throwable et) {
                    // When all three reads fail, vol stays 0 and the early return below leaves no
                    // player prepared.
                    type = AudioManager.STREAM_ACCESSIBILITY;
                    vol = 0;
                }
            }
        }
        try {
            // A muted stream leaves mediaPlayer null, so nothing is prepared for playback.
            if (vol == 0) {
                return;
            }
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer.create(getActivity(), ZR.raw.prompt_sound);
            }
            // A reused player is rewound to the start; any failure here is swallowed and prompt
            // sound is simply skipped.
            mediaPlayer.seekTo(0);
            mediaPlayer.setAudioStreamType(type);
        } catch (Throwable t) {
        }
    }

    @Override
    protected void alertSystemError() {
        // Does nothing while another dialog is showing, so repeated errors do not stack alerts.
        if (dialogHelper != null && !dialogHelper.isShowing()) {
            if (recordManager != null) {
                recordManager.recordEvent(NativeBridge.getString(25741));
            }
            dialogHelper.alert(
                    R2.string.system_error_title(),
                    R2.string.system_error_msg(),
                    R2.string.system_error_got_it(),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            int NativeIntClick = 38891;
                            if (recordManager != null) {
                                recordManager.recordEventDetail(NativeBridge.getString(NativeIntClick), Integer.toString(1));
                            }
                            dialog.dismiss();
                            // Code 205 goes out only after the user acknowledges the alert.
                            responseWithCode(205, null);
                        }

                    }, null, null
            );
        }
    }

    /**
     * Records a failed progress entry with 999, closes any progress dialog, then offers a retry
     * that resends the same capture or an exit that responds 207; errorCode is not read.
     */
    private void handleNetWorkError(final String errorCode) {
        recordManager.recordProgress(0, 0, 999);
        updateUiState(UIState.UPLOAD_END_FAIL);
        recordManager.recordEvent(NativeBridge.getString(25737));
        if (dialogHelper != null && !dialogHelper.isShowing()) {
            updateUiState(UIState.ALERT);
            String msg = R2.string.network_error_msg();
            dialogHelper.alert(
                    R2.string.network_error_title(),
                    msg,
                    R2.string.network_error_retry(),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            int NativeIntClick = 38812;
                            recordManager.recordEventDetail(NativeBridge.getString(NativeIntClick), Integer.toString(1));
                            updateUiState(UIState.UPLOADING);
                            // Retry resends the unchanged captureData and extraData through
                            // upLoadImage.
                            upLoadImage();
                        }

                    }, R2.string.network_error_exit(),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            int NativeIntClick = 38732;
                            recordManager.recordEventDetail(NativeBridge.getString(NativeIntClick), Integer.toString(0));
                            responseWithCode(207, null);
                        }

                    }
            );
        }
    }

    /**
     * Runs only when both config objects were read; otherwise uploadManager stays null and
     * upLoadImage later sends nothing.
     */
    private void initUpload() {
        if (bioAppDescription != null && remoteConfig != null) {
            uploadManager = new UploadManager(getActivity(), bioAppDescription, remoteConfig);
            uploadManager.initChannel();

            if (BioServiceManager.getCurrentInstance() == null) {
                new IllegalStateException(NativeBridge.getString(25738));
                getActivity().finish();
                return;
            }

            bioUploadService = BioServiceManager.getCurrentInstance().getBioService(BioUploadService.class);
            // The service is cleared before this callback is added and cleared again in onDestroy.
            bioUploadService.clearUp();
            bioUploadService.addCallBack(new BioUploadCallBack() {
                @Override
                public boolean onResponse(final BioUploadResult result) {
                    // Any response unlocks input before the result code is handled.
                    locked = false;
                    // 1001 responds 500 after a delay, 2001 responds 209, 2002 restarts collection
                    // in place, 3001 and 3002 open the network dialog, and any other code shows
                    // the system-error alert, which responds 205.
                    switch (result.productRetCode) {
                        case 1001:
                            recordManager.recordProgress(1, 1, result.productRetCode);
                            updateUiState(UIState.UPLOAD_END_SUCCESS);
                            // Posted through the fragment handler, so BaseFragment.onDestroy
                            // cancels a 500 response that is still pending.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (dialogHelper != null) {
                                        dialogHelper.dismissDialog();
                                    }
                                    responseWithCode(500, result);
                                }
                            }, collModule.getArrowStackTime() > 0 ? collModule.getArrowStackTime() : 0);
                            break;
                        case 2001:
                            recordManager.recordProgress(1, 0, result.productRetCode);
                            updateUiState(UIState.UPLOAD_END_FAIL);
                            failQuit(result);
                            break;
                        case 2002:
                            //上传重试
                            updateUiState(UIState.UPLOAD_END_FAIL);
                            handleFailRetry(result);
                            break;
                        case 3001:
                        case 3002:
                            updateUiState(UIState.UPLOAD_END_FAIL);
                            handleNetWorkError(result.subMsg);
                            break;
                        default:
                            //上传失败
                            recordManager.recordProgress(1, 0, result.productRetCode);
                            updateUiState(UIState.UPLOAD_END_FAIL);
                            updateUiState(UIState.ALERT);
                            alertSystemError();
                            break;
                    }
                    // Returns false for every result code.
                    return false;
                }
            });
        }
    }

    /**
     * Records the event, restarts the record, and records its detail before responding 209 with
     * the upload result.
     */
    public void failQuit(BioUploadResult r) {
        recordManager.recordEvent(NativeBridge.getString(25742));
        recordManager.recordStart();
        recordManager.recordEventDetail(NativeBridge.getString(25742), Integer.toString(1));
        responseWithCode(209, r);
    }

    /**
     * Restarts collection from the first module: page and index are reset and formatConfigs
     * reloads pageNo and the display count; statusText and traceView must already be set.
     */
    protected void handleFailRetry(BioUploadResult result) {
        retryCount++;
        recordManager.recordProgress(1, 0, 2002);
        updateUiState(UIState.UPLOAD_END_FAIL);
        recordManager.retryRecords();
        recordManager.recordEvent(NativeBridge.getString(25746));
        String msg = getPromptText();
        statusText.setText(msg);
        // Content description is cleared so the accessibility announcement speaks the new prompt.
        traceView.setContentDescription(null);
        traceView.announceForAccessibility(msg);
        moduleIndex = 0;
        pageNo = 1;
        formatConfigs();
    }

    /**
     * Continue records 1 and keeps the session; quit records 0 and responds 301; nothing happens
     * while a dialog is showing.
     */
    private void interrupt() {
        if (dialogHelper != null && !dialogHelper.isShowing()) {
            recordManager.recordEvent(NativeBridge.getString(25739));
            dialogHelper.alert(
                    com.drabelio.android.phone.zbehavior.R2.string.interrupt_title(),
                    null,
                    com.drabelio.android.phone.zbehavior.R2.string.interrupt_continue(),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            int NativeIntClick = 38754;
                            recordManager.recordEventDetail(NativeBridge.getString(NativeIntClick), Integer.toString(1));
                        }
                    },
                    com.drabelio.android.phone.zbehavior.R2.string.interrupt_quit(),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            int NativeIntClick = 38714;
                            recordManager.recordEventDetail(NativeBridge.getString(NativeIntClick), Integer.toString(0));
                            responseWithCode(301, null);
                        }
                    }

            );
        }
    }

    /**
     * uploadResult is null for the 205, 207 and 301 paths and set for 209 and 500.
     */
    public void responseWithCode(int code, BioUploadResult uploadResult) {
        ZbehaviorResponse res = new ZbehaviorResponse();
        res.code = code;
        res.uploadResult = uploadResult;
        FalconTaskManager.getInstance().deliverResult(res);
    }

    protected String getPromptText() {
        return NativeBridge.getString(25748);
    }

    /**
     * Hover input carries the trace under touch exploration: enter starts, exit ends, anything
     * else is recorded while tracing; the event is always consumed.
     */
    public boolean onHoverEvent(MotionEvent event) {
        if (locked) {
            return true;
        }
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_HOVER_ENTER:
                onTraceBegin();
                updateTracePath(event);
                // Unlike touch, a hover trace also needs touch exploration enabled, so with
                // accessibility off hover never records.
                if (traceView.ori_y > minTraceY && isAccessibilityTouchEnabled()) {
                    vibrator.vibrate(75L);
                    tracing = true;
                }
                break;
        }

        // ACTION_HOVER_ENTER also reaches the default branch, so the event that starts a trace is
        // recorded as its first point.
        switch (action) {
            case MotionEvent.ACTION_HOVER_EXIT:
                if (tracing) {
                    if (isAccessibilityTouchEnabled()) {
                        vibrator.vibrate(75L);
                    }
                    onTraceEnd();
                    tracing = false;
                }
                break;
            default:
                if (tracing) {
                    recordMotion(event);
                }
                break;
        }
        return true;
    }

    /**
     * Needs both accessibility and touch exploration on; any exception while querying yields
     * false.
     */
    public boolean isAccessibilityTouchEnabled() {
        boolean touchExplorationEnabled = false;
        try {
            AccessibilityManager am = (AccessibilityManager) getActivity().getSystemService(NativeBridge.getString(25756));
            if (am.isEnabled() && am.isTouchExplorationEnabled()) {
                touchExplorationEnabled = true;
            }
        } catch (Throwable e) {
        }
        return touchExplorationEnabled;
    }

    protected void hotReloadUI() {
        new TitleBarRender(titleBar).render();
    }

    /**
     * ACTION_DOWN falls into the default branch of the second switch and is recorded; ACTION_UP
     * ends the trace without being recorded.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return true;
        }
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                onTraceBegin();
                updateTracePath(event);
                // Starts a trace with a 75 ms vibration only when the press lies below minTraceY.
                if (traceView.ori_y > minTraceY) {
                    vibrator.vibrate(75L);
                    tracing = true;
                }
                String msg = NativeBridge.getString(25743) + action + NativeBridge.getString(25744) + traceView.ori_x + NativeBridge.getString(25745) + traceView.ori_y;
                break;
        }
        switch (action) {
            default:
                if (tracing) {
                    recordMotion(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (tracing) {
                    onTraceEnd();
                    tracing = false;
                }
                break;
        }
        return true;
    }

    /**
     * Hook called before the start point is stored; empty here.
     */
    protected void onTraceBegin() {

    }

    /**
     * Hook called when a trace ends, before tracing is cleared; empty here.
     */
    protected void onTraceEnd() {

    }

    private void updateTracePath(MotionEvent event) {
        // The path is reset only when the stored origin is still (0,0); otherwise moveTo opens a
        // new subpath on the existing path.
        if (traceView.ori_x == 0 && traceView.ori_y == 0) {
            traceView.path.reset();
        }
        traceView.ori_x = Math.round(event.getX(0));
        traceView.ori_y = Math.round(event.getY(0));
        traceView.path.moveTo(traceView.ori_x, traceView.ori_y);
    }

    /**
     * Builds one MotionData per event with x, y, size and pressure for each pointer, size and
     * pressure cut by DataUtils.truncateSixDigits, and draws the first pointer.
     */
    private void recordMotion(MotionEvent event) {
        int action = event.getActionMasked();
        int pointerNum = event.getPointerCount();
        MotionData motionData = new MotionData();
        motionData.setEventTime(event.getEventTime());
        motionData.setAction(action);
        // One entry per pointer: a two-finger move adds two coordinate pairs and two size and
        // pressure values.
        for (int i = 0; i < pointerNum; ++i) {
            //current
            List<Float> coordinate = new ArrayList<>();
            coordinate.add(event.getX(i));
            coordinate.add(event.getY(i));
            motionData.getCoordinate().add(coordinate);

            motionData.getSize().add(DataUtils.truncateSixDigits(event.getSize(i)));
            motionData.getPressure().add(DataUtils.truncateSixDigits(event.getPressure(i)));

            //history
            List<List<Float>> h_coordinate = new ArrayList<>();
            List<Float> h_pressure = new ArrayList<>();
            List<Float> h_size = new ArrayList<>();
            List<Long> h_time = new ArrayList<>();

            for (int h = 0; h < event.getHistorySize(); ++h) {
                List<Float> coordinate_h = new ArrayList<>();
                coordinate_h.add(event.getHistoricalX(i, h));
                coordinate_h.add(event.getHistoricalY(i, h));
                h_coordinate.add(coordinate_h);

                h_pressure.add(event.getHistoricalPressure(i, h));
                h_size.add(event.getHistoricalSize(i, h));
                h_time.add(event.getHistoricalEventTime(h));

            }
        }
        //draw
        int x = Math.round(event.getX(0));
        int y = Math.round(event.getY(0));
        String str = NativeBridge.getString(25740);
        String.format(str, x, y);
        traceView.add(x, y);
        traceView.invalidate();
        // The record is appended after the view is redrawn.
        motionRecords.add(motionData);
    }

    /**
     * Only UPLOADING and the two end states act here; ALERT and other states fall through without
     * effect.
     */
    protected void updateUiState(UIState state) {
        switch (state) {
            case UPLOADING:
                handleUploading();
                break;
            //上传成功，失败
            case UPLOAD_END_SUCCESS:
            case UPLOAD_END_FAIL:
                if (dialogHelper != null) {
                    dialogHelper.dismissDialog();
                }
                break;
            default:
        }
    }

    protected void handleUploading() {
        if (dialogHelper != null) {
            dialogHelper.showProgressDialog(NativeBridge.getString(25747), false, null, true);
        }
    }

    protected void initData() {
        // getArguments must be non-null; the two objects arrive as Serializable extras.
        bioAppDescription = (BioAppDescription) getArguments().getSerializable(NativeBridge.getString(25749));
        remoteConfig = (ZbehaviorRemoteConfig) getArguments().getSerializable(NativeBridge.getString(25750));
        layoutStyle = getArguments().getInt(NativeBridge.getString(25751), 0);
        String bizName = getArguments().getString(NativeBridge.getString(25752), NativeBridge.getString(25753));
        // A missing description, config or module list finishes the activity; minTraceY then stays
        // 0 because it is read last.
        if (bioAppDescription == null || remoteConfig == null || remoteConfig.getModules() == null) {
            new IllegalStateException(NativeBridge.getString(25755));
            getActivity().finish();
            return;
        }
        int total = remoteConfig.getModules().size();
        int i = 0;
        // Collection always starts at module 0 and page 1.
        moduleIndex = i;
        pageNo = 1;
        String bisToken = bioAppDescription.getBistoken();
        minTraceY = getArguments().getInt(NativeBridge.getString(25754), 0);
    }

    /**
     * Always consumes back, routing it to the interrupt dialog.
     */
    public boolean onBackPressed() {
        interrupt();
        return true;
    }

    @Override
    public void onDestroy() {
        // Resets paging, drops buffers, releases the dialog, clears the upload service and
        // releases the player; super.onDestroy then removes pending handler work.
        moduleIndex = 0;
        pageNo = 1;
        captureData = null;
        extraData = null;
        if (null != dialogHelper) {
            dialogHelper.forceDismissDialog();
            dialogHelper.release();
            dialogHelper = null;
        }
        if (null != uploadManager) {
            uploadManager = null;
        }
        if (null != bioUploadService) {
            bioUploadService.clearUp();
        }
        bioUploadService = null;
        executor.shutdown();
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Throwable t) {
        }
        super.onDestroy();
    }

    protected void formatConfigs() {
        if (remoteConfig == null) {
            return;
        }
        // moduleIndex must be within the module list; pageNo and the record type both come from
        // that module's collection settings.
        BehaviorModule module = remoteConfig.getModules().get(moduleIndex);
        collModule = module.getColl();
        pageNo = collModule.getPageNo();
        recordManager.setRecordType(pageNo);
        // The display count is applied only once traceView exists.
        if (traceView != null) {
            traceView.setDisplayNum(collModule.getDisplayNum());
        }
    }

    protected void upLoadImage() {
        if (captureData != null) {
            // The payload length is recorded even when uploadManager is null and nothing is sent.
            recordManager.recordMemory(captureData.length);
            if (null != uploadManager) {
                uploadManager.upload(captureData, extraData, uploadFlag);
            }
        } else {
            alertSystemError();
        }
    }
}
