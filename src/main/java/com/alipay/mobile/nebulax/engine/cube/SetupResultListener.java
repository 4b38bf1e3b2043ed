/*
 * Completes an engine setup once UCSetup finishes. It clears the engine's ucSetup reference,
 * rebuilds the expected file path under the provider's web view directory, and passes that path to
 * CubeEngine when setup succeeded and the file exists. Otherwise it reports failure to the task's
 * callback with the path and a suffix.
 */
package com.alipay.mobile.nebulax.engine.cube;

import com.alipay.mobile.nebula.provider.H5WebViewPathProvider;
import com.alipay.mobile.nebula.util.H5FileUtil;
import com.alipay.mobile.nebulax.engine.legacy.uc.UCSetup;

class SetupResultListener implements UCSetup.SetupListener {
    /**
     * Supplies the engine and the callback that receives the outcome.
     */
    final SetupTask2 setupTask;
    final H5WebViewPathProvider provider;
    SetupResultListener(SetupTask2 task, H5WebViewPathProvider provider) {
        this.setupTask=task;
        this.provider = provider;
    }

    @Override
    public void onSetupFinished(boolean success) {
        // Cleared first, on both success and failure, so the engine no longer holds the finished
        // setup.
        setupTask.cubeEngine.ucSetup = null;
        //清除资源，重新读取文件
        String h5CoreDir = provider.getWebViewPath(setupTask.cubeEngine.getApplication());
        // Builds the relative suffix that is appended to the web view directory.
        char[] pathChars = new char[20];
        pathChars[18] = (char) (0x4a27 ^ 0x4a54);
        pathChars[6] = (char) (pathChars[18] ^ 0x1a);
        pathChars[7] = (char) (pathChars[6] ^ 0xb);
        pathChars[4] = (char) (pathChars[6] ^ 0x46);
        pathChars[14] = (char) (pathChars[4] ^ 0x58);
        pathChars[13] = (char) (pathChars[7] ^ 7);
        pathChars[3] = (char) (pathChars[14] ^ 0x15);
        pathChars[8] = (char) (pathChars[7] ^ 0x15);
        pathChars[2] = (char) (pathChars[14] ^ 0x1e);
        pathChars[11] = (char) (pathChars[2] ^ 0x1f);
        pathChars[12] = (char) (pathChars[13] ^ 0xc);
        pathChars[17] = (char) (pathChars[7] ^ 0x4c);
        pathChars[19] = (char) (pathChars[8] ^ 0x18);
        pathChars[1] = (char) (pathChars[18] ^ 0x1f);
        pathChars[15] = (char) (pathChars[11] ^ 3);
        pathChars[9] = (char) (pathChars[18] ^ 0x16);
        pathChars[0] = (char) (pathChars[1] ^ 0x43);
        pathChars[16] = (char) (pathChars[3] ^ 1);
        pathChars[10] = (char) (pathChars[9] ^ 7);
        pathChars[5] = (char) (pathChars[15] ^ 0x19);
        // Despite its name, msg holds the full file path, which is also reused in the failure
        // text.
        String msg = h5CoreDir + new String(pathChars).intern();
        // Both must hold: a successful setup whose file is still missing is reported as a failure.
        if (success && H5FileUtil.exists(msg)) {
            // Both arms of the conditional yield setupTask.callback, so the provider check does
            // not change which callback is used.
            CubeEngine.access$8000(setupTask.cubeEngine, msg, provider == null ? setupTask.callback : setupTask.callback);
        } else {
            // Builds the text appended to the path in the failure message.
            char[] failChars = new char[9];
            failChars[4] = (char) (0xffff9823 ^ 0xffff9846);
            failChars[6] = (char) (failChars[4] ^ 0xc);
            failChars[2] = (char) (failChars[4] ^ 0x11);
            failChars[7] = (char) (failChars[6] ^ 0x1a);
            failChars[3] = (char) (failChars[6] ^ 0x49);
            failChars[8] = (char) (failChars[7] ^ 7);
            failChars[0] = (char) (failChars[3] ^ 0x4e);
            failChars[1] = (char) (failChars[0] ^ 1);
            failChars[5] = (char) (failChars[8] ^ 0xc);
            setupTask.callback.onSetupFail(msg + new String(failChars).intern());
        }
    }

}
