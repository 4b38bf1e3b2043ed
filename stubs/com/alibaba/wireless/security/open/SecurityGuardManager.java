/*
 * Stand-in for the Security Guard SDK's entry point (closed native SDK). The SDK's native library
 * is not part of this source, so getting the manager fails with SecException, as the SDK does when
 * it cannot load; the callers' own fallback then runs.
 */
package com.alibaba.wireless.security.open;

import android.content.Context;

import com.alibaba.wireless.security.open.initialize.IInitializeComponent;
import com.alibaba.wireless.security.open.securesignature.ISecureSignatureComponent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SecurityGuardManager {
    /** The SDK's error code for a native library that cannot be loaded. */
    public static final int ERROR_NATIVE_UNAVAILABLE = 103;

    private static final List<IInitializeComponent.IInitFinishListener> INIT_FINISH_LISTENERS =
            new CopyOnWriteArrayList<>();

    private static final IInitializeComponent INITIALIZER = INIT_FINISH_LISTENERS::add;

    private SecurityGuardManager() {
    }

    /** Keeps the finish listeners; with no native library no start-up finishes to call them. */
    public static IInitializeComponent getInitializer() {
        return INITIALIZER;
    }

    public static SecurityGuardManager getInstance(Context context) throws SecException {
        throw new SecException("security guard native library not present", ERROR_NATIVE_UNAVAILABLE);
    }

    public ISecureSignatureComponent getSecureSignatureComp() {
        return null;
    }

    public Object getInterface(Class<?> componentClass) throws SecException {
        throw new SecException("security guard native library not present", ERROR_NATIVE_UNAVAILABLE);
    }
}
