/* Stand-in for the sub-package install callback (outside container code): told the install's outcome. */
package com.alipay.mobile.nebulaappproxy.subpackage;

public interface SubPackageInstallCallback {
    void onInstallResult(boolean result, String message);
}
