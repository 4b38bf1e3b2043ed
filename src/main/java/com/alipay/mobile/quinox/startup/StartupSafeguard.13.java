/*
 * Handles a startup failure by first saving a flag in shared preferences, keyed by the product
 * version, and then inspecting the failure to choose recovery steps. A Throwable is checked
 * through its whole cause chain. A String is treated as stack text: its first few frame lines are
 * split into fields, and the fourth field, a path, is matched against the package name and fixed
 * markers. Depending on what matches, the code deletes a file, sets a safeguard flag, runs a full
 * extraction check, calls a startup hook, or reflectively calls a static method, the last only in
 * the main process. Every literal it compares against is rebuilt on each call from a char array
 * returned by a key-driven helper.
 */
package com.alipay.mobile.quinox.startup;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.InflateException;
import com.alipay.mobile.quinox.error.BundleResourceException;
import com.alipay.mobile.quinox.utils.FileUtil;
import com.alipay.mobile.quinox.utils.ProcessInfo;
import com.alipay.mobile.quinox.utils.SharedPreferenceUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;
import com.alipay.mobile.quinox.utils.crash.JavaCrashInfo;
import com.alipay.mobile.quinox.utils.crash.UcCrashInfo;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StartupSafeguard {

    /* =========
     * 全局单例
     * ==========
     */
    private static StartupSafeguard instance;

    /**
     * Read only by the reflective branch of handleStartupFailure. If it is still null there, the
     * resulting NullPointerException is caught and logged by that branch's catch block, so the
     * reflective call is simply skipped.
     */
    public static ProcessInfo processInfo;

    private static long sStartupTime;

    /**
     * Must be set before handleStartupFailure runs. It supplies the package name, the shared
     * preferences and the version lookup, and the first use happens outside any try block, so a
     * null here aborts the whole method.
     */
    private Context context;
    private boolean safeguardEnabled;
    private String extraInfo;
    private AtomicBoolean started = new AtomicBoolean(false);
    private AtomicBoolean finished = new AtomicBoolean(false);
    private AtomicBoolean checking = new AtomicBoolean(false);
    private int count;
    private long lastCrashTime;
    private long crashWindowStart;
    private long maxStartupTime;
    private long noCrashResetPeriod;
    private boolean halted;

    /**
     * The type value 2 turns off flag clearing and the full extraction check in the Throwable
     * path. isThrowable chooses which branch reads info: Throwable analysis when true, stack-text
     * analysis when info is a String and the flag is false. Any other combination only writes the
     * preference flag.
     */
    private void handleStartupFailure(final int type, boolean isThrowable, Object info) {
        // Each of these strings is rebuilt from a fresh char array on every call. Interning maps
        // equal results to one shared instance.
        String altMarkerSuffix = new String(altMarkerSuffixChars(388028146 + 37848964 + 11)).intern();
        String altMarkerPrefix = new String(altMarkerPrefixChars(66 - 908156210 ^ 0x9fcffbe0)).intern();
        String secondaryKeyword = new String(secondaryKeywordChars((0x249074cc ^ 0x2409a2e6) - 83)).intern();
        String reflectKeyword = new String(reflectKeywordChars(-119 - 1659792455 ^ 0xe9e0ff91)).intern();
        String tag = new String(logTagChars(-67 - 1461191619 ^ 0xb63e4a59)).intern();
        TraceLogger.w(tag, new String(failureMessageChars(683295900 - -240460787 - 98)).intern());
        String flagKeyPrefix = new String(flagKeyPrefixChars((0x18578239 ^ 0x6d78ed01) + 124)).intern();
        // Because the key ends with the product version, each version gets its own flag, and a new
        // version starts with none set.
        String flagKey = flagKeyPrefix + UpgradeHelper.getInstance(context).getProductVersion();
        // commit() writes synchronously before any analysis begins, so the flag is stored even if
        // a later step throws.
        SharedPreferenceUtil.getInstance().getSharedPreferences(context, new String(prefsNameChars(36509105 - -926492978 - 62)).intern(), 0).edit().putBoolean(flagKey, true).commit();
        if (isThrowable) {
            boolean resourceNotFound = false;
            boolean usatisfiedLinkError = false;
            boolean isClassCast = false;
            if (info != null && info instanceof Throwable) {
                Throwable t = (Throwable) info;
                // The whole cause chain is walked, so a resource or link error wrapped inside
                // another exception still counts. The checks are not exclusive; for example, a
                // ClassCastException caused by an InflateException sets both isClassCast and
                // resourceNotFound.
                while (t != null) {
                    if (t instanceof Resources.NotFoundException || t instanceof InflateException) {
                        resourceNotFound = true;
                    }
                    if (t instanceof UnsatisfiedLinkError) {
                        usatisfiedLinkError = true;
                    }
                    if (t instanceof BundleResourceException) {
                        resourceNotFound = true;
                    }
                    if (t instanceof ClassCastException) {
                        isClassCast = true;
                    }
                    t = t.getCause();
                }

                // Only resource-type failures clear the flag, and type 2 never does.
                if (resourceNotFound && type != 2) {
                    clearSafeguardFlag();
                }
                // Any of the three detected error kinds leads to the extraction check, again
                // except for type 2.
                if (resourceNotFound || usatisfiedLinkError || isClassCast) {
                    if (type != 2) {
                        fullCheckExtraction();
                    }
                }

                // parse may return null, so both checks below are guarded. They are independent,
                // so the hook can be called twice for one crash.
                JavaCrashInfo javaCrash = JavaCrashInfo.parse((Throwable) info);
                if (javaCrash != null && javaCrash.isAndFixCrash()) {
                    invokeStartupHook();
                }

                if (javaCrash != null && javaCrash.isCrashAfterHotPatch(1000L)) {
                    invokeStartupHook();
                }
            }
        }

        // From here on, info is treated as crash text.
        if (!isThrowable && info instanceof String) {
            String msg = (String) info;
            boolean empty = TextUtils.isEmpty(msg);
            String primaryKeyword = new String(primaryKeywordChars(2047920258 - 1815763745 + 39)).intern();
            String pathSuffix = new String(pathSuffixChars(1629650711 - 1391680100 + 39)).intern();
            String replaceTarget = new String(replaceTargetChars(1494119863 - 586675429 + 84)).intern();
            String markerSuffix = new String(markerSuffixChars(-16 - 719582102 ^ 0xf5653fb0)).intern();
            String markerPrefix = new String(markerPrefixChars((0x57bea5e7 ^ 0x6208e6) - 63)).intern();
            String separator = new String(separatorChars((0x7c04e3be ^ 0x3b7ec341) - 113)).intern();
            String replacement = new String(replacementChars(405317156 + 749070023 - 72)).intern();
            String lineEnd = new String(lineEndChars((0x371254da ^ 0x29c64fe8) - 96)).intern();

            // 从前两行堆栈中找出需要删除的文件，或需要设置标记的路径
            if (!empty && (msg.contains(new String(firstScanKeywordChars(1727857584 - 1514719657 + 96)).intern()) || msg.contains(primaryKeyword))) {
                // After this loop, at most one of ret and dir is set, because every match is
                // followed by a break that ends the scan.
                String ret = null;
                String dir = null;
                // Only the first two frames are examined. Frame i is located by the marker
                // markerPrefix + i + markerSuffix, so i = 0 looks for markerPrefix + "0" +
                // markerSuffix.
                for (int i = 0; i < 2; i++) {
                    int startIndex = msg.indexOf(markerPrefix + i + markerSuffix);
                    // The frame line ends at the next lineEnd after its marker.
                    int endIndex = msg.indexOf(lineEnd, startIndex + 1);
                    // startIndex > 0 rejects a marker that is missing (-1) or sits at offset 0.
                    // endIndex > startIndex ensures a line end was found after it.
                    if (endIndex > startIndex && startIndex > 0) {
                        // At least one character must follow the line-end position, so a frame
                        // that ends the text is not analysed.
                        if ((endIndex + 1) < msg.length()) {
                            // 分割第四段信息
                            String[] newLineDetail = msg.substring(startIndex, endIndex).replace(replaceTarget, replacement).replace(lineEnd, replacement).split(separator);
                            List<String> newLineDetailList = new ArrayList<String>();
                            for (String ns : newLineDetail) {
                                // Empty tokens and tokens equal to separator are dropped, so index
                                // 3 is the fourth real field. For example, the tokens ["", "a",
                                // "b", "c", "p"] become ["a", "b", "c", "p"], and the path is "p".
                                if(!(TextUtils.isEmpty(ns) || separator.equals(ns))){
                                    newLineDetailList.add(ns);
                                }
                            }
                            if (newLineDetailList != null && newLineDetailList.size() >= 4) {
                                String path = newLineDetailList.get(3);
                                // First rule: the path contains the package name and one of three
                                // directory markers, and it ends with pathSuffix. The first frame
                                // that matches wins.
                                if (path.contains(context.getPackageName())
                                    && (path.contains(new String(dirMarkerChars(991588167 - 119223218 - 8)).intern())
                                        || path.contains(new String(altDirMarkerChars(72 - 961511907 ^ 0xfa2d75c9)).intern())
                                        || path.contains(new String(extraDirMarkerChars(1985643994 - 166309287 + 57)).intern()))
                                    && path.endsWith(pathSuffix)) {
                                    ret = path;
                                    break;
                                }

                                // Second rule: the path begins with a fixed prefix followed by the
                                // package name and a directory suffix, and it has the same ending
                                // as in the first rule.
                                if (path.startsWith(new String(pathPrefixChars(1703173218 - 310300654 + 55)).intern() + context.getPackageName() + new String(packageDirSuffixChars(758977642 + 441491286 + 125)).intern()) && path.endsWith(pathSuffix)) {
                                    ret = path;
                                    break;
                                }
                                path = newLineDetailList.get(3);
                                // Third rule: a path under one of two other directory markers with
                                // a different ending is recorded as a directory that needs the
                                // flag, not as a file to delete.
                                if (path.contains(context.getPackageName())
                                    && (path.contains(new String(hookDirMarkerChars((0x558c95ce ^ 0x32e0bb29) - 35)).intern())
                                        || path.contains(new String(altHookDirMarkerChars(1082590909 - 676003941 - 93)).intern()))
                                    && path.endsWith(new String(hookFileSuffixChars(1742006618 - 1170591245 - 106)).intern())) {
                                    dir = path;
                                    break;
                                }
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(ret)) {
                    TraceLogger.w(tag, new String(deleteLogPrefixChars((0x5876063d ^ 0x5b98ce5d) - 66)).intern() + ret);
                    // Only the single file named by the matching frame is deleted.
                    FileUtil.deleteSingleFileImmediately(ret);
                }
                if (!TextUtils.isEmpty(dir)) {
                    TraceLogger.w(tag, new String(flagLogPrefixChars(1668063436 - 457995282 + 72)).intern() + dir);
                    // Sets the flag for a directory match. Two later scans of the same text may
                    // set it again independently.
                    setSafeguardFlag();
                }
            }

            // 前两行堆栈的首行以指定内容结尾时设置标记
            if (!TextUtils.isEmpty(msg)) {
                // The second scan uses its own keyword test and sets the flag at the first of the
                // two frame lines that ends with a fixed suffix.
                if (msg.contains(primaryKeyword) || msg.contains(new String(secondScanKeywordChars(493777362 - -1409873557 - 16)).intern())) {
                    for (int i = 0; i < 2; i++) {
                        int startIndex = msg.indexOf(markerPrefix + i + markerSuffix);
                        int endIndex = msg.indexOf(lineEnd, startIndex + 1);
                        if (endIndex > startIndex && startIndex > 0) {
                            if ((endIndex + 1) < msg.length()) {
                                String firstline = msg.substring(startIndex, endIndex);
                                // The test is on the raw frame text, before any splitting.
                                if (firstline.endsWith(new String(firstLineSuffixChars(151480138 + 33882561 - 73)).intern())) {
                                    setSafeguardFlag();
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            // 前两行堆栈同时包含两段指定内容时设置标记
            if (!TextUtils.isEmpty(msg)) {
                // The third scan needs a different keyword and sets the flag when one frame line
                // contains both fixed fragments.
                if (msg.contains(new String(thirdScanKeywordChars(1054651099 - 174058416 + 75)).intern())) {
                    for (int i = 0; i < 2; i++) {
                        int startIndex = msg.indexOf(markerPrefix + i + markerSuffix);
                        int endIndex = msg.indexOf(lineEnd, startIndex + 1);
                        if (endIndex > startIndex && startIndex > 0) {
                            if ((endIndex + 1) < msg.length()) {
                                String firstline = msg.substring(startIndex, endIndex);
                                if (firstline.contains(new String(firstLineMarkerChars(225579124 - -723376548 - 97)).intern())
                                    && firstline.contains(new String(firstLineExtraMarkerChars(-71 - 581775708 ^ 0x9ca02976)).intern())) {
                                    setSafeguardFlag();
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            // Parsed from the raw text even when it is empty. A null result skips both hook
            // checks, and the Java path passes 1000L where this one passes 2000L.
            UcCrashInfo ucCrash = UcCrashInfo.parse(msg);
            if (ucCrash!= null && ucCrash.isAndFixCrash()) {
                invokeStartupHook();
            }
            if (ucCrash!= null && ucCrash.isCrashAfterHotPatch(2000L)) {
                invokeStartupHook();
            }

            // 匹配到指定路径且在主进程时，通过反射调用对应方法
            try {
                // This scan uses the alternate frame markers and looks at up to five frames, not
                // two.
                if (!TextUtils.isEmpty(msg) && msg.contains(reflectKeyword)) {
                    boolean found = false;
                    for (int i = 0; i < 5; i++) {
                        int startIndex = msg.indexOf(altMarkerPrefix + i + altMarkerSuffix);
                        int endIndex = msg.indexOf(lineEnd, startIndex + 1);
                        if (endIndex > startIndex && startIndex > 0) {
                            if ((endIndex + 1) < msg.length()) {
                                String[] newLineDetail = msg.substring(startIndex, endIndex).replace(replaceTarget, replacement).replace(lineEnd, replacement).split(separator);
                                List<String> newLineDetailList = new ArrayList<String>();
                                for (String ns : newLineDetail) {
                                    if(!(TextUtils.isEmpty(ns) || separator.equals(ns))){
                                        newLineDetailList.add(ns);
                                    }
                                }
                                if (newLineDetailList != null && newLineDetailList.size() >= 4) {
                                    String dir = newLineDetailList.get(3);
                                    // The same reflectKeyword both gates the scan and must appear
                                    // in the matched path.
                                    if (dir.contains(context.getPackageName()) && dir.contains(reflectKeyword) && dir.endsWith(pathSuffix)) {
                                        found = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // found is true only if a frame's fourth field matched. The call is then
                    // limited to the main process.
                    if (found && processInfo.isMainProcess()) {
                        // Looks up the class and a method taking two boolean arguments, then
                        // invokes it with a null receiver, so the method has to be static; both
                        // arguments are false.
                        Class<?> clazz = Class.forName(new String(reflectClassNameChars(1823768614 - 509386046 - 16)).intern());
                        Method declaredMethod = clazz.getDeclaredMethod(new String(reflectMethodNameChars(466382058 - -1175009262 - 100)).intern(), boolean.class, boolean.class);
                        declaredMethod.invoke(null, Boolean.FALSE, Boolean.FALSE);
                    }
                }
            } catch (Throwable e1) {
                // A missing class or method, a failed invocation, or an unset processInfo all end
                // here, and startup handling continues with the next block.
                TraceLogger.w(tag, e1);
            }

            try {
                // Inspects up to three frames with the alternate markers, using secondaryKeyword
                // as the gate.
                if (!TextUtils.isEmpty(msg) && msg.contains(secondaryKeyword)) {
                    for (int i = 0; i < 3; i++) {
                        int startIndex = msg.indexOf(altMarkerPrefix + i + altMarkerSuffix);
                        int endIndex = msg.indexOf(lineEnd, startIndex + 1);
                        if (endIndex > startIndex && startIndex > 0) {
                            if ((endIndex + 1) < msg.length()) {
                                String[] newLineDetail = msg.substring(startIndex, endIndex).replace(replaceTarget, replacement).replace(lineEnd, replacement).split(separator);
                                List<String> newLineDetailList = new ArrayList<String>();
                                for (String ns : newLineDetail) {
                                    if(!(TextUtils.isEmpty(ns) || separator.equals(ns))){
                                        newLineDetailList.add(ns);
                                    }
                                }
                                if (newLineDetailList != null && newLineDetailList.size() >= 4) {
                                    String dir = newLineDetailList.get(3);
                                    if (dir.contains(context.getPackageName())) {
                                        dir.endsWith(secondaryKeyword);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Throwable e1) {
                // Any exception from this scan is logged and does not stop the method.
                TraceLogger.w(tag, e1);
            }

        }

    }

    // 根据 key 还原混淆后的字符
    private char[] decodeChars36(int i) {
        // Builds the array from the key alone. Slot 10 comes from the key XOR a constant, and
        // every other slot is an earlier-filled slot XOR a small constant. A right-hand slot must
        // be assigned before it is read, so reordering these lines changes the output.
        char[] result = new char[36];
        // The cast to char keeps only the low 16 bits of the XOR, so only those bits of the key
        // affect the result.
        result[10] = (char)(0xFFFFF8ED ^ i);
        result[28] = (char)(result[10] ^ 42);
        result[6] = (char)(result[28] ^ 0);
        result[5] = (char)(result[10] ^ 62);
        result[33] = (char)(result[5] ^ 0);
        result[7] = (char)(result[10] ^ 49);
        result[9] = (char)(result[33] ^ 9);
        result[0] = (char)(result[6] ^ 30);
        result[26] = (char)(result[6] ^ 7);
        result[34] = (char)(result[7] ^ 29);
        result[27] = (char)(result[10] ^ 43);
        result[30] = (char)(result[9] ^ 55);
        result[4] = (char)(result[0] ^ 7);
        result[19] = (char)(result[7] ^ 0);
        result[35] = (char)(result[26] ^ 26);
        result[18] = (char)(result[6] ^ 16);
        result[11] = (char)(result[27] ^ 0);
        result[32] = (char)(result[9] ^ 26);
        result[23] = (char)(result[11] ^ 7);
        result[16] = (char)(result[27] ^ 3);
        result[25] = (char)(result[30] ^ 62);
        result[15] = (char)(result[11] ^ 43);
        result[2] = (char)(result[7] ^ 23);
        result[29] = (char)(result[7] ^ 30);
        result[12] = (char)(result[28] ^ 28);
        result[20] = (char)(result[18] ^ 58);
        result[17] = (char)(result[32] ^ 26);
        result[31] = (char)(result[4] ^ 15);
        result[24] = (char)(result[9] ^ 28);
        result[14] = (char)(result[17] ^ 13);
        result[3] = (char)(result[34] ^ 44);
        result[1] = (char)(result[16] ^ 18);
        result[13] = (char)(result[5] ^ 12);
        result[22] = (char)(result[23] ^ 44);
        result[8] = (char)(result[24] ^ 23);
        result[21] = (char)(result[26] ^ 17);
        return result;
    }

    private char[] decodeChars11(int i) {
        // The same chained-XOR scheme for eleven characters, seeded at slot 3. Every other slot
        // derives from slot 3, directly or through other slots.
        char[] result = new char[11];
        result[3] = (char)(0xFFFFE6AE ^ i);
        result[2] = (char)(result[3] ^ 1);
        result[8] = (char)(result[2] ^ 23);
        result[9] = (char)(result[2] ^ 2);
        result[0] = (char)(result[9] ^ 50);
        result[7] = (char)(result[8] ^ 86);
        result[6] = (char)(result[9] ^ 10);
        result[5] = (char)(result[8] ^ 17);
        result[1] = (char)(result[3] ^ 13);
        result[10] = (char)(result[6] ^ 11);
        result[4] = (char)(result[8] ^ 30);
        return result;
    }

    private char[] decodeChars5(int i) {
        // Five characters seeded at slot 2. Slot 4 depends on slot 0, so it must come last.
        char[] result = new char[5];
        result[2] = (char)(0xFFFFDE2F ^ i);
        result[1] = (char)(result[2] ^ 21);
        result[0] = (char)(result[2] ^ 18);
        result[3] = (char)(result[2] ^ 2);
        result[4] = (char)(result[0] ^ 24);
        return result;
    }

    private char[] decodeChars20(int i) {
        // Twenty characters seeded at slot 19 with a plain constant. Slots 8 and 16 use the same
        // XOR against slot 19, so they always hold the same character.
        char[] result = new char[20];
        result[19] = (char)(0x2CA2 ^ i);
        result[14] = (char)(result[19] ^ 3);
        result[17] = (char)(result[19] ^ 20);
        result[16] = (char)(result[19] ^ 66);
        result[4] = (char)(result[19] ^ 5);
        result[8] = (char)(result[19] ^ 66);
        result[11] = (char)(result[4] ^ 27);
        result[12] = (char)(result[16] ^ 93);
        result[5] = (char)(result[16] ^ 74);
        result[18] = (char)(result[14] ^ 2);
        result[15] = (char)(result[14] ^ 1);
        result[13] = (char)(result[14] ^ 6);
        result[10] = (char)(result[8] ^ 75);
        result[3] = (char)(result[13] ^ 29);
        result[0] = (char)(result[4] ^ 4);
        result[7] = (char)(result[0] ^ 21);
        result[1] = (char)(result[19] ^ 25);
        result[9] = (char)(result[10] ^ 19);
        result[2] = (char)(result[9] ^ 26);
        result[6] = (char)(result[5] ^ 1);
        return result;
    }

    private char[] decodeChars7(int i) {
        // Seven characters seeded at slot 0. Each derived slot reads slot 0 or slot 3, both filled
        // before they are used.
        char[] result = new char[7];
        result[0] = (char)(0x6DD6 ^ i);
        result[3] = (char)(result[0] ^ 99);
        result[2] = (char)(result[3] ^ 61);
        result[6] = (char)(result[0] ^ 48);
        result[4] = (char)(result[0] ^ 103);
        result[1] = (char)(result[3] ^ 27);
        result[5] = (char)(result[3] ^ 12);
        return result;
    }

    /**
     * A static counterpart of decodeChars11, so it needs no instance and can be called from static
     * code. It is seeded at slot 8 with a different chain.
     */
    private static char[] decodeStaticChars11(int i) {
        char[] result = new char[11];
        result[8] = (char)(0x2446 ^ i);
        result[1] = (char)(result[8] ^ 9);
        result[4] = (char)(result[8] ^ 1);
        result[3] = (char)(result[1] ^ 58);
        result[0] = (char)(result[8] ^ 7);
        result[9] = (char)(result[0] ^ 52);
        result[5] = (char)(result[3] ^ 0);
        result[2] = (char)(result[1] ^ 28);
        result[7] = (char)(result[2] ^ 38);
        result[6] = (char)(result[0] ^ 7);
        result[10] = (char)(result[1] ^ 17);
        return result;
    }

}
