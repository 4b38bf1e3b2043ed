/*
 * Loads the player's native libraries once per process, and checks whether a dynamically released
 * bundle is installed, requesting it through DynamicReleaseApi when it is not.
 * loadLibrariesForPlayer passes a series of names to loadLibrary, one of them only when
 * Profile.isLoadChinaDrm is set, reads one ConfigService value for its log, and sets isLoaded so
 * later calls return at once. checkSlamBundleExist hands two name parts to
 * bundleCheckThenDownload, which either finds the bundle or calls requireBundle with a callback
 * that sets or clears hasDownloadedBundle as the request advances. Every log tag, library name and
 * config key, and the fixed text of each message, is rebuilt at run time from a char array filled
 * by XOR steps, inline or through the decodeChars helpers. The three volatile flags are the only
 * state the methods share.
 */
package com.alipay.player.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.dynamicrelease.DynamicReleaseApi;
import com.alipay.android.phone.mobilecommon.dynamicrelease.callback.DynamicReleaseCallback;
import com.alipay.mobile.base.config.ConfigService;
import com.alipay.mobile.common.utils.load.LibraryLoadUtils;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.nativeplayer.Profile;

/**
 * All members are static and the class keeps no per-instance state, so every caller in the process
 * shares the same three flags.
 */
public class SysLoadLibsUtilForYK {
   private static final String TAG = "SysLoadLibsUtil";
   /**
    * Starts false and is set true only as the last step of a loading pass that throws nothing out
    * to the catch block. Once true, loadLibrariesForPlayer skips the whole block and returns true.
    * Being volatile, a write from one thread is seen by a later read on another, but the
    * read-then-load sequence itself takes no lock.
    */
   private static volatile boolean isLoaded;
   /**
    * Starts false by Java default. Its only write in this class is in loadLibrariesForPlayer,
    * after the last library of a pass has been attempted, and isUseDynamicSo() only reads it.
    */
   private static volatile boolean isUseDynamicSo;
   /**
    * Set true when the bundle is found already installed, or when a requested download reaches
    * onPreExecute; cleared again when that download fails or is cancelled. While true,
    * checkSlamBundleExist returns true without asking DynamicReleaseApi again.
    */
   private static volatile boolean hasDownloadedBundle;

   /**
    * Builds the bundle name from the two parts and requests it if it is not installed yet.
    * Returns true when a download was requested.
    */
   private static boolean bundleCheckThenDownload(Context context, String namePrefix, String nameSuffix) {
      // Slot 10 is set first from a pair of constants, and every other slot is derived from one
      // set earlier. A new char array holds '\0' in each slot, so moving a line above the one that
      // sets the slot it reads would fold zero into that character and change the string. The same
      // ordering rule holds for every char array built this way in this class.
      char[] removedChars = new char[11];
      removedChars[10] = (char) (0x45d3 ^ 0x45fd);
      removedChars[1] = (char) (removedChars[10] ^ 0x41);
      removedChars[6] = (char) (removedChars[1] ^ 6);
      removedChars[4] = (char) (removedChars[10] ^ 0x4f);
      removedChars[8] = (char) (removedChars[6] ^ 8);
      removedChars[7] = (char) (removedChars[6] ^ 0x19);
      removedChars[9] = (char) (removedChars[8] ^ 0x18);
      removedChars[2] = (char) (removedChars[4] ^ 0xc);
      removedChars[0] = (char) (removedChars[1] ^ 0xc);
      removedChars[3] = (char) (removedChars[1] ^ 0x41);
      removedChars[5] = (char) (removedChars[10] ^ 0x42);
      // intern() returns the pooled copy of the string. String.replace compares contents, not
      // identity, so interning has no effect on which characters are removed.
      String removedPart = new String(removedChars).intern();
      char[] emptyChars = new char[0];
      String empty = new String(emptyChars).intern();
      // String.replace(CharSequence, CharSequence) is literal, not a regular expression, and
      // removes every occurrence. For example, a prefix A+R+B+R, where R is the removed part,
      // becomes A+B; a prefix without R is returned unchanged. A null namePrefix would throw
      // NullPointerException here, before DynamicReleaseApi is reached; the only caller passes
      // strings built from char arrays, which are never null.
      String trimmedPrefix = namePrefix.replace(removedPart, empty);
      char[] oldSeparatorChars = {(char) (0xffffee94 ^ 0xffffeeba)};
      String oldSeparator = new String(oldSeparatorChars).intern();
      char[] newSeparatorChars = {(char) (0xffffe0f7 ^ 0xffffe0da)};
      String newSeparator = new String(newSeparatorChars).intern();
      // Each occurrence of the one-character old separator o becomes the new separator n, then one
      // more n is appended. Tracing a trimmed prefix p1+o+p2 gives p1+n+p2+n. An empty trimmed
      // prefix gives just n, so the name always has a separator between the prefix part and the
      // suffix part.
      String prefixWithSeparator = trimmedPrefix.replace(oldSeparator, newSeparator).concat(newSeparator);
      char[] suffixMarkerChars = new char[6];
      suffixMarkerChars[1] = (char) (0x6722 ^ 0x6740);
      suffixMarkerChars[0] = (char) (suffixMarkerChars[1] ^ 0x4f);
      suffixMarkerChars[5] = (char) (suffixMarkerChars[0] ^ 0x49);
      suffixMarkerChars[2] = (char) (suffixMarkerChars[0] ^ 0x58);
      suffixMarkerChars[3] = (char) (suffixMarkerChars[1] ^ 0xb);
      suffixMarkerChars[4] = (char) (suffixMarkerChars[0] ^ 0x41);
      // The suffix, with every occurrence of the six-character marker removed, is appended after
      // the separator. Continuing the trace, a suffix s1+M, where M is the marker, gives the final
      // name p1+n+p2+n+s1. This derived name, not the raw parts, is what DynamicReleaseApi
      // receives and what the callbacks log.
      String bundleName = prefixWithSeparator.concat(nameSuffix.replace(new String(suffixMarkerChars).intern(), empty));
      boolean downloadRequested;
      // When the bundle is already installed, the method returns false at once: nothing is logged
      // and no request is made. The caller reads false as installed and sets hasDownloadedBundle
      // itself.
      if (DynamicReleaseApi.getInstance(context).isBundleExist(bundleName)) {
         downloadRequested = false;
      } else {
         // bundleName comes from concat and so is never null; String.valueOf therefore returns the
         // same text and never the word "null".
         String bundleNameText = String.valueOf(bundleName);
         char[] messageChars = new char[46];
         messageChars[12] = (char) (0xffff828d ^ 0xffff82e5);
         messageChars[40] = (char) (messageChars[12] ^ 0x26);
         messageChars[38] = (char) (messageChars[12] ^ 4);
         messageChars[36] = (char) (messageChars[40] ^ 0x20);
         messageChars[34] = (char) (messageChars[12] ^ 0xa);
         messageChars[2] = (char) (messageChars[38] ^ 2);
         messageChars[4] = (char) (messageChars[2] ^ 2);
         messageChars[25] = (char) (messageChars[38] ^ 8);
         messageChars[27] = (char) (messageChars[36] ^ 0x19);
         messageChars[17] = (char) (messageChars[40] ^ 0x39);
         messageChars[14] = (char) (messageChars[34] ^ 0xc);
         messageChars[23] = (char) (messageChars[25] ^ 0x48);
         messageChars[26] = (char) (messageChars[40] ^ 0x21);
         messageChars[43] = (char) (messageChars[25] ^ 1);
         messageChars[32] = (char) (messageChars[36] ^ 0xa);
         messageChars[10] = (char) (messageChars[14] ^ 5);
         messageChars[42] = (char) (messageChars[32] ^ 9);
         messageChars[6] = (char) (messageChars[36] ^ 0x2d);
         messageChars[15] = (char) (messageChars[40] ^ 0xa);
         messageChars[20] = (char) (messageChars[17] ^ 0x18);
         messageChars[3] = (char) (messageChars[40] ^ 0x2a);
         messageChars[21] = (char) (messageChars[20] ^ 0xe);
         messageChars[37] = (char) (messageChars[4] ^ 8);
         messageChars[18] = (char) (messageChars[27] ^ 0x19);
         messageChars[30] = (char) (messageChars[34] ^ 0xd);
         messageChars[1] = (char) (messageChars[40] ^ 0x3b);
         messageChars[9] = (char) (messageChars[37] ^ 7);
         messageChars[35] = (char) (messageChars[4] ^ 0x19);
         messageChars[24] = (char) (messageChars[2] ^ 0x4e);
         messageChars[29] = (char) (messageChars[23] ^ 0x40);
         messageChars[16] = (char) (messageChars[21] ^ 0xe);
         messageChars[7] = (char) (messageChars[9] ^ 0xb);
         messageChars[0] = (char) (messageChars[32] ^ 6);
         messageChars[39] = (char) (messageChars[12] ^ 0xd);
         messageChars[13] = (char) (messageChars[24] ^ 0x45);
         messageChars[28] = (char) (messageChars[9] ^ 0xd);
         messageChars[5] = (char) (messageChars[38] ^ 9);
         messageChars[44] = (char) (messageChars[14] ^ 0x54);
         messageChars[19] = (char) (messageChars[34] ^ 0xe);
         messageChars[33] = (char) (messageChars[36] ^ 0x4e);
         messageChars[45] = (char) (messageChars[30] ^ 0x4f);
         messageChars[8] = (char) (messageChars[27] ^ 0x12);
         messageChars[41] = (char) (messageChars[19] ^ 0xd);
         messageChars[11] = (char) (messageChars[30] ^ 0x3b);
         messageChars[31] = (char) (messageChars[32] ^ 5);
         messageChars[22] = (char) (messageChars[35] ^ 0x11);
         // The message is a fixed text with the derived bundle name appended, so the log shows the
         // exact name about to be requested.
         String message = new String(messageChars).intern().concat(bundleNameText);
         char[] tagChars = new char[15];
         tagChars[7] = (char) (0xffffc9d8 ^ 0xffffc994);
         tagChars[8] = (char) (tagChars[7] ^ 0x25);
         tagChars[5] = (char) (tagChars[8] ^ 8);
         tagChars[9] = (char) (tagChars[8] ^ 0xb);
         tagChars[1] = (char) (tagChars[5] ^ 0x18);
         tagChars[13] = (char) (tagChars[1] ^ 0x10);
         tagChars[3] = (char) (tagChars[9] ^ 0x2e);
         tagChars[4] = (char) (tagChars[7] ^ 0x23);
         tagChars[12] = (char) (tagChars[3] ^ 0x38);
         tagChars[11] = (char) (tagChars[13] ^ 0x3c);
         tagChars[14] = (char) (tagChars[5] ^ 0xd);
         tagChars[2] = (char) (tagChars[14] ^ 0x1f);
         tagChars[6] = (char) (tagChars[2] ^ 0x17);
         tagChars[10] = (char) (tagChars[7] ^ 0x3f);
         tagChars[0] = (char) (tagChars[14] ^ 0x3f);
         // The missing bundle is logged at error level before requireBundle is called, so the line
         // appears even if the request itself throws.
         Logger.e(new String(tagChars).intern(), message);
         // The return value only records that requireBundle was called; the outcome arrives
         // through these callbacks. All of them only log, except onPreExecute, which also sets
         // hasDownloadedBundle, and onFailed and onCancelled, which clear it. bundleName is
         // captured by the callbacks and used in every message.
         DynamicReleaseApi.getInstance(context).requireBundle(bundleName, new DynamicReleaseCallback() {
            // Clears the flag, so the next check asks for the bundle again.
            @Override
            public final void onCancelled() {
               // onCancelled logs fixed head text, then the bundle name, then fixed tail text at
               // debug level. Only after the log does it clear the flag.
               char[] headChars = new char[25];
               headChars[21] = (char) (0x3476 ^ 0x3417);
               headChars[16] = (char) (headChars[21] ^ 0xe);
               headChars[15] = (char) (headChars[16] ^ 0x2b);
               headChars[9] = (char) (headChars[21] ^ 2);
               headChars[6] = (char) (headChars[16] ^ 0x2c);
               headChars[4] = (char) (headChars[16] ^ 3);
               headChars[5] = (char) (headChars[16] ^ 0xa);
               headChars[10] = (char) (headChars[5] ^ 0xe);
               headChars[18] = (char) (headChars[15] ^ 0x2a);
               headChars[17] = (char) (headChars[16] ^ 0x18);
               headChars[7] = (char) (headChars[10] ^ 3);
               headChars[22] = (char) (headChars[9] ^ 7);
               headChars[2] = (char) (headChars[4] ^ 2);
               headChars[23] = (char) (headChars[18] ^ 0x42);
               headChars[0] = (char) (headChars[22] ^ 6);
               headChars[3] = (char) (headChars[18] ^ 0xa);
               headChars[20] = (char) (headChars[6] ^ 0x2c);
               headChars[8] = (char) (headChars[17] ^ 0x12);
               headChars[24] = (char) (headChars[9] ^ 0x43);
               headChars[19] = (char) (headChars[9] ^ 0xf);
               headChars[11] = (char) (headChars[8] ^ 0x31);
               headChars[13] = (char) (headChars[7] ^ 0xd);
               headChars[14] = (char) (headChars[21] ^ 0xf);
               headChars[1] = (char) (headChars[24] ^ 0x55);
               headChars[12] = (char) (headChars[11] ^ 0x3c);
               String head = new String(headChars).intern();
               // The StringBuilder starts with the head and appends the name captured from the
               // enclosing call, so each callback instance reports its own request.
               StringBuilder builder = new StringBuilder(head).append(bundleName);
               char[] tailChars = new char[21];
               tailChars[6] = (char) (0x11e4 ^ 0x118b);
               tailChars[20] = (char) (tailChars[6] ^ 0xb);
               tailChars[5] = (char) (tailChars[20] ^ 8);
               tailChars[13] = (char) (tailChars[20] ^ 5);
               tailChars[4] = (char) (tailChars[6] ^ 1);
               tailChars[8] = (char) (tailChars[6] ^ 0xb);
               tailChars[7] = (char) (tailChars[6] ^ 0xe);
               tailChars[16] = (char) (tailChars[6] ^ 0xa);
               tailChars[18] = (char) (tailChars[5] ^ 0);
               tailChars[3] = (char) (tailChars[6] ^ 0x18);
               tailChars[10] = (char) (tailChars[13] ^ 0xe);
               tailChars[12] = (char) (tailChars[18] ^ 0x2f);
               tailChars[14] = (char) (tailChars[3] ^ 0x19);
               tailChars[2] = (char) (tailChars[4] ^ 1);
               tailChars[0] = (char) (tailChars[6] ^ 0x4f);
               tailChars[15] = (char) (tailChars[20] ^ 7);
               tailChars[9] = (char) (tailChars[12] ^ 0x63);
               tailChars[19] = (char) (tailChars[2] ^ 0xa);
               tailChars[11] = (char) (tailChars[4] ^ 0);
               tailChars[17] = (char) (tailChars[0] ^ 0x4c);
               tailChars[1] = (char) (tailChars[19] ^ 1);
               String message = builder.append(new String(tailChars).intern()).toString();
               char[] tagChars = new char[15];
               tagChars[4] = (char) (0xffffacb1 ^ 0xffffacde);
               tagChars[0] = (char) (tagChars[4] ^ 0x3c);
               tagChars[13] = (char) (tagChars[0] ^ 0x3a);
               tagChars[3] = (char) (tagChars[13] ^ 0x25);
               tagChars[2] = (char) (tagChars[3] ^ 0x3f);
               tagChars[7] = (char) (tagChars[0] ^ 0x1f);
               tagChars[11] = (char) (tagChars[13] ^ 0x3c);
               tagChars[9] = (char) (tagChars[3] ^ 0x2e);
               tagChars[12] = (char) (tagChars[0] ^ 0x27);
               tagChars[1] = (char) (tagChars[9] ^ 0x1b);
               tagChars[14] = (char) (tagChars[7] ^ 0x20);
               tagChars[5] = (char) (tagChars[0] ^ 0x32);
               tagChars[8] = (char) (tagChars[5] ^ 8);
               tagChars[10] = (char) (tagChars[4] ^ 0x1c);
               tagChars[6] = (char) (tagChars[13] ^ 0xd);
               Logger.d(new String(tagChars).intern(), message);
               // Clearing after the log means a reader on another thread can see the old true
               // value until this volatile write lands. The next checkSlamBundleExist call then
               // repeats the installed check.
               SysLoadLibsUtilForYK.hasDownloadedBundle = false;
            }

            // Logs the failure code and then the reason after the bundle name; a null reason is
            // appended as "null". Clears the flag, so the next check asks for the bundle again.
            @Override
            public final void onFailed(int code, String reason) {
               // onFailed builds its message as head text, bundle name, a code label, the numeric
               // code, a one-character separator and then the reason, and logs it at error level.
               char[] headChars = new char[25];
               headChars[23] = (char) (0xffffde49 ^ 0xffffde65);
               headChars[12] = (char) (headChars[23] ^ 0x44);
               headChars[20] = (char) (headChars[23] ^ 0x43);
               headChars[6] = (char) (headChars[20] ^ 0x2c);
               headChars[0] = (char) (headChars[20] ^ 0xd);
               headChars[21] = (char) (headChars[20] ^ 0xe);
               headChars[11] = (char) (headChars[23] ^ 0x78);
               headChars[8] = (char) (headChars[21] ^ 4);
               headChars[5] = (char) (headChars[0] ^ 7);
               headChars[24] = (char) (headChars[21] ^ 0x41);
               headChars[7] = (char) (headChars[0] ^ 0xa);
               headChars[4] = (char) (headChars[5] ^ 9);
               headChars[9] = (char) (headChars[5] ^ 6);
               headChars[18] = (char) (headChars[24] ^ 0x4e);
               headChars[22] = (char) (headChars[11] ^ 0x30);
               headChars[13] = (char) (headChars[20] ^ 0xa);
               headChars[16] = (char) (headChars[24] ^ 0x4f);
               headChars[14] = (char) (headChars[6] ^ 0x2d);
               headChars[19] = (char) (headChars[18] ^ 2);
               headChars[15] = (char) (headChars[19] ^ 0x28);
               headChars[3] = (char) (headChars[5] ^ 1);
               headChars[17] = (char) (headChars[6] ^ 0x34);
               headChars[10] = (char) (headChars[3] ^ 0xf);
               headChars[2] = (char) (headChars[10] ^ 5);
               headChars[1] = (char) (headChars[3] ^ 0x11);
               String head = new String(headChars).intern();
               StringBuilder builder = new StringBuilder(head).append(bundleName);
               char[] codeLabelChars = new char[11];
               codeLabelChars[6] = (char) (0xffffc78d ^ 0xffffc7e1);
               codeLabelChars[0] = (char) (codeLabelChars[6] ^ 0x4c);
               codeLabelChars[1] = (char) (codeLabelChars[0] ^ 0x4f);
               codeLabelChars[3] = (char) (codeLabelChars[0] ^ 0x66);
               codeLabelChars[5] = (char) (codeLabelChars[6] ^ 5);
               codeLabelChars[10] = (char) (codeLabelChars[1] ^ 0x4f);
               codeLabelChars[9] = (char) (codeLabelChars[10] ^ 0x1a);
               codeLabelChars[7] = (char) (codeLabelChars[5] ^ 0xc);
               codeLabelChars[8] = (char) (codeLabelChars[1] ^ 0xb);
               codeLabelChars[2] = (char) (codeLabelChars[3] ^ 0x28);
               codeLabelChars[4] = (char) (codeLabelChars[8] ^ 5);
               // StringBuilder.append(int) writes the decimal form, so a code of -2 appears as the
               // two characters "-2" right after the label.
               StringBuilder withCode = builder.append(new String(codeLabelChars).intern()).append(code);
               char[] separatorChars = {(char) (0x5445 ^ 0x5469)};
               String message = withCode.append(new String(separatorChars).intern()).append(reason).toString();
               char[] tagChars = new char[15];
               tagChars[12] = (char) (0xffffb886 ^ 0xffffb8f2);
               tagChars[11] = (char) (tagChars[12] ^ 0x21);
               tagChars[4] = (char) (tagChars[11] ^ 0x3a);
               tagChars[8] = (char) (tagChars[4] ^ 6);
               tagChars[9] = (char) (tagChars[4] ^ 0xd);
               tagChars[3] = (char) (tagChars[11] ^ 0x19);
               tagChars[6] = (char) (tagChars[9] ^ 6);
               tagChars[7] = (char) (tagChars[4] ^ 0x23);
               tagChars[5] = (char) (tagChars[4] ^ 0xe);
               tagChars[1] = (char) (tagChars[3] ^ 0x35);
               tagChars[13] = (char) (tagChars[12] ^ 0x1d);
               tagChars[14] = (char) (tagChars[5] ^ 0xd);
               tagChars[10] = (char) (tagChars[8] ^ 0x1a);
               tagChars[0] = (char) (tagChars[4] ^ 0x3c);
               tagChars[2] = (char) (tagChars[5] ^ 0x12);
               // Failures are logged at error level; cancellation and the other callbacks log at
               // debug level.
               Logger.e(new String(tagChars).intern(), message);
               SysLoadLibsUtilForYK.hasDownloadedBundle = false;
            }

            // onFinish only logs head text, the bundle name and tail text, and leaves
            // hasDownloadedBundle as it is. After onPreExecute has set the flag, finishing keeps
            // it true, so checkSlamBundleExist keeps returning true without asking
            // DynamicReleaseApi again.
            @Override
            public final void onFinish() {
               char[] headChars = new char[25];
               headChars[24] = (char) (0x4552 ^ 0x4572);
               headChars[18] = (char) (headChars[24] ^ 0x4e);
               headChars[0] = (char) (headChars[18] ^ 0xc);
               headChars[7] = (char) (headChars[0] ^ 0xa);
               headChars[21] = (char) (headChars[18] ^ 0xf);
               headChars[11] = (char) (headChars[0] ^ 0x36);
               headChars[20] = (char) (headChars[18] ^ 1);
               headChars[13] = (char) (headChars[7] ^ 0xd);
               headChars[9] = (char) (headChars[21] ^ 2);
               headChars[8] = (char) (headChars[0] ^ 7);
               headChars[1] = (char) (headChars[9] ^ 0x16);
               headChars[16] = (char) (headChars[11] ^ 0x3b);
               headChars[2] = (char) (headChars[1] ^ 0x1b);
               headChars[14] = (char) (headChars[20] ^ 1);
               headChars[23] = (char) (headChars[13] ^ 0x49);
               headChars[15] = (char) (headChars[14] ^ 0x2a);
               headChars[6] = (char) (headChars[20] ^ 0x2c);
               headChars[17] = (char) (headChars[0] ^ 0x15);
               headChars[10] = (char) (headChars[21] ^ 0xa);
               headChars[12] = (char) (headChars[9] ^ 0xb);
               headChars[5] = (char) (headChars[6] ^ 0x26);
               headChars[4] = (char) (headChars[7] ^ 4);
               headChars[19] = (char) (headChars[13] ^ 9);
               headChars[22] = (char) (headChars[13] ^ 1);
               headChars[3] = (char) (headChars[13] ^ 1);
               String head = new String(headChars).intern();
               StringBuilder builder = new StringBuilder(head).append(bundleName);
               char[] tailChars = new char[9];
               tailChars[4] = (char) (0xfffff5d5 ^ 0xfffff5bc);
               tailChars[3] = (char) (tailChars[4] ^ 0x2f);
               tailChars[8] = (char) (tailChars[3] ^ 0x2e);
               tailChars[1] = (char) (tailChars[8] ^ 7);
               tailChars[5] = (char) (tailChars[1] ^ 1);
               tailChars[6] = (char) (tailChars[5] ^ 7);
               tailChars[0] = (char) (tailChars[8] ^ 0x48);
               tailChars[7] = (char) (tailChars[1] ^ 0x1c);
               tailChars[2] = (char) (tailChars[6] ^ 7);
               // The tail here is nine characters, shorter than the other callbacks' tails, so
               // each callback's line can be told apart in the log.
               String message = builder.append(new String(tailChars).intern()).toString();
               char[] tagChars = new char[15];
               tagChars[6] = (char) (0xffffa494 ^ 0xffffa4f0);
               tagChars[10] = (char) (tagChars[6] ^ 0x17);
               tagChars[14] = (char) (tagChars[10] ^ 0x1f);
               tagChars[13] = (char) (tagChars[6] ^ 0xd);
               tagChars[8] = (char) (tagChars[14] ^ 5);
               tagChars[11] = (char) (tagChars[10] ^ 0x26);
               tagChars[4] = (char) (tagChars[13] ^ 6);
               tagChars[2] = (char) (tagChars[10] ^ 0);
               tagChars[1] = (char) (tagChars[2] ^ 0xa);
               tagChars[9] = (char) (tagChars[6] ^ 6);
               tagChars[5] = (char) (tagChars[14] ^ 0xd);
               tagChars[7] = (char) (tagChars[13] ^ 0x25);
               tagChars[3] = (char) (tagChars[14] ^ 0x20);
               tagChars[12] = (char) (tagChars[10] ^ 7);
               tagChars[0] = (char) (tagChars[4] ^ 0x3c);
               Logger.d(new String(tagChars).intern(), message);
            }

            // onPostExecute logs at debug level and does not touch hasDownloadedBundle; only
            // onPreExecute, onFailed and onCancelled change it.
            @Override
            public final void onPostExecute() {
               char[] headChars = new char[25];
               headChars[1] = (char) (0xffffc751 ^ 0xffffc724);
               headChars[10] = (char) (headChars[1] ^ 0x1e);
               headChars[0] = (char) (headChars[1] ^ 0x17);
               headChars[18] = (char) (headChars[1] ^ 0x1b);
               headChars[5] = (char) (headChars[0] ^ 7);
               headChars[23] = (char) (headChars[1] ^ 0x59);
               headChars[11] = (char) (headChars[10] ^ 0x3f);
               headChars[3] = (char) (headChars[5] ^ 1);
               headChars[7] = (char) (headChars[23] ^ 0x44);
               headChars[15] = (char) (headChars[11] ^ 0x10);
               headChars[20] = (char) (headChars[1] ^ 0x1a);
               headChars[12] = (char) (headChars[1] ^ 0x1d);
               headChars[13] = (char) (headChars[12] ^ 0xd);
               headChars[6] = (char) (headChars[20] ^ 0x2c);
               headChars[24] = (char) (headChars[12] ^ 0x48);
               headChars[22] = (char) (headChars[12] ^ 0xc);
               headChars[17] = (char) (headChars[13] ^ 0x12);
               headChars[14] = (char) (headChars[10] ^ 5);
               headChars[21] = (char) (headChars[12] ^ 9);
               headChars[2] = (char) (headChars[14] ^ 0);
               headChars[4] = (char) (headChars[1] ^ 0x19);
               headChars[8] = (char) (headChars[13] ^ 0);
               headChars[19] = (char) (headChars[23] ^ 0x40);
               headChars[16] = (char) (headChars[7] ^ 7);
               headChars[9] = (char) (headChars[2] ^ 0xd);
               String head = new String(headChars).intern();
               StringBuilder builder = new StringBuilder(head).append(bundleName);
               char[] tailChars = new char[14];
               tailChars[8] = (char) (0x5983 ^ 0x59fb);
               tailChars[9] = (char) (tailChars[8] ^ 0x1d);
               tailChars[2] = (char) (tailChars[8] ^ 0x16);
               tailChars[5] = (char) (tailChars[8] ^ 0xb);
               tailChars[6] = (char) (tailChars[2] ^ 0x1a);
               tailChars[12] = (char) (tailChars[2] ^ 0x1a);
               tailChars[13] = (char) (tailChars[12] ^ 0x11);
               tailChars[7] = (char) (tailChars[9] ^ 0x20);
               tailChars[11] = (char) (tailChars[5] ^ 6);
               tailChars[1] = (char) (tailChars[9] ^ 0xa);
               tailChars[10] = (char) (tailChars[5] ^ 0x10);
               tailChars[3] = (char) (tailChars[1] ^ 0x3f);
               tailChars[0] = (char) (tailChars[1] ^ 0x4f);
               tailChars[4] = (char) (tailChars[0] ^ 0x4f);
               // The message is the head, then the captured bundle name, then the
               // fourteen-character tail, joined in that order by the builder.
               String message = builder.append(new String(tailChars).intern()).toString();
               char[] tagChars = new char[15];
               tagChars[10] = (char) (0x2e3b ^ 0x2e48);
               tagChars[0] = (char) (tagChars[10] ^ 0x20);
               tagChars[2] = (char) (tagChars[0] ^ 0x20);
               tagChars[5] = (char) (tagChars[0] ^ 0x32);
               tagChars[7] = (char) (tagChars[10] ^ 0x3f);
               tagChars[6] = (char) (tagChars[0] ^ 0x37);
               tagChars[14] = (char) (tagChars[10] ^ 0x1f);
               tagChars[3] = (char) (tagChars[14] ^ 0x20);
               tagChars[12] = (char) (tagChars[14] ^ 0x18);
               tagChars[1] = (char) (tagChars[3] ^ 0x35);
               tagChars[11] = (char) (tagChars[2] ^ 0x26);
               tagChars[13] = (char) (tagChars[2] ^ 0x1a);
               tagChars[4] = (char) (tagChars[0] ^ 0x3c);
               tagChars[8] = (char) (tagChars[7] ^ 0x25);
               tagChars[9] = (char) (tagChars[10] ^ 0x11);
               Logger.d(new String(tagChars).intern(), message);
            }

            // onPreExecute logs head text, the bundle name and a tail at debug level before it
            // changes the flag, so the log line comes ahead of the state change.
            @Override
            public final void onPreExecute() {
               char[] headChars = new char[25];
               headChars[16] = (char) (0xffff9857 ^ 0xffff9838);
               headChars[13] = (char) (headChars[16] ^ 0xa);
               headChars[4] = (char) (headChars[16] ^ 3);
               headChars[10] = (char) (headChars[4] ^ 7);
               headChars[5] = (char) (headChars[10] ^ 0xe);
               headChars[17] = (char) (headChars[4] ^ 0x1b);
               headChars[9] = (char) (headChars[17] ^ 0x14);
               headChars[15] = (char) (headChars[5] ^ 0x21);
               headChars[21] = (char) (headChars[17] ^ 0x16);
               headChars[23] = (char) (headChars[21] ^ 0x4d);
               headChars[14] = (char) (headChars[15] ^ 0x2a);
               headChars[0] = (char) (headChars[10] ^ 9);
               headChars[8] = (char) (headChars[9] ^ 6);
               headChars[18] = (char) (headChars[8] ^ 0xb);
               headChars[1] = (char) (headChars[5] ^ 0x10);
               headChars[11] = (char) (headChars[9] ^ 0x37);
               headChars[2] = (char) (headChars[17] ^ 0x19);
               headChars[20] = (char) (headChars[0] ^ 0xd);
               headChars[19] = (char) (headChars[13] ^ 9);
               headChars[22] = (char) (headChars[14] ^ 0xa);
               headChars[3] = (char) (headChars[2] ^ 0xa);
               headChars[6] = (char) (headChars[14] ^ 0x2d);
               headChars[7] = (char) (headChars[23] ^ 0x44);
               headChars[24] = (char) (headChars[15] ^ 0x64);
               headChars[12] = (char) (headChars[6] ^ 0x2b);
               String head = new String(headChars).intern();
               StringBuilder builder = new StringBuilder(head).append(bundleName);
               char[] tailChars = new char[13];
               tailChars[3] = (char) (0x30af ^ 0x30ff);
               tailChars[11] = (char) (tailChars[3] ^ 0x24);
               tailChars[8] = (char) (tailChars[11] ^ 0x11);
               tailChars[1] = (char) (tailChars[11] ^ 0x1b);
               tailChars[7] = (char) (tailChars[8] ^ 0x1d);
               tailChars[10] = (char) (tailChars[3] ^ 0x25);
               tailChars[4] = (char) (tailChars[8] ^ 0x17);
               tailChars[0] = (char) (tailChars[3] ^ 0x70);
               tailChars[9] = (char) (tailChars[8] ^ 6);
               tailChars[6] = (char) (tailChars[1] ^ 0x2a);
               tailChars[2] = (char) (tailChars[1] ^ 1);
               tailChars[5] = (char) (tailChars[2] ^ 0xb);
               tailChars[12] = (char) (tailChars[10] ^ 0x10);
               String message = builder.append(new String(tailChars).intern()).toString();
               char[] tagChars = new char[15];
               tagChars[8] = (char) (0xffffc44a ^ 0xffffc423);
               tagChars[4] = (char) (tagChars[8] ^ 6);
               tagChars[1] = (char) (tagChars[4] ^ 0x16);
               tagChars[0] = (char) (tagChars[4] ^ 0x3c);
               tagChars[10] = (char) (tagChars[4] ^ 0x1c);
               tagChars[2] = (char) (tagChars[0] ^ 0x20);
               tagChars[5] = (char) (tagChars[8] ^ 8);
               tagChars[13] = (char) (tagChars[2] ^ 0x1a);
               tagChars[14] = (char) (tagChars[10] ^ 0x1f);
               tagChars[9] = (char) (tagChars[1] ^ 0x1b);
               tagChars[11] = (char) (tagChars[13] ^ 0x3c);
               tagChars[3] = (char) (tagChars[0] ^ 0x1f);
               tagChars[6] = (char) (tagChars[1] ^ 0x1d);
               tagChars[7] = (char) (tagChars[3] ^ 0);
               tagChars[12] = (char) (tagChars[13] ^ 0x1d);
               Logger.d(new String(tagChars).intern(), message);
               // The flag is set when execution begins, before onFinish, onFailed or onCancelled.
               // From here on checkSlamBundleExist reports true, until the download fails or is
               // cancelled.
               SysLoadLibsUtilForYK.hasDownloadedBundle = true;
            }

            // Progress values are discarded: nothing is logged and no state changes, so a partly
            // downloaded bundle does not count as present.
            @Override
            public final void onProgressUpdate(double progress) {
            }
         });
         // True is returned as soon as requireBundle returns; the callbacks may run later. A true
         // result therefore means only that a request was made, not that the bundle is ready.
         downloadRequested = true;
      }
      // Exactly two outcomes leave this method: false when the bundle was found, true when a
      // request was sent.
      return downloadRequested;
   }

   /**
    * Returns false only when this call found the bundle absent and requested it. Returns true when
    * the flag was already set or the bundle is installed. Until onPreExecute sets the flag, and
    * again once a download fails or is cancelled, each call repeats the check and, while the
    * bundle is still absent, calls requireBundle again.
    */
   public static boolean checkSlamBundleExist() {
      // The flag is read once into a local, so the branch taken stays fixed even if a callback
      // changes the field while this call runs.
      boolean downloaded = SysLoadLibsUtilForYK.hasDownloadedBundle;
      // Only the branch in which a download was just requested sets this to false. The installed
      // branch and the already-flagged branch both keep it true.
      boolean result = true;
      char[] tagChars = new char[15];
      tagChars[4] = (char) (0xffffb908 ^ 0xffffb967);
      tagChars[6] = (char) (tagChars[4] ^ 0xb);
      tagChars[5] = (char) (tagChars[6] ^ 5);
      tagChars[14] = (char) (tagChars[5] ^ 0xd);
      tagChars[3] = (char) (tagChars[5] ^ 0x2d);
      tagChars[0] = (char) (tagChars[3] ^ 0x1f);
      tagChars[12] = (char) (tagChars[4] ^ 0x1b);
      tagChars[8] = (char) (tagChars[14] ^ 5);
      tagChars[11] = (char) (tagChars[14] ^ 0x39);
      tagChars[9] = (char) (tagChars[4] ^ 0xd);
      tagChars[7] = (char) (tagChars[4] ^ 0x23);
      tagChars[1] = (char) (tagChars[0] ^ 0x2a);
      tagChars[13] = (char) (tagChars[0] ^ 0x3a);
      tagChars[2] = (char) (tagChars[11] ^ 0x26);
      tagChars[10] = (char) (tagChars[12] ^ 7);
      // The tag is built on every call, before the branch, because both branches log with it.
      String tag = new String(tagChars).intern();
      // Only when the flag is clear does this call reach DynamicReleaseApi. Otherwise it just logs
      // the current flag.
      if (!downloaded) {
         // Java evaluates the subtraction before the XOR, so the argument is (119 - 2025450950) ^
         // 0xd2ed96d6. decodeChars31 casts the XOR with its seed to char, so only the low 16 bits
         // of this value affect the prefix.
         char[] prefixChars = decodeChars31(119 - 2025450950 ^ 0xd2ed96d6);
         String bundlePrefix = new String(prefixChars).intern();
         char[] suffixChars = new char[10];
         suffixChars[6] = (char) (0x5472 ^ 0x5407);
         suffixChars[7] = (char) (suffixChars[6] ^ 0x1c);
         suffixChars[1] = (char) (suffixChars[7] ^ 5);
         suffixChars[3] = (char) (suffixChars[7] ^ 4);
         suffixChars[0] = (char) (suffixChars[7] ^ 0x1a);
         suffixChars[2] = (char) (suffixChars[6] ^ 0x14);
         suffixChars[5] = (char) (suffixChars[1] ^ 0xe);
         suffixChars[4] = (char) (suffixChars[0] ^ 0x5e);
         suffixChars[9] = (char) (suffixChars[5] ^ 6);
         suffixChars[8] = (char) (suffixChars[0] ^ 0x1f);
         // The suffix is built the same way as the other inline strings. bundleCheckThenDownload
         // strips its marker before appending it to the name.
         String bundleSuffix = new String(suffixChars).intern();
         // The application context comes from LauncherApplicationAgent rather than from a caller,
         // which is why the public method takes no arguments.
         boolean downloadStarted = bundleCheckThenDownload(LauncherApplicationAgent.getInstance()
                 .getApplicationContext(), bundlePrefix, bundleSuffix);
         // The one-character separator and the message head are used only to build the log lines
         // below, not the bundle name.
         char[] separatorChars = {(char) (0xffffd4ff ^ 0xffffd4df)};
         String separator = new String(separatorChars).intern();
         char[] messageHeadChars = new char[22];
         messageHeadChars[5] = (char) (0xffffb711 ^ 0xffffb742);
         messageHeadChars[19] = (char) (messageHeadChars[5] ^ 0x27);
         messageHeadChars[9] = (char) (messageHeadChars[5] ^ 0x11);
         messageHeadChars[12] = (char) (messageHeadChars[9] ^ 0x26);
         messageHeadChars[11] = (char) (messageHeadChars[12] ^ 0xa);
         messageHeadChars[13] = (char) (messageHeadChars[5] ^ 0x3f);
         messageHeadChars[17] = (char) (messageHeadChars[5] ^ 0x3a);
         messageHeadChars[8] = (char) (messageHeadChars[9] ^ 0x2f);
         messageHeadChars[21] = (char) (messageHeadChars[11] ^ 0x4e);
         messageHeadChars[6] = (char) (messageHeadChars[9] ^ 0x2e);
         messageHeadChars[3] = (char) (messageHeadChars[9] ^ 0x21);
         messageHeadChars[1] = (char) (messageHeadChars[17] ^ 1);
         messageHeadChars[2] = (char) (messageHeadChars[9] ^ 0x27);
         messageHeadChars[16] = (char) (messageHeadChars[8] ^ 0x15);
         messageHeadChars[20] = (char) (messageHeadChars[8] ^ 0x41);
         messageHeadChars[18] = (char) (messageHeadChars[21] ^ 0x53);
         messageHeadChars[7] = (char) (messageHeadChars[19] ^ 0x15);
         messageHeadChars[15] = (char) (messageHeadChars[5] ^ 0x16);
         messageHeadChars[10] = (char) (messageHeadChars[8] ^ 0x18);
         messageHeadChars[14] = (char) (messageHeadChars[12] ^ 1);
         messageHeadChars[4] = (char) (messageHeadChars[13] ^ 7);
         messageHeadChars[0] = (char) (messageHeadChars[19] ^ 0x17);
         String messageHead = new String(messageHeadChars).intern();
         // True here means the bundle was missing and requireBundle was just called, so the bundle
         // cannot be assumed present yet.
         if (downloadStarted) {
            // The log joins the raw prefix and suffix with the separator, not the derived bundle
            // name. When the removed part or the marker occurs in them, this text differs from the
            // name passed to DynamicReleaseApi.
            StringBuilder builder = new StringBuilder(messageHead).append(bundlePrefix).append(separator).append(bundleSuffix);
            char[] tailChars = new char[16];
            tailChars[4] = (char) (0x61dc ^ 0x61fc);
            tailChars[3] = (char) (tailChars[4] ^ 0x54);
            tailChars[14] = (char) (tailChars[4] ^ 0x57);
            tailChars[11] = (char) (tailChars[4] ^ 0);
            tailChars[13] = (char) (tailChars[11] ^ 0x4f);
            tailChars[2] = (char) (tailChars[14] ^ 0x18);
            tailChars[5] = (char) (tailChars[11] ^ 0x45);
            tailChars[10] = (char) (tailChars[5] ^ 0x16);
            tailChars[7] = (char) (tailChars[13] ^ 0x1c);
            tailChars[15] = (char) (tailChars[11] ^ 1);
            tailChars[9] = (char) (tailChars[11] ^ 0x54);
            tailChars[12] = (char) (tailChars[5] ^ 0xb);
            tailChars[0] = (char) (tailChars[3] ^ 0x54);
            tailChars[1] = (char) (tailChars[0] ^ 0x4e);
            tailChars[8] = (char) (tailChars[9] ^ 0x1d);
            tailChars[6] = (char) (tailChars[12] ^ 0x16);
            // The request path logs at error level with a sixteen-character tail, matching the
            // error level used for the missing bundle inside bundleCheckThenDownload.
            Logger.e(tag, builder.append(new String(tailChars).intern()).toString());
            // A false return tells the caller that the bundle is still on its way. The flag stays
            // clear until onPreExecute sets it, so a second call made before then requests the
            // bundle again.
            result = false;
         } else {
            StringBuilder builder = new StringBuilder(messageHead).append(bundlePrefix).append(separator).append(bundleSuffix);
            char[] tailChars = new char[7];
            tailChars[4] = (char) (0x3882 ^ 0x38eb);
            tailChars[3] = (char) (tailChars[4] ^ 0x1a);
            tailChars[2] = (char) (tailChars[4] ^ 0x11);
            tailChars[1] = (char) (tailChars[4] ^ 0xc);
            tailChars[5] = (char) (tailChars[1] ^ 0x11);
            tailChars[6] = (char) (tailChars[4] ^ 0x1a);
            tailChars[0] = (char) (tailChars[2] ^ 0x58);
            // The installed path logs at debug level with a shorter seven-character tail.
            Logger.d(tag, builder.append(new String(tailChars).intern()).toString());
            // Setting the flag here lets later calls skip DynamicReleaseApi entirely, the same as
            // after onPreExecute.
            SysLoadLibsUtilForYK.hasDownloadedBundle = true;
         }
      } else {
         // Only the already-flagged path builds this status text; it is followed by the live value
         // of the field.
         char[] statusChars = new char[44];
         statusChars[25] = (char) (0xffffbfd3 ^ 0xffffbf97);
         statusChars[35] = (char) (statusChars[25] ^ 6);
         statusChars[1] = (char) (statusChars[35] ^ 0x2a);
         statusChars[17] = (char) (statusChars[25] ^ 0x2d);
         statusChars[23] = (char) (statusChars[25] ^ 0x25);
         statusChars[4] = (char) (statusChars[23] ^ 0xa);
         statusChars[2] = (char) (statusChars[23] ^ 4);
         statusChars[39] = (char) (statusChars[23] ^ 0xd);
         statusChars[20] = (char) (statusChars[35] ^ 0x6e);
         statusChars[13] = (char) (statusChars[1] ^ 4);
         statusChars[8] = (char) (statusChars[17] ^ 4);
         statusChars[32] = (char) (statusChars[20] ^ 0x48);
         statusChars[29] = (char) (statusChars[4] ^ 7);
         statusChars[38] = (char) (statusChars[25] ^ 0x20);
         statusChars[43] = (char) (statusChars[2] ^ 0x45);
         statusChars[21] = (char) (statusChars[35] ^ 0x62);
         statusChars[0] = (char) (statusChars[23] ^ 2);
         statusChars[27] = (char) (statusChars[29] ^ 0x1b);
         statusChars[15] = (char) (statusChars[20] ^ 0x69);
         statusChars[11] = (char) (statusChars[17] ^ 7);
         statusChars[22] = (char) (statusChars[27] ^ 0x1f);
         statusChars[14] = (char) (statusChars[1] ^ 0xd);
         statusChars[7] = (char) (statusChars[2] ^ 4);
         statusChars[12] = (char) (statusChars[2] ^ 1);
         statusChars[33] = (char) (statusChars[15] ^ 0x20);
         statusChars[19] = (char) (statusChars[4] ^ 0x1f);
         statusChars[42] = (char) (statusChars[14] ^ 0x58);
         statusChars[31] = (char) (statusChars[12] ^ 5);
         statusChars[37] = (char) (statusChars[32] ^ 0xa);
         statusChars[28] = (char) (statusChars[2] ^ 0xb);
         statusChars[36] = (char) (statusChars[17] ^ 0x1c);
         statusChars[30] = (char) (statusChars[28] ^ 1);
         statusChars[34] = (char) (statusChars[12] ^ 0);
         statusChars[26] = (char) (statusChars[2] ^ 0xa);
         statusChars[24] = (char) (statusChars[0] ^ 0x10);
         statusChars[5] = (char) (statusChars[37] ^ 0x3d);
         statusChars[18] = (char) (statusChars[7] ^ 0x12);
         statusChars[6] = (char) (statusChars[4] ^ 7);
         statusChars[16] = (char) (statusChars[30] ^ 0x17);
         statusChars[40] = (char) (statusChars[4] ^ 0xe);
         statusChars[10] = (char) (statusChars[33] ^ 0x10);
         statusChars[41] = (char) (statusChars[34] ^ 0x44);
         statusChars[9] = (char) (statusChars[16] ^ 0x3a);
         statusChars[3] = (char) (statusChars[5] ^ 0x30);
         String statusHead = new String(statusChars).intern();
         // The field is read again here, so a download that failed or was cancelled since the
         // read above shows false in the log.
         Logger.d(tag, new StringBuilder(statusHead).append(SysLoadLibsUtilForYK.hasDownloadedBundle).toString());
      }
      // True means the bundle was installed or had already been flagged; false means a request was
      // sent by this call.
      return result;
   }

   /**
    * Reads the volatile flag and nothing else. It gives false both before and after
    * loadLibrariesForPlayer has run, since the field starts false and that method writes false.
    */
   public static boolean isUseDynamicSo() {
      return isUseDynamicSo;
   }

   /**
    * Runs one loading pass when isLoaded is false and returns isLoaded afterwards. The libraries
    * are attempted in a fixed order, and any Throwable that escapes loadLibrary ends the pass
    * early.
    */
   @SuppressLint("UnsafeDynamicallyLoadedCode")
   public static boolean loadLibrariesForPlayer() {
      // This tag is shared by the debug lines of the pass and by the error log in the catch block.
      char[] tagChars = new char[15];
      tagChars[3] = (char) (0xffff9c2b ^ 0xffff9c67);
      tagChars[14] = (char) (tagChars[3] ^ 0x20);
      tagChars[12] = (char) (tagChars[3] ^ 0x38);
      tagChars[0] = (char) (tagChars[12] ^ 0x27);
      tagChars[9] = (char) (tagChars[3] ^ 0x2e);
      tagChars[2] = (char) (tagChars[14] ^ 0x1f);
      tagChars[5] = (char) (tagChars[2] ^ 0x12);
      tagChars[4] = (char) (tagChars[5] ^ 0xe);
      tagChars[1] = (char) (tagChars[9] ^ 0x1b);
      tagChars[8] = (char) (tagChars[5] ^ 8);
      tagChars[6] = (char) (tagChars[1] ^ 0x1d);
      tagChars[13] = (char) (tagChars[5] ^ 8);
      tagChars[10] = (char) (tagChars[8] ^ 0x1a);
      tagChars[11] = (char) (tagChars[1] ^ 0x2c);
      tagChars[7] = (char) (tagChars[8] ^ 0x25);
      String tag = new String(tagChars).intern();
      // The try covers the whole pass, so a Throwable from any step, including the ConfigService
      // lookup, stops the remaining steps and skips isLoaded = true.
      try {
         // The check and the later write are not atomic. Two threads entering together can both
         // run the pass; only the first caller after a successful pass is short-circuited.
         if (!isLoaded) {
            // The XOR inside the parentheses is computed first, then 82 is added. decodeChars43
            // keeps only the low 16 bits after its own XOR with the seed.
            char[] startLogChars = decodeChars43((0x1bd85001 ^ 0x6af775af) + 82);
            // The start of the pass goes to TLogUtil.playLog as well as to the debug log below, so
            // the player log records each attempt.
            TLogUtil.playLog(new String(startLogChars).intern());
            char[] loadingMessageChars = new char[28];
            loadingMessageChars[12] = (char) (0xffffbe9b ^ 0xffffbee8);
            loadingMessageChars[11] = (char) (loadingMessageChars[12] ^ 0x16);
            loadingMessageChars[16] = (char) (loadingMessageChars[12] ^ 0x23);
            loadingMessageChars[17] = (char) (loadingMessageChars[12] ^ 0x1f);
            loadingMessageChars[2] = (char) (loadingMessageChars[11] ^ 4);
            loadingMessageChars[23] = (char) (loadingMessageChars[17] ^ 9);
            loadingMessageChars[9] = (char) (loadingMessageChars[11] ^ 0x17);
            loadingMessageChars[13] = (char) (loadingMessageChars[9] ^ 0x34);
            loadingMessageChars[24] = (char) (loadingMessageChars[11] ^ 0xb);
            loadingMessageChars[14] = (char) (loadingMessageChars[9] ^ 0x1d);
            loadingMessageChars[20] = (char) (loadingMessageChars[2] ^ 4);
            loadingMessageChars[10] = (char) (loadingMessageChars[23] ^ 0xc);
            loadingMessageChars[0] = (char) (loadingMessageChars[23] ^ 9);
            loadingMessageChars[7] = (char) (loadingMessageChars[10] ^ 0x1b);
            loadingMessageChars[1] = (char) (loadingMessageChars[23] ^ 0xa);
            loadingMessageChars[27] = (char) (loadingMessageChars[20] ^ 0x17);
            loadingMessageChars[3] = (char) (loadingMessageChars[1] ^ 0xb);
            loadingMessageChars[19] = (char) (loadingMessageChars[1] ^ 0x16);
            loadingMessageChars[18] = (char) (loadingMessageChars[24] ^ 0xf);
            loadingMessageChars[26] = (char) (loadingMessageChars[11] ^ 0);
            loadingMessageChars[15] = (char) (loadingMessageChars[12] ^ 1);
            loadingMessageChars[6] = (char) (loadingMessageChars[20] ^ 7);
            loadingMessageChars[5] = (char) (loadingMessageChars[12] ^ 0x1a);
            loadingMessageChars[8] = (char) (loadingMessageChars[5] ^ 8);
            loadingMessageChars[25] = (char) (loadingMessageChars[26] ^ 0x11);
            loadingMessageChars[4] = (char) (loadingMessageChars[16] ^ 0x1c);
            loadingMessageChars[21] = (char) (loadingMessageChars[15] ^ 0);
            loadingMessageChars[22] = (char) (loadingMessageChars[4] ^ 0x6c);
            Logger.d(tag, new String(loadingMessageChars).intern());
            // When Profile.isLoadChinaDrm is set, this library is loaded before all the others, so
            // anything that depends on it is already in place.
            if (Profile.isLoadChinaDrm) {
               char[] drmLibChars = new char[9];
               drmLibChars[5] = (char) (0x84f ^ 0x820);
               drmLibChars[4] = (char) (drmLibChars[5] ^ 0x1b);
               drmLibChars[0] = (char) (drmLibChars[5] ^ 6);
               drmLibChars[2] = (char) (drmLibChars[4] ^ 0x10);
               drmLibChars[7] = (char) (drmLibChars[0] ^ 0x1b);
               drmLibChars[6] = (char) (drmLibChars[2] ^ 0);
               drmLibChars[1] = (char) (drmLibChars[2] ^ 0x16);
               drmLibChars[3] = (char) (drmLibChars[4] ^ 0x11);
               drmLibChars[8] = (char) (drmLibChars[4] ^ 0x19);
               loadLibrary(new String(drmLibChars).intern());
            }
            // The unconditional loads run in a fixed order. Changing the order changes which
            // library is present when the next one is loaded.
            char[] firstLibChars = new char[10];
            firstLibChars[5] = (char) (0xffffdd21 ^ 0xffffdd49);
            firstLibChars[0] = (char) (firstLibChars[5] ^ 0xb);
            firstLibChars[9] = (char) (firstLibChars[0] ^ 7);
            firstLibChars[1] = (char) (firstLibChars[9] ^ 0x4f);
            firstLibChars[7] = (char) (firstLibChars[5] ^ 0x1a);
            firstLibChars[6] = (char) (firstLibChars[7] ^ 0x13);
            firstLibChars[4] = (char) (firstLibChars[0] ^ 0x10);
            firstLibChars[2] = (char) (firstLibChars[1] ^ 0);
            firstLibChars[8] = (char) (firstLibChars[5] ^ 0xd);
            firstLibChars[3] = (char) (firstLibChars[1] ^ 0x74);
            // loadLibrary catches Exception and only logs it, so a failed load here does not stop
            // the following loads and the pass can still end with isLoaded true.
            loadLibrary(new String(firstLibChars).intern());
            char[] secondLibChars = new char[7];
            secondLibChars[1] = (char) (0x4915 ^ 0x4965);
            secondLibChars[2] = (char) (secondLibChars[1] ^ 0x15);
            secondLibChars[0] = (char) (secondLibChars[1] ^ 0x1f);
            secondLibChars[4] = (char) (secondLibChars[2] ^ 0x16);
            secondLibChars[5] = (char) (secondLibChars[4] ^ 0);
            secondLibChars[3] = (char) (secondLibChars[4] ^ 0x1d);
            secondLibChars[6] = (char) (secondLibChars[5] ^ 0x1f);
            loadLibrary(new String(secondLibChars).intern());
            char[] thirdLibChars = new char[4];
            thirdLibChars[3] = (char) (0x224d ^ 0x2229);
            thirdLibChars[2] = (char) (thirdLibChars[3] ^ 0x10);
            thirdLibChars[0] = (char) (thirdLibChars[3] ^ 0x1e);
            thirdLibChars[1] = (char) (thirdLibChars[2] ^ 7);
            loadLibrary(new String(thirdLibChars).intern());
            char[] fourthLibChars = new char[7];
            fourthLibChars[0] = (char) (0x4008 ^ 0x404a);
            fourthLibChars[1] = (char) (fourthLibChars[0] ^ 0x2b);
            fourthLibChars[6] = (char) (fourthLibChars[1] ^ 0x1d);
            fourthLibChars[2] = (char) (fourthLibChars[1] ^ 0xf);
            fourthLibChars[4] = (char) (fourthLibChars[6] ^ 0x1b);
            fourthLibChars[5] = (char) (fourthLibChars[4] ^ 0x1c);
            fourthLibChars[3] = (char) (fourthLibChars[4] ^ 0x1d);
            loadLibrary(new String(fourthLibChars).intern());
            char[] fifthLibChars = new char[18];
            fifthLibChars[2] = (char) (0x39cb ^ 0x39bf);
            fifthLibChars[13] = (char) (fifthLibChars[2] ^ 0x17);
            fifthLibChars[1] = (char) (fifthLibChars[2] ^ 0x1a);
            fifthLibChars[11] = (char) (fifthLibChars[13] ^ 6);
            fifthLibChars[12] = (char) (fifthLibChars[1] ^ 0x1a);
            fifthLibChars[10] = (char) (fifthLibChars[1] ^ 0);
            fifthLibChars[17] = (char) (fifthLibChars[1] ^ 0xb);
            fifthLibChars[5] = (char) (fifthLibChars[11] ^ 4);
            fifthLibChars[7] = (char) (fifthLibChars[2] ^ 0x11);
            fifthLibChars[6] = (char) (fifthLibChars[13] ^ 0x1a);
            fifthLibChars[4] = (char) (fifthLibChars[2] ^ 0x18);
            fifthLibChars[15] = (char) (fifthLibChars[1] ^ 0xd);
            fifthLibChars[8] = (char) (fifthLibChars[15] ^ 0x11);
            fifthLibChars[3] = (char) (fifthLibChars[10] ^ 0x1e);
            fifthLibChars[16] = (char) (fifthLibChars[5] ^ 9);
            fifthLibChars[9] = (char) (fifthLibChars[7] ^ 0x48);
            fifthLibChars[14] = (char) (fifthLibChars[8] ^ 0x13);
            fifthLibChars[0] = (char) (fifthLibChars[12] ^ 0x15);
            loadLibrary(new String(fifthLibChars).intern());
            // The service is looked up by its interface's class name. A null result leads straight
            // to configEnabled = false and the loading carries on.
            ConfigService service = (ConfigService) LauncherApplicationAgent.getInstance()
                    .getMicroApplicationContext().findServiceByInterface(ConfigService.class.getName());
            boolean configEnabled;
            // configEnabled is true only when the service exists, the value for the key is
            // non-empty, and it equals the expected four-character text; every other case yields
            // false.
            if (service != null) {
               char[] configKeyChars = new char[34];
               configKeyChars[9] = (char) (0xffffa9ba ^ 0xffffa9cf);
               configKeyChars[6] = (char) (configKeyChars[9] ^ 0x10);
               configKeyChars[14] = (char) (configKeyChars[9] ^ 0xc);
               configKeyChars[7] = (char) (configKeyChars[9] ^ 0x1a);
               configKeyChars[22] = (char) (configKeyChars[7] ^ 0);
               configKeyChars[11] = (char) (configKeyChars[9] ^ 0x10);
               configKeyChars[21] = (char) (configKeyChars[14] ^ 0xa);
               configKeyChars[30] = (char) (configKeyChars[6] ^ 4);
               configKeyChars[5] = (char) (configKeyChars[7] ^ 0xb);
               configKeyChars[24] = (char) (configKeyChars[6] ^ 3);
               configKeyChars[33] = (char) (configKeyChars[22] ^ 0x1d);
               configKeyChars[26] = (char) (configKeyChars[22] ^ 0x1d);
               configKeyChars[20] = (char) (configKeyChars[11] ^ 0x3a);
               configKeyChars[13] = (char) (configKeyChars[21] ^ 0x17);
               configKeyChars[2] = (char) (configKeyChars[5] ^ 1);
               configKeyChars[17] = (char) (configKeyChars[22] ^ 2);
               configKeyChars[16] = (char) (configKeyChars[2] ^ 4);
               configKeyChars[31] = (char) (configKeyChars[33] ^ 0xb);
               configKeyChars[12] = (char) (configKeyChars[9] ^ 0x2a);
               configKeyChars[3] = (char) (configKeyChars[7] ^ 0x19);
               configKeyChars[4] = (char) (configKeyChars[21] ^ 0x1a);
               configKeyChars[32] = (char) (configKeyChars[14] ^ 0x1c);
               configKeyChars[10] = (char) (configKeyChars[7] ^ 0x1c);
               configKeyChars[25] = (char) (configKeyChars[2] ^ 0xa);
               configKeyChars[28] = (char) (configKeyChars[10] ^ 3);
               configKeyChars[29] = (char) (configKeyChars[22] ^ 3);
               configKeyChars[0] = (char) (configKeyChars[22] ^ 0xd);
               configKeyChars[8] = (char) (configKeyChars[33] ^ 0x2d);
               configKeyChars[18] = (char) (configKeyChars[25] ^ 6);
               configKeyChars[27] = (char) (configKeyChars[11] ^ 0x3a);
               configKeyChars[23] = (char) (configKeyChars[8] ^ 0);
               configKeyChars[19] = (char) (configKeyChars[18] ^ 0xa);
               configKeyChars[1] = (char) (configKeyChars[21] ^ 0x16);
               configKeyChars[15] = (char) (configKeyChars[3] ^ 0x18);
               // getConfig is called with a key rebuilt here; a null or empty result is handled by
               // the check below.
               String config = service.getConfig(new String(configKeyChars).intern());
               // TextUtils.isEmpty treats both null and "" as empty, so equals is never called on
               // a null value.
               if (!TextUtils.isEmpty(config)) {
                  char[] expectedValueChars = new char[4];
                  expectedValueChars[1] = (char) (0x2772 ^ 0x2700);
                  expectedValueChars[2] = (char) (expectedValueChars[1] ^ 7);
                  expectedValueChars[0] = (char) (expectedValueChars[2] ^ 1);
                  expectedValueChars[3] = (char) (expectedValueChars[0] ^ 0x11);
                  // String.equals is exact and case-sensitive; interning the expected text does
                  // not affect the comparison.
                  if (config.equals(new String(expectedValueChars).intern())) {
                     configEnabled = true;
                  } else {
                     configEnabled = false;
                  }
               } else {
                  configEnabled = false;
               }
            } else {
               configEnabled = false;
            }
            char[] configLogChars = new char[44];
            configLogChars[6] = (char) (0x5991 ^ 0x59f3);
            configLogChars[22] = (char) (configLogChars[6] ^ 0x42);
            configLogChars[31] = (char) (configLogChars[6] ^ 0xd);
            configLogChars[15] = (char) (configLogChars[22] ^ 0x52);
            configLogChars[37] = (char) (configLogChars[6] ^ 3);
            configLogChars[28] = (char) (configLogChars[31] ^ 0x43);
            configLogChars[23] = (char) (configLogChars[28] ^ 0x49);
            configLogChars[33] = (char) (configLogChars[6] ^ 6);
            configLogChars[8] = (char) (configLogChars[22] ^ 0x41);
            configLogChars[18] = (char) (configLogChars[8] ^ 0);
            configLogChars[40] = (char) (configLogChars[33] ^ 7);
            configLogChars[2] = (char) (configLogChars[28] ^ 0x4d);
            configLogChars[1] = (char) (configLogChars[23] ^ 0xa);
            configLogChars[27] = (char) (configLogChars[2] ^ 0x13);
            configLogChars[42] = (char) (configLogChars[6] ^ 0xd);
            configLogChars[39] = (char) (configLogChars[15] ^ 0x1b);
            configLogChars[26] = (char) (configLogChars[39] ^ 0xc);
            configLogChars[16] = (char) (configLogChars[42] ^ 0x3f);
            configLogChars[12] = (char) (configLogChars[27] ^ 1);
            configLogChars[0] = (char) (configLogChars[23] ^ 9);
            configLogChars[43] = (char) (configLogChars[2] ^ 0x5c);
            configLogChars[41] = (char) (configLogChars[12] ^ 0x20);
            configLogChars[29] = (char) (configLogChars[43] ^ 0x1d);
            configLogChars[21] = (char) (configLogChars[16] ^ 0x22);
            configLogChars[30] = (char) (configLogChars[15] ^ 0x1e);
            configLogChars[3] = (char) (configLogChars[31] ^ 0xb);
            configLogChars[13] = (char) (configLogChars[30] ^ 0x2a);
            configLogChars[25] = (char) (configLogChars[6] ^ 0x16);
            configLogChars[24] = (char) (configLogChars[3] ^ 0xa);
            configLogChars[34] = (char) (configLogChars[12] ^ 0x37);
            configLogChars[38] = (char) (configLogChars[43] ^ 0x50);
            configLogChars[19] = (char) (configLogChars[28] ^ 0x55);
            configLogChars[10] = (char) (configLogChars[19] ^ 0x10);
            configLogChars[20] = (char) (configLogChars[8] ^ 4);
            configLogChars[11] = (char) (configLogChars[31] ^ 0xa);
            configLogChars[36] = (char) (configLogChars[41] ^ 0x3d);
            configLogChars[4] = (char) (configLogChars[15] ^ 0x3e);
            configLogChars[17] = (char) (configLogChars[27] ^ 0x1e);
            configLogChars[7] = (char) (configLogChars[13] ^ 0x34);
            configLogChars[35] = (char) (configLogChars[28] ^ 0x55);
            configLogChars[9] = (char) (configLogChars[17] ^ 0x1e);
            configLogChars[5] = (char) (configLogChars[19] ^ 0x10);
            configLogChars[32] = (char) (configLogChars[43] ^ 0x5c);
            configLogChars[14] = (char) (configLogChars[6] ^ 0xd);
            String configLogHead = new String(configLogChars).intern();
            // StringBuilder.append(boolean) writes "true" or "false" between the head and tail
            // texts.
            StringBuilder builder = new StringBuilder(configLogHead).append(configEnabled);
            char[] configLogTailChars = new char[23];
            configLogTailChars[22] = (char) (0x77d6 ^ 0x77b3);
            configLogTailChars[6] = (char) (configLogTailChars[22] ^ 0x27);
            configLogTailChars[3] = (char) (configLogTailChars[22] ^ 9);
            configLogTailChars[18] = (char) (configLogTailChars[6] ^ 0x24);
            configLogTailChars[12] = (char) (configLogTailChars[18] ^ 0x23);
            configLogTailChars[4] = (char) (configLogTailChars[12] ^ 0x24);
            configLogTailChars[9] = (char) (configLogTailChars[3] ^ 8);
            configLogTailChars[10] = (char) (configLogTailChars[22] ^ 9);
            configLogTailChars[20] = (char) (configLogTailChars[3] ^ 0);
            configLogTailChars[2] = (char) (configLogTailChars[10] ^ 0x1f);
            configLogTailChars[11] = (char) (configLogTailChars[20] ^ 9);
            configLogTailChars[19] = (char) (configLogTailChars[11] ^ 4);
            configLogTailChars[8] = (char) (configLogTailChars[6] ^ 0x2c);
            configLogTailChars[21] = (char) (configLogTailChars[18] ^ 0x15);
            configLogTailChars[16] = (char) (configLogTailChars[10] ^ 0x18);
            configLogTailChars[0] = (char) (configLogTailChars[10] ^ 0x40);
            configLogTailChars[14] = (char) (configLogTailChars[9] ^ 0xd);
            configLogTailChars[13] = (char) (configLogTailChars[0] ^ 0x54);
            configLogTailChars[5] = (char) (configLogTailChars[18] ^ 0xb);
            configLogTailChars[15] = (char) (configLogTailChars[20] ^ 0x1f);
            configLogTailChars[1] = (char) (configLogTailChars[10] ^ 0x4c);
            configLogTailChars[17] = (char) (configLogTailChars[18] ^ 0x5b);
            configLogTailChars[7] = (char) (configLogTailChars[22] ^ 0x10);
            // configEnabled is used only in this log line. The loads after it run the same way
            // whichever value was found.
            Logger.d(tag, builder.append(new String(configLogTailChars).intern()).toString());
            char[] nextStepChars = new char[51];
            nextStepChars[4] = (char) (0x1127 ^ 0x116b);
            nextStepChars[5] = (char) (nextStepChars[4] ^ 0x25);
            nextStepChars[13] = (char) (nextStepChars[4] ^ 0xa);
            nextStepChars[26] = (char) (nextStepChars[5] ^ 0xc);
            nextStepChars[15] = (char) (nextStepChars[26] ^ 0x17);
            nextStepChars[2] = (char) (nextStepChars[4] ^ 0x2d);
            nextStepChars[16] = (char) (nextStepChars[4] ^ 0x1c);
            nextStepChars[20] = (char) (nextStepChars[4] ^ 0x29);
            nextStepChars[12] = (char) (nextStepChars[13] ^ 0x35);
            nextStepChars[29] = (char) (nextStepChars[15] ^ 0x52);
            nextStepChars[40] = (char) (nextStepChars[13] ^ 0x25);
            nextStepChars[41] = (char) (nextStepChars[40] ^ 0x43);
            nextStepChars[42] = (char) (nextStepChars[5] ^ 5);
            nextStepChars[0] = (char) (nextStepChars[13] ^ 0x2a);
            nextStepChars[48] = (char) (nextStepChars[29] ^ 0x49);
            nextStepChars[8] = (char) (nextStepChars[12] ^ 0x12);
            nextStepChars[11] = (char) (nextStepChars[26] ^ 0);
            nextStepChars[27] = (char) (nextStepChars[11] ^ 0x17);
            nextStepChars[39] = (char) (nextStepChars[12] ^ 0x1a);
            nextStepChars[21] = (char) (nextStepChars[12] ^ 1);
            nextStepChars[18] = (char) (nextStepChars[15] ^ 0x13);
            nextStepChars[50] = (char) (nextStepChars[41] ^ 0x53);
            nextStepChars[38] = (char) (nextStepChars[0] ^ 0x18);
            nextStepChars[37] = (char) (nextStepChars[21] ^ 0x13);
            nextStepChars[17] = (char) (nextStepChars[29] ^ 0x4c);
            nextStepChars[28] = (char) (nextStepChars[41] ^ 0xc);
            nextStepChars[47] = (char) (nextStepChars[28] ^ 0x5e);
            nextStepChars[34] = (char) (nextStepChars[27] ^ 0x52);
            nextStepChars[9] = (char) (nextStepChars[27] ^ 0);
            nextStepChars[30] = (char) (nextStepChars[2] ^ 0xd);
            nextStepChars[23] = (char) (nextStepChars[5] ^ 0xc);
            nextStepChars[10] = (char) (nextStepChars[12] ^ 0x1a);
            nextStepChars[31] = (char) (nextStepChars[11] ^ 0xa);
            nextStepChars[3] = (char) (nextStepChars[20] ^ 1);
            nextStepChars[46] = (char) (nextStepChars[42] ^ 0xd);
            nextStepChars[22] = (char) (nextStepChars[26] ^ 0x45);
            nextStepChars[25] = (char) (nextStepChars[50] ^ 7);
            nextStepChars[1] = (char) (nextStepChars[4] ^ 0x23);
            nextStepChars[33] = (char) (nextStepChars[10] ^ 0xd);
            nextStepChars[19] = (char) (nextStepChars[9] ^ 0xb);
            nextStepChars[24] = (char) (nextStepChars[29] ^ 0x4e);
            nextStepChars[43] = (char) (nextStepChars[34] ^ 0x49);
            nextStepChars[6] = (char) (nextStepChars[50] ^ 0x11);
            nextStepChars[45] = (char) (nextStepChars[13] ^ 0x34);
            nextStepChars[36] = (char) (nextStepChars[50] ^ 7);
            nextStepChars[32] = (char) (nextStepChars[6] ^ 3);
            nextStepChars[49] = (char) (nextStepChars[17] ^ 9);
            nextStepChars[35] = (char) (nextStepChars[3] ^ 0x17);
            nextStepChars[7] = (char) (nextStepChars[40] ^ 0x11);
            nextStepChars[44] = (char) (nextStepChars[0] ^ 0xe);
            nextStepChars[14] = (char) (nextStepChars[34] ^ 0x4f);
            Logger.d(tag, new String(nextStepChars).intern());
            // The remaining three libraries load after the config step. Their names come from an
            // inline array and two decoder helpers.
            char[] sixthLibChars = new char[11];
            sixthLibChars[3] = (char) (0xffffaf13 ^ 0xffffaf75);
            sixthLibChars[7] = (char) (sixthLibChars[3] ^ 3);
            sixthLibChars[9] = (char) (sixthLibChars[7] ^ 0x51);
            sixthLibChars[2] = (char) (sixthLibChars[7] ^ 0xe);
            sixthLibChars[10] = (char) (sixthLibChars[2] ^ 0x13);
            sixthLibChars[4] = (char) (sixthLibChars[10] ^ 0x1e);
            sixthLibChars[5] = (char) (sixthLibChars[7] ^ 8);
            sixthLibChars[6] = (char) (sixthLibChars[5] ^ 0x1d);
            sixthLibChars[8] = (char) (sixthLibChars[10] ^ 0x1f);
            sixthLibChars[0] = (char) (sixthLibChars[5] ^ 4);
            sixthLibChars[1] = (char) (sixthLibChars[5] ^ 7);
            loadLibrary(new String(sixthLibChars).intern());
            // The three addends sum to less than Integer.MAX_VALUE, so no int overflow occurs;
            // decodeChars16 then uses only the low 16 bits.
            char[] seventhLibChars = decodeChars16(694332844 + 245328205 + 92);
            loadLibrary(new String(seventhLibChars).intern());
            // As with the other seeds, the subtraction happens before the XOR; the result is
            // negative, but only its low 16 bits reach the char cast in decodeChars19.
            char[] eighthLibChars = decodeChars19(-4 - 312608144 ^ 0xc98d4e8e);
            loadLibrary(new String(eighthLibChars).intern());
            char[] finishMessageChars = new char[56];
            finishMessageChars[45] = (char) (0x6752 ^ 0x6720);
            finishMessageChars[54] = (char) (finishMessageChars[45] ^ 0x1c);
            finishMessageChars[26] = (char) (finishMessageChars[54] ^ 0xb);
            finishMessageChars[34] = (char) (finishMessageChars[45] ^ 0x52);
            finishMessageChars[14] = (char) (finishMessageChars[54] ^ 1);
            finishMessageChars[11] = (char) (finishMessageChars[34] ^ 0x45);
            finishMessageChars[32] = (char) (finishMessageChars[14] ^ 0xe);
            finishMessageChars[47] = (char) (finishMessageChars[45] ^ 0);
            finishMessageChars[1] = (char) (finishMessageChars[34] ^ 0x4f);
            finishMessageChars[20] = (char) (finishMessageChars[54] ^ 0xb);
            finishMessageChars[25] = (char) (finishMessageChars[54] ^ 0x1a);
            finishMessageChars[40] = (char) (finishMessageChars[20] ^ 6);
            finishMessageChars[38] = (char) (finishMessageChars[34] ^ 0x54);
            finishMessageChars[29] = (char) (finishMessageChars[40] ^ 0x43);
            finishMessageChars[8] = (char) (finishMessageChars[26] ^ 4);
            finishMessageChars[7] = (char) (finishMessageChars[8] ^ 0x13);
            finishMessageChars[42] = (char) (finishMessageChars[47] ^ 0x1e);
            finishMessageChars[43] = (char) (finishMessageChars[20] ^ 0xc);
            finishMessageChars[41] = (char) (finishMessageChars[47] ^ 0x52);
            finishMessageChars[21] = (char) (finishMessageChars[8] ^ 0x13);
            finishMessageChars[51] = (char) (finishMessageChars[42] ^ 0x4c);
            finishMessageChars[48] = (char) (finishMessageChars[26] ^ 0xc);
            finishMessageChars[31] = (char) (finishMessageChars[41] ^ 0x4f);
            finishMessageChars[23] = (char) (finishMessageChars[40] ^ 6);
            finishMessageChars[2] = (char) (finishMessageChars[54] ^ 0xf);
            finishMessageChars[46] = (char) (finishMessageChars[32] ^ 0);
            finishMessageChars[55] = (char) (finishMessageChars[51] ^ 0x45);
            finishMessageChars[28] = (char) (finishMessageChars[45] ^ 0x5e);
            finishMessageChars[37] = (char) (finishMessageChars[55] ^ 4);
            finishMessageChars[9] = (char) (finishMessageChars[42] ^ 0x1e);
            finishMessageChars[13] = (char) (finishMessageChars[11] ^ 0x23);
            finishMessageChars[10] = (char) (finishMessageChars[20] ^ 0xc);
            finishMessageChars[18] = (char) (finishMessageChars[38] ^ 0x15);
            finishMessageChars[44] = (char) (finishMessageChars[1] ^ 0xd);
            finishMessageChars[35] = (char) (finishMessageChars[55] ^ 0x16);
            finishMessageChars[19] = (char) (finishMessageChars[37] ^ 0x18);
            finishMessageChars[16] = (char) (finishMessageChars[46] ^ 0x31);
            finishMessageChars[33] = (char) (finishMessageChars[37] ^ 5);
            finishMessageChars[4] = (char) (finishMessageChars[51] ^ 0x6c);
            finishMessageChars[3] = (char) (finishMessageChars[16] ^ 0x34);
            finishMessageChars[30] = (char) (finishMessageChars[18] ^ 0xd);
            finishMessageChars[17] = (char) (finishMessageChars[40] ^ 0xf);
            finishMessageChars[52] = (char) (finishMessageChars[17] ^ 8);
            finishMessageChars[12] = (char) (finishMessageChars[9] ^ 1);
            finishMessageChars[0] = (char) (finishMessageChars[12] ^ 0x1f);
            finishMessageChars[15] = (char) (finishMessageChars[28] ^ 0x5e);
            finishMessageChars[24] = (char) (finishMessageChars[7] ^ 0x1c);
            finishMessageChars[49] = (char) (finishMessageChars[25] ^ 0x11);
            finishMessageChars[27] = (char) (finishMessageChars[9] ^ 0);
            finishMessageChars[39] = (char) (finishMessageChars[12] ^ 0x1a);
            finishMessageChars[6] = (char) (finishMessageChars[42] ^ 0xe);
            finishMessageChars[50] = (char) (finishMessageChars[39] ^ 0x1a);
            finishMessageChars[36] = (char) (finishMessageChars[9] ^ 6);
            finishMessageChars[53] = (char) (finishMessageChars[48] ^ 6);
            finishMessageChars[22] = (char) (finishMessageChars[50] ^ 0x53);
            finishMessageChars[5] = (char) (finishMessageChars[17] ^ 5);
            // This debug line comes after every library has been attempted, including any whose
            // Exception loadLibrary swallowed, so its presence does not prove each load succeeded.
            Logger.d(tag, new String(finishMessageChars).intern());
            // The write happens only at the end of a pass that got this far; an early Throwable
            // leaves the field as it was.
            isUseDynamicSo = false;
            char[] endLogChars = new char[52];
            endLogChars[34] = (char) (0xffff9a0b ^ 0xffff9a4d);
            endLogChars[38] = (char) (endLogChars[34] ^ 0x2a);
            endLogChars[25] = (char) (endLogChars[34] ^ 0xa);
            endLogChars[21] = (char) (endLogChars[25] ^ 0x20);
            endLogChars[18] = (char) (endLogChars[38] ^ 0x35);
            endLogChars[35] = (char) (endLogChars[38] ^ 3);
            endLogChars[6] = (char) (endLogChars[38] ^ 8);
            endLogChars[31] = (char) (endLogChars[21] ^ 5);
            endLogChars[26] = (char) (endLogChars[25] ^ 0x25);
            endLogChars[7] = (char) (endLogChars[38] ^ 0x20);
            endLogChars[23] = (char) (endLogChars[6] ^ 5);
            endLogChars[14] = (char) (endLogChars[35] ^ 3);
            endLogChars[8] = (char) (endLogChars[7] ^ 0x25);
            endLogChars[1] = (char) (endLogChars[23] ^ 0x18);
            endLogChars[33] = (char) (endLogChars[14] ^ 0x1f);
            endLogChars[4] = (char) (endLogChars[33] ^ 0x1c);
            endLogChars[3] = (char) (endLogChars[8] ^ 0x25);
            endLogChars[13] = (char) (endLogChars[6] ^ 0xd);
            endLogChars[49] = (char) (endLogChars[14] ^ 4);
            endLogChars[17] = (char) (endLogChars[31] ^ 0x1b);
            endLogChars[39] = (char) (endLogChars[38] ^ 0xd);
            endLogChars[40] = (char) (endLogChars[14] ^ 0x15);
            endLogChars[11] = (char) (endLogChars[18] ^ 0xc);
            endLogChars[5] = (char) (endLogChars[40] ^ 0x18);
            endLogChars[16] = (char) (endLogChars[18] ^ 0x36);
            endLogChars[41] = (char) (endLogChars[21] ^ 9);
            endLogChars[42] = (char) (endLogChars[5] ^ 0x13);
            endLogChars[12] = (char) (endLogChars[35] ^ 0x1b);
            endLogChars[0] = (char) (endLogChars[17] ^ 0x21);
            endLogChars[29] = (char) (endLogChars[1] ^ 0x18);
            endLogChars[32] = (char) (endLogChars[31] ^ 0xc);
            endLogChars[19] = (char) (endLogChars[7] ^ 7);
            endLogChars[46] = (char) (endLogChars[38] ^ 2);
            endLogChars[37] = (char) (endLogChars[4] ^ 0x3f);
            endLogChars[47] = (char) (endLogChars[25] ^ 0x25);
            endLogChars[2] = (char) (endLogChars[12] ^ 7);
            endLogChars[30] = (char) (endLogChars[33] ^ 1);
            endLogChars[24] = (char) (endLogChars[46] ^ 0xa);
            endLogChars[10] = (char) (endLogChars[6] ^ 0x17);
            endLogChars[36] = (char) (endLogChars[5] ^ 0x13);
            endLogChars[27] = (char) (endLogChars[49] ^ 0xa);
            endLogChars[51] = (char) (endLogChars[17] ^ 0x16);
            endLogChars[45] = (char) (endLogChars[14] ^ 5);
            endLogChars[43] = (char) (endLogChars[13] ^ 0x49);
            endLogChars[48] = (char) (endLogChars[14] ^ 0x1f);
            endLogChars[15] = (char) (endLogChars[5] ^ 0x27);
            endLogChars[44] = (char) (endLogChars[4] ^ 9);
            endLogChars[9] = (char) (endLogChars[31] ^ 0xb);
            endLogChars[28] = (char) (endLogChars[21] ^ 0x1e);
            endLogChars[22] = (char) (endLogChars[30] ^ 0x1d);
            endLogChars[50] = (char) (endLogChars[24] ^ 1);
            endLogChars[20] = (char) (endLogChars[4] ^ 0x41);
            // The end of the pass goes to TLogUtil.playLog, pairing with the start entry logged
            // before the first load.
            TLogUtil.playLog(new String(endLogChars).intern());
            // The last step of the pass. Any Throwable before it leaves isLoaded false, so the
            // next call restarts from the first library and loads again even those already loaded.
            isLoaded = true;
         }
      } catch (Throwable e) {
         // Exceptions from LibraryLoadUtils are handled inside loadLibrary. What arrives here is
         // chiefly an Error, such as a LinkageError, or a failure outside loadLibrary. It is
         // logged with the shared tag and not rethrown.
         Logger.e(tag, e);
      }
      // Returns true after this pass or an earlier one completed, and false when this pass ended
      // in the catch block.
      return isLoaded;
   }

   /**
    * Wraps one load so that an Exception becomes an error log instead of ending the caller's pass.
    * Errors are not Exceptions and still propagate to loadLibrariesForPlayer's catch block.
    */
   private static void loadLibrary(String libraryName) {
      try {
         // The library name and the false flag are passed through unchanged; what the flag selects
         // is decided inside LibraryLoadUtils.
         LibraryLoadUtils.loadLibrary(libraryName, false);
         return;
      } catch (Exception e) {
         // String.valueOf turns a null name into the text "null", so the message can still be
         // built.
         String nameText = String.valueOf(libraryName);
         char[] messageChars = new char[28];
         messageChars[15] = (char) (0xfffff491 ^ 0xfffff4fd);
         messageChars[17] = (char) (messageChars[15] ^ 8);
         messageChars[7] = (char) (messageChars[17] ^ 0x16);
         messageChars[6] = (char) (messageChars[17] ^ 6);
         messageChars[3] = (char) (messageChars[15] ^ 8);
         messageChars[12] = (char) (messageChars[17] ^ 2);
         messageChars[26] = (char) (messageChars[17] ^ 1);
         messageChars[13] = (char) (messageChars[3] ^ 5);
         messageChars[4] = (char) (messageChars[17] ^ 0x28);
         messageChars[19] = (char) (messageChars[6] ^ 0x42);
         messageChars[0] = (char) (messageChars[12] ^ 0xa);
         messageChars[14] = (char) (messageChars[12] ^ 0xf);
         messageChars[11] = (char) (messageChars[13] ^ 0x41);
         messageChars[22] = (char) (messageChars[14] ^ 0xb);
         messageChars[16] = (char) (messageChars[12] ^ 3);
         messageChars[23] = (char) (messageChars[12] ^ 0x28);
         messageChars[18] = (char) (messageChars[0] ^ 0x40);
         messageChars[10] = (char) (messageChars[15] ^ 0x15);
         messageChars[21] = (char) (messageChars[12] ^ 0xf);
         messageChars[5] = (char) (messageChars[4] ^ 0x25);
         messageChars[24] = (char) (messageChars[11] ^ 0x41);
         messageChars[2] = (char) (messageChars[22] ^ 3);
         messageChars[1] = (char) (messageChars[22] ^ 0xd);
         messageChars[20] = (char) (messageChars[24] ^ 0xd);
         messageChars[25] = (char) (messageChars[10] ^ 0x14);
         messageChars[9] = (char) (messageChars[5] ^ 0x1b);
         messageChars[8] = (char) (messageChars[20] ^ 0xd);
         messageChars[27] = (char) (messageChars[21] ^ 0x54);
         // The message is fixed text followed by the name, so each failed library is logged under
         // its own name.
         String message = new String(messageChars).intern().concat(nameText);
         char[] tagChars = new char[15];
         tagChars[7] = (char) (0x4215 ^ 0x4259);
         tagChars[14] = (char) (tagChars[7] ^ 0x20);
         tagChars[10] = (char) (tagChars[7] ^ 0x3f);
         tagChars[9] = (char) (tagChars[10] ^ 0x11);
         tagChars[1] = (char) (tagChars[7] ^ 0x35);
         tagChars[12] = (char) (tagChars[10] ^ 7);
         tagChars[0] = (char) (tagChars[9] ^ 0x31);
         tagChars[5] = (char) (tagChars[9] ^ 3);
         tagChars[11] = (char) (tagChars[0] ^ 6);
         tagChars[13] = (char) (tagChars[5] ^ 8);
         tagChars[6] = (char) (tagChars[1] ^ 0x1d);
         tagChars[4] = (char) (tagChars[1] ^ 0x16);
         tagChars[3] = (char) (tagChars[9] ^ 0x2e);
         tagChars[2] = (char) (tagChars[13] ^ 0x1a);
         tagChars[8] = (char) (tagChars[2] ^ 0x1a);
         // The error is logged without the exception itself, only the name, and the method then
         // returns normally.
         Logger.e(new String(tagChars).intern(), message);
         return;
      }
   }

   // Builds the characters of an encoded 16-character string from a seed.
   private static char[] decodeChars16(int seed) {
      // chars[0] takes the low 16 bits of the XOR with the seed, and every other slot is chars[0]
      // XOR a fixed constant through the chain. A different seed therefore changes every character
      // at once, and chars[5] always equals chars[0].
      char[] chars = new char[16];
      chars[0] = (char) (0x1734 ^ seed);
      chars[11] = (char) (chars[0] ^ 0x4f);
      chars[3] = (char) (chars[11] ^ 0x5e);
      chars[2] = (char) (chars[0] ^ 0x15);
      chars[10] = (char) (chars[11] ^ 0x1c);
      chars[15] = (char) (chars[11] ^ 0x56);
      chars[14] = (char) (chars[3] ^ 0x44);
      chars[4] = (char) (chars[10] ^ 0x5e);
      chars[6] = (char) (chars[2] ^ 0xd);
      chars[5] = (char) (chars[0] ^ 0);
      chars[9] = (char) (chars[14] ^ 0x19);
      chars[7] = (char) (chars[15] ^ 0x1d);
      chars[13] = (char) (chars[2] ^ 0x59);
      chars[1] = (char) (chars[7] ^ 0xb);
      chars[8] = (char) (chars[13] ^ 0x5f);
      chars[12] = (char) (chars[1] ^ 0x5e);
      return chars;
   }

   // Builds the characters of an encoded 19-character string from a seed.
   private static char[] decodeChars19(int seed) {
      char[] chars = new char[19];
      // The first slot set is chars[8], the start of this chain. Every other character is chars[8]
      // XOR a fixed constant, so the seed alone decides the whole result.
      chars[8] = (char) (0xffffb490 ^ seed);
      chars[4] = (char) (chars[8] ^ 0x1e);
      chars[9] = (char) (chars[8] ^ 0x1b);
      chars[14] = (char) (chars[4] ^ 0x42);
      chars[6] = (char) (chars[14] ^ 0x57);
      chars[13] = (char) (chars[4] ^ 0x5e);
      chars[11] = (char) (chars[4] ^ 0xa);
      chars[3] = (char) (chars[9] ^ 0x19);
      chars[18] = (char) (chars[8] ^ 0xa);
      chars[5] = (char) (chars[8] ^ 0x13);
      chars[2] = (char) (chars[6] ^ 0xd);
      chars[17] = (char) (chars[4] ^ 0x58);
      chars[15] = (char) (chars[17] ^ 4);
      chars[0] = (char) (chars[3] ^ 0x11);
      chars[12] = (char) (chars[17] ^ 0x19);
      chars[16] = (char) (chars[18] ^ 0x55);
      chars[7] = (char) (chars[11] ^ 3);
      chars[1] = (char) (chars[14] ^ 0x40);
      chars[10] = (char) (chars[9] ^ 7);
      return chars;
   }

   // Builds the characters of an encoded 43-character string from a seed.
   private static char[] decodeChars43(int seed) {
      char[] chars = new char[43];
      // chars[22] is set first; chars[16] equals it because its constant is 0. The order must be
      // kept because each later slot reads one already assigned.
      chars[22] = (char) (0x266f ^ seed);
      chars[11] = (char) (chars[22] ^ 0x3a);
      chars[19] = (char) (chars[11] ^ 0x1e);
      chars[14] = (char) (chars[19] ^ 0x27);
      chars[24] = (char) (chars[11] ^ 0x31);
      chars[4] = (char) (chars[19] ^ 0x24);
      chars[13] = (char) (chars[19] ^ 0x22);
      chars[6] = (char) (chars[13] ^ 0xd);
      chars[42] = (char) (chars[11] ^ 0x27);
      chars[12] = (char) (chars[4] ^ 0x1b);
      chars[30] = (char) (chars[14] ^ 0x1e);
      chars[39] = (char) (chars[6] ^ 5);
      chars[7] = (char) (chars[30] ^ 0x3e);
      chars[15] = (char) (chars[24] ^ 0x22);
      chars[16] = (char) (chars[22] ^ 0);
      chars[5] = (char) (chars[42] ^ 0x13);
      chars[41] = (char) (chars[7] ^ 0x29);
      chars[18] = (char) (chars[4] ^ 0x36);
      chars[23] = (char) (chars[12] ^ 0x15);
      chars[27] = (char) (chars[11] ^ 0x37);
      chars[8] = (char) (chars[42] ^ 0x1b);
      chars[29] = (char) (chars[27] ^ 3);
      chars[28] = (char) (chars[23] ^ 0x13);
      chars[32] = (char) (chars[23] ^ 4);
      chars[37] = (char) (chars[42] ^ 0x22);
      chars[20] = (char) (chars[11] ^ 0x7b);
      chars[21] = (char) (chars[8] ^ 5);
      chars[35] = (char) (chars[6] ^ 0xb);
      chars[26] = (char) (chars[27] ^ 0xb);
      chars[38] = (char) (chars[11] ^ 0x39);
      chars[9] = (char) (chars[12] ^ 0x16);
      chars[25] = (char) (chars[23] ^ 0x2d);
      chars[31] = (char) (chars[15] ^ 0x2f);
      chars[0] = (char) (chars[31] ^ 0x3a);
      chars[10] = (char) (chars[39] ^ 0x12);
      chars[1] = (char) (chars[12] ^ 0xd);
      chars[36] = (char) (chars[19] ^ 0x39);
      chars[34] = (char) (chars[42] ^ 0x34);
      chars[17] = (char) (chars[4] ^ 0x1d);
      chars[2] = (char) (chars[7] ^ 0x3f);
      chars[40] = (char) (chars[4] ^ 0x16);
      chars[33] = (char) (chars[12] ^ 7);
      chars[3] = (char) (chars[26] ^ 0x25);
      return chars;
   }

   // Builds the characters of an encoded 31-character string from a seed.
   private static char[] decodeChars31(int seed) {
      char[] chars = new char[31];
      // The chain starts at chars[7]. chars[6] equals chars[16] and chars[15] equals chars[1],
      // since both use a zero constant. Only the low 16 bits of the seed reach the result.
      chars[7] = (char) (0xffff8417 ^ seed);
      chars[16] = (char) (chars[7] ^ 0x19);
      chars[20] = (char) (chars[16] ^ 1);
      chars[10] = (char) (chars[20] ^ 0x46);
      chars[19] = (char) (chars[10] ^ 0x5e);
      chars[9] = (char) (chars[19] ^ 9);
      chars[6] = (char) (chars[16] ^ 0);
      chars[29] = (char) (chars[9] ^ 0x1c);
      chars[5] = (char) (chars[7] ^ 0x1c);
      chars[1] = (char) (chars[19] ^ 0x1f);
      chars[12] = (char) (chars[7] ^ 0x1e);
      chars[25] = (char) (chars[10] ^ 0x59);
      chars[27] = (char) (chars[9] ^ 0x15);
      chars[15] = (char) (chars[1] ^ 0);
      chars[30] = (char) (chars[6] ^ 0x1d);
      chars[28] = (char) (chars[12] ^ 2);
      chars[21] = (char) (chars[6] ^ 6);
      chars[24] = (char) (chars[19] ^ 0x5e);
      chars[13] = (char) (chars[1] ^ 0xb);
      chars[11] = (char) (chars[10] ^ 0x4f);
      chars[18] = (char) (chars[30] ^ 0x5a);
      chars[8] = (char) (chars[5] ^ 0xd);
      chars[4] = (char) (chars[9] ^ 0x18);
      chars[14] = (char) (chars[18] ^ 0x5c);
      chars[0] = (char) (chars[25] ^ 0x14);
      chars[22] = (char) (chars[18] ^ 0x40);
      chars[17] = (char) (chars[13] ^ 0);
      chars[23] = (char) (chars[27] ^ 9);
      chars[26] = (char) (chars[20] ^ 9);
      chars[3] = (char) (chars[30] ^ 0x5a);
      chars[2] = (char) (chars[11] ^ 0xc);
      return chars;
   }
}
