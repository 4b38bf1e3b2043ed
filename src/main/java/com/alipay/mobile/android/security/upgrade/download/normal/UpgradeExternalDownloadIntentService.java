/*
 * Receives intents on a background worker thread and either queues upgrade downloads through the
 * framework DownloadService or cancels them, depending on an action string carried in the intent.
 * onHandleIntent unpacks one request or a list of requests, then calls addDownload or cancel for
 * each one. Both share the static taskFutureMap, which is keyed by download URL. addDownload
 * consults the map to skip URLs already in progress, builds a target path that must stay inside
 * the download directory, and records the Future that DownloadService returns. cancel stops a
 * pending Future and drops its entry. Every intent key, action, log tag and log text is built at
 * run time from character arrays filled by XOR arithmetic.
 */
package com.alipay.mobile.android.security.upgrade.download.normal;

import android.app.IntentService;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.mobile.android.security.upgrade.R;
import com.alipay.mobile.android.security.upgrade.service.UpdatePackageManager;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.MicroApplicationContext;
import com.alipay.mobile.framework.service.common.DownloadService;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

/**
 * Each intent is handled one at a time on the IntentService worker thread, so calls to addDownload
 * and cancel from onHandleIntent never overlap. Only the dialog callback can call cancel from
 * outside that sequence.
 */
public class UpgradeExternalDownloadIntentService extends IntentService {
    public UpgradeExternalDownloadIntentService() {
        // The name comes from a static helper because no instance method can run before super()
        // returns. IntentService uses this name for its worker thread.
        super(buildServiceName());
    }

    private static final String TAG = "ExternalDownloadIntentService";
    /**
     * Reassigned by every addDownload call from a fresh framework lookup; no other code here reads
     * it.
     */
    private DownloadService downloadService;
    /**
     * Static, so the entries outlive a single service instance: IntentService stops itself once
     * its queue is empty, and a later instance, or a dialog click that arrives after the stop,
     * still sees the same futures. Only cancel removes entries. A task that finishes on its own
     * stays here until addDownload replaces it for the same URL. The concurrent map covers the
     * dialog callback, which runs outside the worker thread's sequence.
     */
    private static Map<String, Future<?>> taskFutureMap = new ConcurrentHashMap<String, Future<?>>();


    @Override
    public void onCreate() {
        super.onCreate();
    }


    /**
     * 下载信息
     *
     * @param downloadRequest
     */
    private void addDownload(UpgradeDownloadRequest downloadRequest) {
        // A null request or a request without a URL is dropped silently: nothing is logged,
        // broadcast or recorded.
        if (downloadRequest == null || downloadRequest.getDownloadUrl() == null) {
            return;
        }

        //下载url
        String downloadUrl = downloadRequest.getDownloadUrl();

        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        // Slot 19 is the only slot taken straight from a constant. Every later slot XORs a slot
        // already filled above it with a small constant, so moving these lines would read unfilled
        // zero chars and change the text.
        char[] messageChars = new char[25];
        messageChars[19] = (char) (0xffff95ae ^ 0xffff95ca);
        messageChars[7] = (char) (messageChars[19] ^ 8);
        messageChars[13] = (char) (messageChars[19] ^ 0xb);
        messageChars[14] = (char) (messageChars[7] ^ 0x1b);
        messageChars[4] = (char) (messageChars[19] ^ 0xb);
        messageChars[10] = (char) (messageChars[19] ^ 0);
        messageChars[18] = (char) (messageChars[13] ^ 0xe);
        messageChars[8] = (char) (messageChars[19] ^ 0xb);
        messageChars[9] = (char) (messageChars[4] ^ 0xe);
        messageChars[11] = (char) (messageChars[19] ^ 0x49);
        messageChars[5] = (char) (messageChars[10] ^ 0x13);
        messageChars[15] = (char) (messageChars[19] ^ 0xa);
        messageChars[6] = (char) (messageChars[10] ^ 0xa);
        messageChars[22] = (char) (messageChars[15] ^ 2);
        messageChars[16] = (char) (messageChars[14] ^ 0x1b);
        messageChars[23] = (char) (messageChars[6] ^ 0x53);
        messageChars[20] = (char) (messageChars[7] ^ 0x39);
        messageChars[0] = (char) (messageChars[15] ^ 0xf);
        messageChars[2] = (char) (messageChars[14] ^ 0x13);
        messageChars[12] = (char) (messageChars[23] ^ 0x59);
        messageChars[24] = (char) (messageChars[5] ^ 0x49);
        messageChars[17] = (char) (messageChars[15] ^ 1);
        messageChars[1] = (char) (messageChars[13] ^ 0xb);
        messageChars[21] = (char) (messageChars[18] ^ 0x13);
        messageChars[3] = (char) (messageChars[7] ^ 0x28);
        // The URL is appended after the fixed prefix, and the result is passed to the debug call
        // below.
        String message = new String(messageChars).intern().concat(String.valueOf(downloadUrl));
        // Filled the same way as the message, starting from slot 17. This tag is reused for the
        // second debug line further down.
        char[] tagChars = new char[29];
        tagChars[17] = (char) (0x60d0 ^ 0x60be);
        tagChars[6] = (char) (tagChars[17] ^ 0xf);
        tagChars[0] = (char) (tagChars[6] ^ 0x24);
        tagChars[15] = (char) (tagChars[6] ^ 5);
        tagChars[20] = (char) (tagChars[15] ^ 0xa);
        tagChars[22] = (char) (tagChars[15] ^ 0x37);
        tagChars[8] = (char) (tagChars[0] ^ 1);
        tagChars[26] = (char) (tagChars[20] ^ 7);
        tagChars[18] = (char) (tagChars[15] ^ 0x10);
        tagChars[13] = (char) (tagChars[15] ^ 0xb);
        tagChars[5] = (char) (tagChars[0] ^ 0x2b);
        tagChars[28] = (char) (tagChars[15] ^ 1);
        tagChars[3] = (char) (tagChars[8] ^ 0x21);
        tagChars[19] = (char) (tagChars[8] ^ 0x21);
        tagChars[24] = (char) (tagChars[17] ^ 0x1c);
        tagChars[10] = (char) (tagChars[22] ^ 0x24);
        tagChars[14] = (char) (tagChars[19] ^ 4);
        tagChars[12] = (char) (tagChars[8] ^ 0x28);
        tagChars[21] = (char) (tagChars[13] ^ 0x1b);
        tagChars[11] = (char) (tagChars[26] ^ 7);
        tagChars[27] = (char) (tagChars[14] ^ 2);
        tagChars[2] = (char) (tagChars[0] ^ 0x31);
        tagChars[25] = (char) (tagChars[27] ^ 0x15);
        tagChars[9] = (char) (tagChars[28] ^ 0xa);
        tagChars[4] = (char) (tagChars[14] ^ 0x13);
        tagChars[7] = (char) (tagChars[27] ^ 0xf);
        tagChars[23] = (char) (tagChars[2] ^ 0x11);
        tagChars[16] = (char) (tagChars[12] ^ 0x25);
        tagChars[1] = (char) (tagChars[14] ^ 0x19);
        String logTag = new String(tagChars).intern();
        traceLogger.debug(logTag, message);

        // 判断任务是否存在
        Future<?> future = taskFutureMap.get(downloadUrl);
        if (future != null && !future.isCancelled() && !future.isDone()) {
            return;
        }

        // 下载路径
        String fileName = downloadRequest.getFileName();
        // A one-character separator. It is used both to join the file name onto the directory and
        // to find the last path segment of the URL.
        char[] separatorChars = {(char) (0xffffaaea ^ 0xffffaac5)};
        String separator = new String(separatorChars).intern();
        char[] emptyChars = new char[0];
        String downloadFilePath;
        // A non-blank file name is placed after the separator. Otherwise the URL's tail from its
        // last separator onward, separator included, is used. If the URL contains no separator,
        // lastIndexOf returns -1 and substring(-1) throws StringIndexOutOfBoundsException. That
        // exception reaches the catch in onHandleIntent, which logs it and skips any remaining
        // requests.
        if (fileName != null && !(new String(emptyChars).intern().equals(fileName.trim()))) {
            downloadFilePath = separator.concat(String.valueOf(fileName));
        } else {
            downloadFilePath = downloadUrl.substring(downloadUrl.lastIndexOf(separator));
        }

        // 下载目录
        String localStorageDir = UpdatePackageManager.getInstance().getDownloadDir();
        // An empty directory, or one equal to the bare separator, counts as unusable. In that case
        // nothing is downloaded or recorded; instead a local broadcast carries the URL, the
        // request, the directory and one fixed extra so a receiver can react.
        if (TextUtils.isEmpty(localStorageDir) || (separator.equals(localStorageDir))) {
            // 任务异常，发送本地广播
            String broadcastAction = new String(decodeCharsN(-41 - 1579241326 ^ 0xf899ce95)).intern();
            Intent intent = new Intent(broadcastAction);
            // Slot 5 is the seed, and each other slot derives from a slot already set, as with the
            // message above. This key labels the URL extra.
            char[] urlKeyChars = new char[11];
            urlKeyChars[5] = (char) (0xfffff93f ^ 0xfffff950);
            urlKeyChars[3] = (char) (urlKeyChars[5] ^ 1);
            urlKeyChars[4] = (char) (urlKeyChars[5] ^ 3);
            urlKeyChars[2] = (char) (urlKeyChars[5] ^ 0x18);
            urlKeyChars[7] = (char) (urlKeyChars[2] ^ 0x13);
            urlKeyChars[1] = (char) (urlKeyChars[5] ^ 0);
            urlKeyChars[8] = (char) (urlKeyChars[5] ^ 0x3a);
            urlKeyChars[0] = (char) (urlKeyChars[2] ^ 0x13);
            urlKeyChars[6] = (char) (urlKeyChars[7] ^ 5);
            urlKeyChars[10] = (char) (urlKeyChars[6] ^ 0xd);
            urlKeyChars[9] = (char) (urlKeyChars[8] ^ 0x27);
            intent.putExtra(new String(urlKeyChars).intern(), downloadRequest.getDownloadUrl());
            // Fifteen-character key for the request extra, seeded at slot 12. The request itself
            // is put into the intent, so its class must be storable as an intent extra.
            char[] requestKeyChars = new char[15];
            requestKeyChars[12] = (char) (0x6b6b ^ 0x6b0e);
            requestKeyChars[3] = (char) (requestKeyChars[12] ^ 0xb);
            requestKeyChars[4] = (char) (requestKeyChars[3] ^ 2);
            requestKeyChars[14] = (char) (requestKeyChars[4] ^ 0x18);
            requestKeyChars[9] = (char) (requestKeyChars[4] ^ 9);
            requestKeyChars[0] = (char) (requestKeyChars[4] ^ 8);
            requestKeyChars[11] = (char) (requestKeyChars[0] ^ 0x11);
            requestKeyChars[7] = (char) (requestKeyChars[3] ^ 0xa);
            requestKeyChars[1] = (char) (requestKeyChars[9] ^ 0xa);
            requestKeyChars[10] = (char) (requestKeyChars[7] ^ 0x15);
            requestKeyChars[2] = (char) (requestKeyChars[9] ^ 0x12);
            requestKeyChars[5] = (char) (requestKeyChars[12] ^ 0xa);
            requestKeyChars[13] = (char) (requestKeyChars[14] ^ 7);
            requestKeyChars[6] = (char) (requestKeyChars[4] ^ 0xd);
            requestKeyChars[8] = (char) (requestKeyChars[2] ^ 0x25);
            intent.putExtra(new String(requestKeyChars).intern(), downloadRequest);
            // Eight-character key for the directory extra, seeded at slot 7.
            char[] dirKeyChars = new char[8];
            dirKeyChars[7] = (char) (0x3bcd ^ 0x3ba5);
            dirKeyChars[3] = (char) (dirKeyChars[7] ^ 0xd);
            dirKeyChars[0] = (char) (dirKeyChars[3] ^ 3);
            dirKeyChars[6] = (char) (dirKeyChars[7] ^ 0x1c);
            dirKeyChars[4] = (char) (dirKeyChars[3] ^ 0x35);
            dirKeyChars[1] = (char) (dirKeyChars[0] ^ 0xf);
            dirKeyChars[5] = (char) (dirKeyChars[1] ^ 8);
            dirKeyChars[2] = (char) (dirKeyChars[5] ^ 0xd);
            intent.putExtra(new String(dirKeyChars).intern(), localStorageDir);
            // A six-character key and a six-character value, built the same way and sent as a
            // fixed extra alongside the other three.
            char[] extraKeyChars = new char[6];
            extraKeyChars[2] = (char) (0x2afa ^ 0x2a9b);
            extraKeyChars[4] = (char) (extraKeyChars[2] ^ 0x14);
            extraKeyChars[0] = (char) (extraKeyChars[2] ^ 0x12);
            extraKeyChars[1] = (char) (extraKeyChars[4] ^ 1);
            extraKeyChars[3] = (char) (extraKeyChars[1] ^ 0);
            extraKeyChars[5] = (char) (extraKeyChars[3] ^ 7);
            String extraKey = new String(extraKeyChars).intern();
            char[] extraValueChars = new char[6];
            extraValueChars[0] = (char) (0xfffff264 ^ 0xfffff207);
            extraValueChars[1] = (char) (extraValueChars[0] ^ 2);
            extraValueChars[4] = (char) (extraValueChars[1] ^ 4);
            extraValueChars[3] = (char) (extraValueChars[4] ^ 6);
            extraValueChars[2] = (char) (extraValueChars[1] ^ 0xf);
            extraValueChars[5] = (char) (extraValueChars[2] ^ 2);
            intent.putExtra(extraKey, new String(extraValueChars).intern());
            // LocalBroadcastManager delivers only to receivers registered with it inside this app
            // process. The method returns straight after, leaving taskFutureMap untouched.
            LocalBroadcastManager.getInstance(LauncherApplicationAgent.getInstance().getApplicationContext()).sendBroadcast(intent);
            return;
        }

        // 目标路径
        String downloadTargetPath = localStorageDir + downloadFilePath;
        // Rejects any target whose canonical form leaves the download directory. The rejection is
        // silent: no broadcast and no map entry.
        if (!isInsideDir(localStorageDir, downloadTargetPath)) {
            return;
        }
        // The callback is created before the framework lookups. If any lookup below fails, the
        // callback is discarded without onAddDownload ever being called on it.
        final UpgradeExternalDownloadCallback downloadCallback = new UpgradeExternalDownloadCallback(downloadRequest, downloadTargetPath);

        // Five-character prefix for the second debug line. Casting to char keeps only the low 16
        // bits of each XOR, including the one with the 0xffffb111 constant.
        char[] prefixChars = new char[5];
        prefixChars[2] = (char) (0x4e5d ^ 0x56);
        prefixChars[1] = (char) (prefixChars[2] ^ 0x17c0);
        prefixChars[0] = (char) (prefixChars[1] ^ 0x6cb);
        prefixChars[4] = (char) (prefixChars[2] ^ 0xffffb111);
        prefixChars[3] = (char) (prefixChars[4] ^ 0x7067);
        LoggerFactory.getTraceLogger().debug(logTag, new String(prefixChars).intern().concat(String.valueOf(downloadUrl)));

        // 执行下载任务
        LauncherApplicationAgent agent = LauncherApplicationAgent.getInstance();
        // The next three checks each end the call silently when a framework piece is missing, so a
        // request can vanish without a broadcast.
        if (agent == null) {
            return;
        }
        MicroApplicationContext microApplicationContext = agent.getMicroApplicationContext();
        if (microApplicationContext == null) {
            return;
        }
        downloadService = (DownloadService) microApplicationContext.findServiceByInterface(DownloadService.class.getName());
        if (downloadService == null) {
            return;
        }

        // DownloadService receives the URL, the checked target path and the callback; the third
        // argument is passed as null.
        Future<?> downloadTask = downloadService.addDownload(downloadUrl, downloadTargetPath, null, downloadCallback);
        if (downloadTask != null) {
            // 通知任务被添加
            downloadCallback.onAddDownload();
            taskFutureMap.put(downloadUrl, downloadTask);
        }
    }


    /**
     * Canonical paths resolve dot segments and symbolic links before comparing. The separator
     * appended to the base stops a sibling such as /data/dl2/x from passing for base /data/dl.
     * Example: base /data/dl with target /data/dl/../x canonicalizes to /data/x, which fails the
     * prefix test. A target equal to the base itself also fails, because it lacks the trailing
     * separator. An IOException during resolution counts as outside.
     */
    private static boolean isInsideDir(String baseDir, String path) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Builds a 29-character name from the seed in slot 24. Each following slot XORs a slot filled
     * earlier with a small constant, so the order of these assignments matters.
     */
    private static String buildServiceName() {
        char[] nameChars = new char[29];
        nameChars[24] = (char) (0xffffe0d7 ^ 0xffffe0a5);
        nameChars[20] = (char) (nameChars[24] ^ 0x1c);
        nameChars[18] = (char) (nameChars[20] ^ 0x1a);
        nameChars[13] = (char) (nameChars[20] ^ 1);
        nameChars[2] = (char) (nameChars[24] ^ 6);
        nameChars[23] = (char) (nameChars[13] ^ 0xa);
        nameChars[4] = (char) (nameChars[2] ^ 6);
        nameChars[7] = (char) (nameChars[2] ^ 0x18);
        nameChars[11] = (char) (nameChars[24] ^ 0x1c);
        nameChars[14] = (char) (nameChars[13] ^ 0xe);
        nameChars[22] = (char) (nameChars[24] ^ 0x21);
        nameChars[19] = (char) (nameChars[2] ^ 0x11);
        nameChars[15] = (char) (nameChars[23] ^ 1);
        nameChars[9] = (char) (nameChars[18] ^ 0x1b);
        nameChars[17] = (char) (nameChars[4] ^ 0x1c);
        nameChars[5] = (char) (nameChars[20] ^ 0);
        nameChars[12] = (char) (nameChars[4] ^ 0x1e);
        nameChars[3] = (char) (nameChars[20] ^ 0xb);
        nameChars[21] = (char) (nameChars[19] ^ 0x11);
        nameChars[1] = (char) (nameChars[11] ^ 0x16);
        nameChars[0] = (char) (nameChars[24] ^ 0x37);
        nameChars[8] = (char) (nameChars[3] ^ 0x21);
        nameChars[10] = (char) (nameChars[11] ^ 0x19);
        nameChars[28] = (char) (nameChars[20] ^ 0xb);
        nameChars[16] = (char) (nameChars[24] ^ 0x3b);
        nameChars[25] = (char) (nameChars[23] ^ 0x13);
        nameChars[6] = (char) (nameChars[22] ^ 0x32);
        nameChars[27] = (char) (nameChars[16] ^ 0x2a);
        nameChars[26] = (char) (nameChars[5] ^ 7);
        return new String(nameChars).intern();
    }

    /**
     * 取消下载
     *
     * @param url
     */
    private void cancel(String url) {
        if (url != null) {
            Future<?> future = taskFutureMap.get(url);
            if (future != null && !future.isDone()) {
                future.cancel(false);
                taskFutureMap.remove(url);
            }
        }
    }

    /**
     * Runs once per intent on the worker thread. Every exception raised in the body is caught and
     * logged, so one bad intent does not affect later ones.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // The log tag is built before the null check so it is ready for the catch block.
        String tag = new String(decodeCharsJ((0x4f894422 ^ 0x7c54e9a) - 27)).intern();
        if (intent == null) {
            return;
        }
        try {
            // The action string selects between queueing and cancelling. An action matching
            // neither constant does nothing beyond logging.
            String acLocal = intent.getStringExtra(new String(decodeCharsC(1456292017 - 585204346 - 16)).intern());
            final boolean multiTaskFlag = intent.getBooleanExtra(new String(decodeCharsM(717114391 + 992718947 - 8)).intern(), false);
            // The single request and the request list share one key; the boolean flag decides
            // which getter reads it.
            String key = new String(decodeCharsO(-72 - 1533048539 ^ 0xa466601e)).intern();
            ArrayList<UpgradeDownloadRequest> downloadRequestList = null;
            // With the flag off, a missing extra still yields a one-element list holding null.
            // addDownload ignores that null, and the cancel path turns it into a null dialog
            // title.
            if (multiTaskFlag) {
                downloadRequestList = intent.getParcelableArrayListExtra(key);
            } else {
                UpgradeDownloadRequest downloadRequest = intent.getParcelableExtra(key);
                downloadRequestList = new ArrayList<UpgradeDownloadRequest>();
                downloadRequestList.add(downloadRequest);
            }
            LoggerFactory.getTraceLogger().info(tag, new StringBuilder(new String(decodeCharsF(211660960 + 832304251 + 75)).intern())
                    .append(multiTaskFlag)
                    .append(new String(decodeCharsL(1490751590 + 413893262 - 46)).intern())
                    .append(downloadRequestList.size()).toString());
            // An empty list ends handling without any action.
            if (downloadRequestList == null || downloadRequestList.size() <= 0) {
                return;
            }

            for (UpgradeDownloadRequest downloadRequest : downloadRequestList) {
                // The action is compared on every iteration, but it comes from the intent, so all
                // requests in one intent take the same branch.
                if (new String(decodeCharsG(191647970 + 673547673 + 47)).intern().equals(acLocal)) {
                    addDownload(downloadRequest);
                } else {
                    // The confirm flag and the URL are read from the intent, not from the request.
                    // With a list of N requests the cancel branch therefore acts N times on the
                    // same URL, and each request supplies only a dialog title.
                    boolean confirmBeforeCancel = new String(decodeCharsH(1658689902 - 338507794 + 5)).intern()
                            .equals(intent.getStringExtra(new String(decodeCharsP((0x2530e53c ^ 0x1aa96a77) - 16)).intern()));
                    final String downloadUrl = intent.getStringExtra(new String(decodeCharsB(781683505 + 1012845337 - 66)).intern());
                    if (downloadUrl != null) {
                        LoggerFactory.getTraceLogger().debug(tag, new StringBuilder(new String(decodeCharsI(-30 - 920231824 ^ 0xb9f24e9a)).intern())
                                .append(acLocal)
                                .append(new String(decodeCharsE(484423521 - -1249365149 + 39)).intern())
                                .append(confirmBeforeCancel)
                                .append(new String(decodeCharsA((0x43da41b4 ^ 0xe226770) + 115)).intern())
                                .append(downloadUrl).toString());
                        // Only the cancel action reaches the code below; any other action passes
                        // through after the debug line.
                        if (new String(decodeCharsK(606489987 + 98939632 - 118)).intern().equals(acLocal)) {
                            // Without confirmation the task is cancelled at once, through the same
                            // cancel used by the dialog.
                            if (!confirmBeforeCancel) {
                                cancel(downloadUrl);
                            } else {
                                // 任务仍在进行时，先弹窗确认再取消
                                Future<?> future = taskFutureMap.get(downloadUrl);
                                // The dialog appears only while a matching task is still pending;
                                // otherwise the intent has no effect.
                                if (future != null && !future.isDone()) {
                                    // The Alert arguments are the title, the quit message, the yes
                                    // label with its listener, and the no label with a null
                                    // listener, so choosing no only closes the dialog. The click
                                    // can arrive after this method has returned; it then works on
                                    // the static map through the captured final URL.
                                    LauncherApplicationAgent.getInstance().getMicroApplicationContext().Alert(downloadRequest != null ? downloadRequest.getTitle() : null, getResources().getString(R.string.openplatform_exdownloadservice_quit), getResources().getString(R.string.openplatform_exdownloadservice_yes), new DialogInterface.OnClickListener() {
                                        @Override
                                        @SensorsDataInstrumented
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // Cancels first, then passes the click to the
                                            // analytics helper.
                                            cancel(downloadUrl);
                                            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                                        }
                                    }, getResources().getString(R.string.openplatform_exdownloadservice_no), null);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Only the exception message is logged. An exception thrown inside the loop also
            // abandons the requests that follow.
            LoggerFactory.getTraceLogger().debug(tag, new StringBuilder(new String(decodeCharsD((0x5065292b ^ 0x5bba21ff) - 122)).intern())
                    .append(e.getMessage()).toString());
        }

    }

    /**
     * Each decodeChars helper fills a fixed-length array from its integer argument: one slot gets
     * a constant XOR the argument, truncated to char, and each other slot XORs an already filled
     * slot with a small constant. This one returns 13 chars seeded at slot 12 and supplies a
     * segment of the cancel debug line.
     */
    private static char[] decodeCharsA(int num) {
        char[] chars = new char[13];
        chars[12] = (char) (0x270d ^ num);
        chars[3] = (char) (chars[12] ^ 0x4d);
        chars[2] = (char) (chars[3] ^ 0x18);
        chars[0] = (char) (chars[12] ^ 0x16);
        chars[5] = (char) (chars[12] ^ 0x56);
        chars[9] = (char) (chars[12] ^ 0x4f);
        chars[4] = (char) (chars[9] ^ 0x1b);
        chars[8] = (char) (chars[9] ^ 0x11);
        chars[6] = (char) (chars[3] ^ 0x18);
        chars[11] = (char) (chars[8] ^ 8);
        chars[7] = (char) (chars[6] ^ 0xe);
        chars[1] = (char) (chars[0] ^ 0x48);
        chars[10] = (char) (chars[0] ^ 0x5e);
        return chars;
    }

    /**
     * Returns 11 chars seeded at slot 8. The result is the key under which onHandleIntent reads
     * the URL to cancel.
     */
    private static char[] decodeCharsB(int num) {
        char[] chars = new char[11];
        chars[8] = (char) (0x565d ^ num);
        chars[6] = (char) (chars[8] ^ 0x34);
        chars[0] = (char) (chars[6] ^ 5);
        chars[2] = (char) (chars[6] ^ 0x16);
        chars[4] = (char) (chars[8] ^ 0x39);
        chars[5] = (char) (chars[2] ^ 0x18);
        chars[10] = (char) (chars[2] ^ 0x1b);
        chars[7] = (char) (chars[6] ^ 5);
        chars[3] = (char) (chars[6] ^ 0xf);
        chars[9] = (char) (chars[7] ^ 0x16);
        chars[1] = (char) (chars[6] ^ 0xe);
        return chars;
    }

    /**
     * Returns 7 chars seeded at slot 2. The result is the key for the action string extra.
     */
    private static char[] decodeCharsC(int num) {
        char[] chars = new char[7];
        chars[2] = (char) (0xffffbe4a ^ num);
        chars[4] = (char) (chars[2] ^ 0xc);
        chars[0] = (char) (chars[4] ^ 2);
        chars[6] = (char) (chars[0] ^ 7);
        chars[5] = (char) (chars[0] ^ 0xd);
        chars[1] = (char) (chars[5] ^ 1);
        chars[3] = (char) (chars[1] ^ 2);
        return chars;
    }

    /**
     * Returns 14 chars seeded at slot 11. Slots 9 and 11 are equal, as are slots 1 and 4 and slots
     * 6 and 13, because each pair is joined by XOR with 0. The result is the prefix of the
     * exception log line.
     */
    private static char[] decodeCharsD(int num) {
        char[] chars = new char[14];
        chars[11] = (char) (0x828 ^ num);
        chars[7] = (char) (chars[11] ^ 0x17);
        chars[4] = (char) (chars[11] ^ 0x1c);
        chars[9] = (char) (chars[11] ^ 0);
        chars[10] = (char) (chars[4] ^ 1);
        chars[13] = (char) (chars[9] ^ 0x52);
        chars[1] = (char) (chars[4] ^ 0);
        chars[5] = (char) (chars[11] ^ 6);
        chars[8] = (char) (chars[5] ^ 6);
        chars[0] = (char) (chars[8] ^ 0x1b);
        chars[12] = (char) (chars[10] ^ 0x55);
        chars[3] = (char) (chars[4] ^ 0xb);
        chars[2] = (char) (chars[1] ^ 0x1a);
        chars[6] = (char) (chars[13] ^ 0);
        return chars;
    }

    /**
     * Returns 15 chars seeded at slot 2. The result is the segment placed before the confirm flag
     * in the cancel debug line.
     */
    private static char[] decodeCharsE(int num) {
        char[] chars = new char[15];
        chars[2] = (char) (0xffff844a ^ num);
        chars[12] = (char) (chars[2] ^ 0xa);
        chars[14] = (char) (chars[12] ^ 0x5f);
        chars[7] = (char) (chars[14] ^ 0x57);
        chars[13] = (char) (chars[14] ^ 0x56);
        chars[11] = (char) (chars[14] ^ 0x59);
        chars[5] = (char) (chars[11] ^ 0xa);
        chars[4] = (char) (chars[7] ^ 0xb);
        chars[3] = (char) (chars[14] ^ 0x57);
        chars[10] = (char) (chars[13] ^ 2);
        chars[1] = (char) (chars[14] ^ 0x59);
        chars[0] = (char) (chars[14] ^ 0x16);
        chars[9] = (char) (chars[1] ^ 2);
        chars[6] = (char) (chars[2] ^ 0x1d);
        chars[8] = (char) (chars[7] ^ 0x2e);
        return chars;
    }

    /**
     * Returns 19 chars seeded at slot 0. Slots 4 and 15 are equal. The result is the prefix of the
     * info line that reports the multi-task flag.
     */
    private static char[] decodeCharsF(int num) {
        char[] chars = new char[19];
        chars[0] = (char) (0xffffa50f ^ num);
        chars[9] = (char) (chars[0] ^ 0x19);
        chars[5] = (char) (chars[9] ^ 0x14);
        chars[2] = (char) (chars[0] ^ 0x3c);
        chars[1] = (char) (chars[5] ^ 0x17);
        chars[4] = (char) (chars[2] ^ 0x30);
        chars[16] = (char) (chars[9] ^ 2);
        chars[18] = (char) (chars[5] ^ 0x5a);
        chars[17] = (char) (chars[0] ^ 0x54);
        chars[12] = (char) (chars[5] ^ 1);
        chars[11] = (char) (chars[12] ^ 0x26);
        chars[8] = (char) (chars[0] ^ 0x28);
        chars[13] = (char) (chars[2] ^ 0x3b);
        chars[10] = (char) (chars[5] ^ 0x14);
        chars[3] = (char) (chars[12] ^ 0x16);
        chars[15] = (char) (chars[4] ^ 0);
        chars[6] = (char) (chars[12] ^ 0x2c);
        chars[7] = (char) (chars[9] ^ 0x1e);
        chars[14] = (char) (chars[1] ^ 7);
        return chars;
    }

    /**
     * Returns 3 chars; slots 1 and 2 are equal and slot 0 differs from them by XOR 5. Equality
     * with this string selects the queueing branch.
     */
    private static char[] decodeCharsG(int num) {
        char[] chars = new char[3];
        chars[1] = (char) (0xffffd6ce ^ num);
        chars[2] = (char) (chars[1] ^ 0);
        chars[0] = (char) (chars[2] ^ 5);
        return chars;
    }

    /**
     * Returns 4 chars seeded at slot 3. Equality with this string sets confirmBeforeCancel.
     */
    private static char[] decodeCharsH(int num) {
        char[] chars = new char[4];
        chars[3] = (char) (0x6104 ^ num);
        chars[1] = (char) (chars[3] ^ 0x17);
        chars[0] = (char) (chars[1] ^ 6);
        chars[2] = (char) (chars[3] ^ 0x10);
        return chars;
    }

    /**
     * Returns 8 chars seeded at slot 1. The result is the prefix of the cancel debug line, placed
     * before the action.
     */
    private static char[] decodeCharsI(int num) {
        char[] chars = new char[8];
        chars[1] = (char) (0x2ea7 ^ num);
        chars[0] = (char) (chars[1] ^ 0xc);
        chars[6] = (char) (chars[1] ^ 0xb);
        chars[2] = (char) (chars[0] ^ 0xe);
        chars[3] = (char) (chars[1] ^ 2);
        chars[7] = (char) (chars[1] ^ 0x55);
        chars[4] = (char) (chars[0] ^ 2);
        chars[5] = (char) (chars[0] ^ 0xd);
        return chars;
    }

    /**
     * Returns 29 chars seeded at slot 17. Slots 5, 11, 17 and 20 are equal, as are slots 23 and
     * 28. The result is the tag for every log line in onHandleIntent.
     */
    private static char[] decodeCharsJ(int num) {
        char[] chars = new char[29];
        chars[17] = (char) (0xaf3 ^ num);
        chars[15] = (char) (chars[17] ^ 0xa);
        chars[4] = (char) (chars[17] ^ 0x1c);
        chars[7] = (char) (chars[17] ^ 2);
        chars[11] = (char) (chars[17] ^ 0);
        chars[28] = (char) (chars[4] ^ 0x17);
        chars[23] = (char) (chars[4] ^ 0x17);
        chars[10] = (char) (chars[15] ^ 0x13);
        chars[27] = (char) (chars[4] ^ 0x11);
        chars[2] = (char) (chars[7] ^ 0x18);
        chars[19] = (char) (chars[15] ^ 1);
        chars[24] = (char) (chars[23] ^ 0x17);
        chars[14] = (char) (chars[7] ^ 0xd);
        chars[8] = (char) (chars[27] ^ 0x27);
        chars[12] = (char) (chars[8] ^ 0x28);
        chars[22] = (char) (chars[10] ^ 0x24);
        chars[9] = (char) (chars[11] ^ 1);
        chars[5] = (char) (chars[17] ^ 0);
        chars[1] = (char) (chars[7] ^ 0x14);
        chars[16] = (char) (chars[19] ^ 0x2c);
        chars[20] = (char) (chars[17] ^ 0);
        chars[21] = (char) (chars[22] ^ 0x27);
        chars[13] = (char) (chars[16] ^ 0x26);
        chars[18] = (char) (chars[16] ^ 0x3d);
        chars[26] = (char) (chars[23] ^ 0xc);
        chars[3] = (char) (chars[13] ^ 0xa);
        chars[0] = (char) (chars[11] ^ 0x2b);
        chars[25] = (char) (chars[0] ^ 0x33);
        chars[6] = (char) (chars[21] ^ 0x15);
        return chars;
    }

    /**
     * Returns 6 chars seeded at slot 1; slots 0 and 3 are equal. Equality with this string selects
     * the cancel branch.
     */
    private static char[] decodeCharsK(int num) {
        char[] chars = new char[6];
        chars[1] = (char) (0xffffff9c ^ num);
        chars[0] = (char) (chars[1] ^ 2);
        chars[3] = (char) (chars[0] ^ 0);
        chars[4] = (char) (chars[3] ^ 6);
        chars[5] = (char) (chars[0] ^ 0xf);
        chars[2] = (char) (chars[0] ^ 0xd);
        return chars;
    }

    /**
     * Returns 20 chars seeded at slot 17; slots 6 and 17 are equal. The result is the segment
     * placed before the request count in the info line.
     */
    private static char[] decodeCharsL(int num) {
        char[] chars = new char[20];
        chars[17] = (char) (0xffff92a3 ^ num);
        chars[19] = (char) (chars[17] ^ 0x5b);
        chars[2] = (char) (chars[17] ^ 0x17);
        chars[4] = (char) (chars[17] ^ 0x14);
        chars[9] = (char) (chars[4] ^ 0x3d);
        chars[5] = (char) (chars[9] ^ 0x39);
        chars[0] = (char) (chars[2] ^ 0x52);
        chars[12] = (char) (chars[0] ^ 0x54);
        chars[16] = (char) (chars[0] ^ 0x5a);
        chars[14] = (char) (chars[19] ^ 0x4d);
        chars[15] = (char) (chars[5] ^ 0x1c);
        chars[13] = (char) (chars[0] ^ 0xe);
        chars[7] = (char) (chars[0] ^ 0x53);
        chars[11] = (char) (chars[12] ^ 7);
        chars[6] = (char) (chars[17] ^ 0);
        chars[1] = (char) (chars[5] ^ 0x4e);
        chars[18] = (char) (chars[13] ^ 0x13);
        chars[10] = (char) (chars[2] ^ 0x1b);
        chars[3] = (char) (chars[2] ^ 0x17);
        chars[8] = (char) (chars[2] ^ 6);
        return chars;
    }

    /**
     * Returns 17 chars seeded at slot 7. The result is the key for the boolean that picks list or
     * single reading.
     */
    private static char[] decodeCharsM(int num) {
        char[] chars = new char[17];
        chars[7] = (char) (0xfffffc1c ^ num);
        chars[1] = (char) (chars[7] ^ 0x1d);
        chars[16] = (char) (chars[7] ^ 0x1c);
        chars[4] = (char) (chars[7] ^ 0xb);
        chars[10] = (char) (chars[16] ^ 2);
        chars[6] = (char) (chars[7] ^ 0x27);
        chars[14] = (char) (chars[16] ^ 6);
        chars[2] = (char) (chars[10] ^ 0x25);
        chars[5] = (char) (chars[1] ^ 0x17);
        chars[3] = (char) (chars[14] ^ 7);
        chars[13] = (char) (chars[7] ^ 0);
        chars[0] = (char) (chars[7] ^ 7);
        chars[11] = (char) (chars[16] ^ 0x31);
        chars[9] = (char) (chars[10] ^ 0);
        chars[12] = (char) (chars[13] ^ 0xb);
        chars[8] = (char) (chars[4] ^ 0x24);
        chars[15] = (char) (chars[16] ^ 0x17);
        return chars;
    }

    /**
     * Returns 44 chars seeded at slot 8; slots 3 and 18 are equal. This is the only instance
     * method among the decodeChars helpers, though it reads no instance state. The result is the
     * broadcast action for an unusable download directory.
     */
    private char[] decodeCharsN(int num) {
        char[] chars = new char[44];
        chars[8] = (char) (0x7e9d ^ num);
        chars[27] = (char) (chars[8] ^ 0x2d);
        chars[28] = (char) (chars[8] ^ 0x2e);
        chars[13] = (char) (chars[27] ^ 0x28);
        chars[39] = (char) (chars[28] ^ 6);
        chars[16] = (char) (chars[8] ^ 8);
        chars[15] = (char) (chars[13] ^ 0xb);
        chars[42] = (char) (chars[8] ^ 0x24);
        chars[37] = (char) (chars[13] ^ 0x3b);
        chars[1] = (char) (chars[16] ^ 6);
        chars[6] = (char) (chars[15] ^ 6);
        chars[41] = (char) (chars[8] ^ 0x35);
        chars[12] = (char) (chars[13] ^ 0xa);
        chars[22] = (char) (chars[15] ^ 0x30);
        chars[3] = (char) (chars[8] ^ 0x4f);
        chars[23] = (char) (chars[39] ^ 0xd);
        chars[5] = (char) (chars[41] ^ 0x38);
        chars[30] = (char) (chars[1] ^ 0x2b);
        chars[25] = (char) (chars[15] ^ 0x38);
        chars[10] = (char) (chars[1] ^ 0x41);
        chars[11] = (char) (chars[13] ^ 5);
        chars[33] = (char) (chars[30] ^ 0x12);
        chars[21] = (char) (chars[8] ^ 0x35);
        chars[20] = (char) (chars[21] ^ 0xc);
        chars[29] = (char) (chars[25] ^ 0x16);
        chars[31] = (char) (chars[21] ^ 0xb);
        chars[36] = (char) (chars[5] ^ 0x38);
        chars[0] = (char) (chars[25] ^ 0x34);
        chars[24] = (char) (chars[1] ^ 0x20);
        chars[40] = (char) (chars[22] ^ 0x13);
        chars[35] = (char) (chars[30] ^ 0xa);
        chars[18] = (char) (chars[3] ^ 0);
        chars[9] = (char) (chars[13] ^ 0x1d);
        chars[2] = (char) (chars[30] ^ 0x29);
        chars[43] = (char) (chars[37] ^ 0xd);
        chars[32] = (char) (chars[36] ^ 0x11);
        chars[4] = (char) (chars[21] ^ 0x35);
        chars[19] = (char) (chars[20] ^ 0x1d);
        chars[7] = (char) (chars[37] ^ 0x2f);
        chars[38] = (char) (chars[31] ^ 0x19);
        chars[14] = (char) (chars[9] ^ 0xb);
        chars[26] = (char) (chars[40] ^ 2);
        chars[34] = (char) (chars[27] ^ 9);
        chars[17] = (char) (chars[42] ^ 0x21);
        return chars;
    }

    /**
     * Returns 7 chars seeded at slot 6; slots 1 and 4 are equal. The result is the key shared by
     * the single request extra and the request list extra.
     */
    private static char[] decodeCharsO(int num) {
        char[] chars = new char[7];
        chars[6] = (char) (0xffffe8b7 ^ num);
        chars[1] = (char) (chars[6] ^ 0x11);
        chars[3] = (char) (chars[1] ^ 0x10);
        chars[5] = (char) (chars[3] ^ 6);
        chars[0] = (char) (chars[1] ^ 0x17);
        chars[2] = (char) (chars[6] ^ 5);
        chars[4] = (char) (chars[1] ^ 0);
        return chars;
    }

    /**
     * Returns 21 chars seeded at slot 12; slots 7 and 15 are equal. The result is the key whose
     * string value decides whether a cancel waits for a dialog.
     */
    private static char[] decodeCharsP(int num) {
        char[] chars = new char[21];
        chars[12] = (char) (0xffff8f5a ^ num);
        chars[14] = (char) (chars[12] ^ 0x22);
        chars[5] = (char) (chars[12] ^ 0xd);
        chars[18] = (char) (chars[12] ^ 8);
        chars[4] = (char) (chars[12] ^ 4);
        chars[0] = (char) (chars[4] ^ 6);
        chars[15] = (char) (chars[4] ^ 0xa);
        chars[7] = (char) (chars[15] ^ 0);
        chars[2] = (char) (chars[12] ^ 0xf);
        chars[3] = (char) (chars[2] ^ 0xd);
        chars[11] = (char) (chars[3] ^ 0xc);
        chars[13] = (char) (chars[15] ^ 0xb);
        chars[20] = (char) (chars[18] ^ 4);
        chars[19] = (char) (chars[4] ^ 0x17);
        chars[10] = (char) (chars[7] ^ 3);
        chars[1] = (char) (chars[0] ^ 2);
        chars[8] = (char) (chars[3] ^ 0x14);
        chars[16] = (char) (chars[0] ^ 0xd);
        chars[6] = (char) (chars[13] ^ 0x20);
        chars[9] = (char) (chars[3] ^ 0xd);
        chars[17] = (char) (chars[18] ^ 0xf);
        return chars;
    }

}
