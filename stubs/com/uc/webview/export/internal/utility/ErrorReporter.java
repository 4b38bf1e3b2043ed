/* Stand-in for the UC SDK's setup error upload (outside code): reports go to the maker's server, which is not here, so none is due. */
package com.uc.webview.export.internal.utility;

import android.content.Context;

public class ErrorReporter {
    public static boolean shouldReport() {
        return false;
    }

    public static void report(Context context) {
    }
}
