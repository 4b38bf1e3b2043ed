/*
 * Runs one upload request to completion on a worker thread and turns the outcome into an
 * NBNetUploadResponse, reporting start, finish or error through the request's callback wrapper.
 * call() enters doUpload, which first rejects empty content, stopped workers and server flow
 * limits. It then repeats handleEntityResult until that method returns a response. Each round goes
 * tryTransfer, then transferLoop, then UploadTransport, and the retry handler decides whether a
 * failed round is tried again. The transport, action session, content description and trace id are
 * fields shared across rounds, and the upload record and monitor logs are always written at the
 * end.
 */
package com.alipay.mobile.common.nbnet.biz.upload;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alipay.mobile.common.nbnet.api.NBNetActionController;
import com.alipay.mobile.common.nbnet.api.NBNetException;
import com.alipay.mobile.common.nbnet.api.upload.NBNetUploadRequest;
import com.alipay.mobile.common.nbnet.api.upload.NBNetUploadResponse;
import com.alipay.mobile.common.nbnet.biz.db.UploadRecordDo;
import com.alipay.mobile.common.nbnet.biz.exception.NBNetCancelException;
import com.alipay.mobile.common.nbnet.biz.exception.NBNetFuseException;
import com.alipay.mobile.common.nbnet.biz.exception.NBNetServerLimitFlowException;
import com.alipay.mobile.common.nbnet.biz.log.FrameworkMonitorFactory;
import com.alipay.mobile.common.nbnet.biz.log.MonitorLogUtil;
import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;
import com.alipay.mobile.common.nbnet.biz.netlib.BasicNBNetContext;
import com.alipay.mobile.common.nbnet.biz.qoe.NetworkQoeManagerFactory;
import com.alipay.mobile.common.nbnet.biz.util.IOUtils;
import com.alipay.mobile.common.nbnet.biz.util.NBNetCommonUtil;
import com.alipay.mobile.common.nbnet.biz.util.NBNetConfigUtil;
import com.alipay.mobile.common.nbnet.biz.util.NBNetEnvUtils;
import com.alipay.mobile.common.nbnet.biz.util.NBNetStatusUtil;
import com.alipay.mobile.common.nbnet.biz.util.ServerLimitedFlowHelper;
import com.alipay.mobile.common.transport.monitor.DeviceTrafficStateInfo;
import com.alipay.mobile.common.transport.utils.MonitorErrorLogHelper;
import com.alipay.mobile.common.transport.utils.NetworkUtils;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The worker is both the Callable that performs the upload and the action controller that stops
 * it. stop() may be called from another thread while call() runs. The worker registers itself with
 * the request's controller in its constructor.
 */
public class NBNetUploadWorker implements NBNetActionController, Callable {

    /**
     * A shared pool used only for WriteTask, which streams request bodies larger than the
     * transport buffer in parallel with reading the response.
     */
    private static ThreadPoolExecutor executor;

    static {
        // Assembles the name handed to the thread factory for the pool's threads.
        char[] cs = new char[12];
        cs[7] = (char) (0x74b1 ^ 0x74d9);
        cs[9] = (char) (cs[7] ^ 0xd);
        cs[8] = (char) (cs[7] ^ 0x1a);
        cs[4] = (char) (cs[7] ^ 9);
        cs[5] = (char) (cs[7] ^ 0xc);
        cs[1] = (char) (cs[7] ^ 0x18);
        cs[2] = (char) (cs[9] ^ 9);
        cs[3] = (char) (cs[5] ^ 0xb);
        cs[10] = (char) (cs[2] ^ 0xd);
        cs[6] = (char) (cs[5] ^ 0x30);
        cs[0] = (char) (cs[5] ^ 0x31);
        cs[11] = (char) (cs[2] ^ 8);
        ThreadFactory factory = NBNetCommonUtil.createThreadFactory(new String(cs).intern());
        // Ten core threads, at most fifteen, five-second keep-alive and an unbounded queue. With
        // an unbounded LinkedBlockingQueue, a ThreadPoolExecutor queues extra tasks rather than
        // growing past its core size.
        executor = new ThreadPoolExecutor(
                10,
                15,
                5L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),
                factory
        );
        // Lets even core threads exit after five idle seconds, so the pool holds no threads when
        // no uploads are running.
        executor.allowCoreThreadTimeOut(true);
    }

    /**
     * Never null after construction; it supplies the content, the callback wrapper, the biz id and
     * the force-upload flag.
     */
    private NBNetUploadRequest request;

    /**
     * The transport of the current attempt. It is kept in a field so that stop() can abort it from
     * another thread and tryTransfer can count its traffic afterwards.
     */
    private volatile UploadTransport transport = null;

    /**
     * Created lazily by getRetryHandler and kept for the worker's lifetime, so any state it holds
     * carries over between retries.
     */
    private UploadRetryHandler retryHandler;

    /**
     * Created once by getActionSession and then reused for every attempt, for the final DB save
     * and for the status check in transferLoop.
     */
    private UploadActionSession actionSession = null;

    /**
     * Built lazily from the request by getContentDescription; it supplies the md5, length, uuid
     * and content type used throughout.
     */
    private ContentDescription contentDescription = null;

    /**
     * Set by refreshTraceId or copied from a stored upload record in fillRequestEntity;
     * buildResponse reports whatever value it holds at the end.
     */
    private String traceId;

    /**
     * Ensures onUploadStart fires once per worker even when transferLoop runs several times
     * through retries.
     */
    private boolean uploadStarted = false;

    /**
     * Set only by stop(); throwIfStopped, checkStopOrLimit and handleEntityResult read it to end
     * the upload as a cancel.
     */
    private volatile boolean stopped = false;

    /**
     * Counts retries granted by the retry handler. fillRequestEntity uses it to reset a
     * force-upload session only before the first retry, and it is logged when above zero.
     */
    private int retryCount;

    /**
     * Read once from configuration in the constructor; transferLoop allows attempts 1 through
     * maxRetryCount and throws on the next one.
     */
    private int maxRetryCount;

    /**
     * Captured at construction so prepareUpload can measure how long the task waited in the queue;
     * execStartTime and queueDuration stay -1 until prepareUpload runs.
     */
    private long createTime = System.currentTimeMillis();
    private long execStartTime = -1;
    private long queueDuration = -1;
    /**
     * One monitoring context shared by every transport and request entity of this worker and by
     * all MonitorLogUtil calls, so metrics from all attempts add up in one place.
     */
    private BasicNBNetContext netContext = new BasicNBNetContext();

    /**
     * Handle returned by startTrafficMonitor in prepareUpload and passed back to
     * stopTrafficMonitor in finishRecord; it stays null if prepareUpload never ran.
     */
    private DeviceTrafficStateInfo trafficStateInfo;
    /**
     * Byte counters summed over all transports in tryTransfer and handed to logUploadTraffic in
     * finishRecord.
     */
    private int sendTraffic = 0;
    private int recvTraffic = 0;

    /**
     * When true, the first attempt resets the session so no earlier progress is reused, and
     * finishRecord skips saving the upload record.
     */
    private boolean forceUpload = false;


    /**
     * A null request throws IllegalArgumentException before anything else is touched.
     */
    public NBNetUploadWorker(NBNetUploadRequest request) {
        if (request == null) {
            char[] cs = new char[34];
            cs[25] = (char) (0xffffd57b ^ 0xffffd50f);
            cs[9] = (char) (cs[25] ^ 0x15);
            cs[26] = (char) (cs[9] ^ 0x41);
            cs[28] = (char) (cs[9] ^ 4);
            cs[0] = (char) (cs[28] ^ 0x2b);
            cs[15] = (char) (cs[25] ^ 0x11);
            cs[33] = (char) (cs[25] ^ 0x18);
            cs[4] = (char) (cs[9] ^ 0x15);
            cs[30] = (char) (cs[25] ^ 0x1a);
            cs[10] = (char) (cs[0] ^ 0x2a);
            cs[22] = (char) (cs[30] ^ 0x4e);
            cs[23] = (char) (cs[25] ^ 0x1a);
            cs[5] = (char) (cs[23] ^ 0x3b);
            cs[7] = (char) (cs[9] ^ 0xd);
            cs[29] = (char) (cs[15] ^ 0x45);
            cs[20] = (char) (cs[22] ^ 0x41);
            cs[24] = (char) (cs[5] ^ 0x3a);
            cs[14] = (char) (cs[33] ^ 0x19);
            cs[8] = (char) (cs[10] ^ 0xb);
            cs[13] = (char) (cs[29] ^ 0x51);
            cs[27] = (char) (cs[26] ^ 0x42);
            cs[2] = (char) (cs[28] ^ 0x2b);
            cs[19] = (char) (cs[14] ^ 0x18);
            cs[11] = (char) (cs[33] ^ 0x3e);
            cs[6] = (char) (cs[28] ^ 0x15);
            cs[18] = (char) (cs[20] ^ 0x41);
            cs[1] = (char) (cs[28] ^ 0x27);
            cs[12] = (char) (cs[24] ^ 0xa);
            cs[3] = (char) (cs[7] ^ 9);
            cs[21] = (char) (cs[10] ^ 0x1d);
            cs[16] = (char) (cs[20] ^ 0x12);
            cs[31] = (char) (cs[15] ^ 0x10);
            cs[17] = (char) (cs[10] ^ 0x10);
            cs[32] = (char) (cs[1] ^ 0x2e);
            // The message text is assembled character by character into the exception.
            throw new IllegalArgumentException(new String(cs).intern());
        }
        this.request = request;
        // The cast requires the request's controller to be an NBNetUploadActionController; any
        // other controller type fails here with a ClassCastException.
        final NBNetUploadActionController controller =
                (NBNetUploadActionController)request.getNBNetActionController();
        // Links the controller back to this worker; transferLoop later adds background write
        // futures to the same controller.
        controller.setWorker(this);

        // Snapshot of the configured count. For example, with a value of 3, transferLoop runs
        // attempts 1, 2 and 3 and throws when attemptCount reaches 4.
        maxRetryCount = NBNetConfigUtil.getUploadResumeCount();
        forceUpload = request.isForceUpload();
    }

    /**
     * prepareUpload runs outside the try, so an exception there skips finishRecord. After that,
     * every path, including early rejections and unexpected throwables, ends in finishRecord and
     * returns a non-null response.
     */
    private NBNetUploadResponse doUpload() {
        prepareUpload();
        NBNetUploadResponse response = null;
        try {
            // A non-null result means the upload was rejected before any transfer, and the
            // callback has already been told.
            response = checkStopOrLimit();
            if (response == null) {
                // handleEntityResult returns null only when the retry handler granted a retry.
                // This loop therefore ends on success, on a failure with no retry, or on a
                // throwable.
                do {
                    response = handleEntityResult();
                } while (response == null);
            }
        } catch (Throwable error) {
            // Builds the log tag and message prefix for the unexpected-failure log.
            char[] cs = new char[17];
            cs[15] = (char) (0x4235 ^ 0x4250);
            cs[6] = (char) (cs[15] ^ 0x15);
            cs[10] = (char) (cs[6] ^ 0x14);
            cs[3] = (char) (cs[6] ^ 0x15);
            cs[5] = (char) (cs[10] ^ 0x31);
            cs[7] = (char) (cs[15] ^ 9);
            cs[16] = (char) (cs[10] ^ 0x16);
            cs[12] = (char) (cs[16] ^ 0x1d);
            cs[0] = (char) (cs[15] ^ 0x2b);
            cs[8] = (char) (cs[5] ^ 0x3a);
            cs[9] = (char) (cs[3] ^ 4);
            cs[14] = (char) (cs[12] ^ 4);
            cs[1] = (char) (cs[3] ^ 0x27);
            cs[13] = (char) (cs[9] ^ 0x13);
            cs[4] = (char) (cs[14] ^ 0x1f);
            cs[11] = (char) (cs[7] ^ 0x3b);
            cs[2] = (char) (cs[4] ^ 0x3a);
            char[] cs1 = new char[18];
            cs1[12] = (char) (0xffff8270 ^ 0xffff8204);
            cs1[11] = (char) (cs1[12] ^ 4);
            cs1[16] = (char) (cs1[11] ^ 0x4a);
            cs1[4] = (char) (cs1[12] ^ 0x18);
            cs1[5] = (char) (cs1[16] ^ 0x67);
            cs1[9] = (char) (cs1[4] ^ 0xf);
            cs1[3] = (char) (cs1[12] ^ 0x18);
            cs1[2] = (char) (cs1[9] ^ 2);
            cs1[6] = (char) (cs1[12] ^ 0x54);
            cs1[10] = (char) (cs1[11] ^ 0x15);
            cs1[13] = (char) (cs1[5] ^ 0x34);
            cs1[14] = (char) (cs1[9] ^ 0xc);
            cs1[15] = (char) (cs1[16] ^ 0x54);
            cs1[1] = (char) (cs1[12] ^ 0x17);
            cs1[17] = (char) (cs1[14] ^ 0x4f);
            cs1[0] = (char) (cs1[5] ^ 6);
            cs1[7] = (char) (cs1[15] ^ 0x2b);
            cs1[8] = (char) (cs1[14] ^ 0x17);
            NBNetLogCat.errorWithThrowable(
                    new String(cs).intern(),
                    new String(cs1).intern() + error.toString(), error
            );
            // Errors that are not NBNetException are wrapped so callers always get an
            // NBNetException with the original throwable as its cause. This path does not invoke
            // any upload callback.
            response = new NBNetUploadResponse();
            if (error instanceof NBNetException) {
                response.setNbNetException((NBNetException)error);
            } else {
                response.setNbNetException(new NBNetException(error.toString(), error));
            }
        } finally {
            // Runs on every outcome, so the traffic monitor is always stopped and the record and
            // metrics are written once per worker.
            finishRecord(response);
        }
        return response;
    }

    /**
     * Runs one transfer round and classifies it. A stop turns the error into a cancel. A failure
     * the retry handler accepts returns null so doUpload loops. Any other failure fires
     * onUploadError, and success fires onUploadFinished. Both of those return a built response.
     */
    private NBNetUploadResponse handleEntityResult() {
        final UploadResponseEntity entity = tryTransfer();
        NBNetUploadResponse response;
        // tryTransfer converts every exception into entity.exception, so a failed round always
        // arrives here with a non-null entity.
        if (entity != null && entity.exception != null) {
            final boolean isStop = isStop();
            // Assembles the tag shared by every log line of this method.
            char[] cs = new char[17];
            cs[7] = (char) (0x2b1e ^ 0x2b72);
            cs[0] = (char) (cs[7] ^ 0x22);
            cs[9] = (char) (cs[7] ^ 0xd);
            cs[16] = (char) (cs[9] ^ 0x13);
            cs[2] = (char) (cs[7] ^ 0x22);
            cs[1] = (char) (cs[2] ^ 0xc);
            cs[11] = (char) (cs[2] ^ 0x19);
            cs[6] = (char) (cs[1] ^ 0x32);
            cs[10] = (char) (cs[1] ^ 0x26);
            cs[4] = (char) (cs[9] ^ 0x15);
            cs[12] = (char) (cs[16] ^ 0x1d);
            cs[3] = (char) (cs[2] ^ 0x2b);
            cs[13] = (char) (cs[7] ^ 0x1e);
            cs[5] = (char) (cs[0] ^ 0x1b);
            cs[8] = (char) (cs[0] ^ 0x21);
            cs[14] = (char) (cs[13] ^ 0x19);
            cs[15] = (char) (cs[16] ^ 0x17);
            final String tag = new String(cs).intern();
            // 已停止时直接转为取消
            if (isStop && entity.exception.getErrorCode() != -8) {
                // Once the worker is stopped, a failure counts as a cancel and is never passed to
                // the retry handler, except when the error code is -8. The original text is kept
                // in the new exception's message.
                entity.exception = new NBNetCancelException(entity.exception.toString());
            } else {
                boolean shouldRetry = false;
                try {
                    // The handler sees the error together with the cached session, so its decision
                    // can depend on the session's stored progress.
                    shouldRetry = getRetryHandler().handleUploadFailure(
                            entity.exception,
                            getActionSession(getContentDescription())
                    );
                } catch (Throwable error) {
                    // Message prefix for a handler that threw. shouldRetry stays false, so the
                    // failure is reported instead of retried.
                    char[] cs1 = new char[33];
                    cs1[24] = (char) (0xffffab6f ^ 0xffffab0c);
                    cs1[9] = (char) (cs1[24] ^ 0x43);
                    cs1[4] = (char) (cs1[9] ^ 0x43);
                    cs1[7] = (char) (cs1[24] ^ 6);
                    cs1[27] = (char) (cs1[9] ^ 0x54);
                    cs1[31] = (char) (cs1[27] ^ 0x4e);
                    cs1[17] = (char) (cs1[7] ^ 9);
                    cs1[23] = (char) (cs1[9] ^ 0x58);
                    cs1[29] = (char) (cs1[24] ^ 0xc);
                    cs1[1] = (char) (cs1[4] ^ 6);
                    cs1[15] = (char) (cs1[9] ^ 0x75);
                    cs1[28] = (char) (cs1[29] ^ 6);
                    cs1[32] = (char) (cs1[17] ^ 0x4c);
                    cs1[13] = (char) (cs1[29] ^ 0x1d);
                    cs1[3] = (char) (cs1[27] ^ 0x11);
                    cs1[21] = (char) (cs1[7] ^ 0x45);
                    cs1[26] = (char) (cs1[32] ^ 0x50);
                    cs1[25] = (char) (cs1[9] ^ 0x45);
                    cs1[8] = (char) (cs1[21] ^ 0x7d);
                    cs1[6] = (char) (cs1[4] ^ 0x17);
                    cs1[5] = (char) (cs1[15] ^ 0x20);
                    cs1[12] = (char) (cs1[9] ^ 0x54);
                    cs1[19] = (char) (cs1[27] ^ 0x15);
                    cs1[18] = (char) (cs1[9] ^ 0x4f);
                    cs1[20] = (char) (cs1[28] ^ 0xd);
                    cs1[0] = (char) (cs1[12] ^ 0x2f);
                    cs1[11] = (char) (cs1[29] ^ 0xa);
                    cs1[22] = (char) (cs1[26] ^ 0x15);
                    cs1[30] = (char) (cs1[21] ^ 0x4e);
                    cs1[16] = (char) (cs1[17] ^ 0x1c);
                    cs1[10] = (char) (cs1[1] ^ 0x17);
                    cs1[14] = (char) (cs1[1] ^ 0x1c);
                    cs1[2] = (char) (cs1[8] ^ 0x25);
                    NBNetLogCat.errorWithThrowable(
                            tag,
                            new String(cs1).intern() + error.toString(), error
                    );
                }
                if (shouldRetry) {
                    // Message for the granted-retry log, which carries the exception being
                    // retried.
                    char[] cs1 = new char[19];
                    cs1[17] = (char) (0xef4 ^ 0xece);
                    cs1[4] = (char) (cs1[17] ^ 0x5b);
                    cs1[5] = (char) (cs1[4] ^ 0xd);
                    cs1[6] = (char) (cs1[17] ^ 0x56);
                    cs1[2] = (char) (cs1[4] ^ 0xe);
                    cs1[15] = (char) (cs1[5] ^ 3);
                    cs1[11] = (char) (cs1[5] ^ 9);
                    cs1[8] = (char) (cs1[6] ^ 9);
                    cs1[0] = (char) (cs1[17] ^ 0x1a);
                    cs1[14] = (char) (cs1[11] ^ 0xc);
                    cs1[16] = (char) (cs1[11] ^ 0xb);
                    cs1[10] = (char) (cs1[15] ^ 0xc);
                    cs1[18] = (char) (cs1[11] ^ 0x45);
                    cs1[13] = (char) (cs1[0] ^ 0x54);
                    cs1[1] = (char) (cs1[18] ^ 0x44);
                    cs1[12] = (char) (cs1[15] ^ 0x1f);
                    cs1[3] = (char) (cs1[1] ^ 0x27);
                    cs1[9] = (char) (cs1[4] ^ 0x19);
                    cs1[7] = (char) (cs1[16] ^ 0x4e);
                    NBNetLogCat.errorWithThrowable(tag, new String(cs1).intern(), entity.exception);
                    // Counted before returning null, so fillRequestEntity on the next round sees
                    // retryCount at least 1 and no longer resets a force-upload session.
                    this.retryCount++;
                    return null;
                }
            }

            // Logged after the cancel conversion, so a stopped upload shows up here as a cancel
            // exception.
            MonitorErrorLogHelper.log(tag, entity.exception);

            NBNetException exception = entity.exception;
            // The code is normalized before it reaches both the response and the onUploadError
            // callback, so both carry the same value.
            exception.setErrorCode(
                    NBNetStatusUtil.resolveErrorCode(exception)
            );
            response = buildResponse(entity);
            response.setNbNetException(exception);
            this.request.getCallbackWrapper().onUploadError(
                    this.request, exception.getErrorCode(), exception.getMessage()
            );
        } else {
            // Success path. transferLoop may return a null entity if the session status was
            // already 3 on entry, and an empty entity is then used in its place.
            response = buildResponse(entity != null ? entity : new UploadResponseEntity());
            this.request.getCallbackWrapper().onUploadFinished(this.request, response);
        }
        return response;
    }

    /**
     * Wraps transferLoop so that every throwable becomes an entity holding an NBNetException. It
     * also always collects traffic figures and releases the transport, whatever the outcome.
     */
    private UploadResponseEntity tryTransfer() {
        // Records the connection type at the start of every round, so each retry refreshes it in
        // the shared context.
        MonitorLogUtil.recordConnectionType(netContext, NBNetEnvUtils.getAppContext());
        UploadResponseEntity entity = null;
        try {
            entity = transferLoop();
        } catch (Throwable ex) {
            // Builds the tag and message prefix for the failed-transfer log.
            char[] cs = new char[17];
            cs[15] = (char) (0xffff8676 ^ 0xffff8613);
            cs[10] = (char) (cs[15] ^ 1);
            cs[1] = (char) (cs[10] ^ 0x26);
            cs[11] = (char) (cs[10] ^ 0x33);
            cs[3] = (char) (cs[11] ^ 0x32);
            cs[14] = (char) (cs[1] ^ 0x29);
            cs[5] = (char) (cs[1] ^ 0x17);
            cs[16] = (char) (cs[10] ^ 0x16);
            cs[8] = (char) (cs[11] ^ 0x38);
            cs[13] = (char) (cs[8] ^ 0x1d);
            cs[2] = (char) (cs[1] ^ 0xc);
            cs[12] = (char) (cs[10] ^ 0xb);
            cs[9] = (char) (cs[16] ^ 0x13);
            cs[0] = (char) (cs[9] ^ 0x2f);
            cs[4] = (char) (cs[14] ^ 0x1f);
            cs[7] = (char) (cs[16] ^ 0x1e);
            cs[6] = (char) (cs[5] ^ 0x25);
            char[] cs1 = new char[20];
            cs1[13] = (char) (0x20 ^ 0x50);
            cs1[4] = (char) (cs1[13] ^ 0x11);
            cs1[14] = (char) (cs1[4] ^ 0x15);
            cs1[7] = (char) (cs1[4] ^ 0x3c);
            cs1[11] = (char) (cs1[14] ^ 0x17);
            cs1[1] = (char) (cs1[4] ^ 5);
            cs1[8] = (char) (cs1[13] ^ 0x50);
            cs1[5] = (char) (cs1[11] ^ 0xf);
            cs1[19] = (char) (cs1[1] ^ 0x44);
            cs1[15] = (char) (cs1[5] ^ 5);
            cs1[6] = (char) (cs1[14] ^ 0x18);
            cs1[18] = (char) (cs1[6] ^ 0x56);
            cs1[10] = (char) (cs1[15] ^ 0x11);
            cs1[2] = (char) (cs1[18] ^ 0x55);
            cs1[3] = (char) (cs1[18] ^ 0x79);
            cs1[12] = (char) (cs1[15] ^ 0xc);
            cs1[17] = (char) (cs1[19] ^ 0x4e);
            cs1[0] = (char) (cs1[15] ^ 0x32);
            cs1[9] = (char) (cs1[8] ^ 0x65);
            cs1[16] = (char) (cs1[17] ^ 1);
            NBNetLogCat.errorWithThrowable(
                    new String(cs).intern(), new String(cs1).intern() + ex.toString(), ex
            );
            // A fresh entity holds only the exception. No response content is carried over from
            // the failed attempt.
            entity = new UploadResponseEntity();
            if (ex instanceof NBNetException) {
                entity.setException((NBNetException)ex);
            } else {
                entity.setException(new NBNetException(ex.toString(), ex));
            }
        } finally {
            // The field still holds the last transport used in this round, because transferLoop
            // and ensureTransport assign it there. The byte counts are added before
            // releaseTransport can clear it.
            if (this.transport != null) {
                sendTraffic += this.transport.getReceivedBytes();
                recvTraffic += this.transport.getSentBytes();
                try {
                    // Failures while releasing are ignored so they cannot replace the transfer
                    // result returned below.
                    releaseTransport(entity);
                } catch (Throwable ignore) {}
            }
        }
        return entity;
    }

    /**
     * Performs the attempts of one round over one action session. It checks for stop and the fuse,
     * opens a transport, sends the entity built from the session and reads the response. It
     * repeats while the session status is not 3 and the attempt budget lasts. Exceptions propagate
     * to tryTransfer.
     */
    private UploadResponseEntity transferLoop() throws IOException {
        // Checked before any work, so a stop that arrives between retries ends the next round at
        // once.
        throwIfStopped();

        final ContentDescription description = getContentDescription();

        //优先检查熔断需求
        if(!FrameworkMonitorFactory.getMonitor().isUploadAllowed(description.getMd5())) {
            // checkFuse always throws NBNetFuseException, so content whose md5 the monitor refuses
            // never reaches the network. tryTransfer turns the exception into a failed entity, and
            // it goes through the retry handler like any other error.
            checkFuse();
        }

        // Stored in the field before the loop so stop() can abort it during connect or send.
        this.transport = createTransport();
        final UploadActionSession session = getActionSession(getContentDescription());
        UploadResponseEntity entity = null;
        int attemptCount = 1;
        // The status is updated outside this class, by the session and transport. The loop repeats
        // only while receiveResponse returns normally and the status has not yet reached 3.
        while (session.status != 3) {
            throwIfStopped();

            // Assembles the tag used by this loop's log lines.
            char[] cs2 = new char[17];
            cs2[6] = (char) (0xffffccef ^ 0xffffcc9f);
            cs2[8] = (char) (cs2[6] ^ 0x1f);
            cs2[13] = (char) (cs2[6] ^ 2);
            cs2[12] = (char) (cs2[6] ^ 0x1f);
            cs2[16] = (char) (cs2[8] ^ 0x1d);
            cs2[14] = (char) (cs2[6] ^ 0x1b);
            cs2[2] = (char) (cs2[12] ^ 0x21);
            cs2[15] = (char) (cs2[13] ^ 0x17);
            cs2[4] = (char) (cs2[14] ^ 0x1f);
            cs2[5] = (char) (cs2[12] ^ 0x3a);
            cs2[1] = (char) (cs2[8] ^ 0x2d);
            cs2[3] = (char) (cs2[1] ^ 0x27);
            cs2[0] = (char) (cs2[5] ^ 0x1b);
            cs2[10] = (char) (cs2[4] ^ 0x10);
            cs2[9] = (char) (cs2[15] ^ 4);
            cs2[7] = (char) (cs2[0] ^ 0x22);
            cs2[11] = (char) (cs2[16] ^ 0x25);
            final String tag = new String(cs2).intern();

            // Allows attempts 1 through maxRetryCount. With a count of 0, the first pass already
            // fails this test and throws before connecting.
            if (attemptCount < maxRetryCount + 1) {
                // Builds the info line that reports the session status and the attempt number.
                char[] cs = new char[37];
                cs[12] = (char) (0xffffb850 ^ 0xffffb823);
                cs[2] = (char) (cs[12] ^ 0x1f);
                cs[11] = (char) (cs[2] ^ 0x1f);
                cs[17] = (char) (cs[11] ^ 0x53);
                cs[15] = (char) (cs[17] ^ 0xe);
                cs[5] = (char) (cs[12] ^ 0x17);
                cs[8] = (char) (cs[11] ^ 0x1c);
                cs[18] = (char) (cs[17] ^ 0x53);
                cs[32] = (char) (cs[5] ^ 0x10);
                cs[29] = (char) (cs[12] ^ 0x17);
                cs[31] = (char) (cs[17] ^ 0x43);
                cs[33] = (char) (cs[2] ^ 5);
                cs[6] = (char) (cs[32] ^ 0x24);
                cs[19] = (char) (cs[5] ^ 0x10);
                cs[9] = (char) (cs[29] ^ 7);
                cs[14] = (char) (cs[8] ^ 0x1d);
                cs[21] = (char) (cs[18] ^ 1);
                cs[35] = (char) (cs[33] ^ 7);
                cs[13] = (char) (cs[12] ^ 0x1c);
                cs[23] = (char) (cs[17] ^ 0);
                cs[25] = (char) (cs[19] ^ 4);
                cs[24] = (char) (cs[11] ^ 6);
                cs[26] = (char) (cs[25] ^ 0x1c);
                cs[4] = (char) (cs[12] ^ 0x12);
                cs[3] = (char) (cs[5] ^ 0xb);
                cs[28] = (char) (cs[14] ^ 0x13);
                cs[30] = (char) (cs[8] ^ 0x2e);
                cs[22] = (char) (cs[13] ^ 0x1b);
                cs[36] = (char) (cs[17] ^ 0x1d);
                cs[0] = (char) (cs[15] ^ 0x5b);
                cs[20] = (char) (cs[12] ^ 0x12);
                cs[1] = (char) (cs[13] ^ 0x1f);
                cs[16] = (char) (cs[31] ^ 0x43);
                cs[7] = (char) (cs[36] ^ 0x4f);
                cs[34] = (char) (cs[26] ^ 3);
                cs[27] = (char) (cs[22] ^ 0x1b);
                cs[10] = (char) (cs[31] ^ 6);
                char[] cs1 = new char[15];
                cs1[2] = (char) (0x531d ^ 0x536f);
                cs1[3] = (char) (cs1[2] ^ 0x17);
                cs1[4] = (char) (cs1[3] ^ 0x16);
                cs1[1] = (char) (cs1[2] ^ 0x52);
                cs1[7] = (char) (cs1[3] ^ 0);
                cs1[9] = (char) (cs1[3] ^ 0xa);
                cs1[11] = (char) (cs1[3] ^ 0xb);
                cs1[13] = (char) (cs1[7] ^ 0x5f);
                cs1[6] = (char) (cs1[1] ^ 0x4d);
                cs1[12] = (char) (cs1[9] ^ 0x1b);
                cs1[0] = (char) (cs1[12] ^ 0x58);
                cs1[10] = (char) (cs1[9] ^ 0x1a);
                cs1[8] = (char) (cs1[9] ^ 0x2c);
                cs1[5] = (char) (cs1[12] ^ 1);
                cs1[14] = (char) (cs1[0] ^ 0xc);
                NBNetLogCat.info(tag, new String(cs).intern() + this.actionSession.status
                        + new String(cs1).intern() + attemptCount);
            } else {
                // Builds the exhaustion message; the configured count is appended to it and the
                // exception carries code -12.
                char[] cs = new char[43];
                cs[40] = (char) (0x3afe ^ 0x3a8a);
                cs[23] = (char) (cs[40] ^ 0x19);
                cs[10] = (char) (cs[40] ^ 0x13);
                cs[12] = (char) (cs[10] ^ 2);
                cs[26] = (char) (cs[23] ^ 0x1f);
                cs[29] = (char) (cs[40] ^ 0x54);
                cs[1] = (char) (cs[10] ^ 0x17);
                cs[30] = (char) (cs[26] ^ 0x11);
                cs[8] = (char) (cs[10] ^ 0xe);
                cs[24] = (char) (cs[26] ^ 0x17);
                cs[34] = (char) (cs[12] ^ 0x11);
                cs[6] = (char) (cs[1] ^ 0x50);
                cs[21] = (char) (cs[26] ^ 1);
                cs[22] = (char) (cs[26] ^ 7);
                cs[7] = (char) (cs[8] ^ 0x1a);
                cs[39] = (char) (cs[29] ^ 0x49);
                cs[4] = (char) (cs[39] ^ 8);
                cs[36] = (char) (cs[6] ^ 0x4c);
                cs[27] = (char) (cs[36] ^ 0x19);
                cs[19] = (char) (cs[39] ^ 0x1b);
                cs[14] = (char) (cs[1] ^ 4);
                cs[42] = (char) (cs[24] ^ 0x45);
                cs[0] = (char) (cs[8] ^ 0x3c);
                cs[28] = (char) (cs[19] ^ 0x1c);
                cs[33] = (char) (cs[19] ^ 0x1c);
                cs[20] = (char) (cs[30] ^ 6);
                cs[17] = (char) (cs[33] ^ 5);
                cs[3] = (char) (cs[10] ^ 8);
                cs[11] = (char) (cs[7] ^ 0x1f);
                cs[31] = (char) (cs[23] ^ 2);
                cs[2] = (char) (cs[29] ^ 0x4c);
                cs[15] = (char) (cs[11] ^ 0xd);
                cs[9] = (char) (cs[39] ^ 7);
                cs[13] = (char) (cs[24] ^ 0x45);
                cs[35] = (char) (cs[12] ^ 0x45);
                cs[41] = (char) (cs[29] ^ 0x1a);
                cs[5] = (char) (cs[4] ^ 5);
                cs[25] = (char) (cs[4] ^ 0x41);
                cs[32] = (char) (cs[7] ^ 6);
                cs[38] = (char) (cs[29] ^ 0x4d);
                cs[37] = (char) (cs[36] ^ 5);
                cs[16] = (char) (cs[24] ^ 0x16);
                cs[18] = (char) (cs[7] ^ 0x53);
                throw new NBNetException(new String(cs).intern() + maxRetryCount, -12);
            }
            // Replaces the transport when it is missing or cancelled, so a later iteration never
            // reuses a cancelled one.
            ensureTransport();
            // Built anew for each iteration from the session's current state, so each attempt
            // reflects progress stored since the last one.
            final UploadRequestEntity requestEntity = buildRequestEntity(session);

            // pending 会话强制走 https
            if (session.pending) {
                this.transport.enableForceHttps();
            }

            this.transport.connect();
            // uploadStarted stays true across rounds, so onUploadStart fires once, after the first
            // successful connect.
            if (!uploadStarted) {
                uploadStarted = true;
                this.request.getCallbackWrapper().onUploadStart(this.request);
            }
            if (!requestEntity.isRepeatable()) {
                // 不可重复（无法reset）的输入源不支持续传
                this.transport.upload(requestEntity);
                // Returns right after one response and skips the attempt counter and the status
                // check.
                return awaitResponse(null);
            }

            // The body length decides below whether it is written on this thread or in the
            // background.
            final long length = requestEntity.getTotalLength();
            final int bufferSize = this.transport.getBufferSize();
            // Builds the info line that reports the body length and the transport buffer size.
            char[] cs3 = new char[32];
            cs3[31] = (char) (0xffff865a ^ 0xffff8667);
            cs3[0] = (char) (cs3[31] ^ 0x48);
            cs3[1] = (char) (cs3[31] ^ 0x4d);
            cs3[28] = (char) (cs3[0] ^ 0x12);
            cs3[3] = (char) (cs3[28] ^ 8);
            cs3[19] = (char) (cs3[1] ^ 0x11);
            cs3[24] = (char) (cs3[0] ^ 7);
            cs3[6] = (char) (cs3[28] ^ 0x37);
            cs3[23] = (char) (cs3[3] ^ 0xa);
            cs3[13] = (char) (cs3[0] ^ 0x1a);
            cs3[4] = (char) (cs3[6] ^ 0x31);
            cs3[22] = (char) (cs3[6] ^ 0x36);
            cs3[18] = (char) (cs3[0] ^ 7);
            cs3[9] = (char) (cs3[0] ^ 0x16);
            cs3[21] = (char) (cs3[22] ^ 0x15);
            cs3[2] = (char) (cs3[23] ^ 9);
            cs3[12] = (char) (cs3[23] ^ 0x16);
            cs3[16] = (char) (cs3[6] ^ 0x70);
            cs3[7] = (char) (cs3[9] ^ 0x11);
            cs3[17] = (char) (cs3[31] ^ 0x49);
            cs3[26] = (char) (cs3[22] ^ 3);
            cs3[29] = (char) (cs3[24] ^ 6);
            cs3[11] = (char) (cs3[31] ^ 0x4e);
            cs3[25] = (char) (cs3[22] ^ 0x2a);
            cs3[30] = (char) (cs3[7] ^ 0x1a);
            cs3[15] = (char) (cs3[6] ^ 0x7e);
            cs3[20] = (char) (cs3[31] ^ 0x53);
            cs3[27] = (char) (cs3[0] ^ 0x1b);
            cs3[10] = (char) (cs3[3] ^ 0xa);
            cs3[5] = (char) (cs3[25] ^ 0x28);
            cs3[8] = (char) (cs3[1] ^ 0x1f);
            cs3[14] = (char) (cs3[27] ^ 0x1c);
            char[] cs4 = new char[15];
            cs4[8] = (char) (0x5811 ^ 0x5877);
            cs4[3] = (char) (cs4[8] ^ 3);
            cs4[13] = (char) (cs4[8] ^ 3);
            cs4[5] = (char) (cs4[3] ^ 1);
            cs4[7] = (char) (cs4[5] ^ 0x11);
            cs4[4] = (char) (cs4[7] ^ 0x1b);
            cs4[1] = (char) (cs4[13] ^ 0x45);
            cs4[9] = (char) (cs4[5] ^ 2);
            cs4[10] = (char) (cs4[9] ^ 0x35);
            cs4[12] = (char) (cs4[8] ^ 0x1c);
            cs4[0] = (char) (cs4[12] ^ 0x56);
            cs4[14] = (char) (cs4[9] ^ 0x5b);
            cs4[6] = (char) (cs4[0] ^ 0x6e);
            cs4[11] = (char) (cs4[4] ^ 7);
            cs4[2] = (char) (cs4[3] ^ 0x16);
            NBNetLogCat.info(tag, new String(cs3).intern() + length
                    + new String(cs4).intern() + bufferSize);
            // A body that fits in the buffer is written synchronously before reading. For example,
            // with a 64 KB buffer, a 10 KB body goes this way, while a 1 MB body is streamed by
            // WriteTask and the response is read at the same time.
            if (length <= this.transport.getBufferSize()) {
                this.transport.upload(requestEntity);
                entity = awaitResponse(null);
            } else {
                // The future is registered with the request's controller as well as passed to
                // awaitResponse, which cancels it once the response read ends.
                final Future<Void> writeFuture = executor.submit(new WriteTask(transport, requestEntity));
                ((NBNetUploadActionController) request.getNBNetActionController()).addFuture(writeFuture);
                entity = awaitResponse(writeFuture);
            }
            // Counted only after a response has been received, so attemptCount - 1 is the number
            // of completed responses in this round.
            attemptCount++;
        }
        return entity;
    }

    /**
     * Creates a fresh transport when none exists or when the current one reports it was cancelled.
     * Otherwise the existing one is reused.
     */
    private void ensureTransport() {
        if (this.transport == null) {
            this.transport = createTransport();
        } else if (this.transport.isCancelled()) {
            this.transport = createTransport();
        }
    }

    /**
     * Every transport gets the worker's shared netContext, so all attempts report into one
     * monitoring context.
     */
    @NonNull
    private UploadTransport createTransport() {
        final UploadTransport transport = new UploadTransport();
        transport.setContext(netContext);
        // Builds the tag and text of the warning logged for each new transport.
        char[] cs = new char[17];
        cs[9] = (char) (0xffffde1a ^ 0xffffde7b);
        cs[15] = (char) (cs[9] ^ 4);
        cs[6] = (char) (cs[9] ^ 0x11);
        cs[7] = (char) (cs[15] ^ 9);
        cs[3] = (char) (cs[6] ^ 0x15);
        cs[16] = (char) (cs[9] ^ 0x13);
        cs[10] = (char) (cs[6] ^ 0x14);
        cs[8] = (char) (cs[16] ^ 0x1d);
        cs[2] = (char) (cs[16] ^ 0x3c);
        cs[13] = (char) (cs[6] ^ 2);
        cs[0] = (char) (cs[10] ^ 0x2a);
        cs[11] = (char) (cs[13] ^ 0x25);
        cs[4] = (char) (cs[9] ^ 0x15);
        cs[14] = (char) (cs[9] ^ 0xa);
        cs[5] = (char) (cs[9] ^ 0x34);
        cs[12] = (char) (cs[2] ^ 0x21);
        cs[1] = (char) (cs[12] ^ 0x2d);
        char[] cs1 = new char[26];
        cs1[11] = (char) (0x266b ^ 0x263e);
        cs1[16] = (char) (cs1[11] ^ 0x31);
        cs1[21] = (char) (cs1[11] ^ 0x26);
        cs1[20] = (char) (cs1[16] ^ 0xa);
        cs1[1] = (char) (cs1[11] ^ 0x30);
        cs1[25] = (char) (cs1[1] ^ 0x11);
        cs1[10] = (char) (cs1[20] ^ 0x4e);
        cs1[2] = (char) (cs1[20] ^ 0xc);
        cs1[15] = (char) (cs1[10] ^ 0x41);
        cs1[23] = (char) (cs1[2] ^ 0xd);
        cs1[7] = (char) (cs1[2] ^ 0xb);
        cs1[17] = (char) (cs1[25] ^ 0x20);
        cs1[3] = (char) (cs1[20] ^ 0x1b);
        cs1[5] = (char) (cs1[2] ^ 0xe);
        cs1[19] = (char) (cs1[16] ^ 5);
        cs1[0] = (char) (cs1[15] ^ 0x13);
        cs1[13] = (char) (cs1[20] ^ 2);
        cs1[6] = (char) (cs1[5] ^ 8);
        cs1[8] = (char) (cs1[2] ^ 0xc);
        cs1[4] = (char) (cs1[10] ^ 0x49);
        cs1[22] = (char) (cs1[16] ^ 0x14);
        cs1[12] = (char) (cs1[6] ^ 0x14);
        cs1[14] = (char) (cs1[12] ^ 0x1f);
        cs1[9] = (char) (cs1[3] ^ 0x12);
        cs1[24] = (char) (cs1[23] ^ 0x1d);
        cs1[18] = (char) (cs1[21] ^ 1);
        NBNetLogCat.warn(new String(cs).intern(), new String(cs1).intern());
        return transport;
    }

    /**
     * Checked once without a lock and again inside synchronized(this), so only one
     * ContentDescription is ever built for this worker. It is never null on return.
     */
    private ContentDescription getContentDescription() {
        if (this.contentDescription != null) {
            return this.contentDescription;
        }
        synchronized (this) {
            if (this.contentDescription != null) {
                return this.contentDescription;
            }
            this.contentDescription = new ContentDescription(request);
            return this.contentDescription;
        }
    }

    /**
     * Returns the current trace id and generates one only if none is set.
     */
    private String getTraceId() {
        return refreshTraceId(false);
    }

    /**
     * Turns a stop into an NBNetCancelException. transferLoop calls this before the round and at
     * the start of every attempt.
     */
    private void throwIfStopped() throws NBNetCancelException {
        if (!isStop()) {
            return;
        }
        // The cancel message is built character by character.
        char[] cs = new char[14];
        cs[8] = (char) (0x14b7 ^ 0x14c7);
        cs[10] = (char) (cs[8] ^ 0x1f);
        cs[9] = (char) (cs[8] ^ 0x1c);
        cs[2] = (char) (cs[8] ^ 0x1e);
        cs[6] = (char) (cs[10] ^ 0x4f);
        cs[13] = (char) (cs[6] ^ 0xe);
        cs[7] = (char) (cs[9] ^ 0x19);
        cs[12] = (char) (cs[10] ^ 0xb);
        cs[0] = (char) (cs[10] ^ 0x2c);
        cs[5] = (char) (cs[10] ^ 3);
        cs[4] = (char) (cs[2] ^ 0xb);
        cs[1] = (char) (cs[6] ^ 0x41);
        cs[11] = (char) (cs[9] ^ 0xd);
        cs[3] = (char) (cs[11] ^ 2);
        throw new NBNetCancelException(new String(cs).intern());
    }

    /**
     * Lazy and unsynchronized; it is called only from the worker's own thread in
     * handleEntityResult.
     */
    private UploadRetryHandler getRetryHandler() {
        if (this.retryHandler == null) {
            this.retryHandler = new UploadRetryHandler();
        }
        return this.retryHandler;
    }

    /**
     * Runs first in doUpload. It raises this pool thread's priority, starts traffic monitoring and
     * records queue time and environment flags in netContext.
     */
    private void prepareUpload() {
        Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DISPLAY);
        this.trafficStateInfo = NetworkQoeManagerFactory.getManager().getDeviceTrafficStateInfo();

        // Queue time is the gap from construction to execution. For example, created at t=1000 ms
        // and started at t=1250 ms gives 250.
        this.queueDuration = System.currentTimeMillis() - createTime;
        MonitorLogUtil.storeLongMetricA(netContext, queueDuration);

        // The start point for the total request cost computed later in logUploadMonitor.
        this.execStartTime = System.currentTimeMillis();
        MonitorLogUtil.updateModeForEnv(netContext, NBNetEnvUtils.getAppContext());

        // Flags the context when the device reports no network at the time of start.
        if (!NetworkUtils.isNetworkAvailable(NBNetEnvUtils.getAppContext())) {
            MonitorLogUtil.setPrimaryFlag(netContext);
        }
    }

    /**
     * Never returns normally: it always ends by throwing NBNetFuseException. The message is built
     * from the biz id, the content md5 and, when the request has it, one extension value.
     */
    private boolean checkFuse() throws NBNetFuseException {
        // Assembles the fixed opening of the fuse message.
        char[] cs = new char[28];
        cs[5] = (char) (0x6195 ^ 0x61f1);
        cs[8] = (char) (cs[5] ^ 0x16);
        cs[6] = (char) (cs[5] ^ 0x44);
        cs[18] = (char) (cs[5] ^ 0xa);
        cs[21] = (char) (cs[18] ^ 2);
        cs[17] = (char) (cs[21] ^ 3);
        cs[7] = (char) (cs[21] ^ 0x18);
        cs[19] = (char) (cs[7] ^ 0x10);
        cs[1] = (char) (cs[21] ^ 0x1c);
        cs[11] = (char) (cs[7] ^ 0x1d);
        cs[12] = (char) (cs[11] ^ 0xa);
        cs[26] = (char) (cs[12] ^ 0x4d);
        cs[24] = (char) (cs[21] ^ 5);
        cs[14] = (char) (cs[26] ^ 0x4c);
        cs[9] = (char) (cs[24] ^ 8);
        cs[3] = (char) (cs[11] ^ 6);
        cs[23] = (char) (cs[18] ^ 3);
        cs[10] = (char) (cs[18] ^ 8);
        cs[22] = (char) (cs[23] ^ 4);
        cs[2] = (char) (cs[26] ^ 0x42);
        cs[13] = (char) (cs[6] ^ 0);
        cs[15] = (char) (cs[9] ^ 4);
        cs[25] = (char) (cs[22] ^ 0x1d);
        cs[16] = (char) (cs[22] ^ 0x10);
        cs[20] = (char) (cs[13] ^ 0);
        cs[4] = (char) (cs[19] ^ 5);
        cs[0] = (char) (cs[3] ^ 0x3a);
        cs[27] = (char) (cs[9] ^ 0x41);
        StringBuilder sb = new StringBuilder(new String(cs).intern());
        // Label placed before the biz id.
        char[] cs1 = new char[8];
        cs1[6] = (char) (0x1f04 ^ 0x1f39);
        cs1[3] = (char) (cs1[6] ^ 0x74);
        cs1[0] = (char) (cs1[6] ^ 0x5f);
        cs1[4] = (char) (cs1[0] ^ 6);
        cs1[2] = (char) (cs1[0] ^ 0x18);
        cs1[1] = (char) (cs1[2] ^ 0x13);
        cs1[5] = (char) (cs1[2] ^ 0x5a);
        cs1[7] = (char) (cs1[2] ^ 0x5a);
        sb.append(new String(cs1).intern() + request.getBizId());
        // Label placed before the content md5.
        char[] cs2 = new char[8];
        cs2[5] = (char) (0xffffaca3 ^ 0xffffac83);
        cs2[3] = (char) (cs2[5] ^ 0x44);
        cs2[4] = (char) (cs2[5] ^ 0x15);
        cs2[6] = (char) (cs2[3] ^ 0x59);
        cs2[1] = (char) (cs2[3] ^ 0x44);
        cs2[2] = (char) (cs2[3] ^ 9);
        cs2[7] = (char) (cs2[2] ^ 0x4d);
        cs2[0] = (char) (cs2[7] ^ 0xc);
        sb.append(new String(cs2).intern() + getContentDescription().getMd5());
        //增加扩展信息
        char[] cs3 = new char[15];
        // Key used to read one extension value from the request.
        cs3[10] = (char) (0xffffb288 ^ 0xffffb2ef);
        cs3[0] = (char) (cs3[10] ^ 0xc);
        cs3[5] = (char) (cs3[0] ^ 7);
        cs3[11] = (char) (cs3[10] ^ 0x2a);
        cs3[6] = (char) (cs3[11] ^ 0x39);
        cs3[12] = (char) (cs3[5] ^ 0xd);
        cs3[1] = (char) (cs3[0] ^ 0xe);
        cs3[14] = (char) (cs3[10] ^ 0xc);
        cs3[4] = (char) (cs3[1] ^ 0x10);
        cs3[7] = (char) (cs3[10] ^ 0xe);
        cs3[2] = (char) (cs3[11] ^ 0x34);
        cs3[3] = (char) (cs3[12] ^ 0x2c);
        cs3[9] = (char) (cs3[0] ^ 4);
        cs3[13] = (char) (cs3[11] ^ 0x3f);
        cs3[8] = (char) (cs3[1] ^ 0x29);
        String addon = request.getExtInfo(new String(cs3).intern());
        // The extension value is appended only when it is non-empty, with its own label built
        // below.
        if(!TextUtils.isEmpty(addon)) {
            char[] cs4 = new char[17];
            cs4[6] = (char) (0xb3a ^ 0xb53);
            cs4[7] = (char) (cs4[6] ^ 0x25);
            cs4[9] = (char) (cs4[7] ^ 0x2b);
            cs4[13] = (char) (cs4[7] ^ 0x27);
            cs4[16] = (char) (cs4[6] ^ 0x49);
            cs4[4] = (char) (cs4[9] ^ 0xb);
            cs4[14] = (char) (cs4[7] ^ 0x6c);
            cs4[8] = (char) (cs4[14] ^ 0x4f);
            cs4[12] = (char) (cs4[13] ^ 0x19);
            cs4[1] = (char) (cs4[7] ^ 0x6c);
            cs4[5] = (char) (cs4[4] ^ 0x18);
            cs4[15] = (char) (cs4[4] ^ 0x51);
            cs4[3] = (char) (cs4[16] ^ 0x55);
            cs4[2] = (char) (cs4[7] ^ 0x21);
            cs4[10] = (char) (cs4[16] ^ 0x6d);
            cs4[11] = (char) (cs4[2] ^ 0xc);
            cs4[0] = (char) (cs4[7] ^ 0x60);
            sb.append(new String(cs4).intern().concat(String.valueOf(addon)));
        }
        throw new NBNetFuseException(sb.toString());
    }

    /**
     * Runs the pre-transfer gate. It returns a response when the upload must not start, after
     * already firing onUploadError. It returns null when the transfer may begin. Empty content
     * wins over a stop, and a stop wins over a server limit.
     */
    private NBNetUploadResponse checkStopOrLimit() {
        final NBNetUploadResponse contentError = checkContentEmpty();
        if (contentError != null) {
            return contentError;
        }

        final boolean stop = isStop();
        // Assembles the tag shared by this method's warnings.
        char[] cs = new char[17];
        cs[12] = (char) (0x54a5 ^ 0x54ca);
        cs[13] = (char) (cs[12] ^ 0x1d);
        cs[10] = (char) (cs[12] ^ 0xb);
        cs[1] = (char) (cs[10] ^ 0x26);
        cs[11] = (char) (cs[12] ^ 0x38);
        cs[15] = (char) (cs[10] ^ 1);
        cs[16] = (char) (cs[13] ^ 0);
        cs[8] = (char) (cs[13] ^ 0x1d);
        cs[2] = (char) (cs[16] ^ 0x3c);
        cs[6] = (char) (cs[8] ^ 0x1f);
        cs[5] = (char) (cs[10] ^ 0x31);
        cs[4] = (char) (cs[5] ^ 0x21);
        cs[7] = (char) (cs[16] ^ 0x1e);
        cs[9] = (char) (cs[13] ^ 0x13);
        cs[0] = (char) (cs[5] ^ 0x1b);
        cs[3] = (char) (cs[6] ^ 0x15);
        cs[14] = (char) (cs[5] ^ 0x3e);
        final String tag = new String(cs).intern();
        if (stop) {
            // Cancel message for a worker stopped before its first transfer.
            char[] cs1 = new char[13];
            cs1[12] = (char) (0x5744 ^ 0x5728);
            cs1[6] = (char) (cs1[12] ^ 0x4c);
            cs1[7] = (char) (cs1[6] ^ 0x43);
            cs1[10] = (char) (cs1[7] ^ 0);
            cs1[9] = (char) (cs1[7] ^ 0xd);
            cs1[11] = (char) (cs1[7] ^ 6);
            cs1[8] = (char) (cs1[6] ^ 0x41);
            cs1[5] = (char) (cs1[12] ^ 8);
            cs1[3] = (char) (cs1[5] ^ 0xb);
            cs1[4] = (char) (cs1[10] ^ 2);
            cs1[2] = (char) (cs1[7] ^ 0xf);
            cs1[0] = (char) (cs1[11] ^ 0x10);
            cs1[1] = (char) (cs1[8] ^ 0x11);
            NBNetException error = new NBNetCancelException(new String(cs1).intern());
            NBNetUploadResponse response = new NBNetUploadResponse();
            response.setNbNetException(error);
            this.request.getCallbackWrapper().onUploadError(
                    this.request, error.getErrorCode(), error.getMessage()
            );
            // Warning text for the early-stop case.
            char[] cs2 = new char[26];
            cs2[18] = (char) (0xffffb4a1 ^ 0xffffb486);
            cs2[0] = (char) (cs2[18] ^ 0x7c);
            cs2[8] = (char) (cs2[18] ^ 0x4c);
            cs2[10] = (char) (cs2[18] ^ 7);
            cs2[15] = (char) (cs2[0] ^ 0x7b);
            cs2[14] = (char) (cs2[15] ^ 0x4b);
            cs2[24] = (char) (cs2[15] ^ 0x50);
            cs2[12] = (char) (cs2[0] ^ 0x3a);
            cs2[19] = (char) (cs2[0] ^ 0x28);
            cs2[20] = (char) (cs2[0] ^ 0x7b);
            cs2[2] = (char) (cs2[14] ^ 0x19);
            cs2[23] = (char) (cs2[15] ^ 0x4f);
            cs2[25] = (char) (cs2[24] ^ 0x5e);
            cs2[22] = (char) (cs2[24] ^ 4);
            cs2[1] = (char) (cs2[10] ^ 0x50);
            cs2[9] = (char) (cs2[19] ^ 0x2e);
            cs2[5] = (char) (cs2[23] ^ 7);
            cs2[21] = (char) (cs2[24] ^ 3);
            cs2[6] = (char) (cs2[9] ^ 0x38);
            cs2[16] = (char) (cs2[22] ^ 0x1d);
            cs2[13] = (char) (cs2[5] ^ 0x1b);
            cs2[17] = (char) (cs2[21] ^ 7);
            cs2[4] = (char) (cs2[19] ^ 0x30);
            cs2[3] = (char) (cs2[1] ^ 0x15);
            cs2[11] = (char) (cs2[8] ^ 0x3f);
            cs2[7] = (char) (cs2[14] ^ 8);
            NBNetLogCat.warn(tag, new String(cs2).intern());
            return response;
        }

        if (ServerLimitedFlowHelper.isServerLimited()) {
            // Uses the helper's stored exception when it has one. Otherwise a generic one is built
            // below so the response always carries an error.
            NBNetServerLimitFlowException error = ServerLimitedFlowHelper.getLimitException();
            if (error == null) {
                char[] cs1 = new char[17];
                cs1[8] = (char) (0x5d50 ^ 0x5d39);
                cs1[9] = (char) (cs1[8] ^ 4);
                cs1[1] = (char) (cs1[9] ^ 8);
                cs1[7] = (char) (cs1[9] ^ 1);
                cs1[15] = (char) (cs1[9] ^ 2);
                cs1[12] = (char) (cs1[7] ^ 0x4c);
                cs1[4] = (char) (cs1[15] ^ 0xa);
                cs1[16] = (char) (cs1[7] ^ 0x1b);
                cs1[3] = (char) (cs1[7] ^ 0x1a);
                cs1[14] = (char) (cs1[4] ^ 9);
                cs1[2] = (char) (cs1[12] ^ 0x52);
                cs1[0] = (char) (cs1[8] ^ 0x3a);
                cs1[6] = (char) (cs1[1] ^ 0x45);
                cs1[13] = (char) (cs1[8] ^ 0xf);
                cs1[10] = (char) (cs1[0] ^ 0x3a);
                cs1[11] = (char) (cs1[16] ^ 3);
                cs1[5] = (char) (cs1[2] ^ 0);
                error = new NBNetServerLimitFlowException(new String(cs1).intern());
            }

            NBNetUploadResponse response = new NBNetUploadResponse();
            response.setNbNetException(error);
            this.request.getCallbackWrapper().onUploadError(
                    this.request, error.getErrorCode(), error.getMessage()
            );
            // Warning text logged when the server limit blocks the upload.
            char[] cs1 = new char[48];
            cs1[45] = (char) (0xaf7 ^ 0xa83);
            cs1[43] = (char) (cs1[45] ^ 0);
            cs1[17] = (char) (cs1[43] ^ 0);
            cs1[10] = (char) (cs1[45] ^ 0x54);
            cs1[6] = (char) (cs1[10] ^ 0x45);
            cs1[46] = (char) (cs1[43] ^ 0x11);
            cs1[41] = (char) (cs1[45] ^ 0x54);
            cs1[15] = (char) (cs1[41] ^ 0x45);
            cs1[31] = (char) (cs1[6] ^ 0x17);
            cs1[3] = (char) (cs1[46] ^ 0);
            cs1[38] = (char) (cs1[10] ^ 0x4d);
            cs1[40] = (char) (cs1[6] ^ 0x11);
            cs1[44] = (char) (cs1[45] ^ 0x15);
            cs1[34] = (char) (cs1[40] ^ 0);
            cs1[23] = (char) (cs1[6] ^ 0x45);
            cs1[8] = (char) (cs1[44] ^ 0xa);
            cs1[2] = (char) (cs1[3] ^ 0x17);
            cs1[35] = (char) (cs1[8] ^ 0x4b);
            cs1[27] = (char) (cs1[23] ^ 0);
            cs1[25] = (char) (cs1[44] ^ 9);
            cs1[29] = (char) (cs1[34] ^ 1);
            cs1[13] = (char) (cs1[10] ^ 0x52);
            cs1[1] = (char) (cs1[17] ^ 4);
            cs1[9] = (char) (cs1[38] ^ 0x30);
            cs1[30] = (char) (cs1[2] ^ 0);
            cs1[24] = (char) (cs1[10] ^ 0x54);
            cs1[21] = (char) (cs1[38] ^ 4);
            cs1[47] = (char) (cs1[45] ^ 0x5a);
            cs1[39] = (char) (cs1[46] ^ 0xc);
            cs1[37] = (char) (cs1[1] ^ 0x19);
            cs1[12] = (char) (cs1[27] ^ 0x55);
            cs1[14] = (char) (cs1[40] ^ 6);
            cs1[42] = (char) (cs1[40] ^ 7);
            cs1[0] = (char) (cs1[42] ^ 0x28);
            cs1[22] = (char) (cs1[35] ^ 0x4e);
            cs1[32] = (char) (cs1[22] ^ 0xb);
            cs1[33] = (char) (cs1[29] ^ 0x1b);
            cs1[28] = (char) (cs1[40] ^ 0x17);
            cs1[7] = (char) (cs1[37] ^ 0xa);
            cs1[19] = (char) (cs1[8] ^ 0x12);
            cs1[4] = (char) (cs1[2] ^ 0x31);
            cs1[11] = (char) (cs1[19] ^ 0x3a);
            cs1[36] = (char) (cs1[7] ^ 0xf);
            cs1[20] = (char) (cs1[19] ^ 0x59);
            cs1[18] = (char) (cs1[25] ^ 4);
            cs1[26] = (char) (cs1[11] ^ 0x26);
            cs1[16] = (char) (cs1[4] ^ 0x2d);
            cs1[5] = (char) (cs1[28] ^ 0xb);
            NBNetLogCat.warn(tag, new String(cs1).intern());
            return response;
        }

        return null;
    }

    /**
     * Rejects empty content with error code -27, either a file whose length is not positive or a
     * data array of length 0. It returns null when neither case applies.
     */
    private NBNetUploadResponse checkContentEmpty() {
        final boolean fileContentType = request.isFileContentType();
        // Assembles the tag for this method's warnings.
        char[] cs = new char[17];
        cs[13] = (char) (0xffffa69f ^ 0xffffa6ed);
        cs[6] = (char) (cs[13] ^ 2);
        cs[7] = (char) (cs[6] ^ 0x1c);
        cs[5] = (char) (cs[7] ^ 0x39);
        cs[14] = (char) (cs[6] ^ 0x1b);
        cs[10] = (char) (cs[5] ^ 0x31);
        cs[12] = (char) (cs[14] ^ 4);
        cs[0] = (char) (cs[6] ^ 0x3e);
        cs[8] = (char) (cs[12] ^ 0);
        cs[3] = (char) (cs[12] ^ 0xa);
        cs[2] = (char) (cs[8] ^ 0x21);
        cs[15] = (char) (cs[0] ^ 0x2b);
        cs[1] = (char) (cs[2] ^ 0xc);
        cs[4] = (char) (cs[12] ^ 0x1b);
        cs[9] = (char) (cs[7] ^ 0xd);
        cs[16] = (char) (cs[5] ^ 0x27);
        cs[11] = (char) (cs[2] ^ 0x19);
        final String tag = new String(cs).intern();
        if (fileContentType) {
            // Only file-type requests are checked here; the data branch below runs only when the
            // request is not file-type.
            if (request.getFile().length() <= 0L) {
                // Error message for the empty-file case.
                char[] cs1 = new char[16];
                cs1[3] = (char) (0xffffa510 ^ 0xffffa575);
                cs1[0] = (char) (cs1[3] ^ 0x23);
                cs1[1] = (char) (cs1[3] ^ 0xc);
                cs1[8] = (char) (cs1[0] ^ 0x21);
                cs1[6] = (char) (cs1[1] ^ 0xc);
                cs1[11] = (char) (cs1[0] ^ 0x66);
                cs1[15] = (char) (cs1[6] ^ 0x55);
                cs1[10] = (char) (cs1[0] ^ 0x2e);
                cs1[7] = (char) (cs1[8] ^ 9);
                cs1[14] = (char) (cs1[6] ^ 0x45);
                cs1[4] = (char) (cs1[11] ^ 0);
                cs1[2] = (char) (cs1[15] ^ 0x5c);
                cs1[5] = (char) (cs1[8] ^ 0xb);
                cs1[13] = (char) (cs1[14] ^ 0x53);
                cs1[12] = (char) (cs1[8] ^ 0xe);
                cs1[9] = (char) (cs1[2] ^ 0x18);
                final NBNetException error = new NBNetException(new String(cs1).intern(), -27);
                final NBNetUploadResponse response = new NBNetUploadResponse();
                response.setNbNetException(error);
                this.request.getCallbackWrapper().onUploadError(
                        this.request, error.getErrorCode(), error.getMessage()
                );
                // Warning text logged for the empty-file case.
                char[] cs2 = new char[41];
                cs2[15] = (char) (0xffff9b9e ^ 0xffff9bbe);
                cs2[27] = (char) (cs2[15] ^ 0xffffff2c);
                cs2[34] = (char) (cs2[15] ^ 0x44);
                cs2[21] = (char) (cs2[15] ^ 0x48);
                cs2[25] = (char) (cs2[34] ^ 0x44);
                cs2[9] = (char) (cs2[25] ^ 0x7d);
                cs2[2] = (char) (cs2[15] ^ 0x52);
                cs2[22] = (char) (cs2[2] ^ 0x52);
                cs2[23] = (char) (cs2[34] ^ 0xd);
                cs2[24] = (char) (cs2[21] ^ 0x1b);
                cs2[0] = (char) (cs2[22] ^ 0x7b);
                cs2[28] = (char) (cs2[21] ^ 0x48);
                cs2[14] = (char) (cs2[23] ^ 0xc);
                cs2[10] = (char) (cs2[15] ^ 0);
                cs2[19] = (char) (cs2[34] ^ 3);
                cs2[30] = (char) (cs2[21] ^ 0x18);
                cs2[39] = (char) (cs2[24] ^ 0x1f);
                cs2[5] = (char) (cs2[0] ^ 0x33);
                cs2[31] = (char) (cs2[30] ^ 0x1c);
                cs2[11] = (char) (cs2[21] ^ 0x2e);
                cs2[17] = (char) (cs2[39] ^ 9);
                cs2[35] = (char) (cs2[34] ^ 0x44);
                cs2[3] = (char) (cs2[24] ^ 0x16);
                cs2[16] = (char) (cs2[30] ^ 0x1c);
                cs2[6] = (char) (cs2[23] ^ 0xc);
                cs2[32] = (char) (cs2[21] ^ 7);
                cs2[40] = (char) (cs2[24] ^ 0x5d);
                cs2[18] = (char) (cs2[2] ^ 0x1c);
                cs2[7] = (char) (cs2[0] ^ 0x38);
                cs2[33] = (char) (cs2[6] ^ 4);
                cs2[26] = (char) (cs2[11] ^ 0x76);
                cs2[36] = (char) (cs2[27] ^ 0xffffff6a);
                cs2[12] = (char) (cs2[18] ^ 7);
                cs2[20] = (char) (cs2[9] ^ 0x29);
                cs2[29] = (char) (cs2[40] ^ 0x5b);
                cs2[37] = (char) (cs2[28] ^ 0x41);
                cs2[1] = (char) (cs2[2] ^ 2);
                cs2[13] = (char) (cs2[23] ^ 5);
                cs2[8] = (char) (cs2[25] ^ 0x4b);
                cs2[4] = (char) (cs2[14] ^ 0x26);
                cs2[38] = (char) (cs2[34] ^ 0xd);
                NBNetLogCat.warn(tag, new String(cs2).intern());
                return response;
            }
        } else if (request.isDataContentType() && request.getData().length <= 0) {
            // Error message for the empty-data case.
            char[] cs1 = new char[16];
            cs1[11] = (char) (0xffffb817 ^ 0xffffb837);
            cs1[13] = (char) (cs1[11] ^ 0x53);
            cs1[9] = (char) (cs1[11] ^ 0x54);
            cs1[3] = (char) (cs1[11] ^ 0x41);
            cs1[10] = (char) (cs1[9] ^ 0x1c);
            cs1[12] = (char) (cs1[9] ^ 0x1d);
            cs1[8] = (char) (cs1[9] ^ 0x13);
            cs1[0] = (char) (cs1[11] ^ 0x64);
            cs1[7] = (char) (cs1[12] ^ 7);
            cs1[5] = (char) (cs1[10] ^ 4);
            cs1[6] = (char) (cs1[7] ^ 0xb);
            cs1[2] = (char) (cs1[11] ^ 0x54);
            cs1[4] = (char) (cs1[11] ^ 0);
            cs1[1] = (char) (cs1[5] ^ 0xd);
            cs1[14] = (char) (cs1[4] ^ 0);
            cs1[15] = (char) (cs1[2] ^ 0x44);
            final NBNetException error = new NBNetException(new String(cs1).intern(), -27);
            final NBNetUploadResponse response = new NBNetUploadResponse();
            response.setNbNetException(error);
            this.request.getCallbackWrapper().onUploadError(
                    this.request, error.getErrorCode(), error.getMessage()
            );
            // Warning text logged for the empty-data case.
            char[] cs2 = new char[41];
            cs2[32] = (char) (0xffffad64 ^ 0xffffad0b);
            cs2[17] = (char) (cs2[32] ^ 0xa);
            cs2[12] = (char) (cs2[17] ^ 4);
            cs2[18] = (char) (cs2[32] ^ 1);
            cs2[26] = (char) (cs2[12] ^ 0x51);
            cs2[35] = (char) (cs2[12] ^ 0x41);
            cs2[16] = (char) (cs2[12] ^ 0xd);
            cs2[30] = (char) (cs2[18] ^ 0x1e);
            cs2[20] = (char) (cs2[18] ^ 0x1a);
            cs2[1] = (char) (cs2[35] ^ 0x50);
            cs2[2] = (char) (cs2[30] ^ 2);
            cs2[37] = (char) (cs2[32] ^ 0xe);
            cs2[6] = (char) (cs2[37] ^ 4);
            cs2[11] = (char) (cs2[12] ^ 0x25);
            cs2[40] = (char) (cs2[12] ^ 0x4f);
            cs2[7] = (char) (cs2[11] ^ 0x27);
            cs2[9] = (char) (cs2[2] ^ 0x2f);
            cs2[14] = (char) (cs2[20] ^ 0x15);
            cs2[33] = (char) (cs2[14] ^ 0);
            cs2[25] = (char) (cs2[11] ^ 0x64);
            cs2[21] = (char) (cs2[11] ^ 0x2c);
            cs2[23] = (char) (cs2[1] ^ 0x19);
            cs2[8] = (char) (cs2[40] ^ 0x45);
            cs2[5] = (char) (cs2[33] ^ 9);
            cs2[31] = (char) (cs2[33] ^ 0xd);
            cs2[0] = (char) (cs2[8] ^ 0x30);
            cs2[19] = (char) (cs2[16] ^ 0xb);
            cs2[15] = (char) (cs2[25] ^ 0);
            cs2[34] = (char) (cs2[33] ^ 5);
            cs2[28] = (char) (cs2[21] ^ 0x48);
            cs2[36] = (char) (cs2[26] ^ 0x56);
            cs2[29] = (char) (cs2[23] ^ 0x1c);
            cs2[22] = (char) (cs2[23] ^ 0x49);
            cs2[10] = (char) (cs2[34] ^ 0x44);
            cs2[4] = (char) (cs2[19] ^ 0x24);
            cs2[24] = (char) (cs2[7] ^ 0x10);
            cs2[27] = (char) (cs2[9] ^ 0xffffff51);
            cs2[13] = (char) (cs2[19] ^ 0x13);
            cs2[3] = (char) (cs2[1] ^ 0x15);
            cs2[39] = (char) (cs2[40] ^ 0x42);
            cs2[38] = (char) (cs2[3] ^ 0xc);
            NBNetLogCat.warn(tag, new String(cs2).intern());
            return response;
        }
        return null;
    }

    /**
     * Executor entry point. The returned object is always the NBNetUploadResponse built by
     * doUpload.
     */
    @Override
    public Object call() {
        return doUpload();
    }

    /**
     * Cancel and stop behave the same here.
     */
    @Override
    public void cancel() {
        stop();
    }

    @Override
    public boolean isStop() {
        return this.stopped;
    }

    /**
     * Sets the flag first, so any code that checks isStop after the abort takes the cancel path.
     * It then aborts the transport in use, if any. The upload thread notices the flag at its next
     * isStop or throwIfStopped check.
     */
    @Override
    public void stop() {
        this.stopped = true;
        if (this.transport != null) {
            this.transport.abort();
        }
    }

    /**
     * Assembles the caller-facing result from the entity returned by the transport and from worker
     * state, including the md5 and the current trace id.
     */
    private NBNetUploadResponse buildResponse(UploadResponseEntity entity) {
        final NBNetUploadResponse response = new NBNetUploadResponse();
        response.setFileId(
                getContentDescription().getContentType()
        );
        response.setContent(entity.content);
        response.setMd5(
                getContentDescription().getMd5()
        );
        response.setTraceId(
                getTraceId()
        );
        response.setQuic(entity.quic);
        response.setLimitedSleep(entity.limitedSleep);
        response.setRespHeader(entity.respHeader);
        return response;
    }

    /**
     * After a failure the transport is aborted but the field keeps it. After success it is
     * cancelled and the field is cleared. In both cases the next round starts with a new transport
     * from createTransport.
     */
    private void releaseTransport(UploadResponseEntity response) {
        if (this.transport == null) {
            return;
        }
        if (response != null && response.exception != null) {
            this.transport.abort();
        } else {
            this.transport.cancel();
            this.transport = null;
        }
    }

    /**
     * Each entity is bound to the session, the content description and the shared context, and
     * then gets its trace id from fillRequestEntity.
     */
    @NonNull
    private UploadRequestEntity buildRequestEntity(UploadActionSession session) {
        final UploadRequestEntity entity = new UploadRequestEntity(request);
        entity.setSession(session);
        entity.setContentDescription(getContentDescription());
        entity.setContext(netContext);
        fillRequestEntity(session, entity);
        return entity;
    }

    /**
     * Called once from doUpload's finally. The order matters: traffic is logged before the monitor
     * log, and the DB record is written last. For an early rejection, getActionSession may load
     * the session here for the first time just to save it.
     */
    private void finishRecord(NBNetUploadResponse response) {
        //流量统计
        if(trafficStateInfo != null) {
            NetworkQoeManagerFactory.getManager().getTrafficStateDelta(trafficStateInfo);
        }
        //log
        FrameworkMonitorFactory.getMonitor().logUploadTraffic(recvTraffic, sendTraffic, request, response);

        // Wrapped so a failure in monitor logging cannot stop the upload record from being saved.
        safeLogUpload(response);
        MonitorLogUtil.logUploadFailure(response);
        if (!forceUpload) {
            UploadDBHelper.recordUploadResponse(response, getActionSession(getContentDescription()), getContentDescription());
        }
    }

    /**
     * Writes the end-of-upload metrics into netContext and attaches it to the framework monitor.
     * They include the cost, length, biz id, file id, success or failure details, the uuid with an
     * optional file name, the trace id and the retry count.
     */
    private void logUploadMonitor(NBNetUploadResponse response) {
        // Total cost measured from execStartTime. For example, a start at t=1200 ms and this line
        // at t=1500 ms gives 300.
        long requestCost = System.currentTimeMillis() - this.execStartTime;
        // Builds the label prefixed to the cost in the info log.
        char[] cs = new char[15];
        cs[8] = (char) (0x3326 ^ 0x334f);
        cs[13] = (char) (cs[8] ^ 0x53);
        cs[9] = (char) (cs[13] ^ 0x57);
        cs[0] = (char) (cs[13] ^ 0x4f);
        cs[7] = (char) (cs[13] ^ 0x4e);
        cs[1] = (char) (cs[13] ^ 0x4a);
        cs[10] = (char) (cs[13] ^ 0x53);
        cs[2] = (char) (cs[7] ^ 0x18);
        cs[6] = (char) (cs[8] ^ 0x49);
        cs[12] = (char) (cs[1] ^ 0x17);
        cs[11] = (char) (cs[13] ^ 0x54);
        cs[14] = (char) (cs[11] ^ 0x4e);
        cs[3] = (char) (cs[6] ^ 0x4f);
        cs[5] = (char) (cs[14] ^ 0x44);
        cs[4] = (char) (cs[5] ^ 5);
        String costStr = new String(cs).intern().concat(String.valueOf(requestCost));
        // Assembles the tag for the cost log.
        char[] cs1 = new char[17];
        cs1[9] = (char) (0xffffc37f ^ 0xffffc31e);
        cs1[12] = (char) (cs1[9] ^ 0xe);
        cs1[10] = (char) (cs1[12] ^ 0xb);
        cs1[11] = (char) (cs1[10] ^ 0x33);
        cs1[7] = (char) (cs1[12] ^ 3);
        cs1[16] = (char) (cs1[11] ^ 0x25);
        cs1[4] = (char) (cs1[9] ^ 0x15);
        cs1[14] = (char) (cs1[9] ^ 0xa);
        cs1[3] = (char) (cs1[4] ^ 0x11);
        cs1[6] = (char) (cs1[12] ^ 0x1f);
        cs1[0] = (char) (cs1[4] ^ 0x3a);
        cs1[13] = (char) (cs1[11] ^ 0x25);
        cs1[15] = (char) (cs1[4] ^ 0x11);
        cs1[2] = (char) (cs1[16] ^ 0x3c);
        cs1[1] = (char) (cs1[2] ^ 0xc);
        cs1[8] = (char) (cs1[11] ^ 0x38);
        cs1[5] = (char) (cs1[3] ^ 0x30);
        NBNetLogCat.info(new String(cs1).intern(), costStr);

        MonitorLogUtil.storeLongMetricI(netContext, requestCost);
        MonitorLogUtil.setFlagI(netContext);
        MonitorLogUtil.setFlagC(netContext);

        MonitorLogUtil.storeLongMetricH(netContext, getContentDescription().getLength());

        String bizId = request.getBizId();
        if (!TextUtils.isEmpty(bizId)) {
            MonitorLogUtil.setValueH(netContext, bizId);
        }

        if (!TextUtils.isEmpty(response.getFileId())) {
            MonitorLogUtil.setValueA(netContext, response.getFileId());
        }
        // Success records the QUIC flag; failure records the error code and message instead.
        if (response.isSuccess()) {
            MonitorLogUtil.setFlagE(netContext);
            boolean isQuic = response.isQuic();
            MonitorLogUtil.setBoolA(netContext, isQuic);
        } else {
            MonitorLogUtil.setFlagF(netContext);
            MonitorLogUtil.storeIntA(netContext, response.getErrorCode());
            MonitorLogUtil.setValueE(netContext, response.getErrorMsg());
        }
        if (getContentDescription() != null) {
            ContentDescription description = getContentDescription();
            MonitorLogUtil.setValueB(netContext, description.getUuid());

            StringBuilder cValue = new StringBuilder(description.getUuid());
            if (!TextUtils.isEmpty(description.getFileName())) {
                // A one-character separator goes between the uuid and the file name, and only when
                // a file name exists.
                char[] cs2 = {(char) (0x5b07 ^ 0x5b29)};
                cValue.append(new String(cs2).intern()).append(description.getFileName());
            }
            MonitorLogUtil.setValueC(netContext, cValue.toString());
        }
        if (!TextUtils.isEmpty(response.getTraceId())) {
            MonitorLogUtil.setValueD(netContext, response.getTraceId());
        }

        // Stored only when at least one retry happened, so a first-try success leaves this metric
        // unset.
        if(this.retryCount > 0) {
            MonitorLogUtil.storeIntB(netContext, retryCount);
        }

        MonitorLogUtil.attachFrameworkMonitor(netContext);
    }

    /**
     * Decides the trace id for this attempt. An idle session gets a new id, and a resumed session
     * reuses the id stored in its record, so every part of a resumed upload shares one id.
     */
    private void fillRequestEntity(UploadActionSession session, UploadRequestEntity entity) {
        // force upload 首次尝试时重置 session
        if (this.forceUpload && this.retryCount <= 0) {
            // retryCount is 0 only before the first granted retry. Later rounds keep the progress
            // made since this reset.
            session.reset();
        }

        if (session.isIdle()) {
            // 一个全新的session，使用新的traceId
            entity.setTraceId(refreshTraceId(true));
        } else {
            final UploadRecordDo record = session.getRecord();
            // Without a stored trace id, the worker's current id is used. getTraceId creates one
            // if none exists yet.
            if (record != null && !TextUtils.isEmpty(record.traceId)) {
                // Builds the prefix and tag for the log line that reports the reused trace id.
                char[] cs = new char[14];
                cs[9] = (char) (0xffffdb65 ^ 0xffffdb06);
                cs[6] = (char) (cs[9] ^ 0x17);
                cs[1] = (char) (cs[6] ^ 0x11);
                cs[3] = (char) (cs[6] ^ 7);
                cs[11] = (char) (cs[1] ^ 0x2c);
                cs[5] = (char) (cs[9] ^ 0x43);
                cs[0] = (char) (cs[9] ^ 0x11);
                cs[10] = (char) (cs[6] ^ 0x11);
                cs[12] = (char) (cs[11] ^ 0x2d);
                cs[7] = (char) (cs[5] ^ 0x52);
                cs[13] = (char) (cs[12] ^ 0x59);
                cs[8] = (char) (cs[13] ^ 0x5c);
                cs[2] = (char) (cs[0] ^ 7);
                cs[4] = (char) (cs[5] ^ 0x45);
                final String prefix = new String(cs).intern();
                char[] cs1 = new char[17];
                cs1[13] = (char) (0x2536 ^ 0x2544);
                cs1[5] = (char) (cs1[13] ^ 0x27);
                cs1[15] = (char) (cs1[5] ^ 0x30);
                cs1[9] = (char) (cs1[5] ^ 0x34);
                cs1[6] = (char) (cs1[5] ^ 0x25);
                cs1[16] = (char) (cs1[9] ^ 0x13);
                cs1[2] = (char) (cs1[9] ^ 0x2f);
                cs1[14] = (char) (cs1[16] ^ 0x19);
                cs1[3] = (char) (cs1[2] ^ 0x2b);
                cs1[11] = (char) (cs1[3] ^ 0x32);
                cs1[0] = (char) (cs1[5] ^ 0x1b);
                cs1[4] = (char) (cs1[5] ^ 0x21);
                cs1[7] = (char) (cs1[0] ^ 0x22);
                cs1[8] = (char) (cs1[16] ^ 0x1d);
                cs1[10] = (char) (cs1[11] ^ 0x33);
                cs1[12] = (char) (cs1[8] ^ 0);
                cs1[1] = (char) (cs1[10] ^ 0x26);
                NBNetLogCat.info(new String(cs1).intern(), prefix + record.traceId);
                // Overwrites the worker's trace id, so buildResponse later reports the id taken
                // from the stored record.
                this.traceId = record.traceId;
            }
            entity.setTraceId(getTraceId());
        }
    }

    /**
     * Reads the response on the calling thread. The finally cancels the background write whether
     * the read succeeds or throws, so a WriteTask never outlives its attempt. No background write
     * exists when writeFuture is null.
     */
    private UploadResponseEntity awaitResponse(Future<?> writeFuture) throws IOException {
        try {
            return this.transport.receiveResponse();
        } finally {
            IOUtils.cancelQuietly(writeFuture);
        }
    }

    /**
     * Loaded once and then cached with the same double check as getContentDescription. Content
     * that cannot be re-read gets an empty session, and repeatable content gets the session stored
     * under its md5, so uploads of identical content share saved progress.
     */
    private UploadActionSession getActionSession(ContentDescription description) {
        if (this.actionSession != null) {
            return this.actionSession;
        }
        synchronized (this) {
            if (this.actionSession != null) {
                return this.actionSession;
            }
            if (!description.isRepeatable()) {
                this.actionSession = UploadActionSession.createEmpty();
            } else {
                this.actionSession = UploadActionHelper.loadSession(description.getMd5());
            }
            return this.actionSession;
        }
    }

    /**
     * Generates a new id when none is set or when forceRefresh is true; otherwise the cached value
     * is returned unchanged.
     */
    private String refreshTraceId(boolean forceRefresh) {
        if (TextUtils.isEmpty(this.traceId) || forceRefresh) {
            this.traceId = NBNetEnvUtils.buildEncodedInfo();
            // Builds the tag and labels for the log line that reports the new id and the force
            // flag.
            char[] cs = new char[12];
            cs[5] = (char) (0xffffbb16 ^ 0xffffbb77);
            cs[4] = (char) (cs[5] ^ 0x13);
            cs[8] = (char) (cs[5] ^ 0x28);
            cs[1] = (char) (cs[5] ^ 4);
            cs[9] = (char) (cs[4] ^ 0x16);
            cs[2] = (char) (cs[8] ^ 0x3d);
            cs[3] = (char) (cs[8] ^ 0x1d);
            cs[6] = (char) (cs[4] ^ 0x11);
            cs[10] = (char) (cs[4] ^ 0x48);
            cs[0] = (char) (cs[9] ^ 3);
            cs[11] = (char) (cs[2] ^ 0x54);
            cs[7] = (char) (cs[4] ^ 0x17);
            char[] cs1 = new char[9];
            cs1[2] = (char) (0xfffff482 ^ 0xfffff4f0);
            cs1[3] = (char) (cs1[2] ^ 0x17);
            cs1[1] = (char) (cs1[2] ^ 0x52);
            cs1[0] = (char) (cs1[2] ^ 0x5e);
            cs1[8] = (char) (cs1[1] ^ 0);
            cs1[5] = (char) (cs1[2] ^ 0x17);
            cs1[6] = (char) (cs1[8] ^ 0x4e);
            cs1[4] = (char) (cs1[0] ^ 0x6b);
            cs1[7] = (char) (cs1[6] ^ 0x54);
            char[] cs2 = new char[17];
            cs2[5] = (char) (0xffff811c ^ 0xffff8149);
            cs2[4] = (char) (cs2[5] ^ 0x21);
            cs2[16] = (char) (cs2[4] ^ 6);
            cs2[8] = (char) (cs2[16] ^ 0x1d);
            cs2[11] = (char) (cs2[4] ^ 0x23);
            cs2[15] = (char) (cs2[4] ^ 0x11);
            cs2[10] = (char) (cs2[15] ^ 1);
            cs2[3] = (char) (cs2[5] ^ 0x30);
            cs2[7] = (char) (cs2[4] ^ 0x18);
            cs2[14] = (char) (cs2[3] ^ 0xe);
            cs2[2] = (char) (cs2[8] ^ 0x21);
            cs2[9] = (char) (cs2[15] ^ 4);
            cs2[12] = (char) (cs2[9] ^ 0xe);
            cs2[13] = (char) (cs2[10] ^ 0x16);
            cs2[1] = (char) (cs2[14] ^ 0x29);
            cs2[0] = (char) (cs2[10] ^ 0x2a);
            cs2[6] = (char) (cs2[13] ^ 2);
            NBNetLogCat.info(new String(cs2).intern(), new String(cs).intern() + this.traceId
                    + new String(cs1).intern() + forceRefresh);
        }
        return this.traceId;
    }

    /**
     * Any throwable from logUploadMonitor is reduced to a warning, so finishRecord goes on to the
     * failure log and the DB save.
     */
    private void safeLogUpload(NBNetUploadResponse response) {
        try {
            logUploadMonitor(response);
        } catch (Throwable ex) {
            // Builds the warning's message prefix and tag.
            char[] cs = new char[35];
            cs[28] = (char) (0xffffe408 ^ 0xffffe478);
            cs[10] = (char) (cs[28] ^ 0x19);
            cs[31] = (char) (cs[10] ^ 6);
            cs[11] = (char) (cs[31] ^ 0x1c);
            cs[5] = (char) (cs[28] ^ 3);
            cs[4] = (char) (cs[10] ^ 0xc);
            cs[16] = (char) (cs[31] ^ 6);
            cs[22] = (char) (cs[4] ^ 2);
            cs[21] = (char) (cs[31] ^ 0);
            cs[33] = (char) (cs[22] ^ 0x5d);
            cs[34] = (char) (cs[22] ^ 0x47);
            cs[26] = (char) (cs[5] ^ 0x10);
            cs[29] = (char) (cs[11] ^ 7);
            cs[3] = (char) (cs[29] ^ 0x17);
            cs[13] = (char) (cs[16] ^ 0x24);
            cs[32] = (char) (cs[26] ^ 0xd);
            cs[9] = (char) (cs[26] ^ 0xd);
            cs[14] = (char) (cs[9] ^ 1);
            cs[19] = (char) (cs[29] ^ 6);
            cs[30] = (char) (cs[28] ^ 0x19);
            cs[23] = (char) (cs[34] ^ 0);
            cs[18] = (char) (cs[13] ^ 0x22);
            cs[1] = (char) (cs[33] ^ 0x48);
            cs[7] = (char) (cs[33] ^ 0x7c);
            cs[25] = (char) (cs[31] ^ 0x17);
            cs[12] = (char) (cs[32] ^ 6);
            cs[24] = (char) (cs[33] ^ 0x5f);
            cs[2] = (char) (cs[4] ^ 0xa);
            cs[15] = (char) (cs[3] ^ 0xd);
            cs[6] = (char) (cs[14] ^ 0x1c);
            cs[0] = (char) (cs[12] ^ 0x18);
            cs[20] = (char) (cs[28] ^ 0x3c);
            cs[8] = (char) (cs[31] ^ 6);
            cs[27] = (char) (cs[7] ^ 0x23);
            cs[17] = (char) (cs[12] ^ 0x1c);
            char[] cs1 = new char[17];
            cs1[0] = (char) (0xffffeea2 ^ 0xffffeeec);
            cs1[9] = (char) (cs1[0] ^ 0x2f);
            cs1[4] = (char) (cs1[0] ^ 0x3a);
            cs1[1] = (char) (cs1[4] ^ 0x36);
            cs1[3] = (char) (cs1[9] ^ 4);
            cs1[16] = (char) (cs1[0] ^ 0x3c);
            cs1[14] = (char) (cs1[9] ^ 0xa);
            cs1[12] = (char) (cs1[3] ^ 0xa);
            cs1[15] = (char) (cs1[3] ^ 0);
            cs1[5] = (char) (cs1[14] ^ 0x3e);
            cs1[2] = (char) (cs1[1] ^ 0xc);
            cs1[7] = (char) (cs1[9] ^ 0xd);
            cs1[11] = (char) (cs1[1] ^ 0x15);
            cs1[6] = (char) (cs1[0] ^ 0x3e);
            cs1[8] = (char) (cs1[2] ^ 0x21);
            cs1[10] = (char) (cs1[4] ^ 0x10);
            cs1[13] = (char) (cs1[4] ^ 6);
            NBNetLogCat.warn(
                    new String(cs1).intern(), new String(cs).intern() + ex.toString()
            );
        }
    }

    /**
     * Writes the request body on a pool thread while the worker thread blocks in awaitResponse. It
     * is used only for bodies longer than the transport buffer size.
     */
    class WriteTask implements Callable {

        UploadTransport transport;
        UploadRequestEntity requestEntity;

        public WriteTask(UploadTransport transport, UploadRequestEntity requestEntity) {
            this.transport = transport;
            this.requestEntity = requestEntity;
            // Marked at construction, which happens after transferLoop has already checked
            // session.pending and possibly forced HTTPS for this attempt.
            this.requestEntity.markNotPending();
        }

        /**
         * Logs, then pushes the whole entity through the transport. An IOException surfaces only
         * through the Future, which awaitResponse cancels without reading its result.
         */
        private Void writeContent() throws IOException {
            // Assembles the tag and text of the info line logged before the background write.
            char[] cs = new char[17];
            cs[7] = (char) (0x170 ^ 0x11c);
            cs[0] = (char) (cs[7] ^ 0x22);
            cs[14] = (char) (cs[0] ^ 0x25);
            cs[10] = (char) (cs[7] ^ 8);
            cs[13] = (char) (cs[7] ^ 0x1e);
            cs[6] = (char) (cs[7] ^ 0x1c);
            cs[3] = (char) (cs[7] ^ 9);
            cs[9] = (char) (cs[3] ^ 4);
            cs[8] = (char) (cs[10] ^ 0xb);
            cs[16] = (char) (cs[0] ^ 0x3c);
            cs[12] = (char) (cs[7] ^ 3);
            cs[5] = (char) (cs[6] ^ 0x25);
            cs[4] = (char) (cs[10] ^ 0x10);
            cs[2] = (char) (cs[13] ^ 0x3c);
            cs[11] = (char) (cs[0] ^ 0x19);
            cs[1] = (char) (cs[6] ^ 0x32);
            cs[15] = (char) (cs[0] ^ 0x2b);
            char[] cs1 = new char[46];
            cs1[33] = (char) (0xffff9d6b ^ 0xffff9d4b);
            cs1[30] = (char) (cs1[33] ^ 0x49);
            cs1[9] = (char) (cs1[30] ^ 8);
            cs1[23] = (char) (cs1[33] ^ 0x41);
            cs1[37] = (char) (cs1[30] ^ 0x1c);
            cs1[10] = (char) (cs1[37] ^ 0x17);
            cs1[45] = (char) (cs1[33] ^ 0x59);
            cs1[18] = (char) (cs1[33] ^ 0x43);
            cs1[2] = (char) (cs1[10] ^ 0xb);
            cs1[29] = (char) (cs1[37] ^ 7);
            cs1[5] = (char) (cs1[30] ^ 0x3b);
            cs1[13] = (char) (cs1[33] ^ 0xe);
            cs1[40] = (char) (cs1[2] ^ 0x1d);
            cs1[21] = (char) (cs1[37] ^ 0x10);
            cs1[39] = (char) (cs1[29] ^ 1);
            cs1[25] = (char) (cs1[5] ^ 0x3c);
            cs1[41] = (char) (cs1[10] ^ 0x42);
            cs1[16] = (char) (cs1[25] ^ 0x16);
            cs1[43] = (char) (cs1[30] ^ 6);
            cs1[28] = (char) (cs1[37] ^ 2);
            cs1[19] = (char) (cs1[16] ^ 0xd);
            cs1[3] = (char) (cs1[39] ^ 7);
            cs1[12] = (char) (cs1[19] ^ 0x10);
            cs1[14] = (char) (cs1[5] ^ 0x72);
            cs1[34] = (char) (cs1[33] ^ 0x52);
            cs1[44] = (char) (cs1[43] ^ 0xb);
            cs1[22] = (char) (cs1[19] ^ 0x55);
            cs1[1] = (char) (cs1[21] ^ 0x17);
            cs1[26] = (char) (cs1[30] ^ 0xa);
            cs1[31] = (char) (cs1[9] ^ 0x15);
            cs1[24] = (char) (cs1[37] ^ 0xc);
            cs1[17] = (char) (cs1[18] ^ 6);
            cs1[36] = (char) (cs1[23] ^ 0x10);
            cs1[7] = (char) (cs1[19] ^ 0x1b);
            cs1[35] = (char) (cs1[31] ^ 0x11);
            cs1[32] = (char) (cs1[13] ^ 0x4b);
            cs1[0] = (char) (cs1[36] ^ 0x26);
            cs1[42] = (char) (cs1[34] ^ 0x10);
            cs1[11] = (char) (cs1[5] ^ 0x3e);
            cs1[27] = (char) (cs1[37] ^ 0x55);
            cs1[20] = (char) (cs1[5] ^ 0x26);
            cs1[15] = (char) (cs1[34] ^ 0x17);
            cs1[4] = (char) (cs1[33] ^ 0x45);
            cs1[8] = (char) (cs1[45] ^ 0x17);
            cs1[38] = (char) (cs1[33] ^ 0x45);
            cs1[6] = (char) (cs1[37] ^ 0);
            NBNetLogCat.info(new String(cs).intern(), new String(cs1).intern());
            this.transport.upload(this.requestEntity);
            return null;
        }

        /**
         * The executor calls this and receives null on success, since writeContent has nothing to
         * return.
         */
        @Override
        public Object call() throws IOException {
            return writeContent();
        }
    }
}
