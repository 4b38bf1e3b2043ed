/*
 * Stand-in for the face SDK's upload blob builder (closed SDK; its format and encryption are not
 * in this source): the blob is JSON of the round's faces, its ext info and its elements (contents
 * in Base64); the key is a random 16-byte key made for the round.
 */
package com.alipay.zoloz.toyger.blob;

import android.util.Base64;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.zoloz.toyger.blob.model.BlobElem;
import com.alipay.zoloz.toyger.face.ToygerFaceInfo;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

public class BlobManager {
    private final byte[] mKey = new byte[16];

    public BlobManager() {
        new SecureRandom().nextBytes(mKey);
    }

    public String generateBlob(List<ToygerFaceInfo> faces, Map<String, Object> extInfo, BlobElem[] elems) {
        JSONObject blob = new JSONObject();
        blob.put("faces", faces.size());
        blob.put("ext", new JSONObject(extInfo));
        JSONArray array = new JSONArray();
        for (BlobElem elem : elems) {
            if (elem == null) {
                continue;
            }
            JSONObject item = new JSONObject();
            item.put("type", elem.type);
            item.put("subType", elem.subType);
            item.put("content", elem.content == null ? null : Base64.encodeToString(elem.content, Base64.NO_WRAP));
            array.add(item);
        }
        blob.put("elems", array);
        return blob.toJSONString();
    }

    public byte[] getKey() {
        return mKey;
    }

    public boolean isUTF8() {
        return true;
    }
}
