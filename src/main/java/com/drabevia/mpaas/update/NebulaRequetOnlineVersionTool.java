package com.drabevia.mpaas.update;

import android.text.TextUtils;

import com.alipay.mobile.common.rpc.RpcException;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the configured H5 offline app ids into update items. Each item's update step
 * (BundleAndH5Update.updateH5) then asks the H5 app center for that app's online version.
 */
public class NebulaRequetOnlineVersionTool {

    public interface H5InfoGetListener {
        void onGetH5Info(List<DownloadOfflineInfo> downloadOfflineInfos);

        void onGetH5Failed(RpcException rpcException);
    }

    public static void getOnlineVersion(String[] h5Ids, H5InfoGetListener listener) {
        List<DownloadOfflineInfo> infos = new ArrayList<>();
        for (String h5Id : h5Ids) {
            if (!TextUtils.isEmpty(h5Id) && !TextUtils.isEmpty(h5Id.trim())) {
                DownloadOfflineInfo info = new DownloadOfflineInfo();
                info.setH5Id(h5Id.trim());
                infos.add(info);
            }
        }
        listener.onGetH5Info(infos);
    }
}
