/*
 * Stand-in for the mPaaS device-id adapter: one random id per installation, kept in the app's
 * preferences.
 */
package com.mpaas.mpaasadapter.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class MPUtdid {

    public static synchronized String getUtdid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mpaas_utdid", Context.MODE_PRIVATE);
        String utdid = prefs.getString("utdid", null);
        if (utdid == null) {
            utdid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("utdid", utdid).apply();
        }
        return utdid;
    }
}
