/*
 * Uploads the log files in a directory, skipping the one name excluded by fileFilter; subclasses
 * supply send. upload first calls trimFiles, then for each file reads it, decrypts it line by
 * line, gzips the result and passes it to send. It retries up to the configured maximum and
 * deletes the file once send returns true. Trimming is throttled by a marker whose last-modified
 * time records the last trim, and upload is synchronized so calls on one instance run one at a
 * time.
 */
package com.drabelio.stack.lite.aplog.core.uploader;

import android.content.Context;
import android.text.TextUtils;

import com.drabelio.stack.lite.aplog.core.ConfigManager;
import com.drabelio.stack.lite.aplog.core.encrypt.ILogEncryptClient;
import com.drabelio.stack.lite.aplog.core.logcat.TraceLogger;
import com.drabelio.stack.lite.aplog.core.utils.FileUtil;
import com.drabelio.stack.lite.aplog.core.utils.LoggingUtil;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

import strings.NativeBridge;

public abstract class BaseUploader implements Uploader {

    /**
     * Lexicographic name order; trimFiles sorts with it and deletes from the front, so files whose
     * names sort first go first.
     */
    private final Comparator<File> fileComparator = new Comparator<File>() {
        public int compare(File o1, File o2) {
            return o1.getName().compareTo(o2.getName());
        }
    };

    /**
     * Used by both upload and trimFiles, so the excluded name is never uploaded nor deleted by
     * trimming.
     */
    private final FileFilter fileFilter = new FileFilter() {
        public boolean accept(File pathname) {
            return !pathname.getName().equals(NativeBridge.getString(15973));
        }
    };
    private ILogEncryptClient encryptClient;
    /**
     * Leaves encryptClient null, in which case decryptContent returns file content unchanged.
     */
    public BaseUploader(Context context) {
    }
    public BaseUploader(Context context, ILogEncryptClient encryptClient) {
        this.encryptClient = encryptClient;
    }

    @Override
    public synchronized void upload(File homeDir) {
        // some prepare work
        trimFiles(homeDir);

        // now upload logs
        File[] logFiles = homeDir.listFiles(this.fileFilter);
        if (logFiles != null && logFiles.length > 0) {
            for (File logFile : logFiles) {
                try {
                    int triedTimes = 0;
                    boolean success = false;
                    // A do-while, so each file is tried at least once even when the configured
                    // maximum is zero or negative. Each attempt re-reads the file. An exception
                    // from readLogBytes or send ends the attempts for that file only, and the loop
                    // moves on to the next file.
                    do {
                        byte[] logBytes = readLogBytes(logFile);
                        success = send(logFile, logBytes);
                        if (success) {
                            logFile.delete();
                        }
                        ++triedTimes;
                    } while (!success && triedTimes < ConfigManager.getInstance().getMaxUploadTimes());
                } catch (Exception e) {
                    TraceLogger.logThrowable(e);
                }
            }
        }
    }

    void trimFiles(File logHome) {
        File markerFile = new File(logHome, NativeBridge.getString(6578));
        long markTime = 0;
        // The marker is created with mkdirs, so it is a directory. On first run markTime stays 0,
        // so the interval check below normally lets trimming proceed.
        if (!markerFile.exists()) {
            markerFile.mkdirs();
        } else {
            markTime = markerFile.lastModified();
        }

        long now = System.currentTimeMillis();
        // trim at most once per interval
        if ((now - markTime) < ConfigManager.getInstance().getTrimInterval()) {
            return;
        }
        // refresh mark time
        markerFile.setLastModified(now);
        logHome.setLastModified(System.currentTimeMillis());

        // no need delete any file in case of volume usage less then threshold
        long usage = FileUtil.getDirSize(logHome);
        if (usage < ConfigManager.getInstance().getTrimSizeThreshold()) {
            return;
        }

        File[] files = logHome.listFiles(fileFilter);
        // Both the total size and the file count must reach their thresholds before anything is
        // deleted.
        if (files == null || files.length < ConfigManager.getInstance().getTrimFileCountThreshold()) {
            return;
        }

        Arrays.sort(files, fileComparator);
        // discard the first 30% of the files sorted by name
        int fileNum = (int) (files.length * 0.3F);
        for (int i = 0; i < fileNum; i++) {
            File file = files[i];
            if (file != null && file.exists() && file.isFile()) {
                try {
                    file.delete();
                    TraceLogger.log(NativeBridge.getString(6579), file.getAbsolutePath());
                } catch (Throwable e) {
                    TraceLogger.logThrowable(e);
                }
            }
        }
    }

    byte[] readLogBytes(File logFile) throws IOException {
        String logContent = FileUtil.readFileToString(logFile);
        // An empty file is deleted and the throw reaches upload's catch, so it is never sent.
        if (TextUtils.isEmpty(logContent)) {
            logFile.delete();
            throw new IllegalStateException(NativeBridge.getString(6581));
        }
        String decryptLogContent = this.decryptContent(logContent);
        if (decryptLogContent == null) {
            logFile.delete();
            throw new IllegalStateException(NativeBridge.getString(6580));
        }
        return LoggingUtil.gzipString(decryptLogContent);
    }


    /**
     * Splits content on a separator. Lines starting with a marker prefix have their first two
     * characters removed and the rest decrypted. Plain lines are kept as they are, and empty lines
     * are dropped. Every kept line is followed by a separator. A line that fails to decrypt or
     * decrypts to empty is dropped silently: three lines with one failing yield two lines.
     */
    String decryptContent(String content) {
        if (encryptClient == null) {
            return content;
        }
        String[] LINES = content.split(NativeBridge.getString(6582));
        StringBuffer sb = new StringBuffer();
        for (String line : LINES) {
            if (!TextUtils.isEmpty(line)) {
                boolean encrypted = line.startsWith(NativeBridge.getString(6583));
                String lineSeparator = NativeBridge.getString(6584);
                if (encrypted) {
                    try {
                        String decodeLine = encryptClient.decrypt(line.substring(2));
                        if (!TextUtils.isEmpty(decodeLine)) {
                            sb.append(decodeLine);
                            sb.append(lineSeparator);
                        }
                    } catch (Throwable e) {
                    }
                } else {
                    sb.append(line);
                    sb.append(lineSeparator);
                }
            }
        }
        return sb.toString();
    }

    /**
     * Must return true only when the upload was accepted, because true makes upload delete the
     * file and stop retrying.
     */
    protected abstract boolean send(File logFile, byte[] logBytes);

}
