/*
 * Stand-in for the storage component's internal file: the path
 * <files dir>/<group>/<name> inside the app's own storage.
 */
package com.alipay.android.phone.mobilesdk.storage.file;

import android.content.Context;

import java.io.File;

public class ZFile extends File {

    public ZFile(Context context, String groupName, String name) {
        super(new File(context.getFilesDir(), groupName), name);
    }
}
