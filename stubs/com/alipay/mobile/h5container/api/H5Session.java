/* Stand-in for the H5 container's session: a group of pages of one app. */
package com.alipay.mobile.h5container.api;

public interface H5Session extends H5CoreNode {

    default String getId() {
        return null;
    }

    /** The content provider of the session's app (the session id is the app's id). */
    default com.alipay.mobile.nebula.appcenter.api.H5ContentProvider getWebProvider() {
        return getId() == null ? null : new com.alipay.mobile.nebulacore.core.H5ContentProviderImpl(getId());
    }

    default H5Page getTopPage() {
        return null;
    }

    default String getServiceWorkerID() {
        return null;
    }

    default void setServiceWorkerID(String id) {
    }

    default H5Scenario getScenario() {
        return null;
    }
}
