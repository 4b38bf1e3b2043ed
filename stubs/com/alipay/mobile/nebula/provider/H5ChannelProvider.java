/* Stand-in for the H5 container's channel provider: the app's distribution channel id. */
package com.alipay.mobile.nebula.provider;

public interface H5ChannelProvider {
    String getChannelId();
}
