/*
 * String map seeded with two fixed key-value pairs for its owning CoreLoadTask, whose reference is
 * only kept.
 */
package com.uc.webview.export.business.setup;

import java.util.HashMap;

import strings.NativeBridge;

final class HeaderMap2 extends HashMap<String, String> {

    final CoreLoadTask owner;

    HeaderMap2(CoreLoadTask owner) {
        this.owner = owner;

        this.put(NativeBridge.a(31148), NativeBridge.a(31149));
        this.put(NativeBridge.a(31150), NativeBridge.a(31151));
    }
}
