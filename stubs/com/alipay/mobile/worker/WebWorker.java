/*
 * Stand-in for the worker framework's web-view worker type: a worker whose script runs in a web
 * view and whose bridge messages carry its token. Nothing in this build creates one.
 */
package com.alipay.mobile.worker;

public abstract class WebWorker extends H5Worker {
    public abstract String getBridgeToken();
}
