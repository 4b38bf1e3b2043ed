/*
 * Stand-in for the UC SDK's native-library check job (outside code): checks the core package's
 * libraries against the core's file table with the step's flags, through the loader that loaded
 * the SDK.
 */
package com.uc.webview.export.internal.setup;

import android.content.Context;

import java.util.concurrent.Callable;

final class CheckSoCallable implements Callable<Object> {
    private final CoreLoader step;
    private final Context context;
    private final Integer flags;

    CheckSoCallable(CoreLoader step, Context context, Integer flags) {
        this.step = step;
        this.context = context;
        this.flags = flags;
    }

    @Override
    public Object call() {
        SetupVerifier.verifySoFiles(step.bridge, context, SetupBridge.class.getClassLoader(), flags);
        return SetupRunner.Result.DONE;
    }
}
