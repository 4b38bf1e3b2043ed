/*
 * Stand-in for the Youku player's interceptor chain (outside code): the value it carries and the
 * call that hands on to the next step.
 */
package com.youku.playerservice;

public interface Chain<T> {
    T getParam();

    void proceed();
}
