/* Stand-in for the NebulaX extension point that hands over a Cube single-page app's script by its tag. */
package com.alipay.mobile.nebulax.engine.api.extensions.cube;

public interface CubeSPALoadFinishPoint {
    CubeSPALoadResult getCubeJs(String tag);
}
