/*
 * Stand-in for the lite-process host's advice on the main process starting a mini-app activity (to move it into a lite process). The framework's aspect host that such
 * advice hooks into is not built here: registering hooks nothing.
 */
package com.alipay.mobile.liteprocess.advice;

public class StartActivityAdvice {
    public static void register() {
    }
}
