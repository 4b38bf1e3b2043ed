/*
 * Report map holding the given value plus the owner's timing strings: the elapsed and CPU
 * milliseconds, then the second and third samples, which TimingCallback and DecompressCallback
 * fill in. Each value is copied at construction, so a sample not yet taken keeps whatever the
 * field held then.
 */
package com.uc.webview.export.business.setup;

import java.util.HashMap;

import strings.NativeBridge;

final class ReportMap extends HashMap<String, String> {

    final CoreLoadTask owner;
    final String value;

    ReportMap(CoreLoadTask owner, String value) {
        this.owner = owner;
        this.value = value;

        this.put(NativeBridge.a(31471), value);
        this.put(NativeBridge.a(31472), this.owner.timing.elapsedMillis);
        this.put(NativeBridge.a(31473), this.owner.timing.cpuMillis);
        this.put(NativeBridge.a(31474), this.owner.timing.secondMilis);
        this.put(NativeBridge.a(31475), this.owner.timing.secondMilisCpu);
        this.put(NativeBridge.a(31476), this.owner.timing.thirdMilis);
        this.put(NativeBridge.a(31477), this.owner.timing.thirdMilisCpu);
    }
}
