/*
 * Connects push data arriving over the Amnet long connection to a local dispatcher that is given
 * an acknowledgement sender, and reports the device's registration token. The constructor builds
 * one chain: AmnetAckSender feeds IncomingMessageDispatcher, which is wrapped by PushDataAcceptor.
 * connect() registers that acceptor as the listener on the singleton Amnet manager and then
 * reports the token. When PushUtil.isDebug was true at construction, it also registers a broadcast
 * receiver that pushes mocked messages into the same dispatcher. disconnect() removes the listener
 * and the mock receiver. The mock receiver field is the only state that changes after
 * construction, so connect and disconnect are meant to be called in pairs.
 */
package com.alipay.pushsdk.v2.conn;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.alipay.mobile.common.amnet.api.AmnetManagerBeanFactory;
import com.alipay.pushsdk.util.PushUtil;
import com.alipay.pushsdk.util.log.LogUtil;
import com.alipay.pushsdk.v2.IMessageSender;
import com.alipay.pushsdk.v2.InternalUtil;
import com.alipay.pushsdk.v2.amnet.AmnetAckSender;
import com.alipay.pushsdk.v2.data.IncomingMessageDispatcher;
import com.alipay.pushsdk.v2.mock.MockMessageReceiver;
import com.ut.device.UTDevice;

/**
 * Each instance owns its own dispatcher chain, so two managers would register two different
 * acceptors with the same singleton Amnet manager.
 */
public class ConnectionManager {
    private static final String TAG = "mPush.ConnectionManager";
    private final Context mContext;
    /**
     * Device identifier read once from UTDevice; the same value is reported as the registration
     * token on every connect().
     */
    private final String mAppToken;
    /**
     * The dispatcher is given this sender at construction.
     */
    private final IMessageSender mAckSender;
    private final IncomingMessageDispatcher mDataDispatcher;
    /**
     * This acceptor instance is the one handed to addPushAcceptDataListener; it wraps
     * mDataDispatcher.
     */
    private final PushDataAcceptor mDataAcceptor;

    /**
     * Read only once, so connect() and disconnect() always agree on whether the mock receiver is
     * managed, even if the debug setting changes later.
     */
    private final boolean mIsDebug;
    /**
     * Null while no mock receiver is registered; set by registerMockReceiver and reset to null by
     * unregisterMockReceiver.
     */
    private MockMessageReceiver mMockReceiver;

    /**
     * Creation order matters: the dispatcher needs the ack sender and the acceptor needs the
     * dispatcher. Nothing is registered here; that waits for connect().
     */
    public ConnectionManager(Context ctx) {
        mContext = ctx;
        mAppToken = UTDevice.getUtdid(ctx);
        mAckSender = new AmnetAckSender();
        mDataDispatcher = new IncomingMessageDispatcher(ctx, mAckSender);
        mDataAcceptor = new PushDataAcceptor(mDataDispatcher);

        mIsDebug = PushUtil.isDebug(ctx);
    }

    private void registerMockReceiver() {
        // Makes a repeated connect() a no-op for the receiver, so a second instance is not
        // registered and then lost when the field is overwritten.
        if (null != mMockReceiver) {
            return;
        }

        // Mocked broadcasts go to the same dispatcher that real push data reaches through
        // mDataAcceptor, so both take the same handling path.
        mMockReceiver = new MockMessageReceiver(mDataDispatcher);
        IntentFilter filter = new IntentFilter();
        // The filter matches only the single action string built by buildIntentAction().
        filter.addAction(buildIntentAction());
        // From TIRAMISU on, the three-argument overload takes an export flag;
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(mMockReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            // The log text is assembled at run time; each slot is the XOR of a constant with a
            // slot set on an earlier line, so the assignments must stay in this order and the
            // array length fixes the text length.
            char[] log = new char[61];
            log[46] = (char) (0x2baf ^ 0x2bea);
            log[53] = (char) (log[46] ^ 0);
            log[39] = (char) (log[53] ^ 0x65);
            log[50] = (char) (log[53] ^ 0xa);
            log[6] = (char) (log[50] ^ 0x3b);
            log[43] = (char) (log[39] ^ 0x65);
            log[45] = (char) (log[53] ^ 0x13);
            log[12] = (char) (log[43] ^ 0x36);
            log[11] = (char) (log[6] ^ 0x1d);
            log[2] = (char) (log[53] ^ 0x2b);
            log[37] = (char) (log[11] ^ 0x1b);
            log[58] = (char) (log[12] ^ 0x27);
            log[30] = (char) (log[53] ^ 0x17);
            log[49] = (char) (log[12] ^ 0x3d);
            log[8] = (char) (log[53] ^ 0x37);
            log[14] = (char) (log[30] ^ 0x37);
            log[35] = (char) (log[46] ^ 0x33);
            log[16] = (char) (log[45] ^ 4);
            log[57] = (char) (log[45] ^ 4);
            log[25] = (char) (log[37] ^ 0x1f);
            log[17] = (char) (log[58] ^ 0x31);
            log[33] = (char) (log[53] ^ 0x20);
            log[21] = (char) (log[53] ^ 0x33);
            log[48] = (char) (log[6] ^ 0x2b);
            log[0] = (char) (log[50] ^ 0x2c);
            log[47] = (char) (log[45] ^ 4);
            log[22] = (char) (log[45] ^ 0x33);
            log[29] = (char) (log[30] ^ 0x39);
            log[27] = (char) (log[12] ^ 0x1c);
            log[42] = (char) (log[37] ^ 0x31);
            log[41] = (char) (log[8] ^ 0x37);
            log[9] = (char) (log[37] ^ 0x17);
            log[5] = (char) (log[0] ^ 0x1b);
            log[34] = (char) (log[2] ^ 7);
            log[1] = (char) (log[9] ^ 0xa);
            log[56] = (char) (log[14] ^ 0x2a);
            log[31] = (char) (log[21] ^ 0x13);
            log[20] = (char) (log[48] ^ 0x36);
            log[24] = (char) (log[43] ^ 0x65);
            log[32] = (char) (log[25] ^ 0xe);
            log[3] = (char) (log[53] ^ 0x31);
            log[44] = (char) (log[29] ^ 0x22);
            log[18] = (char) (log[37] ^ 0x11);
            log[15] = (char) (log[8] ^ 0);
            log[23] = (char) (log[30] ^ 0x20);
            log[60] = (char) (log[3] ^ 0x30);
            log[4] = (char) (log[3] ^ 0x11);
            log[7] = (char) (log[37] ^ 0x5c);
            log[13] = (char) (log[3] ^ 0);
            log[36] = (char) (log[9] ^ 0);
            log[55] = (char) (log[60] ^ 0x14);
            log[26] = (char) (log[32] ^ 0x2e);
            log[54] = (char) (log[42] ^ 0x1b);
            log[40] = (char) (log[46] ^ 0x17);
            log[19] = (char) (log[35] ^ 0x13);
            log[10] = (char) (log[23] ^ 0x15);
            log[28] = (char) (log[36] ^ 6);
            log[51] = (char) (log[16] ^ 6);
            log[59] = (char) (log[12] ^ 0x36);
            log[38] = (char) (log[7] ^ 2);
            log[52] = (char) (log[59] ^ 0x1a);
            // intern() returns the pooled canonical copy of the assembled text.
            LogUtil.d(new String(log).intern());
        }
        else {
            // Before TIRAMISU, only the two-argument overload without an export flag is used.
            mContext.registerReceiver(mMockReceiver, filter);
            // Same run-time assembly as the other branch, with a different length and a different
            // chain of XOR steps.
            char[] log = new char[38];
            log[30] = (char) (0xffffdeec ^ 0xffffdebe);
            log[35] = (char) (log[30] ^ 0x24);
            log[10] = (char) (log[30] ^ 0x35);
            log[26] = (char) (log[10] ^ 0x2a);
            log[31] = (char) (log[26] ^ 0x28);
            log[22] = (char) (log[30] ^ 0x37);
            log[28] = (char) (log[26] ^ 0x2e);
            log[0] = (char) (log[31] ^ 6);
            log[20] = (char) (log[31] ^ 0xc);
            log[13] = (char) (log[28] ^ 0x17);
            log[6] = (char) (log[10] ^ 0x13);
            log[3] = (char) (log[20] ^ 0x1d);
            log[11] = (char) (log[30] ^ 0x3b);
            log[18] = (char) (log[31] ^ 6);
            log[21] = (char) (log[18] ^ 0x15);
            log[9] = (char) (log[30] ^ 0x37);
            log[25] = (char) (log[22] ^ 8);
            log[14] = (char) (log[13] ^ 0x11);
            log[27] = (char) (log[35] ^ 0x19);
            log[4] = (char) (log[22] ^ 0);
            log[8] = (char) (log[11] ^ 0x1b);
            log[17] = (char) (log[22] ^ 0);
            log[34] = (char) (log[14] ^ 0xc);
            log[15] = (char) (log[30] ^ 0x20);
            log[19] = (char) (log[4] ^ 0);
            log[2] = (char) (log[20] ^ 7);
            log[7] = (char) (log[9] ^ 0x4b);
            log[33] = (char) (log[15] ^ 0x17);
            log[37] = (char) (log[3] ^ 6);
            log[16] = (char) (log[37] ^ 0x20);
            log[32] = (char) (log[13] ^ 0x17);
            log[12] = (char) (log[35] ^ 5);
            log[1] = (char) (log[22] ^ 0xa);
            log[24] = (char) (log[12] ^ 0x53);
            log[29] = (char) (log[4] ^ 0xe);
            log[36] = (char) (log[25] ^ 8);
            log[5] = (char) (log[0] ^ 0x1b);
            log[23] = (char) (log[6] ^ 6);
            LogUtil.d(new String(log).intern());
        }

    }

    private void unregisterMockReceiver() {
        // Skips the platform call when nothing was registered, so disconnect() without a prior
        // debug connect() does nothing here.
        if (null != mMockReceiver) {
            mContext.unregisterReceiver(mMockReceiver);
        }
        // Clearing the field lets the next registerMockReceiver create and register a new receiver
        // instead of returning early.
        mMockReceiver = null;
    }

    /**
     * Only slot 7 depends on k directly; every other slot is XORed from earlier slots, so a
     * different k changes every character. A new array is returned on each call.
     */
    private char[] buildIntentAction(int k){
        char[] action = new char[15];
        action[7] = (char) (0x3f1e ^ k);
        action[8] = (char) (action[7] ^ 6);
        action[6] = (char) (action[8] ^ 3);
        action[10] = (char) (action[6] ^ 94);
        action[14] = (char) (action[7] ^ 30);
        action[13] = (char) (action[14] ^ 8);
        action[0] = (char) (action[6] ^ 29);
        action[2] = (char) (action[8] ^ 18);
        action[12] = (char) (action[14] ^ 4);
        action[5] = (char) (action[10] ^ 0);
        action[3] = (char) (action[8] ^ 18);
        action[4] = (char) (action[3] ^ 18);
        action[1] = (char) (action[3] ^ 17);
        action[9] = (char) (action[8] ^ 27);
        action[11] = (char) (action[9] ^ 5);
        return action;
    }

    private String buildIntentAction() {
        // The key is a constant int expression evaluated at compile time; the result is rebuilt on
        // every call rather than cached.
        char[] chars = buildIntentAction(913447170-908450197-2);
        // Interning means repeated calls yield the same String instance, although the chars are
        // rebuilt each time.
        return new String(chars).intern();
    }

    /**
     * Builds a 23-character tag: slot 6 comes from k, and the other slots follow by XOR from slots
     * set earlier, so line order matters.
     */
    private char[] buildDisconnectTag(int k){
        char[] tag = new char[23];
        tag[6] = (char) (0xffffce25 ^ k);
        tag[17] = (char) (tag[6] ^ 34);
        tag[18] = (char) (tag[17] ^ 15);
        tag[10] = (char) (tag[6] ^ 38);
        tag[22] = (char) (tag[10] ^ 23);
        tag[0] = (char) (tag[18] ^ 3);
        tag[12] = (char) (tag[6] ^ '7');
        tag[8] = (char) (tag[22] ^ 28);
        tag[9] = (char) (tag[18] ^ 0);
        tag[13] = (char) (tag[12] ^ 29);
        tag[2] = (char) (tag[10] ^ 16);
        tag[14] = (char) (tag[17] ^ 14);
        tag[3] = (char) (tag[8] ^ 29);
        tag[20] = (char) (tag[13] ^ 14);
        tag[5] = (char) (tag[6] ^ 'm');
        tag[4] = (char) (tag[12] ^ 28);
        tag[7] = (char) (tag[13] ^ 6);
        tag[16] = (char) (tag[2] ^ '8');
        tag[1] = (char) (tag[22] ^ 34);
        tag[19] = (char) (tag[22] ^ 19);
        tag[11] = (char) (tag[1] ^ 51);
        tag[21] = (char) (tag[11] ^ 6);
        tag[15] = (char) (tag[12] ^ 26);
        return tag;
    }

    private String buildDisconnectTag() {
        // The sum stays within int range, so the key takes no overflow wrap.
        char[] chars = buildDisconnectTag(1561529131 - -25740085 + 6);
        return new String(chars).intern();
    }

    /**
     * Same scheme as buildDisconnectTag, but the chain starts at slot 11 and uses a different
     * constant and different steps.
     */
    private char[] buildConnectTag(int k){
        char[] tag = new char[23];
        tag[11] = (char) (0xffffe996 ^ k);
        tag[21] = (char) (tag[11] ^ 6);
        tag[17] = (char) (tag[21] ^ 4);
        tag[10] = (char) (tag[21] ^ 0);
        tag[22] = (char) (tag[17] ^ 19);
        tag[7] = (char) (tag[21] ^ 10);
        tag[15] = (char) (tag[7] ^ 1);
        tag[13] = (char) (tag[15] ^ 7);
        tag[18] = (char) (tag[22] ^ 28);
        tag[9] = (char) (tag[11] ^ 13);
        tag[20] = (char) (tag[7] ^ 8);
        tag[5] = (char) (tag[15] ^ 64);
        tag[12] = (char) (tag[21] ^ 17);
        tag[14] = (char) (tag[5] ^ 65);
        tag[0] = (char) (tag[7] ^ 2);
        tag[2] = (char) (tag[5] ^ 91);
        tag[16] = (char) (tag[21] ^ 40);
        tag[8] = (char) (tag[17] ^ 15);
        tag[4] = (char) (tag[9] ^ 6);
        tag[6] = (char) (tag[11] ^ 32);
        tag[1] = (char) (tag[16] ^ 29);
        tag[19] = (char) (tag[22] ^ 19);
        tag[3] = (char) (tag[5] ^ 93);
        return tag;
    }

    private String buildConnectTag() {
        // The key expression stays just under Integer.MAX_VALUE, so there is no wraparound.
        char[] chars = buildConnectTag(1890495382 - -253050461 + 2);
        return new String(chars).intern();
    }

    /**
     * Order is log, attach the listener, report the token, then set up the optional mock receiver,
     * so the listener is attached before the token goes out.
     */
    public void connect() {
        // The tag and the message are rebuilt on each call; neither is stored in a field.
        String tag = buildConnectTag();
        // Message chars are derived by a XOR chain starting from slot 0; each line reads only
        // slots assigned above it.
        char[] msg = new char[19];
        msg[0] = (char) (0xffffb70c ^ 0xffffb77f);
        msg[15] = (char) (msg[0] ^ 0x14);
        msg[7] = (char) (msg[15] ^ 8);
        msg[10] = (char) (msg[0] ^ 0x16);
        msg[14] = (char) (msg[15] ^ 9);
        msg[5] = (char) (msg[0] ^ 0x53);
        msg[3] = (char) (msg[10] ^ 0x17);
        msg[2] = (char) (msg[14] ^ 0xf);
        msg[18] = (char) (msg[0] ^ 0x5d);
        msg[9] = (char) (msg[7] ^ 1);
        msg[1] = (char) (msg[9] ^ 0x1a);
        msg[6] = (char) (msg[9] ^ 0xd);
        msg[12] = (char) (msg[7] ^ 0x1b);
        msg[13] = (char) (msg[6] ^ 0xa);
        msg[17] = (char) (msg[14] ^ 0x40);
        msg[11] = (char) (msg[10] ^ 6);
        msg[4] = (char) (msg[5] ^ 0x54);
        msg[16] = (char) (msg[4] ^ 0x5a);
        msg[8] = (char) (msg[2] ^ 0xf);
        LogUtil.d(tag, new String(msg).intern());
        // Attaches mDataAcceptor to the process-wide Amnet manager, so incoming push data reaches
        // this instance's dispatcher.
        AmnetManagerBeanFactory.getSingletonAmnetManager().addPushAcceptDataListener(mDataAcceptor);
        // Reports the UTDevice identifier captured in the constructor as the registration token.
        InternalUtil.notifyRegistrationToken(mContext, mAppToken);

        // Uses the flag captured at construction; registerMockReceiver ignores repeat calls.
        if (mIsDebug) {
            registerMockReceiver();
        }
    }

    /**
     * Reverses connect(): logs, detaches the Amnet listener, and drops the mock receiver when in
     * debug mode.
     */
    public void disconnect() {
        String tag = buildDisconnectTag();
        // The 13-character message is derived the same way, starting from slot 6.
        char[] msg = new char[13];
        msg[6] = (char) (0xffffe0a3 ^ 0xffffe0cd);
        msg[7] = (char) (msg[6] ^ 0xb);
        msg[2] = (char) (msg[7] ^ 0x16);
        msg[5] = (char) (msg[7] ^ 0xb);
        msg[3] = (char) (msg[6] ^ 0xd);
        msg[10] = (char) (msg[7] ^ 0x4b);
        msg[1] = (char) (msg[5] ^ 7);
        msg[9] = (char) (msg[2] ^ 7);
        msg[4] = (char) (msg[2] ^ 0x1c);
        msg[12] = (char) (msg[5] ^ 0x40);
        msg[0] = (char) (msg[10] ^ 0x4a);
        msg[11] = (char) (msg[0] ^ 0x4a);
        msg[8] = (char) (msg[1] ^ 0xa);
        LogUtil.d(tag, new String(msg).intern());

        // Unlike the add call, this one passes no listener, so which listener gets cleared is up
        // to the Amnet manager, not this instance.
        AmnetManagerBeanFactory.getSingletonAmnetManager().removePushAcceptDataListener();

        // Same captured flag as in connect(), so the receiver is only unregistered on a path where
        // it could have been registered.
        if (mIsDebug) {
            unregisterMockReceiver();
        }

    }

}
