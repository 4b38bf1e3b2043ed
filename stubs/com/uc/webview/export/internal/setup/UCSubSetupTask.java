/* Stand-in for the UC SDK's sub-task base: a setup task started by another setup task. */
package com.uc.webview.export.internal.setup;

public abstract class UCSubSetupTask<RETURN_TYPE extends UCSubSetupTask, CALLBACK_TYPE extends UCSubSetupTask> extends UCSetupTask<RETURN_TYPE, CALLBACK_TYPE> {
}
