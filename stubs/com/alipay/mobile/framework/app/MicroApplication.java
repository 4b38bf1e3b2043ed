/*
 * Stand-in for the framework's MicroApplication: one running micro app, known by its app id;
 * MicroApplicationContext.startApp creates it from its ApplicationDescription and runs its create
 * and start steps.
 */
package com.alipay.mobile.framework.app;

import android.os.Bundle;

public abstract class MicroApplication {

    private String appId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void create(Bundle params) {
        onCreate(params);
    }

    public void start() {
        onStart();
    }

    protected abstract void onCreate(Bundle params);

    protected abstract void onStart();
}
