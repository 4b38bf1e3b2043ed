/* Stand-in for the UC SDK's filter for the SDK's leftovers in the app's cache folder; their names are the SDK's own and not known here, so nothing of the cache is taken. */
package com.uc.webview.export.internal.utility;

import java.io.File;

class CacheFileFilter implements java.io.FileFilter {
    @Override
    public boolean accept(File file) {
        return false;
    }
}
