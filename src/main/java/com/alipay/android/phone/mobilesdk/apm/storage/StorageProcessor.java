/*
 * Measures how much storage an Android app uses and reports it either as a Bundle of byte counts
 * or as text listings of its folders. collectStats sizes the app's code, internal data and
 * external folders through sizeOfPath and the recursive directorySize, fills a PackageStats, and
 * stores the run time in SharedPreferences so another run within a day returns null. getOverview
 * and getDetails instead write folder trees into a StringBuilder: getOverview uses
 * appendDirectoryVerbose and the depth-limited appendTreeLimited, and getDetails uses
 * appendDirectory and the unbounded appendTree, then adds PackageStats totals. Each walk leaves
 * out directories whose path contains certain fixed fragments, and the fixed texts are assembled
 * at run time from character codes. One instance keeps a Date, a date formatter and a marked
 * external path that the listing methods reuse on every call.
 */
package com.alipay.android.phone.mobilesdk.apm.storage;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import com.alipay.android.phone.mobilesdk.apm.util.APMUtil;
import com.alipay.android.phone.mobilesdk.apm.util.Keep;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * @类描述 对APM存储数据信息进行处理
 */
public class StorageProcessor {
    /**
     * Tag passed to every TraceLogger call in this class, so all of its info and error lines share
     * the class's full name and can be filtered together.
     */
    private static final String LOG_TAG = StorageProcessor.class.getName();
    /**
     * Formats the modification times shown by appendDirectory and appendTree. It is built once in
     * the constructor from a fixed pattern, Locale.US and a fixed zone ID, so the printed times
     * depend on neither the device's language nor its default time zone.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Single Date reused for every timestamp in the listings. Each caller calls setTime with a
     * lastModified value and formats it immediately, so no Date is allocated per entry, and the
     * value left over between calls means nothing.
     */
    private Date date;
    /**
     * Absolute path of one subfolder of a fixed external folder. Only getOverview assigns it, and
     * appendTreeLimited compares each printed directory's path with it to decide whether to put
     * the marker text before the name. Until the first getOverview call reaches its external
     * storage step the field is null, and String.equals(null) just returns false, so nothing gets
     * marked.
     */
    private String externalDirPath;

    /**
     * Prepares the shared formatter. The date pattern and the time zone ID are each built in a
     * char array: one slot is a constant XOR a constant, and every other slot is a slot already
     * set XOR a small constant. An ID that TimeZone does not recognise falls back to GMT instead
     * of failing, so the constructor does not throw on that step.
     */
    public StorageProcessor() {
        Locale locale = Locale.US;
        char[] patternChars = new char[25];
        patternChars[6] = (char) (0xffffd681 ^ 0xffffd6cc);
        patternChars[8] = (char) (patternChars[6] ^ 0x29);
        patternChars[5] = (char) (patternChars[6] ^ 0);
        patternChars[2] = (char) (patternChars[5] ^ 0x34);
        patternChars[24] = (char) (patternChars[8] ^ 0x43);
        patternChars[23] = (char) (patternChars[6] ^ 0x19);
        patternChars[21] = (char) (patternChars[24] ^ 0x60);
        patternChars[16] = (char) (patternChars[8] ^ 0x5e);
        patternChars[9] = (char) (patternChars[8] ^ 0);
        patternChars[22] = (char) (patternChars[8] ^ 0x29);
        patternChars[0] = (char) (patternChars[8] ^ 0x1d);
        patternChars[7] = (char) (patternChars[8] ^ 0x49);
        patternChars[12] = (char) (patternChars[21] ^ 0xf);
        patternChars[20] = (char) (patternChars[9] ^ 0x43);
        patternChars[4] = (char) (patternChars[20] ^ 0xa);
        patternChars[1] = (char) (patternChars[8] ^ 0x1d);
        patternChars[17] = (char) (patternChars[1] ^ 0xa);
        patternChars[18] = (char) (patternChars[0] ^ 0xa);
        patternChars[13] = (char) (patternChars[5] ^ 0x77);
        patternChars[11] = (char) (patternChars[13] ^ 0x72);
        patternChars[10] = (char) (patternChars[17] ^ 0x53);
        patternChars[19] = (char) (patternChars[4] ^ 0xd);
        patternChars[15] = (char) (patternChars[12] ^ 0x25);
        patternChars[14] = (char) (patternChars[4] ^ 0x40);
        patternChars[3] = (char) (patternChars[6] ^ 0x34);
        // intern() returns the pooled canonical instance, so every StorageProcessor built in the
        // process shares one copy of the pattern text.
        String pattern = new String(patternChars).intern();
        // Locale.US fixes month and day names and digits, so two devices with different languages
        // print the same timestamp text for the same instant.
        this.dateFormat = new SimpleDateFormat(pattern, locale);
        char[] zoneChars = new char[3];
        zoneChars[2] = (char) (0xffffd72b ^ 0xffffd77f);
        zoneChars[1] = (char) (zoneChars[2] ^ 0x19);
        zoneChars[0] = (char) (zoneChars[2] ^ 0x13);
        // The zone is set after the formatter is created. Without this call the formatter would
        // use the device's default zone and the printed times would move when the zone setting
        // changes.
        this.dateFormat.setTimeZone(TimeZone.getTimeZone(new String(zoneChars).intern()));
        // Created here only so the listing methods have an object to overwrite with setTime. Its
        // initial value is never printed.
        this.date = new Date();
    }

    /**
     * Returns the total byte count under path, recursing into subdirectories. The starting
     * directory is never tested against the path fragments; only the subdirectories found inside
     * it are. Files are always counted by length, whatever their path. If anything throws,
     * including a null result from listFiles for a missing or unreadable path, the error is logged
     * and the sum reached so far at this level is returned. A failure deep in the tree therefore
     * loses only the rest of that one subtree.
     */
    private long directorySize(String path) {
        long num = 0L;
        try {
            // listFiles gives no guaranteed order, but the result is a plain sum, so the order
            // does not change it.
            for (File file : new File(path).listFiles()) {
                long size;
                // Only directories go through the fragment tests below. A directory that matches
                // one of them adds 0 bytes and is never opened, so nothing under it is counted
                // either.
                if (file.isDirectory()) {
                    String dataPath = file.getAbsolutePath();
                    char[] filterChars = new char[42];
                    filterChars[32] = (char) (0xffffc0df ^ 0xffffc0b0);
                    filterChars[39] = (char) (filterChars[32] ^ 3);
                    filterChars[19] = (char) (filterChars[39] ^ 3);
                    filterChars[17] = (char) (filterChars[39] ^ 8);
                    filterChars[22] = (char) (filterChars[39] ^ 0x42);
                    filterChars[7] = (char) (filterChars[19] ^ 0x40);
                    filterChars[38] = (char) (filterChars[32] ^ 0x1f);
                    filterChars[8] = (char) (filterChars[39] ^ 0xf);
                    filterChars[0] = (char) (filterChars[38] ^ 0x5f);
                    filterChars[13] = (char) (filterChars[0] ^ 0x48);
                    filterChars[40] = (char) (filterChars[22] ^ 0x41);
                    filterChars[41] = (char) (filterChars[22] ^ 0x49);
                    filterChars[37] = (char) (filterChars[38] ^ 0);
                    filterChars[33] = (char) (filterChars[17] ^ 0xa);
                    filterChars[2] = (char) (filterChars[40] ^ 3);
                    filterChars[5] = (char) (filterChars[32] ^ 0xe);
                    filterChars[24] = (char) (filterChars[37] ^ 0x1c);
                    filterChars[14] = (char) (filterChars[33] ^ 0x40);
                    filterChars[25] = (char) (filterChars[8] ^ 0xa);
                    filterChars[3] = (char) (filterChars[8] ^ 0xa);
                    filterChars[28] = (char) (filterChars[14] ^ 0x57);
                    filterChars[34] = (char) (filterChars[13] ^ 2);
                    filterChars[20] = (char) (filterChars[33] ^ 7);
                    filterChars[11] = (char) (filterChars[22] ^ 0);
                    filterChars[18] = (char) (filterChars[28] ^ 0xb);
                    filterChars[9] = (char) (filterChars[7] ^ 0x40);
                    filterChars[35] = (char) (filterChars[14] ^ 1);
                    filterChars[26] = (char) (filterChars[37] ^ 0);
                    filterChars[16] = (char) (filterChars[20] ^ 7);
                    filterChars[27] = (char) (filterChars[7] ^ 0x4e);
                    filterChars[31] = (char) (filterChars[37] ^ 0x18);
                    filterChars[30] = (char) (filterChars[7] ^ 0x5f);
                    filterChars[10] = (char) (filterChars[9] ^ 2);
                    filterChars[36] = (char) (filterChars[18] ^ 0x13);
                    filterChars[15] = (char) (filterChars[41] ^ 6);
                    filterChars[29] = (char) (filterChars[19] ^ 0x28);
                    filterChars[4] = (char) (filterChars[29] ^ 0x37);
                    filterChars[21] = (char) (filterChars[14] ^ 0x4a);
                    filterChars[1] = (char) (filterChars[8] ^ 2);
                    filterChars[6] = (char) (filterChars[39] ^ 0x15);
                    filterChars[12] = (char) (filterChars[33] ^ 0xb);
                    filterChars[23] = (char) (filterChars[31] ^ 0x29);
                    // A directory whose path contains this long fragment is kept only if its path
                    // also contains the short fragment built next. Otherwise the whole subtree is
                    // skipped.
                    if (dataPath.contains(new String(filterChars).intern())) {
                        char[] allowedChars = new char[8];
                        allowedChars[3] = (char) (0xffffda11 ^ 0xffffda7d);
                        allowedChars[0] = (char) (allowedChars[3] ^ 0xd);
                        allowedChars[1] = (char) (allowedChars[3] ^ 0x1c);
                        allowedChars[5] = (char) (allowedChars[0] ^ 6);
                        allowedChars[2] = (char) (allowedChars[0] ^ 0x11);
                        allowedChars[6] = (char) (allowedChars[3] ^ 5);
                        allowedChars[4] = (char) (allowedChars[0] ^ 0xe);
                        allowedChars[7] = (char) (allowedChars[6] ^ 0xa);
                        // continue jumps past both the recursive call and the addition to num, so
                        // the filtered subtree contributes nothing at all.
                        if (!dataPath.contains(new String(allowedChars).intern())) {
                            continue;
                        }
                    }
                    // Five more fragments follow. Each one drops any directory whose absolute path
                    // contains it anywhere in the text, not only as the last name component. The
                    // tests run in order, and the first match ends the checks for that entry.
                    char[] firstSkipChars = new char[22];
                    firstSkipChars[10] = (char) (0xffffef9d ^ 0xffffefef);
                    firstSkipChars[0] = (char) (firstSkipChars[10] ^ 0x5d);
                    firstSkipChars[1] = (char) (firstSkipChars[0] ^ 0x4c);
                    firstSkipChars[12] = (char) (firstSkipChars[10] ^ 7);
                    firstSkipChars[14] = (char) (firstSkipChars[0] ^ 0x4a);
                    firstSkipChars[5] = (char) (firstSkipChars[12] ^ 0x14);
                    firstSkipChars[2] = (char) (firstSkipChars[12] ^ 0x1a);
                    firstSkipChars[15] = (char) (firstSkipChars[12] ^ 0x5b);
                    firstSkipChars[8] = (char) (firstSkipChars[1] ^ 5);
                    firstSkipChars[13] = (char) (firstSkipChars[14] ^ 0xb);
                    firstSkipChars[18] = (char) (firstSkipChars[1] ^ 2);
                    firstSkipChars[20] = (char) (firstSkipChars[18] ^ 0x15);
                    firstSkipChars[17] = (char) (firstSkipChars[10] ^ 0x17);
                    firstSkipChars[19] = (char) (firstSkipChars[17] ^ 9);
                    firstSkipChars[21] = (char) (firstSkipChars[18] ^ 9);
                    firstSkipChars[16] = (char) (firstSkipChars[12] ^ 2);
                    firstSkipChars[6] = (char) (firstSkipChars[13] ^ 0);
                    firstSkipChars[4] = (char) (firstSkipChars[2] ^ 0x41);
                    firstSkipChars[11] = (char) (firstSkipChars[1] ^ 0x17);
                    firstSkipChars[9] = (char) (firstSkipChars[15] ^ 0x41);
                    firstSkipChars[3] = (char) (firstSkipChars[13] ^ 3);
                    firstSkipChars[7] = (char) (firstSkipChars[3] ^ 0x19);
                    // A match here, or in any of the four checks after it, skips the directory
                    // before its subtree is opened, which also saves the cost of walking it.
                    if (dataPath.contains(new String(firstSkipChars).intern())) {
                        continue;
                    }
                    char[] secondSkipChars = new char[24];
                    secondSkipChars[9] = (char) (0xfffface3 ^ 0xffffac82);
                    secondSkipChars[7] = (char) (secondSkipChars[9] ^ 0xe);
                    secondSkipChars[19] = (char) (secondSkipChars[9] ^ 5);
                    secondSkipChars[13] = (char) (secondSkipChars[19] ^ 0xb);
                    secondSkipChars[6] = (char) (secondSkipChars[9] ^ 0);
                    secondSkipChars[16] = (char) (secondSkipChars[9] ^ 0xd);
                    secondSkipChars[17] = (char) (secondSkipChars[16] ^ 9);
                    secondSkipChars[1] = (char) (secondSkipChars[17] ^ 6);
                    secondSkipChars[18] = (char) (secondSkipChars[13] ^ 0x41);
                    secondSkipChars[12] = (char) (secondSkipChars[9] ^ 0xc);
                    secondSkipChars[5] = (char) (secondSkipChars[19] ^ 0x10);
                    secondSkipChars[8] = (char) (secondSkipChars[1] ^ 1);
                    secondSkipChars[11] = (char) (secondSkipChars[19] ^ 0x4a);
                    secondSkipChars[0] = (char) (secondSkipChars[17] ^ 0x4a);
                    secondSkipChars[22] = (char) (secondSkipChars[16] ^ 9);
                    secondSkipChars[15] = (char) (secondSkipChars[7] ^ 6);
                    secondSkipChars[2] = (char) (secondSkipChars[17] ^ 0xa);
                    secondSkipChars[14] = (char) (secondSkipChars[1] ^ 1);
                    secondSkipChars[23] = (char) (secondSkipChars[14] ^ 0xb);
                    secondSkipChars[3] = (char) (secondSkipChars[11] ^ 0x43);
                    secondSkipChars[10] = (char) (secondSkipChars[12] ^ 2);
                    secondSkipChars[21] = (char) (secondSkipChars[1] ^ 0x13);
                    secondSkipChars[4] = (char) (secondSkipChars[18] ^ 0);
                    secondSkipChars[20] = (char) (secondSkipChars[1] ^ 0xa);
                    if (dataPath.contains(new String(secondSkipChars).intern())) {
                        continue;
                    }
                    char[] thirdSkipChars = new char[25];
                    thirdSkipChars[15] = (char) (0xffff9058 ^ 0xffff902a);
                    thirdSkipChars[2] = (char) (thirdSkipChars[15] ^ 0x1d);
                    thirdSkipChars[23] = (char) (thirdSkipChars[15] ^ 0x1c);
                    thirdSkipChars[14] = (char) (thirdSkipChars[23] ^ 0xa);
                    thirdSkipChars[22] = (char) (thirdSkipChars[2] ^ 0);
                    thirdSkipChars[17] = (char) (thirdSkipChars[23] ^ 7);
                    thirdSkipChars[18] = (char) (thirdSkipChars[2] ^ 0xb);
                    thirdSkipChars[12] = (char) (thirdSkipChars[23] ^ 0xf);
                    thirdSkipChars[11] = (char) (thirdSkipChars[17] ^ 0x47);
                    thirdSkipChars[20] = (char) (thirdSkipChars[22] ^ 0x1f);
                    thirdSkipChars[6] = (char) (thirdSkipChars[17] ^ 0x10);
                    thirdSkipChars[1] = (char) (thirdSkipChars[18] ^ 7);
                    thirdSkipChars[5] = (char) (thirdSkipChars[2] ^ 2);
                    thirdSkipChars[10] = (char) (thirdSkipChars[12] ^ 0xa);
                    thirdSkipChars[9] = (char) (thirdSkipChars[5] ^ 3);
                    thirdSkipChars[21] = (char) (thirdSkipChars[14] ^ 0xc);
                    thirdSkipChars[13] = (char) (thirdSkipChars[14] ^ 0xa);
                    thirdSkipChars[0] = (char) (thirdSkipChars[2] ^ 0x40);
                    thirdSkipChars[8] = (char) (thirdSkipChars[17] ^ 8);
                    thirdSkipChars[7] = (char) (thirdSkipChars[8] ^ 3);
                    thirdSkipChars[3] = (char) (thirdSkipChars[10] ^ 6);
                    thirdSkipChars[19] = (char) (thirdSkipChars[5] ^ 0x43);
                    thirdSkipChars[16] = (char) (thirdSkipChars[22] ^ 0);
                    thirdSkipChars[24] = (char) (thirdSkipChars[19] ^ 0x4b);
                    thirdSkipChars[4] = (char) (thirdSkipChars[14] ^ 0x4a);
                    if (dataPath.contains(new String(thirdSkipChars).intern())) {
                        continue;
                    }
                    char[] fourthSkipChars = new char[20];
                    fourthSkipChars[5] = (char) (0xffffdc86 ^ 0xffffdce7);
                    fourthSkipChars[19] = (char) (fourthSkipChars[5] ^ 0xd);
                    fourthSkipChars[1] = (char) (fourthSkipChars[5] ^ 2);
                    fourthSkipChars[2] = (char) (fourthSkipChars[5] ^ 0xe);
                    fourthSkipChars[10] = (char) (fourthSkipChars[1] ^ 0x1a);
                    fourthSkipChars[6] = (char) (fourthSkipChars[2] ^ 3);
                    fourthSkipChars[17] = (char) (fourthSkipChars[19] ^ 0x18);
                    fourthSkipChars[18] = (char) (fourthSkipChars[19] ^ 0xd);
                    fourthSkipChars[13] = (char) (fourthSkipChars[1] ^ 0x4d);
                    fourthSkipChars[9] = (char) (fourthSkipChars[13] ^ 0x4f);
                    fourthSkipChars[15] = (char) (fourthSkipChars[5] ^ 0xe);
                    fourthSkipChars[7] = (char) (fourthSkipChars[5] ^ 8);
                    fourthSkipChars[8] = (char) (fourthSkipChars[1] ^ 0x13);
                    fourthSkipChars[11] = (char) (fourthSkipChars[10] ^ 0x57);
                    fourthSkipChars[14] = (char) (fourthSkipChars[18] ^ 0x11);
                    fourthSkipChars[0] = (char) (fourthSkipChars[7] ^ 0x46);
                    fourthSkipChars[3] = (char) (fourthSkipChars[17] ^ 0x19);
                    fourthSkipChars[12] = (char) (fourthSkipChars[9] ^ 0xc);
                    fourthSkipChars[4] = (char) (fourthSkipChars[6] ^ 0x42);
                    fourthSkipChars[16] = (char) (fourthSkipChars[4] ^ 0x5c);
                    if (dataPath.contains(new String(fourthSkipChars).intern())) {
                        continue;
                    }
                    char[] fifthSkipChars = new char[29];
                    fifthSkipChars[5] = (char) (0xffff9431 ^ 0xffff9450);
                    fifthSkipChars[15] = (char) (fifthSkipChars[5] ^ 0x50);
                    fifthSkipChars[8] = (char) (fifthSkipChars[5] ^ 0x4e);
                    fifthSkipChars[2] = (char) (fifthSkipChars[5] ^ 0x15);
                    fifthSkipChars[21] = (char) (fifthSkipChars[5] ^ 0xe);
                    fifthSkipChars[17] = (char) (fifthSkipChars[21] ^ 0x2e);
                    fifthSkipChars[18] = (char) (fifthSkipChars[8] ^ 0x41);
                    fifthSkipChars[28] = (char) (fifthSkipChars[8] ^ 0x4e);
                    fifthSkipChars[20] = (char) (fifthSkipChars[5] ^ 0x13);
                    fifthSkipChars[9] = (char) (fifthSkipChars[5] ^ 0x12);
                    fifthSkipChars[1] = (char) (fifthSkipChars[28] ^ 0x12);
                    fifthSkipChars[10] = (char) (fifthSkipChars[20] ^ 0x16);
                    fifthSkipChars[12] = (char) (fifthSkipChars[8] ^ 0x4e);
                    fifthSkipChars[22] = (char) (fifthSkipChars[28] ^ 8);
                    fifthSkipChars[6] = (char) (fifthSkipChars[18] ^ 9);
                    fifthSkipChars[19] = (char) (fifthSkipChars[12] ^ 5);
                    fifthSkipChars[24] = (char) (fifthSkipChars[2] ^ 0x5b);
                    fifthSkipChars[27] = (char) (fifthSkipChars[28] ^ 0x15);
                    fifthSkipChars[4] = (char) (fifthSkipChars[24] ^ 0x5d);
                    fifthSkipChars[14] = (char) (fifthSkipChars[21] ^ 0xb);
                    fifthSkipChars[26] = (char) (fifthSkipChars[28] ^ 0);
                    fifthSkipChars[0] = (char) (fifthSkipChars[6] ^ 0x48);
                    fifthSkipChars[16] = (char) (fifthSkipChars[9] ^ 0x5c);
                    fifthSkipChars[23] = (char) (fifthSkipChars[9] ^ 0x17);
                    fifthSkipChars[13] = (char) (fifthSkipChars[8] ^ 0x5d);
                    fifthSkipChars[3] = (char) (fifthSkipChars[1] ^ 0x1c);
                    fifthSkipChars[11] = (char) (fifthSkipChars[16] ^ 0x4c);
                    fifthSkipChars[25] = (char) (fifthSkipChars[27] ^ 0x10);
                    fifthSkipChars[7] = (char) (fifthSkipChars[8] ^ 0x4a);
                    if (dataPath.contains(new String(fifthSkipChars).intern())) {
                        continue;
                    }
                    // Recursing with the absolute path keeps the fragment tests meaningful at
                    // every depth, because they search the full path text rather than the entry's
                    // name.
                    size = directorySize(file.getAbsolutePath());
                } else {
                    // Everything that is not a directory is counted with File.length(). That
                    // includes entries that are neither a regular file nor a directory. A file
                    // that disappears between listing and this call reports 0.
                    size = file.length();
                }
                // Example: a folder with a 100-byte file and a subfolder holding two 50-byte files
                // gives 100 + (50 + 50) = 200. If the subfolder matched a fragment, the result
                // would be 100.
                num += size;
            }
        } catch (Exception exception) {
            // 记录异常信息
            char[] errorChars = new char[19];
            errorChars[14] = (char) (0xffff9392 ^ 0xffff93f7);
            errorChars[18] = (char) (errorChars[14] ^ 0x17);
            errorChars[7] = (char) (errorChars[18] ^ 0x17);
            errorChars[11] = (char) (errorChars[7] ^ 0x1f);
            errorChars[0] = (char) (errorChars[18] ^ 0x15);
            errorChars[12] = (char) (errorChars[7] ^ 0);
            errorChars[10] = (char) (errorChars[11] ^ 0x13);
            errorChars[3] = (char) (errorChars[14] ^ 0x23);
            errorChars[15] = (char) (errorChars[7] ^ 0x17);
            errorChars[1] = (char) (errorChars[15] ^ 0x17);
            errorChars[4] = (char) (errorChars[12] ^ 0xa);
            errorChars[13] = (char) (errorChars[14] ^ 0x45);
            errorChars[8] = (char) (errorChars[12] ^ 0x17);
            errorChars[16] = (char) (errorChars[18] ^ 0);
            errorChars[9] = (char) (errorChars[7] ^ 0x36);
            errorChars[2] = (char) (errorChars[3] ^ 0x32);
            errorChars[5] = (char) (errorChars[3] ^ 0x2a);
            errorChars[17] = (char) (errorChars[2] ^ 0x1b);
            errorChars[6] = (char) (errorChars[12] ^ 1);
            // The exception is logged together with its stack and then swallowed. Callers get a
            // smaller total and never see an exception from this method.
            LoggerFactory.getTraceLogger().error(LOG_TAG, new String(errorChars).intern(), exception);
        }
        return num;
    }

    // true when the path lies outside the three app folders whose subtrees are listed in full
    private static boolean shouldSkip(String dataPath) {
        // Tests three fixed folder names in turn, each placed after the current package name and
        // File.separatorChar. It returns false as soon as the path contains any of them, so
        // anything nested deeper below such a folder counts as inside it too. An empty or null
        // path returns false at once and is never searched.
        if (TextUtils.isEmpty(dataPath)) {
            return false;
        }
        // The package name comes from the logging framework's process information rather than from
        // a Context, which is why this static check needs nothing but the path.
        String packageName = LoggerFactory.getProcessInfo().getPackageName();
        char separatorChar = File.separatorChar;
        char[] firstDirChars = new char[9];
        firstDirChars[1] = (char) (0xfffff46d ^ 0xfffff40c);
        firstDirChars[2] = (char) (firstDirChars[1] ^ 0x15);
        firstDirChars[0] = (char) (firstDirChars[2] ^ 0x10);
        firstDirChars[5] = (char) (firstDirChars[1] ^ 0);
        firstDirChars[7] = (char) (firstDirChars[0] ^ 1);
        firstDirChars[4] = (char) (firstDirChars[1] ^ 3);
        firstDirChars[8] = (char) (firstDirChars[7] ^ 0x16);
        firstDirChars[3] = (char) (firstDirChars[2] ^ 0x15);
        firstDirChars[6] = (char) (firstDirChars[3] ^ 0x12);
        String firstDir = new String(firstDirChars).intern();
        // Example: with package name p and folder name d, a path ending in p/d/cache/x contains
        // p/d, so the method ends with false. A path under p/other contains none of the three
        // names and yields true.
        if (!dataPath.contains(packageName + separatorChar + firstDir)
                && !dataPath.contains(LoggerFactory.getProcessInfo().getPackageName()
                + File.separatorChar + firstDir + File.separatorChar)) {
            String secondPackageName = LoggerFactory.getProcessInfo().getPackageName();
            char secondSeparator = File.separatorChar;
            char[] secondDirChars = new char[5];
            secondDirChars[3] = (char) (0x19e9 ^ 0x198c);
            secondDirChars[4] = (char) (secondDirChars[3] ^ 0x16);
            secondDirChars[1] = (char) (secondDirChars[3] ^ 0xc);
            secondDirChars[0] = (char) (secondDirChars[1] ^ 0xf);
            secondDirChars[2] = (char) (secondDirChars[0] ^ 0xa);
            String secondDir = new String(secondDirChars).intern();
            // Reached only when the first folder name is missing from the path. The same two forms
            // of the test are then tried with the second name.
            if (!dataPath.contains(secondPackageName + secondSeparator + secondDir)
                    && !dataPath.contains(LoggerFactory.getProcessInfo().getPackageName()
                    + File.separatorChar + secondDir + File.separatorChar)) {
                String thirdPackageName = LoggerFactory.getProcessInfo().getPackageName();
                char thirdSeparator = File.separatorChar;
                char[] thirdDirChars = new char[12];
                thirdDirChars[4] = (char) (0xffffaf0a ^ 0xffffaf6f);
                thirdDirChars[0] = (char) (thirdDirChars[4] ^ 0x16);
                thirdDirChars[6] = (char) (thirdDirChars[0] ^ 0x2c);
                thirdDirChars[11] = (char) (thirdDirChars[0] ^ 0);
                thirdDirChars[1] = (char) (thirdDirChars[11] ^ 0x1b);
                thirdDirChars[8] = (char) (thirdDirChars[11] ^ 1);
                thirdDirChars[10] = (char) (thirdDirChars[1] ^ 0xe);
                thirdDirChars[9] = (char) (thirdDirChars[1] ^ 0xd);
                thirdDirChars[2] = (char) (thirdDirChars[8] ^ 0x13);
                thirdDirChars[3] = (char) (thirdDirChars[8] ^ 0);
                thirdDirChars[5] = (char) (thirdDirChars[3] ^ 0x16);
                thirdDirChars[7] = (char) (thirdDirChars[0] ^ 3);
                String thirdDir = new String(thirdDirChars).intern();
                // The last pair of tests, for the third folder name. Only if this one also fails
                // does the method report that the path is outside all three folders.
                if (!dataPath.contains(thirdPackageName + thirdSeparator + thirdDir)
                        && !dataPath.contains(LoggerFactory.getProcessInfo().getPackageName()
                        + File.separatorChar + thirdDir + File.separatorChar)) {
                    return true;
                }
            }
        }
        // Also reached when any of the three names is found, because every matching branch skips
        // the return true.
        return false;
    }

    /**
     * Returns a Bundle of size figures for the calling app, or null in three cases: the platform
     * is below Honeycomb, the last stored run is less than a day old, or anything throws. The
     * steps run in a fixed order: throttle check, start log, package lookups, code and data sizes,
     * external sizes when storage is usable, then the timestamp write and PackageStats.toBundle.
     * Each size comes from sizeOfPath or sizeOfFiles and is therefore a directorySize total with
     * the same folder filtering.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public final Bundle collectStats(Context context) {
        // This short folder name is used twice below. Its copy beside the APK is added to
        // codeSize, and its copy under the data root is subtracted from dataSize.
        char[] excludedDir = excludedDirChars(1533783469 - 1199264717 - 83);
        String excludedDirName = new String(excludedDir).intern();
        int sdkInt = Build.VERSION.SDK_INT;
        // emptyChars ignores its key and returns an array of length zero. The string built from it
        // is the starting value of the three lookups below.
        char[] empty = emptyChars(390547706 + 1497687580 + 31);
        String emptyValue = new String(empty).intern();
        // Returning here happens before the preferences are read, so nothing is ever stored on
        // these platforms.
        if (sdkInt < Build.VERSION_CODES.HONEYCOMB) {
            return null;
        }

        // APMUtil supplies the preferences. When it returns null, the once-a-day check never
        // applies and no run time is saved, so every call does the full walk.
        SharedPreferences preferences = APMUtil.getSharedPreferences(context);
        char[] lastComputedChars = prefKeyChars(1660657925 + 117216931 - 112);
        String lastComputedKey = new String(lastComputedChars).intern();
        // -1 means "never computed". A stored value of exactly -1 would read the same way.
        long lastComputeMs = preferences != null ? preferences.getLong(lastComputedKey, -1L) : -1L;
        // computed at most once a day
        if (lastComputeMs != -1L && System.currentTimeMillis() - lastComputeMs < TimeUnit.DAYS.toMillis(1L)) {
            return null;
        }
        // The start message is logged only after the throttle has passed, so each logged start
        // matches a walk that actually begins.
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] startMessage = startMessageChars(-46 - 1907899942 ^ 0xff49203c);
        traceLogger.info(LOG_TAG, new String(startMessage).intern());

        // The outer catch takes any Throwable, including errors thrown during a deep walk, logs it
        // and returns null, so callers never receive an exception from this method.
        try {
            String packageName = emptyValue;
            String apkPath = emptyValue;
            String ROOT_DIR = emptyValue;
            // Each of the three lookups can throw. For example, getApplicationInfo throws for an
            // unknown package name. The catch logs the error and keeps whatever was assigned
            // before the throw, so packageName may be set while apkPath and the data root still
            // hold their starting value.
            try {
                packageName = context.getPackageName();
                // sourceDir is the path of the installed APK file. Its folder serves below as the
                // base for the code-related paths.
                apkPath = context.getPackageManager().getApplicationInfo(packageName, 0).sourceDir;
                // The parent of getFilesDir() is the app's private data root. Every internal data
                // figure and listing starts from it.
                ROOT_DIR = context.getFilesDir().getParent();
            } catch (Exception excetion) {
                // 记录异常信息
                char[] logMessage = packageInfoErrorChars((0x63244e32 ^ 0x3600c3dc) - 14);
                LoggerFactory.getTraceLogger().error(LOG_TAG, new String(logMessage).intern(), excetion);
            }

            // PackageStats is created with whatever package name was obtained. Its size fields are
            // filled one by one below and read later by toBundle.
            PackageStats stats = new PackageStats(packageName);

            // The APK's folder is the base for the code paths. String.valueOf gives the text
            // "null" rather than throwing when the APK path has no parent folder.
            File apkFile = new File(apkPath);
            File parentFile = apkFile.getParentFile();
            String parentPath = String.valueOf(parentFile);
            String separator = File.separator;
            char[] codeDir = codeDirChars((0x4ef196c6 ^ 0x1929c4f5) - 107);
            String codeDirName = new String(codeDir).intern();
            char[] codeSubDir = codeSubDirChars(1876197119 - 13875860 - 44);
            String codeSubDirName = new String(codeSubDir).intern();
            char[] codeFileName = codeFileChars(117 - 446824780 ^ 0xabadb93b);
            // codePath joins the APK folder with three fixed parts: two nested folder names and a
            // final file name, separated by File.separator.
            String codePath = parentPath + separator + codeDirName + separator + codeSubDirName + separator
                    + new String(codeFileName).intern();
            File codeFile = new File(codePath);
            // The same folder name as in the dataSize subtraction below, but placed beside the APK
            // rather than under the data root.
            String excludedDirPath = parentFile + separator + excludedDirName;
            File excludedDirFile = new File(excludedDirPath);
            // File.length() returns 0 for a file that does not exist. So when the second file is
            // missing, codeLength is just the APK length.
            long codeLength = apkFile.length() + codeFile.length();
            // Example: a 40 MB APK, a missing second file and 10 MB in the sibling folder give
            // codeSize = 10 MB + 40 MB + 0 = 50 MB.
            stats.codeSize = sizeOfPath(excludedDirFile.getAbsolutePath()) + codeLength;
            // The APK length is stored on its own as well, so it can be reported apart from the
            // combined codeSize.
            stats.apkSize = apkFile.length();
            // Example: 30 MB under the data root with 12 MB inside the named subfolder gives
            // dataSize = 30 MB − 12 MB = 18 MB. If the subfolder is absent, the subtraction is 0
            // and dataSize is the whole root.
            stats.dataSize = sizeOfPath(ROOT_DIR) - sizeOfPath(ROOT_DIR + separator + excludedDirName);

            boolean platformSupport = false;
            // External figures are measured only when storage is emulated, or when its state
            // equals one of two fixed state texts. In any other state the external fields keep
            // whatever PackageStats starts them with.
            if (Environment.isExternalStorageEmulated()) {
                platformSupport = true;
            } else {
                String state = Environment.getExternalStorageState();
                char[] stateChars = storageStateChars(82 - 2017296092 ^ 0xee433d48);
                // The fixed text is the receiver of equals, so a null state simply fails the
                // comparison instead of throwing.
                if (new String(stateChars).intern().equals(state)) {
                    platformSupport = true;
                } else {
                    char[] otherStateChars = otherStorageStateChars(1492493036 - 1285579253 - 80);
                    // Second accepted state, tested only when the first did not match. Same
                    // null-safe order of comparison.
                    if (new String(otherStateChars).intern().equals(state)) {
                        platformSupport = true;
                    }
                }
            }

            if (platformSupport) {
                // From Jelly Bean MR1 onwards, UserEnvironment supplies the per-user external
                // data, media and OBB folders for the package. sizeOfFiles adds up every folder it
                // returns for each kind.
                if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    UserEnvironment userEnvironment = new UserEnvironment();
                    stats.externalDataSize = sizeOfFiles(userEnvironment.buildExternalDataDirs(stats.packageName));
                    stats.externalMediaSize = sizeOfFiles(userEnvironment.buildExternalMediaDirs(stats.packageName));
                    stats.externalObbSize = sizeOfFiles(userEnvironment.buildExternalObbDirs(stats.packageName));
                } else {
                    // On older platforms only the data figure is measured, as the whole parent of
                    // the app's external files folder. getExternalFilesDir returns null when
                    // external storage is unavailable, and externalDataSize is then left unset.
                    File externalFilesDir = context.getExternalFilesDir(null);
                    if (externalFilesDir != null) {
                        stats.externalDataSize = sizeOfPath(externalFilesDir.getParent());
                    }
                }

                // The named external folder is sized only when the external storage root exists.
                // Otherwise externalFolderSize keeps its starting value.
                File extStorageDir = Environment.getExternalStorageDirectory();
                if (extStorageDir != null && extStorageDir.exists()) {
                    File folderRoot = Environment.getExternalStorageDirectory();
                    char[] folderChars = externalFolderChars(715883206 + 786619693 - 122);
                    String folderName = new String(folderChars).intern();
                    // File(File, String) joins the root and the fixed folder name. Both subfolder
                    // paths below are built inside this folder.
                    File externalFolder = new File(folderRoot, folderName);
                    char[] subFolderChars = externalSubFolderChars(-38 - 1066186253 ^ 0xb4e0e558);
                    String subFolderName = new String(subFolderChars).intern();
                    // sizeOfPath returns 0 for anything that is not an existing directory, so a
                    // missing subfolder contributes nothing.
                    long subFolderSize = sizeOfPath(new File(externalFolder, subFolderName).getAbsolutePath());
                    char[] otherSubFolderChars = otherExternalSubFolderChars(80 - 1729218465 ^ 0xb7925894);
                    String otherSubFolderName = new String(otherSubFolderChars).intern();
                    // Example: 5 MB in the first subfolder and 2 MB in the second give
                    // externalFolderSize = 7 MB. If only the first exists, the result is 5 MB.
                    stats.externalFolderSize = subFolderSize
                            + sizeOfPath(new File(externalFolder, otherSubFolderName).getAbsolutePath());
                }
            }

            // The run time is stored before toBundle is called, so an exception inside toBundle
            // still counts as today's run. apply() updates the in-memory preferences at once and
            // writes to disk in the background, so the next call in this process already sees the
            // new time.
            if (preferences != null) {
                preferences.edit().putLong(lastComputedKey, System.currentTimeMillis()).apply();
            }
            // toBundle receives the Context. How it turns the fields into Bundle entries is
            // decided inside PackageStats.
            return stats.toBundle(context);
        } catch (Throwable throwable) {
            // 记录异常信息
            char[] logMessage = collectErrorChars(1912166405 - 1697887563 + 92);
            // Logged together with the throwable, then null is returned. The timestamp is written
            // only if the failure came after the write.
            LoggerFactory.getTraceLogger().error(LOG_TAG, new String(logMessage).intern(), throwable);
            return null;
        }
    }

    /**
     * Returns a text overview of the app's internal data root and, when external storage is
     * usable, its external data folders and one fixed external folder. No level below any root is
     * printed deeper than two. Below Honeycomb it returns a note with the SDK number instead. If
     * the main block throws, it returns a fixed error text and logs nothing about that failure.
     * Unlike collectStats it is not throttled and touches no preferences, but it sets the
     * externalDirPath field used to mark a folder.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Keep
    public String getOverview(Context context) {
        char[] noChars = new char[0];
        // The starting value for the package name and data root, kept if the lookups below throw.
        String emptyValue = new String(noChars).intern();
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < Build.VERSION_CODES.HONEYCOMB) {
            char[] noteChars = new char[34];
            noteChars[28] = (char) (0xffffd20d ^ 0xffffd261);
            noteChars[9] = (char) (noteChars[28] ^ 3);
            noteChars[26] = (char) (noteChars[9] ^ 4);
            noteChars[30] = (char) (noteChars[28] ^ 0x1a);
            noteChars[24] = (char) (noteChars[30] ^ 5);
            noteChars[7] = (char) (noteChars[24] ^ 0x53);
            noteChars[0] = (char) (noteChars[24] ^ 0);
            noteChars[20] = (char) (noteChars[30] ^ 0x10);
            noteChars[31] = (char) (noteChars[9] ^ 0xa);
            noteChars[22] = (char) (noteChars[30] ^ 4);
            noteChars[11] = (char) (noteChars[7] ^ 0);
            noteChars[19] = (char) (noteChars[30] ^ 0x56);
            noteChars[23] = (char) (noteChars[24] ^ 0x53);
            noteChars[13] = (char) (noteChars[22] ^ 7);
            noteChars[15] = (char) (noteChars[30] ^ 6);
            noteChars[33] = (char) (noteChars[20] ^ 0x46);
            noteChars[12] = (char) (noteChars[11] ^ 0x53);
            noteChars[14] = (char) (noteChars[23] ^ 0x50);
            noteChars[21] = (char) (noteChars[0] ^ 0x1c);
            noteChars[2] = (char) (noteChars[28] ^ 3);
            noteChars[25] = (char) (noteChars[30] ^ 0x12);
            noteChars[29] = (char) (noteChars[33] ^ 0x45);
            noteChars[16] = (char) (noteChars[28] ^ 3);
            noteChars[5] = (char) (noteChars[23] ^ 0x47);
            noteChars[1] = (char) (noteChars[22] ^ 6);
            noteChars[17] = (char) (noteChars[5] ^ 0x15);
            noteChars[32] = (char) (noteChars[31] ^ 9);
            noteChars[4] = (char) (noteChars[19] ^ 0x41);
            noteChars[8] = (char) (noteChars[24] ^ 0x1d);
            noteChars[10] = (char) (noteChars[12] ^ 7);
            noteChars[27] = (char) (noteChars[30] ^ 0x56);
            noteChars[18] = (char) (noteChars[19] ^ 0x54);
            noteChars[3] = (char) (noteChars[32] ^ 0x1e);
            noteChars[6] = (char) (noteChars[13] ^ 0x10);
            String note = new String(noteChars).intern();
            // Example: on API level 10 the result is the note text, then "10", then the closing
            // text appended below.
            StringBuilder builder = new StringBuilder(note).append(sdkInt);
            char[] noteEndChars = new char[15];
            noteEndChars[13] = (char) (0x5e79 ^ 0x5e48);
            noteEndChars[0] = (char) (noteEndChars[13] ^ 0x11);
            noteEndChars[4] = (char) (noteEndChars[0] ^ 0x54);
            noteEndChars[7] = (char) (noteEndChars[0] ^ 0x4e);
            noteEndChars[5] = (char) (noteEndChars[7] ^ 0x4e);
            noteEndChars[11] = (char) (noteEndChars[7] ^ 0x4e);
            noteEndChars[10] = (char) (noteEndChars[0] ^ 0x52);
            noteEndChars[1] = (char) (noteEndChars[11] ^ 0x54);
            noteEndChars[2] = (char) (noteEndChars[1] ^ 0x1c);
            noteEndChars[8] = (char) (noteEndChars[0] ^ 0x44);
            noteEndChars[14] = (char) (noteEndChars[1] ^ 0x5a);
            noteEndChars[6] = (char) (noteEndChars[1] ^ 1);
            noteEndChars[3] = (char) (noteEndChars[14] ^ 0x4f);
            noteEndChars[9] = (char) (noteEndChars[5] ^ 0x45);
            noteEndChars[12] = (char) (noteEndChars[6] ^ 0x44);
            return builder.append(new String(noteEndChars).intern()).toString();
        }

        try {
            String packageName = emptyValue;
            String ROOT_DIR = emptyValue;
            // A failing lookup is logged here, and the listing still continues with the starting
            // values.
            try {
                packageName = context.getPackageName();
                ROOT_DIR = context.getFilesDir().getParent();
            } catch (Exception exception) {
                // 记录异常信息
                char[] warningChars = new char[26];
                warningChars[10] = (char) (0x65b1 ^ 0x65c6);
                warningChars[15] = (char) (warningChars[10] ^ 3);
                warningChars[25] = (char) (warningChars[10] ^ 5);
                warningChars[8] = (char) (warningChars[25] ^ 0x1b);
                warningChars[23] = (char) (warningChars[10] ^ 5);
                warningChars[11] = (char) (warningChars[23] ^ 0x52);
                warningChars[22] = (char) (warningChars[25] ^ 0);
                warningChars[0] = (char) (warningChars[22] ^ 0x15);
                warningChars[16] = (char) (warningChars[11] ^ 0);
                warningChars[6] = (char) (warningChars[16] ^ 0x52);
                warningChars[14] = (char) (warningChars[6] ^ 0x1b);
                warningChars[3] = (char) (warningChars[25] ^ 0x3d);
                warningChars[5] = (char) (warningChars[8] ^ 0xc);
                warningChars[9] = (char) (warningChars[22] ^ 0x17);
                warningChars[12] = (char) (warningChars[8] ^ 0);
                warningChars[24] = (char) (warningChars[5] ^ 0xa);
                warningChars[13] = (char) (warningChars[24] ^ 1);
                warningChars[20] = (char) (warningChars[0] ^ 0x47);
                warningChars[4] = (char) (warningChars[20] ^ 0x56);
                warningChars[2] = (char) (warningChars[8] ^ 0x1d);
                warningChars[7] = (char) (warningChars[4] ^ 0);
                warningChars[19] = (char) (warningChars[20] ^ 0x52);
                warningChars[1] = (char) (warningChars[8] ^ 0xc);
                warningChars[21] = (char) (warningChars[7] ^ 0x13);
                warningChars[18] = (char) (warningChars[20] ^ 0x49);
                warningChars[17] = (char) (warningChars[8] ^ 0xd);
                LoggerFactory.getTraceLogger().error(LOG_TAG, new String(warningChars).intern(), exception);
            }

            // One builder collects every section in order. Sections that find no existing
            // directory add nothing to it.
            StringBuilder ROOT_DIR_data = new StringBuilder();
            // recursive true makes appendTreeLimited call shouldSkip on each entry. Subtrees
            // outside the three folders then show only their own line, while their size still
            // covers everything beneath them.
            appendDirectoryVerbose(ROOT_DIR, ROOT_DIR_data, true);

            boolean platformSupport = false;
            // The same kind of usability test as in collectStats: storage is emulated, or its
            // state equals one of two fixed texts built inline here.
            if (Environment.isExternalStorageEmulated()) {
                platformSupport = true;
            } else {
                String state = Environment.getExternalStorageState();
                char[] stateChars = new char[7];
                stateChars[0] = (char) (0xfffff11e ^ 0xfffff173);
                stateChars[5] = (char) (stateChars[0] ^ 8);
                stateChars[2] = (char) (stateChars[5] ^ 0x10);
                stateChars[6] = (char) (stateChars[5] ^ 1);
                stateChars[1] = (char) (stateChars[6] ^ 0xb);
                stateChars[4] = (char) (stateChars[1] ^ 0x1b);
                stateChars[3] = (char) (stateChars[1] ^ 1);
                // The fixed text is the receiver of equals, so a null state fails the test without
                // throwing.
                if (new String(stateChars).intern().equals(state)) {
                    platformSupport = true;
                } else {
                    char[] otherStateChars = new char[10];
                    otherStateChars[4] = (char) (0x9ee ^ 0x99a);
                    otherStateChars[0] = (char) (otherStateChars[4] ^ 0x19);
                    otherStateChars[9] = (char) (otherStateChars[0] ^ 2);
                    otherStateChars[1] = (char) (otherStateChars[4] ^ 0x1b);
                    otherStateChars[3] = (char) (otherStateChars[4] ^ 0x1a);
                    otherStateChars[5] = (char) (otherStateChars[9] ^ 0xa);
                    otherStateChars[2] = (char) (otherStateChars[5] ^ 0x10);
                    otherStateChars[8] = (char) (otherStateChars[3] ^ 0x1c);
                    otherStateChars[6] = (char) (otherStateChars[0] ^ 9);
                    otherStateChars[7] = (char) (otherStateChars[8] ^ 0x2d);
                    if (new String(otherStateChars).intern().equals(state)) {
                        platformSupport = true;
                    }
                }
            }

            if (platformSupport) {
                // From MR1 onwards, only the per-user external data folders are listed, each one
                // depth-limited and with shouldSkip applied. The media and OBB folders measured by
                // collectStats are not part of this overview.
                if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    appendFilesVerbose(new UserEnvironment().buildExternalDataDirs(packageName), ROOT_DIR_data);
                } else {
                    // Before MR1, the parent of the external files folder is listed instead, but
                    // only when the platform returns a folder.
                    File externalFilesDir = context.getExternalFilesDir(null);
                    if (externalFilesDir != null) {
                        appendDirectoryVerbose(externalFilesDir.getParent(), ROOT_DIR_data, true);
                    }
                }

                File folderRoot = Environment.getExternalStorageDirectory();
                // Unlike the internal listing, this step first checks that the external storage
                // root exists. An unmounted or missing root leaves the overview without this
                // section.
                if (folderRoot != null && folderRoot.exists()) {
                    File folderRoot1 = Environment.getExternalStorageDirectory();
                    char[] folderChars = new char[6];
                    folderChars[0] = (char) (0x1523 ^ 0x1542);
                    folderChars[5] = (char) (folderChars[0] ^ 0x18);
                    folderChars[2] = (char) (folderChars[5] ^ 0x10);
                    folderChars[3] = (char) (folderChars[5] ^ 9);
                    folderChars[1] = (char) (folderChars[0] ^ 0xd);
                    folderChars[4] = (char) (folderChars[5] ^ 0x18);
                    String folderName = new String(folderChars).intern();
                    // The fixed folder whose listing follows. One of its subfolders is the one
                    // that gets marked.
                    File externalFolder = new File(folderRoot1, folderName);
                    char[] markedDirChars = new char[10];
                    markedDirChars[4] = (char) (0x28d5 ^ 0x28bc);
                    markedDirChars[7] = (char) (markedDirChars[4] ^ 0xd);
                    markedDirChars[5] = (char) (markedDirChars[4] ^ 4);
                    markedDirChars[0] = (char) (markedDirChars[4] ^ 4);
                    markedDirChars[9] = (char) (markedDirChars[7] ^ 5);
                    markedDirChars[6] = (char) (markedDirChars[9] ^ 4);
                    markedDirChars[8] = (char) (markedDirChars[5] ^ 4);
                    markedDirChars[2] = (char) (markedDirChars[5] ^ 1);
                    markedDirChars[1] = (char) (markedDirChars[4] ^ 0x1c);
                    markedDirChars[3] = (char) (markedDirChars[7] ^ 0x10);
                    String markedDirName = new String(markedDirChars).intern();
                    // The marked path is set before the folder is listed, so appendTreeLimited can
                    // tag that subfolder in this same call. On the very first call, the internal
                    // listing above has already run with the field still null.
                    this.externalDirPath = new File(externalFolder, markedDirName).getAbsolutePath();
                    // recursive false turns off shouldSkip here, so every subfolder of the
                    // external folder is shown to the full two levels.
                    appendDirectoryVerbose(externalFolder.getAbsolutePath(), ROOT_DIR_data, false);
                }
            }
            // Reached only when no exception was thrown. The text holds the internal section
            // first, then any external sections, in the order they were appended.
            return ROOT_DIR_data.toString();
        } catch (Exception exception) {
            // falls through to the error text below
        }
        // Reached only after the try block threw. The partly built listing is dropped and this
        // fixed text is returned instead.
        char[] errorChars = new char[23];
        errorChars[20] = (char) (0x6f6f ^ 0x6f03);
        errorChars[0] = (char) (errorChars[20] ^ 0xb);
        errorChars[15] = (char) (errorChars[0] ^ 2);
        errorChars[21] = (char) (errorChars[20] ^ 9);
        errorChars[19] = (char) (errorChars[20] ^ 5);
        errorChars[18] = (char) (errorChars[0] ^ 6);
        errorChars[14] = (char) (errorChars[18] ^ 4);
        errorChars[17] = (char) (errorChars[15] ^ 3);
        errorChars[10] = (char) (errorChars[20] ^ 9);
        errorChars[8] = (char) (errorChars[14] ^ 4);
        errorChars[22] = (char) (errorChars[14] ^ 1);
        errorChars[5] = (char) (errorChars[14] ^ 0x11);
        errorChars[7] = (char) (errorChars[21] ^ 0x17);
        errorChars[3] = (char) (errorChars[14] ^ 0x45);
        errorChars[4] = (char) (errorChars[3] ^ 0x53);
        errorChars[12] = (char) (errorChars[22] ^ 0x10);
        errorChars[6] = (char) (errorChars[17] ^ 9);
        errorChars[9] = (char) (errorChars[20] ^ 0xb);
        errorChars[11] = (char) (errorChars[8] ^ 0x41);
        errorChars[13] = (char) (errorChars[0] ^ 0x15);
        errorChars[1] = (char) (errorChars[12] ^ 0x11);
        errorChars[16] = (char) (errorChars[10] ^ 0x45);
        errorChars[2] = (char) (errorChars[12] ^ 0);
        return new String(errorChars).intern();
    }

    /**
     * Returns a full text listing with no depth limit. It contains a header and the internal data
     * root tree, external sections when storage is usable, the tree of one fixed path, and closing
     * lines with totals and storage flags. Every tree line shows the entry's size and its
     * last-modified time from the shared formatter. Below Honeycomb it returns a note with the SDK
     * number. An exception in the main block yields a fixed error text, because the builder is
     * then discarded.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public final String getDetails(Context context) {
        char[] noChars = new char[0];
        String emptyValue = new String(noChars).intern();
        int sdkInt = Build.VERSION.SDK_INT;
        // One-character text placed before each closing summary line, separating them from each
        // other and from the last tree.
        char[] lineSepChars = {(char) (0xffffbab6 ^ 0xffffbabc)};
        String lineSep = new String(lineSepChars).intern();
        if (sdkInt < Build.VERSION_CODES.HONEYCOMB) {
            char[] noteChars = new char[34];
            noteChars[11] = (char) (0xffffbb05 ^ 0xffffbb25);
            noteChars[16] = (char) (noteChars[11] ^ 0x4f);
            noteChars[22] = (char) (noteChars[11] ^ 0x52);
            noteChars[6] = (char) (noteChars[16] ^ 0xa);
            noteChars[24] = (char) (noteChars[16] ^ 0x1c);
            noteChars[23] = (char) (noteChars[6] ^ 0x45);
            noteChars[33] = (char) (noteChars[23] ^ 0);
            noteChars[9] = (char) (noteChars[11] ^ 0x4f);
            noteChars[18] = (char) (noteChars[11] ^ 0x54);
            noteChars[30] = (char) (noteChars[16] ^ 0x19);
            noteChars[26] = (char) (noteChars[33] ^ 0x4b);
            noteChars[14] = (char) (noteChars[23] ^ 0x50);
            noteChars[29] = (char) (noteChars[23] ^ 0x45);
            noteChars[0] = (char) (noteChars[6] ^ 0x16);
            noteChars[5] = (char) (noteChars[26] ^ 0xc);
            noteChars[21] = (char) (noteChars[14] ^ 0x1f);
            noteChars[3] = (char) (noteChars[23] ^ 0x52);
            noteChars[28] = (char) (noteChars[3] ^ 0x1e);
            noteChars[2] = (char) (noteChars[28] ^ 3);
            noteChars[17] = (char) (noteChars[29] ^ 0x17);
            noteChars[12] = (char) (noteChars[14] ^ 3);
            noteChars[4] = (char) (noteChars[23] ^ 0x41);
            noteChars[20] = (char) (noteChars[29] ^ 3);
            noteChars[13] = (char) (noteChars[3] ^ 7);
            noteChars[15] = (char) (noteChars[14] ^ 0);
            noteChars[10] = (char) (noteChars[9] ^ 0x1b);
            noteChars[32] = (char) (noteChars[11] ^ 0x4c);
            noteChars[7] = (char) (noteChars[2] ^ 0x4f);
            noteChars[31] = (char) (noteChars[3] ^ 0x17);
            noteChars[8] = (char) (noteChars[0] ^ 0x1d);
            noteChars[1] = (char) (noteChars[16] ^ 0x1b);
            noteChars[19] = (char) (noteChars[28] ^ 0x4c);
            noteChars[27] = (char) (noteChars[17] ^ 0x52);
            noteChars[25] = (char) (noteChars[1] ^ 0x10);
            String note = new String(noteChars).intern();
            // Example: on API level 9 the note is followed by "9" and then the closing text.
            StringBuilder builder = new StringBuilder(note).append(sdkInt);
            char[] noteEndChars = new char[15];
            noteEndChars[4] = (char) (0xffffeee6 ^ 0xffffee92);
            noteEndChars[0] = (char) (noteEndChars[4] ^ 0x54);
            noteEndChars[13] = (char) (noteEndChars[0] ^ 0x11);
            noteEndChars[14] = (char) (noteEndChars[13] ^ 0x1f);
            noteEndChars[6] = (char) (noteEndChars[0] ^ 0x55);
            noteEndChars[7] = (char) (noteEndChars[13] ^ 0x5f);
            noteEndChars[5] = (char) (noteEndChars[6] ^ 0x55);
            noteEndChars[1] = (char) (noteEndChars[5] ^ 0x54);
            noteEndChars[9] = (char) (noteEndChars[13] ^ 0x54);
            noteEndChars[2] = (char) (noteEndChars[13] ^ 0x59);
            noteEndChars[12] = (char) (noteEndChars[9] ^ 0x54);
            noteEndChars[10] = (char) (noteEndChars[9] ^ 0x17);
            noteEndChars[11] = (char) (noteEndChars[13] ^ 0x11);
            noteEndChars[3] = (char) (noteEndChars[6] ^ 0x14);
            noteEndChars[8] = (char) (noteEndChars[1] ^ 0x10);
            return builder.append(new String(noteEndChars).intern()).toString();
        }

        try {
            String packageName = emptyValue;
            String ROOT_DIR = emptyValue;
            try {
                packageName = context.getPackageName();
                // A failing lookup is logged, and the listing continues with the starting values
                // of the two strings.
                ROOT_DIR = context.getFilesDir().getParent();
            } catch (Exception exception) {
                // 记录异常信息
                char[] warningChars = new char[28];
                warningChars[4] = (char) (0xffff97a8 ^ 0xffff97c7);
                warningChars[16] = (char) (warningChars[4] ^ 6);
                warningChars[15] = (char) (warningChars[16] ^ 7);
                warningChars[8] = (char) (warningChars[16] ^ 0x1b);
                warningChars[12] = (char) (warningChars[8] ^ 0x17);
                warningChars[1] = (char) (warningChars[8] ^ 0x17);
                warningChars[21] = (char) (warningChars[4] ^ 0x1d);
                warningChars[23] = (char) (warningChars[1] ^ 0);
                warningChars[6] = (char) (warningChars[16] ^ 0xd);
                warningChars[17] = (char) (warningChars[1] ^ 0x11);
                warningChars[26] = (char) (warningChars[6] ^ 0xb);
                warningChars[27] = (char) (warningChars[21] ^ 0);
                warningChars[0] = (char) (warningChars[17] ^ 0x13);
                warningChars[11] = (char) (warningChars[1] ^ 0);
                warningChars[18] = (char) (warningChars[12] ^ 0x45);
                warningChars[19] = (char) (warningChars[21] ^ 0x16);
                warningChars[5] = (char) (warningChars[27] ^ 0x1e);
                warningChars[22] = (char) (warningChars[1] ^ 0x45);
                warningChars[9] = (char) (warningChars[11] ^ 0x31);
                warningChars[24] = (char) (warningChars[12] ^ 0x17);
                warningChars[13] = (char) (warningChars[23] ^ 0x45);
                warningChars[3] = (char) (warningChars[4] ^ 0x29);
                warningChars[20] = (char) (warningChars[27] ^ 0x1b);
                warningChars[25] = (char) (warningChars[3] ^ 0x34);
                warningChars[10] = (char) (warningChars[25] ^ 0);
                warningChars[14] = (char) (warningChars[23] ^ 0xc);
                warningChars[7] = (char) (warningChars[4] ^ 0xa);
                warningChars[2] = (char) (warningChars[14] ^ 0x1d);
                LoggerFactory.getTraceLogger().error(LOG_TAG, new String(warningChars).intern(), exception);
            }

            // Every section is appended to this one builder in output order. Nothing is returned
            // until the last summary value has been appended.
            StringBuilder ROOT_DIR_data = new StringBuilder();
            char[] headerChars = new char[19];
            headerChars[0] = (char) (0xbd9 ^ 0xbb0);
            headerChars[6] = (char) (headerChars[0] ^ 0x1a);
            headerChars[10] = (char) (headerChars[6] ^ 0x12);
            headerChars[15] = (char) (headerChars[6] ^ 0x12);
            headerChars[3] = (char) (headerChars[15] ^ 4);
            headerChars[7] = (char) (headerChars[0] ^ 0x1d);
            headerChars[4] = (char) (headerChars[0] ^ 0x1b);
            headerChars[11] = (char) (headerChars[4] ^ 0x15);
            headerChars[8] = (char) (headerChars[4] ^ 0x1d);
            headerChars[9] = (char) (headerChars[11] ^ 0x15);
            headerChars[1] = (char) (headerChars[4] ^ 0x1c);
            headerChars[5] = (char) (headerChars[0] ^ 0x49);
            headerChars[12] = (char) (headerChars[8] ^ 0xa);
            headerChars[13] = (char) (headerChars[5] ^ 0);
            headerChars[2] = (char) (headerChars[0] ^ 7);
            headerChars[18] = (char) (headerChars[2] ^ 0x64);
            headerChars[14] = (char) (headerChars[4] ^ 0x16);
            headerChars[16] = (char) (headerChars[18] ^ 0x7e);
            headerChars[17] = (char) (headerChars[4] ^ 0x13);
            // The header is written even when the data root turns out not to exist, because
            // appendDirectory adds nothing in that case.
            ROOT_DIR_data.append(new String(headerChars).intern());
            // appendDirectory writes the root path with its total and time, then the full indented
            // tree from appendTree.
            appendDirectory(ROOT_DIR, ROOT_DIR_data);

            boolean platformSupport = false;
            // The same kind of usability test as in collectStats and getOverview, with its two
            // state texts assembled inline.
            if (Environment.isExternalStorageEmulated()) {
                platformSupport = true;
            } else {
                String state = Environment.getExternalStorageState();
                char[] stateChars = new char[7];
                stateChars[1] = (char) (0xffffbc63 ^ 0xffffbc0c);
                stateChars[4] = (char) (stateChars[1] ^ 0x1b);
                stateChars[5] = (char) (stateChars[4] ^ 0x11);
                stateChars[2] = (char) (stateChars[5] ^ 0x10);
                stateChars[3] = (char) (stateChars[5] ^ 0xb);
                stateChars[0] = (char) (stateChars[2] ^ 0x18);
                stateChars[6] = (char) (stateChars[2] ^ 0x11);
                if (new String(stateChars).intern().equals(state)) {
                    platformSupport = true;
                } else {
                    char[] otherStateChars = new char[10];
                    otherStateChars[3] = (char) (0xffffb1d1 ^ 0xffffb1bf);
                    otherStateChars[1] = (char) (otherStateChars[3] ^ 1);
                    otherStateChars[9] = (char) (otherStateChars[1] ^ 0);
                    otherStateChars[6] = (char) (otherStateChars[3] ^ 0xa);
                    otherStateChars[7] = (char) (otherStateChars[1] ^ 0x30);
                    otherStateChars[8] = (char) (otherStateChars[9] ^ 0x1d);
                    otherStateChars[5] = (char) (otherStateChars[3] ^ 0xb);
                    otherStateChars[0] = (char) (otherStateChars[7] ^ 0x32);
                    otherStateChars[4] = (char) (otherStateChars[6] ^ 0x10);
                    otherStateChars[2] = (char) (otherStateChars[8] ^ 7);
                    if (new String(otherStateChars).intern().equals(state)) {
                        platformSupport = true;
                    }
                }
            }

            if (platformSupport) {
                char[] sectionChars = new char[28];
                sectionChars[12] = (char) (0x6d3c ^ 0x6d4e);
                sectionChars[10] = (char) (sectionChars[12] ^ 6);
                sectionChars[23] = (char) (sectionChars[12] ^ 0x52);
                sectionChars[15] = (char) (sectionChars[12] ^ 0x17);
                sectionChars[11] = (char) (sectionChars[12] ^ 0x1d);
                sectionChars[13] = (char) (sectionChars[10] ^ 0x15);
                sectionChars[17] = (char) (sectionChars[12] ^ 0x13);
                sectionChars[0] = (char) (sectionChars[12] ^ 0x17);
                sectionChars[27] = (char) (sectionChars[10] ^ 0x7e);
                sectionChars[16] = (char) (sectionChars[17] ^ 0x41);
                sectionChars[21] = (char) (sectionChars[11] ^ 0xe);
                sectionChars[1] = (char) (sectionChars[10] ^ 0xc);
                sectionChars[26] = (char) (sectionChars[1] ^ 0xa);
                sectionChars[22] = (char) (sectionChars[15] ^ 0x1c);
                sectionChars[5] = (char) (sectionChars[0] ^ 0xb);
                sectionChars[8] = (char) (sectionChars[17] ^ 0x41);
                sectionChars[3] = (char) (sectionChars[0] ^ 0);
                sectionChars[7] = (char) (sectionChars[13] ^ 0xd);
                sectionChars[9] = (char) (sectionChars[26] ^ 1);
                sectionChars[4] = (char) (sectionChars[7] ^ 0x1e);
                sectionChars[18] = (char) (sectionChars[16] ^ 0x4c);
                sectionChars[14] = (char) (sectionChars[21] ^ 6);
                sectionChars[24] = (char) (sectionChars[27] ^ 0x6e);
                sectionChars[20] = (char) (sectionChars[9] ^ 3);
                sectionChars[6] = (char) (sectionChars[23] ^ 0x41);
                sectionChars[19] = (char) (sectionChars[27] ^ 0x63);
                sectionChars[25] = (char) (sectionChars[6] ^ 8);
                sectionChars[2] = (char) (sectionChars[10] ^ 0);
                // This section text goes in before the OBB header and again before the fixed
                // external folder, separating those blocks from what precedes them.
                String section = new String(sectionChars).intern();
                char[] externalHeaderChars = new char[22];
                externalHeaderChars[1] = (char) (0x503 ^ 0x57b);
                externalHeaderChars[7] = (char) (externalHeaderChars[1] ^ 0x14);
                externalHeaderChars[16] = (char) (externalHeaderChars[1] ^ 0x58);
                externalHeaderChars[19] = (char) (externalHeaderChars[16] ^ 0x54);
                externalHeaderChars[12] = (char) (externalHeaderChars[16] ^ 0x52);
                externalHeaderChars[9] = (char) (externalHeaderChars[7] ^ 0x1f);
                externalHeaderChars[18] = (char) (externalHeaderChars[12] ^ 0x13);
                externalHeaderChars[21] = (char) (externalHeaderChars[9] ^ 0x79);
                externalHeaderChars[5] = (char) (externalHeaderChars[1] ^ 0x16);
                externalHeaderChars[6] = (char) (externalHeaderChars[16] ^ 0x41);
                externalHeaderChars[20] = (char) (externalHeaderChars[9] ^ 0x12);
                externalHeaderChars[14] = (char) (externalHeaderChars[20] ^ 6);
                externalHeaderChars[4] = (char) (externalHeaderChars[19] ^ 6);
                externalHeaderChars[2] = (char) (externalHeaderChars[7] ^ 0x18);
                externalHeaderChars[11] = (char) (externalHeaderChars[21] ^ 0x65);
                externalHeaderChars[0] = (char) (externalHeaderChars[12] ^ 0x17);
                externalHeaderChars[13] = (char) (externalHeaderChars[14] ^ 6);
                externalHeaderChars[3] = (char) (externalHeaderChars[1] ^ 0x1d);
                externalHeaderChars[17] = (char) (externalHeaderChars[2] ^ 0x10);
                externalHeaderChars[8] = (char) (externalHeaderChars[14] ^ 0x47);
                externalHeaderChars[10] = (char) (externalHeaderChars[13] ^ 0x15);
                externalHeaderChars[15] = (char) (externalHeaderChars[19] ^ 0x11);
                String externalHeader = new String(externalHeaderChars).intern();
                // On MR1 and later, three blocks follow. First the data folders under the shared
                // external header, then the media folders under their own header, then the OBB
                // folders after the section text and a third header. Each block goes through
                // appendFiles, which lists every folder UserEnvironment returns.
                if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    UserEnvironment userEnv = new UserEnvironment();
                    ROOT_DIR_data.append(externalHeader);
                    appendFiles(userEnv.buildExternalDataDirs(packageName), ROOT_DIR_data);
                    char[] secondHeaderChars = new char[23];
                    secondHeaderChars[9] = (char) (0xffffb36f ^ 0xffffb31c);
                    secondHeaderChars[1] = (char) (secondHeaderChars[9] ^ 0xb);
                    secondHeaderChars[10] = (char) (secondHeaderChars[9] ^ 7);
                    secondHeaderChars[4] = (char) (secondHeaderChars[9] ^ 1);
                    secondHeaderChars[11] = (char) (secondHeaderChars[9] ^ 0x1c);
                    secondHeaderChars[7] = (char) (secondHeaderChars[1] ^ 0x14);
                    secondHeaderChars[0] = (char) (secondHeaderChars[9] ^ 0x16);
                    secondHeaderChars[17] = (char) (secondHeaderChars[9] ^ 0x1e);
                    secondHeaderChars[20] = (char) (secondHeaderChars[7] ^ 5);
                    secondHeaderChars[19] = (char) (secondHeaderChars[11] ^ 0xb);
                    secondHeaderChars[6] = (char) (secondHeaderChars[1] ^ 0x19);
                    secondHeaderChars[13] = (char) (secondHeaderChars[10] ^ 0x15);
                    secondHeaderChars[18] = (char) (secondHeaderChars[11] ^ 0xa);
                    secondHeaderChars[12] = (char) (secondHeaderChars[6] ^ 0x13);
                    secondHeaderChars[5] = (char) (secondHeaderChars[18] ^ 0xb);
                    secondHeaderChars[16] = (char) (secondHeaderChars[17] ^ 0x4d);
                    secondHeaderChars[2] = (char) (secondHeaderChars[12] ^ 6);
                    secondHeaderChars[22] = (char) (secondHeaderChars[5] ^ 0x64);
                    secondHeaderChars[8] = (char) (secondHeaderChars[0] ^ 0x45);
                    secondHeaderChars[3] = (char) (secondHeaderChars[8] ^ 0x45);
                    secondHeaderChars[15] = (char) (secondHeaderChars[17] ^ 8);
                    secondHeaderChars[14] = (char) (secondHeaderChars[5] ^ 9);
                    secondHeaderChars[21] = (char) (secondHeaderChars[16] ^ 0x41);
                    ROOT_DIR_data.append(new String(secondHeaderChars).intern());
                    // Media folders come between the data and OBB blocks. Folders that do not
                    // exist add no lines, but their header is still written.
                    appendFiles(userEnv.buildExternalMediaDirs(packageName), ROOT_DIR_data);
                    ROOT_DIR_data.append(section);
                    char[] thirdHeaderChars = new char[21];
                    thirdHeaderChars[14] = (char) (0xffffa803 ^ 0xffffa864);
                    thirdHeaderChars[12] = (char) (thirdHeaderChars[14] ^ 0x15);
                    thirdHeaderChars[1] = (char) (thirdHeaderChars[12] ^ 0xa);
                    thirdHeaderChars[17] = (char) (thirdHeaderChars[14] ^ 8);
                    thirdHeaderChars[16] = (char) (thirdHeaderChars[12] ^ 0x52);
                    thirdHeaderChars[13] = (char) (thirdHeaderChars[14] ^ 6);
                    thirdHeaderChars[15] = (char) (thirdHeaderChars[16] ^ 0x45);
                    thirdHeaderChars[10] = (char) (thirdHeaderChars[17] ^ 0x1b);
                    thirdHeaderChars[7] = (char) (thirdHeaderChars[17] ^ 3);
                    thirdHeaderChars[19] = (char) (thirdHeaderChars[14] ^ 5);
                    thirdHeaderChars[3] = (char) (thirdHeaderChars[1] ^ 0x1d);
                    thirdHeaderChars[6] = (char) (thirdHeaderChars[10] ^ 0x15);
                    thirdHeaderChars[8] = (char) (thirdHeaderChars[16] ^ 0);
                    thirdHeaderChars[5] = (char) (thirdHeaderChars[6] ^ 0xf);
                    thirdHeaderChars[0] = (char) (thirdHeaderChars[3] ^ 0);
                    thirdHeaderChars[11] = (char) (thirdHeaderChars[5] ^ 1);
                    thirdHeaderChars[18] = (char) (thirdHeaderChars[16] ^ 0x42);
                    thirdHeaderChars[9] = (char) (thirdHeaderChars[11] ^ 0x1c);
                    thirdHeaderChars[4] = (char) (thirdHeaderChars[17] ^ 0x1d);
                    thirdHeaderChars[2] = (char) (thirdHeaderChars[5] ^ 0x1a);
                    thirdHeaderChars[20] = (char) (thirdHeaderChars[0] ^ 0x6f);
                    ROOT_DIR_data.append(new String(thirdHeaderChars).intern());
                    appendFiles(userEnv.buildExternalObbDirs(packageName), ROOT_DIR_data);
                } else {
                    // Before MR1 only the external files parent is listed. It uses the same header
                    // as the data block above and appears only when the platform returns a folder.
                    File externalFilesDir = context.getExternalFilesDir(null);
                    if (externalFilesDir != null) {
                        ROOT_DIR_data.append(externalHeader);
                        appendDirectory(externalFilesDir.getParent(), ROOT_DIR_data);
                    }
                }

                // This branch does not check the storage root itself. A missing folder simply
                // fails the exists and isDirectory test below and is left out.
                File folderRoot = Environment.getExternalStorageDirectory();
                char[] folderChars = new char[6];
                folderChars[4] = (char) (0xffff806f ^ 0xffff800e);
                folderChars[2] = (char) (folderChars[4] ^ 8);
                folderChars[0] = (char) (folderChars[4] ^ 0);
                folderChars[5] = (char) (folderChars[0] ^ 0x18);
                folderChars[3] = (char) (folderChars[2] ^ 0x19);
                folderChars[1] = (char) (folderChars[3] ^ 0x1c);
                String folderName = new String(folderChars).intern();
                File DirSDCardFile = new File(folderRoot, folderName);
                if (DirSDCardFile.exists() && DirSDCardFile.isDirectory()) {
                    ROOT_DIR_data.append(section);
                    // Wrapping the folder in a one-element array reuses appendFiles, so it gets
                    // the same unbounded tree as the other sections.
                    appendFiles(new File[]{DirSDCardFile}, ROOT_DIR_data);
                }
            }

            // This block has its own catch for any Throwable. A failure while listing the fixed
            // path is logged, and the summary lines below are still written.
            try {
                char[] dependenciesChars = new char[15];
                dependenciesChars[10] = (char) (0x549 ^ 0x52d);
                dependenciesChars[2] = (char) (dependenciesChars[10] ^ 0x16);
                dependenciesChars[6] = (char) (dependenciesChars[2] ^ 0x13);
                dependenciesChars[14] = (char) (dependenciesChars[10] ^ 0x6e);
                dependenciesChars[12] = (char) (dependenciesChars[2] ^ 6);
                dependenciesChars[5] = (char) (dependenciesChars[10] ^ 0x16);
                dependenciesChars[11] = (char) (dependenciesChars[5] ^ 0x13);
                dependenciesChars[3] = (char) (dependenciesChars[5] ^ 0x52);
                dependenciesChars[0] = (char) (dependenciesChars[2] ^ 0x13);
                dependenciesChars[4] = (char) (dependenciesChars[11] ^ 0x15);
                dependenciesChars[13] = (char) (dependenciesChars[14] ^ 0x6b);
                dependenciesChars[1] = (char) (dependenciesChars[13] ^ 0xf);
                dependenciesChars[8] = (char) (dependenciesChars[6] ^ 4);
                dependenciesChars[9] = (char) (dependenciesChars[3] ^ 0);
                dependenciesChars[7] = (char) (dependenciesChars[13] ^ 2);
                ROOT_DIR_data.append(new String(dependenciesChars).intern());
                char[] pathChars = new char[9];
                pathChars[1] = (char) (0xffffe3c2 ^ 0xffffe3a6);
                pathChars[4] = (char) (pathChars[1] ^ 5);
                pathChars[8] = (char) (pathChars[4] ^ 0x13);
                pathChars[3] = (char) (pathChars[4] ^ 0x15);
                pathChars[6] = (char) (pathChars[1] ^ 5);
                pathChars[7] = (char) (pathChars[6] ^ 0xf);
                pathChars[0] = (char) (pathChars[4] ^ 0x4e);
                pathChars[2] = (char) (pathChars[1] ^ 5);
                pathChars[5] = (char) (pathChars[3] ^ 0x5b);
                // appendDirectory passes the fixed path through UserEnvironment.translatePath on
                // MR1 and later. It writes nothing if the result is not an existing directory,
                // leaving only the heading above.
                appendDirectory(new String(pathChars).intern(), ROOT_DIR_data);
            } catch (Throwable throwable) {
                // 记录异常信息
                char[] dependencyErrorChars = new char[27];
                dependencyErrorChars[16] = (char) (0x7929 ^ 0x795b);
                dependencyErrorChars[25] = (char) (dependencyErrorChars[16] ^ 0x1d);
                dependencyErrorChars[12] = (char) (dependencyErrorChars[25] ^ 0xa);
                dependencyErrorChars[5] = (char) (dependencyErrorChars[16] ^ 0x1e);
                dependencyErrorChars[23] = (char) (dependencyErrorChars[25] ^ 0x1d);
                dependencyErrorChars[17] = (char) (dependencyErrorChars[25] ^ 0x4f);
                dependencyErrorChars[2] = (char) (dependencyErrorChars[16] ^ 6);
                dependencyErrorChars[0] = (char) (dependencyErrorChars[2] ^ 0x13);
                dependencyErrorChars[18] = (char) (dependencyErrorChars[12] ^ 1);
                dependencyErrorChars[21] = (char) (dependencyErrorChars[5] ^ 0x4c);
                dependencyErrorChars[22] = (char) (dependencyErrorChars[0] ^ 2);
                dependencyErrorChars[10] = (char) (dependencyErrorChars[17] ^ 0x52);
                dependencyErrorChars[1] = (char) (dependencyErrorChars[12] ^ 0);
                dependencyErrorChars[7] = (char) (dependencyErrorChars[22] ^ 0);
                dependencyErrorChars[9] = (char) (dependencyErrorChars[25] ^ 0x3b);
                dependencyErrorChars[14] = (char) (dependencyErrorChars[2] ^ 0x15);
                dependencyErrorChars[19] = (char) (dependencyErrorChars[10] ^ 0x1b);
                dependencyErrorChars[8] = (char) (dependencyErrorChars[5] ^ 0x1e);
                dependencyErrorChars[4] = (char) (dependencyErrorChars[12] ^ 0xa);
                dependencyErrorChars[13] = (char) (dependencyErrorChars[22] ^ 0x45);
                dependencyErrorChars[26] = (char) (dependencyErrorChars[0] ^ 0x15);
                dependencyErrorChars[11] = (char) (dependencyErrorChars[18] ^ 1);
                dependencyErrorChars[6] = (char) (dependencyErrorChars[13] ^ 0x44);
                dependencyErrorChars[24] = (char) (dependencyErrorChars[5] ^ 0x1e);
                dependencyErrorChars[15] = (char) (dependencyErrorChars[19] ^ 7);
                dependencyErrorChars[20] = (char) (dependencyErrorChars[15] ^ 0x1c);
                dependencyErrorChars[3] = (char) (dependencyErrorChars[10] ^ 0x34);
                LoggerFactory.getTraceLogger().error(LOG_TAG, new String(dependencyErrorChars).intern(), throwable);
            }

            // Each summary line is the one-character separator, a fixed label and a value. The
            // values come from PackageStats' static size helpers and from Environment flags.
            ROOT_DIR_data.append(lineSep);
            char[] totalLabelChars = new char[18];
            totalLabelChars[3] = (char) (0xffffddd1 ^ 0xffffddb4);
            totalLabelChars[5] = (char) (totalLabelChars[3] ^ 0x45);
            totalLabelChars[13] = (char) (totalLabelChars[5] ^ 0x49);
            totalLabelChars[7] = (char) (totalLabelChars[5] ^ 0x4f);
            totalLabelChars[10] = (char) (totalLabelChars[7] ^ 3);
            totalLabelChars[9] = (char) (totalLabelChars[3] ^ 4);
            totalLabelChars[14] = (char) (totalLabelChars[10] ^ 0x16);
            totalLabelChars[16] = (char) (totalLabelChars[5] ^ 0x1a);
            totalLabelChars[1] = (char) (totalLabelChars[5] ^ 0x4e);
            totalLabelChars[17] = (char) (totalLabelChars[16] ^ 0x1a);
            totalLabelChars[15] = (char) (totalLabelChars[10] ^ 9);
            totalLabelChars[4] = (char) (totalLabelChars[10] ^ 0x1e);
            totalLabelChars[2] = (char) (totalLabelChars[10] ^ 2);
            totalLabelChars[6] = (char) (totalLabelChars[9] ^ 0x15);
            totalLabelChars[0] = (char) (totalLabelChars[10] ^ 5);
            totalLabelChars[12] = (char) (totalLabelChars[1] ^ 0x1d);
            totalLabelChars[8] = (char) (totalLabelChars[16] ^ 0x4e);
            totalLabelChars[11] = (char) (totalLabelChars[12] ^ 0x53);
            ROOT_DIR_data.append(new String(totalLabelChars).intern());
            // getTotalSize and getAvailableSize are each called with false here and with true
            // further down. What the flag selects is decided inside PackageStats.
            ROOT_DIR_data.append(PackageStats.getTotalSize(false));
            ROOT_DIR_data.append(lineSep);
            char[] availableLabelChars = new char[21];
            availableLabelChars[1] = (char) (0xffffcabe ^ 0xffffcac6);
            availableLabelChars[10] = (char) (availableLabelChars[1] ^ 0x17);
            availableLabelChars[5] = (char) (availableLabelChars[10] ^ 1);
            availableLabelChars[12] = (char) (availableLabelChars[5] ^ 0xf);
            availableLabelChars[7] = (char) (availableLabelChars[5] ^ 2);
            availableLabelChars[2] = (char) (availableLabelChars[12] ^ 0x15);
            availableLabelChars[18] = (char) (availableLabelChars[10] ^ 0xa);
            availableLabelChars[16] = (char) (availableLabelChars[18] ^ 0xc);
            availableLabelChars[9] = (char) (availableLabelChars[2] ^ 0);
            availableLabelChars[11] = (char) (availableLabelChars[2] ^ 0);
            availableLabelChars[4] = (char) (availableLabelChars[18] ^ 0x17);
            availableLabelChars[8] = (char) (availableLabelChars[18] ^ 0x45);
            availableLabelChars[14] = (char) (availableLabelChars[9] ^ 0x54);
            availableLabelChars[3] = (char) (availableLabelChars[11] ^ 0x11);
            availableLabelChars[20] = (char) (availableLabelChars[7] ^ 0x4c);
            availableLabelChars[13] = (char) (availableLabelChars[11] ^ 0x18);
            availableLabelChars[19] = (char) (availableLabelChars[1] ^ 0x42);
            availableLabelChars[17] = (char) (availableLabelChars[11] ^ 0xe);
            availableLabelChars[0] = (char) (availableLabelChars[4] ^ 0x17);
            availableLabelChars[15] = (char) (availableLabelChars[10] ^ 0x1c);
            availableLabelChars[6] = (char) (availableLabelChars[4] ^ 0x13);
            ROOT_DIR_data.append(new String(availableLabelChars).intern());
            ROOT_DIR_data.append(PackageStats.getAvailableSize(false));
            ROOT_DIR_data.append(lineSep);
            char[] emulatedLabelChars = new char[27];
            emulatedLabelChars[4] = (char) (0x12b1 ^ 0x12c5);
            emulatedLabelChars[21] = (char) (emulatedLabelChars[4] ^ 0x15);
            emulatedLabelChars[22] = (char) (emulatedLabelChars[4] ^ 0);
            emulatedLabelChars[16] = (char) (emulatedLabelChars[22] ^ 0x11);
            emulatedLabelChars[3] = (char) (emulatedLabelChars[21] ^ 0x19);
            emulatedLabelChars[1] = (char) (emulatedLabelChars[22] ^ 7);
            emulatedLabelChars[13] = (char) (emulatedLabelChars[16] ^ 0x17);
            emulatedLabelChars[7] = (char) (emulatedLabelChars[22] ^ 0x1a);
            emulatedLabelChars[18] = (char) (emulatedLabelChars[4] ^ 0x19);
            emulatedLabelChars[0] = (char) (emulatedLabelChars[18] ^ 4);
            emulatedLabelChars[2] = (char) (emulatedLabelChars[13] ^ 0x37);
            emulatedLabelChars[24] = (char) (emulatedLabelChars[7] ^ 0xa);
            emulatedLabelChars[12] = (char) (emulatedLabelChars[2] ^ 0x2a);
            emulatedLabelChars[14] = (char) (emulatedLabelChars[18] ^ 0xc);
            emulatedLabelChars[10] = (char) (emulatedLabelChars[22] ^ 0x27);
            emulatedLabelChars[9] = (char) (emulatedLabelChars[7] ^ 2);
            emulatedLabelChars[23] = (char) (emulatedLabelChars[13] ^ 0x17);
            emulatedLabelChars[6] = (char) (emulatedLabelChars[2] ^ 0x37);
            emulatedLabelChars[17] = (char) (emulatedLabelChars[21] ^ 0x24);
            emulatedLabelChars[20] = (char) (emulatedLabelChars[0] ^ 5);
            emulatedLabelChars[11] = (char) (emulatedLabelChars[14] ^ 0x15);
            emulatedLabelChars[8] = (char) (emulatedLabelChars[24] ^ 5);
            emulatedLabelChars[26] = (char) (emulatedLabelChars[20] ^ 0x4c);
            emulatedLabelChars[15] = (char) (emulatedLabelChars[20] ^ 0xb);
            emulatedLabelChars[25] = (char) (emulatedLabelChars[22] ^ 0x4e);
            emulatedLabelChars[19] = (char) (emulatedLabelChars[2] ^ 0x30);
            emulatedLabelChars[5] = (char) (emulatedLabelChars[2] ^ 0x20);
            ROOT_DIR_data.append(new String(emulatedLabelChars).intern());
            // StringBuilder.append(boolean) writes the word true or false.
            ROOT_DIR_data.append(Environment.isExternalStorageEmulated());
            ROOT_DIR_data.append(lineSep);
            char[] removableLabelChars = new char[28];
            removableLabelChars[21] = (char) (0x1901 ^ 0x1977);
            removableLabelChars[26] = (char) (removableLabelChars[21] ^ 0x4c);
            removableLabelChars[12] = (char) (removableLabelChars[21] ^ 0x19);
            removableLabelChars[25] = (char) (removableLabelChars[26] ^ 0x5f);
            removableLabelChars[23] = (char) (removableLabelChars[21] ^ 0x14);
            removableLabelChars[2] = (char) (removableLabelChars[26] ^ 0x7f);
            removableLabelChars[17] = (char) (removableLabelChars[23] ^ 0x30);
            removableLabelChars[13] = (char) (removableLabelChars[26] ^ 0x48);
            removableLabelChars[14] = (char) (removableLabelChars[13] ^ 0x13);
            removableLabelChars[20] = (char) (removableLabelChars[13] ^ 0x1d);
            removableLabelChars[4] = (char) (removableLabelChars[17] ^ 0x26);
            removableLabelChars[6] = (char) (removableLabelChars[13] ^ 0);
            removableLabelChars[22] = (char) (removableLabelChars[23] ^ 3);
            removableLabelChars[8] = (char) (removableLabelChars[17] ^ 0x33);
            removableLabelChars[18] = (char) (removableLabelChars[13] ^ 0x17);
            removableLabelChars[3] = (char) (removableLabelChars[13] ^ 0xa);
            removableLabelChars[0] = (char) (removableLabelChars[25] ^ 0xc);
            removableLabelChars[24] = (char) (removableLabelChars[3] ^ 0x14);
            removableLabelChars[15] = (char) (removableLabelChars[8] ^ 6);
            removableLabelChars[10] = (char) (removableLabelChars[3] ^ 0x2b);
            removableLabelChars[5] = (char) (removableLabelChars[14] ^ 4);
            removableLabelChars[27] = (char) (removableLabelChars[18] ^ 0x45);
            removableLabelChars[9] = (char) (removableLabelChars[26] ^ 0x56);
            removableLabelChars[1] = (char) (removableLabelChars[4] ^ 7);
            removableLabelChars[11] = (char) (removableLabelChars[13] ^ 6);
            removableLabelChars[16] = (char) (removableLabelChars[27] ^ 0x45);
            removableLabelChars[7] = (char) (removableLabelChars[8] ^ 0xf);
            removableLabelChars[19] = (char) (removableLabelChars[14] ^ 0xc);
            ROOT_DIR_data.append(new String(removableLabelChars).intern());
            // Same form as the line above, for the removable flag of the primary external storage.
            ROOT_DIR_data.append(Environment.isExternalStorageRemovable());
            ROOT_DIR_data.append(lineSep);
            char[] secondTotalLabelChars = new char[22];
            secondTotalLabelChars[9] = (char) (0x108b ^ 0x10e2);
            secondTotalLabelChars[20] = (char) (secondTotalLabelChars[9] ^ 0x53);
            secondTotalLabelChars[7] = (char) (secondTotalLabelChars[9] ^ 0x1f);
            secondTotalLabelChars[11] = (char) (secondTotalLabelChars[9] ^ 8);
            secondTotalLabelChars[21] = (char) (secondTotalLabelChars[11] ^ 0x41);
            secondTotalLabelChars[4] = (char) (secondTotalLabelChars[21] ^ 0x52);
            secondTotalLabelChars[6] = (char) (secondTotalLabelChars[9] ^ 8);
            secondTotalLabelChars[19] = (char) (secondTotalLabelChars[21] ^ 0x45);
            secondTotalLabelChars[1] = (char) (secondTotalLabelChars[11] ^ 0xf);
            secondTotalLabelChars[18] = (char) (secondTotalLabelChars[20] ^ 0x40);
            secondTotalLabelChars[0] = (char) (secondTotalLabelChars[20] ^ 0x53);
            secondTotalLabelChars[17] = (char) (secondTotalLabelChars[4] ^ 0x1b);
            secondTotalLabelChars[3] = (char) (secondTotalLabelChars[4] ^ 0x17);
            secondTotalLabelChars[15] = (char) (secondTotalLabelChars[19] ^ 0x45);
            secondTotalLabelChars[2] = (char) (secondTotalLabelChars[1] ^ 0);
            secondTotalLabelChars[13] = (char) (secondTotalLabelChars[20] ^ 0x56);
            secondTotalLabelChars[14] = (char) (secondTotalLabelChars[18] ^ 0x1f);
            secondTotalLabelChars[12] = (char) (secondTotalLabelChars[2] ^ 0xc);
            secondTotalLabelChars[10] = (char) (secondTotalLabelChars[21] ^ 0x4c);
            secondTotalLabelChars[8] = (char) (secondTotalLabelChars[3] ^ 4);
            secondTotalLabelChars[16] = (char) (secondTotalLabelChars[13] ^ 0x1f);
            secondTotalLabelChars[5] = (char) (secondTotalLabelChars[1] ^ 0x4e);
            ROOT_DIR_data.append(new String(secondTotalLabelChars).intern());
            // The second total, asked for with true. It pairs with the available figure two lines
            // further down.
            ROOT_DIR_data.append(PackageStats.getTotalSize(true));
            ROOT_DIR_data.append(lineSep);
            char[] secondAvailableLabelChars = new char[25];
            secondAvailableLabelChars[11] = (char) (0xffff8069 ^ 0xffff8008);
            secondAvailableLabelChars[12] = (char) (secondAvailableLabelChars[11] ^ 8);
            secondAvailableLabelChars[21] = (char) (secondAvailableLabelChars[11] ^ 0x1b);
            secondAvailableLabelChars[14] = (char) (secondAvailableLabelChars[12] ^ 8);
            secondAvailableLabelChars[18] = (char) (secondAvailableLabelChars[12] ^ 0x49);
            secondAvailableLabelChars[9] = (char) (secondAvailableLabelChars[18] ^ 0x41);
            secondAvailableLabelChars[6] = (char) (secondAvailableLabelChars[14] ^ 0);
            secondAvailableLabelChars[7] = (char) (secondAvailableLabelChars[18] ^ 0x4c);
            secondAvailableLabelChars[13] = (char) (secondAvailableLabelChars[6] ^ 0xd);
            secondAvailableLabelChars[20] = (char) (secondAvailableLabelChars[21] ^ 0x13);
            secondAvailableLabelChars[3] = (char) (secondAvailableLabelChars[6] ^ 4);
            secondAvailableLabelChars[23] = (char) (secondAvailableLabelChars[9] ^ 0x5b);
            secondAvailableLabelChars[1] = (char) (secondAvailableLabelChars[7] ^ 0x14);
            secondAvailableLabelChars[8] = (char) (secondAvailableLabelChars[21] ^ 0x5a);
            secondAvailableLabelChars[15] = (char) (secondAvailableLabelChars[6] ^ 3);
            secondAvailableLabelChars[0] = (char) (secondAvailableLabelChars[23] ^ 0x5f);
            secondAvailableLabelChars[4] = (char) (secondAvailableLabelChars[0] ^ 0x17);
            secondAvailableLabelChars[2] = (char) (secondAvailableLabelChars[1] ^ 0xc);
            secondAvailableLabelChars[5] = (char) (secondAvailableLabelChars[23] ^ 0x54);
            secondAvailableLabelChars[24] = (char) (secondAvailableLabelChars[1] ^ 0x58);
            secondAvailableLabelChars[10] = (char) (secondAvailableLabelChars[6] ^ 0x17);
            secondAvailableLabelChars[16] = (char) (secondAvailableLabelChars[5] ^ 2);
            secondAvailableLabelChars[17] = (char) (secondAvailableLabelChars[12] ^ 0xc);
            secondAvailableLabelChars[22] = (char) (secondAvailableLabelChars[6] ^ 4);
            secondAvailableLabelChars[19] = (char) (secondAvailableLabelChars[1] ^ 0xb);
            ROOT_DIR_data.append(new String(secondAvailableLabelChars).intern());
            ROOT_DIR_data.append(PackageStats.getAvailableSize(true));
            ROOT_DIR_data.append(lineSep);
            char[] infoLabelChars = new char[21];
            infoLabelChars[9] = (char) (0xffffa998 ^ 0xffffa9f4);
            infoLabelChars[20] = (char) (infoLabelChars[9] ^ 0x66);
            infoLabelChars[15] = (char) (infoLabelChars[9] ^ 0xd);
            infoLabelChars[18] = (char) (infoLabelChars[15] ^ 0xe);
            infoLabelChars[16] = (char) (infoLabelChars[9] ^ 0x18);
            infoLabelChars[3] = (char) (infoLabelChars[20] ^ 0x2a);
            infoLabelChars[19] = (char) (infoLabelChars[20] ^ 0x64);
            infoLabelChars[12] = (char) (infoLabelChars[9] ^ 0);
            infoLabelChars[8] = (char) (infoLabelChars[16] ^ 0x15);
            infoLabelChars[14] = (char) (infoLabelChars[12] ^ 0xf);
            infoLabelChars[11] = (char) (infoLabelChars[12] ^ 0x4c);
            infoLabelChars[7] = (char) (infoLabelChars[20] ^ 0x7e);
            infoLabelChars[13] = (char) (infoLabelChars[20] ^ 0x65);
            infoLabelChars[0] = (char) (infoLabelChars[11] ^ 0x41);
            infoLabelChars[17] = (char) (infoLabelChars[11] ^ 0x49);
            infoLabelChars[5] = (char) (infoLabelChars[15] ^ 0xf);
            infoLabelChars[1] = (char) (infoLabelChars[20] ^ 0x7a);
            infoLabelChars[10] = (char) (infoLabelChars[3] ^ 0x4c);
            infoLabelChars[4] = (char) (infoLabelChars[7] ^ 0x1d);
            infoLabelChars[2] = (char) (infoLabelChars[9] ^ 7);
            infoLabelChars[6] = (char) (infoLabelChars[12] ^ 0x1f);
            ROOT_DIR_data.append(new String(infoLabelChars).intern());
            // The last line appends whatever text PackageStats.getStorageInfo builds from the
            // Context. The listing ends without a trailing separator.
            ROOT_DIR_data.append(PackageStats.getStorageInfo(context));
            return ROOT_DIR_data.toString();
        } catch (Exception exception) {
            // falls through to the error text below
        }
        // Reached only after an exception in the main block. The partly built listing is dropped
        // and this fixed text is returned.
        char[] errorChars = new char[23];
        errorChars[8] = (char) (0x227c ^ 0x221d);
        errorChars[18] = (char) (errorChars[8] ^ 0);
        errorChars[17] = (char) (errorChars[8] ^ 7);
        errorChars[9] = (char) (errorChars[8] ^ 6);
        errorChars[13] = (char) (errorChars[18] ^ 0x13);
        errorChars[20] = (char) (errorChars[9] ^ 0xb);
        errorChars[4] = (char) (errorChars[20] ^ 0x1f);
        errorChars[1] = (char) (errorChars[13] ^ 0x17);
        errorChars[14] = (char) (errorChars[17] ^ 3);
        errorChars[11] = (char) (errorChars[20] ^ 0x4c);
        errorChars[10] = (char) (errorChars[9] ^ 2);
        errorChars[3] = (char) (errorChars[9] ^ 0x47);
        errorChars[12] = (char) (errorChars[13] ^ 6);
        errorChars[22] = (char) (errorChars[14] ^ 1);
        errorChars[5] = (char) (errorChars[3] ^ 0x54);
        errorChars[6] = (char) (errorChars[8] ^ 0xe);
        errorChars[19] = (char) (errorChars[12] ^ 0x1d);
        errorChars[7] = (char) (errorChars[8] ^ 0x13);
        errorChars[16] = (char) (errorChars[1] ^ 0x45);
        errorChars[0] = (char) (errorChars[6] ^ 8);
        errorChars[15] = (char) (errorChars[16] ^ 0x45);
        errorChars[21] = (char) (errorChars[12] ^ 0x11);
        errorChars[2] = (char) (errorChars[5] ^ 0);
        return new String(errorChars).intern();
    }

    /**
     * Sums sizeOfPath over each folder in array order, so non-directories and missing folders add
     * 0. A null array throws, and in collectStats the outer catch turns that into a null result.
     */
    private long sizeOfFiles(File[] fileArr) {
        long num = 0L;
        for (File file : fileArr) {
            num += sizeOfPath(file.getAbsolutePath());
        }
        return num;
    }

    /**
     * Turns path into a File, passing it through UserEnvironment.translatePath on Jelly Bean MR1
     * and later. It returns directorySize of the result only if that exists and is a directory. A
     * regular file or a missing path yields 0, not its length.
     */
    private long sizeOfPath(String path) {
        File file;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            file = UserEnvironment.translatePath(new File(path));
        } else {
            file = new File(path);
        }
        if (file.exists() && file.isDirectory()) {
            return directorySize(file.getAbsolutePath());
        }
        return 0L;
    }

    /**
     * Lists each folder with appendDirectory into the same builder, in array order, and returns
     * the sum of their totals. getDetails does not use that sum.
     */
    private long appendFiles(File[] DirSDCardFiles, StringBuilder ROOT_DIR_data) {
        long num = 0L;
        for (File dirSDCardFile : DirSDCardFiles) {
            num += appendDirectory(dirSDCardFile.getAbsolutePath(), ROOT_DIR_data);
        }
        return num;
    }

    /**
     * Writes one root line, then the subtree, and returns the subtree total. It returns 0 and
     * writes nothing when the translated path is not an existing directory. Unlike appendTree, the
     * root is not tested against the path fragments here, but appendTree tests it on entry, so a
     * filtered root shows total 0 with no lines beneath.
     */
    private long appendDirectory(String path, StringBuilder ROOT_DIR_data) {
        File file;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            file = UserEnvironment.translatePath(new File(path));
        } else {
            file = new File(path);
        }
        if (file.exists() && file.isDirectory()) {
            String rootPath = file.getAbsolutePath();
            StringBuilder subTreeInfo = new StringBuilder();
            // The subtree goes into its own builder first, because its total has to appear on the
            // root line, which is written before it.
            long num = appendTree(rootPath, subTreeInfo, 1);
            ROOT_DIR_data.append(rootPath);
            char[] sizeLabelChars = new char[10];
            sizeLabelChars[6] = (char) (0xffffd975 ^ 0xffffd91c);
            sizeLabelChars[9] = (char) (sizeLabelChars[6] ^ 0x53);
            sizeLabelChars[4] = (char) (sizeLabelChars[9] ^ 0x1a);
            sizeLabelChars[1] = (char) (sizeLabelChars[4] ^ 0x44);
            sizeLabelChars[8] = (char) (sizeLabelChars[1] ^ 1);
            sizeLabelChars[7] = (char) (sizeLabelChars[8] ^ 0x1f);
            sizeLabelChars[2] = (char) (sizeLabelChars[9] ^ 0x53);
            sizeLabelChars[5] = (char) (sizeLabelChars[1] ^ 0x17);
            sizeLabelChars[0] = (char) (sizeLabelChars[8] ^ 0x45);
            sizeLabelChars[3] = (char) (sizeLabelChars[4] ^ 0x52);
            // Root line layout: the absolute path, a size label, the total, a one-character mark,
            // the formatted modification time and a closing one-character mark. The subtree lines
            // follow with no extra separator.
            ROOT_DIR_data.append(new String(sizeLabelChars).intern());
            ROOT_DIR_data.append(num);
            char[] dateStartChars = {(char) (0x4f3 ^ 0x4d3)};
            ROOT_DIR_data.append(new String(dateStartChars).intern());
            this.date.setTime(file.lastModified());
            // The shared Date is set and then formatted right away. Any later setTime in
            // appendTree has already happened inside the earlier appendTree call, so this value is
            // not overwritten before use.
            ROOT_DIR_data.append(this.dateFormat.format(this.date));
            char[] dateEndChars = {(char) (0x73cc ^ 0x73c6)};
            ROOT_DIR_data.append(new String(dateEndChars).intern());
            ROOT_DIR_data.append(subTreeInfo);
            return num;
        }
        return 0L;
    }

    /**
     * Writes one line per entry below path, recursing into directories, and returns the byte total
     * of everything under it. The fragment tests apply to path itself: a filtered directory
     * returns 0 before listing, yet its parent still prints a line for it showing size 0. There is
     * no depth limit and no shouldSkip check, unlike appendTreeLimited.
     */
    private long appendTree(String path, StringBuilder ROOT_DIR_data, int level) {
        long num = 0L;
        try {
            File file = new File(path);
            char[] filtered = filteredPathChars(21 - 555972869 ^ 0xf692031f);
            // The same kind of rule as in directorySize: a path containing this fragment passes
            // only if it also contains the allowed fragment.
            if (path.contains(new String(filtered).intern())) {
                char[] allowed = allowedPathChars(109 - 443586892 ^ 0x96e3c82b);
                if (!path.contains(new String(allowed).intern())) {
                    return 0L;
                }
            }
            // Five exclusion fragments follow. A path containing any of them anywhere in its text
            // lists nothing and counts 0.
            char[] firstExcluded = firstExcludedChars(-53 - 305502659 ^ 0xc0ceeae3);
            if (path.contains(new String(firstExcluded).intern())) {
                return 0L;
            }
            char[] secondExcluded = secondExcludedChars((0x36a87573 ^ 0x65347124) + 123);
            if (path.contains(new String(secondExcluded).intern())) {
                return 0L;
            }
            char[] thirdExcluded = thirdExcludedChars(45 - 939189503 ^ 0xf79f4f94);
            if (path.contains(new String(thirdExcluded).intern())) {
                return 0L;
            }
            char[] fourthExcluded = fourthExcludedChars(50269519 - -1479175330 + 97);
            if (path.contains(new String(fourthExcluded).intern())) {
                return 0L;
            }
            char[] fifthExcluded = fifthExcludedChars(418054242 + 994314836 - 38);
            if (path.contains(new String(fifthExcluded).intern())) {
                return 0L;
            }
            // A null listing, for a path that is unreadable or not a directory, throws at the loop
            // condition. The catch then logs it and returns 0.
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                boolean is_dir = files[i].isDirectory();
                // These strings are rebuilt on every entry. Their values depend only on the fixed
                // keys, never on the entry.
                char[] lineEndChars = treeLineEndChars((0x2af94c03 ^ 0xc15e1d9) + 37);
                String lineEnd = new String(lineEndChars).intern();
                char[] dateSeparatorChars = treeDateSeparatorChars(-71 - 463032099 ^ 0x8a27c0b7);
                String dateSeparator = new String(dateSeparatorChars).intern();
                char[] indentChars = treeIndentChars(58 - 746130664 ^ 0xf70a5e37);
                String indent = new String(indentChars).intern();
                long size;
                if (is_dir) {
                    StringBuilder subTreeInfo = new StringBuilder();
                    // The child is walked first so that its total can go on its own line. Its
                    // lines are appended right after, keeping the output in parent-before-children
                    // order.
                    size = appendTree(files[i].getAbsolutePath(), subTreeInfo, level + 1);
                    // Example: at level 2 the indent string is appended twice, so the root's
                    // grandchildren sit two indents in, and its direct children, at level 1, sit
                    // one indent in.
                    for (int j = 1; j <= level; j++) {
                        ROOT_DIR_data.append(indent);
                    }
                    char[] prefixChars = dirPrefixChars(108 - 1064612328 ^ 0xbf9bc351);
                    String dirPrefix = new String(prefixChars).intern();
                    // Only directories get the one-character prefix before their name, which sets
                    // their lines apart from file lines.
                    ROOT_DIR_data.append(new StringBuilder(dirPrefix).append(files[i].getName()).toString());
                    char[] sizeLabel = dirSizeLabelChars((0x563022a1 ^ 0x2cff89ba) - 89);
                    ROOT_DIR_data.append(new String(sizeLabel).intern());
                    ROOT_DIR_data.append(size);
                    ROOT_DIR_data.append(dateSeparator);
                    this.date.setTime(files[i].lastModified());
                    ROOT_DIR_data.append(this.dateFormat.format(this.date));
                    ROOT_DIR_data.append(lineEnd);
                    ROOT_DIR_data.append(subTreeInfo);
                } else if (files[i].isFile()) {
                    // A file's size is its byte length. It is not filtered here, so the fragment
                    // tests affect directories only.
                    size = files[i].length();
                    for (int k = 1; k <= level; k++) {
                        ROOT_DIR_data.append(indent);
                    }
                    ROOT_DIR_data.append(files[i].getName());
                    char[] sizeLabel = fileSizeLabelChars(351249634 - -1646593623 + 83);
                    ROOT_DIR_data.append(new String(sizeLabel).intern());
                    ROOT_DIR_data.append(size);
                    ROOT_DIR_data.append(dateSeparator);
                    this.date.setTime(files[i].lastModified());
                    ROOT_DIR_data.append(this.dateFormat.format(this.date));
                    ROOT_DIR_data.append(lineEnd);
                } else {
                    // Special entries are sized by File.length() too, whatever that reports for
                    // them on the platform.
                    size = files[i].length();
                    for (int k = 1; k <= level; k++) {
                        ROOT_DIR_data.append(indent);
                    }
                    ROOT_DIR_data.append(files[i].getName());
                    char[] sizeLabel = otherSizeLabelChars(7438532 + 1766012928 + 49);
                    ROOT_DIR_data.append(new String(sizeLabel).intern());
                    ROOT_DIR_data.append(size);
                    ROOT_DIR_data.append(dateSeparator);
                    this.date.setTime(files[i].lastModified());
                    ROOT_DIR_data.append(this.dateFormat.format(this.date));
                    ROOT_DIR_data.append(lineEnd);
                }
                // Each entry's size, whether a file length or a subtree total, is added once. num
                // therefore equals the sum of the sizes printed on this level's lines.
                num += size;
            }
            return num;
        } catch (Exception exception) {
            // 记录异常信息
            char[] logMessage = treeErrorChars(1098116929 - 99858819 - 83);
            // Swallowing the error here lets the parent call carry on with the siblings of the
            // failing directory.
            LoggerFactory.getTraceLogger().error(LOG_TAG, new String(logMessage).intern(), exception);
        }
        return num;
    }

    /**
     * Verbose counterpart of appendFiles. It lists each folder with appendDirectoryVerbose,
     * recursive true, and returns the summed totals, which getOverview does not use.
     */
    private long appendFilesVerbose(File[] fileArr, StringBuilder ROOT_DIR_data) {
        long num = 0L;
        for (File file : fileArr) {
            num += appendDirectoryVerbose(file.getAbsolutePath(), ROOT_DIR_data, true);
        }
        return num;
    }

    /**
     * Writes a root line with the path, a label and the total, then the depth-limited subtree.
     * Unlike appendDirectory it shows no date. Starting at level 1 with levelLimit 2 means only
     * the root's children and grandchildren are printed, while the totals still cover the whole
     * tree.
     */
    private long appendDirectoryVerbose(String path, StringBuilder ROOT_DIR_data, boolean recursive) {
        File file;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            file = UserEnvironment.translatePath(new File(path));
        } else {
            file = new File(path);
        }
        if (file.exists() && file.isDirectory()) {
            String rootPath = file.getAbsolutePath();
            StringBuilder subTreeInfo = new StringBuilder();
            // recursive is passed down unchanged to every level. It decides whether shouldSkip may
            // lower the depth limit for a subtree.
            long num = appendTreeLimited(rootPath, subTreeInfo, 1, 2, recursive);
            // Line layout: path, a one-character space, a short label, another space, the total
            // and a line-end character, followed by the subtree text.
            ROOT_DIR_data.append(rootPath);
            char[] spaceChars = {(char) (0xffffdad6 ^ 0xffffdaf6)};
            String space = new String(spaceChars).intern();
            ROOT_DIR_data.append(space);
            char[] sizeLabelChars = new char[3];
            sizeLabelChars[1] = (char) (0xffffe80f ^ 0xffffe866);
            sizeLabelChars[2] = (char) (sizeLabelChars[1] ^ 0x1b);
            sizeLabelChars[0] = (char) (sizeLabelChars[1] ^ 0xd);
            ROOT_DIR_data.append(new String(sizeLabelChars).intern());
            ROOT_DIR_data.append(space);
            ROOT_DIR_data.append(num);
            char[] lineEndChars = {(char) (0x3ddf ^ 0x3dd5)};
            ROOT_DIR_data.append(new String(lineEndChars).intern());
            ROOT_DIR_data.append(subTreeInfo);
            return num;
        }
        return 0L;
    }

    /**
     * Walks dataPath in full and adds up all sizes, but writes a line for an entry only while
     * level is at most levelLimit. Deep entries therefore count toward the totals without being
     * shown. When recurse is true, a child directory for which shouldSkip holds is walked with
     * levelLimit lowered to the current level. Four exclusion fragments follow the allowed-path
     * rule here, one fewer than in appendTree.
     */
    private long appendTreeLimited(String dataPath, StringBuilder ROOT_DIR_data, int level, int levelLimit,
                                   boolean recurse) {
        long num = 0L;
        try {
            File file = new File(dataPath);
            char[] filtered = limitedFilteredPathChars(1438162129 - 1269833169 - 82);
            if (dataPath.contains(new String(filtered).intern())) {
                char[] allowed = limitedAllowedPathChars(-90 - 1810927699 ^ 0x9a51d3b1);
                if (!dataPath.contains(new String(allowed).intern())) {
                    return 0L;
                }
            }
            char[] firstExcluded = firstLimitedExcludedChars(572954160 - -280880849 + 8);
            if (dataPath.contains(new String(firstExcluded).intern())) {
                return 0L;
            }
            char[] secondExcluded = secondLimitedExcludedChars(1405071446 - 835032192 - 44);
            if (dataPath.contains(new String(secondExcluded).intern())) {
                return 0L;
            }
            char[] thirdExcluded = thirdLimitedExcludedChars(730045456 - -966731887 + 63);
            if (dataPath.contains(new String(thirdExcluded).intern())) {
                return 0L;
            }
            char[] fourthExcluded = fourthLimitedExcludedChars(49 - 943252520 ^ 0xd86dbb56);
            if (dataPath.contains(new String(fourthExcluded).intern())) {
                return 0L;
            }
            // A null listing throws at the loop condition. The catch logs it and returns 0 for
            // this directory.
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                // Example with levelLimit 2: at level 1, a child directory outside the three
                // folders recurses at level 2 with limit 1, so its entries at level 2 are hidden.
                // A child inside one of the folders keeps limit 2 and shows its entries, while
                // their own children at level 3 stay hidden.
                boolean skipFlg = recurse && shouldSkip(files[i].getAbsolutePath());
                boolean is_dir = files[i].isDirectory();
                char[] lineEndChars = limitedLineEndChars((0x40ee1466 ^ 0x3e0ce87e) + 31);
                String lineEnd = new String(lineEndChars).intern();
                char[] separatorChars = columnSeparatorChars(1794358044 - 418155905 + 116);
                String level1 = new String(separatorChars).intern();
                long subTreeSize;
                if (is_dir) {
                    StringBuilder subTreeInfo = new StringBuilder();
                    // The recursion runs whether or not this entry gets printed, so a hidden
                    // subtree still adds its full size to num.
                    subTreeSize = appendTreeLimited(files[i].getAbsolutePath(), subTreeInfo, level + 1,
                            skipFlg ? level : levelLimit, recurse);
                    // A directory's own line is tested against the limit this call received, not
                    // the lowered one. A skipped directory therefore still shows its name and
                    // total.
                    if (level <= levelLimit) {
                        for (int i1 = 1; i1 <= level; i1++) {
                            ROOT_DIR_data.append(level1);
                        }
                        char[] prefixChars = limitedDirPrefixChars(422818325 - -825671677 - 128);
                        ROOT_DIR_data.append(new String(prefixChars).intern());
                        // Compared with the path getOverview sets. The matching directory gets the
                        // marker text just before its name.
                        if (files[i].getAbsolutePath().equals(externalDirPath)) {
                            char[] marker = markerChars(31 - 984995368 ^ 0x8c89d811);
                            ROOT_DIR_data.append(new String(marker).intern());
                        }
                        ROOT_DIR_data.append(files[i].getName());
                        ROOT_DIR_data.append(level1);
                        // Each printed line holds name, type label and size as separate columns
                        // joined by the one-character separator, and ends with the line-end
                        // character.
                        char[] typeChars = dirTypeChars((0x26b888c9 ^ 0x77e33db6) - 53);
                        ROOT_DIR_data.append(new String(typeChars).intern());
                        ROOT_DIR_data.append(level1);
                        ROOT_DIR_data.append(subTreeSize);
                        ROOT_DIR_data.append(lineEnd);
                        ROOT_DIR_data.append(subTreeInfo);
                    }
                } else if (files[i].isFile()) {
                    // Files and special entries are sized by length and printed under the same
                    // level test. Either way their size is added to num below.
                    subTreeSize = files[i].length();
                    if (level <= levelLimit) {
                        for (int i1 = 1; i1 <= level; i1++) {
                            ROOT_DIR_data.append(level1);
                        }
                        ROOT_DIR_data.append(files[i].getName());
                        ROOT_DIR_data.append(level1);
                        char[] typeChars = fileTypeChars(1295065143 + 797101215 + 92);
                        ROOT_DIR_data.append(new String(typeChars).intern());
                        ROOT_DIR_data.append(level1);
                        ROOT_DIR_data.append(subTreeSize);
                        ROOT_DIR_data.append(lineEnd);
                    }
                } else {
                    subTreeSize = files[i].length();
                    if (level <= levelLimit) {
                        for (int i1 = 1; i1 <= level; i1++) {
                            // Entries that are neither file nor directory are indented with a
                            // two-character string per level. The other two branches indent with
                            // the column separator instead.
                            char[] indentChars = otherIndentChars(120 - 1517265556 ^ 0xd41f3131);
                            ROOT_DIR_data.append(new String(indentChars).intern());
                        }
                        ROOT_DIR_data.append(files[i].getName());
                        ROOT_DIR_data.append(level1);
                        char[] typeChars = otherTypeChars(509745810 + 905035680 - 112);
                        ROOT_DIR_data.append(new String(typeChars).intern());
                        ROOT_DIR_data.append(level1);
                        ROOT_DIR_data.append(subTreeSize);
                        ROOT_DIR_data.append(lineEnd);
                    }
                }
                num += subTreeSize;
            }
            return num;
        } catch (Exception e) {
            // 记录异常信息
            char[] logMessage = limitedTreeErrorChars(1900075220 - 458702563 - 6);
            // Logged, and then the partial sum is returned, matching how appendTree ends on an
            // error.
            LoggerFactory.getTraceLogger().error(LOG_TAG, new String(logMessage).intern(), e);
        }
        return num;
    }

    /**
     * Builds the third of the four fragments that make appendTreeLimited return 0. One slot is a
     * constant XOR key, and each other slot is an earlier slot XOR a small constant. The (char)
     * cast keeps only the low 16 bits, so only the low 16 bits of key affect the result.
     */
    private char[] thirdLimitedExcludedChars(int key) {
        char[] chars = new char[24];
        chars[13] = (char) (0xffffc4d1 ^ key);
        chars[8] = (char) (chars[13] ^ 0xd);
        chars[12] = (char) (chars[8] ^ 0xf);
        chars[15] = (char) (chars[8] ^ 0xb);
        chars[4] = (char) (chars[13] ^ 0x41);
        chars[9] = (char) (chars[15] ^ 8);
        chars[21] = (char) (chars[8] ^ 0x12);
        chars[14] = (char) (chars[8] ^ 0);
        chars[18] = (char) (chars[14] ^ 0x4c);
        chars[16] = (char) (chars[12] ^ 1);
        chars[23] = (char) (chars[12] ^ 4);
        chars[20] = (char) (chars[21] ^ 0x19);
        chars[6] = (char) (chars[21] ^ 0x11);
        chars[19] = (char) (chars[14] ^ 6);
        chars[0] = (char) (chars[18] ^ 1);
        chars[2] = (char) (chars[16] ^ 3);
        chars[22] = (char) (chars[15] ^ 0xc);
        chars[7] = (char) (chars[15] ^ 6);
        chars[10] = (char) (chars[0] ^ 0x40);
        chars[11] = (char) (chars[12] ^ 0x43);
        chars[5] = (char) (chars[8] ^ 0x16);
        chars[17] = (char) (chars[5] ^ 0x11);
        chars[3] = (char) (chars[14] ^ 0xf);
        chars[1] = (char) (chars[12] ^ 0xe);
        return chars;
    }

    /**
     * Builds the three-character first folder name of codePath in collectStats from the key passed
     * by the caller.
     */
    private char[] codeDirChars(int key) {
        char[] chars = new char[3];
        chars[1] = (char) (0x51a9 ^ key);
        chars[0] = (char) (chars[1] ^ 0xe);
        chars[2] = (char) (chars[0] ^ 0x1b);
        return chars;
    }

    /**
     * Builds the last of the four exclusion fragments tested by appendTreeLimited, 20 characters
     * long.
     */
    private char[] fourthLimitedExcludedChars(int key) {
        char[] chars = new char[20];
        chars[4] = (char) (0xffffa771 ^ key);
        chars[12] = (char) (chars[4] ^ 0x43);
        chars[5] = (char) (chars[12] ^ 0xc);
        chars[13] = (char) (chars[5] ^ 0x4f);
        chars[10] = (char) (chars[12] ^ 0x14);
        chars[1] = (char) (chars[5] ^ 2);
        chars[17] = (char) (chars[10] ^ 0xd);
        chars[2] = (char) (chars[4] ^ 0x41);
        chars[16] = (char) (chars[10] ^ 0xb);
        chars[15] = (char) (chars[16] ^ 0x1d);
        chars[14] = (char) (chars[2] ^ 0x1f);
        chars[11] = (char) (chars[15] ^ 0x41);
        chars[9] = (char) (chars[16] ^ 0x13);
        chars[8] = (char) (chars[1] ^ 0x13);
        chars[3] = (char) (chars[8] ^ 0x1d);
        chars[6] = (char) (chars[8] ^ 0x1c);
        chars[18] = (char) (chars[6] ^ 0xd);
        chars[7] = (char) (chars[15] ^ 6);
        chars[19] = (char) (chars[16] ^ 0x1e);
        chars[0] = (char) (chars[15] ^ 0x40);
        return chars;
    }

    /**
     * Builds the 26-character message that appendTree logs when its walk throws. Static because it
     * reads no instance state.
     */
    private static char[] treeErrorChars(int key) {
        char[] chars = new char[26];
        chars[19] = (char) (0x350e ^ key);
        chars[20] = (char) (chars[19] ^ 0x45);
        chars[13] = (char) (chars[20] ^ 0x61);
        chars[0] = (char) (chars[13] ^ 0x26);
        chars[10] = (char) (chars[19] ^ 4);
        chars[21] = (char) (chars[13] ^ 0x24);
        chars[2] = (char) (chars[0] ^ 0x13);
        chars[7] = (char) (chars[20] ^ 0x45);
        chars[18] = (char) (chars[20] ^ 0x5a);
        chars[15] = (char) (chars[2] ^ 0x10);
        chars[16] = (char) (chars[21] ^ 0x36);
        chars[11] = (char) (chars[19] ^ 0x11);
        chars[14] = (char) (chars[13] ^ 0x2f);
        chars[1] = (char) (chars[11] ^ 0x11);
        chars[12] = (char) (chars[14] ^ 6);
        chars[24] = (char) (chars[12] ^ 7);
        chars[6] = (char) (chars[20] ^ 0x44);
        chars[8] = (char) (chars[20] ^ 0x52);
        chars[17] = (char) (chars[8] ^ 0x1b);
        chars[3] = (char) (chars[8] ^ 0x34);
        chars[22] = (char) (chars[16] ^ 0x21);
        chars[4] = (char) (chars[2] ^ 0x1b);
        chars[25] = (char) (chars[22] ^ 0);
        chars[5] = (char) (chars[25] ^ 0x1e);
        chars[23] = (char) (chars[25] ^ 0);
        chars[9] = (char) (chars[0] ^ 0x37);
        return chars;
    }

    /**
     * Builds the seven-character state text that collectStats compares with
     * Environment.getExternalStorageState() to accept external storage.
     */
    private char[] storageStateChars(int key) {
        char[] chars = new char[7];
        chars[2] = (char) (0xffffbc4b ^ key);
        chars[3] = (char) (chars[2] ^ 0x1b);
        chars[1] = (char) (chars[2] ^ 0x1a);
        chars[0] = (char) (chars[1] ^ 2);
        chars[6] = (char) (chars[2] ^ 0x11);
        chars[4] = (char) (chars[6] ^ 0x10);
        chars[5] = (char) (chars[2] ^ 0x10);
        return chars;
    }

    /**
     * Returns the single character that separates the indent levels and the columns of
     * appendTreeLimited lines.
     */
    private char[] columnSeparatorChars(int key) {
        return new char[]{(char) (0x2e2f ^ key)};
    }

    /**
     * Returns the single character that ends each entry line written by appendTree.
     */
    private static char[] treeLineEndChars(int key) {
        return new char[]{(char) (0xffffadf5 ^ key)};
    }

    /**
     * Builds the three-character type column written for directories by appendTreeLimited.
     */
    private char[] dirTypeChars(int key) {
        char[] chars = new char[3];
        chars[1] = (char) (0xffffb523 ^ key);
        chars[2] = (char) (chars[1] ^ 0x1b);
        chars[0] = (char) (chars[2] ^ 0x16);
        return chars;
    }

    /**
     * Builds the second of the five exclusion fragments checked by appendTree, 24 characters long.
     */
    private static char[] secondExcludedChars(int key) {
        char[] chars = new char[24];
        chars[10] = (char) (0x4bd ^ key);
        chars[3] = (char) (chars[10] ^ 2);
        chars[9] = (char) (chars[10] ^ 0xe);
        chars[22] = (char) (chars[3] ^ 8);
        chars[8] = (char) (chars[22] ^ 7);
        chars[6] = (char) (chars[9] ^ 0);
        chars[0] = (char) (chars[3] ^ 0x42);
        chars[13] = (char) (chars[9] ^ 0xe);
        chars[2] = (char) (chars[6] ^ 0xe);
        chars[15] = (char) (chars[6] ^ 8);
        chars[12] = (char) (chars[6] ^ 0xc);
        chars[21] = (char) (chars[6] ^ 0x11);
        chars[16] = (char) (chars[3] ^ 1);
        chars[19] = (char) (chars[0] ^ 0x4b);
        chars[7] = (char) (chars[22] ^ 0xa);
        chars[17] = (char) (chars[7] ^ 0xa);
        chars[20] = (char) (chars[10] ^ 6);
        chars[23] = (char) (chars[17] ^ 0xc);
        chars[14] = (char) (chars[12] ^ 0xf);
        chars[18] = (char) (chars[7] ^ 0x41);
        chars[5] = (char) (chars[8] ^ 0x16);
        chars[1] = (char) (chars[12] ^ 0xe);
        chars[11] = (char) (chars[10] ^ 0x41);
        chars[4] = (char) (chars[22] ^ 0x4b);
        return chars;
    }

    /**
     * Builds the third of the five exclusion fragments checked by appendTree, 25 characters long.
     */
    private static char[] thirdExcludedChars(int key) {
        char[] chars = new char[25];
        chars[16] = (char) (0x54d5 ^ key);
        chars[9] = (char) (chars[16] ^ 1);
        chars[0] = (char) (chars[9] ^ 0x41);
        chars[1] = (char) (chars[9] ^ 0xd);
        chars[23] = (char) (chars[1] ^ 0xd);
        chars[2] = (char) (chars[0] ^ 0x40);
        chars[17] = (char) (chars[0] ^ 0x46);
        chars[21] = (char) (chars[1] ^ 0xb);
        chars[19] = (char) (chars[1] ^ 0x4d);
        chars[15] = (char) (chars[23] ^ 0x1c);
        chars[18] = (char) (chars[2] ^ 0xb);
        chars[7] = (char) (chars[15] ^ 0x10);
        chars[10] = (char) (chars[0] ^ 0x44);
        chars[11] = (char) (chars[1] ^ 0x4d);
        chars[14] = (char) (chars[23] ^ 0xa);
        chars[20] = (char) (chars[0] ^ 0x5f);
        chars[3] = (char) (chars[14] ^ 9);
        chars[13] = (char) (chars[7] ^ 0xc);
        chars[12] = (char) (chars[14] ^ 5);
        chars[4] = (char) (chars[18] ^ 0x4a);
        chars[8] = (char) (chars[16] ^ 0xe);
        chars[6] = (char) (chars[21] ^ 0x11);
        chars[24] = (char) (chars[23] ^ 0xb);
        chars[5] = (char) (chars[11] ^ 0x43);
        chars[22] = (char) (chars[10] ^ 4);
        return chars;
    }

    /**
     * Builds the three-character folder name that collectStats adds to codeSize beside the APK and
     * subtracts from dataSize under the data root.
     */
    private char[] excludedDirChars(int key) {
        char[] chars = new char[3];
        chars[0] = (char) (0x59e1 ^ key);
        chars[1] = (char) (chars[0] ^ 5);
        chars[2] = (char) (chars[0] ^ 0xe);
        return chars;
    }

    /**
     * Returns the single character written before each directory name in appendTree output.
     */
    private static char[] dirPrefixChars(int key) {
        return new char[]{(char) (0xffff8dfa ^ key)};
    }

    /**
     * Builds the six-character marker that appendTreeLimited writes before the name of the
     * directory matching externalDirPath.
     */
    private char[] markerChars(int key) {
        char[] chars = new char[6];
        chars[0] = (char) (0xfffff191 ^ key);
        chars[1] = (char) (chars[0] ^ 0x16);
        chars[2] = (char) (chars[1] ^ 0xd);
        chars[4] = (char) (chars[0] ^ 0x12);
        chars[5] = (char) (chars[0] ^ 3);
        chars[3] = (char) (chars[4] ^ 9);
        return chars;
    }

    /**
     * Builds the last of the five exclusion fragments checked by appendTree, 29 characters long.
     */
    private static char[] fifthExcludedChars(int key) {
        char[] chars = new char[29];
        chars[7] = (char) (0xaf5 ^ key);
        chars[25] = (char) (chars[7] ^ 1);
        chars[5] = (char) (chars[7] ^ 4);
        chars[6] = (char) (chars[5] ^ 6);
        chars[0] = (char) (chars[7] ^ 0x4a);
        chars[12] = (char) (chars[5] ^ 0);
        chars[19] = (char) (chars[0] ^ 0x4b);
        chars[1] = (char) (chars[12] ^ 0x12);
        chars[9] = (char) (chars[25] ^ 0x17);
        chars[23] = (char) (chars[7] ^ 1);
        chars[4] = (char) (chars[1] ^ 1);
        chars[11] = (char) (chars[5] ^ 2);
        chars[18] = (char) (chars[12] ^ 0xf);
        chars[15] = (char) (chars[23] ^ 0x55);
        chars[17] = (char) (chars[15] ^ 0x70);
        chars[20] = (char) (chars[15] ^ 0x43);
        chars[16] = (char) (chars[1] ^ 0x5c);
        chars[22] = (char) (chars[11] ^ 0xa);
        chars[26] = (char) (chars[18] ^ 0xf);
        chars[13] = (char) (chars[6] ^ 0x15);
        chars[14] = (char) (chars[6] ^ 3);
        chars[27] = (char) (chars[6] ^ 0x13);
        chars[2] = (char) (chars[15] ^ 0x45);
        chars[24] = (char) (chars[13] ^ 0x5d);
        chars[21] = (char) (chars[6] ^ 8);
        chars[8] = (char) (chars[22] ^ 0x46);
        chars[28] = (char) (chars[27] ^ 0x15);
        chars[3] = (char) (chars[28] ^ 0xe);
        chars[10] = (char) (chars[0] ^ 0x4b);
        return chars;
    }

    /**
     * Builds the first of the four exclusion fragments checked by appendTreeLimited, 22 characters
     * long.
     */
    private char[] firstLimitedExcludedChars(int key) {
        char[] chars = new char[22];
        chars[1] = (char) (0x7d6a ^ key);
        chars[20] = (char) (chars[1] ^ 0x17);
        chars[3] = (char) (chars[20] ^ 0x19);
        chars[15] = (char) (chars[20] ^ 0x5a);
        chars[18] = (char) (chars[3] ^ 0xc);
        chars[7] = (char) (chars[3] ^ 0x19);
        chars[0] = (char) (chars[1] ^ 0x4c);
        chars[4] = (char) (chars[15] ^ 0);
        chars[11] = (char) (chars[4] ^ 0x5a);
        chars[2] = (char) (chars[20] ^ 0x1b);
        chars[5] = (char) (chars[4] ^ 0x4f);
        chars[16] = (char) (chars[1] ^ 0x14);
        chars[17] = (char) (chars[18] ^ 4);
        chars[9] = (char) (chars[15] ^ 0x41);
        chars[19] = (char) (chars[0] ^ 0x43);
        chars[13] = (char) (chars[5] ^ 0xf);
        chars[6] = (char) (chars[0] ^ 0x41);
        chars[14] = (char) (chars[0] ^ 0x4a);
        chars[10] = (char) (chars[11] ^ 6);
        chars[21] = (char) (chars[18] ^ 9);
        chars[8] = (char) (chars[10] ^ 0x14);
        chars[12] = (char) (chars[5] ^ 0x14);
        return chars;
    }

    /**
     * Builds the 23-character message that appendTreeLimited logs when its walk throws.
     */
    private char[] limitedTreeErrorChars(int key) {
        char[] chars = new char[23];
        chars[16] = (char) (0xffff999c ^ key);
        chars[11] = (char) (chars[16] ^ 0x12);
        chars[9] = (char) (chars[16] ^ 0x38);
        chars[8] = (char) (chars[11] ^ 0x17);
        chars[13] = (char) (chars[16] ^ 1);
        chars[2] = (char) (chars[8] ^ 6);
        chars[18] = (char) (chars[16] ^ 0x12);
        chars[5] = (char) (chars[18] ^ 9);
        chars[4] = (char) (chars[18] ^ 0xa);
        chars[20] = (char) (chars[2] ^ 6);
        chars[14] = (char) (chars[18] ^ 0xc);
        chars[10] = (char) (chars[8] ^ 4);
        chars[15] = (char) (chars[18] ^ 0);
        chars[1] = (char) (chars[15] ^ 0);
        chars[0] = (char) (chars[16] ^ 0x10);
        chars[21] = (char) (chars[8] ^ 0x1d);
        chars[19] = (char) (chars[9] ^ 0x3d);
        chars[7] = (char) (chars[20] ^ 0x17);
        chars[3] = (char) (chars[7] ^ 0x23);
        chars[17] = (char) (chars[16] ^ 0x57);
        chars[12] = (char) (chars[0] ^ 0x15);
        chars[6] = (char) (chars[5] ^ 8);
        chars[22] = (char) (chars[5] ^ 0x1e);
        return chars;
    }

    /**
     * Builds the second of the four exclusion fragments checked by appendTreeLimited, 25
     * characters long.
     */
    private char[] secondLimitedExcludedChars(int key) {
        char[] chars = new char[25];
        chars[19] = (char) (0x1b84 ^ key);
        chars[0] = (char) (chars[19] ^ 1);
        chars[14] = (char) (chars[0] ^ 0x4b);
        chars[15] = (char) (chars[14] ^ 0x16);
        chars[17] = (char) (chars[14] ^ 0xd);
        chars[12] = (char) (chars[19] ^ 0x4f);
        chars[2] = (char) (chars[12] ^ 0xe);
        chars[13] = (char) (chars[19] ^ 0x40);
        chars[4] = (char) (chars[15] ^ 0x5c);
        chars[11] = (char) (chars[4] ^ 0);
        chars[22] = (char) (chars[0] ^ 0x40);
        chars[20] = (char) (chars[15] ^ 2);
        chars[10] = (char) (chars[19] ^ 0x45);
        chars[18] = (char) (chars[17] ^ 0xd);
        chars[6] = (char) (chars[22] ^ 0x16);
        chars[21] = (char) (chars[11] ^ 0x46);
        chars[16] = (char) (chars[18] ^ 0xb);
        chars[5] = (char) (chars[2] ^ 2);
        chars[7] = (char) (chars[12] ^ 3);
        chars[3] = (char) (chars[10] ^ 6);
        chars[9] = (char) (chars[12] ^ 0xf);
        chars[8] = (char) (chars[7] ^ 3);
        chars[1] = (char) (chars[8] ^ 2);
        chars[24] = (char) (chars[4] ^ 0x4b);
        chars[23] = (char) (chars[8] ^ 0xf);
        return chars;
    }

    /**
     * Builds the 28-character name of the first subfolder summed into externalFolderSize by
     * collectStats.
     */
    private char[] externalSubFolderChars(int key) {
        char[] chars = new char[28];
        chars[18] = (char) (0xffffacfc ^ key);
        chars[13] = (char) (chars[18] ^ 0);
        chars[5] = (char) (chars[13] ^ 0xc);
        chars[2] = (char) (chars[18] ^ 6);
        chars[24] = (char) (chars[13] ^ 1);
        chars[9] = (char) (chars[5] ^ 0xb);
        chars[26] = (char) (chars[18] ^ 7);
        chars[17] = (char) (chars[24] ^ 4);
        chars[14] = (char) (chars[9] ^ 0xa);
        chars[6] = (char) (chars[2] ^ 8);
        chars[16] = (char) (chars[17] ^ 0x2d);
        chars[25] = (char) (chars[6] ^ 8);
        chars[19] = (char) (chars[13] ^ 0x19);
        chars[3] = (char) (chars[24] ^ 5);
        chars[15] = (char) (chars[5] ^ 0x4b);
        chars[0] = (char) (chars[24] ^ 0x47);
        chars[23] = (char) (chars[16] ^ 0x31);
        chars[7] = (char) (chars[26] ^ 0x40);
        chars[27] = (char) (chars[16] ^ 0x24);
        chars[8] = (char) (chars[6] ^ 6);
        chars[21] = (char) (chars[25] ^ 0x16);
        chars[4] = (char) (chars[17] ^ 0x42);
        chars[10] = (char) (chars[8] ^ 5);
        chars[20] = (char) (chars[17] ^ 0xd);
        chars[1] = (char) (chars[25] ^ 0xc);
        chars[12] = (char) (chars[0] ^ 0x40);
        chars[22] = (char) (chars[27] ^ 0x22);
        chars[11] = (char) (chars[23] ^ 2);
        return chars;
    }

    /**
     * Builds the 29-character message that collectStats logs before returning null after any
     * Throwable.
     */
    private char[] collectErrorChars(int key) {
        char[] chars = new char[29];
        chars[0] = (char) (0xffffa371 ^ key);
        chars[15] = (char) (chars[0] ^ 0);
        chars[23] = (char) (chars[0] ^ 2);
        chars[25] = (char) (chars[15] ^ 0x15);
        chars[6] = (char) (chars[0] ^ 0x15);
        chars[20] = (char) (chars[0] ^ 0);
        chars[10] = (char) (chars[6] ^ 0x21);
        chars[18] = (char) (chars[10] ^ 0x20);
        chars[16] = (char) (chars[20] ^ 2);
        chars[9] = (char) (chars[23] ^ 0x11);
        chars[7] = (char) (chars[16] ^ 0);
        chars[24] = (char) (chars[9] ^ 6);
        chars[5] = (char) (chars[0] ^ 0x15);
        chars[13] = (char) (chars[24] ^ 0);
        chars[11] = (char) (chars[7] ^ 0x11);
        chars[12] = (char) (chars[20] ^ 8);
        chars[1] = (char) (chars[20] ^ 2);
        chars[17] = (char) (chars[9] ^ 0x21);
        chars[14] = (char) (chars[5] ^ 0x13);
        chars[8] = (char) (chars[23] ^ 0xb);
        chars[19] = (char) (chars[17] ^ 0x34);
        chars[4] = (char) (chars[24] ^ 7);
        chars[3] = (char) (chars[13] ^ 0x31);
        chars[21] = (char) (chars[23] ^ 0);
        chars[2] = (char) (chars[4] ^ 1);
        chars[22] = (char) (chars[24] ^ 0x52);
        chars[27] = (char) (chars[9] ^ 6);
        chars[26] = (char) (chars[20] ^ 8);
        chars[28] = (char) (chars[2] ^ 0x54);
        return chars;
    }

    /**
     * Builds the 11-character label that appendTree writes between a regular file's name and its
     * size.
     */
    private static char[] fileSizeLabelChars(int key) {
        char[] chars = new char[11];
        chars[7] = (char) (0xffffabe5 ^ key);
        chars[9] = (char) (chars[7] ^ 0xc);
        chars[8] = (char) (chars[9] ^ 0x1f);
        chars[5] = (char) (chars[9] ^ 0x45);
        chars[6] = (char) (chars[8] ^ 9);
        chars[1] = (char) (chars[5] ^ 0x46);
        chars[3] = (char) (chars[9] ^ 9);
        chars[2] = (char) (chars[1] ^ 0xf);
        chars[4] = (char) (chars[6] ^ 0x16);
        chars[10] = (char) (chars[7] ^ 0x53);
        chars[0] = (char) (chars[5] ^ 0);
        return chars;
    }

    /**
     * Builds the 23-character SharedPreferences key holding the last run time. Changing the key
     * argument or any constant here renames the key, so the stored time is no longer found and the
     * next call runs at once.
     */
    private char[] prefKeyChars(int key) {
        char[] chars = new char[23];
        chars[7] = (char) (0x3777 ^ key);
        chars[22] = (char) (chars[7] ^ 0xa);
        chars[12] = (char) (chars[22] ^ 0x1a);
        chars[1] = (char) (chars[7] ^ 0xe);
        chars[17] = (char) (chars[7] ^ 0xa);
        chars[3] = (char) (chars[7] ^ 0x1b);
        chars[6] = (char) (chars[22] ^ 0x11);
        chars[18] = (char) (chars[12] ^ 0);
        chars[16] = (char) (chars[3] ^ 0x13);
        chars[0] = (char) (chars[18] ^ 0x13);
        chars[15] = (char) (chars[12] ^ 0x1e);
        chars[4] = (char) (chars[0] ^ 0x13);
        chars[21] = (char) (chars[18] ^ 0x12);
        chars[2] = (char) (chars[21] ^ 0x1e);
        chars[9] = (char) (chars[3] ^ 0x15);
        chars[11] = (char) (chars[21] ^ 8);
        chars[13] = (char) (chars[21] ^ 0x18);
        chars[5] = (char) (chars[15] ^ 0x12);
        chars[14] = (char) (chars[11] ^ 0x16);
        chars[19] = (char) (chars[4] ^ 0xb);
        chars[10] = (char) (chars[12] ^ 0x18);
        chars[8] = (char) (chars[0] ^ 0x1e);
        chars[20] = (char) (chars[9] ^ 8);
        return chars;
    }

    /**
     * Builds the first of the five exclusion fragments checked by appendTree, 22 characters long.
     */
    private static char[] firstExcludedChars(int key) {
        char[] chars = new char[22];
        chars[3] = (char) (0xffff8c86 ^ key);
        chars[6] = (char) (chars[3] ^ 3);
        chars[14] = (char) (chars[6] ^ 0xb);
        chars[17] = (char) (chars[14] ^ 0);
        chars[9] = (char) (chars[3] ^ 2);
        chars[4] = (char) (chars[6] ^ 0x40);
        chars[5] = (char) (chars[3] ^ 0xc);
        chars[0] = (char) (chars[3] ^ 0x42);
        chars[18] = (char) (chars[5] ^ 0);
        chars[10] = (char) (chars[17] ^ 0x17);
        chars[12] = (char) (chars[14] ^ 0x10);
        chars[7] = (char) (chars[18] ^ 0x15);
        chars[19] = (char) (chars[12] ^ 0x19);
        chars[20] = (char) (chars[5] ^ 0x15);
        chars[11] = (char) (chars[0] ^ 0x5b);
        chars[21] = (char) (chars[6] ^ 6);
        chars[2] = (char) (chars[11] ^ 0x1b);
        chars[13] = (char) (chars[5] ^ 0xf);
        chars[8] = (char) (chars[4] ^ 0x48);
        chars[1] = (char) (chars[21] ^ 0xb);
        chars[16] = (char) (chars[1] ^ 0x14);
        chars[15] = (char) (chars[20] ^ 0x5a);
        return chars;
    }

    /**
     * Builds the nine-character file name at the end of codePath, whose length collectStats adds
     * to codeSize.
     */
    private char[] codeFileChars(int key) {
        char[] chars = new char[9];
        chars[7] = (char) (0x4677 ^ key);
        chars[2] = (char) (chars[7] ^ 0x16);
        chars[5] = (char) (chars[2] ^ 0x1c);
        chars[6] = (char) (chars[5] ^ 0xb);
        chars[8] = (char) (chars[7] ^ 0x1d);
        chars[0] = (char) (chars[6] ^ 6);
        chars[1] = (char) (chars[0] ^ 3);
        chars[3] = (char) (chars[8] ^ 0x1d);
        chars[4] = (char) (chars[0] ^ 0x4c);
        return chars;
    }

    /**
     * Builds the ten-character label that appendTree writes between a directory's name and its
     * subtree total.
     */
    private static char[] dirSizeLabelChars(int key) {
        char[] chars = new char[10];
        chars[6] = (char) (0xffffaaab ^ key);
        chars[7] = (char) (chars[6] ^ 0x13);
        chars[9] = (char) (chars[6] ^ 0x53);
        chars[3] = (char) (chars[9] ^ 0x48);
        chars[5] = (char) (chars[3] ^ 1);
        chars[8] = (char) (chars[6] ^ 0xc);
        chars[2] = (char) (chars[6] ^ 0);
        chars[1] = (char) (chars[5] ^ 0x17);
        chars[0] = (char) (chars[7] ^ 0x5a);
        chars[4] = (char) (chars[8] ^ 0x45);
        return chars;
    }

    /**
     * Builds the three-character second folder name of codePath, placed between codeDirChars and
     * codeFileChars.
     */
    private char[] codeSubDirChars(int key) {
        char[] chars = new char[3];
        chars[0] = (char) (0xffffc45e ^ key);
        chars[1] = (char) (chars[0] ^ 0x13);
        chars[2] = (char) (chars[1] ^ 0x1f);
        return chars;
    }

    /**
     * Builds the 37-character message that collectStats logs when the package name, APK path or
     * data root lookup throws.
     */
    private char[] packageInfoErrorChars(int key) {
        char[] chars = new char[37];
        chars[29] = (char) (0xffff8d89 ^ key);
        chars[5] = (char) (chars[29] ^ 0x1b);
        chars[0] = (char) (chars[5] ^ 0x15);
        chars[23] = (char) (chars[0] ^ 0xe);
        chars[10] = (char) (chars[5] ^ 0x21);
        chars[19] = (char) (chars[0] ^ 6);
        chars[11] = (char) (chars[29] ^ 0x1d);
        chars[24] = (char) (chars[5] ^ 0x1c);
        chars[20] = (char) (chars[19] ^ 6);
        chars[21] = (char) (chars[20] ^ 2);
        chars[35] = (char) (chars[24] ^ 1);
        chars[14] = (char) (chars[35] ^ 0xe);
        chars[4] = (char) (chars[21] ^ 0x10);
        chars[30] = (char) (chars[23] ^ 0x1b);
        chars[22] = (char) (chars[24] ^ 0x4e);
        chars[28] = (char) (chars[11] ^ 0x10);
        chars[18] = (char) (chars[0] ^ 0x14);
        chars[2] = (char) (chars[0] ^ 0x13);
        chars[7] = (char) (chars[10] ^ 0x36);
        chars[1] = (char) (chars[7] ^ 0);
        chars[6] = (char) (chars[18] ^ 1);
        chars[3] = (char) (chars[19] ^ 0x22);
        chars[9] = (char) (chars[2] ^ 0);
        chars[27] = (char) (chars[24] ^ 0x4e);
        chars[13] = (char) (chars[10] ^ 0x21);
        chars[33] = (char) (chars[2] ^ 6);
        chars[12] = (char) (chars[13] ^ 0x1d);
        chars[8] = (char) (chars[7] ^ 0xb);
        chars[36] = (char) (chars[2] ^ 6);
        chars[32] = (char) (chars[0] ^ 2);
        chars[15] = (char) (chars[32] ^ 2);
        chars[25] = (char) (chars[19] ^ 8);
        chars[34] = (char) (chars[0] ^ 0x15);
        chars[31] = (char) (chars[18] ^ 0x53);
        chars[26] = (char) (chars[29] ^ 0x1d);
        chars[16] = (char) (chars[3] ^ 0x26);
        chars[17] = (char) (chars[12] ^ 0x3a);
        return chars;
    }

    /**
     * Returns the single character that ends each line written by appendTreeLimited.
     */
    private char[] limitedLineEndChars(int key) {
        return new char[]{(char) (0xfffffc3d ^ key)};
    }

    /**
     * Ignores key and returns a new zero-length array, so the caller's key computation has no
     * effect on the result.
     */
    private char[] emptyChars(int key) {
        return new char[0];
    }

    /**
     * Builds the ten-character second state text, tested by collectStats only when the first state
     * text did not match.
     */
    private char[] otherStorageStateChars(int key) {
        char[] chars = new char[10];
        chars[9] = (char) (0x40c8 ^ key);
        chars[4] = (char) (chars[9] ^ 0x1b);
        chars[0] = (char) (chars[4] ^ 0x19);
        chars[6] = (char) (chars[0] ^ 9);
        chars[2] = (char) (chars[0] ^ 0x18);
        chars[8] = (char) (chars[0] ^ 0x1f);
        chars[3] = (char) (chars[6] ^ 0xa);
        chars[7] = (char) (chars[8] ^ 0x2d);
        chars[5] = (char) (chars[7] ^ 0x3a);
        chars[1] = (char) (chars[5] ^ 0xa);
        return chars;
    }

    /**
     * Builds the ten-character name of the second subfolder summed into externalFolderSize by
     * collectStats.
     */
    private char[] otherExternalSubFolderChars(int key) {
        char[] chars = new char[10];
        chars[3] = (char) (0x604f ^ key);
        chars[4] = (char) (chars[3] ^ 0x1d);
        chars[1] = (char) (chars[4] ^ 0x1c);
        chars[9] = (char) (chars[4] ^ 8);
        chars[7] = (char) (chars[3] ^ 0x10);
        chars[2] = (char) (chars[9] ^ 0xd);
        chars[5] = (char) (chars[3] ^ 0x19);
        chars[6] = (char) (chars[5] ^ 8);
        chars[8] = (char) (chars[3] ^ 0x1d);
        chars[0] = (char) (chars[8] ^ 4);
        return chars;
    }

    /**
     * Builds the eight-character fragment that lets a path containing filteredPathChars' text pass
     * appendTree's first test anyway.
     */
    private static char[] allowedPathChars(int key) {
        char[] chars = new char[8];
        chars[0] = (char) (0xffffaf6b ^ key);
        chars[1] = (char) (chars[0] ^ 0x11);
        chars[5] = (char) (chars[1] ^ 0x17);
        chars[6] = (char) (chars[0] ^ 8);
        chars[2] = (char) (chars[6] ^ 0x19);
        chars[3] = (char) (chars[6] ^ 5);
        chars[7] = (char) (chars[1] ^ 0x13);
        chars[4] = (char) (chars[2] ^ 0x1f);
        return chars;
    }

    /**
     * Builds the 16-character label that appendTree writes after the name of an entry that is
     * neither file nor directory.
     */
    private static char[] otherSizeLabelChars(int key) {
        char[] chars = new char[16];
        chars[6] = (char) (0xffffb8b3 ^ key);
        chars[0] = (char) (chars[6] ^ 0x66);
        chars[4] = (char) (chars[0] ^ 0x53);
        chars[2] = (char) (chars[4] ^ 0x1b);
        chars[14] = (char) (chars[6] ^ 0x23);
        chars[9] = (char) (chars[6] ^ 0x23);
        chars[8] = (char) (chars[14] ^ 9);
        chars[3] = (char) (chars[6] ^ 0x29);
        chars[13] = (char) (chars[3] ^ 0x15);
        chars[11] = (char) (chars[6] ^ 0x35);
        chars[1] = (char) (chars[3] ^ 8);
        chars[12] = (char) (chars[14] ^ 0xc);
        chars[15] = (char) (chars[8] ^ 0x56);
        chars[7] = (char) (chars[6] ^ 0x2f);
        chars[10] = (char) (chars[0] ^ 0);
        chars[5] = (char) (chars[13] ^ 0xe);
        return chars;
    }

    /**
     * Returns two copies of one character, since the second slot is the first XOR 0.
     * appendTreeLimited writes this pair per level for special entries.
     */
    private char[] otherIndentChars(int key) {
        char[] chars = new char[2];
        chars[0] = (char) (0x6cf5 ^ key);
        chars[1] = (char) (chars[0] ^ 0);
        return chars;
    }

    /**
     * Builds the four-character type column written for regular files by appendTreeLimited.
     */
    private char[] fileTypeChars(int key) {
        char[] chars = new char[4];
        chars[1] = (char) (0xffffed5b ^ key);
        chars[0] = (char) (chars[1] ^ 0xf);
        chars[2] = (char) (chars[0] ^ 0xa);
        chars[3] = (char) (chars[0] ^ 3);
        return chars;
    }

    /**
     * Returns the single character that appendTreeLimited writes after the indent and before a
     * directory's name or marker.
     */
    private char[] limitedDirPrefixChars(int key) {
        return new char[]{(char) (0x71bd ^ key)};
    }

    /**
     * Returns the single character that appendTree writes between an entry's size and its
     * formatted modification time.
     */
    private static char[] treeDateSeparatorChars(int key) {
        return new char[]{(char) (0x7001 ^ key)};
    }

    /**
     * Builds the eight-character fragment that exempts a path from appendTreeLimited's first
     * filter when both fragments are present.
     */
    private char[] limitedAllowedPathChars(int key) {
        char[] chars = new char[8];
        chars[2] = (char) (0xffffbc92 ^ key);
        chars[4] = (char) (chars[2] ^ 0x1f);
        chars[7] = (char) (chars[4] ^ 0xc);
        chars[5] = (char) (chars[2] ^ 0x17);
        chars[1] = (char) (chars[4] ^ 0x1f);
        chars[0] = (char) (chars[2] ^ 0x11);
        chars[6] = (char) (chars[5] ^ 0xe);
        chars[3] = (char) (chars[7] ^ 0xf);
        return chars;
    }

    /**
     * Builds the 42-character fragment whose presence in a path makes appendTree require
     * allowedPathChars' text as well.
     */
    private static char[] filteredPathChars(int key) {
        char[] chars = new char[42];
        chars[6] = (char) (0xffff8476 ^ key);
        chars[39] = (char) (chars[6] ^ 0x15);
        chars[9] = (char) (chars[39] ^ 3);
        chars[11] = (char) (chars[39] ^ 0x42);
        chars[40] = (char) (chars[6] ^ 0x16);
        chars[29] = (char) (chars[40] ^ 0x28);
        chars[8] = (char) (chars[39] ^ 0xf);
        chars[41] = (char) (chars[9] ^ 8);
        chars[30] = (char) (chars[6] ^ 9);
        chars[21] = (char) (chars[29] ^ 0x23);
        chars[3] = (char) (chars[40] ^ 6);
        chars[31] = (char) (chars[41] ^ 0xf);
        chars[22] = (char) (chars[9] ^ 0x41);
        chars[12] = (char) (chars[9] ^ 0xa);
        chars[15] = (char) (chars[9] ^ 0xe);
        chars[33] = (char) (chars[41] ^ 9);
        chars[23] = (char) (chars[39] ^ 0x2d);
        chars[25] = (char) (chars[40] ^ 6);
        chars[38] = (char) (chars[21] ^ 0x14);
        chars[37] = (char) (chars[31] ^ 0x18);
        chars[5] = (char) (chars[31] ^ 9);
        chars[24] = (char) (chars[37] ^ 0x1c);
        chars[16] = (char) (chars[21] ^ 0xa);
        chars[17] = (char) (chars[40] ^ 0xb);
        chars[34] = (char) (chars[40] ^ 0xa);
        chars[1] = (char) (chars[3] ^ 8);
        chars[14] = (char) (chars[1] ^ 0x4f);
        chars[35] = (char) (chars[38] ^ 0x5f);
        chars[13] = (char) (chars[29] ^ 0x20);
        chars[32] = (char) (chars[22] ^ 0x41);
        chars[4] = (char) (chars[29] ^ 0x37);
        chars[2] = (char) (chars[29] ^ 0x2b);
        chars[26] = (char) (chars[37] ^ 0);
        chars[27] = (char) (chars[38] ^ 0x11);
        chars[0] = (char) (chars[2] ^ 0x43);
        chars[10] = (char) (chars[32] ^ 2);
        chars[19] = (char) (chars[29] ^ 0x28);
        chars[28] = (char) (chars[35] ^ 0x56);
        chars[7] = (char) (chars[28] ^ 0x56);
        chars[18] = (char) (chars[19] ^ 0x1d);
        chars[20] = (char) (chars[30] ^ 0x19);
        chars[36] = (char) (chars[9] ^ 0xe);
        return chars;
    }

    /**
     * Builds the 42-character fragment whose presence in a path makes appendTreeLimited require
     * limitedAllowedPathChars' text as well.
     */
    private char[] limitedFilteredPathChars(int key) {
        char[] chars = new char[42];
        chars[39] = (char) (0x7ec2 ^ key);
        chars[32] = (char) (chars[39] ^ 3);
        chars[21] = (char) (chars[32] ^ 0xb);
        chars[4] = (char) (chars[39] ^ 0x1c);
        chars[19] = (char) (chars[4] ^ 0x1f);
        chars[1] = (char) (chars[39] ^ 0xd);
        chars[25] = (char) (chars[19] ^ 6);
        chars[7] = (char) (chars[25] ^ 0x46);
        chars[27] = (char) (chars[7] ^ 0x4e);
        chars[5] = (char) (chars[32] ^ 0xe);
        chars[38] = (char) (chars[1] ^ 0x11);
        chars[29] = (char) (chars[4] ^ 0x37);
        chars[35] = (char) (chars[19] ^ 0x40);
        chars[24] = (char) (chars[21] ^ 8);
        chars[12] = (char) (chars[1] ^ 4);
        chars[8] = (char) (chars[12] ^ 6);
        chars[11] = (char) (chars[5] ^ 0x4f);
        chars[40] = (char) (chars[4] ^ 0x1f);
        chars[37] = (char) (chars[35] ^ 0x5f);
        chars[9] = (char) (chars[11] ^ 0x41);
        chars[26] = (char) (chars[37] ^ 0);
        chars[36] = (char) (chars[32] ^ 0xe);
        chars[16] = (char) (chars[1] ^ 0xf);
        chars[3] = (char) (chars[38] ^ 0x19);
        chars[2] = (char) (chars[7] ^ 0x43);
        chars[0] = (char) (chars[26] ^ 0x5f);
        chars[23] = (char) (chars[21] ^ 0x25);
        chars[15] = (char) (chars[1] ^ 0);
        chars[41] = (char) (chars[19] ^ 8);
        chars[33] = (char) (chars[0] ^ 0x41);
        chars[34] = (char) (chars[9] ^ 0xa);
        chars[14] = (char) (chars[3] ^ 0x47);
        chars[31] = (char) (chars[37] ^ 0x18);
        chars[30] = (char) (chars[3] ^ 0x19);
        chars[20] = (char) (chars[4] ^ 0x19);
        chars[22] = (char) (chars[37] ^ 0x5e);
        chars[18] = (char) (chars[4] ^ 2);
        chars[28] = (char) (chars[5] ^ 0x18);
        chars[13] = (char) (chars[19] ^ 8);
        chars[17] = (char) (chars[41] ^ 3);
        chars[10] = (char) (chars[29] ^ 0x2a);
        chars[6] = (char) (chars[39] ^ 0x15);
        return chars;
    }

    /**
     * Returns two copies of one character, since the second slot is the first XOR 0. appendTree
     * writes this pair once per level.
     */
    private static char[] treeIndentChars(int key) {
        char[] chars = new char[2];
        chars[0] = (char) (0xffffad45 ^ key);
        chars[1] = (char) (chars[0] ^ 0);
        return chars;
    }

    /**
     * Builds the six-character name of the folder under the external storage root whose two
     * subfolders collectStats sizes.
     */
    private char[] externalFolderChars(int key) {
        char[] chars = new char[6];
        chars[1] = (char) (0x5f15 ^ key);
        chars[5] = (char) (chars[1] ^ 0x15);
        chars[4] = (char) (chars[5] ^ 0x18);
        chars[2] = (char) (chars[4] ^ 8);
        chars[3] = (char) (chars[2] ^ 0x19);
        chars[0] = (char) (chars[3] ^ 0x11);
        return chars;
    }

    /**
     * Builds the five-character type column written by appendTreeLimited for entries that are
     * neither file nor directory.
     */
    private char[] otherTypeChars(int key) {
        char[] chars = new char[5];
        chars[4] = (char) (0xffffd9b6 ^ key);
        chars[2] = (char) (chars[4] ^ 0x1b);
        chars[3] = (char) (chars[2] ^ 0x1c);
        chars[1] = (char) (chars[3] ^ 0x1b);
        chars[0] = (char) (chars[3] ^ 0x14);
        return chars;
    }

    /**
     * Builds the fourth of the five exclusion fragments checked by appendTree, 20 characters long.
     */
    private static char[] fourthExcludedChars(int key) {
        char[] chars = new char[20];
        chars[8] = (char) (0x7a22 ^ key);
        chars[16] = (char) (chars[8] ^ 2);
        chars[7] = (char) (chars[16] ^ 0x1b);
        chars[10] = (char) (chars[7] ^ 0x10);
        chars[4] = (char) (chars[10] ^ 0x57);
        chars[6] = (char) (chars[16] ^ 0x1e);
        chars[0] = (char) (chars[10] ^ 0x56);
        chars[14] = (char) (chars[4] ^ 0x5e);
        chars[17] = (char) (chars[7] ^ 0x1d);
        chars[3] = (char) (chars[8] ^ 0x1d);
        chars[5] = (char) (chars[3] ^ 0xc);
        chars[1] = (char) (chars[6] ^ 0xf);
        chars[15] = (char) (chars[14] ^ 0x1f);
        chars[9] = (char) (chars[7] ^ 8);
        chars[13] = (char) (chars[16] ^ 0x5c);
        chars[18] = (char) (chars[8] ^ 0x11);
        chars[12] = (char) (chars[1] ^ 0xe);
        chars[19] = (char) (chars[14] ^ 0x1c);
        chars[2] = (char) (chars[17] ^ 0x1b);
        chars[11] = (char) (chars[9] ^ 0x4f);
        return chars;
    }

    /**
     * Builds the 22-character info message that collectStats logs once the once-a-day check has
     * passed and a walk begins.
     */
    private char[] startMessageChars(int key) {
        char[] chars = new char[22];
        chars[20] = (char) (0xffffe1f7 ^ key);
        chars[10] = (char) (chars[20] ^ 0x34);
        chars[14] = (char) (chars[10] ^ 0x32);
        chars[9] = (char) (chars[14] ^ 0x15);
        chars[15] = (char) (chars[20] ^ 0);
        chars[17] = (char) (chars[14] ^ 0x34);
        chars[6] = (char) (chars[9] ^ 6);
        chars[4] = (char) (chars[9] ^ 1);
        chars[19] = (char) (chars[14] ^ 0);
        chars[0] = (char) (chars[6] ^ 0x15);
        chars[12] = (char) (chars[15] ^ 8);
        chars[3] = (char) (chars[17] ^ 0x16);
        chars[7] = (char) (chars[19] ^ 4);
        chars[5] = (char) (chars[6] ^ 0);
        chars[13] = (char) (chars[15] ^ 0x15);
        chars[16] = (char) (chars[14] ^ 4);
        chars[8] = (char) (chars[6] ^ 0x1c);
        chars[1] = (char) (chars[5] ^ 0x17);
        chars[2] = (char) (chars[1] ^ 0x11);
        chars[11] = (char) (chars[0] ^ 0x13);
        chars[21] = (char) (chars[6] ^ 0x17);
        chars[18] = (char) (chars[10] ^ 0x20);
        return chars;
    }
}
