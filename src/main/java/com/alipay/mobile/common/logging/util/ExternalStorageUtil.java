/*
 * Chooses a root directory on the device, in three steps: the shared external storage root when a
 * cached "usable" decision allows it, otherwise the app-specific external files directory,
 * otherwise a subdirectory of internal storage that is created on demand. getRootDir calls
 * getESRootDir, which reads the static flag and computes it once through isExternalStorageUsable.
 * That computation combines stored preference values, a permission check, the external storage
 * state and SDK levels, and may hold a cross-process file lock through ProcessLock while it
 * rereads and writes a second preference. Every literal text (preference names, keys, values, log
 * tags, messages, the permission name) is assembled at runtime from XOR chains over char arrays.
 */
package com.alipay.mobile.common.logging.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

/**
 * Static-only helper; all state lives in one static field, so the decision is shared by every
 * caller in the process once computed.
 */
public class ExternalStorageUtil {
    
    /**
     * Null means "not yet decided". It is assigned only inside the null check of
     * isExternalStorageUsable, always to a non-null value, so after the first successful
     * computation it never changes for the life of the class and the expensive path never runs
     * again.
     */
    private static Boolean externalStorageUsable;

    @Nullable
    private static File getExternalFilesDirSafe(Context context) {
        File dir = null;
        try {
            // Each array slot is derived from a constant or from a slot already filled, so the
            // statements only work in this exact order. Editing one constant silently changes
            // every char derived from it.
            char[] typeChars = new char[6];
            // Both operands share their high bits, so the XOR leaves only low bits set. The char
            // cast then keeps the low 16 bits of the int result.
            typeChars[2] = (char) (0xfffff05b ^ 0xfffff038);
            typeChars[0] = (char) (typeChars[2] ^ 0x10);
            typeChars[5] = (char) (typeChars[2] ^ 7);
            typeChars[1] = (char) (typeChars[5] ^ 0);
            typeChars[4] = (char) (typeChars[0] ^ 1);
            typeChars[3] = (char) (typeChars[1] ^ 5);
            // intern returns the canonical pooled instance. The path lookup depends only on the
            // characters, not on object identity.
            dir = context.getExternalFilesDir(new String(typeChars).intern());
        } catch (Throwable e) {
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            char[] warnChars = new char[19];
            warnChars[3] = (char) (0x60af ^ 0x60ca);
            warnChars[8] = (char) (warnChars[3] ^ 0x36);
            warnChars[15] = (char) (warnChars[8] ^ 6);
            warnChars[6] = (char) (warnChars[8] ^ 0x32);
            warnChars[13] = (char) (warnChars[6] ^ 6);
            warnChars[7] = (char) (warnChars[13] ^ 0xb);
            warnChars[16] = (char) (warnChars[6] ^ 0x15);
            warnChars[2] = (char) (warnChars[7] ^ 0x18);
            warnChars[0] = (char) (warnChars[3] ^ 0x20);
            warnChars[12] = (char) (warnChars[0] ^ 0x24);
            warnChars[5] = (char) (warnChars[8] ^ 0x3d);
            warnChars[10] = (char) (warnChars[15] ^ 0x3a);
            warnChars[4] = (char) (warnChars[3] ^ 0x17);
            warnChars[9] = (char) (warnChars[3] ^ 0x11);
            warnChars[11] = (char) (warnChars[16] ^ 6);
            warnChars[1] = (char) (warnChars[6] ^ 0x19);
            warnChars[14] = (char) (warnChars[16] ^ 0x11);
            warnChars[17] = (char) (warnChars[15] ^ 0x3c);
            warnChars[18] = (char) (warnChars[0] ^ 0x29);
            // Passes the caught Throwable along with the built text so the stack trace is
            // recorded. The method then falls through and returns null.
            traceLogger.warn(new String(warnChars).intern(), e);
        }
        // Null here covers two cases: a thrown error, or a platform lookup that found no
        // directory.
        return dir;
    }

    // The decision is cached in shared preferences; a cross-process file lock guards updating it.
    private static boolean isExternalStorageUsable(Context context) {
        // The device SDK level is read once and reused by both storage checks further down.
        final int sdkVersion = Build.VERSION.SDK_INT;
        // Class-level monitor: only one thread per process runs the computation. It also means
        // only one thread at a time can reach ProcessLock.lock, which keeps FileChannel.lock from
        // seeing an overlapping lock already held by this JVM.
        synchronized (ExternalStorageUtil.class) {
            // Second check under the monitor. A thread that saw null in getESRootDir but waited
            // here will find the value already set and skip straight to the return.
            if (externalStorageUsable == null) {
                // Builds the name of the first preferences file, the one consulted without any
                // file lock.
                char[] prefsNameChars = new char[21];
                prefsNameChars[1] = (char) (0x3553 ^ 0x352b);
                prefsNameChars[15] = (char) (prefsNameChars[1] ^ 0x2d);
                prefsNameChars[6] = (char) (prefsNameChars[1] ^ 0x19);
                prefsNameChars[16] = (char) (prefsNameChars[6] ^ 0x15);
                prefsNameChars[5] = (char) (prefsNameChars[16] ^ 0x1a);
                prefsNameChars[3] = (char) (prefsNameChars[6] ^ 4);
                prefsNameChars[13] = (char) (prefsNameChars[6] ^ 6);
                prefsNameChars[10] = (char) (prefsNameChars[16] ^ 0x1b);
                prefsNameChars[18] = (char) (prefsNameChars[13] ^ 0xb);
                prefsNameChars[9] = (char) (prefsNameChars[1] ^ 0xc);
                prefsNameChars[14] = (char) (prefsNameChars[9] ^ 0x11);
                prefsNameChars[19] = (char) (prefsNameChars[15] ^ 6);
                prefsNameChars[7] = (char) (prefsNameChars[13] ^ 0xb);
                prefsNameChars[11] = (char) (prefsNameChars[5] ^ 0x1c);
                prefsNameChars[0] = (char) (prefsNameChars[14] ^ 0x20);
                prefsNameChars[17] = (char) (prefsNameChars[14] ^ 0xc);
                prefsNameChars[20] = (char) (prefsNameChars[15] ^ 5);
                prefsNameChars[4] = (char) (prefsNameChars[3] ^ 0x17);
                prefsNameChars[12] = (char) (prefsNameChars[5] ^ 0xf);
                prefsNameChars[2] = (char) (prefsNameChars[1] ^ 0xc);
                prefsNameChars[8] = (char) (prefsNameChars[7] ^ 0x3f);
                // MODE_MULTI_PROCESS is combined with MODE_PRIVATE so values committed by another
                // process of the same app are picked up when the file is loaded here.
                SharedPreferences sp = context.getSharedPreferences(new String(prefsNameChars).intern(),
                        Context.MODE_MULTI_PROCESS | Context.MODE_PRIVATE);
                // Builds the key whose stored value is read from the first preferences file.
                char[] usableKeyChars = new char[13];
                usableKeyChars[7] = (char) (0xffffd7e5 ^ 0xffffd797);
                usableKeyChars[5] = (char) (usableKeyChars[7] ^ 0x31);
                usableKeyChars[8] = (char) (usableKeyChars[7] ^ 0x16);
                usableKeyChars[12] = (char) (usableKeyChars[7] ^ 6);
                usableKeyChars[4] = (char) (usableKeyChars[5] ^ 7);
                usableKeyChars[9] = (char) (usableKeyChars[4] ^ 0x16);
                usableKeyChars[10] = (char) (usableKeyChars[7] ^ 0x1d);
                usableKeyChars[6] = (char) (usableKeyChars[12] ^ 0x15);
                usableKeyChars[1] = (char) (usableKeyChars[7] ^ 1);
                usableKeyChars[3] = (char) (usableKeyChars[6] ^ 0x32);
                usableKeyChars[2] = (char) (usableKeyChars[8] ^ 1);
                usableKeyChars[11] = (char) (usableKeyChars[3] ^ 0x3c);
                usableKeyChars[0] = (char) (usableKeyChars[8] ^ 0x31);
                // A missing key yields null. TextUtils.isEmpty below treats null and the empty
                // string alike, so both mean "no stored decision".
                String status = sp.getString(new String(usableKeyChars).intern(), null);
                // The int seed is a constant expression. Only the first char computed in
                // buildPermissionChars depends on it, and every other char follows from that one.
                char[] permissionChars = buildPermissionChars((0x6a6cc14f ^ 0x640627b3) - 5);
                boolean hasStoragePermission;
                // checkPermission is queried for this process's own pid and uid, so the result
                // reflects the permissions granted to the app itself.
                if (context.checkPermission(new String(permissionChars).intern(), android.os.Process.myPid(),
                        android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
                    // Builds the text compared against Environment.getExternalStorageState below.
                    char[] stateChars = new char[7];
                    stateChars[5] = (char) (0x38df ^ 0x38ba);
                    stateChars[4] = (char) (stateChars[5] ^ 0x11);
                    stateChars[3] = (char) (stateChars[5] ^ 0xb);
                    stateChars[0] = (char) (stateChars[4] ^ 0x19);
                    stateChars[2] = (char) (stateChars[0] ^ 0x18);
                    stateChars[6] = (char) (stateChars[5] ^ 1);
                    stateChars[1] = (char) (stateChars[0] ^ 2);
                    // True only if the permission is granted, the storage state string matches
                    // exactly, and either the app's targetSdkVersion or the device SDK is below
                    // 30. For example, device SDK 33 with targetSdkVersion 29 passes, device SDK
                    // 29 with target 33 passes, but both at 30 or above gives false whatever the
                    // state is.
                    hasStoragePermission = new String(stateChars).intern().equals(Environment.getExternalStorageState())
                            && (context.getApplicationInfo().targetSdkVersion < 30 || sdkVersion < 30);
                } else {
                    hasStoragePermission = false;
                }

                // Decides whether the slower locked path is needed, or whether the stored value
                // alone settles the flag.
                boolean toLock;
                // With a stored value present, locking happens only when that value equals the
                // string built below and the current check failed. In every other case with a
                // stored value, the flag comes straight from that value at the else branch further
                // down.
                if (!TextUtils.isEmpty(status)) {
                    char[] statusChars = new char[4];
                    statusChars[3] = (char) (0xffffb08c ^ 0xffffb0e9);
                    statusChars[2] = (char) (statusChars[3] ^ 0x10);
                    statusChars[1] = (char) (statusChars[2] ^ 7);
                    statusChars[0] = (char) (statusChars[1] ^ 6);
                    toLock = new String(statusChars).intern().equals(status) && !hasStoragePermission;
                } else {
                    // No stored decision yet, so the value must be computed and written, and that
                    // always happens under the file lock.
                    toLock = true;
                }

                if (toLock) {
                    // String.valueOf turns a null cache directory into the text "null" instead of
                    // throwing, so the lock path is still formed in that case.
                    String cacheDir = String.valueOf(context.getCacheDir());
                    // Builds the suffix appended to the cache directory path to name the lock
                    // file.
                    char[] lockFileChars = new char[26];
                    lockFileChars[9] = (char) (0xffffcf9e ^ 0xffffcff2);
                    lockFileChars[25] = (char) (lockFileChars[9] ^ 7);
                    lockFileChars[0] = (char) (lockFileChars[9] ^ 0x43);
                    lockFileChars[5] = (char) (lockFileChars[0] ^ 0x4a);
                    lockFileChars[1] = (char) (lockFileChars[9] ^ 0x42);
                    lockFileChars[13] = (char) (lockFileChars[5] ^ 0x17);
                    lockFileChars[19] = (char) (lockFileChars[0] ^ 0x46);
                    lockFileChars[8] = (char) (lockFileChars[9] ^ 0xd);
                    lockFileChars[21] = (char) (lockFileChars[0] ^ 1);
                    lockFileChars[2] = (char) (lockFileChars[25] ^ 0x2e);
                    lockFileChars[7] = (char) (lockFileChars[13] ^ 0x1c);
                    lockFileChars[4] = (char) (lockFileChars[13] ^ 6);
                    lockFileChars[23] = (char) (lockFileChars[19] ^ 6);
                    lockFileChars[15] = (char) (lockFileChars[21] ^ 0x49);
                    lockFileChars[24] = (char) (lockFileChars[2] ^ 0x26);
                    lockFileChars[6] = (char) (lockFileChars[0] ^ 0x5d);
                    lockFileChars[3] = (char) (lockFileChars[24] ^ 0x1b);
                    lockFileChars[20] = (char) (lockFileChars[24] ^ 0xf);
                    lockFileChars[16] = (char) (lockFileChars[2] ^ 0x20);
                    lockFileChars[14] = (char) (lockFileChars[9] ^ 0xd);
                    lockFileChars[12] = (char) (lockFileChars[25] ^ 4);
                    lockFileChars[11] = (char) (lockFileChars[0] ^ 0x5b);
                    lockFileChars[10] = (char) (lockFileChars[7] ^ 0x3d);
                    lockFileChars[22] = (char) (lockFileChars[5] ^ 9);
                    lockFileChars[17] = (char) (lockFileChars[20] ^ 0x39);
                    lockFileChars[18] = (char) (lockFileChars[7] ^ 0x1a);
                    // The suffix is concatenated directly; this code inserts no path separator of
                    // its own.
                    final String lockfile = cacheDir + new String(lockFileChars).intern();

                    // A ProcessLock opens nothing until lock() is called. Unlock sits in finally
                    // so the lock and file handles are released even if a preference read or
                    // permission check throws.
                    ProcessLock processLock = new ProcessLock(lockfile);
                    try {
                        // Blocks until the exclusive whole-file lock is granted by another process
                        // releasing it. If opening or locking fails, lock() logs and returns
                        // without throwing, so the code below still runs, just without
                        // cross-process exclusion.
                        processLock.lock();
                        // Builds the name of the second preferences file. Its read, check and
                        // write all happen while the file lock is held, which serialises them
                        // across processes.
                        char[] lockPrefsNameChars = new char[21];
                        lockPrefsNameChars[0] = (char) (0xfffff56d ^ 0xfffff528);
                        lockPrefsNameChars[3] = (char) (lockPrefsNameChars[0] ^ 0x20);
                        lockPrefsNameChars[5] = (char) (lockPrefsNameChars[0] ^ 0x2b);
                        lockPrefsNameChars[13] = (char) (lockPrefsNameChars[3] ^ 2);
                        lockPrefsNameChars[8] = (char) (lockPrefsNameChars[13] ^ 0x34);
                        lockPrefsNameChars[10] = (char) (lockPrefsNameChars[5] ^ 1);
                        lockPrefsNameChars[7] = (char) (lockPrefsNameChars[10] ^ 3);
                        lockPrefsNameChars[20] = (char) (lockPrefsNameChars[8] ^ 3);
                        lockPrefsNameChars[4] = (char) (lockPrefsNameChars[0] ^ 0x37);
                        lockPrefsNameChars[12] = (char) (lockPrefsNameChars[3] ^ 4);
                        lockPrefsNameChars[19] = (char) (lockPrefsNameChars[8] ^ 0);
                        lockPrefsNameChars[15] = (char) (lockPrefsNameChars[4] ^ 0x27);
                        lockPrefsNameChars[18] = (char) (lockPrefsNameChars[7] ^ 0);
                        lockPrefsNameChars[9] = (char) (lockPrefsNameChars[0] ^ 0x31);
                        lockPrefsNameChars[11] = (char) (lockPrefsNameChars[0] ^ 0x37);
                        lockPrefsNameChars[2] = (char) (lockPrefsNameChars[19] ^ 0x27);
                        lockPrefsNameChars[14] = (char) (lockPrefsNameChars[11] ^ 0x17);
                        lockPrefsNameChars[16] = (char) (lockPrefsNameChars[7] ^ 0x18);
                        lockPrefsNameChars[6] = (char) (lockPrefsNameChars[13] ^ 6);
                        lockPrefsNameChars[1] = (char) (lockPrefsNameChars[16] ^ 0xc);
                        lockPrefsNameChars[17] = (char) (lockPrefsNameChars[2] ^ 0x1d);
                        SharedPreferences sl = context.getSharedPreferences(new String(lockPrefsNameChars).intern(),
                                Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
                        // Builds the key read from the second preferences file.
                        char[] lockKeyChars = new char[13];
                        lockKeyChars[0] = (char) (0xffff994a ^ 0xffff991f);
                        lockKeyChars[8] = (char) (lockKeyChars[0] ^ 0x31);
                        lockKeyChars[3] = (char) (lockKeyChars[8] ^ 0x37);
                        lockKeyChars[9] = (char) (lockKeyChars[8] ^ 0x36);
                        lockKeyChars[4] = (char) (lockKeyChars[0] ^ 0x11);
                        lockKeyChars[11] = (char) (lockKeyChars[0] ^ 0x3a);
                        lockKeyChars[12] = (char) (lockKeyChars[3] ^ 0x27);
                        lockKeyChars[2] = (char) (lockKeyChars[9] ^ 0x37);
                        lockKeyChars[1] = (char) (lockKeyChars[11] ^ 0x1c);
                        lockKeyChars[5] = (char) (lockKeyChars[12] ^ 0x37);
                        lockKeyChars[6] = (char) (lockKeyChars[12] ^ 0x15);
                        lockKeyChars[10] = (char) (lockKeyChars[1] ^ 0x1c);
                        lockKeyChars[7] = (char) (lockKeyChars[11] ^ 0x1d);
                        // Read only after the lock is acquired, so it reflects any value another
                        // process committed while this one was waiting.
                        String lockStatus = sl.getString(new String(lockKeyChars).intern(), null);
                        // Constant seed for the permission name used in the locked re-check.
                        char[] lockedPermissionChars = buildLockedPermissionChars(1949593743 - 792862503 + 33);
                        boolean usable;
                        // The permission and storage checks are repeated under the lock because
                        // state may have changed while this process waited.
                        if (context.checkPermission(new String(lockedPermissionChars).intern(), android.os.Process.myPid(),
                                android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
                            // Builds the text compared with the storage state in the locked
                            // re-check.
                            char[] stateChars = new char[7];
                            stateChars[0] = (char) (0xffffbabb ^ 0xffffbad6);
                            stateChars[3] = (char) (stateChars[0] ^ 3);
                            stateChars[6] = (char) (stateChars[3] ^ 0xa);
                            stateChars[2] = (char) (stateChars[0] ^ 0x18);
                            stateChars[4] = (char) (stateChars[2] ^ 1);
                            stateChars[5] = (char) (stateChars[6] ^ 1);
                            stateChars[1] = (char) (stateChars[4] ^ 0x1b);
                            // Same rule as the unlocked check: granted permission, exact state
                            // match, and the app target or the device SDK below 30.
                            usable = new String(stateChars).intern().equals(Environment.getExternalStorageState())
                                    && (context.getApplicationInfo().targetSdkVersion < 30 || sdkVersion < 30);
                        } else {
                            usable = false;
                        }
                        // Defaults to writing a fresh decision. This covers the case where nothing
                        // has been stored under the lock key yet.
                        boolean updateStatus = true;
                        // A stored value keeps updateStatus true only if it equals the string
                        // built here and the locked check failed. Otherwise updateStatus becomes
                        // false and the flag is taken from the stored value in the else branch
                        // below.
                        if (!TextUtils.isEmpty(lockStatus)) {
                            char[] statusChars = new char[4];
                            statusChars[3] = (char) (0xffff8401 ^ 0xffff8464);
                            statusChars[1] = (char) (statusChars[3] ^ 0x17);
                            statusChars[0] = (char) (statusChars[3] ^ 0x11);
                            statusChars[2] = (char) (statusChars[0] ^ 1);
                            if (!new String(statusChars).intern().equals(lockStatus) || usable) {
                                updateStatus = false;
                            }
                        }
                        if (updateStatus) {
                            // Builds the string the stored value is compared with before writing.
                            char[] statusChars = new char[4];
                            statusChars[3] = (char) (0xffffbd78 ^ 0xffffbd1d);
                            statusChars[2] = (char) (statusChars[3] ^ 0x10);
                            statusChars[1] = (char) (statusChars[2] ^ 7);
                            statusChars[0] = (char) (statusChars[1] ^ 6);
                            boolean matches = new String(statusChars).intern().equals(lockStatus);
                            // With a stored value present, usable survives only if it was already
                            // true and the stored value equals the string just built. With no
                            // stored value, the fresh check result is written unchanged.
                            if (!TextUtils.isEmpty(lockStatus)) {
                                usable = usable && matches;
                            }
                            // The editor writes under a key built below. Its value is one of two
                            // built strings, chosen by usable.
                            SharedPreferences.Editor editor = sl.edit();
                            char[] writeKeyChars = new char[13];
                            writeKeyChars[7] = (char) (0x7864 ^ 0x7816);
                            writeKeyChars[6] = (char) (writeKeyChars[7] ^ 0x13);
                            writeKeyChars[12] = (char) (writeKeyChars[6] ^ 0x15);
                            writeKeyChars[4] = (char) (writeKeyChars[7] ^ 0x36);
                            writeKeyChars[5] = (char) (writeKeyChars[12] ^ 0x37);
                            writeKeyChars[0] = (char) (writeKeyChars[6] ^ 0x34);
                            writeKeyChars[9] = (char) (writeKeyChars[4] ^ 0x16);
                            writeKeyChars[8] = (char) (writeKeyChars[0] ^ 0x31);
                            writeKeyChars[10] = (char) (writeKeyChars[4] ^ 0x2b);
                            writeKeyChars[3] = (char) (writeKeyChars[9] ^ 1);
                            writeKeyChars[11] = (char) (writeKeyChars[10] ^ 0);
                            writeKeyChars[2] = (char) (writeKeyChars[4] ^ 0x21);
                            writeKeyChars[1] = (char) (writeKeyChars[4] ^ 0x37);
                            String writeKey = new String(writeKeyChars).intern();
                            String value;
                            if (usable) {
                                // The string stored when usable is true.
                                char[] valueChars = new char[4];
                                valueChars[3] = (char) (0xffffd357 ^ 0xffffd332);
                                valueChars[0] = (char) (valueChars[3] ^ 0x11);
                                valueChars[2] = (char) (valueChars[0] ^ 1);
                                valueChars[1] = (char) (valueChars[0] ^ 6);
                                value = new String(valueChars).intern();
                            } else {
                                // The string stored when usable is false.
                                char[] valueChars = new char[5];
                                valueChars[0] = (char) (0xfffff419 ^ 0xfffff47f);
                                valueChars[1] = (char) (valueChars[0] ^ 7);
                                valueChars[3] = (char) (valueChars[1] ^ 0x12);
                                valueChars[4] = (char) (valueChars[3] ^ 0x16);
                                valueChars[2] = (char) (valueChars[4] ^ 9);
                                value = new String(valueChars).intern();
                            }
                            // commit writes synchronously while the lock is still held, so a
                            // process that acquires the lock next reads this value. The boolean
                            // that commit returns is not examined.
                            editor.putString(writeKey, value).commit();
                            // The cached flag takes the value that was just written, so this
                            // process agrees with what it stored.
                            externalStorageUsable = usable;
                        } else {
                            // Nothing is written in this branch. The flag is true only if the
                            // stored value equals the string built here, so a value written
                            // earlier by any process decides the result.
                            char[] statusChars = new char[4];
                            statusChars[1] = (char) (0xffffa378 ^ 0xffffa30a);
                            statusChars[3] = (char) (statusChars[1] ^ 0x17);
                            statusChars[0] = (char) (statusChars[1] ^ 6);
                            statusChars[2] = (char) (statusChars[3] ^ 0x10);
                            externalStorageUsable = new String(statusChars).intern().equals(lockStatus);
                        }
                    } finally {
                        // Releases the file lock and closes the channel and file. This runs on
                        // every exit from the try block, including exceptions.
                        processLock.unlock();
                    }
                } else {
                    // Unlocked path: the flag is derived purely from the first preference value,
                    // with no write.
                    char[] statusChars = new char[4];
                    statusChars[1] = (char) (0xb57 ^ 0xb25);
                    statusChars[0] = (char) (statusChars[1] ^ 6);
                    statusChars[3] = (char) (statusChars[1] ^ 0x17);
                    statusChars[2] = (char) (statusChars[1] ^ 7);
                    externalStorageUsable = new String(statusChars).intern().equals(status);
                }

                // Logs the outcome once per computation, at info level.
                // StringBuilder.append(Boolean) renders the flag as true or false.
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                // Builds the tag used for the outcome log entry.
                char[] logTagChars = new char[19];
                logTagChars[7] = (char) (0xffffb1e7 ^ 0xffffb18b);
                logTagChars[2] = (char) (logTagChars[7] ^ 0x18);
                logTagChars[11] = (char) (logTagChars[7] ^ 0x1e);
                logTagChars[10] = (char) (logTagChars[11] ^ 0x1d);
                logTagChars[4] = (char) (logTagChars[11] ^ 0);
                logTagChars[3] = (char) (logTagChars[7] ^ 9);
                logTagChars[16] = (char) (logTagChars[10] ^ 0x1b);
                logTagChars[6] = (char) (logTagChars[10] ^ 0xe);
                logTagChars[14] = (char) (logTagChars[6] ^ 4);
                logTagChars[8] = (char) (logTagChars[4] ^ 0x21);
                logTagChars[0] = (char) (logTagChars[10] ^ 0x2a);
                logTagChars[12] = (char) (logTagChars[14] ^ 4);
                logTagChars[1] = (char) (logTagChars[4] ^ 0xa);
                logTagChars[13] = (char) (logTagChars[1] ^ 0x1f);
                logTagChars[15] = (char) (logTagChars[8] ^ 6);
                logTagChars[17] = (char) (logTagChars[2] ^ 0x1d);
                logTagChars[9] = (char) (logTagChars[17] ^ 0x1d);
                logTagChars[18] = (char) (logTagChars[4] ^ 0x1e);
                logTagChars[5] = (char) (logTagChars[15] ^ 0x3b);
                String logTag = new String(logTagChars).intern();
                // Builds the message prefix that the flag value is appended to.
                char[] logMessageChars = new char[16];
                logMessageChars[7] = (char) (0xffffd12c ^ 0xffffd14d);
                logMessageChars[3] = (char) (logMessageChars[7] ^ 0x3e);
                logMessageChars[11] = (char) (logMessageChars[3] ^ 0x2d);
                logMessageChars[9] = (char) (logMessageChars[7] ^ 5);
                logMessageChars[15] = (char) (logMessageChars[7] ^ 0x5c);
                logMessageChars[8] = (char) (logMessageChars[11] ^ 0);
                logMessageChars[12] = (char) (logMessageChars[8] ^ 0x1d);
                logMessageChars[4] = (char) (logMessageChars[15] ^ 0x4e);
                logMessageChars[14] = (char) (logMessageChars[9] ^ 0x10);
                logMessageChars[2] = (char) (logMessageChars[3] ^ 0x3a);
                logMessageChars[6] = (char) (logMessageChars[7] ^ 2);
                logMessageChars[0] = (char) (logMessageChars[14] ^ 1);
                logMessageChars[13] = (char) (logMessageChars[3] ^ 0x30);
                logMessageChars[10] = (char) (logMessageChars[0] ^ 0x2a);
                logMessageChars[1] = (char) (logMessageChars[0] ^ 6);
                logMessageChars[5] = (char) (logMessageChars[0] ^ 0x11);
                String logMessage = new String(logMessageChars).intern();
                traceLogger.info(logTag, new StringBuilder(logMessage).append(externalStorageUsable).toString());
            }
            // Reads the field into a local so the value checked for null is the same value
            // returned.
            Boolean usableResult = externalStorageUsable;
            if (usableResult != null) {
                return usableResult;
            }
        }
        // Reached only if the flag is still null at this point; the method then reports not
        // usable.
        return false;
    }

    /**
     * Returns the shared external storage root when the cached decision allows it, or else the
     * app-specific external files directory. Either can be null; a null context returns null at
     * once.
     */
    @Nullable
    public static File getESRootDir(Context context) {
        if (context == null) {
            return null;
        }
        // Unsynchronised fast path: once the field is set, no lock is taken. While it is still
        // null, isExternalStorageUsable computes it under the class monitor.
        final boolean esUsable = externalStorageUsable == null ? isExternalStorageUsable(context) : externalStorageUsable;
        if (esUsable) {
            try {
                // If this call throws, the Throwable is logged and the method returns null at the
                // end. It does not fall back to the app-specific directory in that case.
                return Environment.getExternalStorageDirectory();
            } catch (Throwable e) {
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                // Builds the warning text logged with the exception from the storage root lookup.
                char[] warnChars = new char[19];
                warnChars[8] = (char) (0xffffa39b ^ 0xffffa3c8);
                warnChars[10] = (char) (warnChars[8] ^ 0x3c);
                warnChars[13] = (char) (warnChars[10] ^ 8);
                warnChars[2] = (char) (warnChars[13] ^ 0x13);
                warnChars[18] = (char) (warnChars[2] ^ 0x18);
                warnChars[6] = (char) (warnChars[13] ^ 6);
                warnChars[11] = (char) (warnChars[6] ^ 0x13);
                warnChars[4] = (char) (warnChars[10] ^ 0x1d);
                warnChars[3] = (char) (warnChars[11] ^ 0x17);
                warnChars[12] = (char) (warnChars[4] ^ 0x13);
                warnChars[16] = (char) (warnChars[3] ^ 0x11);
                warnChars[15] = (char) (warnChars[11] ^ 0x27);
                warnChars[1] = (char) (warnChars[4] ^ 0xa);
                warnChars[17] = (char) (warnChars[6] ^ 8);
                warnChars[7] = (char) (warnChars[6] ^ 0xd);
                warnChars[14] = (char) (warnChars[17] ^ 0xc);
                warnChars[5] = (char) (warnChars[13] ^ 9);
                warnChars[0] = (char) (warnChars[11] ^ 0x37);
                warnChars[9] = (char) (warnChars[15] ^ 0x21);
                traceLogger.warn(new String(warnChars).intern(), e);
            }
        } else {
            // Not usable: the app-specific external directory is returned, which is itself null
            // when the platform gives none or the lookup fails.
            return getExternalFilesDirSafe(context);
        }
        return null;
    }

    @Nullable
    public static File getRootDir(Context context) {
        if (context == null) {
            return null;
        } else {
            File esDir = getESRootDir(context);
            if (esDir == null) {
                // getFilesDir is internal app storage, so this fallback never depends on the
                // external storage checks.
                esDir = context.getFilesDir();
                // Builds the name of the subdirectory created under the internal files directory.
                char[] subDirChars = new char[6];
                subDirChars[2] = (char) (0xfffffc08 ^ 0xfffffc6b);
                subDirChars[0] = (char) (subDirChars[2] ^ 0x10);
                subDirChars[1] = (char) (subDirChars[0] ^ 0x17);
                subDirChars[4] = (char) (subDirChars[1] ^ 0x16);
                subDirChars[3] = (char) (subDirChars[1] ^ 5);
                subDirChars[5] = (char) (subDirChars[2] ^ 7);
                // ensureDirectory creates the directory if needed. It may return null, and then
                // getRootDir returns null as well.
                esDir = ensureDirectory(new File(esDir, new String(subDirChars).intern()));
            }
            return esDir;
        }
    }

    /**
     * Returns the directory when it already exists or mkdirs creates it. On failure it logs a
     * warning including the path and returns null instead of throwing.
     */
    private static File ensureDirectory(File dir) {
        if (!dir.exists() && !dir.mkdirs()) {
            // mkdirs also returns false when something else created the directory in the meantime,
            // so existence is checked again before treating it as a failure.
            if (dir.exists()) {
                return dir;
            }
            TraceLogger traceLogger = LoggerFactory.getTraceLogger();
            // Builds the message prefix; the directory path is appended after it.
            char[] messageChars = new char[33];
            messageChars[1] = (char) (0xffffee87 ^ 0xffffeee9);
            messageChars[15] = (char) (messageChars[1] ^ 0xb);
            messageChars[30] = (char) (messageChars[1] ^ 0x1c);
            messageChars[12] = (char) (messageChars[1] ^ 0xb);
            messageChars[11] = (char) (messageChars[15] ^ 0x17);
            messageChars[2] = (char) (messageChars[11] ^ 0x13);
            messageChars[17] = (char) (messageChars[15] ^ 3);
            messageChars[10] = (char) (messageChars[15] ^ 6);
            messageChars[4] = (char) (messageChars[2] ^ 0xd);
            messageChars[13] = (char) (messageChars[1] ^ 0xf);
            messageChars[31] = (char) (messageChars[13] ^ 0x18);
            messageChars[26] = (char) (messageChars[11] ^ 0x17);
            messageChars[23] = (char) (messageChars[4] ^ 8);
            messageChars[14] = (char) (messageChars[30] ^ 6);
            messageChars[3] = (char) (messageChars[1] ^ 0xc);
            messageChars[9] = (char) (messageChars[4] ^ 0x4c);
            messageChars[25] = (char) (messageChars[10] ^ 0x11);
            messageChars[7] = (char) (messageChars[25] ^ 6);
            messageChars[6] = (char) (messageChars[14] ^ 0x54);
            messageChars[27] = (char) (messageChars[26] ^ 6);
            messageChars[19] = (char) (messageChars[23] ^ 8);
            messageChars[22] = (char) (messageChars[31] ^ 0x59);
            messageChars[24] = (char) (messageChars[13] ^ 8);
            messageChars[5] = (char) (messageChars[26] ^ 0);
            messageChars[20] = (char) (messageChars[11] ^ 0x17);
            messageChars[16] = (char) (messageChars[13] ^ 0x41);
            messageChars[18] = (char) (messageChars[4] ^ 5);
            messageChars[0] = (char) (messageChars[15] ^ 0x30);
            messageChars[32] = (char) (messageChars[1] ^ 0x4e);
            messageChars[29] = (char) (messageChars[10] ^ 0xc);
            messageChars[28] = (char) (messageChars[0] ^ 0x21);
            messageChars[8] = (char) (messageChars[15] ^ 0xa);
            messageChars[21] = (char) (messageChars[12] ^ 0x16);
            String message = new StringBuilder(new String(messageChars).intern()).append(dir.getPath()).toString();
            // Builds the tag for the creation-failure warning.
            char[] tagChars = new char[19];
            tagChars[17] = (char) (0x38d1 ^ 0x38b8);
            tagChars[7] = (char) (tagChars[17] ^ 5);
            tagChars[3] = (char) (tagChars[17] ^ 0xc);
            tagChars[2] = (char) (tagChars[17] ^ 0x1d);
            tagChars[13] = (char) (tagChars[17] ^ 0xe);
            tagChars[15] = (char) (tagChars[7] ^ 0x39);
            tagChars[10] = (char) (tagChars[3] ^ 0xa);
            tagChars[6] = (char) (tagChars[7] ^ 0xd);
            tagChars[0] = (char) (tagChars[17] ^ 0x2c);
            tagChars[14] = (char) (tagChars[7] ^ 9);
            tagChars[12] = (char) (tagChars[6] ^ 0);
            tagChars[1] = (char) (tagChars[14] ^ 0x1d);
            tagChars[5] = (char) (tagChars[10] ^ 1);
            tagChars[18] = (char) (tagChars[2] ^ 0x18);
            tagChars[8] = (char) (tagChars[12] ^ 0x32);
            tagChars[4] = (char) (tagChars[2] ^ 6);
            tagChars[9] = (char) (tagChars[13] ^ 0x13);
            tagChars[16] = (char) (tagChars[7] ^ 0x18);
            tagChars[11] = (char) (tagChars[2] ^ 6);
            traceLogger.warn(new String(tagChars).intern(), message);
            // Null tells getRootDir that no usable directory exists.
            dir = null;
        }
        return dir;
    }

    /**
     * Produces 41 chars from one seed. Only cs[37] uses the seed, and all the others chain from it
     * by XOR, so the assignment order matters. The int-to-char cast keeps only the low 16 bits;
     * for example, (char) 0x12345 equals 0x2345.
     */
    private static char[] buildLockedPermissionChars(int seed) {
        char[] cs = new char[41];
        cs[37] = (char) (0x51db ^ seed);
        cs[26] = (char) (cs[37] ^ 0xa);
        cs[31] = (char) (cs[26] ^ 0x19);
        cs[20] = (char) (cs[26] ^ 0xa);
        cs[5] = (char) (cs[20] ^ 0x3b);
        cs[2] = (char) (cs[37] ^ 0x36);
        cs[39] = (char) (cs[5] ^ 0x2e);
        cs[40] = (char) (cs[2] ^ 0x21);
        cs[15] = (char) (cs[5] ^ 0);
        cs[21] = (char) (cs[39] ^ 0xe);
        cs[30] = (char) (cs[40] ^ 0xb);
        cs[35] = (char) (cs[30] ^ 0x1a);
        cs[29] = (char) (cs[5] ^ 0x3b);
        cs[34] = (char) (cs[40] ^ 0x16);
        cs[7] = (char) (cs[31] ^ 0x6f);
        cs[33] = (char) (cs[37] ^ 0xd);
        cs[13] = (char) (cs[40] ^ 0x36);
        cs[19] = (char) (cs[21] ^ 0x1e);
        cs[3] = (char) (cs[20] ^ 0x20);
        cs[38] = (char) (cs[30] ^ 0xf);
        cs[22] = (char) (cs[38] ^ 0x15);
        cs[8] = (char) (cs[37] ^ 0x22);
        cs[11] = (char) (cs[33] ^ 0x32);
        cs[1] = (char) (cs[13] ^ 0x1d);
        cs[4] = (char) (cs[8] ^ 0x1f);
        cs[14] = (char) (cs[26] ^ 0x2b);
        cs[27] = (char) (cs[1] ^ 0x3a);
        cs[17] = (char) (cs[34] ^ 0x3d);
        cs[6] = (char) (cs[14] ^ 0x17);
        cs[0] = (char) (cs[5] ^ 8);
        cs[23] = (char) (cs[33] ^ 0x1a);
        cs[9] = (char) (cs[19] ^ 0x32);
        cs[28] = (char) (cs[30] ^ 0xb);
        cs[25] = (char) (cs[19] ^ 0x12);
        cs[10] = (char) (cs[35] ^ 0x26);
        cs[24] = (char) (cs[1] ^ 0x31);
        cs[12] = (char) (cs[2] ^ 0xd);
        cs[32] = (char) (cs[17] ^ 0x22);
        cs[36] = (char) (cs[26] ^ 0x17);
        cs[18] = (char) (cs[23] ^ 0x6b);
        cs[16] = (char) (cs[37] ^ 0x3d);
        return cs;
    }

    /**
     * Same construction with a different chain of 41 chars, rooted at cs[23], which is the only
     * slot that uses the seed.
     */
    private static char[] buildPermissionChars(int seed) {
        char[] cs = new char[41];
        cs[23] = (char) (0xffffe6b2 ^ seed);
        cs[6] = (char) (cs[23] ^ 0x21);
        cs[20] = (char) (cs[23] ^ 0x17);
        cs[12] = (char) (cs[23] ^ 0x2c);
        cs[37] = (char) (cs[12] ^ 0x3b);
        cs[28] = (char) (cs[20] ^ 0x17);
        cs[21] = (char) (cs[20] ^ 0x1b);
        cs[15] = (char) (cs[21] ^ 0x20);
        cs[8] = (char) (cs[23] ^ 0x35);
        cs[26] = (char) (cs[28] ^ 0x1d);
        cs[24] = (char) (cs[21] ^ 0x16);
        cs[18] = (char) (cs[28] ^ 0x6b);
        cs[33] = (char) (cs[15] ^ 0x36);
        cs[9] = (char) (cs[12] ^ 0xc);
        cs[0] = (char) (cs[12] ^ 8);
        cs[34] = (char) (cs[23] ^ 0x16);
        cs[40] = (char) (cs[9] ^ 0x20);
        cs[39] = (char) (cs[8] ^ 0x37);
        cs[27] = (char) (cs[15] ^ 0x3d);
        cs[25] = (char) (cs[15] ^ 0x2c);
        cs[11] = (char) (cs[18] ^ 0x43);
        cs[1] = (char) (cs[11] ^ 3);
        cs[35] = (char) (cs[39] ^ 0x13);
        cs[29] = (char) (cs[11] ^ 0x3f);
        cs[7] = (char) (cs[11] ^ 0x43);
        cs[22] = (char) (cs[9] ^ 0x31);
        cs[14] = (char) (cs[9] ^ 0x16);
        cs[10] = (char) (cs[29] ^ 0x20);
        cs[3] = (char) (cs[23] ^ 0x37);
        cs[38] = (char) (cs[23] ^ 4);
        cs[19] = (char) (cs[39] ^ 0x10);
        cs[17] = (char) (cs[29] ^ 0x3c);
        cs[30] = (char) (cs[8] ^ 0x3e);
        cs[16] = (char) (cs[34] ^ 0x3c);
        cs[4] = (char) (cs[40] ^ 0x2a);
        cs[32] = (char) (cs[0] ^ 0x2d);
        cs[5] = (char) (cs[35] ^ 0x3d);
        cs[31] = (char) (cs[40] ^ 4);
        cs[13] = (char) (cs[11] ^ 0x1e);
        cs[36] = (char) (cs[0] ^ 0x2e);
        cs[2] = (char) (cs[9] ^ 1);
        return cs;
    }

    // Exclusive lock on a file, shared between processes.
    private static class ProcessLock {
        /**
         * Target of the lock. It can be set through either constructor, but no file is touched
         * until lock() is called.
         */
        private File lockFile;
        /**
         * Opened in lock(). It stays null if opening fails, and closeQuietly then skips it.
         */
        private RandomAccessFile randomAccessFile;
        /**
         * Non-null only when FileChannel.lock succeeded; unlock releases it only in that case.
         */
        private FileLock fileLock;
        /**
         * Obtained from the open file; closed in unlock after the lock is released.
         */
        private FileChannel fileChannel;

        public ProcessLock(File lockFile) {
            this.lockFile = lockFile;
        }

        /**
         * Path form used by isExternalStorageUsable; it wraps the string in a File without
         * checking it.
         */
        ProcessLock(String path) {
            this.lockFile = new File(path);
        }

        /**
         * Closes the resource and swallows any failure after logging it at error level, so unlock
         * always goes on to the next close. A null argument is skipped.
         */
        private static void closeQuietly(Closeable c) {
            if (c != null) {
                try {
                    c.close();
                } catch (Throwable e) {
                    TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                    // The tag comes from a constant seed run through buildCloseTagChars.
                    String tag = new String(buildCloseTagChars(722550460 - 642578659 + 61)).intern();
                    // Builds the error message logged when a close fails.
                    char[] messageChars = new char[24];
                    messageChars[6] = (char) (0xffffda68 ^ 0xffffda48);
                    messageChars[13] = (char) (messageChars[6] ^ 0x53);
                    messageChars[19] = (char) (messageChars[6] ^ 0x4f);
                    messageChars[1] = (char) (messageChars[13] ^ 0x12);
                    messageChars[4] = (char) (messageChars[13] ^ 0x16);
                    messageChars[0] = (char) (messageChars[4] ^ 0x23);
                    messageChars[23] = (char) (messageChars[4] ^ 0);
                    messageChars[2] = (char) (messageChars[6] ^ 0x49);
                    messageChars[15] = (char) (messageChars[13] ^ 0x53);
                    messageChars[20] = (char) (messageChars[23] ^ 0x10);
                    messageChars[16] = (char) (messageChars[1] ^ 0x13);
                    messageChars[7] = (char) (messageChars[15] ^ 0x54);
                    messageChars[21] = (char) (messageChars[23] ^ 0x17);
                    messageChars[5] = (char) (messageChars[1] ^ 5);
                    messageChars[17] = (char) (messageChars[1] ^ 4);
                    messageChars[10] = (char) (messageChars[16] ^ 0x11);
                    messageChars[3] = (char) (messageChars[6] ^ 0x4c);
                    messageChars[14] = (char) (messageChars[6] ^ 0x45);
                    messageChars[22] = (char) (messageChars[17] ^ 6);
                    messageChars[8] = (char) (messageChars[6] ^ 0x4f);
                    messageChars[12] = (char) (messageChars[0] ^ 0x29);
                    messageChars[18] = (char) (messageChars[1] ^ 0x12);
                    messageChars[9] = (char) (messageChars[2] ^ 0x49);
                    messageChars[11] = (char) (messageChars[12] ^ 3);
                    traceLogger.error(tag, new String(messageChars).intern(), e);
                }
            }
        }

        /**
         * Opens the lock file, then blocks on an exclusive lock of its channel. Every failure is
         * logged and swallowed, leaving the corresponding fields null, so callers must still call
         * unlock, which tolerates partially completed locking.
         */
        void lock() {
            // Tag built once per call and shared by every error logged in this method.
            final String TAG = new String(buildLockTagChars((0x4760d955 ^ 0x7a12850c) - 122)).intern();
            try {
                // Builds the two-char access mode passed to RandomAccessFile.
                char[] modeChars = new char[2];
                modeChars[0] = (char) (0x2fda ^ 0x2fa8);
                modeChars[1] = (char) (modeChars[0] ^ 5);
                randomAccessFile = new RandomAccessFile(lockFile, new String(modeChars).intern());
            } catch (FileNotFoundException e) {
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                char[] messageChars = new char[17];
                messageChars[13] = (char) (0x15b8 ^ 0x15ca);
                messageChars[1] = (char) (messageChars[13] ^ 0);
                messageChars[5] = (char) (messageChars[1] ^ 1);
                messageChars[12] = (char) (messageChars[5] ^ 0x16);
                messageChars[9] = (char) (messageChars[1] ^ 0x11);
                messageChars[10] = (char) (messageChars[12] ^ 0xe);
                messageChars[15] = (char) (messageChars[9] ^ 0xc);
                messageChars[4] = (char) (messageChars[13] ^ 0x17);
                messageChars[16] = (char) (messageChars[1] ^ 0);
                messageChars[14] = (char) (messageChars[5] ^ 1);
                messageChars[6] = (char) (messageChars[15] ^ 0x1c);
                messageChars[2] = (char) (messageChars[6] ^ 0x1c);
                messageChars[0] = (char) (messageChars[13] ^ 0x22);
                messageChars[8] = (char) (messageChars[15] ^ 0);
                messageChars[7] = (char) (messageChars[1] ^ 0x3e);
                messageChars[3] = (char) (messageChars[13] ^ 0x11);
                messageChars[11] = (char) (messageChars[8] ^ 0x4f);
                traceLogger.error(TAG, new String(messageChars).intern(), e);
                // Returns early with randomAccessFile, fileChannel and fileLock all null, so the
                // later unlock only has null checks to pass.
                return;
            }
            // When lockFile is null, nothing is locked; an error is logged that includes the
            // RandomAccessFile's string form between two built texts.
            if (lockFile == null) {
                TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                char[] prefixChars = new char[21];
                prefixChars[13] = (char) (0x3204 ^ 0x3267);
                prefixChars[15] = (char) (prefixChars[13] ^ 0x31);
                prefixChars[6] = (char) (prefixChars[13] ^ 0x11);
                prefixChars[2] = (char) (prefixChars[13] ^ 0);
                prefixChars[10] = (char) (prefixChars[15] ^ 0x72);
                prefixChars[3] = (char) (prefixChars[15] ^ 0x39);
                prefixChars[8] = (char) (prefixChars[3] ^ 4);
                prefixChars[14] = (char) (prefixChars[6] ^ 0x19);
                prefixChars[9] = (char) (prefixChars[10] ^ 0x52);
                prefixChars[5] = (char) (prefixChars[2] ^ 6);
                prefixChars[12] = (char) (prefixChars[13] ^ 0xc);
                prefixChars[19] = (char) (prefixChars[8] ^ 0x52);
                prefixChars[7] = (char) (prefixChars[3] ^ 0x19);
                prefixChars[11] = (char) (prefixChars[7] ^ 0x1e);
                prefixChars[20] = (char) (prefixChars[8] ^ 0x4f);
                prefixChars[1] = (char) (prefixChars[10] ^ 0x4f);
                prefixChars[0] = (char) (prefixChars[20] ^ 0x4c);
                prefixChars[17] = (char) (prefixChars[9] ^ 0x14);
                prefixChars[4] = (char) (prefixChars[0] ^ 0x4c);
                prefixChars[16] = (char) (prefixChars[6] ^ 0x13);
                prefixChars[18] = (char) (prefixChars[10] ^ 0);
                StringBuilder builder = new StringBuilder(new String(prefixChars).intern()).append(randomAccessFile);
                char[] suffixChars = new char[16];
                suffixChars[14] = (char) (0x3988 ^ 0x39e4);
                suffixChars[15] = (char) (suffixChars[14] ^ 0);
                suffixChars[5] = (char) (suffixChars[15] ^ 0x2a);
                suffixChars[1] = (char) (suffixChars[15] ^ 0);
                suffixChars[2] = (char) (suffixChars[5] ^ 0x29);
                suffixChars[9] = (char) (suffixChars[1] ^ 0x4c);
                suffixChars[4] = (char) (suffixChars[9] ^ 0x4b);
                suffixChars[6] = (char) (suffixChars[1] ^ 5);
                suffixChars[12] = (char) (suffixChars[9] ^ 0x4e);
                suffixChars[0] = (char) (suffixChars[15] ^ 0x4c);
                suffixChars[10] = (char) (suffixChars[15] ^ 0x51);
                suffixChars[3] = (char) (suffixChars[1] ^ 0xf);
                suffixChars[8] = (char) (suffixChars[3] ^ 6);
                suffixChars[7] = (char) (suffixChars[3] ^ 0xf);
                suffixChars[13] = (char) (suffixChars[0] ^ 0x55);
                suffixChars[11] = (char) (suffixChars[5] ^ 0x66);
                traceLogger.error(TAG, builder.append(new String(suffixChars).intern()).toString());
            } else {
                // The channel is taken from the open file and kept so unlock can close it
                // separately.
                fileChannel = randomAccessFile.getChannel();
                try {
                    // FileChannel.lock() blocks until an exclusive lock on the whole file is
                    // granted. If it throws, the error is logged, fileLock stays null and the
                    // caller proceeds without exclusion.
                    fileLock = fileChannel.lock();
                } catch (Throwable e) {
                    TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                    // Builds the message logged when acquiring the lock fails.
                    char[] messageChars = new char[11];
                    messageChars[8] = (char) (0xfffff2f8 ^ 0xfffff297);
                    messageChars[6] = (char) (messageChars[8] ^ 0x1d);
                    messageChars[0] = (char) (messageChars[8] ^ 3);
                    messageChars[2] = (char) (messageChars[8] ^ 0xc);
                    messageChars[5] = (char) (messageChars[8] ^ 0xa);
                    messageChars[10] = (char) (messageChars[0] ^ 0x4c);
                    messageChars[9] = (char) (messageChars[2] ^ 0x11);
                    messageChars[3] = (char) (messageChars[8] ^ 4);
                    messageChars[1] = (char) (messageChars[0] ^ 3);
                    messageChars[7] = (char) (messageChars[2] ^ 0x11);
                    messageChars[4] = (char) (messageChars[0] ^ 0x4c);
                    traceLogger.error(TAG, new String(messageChars).intern(), e);
                }
            }
        }

        /**
         * Releases in reverse order of acquisition: the lock first, then the channel, then the
         * file. Each step tolerates a null field, so this is safe to call after a partial or
         * failed lock().
         */
        void unlock() {
            if (fileLock != null) {
                try {
                    // A release failure is logged with the lock file path; the method still goes
                    // on to close both handles.
                    fileLock.release();
                } catch (Throwable e) {
                    TraceLogger traceLogger = LoggerFactory.getTraceLogger();
                    char[] prefixChars = new char[26];
                    prefixChars[17] = (char) (0xffffa350 ^ 0xffffa370);
                    prefixChars[2] = (char) (prefixChars[17] ^ 0x49);
                    prefixChars[25] = (char) (prefixChars[17] ^ 0);
                    prefixChars[9] = (char) (prefixChars[25] ^ 0);
                    prefixChars[16] = (char) (prefixChars[2] ^ 0xc);
                    prefixChars[10] = (char) (prefixChars[9] ^ 0x52);
                    prefixChars[0] = (char) (prefixChars[2] ^ 0x2f);
                    prefixChars[8] = (char) (prefixChars[16] ^ 0xa);
                    prefixChars[20] = (char) (prefixChars[0] ^ 0x25);
                    prefixChars[3] = (char) (prefixChars[2] ^ 5);
                    prefixChars[14] = (char) (prefixChars[0] ^ 0x27);
                    prefixChars[12] = (char) (prefixChars[9] ^ 0x4c);
                    prefixChars[21] = (char) (prefixChars[12] ^ 7);
                    prefixChars[13] = (char) (prefixChars[25] ^ 0x45);
                    prefixChars[5] = (char) (prefixChars[17] ^ 0x44);
                    prefixChars[6] = (char) (prefixChars[21] ^ 0x4b);
                    prefixChars[1] = (char) (prefixChars[21] ^ 0xa);
                    prefixChars[15] = (char) (prefixChars[17] ^ 0x53);
                    prefixChars[11] = (char) (prefixChars[13] ^ 0);
                    prefixChars[4] = (char) (prefixChars[10] ^ 0x17);
                    prefixChars[22] = (char) (prefixChars[13] ^ 0x45);
                    prefixChars[7] = (char) (prefixChars[25] ^ 0x54);
                    prefixChars[19] = (char) (prefixChars[15] ^ 0x1c);
                    prefixChars[24] = (char) (prefixChars[8] ^ 1);
                    prefixChars[18] = (char) (prefixChars[16] ^ 9);
                    prefixChars[23] = (char) (prefixChars[17] ^ 0x4f);
                    String message = new StringBuilder(new String(prefixChars).intern())
                            .append(lockFile != null ? lockFile.getPath() : new String(new char[]{}).intern()).toString();
                    // The tag comes from a constant seed run through buildReleaseTagChars.
                    traceLogger.error(new String(buildReleaseTagChars(622353216 - -958883963 - 102)).intern(), message);
                }
            }

            if (fileChannel != null) {
                closeQuietly(fileChannel);
            }
            closeQuietly(randomAccessFile);
        }

        /**
         * Builds a 31-char tag from a seed. Only cs[30] uses the seed directly, and the remaining
         * chars chain from it.
         */
        private char[] buildReleaseTagChars(int seed) {
            char[] cs = new char[31];
            cs[30] = (char) (0xffffc33e ^ seed);
            cs[21] = (char) (cs[30] ^ 0x19);
            cs[20] = (char) (cs[21] ^ 0x22);
            cs[9] = (char) (cs[20] ^ 0x24);
            cs[4] = (char) (cs[20] ^ 0x22);
            cs[8] = (char) (cs[30] ^ 0x38);
            cs[6] = (char) (cs[4] ^ 0x13);
            cs[15] = (char) (cs[30] ^ 0x3e);
            cs[26] = (char) (cs[15] ^ 0x26);
            cs[10] = (char) (cs[20] ^ 0x3f);
            cs[2] = (char) (cs[4] ^ 6);
            cs[18] = (char) (cs[2] ^ 0x18);
            cs[19] = (char) (cs[15] ^ 0x7b);
            cs[12] = (char) (cs[6] ^ 0);
            cs[1] = (char) (cs[6] ^ 0x19);
            cs[25] = (char) (cs[6] ^ 0x12);
            cs[22] = (char) (cs[20] ^ 0x3f);
            cs[23] = (char) (cs[20] ^ 0x33);
            cs[28] = (char) (cs[23] ^ 0xc);
            cs[14] = (char) (cs[20] ^ 0x35);
            cs[13] = (char) (cs[28] ^ 8);
            cs[5] = (char) (cs[2] ^ 0x1a);
            cs[7] = (char) (cs[2] ^ 0x18);
            cs[27] = (char) (cs[23] ^ 0x2f);
            cs[24] = (char) (cs[7] ^ 9);
            cs[29] = (char) (cs[19] ^ 0x4d);
            cs[16] = (char) (cs[23] ^ 0x17);
            cs[3] = (char) (cs[29] ^ 6);
            cs[11] = (char) (cs[27] ^ 0x3e);
            cs[0] = (char) (cs[24] ^ 0x20);
            cs[17] = (char) (cs[21] ^ 0x1b);
            return cs;
        }

        /**
         * Static because it is called from the static closeQuietly. Only cs[10] uses the seed, and
         * the other 30 chars follow by XOR.
         */
        private static char[] buildCloseTagChars(int seed) {
            char[] cs = new char[31];
            cs[10] = (char) (0x4679 ^ seed);
            cs[6] = (char) (cs[10] ^ 0xe);
            cs[23] = (char) (cs[6] ^ 2);
            cs[11] = (char) (cs[6] ^ 0x13);
            cs[27] = (char) (cs[10] ^ 0x23);
            cs[5] = (char) (cs[23] ^ 0xd);
            cs[28] = (char) (cs[10] ^ 0);
            cs[22] = (char) (cs[11] ^ 0x1d);
            cs[4] = (char) (cs[11] ^ 0);
            cs[3] = (char) (cs[28] ^ 0xa);
            cs[14] = (char) (cs[4] ^ 0x17);
            cs[2] = (char) (cs[3] ^ 0x11);
            cs[15] = (char) (cs[10] ^ 0x3a);
            cs[0] = (char) (cs[28] ^ 0x2a);
            cs[12] = (char) (cs[4] ^ 0x13);
            cs[19] = (char) (cs[10] ^ 0x41);
            cs[21] = (char) (cs[27] ^ 0x3e);
            cs[16] = (char) (cs[23] ^ 0x17);
            cs[20] = (char) (cs[21] ^ 0x22);
            cs[8] = (char) (cs[15] ^ 6);
            cs[17] = (char) (cs[16] ^ 0x1d);
            cs[13] = (char) (cs[14] ^ 2);
            cs[7] = (char) (cs[15] ^ 0x39);
            cs[29] = (char) (cs[27] ^ 0x2f);
            cs[25] = (char) (cs[13] ^ 0x14);
            cs[24] = (char) (cs[25] ^ 0x16);
            cs[30] = (char) (cs[28] ^ 4);
            cs[9] = (char) (cs[7] ^ 0x18);
            cs[1] = (char) (cs[3] ^ 0x1d);
            cs[26] = (char) (cs[19] ^ 0x5d);
            cs[18] = (char) (cs[17] ^ 5);
            return cs;
        }

        /**
         * Builds the tag used in lock(). cs[3] is seeded and the rest is derived in this exact
         * order.
         */
        private char[] buildLockTagChars(int seed) {
            char[] cs = new char[31];
            cs[3] = (char) (0x5bba ^ seed);
            cs[8] = (char) (cs[3] ^ 0x36);
            cs[5] = (char) (cs[8] ^ 0x3d);
            cs[9] = (char) (cs[5] ^ 0x1a);
            cs[27] = (char) (cs[8] ^ 0x1f);
            cs[21] = (char) (cs[27] ^ 0x3e);
            cs[30] = (char) (cs[9] ^ 0x1f);
            cs[15] = (char) (cs[30] ^ 0x3e);
            cs[11] = (char) (cs[30] ^ 0x19);
            cs[25] = (char) (cs[21] ^ 1);
            cs[28] = (char) (cs[30] ^ 4);
            cs[26] = (char) (cs[27] ^ 0x3f);
            cs[17] = (char) (cs[28] ^ 6);
            cs[0] = (char) (cs[17] ^ 0x2c);
            cs[18] = (char) (cs[30] ^ 7);
            cs[19] = (char) (cs[15] ^ 0x7b);
            cs[24] = (char) (cs[30] ^ 0xe);
            cs[22] = (char) (cs[27] ^ 0x23);
            cs[6] = (char) (cs[9] ^ 0x15);
            cs[12] = (char) (cs[8] ^ 0x32);
            cs[4] = (char) (cs[26] ^ 1);
            cs[1] = (char) (cs[3] ^ 0x1d);
            cs[13] = (char) (cs[0] ^ 0x22);
            cs[14] = (char) (cs[24] ^ 0);
            cs[16] = (char) (cs[17] ^ 0x1d);
            cs[10] = (char) (cs[26] ^ 0x1c);
            cs[29] = (char) (cs[6] ^ 2);
            cs[20] = (char) (cs[29] ^ 0x33);
            cs[23] = (char) (cs[1] ^ 0x1b);
            cs[7] = (char) (cs[3] ^ 9);
            cs[2] = (char) (cs[12] ^ 0x15);
            return cs;
        }
    }
    
}
