/* Stand-in for the H5 container's tiny-app API manager: whether web workers are supported. */
package com.alipay.mobile.nebula.tinypermission;

public interface H5ApiManager {
    boolean isWebWorkerSupported();

    /** Part H: how many extra JS workers one tiny app may create. */
    default int getAllowCreatedWorkerMaxCount() {
        return 1;
    }
}
