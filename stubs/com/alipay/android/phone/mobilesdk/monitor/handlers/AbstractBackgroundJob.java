/*
 * Stand-in for the monitoring SDK's background job base (outside code): a job that the monitor
 * runs once when the framework goes to the background, and that says whether it has run.
 */
package com.alipay.android.phone.mobilesdk.monitor.handlers;

public abstract class AbstractBackgroundJob {

    protected abstract void runJob();

    public abstract boolean isExecuted();
}
