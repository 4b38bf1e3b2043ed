/*
 * Runs as an Android bound service whose real job is to give clients the object returned by
 * DynamicReleaseContext.getInstance for the application context, and to write a debug trace line
 * at each lifecycle step. onCreate obtains that object before any client binds, onBind returns it
 * as the IBinder, and onUnbind and onDestroy only log and then defer to Service. The class
 * declares no fields, so it keeps no state between callbacks; anything shared lives in what
 * getInstance returns. Every tag and message is rebuilt from character arithmetic on each call
 * rather than kept in constants.
 */
package com.alipay.android.phone.mobilecommon.dynamicrelease;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

/**
 * Android creates, binds and destroys this service; each callback fetches the trace logger afresh
 * from LoggerFactory instead of caching it, which is why there are no fields.
 */
public class DynamicReleaseProcessService extends Service {

    /**
     * Logs the incoming intent and then returns the binder. The intent is only logged and never
     * decides which object comes back, so every client binding for any intent receives what
     * getInstance returns.
     */
    @Override
    public IBinder onBind(Intent intent) {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        // log texts are assembled from XOR-encoded characters
        char[] prefixChars = new char[43];
        prefixChars[14] = (char) (0xffff9014 ^ 0xffff9044);
        prefixChars[34] = (char) (prefixChars[14] ^ 0x34);
        prefixChars[24] = (char) (prefixChars[34] ^ 0x12);
        prefixChars[25] = (char) (prefixChars[24] ^ 0x1f);
        prefixChars[40] = (char) (prefixChars[25] ^ 7);
        prefixChars[3] = (char) (prefixChars[24] ^ 0x17);
        prefixChars[12] = (char) (prefixChars[14] ^ 0x23);
        prefixChars[31] = (char) (prefixChars[3] ^ 0x23);
        prefixChars[42] = (char) (prefixChars[34] ^ 0x59);
        prefixChars[17] = (char) (prefixChars[14] ^ 0x33);
        prefixChars[33] = (char) (prefixChars[17] ^ 0xd);
        prefixChars[23] = (char) (prefixChars[31] ^ 0x30);
        prefixChars[6] = (char) (prefixChars[24] ^ 0x15);
        prefixChars[37] = (char) (prefixChars[14] ^ 0x3e);
        prefixChars[32] = (char) (prefixChars[14] ^ 0x39);
        prefixChars[1] = (char) (prefixChars[6] ^ 0x1a);
        prefixChars[10] = (char) (prefixChars[12] ^ 0x16);
        prefixChars[2] = (char) (prefixChars[3] ^ 0xf);
        prefixChars[0] = (char) (prefixChars[10] ^ 0x21);
        prefixChars[4] = (char) (prefixChars[6] ^ 0xe);
        prefixChars[29] = (char) (prefixChars[4] ^ 2);
        prefixChars[16] = (char) (prefixChars[29] ^ 0);
        prefixChars[22] = (char) (prefixChars[23] ^ 0x17);
        prefixChars[21] = (char) (prefixChars[34] ^ 0x37);
        prefixChars[35] = (char) (prefixChars[14] ^ 0x78);
        prefixChars[15] = (char) (prefixChars[16] ^ 0x1d);
        prefixChars[36] = (char) (prefixChars[40] ^ 7);
        prefixChars[5] = (char) (prefixChars[2] ^ 7);
        prefixChars[7] = (char) (prefixChars[0] ^ 0x16);
        prefixChars[18] = (char) (prefixChars[36] ^ 0xc);
        prefixChars[41] = (char) (prefixChars[29] ^ 0x1b);
        prefixChars[28] = (char) (prefixChars[3] ^ 0x4f);
        prefixChars[8] = (char) (prefixChars[2] ^ 0xb);
        prefixChars[26] = (char) (prefixChars[10] ^ 6);
        prefixChars[19] = (char) (prefixChars[0] ^ 0x37);
        prefixChars[13] = (char) (prefixChars[18] ^ 0);
        prefixChars[39] = (char) (prefixChars[14] ^ 0x35);
        prefixChars[38] = (char) (prefixChars[41] ^ 0);
        prefixChars[20] = (char) (prefixChars[15] ^ 1);
        prefixChars[11] = (char) (prefixChars[17] ^ 2);
        prefixChars[30] = (char) (prefixChars[22] ^ 0xb);
        prefixChars[9] = (char) (prefixChars[3] ^ 0xd);
        prefixChars[27] = (char) (prefixChars[8] ^ 0);
        // intern() returns the pooled copy of this text, so every bind ends up referring to one
        // shared String for the prefix, although a fresh array and String are still built on each
        // call.
        String prefix = new String(prefixChars).intern();
        // String.valueOf turns a null intent into the text "null" instead of throwing, so the log
        // line is built even when no intent is passed.
        String intentText = String.valueOf(intent);
        char[] suffixChars = {(char) (0xffffce33 ^ 0xffffce1a)};
        // The message is the prefix, then the intent's toString, then the one-character suffix.
        // Only the middle part changes between calls.
        String message = prefix + intentText + new String(suffixChars).intern();
        // The tag follows the same chained-XOR rule with its own seed. It is rebuilt here rather
        // than shared with the other callbacks, so changing the tag means changing each callback's
        // array separately.
        char[] tagChars = new char[14];
        tagChars[10] = (char) (0xffffbf37 ^ 0xffffbf52);
        tagChars[0] = (char) (tagChars[10] ^ 0x21);
        tagChars[2] = (char) (tagChars[10] ^ 0xb);
        tagChars[8] = (char) (tagChars[0] ^ 0x21);
        tagChars[7] = (char) (tagChars[0] ^ 0x16);
        tagChars[11] = (char) (tagChars[7] ^ 0x33);
        tagChars[5] = (char) (tagChars[10] ^ 0xc);
        tagChars[1] = (char) (tagChars[7] ^ 0x2b);
        tagChars[13] = (char) (tagChars[5] ^ 0xc);
        tagChars[6] = (char) (tagChars[11] ^ 2);
        tagChars[3] = (char) (tagChars[7] ^ 0x33);
        tagChars[4] = (char) (tagChars[13] ^ 8);
        tagChars[12] = (char) (tagChars[5] ^ 0x1a);
        tagChars[9] = (char) (tagChars[8] ^ 9);
        // The trace is written before getInstance is called, so the bind request appears in the
        // log even if obtaining the binder then fails.
        traceLogger.debug(new String(tagChars).intern(), message);
        // The declared return type means getInstance must yield an IBinder. It receives
        // getApplicationContext() rather than this service, so the context it is given outlives
        // this service's lifecycle.
        return DynamicReleaseContext.getInstance(getApplicationContext());
    }

    @Override
    public void onCreate() {
        // Calls the framework's onCreate before any of this class's work, keeping the usual
        // lifecycle order.
        super.onCreate();
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] tagChars = new char[14];
        tagChars[4] = (char) (0xfffff233 ^ 0xfffff25e);
        tagChars[2] = (char) (tagChars[4] ^ 3);
        tagChars[11] = (char) (tagChars[2] ^ 0xf);
        tagChars[13] = (char) (tagChars[4] ^ 8);
        tagChars[5] = (char) (tagChars[13] ^ 0xc);
        tagChars[8] = (char) (tagChars[11] ^ 4);
        tagChars[1] = (char) (tagChars[2] ^ 0x17);
        tagChars[12] = (char) (tagChars[4] ^ 0x1e);
        tagChars[0] = (char) (tagChars[1] ^ 0x3d);
        tagChars[9] = (char) (tagChars[4] ^ 1);
        tagChars[6] = (char) (tagChars[4] ^ 0xe);
        tagChars[3] = (char) (tagChars[2] ^ 0xf);
        tagChars[7] = (char) (tagChars[6] ^ 0x31);
        tagChars[10] = (char) (tagChars[4] ^ 8);
        // The tag and the message come from two separate chains, each starting from its own
        // literal seed. Neither array reads from the other, so either can be changed without
        // touching the other.
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[39];
        messageChars[8] = (char) (0xf11 ^ 0xf74);
        messageChars[38] = (char) (messageChars[8] ^ 0x4c);
        messageChars[6] = (char) (messageChars[38] ^ 0x4a);
        messageChars[36] = (char) (messageChars[38] ^ 0x4c);
        messageChars[9] = (char) (messageChars[8] ^ 9);
        messageChars[18] = (char) (messageChars[6] ^ 6);
        messageChars[29] = (char) (messageChars[38] ^ 0x46);
        messageChars[5] = (char) (messageChars[6] ^ 0xa);
        messageChars[32] = (char) (messageChars[38] ^ 0x5b);
        messageChars[27] = (char) (messageChars[38] ^ 0x4c);
        messageChars[30] = (char) (messageChars[5] ^ 7);
        messageChars[13] = (char) (messageChars[29] ^ 0xa);
        messageChars[7] = (char) (messageChars[5] ^ 0x3b);
        messageChars[25] = (char) (messageChars[13] ^ 0xc);
        messageChars[19] = (char) (messageChars[9] ^ 0x1f);
        messageChars[34] = (char) (messageChars[9] ^ 0xd);
        messageChars[10] = (char) (messageChars[19] ^ 0x16);
        messageChars[26] = (char) (messageChars[13] ^ 6);
        messageChars[21] = (char) (messageChars[36] ^ 0x36);
        messageChars[16] = (char) (messageChars[21] ^ 0x3c);
        messageChars[12] = (char) (messageChars[7] ^ 0x21);
        messageChars[33] = (char) (messageChars[10] ^ 0);
        messageChars[3] = (char) (messageChars[12] ^ 0x12);
        messageChars[15] = (char) (messageChars[34] ^ 0x13);
        messageChars[1] = (char) (messageChars[15] ^ 0xb);
        messageChars[24] = (char) (messageChars[30] ^ 0x18);
        messageChars[2] = (char) (messageChars[30] ^ 0);
        messageChars[11] = (char) (messageChars[33] ^ 4);
        messageChars[20] = (char) (messageChars[16] ^ 0x1c);
        messageChars[28] = (char) (messageChars[36] ^ 0x4b);
        messageChars[37] = (char) (messageChars[6] ^ 0x4b);
        messageChars[23] = (char) (messageChars[3] ^ 0x13);
        messageChars[35] = (char) (messageChars[38] ^ 0x5d);
        messageChars[14] = (char) (messageChars[34] ^ 0x31);
        messageChars[4] = (char) (messageChars[21] ^ 0x3e);
        messageChars[31] = (char) (messageChars[27] ^ 0x26);
        messageChars[0] = (char) (messageChars[12] ^ 0x37);
        messageChars[17] = (char) (messageChars[25] ^ 0xa);
        messageChars[22] = (char) (messageChars[14] ^ 0x35);
        // Logging comes before the getInstance call, so the creation is recorded even if that call
        // throws.
        traceLogger.debug(tag, new String(messageChars).intern());
        // The result is discarded. onBind calls getInstance again instead of reading a stored
        // field, so this call matters only for what getInstance does when it is invoked here.
        DynamicReleaseContext.getInstance(getApplicationContext());// create the shared context early
    }

    /**
     * Logs a fixed message and then lets Service finish shutting down. Nothing obtained from
     * getInstance is released or cleared here, so that object is left exactly as it was.
     */
    @Override
    public void onDestroy() {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] tagChars = new char[14];
        tagChars[11] = (char) (0xfffff8ca ^ 0xfffff8ab);
        tagChars[10] = (char) (tagChars[11] ^ 4);
        tagChars[2] = (char) (tagChars[10] ^ 0xb);
        tagChars[12] = (char) (tagChars[11] ^ 0x12);
        tagChars[4] = (char) (tagChars[2] ^ 3);
        tagChars[7] = (char) (tagChars[10] ^ 0x37);
        tagChars[3] = (char) (tagChars[2] ^ 0xf);
        tagChars[13] = (char) (tagChars[2] ^ 0xb);
        tagChars[5] = (char) (tagChars[3] ^ 8);
        tagChars[0] = (char) (tagChars[13] ^ 0x21);
        tagChars[9] = (char) (tagChars[3] ^ 0xd);
        tagChars[6] = (char) (tagChars[11] ^ 2);
        tagChars[8] = (char) (tagChars[10] ^ 0);
        tagChars[1] = (char) (tagChars[13] ^ 0x1c);
        // As in the other callbacks, the tag is assembled locally with its own seed and chain,
        // independent of the message array below.
        String tag = new String(tagChars).intern();
        // The same dependency rule applies to this 40-slot array: a slot must be written after the
        // slot it is derived from.
        char[] messageChars = new char[40];
        messageChars[33] = (char) (0xe7b ^ 0xe08);
        messageChars[7] = (char) (messageChars[33] ^ 0x21);
        messageChars[2] = (char) (messageChars[33] ^ 0x1d);
        messageChars[3] = (char) (messageChars[7] ^ 0x33);
        messageChars[29] = (char) (messageChars[3] ^ 0xe);
        messageChars[35] = (char) (messageChars[7] ^ 0x20);
        messageChars[17] = (char) (messageChars[33] ^ 0x10);
        messageChars[27] = (char) (messageChars[7] ^ 0x37);
        messageChars[38] = (char) (messageChars[29] ^ 0x47);
        messageChars[6] = (char) (messageChars[38] ^ 0x4b);
        messageChars[18] = (char) (messageChars[6] ^ 6);
        messageChars[19] = (char) (messageChars[35] ^ 1);
        messageChars[37] = (char) (messageChars[19] ^ 0xa);
        messageChars[15] = (char) (messageChars[2] ^ 0x1c);
        messageChars[30] = (char) (messageChars[38] ^ 0x46);
        messageChars[26] = (char) (messageChars[29] ^ 0xc);
        messageChars[14] = (char) (messageChars[30] ^ 0x3e);
        messageChars[10] = (char) (messageChars[2] ^ 0xb);
        messageChars[1] = (char) (messageChars[26] ^ 0x1a);
        messageChars[22] = (char) (messageChars[29] ^ 0xa);
        messageChars[4] = (char) (messageChars[17] ^ 0xe);
        messageChars[36] = (char) (messageChars[4] ^ 2);
        messageChars[9] = (char) (messageChars[3] ^ 0xd);
        messageChars[28] = (char) (messageChars[36] ^ 0x41);
        messageChars[20] = (char) (messageChars[22] ^ 0x16);
        messageChars[23] = (char) (messageChars[35] ^ 0);
        messageChars[13] = (char) (messageChars[15] ^ 0x17);
        messageChars[25] = (char) (messageChars[19] ^ 0x1a);
        messageChars[34] = (char) (messageChars[19] ^ 7);
        messageChars[39] = (char) (messageChars[1] ^ 0x50);
        messageChars[31] = (char) (messageChars[25] ^ 0x2d);
        messageChars[0] = (char) (messageChars[17] ^ 0x27);
        messageChars[21] = (char) (messageChars[20] ^ 0x20);
        messageChars[8] = (char) (messageChars[4] ^ 8);
        messageChars[16] = (char) (messageChars[39] ^ 0x46);
        messageChars[5] = (char) (messageChars[18] ^ 0xc);
        messageChars[32] = (char) (messageChars[23] ^ 0x17);
        messageChars[11] = (char) (messageChars[20] ^ 0x12);
        messageChars[24] = (char) (messageChars[13] ^ 0x13);
        messageChars[12] = (char) (messageChars[6] ^ 0x10);
        // The log call comes before super.onDestroy(), so it runs while the service has not yet
        // handed control back to the framework.
        traceLogger.debug(tag, new String(messageChars).intern());
        super.onDestroy();
    }

    /**
     * Logs which intent is unbinding and returns the base Service result. The default
     * Service.onUnbind returns false, so the system will not call onRebind when clients bind
     * again.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        TraceLogger traceLogger = LoggerFactory.getTraceLogger();
        char[] prefixChars = new char[45];
        // This chain has its own seed and its own order. Each later slot XORs with one written
        // above it, so reordering these lines changes the logged prefix.
        prefixChars[26] = (char) (0xffffab6d ^ 0xffffab0e);
        prefixChars[28] = (char) (prefixChars[26] ^ 0x4d);
        prefixChars[44] = (char) (prefixChars[26] ^ 0x5e);
        prefixChars[15] = (char) (prefixChars[44] ^ 0x4f);
        prefixChars[39] = (char) (prefixChars[26] ^ 0xd);
        prefixChars[25] = (char) (prefixChars[15] ^ 0x1b);
        prefixChars[37] = (char) (prefixChars[25] ^ 0x41);
        prefixChars[41] = (char) (prefixChars[25] ^ 0xc);
        prefixChars[4] = (char) (prefixChars[15] ^ 0x1f);
        prefixChars[5] = (char) (prefixChars[25] ^ 0);
        prefixChars[16] = (char) (prefixChars[5] ^ 6);
        prefixChars[17] = (char) (prefixChars[41] ^ 6);
        prefixChars[20] = (char) (prefixChars[25] ^ 0x1a);
        prefixChars[11] = (char) (prefixChars[20] ^ 0x12);
        prefixChars[3] = (char) (prefixChars[4] ^ 0xc);
        prefixChars[23] = (char) (prefixChars[25] ^ 0x1b);
        prefixChars[2] = (char) (prefixChars[17] ^ 0xd);
        prefixChars[29] = (char) (prefixChars[26] ^ 0xc);
        prefixChars[34] = (char) (prefixChars[11] ^ 8);
        prefixChars[36] = (char) (prefixChars[20] ^ 0x17);
        prefixChars[18] = (char) (prefixChars[41] ^ 0);
        prefixChars[19] = (char) (prefixChars[5] ^ 0x1a);
        prefixChars[32] = (char) (prefixChars[16] ^ 1);
        prefixChars[31] = (char) (prefixChars[2] ^ 0x3b);
        prefixChars[6] = (char) (prefixChars[4] ^ 0xe);
        prefixChars[38] = (char) (prefixChars[36] ^ 0xd);
        prefixChars[8] = (char) (prefixChars[18] ^ 0);
        prefixChars[21] = (char) (prefixChars[25] ^ 0x3a);
        prefixChars[0] = (char) (prefixChars[26] ^ 0x27);
        prefixChars[13] = (char) (prefixChars[17] ^ 6);
        prefixChars[40] = (char) (prefixChars[41] ^ 0x11);
        prefixChars[43] = (char) (prefixChars[32] ^ 0x1a);
        prefixChars[22] = (char) (prefixChars[11] ^ 4);
        prefixChars[9] = (char) (prefixChars[21] ^ 0x3f);
        prefixChars[7] = (char) (prefixChars[20] ^ 0x21);
        prefixChars[14] = (char) (prefixChars[26] ^ 0x33);
        prefixChars[33] = (char) (prefixChars[3] ^ 3);
        prefixChars[27] = (char) (prefixChars[11] ^ 4);
        prefixChars[12] = (char) (prefixChars[33] ^ 0x11);
        prefixChars[1] = (char) (prefixChars[23] ^ 0xb);
        prefixChars[10] = (char) (prefixChars[32] ^ 0xb);
        prefixChars[30] = (char) (prefixChars[29] ^ 1);
        prefixChars[35] = (char) (prefixChars[31] ^ 0x3b);
        prefixChars[24] = (char) (prefixChars[19] ^ 5);
        prefixChars[42] = (char) (prefixChars[10] ^ 0xb);
        // The interned prefix is joined with the intent text below and never stored, so it is
        // rebuilt on every unbind.
        String prefix = new String(prefixChars).intern();
        // As in onBind, a null intent becomes "null" in the message instead of causing an
        // exception.
        String intentText = String.valueOf(intent);
        // The suffix is one character. Its seed differs from the one in onBind, but the pieces are
        // joined in the same order: prefix, intent, suffix.
        char[] suffixChars = {(char) (0x213a ^ 0x2113)};
        String message = prefix + intentText + new String(suffixChars).intern();
        char[] tagChars = new char[14];
        tagChars[2] = (char) (0xffffda33 ^ 0xffffda5d);
        tagChars[3] = (char) (tagChars[2] ^ 0xf);
        tagChars[0] = (char) (tagChars[2] ^ 0x2a);
        tagChars[6] = (char) (tagChars[0] ^ 0x27);
        tagChars[10] = (char) (tagChars[3] ^ 4);
        tagChars[12] = (char) (tagChars[6] ^ 0x10);
        tagChars[4] = (char) (tagChars[2] ^ 3);
        tagChars[8] = (char) (tagChars[6] ^ 6);
        tagChars[5] = (char) (tagChars[4] ^ 4);
        tagChars[11] = (char) (tagChars[5] ^ 8);
        tagChars[7] = (char) (tagChars[8] ^ 0x37);
        tagChars[13] = (char) (tagChars[7] ^ 0x37);
        tagChars[9] = (char) (tagChars[11] ^ 0xd);
        tagChars[1] = (char) (tagChars[10] ^ 0x1c);
        // The tag is computed inline at the call, so nothing from this method's arrays is kept
        // after logging.
        traceLogger.debug(new String(tagChars).intern(), message);
        // Returns whatever Service.onUnbind decides. Any rebind behaviour therefore comes entirely
        // from the framework default, since this class adds no logic of its own beyond the log
        // line.
        return super.onUnbind(intent);
    }
}
