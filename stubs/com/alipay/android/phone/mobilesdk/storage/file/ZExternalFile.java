/*
 * Stand-in for the storage component's external file: the path
 * <external files dir>/<group>/<name> in the app's external storage.
 */
package com.alipay.android.phone.mobilesdk.storage.file;

import android.content.Context;

import java.io.File;

public class ZExternalFile extends File {

    public ZExternalFile(Context context, String groupName, String name) {
        super(new File(context.getExternalFilesDir(null), groupName), name);
    }
}
