/*
 * Load task that builds a UCLoader class loader for a core path, data directory and library
 * directory, using this class's own loader as the parent. The constructor only stores and logs the
 * paths. collectInfo creates the loader and times that step between marks 26 and 27.
 */
package com.uc.webview.export.internal.setup;

import android.util.Pair;

import com.uc.webview.export.cyclone.UCLoader;
import com.uc.webview.export.internal.uc.startup.StartupTimer;
import com.uc.webview.export.internal.utility.Log;

import java.io.File;

import strings.NativeBridge;

public class UCLoaderTask extends AbstractLoadTask {

    private String corePath = null;
    private String dataDir = null;
    private String libraryDir = null;

    ClassLoader loader = null;

    { taskName = NativeBridge.getString(47717); }

    public UCLoaderTask(String corePath, String dataDir, String libraryDir) {
        this.idPair = new Pair<Integer, Integer>(257, 258);

        this.corePath = corePath;
        this.dataDir = dataDir;
        this.libraryDir = libraryDir;

        Log.i(taskName,  NativeBridge.getString(47718)+ this.corePath + NativeBridge.getString(47719)+ this.dataDir + NativeBridge.getString(47720)+ this.libraryDir);
    }

    @Override
    protected final void collectInfo() {
        ClassLoader classLoader = UCLoaderTask.class.getClassLoader();

        // A relative core path is resolved against the working directory, and a null corePath
        // throws NullPointerException here.
        String ucmPath = new File(this.corePath).getAbsolutePath();

        StartupTimer.mark(26);
        loader = new UCLoader(ucmPath, this.dataDir, this.libraryDir, classLoader);
        StartupTimer.mark(27);
    }
}
