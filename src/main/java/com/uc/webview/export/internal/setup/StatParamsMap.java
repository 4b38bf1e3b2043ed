/*
 * Stat map created with one fixed key-value pair of NativeBridge strings, keeping a reference to
 * the manager it was built for.
 */
package com.uc.webview.export.internal.setup;

import java.util.HashMap;

import strings.NativeBridge;

final class StatParamsMap extends HashMap<String, String> {


    final CoreSetupManager manager;

    StatParamsMap(CoreSetupManager mgr) {
        this.manager = mgr;

        put(NativeBridge.getString(47795)
                , NativeBridge.getString(47796));

    }

}
