/* Stand-in for the Cube kit SDK's load listener: told when the native renderer library loaded or failed. */
package com.antfin.cube.platform.api;

import com.antfin.cube.platform.handler.CKException;

public interface ICubeKitSDK {
    interface CubeKitLoadListener {
        void onCubeLoaded();

        void onCubeLoadError(CKException exception);
    }
}
