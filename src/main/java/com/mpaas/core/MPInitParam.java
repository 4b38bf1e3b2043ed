/*
 * Holds startup settings built by chaining calls: obtain() gives an empty instance,
 * addComponentInitParam files each component setting under its getName() so a later one with the
 * same name replaces the earlier, and an optional callback can be attached.
 */
package com.mpaas.core;

import java.util.LinkedHashMap;

import strings.NativeLoader;

public class MPInitParam {

    static
    {
        NativeLoader.init();
    }

    private final LinkedHashMap<String, ComponentInitParam> componentInitParams = new LinkedHashMap<>();

    private MPCallback callback;

    private MPInitParam() {
    }

    public static MPInitParam obtain() {
        return new MPInitParam();
    }

    public MPInitParam addComponentInitParam(ComponentInitParam componentInitParam) {
        componentInitParams.put(componentInitParam.getName(), componentInitParam);
        return this;
    }

    public MPCallback getCallback() {
        return callback;
    }

    public <T extends ComponentInitParam> T getComponentInitParam(String name) {
        // The cast is unchecked, so a wrong type argument fails with ClassCastException at the
        // caller's assignment, and an unknown name yields null.
        return (T) componentInitParams.get(name);
    }

    public MPInitParam setCallback(MPCallback callback) {
        this.callback = callback;
        return this;
    }

    public interface MPCallback {

        void onInit();
    }
}
