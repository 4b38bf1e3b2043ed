/*
 * One-entry stat map whose value is one of two NativeBridge strings, chosen by the boolean and
 * also kept with the owning manager.
 */
package com.uc.webview.export.internal.setup;

import java.util.HashMap;

import strings.NativeBridge;

final class StatFlagMap extends HashMap<String, String> {

    final CoreSetupManager manager;

    final boolean flag;

    StatFlagMap(CoreSetupManager mgr, boolean fl) {
        this.manager = mgr;
        this.flag = fl;
        // This local variable shadows the field of the same name only inside the constructor.
        String flag = fl ? NativeBridge.getString(47733)
                : NativeBridge.getString(47734);
        put(NativeBridge.getString(47735), flag);

    }

}
