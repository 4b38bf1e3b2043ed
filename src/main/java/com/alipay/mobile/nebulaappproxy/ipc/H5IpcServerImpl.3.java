package com.alipay.mobile.nebulaappproxy.ipc;

import android.net.Uri;
import android.text.TextUtils;
import com.alipay.mobile.base.config.ConfigService;
import com.alipay.mobile.framework.service.common.SchemeService;
import com.alipay.mobile.framework.service.ext.download.ExternalDownloadManager;
import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.liteprocess.LiteProcessApi;
import com.alipay.mobile.nebula.dev.H5DevConfig;
import com.alipay.mobile.nebula.process.H5IpcServer;
import com.alipay.mobile.nebula.provider.H5LoginProvider;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5UrlHelper;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulaappproxy.api.H5AppProxyUtil;

import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * IPC server implementation: reads configuration, user identity and login state,
 * checks debug access and downloads, looks up video paths,
 * and handles tiny-process shutdown with URL routing.
 */
public class H5IpcServerImpl implements H5IpcServer {
    /**
     * Static and assigned outside this class; it must be set before getTinyProcessUseConfigList
     * runs, because that loop iterates it with no null check.
     */
    static Set<String> blockedNames;

    @Override
    public String getStringConfig(String name, String defaultValue) {
        // The value is logged before the empty check, so the log shows exactly what H5DevConfig
        // returned.
        String str = H5DevConfig.getStringConfig(name, defaultValue);
        // The character arrays here only assemble the log prefix, separator and tag; they do not
        // affect the returned value.
        char[] cArr = new char[20];
        cArr[19] = (char) (0x10c2 ^ 0x10e2);
        cArr[18] = (char) (cArr[19] ^ 0x59);
        cArr[15] = (char) (cArr[18] ^ 0x59);
        cArr[11] = (char) (cArr[18] ^ 0x17);
        cArr[5] = (char) (cArr[18] ^ 0xb);
        cArr[6] = (char) (cArr[18] ^ 0x10);
        cArr[4] = (char) (cArr[18] ^ 0xd);
        cArr[13] = (char) (cArr[6] ^ 0);
        cArr[7] = (char) (cArr[5] ^ 0x1c);
        cArr[14] = (char) (cArr[11] ^ 9);
        cArr[0] = (char) (cArr[5] ^ 0x15);
        cArr[17] = (char) (cArr[4] ^ 0x11);
        cArr[8] = (char) (cArr[19] ^ 0x47);
        cArr[12] = (char) (cArr[19] ^ 0x46);
        cArr[16] = (char) (cArr[7] ^ 5);
        cArr[3] = (char) (cArr[14] ^ 0x34);
        cArr[1] = (char) (cArr[6] ^ 0xc);
        cArr[2] = (char) (cArr[0] ^ 0x13);
        cArr[9] = (char) (cArr[19] ^ 0x63);
        cArr[10] = (char) (cArr[11] ^ 1);
        String intern = new String(cArr).intern();
        StringBuilder append = new StringBuilder(intern).append(name);
        char[] cArr2 = new char[7];
        cArr2[1] = (char) (0x5c1e ^ 0x5c68);
        cArr2[5] = (char) (cArr2[1] ^ 0x13);
        cArr2[3] = (char) (cArr2[1] ^ 0x1a);
        cArr2[0] = (char) (cArr2[1] ^ 0x56);
        cArr2[2] = (char) (cArr2[0] ^ 0x41);
        cArr2[6] = (char) (cArr2[3] ^ 0x56);
        cArr2[4] = (char) (cArr2[2] ^ 0x14);
        String message = append.append(new String(cArr2).intern()).append(str).toString();
        char[] cArr3 = new char[15];
        cArr3[4] = (char) (0x1748 ^ 0x172b);
        cArr3[9] = (char) (cArr3[4] ^ 6);
        cArr3[6] = (char) (cArr3[9] ^ 0);
        cArr3[3] = (char) (cArr3[9] ^ 0x15);
        cArr3[0] = (char) (cArr3[9] ^ 0x2d);
        cArr3[1] = (char) (cArr3[4] ^ 0x56);
        cArr3[5] = (char) (cArr3[9] ^ 0x36);
        cArr3[8] = (char) (cArr3[4] ^ 0x15);
        cArr3[7] = (char) (cArr3[4] ^ 0x11);
        cArr3[12] = (char) (cArr3[7] ^ 0x1f);
        cArr3[11] = (char) (cArr3[7] ^ 0x3b);
        cArr3[14] = (char) (cArr3[11] ^ 0x25);
        cArr3[2] = (char) (cArr3[5] ^ 0x1a);
        cArr3[13] = (char) (cArr3[0] ^ 0x38);
        cArr3[10] = (char) (cArr3[3] ^ 2);
        H5Log.d(new String(cArr3).intern(), message);
        // A null or empty config value is returned as an empty string, so callers never see null.
        if (TextUtils.isEmpty(str)) {
            char[] cArr4 = new char[0];
            return new String(cArr4).intern();
        }
        return str;
    }

    @Override
    public Map<String, String> getTinyProcessUseConfigList() {
        ConfigService findServiceByInterface = (ConfigService) H5Utils.findServiceByInterface(ConfigService.class.getName());
        // ConcurrentHashMap rejects null values, so every missing config below is stored as an
        // empty string rather than skipped or stored as null.
        Map<String, String> concurrentHashMap = new ConcurrentHashMap<String, String>();
        // Without a ConfigService the result is an empty map, never null, so callers across the
        // IPC boundary can iterate it without checks.
        if (findServiceByInterface != null) {
            // Each name gets one entry, so the keys of the result always equal the set's contents
            // when ConfigService is present.
            for (String name : blockedNames) {
                String config = findServiceByInterface.getConfig(name);
                if (config == null) {
                    char[] cArr = new char[0];
                    config = new String(cArr).intern();
                }
                concurrentHashMap.put(name, config);
            }
        }
        return concurrentHashMap;
    }

    @Override
    public String getUserAvatar() {
        // The result starts as an empty string and is replaced only by a non-empty avatar. A
        // missing provider, null or "" all give "".
        H5LoginProvider h5LoginProvider = (H5LoginProvider) H5Utils.getProvider(H5LoginProvider.class.getName());
        char[] cArr = new char[0];
        String intern = new String(cArr).intern();
        if (h5LoginProvider != null) {
            String userAvatar = h5LoginProvider.getUserAvatar();
            // String.valueOf turns a null avatar into "null" for the log message only; the
            // returned value still follows the empty check below.
            String valueOf = String.valueOf(userAvatar);
            char[] cArr2 = new char[14];
            cArr2[1] = (char) (0x5330 ^ 0x5355);
            cArr2[10] = (char) (cArr2[1] ^ 0x11);
            cArr2[8] = (char) (cArr2[10] ^ 2);
            cArr2[3] = (char) (cArr2[1] ^ 0x30);
            cArr2[7] = (char) (cArr2[1] ^ 0x24);
            cArr2[9] = (char) (cArr2[8] ^ 0x17);
            cArr2[0] = (char) (cArr2[1] ^ 2);
            cArr2[6] = (char) (cArr2[3] ^ 0x27);
            cArr2[4] = (char) (cArr2[9] ^ 0x12);
            cArr2[5] = (char) (cArr2[4] ^ 0x16);
            cArr2[2] = (char) (cArr2[0] ^ 0x13);
            cArr2[13] = (char) (cArr2[2] ^ 0x54);
            cArr2[12] = (char) (cArr2[2] ^ 6);
            cArr2[11] = (char) (cArr2[5] ^ 4);
            String message = new String(cArr2).intern().concat(valueOf);
            char[] cArr3 = new char[15];
            cArr3[6] = (char) (0xffffff74 ^ 0xffffff11);
            cArr3[7] = (char) (cArr3[6] ^ 0x17);
            cArr3[9] = (char) (cArr3[7] ^ 0x17);
            cArr3[2] = (char) (cArr3[6] ^ 0x2c);
            cArr3[4] = (char) (cArr3[6] ^ 6);
            cArr3[10] = (char) (cArr3[6] ^ 0x17);
            cArr3[1] = (char) (cArr3[2] ^ 0x7c);
            cArr3[0] = (char) (cArr3[10] ^ 0x3a);
            cArr3[13] = (char) (cArr3[0] ^ 0x38);
            cArr3[12] = (char) (cArr3[2] ^ 0x24);
            cArr3[8] = (char) (cArr3[1] ^ 0x43);
            cArr3[5] = (char) (cArr3[6] ^ 0x36);
            cArr3[3] = (char) (cArr3[13] ^ 0);
            cArr3[14] = (char) (cArr3[0] ^ 0x24);
            cArr3[11] = (char) (cArr3[1] ^ 0x7c);
            H5Log.d(new String(cArr3).intern(), message);
            if (!TextUtils.isEmpty(userAvatar)) {
                intern = userAvatar;
            }
        }
        return intern;
    }

    @Override
    public String getUserId() {
        // Same rule as getUserAvatar: a missing provider, null or an empty id all return "".
        H5LoginProvider h5LoginProvider = (H5LoginProvider) H5Utils.getProvider(H5LoginProvider.class.getName());
        char[] cArr = new char[0];
        String intern = new String(cArr).intern();
        if (h5LoginProvider != null) {
            String userId = h5LoginProvider.getUserId();
            // The "null" text from String.valueOf is used only for logging.
            String valueOf = String.valueOf(userId);
            char[] cArr2 = new char[10];
            cArr2[9] = (char) (0xffffd27f ^ 0xffffd25f);
            cArr2[1] = (char) (cArr2[9] ^ 0x45);
            cArr2[2] = (char) (cArr2[9] ^ 0x54);
            cArr2[5] = (char) (cArr2[2] ^ 0x11);
            cArr2[8] = (char) (cArr2[1] ^ 1);
            cArr2[7] = (char) (cArr2[2] ^ 0x3d);
            cArr2[3] = (char) (cArr2[9] ^ 0x75);
            cArr2[4] = (char) (cArr2[1] ^ 0x16);
            cArr2[0] = (char) (cArr2[2] ^ 0x13);
            cArr2[6] = (char) (cArr2[1] ^ 0x17);
            String message = new String(cArr2).intern().concat(valueOf);
            char[] cArr3 = new char[15];
            cArr3[1] = (char) (0xffff8233 ^ 0xffff8206);
            cArr3[6] = (char) (cArr3[1] ^ 0x50);
            cArr3[2] = (char) (cArr3[1] ^ 0x7c);
            cArr3[12] = (char) (cArr3[2] ^ 0x24);
            cArr3[5] = (char) (cArr3[1] ^ 0x66);
            cArr3[10] = (char) (cArr3[2] ^ 0x3b);
            cArr3[4] = (char) (cArr3[5] ^ 0x30);
            cArr3[8] = (char) (cArr3[5] ^ 0x25);
            cArr3[3] = (char) (cArr3[4] ^ 0x13);
            cArr3[7] = (char) (cArr3[6] ^ 0x17);
            cArr3[9] = (char) (cArr3[1] ^ 0x50);
            cArr3[13] = (char) (cArr3[7] ^ 2);
            cArr3[14] = (char) (cArr3[6] ^ 9);
            cArr3[0] = (char) (cArr3[2] ^ 1);
            cArr3[11] = (char) (cArr3[8] ^ 0x3f);
            H5Log.d(new String(cArr3).intern(), message);
            if (!TextUtils.isEmpty(userId)) {
                intern = userId;
            }
        }
        return intern;
    }

    @Override
    public String getVideoPathById(String docID) {
        // A null or empty path from H5AppProxyUtil is returned as "", never null.
        String videoPath = H5AppProxyUtil.getVideoPath(docID);
        if (TextUtils.isEmpty(videoPath)) {
            char[] cArr = new char[0];
            videoPath = new String(cArr).intern();
        }
        return videoPath;
    }

    @Override
    public boolean hasAccessToDebug(String appID) {
        H5Service h5Service = (H5Service) H5Utils.findServiceByInterface(H5Service.class.getName());
        // A missing H5Service or debug manager means no debug access. The manager is fetched again
        // on the next line, so this check holds only if getBugMeManager keeps returning the same
        // non-null object.
        if (h5Service == null || h5Service.getBugMeManager() == null) {
            return false;
        }
        return h5Service.getBugMeManager().hasAccessToDebug(appID);
    }

    @Override
    public boolean isDownloading(String s) {
        // A missing download manager is reported as "not downloading" rather than as an error.
        ExternalDownloadManager externalDownloadManager = (ExternalDownloadManager) H5Utils.findServiceByInterface(ExternalDownloadManager.class.getName());
        return externalDownloadManager != null && externalDownloadManager.isDownloading(s);
    }

    @Override
    public boolean isLogin() {
        // Without a login provider the user counts as logged out, and nothing is logged.
        H5LoginProvider h5LoginProvider = (H5LoginProvider) H5Utils.getProvider(H5LoginProvider.class.getName());
        if (h5LoginProvider != null) {
            boolean isLogin = h5LoginProvider.isLogin();
            // The login state is logged as "true" or "false" before it is returned.
            String valueOf = String.valueOf(isLogin);
            char[] cArr = new char[8];
            cArr[0] = (char) (0xffffae8e ^ 0xffffaee7);
            cArr[2] = (char) (cArr[0] ^ 0x25);
            cArr[6] = (char) (cArr[0] ^ 7);
            cArr[1] = (char) (cArr[2] ^ 0x3f);
            cArr[5] = (char) (cArr[0] ^ 0);
            cArr[4] = (char) (cArr[2] ^ 0x2b);
            cArr[3] = (char) (cArr[4] ^ 8);
            cArr[7] = (char) (cArr[6] ^ 0x4e);
            String message = new String(cArr).intern().concat(valueOf);
            char[] cArr2 = new char[15];
            cArr2[6] = (char) (0xffff8b10 ^ 0xffff8b75);
            cArr2[10] = (char) (cArr2[6] ^ 0x17);
            cArr2[14] = (char) (cArr2[10] ^ 0x1e);
            cArr2[3] = (char) (cArr2[14] ^ 0x1c);
            cArr2[12] = (char) (cArr2[10] ^ 0x1f);
            cArr2[8] = (char) (cArr2[10] ^ 4);
            cArr2[9] = (char) (cArr2[6] ^ 0);
            cArr2[5] = (char) (cArr2[3] ^ 0x23);
            cArr2[1] = (char) (cArr2[14] ^ 0x59);
            cArr2[13] = (char) (cArr2[14] ^ 0x1c);
            cArr2[11] = (char) (cArr2[5] ^ 0x1a);
            cArr2[0] = (char) (cArr2[10] ^ 0x3a);
            cArr2[7] = (char) (cArr2[6] ^ 0x17);
            cArr2[4] = (char) (cArr2[12] ^ 0xe);
            cArr2[2] = (char) (cArr2[7] ^ 0x3b);
            H5Log.d(new String(cArr2).intern(), message);
            return isLogin;
        }
        return false;
    }

    @Override
    public void killTinyOpenMainUrl(String str, String str2) {
        LiteProcessApi.stopLiteProcessByAppIdInServer(str);
        char[] cArr = new char[4];
        cArr[1] = (char) (0xffffff36 ^ 0xffffff42);
        cArr[2] = (char) (cArr[1] ^ 0);
        cArr[0] = (char) (cArr[2] ^ 0x1c);
        cArr[3] = (char) (cArr[1] ^ 4);
        // Only URLs with this four-character prefix are re-wrapped; all others go to the scheme
        // service unchanged.
        if (str2.startsWith(new String(cArr).intern())) {
            try {
                char[] cArr2 = new char[5];
                cArr2[3] = (char) (0xfffffff6 ^ 0xffffffdb);
                cArr2[4] = (char) (cArr2[3] ^ 0x15);
                cArr2[1] = (char) (cArr2[3] ^ 0x79);
                cArr2[2] = (char) (cArr2[4] ^ 0x7e);
                cArr2[0] = (char) (cArr2[2] ^ 0x13);
                // Encoding happens before the fixed prefix is prepended, so the URL's own
                // separators are escaped inside the outer URL.
                str2 = URLEncoder.encode(str2, new String(cArr2).intern());
            } catch (Exception e) {
                char[] cArr3 = new char[15];
                cArr3[5] = (char) (0x6aea ^ 0x6ab9);
                cArr3[8] = (char) (cArr3[5] ^ 0x25);
                cArr3[14] = (char) (cArr3[8] ^ 0x1a);
                cArr3[10] = (char) (cArr3[5] ^ 0x21);
                cArr3[9] = (char) (cArr3[8] ^ 0x13);
                cArr3[4] = (char) (cArr3[10] ^ 0x11);
                cArr3[1] = (char) (cArr3[8] ^ 0x43);
                cArr3[12] = (char) (cArr3[8] ^ 0x1b);
                cArr3[3] = (char) (cArr3[14] ^ 0x1c);
                cArr3[0] = (char) (cArr3[14] ^ 0x24);
                cArr3[6] = (char) (cArr3[14] ^ 9);
                cArr3[2] = (char) (cArr3[8] ^ 0x3f);
                cArr3[7] = (char) (cArr3[8] ^ 4);
                cArr3[13] = (char) (cArr3[14] ^ 0x1c);
                cArr3[11] = (char) (cArr3[13] ^ 0x39);
                H5Log.e(new String(cArr3).intern(), e);
            }
            String valueOf = String.valueOf(str2);
            char[] cArr4 = new char[50];
            cArr4[10] = (char) (0xffffe318 ^ 0xffffe368);
            cArr4[49] = (char) (cArr4[10] ^ 0x4d);
            cArr4[21] = (char) (cArr4[10] ^ 0x5f);
            cArr4[4] = (char) (cArr4[10] ^ 0x11);
            cArr4[26] = (char) (cArr4[49] ^ 0x49);
            cArr4[20] = (char) (cArr4[49] ^ 0x54);
            cArr4[29] = (char) (cArr4[49] ^ 0x4d);
            cArr4[37] = (char) (cArr4[10] ^ 0x42);
            cArr4[9] = (char) (cArr4[4] ^ 0x4e);
            cArr4[32] = (char) (cArr4[20] ^ 0x19);
            cArr4[33] = (char) (cArr4[37] ^ 0x42);
            cArr4[13] = (char) (cArr4[21] ^ 0x5b);
            cArr4[17] = (char) (cArr4[32] ^ 0x1d);
            cArr4[1] = (char) (cArr4[21] ^ 0x43);
            cArr4[14] = (char) (cArr4[13] ^ 0x12);
            cArr4[7] = (char) (cArr4[21] ^ 0x15);
            cArr4[28] = (char) (cArr4[17] ^ 0x1d);
            cArr4[30] = (char) (cArr4[10] ^ 0x4f);
            cArr4[43] = (char) (cArr4[20] ^ 0x5f);
            cArr4[24] = (char) (cArr4[49] ^ 0x5c);
            cArr4[19] = (char) (cArr4[24] ^ 0x11);
            cArr4[6] = (char) (cArr4[19] ^ 3);
            cArr4[44] = (char) (cArr4[19] ^ 0x47);
            cArr4[46] = (char) (cArr4[9] ^ 0x5a);
            cArr4[0] = (char) (cArr4[10] ^ 0x11);
            cArr4[25] = (char) (cArr4[7] ^ 0x48);
            cArr4[12] = (char) (cArr4[26] ^ 0x15);
            cArr4[36] = (char) (cArr4[43] ^ 0xb);
            cArr4[3] = (char) (cArr4[28] ^ 0);
            cArr4[18] = (char) (cArr4[14] ^ 7);
            cArr4[41] = (char) (cArr4[49] ^ 0xd);
            cArr4[48] = (char) (cArr4[12] ^ 0xd);
            cArr4[2] = (char) (cArr4[26] ^ 0x1d);
            cArr4[23] = (char) (cArr4[49] ^ 0x49);
            cArr4[34] = (char) (cArr4[12] ^ 0x28);
            cArr4[8] = (char) (cArr4[30] ^ 0x10);
            cArr4[5] = (char) (cArr4[4] ^ 0x18);
            cArr4[45] = (char) (cArr4[43] ^ 0x10);
            cArr4[40] = (char) (cArr4[18] ^ 0x51);
            cArr4[35] = (char) (cArr4[1] ^ 8);
            cArr4[15] = (char) (cArr4[30] ^ 0x50);
            cArr4[16] = (char) (cArr4[29] ^ 2);
            cArr4[39] = (char) (cArr4[24] ^ 0x51);
            cArr4[42] = (char) (cArr4[16] ^ 0x42);
            cArr4[38] = (char) (cArr4[49] ^ 0xd);
            cArr4[31] = (char) (cArr4[40] ^ 0x51);
            cArr4[47] = (char) (cArr4[43] ^ 0x44);
            cArr4[27] = (char) (cArr4[48] ^ 0xd);
            cArr4[11] = (char) (cArr4[47] ^ 0x1e);
            cArr4[22] = (char) (cArr4[45] ^ 0x55);
            // The result is the fixed 50-character prefix followed by the (normally encoded)
            // original URL.
            str2 = new String(cArr4).intern().concat(valueOf);
        }
        SchemeService schemeService = (SchemeService) H5Utils.findServiceByInterface(SchemeService.class.getName());
        // Without a SchemeService nothing is opened, but the process stopped above stays stopped.
        if (schemeService != null) {
            schemeService.process(H5UrlHelper.parseUrl(str2));
        }
    }

    @Override
    public int process(Uri uri) {
        // Goes straight to H5AppProxyUtil and returns its status code unchanged.
        return H5AppProxyUtil.goToSchemeService(uri);
    }
}
