/*
 * Stand-in for the lite-process host's advice on a lite-process activity's resume. The framework's aspect host that such
 * advice hooks into is not built here: registering hooks nothing.
 */
package com.alipay.mobile.liteprocess.advice;

public class ActivityResumeAdvice {
    public static void register() {
    }
}
