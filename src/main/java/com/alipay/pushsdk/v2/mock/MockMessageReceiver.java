/*
 * Receives a broadcast, checks its action against a name built at runtime, reads a JSON text from
 * a string extra, turns it into a Message and hands it to the dispatcher passed to the
 * constructor. That dispatcher is the only state, and it is fixed at construction. A JSON parse
 * failure is logged and the broadcast is otherwise ignored.
 */
package com.alipay.pushsdk.v2.mock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alipay.pushsdk.util.log.LogUtil;
import com.alipay.pushsdk.v2.Message;
import com.alipay.pushsdk.v2.data.IncomingMessageDispatcher;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import org.json.JSONException;

public class MockMessageReceiver extends BroadcastReceiver {

    /**
     * Set once in the constructor; every message parsed in onReceive goes to it.
     */
    private final IncomingMessageDispatcher mMessageDispatcher;

    public MockMessageReceiver(IncomingMessageDispatcher messageDispatcher) {
        this.mMessageDispatcher = messageDispatcher;
    }

    public static final String ACTION_MOCK = "mpaas.push.mock";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Reports the broadcast to the analytics helper before any filtering, so the helper sees
        // every delivery, including ones with other actions.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // The expected action name comes from decodeChars, and equals is called on that string, so
        // a null action just fails the check instead of throwing.
        if (new String(decodeChars(2032207625 - 410128837 - 63)).intern().equals(intent.getAction())) {
            char[] cachedChars;
            // Four characters, each XORed from a seed or an earlier entry, form the key under
            // which the JSON text is read.
            cachedChars = new char[4];
            cachedChars[2] = (char) (0x1f76 ^ 0x1f02);
            cachedChars[0] = (char) (cachedChars[2] ^ 16);
            cachedChars[1] = (char) (cachedChars[0] ^ 5);
            cachedChars[3] = (char) (cachedChars[1] ^ 0);
            String message = intent.getStringExtra(new String(cachedChars).intern());
            try {
                // The extra's text is parsed from its bytes; a JSONException skips dispatch, and
                // the error is only logged.
                Message mpushMessage = Message.createFromJSON(message.getBytes());
                mMessageDispatcher.dispatch(mpushMessage);
            } catch (JSONException e) {
                LogUtil.e(e);
            }
        }
    }

    /**
     * Returns 15 characters: the cast keeps the low 16 bits of 0xfffff576 ^ key for index 4, and
     * every other index is XORed from an entry already set, so the result depends only on key and
     * on this assignment order.
     */
    private char[] decodeChars(int key) {
        final char[] cachedChars = new char[15];

        cachedChars[4] = (char) (0xfffff576 ^ key);
        cachedChars[7] = (char) (cachedChars[4] ^ 6);
        cachedChars[11] = (char) (cachedChars[7] ^ 24);
        cachedChars[13] = (char) (cachedChars[7] ^ 22);
        cachedChars[0] = (char) (cachedChars[4] ^ 30);
        cachedChars[9] = (char) (cachedChars[13] ^ 11);
        cachedChars[2] = (char) (cachedChars[11] ^ 12);
        cachedChars[8] = (char) (cachedChars[9] ^ 27);
        cachedChars[14] = (char) (cachedChars[11] ^ 6);
        cachedChars[5] = (char) (cachedChars[13] ^ 77);
        cachedChars[10] = (char) (cachedChars[8] ^ 93);
        cachedChars[1] = (char) (cachedChars[7] ^ 5);
        cachedChars[12] = (char) (cachedChars[13] ^ 12);
        cachedChars[6] = (char) (cachedChars[12] ^ 31);
        cachedChars[3] = (char) (cachedChars[14] ^ 10);

        return cachedChars;
    }
}
