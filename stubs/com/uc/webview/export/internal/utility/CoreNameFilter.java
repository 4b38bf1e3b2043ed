/* Stand-in for the UC SDK's filter for the file names of a core folder. */
package com.uc.webview.export.internal.utility;

import java.io.File;

class CoreNameFilter implements java.io.FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return new File(dir, name).isFile();
    }
}
