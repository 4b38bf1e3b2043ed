/*
 * Handles a failed app startup. It first runs a pre-failure hook, then writes a footprint carrying
 * the failure message, flushes the monitor log and uploads it. If the stage argument equals one
 * fixed value, it stops there. Otherwise it logs a warning, builds two string sets and hands them
 * with the context to SystemUtil.clearApplicationUserData. It then calls setConservativeStartup
 * and logs an info line. All text is assembled at run time from XOR-built char arrays, and the
 * instance's mContext must be set before a failure is handled.
 */
package com.alipay.mobile.quinox.startup;

import android.content.Context;
import com.alipay.mobile.quinox.utils.MonitorLogger;
import com.alipay.mobile.quinox.utils.SystemUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 提供启动保护的能力
 */
public final class StartupSafeguard {
    private static StartupSafeguard sInstance;
    private static long sStartupEndTime;

    /**
     * Atomic flags, so one thread can read or flip them while another does the same, without a
     * lock.
     */
    private AtomicBoolean isStartupSlowly = new AtomicBoolean(false);
    private AtomicBoolean isFailureHandled = new AtomicBoolean(false);
    /**
     * Read by onStartupFailure for getPackageName, so it must be non-null before that runs or the
     * call throws a NullPointerException. Clearing uses the method's own context parameter
     * instead, so the two contexts can differ.
     */
    private Context mContext;
    private boolean isUiShown = false;
    private long persistentSize;
    /**
     * The stage parameter of onStartupFailure shadows this field, so the early-return check there
     * compares the argument, not this field.
     */
    private String stage;
    private String extraMsg;

    // Records the failure, clears the app's user data and switches to conservative startup
    private void onStartupFailure(Context context, int step, String stage, String message) {
        // Runs before any logging or clearing, so its effects are in place even on the
        // early-return path below.
        beforeStartupFailure();
        // String.valueOf turns a null message into the text "null", so the concat below never
        // throws. The later StringBuilder.append of the raw message renders null the same way.
        String messageText = String.valueOf(message);
        // Each slot is derived by XOR from a slot set on an earlier line, so statement order
        // matters. Moving a line above the one that fills its source would read the default char 0
        // and change the text. Every one of the 32 slots is assigned exactly once.
        char[] footprintPrefixChars = new char[32];
        // The int XOR is narrowed by the char cast to its low 16 bits, so the shared 0xffff high
        // bits play no part in the result.
        footprintPrefixChars[12] = (char) (0xffffa042 ^ 0xffffa036);
        footprintPrefixChars[6] = (char) (footprintPrefixChars[12] ^ 4);
        footprintPrefixChars[28] = (char) (footprintPrefixChars[6] ^ 0x59);
        footprintPrefixChars[5] = (char) (footprintPrefixChars[28] ^ 0x68);
        footprintPrefixChars[9] = (char) (footprintPrefixChars[28] ^ 0x40);
        footprintPrefixChars[13] = (char) (footprintPrefixChars[6] ^ 0x19);
        footprintPrefixChars[1] = (char) (footprintPrefixChars[6] ^ 0x1c);
        footprintPrefixChars[26] = (char) (footprintPrefixChars[13] ^ 5);
        footprintPrefixChars[15] = (char) (footprintPrefixChars[9] ^ 7);
        footprintPrefixChars[11] = (char) (footprintPrefixChars[9] ^ 8);
        footprintPrefixChars[19] = (char) (footprintPrefixChars[13] ^ 0x1b);
        footprintPrefixChars[23] = (char) (footprintPrefixChars[19] ^ 0x13);
        footprintPrefixChars[0] = (char) (footprintPrefixChars[28] ^ 0x4a);
        footprintPrefixChars[16] = (char) (footprintPrefixChars[26] ^ 0x39);
        footprintPrefixChars[24] = (char) (footprintPrefixChars[16] ^ 0x7d);
        footprintPrefixChars[17] = (char) (footprintPrefixChars[23] ^ 0x12);
        footprintPrefixChars[29] = (char) (footprintPrefixChars[11] ^ 0x41);
        footprintPrefixChars[10] = (char) (footprintPrefixChars[19] ^ 0x11);
        footprintPrefixChars[4] = (char) (footprintPrefixChars[26] ^ 0x1e);
        footprintPrefixChars[30] = (char) (footprintPrefixChars[15] ^ 0x54);
        footprintPrefixChars[20] = (char) (footprintPrefixChars[1] ^ 0x28);
        footprintPrefixChars[7] = (char) (footprintPrefixChars[11] ^ 0x11);
        footprintPrefixChars[8] = (char) (footprintPrefixChars[19] ^ 0x1e);
        footprintPrefixChars[21] = (char) (footprintPrefixChars[11] ^ 0);
        footprintPrefixChars[31] = (char) (footprintPrefixChars[24] ^ 8);
        footprintPrefixChars[3] = (char) (footprintPrefixChars[7] ^ 0x11);
        footprintPrefixChars[25] = (char) (footprintPrefixChars[29] ^ 0x61);
        footprintPrefixChars[14] = (char) (footprintPrefixChars[31] ^ 0x4f);
        footprintPrefixChars[22] = (char) (footprintPrefixChars[29] ^ 0x54);
        footprintPrefixChars[27] = (char) (footprintPrefixChars[3] ^ 0xd);
        footprintPrefixChars[2] = (char) (footprintPrefixChars[30] ^ 0x5f);
        footprintPrefixChars[18] = (char) (footprintPrefixChars[11] ^ 4);
        // The fixed prefix is interned and the null-safe message text is appended, which gives the
        // footprint body.
        String footprint = new String(footprintPrefixChars).intern().concat(messageText);
        // This 16-char text becomes the log tag. The same tag is used for the footprint and both
        // TraceLogger calls, so all records of one failure share it.
        char[] tagChars = new char[16];
        tagChars[14] = (char) (0x24cb ^ 0x24b9);
        tagChars[12] = (char) (tagChars[14] ^ 7);
        tagChars[6] = (char) (tagChars[12] ^ 5);
        tagChars[13] = (char) (tagChars[14] ^ 0x13);
        tagChars[2] = (char) (tagChars[14] ^ 0x13);
        tagChars[5] = (char) (tagChars[12] ^ 0);
        tagChars[4] = (char) (tagChars[6] ^ 4);
        tagChars[9] = (char) (tagChars[5] ^ 0x13);
        tagChars[8] = (char) (tagChars[9] ^ 7);
        tagChars[11] = (char) (tagChars[4] ^ 0x13);
        tagChars[3] = (char) (tagChars[12] ^ 7);
        tagChars[7] = (char) (tagChars[11] ^ 0x34);
        tagChars[0] = (char) (tagChars[14] ^ 0x21);
        tagChars[15] = (char) (tagChars[3] ^ 0x16);
        tagChars[10] = (char) (tagChars[14] ^ 0x17);
        tagChars[1] = (char) (tagChars[7] ^ 0x27);
        String confirmBtn = new String(tagChars).intern();
        // The footprint is written before the stage check, so it is recorded for every failure,
        // including the one that skips clean-up.
        MonitorLogger.footprint(confirmBtn, footprint);
        // Flushed right after the footprint and before the upload, so the upload runs after the
        // entry has been handed to the logger.
        MonitorLogger.flush(true);
        // Nine-slot array. Slot 1 is a copy of slot 2, because XOR with 0 leaves the value
        // unchanged.
        char[] uploadTypeChars = new char[9];
        uploadTypeChars[0] = (char) (0x601c ^ 0x607a);
        uploadTypeChars[8] = (char) (uploadTypeChars[0] ^ 0x12);
        uploadTypeChars[5] = (char) (uploadTypeChars[8] ^ 6);
        uploadTypeChars[2] = (char) (uploadTypeChars[0] ^ 9);
        uploadTypeChars[3] = (char) (uploadTypeChars[2] ^ 0x1b);
        uploadTypeChars[1] = (char) (uploadTypeChars[2] ^ 0);
        uploadTypeChars[6] = (char) (uploadTypeChars[0] ^ 0xf);
        uploadTypeChars[7] = (char) (uploadTypeChars[2] ^ 1);
        uploadTypeChars[4] = (char) (uploadTypeChars[8] ^ 4);
        MonitorLogger.upload(new String(uploadTypeChars).intern());
        // Builds the one stage value for which the method returns before clearing anything.
        char[] skipStageChars = new char[7];
        skipStageChars[0] = (char) (0x2204 ^ 0x2274);
        skipStageChars[6] = (char) (skipStageChars[0] ^ 0x17);
        skipStageChars[3] = (char) (skipStageChars[6] ^ 3);
        skipStageChars[1] = (char) (skipStageChars[0] ^ 0x15);
        skipStageChars[4] = (char) (skipStageChars[3] ^ 0xd);
        skipStageChars[5] = (char) (skipStageChars[1] ^ 0xb);
        skipStageChars[2] = (char) (skipStageChars[4] ^ 7);
        // The constant is the receiver of equals, so a null stage argument just fails to match and
        // cannot throw.
        if (new String(skipStageChars).intern().equals(stage)) {
            // Leaving here skips the warning, the data clearing, setConservativeStartup and the
            // final info log. The footprint, flush and upload above have already run.
            return;
        }
        // 27-char warning prefix built with the same dependent-XOR scheme. Its slots must keep
        // their order just as in the arrays above.
        char[] warnPrefixChars = new char[27];
        warnPrefixChars[16] = (char) (0xffff9655 ^ 0xffff9634);
        warnPrefixChars[14] = (char) (warnPrefixChars[16] ^ 0x41);
        warnPrefixChars[8] = (char) (warnPrefixChars[14] ^ 0x4c);
        warnPrefixChars[12] = (char) (warnPrefixChars[14] ^ 0x45);
        warnPrefixChars[2] = (char) (warnPrefixChars[14] ^ 0x45);
        warnPrefixChars[17] = (char) (warnPrefixChars[14] ^ 0x54);
        warnPrefixChars[9] = (char) (warnPrefixChars[2] ^ 0x45);
        warnPrefixChars[21] = (char) (warnPrefixChars[8] ^ 0x18);
        warnPrefixChars[23] = (char) (warnPrefixChars[12] ^ 8);
        warnPrefixChars[18] = (char) (warnPrefixChars[23] ^ 0xc);
        warnPrefixChars[22] = (char) (warnPrefixChars[21] ^ 0x1d);
        warnPrefixChars[24] = (char) (warnPrefixChars[18] ^ 4);
        warnPrefixChars[10] = (char) (warnPrefixChars[9] ^ 0x55);
        warnPrefixChars[25] = (char) (warnPrefixChars[23] ^ 0x1e);
        warnPrefixChars[3] = (char) (warnPrefixChars[10] ^ 0x14);
        warnPrefixChars[20] = (char) (warnPrefixChars[23] ^ 0x4d);
        warnPrefixChars[13] = (char) (warnPrefixChars[17] ^ 6);
        warnPrefixChars[6] = (char) (warnPrefixChars[18] ^ 0);
        warnPrefixChars[7] = (char) (warnPrefixChars[16] ^ 0xd);
        warnPrefixChars[11] = (char) (warnPrefixChars[22] ^ 0x1a);
        warnPrefixChars[1] = (char) (warnPrefixChars[25] ^ 0x1f);
        warnPrefixChars[26] = (char) (warnPrefixChars[12] ^ 0x58);
        warnPrefixChars[0] = (char) (warnPrefixChars[18] ^ 2);
        warnPrefixChars[19] = (char) (warnPrefixChars[7] ^ 0x56);
        warnPrefixChars[4] = (char) (warnPrefixChars[16] ^ 0x13);
        warnPrefixChars[15] = (char) (warnPrefixChars[24] ^ 1);
        warnPrefixChars[5] = (char) (warnPrefixChars[6] ^ 0x41);
        String warnPrefix = new String(warnPrefixChars).intern();
        // StringBuilder.append(int) writes the step as decimal digits. A step of 3, for example,
        // adds the single char "3" right after the prefix, followed by the separator and the
        // message.
        StringBuilder builder = new StringBuilder(warnPrefix).append(step);
        // Three chars built from one seed. Slot 0 XORs slot 1 with the same 0x1a used to get slot
        // 1 from slot 2, so slot 0 equals slot 2.
        char[] separatorChars = new char[3];
        separatorChars[2] = (char) (0x14c3 ^ 0x14e3);
        separatorChars[1] = (char) (separatorChars[2] ^ 0x1a);
        separatorChars[0] = (char) (separatorChars[1] ^ 0x1a);
        // Logged as a warning under the shared tag, and only on the path that goes on to clear
        // data.
        TraceLogger.w(confirmBtn, builder.append(new String(separatorChars).intern()).append(message).toString());
        // First collection for clearApplicationUserData. As a HashSet it drops duplicates and
        // keeps no insertion order, so the order of the add calls has no effect on the result.
        Set<String> set = new HashSet<>();
        // Each numbered helper returns the chars of one entry. Its argument is written as constant
        // arithmetic that the compiler folds to one int, so every run passes the same value.
        char[] entryChars1 = firstEntryChars(1718322918 - 726622270 - 67);
        set.add(new String(entryChars1).intern());
        char[] entryChars2 = secondEntryChars((0x6bea20f9 ^ 0x141f2a60) + 65);
        set.add(new String(entryChars2).intern());
        char[] entryChars3 = thirdEntryChars(1218751833 - 729940338 + 126);
        set.add(new String(entryChars3).intern());
        // Java gives subtraction higher precedence than XOR, so this is (51 - 444937147) ^
        // 0xdf34c59e. Adding parentheses elsewhere would change the int passed in.
        char[] entryChars4 = fourthEntryChars(51 - 444937147 ^ 0xdf34c59e);
        set.add(new String(entryChars4).intern());
        char[] entryChars5 = fifthEntryChars((0x74c49406 ^ 0x8833b8) - 75);
        set.add(new String(entryChars5).intern());
        char[] entryChars6 = sixthEntryChars((0x76459240 ^ 0x72a220f5) + 117);
        set.add(new String(entryChars6).intern());
        // Same precedence rule: the subtraction is done first and its result is XORed with the hex
        // constant.
        char[] entryChars7 = seventhEntryChars(7 - 325282559 ^ 0x8d2565bd);
        set.add(new String(entryChars7).intern());
        char[] entryChars8 = eighthEntryChars(1884721067 - 501138560 + 3);
        set.add(new String(entryChars8).intern());
        // Subtracting a negative literal adds it. The sum still fits in an int, so no wraparound
        // happens before the 52 is taken off.
        char[] entryChars9 = ninthEntryChars(1724608185 - -307581465 - 52);
        set.add(new String(entryChars9).intern());
        char[] entryChars10 = tenthEntryChars((0x7c5970eb ^ 0xf7c32b8) - 37);
        set.add(new String(entryChars10).intern());
        char[] entryChars11 = eleventhEntryChars((0x56ca7fc7 ^ 0x1a475041) + 76);
        set.add(new String(entryChars11).intern());
        char[] entryChars12 = twelfthEntryChars((0x5bb83039 ^ 0x2b96d060) - 98);
        set.add(new String(entryChars12).intern());
        char[] entryChars13 = thirteenthEntryChars(43544997 - -1906214554 - 128);
        set.add(new String(entryChars13).intern());
        char[] entryChars14 = fourteenthEntryChars(107 - 1605762825 ^ 0xc5e5e56c);
        set.add(new String(entryChars14).intern());
        char[] entryChars15 = fifteenthEntryChars(62 - 1689904093 ^ 0xc259a063);
        set.add(new String(entryChars15).intern());
        char[] entryChars16 = sixteenthEntryChars(1683395555 - -407657952 + 6);
        set.add(new String(entryChars16).intern());
        char[] entryChars17 = seventeenthEntryChars(1420325218 - 367504396 + 54);
        set.add(new String(entryChars17).intern());
        // From here some entries are built inline rather than by a helper. Each array's length is
        // the length of the resulting string.
        char[] entryChars18 = new char[3];
        entryChars18[0] = (char) (0xffffac2c ^ 0xffffac40);
        entryChars18[1] = (char) (entryChars18[0] ^ 5);
        entryChars18[2] = (char) (entryChars18[0] ^ 0xe);
        set.add(new String(entryChars18).intern());
        // Four slots, each assigned once. Slot 2 comes from slot 3, so slot 3 must be set first,
        // as it is.
        char[] entryChars19 = new char[4];
        entryChars19[0] = (char) (0x34ee ^ 0x3483);
        entryChars19[1] = (char) (entryChars19[0] ^ 9);
        entryChars19[3] = (char) (entryChars19[0] ^ 0x1d);
        entryChars19[2] = (char) (entryChars19[3] ^ 0x11);
        set.add(new String(entryChars19).intern());
        // The seed sits in slot 3, and slots 0, 4, 1, 2 and 5 are derived from it or from each
        // other in that order.
        char[] entryChars20 = new char[6];
        entryChars20[3] = (char) (0xffffe516 ^ 0xffffe57a);
        entryChars20[0] = (char) (entryChars20[3] ^ 0xd);
        entryChars20[4] = (char) (entryChars20[0] ^ 0xe);
        entryChars20[1] = (char) (entryChars20[3] ^ 0x1c);
        entryChars20[2] = (char) (entryChars20[0] ^ 0x11);
        entryChars20[5] = (char) (entryChars20[1] ^ 0x17);
        set.add(new String(entryChars20).intern());
        // All five other slots derive from slot 4, the seed, so changing that one seed line
        // changes the whole entry.
        char[] entryChars21 = new char[6];
        entryChars21[4] = (char) (0x6675 ^ 0x6614);
        entryChars21[3] = (char) (entryChars21[4] ^ 2);
        entryChars21[0] = (char) (entryChars21[4] ^ 0xd);
        entryChars21[1] = (char) (entryChars21[4] ^ 0xe);
        entryChars21[2] = (char) (entryChars21[4] ^ 6);
        entryChars21[5] = (char) (entryChars21[2] ^ 0x13);
        set.add(new String(entryChars21).intern());
        // All 15 slots are assigned exactly once. Slot 5 equals slot 3 because of the XOR with 0.
        char[] entryChars22 = new char[15];
        entryChars22[10] = (char) (0x6759 ^ 0x671d);
        entryChars22[8] = (char) (entryChars22[10] ^ 0x16);
        entryChars22[4] = (char) (entryChars22[10] ^ 0xa);
        entryChars22[7] = (char) (entryChars22[8] ^ 0x17);
        entryChars22[13] = (char) (entryChars22[10] ^ 5);
        entryChars22[6] = (char) (entryChars22[8] ^ 0x15);
        entryChars22[12] = (char) (entryChars22[7] ^ 0x11);
        entryChars22[9] = (char) (entryChars22[12] ^ 0xb);
        entryChars22[3] = (char) (entryChars22[10] ^ 5);
        entryChars22[0] = (char) (entryChars22[13] ^ 0x12);
        entryChars22[2] = (char) (entryChars22[0] ^ 0x1e);
        entryChars22[5] = (char) (entryChars22[3] ^ 0);
        entryChars22[11] = (char) (entryChars22[4] ^ 0xf);
        entryChars22[14] = (char) (entryChars22[8] ^ 0x60);
        entryChars22[1] = (char) (entryChars22[7] ^ 2);
        set.add(new String(entryChars22).intern());
        // Twenty-slot entry. Slots 10 and 19 both come from slot 0 XOR 0x3e and so hold the same
        // char.
        char[] entryChars23 = new char[20];
        entryChars23[0] = (char) (0x78d7 ^ 0x789b);
        entryChars23[3] = (char) (entryChars23[0] ^ 0x22);
        entryChars23[10] = (char) (entryChars23[0] ^ 0x3e);
        entryChars23[1] = (char) (entryChars23[10] ^ 0x13);
        entryChars23[17] = (char) (entryChars23[1] ^ 0x13);
        entryChars23[19] = (char) (entryChars23[0] ^ 0x3e);
        entryChars23[6] = (char) (entryChars23[3] ^ 0xb);
        entryChars23[12] = (char) (entryChars23[10] ^ 0x1b);
        entryChars23[18] = (char) (entryChars23[12] ^ 6);
        entryChars23[2] = (char) (entryChars23[3] ^ 0x1b);
        entryChars23[15] = (char) (entryChars23[19] ^ 0x37);
        entryChars23[16] = (char) (entryChars23[15] ^ 0x37);
        entryChars23[11] = (char) (entryChars23[17] ^ 4);
        entryChars23[5] = (char) (entryChars23[12] ^ 1);
        entryChars23[13] = (char) (entryChars23[1] ^ 2);
        entryChars23[14] = (char) (entryChars23[1] ^ 4);
        entryChars23[4] = (char) (entryChars23[16] ^ 0x11);
        entryChars23[7] = (char) (entryChars23[5] ^ 0x1a);
        entryChars23[9] = (char) (entryChars23[19] ^ 0x17);
        entryChars23[8] = (char) (entryChars23[15] ^ 0x16);
        set.add(new String(entryChars23).intern());
        // The package name comes from mContext, so these two entries depend on the stored context,
        // not the context argument.
        String packageName = mContext.getPackageName();
        // This entry is the package name followed by a helper-built suffix. With a different
        // package name the same suffix yields a different set entry.
        char[] entryChars24 = firstPackageSuffixChars(-20 - 2066837144 ^ 0xea031abb);
        set.add(packageName + new String(entryChars24).intern());
        String packageName1 = mContext.getPackageName();
        // A second package-name-based entry with its own suffix. As with the other entries, the
        // constant argument is folded at compile time.
        char[] entryChars25 = secondPackageSuffixChars((0x3e16cba5 ^ 0x11fdad43) + 78);
        set.add(packageName1 + new String(entryChars25).intern());
        // The set goes back to fixed, helper-built entries that do not involve the package name.
        char[] entryChars26 = eighteenthEntryChars(2025816196 - 771770995 - 111);
        set.add(new String(entryChars26).intern());
        char[] entryChars27 = nineteenthEntryChars(260080993 + 995744448 + 109);
        set.add(new String(entryChars27).intern());
        // Eleven slots, seeded at slot 5 and chained through slots 3, 10, 8, 2, 9 and 1 before the
        // remaining ones.
        char[] entryChars28 = new char[11];
        entryChars28[5] = (char) (0xffffb60e ^ 0xffffb67d);
        entryChars28[3] = (char) (entryChars28[5] ^ 0x1e);
        entryChars28[10] = (char) (entryChars28[3] ^ 0x1e);
        entryChars28[8] = (char) (entryChars28[10] ^ 0x1c);
        entryChars28[2] = (char) (entryChars28[8] ^ 0x1d);
        entryChars28[9] = (char) (entryChars28[2] ^ 0x1c);
        entryChars28[1] = (char) (entryChars28[9] ^ 0xb);
        entryChars28[0] = (char) (entryChars28[3] ^ 0x1d);
        entryChars28[4] = (char) (entryChars28[3] ^ 4);
        entryChars28[7] = (char) (entryChars28[0] ^ 0x19);
        entryChars28[6] = (char) (entryChars28[1] ^ 0x16);
        set.add(new String(entryChars28).intern());
        // Second, separate collection passed to clearApplicationUserData. It is filled only with
        // inline-built entries.
        Set<String> set2 = new HashSet<>();
        // Slot 3 copies slot 6 through the XOR with 0, so those two positions match.
        char[] extraEntryChars1 = new char[10];
        extraEntryChars1[4] = (char) (0xffffda36 ^ 0xffffda57);
        extraEntryChars1[5] = (char) (extraEntryChars1[4] ^ 2);
        extraEntryChars1[8] = (char) (extraEntryChars1[4] ^ 5);
        extraEntryChars1[2] = (char) (extraEntryChars1[5] ^ 0xd);
        extraEntryChars1[7] = (char) (extraEntryChars1[4] ^ 0x12);
        extraEntryChars1[6] = (char) (extraEntryChars1[8] ^ 0x10);
        extraEntryChars1[1] = (char) (extraEntryChars1[4] ^ 0xe);
        extraEntryChars1[3] = (char) (extraEntryChars1[6] ^ 0);
        extraEntryChars1[9] = (char) (extraEntryChars1[6] ^ 0x16);
        extraEntryChars1[0] = (char) (extraEntryChars1[2] ^ 0xd);
        set2.add(new String(extraEntryChars1).intern());
        // Nine-slot entry seeded at slot 1. Slots 3, 7 and 4 come straight from it, and the rest
        // come from those.
        char[] extraEntryChars2 = new char[9];
        extraEntryChars2[1] = (char) (0xffff9b13 ^ 0xffff9b7b);
        extraEntryChars2[3] = (char) (extraEntryChars2[1] ^ 0x1c);
        extraEntryChars2[2] = (char) (extraEntryChars2[3] ^ 0x15);
        extraEntryChars2[7] = (char) (extraEntryChars2[1] ^ 0xc);
        extraEntryChars2[0] = (char) (extraEntryChars2[3] ^ 0x17);
        extraEntryChars2[8] = (char) (extraEntryChars2[7] ^ 6);
        extraEntryChars2[6] = (char) (extraEntryChars2[1] ^ 0xf);
        extraEntryChars2[5] = (char) (extraEntryChars2[7] ^ 0x17);
        extraEntryChars2[4] = (char) (extraEntryChars2[1] ^ 5);
        set2.add(new String(extraEntryChars2).intern());
        // Slots 3 and 7 are both slot 8 XOR 1 and so hold the same char.
        char[] extraEntryChars3 = new char[10];
        extraEntryChars3[4] = (char) (0x1ad5 ^ 0x1ab9);
        extraEntryChars3[0] = (char) (extraEntryChars3[4] ^ 0x18);
        extraEntryChars3[8] = (char) (extraEntryChars3[4] ^ 8);
        extraEntryChars3[9] = (char) (extraEntryChars3[0] ^ 0x16);
        extraEntryChars3[1] = (char) (extraEntryChars3[9] ^ 0xb);
        extraEntryChars3[3] = (char) (extraEntryChars3[8] ^ 1);
        extraEntryChars3[7] = (char) (extraEntryChars3[8] ^ 1);
        extraEntryChars3[6] = (char) (extraEntryChars3[7] ^ 0xb);
        extraEntryChars3[5] = (char) (extraEntryChars3[6] ^ 7);
        extraEntryChars3[2] = (char) (extraEntryChars3[7] ^ 8);
        set2.add(new String(extraEntryChars3).intern());
        // Slot 8 copies the seed in slot 4 through the XOR with 0, and slots 0 and 9 build on that
        // copy.
        char[] extraEntryChars4 = new char[10];
        extraEntryChars4[4] = (char) (0x563a ^ 0x5653);
        extraEntryChars4[6] = (char) (extraEntryChars4[4] ^ 0xc);
        extraEntryChars4[3] = (char) (extraEntryChars4[4] ^ 0x1d);
        extraEntryChars4[5] = (char) (extraEntryChars4[4] ^ 4);
        extraEntryChars4[8] = (char) (extraEntryChars4[4] ^ 0);
        extraEntryChars4[0] = (char) (extraEntryChars4[8] ^ 4);
        extraEntryChars4[1] = (char) (extraEntryChars4[6] ^ 0x10);
        extraEntryChars4[2] = (char) (extraEntryChars4[5] ^ 1);
        extraEntryChars4[9] = (char) (extraEntryChars4[8] ^ 8);
        extraEntryChars4[7] = (char) (extraEntryChars4[0] ^ 9);
        set2.add(new String(extraEntryChars4).intern());
        // Twelve slots, each set once, seeded at slot 6. Slots 0 and 4 are both slot 3 XOR 0x11,
        // so they are equal.
        char[] extraEntryChars5 = new char[12];
        extraEntryChars5[6] = (char) (0xffff8977 ^ 0xffff8914);
        extraEntryChars5[3] = (char) (extraEntryChars5[6] ^ 0x13);
        extraEntryChars5[8] = (char) (extraEntryChars5[6] ^ 0xa);
        extraEntryChars5[7] = (char) (extraEntryChars5[3] ^ 0x1c);
        extraEntryChars5[11] = (char) (extraEntryChars5[6] ^ 0x17);
        extraEntryChars5[0] = (char) (extraEntryChars5[3] ^ 0x11);
        extraEntryChars5[10] = (char) (extraEntryChars5[7] ^ 2);
        extraEntryChars5[1] = (char) (extraEntryChars5[3] ^ 0x1c);
        extraEntryChars5[9] = (char) (extraEntryChars5[3] ^ 0x15);
        extraEntryChars5[5] = (char) (extraEntryChars5[7] ^ 0x15);
        extraEntryChars5[4] = (char) (extraEntryChars5[3] ^ 0x11);
        extraEntryChars5[2] = (char) (extraEntryChars5[10] ^ 7);
        set2.add(new String(extraEntryChars5).intern());
        // Seven-slot entry in which every slot except slots 4 and 6 comes directly from slot 1.
        char[] extraEntryChars6 = new char[7];
        extraEntryChars6[1] = (char) (0xa31 ^ 0xa5d);
        extraEntryChars6[2] = (char) (extraEntryChars6[1] ^ 5);
        extraEntryChars6[4] = (char) (extraEntryChars6[2] ^ 0x1a);
        extraEntryChars6[5] = (char) (extraEntryChars6[1] ^ 9);
        extraEntryChars6[0] = (char) (extraEntryChars6[1] ^ 0xd);
        extraEntryChars6[3] = (char) (extraEntryChars6[1] ^ 0x19);
        extraEntryChars6[6] = (char) (extraEntryChars6[5] ^ 0x17);
        set2.add(new String(extraEntryChars6).intern());
        // Slots 3 and 10 copy slots 9 and 5 through XOR with 0. Later slots read those copies, so
        // the copies must stay above them.
        char[] extraEntryChars7 = new char[14];
        extraEntryChars7[11] = (char) (0x4284 ^ 0x42e1);
        extraEntryChars7[0] = (char) (extraEntryChars7[11] ^ 0x16);
        extraEntryChars7[9] = (char) (extraEntryChars7[0] ^ 0x1a);
        extraEntryChars7[12] = (char) (extraEntryChars7[11] ^ 1);
        extraEntryChars7[5] = (char) (extraEntryChars7[11] ^ 9);
        extraEntryChars7[3] = (char) (extraEntryChars7[9] ^ 0);
        extraEntryChars7[10] = (char) (extraEntryChars7[5] ^ 0);
        extraEntryChars7[1] = (char) (extraEntryChars7[10] ^ 3);
        extraEntryChars7[4] = (char) (extraEntryChars7[12] ^ 5);
        extraEntryChars7[8] = (char) (extraEntryChars7[11] ^ 7);
        extraEntryChars7[2] = (char) (extraEntryChars7[8] ^ 1);
        extraEntryChars7[7] = (char) (extraEntryChars7[10] ^ 3);
        extraEntryChars7[6] = (char) (extraEntryChars7[3] ^ 4);
        extraEntryChars7[13] = (char) (extraEntryChars7[3] ^ 0xb);
        set2.add(new String(extraEntryChars7).intern());
        // Twelve slots, with slot 1 as seed and slots 4, 0, 9 and 5 as the next links of the
        // chain.
        char[] extraEntryChars8 = new char[12];
        extraEntryChars8[1] = (char) (0xffffe9b9 ^ 0xffffe9d6);
        extraEntryChars8[4] = (char) (extraEntryChars8[1] ^ 0xe);
        extraEntryChars8[9] = (char) (extraEntryChars8[4] ^ 5);
        extraEntryChars8[0] = (char) (extraEntryChars8[1] ^ 0x1c);
        extraEntryChars8[2] = (char) (extraEntryChars8[0] ^ 0x10);
        extraEntryChars8[5] = (char) (extraEntryChars8[9] ^ 8);
        extraEntryChars8[10] = (char) (extraEntryChars8[5] ^ 8);
        extraEntryChars8[8] = (char) (extraEntryChars8[0] ^ 1);
        extraEntryChars8[3] = (char) (extraEntryChars8[5] ^ 5);
        extraEntryChars8[7] = (char) (extraEntryChars8[10] ^ 5);
        extraEntryChars8[6] = (char) (extraEntryChars8[4] ^ 2);
        extraEntryChars8[11] = (char) (extraEntryChars8[3] ^ 0xb);
        set2.add(new String(extraEntryChars8).intern());
        // Nineteen slots. Slots 3, 10 and 15 are all slot 14 XOR 2 and are equal, and slot 9
        // copies slot 12.
        char[] extraEntryChars9 = new char[19];
        extraEntryChars9[0] = (char) (0xffffa129 ^ 0xffffa14d);
        extraEntryChars9[14] = (char) (extraEntryChars9[0] ^ 5);
        extraEntryChars9[6] = (char) (extraEntryChars9[14] ^ 0x12);
        extraEntryChars9[17] = (char) (extraEntryChars9[6] ^ 0x17);
        extraEntryChars9[11] = (char) (extraEntryChars9[6] ^ 0x1c);
        extraEntryChars9[12] = (char) (extraEntryChars9[17] ^ 0xa);
        extraEntryChars9[9] = (char) (extraEntryChars9[12] ^ 0);
        extraEntryChars9[7] = (char) (extraEntryChars9[0] ^ 0xd);
        extraEntryChars9[16] = (char) (extraEntryChars9[0] ^ 0x10);
        extraEntryChars9[5] = (char) (extraEntryChars9[16] ^ 7);
        extraEntryChars9[13] = (char) (extraEntryChars9[11] ^ 0x1b);
        extraEntryChars9[18] = (char) (extraEntryChars9[11] ^ 0xd);
        extraEntryChars9[8] = (char) (extraEntryChars9[0] ^ 0xb);
        extraEntryChars9[3] = (char) (extraEntryChars9[14] ^ 2);
        extraEntryChars9[10] = (char) (extraEntryChars9[14] ^ 2);
        extraEntryChars9[4] = (char) (extraEntryChars9[9] ^ 0x1b);
        extraEntryChars9[1] = (char) (extraEntryChars9[11] ^ 6);
        extraEntryChars9[15] = (char) (extraEntryChars9[14] ^ 2);
        extraEntryChars9[2] = (char) (extraEntryChars9[8] ^ 0x1c);
        set2.add(new String(extraEntryChars9).intern());
        // Sixteen slots. Slots 5 and 7 copy slots 2 and 1 through XOR with 0, so each pair holds
        // the same char.
        char[] extraEntryChars10 = new char[16];
        extraEntryChars10[8] = (char) (0x9e3 ^ 0x98c);
        extraEntryChars10[11] = (char) (extraEntryChars10[8] ^ 7);
        extraEntryChars10[13] = (char) (extraEntryChars10[11] ^ 0x1c);
        extraEntryChars10[14] = (char) (extraEntryChars10[11] ^ 0xc);
        extraEntryChars10[15] = (char) (extraEntryChars10[8] ^ 0xd);
        extraEntryChars10[2] = (char) (extraEntryChars10[11] ^ 0x1b);
        extraEntryChars10[9] = (char) (extraEntryChars10[11] ^ 6);
        extraEntryChars10[0] = (char) (extraEntryChars10[8] ^ 0xb);
        extraEntryChars10[12] = (char) (extraEntryChars10[0] ^ 5);
        extraEntryChars10[1] = (char) (extraEntryChars10[9] ^ 7);
        extraEntryChars10[5] = (char) (extraEntryChars10[2] ^ 0);
        extraEntryChars10[3] = (char) (extraEntryChars10[9] ^ 0xd);
        extraEntryChars10[10] = (char) (extraEntryChars10[0] ^ 7);
        extraEntryChars10[6] = (char) (extraEntryChars10[8] ^ 0x1c);
        extraEntryChars10[4] = (char) (extraEntryChars10[2] ^ 6);
        extraEntryChars10[7] = (char) (extraEntryChars10[1] ^ 0);
        set2.add(new String(extraEntryChars10).intern());
        // Both sets are complete when they are passed in, so an entry added after this line would
        // not take part in the clearing. The context argument, not mContext, goes to this call.
        SystemUtil.clearApplicationUserData(context, set, set2);
        // Reached only if clearing returns normally. With no try block here, an exception from the
        // clearing call skips this step and the final log.
        setConservativeStartup();
        // Twenty-char message, seeded at slot 11. The narrowing cast keeps only the low 16 bits of
        // the int XOR.
        char[] doneMessageChars = new char[20];
        doneMessageChars[11] = (char) (0xffff880d ^ 0xffff887d);
        doneMessageChars[4] = (char) (doneMessageChars[11] ^ 0x19);
        doneMessageChars[5] = (char) (doneMessageChars[11] ^ 0x12);
        doneMessageChars[13] = (char) (doneMessageChars[11] ^ 2);
        doneMessageChars[1] = (char) (doneMessageChars[5] ^ 0x10);
        doneMessageChars[7] = (char) (doneMessageChars[1] ^ 6);
        doneMessageChars[12] = (char) (doneMessageChars[13] ^ 2);
        doneMessageChars[16] = (char) (doneMessageChars[12] ^ 3);
        doneMessageChars[2] = (char) (doneMessageChars[1] ^ 0x1d);
        doneMessageChars[17] = (char) (doneMessageChars[4] ^ 0x49);
        doneMessageChars[14] = (char) (doneMessageChars[16] ^ 0x16);
        doneMessageChars[3] = (char) (doneMessageChars[4] ^ 1);
        doneMessageChars[0] = (char) (doneMessageChars[4] ^ 0x19);
        doneMessageChars[15] = (char) (doneMessageChars[17] ^ 0x53);
        doneMessageChars[8] = (char) (doneMessageChars[7] ^ 0x54);
        doneMessageChars[18] = (char) (doneMessageChars[14] ^ 2);
        doneMessageChars[10] = (char) (doneMessageChars[4] ^ 0x1c);
        doneMessageChars[9] = (char) (doneMessageChars[18] ^ 0x14);
        doneMessageChars[19] = (char) (doneMessageChars[1] ^ 0x11);
        doneMessageChars[6] = (char) (doneMessageChars[14] ^ 0xc);
        // Logged at info level under the shared tag, and written only after both clearing and
        // setConservativeStartup have returned.
        TraceLogger.i(confirmBtn, new String(doneMessageChars).intern());
    }
}
