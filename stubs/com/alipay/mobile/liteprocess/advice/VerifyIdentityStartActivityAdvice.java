/*
 * Stand-in for the lite-process host's advice on the main process starting an identity-check activity. The framework's aspect host that such
 * advice hooks into is not built here: registering hooks nothing.
 */
package com.alipay.mobile.liteprocess.advice;

public class VerifyIdentityStartActivityAdvice {
    public static void register() {
    }
}
