/*
 * Stand-in for the player SDK's callback (outside code): answers a value for a name.
 */
package com.youku.playerservice.util;

public interface Callable<T> {
    T call(String name);
}
