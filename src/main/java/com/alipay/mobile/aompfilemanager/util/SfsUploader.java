/*
 * Uploads base64 content through an RPC proxy and returns the server path, bind id and status,
 * plus the width and height measured by decoding the content locally. The proxy comes from the
 * framework's RpcService on every call. A missing result, an empty path or any thrown error makes
 * uploadContent return null, so callers only receive a result when a path exists.
 */
package com.alipay.mobile.aompfilemanager.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.RpcService;
import com.alipay.mobile.nebula.util.H5ImageUtil;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobileinno.biz.outservice.rpc.api.SFSResourceRpcService;
import com.alipay.mobileinno.biz.outservice.rpc.request.SFSUploadReq;
import com.alipay.mobileinno.biz.outservice.rpc.response.SFSUploadResult;

public final class SfsUploader {

    /**
     * Width and height stay 0 when the content does not decode to a bitmap; the other fields come
     * from the server result.
     */
    public static final class UploadResult {
        public String path;
        public int width;
        public int height;
        public String bindId;
        public int resultStatus;
    }

    public static UploadResult uploadContent(String bizScene, String scope, String reference, String content) {
        UploadResult ur = new UploadResult();
        // Decoding is only used for dimensions; a failed decode does not stop the upload.
        Bitmap bmp = H5ImageUtil.base64ToBitmap(content);
        if (null != bmp) {
            ur.width = bmp.getWidth();
            ur.height = bmp.getHeight();
        }

        try {
            SFSResourceRpcService service = ((RpcService)
                    LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(RpcService.class.getName()))
                    .getRpcProxy(SFSResourceRpcService.class);

            SFSUploadReq req = new SFSUploadReq();
            req.bizScene = bizScene;
            req.scope = scope;
            req.content = content;
            req.reference = reference;

            SFSUploadResult result = service.sfsUpload(req);
            // A result without a non-empty path counts as failure and falls through to the null
            // return, even though nothing was thrown.
            if (null != result && !TextUtils.isEmpty(result.path)) {
                ur.path = result.path;
                ur.bindId = result.bindId;
                ur.resultStatus = result.resultStatus;
                return ur;
            }
        } catch (Throwable e) {
            char[] tagChars = new char[13];
            tagChars[11] = (char) (0x34af ^ 0x34c6);
            tagChars[9] = (char) (tagChars[11] ^ 0x3c);
            tagChars[4] = (char) (tagChars[9] ^ 0x30);
            tagChars[12] = (char) (tagChars[4] ^ 0x9);
            tagChars[8] = (char) (tagChars[11] ^ 0x19);
            tagChars[1] = (char) (tagChars[8] ^ 0x1d);
            tagChars[2] = (char) (tagChars[9] ^ 0x34);
            tagChars[5] = (char) (tagChars[2] ^ 0x29);
            tagChars[7] = (char) (tagChars[12] ^ 0x0);
            tagChars[6] = (char) (tagChars[4] ^ 0x0);
            tagChars[0] = (char) (tagChars[8] ^ 0x39);
            tagChars[10] = (char) (tagChars[0] ^ 0x3d);
            tagChars[3] = (char) (tagChars[10] ^ 0x13);
            H5Log.d(new String(tagChars).intern(), e.getMessage());

        }
        return null;
    }


}
