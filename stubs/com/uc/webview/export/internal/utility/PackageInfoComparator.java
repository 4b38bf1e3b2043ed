/* Stand-in for the UC SDK's order of found core packages: the one with the most recently changed data folder first. */
package com.uc.webview.export.internal.utility;

import com.uc.webview.export.internal.setup.SetupBridge;

import java.io.File;
import java.util.Comparator;

class PackageInfoComparator implements Comparator<SetupBridge> {
    @Override
    public int compare(SetupBridge a, SetupBridge b) {
        return Long.compare(time(b), time(a));
    }

    private static long time(SetupBridge info) {
        return info == null || info.dataDir == null ? 0L : new File(info.dataDir).lastModified();
    }
}
