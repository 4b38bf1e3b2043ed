/* Stand-in for the H5 container's provider of page open/close animation names. */
package com.alipay.mobile.nebula.provider;

import android.os.Bundle;

public interface H5AnimatorResIdProvider {
    String startActivityEnterAnim(Bundle bundle);

    String startActivityEnterExitAnim(Bundle bundle);

    String finishActivityEnterAnim(Bundle bundle);

    String finishActivityEnterExitAnim(Bundle bundle);
}
