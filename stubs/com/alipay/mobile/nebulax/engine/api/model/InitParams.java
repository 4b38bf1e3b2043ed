/* Stand-in for the NebulaX view's start parameters. */
package com.alipay.mobile.nebulax.engine.api.model;

import android.os.Bundle;

public class InitParams {
    public Bundle startParams;
    public String mainResourceUrl;
}
