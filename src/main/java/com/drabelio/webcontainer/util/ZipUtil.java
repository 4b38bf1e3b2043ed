package com.drabelio.webcontainer.util;

import android.content.Context;

import com.drabelio.webclite.MinosSecurityLoad_bb1ec856ecae21d0f47553e289bccb9a;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipOutputStream;

import strings.NativeBridge;

public class ZipUtil {
    static {
        MinosSecurityLoad_bb1ec856ecae21d0f47553e289bccb9a.loadLibrary(NativeBridge.getString(31932));
    }

    public static native boolean zip(String sourceFilePath, String destDirPath);

    public static native boolean unzip(Context context, int resId, String destDirPath);

    public static native boolean assetPathUnzip(Context context, String resPath, String destDirPath);

    public static native boolean unzip(String path, String destDirPath);

    private static native void zipFolder(ZipOutputStream zos, File file, int length) throws IOException;

}
