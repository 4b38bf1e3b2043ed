/*
 * Answers every transaction, whatever its code, by echoing the first int of the request and then
 * writing the id stored in its preferences, or null if there is none; this is the reply layout
 * OpenUDID_manager checks. Errors are swallowed and the call always returns true.
 */
package com.bea.plugin.tools;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import strings.NativeBridge;

public class OpenUDID_service extends Service {
    @Override
    public IBinder onBind(final Intent intent) {
        return new Binder() {
            @Override
            public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) {
                final SharedPreferences preferences = getSharedPreferences(NativeBridge.getString(29868), Context.MODE_PRIVATE);
                try {
                    reply.writeInt(data.readInt()); // mirror the given number
                    reply.writeString(preferences.getString(NativeBridge.getString(29869), null)); // share the stored id
                } catch (final Exception e) {
                }
                return true;
            }
        };
    }
}
