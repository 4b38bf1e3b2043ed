/*
 * Accepts non-blank names ending with a suffix read from NativeBridge; it does not check whether
 * the entry is a directory.
 */
package com.uc.crashsdk;

import com.uc.crashsdk.data.FileUtils2;

import java.io.File;
import java.io.FilenameFilter;

import strings.NativeBridge;

final class LogFileFilter implements FilenameFilter {
   @Override
   public final boolean accept(File dir, String name) {
      return FileUtils2.isNotBlank(name) && name.endsWith(NativeBridge.getString(26670));
   }
}
