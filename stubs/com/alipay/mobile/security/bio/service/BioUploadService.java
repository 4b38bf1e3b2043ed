/*
 * Stand-in for the biometric SDK's upload service (closed SDK; the verification server is not in
 * this source): the service table's type for uploads, with the listeners that hear the server's
 * answers (clearUp forgets them). No implementation is registered here, so the table hands out
 * none.
 */
package com.alipay.mobile.security.bio.service;

import java.util.ArrayList;
import java.util.List;

public abstract class BioUploadService extends BioService {
    protected final List<BioUploadCallBack> callBacks = new ArrayList<>();

    public abstract void upload(BioUploadItem item);

    public void addCallBack(BioUploadCallBack callBack) {
        callBacks.add(callBack);
    }

    public void clearUp() {
        callBacks.clear();
    }
}
