/*
 * Stand-in for React Native's callback implementation. Only its class is named here:
 * the CDP module looks its fields up by hidden names. Nothing in this build creates one.
 */
package com.facebook.react.bridge;

public final class CallbackImpl {
}
