/*
 * Stand-in for the tiny-app business permission manager (outside container code; the first commit
 * holds only its nested listeners and count task). It holds what those call: the pending requests
 * (a dialog under its request key), the stored count and its key, the request-key accessor and the
 * accessor that closes a pending dialog. Nothing in the program creates it.
 */
package com.alipay.mobile.nebulaappproxy.tinypermission;

import com.alipay.mobile.antui.dialog.AUNoticeDialog;
import com.alipay.mobile.tinyappcommon.storage.H5SharedPreferenceStorage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class H5ApiBizPermissionManager {
    private static final String STORED_COUNT_KEY = "h5_api_biz_permission_count";

    /** Pending requests: the shown dialog under its request key. */
    final Map<String, AUNoticeDialog> requests = new ConcurrentHashMap<>();

    static int getStoredCount() {
        return H5SharedPreferenceStorage.getInstance().getInt(STORED_COUNT_KEY, 0);
    }

    static String getStoredCountKey() {
        return STORED_COUNT_KEY;
    }

    /** The request key under which the dialog for key is pending. */
    static String access$6500(String key) {
        return key;
    }

    /** Closes the dialog pending for key. */
    static void access$7100(H5ApiBizPermissionManager manager, String key) {
        AUNoticeDialog dialog = manager.requests.get(access$6500(key));
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
