/*
 * Stand-in for a page's provider of the native views that the embed-view plugin lays over the
 * page: creates a view of a registered type for an id, finds it again by the
 * id, and drops one or all of them.
 */
package com.alipay.mobile.nebula.newembedview;

import android.view.View;

public interface H5NewEmbedViewProvider {

    /** The view of the embedded component with this id, created for the type name on first use. */
    View getEmbedView(String viewId, String typeName);

    IH5NewEmbedView getNewEmbedViewById(String viewId);

    void deleteView(String viewId);

    void clearAllView();
}
