/*
 * Stand-in for the security SDK's USB state value (closed SDK): the type that
 * MPUsbStateChangeListener receives. Nothing in this source reads a member of it.
 */
package com.mpaas.security.api;

public class MPUsbState {
}
