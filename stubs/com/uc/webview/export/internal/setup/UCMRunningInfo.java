/* Stand-in for the UC SDK's running-core info: which kind of core is running. */
package com.uc.webview.export.internal.setup;

public class UCMRunningInfo {
    public int coreType;
    public boolean isShareCore;
}
