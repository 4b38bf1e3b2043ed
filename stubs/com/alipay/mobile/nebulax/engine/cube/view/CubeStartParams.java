/* Stand-in for the start parameters of a Cube single-page app, which its host sets (none here: null). */
package com.alipay.mobile.nebulax.engine.cube.view;

import android.os.Bundle;

class CubeStartParams {
    static Bundle startParams;
}
