/*
 * Extracts a core archive unless a marker file shows it is already extracted, handing the work to
 * a child SetupDecompressTask. run fills a global option if it is empty, checks that option, the
 * zip path and the directory name, and marks each outcome in a SetupStats. The finally block logs
 * that state and sends it to IWaStat. Marker names come from a hash of the zip path, size and
 * modification time plus a fixed suffix.
 */
package com.uc.webview.export.business.setup;

import android.os.Bundle;
import android.webkit.ValueCallback;

import com.uc.webview.export.business.SetupStats;
import com.uc.webview.export.cyclone.UCCyclone;
import com.uc.webview.export.extension.UCCore;
import com.uc.webview.export.internal.SDKFactory;
import com.uc.webview.export.internal.interfaces.IWaStat;
import com.uc.webview.export.internal.setup.SetupDecompressTask;
import com.uc.webview.export.internal.setup.SetupTask2;
import com.uc.webview.export.internal.utility.CoreSetupUtils;
import com.uc.webview.export.internal.utility.Log;
import com.uc.webview.export.utility.SetupTask;

import java.io.File;
import java.util.Map;

import strings.NativeBridge;

public class DecompressSetupTask extends SetupTask {

  static final String TAG = DecompressSetupTask.class.getSimpleName();

  /**
   * Returns true only when the extract directory exists and a file containing markerSuffix is
   * found under it; any exception is printed and yields false.
   */
  public static boolean isExtracted(String dirName, String zipPath) {
    boolean extracted = false;
    try {
      File extractionDir = new File(UCCore.getExtractDirPath(dirName, zipPath));
      if (extractionDir.exists()) {
        String markerFile = CoreSetupUtils.findFileContainingRecursive(extractionDir, markerSuffix, false);
        extracted = markerFile != null;
      }
    } catch ( Exception e ) {
      e.printStackTrace();
    }

    return extracted;
  }

  /**
   * StopCallback marks STOPPED on this same instance.
   */
  SetupStats stats = new SetupStats();

  @Override
  public void run() {
    String priorityKey = NativeBridge.a(31204);
    String statKey = NativeBridge.a(31205);
    String logPrefix = NativeBridge.a(31206);
    try {
      stats.mark(SetupStats.DecompressStage.START);
      boolean coreEnabled = CoreSetupUtils.isCoreEnabled();
      String optionValue = NativeBridge.a(31207);
      String optionKey = NativeBridge.a(31208);
      // When the core is enabled and the global option is null or empty, the option gets a default
      // value and global options are reapplied to the context.
      if (coreEnabled && CoreSetupUtils.isNullOrEmpty((String)UCCore.getGlobalOption(optionKey))) {
        UCCore.setGlobalOption(optionKey, optionValue);
        SDKFactory.applyGlobalOptions(getContext());
      }
      String existingValue = (String)UCCore.getGlobalOption(optionKey);
      // Extraction proceeds only when the option is null, equals one fixed value, or equals the
      // default while the core is enabled; any other value marks SKIPPED.
      if (existingValue == null || NativeBridge.a(31209).equals(existingValue) || (CoreSetupUtils.isCoreEnabled() && optionValue.equals(existingValue))) {
        String zipPath = (String)getOption(NativeBridge.a(31210));
        String dirName = (String)getOption(NativeBridge.a(31211));
        Log.d(TAG, NativeBridge.a(31212) + zipPath + NativeBridge.a(31213) + dirName);
        if (!CoreSetupUtils.isNullOrEmpty(zipPath) && !CoreSetupUtils.isNullOrEmpty(dirName)) {
          if (isExtracted(dirName, zipPath)) {
            Log.d(TAG, NativeBridge.a(31214));
            stats.mark(SetupStats.DecompressStage.ALREADY_EXTRACTED);
          } else {
            SetupTask2 setupTask =  new SetupDecompressTask().setParent(this);
            Map<String, ValueCallback<SetupTask>> callbacks = this.mCallbacks;
            if (callbacks != null) {
              for (Map.Entry<String, ValueCallback<SetupTask>> entry : callbacks.entrySet()) {
                setupTask.onEvent(entry.getKey(), new ForwardingCallback(this, entry));
              }
            }
            setupTask.onEvent(NativeBridge.a(31215), new SetupDoneCallback(this)).onEvent(NativeBridge.a(31216), new SetupStatCallback(this)).onEvent(NativeBridge.a(31217), new StopCallback(this, dirName, zipPath));
            stats.mark(SetupStats.DecompressStage.DECOMPRESS_STARTED);
            Integer priority = (Integer)getOption(priorityKey);
            String priorityParam = UCCore.getParam(NativeBridge.a(31218));
            if (NativeBridge.a(31219).equals(priorityParam)) {
              // For a priority of 0, this branch gives 0xc000007f, a negative int; the next branch
              // also clears bit 31, giving 0x4000007f. In either branch a null priority throws
              // while unboxing and is recorded as FAILED.
              priority = priority | 0xc000007f;
            } else if (NativeBridge.a(31220).equals(priorityParam)) {
              priority = priority | 0xc000007f;
              priority = priority & 0x7fffffff;
            }
            // The child reuses this task's mOptions and then receives the priority, five null
            // options, a flag that is true when the core is disabled, and the values true and
            // false.
            setupTask.setOptions(mOptions).setup(priorityKey, priority).setup(NativeBridge.a(31221), null).setup(NativeBridge.a(31222), null).setup(NativeBridge.a(31223), null).setup(NativeBridge.a(31224), null).setup(NativeBridge.a(31225), null).setup(NativeBridge.a(31226), !CoreSetupUtils.isCoreEnabled()).setup(NativeBridge.a(31227), true).setup(NativeBridge.a(31228), false);
            // The map is emptied before the child starts, once its entries have been wrapped for
            // the child.
            mCallbacks = null;
            setupTask.start();
          }
        } else {
          stats.mark(SetupStats.DecompressStage.MISSING_OPTIONS);
        }
      } else {
        stats.mark(SetupStats.DecompressStage.SKIPPED);
      }
    } catch (Throwable throwable) {
      // Failures are only recorded in the stats; the exception is not rethrown.
      stats.mark(SetupStats.DecompressStage.FAILED);
    } finally {
      // Runs on every path, so the stats state reaches the log and IWaStat even after a failure.
      Log.d(TAG, logPrefix + stats.state);
      IWaStat.WaStat.stat(statKey, Long.toString(stats.state));
    }
  }

  private static String markerSuffix = NativeBridge.a(31198);

  /**
   * Creates an empty marker file in the extract directory, which isExtracted later finds by its
   * suffix. Errors, such as a missing directory, are printed and swallowed.
   */
  public static void createMarker(String dirName, String zipPath) {
    try {
      String extractDirPath = UCCore.getExtractDirPath(dirName, zipPath);
      File zipFile = new File(zipPath);
      String name = UCCyclone.getDecompressSourceHash(zipPath, zipFile.length(), zipFile.lastModified(), false);
      File outFile = new File(extractDirPath, name + markerSuffix);
      outFile.createNewFile();
    } catch ( Exception e ) {
      e.printStackTrace();
    }
  }

  /**
   * Puts the child's event into a Bundle for the callback stored under a fixed option. The error
   * code and message are added only when the child has an exception, and nothing is sent when no
   * callback is set.
   */
  static void notifyCallback(DecompressSetupTask task, SetupTask2 setupTask) {
    ValueCallback callback = (ValueCallback) task.getOption(NativeBridge.a(31199));
    if (callback != null) {
      String event = setupTask.getEvent();
      Bundle bundle = new Bundle();
      bundle.putString(NativeBridge.a(31200), event);
      if (setupTask.getException() != null) {
        int code = setupTask.getException().errCode();
        bundle.putInt(NativeBridge.a(31201), code);
        String message = setupTask.getException().getMessage();
        bundle.putString(NativeBridge.a(31202), message);
      }

      Log.d(TAG, new StringBuilder(NativeBridge.a(31203)).append(bundle).toString());
      callback.onReceiveValue(bundle);
    }
  }
}
