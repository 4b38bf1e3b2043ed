/*
 * Stand-in for the Youku player's interceptor (outside code): one step of a chain; a step that
 * lets the chain go on calls chain.proceed().
 */
package com.youku.playerservice;

public interface Interceptor<T> {
    void intercept(Chain<T> chain);
}
