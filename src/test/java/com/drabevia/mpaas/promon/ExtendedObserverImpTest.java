package com.drabevia.mpaas.promon;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import strings.DexPatchLogger2;
import strings.ListenerRegistry;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExtendedObserverImpTest {

    /** As ItokenVerifyActivity installs it: the DEX_PATCH finding reaches the screen's handler as message 3. */
    @Test
    public void dexPatchFindingReachesTheHandler() {
        List<Message> received = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper(), msg -> {
            received.add(Message.obtain(msg));
            return true;
        });
        ListenerRegistry.install(null, new ExtendedObserverImp(handler));

        ListenerRegistry.report(new DexPatchLogger2(true));
        ListenerRegistry.report(new DexPatchLogger2(false));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, received.size());
        assertEquals(3, received.get(0).what);
        assertEquals(Boolean.TRUE, received.get(0).obj);
        assertEquals(Boolean.FALSE, received.get(1).obj);
    }
}
