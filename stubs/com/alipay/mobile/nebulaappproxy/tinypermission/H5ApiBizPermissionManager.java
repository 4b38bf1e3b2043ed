/*
 * Stand-in for the tiny-app business permission manager (outside container code; the first commit
 * holds only its nested listeners and count task). It asks the user through a notice dialog, one
 * pending request per key, hands the dialog's buttons to the first commit's PositiveClickListener
 * and NegativeClickListener, and counts each dialog shown with CountIncrementTask.
 */
package com.alipay.mobile.nebulaappproxy.tinypermission;

import android.content.Context;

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

    /** Asks for the permission named by key unless a request for it is already pending. */
    public AUNoticeDialog requestPermission(Context context, String key, CharSequence title, CharSequence message,
                                            String positiveText, String negativeText) {
        String requestKey = access$6500(key);
        AUNoticeDialog pending = requests.get(requestKey);
        if (pending != null) {
            return pending;
        }
        AUNoticeDialog dialog = new AUNoticeDialog(context, title, message, positiveText, negativeText, false);
        PositiveClickListener positive = new PositiveClickListener();
        positive.key = key;
        positive.manager = this;
        NegativeClickListener negative = new NegativeClickListener();
        negative.key = key;
        negative.manager = this;
        dialog.setPositiveListener(positive);
        dialog.setNegativeListener(negative);
        requests.put(requestKey, dialog);
        dialog.show();
        new CountIncrementTask().run();
        return dialog;
    }
}
