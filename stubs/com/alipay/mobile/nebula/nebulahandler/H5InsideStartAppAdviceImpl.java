/*
 * Stand-in for the H5 container's start-app advice of inside hosts, registered with the
 * framework's aspect manager by the config service. The woven start-app pointcut belongs to the
 * host framework, so the advice is never told here and changes nothing.
 */
package com.alipay.mobile.nebula.nebulahandler;

import android.util.Pair;

import com.alipay.mobile.aspect.Advice;

public class H5InsideStartAppAdviceImpl implements Advice {

    @Override
    public void onCallBefore(String pointcut, Object target, Object[] args) {
    }

    @Override
    public void onCallAfter(String pointcut, Object target, Object[] args) {
    }

    @Override
    public Pair<Boolean, Object> onCallAround(String pointcut, Object target, Object[] args) {
        return null;
    }

    @Override
    public void onExecutionBefore(String pointcut, Object target, Object[] args) {
    }

    @Override
    public void onExecutionAfter(String pointcut, Object target, Object[] args) {
    }

    @Override
    public Pair<Boolean, Object> onExecutionAround(String pointcut, Object target, Object[] args) {
        return null;
    }
}
