/* Stand-in for React Native's host lifecycle states (part C). */
package com.facebook.react.common;

public enum LifecycleState {
    BEFORE_CREATE
}
