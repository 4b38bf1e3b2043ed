/* Stand-in for a Cube single-page view that loads its page body directly (native renderer: draws nothing). */
package com.antfin.cube.cubecore.api;

import android.content.Context;

public class CKSingleView extends CKView {
    public CKSingleView(Context context, String appInstanceId) {
        super(context, appInstanceId);
    }

    public void load(String body) {
    }
}
