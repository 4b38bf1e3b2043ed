/* Stand-in for the UC SDK's core-params step (outside code): the setup step the manager and the core setup runnable start to load the core with their parameters; value and extra are what it hands on to the load task. How it makes them is the native core's work, which is not here: it runs with the options it is given and hands on nothing. */
package com.uc.webview.export.internal.setup;

public class CoreParamsStep extends SetupTask2<CoreParamsStep> {
    Object value;
    Object extra;

    @Override
    public void run() {
    }
}
