/* Stand-in for the UC SDK's filter for the folders of an extracted core. */
package com.uc.webview.export.internal.utility;

import java.io.File;

class CoreDirFilter implements java.io.FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isDirectory();
    }
}
