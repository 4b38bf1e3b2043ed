/*
 * Stand-in for the framework's MicroDescription: the common part (the class that implements it)
 * of the descriptions that the meta info files give for services, apps, receivers and valves.
 */
package com.alipay.mobile.framework;

public class MicroDescription<T> {

    private String className;

    public String getClassName() {
        return className;
    }

    @SuppressWarnings("unchecked")
    public T setClassName(String className) {
        this.className = className;
        return (T) this;
    }
}
