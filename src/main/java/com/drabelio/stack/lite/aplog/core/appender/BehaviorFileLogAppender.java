/*
 * Buffers formatted records in memory and writes them in batches, through the encrypting base
 * class, to one active file per process. The active file is moved to a timestamped archive once it
 * holds enough lines, or on flush. The line count is seeded once from the existing file and then
 * grows by each written batch. After every archive, the log context is given the archive
 * directory. write and flush are synchronized on the instance, so the buffer, the counters and the
 * file moves never interleave between them.
 */
package com.drabelio.stack.lite.aplog.core.appender;

import android.content.Context;
import android.text.TextUtils;

import com.drabelio.stack.lite.aplog.LoggerFactory;
import com.drabelio.stack.lite.aplog.core.ConfigManager;
import com.drabelio.stack.lite.aplog.core.Constant;
import com.drabelio.stack.lite.aplog.core.ContextInfo;
import com.drabelio.stack.lite.aplog.core.ILogContext;
import com.drabelio.stack.lite.aplog.core.LogContextImpl;
import com.drabelio.stack.lite.aplog.core.encrypt.ILogEncryptClient;
import com.drabelio.stack.lite.aplog.core.logcat.TraceLogger;
import com.drabelio.stack.lite.aplog.core.utils.FileUtil;

import java.io.File;
import java.io.IOException;

import strings.NativeBridge;

public class BehaviorFileLogAppender extends EncryptAppender {

    private ContextInfo contextInfo;
    private File currentFile = null;
    private StringBuffer buffer;
    private int pendingCount;
    private boolean needsLineCount;
    private int lineCount;


    public BehaviorFileLogAppender(Context context, ContextInfo contextInfo, ILogEncryptClient clientSort) {
        super(context, clientSort);
        needsLineCount = true;
        this.buffer = new StringBuffer();
        this.contextInfo = contextInfo;
    }

    /**
     * Prefixes the name with the current epoch milliseconds and a separator, so archives of the
     * same file sort by creation time.
     */
    public static String makeTimestampedName(String name) {
        return System.currentTimeMillis() + NativeBridge.getString(34388) + name;
    }

    /**
     * Creates the archive directory under the app's private files directory when it is first
     * needed.
     */
    private File getLogDir() {
        File filesDir = this.context.getFilesDir();
        File logDir = new File(filesDir, Constant.ARCHIVE_DIR_NAME);
        if (!logDir.exists()) {
            logDir.mkdirs();
        }
        return logDir;
    }

    @Override
    public synchronized void flush() {
        try {
            // Writes anything still buffered, even below the batch size, before archiving, so no
            // record stays only in memory.
            if ((this.pendingCount != 0) || (this.buffer.length() > 0)) {
                writeEncrypted(this.buffer.toString(), ConfigManager.getInstance().isEncryptEnabled());
            }
            // Every flush that finds the active file archives it, so the next write starts a new
            // file.
            if (this.getLogFile().exists()) {
                File logFile = this.createArchiveFile();
                FileUtil.moveFile(this.getLogFile(), logFile);
            }
            this.buffer.setLength(0);
            this.pendingCount = 0;
            this.lineCount = 0;
        } catch (Exception ex) {
            TraceLogger.logThrowable(ex);
        }
        // Runs even after a failure above, so archive handling still takes place.
        this.refreshLogDir();
    }

    @Override
    protected File getLogFile() {
        File logFile;
        // The path is resolved once and cached, and later calls return the same File.
        if (this.currentFile == null) {
            File logDir = new File(this.context.getFilesDir(), NativeBridge.getString(34389));
            try {
                if (!logDir.exists()) {
                    logDir.mkdirs();
                }
            } catch (Throwable ex) {
                TraceLogger.logThrowable(ex);
            }

            logFile = new File(logDir, this.contextInfo.getProcessName() + NativeBridge.getString(34390) + this.getFileSuffix());
            this.currentFile = logFile;

            TraceLogger.log(this.currentFile.getAbsolutePath());
        }
        return this.currentFile;
    }

    @Override
    public String getFileSuffix() {
        return NativeBridge.getString(34391);
    }

    @Override
    protected synchronized void write(String content) {
        String file;
        // Only the first write after construction counts the lines of a file already on disk, so a
        // leftover file counts toward the limit. An IOException leaves the count at zero.
        if (this.needsLineCount) {
            this.needsLineCount = false;
            try {
                if (this.getLogFile().exists()) {
                    file = FileUtil.readFileToString(this.getLogFile());
                    if (!TextUtils.isEmpty(file)) {
                        this.lineCount = file.split(NativeBridge.getString(34392)).length;
                    }
                } else {
                    this.lineCount = 0;
                }
            } catch (IOException ioErr) {
                TraceLogger.logThrowable(ioErr);
            }
        }
        this.buffer.append(content);
        this.pendingCount += 1;
        // With a batch size of 10, the tenth call writes all ten buffered records at once and adds
        // 10 to lineCount. Until then, records wait in the buffer or for flush.
        if (this.pendingCount >= ConfigManager.getInstance().getWriteBatchSize()) {
            this.writeEncrypted(this.buffer.toString(), ConfigManager.getInstance().isEncryptEnabled());
            this.lineCount += this.pendingCount;
            this.buffer.setLength(0);
            this.pendingCount = 0;
        }
        // lineCount grows only when a batch is written, so rotation happens at the first batch
        // that reaches the limit. For example, a limit of 100 with a batch of 30 rotates after 120
        // records.
        if (this.lineCount >= ConfigManager.getInstance().getMaxLinesPerFile()) {
            try {
                File archiveFile = this.createArchiveFile();
                FileUtil.moveFile(this.getLogFile(), archiveFile);
            } catch (IOException ioErr1) {
                ioErr1.printStackTrace();
            }
            this.lineCount = 0;
            this.refreshLogDir();
        }
    }

    @Override
    protected File getEncryptedFile() {
        File dir = new File(this.context.getFilesDir(), NativeBridge.getString(34393));
        try {
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } catch (Throwable ignored) {
        } finally {
            // The key file is named after the decimal hashCode of a string built from the process
            // name and suffix, so the name stays the same for a given process.
            String base = this.contextInfo.getProcessName() + NativeBridge.getString(34394) + this.getFileSuffix() + NativeBridge.getString(34395);
            File file = new File(dir, String.valueOf(base.hashCode()));
            TraceLogger.log(NativeBridge.getString(34396), file.getAbsolutePath());
            return file;
        }
    }

    /**
     * Builds the archive name from the active file's name with a time prefix, inside the archive
     * directory.
     */
    protected File createArchiveFile() {
        File dir = this.getLogDir();
        String name = makeTimestampedName(this.getLogFile().getName());
        File file = new File(dir, name);
        TraceLogger.log(NativeBridge.getString(34397), file.getAbsolutePath());
        return file;
    }

    /**
     * Passes the archive directory only when the context is a LogContextImpl; other contexts are
     * skipped.
     */
    protected void refreshLogDir() {
        TraceLogger.log(NativeBridge.getString(34398));
        ILogContext logContext =  LoggerFactory.getInstance().getLogContext();
        if (logContext instanceof LogContextImpl) {
            ((LogContextImpl) logContext).handleArchiveDir(getLogDir());
        }
    }


}
