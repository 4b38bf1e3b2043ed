/*
 * Runs one stats upload cycle for a StatsReporter. It flushes pending stats through the owner,
 * then, holding the owner's lock, reads the last report time from shared preferences and asks
 * StatsReporter whether an upload is due. When an upload is due and a previous time exists, it
 * builds the payload and hands the raw bytes to one callback if set. It then compresses and
 * encodes them with ReportCodec and posts them up to three times, while a second callback may
 * receive a payload string instead. If either route succeeds, the pending file is deleted and the
 * new time saved; on the very first run only the time is saved.
 */
package com.uc.webview.export.internal.uc.analytics;

import android.content.SharedPreferences;
import android.webkit.ValueCallback;

import com.uc.webview.export.internal.SDKFactory;
import com.uc.webview.export.internal.utility.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import strings.NativeBridge;

/**
 * Report task - optionally GZIP-compresses and then encodes the pending stats data and uploads it,
 * and/or hands the stats to the registered upload callback.
 */
final class ReportTask implements Runnable {
    /**
     * The reporter whose context, lock, storage directory and payload builders this task uses.
     */
    final StatsReporter owner;

    ReportTask(StatsReporter reporter) {
        this.owner = reporter;
    }

    @Override
    public final void run() {
        String reportUrl;
        try {
            // flush() runs before the synchronized block, so the owner's lock is held only for the
            // read-decide-save sequence below.
            this.owner.flush();
            // Locking on the owner keeps two runs for the same reporter from both reading the same
            // stored time and both uploading.
            synchronized (owner) {
                // Mode 4 is Context.MODE_MULTI_PROCESS, so values written by other processes are
                // reread.
                SharedPreferences prefs = this.owner.context.getSharedPreferences(NativeBridge.getString(3285), 4);
                // A missing key yields 0, which the code below treats as the first run.
                long lastReportTime = prefs.getLong(StatsReporter.getSecondaryFileNameSuffix(), 0);
                if (StatsReporter.debug) {
                    Log.d(NativeBridge.getString(3286), new StringBuilder(NativeBridge.getString(3287)).append(new SimpleDateFormat(NativeBridge.getString(3288)).format(new Date(lastReportTime))).toString());
                }
                long now = System.currentTimeMillis();
                if (StatsReporter.isUploadDue(now, lastReportTime)) {

                    // Whether the upload succeeded
                    boolean reportCompleted = false;
                    // Filled in by readPendingData and stored together with the report time
                    String[] serverUrlReceived = {null};

                    // Load locally cached stats data and attempt to upload
                    if (lastReportTime != 0) {
                        // Derived from the preferences and later passed to buildUploadUrl.
                        String primaryFileName = StatsReporter.deviceUuidOf(this.owner, prefs);

                        ValueCallback<String> extStatsCallback = SDKFactory.m;
                        boolean externalCallbackHandled = false;
                        // When callback m is set and the package name matches, the whole build,
                        // encode and upload step is skipped, and reportCompleted stays false. Only
                        // the callback block below can then mark the cycle done.
                        if (extStatsCallback != null && owner.context.getPackageName().equals(NativeBridge.getString(3291))) {
                            // No upload for this package while an upload callback is registered
                        } else {
                            byte[] statsPayload = StatsReporter.buildUploadData(this.owner, serverUrlReceived);
                            // Returning here saves no time, so the next run sees the same stored
                            // time and tries again.
                            if (statsPayload == null) return;

                            // Hand the raw payload as a string to the registered callback
                            ValueCallback<String> decryptCallback = SDKFactory.n;
                            if (decryptCallback != null) {
                                try {
                                    // The callback gets the bytes before compression and encoding,
                                    // decoded with a fixed charset name.
                                    String rawResponse = new String(statsPayload, NativeBridge.getString(3292));
                                    decryptCallback.onReceiveValue(rawResponse);
                                } catch (Exception e) {
                                    Log.d(NativeBridge.getString(3293), NativeBridge.getString(3294), e);
                                }
                            }

                            // --- Codec: optionally compress, then encode the payload ---
                            if (ReportCodec.isEnabled()) {
                                statsPayload = ReportCodec.compress(statsPayload);
                            }
                            boolean localCodecSuccess = false;
                            try {
                                // Encoding is tried whether or not compression ran; if it throws,
                                // statsPayload keeps its previous bytes and localCodecSuccess
                                // stays false, which buildUploadUrl receives.
                                statsPayload = ReportCodec.encrypt(statsPayload);
                                localCodecSuccess = true;
                                if (StatsReporter.debug) {
                                    Log.d(NativeBridge.getString(3295), new StringBuilder(NativeBridge.getString(3296)).append(statsPayload.length).toString());
                                }
                            } catch (Throwable t) {
                                Log.e(NativeBridge.getString(3297), NativeBridge.getString(3298), t);
                            }

                            reportUrl = StatsReporter.buildUploadUrl(primaryFileName, localCodecSuccess);
                            if (StatsReporter.debug) {
                                Log.d(NativeBridge.getString(3299), new StringBuilder(NativeBridge.getString(3300)).append(reportUrl).toString());
                            }

                            // Up to three upload attempts
                            int retryCount = 3;
                            boolean uploadSucceeded = false;
                            // retryCount-- > 0 is true for 3, 2 and 1, so sendData is called at
                            // most three times, back to back with no delay.
                            while (retryCount-- > 0) {
                                if (StatsReporter.sendData(reportUrl, statsPayload)) {
                                    uploadSucceeded = true;
                                    break;
                                }
                            }

                            reportCompleted = uploadSucceeded;
                        }

                        // Hand the stats string to the registered upload callback
                        externalCallbackHandled = reportCompleted;
                        // Reads SDKFactory.m again rather than extStatsCallback, and runs even
                        // after a successful upload; a non-null buildPayload result alone marks
                        // the cycle handled.
                        if (SDKFactory.m != null) {
                            try {
                                String statsJson = this.owner.buildPayload();
                                if (statsJson != null) {
                                    Log.i(NativeBridge.getString(3301), statsJson);
                                    SDKFactory.m.onReceiveValue(statsJson);
                                    externalCallbackHandled = true;
                                }
                            } catch (Exception e) {
                                Log.d(NativeBridge.getString(3302), NativeBridge.getString(3303), e);
                            }
                        }

                        // If neither route succeeded, nothing is deleted or saved, so the next run
                        // retries the same data.
                        if (externalCallbackHandled) {
                            new File(this.owner.getStorageDir(), StatsReporter.getFileNameSuffix()).delete();
                            StatsReporter.saveUploadState(this.owner, now, serverUrlReceived[0]);
                        }
                    }

                    // First run: only store the report time
                    if (lastReportTime == 0) {
                        Log.d(NativeBridge.getString(3304), NativeBridge.getString(3305));
                        // serverUrlReceived[0] is still null here, because buildUploadData only
                        // runs when lastReportTime is not 0.
                        StatsReporter.saveUploadState(this.owner, now, serverUrlReceived[0]);
                    }
                } else {
                    // Not due for a report yet
                    if (StatsReporter.debug) {
                        Log.d(NativeBridge.getString(3289), NativeBridge.getString(3290));
                    }
                }
            }
        } catch (Throwable t) {
            // Any Throwable, including one from flush(), is logged at info level and not rethrown,
            // so nothing reaches whatever runs this task.
            Log.i(NativeBridge.getString(3306), NativeBridge.getString(3307), t);
        }
    }
}
