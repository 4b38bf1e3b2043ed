/*
 * Stand-in for Firebase's component container (com.google.firebase.components, not served here):
 * what a component factory is handed when it builds its component. No member is called.
 */
package com.google.firebase.components;

public interface ComponentContainer {
}
