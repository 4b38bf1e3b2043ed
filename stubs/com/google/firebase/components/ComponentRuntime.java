/*
 * Stand-in for Firebase's ComponentRuntime and its Builder (not served here): only the synthetic
 * accessors that the first commit's registrar providers call; each hands back the registrar.
 */
package com.google.firebase.components;

public final class ComponentRuntime {

    private ComponentRuntime() {
    }

    public static ComponentRegistrar access$6300(ComponentRegistrar registrar) {
        return registrar;
    }

    public static final class Builder {

        private Builder() {
        }

        public static ComponentRegistrar access$6300(ComponentRegistrar registrar) {
            return registrar;
        }
    }
}
