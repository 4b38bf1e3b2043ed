/* Stand-in for the common configuration base (outside code): reads of configuration items; TransportConfigureManager is one. */
package com.alipay.mobile.common.utils.config.fmk;

import com.alipay.mobile.common.transport.config.ConfigureItem;

public abstract class ConfigureOperationImpl {
    public abstract String getStringValue(ConfigureItem item);

    public abstract int getIntValue(ConfigureItem item);

    public abstract long getLongValue(ConfigureItem item);
}
