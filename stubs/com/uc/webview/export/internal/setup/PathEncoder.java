/*
 * Stand-in for the UC SDK's setup path helper and crash marker (outside code). As a helper it keeps a
 * setup path as given (encode); the core paths it registers go to the native core. As a task's crash
 * marker, beginCallback leaves a marker file for the task's setup source and endCallback removes it;
 * a marker found when the setup begins again means the last run ended inside it, and its code is
 * recorded on the task.
 */
package com.uc.webview.export.internal.setup;

import android.content.Context;
import android.webkit.ValueCallback;

import com.uc.webview.export.cyclone.UCCyclone;

import java.io.File;
import java.io.IOException;

public class PathEncoder {

    public final ValueCallback<SetupTask2> beginCallback;
    public final ValueCallback<SetupTask2> endCallback;

    PathEncoder(final SetupTask2 task, Context context, String setup) {
        final File marker = new File(new File(context.getFilesDir(), "setup_crash"), UCCyclone.getSourceHash(setup));
        beginCallback = new ValueCallback<SetupTask2>() {
            @Override
            public void onReceiveValue(SetupTask2 value) {
                if (marker.exists()) {
                    task.setCrashCode(marker.getName());
                }
                marker.getParentFile().mkdirs();
                try {
                    marker.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        endCallback = new ValueCallback<SetupTask2>() {
            @Override
            public void onReceiveValue(SetupTask2 value) {
                marker.delete();
            }
        };
    }

    public static String encode(String path) {
        return path;
    }

    /** Hands the core paths in use to the native core's loader, which is not here. */
    public static void register(Context context, String[] paths) {
    }
}
