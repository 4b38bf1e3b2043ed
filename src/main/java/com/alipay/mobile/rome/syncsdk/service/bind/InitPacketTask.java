/*
 * Runs as a task that checks the ConnManager's bound-user flag at execution time and either logs a
 * warning and stops, or builds and sends an init packet on the manager's current connection.
 * Sending logs an info line, records a monitoring event, fills a JSON body with two key/value
 * pairs, notifies the manager, stores the send time, pushes the packet and starts a reply-check
 * timer keyed to that same timestamp. The ConnManager is the only shared state: the bind flag,
 * protocol version and connection come from it, and the send time goes back to it. Failures after
 * message creation are caught and logged, never rethrown.
 */
package com.alipay.mobile.rome.syncsdk.service.bind;

import com.alipay.mobile.rome.syncsdk.config.LongLinkConfig;
import com.alipay.mobile.rome.syncsdk.service.ConnManager;
import com.alipay.mobile.rome.syncsdk.service.SyncTimerManager;
import com.alipay.mobile.rome.syncsdk.transport.message.Message2;
import com.alipay.mobile.rome.syncsdk.transport.message.MessageFactory;
import com.alipay.mobile.rome.syncsdk.util.LogUtils;
import com.alipay.mobile.rome.syncsdk.util.MonitorSyncLink;

import org.json.JSONObject;

public final class InitPacketTask implements Runnable {
    /**
     * Supplies the bind state, protocol version and live connection, and receives the send
     * notification and timestamp; the task holds it for its whole lifetime.
     */
    private final ConnManager connManager;

    /**
     * No null check is made, so a null manager only fails later, with a NullPointerException at
     * the first isUserBinded call in run().
     */
    public InitPacketTask(ConnManager connManager) {
        this.connManager = connManager;
    }

    // The init packet is only sent once the user is bound; otherwise a warning is logged.
    @Override public final void run() {
        // The flag is read when the task runs, not when it is built, so a bind state that changes
        // between scheduling and execution is taken into account.
        if (!this.connManager.isUserBinded()) {
            // Builds the log tag one character at a time; most elements are XORed from an element
            // set earlier, so the assignment order matters and moving a line would change the
            // text.
            char[] cArr = new char[14];
            cArr[6] = (char) (0xffffca31 ^ 0xffffca64);
            cArr[9] = (char) (cArr[6] ^ 39);
            cArr[12] = (char) (cArr[6] ^ 38);
            cArr[1] = (char) (cArr[9] ^ 28);
            cArr[7] = (char) (cArr[12] ^ 0);
            cArr[10] = (char) (cArr[12] ^ 39);
            cArr[0] = (char) (cArr[12] ^ 38);
            cArr[5] = (char) (cArr[7] ^ 23);
            cArr[3] = (char) (cArr[10] ^ 61);
            cArr[2] = (char) (cArr[6] ^ 23);
            cArr[11] = (char) (cArr[12] ^ 18);
            cArr[13] = (char) (cArr[6] ^ 62);
            cArr[8] = (char) (cArr[5] ^ 1);
            cArr[4] = (char) (cArr[11] ^ 15);
            String str = new String(cArr).intern();
            // Builds the 37-character warning text in the same chained way, each element depending
            // on one assigned before it.
            char[] cArr2 = new char[37];
            cArr2[33] = (char) (0xffffbf28 ^ 0xffffbf4d);
            cArr2[22] = (char) (cArr2[33] ^ 0);
            cArr2[36] = (char) (cArr2[33] ^ 56);
            cArr2[15] = (char) (cArr2[36] ^ 47);
            cArr2[21] = (char) (cArr2[22] ^ 22);
            cArr2[8] = (char) (cArr2[21] ^ 22);
            cArr2[9] = (char) (cArr2[15] ^ 0);
            cArr2[24] = (char) (cArr2[15] ^ 82);
            cArr2[16] = (char) (cArr2[33] ^ 16);
            cArr2[5] = (char) (cArr2[36] ^ 57);
            cArr2[34] = (char) (cArr2[24] ^ 68);
            cArr2[32] = (char) (cArr2[9] ^ 22);
            cArr2[31] = (char) (cArr2[36] ^ 51);
            cArr2[17] = (char) (cArr2[36] ^ 51);
            cArr2[29] = (char) (cArr2[32] ^ 6);
            cArr2[14] = (char) (cArr2[9] ^ 82);
            cArr2[25] = (char) (cArr2[32] ^ 10);
            cArr2[27] = (char) (cArr2[32] ^ 16);
            cArr2[20] = (char) (cArr2[16] ^ 0);
            cArr2[30] = (char) (cArr2[27] ^ 29);
            cArr2[6] = (char) (cArr2[21] ^ 38);
            cArr2[12] = (char) (cArr2[16] ^ 6);
            cArr2[28] = (char) (cArr2[20] ^ 85);
            cArr2[2] = (char) (cArr2[20] ^ 55);
            cArr2[35] = (char) (cArr2[33] ^ 69);
            cArr2[10] = (char) (cArr2[6] ^ 1);
            cArr2[0] = (char) (cArr2[34] ^ 49);
            cArr2[23] = (char) (cArr2[35] ^ 82);
            cArr2[7] = (char) (cArr2[9] ^ 1);
            cArr2[4] = (char) (cArr2[34] ^ 10);
            cArr2[3] = (char) (cArr2[23] ^ 27);
            cArr2[1] = (char) (cArr2[10] ^ 58);
            cArr2[18] = (char) (cArr2[25] ^ 53);
            cArr2[13] = (char) (cArr2[29] ^ 9);
            cArr2[19] = (char) (cArr2[17] ^ 78);
            cArr2[26] = (char) (cArr2[28] ^ 79);
            cArr2[11] = (char) (cArr2[25] ^ 15);
            // Returning here skips the whole send path, so no timestamp is stored and no reply
            // timer is started for an unbound user.
            LogUtils.w(str, new String(cArr2).intern());
            return;
        }
        // Reached only when the manager reports a bound user.
        sendInitPacket();
    }

    private void sendInitPacket() {
        // The tag built here is reused by the error log in the catch block, so both log lines of
        // this method share it.
        char[] cArr = new char[14];
        cArr[8] = (char) (0xffffc639 ^ 0xffffc65c);
        cArr[9] = (char) (cArr[8] ^ 23);
        cArr[11] = (char) (cArr[8] ^ 4);
        cArr[10] = (char) (cArr[11] ^ 53);
        cArr[3] = (char) (cArr[9] ^ 27);
        cArr[2] = (char) (cArr[8] ^ 39);
        cArr[12] = (char) (cArr[8] ^ 22);
        cArr[6] = (char) (cArr[8] ^ 48);
        cArr[4] = (char) (cArr[2] ^ 44);
        cArr[7] = (char) (cArr[11] ^ 18);
        cArr[5] = (char) (cArr[3] ^ 13);
        cArr[0] = (char) (cArr[5] ^ 49);
        cArr[13] = (char) (cArr[5] ^ 15);
        cArr[1] = (char) (cArr[2] ^ 44);
        String str = new String(cArr).intern();
        // The info message is logged before the message is created, so it appears even if creation
        // later fails.
        char[] cArr2 = new char[25];
        cArr2[6] = (char) (0x64 ^ 1);
        cArr2[8] = (char) (cArr2[6] ^ 1);
        cArr2[7] = (char) (cArr2[6] ^ 11);
        cArr2[2] = (char) (cArr2[7] ^ 61);
        cArr2[15] = (char) (cArr2[6] ^ 48);
        cArr2[10] = (char) (cArr2[15] ^ 59);
        cArr2[24] = (char) (cArr2[15] ^ 33);
        cArr2[20] = (char) (cArr2[15] ^ 52);
        cArr2[19] = (char) (cArr2[24] ^ 36);
        cArr2[16] = (char) (cArr2[8] ^ 23);
        cArr2[1] = (char) (cArr2[2] ^ 18);
        cArr2[22] = (char) (cArr2[20] ^ 10);
        cArr2[13] = (char) (cArr2[7] ^ 0);
        cArr2[17] = (char) (cArr2[20] ^ 4);
        cArr2[0] = (char) (cArr2[8] ^ 48);
        cArr2[9] = (char) (cArr2[15] ^ 0);
        cArr2[18] = (char) (cArr2[19] ^ 34);
        cArr2[12] = (char) (cArr2[17] ^ 12);
        cArr2[21] = (char) (cArr2[20] ^ 2);
        cArr2[4] = (char) (cArr2[6] ^ 69);
        cArr2[14] = (char) (cArr2[9] ^ 49);
        cArr2[11] = (char) (cArr2[13] ^ 12);
        cArr2[23] = (char) (cArr2[17] ^ 0);
        cArr2[5] = (char) (cArr2[19] ^ 35);
        cArr2[3] = (char) (cArr2[18] ^ 57);
        LogUtils.i(str, new String(cArr2).intern());
        // The message format is chosen by the manager's protocol version; this call sits outside
        // the try block, so an exception here propagates out of run() instead of being logged.
        Message2 create = MessageFactory.create(this.connManager.getProtocolVersion());
        // Version and priority are both fixed at zero for this packet.
        create.setVersion(0);
        create.setPriority(0);
        JSONObject jSONObject = new JSONObject();
        try {
            // Builds the event name passed as the first argument to the monitoring call.
            char[] cArr3 = new char[13];
            cArr3[0] = (char) (0x6e7b ^ 0x6e3f);
            cArr3[1] = (char) (cArr3[0] ^ 8);
            cArr3[8] = (char) (cArr3[0] ^ 32);
            cArr3[2] = (char) (cArr3[0] ^ 27);
            cArr3[7] = (char) (cArr3[1] ^ 34);
            cArr3[11] = (char) (cArr3[7] ^ 11);
            cArr3[6] = (char) (cArr3[11] ^ 12);
            cArr3[9] = (char) (cArr3[6] ^ 60);
            cArr3[10] = (char) (cArr3[9] ^ 38);
            cArr3[12] = (char) (cArr3[9] ^ 39);
            cArr3[3] = (char) (cArr3[9] ^ 32);
            cArr3[5] = (char) (cArr3[11] ^ 39);
            cArr3[4] = (char) (cArr3[6] ^ 7);
            String str2 = new String(cArr3).intern();
            // The current time in milliseconds, as a decimal string, is the monitoring event's
            // second argument.
            String valueOf = String.valueOf(System.currentTimeMillis());
            char[] cArr4 = new char[0];
            // A one-character array gives the single-character status value passed to the monitor.
            char[] cArrStatus = {(char) (0xffff9b83 ^ 0xffff9ba3)};
            MonitorSyncLink.monitor(str2, valueOf, new String(cArr4).intern(), new String(cArrStatus).intern(),
                MonitorSyncLink.createNetAppStatMap());
            // Key and value of the first body field, both built by chained XOR like the strings
            // above.
            char[] cArr5 = new char[6];
            cArr5[1] = (char) (0x115e ^ 0x113d);
            cArr5[0] = (char) (cArr5[1] ^ 2);
            cArr5[2] = (char) (cArr5[0] ^ 21);
            cArr5[4] = (char) (cArr5[1] ^ 12);
            cArr5[3] = (char) (cArr5[1] ^ 10);
            cArr5[5] = (char) (cArr5[0] ^ 15);
            String str3 = new String(cArr5).intern();
            char[] cArr6 = new char[6];
            cArr6[1] = (char) (0x5adf ^ 0x5ab1);
            cArr6[3] = (char) (cArr6[1] ^ 7);
            cArr6[2] = (char) (cArr6[1] ^ 12);
            cArr6[5] = (char) (cArr6[3] ^ 13);
            cArr6[0] = (char) (cArr6[5] ^ 17);
            cArr6[4] = (char) (cArr6[1] ^ 0);
            jSONObject.put(str3, new String(cArr6).intern());
            // Key of the second body field; its value is the one-character string on the next
            // line.
            char[] cArr7 = new char[7];
            cArr7[0] = (char) (0xffffeda4 ^ 0xffffedd7);
            cArr7[3] = (char) (cArr7[0] ^ 16);
            cArr7[2] = (char) (cArr7[0] ^ 29);
            cArr7[4] = (char) (cArr7[3] ^ 53);
            cArr7[1] = (char) (cArr7[3] ^ 26);
            cArr7[5] = (char) (cArr7[2] ^ 11);
            cArr7[6] = (char) (cArr7[2] ^ 28);
            String str4 = new String(cArr7).intern();
            char[] cArrValue = {(char) (0x288b ^ 0x28bd)};
            jSONObject.put(str4, new String(cArrValue).intern());
            // Set only after both puts, so the serialized body always carries both fields.
            create.setBody(jSONObject.toString());
            // The manager is notified before the packet goes out; if sendPacket then throws, this
            // notification has already happened and the catch block only logs.
            this.connManager.onUserUnBindSended();
            // One timestamp feeds both the stored last-send time and the reply timer, so the
            // timeout check measures from exactly the recorded send moment.
            long currentTimeMillis = System.currentTimeMillis();
            this.connManager.setLastSendInitPacketTime(currentTimeMillis);
            // A failure here, including a null connection, lands in the catch block, after the
            // notification and timestamp have already been recorded.
            this.connManager.getConnection().sendPacket(create);
            // Started only after sendPacket returns normally, using the configured reply timeout,
            // so a failed send never arms the timer.
            SyncTimerManager.getInstance()
                .startInitReplayCheckTimer(currentTimeMillis, LongLinkConfig.getPacketReplyTimeout());
        } catch (Exception e2) {
            // Builds the error message prefix; the exception's toString is appended after it, then
            // a two-character suffix.
            char[] cArr8 = new char[34];
            cArr8[21] = (char) (0xffffc3b0 ^ 0xffffc390);
            cArr8[25] = (char) (cArr8[21] ^ 88);
            cArr8[7] = (char) (cArr8[25] ^ 17);
            cArr8[15] = (char) (cArr8[25] ^ 25);
            cArr8[24] = (char) (cArr8[7] ^ 44);
            cArr8[22] = (char) (cArr8[25] ^ 35);
            cArr8[5] = (char) (cArr8[21] ^ 78);
            cArr8[27] = (char) (cArr8[24] ^ 32);
            cArr8[4] = (char) (cArr8[15] ^ 52);
            cArr8[33] = (char) (cArr8[21] ^ 29);
            cArr8[26] = (char) (cArr8[33] ^ 94);
            cArr8[18] = (char) (cArr8[25] ^ 29);
            cArr8[19] = (char) (cArr8[25] ^ 12);
            cArr8[13] = (char) (cArr8[18] ^ 23);
            cArr8[29] = (char) (cArr8[15] ^ 21);
            cArr8[28] = (char) (cArr8[29] ^ 4);
            cArr8[6] = (char) (cArr8[25] ^ 26);
            cArr8[1] = (char) (cArr8[24] ^ 32);
            cArr8[31] = (char) (cArr8[15] ^ 14);
            cArr8[16] = (char) (cArr8[29] ^ 23);
            cArr8[10] = (char) (cArr8[19] ^ 33);
            cArr8[12] = (char) (cArr8[25] ^ 29);
            cArr8[32] = (char) (cArr8[21] ^ 78);
            cArr8[14] = (char) (cArr8[4] ^ 5);
            cArr8[0] = (char) (cArr8[18] ^ 22);
            cArr8[30] = (char) (cArr8[6] ^ 11);
            cArr8[17] = (char) (cArr8[13] ^ 25);
            cArr8[3] = (char) (cArr8[17] ^ 15);
            cArr8[11] = (char) (cArr8[33] ^ 78);
            cArr8[8] = (char) (cArr8[16] ^ 13);
            cArr8[2] = (char) (cArr8[4] ^ 59);
            cArr8[23] = (char) (cArr8[27] ^ 69);
            cArr8[20] = (char) (cArr8[24] ^ 127);
            cArr8[9] = (char) (cArr8[23] ^ 68);
            StringBuilder append2 = new StringBuilder(new String(cArr8).intern()).append(e2);
            char[] cArr9 = new char[2];
            cArr9[0] = (char) (0x5ad4 ^ 0x5af4);
            cArr9[1] = (char) (cArr9[0] ^ 125);
            // Logged at error level under the method's tag; the exception is swallowed, so the
            // caller of run() sees a normal return.
            LogUtils.e(str, append2.append(new String(cArr9).intern()).toString());
        }
    }
}
