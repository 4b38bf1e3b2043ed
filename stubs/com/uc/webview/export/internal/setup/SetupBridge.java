/* Stand-in for the UC SDK's core package description: the folders of a core's data, libraries and resources and the loaders made for it. */
package com.uc.webview.export.internal.setup;

import android.util.Pair;

public class SetupBridge {
    public String dataDir;
    public String soDirPath;
    public String resDirPath;
    public ClassLoader mSdkShellClassLoader;
    public Pair<String, String> coreImplModule;
    public Pair<String, String> sdkShellModule;
}
