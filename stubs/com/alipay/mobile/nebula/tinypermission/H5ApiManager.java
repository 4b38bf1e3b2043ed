/* Stand-in for the H5 container's tiny-app API manager: whether web workers are supported, and whether an embedded web view's navigation JS API is intercepted. */
package com.alipay.mobile.nebula.tinypermission;

public interface H5ApiManager {
    boolean isWebWorkerSupported();

    /** How many extra JS workers one tiny app may create. */
    default int getAllowCreatedWorkerMaxCount() {
        return 1;
    }

    /** Whether a navigation JS API called from an embedded web view is intercepted (by default it is). */
    default boolean shouldInterceptWebViewNaviJsApi(String apiName, String args) {
        return true;
    }
}
