/*
 * Chooses how a child setup runs from two UCCore parameters. When the type parameter is set, the
 * task configures itself with a fixed chain of setup entries and runs the base task. When only the
 * decompress parameter is set, it builds a SetupDecompressTask, passes it this task's callbacks
 * and options, and starts it. When neither is set, it fails with error 3033. A local state value
 * records the branch taken and is logged on every exit, including a thrown one.
 */
package com.uc.webview.export.internal.setup;

import android.util.Pair;

import com.uc.webview.export.extension.UCCore;
import com.uc.webview.export.internal.utility.CoreSetupUtils;
import com.uc.webview.export.internal.utility.Log;

import strings.NativeBridge;

public class ChildSetupTask extends BaseSetupTask2 {

    private static String TAG = ChildSetupTask.class.getSimpleName();

    /**
     * Single-bit values 1, 2, 4, 8 and 16. The logged state shows how far run got: 2 before any
     * branch, 4 for the type path, 8 for the decompress handoff, and 16 when both parameters are
     * empty.
     */
    private static final long STATE_START = 0x1L;
    private static final long STATE_LOAD = STATE_START << 1;
    private static final long STATE_CONFIG = STATE_LOAD << 1;
    private static final long STATE_ERROR = STATE_CONFIG << 1;
    private static final long STATE_FALLBACK = STATE_ERROR << 1;

    @Override
    public void run() {
        long state = STATE_LOAD;
        String DECOMPRESS_TYPE = NativeBridge.a(20820);
        String TYPE = NativeBridge.a(20821);
        try {
            Log.d(TAG, NativeBridge.a(20822));
            callbackStat(new Pair<String, String>(NativeBridge.a(20823), null));
            String ctype = UCCore.getParam(TYPE);
            // The type parameter takes priority. The decompress parameter is read only when type
            // is null or empty.
            if (CoreSetupUtils.isNullOrEmpty(ctype)) {
                String dtype = UCCore.getParam(DECOMPRESS_TYPE);
                if (CoreSetupUtils.isNullOrEmpty(dtype)) {
                    state = STATE_FALLBACK;
                    callbackStat(new Pair<String, String>(NativeBridge.a(20835), null));
                    throw new UCSetupException(3033, String.format(TAG + NativeBridge.a(20836), TYPE, DECOMPRESS_TYPE));
                } else {
                    state = STATE_ERROR;
                    Log.d(TAG, NativeBridge.a(20832) + UCCore.getParam(DECOMPRESS_TYPE));
                    callbackStat(new Pair<String, String>(NativeBridge.a(20833), null));
                    SetupDecompressTask task = new SetupDecompressTask();
                    task.setParent(this).setCallbacks(mCallbacks).setOptions(mOptions)
                            .setup(NativeBridge.a(20828), null)
                            .setup(NativeBridge.a(20827), null)
                            .setup(NativeBridge.a(20826), null)
                            .setup(NativeBridge.a(20824), null)
                            .setup(NativeBridge.a(20825), null)
                            .setup(NativeBridge.a(20834), UCCore.getParam(DECOMPRESS_TYPE));
                    // The callbacks now belong to the new task, so this task drops its own
                    // reference before the new task starts.
                    mCallbacks = null;
                    resetCrashFlag();
                    task.start();
                }
            } else {
                state = STATE_CONFIG;
                Log.d(TAG, NativeBridge.a(20829) + UCCore.getParam(TYPE));
                callbackStat(new Pair<String, String>(NativeBridge.a(20830), null));
                this.setup(NativeBridge.a(20828), null)
                        .setup(NativeBridge.a(20827), null)
                        .setup(NativeBridge.a(20826), null)
                        .setup(NativeBridge.a(20831), null)
                        .setup(NativeBridge.a(20825), UCCore.getParam(TYPE))
                        .setup(NativeBridge.a(20824), null);
                super.run();
            }
        } catch (Throwable e) {
            // The exception is rethrown unchanged, so callers still see the UCSetupException or
            // other failure, and the finally block still logs the state.
            throw e;
        } finally {
            Log.d(TAG, NativeBridge.a(20819) + state);
        }

    }

}
