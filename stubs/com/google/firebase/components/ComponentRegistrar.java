/*
 * Stand-in for Firebase's component registrar (not served here): a source of components. No
 * member is called.
 */
package com.google.firebase.components;

public interface ComponentRegistrar {
}
