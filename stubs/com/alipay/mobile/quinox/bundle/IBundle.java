/*
 * Stand-in for the framework's installed bundle (a plug-in module of the bundle host): its name,
 * version and where its file lives.
 */
package com.alipay.mobile.quinox.bundle;

public interface IBundle {
    String getName();

    String getVersion();

    String getLocation();
}
