/*
 * Stand-in for the framework's aspect advice (outside code, not served): told before, after or
 * around a call or an execution at a named pointcut.
 */
package com.alipay.mobile.aspect;

import android.util.Pair;

public interface Advice {

    void onCallBefore(String pointcut, Object target, Object[] args);

    void onCallAfter(String pointcut, Object target, Object[] args);

    Pair<Boolean, Object> onCallAround(String pointcut, Object target, Object[] args);

    void onExecutionBefore(String pointcut, Object target, Object[] args);

    void onExecutionAfter(String pointcut, Object target, Object[] args);

    Pair<Boolean, Object> onExecutionAround(String pointcut, Object target, Object[] args);
}
