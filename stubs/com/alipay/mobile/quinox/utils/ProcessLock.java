/*
 * Stand-in for the framework's inter-process lock (outside code): a lock on a lock file, held with
 * the file channel's lock between processes and with an in-process lock between threads (the
 * channel lock alone cannot be taken twice in one process).
 */
package com.alipay.mobile.quinox.utils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.concurrent.locks.ReentrantLock;

public class ProcessLock {
    private final File lockFile;
    private final ReentrantLock threadLock = new ReentrantLock();
    private RandomAccessFile file;
    private FileLock fileLock;

    public ProcessLock(File lockFile) {
        this.lockFile = lockFile;
    }

    public void lock() {
        threadLock.lock();
        if (threadLock.getHoldCount() > 1) {
            return;
        }
        try {
            File parent = lockFile.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            file = new RandomAccessFile(lockFile, "rw");
            fileLock = file.getChannel().lock();
        } catch (IOException e) {
            // without the file the lock still keeps this process's threads apart
            closeFile();
        }
    }

    public void unlock() {
        if (!threadLock.isHeldByCurrentThread()) {
            return;
        }
        if (threadLock.getHoldCount() == 1) {
            try {
                if (fileLock != null) {
                    fileLock.release();
                }
            } catch (IOException ignored) {
                // the channel is closed below either way
            }
            fileLock = null;
            closeFile();
        }
        threadLock.unlock();
    }

    private void closeFile() {
        if (file != null) {
            try {
                file.close();
            } catch (IOException ignored) {
                // nothing left to release
            }
            file = null;
        }
    }
}
