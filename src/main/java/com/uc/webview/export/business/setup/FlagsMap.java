/*
 * Two-entry map for a CoreLoadTask holding one fixed string and Boolean.TRUE; the owner reference
 * is only kept.
 */
package com.uc.webview.export.business.setup;

import java.util.HashMap;

import strings.NativeBridge;

final class FlagsMap extends HashMap<String, Object> {

    final CoreLoadTask owner;

    FlagsMap(CoreLoadTask owner) {
        this.owner = owner;

        this.put(NativeBridge.a(31269), NativeBridge.a(31270));
        this.put(NativeBridge.a(31271), Boolean.TRUE);
    }
}
