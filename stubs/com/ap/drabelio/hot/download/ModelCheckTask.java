/*
 * Stand-in for the eKYC SDK's cached model check (closed SDK): off the main thread, deletes a
 * cached model file (modelName, filePath) whose MD5 is not its name, so the next request
 * downloads it again.
 */
package com.ap.drabelio.hot.download;

import android.os.AsyncTask;

import java.io.File;

public class ModelCheckTask extends AsyncTask<String, Void, Boolean> {
    @Override
    protected Boolean doInBackground(String... params) {
        String md5 = FileUtils.getFileMD5(params[1]);
        if (params[0].equalsIgnoreCase(md5)) {
            return true;
        }
        new File(params[1]).delete();
        return false;
    }
}
