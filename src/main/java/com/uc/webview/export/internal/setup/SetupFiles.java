/*
 * Checks that setup files on disk are the expected ones. checkPackage verifies an APK signature,
 * and verifyFiles and verifyFilesSilently compare each file in a name-and-hash table under a base
 * directory against a computed MD5, SHA-1 or SHA-256 digest. Both paths keep per-path markers
 * through MarkerFile: a pass sets the marker and a failure clears it. When the caller's flag bits
 * enable markers, a marked path is skipped on later calls. A mismatch ends the call with a
 * UCSetupException, and files after the failing one are not checked.
 */
package com.uc.webview.export.internal.setup;

import android.content.Context;

import com.uc.webview.export.cyclone.UCCyclone;
import com.uc.webview.export.cyclone.UCElapseTime;
import com.uc.webview.export.cyclone.UCLogger;
import com.uc.webview.export.internal.SDKFactory;
import com.uc.webview.export.internal.uc.startup.StartupTrace;
import com.uc.webview.export.internal.utility.Log;

import java.io.File;
import java.util.Locale;

import strings.NativeBridge;

public final class SetupFiles {
    private static final int logCategory = 0;

    static {
        // Runs once at class initialization, so it precedes every NativeBridge.decode call made by
        // the methods below.
        NativeBridge.register(SetupFiles.class, 2131);
    }

    /**
     * Verifies the package signature unless the flags allow a recorded result to be reused.
     *
     * @param context The context.
     * @param flags Verification flags.
     * @param packagePath The package path.
     * @return The time measured from the start of the call.
     */
    public static UCElapseTime checkPackage(Context context, Integer flags, String packagePath) {
        // Created before the skip test, so a time is returned even when no verification runs.
        UCElapseTime verifyTime = new UCElapseTime();
        // Verification is skipped only when bit 0x40000000 is set and a marker already exists for
        // this path. A null flags value throws NullPointerException on unboxing.
        if ((flags & 0x40000000) == 0 || !com.uc.webview.export.internal.utility.MarkerFile.isMarked(packagePath, context)) {
            String van = NativeBridge.decode(47220);
            com.uc.webview.export.internal.utility.SignatureVerifier.StatCallback sc = new com.uc.webview.export.internal.utility.SignatureVerifier.StatCallback(van);
            if (!com.uc.webview.export.internal.utility.SignatureVerifier.verifyApkWithStat(packagePath, context, context, NativeBridge.decode(47221), sc, null)) {
                Log.d(NativeBridge.decode(47223), NativeBridge.decode(47225) + packagePath + NativeBridge.decode(47222));
                // Clearing the marker makes the next call verify again even if bit 0x40000000 is
                // set.
                com.uc.webview.export.internal.utility.MarkerFile.setMarked(packagePath, context, false);
                throw new UCSetupException(3005, String.format(NativeBridge.decode(47226), packagePath));
            }
            Log.d(NativeBridge.decode(47223), NativeBridge.decode(47224) + packagePath + NativeBridge.decode(47222));
            com.uc.webview.export.internal.utility.MarkerFile.setMarked(packagePath, context, true);
        }
        return verifyTime;
    }

    public static void verifyFilesSilently(Context context, String baseDir, String[][] files, Integer flags) {
        // A null context, an empty base directory, a null or empty table, or null flags makes this
        // a no-op.
        if (context != null && !com.uc.webview.export.internal.utility.CoreSetupUtils.isNullOrEmpty(baseDir) && files != null && files.length > 0 && flags != null) {
            // Markers are used when bit 0x40000000 or 0x20000000 is set. forceCheck is false, so
            // an already marked file is skipped without hashing.
            verifyFileHashes(context, baseDir, files, flags, (flags & 0x40000000) != 0 || (flags & 0x20000000) != 0, false);
        }
    }

    public static void verifyFiles(Context context, String baseDir, String[][] files, Integer flags) {
        if (context != null && !com.uc.webview.export.internal.utility.CoreSetupUtils.isNullOrEmpty(baseDir) && files != null && files.length > 0 && flags != null) {
            // Trace marks 37 and 221 bracket the check; 221 is not reached when a file fails.
            StartupTrace.mark(37);
            // Markers are enabled here by bit 0x40000000 or 0x10000000, which is a different
            // second bit than in verifyFilesSilently.
            boolean enableMarker = (flags & 0x40000000) != 0 || (flags & 0x10000000) != 0;
            boolean forceCheck = false;
            // Without the SDK flag file, every file is rehashed despite existing markers, and the
            // results still rewrite the markers.
            if (enableMarker && !isSdkInstalled(context)) {
                forceCheck = true;
            }
            UCLogger.print(logCategory, new StringBuilder(NativeBridge.decode(47231)).append(forceCheck).toString());
            verifyFileHashes(context, baseDir, files, flags, enableMarker, forceCheck);
            StartupTrace.mark(221);
        }
    }

    /**
     * Each row holds the file name at index 0 and expected hashes at higher indexes. The hash
     * column is picked once from the first row and the flags, then read from every row, so a
     * shorter row throws ArrayIndexOutOfBoundsException.
     */
    private static void verifyFileHashes(Context context, String baseDir, String[][] files, Integer flags, boolean enableMarker, boolean forceCheck) {
        int hashType = 2;
        // The default is column 2 (MD5), or column 3 (SHA-1) when the first row has more than
        // three entries. Bit 0x100000 forces column 2; otherwise bit 0x400000 with more than four
        // entries picks column 4 (SHA-256). Example: a five-entry first row gives column 3 with
        // flags 0, and column 4 with flags 0x400000.
        if (files[0].length > 3) {
            hashType = 3;
        }
        if ((flags & 0x100000) != 0) {
            hashType = 2;
        } else if ((flags & 0x400000) != 0 && files[0].length > 4) {
            hashType = 4;
        }
        for (String[] fileInfo : files) {
            String fileName = fileInfo[0];
            String expectedHash = fileInfo[hashType];
            File file = new File(baseDir, fileName);
            // A file is hashed when markers are off, when a full check is forced, or when it has
            // no marker yet.
            if (!enableMarker || forceCheck || !com.uc.webview.export.internal.utility.MarkerFile.isMarked(file.getAbsolutePath(), context)) {
                long startTime = System.currentTimeMillis();
                String computedHash;
                // The digest is computed outside the try, so an exception from hashing is not
                // handled below and leaves the marker unchanged.
                if (hashType == 2) {
                    computedHash = UCCyclone.hashFileContents(file, UCCyclone.MessageDigestType.MD5);
                } else if (hashType == 4) {
                    computedHash = UCCyclone.hashFileContents(file, UCCyclone.MessageDigestType.SHA256);
                } else {
                    computedHash = UCCyclone.hashFileContents(file, UCCyclone.MessageDigestType.SHA1);
                }
                try {
                    // A null or empty expected hash accepts the file whatever its digest is.
                    if (!com.uc.webview.export.internal.utility.CoreSetupUtils.isNullOrEmpty(expectedHash) && !expectedHash.equals(computedHash)) {
                        throw new UCSetupException(1011, String.format(NativeBridge.decode(47236), file, hashType == 2 ? NativeBridge.decode(47237) : NativeBridge.decode(47238), computedHash, expectedHash));
                    }
                } catch (Throwable e) {
                    // Clearing the marker on failure makes the next run hash this file again.
                    if (enableMarker) {
                        com.uc.webview.export.internal.utility.MarkerFile.setMarked(file.getAbsolutePath(), context, false);
                    }
                    long endTime = System.currentTimeMillis();
                    Log.d(NativeBridge.decode(47235), NativeBridge.decode(47234) + describeHashType(hashType) + NativeBridge.decode(47241) + file.getAbsolutePath() + NativeBridge.decode(47233) + (endTime - startTime) + NativeBridge.decode(47232));
                    throw e;
                }
                if (enableMarker) {
                    com.uc.webview.export.internal.utility.MarkerFile.setMarked(file.getAbsolutePath(), context, true);
                }
                long endTime = System.currentTimeMillis();
                Log.d(NativeBridge.decode(47235), NativeBridge.decode(47234) + describeHashType(hashType) + NativeBridge.decode(47239) + file.getAbsolutePath() + NativeBridge.decode(47233) + (endTime - startTime) + NativeBridge.decode(47232));
            }
            // Printed for every row, including rows skipped because of a marker.
            UCLogger.print(logCategory, String.format(Locale.CHINA, NativeBridge.decode(47240), file));
        }
    }

    /**
     * Returns true when the file from SDKFactory.getFlagFile exists; verifyFiles uses this to
     * decide whether markers may skip hashing.
     */
    public static boolean isSdkInstalled(Context context) {
        return SDKFactory.getFlagFile(context).exists();
    }

    /**
     * Maps a hash column index to a log label; any index other than 2, 3 or 4 gets the default
     * label.
     */
    private static String describeHashType(int hashType) {
        String hashAlgorithm;
        switch (hashType) {
            case 2:
                hashAlgorithm = NativeBridge.decode(47230);
                return hashAlgorithm;
            case 3:
                hashAlgorithm = NativeBridge.decode(47229);
                return hashAlgorithm;
            case 4:
                hashAlgorithm = NativeBridge.decode(47228);
                return hashAlgorithm;
            default:
                hashAlgorithm = NativeBridge.decode(47227);
                return hashAlgorithm;
        }
    }
}
