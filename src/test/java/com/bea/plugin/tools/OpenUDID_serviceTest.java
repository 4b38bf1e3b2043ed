package com.bea.plugin.tools;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import strings.NativeBridge;

@RunWith(RobolectricTestRunner.class)
public class OpenUDID_serviceTest {

    @Test
    public void aBoundAppGetsItsNumberBackWithTheStoredId() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences(NativeBridge.getString(29868), 0).edit()
                .putString(NativeBridge.getString(29869), "stored-udid").commit();
        IBinder binder = Robolectric.buildService(OpenUDID_service.class).create().get().onBind(new Intent());
        Parcel data = Parcel.obtain();
        data.writeInt(77);
        data.setDataPosition(0);
        Parcel reply = Parcel.obtain();

        binder.transact(1, data, reply, 0);

        reply.setDataPosition(0);
        assertEquals(77, reply.readInt());
        assertEquals("stored-udid", reply.readString());
    }
}
