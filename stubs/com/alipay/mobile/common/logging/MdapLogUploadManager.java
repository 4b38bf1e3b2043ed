/* Stand-in for the logging framework's upload manager (outside code): hands an upload on to the log context. */
package com.alipay.mobile.common.logging;

import android.os.Bundle;

import com.alipay.mobile.common.logging.api.LoggerFactory;

public class MdapLogUploadManager {
    private static final MdapLogUploadManager INSTANCE = new MdapLogUploadManager();

    public static MdapLogUploadManager requireInstance() {
        return INSTANCE;
    }

    public void uploadLog(String category, String uploadUrl, Bundle bundle) {
        LoggerFactory.getLogContext().upload(category, uploadUrl, bundle);
    }
}
