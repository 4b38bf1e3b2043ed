/*
 * Setup-time checks for a core package, each reporting failure as a UCSetupException with a
 * numeric code. isSetupSkipped decides once, and caches, whether the bridge's data directory lies
 * outside the location the config points to, and checkDataDir rejects a data directory that counts
 * as current. verifyResFiles and verifySoFiles read a String[][] file table from a static field of
 * a class in the core's class loader, then check every file's size and optionally its hash through
 * SetupFiles. invokeSetupEntry calls the core's setup method by reflection, and the two checkField
 * methods test a static String field against a delimited list of patterns.
 */
package com.uc.webview.export.internal.setup;

import android.content.Context;
import android.util.Pair;

import com.uc.webview.export.cyclone.UCCyclone;
import com.uc.webview.export.cyclone.UCKnownException;
import com.uc.webview.export.cyclone.UCLogger;
import com.uc.webview.export.internal.uc.startup.StartupTrace;
import com.uc.webview.export.internal.utility.ConfigManager2;
import com.uc.webview.export.internal.utility.CoreSetupUtils;
import com.uc.webview.export.internal.utility.Log;
import com.uc.webview.export.internal.utility.ReflectionUtil;
import com.uc.webview.export.internal.utility.UCMPackageInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import strings.NativeBridge;

public final class SetupVerifier {
    private static final int logCategory = 0;
    /**
     * Null until the first isSetupSkipped call. It is never reset, so later calls get the first
     * answer whatever arguments they pass.
     */
    private static Boolean cachedResult;

    static {
        NativeBridge.register(SetupVerifier.class, 2132);
    }

    private static final Object lock = new Object();

    /**
     * Evaluates the check on the first call and returns the cached result afterwards.
     *
     * @param context The context.
     * @param bridge The setup bridge.
     * @param config The config.
     * @return The cached result of the check.
     */
    public static boolean isSetupSkipped(Context context, SetupBridge bridge, ConcurrentHashMap<String, Object> config) {
        synchronized (lock) {
            if (cachedResult == null) {
                cachedResult = shouldSkipSetup(context, bridge, config);
            }
            return cachedResult;
        }
    }

    /**
     * Returns true when bridge.dataDir is not where the config says it should be, and false when
     * dataDir is empty. If the first config value is set, needsRelink decides. Otherwise the
     * source value drives nested directory checks.
     */
    private static boolean shouldSkipSetup(Context context, SetupBridge bridge, ConcurrentHashMap<String, Object> config) {
        String expectedSource = (String) config.get(NativeBridge.decode(47281));
        if (!CoreSetupUtils.isNullOrEmpty(bridge.dataDir)) {
            if (!CoreSetupUtils.isNullOrEmpty(expectedSource)) {
                return CoreSetupUtils.needsRelink(context, bridge.dataDir, expectedSource);
            }
            String sourceValue = (String) config.get(NativeBridge.decode(47282));
            if (!CoreSetupUtils.isNullOrEmpty(sourceValue)) {
                File baseDir = CoreSetupUtils.getOrCreateDir(context, NativeBridge.decode(47283));
                // A dataDir outside the base directory is not judged here and gives false.
                if (bridge.dataDir.startsWith(baseDir.getAbsolutePath())) {
                    // The expected directory is the base directory plus a hash of the source
                    // value; a dataDir outside it gives true.
                    File sourceDir = new File(baseDir, UCCyclone.getSourceHash(sourceValue));
                    if (!bridge.dataDir.startsWith(sourceDir.getAbsolutePath())) {
                        return true;
                    }
                    // With the config switch off, lying under the source directory is enough to
                    // give false.
                    if (!ConfigManager2.getInstance().isEnabled(NativeBridge.decode(47284))) {
                        return false;
                    }
                    // The callable from config decides whether to compare against the fetched
                    // version. A null callable or a failed fetch throws inside the try; the error
                    // is printed and the method returns false.
                    Callable<Boolean> sourceCheck = (Callable<Boolean>) config.get(NativeBridge.decode(47285));
                    try {
                        if (sourceCheck.call()) {
                            Pair<Long, Long> sourceInfo = CoreSetupUtils.fetchRemoteInfo(sourceValue, null);
                            // The version directory is one level deeper, named from a hash of the
                            // two numbers fetched for the source; dataDir must lie under it.
                            File versionDir = new File(sourceDir, UCCyclone.getSourceHash(sourceInfo.first.longValue(), sourceInfo.second.longValue()));
                            if (!bridge.dataDir.startsWith(versionDir.getAbsolutePath())) {
                                return true;
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return false;
    }

    /**
     * Throws 4006 when the data directory counts as current, and does nothing when flag is false.
     * A true isCurrent argument throws at once. Otherwise the default is !bootMode, replaced by
     * the config value when isTrue yields non-null. Example: flag true, isCurrent false, bootMode
     * false and no config override give true, so it throws.
     */
    public static final void checkDataDir(SetupBridge bridge, ConcurrentHashMap<String, Object> config, boolean flag, boolean bootMode, boolean isCurrent) {
        if (!flag) {
            return;
        }
        Boolean isCfgDirCurrent = null;
        if (!isCurrent) {
            isCurrent = !bootMode;
            isCfgDirCurrent = CoreSetupUtils.isTrue((Boolean) config.get(NativeBridge.decode(47261)));
            if (isCfgDirCurrent != null) {
                isCurrent = isCfgDirCurrent;
            }
        }
        if (isCurrent) {
            UCLogger.print(logCategory, NativeBridge.decode(47262));
            // isCfgDirCurrent stays null in the message when the caller passed isCurrent as true.
            throw new UCSetupException(4006, String.format(NativeBridge.decode(47263), bridge.dataDir, isCfgDirCurrent));
        }
    }

    /**
     * Each table row holds a file name at index 0 and an expected byte size at index 1, and hash
     * columns may follow for SetupFiles. Trace marks 31 and 215 bracket the check.
     */
    public static final void verifyResFiles(SetupBridge bridge, Context context, ClassLoader classLoader, int flag) {
        StartupTrace.mark(31);
        String[][] resFilesArray = null;
        Class<?> cls = null;
        try {
            cls = Class.forName(NativeBridge.decode(47265), true, classLoader);
            if (cls != null) {
                Field f = cls.getDeclaredField(NativeBridge.decode(47266));
                f.setAccessible(true);
                resFilesArray = (String[][]) f.get(null);
            }
        } catch (Throwable th) {
            // A lookup failure is fatal only when isSdkSupported is true: code 3028 if the class
            // was not found, or 3029 if it loaded but the field could not be read. Otherwise the
            // method continues with no table and checks nothing.
            if (CoreSetupUtils.isSdkSupported()) {
                throw new UCSetupException(cls == null ? 3028 : 3029, String.format(Locale.CHINA, NativeBridge.decode(47271), cls == null ? NativeBridge.decode(47267) : NativeBridge.decode(47268), cls == null ? NativeBridge.decode(47269) : NativeBridge.decode(47270)));
            }
        }
        if (resFilesArray != null && resFilesArray.length > 0) {
            File resFile;
            String allResFilesLocation = bridge.resDirPath;
            // A null resource directory returns before trace mark 215.
            if (allResFilesLocation == null) {
                return;
            }
            // Files are looked up in a fixed subdirectory of the resource directory, or in a
            // nested subdirectory of it when that exists.
            String verifyDir = new File(allResFilesLocation, NativeBridge.decode(47272)).getAbsolutePath();
            File f2 = new File(verifyDir, NativeBridge.decode(47273));
            if (f2.exists()) {
                verifyDir = f2.getAbsolutePath();
            }
            boolean isUseJarVerify = (flag & 0x40) != 0;
            int i = 0;
            int length = resFilesArray.length;
            while (i < length) {
                String[] resData = resFilesArray[i];
                String fileName = resData[0];
                long fileSize = CoreSetupUtils.parseLongSafe(resData[1]);
                resFile = new File(verifyDir, fileName);
                // File.length is 0 for a missing file, so a missing file fails unless its expected
                // size is 0. Example: an expected "1024" with 1000 bytes on disk gives code 1014.
                if (resFile.length() != fileSize) {
                    String msg = new StringBuilder(NativeBridge.decode(47275)).append(resFile.getAbsolutePath()).append(NativeBridge.decode(47276)).toString();
                    Log.d(NativeBridge.decode(47277), msg);
                    throw new UCSetupException(1014, String.format(Locale.CHINA, NativeBridge.decode(47278), resFile, Long.valueOf(resFile.length()), Long.valueOf(fileSize)));
                }
                UCLogger.print(logCategory, String.format(Locale.CHINA, NativeBridge.decode(47274), resFile));
                i++;
            }
            // Bit 0x40 adds the hash pass, which runs only after every size has matched. It goes
            // through verifyFilesSilently with the same flags, so that method's marker bits apply
            // too.
            if (isUseJarVerify) {
                SetupFiles.verifyFilesSilently(context, verifyDir, resFilesArray, Integer.valueOf(flag));
            }
        }
        StartupTrace.mark(215);
    }

    /**
     * The same checks as verifyResFiles, for native libraries. Bit 0x10 enables hashes, and sizes
     * and hashes fall back to the app's nativeLibraryDir when soDirPath is null.
     */
    public static final void verifySoFiles(SetupBridge bridge, Context context, ClassLoader classLoader, int flag) {
        StartupTrace.mark(35);
        String[][] resFilesArray = null;
        // Acts as a switch: 1 makes a failed table lookup fatal, and 0 lets the method continue
        // with no table.
        int i = 1;
        Class<?> cls = null;
        try {
            cls = Class.forName(NativeBridge.decode(47242), true, classLoader);
            if (cls != null) {
                Field f = cls.getDeclaredField(NativeBridge.decode(47243));
                f.setAccessible(true);
                resFilesArray = (String[][]) f.get(null);
            }
        } catch (Throwable th) {
            // When isSdkSupported is false, an integer field of a second class decides: a value
            // below 19, or no class, tolerates the failure. Example: 18 sets the switch to 0,
            // while 21 keeps it at 1 and throws. Failing to read that field gives 3020.
            if (!CoreSetupUtils.isSdkSupported()) {
                try {
                    cls = Class.forName(NativeBridge.decode(47244), true, classLoader);
                    if (cls != null) {
                        Field f3 = cls.getDeclaredField(NativeBridge.decode(47245));
                        f3.setAccessible(true);
                        if (((Integer) f3.get(null)).intValue() < 19) {
                            i = 0;
                        }
                    } else {
                        i = 0;
                    }
                } catch (Throwable thr) {
                    throw new UCSetupException(3020, NativeBridge.decode(47256));
                }
            }
            if (i != 0) {
                // The code depends on cls, which the fallback above may have replaced: 3018 when
                // it is null, 3019 otherwise.
                throw new UCSetupException(cls == null ? 3018 : 3019, String.format(Locale.CHINA, NativeBridge.decode(47250), cls == null ? NativeBridge.decode(47246) : NativeBridge.decode(47247), cls == null ? NativeBridge.decode(47248) : NativeBridge.decode(47249)));
            }
        }
        if (resFilesArray != null && resFilesArray.length > 0) {
            String allLibsLocation = bridge.soDirPath;
            if (allLibsLocation == null) {
                allLibsLocation = context.getApplicationInfo().nativeLibraryDir;
            }
            boolean isUseJarVerify = (flag & 0x10) != 0;
            int length = resFilesArray.length;
            for (int i2 = 0; i2 < length; i2++) {
                String[] resData = resFilesArray[i2];
                String fileName = resData[0];
                long fileSize = CoreSetupUtils.parseLongSafe(resData[1]);
                File resFile = new File(allLibsLocation, fileName);
                // Same size rule as verifyResFiles, with code 1008 on mismatch.
                if (resFile.length() != fileSize) {
                    String msg = new StringBuilder(NativeBridge.decode(47252)).append(resFile.getAbsolutePath()).append(NativeBridge.decode(47253)).toString();
                    Log.d(NativeBridge.decode(47254), msg);
                    throw new UCSetupException(1008, String.format(Locale.CHINA, NativeBridge.decode(47255), resFile, Long.valueOf(resFile.length()), Long.valueOf(fileSize)));
                }
                UCLogger.print(logCategory, String.format(Locale.CHINA, NativeBridge.decode(47251), resFile));
            }
            // The hash pass uses verifyFiles rather than the silent variant. Marker bits
            // 0x40000000 or 0x10000000 therefore apply, and a missing SDK flag file forces every
            // file to be rehashed.
            if (isUseJarVerify) {
                SetupFiles.verifyFiles(context, allLibsLocation, resFilesArray, Integer.valueOf(flag));
            }
        }
        StartupTrace.mark(219);
    }

    /**
     * Loads the setup entry class from classLoader, with 4014 if it is missing. It prefers the
     * method taking Context, UCMPackageInfo and HashMap and falls back to the two-argument form,
     * with 4015 if neither exists. Trace marks 30 and 214 bracket a successful call.
     */
    public static final void invokeSetupEntry(SetupBridge bridge, Context context, ClassLoader classLoader, ConcurrentHashMap<String, Object> config) {
        String setupMethod = NativeBridge.decode(47257);
        StartupTrace.mark(30);
        Class<?> setupEntry;
        try {
            setupEntry = classLoader.loadClass(NativeBridge.decode(47258));
        } catch (ClassNotFoundException e) {
            throw new UCSetupException(4014, e);
        }
        int errorCode = 0;
        Method method;
        Object[] invokeArgs;
        try {
            method = setupEntry.getMethod(setupMethod, Context.class, UCMPackageInfo.class, HashMap.class);
            // The config is copied into a plain HashMap to fit the parameter type; changes the
            // callee makes to the copy do not reach config.
            HashMap<String, Object> what = new HashMap<>(config.size());
            what.putAll(config);
            invokeArgs = new Object[]{context, bridge, what};
        } catch (NoSuchMethodException e2) {
            try {
                method = setupEntry.getMethod(setupMethod, Context.class, UCMPackageInfo.class);
                invokeArgs = new Object[]{context, bridge};
            } catch (NoSuchMethodException e22) {
                throw new UCSetupException(4015, e22);
            }
        }
        try {
            // A truthy return value from the entry fails the setup with 4017.
            if (CoreSetupUtils.isTruthy((Boolean) ReflectionUtil.invoke(null, setupEntry, method, invokeArgs))) {
                throw new UCSetupException(4017, NativeBridge.decode(47259));
            }
        } catch (UCKnownException e3) {
            throw e3;
        } catch (Throwable th) {
            String name = th.getMessage();
            // A message starting with the marker carries its own error code.
            if (name != null) {
                // The marker must start the message. The first four characters, marker included,
                // are parsed as the code. A message shorter than four characters throws inside the
                // try and leaves errorCode at 0.
                int symbolIndex = name.indexOf(NativeBridge.decode(47260));
                if (symbolIndex == 0) {
                    int endIndex = symbolIndex + 4;
                    try {
                        errorCode = CoreSetupUtils.parseIntSafe(name.substring(symbolIndex, endIndex));
                    } catch (Exception e4) {
                    }
                }
            }
            // Only parsed codes of 9000 or more are passed on as they are; anything else,
            // including 0, becomes 4016 with the original throwable as cause.
            if (errorCode >= 9000) {
                throw new UCSetupException(errorCode, th);
            }
            throw new UCSetupException(4016, th);
        }
        StartupTrace.mark(214);
    }

    /**
     * Passes only when the static String field equals, or fully matches as a regex, a non-blank
     * entry of fieldValue split on fieldTypeName; otherwise it throws. Example: fieldTypeName ",",
     * fieldValue "1.2, 3.*" and field "3.4" give entries "1.2" and "3.*". Because "3.4" matches
     * "3.*", the method returns.
     */
    public static final void checkFieldMatches(String fieldValue, ClassLoader classLoader, String className, String fieldName, String fieldTypeName) {
        try {
            // Used in the failure message when fieldValue is empty and the field is never read.
            String value = NativeBridge.decode(47279);
            if (fieldValue != null && fieldValue.length() > 0) {
                // split treats fieldTypeName as a regex and drops trailing empty strings, so a
                // delimiter with regex meaning changes the entries.
                String[] fieldValueList = fieldValue.split(fieldTypeName);
                if (fieldValueList.length > 0) {
                    // getField finds only public fields, and a value that is not a String throws
                    // ClassCastException, reported as 4012.
                    value = (String) Class.forName(className, false, classLoader).getField(fieldName).get(null);
                    if (value != null && value.length() > 0) {
                        for (String s : fieldValueList) {
                            String fieldValueElement = s.trim();
                            if (fieldValueElement.length() > 0 && (value.equals(fieldValueElement) || value.matches(fieldValueElement))) {
                                return;
                            }
                        }
                    }
                }
            }
            throw new UCSetupException(4029, String.format(NativeBridge.decode(47280), value, fieldValue));
        } catch (Exception e) {
            throw new UCSetupException(4012, e);
        }
    }

    /**
     * The inverse check: throws 4013 when the field starts with, or fully matches, any non-blank
     * entry. An empty fieldValue, an empty split or an empty field passes silently. Any other
     * exception is reported as 4012.
     */
    public static final void checkFieldNotMatches(String fieldValue, ClassLoader classLoader, String className, String fieldName, String fieldTypeName) {
        try {
            if (fieldValue != null && fieldValue.length() > 0) {
                String[] fieldValueList = fieldValue.split(fieldTypeName);
                if (fieldValueList.length > 0) {
                    String value = (String) Class.forName(className, false, classLoader).getField(fieldName).get(null);
                    if (value != null && value.length() > 0) {
                        for (String s : fieldValueList) {
                            String fieldValueElement = s.trim();
                            // startsWith makes each entry a prefix test as well. With entry "4.",
                            // the field "4.1" is rejected by the prefix test, although "4." as a
                            // regex does not match all of it; "5.0" passes both tests.
                            if (fieldValueElement.length() > 0 && (value.startsWith(fieldValueElement) || value.matches(fieldValueElement))) {
                                throw new UCSetupException(4013, String.format(NativeBridge.decode(47264), value, fieldValue));
                            }
                        }
                        return;
                    }
                }
            }
        } catch (UCSetupException e) {
            throw e;
        } catch (Exception e) {
            throw new UCSetupException(4012, e);
        }
    }
}
