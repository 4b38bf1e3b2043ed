/* Stand-in for the UC core factory: the core's native environment is not here, so preparing it does nothing. */
package com.uc.webview.export.internal.uc;

import android.content.Context;

import java.util.HashMap;

public class CoreFactory {

    public static void initUCMobileWebkitCoreSoEnv(Context context, HashMap params) {
    }
}
