/*
 * Stand-in for the Cube page's back navigator (the BackNavigator of a Cube view): a Cube page keeps
 * no history of its own, so a back press the view does not take is reported unhandled.
 */
package com.alipay.mobile.nebulax.engine.cube.view;

import com.alipay.mobile.nebulax.engine.api.bridge.NXBridge;
import com.alipay.mobile.nebulax.engine.api.model.GoBackCallback;
import com.alipay.mobile.nebulax.engine.common.back.BackNavigator;

class GoBackHandler extends BackNavigator {
    GoBackHandler(NXBridge bridge, NXCubeView view) {
        super(bridge, view);
    }

    @Override
    public void handleBack(GoBackCallback goBackCallback) {
        goBackCallback.afterProcess(false);
    }
}
