/* Stand-in for the H5 container's tiny-app content provider (set by the host): handles an app's audience config when an app starts. */
package com.alipay.mobile.nebula.provider;

import android.os.Bundle;

public interface H5TinyAppContentProvider {
    void handlerOnAppConfig(Bundle bundle);
}
