/*
 * Stand-in for the push SDK's intent service base that also runs under the background limits of
 * Android 8 and later; here a plain IntentService.
 */
package com.alipay.pushsdk.content;

import android.app.IntentService;

public abstract class OreoServiceUnlimitedIntentService extends IntentService {

    public OreoServiceUnlimitedIntentService(String name) {
        super(name);
    }
}
