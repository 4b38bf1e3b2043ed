/*
 * Static entry points for configuring setup tasks. setup feeds key-value options into one lazily
 * created CoreLoadTask that all callers share. decompressAndODex builds a fresh
 * DecompressSetupTask with preset options, and the long form also starts it with a timeout. Calls
 * can be chained because each setup call returns the task.
 */
package com.uc.webview.export.business;

import android.content.Context;
import android.os.Bundle;
import android.webkit.ValueCallback;

import com.uc.webview.export.annotations.Api;
import com.uc.webview.export.business.setup.CoreLoadTask;
import com.uc.webview.export.business.setup.DecompressSetupTask;
import com.uc.webview.export.internal.setup.SetupState;
import com.uc.webview.export.utility.SetupTask;

import strings.NativeBridge;

@Api
public class BusinessWrapper {

  private static final String TAG = null;

  private static CoreLoadTask instance = null;

  static {
    NativeBridge.a(BusinessWrapper.class, 1835);
  }

  /**
   * Synchronized so that concurrent first callers still share one CoreLoadTask; creating it also
   * seeds it with one fixed option.
   */
  private synchronized static CoreLoadTask getInstance() {
    if (instance == null) {
      instance = new CoreLoadTask();
      instance.setup(NativeBridge.a(10104), NativeBridge.a(10105));
    }

    return instance;
  }

  public static void decompressAndODex(Context context, String zip, String core, String coreDir,
      boolean decompress, boolean odex, long timeout, ValueCallback<Bundle> callback) {
    decompressAndODex(NativeBridge.a(10110), context)
        .setup(NativeBridge.a(10111), zip)
        .setup(NativeBridge.a(10112), coreDir)
        .setup(NativeBridge.a(10113), core)
        .setup(NativeBridge.a(10114), decompress)
        .setup(NativeBridge.a(10115), odex)
        .setup(NativeBridge.a(10116), callback)
        .start(timeout);
  }

  public static SetupTask setup(String key, Object value) {
    // Records state 9 with the value when the value is a Context, and with null otherwise, before
    // forwarding the pair to the shared task.
    SetupState.record(9, value instanceof Context ? (Context)value : null);
    return getInstance().setup(key, value);
  }

  /**
   * Each call creates a new task; the caller's pair is applied last, after three presets, one of
   * which is the integer -20 and another is true.
   */
  public static SetupTask decompressAndODex(String key, Object value) {
    return new DecompressSetupTask()
        .setup(NativeBridge.a(10106), -20)
        .setup(NativeBridge.a(10107), NativeBridge.a(10108))
        .setup(NativeBridge.a(10109), true)
        .setup(key, value);
  }
}
