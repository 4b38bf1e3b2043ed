/*
 * Runs one resumable download for a single request id in three steps, and each step relies on
 * fields set by the one before it. start() checks for cancellation and whether the target can be
 * copied, reloads a saved task record when a non-empty cache file already exists, builds an
 * MMDPReq and writes it on the shared download transport. handleResponse() reads the MMDPResp,
 * rejects error codes, bad data lengths, a mismatched file id or an unusable offset, and saves the
 * task record. download() makes sure storage exists, streams the body into the per-request cache
 * file and verifies it against the expected length and MD5. cancel(), pause() and abort() may be
 * called from elsewhere and act through the shared transport and the cancelled flag.
 */
package com.alipay.mobile.common.nbnet.biz.download;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.alipay.mobile.common.nbnet.api.NBNetContext;
import com.alipay.mobile.common.nbnet.api.NBNetException;
import com.alipay.mobile.common.nbnet.api.download.NBNetDownloadRequest;
import com.alipay.mobile.common.nbnet.api.download.NBNetDownloadResponse;
import com.alipay.mobile.common.nbnet.api.download.proto.MMDPReq;
import com.alipay.mobile.common.nbnet.api.download.proto.MMDPResp;
import com.alipay.mobile.common.nbnet.biz.GlobalNBNetContext;
import com.alipay.mobile.common.nbnet.biz.NBNetInterceptorManager;
import com.alipay.mobile.common.nbnet.biz.db.DownloadTaskModel;
import com.alipay.mobile.common.nbnet.biz.exception.NBNetCancelException;
import com.alipay.mobile.common.nbnet.biz.exception.NBNetProtocolException;
import com.alipay.mobile.common.nbnet.biz.exception.NBNetServerException;
import com.alipay.mobile.common.nbnet.biz.exception.NBNetVerifyException;
import com.alipay.mobile.common.nbnet.biz.io.DownloadVerifiableOutputStream;
import com.alipay.mobile.common.nbnet.biz.io.LengthInputStream;
import com.alipay.mobile.common.nbnet.biz.log.MonitorLogUtil;
import com.alipay.mobile.common.nbnet.biz.log.NBNetLogCat;
import com.alipay.mobile.common.nbnet.biz.util.IOUtils;
import com.alipay.mobile.common.nbnet.biz.util.NBNetEnvUtils;
import com.alipay.mobile.common.nbnet.biz.util.ServerLimitedFlowHelper;
import com.alipay.mobile.common.transport.utils.SDcardUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Instances are single-use. request, transport and serverResponse are only ever assigned forward,
 * and the cancelled flag is only ever set to true, so a finished or cancelled engine cannot be
 * restarted.
 */
public class DownloadEngine {
    private final NBNetDownloadRequest downloadRequest;
    private final ProgressObserver progressObserver;
    private NBNetContext context;
    /**
     * Looked up once by request id in the constructor. The same file is the resume source in
     * start, the write target in transferData and the source checked against the save path in
     * finalizeDownload.
     */
    private final File cacheFile;
    private final String fileId;
    /**
     * Keys the cache file, the task record in the DAO and every clearCache call, so all cached
     * state for this download hangs off this one number.
     */
    private final int requestId;
    private final static String logTag = "DownloadEngine";

    /**
     * Obtained from the global context in start and null until then. This is why cancel, pause and
     * abort each guard against null.
     */
    private MMDPTransport                 transport;
    /**
     * Built in start. Its rangestart is compared with the server's offset in handleResponse, and
     * its traceid is what getTraceId returns.
     */
    private MMDPReq                  request;
    /**
     * Set by handleResponse and then read by prepareStorage, transferData, expectedMd5 and
     * expectedLength. download therefore depends on handleResponse having succeeded first.
     */
    private MMDPResp                    serverResponse;
    /**
     * Checked at three points: finalizeDownload, handleResponse and transferData. A cancel is
     * noticed at the next of these checks even if the transport abort has not surfaced yet.
     */
    private AtomicBoolean            cancelled     = new AtomicBoolean(false);
    /**
     * Loaded in start only when a non-empty cache file exists. Otherwise it stays null, and
     * expectedMd5 and expectedLength then fall back to the server response.
     */
    private DownloadTaskModel taskModel;
    private long                     startTime     = -1;                       // The time stamp(ms) we start to receive server data
    /**
     * Bytes appended to the cache file by this engine's transfer. It grows only by positive
     * file-length deltas measured around the copy.
     */
    private int cachedBytes = 0;
    /**
     * Running sum of the positive values returned by the transport when the request is flushed.
     */
    private int receivedBytes = 0;

    /**
     * Reads the file id and request id from the request once. Resolving the cache file here fixes
     * it before any network work begins.
     */
    public DownloadEngine(NBNetDownloadRequest downloadRequest, ProgressObserver progressObserver,
                          NBNetContext context) {
        this.downloadRequest = downloadRequest;
        this.fileId = downloadRequest.getFileId();
        this.progressObserver = progressObserver;
        this.requestId = downloadRequest.getRequestId();
        this.context = context;
        this.cacheFile = DownloadCacheManager.getInstance().getCacheFile(requestId);
    }

    /**
     * Runs first inside start. When not cancelled, it checks that the cache file can be copied to
     * the save path, which may throw NBNetException and stop start, and then notifies the
     * interceptors that the download is starting, keyed by the request id as a string. When
     * cancelled, it throws NBNetCancelException instead, so nothing is sent.
     */
    private void finalizeDownload() throws NBNetException {
        if (!cancelled.get()) {
            File cachedFile = cacheFile;
            File saveFile = new File(downloadRequest.getSavePath());
            IOUtils.checkCopyable(cachedFile, saveFile);
            NBNetInterceptorManager.getInstance().onDownloadStart(String.valueOf(downloadRequest.getRequestId()));
        } else {
            // The cancel message is filled into a char array at run time, each slot derived from
            // another, then interned and thrown.
            char[] cs = new char[26];
            cs[25] = (char) (0xffffeec8 ^ 0xffffeeac);
            cs[10] = (char) (cs[25] ^ 5);
            cs[3] = (char) (cs[25] ^ 0xa);
            cs[21] = (char) (cs[3] ^ 0xd);
            cs[24] = (char) (cs[10] ^ 4);
            cs[5] = (char) (cs[24] ^ 0xa);
            cs[20] = (char) (cs[10] ^ 0xf);
            cs[1] = (char) (cs[24] ^ 0xa);
            cs[2] = (char) (cs[21] ^ 0x14);
            cs[12] = (char) (cs[25] ^ 0x44);
            cs[22] = (char) (cs[20] ^ 0xb);
            cs[18] = (char) (cs[22] ^ 6);
            cs[11] = (char) (cs[25] ^ 0x17);
            cs[6] = (char) (cs[1] ^ 0xe);
            cs[8] = (char) (cs[10] ^ 0x41);
            cs[16] = (char) (cs[8] ^ 0x4e);
            cs[0] = (char) (cs[20] ^ 0xa);
            cs[13] = (char) (cs[0] ^ 6);
            cs[15] = (char) (cs[24] ^ 0);
            cs[23] = (char) (cs[8] ^ 0x4c);
            cs[19] = (char) (cs[20] ^ 0xf);
            cs[9] = (char) (cs[5] ^ 7);
            cs[7] = (char) (cs[1] ^ 0xb);
            cs[4] = (char) (cs[6] ^ 0xd);
            cs[17] = (char) (cs[24] ^ 0x45);
            cs[14] = (char) (cs[8] ^ 0x45);
            throw new NBNetCancelException(new String(cs).intern());
        }
    }

    /**
     * Sends the download request to the server.
     */
    public final void start() throws IOException {
        // The debug text for this step is assembled in a char array at run time before it is
        // logged.
        char[] cs = new char[21];
        cs[2] = (char) (0xffffd034 ^ 0xffffd056);
        cs[0] = (char) (cs[2] ^ 0x11);
        cs[11] = (char) (cs[0] ^ 0x1c);
        cs[14] = (char) (cs[2] ^ 0x30);
        cs[18] = (char) (cs[14] ^ 0x37);
        cs[4] = (char) (cs[11] ^ 6);
        cs[12] = (char) (cs[2] ^ 3);
        cs[20] = (char) (cs[11] ^ 0x1b);
        cs[9] = (char) (cs[4] ^ 7);
        cs[3] = (char) (cs[4] ^ 4);
        cs[16] = (char) (cs[18] ^ 0x14);
        cs[5] = (char) (cs[9] ^ 0x1a);
        cs[19] = (char) (cs[4] ^ 0x1a);
        cs[10] = (char) (cs[18] ^ 9);
        cs[15] = (char) (cs[3] ^ 8);
        cs[17] = (char) (cs[4] ^ 0x1c);
        cs[7] = (char) (cs[20] ^ 0x1b);
        cs[1] = (char) (cs[2] ^ 0x17);
        cs[8] = (char) (cs[7] ^ 0x18);
        cs[6] = (char) (cs[10] ^ 0x28);
        cs[13] = (char) (cs[18] ^ 1);
        NBNetLogCat.debug(logTag, new String(cs).intern());
        // Records the current connection type against this request's context for monitoring, using
        // the app-wide context.
        MonitorLogUtil.recordConnectionType(context, NBNetEnvUtils.getAppContext());

        // Cancellation and copyability are checked before any request is built, so a failing check
        // costs no network traffic.
        finalizeDownload();

        // An absent or empty cache file leaves taskModel null. The builder then gets no saved
        // record, and the later checks use the server's values.
        if (cacheFile.exists() && (cacheFile.length() > 0)) { // Resume Broken-Point from previous download
            taskModel = DownloadCacheManager.getInstance().getTaskDao().getTask(requestId);
        }
        // The request is built from both the caller's request and the saved task, if any, so any
        // resume information comes from that record.
        request = new MMDPRequestBuilder(downloadRequest, taskModel).build();
        // The transport comes from the global context rather than being created here. This
        // engine's context is set on it before anything is written.
        transport = GlobalNBNetContext.getInstance().getDownloadTransport();
        transport.setContext(context);
        // The long returned by flushRequest is counted as received bytes and passed to the
        // interceptors. Zero or negative values leave the counter unchanged.
        long executeTransport = executeTransport(); // send the request to the server
        addReceivedBytes(executeTransport);

        NBNetInterceptorManager.getInstance().onRequestSent(fileId, executeTransport);
    }

    /**
     * BLOCKING, receives the file data into the cache file and verifies it
     */
    public final void download() throws IOException {
        // The finally block records the time since startTime even when the transfer fails or is
        // cancelled. startTime is set only in handleResponse, so that call has to come first.
        try {
            transferData();
        } finally {
            MonitorLogUtil.addToStoredLongM(context, System.currentTimeMillis() - startTime);
        }
    }

    /**
     * Writes the request, then flushes it, and returns the flush result unchanged to start.
     */
    private long executeTransport() throws IOException {
        transport.writeRequest(request);
        long executeTransport = transport.flushRequest();
        return executeTransport;
    }

    private void transferData() throws IOException {
        // The log text comes from transferLogChars with a seed computed inline.
        NBNetLogCat.debug(logTag, new String(transferLogChars((0x2e8db08b ^ 0x27b9c7f5) + 76)).intern());
        // Catches a cancel that arrives between handleResponse and download before any space is
        // reserved or any file is touched.
        if (cancelled.get()) {
            throw new NBNetCancelException(new String(cancelMessageChars((0x64407232 ^ 0x197cbb02) - 71)).intern());
        }

        // Storage is reserved and the files are created before any stream is opened, so a lack of
        // space fails without reading the body.
        prepareStorage();

        // When resuming, both expected values come from the saved task record. For a fresh
        // download they come from the server, with 0 and null meaning unknown.
        int expectedSize = expectedLength();
        String expectedMd5 = expectedMd5();
        // The cache length is captured before writing so the finally block can compute how much
        // this transfer appended.
        long initialSize = cacheFile.length();
        InputStream mmdpInputStream = transport.getInputStream();
        // handleResponse has already rejected a null, zero or oversized datalength, so unboxing it
        // here cannot meet null once that call has succeeded.
        int dataLength = serverResponse.datalength;
        LengthInputStream lengthInputStream = new LengthInputStream(mmdpInputStream, dataLength);
        // Receives the expected size and MD5 together with the progress observer. The actual check
        // is deferred to verify() after the streams are closed.
        DownloadVerifiableOutputStream downloadOutputStream = new DownloadVerifiableOutputStream(
            cacheFile, expectedSize, expectedMd5, progressObserver);
        try {
            long time = System.currentTimeMillis();
            // The info line uses a format pattern from copyResultFormatChars, filled with the
            // cache path and the elapsed milliseconds of the copy.
            IOUtils.copyStream(lengthInputStream, downloadOutputStream);
            NBNetLogCat.info(
                logTag,
                String.format(new String(copyResultFormatChars(-45 - 232697750 ^ 0xc3c08473)).intern(), cacheFile
                    .getAbsolutePath(), (System.currentTimeMillis() - time)));
        } finally {
            // Both streams are closed even if the copy throws. Bytes written before an error still
            // count: a cache file that grew from 4096 to 10240 bytes adds 6144 to cachedBytes.
            IOUtils.closeQuietly(lengthInputStream);
            IOUtils.closeQuietly(downloadOutputStream);
            addCachedBytes(cacheFile.length() - initialSize);
        }
        // The interceptors are told the expected size, not the number of bytes actually copied in
        // this call.
        NBNetInterceptorManager.getInstance().onDataReceived(fileId, expectedSize);

        try {
            // Verification runs only after the output stream is closed. On failure the cache is
            // cleared so a later resume starts over instead of appending to bad data, and the
            // exception is rethrown unchanged.
            downloadOutputStream.verify();
        } catch (NBNetVerifyException ex) {
            DownloadCacheManager.getInstance().clearCache(requestId);
            throw ex;
        }
    }

    /**
     * Needs serverResponse from handleResponse, because both the space reservation and the
     * storage-card check use its datalength.
     */
    private void prepareStorage() throws NBNetException {

        DownloadCacheManager.getInstance().reserveSpace(serverResponse.datalength, requestId);
        // The cache file is looked up again by request id rather than taken from the field. This
        // ensures the file exists after space has been reserved for it.
        IOUtils.ensureFileExists(DownloadCacheManager.getInstance().getCacheFile(requestId));

        File finalFile = null;
        String savePath = downloadRequest.getSavePath();
        finalFile = new File(savePath);
        File externalFileDir = null;
        // The base directory is the app's own external files directory when scoped storage
        // applies, and the shared external storage root otherwise.
        if (usesScopedStorage()) {
            externalFileDir = GlobalNBNetContext.getInstance().getApplicationContext().getExternalFilesDir("");
        } else {
            externalFileDir = Environment.getExternalStorageDirectory();
        }
        // A save path outside that base directory is only logged at info level, with the path
        // appended to a message built at run time. The download still continues.
        if (!finalFile.getAbsolutePath().startsWith(externalFileDir.getAbsolutePath())) {
            char[] cs = new char[48];
            cs[25] = (char) (0x3e74 ^ 0x3e1d);
            cs[41] = (char) (cs[25] ^ 0x19);
            cs[35] = (char) (cs[41] ^ 0x13);
            cs[18] = (char) (cs[35] ^ 0x4d);
            cs[27] = (char) (cs[25] ^ 0xc);
            cs[13] = (char) (cs[27] ^ 0x36);
            cs[6] = (char) (cs[18] ^ 0x47);
            cs[45] = (char) (cs[25] ^ 0x49);
            cs[29] = (char) (cs[25] ^ 7);
            cs[38] = (char) (cs[29] ^ 0xa);
            cs[39] = (char) (cs[18] ^ 0);
            cs[33] = (char) (cs[25] ^ 0x1a);
            cs[15] = (char) (cs[27] ^ 4);
            cs[20] = (char) (cs[6] ^ 0x3a);
            cs[32] = (char) (cs[15] ^ 0x41);
            cs[40] = (char) (cs[32] ^ 0);
            cs[44] = (char) (cs[33] ^ 0x1b);
            cs[12] = (char) (cs[44] ^ 0xd);
            cs[14] = (char) (cs[29] ^ 0x1e);
            cs[2] = (char) (cs[33] ^ 0x16);
            cs[21] = (char) (cs[27] ^ 4);
            cs[30] = (char) (cs[41] ^ 0x1f);
            cs[31] = (char) (cs[15] ^ 0x15);
            cs[5] = (char) (cs[25] ^ 0x2d);
            cs[19] = (char) (cs[29] ^ 0x4e);
            cs[34] = (char) (cs[44] ^ 0xc);
            cs[26] = (char) (cs[27] ^ 9);
            cs[28] = (char) (cs[18] ^ 0xe);
            cs[36] = (char) (cs[29] ^ 0xf);
            cs[8] = (char) (cs[19] ^ 0x4b);
            cs[43] = (char) (cs[2] ^ 0x11);
            cs[24] = (char) (cs[18] ^ 0x68);
            cs[42] = (char) (cs[27] ^ 4);
            cs[11] = (char) (cs[32] ^ 0x45);
            cs[7] = (char) (cs[18] ^ 0x5d);
            cs[17] = (char) (cs[29] ^ 0xb);
            cs[47] = (char) (cs[13] ^ 0x73);
            cs[1] = (char) (cs[45] ^ 0x48);
            cs[0] = (char) (cs[33] ^ 0x10);
            cs[22] = (char) (cs[8] ^ 0x1d);
            cs[4] = (char) (cs[20] ^ 0x38);
            cs[9] = (char) (cs[24] ^ 0);
            cs[23] = (char) (cs[9] ^ 0x23);
            cs[10] = (char) (cs[47] ^ 0x52);
            cs[3] = (char) (cs[39] ^ 0x4d);
            cs[37] = (char) (cs[31] ^ 6);
            cs[46] = (char) (cs[38] ^ 0x59);
            cs[16] = (char) (cs[10] ^ 0x11);
            NBNetLogCat.info(logTag, new String(cs).intern() + finalFile.getAbsolutePath());
        }
        // The target file is created only when the storage card reports room for datalength bytes.
        // Otherwise an NBNetException with code -19 is thrown, carrying the target path.
        if (SDcardUtils.isSDcardAvailableSpace(serverResponse.datalength)) {
            IOUtils.ensureFileExists(finalFile);
        } else {
            // The failure message is assembled in a char array at run time, and the target path is
            // appended to it.
            char[] cs = new char[38];
            cs[31] = (char) (0xffffe364 ^ 0xffffe344);
            cs[23] = (char) (cs[31] ^ 0x48);
            cs[17] = (char) (cs[23] ^ 0xd);
            cs[20] = (char) (cs[23] ^ 6);
            cs[36] = (char) (cs[20] ^ 0x54);
            cs[29] = (char) (cs[17] ^ 0xe);
            cs[26] = (char) (cs[29] ^ 0xf);
            cs[33] = (char) (cs[31] ^ 0x41);
            cs[25] = (char) (cs[33] ^ 0x41);
            cs[16] = (char) (cs[20] ^ 0xd);
            cs[18] = (char) (cs[31] ^ 0);
            cs[35] = (char) (cs[33] ^ 9);
            cs[1] = (char) (cs[36] ^ 0x54);
            cs[34] = (char) (cs[29] ^ 0x1f);
            cs[8] = (char) (cs[29] ^ 2);
            cs[5] = (char) (cs[18] ^ 0x46);
            cs[7] = (char) (cs[17] ^ 6);
            cs[3] = (char) (cs[23] ^ 0x1d);
            cs[14] = (char) (cs[7] ^ 0x13);
            cs[22] = (char) (cs[35] ^ 0x1c);
            cs[19] = (char) (cs[17] ^ 0xa);
            cs[10] = (char) (cs[29] ^ 5);
            cs[30] = (char) (cs[14] ^ 0x5e);
            cs[37] = (char) (cs[10] ^ 0x4e);
            cs[2] = (char) (cs[16] ^ 0x10);
            cs[6] = (char) (cs[14] ^ 0x19);
            cs[12] = (char) (cs[35] ^ 0x48);
            cs[11] = (char) (cs[17] ^ 0x11);
            cs[15] = (char) (cs[1] ^ 0xf);
            cs[9] = (char) (cs[15] ^ 4);
            cs[13] = (char) (cs[30] ^ 0x5d);
            cs[21] = (char) (cs[34] ^ 0x54);
            cs[28] = (char) (cs[29] ^ 0x18);
            cs[32] = (char) (cs[14] ^ 0);
            cs[27] = (char) (cs[22] ^ 0x1d);
            cs[4] = (char) (cs[25] ^ 0x46);
            cs[24] = (char) (cs[30] ^ 0x4b);
            cs[0] = (char) (cs[11] ^ 0x3d);
            throw new NBNetException(new String(cs).intern() + finalFile.getAbsolutePath(),
                -19);
        }
    }

    /**
     * Whether scoped storage applies, i.e. both the target SDK and the device SDK are 30 or higher.
     */
    private static boolean usesScopedStorage() {
        // A null application context yields false, so prepareStorage then falls back to the shared
        // external storage directory.
        Context applicationContext = GlobalNBNetContext.getInstance().getApplicationContext();
        return (applicationContext != null
                && applicationContext.getApplicationInfo().targetSdkVersion >= 30
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R);
    }

    /**
     * Prefers the saved task's MD5 so a resumed file is checked against the digest recorded for
     * the part already cached. handleResponse updates that record in place when the server sends a
     * non-empty MD5. Without a saved task it uses the server's MD5 if non-empty, and returns null
     * otherwise.
     */
    private String expectedMd5() {
        return (taskModel != null) ? taskModel.fileMD5
            : (((serverResponse.filemd5 != null) && (serverResponse.filemd5.length() > 0)) ? serverResponse.filemd5
                : null);
    }

    /**
     * Same precedence as expectedMd5. Example: with no saved task, a server filelength of 5000
     * gives 5000, while a null or zero filelength gives 0, meaning the length is unknown.
     */
    private int expectedLength() {
        return (taskModel != null) ? taskModel.fileLength
            : ((serverResponse.filelength != null && serverResponse.filelength != 0) ? serverResponse.filelength
                : 0);
    }

    /**
     * The flag is set before the transport is aborted, so any step that checks it afterwards
     * throws NBNetCancelException. Called before start, it only sets the flag, and start then
     * fails in finalizeDownload.
     */
    public final void cancel() {
        cancelled.set(true);
        if (transport != null) {
            transport.abort();
        }
    }

    /**
     * Delegates to the transport only. The cancelled flag is untouched, so this class does not
     * treat a paused engine as cancelled.
     */
    public final void pause() {
        if (transport != null) {
            transport.pause();
        }
    }

    /**
     * Unlike cancel, this leaves the cancelled flag false, so the later checks in this class do
     * not raise NBNetCancelException on their own.
     */
    public final void abort() {
        if (transport != null) {
            transport.abort();
        }
    }

    public final String getTraceId() {
        // Returns an empty string until start has built the request.
        return request != null ? request.traceid : "";
    }

    public final int getCachedBytes() {
        return cachedBytes;
    }

    /**
     * Non-positive deltas are ignored, so a cache file that shrank or stayed the same adds
     * nothing. For example, a delta of -200 leaves the count as it was.
     */
    private void addCachedBytes(long cacheBytes) {
        if (cacheBytes <= 0) {
            return;
        }
        this.cachedBytes += cacheBytes;
    }

    public final int getReceivedBytes() {
        return receivedBytes;
    }

    /**
     * Same rule as addCachedBytes: a flush result of 0 or less is dropped rather than subtracted.
     */
    private void addReceivedBytes(long receivedBytes) {
        if (receivedBytes <= 0) {
            return;
        }
        this.receivedBytes += receivedBytes;
    }

    /**
     * Reads the server's response and checks it before data is transferred.
     */
    public final void handleResponse(final NBNetDownloadResponse downloadResponse) throws IOException {
        // The debug text for this step is built in a char array at run time.
        char[] logChars = new char[23];
        logChars[14] = (char) (0xfffff1c8 ^ 0xfffff1ac);
        logChars[19] = (char) (logChars[14] ^ 0xb);
        logChars[7] = (char) (logChars[14] ^ 0x20);
        logChars[6] = (char) (logChars[7] ^ 0x37);
        logChars[17] = (char) (logChars[7] ^ 0x37);
        logChars[3] = (char) (logChars[19] ^ 0xc);
        logChars[21] = (char) (logChars[7] ^ 0x37);
        logChars[10] = (char) (logChars[14] ^ 0xa);
        logChars[8] = (char) (logChars[19] ^ 0);
        logChars[16] = (char) (logChars[7] ^ 0x21);
        logChars[9] = (char) (logChars[19] ^ 0x18);
        logChars[13] = (char) (logChars[10] ^ 0xf);
        logChars[22] = (char) (logChars[13] ^ 4);
        logChars[2] = (char) (logChars[14] ^ 0xb);
        logChars[12] = (char) (logChars[22] ^ 0xa);
        logChars[5] = (char) (logChars[3] ^ 0x10);
        logChars[11] = (char) (logChars[8] ^ 3);
        logChars[1] = (char) (logChars[13] ^ 0x13);
        logChars[0] = (char) (logChars[3] ^ 0x13);
        logChars[15] = (char) (logChars[0] ^ 0x22);
        logChars[18] = (char) (logChars[14] ^ 0x14);
        logChars[4] = (char) (logChars[12] ^ 0xa);
        logChars[20] = (char) (logChars[5] ^ 0x1d);
        NBNetLogCat.debug(logTag, new String(logChars).intern());
        // Checked before blocking on the response, so an engine cancelled after start fails fast
        // here.
        if (cancelled.get()) {
            char[] cs1 = new char[26];
            cs1[24] = (char) (0xffffc921 ^ 0xffffc944);
            cs1[7] = (char) (cs1[24] ^ 1);
            cs1[20] = (char) (cs1[7] ^ 0xa);
            cs1[5] = (char) (cs1[7] ^ 0xb);
            cs1[14] = (char) (cs1[5] ^ 0xa);
            cs1[16] = (char) (cs1[20] ^ 0);
            cs1[21] = (char) (cs1[20] ^ 0xd);
            cs1[13] = (char) (cs1[20] ^ 0xc);
            cs1[19] = (char) (cs1[24] ^ 4);
            cs1[4] = (char) (cs1[21] ^ 0xf);
            cs1[1] = (char) (cs1[14] ^ 0xa);
            cs1[22] = (char) (cs1[14] ^ 0);
            cs1[17] = (char) (cs1[16] ^ 0x4e);
            cs1[18] = (char) (cs1[20] ^ 0xd);
            cs1[0] = (char) (cs1[16] ^ 0xa);
            cs1[12] = (char) (cs1[7] ^ 0x44);
            cs1[9] = (char) (cs1[19] ^ 9);
            cs1[2] = (char) (cs1[16] ^ 0x19);
            cs1[23] = (char) (cs1[17] ^ 0x4c);
            cs1[3] = (char) (cs1[16] ^ 0);
            cs1[6] = (char) (cs1[18] ^ 2);
            cs1[25] = (char) (cs1[16] ^ 0xa);
            cs1[8] = (char) (cs1[23] ^ 0x4c);
            cs1[10] = (char) (cs1[12] ^ 0x41);
            cs1[15] = (char) (cs1[14] ^ 0);
            cs1[11] = (char) (cs1[5] ^ 0x1c);
            throw new NBNetCancelException(new String(cs1).intern());
        }

        // Set just before the blocking read, so the time download records includes waiting for the
        // response as well as the transfer.
        startTime = System.currentTimeMillis();
        serverResponse = transport.readResponse();

        // A null response skips every check below and ends in NBNetProtocolException.
        if (serverResponse != null) {
            MonitorLogUtil.setValueI(context, serverResponse.via);
            // Runs before any field is copied to the caller's response object, so the copied
            // values are whatever the response holds after this call.
            ServerLimitedFlowHelper.mockDownloadServerLimit(serverResponse, NBNetEnvUtils.getAppContext());
            // The caller's response object is optional. A null errcode is reported as -1, a null
            // filelength as 0, and the trace id is copied as-is.
            if (downloadResponse != null) {
                downloadResponse.setErrorCode(serverResponse.errcode != null ? serverResponse.errcode : -1);
                downloadResponse
                .setDataLength(serverResponse.filelength != null ? serverResponse.filelength : 0);
                downloadResponse.setTraceId(serverResponse.traceid);
            }

            // Only an error code of exactly 0 leads to the data checks. A null or any other code
            // goes to the server-error branch.
            if ((serverResponse.errcode != null) && (serverResponse.errcode == 0)) {
                // datalength must be present, non-zero and at most 209715200. For example,
                // 209715200 passes, while 209715201 throws NBNetVerifyException with the length
                // appended.
                if ((serverResponse.datalength == null) || (serverResponse.datalength == 0)
                    || (serverResponse.datalength > 209715200)) {
                    char[] cs1 = new char[21];
                    cs1[10] = (char) (0xffff93d8 ^ 0xffff93b0);
                    cs1[0] = (char) (cs1[10] ^ 0xc);
                    cs1[13] = (char) (cs1[0] ^ 0x17);
                    cs1[6] = (char) (cs1[13] ^ 0x16);
                    cs1[20] = (char) (cs1[6] ^ 0x5f);
                    cs1[8] = (char) (cs1[13] ^ 0x14);
                    cs1[1] = (char) (cs1[20] ^ 0x5b);
                    cs1[17] = (char) (cs1[10] ^ 0x1d);
                    cs1[7] = (char) (cs1[6] ^ 0xb);
                    cs1[2] = (char) (cs1[7] ^ 0x1a);
                    cs1[4] = (char) (cs1[10] ^ 0x48);
                    cs1[11] = (char) (cs1[8] ^ 0x47);
                    cs1[18] = (char) (cs1[4] ^ 0x4c);
                    cs1[16] = (char) (cs1[4] ^ 0x41);
                    cs1[19] = (char) (cs1[2] ^ 0);
                    cs1[3] = (char) (cs1[6] ^ 4);
                    cs1[12] = (char) (cs1[13] ^ 0x1a);
                    cs1[15] = (char) (cs1[8] ^ 1);
                    cs1[14] = (char) (cs1[11] ^ 0);
                    cs1[9] = (char) (cs1[14] ^ 0x54);
                    cs1[5] = (char) (cs1[13] ^ 0x1f);
                    throw new NBNetVerifyException(new String(cs1).intern() + serverResponse.datalength);
                } else {
                    // TextUtils.equals treats two nulls as equal, so a null file id on both sides
                    // counts as a match.
                    if (TextUtils.equals(fileId, serverResponse.fileid)) {
                        // Runs only when both the requested range start and the served offset are
                        // known and they differ. The cache is cleared in every such case.
                        if ((request.rangestart != null) && (serverResponse.fileoffset != null)
                            && (!request.rangestart.equals(serverResponse.fileoffset))) {
                            DownloadCacheManager.getInstance().clearCache(requestId);
                            // An offset of 0 means the server is sending the whole file, so the
                            // download continues into the emptied cache. For example, asking from
                            // 1000 and getting 500 throws, while getting 0 carries on.
                            if (serverResponse.fileoffset != 0) {
                                // The message pieces are built at run time, with the served offset
                                // and the requested range start placed between them.
                                char[] cs1 = new char[32];
                                cs1[7] = (char) (0x2b60 ^ 0x2b04);
                                cs1[13] = (char) (cs1[7] ^ 0xb);
                                cs1[18] = (char) (cs1[7] ^ 2);
                                cs1[3] = (char) (cs1[13] ^ 1);
                                cs1[2] = (char) (cs1[7] ^ 0x13);
                                cs1[10] = (char) (cs1[2] ^ 0x12);
                                cs1[24] = (char) (cs1[13] ^ 9);
                                cs1[25] = (char) (cs1[7] ^ 0x17);
                                cs1[30] = (char) (cs1[3] ^ 0x1d);
                                cs1[19] = (char) (cs1[2] ^ 0x1e);
                                cs1[8] = (char) (cs1[30] ^ 0x53);
                                cs1[9] = (char) (cs1[8] ^ 0x52);
                                cs1[21] = (char) (cs1[8] ^ 0x45);
                                cs1[29] = (char) (cs1[18] ^ 0xf);
                                cs1[22] = (char) (cs1[30] ^ 0x1c);
                                cs1[28] = (char) (cs1[9] ^ 0x52);
                                cs1[15] = (char) (cs1[9] ^ 1);
                                cs1[11] = (char) (cs1[7] ^ 0x17);
                                cs1[1] = (char) (cs1[19] ^ 6);
                                cs1[5] = (char) (cs1[11] ^ 0x1c);
                                cs1[4] = (char) (cs1[7] ^ 8);
                                cs1[16] = (char) (cs1[9] ^ 0x17);
                                cs1[0] = (char) (cs1[7] ^ 0);
                                cs1[27] = (char) (cs1[9] ^ 6);
                                cs1[31] = (char) (cs1[11] ^ 0x53);
                                cs1[23] = (char) (cs1[29] ^ 0xf);
                                cs1[14] = (char) (cs1[24] ^ 8);
                                cs1[6] = (char) (cs1[8] ^ 0x41);
                                cs1[20] = (char) (cs1[7] ^ 8);
                                cs1[17] = (char) (cs1[13] ^ 0x4f);
                                cs1[26] = (char) (cs1[11] ^ 0x16);
                                cs1[12] = (char) (cs1[21] ^ 0x15);
                                char[] cs2 = new char[18];
                                cs2[16] = (char) (0xffffd069 ^ 0xffffd01d);
                                cs2[12] = (char) (cs2[16] ^ 7);
                                cs2[17] = (char) (cs2[12] ^ 0x53);
                                cs2[8] = (char) (cs2[12] ^ 0x1d);
                                cs2[1] = (char) (cs2[16] ^ 0x54);
                                cs2[5] = (char) (cs2[17] ^ 0);
                                cs2[11] = (char) (cs2[16] ^ 0x54);
                                cs2[13] = (char) (cs2[8] ^ 0x1a);
                                cs2[2] = (char) (cs2[16] ^ 0x1a);
                                cs2[7] = (char) (cs2[17] ^ 0x41);
                                cs2[4] = (char) (cs2[5] ^ 0x54);
                                cs2[3] = (char) (cs2[7] ^ 0xe);
                                cs2[10] = (char) (cs2[17] ^ 0x45);
                                cs2[6] = (char) (cs2[5] ^ 0x52);
                                cs2[9] = (char) (cs2[2] ^ 9);
                                cs2[14] = (char) (cs2[17] ^ 0x41);
                                cs2[0] = (char) (cs2[17] ^ 0xc);
                                cs2[15] = (char) (cs2[11] ^ 0x52);
                                throw new NBNetVerifyException(new String(cs1).intern()
                                                               + serverResponse.fileoffset + new String(cs2).intern()
                                                               + request.rangestart);
                            }
                        }

                        // Reuses the loaded record so its stored MD5 and length survive unless the
                        // server sends new ones. The taskModel field is not reassigned, so a fresh
                        // download keeps reading these values from serverResponse.
                        DownloadTaskModel updatedTask = taskModel != null ? taskModel : new DownloadTaskModel();
                        updatedTask.requestId = requestId;
                        updatedTask.fileId = fileId;
                        updatedTask.lastModified = System.currentTimeMillis();
                        // Only non-empty MD5s and non-zero lengths overwrite the record, so a
                        // sparse response does not wipe values saved earlier.
                        if ((serverResponse.filemd5 != null) && (serverResponse.filemd5.length() > 0)) {
                            updatedTask.fileMD5 = serverResponse.filemd5;
                        }
                        if ((serverResponse.filelength != null) && (serverResponse.filelength != 0)) {
                            updatedTask.fileLength = serverResponse.filelength;
                        }
                        // The record is saved before any data is transferred, so a later start can
                        // find it and resume even if download fails.
                        DownloadCacheManager.getInstance().getTaskDao().saveTask(updatedTask);
                    } else {
                        // A different file id from the server ends the request. The message built
                        // here carries both the requested and the returned ids.
                        char[] cs1 = new char[46];
                        cs1[3] = (char) (0x785 ^ 0x7eb);
                        cs1[14] = (char) (cs1[3] ^ 0);
                        cs1[16] = (char) (cs1[3] ^ 0xb);
                        cs1[22] = (char) (cs1[16] ^ 0xc);
                        cs1[42] = (char) (cs1[14] ^ 0xb);
                        cs1[19] = (char) (cs1[22] ^ 0);
                        cs1[5] = (char) (cs1[22] ^ 6);
                        cs1[7] = (char) (cs1[14] ^ 0xa);
                        cs1[24] = (char) (cs1[42] ^ 0x45);
                        cs1[6] = (char) (cs1[22] ^ 8);
                        cs1[31] = (char) (cs1[24] ^ 0x54);
                        cs1[43] = (char) (cs1[6] ^ 2);
                        cs1[37] = (char) (cs1[14] ^ 0x42);
                        cs1[4] = (char) (cs1[22] ^ 5);
                        cs1[9] = (char) (cs1[4] ^ 0x1e);
                        cs1[35] = (char) (cs1[31] ^ 0x1a);
                        cs1[15] = (char) (cs1[31] ^ 7);
                        cs1[34] = (char) (cs1[24] ^ 0x49);
                        cs1[36] = (char) (cs1[22] ^ 0xe);
                        cs1[39] = (char) (cs1[42] ^ 0);
                        cs1[40] = (char) (cs1[7] ^ 0x1c);
                        cs1[27] = (char) (cs1[6] ^ 0x15);
                        cs1[11] = (char) (cs1[35] ^ 0x1d);
                        cs1[0] = (char) (cs1[27] ^ 0x10);
                        cs1[10] = (char) (cs1[0] ^ 1);
                        cs1[30] = (char) (cs1[34] ^ 8);
                        cs1[38] = (char) (cs1[6] ^ 0x41);
                        cs1[13] = (char) (cs1[14] ^ 1);
                        cs1[12] = (char) (cs1[5] ^ 0x1f);
                        cs1[26] = (char) (cs1[24] ^ 0x4f);
                        cs1[2] = (char) (cs1[11] ^ 4);
                        cs1[32] = (char) (cs1[0] ^ 7);
                        cs1[45] = (char) (cs1[14] ^ 0x4e);
                        cs1[23] = (char) (cs1[3] ^ 0xa);
                        cs1[41] = (char) (cs1[16] ^ 0x15);
                        cs1[29] = (char) (cs1[9] ^ 0x1f);
                        cs1[20] = (char) (cs1[34] ^ 5);
                        cs1[8] = (char) (cs1[19] ^ 0x49);
                        cs1[17] = (char) (cs1[26] ^ 0x4f);
                        cs1[18] = (char) (cs1[11] ^ 0x15);
                        cs1[33] = (char) (cs1[7] ^ 0xc);
                        cs1[28] = (char) (cs1[0] ^ 0x44);
                        cs1[1] = (char) (cs1[16] ^ 0xa);
                        cs1[25] = (char) (cs1[35] ^ 0);
                        cs1[44] = (char) (cs1[16] ^ 0x11);
                        cs1[21] = (char) (cs1[7] ^ 1);
                        char[] cs2 = new char[6];
                        cs2[2] = (char) (0xffffb7ae ^ 0xffffb7cc);
                        cs2[0] = (char) (cs2[2] ^ 0x4e);
                        cs2[3] = (char) (cs2[2] ^ 0x17);
                        cs2[1] = (char) (cs2[2] ^ 0x42);
                        cs2[4] = (char) (cs2[1] ^ 0x54);
                        cs2[5] = (char) (cs2[3] ^ 0x55);
                        throw new NBNetVerifyException(new String(cs1).intern() + fileId + new String(cs2).intern()
                                                       + serverResponse.fileid);
                    }
                }
            } else {
                // The warning text is built at run time, with the server's error code appended.
                char[] cs1 = new char[38];
                cs1[35] = (char) (0xffff9819 ^ 0xffff987c);
                cs1[36] = (char) (cs1[35] ^ 0x5f);
                cs1[21] = (char) (cs1[35] ^ 0xb);
                cs1[25] = (char) (cs1[35] ^ 0x45);
                cs1[13] = (char) (cs1[35] ^ 0xa);
                cs1[37] = (char) (cs1[35] ^ 0x45);
                cs1[7] = (char) (cs1[25] ^ 0x53);
                cs1[8] = (char) (cs1[37] ^ 0x64);
                cs1[22] = (char) (cs1[25] ^ 0x53);
                cs1[31] = (char) (cs1[25] ^ 0);
                cs1[2] = (char) (cs1[37] ^ 0x52);
                cs1[28] = (char) (cs1[2] ^ 0);
                cs1[11] = (char) (cs1[25] ^ 0x4e);
                cs1[15] = (char) (cs1[37] ^ 0x44);
                cs1[14] = (char) (cs1[21] ^ 0xf);
                cs1[12] = (char) (cs1[2] ^ 0x1e);
                cs1[18] = (char) (cs1[37] ^ 0x53);
                cs1[30] = (char) (cs1[18] ^ 1);
                cs1[20] = (char) (cs1[22] ^ 0x1c);
                cs1[32] = (char) (cs1[7] ^ 0x10);
                cs1[6] = (char) (cs1[30] ^ 1);
                cs1[0] = (char) (cs1[6] ^ 0x28);
                cs1[1] = (char) (cs1[15] ^ 0x14);
                cs1[9] = (char) (cs1[13] ^ 0);
                cs1[17] = (char) (cs1[14] ^ 4);
                cs1[16] = (char) (cs1[30] ^ 0x20);
                cs1[34] = (char) (cs1[2] ^ 0x16);
                cs1[27] = (char) (cs1[20] ^ 0x1d);
                cs1[29] = (char) (cs1[14] ^ 0xe);
                cs1[19] = (char) (cs1[29] ^ 0x1f);
                cs1[5] = (char) (cs1[28] ^ 0x17);
                cs1[3] = (char) (cs1[28] ^ 0x1d);
                cs1[10] = (char) (cs1[22] ^ 4);
                cs1[4] = (char) (cs1[6] ^ 0x10);
                cs1[24] = (char) (cs1[14] ^ 0x3c);
                cs1[26] = (char) (cs1[11] ^ 0xb);
                cs1[33] = (char) (cs1[0] ^ 0x34);
                cs1[23] = (char) (cs1[30] ^ 0x17);
                NBNetLogCat.warn(logTag, new String(cs1).intern() + serverResponse.errcode);
                // Error code 416 additionally clears the cache, so the next attempt does not
                // resume from the same cached bytes.
                if ((serverResponse.errcode != null) && (serverResponse.errcode == 416)) {
                    DownloadCacheManager.getInstance().clearCache(requestId);
                }
                // Gives the flow-limit helper a chance to throw its own exception before the
                // generic NBNetServerException below.
                ServerLimitedFlowHelper.throwIfServerLimited(serverResponse);
                // A null code becomes -1 for the exception's code, while the message still appends
                // the raw value.
                int errorCode = serverResponse.errcode != null ? serverResponse.errcode : -1;
                char[] cs2 = new char[29];
                cs2[2] = (char) (0x72cb ^ 0x72bc);
                cs2[17] = (char) (cs2[2] ^ 0x57);
                cs2[8] = (char) (cs2[2] ^ 0x57);
                cs2[15] = (char) (cs2[17] ^ 0x53);
                cs2[12] = (char) (cs2[17] ^ 0x50);
                cs2[3] = (char) (cs2[8] ^ 0x4e);
                cs2[18] = (char) (cs2[2] ^ 0x12);
                cs2[25] = (char) (cs2[12] ^ 0x50);
                cs2[6] = (char) (cs2[3] ^ 0xf);
                cs2[21] = (char) (cs2[6] ^ 2);
                cs2[13] = (char) (cs2[25] ^ 0x4f);
                cs2[23] = (char) (cs2[25] ^ 0x44);
                cs2[26] = (char) (cs2[2] ^ 0x1e);
                cs2[4] = (char) (cs2[6] ^ 0xd);
                cs2[1] = (char) (cs2[12] ^ 0x1f);
                cs2[28] = (char) (cs2[12] ^ 0x50);
                cs2[22] = (char) (cs2[15] ^ 0x1c);
                cs2[9] = (char) (cs2[17] ^ 0x52);
                cs2[14] = (char) (cs2[13] ^ 1);
                cs2[5] = (char) (cs2[15] ^ 0x1c);
                cs2[20] = (char) (cs2[23] ^ 0x16);
                cs2[19] = (char) (cs2[1] ^ 0x1d);
                cs2[24] = (char) (cs2[18] ^ 0);
                cs2[16] = (char) (cs2[26] ^ 0xc);
                cs2[0] = (char) (cs2[4] ^ 8);
                cs2[10] = (char) (cs2[8] ^ 0x45);
                cs2[11] = (char) (cs2[9] ^ 1);
                cs2[27] = (char) (cs2[9] ^ 1);
                cs2[7] = (char) (cs2[6] ^ 5);
                throw new NBNetServerException(errorCode, new String(cs2).intern()
                                                                       + serverResponse.errcode);
            }
        } else {
            // The protocol error message is built at run time with no response data attached.
            char[] cs1 = new char[18];
            cs1[17] = (char) (0xffffac9e ^ 0xffffacf2);
            cs1[7] = (char) (cs1[17] ^ 0x1f);
            cs1[10] = (char) (cs1[17] ^ 2);
            cs1[5] = (char) (cs1[7] ^ 1);
            cs1[15] = (char) (cs1[10] ^ 0xf);
            cs1[13] = (char) (cs1[10] ^ 0x4e);
            cs1[4] = (char) (cs1[5] ^ 0x52);
            cs1[12] = (char) (cs1[5] ^ 0x17);
            cs1[16] = (char) (cs1[5] ^ 0x1b);
            cs1[9] = (char) (cs1[5] ^ 0x1d);
            cs1[8] = (char) (cs1[16] ^ 0x19);
            cs1[2] = (char) (cs1[13] ^ 0x41);
            cs1[1] = (char) (cs1[15] ^ 4);
            cs1[6] = (char) (cs1[12] ^ 0);
            cs1[3] = (char) (cs1[6] ^ 1);
            cs1[14] = (char) (cs1[17] ^ 0xa);
            cs1[0] = (char) (cs1[3] ^ 0x16);
            cs1[11] = (char) (cs1[1] ^ 0x16);
            throw new NBNetProtocolException(new String(cs1).intern());
        }
    }

    /**
     * Returns a 20-char array derived entirely from seed, each slot computed from one filled
     * earlier, so the result depends only on the seed. Its only caller is the first log line in
     * transferData.
     */
    private static char[] transferLogChars(int seed) {
        char[] cs = new char[20];
        cs[1] = (char) (0x77b8 ^ seed);
        cs[15] = (char) (cs[1] ^ 0x16);
        cs[7] = (char) (cs[15] ^ 0x16);
        cs[12] = (char) (cs[1] ^ 0x1e);
        cs[14] = (char) (cs[12] ^ 0xd);
        cs[6] = (char) (cs[1] ^ 0x17);
        cs[2] = (char) (cs[15] ^ 5);
        cs[4] = (char) (cs[2] ^ 0x12);
        cs[5] = (char) (cs[7] ^ 0x14);
        cs[9] = (char) (cs[5] ^ 9);
        cs[13] = (char) (cs[12] ^ 3);
        cs[17] = (char) (cs[12] ^ 5);
        cs[18] = (char) (cs[15] ^ 8);
        cs[10] = (char) (cs[5] ^ 0x11);
        cs[19] = (char) (cs[1] ^ 0x17);
        cs[0] = (char) (cs[1] ^ 6);
        cs[11] = (char) (cs[0] ^ 0x1a);
        cs[3] = (char) (cs[15] ^ 0xa);
        cs[8] = (char) (cs[12] ^ 0x28);
        cs[16] = (char) (cs[14] ^ 0x27);
        return cs;
    }

    /**
     * Same scheme as transferLogChars, but producing 21 chars. Its only caller is the cancel check
     * in transferData, which throws the result as an NBNetCancelException message.
     */
    private static char[] cancelMessageChars(int seed) {
        char[] cs = new char[21];
        cs[1] = (char) (0xffffc886 ^ seed);
        cs[7] = (char) (cs[1] ^ 0xb);
        cs[10] = (char) (cs[7] ^ 5);
        cs[8] = (char) (cs[10] ^ 0x41);
        cs[17] = (char) (cs[8] ^ 0x45);
        cs[13] = (char) (cs[7] ^ 7);
        cs[19] = (char) (cs[13] ^ 6);
        cs[3] = (char) (cs[8] ^ 0x4e);
        cs[2] = (char) (cs[1] ^ 0x18);
        cs[6] = (char) (cs[10] ^ 0);
        cs[14] = (char) (cs[13] ^ 2);
        cs[20] = (char) (cs[19] ^ 1);
        cs[4] = (char) (cs[20] ^ 8);
        cs[16] = (char) (cs[14] ^ 2);
        cs[11] = (char) (cs[3] ^ 0x1d);
        cs[5] = (char) (cs[2] ^ 0x18);
        cs[15] = (char) (cs[1] ^ 1);
        cs[12] = (char) (cs[1] ^ 0x4f);
        cs[0] = (char) (cs[1] ^ 0xb);
        cs[9] = (char) (cs[5] ^ 7);
        cs[18] = (char) (cs[6] ^ 0xd);
        return cs;
    }

    /**
     * Produces a 70-char array from seed with the same slot-by-slot scheme. transferData uses it
     * as a String.format pattern that receives the cache path and the elapsed milliseconds.
     */
    private static char[] copyResultFormatChars(int seed) {
        char[] cs = new char[70];
        cs[37] = (char) (0xffffd43d ^ seed);
        cs[29] = (char) (cs[37] ^ 0x53);
        cs[16] = (char) (cs[37] ^ 0x12);
        cs[38] = (char) (cs[16] ^ 0x41);
        cs[8] = (char) (cs[16] ^ 0x11);
        cs[1] = (char) (cs[8] ^ 0x1f);
        cs[4] = (char) (cs[38] ^ 0x54);
        cs[36] = (char) (cs[1] ^ 0xe);
        cs[30] = (char) (cs[4] ^ 0x12);
        cs[42] = (char) (cs[8] ^ 0x1e);
        cs[41] = (char) (cs[16] ^ 4);
        cs[65] = (char) (cs[30] ^ 3);
        cs[52] = (char) (cs[36] ^ 0x44);
        cs[55] = (char) (cs[52] ^ 9);
        cs[43] = (char) (cs[30] ^ 0x46);
        cs[22] = (char) (cs[38] ^ 0x73);
        cs[66] = (char) (cs[22] ^ 0x69);
        cs[15] = (char) (cs[4] ^ 6);
        cs[64] = (char) (cs[29] ^ 0x4d);
        cs[11] = (char) (cs[64] ^ 0xb);
        cs[23] = (char) (cs[55] ^ 0x58);
        cs[9] = (char) (cs[8] ^ 0x15);
        cs[25] = (char) (cs[4] ^ 0x11);
        cs[14] = (char) (cs[29] ^ 0x54);
        cs[60] = (char) (cs[11] ^ 0x12);
        cs[28] = (char) (cs[30] ^ 0x48);
        cs[33] = (char) (cs[23] ^ 0x11);
        cs[31] = (char) (cs[43] ^ 0x49);
        cs[46] = (char) (cs[37] ^ 0x10);
        cs[58] = (char) (cs[29] ^ 0x4f);
        cs[7] = (char) (cs[64] ^ 0x32);
        cs[5] = (char) (cs[14] ^ 0x1b);
        cs[50] = (char) (cs[58] ^ 0x55);
        cs[62] = (char) (cs[52] ^ 0x51);
        cs[20] = (char) (cs[43] ^ 0x45);
        cs[69] = (char) (cs[30] ^ 2);
        cs[68] = (char) (cs[62] ^ 0x51);
        cs[57] = (char) (cs[64] ^ 0xe);
        cs[34] = (char) (cs[31] ^ 0x49);
        cs[59] = (char) (cs[11] ^ 0x15);
        cs[17] = (char) (cs[33] ^ 0xb);
        cs[48] = (char) (cs[57] ^ 6);
        cs[63] = (char) (cs[46] ^ 0xa);
        cs[45] = (char) (cs[43] ^ 0x41);
        cs[13] = (char) (cs[22] ^ 0x73);
        cs[67] = (char) (cs[64] ^ 0x4d);
        cs[54] = (char) (cs[42] ^ 0x4e);
        cs[24] = (char) (cs[68] ^ 0x57);
        cs[26] = (char) (cs[57] ^ 2);
        cs[53] = (char) (cs[16] ^ 0x12);
        cs[27] = (char) (cs[13] ^ 0x4d);
        cs[32] = (char) (cs[60] ^ 0x18);
        cs[12] = (char) (cs[63] ^ 0x53);
        cs[19] = (char) (cs[27] ^ 0xb);
        cs[61] = (char) (cs[68] ^ 0x7a);
        cs[21] = (char) (cs[45] ^ 0x13);
        cs[3] = (char) (cs[5] ^ 6);
        cs[35] = (char) (cs[41] ^ 0xd);
        cs[39] = (char) (cs[35] ^ 0xa);
        cs[0] = (char) (cs[12] ^ 0x57);
        cs[51] = (char) (cs[13] ^ 0);
        cs[40] = (char) (cs[62] ^ 0x11);
        cs[56] = (char) (cs[59] ^ 0x53);
        cs[2] = (char) (cs[41] ^ 0xb);
        cs[44] = (char) (cs[64] ^ 0xe);
        cs[47] = (char) (cs[59] ^ 0x1b);
        cs[18] = (char) (cs[69] ^ 0x17);
        cs[49] = (char) (cs[15] ^ 0x16);
        cs[10] = (char) (cs[37] ^ 1);
        cs[6] = (char) (cs[31] ^ 0x1b);
        return cs;
    }
}
