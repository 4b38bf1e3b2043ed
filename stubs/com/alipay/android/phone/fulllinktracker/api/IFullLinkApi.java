/*
 * Stand-in for the full-link tracker SDK's exception log.
 */
package com.alipay.android.phone.fulllinktracker.api;

import com.alipay.android.phone.fulllinktracker.api.data.FLException;

public interface IFullLinkApi {
    void logException(FLException exception);
}
