/* Stand-in for the Cube engine's web view client adapter (the renderer handles page events natively; no members are called). */
package com.alipay.mobile.nebulax.engine.cube.webview;

import com.alipay.mobile.h5container.api.NXH5WebViewClientAdapter;

public class CubeInitProcessor implements NXH5WebViewClientAdapter {
}
