/*
 * Broadcast receiver that, on every broadcast, passes the callback to an analytics helper, writes
 * one fixed trace line, and then calls ConfigSpGetter.init with the application context taken from
 * the logging context. The intent's action and extras are never read here; any broadcast that
 * reaches this receiver triggers the same three steps in the same order. The tag and message are
 * assembled at runtime from XOR chains and carry no data from the intent.
 */
package com.alipay.mobile.tianyanadapter.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * The receiver keeps no fields, so each onReceive call is independent of earlier ones.
 */
public class ConfigChangeBroadCastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The helper gets the receiver, context and intent before any other work, so it sees every
        // broadcast even if a later step throws.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        // The 29-char tag starts from index 0. Every other element is XORed from an element
        // assigned on an earlier line, so reordering these statements would read zero chars and
        // change the tag.
        char[] tagChars = new char[29];
        tagChars[0] = (char) (0x30a8 ^ 0x30eb);
        tagChars[20] = (char) (tagChars[0] ^ 0x37);
        tagChars[23] = (char) (tagChars[20] ^ 0x17);
        tagChars[9] = (char) (tagChars[20] ^ 0x1a);
        tagChars[12] = (char) (tagChars[9] ^ 0x2c);
        tagChars[15] = (char) (tagChars[12] ^ 0x23);
        tagChars[2] = (char) (tagChars[20] ^ 0x1a);
        tagChars[3] = (char) (tagChars[0] ^ 0x25);
        tagChars[4] = (char) (tagChars[12] ^ 0x2b);
        tagChars[28] = (char) (tagChars[2] ^ 0x1c);
        tagChars[5] = (char) (tagChars[3] ^ 1);
        tagChars[27] = (char) (tagChars[12] ^ 0x27);
        tagChars[16] = (char) (tagChars[5] ^ 3);
        tagChars[11] = (char) (tagChars[12] ^ 0x27);
        tagChars[14] = (char) (tagChars[9] ^ 1);
        tagChars[7] = (char) (tagChars[27] ^ 0xd);
        tagChars[13] = (char) (tagChars[0] ^ 0x31);
        tagChars[18] = (char) (tagChars[9] ^ 0xf);
        tagChars[25] = (char) (tagChars[4] ^ 0);
        tagChars[1] = (char) (tagChars[28] ^ 0x1d);
        tagChars[17] = (char) (tagChars[16] ^ 0x27);
        tagChars[24] = (char) (tagChars[4] ^ 0xc);
        tagChars[22] = (char) (tagChars[9] ^ 0xb);
        tagChars[21] = (char) (tagChars[7] ^ 0x3a);
        tagChars[26] = (char) (tagChars[17] ^ 0x35);
        tagChars[6] = (char) (tagChars[22] ^ 0x26);
        tagChars[8] = (char) (tagChars[11] ^ 4);
        tagChars[10] = (char) (tagChars[22] ^ 2);
        tagChars[19] = (char) (tagChars[23] ^ 0x10);
        // The result is interned, so repeated broadcasts reuse one String instance for the tag.
        String tag = new String(tagChars).intern();
        // The 52-char message starts from index 46 and follows the same rule: each element depends
        // on one set before it. The text is the same on every call.
        char[] messageChars = new char[52];
        messageChars[46] = (char) (0x4d5e ^ 0x4d3d);
        messageChars[0] = (char) (messageChars[46] ^ 0xc);
        messageChars[27] = (char) (messageChars[0] ^ 6);
        messageChars[17] = (char) (messageChars[46] ^ 0xb);
        messageChars[24] = (char) (messageChars[27] ^ 6);
        messageChars[23] = (char) (messageChars[46] ^ 0x20);
        messageChars[18] = (char) (messageChars[27] ^ 0x1b);
        messageChars[45] = (char) (messageChars[17] ^ 0xd);
        messageChars[28] = (char) (messageChars[27] ^ 0xe);
        messageChars[44] = (char) (messageChars[28] ^ 0x35);
        messageChars[14] = (char) (messageChars[46] ^ 0x10);
        messageChars[29] = (char) (messageChars[28] ^ 0x24);
        messageChars[7] = (char) (messageChars[14] ^ 5);
        messageChars[47] = (char) (messageChars[46] ^ 6);
        messageChars[21] = (char) (messageChars[28] ^ 3);
        messageChars[33] = (char) (messageChars[23] ^ 0x24);
        messageChars[49] = (char) (messageChars[46] ^ 0x15);
        messageChars[43] = (char) (messageChars[49] ^ 2);
        messageChars[26] = (char) (messageChars[23] ^ 0x25);
        messageChars[37] = (char) (messageChars[33] ^ 8);
        messageChars[32] = (char) (messageChars[49] ^ 0x18);
        messageChars[8] = (char) (messageChars[0] ^ 0xa);
        messageChars[35] = (char) (messageChars[28] ^ 0x25);
        messageChars[15] = (char) (messageChars[28] ^ 0x47);
        messageChars[41] = (char) (messageChars[15] ^ 0x41);
        messageChars[36] = (char) (messageChars[41] ^ 0x13);
        messageChars[31] = (char) (messageChars[8] ^ 4);
        messageChars[12] = (char) (messageChars[28] ^ 8);
        messageChars[40] = (char) (messageChars[24] ^ 0x2c);
        messageChars[1] = (char) (messageChars[43] ^ 0x1a);
        messageChars[20] = (char) (messageChars[31] ^ 0);
        messageChars[30] = (char) (messageChars[7] ^ 0x1e);
        messageChars[39] = (char) (messageChars[45] ^ 1);
        messageChars[34] = (char) (messageChars[23] ^ 0x26);
        messageChars[13] = (char) (messageChars[23] ^ 0x2f);
        messageChars[9] = (char) (messageChars[12] ^ 0x4f);
        messageChars[16] = (char) (messageChars[39] ^ 0x10);
        messageChars[19] = (char) (messageChars[17] ^ 0xd);
        messageChars[5] = (char) (messageChars[17] ^ 0xd);
        messageChars[51] = (char) (messageChars[36] ^ 0);
        messageChars[3] = (char) (messageChars[14] ^ 0x16);
        messageChars[6] = (char) (messageChars[26] ^ 0xf);
        messageChars[4] = (char) (messageChars[32] ^ 0xd);
        messageChars[22] = (char) (messageChars[23] ^ 0x63);
        messageChars[10] = (char) (messageChars[4] ^ 0x17);
        messageChars[50] = (char) (messageChars[34] ^ 0);
        messageChars[42] = (char) (messageChars[12] ^ 0x1c);
        messageChars[11] = (char) (messageChars[16] ^ 0x1b);
        messageChars[38] = (char) (messageChars[44] ^ 0x33);
        messageChars[48] = (char) (messageChars[4] ^ 0xa);
        messageChars[2] = (char) (messageChars[7] ^ 0x24);
        messageChars[25] = (char) (messageChars[9] ^ 0x4e);
        // The trace line is logged before init runs, so the log entry appears even if init fails.
        traceLogger.info(tag, new String(messageChars).intern()
        );
        // init is given the application context obtained through the logging context, not the
        // context passed into onReceive. The call is repeated on every broadcast, not only the
        // first one.
        ConfigSpGetter.init(LoggerFactory.getLogContext().getApplicationContext());
    }
}
