/*
 * Stand-in for the framework's ApplicationDescription: a micro app's class and app id, by which
 * MicroApplicationContext.startApp finds and creates it.
 */
package com.alipay.mobile.framework.app;

import com.alipay.mobile.framework.MicroDescription;

public class ApplicationDescription extends MicroDescription<ApplicationDescription> {

    private String appId;
    private String engineType;

    public String getAppId() {
        return appId;
    }

    public ApplicationDescription setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    /** The engine that runs the app (none named: the framework's default). */
    public String getEngineType() {
        return engineType;
    }
}
