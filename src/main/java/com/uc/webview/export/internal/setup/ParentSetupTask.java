/*
 * Decides how a parent setup proceeds by trying options in order and stopping at the first that
 * applies. If UCSetupTask already reports a loaded UCM, it returns at once. If a core directory is
 * given or found, it configures itself with it and runs the base task. If a callback is
 * registered, it hands itself to that callback and fails with 3035. Otherwise it locates a valid
 * core and fails with 3022 when none exists. A found core goes to a new SetupDecompressTask, which
 * receives this task's callbacks, its options and an adjusted mode, and is then started.
 */
package com.uc.webview.export.internal.setup;

import android.webkit.ValueCallback;

import com.uc.webview.export.extension.UCCore;
import com.uc.webview.export.internal.interfaces.IWaStat;
import com.uc.webview.export.internal.utility.CoreLoader;
import com.uc.webview.export.internal.utility.CoreSetupUtils;
import com.uc.webview.export.internal.utility.Log;

import strings.NativeBridge;

public class ParentSetupTask extends BaseSetupTask2 {

    private static String TAG = ParentSetupTask.class.getSimpleName();

    /**
     * Single-bit stage values from 1 to 32. The logged state is 2 on the early return, 4 for the
     * core directory path, 32 for the callback path, 16 when no valid core exists, and 8 once
     * decompression is being set up.
     */
    private static final long STATE_START = 0x1L;
    private static final long STATE_LOAD = STATE_START << 1;
    private static final long STATE_CONFIG = STATE_LOAD << 1;
    private static final long STATE_VERIFY = STATE_CONFIG << 1;
    private static final long STATE_ERROR = STATE_VERIFY << 1;
    private static final long STATE_CALLBACK = STATE_ERROR << 1;

    @Override
    public void run() {
        long state = STATE_LOAD;
        try {
            IWaStat.WaStat.stat(NativeBridge.a(20733));
            // An already loaded UCM ends run here with state 2 and no further work.
            if (!CoreSetupUtils.isNull(UCSetupTask.getTotalLoadedUCM())) {
                IWaStat.WaStat.stat(NativeBridge.a(20734));
                return;
            }
            // An explicit option wins, and the directory search runs only when that option is null
            // or empty.
            String coreDir = (String) getOption(NativeBridge.a(20735));
            if (CoreSetupUtils.isNullOrEmpty(coreDir)) {
                coreDir = CoreLoader.findCoreDirectory(getContext().getApplicationContext());
            }
            Log.d(TAG, NativeBridge.a(20736) + coreDir);
            if (!CoreSetupUtils.isNullOrEmpty(coreDir)) {
                state = STATE_CONFIG;
                IWaStat.WaStat.stat(NativeBridge.a(20742));
                this.setup(NativeBridge.a(20741), null)
                        .setup(NativeBridge.a(20740), null)
                        .setup(NativeBridge.a(20739), null)
                        .setup(NativeBridge.a(20743), null)
                        .setup(NativeBridge.a(20738), null)
                        .setup(NativeBridge.a(20737), coreDir);
                super.run();
                return;
            }
            ValueCallback<SetupTask2> callback = getCallback(NativeBridge.a(20744));
            Log.d(TAG, NativeBridge.a(20745) + callback);
            if (callback != null) {
                state = STATE_CALLBACK;
                IWaStat.WaStat.stat(NativeBridge.a(20755));
                callback.onReceiveValue(this);
                // The callback runs before the exception is thrown, so it receives this task even
                // though run then fails with 3035.
                throw new UCSetupException(3035, TAG + NativeBridge.a(20756));
            }
            String validCorePath = (String) getOption(NativeBridge.a(20746));
            if (CoreSetupUtils.isNullOrEmpty(validCorePath)) {
                validCorePath = CoreLoader.findValidCore(getContext().getApplicationContext());
            }
            Log.d(TAG, NativeBridge.a(20747) + validCorePath);
            if (CoreSetupUtils.isNullOrEmpty(validCorePath)) {
                state = STATE_ERROR;
                IWaStat.WaStat.stat(NativeBridge.a(20753));
                throw new UCSetupException(3022, TAG + NativeBridge.a(20754));
            }
            state = STATE_VERIFY;
            Integer mode = (Integer) mOptions.get(NativeBridge.a(20731));
            String rVerify = UCCore.getParam(NativeBridge.a(20748));
            // The first match ORs in bits 31, 30 and 0 to 6. The second ORs in the same mask and
            // then clears bit 31, even if mode already had it set. From a mode of 0 this gives
            // 0xc000007f or 0x4000007f, and any other parameter value leaves mode as read. The
            // option is unboxed in either branch, so it must be set whenever the parameter
            // matches.
            if (NativeBridge.a(20749).equals(rVerify)) {
                mode = mode | 0xc000007f;
            } else if (NativeBridge.a(20750).equals(rVerify)) {
                mode = (mode | 0xc000007f) & ~(1 << 31);
            }
            IWaStat.WaStat.stat(NativeBridge.a(20751));
            SetupDecompressTask task = new SetupDecompressTask();
            task.setParent(this).setCallbacks(mCallbacks).setOptions(mOptions)
                    .setup(NativeBridge.a(20731), mode)
                    .setup(NativeBridge.a(20741), null)
                    .setup(NativeBridge.a(20740), null)
                    .setup(NativeBridge.a(20739), null)
                    .setup(NativeBridge.a(20738), null)
                    .setup(NativeBridge.a(20737), null)
                    .setup(NativeBridge.a(20752), validCorePath);
            // The callbacks pass to the decompress task, so this task clears its reference before
            // starting it.
            mCallbacks = null;
            resetCrashFlag();
            task.start();
        } catch (Throwable e) {
            throw e;
        } finally {
            Log.d(TAG, NativeBridge.a(20732) + state);
        }
    }

}
