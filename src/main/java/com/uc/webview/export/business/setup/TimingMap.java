/*
 * Snapshot of five owner trackers (stage, reason, load, fallback and report), each long state
 * stored as a decimal string at construction; later tracker changes do not update the map.
 */
package com.uc.webview.export.business.setup;

import java.util.HashMap;

import strings.NativeBridge;

final class TimingMap extends HashMap<String, String> {

    final CoreLoadTask owner;

    TimingMap(CoreLoadTask owner) {
        this.owner = owner;

        this.put(NativeBridge.a(31242), Long.toString(this.owner.stageTracker.state));
        this.put(NativeBridge.a(31243), Long.toString(this.owner.reasonTracker.state));
        this.put(NativeBridge.a(31244), Long.toString(this.owner.loadTracker.state));
        this.put(NativeBridge.a(31245), Long.toString(this.owner.fallbackTracker.state));
        this.put(NativeBridge.a(31246), Long.toString(this.owner.reportTracker.state));
    }
}
