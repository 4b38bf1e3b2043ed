/*
 * Maps five fixed event names to callback pairs built from the owning CoreLoadTask: its
 * decompress, odex, extract, load and finish callbacks. Each pair's first slot is null and its
 * second holds the owner's callback, so the owner's callback fields must already be set when this
 * map is built.
 */
package com.uc.webview.export.business.setup;

import android.util.Pair;
import android.webkit.ValueCallback;

import com.uc.webview.export.internal.setup.BaseSetupTask;

import java.util.HashMap;

import strings.NativeBridge;

final class CallbackMap extends HashMap<String, Pair<ValueCallback<BaseSetupTask>, ValueCallback<BaseSetupTask>>> {

    final CoreLoadTask owner;

    CallbackMap(CoreLoadTask owner) {
        this.owner = owner;

        Pair value = new Pair((Object) null, this.owner.decompressCallback);
        this.put(NativeBridge.a(31156), value);
        value = new Pair((Object) null, this.owner.odexCallback);
        this.put(NativeBridge.a(31157), value);
        value = new Pair((Object) null, this.owner.extractCallback);
        this.put(NativeBridge.a(31158), value);
        value = new Pair((Object) null, this.owner.loadCallback);
        this.put(NativeBridge.a(31159), value);
        value = new Pair((Object) null, this.owner.finishCallback);
        this.put(NativeBridge.a(31160), value);
    }
}
