/* Stand-in for the H5 container's callback that hands on a page's embed root once it exists. */
package com.alipay.mobile.nebula.embedviewcommon;

import android.view.View;

public interface H5NewEmbedBaseViewListener {
    void onNewEmbedBaseViewReady(View view);
}
