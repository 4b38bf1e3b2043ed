/* Stand-in for the UC SDK's running-core info: which kind of core is running, from which package. */
package com.uc.webview.export.internal.setup;

import com.uc.webview.export.internal.utility.UCMPackageInfo;

public class UCMRunningInfo {
    public int coreType;
    public boolean isShareCore;
    public UCMPackageInfo ucmPackageInfo;
}
