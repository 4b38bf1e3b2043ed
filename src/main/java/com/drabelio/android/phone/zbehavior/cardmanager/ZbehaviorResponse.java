/*
 * A plain holder for a result code, string parameters and an upload result, handed to callbacks by
 * FalconTaskManager.deliverResult.
 */
package com.drabelio.android.phone.zbehavior.cardmanager;

import com.alipay.mobile.security.bio.service.BioUploadResult;

import java.util.HashMap;
import java.util.Map;

public class ZbehaviorResponse {

    public int code;
    public Map<String, String> params = new HashMap<>();
    public BioUploadResult uploadResult;
}
