/*
 * Resolves the UC kernel container path, the UC version path and whether the shortest path is
 * wanted. Each method first asks an optional MPUCCustomPathProvider, looked up through H5Utils on
 * every call, and falls back to a built-in value when there is none. No state is kept in this
 * class.
 */
package com.alipay.mobile.nebulauc.util;

import android.text.TextUtils;

import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulauc.provider.MPUCCustomPathProvider;
import com.alipay.mobile.nebulaucsdk.UcSdkConstants;

public class UCPathUtil {
    public static String getContainerPath() {
        MPUCCustomPathProvider customPathProvider = (MPUCCustomPathProvider) H5Utils
                .getProvider(MPUCCustomPathProvider.class.getName());
        // A missing provider, or one that returns null or an empty string, falls through to the
        // default; TextUtils.isEmpty treats null and "" alike.
        if (customPathProvider != null) {
            String path = customPathProvider.getContainerPath();
            if (!TextUtils.isEmpty(path)) {
                return path;
            }
        }
        // default path, assembled from XOR-encoded chars
        char[] chars = new char[11];
        // Each slot after this one is derived from a slot set earlier, so the statement order
        // matters: reading a slot before it is assigned would use the char default of zero.
        chars[4] = (char) (0xffff94f9 ^ 0xffff9497);
        chars[10] = (char) (chars[4] ^ 0x1c);
        chars[1] = (char) (chars[4] ^ 0x5b);
        chars[8] = (char) (chars[1] ^ 0x5b);
        chars[0] = (char) (chars[1] ^ 0x5d);
        chars[9] = (char) (chars[0] ^ 0xd);
        chars[3] = (char) (chars[10] ^ 0x1d);
        chars[5] = (char) (chars[3] ^ 0x1b);
        chars[2] = (char) (chars[9] ^ 6);
        chars[6] = (char) (chars[2] ^ 2);
        chars[7] = (char) (chars[6] ^ 8);
        // The 11-character result is interned, so repeated calls return the same String instance.
        return new String(chars).intern();
    }

    public static String getUCVersionPath() {
        MPUCCustomPathProvider customPathProvider = (MPUCCustomPathProvider) H5Utils
                .getProvider(MPUCCustomPathProvider.class.getName());
        if (customPathProvider != null) {
            String path = customPathProvider.getUCVersionPath();
            if (!TextUtils.isEmpty(path)) {
                return path;
            }
        }
        // The fallback is the shared constant, which UcSdkConstants may already have extended with
        // a 64-bit suffix when it was loaded.
        return UcSdkConstants.UC_VERSION;
    }

    public static boolean needShortestPath() {
        MPUCCustomPathProvider customPathProvider = (MPUCCustomPathProvider) H5Utils
                .getProvider(MPUCCustomPathProvider.class.getName());
        if (customPathProvider != null) {
            // The provider's answer is returned as is, including false; only the absence of a
            // provider gives the default false.
            return customPathProvider.needShortestPath();
        }
        return false;
    }
}
