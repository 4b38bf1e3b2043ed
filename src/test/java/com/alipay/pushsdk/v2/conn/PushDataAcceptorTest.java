package com.alipay.pushsdk.v2.conn;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.alipay.mobile.common.amnet.api.model.AcceptedData;
import com.alipay.mobile.common.amnet.api.model.ChannelType;
import com.alipay.pushsdk.v2.Message;
import com.alipay.pushsdk.v2.data.IncomingMessageDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Data from the long link: only the push channel's well-formed bodies reach the dispatcher. */
@RunWith(RobolectricTestRunner.class)
public class PushDataAcceptorTest {

    private static AcceptedData data(byte channel, String body) {
        AcceptedData d = new AcceptedData();
        d.channel = channel;
        d.data = body.getBytes(StandardCharsets.UTF_8);
        return d;
    }

    @Test
    public void pushChannelBodiesAreDispatchedAndOthersDropped() {
        Application app = RuntimeEnvironment.getApplication();
        List<Message> handled = new ArrayList<>();
        PushDataAcceptor acceptor = new PushDataAcceptor(new IncomingMessageDispatcher(app, handled::add));

        acceptor.onAcceptedDataEvent(data(ChannelType.SYNC, "{}"));
        acceptor.onAcceptedDataEvent(data(ChannelType.PUSH, "not json"));
        acceptor.onAcceptedDataEvent(null);
        assertEquals(0, handled.size());

        acceptor.onAcceptedDataEvent(data(ChannelType.PUSH, "{}"));
        assertEquals(1, handled.size());
    }
}
