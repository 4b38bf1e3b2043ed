/*
 * Stand-in for React Native's callback implementation (part C): hands the arguments on to a
 * receiver (the JS side, here a Java Callback) and remembers that it was invoked.
 */
package com.facebook.react.bridge;

public final class CallbackImpl implements Callback {
    private final Callback receiver;
    private boolean invoked;

    public CallbackImpl(Callback receiver) {
        this.receiver = receiver;
    }

    @Override
    public void invoke(Object... args) {
        invoked = true;
        if (receiver != null) {
            receiver.invoke(args);
        }
    }
}
