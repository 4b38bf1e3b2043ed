/*
 * Stand-in for the Youku player's interceptor chain (outside code): proceed() runs the step at
 * its index with a chain that starts at the next one, so each step decides whether the rest runs.
 */
package com.youku.playerservice;

import java.util.List;

public class RealInterceptionChain<T> implements Chain<T> {
    private final List<Interceptor<T>> interceptors;
    private final int index;
    private final T param;

    public RealInterceptionChain(List<Interceptor<T>> interceptors, int index) {
        this(interceptors, index, null);
    }

    public RealInterceptionChain(List<Interceptor<T>> interceptors, int index, T param) {
        this.interceptors = interceptors;
        this.index = index;
        this.param = param;
    }

    @Override
    public T getParam() {
        return param;
    }

    @Override
    public void proceed() {
        if (index < interceptors.size()) {
            interceptors.get(index).intercept(new RealInterceptionChain<T>(interceptors, index + 1, param));
        }
    }
}
