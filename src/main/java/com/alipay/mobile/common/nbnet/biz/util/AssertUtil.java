/*
 * Turns a false condition into an NBNetAssertionException. The exception carries the message when
 * one is given and non-empty; otherwise it is built with no message.
 */
package com.alipay.mobile.common.nbnet.biz.util;

import android.text.TextUtils;

import com.alipay.mobile.common.nbnet.biz.exception.NBNetAssertionException;

public class AssertUtil {

    public static void assertTrue(boolean test) {
        if (!test) {
            throwAssertion("");
        }
    }

    public static void assertTrueWithMessage(String msg, boolean test) {
        if (!test) {
            throwAssertion(msg);
        }
    }

    /**
     * This never returns normally. An empty or null message selects the no-argument constructor.
     */
    private static void throwAssertion(String msg) {
        if (TextUtils.isEmpty(msg)) {
            throw new NBNetAssertionException();
        } else {
            throw new NBNetAssertionException(msg);
        }
    }
}
