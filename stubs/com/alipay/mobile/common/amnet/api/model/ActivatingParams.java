/* Stand-in for the long link's activation parameters event (outside code): the activation record and how it was made. */
package com.alipay.mobile.common.amnet.api.model;

import com.alipay.mobile.common.transportext.Transport;

public class ActivatingParams {
    public final Transport.Activating activating;
    public final boolean isReconnect;
    public final boolean needSwchmngRebuild;

    public ActivatingParams(Transport.Activating activating, boolean isReconnect, boolean needSwchmngRebuild) {
        this.activating = activating;
        this.isReconnect = isReconnect;
        this.needSwchmngRebuild = needSwchmngRebuild;
    }
}
