/*
 * Stand-in for the H5 container's lists of built-in embed views. The first commit holds
 * no such list (a page's embed views come from its embed-view provider), so both are empty.
 */
package com.alipay.mobile.nebulaconfig.util;

import java.util.ArrayList;
import java.util.List;

public class H5EmbedViewConfigList {
    public static final List<Object> embedViewList = new ArrayList<>();
    public static final List<Object> newEmbedViewList = new ArrayList<>();
}
