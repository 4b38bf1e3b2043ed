/*
 * Parameter map holding a fixed string, a null, true, and the owner's extract path. The path is
 * read once at construction, so later changes are not reflected.
 */
package com.uc.webview.export.business.setup;

import java.util.HashMap;

import strings.NativeBridge;

final class ParamsMap extends HashMap<String, Object> {

    final CoreLoadTask owner;

    ParamsMap(CoreLoadTask owner) {
        this.owner = owner;

        this.put(NativeBridge.a(31264), NativeBridge.a(31265));
        this.put(NativeBridge.a(31266), null);
        this.put(NativeBridge.a(31267), true);
        String extractPath = this.owner.getExtractPath();
        this.put(NativeBridge.a(31268), extractPath);
    }
}
