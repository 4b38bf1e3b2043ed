/*
 * Stand-in for the upgrade component's local record of finished link phases: nothing here reads
 * such a record, so an ended phase is taken and not kept.
 */
package com.alipay.mobile.android.security.upgrade.log.mainlink;

public class PageFinishRecoder {
    public static void endPhase(String linkId, String phaseName) {
    }
}
