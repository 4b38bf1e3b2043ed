/*
 * Stand-in for the privacy-permission SDK's terms-dialog rule (outside code): the dialog is due
 * while the user has not agreed.
 */
package com.mpaas.privacypermission;

import android.content.Context;

import com.alipay.mobile.common.logging.api.utils.PrivacyUtil;

public final class CommonbizPrivacyUtil {
    private CommonbizPrivacyUtil() {
    }

    public static boolean shouldShowTermsOfServiceDialog(Context context) {
        return !PrivacyUtil.isUserAgreed(context);
    }
}
