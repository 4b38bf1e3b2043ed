/*
 * Stand-in for the push SDK's lifecycle of the push connection owner, as its push service drives
 * it (create, each start intent, stop).
 */
package com.alipay.pushsdk.v2;

import android.content.Intent;

public interface IPushManagerProxy {

    void onCreate();

    void onStart(Intent intent);

    void onStop();
}
