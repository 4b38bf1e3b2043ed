/*
 * Keeps a repository of snapshots on disk. Each commit stages copies of files, directory trees and
 * string maps in a work directory. It then writes a manifest that lists every item with its digest
 * and renames the work directory to a directory named by a millisecond timestamp. Queries list
 * those timestamp directories and rebuild each one through SnapshotImpl, which re-reads the
 * manifest and checks the directory name, the expiry and every digest; a directory that fails a
 * check is deleted. Each query and commit holds the instance monitor and then the ProcessLock
 * built on a file inside the repository. Construction also starts a background thread that runs a
 * full query, so expired or broken snapshots are removed as a side effect.
 */
package com.alipay.android.phone.mobilesdk.storage.vcs;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alipay.android.phone.mobilesdk.storage.utils.FileUtils;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.utils.IOUtil;
import com.alipay.mobile.common.utils.MD5Util;
import com.alipay.mobile.quinox.utils.ProcessLock;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

/**
 * Implements VsStorage over one repository directory. The constructor is package-private, so
 * instances come only from code in this package, and every instance starts its own cleanup thread.
 */
public class VsStorageImpl implements VsStorage {
    private static final String TAG = "VsStorage";

    /**
     * Root of everything this class touches: the timestamp-named snapshot directories, the
     * fixed-name work directory used while committing, and the lock file.
     */
    private final File mRepositoryDir;
    /**
     * Created once in the constructor and never replaced. query, queryLast and commit all call
     * lock() only after entering the synchronized monitor and call unlock() in a finally block, so
     * the two locks are always taken in the same order.
     */
    private final ProcessLock mProcessLock;

    /**
     * Only the parent is created when the repository is missing. The repository directory itself
     * comes into being later through mWorkDir.mkdirs() in the first commit, because mkdirs also
     * creates missing parents.
     */
    VsStorageImpl(@NonNull File repositoryDir) {
        mRepositoryDir = repositoryDir;

        if (!repositoryDir.exists()) {
            repositoryDir.getParentFile().mkdirs();
        }

        // Builds the lock file name in a char array. The name is fixed, so every instance opened
        // on the same repository directory builds its ProcessLock on the same file.
        char[] lockNameChars = new char[8];
        lockNameChars[5] = (char) (0x6ba2 ^ 0x6bcd);
        lockNameChars[6] = (char) (lockNameChars[5] ^ 0xc);
        lockNameChars[1] = (char) (lockNameChars[5] ^ 6);
        lockNameChars[7] = (char) (lockNameChars[6] ^ 8);
        lockNameChars[4] = (char) (lockNameChars[1] ^ 0x25);
        lockNameChars[3] = (char) (lockNameChars[5] ^ 0xa);
        lockNameChars[0] = (char) (lockNameChars[6] ^ 0x25);
        lockNameChars[2] = (char) (lockNameChars[7] ^ 7);
        File lockFile = new File(repositoryDir, new String(lockNameChars).intern());
        mProcessLock = new ProcessLock(lockFile);

        // Runs last, after mProcessLock is assigned, because the background thread calls queryAll,
        // which locks mProcessLock.
        deleteExpiredSnapshotAsync();
    }

    @Override
    @NonNull
    public Editor editor() {
        return new EditorImpl();
    }

    @NonNull
    @Override
    public synchronized List<Snapshot> query(final long startTimestamp, final long endTimestamp) {
        try {
            mProcessLock.lock();
            File[] snapshotsFiles = mRepositoryDir.listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    try {
                        long timestamp = Long.parseLong(pathname.getName());
                        return timestamp >= startTimestamp && timestamp <= endTimestamp && pathname.isDirectory();
                    } catch (NumberFormatException ignore) {
                    }
                    return false;
                }
            });
            // listFiles returns null when the repository is missing or cannot be listed, and an
            // empty array when nothing matches. Both cases give the immutable empty list, and
            // unlock still runs in finally.
            if (snapshotsFiles == null || snapshotsFiles.length <= 0) {
                return Collections.emptyList();
            }
            List<Snapshot> snapshots = new ArrayList<>();
            for (File snapshotFile : snapshotsFiles) {
                try {
                    // The SnapshotImpl constructor does all the checks. A CheckException means the
                    // directory is invalid or expired, and it is deleted. An IOException means the
                    // manifest or a file could not be read, and the directory is kept but left out
                    // of the result.
                    Snapshot snapshot = new SnapshotImpl(snapshotFile);
                    snapshots.add(snapshot);
                } catch (SnapshotImpl.CheckException e) {
                    // Builds the log tag and the text that is prefixed to the exception message in
                    // the warning.
                    char[] tagChars = new char[9];
                    tagChars[6] = (char) (0x3e9b ^ 0x3efa);
                    tagChars[2] = (char) (tagChars[6] ^ 0x32);
                    tagChars[0] = (char) (tagChars[2] ^ 5);
                    tagChars[1] = (char) (tagChars[2] ^ 0x20);
                    tagChars[5] = (char) (tagChars[2] ^ 0x21);
                    tagChars[8] = (char) (tagChars[6] ^ 4);
                    tagChars[7] = (char) (tagChars[5] ^ 0x15);
                    tagChars[3] = (char) (tagChars[1] ^ 7);
                    tagChars[4] = (char) (tagChars[7] ^ 8);
                    char[] reasonChars = new char[31];
                    reasonChars[4] = (char) (0xffffdd6d ^ 0xffffdd1e);
                    reasonChars[17] = (char) (reasonChars[4] ^ 0x53);
                    reasonChars[20] = (char) (reasonChars[4] ^ 1);
                    reasonChars[12] = (char) (reasonChars[4] ^ 0x10);
                    reasonChars[19] = (char) (reasonChars[4] ^ 0x1c);
                    reasonChars[2] = (char) (reasonChars[20] ^ 0x13);
                    reasonChars[5] = (char) (reasonChars[12] ^ 0xb);
                    reasonChars[29] = (char) (reasonChars[5] ^ 0xf);
                    reasonChars[24] = (char) (reasonChars[20] ^ 6);
                    reasonChars[14] = (char) (reasonChars[20] ^ 0x17);
                    reasonChars[28] = (char) (reasonChars[24] ^ 7);
                    reasonChars[11] = (char) (reasonChars[28] ^ 0x53);
                    reasonChars[27] = (char) (reasonChars[19] ^ 2);
                    reasonChars[23] = (char) (reasonChars[4] ^ 3);
                    reasonChars[10] = (char) (reasonChars[4] ^ 1);
                    reasonChars[26] = (char) (reasonChars[12] ^ 0x43);
                    reasonChars[30] = (char) (reasonChars[27] ^ 0x57);
                    reasonChars[3] = (char) (reasonChars[10] ^ 2);
                    reasonChars[1] = (char) (reasonChars[24] ^ 0x1a);
                    reasonChars[8] = (char) (reasonChars[24] ^ 0x30);
                    reasonChars[21] = (char) (reasonChars[12] ^ 0x11);
                    reasonChars[13] = (char) (reasonChars[10] ^ 0x1a);
                    reasonChars[15] = (char) (reasonChars[23] ^ 0x13);
                    reasonChars[9] = (char) (reasonChars[17] ^ 0x49);
                    reasonChars[6] = (char) (reasonChars[9] ^ 6);
                    reasonChars[16] = (char) (reasonChars[28] ^ 0x18);
                    reasonChars[22] = (char) (reasonChars[27] ^ 0x18);
                    reasonChars[0] = (char) (reasonChars[22] ^ 0x26);
                    reasonChars[18] = (char) (reasonChars[3] ^ 0x13);
                    reasonChars[25] = (char) (reasonChars[30] ^ 0x16);
                    reasonChars[7] = (char) (reasonChars[6] ^ 0x1b);
                    LoggerFactory.getTraceLogger().warn(new String(tagChars).intern(),
                            new String(reasonChars).intern() + e.getMessage());
                    // This deletion is the only way expired snapshots are removed: SnapshotImpl
                    // throws CheckException once the expiry time has passed, and both query and
                    // queryLast delete on that exception.
                    delFiles(snapshotFile);
                } catch (IOException e) {
                    // The read failed for reasons outside the check. The directory is left on
                    // disk, and the exception and the directory path are logged under separately
                    // built tags.
                    char[] tagChars = new char[9];
                    tagChars[2] = (char) (0xffffb115 ^ 0xffffb146);
                    tagChars[5] = (char) (tagChars[2] ^ 0x21);
                    tagChars[7] = (char) (tagChars[2] ^ 0x34);
                    tagChars[0] = (char) (tagChars[7] ^ 0x31);
                    tagChars[4] = (char) (tagChars[0] ^ 0x39);
                    tagChars[1] = (char) (tagChars[2] ^ 0x20);
                    tagChars[3] = (char) (tagChars[1] ^ 7);
                    tagChars[6] = (char) (tagChars[2] ^ 0x32);
                    tagChars[8] = (char) (tagChars[1] ^ 0x16);
                    LoggerFactory.getTraceLogger().warn(new String(tagChars).intern(), e);
                    char[] pathTagChars = new char[9];
                    pathTagChars[7] = (char) (0x6718 ^ 0x677f);
                    pathTagChars[5] = (char) (pathTagChars[7] ^ 0x15);
                    pathTagChars[6] = (char) (pathTagChars[5] ^ 0x13);
                    pathTagChars[0] = (char) (pathTagChars[5] ^ 0x24);
                    pathTagChars[8] = (char) (pathTagChars[5] ^ 0x17);
                    pathTagChars[3] = (char) (pathTagChars[5] ^ 6);
                    pathTagChars[1] = (char) (pathTagChars[0] ^ 0x25);
                    pathTagChars[4] = (char) (pathTagChars[7] ^ 8);
                    pathTagChars[2] = (char) (pathTagChars[0] ^ 5);
                    char[] pathPrefixChars = new char[17];
                    pathPrefixChars[14] = (char) (0xffffa930 ^ 0xffffa959);
                    pathPrefixChars[15] = (char) (pathPrefixChars[14] ^ 0x1b);
                    pathPrefixChars[9] = (char) (pathPrefixChars[15] ^ 1);
                    pathPrefixChars[2] = (char) (pathPrefixChars[9] ^ 0x1a);
                    pathPrefixChars[6] = (char) (pathPrefixChars[14] ^ 7);
                    pathPrefixChars[0] = (char) (pathPrefixChars[9] ^ 0);
                    pathPrefixChars[7] = (char) (pathPrefixChars[2] ^ 8);
                    pathPrefixChars[10] = (char) (pathPrefixChars[7] ^ 9);
                    pathPrefixChars[12] = (char) (pathPrefixChars[9] ^ 7);
                    pathPrefixChars[5] = (char) (pathPrefixChars[10] ^ 0x1b);
                    pathPrefixChars[3] = (char) (pathPrefixChars[12] ^ 4);
                    pathPrefixChars[16] = (char) (pathPrefixChars[9] ^ 0x49);
                    pathPrefixChars[13] = (char) (pathPrefixChars[0] ^ 0x37);
                    pathPrefixChars[1] = (char) (pathPrefixChars[15] ^ 0x19);
                    pathPrefixChars[4] = (char) (pathPrefixChars[7] ^ 0x41);
                    pathPrefixChars[8] = (char) (pathPrefixChars[13] ^ 0x34);
                    pathPrefixChars[11] = (char) (pathPrefixChars[2] ^ 6);
                    LoggerFactory.getTraceLogger().warn(new String(pathTagChars).intern(),
                            new String(pathPrefixChars).intern() + snapshotFile.getAbsolutePath());
                }
            }

            // listFiles gives no defined order, so the list is sorted here.
            // TIMESTAMP_DESC_COMPARATOR puts the largest receipt timestamp first, and the receipt
            // timestamp equals the directory name.
            Collections.sort(snapshots, TIMESTAMP_DESC_COMPARATOR);

            return snapshots;
        } finally {
            // Runs on every exit, including the early empty-list return and any unexpected runtime
            // exception from SnapshotImpl.
            mProcessLock.unlock();
        }
    }

    @NonNull
    @Override
    public List<Snapshot> queryAll() {
        // Covers the range from 0 to Long.MAX_VALUE, so directories whose names parse as negative
        // numbers are never returned or cleaned up by this call.
        return query(0, Long.MAX_VALUE);
    }

    @Nullable
    @Override
    public synchronized Snapshot queryLast() {
        try {
            mProcessLock.lock();
            File[] snapshotsFiles = mRepositoryDir.listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    // Accepts a directory only if a regular file with the name built here exists
                    // inside it. The directory name is not parsed at this stage, so non-numeric
                    // directories can pass the filter.
                    if (pathname.isDirectory()) {
                        char[] manifestNameChars = new char[12];
                        manifestNameChars[2] = (char) (0x5fbf ^ 0x5fcc);
                        manifestNameChars[0] = (char) (manifestNameChars[2] ^ 0x2c);
                        manifestNameChars[1] = (char) (manifestNameChars[2] ^ 5);
                        manifestNameChars[3] = (char) (manifestNameChars[1] ^ 0x29);
                        manifestNameChars[10] = (char) (manifestNameChars[2] ^ 0);
                        manifestNameChars[7] = (char) (manifestNameChars[3] ^ 0x36);
                        manifestNameChars[11] = (char) (manifestNameChars[3] ^ 0x2b);
                        manifestNameChars[9] = (char) (manifestNameChars[11] ^ 0x11);
                        manifestNameChars[4] = (char) (manifestNameChars[3] ^ 0x32);
                        manifestNameChars[6] = (char) (manifestNameChars[3] ^ 0x31);
                        manifestNameChars[8] = (char) (manifestNameChars[4] ^ 0xb);
                        manifestNameChars[5] = (char) (manifestNameChars[1] ^ 0x17);
                        File manifestFile = new File(pathname, new String(manifestNameChars).intern());
                        return manifestFile.isFile();
                    }
                    return false;
                }
            });
            // Null only when the listing itself fails. An empty array falls through the loop and
            // reaches the null return at the end.
            if (snapshotsFiles == null) {
                return null;
            }
            // Arrays.asList returns a fixed-size list backed by the array. Sorting it in place is
            // allowed because sort only replaces elements and never adds or removes them.
            List<File> snapshotFiles = Arrays.asList(snapshotsFiles);
            Collections.sort(snapshotFiles, new Comparator<File>() {
                // Names that do not parse as a long become Long.MIN_VALUE, so they sort after
                // every numeric name in the descending order. For example, directories 5, x and 9
                // are tried in the order 9, 5, x.
                private long getTimeStamp(File file) {
                    long timestamp = Long.MIN_VALUE;
                    try {
                        timestamp = Long.parseLong(file.getName());
                    } catch (NumberFormatException ignore) {
                    }
                    return timestamp;
                }

                @Override
                public int compare(File f1, File f2) {
                    long t1 = getTimeStamp(f1);
                    long t2 = getTimeStamp(f2);
                    // Negates the three-way result to get newest-first order. compare returns only
                    // -1, 0 or 1, so negation cannot overflow the way negating Integer.MIN_VALUE
                    // would.
                    return -VsStorageImpl.compare(t1, t2);
                }
            });
            for (File snapshotFile : snapshotFiles) {
                try {
                    Snapshot snapshot = new SnapshotImpl(snapshotFile);
                    // Sorting newest first means the first directory that passes validation is the
                    // newest valid snapshot, and older ones are never opened.
                    return snapshot;
                } catch (SnapshotImpl.CheckException e) {
                    char[] tagChars = new char[9];
                    tagChars[2] = (char) (0xffffc534 ^ 0xffffc567);
                    tagChars[4] = (char) (tagChars[2] ^ 0x3c);
                    tagChars[3] = (char) (tagChars[2] ^ 0x27);
                    tagChars[8] = (char) (tagChars[2] ^ 0x36);
                    tagChars[1] = (char) (tagChars[3] ^ 7);
                    tagChars[0] = (char) (tagChars[4] ^ 0x39);
                    tagChars[6] = (char) (tagChars[2] ^ 0x32);
                    tagChars[7] = (char) (tagChars[6] ^ 6);
                    tagChars[5] = (char) (tagChars[1] ^ 1);
                    LoggerFactory.getTraceLogger().warn(new String(tagChars).intern(), e);
                    // A directory that fails its check is deleted, and the loop moves on to the
                    // next older candidate.
                    delFiles(snapshotFile);
                } catch (IOException e) {
                    char[] tagChars = new char[9];
                    tagChars[1] = (char) (0xffffe74b ^ 0xffffe738);
                    tagChars[6] = (char) (tagChars[1] ^ 0x12);
                    tagChars[4] = (char) (tagChars[6] ^ 0xe);
                    tagChars[8] = (char) (tagChars[6] ^ 4);
                    tagChars[2] = (char) (tagChars[8] ^ 0x36);
                    tagChars[0] = (char) (tagChars[2] ^ 5);
                    tagChars[7] = (char) (tagChars[2] ^ 0x34);
                    tagChars[5] = (char) (tagChars[7] ^ 0x15);
                    tagChars[3] = (char) (tagChars[6] ^ 0x15);
                    LoggerFactory.getTraceLogger().warn(new String(tagChars).intern(), e);
                    // An I/O failure ends the search at once with null, so older snapshots that
                    // might load are not tried. The failing directory is not deleted.
                    return null;
                }
            }
            return null;
        } finally {
            mProcessLock.unlock();
        }
    }

    /**
     * A public static entry point for deleting a snapshot or the work directory. It delegates to
     * FileUtils.deleteQuietly from the storage utils package. commit also wraps its calls in a
     * catch of Throwable.
     */
    public static void delFiles(File file) {
        FileUtils.deleteQuietly(file);
    }

    /**
     * Starts a separate thread that runs queryAll once. Any cleanup comes from query deleting
     * directories that throw CheckException. The runnable logs the repository path before the scan
     * and the number of surviving snapshots after it.
     */
    private void deleteExpiredSnapshotAsync() {
        Runnable checker = new Runnable() {
            @Override
            public void run() {
                // Builds one log tag and reuses it for every message this runnable writes,
                // including the failure log in the catch block.
                char[] tagChars = new char[9];
                tagChars[7] = (char) (0x6d5 ^ 0x6b2);
                tagChars[5] = (char) (tagChars[7] ^ 0x15);
                tagChars[4] = (char) (tagChars[5] ^ 0x1d);
                tagChars[0] = (char) (tagChars[7] ^ 0x31);
                tagChars[1] = (char) (tagChars[7] ^ 0x14);
                tagChars[3] = (char) (tagChars[5] ^ 6);
                tagChars[6] = (char) (tagChars[4] ^ 0xe);
                tagChars[2] = (char) (tagChars[7] ^ 0x34);
                tagChars[8] = (char) (tagChars[4] ^ 0xa);
                String tag = new String(tagChars).intern();
                // Catches Throwable, so any failure, runtime errors included, is logged and ends
                // the thread instead of propagating to the thread's uncaught-exception handler.
                try {
                    char[] startChars = new char[34];
                    startChars[4] = (char) (0x2eb8 ^ 0x2edd);
                    startChars[22] = (char) (startChars[4] ^ 0x24);
                    startChars[8] = (char) (startChars[4] ^ 0x1d);
                    startChars[19] = (char) (startChars[8] ^ 0x10);
                    startChars[28] = (char) (startChars[22] ^ 0x32);
                    startChars[16] = (char) (startChars[4] ^ 4);
                    startChars[33] = (char) (startChars[16] ^ 0x4f);
                    startChars[9] = (char) (startChars[22] ^ 0x31);
                    startChars[7] = (char) (startChars[19] ^ 0x2d);
                    startChars[31] = (char) (startChars[16] ^ 0x13);
                    startChars[23] = (char) (startChars[22] ^ 0x32);
                    startChars[5] = (char) (startChars[4] ^ 0x11);
                    startChars[13] = (char) (startChars[5] ^ 0x10);
                    startChars[15] = (char) (startChars[8] ^ 0x16);
                    startChars[29] = (char) (startChars[4] ^ 0x11);
                    startChars[14] = (char) (startChars[31] ^ 0x21);
                    startChars[17] = (char) (startChars[29] ^ 4);
                    startChars[10] = (char) (startChars[13] ^ 0xd);
                    startChars[1] = (char) (startChars[29] ^ 0x10);
                    startChars[18] = (char) (startChars[1] ^ 0x17);
                    startChars[32] = (char) (startChars[9] ^ 4);
                    startChars[2] = (char) (startChars[23] ^ 0x16);
                    startChars[3] = (char) (startChars[28] ^ 0x1f);
                    startChars[12] = (char) (startChars[15] ^ 0xb);
                    startChars[20] = (char) (startChars[4] ^ 0xa);
                    startChars[25] = (char) (startChars[7] ^ 0x2b);
                    startChars[0] = (char) (startChars[25] ^ 0x4e);
                    startChars[27] = (char) (startChars[29] ^ 0x54);
                    startChars[6] = (char) (startChars[0] ^ 0x45);
                    startChars[11] = (char) (startChars[33] ^ 0x5c);
                    startChars[24] = (char) (startChars[4] ^ 0x1c);
                    startChars[21] = (char) (startChars[22] ^ 0x35);
                    startChars[30] = (char) (startChars[29] ^ 0x15);
                    startChars[26] = (char) (startChars[4] ^ 6);
                    // Logs the repository path followed by a fixed text before the scan begins.
                    LoggerFactory.getTraceLogger().warn(tag, mRepositoryDir.getAbsolutePath() + new String(startChars).intern());
                    // queryAll enters the instance monitor and the ProcessLock, so this thread
                    // waits behind any commit or query already running and may finish well after
                    // construction returns.
                    List<Snapshot> snapshots = queryAll();
                    char[] countChars = new char[55];
                    countChars[19] = (char) (0xffffb7a2 ^ 0xffffb7ca);
                    countChars[30] = (char) (countChars[19] ^ 0xc);
                    countChars[22] = (char) (countChars[30] ^ 0x25);
                    countChars[0] = (char) (countChars[19] ^ 0x48);
                    countChars[21] = (char) (countChars[0] ^ 0x54);
                    countChars[53] = (char) (countChars[30] ^ 1);
                    countChars[3] = (char) (countChars[21] ^ 0x18);
                    countChars[37] = (char) (countChars[19] ^ 0xd);
                    countChars[36] = (char) (countChars[22] ^ 0x33);
                    countChars[8] = (char) (countChars[0] ^ 0x58);
                    countChars[12] = (char) (countChars[22] ^ 0x24);
                    countChars[9] = (char) (countChars[8] ^ 8);
                    countChars[15] = (char) (countChars[8] ^ 0x16);
                    countChars[45] = (char) (countChars[53] ^ 0x16);
                    countChars[17] = (char) (countChars[9] ^ 0);
                    countChars[46] = (char) (countChars[22] ^ 0x29);
                    countChars[47] = (char) (countChars[37] ^ 0xa);
                    countChars[24] = (char) (countChars[8] ^ 1);
                    countChars[40] = (char) (countChars[9] ^ 0x50);
                    countChars[27] = (char) (countChars[36] ^ 0x52);
                    countChars[13] = (char) (countChars[8] ^ 0x1c);
                    countChars[26] = (char) (countChars[47] ^ 0xc);
                    countChars[39] = (char) (countChars[47] ^ 0x1b);
                    countChars[29] = (char) (countChars[19] ^ 6);
                    countChars[20] = (char) (countChars[19] ^ 7);
                    countChars[14] = (char) (countChars[46] ^ 0x3b);
                    countChars[25] = (char) (countChars[13] ^ 0xa);
                    countChars[33] = (char) (countChars[30] ^ 7);
                    countChars[35] = (char) (countChars[29] ^ 0x1c);
                    countChars[5] = (char) (countChars[29] ^ 0x1a);
                    countChars[54] = (char) (countChars[20] ^ 0x55);
                    countChars[49] = (char) (countChars[40] ^ 0);
                    countChars[6] = (char) (countChars[40] ^ 0x45);
                    countChars[2] = (char) (countChars[30] ^ 1);
                    countChars[42] = (char) (countChars[29] ^ 0);
                    countChars[4] = (char) (countChars[26] ^ 6);
                    countChars[44] = (char) (countChars[47] ^ 0x1f);
                    countChars[31] = (char) (countChars[19] ^ 0x44);
                    countChars[48] = (char) (countChars[31] ^ 0x58);
                    countChars[41] = (char) (countChars[5] ^ 7);
                    countChars[52] = (char) (countChars[44] ^ 0xa);
                    countChars[32] = (char) (countChars[33] ^ 0x43);
                    countChars[50] = (char) (countChars[36] ^ 1);
                    countChars[43] = (char) (countChars[5] ^ 0x15);
                    countChars[34] = (char) (countChars[54] ^ 0x4f);
                    countChars[16] = (char) (countChars[41] ^ 0x12);
                    countChars[10] = (char) (countChars[53] ^ 0xc);
                    countChars[38] = (char) (countChars[15] ^ 0);
                    countChars[18] = (char) (countChars[9] ^ 3);
                    countChars[1] = (char) (countChars[19] ^ 0xc);
                    countChars[28] = (char) (countChars[21] ^ 0x11);
                    countChars[11] = (char) (countChars[31] ^ 0x5e);
                    countChars[51] = (char) (countChars[4] ^ 0xc);
                    countChars[7] = (char) (countChars[39] ^ 0x31);
                    countChars[23] = (char) (countChars[34] ^ 6);
                    // Logs the repository path, a fixed text and the number of snapshots that
                    // passed validation, which is the number left after any deletions.
                    LoggerFactory.getTraceLogger().warn(tag, mRepositoryDir.getAbsolutePath() + new String(countChars).intern() + snapshots.size());
                } catch (Throwable e) {
                    LoggerFactory.getTraceLogger().warn(tag, e);
                }
            }
        };
        char[] threadNameChars = new char[9];
        threadNameChars[1] = (char) (0xffffce0b ^ 0xffffce78);
        threadNameChars[5] = (char) (threadNameChars[1] ^ 1);
        threadNameChars[8] = (char) (threadNameChars[1] ^ 0x16);
        threadNameChars[3] = (char) (threadNameChars[1] ^ 7);
        threadNameChars[2] = (char) (threadNameChars[5] ^ 0x21);
        threadNameChars[4] = (char) (threadNameChars[8] ^ 0xa);
        threadNameChars[7] = (char) (threadNameChars[4] ^ 8);
        threadNameChars[0] = (char) (threadNameChars[8] ^ 0x33);
        threadNameChars[6] = (char) (threadNameChars[4] ^ 0xe);
        // A new Thread is created and started for each constructed instance. Nothing keeps a
        // reference to it or joins it, so the constructor returns before the scan runs.
        new Thread(checker, new String(threadNameChars).intern()).start();
    }

    /**
     * Collects put actions in memory and applies them all in commit. It is an inner class, so it
     * uses the outer repository directory, lock and file-node helpers, and commit synchronizes on
     * the outer instance.
     */
    private class EditorImpl implements Editor {
        @NonNull
        private final File mWorkDir;
        /**
         * Actions in the order the put methods were called. Nothing reads the source file or map
         * until commit runs them.
         */
        private final List<Action> mActions = new ArrayList<>();
        /**
         * Set to true during commit once the work directory exists and the snapshot name is
         * chosen, before any action runs. A commit that fails after that point cannot be retried
         * with the same editor.
         */
        private boolean mCommitted = false;
        /**
         * The default is computed when the editor is created, not when it commits. For example, an
         * editor created at time T and committed an hour later still expires at T plus five days.
         */
        private Long mExpireTime = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(5); //default 5 days

        /**
         * Only computes the work directory path. Creating it, and clearing any leftover copy,
         * happens inside commit under the locks.
         */
        public EditorImpl() {
            char[] workDirNameChars = new char[3];
            workDirNameChars[1] = (char) (0xffff9256 ^ 0xffff923b);
            workDirNameChars[0] = (char) (workDirNameChars[1] ^ 0x19);
            workDirNameChars[2] = (char) (workDirNameChars[1] ^ 0x1d);
            mWorkDir = new File(mRepositoryDir, new String(workDirNameChars).intern());
        }

        @Override
        @NonNull
        public Editor putFile(File file) {
            Map<String, Object> params = new HashMap<>(1);
            // The absolute path is used twice: doWork and revert read the source from it, and
            // formatFilePathToFileName turns it into the name of the copy in the work directory.
            String absolutePath = file.getAbsolutePath();
            char[] filePathKeyChars = new char[8];
            filePathKeyChars[0] = (char) (0x226a ^ 0x220c);
            filePathKeyChars[5] = (char) (filePathKeyChars[0] ^ 7);
            filePathKeyChars[1] = (char) (filePathKeyChars[5] ^ 8);
            filePathKeyChars[6] = (char) (filePathKeyChars[5] ^ 0x15);
            filePathKeyChars[4] = (char) (filePathKeyChars[5] ^ 0x31);
            filePathKeyChars[3] = (char) (filePathKeyChars[1] ^ 0xc);
            filePathKeyChars[7] = (char) (filePathKeyChars[0] ^ 0xe);
            filePathKeyChars[2] = (char) (filePathKeyChars[7] ^ 4);
            params.put(new String(filePathKeyChars).intern(), absolutePath);
            Action action = new Action(Action.ACTION_PUT_FILE, params);
            mActions.add(action);
            return this;
        }

        @NonNull
        @Override
        public Editor putPreferences(String name, Map<String, String> map) {
            Map<String, Object> params = new HashMap<>(2);
            char[] nameKeyChars = new char[4];
            nameKeyChars[0] = (char) (0x2df4 ^ 0x2d9a);
            nameKeyChars[1] = (char) (nameKeyChars[0] ^ 0xf);
            nameKeyChars[3] = (char) (nameKeyChars[0] ^ 0xb);
            nameKeyChars[2] = (char) (nameKeyChars[3] ^ 8);
            // The key built here must match the one doWork and revert rebuild to fetch the name,
            // since the three builds are independent.
            params.put(new String(nameKeyChars).intern(), name);
            char[] mapKeyChars = new char[3];
            mapKeyChars[0] = (char) (0xffff814e ^ 0xffff8123);
            mapKeyChars[1] = (char) (mapKeyChars[0] ^ 0xc);
            mapKeyChars[2] = (char) (mapKeyChars[0] ^ 0x1d);
            params.put(new String(mapKeyChars).intern(), map);
            Action action = new Action(Action.ACTION_PUT_PREFERENCES, params);
            mActions.add(action);
            return this;
        }

        @Override
        public Editor setExpireTime(long expireTimestamp) {
            mExpireTime = expireTimestamp;
            return this;
        }

        @Override
        public Receipt commit(@Nullable final String msg) throws IOException {
            synchronized (VsStorageImpl.this) {
                // A second commit on the same editor throws IllegalStateException before any file
                // is touched and without taking the ProcessLock.
                if (mCommitted) {
                    char[] committedChars = new char[29];
                    committedChars[4] = (char) (0xffffad33 ^ 0xffffad5c);
                    committedChars[12] = (char) (committedChars[4] ^ 0x4f);
                    committedChars[10] = (char) (committedChars[12] ^ 7);
                    committedChars[2] = (char) (committedChars[4] ^ 6);
                    committedChars[1] = (char) (committedChars[2] ^ 0xd);
                    committedChars[28] = (char) (committedChars[4] ^ 0x41);
                    committedChars[18] = (char) (committedChars[1] ^ 0x10);
                    committedChars[19] = (char) (committedChars[28] ^ 0x5a);
                    committedChars[3] = (char) (committedChars[10] ^ 0x53);
                    committedChars[21] = (char) (committedChars[3] ^ 0x10);
                    committedChars[6] = (char) (committedChars[1] ^ 0x44);
                    committedChars[9] = (char) (committedChars[4] ^ 1);
                    committedChars[26] = (char) (committedChars[28] ^ 0x4d);
                    committedChars[15] = (char) (committedChars[3] ^ 0x19);
                    committedChars[8] = (char) (committedChars[19] ^ 0x15);
                    committedChars[22] = (char) (committedChars[9] ^ 0x4e);
                    committedChars[27] = (char) (committedChars[21] ^ 1);
                    committedChars[7] = (char) (committedChars[18] ^ 0x17);
                    committedChars[24] = (char) (committedChars[6] ^ 0x57);
                    committedChars[13] = (char) (committedChars[4] ^ 0xc);
                    committedChars[14] = (char) (committedChars[2] ^ 6);
                    committedChars[23] = (char) (committedChars[6] ^ 0x54);
                    committedChars[0] = (char) (committedChars[13] ^ 6);
                    committedChars[20] = (char) (committedChars[7] ^ 6);
                    committedChars[11] = (char) (committedChars[6] ^ 0x54);
                    committedChars[16] = (char) (committedChars[27] ^ 8);
                    committedChars[25] = (char) (committedChars[2] ^ 0);
                    committedChars[17] = (char) (committedChars[27] ^ 0xc);
                    committedChars[5] = (char) (committedChars[24] ^ 5);
                    throw new IllegalStateException(new String(committedChars).intern());
                }

                try {
                    mProcessLock.lock();
                    // Removes a work directory left behind by an earlier commit that stopped
                    // midway. This is needed because mkdirs returns false when the directory
                    // already exists, which would make the next step throw.
                    if (mWorkDir.exists()) {
                        delFiles(mWorkDir);
                    }

                    // Failure here throws before mCommitted is set, so the same editor can call
                    // commit again.
                    if (!mWorkDir.mkdirs()) {
                        char[] mkdirFailChars = new char[17];
                        mkdirFailChars[9] = (char) (0xffffbb7c ^ 0xffffbb1d);
                        mkdirFailChars[8] = (char) (mkdirFailChars[9] ^ 4);
                        mkdirFailChars[5] = (char) (mkdirFailChars[8] ^ 0x45);
                        mkdirFailChars[7] = (char) (mkdirFailChars[8] ^ 0x17);
                        mkdirFailChars[14] = (char) (mkdirFailChars[7] ^ 0x1b);
                        mkdirFailChars[13] = (char) (mkdirFailChars[5] ^ 0x44);
                        mkdirFailChars[15] = (char) (mkdirFailChars[8] ^ 0x17);
                        mkdirFailChars[10] = (char) (mkdirFailChars[14] ^ 0x1d);
                        mkdirFailChars[11] = (char) (mkdirFailChars[15] ^ 0x17);
                        mkdirFailChars[3] = (char) (mkdirFailChars[9] ^ 0x46);
                        mkdirFailChars[1] = (char) (mkdirFailChars[5] ^ 0x41);
                        mkdirFailChars[6] = (char) (mkdirFailChars[11] ^ 6);
                        mkdirFailChars[0] = (char) (mkdirFailChars[7] ^ 0x11);
                        mkdirFailChars[12] = (char) (mkdirFailChars[7] ^ 0x52);
                        mkdirFailChars[4] = (char) (mkdirFailChars[9] ^ 0x15);
                        mkdirFailChars[16] = (char) (mkdirFailChars[7] ^ 0x48);
                        mkdirFailChars[2] = (char) (mkdirFailChars[7] ^ 0x1c);
                        throw new IOException(new String(mkdirFailChars).intern() + mWorkDir.getAbsolutePath());
                    }

                    // Starts at the current time in milliseconds and steps up by one until no
                    // entry with that name exists. For example, at time 1000 with directories 1000
                    // and 1001 present, the snapshot is named 1002. Names are therefore unique,
                    // and a receipt timestamp can be later than the clock.
                    long timestamp = System.currentTimeMillis();
                    File snapshotFile = new File(mRepositoryDir, String.valueOf(timestamp));
                    for (; snapshotFile.exists(); timestamp += 1, snapshotFile = new File(mRepositoryDir, String.valueOf(timestamp))) {
                    }

                    // Set only after the work directory and the name are ready. From here on, a
                    // failure leaves the editor marked as committed.
                    mCommitted = true;

                    // Each action is pushed after its doWork returns, so the finally block reverts
                    // only completed actions, newest first. An action that throws partway is not
                    // reverted; its partial output goes away when the whole work directory is
                    // deleted.
                    Stack<Action> doneActions = new Stack<>();
                    boolean success = false;
                    final long finalTimestamp = timestamp;
                    List<Action.Result> actionResultList = new ArrayList<>();
                    try {
                        // Iterates over a copy of mActions, so the loop runs over a fixed snapshot
                        // of the list.
                        for (final Action action : new ArrayList<>(mActions)) {
                            Action.Result result = action.doWork();
                            // A null result, such as from a preferences action with a null map,
                            // still counts as done but adds no manifest entry.
                            if (result != null) {
                                actionResultList.add(result);
                            }
                            doneActions.add(action);
                        }

                        // Builds the parameters for the commit action: the result list, the chosen
                        // timestamp, the message and the expiry. Each key is built here and again
                        // inside doWork, and the two builds must produce the same strings for the
                        // lookups to succeed.
                        Map<String, Object> params = new HashMap<>(1);
                        char[] resultsKeyChars = new char[7];
                        resultsKeyChars[0] = (char) (0x6f0c ^ 0x6f7e);
                        resultsKeyChars[2] = (char) (resultsKeyChars[0] ^ 1);
                        resultsKeyChars[1] = (char) (resultsKeyChars[0] ^ 0x17);
                        resultsKeyChars[4] = (char) (resultsKeyChars[2] ^ 0x1f);
                        resultsKeyChars[6] = (char) (resultsKeyChars[4] ^ 0x1f);
                        resultsKeyChars[5] = (char) (resultsKeyChars[4] ^ 0x18);
                        resultsKeyChars[3] = (char) (resultsKeyChars[6] ^ 6);
                        params.put(new String(resultsKeyChars).intern(), actionResultList);
                        char[] timestampKeyChars = new char[9];
                        timestampKeyChars[8] = (char) (0xffffe247 ^ 0xffffe237);
                        timestampKeyChars[7] = (char) (timestampKeyChars[8] ^ 0x1d);
                        timestampKeyChars[0] = (char) (timestampKeyChars[7] ^ 0x19);
                        timestampKeyChars[1] = (char) (timestampKeyChars[8] ^ 0x19);
                        timestampKeyChars[5] = (char) (timestampKeyChars[8] ^ 4);
                        timestampKeyChars[3] = (char) (timestampKeyChars[8] ^ 0x15);
                        timestampKeyChars[6] = (char) (timestampKeyChars[0] ^ 0x15);
                        timestampKeyChars[2] = (char) (timestampKeyChars[8] ^ 0x1d);
                        timestampKeyChars[4] = (char) (timestampKeyChars[2] ^ 0x1e);
                        params.put(new String(timestampKeyChars).intern(), finalTimestamp);
                        char[] msgKeyChars = new char[3];
                        msgKeyChars[1] = (char) (0x7662 ^ 0x7611);
                        msgKeyChars[0] = (char) (msgKeyChars[1] ^ 0x1e);
                        msgKeyChars[2] = (char) (msgKeyChars[1] ^ 0x14);
                        params.put(new String(msgKeyChars).intern(), msg);
                        // When present, the expiry is passed to the commit action and written as a
                        // header line. Without a header line a snapshot never expires.
                        if (mExpireTime != null) {
                            char[] expireKeyChars = new char[10];
                            expireKeyChars[1] = (char) (0xfffff88e ^ 0xfffff8f6);
                            expireKeyChars[2] = (char) (expireKeyChars[1] ^ 8);
                            expireKeyChars[7] = (char) (expireKeyChars[1] ^ 0x11);
                            expireKeyChars[9] = (char) (expireKeyChars[7] ^ 0xc);
                            expireKeyChars[4] = (char) (expireKeyChars[9] ^ 0x17);
                            expireKeyChars[5] = (char) (expireKeyChars[2] ^ 0x15);
                            expireKeyChars[3] = (char) (expireKeyChars[1] ^ 0x11);
                            expireKeyChars[0] = (char) (expireKeyChars[7] ^ 0xc);
                            expireKeyChars[8] = (char) (expireKeyChars[9] ^ 8);
                            expireKeyChars[6] = (char) (expireKeyChars[8] ^ 0x39);
                            params.put(new String(expireKeyChars).intern(), mExpireTime);
                        }
                        // Writes the manifest into the work directory. It must run after every put
                        // action because it lists their outputs and needs the node maps that
                        // directory results carry in extras.
                        Action action = new Action(Action.ACTION_COMMIT, params);
                        action.doWork();

                        // The snapshot directory appears under its timestamp name only through
                        // this rename, after all copies and the manifest are in place.
                        boolean renamed = mWorkDir.renameTo(snapshotFile);
                        // If the rename fails, the work directory is deleted and an IOException
                        // naming both paths is thrown. The finally block then reverts the done
                        // actions and deletes the work directory again.
                        if (!renamed) {
                            try {
                                delFiles(mWorkDir);
                            } catch (Throwable ignore) {
                            }
                            char[] renameFailChars = new char[17];
                            renameFailChars[2] = (char) (0xfffff30b ^ 0xfffff36a);
                            renameFailChars[7] = (char) (renameFailChars[2] ^ 0x13);
                            renameFailChars[9] = (char) (renameFailChars[7] ^ 0x1c);
                            renameFailChars[3] = (char) (renameFailChars[2] ^ 0xf);
                            renameFailChars[16] = (char) (renameFailChars[7] ^ 0x52);
                            renameFailChars[13] = (char) (renameFailChars[16] ^ 0);
                            renameFailChars[6] = (char) (renameFailChars[13] ^ 0);
                            renameFailChars[0] = (char) (renameFailChars[9] ^ 0x4e);
                            renameFailChars[10] = (char) (renameFailChars[3] ^ 0xf);
                            renameFailChars[14] = (char) (renameFailChars[10] ^ 0x15);
                            renameFailChars[15] = (char) (renameFailChars[10] ^ 0xe);
                            renameFailChars[4] = (char) (renameFailChars[10] ^ 0x46);
                            renameFailChars[1] = (char) (renameFailChars[16] ^ 0x43);
                            renameFailChars[12] = (char) (renameFailChars[7] ^ 0x17);
                            renameFailChars[8] = (char) (renameFailChars[0] ^ 0x45);
                            renameFailChars[11] = (char) (renameFailChars[16] ^ 0x4d);
                            renameFailChars[5] = (char) (renameFailChars[9] ^ 0x1a);
                            throw new IOException(mWorkDir.getAbsolutePath() + new String(renameFailChars).intern()
                                    + snapshotFile.getAbsolutePath());
                        }

                        // Set only after the rename succeeds. Every earlier exit, including the
                        // rename failure, counts as failure.
                        success = true;
                    } finally {
                        // On failure, reverts each done action newest first and then deletes the
                        // work directory. Every Throwable from the cleanup is swallowed, so the
                        // exception that caused the failure is the one the caller sees.
                        if (!success) {
                            try {
                                while (!doneActions.empty()) {
                                    Action action = doneActions.pop();
                                    action.revert();
                                }

                                delFiles(mWorkDir);
                            } catch (Throwable ignore) {
                            }
                        }
                    }
                    // The receipt reports the timestamp that was used as the directory name and
                    // the caller's message. A message of null is returned as null here, even
                    // though the manifest stores it as the text null.
                    return new Receipt() {
                        @Override
                        public long timestamp() {
                            return finalTimestamp;
                        }

                        @Override
                        public String msg() {
                            return msg;
                        }
                    };
                } finally {
                    // Runs on every exit after the IllegalStateException check, including failed
                    // commits, so the ProcessLock is never left held.
                    mProcessLock.unlock();
                }
            }
        }

        /**
         * String.valueOf turns a null name into the text null, so a null name still yields a file
         * name. doWork and revert both call this method, so the file revert deletes is the file
         * doWork wrote.
         */
        private String convertToPreferencesFileName(String preferencesName) {
            String name = String.valueOf(preferencesName);
            char[] prefixChars = new char[5];
            prefixChars[3] = (char) (0xffffbfd2 ^ 0xffffbfa2);
            prefixChars[2] = (char) (prefixChars[3] ^ 3);
            prefixChars[4] = (char) (prefixChars[2] ^ 0x2c);
            prefixChars[1] = (char) (prefixChars[3] ^ 6);
            prefixChars[0] = (char) (prefixChars[2] ^ 0x2c);
            return new String(prefixChars).intern().concat(name);
        }

        /**
         * One unit of commit work: an action code and a parameter map. doWork writes into the work
         * directory and may return a Result for the manifest. revert removes what doWork wrote,
         * using only the parameters, without needing that Result.
         */
        private class Action {
            private static final int ACTION_PUT_PREFERENCES = 0;
            private static final String ACTION_PUT_PERFERENCES_PARAMS_KEY_NAME = "na" + "me";
            private static final String ACTION_PUT_PERFERENCES_PARAMS_KEY_MAP = "m" + "ap";

            private static final int ACTION_PUT_FILE = 1;
            private static final String ACTION_PUT_FILE_PARAMS_KEY_FILE_PATH = "fil" + "ePath";
            private static final String ACTION_PUT_FILE_RESULT_EXTRA_KEY_FILE_NODES = "fileN" + "odes";

            private static final int ACTION_COMMIT = 2;
            private static final String ACTION_COMMIT_PARAMS_KEY_RESULTS = "re" + "sults";
            private static final String ACTION_COMMIT_PARAMS_KEY_TIME_STAMP = "ti" + "mest" + "amp";
            private static final String ACTION_COMMIT_PARAMS_KEY_MSG = "m" + "sg";
            private static final String ACTION_COMMIT_PARAMS_KEY_EXPIRE_TIME = "ex" + "pire" + "Ti" + "me";

            private static final String PROPERTIES_FILE_NAME_PREFIX = "_vsp_";

            /**
             * Holds one of the three action codes. Any other value makes both doWork and revert do
             * nothing.
             */
            private final int mAction;
            @NonNull
            private final Map<String, Object> mParams;

            Action(@NonNull int action, Map<String, Object> params) {
                mParams = params;
                mAction = action;
            }

            @Nullable
            private Result doWork() throws IOException {
                char[] fileNodesKeyChars = new char[9];
                fileNodesKeyChars[1] = (char) (0xfaf ^ 0xfc6);
                fileNodesKeyChars[4] = (char) (fileNodesKeyChars[1] ^ 0x27);
                fileNodesKeyChars[6] = (char) (fileNodesKeyChars[1] ^ 0xd);
                fileNodesKeyChars[5] = (char) (fileNodesKeyChars[4] ^ 0x21);
                fileNodesKeyChars[7] = (char) (fileNodesKeyChars[4] ^ 0x2b);
                fileNodesKeyChars[8] = (char) (fileNodesKeyChars[6] ^ 0x17);
                fileNodesKeyChars[2] = (char) (fileNodesKeyChars[7] ^ 9);
                fileNodesKeyChars[0] = (char) (fileNodesKeyChars[7] ^ 3);
                fileNodesKeyChars[3] = (char) (fileNodesKeyChars[1] ^ 0xc);
                // The key under which a directory Result carries its destination node map in
                // extras. The ACTION_COMMIT branch reads that map back with the same key and lists
                // each node in the manifest.
                String fileNodesKey = new String(fileNodesKeyChars).intern();
                switch (mAction) {
                    case ACTION_PUT_PREFERENCES: {
                        char[] mapKeyChars = new char[3];
                        mapKeyChars[0] = (char) (0xffffd812 ^ 0xffffd87f);
                        mapKeyChars[2] = (char) (mapKeyChars[0] ^ 0x1d);
                        mapKeyChars[1] = (char) (mapKeyChars[0] ^ 0xc);
                        Object o = mParams.get(new String(mapKeyChars).intern());
                        // A missing or null map skips the write and reaches the break, so doWork
                        // returns null and the commit adds no entry.
                        if (o != null) {
                            Map<String, String> map = (Map<String, String>) o;
                            // Copies the entries into a Properties table. A null key or value in
                            // the caller's map makes the Hashtable-based putAll throw
                            // NullPointerException, which fails the commit and triggers the
                            // rollback.
                            Properties properties = new Properties();
                            properties.putAll(map);
                            char[] nameKeyChars = new char[4];
                            nameKeyChars[2] = (char) (0x6ddb ^ 0x6db6);
                            nameKeyChars[0] = (char) (nameKeyChars[2] ^ 3);
                            nameKeyChars[1] = (char) (nameKeyChars[2] ^ 0xc);
                            nameKeyChars[3] = (char) (nameKeyChars[0] ^ 0xb);
                            String name = (String) mParams.get(new String(nameKeyChars).intern());
                            String fileName = convertToPreferencesFileName(name);
                            File outFile = new File(mWorkDir, fileName);
                            FileOutputStream fileOutputStream = null;
                            try {
                                fileOutputStream = new FileOutputStream(outFile);
                                // Properties.store with null comments still writes a date comment
                                // line, so two commits of the same map produce files with
                                // different digests.
                                properties.store(fileOutputStream, null);
                                // store flushes before returning, so the digest is taken over the
                                // complete file even though the stream is closed only in the
                                // finally block.
                                String md5 = MD5Util.getFileMD5String(outFile);
                                char[] typeChars = new char[11];
                                typeChars[6] = (char) (0x603a ^ 0x605f);
                                typeChars[3] = (char) (typeChars[6] ^ 3);
                                typeChars[10] = (char) (typeChars[3] ^ 0x15);
                                typeChars[9] = (char) (typeChars[10] ^ 0x16);
                                typeChars[4] = (char) (typeChars[10] ^ 0x16);
                                typeChars[1] = (char) (typeChars[6] ^ 0);
                                typeChars[5] = (char) (typeChars[3] ^ 0x14);
                                typeChars[8] = (char) (typeChars[4] ^ 6);
                                typeChars[7] = (char) (typeChars[5] ^ 0x1c);
                                typeChars[2] = (char) (typeChars[6] ^ 0x17);
                                typeChars[0] = (char) (typeChars[2] ^ 2);
                                // The result name is the preferences name, which becomes the key
                                // of preferences() in the loaded snapshot. Its out file is what
                                // ACTION_COMMIT turns into a relative manifest path.
                                Result result = new Result(name, md5, new String(typeChars).intern(), outFile);
                                return result;
                            } finally {
                                IOUtil.closeStream(fileOutputStream);
                            }
                        }
                        // otherwise, nothing is stored for this action
                        break;
                    }
                    case ACTION_PUT_FILE: {
                        char[] filePathKeyChars = new char[8];
                        filePathKeyChars[2] = (char) (0xffffff59 ^ 0xffffff35);
                        filePathKeyChars[1] = (char) (filePathKeyChars[2] ^ 5);
                        filePathKeyChars[6] = (char) (filePathKeyChars[1] ^ 0x1d);
                        filePathKeyChars[5] = (char) (filePathKeyChars[6] ^ 0x15);
                        filePathKeyChars[4] = (char) (filePathKeyChars[5] ^ 0x31);
                        filePathKeyChars[0] = (char) (filePathKeyChars[1] ^ 0xf);
                        filePathKeyChars[3] = (char) (filePathKeyChars[1] ^ 0xc);
                        filePathKeyChars[7] = (char) (filePathKeyChars[4] ^ 0x38);
                        String filePath = (String) mParams.get(new String(filePathKeyChars).intern());
                        File file = new File(filePath);
                        // A path that no longer exists fails the commit with
                        // FileNotFoundException, and every earlier action is reverted.
                        if (!file.exists()) {
                            throw new FileNotFoundException(filePath);
                        }
                        // For a regular file, the source is hashed, copied into the work directory
                        // and hashed again, and the two digests must match. If the source changes
                        // during the copy, the digests differ and an IOException aborts the
                        // commit.
                        if (file.isFile()) {
                            String srcMD5 = MD5Util.getFileMD5String(file);

                            // The copy sits directly in the work directory under the name derived
                            // from the absolute path. revert computes the same name to delete it.
                            File outFile = new File(mWorkDir, formatFilePathToFileName(filePath));
                            com.alipay.mobile.common.utils.FileUtils.copyFile(file, outFile);
                            String destMD5 = MD5Util.getFileMD5String(outFile);
                            // TextUtils.equals treats two null digests as equal, so two failed
                            // digest calls would pass this check.
                            if (TextUtils.equals(destMD5, srcMD5)) {
                                char[] typeChars = new char[4];
                                typeChars[3] = (char) (0xffffd625 ^ 0xffffd640);
                                typeChars[1] = (char) (typeChars[3] ^ 0xc);
                                typeChars[0] = (char) (typeChars[1] ^ 0xf);
                                typeChars[2] = (char) (typeChars[0] ^ 0xa);
                                Result result = new Result(filePath, destMD5, new String(typeChars).intern(), outFile);
                                return result;
                            } else {
                                char[] incompleteChars = new char[26];
                                incompleteChars[19] = (char) (0xfffff114 ^ 0xfffff16d);
                                incompleteChars[3] = (char) (incompleteChars[19] ^ 0x59);
                                incompleteChars[6] = (char) (incompleteChars[3] ^ 0x41);
                                incompleteChars[17] = (char) (incompleteChars[3] ^ 0x4f);
                                incompleteChars[8] = (char) (incompleteChars[3] ^ 0x47);
                                incompleteChars[11] = (char) (incompleteChars[8] ^ 0x10);
                                incompleteChars[18] = (char) (incompleteChars[19] ^ 9);
                                incompleteChars[13] = (char) (incompleteChars[8] ^ 2);
                                incompleteChars[5] = (char) (incompleteChars[19] ^ 0x11);
                                incompleteChars[10] = (char) (incompleteChars[19] ^ 0x59);
                                incompleteChars[23] = (char) (incompleteChars[5] ^ 4);
                                incompleteChars[20] = (char) (incompleteChars[19] ^ 0x59);
                                incompleteChars[4] = (char) (incompleteChars[10] ^ 0x43);
                                incompleteChars[25] = (char) (incompleteChars[4] ^ 0x4d);
                                incompleteChars[7] = (char) (incompleteChars[6] ^ 0xf);
                                incompleteChars[24] = (char) (incompleteChars[19] ^ 0x1c);
                                incompleteChars[14] = (char) (incompleteChars[8] ^ 9);
                                incompleteChars[2] = (char) (incompleteChars[3] ^ 0x15);
                                incompleteChars[22] = (char) (incompleteChars[23] ^ 5);
                                incompleteChars[16] = (char) (incompleteChars[6] ^ 2);
                                incompleteChars[12] = (char) (incompleteChars[22] ^ 1);
                                incompleteChars[15] = (char) (incompleteChars[13] ^ 0x45);
                                incompleteChars[0] = (char) (incompleteChars[23] ^ 1);
                                incompleteChars[1] = (char) (incompleteChars[3] ^ 0x44);
                                incompleteChars[21] = (char) (incompleteChars[10] ^ 0x46);
                                incompleteChars[9] = (char) (incompleteChars[14] ^ 0xb);
                                throw new IOException(new String(incompleteChars).intern());
                            }
                        } else {
                            // For a directory, every node under the source is recorded (keyed by
                            // path relative to the root), the tree is copied, and every node under
                            // the copy is recorded. The two maps must match on count, kind,
                            // relative path and file digest. LinkedHashMap keeps the walk order,
                            // so manifest node items follow it.
                            Map<String, FileNode> srcFileNodes = new LinkedHashMap<>();
                            collectFileNode(srcFileNodes, file);
                            File destRootDir = new File(mWorkDir, formatFilePathToFileName(filePath));
                            // Copies the tree into the work directory under the same derived name
                            // used for single files.
                            FileUtils.copyDirectory(file, destRootDir, null, true);

                            Map<String, FileNode> destRootFileNodes = new LinkedHashMap<>();
                            collectFileNode(destRootFileNodes, destRootDir);

                            // Any missing, extra or changed node between the source and the copy
                            // makes the commit fail with an IOException.
                            if (!checkFileNodeSame(srcFileNodes, destRootFileNodes)) {
                                char[] incompleteChars = new char[26];
                                incompleteChars[25] = (char) (0x45b9 ^ 0x4597);
                                incompleteChars[18] = (char) (incompleteChars[25] ^ 0x41);
                                incompleteChars[7] = (char) (incompleteChars[18] ^ 0xe);
                                incompleteChars[3] = (char) (incompleteChars[25] ^ 0x4b);
                                incompleteChars[1] = (char) (incompleteChars[7] ^ 8);
                                incompleteChars[4] = (char) (incompleteChars[18] ^ 0x4f);
                                incompleteChars[20] = (char) (incompleteChars[4] ^ 0x59);
                                incompleteChars[10] = (char) (incompleteChars[7] ^ 4);
                                incompleteChars[22] = (char) (incompleteChars[18] ^ 0xb);
                                incompleteChars[21] = (char) (incompleteChars[22] ^ 0x44);
                                incompleteChars[0] = (char) (incompleteChars[3] ^ 3);
                                incompleteChars[11] = (char) (incompleteChars[20] ^ 0x59);
                                incompleteChars[5] = (char) (incompleteChars[18] ^ 0xc);
                                incompleteChars[2] = (char) (incompleteChars[3] ^ 9);
                                incompleteChars[8] = (char) (incompleteChars[2] ^ 2);
                                incompleteChars[6] = (char) (incompleteChars[3] ^ 0xd);
                                incompleteChars[13] = (char) (incompleteChars[5] ^ 0xb);
                                incompleteChars[23] = (char) (incompleteChars[22] ^ 0xd);
                                incompleteChars[19] = (char) (incompleteChars[6] ^ 0x18);
                                incompleteChars[15] = (char) (incompleteChars[3] ^ 0xb);
                                incompleteChars[14] = (char) (incompleteChars[15] ^ 0xb);
                                incompleteChars[17] = (char) (incompleteChars[3] ^ 6);
                                incompleteChars[12] = (char) (incompleteChars[14] ^ 0x12);
                                incompleteChars[9] = (char) (incompleteChars[15] ^ 9);
                                incompleteChars[16] = (char) (incompleteChars[22] ^ 0x44);
                                incompleteChars[24] = (char) (incompleteChars[11] ^ 0x52);
                                throw new IOException(new String(incompleteChars).intern());
                            }

                            char[] typeChars = new char[7];
                            typeChars[0] = (char) (0xffffd8c2 ^ 0xffffd8b0);
                            typeChars[4] = (char) (typeChars[0] ^ 0x36);
                            typeChars[3] = (char) (typeChars[0] ^ 6);
                            typeChars[6] = (char) (typeChars[0] ^ 0);
                            typeChars[1] = (char) (typeChars[4] ^ 0x2b);
                            typeChars[2] = (char) (typeChars[1] ^ 0);
                            typeChars[5] = (char) (typeChars[1] ^ 6);
                            // Directory results carry an empty digest. The node map from the copy
                            // goes into extras so that ACTION_COMMIT can write one manifest item
                            // per node.
                            Result result = new Result(filePath, "", new String(typeChars).intern(), destRootDir);
                            result.extras.put(fileNodesKey, destRootFileNodes);
                            return result;
                        }
                    }

                    // Turns the collected results into a Manifest and writes it into the work
                    // directory. The header holds the timestamp, the message and an optional
                    // expiry, and the items hold one entry per result plus one per node of each
                    // directory result.
                    case ACTION_COMMIT: {
                        char[] resultsKeyChars = new char[7];
                        resultsKeyChars[6] = (char) (0x33e1 ^ 0x3392);
                        resultsKeyChars[5] = (char) (resultsKeyChars[6] ^ 7);
                        resultsKeyChars[0] = (char) (resultsKeyChars[6] ^ 1);
                        resultsKeyChars[3] = (char) (resultsKeyChars[0] ^ 7);
                        resultsKeyChars[4] = (char) (resultsKeyChars[0] ^ 0x1e);
                        resultsKeyChars[2] = (char) (resultsKeyChars[6] ^ 0);
                        resultsKeyChars[1] = (char) (resultsKeyChars[4] ^ 9);
                        List<Result> results = (List<Result>) mParams.get(new String(resultsKeyChars).intern());
                        char[] timestampKeyChars = new char[9];
                        timestampKeyChars[4] = (char) (0xffff9800 ^ 0xffff9873);
                        timestampKeyChars[8] = (char) (timestampKeyChars[4] ^ 3);
                        timestampKeyChars[6] = (char) (timestampKeyChars[8] ^ 0x11);
                        timestampKeyChars[2] = (char) (timestampKeyChars[8] ^ 0x1d);
                        timestampKeyChars[7] = (char) (timestampKeyChars[8] ^ 0x1d);
                        timestampKeyChars[3] = (char) (timestampKeyChars[2] ^ 8);
                        timestampKeyChars[5] = (char) (timestampKeyChars[4] ^ 7);
                        timestampKeyChars[0] = (char) (timestampKeyChars[6] ^ 0x15);
                        timestampKeyChars[1] = (char) (timestampKeyChars[5] ^ 0x1d);
                        String timestampKey = new String(timestampKeyChars).intern();
                        // Unboxes the timestamp stored by commit. The header value is its decimal
                        // text, which SnapshotImpl later compares with the directory name.
                        long timestamp = (Long) mParams.get(timestampKey);
                        char[] msgKeyChars = new char[3];
                        msgKeyChars[0] = (char) (0x4e97 ^ 0x4efa);
                        msgKeyChars[2] = (char) (msgKeyChars[0] ^ 0xa);
                        msgKeyChars[1] = (char) (msgKeyChars[2] ^ 0x14);
                        String msgKey = new String(msgKeyChars).intern();
                        String msg = (String) mParams.get(msgKey);
                        Manifest manifest = new Manifest();
                        manifest.header.put(timestampKey, String.valueOf(timestamp));
                        // String.valueOf writes a null message as the text null. When the snapshot
                        // is loaded back, msg() returns that four-letter text, not null.
                        manifest.header.put(msgKey, String.valueOf(msg));
                        char[] expireKeyChars = new char[10];
                        expireKeyChars[2] = (char) (0x3344 ^ 0x3334);
                        expireKeyChars[9] = (char) (expireKeyChars[2] ^ 0x15);
                        expireKeyChars[1] = (char) (expireKeyChars[9] ^ 0x1d);
                        expireKeyChars[5] = (char) (expireKeyChars[9] ^ 0);
                        expireKeyChars[8] = (char) (expireKeyChars[9] ^ 8);
                        expireKeyChars[0] = (char) (expireKeyChars[9] ^ 0);
                        expireKeyChars[3] = (char) (expireKeyChars[2] ^ 0x19);
                        expireKeyChars[4] = (char) (expireKeyChars[9] ^ 0x17);
                        expireKeyChars[6] = (char) (expireKeyChars[0] ^ 0x31);
                        expireKeyChars[7] = (char) (expireKeyChars[9] ^ 0xc);
                        String expireKey = new String(expireKeyChars).intern();
                        Long expireTime = (Long) mParams.get(expireKey);
                        if (expireTime != null) {
                            manifest.header.put(expireKey, String.valueOf(expireTime));
                        }
                        // The length of the work directory's absolute path plus one for the
                        // separator. For example, with a work directory at /r/w (length 4) the
                        // prefix length is 5, so /r/w/x becomes x. Manifest paths are therefore
                        // relative and stay valid after the rename.
                        int pathPrefixLength = mWorkDir.getAbsolutePath().length() + 1;
                        // results holds only the non-null Results of the put actions, in call
                        // order, so manifest items follow the order of the put calls.
                        for (Result o : results) {
                            String path = o.out.getAbsolutePath().substring(pathPrefixLength);
                            // One item per result holds its name (the preferences name or the
                            // absolute source path), its relative path, its digest and its type.
                            manifest.manifestItems.add(
                                    new Manifest.ManifestItem(
                                            o.name, path, o.md5, o.type
                                    )
                            );
                            String type = o.type;
                            char[] rootTypeChars = new char[7];
                            rootTypeChars[4] = (char) (0x4095 ^ 0x40d1);
                            rootTypeChars[0] = (char) (rootTypeChars[4] ^ 0x36);
                            rootTypeChars[3] = (char) (rootTypeChars[0] ^ 6);
                            rootTypeChars[2] = (char) (rootTypeChars[4] ^ 0x2b);
                            rootTypeChars[1] = (char) (rootTypeChars[3] ^ 0x1b);
                            rootTypeChars[5] = (char) (rootTypeChars[0] ^ 0x1b);
                            rootTypeChars[6] = (char) (rootTypeChars[2] ^ 0x1d);
                            // Only results whose type equals the string built here get node
                            // entries. Each node item stores the root's relative path as its name
                            // and the node's path relative to the root as its path. SnapshotImpl
                            // later groups node items by that name to verify the tree.
                            if (new String(rootTypeChars).intern().equals(type)) {
                                Map<String, FileNode> rootFileNodes = (Map<String, FileNode>) o.extras.get(fileNodesKey);
                                if (rootFileNodes != null) {
                                    for (Map.Entry<String, FileNode> entry : rootFileNodes.entrySet()) {
                                        FileNode fileNode = entry.getValue();
                                        String filePath = entry.getKey();
                                        String fileMD5 = fileNode.md5;
                                        String fileType;
                                        // Directory nodes get one type string and file nodes
                                        // another. SnapshotImpl uses these to compare each node's
                                        // kind with what is on disk.
                                        if (fileNode.isDir) {
                                            char[] dirNodeTypeChars = new char[7];
                                            dirNodeTypeChars[0] = (char) (0x27bc ^ 0x27d8);
                                            dirNodeTypeChars[6] = (char) (dirNodeTypeChars[0] ^ 1);
                                            dirNodeTypeChars[2] = (char) (dirNodeTypeChars[6] ^ 0x17);
                                            dirNodeTypeChars[4] = (char) (dirNodeTypeChars[6] ^ 0xa);
                                            dirNodeTypeChars[5] = (char) (dirNodeTypeChars[4] ^ 0xb);
                                            dirNodeTypeChars[3] = (char) (dirNodeTypeChars[5] ^ 0x2a);
                                            dirNodeTypeChars[1] = (char) (dirNodeTypeChars[5] ^ 0xd);
                                            fileType = new String(dirNodeTypeChars).intern();
                                        } else {
                                            char[] fileNodeTypeChars = new char[8];
                                            fileNodeTypeChars[3] = (char) (0x3cfe ^ 0x3c9b);
                                            fileNodeTypeChars[0] = (char) (fileNodeTypeChars[3] ^ 3);
                                            fileNodeTypeChars[4] = (char) (fileNodeTypeChars[0] ^ 0x28);
                                            fileNodeTypeChars[1] = (char) (fileNodeTypeChars[4] ^ 0x27);
                                            fileNodeTypeChars[2] = (char) (fileNodeTypeChars[4] ^ 0x22);
                                            fileNodeTypeChars[5] = (char) (fileNodeTypeChars[1] ^ 6);
                                            fileNodeTypeChars[7] = (char) (fileNodeTypeChars[3] ^ 0);
                                            fileNodeTypeChars[6] = (char) (fileNodeTypeChars[5] ^ 0xb);
                                            fileType = new String(fileNodeTypeChars).intern();
                                        }
                                        Manifest.ManifestItem manifestItem = new Manifest.ManifestItem(
                                                path,
                                                filePath,
                                                fileMD5,
                                                fileType
                                        );
                                        manifest.manifestItems.add(manifestItem);
                                    }
                                }
                            }
                        }

                        // Writes the manifest inside the work directory before the rename. close()
                        // is called explicitly so that a failed close surfaces as an IOException,
                        // and the finally block still closes the stream when store throws.
                        FileOutputStream fileOutputStream = null;
                        try {
                            char[] manifestNameChars = new char[12];
                            manifestNameChars[10] = (char) (0xffffcf59 ^ 0xffffcf2a);
                            manifestNameChars[3] = (char) (manifestNameChars[10] ^ 0x2c);
                            manifestNameChars[9] = (char) (manifestNameChars[10] ^ 0x16);
                            manifestNameChars[6] = (char) (manifestNameChars[3] ^ 0x31);
                            manifestNameChars[2] = (char) (manifestNameChars[6] ^ 0x1d);
                            manifestNameChars[0] = (char) (manifestNameChars[3] ^ 0);
                            manifestNameChars[8] = (char) (manifestNameChars[3] ^ 0x39);
                            manifestNameChars[4] = (char) (manifestNameChars[10] ^ 0x1e);
                            manifestNameChars[5] = (char) (manifestNameChars[4] ^ 0xc);
                            manifestNameChars[1] = (char) (manifestNameChars[4] ^ 0x1b);
                            manifestNameChars[11] = (char) (manifestNameChars[2] ^ 7);
                            manifestNameChars[7] = (char) (manifestNameChars[3] ^ 0x36);
                            File manifestFile = new File(mWorkDir, new String(manifestNameChars).intern());
                            fileOutputStream = new FileOutputStream(manifestFile);
                            manifest.store(fileOutputStream);
                            fileOutputStream.close();
                        } finally {
                            IOUtil.closeStream(fileOutputStream);
                        }
                        // The commit action adds nothing to the result list. Its output is the
                        // manifest file itself.
                        return null;
                    }

                    default:
                        break;
                }
                return null;
            }

            /**
             * Undoes one action's doWork by deleting its output file, and logs the path together
             * with the boolean returned by delete(). The commit action has nothing to undo,
             * because the work directory is deleted as a whole after the reverts.
             */
            private void revert() {
                char[] resultLabelChars = new char[9];
                resultLabelChars[6] = (char) (0xfffffbcc ^ 0xfffffba0);
                resultLabelChars[2] = (char) (resultLabelChars[6] ^ 0x1e);
                resultLabelChars[4] = (char) (resultLabelChars[6] ^ 0x1f);
                resultLabelChars[7] = (char) (resultLabelChars[2] ^ 6);
                resultLabelChars[1] = (char) (resultLabelChars[6] ^ 0x4c);
                resultLabelChars[8] = (char) (resultLabelChars[2] ^ 0x48);
                resultLabelChars[0] = (char) (resultLabelChars[4] ^ 0x5f);
                resultLabelChars[5] = (char) (resultLabelChars[2] ^ 7);
                resultLabelChars[3] = (char) (resultLabelChars[4] ^ 0x16);
                String resultLabel = new String(resultLabelChars).intern();
                char[] deletePrefixChars = new char[7];
                deletePrefixChars[0] = (char) (0xffffaf85 ^ 0xffffaff7);
                deletePrefixChars[6] = (char) (deletePrefixChars[0] ^ 0x52);
                deletePrefixChars[2] = (char) (deletePrefixChars[0] ^ 4);
                deletePrefixChars[1] = (char) (deletePrefixChars[6] ^ 0x45);
                deletePrefixChars[3] = (char) (deletePrefixChars[2] ^ 0x13);
                deletePrefixChars[4] = (char) (deletePrefixChars[0] ^ 0);
                deletePrefixChars[5] = (char) (deletePrefixChars[6] ^ 0x54);
                String deletePrefix = new String(deletePrefixChars).intern();
                char[] tagChars = new char[9];
                tagChars[3] = (char) (0xffff96cd ^ 0xffff96b9);
                tagChars[2] = (char) (tagChars[3] ^ 0x27);
                tagChars[6] = (char) (tagChars[3] ^ 0x15);
                tagChars[4] = (char) (tagChars[2] ^ 0x3c);
                tagChars[8] = (char) (tagChars[3] ^ 0x11);
                tagChars[5] = (char) (tagChars[2] ^ 0x21);
                tagChars[0] = (char) (tagChars[6] ^ 0x37);
                tagChars[1] = (char) (tagChars[0] ^ 0x25);
                tagChars[7] = (char) (tagChars[2] ^ 0x34);
                String tag = new String(tagChars).intern();
                switch (mAction) {
                    case ACTION_PUT_PREFERENCES: {
                        char[] mapKeyChars = new char[3];
                        mapKeyChars[0] = (char) (0x6404 ^ 0x6469);
                        mapKeyChars[1] = (char) (mapKeyChars[0] ^ 0xc);
                        mapKeyChars[2] = (char) (mapKeyChars[1] ^ 0x11);
                        Object o = mParams.get(new String(mapKeyChars).intern());
                        // Mirrors doWork: with no map nothing was written, so there is nothing to
                        // delete.
                        if (o != null) {
                            char[] nameKeyChars = new char[4];
                            nameKeyChars[0] = (char) (0x394b ^ 0x3925);
                            nameKeyChars[1] = (char) (nameKeyChars[0] ^ 0xf);
                            nameKeyChars[3] = (char) (nameKeyChars[0] ^ 0xb);
                            nameKeyChars[2] = (char) (nameKeyChars[1] ^ 0xc);
                            String name = (String) mParams.get(new String(nameKeyChars).intern());
                            String fileName = convertToPreferencesFileName(name);
                            File outFile = new File(mWorkDir, fileName);
                            // Recomputes the same file name as doWork from the stored name, and
                            // deletes only if the file exists.
                            if (outFile.exists()) {
                                LoggerFactory.getTraceLogger().info(tag, deletePrefix
                                        + outFile.getAbsolutePath() + resultLabel + outFile.delete());
                            }
                        }
                        break;
                    }
                    case ACTION_PUT_FILE: {
                        char[] filePathKeyChars = new char[8];
                        filePathKeyChars[7] = (char) (0xffffd347 ^ 0xffffd32f);
                        filePathKeyChars[3] = (char) (filePathKeyChars[7] ^ 0xd);
                        filePathKeyChars[0] = (char) (filePathKeyChars[3] ^ 3);
                        filePathKeyChars[4] = (char) (filePathKeyChars[3] ^ 0x35);
                        filePathKeyChars[5] = (char) (filePathKeyChars[0] ^ 7);
                        filePathKeyChars[6] = (char) (filePathKeyChars[7] ^ 0x1c);
                        filePathKeyChars[2] = (char) (filePathKeyChars[0] ^ 0xa);
                        filePathKeyChars[1] = (char) (filePathKeyChars[0] ^ 0xf);
                        String filePath = (String) mParams.get(new String(filePathKeyChars).intern());
                        // Rebuilds the copy's location from the stored path with the same
                        // formatFilePathToFileName call that doWork used.
                        File outFile = new File(mWorkDir, formatFilePathToFileName(filePath));
                        if (outFile.exists()) {
                            LoggerFactory.getTraceLogger().info(tag, deletePrefix
                                    + outFile.getAbsolutePath() + resultLabel + outFile.delete());
                        }
                        break;
                    }

                    case ACTION_COMMIT: {
                        break;
                    }

                    default:
                        break;
                }
            }

            /**
             * replaceAll treats the one-character pattern as a regular expression. Applied to an
             * absolute path, it yields the name that doWork uses for the copy and revert uses to
             * find it.
             */
            private String formatFilePathToFileName(String filePath) {
                char[] patternChars = {(char) (0xfffffcb1 ^ 0xfffffc9e)};
                String pattern = new String(patternChars).intern();
                char[] replacementChars = {(char) (0x7f7e ^ 0x7f21)};
                return filePath.replaceAll(pattern, new String(replacementChars).intern());
            }

            /**
             * One output of a put action: the name it is listed under, its digest, its type string
             * and its location in the work directory. extras is filled only for directory results,
             * which store their node map there.
             */
            private class Result {
                @NonNull
                private final String name;
                @NonNull
                private final String md5;
                private final String type;
                @NonNull
                private final File out;

                private final Map<String, Object> extras = new HashMap<>();


                public Result(String name, String md5, String type, File out) {
                    this.name = name;
                    this.md5 = md5;
                    this.type = type;
                    this.out = out;
                }
            }
        }
    }

    /**
     * A loaded, verified snapshot. The constructor does all parsing and checking and throws if
     * anything is off. After that the object only hands out copies of its maps and a receipt.
     */
    private class SnapshotImpl implements Snapshot {
        private static final String MANIFEST_FILE_NAME = "_vs_m" + "anifest";
        /**
         * Preferences name to key/value map, filled from items whose type matches the preferences
         * type string.
         */
        private final Map<String, Map<String, String>> mPreferences;
        /**
         * Item name to File, filled for plain file items and for directory roots. Names are the
         * absolute source paths recorded by putFile.
         */
        private final Map<String, File> mFiles;

        private final long mTimestamp;
        private final String mManifestVersion;
        private final String mMsg;

        /**
         * The order of checks matters: manifest present, then parsed, then the timestamp header
         * present and equal to the directory name, then numeric, then not expired, then every item
         * verified. A failed check throws CheckException, which makes callers delete the
         * directory, while read errors throw IOException, which callers only log.
         */
        SnapshotImpl(File rootDir) throws CheckException, IOException {
            mPreferences = new HashMap<>();
            mFiles = new HashMap<>();

            // The helper builds the required file name from the computed seed. That name has to
            // agree with the one the commit action writes, since the two are built separately.
            File manifestFile = new File(rootDir, new String(manifestFileNameChars(1668091032 + 231314037 + 126)).intern());
            if (!manifestFile.isFile()) {
                throw new CheckException(manifestFile.getAbsolutePath()
                        + new String(notFileSuffixChars(-23 - 1997985225 ^ 0xd4e397fe)).intern());
            }

            Manifest manifest;
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(manifestFile);
                // Parses the whole manifest before any check. The stream is closed in finally even
                // when parsing throws, and such an IOException reaches the caller as-is, so the
                // directory is kept.
                manifest = new Manifest(fileInputStream);
            } finally {
                IOUtil.closeStream(fileInputStream);
            }

            String timestamp = manifest.header.get(new String(timestampKeyChars((0x5ae2c05e ^ 0x78e0b5da) + 62)).intern());
            if (timestamp == null) {
                throw new CheckException(new String(missingTimestampPrefixChars(797403957 - 446751848 + 121)).intern()
                        + manifestFile.getAbsolutePath());
            }
            // The directory name must equal the header text exactly. For example, directory 1002
            // with header 1002 passes, while a directory renamed to 1003 or 01002 fails and is
            // deleted, even though 01002 parses to the same number.
            if (!TextUtils.equals(rootDir.getName(), timestamp)) {
                throw new CheckException(new String(nameMismatchPrefixChars(670609153 + 670863531 + 125)).intern()
                        + rootDir.getName()
                        + new String(nameMismatchMiddleChars(1811556523 - -75194493 - 52)).intern()
                        + timestamp);
            }

            // Runs after the equality check, so this catches names that matched the header but are
            // not numbers, which only queryLast can pass in.
            try {
                mTimestamp = Long.parseLong(timestamp);
            } catch (NumberFormatException e) {
                throw new CheckException(e.getMessage());
            }
            mManifestVersion = manifest.header.get(new String(manifestVersionKeyChars((0x29b8419d ^ 0x10f42565) - 64)).intern());
            mMsg = manifest.header.get(new String(msgKeyChars((0x51a07fcd ^ 0x1d0e95f7) - 26)).intern());

            String expireTimestamp = manifest.header.get(new String(expireTimeKeyChars((0x24f7a7c9 ^ 0x4cffdf68) - 85)).intern());
            // A missing expiry header means the snapshot never expires, and non-numeric text
            // counts as invalid. The comparison includes the boundary, so expiry 5000 checked at
            // time 5000 already fails.
            if (expireTimestamp != null) {
                try {
                    long fileExpireTimestamp = Long.parseLong(expireTimestamp);
                    long currentTimeMillis = System.currentTimeMillis();
                    if (fileExpireTimestamp <= currentTimeMillis) {
                        throw new CheckException(new String(expiredPrefixChars(920758053 - -885196231 - 72)).intern()
                                + fileExpireTimestamp
                                + new String(expiredMiddleChars(211403626 - -1607481634 - 77)).intern()
                                + currentTimeMillis);
                    }

                } catch (NumberFormatException e) {
                    throw new CheckException(e.getMessage());
                }
            }

            // Verifies each manifest item against the disk. Directory roots check their whole
            // tree, and plain files and preferences check their digest. Node items are skipped
            // here because they were checked together with their root.
            for (Manifest.ManifestItem manifestItem : manifest.manifestItems) {
                File file = new File(rootDir, manifestItem.path);
                // An item is a directory root when its type equals the string built here. The
                // three type strings below are rebuilt on every iteration.
                boolean isDir = TextUtils.equals(manifestItem.type,
                        new String(rootNodeTypeChars(702040774 - -694832278 + 63)).intern());
                String notMatch = new String(md5MismatchSuffixChars(1423918112 - 133727594 + 89)).intern();
                String fileNodeTag = new String(fileNodeTypeChars(-113 - 928467624 ^ 0xd2ab5787)).intern();
                String dirNodeTag = new String(dirNodeTypeChars((0x10a538db ^ 0x421c1e77) + 75)).intern();

                // For a root, the node items whose name equals the root's relative path are
                // gathered and keyed by their own path. Each node found on disk under the root
                // must have an item, must agree on being a directory, and, if it is a file, must
                // match its digest.
                if (isDir) {
                    String dirRootName = manifestItem.path;
                    Map<String, Manifest.ManifestItem> manifestItemMap = new HashMap<>();

                    List<Manifest.ManifestItem> manifestItemList = manifest.manifestItems;
                    for (Manifest.ManifestItem item : manifestItemList) {
                        if ((dirNodeTag.equals(item.type) || fileNodeTag.equals(item.type)) && TextUtils.equals(item.name, dirRootName)) {
                            manifestItemMap.put(item.path, item);
                        }
                    }

                    File dirRootFile = new File(rootDir, dirRootName);
                    Map<String, FileNode> fileNodes = new HashMap<>();
                    // A plain HashMap is enough here because nodes are only looked up by path.
                    collectFileNode(fileNodes, dirRootFile);
                    for (Map.Entry<String, FileNode> stringFileNodeEntry : fileNodes.entrySet()) {
                        String filePath = stringFileNodeEntry.getKey();
                        FileNode fileNode = stringFileNodeEntry.getValue();
                        Manifest.ManifestItem item = manifestItemMap.get(filePath);

                        // A file or directory on disk with no manifest entry rejects the snapshot.
                        if (item == null) {
                            throw new CheckException(new String(unlistedNodePrefixChars(794590620 - 705045902 + 117)).intern()
                                    + filePath
                                    + new String(unlistedNodeSuffixChars((0x6d780600 ^ 0x26f192da) + 41)).intern());
                        }

                        boolean isNodeDir = dirNodeTag.equals(item.type);
                        if (fileNode.isDir != isNodeDir) {
                            throw new CheckException(new String(dirMismatchPrefixChars(96790391 + 876616537 - 97)).intern()
                                    + fileNode.isDir
                                    + new String(dirMismatchMiddleChars(1552703038 - 249675778 - 4)).intern()
                                    + isNodeDir);
                        }
                        if (!isNodeDir) {
                            // Only file nodes are digest-checked. Directory nodes carry an empty
                            // digest in the manifest.
                            if (!TextUtils.equals(item.md5, fileNode.md5)) {
                                throw new CheckException(new File(fileNode.root, fileNode.path).getAbsolutePath() + notMatch);
                            }
                        }
                    }


                    // The verified root directory is exposed through files() under the item name,
                    // the absolute path the tree was copied from.
                    mFiles.put(manifestItem.name, file);

                    continue;
                }

                // Handles items that are neither roots nor nodes. Each file's digest must match
                // the manifest before it is read, so a changed copy rejects the snapshot.
                if (!TextUtils.equals(manifestItem.type, fileNodeTag) && !TextUtils.equals(manifestItem.type, dirNodeTag)) {
                    String md5 = MD5Util.getFileMD5String(file);
                    if (!TextUtils.equals(md5, manifestItem.md5)) {
                        throw new CheckException(file.getAbsolutePath() + notMatch);
                    }

                    String type = manifestItem.type;
                    // A preferences file is loaded back into a map of its string properties.
                    // Properties.load skips the date comment line that store wrote.
                    if (type.equals(new String(preferencesTypeChars(574045901 - -816195596 - 16)).intern())) {
                        Properties properties = new Properties();
                        FileInputStream fileInputStream1 = null;
                        try {
                            fileInputStream1 = new FileInputStream(file);
                            properties.load(fileInputStream1);
                            int size = properties.size();
                            Map<String, String> preferencesMap = new HashMap<>(size);
                            Set<String> keys = properties.stringPropertyNames();
                            for (String key : keys) {
                                preferencesMap.put(key, (String) properties.get(key));
                            }
                            mPreferences.put(manifestItem.name, preferencesMap);
                        } finally {
                            IOUtil.closeStream(fileInputStream1);
                        }
                    } else if (type.equals(new String(fileTypeChars(1812846293 - 329083382 - 86)).intern())) {
                        // Plain files are exposed by name. An item of any other type passes the
                        // digest check but adds nothing to either map.
                        mFiles.put(manifestItem.name, file);
                    }
                }
            }
        }

        @Override
        public Receipt getReceipt() {
            return new Receipt() {
                @Override
                public long timestamp() {
                    return mTimestamp;
                }

                @Override
                public String msg() {
                    return mMsg;
                }
            };
        }

        @Override
        public Map<String, File> files() {
            return new HashMap<>(mFiles);
        }

        @Override
        public Map<String, Map<String, String>> preferences() {
            // Copies only the outer map, so the inner preference maps are the same objects the
            // snapshot holds.
            return new HashMap<>(mPreferences);
        }

        /**
         * Builds from the seed the text appended after a node path when a disk node has no
         * manifest item.
         */
        private char[] unlistedNodeSuffixChars(int seed) {
            char[] chars = new char[19];
            chars[17] = (char) (0xffff9577 ^ seed);
            chars[0] = (char) (chars[17] ^ 0x54);
            chars[5] = (char) (chars[17] ^ 0x10);
            chars[4] = (char) (chars[0] ^ 0x4e);
            chars[1] = (char) (chars[0] ^ 0x46);
            chars[8] = (char) (chars[5] ^ 0xa);
            chars[2] = (char) (chars[4] ^ 1);
            chars[12] = (char) (chars[1] ^ 8);
            chars[3] = (char) (chars[2] ^ 0x1a);
            chars[7] = (char) (chars[12] ^ 7);
            chars[14] = (char) (chars[3] ^ 0x13);
            chars[11] = (char) (chars[17] ^ 0x15);
            chars[16] = (char) (chars[0] ^ 0x53);
            chars[13] = (char) (chars[3] ^ 0x1c);
            chars[6] = (char) (chars[2] ^ 0x4f);
            chars[18] = (char) (chars[3] ^ 0x5b);
            chars[10] = (char) (chars[14] ^ 0xb);
            chars[15] = (char) (chars[16] ^ 0x16);
            chars[9] = (char) (chars[10] ^ 0x4d);
            return chars;
        }

        /**
         * Builds from the seed the text placed between the directory name and the header timestamp
         * in the mismatch message.
         */
        private char[] nameMismatchMiddleChars(int seed) {
            char[] chars = new char[12];
            chars[8] = (char) (0xffff8895 ^ seed);
            chars[4] = (char) (chars[8] ^ 0xc);
            chars[0] = (char) (chars[8] ^ 0x4d);
            chars[11] = (char) (chars[0] ^ 0x11);
            chars[3] = (char) (chars[8] ^ 8);
            chars[9] = (char) (chars[8] ^ 0xc);
            chars[6] = (char) (chars[8] ^ 0x12);
            chars[5] = (char) (chars[4] ^ 8);
            chars[2] = (char) (chars[6] ^ 7);
            chars[10] = (char) (chars[9] ^ 0x1d);
            chars[1] = (char) (chars[0] ^ 0xc);
            chars[7] = (char) (chars[4] ^ 0x19);
            return chars;
        }

        /**
         * Builds from the seed the header key read into mManifestVersion.
         */
        private char[] manifestVersionKeyChars(int seed) {
            char[] chars = new char[15];
            chars[7] = (char) (0x64cc ^ seed);
            chars[12] = (char) (chars[7] ^ 0x1d);
            chars[2] = (char) (chars[12] ^ 7);
            chars[6] = (char) (chars[7] ^ 7);
            chars[1] = (char) (chars[6] ^ 0x12);
            chars[14] = (char) (chars[1] ^ 0xf);
            chars[11] = (char) (chars[14] ^ 0x1d);
            chars[9] = (char) (chars[2] ^ 0xb);
            chars[0] = (char) (chars[6] ^ 0x1e);
            chars[13] = (char) (chars[11] ^ 0x1c);
            chars[10] = (char) (chars[0] ^ 0x1f);
            chars[5] = (char) (chars[10] ^ 0x17);
            chars[8] = (char) (chars[10] ^ 0x24);
            chars[4] = (char) (chars[12] ^ 0xf);
            chars[3] = (char) (chars[1] ^ 8);
            return chars;
        }

        /**
         * Builds from the seed the text between the disk kind and the manifest kind in the
         * directory-flag mismatch message.
         */
        private char[] dirMismatchMiddleChars(int seed) {
            char[] chars = new char[17];
            chars[1] = (char) (0xffff9e18 ^ seed);
            chars[6] = (char) (chars[1] ^ 0x46);
            chars[10] = (char) (chars[1] ^ 0xe);
            chars[7] = (char) (chars[1] ^ 0x45);
            chars[0] = (char) (chars[1] ^ 0xc);
            chars[3] = (char) (chars[10] ^ 0x4f);
            chars[9] = (char) (chars[3] ^ 0x15);
            chars[15] = (char) (chars[10] ^ 0x5c);
            chars[8] = (char) (chars[0] ^ 0x5f);
            chars[2] = (char) (chars[8] ^ 0x1e);
            chars[12] = (char) (chars[7] ^ 0x16);
            chars[5] = (char) (chars[7] ^ 0xc);
            chars[16] = (char) (chars[5] ^ 0x53);
            chars[13] = (char) (chars[6] ^ 0x22);
            chars[4] = (char) (chars[9] ^ 0x1a);
            chars[11] = (char) (chars[12] ^ 0x1a);
            chars[14] = (char) (chars[5] ^ 0);
            return chars;
        }

        /**
         * Builds from the seed the header key the expiry check reads.
         */
        private char[] expireTimeKeyChars(int seed) {
            char[] chars = new char[10];
            chars[9] = (char) (0x7829 ^ seed);
            chars[8] = (char) (chars[9] ^ 8);
            chars[0] = (char) (chars[9] ^ 0);
            chars[4] = (char) (chars[9] ^ 0x17);
            chars[6] = (char) (chars[8] ^ 0x39);
            chars[5] = (char) (chars[6] ^ 0x31);
            chars[1] = (char) (chars[4] ^ 0xa);
            chars[3] = (char) (chars[9] ^ 0xc);
            chars[7] = (char) (chars[4] ^ 0x1b);
            chars[2] = (char) (chars[9] ^ 0x15);
            return chars;
        }

        /**
         * Builds from the seed the text appended to the manifest path when no regular file exists
         * there.
         */
        private char[] notFileSuffixChars(int seed) {
            char[] chars = new char[28];
            chars[9] = (char) (0xffffbda6 ^ seed);
            chars[19] = (char) (chars[9] ^ 0xc);
            chars[20] = (char) (chars[19] ^ 0x54);
            chars[15] = (char) (chars[20] ^ 0x52);
            chars[0] = (char) (chars[19] ^ 0x54);
            chars[13] = (char) (chars[19] ^ 0x54);
            chars[1] = (char) (chars[20] ^ 0x49);
            chars[23] = (char) (chars[13] ^ 0x46);
            chars[14] = (char) (chars[19] ^ 0x1b);
            chars[26] = (char) (chars[9] ^ 0x1d);
            chars[25] = (char) (chars[19] ^ 0x18);
            chars[11] = (char) (chars[15] ^ 1);
            chars[2] = (char) (chars[26] ^ 0x16);
            chars[17] = (char) (chars[2] ^ 0x1d);
            chars[3] = (char) (chars[26] ^ 0x45);
            chars[6] = (char) (chars[1] ^ 0x1d);
            chars[12] = (char) (chars[2] ^ 7);
            chars[5] = (char) (chars[2] ^ 0x1c);
            chars[10] = (char) (chars[26] ^ 0xc);
            chars[8] = (char) (chars[20] ^ 0x45);
            chars[22] = (char) (chars[23] ^ 0x46);
            chars[16] = (char) (chars[23] ^ 0x46);
            chars[24] = (char) (chars[16] ^ 0x49);
            chars[27] = (char) (chars[9] ^ 0x56);
            chars[4] = (char) (chars[17] ^ 0);
            chars[7] = (char) (chars[19] ^ 0x54);
            chars[21] = (char) (chars[9] ^ 0x19);
            chars[18] = (char) (chars[6] ^ 0x1b);
            return chars;
        }

        /**
         * Builds from the seed the suffix appended to a file path when its digest does not match.
         */
        private char[] md5MismatchSuffixChars(int seed) {
            char[] chars = new char[18];
            chars[1] = (char) (0xffffbf62 ^ seed);
            chars[8] = (char) (chars[1] ^ 0xe);
            chars[2] = (char) (chars[1] ^ 9);
            chars[5] = (char) (chars[1] ^ 0xe);
            chars[6] = (char) (chars[8] ^ 0xb);
            chars[0] = (char) (chars[1] ^ 0x4d);
            chars[11] = (char) (chars[5] ^ 5);
            chars[10] = (char) (chars[2] ^ 0x44);
            chars[17] = (char) (chars[8] ^ 0x4d);
            chars[12] = (char) (chars[11] ^ 7);
            chars[13] = (char) (chars[11] ^ 0xf);
            chars[9] = (char) (chars[6] ^ 3);
            chars[7] = (char) (chars[5] ^ 6);
            chars[15] = (char) (chars[9] ^ 0xe);
            chars[3] = (char) (chars[2] ^ 0x51);
            chars[14] = (char) (chars[0] ^ 0x4c);
            chars[16] = (char) (chars[9] ^ 0xf);
            chars[4] = (char) (chars[3] ^ 0x15);
            return chars;
        }

        /**
         * Builds from the seed the type string that marks an item to be loaded as preferences.
         */
        private char[] preferencesTypeChars(int seed) {
            char[] chars = new char[11];
            chars[8] = (char) (0x66aa ^ seed);
            chars[5] = (char) (chars[8] ^ 0x11);
            chars[4] = (char) (chars[5] ^ 0x17);
            chars[1] = (char) (chars[5] ^ 0x17);
            chars[0] = (char) (chars[1] ^ 0x15);
            chars[2] = (char) (chars[8] ^ 0x11);
            chars[7] = (char) (chars[4] ^ 0xb);
            chars[9] = (char) (chars[1] ^ 0);
            chars[6] = (char) (chars[0] ^ 0x15);
            chars[10] = (char) (chars[4] ^ 0x16);
            chars[3] = (char) (chars[5] ^ 0x14);
            return chars;
        }

        /**
         * Builds from the seed the type string that marks an item to be exposed as a plain file.
         */
        private char[] fileTypeChars(int seed) {
            char[] chars = new char[4];
            chars[2] = (char) (0x6ce5 ^ seed);
            chars[0] = (char) (chars[2] ^ 0xa);
            chars[1] = (char) (chars[2] ^ 5);
            chars[3] = (char) (chars[2] ^ 9);
            return chars;
        }

        /**
         * Builds from the seed the type string for file nodes inside a directory root.
         */
        private char[] fileNodeTypeChars(int seed) {
            char[] chars = new char[8];
            chars[1] = (char) (0xffffe309 ^ seed);
            chars[0] = (char) (chars[1] ^ 0xf);
            chars[4] = (char) (chars[0] ^ 0x28);
            chars[6] = (char) (chars[0] ^ 2);
            chars[7] = (char) (chars[6] ^ 1);
            chars[3] = (char) (chars[0] ^ 3);
            chars[5] = (char) (chars[6] ^ 0xb);
            chars[2] = (char) (chars[6] ^ 8);
            return chars;
        }

        /**
         * Builds from the seed the type string that marks an item as a directory root.
         */
        private char[] rootNodeTypeChars(int seed) {
            char[] chars = new char[7];
            chars[4] = (char) (0xffff97df ^ seed);
            chars[6] = (char) (chars[4] ^ 0x36);
            chars[3] = (char) (chars[6] ^ 6);
            chars[1] = (char) (chars[4] ^ 0x2b);
            chars[2] = (char) (chars[6] ^ 0x1d);
            chars[5] = (char) (chars[3] ^ 0x1d);
            chars[0] = (char) (chars[1] ^ 0x1d);
            return chars;
        }

        /**
         * Builds from the seed the header key whose value must equal the directory name.
         */
        private char[] timestampKeyChars(int seed) {
            char[] chars = new char[9];
            chars[3] = (char) (0x75a7 ^ seed);
            chars[8] = (char) (chars[3] ^ 0x15);
            chars[6] = (char) (chars[3] ^ 4);
            chars[7] = (char) (chars[3] ^ 8);
            chars[1] = (char) (chars[7] ^ 4);
            chars[0] = (char) (chars[7] ^ 0x19);
            chars[2] = (char) (chars[7] ^ 0);
            chars[5] = (char) (chars[7] ^ 0x19);
            chars[4] = (char) (chars[3] ^ 0x16);
            return chars;
        }

        /**
         * Builds from the seed the opening text of the directory-flag mismatch message.
         */
        private char[] dirMismatchPrefixChars(int seed) {
            char[] chars = new char[26];
            chars[24] = (char) (0x21d ^ seed);
            chars[14] = (char) (chars[24] ^ 1);
            chars[12] = (char) (chars[24] ^ 6);
            chars[25] = (char) (chars[14] ^ 0x49);
            chars[20] = (char) (chars[25] ^ 0x53);
            chars[8] = (char) (chars[14] ^ 0x16);
            chars[7] = (char) (chars[12] ^ 4);
            chars[21] = (char) (chars[20] ^ 0x1a);
            chars[16] = (char) (chars[14] ^ 0x1e);
            chars[4] = (char) (chars[24] ^ 0x52);
            chars[6] = (char) (chars[20] ^ 0x10);
            chars[1] = (char) (chars[25] ^ 0x55);
            chars[23] = (char) (chars[12] ^ 0x1d);
            chars[5] = (char) (chars[25] ^ 0x4e);
            chars[22] = (char) (chars[8] ^ 0x21);
            chars[2] = (char) (chars[20] ^ 0xd);
            chars[9] = (char) (chars[2] ^ 0x44);
            chars[10] = (char) (chars[6] ^ 0x17);
            chars[17] = (char) (chars[10] ^ 0xb);
            chars[3] = (char) (chars[6] ^ 0x1c);
            chars[13] = (char) (chars[12] ^ 0x54);
            chars[11] = (char) (chars[12] ^ 0x1b);
            chars[18] = (char) (chars[14] ^ 0x5f);
            chars[0] = (char) (chars[5] ^ 0x1a);
            chars[19] = (char) (chars[1] ^ 0x4f);
            chars[15] = (char) (chars[24] ^ 0x13);
            return chars;
        }

        /**
         * Builds from the seed the type string for directory nodes inside a directory root.
         */
        private char[] dirNodeTypeChars(int seed) {
            char[] chars = new char[7];
            chars[3] = (char) (0x26b9 ^ seed);
            chars[5] = (char) (chars[3] ^ 0x2a);
            chars[4] = (char) (chars[5] ^ 0xb);
            chars[0] = (char) (chars[5] ^ 0);
            chars[6] = (char) (chars[5] ^ 1);
            chars[1] = (char) (chars[6] ^ 0xc);
            chars[2] = (char) (chars[6] ^ 0x17);
            return chars;
        }

        /**
         * Builds from the seed the text between the expiry time and the current time in the expiry
         * message.
         */
        private char[] expiredMiddleChars(int seed) {
            char[] chars = new char[14];
            chars[4] = (char) (0xfffffc4d ^ seed);
            chars[13] = (char) (chars[4] ^ 0x48);
            chars[9] = (char) (chars[4] ^ 0x26);
            chars[3] = (char) (chars[4] ^ 7);
            chars[10] = (char) (chars[4] ^ 0x1b);
            chars[2] = (char) (chars[4] ^ 0x11);
            chars[11] = (char) (chars[3] ^ 0x18);
            chars[7] = (char) (chars[13] ^ 0x54);
            chars[1] = (char) (chars[9] ^ 0x74);
            chars[12] = (char) (chars[4] ^ 0x17);
            chars[8] = (char) (chars[13] ^ 0x4e);
            chars[0] = (char) (chars[11] ^ 0x41);
            chars[5] = (char) (chars[1] ^ 0x52);
            chars[6] = (char) (chars[4] ^ 0x17);
            return chars;
        }

        /**
         * Builds from the seed the opening text of the directory-name mismatch message.
         */
        private char[] nameMismatchPrefixChars(int seed) {
            char[] chars = new char[50];
            chars[19] = (char) (0x4041 ^ seed);
            chars[31] = (char) (chars[19] ^ 1);
            chars[15] = (char) (chars[31] ^ 4);
            chars[44] = (char) (chars[19] ^ 0x1a);
            chars[34] = (char) (chars[31] ^ 1);
            chars[7] = (char) (chars[31] ^ 0xc);
            chars[32] = (char) (chars[34] ^ 6);
            chars[35] = (char) (chars[15] ^ 8);
            chars[39] = (char) (chars[7] ^ 0x17);
            chars[4] = (char) (chars[7] ^ 0xb);
            chars[45] = (char) (chars[39] ^ 0x3c);
            chars[3] = (char) (chars[39] ^ 0x52);
            chars[48] = (char) (chars[7] ^ 0);
            chars[2] = (char) (chars[44] ^ 0);
            chars[18] = (char) (chars[44] ^ 0x11);
            chars[12] = (char) (chars[45] ^ 0x69);
            chars[36] = (char) (chars[18] ^ 2);
            chars[22] = (char) (chars[4] ^ 7);
            chars[20] = (char) (chars[31] ^ 0x49);
            chars[0] = (char) (chars[3] ^ 0x44);
            chars[13] = (char) (chars[15] ^ 0x19);
            chars[10] = (char) (chars[7] ^ 0xa);
            chars[6] = (char) (chars[19] ^ 5);
            chars[27] = (char) (chars[45] ^ 0x2f);
            chars[17] = (char) (chars[44] ^ 6);
            chars[23] = (char) (chars[3] ^ 0x4d);
            chars[42] = (char) (chars[35] ^ 1);
            chars[16] = (char) (chars[32] ^ 0xf);
            chars[43] = (char) (chars[23] ^ 4);
            chars[1] = (char) (chars[19] ^ 1);
            chars[5] = (char) (chars[44] ^ 0x13);
            chars[28] = (char) (chars[13] ^ 0x19);
            chars[21] = (char) (chars[10] ^ 0x1b);
            chars[46] = (char) (chars[7] ^ 4);
            chars[8] = (char) (chars[27] ^ 0x41);
            chars[24] = (char) (chars[2] ^ 0x17);
            chars[11] = (char) (chars[24] ^ 0xb);
            chars[38] = (char) (chars[23] ^ 8);
            chars[9] = (char) (chars[39] ^ 0x16);
            chars[33] = (char) (chars[6] ^ 0x4d);
            chars[26] = (char) (chars[31] ^ 0x1d);
            chars[49] = (char) (chars[44] ^ 0x4f);
            chars[30] = (char) (chars[48] ^ 0x45);
            chars[41] = (char) (chars[8] ^ 0);
            chars[29] = (char) (chars[2] ^ 2);
            chars[37] = (char) (chars[49] ^ 0x59);
            chars[25] = (char) (chars[2] ^ 1);
            chars[14] = (char) (chars[29] ^ 0x50);
            chars[40] = (char) (chars[48] ^ 0x4b);
            chars[47] = (char) (chars[46] ^ 0xc);
            return chars;
        }

        /**
         * Builds from the seed the text placed before the path of a disk node that has no manifest
         * item.
         */
        private char[] unlistedNodePrefixChars(int seed) {
            char[] chars = new char[8];
            chars[4] = (char) (0x58ec ^ seed);
            chars[2] = (char) (chars[4] ^ 0x4f);
            chars[0] = (char) (chars[2] ^ 0x4e);
            chars[1] = (char) (chars[0] ^ 1);
            chars[6] = (char) (chars[4] ^ 0xa);
            chars[3] = (char) (chars[4] ^ 1);
            chars[5] = (char) (chars[6] ^ 1);
            chars[7] = (char) (chars[0] ^ 0x4e);
            return chars;
        }

        /**
         * Builds from the seed the header key read into mMsg.
         */
        private char[] msgKeyChars(int seed) {
            char[] chars = new char[3];
            chars[1] = (char) (0xffffea53 ^ seed);
            chars[2] = (char) (chars[1] ^ 0x14);
            chars[0] = (char) (chars[1] ^ 0x1e);
            return chars;
        }

        /**
         * Builds from the seed the text placed before the manifest path when the timestamp header
         * is absent.
         */
        private char[] missingTimestampPrefixChars(int seed) {
            char[] chars = new char[24];
            chars[13] = (char) (0xffff8766 ^ seed);
            chars[4] = (char) (chars[13] ^ 0x54);
            chars[15] = (char) (chars[4] ^ 0x11);
            chars[21] = (char) (chars[15] ^ 0xc);
            chars[12] = (char) (chars[15] ^ 0x15);
            chars[0] = (char) (chars[21] ^ 7);
            chars[18] = (char) (chars[4] ^ 0x11);
            chars[5] = (char) (chars[0] ^ 7);
            chars[23] = (char) (chars[5] ^ 0x49);
            chars[17] = (char) (chars[13] ^ 0x44);
            chars[16] = (char) (chars[21] ^ 8);
            chars[2] = (char) (chars[15] ^ 0x11);
            chars[22] = (char) (chars[16] ^ 0xf);
            chars[7] = (char) (chars[15] ^ 0);
            chars[14] = (char) (chars[5] ^ 1);
            chars[1] = (char) (chars[18] ^ 0xa);
            chars[19] = (char) (chars[16] ^ 0x13);
            chars[6] = (char) (chars[7] ^ 8);
            chars[3] = (char) (chars[2] ^ 0x54);
            chars[10] = (char) (chars[17] ^ 5);
            chars[20] = (char) (chars[22] ^ 0x4e);
            chars[11] = (char) (chars[15] ^ 8);
            chars[9] = (char) (chars[20] ^ 0x54);
            chars[8] = (char) (chars[4] ^ 7);
            return chars;
        }

        /**
         * Builds from the seed the name of the manifest file that must exist in the snapshot
         * directory.
         */
        private char[] manifestFileNameChars(int seed) {
            char[] chars = new char[12];
            chars[0] = (char) (0xffff9fd4 ^ seed);
            chars[9] = (char) (chars[0] ^ 0x3a);
            chars[8] = (char) (chars[0] ^ 0x39);
            chars[7] = (char) (chars[9] ^ 0xc);
            chars[10] = (char) (chars[9] ^ 0x16);
            chars[11] = (char) (chars[9] ^ 0x11);
            chars[6] = (char) (chars[0] ^ 0x31);
            chars[5] = (char) (chars[6] ^ 0xf);
            chars[1] = (char) (chars[8] ^ 0x10);
            chars[2] = (char) (chars[9] ^ 0x16);
            chars[3] = (char) (chars[7] ^ 0x36);
            chars[4] = (char) (chars[5] ^ 0xc);
            return chars;
        }

        /**
         * Builds from the seed the opening text of the expiry message.
         */
        private char[] expiredPrefixChars(int seed) {
            char[] chars = new char[36];
            chars[21] = (char) (0xffffacc9 ^ seed);
            chars[23] = (char) (chars[21] ^ 0x41);
            chars[28] = (char) (chars[23] ^ 0x45);
            chars[35] = (char) (chars[21] ^ 0x57);
            chars[27] = (char) (chars[23] ^ 0x5c);
            chars[9] = (char) (chars[27] ^ 6);
            chars[12] = (char) (chars[27] ^ 0x50);
            chars[5] = (char) (chars[12] ^ 0x44);
            chars[8] = (char) (chars[23] ^ 0x43);
            chars[15] = (char) (chars[28] ^ 0x19);
            chars[19] = (char) (chars[23] ^ 0x78);
            chars[6] = (char) (chars[23] ^ 0x55);
            chars[7] = (char) (chars[28] ^ 0x49);
            chars[22] = (char) (chars[9] ^ 0x13);
            chars[32] = (char) (chars[28] ^ 0);
            chars[34] = (char) (chars[32] ^ 0xc);
            chars[11] = (char) (chars[23] ^ 0x5e);
            chars[2] = (char) (chars[35] ^ 0x48);
            chars[4] = (char) (chars[27] ^ 0x11);
            chars[3] = (char) (chars[5] ^ 1);
            chars[14] = (char) (chars[12] ^ 0x58);
            chars[26] = (char) (chars[14] ^ 0);
            chars[30] = (char) (chars[21] ^ 8);
            chars[25] = (char) (chars[15] ^ 0x15);
            chars[29] = (char) (chars[9] ^ 4);
            chars[0] = (char) (chars[22] ^ 4);
            chars[24] = (char) (chars[5] ^ 0x44);
            chars[10] = (char) (chars[5] ^ 1);
            chars[18] = (char) (chars[12] ^ 0x45);
            chars[17] = (char) (chars[29] ^ 0);
            chars[20] = (char) (chars[23] ^ 0x45);
            chars[16] = (char) (chars[12] ^ 0x49);
            chars[13] = (char) (chars[0] ^ 4);
            chars[33] = (char) (chars[3] ^ 8);
            chars[31] = (char) (chars[3] ^ 0x31);
            chars[1] = (char) (chars[11] ^ 0x1e);
            return chars;
        }

        /**
         * Marks a failed validation. Callers treat it as grounds to delete the snapshot directory,
         * unlike IOException, which leaves the directory in place.
         */
        private class CheckException extends Exception {
            public CheckException(String reason) {
                super(reason);
            }
        }
    }

    /**
     * Reads and writes the line-based manifest. Header lines come first as key, one-character
     * delimiter and value. A blank line ends the header, and then each item is a block of
     * key/value lines ended by a blank line.
     */
    private static class Manifest {
        public static final String HEADER_VERSION = "manifestVersion";
        public static final String HEADER_TIMESTAMP = "ti" + "mest" + "amp";
        public static final String HEADER_MSG = "m" + "sg";
        public static final String HEADER_EXPIRE_TIME = "ex" + "pire" + "Ti" + "me";
        private static final int MANIFEST_VERSION = 1;
        public static final String TYPE_FILE = "f" + "ile";
        public static final String TYPE_PREFERENCES = "p" + "erf" + "erences";
        public static final String TYPE_ROOT_NODE = "rootDir";
        public static final String TYPE_NODE_DIR = "d" + "ir" + "Node";
        public static final String TYPE_NODE_FILE = "f" + "ile" + "Node";

        /**
         * A HashMap, so header lines are written in no fixed order. The reader does not depend on
         * order.
         */
        private final Map<String, String> header;
        private final List<ManifestItem> manifestItems;

        Manifest() {
            header = new HashMap<>();
            manifestItems = new ArrayList<>();
        }

        /**
         * Writes a version line first when the header has no version key, then every header entry,
         * a blank line, and each item followed by a blank line. It flushes but never closes the
         * stream, which stays the caller's to close. No charset is given, so the platform default
         * is used, as in the reader.
         */
        public void store(OutputStream outputStream) throws IOException {
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream));
            char[] versionKeyChars = new char[15];
            versionKeyChars[4] = (char) (0x4fa3 ^ 0x4fc5);
            versionKeyChars[0] = (char) (versionKeyChars[4] ^ 0xb);
            versionKeyChars[5] = (char) (versionKeyChars[4] ^ 3);
            versionKeyChars[3] = (char) (versionKeyChars[5] ^ 0xc);
            versionKeyChars[2] = (char) (versionKeyChars[0] ^ 3);
            versionKeyChars[11] = (char) (versionKeyChars[3] ^ 0x1a);
            versionKeyChars[7] = (char) (versionKeyChars[5] ^ 0x11);
            versionKeyChars[13] = (char) (versionKeyChars[0] ^ 2);
            versionKeyChars[10] = (char) (versionKeyChars[3] ^ 0x1b);
            versionKeyChars[1] = (char) (versionKeyChars[0] ^ 0xc);
            versionKeyChars[6] = (char) (versionKeyChars[2] ^ 0x1d);
            versionKeyChars[8] = (char) (versionKeyChars[2] ^ 0x38);
            versionKeyChars[9] = (char) (versionKeyChars[5] ^ 0);
            versionKeyChars[14] = (char) (versionKeyChars[10] ^ 0x1c);
            versionKeyChars[12] = (char) (versionKeyChars[0] ^ 4);
            if (!header.containsKey(new String(versionKeyChars).intern())) {
                char[] versionLineChars = new char[17];
                versionLineChars[2] = (char) (0xfffffee6 ^ 0xfffffe88);
                versionLineChars[14] = (char) (versionLineChars[2] ^ 0);
                versionLineChars[11] = (char) (versionLineChars[2] ^ 0x1d);
                versionLineChars[6] = (char) (versionLineChars[2] ^ 0x1d);
                versionLineChars[0] = (char) (versionLineChars[6] ^ 0x1e);
                versionLineChars[4] = (char) (versionLineChars[14] ^ 8);
                versionLineChars[15] = (char) (versionLineChars[2] ^ 0x53);
                versionLineChars[7] = (char) (versionLineChars[0] ^ 0x19);
                versionLineChars[10] = (char) (versionLineChars[11] ^ 1);
                versionLineChars[1] = (char) (versionLineChars[4] ^ 7);
                versionLineChars[13] = (char) (versionLineChars[7] ^ 0x1b);
                versionLineChars[16] = (char) (versionLineChars[15] ^ 0xc);
                versionLineChars[3] = (char) (versionLineChars[2] ^ 7);
                versionLineChars[12] = (char) (versionLineChars[13] ^ 6);
                versionLineChars[5] = (char) (versionLineChars[1] ^ 4);
                versionLineChars[9] = (char) (versionLineChars[3] ^ 0xc);
                versionLineChars[8] = (char) (versionLineChars[14] ^ 0x38);
                bufferedWriter.write(new String(versionLineChars).intern());
                bufferedWriter.newLine();
            }
            for (Map.Entry<String, String> entry : header.entrySet()) {
                String key = entry.getKey();
                // The reader splits each line at the first delimiter, so a value may contain the
                // delimiter but a key must not.
                char[] delimiterChars = {(char) (0x7aa5 ^ 0x7a98)};
                bufferedWriter.write(key + new String(delimiterChars).intern() + entry.getValue());
                bufferedWriter.newLine();
            }

            // This blank line is what switches the reader out of header mode, so it is written
            // even when there are no items.
            bufferedWriter.newLine();

            for (ManifestItem manifestItem : manifestItems) {
                manifestItem.write(bufferedWriter);
                bufferedWriter.newLine();
            }

            bufferedWriter.flush();
        }


        /**
         * Parses line by line. Header mode lasts until the first blank line. After that, key/value
         * lines fill the current item, and each blank line adds the item if it is valid. An item
         * still open when input ends is dropped; store never leaves one open because it writes a
         * blank line after each item.
         */
        Manifest(InputStream inputStream) throws IOException {
            this();

            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            boolean headerMode = true;

            ManifestItem manifestItem = null;
            while ((line = bufferedReader.readLine()) != null) {
                // Trimming drops leading and trailing spaces, so a value with such spaces does not
                // read back exactly.
                String trimmed = line.trim();
                if (trimmed.isEmpty()) {
                    if (headerMode) {
                        headerMode = false;
                        continue;
                    }

                    // An item missing a field is not added and not reset. It stays open, so the
                    // lines of the next block fill in its missing fields and overwrite the ones
                    // already set.
                    if (manifestItem != null) {
                        if (manifestItem.checkValid()) {
                            manifestItems.add(manifestItem);
                            manifestItem = null;
                        }
                    }

                    continue;
                }

                char[] delimiterChars = {(char) (0xffffb858 ^ 0xffffb865)};
                int delIndex = trimmed.indexOf(new String(delimiterChars).intern());
                // -1 means the line has no delimiter and 0 means the key would be empty. Such
                // lines are skipped in both modes.
                if (delIndex <= 0) {
                    continue;
                }

                String key = trimmed.substring(0, delIndex);
                String value = trimmed.substring(delIndex + 1);

                if (headerMode) {
                    // A repeated header key keeps its last value.
                    header.put(key, value);
                    continue;
                }

                if (manifestItem == null) {
                    manifestItem = new ManifestItem();
                }

                // Matches the key against the item keys: 0 md5, 1 name, 2 path, 3 type.
                int keyIndex = -1;
                // Picks a candidate key by hashCode and confirms it with equals, since different
                // strings can share a hash. Unknown keys leave keyIndex at -1 and are ignored.
                switch (key.hashCode()) {
                    case 107902: {
                        char[] keyChars = new char[3];
                        keyChars[2] = (char) (0xffffedac ^ 0xffffed99);
                        keyChars[0] = (char) (keyChars[2] ^ 0x58);
                        keyChars[1] = (char) (keyChars[2] ^ 0x51);
                        if (key.equals(new String(keyChars).intern())) {
                            keyIndex = 0;
                        }
                        break;
                    }
                    case 3373707: {
                        char[] keyChars = new char[4];
                        keyChars[2] = (char) (0x6cc1 ^ 0x6cac);
                        keyChars[3] = (char) (keyChars[2] ^ 8);
                        keyChars[1] = (char) (keyChars[3] ^ 4);
                        keyChars[0] = (char) (keyChars[1] ^ 0xf);
                        if (key.equals(new String(keyChars).intern())) {
                            keyIndex = 1;
                        }
                        break;
                    }
                    case 3433509: {
                        char[] keyChars = new char[4];
                        keyChars[2] = (char) (0x4a41 ^ 0x4a35);
                        keyChars[1] = (char) (keyChars[2] ^ 0x15);
                        keyChars[3] = (char) (keyChars[2] ^ 0x1c);
                        keyChars[0] = (char) (keyChars[1] ^ 0x11);
                        if (key.equals(new String(keyChars).intern())) {
                            keyIndex = 2;
                        }
                        break;
                    }
                    case 3575610: {
                        char[] keyChars = new char[4];
                        keyChars[2] = (char) (0x7242 ^ 0x7232);
                        keyChars[1] = (char) (keyChars[2] ^ 9);
                        keyChars[3] = (char) (keyChars[1] ^ 0x1c);
                        keyChars[0] = (char) (keyChars[1] ^ 0xd);
                        if (key.equals(new String(keyChars).intern())) {
                            keyIndex = 3;
                        }
                        break;
                    }
                    default:
                        break;
                }

                // A repeated field key inside one block overwrites the earlier value.
                switch (keyIndex) {
                    case 0: {
                        manifestItem.md5 = value;
                        break;
                    }

                    case 1: {
                        manifestItem.name = value;
                        break;
                    }

                    case 2: {
                        manifestItem.path = value;
                        break;
                    }

                    case 3: {
                        manifestItem.type = value;
                        break;
                    }

                    default:
                        break;
                }
            }
        }

        /**
         * One manifest entry. For a node inside a directory root, name holds the root's relative
         * path, and path is the node's path relative to that root.
         */
        private static class ManifestItem {
            private static final String KEY_NAME = "na" + "me";
            private static final String KEY_PATH = "p" + "ath";
            private static final String KEY_MD5 = "m" + "d5";
            private static final String KEY_TYPE = "ty" + "pe";

            @Nullable
            public String name;
            @Nullable
            public String path;
            @Nullable
            public String md5;
            @Nullable
            public String type;

            /**
             * All four fields must be non-null. Empty strings are allowed, so a directory root or
             * directory node with an empty digest is valid.
             */
            private boolean checkValid() {
                return name != null
                        && path != null
                        && md5 != null
                        && type != null;
            }

            /**
             * Writes the four fields as one line each with a fixed prefix. A null field is written
             * as the text null, which the reader then treats as a real value.
             */
            private void write(BufferedWriter bufferedWriter) throws IOException {
                char[] nameLineChars = new char[5];
                nameLineChars[0] = (char) (0x2ade ^ 0x2ab0);
                nameLineChars[3] = (char) (nameLineChars[0] ^ 0xb);
                nameLineChars[4] = (char) (nameLineChars[0] ^ 0x53);
                nameLineChars[1] = (char) (nameLineChars[4] ^ 0x5c);
                nameLineChars[2] = (char) (nameLineChars[4] ^ 0x50);
                bufferedWriter.write(new String(nameLineChars).intern() + name);
                bufferedWriter.newLine();

                char[] pathLineChars = new char[5];
                pathLineChars[1] = (char) (0x22bc ^ 0x22dd);
                pathLineChars[0] = (char) (pathLineChars[1] ^ 0x11);
                pathLineChars[2] = (char) (pathLineChars[1] ^ 0x15);
                pathLineChars[3] = (char) (pathLineChars[0] ^ 0x18);
                pathLineChars[4] = (char) (pathLineChars[3] ^ 0x55);
                bufferedWriter.write(new String(pathLineChars).intern() + path);
                bufferedWriter.newLine();

                char[] md5LineChars = new char[4];
                md5LineChars[2] = (char) (0xffffaef2 ^ 0xffffaec7);
                md5LineChars[0] = (char) (md5LineChars[2] ^ 0x58);
                md5LineChars[3] = (char) (md5LineChars[0] ^ 0x50);
                md5LineChars[1] = (char) (md5LineChars[3] ^ 0x59);
                bufferedWriter.write(new String(md5LineChars).intern() + md5);
                bufferedWriter.newLine();

                char[] typeLineChars = new char[5];
                typeLineChars[2] = (char) (0xf77 ^ 0xf07);
                typeLineChars[0] = (char) (typeLineChars[2] ^ 4);
                typeLineChars[3] = (char) (typeLineChars[2] ^ 0x15);
                typeLineChars[1] = (char) (typeLineChars[3] ^ 0x1c);
                typeLineChars[4] = (char) (typeLineChars[3] ^ 0x58);
                bufferedWriter.write(new String(typeLineChars).intern() + type);
                bufferedWriter.newLine();
            }

            /**
             * Used by the commit action. The no-argument constructor is used by the reader, which
             * fills fields one line at a time.
             */
            public ManifestItem(@Nullable String name, @Nullable String path, @Nullable String md5, @Nullable String type) {
                this.name = name;
                this.path = path;
                this.md5 = md5;
                this.type = type;
            }

            public ManifestItem() {
            }
        }
    }

    /**
     * Describes one file or directory under a root: whether it is a directory, its path relative
     * to the root, its digest (empty for directories) and the root's absolute path.
     */
    private static class FileNode {
        public boolean isDir;
        public String path;
        public String md5;
        public String root;

        public FileNode(File root, File file) {
            // Directory nodes are not hashed, so only their presence and position are compared.
            this.isDir = file.isDirectory();


            final String path;
            final String md5;
            if (!isDir) {
                md5 = MD5Util.getFileMD5String(file);
            } else {
                md5 = "";
            }
            // Compares references. collectFileNode never builds a node for the root itself, so in
            // practice the path is always relative. For example, root /a and file /a/b/c give b/c.
            if (root == file) {
                path = "";
            } else {
                path = file.getAbsolutePath().substring(root.getAbsolutePath().length() + 1);
            }

            this.md5 = md5;
            this.path = path;
            this.root = root.getAbsolutePath();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof FileNode) {
                FileNode fileNode = (FileNode) obj;
                return isDir == fileNode.isDir
                        && TextUtils.equals(md5, fileNode.md5)
                        && TextUtils.equals(path, fileNode.path);
            }
            // For a non-FileNode argument, including null, Object.equals returns false unless it
            // is this same object.
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(new Object[]{isDir, md5, path, root});
        }
    }

    /**
     * Fills the map with every node below root, keyed by relative path. The root itself is not
     * included.
     */
    private void collectFileNode(Map<String, FileNode> outFileNodeMap, File root) {
        collectFileNode(outFileNodeMap, root, root);
    }

    /**
     * Walks depth-first. A directory that cannot be listed returns null from listFiles and is
     * treated as empty, so its contents are simply absent from the map.
     */
    private void collectFileNode(Map<String, FileNode> fileNodeMap, File root, File file) {
        if (file != root) {
            FileNode fileNode = new FileNode(root, file);
            fileNodeMap.put(fileNode.path, fileNode);
        }
        boolean isDir = file.isDirectory();
        if (isDir) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File file1 : files) {
                    collectFileNode(fileNodeMap, root, file1);
                }
            }
        }
    }

    /**
     * True when both maps have the same size and every path in m1 maps to an equal node in m2.
     * With equal sizes and unique keys this means both have the same set of paths. A path missing
     * from m2 yields null, which never equals a node.
     */
    private boolean checkFileNodeSame(Map<String, FileNode> m1, Map<String, FileNode> m2) {
        if (m1.size() != m2.size()) {
            return false;
        }

        for (Map.Entry<String, FileNode> entry : m1.entrySet()) {
            String path = entry.getKey();
            FileNode fileNode = entry.getValue();
            if (!fileNode.equals(m2.get(path))) {
                return false;
            }
        }

        return true;


    }

    /**
     * Orders snapshots newest first by receipt timestamp. Equal timestamps compare as 0.
     */
    private static final Comparator<Snapshot> TIMESTAMP_DESC_COMPARATOR = new Comparator<Snapshot>() {
        @Override
        public final int compare(Snapshot o1, Snapshot o2) {
            int diff = VsStorageImpl.compare(o1.getReceipt().timestamp(), o2.getReceipt().timestamp());
            return -diff;
        }
    };

    /**
     * Returns -1, 0 or 1 without subtracting. For t1 = Long.MIN_VALUE and t2 = 1, the difference
     * t1 - t2 would overflow to a large positive value, while this returns -1.
     */
    private static int compare(long t1, long t2) {
        if (t1 < t2) {
            return -1;
        } else if (t1 == t2) {
            return 0;
        }
        return 1;
    }

}
