/*
 * Helpers for reading the app center's local app records: a numeric chunk-by-chunk version
 * comparator, and a lister that reduces each app id to its highest-version record. The lister gets
 * the app center service from the launcher's micro-application context, uses compareVersions to
 * keep the newest entry per id, and marks versions the H5 app provider reports as installed.
 */
package cn.com.drabevia.goose.util;

import android.text.TextUtils;
import android.util.Log;

import cn.com.drabevia.goose.model.AmrFileInfo;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.service.H5AppCenterService;
import com.alipay.mobile.nebula.appcenter.model.AppInfo;
import com.alipay.mobile.nebula.provider.H5AppProvider;
import com.alipay.mobile.nebula.util.H5Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import strings.NativeBridge;

public class AmrInfoUtil {
	
	public static int compareVersions(String version1, String version2) {
		// A null version counts as greater: compareVersions(null, "1") returns 1, while
		// compareVersions("1", null) returns -1.
		if (version1 == null)
			return 1;
		if (version2 == null)
			return -1;

		if (version1.equals(version2))
			return 0;
		String[] chunk1 = version1.split(NativeBridge.getString(4991));
		String[] chunk2 = version2.split(NativeBridge.getString(4991));
		int length = Math.min(chunk1.length, chunk2.length);
		int index = 0;
		int diff = 0;
		for (; index < length; index++) {
			// Each chunk must parse as an integer; a chunk that does not makes Integer.valueOf
			// throw NumberFormatException.
			diff = Integer.valueOf(chunk1[index]).intValue() - Integer.valueOf(chunk2[index]).intValue();
			if (diff != 0) {
				break;
			}
		}
		// When the shared prefix is equal, a longer list wins only if it has a non-zero chunk
		// left: the chunk lists [1,2] and [1,2,0] compare as 0, while [1,2] and [1,2,1] give -1.
		if (diff == 0) {
			for (int i = index; i < chunk1.length; i++) {
				if (Integer.parseInt(chunk1[i]) > 0) {
					return 1;
				}
			}
			for (int i = index; i < chunk2.length; i++) {
				if (Integer.parseInt(chunk2[i]) > 0) {
					return -1;
				}
			}
			return 0;
		} else {
			return diff > 0 ? 1 : -1;
		}
	}
	
	/**
	 * @return 安装应用列表
	 */
	public static List<AmrFileInfo> listInstalledApps() {
		List<AmrFileInfo> result = new ArrayList<AmrFileInfo>();
		try {
			H5AppCenterService appCenterService = (H5AppCenterService)LauncherApplicationAgent.getInstance().getMicroApplicationContext()
	                .findServiceByInterface(H5AppCenterService.class.getName());
			if (appCenterService != null) {
				appCenterService.getAppDBService().getInstalledApp();
				Map<String, List<AppInfo>> requestApps =  appCenterService.getAppDBService().getAllApp();
				Set<String> app_set = requestApps.keySet();
				H5AppProvider h5AppProvider = (H5AppProvider)H5Utils.getProvider(H5AppProvider.class.getName());
				for (String app_id : app_set) {
					AmrFileInfo info = new AmrFileInfo();
					for (int i = 0; i < requestApps.get(app_id).size(); i++) {
						// The first record fills an empty info, and a later record replaces it
						// only when its version is strictly higher, so equal versions keep the
						// earlier entry.
						if (TextUtils.isEmpty(info.getVersion()) || compareVersions(info.getVersion(), requestApps.get(app_id).get(i).version) == -1) {
							info.setApp_desc(requestApps.get(app_id).get(i).app_dsec);
							info.setApp_id(app_id);
							info.setName(requestApps.get(app_id).get(i).name);
							info.setVersion(requestApps.get(app_id).get(i).version);
						}
					}
					// An app id whose list is empty still reaches this call, with a null id and a
					// null version.
					if (h5AppProvider.isInstalled(info.getApp_id(), info.getVersion())) {
						info.setVersion(info.getVersion()+NativeBridge.getString(4992));
					}
					result.add(info);
				}
			}
		}catch (Exception e){
			String message = NativeBridge.getString(4993) + e.getMessage();
			Log.e(AmrInfoUtil.class.getSimpleName(), message, e);
		}
		return result;
	}
}
