/*
 * Stand-in for the framework's IInitCallback: handed to QuinoxlessFramework.setup and called
 * (onPostInit) once the framework has started, so the app runs the rest of its start.
 */
package com.alipay.mobile.framework.quinoxless;

public interface IInitCallback {
    void onPostInit();
}
