/* Stand-in for React Native's host lifecycle states. */
package com.facebook.react.common;

public enum LifecycleState {
    BEFORE_CREATE
}
