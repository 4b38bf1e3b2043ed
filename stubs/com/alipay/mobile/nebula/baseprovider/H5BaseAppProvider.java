/*
 * Stand-in for the H5 container's base app provider. Only its class name is used here:
 * the config service names it in the provider table.
 */
package com.alipay.mobile.nebula.baseprovider;

public class H5BaseAppProvider {
}
