/*
 * Missing type of the ad-space (CDP) SDK's popup layers, written from its callers: told the size
 * of a layer's content once it has loaded.
 */
package com.mpaas.cdp.ui.layer.substance;

import com.mpaas.cdp.ui.layer.AbstractLayer;

public interface ILayoutContentLoadCallback {

    void onSuccess(AbstractLayer.ContentSize contentRealSize);
}
