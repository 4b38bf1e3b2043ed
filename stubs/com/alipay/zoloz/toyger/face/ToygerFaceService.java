/*
 * Stand-in for the face algorithm's service (the Toyger algorithm is native and not in this
 * source): the ext info the algorithm gathers for a round and the round's blob builder.
 */
package com.alipay.zoloz.toyger.face;

import com.alipay.zoloz.toyger.blob.BlobManager;

import java.util.HashMap;
import java.util.Map;

public class ToygerFaceService {
    private final Map<String, Object> mExtInfo = new HashMap<>();
    private final BlobManager mBlobManager = new BlobManager();

    public Map<String, Object> getExtInfo() {
        return mExtInfo;
    }

    public BlobManager getBlobManager() {
        return mBlobManager;
    }
}
