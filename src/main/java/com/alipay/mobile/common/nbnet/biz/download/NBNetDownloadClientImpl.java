/*
 * Turns file download requests into jobs that run on a shared task executor and hands each caller
 * a Future for the result. Jobs are kept in a SparseArray keyed by request id, so a second request
 * with the same id joins the running job instead of starting another. Every requestDownload
 * overload ends in startDownload, which checks the request, creates the target directory,
 * registers or reuses a DownloadJob and schedules a timer that cancels the request.
 * cancelDownload, startDownload and removeJob all lock this instance while they touch the job map.
 * Any failure in startDownload becomes an already-completed Future holding an error response.
 */
package com.alipay.mobile.common.nbnet.biz.download;

import android.text.TextUtils;
import android.util.SparseArray;

import com.alipay.mobile.common.nbnet.api.NBNetException;
import com.alipay.mobile.common.nbnet.api.download.NBNetDownloadCallback;
import com.alipay.mobile.common.nbnet.api.download.NBNetDownloadClient;
import com.alipay.mobile.common.nbnet.api.download.NBNetDownloadRequest;
import com.alipay.mobile.common.nbnet.api.download.NBNetDownloadResponse;
import com.alipay.mobile.common.nbnet.biz.GlobalNBNetContext;
import com.alipay.mobile.common.nbnet.biz.constants.NBNetConfigureItem;
import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;
import com.alipay.mobile.common.transport.config.TransportConfigureManager;
import com.alipay.mobile.common.transport.utils.NetworkAsyncTaskExecutor;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Singleton client. Its synchronized methods lock this instance, which keeps lookups and updates
 * of the job map from interleaving across threads.
 */
public final class NBNetDownloadClientImpl implements NBNetDownloadClient {

    /**
     * createErrorFuture completes its task through setResponse and never runs it, so this body
     * exists only because FutureTask's constructor requires a Callable.
     */
    class ResponseFutureCallable implements Callable<NBNetDownloadResponse> {

        /**
         * Returning null here would give a null response only if someone actually ran the task.
         * The error path never does.
         */
        @Override
        public NBNetDownloadResponse call()  {
            // do nothing,just for completing
            return null;
        }
    }

    /**
     * FutureTask.set is protected, so this subclass exposes it as setResponse. That lets
     * createErrorFuture finish a future with a prepared response without running any Callable.
     */
    class ResponseFutureTask extends FutureTask<NBNetDownloadResponse> {

        /**
         * The callable only satisfies the superclass. The result comes from setResponse.
         */
        public ResponseFutureTask(Callable<NBNetDownloadResponse> callable) {
            super(callable);
        }

        /**
         * Marks the future done with the given response. Later calls to get() return it
         * immediately without blocking.
         */
        protected final void setResponse(NBNetDownloadResponse response) {
            super.set(response);
        }

        /**
         * Sends FutureTask's own completion path through setResponse. setResponse calls super.set
         * directly, so control never loops back into this override.
         */
        @Override
        protected void set(NBNetDownloadResponse response) {
            setResponse(response);
        }

    }

    /**
     * Built by scheduleTimeOut for each request it times. When the delay ends, it asks the job to
     * cancel that one request.
     */
    class TaskTimeOutRunnable implements java.lang.Runnable {

        /**
         * The job and request are captured when the timer is scheduled. They stay referenced until
         * the runnable has run.
         */
        private DownloadJob job;
        private NBNetDownloadRequest request;

        /**
         * Both arguments come straight from scheduleTimeOut. This constructor does no null checks.
         */
        TaskTimeOutRunnable(DownloadJob job, NBNetDownloadRequest request) {
            this.job = job;
            this.request = request;
        }

        @Override
        public void run() {
            try {
                // The runnable does not check whether the download has already finished. It hands
                // the request to the job as is and leaves the outcome to cancelRequest.
                job.cancelRequest(this.request, true);
            } catch (Throwable e) {
                // The warning text is assembled from a char array at runtime and logged with the
                // caught exception. Nothing is rethrown, so a failing cancel cannot escape into
                // the scheduler's thread.
                char[] chars = new char[30];
                chars[13] = (char) (0x11b4 ^ 0x11da);
                chars[11] = (char) (chars[13] ^ 0x3c);
                chars[4] = (char) (chars[13] ^ 0x3a);
                chars[17] = (char) (chars[11] ^ 0x3e);
                chars[16] = (char) (chars[17] ^ 0xe);
                chars[20] = (char) (chars[13] ^ 0x1c);
                chars[14] = (char) (chars[11] ^ 0x3c);
                chars[12] = (char) (chars[11] ^ 0x27);
                chars[1] = (char) (chars[20] ^ 0x13);
                chars[26] = (char) (chars[1] ^ 0x13);
                chars[28] = (char) (chars[11] ^ 0x20);
                chars[19] = (char) (chars[13] ^ 0x4d);
                chars[29] = (char) (chars[19] ^ 0xd);
                chars[24] = (char) (chars[29] ^ 0x4b);
                chars[2] = (char) (chars[20] ^ 1);
                chars[3] = (char) (chars[20] ^ 0x19);
                chars[23] = (char) (chars[29] ^ 0xe);
                chars[7] = (char) (chars[1] ^ 4);
                chars[8] = (char) (chars[11] ^ 0x1d);
                chars[15] = (char) (chars[17] ^ 0xd);
                chars[21] = (char) (chars[12] ^ 0);
                chars[25] = (char) (chars[11] ^ 0x20);
                chars[18] = (char) (chars[14] ^ 0xb);
                chars[5] = (char) (chars[23] ^ 0x49);
                chars[22] = (char) (chars[3] ^ 5);
                chars[10] = (char) (chars[19] ^ 0x57);
                chars[0] = (char) (chars[25] ^ 0x26);
                chars[9] = (char) (chars[10] ^ 1);
                chars[6] = (char) (chars[15] ^ 0xc);
                chars[27] = (char) (chars[7] ^ 0xa);
                NBNetLogCat.warnWithThrowable(TAG, new String(chars).intern(), e);
            }
        }

    }

    /**
     * A single tag shared by every log call in this class and its inner classes.
     */
    private static final String TAG = NBNetDownloadClientImpl.class.getSimpleName();

    /**
     * Created eagerly when the class loads. The constructor is private, so within this class this
     * is the only instance ever made.
     */
    private static NBNetDownloadClientImpl INSTANCE = new NBNetDownloadClientImpl();

    /**
     * task id: DownLoadJob
     */
    private final SparseArray<DownloadJob> downloadJobs = new SparseArray<DownloadJob>();

    /**
     * Private, so callers must go through getInstance.
     */
    private NBNetDownloadClientImpl() {

    }

    /**
     * Every caller gets the same object, so they all share one job map.
     */
    public static NBNetDownloadClientImpl getInstance() {
        return INSTANCE;
    }


    /**
     * Looks up the running job by the request's id and asks it to cancel that request. A null
     * request or an id with no job only produces the debug log. Exceptions from the job are logged
     * and swallowed, so callers never see them.
     */
    @Override
    public final synchronized void cancelDownload(NBNetDownloadRequest request) {
        // The log prefix is assembled at runtime and joined with the request. String concatenation
        // renders a null request as "null", so this runs safely before the null check below.
        char[] chars = new char[15];
        chars[9] = (char) (0x76ad ^ 0x76c3);
        chars[3] = (char) (chars[9] ^ 0xd);
        chars[2] = (char) (chars[3] ^ 0xd);
        chars[10] = (char) (chars[3] ^ 0xf);
        chars[5] = (char) (chars[3] ^ 0xf);
        chars[11] = (char) (chars[5] ^ 3);
        chars[1] = (char) (chars[3] ^ 2);
        chars[6] = (char) (chars[1] ^ 0x25);
        chars[12] = (char) (chars[3] ^ 2);
        chars[0] = (char) (chars[11] ^ 0xc);
        chars[7] = (char) (chars[10] ^ 3);
        chars[4] = (char) (chars[11] ^ 0xa);
        chars[8] = (char) (chars[10] ^ 0x1b);
        chars[14] = (char) (chars[7] ^ 0x55);
        chars[13] = (char) (chars[5] ^ 8);
        NBNetLogCat.debug(TAG, new String(chars).intern() + request);
        try {
            if (null != request) {
                // The key is the request id, the same one startDownload used when it registered
                // the job.
                DownloadJob job = downloadJobs.get(request.getRequestId());
                if (null != job) {
                    job.cancel(request);
                }
            }
        } catch (Throwable e) {
            NBNetLogCat.errorThrowable(TAG, e);
        }
    }

    /**
     * Convenience form: wraps the file id and destination path in a fresh request and forwards it.
     * That request's id is whatever a new NBNetDownloadRequest carries, and it decides whether the
     * download joins an existing job.
     */
    @Override
    public final Future<NBNetDownloadResponse> requestDownload(String fid, String destinationPath, NBNetDownloadCallback callback) {
        NBNetDownloadRequest request = new NBNetDownloadRequest();
        request.setFileId(fid);
        request.setSavePath(destinationPath);
        return this.requestDownload(request, callback);
    }

    /**
     * Synchronized, so the lookup and insert in the job map happen as one step with respect to
     * cancelDownload and removeJob. Both validation failures are thrown as NBNetException, and
     * requestDownload turns them into error futures.
     */
    private synchronized Future<NBNetDownloadResponse> startDownload(NBNetDownloadRequest request, NBNetDownloadCallback callback) throws NBNetException {
        // TextUtils.isEmpty treats both null and "" as empty. A null request, a missing file id or
        // a missing save path all skip to the throw at the end with code -24.
        if (null != request && !TextUtils.isEmpty(request.getFileId()) && !TextUtils.isEmpty(request.getSavePath())) {
            String path  = request.getSavePath();

            File saveFile = new File(path);

            // getParentFile returns null for a bare name such as "a.bin". In that case no
            // directory is created and the download proceeds.
            File savePathDir = saveFile.getParentFile();
            if(savePathDir != null && !savePathDir.exists()){
                // mkdirs creates every missing ancestor, not just the last one. A false result
                // stops the request here.
                boolean result = savePathDir.mkdirs();
                if (!result) {
                    // The format string is assembled at runtime. The parent path is filled in
                    // below, and the error code is -18.
                    char[] chars = new char[38];
                    chars[1] = (char) (0x36d7 ^ 0x36a5);
                    chars[32] = (char) (chars[1] ^ 0x1b);
                    chars[23] = (char) (chars[1] ^ 0x1b);
                    chars[4] = (char) (chars[1] ^ 6);
                    chars[8] = (char) (chars[4] ^ 7);
                    chars[34] = (char) (chars[1] ^ 0x48);
                    chars[35] = (char) (chars[23] ^ 0x49);
                    chars[18] = (char) (chars[34] ^ 0x48);
                    chars[12] = (char) (chars[18] ^ 0x22);
                    chars[5] = (char) (chars[8] ^ 0x16);
                    chars[22] = (char) (chars[18] ^ 0x13);
                    chars[19] = (char) (chars[8] ^ 0x54);
                    chars[10] = (char) (chars[19] ^ 0x51);
                    chars[6] = (char) (chars[8] ^ 0x53);
                    chars[7] = (char) (chars[23] ^ 0x4e);
                    chars[24] = (char) (chars[34] ^ 0x56);
                    chars[11] = (char) (chars[24] ^ 9);
                    chars[30] = (char) (chars[18] ^ 0x1a);
                    chars[14] = (char) (chars[1] ^ 6);
                    chars[3] = (char) (chars[11] ^ 4);
                    chars[16] = (char) (chars[22] ^ 0x25);
                    chars[37] = (char) (chars[6] ^ 0x53);
                    chars[13] = (char) (chars[18] ^ 0x13);
                    chars[31] = (char) (chars[18] ^ 0x36);
                    chars[21] = (char) (chars[14] ^ 0x12);
                    chars[20] = (char) (chars[12] ^ 0x70);
                    chars[33] = (char) (chars[31] ^ 0x36);
                    chars[36] = (char) (chars[37] ^ 0x56);
                    chars[9] = (char) (chars[12] ^ 0x31);
                    chars[27] = (char) (chars[5] ^ 0x15);
                    chars[25] = (char) (chars[32] ^ 0x45);
                    chars[0] = (char) (chars[6] ^ 0x63);
                    chars[28] = (char) (chars[21] ^ 7);
                    chars[26] = (char) (chars[4] ^ 0x54);
                    chars[29] = (char) (chars[20] ^ 0x54);
                    chars[15] = (char) (chars[33] ^ 0x1a);
                    chars[2] = (char) (chars[31] ^ 0x21);
                    chars[17] = (char) (chars[25] ^ 0x45);
                    // createErrorFuture copies this message and code -18 into the response the
                    // caller receives.
                    throw new NBNetException(String.format(new String(chars).intern(), saveFile.getParentFile().toString()), -18);
                }
            }

            // The request id is the only thing that identifies a job. Two requests with equal ids
            // share one download.
            int jobId = request.getRequestId();
            // The debug text is assembled at runtime and followed by the request's string form.
            char[] chars = new char[16];
            chars[7] = (char) (0xfffff62e ^ 0xfffff66a);
            chars[5] = (char) (chars[7] ^ 0x37);
            chars[12] = (char) (chars[7] ^ 0x2b);
            chars[8] = (char) (chars[12] ^ 0);
            chars[14] = (char) (chars[12] ^ 0xb);
            chars[15] = (char) (chars[12] ^ 0x55);
            chars[11] = (char) (chars[8] ^ 3);
            chars[9] = (char) (chars[12] ^ 0x18);
            chars[1] = (char) (chars[15] ^ 0x5f);
            chars[10] = (char) (chars[8] ^ 1);
            chars[6] = (char) (chars[15] ^ 0x4e);
            chars[13] = (char) (chars[6] ^ 0x15);
            chars[0] = (char) (chars[8] ^ 0x1d);
            chars[3] = (char) (chars[0] ^ 7);
            chars[4] = (char) (chars[11] ^ 9);
            chars[2] = (char) (chars[1] ^ 0x14);
            NBNetLogCat.debug(TAG, new String(chars).intern() + request.toString());
            // A non-null result means a download with this id is still registered, meaning
            // removeJob has not yet been called for it.
            DownloadJob job = downloadJobs.get(jobId);

            Future<NBNetDownloadResponse> future;

            // Existing job: the new request and callback are attached, and the Future comes from
            // the job. Nothing new is submitted to the executor.
            if (job != null) {
                future = job.attachCallback(request, callback);
                // Logs the reused job's id with a runtime-assembled prefix.
                char[] chars1 = new char[20];
                chars1[5] = (char) (0xffffd458 ^ 0xffffd412);
                chars1[4] = (char) (chars1[5] ^ 0x2f);
                chars1[14] = (char) (chars1[4] ^ 0x16);
                chars1[16] = (char) (chars1[5] ^ 3);
                chars1[18] = (char) (chars1[4] ^ 0x5f);
                chars1[17] = (char) (chars1[18] ^ 0x5e);
                chars1[10] = (char) (chars1[16] ^ 0x2c);
                chars1[1] = (char) (chars1[17] ^ 1);
                chars1[11] = (char) (chars1[18] ^ 0x4b);
                chars1[3] = (char) (chars1[1] ^ 0x16);
                chars1[13] = (char) (chars1[16] ^ 0x2c);
                chars1[9] = (char) (chars1[14] ^ 1);
                chars1[8] = (char) (chars1[14] ^ 0x53);
                chars1[7] = (char) (chars1[17] ^ 6);
                chars1[12] = (char) (chars1[7] ^ 0x17);
                chars1[0] = (char) (chars1[11] ^ 3);
                chars1[15] = (char) (chars1[17] ^ 0x10);
                chars1[19] = (char) (chars1[13] ^ 0x45);
                chars1[6] = (char) (chars1[14] ^ 0x1c);
                chars1[2] = (char) (chars1[9] ^ 7);
                NBNetLogCat.info(TAG, new String(chars1).intern() + jobId);
            } else {
                // New job: it is submitted first, then given its own Future, then registered under
                // the id. All three steps run while this instance is locked, so a synchronized
                // cancelDownload or removeJob sees either none of them or all of them.
                job = new DownloadJob(request, callback);
                GlobalNBNetContext.getInstance();
                future = GlobalNBNetContext.getTaskExecutor().submit(job);
                job.setFuture(future);
                // SparseArray.append is fastest when the key is larger than every existing key,
                // but it still places any key correctly.
                downloadJobs.append(jobId, job);
            }

            // Runs for both branches, so every request, including one attached to an existing job,
            // gets its own timeout timer.
            scheduleTimeOut(request, job);
            return future;
        }
        // Reached only when validation fails. The message is assembled at runtime and carries
        // error code -24.
        char[] chars = new char[49];
        chars[30] = (char) (0x17be ^ 0x17cd);
        chars[25] = (char) (chars[30] ^ 0x17);
        chars[2] = (char) (chars[30] ^ 4);
        chars[1] = (char) (chars[25] ^ 0xb);
        chars[8] = (char) (chars[1] ^ 0x4f);
        chars[18] = (char) (chars[2] ^ 5);
        chars[43] = (char) (chars[25] ^ 9);
        chars[32] = (char) (chars[25] ^ 0x12);
        chars[7] = (char) (chars[30] ^ 0x17);
        chars[22] = (char) (chars[7] ^ 8);
        chars[33] = (char) (chars[25] ^ 1);
        chars[15] = (char) (chars[18] ^ 6);
        chars[4] = (char) (chars[8] ^ 0x4c);
        chars[41] = (char) (chars[7] ^ 0x44);
        chars[6] = (char) (chars[15] ^ 0x15);
        chars[46] = (char) (chars[32] ^ 0xf);
        chars[24] = (char) (chars[8] ^ 0x69);
        chars[10] = (char) (chars[46] ^ 0x1c);
        chars[23] = (char) (chars[41] ^ 0x45);
        chars[48] = (char) (chars[6] ^ 0x41);
        chars[40] = (char) (chars[15] ^ 7);
        chars[34] = (char) (chars[41] ^ 0x70);
        chars[38] = (char) (chars[34] ^ 0x70);
        chars[16] = (char) (chars[48] ^ 0);
        chars[28] = (char) (chars[4] ^ 0x1e);
        chars[45] = (char) (chars[2] ^ 3);
        chars[14] = (char) (chars[33] ^ 0x16);
        chars[26] = (char) (chars[41] ^ 0);
        chars[11] = (char) (chars[6] ^ 0x10);
        chars[21] = (char) (chars[14] ^ 0x1a);
        chars[31] = (char) (chars[21] ^ 8);
        chars[17] = (char) (chars[33] ^ 0xa);
        chars[13] = (char) (chars[8] ^ 0x45);
        chars[44] = (char) (chars[18] ^ 2);
        chars[20] = (char) (chars[31] ^ 7);
        chars[27] = (char) (chars[4] ^ 3);
        chars[37] = (char) (chars[43] ^ 5);
        chars[9] = (char) (chars[2] ^ 5);
        chars[3] = (char) (chars[23] ^ 0xb);
        chars[29] = (char) (chars[31] ^ 0x41);
        chars[42] = (char) (chars[44] ^ 0x15);
        chars[0] = (char) (chars[34] ^ 0x14);
        chars[19] = (char) (chars[1] ^ 0x4f);
        chars[36] = (char) (chars[21] ^ 0x1d);
        chars[5] = (char) (chars[21] ^ 6);
        chars[12] = (char) (chars[40] ^ 6);
        chars[35] = (char) (chars[37] ^ 9);
        chars[39] = (char) (chars[7] ^ 0xd);
        chars[47] = (char) (chars[29] ^ 0xe);
        throw new NBNetException(new String(chars).intern(), -24);
    }

    /**
     * Catches every Throwable from startDownload, including the -18 and -24 NBNetExceptions and
     * any runtime error. It always returns a Future, so callers must read the response for errors
     * instead of expecting an exception.
     */
    @Override
    public final Future<NBNetDownloadResponse> requestDownload(NBNetDownloadRequest request, NBNetDownloadCallback callback) {
        try {
            return startDownload(request, callback);
        } catch (Throwable e) {
            // Logs the failure with a runtime-assembled message before converting it.
            char[] chars = new char[20];
            chars[10] = (char) (0x650a ^ 0x6564);
            chars[12] = (char) (chars[10] ^ 1);
            chars[1] = (char) (chars[10] ^ 0xb);
            chars[3] = (char) (chars[1] ^ 0x10);
            chars[0] = (char) (chars[3] ^ 7);
            chars[4] = (char) (chars[10] ^ 0xb);
            chars[2] = (char) (chars[1] ^ 0x14);
            chars[16] = (char) (chars[3] ^ 0x13);
            chars[18] = (char) (chars[10] ^ 7);
            chars[13] = (char) (chars[3] ^ 0x14);
            chars[17] = (char) (chars[12] ^ 0xe);
            chars[14] = (char) (chars[18] ^ 0xd);
            chars[11] = (char) (chars[16] ^ 0xa);
            chars[7] = (char) (chars[0] ^ 0x36);
            chars[9] = (char) (chars[7] ^ 0x33);
            chars[6] = (char) (chars[3] ^ 1);
            chars[19] = (char) (chars[0] ^ 0x1e);
            chars[8] = (char) (chars[0] ^ 0x1d);
            chars[15] = (char) (chars[8] ^ 0x4f);
            chars[5] = (char) (chars[8] ^ 0x1c);
            NBNetLogCat.errorWithThrowable(TAG, new String(chars).intern(), e);
            // The returned future is already done. Its response carries the exception, message and
            // error code.
            return this.createErrorFuture(e);
        }
    }

    /**
     * Forwards a null callback, so the caller relies only on the returned Future.
     */
    @Override
    public final Future<NBNetDownloadResponse> requestDownload(NBNetDownloadRequest request) {
        return this.requestDownload(request, null);
    }

    /**
     * Works out the timeout in milliseconds and schedules the cancel timer. A positive request
     * value is used as given. Otherwise the configured DL_TOTAL_TIME_OUT is used if it is above 1;
     * if not, no timer is set. Any value below 4000 is raised to 4000. For example, request 0 with
     * config 2500 becomes 2500, then 4000. Request 0 with config 1 sets no timer. Request 10000
     * stays 10000.
     */
    private void scheduleTimeOut(NBNetDownloadRequest request, DownloadJob job) {
        // Zero or negative means the request did not set a timeout of its own.
        if (request.getReqTimeOut() <= 0) {
            // The configured value is written back into the request, so later reads and the log
            // below see it as the request's own timeout.
            int totalTimeOut = TransportConfigureManager.getInstance().getIntValue(NBNetConfigureItem.DL_TOTAL_TIME_OUT);

            // The check is "> 1", not "> 0", so a configured value of 1 also disables the timer.
            if (totalTimeOut > 1) {
                request.setReqTimeOut(totalTimeOut);
            } else {

                // Returning here means the download has no timer at all.
                return;
            }
        }

        // Enforces a 4000 ms floor. For example, 1500 becomes 4000 and 4000 is left alone.
        if (request.getReqTimeOut() > 0 && request.getReqTimeOut() < 4000) {
            // The warning is built from two runtime-assembled pieces around the original value. It
            // is logged before the value is overwritten.
            char[] chars = new char[53];
            chars[42] = (char) (0x4581 ^ 0x45f2);
            chars[41] = (char) (chars[42] ^ 0x16);
            chars[21] = (char) (chars[42] ^ 0x1e);
            chars[46] = (char) (chars[41] ^ 0xc);
            chars[30] = (char) (chars[21] ^ 0x18);
            chars[45] = (char) (chars[21] ^ 0x19);
            chars[6] = (char) (chars[41] ^ 0);
            chars[1] = (char) (chars[6] ^ 0);
            chars[0] = (char) (chars[21] ^ 0x1f);
            chars[11] = (char) (chars[41] ^ 1);
            chars[39] = (char) (chars[11] ^ 0x15);
            chars[12] = (char) (chars[11] ^ 0x11);
            chars[25] = (char) (chars[46] ^ 0x1d);
            chars[16] = (char) (chars[12] ^ 0x14);
            chars[47] = (char) (chars[12] ^ 0x18);
            chars[15] = (char) (chars[39] ^ 0x25);
            chars[27] = (char) (chars[6] ^ 0x45);
            chars[29] = (char) (chars[0] ^ 0x31);
            chars[35] = (char) (chars[15] ^ 0x20);
            chars[8] = (char) (chars[39] ^ 0x12);
            chars[5] = (char) (chars[1] ^ 0x11);
            chars[20] = (char) (chars[1] ^ 0xc);
            chars[40] = (char) (chars[15] ^ 0x21);
            chars[37] = (char) (chars[0] ^ 0);
            chars[24] = (char) (chars[37] ^ 7);
            chars[32] = (char) (chars[16] ^ 0x13);
            chars[38] = (char) (chars[40] ^ 0x10);
            chars[10] = (char) (chars[20] ^ 0xc);
            chars[28] = (char) (chars[12] ^ 0x55);
            chars[3] = (char) (chars[29] ^ 0x2a);
            chars[34] = (char) (chars[28] ^ 0x4e);
            chars[48] = (char) (chars[3] ^ 0xc);
            chars[50] = (char) (chars[8] ^ 0x16);
            chars[33] = (char) (chars[50] ^ 0x10);
            chars[52] = (char) (chars[12] ^ 0x4f);
            chars[13] = (char) (chars[24] ^ 0x19);
            chars[49] = (char) (chars[47] ^ 2);
            chars[22] = (char) (chars[32] ^ 0x17);
            chars[23] = (char) (chars[20] ^ 6);
            chars[7] = (char) (chars[37] ^ 0x21);
            chars[2] = (char) (chars[1] ^ 2);
            chars[44] = (char) (chars[2] ^ 0x47);
            chars[14] = (char) (chars[3] ^ 0xc);
            chars[26] = (char) (chars[24] ^ 0x5b);
            chars[9] = (char) (chars[45] ^ 0x1c);
            chars[4] = (char) (chars[7] ^ 0x20);
            chars[51] = (char) (chars[16] ^ 0x15);
            chars[19] = (char) (chars[52] ^ 0x6e);
            chars[17] = (char) (chars[1] ^ 0x16);
            chars[31] = (char) (chars[29] ^ 0x31);
            chars[18] = (char) (chars[9] ^ 3);
            chars[43] = (char) (chars[5] ^ 0);
            chars[36] = (char) (chars[42] ^ 0x53);
            char[] chars1 = new char[35];
            chars1[20] = (char) (0xfffff8b7 ^ 0xfffff8c3);
            chars1[18] = (char) (chars1[20] ^ 0x11);
            chars1[3] = (char) (chars1[18] ^ 0x10);
            chars1[15] = (char) (chars1[18] ^ 0);
            chars1[4] = (char) (chars1[18] ^ 0x11);
            chars1[11] = (char) (chars1[18] ^ 0x10);
            chars1[5] = (char) (chars1[11] ^ 0x55);
            chars1[13] = (char) (chars1[11] ^ 0x55);
            chars1[14] = (char) (chars1[4] ^ 6);
            chars1[6] = (char) (chars1[15] ^ 8);
            chars1[19] = (char) (chars1[6] ^ 0x1e);
            chars1[34] = (char) (chars1[11] ^ 0x45);
            chars1[26] = (char) (chars1[5] ^ 0x4f);
            chars1[16] = (char) (chars1[11] ^ 4);
            chars1[9] = (char) (chars1[13] ^ 0x49);
            chars1[29] = (char) (chars1[16] ^ 0x4b);
            chars1[30] = (char) (chars1[20] ^ 0x54);
            chars1[25] = (char) (chars1[5] ^ 0x45);
            chars1[12] = (char) (chars1[4] ^ 0x19);
            chars1[21] = (char) (chars1[25] ^ 0x45);
            chars1[31] = (char) (chars1[6] ^ 0x59);
            chars1[10] = (char) (chars1[11] ^ 0x18);
            chars1[2] = (char) (chars1[19] ^ 0x11);
            chars1[28] = (char) (chars1[12] ^ 0x19);
            chars1[23] = (char) (chars1[14] ^ 0x1b);
            chars1[0] = (char) (chars1[5] ^ 0xc);
            chars1[8] = (char) (chars1[9] ^ 7);
            chars1[32] = (char) (chars1[10] ^ 0x5d);
            chars1[7] = (char) (chars1[5] ^ 0x49);
            chars1[1] = (char) (chars1[5] ^ 0);
            chars1[27] = (char) (chars1[13] ^ 0x55);
            chars1[17] = (char) (chars1[27] ^ 0);
            chars1[22] = (char) (chars1[21] ^ 0x54);
            chars1[24] = (char) (chars1[20] ^ 0x19);
            chars1[33] = (char) (chars1[9] ^ 0x59);
            NBNetLogCat.warn(TAG, new String(chars).intern() + request.getReqTimeOut() + new String(chars1).intern());
            // Overwrites the request's timeout, so the timer and the following log both use 4000.
            request.setReqTimeOut(4000);
        }
        // Every path that reaches here has a timeout of at least 4000 ms.
        if (request.getReqTimeOut() > 0) {
            char[] chars = new char[53];
            chars[37] = (char) (0xffffc97a ^ 0xffffc915);
            chars[24] = (char) (chars[37] ^ 0x1a);
            chars[5] = (char) (chars[37] ^ 0x1b);
            chars[14] = (char) (chars[24] ^ 0x10);
            chars[1] = (char) (chars[24] ^ 0x10);
            chars[51] = (char) (chars[24] ^ 0x50);
            chars[9] = (char) (chars[1] ^ 0xd);
            chars[38] = (char) (chars[51] ^ 0x51);
            chars[23] = (char) (chars[51] ^ 0x4a);
            chars[22] = (char) (chars[23] ^ 0xa);
            chars[27] = (char) (chars[23] ^ 0x4f);
            chars[26] = (char) (chars[22] ^ 0x4b);
            chars[35] = (char) (chars[26] ^ 0xe);
            chars[36] = (char) (chars[26] ^ 0x5a);
            chars[3] = (char) (chars[24] ^ 0x1c);
            chars[8] = (char) (chars[5] ^ 0x17);
            chars[28] = (char) (chars[23] ^ 0x1d);
            chars[43] = (char) (chars[3] ^ 0);
            chars[17] = (char) (chars[27] ^ 0x53);
            chars[20] = (char) (chars[8] ^ 0xa);
            chars[40] = (char) (chars[27] ^ 0x4c);
            chars[11] = (char) (chars[51] ^ 0x41);
            chars[50] = (char) (chars[3] ^ 0x49);
            chars[48] = (char) (chars[51] ^ 0x51);
            chars[4] = (char) (chars[36] ^ 7);
            chars[41] = (char) (chars[23] ^ 0x4f);
            chars[42] = (char) (chars[26] ^ 0x5a);
            chars[18] = (char) (chars[20] ^ 2);
            chars[7] = (char) (chars[17] ^ 0x20);
            chars[33] = (char) (chars[36] ^ 7);
            chars[15] = (char) (chars[38] ^ 0x20);
            chars[2] = (char) (chars[27] ^ 0x47);
            chars[0] = (char) (chars[41] ^ 0x52);
            chars[39] = (char) (chars[41] ^ 0x41);
            chars[52] = (char) (chars[5] ^ 7);
            chars[31] = (char) (chars[4] ^ 6);
            chars[19] = (char) (chars[37] ^ 0x3b);
            chars[6] = (char) (chars[7] ^ 0x36);
            chars[16] = (char) (chars[14] ^ 4);
            chars[29] = (char) (chars[9] ^ 0xd);
            chars[21] = (char) (chars[28] ^ 0x1f);
            chars[44] = (char) (chars[27] ^ 0x4d);
            chars[25] = (char) (chars[24] ^ 1);
            chars[47] = (char) (chars[43] ^ 0x1c);
            chars[32] = (char) (chars[5] ^ 0x11);
            chars[46] = (char) (chars[36] ^ 0x1b);
            chars[34] = (char) (chars[9] ^ 0x1c);
            chars[49] = (char) (chars[39] ^ 0x5b);
            chars[12] = (char) (chars[28] ^ 7);
            chars[45] = (char) (chars[33] ^ 0x16);
            chars[30] = (char) (chars[46] ^ 0x1e);
            chars[10] = (char) (chars[48] ^ 0x11);
            chars[13] = (char) (chars[23] ^ 3);
            // The runtime-assembled format string receives the final timeout value.
            NBNetLogCat.info(TAG, String.format(new String(chars).intern(), request.getReqTimeOut()));
        }
        // The returned handle is not kept, so this class cannot call the timer off. The runnable
        // fires after the delay whether or not the download has finished.
        NetworkAsyncTaskExecutor.schedule(new TaskTimeOutRunnable(job, request), request.getReqTimeOut(), TimeUnit.MILLISECONDS);
    }

    /**
     * Drops the job registered under the request's id; SparseArray.remove does nothing if the key
     * is absent. After removal, a request with the same id starts a fresh job. A null task throws
     * when getRequestId is called.
     */
    public final synchronized void removeJob(NBNetDownloadRequest task) {
        downloadJobs.remove(task.getRequestId());
        // The debug message joins two runtime-assembled strings around the task and the number of
        // jobs still registered.
        char[] chars = new char[15];
        chars[8] = (char) (0xffffb50c ^ 0xffffb57b);
        chars[4] = (char) (chars[8] ^ 4);
        chars[1] = (char) (chars[4] ^ 0x1a);
        chars[2] = (char) (chars[8] ^ 0x19);
        chars[0] = (char) (chars[2] ^ 8);
        chars[5] = (char) (chars[2] ^ 6);
        chars[6] = (char) (chars[2] ^ 0x2a);
        chars[13] = (char) (chars[2] ^ 0xa);
        chars[7] = (char) (chars[0] ^ 9);
        chars[9] = (char) (chars[1] ^ 7);
        chars[12] = (char) (chars[7] ^ 0xe);
        chars[14] = (char) (chars[13] ^ 0x5e);
        chars[10] = (char) (chars[8] ^ 0x1b);
        chars[3] = (char) (chars[1] ^ 0);
        chars[11] = (char) (chars[12] ^ 0xe);
        char[] chars1 = new char[21];
        chars1[13] = (char) (0xffff9eb2 ^ 0xffff9ec1);
        chars1[11] = (char) (chars1[13] ^ 0x1c);
        chars1[3] = (char) (chars1[11] ^ 2);
        chars1[1] = (char) (chars1[13] ^ 1);
        chars1[18] = (char) (chars1[11] ^ 1);
        chars1[16] = (char) (chars1[13] ^ 0x1c);
        chars1[12] = (char) (chars1[16] ^ 0xd);
        chars1[17] = (char) (chars1[11] ^ 0x1a);
        chars1[9] = (char) (chars1[16] ^ 0x4f);
        chars1[2] = (char) (chars1[3] ^ 8);
        chars1[15] = (char) (chars1[9] ^ 0x43);
        chars1[19] = (char) (chars1[12] ^ 0x16);
        chars1[6] = (char) (chars1[18] ^ 0);
        chars1[20] = (char) (chars1[13] ^ 0x49);
        chars1[0] = (char) (chars1[13] ^ 0x5f);
        chars1[10] = (char) (chars1[3] ^ 7);
        chars1[14] = (char) (chars1[3] ^ 0x4d);
        chars1[7] = (char) (chars1[0] ^ 0x49);
        chars1[5] = (char) (chars1[9] ^ 0x49);
        chars1[4] = (char) (chars1[11] ^ 0xe);
        chars1[8] = (char) (chars1[7] ^ 1);
        NBNetLogCat.debug(TAG, new String(chars).intern() + task + new String(chars1).intern() + this.downloadJobs.size());
    }

    /**
     * Builds a response for a failure that never reached a job. An NBNetException supplies its own
     * message and code, such as -18 or -24. Any other Throwable gets a fixed message and code -1.
     * The exception itself is always attached.
     */
    private Future<NBNetDownloadResponse> createErrorFuture(Throwable e) {
        NBNetDownloadResponse response = new NBNetDownloadResponse();
        response.setException(e);
        if (e instanceof NBNetException) {
            // The local variable has the same name as its type. The calls on the next two lines
            // resolve to the variable.
            NBNetException NBNetException = (NBNetException) e;
            response.setErrorMsg(NBNetException.getMessage());
            response.setErrorCode(NBNetException.getErrorCode());
        } else {
            // The fixed error message is assembled at runtime and used for every failure that is
            // not an NBNetException.
            char[] chars = new char[57];
            chars[43] = (char) (0x7a1c ^ 0x7a75);
            chars[19] = (char) (chars[43] ^ 8);
            chars[23] = (char) (chars[43] ^ 0xf);
            chars[32] = (char) (chars[19] ^ 5);
            chars[21] = (char) (chars[19] ^ 0xa);
            chars[27] = (char) (chars[32] ^ 0x44);
            chars[40] = (char) (chars[23] ^ 0x12);
            chars[10] = (char) (chars[43] ^ 4);
            chars[26] = (char) (chars[43] ^ 4);
            chars[17] = (char) (chars[19] ^ 0x41);
            chars[15] = (char) (chars[21] ^ 0xe);
            chars[50] = (char) (chars[23] ^ 8);
            chars[4] = (char) (chars[50] ^ 0x1e);
            chars[53] = (char) (chars[27] ^ 0x50);
            chars[49] = (char) (chars[40] ^ 0x1b);
            chars[25] = (char) (chars[40] ^ 0x1b);
            chars[14] = (char) (chars[15] ^ 8);
            chars[47] = (char) (chars[23] ^ 0x15);
            chars[2] = (char) (chars[53] ^ 0x15);
            chars[36] = (char) (chars[25] ^ 0xa);
            chars[45] = (char) (chars[36] ^ 0);
            chars[55] = (char) (chars[47] ^ 0x10);
            chars[54] = (char) (chars[47] ^ 0x12);
            chars[29] = (char) (chars[23] ^ 0xe);
            chars[37] = (char) (chars[21] ^ 0x19);
            chars[16] = (char) (chars[25] ^ 0x1c);
            chars[46] = (char) (chars[17] ^ 0x4e);
            chars[20] = (char) (chars[40] ^ 0x17);
            chars[0] = (char) (chars[37] ^ 0x26);
            chars[33] = (char) (chars[32] ^ 0xd);
            chars[56] = (char) (chars[14] ^ 8);
            chars[6] = (char) (chars[37] ^ 0x1d);
            chars[31] = (char) (chars[21] ^ 0x4b);
            chars[11] = (char) (chars[2] ^ 0x45);
            chars[51] = (char) (chars[4] ^ 0x50);
            chars[8] = (char) (chars[51] ^ 0x52);
            chars[35] = (char) (chars[11] ^ 0x46);
            chars[48] = (char) (chars[37] ^ 0x1b);
            chars[52] = (char) (chars[37] ^ 1);
            chars[24] = (char) (chars[8] ^ 0);
            chars[5] = (char) (chars[54] ^ 0x13);
            chars[3] = (char) (chars[45] ^ 0x45);
            chars[39] = (char) (chars[4] ^ 0x1e);
            chars[41] = (char) (chars[54] ^ 0x41);
            chars[9] = (char) (chars[27] ^ 0x41);
            chars[7] = (char) (chars[53] ^ 0x17);
            chars[30] = (char) (chars[27] ^ 0x45);
            chars[44] = (char) (chars[9] ^ 0xc);
            chars[22] = (char) (chars[33] ^ 0x49);
            chars[12] = (char) (chars[29] ^ 0xb);
            chars[34] = (char) (chars[50] ^ 8);
            chars[1] = (char) (chars[4] ^ 0x18);
            chars[18] = (char) (chars[17] ^ 0x42);
            chars[28] = (char) (chars[55] ^ 0x17);
            chars[42] = (char) (chars[40] ^ 0x10);
            chars[38] = (char) (chars[48] ^ 0xc);
            chars[13] = (char) (chars[12] ^ 0xc);
            response.setErrorMsg(new String(chars).intern());
            response.setErrorCode(-1);
        }
        // The task is never run. setResponse completes it at once, so isDone is true and get
        // returns this response without waiting.
        ResponseFutureTask future = new ResponseFutureTask(new ResponseFutureCallable());
        future.setResponse(response);
        return future;
    }
}
