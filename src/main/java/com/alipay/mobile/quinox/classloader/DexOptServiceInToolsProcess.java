/*
 * Runs each received intent through a throttled dex load on the service's worker thread. It reads
 * a source path and an output path from two string extras and stops if either is empty. If the
 * previous load finished less than three seconds earlier, it sleeps for the rest of that window.
 * It then calls DexFile.loadDex to write the optimized output and logs how long the load took. The
 * only state shared between intents is the static time of the last finished load, and every string
 * key, tag and message is assembled at runtime from XOR-derived char arrays.
 */
package com.alipay.mobile.quinox.classloader;

import android.app.IntentService;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alipay.mobile.quinox.utils.TraceLogger;

import dalvik.system.DexFile;

/**
 * IntentService queues intents and hands them to onHandleIntent one at a time on a single worker
 * thread, so loads never overlap and the static timestamp below is only read and written from that
 * thread.
 */
public class DexOptServiceInToolsProcess extends IntentService {

    /**
     * Elapsed-realtime milliseconds at which the last loadDex call returned. It starts at 0, so
     * for the first intent the offset equals the time since boot. It is only updated after a load
     * completes without throwing.
     */
    private static long lastLoadTime = 0;

    /**
     * IntentService uses the string passed to super as the name of its worker thread.
     */
    public DexOptServiceInToolsProcess() {
        super(buildServiceName());
    }

    /**
     * Fills a 27-char array in which each char is computed by XOR from a constant or from a char
     * assigned earlier. The assignment order therefore matters: moving a line above the one that
     * sets its source would read an unset '\0' and change the result. The string is interned, so
     * repeated construction yields the same instance.
     */
    private static String buildServiceName() {
        char nameChars[] = new char[0x1b];
        nameChars[0x19] = (char) (0x6f4d ^ 0x6f3e);
        nameChars[0x8] = (char) (nameChars[0x19] ^ 0x1);
        nameChars[0x9] = (char) (nameChars[0x19] ^ 0x5);
        nameChars[0xc] = (char) (nameChars[0x19] ^ 0x16);
        nameChars[0x10] = (char) (nameChars[0x8] ^ 0x1d);
        nameChars[0x6] = (char) (nameChars[0x8] ^ 0x21);
        nameChars[0x7] = (char) (nameChars[0x6] ^ 0x36);
        nameChars[0x18] = (char) (nameChars[0x8] ^ 0x17);
        nameChars[0x1a] = (char) (nameChars[0x19] ^ 0);
        nameChars[0x4] = (char) (nameChars[0x19] ^ 0x3);
        nameChars[0x5] = (char) (nameChars[0x18] ^ 0x11);
        nameChars[0x14] = (char) (nameChars[0x9] ^ 0x26);
        nameChars[0xd] = (char) (nameChars[0x19] ^ 0x3a);
        nameChars[0x2] = (char) (nameChars[0x8] ^ 0xa);
        nameChars[0x3] = (char) (nameChars[0x10] ^ 0x20);
        nameChars[0x11] = (char) (nameChars[0x14] ^ 0x3f);
        nameChars[0xf] = (char) (nameChars[0x10] ^ 0x3b);
        nameChars[0x1] = (char) (nameChars[0x3] ^ 0x2a);
        nameChars[0xb] = (char) (nameChars[0x4] ^ 0x13);
        nameChars[0x16] = (char) (nameChars[0x6] ^ 0x3c);
        nameChars[0x17] = (char) (nameChars[0x2] ^ 0x1b);
        nameChars[0xa] = (char) (nameChars[0x18] ^ 0xc);
        nameChars[0x13] = (char) (nameChars[0x17] ^ 0x10);
        nameChars[0x12] = (char) (nameChars[0x7] ^ 0x9);
        nameChars[0xe] = (char) (nameChars[0x10] ^ 0x1);
        nameChars[0x0] = (char) (nameChars[0x10] ^ 0x2b);
        nameChars[0x15] = (char) (nameChars[0x13] ^ 0x1);
        return new String(nameChars,0,nameChars.length).intern();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent carries no extras to read, so there is nothing to load.
        if (intent == null) {
            return;
        }

        // Builds the 8-char extra key for the source path with the same chained-XOR scheme, with
        // each char depending on one set before it.
        char sourceKeyChars[] = new char[0x8];
        sourceKeyChars[0x0] = (char) (0xffffc3cd ^ 0xffffc3be);
        sourceKeyChars[0x7] = (char) (sourceKeyChars[0x0] ^ 0x1b);
        sourceKeyChars[0x6] = (char) (sourceKeyChars[0x7] ^ 0x1c);
        sourceKeyChars[0x1] = (char) (sourceKeyChars[0x7] ^ 0x1a);
        sourceKeyChars[0x3] = (char) (sourceKeyChars[0x7] ^ 0x37);
        sourceKeyChars[0x5] = (char) (sourceKeyChars[0x6] ^ 0x15);
        sourceKeyChars[0x4] = (char) (sourceKeyChars[0x1] ^ 0x2);
        sourceKeyChars[0x2] = (char) (sourceKeyChars[0x4] ^ 0x13);
        String sourcePath = intent.getStringExtra(new String(sourceKeyChars,0,sourceKeyChars.length).intern());
        // A second 8-char key, built the same way, names the extra that holds the output path.
        char outputKeyChars[] = new char[0x8];
        outputKeyChars[0x2] = (char) (0xfffff49b ^ 0xfffff4ef);
        outputKeyChars[0x1] = (char) (outputKeyChars[0x2] ^ 0x4);
        outputKeyChars[0x4] = (char) (outputKeyChars[0x1] ^ 0x0);
        outputKeyChars[0x3] = (char) (outputKeyChars[0x2] ^ 0x2b);
        outputKeyChars[0x0] = (char) (outputKeyChars[0x2] ^ 0x1b);
        outputKeyChars[0x6] = (char) (outputKeyChars[0x3] ^ 0x2b);
        outputKeyChars[0x5] = (char) (outputKeyChars[0x1] ^ 0x11);
        outputKeyChars[0x7] = (char) (outputKeyChars[0x1] ^ 0x18);
        String outputPath = intent.getStringExtra(new String(outputKeyChars,0,outputKeyChars.length).intern());
        // Declared outside the try so it is in scope for the timing calculation after the load.
        long loadStartTime = 0;
        char prefixChars[] = new char[0x9];
        prefixChars[0x6] = (char) (0x482 ^ 0x4ea);
        prefixChars[0x1] = (char) (prefixChars[0x6] ^ 0x1a);
        prefixChars[0x7] = (char) (prefixChars[0x6] ^ 0x52);
        prefixChars[0x3] = (char) (prefixChars[0x7] ^ 0x6a);
        prefixChars[0x8] = (char) (prefixChars[0x3] ^ 0x70);
        prefixChars[0x4] = (char) (prefixChars[0x1] ^ 0x13);
        prefixChars[0x5] = (char) (prefixChars[0x4] ^ 0x15);
        prefixChars[0x2] = (char) (prefixChars[0x8] ^ 0x43);
        prefixChars[0x0] = (char) (prefixChars[0x6] ^ 0x1b);
        StringBuilder sb = new StringBuilder(new String(prefixChars,0,prefixChars.length).intern())
            .append(sourcePath);
        char separatorChars[] = new char[0xa];
        separatorChars[0x7] = (char) (0x526a ^ 0x5202);
        separatorChars[0x0] = (char) (separatorChars[0x7] ^ 0x48);
        separatorChars[0x3] = (char) (separatorChars[0x7] ^ 0x1c);
        separatorChars[0x1] = (char) (separatorChars[0x7] ^ 0x7);
        separatorChars[0x4] = (char) (separatorChars[0x1] ^ 0x3f);
        separatorChars[0x8] = (char) (separatorChars[0x7] ^ 0x52);
        separatorChars[0x2] = (char) (separatorChars[0x8] ^ 0x4a);
        separatorChars[0x9] = (char) (separatorChars[0x8] ^ 0x1a);
        separatorChars[0x5] = (char) (separatorChars[0x2] ^ 0x11);
        separatorChars[0x6] = (char) (separatorChars[0x5] ^ 0x15);
        sb.append(new String(separatorChars,0,separatorChars.length).intern()).append(outputPath).toString();
        // Checks both paths before any timing or loading, so a rejected intent neither sleeps nor
        // updates lastLoadTime.
        if (TextUtils.isEmpty(sourcePath) || TextUtils.isEmpty(outputPath)) {
            return;
        }

        // Any Exception, including one thrown by loadDex, is caught with no log. When a load
        // fails, lastLoadTime keeps its earlier value, so the next intent is throttled only
        // against the last successful load.
        try {
            // elapsedRealtime counts from boot and keeps running in deep sleep, so the throttle is
            // not thrown off by wall-clock changes.
            long timeNow = SystemClock.elapsedRealtime();
            // A positive offset is the gap since the last load finished. Because lastLoadTime
            // starts at 0, this is the uptime for the first load.
            long timeOffSet = timeNow - lastLoadTime;
            // Builds the 27-char log tag used by both TraceLogger calls below.
            char tagChars[] = new char[0x1b];
            tagChars[0xf] = (char) (0x5c05 ^ 0x5c51);
            tagChars[0x8] = (char) (tagChars[0xf] ^ 0x26);
            tagChars[0x14] = (char) (tagChars[0xf] ^ 0x4);
            tagChars[0x7] = (char) (tagChars[0x14] ^ 0x35);
            tagChars[0x11] = (char) (tagChars[0x8] ^ 0x1d);
            tagChars[0x1a] = (char) (tagChars[0x11] ^ 0x1c);
            tagChars[0x2] = (char) (tagChars[0x11] ^ 0x17);
            tagChars[0x13] = (char) (tagChars[0x2] ^ 0xb);
            tagChars[0x10] = (char) (tagChars[0x7] ^ 0xa);
            tagChars[0x6] = (char) (tagChars[0x2] ^ 0x2b);
            tagChars[0xa] = (char) (tagChars[0x6] ^ 0x3a);
            tagChars[0x5] = (char) (tagChars[0x1a] ^ 0x7);
            tagChars[0xc] = (char) (tagChars[0x1a] ^ 0x16);
            tagChars[0x4] = (char) (tagChars[0x13] ^ 0x3);
            tagChars[0x3] = (char) (tagChars[0x11] ^ 0x20);
            tagChars[0x18] = (char) (tagChars[0xa] ^ 0xc);
            tagChars[0xb] = (char) (tagChars[0x5] ^ 0x17);
            tagChars[0x1] = (char) (tagChars[0x14] ^ 0x35);
            tagChars[0x0] = (char) (tagChars[0x6] ^ 0x17);
            tagChars[0x15] = (char) (tagChars[0xf] ^ 0x26);
            tagChars[0x9] = (char) (tagChars[0x13] ^ 0x5);
            tagChars[0x12] = (char) (tagChars[0x15] ^ 0x1e);
            tagChars[0xe] = (char) (tagChars[0x0] ^ 0x2a);
            tagChars[0x19] = (char) (tagChars[0x15] ^ 0x1);
            tagChars[0xd] = (char) (tagChars[0x14] ^ 0x19);
            tagChars[0x17] = (char) (tagChars[0x2] ^ 0x1b);
            tagChars[0x16] = (char) (tagChars[0x8] ^ 0x1d);
            String tag = new String(tagChars,0,tagChars.length).intern();
            // Wait before loading when the previous load finished less than three seconds ago
            if (timeOffSet < 3000 && timeOffSet > 0) {
                // Builds the message that is logged with the offset appended, recording that this
                // intent is being delayed.
                char delayMessageChars[] = new char[0x1c];
                delayMessageChars[0x0] = (char) (0xfffff8f1 ^ 0xfffff89e);
                delayMessageChars[0x15] = (char) (delayMessageChars[0x0] ^ 0x43);
                delayMessageChars[0x10] = (char) (delayMessageChars[0x0] ^ 0x6);
                delayMessageChars[0x4] = (char) (delayMessageChars[0x0] ^ 0x6);
                delayMessageChars[0x12] = (char) (delayMessageChars[0x15] ^ 0xc);
                delayMessageChars[0x6] = (char) (delayMessageChars[0x15] ^ 0x58);
                delayMessageChars[0x1b] = (char) (delayMessageChars[0x12] ^ 0x1a);
                delayMessageChars[0x19] = (char) (delayMessageChars[0x0] ^ 0x6);
                delayMessageChars[0xe] = (char) (delayMessageChars[0x19] ^ 0x1a);
                delayMessageChars[0xc] = (char) (delayMessageChars[0x0] ^ 0x4f);
                delayMessageChars[0x13] = (char) (delayMessageChars[0x0] ^ 0x5a);
                delayMessageChars[0x11] = (char) (delayMessageChars[0x13] ^ 0x5b);
                delayMessageChars[0x17] = (char) (delayMessageChars[0x1b] ^ 0x4d);
                delayMessageChars[0x1] = (char) (delayMessageChars[0x10] ^ 0x19);
                delayMessageChars[0xa] = (char) (delayMessageChars[0x0] ^ 0xe);
                delayMessageChars[0xd] = (char) (delayMessageChars[0x15] ^ 0x45);
                delayMessageChars[0x9] = (char) (delayMessageChars[0x6] ^ 0x2);
                delayMessageChars[0x3] = (char) (delayMessageChars[0x13] ^ 0x15);
                delayMessageChars[0xb] = (char) (delayMessageChars[0x12] ^ 0x4c);
                delayMessageChars[0x1a] = (char) (delayMessageChars[0x1b] ^ 0x4e);
                delayMessageChars[0x7] = (char) (delayMessageChars[0x6] ^ 0x11);
                delayMessageChars[0xf] = (char) (delayMessageChars[0x0] ^ 0x4f);
                delayMessageChars[0x18] = (char) (delayMessageChars[0x0] ^ 0xe);
                delayMessageChars[0x16] = (char) (delayMessageChars[0x18] ^ 0x41);
                delayMessageChars[0x8] = (char) (delayMessageChars[0x9] ^ 0x4);
                delayMessageChars[0x5] = (char) (delayMessageChars[0x12] ^ 0x4e);
                delayMessageChars[0x2] = (char) (delayMessageChars[0x1] ^ 0x4);
                delayMessageChars[0x14] = (char) (delayMessageChars[0x18] ^ 0x12);
                TraceLogger.i(tag, new String(delayMessageChars,0,delayMessageChars.length).intern() + timeOffSet);
                char sleepMessageChars[] = new char[0xc];
                sleepMessageChars[0x4] = (char) (0xffffe18c ^ 0xffffe1fc);
                sleepMessageChars[0x0] = (char) (sleepMessageChars[0x4] ^ 0x14);
                sleepMessageChars[0x3] = (char) (sleepMessageChars[0x4] ^ 0x1f);
                sleepMessageChars[0xa] = (char) (sleepMessageChars[0x4] ^ 0x4);
                sleepMessageChars[0x1] = (char) (sleepMessageChars[0x3] ^ 0xa);
                sleepMessageChars[0xb] = (char) (sleepMessageChars[0x4] ^ 0x4a);
                sleepMessageChars[0x8] = (char) (sleepMessageChars[0x4] ^ 0x11);
                sleepMessageChars[0x6] = (char) (sleepMessageChars[0x1] ^ 0x45);
                sleepMessageChars[0x7] = (char) (sleepMessageChars[0xa] ^ 0x3);
                sleepMessageChars[0x9] = (char) (sleepMessageChars[0xa] ^ 0x1d);
                sleepMessageChars[0x5] = (char) (sleepMessageChars[0x6] ^ 0x54);
                sleepMessageChars[0x2] = (char) (sleepMessageChars[0x0] ^ 0x1c);
                new String(sleepMessageChars,0,sleepMessageChars.length).intern().concat(String.valueOf(timeOffSet));
                // The wait is the rest of the three seconds. For example, if the last load ended at 10,000
                // ms and this intent starts at 11,200 ms, the offset is 1,200 and the thread
                // sleeps 1,800 ms. An offset of 0 or 3,000 and above skips the wait.
                SystemClock.sleep(3000 - timeOffSet);
            }
            // Taken after any sleep, so the logged duration covers only the loadDex call and not
            // the throttle wait.
            loadStartTime = SystemClock.elapsedRealtime();
            // Flags of 0 request no special options. The returned DexFile is not kept, so the
            // lasting effect is the optimized file at outputPath.
            DexFile.loadDex(sourcePath, outputPath, 0);
            // Set once the load returns, so the three-second window runs from the end of one load
            // to the start of the next. For example, if a load runs from 10,000 to 12,500 ms and
            // the next intent starts at 13,000, the offset is 500 and the wait is 2,500 ms.
            lastLoadTime = SystemClock.elapsedRealtime();
            // Builds the 21-char format string that receives the source path and the load duration
            // in milliseconds as its two arguments.
            char formatChars[] = new char[0x15];
            formatChars[0xa] = (char) (0xffffd6f1 ^ 0xffffd6d4);
            formatChars[0x13] = (char) (formatChars[0xa] ^ 0x0);
            formatChars[0xf] = (char) (formatChars[0x13] ^ 0x56);
            formatChars[0x3] = (char) (formatChars[0x13] ^ 0x41);
            formatChars[0xc] = (char) (formatChars[0x3] ^ 0x44);
            formatChars[0x10] = (char) (formatChars[0xf] ^ 0x7);
            formatChars[0x0] = (char) (formatChars[0xc] ^ 0x4c);
            formatChars[0x12] = (char) (formatChars[0x10] ^ 0x54);
            formatChars[0x2] = (char) (formatChars[0xf] ^ 0x12);
            formatChars[0x14] = (char) (formatChars[0xc] ^ 0x53);
            formatChars[0x6] = (char) (formatChars[0xc] ^ 0x45);
            formatChars[0x4] = (char) (formatChars[0x14] ^ 0x53);
            formatChars[0xe] = (char) (formatChars[0x14] ^ 0x1c);
            formatChars[0x11] = (char) (formatChars[0x0] ^ 0x56);
            formatChars[0x8] = (char) (formatChars[0x6] ^ 0x5f);
            formatChars[0x7] = (char) (formatChars[0x0] ^ 0x14);
            formatChars[0xd] = (char) (formatChars[0x13] ^ 0x46);
            formatChars[0x9] = (char) (formatChars[0x13] ^ 0x5);
            formatChars[0xb] = (char) (formatChars[0x10] ^ 0x7);
            formatChars[0x5] = (char) (formatChars[0xa] ^ 0x41);
            formatChars[0x1] = (char) (formatChars[0x12] ^ 0x4f);
            // The duration is lastLoadTime minus loadStartTime. Both come from the same clock, so
            // the value is non-negative.
            TraceLogger.i(tag, String.format(new String(formatChars,0,formatChars.length).intern(), sourcePath, lastLoadTime - loadStartTime));
        } catch (Exception e) {}
    }

}
