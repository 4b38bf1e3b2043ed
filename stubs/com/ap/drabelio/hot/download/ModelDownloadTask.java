/*
 * Stand-in for the eKYC SDK's model download task (closed SDK): runs the service's download of
 * (path, dir, modelName) off the main thread and reports the file's path, or the failure, to the
 * listener on the main thread.
 */
package com.ap.drabelio.hot.download;

import android.os.AsyncTask;

public class ModelDownloadTask extends AsyncTask<String, Void, String> {
    private final ModelLoadService service;
    private final ModelDownloadListener listener;
    private String modelName;

    public ModelDownloadTask(ModelLoadService service, ModelDownloadListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    protected String doInBackground(String... params) {
        modelName = params[2];
        return service == null ? null : service.download(modelName, params[1]);
    }

    @Override
    protected void onPostExecute(String path) {
        if (path != null) {
            listener.onSuccess(modelName, path);
        } else {
            listener.onError(modelName, new FileDownloadFailedException());
        }
    }
}
