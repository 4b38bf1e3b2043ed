/* Stand-in for the UC SDK's public setup task base (outside code): the sub task under the SDK's public setup tasks, with the init type it records. */
package com.uc.webview.export.internal.setup;

public abstract class BaseSetupTask<RETURN_TYPE extends BaseSetupTask, CALLBACK_TYPE extends BaseSetupTask> extends UCSubSetupTask<RETURN_TYPE, CALLBACK_TYPE> {
    protected String mInitType;

    /** How the task set the core up, as the task recorded it (null until then). */
    public String getInitType() {
        return mInitType;
    }
}
