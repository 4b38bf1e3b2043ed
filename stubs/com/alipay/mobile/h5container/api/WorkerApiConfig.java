/*
 * Stand-in for the H5 container's worker API lists: the JS APIs a worker may call synchronously
 * and those dispatched off the main thread. The container's built-in lists are not known here, so
 * both start empty and the config service adds to them.
 */
package com.alipay.mobile.h5container.api;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WorkerApiConfig {

    public static Set<String> getDefaultSyncJsApiSet() {
        return new HashSet<>();
    }

    public static List<String> getDefaultAsyncJsApiList() {
        return new ArrayList<>();
    }
}
