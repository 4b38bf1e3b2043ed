/*
 * Stand-in for the mPaaS analytics adapter's diagnosis entry: initSyncChannel would let the
 * server ask, over the sync channel, for the client's logs; the sync channel is a host service
 * here, so no such request arrives.
 */
package com.mpaas.mas.adapter.api;

import android.content.Context;

public class MPDiagnose {

    public static void initSyncChannel(Context context) {
    }
}
