/*
 * Stand-in for the lite-process host's advice on the framework starting an app (to start it in a lite process). The framework's aspect host that such
 * advice hooks into is not built here: registering hooks nothing.
 */
package com.alipay.mobile.liteprocess.advice;

public class StartAppAdvice {
    public static void register() {
    }
}
