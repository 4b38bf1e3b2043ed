/*
 * Stand-in for the framework's IApplicationInstaller: the installer of a kind of micro app (the H5
 * container hands one in); MicroApplicationContext keeps the ones registered.
 */
package com.alipay.mobile.framework.app;

public interface IApplicationInstaller {
}
