/*
 * Forwards share requests to an implementation loaded by class name on the first call, creating it
 * inside a class-wide lock with a second null check so concurrent first calls build only one
 * instance. If loading fails, the exception message is logged, the share is dropped, and the next
 * call retries.
 */
package com.mpaas.cdp.iml;

import com.mpaas.cdp.api.IMcdpDAApi;
import com.mpaas.cdp.api.MCdpApi;

import strings.B;

class DefaultIMCdpDAApi implements IMcdpDAApi {


    private static String logTag;


    private IMcdpDAApi delegate;

    static {
        B.a(DefaultIMCdpDAApi.class, 1708);
    }

    @Override
    public void share(String content, String mode) {
        if (delegate == null) {
            synchronized (DefaultIMCdpDAApi.class) {
                if (delegate == null) {
                    try {
                        final Class<?> daClass = Class.forName(B.a(51130));
                        delegate = (IMcdpDAApi) daClass.newInstance();
                    } catch (Exception e) {
                        MCdpApi.API.api().getCdpLogApi().e(logTag, e.getMessage());
                    }
                }
            }
        }

        if (delegate != null) {
            delegate.share(content, mode);
        }
    }
}
