/*
 * Stand-in for the upgrade component's local record of finished link phases: the phases ended per
 * link, in order.
 */
package com.alipay.mobile.android.security.upgrade.log.mainlink;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PageFinishRecoder {
    private static final Map<String, List<String>> sEndedPhases = new ConcurrentHashMap<String, List<String>>();

    public static void endPhase(String linkId, String phaseName) {
        List<String> phases = sEndedPhases.get(linkId);
        if (phases == null) {
            phases = new ArrayList<String>();
            sEndedPhases.put(linkId, phases);
        }
        synchronized (phases) {
            phases.add(phaseName);
        }
    }
}
