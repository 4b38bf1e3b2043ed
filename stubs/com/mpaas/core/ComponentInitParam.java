/*
 * Stand-in for the mPaaS ComponentInitParam: one component's init parameters, kept by
 * MPInitParam under the component's name.
 */
package com.mpaas.core;

public abstract class ComponentInitParam {

    public abstract String getName();
}
