/* Stand-in for the NebulaX extension point told that a Cube single-page app's script failed to parse. */
package com.alipay.mobile.nebulax.engine.api.extensions.cube;

public interface CubeSpaParseErrorPoint {
    void onParseError();
}
