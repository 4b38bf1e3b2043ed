/*
 * Stand-in for the UC SDK's core update task (outside code): it downloads a new core from the SDK's
 * update server into its update folder. The server and the download are the SDK's and not here, so
 * start does nothing; the folder is the one the task was made with.
 */
package com.uc.webview.export.utility.download;

import java.io.File;

public class UpdateTask {
    private final File updateDir;

    public UpdateTask(File updateDir) {
        this.updateDir = updateDir;
    }

    public File getUpdateDir() {
        return updateDir;
    }

    public UpdateTask start() {
        return this;
    }
}
