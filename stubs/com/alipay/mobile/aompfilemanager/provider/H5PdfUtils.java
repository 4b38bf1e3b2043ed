/*
 * Stand-in for the container's PDF provider registry (bundled framework, absent): custom providers
 * by name; nothing here registers one, so the viewer keeps its own title bar.
 */
package com.alipay.mobile.aompfilemanager.provider;

import java.util.HashMap;
import java.util.Map;

public class H5PdfUtils {
    private static final H5PdfUtils INSTANCE = new H5PdfUtils();
    public final Map<String, Object> mCustomProviders = new HashMap<>();

    public static H5PdfUtils instance() {
        return INSTANCE;
    }

    public Object getProvider(String name) {
        return mCustomProviders.get(name);
    }
}
