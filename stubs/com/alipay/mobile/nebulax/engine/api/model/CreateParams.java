/* Stand-in for the NebulaX view's creation parameters. */
package com.alipay.mobile.nebulax.engine.api.model;

public class CreateParams {
    public boolean useForEmbed;
    public Object urlVisitListener;
    public int containerWidth;
    public int containerHeight;
}
