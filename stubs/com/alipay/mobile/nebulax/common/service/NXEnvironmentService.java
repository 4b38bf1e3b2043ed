/* Stand-in for the NebulaX engine's environment service: the application context. */
package com.alipay.mobile.nebulax.common.service;

import android.content.Context;

public interface NXEnvironmentService {
    Context getApplicationContext();
}
