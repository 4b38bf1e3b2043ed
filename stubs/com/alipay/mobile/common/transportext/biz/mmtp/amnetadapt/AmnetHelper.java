/*
 * Stand-in for the network SDK's long-link helper (outside code): a post for
 * the long link is handed to the link's manager (AmnetManagerFactory), which passes it to the
 * first commit's AmnetOperationManager.
 */
package com.alipay.mobile.common.transportext.biz.mmtp.amnetadapt;

import com.alipay.mobile.common.amnet.api.AmnetManagerFactory;
import com.alipay.mobile.common.amnet.api.model.AmnetPost;

public final class AmnetHelper {
    private AmnetHelper() {
    }

    public static void asyncPost(AmnetPost post) {
        AmnetManagerFactory.getInstance().post(post);
    }
}
