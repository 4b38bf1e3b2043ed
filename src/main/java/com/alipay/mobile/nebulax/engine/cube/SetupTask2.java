/*
 * Runnable that prepares the engine from a file under the provider's web view directory. If the
 * file already exists, its path is passed straight to CubeEngine. Otherwise it logs the missing
 * path, asks the callback to show loading, and starts a UCSetup stored on the engine. A
 * SetupResultListener built from this task and the same provider then finishes the work, reading
 * cubeEngine and callback from this task, so these fields must stay set after run returns.
 */
package com.alipay.mobile.nebulax.engine.cube;

import android.os.Bundle;

import com.alipay.mobile.nebula.provider.H5WebViewPathProvider;
import com.alipay.mobile.nebula.util.H5FileUtil;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulax.common.utils.NXLogger;
import com.alipay.mobile.nebulax.engine.api.model.EngineSetupCallback;
import com.alipay.mobile.nebulax.engine.legacy.uc.UCSetup;

class SetupTask2 implements Runnable {

    /**
     * Engine whose application context locates the directory, and which receives the path or the
     * ucSetup instance.
     */
    final CubeEngine cubeEngine;
    /**
     * Told to show loading on the setup path; the listener later reports success or failure to it.
     */
    final EngineSetupCallback callback;
    /**
     * Handed unchanged to UCSetup; not read otherwise.
     */
    final Bundle bundle;

    SetupTask2(CubeEngine cubeEngine, EngineSetupCallback callback, Bundle bundle) {
        this.cubeEngine = cubeEngine;
        this.callback = callback;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        // The provider is looked up by class name and cast; the same instance goes to the
        // listener, so both compute the directory the same way.
        H5WebViewPathProvider webViewPathProvider = (H5WebViewPathProvider) H5Utils.getProvider(H5WebViewPathProvider.class.getName());
        String h5CoreDir = webViewPathProvider.getWebViewPath(cubeEngine.getApplication());
        // Builds a 20-character relative suffix appended to the web view directory, using the same
        // XOR chaining as elsewhere.
        char[] pathChars = new char[20];
        pathChars[4] = (char) (0x730f ^ 0x7320);
        pathChars[2] = (char) (pathChars[4] ^ 0x46);
        pathChars[16] = (char) (pathChars[4] ^ 0x4c);
        pathChars[3] = (char) (pathChars[2] ^ 0xb);
        pathChars[6] = (char) (pathChars[2] ^ 0);
        pathChars[14] = (char) (pathChars[3] ^ 0x15);
        pathChars[0] = (char) (pathChars[6] ^ 0x46);
        pathChars[11] = (char) (pathChars[2] ^ 0x1f);
        pathChars[9] = (char) (pathChars[16] ^ 6);
        pathChars[13] = (char) (pathChars[16] ^ 6);
        pathChars[18] = (char) (pathChars[2] ^ 0x1a);
        pathChars[5] = (char) (pathChars[4] ^ 0x43);
        pathChars[8] = (char) (pathChars[3] ^ 0x15);
        pathChars[10] = (char) (pathChars[9] ^ 7);
        pathChars[17] = (char) (pathChars[16] ^ 0x4d);
        pathChars[12] = (char) (pathChars[6] ^ 0);
        pathChars[19] = (char) (pathChars[2] ^ 6);
        pathChars[1] = (char) (pathChars[6] ^ 5);
        pathChars[7] = (char) (pathChars[12] ^ 0xb);
        pathChars[15] = (char) (pathChars[13] ^ 0x10);
        String filePath = h5CoreDir + new String(pathChars).intern();
        // When the file is present, the engine is given the path at once, with no loading shown
        // and no setup started.
        if (H5FileUtil.exists(filePath)) {
            CubeEngine.access$8000(cubeEngine, filePath, callback);
        } else {
            // Builds the log prefix; the missing path is appended to it.
            char[] msgChars = new char[20];
            msgChars[15] = (char) (0x1f90 ^ 0x1fe8);
            msgChars[8] = (char) (msgChars[15] ^ 0xb);
            msgChars[18] = (char) (msgChars[15] ^ 0xc);
            msgChars[7] = (char) (msgChars[15] ^ 0x11);
            msgChars[10] = (char) (msgChars[7] ^ 7);
            msgChars[0] = (char) (msgChars[15] ^ 0xd);
            msgChars[16] = (char) (msgChars[18] ^ 0x1d);
            msgChars[19] = (char) (msgChars[7] ^ 0x53);
            msgChars[17] = (char) (msgChars[7] ^ 0x1a);
            msgChars[12] = (char) (msgChars[18] ^ 0);
            msgChars[9] = (char) (msgChars[7] ^ 0x49);
            msgChars[1] = (char) (msgChars[18] ^ 0x17);
            msgChars[11] = (char) (msgChars[0] ^ 0x1a);
            msgChars[13] = (char) (msgChars[12] ^ 0x54);
            msgChars[14] = (char) (msgChars[18] ^ 0x11);
            msgChars[3] = (char) (msgChars[10] ^ 0xf);
            msgChars[5] = (char) (msgChars[3] ^ 9);
            msgChars[6] = (char) (msgChars[14] ^ 0x45);
            msgChars[2] = (char) (msgChars[17] ^ 0x23);
            msgChars[4] = (char) (msgChars[16] ^ 0x1d);
            String msg = new String(msgChars).intern() + filePath;
            // Subtracting a negative adds, so the seed is 1916628275 + 9907408 - 74 = 1926535609.
            // buildTagChars keeps only the low 16 bits of each XOR result.
            char[] tagChars = buildTagChars(1916628275 - -9907408 - 74);
            NXLogger.d(new String(tagChars).intern(), msg);
            // Loading is shown before setup starts and stays up until the listener reports the
            // outcome.
            callback.showLoading();

            // Assigned before start so that SetupResultListener can clear cubeEngine.ucSetup when
            // setup finishes.
            cubeEngine.ucSetup = new UCSetup(cubeEngine.getApplication(), bundle, new SetupResultListener(this, webViewPathProvider));
            cubeEngine.ucSetup.start();
        }
    }

    /**
     * Builds a 29-character log tag. chars[15] is a constant XORed with the seed, and each later
     * entry is an XOR of one set before it, so the assignments must stay in this order.
     */
    private char[] buildTagChars(int seed) {
        char[] chars = new char[29];
        chars[15] = (char) (0xffff99cc ^ seed);
        chars[28] = (char) (chars[15] ^ 0xc);
        chars[11] = (char) (chars[15] ^ 0x1b);
        chars[0] = (char) (chars[28] ^ 0x37);
        chars[27] = (char) (chars[28] ^ 1);
        chars[7] = (char) (chars[28] ^ 0x3c);
        chars[20] = (char) (chars[28] ^ 0x1e);
        chars[1] = (char) (chars[15] ^ 0x10);
        chars[21] = (char) (chars[15] ^ 0x1c);
        chars[22] = (char) (chars[21] ^ 7);
        chars[9] = (char) (chars[22] ^ 9);
        chars[16] = (char) (chars[1] ^ 7);
        chars[18] = (char) (chars[0] ^ 0xb);
        chars[23] = (char) (chars[21] ^ 0xc);
        chars[26] = (char) (chars[16] ^ 0xd);
        chars[3] = (char) (chars[15] ^ 0);
        chars[17] = (char) (chars[7] ^ 0x20);
        chars[24] = (char) (chars[16] ^ 0x32);
        chars[4] = (char) (chars[20] ^ 0xb);
        chars[14] = (char) (chars[3] ^ 0x36);
        chars[8] = (char) (chars[24] ^ 0x3e);
        chars[12] = (char) (chars[16] ^ 7);
        chars[10] = (char) (chars[21] ^ 0);
        chars[19] = (char) (chars[12] ^ 0xb);
        chars[13] = (char) (chars[1] ^ 0x4b);
        chars[6] = (char) (chars[24] ^ 8);
        chars[5] = (char) (chars[3] ^ 0x14);
        chars[2] = (char) (chars[4] ^ 0xe);
        chars[25] = (char) (chars[21] ^ 0x1b);
        return chars;
    }

}
