/*
 * Passes activity resume events to a lifecycle implementation loaded by class name through
 * reflection and cached in delegate. Loading runs under a class-wide lock; a failure is logged
 * with its exception and leaves delegate null, so that onResume does nothing and the next call
 * tries to load again.
 */
package com.mpaas.cdp.iml;

import android.app.Activity;

import com.mpaas.cdp.api.IMCdpLifeCycleApi;
import com.mpaas.cdp.api.MCdpApi;

import strings.B;

public class DefaultMCdpLifeCycleApi implements IMCdpLifeCycleApi {
    private static final String logTag = null;

    private IMCdpLifeCycleApi delegate = null;

    static {
        B.a(DefaultMCdpLifeCycleApi.class, 1809);
    }

    private IMCdpLifeCycleApi getDelegate() {
        if (delegate == null) {
            synchronized (DefaultMCdpLifeCycleApi.class) {
                try {
                    Class<?> imp = Class
                            .forName(B.a(16864));
                    delegate = (IMCdpLifeCycleApi) imp.newInstance();
                } catch (Throwable e) {
                    MCdpApi.API.api().getCdpLogApi().e(logTag, B.a(16865), e);
                }
            }
        }
        return delegate;
    }

    @Override
    public void onResume(Activity activity) {
        if (getDelegate() != null) {
            getDelegate().onResume(activity);
        }
    }
}
