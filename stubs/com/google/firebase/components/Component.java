/*
 * Stand-in for Firebase's Component (not served here): only the synthetic accessors that the
 * first commit's lambda classes call. Each is the body of a value factory: it hands back the
 * value it is given, whatever the container.
 */
package com.google.firebase.components;

public final class Component {

    private Component() {
    }

    public static Object access$6300(Object value, ComponentContainer container) {
        return value;
    }

    public static Object access$6400(Object value, ComponentContainer container) {
        return value;
    }

    public static Object access$6500(Object value, ComponentContainer container) {
        return value;
    }
}
