/* Stand-in for the H5 container's page context inside a host micro application: the Android context and the micro application it belongs to. */
package com.alipay.mobile.nebulacore.wallet;

import android.content.Context;

import com.alipay.mobile.framework.app.MicroApplication;
import com.alipay.mobile.h5container.api.H5Context;

public class WalletContext extends H5Context {
    private final MicroApplication microApplication;

    public WalletContext(Context context, MicroApplication microApplication) {
        super(context);
        this.microApplication = microApplication;
    }

    public MicroApplication getMicroApplication() {
        return microApplication;
    }
}
