/*
 * Loads three groups of native libraries on demand and records each success in a volatile flag, so
 * later calls for a loaded group only log and return. The two void loaders load prerequisite
 * libraries, read an on/off value from the ConfigService and check whether a bundle is installed,
 * requesting it when absent. Only when the value matches and the bundle is present do they
 * System.load three files from a fixed directory; otherwise, or on failure there, they load the
 * same libraries by name through the private helper. The XMCore loader just loads its three
 * libraries by name. Every name, key, path and log text is built at run time from XOR-filled char
 * arrays.
 */
package com.alipay.mediaflow.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.alipay.mobile.base.config.ConfigService;
import com.alipay.mobile.common.utils.load.LibraryLoadUtils;
import com.alipay.mobile.framework.LauncherApplicationAgent;

import java.io.File;

/**
 * Holds no instance state; its only mutable state is the three load flags below, each written
 * solely by its own loader. The flags are volatile, which makes a write by one thread visible to
 * later reads by others, but the loaders take no lock, so two threads that both read false before
 * either writes true will each run the full load sequence.
 */
public class SysLoadLib {
    public static final String BUNDLE_DYNAMIC_SO = "android-phone-wallet-beedynamicso";
    public static final String BUNDLE_SLAM_BUILD = "android-phone-wallet-slam";
    public static final String BUNDLE_XNN_EXT = "android-phone-mobilecommon-xnnext";
    private static final String TAG = "SysLoadLibsUtilMFlowJ";
    private static volatile boolean hasDownloadedBundle = false;
    /**
     * Written only by loadLibrariesForPlayer, after its three main libraries have been requested
     * either from the fixed directory or by name. It is read once at that method's entry, where
     * true skips every step, including prerequisite loads, config read and bundle check.
     */
    private static volatile boolean isPlayerLoaded = false;
    /**
     * Plays the same role for loadLibraries. It stays false whenever that method leaves through
     * one of its catch blocks, so the next call starts over from the prerequisite loads rather
     * than resuming part-way.
     */
    private static volatile boolean isPusherLoaded = false;
    /**
     * Written only by loadLibrariesForXMCore, after all three of its loads returned without
     * throwing; while it is true that method logs and returns true at once without loading
     * anything.
     */
    private static volatile boolean isXMCoreLoaded = false;

    /**
     * Loads prerequisites, picks between loading from a fixed directory and loading by name, then
     * marks isPusherLoaded. Two try blocks split the work: the first gathers the config switch and
     * bundle state and ends the whole call on any Throwable, the second performs the three main
     * loads. The annotation silences the Android lint check that reports System.load calls with a
     * file path.
     */
    @SuppressLint({"UnsafeDynamicallyLoadedCode"})
    public static void loadLibraries() {
        // The bundle name is assembled from 33 chars. Each assignment reads only the seed or an
        // entry already set above it, so the order of these lines matters: moving one above the
        // entry it reads would pick up the array's default zero char and change the resulting
        // name.
        char[] nameChars = new char[33];
        // The seed XORs two int constants and the cast narrows the result to char, keeping only
        // its low 16 bits; every other entry of this array descends from it.
        nameChars[14] = (char) (0x7937 ^ 0x7940);
        nameChars[4] = (char) (nameChars[14] ^ 0x18);
        nameChars[2] = (char) (nameChars[4] ^ 0xb);
        nameChars[29] = (char) (nameChars[4] ^ 6);
        nameChars[19] = (char) (nameChars[4] ^ 0x1b);
        nameChars[15] = (char) (nameChars[2] ^ 5);
        nameChars[10] = (char) (nameChars[19] ^ 0x1b);
        nameChars[26] = (char) (nameChars[2] ^ 0xa);
        nameChars[16] = (char) (nameChars[10] ^ 3);
        nameChars[21] = (char) (nameChars[16] ^ 0xe);
        nameChars[5] = (char) (nameChars[29] ^ 0);
        nameChars[18] = (char) (nameChars[19] ^ 0x11);
        nameChars[11] = (char) (nameChars[16] ^ 2);
        nameChars[31] = (char) (nameChars[21] ^ 0x11);
        nameChars[32] = (char) (nameChars[29] ^ 6);
        nameChars[27] = (char) (nameChars[19] ^ 0x15);
        nameChars[20] = (char) (nameChars[14] ^ 0x5a);
        nameChars[24] = (char) (nameChars[31] ^ 0x17);
        nameChars[9] = (char) (nameChars[24] ^ 0xc);
        nameChars[23] = (char) (nameChars[24] ^ 1);
        nameChars[8] = (char) (nameChars[10] ^ 0x1f);
        nameChars[30] = (char) (nameChars[9] ^ 0xb);
        nameChars[0] = (char) (nameChars[10] ^ 0xe);
        nameChars[28] = (char) (nameChars[32] ^ 2);
        nameChars[17] = (char) (nameChars[18] ^ 9);
        nameChars[3] = (char) (nameChars[11] ^ 0x1c);
        nameChars[22] = (char) (nameChars[0] ^ 4);
        nameChars[6] = (char) (nameChars[29] ^ 0xd);
        nameChars[7] = (char) (nameChars[31] ^ 0x5e);
        nameChars[12] = (char) (nameChars[29] ^ 0xc);
        nameChars[13] = (char) (nameChars[24] ^ 0x49);
        nameChars[25] = (char) (nameChars[23] ^ 0x1c);
        nameChars[1] = (char) (nameChars[15] ^ 0xf);
        // new String copies every slot of the array, so the array length is the string length.
        // intern() returns the pooled instance for this text. The same name is later passed to the
        // existence check and, when the bundle is absent, to the download request.
        String bundleName = new String(nameChars).intern();
        // The flag is sampled before the tag is built and tested only afterwards, because the tag
        // is needed on both the early-return path and the full path.
        boolean alreadyLoaded = SysLoadLib.isPusherLoaded;
        // Log tag for every message this method writes; built in the same XOR-chained way as the
        // bundle name, 21 chars long.
        char[] tagChars = new char[21];
        tagChars[5] = (char) (0x5f16 ^ 0x5f77);
        tagChars[6] = (char) (tagChars[5] ^ 5);
        tagChars[15] = (char) (tagChars[5] ^ 0x2c);
        tagChars[14] = (char) (tagChars[5] ^ 0xd);
        tagChars[18] = (char) (tagChars[14] ^ 3);
        tagChars[9] = (char) (tagChars[14] ^ 0xe);
        tagChars[4] = (char) (tagChars[15] ^ 0x22);
        tagChars[13] = (char) (tagChars[5] ^ 8);
        tagChars[19] = (char) (tagChars[15] ^ 0x3a);
        tagChars[20] = (char) (tagChars[19] ^ 0x3d);
        tagChars[3] = (char) (tagChars[18] ^ 0x23);
        tagChars[8] = (char) (tagChars[14] ^ 5);
        tagChars[16] = (char) (tagChars[20] ^ 0xc);
        tagChars[10] = (char) (tagChars[8] ^ 0x1a);
        tagChars[1] = (char) (tagChars[16] ^ 0x3f);
        tagChars[17] = (char) (tagChars[14] ^ 0);
        tagChars[11] = (char) (tagChars[5] ^ 0x34);
        tagChars[0] = (char) (tagChars[6] ^ 0x37);
        tagChars[12] = (char) (tagChars[14] ^ 0x18);
        tagChars[2] = (char) (tagChars[19] ^ 4);
        tagChars[7] = (char) (tagChars[18] ^ 0x23);
        String tag = new String(tagChars).intern();
        // Already-loaded case: one debug line is written and the method returns without touching
        // libraries, config or bundle.
        if (alreadyLoaded) {
            // Text of that debug line, 30 chars; it is built only when needed, so the full path
            // never pays for it.
            char[] msgChars = new char[30];
            msgChars[13] = (char) (0x55f7 ^ 0x55db);
            msgChars[6] = (char) (msgChars[13] ^ 0x4e);
            msgChars[23] = (char) (msgChars[13] ^ 0x40);
            msgChars[19] = (char) (msgChars[13] ^ 0x4d);
            msgChars[21] = (char) (msgChars[6] ^ 0x1b);
            msgChars[2] = (char) (msgChars[19] ^ 0);
            msgChars[18] = (char) (msgChars[21] ^ 0x1c);
            msgChars[17] = (char) (msgChars[19] ^ 0x13);
            msgChars[29] = (char) (msgChars[23] ^ 0x4d);
            msgChars[24] = (char) (msgChars[19] ^ 0xe);
            msgChars[16] = (char) (msgChars[23] ^ 0);
            msgChars[0] = (char) (msgChars[6] ^ 0xe);
            msgChars[27] = (char) (msgChars[17] ^ 0x17);
            msgChars[8] = (char) (msgChars[0] ^ 0xd);
            msgChars[4] = (char) (msgChars[19] ^ 0x2d);
            msgChars[1] = (char) (msgChars[29] ^ 0x4e);
            msgChars[7] = (char) (msgChars[21] ^ 0xb);
            msgChars[5] = (char) (msgChars[24] ^ 6);
            msgChars[9] = (char) (msgChars[24] ^ 0x1d);
            msgChars[15] = (char) (msgChars[27] ^ 4);
            msgChars[28] = (char) (msgChars[13] ^ 0x48);
            msgChars[12] = (char) (msgChars[19] ^ 0x12);
            msgChars[3] = (char) (msgChars[0] ^ 8);
            msgChars[14] = (char) (msgChars[12] ^ 0x53);
            msgChars[25] = (char) (msgChars[28] ^ 5);
            msgChars[20] = (char) (msgChars[24] ^ 0xb);
            msgChars[26] = (char) (msgChars[23] ^ 8);
            msgChars[11] = (char) (msgChars[27] ^ 0);
            msgChars[22] = (char) (msgChars[2] ^ 0x41);
            msgChars[10] = (char) (msgChars[25] ^ 8);
            LogProxy.d(tag, new String(msgChars).intern());
            return;
        }
        // Both are declared outside the try so the second phase can read them. The compiler
        // accepts the later reads because both are assigned on every path that completes the try,
        // and the catch below returns, so no path reaches the second phase with them unassigned.
        boolean enabledFromConfig;
        boolean bundleExist;
        // First phase. Any Throwable here, from a prerequisite load, the service lookup, the
        // config read, the bundle check or the download request, is logged and ends the call with
        // isPusherLoaded still false, so nothing from the second phase runs.
        try {
            char[] startChars = new char[28];
            startChars[2] = (char) (0xffffd312 ^ 0xffffd373);
            startChars[20] = (char) (startChars[2] ^ 4);
            startChars[13] = (char) (startChars[20] ^ 0x23);
            startChars[24] = (char) (startChars[13] ^ 0x28);
            startChars[23] = (char) (startChars[13] ^ 0x23);
            startChars[5] = (char) (startChars[13] ^ 0x2f);
            startChars[22] = (char) (startChars[24] ^ 0x4e);
            startChars[15] = (char) (startChars[22] ^ 0x52);
            startChars[8] = (char) (startChars[20] ^ 4);
            startChars[16] = (char) (startChars[8] ^ 0x31);
            startChars[21] = (char) (startChars[23] ^ 0x17);
            startChars[4] = (char) (startChars[5] ^ 0x25);
            startChars[9] = (char) (startChars[21] ^ 0);
            startChars[7] = (char) (startChars[15] ^ 0);
            startChars[19] = (char) (startChars[2] ^ 9);
            startChars[0] = (char) (startChars[15] ^ 0x1e);
            startChars[27] = (char) (startChars[23] ^ 0x17);
            startChars[12] = (char) (startChars[7] ^ 1);
            startChars[26] = (char) (startChars[9] ^ 0x17);
            startChars[10] = (char) (startChars[7] ^ 0x1b);
            startChars[11] = (char) (startChars[9] ^ 0x17);
            startChars[18] = (char) (startChars[27] ^ 1);
            startChars[14] = (char) (startChars[21] ^ 0x1d);
            startChars[25] = (char) (startChars[4] ^ 0x38);
            startChars[1] = (char) (startChars[0] ^ 3);
            startChars[6] = (char) (startChars[7] ^ 0x10);
            startChars[17] = (char) (startChars[2] ^ 0x14);
            startChars[3] = (char) (startChars[12] ^ 0x17);
            // Start-of-load debug line, written before the first prerequisite is requested so a
            // failure there can be placed in the log.
            LogProxy.d(tag, new String(startChars).intern());
            // Name of the first prerequisite library, 7 chars, requested before anything else in
            // this phase.
            char[] depChars = new char[7];
            depChars[0] = (char) (0xffff8fd8 ^ 0xffff8fb7);
            depChars[4] = (char) (depChars[0] ^ 0x1c);
            depChars[3] = (char) (depChars[0] ^ 1);
            depChars[6] = (char) (depChars[3] ^ 2);
            depChars[5] = (char) (depChars[3] ^ 0x1d);
            depChars[2] = (char) (depChars[0] ^ 0xa);
            depChars[1] = (char) (depChars[6] ^ 0x1c);
            String depName = new String(depChars).intern();
            // Default for the config switch. It turns true only when the service exists, the key
            // has a non-empty value and that value equals the expected text exactly.
            enabledFromConfig = false;
            // Calls LibraryLoadUtils directly rather than the private helper, so a failure is not
            // swallowed: it reaches the catch below and aborts the method before the config or
            // bundle is looked at.
            LibraryLoadUtils.loadLibrary(depName, false);
            // Second prerequisite name, 10 chars, built right before its use.
            char[] secondDepChars = new char[10];
            secondDepChars[0] = (char) (0xffffc40b ^ 0xffffc468);
            secondDepChars[4] = (char) (secondDepChars[0] ^ 0x10);
            secondDepChars[1] = (char) (secondDepChars[4] ^ 0x58);
            secondDepChars[3] = (char) (secondDepChars[4] ^ 0x2c);
            secondDepChars[9] = (char) (secondDepChars[4] ^ 0x17);
            secondDepChars[2] = (char) (secondDepChars[4] ^ 0x58);
            secondDepChars[5] = (char) (secondDepChars[3] ^ 0x37);
            secondDepChars[8] = (char) (secondDepChars[3] ^ 0x3a);
            secondDepChars[7] = (char) (secondDepChars[8] ^ 0x17);
            secondDepChars[6] = (char) (secondDepChars[2] ^ 0x4a);
            // Second prerequisite load, with the same abort-on-failure behaviour as the first; it
            // always runs after the first has returned.
            LibraryLoadUtils.loadLibrary(new String(secondDepChars).intern(), false);
            // The service is looked up by its interface class name through the launcher's micro
            // application context; the cast assumes whatever is registered under that name
            // implements ConfigService.
            ConfigService configService = (ConfigService) LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                    .findServiceByInterface(ConfigService.class.getName());
            // A missing service leaves the switch false, which later sends the method down the
            // default by-name branch even when the bundle is installed.
            if (configService != null) {
                // Config key, 34 chars, assembled only when the service exists.
                char[] keyChars = new char[34];
                keyChars[2] = (char) (0xfffff61e ^ 0xfffff67b);
                keyChars[21] = (char) (keyChars[2] ^ 0x16);
                keyChars[6] = (char) (keyChars[2] ^ 0);
                keyChars[15] = (char) (keyChars[21] ^ 0x1d);
                keyChars[31] = (char) (keyChars[2] ^ 0xd);
                keyChars[25] = (char) (keyChars[31] ^ 7);
                keyChars[12] = (char) (keyChars[25] ^ 0x30);
                keyChars[8] = (char) (keyChars[12] ^ 0);
                keyChars[5] = (char) (keyChars[8] ^ 0x3b);
                keyChars[28] = (char) (keyChars[31] ^ 0x18);
                keyChars[19] = (char) (keyChars[6] ^ 6);
                keyChars[29] = (char) (keyChars[25] ^ 0x1a);
                keyChars[10] = (char) (keyChars[15] ^ 0x1d);
                keyChars[27] = (char) (keyChars[10] ^ 0x2c);
                keyChars[20] = (char) (keyChars[25] ^ 0x30);
                keyChars[22] = (char) (keyChars[19] ^ 0xc);
                keyChars[1] = (char) (keyChars[21] ^ 0x16);
                keyChars[14] = (char) (keyChars[21] ^ 0xa);
                keyChars[23] = (char) (keyChars[1] ^ 0x3a);
                keyChars[13] = (char) (keyChars[19] ^ 7);
                keyChars[33] = (char) (keyChars[20] ^ 0x2d);
                keyChars[32] = (char) (keyChars[1] ^ 0);
                keyChars[3] = (char) (keyChars[1] ^ 0x13);
                keyChars[26] = (char) (keyChars[14] ^ 0xb);
                keyChars[30] = (char) (keyChars[27] ^ 0x2c);
                keyChars[17] = (char) (keyChars[30] ^ 0x1e);
                keyChars[24] = (char) (keyChars[22] ^ 9);
                keyChars[16] = (char) (keyChars[27] ^ 0x3e);
                keyChars[18] = (char) (keyChars[12] ^ 0x36);
                keyChars[9] = (char) (keyChars[31] ^ 0x1d);
                keyChars[7] = (char) (keyChars[21] ^ 0x1c);
                keyChars[0] = (char) (keyChars[18] ^ 0xb);
                keyChars[11] = (char) (keyChars[8] ^ 0x3a);
                keyChars[4] = (char) (keyChars[13] ^ 0xd);
                String strEnabled = configService.getConfig(new String(keyChars).intern());
                // TextUtils.isEmpty is true for both null and an empty string, so an unset key
                // skips the comparison and leaves the switch false.
                if (!TextUtils.isEmpty(strEnabled)) {
                    // Expected value, 4 chars, compared against the config text below.
                    char[] valueChars = new char[4];
                    valueChars[3] = (char) (0x7d2f ^ 0x7d4a);
                    valueChars[1] = (char) (valueChars[3] ^ 0x17);
                    valueChars[0] = (char) (valueChars[1] ^ 6);
                    valueChars[2] = (char) (valueChars[3] ^ 0x10);
                    // String.equals is exact and case-sensitive, so a stored value differing only
                    // in letter case or carrying surrounding spaces leaves the switch false.
                    if (strEnabled.equals(new String(valueChars).intern())) {
                        enabledFromConfig = true;
                    }
                }
            }
            // Checks whether the bundle is installed, passing the application context rather than
            // the micro application context used for the service lookup.
            bundleExist = BundleUtil.isBundleExist(LauncherApplicationAgent.getInstance().getApplicationContext(), bundleName);
            // Prefix, 44 chars, of a debug line that reports both decisions.
            char[] prefixChars = new char[44];
            prefixChars[11] = (char) (0x5c7a ^ 0x5c1f);
            prefixChars[2] = (char) (prefixChars[11] ^ 4);
            prefixChars[9] = (char) (prefixChars[11] ^ 0x17);
            prefixChars[1] = (char) (prefixChars[2] ^ 0xe);
            prefixChars[7] = (char) (prefixChars[11] ^ 0x17);
            prefixChars[42] = (char) (prefixChars[9] ^ 0x1d);
            prefixChars[5] = (char) (prefixChars[9] ^ 0x1b);
            prefixChars[38] = (char) (prefixChars[9] ^ 0x1f);
            prefixChars[41] = (char) (prefixChars[2] ^ 0x32);
            prefixChars[12] = (char) (prefixChars[5] ^ 0x1a);
            prefixChars[19] = (char) (prefixChars[5] ^ 1);
            prefixChars[37] = (char) (prefixChars[38] ^ 0xc);
            prefixChars[23] = (char) (prefixChars[7] ^ 0x17);
            prefixChars[20] = (char) (prefixChars[41] ^ 0x36);
            prefixChars[36] = (char) (prefixChars[11] ^ 0xb);
            prefixChars[26] = (char) (prefixChars[9] ^ 0x17);
            prefixChars[35] = (char) (prefixChars[19] ^ 0x11);
            prefixChars[14] = (char) (prefixChars[38] ^ 2);
            prefixChars[4] = (char) (prefixChars[19] ^ 0x24);
            prefixChars[29] = (char) (prefixChars[19] ^ 0x48);
            prefixChars[40] = (char) (prefixChars[4] ^ 0x2f);
            prefixChars[27] = (char) (prefixChars[11] ^ 0x17);
            prefixChars[39] = (char) (prefixChars[5] ^ 0);
            prefixChars[13] = (char) (prefixChars[37] ^ 0x27);
            prefixChars[10] = (char) (prefixChars[11] ^ 0xc);
            prefixChars[34] = (char) (prefixChars[37] ^ 0x25);
            prefixChars[22] = (char) (prefixChars[12] ^ 0x53);
            prefixChars[32] = (char) (prefixChars[2] ^ 0);
            prefixChars[17] = (char) (prefixChars[36] ^ 0x1b);
            prefixChars[18] = (char) (prefixChars[17] ^ 6);
            prefixChars[33] = (char) (prefixChars[5] ^ 0xd);
            prefixChars[6] = (char) (prefixChars[29] ^ 0x42);
            prefixChars[28] = (char) (prefixChars[11] ^ 0x49);
            prefixChars[15] = (char) (prefixChars[37] ^ 0x13);
            prefixChars[43] = (char) (prefixChars[11] ^ 0x58);
            prefixChars[31] = (char) (prefixChars[27] ^ 0x1d);
            prefixChars[21] = (char) (prefixChars[37] ^ 0x13);
            prefixChars[25] = (char) (prefixChars[31] ^ 0x1b);
            prefixChars[0] = (char) (prefixChars[39] ^ 5);
            prefixChars[3] = (char) (prefixChars[31] ^ 0xb);
            prefixChars[8] = (char) (prefixChars[21] ^ 0x13);
            prefixChars[30] = (char) (prefixChars[19] ^ 4);
            prefixChars[16] = (char) (prefixChars[28] ^ 0x7c);
            prefixChars[24] = (char) (prefixChars[25] ^ 0x1a);
            String bundleMsg = new String(prefixChars).intern();
            // StringBuilder.append(boolean) writes the literal text true or false directly after
            // the prefix.
            StringBuilder sb = new StringBuilder(bundleMsg).append(enabledFromConfig);
            // Separator text, 21 chars, placed between the switch value and the bundle value.
            char[] infixChars = new char[21];
            infixChars[4] = (char) (0xffffc8c4 ^ 0xffffc8aa);
            infixChars[12] = (char) (infixChars[4] ^ 0xa);
            infixChars[8] = (char) (infixChars[12] ^ 7);
            infixChars[18] = (char) (infixChars[12] ^ 0x17);
            infixChars[14] = (char) (infixChars[4] ^ 0xb);
            infixChars[1] = (char) (infixChars[14] ^ 0x45);
            infixChars[19] = (char) (infixChars[14] ^ 0x11);
            infixChars[13] = (char) (infixChars[12] ^ 8);
            infixChars[7] = (char) (infixChars[14] ^ 0xc);
            infixChars[9] = (char) (infixChars[12] ^ 0x26);
            infixChars[6] = (char) (infixChars[19] ^ 0x19);
            infixChars[2] = (char) (infixChars[1] ^ 0x44);
            infixChars[10] = (char) (infixChars[1] ^ 0x55);
            infixChars[15] = (char) (infixChars[8] ^ 0x26);
            infixChars[17] = (char) (infixChars[10] ^ 0x1c);
            infixChars[5] = (char) (infixChars[10] ^ 0x14);
            infixChars[16] = (char) (infixChars[17] ^ 0x11);
            infixChars[3] = (char) (infixChars[6] ^ 0x14);
            infixChars[0] = (char) (infixChars[4] ^ 0x42);
            infixChars[11] = (char) (infixChars[9] ^ 0x2c);
            infixChars[20] = (char) (infixChars[12] ^ 0x59);
            // One debug line laid out as prefix, switch value, separator, bundle value; for
            // example, with the switch on and the bundle missing it reads prefix + "true" +
            // separator + "false".
            LogProxy.d(tag, sb.append(new String(infixChars).intern()).append(bundleExist).toString());
            // When the bundle is absent, a download is requested under the same name. bundleExist
            // keeps its false value for the rest of this call, so this call still takes the
            // by-name branch whatever the request does.
            if (!bundleExist) {
                BundleUtil.downloadBundleSilently(LauncherApplicationAgent.getInstance().getApplicationContext(), bundleName);
            }
        } catch (Throwable error) {
            // Logs the Throwable itself; returning here skips the second phase entirely and leaves
            // the flag false, so a later call retries from the first prerequisite.
            LogProxy.e(tag, error);
            return;
        }
        // Success text, 56 chars, logged after either by-name load sequence. It is built once here
        // because both the fallback and the default branch use it.
        char[] loadedChars = new char[56];
        loadedChars[41] = (char) (0xffff9ff0 ^ 0xffff9fd0);
        loadedChars[35] = (char) (loadedChars[41] ^ 0x53);
        loadedChars[29] = (char) (loadedChars[41] ^ 0);
        loadedChars[8] = (char) (loadedChars[35] ^ 0x12);
        loadedChars[0] = (char) (loadedChars[41] ^ 0x4c);
        loadedChars[32] = (char) (loadedChars[35] ^ 0x12);
        loadedChars[55] = (char) (loadedChars[32] ^ 4);
        loadedChars[20] = (char) (loadedChars[29] ^ 0x45);
        loadedChars[40] = (char) (loadedChars[41] ^ 0x43);
        loadedChars[34] = (char) (loadedChars[41] ^ 0);
        loadedChars[36] = (char) (loadedChars[40] ^ 0x17);
        loadedChars[9] = (char) (loadedChars[32] ^ 0x13);
        loadedChars[26] = (char) (loadedChars[41] ^ 0x45);
        loadedChars[44] = (char) (loadedChars[0] ^ 0xe);
        loadedChars[53] = (char) (loadedChars[20] ^ 0xa);
        loadedChars[50] = (char) (loadedChars[53] ^ 0x1c);
        loadedChars[11] = (char) (loadedChars[35] ^ 0x16);
        loadedChars[13] = (char) (loadedChars[32] ^ 0x27);
        loadedChars[27] = (char) (loadedChars[29] ^ 0x52);
        loadedChars[49] = (char) (loadedChars[29] ^ 0x45);
        loadedChars[31] = (char) (loadedChars[35] ^ 0x1c);
        loadedChars[15] = (char) (loadedChars[0] ^ 0x1e);
        loadedChars[22] = (char) (loadedChars[41] ^ 0);
        loadedChars[6] = (char) (loadedChars[40] ^ 1);
        loadedChars[18] = (char) (loadedChars[44] ^ 0x11);
        loadedChars[12] = (char) (loadedChars[18] ^ 0);
        loadedChars[7] = (char) (loadedChars[44] ^ 0x10);
        loadedChars[5] = (char) (loadedChars[12] ^ 0x1a);
        loadedChars[1] = (char) (loadedChars[9] ^ 0x1d);
        loadedChars[4] = (char) (loadedChars[1] ^ 0x23);
        loadedChars[45] = (char) (loadedChars[41] ^ 0x52);
        loadedChars[2] = (char) (loadedChars[12] ^ 0x12);
        loadedChars[3] = (char) (loadedChars[49] ^ 1);
        loadedChars[17] = (char) (loadedChars[11] ^ 0x10);
        loadedChars[28] = (char) (loadedChars[12] ^ 0x5f);
        loadedChars[19] = (char) (loadedChars[5] ^ 1);
        loadedChars[46] = (char) (loadedChars[45] ^ 0x13);
        loadedChars[48] = (char) (loadedChars[44] ^ 0xb);
        loadedChars[16] = (char) (loadedChars[20] ^ 0x35);
        loadedChars[21] = (char) (loadedChars[16] ^ 0x22);
        loadedChars[23] = (char) (loadedChars[17] ^ 0x10);
        loadedChars[14] = (char) (loadedChars[16] ^ 0x3f);
        loadedChars[39] = (char) (loadedChars[20] ^ 0xc);
        loadedChars[25] = (char) (loadedChars[0] ^ 0x18);
        loadedChars[47] = (char) (loadedChars[12] ^ 1);
        loadedChars[10] = (char) (loadedChars[40] ^ 0xa);
        loadedChars[30] = (char) (loadedChars[48] ^ 5);
        loadedChars[52] = (char) (loadedChars[22] ^ 0x44);
        loadedChars[24] = (char) (loadedChars[29] ^ 0x4e);
        loadedChars[51] = (char) (loadedChars[46] ^ 0x41);
        loadedChars[43] = (char) (loadedChars[16] ^ 0x39);
        loadedChars[54] = (char) (loadedChars[53] ^ 1);
        loadedChars[38] = (char) (loadedChars[9] ^ 6);
        loadedChars[37] = (char) (loadedChars[5] ^ 8);
        loadedChars[42] = (char) (loadedChars[36] ^ 0x18);
        loadedChars[33] = (char) (loadedChars[39] ^ 0xd);
        String loadedMsg = new String(loadedChars).intern();
        // The three main library names are built last-to-first, but every branch below loads them
        // in the order firstLib, secondLib, thirdLib.
        char[] thirdChars = new char[10];
        thirdChars[2] = (char) (0xffffe726 ^ 0xffffe756);
        thirdChars[0] = (char) (thirdChars[2] ^ 0x1d);
        thirdChars[7] = (char) (thirdChars[2] ^ 2);
        thirdChars[9] = (char) (thirdChars[2] ^ 8);
        thirdChars[5] = (char) (thirdChars[9] ^ 0x10);
        thirdChars[4] = (char) (thirdChars[5] ^ 0x1b);
        thirdChars[6] = (char) (thirdChars[5] ^ 0xd);
        thirdChars[3] = (char) (thirdChars[7] ^ 7);
        thirdChars[8] = (char) (thirdChars[2] ^ 0x44);
        thirdChars[1] = (char) (thirdChars[4] ^ 0x15);
        String thirdLib = new String(thirdChars).intern();
        char[] secondChars = new char[11];
        secondChars[10] = (char) (0xffff9ee9 ^ 0xffff9e91);
        secondChars[0] = (char) (secondChars[10] ^ 0x11);
        secondChars[2] = (char) (secondChars[10] ^ 0x13);
        secondChars[4] = (char) (secondChars[10] ^ 0x1e);
        secondChars[1] = (char) (secondChars[4] ^ 0xc);
        secondChars[9] = (char) (secondChars[10] ^ 0x4c);
        secondChars[5] = (char) (secondChars[9] ^ 0x59);
        secondChars[3] = (char) (secondChars[4] ^ 0);
        secondChars[7] = (char) (secondChars[2] ^ 0xe);
        secondChars[6] = (char) (secondChars[2] ^ 0x1b);
        secondChars[8] = (char) (secondChars[6] ^ 0x17);
        String secondLib = new String(secondChars).intern();
        // Name of the first library in load order, 11 chars.
        char[] firstChars = new char[11];
        firstChars[6] = (char) (0xffffbc99 ^ 0xffffbcf5);
        firstChars[1] = (char) (firstChars[6] ^ 9);
        firstChars[2] = (char) (firstChars[6] ^ 8);
        firstChars[8] = (char) (firstChars[2] ^ 0x13);
        firstChars[4] = (char) (firstChars[8] ^ 0x16);
        firstChars[7] = (char) (firstChars[2] ^ 0xb);
        firstChars[10] = (char) (firstChars[2] ^ 0x1c);
        firstChars[9] = (char) (firstChars[7] ^ 0x5b);
        firstChars[0] = (char) (firstChars[1] ^ 8);
        firstChars[3] = (char) (firstChars[10] ^ 0x11);
        firstChars[5] = (char) (firstChars[9] ^ 0x52);
        String firstLib = new String(firstChars).intern();
        // Second phase. Its catch at the end receives any Throwable that escapes the by-name
        // loads, whether from the fallback inside the inner catch or from the default branch.
        try {
            // Directory loading is tried only when the config switch is on and the bundle was
            // already installed when checked; if either is false control goes straight to the
            // default by-name branch further down.
            if (enabledFromConfig && bundleExist) {
                // Debug line, 50 chars, announcing the directory attempt.
                char[] msgChars = new char[50];
                msgChars[45] = (char) (0x6551 ^ 0x653f);
                msgChars[42] = (char) (msgChars[45] ^ 0x4e);
                msgChars[27] = (char) (msgChars[42] ^ 0x52);
                msgChars[20] = (char) (msgChars[42] ^ 0x45);
                msgChars[25] = (char) (msgChars[42] ^ 0x54);
                msgChars[23] = (char) (msgChars[25] ^ 0x11);
                msgChars[26] = (char) (msgChars[23] ^ 0);
                msgChars[7] = (char) (msgChars[20] ^ 0x17);
                msgChars[14] = (char) (msgChars[20] ^ 0xa);
                msgChars[32] = (char) (msgChars[26] ^ 4);
                msgChars[2] = (char) (msgChars[7] ^ 0x13);
                msgChars[19] = (char) (msgChars[14] ^ 7);
                msgChars[38] = (char) (msgChars[23] ^ 4);
                msgChars[31] = (char) (msgChars[26] ^ 0xa);
                msgChars[30] = (char) (msgChars[42] ^ 0x4c);
                msgChars[49] = (char) (msgChars[20] ^ 6);
                msgChars[11] = (char) (msgChars[38] ^ 4);
                msgChars[1] = (char) (msgChars[27] ^ 0x1d);
                msgChars[3] = (char) (msgChars[7] ^ 0x16);
                msgChars[10] = (char) (msgChars[20] ^ 0xc);
                msgChars[33] = (char) (msgChars[26] ^ 1);
                msgChars[35] = (char) (msgChars[10] ^ 0xd);
                msgChars[0] = (char) (msgChars[42] ^ 0x4c);
                msgChars[8] = (char) (msgChars[10] ^ 8);
                msgChars[18] = (char) (msgChars[8] ^ 0x12);
                msgChars[46] = (char) (msgChars[8] ^ 0);
                msgChars[41] = (char) (msgChars[10] ^ 0xa);
                msgChars[21] = (char) (msgChars[11] ^ 0x17);
                msgChars[40] = (char) (msgChars[0] ^ 5);
                msgChars[43] = (char) (msgChars[21] ^ 0x16);
                msgChars[15] = (char) (msgChars[32] ^ 0x13);
                msgChars[24] = (char) (msgChars[31] ^ 1);
                msgChars[13] = (char) (msgChars[1] ^ 0x29);
                msgChars[12] = (char) (msgChars[26] ^ 0x16);
                msgChars[17] = (char) (msgChars[30] ^ 0x19);
                msgChars[37] = (char) (msgChars[14] ^ 1);
                msgChars[39] = (char) (msgChars[33] ^ 9);
                msgChars[9] = (char) (msgChars[38] ^ 0x13);
                msgChars[48] = (char) (msgChars[33] ^ 0xd);
                msgChars[44] = (char) (msgChars[9] ^ 0xb);
                msgChars[29] = (char) (msgChars[43] ^ 0x44);
                msgChars[16] = (char) (msgChars[15] ^ 0x22);
                msgChars[28] = (char) (msgChars[17] ^ 0x59);
                msgChars[36] = (char) (msgChars[25] ^ 0xd);
                msgChars[5] = (char) (msgChars[18] ^ 0x1a);
                msgChars[6] = (char) (msgChars[2] ^ 3);
                msgChars[22] = (char) (msgChars[45] ^ 0x4e);
                msgChars[47] = (char) (msgChars[0] ^ 1);
                msgChars[34] = (char) (msgChars[32] ^ 0x41);
                msgChars[4] = (char) (msgChars[0] ^ 0x20);
                LogProxy.d(tag, new String(msgChars).intern());
                // Inner try: both real load failures and the deliberate throw when the directory
                // is missing land in its catch, which then loads all three libraries by name.
                try {
                    // Absolute directory path, 55 chars, from which the three library files are
                    // loaded.
                    char[] dirChars = new char[55];
                    dirChars[5] = (char) (0x7177 ^ 0x7158);
                    dirChars[32] = (char) (dirChars[5] ^ 0x68);
                    dirChars[41] = (char) (dirChars[32] ^ 0x37);
                    dirChars[50] = (char) (dirChars[5] ^ 0x70);
                    dirChars[9] = (char) (dirChars[50] ^ 0x3e);
                    dirChars[40] = (char) (dirChars[5] ^ 0x5f);
                    dirChars[6] = (char) (dirChars[32] ^ 0x23);
                    dirChars[42] = (char) (dirChars[32] ^ 0x18);
                    dirChars[21] = (char) (dirChars[6] ^ 0x16);
                    dirChars[35] = (char) (dirChars[9] ^ 0xe);
                    dirChars[4] = (char) (dirChars[41] ^ 0x11);
                    dirChars[33] = (char) (dirChars[6] ^ 0x14);
                    dirChars[48] = (char) (dirChars[50] ^ 0x31);
                    dirChars[27] = (char) (dirChars[6] ^ 8);
                    dirChars[1] = (char) (dirChars[9] ^ 5);
                    dirChars[19] = (char) (dirChars[21] ^ 0x1c);
                    dirChars[8] = (char) (dirChars[33] ^ 4);
                    dirChars[15] = (char) (dirChars[19] ^ 0xb);
                    dirChars[45] = (char) (dirChars[40] ^ 5);
                    dirChars[31] = (char) (dirChars[19] ^ 0x17);
                    dirChars[53] = (char) (dirChars[35] ^ 0xd);
                    dirChars[13] = (char) (dirChars[9] ^ 0xc);
                    dirChars[52] = (char) (dirChars[42] ^ 0x36);
                    dirChars[43] = (char) (dirChars[19] ^ 0x1e);
                    dirChars[34] = (char) (dirChars[43] ^ 0x18);
                    dirChars[46] = (char) (dirChars[34] ^ 0xf);
                    dirChars[18] = (char) (dirChars[21] ^ 0x13);
                    dirChars[39] = (char) (dirChars[13] ^ 0xc);
                    dirChars[29] = (char) (dirChars[21] ^ 2);
                    dirChars[14] = (char) (dirChars[4] ^ 0x4f);
                    dirChars[2] = (char) (dirChars[31] ^ 0x18);
                    dirChars[26] = (char) (dirChars[15] ^ 0x24);
                    dirChars[30] = (char) (dirChars[53] ^ 3);
                    dirChars[10] = (char) (dirChars[42] ^ 0x70);
                    dirChars[24] = (char) (dirChars[45] ^ 0x11);
                    dirChars[36] = (char) (dirChars[9] ^ 0xf);
                    dirChars[0] = (char) (dirChars[29] ^ 0x5f);
                    dirChars[22] = (char) (dirChars[0] ^ 0x40);
                    dirChars[7] = (char) (dirChars[13] ^ 0xc);
                    dirChars[44] = (char) (dirChars[43] ^ 0x1c);
                    dirChars[17] = (char) (dirChars[36] ^ 0x40);
                    dirChars[49] = (char) (dirChars[1] ^ 0x17);
                    dirChars[16] = (char) (dirChars[33] ^ 0x17);
                    dirChars[11] = (char) (dirChars[45] ^ 0x16);
                    dirChars[20] = (char) (dirChars[50] ^ 0x3b);
                    dirChars[3] = (char) (dirChars[6] ^ 0x10);
                    dirChars[51] = (char) (dirChars[31] ^ 0x15);
                    dirChars[28] = (char) (dirChars[5] ^ 0x46);
                    dirChars[38] = (char) (dirChars[27] ^ 0x43);
                    dirChars[12] = (char) (dirChars[53] ^ 0xd);
                    dirChars[47] = (char) (dirChars[21] ^ 0x1b);
                    dirChars[54] = (char) (dirChars[2] ^ 0x4e);
                    dirChars[25] = (char) (dirChars[6] ^ 0x4a);
                    dirChars[23] = (char) (dirChars[17] ^ 0x47);
                    dirChars[37] = (char) (dirChars[6] ^ 1);
                    String libDir = new String(dirChars).intern();
                    // File.exists only confirms that the path exists; it does not check for each
                    // library file inside, so a missing file surfaces as a throw from System.load,
                    // which still reaches the fallback.
                    if (new File(libDir).exists()) {
                        // System.load needs a full file path. mapLibraryName adds the platform
                        // prefix and suffix, so a name "foo" maps to "libfoo.so" on Android, and
                        // that result is appended to libDir with no separator added, so libDir
                        // must already end in one.
                        System.load(libDir + System.mapLibraryName(firstLib));
                        char[] firstLoadedChars = new char[52];
                        firstLoadedChars[18] = (char) (0xffffb603 ^ 0xffffb662);
                        firstLoadedChars[20] = (char) (firstLoadedChars[18] ^ 4);
                        firstLoadedChars[0] = (char) (firstLoadedChars[20] ^ 9);
                        firstLoadedChars[31] = (char) (firstLoadedChars[0] ^ 3);
                        firstLoadedChars[40] = (char) (firstLoadedChars[0] ^ 8);
                        firstLoadedChars[19] = (char) (firstLoadedChars[40] ^ 0x1d);
                        firstLoadedChars[35] = (char) (firstLoadedChars[31] ^ 3);
                        firstLoadedChars[17] = (char) (firstLoadedChars[19] ^ 0x15);
                        firstLoadedChars[4] = (char) (firstLoadedChars[35] ^ 0x20);
                        firstLoadedChars[48] = (char) (firstLoadedChars[20] ^ 1);
                        firstLoadedChars[3] = (char) (firstLoadedChars[31] ^ 0xb);
                        firstLoadedChars[28] = (char) (firstLoadedChars[48] ^ 0x48);
                        firstLoadedChars[5] = (char) (firstLoadedChars[31] ^ 6);
                        firstLoadedChars[51] = (char) (firstLoadedChars[18] ^ 4);
                        firstLoadedChars[42] = (char) (firstLoadedChars[18] ^ 0);
                        firstLoadedChars[47] = (char) (firstLoadedChars[5] ^ 0x49);
                        firstLoadedChars[26] = (char) (firstLoadedChars[5] ^ 0xc);
                        firstLoadedChars[38] = (char) (firstLoadedChars[48] ^ 9);
                        firstLoadedChars[30] = (char) (firstLoadedChars[48] ^ 8);
                        firstLoadedChars[49] = (char) (firstLoadedChars[0] ^ 3);
                        firstLoadedChars[16] = (char) (firstLoadedChars[0] ^ 0x3c);
                        firstLoadedChars[36] = (char) (firstLoadedChars[26] ^ 0xc);
                        firstLoadedChars[21] = (char) (firstLoadedChars[28] ^ 0x5e);
                        firstLoadedChars[12] = (char) (firstLoadedChars[49] ^ 0x1c);
                        firstLoadedChars[46] = (char) (firstLoadedChars[36] ^ 0x1e);
                        firstLoadedChars[11] = (char) (firstLoadedChars[16] ^ 0x35);
                        firstLoadedChars[34] = (char) (firstLoadedChars[0] ^ 0x4c);
                        firstLoadedChars[41] = (char) (firstLoadedChars[35] ^ 5);
                        firstLoadedChars[1] = (char) (firstLoadedChars[17] ^ 3);
                        firstLoadedChars[2] = (char) (firstLoadedChars[36] ^ 8);
                        firstLoadedChars[15] = (char) (firstLoadedChars[36] ^ 0x1b);
                        firstLoadedChars[45] = (char) (firstLoadedChars[31] ^ 0);
                        firstLoadedChars[7] = (char) (firstLoadedChars[11] ^ 0x17);
                        firstLoadedChars[6] = (char) (firstLoadedChars[0] ^ 0xe);
                        firstLoadedChars[37] = (char) (firstLoadedChars[41] ^ 0xb);
                        firstLoadedChars[23] = (char) (firstLoadedChars[18] ^ 4);
                        firstLoadedChars[14] = (char) (firstLoadedChars[37] ^ 0xd);
                        firstLoadedChars[39] = (char) (firstLoadedChars[15] ^ 0x17);
                        firstLoadedChars[13] = (char) (firstLoadedChars[51] ^ 0x23);
                        firstLoadedChars[43] = (char) (firstLoadedChars[26] ^ 3);
                        firstLoadedChars[22] = (char) (firstLoadedChars[3] ^ 0x44);
                        firstLoadedChars[10] = (char) (firstLoadedChars[12] ^ 0x1a);
                        firstLoadedChars[32] = (char) (firstLoadedChars[14] ^ 0xe);
                        firstLoadedChars[24] = (char) (firstLoadedChars[1] ^ 1);
                        firstLoadedChars[8] = (char) (firstLoadedChars[38] ^ 0xc);
                        firstLoadedChars[29] = (char) (firstLoadedChars[7] ^ 0x52);
                        firstLoadedChars[50] = (char) (firstLoadedChars[0] ^ 2);
                        firstLoadedChars[33] = (char) (firstLoadedChars[7] ^ 0x16);
                        firstLoadedChars[44] = (char) (firstLoadedChars[23] ^ 9);
                        firstLoadedChars[25] = (char) (firstLoadedChars[38] ^ 0x19);
                        firstLoadedChars[27] = (char) (firstLoadedChars[49] ^ 0x1d);
                        firstLoadedChars[9] = (char) (firstLoadedChars[38] ^ 0x1f);
                        // Logged only after the first load returned normally.
                        LogProxy.d(tag, new String(firstLoadedChars).intern());
                        // Second library from the same directory; a throw here reaches the catch
                        // with the first already loaded, and the fallback then requests all three
                        // by name.
                        System.load(libDir + System.mapLibraryName(secondLib));
                        char[] secondLoadedChars = new char[55];
                        secondLoadedChars[24] = (char) (0xffffce5e ^ 0xffffce30);
                        secondLoadedChars[12] = (char) (secondLoadedChars[24] ^ 0x1d);
                        secondLoadedChars[0] = (char) (secondLoadedChars[24] ^ 2);
                        secondLoadedChars[29] = (char) (secondLoadedChars[0] ^ 0x4c);
                        secondLoadedChars[41] = (char) (secondLoadedChars[24] ^ 8);
                        secondLoadedChars[10] = (char) (secondLoadedChars[29] ^ 0x49);
                        secondLoadedChars[28] = (char) (secondLoadedChars[10] ^ 0x45);
                        secondLoadedChars[8] = (char) (secondLoadedChars[29] ^ 0x41);
                        secondLoadedChars[26] = (char) (secondLoadedChars[0] ^ 9);
                        secondLoadedChars[4] = (char) (secondLoadedChars[0] ^ 0x20);
                        secondLoadedChars[23] = (char) (secondLoadedChars[12] ^ 0x16);
                        secondLoadedChars[53] = (char) (secondLoadedChars[4] ^ 0x22);
                        secondLoadedChars[35] = (char) (secondLoadedChars[4] ^ 0x20);
                        secondLoadedChars[15] = (char) (secondLoadedChars[12] ^ 1);
                        secondLoadedChars[37] = (char) (secondLoadedChars[53] ^ 0xc);
                        secondLoadedChars[52] = (char) (secondLoadedChars[0] ^ 3);
                        secondLoadedChars[42] = (char) (secondLoadedChars[23] ^ 3);
                        secondLoadedChars[49] = (char) (secondLoadedChars[26] ^ 0xa);
                        secondLoadedChars[34] = (char) (secondLoadedChars[42] ^ 0x46);
                        secondLoadedChars[18] = (char) (secondLoadedChars[8] ^ 0x12);
                        secondLoadedChars[51] = (char) (secondLoadedChars[28] ^ 0x48);
                        secondLoadedChars[1] = (char) (secondLoadedChars[24] ^ 1);
                        secondLoadedChars[11] = (char) (secondLoadedChars[15] ^ 0x17);
                        secondLoadedChars[3] = (char) (secondLoadedChars[18] ^ 0x17);
                        secondLoadedChars[47] = (char) (secondLoadedChars[0] ^ 0x42);
                        secondLoadedChars[5] = (char) (secondLoadedChars[41] ^ 0xf);
                        secondLoadedChars[54] = (char) (secondLoadedChars[51] ^ 1);
                        secondLoadedChars[38] = (char) (secondLoadedChars[52] ^ 6);
                        secondLoadedChars[2] = (char) (secondLoadedChars[1] ^ 0xe);
                        secondLoadedChars[44] = (char) (secondLoadedChars[41] ^ 0x16);
                        secondLoadedChars[25] = (char) (secondLoadedChars[29] ^ 0x54);
                        secondLoadedChars[7] = (char) (secondLoadedChars[23] ^ 0x17);
                        secondLoadedChars[16] = (char) (secondLoadedChars[12] ^ 0x23);
                        secondLoadedChars[19] = (char) (secondLoadedChars[38] ^ 1);
                        secondLoadedChars[22] = (char) (secondLoadedChars[28] ^ 0xc);
                        secondLoadedChars[40] = (char) (secondLoadedChars[37] ^ 9);
                        secondLoadedChars[30] = (char) (secondLoadedChars[15] ^ 0x1e);
                        secondLoadedChars[36] = (char) (secondLoadedChars[11] ^ 0xc);
                        secondLoadedChars[48] = (char) (secondLoadedChars[37] ^ 0x11);
                        secondLoadedChars[13] = (char) (secondLoadedChars[44] ^ 0x36);
                        secondLoadedChars[27] = (char) (secondLoadedChars[16] ^ 0x22);
                        secondLoadedChars[14] = (char) (secondLoadedChars[12] ^ 0x1c);
                        secondLoadedChars[6] = (char) (secondLoadedChars[4] ^ 0x2e);
                        secondLoadedChars[39] = (char) (secondLoadedChars[3] ^ 0xe);
                        secondLoadedChars[50] = (char) (secondLoadedChars[7] ^ 0x52);
                        secondLoadedChars[32] = (char) (secondLoadedChars[6] ^ 3);
                        secondLoadedChars[20] = (char) (secondLoadedChars[36] ^ 0xc);
                        secondLoadedChars[9] = (char) (secondLoadedChars[39] ^ 0x18);
                        secondLoadedChars[21] = (char) (secondLoadedChars[7] ^ 0);
                        secondLoadedChars[31] = (char) (secondLoadedChars[2] ^ 0xe);
                        secondLoadedChars[43] = (char) (secondLoadedChars[24] ^ 3);
                        secondLoadedChars[33] = (char) (secondLoadedChars[23] ^ 1);
                        secondLoadedChars[46] = (char) (secondLoadedChars[49] ^ 8);
                        secondLoadedChars[45] = (char) (secondLoadedChars[7] ^ 0x17);
                        secondLoadedChars[17] = (char) (secondLoadedChars[28] ^ 0x59);
                        LogProxy.d(tag, new String(secondLoadedChars).intern());
                        // Third library; its success log follows, then the flag.
                        System.load(libDir + System.mapLibraryName(thirdLib));
                        char[] thirdLoadedChars = new char[54];
                        thirdLoadedChars[17] = (char) (0x25b4 ^ 0x25c1);
                        thirdLoadedChars[35] = (char) (thirdLoadedChars[17] ^ 0x19);
                        thirdLoadedChars[48] = (char) (thirdLoadedChars[35] ^ 3);
                        thirdLoadedChars[30] = (char) (thirdLoadedChars[35] ^ 0);
                        thirdLoadedChars[41] = (char) (thirdLoadedChars[35] ^ 0x19);
                        thirdLoadedChars[8] = (char) (thirdLoadedChars[48] ^ 0xe);
                        thirdLoadedChars[26] = (char) (thirdLoadedChars[35] ^ 9);
                        thirdLoadedChars[22] = (char) (thirdLoadedChars[8] ^ 0x41);
                        thirdLoadedChars[24] = (char) (thirdLoadedChars[48] ^ 1);
                        thirdLoadedChars[46] = (char) (thirdLoadedChars[22] ^ 0xe);
                        thirdLoadedChars[50] = (char) (thirdLoadedChars[41] ^ 0x11);
                        thirdLoadedChars[23] = (char) (thirdLoadedChars[22] ^ 0x45);
                        thirdLoadedChars[7] = (char) (thirdLoadedChars[24] ^ 0x1c);
                        thirdLoadedChars[9] = (char) (thirdLoadedChars[46] ^ 0x5c);
                        thirdLoadedChars[29] = (char) (thirdLoadedChars[23] ^ 0x45);
                        thirdLoadedChars[39] = (char) (thirdLoadedChars[24] ^ 8);
                        thirdLoadedChars[37] = (char) (thirdLoadedChars[29] ^ 0x42);
                        thirdLoadedChars[47] = (char) (thirdLoadedChars[7] ^ 1);
                        thirdLoadedChars[33] = (char) (thirdLoadedChars[8] ^ 5);
                        thirdLoadedChars[4] = (char) (thirdLoadedChars[7] ^ 0x3e);
                        thirdLoadedChars[32] = (char) (thirdLoadedChars[29] ^ 0x41);
                        thirdLoadedChars[43] = (char) (thirdLoadedChars[26] ^ 0xd);
                        thirdLoadedChars[40] = (char) (thirdLoadedChars[47] ^ 3);
                        thirdLoadedChars[45] = (char) (thirdLoadedChars[23] ^ 0x17);
                        thirdLoadedChars[53] = (char) (thirdLoadedChars[8] ^ 4);
                        thirdLoadedChars[15] = (char) (thirdLoadedChars[32] ^ 0x13);
                        thirdLoadedChars[3] = (char) (thirdLoadedChars[37] ^ 6);
                        thirdLoadedChars[10] = (char) (thirdLoadedChars[22] ^ 0x49);
                        thirdLoadedChars[11] = (char) (thirdLoadedChars[8] ^ 4);
                        thirdLoadedChars[51] = (char) (thirdLoadedChars[46] ^ 0x41);
                        thirdLoadedChars[5] = (char) (thirdLoadedChars[37] ^ 0xb);
                        thirdLoadedChars[19] = (char) (thirdLoadedChars[53] ^ 0xd);
                        thirdLoadedChars[25] = (char) (thirdLoadedChars[41] ^ 1);
                        thirdLoadedChars[49] = (char) (thirdLoadedChars[46] ^ 0xe);
                        thirdLoadedChars[6] = (char) (thirdLoadedChars[41] ^ 0x17);
                        thirdLoadedChars[36] = (char) (thirdLoadedChars[46] ^ 0x47);
                        thirdLoadedChars[42] = (char) (thirdLoadedChars[39] ^ 0x15);
                        thirdLoadedChars[21] = (char) (thirdLoadedChars[43] ^ 0x1a);
                        thirdLoadedChars[34] = (char) (thirdLoadedChars[41] ^ 0x55);
                        thirdLoadedChars[14] = (char) (thirdLoadedChars[17] ^ 0x1a);
                        thirdLoadedChars[18] = (char) (thirdLoadedChars[33] ^ 0x17);
                        thirdLoadedChars[38] = (char) (thirdLoadedChars[50] ^ 9);
                        thirdLoadedChars[27] = (char) (thirdLoadedChars[39] ^ 0x14);
                        thirdLoadedChars[31] = (char) (thirdLoadedChars[48] ^ 0);
                        thirdLoadedChars[1] = (char) (thirdLoadedChars[30] ^ 3);
                        thirdLoadedChars[0] = (char) (thirdLoadedChars[27] ^ 0x1e);
                        thirdLoadedChars[13] = (char) (thirdLoadedChars[23] ^ 0x23);
                        thirdLoadedChars[16] = (char) (thirdLoadedChars[34] ^ 0x70);
                        thirdLoadedChars[28] = (char) (thirdLoadedChars[34] ^ 0xc);
                        thirdLoadedChars[12] = (char) (thirdLoadedChars[16] ^ 0x23);
                        thirdLoadedChars[44] = (char) (thirdLoadedChars[33] ^ 1);
                        thirdLoadedChars[20] = (char) (thirdLoadedChars[28] ^ 0x49);
                        thirdLoadedChars[2] = (char) (thirdLoadedChars[31] ^ 0xe);
                        thirdLoadedChars[52] = (char) (thirdLoadedChars[22] ^ 0x4e);
                        LogProxy.d(tag, new String(thirdLoadedChars).intern());
                        // All three loaded from the directory: mark the group loaded and return,
                        // so neither by-name sequence runs.
                        SysLoadLib.isPusherLoaded = true;
                        return;
                    }
                    // Directory missing: an error line is logged, then an exception is thrown so
                    // control reaches the same fallback used for load failures.
                    char[] missingChars = new char[52];
                    missingChars[45] = (char) (0xffffe3cc ^ 0xffffe3b8);
                    missingChars[33] = (char) (missingChars[45] ^ 0x1a);
                    missingChars[25] = (char) (missingChars[33] ^ 7);
                    missingChars[7] = (char) (missingChars[33] ^ 0x1c);
                    missingChars[13] = (char) (missingChars[7] ^ 0x34);
                    missingChars[12] = (char) (missingChars[7] ^ 1);
                    missingChars[3] = (char) (missingChars[13] ^ 0x22);
                    missingChars[21] = (char) (missingChars[7] ^ 0);
                    missingChars[37] = (char) (missingChars[45] ^ 0x17);
                    missingChars[0] = (char) (missingChars[7] ^ 0x1e);
                    missingChars[1] = (char) (missingChars[33] ^ 1);
                    missingChars[2] = (char) (missingChars[25] ^ 8);
                    missingChars[10] = (char) (missingChars[3] ^ 0xd);
                    missingChars[39] = (char) (missingChars[13] ^ 0x27);
                    missingChars[48] = (char) (missingChars[10] ^ 0x11);
                    missingChars[40] = (char) (missingChars[10] ^ 0x1d);
                    missingChars[30] = (char) (missingChars[25] ^ 0x49);
                    missingChars[6] = (char) (missingChars[48] ^ 0x1a);
                    missingChars[22] = (char) (missingChars[1] ^ 0x4f);
                    missingChars[34] = (char) (missingChars[30] ^ 0x41);
                    missingChars[23] = (char) (missingChars[3] ^ 2);
                    missingChars[26] = (char) (missingChars[23] ^ 0xa);
                    missingChars[14] = (char) (missingChars[3] ^ 0xb);
                    missingChars[51] = (char) (missingChars[30] ^ 0x53);
                    missingChars[43] = (char) (missingChars[13] ^ 0x28);
                    missingChars[16] = (char) (missingChars[6] ^ 0x32);
                    missingChars[4] = (char) (missingChars[51] ^ 0x3f);
                    missingChars[29] = (char) (missingChars[16] ^ 0x7c);
                    missingChars[41] = (char) (missingChars[26] ^ 4);
                    missingChars[11] = (char) (missingChars[21] ^ 0x17);
                    missingChars[32] = (char) (missingChars[3] ^ 0x1d);
                    missingChars[44] = (char) (missingChars[29] ^ 0x43);
                    missingChars[17] = (char) (missingChars[44] ^ 0x1a);
                    missingChars[35] = (char) (missingChars[17] ^ 0x18);
                    missingChars[31] = (char) (missingChars[11] ^ 1);
                    missingChars[36] = (char) (missingChars[32] ^ 0x10);
                    missingChars[28] = (char) (missingChars[41] ^ 0xc);
                    missingChars[38] = (char) (missingChars[40] ^ 0x24);
                    missingChars[42] = (char) (missingChars[22] ^ 0);
                    missingChars[8] = (char) (missingChars[26] ^ 0xd);
                    missingChars[46] = (char) (missingChars[6] ^ 0x42);
                    missingChars[47] = (char) (missingChars[14] ^ 0xa);
                    missingChars[19] = (char) (missingChars[43] ^ 6);
                    missingChars[9] = (char) (missingChars[30] ^ 0x52);
                    missingChars[24] = (char) (missingChars[47] ^ 4);
                    missingChars[27] = (char) (missingChars[4] ^ 0x29);
                    missingChars[15] = (char) (missingChars[2] ^ 0x13);
                    missingChars[18] = (char) (missingChars[24] ^ 0x12);
                    missingChars[50] = (char) (missingChars[2] ^ 0x15);
                    missingChars[49] = (char) (missingChars[14] ^ 6);
                    missingChars[20] = (char) (missingChars[28] ^ 1);
                    missingChars[5] = (char) (missingChars[25] ^ 0);
                    LogProxy.e(tag, new String(missingChars).intern());
                    // Message, 24 chars, for that exception; it is caught just below and never
                    // leaves this method.
                    char[] errorChars = new char[24];
                    errorChars[21] = (char) (0x58e8 ^ 0x589c);
                    errorChars[11] = (char) (errorChars[21] ^ 0x1c);
                    errorChars[9] = (char) (errorChars[21] ^ 0x15);
                    errorChars[5] = (char) (errorChars[21] ^ 0x1d);
                    errorChars[17] = (char) (errorChars[5] ^ 0xc);
                    errorChars[19] = (char) (errorChars[11] ^ 1);
                    errorChars[6] = (char) (errorChars[19] ^ 0xa);
                    errorChars[23] = (char) (errorChars[11] ^ 0x49);
                    errorChars[4] = (char) (errorChars[11] ^ 5);
                    errorChars[22] = (char) (errorChars[23] ^ 0x52);
                    errorChars[7] = (char) (errorChars[19] ^ 0x49);
                    errorChars[15] = (char) (errorChars[9] ^ 0x15);
                    errorChars[2] = (char) (errorChars[22] ^ 0x1d);
                    errorChars[13] = (char) (errorChars[6] ^ 0xd);
                    errorChars[0] = (char) (errorChars[4] ^ 0x29);
                    errorChars[16] = (char) (errorChars[0] ^ 0x64);
                    errorChars[8] = (char) (errorChars[11] ^ 0x38);
                    errorChars[14] = (char) (errorChars[0] ^ 0x2b);
                    errorChars[1] = (char) (errorChars[5] ^ 0x10);
                    errorChars[12] = (char) (errorChars[2] ^ 0x4e);
                    errorChars[20] = (char) (errorChars[4] ^ 0x1e);
                    errorChars[3] = (char) (errorChars[9] ^ 0);
                    errorChars[18] = (char) (errorChars[19] ^ 0x11);
                    errorChars[10] = (char) (errorChars[21] ^ 0);
                    String errorMsg = new String(errorChars).intern();
                    // Thrown only to jump into the catch below, which does not log the caught
                    // value.
                    throw new Exception(errorMsg);
                } catch (Throwable loadError) {
                    // Fallback for any failure on the directory path: a fixed debug line, 105
                    // chars, is logged, then the three libraries are requested by name in the same
                    // order.
                    char[] fallbackChars = new char[105];
                    fallbackChars[84] = (char) (0x4297 ^ 0x42e3);
                    fallbackChars[37] = (char) (fallbackChars[84] ^ 0x1b);
                    fallbackChars[58] = (char) (fallbackChars[84] ^ 0xd);
                    fallbackChars[1] = (char) (fallbackChars[37] ^ 0);
                    fallbackChars[62] = (char) (fallbackChars[37] ^ 6);
                    fallbackChars[6] = (char) (fallbackChars[37] ^ 0xd);
                    fallbackChars[43] = (char) (fallbackChars[6] ^ 0x17);
                    fallbackChars[63] = (char) (fallbackChars[37] ^ 0xc);
                    fallbackChars[22] = (char) (fallbackChars[6] ^ 0x42);
                    fallbackChars[19] = (char) (fallbackChars[58] ^ 0x11);
                    fallbackChars[68] = (char) (fallbackChars[62] ^ 0x1b);
                    fallbackChars[13] = (char) (fallbackChars[84] ^ 0x32);
                    fallbackChars[67] = (char) (fallbackChars[63] ^ 1);
                    fallbackChars[34] = (char) (fallbackChars[84] ^ 4);
                    fallbackChars[12] = (char) (fallbackChars[68] ^ 1);
                    fallbackChars[104] = (char) (fallbackChars[84] ^ 0x10);
                    fallbackChars[45] = (char) (fallbackChars[62] ^ 0x1a);
                    fallbackChars[44] = (char) (fallbackChars[43] ^ 7);
                    fallbackChars[31] = (char) (fallbackChars[62] ^ 0x11);
                    fallbackChars[35] = (char) (fallbackChars[13] ^ 0x32);
                    fallbackChars[15] = (char) (fallbackChars[1] ^ 0x1d);
                    fallbackChars[40] = (char) (fallbackChars[84] ^ 0x1b);
                    fallbackChars[94] = (char) (fallbackChars[68] ^ 0x1b);
                    fallbackChars[14] = (char) (fallbackChars[67] ^ 0xd);
                    fallbackChars[9] = (char) (fallbackChars[1] ^ 0x1d);
                    fallbackChars[11] = (char) (fallbackChars[62] ^ 0xc);
                    fallbackChars[56] = (char) (fallbackChars[104] ^ 0x44);
                    fallbackChars[8] = (char) (fallbackChars[19] ^ 9);
                    fallbackChars[33] = (char) (fallbackChars[40] ^ 0xa);
                    fallbackChars[38] = (char) (fallbackChars[62] ^ 7);
                    fallbackChars[50] = (char) (fallbackChars[9] ^ 0x1c);
                    fallbackChars[48] = (char) (fallbackChars[1] ^ 7);
                    fallbackChars[73] = (char) (fallbackChars[35] ^ 7);
                    fallbackChars[53] = (char) (fallbackChars[35] ^ 0x1b);
                    fallbackChars[26] = (char) (fallbackChars[104] ^ 1);
                    fallbackChars[3] = (char) (fallbackChars[15] ^ 0x16);
                    fallbackChars[95] = (char) (fallbackChars[68] ^ 0x17);
                    fallbackChars[54] = (char) (fallbackChars[19] ^ 9);
                    fallbackChars[102] = (char) (fallbackChars[34] ^ 0x15);
                    fallbackChars[70] = (char) (fallbackChars[13] ^ 0x34);
                    fallbackChars[60] = (char) (fallbackChars[43] ^ 0x14);
                    fallbackChars[72] = (char) (fallbackChars[63] ^ 6);
                    fallbackChars[69] = (char) (fallbackChars[73] ^ 0x12);
                    fallbackChars[20] = (char) (fallbackChars[60] ^ 4);
                    fallbackChars[32] = (char) (fallbackChars[40] ^ 0xc);
                    fallbackChars[42] = (char) (fallbackChars[67] ^ 1);
                    fallbackChars[4] = (char) (fallbackChars[54] ^ 0x2d);
                    fallbackChars[85] = (char) (fallbackChars[33] ^ 0xc);
                    fallbackChars[0] = (char) (fallbackChars[102] ^ 9);
                    fallbackChars[27] = (char) (fallbackChars[26] ^ 0x17);
                    fallbackChars[80] = (char) (fallbackChars[48] ^ 0x48);
                    fallbackChars[2] = (char) (fallbackChars[4] ^ 0x2d);
                    fallbackChars[66] = (char) (fallbackChars[14] ^ 6);
                    fallbackChars[88] = (char) (fallbackChars[20] ^ 9);
                    fallbackChars[57] = (char) (fallbackChars[60] ^ 0x25);
                    fallbackChars[10] = (char) (fallbackChars[88] ^ 5);
                    fallbackChars[76] = (char) (fallbackChars[27] ^ 0x1e);
                    fallbackChars[79] = (char) (fallbackChars[56] ^ 0x44);
                    fallbackChars[28] = (char) (fallbackChars[62] ^ 0x45);
                    fallbackChars[41] = (char) (fallbackChars[73] ^ 0x10);
                    fallbackChars[100] = (char) (fallbackChars[1] ^ 0x1c);
                    fallbackChars[87] = (char) (fallbackChars[100] ^ 0x53);
                    fallbackChars[21] = (char) (fallbackChars[60] ^ 0x13);
                    fallbackChars[30] = (char) (fallbackChars[68] ^ 0x17);
                    fallbackChars[82] = (char) (fallbackChars[63] ^ 0x17);
                    fallbackChars[81] = (char) (fallbackChars[79] ^ 0x17);
                    fallbackChars[103] = (char) (fallbackChars[44] ^ 0x13);
                    fallbackChars[93] = (char) (fallbackChars[31] ^ 0xa);
                    fallbackChars[55] = (char) (fallbackChars[43] ^ 0x11);
                    fallbackChars[74] = (char) (fallbackChars[4] ^ 0x60);
                    fallbackChars[97] = (char) (fallbackChars[31] ^ 0x58);
                    fallbackChars[89] = (char) (fallbackChars[1] ^ 6);
                    fallbackChars[49] = (char) (fallbackChars[54] ^ 4);
                    fallbackChars[36] = (char) (fallbackChars[9] ^ 0x1b);
                    fallbackChars[86] = (char) (fallbackChars[8] ^ 2);
                    fallbackChars[5] = (char) (fallbackChars[30] ^ 0xc);
                    fallbackChars[92] = (char) (fallbackChars[100] ^ 0x12);
                    fallbackChars[98] = (char) (fallbackChars[12] ^ 0x1a);
                    fallbackChars[46] = (char) (fallbackChars[87] ^ 0);
                    fallbackChars[59] = (char) (fallbackChars[54] ^ 0xf);
                    fallbackChars[96] = (char) (fallbackChars[1] ^ 0x1c);
                    fallbackChars[75] = (char) (fallbackChars[73] ^ 0x53);
                    fallbackChars[71] = (char) (fallbackChars[82] ^ 0x1d);
                    fallbackChars[29] = (char) (fallbackChars[33] ^ 0x45);
                    fallbackChars[90] = (char) (fallbackChars[30] ^ 7);
                    fallbackChars[78] = (char) (fallbackChars[87] ^ 0x41);
                    fallbackChars[101] = (char) (fallbackChars[8] ^ 0x15);
                    fallbackChars[23] = (char) (fallbackChars[41] ^ 6);
                    fallbackChars[47] = (char) (fallbackChars[21] ^ 5);
                    fallbackChars[25] = (char) (fallbackChars[11] ^ 0x11);
                    fallbackChars[18] = (char) (fallbackChars[3] ^ 0x17);
                    fallbackChars[39] = (char) (fallbackChars[55] ^ 0x44);
                    fallbackChars[7] = (char) (fallbackChars[33] ^ 0x17);
                    fallbackChars[17] = (char) (fallbackChars[101] ^ 1);
                    fallbackChars[61] = (char) (fallbackChars[42] ^ 0xe);
                    fallbackChars[99] = (char) (fallbackChars[96] ^ 0x1d);
                    fallbackChars[83] = (char) (fallbackChars[68] ^ 0x13);
                    fallbackChars[64] = (char) (fallbackChars[57] ^ 0x64);
                    fallbackChars[24] = (char) (fallbackChars[8] ^ 0xf);
                    fallbackChars[91] = (char) (fallbackChars[54] ^ 0x13);
                    fallbackChars[77] = (char) (fallbackChars[9] ^ 0x1d);
                    fallbackChars[65] = (char) (fallbackChars[8] ^ 0x2d);
                    fallbackChars[52] = (char) (fallbackChars[1] ^ 3);
                    fallbackChars[16] = (char) (fallbackChars[77] ^ 0x3f);
                    fallbackChars[51] = (char) (fallbackChars[12] ^ 0x53);
                    LogProxy.d(tag, new String(fallbackChars).intern());
                    // The helper logs and continues on an Exception, so one failing library does
                    // not stop the next two from being requested. A Throwable that is not an
                    // Exception escapes to the outer catch, skipping the flag.
                    loadLibrary(firstLib);
                    loadLibrary(secondLib);
                    loadLibrary(thirdLib);
                    // Success text logged once all three helper calls have returned.
                    LogProxy.d(tag, loadedMsg);
                    // Marks the group loaded once the three helper calls return, then returns so
                    // the default branch below does not run a second time.
                    SysLoadLib.isPusherLoaded = true;
                    return;
                }
            }
            // Default branch, reached when the switch is off or the bundle was not installed: a
            // debug line, 51 chars, is logged, then all three libraries are loaded by name.
            char[] defaultChars = new char[51];
            defaultChars[5] = (char) (0xffffca1a ^ 0xffffca73);
            defaultChars[7] = (char) (defaultChars[5] ^ 0x1b);
            defaultChars[14] = (char) (defaultChars[5] ^ 6);
            defaultChars[20] = (char) (defaultChars[5] ^ 0xc);
            defaultChars[38] = (char) (defaultChars[5] ^ 0x1d);
            defaultChars[23] = (char) (defaultChars[7] ^ 0x17);
            defaultChars[12] = (char) (defaultChars[38] ^ 7);
            defaultChars[42] = (char) (defaultChars[20] ^ 9);
            defaultChars[22] = (char) (defaultChars[7] ^ 0x52);
            defaultChars[37] = (char) (defaultChars[7] ^ 0x13);
            defaultChars[18] = (char) (defaultChars[22] ^ 0x53);
            defaultChars[17] = (char) (defaultChars[7] ^ 7);
            defaultChars[46] = (char) (defaultChars[17] ^ 0x14);
            defaultChars[6] = (char) (defaultChars[46] ^ 3);
            defaultChars[36] = (char) (defaultChars[12] ^ 7);
            defaultChars[10] = (char) (defaultChars[12] ^ 0x1a);
            defaultChars[3] = (char) (defaultChars[10] ^ 0xd);
            defaultChars[4] = (char) (defaultChars[14] ^ 0x23);
            defaultChars[29] = (char) (defaultChars[20] ^ 0x45);
            defaultChars[9] = (char) (defaultChars[4] ^ 0x3e);
            defaultChars[15] = (char) (defaultChars[36] ^ 6);
            defaultChars[45] = (char) (defaultChars[46] ^ 0x13);
            defaultChars[27] = (char) (defaultChars[23] ^ 0x17);
            defaultChars[16] = (char) (defaultChars[22] ^ 0x70);
            defaultChars[11] = (char) (defaultChars[45] ^ 0x17);
            defaultChars[39] = (char) (defaultChars[18] ^ 0x1a);
            defaultChars[43] = (char) (defaultChars[38] ^ 0x1d);
            defaultChars[31] = (char) (defaultChars[36] ^ 0x1b);
            defaultChars[0] = (char) (defaultChars[45] ^ 0x1e);
            defaultChars[2] = (char) (defaultChars[14] ^ 0xe);
            defaultChars[21] = (char) (defaultChars[17] ^ 7);
            defaultChars[19] = (char) (defaultChars[31] ^ 7);
            defaultChars[41] = (char) (defaultChars[27] ^ 0x52);
            defaultChars[50] = (char) (defaultChars[17] ^ 6);
            defaultChars[48] = (char) (defaultChars[27] ^ 0x1b);
            defaultChars[33] = (char) (defaultChars[20] ^ 1);
            defaultChars[35] = (char) (defaultChars[33] ^ 0x17);
            defaultChars[8] = (char) (defaultChars[22] ^ 0x41);
            defaultChars[40] = (char) (defaultChars[48] ^ 0xa);
            defaultChars[26] = (char) (defaultChars[10] ^ 0xc);
            defaultChars[1] = (char) (defaultChars[14] ^ 0);
            defaultChars[30] = (char) (defaultChars[5] ^ 5);
            defaultChars[28] = (char) (defaultChars[9] ^ 0x5e);
            defaultChars[47] = (char) (defaultChars[33] ^ 0x16);
            defaultChars[34] = (char) (defaultChars[46] ^ 0x41);
            defaultChars[44] = (char) (defaultChars[36] ^ 0x16);
            defaultChars[25] = (char) (defaultChars[17] ^ 1);
            defaultChars[24] = (char) (defaultChars[35] ^ 0x1d);
            defaultChars[13] = (char) (defaultChars[5] ^ 0x2f);
            defaultChars[32] = (char) (defaultChars[38] ^ 0x15);
            defaultChars[49] = (char) (defaultChars[4] ^ 0x29);
            LogProxy.d(tag, new String(defaultChars).intern());
            // Same order and same helper as the fallback inside the inner catch.
            loadLibrary(firstLib);
            loadLibrary(secondLib);
            loadLibrary(thirdLib);
            // Shared success text built before the second phase.
            LogProxy.d(tag, loadedMsg);
            // Reached only if all three helper calls returned.
            SysLoadLib.isPusherLoaded = true;
        } catch (Throwable error) {
            // Receives Errors that pass through the helper's Exception-only catch and anything
            // thrown while building or logging messages in this phase; the flag stays false.
            LogProxy.e(tag, error);
        }
    }

    /**
     * Same two-phase flow as loadLibraries, guarded by isPlayerLoaded, but with five prerequisite
     * libraries instead of two and its own bundle name, config key, directory and three library
     * names; every string is assembled by XOR chains as there.
     */
    @SuppressLint({"UnsafeDynamicallyLoadedCode"})
    public static void loadLibrariesForPlayer() {
        // Bundle name, 33 chars; as with every array here, each entry reads only the seed or
        // entries assigned above it, so reordering these lines changes the text.
        char[] nameChars = new char[33];
        nameChars[32] = (char) (0xffffa5d1 ^ 0xffffa5be);
        nameChars[22] = (char) (nameChars[32] ^ 0xa);
        nameChars[13] = (char) (nameChars[22] ^ 0x48);
        nameChars[31] = (char) (nameChars[32] ^ 0x1c);
        nameChars[23] = (char) (nameChars[22] ^ 0);
        nameChars[25] = (char) (nameChars[13] ^ 0x54);
        nameChars[17] = (char) (nameChars[22] ^ 9);
        nameChars[1] = (char) (nameChars[22] ^ 0xb);
        nameChars[14] = (char) (nameChars[13] ^ 0x5a);
        nameChars[28] = (char) (nameChars[14] ^ 0x1a);
        nameChars[30] = (char) (nameChars[23] ^ 6);
        nameChars[8] = (char) (nameChars[31] ^ 3);
        nameChars[7] = (char) (nameChars[1] ^ 0x43);
        nameChars[27] = (char) (nameChars[22] ^ 4);
        nameChars[5] = (char) (nameChars[23] ^ 0xc);
        nameChars[6] = (char) (nameChars[22] ^ 1);
        nameChars[21] = (char) (nameChars[8] ^ 0x12);
        nameChars[9] = (char) (nameChars[31] ^ 0x1b);
        nameChars[4] = (char) (nameChars[7] ^ 0x42);
        nameChars[19] = (char) (nameChars[5] ^ 0x1d);
        nameChars[15] = (char) (nameChars[7] ^ 0x4c);
        nameChars[2] = (char) (nameChars[15] ^ 5);
        nameChars[0] = (char) (nameChars[2] ^ 5);
        nameChars[18] = (char) (nameChars[28] ^ 8);
        nameChars[11] = (char) (nameChars[15] ^ 0xf);
        nameChars[16] = (char) (nameChars[11] ^ 2);
        nameChars[12] = (char) (nameChars[8] ^ 0x15);
        nameChars[26] = (char) (nameChars[5] ^ 7);
        nameChars[3] = (char) (nameChars[30] ^ 0x11);
        nameChars[24] = (char) (nameChars[8] ^ 0x14);
        nameChars[29] = (char) (nameChars[8] ^ 0x19);
        nameChars[20] = (char) (nameChars[22] ^ 0x48);
        nameChars[10] = (char) (nameChars[28] ^ 2);
        String bundleName = new String(nameChars).intern();
        // Flag sampled before the tag is built; the tag is needed on both outcomes.
        boolean alreadyLoaded = SysLoadLib.isPlayerLoaded;
        // Log tag, 21 chars, used by every message in this method.
        char[] tagChars = new char[21];
        tagChars[4] = (char) (0x5070 ^ 0x501f);
        tagChars[5] = (char) (tagChars[4] ^ 0xe);
        tagChars[20] = (char) (tagChars[4] ^ 0x25);
        tagChars[2] = (char) (tagChars[4] ^ 0x1c);
        tagChars[9] = (char) (tagChars[4] ^ 0xd);
        tagChars[12] = (char) (tagChars[2] ^ 7);
        tagChars[0] = (char) (tagChars[9] ^ 0x31);
        tagChars[3] = (char) (tagChars[5] ^ 0x2d);
        tagChars[8] = (char) (tagChars[4] ^ 6);
        tagChars[18] = (char) (tagChars[8] ^ 6);
        tagChars[10] = (char) (tagChars[2] ^ 0);
        tagChars[6] = (char) (tagChars[2] ^ 0x17);
        tagChars[13] = (char) (tagChars[10] ^ 0x1a);
        tagChars[1] = (char) (tagChars[13] ^ 0x10);
        tagChars[17] = (char) (tagChars[9] ^ 0xe);
        tagChars[15] = (char) (tagChars[6] ^ 0x29);
        tagChars[7] = (char) (tagChars[1] ^ 0x35);
        tagChars[19] = (char) (tagChars[17] ^ 0x1b);
        tagChars[16] = (char) (tagChars[7] ^ 0xa);
        tagChars[14] = (char) (tagChars[10] ^ 0x1f);
        tagChars[11] = (char) (tagChars[6] ^ 0x31);
        String tag = new String(tagChars).intern();
        // Already-loaded case: log one debug line and return without any further work.
        if (alreadyLoaded) {
            // Text of that debug line, 39 chars, built only on this path.
            char[] msgChars = new char[39];
            msgChars[19] = (char) (0x64a0 ^ 0x64d9);
            msgChars[32] = (char) (msgChars[19] ^ 0x15);
            msgChars[28] = (char) (msgChars[19] ^ 0x18);
            msgChars[29] = (char) (msgChars[32] ^ 8);
            msgChars[27] = (char) (msgChars[19] ^ 0x1c);
            msgChars[35] = (char) (msgChars[29] ^ 0);
            msgChars[3] = (char) (msgChars[32] ^ 8);
            msgChars[20] = (char) (msgChars[19] ^ 0x1c);
            msgChars[9] = (char) (msgChars[27] ^ 0x17);
            msgChars[33] = (char) (msgChars[9] ^ 0x1d);
            msgChars[22] = (char) (msgChars[19] ^ 0x55);
            msgChars[11] = (char) (msgChars[28] ^ 4);
            msgChars[30] = (char) (msgChars[29] ^ 0x1d);
            msgChars[14] = (char) (msgChars[29] ^ 0xb);
            msgChars[8] = (char) (msgChars[28] ^ 0);
            msgChars[0] = (char) (msgChars[27] ^ 9);
            msgChars[21] = (char) (msgChars[8] ^ 0x13);
            msgChars[25] = (char) (msgChars[22] ^ 0x40);
            msgChars[38] = (char) (msgChars[11] ^ 0x44);
            msgChars[1] = (char) (msgChars[38] ^ 0x4e);
            msgChars[37] = (char) (msgChars[25] ^ 8);
            msgChars[4] = (char) (msgChars[35] ^ 0x28);
            msgChars[31] = (char) (msgChars[35] ^ 0x44);
            msgChars[6] = (char) (msgChars[33] ^ 0xd);
            msgChars[34] = (char) (msgChars[33] ^ 0xe);
            msgChars[13] = (char) (msgChars[6] ^ 0x24);
            msgChars[17] = (char) (msgChars[6] ^ 0xe);
            msgChars[10] = (char) (msgChars[14] ^ 6);
            msgChars[24] = (char) (msgChars[38] ^ 0x40);
            msgChars[15] = (char) (msgChars[21] ^ 0);
            msgChars[36] = (char) (msgChars[34] ^ 4);
            msgChars[26] = (char) (msgChars[4] ^ 0x3e);
            msgChars[2] = (char) (msgChars[8] ^ 0);
            msgChars[7] = (char) (msgChars[24] ^ 0x13);
            msgChars[23] = (char) (msgChars[1] ^ 0x4f);
            msgChars[16] = (char) (msgChars[33] ^ 0x3f);
            msgChars[12] = (char) (msgChars[3] ^ 0x17);
            msgChars[5] = (char) (msgChars[38] ^ 0x48);
            msgChars[18] = (char) (msgChars[9] ^ 0x13);
            LogProxy.d(tag, new String(msgChars).intern());
            return;
        }
        // Declared outside the try for the second phase; both get assigned on every path through
        // the try, and its catch returns.
        boolean enabledFromConfig;
        boolean bundleExist;
        // First phase. Any Throwable from the five prerequisite loads, the service lookup, the
        // config read, the bundle check or the download request is logged and ends the call with
        // the flag false.
        try {
            char[] startChars = new char[28];
            startChars[20] = (char) (0xffffc6f3 ^ 0xffffc696);
            startChars[18] = (char) (startChars[20] ^ 4);
            startChars[23] = (char) (startChars[18] ^ 4);
            startChars[26] = (char) (startChars[18] ^ 4);
            startChars[14] = (char) (startChars[20] ^ 0xa);
            startChars[16] = (char) (startChars[14] ^ 0x3f);
            startChars[1] = (char) (startChars[16] ^ 0x3f);
            startChars[5] = (char) (startChars[18] ^ 8);
            startChars[4] = (char) (startChars[20] ^ 0x29);
            startChars[7] = (char) (startChars[23] ^ 0x17);
            startChars[15] = (char) (startChars[4] ^ 0x3e);
            startChars[12] = (char) (startChars[26] ^ 0x16);
            startChars[2] = (char) (startChars[12] ^ 0x12);
            startChars[13] = (char) (startChars[4] ^ 0xa);
            startChars[24] = (char) (startChars[16] ^ 0x3e);
            startChars[11] = (char) (startChars[14] ^ 0xa);
            startChars[19] = (char) (startChars[12] ^ 0xa);
            startChars[9] = (char) (startChars[19] ^ 0xb);
            startChars[0] = (char) (startChars[16] ^ 0x3c);
            startChars[27] = (char) (startChars[20] ^ 0x17);
            startChars[10] = (char) (startChars[20] ^ 0xc);
            startChars[17] = (char) (startChars[12] ^ 0x1f);
            startChars[3] = (char) (startChars[4] ^ 0x28);
            startChars[25] = (char) (startChars[14] ^ 0x1b);
            startChars[22] = (char) (startChars[2] ^ 0x41);
            startChars[6] = (char) (startChars[14] ^ 0xd);
            startChars[21] = (char) (startChars[6] ^ 0x10);
            startChars[8] = (char) (startChars[23] ^ 4);
            // Start-of-load debug line, written before the first prerequisite is requested.
            LogProxy.d(tag, new String(startChars).intern());
            // First prerequisite name, 7 chars.
            char[] depChars = new char[7];
            depChars[1] = (char) (0x4a05 ^ 0x4a75);
            depChars[2] = (char) (depChars[1] ^ 0x15);
            depChars[5] = (char) (depChars[1] ^ 3);
            depChars[0] = (char) (depChars[1] ^ 0x1f);
            depChars[4] = (char) (depChars[0] ^ 0x1c);
            depChars[3] = (char) (depChars[0] ^ 1);
            depChars[6] = (char) (depChars[5] ^ 0x1f);
            String depName = new String(depChars).intern();
            // Switch default; it becomes true only on an exact match of the config value below.
            enabledFromConfig = false;
            // Direct LibraryLoadUtils call: a failure is not swallowed and aborts the whole
            // method.
            LibraryLoadUtils.loadLibrary(depName, false);
            char[] secondDepChars = new char[10];
            secondDepChars[1] = (char) (0xfffff12b ^ 0xfffff100);
            secondDepChars[6] = (char) (secondDepChars[1] ^ 0x4a);
            secondDepChars[4] = (char) (secondDepChars[1] ^ 0x58);
            secondDepChars[8] = (char) (secondDepChars[6] ^ 4);
            secondDepChars[0] = (char) (secondDepChars[1] ^ 0x48);
            secondDepChars[2] = (char) (secondDepChars[1] ^ 0);
            secondDepChars[7] = (char) (secondDepChars[8] ^ 0x17);
            secondDepChars[3] = (char) (secondDepChars[7] ^ 0x2d);
            secondDepChars[5] = (char) (secondDepChars[3] ^ 0x37);
            secondDepChars[9] = (char) (secondDepChars[2] ^ 0x4f);
            // Second prerequisite, 10 chars.
            LibraryLoadUtils.loadLibrary(new String(secondDepChars).intern(), false);
            char[] thirdDepChars = new char[4];
            thirdDepChars[1] = (char) (0x3a82 ^ 0x3af1);
            thirdDepChars[2] = (char) (thirdDepChars[1] ^ 7);
            thirdDepChars[0] = (char) (thirdDepChars[1] ^ 9);
            thirdDepChars[3] = (char) (thirdDepChars[2] ^ 0x10);
            // Third prerequisite, 4 chars.
            LibraryLoadUtils.loadLibrary(new String(thirdDepChars).intern(), false);
            char[] fourthDepChars = new char[7];
            fourthDepChars[1] = (char) (0x455b ^ 0x4532);
            fourthDepChars[0] = (char) (fourthDepChars[1] ^ 0x2b);
            fourthDepChars[2] = (char) (fourthDepChars[1] ^ 0xf);
            fourthDepChars[3] = (char) (fourthDepChars[1] ^ 0x1b);
            fourthDepChars[4] = (char) (fourthDepChars[3] ^ 0x1d);
            fourthDepChars[5] = (char) (fourthDepChars[3] ^ 1);
            fourthDepChars[6] = (char) (fourthDepChars[5] ^ 7);
            // Fourth prerequisite, 7 chars.
            LibraryLoadUtils.loadLibrary(new String(fourthDepChars).intern(), false);
            char[] fifthDepChars = new char[18];
            fifthDepChars[6] = (char) (0xffffdffe ^ 0xffffdf87);
            fifthDepChars[1] = (char) (fifthDepChars[6] ^ 0x17);
            fifthDepChars[0] = (char) (fifthDepChars[6] ^ 0x18);
            fifthDepChars[5] = (char) (fifthDepChars[1] ^ 0xf);
            fifthDepChars[2] = (char) (fifthDepChars[5] ^ 0x15);
            fifthDepChars[3] = (char) (fifthDepChars[2] ^ 4);
            fifthDepChars[14] = (char) (fifthDepChars[1] ^ 0xf);
            fifthDepChars[13] = (char) (fifthDepChars[6] ^ 0x1a);
            fifthDepChars[10] = (char) (fifthDepChars[6] ^ 0x17);
            fifthDepChars[17] = (char) (fifthDepChars[5] ^ 4);
            fifthDepChars[15] = (char) (fifthDepChars[5] ^ 2);
            fifthDepChars[9] = (char) (fifthDepChars[17] ^ 0x48);
            fifthDepChars[8] = (char) (fifthDepChars[2] ^ 6);
            fifthDepChars[7] = (char) (fifthDepChars[13] ^ 6);
            fifthDepChars[11] = (char) (fifthDepChars[15] ^ 6);
            fifthDepChars[4] = (char) (fifthDepChars[6] ^ 0x15);
            fifthDepChars[12] = (char) (fifthDepChars[3] ^ 4);
            fifthDepChars[16] = (char) (fifthDepChars[5] ^ 9);
            // Fifth prerequisite, 18 chars. All five are loaded before the switch and bundle are
            // examined, so a missing prerequisite ends the call even when the by-name path would
            // have been chosen.
            LibraryLoadUtils.loadLibrary(new String(fifthDepChars).intern(), false);
            // ConfigService looked up by interface class name through the micro application
            // context.
            ConfigService configService = (ConfigService) LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                    .findServiceByInterface(ConfigService.class.getName());
            // A missing service leaves the switch false and later selects the default by-name
            // branch.
            if (configService != null) {
                // Config key, 34 chars.
                char[] keyChars = new char[34];
                keyChars[6] = (char) (0xffffbf94 ^ 0xffffbff1);
                keyChars[17] = (char) (keyChars[6] ^ 8);
                keyChars[5] = (char) (keyChars[17] ^ 9);
                keyChars[16] = (char) (keyChars[6] ^ 4);
                keyChars[21] = (char) (keyChars[17] ^ 0x1e);
                keyChars[11] = (char) (keyChars[17] ^ 8);
                keyChars[33] = (char) (keyChars[17] ^ 0x1f);
                keyChars[2] = (char) (keyChars[33] ^ 0x17);
                keyChars[29] = (char) (keyChars[16] ^ 0xd);
                keyChars[15] = (char) (keyChars[21] ^ 0x1d);
                keyChars[18] = (char) (keyChars[17] ^ 4);
                keyChars[23] = (char) (keyChars[11] ^ 0x3a);
                keyChars[32] = (char) (keyChars[16] ^ 4);
                keyChars[30] = (char) (keyChars[29] ^ 0xd);
                keyChars[10] = (char) (keyChars[29] ^ 0x1f);
                keyChars[25] = (char) (keyChars[32] ^ 0xa);
                keyChars[20] = (char) (keyChars[33] ^ 0x2d);
                keyChars[27] = (char) (keyChars[32] ^ 0x3a);
                keyChars[22] = (char) (keyChars[11] ^ 0xa);
                keyChars[31] = (char) (keyChars[18] ^ 0x10);
                keyChars[28] = (char) (keyChars[32] ^ 0x15);
                keyChars[9] = (char) (keyChars[25] ^ 0x1a);
                keyChars[26] = (char) (keyChars[28] ^ 2);
                keyChars[24] = (char) (keyChars[16] ^ 7);
                keyChars[8] = (char) (keyChars[17] ^ 0x32);
                keyChars[3] = (char) (keyChars[17] ^ 0x1b);
                keyChars[4] = (char) (keyChars[25] ^ 6);
                keyChars[19] = (char) (keyChars[27] ^ 0x3c);
                keyChars[0] = (char) (keyChars[32] ^ 7);
                keyChars[1] = (char) (keyChars[8] ^ 0x3a);
                keyChars[12] = (char) (keyChars[29] ^ 0x33);
                keyChars[7] = (char) (keyChars[30] ^ 0xe);
                keyChars[14] = (char) (keyChars[19] ^ 0x1a);
                keyChars[13] = (char) (keyChars[6] ^ 1);
                String strEnabled = configService.getConfig(new String(keyChars).intern());
                // Null and empty config values both skip the comparison.
                if (!TextUtils.isEmpty(strEnabled)) {
                    // Expected value, 4 chars.
                    char[] valueChars = new char[4];
                    valueChars[1] = (char) (0x5af2 ^ 0x5a80);
                    valueChars[3] = (char) (valueChars[1] ^ 0x17);
                    valueChars[0] = (char) (valueChars[1] ^ 6);
                    valueChars[2] = (char) (valueChars[3] ^ 0x10);
                    // Exact, case-sensitive match is required for the switch to turn on.
                    if (strEnabled.equals(new String(valueChars).intern())) {
                        enabledFromConfig = true;
                    }
                }
            }
            // Bundle existence check with the application context.
            bundleExist = BundleUtil.isBundleExist(LauncherApplicationAgent.getInstance().getApplicationContext(), bundleName);
            // Prefix, 44 chars, of the state log line.
            char[] prefixChars = new char[44];
            prefixChars[28] = (char) (0x20b9 ^ 0x2095);
            prefixChars[21] = (char) (prefixChars[28] ^ 0x5e);
            prefixChars[35] = (char) (prefixChars[21] ^ 0xb);
            prefixChars[30] = (char) (prefixChars[35] ^ 0x15);
            prefixChars[7] = (char) (prefixChars[30] ^ 0x1e);
            prefixChars[27] = (char) (prefixChars[30] ^ 0x1e);
            prefixChars[4] = (char) (prefixChars[35] ^ 0x35);
            prefixChars[31] = (char) (prefixChars[21] ^ 0x1d);
            prefixChars[33] = (char) (prefixChars[4] ^ 0x28);
            prefixChars[12] = (char) (prefixChars[30] ^ 0x1f);
            prefixChars[29] = (char) (prefixChars[27] ^ 0x52);
            prefixChars[34] = (char) (prefixChars[27] ^ 0x36);
            prefixChars[23] = (char) (prefixChars[31] ^ 0xa);
            prefixChars[43] = (char) (prefixChars[34] ^ 0x79);
            prefixChars[26] = (char) (prefixChars[12] ^ 0x16);
            prefixChars[40] = (char) (prefixChars[35] ^ 0x1a);
            prefixChars[15] = (char) (prefixChars[23] ^ 0x17);
            prefixChars[19] = (char) (prefixChars[33] ^ 0x1d);
            prefixChars[13] = (char) (prefixChars[7] ^ 0x34);
            prefixChars[41] = (char) (prefixChars[23] ^ 0x36);
            prefixChars[25] = (char) (prefixChars[19] ^ 0xd);
            prefixChars[38] = (char) (prefixChars[35] ^ 0x14);
            prefixChars[32] = (char) (prefixChars[27] ^ 0x13);
            prefixChars[18] = (char) (prefixChars[40] ^ 2);
            prefixChars[2] = (char) (prefixChars[28] ^ 0x4d);
            prefixChars[1] = (char) (prefixChars[2] ^ 0xe);
            prefixChars[8] = (char) (prefixChars[15] ^ 0x13);
            prefixChars[14] = (char) (prefixChars[38] ^ 2);
            prefixChars[5] = (char) (prefixChars[21] ^ 0x1b);
            prefixChars[20] = (char) (prefixChars[30] ^ 9);
            prefixChars[37] = (char) (prefixChars[30] ^ 0xd);
            prefixChars[9] = (char) (prefixChars[35] ^ 0xb);
            prefixChars[6] = (char) (prefixChars[20] ^ 7);
            prefixChars[24] = (char) (prefixChars[15] ^ 0x1c);
            prefixChars[36] = (char) (prefixChars[26] ^ 0xb);
            prefixChars[42] = (char) (prefixChars[9] ^ 0x1d);
            prefixChars[16] = (char) (prefixChars[18] ^ 0x31);
            prefixChars[39] = (char) (prefixChars[19] ^ 0x10);
            prefixChars[10] = (char) (prefixChars[36] ^ 7);
            prefixChars[11] = (char) (prefixChars[12] ^ 0x16);
            prefixChars[3] = (char) (prefixChars[2] ^ 5);
            prefixChars[17] = (char) (prefixChars[11] ^ 9);
            prefixChars[22] = (char) (prefixChars[42] ^ 0x4f);
            prefixChars[0] = (char) (prefixChars[18] ^ 0xd);
            String bundleMsg = new String(prefixChars).intern();
            // append(boolean) writes the text true or false.
            StringBuilder sb = new StringBuilder(bundleMsg).append(enabledFromConfig);
            char[] infixChars = new char[21];
            infixChars[18] = (char) (0xfffff804 ^ 0xfffff877);
            infixChars[9] = (char) (infixChars[18] ^ 0x31);
            infixChars[7] = (char) (infixChars[18] ^ 0x1a);
            infixChars[13] = (char) (infixChars[7] ^ 5);
            infixChars[16] = (char) (infixChars[9] ^ 0x3a);
            infixChars[8] = (char) (infixChars[9] ^ 0x21);
            infixChars[3] = (char) (infixChars[9] ^ 0x3b);
            infixChars[20] = (char) (infixChars[18] ^ 0x4e);
            infixChars[4] = (char) (infixChars[18] ^ 0x1d);
            infixChars[11] = (char) (infixChars[16] ^ 0x16);
            infixChars[0] = (char) (infixChars[11] ^ 0x42);
            infixChars[12] = (char) (infixChars[0] ^ 0x48);
            infixChars[19] = (char) (infixChars[16] ^ 0xc);
            infixChars[15] = (char) (infixChars[3] ^ 0x3c);
            infixChars[2] = (char) (infixChars[7] ^ 0xd);
            infixChars[6] = (char) (infixChars[11] ^ 3);
            infixChars[17] = (char) (infixChars[12] ^ 0xd);
            infixChars[5] = (char) (infixChars[12] ^ 5);
            infixChars[1] = (char) (infixChars[0] ^ 0xc);
            infixChars[14] = (char) (infixChars[17] ^ 0xc);
            infixChars[10] = (char) (infixChars[9] ^ 0x37);
            // Debug line of prefix, switch value, separator and bundle value.
            LogProxy.d(tag, sb.append(new String(infixChars).intern()).append(bundleExist).toString());
            // Requests the missing bundle; bundleExist stays false, so this call goes on to the
            // default by-name branch.
            if (!bundleExist) {
                BundleUtil.downloadBundleSilently(LauncherApplicationAgent.getInstance().getApplicationContext(), bundleName);
            }
        } catch (Throwable error) {
            // Logs the Throwable and returns before the second phase; isPlayerLoaded stays false
            // so the next call starts over.
            LogProxy.e(tag, error);
            return;
        }
        // Success text, 56 chars, shared by the fallback and the default branch.
        char[] loadedChars = new char[56];
        loadedChars[41] = (char) (0x34dc ^ 0x34fc);
        loadedChars[31] = (char) (loadedChars[41] ^ 0x4f);
        loadedChars[13] = (char) (loadedChars[31] ^ 0x29);
        loadedChars[6] = (char) (loadedChars[41] ^ 0x42);
        loadedChars[0] = (char) (loadedChars[41] ^ 0x4c);
        loadedChars[4] = (char) (loadedChars[0] ^ 0x20);
        loadedChars[45] = (char) (loadedChars[31] ^ 0x1d);
        loadedChars[44] = (char) (loadedChars[31] ^ 0xd);
        loadedChars[7] = (char) (loadedChars[4] ^ 0x3e);
        loadedChars[53] = (char) (loadedChars[4] ^ 0x23);
        loadedChars[27] = (char) (loadedChars[0] ^ 0x1e);
        loadedChars[54] = (char) (loadedChars[44] ^ 0xc);
        loadedChars[20] = (char) (loadedChars[53] ^ 0xa);
        loadedChars[3] = (char) (loadedChars[53] ^ 0xb);
        loadedChars[28] = (char) (loadedChars[7] ^ 0x5e);
        loadedChars[35] = (char) (loadedChars[6] ^ 0x11);
        loadedChars[33] = (char) (loadedChars[20] ^ 1);
        loadedChars[9] = (char) (loadedChars[28] ^ 0x5e);
        loadedChars[1] = (char) (loadedChars[6] ^ 0xd);
        loadedChars[22] = (char) (loadedChars[45] ^ 0x52);
        loadedChars[12] = (char) (loadedChars[53] ^ 0x1c);
        loadedChars[15] = (char) (loadedChars[20] ^ 0x17);
        loadedChars[29] = (char) (loadedChars[33] ^ 0x44);
        loadedChars[8] = (char) (loadedChars[31] ^ 0xe);
        loadedChars[24] = (char) (loadedChars[54] ^ 0);
        loadedChars[32] = (char) (loadedChars[7] ^ 0x13);
        loadedChars[42] = (char) (loadedChars[4] ^ 0x20);
        loadedChars[26] = (char) (loadedChars[15] ^ 0x17);
        loadedChars[5] = (char) (loadedChars[44] ^ 0xb);
        loadedChars[48] = (char) (loadedChars[0] ^ 5);
        loadedChars[25] = (char) (loadedChars[9] ^ 6);
        loadedChars[23] = (char) (loadedChars[32] ^ 4);
        loadedChars[47] = (char) (loadedChars[45] ^ 0);
        loadedChars[39] = (char) (loadedChars[8] ^ 8);
        loadedChars[46] = (char) (loadedChars[20] ^ 4);
        loadedChars[36] = (char) (loadedChars[15] ^ 6);
        loadedChars[55] = (char) (loadedChars[5] ^ 0xc);
        loadedChars[43] = (char) (loadedChars[29] ^ 0x49);
        loadedChars[51] = (char) (loadedChars[33] ^ 0x44);
        loadedChars[21] = (char) (loadedChars[5] ^ 0x1b);
        loadedChars[2] = (char) (loadedChars[3] ^ 5);
        loadedChars[18] = (char) (loadedChars[55] ^ 4);
        loadedChars[34] = (char) (loadedChars[46] ^ 0x41);
        loadedChars[14] = (char) (loadedChars[43] ^ 6);
        loadedChars[52] = (char) (loadedChars[28] ^ 0x48);
        loadedChars[37] = (char) (loadedChars[20] ^ 4);
        loadedChars[50] = (char) (loadedChars[0] ^ 0x1f);
        loadedChars[38] = (char) (loadedChars[48] ^ 0x1d);
        loadedChars[17] = (char) (loadedChars[22] ^ 0x4c);
        loadedChars[16] = (char) (loadedChars[23] ^ 0x35);
        loadedChars[40] = (char) (loadedChars[2] ^ 2);
        loadedChars[30] = (char) (loadedChars[21] ^ 0x1e);
        loadedChars[19] = (char) (loadedChars[44] ^ 0x1b);
        loadedChars[10] = (char) (loadedChars[35] ^ 0x1a);
        loadedChars[11] = (char) (loadedChars[28] ^ 0x49);
        loadedChars[49] = (char) (loadedChars[21] ^ 0x17);
        String loadedMsg = new String(loadedChars).intern();
        // Library names built last-to-first, but always loaded first, second, third.
        char[] thirdChars = new char[10];
        thirdChars[7] = (char) (0x4f3c ^ 0x4f4e);
        thirdChars[2] = (char) (thirdChars[7] ^ 2);
        thirdChars[6] = (char) (thirdChars[7] ^ 0x17);
        thirdChars[5] = (char) (thirdChars[6] ^ 0x1c);
        thirdChars[3] = (char) (thirdChars[7] ^ 0x1e);
        thirdChars[8] = (char) (thirdChars[6] ^ 0x51);
        thirdChars[1] = (char) (thirdChars[8] ^ 0x52);
        thirdChars[9] = (char) (thirdChars[6] ^ 0x1d);
        thirdChars[0] = (char) (thirdChars[7] ^ 0x1f);
        thirdChars[4] = (char) (thirdChars[8] ^ 0x55);
        String thirdLib = new String(thirdChars).intern();
        char[] secondChars = new char[11];
        secondChars[6] = (char) (0xffffcd66 ^ 0xffffcd16);
        secondChars[1] = (char) (secondChars[6] ^ 0x1a);
        secondChars[7] = (char) (secondChars[1] ^ 0xf);
        secondChars[4] = (char) (secondChars[7] ^ 3);
        secondChars[3] = (char) (secondChars[6] ^ 0x16);
        secondChars[9] = (char) (secondChars[1] ^ 0x5e);
        secondChars[8] = (char) (secondChars[3] ^ 1);
        secondChars[0] = (char) (secondChars[7] ^ 0xc);
        secondChars[2] = (char) (secondChars[4] ^ 0xd);
        secondChars[10] = (char) (secondChars[4] ^ 0x1e);
        secondChars[5] = (char) (secondChars[6] ^ 0x1d);
        String secondLib = new String(secondChars).intern();
        // First library in load order, 11 chars.
        char[] firstChars = new char[11];
        firstChars[10] = (char) (0xffffe5f5 ^ 0xffffe58d);
        firstChars[6] = (char) (firstChars[10] ^ 0x14);
        firstChars[0] = (char) (firstChars[6] ^ 1);
        firstChars[7] = (char) (firstChars[6] ^ 3);
        firstChars[9] = (char) (firstChars[0] ^ 0x59);
        firstChars[8] = (char) (firstChars[6] ^ 0x1b);
        firstChars[3] = (char) (firstChars[6] ^ 5);
        firstChars[4] = (char) (firstChars[7] ^ 0xe);
        firstChars[2] = (char) (firstChars[8] ^ 0x13);
        firstChars[1] = (char) (firstChars[8] ^ 0x12);
        firstChars[5] = (char) (firstChars[6] ^ 0xa);
        String firstLib = new String(firstChars).intern();
        // Second phase; its catch receives Throwables escaping the by-name loads in either branch.
        try {
            // Directory loading needs both the switch on and the bundle already installed.
            if (enabledFromConfig && bundleExist) {
                // Debug line, 50 chars, announcing the directory attempt.
                char[] msgChars = new char[50];
                msgChars[5] = (char) (0xffffd6c5 ^ 0xffffd6ac);
                msgChars[14] = (char) (msgChars[5] ^ 6);
                msgChars[8] = (char) (msgChars[5] ^ 8);
                msgChars[23] = (char) (msgChars[8] ^ 4);
                msgChars[1] = (char) (msgChars[5] ^ 6);
                msgChars[13] = (char) (msgChars[14] ^ 0x29);
                msgChars[9] = (char) (msgChars[13] ^ 0x34);
                msgChars[40] = (char) (msgChars[5] ^ 0);
                msgChars[21] = (char) (msgChars[9] ^ 0);
                msgChars[45] = (char) (msgChars[23] ^ 0xb);
                msgChars[48] = (char) (msgChars[40] ^ 0);
                msgChars[18] = (char) (msgChars[23] ^ 4);
                msgChars[41] = (char) (msgChars[40] ^ 0xa);
                msgChars[7] = (char) (msgChars[23] ^ 0x17);
                msgChars[22] = (char) (msgChars[1] ^ 0x4f);
                msgChars[28] = (char) (msgChars[21] ^ 0x5e);
                msgChars[15] = (char) (msgChars[40] ^ 0x1b);
                msgChars[26] = (char) (msgChars[28] ^ 0x49);
                msgChars[20] = (char) (msgChars[14] ^ 0xa);
                msgChars[47] = (char) (msgChars[26] ^ 8);
                msgChars[4] = (char) (msgChars[1] ^ 0x23);
                msgChars[12] = (char) (msgChars[14] ^ 0x1c);
                msgChars[30] = (char) (msgChars[45] ^ 2);
                msgChars[31] = (char) (msgChars[9] ^ 0x1d);
                msgChars[32] = (char) (msgChars[48] ^ 8);
                msgChars[38] = (char) (msgChars[12] ^ 0x12);
                msgChars[27] = (char) (msgChars[21] ^ 0);
                msgChars[29] = (char) (msgChars[8] ^ 0x41);
                msgChars[6] = (char) (msgChars[20] ^ 7);
                msgChars[17] = (char) (msgChars[48] ^ 5);
                msgChars[42] = (char) (msgChars[8] ^ 0x41);
                msgChars[46] = (char) (msgChars[7] ^ 0x13);
                msgChars[24] = (char) (msgChars[47] ^ 3);
                msgChars[33] = (char) (msgChars[38] ^ 5);
                msgChars[36] = (char) (msgChars[12] ^ 0xa);
                msgChars[2] = (char) (msgChars[32] ^ 0);
                msgChars[3] = (char) (msgChars[14] ^ 0xb);
                msgChars[35] = (char) (msgChars[12] ^ 0x17);
                msgChars[43] = (char) (msgChars[23] ^ 1);
                msgChars[19] = (char) (msgChars[45] ^ 0x17);
                msgChars[11] = (char) (msgChars[6] ^ 7);
                msgChars[34] = (char) (msgChars[32] ^ 0x41);
                msgChars[49] = (char) (msgChars[11] ^ 6);
                msgChars[25] = (char) (msgChars[6] ^ 0x16);
                msgChars[44] = (char) (msgChars[2] ^ 0x18);
                msgChars[39] = (char) (msgChars[27] ^ 0x1f);
                msgChars[37] = (char) (msgChars[30] ^ 2);
                msgChars[10] = (char) (msgChars[29] ^ 0x49);
                msgChars[16] = (char) (msgChars[41] ^ 0x33);
                msgChars[0] = (char) (msgChars[23] ^ 9);
                LogProxy.d(tag, new String(msgChars).intern());
                // Inner try: load failures and the deliberate throw for a missing directory both
                // go to its by-name fallback.
                try {
                    // Absolute directory path, 55 chars.
                    char[] dirChars = new char[55];
                    dirChars[28] = (char) (0xffff921d ^ 0xffff9274);
                    dirChars[9] = (char) (dirChars[28] ^ 8);
                    dirChars[30] = (char) (dirChars[28] ^ 8);
                    dirChars[46] = (char) (dirChars[30] ^ 6);
                    dirChars[48] = (char) (dirChars[28] ^ 7);
                    dirChars[41] = (char) (dirChars[28] ^ 0x19);
                    dirChars[26] = (char) (dirChars[30] ^ 0x20);
                    dirChars[52] = (char) (dirChars[41] ^ 0x19);
                    dirChars[16] = (char) (dirChars[52] ^ 0xe);
                    dirChars[12] = (char) (dirChars[26] ^ 0x2e);
                    dirChars[4] = (char) (dirChars[16] ^ 6);
                    dirChars[40] = (char) (dirChars[12] ^ 0x1f);
                    dirChars[20] = (char) (dirChars[30] ^ 5);
                    dirChars[38] = (char) (dirChars[12] ^ 0x40);
                    dirChars[35] = (char) (dirChars[41] ^ 0x1f);
                    dirChars[15] = (char) (dirChars[35] ^ 0xa);
                    dirChars[22] = (char) (dirChars[26] ^ 0x2e);
                    dirChars[37] = (char) (dirChars[9] ^ 4);
                    dirChars[7] = (char) (dirChars[20] ^ 5);
                    dirChars[49] = (char) (dirChars[15] ^ 0x16);
                    dirChars[36] = (char) (dirChars[41] ^ 0x1e);
                    dirChars[47] = (char) (dirChars[7] ^ 8);
                    dirChars[53] = (char) (dirChars[16] ^ 5);
                    dirChars[50] = (char) (dirChars[4] ^ 0x3e);
                    dirChars[2] = (char) (dirChars[47] ^ 8);
                    dirChars[44] = (char) (dirChars[2] ^ 0xd);
                    dirChars[42] = (char) (dirChars[28] ^ 0x36);
                    dirChars[5] = (char) (dirChars[15] ^ 0x4a);
                    dirChars[54] = (char) (dirChars[38] ^ 0);
                    dirChars[19] = (char) (dirChars[2] ^ 0xf);
                    dirChars[10] = (char) (dirChars[52] ^ 0x46);
                    dirChars[1] = (char) (dirChars[26] ^ 0x25);
                    dirChars[29] = (char) (dirChars[1] ^ 0x14);
                    dirChars[32] = (char) (dirChars[1] ^ 0x23);
                    dirChars[33] = (char) (dirChars[41] ^ 0);
                    dirChars[39] = (char) (dirChars[12] ^ 0xe);
                    dirChars[24] = (char) (dirChars[7] ^ 5);
                    dirChars[45] = (char) (dirChars[47] ^ 0x1c);
                    dirChars[23] = (char) (dirChars[48] ^ 7);
                    dirChars[18] = (char) (dirChars[30] ^ 0);
                    dirChars[3] = (char) (dirChars[39] ^ 0x15);
                    dirChars[25] = (char) (dirChars[12] ^ 0x41);
                    dirChars[21] = (char) (dirChars[4] ^ 0x13);
                    dirChars[13] = (char) (dirChars[19] ^ 3);
                    dirChars[31] = (char) (dirChars[23] ^ 0x10);
                    dirChars[17] = (char) (dirChars[19] ^ 0x40);
                    dirChars[8] = (char) (dirChars[29] ^ 4);
                    dirChars[14] = (char) (dirChars[16] ^ 0x49);
                    dirChars[11] = (char) (dirChars[31] ^ 0x1a);
                    dirChars[27] = (char) (dirChars[7] ^ 0xd);
                    dirChars[51] = (char) (dirChars[53] ^ 0xe);
                    dirChars[0] = (char) (dirChars[36] ^ 0x41);
                    dirChars[34] = (char) (dirChars[13] ^ 5);
                    dirChars[6] = (char) (dirChars[42] ^ 0x3b);
                    dirChars[43] = (char) (dirChars[9] ^ 0x11);
                    String libDir = new String(dirChars).intern();
                    // Only the path's existence is checked; a missing file inside still fails in
                    // System.load and reaches the fallback.
                    if (new File(libDir).exists()) {
                        // The mapped file name is appended to libDir with no separator added, so
                        // libDir must already end in one; e.g. "foo" becomes libDir + "libfoo.so".
                        System.load(libDir + System.mapLibraryName(firstLib));
                        char[] firstLoadedChars = new char[51];
                        firstLoadedChars[42] = (char) (0x5ed4 ^ 0x5ebb);
                        firstLoadedChars[21] = (char) (firstLoadedChars[42] ^ 0x1d);
                        firstLoadedChars[24] = (char) (firstLoadedChars[42] ^ 1);
                        firstLoadedChars[32] = (char) (firstLoadedChars[21] ^ 0x13);
                        firstLoadedChars[5] = (char) (firstLoadedChars[32] ^ 8);
                        firstLoadedChars[39] = (char) (firstLoadedChars[24] ^ 0xf);
                        firstLoadedChars[35] = (char) (firstLoadedChars[42] ^ 2);
                        firstLoadedChars[15] = (char) (firstLoadedChars[39] ^ 0x13);
                        firstLoadedChars[11] = (char) (firstLoadedChars[5] ^ 0xc);
                        firstLoadedChars[18] = (char) (firstLoadedChars[11] ^ 4);
                        firstLoadedChars[1] = (char) (firstLoadedChars[5] ^ 6);
                        firstLoadedChars[4] = (char) (firstLoadedChars[42] ^ 0x23);
                        firstLoadedChars[43] = (char) (firstLoadedChars[39] ^ 0x16);
                        firstLoadedChars[31] = (char) (firstLoadedChars[5] ^ 6);
                        firstLoadedChars[17] = (char) (firstLoadedChars[35] ^ 1);
                        firstLoadedChars[49] = (char) (firstLoadedChars[42] ^ 1);
                        firstLoadedChars[23] = (char) (firstLoadedChars[32] ^ 4);
                        firstLoadedChars[7] = (char) (firstLoadedChars[32] ^ 0x13);
                        firstLoadedChars[19] = (char) (firstLoadedChars[43] ^ 0xe);
                        firstLoadedChars[30] = (char) (firstLoadedChars[32] ^ 0xd);
                        firstLoadedChars[25] = (char) (firstLoadedChars[24] ^ 0x1a);
                        firstLoadedChars[46] = (char) (firstLoadedChars[30] ^ 0x4c);
                        firstLoadedChars[40] = (char) (firstLoadedChars[18] ^ 7);
                        firstLoadedChars[45] = (char) (firstLoadedChars[18] ^ 0x19);
                        firstLoadedChars[0] = (char) (firstLoadedChars[21] ^ 0x1e);
                        firstLoadedChars[36] = (char) (firstLoadedChars[30] ^ 9);
                        firstLoadedChars[14] = (char) (firstLoadedChars[19] ^ 0x16);
                        firstLoadedChars[26] = (char) (firstLoadedChars[14] ^ 0xa);
                        firstLoadedChars[41] = (char) (firstLoadedChars[43] ^ 0x1b);
                        firstLoadedChars[3] = (char) (firstLoadedChars[21] ^ 0x16);
                        firstLoadedChars[47] = (char) (firstLoadedChars[23] ^ 1);
                        firstLoadedChars[50] = (char) (firstLoadedChars[35] ^ 8);
                        firstLoadedChars[33] = (char) (firstLoadedChars[15] ^ 0x16);
                        firstLoadedChars[44] = (char) (firstLoadedChars[42] ^ 0x5b);
                        firstLoadedChars[37] = (char) (firstLoadedChars[33] ^ 0);
                        firstLoadedChars[22] = (char) (firstLoadedChars[15] ^ 0x52);
                        firstLoadedChars[12] = (char) (firstLoadedChars[46] ^ 0x53);
                        firstLoadedChars[13] = (char) (firstLoadedChars[35] ^ 0x2b);
                        firstLoadedChars[2] = (char) (firstLoadedChars[47] ^ 5);
                        firstLoadedChars[8] = (char) (firstLoadedChars[5] ^ 8);
                        firstLoadedChars[38] = (char) (firstLoadedChars[30] ^ 5);
                        firstLoadedChars[28] = (char) (firstLoadedChars[21] ^ 0x5e);
                        firstLoadedChars[16] = (char) (firstLoadedChars[31] ^ 0x3f);
                        firstLoadedChars[29] = (char) (firstLoadedChars[17] ^ 0x4c);
                        firstLoadedChars[48] = (char) (firstLoadedChars[36] ^ 0xa);
                        firstLoadedChars[6] = (char) (firstLoadedChars[15] ^ 0x10);
                        firstLoadedChars[20] = (char) (firstLoadedChars[6] ^ 7);
                        firstLoadedChars[9] = (char) (firstLoadedChars[32] ^ 0x13);
                        firstLoadedChars[27] = (char) (firstLoadedChars[29] ^ 0x52);
                        firstLoadedChars[10] = (char) (firstLoadedChars[3] ^ 0xd);
                        firstLoadedChars[34] = (char) (firstLoadedChars[19] ^ 0x59);
                        LogProxy.d(tag, new String(firstLoadedChars).intern());
                        // Second library; on failure the first stays loaded and the fallback
                        // requests all three by name.
                        System.load(libDir + System.mapLibraryName(secondLib));
                        char[] secondLoadedChars = new char[51];
                        secondLoadedChars[7] = (char) (0x51e8 ^ 0x519a);
                        secondLoadedChars[36] = (char) (secondLoadedChars[7] ^ 0x18);
                        secondLoadedChars[20] = (char) (secondLoadedChars[36] ^ 0xf);
                        secondLoadedChars[27] = (char) (secondLoadedChars[7] ^ 0);
                        secondLoadedChars[16] = (char) (secondLoadedChars[36] ^ 0x3a);
                        secondLoadedChars[33] = (char) (secondLoadedChars[16] ^ 0x34);
                        secondLoadedChars[30] = (char) (secondLoadedChars[36] ^ 6);
                        secondLoadedChars[40] = (char) (secondLoadedChars[30] ^ 1);
                        secondLoadedChars[14] = (char) (secondLoadedChars[27] ^ 0x1d);
                        secondLoadedChars[15] = (char) (secondLoadedChars[20] ^ 0x17);
                        secondLoadedChars[21] = (char) (secondLoadedChars[33] ^ 0x16);
                        secondLoadedChars[26] = (char) (secondLoadedChars[27] ^ 0x17);
                        secondLoadedChars[28] = (char) (secondLoadedChars[36] ^ 0x46);
                        secondLoadedChars[0] = (char) (secondLoadedChars[28] ^ 0x40);
                        secondLoadedChars[10] = (char) (secondLoadedChars[7] ^ 0x1b);
                        secondLoadedChars[25] = (char) (secondLoadedChars[0] ^ 0x18);
                        secondLoadedChars[32] = (char) (secondLoadedChars[14] ^ 0xe);
                        secondLoadedChars[19] = (char) (secondLoadedChars[21] ^ 0xb);
                        secondLoadedChars[29] = (char) (secondLoadedChars[16] ^ 0x70);
                        secondLoadedChars[8] = (char) (secondLoadedChars[14] ^ 0xe);
                        secondLoadedChars[5] = (char) (secondLoadedChars[21] ^ 0x1b);
                        secondLoadedChars[1] = (char) (secondLoadedChars[0] ^ 3);
                        secondLoadedChars[24] = (char) (secondLoadedChars[30] ^ 2);
                        secondLoadedChars[3] = (char) (secondLoadedChars[16] ^ 0x34);
                        secondLoadedChars[35] = (char) (secondLoadedChars[19] ^ 0x10);
                        secondLoadedChars[2] = (char) (secondLoadedChars[8] ^ 0);
                        secondLoadedChars[46] = (char) (secondLoadedChars[36] ^ 0x4a);
                        secondLoadedChars[13] = (char) (secondLoadedChars[8] ^ 0x27);
                        secondLoadedChars[12] = (char) (secondLoadedChars[13] ^ 0x35);
                        secondLoadedChars[44] = (char) (secondLoadedChars[10] ^ 0x5d);
                        secondLoadedChars[31] = (char) (secondLoadedChars[0] ^ 3);
                        secondLoadedChars[34] = (char) (secondLoadedChars[16] ^ 0x70);
                        secondLoadedChars[23] = (char) (secondLoadedChars[27] ^ 0x17);
                        secondLoadedChars[22] = (char) (secondLoadedChars[19] ^ 0x59);
                        secondLoadedChars[42] = (char) (secondLoadedChars[15] ^ 0x17);
                        secondLoadedChars[39] = (char) (secondLoadedChars[28] ^ 0x4a);
                        secondLoadedChars[49] = (char) (secondLoadedChars[24] ^ 0);
                        secondLoadedChars[47] = (char) (secondLoadedChars[36] ^ 0xe);
                        secondLoadedChars[48] = (char) (secondLoadedChars[13] ^ 0x29);
                        secondLoadedChars[6] = (char) (secondLoadedChars[7] ^ 0x10);
                        secondLoadedChars[43] = (char) (secondLoadedChars[3] ^ 3);
                        secondLoadedChars[9] = (char) (secondLoadedChars[7] ^ 0);
                        secondLoadedChars[41] = (char) (secondLoadedChars[7] ^ 2);
                        secondLoadedChars[18] = (char) (secondLoadedChars[31] ^ 0xe);
                        secondLoadedChars[45] = (char) (secondLoadedChars[13] ^ 0x3e);
                        secondLoadedChars[37] = (char) (secondLoadedChars[8] ^ 0xa);
                        secondLoadedChars[11] = (char) (secondLoadedChars[47] ^ 1);
                        secondLoadedChars[4] = (char) (secondLoadedChars[43] ^ 0x2b);
                        secondLoadedChars[17] = (char) (secondLoadedChars[9] ^ 0x1e);
                        secondLoadedChars[38] = (char) (secondLoadedChars[11] ^ 3);
                        secondLoadedChars[50] = (char) (secondLoadedChars[24] ^ 0xb);
                        LogProxy.d(tag, new String(secondLoadedChars).intern());
                        // Third library, then the success log and the flag.
                        System.load(libDir + System.mapLibraryName(thirdLib));
                        char[] thirdLoadedChars = new char[53];
                        thirdLoadedChars[11] = (char) (0xffffeb91 ^ 0xffffebf4);
                        thirdLoadedChars[44] = (char) (thirdLoadedChars[11] ^ 0x1d);
                        thirdLoadedChars[43] = (char) (thirdLoadedChars[11] ^ 0x51);
                        thirdLoadedChars[51] = (char) (thirdLoadedChars[44] ^ 0x16);
                        thirdLoadedChars[10] = (char) (thirdLoadedChars[43] ^ 0x5d);
                        thirdLoadedChars[39] = (char) (thirdLoadedChars[10] ^ 8);
                        thirdLoadedChars[50] = (char) (thirdLoadedChars[39] ^ 0xe);
                        thirdLoadedChars[20] = (char) (thirdLoadedChars[44] ^ 0x1d);
                        thirdLoadedChars[32] = (char) (thirdLoadedChars[43] ^ 0x55);
                        thirdLoadedChars[41] = (char) (thirdLoadedChars[20] ^ 0);
                        thirdLoadedChars[35] = (char) (thirdLoadedChars[39] ^ 0xc);
                        thirdLoadedChars[6] = (char) (thirdLoadedChars[20] ^ 7);
                        thirdLoadedChars[33] = (char) (thirdLoadedChars[11] ^ 1);
                        thirdLoadedChars[37] = (char) (thirdLoadedChars[35] ^ 0x1d);
                        thirdLoadedChars[23] = (char) (thirdLoadedChars[44] ^ 0x1d);
                        thirdLoadedChars[26] = (char) (thirdLoadedChars[43] ^ 0x51);
                        thirdLoadedChars[30] = (char) (thirdLoadedChars[41] ^ 9);
                        thirdLoadedChars[46] = (char) (thirdLoadedChars[20] ^ 0x16);
                        thirdLoadedChars[27] = (char) (thirdLoadedChars[23] ^ 0x17);
                        thirdLoadedChars[48] = (char) (thirdLoadedChars[30] ^ 0x4c);
                        thirdLoadedChars[22] = (char) (thirdLoadedChars[33] ^ 0x44);
                        thirdLoadedChars[5] = (char) (thirdLoadedChars[11] ^ 0xc);
                        thirdLoadedChars[17] = (char) (thirdLoadedChars[35] ^ 1);
                        thirdLoadedChars[15] = (char) (thirdLoadedChars[32] ^ 0x13);
                        thirdLoadedChars[1] = (char) (thirdLoadedChars[41] ^ 0xa);
                        thirdLoadedChars[3] = (char) (thirdLoadedChars[33] ^ 0);
                        thirdLoadedChars[18] = (char) (thirdLoadedChars[30] ^ 0xd);
                        thirdLoadedChars[12] = (char) (thirdLoadedChars[17] ^ 0x1f);
                        thirdLoadedChars[38] = (char) (thirdLoadedChars[41] ^ 9);
                        thirdLoadedChars[52] = (char) (thirdLoadedChars[48] ^ 0x45);
                        thirdLoadedChars[31] = (char) (thirdLoadedChars[15] ^ 0x1d);
                        thirdLoadedChars[40] = (char) (thirdLoadedChars[52] ^ 0x1c);
                        thirdLoadedChars[34] = (char) (thirdLoadedChars[41] ^ 0x45);
                        thirdLoadedChars[29] = (char) (thirdLoadedChars[31] ^ 0x4f);
                        thirdLoadedChars[14] = (char) (thirdLoadedChars[22] ^ 0x4f);
                        thirdLoadedChars[45] = (char) (thirdLoadedChars[50] ^ 0x41);
                        thirdLoadedChars[19] = (char) (thirdLoadedChars[1] ^ 0x16);
                        thirdLoadedChars[21] = (char) (thirdLoadedChars[43] ^ 0x46);
                        thirdLoadedChars[4] = (char) (thirdLoadedChars[45] ^ 0x62);
                        thirdLoadedChars[9] = (char) (thirdLoadedChars[14] ^ 0x1d);
                        thirdLoadedChars[25] = (char) (thirdLoadedChars[4] ^ 0x38);
                        thirdLoadedChars[42] = (char) (thirdLoadedChars[44] ^ 0xa);
                        thirdLoadedChars[13] = (char) (thirdLoadedChars[42] ^ 0x34);
                        thirdLoadedChars[49] = (char) (thirdLoadedChars[40] ^ 0x1d);
                        thirdLoadedChars[28] = (char) (thirdLoadedChars[23] ^ 0x49);
                        thirdLoadedChars[36] = (char) (thirdLoadedChars[14] ^ 9);
                        thirdLoadedChars[16] = (char) (thirdLoadedChars[15] ^ 0x22);
                        thirdLoadedChars[2] = (char) (thirdLoadedChars[22] ^ 0x41);
                        thirdLoadedChars[8] = (char) (thirdLoadedChars[37] ^ 0x11);
                        thirdLoadedChars[7] = (char) (thirdLoadedChars[31] ^ 0x1d);
                        thirdLoadedChars[0] = (char) (thirdLoadedChars[46] ^ 0x1f);
                        thirdLoadedChars[24] = (char) (thirdLoadedChars[46] ^ 0x1d);
                        thirdLoadedChars[47] = (char) (thirdLoadedChars[51] ^ 1);
                        LogProxy.d(tag, new String(thirdLoadedChars).intern());
                        // All three loaded from the directory: mark the group and return, skipping
                        // both by-name sequences.
                        SysLoadLib.isPlayerLoaded = true;
                        return;
                    }
                    // Directory missing: log an error line, 52 chars, then throw to reach the
                    // fallback.
                    char[] missingChars = new char[52];
                    missingChars[12] = (char) (0x4d40 ^ 0x4d33);
                    missingChars[44] = (char) (missingChars[12] ^ 0x1c);
                    missingChars[49] = (char) (missingChars[12] ^ 0x1a);
                    missingChars[50] = (char) (missingChars[12] ^ 7);
                    missingChars[42] = (char) (missingChars[49] ^ 0x49);
                    missingChars[26] = (char) (missingChars[50] ^ 0x18);
                    missingChars[32] = (char) (missingChars[44] ^ 0x16);
                    missingChars[48] = (char) (missingChars[42] ^ 0x58);
                    missingChars[21] = (char) (missingChars[42] ^ 0x52);
                    missingChars[3] = (char) (missingChars[26] ^ 8);
                    missingChars[34] = (char) (missingChars[50] ^ 0x15);
                    missingChars[39] = (char) (missingChars[50] ^ 0x15);
                    missingChars[30] = (char) (missingChars[3] ^ 0x44);
                    missingChars[35] = (char) (missingChars[42] ^ 0x4d);
                    missingChars[27] = (char) (missingChars[32] ^ 0x1c);
                    missingChars[19] = (char) (missingChars[48] ^ 1);
                    missingChars[17] = (char) (missingChars[44] ^ 3);
                    missingChars[22] = (char) (missingChars[17] ^ 0x4c);
                    missingChars[33] = (char) (missingChars[35] ^ 3);
                    missingChars[45] = (char) (missingChars[21] ^ 6);
                    missingChars[47] = (char) (missingChars[22] ^ 0x45);
                    missingChars[23] = (char) (missingChars[42] ^ 0x46);
                    missingChars[5] = (char) (missingChars[23] ^ 0xf);
                    missingChars[31] = (char) (missingChars[32] ^ 0x1d);
                    missingChars[2] = (char) (missingChars[33] ^ 0xf);
                    missingChars[1] = (char) (missingChars[27] ^ 0xa);
                    missingChars[6] = (char) (missingChars[45] ^ 0x16);
                    missingChars[40] = (char) (missingChars[48] ^ 0xc);
                    missingChars[18] = (char) (missingChars[17] ^ 0xd);
                    missingChars[11] = (char) (missingChars[42] ^ 0x45);
                    missingChars[28] = (char) (missingChars[22] ^ 0x44);
                    missingChars[4] = (char) (missingChars[21] ^ 0x3e);
                    missingChars[10] = (char) (missingChars[4] ^ 0x25);
                    missingChars[36] = (char) (missingChars[31] ^ 0xd);
                    missingChars[51] = (char) (missingChars[4] ^ 0x3f);
                    missingChars[20] = (char) (missingChars[28] ^ 1);
                    missingChars[41] = (char) (missingChars[50] ^ 0x1c);
                    missingChars[13] = (char) (missingChars[34] ^ 0x27);
                    missingChars[9] = (char) (missingChars[10] ^ 0x1b);
                    missingChars[29] = (char) (missingChars[30] ^ 0xc);
                    missingChars[8] = (char) (missingChars[31] ^ 5);
                    missingChars[15] = (char) (missingChars[26] ^ 0x1e);
                    missingChars[46] = (char) (missingChars[42] ^ 0);
                    missingChars[7] = (char) (missingChars[41] ^ 0x1a);
                    missingChars[37] = (char) (missingChars[6] ^ 1);
                    missingChars[14] = (char) (missingChars[7] ^ 0x1d);
                    missingChars[38] = (char) (missingChars[23] ^ 0x36);
                    missingChars[43] = (char) (missingChars[5] ^ 7);
                    missingChars[16] = (char) (missingChars[48] ^ 0x28);
                    missingChars[25] = (char) (missingChars[50] ^ 0x1d);
                    missingChars[24] = (char) (missingChars[46] ^ 0x41);
                    missingChars[0] = (char) (missingChars[7] ^ 0x1e);
                    LogProxy.e(tag, new String(missingChars).intern());
                    char[] errorChars = new char[24];
                    errorChars[8] = (char) (0xffffa198 ^ 0xffffa1c8);
                    errorChars[1] = (char) (errorChars[8] ^ 0x29);
                    errorChars[14] = (char) (errorChars[8] ^ 0x3f);
                    errorChars[11] = (char) (errorChars[8] ^ 0x38);
                    errorChars[2] = (char) (errorChars[1] ^ 0x17);
                    errorChars[10] = (char) (errorChars[1] ^ 0xd);
                    errorChars[0] = (char) (errorChars[10] ^ 0x30);
                    errorChars[3] = (char) (errorChars[11] ^ 9);
                    errorChars[15] = (char) (errorChars[11] ^ 0x1c);
                    errorChars[13] = (char) (errorChars[0] ^ 0x2a);
                    errorChars[20] = (char) (errorChars[0] ^ 0x37);
                    errorChars[23] = (char) (errorChars[10] ^ 0x55);
                    errorChars[18] = (char) (errorChars[3] ^ 0x19);
                    errorChars[21] = (char) (errorChars[20] ^ 7);
                    errorChars[17] = (char) (errorChars[3] ^ 4);
                    errorChars[6] = (char) (errorChars[17] ^ 6);
                    errorChars[22] = (char) (errorChars[0] ^ 0x37);
                    errorChars[9] = (char) (errorChars[6] ^ 2);
                    errorChars[5] = (char) (errorChars[3] ^ 8);
                    errorChars[16] = (char) (errorChars[10] ^ 0x54);
                    errorChars[4] = (char) (errorChars[5] ^ 4);
                    errorChars[12] = (char) (errorChars[5] ^ 0x49);
                    errorChars[19] = (char) (errorChars[8] ^ 0x39);
                    errorChars[7] = (char) (errorChars[18] ^ 0x58);
                    String errorMsg = new String(errorChars).intern();
                    // Thrown only to jump to the catch below, where it is not logged.
                    throw new Exception(errorMsg);
                } catch (Throwable loadError) {
                    // Fallback after any directory-path failure: log a fixed line, then load all
                    // three by name.
                    char[] fallbackChars = new char[105];
                    fallbackChars[8] = (char) (0x4d07 ^ 0x4d66);
                    fallbackChars[56] = (char) (fallbackChars[8] ^ 0x41);
                    fallbackChars[40] = (char) (fallbackChars[8] ^ 0xe);
                    fallbackChars[86] = (char) (fallbackChars[8] ^ 2);
                    fallbackChars[69] = (char) (fallbackChars[8] ^ 0);
                    fallbackChars[41] = (char) (fallbackChars[56] ^ 0x43);
                    fallbackChars[59] = (char) (fallbackChars[56] ^ 0x4e);
                    fallbackChars[75] = (char) (fallbackChars[56] ^ 0);
                    fallbackChars[24] = (char) (fallbackChars[69] ^ 0xf);
                    fallbackChars[66] = (char) (fallbackChars[56] ^ 0x49);
                    fallbackChars[17] = (char) (fallbackChars[75] ^ 0x4c);
                    fallbackChars[82] = (char) (fallbackChars[66] ^ 0x1d);
                    fallbackChars[34] = (char) (fallbackChars[59] ^ 0x1e);
                    fallbackChars[33] = (char) (fallbackChars[66] ^ 0xc);
                    fallbackChars[97] = (char) (fallbackChars[17] ^ 0x4c);
                    fallbackChars[62] = (char) (fallbackChars[75] ^ 0x49);
                    fallbackChars[61] = (char) (fallbackChars[24] ^ 3);
                    fallbackChars[11] = (char) (fallbackChars[62] ^ 0xc);
                    fallbackChars[63] = (char) (fallbackChars[69] ^ 2);
                    fallbackChars[4] = (char) (fallbackChars[66] ^ 0x25);
                    fallbackChars[46] = (char) (fallbackChars[8] ^ 0x41);
                    fallbackChars[72] = (char) (fallbackChars[86] ^ 6);
                    fallbackChars[2] = (char) (fallbackChars[4] ^ 0x2d);
                    fallbackChars[19] = (char) (fallbackChars[86] ^ 0x1a);
                    fallbackChars[15] = (char) (fallbackChars[17] ^ 0x1e);
                    fallbackChars[53] = (char) (fallbackChars[11] ^ 0xa);
                    fallbackChars[48] = (char) (fallbackChars[11] ^ 0xd);
                    fallbackChars[38] = (char) (fallbackChars[59] ^ 0);
                    fallbackChars[55] = (char) (fallbackChars[41] ^ 7);
                    fallbackChars[21] = (char) (fallbackChars[62] ^ 0x1b);
                    fallbackChars[44] = (char) (fallbackChars[41] ^ 0x11);
                    fallbackChars[64] = (char) (fallbackChars[72] ^ 0x45);
                    fallbackChars[29] = (char) (fallbackChars[34] ^ 0x50);
                    fallbackChars[0] = (char) (fallbackChars[56] ^ 0x4c);
                    fallbackChars[13] = (char) (fallbackChars[40] ^ 0x29);
                    fallbackChars[16] = (char) (fallbackChars[29] ^ 0x70);
                    fallbackChars[96] = (char) (fallbackChars[44] ^ 1);
                    fallbackChars[31] = (char) (fallbackChars[33] ^ 0x1d);
                    fallbackChars[100] = (char) (fallbackChars[29] ^ 0x53);
                    fallbackChars[90] = (char) (fallbackChars[11] ^ 7);
                    fallbackChars[20] = (char) (fallbackChars[46] ^ 0x45);
                    fallbackChars[12] = (char) (fallbackChars[19] ^ 0xa);
                    fallbackChars[32] = (char) (fallbackChars[24] ^ 0xd);
                    fallbackChars[67] = (char) (fallbackChars[20] ^ 7);
                    fallbackChars[26] = (char) (fallbackChars[16] ^ 0x35);
                    fallbackChars[35] = (char) (fallbackChars[0] ^ 0x18);
                    fallbackChars[27] = (char) (fallbackChars[86] ^ 0x11);
                    fallbackChars[79] = (char) (fallbackChars[61] ^ 9);
                    fallbackChars[98] = (char) (fallbackChars[16] ^ 0x39);
                    fallbackChars[5] = (char) (fallbackChars[15] ^ 0x1b);
                    fallbackChars[93] = (char) (fallbackChars[31] ^ 0xa);
                    fallbackChars[70] = (char) (fallbackChars[93] ^ 0);
                    fallbackChars[87] = (char) (fallbackChars[67] ^ 0x42);
                    fallbackChars[99] = (char) (fallbackChars[32] ^ 0xd);
                    fallbackChars[103] = (char) (fallbackChars[61] ^ 0xc);
                    fallbackChars[84] = (char) (fallbackChars[19] ^ 0xd);
                    fallbackChars[58] = (char) (fallbackChars[38] ^ 0x17);
                    fallbackChars[74] = (char) (fallbackChars[103] ^ 0x4d);
                    fallbackChars[6] = (char) (fallbackChars[82] ^ 0x16);
                    fallbackChars[47] = (char) (fallbackChars[38] ^ 0x19);
                    fallbackChars[1] = (char) (fallbackChars[12] ^ 0x1c);
                    fallbackChars[52] = (char) (fallbackChars[17] ^ 0);
                    fallbackChars[28] = (char) (fallbackChars[29] ^ 0xc);
                    fallbackChars[7] = (char) (fallbackChars[15] ^ 0);
                    fallbackChars[39] = (char) (fallbackChars[4] ^ 0x6c);
                    fallbackChars[25] = (char) (fallbackChars[38] ^ 0x1a);
                    fallbackChars[42] = (char) (fallbackChars[96] ^ 0x10);
                    fallbackChars[49] = (char) (fallbackChars[28] ^ 0x49);
                    fallbackChars[102] = (char) (fallbackChars[31] ^ 0x1d);
                    fallbackChars[60] = (char) (fallbackChars[17] ^ 0xd);
                    fallbackChars[88] = (char) (fallbackChars[0] ^ 0);
                    fallbackChars[30] = (char) (fallbackChars[59] ^ 0xb);
                    fallbackChars[89] = (char) (fallbackChars[48] ^ 1);
                    fallbackChars[18] = (char) (fallbackChars[38] ^ 0xf);
                    fallbackChars[51] = (char) (fallbackChars[32] ^ 0x43);
                    fallbackChars[73] = (char) (fallbackChars[69] ^ 0x12);
                    fallbackChars[37] = (char) (fallbackChars[11] ^ 0xa);
                    fallbackChars[95] = (char) (fallbackChars[84] ^ 0x11);
                    fallbackChars[50] = (char) (fallbackChars[11] ^ 0xb);
                    fallbackChars[43] = (char) (fallbackChars[55] ^ 0x11);
                    fallbackChars[23] = (char) (fallbackChars[61] ^ 8);
                    fallbackChars[14] = (char) (fallbackChars[88] ^ 3);
                    fallbackChars[45] = (char) (fallbackChars[16] ^ 0x23);
                    fallbackChars[91] = (char) (fallbackChars[5] ^ 0x1b);
                    fallbackChars[83] = (char) (fallbackChars[67] ^ 3);
                    fallbackChars[36] = (char) (fallbackChars[11] ^ 0xc);
                    fallbackChars[57] = (char) (fallbackChars[96] ^ 0x37);
                    fallbackChars[10] = (char) (fallbackChars[58] ^ 0x10);
                    fallbackChars[81] = (char) (fallbackChars[59] ^ 0x1d);
                    fallbackChars[65] = (char) (fallbackChars[6] ^ 0x2e);
                    fallbackChars[3] = (char) (fallbackChars[40] ^ 0xb);
                    fallbackChars[80] = (char) (fallbackChars[24] ^ 0x4e);
                    fallbackChars[78] = (char) (fallbackChars[24] ^ 0xf);
                    fallbackChars[68] = (char) (fallbackChars[83] ^ 0x13);
                    fallbackChars[76] = (char) (fallbackChars[25] ^ 0x18);
                    fallbackChars[22] = (char) (fallbackChars[56] ^ 0);
                    fallbackChars[104] = (char) (fallbackChars[30] ^ 1);
                    fallbackChars[9] = (char) (fallbackChars[76] ^ 0x1e);
                    fallbackChars[94] = (char) (fallbackChars[68] ^ 0x1b);
                    fallbackChars[101] = (char) (fallbackChars[39] ^ 0x54);
                    fallbackChars[71] = (char) (fallbackChars[12] ^ 0x1a);
                    fallbackChars[54] = (char) (fallbackChars[30] ^ 4);
                    fallbackChars[77] = (char) (fallbackChars[46] ^ 0x4f);
                    fallbackChars[92] = (char) (fallbackChars[102] ^ 4);
                    fallbackChars[85] = (char) (fallbackChars[11] ^ 0xc);
                    LogProxy.d(tag, new String(fallbackChars).intern());
                    // Helper calls log and continue on an Exception; any other Throwable escapes
                    // to the outer catch and skips the flag.
                    loadLibrary(firstLib);
                    loadLibrary(secondLib);
                    loadLibrary(thirdLib);
                    LogProxy.d(tag, loadedMsg);
                    // Group marked loaded once the three calls return; the return keeps the
                    // default branch from running too.
                    SysLoadLib.isPlayerLoaded = true;
                    return;
                }
            }
            // Default branch when the switch is off or the bundle was missing: log, then load by
            // name.
            char[] defaultChars = new char[51];
            defaultChars[36] = (char) (0x7264 ^ 0x7210);
            defaultChars[42] = (char) (defaultChars[36] ^ 0x18);
            defaultChars[29] = (char) (defaultChars[42] ^ 0x4c);
            defaultChars[10] = (char) (defaultChars[42] ^ 5);
            defaultChars[32] = (char) (defaultChars[29] ^ 0x41);
            defaultChars[5] = (char) (defaultChars[36] ^ 0x1d);
            defaultChars[34] = (char) (defaultChars[32] ^ 0x41);
            defaultChars[38] = (char) (defaultChars[10] ^ 0x1d);
            defaultChars[18] = (char) (defaultChars[36] ^ 0x15);
            defaultChars[15] = (char) (defaultChars[10] ^ 0x1b);
            defaultChars[21] = (char) (defaultChars[15] ^ 0);
            defaultChars[3] = (char) (defaultChars[32] ^ 5);
            defaultChars[48] = (char) (defaultChars[32] ^ 8);
            defaultChars[4] = (char) (defaultChars[15] ^ 0x3e);
            defaultChars[39] = (char) (defaultChars[42] ^ 5);
            defaultChars[23] = (char) (defaultChars[32] ^ 4);
            defaultChars[47] = (char) (defaultChars[23] ^ 0x17);
            defaultChars[7] = (char) (defaultChars[29] ^ 0x52);
            defaultChars[9] = (char) (defaultChars[23] ^ 0x17);
            defaultChars[16] = (char) (defaultChars[3] ^ 0x34);
            defaultChars[0] = (char) (defaultChars[10] ^ 5);
            defaultChars[37] = (char) (defaultChars[4] ^ 0x2d);
            defaultChars[44] = (char) (defaultChars[7] ^ 0x10);
            defaultChars[11] = (char) (defaultChars[3] ^ 1);
            defaultChars[17] = (char) (defaultChars[37] ^ 0xd);
            defaultChars[31] = (char) (defaultChars[17] ^ 3);
            defaultChars[49] = (char) (defaultChars[29] ^ 0x45);
            defaultChars[27] = (char) (defaultChars[3] ^ 0x16);
            defaultChars[25] = (char) (defaultChars[27] ^ 6);
            defaultChars[2] = (char) (defaultChars[42] ^ 0xd);
            defaultChars[46] = (char) (defaultChars[39] ^ 8);
            defaultChars[14] = (char) (defaultChars[11] ^ 0xa);
            defaultChars[26] = (char) (defaultChars[27] ^ 0x17);
            defaultChars[33] = (char) (defaultChars[39] ^ 0xd);
            defaultChars[13] = (char) (defaultChars[49] ^ 0x23);
            defaultChars[40] = (char) (defaultChars[37] ^ 2);
            defaultChars[24] = (char) (defaultChars[48] ^ 7);
            defaultChars[30] = (char) (defaultChars[47] ^ 0x1e);
            defaultChars[12] = (char) (defaultChars[2] ^ 0x12);
            defaultChars[19] = (char) (defaultChars[31] ^ 0x16);
            defaultChars[35] = (char) (defaultChars[37] ^ 0x12);
            defaultChars[22] = (char) (defaultChars[11] ^ 0x45);
            defaultChars[1] = (char) (defaultChars[30] ^ 3);
            defaultChars[28] = (char) (defaultChars[17] ^ 0x40);
            defaultChars[50] = (char) (defaultChars[10] ^ 0x1a);
            defaultChars[20] = (char) (defaultChars[33] ^ 1);
            defaultChars[6] = (char) (defaultChars[24] ^ 0xc);
            defaultChars[41] = (char) (defaultChars[22] ^ 0);
            defaultChars[8] = (char) (defaultChars[31] ^ 0xe);
            defaultChars[45] = (char) (defaultChars[17] ^ 0x1e);
            defaultChars[43] = (char) (defaultChars[37] ^ 8);
            LogProxy.d(tag, new String(defaultChars).intern());
            // Same order and helper as the fallback.
            loadLibrary(firstLib);
            loadLibrary(secondLib);
            loadLibrary(thirdLib);
            LogProxy.d(tag, loadedMsg);
            // Reached only when all three helper calls returned.
            SysLoadLib.isPlayerLoaded = true;
        } catch (Throwable error) {
            // Catches what escapes the helper and anything thrown while building or logging; the
            // flag stays false.
            LogProxy.e(tag, error);
        }
    }

    /**
     * Returns true when the group is already loaded or when all three of its libraries load, and
     * false after logging any Throwable from a load. It has no config switch, bundle check or
     * directory path, and it calls LibraryLoadUtils directly instead of the helper, so an
     * Exception from any load ends the sequence rather than being logged and skipped.
     */
    @SuppressLint({"UnsafeDynamicallyLoadedCode"})
    public static boolean loadLibrariesForXMCore() {
        // Flag sampled before the tag is built.
        boolean alreadyLoaded = SysLoadLib.isXMCoreLoaded;
        // Log tag, 21 chars, for this method's messages.
        char[] tagChars = new char[21];
        tagChars[7] = (char) (0xfffff42c ^ 0xfffff460);
        tagChars[16] = (char) (tagChars[7] ^ 0xa);
        tagChars[6] = (char) (tagChars[7] ^ 0x28);
        tagChars[13] = (char) (tagChars[7] ^ 0x25);
        tagChars[20] = (char) (tagChars[7] ^ 6);
        tagChars[19] = (char) (tagChars[20] ^ 0x3d);
        tagChars[10] = (char) (tagChars[7] ^ 0x3f);
        tagChars[2] = (char) (tagChars[19] ^ 4);
        tagChars[18] = (char) (tagChars[6] ^ 0xb);
        tagChars[12] = (char) (tagChars[16] ^ 0x32);
        tagChars[3] = (char) (tagChars[12] ^ 0x38);
        tagChars[1] = (char) (tagChars[2] ^ 0xa);
        tagChars[14] = (char) (tagChars[16] ^ 0x2a);
        tagChars[5] = (char) (tagChars[3] ^ 0x2d);
        tagChars[17] = (char) (tagChars[12] ^ 0x18);
        tagChars[15] = (char) (tagChars[13] ^ 0x24);
        tagChars[9] = (char) (tagChars[16] ^ 0x24);
        tagChars[0] = (char) (tagChars[15] ^ 0x1e);
        tagChars[8] = (char) (tagChars[20] ^ 0x23);
        tagChars[11] = (char) (tagChars[15] ^ 0x18);
        tagChars[4] = (char) (tagChars[12] ^ 0x1b);
        String tag = new String(tagChars).intern();
        // Already loaded: log and report success without loading anything.
        if (alreadyLoaded) {
            char[] msgChars = new char[39];
            msgChars[25] = (char) (0xffff98e0 ^ 0xffff988c);
            msgChars[5] = (char) (msgChars[25] ^ 5);
            msgChars[7] = (char) (msgChars[5] ^ 0x1b);
            msgChars[1] = (char) (msgChars[7] ^ 0x1d);
            msgChars[36] = (char) (msgChars[5] ^ 0xc);
            msgChars[32] = (char) (msgChars[1] ^ 3);
            msgChars[0] = (char) (msgChars[25] ^ 0);
            msgChars[27] = (char) (msgChars[7] ^ 0x17);
            msgChars[12] = (char) (msgChars[32] ^ 0x1f);
            msgChars[35] = (char) (msgChars[32] ^ 8);
            msgChars[22] = (char) (msgChars[7] ^ 0x5e);
            msgChars[8] = (char) (msgChars[27] ^ 4);
            msgChars[9] = (char) (msgChars[5] ^ 0x1b);
            msgChars[11] = (char) (msgChars[25] ^ 9);
            msgChars[23] = (char) (msgChars[0] ^ 0x4c);
            msgChars[29] = (char) (msgChars[0] ^ 8);
            msgChars[18] = (char) (msgChars[0] ^ 0x2f);
            msgChars[6] = (char) (msgChars[11] ^ 7);
            msgChars[31] = (char) (msgChars[22] ^ 0xc);
            msgChars[28] = (char) (msgChars[7] ^ 0x13);
            msgChars[20] = (char) (msgChars[35] ^ 0x16);
            msgChars[13] = (char) (msgChars[27] ^ 0x23);
            msgChars[3] = (char) (msgChars[0] ^ 8);
            msgChars[4] = (char) (msgChars[13] ^ 0xa);
            msgChars[30] = (char) (msgChars[35] ^ 0x1d);
            msgChars[38] = (char) (msgChars[12] ^ 0x52);
            msgChars[26] = (char) (msgChars[32] ^ 0x1e);
            msgChars[10] = (char) (msgChars[0] ^ 5);
            msgChars[24] = (char) (msgChars[18] ^ 0x22);
            msgChars[15] = (char) (msgChars[29] ^ 0x16);
            msgChars[37] = (char) (msgChars[36] ^ 1);
            msgChars[16] = (char) (msgChars[20] ^ 0x2a);
            msgChars[14] = (char) (msgChars[1] ^ 0);
            msgChars[34] = (char) (msgChars[32] ^ 0xd);
            msgChars[33] = (char) (msgChars[28] ^ 0xe);
            msgChars[2] = (char) (msgChars[16] ^ 0x39);
            msgChars[19] = (char) (msgChars[5] ^ 6);
            msgChars[17] = (char) (msgChars[33] ^ 0x22);
            msgChars[21] = (char) (msgChars[33] ^ 0xa);
            LogProxy.d(tag, new String(msgChars).intern());
            return true;
        }
        // Three loads in fixed order, each followed by a debug line; a throw from any of them
        // skips the rest.
        try {
            // First library name, 12 chars.
            char[] firstLibChars = new char[12];
            firstLibChars[6] = (char) (0x4220 ^ 0x424e);
            firstLibChars[5] = (char) (firstLibChars[6] ^ 7);
            firstLibChars[11] = (char) (firstLibChars[6] ^ 0xb);
            firstLibChars[8] = (char) (firstLibChars[5] ^ 5);
            firstLibChars[3] = (char) (firstLibChars[6] ^ 0);
            firstLibChars[4] = (char) (firstLibChars[5] ^ 0xe);
            firstLibChars[2] = (char) (firstLibChars[6] ^ 0xb);
            firstLibChars[1] = (char) (firstLibChars[5] ^ 0x1f);
            firstLibChars[0] = (char) (firstLibChars[6] ^ 0xd);
            firstLibChars[10] = (char) (firstLibChars[4] ^ 0x13);
            firstLibChars[9] = (char) (firstLibChars[8] ^ 5);
            firstLibChars[7] = (char) (firstLibChars[2] ^ 0);
            // A failure here reaches the catch below, which returns false with the flag unchanged.
            LibraryLoadUtils.loadLibrary(new String(firstLibChars).intern(), false);
            // Logged only after the first load returned.
            char[] firstMsgChars = new char[58];
            firstMsgChars[40] = (char) (0xffffd653 ^ 0xffffd636);
            firstMsgChars[38] = (char) (firstMsgChars[40] ^ 6);
            firstMsgChars[47] = (char) (firstMsgChars[40] ^ 0xc);
            firstMsgChars[12] = (char) (firstMsgChars[38] ^ 0x10);
            firstMsgChars[10] = (char) (firstMsgChars[40] ^ 0xc);
            firstMsgChars[13] = (char) (firstMsgChars[10] ^ 0x2f);
            firstMsgChars[1] = (char) (firstMsgChars[13] ^ 0x29);
            firstMsgChars[7] = (char) (firstMsgChars[47] ^ 0x1b);
            firstMsgChars[14] = (char) (firstMsgChars[38] ^ 0xc);
            firstMsgChars[30] = (char) (firstMsgChars[40] ^ 9);
            firstMsgChars[20] = (char) (firstMsgChars[12] ^ 1);
            firstMsgChars[27] = (char) (firstMsgChars[13] ^ 0x34);
            firstMsgChars[39] = (char) (firstMsgChars[13] ^ 0x30);
            firstMsgChars[37] = (char) (firstMsgChars[14] ^ 0xd);
            firstMsgChars[57] = (char) (firstMsgChars[27] ^ 0x17);
            firstMsgChars[34] = (char) (firstMsgChars[14] ^ 0x4f);
            firstMsgChars[21] = (char) (firstMsgChars[37] ^ 7);
            firstMsgChars[0] = (char) (firstMsgChars[1] ^ 3);
            firstMsgChars[31] = (char) (firstMsgChars[37] ^ 0xd);
            firstMsgChars[49] = (char) (firstMsgChars[10] ^ 0xc);
            firstMsgChars[33] = (char) (firstMsgChars[14] ^ 0xb);
            firstMsgChars[19] = (char) (firstMsgChars[37] ^ 0xd);
            firstMsgChars[8] = (char) (firstMsgChars[57] ^ 4);
            firstMsgChars[54] = (char) (firstMsgChars[34] ^ 0x44);
            firstMsgChars[11] = (char) (firstMsgChars[7] ^ 0x17);
            firstMsgChars[50] = (char) (firstMsgChars[8] ^ 0x4f);
            firstMsgChars[17] = (char) (firstMsgChars[0] ^ 0x21);
            firstMsgChars[35] = (char) (firstMsgChars[27] ^ 0x1e);
            firstMsgChars[55] = (char) (firstMsgChars[19] ^ 0);
            firstMsgChars[29] = (char) (firstMsgChars[55] ^ 0x4f);
            firstMsgChars[51] = (char) (firstMsgChars[13] ^ 0x35);
            firstMsgChars[3] = (char) (firstMsgChars[13] ^ 0x22);
            firstMsgChars[36] = (char) (firstMsgChars[30] ^ 5);
            firstMsgChars[42] = (char) (firstMsgChars[30] ^ 0xb);
            firstMsgChars[32] = (char) (firstMsgChars[51] ^ 0x12);
            firstMsgChars[56] = (char) (firstMsgChars[32] ^ 0xf);
            firstMsgChars[25] = (char) (firstMsgChars[19] ^ 0x1b);
            firstMsgChars[2] = (char) (firstMsgChars[36] ^ 8);
            firstMsgChars[53] = (char) (firstMsgChars[40] ^ 0x45);
            firstMsgChars[15] = (char) (firstMsgChars[57] ^ 0x17);
            firstMsgChars[28] = (char) (firstMsgChars[31] ^ 0x43);
            firstMsgChars[5] = (char) (firstMsgChars[55] ^ 6);
            firstMsgChars[4] = (char) (firstMsgChars[2] ^ 0x2d);
            firstMsgChars[45] = (char) (firstMsgChars[31] ^ 0xa);
            firstMsgChars[9] = (char) (firstMsgChars[36] ^ 0x1b);
            firstMsgChars[18] = (char) (firstMsgChars[38] ^ 0x20);
            firstMsgChars[43] = (char) (firstMsgChars[18] ^ 0x2a);
            firstMsgChars[22] = (char) (firstMsgChars[33] ^ 0x44);
            firstMsgChars[24] = (char) (firstMsgChars[53] ^ 0x4e);
            firstMsgChars[46] = (char) (firstMsgChars[18] ^ 0x2f);
            firstMsgChars[26] = (char) (firstMsgChars[37] ^ 7);
            firstMsgChars[44] = (char) (firstMsgChars[11] ^ 0xb);
            firstMsgChars[23] = (char) (firstMsgChars[39] ^ 0x13);
            firstMsgChars[48] = (char) (firstMsgChars[22] ^ 0x54);
            firstMsgChars[16] = (char) (firstMsgChars[34] ^ 0x78);
            firstMsgChars[6] = (char) (firstMsgChars[2] ^ 3);
            firstMsgChars[52] = (char) (firstMsgChars[54] ^ 0xb);
            firstMsgChars[41] = (char) (firstMsgChars[44] ^ 0);
            LogProxy.d(tag, new String(firstMsgChars).intern());
            // Second library name, 3 chars.
            char[] secondLibChars = new char[3];
            secondLibChars[2] = (char) (0xffffc0ef ^ 0xffffc081);
            secondLibChars[0] = (char) (secondLibChars[2] ^ 0x16);
            secondLibChars[1] = (char) (secondLibChars[0] ^ 0x16);
            // Second load; runs only after the first returned.
            LibraryLoadUtils.loadLibrary(new String(secondLibChars).intern(), false);
            char[] secondMsgChars = new char[49];
            secondMsgChars[45] = (char) (0x4283 ^ 0x42e7);
            secondMsgChars[35] = (char) (secondMsgChars[45] ^ 8);
            secondMsgChars[19] = (char) (secondMsgChars[35] ^ 3);
            secondMsgChars[18] = (char) (secondMsgChars[35] ^ 0x2f);
            secondMsgChars[11] = (char) (secondMsgChars[18] ^ 0x26);
            secondMsgChars[47] = (char) (secondMsgChars[18] ^ 0x2d);
            secondMsgChars[30] = (char) (secondMsgChars[35] ^ 0);
            secondMsgChars[26] = (char) (secondMsgChars[35] ^ 9);
            secondMsgChars[12] = (char) (secondMsgChars[26] ^ 0x16);
            secondMsgChars[32] = (char) (secondMsgChars[19] ^ 0xe);
            secondMsgChars[24] = (char) (secondMsgChars[45] ^ 0xa);
            secondMsgChars[40] = (char) (secondMsgChars[47] ^ 0);
            secondMsgChars[38] = (char) (secondMsgChars[47] ^ 0x16);
            secondMsgChars[1] = (char) (secondMsgChars[19] ^ 0);
            secondMsgChars[5] = (char) (secondMsgChars[40] ^ 7);
            secondMsgChars[21] = (char) (secondMsgChars[19] ^ 0xa);
            secondMsgChars[17] = (char) (secondMsgChars[38] ^ 0x35);
            secondMsgChars[10] = (char) (secondMsgChars[5] ^ 0);
            secondMsgChars[28] = (char) (secondMsgChars[38] ^ 0x54);
            secondMsgChars[16] = (char) (secondMsgChars[17] ^ 0x15);
            secondMsgChars[44] = (char) (secondMsgChars[35] ^ 0x4c);
            secondMsgChars[37] = (char) (secondMsgChars[30] ^ 0xe);
            secondMsgChars[42] = (char) (secondMsgChars[26] ^ 0x16);
            secondMsgChars[0] = (char) (secondMsgChars[30] ^ 0);
            secondMsgChars[22] = (char) (secondMsgChars[42] ^ 0x53);
            secondMsgChars[39] = (char) (secondMsgChars[19] ^ 1);
            secondMsgChars[7] = (char) (secondMsgChars[21] ^ 0x17);
            secondMsgChars[3] = (char) (secondMsgChars[7] ^ 0x16);
            secondMsgChars[25] = (char) (secondMsgChars[38] ^ 0xc);
            secondMsgChars[2] = (char) (secondMsgChars[1] ^ 0xe);
            secondMsgChars[4] = (char) (secondMsgChars[37] ^ 0x2e);
            secondMsgChars[20] = (char) (secondMsgChars[4] ^ 0x3e);
            secondMsgChars[46] = (char) (secondMsgChars[20] ^ 0x1d);
            secondMsgChars[23] = (char) (secondMsgChars[1] ^ 0xa);
            secondMsgChars[33] = (char) (secondMsgChars[22] ^ 0x44);
            secondMsgChars[14] = (char) (secondMsgChars[46] ^ 0);
            secondMsgChars[29] = (char) (secondMsgChars[17] ^ 0x6d);
            secondMsgChars[31] = (char) (secondMsgChars[46] ^ 0);
            secondMsgChars[36] = (char) (secondMsgChars[18] ^ 0x2a);
            secondMsgChars[27] = (char) (secondMsgChars[37] ^ 0x10);
            secondMsgChars[13] = (char) (secondMsgChars[21] ^ 0x23);
            secondMsgChars[8] = (char) (secondMsgChars[44] ^ 0x41);
            secondMsgChars[6] = (char) (secondMsgChars[30] ^ 0xe);
            secondMsgChars[41] = (char) (secondMsgChars[45] ^ 0x4a);
            secondMsgChars[15] = (char) (secondMsgChars[27] ^ 0);
            secondMsgChars[48] = (char) (secondMsgChars[39] ^ 0xb);
            secondMsgChars[34] = (char) (secondMsgChars[42] ^ 0x53);
            secondMsgChars[9] = (char) (secondMsgChars[7] ^ 0);
            secondMsgChars[43] = (char) (secondMsgChars[25] ^ 0x1b);
            LogProxy.d(tag, new String(secondMsgChars).intern());
            // Third library name, 6 chars.
            char[] thirdLibChars = new char[6];
            thirdLibChars[0] = (char) (0x6d72 ^ 0x6d0a);
            thirdLibChars[1] = (char) (thirdLibChars[0] ^ 0x15);
            thirdLibChars[5] = (char) (thirdLibChars[1] ^ 8);
            thirdLibChars[3] = (char) (thirdLibChars[5] ^ 0xa);
            thirdLibChars[4] = (char) (thirdLibChars[1] ^ 0x1f);
            thirdLibChars[2] = (char) (thirdLibChars[0] ^ 0x1b);
            // Third load; its debug line follows.
            LibraryLoadUtils.loadLibrary(new String(thirdLibChars).intern(), false);
            char[] thirdMsgChars = new char[52];
            thirdMsgChars[32] = (char) (0x3e46 ^ 0x3e27);
            thirdMsgChars[25] = (char) (thirdMsgChars[32] ^ 0x15);
            thirdMsgChars[50] = (char) (thirdMsgChars[32] ^ 0xf);
            thirdMsgChars[1] = (char) (thirdMsgChars[25] ^ 0x1b);
            thirdMsgChars[7] = (char) (thirdMsgChars[25] ^ 6);
            thirdMsgChars[3] = (char) (thirdMsgChars[50] ^ 0xa);
            thirdMsgChars[47] = (char) (thirdMsgChars[32] ^ 0x41);
            thirdMsgChars[49] = (char) (thirdMsgChars[25] ^ 0x1b);
            thirdMsgChars[27] = (char) (thirdMsgChars[7] ^ 0);
            thirdMsgChars[5] = (char) (thirdMsgChars[27] ^ 0x1b);
            thirdMsgChars[16] = (char) (thirdMsgChars[32] ^ 0x39);
            thirdMsgChars[15] = (char) (thirdMsgChars[27] ^ 0);
            thirdMsgChars[9] = (char) (thirdMsgChars[47] ^ 0x52);
            thirdMsgChars[39] = (char) (thirdMsgChars[49] ^ 2);
            thirdMsgChars[46] = (char) (thirdMsgChars[47] ^ 0x4f);
            thirdMsgChars[8] = (char) (thirdMsgChars[7] ^ 0x13);
            thirdMsgChars[51] = (char) (thirdMsgChars[15] ^ 0x17);
            thirdMsgChars[26] = (char) (thirdMsgChars[1] ^ 0xa);
            thirdMsgChars[10] = (char) (thirdMsgChars[16] ^ 0x31);
            thirdMsgChars[17] = (char) (thirdMsgChars[27] ^ 0x3f);
            thirdMsgChars[35] = (char) (thirdMsgChars[9] ^ 0x1e);
            thirdMsgChars[36] = (char) (thirdMsgChars[32] ^ 8);
            thirdMsgChars[2] = (char) (thirdMsgChars[36] ^ 8);
            thirdMsgChars[28] = (char) (thirdMsgChars[9] ^ 0x5e);
            thirdMsgChars[44] = (char) (thirdMsgChars[10] ^ 0x47);
            thirdMsgChars[34] = (char) (thirdMsgChars[50] ^ 0x4e);
            thirdMsgChars[18] = (char) (thirdMsgChars[34] ^ 0x63);
            thirdMsgChars[31] = (char) (thirdMsgChars[34] ^ 0x4f);
            thirdMsgChars[45] = (char) (thirdMsgChars[47] ^ 0x53);
            thirdMsgChars[41] = (char) (thirdMsgChars[26] ^ 0xa);
            thirdMsgChars[37] = (char) (thirdMsgChars[45] ^ 0x11);
            thirdMsgChars[0] = (char) (thirdMsgChars[44] ^ 0x42);
            thirdMsgChars[6] = (char) (thirdMsgChars[37] ^ 0);
            thirdMsgChars[20] = (char) (thirdMsgChars[36] ^ 0x1b);
            thirdMsgChars[24] = (char) (thirdMsgChars[7] ^ 0x1c);
            thirdMsgChars[22] = (char) (thirdMsgChars[51] ^ 0x45);
            thirdMsgChars[40] = (char) (thirdMsgChars[9] ^ 0x11);
            thirdMsgChars[29] = (char) (thirdMsgChars[0] ^ 0x4c);
            thirdMsgChars[4] = (char) (thirdMsgChars[16] ^ 0x14);
            thirdMsgChars[12] = (char) (thirdMsgChars[25] ^ 7);
            thirdMsgChars[21] = (char) (thirdMsgChars[12] ^ 0x16);
            thirdMsgChars[19] = (char) (thirdMsgChars[18] ^ 0x2c);
            thirdMsgChars[11] = (char) (thirdMsgChars[16] ^ 0x3d);
            thirdMsgChars[14] = (char) (thirdMsgChars[35] ^ 3);
            thirdMsgChars[48] = (char) (thirdMsgChars[15] ^ 0x16);
            thirdMsgChars[42] = (char) (thirdMsgChars[31] ^ 0x1d);
            thirdMsgChars[30] = (char) (thirdMsgChars[14] ^ 3);
            thirdMsgChars[23] = (char) (thirdMsgChars[32] ^ 4);
            thirdMsgChars[13] = (char) (thirdMsgChars[0] ^ 0x2a);
            thirdMsgChars[43] = (char) (thirdMsgChars[25] ^ 0x11);
            thirdMsgChars[38] = (char) (thirdMsgChars[12] ^ 0xb);
            thirdMsgChars[33] = (char) (thirdMsgChars[37] ^ 6);
            LogProxy.d(tag, new String(thirdMsgChars).intern());
        } catch (Throwable th) {
            // Logs the Throwable and reports failure. The flag stays false, so the next call
            // requests all three again, including any that loaded before the failure.
            LogProxy.e(tag, th);
            return false;
        }
        // Set only after the try completed, so true means all three loads returned without
        // throwing.
        SysLoadLib.isXMCoreLoaded = true;
        // Closing success text, 32 chars.
        char[] doneChars = new char[32];
        doneChars[28] = (char) (0xffffe85b ^ 0xffffe833);
        doneChars[21] = (char) (doneChars[28] ^ 0xd);
        doneChars[18] = (char) (doneChars[28] ^ 0x2b);
        doneChars[13] = (char) (doneChars[28] ^ 0x2e);
        doneChars[30] = (char) (doneChars[28] ^ 0xc);
        doneChars[23] = (char) (doneChars[21] ^ 3);
        doneChars[26] = (char) (doneChars[30] ^ 0xd);
        doneChars[6] = (char) (doneChars[30] ^ 6);
        doneChars[7] = (char) (doneChars[18] ^ 0x31);
        doneChars[22] = (char) (doneChars[26] ^ 0x49);
        doneChars[2] = (char) (doneChars[7] ^ 0x13);
        doneChars[9] = (char) (doneChars[13] ^ 0x34);
        doneChars[29] = (char) (doneChars[9] ^ 0x17);
        doneChars[0] = (char) (doneChars[6] ^ 0xe);
        doneChars[20] = (char) (doneChars[0] ^ 0x1e);
        doneChars[12] = (char) (doneChars[2] ^ 0x12);
        doneChars[11] = (char) (doneChars[21] ^ 0);
        doneChars[15] = (char) (doneChars[28] ^ 0x1a);
        doneChars[3] = (char) (doneChars[28] ^ 0xc);
        doneChars[16] = (char) (doneChars[29] ^ 0x3d);
        doneChars[27] = (char) (doneChars[12] ^ 0);
        doneChars[4] = (char) (doneChars[3] ^ 0x28);
        doneChars[25] = (char) (doneChars[2] ^ 0xf);
        doneChars[10] = (char) (doneChars[3] ^ 0xd);
        doneChars[14] = (char) (doneChars[11] ^ 0xa);
        doneChars[8] = (char) (doneChars[10] ^ 8);
        doneChars[31] = (char) (doneChars[6] ^ 0x43);
        doneChars[17] = (char) (doneChars[21] ^ 0x28);
        doneChars[5] = (char) (doneChars[0] ^ 5);
        doneChars[24] = (char) (doneChars[13] ^ 0x2f);
        doneChars[1] = (char) (doneChars[27] ^ 0x1c);
        doneChars[19] = (char) (doneChars[14] ^ 0);
        LogProxy.d(tag, new String(doneChars).intern());
        return true;
    }

    /**
     * Loads one library by name and turns an Exception into an error log line instead of a throw,
     * so the callers' three-call sequences continue to the next library. Errors are not caught
     * here and propagate to the caller's catch.
     */
    private static void loadLibrary(String libName) {
        try {
            LibraryLoadUtils.loadLibrary(libName, false);
        } catch (Exception e) {
            // String.valueOf turns a null name into the text "null", so building the message
            // cannot itself fail on a null argument.
            String nameText = String.valueOf(libName);
            // Message prefix, 28 chars.
            char[] msgChars = new char[28];
            msgChars[18] = (char) (0xffff864f ^ 0xffff8663);
            msgChars[22] = (char) (msgChars[18] ^ 0x4e);
            msgChars[13] = (char) (msgChars[22] ^ 3);
            msgChars[23] = (char) (msgChars[22] ^ 0x2c);
            msgChars[25] = (char) (msgChars[13] ^ 0xc);
            msgChars[20] = (char) (msgChars[13] ^ 0xd);
            msgChars[17] = (char) (msgChars[22] ^ 6);
            msgChars[19] = (char) (msgChars[13] ^ 0x41);
            msgChars[27] = (char) (msgChars[17] ^ 0x59);
            msgChars[1] = (char) (msgChars[27] ^ 0x52);
            msgChars[15] = (char) (msgChars[25] ^ 1);
            msgChars[21] = (char) (msgChars[18] ^ 0x45);
            msgChars[24] = (char) (msgChars[27] ^ 0x5c);
            msgChars[10] = (char) (msgChars[1] ^ 0x16);
            msgChars[2] = (char) (msgChars[1] ^ 0xe);
            msgChars[5] = (char) (msgChars[25] ^ 4);
            msgChars[3] = (char) (msgChars[10] ^ 0x1d);
            msgChars[6] = (char) (msgChars[10] ^ 0x1b);
            msgChars[14] = (char) (msgChars[5] ^ 0);
            msgChars[4] = (char) (msgChars[3] ^ 0x28);
            msgChars[7] = (char) (msgChars[3] ^ 0x16);
            msgChars[0] = (char) (msgChars[14] ^ 5);
            msgChars[9] = (char) (msgChars[17] ^ 0x16);
            msgChars[11] = (char) (msgChars[15] ^ 0x4c);
            msgChars[26] = (char) (msgChars[0] ^ 9);
            msgChars[8] = (char) (msgChars[15] ^ 0xd);
            msgChars[16] = (char) (msgChars[17] ^ 1);
            msgChars[12] = (char) (msgChars[6] ^ 4);
            // concat appends the library name after the prefix; for a name "foo" the logged text
            // is prefix + "foo".
            String errInfo = new String(msgChars).intern().concat(nameText);
            // Uses its own 15-char tag rather than the caller's, since no tag is passed in.
            char[] tagChars = new char[15];
            tagChars[3] = (char) (0x7c81 ^ 0x7ccd);
            tagChars[4] = (char) (tagChars[3] ^ 0x23);
            tagChars[1] = (char) (tagChars[4] ^ 0x16);
            tagChars[8] = (char) (tagChars[4] ^ 6);
            tagChars[6] = (char) (tagChars[3] ^ 0x28);
            tagChars[14] = (char) (tagChars[4] ^ 3);
            tagChars[2] = (char) (tagChars[6] ^ 0x17);
            tagChars[11] = (char) (tagChars[8] ^ 0x3c);
            tagChars[10] = (char) (tagChars[2] ^ 0);
            tagChars[0] = (char) (tagChars[8] ^ 0x3a);
            tagChars[5] = (char) (tagChars[8] ^ 8);
            tagChars[13] = (char) (tagChars[1] ^ 0x10);
            tagChars[12] = (char) (tagChars[4] ^ 0x1b);
            tagChars[9] = (char) (tagChars[1] ^ 0x1b);
            tagChars[7] = (char) (tagChars[6] ^ 0x28);
            // Error-level log; nothing is rethrown and the method returns normally.
            LogProxy.e(new String(tagChars).intern(), errInfo);
        }
    }
}
