/*
 * Stand-in for the sync SDK's callback on the network SDK's channel (amnet, a host not present
 * here): the sync channel facts it reports at init; with no such channel there are none.
 */
package com.alipay.mobile.rome.syncsdk.zlink2.adaptor;

import java.util.Map;

public final class AmnetCallbackImpl {
    public static void collectSyncChannel(Map<String, String> infoMap) {
    }
}
