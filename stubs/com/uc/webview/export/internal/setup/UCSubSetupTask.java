/* Stand-in for the UC SDK's sub-task base (outside code): a setup task started by another setup task. */
package com.uc.webview.export.internal.setup;

public abstract class UCSubSetupTask<RETURN_TYPE extends UCSubSetupTask, CALLBACK_TYPE extends UCSubSetupTask> extends UCSetupTask<RETURN_TYPE, CALLBACK_TYPE> {

    /** A callback that logs the sub task it is handed. */
    public static class DefaultCallback<T> extends UCAsyncTask.DefaultCallback<T> {
    }
}
