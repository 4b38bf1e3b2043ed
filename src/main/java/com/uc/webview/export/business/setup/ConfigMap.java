/*
 * Four-entry option map for a CoreLoadTask: a fixed string, an explicit null, true, and a value
 * copied once from the owner's mOptions, which HashMap.get makes null when the key is absent.
 */
package com.uc.webview.export.business.setup;

import java.util.HashMap;

import strings.NativeBridge;

final class ConfigMap extends HashMap<String, Object> {

    final CoreLoadTask owner;

    ConfigMap(CoreLoadTask owner) {
        this.owner = owner;

        this.put(NativeBridge.a(31258), NativeBridge.a(31259));
        this.put(NativeBridge.a(31260), null);
        this.put(NativeBridge.a(31261), true);
        Object storedOption = this.owner.mOptions.get(NativeBridge.a(31262));
        this.put(NativeBridge.a(31263), storedOption);
    }
}
