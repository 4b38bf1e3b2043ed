/*
 * Four-entry option map for a CoreLoadTask: a fixed string, the owner's getOption value for one
 * key, an explicit null, and a value read directly from mOptions. Both owner lookups happen once,
 * at construction.
 */
package com.uc.webview.export.business.setup;

import java.util.HashMap;

import strings.NativeBridge;

final class OptionsMap extends HashMap<String, Object> {

    final CoreLoadTask owner;

    OptionsMap(CoreLoadTask owner) {
        this.owner = owner;

        this.put(NativeBridge.a(31231), NativeBridge.a(31232));
        Object option = this.owner.getOption(NativeBridge.a(31233));
        this.put(NativeBridge.a(31234), option);
        this.put(NativeBridge.a(31235), null);
        Object storedOption = this.owner.mOptions.get(NativeBridge.a(31236));
        this.put(NativeBridge.a(31237), storedOption);
    }
}
