/* Stand-in for the H5 container's session (part C): a group of pages of one app. */
package com.alipay.mobile.h5container.api;

public interface H5Session extends H5CoreNode {

    default String getId() {
        return null;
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
