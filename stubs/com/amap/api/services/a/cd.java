/*
 * Stand-in for the AMap SDKs' obfuscated crash reporter base com.amap.api.services.a.cd (the SDK is not
 * served by a registry). It holds the one reporter (a), the handler it replaced (b)
 * and whether it replaced it (c); the reporter names what it does with reports.
 */
package com.amap.api.services.a;

import android.content.Context;

public abstract class cd {
    protected static cd a;
    protected Thread.UncaughtExceptionHandler b;
    protected boolean c;

    protected abstract void a(br config, String info, String name);

    protected abstract void a(Throwable throwable, int type, String pkg, String msg);

    protected abstract void a();

    protected abstract void a(Context context, br config, boolean isSend);
}
