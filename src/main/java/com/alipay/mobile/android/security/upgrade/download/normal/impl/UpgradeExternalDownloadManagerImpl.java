/*
 * Hands external upgrade downloads to UpgradeExternalDownloadIntentService by sending it intents
 * through the launcher's application context. addDownload checks the URL and logs the request. It
 * registers the caller's callback with UpgradeExternalDownloadStatusReceiver under that URL, then
 * sends an auto-install request at once or holds a non-auto-install request in a static batch list
 * that a Timer task sends 500 ms after the first request of the batch. cancel sends a separate
 * intent carrying only the URL, and isDownloading asks the status receiver. The batch list and the
 * timer are used both by the caller's thread and by the Timer's thread, and onDestroy clears both.
 */
package com.alipay.mobile.android.security.upgrade.download.normal.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alipay.mobile.android.security.upgrade.R;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeDownloadCallback;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeDownloadRequest;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeExternalDownloadIntentService;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeExternalDownloadManager;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeExternalDownloadStatusReceiver;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.alipay.mobile.framework.BundleContext;
import com.alipay.mobile.framework.LauncherApplicationAgent;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Manager whose only state is the pending batch of non-auto-install requests and the timer that
 * sends it.
 */
public class UpgradeExternalDownloadManagerImpl extends UpgradeExternalDownloadManager {
    private static final String LOG_TAG = "ExternalDownloadManagerImpl";
    /**
     * Requests waiting for the timer to send them. The list is static, so every instance adds to
     * and sends the same batch. It is empty when no send is scheduled and non-empty while one is
     * pending, because addDownload schedules a task only when it finds the list empty and the task
     * clears the list after starting the service.
     */
    private static ArrayList<UpgradeDownloadRequest> downloadRequestList = new ArrayList<>();
    /**
     * Created on the first batch and reused for later ones; null again after onDestroy. Its tasks
     * run on the Timer's own background thread, not on addDownload's caller.
     */
    private Timer timer;

    public UpgradeExternalDownloadManagerImpl() {
    }

    /**
     * Nothing to set up here: the timer is created the first time addDownload needs it.
     */
    @Override
    protected void onCreate(Bundle extras) {
    }

    /**
     * Ends the batching cycle so that nothing queued by this manager is sent after it is
     * destroyed.
     */
    @Override
    protected void onDestroy(Bundle extras) {
        // Drops every request not yet sent. Because the list is static, this also empties the
        // batch seen by any other instance.
        downloadRequestList.clear();
        // Timer.cancel discards the scheduled send and stops the Timer's thread. A cancelled Timer
        // throws if asked to schedule again, so the field is set to null and addDownload builds a
        // new one on its next batch.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * A null request is ignored without calling the callback. A blank URL fails at once through
     * callback.onFailed. Any other URL leads to a service start: immediately for auto-install
     * requests, or after up to 500 ms as part of a batch otherwise.
     */
    @Override
    public void addDownload(final UpgradeDownloadRequest request, UpgradeDownloadCallback callback) {
        if (request != null) {
            // Builds the log tag one character at a time. Each entry is XORed from a literal or
            // from an entry set on an earlier line, so these assignments only work in this order;
            // moving a line before the one that fills its source entry would read a zero char.
            char[] tagChars = new char[27];
            tagChars[4] = (char) (0x6046 ^ 0x6034);
            tagChars[18] = (char) (tagChars[4] ^ 0x1c);
            tagChars[21] = (char) (tagChars[4] ^ 0x17);
            tagChars[1] = (char) (tagChars[21] ^ 0x1d);
            tagChars[8] = (char) (tagChars[18] ^ 0x2a);
            tagChars[13] = (char) (tagChars[4] ^ 0x1d);
            tagChars[25] = (char) (tagChars[21] ^ 0x15);
            tagChars[16] = (char) (tagChars[25] ^ 0x3d);
            tagChars[23] = (char) (tagChars[16] ^ 4);
            tagChars[22] = (char) (tagChars[13] ^ 0x1d);
            tagChars[10] = (char) (tagChars[16] ^ 0x3a);
            tagChars[2] = (char) (tagChars[22] ^ 6);
            tagChars[19] = (char) (tagChars[8] ^ 0x25);
            tagChars[17] = (char) (tagChars[10] ^ 0x16);
            tagChars[12] = (char) (tagChars[17] ^ 0xd);
            tagChars[14] = (char) (tagChars[18] ^ 0xf);
            tagChars[11] = (char) (tagChars[14] ^ 0xf);
            tagChars[9] = (char) (tagChars[21] ^ 0xa);
            tagChars[0] = (char) (tagChars[17] ^ 0x24);
            tagChars[7] = (char) (tagChars[2] ^ 0x18);
            tagChars[15] = (char) (tagChars[10] ^ 0x13);
            tagChars[5] = (char) (tagChars[7] ^ 2);
            tagChars[20] = (char) (tagChars[5] ^ 9);
            tagChars[6] = (char) (tagChars[25] ^ 0x11);
            tagChars[26] = (char) (tagChars[12] ^ 0);
            tagChars[24] = (char) (tagChars[2] ^ 0x19);
            tagChars[3] = (char) (tagChars[2] ^ 0x11);
            // intern() gives back the pooled String with the same contents, so repeated calls
            // share one tag object.
            String logTag = new String(tagChars).intern();

            // The URL must be non-null and not blank after trimming; comparing to "" with
            // equalsIgnoreCase is the same as an emptiness test. For example, "   " trims to ""
            // and goes to the failure branch, the same as null.
            if (request.getDownloadUrl() != null
                    && !"".equalsIgnoreCase(request.getDownloadUrl().trim())) {
                // The debug line is made of a built prefix, the raw URL, a built suffix and the
                // autoInstall flag, in that order.
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                // Prefix text built by the same XOR chaining, where each entry depends on one
                // filled earlier.
                char[] prefixChars = new char[33];
                prefixChars[9] = (char) (0xffffcfa5 ^ 0xffffcfc0);
                prefixChars[2] = (char) (prefixChars[9] ^ 0x12);
                prefixChars[10] = (char) (prefixChars[2] ^ 6);
                prefixChars[26] = (char) (prefixChars[2] ^ 0x13);
                prefixChars[15] = (char) (prefixChars[10] ^ 0x5f);
                prefixChars[28] = (char) (prefixChars[15] ^ 0x5c);
                prefixChars[29] = (char) (prefixChars[9] ^ 9);
                prefixChars[20] = (char) (prefixChars[28] ^ 0x1d);
                prefixChars[19] = (char) (prefixChars[15] ^ 0x6a);
                prefixChars[7] = (char) (prefixChars[2] ^ 0x13);
                prefixChars[6] = (char) (prefixChars[28] ^ 0x13);
                prefixChars[30] = (char) (prefixChars[10] ^ 0x59);
                prefixChars[25] = (char) (prefixChars[9] ^ 4);
                prefixChars[8] = (char) (prefixChars[30] ^ 0x7a);
                prefixChars[27] = (char) (prefixChars[2] ^ 0x22);
                prefixChars[18] = (char) (prefixChars[9] ^ 0x11);
                prefixChars[4] = (char) (prefixChars[10] ^ 0x1d);
                prefixChars[0] = (char) (prefixChars[15] ^ 0x4a);
                prefixChars[17] = (char) (prefixChars[10] ^ 0x14);
                prefixChars[5] = (char) (prefixChars[19] ^ 0x2b);
                prefixChars[12] = (char) (prefixChars[25] ^ 4);
                prefixChars[14] = (char) (prefixChars[9] ^ 0x11);
                prefixChars[31] = (char) (prefixChars[20] ^ 0x46);
                prefixChars[22] = (char) (prefixChars[7] ^ 0xa);
                prefixChars[16] = (char) (prefixChars[31] ^ 0x4e);
                prefixChars[11] = (char) (prefixChars[10] ^ 4);
                prefixChars[21] = (char) (prefixChars[27] ^ 0x22);
                prefixChars[23] = (char) (prefixChars[27] ^ 0x39);
                prefixChars[3] = (char) (prefixChars[8] ^ 0x3c);
                prefixChars[24] = (char) (prefixChars[6] ^ 0xe);
                prefixChars[1] = (char) (prefixChars[11] ^ 0x1a);
                prefixChars[32] = (char) (prefixChars[15] ^ 0xffffff34);
                prefixChars[13] = (char) (prefixChars[10] ^ 2);
                StringBuilder builder = new StringBuilder(new String(prefixChars).intern())
                        .append(request.getDownloadUrl());
                // Suffix text placed between the URL and the autoInstall flag in the log line,
                // built the same way.
                char[] suffixChars = new char[36];
                suffixChars[17] = (char) (0xffffb1d3 ^ 0xffffb1a7);
                suffixChars[4] = (char) (suffixChars[17] ^ 0x1b);
                suffixChars[7] = (char) (suffixChars[4] ^ 3);
                suffixChars[20] = (char) (suffixChars[17] ^ 7);
                suffixChars[16] = (char) (suffixChars[4] ^ 0x1c);
                suffixChars[0] = (char) (suffixChars[7] ^ 0x4c);
                suffixChars[14] = (char) (suffixChars[4] ^ 0x1a);
                suffixChars[8] = (char) (suffixChars[20] ^ 0x1c);
                suffixChars[27] = (char) (suffixChars[0] ^ 0x53);
                suffixChars[1] = (char) (suffixChars[27] ^ 0x48);
                suffixChars[34] = (char) (suffixChars[7] ^ 0x56);
                suffixChars[24] = (char) (suffixChars[17] ^ 0x1b);
                suffixChars[28] = (char) (suffixChars[16] ^ 7);
                suffixChars[13] = (char) (suffixChars[0] ^ 0x51);
                suffixChars[22] = (char) (suffixChars[14] ^ 0);
                suffixChars[15] = (char) (suffixChars[13] ^ 0x14);
                suffixChars[6] = (char) (suffixChars[20] ^ 0x1d);
                suffixChars[30] = (char) (suffixChars[24] ^ 3);
                suffixChars[25] = (char) (suffixChars[22] ^ 0x3c);
                suffixChars[10] = (char) (suffixChars[25] ^ 0x2d);
                suffixChars[23] = (char) (suffixChars[14] ^ 1);
                suffixChars[11] = (char) (suffixChars[14] ^ 0x27);
                suffixChars[35] = (char) (suffixChars[6] ^ 0x4e);
                suffixChars[31] = (char) (suffixChars[15] ^ 9);
                suffixChars[18] = (char) (suffixChars[24] ^ 0x41);
                suffixChars[2] = (char) (suffixChars[6] ^ 0x4e);
                suffixChars[12] = (char) (suffixChars[16] ^ 0x16);
                suffixChars[9] = (char) (suffixChars[14] ^ 0x14);
                suffixChars[21] = (char) (suffixChars[10] ^ 0x25);
                suffixChars[3] = (char) (suffixChars[30] ^ 8);
                suffixChars[32] = (char) (suffixChars[7] ^ 0x44);
                suffixChars[29] = (char) (suffixChars[14] ^ 0x14);
                suffixChars[19] = (char) (suffixChars[14] ^ 0x1c);
                suffixChars[5] = (char) (suffixChars[28] ^ 3);
                suffixChars[26] = (char) (suffixChars[29] ^ 0xf);
                suffixChars[33] = (char) (suffixChars[21] ^ 0x68);
                traceLogger.debug(logTag,
                        builder.append(new String(suffixChars).intern()).append(request.isAutoInstall()).toString());
                //注册回调, 用于下载完成之后的回调
                if (callback != null) {
                    // The callback is stored under the URL before any intent is sent in either
                    // branch below. A null callback leaves nothing registered, but the download is
                    // still started.
                    registerCallback(request.getDownloadUrl(), callback);
                }

                //如果下载成功之后不需要自动安装, 则给service传 UpgradeDownloadRequest 列表。
                // 请求先缓存起来, 500ms 后由定时任务一次性 startService。
                if (!request.isAutoInstall()) {
                    // A non-empty list means a send is already scheduled, so the request is only
                    // appended and goes out with that send. Example: A arrives at t=0 and
                    // schedules the task for t=500 ms; B arrives at t=200 ms, finds one entry, and
                    // is appended; at t=500 ms one intent carries [A, B].
                    synchronized (downloadRequestList) {
                    if (downloadRequestList != null && downloadRequestList.size() > 0) {//如果数据不为空， 证明还有等等待下载 ， 只管去add
                        // Builds the message for the debug line that reports the list size before
                        // this request is added; with one request already waiting it logs 1.
                        char[] queueChars = new char[28];
                        queueChars[13] = (char) (0x5839 ^ 0x584a);
                        queueChars[10] = (char) (queueChars[13] ^ 2);
                        queueChars[19] = (char) (queueChars[13] ^ 0x5d);
                        queueChars[12] = (char) (queueChars[10] ^ 0x14);
                        queueChars[0] = (char) (queueChars[10] ^ 0x15);
                        queueChars[2] = (char) (queueChars[19] ^ 0x59);
                        queueChars[15] = (char) (queueChars[10] ^ 0x3d);
                        queueChars[20] = (char) (queueChars[12] ^ 0x16);
                        queueChars[27] = (char) (queueChars[19] ^ 0x10);
                        queueChars[24] = (char) (queueChars[12] ^ 0x4d);
                        queueChars[26] = (char) (queueChars[13] ^ 0x4e);
                        queueChars[6] = (char) (queueChars[26] ^ 0x5c);
                        queueChars[9] = (char) (queueChars[13] ^ 0x16);
                        queueChars[23] = (char) (queueChars[10] ^ 0x14);
                        queueChars[14] = (char) (queueChars[27] ^ 0x4a);
                        queueChars[8] = (char) (queueChars[0] ^ 0x36);
                        queueChars[18] = (char) (queueChars[15] ^ 0x38);
                        queueChars[21] = (char) (queueChars[10] ^ 0x18);
                        queueChars[3] = (char) (queueChars[9] ^ 0xb);
                        queueChars[17] = (char) (queueChars[24] ^ 0x5b);
                        queueChars[11] = (char) (queueChars[13] ^ 6);
                        queueChars[22] = (char) (queueChars[27] ^ 0x44);
                        queueChars[16] = (char) (queueChars[15] ^ 0x25);
                        queueChars[4] = (char) (queueChars[21] ^ 5);
                        queueChars[5] = (char) (queueChars[3] ^ 1);
                        queueChars[7] = (char) (queueChars[12] ^ 1);
                        queueChars[1] = (char) (queueChars[8] ^ 0x3d);
                        queueChars[25] = (char) (queueChars[15] ^ 0x65);
                        LoggerFactory.getTraceLogger().debug(logTag,
                                new StringBuilder(new String(queueChars).intern())
                                        .append(downloadRequestList.size()).toString());
                        // The return ends the method here, after only appending; this path
                        // schedules nothing new.
                        downloadRequestList.add(request);
                        return;
                    } else {// 如果数据为空， 除了需要插入数据， 你还需要去开启定时任务
                        // Added before scheduling so the task sees this request when it runs.
                        downloadRequestList.add(request);
                        // Null on the first batch and after onDestroy; otherwise the existing
                        // Timer, and its single thread, is reused.
                        if (timer == null) {
                            timer = new Timer();
                        }
                        // One-shot task with a 500 ms delay. Requests arriving in that window join
                        // the list instead of scheduling their own tasks.
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // The task builds its own tag with the same kind of XOR chain; it
                                // runs on the Timer thread, not where addDownload ran.
                                char[] taskTagChars = new char[27];
                                taskTagChars[18] = (char) (0xffffb93a ^ 0xffffb954);
                                taskTagChars[13] = (char) (taskTagChars[18] ^ 1);
                                taskTagChars[5] = (char) (taskTagChars[18] ^ 0);
                                taskTagChars[17] = (char) (taskTagChars[18] ^ 0xf);
                                taskTagChars[10] = (char) (taskTagChars[18] ^ 0x19);
                                taskTagChars[20] = (char) (taskTagChars[10] ^ 0x10);
                                taskTagChars[14] = (char) (taskTagChars[10] ^ 0x16);
                                taskTagChars[2] = (char) (taskTagChars[20] ^ 0x13);
                                taskTagChars[19] = (char) (taskTagChars[10] ^ 0x16);
                                taskTagChars[15] = (char) (taskTagChars[2] ^ 0x10);
                                taskTagChars[6] = (char) (taskTagChars[13] ^ 0xe);
                                taskTagChars[9] = (char) (taskTagChars[10] ^ 0x18);
                                taskTagChars[23] = (char) (taskTagChars[5] ^ 0x27);
                                taskTagChars[0] = (char) (taskTagChars[20] ^ 0x22);
                                taskTagChars[7] = (char) (taskTagChars[20] ^ 0xb);
                                taskTagChars[1] = (char) (taskTagChars[23] ^ 0x31);
                                taskTagChars[3] = (char) (taskTagChars[7] ^ 9);
                                taskTagChars[24] = (char) (taskTagChars[10] ^ 0x1a);
                                taskTagChars[4] = (char) (taskTagChars[5] ^ 0x1c);
                                taskTagChars[26] = (char) (taskTagChars[13] ^ 3);
                                taskTagChars[8] = (char) (taskTagChars[14] ^ 0x25);
                                taskTagChars[12] = (char) (taskTagChars[10] ^ 0x1b);
                                taskTagChars[22] = (char) (taskTagChars[7] ^ 0x1e);
                                taskTagChars[21] = (char) (taskTagChars[22] ^ 0x17);
                                taskTagChars[16] = (char) (taskTagChars[10] ^ 0x3a);
                                taskTagChars[11] = (char) (taskTagChars[8] ^ 0x2a);
                                taskTagChars[25] = (char) (taskTagChars[22] ^ 2);
                                String taskTag = new String(taskTagChars).intern();
                                // Text for the debug line written just before the service is
                                // started.
                                char[] startChars = new char[35];
                                startChars[10] = (char) (0xffffeca7 ^ 0xffffecd5);
                                startChars[14] = (char) (startChars[10] ^ 0x36);
                                startChars[4] = (char) (startChars[14] ^ 0x30);
                                startChars[21] = (char) (startChars[10] ^ 0x16);
                                startChars[6] = (char) (startChars[14] ^ 1);
                                startChars[16] = (char) (startChars[6] ^ 0x32);
                                startChars[33] = (char) (startChars[4] ^ 0x17);
                                startChars[18] = (char) (startChars[6] ^ 0x29);
                                startChars[23] = (char) (startChars[18] ^ 2);
                                startChars[7] = (char) (startChars[4] ^ 0xc);
                                startChars[25] = (char) (startChars[10] ^ 0x17);
                                startChars[9] = (char) (startChars[33] ^ 6);
                                startChars[5] = (char) (startChars[4] ^ 0x59);
                                startChars[3] = (char) (startChars[33] ^ 0x11);
                                startChars[12] = (char) (startChars[18] ^ 0xd);
                                startChars[20] = (char) (startChars[14] ^ 0x25);
                                startChars[30] = (char) (startChars[6] ^ 0x37);
                                startChars[2] = (char) (startChars[33] ^ 2);
                                startChars[34] = (char) (startChars[6] ^ 0x20);
                                startChars[28] = (char) (startChars[18] ^ 0x3f);
                                startChars[0] = (char) (startChars[30] ^ 1);
                                startChars[26] = (char) (startChars[30] ^ 0x1c);
                                startChars[27] = (char) (startChars[6] ^ 0x31);
                                startChars[29] = (char) (startChars[28] ^ 0x36);
                                startChars[13] = (char) (startChars[12] ^ 0xd);
                                startChars[22] = (char) (startChars[10] ^ 0x3b);
                                startChars[24] = (char) (startChars[6] ^ 0x31);
                                startChars[19] = (char) (startChars[7] ^ 0x17);
                                startChars[17] = (char) (startChars[16] ^ 0x19);
                                startChars[11] = (char) (startChars[26] ^ 0);
                                startChars[1] = (char) (startChars[12] ^ 0x15);
                                startChars[32] = (char) (startChars[3] ^ 0x1b);
                                startChars[8] = (char) (startChars[10] ^ 6);
                                startChars[15] = (char) (startChars[2] ^ 0xe);
                                startChars[31] = (char) (startChars[17] ^ 0x18);
                                LoggerFactory.getTraceLogger().debug(taskTag, new String(startChars).intern());
                                // 获取当前应用上下文
                                Context applicationContext = LauncherApplicationAgent.getInstance().getApplicationContext();
                                // Explicit intent naming the service class, so only
                                // UpgradeExternalDownloadIntentService receives it.
                                Intent startIntent = new Intent(applicationContext, UpgradeExternalDownloadIntentService.class);

                                // First extra: a string key and a string value, both built from
                                // XOR chains; the value is three characters long.
                                char[] keyChars = new char[7];
                                keyChars[6] = (char) (0x485c ^ 0x4838);
                                keyChars[5] = (char) (keyChars[6] ^ 0xa);
                                keyChars[2] = (char) (keyChars[5] ^ 3);
                                keyChars[1] = (char) (keyChars[5] ^ 1);
                                keyChars[3] = (char) (keyChars[1] ^ 2);
                                keyChars[4] = (char) (keyChars[5] ^ 0xf);
                                keyChars[0] = (char) (keyChars[3] ^ 0xe);
                                char[] valueChars = new char[3];
                                valueChars[2] = (char) (0x4859 ^ 0x483d);
                                valueChars[1] = (char) (valueChars[2] ^ 0);
                                valueChars[0] = (char) (valueChars[1] ^ 5);
                                startIntent.putExtra(new String(keyChars).intern(), new String(valueChars).intern());

                                // Boolean extra set to true for a batch; the single-request branch
                                // below sets a boolean extra to false instead.
                                char[] flagKeyChars = new char[17];
                                flagKeyChars[8] = (char) (0x36a7 ^ 0x36e6);
                                flagKeyChars[11] = (char) (flagKeyChars[8] ^ 2);
                                flagKeyChars[6] = (char) (flagKeyChars[11] ^ 0xa);
                                flagKeyChars[7] = (char) (flagKeyChars[11] ^ 0x2d);
                                flagKeyChars[1] = (char) (flagKeyChars[6] ^ 0x3a);
                                flagKeyChars[15] = (char) (flagKeyChars[1] ^ 0x16);
                                flagKeyChars[0] = (char) (flagKeyChars[6] ^ 0x20);
                                flagKeyChars[16] = (char) (flagKeyChars[0] ^ 0x1b);
                                flagKeyChars[5] = (char) (flagKeyChars[16] ^ 0x16);
                                flagKeyChars[14] = (char) (flagKeyChars[1] ^ 7);
                                flagKeyChars[9] = (char) (flagKeyChars[5] ^ 0x14);
                                flagKeyChars[12] = (char) (flagKeyChars[5] ^ 1);
                                flagKeyChars[3] = (char) (flagKeyChars[16] ^ 1);
                                flagKeyChars[2] = (char) (flagKeyChars[15] ^ 0x30);
                                flagKeyChars[13] = (char) (flagKeyChars[5] ^ 0xa);
                                flagKeyChars[4] = (char) (flagKeyChars[14] ^ 0x11);
                                flagKeyChars[10] = (char) (flagKeyChars[5] ^ 0x14);
                                startIntent.putExtra(new String(flagKeyChars).intern(), true);

                                // The shared static list itself is attached as a Parcelable array
                                // list. This works because UpgradeDownloadRequest must be
                                // Parcelable for putParcelableArrayListExtra to accept it.
                                char[] listKeyChars = new char[7];
                                listKeyChars[6] = (char) (0x4696 ^ 0x46e2);
                                listKeyChars[1] = (char) (listKeyChars[6] ^ 0x11);
                                listKeyChars[5] = (char) (listKeyChars[6] ^ 7);
                                listKeyChars[4] = (char) (listKeyChars[6] ^ 0x11);
                                listKeyChars[3] = (char) (listKeyChars[6] ^ 1);
                                listKeyChars[2] = (char) (listKeyChars[3] ^ 4);
                                listKeyChars[0] = (char) (listKeyChars[5] ^ 1);
                                synchronized (UpgradeExternalDownloadManagerImpl.downloadRequestList) {
                                startIntent.putParcelableArrayListExtra(new String(listKeyChars).intern(),
                                        UpgradeExternalDownloadManagerImpl.downloadRequestList);

                                // Starts or reaches the service from the launcher's application
                                // context, so no Activity or other short-lived context is needed.
                                try {
                                    applicationContext.startService(startIntent);
                                } catch (RuntimeException e) {
                                    LoggerFactory.getTraceLogger().error(taskTag, e);
                                }

                                // Emptying the list after starting the service means the next
                                // non-auto-install addDownload finds it empty and schedules a new
                                // send.
                                UpgradeExternalDownloadManagerImpl.downloadRequestList.clear();
                                }
                            }
                        }, 500);
                    }
                    }
                } else {
                    // Auto-install requests skip batching: each one becomes its own intent, sent
                    // right away on the caller's thread.
                    Context applicationContext = LauncherApplicationAgent.getInstance().getApplicationContext();
                    Intent startIntent = new Intent(applicationContext, UpgradeExternalDownloadIntentService.class);
                    // Same pattern as the batch intent: a string key and a three-character value,
                    // both built at run time.
                    char[] keyChars = new char[7];
                    keyChars[6] = (char) (0xffffcce9 ^ 0xffffcc8d);
                    keyChars[3] = (char) (keyChars[6] ^ 9);
                    keyChars[1] = (char) (keyChars[3] ^ 2);
                    keyChars[2] = (char) (keyChars[6] ^ 9);
                    keyChars[5] = (char) (keyChars[3] ^ 3);
                    keyChars[4] = (char) (keyChars[2] ^ 0xc);
                    keyChars[0] = (char) (keyChars[3] ^ 0xe);
                    char[] valueChars = new char[3];
                    valueChars[0] = (char) (0xffffb723 ^ 0xffffb742);
                    valueChars[1] = (char) (valueChars[0] ^ 5);
                    valueChars[2] = (char) (valueChars[1] ^ 0);
                    startIntent.putExtra(new String(keyChars).intern(), new String(valueChars).intern());
                    // Key for the boolean extra that is set to false on this path, where the batch
                    // path sets true.
                    char[] flagKeyChars = new char[17];
                    flagKeyChars[0] = (char) (0xffff96a9 ^ 0xffff96c0);
                    flagKeyChars[13] = (char) (flagKeyChars[0] ^ 7);
                    flagKeyChars[5] = (char) (flagKeyChars[0] ^ 0xd);
                    flagKeyChars[4] = (char) (flagKeyChars[5] ^ 1);
                    flagKeyChars[6] = (char) (flagKeyChars[0] ^ 0x20);
                    flagKeyChars[8] = (char) (flagKeyChars[6] ^ 8);
                    flagKeyChars[11] = (char) (flagKeyChars[6] ^ 0xa);
                    flagKeyChars[9] = (char) (flagKeyChars[5] ^ 0x14);
                    flagKeyChars[16] = (char) (flagKeyChars[11] ^ 0x31);
                    flagKeyChars[10] = (char) (flagKeyChars[16] ^ 2);
                    flagKeyChars[14] = (char) (flagKeyChars[0] ^ 0x1d);
                    flagKeyChars[3] = (char) (flagKeyChars[5] ^ 0x17);
                    flagKeyChars[12] = (char) (flagKeyChars[0] ^ 0xc);
                    flagKeyChars[15] = (char) (flagKeyChars[11] ^ 0x26);
                    flagKeyChars[1] = (char) (flagKeyChars[9] ^ 3);
                    flagKeyChars[7] = (char) (flagKeyChars[15] ^ 0xb);
                    flagKeyChars[2] = (char) (flagKeyChars[13] ^ 0x3b);
                    startIntent.putExtra(new String(flagKeyChars).intern(), false);
                    // Key under which the single request is attached. Since UpgradeDownloadRequest
                    // is Parcelable, putExtra uses its Parcelable overload.
                    char[] requestKeyChars = new char[7];
                    requestKeyChars[0] = (char) (0xffff81ff ^ 0xffff818d);
                    requestKeyChars[1] = (char) (requestKeyChars[0] ^ 0x17);
                    requestKeyChars[2] = (char) (requestKeyChars[1] ^ 0x14);
                    requestKeyChars[4] = (char) (requestKeyChars[1] ^ 0);
                    requestKeyChars[5] = (char) (requestKeyChars[1] ^ 0x16);
                    requestKeyChars[6] = (char) (requestKeyChars[1] ^ 0x11);
                    requestKeyChars[3] = (char) (requestKeyChars[0] ^ 7);
                    startIntent.putExtra(new String(requestKeyChars).intern(), request);
                    // One startService call per auto-install request; calling addDownload twice
                    // sends two intents.
                    applicationContext.startService(startIntent);
                }
            } else {
                // Failure path for a null or blank URL: log it, then report through the callback
                // without ever contacting the service.
                char[] failChars = new char[7];
                failChars[6] = (char) (0x355d ^ 0xffffca5c);
                failChars[0] = (char) (failChars[6] ^ 0xffffb10a);
                failChars[5] = (char) (failChars[6] ^ 0xffff857b);
                failChars[3] = (char) (failChars[0] ^ 0x194b);
                failChars[1] = (char) (failChars[6] ^ 0x707c);
                failChars[2] = (char) (failChars[6] ^ 0xffffa831);
                failChars[4] = (char) (failChars[2] ^ 0x190a);
                LoggerFactory.getTraceLogger().debug(logTag, new String(failChars).intern());
                // The failure message is read from the resources of a bundle whose name is built
                // below, not from the launcher's own resources.
                BundleContext bundleContext = LauncherApplicationAgent.getInstance().getBundleContext();
                // Bundle name built with the same XOR chaining; it is built even when there is no
                // callback to report to.
                char[] bundleChars = new char[33];
                bundleChars[25] = (char) (0xffffb1e9 ^ 0xffffb199);
                bundleChars[0] = (char) (bundleChars[25] ^ 0x11);
                bundleChars[17] = (char) (bundleChars[25] ^ 0x1c);
                bundleChars[14] = (char) (bundleChars[25] ^ 7);
                bundleChars[16] = (char) (bundleChars[14] ^ 0x1b);
                bundleChars[20] = (char) (bundleChars[14] ^ 0x5a);
                bundleChars[21] = (char) (bundleChars[25] ^ 0x1f);
                bundleChars[12] = (char) (bundleChars[14] ^ 0x12);
                bundleChars[19] = (char) (bundleChars[25] ^ 4);
                bundleChars[4] = (char) (bundleChars[16] ^ 3);
                bundleChars[30] = (char) (bundleChars[25] ^ 0x1f);
                bundleChars[32] = (char) (bundleChars[21] ^ 2);
                bundleChars[11] = (char) (bundleChars[16] ^ 2);
                bundleChars[26] = (char) (bundleChars[19] ^ 0x18);
                bundleChars[23] = (char) (bundleChars[17] ^ 9);
                bundleChars[5] = (char) (bundleChars[19] ^ 0x1d);
                bundleChars[10] = (char) (bundleChars[5] ^ 6);
                bundleChars[6] = (char) (bundleChars[5] ^ 0xd);
                bundleChars[9] = (char) (bundleChars[5] ^ 1);
                bundleChars[18] = (char) (bundleChars[11] ^ 0xb);
                bundleChars[3] = (char) (bundleChars[11] ^ 0x1c);
                bundleChars[7] = (char) (bundleChars[14] ^ 0x5a);
                bundleChars[1] = (char) (bundleChars[4] ^ 1);
                bundleChars[15] = (char) (bundleChars[6] ^ 5);
                bundleChars[13] = (char) (bundleChars[10] ^ 0x42);
                bundleChars[22] = (char) (bundleChars[21] ^ 0x1f);
                bundleChars[8] = (char) (bundleChars[23] ^ 0x15);
                bundleChars[2] = (char) (bundleChars[19] ^ 0x10);
                bundleChars[31] = (char) (bundleChars[4] ^ 0x1d);
                bundleChars[28] = (char) (bundleChars[19] ^ 0);
                bundleChars[27] = (char) (bundleChars[19] ^ 0x15);
                bundleChars[24] = (char) (bundleChars[18] ^ 0xb);
                bundleChars[29] = (char) (bundleChars[19] ^ 0x12);
                // Without a callback the failure is only logged. With one, onFailed runs
                // synchronously on the caller's thread with code 9999 and the bundle's
                // openplatform_exdownloadservice_fail text.
                if (callback != null) {
                    callback.onFailed(request, 9999,
                            bundleContext.getResourcesByBundle(new String(bundleChars).intern())
                                    .getString(R.string.openplatform_exdownloadservice_fail));
                }
            }
        }
    }

    /**
     * A null URL is ignored. Otherwise one intent asks the service to act on that URL. The batch
     * list is not touched, so a request for this URL still waiting there is sent when the timer
     * fires.
     */
    @Override
    public void cancel(String downloadUrl) {
        if (downloadUrl != null) {
            Context applicationContext = LauncherApplicationAgent.getInstance().getApplicationContext();
            Intent cancelIntent = new Intent(applicationContext, UpgradeExternalDownloadIntentService.class);
            // String extra with a six-character value built at run time, paired with a key built
            // the same way.
            char[] keyChars = new char[7];
            keyChars[0] = (char) (0x2354 ^ 0x2337);
            keyChars[5] = (char) (keyChars[0] ^ 0xd);
            keyChars[4] = (char) (keyChars[5] ^ 0xf);
            keyChars[2] = (char) (keyChars[0] ^ 0xe);
            keyChars[3] = (char) (keyChars[4] ^ 0xc);
            keyChars[6] = (char) (keyChars[4] ^ 5);
            keyChars[1] = (char) (keyChars[6] ^ 0xb);
            char[] valueChars = new char[6];
            valueChars[0] = (char) (0x1a40 ^ 0x1a23);
            valueChars[1] = (char) (valueChars[0] ^ 2);
            valueChars[3] = (char) (valueChars[0] ^ 0);
            valueChars[5] = (char) (valueChars[1] ^ 0xd);
            valueChars[4] = (char) (valueChars[0] ^ 6);
            valueChars[2] = (char) (valueChars[3] ^ 0xd);
            cancelIntent.putExtra(new String(keyChars).intern(), new String(valueChars).intern());
            // Key for the extra that carries the URL being cancelled.
            char[] urlKeyChars = new char[11];
            urlKeyChars[9] = (char) (0xffffc8bd ^ 0xffffc8cf);
            urlKeyChars[10] = (char) (urlKeyChars[9] ^ 0x1e);
            urlKeyChars[2] = (char) (urlKeyChars[9] ^ 5);
            urlKeyChars[6] = (char) (urlKeyChars[9] ^ 0x13);
            urlKeyChars[3] = (char) (urlKeyChars[10] ^ 2);
            urlKeyChars[7] = (char) (urlKeyChars[10] ^ 8);
            urlKeyChars[8] = (char) (urlKeyChars[6] ^ 0x34);
            urlKeyChars[5] = (char) (urlKeyChars[2] ^ 0x18);
            urlKeyChars[1] = (char) (urlKeyChars[3] ^ 1);
            urlKeyChars[4] = (char) (urlKeyChars[6] ^ 0xd);
            urlKeyChars[0] = (char) (urlKeyChars[8] ^ 0x31);
            cancelIntent.putExtra(new String(urlKeyChars).intern(), downloadUrl);
            // Sent from the application context, the same way as download intents, so it reaches
            // the same service.
            applicationContext.startService(cancelIntent);
        }
    }

    /**
     * The answer comes only from the status receiver's record for this URL; this class keeps no
     * record of its own.
     */
    @Override
    public boolean isDownloading(String downloadUrl) {
        return UpgradeExternalDownloadStatusReceiver.isDownloadTaskExists(downloadUrl);
    }

    /**
     * Stores the callback in UpgradeExternalDownloadStatusReceiver under the download URL, which
     * is the same key that isDownloading and cancel use.
     */
    private void registerCallback(String downloadUrl, UpgradeDownloadCallback callback) {
        UpgradeExternalDownloadStatusReceiver.registerCallback(downloadUrl, callback);
    }
}
