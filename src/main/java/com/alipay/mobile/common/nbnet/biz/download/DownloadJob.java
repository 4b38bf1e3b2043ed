/*
 * Downloads one file on a worker thread and fans the outcome out to every request and callback
 * pair attached to the job. runJob calls execute, which prepares metrics and start callbacks,
 * drives a DownloadEngine through up to 15 attempts under a DownloadRetryPolicy, and then either
 * copies the cached file to each distinct save path or reports one error to all callbacks. The
 * callbacks map is shared state: attachCallback adds to it and cancelRequest removes from it,
 * while the download thread iterates it. Cancelling stops the job only when the last callback has
 * been removed, through volatile flags that are checked before each attempt.
 */
package com.alipay.mobile.common.nbnet.biz.download;

import android.text.TextUtils;

import com.alipay.mobile.common.nbnet.api.NBNetContext;
import com.alipay.mobile.common.nbnet.api.NBNetException;
import com.alipay.mobile.common.nbnet.api.download.NBNetDownloadCallback;
import com.alipay.mobile.common.nbnet.api.download.NBNetDownloadCallbackAdapter;
import com.alipay.mobile.common.nbnet.api.download.NBNetDownloadRequest;
import com.alipay.mobile.common.nbnet.api.download.NBNetDownloadResponse;
import com.alipay.mobile.common.nbnet.biz.log.FrameworkMonitorFactory;
import com.alipay.mobile.common.nbnet.biz.log.MonitorLogUtil;
import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;
import com.alipay.mobile.common.nbnet.biz.netlib.BasicNBNetContext;
import com.alipay.mobile.common.nbnet.biz.qoe.NetworkQoeManagerFactory;
import com.alipay.mobile.common.nbnet.biz.task.Job;
import com.alipay.mobile.common.nbnet.biz.util.IOUtils;
import com.alipay.mobile.common.nbnet.biz.util.NBNetEnvUtils;
import com.alipay.mobile.common.nbnet.biz.util.NBNetStatusUtil;
import com.alipay.mobile.common.transport.monitor.DeviceTrafficStateInfo;
import com.alipay.mobile.common.transport.utils.MiscUtils;
import com.alipay.mobile.common.transport.utils.MonitorErrorLogHelper;
import com.alipay.mobile.common.transport.utils.NetworkUtils;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

/**
 * The job passes itself to DownloadEngine as its ProgressObserver, so progress from the engine
 * reaches onProgress and from there every attached callback.
 */
public class DownloadJob extends Job implements ProgressObserver {
    private static final String TAG = "DownloadJob";

    /**
     * The primary request. Its request id keys the cache file and the cache cleanup, and it is
     * removed from the client's job list when the job ends.
     */
    private final NBNetDownloadRequest request;
    private final NBNetDownloadCallback callback;
    /**
     * A single response object, filled by the engine and by handleError, is passed to every
     * callback, so all attached requests see the same status, data length and error.
     */
    private final NBNetDownloadResponse response;
    /**
     * Collects monitor metrics and flags during the run. reportMonitorLog completes it and
     * attaches it at the end.
     */
    private NBNetContext context = new BasicNBNetContext();
    /**
     * Stays null until setFuture is called. attachCallback hands it to later callers, and
     * cancelRequest cancels it when the last callback leaves.
     */
    private Future<NBNetDownloadResponse> future;

    /**
     * Maps every request currently waiting on this download to its callback. It is concurrent so
     * that attach and cancel calls from other threads can change it while the download thread
     * iterates it without a ConcurrentModificationException.
     */
    private final Map<NBNetDownloadRequest, NBNetDownloadCallback> callbacks;

    /**
     * Construction time. prepare subtracts it from its own timestamp to get the time the job spent
     * queued.
     */
    private long createTime = System.currentTimeMillis();
    /**
     * Stays -1 until prepare marks the start of the download phase. reportMonitorLog measures
     * total download cost from this value.
     */
    private long downloadStartTime = -1;
    private long queueCostMillis = -1;
    /**
     * Created on the first attempt and reused by every retry, so all attempts work against the
     * same engine instance.
     */
    private DownloadEngine engine;
    /**
     * Incremented before each attempt, so after the loop it equals the number of attempts made. A
     * success on the third try leaves 3.
     */
    private int retryCount = 0;
    /**
     * The last whole percentage seen by onProgress. It starts at 0, so a first report of 0% counts
     * as unchanged.
     */
    private int progress;
    /**
     * This field and hasReportedProgress only throttle debug logging of progress. Callbacks are
     * not throttled by them.
     */
    private int lastReportedProgress;
    private boolean hasReportedProgress = false;

    /**
     * Set by cancelRequest once no callbacks remain. It is volatile so the download thread sees
     * the write in throwIfCanceled and handleError.
     */
    private volatile boolean canceled = false;

    /**
     * Separates a forced cancel (error code -23) from an ordinary one (-8). It is written together
     * with canceled.
     */
    private volatile boolean forceCancel = false;

    /**
     * Decides, per failure, whether another attempt is allowed. cancelRequest also sets its
     * resumable flag from the force setting.
     */
    private final DownloadRetryPolicy retryPolicy = new DownloadRetryPolicy();

    /**
     * A traffic snapshot taken in prepare. reportFinish hands it back so the QoE manager can
     * compute the delta over the run.
     */
    private DeviceTrafficStateInfo trafficStateInfo;

    /**
     * A null request leaves the callbacks map empty, so nothing would be notified and downloadFile
     * would take its empty-map branch.
     */
    public DownloadJob(NBNetDownloadRequest request, NBNetDownloadCallback callback) {
        this.request = request;
        // A null callback is replaced by the default adapter, so a job built without one still
        // has its request in callbacks and downloadFile copies the file to its save path.
        this.callback = callback != null ? callback : NBNetDownloadCallbackAdapter.getDefault();
        // ConcurrentHashMap rejects null keys and values. That is why the request is checked and
        // the callback defaulted before the put.
        this.callbacks = new ConcurrentHashMap<>();
        this.response = new NBNetDownloadResponse();
        if (request != null) {
            this.callbacks.put(request, this.callback);
        }
    }

    /**
     * Runs the whole job on the calling thread and returns the shared response. Flow: prepare,
     * then attempts until one succeeds or 15 attempts have been made. An exception from
     * attemptDownload means cancellation or a failure the retry policy rejected. It goes to
     * handleError, sets ret to false and ends the loop. The cached file for the request id is
     * delivered only while ret is still true.
     */
    private NBNetDownloadResponse execute() {
        char[] chars = new char[18];
        chars[15] = (char) (0xffff993a ^ 0xffff9949);
        chars[3] = (char) (chars[15] ^ 4);
        chars[4] = (char) (chars[15] ^ 0x1d);
        chars[14] = (char) (chars[15] ^ 0x1d);
        chars[12] = (char) (chars[14] ^ 0x1e);
        chars[2] = (char) (chars[15] ^ 0x1c);
        chars[5] = (char) (chars[2] ^ 3);
        chars[16] = (char) (chars[5] ^ 9);
        chars[17] = (char) (chars[14] ^ 0x54);
        chars[11] = (char) (chars[15] ^ 0);
        chars[8] = (char) (chars[17] ^ 0x5e);
        chars[10] = (char) (chars[4] ^ 0xb);
        chars[13] = (char) (chars[15] ^ 0x1c);
        chars[7] = (char) (chars[11] ^ 0x12);
        chars[1] = (char) (chars[14] ^ 0xa);
        chars[9] = (char) (chars[17] ^ 0x68);
        chars[6] = (char) (chars[3] ^ 0x18);
        chars[0] = (char) (chars[1] ^ 0x48);
        // Builds a fixed text that is placed between the file id and the response in the final
        // debug log line.
        String suffix = new String(chars).intern();
        boolean ret = true;
        try {
            prepare();
            // at most 15 download attempts
            while (retryCount < 15) {
                retryCount++;
                boolean downloaded;
                try {
                    // Returns true on success and false when the retry policy allows another try.
                    // Anything thrown here ends the job as a failure.
                    downloaded = attemptDownload();
                } catch (Throwable e) {
                    ret = false;
                    handleError(e);
                    // The break skips any further attempts, and ret being false also skips
                    // delivery.
                    break;
                }
                if (downloaded) {
                    break;
                }
            }
            if (ret) {
                int requestId = request.getRequestId();
                // Delivery reads this request id's cache file. downloadFile copies it out, deletes
                // it and then clears the cache entry.
                downloadFile(DownloadCacheManager.getInstance().getCacheFile(requestId));
            }
        } finally {
            // Runs on every exit path. The job is unregistered from the client and its monitor
            // data are reported even when prepare, an attempt or delivery throws.
            NBNetDownloadClientImpl.getInstance().removeJob(request);
            reportFinish();
            NBNetLogCat.debug(TAG, request.getFileId() + suffix + this.response);
        }
        return response;
    }

    /**
     * Closes the traffic measurement started in prepare, fills and attaches the monitor log, and
     * records the download with the framework monitor. The engine passed here may still be null if
     * no attempt ever created one.
     */
    private void reportFinish() {
        NetworkQoeManagerFactory.getManager().getTrafficStateDelta(trafficStateInfo);
        reportMonitorLog();
        FrameworkMonitorFactory.getMonitor().recordDownload(engine, request);
    }

    /**
     * One attempt. It checks cancellation, creates the engine if needed, then runs start,
     * handleResponse (which writes into the shared response) and download, in that order. On any
     * throwable the retry policy either returns normally, making this method return false so
     * another attempt follows, or throws. A throw propagates to execute as a final failure.
     */
    private boolean attemptDownload() throws NBNetException {
        // Throws before any network work if the job was cancelled, so a cancel between retries
        // ends the loop with a cancellation code instead of starting another attempt.
        throwIfCanceled();

        try {
            if (this.engine == null) {
                this.engine = new DownloadEngine(request, this, context);
            }

            this.engine.start();
            this.engine.handleResponse(response);
            this.engine.download();
        } catch (Throwable t) {
            try {
                // The result of shouldRetry is not used. Only whether it throws decides between
                // retrying and failing.
                retryPolicy.shouldRetry(t);
            } finally {
                // abort is called after every failed attempt that has an engine, whether or not
                // shouldRetry throws.
                if (this.engine != null) {
                    this.engine.abort();
                }
            }

            return false;
        }
        // Reached only when start, handleResponse and download all returned normally.
        this.engine.pause();
        return true;
    }

    /**
     * Checks if the current request has been canceled.
     *
     * @throws NBNetException if request is canceled.
     */
    private void throwIfCanceled() throws NBNetException {
        // The forced flag is tested first, so when both flags are set the -23 code wins.
        // handleError applies the same precedence.
        if (forceCancel) {
            char[] chars = new char[17];
            chars[11] = (char) (0x1c12 ^ 0x1c7f);
            chars[7] = (char) (chars[11] ^ 9);
            chars[16] = (char) (chars[11] ^ 0x19);
            chars[4] = (char) (chars[11] ^ 1);
            chars[8] = (char) (chars[7] ^ 0x44);
            chars[10] = (char) (chars[8] ^ 0x49);
            chars[2] = (char) (chars[7] ^ 0x13);
            chars[1] = (char) (chars[4] ^ 3);
            chars[0] = (char) (chars[16] ^ 0x30);
            chars[6] = (char) (chars[4] ^ 0xd);
            chars[5] = (char) (chars[7] ^ 0xb);
            chars[12] = (char) (chars[7] ^ 1);
            chars[3] = (char) (chars[5] ^ 1);
            chars[15] = (char) (chars[1] ^ 0x1a);
            chars[14] = (char) (chars[8] ^ 0x4f);
            chars[13] = (char) (chars[1] ^ 0x4f);
            chars[9] = (char) (chars[12] ^ 0x11);
            // Code -23 marks a forced cancellation.
            throw new NBNetException(new String(chars).intern(), -23);
        }

        if (canceled) {
            char[] chars = new char[18];
            chars[6] = (char) (0xffffca32 ^ 0xffffca53);
            chars[13] = (char) (chars[6] ^ 4);
            chars[7] = (char) (chars[6] ^ 5);
            chars[16] = (char) (chars[7] ^ 1);
            chars[10] = (char) (chars[13] ^ 4);
            chars[11] = (char) (chars[16] ^ 0xb);
            chars[14] = (char) (chars[11] ^ 2);
            chars[12] = (char) (chars[7] ^ 7);
            chars[8] = (char) (chars[11] ^ 0x4e);
            chars[3] = (char) (chars[16] ^ 0xb);
            chars[1] = (char) (chars[12] ^ 0xc);
            chars[5] = (char) (chars[8] ^ 0x4f);
            chars[9] = (char) (chars[7] ^ 7);
            chars[2] = (char) (chars[7] ^ 0x13);
            chars[0] = (char) (chars[1] ^ 0x2b);
            chars[15] = (char) (chars[9] ^ 0xf);
            chars[4] = (char) (chars[0] ^ 0x28);
            chars[17] = (char) (chars[9] ^ 7);
            // Code -8 marks an ordinary cancellation.
            throw new NBNetException(new String(chars).intern(), -8);
        }
    }

    /**
     * Runs once per job, before the first attempt. It logs the number of attached callbacks and
     * raises this worker thread's priority. It stamps the request with a session id and snapshots
     * traffic. It records queue time and start time, flags the context when no network is
     * available, and fires onDownloadStart for each attached request.
     */
    private void prepare() {
        char[] chars = new char[39];
        chars[23] = (char) (0x6ca4 ^ 0x6c84);
        chars[37] = (char) (chars[23] ^ 0x54);
        chars[38] = (char) (chars[23] ^ 0x1a);
        chars[29] = (char) (chars[38] ^ 0x5b);
        chars[14] = (char) (chars[37] ^ 0x1b);
        chars[0] = (char) (chars[14] ^ 0x43);
        chars[35] = (char) (chars[0] ^ 0x59);
        chars[30] = (char) (chars[23] ^ 0x43);
        chars[19] = (char) (chars[29] ^ 0);
        chars[12] = (char) (chars[0] ^ 0x42);
        chars[1] = (char) (chars[37] ^ 7);
        chars[21] = (char) (chars[23] ^ 0x54);
        chars[16] = (char) (chars[38] ^ 0x5e);
        chars[10] = (char) (chars[14] ^ 0);
        chars[9] = (char) (chars[16] ^ 0x20);
        chars[32] = (char) (chars[37] ^ 0x54);
        chars[3] = (char) (chars[9] ^ 0x25);
        chars[2] = (char) (chars[12] ^ 0x1a);
        chars[15] = (char) (chars[16] ^ 5);
        chars[22] = (char) (chars[9] ^ 0x68);
        chars[11] = (char) (chars[30] ^ 0x14);
        chars[6] = (char) (chars[30] ^ 0x43);
        chars[5] = (char) (chars[11] ^ 3);
        chars[36] = (char) (chars[23] ^ 0x4e);
        chars[28] = (char) (chars[21] ^ 0x16);
        chars[7] = (char) (chars[30] ^ 0xc);
        chars[34] = (char) (chars[12] ^ 1);
        chars[20] = (char) (chars[19] ^ 0x13);
        chars[18] = (char) (chars[10] ^ 0x1b);
        chars[13] = (char) (chars[10] ^ 3);
        chars[4] = (char) (chars[9] ^ 0x36);
        chars[33] = (char) (chars[15] ^ 2);
        chars[26] = (char) (chars[6] ^ 0x4c);
        chars[8] = (char) (chars[21] ^ 0x1a);
        chars[31] = (char) (chars[38] ^ 0x51);
        chars[25] = (char) (chars[0] ^ 0x4d);
        chars[27] = (char) (chars[38] ^ 0x56);
        chars[24] = (char) (chars[29] ^ 2);
        chars[17] = (char) (chars[22] ^ 0x7f);
        NBNetLogCat.debug(TAG, request.getFileId() + new String(chars).intern() + callbacks.size());
        // Both calls change the priority of the current worker thread itself: one through the Java
        // Thread API, the other through Android's process-level thread priority.
        Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DISPLAY);
        request.setSessionId(NBNetEnvUtils.buildEncodedInfo());
        this.trafficStateInfo = NetworkQoeManagerFactory.getManager().getDeviceTrafficStateInfo();
        // Queue cost is the gap between construction and this point. A job built at 1000 ms and
        // prepared at 1250 ms records 250.
        this.queueCostMillis = System.currentTimeMillis() - createTime;
        MonitorLogUtil.storeLongMetricA(context, queueCostMillis);
        this.downloadStartTime = System.currentTimeMillis();
        // When no network is available at start, a flag is set in the monitor context.
        if (!NetworkUtils.isNetworkAvailable(NBNetEnvUtils.getAppContext())) {
            MonitorLogUtil.setPrimaryFlag(context);
        }
        MonitorLogUtil.updateModeForEnv(context, NBNetEnvUtils.getAppContext());

        // Only requests attached before this point get onDownloadStart. A callback that throws is
        // logged and the others are still notified.
        Set<NBNetDownloadRequest> requests = callbacks.keySet();
        for (NBNetDownloadRequest req : requests) {
            // If cancelRequest removed this entry after the key set was read, get returns null.
            // The resulting throwable is caught and logged like any other callback failure.
            NBNetDownloadCallback callback = callbacks.get(req);
            try {
                callback.onDownloadStart(req);
            } catch (Throwable t) {
                NBNetLogCat.errorThrowable(TAG, t);
            }
        }
        char[] chars1 = new char[19];
        chars1[10] = (char) (0x27a5 ^ 0x27c9);
        chars1[5] = (char) (chars1[10] ^ 2);
        chars1[4] = (char) (chars1[10] ^ 3);
        chars1[11] = (char) (chars1[4] ^ 0);
        chars1[13] = (char) (chars1[11] ^ 0xb);
        chars1[12] = (char) (chars1[13] ^ 5);
        chars1[15] = (char) (chars1[4] ^ 0x1b);
        chars1[18] = (char) (chars1[13] ^ 0x10);
        chars1[8] = (char) (chars1[11] ^ 0x18);
        chars1[3] = (char) (chars1[13] ^ 0x44);
        chars1[0] = (char) (chars1[8] ^ 0x12);
        chars1[17] = (char) (chars1[0] ^ 0x17);
        chars1[9] = (char) (chars1[18] ^ 0x1a);
        chars1[2] = (char) (chars1[0] ^ 1);
        chars1[6] = (char) (chars1[17] ^ 0x36);
        chars1[14] = (char) (chars1[2] ^ 0x37);
        chars1[7] = (char) (chars1[13] ^ 0xb);
        chars1[16] = (char) (chars1[13] ^ 5);
        chars1[1] = (char) (chars1[11] ^ 1);
        NBNetLogCat.debug(TAG, new String(chars1).intern());
    }

    /**
     * Fills the monitor context from the final state. It stores total download time since
     * downloadStartTime, the file id, the engine trace id when an engine exists, the biz type when
     * non-empty, retries beyond the first attempt, and the request id. It then adds either the
     * data length on success or the error code and message on failure.
     */
    private void reportMonitorLog() {
        MonitorLogUtil.setDefaultJ(this.context);
        MonitorLogUtil.setFlagD(context);
        long downloadCost = System.currentTimeMillis() - downloadStartTime;
        MonitorLogUtil.storeLongMetricJ(context, downloadCost);
        MonitorLogUtil.setFlagG(context);
        MonitorLogUtil.setValueA(context, request.getFileId());
        if (engine != null) {
            MonitorLogUtil.setValueB(context, engine.getTraceId());
        }
        MonitorLogUtil.setFlagH(context);
        if (!TextUtils.isEmpty(request.getBizType())) {
            MonitorLogUtil.setValueH(context, request.getBizType());
        }
        // retryCount counts attempts, so one less gives the retries. A first-try success (1)
        // records nothing, and three attempts record 2.
        if ((retryCount - 1) > 0) {
            MonitorLogUtil.storeIntB(context, retryCount - 1);
        }
        MonitorLogUtil.storeIntC(context, request.getRequestId());
        // isSuccess reflects whatever the engine or handleError wrote into the shared response.
        if (response.isSuccess()) {
            MonitorLogUtil.setFlagE(context);
            MonitorLogUtil.storeLongMetricK(context, response.getDataLength());
        } else {
            MonitorLogUtil.setFlagF(context);
            MonitorLogUtil.storeIntA(context, response.getErrorCode());
            MonitorLogUtil.setValueE(context, response.getErrorMsg());
        }
        MonitorLogUtil.attachFrameworkMonitor(context);
    }

    @Override
    public final Object runJob() {
        return execute();
    }

    /**
     * Stores the handle of this job's submission, so attachCallback can return it and
     * cancelRequest can cancel it.
     */
    public final void setFuture(Future<NBNetDownloadResponse> future) {
        this.future = future;
    }

    /**
     * Adds another request to this job, so one download serves several callers. A null callback
     * becomes the default adapter, and a null request adds nothing. Requests attached after
     * prepare miss onDownloadStart but still get progress, finish or error events, because those
     * loops read the map later. Returns the stored future, which is null if setFuture has not yet
     * been called.
     */
    public final Future<NBNetDownloadResponse> attachCallback(NBNetDownloadRequest request, NBNetDownloadCallback callback) {
        if (request != null) {
            callbacks.put(request, callback != null ? callback : NBNetDownloadCallbackAdapter.getDefault());
        }
        char[] chars = new char[11];
        chars[8] = (char) (0x2a0 ^ 0x2cf);
        chars[7] = (char) (chars[8] ^ 0x25);
        chars[3] = (char) (chars[8] ^ 0xa);
        chars[0] = (char) (chars[8] ^ 0x43);
        chars[1] = (char) (chars[7] ^ 0x6a);
        chars[10] = (char) (chars[0] ^ 0x16);
        chars[2] = (char) (chars[3] ^ 0x17);
        chars[5] = (char) (chars[10] ^ 0x49);
        chars[6] = (char) (chars[0] ^ 0x49);
        chars[4] = (char) (chars[2] ^ 7);
        chars[9] = (char) (chars[10] ^ 0x58);
        // Logs the new callback count together with the primary request id.
        NBNetLogCat.debug(TAG, callbacks.size() + new String(chars).intern() + this.request.getRequestId());
        return this.future;
    }

    /**
     * An ordinary cancel of one attached request, the same as cancelRequest with forceCancel
     * false.
     */
    public final void cancel(NBNetDownloadRequest request) {
        cancelRequest(request, false);
    }

    /**
     * Synchronized, so concurrent cancels do not interleave their count check and flag writes. The
     * request's own cancel flag makes repeat calls for it no-ops. Its callback is removed and told
     * onCancled. The job itself stops only when no callbacks remain; otherwise the download
     * continues for the rest.
     */
    public synchronized final void cancelRequest(NBNetDownloadRequest request, boolean forceCancel) {
        if (request.isCancel()) {
            return;
        } else {
            request.setCancel(true);
        }
        // Removing the entry before notifying means progress and delivery loops that start
        // afterwards no longer see this request.
        NBNetDownloadCallback callback = callbacks.remove(request);
        if (callback != null) {
            callback.onCancled(request);
        }

        char[] chars = new char[23];
        chars[11] = (char) (0x6679 ^ 0x661d);
        chars[5] = (char) (chars[11] ^ 8);
        chars[16] = (char) (chars[5] ^ 3);
        chars[9] = (char) (chars[5] ^ 0x42);
        chars[6] = (char) (chars[11] ^ 0x2e);
        chars[19] = (char) (chars[11] ^ 0x36);
        chars[3] = (char) (chars[9] ^ 0x4d);
        chars[20] = (char) (chars[16] ^ 0xa);
        chars[10] = (char) (chars[6] ^ 0x6a);
        chars[22] = (char) (chars[3] ^ 0x5e);
        chars[0] = (char) (chars[5] ^ 0xf);
        chars[2] = (char) (chars[11] ^ 0xa);
        chars[15] = (char) (chars[22] ^ 0x51);
        chars[21] = (char) (chars[0] ^ 0x12);
        chars[17] = (char) (chars[3] ^ 2);
        chars[4] = (char) (chars[5] ^ 9);
        chars[12] = (char) (chars[21] ^ 0x1e);
        chars[14] = (char) (chars[2] ^ 0);
        chars[18] = (char) (chars[5] ^ 8);
        chars[13] = (char) (chars[14] ^ 0x19);
        chars[1] = (char) (chars[21] ^ 0x10);
        chars[8] = (char) (chars[9] ^ 0x4c);
        chars[7] = (char) (chars[3] ^ 0xc);
        // The log line collects the request, the force flag, the request timeout when forced, and
        // the remaining callback count.
        StringBuilder sb = new StringBuilder(new String(chars).intern());
        sb.append(request.toString());
        char[] chars1 = new char[12];
        chars1[3] = (char) (0x1882 ^ 0x18f1);
        chars1[0] = (char) (chars1[3] ^ 0x5f);
        chars1[1] = (char) (chars1[0] ^ 0xc);
        chars1[11] = (char) (chars1[0] ^ 0x11);
        chars1[5] = (char) (chars1[11] ^ 0x54);
        chars1[4] = (char) (chars1[1] ^ 0x74);
        chars1[6] = (char) (chars1[4] ^ 0x39);
        chars1[10] = (char) (chars1[4] ^ 0x20);
        chars1[9] = (char) (chars1[0] ^ 0x59);
        chars1[2] = (char) (chars1[4] ^ 0x3d);
        chars1[8] = (char) (chars1[11] ^ 0x52);
        chars1[7] = (char) (chars1[4] ^ 0x31);
        sb.append(new String(chars1).intern());
        sb.append(forceCancel);
        String timeout = "";
        if (forceCancel) {
            char[] chars2 = new char[14];
            chars2[9] = (char) (0x6b23 ^ 0x6b46);
            chars2[6] = (char) (chars2[9] ^ 0x31);
            chars2[12] = (char) (chars2[6] ^ 0x20);
            chars2[0] = (char) (chars2[9] ^ 0x49);
            chars2[7] = (char) (chars2[0] ^ 0x45);
            chars2[4] = (char) (chars2[12] ^ 7);
            chars2[8] = (char) (chars2[0] ^ 0x41);
            chars2[10] = (char) (chars2[9] ^ 0x2a);
            chars2[1] = (char) (chars2[0] ^ 0xc);
            chars2[5] = (char) (chars2[1] ^ 0x4b);
            chars2[13] = (char) (chars2[9] ^ 0x58);
            chars2[11] = (char) (chars2[6] ^ 0x21);
            chars2[3] = (char) (chars2[1] ^ 0x41);
            chars2[2] = (char) (chars2[5] ^ 0x1f);
            timeout = new String(chars2).intern() + request.getReqTimeOut();
        }
        sb.append(timeout);
        int callbackSize = callbacks.size();
        // Other requests still wait on the same download, so only a warning is logged and the job
        // keeps running.
        if (callbackSize > 0) {
            char[] chars3 = new char[23];
            chars3[7] = (char) (0xffff85b9 ^ 0xffff85d7);
            chars3[22] = (char) (chars3[7] ^ 0x53);
            chars3[14] = (char) (chars3[22] ^ 0x4e);
            chars3[10] = (char) (chars3[14] ^ 0x14);
            chars3[3] = (char) (chars3[7] ^ 0xb);
            chars3[21] = (char) (chars3[10] ^ 0x13);
            chars3[16] = (char) (chars3[14] ^ 0x53);
            chars3[2] = (char) (chars3[7] ^ 0x1c);
            chars3[1] = (char) (chars3[7] ^ 0x4e);
            chars3[8] = (char) (chars3[21] ^ 0x1d);
            chars3[0] = (char) (chars3[7] ^ 0x42);
            chars3[11] = (char) (chars3[16] ^ 0);
            chars3[13] = (char) (chars3[16] ^ 0x41);
            chars3[5] = (char) (chars3[22] ^ 0x5c);
            chars3[12] = (char) (chars3[11] ^ 0x54);
            chars3[9] = (char) (chars3[1] ^ 0x4e);
            chars3[6] = (char) (chars3[1] ^ 0x49);
            chars3[17] = (char) (chars3[14] ^ 0x10);
            chars3[4] = (char) (chars3[21] ^ 0x19);
            chars3[20] = (char) (chars3[5] ^ 0xf);
            chars3[15] = (char) (chars3[16] ^ 0x4b);
            chars3[18] = (char) (chars3[9] ^ 1);
            chars3[19] = (char) (chars3[7] ^ 0x1b);
            sb.append(new String(chars3).intern()).append(callbackSize);
            NBNetLogCat.warn(TAG, sb.toString());
        } else {
            NBNetLogCat.warn(TAG, sb.toString());
            // The flags are written first. The download thread reads them at its next
            // throwIfCanceled and in handleError, which pick -23 for a forced cancel and -8
            // otherwise.
            this.canceled = true;
            this.forceCancel = forceCancel;
            if (retryPolicy != null) {
                // The retry policy's resumable setting follows the force flag of this cancel.
                retryPolicy.setResumable(forceCancel);
            }

            if (engine != null) {
                engine.cancel();
            }
            // The job is unregistered here as well as in execute's finally, so no new request can
            // join a job that is being cancelled.
            NBNetDownloadClientImpl.getInstance().removeJob(request);

            // Future.cancel(false) does not interrupt a thread that is already running the job. A
            // running download stops through the flags and engine.cancel, while a job still queued
            // is prevented from starting.
            if (future != null && !future.isDone()) {
                future.cancel(false);
            }
            char[] chars4 = new char[36];
            chars4[4] = (char) (0xffffbd78 ^ 0xffffbd1d);
            chars4[22] = (char) (chars4[4] ^ 0);
            chars4[32] = (char) (chars4[4] ^ 9);
            chars4[8] = (char) (chars4[22] ^ 7);
            chars4[11] = (char) (chars4[32] ^ 0x4c);
            chars4[19] = (char) (chars4[32] ^ 0x1f);
            chars4[12] = (char) (chars4[11] ^ 0x74);
            chars4[23] = (char) (chars4[11] ^ 0x45);
            chars4[14] = (char) (chars4[11] ^ 0x53);
            chars4[27] = (char) (chars4[22] ^ 4);
            chars4[25] = (char) (chars4[4] ^ 0x45);
            chars4[1] = (char) (chars4[8] ^ 3);
            chars4[35] = (char) (chars4[1] ^ 0x4f);
            chars4[29] = (char) (chars4[14] ^ 0x10);
            chars4[7] = (char) (chars4[19] ^ 0x1c);
            chars4[31] = (char) (chars4[27] ^ 0xd);
            chars4[21] = (char) (chars4[22] ^ 7);
            chars4[33] = (char) (chars4[31] ^ 9);
            chars4[28] = (char) (chars4[35] ^ 0x40);
            chars4[20] = (char) (chars4[29] ^ 0x43);
            chars4[0] = (char) (chars4[19] ^ 0x10);
            chars4[24] = (char) (chars4[20] ^ 0x4e);
            chars4[34] = (char) (chars4[1] ^ 5);
            chars4[13] = (char) (chars4[20] ^ 0x41);
            chars4[17] = (char) (chars4[7] ^ 7);
            chars4[2] = (char) (chars4[1] ^ 0xf);
            chars4[26] = (char) (chars4[31] ^ 0xf);
            chars4[15] = (char) (chars4[25] ^ 0x4b);
            chars4[30] = (char) (chars4[27] ^ 4);
            chars4[9] = (char) (chars4[27] ^ 0x4f);
            chars4[3] = (char) (chars4[1] ^ 2);
            chars4[5] = (char) (chars4[8] ^ 0xe);
            chars4[6] = (char) (chars4[35] ^ 0x64);
            chars4[16] = (char) (chars4[9] ^ 0xe);
            chars4[10] = (char) (chars4[16] ^ 0);
            chars4[18] = (char) (chars4[19] ^ 0x12);
            NBNetLogCat.warn(TAG, new String(chars4).intern());
        }
    }

    /**
     * Turns a final throwable into the shared response's error fields and notifies every remaining
     * callback. The cancellation flags override the resolved code, so a failure caused by
     * cancelling reports -23 or -8 rather than whichever network error surfaced. The message is
     * the root cause's string, or the outer throwable's string if that is empty.
     */
    private void handleError(Throwable error) {
        MonitorErrorLogHelper.log(TAG, error);

        int errCode;
        if (forceCancel) {
            errCode = -23;
        } else if (canceled) {
            errCode = -8;
        } else {
            errCode = NBNetStatusUtil.resolveErrorCode(error);
        }
        Throwable rootCause = MiscUtils.getRootCause(error);
        String errMsg = rootCause.toString();
        if (TextUtils.isEmpty(errMsg)) {
            errMsg = error.toString();
        }

        response.setErrorMsg(errMsg);
        response.setErrorCode(errCode);
        response.setException(rootCause);

        // Every callback receives the same response object. A callback that throws is logged and
        // does not stop the others.
        Iterator<Map.Entry<NBNetDownloadRequest, NBNetDownloadCallback>> iterator = callbacks.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<NBNetDownloadRequest, NBNetDownloadCallback> entry = iterator.next();
            NBNetDownloadCallback callback = entry.getValue();
            try {
                callback.onDownloadError(entry.getKey(), response);
            } catch (Throwable t) {
                NBNetLogCat.errorThrowable(TAG, t);
            }
        }
        char[] chars = new char[18];
        chars[0] = (char) (0xffffb50f ^ 0xffffb56a);
        chars[10] = (char) (chars[0] ^ 9);
        chars[7] = (char) (chars[10] ^ 3);
        chars[11] = (char) (chars[7] ^ 0);
        chars[1] = (char) (chars[0] ^ 0xb);
        chars[15] = (char) (chars[10] ^ 0xd);
        chars[9] = (char) (chars[0] ^ 0xb);
        chars[6] = (char) (chars[1] ^ 0x2a);
        chars[5] = (char) (chars[9] ^ 0);
        chars[8] = (char) (chars[15] ^ 0x16);
        chars[3] = (char) (chars[15] ^ 0x41);
        chars[16] = (char) (chars[15] ^ 8);
        chars[12] = (char) (chars[0] ^ 4);
        chars[13] = (char) (chars[3] ^ 0x44);
        chars[4] = (char) (chars[11] ^ 0);
        chars[2] = (char) (chars[0] ^ 1);
        chars[14] = (char) (chars[4] ^ 0x29);
        chars[17] = (char) (chars[3] ^ 0x4c);
        NBNetLogCat.debug(TAG, new String(chars).intern());
    }

    /**
     * Delivers the file once per distinct save path. The first request seen for a path gets the
     * copy through finishDownload; later requests with the same path only receive
     * onDownloadFinished. Three requests with paths a, a and b make two copies and notify all
     * three. The map's iteration order decides which request for a shared path performs the copy.
     */
    private void deliverToAll(File tempFile) {
        Set<String> set = new HashSet<String>();
        Iterator<NBNetDownloadRequest> iterator = callbacks.keySet().iterator();
        while (iterator.hasNext()) {
            NBNetDownloadRequest request = iterator.next();
            NBNetDownloadCallback callback = callbacks.get(request);
            // A request cancelled after the iterator read its key no longer has a callback, so it
            // is skipped.
            if (callback == null) {
                continue;
            }
            if (set.contains(request.getSavePath())) {
                callback.onDownloadFinished(request, response);
            } else {
                finishDownload(tempFile, request, callback);
                set.add(request.getSavePath());
            }
        }
    }

    /**
     * The last stage after a successful run. It branches on the number of remaining callbacks,
     * always deletes the temporary file, records the delivery time, and then clears the cache
     * entry for the request id. With no callbacks left, only a warning is logged and the file is
     * deleted without being copied anywhere.
     */
    private void downloadFile(File tempFile) {
        char[] chars = new char[51];
        chars[38] = (char) (0x31fb ^ 0x31d5);
        chars[37] = (char) (chars[38] ^ 0x4b);
        chars[49] = (char) (chars[38] ^ 0x14);
        chars[44] = (char) (chars[38] ^ 0x71);
        chars[16] = (char) (chars[44] ^ 0x2f);
        chars[35] = (char) (chars[44] ^ 0x36);
        chars[32] = (char) (chars[37] ^ 0);
        chars[34] = (char) (chars[35] ^ 0x2f);
        chars[9] = (char) (chars[49] ^ 0x5f);
        chars[45] = (char) (chars[16] ^ 4);
        chars[0] = (char) (chars[38] ^ 0x43);
        chars[2] = (char) (chars[9] ^ 0xb);
        chars[3] = (char) (chars[34] ^ 0x2f);
        chars[5] = (char) (chars[35] ^ 6);
        chars[14] = (char) (chars[49] ^ 0x59);
        chars[18] = (char) (chars[49] ^ 0x79);
        chars[19] = (char) (chars[34] ^ 0x27);
        chars[46] = (char) (chars[44] ^ 0x36);
        chars[25] = (char) (chars[9] ^ 9);
        chars[23] = (char) (chars[44] ^ 0x19);
        chars[8] = (char) (chars[46] ^ 0x19);
        chars[11] = (char) (chars[9] ^ 3);
        chars[31] = (char) (chars[14] ^ 4);
        chars[33] = (char) (chars[25] ^ 0x18);
        chars[12] = (char) (chars[3] ^ 0x53);
        chars[17] = (char) (chars[23] ^ 0x3f);
        chars[1] = (char) (chars[2] ^ 1);
        chars[29] = (char) (chars[11] ^ 7);
        chars[13] = (char) (chars[9] ^ 0x45);
        chars[26] = (char) (chars[44] ^ 0x3a);
        chars[24] = (char) (chars[16] ^ 0x19);
        chars[43] = (char) (chars[25] ^ 0x18);
        chars[28] = (char) (chars[12] ^ 0x6e);
        chars[39] = (char) (chars[44] ^ 0x7f);
        chars[10] = (char) (chars[23] ^ 0x34);
        chars[15] = (char) (chars[9] ^ 0xa);
        chars[41] = (char) (chars[44] ^ 0x30);
        chars[40] = (char) (chars[15] ^ 0xc);
        chars[36] = (char) (chars[5] ^ 3);
        chars[30] = (char) (chars[44] ^ 0x2d);
        chars[4] = (char) (chars[0] ^ 0x19);
        chars[48] = (char) (chars[26] ^ 0);
        chars[42] = (char) (chars[39] ^ 0x53);
        chars[21] = (char) (chars[41] ^ 7);
        chars[50] = (char) (chars[1] ^ 0x4f);
        chars[22] = (char) (chars[50] ^ 0x45);
        chars[27] = (char) (chars[12] ^ 8);
        chars[20] = (char) (chars[38] ^ 0x4d);
        chars[7] = (char) (chars[18] ^ 0x1c);
        chars[6] = (char) (chars[23] ^ 0x34);
        chars[47] = (char) (chars[38] ^ 0x43);
        // This text prefixes the elapsed delivery time logged in the finally block.
        String logPrefix = new String(chars).intern();
        char[] chars1 = new char[23];
        chars1[18] = (char) (0xffffa7a1 ^ 0xffffa7c8);
        chars1[9] = (char) (chars1[18] ^ 0x2d);
        chars1[10] = (char) (chars1[18] ^ 6);
        chars1[0] = (char) (chars1[10] ^ 0x43);
        chars1[7] = (char) (chars1[18] ^ 6);
        chars1[1] = (char) (chars1[18] ^ 0x1a);
        chars1[21] = (char) (chars1[9] ^ 0x37);
        chars1[17] = (char) (chars1[18] ^ 0x2f);
        chars1[13] = (char) (chars1[21] ^ 0x1f);
        chars1[19] = (char) (chars1[13] ^ 2);
        chars1[4] = (char) (chars1[18] ^ 0x1b);
        chars1[16] = (char) (chars1[0] ^ 0x48);
        chars1[20] = (char) (chars1[17] ^ 0x2f);
        chars1[5] = (char) (chars1[18] ^ 0x1d);
        chars1[2] = (char) (chars1[21] ^ 7);
        chars1[11] = (char) (chars1[0] ^ 0x5b);
        chars1[15] = (char) (chars1[2] ^ 0x15);
        chars1[3] = (char) (chars1[9] ^ 0x25);
        chars1[22] = (char) (chars1[19] ^ 6);
        chars1[6] = (char) (chars1[4] ^ 0x52);
        chars1[14] = (char) (chars1[9] ^ 0x2b);
        chars1[8] = (char) (chars1[11] ^ 0x19);
        chars1[12] = (char) (chars1[8] ^ 0);
        NBNetLogCat.debug(TAG, request.getFileId() + new String(chars1).intern());
        // The timing covers only delivery (copies and callbacks), not the network download.
        long startTime = System.currentTimeMillis();
        try {
            int callbacksSize = callbacks.size();
            // With exactly one entry, that map entry is delivered without the multi-request log.
            if (callbacksSize == 1) {
                deliverToAll(tempFile);
            } else if (callbacksSize > 1) {
                char[] chars2 = new char[30];
                chars2[13] = (char) (0x42b8 ^ 0x42dd);
                chars2[14] = (char) (chars2[13] ^ 0x23);
                chars2[20] = (char) (chars2[13] ^ 4);
                chars2[9] = (char) (chars2[14] ^ 5);
                chars2[28] = (char) (chars2[13] ^ 0);
                chars2[2] = (char) (chars2[20] ^ 0x15);
                chars2[17] = (char) (chars2[2] ^ 0x11);
                chars2[18] = (char) (chars2[28] ^ 0x57);
                chars2[12] = (char) (chars2[28] ^ 0xd);
                chars2[15] = (char) (chars2[18] ^ 0x5b);
                chars2[22] = (char) (chars2[14] ^ 0x21);
                chars2[27] = (char) (chars2[22] ^ 0xb);
                chars2[3] = (char) (chars2[20] ^ 2);
                chars2[11] = (char) (chars2[22] ^ 4);
                chars2[8] = (char) (chars2[9] ^ 0x3a);
                chars2[29] = (char) (chars2[22] ^ 0x49);
                chars2[6] = (char) (chars2[28] ^ 0xa);
                chars2[24] = (char) (chars2[12] ^ 0x1c);
                chars2[19] = (char) (chars2[22] ^ 0x33);
                chars2[25] = (char) (chars2[14] ^ 0);
                chars2[26] = (char) (chars2[20] ^ 8);
                chars2[0] = (char) (chars2[9] ^ 0x21);
                chars2[4] = (char) (chars2[6] ^ 7);
                chars2[1] = (char) (chars2[9] ^ 0x22);
                chars2[16] = (char) (chars2[12] ^ 4);
                chars2[21] = (char) (chars2[24] ^ 6);
                chars2[7] = (char) (chars2[14] ^ 0x36);
                chars2[10] = (char) (chars2[25] ^ 0x27);
                chars2[23] = (char) (chars2[16] ^ 9);
                chars2[5] = (char) (chars2[26] ^ 0x2a);
                NBNetLogCat.warn(TAG, new String(chars2).intern());
                deliverToAll(tempFile);
            } else {
                char[] chars2 = new char[25];
                chars2[8] = (char) (0xfffffc3f ^ 0xfffffc5e);
                chars2[10] = (char) (chars2[8] ^ 0x15);
                chars2[21] = (char) (chars2[8] ^ 0);
                chars2[1] = (char) (chars2[10] ^ 0xd);
                chars2[16] = (char) (chars2[10] ^ 0x54);
                chars2[23] = (char) (chars2[10] ^ 0x1f);
                chars2[20] = (char) (chars2[21] ^ 0x15);
                chars2[9] = (char) (chars2[16] ^ 0x43);
                chars2[4] = (char) (chars2[9] ^ 0xc);
                chars2[5] = (char) (chars2[10] ^ 0x10);
                chars2[22] = (char) (chars2[20] ^ 7);
                chars2[12] = (char) (chars2[9] ^ 2);
                chars2[0] = (char) (chars2[23] ^ 0x26);
                chars2[15] = (char) (chars2[1] ^ 0);
                chars2[19] = (char) (chars2[15] ^ 0x59);
                chars2[24] = (char) (chars2[16] ^ 0xe);
                chars2[18] = (char) (chars2[19] ^ 0x4f);
                chars2[2] = (char) (chars2[16] ^ 0);
                chars2[11] = (char) (chars2[19] ^ 0x55);
                chars2[6] = (char) (chars2[2] ^ 0xc);
                chars2[13] = (char) (chars2[19] ^ 0x4c);
                chars2[14] = (char) (chars2[15] ^ 0x15);
                chars2[7] = (char) (chars2[11] ^ 0x55);
                chars2[3] = (char) (chars2[1] ^ 0x3e);
                chars2[17] = (char) (chars2[1] ^ 0x17);
                NBNetLogCat.warn(TAG, new String(chars2).intern());
            }
        } finally {
            // Runs even when delivery throws, so the cache file is removed in every case.
            if (tempFile.exists()) {
                tempFile.delete();
            }
            long costTime = System.currentTimeMillis() - startTime;
            // The delivery time goes into the monitor context before execute's finally block
            // attaches that context.
            MonitorLogUtil.storeLongMetricB(context, costTime);
            NBNetLogCat.info(TAG, logPrefix.concat(String.valueOf(costTime)));
        }
        // Reached only when delivery finished without throwing. An exception propagates past this
        // line and leaves the cache entry in place.
        DownloadCacheManager.getInstance().clearCache(request.getRequestId());
        char[] chars2 = new char[20];
        chars2[13] = (char) (0xffffc480 ^ 0xffffc4e4);
        chars2[5] = (char) (chars2[13] ^ 0xa);
        chars2[19] = (char) (chars2[5] ^ 6);
        chars2[7] = (char) (chars2[5] ^ 1);
        chars2[3] = (char) (chars2[13] ^ 0x44);
        chars2[16] = (char) (chars2[3] ^ 0x4e);
        chars2[12] = (char) (chars2[3] ^ 0x41);
        chars2[14] = (char) (chars2[5] ^ 0x28);
        chars2[11] = (char) (chars2[16] ^ 1);
        chars2[17] = (char) (chars2[5] ^ 7);
        chars2[15] = (char) (chars2[12] ^ 8);
        chars2[2] = (char) (chars2[13] ^ 0);
        chars2[9] = (char) (chars2[5] ^ 0);
        chars2[6] = (char) (chars2[3] ^ 0x64);
        chars2[18] = (char) (chars2[2] ^ 0x17);
        chars2[10] = (char) (chars2[17] ^ 5);
        chars2[0] = (char) (chars2[3] ^ 0x45);
        chars2[4] = (char) (chars2[19] ^ 7);
        chars2[1] = (char) (chars2[17] ^ 7);
        chars2[8] = (char) (chars2[16] ^ 0x19);
        NBNetLogCat.debug(TAG, new String(chars2).intern());
    }

    /**
     * Copies the downloaded file to the request's save path and notifies its callback.
     */
    private boolean finishDownload(File tempFile, NBNetDownloadRequest request, NBNetDownloadCallback callback) {
        // Returns false only when the copy fails. In that case the callback first receives its own
        // response, with code -1 and a message ending in the target path, and the shared response
        // is left untouched. Any throwable from building the File or from onDownloadFinished is
        // logged by the outer catch, and the method still returns true.
        try {
            String path = request.getSavePath();
            File file = new File(path);
            try {
                char[] chars = new char[14];
                chars[8] = (char) (0x456b ^ 0x451b);
                chars[6] = (char) (chars[8] ^ 0x13);
                chars[10] = (char) (chars[8] ^ 0x50);
                chars[9] = (char) (chars[10] ^ 0x59);
                chars[3] = (char) (chars[10] ^ 0x4c);
                chars[4] = (char) (chars[8] ^ 0x15);
                chars[12] = (char) (chars[10] ^ 0x4f);
                chars[5] = (char) (chars[10] ^ 0);
                chars[2] = (char) (chars[9] ^ 0x10);
                chars[11] = (char) (chars[4] ^ 0x11);
                chars[1] = (char) (chars[4] ^ 3);
                chars[0] = (char) (chars[5] ^ 0);
                chars[7] = (char) (chars[1] ^ 9);
                chars[13] = (char) (chars[12] ^ 0x4f);
                String zos3 = new String(chars).intern() + file.getAbsolutePath();
                NBNetLogCat.info(TAG, zos3);
                // Copies rather than moves, because deliverToAll may need the same temp file for
                // other save paths. downloadFile deletes it only after all requests are served.
                IOUtils.copyFile(tempFile, file);
            } catch (Throwable t) {
                NBNetLogCat.errorThrowable(TAG, t);
                NBNetDownloadResponse res = new NBNetDownloadResponse();
                int errorCode = -1;
                res.setErrorCode(errorCode);
                char[] chars = new char[15];
                chars[3] = (char) (0x1e32 ^ 0x1e4b);
                chars[9] = (char) (chars[3] ^ 0x59);
                chars[8] = (char) (chars[3] ^ 0x1c);
                chars[13] = (char) (chars[3] ^ 0x15);
                chars[6] = (char) (chars[8] ^ 0xc);
                chars[4] = (char) (chars[13] ^ 0x4c);
                chars[12] = (char) (chars[13] ^ 5);
                chars[10] = (char) (chars[9] ^ 0x46);
                chars[14] = (char) (chars[8] ^ 0x5f);
                chars[7] = (char) (chars[12] ^ 5);
                chars[1] = (char) (chars[8] ^ 0xa);
                chars[5] = (char) (chars[10] ^ 0);
                chars[11] = (char) (chars[1] ^ 0xe);
                chars[2] = (char) (chars[13] ^ 0x1c);
                chars[0] = (char) (chars[8] ^ 6);
                String errorMsg = new String(chars).intern() + file.getAbsolutePath();
                res.setErrorMsg(errorMsg);
                callback.onDownloadError(request, res);
                return false;
            }
            // Reached only after a successful copy. The callback gets the shared response with the
            // download's status and data length.
            callback.onDownloadFinished(request, this.response);
        } catch (Throwable t) {
            NBNetLogCat.errorThrowable(TAG, t);
        }
        return true;
    }

    /**
     * Converts the engine's counts into a whole percentage. 512 of 2048 gives 25.0 and so 25, 1999
     * of 2000 gives 99.95 and so 99, and a total of 0 or less gives 0. When the percentage equals
     * the last one the method returns early, so callbacks fire only when the whole percentage
     * changes. Since progress starts at 0, a 0% report never reaches callbacks.
     */
    @Override
    public final void onProgress(File tempFile, int currentProgress, int totalProgress) {
        double pro = totalProgress > 0 ? (double) currentProgress / totalProgress * 100 : 0;
        int progressFixed = (int) pro;
        if (this.progress == progressFixed) {
            // progress unchanged
            return;
        } else {
            this.progress = progressFixed;
        }
        boolean reportProgress = false;
        // Logging throttle. The first change is logged; after that, only percentages above 95 that
        // differ from the last logged one. The sequence 10, 40, 96, 97 logs 10, 96 and 97.
        if (!hasReportedProgress || progressFixed != lastReportedProgress) {
            if (!hasReportedProgress || progressFixed > 95) {
                reportProgress = true;
            }
        }
        hasReportedProgress = true;
        if (reportProgress) {
            lastReportedProgress = progressFixed;
            char[] chars = reportLogChars(1749997544 + 244953780 - 51);
            NBNetLogCat.debug(TAG, request.getFileId() + new String(chars).intern() + progressFixed);
        }

        // Each attached callback gets the percentage, the raw counts and the temp file. A callback
        // that throws is logged and the others still run.
        Set<NBNetDownloadRequest> requests = callbacks.keySet();
        for (NBNetDownloadRequest req : requests) {
            NBNetDownloadCallback callback = callbacks.get(req);
            try {
                callback.onDownloadProgress(req, progressFixed, currentProgress, totalProgress, tempFile);
            } catch (Throwable t) {
                NBNetLogCat.errorThrowable(TAG, t);
            }
        }

        // The closing log line appears only for logged steps, pairing with the line logged above.
        if (reportProgress) {
            char[] chars = callbackLogChars(1350521441 - -24630764 - 111);
            NBNetLogCat.debug(TAG, new String(chars).intern());
        }
    }

    /**
     * Fills a 22-character array. The first character is 0x27b0 XOR seed cut to its low 16 bits by
     * the char cast, and every other character is chained from it by XOR, so the whole text
     * depends on the constant the caller passes.
     */
    private static char[] callbackLogChars(int seed) {
        char[] chars = new char[22];
        chars[1] = (char) (0x27b0 ^ seed);
        chars[16] = (char) (chars[1] ^ 1);
        chars[14] = (char) (chars[16] ^ 0x3f);
        chars[0] = (char) (chars[14] ^ 0x35);
        chars[10] = (char) (chars[14] ^ 0x3c);
        chars[19] = (char) (chars[10] ^ 9);
        chars[9] = (char) (chars[14] ^ 0x3e);
        chars[18] = (char) (chars[19] ^ 0x17);
        chars[20] = (char) (chars[0] ^ 0x16);
        chars[3] = (char) (chars[19] ^ 0x45);
        chars[6] = (char) (chars[1] ^ 0x2a);
        chars[13] = (char) (chars[19] ^ 1);
        chars[15] = (char) (chars[0] ^ 0x17);
        chars[4] = (char) (chars[20] ^ 0x1c);
        chars[8] = (char) (chars[20] ^ 4);
        chars[12] = (char) (chars[1] ^ 0xf);
        chars[5] = (char) (chars[4] ^ 1);
        chars[17] = (char) (chars[20] ^ 0x14);
        chars[2] = (char) (chars[12] ^ 5);
        chars[21] = (char) (chars[12] ^ 0x12);
        chars[7] = (char) (chars[6] ^ 0x2b);
        chars[11] = (char) (chars[5] ^ 1);
        return chars;
    }

    /**
     * Uses the same chained scheme for 26 characters, starting from 0xffff8a39 XOR seed cut to a
     * char. The single caller passes a constant expression.
     */
    private static char[] reportLogChars(int seed) {
        char[] chars = new char[26];
        chars[17] = (char) (0xffff8a39 ^ seed);
        chars[19] = (char) (chars[17] ^ 0x3f);
        chars[0] = (char) (chars[17] ^ 0x7c);
        chars[7] = (char) (chars[17] ^ 0x3f);
        chars[21] = (char) (chars[17] ^ 0x22);
        chars[18] = (char) (chars[21] ^ 0);
        chars[2] = (char) (chars[0] ^ 0x58);
        chars[4] = (char) (chars[21] ^ 0);
        chars[13] = (char) (chars[7] ^ 3);
        chars[15] = (char) (chars[19] ^ 0xe);
        chars[14] = (char) (chars[15] ^ 0xe);
        chars[12] = (char) (chars[21] ^ 0x1c);
        chars[8] = (char) (chars[0] ^ 0x42);
        chars[9] = (char) (chars[14] ^ 0x2b);
        chars[23] = (char) (chars[12] ^ 0x1d);
        chars[3] = (char) (chars[4] ^ 0x13);
        chars[5] = (char) (chars[7] ^ 0x1b);
        chars[24] = (char) (chars[17] ^ 0x23);
        chars[1] = (char) (chars[15] ^ 0x12);
        chars[22] = (char) (chars[9] ^ 0x21);
        chars[16] = (char) (chars[3] ^ 5);
        chars[20] = (char) (chars[19] ^ 8);
        chars[11] = (char) (chars[22] ^ 0x12);
        chars[10] = (char) (chars[13] ^ 3);
        chars[6] = (char) (chars[21] ^ 0x52);
        chars[25] = (char) (chars[17] ^ 0x6a);
        return chars;
    }
}
