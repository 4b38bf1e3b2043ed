/* Stand-in for the NebulaX view's load parameters. */
package com.alipay.mobile.nebulax.engine.api.model;

public class LoadParams {
    public String url;
}
