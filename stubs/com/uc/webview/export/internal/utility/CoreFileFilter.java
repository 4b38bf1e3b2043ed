/* Stand-in for the UC SDK's filter for the files of a core cache folder. */
package com.uc.webview.export.internal.utility;

import java.io.File;

class CoreFileFilter implements java.io.FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}
