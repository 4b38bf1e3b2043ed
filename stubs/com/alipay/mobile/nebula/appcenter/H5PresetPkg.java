/* Stand-in for the H5 container's preset package list (part C): app id to bundled file. */
package com.alipay.mobile.nebula.appcenter;

import java.util.HashMap;
import java.util.Map;

public class H5PresetPkg {
    private final Map<String, String> presetPkgs = new HashMap<>();

    public Map<String, String> getPreSetInfo() {
        return presetPkgs;
    }
}
