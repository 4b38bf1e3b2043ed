/*
 * Three-entry parameter map for a CoreLoadTask: one fixed string value and two keys mapped to
 * null; the owner reference is only stored.
 */
package com.uc.webview.export.business.setup;

import java.util.HashMap;

import strings.NativeBridge;

final class DefaultParamsMap extends HashMap<String, Object> {

    final CoreLoadTask owner;

    DefaultParamsMap(CoreLoadTask owner) {
        this.owner = owner;

        this.put(NativeBridge.a(31388), NativeBridge.a(31389));
        this.put(NativeBridge.a(31390), null);
        this.put(NativeBridge.a(31391), null);
    }
}
